/*
 * Wraps the item_contract_details_transfer layout in a typed holder that exposes twelve
 * LinearLayout containers and twelve TextViews as final fields. Both inflate overloads build the
 * tree and pass its root to bind. bind looks each child up by id in a fixed sequence and calls the
 * private constructor only after all twenty-four are found. A caller therefore gets either a
 * binding whose fields are all non-null or a NullPointerException naming the first id the layout
 * lacks.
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
 * Cannot be built directly; bind is the only path to the private constructor, so every instance
 * reflects one complete, successful lookup pass over its tree.
 */
public final class ItemContractDetailsTransferBinding implements ViewBinding {
  /**
   * Top element of the layout; bind casts whatever root it receives to LinearLayout, so a root of
   * another type fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Twelve containers, each sharing a suffix with one TextView below; this class sets no link
   * between them beyond both being found in the same tree.
   */
  @NonNull
  public final LinearLayout llImpTransferAgrmNo;

  @NonNull
  public final LinearLayout llImpTransferDstBankConfirmationFlag;

  @NonNull
  public final LinearLayout llImpTransferDstBankId;

  @NonNull
  public final LinearLayout llImpTransferDstBankUsername;

  @NonNull
  public final LinearLayout llImpTransferInsTime;

  @NonNull
  public final LinearLayout llImpTransferOldIdn;

  @NonNull
  public final LinearLayout llImpTransferRemark;

  @NonNull
  public final LinearLayout llImpTransferSerialNo;

  @NonNull
  public final LinearLayout llImpTransferSrcBankConfirmationFlag;

  @NonNull
  public final LinearLayout llImpTransferSrcBankUsername;

  @NonNull
  public final LinearLayout llImpTransferStatus;

  @NonNull
  public final LinearLayout llImpTransferTransferType;

  /**
   * Twelve TextViews, found under tv_impTransfer_ ids in the same suffix order as the containers
   * above.
   */
  @NonNull
  public final TextView tvImpTransferAgrmNo;

  @NonNull
  public final TextView tvImpTransferDstBankConfirmationFlag;

  @NonNull
  public final TextView tvImpTransferDstBankId;

  @NonNull
  public final TextView tvImpTransferDstBankUsername;

  @NonNull
  public final TextView tvImpTransferInsTime;

  @NonNull
  public final TextView tvImpTransferOldIdn;

  @NonNull
  public final TextView tvImpTransferRemark;

  @NonNull
  public final TextView tvImpTransferSerialNo;

  @NonNull
  public final TextView tvImpTransferSrcBankConfirmationFlag;

  @NonNull
  public final TextView tvImpTransferSrcBankUsername;

  @NonNull
  public final TextView tvImpTransferStatus;

  @NonNull
  public final TextView tvImpTransferTransferType;

  /**
   * Parameter order must match the argument list in bind exactly; since the twelve containers
   * share one type and the twelve TextViews another, a reordering compiles but places views in the
   * wrong fields.
   */
  private ItemContractDetailsTransferBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llImpTransferAgrmNo,
      @NonNull LinearLayout llImpTransferDstBankConfirmationFlag,
      @NonNull LinearLayout llImpTransferDstBankId,
      @NonNull LinearLayout llImpTransferDstBankUsername, @NonNull LinearLayout llImpTransferInsTime,
      @NonNull LinearLayout llImpTransferOldIdn, @NonNull LinearLayout llImpTransferRemark,
      @NonNull LinearLayout llImpTransferSerialNo,
      @NonNull LinearLayout llImpTransferSrcBankConfirmationFlag,
      @NonNull LinearLayout llImpTransferSrcBankUsername,
      @NonNull LinearLayout llImpTransferStatus,
      @NonNull LinearLayout llImpTransferTransferType, @NonNull TextView tvImpTransferAgrmNo,
      @NonNull TextView tvImpTransferDstBankConfirmationFlag,
      @NonNull TextView tvImpTransferDstBankId, @NonNull TextView tvImpTransferDstBankUsername,
      @NonNull TextView tvImpTransferInsTime, @NonNull TextView tvImpTransferOldIdn,
      @NonNull TextView tvImpTransferRemark, @NonNull TextView tvImpTransferSerialNo,
      @NonNull TextView tvImpTransferSrcBankConfirmationFlag,
      @NonNull TextView tvImpTransferSrcBankUsername, @NonNull TextView tvImpTransferStatus,
      @NonNull TextView tvImpTransferTransferType) {
    // Plain assignments with no checks; the non-null guarantee comes from bind, which tested each
    // view before making this call.
    this.rootView = rootView;
    this.llImpTransferAgrmNo = llImpTransferAgrmNo;
    this.llImpTransferDstBankConfirmationFlag = llImpTransferDstBankConfirmationFlag;
    this.llImpTransferDstBankId = llImpTransferDstBankId;
    this.llImpTransferDstBankUsername = llImpTransferDstBankUsername;
    this.llImpTransferInsTime = llImpTransferInsTime;
    this.llImpTransferOldIdn = llImpTransferOldIdn;
    this.llImpTransferRemark = llImpTransferRemark;
    this.llImpTransferSerialNo = llImpTransferSerialNo;
    this.llImpTransferSrcBankConfirmationFlag = llImpTransferSrcBankConfirmationFlag;
    this.llImpTransferSrcBankUsername = llImpTransferSrcBankUsername;
    this.llImpTransferStatus = llImpTransferStatus;
    this.llImpTransferTransferType = llImpTransferTransferType;
    this.tvImpTransferAgrmNo = tvImpTransferAgrmNo;
    this.tvImpTransferDstBankConfirmationFlag = tvImpTransferDstBankConfirmationFlag;
    this.tvImpTransferDstBankId = tvImpTransferDstBankId;
    this.tvImpTransferDstBankUsername = tvImpTransferDstBankUsername;
    this.tvImpTransferInsTime = tvImpTransferInsTime;
    this.tvImpTransferOldIdn = tvImpTransferOldIdn;
    this.tvImpTransferRemark = tvImpTransferRemark;
    this.tvImpTransferSerialNo = tvImpTransferSerialNo;
    this.tvImpTransferSrcBankConfirmationFlag = tvImpTransferSrcBankConfirmationFlag;
    this.tvImpTransferSrcBankUsername = tvImpTransferSrcBankUsername;
    this.tvImpTransferStatus = tvImpTransferStatus;
    this.tvImpTransferTransferType = tvImpTransferTransferType;
  }

  /**
   * Hands back the root LinearLayout that bind received, the view a caller adds to its container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root is created without layout
   * parameters from any container.
   */
  @NonNull
  public static ItemContractDetailsTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since it is used directly for addView.
   */
  @NonNull
  public static ItemContractDetailsTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the item's own root, not parent; the parent
    // argument still lets the inflater compute layout parameters for that container.
    View root = inflater.inflate(R.layout.item_contract_details_transfer, parent, false);
    // Attachment is done by hand so that bind below receives the item root whichever branch runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already built tree with the expected ids, not just one from inflate, and neither
   * creates nor alters views.
   */
  @NonNull
  public static ItemContractDetailsTransferBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child can be named in the error below.
    int id;
    // The block exits by break on the first missing view, skipping the return and reaching the
    // throw with id still set to the lookup that failed.
    missingId: {
      // Containers are looked up first and TextViews second, each group in constructor order;
      // checking stops at the first null, so ids after it are never tried.
      id = R.id.ll_impTransfer_agrmNo;
      LinearLayout llImpTransferAgrmNo = ViewBindings.findChildViewById(rootView, id);
      if (llImpTransferAgrmNo == null) {
        break missingId;
      }

      id = R.id.ll_impTransfer_dstBankConfirmationFlag;
      LinearLayout llImpTransferDstBankConfirmationFlag = ViewBindings.findChildViewById(rootView, id);
      if (llImpTransferDstBankConfirmationFlag == null) {
        break missingId;
      }

      id = R.id.ll_impTransfer_dstBankId;
      LinearLayout llImpTransferDstBankId = ViewBindings.findChildViewById(rootView, id);
      if (llImpTransferDstBankId == null) {
        break missingId;
      }

      id = R.id.ll_impTransfer_dstBankUsername;
      LinearLayout llImpTransferDstBankUsername = ViewBindings.findChildViewById(rootView, id);
      if (llImpTransferDstBankUsername == null) {
        break missingId;
      }

      id = R.id.ll_impTransfer_insTime;
      LinearLayout llImpTransferInsTime = ViewBindings.findChildViewById(rootView, id);
      if (llImpTransferInsTime == null) {
        break missingId;
      }

      id = R.id.ll_impTransfer_oldIdn;
      LinearLayout llImpTransferOldIdn = ViewBindings.findChildViewById(rootView, id);
      if (llImpTransferOldIdn == null) {
        break missingId;
      }

      id = R.id.ll_impTransfer_remark;
      LinearLayout llImpTransferRemark = ViewBindings.findChildViewById(rootView, id);
      if (llImpTransferRemark == null) {
        break missingId;
      }

      id = R.id.ll_impTransfer_serialNo;
      LinearLayout llImpTransferSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (llImpTransferSerialNo == null) {
        break missingId;
      }

      id = R.id.ll_impTransfer_srcBankConfirmationFlag;
      LinearLayout llImpTransferSrcBankConfirmationFlag = ViewBindings.findChildViewById(rootView, id);
      if (llImpTransferSrcBankConfirmationFlag == null) {
        break missingId;
      }

      id = R.id.ll_impTransfer_srcBankUsername;
      LinearLayout llImpTransferSrcBankUsername = ViewBindings.findChildViewById(rootView, id);
      if (llImpTransferSrcBankUsername == null) {
        break missingId;
      }

      id = R.id.ll_impTransfer_status;
      LinearLayout llImpTransferStatus = ViewBindings.findChildViewById(rootView, id);
      if (llImpTransferStatus == null) {
        break missingId;
      }

      id = R.id.ll_impTransfer_transferType;
      LinearLayout llImpTransferTransferType = ViewBindings.findChildViewById(rootView, id);
      if (llImpTransferTransferType == null) {
        break missingId;
      }

      // From here on the TextViews are resolved; reaching this point means all twelve containers
      // were present.
      id = R.id.tv_impTransfer_agrmNo;
      TextView tvImpTransferAgrmNo = ViewBindings.findChildViewById(rootView, id);
      if (tvImpTransferAgrmNo == null) {
        break missingId;
      }

      id = R.id.tv_impTransfer_dstBankConfirmationFlag;
      TextView tvImpTransferDstBankConfirmationFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvImpTransferDstBankConfirmationFlag == null) {
        break missingId;
      }

      id = R.id.tv_impTransfer_dstBankId;
      TextView tvImpTransferDstBankId = ViewBindings.findChildViewById(rootView, id);
      if (tvImpTransferDstBankId == null) {
        break missingId;
      }

      id = R.id.tv_impTransfer_dstBankUsername;
      TextView tvImpTransferDstBankUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvImpTransferDstBankUsername == null) {
        break missingId;
      }

      id = R.id.tv_impTransfer_insTime;
      TextView tvImpTransferInsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvImpTransferInsTime == null) {
        break missingId;
      }

      id = R.id.tv_impTransfer_oldIdn;
      TextView tvImpTransferOldIdn = ViewBindings.findChildViewById(rootView, id);
      if (tvImpTransferOldIdn == null) {
        break missingId;
      }

      id = R.id.tv_impTransfer_remark;
      TextView tvImpTransferRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvImpTransferRemark == null) {
        break missingId;
      }

      id = R.id.tv_impTransfer_serialNo;
      TextView tvImpTransferSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (tvImpTransferSerialNo == null) {
        break missingId;
      }

      id = R.id.tv_impTransfer_srcBankConfirmationFlag;
      TextView tvImpTransferSrcBankConfirmationFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvImpTransferSrcBankConfirmationFlag == null) {
        break missingId;
      }

      id = R.id.tv_impTransfer_srcBankUsername;
      TextView tvImpTransferSrcBankUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvImpTransferSrcBankUsername == null) {
        break missingId;
      }

      id = R.id.tv_impTransfer_status;
      TextView tvImpTransferStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvImpTransferStatus == null) {
        break missingId;
      }

      // Example: if all twenty-three earlier views are found but tv_impTransfer_transferType is
      // absent, id holds R.id.tv_impTransfer_transferType when the break runs, and the error names
      // that entry.
      id = R.id.tv_impTransfer_transferType;
      TextView tvImpTransferTransferType = ViewBindings.findChildViewById(rootView, id);
      if (tvImpTransferTransferType == null) {
        break missingId;
      }

      // Runs only after all twenty-four lookups returned non-null views, which the @NonNull field
      // annotations rely on.
      return new ItemContractDetailsTransferBinding((LinearLayout) rootView,
          llImpTransferAgrmNo, llImpTransferDstBankConfirmationFlag, llImpTransferDstBankId,
          llImpTransferDstBankUsername, llImpTransferInsTime, llImpTransferOldIdn,
          llImpTransferRemark, llImpTransferSerialNo, llImpTransferSrcBankConfirmationFlag,
          llImpTransferSrcBankUsername, llImpTransferStatus, llImpTransferTransferType,
          tvImpTransferAgrmNo, tvImpTransferDstBankConfirmationFlag, tvImpTransferDstBankId,
          tvImpTransferDstBankUsername, tvImpTransferInsTime, tvImpTransferOldIdn,
          tvImpTransferRemark, tvImpTransferSerialNo, tvImpTransferSrcBankConfirmationFlag,
          tvImpTransferSrcBankUsername, tvImpTransferStatus, tvImpTransferTransferType);
    }
    // Converts the numeric id into its package:type/entry resource name for the message; an id
    // unknown to these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception marks a layout that does not match this class and is raised at bind time, so a
    // partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
