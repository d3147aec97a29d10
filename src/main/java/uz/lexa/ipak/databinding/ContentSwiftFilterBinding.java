/*
 * Binds the content_swift_filter layout: a ScrollView, the btPeriod and btToday buttons, three
 * EditText fields and a TextView. inflate loads the resource and calls bind, which resolves each
 * view by ID under the root and throws an exception naming the first one that is absent. On
 * success, the views are exposed as final public fields, with the LinearLayout root behind
 * getRoot. The class only holds references; reading the entered text or handling clicks is left to
 * its callers.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.R;

/**
 * A view binding for the {@link uz.lexa.ipak.R.layout#content_swift_filter}
 * layout resource. Instances of this class hold direct references to members
 * of the layout's views.
 */
public final class ContentSwiftFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView accountDetailsForm;

  @NonNull
  public final Button btPeriod;

  @NonNull
  public final Button btToday;

  /**
   * edDateFrom and edDateTo are plain EditText views; nothing in this class parses or checks their
   * contents.
   */
  @NonNull
  public final EditText edDateFrom;

  @NonNull
  public final EditText edDateTo;

  @NonNull
  public final EditText edSearchStr;

  @NonNull
  public final TextView tvSearchStr;

  /**
   * Private, so a partly filled binding cannot be built; bind calls it only after all seven
   * lookups have succeeded.
   */
  private ContentSwiftFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView accountDetailsForm, @NonNull Button btPeriod, @NonNull Button btToday,
      @NonNull EditText edDateFrom, @NonNull EditText edDateTo, @NonNull EditText edSearchStr,
      @NonNull TextView tvSearchStr) {
    this.rootView = rootView;
    this.accountDetailsForm = accountDetailsForm;
    this.btPeriod = btPeriod;
    this.btToday = btToday;
    this.edDateFrom = edDateFrom;
    this.edDateTo = edDateTo;
    this.edSearchStr = edSearchStr;
    this.tvSearchStr = tvSearchStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSwiftFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSwiftFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_swift_filter, parent, false);
    // Adding the root after inflation, rather than through the inflater, keeps a single path into
    // bind. parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSwiftFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.account_details_form;
      ScrollView accountDetailsForm = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsForm == null) {
        break missingId;
      }

      id = R.id.btPeriod;
      Button btPeriod = ViewBindings.findChildViewById(rootView, id);
      if (btPeriod == null) {
        break missingId;
      }

      id = R.id.btToday;
      Button btToday = ViewBindings.findChildViewById(rootView, id);
      if (btToday == null) {
        break missingId;
      }

      id = R.id.edDateFrom;
      EditText edDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (edDateFrom == null) {
        break missingId;
      }

      id = R.id.edDateTo;
      EditText edDateTo = ViewBindings.findChildViewById(rootView, id);
      if (edDateTo == null) {
        break missingId;
      }

      id = R.id.edSearchStr;
      EditText edSearchStr = ViewBindings.findChildViewById(rootView, id);
      if (edSearchStr == null) {
        break missingId;
      }

      id = R.id.tvSearchStr;
      TextView tvSearchStr = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchStr == null) {
        break missingId;
      }

      // Views of the same type sit next to each other in the argument list. Swapping btPeriod with
      // btToday, or edDateFrom with edDateTo, would still compile but would bind the wrong view.
      return new ContentSwiftFilterBinding((LinearLayout) rootView, accountDetailsForm, btPeriod,
          btToday, edDateFrom, edDateTo, edSearchStr, tvSearchStr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though the cause is an absent view, so a caller that
    // catches it can read the ID name from the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
