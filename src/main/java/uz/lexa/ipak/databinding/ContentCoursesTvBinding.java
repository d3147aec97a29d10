/*
 * Binds the content_courses_tv layout, whose root is a FrameLayout, to ten typed child views.
 * These are two LinearLayout containers, three ConstraintLayout Guidelines, a list, a progress bar
 * and three TextViews. inflate creates the view tree, optionally adds it to a parent, and hands
 * the root to bind. bind checks each ID in declaration order and stops at the first one that is
 * absent. It throws a NullPointerException carrying that ID's resource name, so a layout edit that
 * removes or renames any of these ten IDs breaks every screen that binds it.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.R;

public final class ContentCoursesTvBinding implements ViewBinding {
  /**
   * Unlike the other content bindings, the root here is a FrameLayout, and getRoot returns it with
   * that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout fullscreenContent;

  /**
   * Guideline is a ConstraintLayout helper view used only for positioning constraints. It is still
   * a required child, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelinev25;

  @NonNull
  public final Guideline guidelinev50;

  @NonNull
  public final Guideline guidelinev75;

  @NonNull
  public final LinearLayout headerContent;

  @NonNull
  public final ListView lvCourses;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvCourseBuy;

  @NonNull
  public final TextView tvCourseCb;

  @NonNull
  public final TextView tvCourseSell;

  /**
   * Private; the only caller is bind, which passes views it has already checked for null.
   */
  private ContentCoursesTvBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout fullscreenContent, @NonNull Guideline guidelinev25,
      @NonNull Guideline guidelinev50, @NonNull Guideline guidelinev75,
      @NonNull LinearLayout headerContent, @NonNull ListView lvCourses, @NonNull ProgressBar progress,
      @NonNull TextView tvCourseBuy, @NonNull TextView tvCourseCb, @NonNull TextView tvCourseSell) {
    this.rootView = rootView;
    this.fullscreenContent = fullscreenContent;
    this.guidelinev25 = guidelinev25;
    this.guidelinev50 = guidelinev50;
    this.guidelinev75 = guidelinev75;
    this.headerContent = headerContent;
    this.lvCourses = lvCourses;
    this.progress = progress;
    this.tvCourseBuy = tvCourseBuy;
    this.tvCourseCb = tvCourseCb;
    this.tvCourseSell = tvCourseSell;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCoursesTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCoursesTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the FrameLayout root, which bind expects,
    // rather than the parent. The parent, if given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.content_courses_tv, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCoursesTvBinding bind(@NonNull View rootView) {
    int id;
    // The first two lookups use IDs written with underscores, fullscreen_content and
    // header_content, while the fields holding them are camelCase; the remaining IDs match their
    // field names exactly.
    missingId: {
      id = R.id.fullscreen_content;
      LinearLayout fullscreenContent = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenContent == null) {
        break missingId;
      }

      // The Guideline lookups go through the same generic findChildViewById; a view of another
      // class under this ID would fail with ClassCastException at this assignment.
      id = R.id.guidelinev25;
      Guideline guidelinev25 = ViewBindings.findChildViewById(rootView, id);
      if (guidelinev25 == null) {
        break missingId;
      }

      id = R.id.guidelinev50;
      Guideline guidelinev50 = ViewBindings.findChildViewById(rootView, id);
      if (guidelinev50 == null) {
        break missingId;
      }

      id = R.id.guidelinev75;
      Guideline guidelinev75 = ViewBindings.findChildViewById(rootView, id);
      if (guidelinev75 == null) {
        break missingId;
      }

      id = R.id.header_content;
      LinearLayout headerContent = ViewBindings.findChildViewById(rootView, id);
      if (headerContent == null) {
        break missingId;
      }

      id = R.id.lvCourses;
      ListView lvCourses = ViewBindings.findChildViewById(rootView, id);
      if (lvCourses == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvCourseBuy;
      TextView tvCourseBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseBuy == null) {
        break missingId;
      }

      id = R.id.tvCourseCb;
      TextView tvCourseCb = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCb == null) {
        break missingId;
      }

      id = R.id.tvCourseSell;
      TextView tvCourseSell = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseSell == null) {
        break missingId;
      }

      // All ten views are non-null at this point. The cast needs the layout root to be a
      // FrameLayout, otherwise ClassCastException is thrown here.
      return new ContentCoursesTvBinding((FrameLayout) rootView, fullscreenContent, guidelinev25,
          guidelinev50, guidelinev75, headerContent, lvCourses, progress, tvCourseBuy, tvCourseCb,
          tvCourseSell);
    }
    // Resolves the failed numeric ID to its package:type/entry name, so the message says which
    // view is missing, for example the tvCourseSell entry when only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
