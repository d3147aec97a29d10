/*
 * Holds typed references to eighteen children of a LinearLayout-rooted layout: nine LinearLayouts
 * and nine TextViews whose names share the same suffixes, such as llImpAgreementDocNo and
 * tvImpAgreementDocNo. Either inflate overload ends in bind, which looks up every child by ID, all
 * containers first and then all TextViews, and stops at the first one not found by throwing a
 * NullPointerException with that ID's resource name. Only when all eighteen exist does the private
 * constructor run, so every field of a returned holder is non-null and never changes.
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

public final class ItemContractDetailsAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nine LinearLayout fields give access to each container as a whole, e.g. to change its
   * visibility, separately from the text of the TextView with the same suffix.
   */
  @NonNull
  public final LinearLayout llImpAgreementAgrmSubject;

  @NonNull
  public final LinearLayout llImpAgreementAmount1;

  @NonNull
  public final LinearLayout llImpAgreementContractorForName;

  @NonNull
  public final LinearLayout llImpAgreementCurrCode1;

  @NonNull
  public final LinearLayout llImpAgreementCurrCode2;

  @NonNull
  public final LinearLayout llImpAgreementDocDate;

  @NonNull
  public final LinearLayout llImpAgreementDocNo;

  @NonNull
  public final LinearLayout llImpAgreementSerialNo;

  @NonNull
  public final LinearLayout llImpAgreementStatus;

  /**
   * The nine TextView fields follow the same suffix order as the containers above: AgrmSubject,
   * Amount1, ContractorForName, CurrCode1, CurrCode2, DocDate, DocNo, SerialNo, Status.
   */
  @NonNull
  public final TextView tvImpAgreementAgrmSubject;

  @NonNull
  public final TextView tvImpAgreementAmount1;

  @NonNull
  public final TextView tvImpAgreementContractorForName;

  @NonNull
  public final TextView tvImpAgreementCurrCode1;

  @NonNull
  public final TextView tvImpAgreementCurrCode2;

  @NonNull
  public final TextView tvImpAgreementDocDate;

  @NonNull
  public final TextView tvImpAgreementDocNo;

  @NonNull
  public final TextView tvImpAgreementSerialNo;

  @NonNull
  public final TextView tvImpAgreementStatus;

  /**
   * Arguments must arrive in field order, containers first and TextViews second; parameters inside
   * each group share one type, so two swapped arguments would still compile and bind the wrong
   * views.
   */
  private ItemContractDetailsAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llImpAgreementAgrmSubject,
      @NonNull LinearLayout llImpAgreementAmount1,
      @NonNull LinearLayout llImpAgreementContractorForName,
      @NonNull LinearLayout llImpAgreementCurrCode1,
      @NonNull LinearLayout llImpAgreementCurrCode2,
      @NonNull LinearLayout llImpAgreementDocDate, @NonNull LinearLayout llImpAgreementDocNo,
      @NonNull LinearLayout llImpAgreementSerialNo, @NonNull LinearLayout llImpAgreementStatus,
      @NonNull TextView tvImpAgreementAgrmSubject, @NonNull TextView tvImpAgreementAmount1,
      @NonNull TextView tvImpAgreementContractorForName,
      @NonNull TextView tvImpAgreementCurrCode1, @NonNull TextView tvImpAgreementCurrCode2,
      @NonNull TextView tvImpAgreementDocDate, @NonNull TextView tvImpAgreementDocNo,
      @NonNull TextView tvImpAgreementSerialNo, @NonNull TextView tvImpAgreementStatus) {
    // Plain assignment with no checks, because bind has already proven every argument non-null
    // before calling this constructor.
    this.rootView = rootView;
    this.llImpAgreementAgrmSubject = llImpAgreementAgrmSubject;
    this.llImpAgreementAmount1 = llImpAgreementAmount1;
    this.llImpAgreementContractorForName = llImpAgreementContractorForName;
    this.llImpAgreementCurrCode1 = llImpAgreementCurrCode1;
    this.llImpAgreementCurrCode2 = llImpAgreementCurrCode2;
    this.llImpAgreementDocDate = llImpAgreementDocDate;
    this.llImpAgreementDocNo = llImpAgreementDocNo;
    this.llImpAgreementSerialNo = llImpAgreementSerialNo;
    this.llImpAgreementStatus = llImpAgreementStatus;
    this.tvImpAgreementAgrmSubject = tvImpAgreementAgrmSubject;
    this.tvImpAgreementAmount1 = tvImpAgreementAmount1;
    this.tvImpAgreementContractorForName = tvImpAgreementContractorForName;
    this.tvImpAgreementCurrCode1 = tvImpAgreementCurrCode1;
    this.tvImpAgreementCurrCode2 = tvImpAgreementCurrCode2;
    this.tvImpAgreementDocDate = tvImpAgreementDocDate;
    this.tvImpAgreementDocNo = tvImpAgreementDocNo;
    this.tvImpAgreementSerialNo = tvImpAgreementSerialNo;
    this.tvImpAgreementStatus = tvImpAgreementStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractDetailsAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root has no layout params from a container and is not attached anywhere;
    // the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractDetailsAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent, which bind
    // needs for its cast; parent still supplies layout params, and addView below does the
    // attaching when requested.
    View root = inflater.inflate(R.layout.item_contract_details_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractDetailsAgreementBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each lookup sets id before searching, so when the block is left id still holds the ID that
    // failed. The IDs keep their underscores (ll_impAgreement_docNo) while the fields drop them
    // and capitalize the next letter (llImpAgreementDocNo).
    missingId: {
      id = R.id.ll_impAgreement_agrmSubject;
      LinearLayout llImpAgreementAgrmSubject = ViewBindings.findChildViewById(rootView, id);
      if (llImpAgreementAgrmSubject == null) {
        break missingId;
      }

      id = R.id.ll_impAgreement_amount1;
      LinearLayout llImpAgreementAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (llImpAgreementAmount1 == null) {
        break missingId;
      }

      id = R.id.ll_impAgreement_contractorForName;
      LinearLayout llImpAgreementContractorForName = ViewBindings.findChildViewById(rootView, id);
      if (llImpAgreementContractorForName == null) {
        break missingId;
      }

      id = R.id.ll_impAgreement_currCode1;
      LinearLayout llImpAgreementCurrCode1 = ViewBindings.findChildViewById(rootView, id);
      if (llImpAgreementCurrCode1 == null) {
        break missingId;
      }

      id = R.id.ll_impAgreement_currCode2;
      LinearLayout llImpAgreementCurrCode2 = ViewBindings.findChildViewById(rootView, id);
      if (llImpAgreementCurrCode2 == null) {
        break missingId;
      }

      id = R.id.ll_impAgreement_docDate;
      LinearLayout llImpAgreementDocDate = ViewBindings.findChildViewById(rootView, id);
      if (llImpAgreementDocDate == null) {
        break missingId;
      }

      id = R.id.ll_impAgreement_docNo;
      LinearLayout llImpAgreementDocNo = ViewBindings.findChildViewById(rootView, id);
      if (llImpAgreementDocNo == null) {
        break missingId;
      }

      id = R.id.ll_impAgreement_serialNo;
      LinearLayout llImpAgreementSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (llImpAgreementSerialNo == null) {
        break missingId;
      }

      id = R.id.ll_impAgreement_status;
      LinearLayout llImpAgreementStatus = ViewBindings.findChildViewById(rootView, id);
      if (llImpAgreementStatus == null) {
        break missingId;
      }

      // TextView lookups start only after all nine containers were found, so a layout lacking both
      // ll_impAgreement_status and tv_impAgreement_docNo reports ll_impAgreement_status.
      id = R.id.tv_impAgreement_agrmSubject;
      TextView tvImpAgreementAgrmSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvImpAgreementAgrmSubject == null) {
        break missingId;
      }

      id = R.id.tv_impAgreement_amount1;
      TextView tvImpAgreementAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvImpAgreementAmount1 == null) {
        break missingId;
      }

      id = R.id.tv_impAgreement_contractorForName;
      TextView tvImpAgreementContractorForName = ViewBindings.findChildViewById(rootView, id);
      if (tvImpAgreementContractorForName == null) {
        break missingId;
      }

      id = R.id.tv_impAgreement_currCode1;
      TextView tvImpAgreementCurrCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvImpAgreementCurrCode1 == null) {
        break missingId;
      }

      id = R.id.tv_impAgreement_currCode2;
      TextView tvImpAgreementCurrCode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvImpAgreementCurrCode2 == null) {
        break missingId;
      }

      id = R.id.tv_impAgreement_docDate;
      TextView tvImpAgreementDocDate = ViewBindings.findChildViewById(rootView, id);
      if (tvImpAgreementDocDate == null) {
        break missingId;
      }

      id = R.id.tv_impAgreement_docNo;
      TextView tvImpAgreementDocNo = ViewBindings.findChildViewById(rootView, id);
      if (tvImpAgreementDocNo == null) {
        break missingId;
      }

      id = R.id.tv_impAgreement_serialNo;
      TextView tvImpAgreementSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (tvImpAgreementSerialNo == null) {
        break missingId;
      }

      id = R.id.tv_impAgreement_status;
      TextView tvImpAgreementStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvImpAgreementStatus == null) {
        break missingId;
      }

      // Every local is non-null at this point, since each failed lookup leaves the block; the cast
      // requires the layout root to be a LinearLayout, and another root type throws
      // ClassCastException.
      return new ItemContractDetailsAgreementBinding((LinearLayout) rootView,
          llImpAgreementAgrmSubject, llImpAgreementAmount1, llImpAgreementContractorForName,
          llImpAgreementCurrCode1, llImpAgreementCurrCode2, llImpAgreementDocDate,
          llImpAgreementDocNo, llImpAgreementSerialNo, llImpAgreementStatus,
          tvImpAgreementAgrmSubject, tvImpAgreementAmount1, tvImpAgreementContractorForName,
          tvImpAgreementCurrCode1, tvImpAgreementCurrCode2, tvImpAgreementDocDate,
          tvImpAgreementDocNo, tvImpAgreementSerialNo, tvImpAgreementStatus);
    }
    // getResourceName returns the full name in the form package:type/entry, so the message ends
    // with something like id/tv_impAgreement_status, naming the one view to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
