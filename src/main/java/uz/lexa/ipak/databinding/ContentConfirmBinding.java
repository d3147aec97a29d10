/*
 * Binds the content_confirm layout, whose root is a RelativeLayout, to four typed fields: a code
 * entry field, a button, a Material Components TextInputLayout and a countdown TextView. Both
 * inflate overloads inflate the layout and pass the root to bind. bind requires all four views,
 * and if one is absent it throws a NullPointerException naming the first missing ID.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import uz.lexa.ipak.R;

public final class ContentConfirmBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout rather than LinearLayout, so getRoot hands callers a RelativeLayout
     * and bind's cast demands one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AutoCompleteTextView code;

    @NonNull
    public final Button inputCodeButton;

    /**
     * Bound by its own ID and required by bind like the other views; how it relates to the code
     * field is not fixed by this class.
     */
    @NonNull
    public final TextInputLayout textInputLayout;

    @NonNull
    public final TextView tvCountDown;

    /**
     * Private; bind is the only caller, and it passes only non-null views.
     */
    private ContentConfirmBinding(@NonNull RelativeLayout rootView,
                                  @NonNull AutoCompleteTextView code, @NonNull Button inputCodeButton,
                                  @NonNull TextInputLayout textInputLayout, @NonNull TextView tvCountDown) {
        this.rootView = rootView;
        this.code = code;
        this.inputCodeButton = inputCodeButton;
        this.textInputLayout = textInputLayout;
        this.tvCountDown = tvCountDown;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout parameters only; attaching happens through addView and requires a
     * non-null parent when attachToParent is true.
     */
    @NonNull
    public static ContentConfirmBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks code, input_code_button, textInputLayout, then tvCountDown; for example, a missing
     * countdown view yields a message naming tvCountDown after the other three were found.
     */
    @NonNull
    public static ContentConfirmBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.code;
            AutoCompleteTextView code = ViewBindings.findChildViewById(rootView, id);
            if (code == null) {
                break missingId;
            }

            id = R.id.input_code_button;
            Button inputCodeButton = ViewBindings.findChildViewById(rootView, id);
            if (inputCodeButton == null) {
                break missingId;
            }

            id = R.id.textInputLayout;
            TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout == null) {
                break missingId;
            }

            id = R.id.tvCountDown;
            TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
            if (tvCountDown == null) {
                break missingId;
            }

            // The bound root must be a RelativeLayout; any other root class fails this cast after
            // all lookups succeed.
            return new ContentConfirmBinding((RelativeLayout) rootView, code, inputCodeButton,
                    textInputLayout, tvCountDown);
        }
        // Reached only by a break, with id still holding the ID that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
