/*
 * Binds the views of the content_rep03 layout to typed, non-null fields; it expects the same seven
 * child ids and view types as ContentRep01Binding but inflates a different layout resource. Either
 * inflate method leads to bind, which checks the children in a fixed order and returns an instance
 * only when all of them exist. Otherwise it throws a NullPointerException that names the first
 * missing id.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.R;

public final class ContentRep03Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btOk;

    @NonNull
    public final EditText edDateFrom;

    @NonNull
    public final EditText edDateTo;

    @NonNull
    public final ListView listView1;

    @NonNull
    public final LinearLayout llPeriodButtons;

    @NonNull
    public final LinearLayout llPeriodOther;

    @NonNull
    public final RadioGroup rgPeriodButtons;

    /**
     * Only bind constructs this, so every field it stores has passed a null check.
     */
    private ContentRep03Binding(@NonNull LinearLayout rootView, @NonNull Button btOk,
            @NonNull EditText edDateFrom, @NonNull EditText edDateTo,
            @NonNull ListView listView1, @NonNull LinearLayout llPeriodButtons,
            @NonNull LinearLayout llPeriodOther, @NonNull RadioGroup rgPeriodButtons) {
        this.rootView = rootView;
        this.btOk = btOk;
        this.edDateFrom = edDateFrom;
        this.edDateTo = edDateTo;
        this.listView1 = listView1;
        this.llPeriodButtons = llPeriodButtons;
        this.llPeriodOther = llPeriodOther;
        this.rgPeriodButtons = rgPeriodButtons;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentRep03Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentRep03Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates content_rep03 without attaching; the parent, if given, shapes the LayoutParams,
        // and attachment follows only when attachToParent is true and parent is non-null.
        View root = inflater.inflate(R.layout.content_rep03, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each id is looked up beneath rootView in declaration order, starting with btOk and ending
     * with rgPeriodButtons.
     */
    @NonNull
    public static ContentRep03Binding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The first null lookup leaves this block through break, so the return inside it is
        // reached only on full success.
        missingId: {
            id = R.id.btOk;
            Button btOk = ViewBindings.findChildViewById(rootView, id);
            if (btOk == null) {
                break missingId;
            }

            id = R.id.edDateFrom;
            EditText edDateFrom = ViewBindings.findChildViewById(rootView, id);
            if (edDateFrom == null) {
                break missingId;
            }

            id = R.id.edDateTo;
            EditText edDateTo = ViewBindings.findChildViewById(rootView, id);
            if (edDateTo == null) {
                break missingId;
            }

            id = R.id.listView1;
            ListView listView1 = ViewBindings.findChildViewById(rootView, id);
            if (listView1 == null) {
                break missingId;
            }

            id = R.id.llPeriodButtons;
            LinearLayout llPeriodButtons = ViewBindings.findChildViewById(rootView, id);
            if (llPeriodButtons == null) {
                break missingId;
            }

            id = R.id.llPeriodOther;
            LinearLayout llPeriodOther = ViewBindings.findChildViewById(rootView, id);
            if (llPeriodOther == null) {
                break missingId;
            }

            id = R.id.rgPeriodButtons;
            RadioGroup rgPeriodButtons = ViewBindings.findChildViewById(rootView, id);
            if (rgPeriodButtons == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout; any other root type throws
            // ClassCastException at this cast.
            return new ContentRep03Binding((LinearLayout) rootView, btOk, edDateFrom, edDateTo,
                    listView1, llPeriodButtons, llPeriodOther, rgPeriodButtons);
        }
        // getResourceName turns the failing numeric id into its full resource name, so the message
        // shows, for example, the rgPeriodButtons entry instead of a raw integer when only that
        // view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
