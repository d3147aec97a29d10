/*
 * Wraps the inflated content_notif_details layout, holding typed references to its root
 * LinearLayout and three TextViews for body, date and header. inflate creates the layout and
 * passes its root to bind, or bind is called directly on an existing view. bind finds the three
 * views by id in the order body, date, header and builds the instance only if all exist, otherwise
 * it throws naming the first missing one.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.R;

public final class ContentNotifDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHeader;

  private ContentNotifDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBody,
      @NonNull TextView tvDate, @NonNull TextView tvHeader) {
    // Set once; the fields are final, so a binding always points at the views it was built with.
    this.rootView = rootView;
    this.tvBody = tvBody;
    this.tvDate = tvDate;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNotifDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNotifDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout root, not the parent; the parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.content_notif_details, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNotifDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup jumps past the return to the throw, with id left at the view that was not
    // found.
    missingId: {
      id = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // three views were found.
      return new ContentNotifDetailsBinding((LinearLayout) rootView, tvBody, tvDate, tvHeader);
    }
    // For example, if tvDate and tvHeader are both absent, the lookups stop at tvDate, so the
    // message names only tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
