/*
 * Binds the content_rep03_settings layout, whose ConstraintLayout root holds one required
 * ListView. inflate leads to bind, which either returns the binding with that list set or throws a
 * NullPointerException naming the missing id.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.R;

public final class ContentRep03SettingsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ListView listView;

    private ContentRep03SettingsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ListView listView) {
        this.rootView = rootView;
        this.listView = listView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentRep03SettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentRep03SettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_rep03_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentRep03SettingsBinding bind(@NonNull View rootView) {
        // With a single required view there is no chain of lookups, so a plain if replaces the
        // labeled block and throws at once when the list is missing.
        int id = R.id.listView;
        ListView listView = ViewBindings.findChildViewById(rootView, id);
        if (listView == null) {
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a ConstraintLayout; any other type throws ClassCastException here.
        return new ContentRep03SettingsBinding((ConstraintLayout) rootView, listView);
    }
}
