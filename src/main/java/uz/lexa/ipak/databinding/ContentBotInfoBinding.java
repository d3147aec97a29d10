/*
 * Binds the content_bot_info layout, which holds a back button, a menu container, a list view and
 * a header text view, to final fields so callers reach each view without repeated lookups. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up every child by id
 * in a fixed order and calls the private constructor only after all four are found. As a result, a
 * binding either holds all of its views or is never created.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.R;

public final class ContentBotInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btBack;

  @NonNull
  public final ConstraintLayout layoutMenu;

  @NonNull
  public final ListView lvInfo;

  @NonNull
  public final TextView tvHeader;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ContentBotInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btBack,
      @NonNull ConstraintLayout layoutMenu, @NonNull ListView lvInfo, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.layoutMenu = layoutMenu;
    this.lvInfo = lvInfo;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBotInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved against any container, and
    // the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBotInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true, because inflating with attach
    // true returns the parent instead of the layout root. The parent is still given, so the root's
    // layout params are built for it.
    View root = inflater.inflate(R.layout.content_bot_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBotInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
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

      id = R.id.lvInfo;
      ListView lvInfo = ViewBindings.findChildViewById(rootView, id);
      if (lvInfo == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ContentBotInfoBinding((LinearLayout) rootView, btBack, layoutMenu, lvInfo,
          tvHeader);
    }
    // id still holds the first id whose lookup failed. For example, if btBack is found but
    // layoutMenu is not, the message names layoutMenu in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
