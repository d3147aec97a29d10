/*
 * Binds the content_courses layout to three typed fields: a list, a progress bar and a date text.
 * The layout is inflated through inflate, or an existing root is handed to bind. bind fetches the
 * three children in order and fails on the first one it cannot find. The root must be a
 * LinearLayout.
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

import uz.lexa.ipak.R;

public final class ContentCoursesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvCourses;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvDate;

  /**
   * Private, so that instances come only from bind, after all three views have been found
   * non-null.
   */
  private ContentCoursesBinding(@NonNull LinearLayout rootView, @NonNull ListView lvCourses,
      @NonNull ProgressBar progress, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.lvCourses = lvCourses;
    this.progress = progress;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root itself; the parent only
    // supplies layout params, and the optional attach happens next.
    View root = inflater.inflate(R.layout.content_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCoursesBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block early skips the constructor call and falls through to the error
    // below. id then still holds the lookup that failed.
    missingId: {
      id = R.id.lvCourses;
      ListView lvCourses = ViewBindings.findChildViewById(rootView, id);
      if (lvCourses == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // If the layout's top-level element is not a LinearLayout, this cast throws
      // ClassCastException instead of the missing-view error.
      return new ContentCoursesBinding((LinearLayout) rootView, lvCourses, progress, tvDate);
    }
    // Reached only through a break; id names the first of lvCourses, progress and tvDate that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
