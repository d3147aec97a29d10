/*
 * Binds the content_reg_patterns layout: a ListView, a SwipyRefreshLayout and a TextView under a
 * LinearLayout root. Both inflate methods funnel into bind. bind checks the three ids in order and
 * either builds the binding or throws, naming the first absent one.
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

public final class ContentRegPatternsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvPatterns;

  /**
   * Typed as SwipyRefreshLayout from the imported swipyrefreshlayout library, not as a platform
   * view.
   */
  @NonNull
  public final SwipyRefreshLayout swipyrefreshlayout;

  @NonNull
  public final TextView tvNoPatterns;

  private ContentRegPatternsBinding(@NonNull LinearLayout rootView, @NonNull ListView lvPatterns,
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
  public static ContentRegPatternsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no layout params are taken from one and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRegPatternsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflate call; the explicit addView below does the attaching,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_reg_patterns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRegPatternsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // For example, if lvPatterns exists but swipyrefreshlayout does not, id still holds
      // swipyrefreshlayout at the break, and tvNoPatterns is never looked up.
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

      // Reached only if all three views were found, and only for a LinearLayout root; any other
      // root class makes the cast throw.
      return new ContentRegPatternsBinding((LinearLayout) rootView, lvPatterns, swipyrefreshlayout,
          tvNoPatterns);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
