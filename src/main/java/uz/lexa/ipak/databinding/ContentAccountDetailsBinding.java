/*
 * Holds typed references to the content_account_details layout. Its LinearLayout root contains a
 * scroll view, two check boxes and twelve AutoCompleteTextView fields. The inflate methods build
 * the view tree and pass it to bind. bind finds all fifteen children by id in a fixed order and
 * either returns a holder with every field set or throws for the first view that is missing. After
 * construction the holder only keeps these references and never changes them.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.R;

public final class ContentAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Once bind has returned, every field here is final and non-null, so callers need no null
   * checks.
   */
  @NonNull
  public final AutoCompleteTextView account;

  @NonNull
  public final ScrollView accountDetailsForm;

  @NonNull
  public final AutoCompleteTextView accountName;

  @NonNull
  public final AutoCompleteTextView branch;

  @NonNull
  public final AutoCompleteTextView canpay;

  @NonNull
  public final CheckBox cbNotifIn;

  @NonNull
  public final CheckBox cbNotifOut;

  @NonNull
  public final AutoCompleteTextView ct;

  @NonNull
  public final AutoCompleteTextView dt;

  @NonNull
  public final AutoCompleteTextView lDate;

  @NonNull
  public final AutoCompleteTextView oDate;

  @NonNull
  public final AutoCompleteTextView sIn;

  @NonNull
  public final AutoCompleteTextView sOut;

  @NonNull
  public final AutoCompleteTextView state;

  @NonNull
  public final AutoCompleteTextView val;

  /**
   * Private, so instances exist only after bind has found all fifteen views.
   */
  private ContentAccountDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView account, @NonNull ScrollView accountDetailsForm,
      @NonNull AutoCompleteTextView accountName, @NonNull AutoCompleteTextView branch,
      @NonNull AutoCompleteTextView canpay, @NonNull CheckBox cbNotifIn,
      @NonNull CheckBox cbNotifOut, @NonNull AutoCompleteTextView ct, @NonNull AutoCompleteTextView dt,
      @NonNull AutoCompleteTextView lDate, @NonNull AutoCompleteTextView oDate,
      @NonNull AutoCompleteTextView sIn, @NonNull AutoCompleteTextView sOut,
      @NonNull AutoCompleteTextView state, @NonNull AutoCompleteTextView val) {
    this.rootView = rootView;
    this.account = account;
    this.accountDetailsForm = accountDetailsForm;
    this.accountName = accountName;
    this.branch = branch;
    this.canpay = canpay;
    this.cbNotifIn = cbNotifIn;
    this.cbNotifOut = cbNotifOut;
    this.ct = ct;
    this.dt = dt;
    this.lDate = lDate;
    this.oDate = oDate;
    this.sIn = sIn;
    this.sOut = sOut;
    this.state = state;
    this.val = val;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment: the root carries no container layout parameters until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching is done by hand below, so
    // attachToParent true requires a non-null parent, and otherwise the parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.content_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAccountDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so the code after the block knows which view was
    // missing. For example, if cbNotifIn is absent, the first five lookups succeed and the sixth
    // breaks with id set to R.id.cbNotifIn. cbNotifOut through val are then never looked up.
    missingId: {
      id = R.id.account;
      AutoCompleteTextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      // Snake-case layout ids such as account_details_form, l_date and s_in become camel-case
      // fields.
      id = R.id.account_details_form;
      ScrollView accountDetailsForm = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsForm == null) {
        break missingId;
      }

      id = R.id.account_name;
      AutoCompleteTextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.branch;
      AutoCompleteTextView branch = ViewBindings.findChildViewById(rootView, id);
      if (branch == null) {
        break missingId;
      }

      id = R.id.canpay;
      AutoCompleteTextView canpay = ViewBindings.findChildViewById(rootView, id);
      if (canpay == null) {
        break missingId;
      }

      id = R.id.cbNotifIn;
      CheckBox cbNotifIn = ViewBindings.findChildViewById(rootView, id);
      if (cbNotifIn == null) {
        break missingId;
      }

      id = R.id.cbNotifOut;
      CheckBox cbNotifOut = ViewBindings.findChildViewById(rootView, id);
      if (cbNotifOut == null) {
        break missingId;
      }

      id = R.id.ct;
      AutoCompleteTextView ct = ViewBindings.findChildViewById(rootView, id);
      if (ct == null) {
        break missingId;
      }

      id = R.id.dt;
      AutoCompleteTextView dt = ViewBindings.findChildViewById(rootView, id);
      if (dt == null) {
        break missingId;
      }

      id = R.id.l_date;
      AutoCompleteTextView lDate = ViewBindings.findChildViewById(rootView, id);
      if (lDate == null) {
        break missingId;
      }

      id = R.id.o_date;
      AutoCompleteTextView oDate = ViewBindings.findChildViewById(rootView, id);
      if (oDate == null) {
        break missingId;
      }

      id = R.id.s_in;
      AutoCompleteTextView sIn = ViewBindings.findChildViewById(rootView, id);
      if (sIn == null) {
        break missingId;
      }

      id = R.id.s_out;
      AutoCompleteTextView sOut = ViewBindings.findChildViewById(rootView, id);
      if (sOut == null) {
        break missingId;
      }

      id = R.id.state;
      AutoCompleteTextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.val;
      AutoCompleteTextView val = ViewBindings.findChildViewById(rootView, id);
      if (val == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. The arguments must follow the constructor's
      // parameter order. Twelve of them share the AutoCompleteTextView type, so swapping two of
      // those would still compile but would bind the wrong views.
      return new ContentAccountDetailsBinding((LinearLayout) rootView, account, accountDetailsForm,
          accountName, branch, canpay, cbNotifIn, cbNotifOut, ct, dt, lDate, oDate, sIn, sOut,
          state, val);
    }
    // Runs only after a break; the id left from the failed step is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
