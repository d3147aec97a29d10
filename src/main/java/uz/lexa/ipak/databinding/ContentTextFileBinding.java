/*
 * Binds the content_text_file layout. Its root LinearLayout is exposed both as the root and as
 * contentMain, next to one TextView found by id; inflate builds the tree and bind checks it.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.R;

public final class ContentTextFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns it from a cast of the root, not from an id lookup, so it
   * can never be reported missing.
   */
  @NonNull
  public final LinearLayout contentMain;

  @NonNull
  public final TextView tvTextFile;

  private ContentTextFileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentMain, @NonNull TextView tvTextFile) {
    this.rootView = rootView;
    this.contentMain = contentMain;
    this.tvTextFile = tvTextFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTextFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTextFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_text_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTextFileBinding bind(@NonNull View rootView) {
    // Because the cast runs before any lookup, a root of another class fails with
    // ClassCastException before the tvTextFile check is reached.
    LinearLayout contentMain = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvTextFile;
      TextView tvTextFile = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFile == null) {
        break missingId;
      }

      return new ContentTextFileBinding((LinearLayout) rootView, contentMain, tvTextFile);
    }
    // Reached only when tvTextFile is absent, since it is the sole id this method looks up, so the
    // message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
