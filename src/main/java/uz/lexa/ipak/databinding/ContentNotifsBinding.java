/*
 * Wraps the inflated content_notifs layout, holding typed references to its root LinearLayout, a
 * ListView and a TextView. inflate creates the layout and passes its root to bind, which finds
 * both children by id and throws naming the first one missing.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.R;

public final class ContentNotifsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvNotifs;

  @NonNull
  public final TextView tvNoNotifs;

  private ContentNotifsBinding(@NonNull LinearLayout rootView, @NonNull ListView lvNotifs,
      @NonNull TextView tvNoNotifs) {
    // All three fields are final and set only here, from values bind has checked for null.
    this.rootView = rootView;
    this.lvNotifs = lvNotifs;
    this.tvNoNotifs = tvNoNotifs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNotifsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNotifsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; with true the inflater would
    // return the parent instead.
    View root = inflater.inflate(R.layout.content_notifs, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNotifsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup leaves this block early; id then holds whichever of the two ids was not
    // found, lvNotifs being checked first.
    missingId: {
      id = R.id.lvNotifs;
      ListView lvNotifs = ViewBindings.findChildViewById(rootView, id);
      if (lvNotifs == null) {
        break missingId;
      }

      id = R.id.tvNoNotifs;
      TextView tvNoNotifs = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNotifs == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ContentNotifsBinding((LinearLayout) rootView, lvNotifs, tvNoNotifs);
    }
    // getResourceName turns the failed id into its resource name, so the message names the missing
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
