/*
 * Holds typed references to the content_about_pager layout: a RelativeLayout root, a ViewPager and
 * a version text view. Both inflate methods end in bind, which requires both children and throws
 * for the first one it finds missing.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import uz.lexa.ipak.R;

public final class ContentAboutPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView tvVersion;

  private ContentAboutPagerBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager pager,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.pager = pager;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAboutPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAboutPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the flag says; the view is added to parent by hand
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_about_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAboutPagerBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup, so a break leaves it on the missing view. If pager is
    // absent, tvVersion is never searched and the message names pager.
    missingId: {
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a RelativeLayout.
      return new ContentAboutPagerBinding((RelativeLayout) rootView, pager, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
