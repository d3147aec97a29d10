/*
 * Gives typed access to the activity_forget layout, whose LinearLayout root holds a back button,
 * two tappable call rows, a menu layout, a scroll view and five text views for a header and two
 * question-and-answer pairs. inflate creates the view tree and passes it to bind. bind resolves
 * each of the ten child views by id in a fixed order and throws a NullPointerException naming the
 * first one it cannot find, so a returned binding never holds a null field. The private
 * constructor only stores the found views, and bind is its only caller, so every binding comes
 * from a complete lookup.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.R;

public final class ActivityForgetBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageButton btBack;

  /**
   * Both call entries are typed as RelativeLayout, not Button, so callers set click listeners on
   * the whole row.
   */
  public final RelativeLayout btCall1;

  public final RelativeLayout btCall2;

  public final ConstraintLayout layoutMenu;

  public final ScrollView scroll;

  public final TextView tvAnswer1;

  public final TextView tvAnswer2;

  public final TextView tvHeader;

  public final TextView tvQuestion1;

  public final TextView tvQuestion2;

  private ActivityForgetBinding(LinearLayout rootView, ImageButton btBack,
      RelativeLayout btCall1, RelativeLayout btCall2,
      ConstraintLayout layoutMenu, ScrollView scroll,
      TextView tvAnswer1, TextView tvAnswer2, TextView tvHeader,
      TextView tvQuestion1, TextView tvQuestion2) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btCall1 = btCall1;
    this.btCall2 = btCall2;
    this.layoutMenu = layoutMenu;
    this.scroll = scroll;
    this.tvAnswer1 = tvAnswer1;
    this.tvAnswer2 = tvAnswer2;
    this.tvHeader = tvHeader;
    this.tvQuestion1 = tvQuestion1;
    this.tvQuestion2 = tvQuestion2;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityForgetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityForgetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; the root is added by hand afterwards
    // so bind receives the layout root rather than parent, and a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.activity_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike some other bindings, no field here is the root itself, so every field comes from a
   * search below rootView and each needs its own null check.
   */
  public static ActivityForgetBinding bind(View rootView) {
    // id is reused for every lookup so the exception always names the view just searched for; for
    // example, if tvHeader is absent but all earlier views exist, the message names tvHeader.
    int id = R.id.btBack;
    ImageButton btBack = ViewBindings.findChildViewById(rootView, id);
    if (btBack == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.btCall1;
    RelativeLayout btCall1 = ViewBindings.findChildViewById(rootView, id);
    if (btCall1 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.btCall2;
    RelativeLayout btCall2 = ViewBindings.findChildViewById(rootView, id);
    if (btCall2 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.layoutMenu;
    ConstraintLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
    if (layoutMenu == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.scroll;
    // scroll is found by searching all descendants of the root, so these views may sit at any
    // depth, including inside scroll.
    ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
    if (scroll == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.tvAnswer1;
    TextView tvAnswer1 = ViewBindings.findChildViewById(rootView, id);
    if (tvAnswer1 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.tvAnswer2;
    TextView tvAnswer2 = ViewBindings.findChildViewById(rootView, id);
    if (tvAnswer2 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.tvHeader;
    TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
    if (tvHeader == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.tvQuestion1;
    TextView tvQuestion1 = ViewBindings.findChildViewById(rootView, id);
    if (tvQuestion1 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.tvQuestion2;
    TextView tvQuestion2 = ViewBindings.findChildViewById(rootView, id);
    if (tvQuestion2 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // rootView is cast to LinearLayout only after all ten lookups succeed; a root of another type
    // throws ClassCastException here, after the missing-view checks.
    return new ActivityForgetBinding((LinearLayout) rootView, btBack, btCall1, btCall2, layoutMenu,
        scroll, tvAnswer1, tvAnswer2, tvHeader, tvQuestion1, tvQuestion2);
  }
}
