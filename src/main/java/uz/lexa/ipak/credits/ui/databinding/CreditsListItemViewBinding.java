/*
 * Binds a credits list row, a ConstraintLayout holding a divider and two TextViews named key and
 * value, to typed references; bind() looks up the three children in order and either builds the
 * binding or throws, naming the first missing id.
 */
package uz.lexa.ipak.credits.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import uz.lexa.ipak.credits.ui.R;

public final class CreditsListItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final TextView key;

  @NonNull
  public final TextView value;

  private CreditsListItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider divider, @NonNull TextView key, @NonNull TextView value) {
    this.rootView = rootView;
    this.divider = divider;
    this.key = key;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditsListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditsListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only shapes layout params; attachment is done
    // by hand below when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.credits_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditsListItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out here, leaving id set to the view that was not found.
    missingId: {
      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.key;
      TextView key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a ConstraintLayout or the
      // cast throws.
      return new CreditsListItemViewBinding((ConstraintLayout) rootView, divider, key, value);
    }
    // getResourceName converts the stored id into its name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
