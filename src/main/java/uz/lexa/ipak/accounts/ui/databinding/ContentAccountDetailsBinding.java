/*
 * Binds the account details layout: a LinearLayout root holding a ScrollView, two check boxes and
 * twelve AutoCompleteTextView fields, all exposed as public final fields. inflate builds the
 * layout and passes its root to bind, and bind can also wrap a view inflated elsewhere. bind looks
 * up all fifteen children in a fixed order and constructs the binding only once every lookup has
 * succeeded, so each field is set and non-null.
 */
package uz.lexa.ipak.accounts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.accounts.ui.R;

public final class ContentAccountDetailsBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; it is private so callers reach it only through the
     * typed getter.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutoCompleteTextView account;

    @NonNull
    public final ScrollView accountDetailsForm;

    @NonNull
    public final AutoCompleteTextView accountName;

    @NonNull
    public final AutoCompleteTextView branch;

    @NonNull
    public final AutoCompleteTextView canpay;

    /**
     * Only these two fields are CheckBox; a view with either id but another class makes bind fail
     * with a ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final CheckBox cbNotifIn;

    @NonNull
    public final CheckBox cbNotifOut;

    @NonNull
    public final AutoCompleteTextView ct;

    @NonNull
    public final AutoCompleteTextView dt;

    @NonNull
    public final AutoCompleteTextView lDate;

    @NonNull
    public final AutoCompleteTextView oDate;

    @NonNull
    public final AutoCompleteTextView sIn;

    @NonNull
    public final AutoCompleteTextView sOut;

    @NonNull
    public final AutoCompleteTextView state;

    @NonNull
    public final AutoCompleteTextView val;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ContentAccountDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull AutoCompleteTextView account, @NonNull ScrollView accountDetailsForm,
            @NonNull AutoCompleteTextView accountName, @NonNull AutoCompleteTextView branch,
            @NonNull AutoCompleteTextView canpay, @NonNull CheckBox cbNotifIn,
            @NonNull CheckBox cbNotifOut, @NonNull AutoCompleteTextView ct,
            @NonNull AutoCompleteTextView dt, @NonNull AutoCompleteTextView lDate,
            @NonNull AutoCompleteTextView oDate, @NonNull AutoCompleteTextView sIn,
            @NonNull AutoCompleteTextView sOut, @NonNull AutoCompleteTextView state,
            @NonNull AutoCompleteTextView val) {
        this.rootView = rootView;
        this.account = account;
        this.accountDetailsForm = accountDetailsForm;
        this.accountName = accountName;
        this.branch = branch;
        this.canpay = canpay;
        this.cbNotifIn = cbNotifIn;
        this.cbNotifOut = cbNotifOut;
        this.ct = ct;
        this.dt = dt;
        this.lDate = lDate;
        this.oDate = oDate;
        this.sIn = sIn;
        this.sOut = sOut;
        this.state = state;
        this.val = val;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means root-level layout_ attributes are not turned into layout params
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always false here because attaching would make the inflater return the
        // parent, not this layout's root; bind needs the root itself.
        View root = inflater.inflate(R.layout.content_account_details, parent, false);
        if (attachToParent) {
            // parent is marked nullable but is dereferenced here, so attachToParent true with a
            // null parent throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentAccountDetailsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in field order and stop at the first failure, with id still holding that
        // lookup's id; if both branch and val are missing, the loop stops at branch, the message
        // names branch, and val is never looked up.
        missingId: {
            id = R.id.account;
            // findChildViewById is generic, so its result is cast to the declared type on
            // assignment; a view with this id but another class throws a ClassCastException.
            AutoCompleteTextView account = ViewBindings.findChildViewById(rootView, id);
            if (account == null) {
                break missingId;
            }

            id = R.id.account_details_form;
            ScrollView accountDetailsForm = ViewBindings.findChildViewById(rootView, id);
            if (accountDetailsForm == null) {
                break missingId;
            }

            id = R.id.account_name;
            AutoCompleteTextView accountName = ViewBindings.findChildViewById(rootView, id);
            if (accountName == null) {
                break missingId;
            }

            id = R.id.branch;
            AutoCompleteTextView branch = ViewBindings.findChildViewById(rootView, id);
            if (branch == null) {
                break missingId;
            }

            id = R.id.canpay;
            AutoCompleteTextView canpay = ViewBindings.findChildViewById(rootView, id);
            if (canpay == null) {
                break missingId;
            }

            id = R.id.cbNotifIn;
            CheckBox cbNotifIn = ViewBindings.findChildViewById(rootView, id);
            if (cbNotifIn == null) {
                break missingId;
            }

            id = R.id.cbNotifOut;
            CheckBox cbNotifOut = ViewBindings.findChildViewById(rootView, id);
            if (cbNotifOut == null) {
                break missingId;
            }

            id = R.id.ct;
            AutoCompleteTextView ct = ViewBindings.findChildViewById(rootView, id);
            if (ct == null) {
                break missingId;
            }

            id = R.id.dt;
            AutoCompleteTextView dt = ViewBindings.findChildViewById(rootView, id);
            if (dt == null) {
                break missingId;
            }

            id = R.id.l_date;
            AutoCompleteTextView lDate = ViewBindings.findChildViewById(rootView, id);
            if (lDate == null) {
                break missingId;
            }

            id = R.id.o_date;
            AutoCompleteTextView oDate = ViewBindings.findChildViewById(rootView, id);
            if (oDate == null) {
                break missingId;
            }

            id = R.id.s_in;
            AutoCompleteTextView sIn = ViewBindings.findChildViewById(rootView, id);
            if (sIn == null) {
                break missingId;
            }

            id = R.id.s_out;
            AutoCompleteTextView sOut = ViewBindings.findChildViewById(rootView, id);
            if (sOut == null) {
                break missingId;
            }

            id = R.id.state;
            AutoCompleteTextView state = ViewBindings.findChildViewById(rootView, id);
            if (state == null) {
                break missingId;
            }

            id = R.id.val;
            AutoCompleteTextView val = ViewBindings.findChildViewById(rootView, id);
            if (val == null) {
                break missingId;
            }

            // The cast assumes the given root is a LinearLayout and throws a ClassCastException
            // otherwise.
            return new ContentAccountDetailsBinding((LinearLayout) rootView, account,
                    accountDetailsForm, accountName, branch, canpay, cbNotifIn, cbNotifOut, ct, dt,
                    lDate, oDate, sIn, sOut, state, val);
        }
        // getResourceName returns the full package:type/entry name, so the message identifies
        // exactly which id was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
