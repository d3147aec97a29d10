/*
 * Wraps the inflated content_k2_details layout in one object holding typed references to its root
 * LinearLayout and fourteen child views: thirteen AutoCompleteTextView fields and one ScrollView.
 * Callers either use inflate, which inflates the layout and passes the result to bind, or call
 * bind directly on a view that already holds this layout. bind looks up each child by id in a
 * fixed order and builds the instance only when all are found, so every public field is non-null
 * once an instance exists. All fields are final and set once, so a binding never changes after
 * construction.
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

import uz.lexa.ipak.R;

public final class ContentK2DetailsBinding implements ViewBinding {
  /**
   * Root of the layout as passed to bind; private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView accCt;

  @NonNull
  public final AutoCompleteTextView accDt;

  /**
   * The one child that is not a text field; bind still requires it, and a layout without this id
   * makes bind throw.
   */
  @NonNull
  public final ScrollView accountDetailsForm;

  @NonNull
  public final AutoCompleteTextView amount;

  @NonNull
  public final AutoCompleteTextView ddate;

  @NonNull
  public final AutoCompleteTextView dtype;

  @NonNull
  public final AutoCompleteTextView firstAmount;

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
   * Private, so bind is the only way to build an instance; that is what keeps the non-null promise
   * on every field.
   */
  private ContentK2DetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView accCt, @NonNull AutoCompleteTextView accDt,
      @NonNull ScrollView accountDetailsForm, @NonNull AutoCompleteTextView amount,
      @NonNull AutoCompleteTextView ddate, @NonNull AutoCompleteTextView dtype,
      @NonNull AutoCompleteTextView firstAmount, @NonNull AutoCompleteTextView mfoCt,
      @NonNull AutoCompleteTextView mfoDt, @NonNull AutoCompleteTextView nameCt,
      @NonNull AutoCompleteTextView nameDt, @NonNull AutoCompleteTextView num,
      @NonNull AutoCompleteTextView purpose, @NonNull AutoCompleteTextView state) {
    this.rootView = rootView;
    this.accCt = accCt;
    this.accDt = accDt;
    this.accountDetailsForm = accountDetailsForm;
    this.amount = amount;
    this.ddate = ddate;
    this.dtype = dtype;
    this.firstAmount = firstAmount;
    this.mfoCt = mfoCt;
    this.mfoDt = mfoDt;
    this.nameCt = nameCt;
    this.nameDt = nameDt;
    this.num = num;
    this.purpose = purpose;
    this.state = state;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind cast from its argument, not a copy or a lookup.
    return rootView;
  }

  @NonNull
  public static ContentK2DetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentK2DetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, because with true it would return the parent rather
    // than the layout's root; the parent still supplies layout params, and attaching is done by
    // hand below so bind always receives the layout root.
    View root = inflater.inflate(R.layout.content_k2_details, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must be non-null; a null parent fails here with a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentK2DetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every failed lookup breaks out of this labeled block straight to the throw below, skipping
    // the return; id then still holds the id that was not found.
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

      id = R.id.first_amount;
      AutoCompleteTextView firstAmount = ViewBindings.findChildViewById(rootView, id);
      if (firstAmount == null) {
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

      // Reached only when all fourteen lookups found a view; the cast throws ClassCastException if
      // the given root is not a LinearLayout.
      return new ContentK2DetailsBinding((LinearLayout) rootView, accCt, accDt, accountDetailsForm,
          amount, ddate, dtype, firstAmount, mfoCt, mfoDt, nameCt, nameDt, num, purpose, state);
    }
    // getResourceName turns the numeric id into its full resource name for the message; for
    // example, if amount and state are both absent, lookups stop at amount, so only amount is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
