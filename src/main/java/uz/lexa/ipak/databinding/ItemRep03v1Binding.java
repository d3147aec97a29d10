/*
 * Binds the item_rep03v1 layout to eight TextViews under a LinearLayout root. Either inflate
 * overload builds the view tree and passes it to bind, and bind can also be applied to a view
 * inflated elsewhere. bind resolves every child by ID in a fixed order and throws naming the first
 * missing one. Only when all eight are found does it call the private constructor, so a returned
 * binding never holds a null field.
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

public final class ItemRep03v1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAnorIn;

  @NonNull
  public final TextView tvAnorOut;

  @NonNull
  public final TextView tvBranch;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvIbk;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvRuch;

  /**
   * Reached only from bind after all eight lookups have succeeded; it stores references and does
   * no checking of its own.
   */
  private ItemRep03v1Binding(@NonNull LinearLayout rootView, @NonNull TextView tvAnorIn,
      @NonNull TextView tvAnorOut, @NonNull TextView tvBranch, @NonNull TextView tvClose,
      @NonNull TextView tvIbk, @NonNull TextView tvMobile, @NonNull TextView tvOpen,
      @NonNull TextView tvRuch) {
    this.rootView = rootView;
    this.tvAnorIn = tvAnorIn;
    this.tvAnorOut = tvAnorOut;
    this.tvBranch = tvBranch;
    this.tvClose = tvClose;
    this.tvIbk = tvIbk;
    this.tvMobile = tvMobile;
    this.tvOpen = tvOpen;
    this.tvRuch = tvRuch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRep03v1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root keeps the layout's own parameters
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRep03v1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call and done with addView below, so bind always
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_rep03v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRep03v1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is tvAnorIn, tvAnorOut, tvBranch, tvClose, tvIbk, tvMobile, tvOpen, tvRuch.
    // If tvIbk were absent, four lookups would pass, the fifth would break with id set to
    // R.id.tvIbk, and the last three would never run.
    missingId: {
      id = R.id.tvAnorIn;
      TextView tvAnorIn = ViewBindings.findChildViewById(rootView, id);
      if (tvAnorIn == null) {
        break missingId;
      }

      id = R.id.tvAnorOut;
      TextView tvAnorOut = ViewBindings.findChildViewById(rootView, id);
      if (tvAnorOut == null) {
        break missingId;
      }

      id = R.id.tvBranch;
      TextView tvBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvIbk;
      TextView tvIbk = ViewBindings.findChildViewById(rootView, id);
      if (tvIbk == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvRuch;
      TextView tvRuch = ViewBindings.findChildViewById(rootView, id);
      if (tvRuch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ItemRep03v1Binding((LinearLayout) rootView, tvAnorIn, tvAnorOut, tvBranch, tvClose,
          tvIbk, tvMobile, tvOpen, tvRuch);
    }
    // Because id was set before each lookup, the resource name here always matches the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
