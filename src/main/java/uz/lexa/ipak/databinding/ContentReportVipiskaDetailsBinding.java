/*
 * Binds the content_report_vipiska_details layout, whose LinearLayout root holds one required
 * ListView, to a typed field. Both inflate methods end in bind, which either returns the binding
 * with the list set or throws a NullPointerException naming the missing id.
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

public final class ContentReportVipiskaDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView lvReportItems;

    private ContentReportVipiskaDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull ListView lvReportItems) {
        this.rootView = rootView;
        this.lvReportItems = lvReportItems;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentReportVipiskaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentReportVipiskaDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_report_vipiska_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentReportVipiskaDetailsBinding bind(@NonNull View rootView) {
        // Only one view is required, so a single check stands in for the labeled block, and the
        // exception is thrown directly inside the if.
        int id = R.id.lvReportItems;
        ListView lvReportItems = ViewBindings.findChildViewById(rootView, id);
        if (lvReportItems == null) {
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a LinearLayout; any other root type throws ClassCastException at this
        // cast.
        return new ContentReportVipiskaDetailsBinding((LinearLayout) rootView, lvReportItems);
    }
}
