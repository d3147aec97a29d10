/*
 * Shows a document filter screen with a date range, account, state and organisation spinners, and
 * incoming or outgoing radio buttons, all filled from DBHelper for the stored current client. All
 * four period buttons go to onClick. It builds a fresh Filter from the current selections and
 * picks begin and end dates by the button pressed. If the dates pass their checks, it hands the
 * Filter to the fragment tagged "DocumentsFragment" and pops the back stack. Both date fields
 * share one Calendar and a marker naming the field that opened the picker, so updateLabel knows
 * where to write.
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
import uz.lexa.ipak.model.Filter;

public class DocumentFilterFragment extends Fragment implements View.OnClickListener {

    private EditText edDateFrom;
    private EditText edDateTo;
    private RadioButton rbDirOut;
    private RadioButton rbDirIn;
    private Spinner spinnerAccounts;
    private Spinner spinnerStates;
    private Spinner spinnerOrgs;
    private Context context;
    /**
     * Static, so it is shared by every instance of this fragment; onCreateView replaces it with
     * the client read from the database before any click handler can use it.
     */
    private static Client currentClient = new Client();

    /**
     * One Calendar serves both date fields, so each picker opens at the last date chosen in either
     * field, not at the date shown in the field being edited.
     */
    private final Calendar myCalendar = Calendar.getInstance();
    /**
     * Holds "edDateFrom" or "edDateTo" and is set just before a picker opens; updateLabel writes
     * into edDateTo only for the exact value "edDateTo".
     */
    private String currentEditText = "edDateFrom";
    private Filter filter;

    /**
     * Gives the fragment an empty arguments bundle from the start.
     */
    public DocumentFilterFragment() {
        Bundle bundle = new Bundle();
        this.setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        DBHelper dbHelper = new DBHelper(context);
        currentClient = dbHelper.getCurrentClient();
        // Without a stored client, the user is sent to login and no view is inflated, so none of
        // the view fields below are assigned.
        if (currentClient == null) {
            ((BaseNavActivity) context).goToLogin();
            return null;
        }
        View v = inflater.inflate(R.layout.content_document_filter, container, false);

        filter = new Filter();

        Button btToday = v.findViewById(R.id.btToday);
        Button btYesterday = v.findViewById(R.id.btYesterday);
        Button btLastWeek = v.findViewById(R.id.btLastWeek);
        Button btPeriod = v.findViewById(R.id.btPeriod);
        edDateFrom = v.findViewById(R.id.edDateFrom);
        edDateTo = v.findViewById(R.id.edDateTo);

        // Both fields start on the day before the client's operating day, which getNextDay with an
        // offset of -1 produces.
        edDateFrom.setText(Utils.getNextDay(currentClient.oper_day, -1));
        edDateTo.setText(edDateFrom.getText());

        // A placeholder "all accounts" entry comes first; onClick copies the displayed account
        // text into the filter only when it is exactly 20 characters long.
        ArrayList<Account> accounts = new ArrayList<>();
        Account account = new uz.lexa.ipak.model.Account();
        account.account = getString(R.string.dir_all);
        account.name = getString(R.string.all_accounts);
        accounts.add(account);
        accounts.addAll((currentClient == null) ? new ArrayList<Account>() : dbHelper.getAccounts(currentClient.id));
        spinnerAccounts = v.findViewById(R.id.spinnerAccounts);
        AccountsSpinnerAdapter adapter = new AccountsSpinnerAdapter(context,
                R.layout.item_spinner_payment_accounts, accounts);
        spinnerAccounts.setAdapter(adapter);

        ArrayList<DocState> states = dbHelper.getStates();
        spinnerStates = v.findViewById(R.id.spinnerStates);
        StatesSpinnerAdapter statesAdapter = new StatesSpinnerAdapter(context,
                R.layout.item_spinner_doc_states, states);
        spinnerStates.setAdapter(statesAdapter);
        // Preselects the state whose number, as text, matches the default state of the new Filter;
        // if several match, the last one wins.
        for (DocState docState : states) {
            if (String.valueOf(docState.state).equalsIgnoreCase(filter.state)) {
                spinnerStates.setSelection(states.indexOf(docState));
            }
        }

        // A placeholder organisation with an empty branch comes first; onClick treats an empty
        // branch as "no organisation" and clears both branch and code.
        ArrayList<Client> orgs = new ArrayList<>();
        Client org = new uz.lexa.ipak.model.Client();
        org.branch = "";
        org.name = getString(R.string.dir_all);
        orgs.add(org);
        orgs.addAll((currentClient == null) ? new ArrayList<Client>() : dbHelper.getMyOrgs(currentClient.id));
        spinnerOrgs = v.findViewById(R.id.spinnerOrgs);
        OrgsSpinnerAdapter orgsAdapter = new OrgsSpinnerAdapter(context,
                R.layout.item_spinner_payment_accounts, orgs);
        spinnerOrgs.setAdapter(orgsAdapter);

        rbDirOut = v.findViewById(R.id.rbDirOut);
        rbDirIn = v.findViewById(R.id.rbDirIn);

        btToday.setOnClickListener(this);
        btYesterday.setOnClickListener(this);
        btLastWeek.setOnClickListener(this);
        btPeriod.setOnClickListener(this);
        btToday.setOnClickListener(this);
        btYesterday.setOnClickListener(this);
        btLastWeek.setOnClickListener(this);
        btPeriod.setOnClickListener(this);

        // Shared by both date pickers: it stores the picked date in myCalendar, then updateLabel
        // writes it to whichever field currentEditText names.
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
            public void onClick(View view) {
                // Must be set before the dialog is shown, because the date callback reads it later
                // to choose the target field.
                currentEditText = "edDateFrom";
                new DatePickerDialog(context, date,
                        myCalendar.get(Calendar.YEAR),
                        myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        edDateTo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                currentEditText = "edDateTo";
                new DatePickerDialog(context, date,
                        myCalendar.get(Calendar.YEAR),
                        myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        // Locks the host activity's navigation drawer while this screen is open.
        if (getActivity() != null) {
            ((DrawerLockerInterface) getActivity()).setDrawerEnabled(false);
        }
        return v;
    }

    private void updateLabel() {
        // Locale.US keeps the day, month and year digits ASCII whatever the device locale is.
        String myFormat = "dd.MM.yyyy";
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

    @Override
    public void onClick(View v) {
        boolean apply = true;
        filter = new Filter();
        // Reads the text of the selected row's view rather than the adapter item; this text
        // decides whether an account filter is set.
        TextView tvAcc = spinnerAccounts.getSelectedView().findViewById(R.id.tvPaymentAccount);
        if (tvAcc.getText().toString().length() == 20) {
            filter.acc = tvAcc.getText().toString();
        }
        // Incoming maps to "2" and outgoing to "1"; if neither is checked, dir keeps the Filter
        // default.
        if (rbDirIn.isChecked()) {
            filter.dir = "2";
        }
        if (rbDirOut.isChecked()) {
            filter.dir = "1";
        }
        DocState docState = (DocState) spinnerStates.getSelectedItem();
        if (docState != null) {
            // State 0 stands for every state and becomes an empty string in the filter.
            if (String.valueOf(docState.state).equalsIgnoreCase("0")) {
                filter.state = "";
            } else {
                filter.state = String.valueOf(docState.state);
            }
        }
        Client client = (Client) spinnerOrgs.getSelectedItem();
        if (client != null) {
            // String.valueOf turns a null branch into "null", so only a truly empty branch clears
            // the organisation filter.
            if (String.valueOf(client.branch).equalsIgnoreCase("")) {
                filter.org.branch = "";
                filter.org.code = "";
            } else {
                filter.org.branch = client.branch;
                filter.org.code = client.code;
            }
        }
        switch (v.getId()) {
            case R.id.btYesterday:
                // Yesterday and last week are counted from today's device date, not from the
                // operating day; last week runs from today minus 8 to today minus 1, eight
                // calendar days inclusive.
                filter.beginDate = Utils.getNextDay(Utils.today(), -1);
                filter.endDate = Utils.getNextDay(Utils.today(), -1);
                break;
            case R.id.btLastWeek:
                filter.beginDate = Utils.getNextDay(Utils.today(), -8);
                filter.endDate = Utils.getNextDay(Utils.today(), -1);
                break;
            case R.id.btToday:
                // These two assignments are fallbacks: if either date fails to parse, the range
                // stays today to the operating day, otherwise it becomes the earlier through the
                // later of the two.
                filter.beginDate = Utils.today();
                filter.endDate = currentClient.oper_day;
                try {
                    filter.beginDate = Utils.getSmallestDate(Utils.today(), currentClient.oper_day);
                    filter.endDate = Utils.getBiggestDate(Utils.today(), currentClient.oper_day);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btPeriod:
                try {
                    // A custom period needs both dates valid and a day difference from 0 to 93
                    // inclusive; for example, a difference of 94 shows a toast and sets apply to
                    // false. Any ParseException also cancels the update.
                    if (Utils.isThisDateValid(edDateFrom.getText().toString(), "dd.mm.yyyy") &&
                            Utils.isThisDateValid(edDateTo.getText().toString(), "dd.mm.yyyy")) {
                        if (Utils.daysBetweenDates(edDateFrom.getText().toString(), edDateTo.getText().toString()) >= 0) {
                            if (Utils.daysBetweenDates(edDateFrom.getText().toString(), edDateTo.getText().toString()) <= 93) {
                                filter.beginDate = edDateFrom.getText().toString();
                                filter.endDate = edDateTo.getText().toString();
                            } else {
                                apply = false;
                                Toast.makeText(context, "Максимальный период 93 дня", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            apply = false;
                            Toast.makeText(context, "Начальная дата должна быть больше конечной", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        apply = false;
                        Toast.makeText(context, getString(R.string.set_begin_and_end_in_dd_mm_yyyy), Toast.LENGTH_SHORT).show();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    apply = false;
                }
                break;
            default:
                // Any other view id never reaches the apply step.
                apply = false;
                break;
        }
        // Only the four period buttons apply the filter: the documents fragment, if it is found,
        // reloads with it, and the activity then pops back to it.
        switch (v.getId()) {
            case R.id.btYesterday:
            case R.id.btLastWeek:
            case R.id.btToday:
            case R.id.btPeriod:
                if (apply) {
                    DocumentsInterface documentsFragment = (DocumentsInterface) ((BaseNavActivity) context).getFragmentByTag("DocumentsFragment");
                    if (documentsFragment != null)
                        documentsFragment.updateDocumentsList(filter);
                    ((BaseNavActivity) context).goBackStack();
                }
                break;
        }
    }

}
