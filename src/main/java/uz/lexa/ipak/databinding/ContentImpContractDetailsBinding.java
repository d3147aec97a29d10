/*
 * Binds the content_imp_contract_details layout: a LinearLayout root, one ScrollView and eight
 * LinearLayout and TextView pairs whose names share a suffix. inflate builds the view tree and
 * passes its root to bind. bind resolves all seventeen children in a fixed order, ScrollView
 * first, then the eight LinearLayouts, then the eight TextViews. An instance exists only if every
 * lookup succeeds; otherwise a NullPointerException reports the first missing ID, and nothing is
 * returned.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.R;

/**
 * Every field is final and non-null once built, so holders of this binding can use the views
 * without null checks.
 */
public final class ContentImpContractDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView contractDetailsForm;

  /**
   * Field names are camelCase forms of snake_case resource IDs; for example, ll_imp_payment_ref
   * becomes llImpPaymentRef. The spelling of each ID is kept exactly, as in llImpDeclaraion.
   */
  @NonNull
  public final LinearLayout llImpContract;

  @NonNull
  public final LinearLayout llImpContractAgreement;

  @NonNull
  public final LinearLayout llImpDeclaraion;

  @NonNull
  public final LinearLayout llImpFund;

  @NonNull
  public final LinearLayout llImpPayment;

  @NonNull
  public final LinearLayout llImpPaymentRef;

  @NonNull
  public final LinearLayout llImpSpesification;

  @NonNull
  public final LinearLayout llImpTransfer;

  @NonNull
  public final TextView tvImpContract;

  @NonNull
  public final TextView tvImpContractAgreement;

  @NonNull
  public final TextView tvImpDeclaraion;

  @NonNull
  public final TextView tvImpFund;

  @NonNull
  public final TextView tvImpPayment;

  @NonNull
  public final TextView tvImpPaymentRef;

  @NonNull
  public final TextView tvImpSpesification;

  @NonNull
  public final TextView tvImpTransfer;

  /**
   * Private, so the only way in is bind, which checks each argument before this runs.
   */
  private ContentImpContractDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView contractDetailsForm, @NonNull LinearLayout llImpContract,
      @NonNull LinearLayout llImpContractAgreement, @NonNull LinearLayout llImpDeclaraion,
      @NonNull LinearLayout llImpFund, @NonNull LinearLayout llImpPayment,
      @NonNull LinearLayout llImpPaymentRef, @NonNull LinearLayout llImpSpesification,
      @NonNull LinearLayout llImpTransfer, @NonNull TextView tvImpContract,
      @NonNull TextView tvImpContractAgreement, @NonNull TextView tvImpDeclaraion,
      @NonNull TextView tvImpFund, @NonNull TextView tvImpPayment,
      @NonNull TextView tvImpPaymentRef, @NonNull TextView tvImpSpesification,
      @NonNull TextView tvImpTransfer) {
    this.rootView = rootView;
    this.contractDetailsForm = contractDetailsForm;
    this.llImpContract = llImpContract;
    this.llImpContractAgreement = llImpContractAgreement;
    this.llImpDeclaraion = llImpDeclaraion;
    this.llImpFund = llImpFund;
    this.llImpPayment = llImpPayment;
    this.llImpPaymentRef = llImpPaymentRef;
    this.llImpSpesification = llImpSpesification;
    this.llImpTransfer = llImpTransfer;
    this.tvImpContract = tvImpContract;
    this.tvImpContractAgreement = tvImpContractAgreement;
    this.tvImpDeclaraion = tvImpDeclaraion;
    this.tvImpFund = tvImpFund;
    this.tvImpPayment = tvImpPayment;
    this.tvImpPaymentRef = tvImpPaymentRef;
    this.tvImpSpesification = tvImpSpesification;
    this.tvImpTransfer = tvImpTransfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentImpContractDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left without a parent or layout params from one; the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentImpContractDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params for that parent without attaching it,
    // so the explicit addView below is the only attach.
    View root = inflater.inflate(R.layout.content_imp_contract_details, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentImpContractDetailsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Each break leaves id set to the lookup that failed. Because lookups run in declaration
    // order, a layout missing both ll_imp_fund and tv_imp_fund reports ll_imp_fund.
    missingId: {
      id = R.id.contract_details_form;
      // findChildViewById searches beneath the root and skips the root itself, so the root cannot
      // satisfy any of these IDs.
      ScrollView contractDetailsForm = ViewBindings.findChildViewById(rootView, id);
      if (contractDetailsForm == null) {
        break missingId;
      }

      id = R.id.ll_imp_contract;
      LinearLayout llImpContract = ViewBindings.findChildViewById(rootView, id);
      if (llImpContract == null) {
        break missingId;
      }

      id = R.id.ll_imp_contract_agreement;
      LinearLayout llImpContractAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llImpContractAgreement == null) {
        break missingId;
      }

      id = R.id.ll_imp_declaraion;
      LinearLayout llImpDeclaraion = ViewBindings.findChildViewById(rootView, id);
      if (llImpDeclaraion == null) {
        break missingId;
      }

      id = R.id.ll_imp_fund;
      LinearLayout llImpFund = ViewBindings.findChildViewById(rootView, id);
      if (llImpFund == null) {
        break missingId;
      }

      id = R.id.ll_imp_payment;
      LinearLayout llImpPayment = ViewBindings.findChildViewById(rootView, id);
      if (llImpPayment == null) {
        break missingId;
      }

      id = R.id.ll_imp_payment_ref;
      LinearLayout llImpPaymentRef = ViewBindings.findChildViewById(rootView, id);
      if (llImpPaymentRef == null) {
        break missingId;
      }

      id = R.id.ll_imp_spesification;
      LinearLayout llImpSpesification = ViewBindings.findChildViewById(rootView, id);
      if (llImpSpesification == null) {
        break missingId;
      }

      id = R.id.ll_imp_transfer;
      LinearLayout llImpTransfer = ViewBindings.findChildViewById(rootView, id);
      if (llImpTransfer == null) {
        break missingId;
      }

      id = R.id.tv_imp_contract;
      TextView tvImpContract = ViewBindings.findChildViewById(rootView, id);
      if (tvImpContract == null) {
        break missingId;
      }

      id = R.id.tv_imp_contract_agreement;
      TextView tvImpContractAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvImpContractAgreement == null) {
        break missingId;
      }

      id = R.id.tv_imp_declaraion;
      TextView tvImpDeclaraion = ViewBindings.findChildViewById(rootView, id);
      if (tvImpDeclaraion == null) {
        break missingId;
      }

      id = R.id.tv_imp_fund;
      TextView tvImpFund = ViewBindings.findChildViewById(rootView, id);
      if (tvImpFund == null) {
        break missingId;
      }

      id = R.id.tv_imp_payment;
      TextView tvImpPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvImpPayment == null) {
        break missingId;
      }

      id = R.id.tv_imp_payment_ref;
      TextView tvImpPaymentRef = ViewBindings.findChildViewById(rootView, id);
      if (tvImpPaymentRef == null) {
        break missingId;
      }

      id = R.id.tv_imp_spesification;
      TextView tvImpSpesification = ViewBindings.findChildViewById(rootView, id);
      if (tvImpSpesification == null) {
        break missingId;
      }

      id = R.id.tv_imp_transfer;
      TextView tvImpTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvImpTransfer == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a LinearLayout, even if all
      // seventeen children were found.
      return new ContentImpContractDetailsBinding((LinearLayout) rootView, contractDetailsForm,
          llImpContract, llImpContractAgreement, llImpDeclaraion, llImpFund, llImpPayment,
          llImpPaymentRef, llImpSpesification, llImpTransfer, tvImpContract, tvImpContractAgreement,
          tvImpDeclaraion, tvImpFund, tvImpPayment, tvImpPaymentRef, tvImpSpesification,
          tvImpTransfer);
    }
    // getResourceName gives the full name for the numeric ID, so the error shows, for example,
    // ll_imp_transfer rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
