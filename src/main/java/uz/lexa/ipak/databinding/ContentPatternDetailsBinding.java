/*
 * Gives typed access to the views of the content_pattern_details layout. Callers either use
 * inflate, which builds the view tree and hands its root to bind, or call bind on a view tree that
 * already exists. bind looks up each required child by id in a fixed order. It throws at the first
 * one it cannot find; otherwise it passes all of them to the private constructor. The resulting
 * object keeps final references to the root and its sixteen children and never searches for them
 * again.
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
 * An instance exists only after bind found every child, so none of the public view fields is null.
 * Twelve are AutoCompleteTextView, three are TextView and one is a ScrollView.
 */
public final class ContentPatternDetailsBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView accCt;

  @NonNull
  public final AutoCompleteTextView accDt;

  /**
   * The only child that is a container rather than a text view.
   */
  @NonNull
  public final ScrollView accountDetailsForm;

  @NonNull
  public final AutoCompleteTextView amount;

  @NonNull
  public final AutoCompleteTextView innCt;

  @NonNull
  public final AutoCompleteTextView innDt;

  @NonNull
  public final TextView lbAmount;

  @NonNull
  public final TextView lbMfo;

  @NonNull
  public final TextView lbPurpCode;

  @NonNull
  public final AutoCompleteTextView mfoCt;

  @NonNull
  public final AutoCompleteTextView mfoDt;

  @NonNull
  public final AutoCompleteTextView name;

  @NonNull
  public final AutoCompleteTextView nameCt;

  @NonNull
  public final AutoCompleteTextView nameDt;

  @NonNull
  public final AutoCompleteTextView purpCode;

  @NonNull
  public final AutoCompleteTextView purpose;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores
   * each argument as given.
   */
  private ContentPatternDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView accCt, @NonNull AutoCompleteTextView accDt,
      @NonNull ScrollView accountDetailsForm, @NonNull AutoCompleteTextView amount,
      @NonNull AutoCompleteTextView innCt, @NonNull AutoCompleteTextView innDt,
      @NonNull TextView lbAmount, @NonNull TextView lbMfo, @NonNull TextView lbPurpCode,
      @NonNull AutoCompleteTextView mfoCt, @NonNull AutoCompleteTextView mfoDt,
      @NonNull AutoCompleteTextView name, @NonNull AutoCompleteTextView nameCt,
      @NonNull AutoCompleteTextView nameDt, @NonNull AutoCompleteTextView purpCode,
      @NonNull AutoCompleteTextView purpose) {
    this.rootView = rootView;
    this.accCt = accCt;
    this.accDt = accDt;
    this.accountDetailsForm = accountDetailsForm;
    this.amount = amount;
    this.innCt = innCt;
    this.innDt = innDt;
    this.lbAmount = lbAmount;
    this.lbMfo = lbMfo;
    this.lbPurpCode = lbPurpCode;
    this.mfoCt = mfoCt;
    this.mfoDt = mfoDt;
    this.name = name;
    this.nameCt = nameCt;
    this.nameDt = nameDt;
    this.purpCode = purpCode;
    this.purpose = purpose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; the caller must
   * supply them when adding it somewhere.
   */
  @NonNull
  public static ContentPatternDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPatternDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching through it would return the
    // parent instead of the layout's root. The parent is still passed so the root gets layout
    // params suited to it, and addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.content_pattern_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step assigns id before searching, so a failed lookup leaves id naming exactly that view.
   * Only the first missing view in this order is reported, even when several are absent.
   */
  @NonNull
  public static ContentPatternDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.acc_ct;
      AutoCompleteTextView accCt = ViewBindings.findChildViewById(rootView, id);
      if (accCt == null) {
        break missingId;
      }

      id = R.id.acc_dt;
      AutoCompleteTextView accDt = ViewBindings.findChildViewById(rootView, id);
      if (accDt == null) {
        break missingId;
      }

      id = R.id.account_details_form;
      ScrollView accountDetailsForm = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsForm == null) {
        break missingId;
      }

      id = R.id.amount;
      AutoCompleteTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.inn_ct;
      AutoCompleteTextView innCt = ViewBindings.findChildViewById(rootView, id);
      if (innCt == null) {
        break missingId;
      }

      id = R.id.inn_dt;
      AutoCompleteTextView innDt = ViewBindings.findChildViewById(rootView, id);
      if (innDt == null) {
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

      id = R.id.mfo_ct;
      AutoCompleteTextView mfoCt = ViewBindings.findChildViewById(rootView, id);
      if (mfoCt == null) {
        break missingId;
      }

      id = R.id.mfo_dt;
      AutoCompleteTextView mfoDt = ViewBindings.findChildViewById(rootView, id);
      if (mfoDt == null) {
        break missingId;
      }

      id = R.id.name;
      AutoCompleteTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_ct;
      AutoCompleteTextView nameCt = ViewBindings.findChildViewById(rootView, id);
      if (nameCt == null) {
        break missingId;
      }

      id = R.id.name_dt;
      AutoCompleteTextView nameDt = ViewBindings.findChildViewById(rootView, id);
      if (nameDt == null) {
        break missingId;
      }

      id = R.id.purp_code;
      AutoCompleteTextView purpCode = ViewBindings.findChildViewById(rootView, id);
      if (purpCode == null) {
        break missingId;
      }

      id = R.id.purpose;
      AutoCompleteTextView purpose = ViewBindings.findChildViewById(rootView, id);
      if (purpose == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view. The root must be a LinearLayout, or
      // this cast throws ClassCastException.
      return new ContentPatternDetailsBinding((LinearLayout) rootView, accCt, accDt,
          accountDetailsForm, amount, innCt, innDt, lbAmount, lbMfo, lbPurpCode, mfoCt, mfoDt,
          name, nameCt, nameDt, purpCode, purpose);
    }
    // For example, if acc_ct and acc_dt are found but account_details_form is not, id still holds
    // R.id.account_details_form. The message then ends with that view's full resource name, in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
