/*
 * Gives typed access to the widgets of the activity_login2 layout, so callers reach each widget
 * through a final field instead of searching the view tree themselves. Both inflate overloads
 * build the tree from the layout and pass its root to bind. bind looks up every required id in a
 * fixed order. It either constructs the binding or throws a NullPointerException that names the
 * first absent id. The object only holds references and never searches the tree again, so later
 * changes to the hierarchy do not update these fields. contentFrame is not found by id: it is the
 * root view itself.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputLayout;

import uz.lexa.ipak.R;

public final class ActivityLogin2Binding implements ViewBinding {
  /**
   * The inflated root. bind casts it to FrameLayout, so the layout's top element must be a
   * FrameLayout or a subclass, or the cast throws ClassCastException before any binding exists.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 adsViewPager;

  @NonNull
  public final ImageButton btAdsClose;

  @NonNull
  public final Button btDemo;

  @NonNull
  public final ImageButton btFaceid;

  @NonNull
  public final Button btForgetPassword;

  @NonNull
  public final Button btLang;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final ImageButton btMenu;

  /**
   * Same object as the root view, because bind assigns the cast root here instead of searching for
   * an id. Changes made through contentFrame and through getRoot() therefore act on one
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ConstraintLayout layoutAds;

  @NonNull
  public final ConstraintLayout layoutMenu;

  @NonNull
  public final TextInputLayout llCode;

  @NonNull
  public final FrameLayout llFaceid;

  @NonNull
  public final TextInputLayout llLogin;

  @NonNull
  public final TextInputLayout llPassword;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextInputLayout phoneTextInputLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final AutoCompleteTextView tvCode;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvEnterLogin;

  @NonNull
  public final AutoCompleteTextView tvLogin;

  /**
   * A plain EditText, unlike tvLogin, tvPhone and tvCode, which are AutoCompleteTextView and so
   * can show a suggestion dropdown.
   */
  @NonNull
  public final EditText tvPassword;

  @NonNull
  public final AutoCompleteTextView tvPhone;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Private, so instances come only from bind, which has already checked every lookup against
   * null. The argument order must match the call in bind exactly. Several neighbouring parameters
   * share a type (three AutoCompleteTextView, several TextView), so swapping two of them would
   * still compile.
   */
  private ActivityLogin2Binding(@NonNull FrameLayout rootView, @NonNull ViewPager2 adsViewPager,
      @NonNull ImageButton btAdsClose, @NonNull Button btDemo, @NonNull ImageButton btFaceid,
      @NonNull Button btForgetPassword, @NonNull Button btLang, @NonNull Button btLogin,
      @NonNull ImageButton btMenu, @NonNull FrameLayout contentFrame,
      @NonNull ConstraintLayout layoutAds, @NonNull ConstraintLayout layoutMenu,
      @NonNull TextInputLayout llCode, @NonNull FrameLayout llFaceid,
      @NonNull TextInputLayout llLogin, @NonNull TextInputLayout llPassword,
      @NonNull LinearLayout llPhone, @NonNull TextInputLayout phoneTextInputLayout,
      @NonNull ProgressBar progressBar, @NonNull ScrollView scroll,
      @NonNull AutoCompleteTextView tvCode, @NonNull TextView tvCopyright,
      @NonNull TextView tvEnterLogin, @NonNull AutoCompleteTextView tvLogin,
      @NonNull EditText tvPassword, @NonNull AutoCompleteTextView tvPhone, @NonNull TextView tvTimer,
      @NonNull TextView tvVersion, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.adsViewPager = adsViewPager;
    this.btAdsClose = btAdsClose;
    this.btDemo = btDemo;
    this.btFaceid = btFaceid;
    this.btForgetPassword = btForgetPassword;
    this.btLang = btLang;
    this.btLogin = btLogin;
    this.btMenu = btMenu;
    this.contentFrame = contentFrame;
    this.layoutAds = layoutAds;
    this.layoutMenu = layoutMenu;
    this.llCode = llCode;
    this.llFaceid = llFaceid;
    this.llLogin = llLogin;
    this.llPassword = llPassword;
    this.llPhone = llPhone;
    this.phoneTextInputLayout = phoneTextInputLayout;
    this.progressBar = progressBar;
    this.scroll = scroll;
    this.tvCode = tvCode;
    this.tvCopyright = tvCopyright;
    this.tvEnterLogin = tvEnterLogin;
    this.tvLogin = tvLogin;
    this.tvPassword = tvPassword;
    this.tvPhone = tvPhone;
    this.tvTimer = tvTimer;
    this.tvVersion = tvVersion;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the stored root, which is the same instance as contentFrame.
    return rootView;
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params from a container and
    // stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent and only uses parent to build layout params. Attaching is then done by hand, so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_login2, parent, false);
    // Passing attachToParent as true requires a non-null parent, because parent.addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogin2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so when any lookup fails and the block is left, id still holds
    // the failing resource id for the message below. Reaching the return inside the block means
    // every view was found.
    missingId: {
      // The lookups run from adsViewPager down to tvWelcome in this order. If several ids are
      // missing, only the earliest one in this sequence appears in the exception.
      id = R.id.adsViewPager;
      ViewPager2 adsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (adsViewPager == null) {
        break missingId;
      }

      id = R.id.btAdsClose;
      ImageButton btAdsClose = ViewBindings.findChildViewById(rootView, id);
      if (btAdsClose == null) {
        break missingId;
      }

      id = R.id.btDemo;
      Button btDemo = ViewBindings.findChildViewById(rootView, id);
      if (btDemo == null) {
        break missingId;
      }

      id = R.id.btFaceid;
      ImageButton btFaceid = ViewBindings.findChildViewById(rootView, id);
      if (btFaceid == null) {
        break missingId;
      }

      id = R.id.btForgetPassword;
      Button btForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btForgetPassword == null) {
        break missingId;
      }

      id = R.id.btLang;
      Button btLang = ViewBindings.findChildViewById(rootView, id);
      if (btLang == null) {
        break missingId;
      }

      id = R.id.btLogin;
      Button btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.btMenu;
      ImageButton btMenu = ViewBindings.findChildViewById(rootView, id);
      if (btMenu == null) {
        break missingId;
      }

      // contentFrame has no lookup, so it can never be reported as missing. A root that is not a
      // FrameLayout fails here with ClassCastException, not with the missing-view message.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = R.id.layoutAds;
      ConstraintLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layoutMenu;
      ConstraintLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.llCode;
      TextInputLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.llFaceid;
      FrameLayout llFaceid = ViewBindings.findChildViewById(rootView, id);
      if (llFaceid == null) {
        break missingId;
      }

      id = R.id.llLogin;
      TextInputLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.llPassword;
      TextInputLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.phoneTextInputLayout;
      TextInputLayout phoneTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextInputLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tvCode;
      AutoCompleteTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCopyright;
      TextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tvEnterLogin;
      TextView tvEnterLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterLogin == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      AutoCompleteTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      EditText tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      AutoCompleteTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. It is the same object already held as
      // contentFrame.
      return new ActivityLogin2Binding((FrameLayout) rootView, adsViewPager, btAdsClose, btDemo,
          btFaceid, btForgetPassword, btLang, btLogin, btMenu, contentFrame, layoutAds, layoutMenu,
          llCode, llFaceid, llLogin, llPassword, llPhone, phoneTextInputLayout, progressBar, scroll,
          tvCode, tvCopyright, tvEnterLogin, tvLogin, tvPassword, tvPhone, tvTimer, tvVersion,
          tvWelcome);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view instead of a bare number. It throws Resources.NotFoundException if these resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
