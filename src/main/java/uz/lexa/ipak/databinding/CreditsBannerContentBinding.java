/*
 * Binds the credits_banner_content layout, whose root is a CardView, to typed references for its
 * title, subtitle and two image views. inflate creates the tree and passes the root to bind. bind
 * looks up the four children in order and builds the instance only when all are found; otherwise
 * it throws an exception naming the first absent id.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.R;

public final class CreditsBannerContentBinding implements ViewBinding {
  /**
   * bind casts the root to CardView, so the layout's root element must be one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final ImageView spacer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private CreditsBannerContentBinding(@NonNull CardView rootView, @NonNull ImageView nextIcon,
      @NonNull ImageView spacer, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.nextIcon = nextIcon;
    this.spacer = spacer;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditsBannerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditsBannerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.credits_banner_content, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or a NullPointerException is
      // thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditsBannerContentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      // The order nextIcon, spacer, subtitle, title decides which id is named when several are
      // absent. With spacer and title both gone, id is R.id.spacer at the break and only spacer is
      // reported.
      id = R.id.nextIcon;
      ImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.spacer;
      ImageView spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new CreditsBannerContentBinding((CardView) rootView, nextIcon, spacer, subtitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
