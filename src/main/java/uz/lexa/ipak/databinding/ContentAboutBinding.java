/*
 * Holds typed references to the views of the content_about layout, whose root is a RelativeLayout.
 * Unlike the other holders here, bind requires only one child, tvVersion. Every other lookup may
 * come back null and is stored as is, so callers must null-check each field marked Nullable before
 * using it. Both inflate methods build the view tree and end in bind.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.R;

public final class ContentAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @Nullable
  public final Button btEn;

  @Nullable
  public final Button btRu;

  @Nullable
  public final Button btUz;

  /**
   * This is the root view itself, not a child found by lookup, so it is never null and is the same
   * object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout contentSplash;

  @Nullable
  public final EditText editText;

  @Nullable
  public final LinearLayout emailLoginForm;

  @Nullable
  public final ImageView imageView2;

  @Nullable
  public final ScrollView loginForm;

  @Nullable
  public final TextView textView4;

  @Nullable
  public final TextView tvCap01;

  @Nullable
  public final TextView tvCap02;

  @Nullable
  public final TextView tvCap03;

  @Nullable
  public final TextView tvCap04;

  @Nullable
  public final TextView tvCap05;

  @Nullable
  public final TextView tvCap06;

  @NonNull
  public final TextView tvVersion;

  private ContentAboutBinding(@NonNull RelativeLayout rootView, @Nullable Button btEn,
      @Nullable Button btRu, @Nullable Button btUz, @NonNull RelativeLayout contentSplash,
      @Nullable EditText editText, @Nullable LinearLayout emailLoginForm,
      @Nullable ImageView imageView2, @Nullable ScrollView loginForm, @Nullable TextView textView4,
      @Nullable TextView tvCap01, @Nullable TextView tvCap02, @Nullable TextView tvCap03,
      @Nullable TextView tvCap04, @Nullable TextView tvCap05, @Nullable TextView tvCap06,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btEn = btEn;
    this.btRu = btRu;
    this.btUz = btUz;
    this.contentSplash = contentSplash;
    this.editText = editText;
    this.emailLoginForm = emailLoginForm;
    this.imageView2 = imageView2;
    this.loginForm = loginForm;
    this.textView4 = textView4;
    this.tvCap01 = tvCap01;
    this.tvCap02 = tvCap02;
    this.tvCap03 = tvCap03;
    this.tvCap04 = tvCap04;
    this.tvCap05 = tvCap05;
    this.tvCap06 = tvCap06;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment leave the root without container layout parameters and
    // outside any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted; the view is then added by
    // hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.content_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAboutBinding bind(@NonNull View rootView) {
    // Only tvVersion is required; the other views are optional in this layout.
    Button btEn = ViewBindings.findChildViewById(rootView, R.id.btEn);

    // A missing optional view raises no error. For example, a layout with no btRu yields a holder
    // whose btRu is null while every other view is bound normally.
    Button btRu = ViewBindings.findChildViewById(rootView, R.id.btRu);

    Button btUz = ViewBindings.findChildViewById(rootView, R.id.btUz);

    // contentSplash is taken from the root by a cast with no lookup, so it cannot be null. A root
    // of any other type throws ClassCastException.
    RelativeLayout contentSplash = (RelativeLayout) rootView;

    EditText editText = ViewBindings.findChildViewById(rootView, R.id.editText);

    LinearLayout emailLoginForm = ViewBindings.findChildViewById(rootView, R.id.email_login_form);

    ImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.imageView2);

    ScrollView loginForm = ViewBindings.findChildViewById(rootView, R.id.login_form);

    TextView textView4 = ViewBindings.findChildViewById(rootView, R.id.textView4);

    TextView tvCap01 = ViewBindings.findChildViewById(rootView, R.id.tvCap01);

    TextView tvCap02 = ViewBindings.findChildViewById(rootView, R.id.tvCap02);

    TextView tvCap03 = ViewBindings.findChildViewById(rootView, R.id.tvCap03);

    TextView tvCap04 = ViewBindings.findChildViewById(rootView, R.id.tvCap04);

    TextView tvCap05 = ViewBindings.findChildViewById(rootView, R.id.tvCap05);

    TextView tvCap06 = ViewBindings.findChildViewById(rootView, R.id.tvCap06);

    TextView tvVersion = ViewBindings.findChildViewById(rootView, R.id.tvVersion);
    // A missing tvVersion aborts the bind with a NullPointerException that names the id, whereas a
    // missing optional view above only leaves a null field.
    if (tvVersion == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvVersion);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView is cast to RelativeLayout a second time, so the private root field and
    // contentSplash end up holding the same view.
    return new ContentAboutBinding((RelativeLayout) rootView, btEn, btRu, btUz, contentSplash,
        editText, emailLoginForm, imageView2, loginForm, textView4, tvCap01, tvCap02, tvCap03,
        tvCap04, tvCap05, tvCap06, tvVersion);
  }
}
