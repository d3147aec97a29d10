/*
 * Binds the views of an inflated payment row to typed fields, so callers can fill them without
 * repeated lookups. Callers either call inflate, which inflates
 * R.layout.item_contract_details_payment and hands the root to bind, or call bind directly on a
 * view tree they already have. bind looks up every child by id in a fixed order and stops at the
 * first one it cannot find, throwing a NullPointerException that names that id. Only when all 26
 * views are present does it build the binding through the private constructor. Every reference is
 * final, so a binding stays tied to the tree it was built from.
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

/**
 * Holds one LinearLayout and one TextView per payment attribute, thirteen of each, plus the root;
 * after bind returns, every field is non-null.
 */
public final class ItemContractDetailsPaymentBinding implements ViewBinding {
  /**
   * The inflated top view itself, reachable only through getRoot; bind casts it, so the layout's
   * top view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Row containers, one per attribute, each found under its ll_impPayment_ id during bind.
   */
  @NonNull
  public final LinearLayout llImpPaymentAmount;

  @NonNull
  public final LinearLayout llImpPaymentCurrCode;

  @NonNull
  public final LinearLayout llImpPaymentDocDate;

  @NonNull
  public final LinearLayout llImpPaymentDocNo;

  @NonNull
  public final LinearLayout llImpPaymentFundSourceType;

  @NonNull
  public final LinearLayout llImpPaymentGoodsAmount1;

  @NonNull
  public final LinearLayout llImpPaymentGoodsAmount2;

  @NonNull
  public final LinearLayout llImpPaymentInsTime;

  @NonNull
  public final LinearLayout llImpPaymentSerialNo;

  @NonNull
  public final LinearLayout llImpPaymentServiceAmount1;

  @NonNull
  public final LinearLayout llImpPaymentServiceAmount2;

  @NonNull
  public final LinearLayout llImpPaymentStatus;

  @NonNull
  public final LinearLayout llImpPaymentUserName;

  /**
   * Value views for the same attributes, found under the tv_impPayment_ ids only after all
   * thirteen row containers have been found.
   */
  @NonNull
  public final TextView tvImpPaymentAmount;

  @NonNull
  public final TextView tvImpPaymentCurrCode;

  @NonNull
  public final TextView tvImpPaymentDocDate;

  @NonNull
  public final TextView tvImpPaymentDocNo;

  @NonNull
  public final TextView tvImpPaymentFundSourceType;

  @NonNull
  public final TextView tvImpPaymentGoodsAmount1;

  @NonNull
  public final TextView tvImpPaymentGoodsAmount2;

  @NonNull
  public final TextView tvImpPaymentInsTime;

  @NonNull
  public final TextView tvImpPaymentSerialNo;

  @NonNull
  public final TextView tvImpPaymentServiceAmount1;

  @NonNull
  public final TextView tvImpPaymentServiceAmount2;

  @NonNull
  public final TextView tvImpPaymentStatus;

  @NonNull
  public final TextView tvImpPaymentUserName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor stores them without checking again.
   */
  private ItemContractDetailsPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llImpPaymentAmount, @NonNull LinearLayout llImpPaymentCurrCode,
      @NonNull LinearLayout llImpPaymentDocDate, @NonNull LinearLayout llImpPaymentDocNo,
      @NonNull LinearLayout llImpPaymentFundSourceType,
      @NonNull LinearLayout llImpPaymentGoodsAmount1,
      @NonNull LinearLayout llImpPaymentGoodsAmount2, @NonNull LinearLayout llImpPaymentInsTime,
      @NonNull LinearLayout llImpPaymentSerialNo, @NonNull LinearLayout llImpPaymentServiceAmount1,
      @NonNull LinearLayout llImpPaymentServiceAmount2, @NonNull LinearLayout llImpPaymentStatus,
      @NonNull LinearLayout llImpPaymentUserName, @NonNull TextView tvImpPaymentAmount,
      @NonNull TextView tvImpPaymentCurrCode, @NonNull TextView tvImpPaymentDocDate,
      @NonNull TextView tvImpPaymentDocNo, @NonNull TextView tvImpPaymentFundSourceType,
      @NonNull TextView tvImpPaymentGoodsAmount1, @NonNull TextView tvImpPaymentGoodsAmount2,
      @NonNull TextView tvImpPaymentInsTime, @NonNull TextView tvImpPaymentSerialNo,
      @NonNull TextView tvImpPaymentServiceAmount1, @NonNull TextView tvImpPaymentServiceAmount2,
      @NonNull TextView tvImpPaymentStatus, @NonNull TextView tvImpPaymentUserName) {
    this.rootView = rootView;
    this.llImpPaymentAmount = llImpPaymentAmount;
    this.llImpPaymentCurrCode = llImpPaymentCurrCode;
    this.llImpPaymentDocDate = llImpPaymentDocDate;
    this.llImpPaymentDocNo = llImpPaymentDocNo;
    this.llImpPaymentFundSourceType = llImpPaymentFundSourceType;
    this.llImpPaymentGoodsAmount1 = llImpPaymentGoodsAmount1;
    this.llImpPaymentGoodsAmount2 = llImpPaymentGoodsAmount2;
    this.llImpPaymentInsTime = llImpPaymentInsTime;
    this.llImpPaymentSerialNo = llImpPaymentSerialNo;
    this.llImpPaymentServiceAmount1 = llImpPaymentServiceAmount1;
    this.llImpPaymentServiceAmount2 = llImpPaymentServiceAmount2;
    this.llImpPaymentStatus = llImpPaymentStatus;
    this.llImpPaymentUserName = llImpPaymentUserName;
    this.tvImpPaymentAmount = tvImpPaymentAmount;
    this.tvImpPaymentCurrCode = tvImpPaymentCurrCode;
    this.tvImpPaymentDocDate = tvImpPaymentDocDate;
    this.tvImpPaymentDocNo = tvImpPaymentDocNo;
    this.tvImpPaymentFundSourceType = tvImpPaymentFundSourceType;
    this.tvImpPaymentGoodsAmount1 = tvImpPaymentGoodsAmount1;
    this.tvImpPaymentGoodsAmount2 = tvImpPaymentGoodsAmount2;
    this.tvImpPaymentInsTime = tvImpPaymentInsTime;
    this.tvImpPaymentSerialNo = tvImpPaymentSerialNo;
    this.tvImpPaymentServiceAmount1 = tvImpPaymentServiceAmount1;
    this.tvImpPaymentServiceAmount2 = tvImpPaymentServiceAmount2;
    this.tvImpPaymentStatus = tvImpPaymentStatus;
    this.tvImpPaymentUserName = tvImpPaymentUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached; the
   * caller must add getRoot to a parent itself.
   */
  @NonNull
  public static ItemContractDetailsPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches by hand afterwards, so the inflated
   * LinearLayout comes back rather than the parent, and that is what bind casts. A non-null parent
   * still supplies layout params when attachToParent is false. attachToParent true requires a
   * non-null parent, because addView is called on it.
   */
  @NonNull
  public static ItemContractDetailsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contract_details_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all 26 ids; rootView must also be a LinearLayout, or
   * the cast at the end fails with ClassCastException once every lookup has succeeded.
   */
  @NonNull
  public static ItemContractDetailsPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error code below, with id
    // still set, so the throw is written once instead of 26 times. The block ends in a return, so
    // the code after it runs only through a break.
    missingId: {
      // Lookups run in declaration order, row containers first and then text views, so when
      // several views are absent the error reports the earliest one in this order.
      id = R.id.ll_impPayment_amount;
      LinearLayout llImpPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (llImpPaymentAmount == null) {
        break missingId;
      }

      id = R.id.ll_impPayment_currCode;
      LinearLayout llImpPaymentCurrCode = ViewBindings.findChildViewById(rootView, id);
      if (llImpPaymentCurrCode == null) {
        break missingId;
      }

      id = R.id.ll_impPayment_docDate;
      LinearLayout llImpPaymentDocDate = ViewBindings.findChildViewById(rootView, id);
      if (llImpPaymentDocDate == null) {
        break missingId;
      }

      id = R.id.ll_impPayment_docNo;
      LinearLayout llImpPaymentDocNo = ViewBindings.findChildViewById(rootView, id);
      if (llImpPaymentDocNo == null) {
        break missingId;
      }

      id = R.id.ll_impPayment_fundSourceType;
      LinearLayout llImpPaymentFundSourceType = ViewBindings.findChildViewById(rootView, id);
      if (llImpPaymentFundSourceType == null) {
        break missingId;
      }

      id = R.id.ll_impPayment_goodsAmount1;
      LinearLayout llImpPaymentGoodsAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (llImpPaymentGoodsAmount1 == null) {
        break missingId;
      }

      id = R.id.ll_impPayment_goodsAmount2;
      LinearLayout llImpPaymentGoodsAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (llImpPaymentGoodsAmount2 == null) {
        break missingId;
      }

      id = R.id.ll_impPayment_insTime;
      LinearLayout llImpPaymentInsTime = ViewBindings.findChildViewById(rootView, id);
      if (llImpPaymentInsTime == null) {
        break missingId;
      }

      id = R.id.ll_impPayment_serialNo;
      LinearLayout llImpPaymentSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (llImpPaymentSerialNo == null) {
        break missingId;
      }

      id = R.id.ll_impPayment_serviceAmount1;
      LinearLayout llImpPaymentServiceAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (llImpPaymentServiceAmount1 == null) {
        break missingId;
      }

      id = R.id.ll_impPayment_serviceAmount2;
      LinearLayout llImpPaymentServiceAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (llImpPaymentServiceAmount2 == null) {
        break missingId;
      }

      id = R.id.ll_impPayment_status;
      LinearLayout llImpPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (llImpPaymentStatus == null) {
        break missingId;
      }

      id = R.id.ll_impPayment_userName;
      LinearLayout llImpPaymentUserName = ViewBindings.findChildViewById(rootView, id);
      if (llImpPaymentUserName == null) {
        break missingId;
      }

      // Reached only when all thirteen row containers exist; from here on, each step checks one
      // text view.
      id = R.id.tv_impPayment_amount;
      TextView tvImpPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvImpPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tv_impPayment_currCode;
      TextView tvImpPaymentCurrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvImpPaymentCurrCode == null) {
        break missingId;
      }

      id = R.id.tv_impPayment_docDate;
      TextView tvImpPaymentDocDate = ViewBindings.findChildViewById(rootView, id);
      if (tvImpPaymentDocDate == null) {
        break missingId;
      }

      id = R.id.tv_impPayment_docNo;
      TextView tvImpPaymentDocNo = ViewBindings.findChildViewById(rootView, id);
      if (tvImpPaymentDocNo == null) {
        break missingId;
      }

      id = R.id.tv_impPayment_fundSourceType;
      TextView tvImpPaymentFundSourceType = ViewBindings.findChildViewById(rootView, id);
      if (tvImpPaymentFundSourceType == null) {
        break missingId;
      }

      id = R.id.tv_impPayment_goodsAmount1;
      TextView tvImpPaymentGoodsAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvImpPaymentGoodsAmount1 == null) {
        break missingId;
      }

      id = R.id.tv_impPayment_goodsAmount2;
      TextView tvImpPaymentGoodsAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvImpPaymentGoodsAmount2 == null) {
        break missingId;
      }

      id = R.id.tv_impPayment_insTime;
      TextView tvImpPaymentInsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvImpPaymentInsTime == null) {
        break missingId;
      }

      id = R.id.tv_impPayment_serialNo;
      TextView tvImpPaymentSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (tvImpPaymentSerialNo == null) {
        break missingId;
      }

      id = R.id.tv_impPayment_serviceAmount1;
      TextView tvImpPaymentServiceAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvImpPaymentServiceAmount1 == null) {
        break missingId;
      }

      id = R.id.tv_impPayment_serviceAmount2;
      TextView tvImpPaymentServiceAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvImpPaymentServiceAmount2 == null) {
        break missingId;
      }

      id = R.id.tv_impPayment_status;
      TextView tvImpPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvImpPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tv_impPayment_userName;
      TextView tvImpPaymentUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvImpPaymentUserName == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point; rootView is cast only here, so a root that is
      // not a LinearLayout fails here rather than before any lookup.
      return new ItemContractDetailsPaymentBinding((LinearLayout) rootView, llImpPaymentAmount,
          llImpPaymentCurrCode, llImpPaymentDocDate, llImpPaymentDocNo, llImpPaymentFundSourceType,
          llImpPaymentGoodsAmount1, llImpPaymentGoodsAmount2, llImpPaymentInsTime,
          llImpPaymentSerialNo, llImpPaymentServiceAmount1, llImpPaymentServiceAmount2,
          llImpPaymentStatus, llImpPaymentUserName, tvImpPaymentAmount, tvImpPaymentCurrCode,
          tvImpPaymentDocDate, tvImpPaymentDocNo, tvImpPaymentFundSourceType,
          tvImpPaymentGoodsAmount1, tvImpPaymentGoodsAmount2, tvImpPaymentInsTime,
          tvImpPaymentSerialNo, tvImpPaymentServiceAmount1, tvImpPaymentServiceAmount2,
          tvImpPaymentStatus, tvImpPaymentUserName);
    }
    // Example: if every row container exists but tv_impPayment_docDate is absent, id still holds
    // that id when the break fires, and getResourceName turns it into a full name of the form
    // package:id/tv_impPayment_docDate.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a binding with some
    // fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
