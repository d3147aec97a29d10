/*
 * Connects the payment-graph layout (`R.layout.fragment_credit_payment_graph`) to a holder that
 * exposes a `RecyclerView` for content and a `FrameLayout` for the loading state. `inflate` builds
 * the tree and hands it to `bind`. `bind` resolves both children by id, throws if either is absent
 * and requires the root to be a `FrameLayout`.
 */
package uz.lexa.ipak.credits.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.credits.ui.R;

public final class FragmentCreditPaymentGraphBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView contentView;

    @NonNull
    public final FrameLayout loadingView;

    private FragmentCreditPaymentGraphBinding(@NonNull FrameLayout rootView,
                                              @NonNull RecyclerView contentView,
                                              @NonNull FrameLayout loadingView) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreditPaymentGraphBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached tree; the caller attaches `getRoot()` itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreditPaymentGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When `parent` is passed with `false`, the inflater can still use `parent` to build
        // layout params for the root. The actual attaching happens separately through `addView`.
        View root = inflater.inflate(R.layout.fragment_credit_payment_graph, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreditPaymentGraphBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // `content_view` is checked before `loading_view`, so when both are absent the
            // exception names `content_view`.
            id = R.id.content_view;
            RecyclerView contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.loading_view;
            FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            // Reached only when both lookups returned non-null. The cast then requires a
            // `FrameLayout` root.
            return new FragmentCreditPaymentGraphBinding((FrameLayout) rootView, contentView, loadingView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
