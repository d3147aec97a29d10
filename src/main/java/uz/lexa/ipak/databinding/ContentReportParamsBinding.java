/*
 * Binds the content_report_params layout's seven children (a scroll view, a button, two date
 * fields, two spinners and an autocomplete field) to typed, non-null fields under a LinearLayout
 * root. Both inflate methods funnel into bind, which checks the children in a fixed order and
 * builds the object only when all of them are present. The first missing child ends the lookup
 * with a NullPointerException that names its resource.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.R;

public final class ContentReportParamsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is assigned once in the constructor from a view that bind found, and never
     * changes afterwards.
     */
    @NonNull
    public final ScrollView accountDetailsForm;

    @NonNull
    public final Button btCreate;

    @NonNull
    public final EditText edDateFrom;

    @NonNull
    public final EditText edDateTo;

    @NonNull
    public final Spinner spinnerAccounts;

    @NonNull
    public final Spinner spinnerReports;

    @NonNull
    public final AutoCompleteTextView tvAccCt;

    /**
     * Private; bind is the only caller and supplies the views in the same order in which it looked
     * them up.
     */
    private ContentReportParamsBinding(@NonNull LinearLayout rootView,
            @NonNull ScrollView accountDetailsForm, @NonNull Button btCreate,
            @NonNull EditText edDateFrom, @NonNull EditText edDateTo,
            @NonNull Spinner spinnerAccounts, @NonNull Spinner spinnerReports,
            @NonNull AutoCompleteTextView tvAccCt) {
        this.rootView = rootView;
        this.accountDetailsForm = accountDetailsForm;
        this.btCreate = btCreate;
        this.edDateFrom = edDateFrom;
        this.edDateTo = edDateTo;
        this.spinnerAccounts = spinnerAccounts;
        this.spinnerReports = spinnerReports;
        this.tvAccCt = tvAccCt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentReportParamsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentReportParamsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for LayoutParams here; attaching it is a separate step so that
        // the returned View is always the inflated root.
        View root = inflater.inflate(R.layout.content_report_params, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches the descendants of rootView for each id, beginning with account_details_form and
     * ending with tvAccCt.
     */
    @NonNull
    public static ContentReportParamsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break from anywhere inside skips the constructor call, leaving id set to the first id
        // that was not found.
        missingId: {
            id = R.id.account_details_form;
            ScrollView accountDetailsForm = ViewBindings.findChildViewById(rootView, id);
            if (accountDetailsForm == null) {
                break missingId;
            }

            id = R.id.btCreate;
            Button btCreate = ViewBindings.findChildViewById(rootView, id);
            if (btCreate == null) {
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

            id = R.id.spinnerAccounts;
            Spinner spinnerAccounts = ViewBindings.findChildViewById(rootView, id);
            if (spinnerAccounts == null) {
                break missingId;
            }

            id = R.id.spinnerReports;
            Spinner spinnerReports = ViewBindings.findChildViewById(rootView, id);
            if (spinnerReports == null) {
                break missingId;
            }

            id = R.id.tvAccCt;
            AutoCompleteTextView tvAccCt = ViewBindings.findChildViewById(rootView, id);
            if (tvAccCt == null) {
                break missingId;
            }

            // Reached only when all seven views exist; the cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new ContentReportParamsBinding((LinearLayout) rootView, accountDetailsForm,
                    btCreate, edDateFrom, edDateTo, spinnerAccounts, spinnerReports, tvAccCt);
        }
        // For example, if both spinnerReports and tvAccCt are absent, only spinnerReports is
        // named, because the lookup stops at the first failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
