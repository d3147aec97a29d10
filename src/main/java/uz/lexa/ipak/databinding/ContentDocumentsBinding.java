/*
 * Binds the seven child views of the content_documents layout, a ListView, a FloatingActionButton,
 * a SpeedDialOverlayLayout, a ProgressBar, a SwipyRefreshLayout and two TextViews, to typed fields
 * under a LinearLayout root. Both inflate methods end in bind, which finds each child by id in a
 * fixed order and builds an instance only when all are present; otherwise it throws a
 * NullPointerException naming the first id not found.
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
import com.leinardi.android.speeddial.SpeedDialOverlayLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import uz.lexa.ipak.R;

public final class ContentDocumentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.floating_action_button; the field is the camel-case form of that id.
   */
  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final ListView lvDocuments;

  @NonNull
  public final SpeedDialOverlayLayout overlay;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwipyRefreshLayout swipyrefreshlayout;

  @NonNull
  public final TextView tvLastDocumentsUpdate;

  @NonNull
  public final TextView tvNoDocuments;

  private ContentDocumentsBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton floatingActionButton, @NonNull ListView lvDocuments,
      @NonNull SpeedDialOverlayLayout overlay, @NonNull ProgressBar progress,
      @NonNull SwipyRefreshLayout swipyrefreshlayout, @NonNull TextView tvLastDocumentsUpdate,
      @NonNull TextView tvNoDocuments) {
    this.rootView = rootView;
    this.floatingActionButton = floatingActionButton;
    this.lvDocuments = lvDocuments;
    this.overlay = overlay;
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
  public static ContentDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout params; the explicit
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.content_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDocumentsBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block with id still set to it, skipping the constructor
    // and reaching the exception below.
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

      id = R.id.overlay;
      SpeedDialOverlayLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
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

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ContentDocumentsBinding((LinearLayout) rootView, floatingActionButton, lvDocuments,
          overlay, progress, swipyrefreshlayout, tvLastDocumentsUpdate, tvNoDocuments);
    }
    // Converts the failed numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
