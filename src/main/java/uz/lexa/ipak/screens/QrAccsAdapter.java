/*
 * Feeds a looping pager with QR accounts, one page per account showing its number, name and
 * balance. The balance text gets a short currency name looked up in the local database from part
 * of the account number, and the fraction part is drawn smaller. View type 1 has its own layout,
 * whose button sends the local "openAccReceiver" broadcast rather than acting directly. refresh
 * swaps the whole list and redraws.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.asksira.loopingviewpager.LoopingPagerAdapter;

import java.util.ArrayList;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.QrAcc;

class QrAccsAdapter extends LoopingPagerAdapter<QrAcc> {
    /**
     * Static, so every adapter instance shares one helper, and each new adapter replaces it.
     */
    private static DBHelper dbHelper;
    private final Context ctx;

    public QrAccsAdapter(Context context, ArrayList<QrAcc> itemList, boolean isInfinite) {
        super(context, itemList, isInfinite);
        ctx=context;
        dbHelper = new DBHelper(context);
        // The constructor keeps its own copy of the list passed in.
        this.itemList = new ArrayList<>(itemList);

    }

    @Override
    protected View inflateView(int viewType, ViewGroup container, int listPosition) {
        // Type 1 uses the add-account layout; every other type uses the account layout.
        if (viewType==1) {
            return LayoutInflater.from(context).inflate(R.layout.item_add_acc, container, false);
        } else
            return LayoutInflater.from(context).inflate(R.layout.item_accounts, container, false);
    }

    @Override
    protected void bindView(View convertView, int listPosition, int viewType) {
        TextView tvAccount = convertView.findViewById(R.id.tvAccount);
        if (viewType==1) {
            tvAccount.setText("Открыть транзитный счёт");
            ImageButton imgOpenAcc = convertView.findViewById(R.id.imgQrOpenAcc);
            // The click is only broadcast; a receiver registered for "openAccReceiver" elsewhere
            // in the app must handle it.
            imgOpenAcc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent("openAccReceiver");
                    LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent);
                }
            });


        } else {
            QrAcc acc = itemList.get(listPosition);
            tvAccount.setText(String.valueOf(acc.account));

            TextView tvName = convertView.findViewById(R.id.tvName);
            tvName.setText(acc.name);

            TextView tvSumma = convertView.findViewById(R.id.tvSumma);
            // The three characters at indexes 5 to 7 of the account number pick the currency short
            // name, so account numbers need at least eight characters.
            String summa = Utils.correctSumma(" ", String.valueOf(acc.s_out), true) + " " + dbHelper.getValNameShort(acc.account.substring(5, 8));
            int kopekiPos = summa.indexOf('.');
            // Without a dot the text is shown at one size; with one, the dot and the two
            // characters after it shrink to half size and the rest to 0.8.
            if (kopekiPos>0)
            {
                SpannableStringBuilder spannable = new SpannableStringBuilder(summa);
                RelativeSizeSpan span1 = new RelativeSizeSpan(0.5f);
                RelativeSizeSpan span2 = new RelativeSizeSpan(0.8f);
                // E.g. "1 234.56 X" has its dot at 5, so ".56" (5 to 8) is halved and " X" is
                // scaled to 0.8; at least two characters must follow the dot.
                spannable.setSpan(span1, kopekiPos, kopekiPos + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(span2, kopekiPos + 3, summa.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvSumma.setText(spannable);
            } else tvSumma.setText(summa);
        }
    }

    @Override
    protected int getItemViewType(int listPosition) {
        // Every position reports type 0.
        return 0;
    }

    public void refresh(ArrayList<QrAcc> acc) {
        // Unlike the constructor, this keeps the caller's own list, so the caller's later changes
        // to it show up here.
        itemList = acc;
        notifyDataSetChanged();
    }
}
