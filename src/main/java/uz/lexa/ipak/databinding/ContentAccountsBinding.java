/*
 * Holds typed references to the content_accounts layout: a LinearLayout root, a list view, a
 * SwipyRefreshLayout from a third-party library and two text views. Both inflate methods finish in
 * bind. bind needs all four children and throws for the first one missing, checking them in the
 * order lvAccounts, swipyrefreshlayout, tvLastAccountUpdate, tvNoAccounts.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import uz.lexa.ipak.R;

public final class ContentAccountsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvAccounts;

  @NonNull
  public final SwipyRefreshLayout swipyrefreshlayout;

  @NonNull
  public final TextView tvLastAccountUpdate;

  @NonNull
  public final TextView tvNoAccounts;

  private ContentAccountsBinding(@NonNull LinearLayout rootView, @NonNull ListView lvAccounts,
      @NonNull SwipyRefreshLayout swipyrefreshlayout, @NonNull TextView tvLastAccountUpdate,
      @NonNull TextView tvNoAccounts) {
    this.rootView = rootView;
    this.lvAccounts = lvAccounts;
    this.swipyrefreshlayout = swipyrefreshlayout;
    this.tvLastAccountUpdate = tvLastAccountUpdate;
    this.tvNoAccounts = tvNoAccounts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; attaching happens by hand below, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.content_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAccountsBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before every lookup, a break reports the right view. If
    // swipyrefreshlayout is absent, lvAccounts is found and id equals R.id.swipyrefreshlayout at
    // the break, so the two text views are never searched.
    missingId: {
      id = R.id.lvAccounts;
      ListView lvAccounts = ViewBindings.findChildViewById(rootView, id);
      if (lvAccounts == null) {
        break missingId;
      }

      id = R.id.swipyrefreshlayout;
      // The lookup's generic result is cast to SwipyRefreshLayout at this assignment. A view with
      // this id but of another class throws ClassCastException here instead of yielding null.
      SwipyRefreshLayout swipyrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swipyrefreshlayout == null) {
        break missingId;
      }

      id = R.id.tvLastAccountUpdate;
      TextView tvLastAccountUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastAccountUpdate == null) {
        break missingId;
      }

      id = R.id.tvNoAccounts;
      TextView tvNoAccounts = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAccounts == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; another root type throws ClassCastException.
      return new ContentAccountsBinding((LinearLayout) rootView, lvAccounts, swipyrefreshlayout,
          tvLastAccountUpdate, tvNoAccounts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
