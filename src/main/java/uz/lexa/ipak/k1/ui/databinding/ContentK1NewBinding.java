/*
 * Binds the content_k1_new layout: a SwipeRefreshLayout root holding a documents RecyclerView and
 * a "no documents" TextView. The inflate methods inflate without attaching, optionally add the
 * root to the parent, and then call bind. bind looks up each required child by ID and throws
 * NullPointerException naming the first missing view.
 */
package uz.lexa.ipak.k1.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.k1.ui.R;

@SuppressWarnings("rawtypes")
public final class ContentK1NewBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView documentsList;

  @NonNull
  public final TextView noDocumentText;

  /**
   * This constructor is private, so instances come only from bind, after every view has been
   * found.
   */
  private ContentK1NewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView documentsList, @NonNull TextView noDocumentText) {
    this.rootView = rootView;
    this.documentsList = documentsList;
    this.noDocumentText = noDocumentText;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentK1NewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentK1NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately keeps the attach step under attachToParent.
    View root = inflater.inflate(R.layout.content_k1_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentK1NewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.documents_list;
      RecyclerView documentsList = ViewBindings.findChildViewById(rootView, id);
      if (documentsList == null) {
        break missingId;
      }

      id = R.id.no_document_text;
      TextView noDocumentText = ViewBindings.findChildViewById(rootView, id);
      if (noDocumentText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a SwipeRefreshLayout.
      return new ContentK1NewBinding((SwipeRefreshLayout) rootView, documentsList, noDocumentText);
    }
    // getResourceName turns the numeric ID into its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
