/*
 * Gives typed access to the six TextViews of the item_contracts layout, whose root is a
 * LinearLayout. inflate builds the tree and passes it to bind, which finds each TextView by id and
 * creates the binding only when all six exist. If one is missing, bind throws a
 * NullPointerException naming the first missing id.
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

/**
 * Only bind creates instances, through the private constructor, so every field stays non-null for
 * the life of the object.
 */
public final class ItemContractsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCntrStatus;

  @NonNull
  public final TextView tvContractorForCountryCode;

  @NonNull
  public final TextView tvContractorForName;

  @NonNull
  public final TextView tvDocDate;

  @NonNull
  public final TextView tvDocNo;

  @NonNull
  public final TextView tvIdn;

  /**
   * Argument order must match the call in bind; all six views share the TextView type, so a swap
   * would still compile.
   */
  private ItemContractsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCntrStatus,
      @NonNull TextView tvContractorForCountryCode, @NonNull TextView tvContractorForName,
      @NonNull TextView tvDocDate, @NonNull TextView tvDocNo, @NonNull TextView tvIdn) {
    this.rootView = rootView;
    this.tvCntrStatus = tvCntrStatus;
    this.tvContractorForCountryCode = tvContractorForCountryCode;
    this.tvContractorForName = tvContractorForName;
    this.tvDocDate = tvDocDate;
    this.tvDocNo = tvDocNo;
    this.tvIdn = tvIdn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root even when a parent is given;
    // parent then only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_contracts, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree that already exists; the root must be a LinearLayout or the cast at the
   * end fails.
   */
  @NonNull
  public static ItemContractsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child can be named in the error below.
    int id;
    missingId: {
      // Lookups run in constructor order and stop at the first null, leaving id at that view.
      id = R.id.tvCntrStatus;
      TextView tvCntrStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCntrStatus == null) {
        break missingId;
      }

      id = R.id.tvContractorForCountryCode;
      TextView tvContractorForCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvContractorForCountryCode == null) {
        break missingId;
      }

      id = R.id.tvContractorForName;
      TextView tvContractorForName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractorForName == null) {
        break missingId;
      }

      id = R.id.tvDocDate;
      TextView tvDocDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDocDate == null) {
        break missingId;
      }

      id = R.id.tvDocNo;
      TextView tvDocNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDocNo == null) {
        break missingId;
      }

      id = R.id.tvIdn;
      TextView tvIdn = ViewBindings.findChildViewById(rootView, id);
      if (tvIdn == null) {
        break missingId;
      }

      // Reached only once all six views were found.
      return new ItemContractsBinding((LinearLayout) rootView, tvCntrStatus,
          tvContractorForCountryCode, tvContractorForName, tvDocDate, tvDocNo, tvIdn);
    }
    // Example: if tvDocNo is absent, lookup stops there, id equals R.id.tvDocNo, and the message
    // names that entry; tvIdn is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
