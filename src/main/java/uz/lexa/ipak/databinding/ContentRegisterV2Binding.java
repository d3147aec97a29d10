/*
 * Binds the views of the content_register_v2 layout to typed, non-null fields, so callers do not
 * have to look each one up by id. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind. Both paths end in bind, which finds
 * each of the fifteen child views in a fixed order and stops at the first one that is absent. The
 * object is only built when every view was found, and the root must be a RelativeLayout.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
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

public final class ContentRegisterV2Binding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it as its concrete RelativeLayout
     * type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public view field below is final and is set exactly once by the constructor, so it can
     * be read directly without null checks for as long as this object lives.
     */
    @NonNull
    public final LinearLayout btLang;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final Button inputPhoneButton;

    @NonNull
    public final AppCompatImageView ivLang;

    @NonNull
    public final AppCompatImageView ivLangArrow;

    @NonNull
    public final AutoCompleteTextView login;

    @NonNull
    public final ProgressBar loginProgress;

    @NonNull
    public final TextInputLayout loginTextInputLayout;

    @NonNull
    public final EditText password;

    @NonNull
    public final TextInputLayout passwordTextInputLayout;

    @NonNull
    public final AutoCompleteTextView phone;

    @NonNull
    public final LinearLayout phoneLinearLayout;

    @NonNull
    public final TextInputLayout phoneTextInputLayout;

    @NonNull
    public final ScrollView registerForm;

    @NonNull
    public final TextView tvLang;

    /**
     * Private, so bind is the only way in; by the time a caller holds an instance, bind has
     * already confirmed that every argument was found.
     */
    private ContentRegisterV2Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btLang,
            @NonNull ImageView imageView3, @NonNull Button inputPhoneButton,
            @NonNull AppCompatImageView ivLang, @NonNull AppCompatImageView ivLangArrow,
            @NonNull AutoCompleteTextView login, @NonNull ProgressBar loginProgress,
            @NonNull TextInputLayout loginTextInputLayout, @NonNull EditText password,
            @NonNull TextInputLayout passwordTextInputLayout, @NonNull AutoCompleteTextView phone,
            @NonNull LinearLayout phoneLinearLayout, @NonNull TextInputLayout phoneTextInputLayout,
            @NonNull ScrollView registerForm, @NonNull TextView tvLang) {
        this.rootView = rootView;
        this.btLang = btLang;
        this.imageView3 = imageView3;
        this.inputPhoneButton = inputPhoneButton;
        this.ivLang = ivLang;
        this.ivLangArrow = ivLangArrow;
        this.login = login;
        this.loginProgress = loginProgress;
        this.loginTextInputLayout = loginTextInputLayout;
        this.password = password;
        this.passwordTextInputLayout = passwordTextInputLayout;
        this.phone = phone;
        this.phoneLinearLayout = phoneLinearLayout;
        this.phoneTextInputLayout = phoneTextInputLayout;
        this.registerForm = registerForm;
        this.tvLang = tvLang;
    }

    /**
     * Narrows the ViewBinding return type from View to RelativeLayout, so callers can use
     * layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passing a null parent means the root's layout_* attributes have no parent to be resolved
     * against and are not turned into LayoutParams; the caller must add the root to a container
     * itself.
     */
    @NonNull
    public static ContentRegisterV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentRegisterV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching LayoutParams; attachment is
        // always deferred (false) so that the returned View is the inflated root itself rather
        // than the parent.
        View root = inflater.inflate(R.layout.content_register_v2, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException before bind is reached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any root, whether inflated here or by an Activity or Fragment, and searches the
     * descendants of rootView for each required id.
     */
    @NonNull
    public static ContentRegisterV2Binding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this labeled block, skipping the return; control then
        // falls through to the throw below with id still holding the id that failed.
        missingId: {
            id = R.id.btLang;
            LinearLayout btLang = ViewBindings.findChildViewById(rootView, id);
            if (btLang == null) {
                break missingId;
            }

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

            id = R.id.phone;
            AutoCompleteTextView phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.phoneLinearLayout;
            LinearLayout phoneLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneLinearLayout == null) {
                break missingId;
            }

            id = R.id.phoneTextInputLayout;
            TextInputLayout phoneTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneTextInputLayout == null) {
                break missingId;
            }

            id = R.id.register_form;
            ScrollView registerForm = ViewBindings.findChildViewById(rootView, id);
            if (registerForm == null) {
                break missingId;
            }

            id = R.id.tvLang;
            TextView tvLang = ViewBindings.findChildViewById(rootView, id);
            if (tvLang == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout; any other root type raises
            // ClassCastException here, after all fifteen lookups have succeeded.
            return new ContentRegisterV2Binding((RelativeLayout) rootView, btLang, imageView3,
                    inputPhoneButton, ivLang, ivLangArrow, login, loginProgress,
                    loginTextInputLayout, password, passwordTextInputLayout, phone,
                    phoneLinearLayout, phoneTextInputLayout, registerForm, tvLang);
        }
        // Only the first missing view is reported: if btLang through ivLangArrow are found but
        // login is not, id is R.id.login and the message ends with its full resource name
        // (package, type and entry), even if later views are also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
