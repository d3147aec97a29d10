/*
 * Gives typed access to a checkbox and three text views of the dialog_set_inkass layout, rooted at
 * a ConstraintLayout. inflate creates the view tree and hands it to bind. bind resolves checkbox,
 * offer, tarifs and tvServiceOffAsk once, so later reads of the fields need no further view
 * search.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.R;

public final class DialogSetInkassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView offer;

  @NonNull
  public final TextView tarifs;

  @NonNull
  public final TextView tvServiceOffAsk;

  private DialogSetInkassBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull TextView offer, @NonNull TextView tarifs, @NonNull TextView tvServiceOffAsk) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.offer = offer;
    this.tarifs = tarifs;
    this.tvServiceOffAsk = tvServiceOffAsk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetInkassBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetInkassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_set_inkass, parent, false);
    // Added by hand so that inflate above always returns the new root. A null parent with
    // attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetInkassBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkbox;
      // A null from the lookup means the layout has no view with this id. A view of another class
      // at this id instead throws ClassCastException on assignment.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.offer;
      TextView offer = ViewBindings.findChildViewById(rootView, id);
      if (offer == null) {
        break missingId;
      }

      id = R.id.tarifs;
      TextView tarifs = ViewBindings.findChildViewById(rootView, id);
      if (tarifs == null) {
        break missingId;
      }

      id = R.id.tvServiceOffAsk;
      TextView tvServiceOffAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceOffAsk == null) {
        break missingId;
      }

      return new DialogSetInkassBinding((ConstraintLayout) rootView, checkbox, offer, tarifs,
          tvServiceOffAsk);
    }
    // Turns the failing numeric id back into its resource name, so the message reads in
    // package:type/entry form, for example ending in id/tarifs when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
