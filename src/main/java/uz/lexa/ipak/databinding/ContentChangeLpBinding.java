/*
 * Binds the content_change_lp layout's button, scroll container and three EditText fields to typed
 * fields. Both inflate overloads inflate the layout and pass the root to bind, which looks up each
 * required ID in turn. bind throws a NullPointerException naming the first absent view, or hands
 * all five views to the private constructor.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.R;

public final class ContentChangeLpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up by R.id.change_button; like the other fields, the snake_case ID maps to a
     * camelCase field name, so a changed layout ID breaks bind.
     */
    @NonNull
    public final Button changeButton;

    @NonNull
    public final ScrollView loginForm;

    /**
     * newPass1 and newPass2 are separate EditTexts with distinct IDs, new_pass1 and new_pass2;
     * bind requires both.
     */
    @NonNull
    public final EditText newPass1;

    @NonNull
    public final EditText newPass2;

    @NonNull
    public final EditText oldPass;

    /**
     * Private and unchecked; only bind calls it, after all five lookups have returned non-null.
     */
    private ContentChangeLpBinding(@NonNull LinearLayout rootView, @NonNull Button changeButton,
                                   @NonNull ScrollView loginForm, @NonNull EditText newPass1,
                                   @NonNull EditText newPass2, @NonNull EditText oldPass) {
        this.rootView = rootView;
        this.changeButton = changeButton;
        this.loginForm = loginForm;
        this.newPass1 = newPass1;
        this.newPass2 = newPass2;
        this.oldPass = oldPass;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentChangeLpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the view itself; attaching happens through addView, and only
     * when attachToParent is true, which then needs a non-null parent.
     */
    @NonNull
    public static ContentChangeLpBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_change_lp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is change_button, login_form, new_pass1, new_pass2, old_pass; the first null
     * ends the search, and its ID goes into the exception.
     */
    @NonNull
    public static ContentChangeLpBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.change_button;
            Button changeButton = ViewBindings.findChildViewById(rootView, id);
            if (changeButton == null) {
                break missingId;
            }

            id = R.id.login_form;
            ScrollView loginForm = ViewBindings.findChildViewById(rootView, id);
            if (loginForm == null) {
                break missingId;
            }

            id = R.id.new_pass1;
            EditText newPass1 = ViewBindings.findChildViewById(rootView, id);
            if (newPass1 == null) {
                break missingId;
            }

            id = R.id.new_pass2;
            EditText newPass2 = ViewBindings.findChildViewById(rootView, id);
            if (newPass2 == null) {
                break missingId;
            }

            id = R.id.old_pass;
            EditText oldPass = ViewBindings.findChildViewById(rootView, id);
            if (oldPass == null) {
                break missingId;
            }

            // Casts the root to LinearLayout, so the layout's top element must be a LinearLayout.
            return new ContentChangeLpBinding((LinearLayout) rootView, changeButton, loginForm,
                    newPass1, newPass2, oldPass);
        }
        // Converts the failing ID to its resource name so the message identifies the view by name
        // rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
