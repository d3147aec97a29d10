/*
 * Lets the user pick a date range for the list held by the fragment tagged "ZpFragment". The
 * choices are a today button, a yesterday button, or a period taken from two date fields filled by
 * date pickers. A button click computes the bounds, validates them in the period case, hands them
 * to that fragment's updateDocumentsList and pops the back stack. Both date pickers share one
 * Calendar, and currentEditText records which field the picked date goes to.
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
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.Client;

public class ZpFilterFragment extends Fragment implements View.OnClickListener {
    private Context context;
    private EditText edDateFrom, edDateTo;
    private final Calendar myCalendar = Calendar.getInstance();

    /**
     * Names the field the next picked date is written to; any value other than "edDateTo" sends it
     * to edDateFrom.
     */
    private String currentEditText = "edDateFrom";
    /**
     * Static, so every instance shares it; onCreateView replaces it with the client read from
     * DBHelper, and onClick reads its oper_day.
     */
    private static Client currentClient = new Client();

    public  ZpFilterFragment() {
        Bundle bundle = new Bundle();
        this.setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        DBHelper db = new DBHelper(context);
        currentClient = db.getCurrentClient();
        View rootView = inflater.inflate(R.layout.content_zp_filter, container, false);

        final Button btToday = (Button) rootView.findViewById(R.id.btToday);
        final Button btYesterday = (Button) rootView.findViewById(R.id.btYesterday);
        final Button btPeriod = (Button) rootView.findViewById(R.id.btPeriod);
        edDateFrom = (EditText) rootView.findViewById(R.id.edDateFrom);
        edDateTo = (EditText) rootView.findViewById(R.id.edDateTo);

        // Prefills the period with Utils.getNextDay offsets of -5 and 0 from the client's
        // oper_day.
        edDateFrom.setText(Utils.getNextDay(currentClient.oper_day,-5));
        edDateTo.setText(Utils.getNextDay(currentClient.oper_day,0));

        btToday.setOnClickListener(this);
        btYesterday.setOnClickListener(this);
        btPeriod.setOnClickListener(this);

        btToday.setOnClickListener(this);
        btYesterday.setOnClickListener(this);
        btPeriod.setOnClickListener(this);

        // Copies the picked day into the shared calendar and lets updateLabel write it to the
        // field chosen by currentEditText; DatePicker months are zero-based like Calendar.MONTH,
        // so no shift is needed.
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }

        };

        edDateFrom.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                currentEditText = "edDateFrom";
                // The picker opens at the last date held in myCalendar, not at the text currently
                // in the field.
                new DatePickerDialog(context, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        edDateTo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                currentEditText = "edDateTo";
                new DatePickerDialog(context, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        if (getActivity() != null) ((DrawerLockerInterface) getActivity()).setDrawerEnabled(false);
        return rootView;
    }

    private void updateLabel() {
        String myFormat = "dd.MM.yyyy";
        // Locale.US keeps the digits ASCII, and the pattern pads day and month, so day 5 with
        // month index 0 is written as 05.01 followed by the year.
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        if (currentEditText.equalsIgnoreCase("edDateTo")) {
            edDateTo.setText(sdf.format(myCalendar.getTime()));
        } else {
            edDateFrom.setText(sdf.format(myCalendar.getTime()));
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        ((BaseNavActivity) context).setTitle(getString(R.string.act_doc_filter));
    }

     /**
      * Only the three button ids can leave doRefresh true; any other id falls to default in the
      * first switch, and nothing is refreshed.
      */
     public void onClick(View v) {
        String filter_date_from = "";
        // The end bound stays null in the today case, where only the start is set, and is passed
        // on as null.
        String filter_date_to = null;


        boolean doRefresh = true;
        switch (v.getId()) {
            case R.id.btToday:
                filter_date_from = currentClient.oper_day;
                break;
            case R.id.btYesterday:
                // Yesterday applies a Utils.getNextDay offset of -1 to Utils.today() for both
                // bounds, so the range covers a single day.
                filter_date_from = Utils.getNextDay(Utils.today(), -1);
                filter_date_to = Utils.getNextDay(Utils.today(), -1);
                break;
            case R.id.btPeriod:
                try {
                    if (Utils.isThisDateValid(edDateFrom.getText().toString(),"dd.mm.yyyy") && Utils.isThisDateValid(edDateTo.getText().toString(),"dd.mm.yyyy")) {
                        // The value from Utils.daysBetweenDates must lie in 0..31 inclusive: a
                        // result of 0 or 31 passes, 32 is refused with one toast, and a negative
                        // result is refused with another.
                        if (Utils.daysBetweenDates(edDateFrom.getText().toString(), edDateTo.getText().toString()) >= 0) {
                            if (Utils.daysBetweenDates(edDateFrom.getText().toString(), edDateTo.getText().toString()) <= 31) {
                                filter_date_from = edDateFrom.getText().toString();
                                filter_date_to = edDateTo.getText().toString();
                            } else {
                                Toast.makeText(context, "Максимальный период 31 день", Toast.LENGTH_SHORT).show();
                                doRefresh = false;
                            }
                        } else {
                            Toast.makeText(context, "Начальная дата должна быть больше конечной", Toast.LENGTH_SHORT).show();
                            doRefresh = false;
                        }
                    } else {
                        Toast.makeText(context, getString(R.string.set_begin_and_end_in_dd_mm_yyyy), Toast.LENGTH_SHORT).show();
                        doRefresh = false;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    doRefresh = false;
                }
                break;
            default:
                doRefresh = false;
                break;
        }

        switch (v.getId()) {
            case R.id.btToday:
            case R.id.btYesterday:
            case R.id.btPeriod:
            case R.id.btLastWeek:
                if (doRefresh) {
                    // The fragment under this tag must implement ZpInterface, or the cast throws;
                    // if no fragment is found, the list is not updated but the back stack is still
                    // popped.
                    Fragment fragment = ((BaseNavActivity) context).getFragmentByTag("ZpFragment");
                    if (fragment != null) {
                        ((ZpInterface) fragment).updateDocumentsList(filter_date_from, filter_date_to);
                    }
                    ((BaseNavActivity) context).goBackStack();
                }
                break;

            default:
                break;
        }
    }
}
