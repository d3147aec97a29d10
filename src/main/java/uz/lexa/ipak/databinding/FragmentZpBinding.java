/*
 * Gives typed access to six views of the fragment_zp layout under a LinearLayout root: a
 * FloatingActionButton, a ListView, a ProgressBar, a SwipyRefreshLayout from an external library,
 * and two text views. Both inflate overloads hand the new tree to bind. bind resolves each id once
 * in declaration order and either fills every final field or throws, naming the first absent view.
 * getRoot returns the LinearLayout that bind received.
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

public final class FragmentZpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final ListView lvDocuments;

  @NonNull
  public final ProgressBar progress;

  /**
   * Declared with the library's own type, so the layout must use SwipyRefreshLayout at this id. A
   * different refresh widget would throw ClassCastException in bind.
   */
  @NonNull
  public final SwipyRefreshLayout swipyrefreshlayout;

  @NonNull
  public final TextView tvLastDocumentsUpdate;

  @NonNull
  public final TextView tvNoDocuments;

  private FragmentZpBinding(@NonNull LinearLayout rootView,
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
  public static FragmentZpBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers without a container: there is no parent, nothing is attached,
    // and the layout params from XML stay unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflated root, not parent, is passed to bind. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_zp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZpBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Checks run floating_action_button, lvDocuments, progress, swipyrefreshlayout,
    // tvLastDocumentsUpdate, tvNoDocuments. The ids mix snake_case and camelCase, and each maps to
    // a camelCase field.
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

      // Reached only when all six lookups return non-null. The cast requires the root to be a
      // LinearLayout.
      return new FragmentZpBinding((LinearLayout) rootView, floatingActionButton, lvDocuments,
          progress, swipyrefreshlayout, tvLastDocumentsUpdate, tvNoDocuments);
    }
    // If, say, progress is absent, id equals R.id.progress here and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
