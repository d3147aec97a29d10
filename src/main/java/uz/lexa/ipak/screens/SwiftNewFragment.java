/*
 * Builds and submits a new SWIFT transfer form. onCreateView wires the spinners, BIC fields and
 * date picker, fills defaults from the current client through initComponents, then overlays any
 * SwiftBuffer passed under the "swift" argument. The Enter button runs saveDoc, which checks the
 * form with isValidPaymentData and copies it into the shared swift buffer. saveDoc then stores the
 * buffer locally and hands it to SaveSwiftBufferTask for upload, and can also save a copy as a
 * pattern and sync patterns through SaveSwiftPatternsTask. BIC fields look up bank names locally
 * when they lose focus and fall back to GetBicValueTask, while DownloadContractsNoTask fills the
 * contract picker. Every background task reads the static dbHelper, so it must be set in
 * onCreateView before any task starts.
 */
package uz.lexa.ipak.screens;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.Account;
import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.Country;
import uz.lexa.ipak.model.CurPurContract;
import uz.lexa.ipak.model.GetAccountsIn;
import uz.lexa.ipak.model.GetBicIn;
import uz.lexa.ipak.model.GetBicOut;
import uz.lexa.ipak.model.GetCurPurContractsOut;
import uz.lexa.ipak.model.GetPatternsIn;
import uz.lexa.ipak.model.GetSwiftPatternsOut;
import uz.lexa.ipak.model.SavePatternOut;
import uz.lexa.ipak.model.SavePaymentOut;
import uz.lexa.ipak.model.SaveSwiftIn;
import uz.lexa.ipak.model.SaveSwiftPatternIn;
import uz.lexa.ipak.model.SwiftBic;
import uz.lexa.ipak.model.SwiftBuffer;
import uz.lexa.ipak.model.SwiftComission;
import uz.lexa.ipak.model.SwiftTypeOper;

/**
 * Holds one SWIFT draft in the swift field; the UI thread fills it, and the inner AsyncTask
 * classes upload it and update these views when they finish.
 */
public class SwiftNewFragment extends Fragment {
    private Context context;
    /**
     * Static, so the inner task classes reach it from worker threads; each onCreateView replaces
     * it, so all instances share the most recently created helper.
     */
    private static DBHelper dbHelper;
    /**
     * Static and shared with the tasks; onCreateView and initComponents reload it, and a null
     * value sends the user to login while the rest of setup guards against null.
     */
    private static Client currentClient;

    private Button btEnter;

    private AutoCompleteTextView tvIdn;
    private TextView sw_order_party_acc_name;
    private AutoCompleteTextView sw_57d_party_identifier;
    private AutoCompleteTextView sw_57d_name_address;
    private AutoCompleteTextView sw_oper_data;
    private AutoCompleteTextView sw_value_date;
    private AutoCompleteTextView sw_bic_from;
    private AutoCompleteTextView sw_bic_to;
    private TextView sw_bank_to;
    private TextView sw_country_to;
    private AutoCompleteTextView sw_bic_inter;
    private TextView sw_bank_inter;
    private TextView sw_country_inter;
    private AutoCompleteTextView sw_order_party;
    private TextView sw_bank_from;
    private AutoCompleteTextView sw_amount;
    private AutoCompleteTextView sw_ben_party;
    private AutoCompleteTextView sw_ben_party_acc;
    private AutoCompleteTextView sw_narrative;
    private AutoCompleteTextView sw_info;

    private CheckBox cbSaveAsPattern;
    private AutoCompleteTextView tvPatternName;

    private View rootView;
    private AccountsSpinnerAdapter accountsSpinnerAdapter;
    private LinearLayout ll_idn;
    private LinearLayout ll_type_other;
    private LinearLayout ll_receiver_bic;
    private LinearLayout ll_57d;

    private SwiftOperTypesSpinnerAdapter swiftOperTypesSpinnerAdapter;
    private Swift57TypesSpinnerAdapter swift57TypesSpinnerAdapter;
    private Spinner spinnerAccounts;
    private SwiftComissionSpinnerAdapter swiftComissionsSpinnerAdapter;
    private Spinner spinnerComis;

    /**
     * Seeded from the client's operational day in initComponents and updated by the date picker,
     * so the next picker dialog opens on the last chosen day.
     */
    private Calendar myCalendar = Calendar.getInstance();

    /**
     * The buffer that saveDoc fills; the same object goes to SaveSwiftBufferTask, so its err_msg
     * can change after upload, and it is reused on the next save.
     */
    private SwiftBuffer swift = new SwiftBuffer();
    /**
     * Set by the operation-type spinner listener; saveDoc reads its type_id to decide which field
     * becomes desc_oper.
     */
    private SwiftTypeOper swiftTypeOper;

    private SwiftContractsAdapter swiftContractsAdapter;
    /**
     * Backing list for the contracts dialog; the dialog's click handler indexes into it, so it
     * must always hold the same rows as swiftContractsAdapter.
     */
    private ArrayList<CurPurContract> curpur_contracts;

    /**
     * True only while the F57A option is selected; isValidPaymentData then demands a receiver BIC
     * in sw_bic_to.
     */
    private boolean receiver_bic_required = false;

    /**
     * Attaching an empty Bundle makes getArguments in onCreateView non-null unless a caller
     * replaces it; a caller can put a SwiftBuffer under "swift" to prefill the form.
     */
    public SwiftNewFragment() {
        Bundle bundle = new Bundle();
        this.setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host activity; later code casts it to BaseNavActivity for login, title, keyboard and
        // navigation calls, so the host must be one.
        context = getActivity();
        dbHelper = new DBHelper(context);

        View rootView = inflater.inflate(R.layout.content_swift_new, container, false);
        this.rootView = rootView;

        // With no stored client the user is sent to login, but the view is still built; later
        // steps check currentClient for null before using it.
        currentClient = dbHelper.getCurrentClient();
        if (currentClient == null) ((BaseNavActivity) context).goToLogin();

        // Operation types come from the local database; the spinner shows them in the order the
        // helper returns them.
        ArrayList<SwiftTypeOper> swiftTypeOpers = dbHelper.getSwiftTypeOper();

        Spinner spinnerOperType = (Spinner) rootView.findViewById(R.id.spinnerOperType);
        swiftOperTypesSpinnerAdapter = new SwiftOperTypesSpinnerAdapter(context, R.layout.item_spinner_swift_commis, swiftTypeOpers);
        spinnerOperType.setAdapter(swiftOperTypesSpinnerAdapter);
        spinnerOperType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapter, View arg1, int pos, long arg3) {
                // Type 1 or 6 shows the contract IDN row, type 5 shows the free-text operation
                // data row, and any other type hides both; saveDoc uses the same split when
                // filling desc_oper.
                swiftTypeOper = swiftOperTypesSpinnerAdapter.getItem(pos);
                if (swiftTypeOper != null) {
                    swift.type_oper = swiftTypeOper.type_id;
                    if (swiftTypeOper.type_id == 1 || swiftTypeOper.type_id == 6) {
                        ll_idn.setVisibility(View.VISIBLE);
                        ll_type_other.setVisibility(View.GONE);
                    } else if (swiftTypeOper.type_id == 5) {
                        ll_idn.setVisibility(View.GONE);
                        ll_type_other.setVisibility(View.VISIBLE);
                    } else {
                        ll_idn.setVisibility(View.GONE);
                        ll_type_other.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        // Only two 57 options exist, and the listener matches on the "F57A" prefix, so any new
        // label for the first option must keep that prefix.
        ArrayList<String> swiftTypes = new ArrayList<>();
        swiftTypes.add("F57A - Account with Institiution");
        swiftTypes.add("F57D - Party Identifier - Name and Address");

        Spinner spinner57Type = (Spinner) rootView.findViewById(R.id.spinner57Type);
        swift57TypesSpinnerAdapter = new Swift57TypesSpinnerAdapter(context, R.layout.item_spinner_swift_commis, swiftTypes);
        spinner57Type.setAdapter(swift57TypesSpinnerAdapter);
        spinner57Type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapter, View arg1, int pos, long arg3) {
                String swiftType = swift57TypesSpinnerAdapter.getItem(pos);
                try {
                    // F57A shows the receiver BIC block and makes it required; any other choice
                    // shows the 57D party identifier and name/address fields and drops the BIC
                    // requirement.
                    if (swiftType != null && swiftType.startsWith("F57A")) {
                        ll_receiver_bic.setVisibility(View.VISIBLE);
                        ll_57d.setVisibility(View.GONE);

                        receiver_bic_required = true;
                    } else {
                        ll_receiver_bic.setVisibility(View.GONE);
                        ll_57d.setVisibility(View.VISIBLE);

                        receiver_bic_required = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        // Starts empty, so the contracts dialog lists nothing until DownloadContractsNoTask
        // succeeds and replaces the list.
        curpur_contracts = new ArrayList<CurPurContract>();
        swiftContractsAdapter = new SwiftContractsAdapter(context, curpur_contracts);

        Button btContracts = (Button) rootView.findViewById(R.id.btContracts);
        btContracts.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // The dialog is rebuilt on every click from the current adapter; choosing a row
                // copies that contract's idn into tvIdn and closes the dialog.
                AlertDialog.Builder adb = new AlertDialog.Builder(context, R.style.AlertDialog);
                adb.setTitle(getString(R.string.sw_contracts));
                adb.setAdapter(swiftContractsAdapter, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        tvIdn.setText(curpur_contracts.get(which).idn);
                        dialog.dismiss();
                    }
                });
                AlertDialog ad = adb.create();
                ad.show();
            }
        });

        // Started before the views below are looked up; on completion the task touches only the
        // contracts list and adapter, so that order is harmless.
        downloadContracts();

        ll_idn = (LinearLayout) rootView.findViewById(R.id.ll_idn);
        ll_type_other = (LinearLayout) rootView.findViewById(R.id.ll_type_other);
        tvIdn = (AutoCompleteTextView) rootView.findViewById(R.id.tvIdn);

        sw_order_party_acc_name  = (TextView) rootView.findViewById(R.id.sw_order_party_acc_name);

        ll_receiver_bic = (LinearLayout) rootView.findViewById(R.id.ll_receiver_bic);
        ll_57d = (LinearLayout) rootView.findViewById(R.id.ll_57d);
        sw_57d_party_identifier = (AutoCompleteTextView) rootView.findViewById(R.id.sw_57d_party_identifier);
        sw_57d_name_address = (AutoCompleteTextView) rootView.findViewById(R.id.sw_57d_name_address);

        sw_oper_data = (AutoCompleteTextView) rootView.findViewById(R.id.sw_oper_data);

        TextInputLayout l_sw_value_date = (TextInputLayout) rootView.findViewById(R.id.l_sw_value_date);
        sw_value_date = (AutoCompleteTextView) rootView.findViewById(R.id.sw_value_date);
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based like Calendar.MONTH, so it is stored directly; the
                // text uses dd.MM.yyyy, the same pattern initComponents parses from oper_day.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd.MM.yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                sw_value_date.setText(sdf.format(myCalendar.getTime()));
            }
        };

        sw_value_date.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                try {
                    // Value date is limited to the operational day and the day after it
                    DatePickerDialog dialog = new DatePickerDialog(context, date,
                            myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                            myCalendar.get(Calendar.DAY_OF_MONTH));
                    // Both bounds come from parsing the operational day; if parsing throws, the
                    // exception is only logged and no dialog appears.
                    dialog.getDatePicker().setMinDate(Utils.dateToMilliseconds(currentClient.oper_day));
                    dialog.getDatePicker().setMaxDate(Utils.dateToMilliseconds(Utils.getNextDay(currentClient.oper_day, 1)));
                    dialog.show();
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        });

        sw_bic_from = (AutoCompleteTextView) rootView.findViewById(R.id.sw_bic_from);
        // A null key listener stops typing into the sender BIC, so its value comes only from
        // initComponents (getMyBic) or from a passed draft.
        sw_bic_from.setKeyListener(null);
        sw_bic_to = (AutoCompleteTextView) rootView.findViewById(R.id.sw_bic_to);
        sw_bank_to = (TextView) rootView.findViewById(R.id.sw_bank_to);
        sw_country_to = (TextView) rootView.findViewById(R.id.sw_country_to);
        sw_bic_inter = (AutoCompleteTextView) rootView.findViewById(R.id.sw_bic_inter);
        sw_bank_inter = (TextView) rootView.findViewById(R.id.sw_bank_inter);
        sw_country_inter = (TextView) rootView.findViewById(R.id.sw_country_inter);

        ArrayList<Account> paymentaccounts = new ArrayList<>();
        // Without a client the spinner stays empty; isValidPaymentData then fails the account
        // check and shows the doc_new_err17 toast.
        if (currentClient != null) paymentaccounts = dbHelper.getSwiftPaymentAccounts(currentClient.id);
        spinnerAccounts = (Spinner) rootView.findViewById(R.id.spinnerAccounts);
        accountsSpinnerAdapter = new AccountsSpinnerAdapter(context, R.layout.item_spinner_payment_accounts, paymentaccounts);
        spinnerAccounts.setAdapter(accountsSpinnerAdapter);
        spinnerAccounts.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapter, View arg1, int pos, long arg3) {
                // Characters 5 to 7 of the account number are taken as the code for setValName, so
                // an account "1234567890123" gives "678"; saveDoc uses the same positions for
                // swift.currency.
                Account account = accountsSpinnerAdapter.getItem(pos);
                if (account != null)
                    setValName(account.account.substring(5, 8));
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        sw_order_party = (AutoCompleteTextView) rootView.findViewById(R.id.sw_order_party);
        sw_bank_from = (TextView) rootView.findViewById(R.id.sw_bank_from);
        // Local finals used only to prefill from a passed draft; saveDoc reads the account from
        // the spinner row and charges from spinnerComis instead.
        final TextView sw_order_party_acc = (TextView) rootView.findViewById(R.id.sw_order_party_acc);
        sw_amount = (AutoCompleteTextView) rootView.findViewById(R.id.sw_amount);
        final TextView sw_detailsofcharges = (TextView) rootView.findViewById(R.id.sw_detailsofcharges);

        ArrayList<SwiftComission> swiftComissions = new ArrayList<SwiftComission>();
        // Commission options are loaded only when a client exists; saveDoc stores the selected
        // item's id as detailsofcharges.
        if (currentClient != null) swiftComissions = dbHelper.getSwiftComissions();
        spinnerComis = (Spinner) rootView.findViewById(R.id.spinnerComis);
        swiftComissionsSpinnerAdapter = new SwiftComissionSpinnerAdapter(context, R.layout.item_spinner_swift_commis, swiftComissions);
        spinnerComis.setAdapter(swiftComissionsSpinnerAdapter);

        sw_ben_party = (AutoCompleteTextView) rootView.findViewById(R.id.sw_ben_party);
        sw_ben_party_acc = (AutoCompleteTextView) rootView.findViewById(R.id.sw_ben_party_acc);
        sw_narrative = (AutoCompleteTextView) rootView.findViewById(R.id.sw_narrative);
        sw_info = (AutoCompleteTextView) rootView.findViewById(R.id.sw_info);

        // Each BIC field resolves its bank name when it loses focus; the direction strings must
        // match the "from", "to" and "inter" checks in setBicName and GetBicValueTask.
        sw_bic_from.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean gainFocus) {
                if (!gainFocus) {
                    setBicName("from");
                }
            }
        });

        sw_bic_to.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean gainFocus) {
                if (!gainFocus) {
                    setBicName("to");
                }
            }
        });

        sw_bic_inter.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean gainFocus) {
                if (!gainFocus) {
                    setBicName("inter");
                }
            }
        });

        tvPatternName = (AutoCompleteTextView) rootView.findViewById(R.id.tvPatternName);
        cbSaveAsPattern = (CheckBox) rootView.findViewById(R.id.cbSaveAsPattern);
        cbSaveAsPattern.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1)
            {
                // The pattern name field is shown or hidden by switching its height between
                // wrap_content and 0, not by visibility; the cast works only while its parent
                // gives it FrameLayout params.
                if (cbSaveAsPattern.isChecked()) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tvPatternName.getLayoutParams();
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    tvPatternName.setLayoutParams(params);
                } else {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tvPatternName.getLayoutParams();
                    params.height = 0;
                    tvPatternName.setLayoutParams(params);
                }
            }
        });
        // Starts collapsed to match the unchecked checkbox that initComponents sets.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tvPatternName.getLayoutParams();
        params.height = 0;
        tvPatternName.setLayoutParams(params);

        btEnter = (Button) rootView.findViewById(R.id.btEnter);
        btEnter.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // "11" is the document state handed to saveDoc, which writes it into swift.state
                // before upload.
                saveDoc("11");
            }
        });

        // The error row stays hidden unless a passed draft carries an err_msg, which
        // SaveSwiftBufferTask stores after a failed upload.
        final AutoCompleteTextView err_msg = (AutoCompleteTextView) rootView.findViewById(R.id.err_msg);
        final TextInputLayout l_err_msg = (TextInputLayout) rootView.findViewById(R.id.err_msg_l);
        l_err_msg.setVisibility(View.GONE);
        err_msg.setText("");

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // pmnt is null when no "swift" entry was supplied; initComponents then fills empty
            // defaults and the draft block below is skipped.
            SwiftBuffer pmnt = (SwiftBuffer) bundle.getSerializable("swift");

            // Defaults are applied first, and the draft fields set below overwrite them, so a
            // reopened draft keeps its own values.
            initComponents(pmnt);


            if (pmnt != null) {
                // Looks up the draft's account locally by client, branch and account number, then
                // selects the spinner row with the same aid; if no row matches, the current
                // selection stays.
                Account pmntAccount = dbHelper.getSwiftPaymentAccount(pmnt.client_id, pmnt.branch, pmnt.order_party_acc);
                for (int i = 0; i < accountsSpinnerAdapter.getCount(); i++) {
                    Account item = accountsSpinnerAdapter.getItem(i);
                    if (item != null && item.aid == pmntAccount.aid) spinnerAccounts.setSelection(i);
                }

                tvIdn.setText(pmnt.desc_oper);
                sw_value_date.setText(pmnt.value_date);
                sw_bic_from.setText(pmnt.bic_from);

                dbHelper.getCountryByChar(pmnt.country_from);

                sw_bic_to.setText(pmnt.bic_to);
                Country country_to = dbHelper.getCountryByChar(pmnt.country_to);
                if (country_to != null) {
                    // A known country is shown as trimmed char code, numeric code and name; an
                    // unknown one falls back to the raw code stored in the draft.
                    sw_country_to.setText(String.format("%s %s %s", country_to.char_code.trim(), country_to.code_str, country_to.name));
                } else {
                    sw_country_to.setText(pmnt.country_to);
                }

                sw_bic_inter.setText(pmnt.bic_inter);
                Country country_inter = dbHelper.getCountryByChar(pmnt.country_inter);
                if (country_inter != null) {
                    sw_country_inter.setText(String.format("%s %s %s", country_inter.char_code.trim(), country_inter.code_str, country_inter.name));
                } else {
                    sw_country_inter.setText(pmnt.country_inter);
                }

                sw_order_party.setText(pmnt.order_party);
                sw_order_party_acc.setText(pmnt.order_party_acc);

                sw_ben_party.setText(pmnt.ben_party);
                sw_ben_party_acc.setText(pmnt.ben_party_acc);

                // The stored double is shown through String.valueOf, so 1500.5 appears as
                // "1500.5".
                sw_amount.setText(String.valueOf(pmnt.amount));

                sw_detailsofcharges.setText(pmnt.detailsofcharges);
                sw_narrative.setText(pmnt.narrative);
                sw_info.setText(pmnt.info);

                // Shows the reason the last upload of this draft failed, so the user can correct
                // it before pressing Enter again.
                if (pmnt.err_msg.length() > 0) {
                    l_err_msg.setVisibility(View.VISIBLE);
                    err_msg.setText(pmnt.err_msg);
                } else {
                    l_err_msg.setVisibility(View.GONE);
                    err_msg.setText("");
                }
            }
        }

        if (getActivity() != null) {
            // Resize mode keeps focused fields above the keyboard, and the navigation drawer is
            // locked while the form is open; the cast needs an activity implementing
            // DrawerLockerInterface.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            ((DrawerLockerInterface) getActivity()).setDrawerEnabled(false);
        }

        return rootView;
    }

    /**
     * Resolves the BIC typed in the field named by dir against the local table. "from" only
     * updates the bank name and keeps the old one on a miss. "to" and "inter" also show the
     * country, and clear both labels on a miss. For an unrecognised dir, bic stays empty, so no
     * server lookup follows.
     */
    private void setBicName(String dir) {
        SwiftBic swiftBic = null;
        String bic = "";

        if (dir.equalsIgnoreCase("from")) {
            bic = sw_bic_from.getText().toString();
            swiftBic = dbHelper.getBic(bic);
            if (swiftBic != null) sw_bank_from.setText(swiftBic.name);
        }

        if (dir.equalsIgnoreCase("to")) {
            bic = sw_bic_to.getText().toString();
            swiftBic = dbHelper.getBic(bic);
            if (swiftBic != null) {
                sw_bank_to.setText(swiftBic.name);
                // The country comes from the BIC's country code via getCountryByChar; if the code
                // is unknown, the previous country text stays.
                Country country = dbHelper.getCountryByChar(swiftBic.getCountry());
                if (country != null) sw_country_to.setText(String.format("%s %s %s", country.char_code, country.code_str, country.name));
            } else {
                sw_bank_to.setText("");
                sw_country_to.setText("");
            }
        }

        if (dir.equalsIgnoreCase("inter")) {
            bic = sw_bic_inter.getText().toString();
            swiftBic = dbHelper.getBic(bic);
            if (swiftBic != null) {
                sw_bank_inter.setText(swiftBic.name);
                Country country = dbHelper.getCountryByChar(swiftBic.getCountry());
                if (country != null) sw_country_inter.setText(String.format("%s %s %s", country.char_code, country.code_str, country.name));
            } else {
                sw_bank_inter.setText("");
                sw_country_inter.setText("");
            }
        }

        // Unknown BIC of valid length: ask the server
        if (swiftBic == null && dir.length() > 0 && (bic.length() == 8 || bic.length() == 11)) {
            // Parameters are passed in the order dir then bic, matching params[0] and params[1] in
            // the task; "ABCDEFGH" (8 characters) or an 11-character code triggers a lookup, while
            // 9 or 10 characters do not.
            new GetBicValueTask(context).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, dir, bic);
        }

    }

    /**
     * Looks up the name for the three-character code cut from the account number and shows it
     * beside the account spinner.
     */
    private void setValName(String val) {

        String valName = dbHelper.getValName(val);
        sw_order_party_acc_name.setText(valName);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu is called and the help item appears in the toolbar.
        setHasOptionsMenu(true);
    }

    /**
     * Resets the activity title every time the fragment returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((BaseNavActivity) context).setTitle(getString(R.string.new_pp));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.swift_new_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the help item is handled, by opening the SWIFT help page in a browser; returning
        // true for every item stops any other handler from seeing menu clicks.
        switch (item.getItemId()) {
            case R.id.act_swift_info:
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://mb.bank.example:2713/doc/swift.htm"));
                startActivity(browserIntent);
                break;
        }
        return true;
    }

    /**
     * Validates the form, then copies every field into swift, stores it locally, starts the upload
     * and optionally stores and syncs a pattern copy. On validation failure it only shows
     * doc_invalid. Any exception during the copy shows its message and leaves the button enabled.
     */
    private void saveDoc(String state) {
        if (isValidPaymentData()) {
            try {
                // The same buffer object is reused across saves, so fields not written below keep
                // their earlier values.
                if (swift == null) swift = new SwiftBuffer();

                swift.client_id = currentClient.id;
                swift.branch = currentClient.branch;
                // The amount text is converted by Utils.parceDouble; isValidPaymentData has
                // already rejected empty or zero amounts.
                swift.amount = Utils.parceDouble(sw_amount.getText().toString());
                swift.state = "0";
                swift.bic_from = sw_bic_from.getText().toString().toUpperCase();
                swift.bic_to = sw_bic_to.getText().toString().toUpperCase();
                swift.bic_inter = sw_bic_inter.getText().toString();

                // Each country is taken from a SwiftBic built from the BIC text; the intermediary
                // BIC is stored as typed, while the sender and receiver BICs are uppercased first.
                SwiftBic swiftBic = new SwiftBic(swift.bic_from);
                swift.country_from = swiftBic.country;

                swiftBic = new SwiftBic(swift.bic_to);
                swift.country_to = swiftBic.country;

                swiftBic = new SwiftBic(swift.bic_inter);
                swift.country_inter = swiftBic.country;

                swift.value_date = sw_value_date.getText().toString();

                // Account and currency are read from the text of the selected spinner row's view,
                // not from the adapter item; the currency is characters 5 to 7, and text shorter
                // than 8 characters leaves both fields unchanged.
                TextView valuta = (TextView) spinnerAccounts.getSelectedView().findViewById(R.id.tvPaymentAccount);
                if (valuta != null && valuta.getText().toString().length() >= 8) {
                    swift.currency = valuta.getText().toString().substring(5, 8);
                    swift.order_party_acc = valuta.getText().toString();
                }

                swift.order_party = sw_order_party.getText().toString();
                swift.ben_party = sw_ben_party.getText().toString();
                swift.narrative = sw_narrative.getText().toString();

                // The selected commission's id becomes detailsofcharges; with no selection the
                // previous value stays.
                SwiftComission swiftComission = swiftComissionsSpinnerAdapter.getItem(spinnerComis.getSelectedItemPosition());
                if (swiftComission != null) {
                    swift.detailsofcharges = swiftComission.id;
                }

                swift.insert_date = Utils.todayWithSeconds();

                swift.ben_party_acc = sw_ben_party_acc.getText().toString();
                swift.info = sw_info.getText().toString();

                // The caller's state replaces the "0" assigned a few lines above, so the uploaded
                // buffer carries the state from the Enter button.
                swift.state = state;
                swift.type_oper = swiftTypeOper.type_id;
                // Types 1 and 6 take the contract IDN and type 5 takes the operation data text;
                // any other type leaves desc_oper as it was.
                if (swiftTypeOper.type_id == 1 || swiftTypeOper.type_id == 6) swift.desc_oper = tvIdn.getText().toString();
                else if (swiftTypeOper.type_id == 5) swift.desc_oper = sw_oper_data.getText().toString();

                swift.f57d_bic = sw_57d_party_identifier.getText().toString();
                swift.f57d_naa = sw_57d_name_address.getText().toString();

                swift.pattern = tvPatternName.getText().toString();

                // Saving before upload keeps the draft in the database. A failed upload adds
                // err_msg to it, and a server result of 1, 11 or 12 deletes it.
                dbHelper.saveSwiftBuffer(swift);

                // The clone is taken before the upload task receives swift, because the pattern
                // copy's state is changed to "51" below; without the clone, that change would also
                // alter the buffer being uploaded.
                SwiftBuffer uploadSwift = (SwiftBuffer) swift.clone();
                sendSwift(swift);

                if (cbSaveAsPattern.isChecked()) {
                    uploadSwift.state = "51";
                    // The pattern must be in the database before syncPatterns, because the
                    // SaveSwiftPatternsTask constructor reads the local patterns at once.
                    dbHelper.saveSwiftPattern(uploadSwift);
                    syncPatterns();
                }

                ((BaseNavActivity) context).hideKeyboard(rootView);
                // Disabling blocks a second submit while the upload runs; SaveSwiftBufferTask
                // re-enables it on failure, and navigates away on success.
                btEnter.setEnabled(false);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else Toast.makeText(context, getString(R.string.doc_invalid), Toast.LENGTH_SHORT).show();
    }

    /**
     * Reloads the client and fills defaults. The operational day becomes the value date and picker
     * start, the client's name, INN and address form the ordering party, and the branch BIC
     * becomes the sender. The remaining fields come from pmnt, or are cleared when it is null.
     */
    private void initComponents(SwiftBuffer pmnt) {
        currentClient = dbHelper.getCurrentClient();
        if (currentClient != null) {

            sw_value_date.setText(currentClient.oper_day);
            try {
                // Parsing keeps the picker's starting day equal to the operational day; on a parse
                // error myCalendar stays as it was.
                myCalendar = Utils.strToCalendar(currentClient.oper_day, "dd.MM.yyyy");
            } catch (ParseException e) {
                e.printStackTrace();
            }

            sw_order_party.setText(currentClient.name);
            sw_bic_from.setText(dbHelper.getMyBic(currentClient.branch));
            setBicName("from");

            // Name "n", INN "1" and address "a" become "N INN: 1 A". The text is transliterated
            // and cut to its first 140 characters, and it replaces the plain name set just above.
            String orderParty = String.format("%s INN: %s %s", currentClient.name.toUpperCase(), currentClient.inn, currentClient.address.toUpperCase());
            orderParty = Utils.transliterate(orderParty);
            if ((orderParty).length() > 140) orderParty = orderParty.substring(0, 140);
            sw_order_party.setText(orderParty);
        }

        // With no draft the text fields are cleared and the amount becomes "0.00", so the user
        // must enter a real amount before the form validates.
        sw_bic_to.setText(pmnt == null ? "" : pmnt.bic_to);
        sw_bic_inter.setText(pmnt == null ? "" : pmnt.bic_inter);

        sw_narrative.setText(pmnt == null ? "" : pmnt.narrative);
        sw_info.setText(pmnt == null ? "" : pmnt.info);

        sw_amount.setText(pmnt == null ? "0.00" : String.valueOf(pmnt.amount));
        sw_ben_party.setText(pmnt == null ? "" : pmnt.ben_party);
        sw_ben_party_acc.setText(pmnt == null ? "" : pmnt.ben_party_acc);

        // The pattern checkbox and name are always reset, even for a passed draft, so saving as a
        // pattern is opted into each time.
        cbSaveAsPattern.setChecked(false);
        tvPatternName.setText("");
    }

    /**
     * Runs every check without stopping at the first failure, so all field errors show at once;
     * each field's old error is cleared before its check.
     */
    private boolean isValidPaymentData() {
        boolean valid = true;

        sw_bic_to.setError(null);
        if (receiver_bic_required && TextUtils.isEmpty(sw_bic_to.getText().toString())) {
            sw_bic_to.setError(getResources().getString(R.string.doc_new_err21));
            valid = false;
        }

        try {
            // An empty spinner has no selected view, so the lookup throws; the catch gives that
            // case the same toast and result as an empty account.
            TextView valuta = (TextView) spinnerAccounts.getSelectedView().findViewById(R.id.tvPaymentAccount);
            if (TextUtils.isEmpty(valuta.getText().toString())) {
                Toast.makeText(context, getString(R.string.doc_new_err17), Toast.LENGTH_SHORT).show();
                valid = false;
            }
        } catch (Exception e) {
            Toast.makeText(context, getString(R.string.doc_new_err17), Toast.LENGTH_SHORT).show();
            valid = false;
        }

        sw_ben_party_acc.setError(null);
        if (sw_ben_party_acc.getText().toString().length() == 0) {
            sw_ben_party_acc.setError(getResources().getString(R.string.doc_new_err21));
            valid = false;
        }

        sw_ben_party.setError(null);
        if (TextUtils.isEmpty(sw_ben_party.getText().toString())) {
            sw_ben_party.setError(getResources().getString(R.string.doc_new_err08));
            valid = false;
        }

        sw_amount.setError(null);
        String amount = sw_amount.getText().toString();
        // Rejects empty text and any amount that Utils.strToTiyin converts to 0.
        if (TextUtils.isEmpty(amount) || Utils.strToTiyin(amount) == 0) {
            sw_amount.setError(getResources().getString(R.string.doc_new_err11));
            valid = false;
        }

        sw_narrative.setError(null);
        if (TextUtils.isEmpty(sw_narrative.getText().toString())) {
            sw_narrative.setError(getResources().getString(R.string.doc_new_err13));
            valid = false;
        }

        tvPatternName.setError(null);
        // A pattern name is required only while the save-as-pattern box is checked.
        if (cbSaveAsPattern.isChecked() && TextUtils.isEmpty(tvPatternName.getText().toString())) {
            tvPatternName.setError(getResources().getString(R.string.doc_new_err15));
            valid = false;
        }

        return valid;
    }

    /**
     * The thread pool executor lets the upload run alongside the BIC, contract and pattern tasks
     * instead of waiting behind them on the serial default executor.
     */
    private void sendSwift(SwiftBuffer swift) {
        new SaveSwiftBufferTask(context, swift).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Runs on the thread pool like the other tasks; the constructor reads local patterns on the
     * calling thread before the task starts.
     */
    private void syncPatterns() {
        new SaveSwiftPatternsTask(context).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Fetches the contracts asynchronously; the picker stays empty until the task completes
     * successfully.
     */
    private void downloadContracts() {
        new DownloadContractsNoTask(context).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Two-way pattern sync. It first uploads each local pattern and each deleted pattern, except
     * those in state "52", applying each server reply locally. It then downloads the server's
     * pattern list and stores it. Any failure aborts the rest of the run, including the download.
     */
    class SaveSwiftPatternsTask extends AsyncTask<Void, Void, Boolean> {

        private final Context mContext;
        String errorMessage = "";
        int errorCode = 0;
        ArrayList<SwiftBuffer> mPatterns;

        SaveSwiftPatternsTask(Context context) {
            mContext = context;
            mPatterns = new ArrayList<>();
            // The local patterns are read here on the calling thread, so only patterns saved
            // before the task is constructed are uploaded.
            if (currentClient != null) this.mPatterns = dbHelper.getSwiftPatterns(currentClient.id);
        }

        protected void onProgressUpdate(Void... progress) {
            super.onProgressUpdate(progress);

        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                // Without a network the task fails with errorCode 0, so onPostExecute does nothing
                // visible.
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }

                // The client is read again on the worker thread; its id and the stored sid go with
                // every request.
                Client client = dbHelper.getCurrentClient();

                // Добавим удаленные шаблоны
                ArrayList<SwiftBuffer> deletedPatterns = dbHelper.getDeletedSwiftPatterns(client.id);
                mPatterns.addAll(deletedPatterns);

                // Выгрузка шаблонов
                for (SwiftBuffer pattern : mPatterns) {
                    if (!pattern.state.equalsIgnoreCase("52")) {  // Сначала сохраняем шаблон на сервере
                        SaveSwiftPatternIn mSaveSwiftPatternIn = new SaveSwiftPatternIn();
                        mSaveSwiftPatternIn.client_id = client.id;
                        mSaveSwiftPatternIn.sid = dbHelper.getParam("sid");
                        mSaveSwiftPatternIn.pattern = pattern;

                        String json = Utils.ObjectToJson(mSaveSwiftPatternIn);
                        try {
                            HttpPost request = new HttpPost(Utils.getNewURL() + "Patterns/SaveSwiftPattern");
                            request.setEntity(new StringEntity(json, "UTF-8"));

                            request.setHeader("Accept", "application/json");
                            request.setHeader("Content-type", "application/json");
                            HttpResponse response = new DefaultHttpClient().execute(request);

                            String json_str = Utils.getResponseBody(response);

                            try {
                                GsonBuilder builder = new GsonBuilder();
                                Gson gson = builder.create();
                                SavePatternOut mSavePatternOut = gson.fromJson(json_str, SavePatternOut.class);

                                // An empty or error reply stops the loop, so later patterns are
                                // not sent and the download step is skipped.
                                if (mSavePatternOut == null) {
                                    errorMessage = "Ошибка. Пустой ответ.";
                                    return false;
                                }

                                if (mSavePatternOut.error != null) {
                                    errorMessage = mSavePatternOut.error.message;
                                    return false;
                                }

                                dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());

                                // Only a result of 1 updates local data: state "54" patterns are
                                // removed from the database, and all others are saved again.
                                if (mSavePatternOut.result == 1) {
                                    if (pattern.state.equalsIgnoreCase("54")) {
                                        // Удалить окончательно
                                        dbHelper.deleteSwiftPattern(pattern);
                                    } else {
                                        dbHelper.saveSwiftPattern(pattern);
                                    }
                                }
                            } catch (Exception e) {
                                errorMessage = e.getMessage();
                                return false;
                            }

                        } catch (UnsupportedEncodingException e) {
                            errorMessage = e.getMessage();
                            return false;
                        }
                    }
                }

                // Получаем изменения с сервера
                GetPatternsIn mGetPatternsIn = new GetPatternsIn();
                mGetPatternsIn.client_id = client.id;
                mGetPatternsIn.sid = dbHelper.getParam("sid");

                String json = Utils.ObjectToJson(mGetPatternsIn);
                try {
                    HttpPost request = new HttpPost(Utils.getNewURL() + "Patterns/GetSwiftPatterns");
                    request.setEntity(new StringEntity(json, "UTF-8"));

                    request.setHeader("Accept", "application/json");
                    request.setHeader("Content-type", "application/json");
                    HttpResponse response = new DefaultHttpClient().execute(request);

                    String json_str = Utils.getResponseBody(response);

                    try {
                        GsonBuilder builder = new GsonBuilder();
                        Gson gson = builder.create();
                        GetSwiftPatternsOut mGetSwiftPatternsOut = gson.fromJson(json_str, GetSwiftPatternsOut.class);

                        if (mGetSwiftPatternsOut == null) {
                            errorMessage = "Ошибка. Пустой ответ.";
                            return false;
                        }
                        if (mGetSwiftPatternsOut.error != null) {
                            errorMessage = mGetSwiftPatternsOut.error.message;
                            // Only download errors set errorCode; upload errors leave it at 0, so
                            // the login redirect in onPostExecute follows only a download failure.
                            errorCode = mGetSwiftPatternsOut.error.code;
                            return false;
                        }
                        // The server's list is written locally through saveSwiftPatterns, and
                        // lastConnectionTime records the successful exchange.
                        dbHelper.saveSwiftPatterns(mGetSwiftPatternsOut.result);
                        dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());

                    } catch (Exception e) {
                        errorMessage = e.getMessage();
                        return false;
                    }

                } catch (UnsupportedEncodingException e) {
                    errorMessage = e.getMessage();
                    return false;
                }

                // onProgressUpdate only calls super, so this call has no visible effect.
                publishProgress();
            } catch (Exception e) {
                errorMessage = e.getMessage();
                return false;
            }

            return true;
        }

        @Override
        protected void onPostExecute(final Boolean success) {

            // The fragment may be detached when the task ends; returning here keeps the code from
            // touching a missing activity.
            if (!isAdded()) return;

            if (!success) {
                // Codes 60101 and 60102 send the user to login and clear the stored sid; every
                // other failure is ignored silently.
                switch (errorCode) {
                    case 60101:
                    case 60102:
                        ((BaseNavActivity) mContext).goToLogin();
                        dbHelper.setParam("sid", "");
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Uploads one SwiftBuffer to the server. A server result of 1, 11 or 12 deletes the local
     * copy, and on failure the error text is saved into the buffer for display when the draft is
     * reopened.
     */
    class SaveSwiftBufferTask extends AsyncTask<String, Void, Boolean> {

        private final Context mContext;
        final SwiftBuffer mSwiftBuffer;
        String errorMessage = "";
        int errorCode = 0;

        SaveSwiftBufferTask(Context context, SwiftBuffer mSwiftBuffer) {
            mContext = context;
            this.mSwiftBuffer = mSwiftBuffer;
        }

        @Override
        protected Boolean doInBackground(String... params) {
            try {
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }

                Client client = dbHelper.getCurrentClient();
                SaveSwiftIn mSwiftIn = new SaveSwiftIn();
                mSwiftIn.client_id = client.id;
                mSwiftIn.sid = dbHelper.getParam("sid");

                mSwiftIn.payment.swift = mSwiftBuffer;

                String json = Utils.ObjectToJson(mSwiftIn);
                try {
                    // Uses the base from Utils.getURL, while the pattern calls use
                    // Utils.getNewURL.
                    HttpPost request = new HttpPost(Utils.getURL() + "SaveSwiftBuffer");
                    request.setEntity(new StringEntity(json, "UTF-8"));

                    request.setHeader("Accept", "application/json");
                    request.setHeader("Content-type", "application/json");
                    HttpResponse response = new DefaultHttpClient().execute(request);

                    String json_str = Utils.getResponseBody(response);

                    try {
                        GsonBuilder builder = new GsonBuilder();
                        Gson gson = builder.create();
                        SavePaymentOut mSwiftOut = gson.fromJson(json_str, SavePaymentOut.class);

                        if (mSwiftOut == null) {
                            errorMessage = "Ошибка. Пустой ответ.";
                            return false;
                        }
                        if (mSwiftOut.error != null) {
                            errorMessage = mSwiftOut.error.message;
                            errorCode = mSwiftOut.error.code;
                            return false;
                        }
                        // Other result values keep the local copy but still count as success, so
                        // the screen still navigates to the SWIFT list.
                        if (mSwiftOut.result == 1 || mSwiftOut.result == 11 || mSwiftOut.result == 12) {
                            dbHelper.deleteSwift(mSwiftBuffer);
                        }
                    } catch (Exception e) {
                        errorMessage = e.getMessage();
                        return false;
                    }
                } catch (UnsupportedEncodingException e) {
                    errorMessage = e.getMessage();
                    return false;
                }
            } catch (Exception e) {
                errorMessage = e.getMessage();
                return false;
            }

            return true;
        }

        @Override
        protected void onPostExecute(final Boolean success) {

            if (!isAdded()) return;

            // Success opens the SWIFT list with "refresh". Failure writes errorMessage into the
            // buffer, saves it, re-enables Enter and shows the message as a long toast.
            if (success) {
                ((BaseNavActivity) context).goToSWIFT("refresh", null, null);
            } else {
                mSwiftBuffer.err_msg = errorMessage;
                dbHelper.saveSwiftBuffer(mSwiftBuffer);
                btEnter.setEnabled(true);
                Toast.makeText(mContext, errorMessage, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Fetches one BIC from the server when it is not in the local table, caches it with saveBic,
     * and fills the bank and country labels for the field named by the direction parameter.
     */
    class GetBicValueTask extends AsyncTask<String, Void, Boolean> {

        private final Context mContext;

        String mDir;
        String mBic;
        String errorMessage = "";
        int errorCode = 0;
        /**
         * Holds an empty SwiftBic until a successful reply replaces it; onPostExecute reads it
         * only on success.
         */
        SwiftBic mSwiftBic = new SwiftBic();

        GetBicValueTask(Context context) {
            mContext = context;
        }

        @Override
        protected Boolean doInBackground(String... params) {
            try {
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }

                // Read after the network check, so mDir stays null when offline; onPostExecute
                // reads mDir only on success, when it has been set.
                mDir = params[0];
                mBic = params[1];

                GetBicIn mGetBicIn = new GetBicIn();
                mGetBicIn.bic = mBic;

                String json = Utils.ObjectToJson(mGetBicIn);
                try {
                    HttpPost request = new HttpPost(Utils.getURL() + "GetBic");
                    request.setEntity(new StringEntity(json, "UTF-8"));

                    request.setHeader("Accept", "application/json");
                    request.setHeader("Content-type", "application/json");
                    HttpResponse response = new DefaultHttpClient().execute(request);

                    String json_str = Utils.getResponseBody(response);

                    try {
                        GsonBuilder builder = new GsonBuilder();
                        Gson gson = builder.create();
                        GetBicOut mGetBicOut = gson.fromJson(json_str, GetBicOut.class);

                        if (mGetBicOut == null) {
                            errorMessage = "Ошибка. Пустой ответ.";
                            return false;
                        }

                        if (mGetBicOut.error != null) {
                            errorMessage = mGetBicOut.error.message;
                            errorCode = mGetBicOut.error.code;
                            return false;
                        }

                        // Caching through saveBic lets the next focus change on this BIC resolve
                        // locally without another request.
                        mSwiftBic = mGetBicOut.result;

                        dbHelper.saveBic(mSwiftBic);

                    } catch (Exception e) {
                        errorMessage = e.getMessage();
                        return false;
                    }

                } catch (UnsupportedEncodingException e) {
                    errorMessage = e.getMessage();
                    return false;
                }

            } catch (Exception e) {
                errorMessage = e.getMessage();
                return false;
            }

            return true;
        }

        @Override
        protected void onPostExecute(final Boolean success) {

            if (!isAdded()) return;

            // On failure nothing changes, so the "to" and "inter" labels stay as setBicName
            // cleared them.
            if (success) {

                if (mDir.equalsIgnoreCase("from")) {
                    sw_bank_from.setText(mSwiftBic.name);
                }

                if (mDir.equalsIgnoreCase("to")) {
                    sw_bank_to.setText(mSwiftBic.name);
                    Country country = dbHelper.getCountryByChar(mSwiftBic.getCountry());
                    if (country != null) sw_country_to.setText(String.format("%s %s %s", country.char_code, country.code_str, country.name));
                }

                if (mDir.equalsIgnoreCase("inter")) {
                    sw_bank_inter.setText(mSwiftBic.name);
                    Country country = dbHelper.getCountryByChar(mSwiftBic.getCountry());
                    if (country != null) sw_country_inter.setText(String.format("%s %s %s", country.char_code, country.code_str, country.name));
                }

            }
        }
    }

    /**
     * Downloads the client's currency purchase contracts for the IDN picker; on success it
     * replaces curpur_contracts and refreshes the dialog adapter.
     */
    class DownloadContractsNoTask extends AsyncTask<String, Void, Boolean> {

        private final Context mContext;
        GetCurPurContractsOut getCurPurContractsOut;
        String errorMessage = "";
        int errorCode = 0;

        DownloadContractsNoTask(Context context) {
            mContext = context;
        }

        @Override
        protected Boolean doInBackground(String... params) {
            try {

                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }

                Client client = dbHelper.getCurrentClient();

                GetAccountsIn accountsIn = new GetAccountsIn();
                // The request sends only the client id and stored sid, using the GetAccountsIn
                // body.
                accountsIn.client_id = client.id;
                accountsIn.sid = dbHelper.getParam("sid");

                String json = Utils.ObjectToJson(accountsIn);
                try {
                    HttpPost request = new HttpPost(Utils.getURL() + "GetCurPurContracts");
                    request.setEntity(new StringEntity(json, "UTF-8"));

                    request.setHeader("Accept", "application/json");
                    request.setHeader("Content-type", "application/json");
                    HttpResponse response = new DefaultHttpClient().execute(request);

                    String json_str = Utils.getResponseBody(response);

                    try {
                        GsonBuilder builder = new GsonBuilder();
                        Gson gson = builder.create();
                        getCurPurContractsOut = gson.fromJson(json_str, GetCurPurContractsOut.class);

                        if (getCurPurContractsOut == null) {
                            errorMessage = "Ошибка. Пустой ответ.";
                            return false;
                        }

                        if (getCurPurContractsOut.error != null) {
                            errorMessage = getCurPurContractsOut.error.message;
                            errorCode = getCurPurContractsOut.error.code;
                            return false;
                        }

                    } catch (Exception e) {
                        errorMessage = e.getMessage();
                        return false;
                    }

                } catch (UnsupportedEncodingException e) {
                    errorMessage = e.getMessage();
                    return false;
                }

            } catch (Exception e) {
                errorMessage = e.getMessage();
                return false;
            }

            return true;
        }

        @Override
        protected void onPostExecute(final Boolean success) {

            if (!isAdded()) return;

            if (success) {

                // A new list is built from the result, and the adapter is refreshed with that same
                // list, so the dialog's click handler and the rows it shows stay in step.
                curpur_contracts = new ArrayList<>(getCurPurContractsOut.result);
                swiftContractsAdapter.refresh(curpur_contracts);

            }
        }
    }
}
