/*
 * Connects the credit-info screen's layout to typed view references. `inflate` builds the view
 * tree from `R.layout.fragment_credit_info` and passes it to `bind`. `bind` looks up five required
 * children by id and either wraps them with the `ConstraintLayout` root or throws with the name of
 * the first id it could not find. Callers then read the public fields and `getRoot`.
 */
package uz.lexa.ipak.credits.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.credits.ui.R;

/**
 * Holds the root and five child views, each fixed at construction. Instances come only from
 * `bind`, because the constructor is private, so every field is non-null once a caller sees it.
 */
public final class FragmentCreditInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout downloadPdf;

    @NonNull
    public final RecyclerView mainContent;

    @NonNull
    public final LinearLayout paymentList;

    @NonNull
    public final FrameLayout progressBar;

    @NonNull
    public final Space spacer;

    private FragmentCreditInfoBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull LinearLayout downloadPdf,
                                      @NonNull RecyclerView mainContent,
                                      @NonNull LinearLayout paymentList,
                                      @NonNull FrameLayout progressBar,
                                      @NonNull Space spacer) {
        this.rootView = rootView;
        this.downloadPdf = downloadPdf;
        this.mainContent = mainContent;
        this.paymentList = paymentList;
        this.progressBar = progressBar;
        this.spacer = spacer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreditInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching. The caller must add `getRoot()` to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and then calls `addView` only when asked. This way `bind` sees
        // the same tree whether or not it was attached.
        View root = inflater.inflate(R.layout.fragment_credit_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreditInfoBinding bind(@NonNull View rootView) {
        // `id` is declared outside the labelled block so that, after a `break`, it still holds the
        // id of the lookup that failed.
        int id;
        missingId:
        {
            // The lookups run in a fixed order and the first null leaves the block, so later ids
            // are never checked. For example, if `download_pdf` is found but `main_content` is
            // not, `id` holds `R.id.main_content` when the block exits.
            id = R.id.download_pdf;
            LinearLayout downloadPdf = ViewBindings.findChildViewById(rootView, id);
            if (downloadPdf == null) {
                break missingId;
            }

            id = R.id.main_content;
            RecyclerView mainContent = ViewBindings.findChildViewById(rootView, id);
            if (mainContent == null) {
                break missingId;
            }

            id = R.id.payment_list;
            LinearLayout paymentList = ViewBindings.findChildViewById(rootView, id);
            if (paymentList == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.spacer;
            Space spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            // The cast needs the layout root to be a `ConstraintLayout`. Any other root type
            // throws `ClassCastException` here, even after all five children were found.
            return new FragmentCreditInfoBinding((ConstraintLayout) rootView, downloadPdf,
                    mainContent, paymentList, progressBar, spacer);
        }
        // `getResourceName` turns the failed id into its full `package:type/entry` name, so the
        // message points at the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
