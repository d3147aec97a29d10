/*
 * Collects the six views of the content_swift layout into one object: the action button, the
 * document list, the progress bar, the refresh container and two text views. inflate resolves the
 * layout resource, optionally appends the root to a parent, then calls bind. bind resolves each ID
 * below the root in a fixed order and stops at the first one that is missing. The result exposes
 * the views as final public fields and the root through getRoot, so a screen can hold this one
 * object instead of calling findViewById for each view.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import uz.lexa.ipak.R;

/**
 * A view binding for the {@link uz.lexa.ipak.R.layout#content_swift}
 * layout resource. Instances of this class hold direct references to members
 * of the layout's views.
 */
public final class ContentSwiftBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which the ViewBinding interface requires; the
   * LinearLayout return type lets callers skip a cast from View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final ListView lvDocuments;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwipyRefreshLayout swipyrefreshlayout;

  @NonNull
  public final TextView tvLastDocumentsUpdate;

  @NonNull
  public final TextView tvNoDocuments;

  private ContentSwiftBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton floatingActionButton, @NonNull ListView lvDocuments,
      @NonNull ProgressBar progress, @NonNull SwipyRefreshLayout swipyrefreshlayout,
      @NonNull TextView tvLastDocumentsUpdate, @NonNull TextView tvNoDocuments) {
    this.rootView = rootView;
    this.floatingActionButton = floatingActionButton;
    this.lvDocuments = lvDocuments;
    this.progress = progress;
    this.swipyrefreshlayout = swipyrefreshlayout;
    this.tvLastDocumentsUpdate = tvLastDocumentsUpdate;
    this.tvNoDocuments = tvNoDocuments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSwiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this for a root that the caller attaches itself, for example through
    // setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSwiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; attaching is done separately, so the same bind path
    // runs in both cases.
    View root = inflater.inflate(R.layout.content_swift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSwiftBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read which ID was tried
    // last.
    int id;
    missingId: {
      id = R.id.floating_action_button;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.lvDocuments;
      ListView lvDocuments = ViewBindings.findChildViewById(rootView, id);
      if (lvDocuments == null) {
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

      id = R.id.tvLastDocumentsUpdate;
      TextView tvLastDocumentsUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDocumentsUpdate == null) {
        break missingId;
      }

      id = R.id.tvNoDocuments;
      TextView tvNoDocuments = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDocuments == null) {
        break missingId;
      }

      return new ContentSwiftBinding((LinearLayout) rootView, floatingActionButton, lvDocuments,
          progress, swipyrefreshlayout, tvLastDocumentsUpdate, tvNoDocuments);
    }
    // Reached only by a break. With six lookups, a missing progress view leaves id at
    // R.id.progress and skips the last three lookups; the message ends with that view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
