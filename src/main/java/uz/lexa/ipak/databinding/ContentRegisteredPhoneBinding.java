/*
 * Binds the views of the content_registered_phone layout, five children under a LinearLayout root,
 * to typed, non-null fields. Both inflate methods end in bind, which looks the children up in a
 * fixed order and builds the object only when all five were found. The first child that is missing
 * stops the lookup and raises a NullPointerException that names its resource.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.R;

public final class ContentRegisteredPhoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btDelete;

    @NonNull
    public final LinearLayout emailLoginForm;

    @NonNull
    public final ScrollView loginForm;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvRegisteredPhoneLabel;

    /**
     * Reached only from bind, after each of the five views has been checked, so no field is ever
     * null.
     */
    private ContentRegisteredPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btDelete,
            @NonNull LinearLayout emailLoginForm, @NonNull ScrollView loginForm,
            @NonNull TextView tvPhone, @NonNull TextView tvRegisteredPhoneLabel) {
        this.rootView = rootView;
        this.btDelete = btDelete;
        this.emailLoginForm = emailLoginForm;
        this.loginForm = loginForm;
        this.tvPhone = tvPhone;
        this.tvRegisteredPhoneLabel = tvRegisteredPhoneLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentRegisteredPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentRegisteredPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams; it is never attached here, so the returned root
        // is the inflated view, and addView runs only when asked, with a non-null parent.
        View root = inflater.inflate(R.layout.content_registered_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks btDelete, email_login_form, login_form, tvPhone and tvRegisteredPhoneLabel up in that
     * order beneath rootView; the order decides which id is named when more than one is missing.
     */
    @NonNull
    public static ContentRegisteredPhoneBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.btDelete;
            Button btDelete = ViewBindings.findChildViewById(rootView, id);
            if (btDelete == null) {
                break missingId;
            }

            id = R.id.email_login_form;
            LinearLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
            if (emailLoginForm == null) {
                break missingId;
            }

            id = R.id.login_form;
            ScrollView loginForm = ViewBindings.findChildViewById(rootView, id);
            if (loginForm == null) {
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

            // The layout root must be a LinearLayout, otherwise this cast throws
            // ClassCastException.
            return new ContentRegisteredPhoneBinding((LinearLayout) rootView, btDelete,
                    emailLoginForm, loginForm, tvPhone, tvRegisteredPhoneLabel);
        }
        // Reached only by a break above; for example, if tvPhone is missing, id is R.id.tvPhone
        // and its resource name is appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
