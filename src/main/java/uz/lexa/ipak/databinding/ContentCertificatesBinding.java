/*
 * Binds the three views of the content_certificates layout: a ListView, a SwipyRefreshLayout from
 * the SwipyRefreshLayout library, and a TextView. Both inflate overloads inflate the layout and
 * pass the root to bind, which requires all three views and throws a NullPointerException naming
 * the first missing ID.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import uz.lexa.ipak.R;

public final class ContentCertificatesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Required by bind; because the list, the refresh container and tvNoDocuments are all
     * required, all three must always be present in the layout even when one is hidden.
     */
    @NonNull
    public final ListView lvCertificates;

    @NonNull
    public final SwipyRefreshLayout swipyrefreshlayout;

    @NonNull
    public final TextView tvNoDocuments;

    private ContentCertificatesBinding(@NonNull LinearLayout rootView,
                                       @NonNull ListView lvCertificates, @NonNull SwipyRefreshLayout swipyrefreshlayout,
                                       @NonNull TextView tvNoDocuments) {
        this.rootView = rootView;
        this.lvCertificates = lvCertificates;
        this.swipyrefreshlayout = swipyrefreshlayout;
        this.tvNoDocuments = tvNoDocuments;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentCertificatesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done by the explicit addView rather than by the inflater, and it needs a
     * non-null parent when attachToParent is true.
     */
    @NonNull
    public static ContentCertificatesBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_certificates, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks lvCertificates, then swipyrefreshlayout, then tvNoDocuments; for example, if only the
     * refresh layout is missing, the message names swipyrefreshlayout and tvNoDocuments is never
     * looked up.
     */
    @NonNull
    public static ContentCertificatesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.lvCertificates;
            ListView lvCertificates = ViewBindings.findChildViewById(rootView, id);
            if (lvCertificates == null) {
                break missingId;
            }

            id = R.id.swipyrefreshlayout;
            SwipyRefreshLayout swipyrefreshlayout = ViewBindings.findChildViewById(rootView, id);
            if (swipyrefreshlayout == null) {
                break missingId;
            }

            id = R.id.tvNoDocuments;
            TextView tvNoDocuments = ViewBindings.findChildViewById(rootView, id);
            if (tvNoDocuments == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout for this cast to succeed.
            return new ContentCertificatesBinding((LinearLayout) rootView, lvCertificates,
                    swipyrefreshlayout, tvNoDocuments);
        }
        // Reached only through a break, with id holding the ID that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
