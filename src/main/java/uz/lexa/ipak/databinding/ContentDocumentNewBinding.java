/*
 * Binds the views of the content_document_new layout to typed fields, so callers reach each widget
 * without their own findViewById calls. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up each of the 38 child views by its resource id in a fixed order and hands them all
 * to the private constructor, so every instance holds every view non-null. If any lookup fails, no
 * instance is made and a NullPointerException names the first missing id instead.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import uz.lexa.ipak.R;

/**
 * Instances are only made by bind through the private constructor, and all fields are final, so a
 * binding stays tied to the one view tree it was built from for its whole life.
 */
public final class ContentDocumentNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind,
   * narrowed there to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.account_details_form; this field name is the camel-case form of that id,
   * while the other fields keep their ids unchanged.
   */
  @NonNull
  public final ScrollView accountDetailsForm;

  @NonNull
  public final Button btCheckLs;

  @NonNull
  public final Button btEnter;

  @NonNull
  public final Button btEnterAndNew;

  @NonNull
  public final Button btGetCards;

  @NonNull
  public final Button btSprMfo;

  @NonNull
  public final Button btSprNazn;

  @NonNull
  public final CheckBox cbAnor;

  @NonNull
  public final CheckBox cbSaveAsPattern;

  @NonNull
  public final LinearLayout layoutAnor;

  @NonNull
  public final LinearLayout layoutCard;

  @NonNull
  public final TextInputLayout layoutDdate;

  @NonNull
  public final LinearLayout layoutINN;

  @NonNull
  public final TextInputLayout layoutLs;

  @NonNull
  public final TextView lbAmount;

  @NonNull
  public final TextView lbMfo;

  @NonNull
  public final TextView lbPurpCode;

  @NonNull
  public final RadioButton rbCorpCard;

  @NonNull
  public final RadioButton rbDivCard;

  @NonNull
  public final RadioButton rbOtherCard;

  @NonNull
  public final RadioGroup rgCards;

  @NonNull
  public final Spinner spinnerAccounts;

  @NonNull
  public final Spinner spinnerTypeDoc;

  @NonNull
  public final TextView textView;

  @NonNull
  public final AutoCompleteTextView tvAccCt;

  @NonNull
  public final AutoCompleteTextView tvAmount;

  @NonNull
  public final AutoCompleteTextView tvDdate;

  @NonNull
  public final AutoCompleteTextView tvInnBudget;

  @NonNull
  public final AutoCompleteTextView tvInnCt;

  @NonNull
  public final AutoCompleteTextView tvLs;

  @NonNull
  public final AutoCompleteTextView tvMfoCt;

  @NonNull
  public final AutoCompleteTextView tvNameCt;

  @NonNull
  public final AutoCompleteTextView tvNameDt;

  @NonNull
  public final AutoCompleteTextView tvNum;

  @NonNull
  public final AutoCompleteTextView tvPCard;

  @NonNull
  public final AutoCompleteTextView tvPatternName;

  @NonNull
  public final AutoCompleteTextView tvPurpCode;

  @NonNull
  public final AutoCompleteTextView tvPurpose;

  /**
   * Takes the views in the same order bind finds them; bind is the only caller and has already
   * rejected every null, so no checks are repeated here.
   */
  private ContentDocumentNewBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView accountDetailsForm, @NonNull Button btCheckLs, @NonNull Button btEnter,
      @NonNull Button btEnterAndNew, @NonNull Button btGetCards, @NonNull Button btSprMfo,
      @NonNull Button btSprNazn, @NonNull CheckBox cbAnor, @NonNull CheckBox cbSaveAsPattern,
      @NonNull LinearLayout layoutAnor, @NonNull LinearLayout layoutCard,
      @NonNull TextInputLayout layoutDdate, @NonNull LinearLayout layoutINN,
      @NonNull TextInputLayout layoutLs, @NonNull TextView lbAmount, @NonNull TextView lbMfo,
      @NonNull TextView lbPurpCode, @NonNull RadioButton rbCorpCard, @NonNull RadioButton rbDivCard,
      @NonNull RadioButton rbOtherCard, @NonNull RadioGroup rgCards, @NonNull Spinner spinnerAccounts,
      @NonNull Spinner spinnerTypeDoc, @NonNull TextView textView,
      @NonNull AutoCompleteTextView tvAccCt, @NonNull AutoCompleteTextView tvAmount,
      @NonNull AutoCompleteTextView tvDdate, @NonNull AutoCompleteTextView tvInnBudget,
      @NonNull AutoCompleteTextView tvInnCt, @NonNull AutoCompleteTextView tvLs,
      @NonNull AutoCompleteTextView tvMfoCt, @NonNull AutoCompleteTextView tvNameCt,
      @NonNull AutoCompleteTextView tvNameDt, @NonNull AutoCompleteTextView tvNum,
      @NonNull AutoCompleteTextView tvPCard, @NonNull AutoCompleteTextView tvPatternName,
      @NonNull AutoCompleteTextView tvPurpCode, @NonNull AutoCompleteTextView tvPurpose) {
    this.rootView = rootView;
    this.accountDetailsForm = accountDetailsForm;
    this.btCheckLs = btCheckLs;
    this.btEnter = btEnter;
    this.btEnterAndNew = btEnterAndNew;
    this.btGetCards = btGetCards;
    this.btSprMfo = btSprMfo;
    this.btSprNazn = btSprNazn;
    this.cbAnor = cbAnor;
    this.cbSaveAsPattern = cbSaveAsPattern;
    this.layoutAnor = layoutAnor;
    this.layoutCard = layoutCard;
    this.layoutDdate = layoutDdate;
    this.layoutINN = layoutINN;
    this.layoutLs = layoutLs;
    this.lbAmount = lbAmount;
    this.lbMfo = lbMfo;
    this.lbPurpCode = lbPurpCode;
    this.rbCorpCard = rbCorpCard;
    this.rbDivCard = rbDivCard;
    this.rbOtherCard = rbOtherCard;
    this.rgCards = rgCards;
    this.spinnerAccounts = spinnerAccounts;
    this.spinnerTypeDoc = spinnerTypeDoc;
    this.textView = textView;
    this.tvAccCt = tvAccCt;
    this.tvAmount = tvAmount;
    this.tvDdate = tvDdate;
    this.tvInnBudget = tvInnBudget;
    this.tvInnCt = tvInnCt;
    this.tvLs = tvLs;
    this.tvMfoCt = tvMfoCt;
    this.tvNameCt = tvNameCt;
    this.tvNameDt = tvNameDt;
    this.tvNum = tvNum;
    this.tvPCard = tvPCard;
    this.tvPatternName = tvPatternName;
    this.tvPurpCode = tvPurpCode;
    this.tvPurpose = tvPurpose;
  }

  /**
   * Returns the top-level LinearLayout, the view the caller attaches or displays; every public
   * field lies in the tree beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ContentDocumentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced below to add
   * the root.
   */
  @NonNull
  public static ContentDocumentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching, so a non-null parent still supplies
    // layout params for the root while adding it stays a separate step below.
    View root = inflater.inflate(R.layout.content_document_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works the same whether or not the root was attached, because it only searches the views
    // beneath root.
    return bind(root);
  }

  /**
   * Can also be called on a root inflated elsewhere, as long as its tree holds every id below and
   * the root itself is a LinearLayout; otherwise the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ContentDocumentNewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call and
    // landing on the exception after it; for example, if btEnter is absent, id equals R.id.btEnter
    // at the break and the message names that resource.
    missingId: {
      id = R.id.account_details_form;
      // ViewBindings.findChildViewById searches the views below rootView and returns null on no
      // match; the target type comes from the variable, so a view of another class under this id
      // fails with ClassCastException rather than a null.
      ScrollView accountDetailsForm = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsForm == null) {
        break missingId;
      }

      // Each step below repeats the same find-then-check pattern; the order only decides which id
      // is reported when several are missing at once.
      id = R.id.btCheckLs;
      Button btCheckLs = ViewBindings.findChildViewById(rootView, id);
      if (btCheckLs == null) {
        break missingId;
      }

      id = R.id.btEnter;
      Button btEnter = ViewBindings.findChildViewById(rootView, id);
      if (btEnter == null) {
        break missingId;
      }

      id = R.id.btEnterAndNew;
      Button btEnterAndNew = ViewBindings.findChildViewById(rootView, id);
      if (btEnterAndNew == null) {
        break missingId;
      }

      id = R.id.btGetCards;
      Button btGetCards = ViewBindings.findChildViewById(rootView, id);
      if (btGetCards == null) {
        break missingId;
      }

      id = R.id.btSprMfo;
      Button btSprMfo = ViewBindings.findChildViewById(rootView, id);
      if (btSprMfo == null) {
        break missingId;
      }

      id = R.id.btSprNazn;
      Button btSprNazn = ViewBindings.findChildViewById(rootView, id);
      if (btSprNazn == null) {
        break missingId;
      }

      id = R.id.cbAnor;
      CheckBox cbAnor = ViewBindings.findChildViewById(rootView, id);
      if (cbAnor == null) {
        break missingId;
      }

      id = R.id.cbSaveAsPattern;
      CheckBox cbSaveAsPattern = ViewBindings.findChildViewById(rootView, id);
      if (cbSaveAsPattern == null) {
        break missingId;
      }

      id = R.id.layoutAnor;
      LinearLayout layoutAnor = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnor == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      LinearLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layoutDdate;
      TextInputLayout layoutDdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDdate == null) {
        break missingId;
      }

      id = R.id.layoutINN;
      LinearLayout layoutINN = ViewBindings.findChildViewById(rootView, id);
      if (layoutINN == null) {
        break missingId;
      }

      id = R.id.layoutLs;
      TextInputLayout layoutLs = ViewBindings.findChildViewById(rootView, id);
      if (layoutLs == null) {
        break missingId;
      }

      id = R.id.lbAmount;
      TextView lbAmount = ViewBindings.findChildViewById(rootView, id);
      if (lbAmount == null) {
        break missingId;
      }

      id = R.id.lbMfo;
      TextView lbMfo = ViewBindings.findChildViewById(rootView, id);
      if (lbMfo == null) {
        break missingId;
      }

      id = R.id.lbPurpCode;
      TextView lbPurpCode = ViewBindings.findChildViewById(rootView, id);
      if (lbPurpCode == null) {
        break missingId;
      }

      id = R.id.rbCorpCard;
      RadioButton rbCorpCard = ViewBindings.findChildViewById(rootView, id);
      if (rbCorpCard == null) {
        break missingId;
      }

      id = R.id.rbDivCard;
      RadioButton rbDivCard = ViewBindings.findChildViewById(rootView, id);
      if (rbDivCard == null) {
        break missingId;
      }

      id = R.id.rbOtherCard;
      RadioButton rbOtherCard = ViewBindings.findChildViewById(rootView, id);
      if (rbOtherCard == null) {
        break missingId;
      }

      id = R.id.rgCards;
      RadioGroup rgCards = ViewBindings.findChildViewById(rootView, id);
      if (rgCards == null) {
        break missingId;
      }

      id = R.id.spinnerAccounts;
      Spinner spinnerAccounts = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAccounts == null) {
        break missingId;
      }

      id = R.id.spinnerTypeDoc;
      Spinner spinnerTypeDoc = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTypeDoc == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvAccCt;
      AutoCompleteTextView tvAccCt = ViewBindings.findChildViewById(rootView, id);
      if (tvAccCt == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      AutoCompleteTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDdate;
      AutoCompleteTextView tvDdate = ViewBindings.findChildViewById(rootView, id);
      if (tvDdate == null) {
        break missingId;
      }

      id = R.id.tvInnBudget;
      AutoCompleteTextView tvInnBudget = ViewBindings.findChildViewById(rootView, id);
      if (tvInnBudget == null) {
        break missingId;
      }

      id = R.id.tvInnCt;
      AutoCompleteTextView tvInnCt = ViewBindings.findChildViewById(rootView, id);
      if (tvInnCt == null) {
        break missingId;
      }

      id = R.id.tvLs;
      AutoCompleteTextView tvLs = ViewBindings.findChildViewById(rootView, id);
      if (tvLs == null) {
        break missingId;
      }

      id = R.id.tvMfoCt;
      AutoCompleteTextView tvMfoCt = ViewBindings.findChildViewById(rootView, id);
      if (tvMfoCt == null) {
        break missingId;
      }

      id = R.id.tvNameCt;
      AutoCompleteTextView tvNameCt = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCt == null) {
        break missingId;
      }

      id = R.id.tvNameDt;
      AutoCompleteTextView tvNameDt = ViewBindings.findChildViewById(rootView, id);
      if (tvNameDt == null) {
        break missingId;
      }

      id = R.id.tvNum;
      AutoCompleteTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPCard;
      AutoCompleteTextView tvPCard = ViewBindings.findChildViewById(rootView, id);
      if (tvPCard == null) {
        break missingId;
      }

      id = R.id.tvPatternName;
      AutoCompleteTextView tvPatternName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatternName == null) {
        break missingId;
      }

      id = R.id.tvPurpCode;
      AutoCompleteTextView tvPurpCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPurpCode == null) {
        break missingId;
      }

      // The last lookup; getting past it means all 38 children were found and the binding can be
      // built.
      id = R.id.tvPurpose;
      AutoCompleteTextView tvPurpose = ViewBindings.findChildViewById(rootView, id);
      if (tvPurpose == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, matching getRoot's return type; the
      // arguments follow the constructor's parameter order exactly, so adding a view means editing
      // the field list, the constructor and this call together.
      return new ContentDocumentNewBinding((LinearLayout) rootView, accountDetailsForm, btCheckLs,
          btEnter, btEnterAndNew, btGetCards, btSprMfo, btSprNazn, cbAnor, cbSaveAsPattern,
          layoutAnor, layoutCard, layoutDdate, layoutINN, layoutLs, lbAmount, lbMfo, lbPurpCode,
          rbCorpCard, rbDivCard, rbOtherCard, rgCards, spinnerAccounts, spinnerTypeDoc, textView,
          tvAccCt, tvAmount, tvDdate, tvInnBudget, tvInnCt, tvLs, tvMfoCt, tvNameCt, tvNameDt, tvNum,
          tvPCard, tvPatternName, tvPurpCode, tvPurpose);
    }
    // Only reached through a break; getResourceName turns the numeric id into its
    // package:type/name form, so the message shows the resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
