/*
 * Binds the item_pat layout to a CheckBox and four TextViews under a LinearLayout root. Either
 * inflate overload builds the tree and calls bind. bind locates each child by ID and throws naming
 * the first one that is absent; otherwise it passes all five to the private constructor. The
 * fields are public and final, so callers read and update the views, including the checkbox state,
 * directly through the binding.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.R;

public final class ItemPatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only child that is not a TextView, and bind looks it up before any of the others.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPattern;

  @NonNull
  public final TextView tvPurpose;

  @NonNull
  public final TextView tvSumma;

  private ItemPatBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView tvName, @NonNull TextView tvPattern, @NonNull TextView tvPurpose,
      @NonNull TextView tvSumma) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.tvName = tvName;
    this.tvPattern = tvPattern;
    this.tvPurpose = tvPurpose;
    this.tvSumma = tvSumma;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached item with no parent, so the root carries no container layout parameters
    // until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if tvPattern is missing, checkBox and tvName are found and the third lookup
    // returns null. id still equals R.id.tvPattern, so the exception names that ID, and tvPurpose
    // and tvSumma are never searched.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPattern;
      TextView tvPattern = ViewBindings.findChildViewById(rootView, id);
      if (tvPattern == null) {
        break missingId;
      }

      id = R.id.tvPurpose;
      TextView tvPurpose = ViewBindings.findChildViewById(rootView, id);
      if (tvPurpose == null) {
        break missingId;
      }

      id = R.id.tvSumma;
      TextView tvSumma = ViewBindings.findChildViewById(rootView, id);
      if (tvSumma == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if bind is given a view whose own class
      // is not LinearLayout.
      return new ItemPatBinding((LinearLayout) rootView, checkBox, tvName, tvPattern, tvPurpose,
          tvSumma);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
