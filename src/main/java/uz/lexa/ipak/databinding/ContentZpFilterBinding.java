/*
 * Binds the content_zp_filter layout to typed fields: a ScrollView, three buttons, two EditTexts
 * and a TextView, all found by id under a LinearLayout root. inflate creates the tree and passes
 * it to bind. bind checks the seven ids in turn and either builds the object or throws, naming the
 * first absent view. After construction the fields only reference the views; reading dates or
 * handling clicks happens elsewhere.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.R;

public final class ContentZpFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through R.id.account_details_form, whose spelling differs from this field's name, so
   * search the layout for that id when tracing this view.
   */
  @NonNull
  public final ScrollView accountDetailsForm;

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
  public final TextView textView;

  private ContentZpFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView accountDetailsForm, @NonNull Button btPeriod, @NonNull Button btToday,
      @NonNull Button btYesterday, @NonNull EditText edDateFrom, @NonNull EditText edDateTo,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.accountDetailsForm = accountDetailsForm;
    this.btPeriod = btPeriod;
    this.btToday = btToday;
    this.btYesterday = btYesterday;
    this.edDateFrom = edDateFrom;
    this.edDateTo = edDateTo;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentZpFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false; the root then has no parent-derived layout
    // params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentZpFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_zp_filter, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails here with NullPointerException,
      // because addView is called on parent without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentZpFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First of seven lookups; a layout missing both this view and edDateTo reports only
      // account_details_form, because the break happens here.
      id = R.id.account_details_form;
      ScrollView accountDetailsForm = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsForm == null) {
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

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root class surfaces as ClassCastException only after
      // all seven ids have been found.
      return new ContentZpFilterBinding((LinearLayout) rootView, accountDetailsForm, btPeriod,
          btToday, btYesterday, edDateFrom, edDateTo, textView);
    }
    // id still holds the lookup that broke out, so this resolves, for example, to a name ending in
    // id/btYesterday when that button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
