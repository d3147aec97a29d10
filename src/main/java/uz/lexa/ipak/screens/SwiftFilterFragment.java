/*
 * Lets the user pick a date range and a search string for the SWIFT list, then sends the result to
 * the fragment tagged "SwiftFragment". On creation both date fields start at the day before the
 * client's operating day. Tapping either field opens a DatePickerDialog whose shared listener
 * writes into whichever field was tapped last, tracked by currentEditText. Each button builds a
 * fresh Filter: btPeriod checks the typed range, and btToday spans today and the operating day in
 * ascending order. A valid filter is pushed through DocumentsInterface.updateDocumentsList, and
 * the activity then pops its back stack.
 */
package uz.lexa.ipak.screens;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.Filter;

public class SwiftFilterFragment extends Fragment implements View.OnClickListener {
    private EditText edSearchStr;
    private EditText edDateFrom;
    private EditText edDateTo;
    private Context context;
    private View rootView;
    /**
     * One calendar is shared by both pickers, so each dialog opens on the last date picked in
     * either field, not on that field's own text.
     */
    private final Calendar myCalendar = Calendar.getInstance();
    /**
     * Names the field the next picked date goes to; each field's click listener sets it before its
     * dialog opens.
     */
    private String currentEditText = "edDateFrom";
    /**
     * Static, so it is shared by all instances; it is replaced from the database on each
     * onCreateView.
     */
    private static Client currentClient = new Client();

    private Filter filter;


    public SwiftFilterFragment() {
        this.setArguments(new Bundle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        DBHelper dbHelper = new DBHelper(context);
        currentClient = dbHelper.getCurrentClient();
        rootView = inflater.inflate(R.layout.content_swift_filter, container, false);
        filter = new Filter();

        TextView tvSearchStr = rootView.findViewById(R.id.tvSearchStr);
        edSearchStr = rootView.findViewById(R.id.edSearchStr);
        Button btToday = rootView.findViewById(R.id.btToday);
        Button btPeriod = rootView.findViewById(R.id.btPeriod);
        edDateFrom = rootView.findViewById(R.id.edDateFrom);
        edDateTo = rootView.findViewById(R.id.edDateTo);


        // Utils.getNextDay with -1 gives the day before the operating day.
        edDateFrom.setText(Utils.getNextDay(currentClient.oper_day, -1));
        // The end date starts equal to the start date, a one-day range.
        edDateTo.setText(edDateFrom.getText());

        btToday.setOnClickListener(this);
        btPeriod.setOnClickListener(this);
        btToday.setOnClickListener(this);
        btPeriod.setOnClickListener(this);

        // Stores the picked year, month and day in the shared calendar, then formats it into the
        // current field.
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }
        };

        edDateFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentEditText = "edDateFrom";
                new DatePickerDialog(context, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        edDateTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentEditText = "edDateTo";
                new DatePickerDialog(context, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        if (getActivity() != null) {
            ((DrawerLockerInterface) getActivity()).setDrawerEnabled(false);
        }

        return rootView;
    }


    /**
     * Formats as two-digit day, two-digit month and four-digit year joined by dots; e.g. day 5
     * with monthOfYear 2, which Calendar counts from zero, prints as "05.03." followed by the
     * year.
     */
    private void updateLabel() {


        String myFormat = "dd.MM.yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        // Any value other than "edDateTo" falls through to the start field.
        if (currentEditText.equalsIgnoreCase("edDateTo"))
            edDateTo.setText(sdf.format(myCalendar.getTime()));
        else
            edDateFrom.setText(sdf.format(myCalendar.getTime()));
    }


    @Override
    public void onResume() {
        super.onResume();
        ((BaseNavActivity) context).setTitle(getString(R.string.act_doc_filter));

    }

    @Override
    public void onClick(View view) {
        // Each press starts a new Filter, and the search text goes into acc.
        filter = new Filter();
        filter.acc = edSearchStr.getText().toString();
        boolean result = false;

        switch (view.getId()) {
            // Both texts must parse as dates, the end must not precede the start, and the span
            // must be at most 93 days; e.g. a 94-day difference shows the 93-day toast and leaves
            // result false, so nothing is sent.
            case R.id.btPeriod:
                try {
                    if (Utils.isThisDateValid(edDateFrom.getText().toString(), "dd.mm.yyyy")
                            && Utils.isThisDateValid(edDateTo.getText().toString(), "dd.mm.yyyy")) {
                        if (Utils.daysBetweenDates(edDateFrom.getText().toString(), edDateTo.getText().toString()) >= 0) {
                            if(Utils.daysBetweenDates(edDateFrom.getText().toString(), edDateTo.getText().toString()) <= 93){
                                filter.beginDate = edDateFrom.getText().toString();
                                filter.endDate = edDateTo.getText().toString();
                            }else{
                                Toast.makeText(context, "Максимальный период 93 дня", Toast.LENGTH_SHORT).show();
                                result = false;
                                break;
                            }

                        } else {
                            Toast.makeText(context, "Начальная дата должна быть больше конечной", Toast.LENGTH_SHORT).show();
                            result = false;
                            break;
                        }
                    } else {
                        Toast.makeText(context, getString(R.string.set_begin_and_end_in_dd_mm_yyyy), Toast.LENGTH_SHORT).show();
                        result = false;
                        break;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    result = false;
                    break;
                }
                // Reached only when every check passed, because each failing branch breaks out
                // earlier with result false.
                result = true;
                break;

            case R.id.btToday:

                // Defaults are set first, then replaced by the earlier and the later of today and
                // the operating day; if either date fails to parse, the defaults stay and result
                // is still true.
                filter.beginDate = Utils.today();
                filter.endDate = currentClient.oper_day;
                result = true;
                try {
                    filter.beginDate = Utils.getSmallestDate(Utils.today(), currentClient.oper_day);
                    filter.endDate = Utils.getBiggestDate(Utils.today(), currentClient.oper_day);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;

        }

        // The filter reaches the list fragment only if that fragment exists, and it must implement
        // DocumentsInterface; the back stack is popped whenever result is true.
        switch (view.getId()) {
            case R.id.btPeriod:
            case R.id.btToday:

                if (result) {
                    Fragment swiftFragment = ((BaseNavActivity) context).getFragmentByTag("SwiftFragment");
                    if (swiftFragment != null)
                        ((DocumentsInterface) swiftFragment).updateDocumentsList(filter);
                    ((BaseNavActivity) context).goBackStack();
                }

                break;
        }
    }
}
