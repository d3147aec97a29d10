/*
 * Builds a filter screen for the documents listed by the fragment tagged "CurPurFragment",
 * covering a date range, an account, a buy or sell direction and a document state. onCreateView
 * loads the current client and its accounts through DBHelper, fills both spinners and sets the
 * date fields to the day before the client's operational day. Both date fields share one calendar
 * and one picked-date listener, and currentEditText decides which field receives the picked date.
 * A click on one of the four range buttons reads every input, works out the dates, and hands the
 * values to the list fragment through CurPurDocInterface before popping the back stack.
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
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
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
import uz.lexa.ipak.model.DocState;

public class CurPurFilterFragment extends Fragment implements View.OnClickListener {

    /**
     * Both date fields share this calendar, so the picker opens at the last picked date rather
     * than at the date already typed in the field being edited.
     */
    private final Calendar myCalendar = Calendar.getInstance();
    private Context context;
    private EditText edDateFrom;
    private EditText edDateTo;
    private Spinner spinnerAccounts;
    private Spinner spinnerStates;
    /**
     * Set by each date field's click handler before the dialog opens; updateLabel writes into
     * edDateTo only for "edDateTo" and into edDateFrom for any other value.
     */
    private String currentEditText = "edDateFrom";
    /**
     * Holds "-1" while the view is built so the "all states" entry can be preselected; onClick
     * replaces it with null for -1 or with the chosen state number.
     */
    private String filterState;
    private RadioButton rbDirBuy;
    private RadioButton rbDirSell;
    /**
     * Static, so every instance of this fragment shares it; onCreateView replaces it with the
     * client read from the database.
     */
    private static Client currentClient = new Client();

    public CurPurFilterFragment() {
        // Gives the fragment an empty argument bundle from the moment it is constructed.
        setArguments(new Bundle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        context = getActivity();
        DBHelper dbHelper = new DBHelper(context);
        currentClient = dbHelper.getCurrentClient();
        View rootView = inflater.inflate(R.layout.content_curpur_filter,
                container, false);

        filterState = String.valueOf("-1");

        Button btToday = (Button) rootView.findViewById(R.id.btToday);
        Button btYesterday = (Button) rootView.findViewById(R.id.btYesterday);
        Button btLastWeek = (Button) rootView.findViewById(R.id.btLastWeek);
        Button btPeriod = (Button) rootView.findViewById(R.id.btPeriod);

        edDateFrom = (EditText) rootView.findViewById(R.id.edDateFrom);
        edDateTo = (EditText) rootView.findViewById(R.id.edDateTo);
        // Offset -1 makes both fields start one day before the client's operational day.
        edDateFrom.setText(Utils.getNextDay(currentClient.oper_day, -1));
        edDateTo.setText(edDateFrom.getText());

        // The first spinner row is a placeholder for all accounts; onClick only treats the
        // selection as an account when its shown text is exactly 20 characters, so this row
        // normally means no account filter.
        ArrayList<Account> accounts = new ArrayList<>();
        Account account = new Account();
        account.account = getString(R.string.dir_all);
        account.name = getString(R.string.all_accounts);
        accounts.add(account);
        ArrayList<Account> accountsSub = new ArrayList<>();
        accounts.addAll((currentClient != null) ? dbHelper.getAccounts(currentClient.id) : accountsSub);
        spinnerAccounts = (Spinner) rootView.findViewById(R.id.spinnerAccounts);
        AccountsSpinnerAdapter accountsSpinnerAdapter = new AccountsSpinnerAdapter(context, R.layout.item_spinner_payment_accounts, accounts);
        spinnerAccounts.setAdapter(accountsSpinnerAdapter);

        ArrayList<DocState> docStates = dbHelper.getCurPurStates();
        spinnerStates = (Spinner) rootView.findViewById(R.id.spinnerStates);
        StatesSpinnerAdapter statesSpinnerAdapter = new StatesSpinnerAdapter(context, R.layout.item_spinner_doc_states, docStates);
        spinnerStates.setAdapter(statesSpinnerAdapter);
        // Preselects the state whose value equals "-1". If no state matches, the spinner stays on
        // its first item, and if several match, the last one wins.
        for(DocState _docState : docStates){
            if(String.valueOf(_docState.state).equalsIgnoreCase(filterState))
                spinnerStates.setSelection(docStates.indexOf(_docState));
        }

        rbDirBuy = (RadioButton) rootView.findViewById(R.id.rbDirBuy);
        rbDirSell = (RadioButton) rootView.findViewById(R.id.rbDirSell);


        // Every range button routes to this fragment's onClick, which tells the buttons apart by
        // view id.
        btToday.setOnClickListener(this);
        btYesterday.setOnClickListener(this);
        btLastWeek.setOnClickListener(this);
        btPeriod.setOnClickListener(this);
        btToday.setOnClickListener(this);
        btYesterday.setOnClickListener(this);
        btLastWeek.setOnClickListener(this);
        btPeriod.setOnClickListener(this);

        // Stores the picked day in the shared calendar, then updateLabel copies it into whichever
        // field opened the dialog.
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }

        };

        edDateFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This must be set before the dialog is shown so the later onDateSet callback
                // targets this field.
                currentEditText = "edDateFrom";

                new DatePickerDialog(context, date,
                        myCalendar.get(Calendar.YEAR),
                        myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        edDateTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                currentEditText = "edDateTo";

                new DatePickerDialog(context, date,
                        myCalendar.get(Calendar.YEAR),
                        myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        // Locks the navigation drawer while the filter is open; the host activity must implement
        // DrawerLockerInterface.
        if (getActivity() != null) {
            ((DrawerLockerInterface) getActivity()).setDrawerEnabled(false);
        }
        return rootView;
    }

    private void updateLabel() {
        // Locale.US keeps the digits in ASCII so the text matches the dd.MM.yyyy form that the
        // period check parses.
        SimpleDateFormat df = new SimpleDateFormat("dd.MM.yyyy", Locale.US);

        if (currentEditText.equalsIgnoreCase("edDateTo"))
            edDateTo.setText(df.format(myCalendar.getTime()));
        else
            edDateFrom.setText(df.format(myCalendar.getTime()));
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BaseNavActivity) context).setTitle(getString(R.string.act_doc_filter));
    }

    @Override
    public void onClick(View view) {
        String dateFrom = null;
        String dateTo = null;
        String accountCurrent = null;
        String direction = null;

        boolean isOK = false;

        // Reads the account number from the spinner's selected row view, not from the adapter
        // item.
        TextView tvPaymentAccount = (TextView) spinnerAccounts.getSelectedView().findViewById(R.id.tvPaymentAccount);

        if (tvPaymentAccount.getText().toString().length() == 20)
            accountCurrent = tvPaymentAccount.getText().toString();

        // If neither button is checked, direction stays null, which means no direction filter.
        if (rbDirSell.isChecked())
            direction = "2";

        if (rbDirBuy.isChecked())
            direction = "1";

        // текущее состояние документа
        DocState selState = (DocState) spinnerStates.getSelectedItem();
        // A state of -1 becomes null, which means no state filter for the list fragment.
        if (selState != null) {
            if (String.valueOf(selState.state).equalsIgnoreCase("-1"))
                filterState = null;
            else
                filterState = String.valueOf(selState.state);
        }

        switch (view.getId()) {

            case R.id.btToday:
                isOK = true;
                // For "today" both bounds are passed as null, and the list fragment decides what
                // range that means.
                dateFrom = null;
                dateTo = null;
                break;

            case R.id.btYesterday:
                isOK = true;
                // Both bounds are one day before Utils.today(), so the range covers a single day.
                dateFrom = Utils.getNextDay(Utils.today(), -1);
                dateTo = Utils.getNextDay(Utils.today(), -1);
                break;

            case R.id.btLastWeek:
                isOK = true;
                // This runs from eight days back to yesterday, which is eight calendar days
                // counting both ends.
                dateFrom = Utils.getNextDay(Utils.today(), -8);
                dateTo = Utils.getNextDay(Utils.today(), -1);
                break;

            case R.id.btPeriod:
                try {
                    // Both fields must parse as dates, and the day difference from the start to
                    // the end must lie between 0 and 31. For example, equal dates give 0 and are
                    // accepted, an end date before the start gives a negative value and is
                    // rejected, and an end date 32 days after the start is rejected.
                    if (Utils.isThisDateValid(edDateFrom.getText().toString(), "dd.mm.yyyy") && Utils.isThisDateValid(edDateTo.getText().toString(), "dd.mm.yyyy")) {
                        if (Utils.daysBetweenDates(edDateFrom.getText().toString(), edDateTo.getText().toString()) >= 0) {
                            if (Utils.daysBetweenDates(edDateFrom.getText().toString(), edDateTo.getText().toString()) <= 31) {
                                isOK = true;
                                dateFrom = edDateFrom.getText().toString();
                                dateTo = edDateTo.getText().toString();
                            } else {
                                isOK = false;
                                Toast.makeText(context, "Максимальный период 31 день", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            isOK = false;
                            Toast.makeText(context, "Начальная дата должна быть больше конечной", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        isOK = false;
                        Toast.makeText(context, getString(R.string.set_begin_and_end_in_dd_mm_yyyy), Toast.LENGTH_SHORT).show();
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                break;

        }

        switch (view.getId()) {

            case R.id.btToday:
            case R.id.btYesterday:
            case R.id.btLastWeek:
            case R.id.btPeriod:

                // Only a valid range reaches the list fragment. If no fragment has the
                // "CurPurFragment" tag, the filter is dropped but the back stack is still popped.
                if (isOK) {
                    Fragment oCurPurFragment = ((BaseNavActivity) context).getFragmentByTag("CurPurFragment");

                    if (oCurPurFragment != null) {
                        ((CurPurDocInterface) oCurPurFragment).updateDocumentsList(dateFrom, dateTo, accountCurrent, direction, filterState);
                    }
                    ((BaseNavActivity) context).goBackStack();
                }
                break;
        }

    }
}
