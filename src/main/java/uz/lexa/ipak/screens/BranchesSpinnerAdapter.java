/*
 * Shows each branch code followed by its name from Utils.nameOfBranch. The same caller-given
 * layout serves the closed spinner and the drop-down rows, through bind. bind reuses a recycled
 * view or inflates a new one, and the layout must contain tvPaymentAccount.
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

/**
 * Spinner of the payroll branches (MFO codes). The selected item stays the bare code, which
 * ZpNewFragment reads back with getSelectedItem().toString().
 */
class BranchesSpinnerAdapter extends ArrayAdapter<String> {

    private final Context ctx;
    private final int resource;
    private final ArrayList<String> branches;

    BranchesSpinnerAdapter(Context context, int resource, ArrayList<String> items) {
        super(context, resource, items);
        this.ctx = context;
        this.resource = resource;
        this.branches = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bind(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bind(position, convertView, parent);
    }

    private View bind(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(ctx).inflate(resource, parent, false);
        }
        String branch = branches.get(position);
        String name = Utils.nameOfBranch(branch);
        TextView tvPaymentAccount = convertView.findViewById(R.id.tvPaymentAccount);
        // When no name is known the row shows the code alone; for example, code "01" with name
        // "Main" shows "01 Main", and with an empty name only "01".
        tvPaymentAccount.setText(name.length() > 0 ? branch + " " + name : branch);
        return convertView;
    }
}
