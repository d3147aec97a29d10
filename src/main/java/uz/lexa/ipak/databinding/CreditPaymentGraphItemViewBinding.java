/*
 * Holds typed references to the views of the credit_payment_graph_item_view layout, so callers
 * reach its date, plan, amount, divider and expand views without repeated id lookups. Both inflate
 * overloads create the view tree and pass its root to bind. bind finds fifteen required children
 * by id in a fixed order and builds the instance through the private constructor only when all
 * fifteen are present. A lookup that returns null stops bind and raises an exception naming that
 * view's resource, so no instance ever holds a null field.
 */
package uz.lexa.ipak.databinding;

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

import uz.lexa.ipak.R;

public final class CreditPaymentGraphItemViewBinding implements ViewBinding {
  /**
   * bind casts the root view to ConstraintLayout, so the layout's root element must be of that
   * type.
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

  /**
   * Private, so an instance can only come from bind, which passes only views it has already
   * checked for null.
   */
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

  /**
   * Returns the exact view bind received. After inflate with attachToParent true it already has a
   * parent, and adding it to another layout then throws IllegalStateException.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout params of the root element are not resolved against any container,
   * and the root stays detached until the caller adds it.
   */
  @NonNull
  public static CreditPaymentGraphItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditPaymentGraphItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; a non-null parent only supplies the root's layout params.
    // Attaching is done separately below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.credit_payment_graph_item_view, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException, so callers
    // that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree already inflated from this layout, and each call looks up all fifteen
   * children again.
   */
  @NonNull
  public static CreditPaymentGraphItemViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported in the exception.
    int id;
    // Only the first absent view in this order is reported, even when several are absent.
    missingId: {
      // id is set before each lookup so that, at a break, it still holds the id that failed. For
      // example, if paymentDate is not found, id is R.id.payment_date at the break, the message
      // names that resource, and the ten views found before it are dropped.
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

      // The result is cast to LinearLayout on assignment, so a view of another class under this id
      // throws ClassCastException instead of breaking out.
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

      // This cast throws ClassCastException if the root is not a ConstraintLayout, even after
      // every child was found.
      return new CreditPaymentGraphItemViewBinding((ConstraintLayout) rootView, divider, expandMore,
          interestAmount, interestAmountText, leftoverAmount, leftoverAmountText, mainAmount,
          mainAmountText, overdueAmount, overdueAmountText, paymentDate, paymentPlan,
          paymentPlanText, topView, totalAmount);
    }
    // Turns the failing int id into its full package:type/entry resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught here, so it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
