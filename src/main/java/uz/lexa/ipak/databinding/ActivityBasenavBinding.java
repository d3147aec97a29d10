/*
 * Gives typed access to the activity_basenav layout, whose root is a DrawerLayout holding a
 * NavigationView. inflate builds the view tree and passes it to bind, which checks that the
 * navigation view is present and creates the binding. bind also works on a tree that was inflated
 * elsewhere.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import uz.lexa.ipak.R;

public final class ActivityBasenavBinding implements ViewBinding {
  private final DrawerLayout rootView;

  public final DrawerLayout drawerLayout;

  public final NavigationView navView;

  private ActivityBasenavBinding(DrawerLayout rootView,
      DrawerLayout drawerLayout, NavigationView navView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  @Override
  public DrawerLayout getRoot() {
    return rootView;
  }

  public static ActivityBasenavBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBasenavBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root take layout params from parent, while the
    // returned view stays the layout root; attaching here would make LayoutInflater return parent
    // instead. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_basenav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBasenavBinding bind(View rootView) {
    // The root itself is the drawer, so rootView and drawerLayout refer to one object; a root of
    // any other type fails here with ClassCastException.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    int id = R.id.nav_view;
    NavigationView navView = ViewBindings.findChildViewById(rootView, id);
    // A missing nav_view stops binding with a NullPointerException naming the resource, instead of
    // leaving a null field for later code to trip on.
    if (navView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new ActivityBasenavBinding((DrawerLayout) rootView, drawerLayout, navView);
  }
}
