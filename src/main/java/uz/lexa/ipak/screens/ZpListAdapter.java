/*
 * Binds CardZpCompact documents to list rows showing date, card type label, branch, file name,
 * state name and formatted amount, plus a checkbox for selection. Only rows whose state is "-1"
 * show the checkbox, and checkedState limits the enabled checkboxes to the state of the current
 * selection, with "-2" meaning nothing is selected. Each checkbox click updates the document's
 * checked flag, asks the fragment tagged "ZpFragment" to update its menu, and redraws the list;
 * getCheckedDocuments returns the selection.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.text.MessageFormat;
import java.util.ArrayList;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.CardZpCompact;

class ZpListAdapter extends BaseAdapter {
    private final LayoutInflater lInflater;
    private final Context ctx;

    private ArrayList<CardZpCompact> documents;
    /**
     * Either "-2" for no selection or the state of the checked documents; rows with another state
     * get a disabled checkbox.
     */
    private String checkedState;

    ZpListAdapter(Context context, ArrayList<CardZpCompact> documents) {
        this.ctx = context;
        this.documents = documents;
        lInflater = (LayoutInflater) ctx
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.checkedState = "-2";
    }

    // кол-во элементов
    @Override
    public int getCount() {
        return documents.size();
    }

    // элемент по позиции
    @Override
    public Object getItem(int position) {
        return documents.get(position);
    }

    // id по позиции
    @Override
    public long getItemId(int position) {
        // Returns the index of the first equal element, which is position unless an earlier
        // element is equal to it.
        return documents.indexOf(getItem(position));
    }

    // пункт списка
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = new ViewHolder();
        CardZpCompact document = (CardZpCompact) documents.get(position);

        if (convertView == null) {
            convertView = lInflater.inflate(R.layout.item_zplist, parent, false);
            holder.tvDocDate = (TextView) convertView.findViewById(R.id.tvDocDate);
            holder.tvBranch = (TextView) convertView.findViewById(R.id.tvBranch);
            holder.tvFile = (TextView) convertView.findViewById(R.id.tvFile);
            holder.tvAmount = (TextView) convertView.findViewById(R.id.tvAmount);
            holder.tvState = (TextView) convertView.findViewById(R.id.tvState);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
            convertView.setTag(holder);
        }
        else
            holder = (ViewHolder) convertView.getTag();

        String pt = "UzCARD";
        // Maps ctype to a label: "2" gives HUMO, "3" gives UPI, and empty, null or any other value
        // gives UzCARD; for "3" the first line yields UzCARD and the second overrides it.
        if(!TextUtils.isEmpty(document.ctype)) pt=document.ctype.equalsIgnoreCase("2") ? "HUMO":"UzCARD";
        if(!TextUtils.isEmpty(document.ctype)) pt=document.ctype.equalsIgnoreCase("3") ? "UPI":pt;

        holder.tvDocDate.setText(MessageFormat.format("{0} : {1}", document.date_oper, pt));
        holder.tvBranch.setText(document.branch);
        holder.tvFile.setText(document.file_name);
        holder.tvState.setText(document.state_name);
        holder.tvAmount.setText(Utils.correctSumma(ctx.getString(R.string.decimal_separator),String.valueOf(document.amount), true));
        // A new listener replaces the old one on each bind; it reads the document from the
        // checkbox tag at click time, so a recycled row acts on the document bound to it last.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckBox chbItem = (CheckBox) view;
                CardZpCompact data = (CardZpCompact) chbItem.getTag();
                data.checked = chbItem.isChecked();
                Fragment fragment = ((BaseNavActivity) ctx).getFragmentByTag("ZpFragment");
                if (fragment != null) {
                    ((ZpInterface) fragment).updateMenu();
                }
                ArrayList<CardZpCompact> checkedDocuments = getCheckedDocuments();
                // While at least one document is still checked, the filter becomes the clicked
                // document's state; otherwise it resets to "-2" and every visible checkbox is
                // enabled again.
                checkedState = checkedDocuments.size() > 0 ? data.state : "-2";
                notifyDataSetChanged();
            }
        });
        // setChecked does not fire the OnClickListener, so binding a recycled row changes no
        // document's checked flag.
        holder.checkBox.setChecked(document.checked);
        // document.state must not be null, since equalsIgnoreCase is called on it.
        if(document.state.equalsIgnoreCase("-1")){
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }
        holder.checkBox.setEnabled(document.state.equalsIgnoreCase(checkedState) || this.checkedState.equalsIgnoreCase("-2"));
        holder.checkBox.setTag(document);

        return convertView;
    }

    public void refresh(ArrayList<CardZpCompact> documents){
        this.documents = documents;
        // A new list drops the old selection filter.
        checkedState = "-2";
        notifyDataSetChanged();
    }

    /**
     * Collects the documents whose checked flag is set, in list order; returns an empty list when
     * none are checked.
     */
    ArrayList<CardZpCompact> getCheckedDocuments() {
        ArrayList<CardZpCompact> list = new ArrayList<>();
        for (CardZpCompact document : documents) {
            if(document.checked) list.add(document);
        }
        return  list;
    }


    private static class ViewHolder {
        TextView tvDocDate, tvBranch, tvFile, tvAmount, tvState;
        CheckBox checkBox;
    }


}
