/*
 * Connects a small button layout whose `FrameLayout` root wraps one `TextView`, `btnText`.
 * `inflate` builds it from `R.layout.online_credit_button`, and `bind` looks up that single child,
 * throwing with its resource name if it is absent.
 */
package uz.lexa.ipak.credits.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.credits.ui.R;

public final class OnlineCreditButtonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView btnText;

    private OnlineCreditButtonBinding(@NonNull FrameLayout rootView,
                                      @NonNull TextView btnText) {
        this.rootView = rootView;
        this.btnText = btnText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnlineCreditButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnlineCreditButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added to `parent` only on request, so the same
        // `bind` path runs either way.
        View root = inflater.inflate(R.layout.online_credit_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnlineCreditButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // With one lookup, any failure here always names `btnText` in the exception.
            id = R.id.btnText;
            TextView btnText = ViewBindings.findChildViewById(rootView, id);
            if (btnText == null) {
                break missingId;
            }

            // Requires the inflated root to be a `FrameLayout`; a different root type fails this
            // cast even when `btnText` exists.
            return new OnlineCreditButtonBinding((FrameLayout) rootView, btnText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
