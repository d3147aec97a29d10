/*
 * Binds the content_cards_history layout to a list view, a progress bar, a SwipyRefreshLayout and
 * a text view held as final fields. inflate builds the view tree and calls bind on its root. bind
 * searches for each id in order, returning a complete binding or throwing a NullPointerException
 * naming the first missing id. Because construction is all or nothing, code that holds a binding
 * can use every field directly. getRoot returns the LinearLayout root.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import uz.lexa.ipak.R;

public final class ContentCardsHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvDocuments;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwipyRefreshLayout swipyrefreshlayout;

  @NonNull
  public final TextView tvNoDocuments;

  /**
   * Private constructor. Instances are created only through bind once all four lookups succeed.
   */
  private ContentCardsHistoryBinding(@NonNull LinearLayout rootView, @NonNull ListView lvDocuments,
      @NonNull ProgressBar progress, @NonNull SwipyRefreshLayout swipyrefreshlayout,
      @NonNull TextView tvNoDocuments) {
    this.rootView = rootView;
    this.lvDocuments = lvDocuments;
    this.progress = progress;
    this.swipyrefreshlayout = swipyrefreshlayout;
    this.tvNoDocuments = tvNoDocuments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCardsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false; the caller decides where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCardsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params, but attachment is deferred so that inflate
    // returns the layout root instead of the parent.
    View root = inflater.inflate(R.layout.content_cards_history, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws a NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCardsHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.lvDocuments;
      ListView lvDocuments = ViewBindings.findChildViewById(rootView, id);
      if (lvDocuments == null) {
        break missingId;
      }

      // The progress id is also used in content_card_report_params, but lookup is confined to this
      // root's children, so views in other trees are not matched.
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

      id = R.id.tvNoDocuments;
      TextView tvNoDocuments = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDocuments == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, the cast throws ClassCastException.
      return new ContentCardsHistoryBinding((LinearLayout) rootView, lvDocuments, progress,
          swipyrefreshlayout, tvNoDocuments);
    }
    // For example, if only tvNoDocuments is missing, the other three lookups pass and the message
    // names tvNoDocuments.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
