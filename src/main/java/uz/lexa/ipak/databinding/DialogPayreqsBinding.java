/*
 * Gives typed access to the button and three text views of the dialog_payreqs layout, whose root
 * must be a ConstraintLayout. Both inflate overloads end in bind. bind resolves every child by id
 * once and either returns a fully filled binding or throws. So no field of a returned instance is
 * ever null, and later reads of the fields cost no view search.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.R;

public final class DialogPayreqsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAnswer;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvSumma;

  private DialogPayreqsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btAnswer,
      @NonNull TextView tvCount, @NonNull TextView tvQuestion, @NonNull TextView tvSumma) {
    this.rootView = rootView;
    this.btAnswer = btAnswer;
    this.tvCount = tvCount;
    this.tvQuestion = tvQuestion;
    this.tvSumma = tvSumma;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayreqsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is created detached and layout params from the XML root are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayreqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so inflate returns the new root rather than the parent, and the view
    // is added by hand afterwards. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_payreqs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayreqsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btAnswer;
      Button btAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btAnswer == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvSumma;
      TextView tvSumma = ViewBindings.findChildViewById(rootView, id);
      if (tvSumma == null) {
        break missingId;
      }

      return new DialogPayreqsBinding((ConstraintLayout) rootView, btAnswer, tvCount, tvQuestion,
          tvSumma);
    }
    // Reached only by a break, with id naming the first absent view. If only tvQuestion is
    // missing, btAnswer and tvCount resolve and the message carries the tvQuestion resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
