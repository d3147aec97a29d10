/*
 * Holds typed references to the thirty views of the content_curpurdoc_new layout, grouped as
 * buttons, labels, containers, radio controls, spinners, text input layouts and auto-complete
 * fields. Either inflate overload inflates the layout and passes its root to bind, which looks up
 * every view by id in a fixed order and gives them to the private constructor. If any lookup
 * fails, bind throws instead of returning a partial object, so every public field of a binding
 * that exists is non-null. getRoot returns the top LinearLayout, the same view that was passed to
 * bind.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import uz.lexa.ipak.R;

public final class ContentCurpurdocNewBinding implements ViewBinding {
    /**
     * Returned by getRoot as the ViewBinding interface requires; private so that the root can only
     * be read, never replaced.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by searching beneath the root rather than matching the root itself, so this ScrollView
     * sits somewhere inside the LinearLayout that getRoot returns.
     */
    @NonNull
    public final ScrollView accountDetailsForm;

    @NonNull
    public final Button btCreate;

    @NonNull
    public final Button btDocuments;

    @NonNull
    public final Button btIdn;

    @NonNull
    public final TextView lbMaxCourse;

    @NonNull
    public final TextView lbSumma;

    @NonNull
    public final TextView lbValSum;

    @NonNull
    public final LinearLayout llBuyFields;

    @NonNull
    public final LinearLayout llPurposeDop;

    @NonNull
    public final LinearLayout llSellFields;

    @NonNull
    public final RadioButton rbBuy;

    @NonNull
    public final RadioButton rbSell;

    @NonNull
    public final RadioGroup rgDir;

    /**
     * Seven Spinner fields follow. Because they share a type, the compiler cannot catch two of
     * them being swapped in the constructor call at the end of bind, so their order there must
     * match the parameter order.
     */
    @NonNull
    public final Spinner spinnerAccCl22613;

    @NonNull
    public final Spinner spinnerAccClSp;

    @NonNull
    public final Spinner spinnerAccClSum;

    @NonNull
    public final Spinner spinnerAccClVal;

    @NonNull
    public final Spinner spinnerPurpose;

    @NonNull
    public final Spinner spinnerSourse;

    @NonNull
    public final Spinner spinnerVal;

    /**
     * A type from the Material components library. bind stores whatever view carries this id in a
     * TextInputLayout variable, so a view of another class with the same id would fail with a
     * ClassCastException rather than with the missing-view exception.
     */
    @NonNull
    public final TextInputLayout tiMaxCourse;

    @NonNull
    public final TextInputLayout tiSumma;

    /**
     * Eight AutoCompleteTextView fields follow. As with the spinners, two of them swapped in the
     * constructor call would still compile but would point the fields at the wrong views.
     */
    @NonNull
    public final AutoCompleteTextView tvContract;

    @NonNull
    public final AutoCompleteTextView tvContractDate;

    @NonNull
    public final AutoCompleteTextView tvCountry;

    @NonNull
    public final AutoCompleteTextView tvIdn;

    @NonNull
    public final AutoCompleteTextView tvMaxCourse;

    @NonNull
    public final AutoCompleteTextView tvPurposeDop;

    @NonNull
    public final AutoCompleteTextView tvSumma;

    @NonNull
    public final AutoCompleteTextView tvValSum;

    /**
     * Private so that only bind can create instances, and only after all thirty lookups have
     * succeeded. The parameter order must line up exactly with the argument order in bind's return
     * statement.
     */
    private ContentCurpurdocNewBinding(@NonNull LinearLayout rootView,
            @NonNull ScrollView accountDetailsForm, @NonNull Button btCreate,
            @NonNull Button btDocuments, @NonNull Button btIdn, @NonNull TextView lbMaxCourse,
            @NonNull TextView lbSumma, @NonNull TextView lbValSum,
            @NonNull LinearLayout llBuyFields, @NonNull LinearLayout llPurposeDop,
            @NonNull LinearLayout llSellFields, @NonNull RadioButton rbBuy,
            @NonNull RadioButton rbSell, @NonNull RadioGroup rgDir, @NonNull Spinner spinnerAccCl22613,
            @NonNull Spinner spinnerAccClSp, @NonNull Spinner spinnerAccClSum,
            @NonNull Spinner spinnerAccClVal, @NonNull Spinner spinnerPurpose,
            @NonNull Spinner spinnerSourse, @NonNull Spinner spinnerVal,
            @NonNull TextInputLayout tiMaxCourse, @NonNull TextInputLayout tiSumma,
            @NonNull AutoCompleteTextView tvContract, @NonNull AutoCompleteTextView tvContractDate,
            @NonNull AutoCompleteTextView tvCountry, @NonNull AutoCompleteTextView tvIdn,
            @NonNull AutoCompleteTextView tvMaxCourse, @NonNull AutoCompleteTextView tvPurposeDop,
            @NonNull AutoCompleteTextView tvSumma, @NonNull AutoCompleteTextView tvValSum) {
        this.rootView = rootView;
        this.accountDetailsForm = accountDetailsForm;
        this.btCreate = btCreate;
        this.btDocuments = btDocuments;
        this.btIdn = btIdn;
        this.lbMaxCourse = lbMaxCourse;
        this.lbSumma = lbSumma;
        this.lbValSum = lbValSum;
        this.llBuyFields = llBuyFields;
        this.llPurposeDop = llPurposeDop;
        this.llSellFields = llSellFields;
        this.rbBuy = rbBuy;
        this.rbSell = rbSell;
        this.rgDir = rgDir;
        this.spinnerAccCl22613 = spinnerAccCl22613;
        this.spinnerAccClSp = spinnerAccClSp;
        this.spinnerAccClSum = spinnerAccClSum;
        this.spinnerAccClVal = spinnerAccClVal;
        this.spinnerPurpose = spinnerPurpose;
        this.spinnerSourse = spinnerSourse;
        this.spinnerVal = spinnerVal;
        this.tiMaxCourse = tiMaxCourse;
        this.tiSumma = tiSumma;
        this.tvContract = tvContract;
        this.tvContractDate = tvContractDate;
        this.tvCountry = tvCountry;
        this.tvIdn = tvIdn;
        this.tvMaxCourse = tvMaxCourse;
        this.tvPurposeDop = tvPurposeDop;
        this.tvSumma = tvSumma;
        this.tvValSum = tvValSum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attachment, so the returned root has no layout parameters from a
     * container until the caller adds it to one.
     */
    @NonNull
    public static ContentCurpurdocNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentCurpurdocNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachment off and attaches by hand below. Passing parent still
        // lets the inflater derive layout parameters for the root. If attachToParent is true,
        // parent must be non-null, because addView is then called on it.
        View root = inflater.inflate(R.layout.content_curpurdoc_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentCurpurdocNewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup first stores its id in id and only then searches, so a break leaves id
        // naming the view that failed. For example, if btCreate is found but btDocuments is not,
        // the block exits with id equal to R.id.btDocuments, and the twenty-seven lookups after it
        // are skipped.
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

            id = R.id.btDocuments;
            Button btDocuments = ViewBindings.findChildViewById(rootView, id);
            if (btDocuments == null) {
                break missingId;
            }

            id = R.id.btIdn;
            Button btIdn = ViewBindings.findChildViewById(rootView, id);
            if (btIdn == null) {
                break missingId;
            }

            id = R.id.lbMaxCourse;
            TextView lbMaxCourse = ViewBindings.findChildViewById(rootView, id);
            if (lbMaxCourse == null) {
                break missingId;
            }

            id = R.id.lbSumma;
            TextView lbSumma = ViewBindings.findChildViewById(rootView, id);
            if (lbSumma == null) {
                break missingId;
            }

            id = R.id.lbValSum;
            TextView lbValSum = ViewBindings.findChildViewById(rootView, id);
            if (lbValSum == null) {
                break missingId;
            }

            id = R.id.llBuyFields;
            LinearLayout llBuyFields = ViewBindings.findChildViewById(rootView, id);
            if (llBuyFields == null) {
                break missingId;
            }

            id = R.id.llPurposeDop;
            LinearLayout llPurposeDop = ViewBindings.findChildViewById(rootView, id);
            if (llPurposeDop == null) {
                break missingId;
            }

            id = R.id.llSellFields;
            LinearLayout llSellFields = ViewBindings.findChildViewById(rootView, id);
            if (llSellFields == null) {
                break missingId;
            }

            id = R.id.rbBuy;
            RadioButton rbBuy = ViewBindings.findChildViewById(rootView, id);
            if (rbBuy == null) {
                break missingId;
            }

            id = R.id.rbSell;
            RadioButton rbSell = ViewBindings.findChildViewById(rootView, id);
            if (rbSell == null) {
                break missingId;
            }

            id = R.id.rgDir;
            // Looked up by its own id like every other view; rbBuy and rbSell above are found
            // separately, not through this group, so bind does not check how they are nested.
            RadioGroup rgDir = ViewBindings.findChildViewById(rootView, id);
            if (rgDir == null) {
                break missingId;
            }

            id = R.id.spinnerAccCl22613;
            Spinner spinnerAccCl22613 = ViewBindings.findChildViewById(rootView, id);
            if (spinnerAccCl22613 == null) {
                break missingId;
            }

            id = R.id.spinnerAccClSp;
            Spinner spinnerAccClSp = ViewBindings.findChildViewById(rootView, id);
            if (spinnerAccClSp == null) {
                break missingId;
            }

            id = R.id.spinnerAccClSum;
            Spinner spinnerAccClSum = ViewBindings.findChildViewById(rootView, id);
            if (spinnerAccClSum == null) {
                break missingId;
            }

            id = R.id.spinnerAccClVal;
            Spinner spinnerAccClVal = ViewBindings.findChildViewById(rootView, id);
            if (spinnerAccClVal == null) {
                break missingId;
            }

            id = R.id.spinnerPurpose;
            Spinner spinnerPurpose = ViewBindings.findChildViewById(rootView, id);
            if (spinnerPurpose == null) {
                break missingId;
            }

            id = R.id.spinnerSourse;
            Spinner spinnerSourse = ViewBindings.findChildViewById(rootView, id);
            if (spinnerSourse == null) {
                break missingId;
            }

            id = R.id.spinnerVal;
            Spinner spinnerVal = ViewBindings.findChildViewById(rootView, id);
            if (spinnerVal == null) {
                break missingId;
            }

            id = R.id.tiMaxCourse;
            // The generic lookup lets the result be assigned to the declared type here, so the
            // type check happens at this assignment.
            TextInputLayout tiMaxCourse = ViewBindings.findChildViewById(rootView, id);
            if (tiMaxCourse == null) {
                break missingId;
            }

            id = R.id.tiSumma;
            TextInputLayout tiSumma = ViewBindings.findChildViewById(rootView, id);
            if (tiSumma == null) {
                break missingId;
            }

            id = R.id.tvContract;
            AutoCompleteTextView tvContract = ViewBindings.findChildViewById(rootView, id);
            if (tvContract == null) {
                break missingId;
            }

            id = R.id.tvContractDate;
            AutoCompleteTextView tvContractDate = ViewBindings.findChildViewById(rootView, id);
            if (tvContractDate == null) {
                break missingId;
            }

            id = R.id.tvCountry;
            AutoCompleteTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
            if (tvCountry == null) {
                break missingId;
            }

            id = R.id.tvIdn;
            AutoCompleteTextView tvIdn = ViewBindings.findChildViewById(rootView, id);
            if (tvIdn == null) {
                break missingId;
            }

            id = R.id.tvMaxCourse;
            AutoCompleteTextView tvMaxCourse = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxCourse == null) {
                break missingId;
            }

            id = R.id.tvPurposeDop;
            AutoCompleteTextView tvPurposeDop = ViewBindings.findChildViewById(rootView, id);
            if (tvPurposeDop == null) {
                break missingId;
            }

            id = R.id.tvSumma;
            AutoCompleteTextView tvSumma = ViewBindings.findChildViewById(rootView, id);
            if (tvSumma == null) {
                break missingId;
            }

            id = R.id.tvValSum;
            AutoCompleteTextView tvValSum = ViewBindings.findChildViewById(rootView, id);
            if (tvValSum == null) {
                break missingId;
            }

            // Reached only when all thirty lookups returned views. The cast assumes the layout's
            // top element is a LinearLayout; a different root type throws a ClassCastException
            // here instead of the missing-view exception.
            return new ContentCurpurdocNewBinding((LinearLayout) rootView, accountDetailsForm,
                    btCreate, btDocuments, btIdn, lbMaxCourse, lbSumma, lbValSum, llBuyFields,
                    llPurposeDop, llSellFields, rbBuy, rbSell, rgDir, spinnerAccCl22613,
                    spinnerAccClSp, spinnerAccClSum, spinnerAccClVal, spinnerPurpose, spinnerSourse,
                    spinnerVal, tiMaxCourse, tiSumma, tvContract, tvContractDate, tvCountry, tvIdn,
                    tvMaxCourse, tvPurposeDop, tvSumma, tvValSum);
        }
        // Turns the numeric id left by the failed lookup into its full resource name, so the
        // message names the missing view, for instance the btDocuments entry in the example above.
        // Views after the first missing one were never searched, so the message reports only that
        // one even when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
