/*
 * Wraps the views of the content_document_details layout so callers reach them through typed
 * fields instead of repeated lookups. inflate builds the layout from the resource, optionally
 * attaches it to a parent, then hands the root to bind; bind can also be called directly on a view
 * that already holds this layout. bind looks up each required child by id in a fixed order and
 * constructs the binding only when every one is found, otherwise it throws naming the first
 * missing id. The root and each child reference are final and set once by the private constructor.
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

public final class ContentDocumentDetailsBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the passed view to LinearLayout, so the layout's root must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the child that bind found for the matching R.id entry, e.g.
   * accCt for R.id.acc_ct, and is never null once construction succeeds.
   */
  @NonNull
  public final AutoCompleteTextView accCt;

  @NonNull
  public final AutoCompleteTextView accDt;

  @NonNull
  public final ScrollView accountDetailsForm;

  @NonNull
  public final AutoCompleteTextView amount;

  @NonNull
  public final AutoCompleteTextView ddate;

  @NonNull
  public final AutoCompleteTextView dtype;

  @NonNull
  public final AutoCompleteTextView errMsg;

  @NonNull
  public final TextInputLayout errMsgL;

  @NonNull
  public final AutoCompleteTextView innCt;

  @NonNull
  public final AutoCompleteTextView innDt;

  @NonNull
  public final AutoCompleteTextView mfoCt;

  @NonNull
  public final AutoCompleteTextView mfoDt;

  @NonNull
  public final AutoCompleteTextView nameCt;

  @NonNull
  public final AutoCompleteTextView nameDt;

  @NonNull
  public final AutoCompleteTextView num;

  @NonNull
  public final AutoCompleteTextView purpose;

  @NonNull
  public final AutoCompleteTextView state;

  /**
   * Private, so the only way to get an instance is through bind, which calls it only after every
   * lookup returned a view; it just stores references and does no checking of its own.
   */
  private ContentDocumentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView accCt, @NonNull AutoCompleteTextView accDt,
      @NonNull ScrollView accountDetailsForm, @NonNull AutoCompleteTextView amount,
      @NonNull AutoCompleteTextView ddate, @NonNull AutoCompleteTextView dtype,
      @NonNull AutoCompleteTextView errMsg, @NonNull TextInputLayout errMsgL,
      @NonNull AutoCompleteTextView innCt, @NonNull AutoCompleteTextView innDt,
      @NonNull AutoCompleteTextView mfoCt, @NonNull AutoCompleteTextView mfoDt,
      @NonNull AutoCompleteTextView nameCt, @NonNull AutoCompleteTextView nameDt,
      @NonNull AutoCompleteTextView num, @NonNull AutoCompleteTextView purpose,
      @NonNull AutoCompleteTextView state) {
    this.rootView = rootView;
    this.accCt = accCt;
    this.accDt = accDt;
    this.accountDetailsForm = accountDetailsForm;
    this.amount = amount;
    this.ddate = ddate;
    this.dtype = dtype;
    this.errMsg = errMsg;
    this.errMsgL = errMsgL;
    this.innCt = innCt;
    this.innDt = innDt;
    this.mfoCt = mfoCt;
    this.mfoDt = mfoDt;
    this.nameCt = nameCt;
    this.nameDt = nameDt;
    this.num = num;
    this.purpose = purpose;
    this.state = state;
  }

  /**
   * Returns the view that was passed to bind, which contains every child held in the fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching, so the caller must add
   * getRoot to a container itself.
   */
  @NonNull
  public static ContentDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ContentDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params; the explicit addView below does the attaching, and root stays the layout's own top
    // view for bind.
    View root = inflater.inflate(R.layout.content_document_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already holding this layout, e.g. one inflated elsewhere; rootView must be a
   * LinearLayout or the cast below fails after all lookups pass.
   */
  @NonNull
  public static ContentDocumentDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the one not found.
    int id;
    missingId: {
      // Lookups run in field order, so the first absent id wins: if acc_ct is found but acc_dt is
      // not, id stays R.id.acc_dt and the exception names it, even if later views are missing too.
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

      id = R.id.ddate;
      AutoCompleteTextView ddate = ViewBindings.findChildViewById(rootView, id);
      if (ddate == null) {
        break missingId;
      }

      id = R.id.dtype;
      AutoCompleteTextView dtype = ViewBindings.findChildViewById(rootView, id);
      if (dtype == null) {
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

      id = R.id.num;
      AutoCompleteTextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.purpose;
      AutoCompleteTextView purpose = ViewBindings.findChildViewById(rootView, id);
      if (purpose == null) {
        break missingId;
      }

      id = R.id.state;
      AutoCompleteTextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded, so every argument is non-null.
      return new ContentDocumentDetailsBinding((LinearLayout) rootView, accCt, accDt,
          accountDetailsForm, amount, ddate, dtype, errMsg, errMsgL, innCt, innDt, mfoCt, mfoDt,
          nameCt, nameDt, num, purpose, state);
    }
    // Turns the numeric id into its full resource name so the message says which view is absent
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned in this case; the exception propagates to whoever called bind or
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
