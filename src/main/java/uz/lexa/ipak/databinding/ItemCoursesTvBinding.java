/*
 * Binds the item_courses_tv layout to a holder with twenty-one required child views (nine
 * Guidelines, four ImageViews and eight TextViews) plus its LinearLayout root. The inflate
 * overloads produce the view tree and pass it to bind, which looks up each child by id in the
 * order the fields are declared. The lookups stop at the first missing child and throw. Otherwise
 * the constructor receives all twenty-one views in one call, and the final fields are fixed from
 * then on.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.R;

public final class ItemCoursesTvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nine Guideline fields are layout helpers from ConstraintLayout, yet bind treats each one
   * as a required view. Removing or renaming any of them in the layout makes bind throw, even
   * though code may never read the field.
   */
  @NonNull
  public final Guideline guidelineh05;

  @NonNull
  public final Guideline guidelineh95;

  @NonNull
  public final Guideline guidelinev25;

  @NonNull
  public final Guideline guidelinev33;

  @NonNull
  public final Guideline guidelinev50;

  @NonNull
  public final Guideline guidelinev66;

  @NonNull
  public final Guideline guidelinev67;

  @NonNull
  public final Guideline guidelinev68;

  @NonNull
  public final Guideline guidelinev75;

  /**
   * Four required ImageViews, each found by the id of the same name under the root.
   */
  @NonNull
  public final ImageView imgArrowBuy;

  @NonNull
  public final ImageView imgArrowCb;

  @NonNull
  public final ImageView imgArrowSell;

  @NonNull
  public final ImageView imgFlag;

  /**
   * Eight required TextViews, looked up after every Guideline and ImageView. Because of that
   * order, a missing TextView is reported only when every earlier view is present.
   */
  @NonNull
  public final TextView tvChangeBuy;

  @NonNull
  public final TextView tvChangeCb;

  @NonNull
  public final TextView tvChangeSell;

  @NonNull
  public final TextView tvCourseBuy;

  @NonNull
  public final TextView tvCourseCb;

  @NonNull
  public final TextView tvCourseSell;

  @NonNull
  public final TextView tvKod;

  @NonNull
  public final TextView tvName;

  /**
   * The parameter order must match the argument order in bind's return statement. All parameters
   * past the root share only three types, so swapping two of the same type would still compile but
   * bind the wrong view to a field.
   */
  private ItemCoursesTvBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline guidelineh05, @NonNull Guideline guidelineh95,
      @NonNull Guideline guidelinev25, @NonNull Guideline guidelinev33,
      @NonNull Guideline guidelinev50, @NonNull Guideline guidelinev66,
      @NonNull Guideline guidelinev67, @NonNull Guideline guidelinev68,
      @NonNull Guideline guidelinev75, @NonNull ImageView imgArrowBuy,
      @NonNull ImageView imgArrowCb, @NonNull ImageView imgArrowSell, @NonNull ImageView imgFlag,
      @NonNull TextView tvChangeBuy, @NonNull TextView tvChangeCb, @NonNull TextView tvChangeSell,
      @NonNull TextView tvCourseBuy, @NonNull TextView tvCourseCb, @NonNull TextView tvCourseSell,
      @NonNull TextView tvKod, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.guidelineh05 = guidelineh05;
    this.guidelineh95 = guidelineh95;
    this.guidelinev25 = guidelinev25;
    this.guidelinev33 = guidelinev33;
    this.guidelinev50 = guidelinev50;
    this.guidelinev66 = guidelinev66;
    this.guidelinev67 = guidelinev67;
    this.guidelinev68 = guidelinev68;
    this.guidelinev75 = guidelinev75;
    this.imgArrowBuy = imgArrowBuy;
    this.imgArrowCb = imgArrowCb;
    this.imgArrowSell = imgArrowSell;
    this.imgFlag = imgFlag;
    this.tvChangeBuy = tvChangeBuy;
    this.tvChangeCb = tvChangeCb;
    this.tvChangeSell = tvChangeSell;
    this.tvCourseBuy = tvCourseBuy;
    this.tvCourseCb = tvCourseCb;
    this.tvCourseSell = tvCourseSell;
    this.tvKod = tvKod;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoursesTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and no attaching, leaving placement of
    // getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursesTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only informs layout parameters. When
    // attachToParent is true, the root is attached by addView below, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_courses_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoursesTvBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its id.
    int id;
    missingId: {
      // The checks start with the Guidelines, so a layout missing both a Guideline and a TextView
      // reports the Guideline.
      id = R.id.guidelineh05;
      Guideline guidelineh05 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineh05 == null) {
        break missingId;
      }

      id = R.id.guidelineh95;
      Guideline guidelineh95 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineh95 == null) {
        break missingId;
      }

      id = R.id.guidelinev25;
      Guideline guidelinev25 = ViewBindings.findChildViewById(rootView, id);
      if (guidelinev25 == null) {
        break missingId;
      }

      id = R.id.guidelinev33;
      Guideline guidelinev33 = ViewBindings.findChildViewById(rootView, id);
      if (guidelinev33 == null) {
        break missingId;
      }

      id = R.id.guidelinev50;
      Guideline guidelinev50 = ViewBindings.findChildViewById(rootView, id);
      if (guidelinev50 == null) {
        break missingId;
      }

      id = R.id.guidelinev66;
      Guideline guidelinev66 = ViewBindings.findChildViewById(rootView, id);
      if (guidelinev66 == null) {
        break missingId;
      }

      id = R.id.guidelinev67;
      Guideline guidelinev67 = ViewBindings.findChildViewById(rootView, id);
      if (guidelinev67 == null) {
        break missingId;
      }

      id = R.id.guidelinev68;
      Guideline guidelinev68 = ViewBindings.findChildViewById(rootView, id);
      if (guidelinev68 == null) {
        break missingId;
      }

      id = R.id.guidelinev75;
      Guideline guidelinev75 = ViewBindings.findChildViewById(rootView, id);
      if (guidelinev75 == null) {
        break missingId;
      }

      // From here the lookups switch to ImageViews. A child of the wrong type under a matching id
      // would not return null here but would fail on the implicit cast to the declared local type.
      id = R.id.imgArrowBuy;
      ImageView imgArrowBuy = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowBuy == null) {
        break missingId;
      }

      id = R.id.imgArrowCb;
      ImageView imgArrowCb = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowCb == null) {
        break missingId;
      }

      id = R.id.imgArrowSell;
      ImageView imgArrowSell = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowSell == null) {
        break missingId;
      }

      id = R.id.imgFlag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      // Eight TextView lookups follow, in the same order as the constructor's TextView parameters.
      id = R.id.tvChangeBuy;
      TextView tvChangeBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeBuy == null) {
        break missingId;
      }

      id = R.id.tvChangeCb;
      TextView tvChangeCb = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCb == null) {
        break missingId;
      }

      id = R.id.tvChangeSell;
      TextView tvChangeSell = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeSell == null) {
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

      id = R.id.tvKod;
      TextView tvKod = ViewBindings.findChildViewById(rootView, id);
      if (tvKod == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast assumes a LinearLayout root,
      // as getRoot's return type requires.
      return new ItemCoursesTvBinding((LinearLayout) rootView, guidelineh05, guidelineh95,
          guidelinev25, guidelinev33, guidelinev50, guidelinev66, guidelinev67, guidelinev68,
          guidelinev75, imgArrowBuy, imgArrowCb, imgArrowSell, imgFlag, tvChangeBuy, tvChangeCb,
          tvChangeSell, tvCourseBuy, tvCourseCb, tvCourseSell, tvKod, tvName);
    }
    // Entered only through a break, so id names the first view that was not found. For instance,
    // with the nine Guidelines and imgArrowBuy present but imgArrowCb absent, the message names
    // imgArrowCb and no later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
