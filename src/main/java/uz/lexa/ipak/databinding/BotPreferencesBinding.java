/*
 * Binds the bot_preferences layout, which has a LinearLayout root holding a back ImageButton, a
 * ConstraintLayout menu area, a header TextView and a FrameLayout found by the platform id
 * list_container. The inflate overloads create the tree and pass its root to bind. bind checks the
 * four ids in order and throws a NullPointerException naming the first absent one.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.R;

public final class BotPreferencesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btBack;

  @NonNull
  public final ConstraintLayout layoutMenu;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final TextView tvHeader;

  /**
   * Private and called only from bind after all four lookups succeed, so every field is non-null.
   */
  private BotPreferencesBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btBack,
      @NonNull ConstraintLayout layoutMenu, @NonNull FrameLayout listContainer,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.layoutMenu = layoutMenu;
    this.listContainer = listContainer;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BotPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BotPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bot_preferences, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BotPreferencesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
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

      // Resolved through android.R, so when it is missing, getResourceName reports it under the
      // android package, not the app's.
      id = android.R.id.list_container;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type fails here with
      // ClassCastException.
      return new BotPreferencesBinding((LinearLayout) rootView, btBack, layoutMenu, listContainer,
          tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
