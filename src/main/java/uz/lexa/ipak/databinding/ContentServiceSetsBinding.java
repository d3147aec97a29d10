/*
 * Gives typed access to the content_service_sets layout. inflate builds the tree from that
 * resource and delegates to bind. bind resolves the scroll form, the cbInkass checkbox and the
 * tvInkassTurnedOn text, and builds an instance only once all three are found. Callers then use
 * the public final fields directly; the private constructor sets each one once, and they are never
 * reassigned.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.R;

/**
 * A view binding for the {@link uz.lexa.ipak.R.layout#content_service_sets}
 * layout resource. Instances of this class hold direct references to members
 * of the layout's views.
 */
public final class ContentServiceSetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView accountDetailsForm;

  @NonNull
  public final CheckBox cbInkass;

  @NonNull
  public final TextView tvInkassTurnedOn;

  /**
   * Private, so every instance goes through bind, which guarantees that none of the fields is
   * null.
   */
  private ContentServiceSetsBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView accountDetailsForm, @NonNull CheckBox cbInkass,
      @NonNull TextView tvInkassTurnedOn) {
    this.rootView = rootView;
    this.accountDetailsForm = accountDetailsForm;
    this.cbInkass = cbInkass;
    this.tvInkassTurnedOn = tvInkassTurnedOn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentServiceSetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentServiceSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_service_sets, parent, false);
    // With attachToParent true, parent must be non-null; addView appends the root after the
    // parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentServiceSetsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.account_details_form;
      ScrollView accountDetailsForm = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsForm == null) {
        break missingId;
      }

      id = R.id.cbInkass;
      CheckBox cbInkass = ViewBindings.findChildViewById(rootView, id);
      if (cbInkass == null) {
        break missingId;
      }

      id = R.id.tvInkassTurnedOn;
      TextView tvInkassTurnedOn = ViewBindings.findChildViewById(rootView, id);
      if (tvInkassTurnedOn == null) {
        break missingId;
      }

      return new ContentServiceSetsBinding((LinearLayout) rootView, accountDetailsForm, cbInkass,
          tvInkassTurnedOn);
    }
    // Reached only by a break. For example, if account_details_form and cbInkass resolve but
    // tvInkassTurnedOn does not, id is R.id.tvInkassTurnedOn, and getResourceName turns it into
    // the package:id/name form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
