/*
 * Binds the views of the content_curpurdocipak_new layout to typed fields, so callers can reach
 * them without their own findViewById calls. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks up thirty-one child views by id in a fixed order and builds an
 * instance only when every one is present. The first absent id ends the lookup with a
 * NullPointerException that names that id. The root itself must be a LinearLayout, and since every
 * reference is final, one binding stays tied to one inflated view tree.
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

import com.google.android.material.textfield.TextInputLayout;

import uz.lexa.ipak.R;

public final class ContentCurpurdocipakNewBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot; it is private, so callers reach it only through
   * that interface method.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held under the id account_details_form, not under this field's name, so a layout change must
   * update the R.id reference used in bind.
   */
  @NonNull
  public final ScrollView accountDetailsForm;

  /**
   * Every public view field is non-null once built, because bind refuses to construct a binding
   * unless each lookup succeeded; views that callers hide later are still held here.
   */
  @NonNull
  public final Button btCreate;

  @NonNull
  public final Button btDocuments;

  @NonNull
  public final Button btIdn;

  @NonNull
  public final TextView lbMaxCourse;

  @NonNull
  public final TextView lbSumma;

  @NonNull
  public final TextView lbValSum;

  @NonNull
  public final LinearLayout llBuyFields;

  @NonNull
  public final LinearLayout llPurposeDop;

  @NonNull
  public final LinearLayout llSellAccs;

  @NonNull
  public final LinearLayout llSellFields;

  @NonNull
  public final RadioButton rbBuy;

  @NonNull
  public final RadioButton rbSell;

  @NonNull
  public final RadioGroup rgDir;

  @NonNull
  public final Spinner spinnerAccCl22613;

  @NonNull
  public final Spinner spinnerAccClSp;

  @NonNull
  public final Spinner spinnerAccClSum;

  @NonNull
  public final Spinner spinnerAccClVal;

  @NonNull
  public final Spinner spinnerPurpose;

  @NonNull
  public final Spinner spinnerSourse;

  @NonNull
  public final Spinner spinnerVal;

  /**
   * The two TextInputLayout fields come from the Material components library and are separate
   * objects from the AutoCompleteTextView fields below; each is looked up by its own id.
   */
  @NonNull
  public final TextInputLayout tiMaxCourse;

  @NonNull
  public final TextInputLayout tiSumma;

  @NonNull
  public final AutoCompleteTextView tvContract;

  @NonNull
  public final AutoCompleteTextView tvContractDate;

  @NonNull
  public final AutoCompleteTextView tvCountry;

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
   * Private, so an instance can only come from bind or from the inflate methods that call it; the
   * arguments arrive in field order and are stored as given.
   */
  private ContentCurpurdocipakNewBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView accountDetailsForm, @NonNull Button btCreate, @NonNull Button btDocuments,
      @NonNull Button btIdn, @NonNull TextView lbMaxCourse, @NonNull TextView lbSumma,
      @NonNull TextView lbValSum, @NonNull LinearLayout llBuyFields,
      @NonNull LinearLayout llPurposeDop, @NonNull LinearLayout llSellAccs,
      @NonNull LinearLayout llSellFields, @NonNull RadioButton rbBuy, @NonNull RadioButton rbSell,
      @NonNull RadioGroup rgDir, @NonNull Spinner spinnerAccCl22613,
      @NonNull Spinner spinnerAccClSp, @NonNull Spinner spinnerAccClSum,
      @NonNull Spinner spinnerAccClVal, @NonNull Spinner spinnerPurpose,
      @NonNull Spinner spinnerSourse, @NonNull Spinner spinnerVal,
      @NonNull TextInputLayout tiMaxCourse, @NonNull TextInputLayout tiSumma,
      @NonNull AutoCompleteTextView tvContract, @NonNull AutoCompleteTextView tvContractDate,
      @NonNull AutoCompleteTextView tvCountry, @NonNull AutoCompleteTextView tvIdn,
      @NonNull AutoCompleteTextView tvMaxCourse, @NonNull AutoCompleteTextView tvPurposeDop,
      @NonNull AutoCompleteTextView tvSumma, @NonNull AutoCompleteTextView tvValSum) {
    this.rootView = rootView;
    this.accountDetailsForm = accountDetailsForm;
    this.btCreate = btCreate;
    this.btDocuments = btDocuments;
    this.btIdn = btIdn;
    this.lbMaxCourse = lbMaxCourse;
    this.lbSumma = lbSumma;
    this.lbValSum = lbValSum;
    this.llBuyFields = llBuyFields;
    this.llPurposeDop = llPurposeDop;
    this.llSellAccs = llSellAccs;
    this.llSellFields = llSellFields;
    this.rbBuy = rbBuy;
    this.rbSell = rbSell;
    this.rgDir = rgDir;
    this.spinnerAccCl22613 = spinnerAccCl22613;
    this.spinnerAccClSp = spinnerAccClSp;
    this.spinnerAccClSum = spinnerAccClSum;
    this.spinnerAccClVal = spinnerAccClVal;
    this.spinnerPurpose = spinnerPurpose;
    this.spinnerSourse = spinnerSourse;
    this.spinnerVal = spinnerVal;
    this.tiMaxCourse = tiMaxCourse;
    this.tiSumma = tiSumma;
    this.tvContract = tvContract;
    this.tvContractDate = tvContractDate;
    this.tvCountry = tvCountry;
    this.tvIdn = tvIdn;
    this.tvMaxCourse = tvMaxCourse;
    this.tvPurposeDop = tvPurposeDop;
    this.tvSumma = tvSumma;
    this.tvValSum = tvValSum;
  }

  /**
   * Returns the root passed to bind, narrowed from the View type that ViewBinding declares to
   * LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching, so the inflated root
   * gets no layout params from a parent until something adds it.
   */
  @NonNull
  public static ContentCurpurdocipakNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step; when attachToParent is true the root is appended as the last
   * child of parent, so parent must then be non-null.
   */
  @NonNull
  public static ContentCurpurdocipakNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching the view itself, which would make it
    // return parent instead of the inflated root; a non-null parent still supplies the layout
    // params for the root's attributes.
    View root = inflater.inflate(R.layout.content_curpurdocipak_new, parent, false);
    // Attaching here rather than inside inflate keeps root as the value handed to bind, whatever
    // attachToParent is.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the given root for each required child id in a fixed order and returns a binding only
   * when all are found; the root must be this layout's LinearLayout, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static ContentCurpurdocipakNewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; it is declared outside the labeled block so that
    // after a break it still names the view that was not found.
    int id;
    // The labeled block is a single exit for every missing view: each failed lookup breaks out
    // past the return, straight to the exception below.
    missingId: {
      id = R.id.account_details_form;
      // findChildViewById searches the views under rootView; its result is cast to the declared
      // local type, so a view with this id but another class throws ClassCastException here
      // instead of returning null.
      ScrollView accountDetailsForm = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsForm == null) {
        break missingId;
      }

      id = R.id.btCreate;
      Button btCreate = ViewBindings.findChildViewById(rootView, id);
      // A null result stops all later lookups; for example, if both btCreate and tvIdn were
      // absent, only btCreate would be reported.
      if (btCreate == null) {
        break missingId;
      }

      id = R.id.btDocuments;
      Button btDocuments = ViewBindings.findChildViewById(rootView, id);
      if (btDocuments == null) {
        break missingId;
      }

      id = R.id.btIdn;
      Button btIdn = ViewBindings.findChildViewById(rootView, id);
      if (btIdn == null) {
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

      id = R.id.llPurposeDop;
      LinearLayout llPurposeDop = ViewBindings.findChildViewById(rootView, id);
      if (llPurposeDop == null) {
        break missingId;
      }

      id = R.id.llSellAccs;
      LinearLayout llSellAccs = ViewBindings.findChildViewById(rootView, id);
      if (llSellAccs == null) {
        break missingId;
      }

      id = R.id.llSellFields;
      LinearLayout llSellFields = ViewBindings.findChildViewById(rootView, id);
      if (llSellFields == null) {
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

      // The seven Spinner lookups follow the same rule: each view is required, so removing any of
      // them from the layout makes bind throw even if the calling screen never uses it.
      id = R.id.spinnerAccCl22613;
      Spinner spinnerAccCl22613 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAccCl22613 == null) {
        break missingId;
      }

      id = R.id.spinnerAccClSp;
      Spinner spinnerAccClSp = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAccClSp == null) {
        break missingId;
      }

      id = R.id.spinnerAccClSum;
      Spinner spinnerAccClSum = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAccClSum == null) {
        break missingId;
      }

      id = R.id.spinnerAccClVal;
      Spinner spinnerAccClVal = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAccClVal == null) {
        break missingId;
      }

      id = R.id.spinnerPurpose;
      Spinner spinnerPurpose = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPurpose == null) {
        break missingId;
      }

      id = R.id.spinnerSourse;
      Spinner spinnerSourse = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSourse == null) {
        break missingId;
      }

      id = R.id.spinnerVal;
      Spinner spinnerVal = ViewBindings.findChildViewById(rootView, id);
      if (spinnerVal == null) {
        break missingId;
      }

      id = R.id.tiMaxCourse;
      TextInputLayout tiMaxCourse = ViewBindings.findChildViewById(rootView, id);
      if (tiMaxCourse == null) {
        break missingId;
      }

      id = R.id.tiSumma;
      TextInputLayout tiSumma = ViewBindings.findChildViewById(rootView, id);
      if (tiSumma == null) {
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

      id = R.id.tvCountry;
      AutoCompleteTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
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

      // Last of the thirty-one lookups; getting past it means every view can be passed to the
      // constructor as non-null.
      id = R.id.tvValSum;
      AutoCompleteTextView tvValSum = ViewBindings.findChildViewById(rootView, id);
      if (tvValSum == null) {
        break missingId;
      }

      // The root is cast only after all the children are found, so a wrong root type shows up as
      // ClassCastException, not as a missing-id error.
      return new ContentCurpurdocipakNewBinding((LinearLayout) rootView, accountDetailsForm,
          btCreate, btDocuments, btIdn, lbMaxCourse, lbSumma, lbValSum, llBuyFields, llPurposeDop,
          llSellAccs, llSellFields, rbBuy, rbSell, rgDir, spinnerAccCl22613, spinnerAccClSp,
          spinnerAccClSum, spinnerAccClVal, spinnerPurpose, spinnerSourse, spinnerVal, tiMaxCourse,
          tiSumma, tvContract, tvContractDate, tvCountry, tvIdn, tvMaxCourse, tvPurposeDop,
          tvSumma, tvValSum);
    }
    // Reached only through a break; getResourceName turns the int id into a readable resource
    // name, such as one ending in id/btCreate, and itself throws Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
