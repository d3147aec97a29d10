/*
 * Wraps the inflated content_oper_days layout, holding typed references to its root LinearLayout,
 * a ListView, a SwipyRefreshLayout from an external library and two TextViews. inflate creates the
 * layout and passes the root to bind, or bind is used alone on a view that already holds this
 * layout. bind finds the four children by id in a fixed order and builds the instance only when
 * all exist, so every public field is non-null. The fields are final, so a binding keeps the views
 * it was built with.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import uz.lexa.ipak.R;

public final class ContentOperDaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvAccounts;

  /**
   * Bound by id like the platform widgets; the view with this id in the layout must be a
   * SwipyRefreshLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwipyRefreshLayout swipyrefreshlayout;

  @NonNull
  public final TextView tvLastAccountUpdate;

  @NonNull
  public final TextView tvNoAccounts;

  private ContentOperDaysBinding(@NonNull LinearLayout rootView, @NonNull ListView lvAccounts,
      @NonNull SwipyRefreshLayout swipyrefreshlayout, @NonNull TextView tvLastAccountUpdate,
      @NonNull TextView tvNoAccounts) {
    // Each field is set once here, and bind has already checked every argument for null.
    this.rootView = rootView;
    this.lvAccounts = lvAccounts;
    this.swipyrefreshlayout = swipyrefreshlayout;
    this.tvLastAccountUpdate = tvLastAccountUpdate;
    this.tvNoAccounts = tvNoAccounts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentOperDaysBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOperDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root rather than the parent; the
    // parent still shapes layout params.
    View root = inflater.inflate(R.layout.content_oper_days, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; a null one throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentOperDaysBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out to the throw after this block, skipping the return, with id
    // left at the failed lookup.
    missingId: {
      id = R.id.lvAccounts;
      ListView lvAccounts = ViewBindings.findChildViewById(rootView, id);
      if (lvAccounts == null) {
        break missingId;
      }

      id = R.id.swipyrefreshlayout;
      SwipyRefreshLayout swipyrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swipyrefreshlayout == null) {
        break missingId;
      }

      id = R.id.tvLastAccountUpdate;
      TextView tvLastAccountUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastAccountUpdate == null) {
        break missingId;
      }

      id = R.id.tvNoAccounts;
      TextView tvNoAccounts = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAccounts == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ContentOperDaysBinding((LinearLayout) rootView, lvAccounts, swipyrefreshlayout,
          tvLastAccountUpdate, tvNoAccounts);
    }
    // Lookups run in the order lvAccounts, swipyrefreshlayout, tvLastAccountUpdate, tvNoAccounts;
    // for example, if the last two are both missing, only tvLastAccountUpdate is named in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
