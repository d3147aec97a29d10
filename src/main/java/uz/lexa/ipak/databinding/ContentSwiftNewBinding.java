/*
 * Connects the views of the content_swift_new layout to typed public fields, so callers can reach
 * each child without their own ID lookups. Callers get an instance from one of the inflate
 * overloads, which inflate the layout and can add it to a parent, or from bind for a view that is
 * already inflated; every route ends in bind. bind finds each child by ID and builds the object
 * only when all of them are present; otherwise it throws and names the first missing ID. All
 * fields are final and set once in the private constructor, so an instance keeps the same view
 * references for its whole life.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import uz.lexa.ipak.R;

public final class ContentSwiftNewBinding implements ViewBinding {
  /**
   * The cast result of the view passed to bind, kept private and exposed through getRoot; bind
   * fails with ClassCastException if that view is not a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field name is the camel-case form of its layout ID, for example
   * account_details_form becomes accountDetailsForm and ll_57d becomes ll57d; renaming an ID in
   * the layout changes the matching field name.
   */
  @NonNull
  public final ScrollView accountDetailsForm;

  @NonNull
  public final Button btContracts;

  @NonNull
  public final Button btEnter;

  @NonNull
  public final CheckBox cbSaveAsPattern;

  /**
   * errMsg and errMsgL are looked up separately; bind only checks that each exists somewhere under
   * the root, not that one is nested inside the other.
   */
  @NonNull
  public final AutoCompleteTextView errMsg;

  @NonNull
  public final TextInputLayout errMsgL;

  /**
   * Typed as TextInputLayout, so a view with ID l_sw_value_date of another type in the layout
   * would fail the implicit cast in bind, not return null.
   */
  @NonNull
  public final TextInputLayout lSwValueDate;

  @NonNull
  public final TextView lbSwAmount;

  @NonNull
  public final LinearLayout ll57d;

  @NonNull
  public final LinearLayout llIdn;

  @NonNull
  public final LinearLayout llOperType;

  @NonNull
  public final LinearLayout llReceiverBic;

  @NonNull
  public final LinearLayout llTypeOther;

  /**
   * The binding only holds references; no adapters, listeners or selections are set on these
   * spinners here.
   */
  @NonNull
  public final Spinner spinner57Type;

  @NonNull
  public final Spinner spinnerAccounts;

  @NonNull
  public final Spinner spinnerComis;

  @NonNull
  public final Spinner spinnerOperType;

  @NonNull
  public final AutoCompleteTextView sw57dNameAddress;

  @NonNull
  public final AutoCompleteTextView sw57dPartyIdentifier;

  @NonNull
  public final AutoCompleteTextView swAmount;

  @NonNull
  public final TextView swBankFrom;

  @NonNull
  public final TextView swBankInter;

  @NonNull
  public final TextView swBankTo;

  @NonNull
  public final AutoCompleteTextView swBenParty;

  @NonNull
  public final AutoCompleteTextView swBenPartyAcc;

  @NonNull
  public final AutoCompleteTextView swBicFrom;

  @NonNull
  public final AutoCompleteTextView swBicInter;

  @NonNull
  public final AutoCompleteTextView swBicTo;

  @NonNull
  public final TextView swCountryInter;

  @NonNull
  public final TextView swCountryTo;

  @NonNull
  public final TextView swDetailsofcharges;

  @NonNull
  public final AutoCompleteTextView swInfo;

  @NonNull
  public final AutoCompleteTextView swNarrative;

  @NonNull
  public final AutoCompleteTextView swOperData;

  @NonNull
  public final AutoCompleteTextView swOrderParty;

  @NonNull
  public final TextView swOrderPartyAcc;

  @NonNull
  public final TextView swOrderPartyAccName;

  @NonNull
  public final AutoCompleteTextView swValueDate;

  @NonNull
  public final AutoCompleteTextView tvIdn;

  @NonNull
  public final AutoCompleteTextView tvPatternName;

  /**
   * Arguments are stored as given with no null checks, because bind calls this only after every
   * lookup has returned a non-null view. Many parameters share a type, so passing two
   * AutoCompleteTextView arguments in swapped order would still compile but would wire the fields
   * to the wrong views; the order must match the call in bind.
   */
  private ContentSwiftNewBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView accountDetailsForm, @NonNull Button btContracts,
      @NonNull Button btEnter, @NonNull CheckBox cbSaveAsPattern,
      @NonNull AutoCompleteTextView errMsg, @NonNull TextInputLayout errMsgL,
      @NonNull TextInputLayout lSwValueDate, @NonNull TextView lbSwAmount,
      @NonNull LinearLayout ll57d, @NonNull LinearLayout llIdn, @NonNull LinearLayout llOperType,
      @NonNull LinearLayout llReceiverBic, @NonNull LinearLayout llTypeOther,
      @NonNull Spinner spinner57Type, @NonNull Spinner spinnerAccounts, @NonNull Spinner spinnerComis,
      @NonNull Spinner spinnerOperType, @NonNull AutoCompleteTextView sw57dNameAddress,
      @NonNull AutoCompleteTextView sw57dPartyIdentifier, @NonNull AutoCompleteTextView swAmount,
      @NonNull TextView swBankFrom, @NonNull TextView swBankInter, @NonNull TextView swBankTo,
      @NonNull AutoCompleteTextView swBenParty, @NonNull AutoCompleteTextView swBenPartyAcc,
      @NonNull AutoCompleteTextView swBicFrom, @NonNull AutoCompleteTextView swBicInter,
      @NonNull AutoCompleteTextView swBicTo, @NonNull TextView swCountryInter,
      @NonNull TextView swCountryTo, @NonNull TextView swDetailsofcharges,
      @NonNull AutoCompleteTextView swInfo, @NonNull AutoCompleteTextView swNarrative,
      @NonNull AutoCompleteTextView swOperData, @NonNull AutoCompleteTextView swOrderParty,
      @NonNull TextView swOrderPartyAcc, @NonNull TextView swOrderPartyAccName,
      @NonNull AutoCompleteTextView swValueDate, @NonNull AutoCompleteTextView tvIdn,
      @NonNull AutoCompleteTextView tvPatternName) {
    this.rootView = rootView;
    this.accountDetailsForm = accountDetailsForm;
    this.btContracts = btContracts;
    this.btEnter = btEnter;
    this.cbSaveAsPattern = cbSaveAsPattern;
    this.errMsg = errMsg;
    this.errMsgL = errMsgL;
    this.lSwValueDate = lSwValueDate;
    this.lbSwAmount = lbSwAmount;
    this.ll57d = ll57d;
    this.llIdn = llIdn;
    this.llOperType = llOperType;
    this.llReceiverBic = llReceiverBic;
    this.llTypeOther = llTypeOther;
    this.spinner57Type = spinner57Type;
    this.spinnerAccounts = spinnerAccounts;
    this.spinnerComis = spinnerComis;
    this.spinnerOperType = spinnerOperType;
    this.sw57dNameAddress = sw57dNameAddress;
    this.sw57dPartyIdentifier = sw57dPartyIdentifier;
    this.swAmount = swAmount;
    this.swBankFrom = swBankFrom;
    this.swBankInter = swBankInter;
    this.swBankTo = swBankTo;
    this.swBenParty = swBenParty;
    this.swBenPartyAcc = swBenPartyAcc;
    this.swBicFrom = swBicFrom;
    this.swBicInter = swBicInter;
    this.swBicTo = swBicTo;
    this.swCountryInter = swCountryInter;
    this.swCountryTo = swCountryTo;
    this.swDetailsofcharges = swDetailsofcharges;
    this.swInfo = swInfo;
    this.swNarrative = swNarrative;
    this.swOperData = swOperData;
    this.swOrderParty = swOrderParty;
    this.swOrderPartyAcc = swOrderPartyAcc;
    this.swOrderPartyAccName = swOrderPartyAccName;
    this.swValueDate = swValueDate;
    this.tvIdn = tvIdn;
    this.tvPatternName = tvPatternName;
  }

  /**
   * Returns the root as LinearLayout, a narrower type than the View declared by ViewBinding, so
   * callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and attachToParent false, so the
   * inflated root has no parent and gets no layout parameters from one.
   */
  @NonNull
  public static ContentSwiftNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since the code calls parent.addView
   * directly and would throw NullPointerException before any binding takes place.
   */
  @NonNull
  public static ContentSwiftNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; a non-null
    // parent still supplies the layout parameters for the root, and attaching is done in the next
    // step.
    View root = inflater.inflate(R.layout.content_swift_new, parent, false);
    if (attachToParent) {
      // Adding the root here, instead of through the inflater, keeps the returned view equal to
      // the layout root, which bind then casts to LinearLayout.
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a missing child still throws even though the
    // root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static ContentSwiftNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    // A break out of this labeled block skips the return and goes straight to the code that
    // throws; only a full pass through every lookup reaches the constructor call.
    missingId: {
      // id is set before each lookup, so when a break happens it still holds the ID of the view
      // that was not found.
      id = R.id.account_details_form;
      ScrollView accountDetailsForm = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsForm == null) {
        break missingId;
      }

      // Lookups follow field order, which decides the message when several views are missing: if
      // both btContracts and tvIdn are absent, the break after btContracts fires first and only
      // btContracts is named.
      id = R.id.btContracts;
      Button btContracts = ViewBindings.findChildViewById(rootView, id);
      if (btContracts == null) {
        break missingId;
      }

      id = R.id.btEnter;
      Button btEnter = ViewBindings.findChildViewById(rootView, id);
      if (btEnter == null) {
        break missingId;
      }

      id = R.id.cbSaveAsPattern;
      CheckBox cbSaveAsPattern = ViewBindings.findChildViewById(rootView, id);
      if (cbSaveAsPattern == null) {
        break missingId;
      }

      id = R.id.err_msg;
      AutoCompleteTextView errMsg = ViewBindings.findChildViewById(rootView, id);
      if (errMsg == null) {
        break missingId;
      }

      id = R.id.err_msg_l;
      TextInputLayout errMsgL = ViewBindings.findChildViewById(rootView, id);
      if (errMsgL == null) {
        break missingId;
      }

      id = R.id.l_sw_value_date;
      TextInputLayout lSwValueDate = ViewBindings.findChildViewById(rootView, id);
      if (lSwValueDate == null) {
        break missingId;
      }

      id = R.id.lb_sw_amount;
      TextView lbSwAmount = ViewBindings.findChildViewById(rootView, id);
      if (lbSwAmount == null) {
        break missingId;
      }

      // A lookup returns null when no descendant of rootView has this ID; a view with the right ID
      // but a different class gives a ClassCastException at this assignment, not a null.
      id = R.id.ll_57d;
      LinearLayout ll57d = ViewBindings.findChildViewById(rootView, id);
      if (ll57d == null) {
        break missingId;
      }

      id = R.id.ll_idn;
      LinearLayout llIdn = ViewBindings.findChildViewById(rootView, id);
      if (llIdn == null) {
        break missingId;
      }

      id = R.id.ll_oper_type;
      LinearLayout llOperType = ViewBindings.findChildViewById(rootView, id);
      if (llOperType == null) {
        break missingId;
      }

      id = R.id.ll_receiver_bic;
      LinearLayout llReceiverBic = ViewBindings.findChildViewById(rootView, id);
      if (llReceiverBic == null) {
        break missingId;
      }

      id = R.id.ll_type_other;
      LinearLayout llTypeOther = ViewBindings.findChildViewById(rootView, id);
      if (llTypeOther == null) {
        break missingId;
      }

      id = R.id.spinner57Type;
      Spinner spinner57Type = ViewBindings.findChildViewById(rootView, id);
      if (spinner57Type == null) {
        break missingId;
      }

      id = R.id.spinnerAccounts;
      Spinner spinnerAccounts = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAccounts == null) {
        break missingId;
      }

      id = R.id.spinnerComis;
      Spinner spinnerComis = ViewBindings.findChildViewById(rootView, id);
      if (spinnerComis == null) {
        break missingId;
      }

      id = R.id.spinnerOperType;
      Spinner spinnerOperType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOperType == null) {
        break missingId;
      }

      // As with every other lookup, a view that is absent from the layout does not become a null
      // field; the whole bind fails instead, so no field here is optional.
      id = R.id.sw_57d_name_address;
      AutoCompleteTextView sw57dNameAddress = ViewBindings.findChildViewById(rootView, id);
      if (sw57dNameAddress == null) {
        break missingId;
      }

      id = R.id.sw_57d_party_identifier;
      AutoCompleteTextView sw57dPartyIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (sw57dPartyIdentifier == null) {
        break missingId;
      }

      id = R.id.sw_amount;
      AutoCompleteTextView swAmount = ViewBindings.findChildViewById(rootView, id);
      if (swAmount == null) {
        break missingId;
      }

      id = R.id.sw_bank_from;
      TextView swBankFrom = ViewBindings.findChildViewById(rootView, id);
      if (swBankFrom == null) {
        break missingId;
      }

      id = R.id.sw_bank_inter;
      TextView swBankInter = ViewBindings.findChildViewById(rootView, id);
      if (swBankInter == null) {
        break missingId;
      }

      id = R.id.sw_bank_to;
      TextView swBankTo = ViewBindings.findChildViewById(rootView, id);
      if (swBankTo == null) {
        break missingId;
      }

      id = R.id.sw_ben_party;
      AutoCompleteTextView swBenParty = ViewBindings.findChildViewById(rootView, id);
      if (swBenParty == null) {
        break missingId;
      }

      id = R.id.sw_ben_party_acc;
      AutoCompleteTextView swBenPartyAcc = ViewBindings.findChildViewById(rootView, id);
      if (swBenPartyAcc == null) {
        break missingId;
      }

      id = R.id.sw_bic_from;
      AutoCompleteTextView swBicFrom = ViewBindings.findChildViewById(rootView, id);
      if (swBicFrom == null) {
        break missingId;
      }

      id = R.id.sw_bic_inter;
      AutoCompleteTextView swBicInter = ViewBindings.findChildViewById(rootView, id);
      if (swBicInter == null) {
        break missingId;
      }

      id = R.id.sw_bic_to;
      AutoCompleteTextView swBicTo = ViewBindings.findChildViewById(rootView, id);
      if (swBicTo == null) {
        break missingId;
      }

      id = R.id.sw_country_inter;
      TextView swCountryInter = ViewBindings.findChildViewById(rootView, id);
      if (swCountryInter == null) {
        break missingId;
      }

      id = R.id.sw_country_to;
      TextView swCountryTo = ViewBindings.findChildViewById(rootView, id);
      if (swCountryTo == null) {
        break missingId;
      }

      // The field is swDetailsofcharges, with a lowercase o, because the ID sw_detailsofcharges
      // has no underscores inside that word to split on.
      id = R.id.sw_detailsofcharges;
      TextView swDetailsofcharges = ViewBindings.findChildViewById(rootView, id);
      if (swDetailsofcharges == null) {
        break missingId;
      }

      id = R.id.sw_info;
      AutoCompleteTextView swInfo = ViewBindings.findChildViewById(rootView, id);
      if (swInfo == null) {
        break missingId;
      }

      id = R.id.sw_narrative;
      AutoCompleteTextView swNarrative = ViewBindings.findChildViewById(rootView, id);
      if (swNarrative == null) {
        break missingId;
      }

      id = R.id.sw_oper_data;
      AutoCompleteTextView swOperData = ViewBindings.findChildViewById(rootView, id);
      if (swOperData == null) {
        break missingId;
      }

      id = R.id.sw_order_party;
      AutoCompleteTextView swOrderParty = ViewBindings.findChildViewById(rootView, id);
      if (swOrderParty == null) {
        break missingId;
      }

      id = R.id.sw_order_party_acc;
      TextView swOrderPartyAcc = ViewBindings.findChildViewById(rootView, id);
      if (swOrderPartyAcc == null) {
        break missingId;
      }

      id = R.id.sw_order_party_acc_name;
      TextView swOrderPartyAccName = ViewBindings.findChildViewById(rootView, id);
      if (swOrderPartyAccName == null) {
        break missingId;
      }

      id = R.id.sw_value_date;
      AutoCompleteTextView swValueDate = ViewBindings.findChildViewById(rootView, id);
      if (swValueDate == null) {
        break missingId;
      }

      id = R.id.tvIdn;
      AutoCompleteTextView tvIdn = ViewBindings.findChildViewById(rootView, id);
      if (tvIdn == null) {
        break missingId;
      }

      // tvPatternName is the last lookup; only when it succeeds does control reach the constructor
      // call below.
      id = R.id.tvPatternName;
      AutoCompleteTextView tvPatternName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatternName == null) {
        break missingId;
      }

      // The cast of rootView happens only after every child was found, so a root of the wrong type
      // is reported as a ClassCastException, not as a missing view.
      return new ContentSwiftNewBinding((LinearLayout) rootView, accountDetailsForm, btContracts,
          btEnter, cbSaveAsPattern, errMsg, errMsgL, lSwValueDate, lbSwAmount, ll57d, llIdn,
          llOperType, llReceiverBic, llTypeOther, spinner57Type, spinnerAccounts, spinnerComis,
          spinnerOperType, sw57dNameAddress, sw57dPartyIdentifier, swAmount, swBankFrom,
          swBankInter, swBankTo, swBenParty, swBenPartyAcc, swBicFrom, swBicInter, swBicTo,
          swCountryInter, swCountryTo, swDetailsofcharges, swInfo, swNarrative, swOperData,
          swOrderParty, swOrderPartyAcc, swOrderPartyAccName, swValueDate, tvIdn, tvPatternName);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name, so the message names the view instead of a bare number; this local shares the block
    // label's name, which Java keeps in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch it see the resource name of the first
    // missing view in the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
