/*
 * Binds the item_filial layout to a holder for three required TextViews and its root, which here
 * is a ConstraintLayout rather than a LinearLayout. inflate builds the view tree and delegates to
 * bind. bind finds each TextView by id in a fixed order and throws for the first one absent, so a
 * returned holder always has all three fields set.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.R;

public final class ItemFilialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBranch;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvName;

  /**
   * The private constructor stores views that bind has already found. The order of the three
   * TextView arguments in bind must match these parameters, which the compiler cannot check.
   */
  private ItemFilialBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBranch,
      @NonNull TextView tvCity, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvBranch = tvBranch;
    this.tvCity = tvCity;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false, so parent only provides layout parameters. The optional
    // addView below attaches the root, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_filial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilialBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its id.
    int id;
    missingId: {
      // tvBranch is checked first, then tvCity, then tvName. This order decides which id is
      // reported when several are missing.
      id = R.id.tvBranch;
      TextView tvBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, matching getRoot's declared
      // type; a LinearLayout root would fail here.
      return new ItemFilialBinding((ConstraintLayout) rootView, tvBranch, tvCity, tvName);
    }
    // Reached only through a break, with id set to the first missing id. For example, if tvBranch
    // is found but tvCity is not, the message names tvCity and tvName is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
