/*
 * Binds the item_doc_type layout to a holder with its LinearLayout root, one required ImageView
 * and one required TextView. inflate creates the view tree and hands it to bind. bind resolves
 * both children by id and either returns the filled holder or throws for the first child it cannot
 * find.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.R;

public final class ItemDocTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so the only way to obtain an instance is through bind's checks.
   */
  private ItemDocTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgInfo,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgInfo = imgInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the addView below does it. That call requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_doc_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its id.
    int id;
    missingId: {
      // imgInfo is looked up before tvName, so if both are missing, imgInfo is the one reported.
      id = R.id.imgInfo;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a LinearLayout.
      return new ItemDocTypeBinding((LinearLayout) rootView, imgInfo, tvName);
    }
    // Only a break leads here, so id is the id of the view that was not found. For example, if
    // imgInfo resolves but tvName does not, the message names tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
