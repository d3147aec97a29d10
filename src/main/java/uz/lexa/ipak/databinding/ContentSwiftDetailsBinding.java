/*
 * Binds the content_swift_details layout, a form of 23 required views: one ScrollView, one
 * TextInputLayout and 21 AutoCompleteTextView fields whose names start with err or sw. inflate
 * creates the tree from the resource and hands the root to bind. bind looks up every ID in the
 * same order as the constructor parameters and builds the instance only after all lookups succeed.
 * Callers read and write the fields directly; this class neither fills them with data nor reads
 * values back.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import uz.lexa.ipak.R;

/**
 * A view binding for the {@link uz.lexa.ipak.R.layout#content_swift_details}
 * layout resource. Instances of this class hold direct references to members
 * of the layout's views.
 */
public final class ContentSwiftDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the top element of the layout to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * ContentServiceSetsBinding and ContentSwiftFilterBinding also look up the account_details_form
   * ID. Each binding searches only within its own root, so the shared ID does not make them clash.
   */
  @NonNull
  public final ScrollView accountDetailsForm;

  /**
   * errMsg and errMsgL are looked up under separate IDs, err_msg and err_msg_l. Both are required,
   * and the binding does not derive one from the other.
   */
  @NonNull
  public final AutoCompleteTextView errMsg;

  @NonNull
  public final TextInputLayout errMsgL;

  /**
   * Every sw field from here on is an AutoCompleteTextView. The fields, the constructor parameters
   * and the lookups in bind all follow the alphabetical order of the IDs, so a new view has to go
   * into the same place in all three.
   */
  @NonNull
  public final AutoCompleteTextView swAmount;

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
  public final AutoCompleteTextView swBranch;

  @NonNull
  public final AutoCompleteTextView swCountryFrom;

  @NonNull
  public final AutoCompleteTextView swCountryInter;

  @NonNull
  public final AutoCompleteTextView swCountryTo;

  @NonNull
  public final AutoCompleteTextView swCurrency;

  @NonNull
  public final AutoCompleteTextView swDetailsofcharges;

  @NonNull
  public final AutoCompleteTextView swId;

  @NonNull
  public final AutoCompleteTextView swInfo;

  @NonNull
  public final AutoCompleteTextView swMessageType;

  @NonNull
  public final AutoCompleteTextView swNarrative;

  @NonNull
  public final AutoCompleteTextView swOrderParty;

  @NonNull
  public final AutoCompleteTextView swOrderPartyAcc;

  @NonNull
  public final AutoCompleteTextView swState;

  @NonNull
  public final AutoCompleteTextView swValueDate;

  private ContentSwiftDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView accountDetailsForm, @NonNull AutoCompleteTextView errMsg,
      @NonNull TextInputLayout errMsgL, @NonNull AutoCompleteTextView swAmount,
      @NonNull AutoCompleteTextView swBenParty, @NonNull AutoCompleteTextView swBenPartyAcc,
      @NonNull AutoCompleteTextView swBicFrom, @NonNull AutoCompleteTextView swBicInter,
      @NonNull AutoCompleteTextView swBicTo, @NonNull AutoCompleteTextView swBranch,
      @NonNull AutoCompleteTextView swCountryFrom, @NonNull AutoCompleteTextView swCountryInter,
      @NonNull AutoCompleteTextView swCountryTo, @NonNull AutoCompleteTextView swCurrency,
      @NonNull AutoCompleteTextView swDetailsofcharges, @NonNull AutoCompleteTextView swId,
      @NonNull AutoCompleteTextView swInfo, @NonNull AutoCompleteTextView swMessageType,
      @NonNull AutoCompleteTextView swNarrative, @NonNull AutoCompleteTextView swOrderParty,
      @NonNull AutoCompleteTextView swOrderPartyAcc, @NonNull AutoCompleteTextView swState,
      @NonNull AutoCompleteTextView swValueDate) {
    // Each field is assigned exactly once, so the references stay fixed for the binding's
    // lifetime. A recreated view tree needs a new bind call.
    this.rootView = rootView;
    this.accountDetailsForm = accountDetailsForm;
    this.errMsg = errMsg;
    this.errMsgL = errMsgL;
    this.swAmount = swAmount;
    this.swBenParty = swBenParty;
    this.swBenPartyAcc = swBenPartyAcc;
    this.swBicFrom = swBicFrom;
    this.swBicInter = swBicInter;
    this.swBicTo = swBicTo;
    this.swBranch = swBranch;
    this.swCountryFrom = swCountryFrom;
    this.swCountryInter = swCountryInter;
    this.swCountryTo = swCountryTo;
    this.swCurrency = swCurrency;
    this.swDetailsofcharges = swDetailsofcharges;
    this.swId = swId;
    this.swInfo = swInfo;
    this.swMessageType = swMessageType;
    this.swNarrative = swNarrative;
    this.swOrderParty = swOrderParty;
    this.swOrderPartyAcc = swOrderPartyAcc;
    this.swState = swState;
    this.swValueDate = swValueDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSwiftDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller must add getRoot() to a container or window before the
    // form is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSwiftDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed to content_swift_details. At this step, the parent, when given,
    // is used only to build layout parameters.
    View root = inflater.inflate(R.layout.content_swift_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSwiftDetailsBinding bind(@NonNull View rootView) {
    // Starts unassigned; every path out of the labeled block passes through at least one
    // assignment, which is why the read after the block compiles.
    int id;
    missingId: {
      id = R.id.account_details_form;
      ScrollView accountDetailsForm = ViewBindings.findChildViewById(rootView, id);
      // Checked first, so a root inflated from a layout without account_details_form fails here,
      // before any err or sw lookup.
      if (accountDetailsForm == null) {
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

      // The 23 checks run in sequence, and the first absent ID ends the search. For example, if
      // sw_amount is absent, the 19 lookups after it never run, and the message names sw_amount
      // even when later views are absent too.
      id = R.id.sw_amount;
      AutoCompleteTextView swAmount = ViewBindings.findChildViewById(rootView, id);
      if (swAmount == null) {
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

      id = R.id.sw_branch;
      AutoCompleteTextView swBranch = ViewBindings.findChildViewById(rootView, id);
      if (swBranch == null) {
        break missingId;
      }

      id = R.id.sw_country_from;
      AutoCompleteTextView swCountryFrom = ViewBindings.findChildViewById(rootView, id);
      if (swCountryFrom == null) {
        break missingId;
      }

      id = R.id.sw_country_inter;
      AutoCompleteTextView swCountryInter = ViewBindings.findChildViewById(rootView, id);
      if (swCountryInter == null) {
        break missingId;
      }

      id = R.id.sw_country_to;
      AutoCompleteTextView swCountryTo = ViewBindings.findChildViewById(rootView, id);
      if (swCountryTo == null) {
        break missingId;
      }

      id = R.id.sw_currency;
      AutoCompleteTextView swCurrency = ViewBindings.findChildViewById(rootView, id);
      if (swCurrency == null) {
        break missingId;
      }

      id = R.id.sw_detailsofcharges;
      AutoCompleteTextView swDetailsofcharges = ViewBindings.findChildViewById(rootView, id);
      if (swDetailsofcharges == null) {
        break missingId;
      }

      id = R.id.sw_id;
      AutoCompleteTextView swId = ViewBindings.findChildViewById(rootView, id);
      if (swId == null) {
        break missingId;
      }

      id = R.id.sw_info;
      AutoCompleteTextView swInfo = ViewBindings.findChildViewById(rootView, id);
      if (swInfo == null) {
        break missingId;
      }

      id = R.id.sw_message_type;
      AutoCompleteTextView swMessageType = ViewBindings.findChildViewById(rootView, id);
      if (swMessageType == null) {
        break missingId;
      }

      id = R.id.sw_narrative;
      AutoCompleteTextView swNarrative = ViewBindings.findChildViewById(rootView, id);
      if (swNarrative == null) {
        break missingId;
      }

      id = R.id.sw_order_party;
      AutoCompleteTextView swOrderParty = ViewBindings.findChildViewById(rootView, id);
      if (swOrderParty == null) {
        break missingId;
      }

      id = R.id.sw_order_party_acc;
      AutoCompleteTextView swOrderPartyAcc = ViewBindings.findChildViewById(rootView, id);
      if (swOrderPartyAcc == null) {
        break missingId;
      }

      id = R.id.sw_state;
      AutoCompleteTextView swState = ViewBindings.findChildViewById(rootView, id);
      if (swState == null) {
        break missingId;
      }

      // This is the last lookup; getting past this check means all 23 views were found.
      id = R.id.sw_value_date;
      AutoCompleteTextView swValueDate = ViewBindings.findChildViewById(rootView, id);
      if (swValueDate == null) {
        break missingId;
      }

      // Arguments are positional and 21 of them share the type AutoCompleteTextView. A wrong order
      // here would still compile but would, for example, put swBicFrom's view into swBicTo, so the
      // order must match the constructor exactly.
      return new ContentSwiftDetailsBinding((LinearLayout) rootView, accountDetailsForm, errMsg,
          errMsgL, swAmount, swBenParty, swBenPartyAcc, swBicFrom, swBicInter, swBicTo, swBranch,
          swCountryFrom, swCountryInter, swCountryTo, swCurrency, swDetailsofcharges, swId, swInfo,
          swMessageType, swNarrative, swOrderParty, swOrderPartyAcc, swState, swValueDate);
    }
    // Resolving the name uses the root's Resources, so the message shows the readable
    // package:id/name form instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
