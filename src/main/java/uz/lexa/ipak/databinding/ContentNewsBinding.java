/*
 * Wraps the inflated content_news layout, exposing its root RelativeLayout both through getRoot
 * and as the activityNewsFragment field, plus one child WebView. inflate creates the layout and
 * hands its root to bind, which finds the web view by id and throws if it is missing.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.R;

public final class ContentNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityNewsFragment;

  @NonNull
  public final WebView newsWebView;

  private ContentNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityNewsFragment, @NonNull WebView newsWebView) {
    // rootView and activityNewsFragment always hold the same object, since bind passes the root
    // for both.
    this.rootView = rootView;
    this.activityNewsFragment = activityNewsFragment;
    this.newsWebView = newsWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root rather than the parent;
    // attaching happens below by hand.
    View root = inflater.inflate(R.layout.content_news, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNewsBinding bind(@NonNull View rootView) {
    // The root view itself is the activityNewsFragment layout.
    RelativeLayout activityNewsFragment = (RelativeLayout) rootView;

    int id;
    // The single possible failure leaves this block early, so id at the throw is always the
    // newsWebView id.
    missingId: {
      id = R.id.newsWebView;
      WebView newsWebView = ViewBindings.findChildViewById(rootView, id);
      if (newsWebView == null) {
        break missingId;
      }

      // The cast is repeated on the same root already cast for activityNewsFragment, so both
      // arguments are one object.
      return new ContentNewsBinding((RelativeLayout) rootView, activityNewsFragment, newsWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
