/*
 * Wraps a layout whose root is itself a RoundedImageView, so bind needs no child lookup and both
 * getRoot and aidImage return that same view.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import uz.lexa.ipak.R;

public final class ItemAidContainerBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  @NonNull
  public final RoundedImageView aidImage;

  private ItemAidContainerBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView aidImage) {
    this.rootView = rootView;
    this.aidImage = aidImage;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAidContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAidContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_aid_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAidContainerBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with the message rootView, because the
    // @NonNull annotation does not stop a null argument at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a RoundedImageView; any other root type throws
    // ClassCastException here.
    RoundedImageView aidImage = (RoundedImageView) rootView;

    return new ItemAidContainerBinding((RoundedImageView) rootView, aidImage);
  }
}
