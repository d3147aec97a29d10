/*
 * Connects the content_cash_order_new layout to typed Java fields so callers can reach its views
 * without repeated ID lookups. A caller either inflates the layout through one of the inflate
 * methods or hands an existing view tree to bind. Both routes end in bind, which looks up every
 * required view by ID in a fixed order. The first view that cannot be found stops the lookup and
 * raises a NullPointerException naming that view's resource. When all views are found, they are
 * handed to a private constructor, and the result holds fixed references for the life of the
 * binding.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.R;

/**
 * Holds one final reference per view of the layout, and getRoot returns the tree's top
 * LinearLayout; a new instance comes only from bind, so no instance exists with a missing view.
 */
public final class ContentCashOrderNewBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which the ViewBinding interface requires; its
     * LinearLayout type comes from the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only plain TextView among the bound text fields; every other text field here is an
     * AutoCompleteTextView, so code that calls list-adapter methods must not treat this one the
     * same way.
     */
    @NonNull
    public final TextView lbAmount;

    /**
     * Bound by R.id.llInfo; bind treats it as required like every other field, so removing it from
     * the layout makes bind throw.
     */
    @NonNull
    public final LinearLayout llInfo;

    @NonNull
    public final ScrollView scrollview;

    @NonNull
    public final Spinner spinnerAccounts;

    /**
     * tvAmount is bound separately from the four suffixed amount fields that follow, each by its
     * own ID, and bind requires all five to be present.
     */
    @NonNull
    public final AutoCompleteTextView tvAmount;

    @NonNull
    public final AutoCompleteTextView tvAmount40;

    @NonNull
    public final AutoCompleteTextView tvAmount42;

    @NonNull
    public final AutoCompleteTextView tvAmount50;

    @NonNull
    public final AutoCompleteTextView tvAmount55;

    @NonNull
    public final AutoCompleteTextView tvClientName;

    @NonNull
    public final AutoCompleteTextView tvDirFio;

    @NonNull
    public final AutoCompleteTextView tvDocumentDate;

    @NonNull
    public final AutoCompleteTextView tvDocumentNo;

    @NonNull
    public final AutoCompleteTextView tvMfo;

    @NonNull
    public final AutoCompleteTextView tvPassportNumber;

    @NonNull
    public final AutoCompleteTextView tvPassportPlace;

    @NonNull
    public final AutoCompleteTextView tvPassportSerial;

    @NonNull
    public final AutoCompleteTextView tvStatusId;

    @NonNull
    public final AutoCompleteTextView tvStatusName;

    /**
     * Private, so bind is the only entry point; it stores the views exactly as given without
     * checking them, which relies on bind having already rejected every null lookup.
     */
    private ContentCashOrderNewBinding(@NonNull LinearLayout rootView, @NonNull TextView lbAmount,
                                       @NonNull LinearLayout llInfo, @NonNull ScrollView scrollview, @NonNull Spinner spinnerAccounts,
                                       @NonNull AutoCompleteTextView tvAmount, @NonNull AutoCompleteTextView tvAmount40,
                                       @NonNull AutoCompleteTextView tvAmount42, @NonNull AutoCompleteTextView tvAmount50,
                                       @NonNull AutoCompleteTextView tvAmount55, @NonNull AutoCompleteTextView tvClientName,
                                       @NonNull AutoCompleteTextView tvDirFio, @NonNull AutoCompleteTextView tvDocumentDate,
                                       @NonNull AutoCompleteTextView tvDocumentNo, @NonNull AutoCompleteTextView tvMfo,
                                       @NonNull AutoCompleteTextView tvPassportNumber,
                                       @NonNull AutoCompleteTextView tvPassportPlace,
                                       @NonNull AutoCompleteTextView tvPassportSerial,
                                       @NonNull AutoCompleteTextView tvStatusId,
                                       @NonNull AutoCompleteTextView tvStatusName) {
        this.rootView = rootView;
        this.lbAmount = lbAmount;
        this.llInfo = llInfo;
        this.scrollview = scrollview;
        this.spinnerAccounts = spinnerAccounts;
        this.tvAmount = tvAmount;
        this.tvAmount40 = tvAmount40;
        this.tvAmount42 = tvAmount42;
        this.tvAmount50 = tvAmount50;
        this.tvAmount55 = tvAmount55;
        this.tvClientName = tvClientName;
        this.tvDirFio = tvDirFio;
        this.tvDocumentDate = tvDocumentDate;
        this.tvDocumentNo = tvDocumentNo;
        this.tvMfo = tvMfo;
        this.tvPassportNumber = tvPassportNumber;
        this.tvPassportPlace = tvPassportPlace;
        this.tvPassportSerial = tvPassportSerial;
        this.tvStatusId = tvStatusId;
        this.tvStatusName = tvStatusName;
    }

    /**
     * Returns the same LinearLayout that bind cast from its argument, narrowing the ViewBinding
     * return type so callers can use it as a LinearLayout without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut that inflates with no parent and no attaching, so the root gets no layout
     * parameters from a container until the caller adds it somewhere.
     */
    @NonNull
    public static ContentCashOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always receives false, so the parent only supplies layout parameters and
     * attaching happens through the explicit addView below; when attachToParent is true, parent
     * must not be null.
     */
    @NonNull
    public static ContentCashOrderNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_cash_order_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing view is reported only after the root may
        // already sit inside the parent.
        return bind(root);
    }

    /**
     * Checks the required views in declaration order and builds the binding only if all twenty
     * lookups succeed; otherwise it throws with the resource name of the first missing ID.
     */
    @NonNull
    public static ContentCashOrderNewBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after any break it still holds the ID whose lookup returned
        // null, and the error message can name exactly that view.
        int id;
        // Every failed lookup breaks out of this labelled block to the shared throw below;
        // reaching the return inside it means each view was found.
        missingId: {
            // Lookups search only under rootView, so a view with this ID placed elsewhere in the
            // window does not satisfy the check.
            id = R.id.lbAmount;
            TextView lbAmount = ViewBindings.findChildViewById(rootView, id);
            if (lbAmount == null) {
                break missingId;
            }

            id = R.id.llInfo;
            LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.scrollview;
            ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
            if (scrollview == null) {
                break missingId;
            }

            id = R.id.spinnerAccounts;
            Spinner spinnerAccounts = ViewBindings.findChildViewById(rootView, id);
            if (spinnerAccounts == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            AutoCompleteTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            // If this lookup fails, the fields checked earlier in the block are discarded, id is
            // R.id.tvAmount40, and the exception names that resource while later fields such as
            // tvClientName are never checked.
            id = R.id.tvAmount40;
            AutoCompleteTextView tvAmount40 = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount40 == null) {
                break missingId;
            }

            id = R.id.tvAmount42;
            AutoCompleteTextView tvAmount42 = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount42 == null) {
                break missingId;
            }

            id = R.id.tvAmount50;
            AutoCompleteTextView tvAmount50 = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount50 == null) {
                break missingId;
            }

            id = R.id.tvAmount55;
            AutoCompleteTextView tvAmount55 = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount55 == null) {
                break missingId;
            }

            id = R.id.tvClientName;
            AutoCompleteTextView tvClientName = ViewBindings.findChildViewById(rootView, id);
            if (tvClientName == null) {
                break missingId;
            }

            id = R.id.tvDirFio;
            AutoCompleteTextView tvDirFio = ViewBindings.findChildViewById(rootView, id);
            if (tvDirFio == null) {
                break missingId;
            }

            id = R.id.tvDocumentDate;
            AutoCompleteTextView tvDocumentDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDocumentDate == null) {
                break missingId;
            }

            id = R.id.tvDocumentNo;
            AutoCompleteTextView tvDocumentNo = ViewBindings.findChildViewById(rootView, id);
            if (tvDocumentNo == null) {
                break missingId;
            }

            id = R.id.tvMfo;
            AutoCompleteTextView tvMfo = ViewBindings.findChildViewById(rootView, id);
            if (tvMfo == null) {
                break missingId;
            }

            id = R.id.tvPassportNumber;
            AutoCompleteTextView tvPassportNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPassportNumber == null) {
                break missingId;
            }

            id = R.id.tvPassportPlace;
            AutoCompleteTextView tvPassportPlace = ViewBindings.findChildViewById(rootView, id);
            if (tvPassportPlace == null) {
                break missingId;
            }

            id = R.id.tvPassportSerial;
            AutoCompleteTextView tvPassportSerial = ViewBindings.findChildViewById(rootView, id);
            if (tvPassportSerial == null) {
                break missingId;
            }

            id = R.id.tvStatusId;
            AutoCompleteTextView tvStatusId = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusId == null) {
                break missingId;
            }

            id = R.id.tvStatusName;
            AutoCompleteTextView tvStatusName = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusName == null) {
                break missingId;
            }

            // The cast assumes the bound root is a LinearLayout; a root of another class would
            // raise a ClassCastException here even though every child lookup succeeded.
            return new ContentCashOrderNewBinding((LinearLayout) rootView, lbAmount, llInfo, scrollview,
                    spinnerAccounts, tvAmount, tvAmount40, tvAmount42, tvAmount50, tvAmount55, tvClientName, tvDirFio, tvDocumentDate, tvDocumentNo, tvMfo, tvPassportNumber, tvPassportPlace, tvPassportSerial, tvStatusId, tvStatusName);
        }
        // getResourceName turns the numeric ID into the package:type/entry form, for example
        // ending in id/tvAmount40, which is far easier to trace than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The lookup failure surfaces as a NullPointerException instead of a null field, so
        // callers never see a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
