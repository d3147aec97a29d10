/*
 * Gives typed access to a RecyclerView and a FrameLayout inside the fragment_credit_payment_graph
 * layout, whose root is itself a FrameLayout. bind resolves content_view and then loading_view,
 * and returns a binding only if both exist. The inflate overloads simply feed it a freshly
 * inflated root.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.R;

public final class FragmentCreditPaymentGraphBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView contentView;

  /**
   * A separate FrameLayout child, distinct from rootView, which is what getRoot returns.
   */
  @NonNull
  public final FrameLayout loadingView;

  private FragmentCreditPaymentGraphBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView contentView, @NonNull FrameLayout loadingView) {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditPaymentGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the layout itself. When attachToParent is true, parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_credit_payment_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditPaymentGraphBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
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

      // rootView must be a FrameLayout. A root of any other class gets past both lookups and then
      // throws ClassCastException at this cast.
      return new FragmentCreditPaymentGraphBinding((FrameLayout) rootView, contentView,
          loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
