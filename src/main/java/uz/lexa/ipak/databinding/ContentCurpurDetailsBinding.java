/*
 * Binds the content_curpur_details layout, a LinearLayout root, to twenty-four typed child views.
 * These include a ScrollView, a button, TextView labels, LinearLayout containers, radio controls,
 * two spinners and eleven AutoCompleteTextViews. Callers get an instance from inflate or by
 * passing an already inflated root to bind. bind walks the twenty-four IDs in declaration order,
 * updating a single id variable before each lookup. The first lookup that returns null abandons
 * construction and throws with that ID's resource name. Because all views are required, the layout
 * must keep every one of these IDs, whatever their visibility, for bind to succeed.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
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

import uz.lexa.ipak.R;

public final class ContentCurpurDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; it is the very view bind received, cast to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A required ScrollView found among rootView's descendants; bind checks only that it exists, not
   * what it contains.
   */
  @NonNull
  public final ScrollView accountDetailsForm;

  @NonNull
  public final Button btDocuments;

  /**
   * lbMaxCourse, lbSumma and lbValSum are plain TextViews. They share their suffixes with the
   * AutoCompleteTextView fields tvMaxCourse, tvSumma and tvValSum declared further down.
   */
  @NonNull
  public final TextView lbMaxCourse;

  @NonNull
  public final TextView lbSumma;

  @NonNull
  public final TextView lbValSum;

  /**
   * findViewById ignores visibility, so a layout that hides these three containers still binds.
   * Removing them from the layout instead makes bind throw.
   */
  @NonNull
  public final LinearLayout llBuyFields;

  @NonNull
  public final LinearLayout llIdn;

  @NonNull
  public final LinearLayout llPurposeDop;

  /**
   * rbBuy and rbSell are bound separately from rgDir; bind checks only that each exists under the
   * root, not that they sit inside that group.
   */
  @NonNull
  public final RadioButton rbBuy;

  @NonNull
  public final RadioButton rbSell;

  @NonNull
  public final RadioGroup rgDir;

  /**
   * Both spinners are required children even though nothing here sets their adapters; bind only
   * locates them.
   */
  @NonNull
  public final Spinner spinnerPurpose;

  @NonNull
  public final Spinner spinnerVal;

  /**
   * This field starts a run of eleven AutoCompleteTextView fields ending at tvValSum.
   */
  @NonNull
  public final AutoCompleteTextView tvAcc22613;

  @NonNull
  public final AutoCompleteTextView tvAccSp;

  @NonNull
  public final AutoCompleteTextView tvAccSum;

  @NonNull
  public final AutoCompleteTextView tvAccVal;

  @NonNull
  public final AutoCompleteTextView tvContract;

  @NonNull
  public final AutoCompleteTextView tvContractDate;

  @NonNull
  public final AutoCompleteTextView tvIdn;

  @NonNull
  public final AutoCompleteTextView tvMaxCourse;

  @NonNull
  public final AutoCompleteTextView tvPurposeDop;

  @NonNull
  public final AutoCompleteTextView tvSumma;

  @NonNull
  public final AutoCompleteTextView tvValSum;

  /**
   * Private, so the only way to obtain an instance is through bind, which has confirmed all
   * twenty-four arguments are non-null.
   */
  private ContentCurpurDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView accountDetailsForm, @NonNull Button btDocuments,
      @NonNull TextView lbMaxCourse, @NonNull TextView lbSumma, @NonNull TextView lbValSum,
      @NonNull LinearLayout llBuyFields, @NonNull LinearLayout llIdn,
      @NonNull LinearLayout llPurposeDop, @NonNull RadioButton rbBuy, @NonNull RadioButton rbSell,
      @NonNull RadioGroup rgDir, @NonNull Spinner spinnerPurpose, @NonNull Spinner spinnerVal,
      @NonNull AutoCompleteTextView tvAcc22613, @NonNull AutoCompleteTextView tvAccSp,
      @NonNull AutoCompleteTextView tvAccSum, @NonNull AutoCompleteTextView tvAccVal,
      @NonNull AutoCompleteTextView tvContract, @NonNull AutoCompleteTextView tvContractDate,
      @NonNull AutoCompleteTextView tvIdn, @NonNull AutoCompleteTextView tvMaxCourse,
      @NonNull AutoCompleteTextView tvPurposeDop, @NonNull AutoCompleteTextView tvSumma,
      @NonNull AutoCompleteTextView tvValSum) {
    this.rootView = rootView;
    this.accountDetailsForm = accountDetailsForm;
    this.btDocuments = btDocuments;
    this.lbMaxCourse = lbMaxCourse;
    this.lbSumma = lbSumma;
    this.lbValSum = lbValSum;
    this.llBuyFields = llBuyFields;
    this.llIdn = llIdn;
    this.llPurposeDop = llPurposeDop;
    this.rbBuy = rbBuy;
    this.rbSell = rbSell;
    this.rgDir = rgDir;
    this.spinnerPurpose = spinnerPurpose;
    this.spinnerVal = spinnerVal;
    this.tvAcc22613 = tvAcc22613;
    this.tvAccSp = tvAccSp;
    this.tvAccSum = tvAccSum;
    this.tvAccVal = tvAccVal;
    this.tvContract = tvContract;
    this.tvContractDate = tvContractDate;
    this.tvIdn = tvIdn;
    this.tvMaxCourse = tvMaxCourse;
    this.tvPurposeDop = tvPurposeDop;
    this.tvSumma = tvSumma;
    this.tvValSum = tvValSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCurpurDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCurpurDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's LinearLayout root instead of the
    // parent; the parent only helps build layout params.
    View root = inflater.inflate(R.layout.content_curpur_details, parent, false);
    // A true attachToParent with a null parent fails on this addView call, so callers must supply
    // a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCurpurDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the twenty-four lookups, so a break always leaves it on the
    // lookup that failed. For example, if tvIdn is the first missing view, every earlier view was
    // found and the error names tvIdn's ID.
    missingId: {
      // account_details_form and ll_idn are the two IDs written with underscores; their fields are
      // the camelCase accountDetailsForm and llIdn.
      id = R.id.account_details_form;
      ScrollView accountDetailsForm = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsForm == null) {
        break missingId;
      }

      id = R.id.btDocuments;
      Button btDocuments = ViewBindings.findChildViewById(rootView, id);
      if (btDocuments == null) {
        break missingId;
      }

      id = R.id.lbMaxCourse;
      TextView lbMaxCourse = ViewBindings.findChildViewById(rootView, id);
      if (lbMaxCourse == null) {
        break missingId;
      }

      id = R.id.lbSumma;
      TextView lbSumma = ViewBindings.findChildViewById(rootView, id);
      if (lbSumma == null) {
        break missingId;
      }

      id = R.id.lbValSum;
      TextView lbValSum = ViewBindings.findChildViewById(rootView, id);
      if (lbValSum == null) {
        break missingId;
      }

      id = R.id.llBuyFields;
      LinearLayout llBuyFields = ViewBindings.findChildViewById(rootView, id);
      if (llBuyFields == null) {
        break missingId;
      }

      id = R.id.ll_idn;
      LinearLayout llIdn = ViewBindings.findChildViewById(rootView, id);
      if (llIdn == null) {
        break missingId;
      }

      id = R.id.llPurposeDop;
      LinearLayout llPurposeDop = ViewBindings.findChildViewById(rootView, id);
      if (llPurposeDop == null) {
        break missingId;
      }

      id = R.id.rbBuy;
      RadioButton rbBuy = ViewBindings.findChildViewById(rootView, id);
      if (rbBuy == null) {
        break missingId;
      }

      id = R.id.rbSell;
      RadioButton rbSell = ViewBindings.findChildViewById(rootView, id);
      if (rbSell == null) {
        break missingId;
      }

      id = R.id.rgDir;
      RadioGroup rgDir = ViewBindings.findChildViewById(rootView, id);
      if (rgDir == null) {
        break missingId;
      }

      id = R.id.spinnerPurpose;
      Spinner spinnerPurpose = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPurpose == null) {
        break missingId;
      }

      id = R.id.spinnerVal;
      Spinner spinnerVal = ViewBindings.findChildViewById(rootView, id);
      if (spinnerVal == null) {
        break missingId;
      }

      // findChildViewById is generic, so if a view of another class carries one of these IDs, this
      // assignment throws ClassCastException rather than producing the missing-view message.
      id = R.id.tvAcc22613;
      AutoCompleteTextView tvAcc22613 = ViewBindings.findChildViewById(rootView, id);
      if (tvAcc22613 == null) {
        break missingId;
      }

      id = R.id.tvAccSp;
      AutoCompleteTextView tvAccSp = ViewBindings.findChildViewById(rootView, id);
      if (tvAccSp == null) {
        break missingId;
      }

      id = R.id.tvAccSum;
      AutoCompleteTextView tvAccSum = ViewBindings.findChildViewById(rootView, id);
      if (tvAccSum == null) {
        break missingId;
      }

      id = R.id.tvAccVal;
      AutoCompleteTextView tvAccVal = ViewBindings.findChildViewById(rootView, id);
      if (tvAccVal == null) {
        break missingId;
      }

      id = R.id.tvContract;
      AutoCompleteTextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tvContractDate;
      AutoCompleteTextView tvContractDate = ViewBindings.findChildViewById(rootView, id);
      if (tvContractDate == null) {
        break missingId;
      }

      id = R.id.tvIdn;
      AutoCompleteTextView tvIdn = ViewBindings.findChildViewById(rootView, id);
      if (tvIdn == null) {
        break missingId;
      }

      id = R.id.tvMaxCourse;
      AutoCompleteTextView tvMaxCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxCourse == null) {
        break missingId;
      }

      id = R.id.tvPurposeDop;
      AutoCompleteTextView tvPurposeDop = ViewBindings.findChildViewById(rootView, id);
      if (tvPurposeDop == null) {
        break missingId;
      }

      id = R.id.tvSumma;
      AutoCompleteTextView tvSumma = ViewBindings.findChildViewById(rootView, id);
      if (tvSumma == null) {
        break missingId;
      }

      id = R.id.tvValSum;
      AutoCompleteTextView tvValSum = ViewBindings.findChildViewById(rootView, id);
      if (tvValSum == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast to LinearLayout throws ClassCastException
      // if the layout's top-level element is of another type.
      return new ContentCurpurDetailsBinding((LinearLayout) rootView, accountDetailsForm, btDocuments,
          lbMaxCourse, lbSumma, lbValSum, llBuyFields, llIdn, llPurposeDop, rbBuy, rbSell, rgDir,
          spinnerPurpose, spinnerVal, tvAcc22613, tvAccSp, tvAccSum, tvAccVal, tvContract,
          tvContractDate, tvIdn, tvMaxCourse, tvPurposeDop, tvSumma, tvValSum);
    }
    // Converts the failed ID to its package:type/entry resource name for the message. This runs
    // only after a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
