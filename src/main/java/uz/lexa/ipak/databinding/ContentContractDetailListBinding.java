/*
 * Binds the content_contract_detail_list layout's single ListView. Both inflate overloads inflate
 * the layout and pass the root to bind. bind returns a binding if the ListView is found under the
 * root and otherwise throws a NullPointerException naming the missing ID.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.R;

public final class ContentContractDetailListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView lvItems;

    /**
     * Private; bind calls it only after confirming that lvItems is non-null.
     */
    private ContentContractDetailListBinding(@NonNull LinearLayout rootView, @NonNull ListView lvItems) {
        this.rootView = rootView;
        this.lvItems = lvItems;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentContractDetailListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done by addView, not by the inflater, and needs a non-null parent when
     * attachToParent is true.
     */
    @NonNull
    public static ContentContractDetailListBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_contract_detail_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentContractDetailListBinding bind(@NonNull View rootView) {
        int id;
        // With one required view, success returns directly inside the block, and falling out of it
        // means the lookup failed.
        missingId: {
            id = R.id.lvItems;
            ListView lvItems = ViewBindings.findChildViewById(rootView, id);
            // The root is cast to LinearLayout only on success, so a root of another class throws
            // a ClassCastException instead of the missing-view error.
            if (lvItems != null) {
                return new ContentContractDetailListBinding((LinearLayout) rootView, lvItems);
            }
        }
        // Control reaches here only when lvItems was null, so id is R.id.lvItems and the message
        // names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
