/*
 * Binds the main credit summary card layout to references to its root and fifteen child views,
 * among them agreement, contract, date, interest and payment text views and several LinearLayout
 * boxes. inflate() creates the layout from a LayoutInflater and passes the root to bind(), which
 * checks each child id in a fixed order. The first id with no matching view stops the lookups and
 * ends in an exception. Otherwise all views go to the private constructor and are exposed as
 * public final fields.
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

/**
 * Holds only view references and does no work after construction, so one instance stays tied to
 * the single layout it was bound to.
 */
public final class CreditsMainContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout agreementBox;

  @NonNull
  public final TextView agreementNumber;

  @NonNull
  public final LinearLayout amountBox;

  @NonNull
  public final TextView closeDate;

  @NonNull
  public final LinearLayout closeDateBox;

  @NonNull
  public final TextView contractNumber;

  @NonNull
  public final LinearLayout contractNumberBox;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final LinearLayout interestBox;

  @NonNull
  public final TextView interestRate;

  @NonNull
  public final TextView interestRateKey;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final TextView openDate;

  @NonNull
  public final LinearLayout openDateBox;

  @NonNull
  public final TextView payment;

  /**
   * Only bind() calls this, and only after every lookup returned a non-null view.
   */
  private CreditsMainContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout agreementBox, @NonNull TextView agreementNumber,
      @NonNull LinearLayout amountBox, @NonNull TextView closeDate,
      @NonNull LinearLayout closeDateBox, @NonNull TextView contractNumber,
      @NonNull LinearLayout contractNumberBox, @NonNull MaterialDivider divider,
      @NonNull LinearLayout interestBox, @NonNull TextView interestRate,
      @NonNull TextView interestRateKey, @NonNull ImageView nextIcon, @NonNull TextView openDate,
      @NonNull LinearLayout openDateBox, @NonNull TextView payment) {
    this.rootView = rootView;
    this.agreementBox = agreementBox;
    this.agreementNumber = agreementNumber;
    this.amountBox = amountBox;
    this.closeDate = closeDate;
    this.closeDateBox = closeDateBox;
    this.contractNumber = contractNumber;
    this.contractNumberBox = contractNumberBox;
    this.divider = divider;
    this.interestBox = interestBox;
    this.interestRate = interestRate;
    this.interestRateKey = interestRateKey;
    this.nextIcon = nextIcon;
    this.openDate = openDate;
    this.openDateBox = openDateBox;
    this.payment = payment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static CreditsMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditsMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only for layout params; attaching is left to the addView below,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.credits_main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditsMainContentBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the error path can read which id was being looked up when
    // it broke out.
    int id;
    // Fifteen lookups run in the order below; the first null one jumps past the return to the
    // error code, so later ids are never checked.
    missingId: {
      id = R.id.agreement_box;
      LinearLayout agreementBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementBox == null) {
        break missingId;
      }

      id = R.id.agreement_number;
      TextView agreementNumber = ViewBindings.findChildViewById(rootView, id);
      if (agreementNumber == null) {
        break missingId;
      }

      id = R.id.amount_box;
      LinearLayout amountBox = ViewBindings.findChildViewById(rootView, id);
      if (amountBox == null) {
        break missingId;
      }

      id = R.id.close_date;
      TextView closeDate = ViewBindings.findChildViewById(rootView, id);
      if (closeDate == null) {
        break missingId;
      }

      id = R.id.close_date_box;
      LinearLayout closeDateBox = ViewBindings.findChildViewById(rootView, id);
      if (closeDateBox == null) {
        break missingId;
      }

      id = R.id.contract_number;
      TextView contractNumber = ViewBindings.findChildViewById(rootView, id);
      if (contractNumber == null) {
        break missingId;
      }

      id = R.id.contract_number_box;
      LinearLayout contractNumberBox = ViewBindings.findChildViewById(rootView, id);
      if (contractNumberBox == null) {
        break missingId;
      }

      // R.id.divider is the same id used by the other credit row layouts; the search is limited to
      // this root's children, so views in those layouts never match here.
      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.interest_box;
      LinearLayout interestBox = ViewBindings.findChildViewById(rootView, id);
      if (interestBox == null) {
        break missingId;
      }

      id = R.id.interest_rate;
      TextView interestRate = ViewBindings.findChildViewById(rootView, id);
      if (interestRate == null) {
        break missingId;
      }

      id = R.id.interest_rate_key;
      TextView interestRateKey = ViewBindings.findChildViewById(rootView, id);
      if (interestRateKey == null) {
        break missingId;
      }

      // nextIcon is the only ImageView looked up, so a view of another class under this id would
      // fail the cast at assignment.
      id = R.id.nextIcon;
      ImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.open_date;
      TextView openDate = ViewBindings.findChildViewById(rootView, id);
      if (openDate == null) {
        break missingId;
      }

      id = R.id.open_date_box;
      LinearLayout openDateBox = ViewBindings.findChildViewById(rootView, id);
      if (openDateBox == null) {
        break missingId;
      }

      id = R.id.payment;
      TextView payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view with another root type throws
      // ClassCastException even when every child is present.
      return new CreditsMainContentBinding((ConstraintLayout) rootView, agreementBox,
          agreementNumber, amountBox, closeDate, closeDateBox, contractNumber, contractNumberBox,
          divider, interestBox, interestRate, interestRateKey, nextIcon, openDate, openDateBox,
          payment);
    }
    // Maps the failing id to its resource name for the message; the NullPointerException below
    // ends bind() without a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
