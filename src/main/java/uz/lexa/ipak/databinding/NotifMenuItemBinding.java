/*
 * Binds the notif_menu_item layout, whose RelativeLayout root holds one required TextView. inflate
 * produces the root and passes it to bind. bind checks that the text view exists and builds the
 * holder from it.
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

import uz.lexa.ipak.R;

public final class NotifMenuItemBinding implements ViewBinding {
  /**
   * The root must be a RelativeLayout, because bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionbarNotifcationTextview;

  private NotifMenuItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionbarNotifcationTextview) {
    this.rootView = rootView;
    this.actionbarNotifcationTextview = actionbarNotifcationTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item's own root and not the parent.
    View root = inflater.inflate(R.layout.notif_menu_item, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifMenuItemBinding bind(@NonNull View rootView) {
    // There is a single lookup, so no labeled block is needed to track which ID failed.
    TextView actionbarNotifcationTextview = ViewBindings.findChildViewById(rootView, R.id.actionbar_notifcation_textview);
    if (actionbarNotifcationTextview == null) {
      // The message uses the resource name of actionbar_notifcation_textview, the only view this
      // binding requires.
      String missingId =
          rootView.getResources().getResourceName(R.id.actionbar_notifcation_textview);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException for a root that is not a RelativeLayout.
    return new NotifMenuItemBinding((RelativeLayout) rootView, actionbarNotifcationTextview);
  }
}
