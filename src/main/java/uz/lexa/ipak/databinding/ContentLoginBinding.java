/*
 * Wraps the inflated content_login layout in one object that holds typed references to its root
 * RelativeLayout and fourteen child views of mixed widget types: buttons, image views, text
 * inputs, a scroll view, a progress bar and text labels. inflate inflates the layout and hands the
 * new root to bind; bind can also be called alone on a view that already holds this layout. bind
 * looks up the children by id in a fixed order and builds the instance only if every one is
 * present, so no public field is ever null. The fields are final and assigned once in the private
 * constructor.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import uz.lexa.ipak.R;

public final class ContentLoginBinding implements ViewBinding {
  /**
   * Root of the layout as received by bind; reachable from outside only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btFaceid;

  /**
   * Typed as a LinearLayout rather than a button, so the view with this id in the layout must be a
   * LinearLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout btLang;

  @NonNull
  public final Button emailSignInButton;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final AppCompatImageView ivLang;

  @NonNull
  public final AppCompatImageView ivLangArrow;

  /**
   * An AutoCompleteTextView while password below is a plain EditText; AutoCompleteTextView extends
   * EditText, so code that handles both fields alike can use the EditText API.
   */
  @NonNull
  public final AutoCompleteTextView login;

  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final ProgressBar loginProgress;

  /**
   * Bound separately from the login field; bind needs both ids to be present, and finding one says
   * nothing about the other.
   */
  @NonNull
  public final TextInputLayout loginTextInputLayout;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvLang;

  /**
   * Private, so bind is the only path to an instance and every field passed in has already been
   * checked for null.
   */
  private ContentLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btFaceid,
      @NonNull LinearLayout btLang, @NonNull Button emailSignInButton,
      @NonNull ImageView imageView3, @NonNull AppCompatImageView ivLang,
      @NonNull AppCompatImageView ivLangArrow, @NonNull AutoCompleteTextView login,
      @NonNull ScrollView loginForm, @NonNull ProgressBar loginProgress,
      @NonNull TextInputLayout loginTextInputLayout, @NonNull EditText password,
      @NonNull TextInputLayout passwordTextInputLayout, @NonNull TextView tvForgotPassword,
      @NonNull TextView tvLang) {
    this.rootView = rootView;
    this.btFaceid = btFaceid;
    this.btLang = btLang;
    this.emailSignInButton = emailSignInButton;
    this.imageView3 = imageView3;
    this.ivLang = ivLang;
    this.ivLangArrow = ivLangArrow;
    this.login = login;
    this.loginForm = loginForm;
    this.loginProgress = loginProgress;
    this.loginTextInputLayout = loginTextInputLayout;
    this.password = password;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLang = tvLang;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast from its argument; the same object each time.
    return rootView;
  }

  @NonNull
  public static ContentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching is wanted, because true would make it
    // return the parent instead of the layout root; the parent is still used for layout params.
    View root = inflater.inflate(R.layout.content_login, parent, false);
    if (attachToParent) {
      // Attaching by hand here needs a non-null parent; passing true with a null parent throws
      // NullPointerException before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labeled block to the throw after it; id keeps the value
    // of the lookup that failed.
    missingId: {
      id = R.id.btFaceid;
      ImageButton btFaceid = ViewBindings.findChildViewById(rootView, id);
      if (btFaceid == null) {
        break missingId;
      }

      id = R.id.btLang;
      LinearLayout btLang = ViewBindings.findChildViewById(rootView, id);
      if (btLang == null) {
        break missingId;
      }

      id = R.id.email_sign_in_button;
      Button emailSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (emailSignInButton == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ivLang;
      AppCompatImageView ivLang = ViewBindings.findChildViewById(rootView, id);
      if (ivLang == null) {
        break missingId;
      }

      id = R.id.ivLangArrow;
      AppCompatImageView ivLangArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLangArrow == null) {
        break missingId;
      }

      id = R.id.login;
      AutoCompleteTextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_form;
      ScrollView loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.login_progress;
      ProgressBar loginProgress = ViewBindings.findChildViewById(rootView, id);
      if (loginProgress == null) {
        break missingId;
      }

      id = R.id.loginTextInputLayout;
      TextInputLayout loginTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginTextInputLayout == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordTextInputLayout;
      TextInputLayout passwordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvLang;
      TextView tvLang = ViewBindings.findChildViewById(rootView, id);
      if (tvLang == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeeded; the cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new ContentLoginBinding((RelativeLayout) rootView, btFaceid, btLang, emailSignInButton,
          imageView3, ivLang, ivLangArrow, login, loginForm, loginProgress, loginTextInputLayout,
          password, passwordTextInputLayout, tvForgotPassword, tvLang);
    }
    // getResourceName maps the numeric id back to its resource name for the message; for example,
    // if both password and tvLang are absent, lookups stop at password, so only password is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
