/*
 * Binds the no_internet_layout. bind finds a title text, an image and a secondary text under the
 * root and keeps them, with the root, in final fields. inflate creates the layout without
 * attaching it through the inflater, optionally adds it to a parent, and then runs the same bind
 * step. A required view that is absent makes bind fail with a NullPointerException naming that
 * view's resource.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.R;

public final class NoInternetLayoutBinding implements ViewBinding {
  /**
   * The root is typed as LinearLayoutCompat, so any root passed to bind must be that class or a
   * subclass.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView mainTitle;

  @NonNull
  public final AppCompatImageView noInternetImage2;

  @NonNull
  public final AppCompatTextView secondaryText;

  private NoInternetLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView mainTitle, @NonNull AppCompatImageView noInternetImage2,
      @NonNull AppCompatTextView secondaryText) {
    this.rootView = rootView;
    this.mainTitle = mainTitle;
    this.noInternetImage2 = noInternetImage2;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent and no attachment, so the caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here. Passing false keeps the return value as the
    // layout root, which bind expects.
    View root = inflater.inflate(R.layout.no_internet_layout, parent, false);
    // parent may be null only when attachToParent is false, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetLayoutBinding bind(@NonNull View rootView) {
    // The last ID assigned before a break is the one reported. With main_title and
    // no_internet_image2 present but secondary_text absent, the message names secondary_text.
    int id;
    missingId: {
      id = R.id.main_title;
      AppCompatTextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.no_internet_image2;
      AppCompatImageView noInternetImage2 = ViewBindings.findChildViewById(rootView, id);
      if (noInternetImage2 == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      AppCompatTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // All three lookups have succeeded at this point. The cast fails with ClassCastException if
      // the root is of another type.
      return new NoInternetLayoutBinding((LinearLayoutCompat) rootView, mainTitle,
          noInternetImage2, secondaryText);
    }
    // getResourceName gives the entry name of id, so the error names the view that is absent
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
