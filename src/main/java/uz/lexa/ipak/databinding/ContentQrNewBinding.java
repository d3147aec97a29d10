/*
 * Binds the content_qr_new layout to typed fields: three buttons, two TextInputLayouts, a
 * TextView, three Spinners and ten AutoCompleteTextViews under a LinearLayout root. Inflation
 * through either inflate method leads to bind, which resolves all nineteen views by id in a fixed
 * order. It returns a binding only when every view exists. Otherwise it throws a
 * NullPointerException naming the first missing id. The class only connects views to fields; it
 * sets no adapters, listeners, text or selection on any of them.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import uz.lexa.ipak.R;

public final class ContentQrNewBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btEnter;

  @NonNull
  public final Button btQrCategory;

  @NonNull
  public final Button btQrPayeeTemplate;

  /**
   * Typed as the Material library's TextInputLayout rather than as a text field, so callers reach
   * that class's own methods through this field and through layoutQrFeePercent.
   */
  @NonNull
  public final TextInputLayout layoutQrFeeAmount;

  @NonNull
  public final TextInputLayout layoutQrFeePercent;

  @NonNull
  public final TextView lbAmount;

  /**
   * spinnerQrFeeType, spinnerQrFormat and spinnerQrPredmet are bound as plain Spinners. Nothing in
   * this class gives them items or a selection.
   */
  @NonNull
  public final Spinner spinnerQrFeeType;

  @NonNull
  public final Spinner spinnerQrFormat;

  @NonNull
  public final Spinner spinnerQrPredmet;

  /**
   * Ten AutoCompleteTextView fields start here. tvQrCategory and tvQrFeeAmount share stems with
   * btQrCategory and layoutQrFeeAmount, but they are separate ids with separate lookups.
   */
  @NonNull
  public final AutoCompleteTextView tvAcc;

  @NonNull
  public final AutoCompleteTextView tvAmount;

  @NonNull
  public final AutoCompleteTextView tvMfo;

  @NonNull
  public final AutoCompleteTextView tvName;

  @NonNull
  public final AutoCompleteTextView tvQrCategory;

  @NonNull
  public final AutoCompleteTextView tvQrCity;

  @NonNull
  public final AutoCompleteTextView tvQrFeeAmount;

  @NonNull
  public final AutoCompleteTextView tvQrFeePercent;

  @NonNull
  public final AutoCompleteTextView tvQrProductID;

  @NonNull
  public final AutoCompleteTextView tvQrProductName;

  /**
   * Private; the only caller is bind, after all nineteen lookups have returned non-null views.
   */
  private ContentQrNewBinding(@NonNull LinearLayout rootView, @NonNull Button btEnter,
      @NonNull Button btQrCategory, @NonNull Button btQrPayeeTemplate,
      @NonNull TextInputLayout layoutQrFeeAmount, @NonNull TextInputLayout layoutQrFeePercent,
      @NonNull TextView lbAmount, @NonNull Spinner spinnerQrFeeType,
      @NonNull Spinner spinnerQrFormat, @NonNull Spinner spinnerQrPredmet,
      @NonNull AutoCompleteTextView tvAcc, @NonNull AutoCompleteTextView tvAmount,
      @NonNull AutoCompleteTextView tvMfo, @NonNull AutoCompleteTextView tvName,
      @NonNull AutoCompleteTextView tvQrCategory, @NonNull AutoCompleteTextView tvQrCity,
      @NonNull AutoCompleteTextView tvQrFeeAmount, @NonNull AutoCompleteTextView tvQrFeePercent,
      @NonNull AutoCompleteTextView tvQrProductID,
      @NonNull AutoCompleteTextView tvQrProductName) {
    this.rootView = rootView;
    this.btEnter = btEnter;
    this.btQrCategory = btQrCategory;
    this.btQrPayeeTemplate = btQrPayeeTemplate;
    this.layoutQrFeeAmount = layoutQrFeeAmount;
    this.layoutQrFeePercent = layoutQrFeePercent;
    this.lbAmount = lbAmount;
    this.spinnerQrFeeType = spinnerQrFeeType;
    this.spinnerQrFormat = spinnerQrFormat;
    this.spinnerQrPredmet = spinnerQrPredmet;
    this.tvAcc = tvAcc;
    this.tvAmount = tvAmount;
    this.tvMfo = tvMfo;
    this.tvName = tvName;
    this.tvQrCategory = tvQrCategory;
    this.tvQrCity = tvQrCity;
    this.tvQrFeeAmount = tvQrFeeAmount;
    this.tvQrFeePercent = tvQrFeePercent;
    this.tvQrProductID = tvQrProductID;
    this.tvQrProductName = tvQrProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentQrNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root has no layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentQrNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false and then calls addView only when asked. A non-null
    // parent therefore affects layout params even when attachToParent is false. When
    // attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.content_qr_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentQrNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Every lookup sets id first, so a break leaves id on the view that was missing. For
      // example, if the buttons and layouts are found but spinnerQrFeeType is not, the message
      // names spinnerQrFeeType and the other twelve lookups are skipped.
      id = R.id.btEnter;
      Button btEnter = ViewBindings.findChildViewById(rootView, id);
      if (btEnter == null) {
        break missingId;
      }

      id = R.id.btQrCategory;
      Button btQrCategory = ViewBindings.findChildViewById(rootView, id);
      if (btQrCategory == null) {
        break missingId;
      }

      id = R.id.btQrPayeeTemplate;
      Button btQrPayeeTemplate = ViewBindings.findChildViewById(rootView, id);
      if (btQrPayeeTemplate == null) {
        break missingId;
      }

      id = R.id.layoutQrFeeAmount;
      // The generic findChildViewById call infers TextInputLayout from the variable's type. A view
      // under this id that is some other class would fail with a ClassCastException, not a clean
      // break.
      TextInputLayout layoutQrFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutQrFeeAmount == null) {
        break missingId;
      }

      id = R.id.layoutQrFeePercent;
      TextInputLayout layoutQrFeePercent = ViewBindings.findChildViewById(rootView, id);
      if (layoutQrFeePercent == null) {
        break missingId;
      }

      id = R.id.lbAmount;
      TextView lbAmount = ViewBindings.findChildViewById(rootView, id);
      if (lbAmount == null) {
        break missingId;
      }

      id = R.id.spinnerQrFeeType;
      Spinner spinnerQrFeeType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerQrFeeType == null) {
        break missingId;
      }

      id = R.id.spinnerQrFormat;
      Spinner spinnerQrFormat = ViewBindings.findChildViewById(rootView, id);
      if (spinnerQrFormat == null) {
        break missingId;
      }

      id = R.id.spinnerQrPredmet;
      Spinner spinnerQrPredmet = ViewBindings.findChildViewById(rootView, id);
      if (spinnerQrPredmet == null) {
        break missingId;
      }

      id = R.id.tvAcc;
      AutoCompleteTextView tvAcc = ViewBindings.findChildViewById(rootView, id);
      if (tvAcc == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      AutoCompleteTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvMfo;
      AutoCompleteTextView tvMfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      AutoCompleteTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A missing tvQrCategory fails on its own id even when btQrCategory above was found.
      id = R.id.tvQrCategory;
      AutoCompleteTextView tvQrCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCategory == null) {
        break missingId;
      }

      id = R.id.tvQrCity;
      AutoCompleteTextView tvQrCity = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCity == null) {
        break missingId;
      }

      id = R.id.tvQrFeeAmount;
      AutoCompleteTextView tvQrFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvQrFeeAmount == null) {
        break missingId;
      }

      id = R.id.tvQrFeePercent;
      AutoCompleteTextView tvQrFeePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvQrFeePercent == null) {
        break missingId;
      }

      id = R.id.tvQrProductID;
      AutoCompleteTextView tvQrProductID = ViewBindings.findChildViewById(rootView, id);
      if (tvQrProductID == null) {
        break missingId;
      }

      id = R.id.tvQrProductName;
      AutoCompleteTextView tvQrProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvQrProductName == null) {
        break missingId;
      }

      // Reached only when all nineteen views exist. The root must be a LinearLayout or the cast
      // throws.
      return new ContentQrNewBinding((LinearLayout) rootView, btEnter, btQrCategory,
          btQrPayeeTemplate, layoutQrFeeAmount, layoutQrFeePercent, lbAmount, spinnerQrFeeType,
          spinnerQrFormat, spinnerQrPredmet, tvAcc, tvAmount, tvMfo, tvName, tvQrCategory, tvQrCity,
          tvQrFeeAmount, tvQrFeePercent, tvQrProductID, tvQrProductName);
    }
    // Runs only after a break. It resolves the last id set into its package:type/name form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
