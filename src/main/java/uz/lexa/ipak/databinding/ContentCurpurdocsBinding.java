/*
 * Binds the content_curpurdocs layout. inflate inflates it and hands the root to bind, which finds
 * six required child views by id and wraps them together with the root LinearLayout. The lookups
 * run in order, and the first id that is not found ends the search with a NullPointerException
 * that names it.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import uz.lexa.ipak.R;

public final class ContentCurpurdocsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from the id floating_action_button rather than from the field name; bind holds that
   * id reference.
   */
  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final RecyclerView lvDocuments;

  @NonNull
  public final ProgressBar progress;

  /**
   * SwipyRefreshLayout comes from an external library imported above, so that library must be on
   * the classpath for this class and its layout to load.
   */
  @NonNull
  public final SwipyRefreshLayout swipyrefreshlayout;

  @NonNull
  public final TextView tvLastDocumentsUpdate;

  @NonNull
  public final TextView tvNoDocuments;

  /**
   * Private, so instances come only from bind, after every view passed in has been checked to be
   * non-null.
   */
  private ContentCurpurdocsBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton floatingActionButton, @NonNull RecyclerView lvDocuments,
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
  public static ContentCurpurdocsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCurpurdocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the inflated root, not parent, is returned and
    // given to bind; when requested, addView attaches it afterwards.
    View root = inflater.inflate(R.layout.content_curpurdocs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the six ids in declaration order; if, say, progress is absent, id still holds
   * R.id.progress when the block is left, so the message names progress and the last three ids are
   * never searched.
   */
  @NonNull
  public static ContentCurpurdocsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.floating_action_button;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.lvDocuments;
      RecyclerView lvDocuments = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast last; a root that is not a LinearLayout throws ClassCastException.
      return new ContentCurpurdocsBinding((LinearLayout) rootView, floatingActionButton,
          lvDocuments, progress, swipyrefreshlayout, tvLastDocumentsUpdate, tvNoDocuments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
