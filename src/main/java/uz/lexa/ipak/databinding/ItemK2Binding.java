/*
 * Binds the item_k2 layout to six typed TextView fields plus its LinearLayout root. Control runs
 * from either inflate overload into bind, which resolves every child by ID and hands them to the
 * private constructor. bind can also be called on its own with a view that is already inflated.
 * The fields are final, so one binding instance stays tied to one view tree.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.R;

public final class ItemK2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDocDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPurpose;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSumma;

  private ItemK2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvDocDate,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvPurpose,
      @NonNull TextView tvState, @NonNull TextView tvSumma) {
    this.rootView = rootView;
    this.tvDocDate = tvDocDate;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPurpose = tvPurpose;
    this.tvState = tvState;
    this.tvSumma = tvSumma;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemK2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemK2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, addView below adds the root,
    // which keeps bind working on the layout root rather than on the parent.
    View root = inflater.inflate(R.layout.item_k2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemK2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order: tvDocDate, tvName, tvNum, tvPurpose, tvState, tvSumma. The first
    // one that returns null stops the search, so if tvNum and tvSumma are both absent, only tvNum
    // is reported.
    missingId: {
      id = R.id.tvDocDate;
      TextView tvDocDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDocDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPurpose;
      TextView tvPurpose = ViewBindings.findChildViewById(rootView, id);
      if (tvPurpose == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvSumma;
      TextView tvSumma = ViewBindings.findChildViewById(rootView, id);
      if (tvSumma == null) {
        break missingId;
      }

      return new ItemK2Binding((LinearLayout) rootView, tvDocDate, tvName, tvNum, tvPurpose,
          tvState, tvSumma);
    }
    // id still holds the ID of the failed lookup, and getResourceName turns it into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
