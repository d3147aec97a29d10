/*
 * Binds the bot_title layout, a LinearLayout root holding a back ImageButton, a ConstraintLayout
 * menu area and a header TextView. Either inflate overload ends in bind. bind finds the three ids
 * in order and constructs the object only when all of them exist.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.R;

public final class BotTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btBack;

  @NonNull
  public final ConstraintLayout layoutMenu;

  @NonNull
  public final TextView tvHeader;

  /**
   * Private; only bind calls it, after every view has been found, so each field is non-null.
   */
  private BotTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btBack,
      @NonNull ConstraintLayout layoutMenu, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.layoutMenu = layoutMenu;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BotTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BotTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent. parent
    // just contributes layout params, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.bot_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BotTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The order btBack, layoutMenu, tvHeader decides which id is reported when more than one is
      // missing.
      id = R.id.btBack;
      ImageButton btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.layoutMenu;
      ConstraintLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new BotTitleBinding((LinearLayout) rootView, btBack, layoutMenu, tvHeader);
    }
    // Converts the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
