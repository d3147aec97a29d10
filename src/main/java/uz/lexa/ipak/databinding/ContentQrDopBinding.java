/*
 * Binds the content_qr_dop layout to typed fields: a LinearLayout root, a save button and eight
 * AutoCompleteTextView inputs. Both inflate methods end in bind, and callers that already hold an
 * inflated tree can call bind directly. bind looks up each required view by id. It either returns
 * a binding that holds all of them or throws, naming the first id it could not find. The fields
 * are final and are set once in the private constructor, so a binding keeps the exact view
 * instances it was built from.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.R;

public final class ContentQrDopBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value returned by getRoot, which callers use to place the whole
   * layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final AutoCompleteTextView tvQrBillNumber;

  @NonNull
  public final AutoCompleteTextView tvQrCustomerLabel;

  @NonNull
  public final AutoCompleteTextView tvQrLoyaltyNumber;

  @NonNull
  public final AutoCompleteTextView tvQrMobileNumber;

  @NonNull
  public final AutoCompleteTextView tvQrPurpose;

  @NonNull
  public final AutoCompleteTextView tvQrReferenceLabel;

  @NonNull
  public final AutoCompleteTextView tvQrStoreLabel;

  @NonNull
  public final AutoCompleteTextView tvQrTerminalLabel;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private ContentQrDopBinding(@NonNull LinearLayout rootView, @NonNull Button btSave,
      @NonNull AutoCompleteTextView tvQrBillNumber,
      @NonNull AutoCompleteTextView tvQrCustomerLabel,
      @NonNull AutoCompleteTextView tvQrLoyaltyNumber,
      @NonNull AutoCompleteTextView tvQrMobileNumber, @NonNull AutoCompleteTextView tvQrPurpose,
      @NonNull AutoCompleteTextView tvQrReferenceLabel,
      @NonNull AutoCompleteTextView tvQrStoreLabel,
      @NonNull AutoCompleteTextView tvQrTerminalLabel) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.tvQrBillNumber = tvQrBillNumber;
    this.tvQrCustomerLabel = tvQrCustomerLabel;
    this.tvQrLoyaltyNumber = tvQrLoyaltyNumber;
    this.tvQrMobileNumber = tvQrMobileNumber;
    this.tvQrPurpose = tvQrPurpose;
    this.tvQrReferenceLabel = tvQrReferenceLabel;
    this.tvQrStoreLabel = tvQrStoreLabel;
    this.tvQrTerminalLabel = tvQrTerminalLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentQrDopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentQrDopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added by hand below, so a given parent only
    // supplies layout params during inflation. Passing attachToParent as true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.content_qr_dop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentQrDopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, and id is overwritten before each one, so at a break it holds
      // the id that failed. For example, if btSave is found but tvQr_bill_number is not, the error
      // names tvQr_bill_number and the later views are never looked up.
      id = R.id.btSave;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.tvQr_bill_number;
      AutoCompleteTextView tvQrBillNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvQrBillNumber == null) {
        break missingId;
      }

      id = R.id.tvQr_customer_label;
      AutoCompleteTextView tvQrCustomerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCustomerLabel == null) {
        break missingId;
      }

      id = R.id.tvQr_loyalty_number;
      AutoCompleteTextView tvQrLoyaltyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvQrLoyaltyNumber == null) {
        break missingId;
      }

      id = R.id.tvQr_mobile_number;
      AutoCompleteTextView tvQrMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvQrMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvQr_purpose;
      AutoCompleteTextView tvQrPurpose = ViewBindings.findChildViewById(rootView, id);
      if (tvQrPurpose == null) {
        break missingId;
      }

      id = R.id.tvQr_reference_label;
      AutoCompleteTextView tvQrReferenceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQrReferenceLabel == null) {
        break missingId;
      }

      id = R.id.tvQr_store_label;
      AutoCompleteTextView tvQrStoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQrStoreLabel == null) {
        break missingId;
      }

      id = R.id.tvQr_terminal_label;
      AutoCompleteTextView tvQrTerminalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQrTerminalLabel == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast requires the layout's root to be a
      // LinearLayout; otherwise a ClassCastException is thrown instead of a binding.
      return new ContentQrDopBinding((LinearLayout) rootView, btSave, tvQrBillNumber,
          tvQrCustomerLabel, tvQrLoyaltyNumber, tvQrMobileNumber, tvQrPurpose, tvQrReferenceLabel,
          tvQrStoreLabel, tvQrTerminalLabel);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
