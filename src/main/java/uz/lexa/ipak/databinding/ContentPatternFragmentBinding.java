/*
 * Wraps the content_pattern_fragment layout, whose root is a FrameLayout, in a typed binding.
 * inflate builds the layout and passes its root to bind, which needs no child lookups.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uz.lexa.ipak.R;

public final class ContentPatternFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mainContainer;

  private ContentPatternFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mainContainer) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPatternFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPatternFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout root; the parent only supplies
    // layout params, and addView does the attaching.
    View root = inflater.inflate(R.layout.content_pattern_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPatternFragmentBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail first, this explicit check is what turns a null root
    // into a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mainContainer is the root itself rather than a child, so both fields refer to the same
    // FrameLayout. A root of any other type throws ClassCastException here.
    FrameLayout mainContainer = (FrameLayout) rootView;

    return new ContentPatternFragmentBinding((FrameLayout) rootView, mainContainer);
  }
}
