/*
 * Binds a LinearLayout-rooted layout, exposing one ImageView, five TextViews and three Guidelines
 * as final fields. Either inflate overload ends in bind, which looks up the nine children one by
 * one in declaration order; the first one not found ends the search and its resource name goes
 * into a NullPointerException, so the holder is only built when all nine exist.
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

public final class ItemCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guideline is a ConstraintLayout positioning helper that draws nothing, yet it is required like
   * the visible views: a layout without bottom_guideline, left_guideline or top_guideline fails
   * bind.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final TextView lbBalance;

  @NonNull
  public final TextView lbCard;

  @NonNull
  public final TextView lbExp;

  @NonNull
  public final TextView lbName;

  @NonNull
  public final TextView lbStatus;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline topGuideline;

  private ItemCardsBinding(@NonNull LinearLayout rootView, @NonNull Guideline bottomGuideline,
      @NonNull ImageView imgCard, @NonNull TextView lbBalance, @NonNull TextView lbCard,
      @NonNull TextView lbExp, @NonNull TextView lbName, @NonNull TextView lbStatus,
      @NonNull Guideline leftGuideline, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.imgCard = imgCard;
    this.lbBalance = lbBalance;
    this.lbCard = lbCard;
    this.lbExp = lbExp;
    this.lbName = lbName;
    this.lbStatus = lbStatus;
    this.leftGuideline = leftGuideline;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cards, parent, false);
    // parent is dereferenced only when attachToParent is true; the one-argument overload passes
    // false, so its null parent is never touched on that path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each field matches its ID with the underscore removed and the next letter capitalized, e.g.
    // bottom_guideline and bottomGuideline. If several views are absent only the earliest in this
    // sequence is reported: with imgCard and lbExp both absent, the message names imgCard.
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.imgCard;
      ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.lbBalance;
      TextView lbBalance = ViewBindings.findChildViewById(rootView, id);
      if (lbBalance == null) {
        break missingId;
      }

      id = R.id.lbCard;
      TextView lbCard = ViewBindings.findChildViewById(rootView, id);
      if (lbCard == null) {
        break missingId;
      }

      id = R.id.lbExp;
      TextView lbExp = ViewBindings.findChildViewById(rootView, id);
      if (lbExp == null) {
        break missingId;
      }

      id = R.id.lbName;
      TextView lbName = ViewBindings.findChildViewById(rootView, id);
      if (lbName == null) {
        break missingId;
      }

      id = R.id.lbStatus;
      TextView lbStatus = ViewBindings.findChildViewById(rootView, id);
      if (lbStatus == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // All nine locals are non-null here because every failed lookup leaves the block;
      // constructor arguments follow field order, and the three Guideline parameters share a type,
      // so swapping two of them would still compile.
      return new ItemCardsBinding((LinearLayout) rootView, bottomGuideline, imgCard, lbBalance,
          lbCard, lbExp, lbName, lbStatus, leftGuideline, topGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name from getResourceName, e.g. id/lbStatus, which points
    // straight at the view to restore in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
