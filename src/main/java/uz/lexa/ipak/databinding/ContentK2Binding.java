/*
 * Gives typed access to the content_k2 layout: a ListView, a SwipyRefreshLayout and two TextViews
 * under a LinearLayout root. inflate builds the hierarchy and passes it to bind. bind looks up
 * each id in order and throws on the first one it cannot find.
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

public final class ContentK2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvDocuments;

  @NonNull
  public final SwipyRefreshLayout swipyrefreshlayout;

  @NonNull
  public final TextView tvLastK2Update;

  @NonNull
  public final TextView tvNoDocuments;

  /**
   * Both TextView parameters share a type, so the call in bind must keep tvLastK2Update before
   * tvNoDocuments.
   */
  private ContentK2Binding(@NonNull LinearLayout rootView, @NonNull ListView lvDocuments,
      @NonNull SwipyRefreshLayout swipyrefreshlayout, @NonNull TextView tvLastK2Update,
      @NonNull TextView tvNoDocuments) {
    this.rootView = rootView;
    this.lvDocuments = lvDocuments;
    this.swipyrefreshlayout = swipyrefreshlayout;
    this.tvLastK2Update = tvLastK2Update;
    this.tvNoDocuments = tvNoDocuments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentK2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentK2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated layout rather than parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.content_k2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentK2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in this order, and only the first missing id is reported. For example, a layout
      // lacking both lvDocuments and tvNoDocuments yields an error naming lvDocuments.
      id = R.id.lvDocuments;
      ListView lvDocuments = ViewBindings.findChildViewById(rootView, id);
      if (lvDocuments == null) {
        break missingId;
      }

      id = R.id.swipyrefreshlayout;
      SwipyRefreshLayout swipyrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swipyrefreshlayout == null) {
        break missingId;
      }

      id = R.id.tvLastK2Update;
      TextView tvLastK2Update = ViewBindings.findChildViewById(rootView, id);
      if (tvLastK2Update == null) {
        break missingId;
      }

      id = R.id.tvNoDocuments;
      TextView tvNoDocuments = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDocuments == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ContentK2Binding((LinearLayout) rootView, lvDocuments, swipyrefreshlayout,
          tvLastK2Update, tvNoDocuments);
    }
    // Reports the missing view by its full resource name, and throws so that no binding with a
    // null field is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
