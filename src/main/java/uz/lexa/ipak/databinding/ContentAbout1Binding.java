/*
 * Binds content_about1, a RelativeLayout root holding one ImageView and five TextViews, a title
 * and four numbered lines. inflate creates the views and passes the root to bind. bind looks up
 * six ids in a fixed order and builds the holder, or throws a NullPointerException naming the
 * first id it could not find.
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

public final class ContentAbout1Binding implements ViewBinding {
  /**
   * Taken from the inflated layout by a cast, not a lookup, so it is never the subject of the
   * missing-view error.
   */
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

  /**
   * Each field is final and set once here. The object holds references only and does not follow
   * later changes to the view tree.
   */
  private ContentAbout1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCircle,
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
  public static ContentAbout1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, leaving the view detached and without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAbout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The content_about1 resource decides which tree is bound. Attaching is done by hand after
    // inflation, so bind always receives the layout's root and never the parent.
    View root = inflater.inflate(R.layout.content_about1, parent, false);
    // Passing attachToParent as true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAbout1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // imgCircle is checked first and tvAboutTitle last. With several ids absent, only the
      // earliest is reported.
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

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ContentAbout1Binding((RelativeLayout) rootView, imgCircle, tvAboutLine1,
          tvAboutLine2, tvAboutLine3, tvAboutLine4, tvAboutTitle);
    }
    // getResourceName maps the id to a readable name. If the id is unknown it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
