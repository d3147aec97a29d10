/*
 * Adapts a list of Report objects for a spinner, showing each report's name. The closed view and
 * the drop-down rows share one layout, built in getCustomView, which reuses a recycled view when
 * one is given.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.Report;

class ReportsSpinnerAdapter extends ArrayAdapter {
    private final Context ctx;
    private final ArrayList<Report> reports;

    ReportsSpinnerAdapter(Context ctx, int txtViewResourceId, ArrayList<Report> list) {
        super(ctx, txtViewResourceId, list);
        this.ctx=ctx;
        this.reports=list;
    }

    @Override
    public View getView(int position, View cnvtView, ViewGroup prnt) {
        return getCustomView(position, cnvtView, prnt);
    }

    @Override
    public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
        return getCustomView(position, cnvtView, prnt);

    }
    private View getCustomView(int position, View cnvtView, ViewGroup prnt) {
        // A recycled view is reused, and only a null convert view causes a new inflation.
        if (cnvtView == null)
            cnvtView = LayoutInflater.from(ctx).inflate(R.layout.item_spinner_rep_types, prnt, false);
        Report report=reports.get(position);
        TextView subTitle = cnvtView.findViewById(R.id.tvRepType);
        // A null report or a missing TextView leaves the view unchanged, so a recycled row keeps
        // its previous text.
        if (report != null && subTitle != null) {
            subTitle.setText(report.report_name);
        }

        return cnvtView;
    }

    @Override
    public int getCount() {
        // The count comes from the list held here, which is the same list given to the superclass.
        return this.reports.size();
    }
}
