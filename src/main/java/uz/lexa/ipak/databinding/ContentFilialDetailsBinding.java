/*
 * Holds typed references to the views of the content_filial_details layout, whose root must be a
 * ConstraintLayout. Both inflate overloads end in bind, and callers may also call bind directly on
 * a view that is already inflated. bind finds all thirteen child views before the private
 * constructor runs, so an instance never holds a null view. If any child is missing, no instance
 * is made and a NullPointerException names that view's resource.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.R;

/**
 * All fields are final and set once, so a binding shows only the views found at bind time.
 */
public final class ContentFilialDetailsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the given view to ConstraintLayout to fill
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final Button btCall;

  @NonNull
  public final Button btPlace;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgFoto;

  @NonNull
  public final TextView lbAddress;

  @NonNull
  public final TextView lbPhone;

  @NonNull
  public final TextView lbRest;

  @NonNull
  public final TextView lbWork;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRest;

  @NonNull
  public final TextView tvWork;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views that are
   * already checked for null.
   */
  private ContentFilialDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull Button btCall, @NonNull Button btPlace,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imgFoto,
      @NonNull TextView lbAddress, @NonNull TextView lbPhone, @NonNull TextView lbRest,
      @NonNull TextView lbWork, @NonNull TextView tvAddress, @NonNull TextView tvPhone,
      @NonNull TextView tvRest, @NonNull TextView tvWork) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btCall = btCall;
    this.btPlace = btPlace;
    this.constraintLayout = constraintLayout;
    this.imgFoto = imgFoto;
    this.lbAddress = lbAddress;
    this.lbPhone = lbPhone;
    this.lbRest = lbRest;
    this.lbWork = lbWork;
    this.tvAddress = tvAddress;
    this.tvPhone = tvPhone;
    this.tvRest = tvRest;
    this.tvWork = tvWork;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFilialDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFilialDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done explicitly below, so the root is added at most once.
    View root = inflater.inflate(R.layout.content_filial_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFilialDetailsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the failing resource
    // ID. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.bottomLayout;
      // findChildViewById searches the views under the root, not the root itself.
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btCall;
      Button btCall = ViewBindings.findChildViewById(rootView, id);
      if (btCall == null) {
        break missingId;
      }

      id = R.id.btPlace;
      Button btPlace = ViewBindings.findChildViewById(rootView, id);
      if (btPlace == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imgFoto;
      ImageView imgFoto = ViewBindings.findChildViewById(rootView, id);
      if (imgFoto == null) {
        break missingId;
      }

      id = R.id.lbAddress;
      TextView lbAddress = ViewBindings.findChildViewById(rootView, id);
      if (lbAddress == null) {
        break missingId;
      }

      id = R.id.lbPhone;
      TextView lbPhone = ViewBindings.findChildViewById(rootView, id);
      if (lbPhone == null) {
        break missingId;
      }

      id = R.id.lbRest;
      TextView lbRest = ViewBindings.findChildViewById(rootView, id);
      if (lbRest == null) {
        break missingId;
      }

      id = R.id.lbWork;
      TextView lbWork = ViewBindings.findChildViewById(rootView, id);
      if (lbWork == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRest;
      TextView tvRest = ViewBindings.findChildViewById(rootView, id);
      if (tvRest == null) {
        break missingId;
      }

      id = R.id.tvWork;
      TextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // children were found.
      return new ContentFilialDetailsBinding((ConstraintLayout) rootView, bottomLayout, btCall,
          btPlace, constraintLayout, imgFoto, lbAddress, lbPhone, lbRest, lbWork, tvAddress,
          tvPhone, tvRest, tvWork);
    }
    // The numeric ID becomes its full resource name for the message. For example, if btPlace is
    // absent, the break leaves id equal to R.id.btPlace, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
