/*
 * Builds a typed handle onto the item_contract_details_spesification layout, so callers reach its
 * nine LinearLayouts and nine TextViews through fields instead of repeated id lookups. Either
 * inflate overload builds the view tree and passes its root to bind. bind resolves every required
 * child by id in a fixed order and calls the private constructor only after all eighteen are
 * found, so each field is set once and is never null afterwards. If any child is absent, bind
 * stops at the first gap and throws, naming that id.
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
 * Instances come only from bind, through the private constructor, and each one refers only to the
 * views of the tree it was bound to.
 */
public final class ItemContractDetailsSpesificationBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to LinearLayout, so a layout whose top
   * element is another type fails there with a ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nine containers, each sharing a suffix with one TextView below; nothing in this class ties the
   * two together beyond both coming from the same tree.
   */
  @NonNull
  public final LinearLayout llImpSpesificationAmount;

  @NonNull
  public final LinearLayout llImpSpesificationCurrCode;

  @NonNull
  public final LinearLayout llImpSpesificationDocDate;

  @NonNull
  public final LinearLayout llImpSpesificationDocNo;

  @NonNull
  public final LinearLayout llImpSpesificationDocType;

  @NonNull
  public final LinearLayout llImpSpesificationImExFlag;

  @NonNull
  public final LinearLayout llImpSpesificationInsTime;

  @NonNull
  public final LinearLayout llImpSpesificationSerialNo;

  @NonNull
  public final LinearLayout llImpSpesificationStatus;

  /**
   * Nine TextViews, each the view bind found under the tv_impSpesification_ id with the matching
   * suffix.
   */
  @NonNull
  public final TextView tvImpSpesificationAmount;

  @NonNull
  public final TextView tvImpSpesificationCurrCode;

  @NonNull
  public final TextView tvImpSpesificationDocDate;

  @NonNull
  public final TextView tvImpSpesificationDocNo;

  @NonNull
  public final TextView tvImpSpesificationDocType;

  @NonNull
  public final TextView tvImpSpesificationImExFlag;

  @NonNull
  public final TextView tvImpSpesificationInsTime;

  @NonNull
  public final TextView tvImpSpesificationSerialNo;

  @NonNull
  public final TextView tvImpSpesificationStatus;

  /**
   * Parameters must arrive in exactly the order bind passes them; because the nine containers
   * share one type and the nine TextViews another, a swapped pair would still compile but would
   * put views in the wrong fields.
   */
  private ItemContractDetailsSpesificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llImpSpesificationAmount,
      @NonNull LinearLayout llImpSpesificationCurrCode,
      @NonNull LinearLayout llImpSpesificationDocDate, @NonNull LinearLayout llImpSpesificationDocNo,
      @NonNull LinearLayout llImpSpesificationDocType,
      @NonNull LinearLayout llImpSpesificationImExFlag,
      @NonNull LinearLayout llImpSpesificationInsTime,
      @NonNull LinearLayout llImpSpesificationSerialNo,
      @NonNull LinearLayout llImpSpesificationStatus, @NonNull TextView tvImpSpesificationAmount,
      @NonNull TextView tvImpSpesificationCurrCode, @NonNull TextView tvImpSpesificationDocDate,
      @NonNull TextView tvImpSpesificationDocNo, @NonNull TextView tvImpSpesificationDocType,
      @NonNull TextView tvImpSpesificationImExFlag, @NonNull TextView tvImpSpesificationInsTime,
      @NonNull TextView tvImpSpesificationSerialNo, @NonNull TextView tvImpSpesificationStatus) {
    this.rootView = rootView;
    this.llImpSpesificationAmount = llImpSpesificationAmount;
    this.llImpSpesificationCurrCode = llImpSpesificationCurrCode;
    this.llImpSpesificationDocDate = llImpSpesificationDocDate;
    this.llImpSpesificationDocNo = llImpSpesificationDocNo;
    this.llImpSpesificationDocType = llImpSpesificationDocType;
    this.llImpSpesificationImExFlag = llImpSpesificationImExFlag;
    this.llImpSpesificationInsTime = llImpSpesificationInsTime;
    this.llImpSpesificationSerialNo = llImpSpesificationSerialNo;
    this.llImpSpesificationStatus = llImpSpesificationStatus;
    this.tvImpSpesificationAmount = tvImpSpesificationAmount;
    this.tvImpSpesificationCurrCode = tvImpSpesificationCurrCode;
    this.tvImpSpesificationDocDate = tvImpSpesificationDocDate;
    this.tvImpSpesificationDocNo = tvImpSpesificationDocNo;
    this.tvImpSpesificationDocType = tvImpSpesificationDocType;
    this.tvImpSpesificationImExFlag = tvImpSpesificationImExFlag;
    this.tvImpSpesificationInsTime = tvImpSpesificationInsTime;
    this.tvImpSpesificationSerialNo = tvImpSpesificationSerialNo;
    this.tvImpSpesificationStatus = tvImpSpesificationStatus;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the view a caller places in its
   * container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root is inflated without layout
   * parameters from any container.
   */
  @NonNull
  public static ItemContractDetailsSpesificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the attach step
   * calls parent.addView on it directly.
   */
  @NonNull
  public static ItemContractDetailsSpesificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that inflate returns the item's own root rather than
    // parent; passing parent still lets the inflater build layout parameters suited to it.
    View root = inflater.inflate(R.layout.item_contract_details_spesification, parent, false);
    // Attaching by hand after inflation keeps root pointing at the item view in both branches,
    // which is what bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that has the expected ids, not only one just made by inflate; it
   * creates no views and changes none.
   */
  @NonNull
  public static ItemContractDetailsSpesificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child can be named in the error below.
    int id;
    // A break out of this labelled block skips the constructor call and falls through to the error
    // path, with id still holding the lookup that failed.
    missingId: {
      // The nine containers are resolved first and the nine TextViews after them; lookups stop at
      // the first null, so later ids are never checked once one is missing.
      id = R.id.ll_impSpesification_amount;
      LinearLayout llImpSpesificationAmount = ViewBindings.findChildViewById(rootView, id);
      if (llImpSpesificationAmount == null) {
        break missingId;
      }

      id = R.id.ll_impSpesification_currCode;
      LinearLayout llImpSpesificationCurrCode = ViewBindings.findChildViewById(rootView, id);
      if (llImpSpesificationCurrCode == null) {
        break missingId;
      }

      id = R.id.ll_impSpesification_docDate;
      LinearLayout llImpSpesificationDocDate = ViewBindings.findChildViewById(rootView, id);
      if (llImpSpesificationDocDate == null) {
        break missingId;
      }

      id = R.id.ll_impSpesification_docNo;
      LinearLayout llImpSpesificationDocNo = ViewBindings.findChildViewById(rootView, id);
      if (llImpSpesificationDocNo == null) {
        break missingId;
      }

      id = R.id.ll_impSpesification_docType;
      LinearLayout llImpSpesificationDocType = ViewBindings.findChildViewById(rootView, id);
      if (llImpSpesificationDocType == null) {
        break missingId;
      }

      id = R.id.ll_impSpesification_imExFlag;
      LinearLayout llImpSpesificationImExFlag = ViewBindings.findChildViewById(rootView, id);
      if (llImpSpesificationImExFlag == null) {
        break missingId;
      }

      id = R.id.ll_impSpesification_insTime;
      LinearLayout llImpSpesificationInsTime = ViewBindings.findChildViewById(rootView, id);
      if (llImpSpesificationInsTime == null) {
        break missingId;
      }

      id = R.id.ll_impSpesification_serialNo;
      LinearLayout llImpSpesificationSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (llImpSpesificationSerialNo == null) {
        break missingId;
      }

      id = R.id.ll_impSpesification_status;
      LinearLayout llImpSpesificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (llImpSpesificationStatus == null) {
        break missingId;
      }

      id = R.id.tv_impSpesification_amount;
      TextView tvImpSpesificationAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvImpSpesificationAmount == null) {
        break missingId;
      }

      id = R.id.tv_impSpesification_currCode;
      TextView tvImpSpesificationCurrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvImpSpesificationCurrCode == null) {
        break missingId;
      }

      id = R.id.tv_impSpesification_docDate;
      TextView tvImpSpesificationDocDate = ViewBindings.findChildViewById(rootView, id);
      if (tvImpSpesificationDocDate == null) {
        break missingId;
      }

      id = R.id.tv_impSpesification_docNo;
      TextView tvImpSpesificationDocNo = ViewBindings.findChildViewById(rootView, id);
      if (tvImpSpesificationDocNo == null) {
        break missingId;
      }

      id = R.id.tv_impSpesification_docType;
      TextView tvImpSpesificationDocType = ViewBindings.findChildViewById(rootView, id);
      if (tvImpSpesificationDocType == null) {
        break missingId;
      }

      id = R.id.tv_impSpesification_imExFlag;
      TextView tvImpSpesificationImExFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvImpSpesificationImExFlag == null) {
        break missingId;
      }

      id = R.id.tv_impSpesification_insTime;
      TextView tvImpSpesificationInsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvImpSpesificationInsTime == null) {
        break missingId;
      }

      id = R.id.tv_impSpesification_serialNo;
      TextView tvImpSpesificationSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (tvImpSpesificationSerialNo == null) {
        break missingId;
      }

      // Example: if all seventeen earlier lookups succeeded but the layout lacks
      // tv_impSpesification_status, the break leaves id equal to R.id.tv_impSpesification_status,
      // and the thrown message names that entry.
      id = R.id.tv_impSpesification_status;
      TextView tvImpSpesificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvImpSpesificationStatus == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views, which is what makes the
      // @NonNull field annotations hold.
      return new ItemContractDetailsSpesificationBinding((LinearLayout) rootView,
          llImpSpesificationAmount, llImpSpesificationCurrCode, llImpSpesificationDocDate,
          llImpSpesificationDocNo, llImpSpesificationDocType, llImpSpesificationImExFlag,
          llImpSpesificationInsTime, llImpSpesificationSerialNo, llImpSpesificationStatus,
          tvImpSpesificationAmount, tvImpSpesificationCurrCode, tvImpSpesificationDocDate,
          tvImpSpesificationDocNo, tvImpSpesificationDocType, tvImpSpesificationImExFlag,
          tvImpSpesificationInsTime, tvImpSpesificationSerialNo, tvImpSpesificationStatus);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message; an id
    // unknown to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception marks a layout that does not match this class and is raised at bind time, so a
    // partially filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
