/*
 * Binds the content_info layout, a LinearLayout root with a ListView and a TextView. The inflate
 * overloads end in bind, which looks up both children and throws a NullPointerException naming the
 * first one absent; otherwise it returns an instance holding both.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.R;

public final class ContentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvInfo;

  @NonNull
  public final TextView tvVersion;

  private ContentInfoBinding(@NonNull LinearLayout rootView, @NonNull ListView lvInfo,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.lvInfo = lvInfo;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the check below does, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.content_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentInfoBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // On a failed lookup, id keeps that ID: lvInfo is checked before tvVersion, so if both are
    // absent, lvInfo is reported.
    missingId: {
      id = R.id.lvInfo;
      ListView lvInfo = ViewBindings.findChildViewById(rootView, id);
      if (lvInfo == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ContentInfoBinding((LinearLayout) rootView, lvInfo, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
