/*
 * Holds typed references to the views of the content_about3 layout: a RelativeLayout root, one
 * image and five text views. Both inflate methods build the view tree and then hand it to bind.
 * bind looks up each child by id and refuses to build the holder if any of them is absent.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.R;

public final class ContentAbout3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCircle;

  @NonNull
  public final TextView tvAboutLine1;

  @NonNull
  public final TextView tvAboutLine2;

  @NonNull
  public final TextView tvAboutLine3;

  @NonNull
  public final TextView tvAboutLine4;

  @NonNull
  public final TextView tvAboutTitle;

  private ContentAbout3Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCircle,
      @NonNull TextView tvAboutLine1, @NonNull TextView tvAboutLine2, @NonNull TextView tvAboutLine3,
      @NonNull TextView tvAboutLine4, @NonNull TextView tvAboutTitle) {
    this.rootView = rootView;
    this.imgCircle = imgCircle;
    this.tvAboutLine1 = tvAboutLine1;
    this.tvAboutLine2 = tvAboutLine2;
    this.tvAboutLine3 = tvAboutLine3;
    this.tvAboutLine4 = tvAboutLine4;
    this.tvAboutTitle = tvAboutTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAbout3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAbout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach the view; when attachToParent is true it is added by
    // hand just below, so that case needs a non-null parent, and the parent otherwise only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.content_about3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAbout3Binding bind(@NonNull View rootView) {
    int id;
    // The id is stored before each lookup, so a break leaves it naming the view that was not
    // found. For example, if tvAboutLine2 is absent, the first two lookups succeed and the third
    // breaks with id equal to R.id.tvAboutLine2, so tvAboutLine3, tvAboutLine4 and tvAboutTitle
    // are never searched.
    missingId: {
      id = R.id.imgCircle;
      ImageView imgCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle == null) {
        break missingId;
      }

      id = R.id.tvAboutLine1;
      TextView tvAboutLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutLine1 == null) {
        break missingId;
      }

      id = R.id.tvAboutLine2;
      TextView tvAboutLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutLine2 == null) {
        break missingId;
      }

      id = R.id.tvAboutLine3;
      TextView tvAboutLine3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutLine3 == null) {
        break missingId;
      }

      id = R.id.tvAboutLine4;
      TextView tvAboutLine4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutLine4 == null) {
        break missingId;
      }

      id = R.id.tvAboutTitle;
      TextView tvAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ContentAbout3Binding((RelativeLayout) rootView, imgCircle, tvAboutLine1,
          tvAboutLine2, tvAboutLine3, tvAboutLine4, tvAboutTitle);
    }
    // Reached only through a break; the resource name turns the numeric id into readable text for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
