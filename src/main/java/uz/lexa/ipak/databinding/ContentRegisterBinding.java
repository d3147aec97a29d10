/*
 * Binds the content_register layout: an ImageView, a Button, a ProgressBar, an
 * AutoCompleteTextView and a ScrollView under a LinearLayout root. The inflate overloads create
 * the view tree and pass it to bind. bind resolves the five ids in order and either returns a
 * binding or throws with the name of the first missing id. The binding only holds references; it
 * changes no view state.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.R;

public final class ContentRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the layout ids with underscores turned into camel case, e.g.
   * input_phone_button becomes inputPhoneButton and login_progress becomes loginProgress.
   */
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final Button inputPhoneButton;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final AutoCompleteTextView phone;

  /**
   * Bound as a ScrollView found below the root. The root passed to bind must still be a
   * LinearLayout.
   */
  @NonNull
  public final ScrollView registerForm;

  private ContentRegisterBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView3,
      @NonNull Button inputPhoneButton, @NonNull ProgressBar loginProgress,
      @NonNull AutoCompleteTextView phone, @NonNull ScrollView registerForm) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.inputPhoneButton = inputPhoneButton;
    this.loginProgress = loginProgress;
    this.phone = phone;
    this.registerForm = registerForm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither sized by a parent nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the addView below handles that, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is reassigned before every lookup, so a break reports the view that failed. For
      // example, if imageView3 and input_phone_button exist but login_progress does not, the
      // message names login_progress, and phone and register_form are never checked.
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.input_phone_button;
      Button inputPhoneButton = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneButton == null) {
        break missingId;
      }

      id = R.id.login_progress;
      ProgressBar loginProgress = ViewBindings.findChildViewById(rootView, id);
      if (loginProgress == null) {
        break missingId;
      }

      id = R.id.phone;
      AutoCompleteTextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.register_form;
      ScrollView registerForm = ViewBindings.findChildViewById(rootView, id);
      if (registerForm == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a LinearLayout makes the
      // cast throw a ClassCastException.
      return new ContentRegisterBinding((LinearLayout) rootView, imageView3, inputPhoneButton,
          loginProgress, phone, registerForm);
    }
    // getResourceName gives the full package:type/name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
