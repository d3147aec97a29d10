/*
 * Binds a LinearLayout-rooted layout with one ImageView and three TextViews, held in final fields
 * set once by the private constructor. Callers either inflate or pass an existing root to bind;
 * bind looks up imgCert, tvOwner, tvPeriod and tvState in that order and throws on the first
 * absent one, so a returned holder always has all four views.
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

public final class ItemCertificateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCert;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvState;

  private ItemCertificateBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCert,
      @NonNull TextView tvOwner, @NonNull TextView tvPeriod, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.imgCert = imgCert;
    this.tvOwner = tvOwner;
    this.tvPeriod = tvPeriod;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root that bind expects;
    // when attachToParent is true the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.item_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificateBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.imgCert;
      ImageView imgCert = ViewBindings.findChildViewById(rootView, id);
      if (imgCert == null) {
        break missingId;
      }

      id = R.id.tvOwner;
      TextView tvOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvOwner == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException after all four lookups have succeeded.
      return new ItemCertificateBinding((LinearLayout) rootView, imgCert, tvOwner, tvPeriod,
          tvState);
    }
    // With tvPeriod absent the message ends in id/tvPeriod, and later views such as tvState are
    // never checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
