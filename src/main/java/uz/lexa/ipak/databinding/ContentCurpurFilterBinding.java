/*
 * Holds typed references to the views of the content_curpur_filter layout, so callers can reach
 * them without doing their own lookups. Either inflate overload inflates that layout and passes
 * the new root to bind. bind finds each required child by id and hands all of them to the private
 * constructor, and it can also be called directly on a view inflated elsewhere. A binding is only
 * created once every view has been found, so the public fields are never null, and getRoot returns
 * the LinearLayout at the top of the hierarchy.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.R;

public final class ContentCurpurFilterBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which the ViewBinding interface requires; it
     * is the same object bind received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ScrollView accountDetailsForm;

    @NonNull
    public final Button btLastWeek;

    @NonNull
    public final Button btPeriod;

    @NonNull
    public final Button btToday;

    @NonNull
    public final Button btYesterday;

    @NonNull
    public final EditText edDateFrom;

    @NonNull
    public final EditText edDateTo;

    @NonNull
    public final RadioButton rbDirBuy;

    @NonNull
    public final RadioButton rbDirSell;

    @NonNull
    public final Spinner spinnerAccounts;

    @NonNull
    public final Spinner spinnerStates;

    /**
     * Private so that instances come only from bind, after every view has been checked for null;
     * the constructor just stores what it receives.
     */
    private ContentCurpurFilterBinding(@NonNull LinearLayout rootView,
            @NonNull ScrollView accountDetailsForm, @NonNull Button btLastWeek,
            @NonNull Button btPeriod, @NonNull Button btToday, @NonNull Button btYesterday,
            @NonNull EditText edDateFrom, @NonNull EditText edDateTo, @NonNull RadioButton rbDirBuy,
            @NonNull RadioButton rbDirSell, @NonNull Spinner spinnerAccounts,
            @NonNull Spinner spinnerStates) {
        this.rootView = rootView;
        this.accountDetailsForm = accountDetailsForm;
        this.btLastWeek = btLastWeek;
        this.btPeriod = btPeriod;
        this.btToday = btToday;
        this.btYesterday = btYesterday;
        this.edDateFrom = edDateFrom;
        this.edDateTo = edDateTo;
        this.rbDirBuy = rbDirBuy;
        this.rbDirSell = rbDirSell;
        this.spinnerAccounts = spinnerAccounts;
        this.spinnerStates = spinnerStates;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout parameters from a
     * container and the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static ContentCurpurFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentCurpurFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true; passing
        // parent still lets it build layout parameters for the root, and the addView below does
        // the attaching. When attachToParent is true, parent must not be null, because addView is
        // called on it.
        View root = inflater.inflate(R.layout.content_curpur_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentCurpurFilterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in a fixed order and id is overwritten before each one, so after a break it
        // still holds the id that failed. For example, if btLastWeek is found but btPeriod is not,
        // the block exits with id equal to R.id.btPeriod and the later views are never searched.
        missingId: {
            id = R.id.account_details_form;
            ScrollView accountDetailsForm = ViewBindings.findChildViewById(rootView, id);
            if (accountDetailsForm == null) {
                break missingId;
            }

            id = R.id.btLastWeek;
            Button btLastWeek = ViewBindings.findChildViewById(rootView, id);
            if (btLastWeek == null) {
                break missingId;
            }

            id = R.id.btPeriod;
            Button btPeriod = ViewBindings.findChildViewById(rootView, id);
            if (btPeriod == null) {
                break missingId;
            }

            id = R.id.btToday;
            Button btToday = ViewBindings.findChildViewById(rootView, id);
            if (btToday == null) {
                break missingId;
            }

            id = R.id.btYesterday;
            Button btYesterday = ViewBindings.findChildViewById(rootView, id);
            if (btYesterday == null) {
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

            id = R.id.rbDirBuy;
            RadioButton rbDirBuy = ViewBindings.findChildViewById(rootView, id);
            if (rbDirBuy == null) {
                break missingId;
            }

            id = R.id.rbDirSell;
            RadioButton rbDirSell = ViewBindings.findChildViewById(rootView, id);
            if (rbDirSell == null) {
                break missingId;
            }

            id = R.id.spinnerAccounts;
            Spinner spinnerAccounts = ViewBindings.findChildViewById(rootView, id);
            if (spinnerAccounts == null) {
                break missingId;
            }

            id = R.id.spinnerStates;
            Spinner spinnerStates = ViewBindings.findChildViewById(rootView, id);
            if (spinnerStates == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned views. The cast assumes the layout's
            // top element is a LinearLayout; any other root type fails here with a
            // ClassCastException.
            return new ContentCurpurFilterBinding((LinearLayout) rootView, accountDetailsForm,
                    btLastWeek, btPeriod, btToday, btYesterday, edDateFrom, edDateTo, rbDirBuy,
                    rbDirSell, spinnerAccounts, spinnerStates);
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the missing view, for instance the btPeriod entry in the example above. Only the first
        // missing view is reported, even if several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
