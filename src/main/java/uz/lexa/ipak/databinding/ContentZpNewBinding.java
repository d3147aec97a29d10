/*
 * Binds the content_zp_new layout, exposing a check box, an image, two labels, a list, two inner
 * LinearLayouts, a spinner and two AutoCompleteTextViews inside a LinearLayout root. The inflate
 * overloads create the tree from R.layout.content_zp_new and pass it to bind. bind finds each of
 * the ten ids in written order and constructs the object only if none is missing. Any absent view
 * ends binding with a NullPointerException that names it, so a returned instance has every field
 * set.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.R;

public final class ContentZpNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCreateDoc;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final TextView lbAmount;

  @NonNull
  public final TextView lbBranch;

  /**
   * Uses the same R.id.listView as the details layout; lookups run under one root, so the two do
   * not clash as long as each binding is given its own tree.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayout llZpDetails;

  @NonNull
  public final Spinner spinnerBranches;

  @NonNull
  public final AutoCompleteTextView tvAmount;

  @NonNull
  public final AutoCompleteTextView tvPurpose;

  /**
   * Private, so only bind creates instances, after every argument has been found; the constructor
   * stores the references without further checks.
   */
  private ContentZpNewBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCreateDoc,
      @NonNull ImageView imgExpand, @NonNull TextView lbAmount, @NonNull TextView lbBranch,
      @NonNull ListView listView, @NonNull LinearLayout llExpand, @NonNull LinearLayout llZpDetails,
      @NonNull Spinner spinnerBranches, @NonNull AutoCompleteTextView tvAmount,
      @NonNull AutoCompleteTextView tvPurpose) {
    this.rootView = rootView;
    this.cbCreateDoc = cbCreateDoc;
    this.imgExpand = imgExpand;
    this.lbAmount = lbAmount;
    this.lbBranch = lbBranch;
    this.listView = listView;
    this.llExpand = llExpand;
    this.llZpDetails = llZpDetails;
    this.spinnerBranches = spinnerBranches;
    this.tvAmount = tvAmount;
    this.tvPurpose = tvPurpose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentZpNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach path calls addView on
   * it.
   */
  @NonNull
  public static ContentZpNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the layout root bind expects;
    // the parent, if any, supplies layout params only.
    View root = inflater.inflate(R.layout.content_zp_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentZpNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups start with cbCreateDoc and end with tvPurpose; this order decides which id is
      // reported when several are absent.
      id = R.id.cbCreateDoc;
      CheckBox cbCreateDoc = ViewBindings.findChildViewById(rootView, id);
      if (cbCreateDoc == null) {
        break missingId;
      }

      id = R.id.imgExpand;
      ImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.lbAmount;
      TextView lbAmount = ViewBindings.findChildViewById(rootView, id);
      if (lbAmount == null) {
        break missingId;
      }

      id = R.id.lbBranch;
      TextView lbBranch = ViewBindings.findChildViewById(rootView, id);
      if (lbBranch == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.llExpand;
      LinearLayout llExpand = ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.llZpDetails;
      LinearLayout llZpDetails = ViewBindings.findChildViewById(rootView, id);
      if (llZpDetails == null) {
        break missingId;
      }

      id = R.id.spinnerBranches;
      // Cast to Spinner through the generic lookup; a view with this id but another class throws
      // ClassCastException here rather than being reported as missing.
      Spinner spinnerBranches = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBranches == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      AutoCompleteTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvPurpose;
      AutoCompleteTextView tvPurpose = ViewBindings.findChildViewById(rootView, id);
      if (tvPurpose == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another class passes all ten lookups and
      // then fails here with ClassCastException.
      return new ContentZpNewBinding((LinearLayout) rootView, cbCreateDoc, imgExpand, lbAmount,
          lbBranch, listView, llExpand, llZpDetails, spinnerBranches, tvAmount, tvPurpose);
    }
    // getResourceName gives the readable name of the id left in id, for example one ending in
    // id/spinnerBranches if that spinner is absent, which makes the error message point at the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
