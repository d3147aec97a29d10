/*
 * Binds the item_courses layout to a holder for its four required TextViews and the LinearLayout
 * at its root. The inflate overloads build the view tree and delegate to bind, which resolves each
 * child by id in a fixed order. bind either returns a fully filled holder or throws on the first
 * child it cannot find, so the public fields can be used without null checks.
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

import uz.lexa.ipak.R;

public final class ItemCoursesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValuta;

  private ItemCoursesBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChange,
      @NonNull TextView tvCourse, @NonNull TextView tvName, @NonNull TextView tvValuta) {
    this.rootView = rootView;
    this.tvChange = tvChange;
    this.tvCourse = tvCourse;
    this.tvName = tvName;
    this.tvValuta = tvValuta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the view. Any attaching is left to the
    // addView call below, which fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoursesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvCourse;
      TextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvValuta;
      TextView tvValuta = ViewBindings.findChildViewById(rootView, id);
      if (tvValuta == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, matching the type getRoot
      // returns.
      return new ItemCoursesBinding((LinearLayout) rootView, tvChange, tvCourse, tvName, tvValuta);
    }
    // Runs only after a break, with id set to the id of the first view found missing. If tvChange
    // and tvCourse are present but tvName is not, the message names tvName, and tvValuta is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
