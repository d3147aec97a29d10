/*
 * Binds the item_rep03v2 layout to a HorizontalBarChart from the MPAndroidChart library and a
 * branch TextView under a LinearLayout root. inflate passes the new tree to bind. bind resolves
 * chart and then tvBranch, throwing with the name of the first one absent; otherwise the private
 * constructor stores both.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.HorizontalBarChart;

import uz.lexa.ipak.R;

public final class ItemRep03v2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind fills this through the generic findChildViewById, so the view with this ID must be a
   * HorizontalBarChart, or the assignment throws ClassCastException.
   */
  @NonNull
  public final HorizontalBarChart chart;

  @NonNull
  public final TextView tvBranch;

  private ItemRep03v2Binding(@NonNull LinearLayout rootView,
      @NonNull HorizontalBarChart chart, @NonNull TextView tvBranch) {
    this.rootView = rootView;
    this.chart = chart;
    this.tvBranch = tvBranch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRep03v2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRep03v2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView below does it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rep03v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRep03v2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // chart is checked first, so if both children are missing the exception names chart.
    missingId: {
      id = R.id.chart;
      HorizontalBarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.tvBranch;
      TextView tvBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch == null) {
        break missingId;
      }

      return new ItemRep03v2Binding((LinearLayout) rootView, chart, tvBranch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
