/*
 * Gives typed access to the three buttons, the rating bar, the question text and the editable text
 * field of the dialog_questions layout, rooted at a ConstraintLayout. Callers inflate through
 * either overload or hand an existing root to bind. Every path resolves all six children once. It
 * yields a binding with each field set, or fails with the id of the first missing one.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.R;

public final class DialogQuestionsBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout root to be a ConstraintLayout, or a
   * ClassCastException occurs before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAnswer;

  @NonNull
  public final Button btLater;

  @NonNull
  public final Button btNoAnswer;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final EditText tvText;

  private DialogQuestionsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btAnswer,
      @NonNull Button btLater, @NonNull Button btNoAnswer, @NonNull RatingBar ratingBar,
      @NonNull TextView tvQuestion, @NonNull EditText tvText) {
    this.rootView = rootView;
    this.btAnswer = btAnswer;
    this.btLater = btLater;
    this.btNoAnswer = btNoAnswer;
    this.ratingBar = ratingBar;
    this.tvQuestion = tvQuestion;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is done separately so that
    // root is the inflated view itself and never the parent.
    View root = inflater.inflate(R.layout.dialog_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Views are checked in the order btAnswer, btLater, btNoAnswer, ratingBar, tvQuestion, tvText,
    // and the first null stops the search. So only one missing id is reported even when several
    // are absent.
    missingId: {
      id = R.id.btAnswer;
      Button btAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btAnswer == null) {
        break missingId;
      }

      id = R.id.btLater;
      Button btLater = ViewBindings.findChildViewById(rootView, id);
      if (btLater == null) {
        break missingId;
      }

      id = R.id.btNoAnswer;
      Button btNoAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btNoAnswer == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvText;
      // The generic lookup result is cast to EditText on assignment, so a plain TextView at this
      // id would throw ClassCastException rather than reach the null check.
      EditText tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new DialogQuestionsBinding((ConstraintLayout) rootView, btAnswer, btLater, btNoAnswer,
          ratingBar, tvQuestion, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
