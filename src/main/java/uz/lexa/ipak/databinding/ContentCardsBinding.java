/*
 * Binds the content_cards layout to four views: a list view, a SwipyRefreshLayout, and two text
 * views. The inflate overloads inflate the layout and pass its root on to bind. bind resolves each
 * child in turn and builds the binding only if all four are present. If one is missing, it throws
 * a NullPointerException that carries the missing view's resource name. getRoot exposes the
 * LinearLayout that contains these views.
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

public final class ContentCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvAccounts;

  @NonNull
  public final SwipyRefreshLayout swipyrefreshlayout;

  @NonNull
  public final TextView tvLastAccountUpdate;

  @NonNull
  public final TextView tvNoAccounts;

  /**
   * Only bind calls this, passing views it has already checked for null.
   */
  private ContentCardsBinding(@NonNull LinearLayout rootView, @NonNull ListView lvAccounts,
      @NonNull SwipyRefreshLayout swipyrefreshlayout, @NonNull TextView tvLastAccountUpdate,
      @NonNull TextView tvNoAccounts) {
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
  public static ContentCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs; inflating with
    // attach true would return the parent instead.
    View root = inflater.inflate(R.layout.content_cards, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCardsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.lvAccounts;
      ListView lvAccounts = ViewBindings.findChildViewById(rootView, id);
      if (lvAccounts == null) {
        break missingId;
      }

      // The SwipyRefreshLayout type comes from an external library, so the layout must declare a
      // view of that class under this id for the lookup to match.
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

      // ClassCastException results here if the root handed to bind is not a LinearLayout.
      return new ContentCardsBinding((LinearLayout) rootView, lvAccounts, swipyrefreshlayout,
          tvLastAccountUpdate, tvNoAccounts);
    }
    // The name is resolved from the first failed id. If lvAccounts and tvNoAccounts are both
    // absent, lvAccounts is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
