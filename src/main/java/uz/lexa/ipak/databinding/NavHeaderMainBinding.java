/*
 * Binds the nav_header_main layout. inflate creates the layout and passes its root to bind. bind
 * looks up four required child views by ID and stores them, with the root, in final fields. bind
 * also works on a root that was inflated elsewhere, and callers reach the header images and title
 * text through the public fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.R;

public final class NavHeaderMainBinding implements ViewBinding {
  /**
   * The layout root must be a LinearLayout, because bind casts to that type when it builds the
   * binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClientDetails;

  @NonNull
  public final ImageView imgHeaderMask;

  @NonNull
  public final ImageView imgNavBack;

  @NonNull
  public final TextView tvHeader;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClientDetails,
      @NonNull ImageView imgHeaderMask, @NonNull ImageView imgNavBack,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.imgClientDetails = imgClientDetails;
    this.imgHeaderMask = imgHeaderMask;
    this.imgNavBack = imgNavBack;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent.
    // Attaching by hand afterwards means bind always receives that root.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // id holds the ID being looked up at each moment, so after a break it names the first view
    // that was not found.
    int id;
    // The lookups run in field order and leave the block at the first null. If imgClientDetails is
    // found but imgHeaderMask is not, the error names imgHeaderMask and the later IDs are never
    // checked.
    missingId: {
      id = R.id.imgClientDetails;
      ImageView imgClientDetails = ViewBindings.findChildViewById(rootView, id);
      if (imgClientDetails == null) {
        break missingId;
      }

      id = R.id.imgHeaderMask;
      ImageView imgHeaderMask = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderMask == null) {
        break missingId;
      }

      id = R.id.imgNavBack;
      ImageView imgNavBack = ViewBindings.findChildViewById(rootView, id);
      if (imgNavBack == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new NavHeaderMainBinding((LinearLayout) rootView, imgClientDetails, imgHeaderMask,
          imgNavBack, tvHeader);
    }
    // This point is reached only through a break. getResourceName turns the numeric ID into its
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
