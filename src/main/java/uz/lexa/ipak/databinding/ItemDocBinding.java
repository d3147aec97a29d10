/*
 * Binds the item_doc layout to a holder for one required CheckBox, six required TextViews and the
 * LinearLayout root. Both inflate overloads end in bind, which looks up each child by id, stops
 * with an exception at the first one missing, and otherwise passes all seven to the private
 * constructor. The resulting fields are final and non-null, so callers can set text and read the
 * check state directly.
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

public final class ItemDocBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView tvDocDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPurpose;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSumma;

  /**
   * The private constructor only stores its arguments, so it relies on bind to have resolved every
   * view. Its parameter order must match the call in bind, because same-typed arguments swapped
   * there would still compile.
   */
  private ItemDocBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView tvDocDate, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvPurpose, @NonNull TextView tvState, @NonNull TextView tvSumma) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.tvDocDate = tvDocDate;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPurpose = tvPurpose;
    this.tvState = tvState;
    this.tvSumma = tvSumma;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here, so parent contributes only layout parameters. Attachment
    // is done by addView when requested, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its id.
    int id;
    missingId: {
      // The lookup order runs checkBox first and tvSumma last, and it decides which id is reported
      // when several views are missing.
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tvDocDate;
      TextView tvDocDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDocDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPurpose;
      TextView tvPurpose = ViewBindings.findChildViewById(rootView, id);
      if (tvPurpose == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvSumma;
      TextView tvSumma = ViewBindings.findChildViewById(rootView, id);
      if (tvSumma == null) {
        break missingId;
      }

      // Runs only when every lookup found its view. The cast means the layout root must be a
      // LinearLayout.
      return new ItemDocBinding((LinearLayout) rootView, checkBox, tvDocDate, tvName, tvNum,
          tvPurpose, tvState, tvSumma);
    }
    // Reached solely by a break, so id is the first missing id. If checkBox through tvNum are
    // present but tvPurpose is absent, the message names tvPurpose, and tvState and tvSumma are
    // not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
