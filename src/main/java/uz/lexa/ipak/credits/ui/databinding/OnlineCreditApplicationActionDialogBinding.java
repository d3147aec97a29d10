/*
 * Connects the action dialog layout to typed views. Its `CardView` root holds a title, a message,
 * an icon and two `TextView`s named as accept and cancel buttons. `bind` resolves the five
 * children by id in a fixed order and returns a holder, or throws with the name of the first id it
 * cannot find. `inflate` produces the tree from `R.layout.online_credit_application_action_dialog`
 * and routes it through `bind`.
 */
package uz.lexa.ipak.credits.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.credits.ui.R;

/**
 * All six references are non-null once built, because the private constructor is reached only
 * after every lookup succeeds.
 */
public final class OnlineCreditApplicationActionDialogBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView acceptBtn;

    @NonNull
    public final TextView cancelBtn;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView title;

    private OnlineCreditApplicationActionDialogBinding(@NonNull CardView rootView,
                                                       @NonNull TextView acceptBtn,
                                                       @NonNull TextView cancelBtn,
                                                       @NonNull ImageView icon,
                                                       @NonNull TextView message,
                                                       @NonNull TextView title) {
        this.rootView = rootView;
        this.acceptBtn = acceptBtn;
        this.cancelBtn = cancelBtn;
        this.icon = icon;
        this.message = message;
        this.title = title;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static OnlineCreditApplicationActionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as `inflate(inflater, null, false)`. With a null parent the inflater has no parent
        // to generate layout params from, so the root's `layout_` attributes are not turned into
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnlineCreditApplicationActionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.online_credit_application_action_dialog, parent, false);
        // `addView` runs only when `attachToParent` is true; with `false` the caller gets a
        // detached root it must add itself.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnlineCreditApplicationActionDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The lookup result is assigned to a `TextView`, so the view with this id must be a
            // `TextView` or a subclass, or the assignment fails with `ClassCastException`.
            id = R.id.accept_btn;
            TextView acceptBtn = ViewBindings.findChildViewById(rootView, id);
            if (acceptBtn == null) {
                break missingId;
            }

            id = R.id.cancel_btn;
            TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to `CardView`, so the layout's top element must be a `CardView` or
            // a subclass.
            return new OnlineCreditApplicationActionDialogBinding((CardView) rootView, acceptBtn,
                    cancelBtn, icon, message, title);
        }
        // For example, a missing title yields the fixed prefix followed by the title id's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
