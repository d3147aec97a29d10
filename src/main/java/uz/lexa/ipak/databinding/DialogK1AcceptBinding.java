/*
 * Binds the dialog_k1_accept layout: a title, OK and cancel buttons, amount and pin fields held as
 * both TextInputLayouts and AutoCompleteTextViews, a prompt text view and a reason EditText.
 * inflate creates the tree and hands its root to bind. bind finds the ten children in a fixed
 * order and builds the instance only when all are present. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import uz.lexa.ipak.R;

public final class DialogK1AcceptBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btOk;

  @NonNull
  public final TextView lbAmount;

  @NonNull
  public final TextInputLayout llAmount;

  @NonNull
  public final TextInputLayout llPin;

  /**
   * Typed as AutoCompleteTextView, so callers get that class without a cast. A view of another
   * class under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView tvAmount;

  @NonNull
  public final TextView tvAskPin;

  @NonNull
  public final AutoCompleteTextView tvPin;

  /**
   * Typed as EditText rather than TextView, so its editable text is reachable without a cast.
   */
  @NonNull
  public final EditText tvReason;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only source of instances is bind, after every view has been checked.
   */
  private DialogK1AcceptBinding(@NonNull ConstraintLayout rootView, @NonNull Button btCancel,
      @NonNull Button btOk, @NonNull TextView lbAmount, @NonNull TextInputLayout llAmount,
      @NonNull TextInputLayout llPin, @NonNull AutoCompleteTextView tvAmount,
      @NonNull TextView tvAskPin, @NonNull AutoCompleteTextView tvPin, @NonNull EditText tvReason,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.lbAmount = lbAmount;
    this.llAmount = llAmount;
    this.llPin = llPin;
    this.tvAmount = tvAmount;
    this.tvAskPin = tvAskPin;
    this.tvPin = tvPin;
    this.tvReason = tvReason;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached with no parent, and the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static DialogK1AcceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogK1AcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, so bind receives the new root rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_k1_accept, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogK1AcceptBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      // Checks run btCancel, btOk, lbAmount, llAmount, llPin, tvAmount, tvAskPin, tvPin, tvReason,
      // tvTitle. If both llPin and tvTitle are absent, id is R.id.llPin at the break and only
      // llPin is reported.
      id = R.id.btCancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btOk;
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.lbAmount;
      TextView lbAmount = ViewBindings.findChildViewById(rootView, id);
      if (lbAmount == null) {
        break missingId;
      }

      id = R.id.llAmount;
      TextInputLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.llPin;
      TextInputLayout llPin = ViewBindings.findChildViewById(rootView, id);
      if (llPin == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      AutoCompleteTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAskPin;
      TextView tvAskPin = ViewBindings.findChildViewById(rootView, id);
      if (tvAskPin == null) {
        break missingId;
      }

      id = R.id.tvPin;
      AutoCompleteTextView tvPin = ViewBindings.findChildViewById(rootView, id);
      if (tvPin == null) {
        break missingId;
      }

      id = R.id.tvReason;
      EditText tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all ten
      // children were found.
      return new DialogK1AcceptBinding((ConstraintLayout) rootView, btCancel, btOk, lbAmount,
          llAmount, llPin, tvAmount, tvAskPin, tvPin, tvReason, tvTitle);
    }
    // Turns the failing id into its full resource name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
