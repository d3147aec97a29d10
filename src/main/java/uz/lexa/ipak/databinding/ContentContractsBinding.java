/*
 * Gives typed access to the views of the content_contracts layout, so callers do not have to look
 * each one up themselves. Both inflate overloads end in bind, and a caller that already has an
 * inflated root can call bind directly. bind looks up five required child views in a fixed order
 * and builds the binding only when every one is found. If one is missing, it throws an exception
 * naming the first absent ID. The root view must be a LinearLayout, because bind casts it to one.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import uz.lexa.ipak.R;

public final class ContentContractsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object that was passed to
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvItems;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwipyRefreshLayout swipyrefreshlayout;

  @NonNull
  public final TextView tvLastContractsUpdate;

  @NonNull
  public final TextView tvNoItems;

  private ContentContractsBinding(@NonNull LinearLayout rootView, @NonNull ListView lvItems,
      @NonNull ProgressBar progress, @NonNull SwipyRefreshLayout swipyrefreshlayout,
      @NonNull TextView tvLastContractsUpdate, @NonNull TextView tvNoItems) {
    this.rootView = rootView;
    this.lvItems = lvItems;
    this.progress = progress;
    this.swipyrefreshlayout = swipyrefreshlayout;
    this.tvLastContractsUpdate = tvLastContractsUpdate;
    this.tvNoItems = tvNoItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentContractsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to generate layout params from, so the root
    // keeps none from its XML layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentContractsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent, which bind needs; attachment is then done by hand below.
    View root = inflater.inflate(R.layout.content_contracts, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentContractsBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id pointing at the view that was
    // not found. Lookups stop at the first miss: if both progress and tvNoItems are absent, only
    // progress is reported.
    missingId: {
      id = R.id.lvItems;
      ListView lvItems = ViewBindings.findChildViewById(rootView, id);
      if (lvItems == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.swipyrefreshlayout;
      SwipyRefreshLayout swipyrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swipyrefreshlayout == null) {
        break missingId;
      }

      id = R.id.tvLastContractsUpdate;
      TextView tvLastContractsUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastContractsUpdate == null) {
        break missingId;
      }

      id = R.id.tvNoItems;
      TextView tvNoItems = ViewBindings.findChildViewById(rootView, id);
      if (tvNoItems == null) {
        break missingId;
      }

      return new ContentContractsBinding((LinearLayout) rootView, lvItems, progress,
          swipyrefreshlayout, tvLastContractsUpdate, tvNoItems);
    }
    // getResourceName turns the numeric ID into its resource name in package:type/entry form, so
    // the message is readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
