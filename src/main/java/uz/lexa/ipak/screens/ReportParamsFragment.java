/*
 * Collects the parameters for a new report (account, report type and a date range) and hands them
 * to the report list screen. onCreateView loads the current client from DBHelper and sends the
 * user to login when there is none. Otherwise it seeds both date fields with the client's
 * operating day, fills the account and report-type spinners from the database, and wires both date
 * fields to one shared DatePickerDialog listener. That listener writes into whichever field was
 * tapped last, as tracked by currentEditText. The create button checks the dates and the period
 * length, passes the values to the fragment tagged "ReportsFragment" through ReportsInterface,
 * then pops the back stack.
 */
package uz.lexa.ipak.screens;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.Account;
import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.Report;

public class ReportParamsFragment extends Fragment implements View.OnClickListener {

    private Context context;

    private Spinner spinnerAccounts;
    private Spinner spinnerReports;

    /**
     * Shared by both date pickers: it gives each dialog its starting date and keeps the last
     * picked date. onCreateView replaces it with the operating day.
     */
    private Calendar myCalendar = Calendar.getInstance();
    private AutoCompleteTextView tvAccCt;
    private EditText edDateFrom;
    private EditText edDateTo;
    /**
     * Names the field that onDateSet's result goes to. Each field's click listener sets it before
     * opening the dialog, and updateLabel treats any value other than "edDateTo" as the start
     * field.
     */
    private String currentEditText = "edDateFrom";

    /**
     * The empty Bundle means getArguments never returns null for this fragment.
     */
    public ReportParamsFragment() {
        // Обязательный пустой публичный конструктор
        this.setArguments(new Bundle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        DBHelper dbHelper = new DBHelper(context);
        Client currentClient = dbHelper.getCurrentClient();
        // Without a current client there are no accounts or report types to load, so the screen
        // hands off to login and returns no view.
        if (currentClient == null) {
            ((BaseNavActivity)context).goToLogin();
            return null;
        }
        try {
            // If parsing fails, myCalendar keeps the Calendar.getInstance() value (the current
            // time) and only a stack trace is printed.
            myCalendar = Utils.strToCalendar(Utils.getNextDay(currentClient.oper_day, 0), "dd.MM.yyyy");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        View contentView = inflater.inflate(R.layout.content_report_params, container, false);
        Button btCreate = contentView.findViewById(R.id.btCreate);
        btCreate.setOnClickListener(this);

        tvAccCt = contentView.findViewById(R.id.tvAccCt);
        edDateFrom = (EditText) contentView.findViewById(R.id.edDateFrom);
        edDateTo = (EditText) contentView.findViewById(R.id.edDateTo);
        // Both fields start on the same day, so the default range is zero days long and passes the
        // checks in onClick unchanged.
        edDateFrom.setText(Utils.getNextDay(currentClient.oper_day, 0));
        edDateTo.setText(edDateFrom.getText());

        // Получаем все платежные счета
        ArrayList<Account> accountArrayList = dbHelper.getAccounts(currentClient.id);

        spinnerAccounts = (Spinner) contentView.findViewById(R.id.spinnerAccounts);
        AccountsSpinnerAdapter adapter = new AccountsSpinnerAdapter(context, R.layout.item_spinner_payment_accounts, accountArrayList);
        spinnerAccounts.setAdapter(adapter);

        ArrayList<Report> reportArrayList = dbHelper.getReportTypes(currentClient.id);
        spinnerReports = (Spinner) contentView.findViewById(R.id.spinnerReports);
        ReportsSpinnerAdapter reportsAdapter = new ReportsSpinnerAdapter(context, R.layout.item_spinner_rep_types, reportArrayList);
        spinnerReports.setAdapter(reportsAdapter);

        // The dialogs for both fields share this one listener. Because it mutates myCalendar, the
        // second dialog opens at whatever date was picked in the first.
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
                // This must be set before show(), because updateLabel reads it only when a date is
                // chosen.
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
        // The navigation drawer is locked while this screen is shown. The cast requires the
        // activity to implement DrawerLockerInterface.
        if (getActivity() != null)
            ((DrawerLockerInterface) getActivity()).setDrawerEnabled(false);
        return contentView;
    }

    private void updateLabel() {

        String myFormat = "dd.MM.yyyy";
        // Locale.US keeps the digits ASCII whatever the device locale. The day and month are
        // zero-padded to two digits to match the "dd.MM.yyyy" text the fields start with.
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        if (currentEditText.equalsIgnoreCase("edDateTo")) {
            edDateTo.setText(sdf.format(myCalendar.getTime()));
        } else {
            edDateFrom.setText(sdf.format(myCalendar.getTime()));
        }

    }
    @Override
    public void onResume() {
        // The title is set again on every resume, so it is restored after returning from another
        // screen.
        super.onResume();
        ((BaseNavActivity)context).setTitle(getString(R.string.report_params));
    }

    @Override
    public void onClick(View view) {
        Account selAccount = (Account) spinnerAccounts.getSelectedItem();
        // An account is passed on only when its number is exactly 20 characters long; otherwise
        // null goes to updateReportsList.
        String account = selAccount != null && selAccount.account.length() == 20 ? selAccount.account : null;
        Report Report = (Report) spinnerReports.getSelectedItem();
        // With no report type selected, type 0 is sent.
        int reportType = Report != null ? Report.type : 0;

        if (view.getId() == R.id.btCreate) {
            String dateFrom = "";
            String dateTo = null;
            String accCt = null;
            boolean allOk = false;
            try {
                if (Utils.isThisDateValid(edDateFrom.getText().toString(), "dd.mm.yyyy") &&
                        Utils.isThisDateValid(edDateTo.getText().toString(), "dd.mm.yyyy")) {
                    // A negative count means the end date is before the start date. Accepted spans
                    // are 0 through 366 days: equal dates give 0 and pass, while 367 shows the
                    // one-year toast.
                    int daysBetweenDates = Utils.daysBetweenDates(edDateFrom.getText().toString(), edDateTo.getText().toString());
                    if (daysBetweenDates >= 0) {
                        if (daysBetweenDates <= 366) {
                            dateFrom = edDateFrom.getText().toString();
                            dateTo = edDateTo.getText().toString();
                            // The free-text account field is trimmed and may be empty. It is sent
                            // alongside the spinner account.
                            accCt = tvAccCt.getText().toString().trim();
                            allOk = true;
                        } else {
                            Toast.makeText(context, "Максимальный период 1 год", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, "Начальная дата должна быть больше конечной", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, getString(R.string.set_begin_and_end_in_dd_mm_yyyy), Toast.LENGTH_SHORT).show();
                }

            } catch (ParseException e) {
                // On a parse failure allOk stays false, so the screen stays open and no list is
                // updated.
                e.printStackTrace();
            }
            if (allOk) {
                // If no fragment with that tag is found, the back navigation below still runs,
                // only without refreshing a list.
                Fragment repListFragment = ((BaseNavActivity)context).getFragmentByTag("ReportsFragment");
                if (repListFragment!=null) {
                    ((ReportsInterface)repListFragment).updateReportsList(dateFrom, dateTo, account, accCt, reportType);
                }

                ((BaseNavActivity)context).goBackStack();
            }
        }
    }

}
