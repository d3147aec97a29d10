/*
 * Binds the views of the content_rep01 layout: a button, two date fields, a list, two linear
 * layouts and a radio group under a LinearLayout root. Callers reach the fields either by
 * inflating through inflate or by handing an existing root to bind. bind checks the seven children
 * one at a time and either returns an object with every field set or throws a NullPointerException
 * naming the first missing id.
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

public final class ContentRep01Binding implements ViewBinding {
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
     * Private; bind is the only caller and passes only views it has already checked for null.
     */
    private ContentRep01Binding(@NonNull LinearLayout rootView, @NonNull Button btOk,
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
    public static ContentRep01Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentRep01Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly, so the returned root is always the layout's own root;
        // addView then attaches it if requested and needs a non-null parent.
        View root = inflater.inflate(R.layout.content_rep01, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a root inflated elsewhere, for example by an Activity's setContentView, and searches
     * only the views beneath it.
     */
    @NonNull
    public static ContentRep01Binding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The shared id variable lives outside the block so that, after a break, the code below
        // still knows which lookup failed.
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

            // Built only when all seven lookups succeeded; a root that is not a LinearLayout
            // throws ClassCastException here.
            return new ContentRep01Binding((LinearLayout) rootView, btOk, edDateFrom, edDateTo,
                    listView1, llPeriodButtons, llPeriodOther, rgPeriodButtons);
        }
        // For example, if edDateTo is absent, the loop stops there with id equal to R.id.edDateTo,
        // and listView1 and the later views are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
