/*
 * Binds the content_doc_patterns layout to three required children, a ListView, a
 * SwipyRefreshLayout and a TextView, under a LinearLayout root. Both inflate overloads end in
 * bind, which searches for each id in turn and throws a NullPointerException naming the first one
 * it cannot find.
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

public final class ContentDocPatternsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvPatterns;

  @NonNull
  public final SwipyRefreshLayout swipyrefreshlayout;

  @NonNull
  public final TextView tvNoPatterns;

  /**
   * Private, so a binding exists only after bind has found all three views.
   */
  private ContentDocPatternsBinding(@NonNull LinearLayout rootView, @NonNull ListView lvPatterns,
      @NonNull SwipyRefreshLayout swipyrefreshlayout, @NonNull TextView tvNoPatterns) {
    this.rootView = rootView;
    this.lvPatterns = lvPatterns;
    this.swipyrefreshlayout = swipyrefreshlayout;
    this.tvNoPatterns = tvNoPatterns;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDocPatternsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDocPatternsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root; the optional addView below
    // attaches it afterwards.
    View root = inflater.inflate(R.layout.content_doc_patterns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDocPatternsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits to the throw on the first missing id; for example, if only
    // tvNoPatterns is absent, the first two lookups succeed and the message names tvNoPatterns.
    missingId: {
      id = R.id.lvPatterns;
      ListView lvPatterns = ViewBindings.findChildViewById(rootView, id);
      if (lvPatterns == null) {
        break missingId;
      }

      id = R.id.swipyrefreshlayout;
      SwipyRefreshLayout swipyrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swipyrefreshlayout == null) {
        break missingId;
      }

      id = R.id.tvNoPatterns;
      TextView tvNoPatterns = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPatterns == null) {
        break missingId;
      }

      return new ContentDocPatternsBinding((LinearLayout) rootView, lvPatterns, swipyrefreshlayout,
          tvNoPatterns);
    }
    // getResourceName turns the stored int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
