/*
 * Gives typed access to the views of the content_document_filter layout: a scroll container, four
 * buttons, two date fields, two radio buttons and three spinners. inflate builds the layout and
 * passes its root to bind, which finds each child by id in a fixed order and builds the binding
 * only if all twelve are present; otherwise it throws with the name of the first missing id. No
 * listeners or values are set here, so callers wire up behaviour through the fields.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.R;

public final class ContentDocumentFilterBinding implements ViewBinding {
  /**
   * Layout's top view, kept private and exposed through getRoot; bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields are final and set once by the constructor, each to the view bind found under the
   * matching id, such as btToday for R.id.btToday.
   */
  @NonNull
  public final ScrollView accountDetailsForm;

  @NonNull
  public final Button btLastWeek;

  @NonNull
  public final Button btPeriod;

  @NonNull
  public final Button btToday;

  @NonNull
  public final Button btYesterday;

  @NonNull
  public final EditText edDateFrom;

  @NonNull
  public final EditText edDateTo;

  @NonNull
  public final RadioButton rbDirIn;

  @NonNull
  public final RadioButton rbDirOut;

  @NonNull
  public final Spinner spinnerAccounts;

  @NonNull
  public final Spinner spinnerOrgs;

  @NonNull
  public final Spinner spinnerStates;

  /**
   * Private and only reached from bind after every lookup succeeded, so no field is ever null.
   */
  private ContentDocumentFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView accountDetailsForm, @NonNull Button btLastWeek, @NonNull Button btPeriod,
      @NonNull Button btToday, @NonNull Button btYesterday, @NonNull EditText edDateFrom,
      @NonNull EditText edDateTo, @NonNull RadioButton rbDirIn, @NonNull RadioButton rbDirOut,
      @NonNull Spinner spinnerAccounts, @NonNull Spinner spinnerOrgs,
      @NonNull Spinner spinnerStates) {
    this.rootView = rootView;
    this.accountDetailsForm = accountDetailsForm;
    this.btLastWeek = btLastWeek;
    this.btPeriod = btPeriod;
    this.btToday = btToday;
    this.btYesterday = btYesterday;
    this.edDateFrom = edDateFrom;
    this.edDateTo = edDateTo;
    this.rbDirIn = rbDirIn;
    this.rbDirOut = rbDirOut;
    this.spinnerAccounts = spinnerAccounts;
    this.spinnerOrgs = spinnerOrgs;
    this.spinnerStates = spinnerStates;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDocumentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDocumentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching happens through addView
    // below, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.content_document_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on an already inflated view of this layout; lookups follow field order, so if btPeriod
   * is missing, id holds R.id.btPeriod when the block is left and that name is reported.
   */
  @NonNull
  public static ContentDocumentFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the one not found.
    int id;
    missingId: {
      id = R.id.account_details_form;
      ScrollView accountDetailsForm = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsForm == null) {
        break missingId;
      }

      id = R.id.btLastWeek;
      Button btLastWeek = ViewBindings.findChildViewById(rootView, id);
      if (btLastWeek == null) {
        break missingId;
      }

      id = R.id.btPeriod;
      Button btPeriod = ViewBindings.findChildViewById(rootView, id);
      if (btPeriod == null) {
        break missingId;
      }

      id = R.id.btToday;
      Button btToday = ViewBindings.findChildViewById(rootView, id);
      if (btToday == null) {
        break missingId;
      }

      id = R.id.btYesterday;
      Button btYesterday = ViewBindings.findChildViewById(rootView, id);
      if (btYesterday == null) {
        break missingId;
      }

      id = R.id.edDateFrom;
      EditText edDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (edDateFrom == null) {
        break missingId;
      }

      id = R.id.edDateTo;
      EditText edDateTo = ViewBindings.findChildViewById(rootView, id);
      if (edDateTo == null) {
        break missingId;
      }

      id = R.id.rbDirIn;
      RadioButton rbDirIn = ViewBindings.findChildViewById(rootView, id);
      if (rbDirIn == null) {
        break missingId;
      }

      id = R.id.rbDirOut;
      RadioButton rbDirOut = ViewBindings.findChildViewById(rootView, id);
      if (rbDirOut == null) {
        break missingId;
      }

      id = R.id.spinnerAccounts;
      Spinner spinnerAccounts = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAccounts == null) {
        break missingId;
      }

      id = R.id.spinnerOrgs;
      Spinner spinnerOrgs = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOrgs == null) {
        break missingId;
      }

      id = R.id.spinnerStates;
      Spinner spinnerStates = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStates == null) {
        break missingId;
      }

      // All twelve lookups passed; the root cast fails with ClassCastException if rootView is not
      // a LinearLayout.
      return new ContentDocumentFilterBinding((LinearLayout) rootView, accountDetailsForm,
          btLastWeek, btPeriod, btToday, btYesterday, edDateFrom, edDateTo, rbDirIn, rbDirOut,
          spinnerAccounts, spinnerOrgs, spinnerStates);
    }
    // The resource name makes the message point at the view that is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
