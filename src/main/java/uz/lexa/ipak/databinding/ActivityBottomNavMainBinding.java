/*
 * Gives typed access to the activity_bottom_nav_main layout: a ConstraintLayout root, used as
 * container, holding an AppBarLayout, a FrameLayout, a BottomNavigationView and a Toolbar. inflate
 * creates the tree and hands it to bind. bind looks up the four child views in a fixed order and
 * stops at the first one missing with a NullPointerException naming its resource, so a binding
 * only exists when every view was found. All fields are final and set once in the private
 * constructor, which only bind calls.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import uz.lexa.ipak.R;

public final class ActivityBottomNavMainBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppBarLayout appBarLayout;

  public final ConstraintLayout container;

  public final FrameLayout frameLayout;

  public final BottomNavigationView navView;

  public final Toolbar toolbar;

  private ActivityBottomNavMainBinding(ConstraintLayout rootView,
      AppBarLayout appBarLayout, ConstraintLayout container,
      FrameLayout frameLayout, BottomNavigationView navView,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.frameLayout = frameLayout;
    this.navView = navView;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityBottomNavMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBottomNavMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout root, which
    // bind needs for its casts; attachment is then done by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bottom_nav_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBottomNavMainBinding bind(View rootView) {
    // The single id variable is reassigned before each lookup, so the error message always reports
    // the resource that was just searched for.
    int id = R.id.appBarLayout;
    AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
    if (appBarLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // container is the root itself rather than a looked-up child, so it needs no null check; a
    // root of another type throws ClassCastException.
    ConstraintLayout container = (ConstraintLayout) rootView;

    id = R.id.frameLayout;
    FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
    if (frameLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Lookups run in the order appBarLayout, frameLayout, nav_view, toolbar; if two are missing,
    // only the first in this order is reported.
    id = R.id.nav_view;
    BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
    if (navView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.toolbar;
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root is cast once more for the rootView field, so rootView and container hold the same
    // object.
    return new ActivityBottomNavMainBinding((ConstraintLayout) rootView, appBarLayout, container,
        frameLayout, navView, toolbar);
  }
}
