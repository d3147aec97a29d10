/*
 * Maps a bar's x value to a label from the branch list, which is kept as the same list object that
 * was passed in.
 */
package uz.lexa.ipak.charts;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;

/**
 * Category axis of the per-branch charts: bar x is the branch's position in the list, the label
 * is its branch code. A position with no branch shows its number.
 */
public class BranchAxisFormatter extends ValueFormatter {

    private final ArrayList<String> branches;

    public BranchAxisFormatter(ArrayList<String> branches) {
        this.branches = branches;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        // Rounds to the nearest position: 1.6 labels branches[2]; with three branches, 5 shows 6
        // and -1 shows 0.
        int i = Math.round(value);
        if (i >= 0 && i < branches.size()) return branches.get(i);
        return String.valueOf(i + 1);
    }
}
