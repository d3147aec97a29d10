/*
 * Holds typed references to the content_bot_documents layout, whose root is a CoordinatorLayout.
 * It has ten required children: an app bar, an ads area with a ViewPager2 and a close button,
 * three document buttons, a RecyclerView, a NestedScrollView and a progress bar. Both inflate
 * methods pass the inflated tree to bind. bind looks up the children in declaration order and
 * throws for the first one missing.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import uz.lexa.ipak.R;

public final class ContentBotDocumentsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager2 adsViewPager;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton btAdsClose;

  @NonNull
  public final Button btDocsAll;

  @NonNull
  public final Button btDocsIn;

  @NonNull
  public final Button btDocsOut;

  @NonNull
  public final ConstraintLayout layoutAds;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progress;

  private ContentBotDocumentsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager2 adsViewPager, @NonNull AppBarLayout appBar,
      @NonNull ImageButton btAdsClose, @NonNull Button btDocsAll, @NonNull Button btDocsIn,
      @NonNull Button btDocsOut, @NonNull ConstraintLayout layoutAds, @NonNull RecyclerView listView,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.adsViewPager = adsViewPager;
    this.appBar = appBar;
    this.btAdsClose = btAdsClose;
    this.btDocsAll = btDocsAll;
    this.btDocsIn = btDocsIn;
    this.btDocsOut = btDocsOut;
    this.layoutAds = layoutAds;
    this.listView = listView;
    this.nestedScrollView = nestedScrollView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBotDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBotDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; when attachToParent is true the view is added by hand
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.content_bot_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBotDocumentsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress. For example, if layoutAds is missing, the
    // first six views are found and the seventh lookup breaks with id equal to R.id.layoutAds, so
    // listView, nestedScrollView and progress are never searched.
    missingId: {
      id = R.id.adsViewPager;
      ViewPager2 adsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (adsViewPager == null) {
        break missingId;
      }

      // Snake-case ids such as app_bar and bt_docs_all map to the camel-case fields appBar and
      // btDocsAll.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btAdsClose;
      ImageButton btAdsClose = ViewBindings.findChildViewById(rootView, id);
      if (btAdsClose == null) {
        break missingId;
      }

      id = R.id.bt_docs_all;
      Button btDocsAll = ViewBindings.findChildViewById(rootView, id);
      if (btDocsAll == null) {
        break missingId;
      }

      id = R.id.bt_docs_in;
      Button btDocsIn = ViewBindings.findChildViewById(rootView, id);
      if (btDocsIn == null) {
        break missingId;
      }

      id = R.id.bt_docs_out;
      Button btDocsOut = ViewBindings.findChildViewById(rootView, id);
      if (btDocsOut == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      ConstraintLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.listView;
      // Like every lookup here, the generic result is cast to the declared type at assignment. A
      // view with this id of a different class, such as a ListView, throws ClassCastException here
      // rather than producing null.
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Assumes a CoordinatorLayout root. The arguments must match the constructor order.
      // btDocsAll, btDocsIn and btDocsOut are all Buttons, so swapping them would compile but
      // would bind the wrong buttons.
      return new ContentBotDocumentsBinding((CoordinatorLayout) rootView, adsViewPager, appBar,
          btAdsClose, btDocsAll, btDocsIn, btDocsOut, layoutAds, listView, nestedScrollView,
          progress);
    }
    // Reached only through a break, with id still naming the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
