/*
 * Binds the content_cards_history_details layout to twenty-one typed child views under a
 * RelativeLayout root. The views are seven label fields, eight lb fields, three linear layouts, a
 * scroll view and two text views. inflate turns the layout into a view tree and passes its root to
 * bind. bind looks up every id in a fixed order and builds the binding only if all are found;
 * otherwise it throws a NullPointerException naming the first absent id. Unlike the other bindings
 * here, getRoot and the cast in bind use RelativeLayout, so the layout's root must be of that
 * type.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.R;

public final class ContentCardsHistoryDetailsBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each label field has an lb field with the same suffix. The two are distinct views with
   * distinct ids, and both must exist for bind to succeed.
   */
  @NonNull
  public final TextView labelAID;

  @NonNull
  public final TextView labelCard;

  @NonNull
  public final TextView labelMerchant;

  @NonNull
  public final TextView labelSumma;

  @NonNull
  public final TextView labelTerminal;

  @NonNull
  public final TextView labelTime;

  @NonNull
  public final TextView labelTranType;

  @NonNull
  public final TextView lbAID;

  @NonNull
  public final TextView lbCard;

  @NonNull
  public final TextView lbMerchant;

  /**
   * lbStatus is the only lb field without a matching label field, so its lookup stands alone.
   */
  @NonNull
  public final TextView lbStatus;

  @NonNull
  public final TextView lbSumma;

  @NonNull
  public final TextView lbTerminal;

  @NonNull
  public final TextView lbTime;

  @NonNull
  public final TextView lbTranType;

  /**
   * The three numbered linear layouts are bound by id like the text views. A layout that drops one
   * of these containers fails bind as surely as one missing a text view.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ScrollView registerForm;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMerchantName;

  /**
   * Twenty-one views plus the root, in the same order bind passes them. Being private, it is
   * reached only after every lookup has succeeded.
   */
  private ContentCardsHistoryDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView labelAID, @NonNull TextView labelCard, @NonNull TextView labelMerchant,
      @NonNull TextView labelSumma, @NonNull TextView labelTerminal, @NonNull TextView labelTime,
      @NonNull TextView labelTranType, @NonNull TextView lbAID, @NonNull TextView lbCard,
      @NonNull TextView lbMerchant, @NonNull TextView lbStatus, @NonNull TextView lbSumma,
      @NonNull TextView lbTerminal, @NonNull TextView lbTime, @NonNull TextView lbTranType,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull ScrollView registerForm,
      @NonNull TextView tvAddress, @NonNull TextView tvMerchantName) {
    this.rootView = rootView;
    this.labelAID = labelAID;
    this.labelCard = labelCard;
    this.labelMerchant = labelMerchant;
    this.labelSumma = labelSumma;
    this.labelTerminal = labelTerminal;
    this.labelTime = labelTime;
    this.labelTranType = labelTranType;
    this.lbAID = lbAID;
    this.lbCard = lbCard;
    this.lbMerchant = lbMerchant;
    this.lbStatus = lbStatus;
    this.lbSumma = lbSumma;
    this.lbTerminal = lbTerminal;
    this.lbTime = lbTime;
    this.lbTranType = lbTranType;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.registerForm = registerForm;
    this.tvAddress = tvAddress;
    this.tvMerchantName = tvMerchantName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCardsHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The returned root carries no container layout
    // params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCardsHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout's RelativeLayout root rather than the
    // parent, which would make the cast in bind fail.
    View root = inflater.inflate(R.layout.content_cards_history_details, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent causes a NullPointerException here, before any
      // view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCardsHistoryDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The lookups follow the field order: the seven label fields first, then the eight lb
      // fields, then the containers and the last two text views. That order decides which id is
      // reported when several are missing.
      id = R.id.labelAID;
      TextView labelAID = ViewBindings.findChildViewById(rootView, id);
      if (labelAID == null) {
        break missingId;
      }

      id = R.id.labelCard;
      TextView labelCard = ViewBindings.findChildViewById(rootView, id);
      if (labelCard == null) {
        break missingId;
      }

      id = R.id.labelMerchant;
      TextView labelMerchant = ViewBindings.findChildViewById(rootView, id);
      if (labelMerchant == null) {
        break missingId;
      }

      id = R.id.labelSumma;
      TextView labelSumma = ViewBindings.findChildViewById(rootView, id);
      if (labelSumma == null) {
        break missingId;
      }

      id = R.id.labelTerminal;
      TextView labelTerminal = ViewBindings.findChildViewById(rootView, id);
      if (labelTerminal == null) {
        break missingId;
      }

      id = R.id.labelTime;
      TextView labelTime = ViewBindings.findChildViewById(rootView, id);
      if (labelTime == null) {
        break missingId;
      }

      id = R.id.labelTranType;
      TextView labelTranType = ViewBindings.findChildViewById(rootView, id);
      if (labelTranType == null) {
        break missingId;
      }

      // From here the lb fields are resolved. If every label view exists but lbAID does not, the
      // failure names lbAID even when later lb views are also absent.
      id = R.id.lbAID;
      TextView lbAID = ViewBindings.findChildViewById(rootView, id);
      if (lbAID == null) {
        break missingId;
      }

      id = R.id.lbCard;
      TextView lbCard = ViewBindings.findChildViewById(rootView, id);
      if (lbCard == null) {
        break missingId;
      }

      id = R.id.lbMerchant;
      TextView lbMerchant = ViewBindings.findChildViewById(rootView, id);
      if (lbMerchant == null) {
        break missingId;
      }

      id = R.id.lbStatus;
      TextView lbStatus = ViewBindings.findChildViewById(rootView, id);
      if (lbStatus == null) {
        break missingId;
      }

      id = R.id.lbSumma;
      TextView lbSumma = ViewBindings.findChildViewById(rootView, id);
      if (lbSumma == null) {
        break missingId;
      }

      id = R.id.lbTerminal;
      TextView lbTerminal = ViewBindings.findChildViewById(rootView, id);
      if (lbTerminal == null) {
        break missingId;
      }

      id = R.id.lbTime;
      TextView lbTime = ViewBindings.findChildViewById(rootView, id);
      if (lbTime == null) {
        break missingId;
      }

      id = R.id.lbTranType;
      TextView lbTranType = ViewBindings.findChildViewById(rootView, id);
      if (lbTranType == null) {
        break missingId;
      }

      // These containers are found by id anywhere under the root, not only among its direct
      // children, so nesting them deeper in the layout does not break the lookup.
      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // The id register_form uses underscores while the field is registerForm. An error message
      // shows the underscore form.
      id = R.id.register_form;
      ScrollView registerForm = ViewBindings.findChildViewById(rootView, id);
      if (registerForm == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor below means all twenty-one ids
      // resolved.
      id = R.id.tvMerchantName;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout; any other type throws ClassCastException
      // at this cast rather than the missing-view error.
      return new ContentCardsHistoryDetailsBinding((RelativeLayout) rootView, labelAID, labelCard,
          labelMerchant, labelSumma, labelTerminal, labelTime, labelTranType, lbAID, lbCard,
          lbMerchant, lbStatus, lbSumma, lbTerminal, lbTime, lbTranType, linearLayout1, linearLayout2,
          linearLayout3, registerForm, tvAddress, tvMerchantName);
    }
    // id holds the first failed id, for example R.id.labelCard if labelAID was found but labelCard
    // was not. getResourceName formats it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
