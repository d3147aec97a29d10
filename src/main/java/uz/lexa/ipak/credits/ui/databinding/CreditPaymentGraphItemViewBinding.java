/*
 * Binds a credit payment schedule row layout to typed references to its root and fifteen child
 * views. inflate() builds the layout from a LayoutInflater, optionally adds it to a parent, and
 * hands the root to bind(). bind() finds each child by id in a fixed order and either builds the
 * binding or throws on the first id it cannot find. Once built, the object only holds the view
 * references, and callers reach the views through the public fields and getRoot().
 */
package uz.lexa.ipak.credits.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import uz.lexa.ipak.credits.ui.R;

public final class CreditPaymentGraphItemViewBinding implements ViewBinding {
  /**
   * The inflated layout's root, exposed only through getRoot() with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final ImageView expandMore;

  @NonNull
  public final TextView interestAmount;

  @NonNull
  public final TextView interestAmountText;

  @NonNull
  public final TextView leftoverAmount;

  @NonNull
  public final TextView leftoverAmountText;

  @NonNull
  public final TextView mainAmount;

  @NonNull
  public final TextView mainAmountText;

  @NonNull
  public final TextView overdueAmount;

  @NonNull
  public final TextView overdueAmountText;

  @NonNull
  public final TextView paymentDate;

  @NonNull
  public final TextView paymentPlan;

  @NonNull
  public final TextView paymentPlanText;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final TextView totalAmount;

  private CreditPaymentGraphItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider divider, @NonNull ImageView expandMore,
      @NonNull TextView interestAmount, @NonNull TextView interestAmountText,
      @NonNull TextView leftoverAmount, @NonNull TextView leftoverAmountText,
      @NonNull TextView mainAmount, @NonNull TextView mainAmountText,
      @NonNull TextView overdueAmount, @NonNull TextView overdueAmountText,
      @NonNull TextView paymentDate, @NonNull TextView paymentPlan,
      @NonNull TextView paymentPlanText, @NonNull LinearLayout topView,
      @NonNull TextView totalAmount) {
    this.rootView = rootView;
    this.divider = divider;
    this.expandMore = expandMore;
    this.interestAmount = interestAmount;
    this.interestAmountText = interestAmountText;
    this.leftoverAmount = leftoverAmount;
    this.leftoverAmountText = leftoverAmountText;
    this.mainAmount = mainAmount;
    this.mainAmountText = mainAmountText;
    this.overdueAmount = overdueAmount;
    this.overdueAmountText = overdueAmountText;
    this.paymentDate = paymentDate;
    this.paymentPlan = paymentPlan;
    this.paymentPlanText = paymentPlanText;
    this.topView = topView;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static CreditPaymentGraphItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditPaymentGraphItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while leaving the view detached, so the binding decides attachment on the next lines.
    View root = inflater.inflate(R.layout.credit_payment_graph_item_view, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditPaymentGraphItemViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each failed lookup breaks out of this block to the error path below; control cannot fall off
    // the end of the block because its last statement returns.
    missingId: {
      // Lookups run in this order, so if several views are missing only the first one, starting
      // with the divider, is reported.
      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.expand_more;
      ImageView expandMore = ViewBindings.findChildViewById(rootView, id);
      if (expandMore == null) {
        break missingId;
      }

      id = R.id.interest_amount;
      TextView interestAmount = ViewBindings.findChildViewById(rootView, id);
      if (interestAmount == null) {
        break missingId;
      }

      id = R.id.interest_amount_text;
      TextView interestAmountText = ViewBindings.findChildViewById(rootView, id);
      if (interestAmountText == null) {
        break missingId;
      }

      id = R.id.leftover_amount;
      TextView leftoverAmount = ViewBindings.findChildViewById(rootView, id);
      if (leftoverAmount == null) {
        break missingId;
      }

      id = R.id.leftover_amount_text;
      TextView leftoverAmountText = ViewBindings.findChildViewById(rootView, id);
      if (leftoverAmountText == null) {
        break missingId;
      }

      id = R.id.main_amount;
      TextView mainAmount = ViewBindings.findChildViewById(rootView, id);
      if (mainAmount == null) {
        break missingId;
      }

      id = R.id.main_amount_text;
      TextView mainAmountText = ViewBindings.findChildViewById(rootView, id);
      if (mainAmountText == null) {
        break missingId;
      }

      id = R.id.overdue_amount;
      TextView overdueAmount = ViewBindings.findChildViewById(rootView, id);
      if (overdueAmount == null) {
        break missingId;
      }

      id = R.id.overdue_amount_text;
      TextView overdueAmountText = ViewBindings.findChildViewById(rootView, id);
      if (overdueAmountText == null) {
        break missingId;
      }

      id = R.id.payment_date;
      TextView paymentDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentDate == null) {
        break missingId;
      }

      id = R.id.payment_plan;
      TextView paymentPlan = ViewBindings.findChildViewById(rootView, id);
      if (paymentPlan == null) {
        break missingId;
      }

      id = R.id.payment_plan_text;
      TextView paymentPlanText = ViewBindings.findChildViewById(rootView, id);
      if (paymentPlanText == null) {
        break missingId;
      }

      id = R.id.topView;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view whose root is another type throws
      // ClassCastException even when all children are found.
      return new CreditPaymentGraphItemViewBinding((ConstraintLayout) rootView, divider,
          expandMore, interestAmount, interestAmountText, leftoverAmount, leftoverAmountText,
          mainAmount, mainAmountText, overdueAmount, overdueAmountText, paymentDate, paymentPlan,
          paymentPlanText, topView, totalAmount);
    }
    // Turns the failed numeric id back into its resource name so the message shows a readable name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying that name, and no partial binding
    // is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
