/*
 * Connects the online credit application card layout, which has twelve required views. These are
 * the number, state, state description and limit texts, two `CardView` buttons for issue and
 * cancel, a forward icon, two dividers, two `LinearLayout` containers and a `ShimmerFrameLayout`.
 * `bind` resolves them one at a time in field order, leaves the labelled block at the first absent
 * view and throws with that view's resource name. Only when all twelve are found does it call the
 * private constructor with the `FrameLayout` root. `inflate` builds the tree from
 * `R.layout.online_credit_application` and passes it through `bind`, so both entry points apply
 * the same checks.
 */
package uz.lexa.ipak.credits.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.divider.MaterialDivider;

import uz.lexa.ipak.credits.ui.R;

/**
 * The holder keeps no state besides these final references. A changed layout must keep every id
 * and a compatible view type for `bind` to succeed.
 */
public final class OnlineCreditApplicationBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CardView cancelBtn;

    @NonNull
    public final MaterialDivider divider;

    @NonNull
    public final ImageView forwardIcon;

    @NonNull
    public final CardView issueBtn;

    @NonNull
    public final TextView limit;

    @NonNull
    public final LinearLayout limitContainer;

    @NonNull
    public final LinearLayout mainContainer;

    @NonNull
    public final TextView number;

    /**
     * A `ShimmerFrameLayout` from the Shimmer library; the binding only holds the reference and
     * does not start or stop any animation.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerContainer;

    @NonNull
    public final MaterialDivider shimmerDivider;

    @NonNull
    public final TextView state;

    @NonNull
    public final TextView stateDescription;

    /**
     * The parameters follow the same order as the lookups in `bind`. Several types repeat: two
     * `CardView`, two `MaterialDivider`, two `LinearLayout` and four `TextView`. Swapping two
     * arguments of the same type would still compile but store the wrong view in a field.
     */
    private OnlineCreditApplicationBinding(@NonNull FrameLayout rootView,
                                           @NonNull CardView cancelBtn,
                                           @NonNull MaterialDivider divider,
                                           @NonNull ImageView forwardIcon,
                                           @NonNull CardView issueBtn,
                                           @NonNull TextView limit,
                                           @NonNull LinearLayout limitContainer,
                                           @NonNull LinearLayout mainContainer,
                                           @NonNull TextView number,
                                           @NonNull ShimmerFrameLayout shimmerContainer,
                                           @NonNull MaterialDivider shimmerDivider,
                                           @NonNull TextView state,
                                           @NonNull TextView stateDescription) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.divider = divider;
        this.forwardIcon = forwardIcon;
        this.issueBtn = issueBtn;
        this.limit = limit;
        this.limitContainer = limitContainer;
        this.mainContainer = mainContainer;
        this.number = number;
        this.shimmerContainer = shimmerContainer;
        this.shimmerDivider = shimmerDivider;
        this.state = state;
        this.stateDescription = stateDescription;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnlineCreditApplicationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnlineCreditApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // `bind` checks ids and types, not the layout name, so any tree with the same ids and view
        // types would bind as well.
        View root = inflater.inflate(R.layout.online_credit_application, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnlineCreditApplicationBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each step stores the id before the lookup, which lets the code after the block
            // report exactly which view was absent.
            id = R.id.cancel_btn;
            CardView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.divider;
            MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // This id is written in camel case, unlike the others, so its `R.id` constant is
            // `forwardIcon` and not a snake-case form.
            id = R.id.forwardIcon;
            ImageView forwardIcon = ViewBindings.findChildViewById(rootView, id);
            if (forwardIcon == null) {
                break missingId;
            }

            id = R.id.issue_btn;
            CardView issueBtn = ViewBindings.findChildViewById(rootView, id);
            if (issueBtn == null) {
                break missingId;
            }

            id = R.id.limit;
            TextView limit = ViewBindings.findChildViewById(rootView, id);
            if (limit == null) {
                break missingId;
            }

            id = R.id.limit_container;
            LinearLayout limitContainer = ViewBindings.findChildViewById(rootView, id);
            if (limitContainer == null) {
                break missingId;
            }

            id = R.id.main_container;
            LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainContainer == null) {
                break missingId;
            }

            id = R.id.number;
            TextView number = ViewBindings.findChildViewById(rootView, id);
            if (number == null) {
                break missingId;
            }

            // Trace: if the first eight lookups succeed and `shimmer_container` is absent, `id`
            // equals `R.id.shimmer_container` at the `break`. The remaining three views are never
            // looked up, and the exception names `shimmer_container`.
            id = R.id.shimmer_container;
            ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerContainer == null) {
                break missingId;
            }

            id = R.id.shimmer_divider;
            MaterialDivider shimmerDivider = ViewBindings.findChildViewById(rootView, id);
            if (shimmerDivider == null) {
                break missingId;
            }

            id = R.id.state;
            TextView state = ViewBindings.findChildViewById(rootView, id);
            if (state == null) {
                break missingId;
            }

            id = R.id.state_description;
            TextView stateDescription = ViewBindings.findChildViewById(rootView, id);
            if (stateDescription == null) {
                break missingId;
            }

            // The root must be a `FrameLayout`; any subclass, such as another
            // `ShimmerFrameLayout`, would also pass this cast.
            return new OnlineCreditApplicationBinding((FrameLayout) rootView, cancelBtn, divider,
                    forwardIcon, issueBtn, limit, limitContainer, mainContainer, number,
                    shimmerContainer, shimmerDivider, state, stateDescription);
        }
        // Reached only through a `break`, so `id` always refers to one of the twelve lookups
        // above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
