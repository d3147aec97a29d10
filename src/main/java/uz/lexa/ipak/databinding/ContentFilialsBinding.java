/*
 * Binds the content_filials layout, a LinearLayout root holding a ListView, a ProgressBar and a
 * SwipyRefreshLayout. The inflate overloads inflate the layout and hand the root to bind. bind
 * looks up each of the three children and builds the instance only when all exist; otherwise it
 * throws a NullPointerException naming the first absent ID.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import uz.lexa.ipak.R;

public final class ContentFilialsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvFilials;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwipyRefreshLayout swipyrefreshlayout;

  private ContentFilialsBinding(@NonNull LinearLayout rootView, @NonNull ListView lvFilials,
      @NonNull ProgressBar progress, @NonNull SwipyRefreshLayout swipyrefreshlayout) {
    this.rootView = rootView;
    this.lvFilials = lvFilials;
    this.progress = progress;
    this.swipyrefreshlayout = swipyrefreshlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFilialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFilialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; the inflater itself never attaches, so the root
    // is added once.
    View root = inflater.inflate(R.layout.content_filials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFilialsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Lookup order is lvFilials, progress, swipyrefreshlayout, so when several are absent, the
    // earliest in this order is reported.
    missingId: {
      id = R.id.lvFilials;
      ListView lvFilials = ViewBindings.findChildViewById(rootView, id);
      if (lvFilials == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.swipyrefreshlayout;
      SwipyRefreshLayout swipyrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swipyrefreshlayout == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ContentFilialsBinding((LinearLayout) rootView, lvFilials, progress,
          swipyrefreshlayout);
    }
    // id still holds the ID whose lookup failed; getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
