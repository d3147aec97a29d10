/*
 * Maps the views of an inflated item_contract_details_paymentref row onto typed fields: nine row
 * containers, nine text views and the root. inflate creates the tree from
 * R.layout.item_contract_details_paymentref and passes its root to bind, and bind can also be
 * called alone on a tree that already exists. Every lookup must succeed, in a fixed order, before
 * the private constructor runs. The first id that cannot be found ends the search and is reported
 * by name in a NullPointerException.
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
 * Every field is final and non-null, assigned once from views that bind has already found.
 */
public final class ItemContractDetailsPaymentrefBinding implements ViewBinding {
  /**
   * The top view of the row, reachable only through getRoot; bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Row containers, one per ref attribute, each located under its ll_impPaymentRef_ id.
   */
  @NonNull
  public final LinearLayout llImpPaymentRefAmount;

  @NonNull
  public final LinearLayout llImpPaymentRefCurrCode;

  @NonNull
  public final LinearLayout llImpPaymentRefDocDate;

  @NonNull
  public final LinearLayout llImpPaymentRefDocNo;

  @NonNull
  public final LinearLayout llImpPaymentRefFundSerialNo;

  @NonNull
  public final LinearLayout llImpPaymentRefInsTime;

  @NonNull
  public final LinearLayout llImpPaymentRefReasonType;

  @NonNull
  public final LinearLayout llImpPaymentRefStatus;

  @NonNull
  public final LinearLayout llImpPaymentRefUserName;

  /**
   * Value views for the same nine attributes, located under the tv_impPaymentRef_ ids after the
   * containers.
   */
  @NonNull
  public final TextView tvImpPaymentRefAmount;

  @NonNull
  public final TextView tvImpPaymentRefCurrCode;

  @NonNull
  public final TextView tvImpPaymentRefDocDate;

  @NonNull
  public final TextView tvImpPaymentRefDocNo;

  @NonNull
  public final TextView tvImpPaymentRefFundSerialNo;

  @NonNull
  public final TextView tvImpPaymentRefInsTime;

  @NonNull
  public final TextView tvImpPaymentRefReasonType;

  @NonNull
  public final TextView tvImpPaymentRefStatus;

  @NonNull
  public final TextView tvImpPaymentRefUserName;

  /**
   * Only bind calls this, after confirming that all eighteen views exist, so no argument is
   * checked again here.
   */
  private ItemContractDetailsPaymentrefBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llImpPaymentRefAmount, @NonNull LinearLayout llImpPaymentRefCurrCode,
      @NonNull LinearLayout llImpPaymentRefDocDate, @NonNull LinearLayout llImpPaymentRefDocNo,
      @NonNull LinearLayout llImpPaymentRefFundSerialNo,
      @NonNull LinearLayout llImpPaymentRefInsTime,
      @NonNull LinearLayout llImpPaymentRefReasonType, @NonNull LinearLayout llImpPaymentRefStatus,
      @NonNull LinearLayout llImpPaymentRefUserName, @NonNull TextView tvImpPaymentRefAmount,
      @NonNull TextView tvImpPaymentRefCurrCode, @NonNull TextView tvImpPaymentRefDocDate,
      @NonNull TextView tvImpPaymentRefDocNo, @NonNull TextView tvImpPaymentRefFundSerialNo,
      @NonNull TextView tvImpPaymentRefInsTime, @NonNull TextView tvImpPaymentRefReasonType,
      @NonNull TextView tvImpPaymentRefStatus, @NonNull TextView tvImpPaymentRefUserName) {
    this.rootView = rootView;
    this.llImpPaymentRefAmount = llImpPaymentRefAmount;
    this.llImpPaymentRefCurrCode = llImpPaymentRefCurrCode;
    this.llImpPaymentRefDocDate = llImpPaymentRefDocDate;
    this.llImpPaymentRefDocNo = llImpPaymentRefDocNo;
    this.llImpPaymentRefFundSerialNo = llImpPaymentRefFundSerialNo;
    this.llImpPaymentRefInsTime = llImpPaymentRefInsTime;
    this.llImpPaymentRefReasonType = llImpPaymentRefReasonType;
    this.llImpPaymentRefStatus = llImpPaymentRefStatus;
    this.llImpPaymentRefUserName = llImpPaymentRefUserName;
    this.tvImpPaymentRefAmount = tvImpPaymentRefAmount;
    this.tvImpPaymentRefCurrCode = tvImpPaymentRefCurrCode;
    this.tvImpPaymentRefDocDate = tvImpPaymentRefDocDate;
    this.tvImpPaymentRefDocNo = tvImpPaymentRefDocNo;
    this.tvImpPaymentRefFundSerialNo = tvImpPaymentRefFundSerialNo;
    this.tvImpPaymentRefInsTime = tvImpPaymentRefInsTime;
    this.tvImpPaymentRefReasonType = tvImpPaymentRefReasonType;
    this.tvImpPaymentRefStatus = tvImpPaymentRefStatus;
    this.tvImpPaymentRefUserName = tvImpPaymentRefUserName;
  }

  /**
   * Hands back the LinearLayout given to bind, meeting the ViewBinding contract for code that only
   * holds that interface.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root has no container layout params and is left unattached for the caller
   * to place.
   */
  @NonNull
  public static ItemContractDetailsPaymentrefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the returned view is the row itself and not the parent. Attaching
   * happens separately through addView, which requires a non-null parent whenever attachToParent
   * is true.
   */
  @NonNull
  public static ItemContractDetailsPaymentrefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contract_details_paymentref, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView's descendants must include all eighteen ids, and rootView must itself be a
   * LinearLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ItemContractDetailsPaymentrefBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Any null lookup jumps past the return to the error code below, carrying the id that failed.
    missingId: {
      // Containers are checked before text views, in declaration order; the first absence stops
      // the search, so later views go unchecked.
      id = R.id.ll_impPaymentRef_amount;
      LinearLayout llImpPaymentRefAmount = ViewBindings.findChildViewById(rootView, id);
      if (llImpPaymentRefAmount == null) {
        break missingId;
      }

      id = R.id.ll_impPaymentRef_currCode;
      LinearLayout llImpPaymentRefCurrCode = ViewBindings.findChildViewById(rootView, id);
      if (llImpPaymentRefCurrCode == null) {
        break missingId;
      }

      id = R.id.ll_impPaymentRef_docDate;
      LinearLayout llImpPaymentRefDocDate = ViewBindings.findChildViewById(rootView, id);
      if (llImpPaymentRefDocDate == null) {
        break missingId;
      }

      id = R.id.ll_impPaymentRef_docNo;
      LinearLayout llImpPaymentRefDocNo = ViewBindings.findChildViewById(rootView, id);
      if (llImpPaymentRefDocNo == null) {
        break missingId;
      }

      id = R.id.ll_impPaymentRef_fundSerialNo;
      LinearLayout llImpPaymentRefFundSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (llImpPaymentRefFundSerialNo == null) {
        break missingId;
      }

      id = R.id.ll_impPaymentRef_insTime;
      LinearLayout llImpPaymentRefInsTime = ViewBindings.findChildViewById(rootView, id);
      if (llImpPaymentRefInsTime == null) {
        break missingId;
      }

      id = R.id.ll_impPaymentRef_reasonType;
      LinearLayout llImpPaymentRefReasonType = ViewBindings.findChildViewById(rootView, id);
      if (llImpPaymentRefReasonType == null) {
        break missingId;
      }

      id = R.id.ll_impPaymentRef_status;
      LinearLayout llImpPaymentRefStatus = ViewBindings.findChildViewById(rootView, id);
      if (llImpPaymentRefStatus == null) {
        break missingId;
      }

      id = R.id.ll_impPaymentRef_userName;
      LinearLayout llImpPaymentRefUserName = ViewBindings.findChildViewById(rootView, id);
      if (llImpPaymentRefUserName == null) {
        break missingId;
      }

      // All nine containers exist once control reaches this point.
      id = R.id.tv_impPaymentRef_amount;
      TextView tvImpPaymentRefAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvImpPaymentRefAmount == null) {
        break missingId;
      }

      id = R.id.tv_impPaymentRef_currCode;
      TextView tvImpPaymentRefCurrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvImpPaymentRefCurrCode == null) {
        break missingId;
      }

      id = R.id.tv_impPaymentRef_docDate;
      TextView tvImpPaymentRefDocDate = ViewBindings.findChildViewById(rootView, id);
      if (tvImpPaymentRefDocDate == null) {
        break missingId;
      }

      id = R.id.tv_impPaymentRef_docNo;
      TextView tvImpPaymentRefDocNo = ViewBindings.findChildViewById(rootView, id);
      if (tvImpPaymentRefDocNo == null) {
        break missingId;
      }

      id = R.id.tv_impPaymentRef_fundSerialNo;
      TextView tvImpPaymentRefFundSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (tvImpPaymentRefFundSerialNo == null) {
        break missingId;
      }

      id = R.id.tv_impPaymentRef_insTime;
      TextView tvImpPaymentRefInsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvImpPaymentRefInsTime == null) {
        break missingId;
      }

      id = R.id.tv_impPaymentRef_reasonType;
      TextView tvImpPaymentRefReasonType = ViewBindings.findChildViewById(rootView, id);
      if (tvImpPaymentRefReasonType == null) {
        break missingId;
      }

      id = R.id.tv_impPaymentRef_status;
      TextView tvImpPaymentRefStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvImpPaymentRefStatus == null) {
        break missingId;
      }

      id = R.id.tv_impPaymentRef_userName;
      TextView tvImpPaymentRefUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvImpPaymentRefUserName == null) {
        break missingId;
      }

      // Built only after all eighteen lookups succeed; the cast of rootView happens here as well.
      return new ItemContractDetailsPaymentrefBinding((LinearLayout) rootView,
          llImpPaymentRefAmount, llImpPaymentRefCurrCode, llImpPaymentRefDocDate,
          llImpPaymentRefDocNo, llImpPaymentRefFundSerialNo, llImpPaymentRefInsTime,
          llImpPaymentRefReasonType, llImpPaymentRefStatus, llImpPaymentRefUserName,
          tvImpPaymentRefAmount, tvImpPaymentRefCurrCode, tvImpPaymentRefDocDate,
          tvImpPaymentRefDocNo, tvImpPaymentRefFundSerialNo, tvImpPaymentRefInsTime,
          tvImpPaymentRefReasonType, tvImpPaymentRefStatus, tvImpPaymentRefUserName);
    }
    // Example: if ll_impPaymentRef_reasonType is absent, the first six lookups succeed, the
    // seventh returns null and breaks with that id, and the message names it; status and the later
    // views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw replaces a null result, so no caller ever sees a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
