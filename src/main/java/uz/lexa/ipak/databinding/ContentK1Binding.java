/*
 * Binds the content_k1 layout, a LinearLayout root with a ListView, a ProgressBar, a
 * SwipyRefreshLayout and two TextViews. Callers obtain an instance through inflate or bind. bind
 * looks up all five children in order and builds the instance only if each is present; the first
 * absent one ends the process with a NullPointerException naming its ID.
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

/**
 * Final fields set once by the private constructor, so each view reference stays fixed for the
 * life of the binding.
 */
public final class ContentK1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private ContentK1Binding(@NonNull LinearLayout rootView, @NonNull ListView lvDocuments,
      @NonNull ProgressBar progress, @NonNull SwipyRefreshLayout swipyrefreshlayout,
      @NonNull TextView tvLastDocumentsUpdate, @NonNull TextView tvNoDocuments) {
    this.rootView = rootView;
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
  public static ContentK1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentK1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields matching layout params; the explicit
    // addView below then attaches once, and needs a non-null parent.
    View root = inflater.inflate(R.layout.content_k1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentK1Binding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Order of lookups sets which ID is reported: lvDocuments, progress, swipyrefreshlayout,
    // tvLastDocumentsUpdate, then tvNoDocuments.
    missingId: {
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

      // Throws ClassCastException if the root is not a LinearLayout, even though all five children
      // were found.
      return new ContentK1Binding((LinearLayout) rootView, lvDocuments, progress,
          swipyrefreshlayout, tvLastDocumentsUpdate, tvNoDocuments);
    }
    // id holds the ID of the failed lookup; for example, a layout lacking tvNoDocuments reports
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
