/*
 * Gives typed access to the activity_bottom_main layout: a ConstraintLayout root that also serves
 * as the container, plus a BottomNavigationView. inflate creates the tree and passes it to bind,
 * which looks up the navigation view below the root and builds the binding, failing at once if
 * that view is absent.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import uz.lexa.ipak.R;

public final class ActivityBottomMainBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout container;

  public final BottomNavigationView navView;

  private ActivityBottomMainBinding(ConstraintLayout rootView,
      ConstraintLayout container, BottomNavigationView navView) {
    this.rootView = rootView;
    this.container = container;
    this.navView = navView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityBottomMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBottomMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but attached separately, so bind
    // receives the layout root rather than parent. Calling this with attachToParent true and a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_bottom_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBottomMainBinding bind(View rootView) {
    // container is the root cast, not a child lookup, so it always equals getRoot(); a root that
    // is not a ConstraintLayout throws ClassCastException.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id = R.id.nav_view;
    BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
    // The exception names the resource so a layout variant lacking nav_view is easy to spot.
    if (navView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new ActivityBottomMainBinding((ConstraintLayout) rootView, container, navView);
  }
}
