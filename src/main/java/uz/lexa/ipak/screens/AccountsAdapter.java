package uz.lexa.ipak.screens;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.Account;

/**
 * List adapter for accounts. Each row shows the number, the name and the closing balance with a
 * short currency name; the branch view is hidden.
 */
public class AccountsAdapter extends BaseAdapter
{
    private final LayoutInflater lInflater;
    private final Context ctx;
    private ArrayList<Account> accounts;
    private ViewHolder holder;
    private static DBHelper dbHelper;

    public AccountsAdapter(Context context, ArrayList<Account> data)
    {
        ctx = context;
        // The initial list is copied, but refresh() keeps the list it is given. Later changes to
        // that list show up after notifyDataSetChanged.
        accounts = new ArrayList<>(data);
        lInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        dbHelper = new DBHelper(context);
    }

    // кол-во элементов
    @Override
    public int getCount() {
        return accounts.size();
    }

    // элемент по позиции
    @Override
    public Object getItem(int position) {
        return accounts.get(position);
    }

    // id по позиции
    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable across refreshes.
        return position;
    }

    // пункт списка
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        holder = new ViewHolder();

        // используем созданные, но не используемые view
        // такая реализация ListView используется, поскольку ListView может быть очень длинным,
        // и чтобы не создавать большое кол-во view, переиспользуются ранее созданные
        if (convertView == null)
        {
            // inflate() берет xml-файл разметки, анализирует его и преобразует в соответствующие объекты View
            convertView = lInflater.inflate(R.layout.item_accounts, parent, false);
            holder.tvAccount  = convertView.findViewById(R.id.tvAccount);
            holder.tvBranch   = convertView.findViewById(R.id.tvBranch);
            holder.tvName     = convertView.findViewById(R.id.tvName);
            holder.tvSumma    = convertView.findViewById(R.id.tvSumma);
            holder.tvDesc     = convertView.findViewById(R.id.tvDesc);
            convertView.setTag(holder);
        }
        else
        {
            // если элемент используется повторно
            holder = (ViewHolder) convertView.getTag();
        }

        Account account = getAccount(position);

        // заполняем View в пункте списка данными счета
        holder.tvAccount.setText(account.account);
        holder.tvBranch.setText(account.branch);
        // The branch text is filled in, but the view is always hidden.
        holder.tvBranch.setVisibility(View.GONE);
        holder.tvName.setText(account.name);

        //Делаем красивый масштаб для дробной части в сумме
        String accSumm = Utils.correctSumma(" ", String.valueOf(account.s_out), true) + " " + dbHelper.getValNameShort(account.val);
        // Spans apply only when a '.' is found after the first character. For example, with the
        // dot at index 5, indices 5–7 (the dot and the next two characters) go to half size. Index
        // 8 to the end, the currency part, goes to 0.8.
        int pos = accSumm.indexOf('.');
        if (pos > 0)
        {
            SpannableStringBuilder str = new SpannableStringBuilder(accSumm);
            RelativeSizeSpan span1 = new RelativeSizeSpan(0.5f);
            str.setSpan(span1, pos, pos + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            RelativeSizeSpan span2 = new RelativeSizeSpan(0.8f);
            str.setSpan(span2, pos + 3, accSumm.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvSumma.setText(str);
        }
        else
        {
            holder.tvSumma.setText(accSumm);
        }
        return convertView;
    }

    // счет по позиции
    private Account getAccount(int position) {
        return ((Account) getItem(position));
    }

    // хранит ссылки на view пункта списка
    private class ViewHolder
    {
        TextView tvAccount;
        TextView tvBranch;
        TextView tvName;
        TextView tvSumma;
        TextView tvDesc;
    }

    public void refresh(ArrayList<Account> data)
    {
        accounts = data;
        notifyDataSetChanged();
    }
}
