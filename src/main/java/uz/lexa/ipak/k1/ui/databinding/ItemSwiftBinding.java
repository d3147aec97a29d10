/*
 * Binds the item_swift layout, a LinearLayout row that holds a checkbox, a divider, an inner
 * llLine layout and six TextViews for a document's date, name, number, purpose, state and sum.
 * Both inflate methods inflate without attaching, add the root to the parent only when asked, and
 * then call bind. bind finds the nine required children in a fixed order and builds the binding
 * only when all of them exist. Otherwise it throws NullPointerException naming the first missing
 * ID.
 */
package uz.lexa.ipak.k1.ui.databinding;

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

import com.google.android.material.divider.MaterialDivider;

import uz.lexa.ipak.k1.ui.R;

@SuppressWarnings("rawtypes")
public final class ItemSwiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final MaterialDivider divider;

  /**
   * This is an inner LinearLayout, separate from the root row.
   */
  @NonNull
  public final LinearLayout llLine;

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
   * This constructor is private, so a binding exists only after bind has found every field's view.
   */
  private ItemSwiftBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull MaterialDivider divider, @NonNull LinearLayout llLine, @NonNull TextView tvDocDate,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvPurpose,
      @NonNull TextView tvState, @NonNull TextView tvSumma) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.divider = divider;
    this.llLine = llLine;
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
  public static ItemSwiftBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach gives a detached row without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets attachToParent alone decide attachment.
    View root = inflater.inflate(R.layout.item_swift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each lookup sets id first, so after a break id names the view that failed. For example, if
    // tvDocDate is absent the message names tvDocDate, and tvName through tvSumma are never looked
    // up.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.llLine;
      // A lookup can succeed only if the found view's type matches the declared field type.
      LinearLayout llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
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

      // tvSumma is the last lookup, so reaching the return below means all nine views exist.
      id = R.id.tvSumma;
      TextView tvSumma = ViewBindings.findChildViewById(rootView, id);
      if (tvSumma == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ItemSwiftBinding((LinearLayout) rootView, checkBox, divider, llLine, tvDocDate,
          tvName, tvNum, tvPurpose, tvState, tvSumma);
    }
    // getResourceName turns the numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
