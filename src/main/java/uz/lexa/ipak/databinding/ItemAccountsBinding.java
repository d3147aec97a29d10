/*
 * Keeps typed references to the four TextViews of a layout whose root is a LinearLayout, so
 * callers can fill them without repeated lookups. Both inflate overloads end in bind, which finds
 * each child by ID in declaration order and either builds the holder or throws, naming the first
 * ID it could not find. All fields are final, so a built holder always points at the same views,
 * and getRoot returns the very view that was passed to bind.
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

public final class ItemAccountsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBranch;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSumma;

  private ItemAccountsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAccount,
      @NonNull TextView tvBranch, @NonNull TextView tvName, @NonNull TextView tvSumma) {
    this.rootView = rootView;
    this.tvAccount = tvAccount;
    this.tvBranch = tvBranch;
    this.tvName = tvName;
    this.tvSumma = tvSumma;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here (last argument false), so the returned view is the layout root
    // and not the parent; parent only supplies layout params, and attaching is done by addView
    // below.
    View root = inflater.inflate(R.layout.item_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvBranch;
      TextView tvBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSumma;
      TextView tvSumma = ViewBindings.findChildViewById(rootView, id);
      if (tvSumma == null) {
        break missingId;
      }

      return new ItemAccountsBinding((LinearLayout) rootView, tvAccount, tvBranch, tvName, tvSumma);
    }
    // getResourceName turns the integer ID into its full resource name, so when tvAccount was
    // found but tvBranch was not, the message ends in id/tvBranch and tvName and tvSumma are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
