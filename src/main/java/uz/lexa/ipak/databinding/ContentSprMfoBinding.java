/*
 * Holds typed references into the content_spr_mfo layout: a ListView and a SwipyRefreshLayout.
 * inflate creates the view tree, and bind looks up both views below the root and throws if either
 * is absent. A returned instance therefore always has both set.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import uz.lexa.ipak.R;

/**
 * A view binding for the {@link uz.lexa.ipak.R.layout#content_spr_mfo}
 * layout resource. Instances of this class hold direct references to members
 * of the layout's views.
 */
public final class ContentSprMfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findChildViewById searches the root's descendants; the root itself is never matched against
   * the ID.
   */
  @NonNull
  public final ListView lvItems;

  @NonNull
  public final SwipyRefreshLayout swipyrefreshlayout;

  private ContentSprMfoBinding(@NonNull LinearLayout rootView, @NonNull ListView lvItems,
      @NonNull SwipyRefreshLayout swipyrefreshlayout) {
    this.rootView = rootView;
    this.lvItems = lvItems;
    this.swipyrefreshlayout = swipyrefreshlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSprMfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSprMfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_spr_mfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSprMfoBinding bind(@NonNull View rootView) {
    // Lookups run in field order, and the order only decides which missing ID is reported when
    // several are absent.
    int id;
    missingId: {
      id = R.id.lvItems;
      ListView lvItems = ViewBindings.findChildViewById(rootView, id);
      if (lvItems == null) {
        break missingId;
      }

      id = R.id.swipyrefreshlayout;
      SwipyRefreshLayout swipyrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swipyrefreshlayout == null) {
        break missingId;
      }

      // The cast succeeds only if the view passed to bind is a LinearLayout. Binding a sub-view of
      // the layout instead throws ClassCastException here, after both lookups have succeeded.
      return new ContentSprMfoBinding((LinearLayout) rootView, lvItems, swipyrefreshlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
