/*
 * Gives typed access to the child views of the content_k1_details layout, all found by id under
 * one LinearLayout root. Both inflate overloads build the view hierarchy and then hand it to bind.
 * bind looks up every required view in a fixed order and either builds the binding or throws
 * naming the first id it could not find. Once constructed, the object never changes: each
 * reference is final and set once in the private constructor.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.R;

/**
 * Only bind can create an instance, either directly or through inflate, because the constructor is
 * private. That guarantees every public field points at a view that was found in the layout.
 */
public final class ContentK1DetailsBinding implements ViewBinding {
  /**
   * The view passed to bind, after a cast to LinearLayout. It stays private and is reached only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * debitor and lbAmount are typed as plain TextView, unlike the AutoCompleteTextView fields
   * below. Code using them therefore has only the TextView API, and the layout elements with these
   * ids may be any TextView.
   */
  @NonNull
  public final TextView debitor;

  @NonNull
  public final TextView lbAmount;

  /**
   * The declared type is a contract with the layout. If the element with id scrollview is not a
   * ScrollView or a subclass, the assignment in bind fails with ClassCastException rather than
   * returning null.
   */
  @NonNull
  public final ScrollView scrollview;

  /**
   * Each AutoCompleteTextView field is filled from the layout id of the same name. The same type
   * rule applies: a layout element of another type makes bind throw ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView tvAcceptDate;

  @NonNull
  public final AutoCompleteTextView tvAmount;

  @NonNull
  public final AutoCompleteTextView tvCreditorAccount;

  @NonNull
  public final AutoCompleteTextView tvCreditorBankName;

  @NonNull
  public final AutoCompleteTextView tvCreditorInn;

  @NonNull
  public final AutoCompleteTextView tvCreditorName;

  @NonNull
  public final AutoCompleteTextView tvDebitorAccount;

  @NonNull
  public final AutoCompleteTextView tvDebitorBankName;

  @NonNull
  public final AutoCompleteTextView tvDebitorInn;

  @NonNull
  public final AutoCompleteTextView tvDebitorName;

  @NonNull
  public final AutoCompleteTextView tvDocumentDate;

  @NonNull
  public final AutoCompleteTextView tvDocumentNo;

  @NonNull
  public final AutoCompleteTextView tvError;

  @NonNull
  public final AutoCompleteTextView tvExpectDate;

  @NonNull
  public final AutoCompleteTextView tvExtendReason;

  @NonNull
  public final AutoCompleteTextView tvInnerId;

  @NonNull
  public final AutoCompleteTextView tvMfoCreditor;

  @NonNull
  public final AutoCompleteTextView tvMfoDebitor;

  @NonNull
  public final AutoCompleteTextView tvNonpaymentCipher;

  @NonNull
  public final AutoCompleteTextView tvNonpaymentCipherName;

  @NonNull
  public final AutoCompleteTextView tvPaymentType;

  @NonNull
  public final AutoCompleteTextView tvPaymentTypeName;

  @NonNull
  public final AutoCompleteTextView tvPlatpurUnpaidDoc;

  @NonNull
  public final AutoCompleteTextView tvPlatpurUnpaidDocName;

  @NonNull
  public final AutoCompleteTextView tvProcessDate;

  @NonNull
  public final AutoCompleteTextView tvPurpose;

  @NonNull
  public final AutoCompleteTextView tvPurposeCode;

  @NonNull
  public final AutoCompleteTextView tvPurposeCodeName;

  @NonNull
  public final AutoCompleteTextView tvRejectionReason;

  @NonNull
  public final AutoCompleteTextView tvStatusId;

  @NonNull
  public final AutoCompleteTextView tvStatusName;

  /**
   * Most parameters share the type AutoCompleteTextView, so the call in bind must list arguments
   * in exactly this order. Swapping two would still compile but would wire each field to the
   * other's view.
   */
  private ContentK1DetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView debitor,
      @NonNull TextView lbAmount, @NonNull ScrollView scrollview,
      @NonNull AutoCompleteTextView tvAcceptDate, @NonNull AutoCompleteTextView tvAmount,
      @NonNull AutoCompleteTextView tvCreditorAccount, @NonNull AutoCompleteTextView tvCreditorBankName,
      @NonNull AutoCompleteTextView tvCreditorInn, @NonNull AutoCompleteTextView tvCreditorName,
      @NonNull AutoCompleteTextView tvDebitorAccount, @NonNull AutoCompleteTextView tvDebitorBankName,
      @NonNull AutoCompleteTextView tvDebitorInn, @NonNull AutoCompleteTextView tvDebitorName,
      @NonNull AutoCompleteTextView tvDocumentDate, @NonNull AutoCompleteTextView tvDocumentNo,
      @NonNull AutoCompleteTextView tvError, @NonNull AutoCompleteTextView tvExpectDate,
      @NonNull AutoCompleteTextView tvExtendReason, @NonNull AutoCompleteTextView tvInnerId,
      @NonNull AutoCompleteTextView tvMfoCreditor, @NonNull AutoCompleteTextView tvMfoDebitor,
      @NonNull AutoCompleteTextView tvNonpaymentCipher,
      @NonNull AutoCompleteTextView tvNonpaymentCipherName,
      @NonNull AutoCompleteTextView tvPaymentType, @NonNull AutoCompleteTextView tvPaymentTypeName,
      @NonNull AutoCompleteTextView tvPlatpurUnpaidDoc,
      @NonNull AutoCompleteTextView tvPlatpurUnpaidDocName,
      @NonNull AutoCompleteTextView tvProcessDate, @NonNull AutoCompleteTextView tvPurpose,
      @NonNull AutoCompleteTextView tvPurposeCode, @NonNull AutoCompleteTextView tvPurposeCodeName,
      @NonNull AutoCompleteTextView tvRejectionReason, @NonNull AutoCompleteTextView tvStatusId,
      @NonNull AutoCompleteTextView tvStatusName) {
    this.rootView = rootView;
    this.debitor = debitor;
    this.lbAmount = lbAmount;
    this.scrollview = scrollview;
    this.tvAcceptDate = tvAcceptDate;
    this.tvAmount = tvAmount;
    this.tvCreditorAccount = tvCreditorAccount;
    this.tvCreditorBankName = tvCreditorBankName;
    this.tvCreditorInn = tvCreditorInn;
    this.tvCreditorName = tvCreditorName;
    this.tvDebitorAccount = tvDebitorAccount;
    this.tvDebitorBankName = tvDebitorBankName;
    this.tvDebitorInn = tvDebitorInn;
    this.tvDebitorName = tvDebitorName;
    this.tvDocumentDate = tvDocumentDate;
    this.tvDocumentNo = tvDocumentNo;
    this.tvError = tvError;
    this.tvExpectDate = tvExpectDate;
    this.tvExtendReason = tvExtendReason;
    this.tvInnerId = tvInnerId;
    this.tvMfoCreditor = tvMfoCreditor;
    this.tvMfoDebitor = tvMfoDebitor;
    this.tvNonpaymentCipher = tvNonpaymentCipher;
    this.tvNonpaymentCipherName = tvNonpaymentCipherName;
    this.tvPaymentType = tvPaymentType;
    this.tvPaymentTypeName = tvPaymentTypeName;
    this.tvPlatpurUnpaidDoc = tvPlatpurUnpaidDoc;
    this.tvPlatpurUnpaidDocName = tvPlatpurUnpaidDocName;
    this.tvProcessDate = tvProcessDate;
    this.tvPurpose = tvPurpose;
    this.tvPurposeCode = tvPurposeCode;
    this.tvPurposeCodeName = tvPurposeCodeName;
    this.tvRejectionReason = tvRejectionReason;
    this.tvStatusId = tvStatusId;
    this.tvStatusName = tvStatusName;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers get the
   * root's real type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root gets no LayoutParams built from a parent. Its
   * layout_ attributes are not applied until something adds it to a container.
   */
  @NonNull
  public static ContentK1DetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. With parent null, the addView call below
   * throws NullPointerException.
   */
  @NonNull
  public static ContentK1DetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and parent only supplies LayoutParams. Passing true would
    // make inflate return parent instead of the new root, and bind would then search the wrong
    // view.
    View root = inflater.inflate(R.layout.content_k1_details, parent, false);
    // Attaching is done by hand after inflation, so root still refers to the inflated layout when
    // it reaches bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks every required id before building anything, so no caller ever receives a partly filled
   * binding.
   */
  @NonNull
  public static ContentK1DetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a break leaves the block, it still names the
    // view that was not found.
    int id;
    // Any break leaves this labelled block and falls through to the error path after it. Only a
    // complete set of views reaches the return inside the block.
    missingId: {
      // Lookups run in a fixed order, and the first missing view stops the search. For example, if
      // both tvAmount and tvError are absent, the error names tvAmount, because it is checked
      // earlier.
      id = R.id.debitor;
      // findChildViewById returns null when no view with this id is found under rootView. That
      // null is what triggers the break.
      TextView debitor = ViewBindings.findChildViewById(rootView, id);
      if (debitor == null) {
        break missingId;
      }

      id = R.id.lbAmount;
      TextView lbAmount = ViewBindings.findChildViewById(rootView, id);
      if (lbAmount == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tvAcceptDate;
      AutoCompleteTextView tvAcceptDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptDate == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      AutoCompleteTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCreditorAccount;
      AutoCompleteTextView tvCreditorAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditorAccount == null) {
        break missingId;
      }

      id = R.id.tvCreditorBankName;
      AutoCompleteTextView tvCreditorBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditorBankName == null) {
        break missingId;
      }

      id = R.id.tvCreditorInn;
      AutoCompleteTextView tvCreditorInn = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditorInn == null) {
        break missingId;
      }

      id = R.id.tvCreditorName;
      AutoCompleteTextView tvCreditorName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditorName == null) {
        break missingId;
      }

      id = R.id.tvDebitorAccount;
      AutoCompleteTextView tvDebitorAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDebitorAccount == null) {
        break missingId;
      }

      id = R.id.tvDebitorBankName;
      AutoCompleteTextView tvDebitorBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvDebitorBankName == null) {
        break missingId;
      }

      id = R.id.tvDebitorInn;
      AutoCompleteTextView tvDebitorInn = ViewBindings.findChildViewById(rootView, id);
      if (tvDebitorInn == null) {
        break missingId;
      }

      id = R.id.tvDebitorName;
      AutoCompleteTextView tvDebitorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDebitorName == null) {
        break missingId;
      }

      id = R.id.tvDocumentDate;
      AutoCompleteTextView tvDocumentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentDate == null) {
        break missingId;
      }

      id = R.id.tvDocumentNo;
      AutoCompleteTextView tvDocumentNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentNo == null) {
        break missingId;
      }

      // tvError is a required view like the others. A layout without it makes bind throw even
      // though every other id is present.
      id = R.id.tvError;
      AutoCompleteTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvExpectDate;
      AutoCompleteTextView tvExpectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectDate == null) {
        break missingId;
      }

      id = R.id.tvExtendReason;
      AutoCompleteTextView tvExtendReason = ViewBindings.findChildViewById(rootView, id);
      if (tvExtendReason == null) {
        break missingId;
      }

      id = R.id.tvInnerId;
      AutoCompleteTextView tvInnerId = ViewBindings.findChildViewById(rootView, id);
      if (tvInnerId == null) {
        break missingId;
      }

      id = R.id.tvMfoCreditor;
      AutoCompleteTextView tvMfoCreditor = ViewBindings.findChildViewById(rootView, id);
      if (tvMfoCreditor == null) {
        break missingId;
      }

      id = R.id.tvMfoDebitor;
      AutoCompleteTextView tvMfoDebitor = ViewBindings.findChildViewById(rootView, id);
      if (tvMfoDebitor == null) {
        break missingId;
      }

      id = R.id.tvNonpaymentCipher;
      AutoCompleteTextView tvNonpaymentCipher = ViewBindings.findChildViewById(rootView, id);
      if (tvNonpaymentCipher == null) {
        break missingId;
      }

      id = R.id.tvNonpaymentCipherName;
      AutoCompleteTextView tvNonpaymentCipherName = ViewBindings.findChildViewById(rootView, id);
      if (tvNonpaymentCipherName == null) {
        break missingId;
      }

      id = R.id.tvPaymentType;
      AutoCompleteTextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tvPaymentTypeName;
      AutoCompleteTextView tvPaymentTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTypeName == null) {
        break missingId;
      }

      id = R.id.tvPlatpurUnpaidDoc;
      AutoCompleteTextView tvPlatpurUnpaidDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatpurUnpaidDoc == null) {
        break missingId;
      }

      id = R.id.tvPlatpurUnpaidDocName;
      AutoCompleteTextView tvPlatpurUnpaidDocName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatpurUnpaidDocName == null) {
        break missingId;
      }

      id = R.id.tvProcessDate;
      AutoCompleteTextView tvProcessDate = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessDate == null) {
        break missingId;
      }

      id = R.id.tvPurpose;
      AutoCompleteTextView tvPurpose = ViewBindings.findChildViewById(rootView, id);
      if (tvPurpose == null) {
        break missingId;
      }

      id = R.id.tvPurposeCode;
      AutoCompleteTextView tvPurposeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPurposeCode == null) {
        break missingId;
      }

      id = R.id.tvPurposeCodeName;
      AutoCompleteTextView tvPurposeCodeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPurposeCodeName == null) {
        break missingId;
      }

      id = R.id.tvRejectionReason;
      AutoCompleteTextView tvRejectionReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectionReason == null) {
        break missingId;
      }

      id = R.id.tvStatusId;
      AutoCompleteTextView tvStatusId = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusId == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means none of the checks above broke
      // out.
      id = R.id.tvStatusName;
      AutoCompleteTextView tvStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusName == null) {
        break missingId;
      }

      // The cast is unchecked at compile time. If rootView is not a LinearLayout, this line throws
      // ClassCastException after all lookups have succeeded.
      return new ContentK1DetailsBinding((LinearLayout) rootView, debitor, lbAmount, scrollview,
          tvAcceptDate, tvAmount, tvCreditorAccount, tvCreditorBankName, tvCreditorInn,
          tvCreditorName, tvDebitorAccount, tvDebitorBankName, tvDebitorInn, tvDebitorName,
          tvDocumentDate, tvDocumentNo, tvError, tvExpectDate, tvExtendReason, tvInnerId,
          tvMfoCreditor, tvMfoDebitor, tvNonpaymentCipher, tvNonpaymentCipherName, tvPaymentType,
          tvPaymentTypeName, tvPlatpurUnpaidDoc, tvPlatpurUnpaidDocName, tvProcessDate, tvPurpose,
          tvPurposeCode, tvPurposeCodeName, tvRejectionReason, tvStatusId, tvStatusName);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" form. For the last
    // lookup, that would be "uz.lexa.ipak:id/tvStatusName".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull return promise. The message carries
    // the readable resource name, not the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
