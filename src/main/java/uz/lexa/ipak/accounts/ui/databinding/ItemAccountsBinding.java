/*
 * Binds one list row: a LinearLayout root holding four TextViews. inflate builds the row and calls
 * bind, which fetches the four views by id in declared order and throws on the first one absent.
 */
package uz.lexa.ipak.accounts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.accounts.ui.R;

public final class ItemAccountsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The TextView fields are public final and set once in the constructor, so callers can write
     * into the views but cannot replace them.
     */
    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvBranch;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSumma;

    private ItemAccountsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAccount,
            @NonNull TextView tvBranch, @NonNull TextView tvName, @NonNull TextView tvSumma) {
        this.rootView = rootView;
        this.tvAccount = tvAccount;
        this.tvBranch = tvBranch;
        this.tvName = tvName;
        this.tvSumma = tvSumma;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAccountsBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the row's root layout_ attributes are not resolved against a container
        // and the row is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAccountsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always false here so that the inflater returns the row root rather than
        // the parent; a true attachToParent with a null parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_accounts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAccountsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // If tvAccount and tvBranch are found but tvName is not, id equals R.id.tvName at the
        // break, the message names tvName, and tvSumma is never looked up.
        missingId: {
            id = R.id.tvAccount;
            TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tvBranch;
            TextView tvBranch = ViewBindings.findChildViewById(rootView, id);
            if (tvBranch == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvSumma;
            TextView tvSumma = ViewBindings.findChildViewById(rootView, id);
            if (tvSumma == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the bound view is not a LinearLayout.
            return new ItemAccountsBinding((LinearLayout) rootView, tvAccount, tvBranch, tvName,
                    tvSumma);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
