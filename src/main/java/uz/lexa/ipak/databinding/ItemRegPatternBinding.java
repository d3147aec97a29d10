/*
 * Binds the item_reg_pattern layout to eight TextViews under a LinearLayout root. The two inflate
 * overloads build the view tree and forward it to bind, which is also the entry point for views
 * inflated elsewhere. bind resolves every child by ID in a fixed order and throws on the first
 * missing one, so a returned binding always holds eight non-null views. The private constructor
 * only stores what bind found, and getRoot exposes the root.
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

public final class ItemRegPatternBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPurpose;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSumma;

  @NonNull
  public final TextView tvToDate;

  /**
   * Only bind calls this, and it has already confirmed that every argument is non-null.
   */
  private ItemRegPatternBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCDate,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvPeriod,
      @NonNull TextView tvPurpose, @NonNull TextView tvState, @NonNull TextView tvSumma,
      @NonNull TextView tvToDate) {
    this.rootView = rootView;
    this.tvCDate = tvCDate;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPeriod = tvPeriod;
    this.tvPurpose = tvPurpose;
    this.tvState = tvState;
    this.tvSumma = tvSumma;
    this.tvToDate = tvToDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegPatternBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attaching, leaving the root without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added by hand below, so bind
    // receives the layout root itself in both cases.
    View root = inflater.inflate(R.layout.item_reg_pattern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegPatternBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is tvCDate, tvName, tvNum, tvPeriod, tvPurpose, tvState, tvSumma, tvToDate. For
    // instance, a layout lacking tvPeriod passes three lookups, fails the fourth and reports
    // tvPeriod without checking the remaining four.
    missingId: {
      id = R.id.tvCDate;
      TextView tvCDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCDate == null) {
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

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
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

      id = R.id.tvToDate;
      TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ItemRegPatternBinding((LinearLayout) rootView, tvCDate, tvName, tvNum, tvPeriod,
          tvPurpose, tvState, tvSumma, tvToDate);
    }
    // getResourceName maps the stored id to its package:type/entry form, which is what appears
    // after the colon in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
