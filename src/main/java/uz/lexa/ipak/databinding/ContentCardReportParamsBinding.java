/*
 * Binds the content_card_report_params layout: a scroll container, a create button, two date edit
 * fields, a progress bar and three text views. inflate turns the layout into a view tree and
 * passes its root to bind. bind fetches each child by id in a fixed order and builds the binding
 * only when none is missing. Otherwise it throws a NullPointerException naming the first absent
 * id. The fields are final and set once, so a binding always refers to the same views as the tree
 * it was made from.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.R;

public final class ContentCardReportParamsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView accountDetailsForm;

  @NonNull
  public final Button btCreate;

  @NonNull
  public final EditText edDateFrom;

  @NonNull
  public final EditText edDateTo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvOfTheCard;

  @NonNull
  public final TextView tvPeriod;

  /**
   * Reached only from bind, once all eight child views and the root have been found.
   */
  private ContentCardReportParamsBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView accountDetailsForm, @NonNull Button btCreate, @NonNull EditText edDateFrom,
      @NonNull EditText edDateTo, @NonNull ProgressBar progress, @NonNull TextView tvCard,
      @NonNull TextView tvOfTheCard, @NonNull TextView tvPeriod) {
    this.rootView = rootView;
    this.accountDetailsForm = accountDetailsForm;
    this.btCreate = btCreate;
    this.edDateFrom = edDateFrom;
    this.edDateTo = edDateTo;
    this.progress = progress;
    this.tvCard = tvCard;
    this.tvOfTheCard = tvOfTheCard;
    this.tvPeriod = tvPeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCardReportParamsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, no attachment, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCardReportParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so the value returned is the layout's own root and
    // can be cast in bind. Attaching to the given parent, when requested, is done separately
    // below.
    View root = inflater.inflate(R.layout.content_card_report_params, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCardReportParamsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The id is account_details_form, while the field is accountDetailsForm. An error message
      // shows the underscore form.
      id = R.id.account_details_form;
      ScrollView accountDetailsForm = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsForm == null) {
        break missingId;
      }

      id = R.id.btCreate;
      Button btCreate = ViewBindings.findChildViewById(rootView, id);
      if (btCreate == null) {
        break missingId;
      }

      // edDateFrom and edDateTo are looked up separately, so a layout with only one of them still
      // fails. The message names whichever comes first in this order.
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

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvCard;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tvOfTheCard;
      TextView tvOfTheCard = ViewBindings.findChildViewById(rootView, id);
      if (tvOfTheCard == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ContentCardReportParamsBinding((LinearLayout) rootView, accountDetailsForm,
          btCreate, edDateFrom, edDateTo, progress, tvCard, tvOfTheCard, tvPeriod);
    }
    // For example, if progress is missing, id equals R.id.progress, and the message ends with the
    // resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
