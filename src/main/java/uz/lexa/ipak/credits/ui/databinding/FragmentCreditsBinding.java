/*
 * Connects the credits-list layout to typed views: a `ComposeView`, a loading `FrameLayout`, the
 * main `RecyclerView` and a `SwipeRefreshLayout`. `bind` resolves the four children in that order,
 * stops at the first absent one and throws with its resource name; otherwise it wraps them with
 * the `FrameLayout` root. Both `inflate` overloads end in `bind`, so the same checks apply to a
 * freshly inflated tree and to a view supplied by a caller.
 */
package uz.lexa.ipak.credits.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.credits.ui.R;

/**
 * The fields are final and set once, so a binding stays tied to one view tree; a new tree needs a
 * new `bind` call.
 */
public final class FragmentCreditsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final FrameLayout loadingView;

    @NonNull
    public final RecyclerView mainContent;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private FragmentCreditsBinding(@NonNull FrameLayout rootView,
                                   @NonNull ComposeView composeView,
                                   @NonNull FrameLayout loadingView,
                                   @NonNull RecyclerView mainContent,
                                   @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.loadingView = loadingView;
        this.mainContent = mainContent;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreditsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreditsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_credits, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can be used on a root inflated elsewhere, as long as that root is a `FrameLayout` holding
     * all four ids with matching view types.
     */
    @NonNull
    public static FragmentCreditsBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block acts as an early exit. Falling out of it means a lookup failed, and
        // the code after it builds the error from the last assigned id.
        missingId:
        {
            id = R.id.compose_view;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = R.id.loading_view;
            FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.main_content;
            RecyclerView mainContent = ViewBindings.findChildViewById(rootView, id);
            if (mainContent == null) {
                break missingId;
            }

            // Checked last: if the other three are present and this one is absent, the message
            // names `swipe_refresh_layout`.
            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            return new FragmentCreditsBinding((FrameLayout) rootView, composeView, loadingView,
                    mainContent, swipeRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A failure is thrown as `NullPointerException` instead of returning null, so callers
        // never receive a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
