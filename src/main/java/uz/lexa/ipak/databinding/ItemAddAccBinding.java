/*
 * Binds a LinearLayout-rooted layout holding an ImageButton and a TextView, exposing both as final
 * fields. Inflation flows through the three-argument inflate into bind, which looks up the
 * ImageButton first and then the TextView; the first one not found stops the lookup and is
 * reported by resource name in a NullPointerException.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.R;

public final class ItemAddAccBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imgQrOpenAcc;

  @NonNull
  public final TextView tvAccount;

  private ItemAddAccBinding(@NonNull LinearLayout rootView, @NonNull ImageButton imgQrOpenAcc,
      @NonNull TextView tvAccount) {
    this.rootView = rootView;
    this.imgQrOpenAcc = imgQrOpenAcc;
    this.tvAccount = tvAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddAccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind receives the layout root itself; when attachToParent is
    // true the root is added to parent afterwards by addView.
    View root = inflater.inflate(R.layout.item_add_acc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddAccBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.imgQrOpenAcc;
      ImageButton imgQrOpenAcc = ViewBindings.findChildViewById(rootView, id);
      if (imgQrOpenAcc == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException even when both children were found.
      return new ItemAddAccBinding((LinearLayout) rootView, imgQrOpenAcc, tvAccount);
    }
    // getResourceName turns the integer ID into its full name, e.g. an absent tvAccount gives a
    // message ending in id/tvAccount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
