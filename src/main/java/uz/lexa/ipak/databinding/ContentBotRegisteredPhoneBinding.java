/*
 * Binds the content_bot_registered_phone layout to eight typed view fields: a back button, a
 * delete button, two form containers, a menu container and three text views. Either inflate
 * overload inflates the layout and hands its root to bind. bind resolves each id in declaration
 * order and stops at the first one absent, throwing a NullPointerException that names it. The
 * constructor runs only when every lookup succeeds, so callers may use all fields without null
 * checks. getRoot returns the LinearLayout the fields were found under.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.R;

public final class ContentBotRegisteredPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btBack;

  @NonNull
  public final Button btDelete;

  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final ConstraintLayout layoutMenu;

  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRegisteredPhoneLabel;

  /**
   * Takes the already verified views and stores them. The only way to obtain an instance is bind,
   * directly or through inflate.
   */
  private ContentBotRegisteredPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btBack, @NonNull Button btDelete, @NonNull LinearLayout emailLoginForm,
      @NonNull ConstraintLayout layoutMenu, @NonNull ScrollView loginForm,
      @NonNull TextView tvHeader, @NonNull TextView tvPhone,
      @NonNull TextView tvRegisteredPhoneLabel) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btDelete = btDelete;
    this.emailLoginForm = emailLoginForm;
    this.layoutMenu = layoutMenu;
    this.loginForm = loginForm;
    this.tvHeader = tvHeader;
    this.tvPhone = tvPhone;
    this.tvRegisteredPhoneLabel = tvRegisteredPhoneLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBotRegisteredPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBotRegisteredPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; passing false keeps the return
    // value the layout root that bind expects, rather than the parent.
    View root = inflater.inflate(R.layout.content_bot_registered_phone, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBotRegisteredPhoneBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.btBack;
      ImageButton btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.btDelete;
      Button btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      // The resource id uses underscores while the field is camelCase, so a failure here reports
      // email_login_form, not emailLoginForm.
      id = R.id.email_login_form;
      LinearLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.layoutMenu;
      ConstraintLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      // Same naming split as above: login_form in the id and in any error, loginForm as the field.
      id = R.id.login_form;
      ScrollView loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRegisteredPhoneLabel;
      TextView tvRegisteredPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisteredPhoneLabel == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ContentBotRegisteredPhoneBinding((LinearLayout) rootView, btBack, btDelete,
          emailLoginForm, layoutMenu, loginForm, tvHeader, tvPhone, tvRegisteredPhoneLabel);
    }
    // Only the first missing id is reported. If both tvPhone and tvRegisteredPhoneLabel are
    // absent, the message names tvPhone, because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
