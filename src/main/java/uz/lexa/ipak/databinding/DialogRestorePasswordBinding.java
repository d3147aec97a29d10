/*
 * Gives typed access to an image, a table and a row, and four text views of the
 * dialog_restore_password layout, rooted at a ConstraintLayout. bind resolves all seven children
 * by id in declaration order and returns a binding only when each is present. Both inflate
 * overloads funnel into it, so a caller never sees a partly filled instance. The fields are final
 * and set once in the private constructor.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.R;

public final class DialogRestorePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgRestorePasswordPhone;

  @NonNull
  public final TableRow rowOne;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvRestorePasswordPhone;

  @NonNull
  public final TextView tvRestorePasswordSubTitle;

  @NonNull
  public final TextView tvRestorePasswordTitle;

  private DialogRestorePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgRestorePasswordPhone, @NonNull TableRow rowOne,
      @NonNull TableLayout tableLayout, @NonNull TextView tvClose,
      @NonNull TextView tvRestorePasswordPhone, @NonNull TextView tvRestorePasswordSubTitle,
      @NonNull TextView tvRestorePasswordTitle) {
    this.rootView = rootView;
    this.imgRestorePasswordPhone = imgRestorePasswordPhone;
    this.rowOne = rowOne;
    this.tableLayout = tableLayout;
    this.tvClose = tvClose;
    this.tvRestorePasswordPhone = tvRestorePasswordPhone;
    this.tvRestorePasswordSubTitle = tvRestorePasswordSubTitle;
    this.tvRestorePasswordTitle = tvRestorePasswordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRestorePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the content detached, with no parent to resolve its layout params. Placing getRoot()
    // anywhere is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRestorePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false so the return value is the layout root. Passing true would
    // hand back parent, and the bind call below would then look in the wrong tree.
    View root = inflater.inflate(R.layout.dialog_restore_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRestorePasswordBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgRestorePasswordPhone;
      ImageView imgRestorePasswordPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgRestorePasswordPhone == null) {
        break missingId;
      }

      // rowOne and tableLayout are resolved independently from the same root, so the binding does
      // not check that the row sits inside the table.
      id = R.id.rowOne;
      TableRow rowOne = ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvRestorePasswordPhone;
      TextView tvRestorePasswordPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvRestorePasswordPhone == null) {
        break missingId;
      }

      id = R.id.tvRestorePasswordSubTitle;
      TextView tvRestorePasswordSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRestorePasswordSubTitle == null) {
        break missingId;
      }

      id = R.id.tvRestorePasswordTitle;
      TextView tvRestorePasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRestorePasswordTitle == null) {
        break missingId;
      }

      // The root's type is first checked here. A root of another class passes every lookup and
      // then throws ClassCastException at this cast.
      return new DialogRestorePasswordBinding((ConstraintLayout) rootView, imgRestorePasswordPhone,
          rowOne, tableLayout, tvClose, tvRestorePasswordPhone, tvRestorePasswordSubTitle,
          tvRestorePasswordTitle);
    }
    // id still holds whichever of the seven lookups failed. With every view present this line is
    // never reached, because the return inside the block exits first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
