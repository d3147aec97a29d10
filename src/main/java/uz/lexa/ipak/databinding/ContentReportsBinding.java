/*
 * Wraps the views of the content_reports layout so callers get typed references without repeated
 * lookups. Either inflate overload builds the view tree and passes it to bind, and bind can also
 * be called directly on a tree that is already inflated. bind finds the floating button, the
 * swipe-menu list and the empty-state text by ID, then stores them in final fields. getRoot
 * returns the LinearLayout at the top of the layout.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import uz.lexa.ipak.R;

/**
 * A view binding for the {@link uz.lexa.ipak.R.layout#content_reports}
 * layout resource. Instances of this class hold direct references to members
 * of the layout's views.
 */
public final class ContentReportsBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to LinearLayout, so a layout whose top
   * element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final SwipeMenuListView lvReports;

  @NonNull
  public final TextView tvNoReports;

  private ContentReportsBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton floatingActionButton,
      @NonNull SwipeMenuListView lvReports, @NonNull TextView tvNoReports) {
    this.rootView = rootView;
    this.floatingActionButton = floatingActionButton;
    this.lvReports = lvReports;
    this.tvNoReports = tvNoReports;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for the parent's type,
    // while the attach itself happens in addView below. If attachToParent is true, parent must not
    // be null, or that call fails.
    View root = inflater.inflate(R.layout.content_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentReportsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so breaking out of this block leaves it at the first view
    // not found. The exception below names that view.
    missingId: {
      id = R.id.floating_action_button;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.lvReports;
      SwipeMenuListView lvReports = ViewBindings.findChildViewById(rootView, id);
      if (lvReports == null) {
        break missingId;
      }

      id = R.id.tvNoReports;
      TextView tvNoReports = ViewBindings.findChildViewById(rootView, id);
      if (tvNoReports == null) {
        break missingId;
      }

      return new ContentReportsBinding((LinearLayout) rootView, floatingActionButton, lvReports,
          tvNoReports);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
