/*
 * Builds the form for a currency buy or sell request and keeps its total in step with the inputs.
 * onCreateView fills the spinners from DBHelper, wires the listeners and then calls
 * initComponents, which loads the CurPurDoc from the arguments or starts a new one. Changes to
 * amount, course, purpose or source run getCurPurAmount, which applies the commission rate held in
 * curPurComiss. Inner AsyncTasks POST JSON carrying the stored sid and update the fields only
 * while the fragment is attached. btCreate validates the form, copies it into document, saves it
 * locally and, for a buy, also stores a payment Pattern.
 */
package uz.lexa.ipak.screens;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.Account;
import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.Country;
import uz.lexa.ipak.model.CurPurAccount;
import uz.lexa.ipak.model.CurPurComissResult;
import uz.lexa.ipak.model.CurPurContract;
import uz.lexa.ipak.model.CurPurDoc;
import uz.lexa.ipak.model.CurPurPurp;
import uz.lexa.ipak.model.GetAccountsIn;
import uz.lexa.ipak.model.GetCurPurAmountIn;
import uz.lexa.ipak.model.GetCurPurAmountOut;
import uz.lexa.ipak.model.GetCurPurComissIn;
import uz.lexa.ipak.model.GetCurPurComissOut;
import uz.lexa.ipak.model.GetCurPurContractsOut;
import uz.lexa.ipak.model.GetCurPurCourseIn;
import uz.lexa.ipak.model.GetCurPurCourseOut;
import uz.lexa.ipak.model.GetCurPurIdIn;
import uz.lexa.ipak.model.GetCurPurIdOut;
import uz.lexa.ipak.model.Numerals;
import uz.lexa.ipak.model.Pattern;
import uz.lexa.ipak.model.Val;

/**
 * All form state lives in instance fields that the listeners, initComponents, the save methods and
 * every task's onPostExecute read and write. These all run on the UI thread, while each
 * doInBackground touches only dbHelper, Utils and its own task fields.
 */
public class CurPurNewFragment extends Fragment {
    private RadioButton rbBuy, rbSell;
    private Spinner spinnerVal, spinnerAccClSum, spinnerAccountsVal, spinnerAccountsSp, spinnerAccounts22613;
    private AutoCompleteTextView tvValSum, tvMaxCourse;
    private TextView lbValSum;
    private TextInputLayout tiMaxCourse;
    private TextView lbMaxCourse;
    private TextInputLayout tiSumma;
    private AutoCompleteTextView tvSumma;
    private TextView lbSumma;
    private LinearLayout llBuyFields, llSellFields;
    private Button btIdn;
    private AutoCompleteTextView tvIdn, tvCountry, tvContract, tvContractDate;
    private Spinner spinnerPurpose, spinnerSourse;
    private AutoCompleteTextView tvPurposeDop;
    private Button btDocuments, btCreate;
    private Context context;
    /**
     * Static, so every instance of this fragment shares one DBHelper and one current client.
     * onCreateView replaces both each time a view is built, and initComponents reloads the client
     * again.
     */
    private static DBHelper dbHelper;
    private static Client currentClient;

    private ValSpinnerAdapter valSpinnerAdapter;
    private AccountsSpinnerAdapter accountsSpinnerAdapter;
    /**
     * Three adapters of the same class. The val and Sp ones are refreshed with the lists
     * filterCurPurAccs builds, while the 22613 one keeps the full list loaded in onCreateView.
     */
    private CurPurAccSpinnerAdapter curPurAccValSpinnerAdapter, curPurAccSpSpinnerAdapter, curPurAcc22613SpinnerAdapter;
    private CurPurPurpSpinnerAdapter curpurSpinnerAdapter, sourseSpinnerAdapter;
    private SwiftContractsAdapter curpurContractsAdapter;

    private final Calendar myCalendar = Calendar.getInstance();
    /**
     * Starts empty and is replaced by a new list when DownloadContractsNoTask succeeds. The btIdn
     * dialog indexes this field at click time, so it reads the latest list.
     */
    private ArrayList<CurPurContract> curpur_contracts;
    private ArrayList<Country> countries;
    private CurPurCountriesAdapter curpurCountriesAdapter;
    /**
     * Null until the end of onCreateView, then a freshly created CurPurComissResult, then the
     * server's rates once GetCurPurComissTask succeeds. getCurPurAmount treats null as zero
     * commission.
     */
    private CurPurComissResult curPurComiss;
    /**
     * accounts_val and accounts_sp hold every account loaded for the client. tempAccsVal and
     * tempAccsSp hold only those matching the selected currency, and the two spinners show them
     * after filtering, so spinner positions index into them. Both temp lists stay null until
     * filterCurPurAccs first runs with a non-empty code.
     */
    private ArrayList<CurPurAccount> accounts_val, accounts_sp, tempAccsVal, tempAccsSp;
    /**
     * Account number stored as acc_cl_val on save; getCurPurCourse also reads three characters
     * from it. It is set by filterCurPurAccs to the first match and by the spinner listener on
     * selection.
     */
    private String strAccsVal;
    private String strAccsSp;
    private CurPurAccount selectedAccVal, selectedAccSp, selectedAcc22613;
    private Account selectedAccSum;
    private Val selectedVal;
    /**
     * Set once in initComponents, either from the arguments or as a new CurPurDoc. Its iid arrives
     * later from GetCurPurIdTask, and that iid gates both the documents button and saving a buy
     * request.
     */
    private CurPurDoc document;
    private CurPurPurp curpurPurpose;
    private CurPurPurp curpurSourse;
    /**
     * Wait in milliseconds after the last edit of tvValSum before the total is recomputed.
     */
    private final long DELAY = 1000;

    /**
     * An empty bundle set here keeps getArguments non-null for callers that add nothing.
     * initComponents therefore still runs; a missing "document" key reads as null, and a new
     * CurPurDoc is made.
     */
    public CurPurNewFragment() {
        setArguments(new Bundle());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        dbHelper = new DBHelper(context);
        View view = inflater.inflate(R.layout.content_curpurdoc_new, container, false);
        currentClient = dbHelper.getCurrentClient();
        // With no current client the activity is sent to login, but the view is still built. The
        // loads below that check currentClient fall back to empty lists.
        if (currentClient == null) ((BaseNavActivity) context).goToLogin();

        RadioGroup rgDir = view.findViewById(R.id.rgDir);
        rbBuy = view.findViewById(R.id.rbBuy);
        rbSell = view.findViewById(R.id.rbSell);
        spinnerVal = view.findViewById(R.id.spinnerVal);
        spinnerAccClSum = view.findViewById(R.id.spinnerAccClSum);
        spinnerAccountsVal = view.findViewById(R.id.spinnerAccClVal);
        spinnerAccountsSp = view.findViewById(R.id.spinnerAccClSp);
        spinnerAccounts22613 = view.findViewById(R.id.spinnerAccCl22613);
        tvValSum = view.findViewById(R.id.tvValSum);
        lbValSum = view.findViewById(R.id.lbValSum);
        tiMaxCourse = view.findViewById(R.id.tiMaxCourse);
        tvMaxCourse = view.findViewById(R.id.tvMaxCourse);
        lbMaxCourse = view.findViewById(R.id.lbMaxCourse);
        tiSumma = view.findViewById(R.id.tiSumma);
        tvSumma = view.findViewById(R.id.tvSumma);
        lbSumma = view.findViewById(R.id.lbSumma);
        llBuyFields = view.findViewById(R.id.llBuyFields);
        llSellFields = view.findViewById(R.id.llSellFields);
        btIdn = view.findViewById(R.id.btIdn);
        tvIdn = view.findViewById(R.id.tvIdn);
        tvCountry = view.findViewById(R.id.tvCountry);
        tvContract = view.findViewById(R.id.tvContract);
        tvContractDate = view.findViewById(R.id.tvContractDate);
        spinnerPurpose = view.findViewById(R.id.spinnerPurpose);
        spinnerSourse = view.findViewById(R.id.spinnerSourse);
        tvPurposeDop = view.findViewById(R.id.tvPurposeDop);
        btDocuments = view.findViewById(R.id.btDocuments);
        btCreate = view.findViewById(R.id.btCreate);

        // Created before the btIdn dialog's adapter, so that dialog has a list to show before the
        // download completes.
        curpur_contracts = new ArrayList<>();

        // заполняем спинер валютой
        ArrayList<Val> vals =  new ArrayList<>();
        if (currentClient != null)
            vals = dbHelper.getCurPurVals(currentClient.id);
        valSpinnerAdapter = new ValSpinnerAdapter(context, R.layout.item_spinner_payment_accounts, vals);
        spinnerVal.setAdapter(valSpinnerAdapter);

        // заполняем спинер счетов клиента
        ArrayList<Account> accounts = new ArrayList<>();
        if (currentClient != null)
            accounts = dbHelper.getAccounts(currentClient.id);
        accountsSpinnerAdapter = new AccountsSpinnerAdapter(context, R.layout.item_spinner_payment_accounts, accounts);
        spinnerAccClSum.setAdapter(accountsSpinnerAdapter);

        // заполняем спинер валютных счетов
        accounts_val = new ArrayList<>();
        if (currentClient != null)
            accounts_val = dbHelper.getCurPurAccVal(currentClient.id);
        // Starts with the unfiltered currency accounts; filterCurPurAccs later swaps in the
        // per-currency subset through refresh.
        curPurAccValSpinnerAdapter = new CurPurAccSpinnerAdapter(context, R.layout.item_spinner_payment_accounts, accounts_val);
        spinnerAccountsVal.setAdapter(curPurAccValSpinnerAdapter);

        // заполняем спинер счетов Sp
        accounts_sp = new ArrayList<>();
        if (currentClient != null)
            accounts_sp = dbHelper.getCurPurAccSp(currentClient.id);
        curPurAccSpSpinnerAdapter = new CurPurAccSpinnerAdapter(context, R.layout.item_spinner_payment_accounts, accounts_sp);
        spinnerAccountsSp.setAdapter(curPurAccSpSpinnerAdapter);

        // заполняем спинер счетов 22613
        ArrayList<CurPurAccount> accounts22613 = new ArrayList<>();
        if (currentClient != null)
            accounts22613 = dbHelper.getCurPurAcc22613(currentClient.id);
        curPurAcc22613SpinnerAdapter = new CurPurAccSpinnerAdapter(context, R.layout.item_spinner_payment_accounts, accounts22613);
        spinnerAccounts22613.setAdapter(curPurAcc22613SpinnerAdapter);

        // заполняем спинеры целей и источников
        ArrayList<CurPurPurp> purposes = new ArrayList<>();
        ArrayList<CurPurPurp> sourses = new ArrayList<>();
        if (currentClient != null) {
            // Purposes and sources are not tied to a client id, but they are still loaded only
            // when a client exists.
            purposes = dbHelper.getCurPurPurp();
            sourses = dbHelper.getCurPurSourse();
        }

        curpurSpinnerAdapter = new CurPurPurpSpinnerAdapter(context, R.layout.item_spinner_payment_accounts, purposes);
        spinnerPurpose.setAdapter(curpurSpinnerAdapter);
        sourseSpinnerAdapter = new CurPurPurpSpinnerAdapter(context, R.layout.item_spinner_payment_accounts, sourses);
        spinnerSourse.setAdapter(sourseSpinnerAdapter);

        // список контрактов
        curpurContractsAdapter = new SwiftContractsAdapter(context, curpur_contracts);
        // Picking a contract fills the identifier, contract number and contract date in one step.
        // saveCurPurDoc copies all three into document from the text fields.
        btIdn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialog);
                builder.setTitle(getString(R.string.curpur_contract_no));
                builder.setAdapter(curpurContractsAdapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tvIdn.setText(curpur_contracts.get(which).idn);
                        tvContract.setText(curpur_contracts.get(which).contract_no);
                        tvContractDate.setText(curpur_contracts.get(which).contract_date);
                        dialog.dismiss();
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });

        // список стран
        countries = dbHelper.getCountries();
        curpurCountriesAdapter = new CurPurCountriesAdapter(context, countries);
        tvCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialog);
                builder.setAdapter(curpurCountriesAdapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Shown as code_str, name and char_code separated by spaces. saveCurPurDoc
                        // takes the first three characters back as the country code, so code_str
                        // must stay first: "123 Name XYZ" is saved as "123".
                        tvCountry.setText(
                                String.format("%s %s %s", countries.get(which).code_str, countries.get(which).name, countries.get(which).char_code)
                        );
                        dialog.dismiss();
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });

        // Switching buy/sell shows the matching panel, refilters the accounts and asks for a new
        // course, because the course task fills max for buy and min for sell. Filtering comes
        // first because it may reset strAccsVal, which getCurPurCourse reads.
        rgDir.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbBuy){
                    llBuyFields.setVisibility(View.VISIBLE);
                    llSellFields.setVisibility(View.GONE);
                }
                else if (checkedId == R.id.rbSell) {
                    llBuyFields.setVisibility(View.GONE);
                    llSellFields.setVisibility(View.VISIBLE);
                }
                // filter accounts
                filterCurPurAccs();
                // get course
                getCurPurCourse();
            }
        });

        tvValSum.setFilters(new InputFilter[] { new InputFilterMinMax(1, 10_000_000_000L) });

        // Runs MoneyTextWatcher's own handling first, then refreshes the amount-in-words label at
        // once. The total recalculation waits for the debounce below.
        tvValSum.addTextChangedListener(new MoneyTextWatcher(tvValSum) {
            private Timer timer = new Timer();

            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                setAmountVal();
                // Debounce: every edit cancels the pending timer and starts a new one.
                // getCurPurAmount then runs once, DELAY ms after the last keystroke, posted from
                // the Timer's background thread to the UI thread. A cancelled Timer cannot be
                // reused, which is why a fresh one is created each time.
                timer.cancel();
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        tvValSum.post(new Runnable() {
                            @Override
                            public void run() {
                                getCurPurAmount();
                            }
                        });
                    }
                }, DELAY);
            }
        });

        // maxValue 10M
        tvMaxCourse.setFilters(new InputFilter[] { new InputFilterMinMax(1, 10_000_000L) });

        // Unlike the amount field, a course change recomputes the total at once, with no debounce.
        // This also fires when GetCurPurCourseTask or initComponents writes a course into the
        // field.
        tvMaxCourse.addTextChangedListener(new MoneyTextWatcher(tvMaxCourse) {
            private Timer timer = new Timer();

            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                setAmountCourse();
                getCurPurAmount();
            }
        });

        // Only refreshes the words label. initComponents removes tvSumma's key listener, so its
        // text comes from getCurPurAmount, GetCurPurAmountTask or initComponents.
        tvSumma.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                setAmountSumma();
            }
        });

        // date of contract
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The picked date is kept in myCalendar so the picker reopens on it. It is written
                // as dd.MM.yyyy with Locale.US so the text does not depend on the device locale.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd.MM.yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                tvContractDate.setText(sdf.format(myCalendar.getTime()));
            }
        };

        tvContractDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The dialog opens on myCalendar, which holds the current date until a date
                    // has been picked once.
                    DatePickerDialog fd = new DatePickerDialog(context, date, myCalendar
                            .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                            myCalendar.get(Calendar.DAY_OF_MONTH));
                    // Dates after the one Utils.getNextDay returns for oper_day and 3 cannot be
                    // picked. If that throws ParseException, show is skipped and tapping the field
                    // does nothing visible.
                    fd.getDatePicker().setMaxDate(Utils.dateToMilliseconds(Utils.getNextDay(currentClient.oper_day, 3)));
                    fd.show();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });

        spinnerVal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // selectedVal must be set before filtering, because filterCurPurAccs reads its kod
                // to pick the matching accounts.
                selectedVal = valSpinnerAdapter.getItem(position);

                // filter accounts
                filterCurPurAccs();
                // get course
                getCurPurCourse();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerAccClSum.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // saveCurPurDoc reads this field, while isValidPaymentData checks the spinner's
                // own selection.
                selectedAccSum = accountsSpinnerAdapter.getItem(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        spinnerAccountsVal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spinner positions refer to tempAccsVal. Before the first filter that list is
                // null and the spinner still shows the unfiltered accounts_val, so no choice is
                // recorded then.
                if (tempAccsVal != null && tempAccsVal.size() > 0) {
                    strAccsVal = tempAccsVal.get(position).account;
                    selectedAccVal = tempAccsVal.get(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        spinnerAccountsSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same rule as the currency-account spinner; a changed Sp account also starts a
                // new course request.
                if (tempAccsSp != null && tempAccsSp.size() > 0) {
                    strAccsSp = tempAccsSp.get(position).account;
                    selectedAccSp = tempAccsSp.get(position);
                    getCurPurCourse();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        spinnerAccounts22613.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // This adapter is only created and never refreshed, so the position maps directly
                // to the full 22613 list.
                selectedAcc22613 = curPurAcc22613SpinnerAdapter.getItem(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        spinnerPurpose.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The purpose's charctr chooses between the deal1 and deal1e commission rates, so
                // the total is recomputed on every change.
                curpurPurpose = (CurPurPurp) spinnerPurpose.getSelectedItem();
                getCurPurAmount();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        spinnerSourse.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A source change recomputes the total as well; saveCurPurDoc stores the source as
                // s901 only for sell requests.
                curpurSourse = (CurPurPurp) spinnerSourse.getSelectedItem();
                getCurPurAmount();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        btDocuments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Documents can be sent only after the server has assigned iid; until then the
                // user is told to try later.
                if (document != null && document.iid > 0) {
                    Intent emailIntent = new Intent(Intent.ACTION_SEND);
                    // The rfc822 type asks the chooser for email apps. The recipient is the
                    // address DBHelper returns for the client's branch.
                    emailIntent.setType("message/rfc822");
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {dbHelper.getCurPurEmail(currentClient.branch)});
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Документы к заявке на покупку валюты. " + currentClient.name + ", контракт: "
                            + tvContract.getText().toString() + " от " + tvContractDate.getText().toString() + ". [CURPUR]");
                    // The body's ClientId, CurPurId and SID lines, which the text asks the sender
                    // to keep, tie the attached files to this request.
                    emailIntent.putExtra(Intent.EXTRA_TEXT, "Прикрепите копии документов\n\nНе удаляйте следующую информацию:"
                            + "\nClientId: " + currentClient.id + "\nCurPurId: " + document.iid
                            + "\nSID: " + dbHelper.getParam("sid") + "\n\n");
                    // If no app can handle the intent, a toast reports that no mail program was
                    // found.
                    try {
                        startActivity(Intent.createChooser(emailIntent, "Выберите почтовую программу (Gmail, Email или другую)"));
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(context, "Почтовая программа не найдена", Toast.LENGTH_SHORT).show();
                    }
                } else
                    Toast.makeText(context, "Попробуйте позже", Toast.LENGTH_SHORT).show();
            }
        });

        btCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A buy request needs a server id first. If iid is still unset, another id request
                // starts and the press ends here, so the user has to tap again after the id
                // arrives.
                if (rbBuy.isChecked() && document != null && document.iid <= 0) {
                    Toast.makeText(context, "Попробуйте позже", Toast.LENGTH_SHORT).show();
                    new GetCurPurIdTask(context).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    return;
                }
                // Only a successful save leads on; validation failures and exceptions keep the
                // user on the form.
                if (saveCurPurDoc()) {
                    // For a buy, a payment Pattern for the total is stored as well, linked to the
                    // request by the iid in its uniq.
                    if (document != null && document.deal_id == 1) saveDoc();

                    if (document == null) {
                        ((BaseNavActivity) context).goToCurPur(null, null);
                    } else {
                        // The list opens on the range from the earlier to the later of today and
                        // the operating day, so the request dated oper_day falls inside it.
                        try {
                            ((BaseNavActivity) context).goToCurPur(
                                    Utils.getSmallestDate(Utils.today(), currentClient.oper_day),
                                    Utils.getBiggestDate(Utils.today(), currentClient.oper_day));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        Bundle args = getArguments();
        if (args != null) {
            // getSerializable returns null when the key is absent, and initComponents then creates
            // a new document.
            document = (CurPurDoc) args.getSerializable("document");
            initComponents();
        }

        // set soft input modes
        if (getActivity() != null) {
            // Resize mode lets the layout shrink when the soft keyboard opens, so focused fields
            // are not covered.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            ((DrawerLockerInterface) getActivity()).setDrawerEnabled(false);
        }

        // Created only after initComponents, so any getCurPurAmount call during initComponents
        // sees null and uses zero commission. From here on it holds this new object's rates until
        // GetCurPurComissTask replaces it.
        curPurComiss = new CurPurComissResult();
        getCurPurComiss();

        return view;
    }

    /**
     * Hides the soft keyboard of the window that holds the given view. getSystemService may return
     * null, and in that case nothing happens.
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Narrows the currency and Sp account spinners to accounts whose val equals the selected
     * currency's kod, ignoring case. With no currency selected, or an empty kod, the lists and
     * adapters stay as they were.
     */
    private void filterCurPurAccs() {
        String kod = selectedVal != null ? selectedVal.kod : "";
        if (kod.length() > 0) {
            // Copying and then clearing gives fresh empty lists. accounts_val and accounts_sp stay
            // complete for the next filter, while the adapters receive the new lists.
            tempAccsVal = new ArrayList<>(accounts_val);
            tempAccsSp = new ArrayList<>(accounts_sp);
            tempAccsVal.clear();
            tempAccsSp.clear();
            for (CurPurAccount ca : accounts_val) {
                if (ca.val.equalsIgnoreCase(kod))
                    tempAccsVal.add(ca);
            }
            for (CurPurAccount ca : accounts_sp) {
                if (ca.val.equalsIgnoreCase(kod))
                    tempAccsSp.add(ca);
            }
            curPurAccValSpinnerAdapter.refresh(tempAccsVal);
            curPurAccSpSpinnerAdapter.refresh(tempAccsSp);
            // The first match becomes the current account, so strAccsVal and strAccsSp agree with
            // the refreshed lists before any selection event. With no match the previous value is
            // kept.
            if (tempAccsVal.size() > 0) strAccsVal = tempAccsVal.get(0).account;
            if (tempAccsSp.size() > 0) strAccsSp = tempAccsSp.get(0).account;
        }
    }

    /**
     * Writes the amount in words under tvValSum. The text is turned into tiyin, formatted with the
     * decimal separator from resources, stripped of that separator again and passed with the
     * currency kod to Numerals.russianRubles.
     */
    @SuppressLint("SetTextI18n")
    private void setAmountVal() {
        String kod = selectedVal != null ? selectedVal.kod : "";
        long amount = Utils.strToTiyin(tvValSum.getText().toString());
        String summa = Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(amount), true);
        String theText = Numerals.russianRubles( new BigDecimal( summa.replace(getString(R.string.decimal_separator), "")), kod);
        lbValSum.setText(theText);
    }

    /**
     * Same conversion as setAmountVal, but the code "000" is passed instead of the selected
     * currency's kod.
     */
    @SuppressLint("SetTextI18n")
    private void setAmountCourse() {
        long amount = Utils.strToTiyin(tvMaxCourse.getText().toString());
        String summa = Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(amount), true);
        String theText = Numerals.russianRubles( new BigDecimal( summa.replace(getString(R.string.decimal_separator), "")), "000");
        lbMaxCourse.setText(theText);
    }

    /**
     * Same steps as setAmountCourse, applied to the total field, also with the code "000".
     */
    @SuppressLint("SetTextI18n")
    private void setAmountSumma() {
        long amount = Utils.strToTiyin(tvSumma.getText().toString());
        String summa = Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(amount), true);
        String theText = Numerals.russianRubles( new BigDecimal( summa.replace(getString(R.string.decimal_separator), "")), "000");
        lbSumma.setText(theText);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * THREAD_POOL_EXECUTOR lets this task run alongside the other tasks rather than queuing behind
     * them on AsyncTask's default serial executor.
     */
    private void downloadContracts() {
        new DownloadContractsNoTask(context).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Recomputes the total locally from the amount, the course and the commission rate. It writes
     * the total into tvSumma and shows the rate in tiSumma's hint.
     */
    private void getCurPurAmount() {
        try {
            int commission;
            int deal1 = 0;
            int deal2 = 0;
            int deal1e = 0;

            // Sell uses deal2; buy uses deal1e when the purpose's charctr is e and deal1
            // otherwise. With no rates object the commission is 0.
            if (curPurComiss != null) {
                if (rbSell.isChecked()) {
                    deal2 = curPurComiss.deal2;
                    commission = deal2;
                } else {
                    deal1 = curPurComiss.deal1;
                    // The letter is matched in both Latin and Cyrillic script, since the two look
                    // identical.
                    if(curpurPurpose != null && (curpurPurpose.charctr.equalsIgnoreCase("e") || curpurPurpose.charctr.equalsIgnoreCase("е"))) {
                        deal1e = curPurComiss.deal1e;
                        commission = deal1e;
                    } else {
                        commission = deal1;
                    }
                }
            } else commission = 0;

            // Every non-digit is stripped, so "1 000.00" becomes 100000, and the arithmetic below
            // treats both values as counts of hundredths.
            long val_summ = Utils.parceLong(tvValSum.getText().toString().replaceAll("[^\\d]", ""));
            long max_course = Utils.parceLong(tvMaxCourse.getText().toString().replaceAll("[^\\d]", ""));
            // The product of two hundredths values is in units of 1/10000, hence the division by
            // 100 below.
            long summa = val_summ * max_course;
            // Example: amount 100000 (1 000.00) and course 1250000 (12 500.00) give 125000000000,
            // and /100 gives 1250000000, that is 12 500 000.00. A commission of 50 adds
            // 125000000000*50/1000000 = 6250000, that is 62 500.00 or 0.50%. Multiplying before
            // dividing keeps precision, and integer division drops any remainder.
            summa = (summa / 100) + (summa * commission/1000000);
            String theText = Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(summa), true);
            tvSumma.setText(theText);
            // commission is in hundredths of a percent, so 50 shows as 0.50%. The ru locale writes
            // it with a comma, as 0,50.
            tiSumma.setHint(String.format(new Locale("ru") ,"%s (%s: %.2f%%)"
                    , context.getResources().getString(R.string.curpur_summa)
                    , context.getResources().getString(R.string.curpur_comission)
                    , ((float) commission/ 100 )));

        } catch (Exception e) {
            Log.d("TAG", Objects.requireNonNull(e.getLocalizedMessage()));
        }
    }

    /**
     * Requests the course only for a 20-character strAccsVal, sending characters 5 to 7
     * (substring(5, 8)) as val; null or other lengths send nothing. document is null until
     * initComponents runs, so calls fired before that are ignored.
     */
    private void getCurPurCourse() {
        String val;
        if (strAccsVal != null && strAccsVal.length() == 20) {
            val = strAccsVal.substring(5, 8);
            if (document != null)
                new GetCurPurCourseTask(context, val).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    private void getCurPurComiss() {
        new GetCurPurComissTask(context).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Loads the document into the form. It creates a new document when none was passed and locks
     * the controls unless state is 0 or 1. It then selects spinner items and fills text fields
     * from the document's values.
     */
    private void initComponents() {
        currentClient = dbHelper.getCurrentClient();
        if (currentClient == null) ((BaseNavActivity) context).goToLogin();

        // A new document has no server id yet, so the documents button stays disabled until
        // GetCurPurIdTask stores iid and enables it.
        if (document == null) {
            document = new CurPurDoc();
            btDocuments.setEnabled(false);
            // Handler() binds to this thread's looper, so the zero delay starts the id request on
            // a later turn of the main loop, after onCreateView has finished.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // get id of document
                    new GetCurPurIdTask(context).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            }, 0);
        }

        // States 0 and 1 leave the form editable and fetch the contract list; any other state
        // makes it read-only and hides btCreate.
        if (document.state == 0 || document.state == 1) {
            // get contracts list
            downloadContracts();
        } else {
            rbBuy.setKeyListener(null);
            rbSell.setKeyListener(null);
            spinnerVal.setEnabled(false);
            spinnerAccClSum.setEnabled(false);
            spinnerAccountsVal.setEnabled(false);
            spinnerAccountsSp.setEnabled(false);
            spinnerAccounts22613.setEnabled(false);
            spinnerPurpose.setEnabled(false);
            spinnerSourse.setEnabled(false);
            tvValSum.setKeyListener(null);
            tvMaxCourse.setKeyListener(null);
            llBuyFields.setEnabled(false);
            llSellFields.setEnabled(false);
            btIdn.setEnabled(false);
            btCreate.setVisibility(View.GONE);
        }
        // The total is computed rather than typed, so its key listener is removed in every state.
        tvSumma.setKeyListener(null);

        // State 0 means a new request. Any other state is shown as existing, and btCreate is
        // relabelled with curpur_save.
        if (document.state == 0) {
            ((BaseNavActivity) context).setTitle(getString(R.string.new_pp));
            btCreate.setText(getString(R.string.curpur_create));
        } else {
            ((BaseNavActivity) context).setTitle(getString(R.string.document_details));
            btCreate.setText(getString(R.string.curpur_save));
        }

        // Setting a radio button fires the rgDir listener, which shows the matching panel, filters
        // accounts and requests a course.
        rbBuy.setChecked(document.deal_id == 1);
        rbSell.setChecked(document.deal_id == 2);

        // Each of these loops reuses the selection field as its loop variable. After a match the
        // field holds that item; with no match it ends on the adapter's last item.
        for (int i = 0; i < valSpinnerAdapter.getCount(); i++) {
            selectedVal = valSpinnerAdapter.getItem(i);
            if (selectedVal != null) {
                if (document.val_name.equalsIgnoreCase(selectedVal.name)) {
                    spinnerVal.setSelection(i);
                    break;
                }
            }
        }

        // Filtering must follow the currency match, which sets selectedVal, and precede the
        // account loops, which search the filtered adapters.
        filterCurPurAccs();

        for (int i = 0; i < accountsSpinnerAdapter.getCount(); i++) {
            selectedAccSum = accountsSpinnerAdapter.getItem(i);
            if (selectedAccSum != null) {
                if (document.acc_cl_sum.equalsIgnoreCase(selectedAccSum.account)) {
                    spinnerAccClSum.setSelection(i);
                    break;
                }
            }
        }

        for (int i = 0; i < curPurAccValSpinnerAdapter.getCount(); i++) {
            selectedAccVal = curPurAccValSpinnerAdapter.getItem(i);
            if (selectedAccVal != null) {
                if (document.acc_cl_val.equalsIgnoreCase(selectedAccVal.account)) {
                    spinnerAccountsVal.setSelection(i);
                    break;
                }
            }
        }

        for (int i = 0; i < curPurAccSpSpinnerAdapter.getCount(); i++) {
            selectedAccSp = curPurAccSpSpinnerAdapter.getItem(i);
            if (selectedAccSp != null) {
                if (document.acc_cl_val_sp.equalsIgnoreCase(selectedAccSp.account)) {
                    spinnerAccountsSp.setSelection(i);
                    break;
                }
            }
        }

        for (int i = 0; i < curPurAcc22613SpinnerAdapter.getCount(); i++) {
            selectedAcc22613 = curPurAcc22613SpinnerAdapter.getItem(i);
            if (selectedAcc22613 != null) {
                if (document.acc_cl_val_22613.equalsIgnoreCase(selectedAcc22613.account)) {
                    spinnerAccounts22613.setSelection(i);
                    break;
                }
            }
        }

        for (int i = 0; i < curpurSpinnerAdapter.getCount(); i++) {
            curpurPurpose = (CurPurPurp) curpurSpinnerAdapter.getItem(i);
            if (curpurPurpose != null) {
                if (document.id_purpose.equalsIgnoreCase(curpurPurpose.charctr)) {
                    spinnerPurpose.setSelection(i);
                    break;
                }
            }
        }

        // The stored country code is looked up in the local table and shown in the same three-part
        // format the country dialog uses.
        if (document.country != null) {
            Country c = dbHelper.getCountryByCode(document.country);
            if (c != null) {
                String country = String.format("%s %s %s", c.code_str, c.name, c.char_code);
                tvCountry.setText(country);
            }
        }

        // Setting these texts fires their watchers. The words labels update, the course watcher
        // recomputes the total at once, and the amount watcher schedules a recomputation DELAY ms
        // later.
        tvValSum.setText(Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(document.val_summ), true));
        tvMaxCourse.setText(Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(document.max_course), true));
        // The total is set last so the stored value replaces the one the course watcher just
        // computed. The debounced recomputation from tvValSum still runs afterwards.
        tvSumma.setText(Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(document.summa), true));

        for (int i = 0; i < sourseSpinnerAdapter.getCount(); i++) {
            curpurSourse = (CurPurPurp) sourseSpinnerAdapter.getItem(i);
            if (curpurSourse != null) {
                // equalsIgnoreCase returns false for a null s901, so a request without a source
                // leaves the spinner where it was.
                if (curpurSourse.charctr.equalsIgnoreCase(document.s901)) {
                    spinnerSourse.setSelection(i);
                    break;
                }
            }
        }

        // Contract fields and the extra purpose text are copied exactly as stored.
        tvIdn.setText(document.idn);
        tvContract.setText(document.contract_no);
        tvContractDate.setText(document.contract_date);
        tvPurposeDop.setText(document.purpose_dop);
    }

    /**
     * Validates the form, copies client data and every field into document, marks it saved and
     * stores it locally. It returns false with a toast when validation fails or any step throws,
     * which stops btCreate from navigating away.
     */
    private boolean saveCurPurDoc() {
        boolean result = true;
        if(isValidPaymentData()) {
            try {
                document.client_id = currentClient.id;
                document.name_cl = currentClient.name;
                document.inn = currentClient.inn;
                document.post_address = currentClient.address;
                document.phone = currentClient.phone;
                document.fax = currentClient.fax;
                document.fio = currentClient.dir_name;
                // A missing sum or 22613 selection is stored as an empty string, while the
                // currency and Sp account numbers come from strAccsVal and strAccsSp.
                document.acc_cl_sum = selectedAccSum != null ? selectedAccSum.account : "";
                document.acc_cl_val = strAccsVal;
                document.acc_cl_val_sp = strAccsSp;
                document.acc_cl_val_22613 = selectedAcc22613 != null ? selectedAcc22613.account : "";
                document.id_purpose = curpurPurpose.charctr;
                document.purpose = curpurPurpose.name;
                document.purpose_dop = tvPurposeDop.getText().toString();
                document.val_summ = Utils.strToTiyin(tvValSum.getText().toString()); // tiyin
                document.val_name = selectedVal.name;
                document.max_course = Utils.strToTiyin(tvMaxCourse.getText().toString()); // tiyin
                document.summa = Utils.strToTiyin(tvSumma.getText().toString()); // tiyin
                document.idn = tvIdn.getText().toString();
                document.contract_no = tvContract.getText().toString();
                document.contract_date = tvContractDate.getText().toString();
                document.oper_date = currentClient.oper_day;
                document.director = currentClient.dir_name;
                document.chief_accnt = currentClient.buh_name;
                // State 1 is one of the states initComponents keeps editable; deal_id is 2 for
                // sell and 1 for buy.
                document.state = 1; // saved
                document.deal_id = rbSell.isChecked() ? 2 : 1;

                // A buy stores the country code, which is the first three characters of tvCountry;
                // a sell stores the source's charctr instead. Country text shorter than three
                // characters throws and ends in the catch below.
                if (document.deal_id == 1)
                    document.country = tvCountry.getText().toString().substring(0, 3);
                else
                    document.s901 = curpurSourse.charctr;

                dbHelper.saveCupPurDoc(document);
                // The chosen sum account is remembered under a key built from the client's branch
                // and code.
                dbHelper.setParam("curpuracc_" + currentClient.branch + "_" + currentClient.code, document.acc_cl_sum);

            } catch (Exception e) {
                result = false;
                e.printStackTrace();
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            result = false;
            Toast.makeText(context, getString(R.string.doc_invalid), Toast.LENGTH_SHORT).show();
        }
        return result;
    }

    /**
     * Stores a payment Pattern for a buy request. It debits the sum account and credits the 22613
     * account for the request's total, with a purpose built from a stored template.
     */
    private boolean saveDoc() {
        boolean result = true;
        try {
            Pattern document1 = new Pattern();
            // uniq links this payment to the request through the server iid.
            document1.uniq = "curpur_" + this.document.iid;
            document1.client_id = currentClient.id;
            document1.dir = 1;
            // The number comes from getNewDocNum and is written back with saveDocNum only after
            // saveDocument and setParam return.
            document1.num = String.valueOf(dbHelper.getNewDocNum(currentClient.id));
            document1.ddate = currentClient.oper_day;
            document1.mfo_dt = currentClient.branch;
            document1.acc_dt = this.document.acc_cl_sum;
            document1.name_dt = currentClient.name;
            document1.inn_dt = "";
            document1.mfo_ct = "00444";
            document1.acc_ct = this.document.acc_cl_val_22613;
            document1.name_ct = currentClient.name;
            document1.inn_ct = currentClient.inn;
            document1.purp_code = dbHelper.getParam("curpur_code");
            // The stored purpose template has its #CONTRACT# and #CONTRACT_DATE# placeholders
            // replaced with the contract number and date.
            document1.purpose = dbHelper.getParam("curpur_purpose")
                    .replace("#CONTRACT#", this.document.contract_no)
                    .replace("#CONTRACT_DATE#", this.document.contract_date);
            document1.amount = this.document.summa;
            document1.dtype = "35";
            document1.state = 51;

            dbHelper.saveDocument(document1);
            dbHelper.setParam("curpuracc_" + currentClient.branch + "_" + currentClient.code, this.document.acc_cl_sum);
            dbHelper.saveDocNum(currentClient.id, Utils.parceLong(document1.num));

        } catch (Exception e) {
            result = false;
            e.printStackTrace();
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        return result;
    }

    /**
     * Checks the form, showing a toast for the first missing selection and error marks on text
     * fields. Amount and course are always checked, so both can be marked at once. The contract,
     * date, purpose and country checks apply only to a buy with no earlier failure.
     */
    private boolean isValidPaymentData() {
        boolean result = true;

        if(selectedVal == null) {
            result = false;
            Toast.makeText(context, getString(R.string.curpur_err01), Toast.LENGTH_SHORT).show();
        }

        // These locals shadow the fields of the same names and read the spinners' current
        // selections directly.
        Account selectedAccSum = (Account) spinnerAccClSum.getSelectedItem();
        CurPurAccount selectedAccVal =  (CurPurAccount) spinnerAccountsVal.getSelectedItem();
        CurPurAccount selectedAccSp =  (CurPurAccount) spinnerAccountsSp.getSelectedItem();
        CurPurAccount selectedAcc22613 =  (CurPurAccount) spinnerAccounts22613.getSelectedItem();

        // Each later check depends on result, so at most one selection toast appears per attempt
        // after the currency check.
        if (result && selectedAccSum == null) {
            result = false;
            Toast.makeText(context, getString(R.string.curpur_err02), Toast.LENGTH_SHORT).show();
        }
        if(result && selectedAccVal == null) {
            result = false;
            Toast.makeText(context, getString(R.string.curpur_err03), Toast.LENGTH_SHORT).show();
        }
        // The Sp and 22613 accounts are required only for a buy.
        if(result && selectedAccSp == null && rbBuy.isChecked()) {
            result = false;
            Toast.makeText(context, getString(R.string.curpur_err04), Toast.LENGTH_SHORT).show();
        }
        if(result && selectedAcc22613 == null && rbBuy.isChecked()) {
            result = false;
            Toast.makeText(context, getString(R.string.curpur_err05), Toast.LENGTH_SHORT).show();
        }

        tvValSum.setError(null);
        // Quotes, apostrophes and spaces are stripped before parsing, and any value below 0.01 is
        // rejected.
        double sum = Utils.parceDouble(tvValSum.getText().toString().replaceAll("['\" ]", ""));
        if (sum < 0.01) {
            tvValSum.setError(getResources().getString(R.string.curpur_err06));
            result = false;
        }

        tvMaxCourse.setError(null);
        double course = Utils.parceDouble(tvMaxCourse.getText().toString().replaceAll("['\" ]", ""));
        if (course < 0.01) {
            tvMaxCourse.setError(getResources().getString(R.string.curpur_err07));
            result = false;
        }

        // Contract number, date and country are all checked, so each empty field gets its own
        // error; only the purpose check depends on earlier results.
        if (result && rbBuy.isChecked()) {
            tvContract.setError(null);
            if (TextUtils.isEmpty(tvContract.getText().toString())) {
                tvContract.setError(getResources().getString(R.string.curpur_err08));
                result = false;
            }

            tvContractDate.setError(null);
            if (TextUtils.isEmpty(tvContractDate.getText().toString())) {
                tvContractDate.setError(getResources().getString(R.string.curpur_err09));
                result = false;
            }

            if(result && curpurPurpose == null) {
                result = false;
                Toast.makeText(context, getString(R.string.curpur_err10), Toast.LENGTH_SHORT).show();
            }

            tvCountry.setError(null);
            if (TextUtils.isEmpty(tvCountry.getText().toString())) {
                tvCountry.setError(getResources().getString(R.string.curpur_err12));
                result = false;
            }
        }
        return result;
    }

    /**
     * Fetches the client's contracts from GetCurPurContracts. On success it replaces
     * curpur_contracts and refreshes the btIdn dialog adapter.
     */
    class DownloadContractsNoTask extends AsyncTask<String, Void, Boolean> {
        private final Context mContext;
        String errorMessage = "";
        int errorCode = 0;
        GetCurPurContractsOut getCurPurContractsOut;

        DownloadContractsNoTask(Context context) {
            mContext = context;
        }

        @Override
        protected Boolean doInBackground(String... arg) {
            // Stays false unless the server's reply parses and carries no error; every failure
            // path returns early with errorMessage set.
            boolean result = false;

            try {
                // Without a network connection the task fails at once with a message and sends no
                // request.
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return result;
                }

                Client client = dbHelper.getCurrentClient();

                // The request body is a GetAccountsIn holding the client id and the stored sid.
                GetAccountsIn accountsIn = new GetAccountsIn();
                accountsIn.client_id = client.id;
                accountsIn.sid = dbHelper.getParam("sid");
                String json = Utils.ObjectToJson(accountsIn);

                try {
                    // POSTs the JSON as UTF-8 to the endpoint name appended to Utils.getURL(),
                    // with JSON Accept and Content-type headers, as every task here does.
                    HttpPost httpPost = new HttpPost(Utils.getURL() + "GetCurPurContracts");
                    StringEntity stringEntity = new StringEntity(json, "UTF-8");
                    httpPost.setEntity(stringEntity);
                    httpPost.setHeader("Accept", "application/json");
                    httpPost.setHeader("Content-type", "application/json");

                    DefaultHttpClient httpClient = new DefaultHttpClient();
                    HttpResponse httpResponse = httpClient.execute(httpPost);
                    String respon = Utils.getResponseBody(httpResponse);

                    try {
                        Gson gson = new GsonBuilder().create();
                        // A reply whose error field is null counts as success; a null parse result
                        // is reported as an empty response.
                        getCurPurContractsOut = gson.fromJson(respon, GetCurPurContractsOut.class);

                        if (getCurPurContractsOut != null)
                        {
                            if (getCurPurContractsOut.error == null)
                                result = true;
                            else {
                                errorMessage = getCurPurContractsOut.error.message;
                                errorCode = getCurPurContractsOut.error.code;
                                return result;
                            }
                        } else {
                            errorMessage = "Ошибка. Пустой ответ.";
                            return result;
                        }
                    } catch (Exception e) {
                        errorMessage = e.getMessage();
                        return result;
                    }
                }
                catch(UnsupportedEncodingException e) {
                    errorMessage = e.getMessage();
                    return result;
                }
            } catch (Exception e) {
                errorMessage = e.getMessage();
                return result;
            }

            return result;
        }

        @Override
        protected void onPostExecute(Boolean result) {

            // confirm the fragment is still attached
            if (!isAdded()) return;

            if (result) {
                // Copies the result into a new list and hands it to the adapter; the btIdn dialog
                // reads this field on each click.
                curpur_contracts = new ArrayList<>(getCurPurContractsOut.result);
                curpurContractsAdapter.refresh(curpur_contracts);
            }
        }
    }

    /**
     * Fetches the course bounds for the three-character code chosen by getCurPurCourse and writes
     * one of them into tvMaxCourse.
     */
    class GetCurPurCourseTask extends AsyncTask<Void, Void, Boolean> {
        private final Context mContext;
        String mVal, errorMessage = "";
        int errorCode = 0;
        GetCurPurCourseOut getCurPurCourseOut;

        GetCurPurCourseTask(Context context, String val) {
            mContext = context;
            mVal = val;
        }

        @Override
        protected Boolean doInBackground(Void... arg) {
            boolean result = false;

            try {
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return result;
                }

                GetCurPurCourseIn in = new GetCurPurCourseIn();
                in.sid = dbHelper.getParam("sid");
                // val is the three characters getCurPurCourse cut from strAccsVal.
                in.val = mVal;
                String json = Utils.ObjectToJson(in);

                try {
                    HttpPost httpPost = new HttpPost(Utils.getURL() + "GetCurPurCourse");
                    StringEntity stringEntity = new StringEntity(json, "UTF-8");
                    httpPost.setEntity(stringEntity);
                    httpPost.setHeader("Accept", "application/json");
                    httpPost.setHeader("Content-type", "application/json");

                    DefaultHttpClient httpClient = new DefaultHttpClient();
                    HttpResponse httpResponse = httpClient.execute(httpPost);
                    String respon = Utils.getResponseBody(httpResponse);

                    try {
                        Gson gson = new GsonBuilder().create();
                        getCurPurCourseOut = gson.fromJson(respon, GetCurPurCourseOut.class);

                        if (getCurPurCourseOut != null)
                        {
                            if (getCurPurCourseOut.error == null)
                                result = true;
                            else {
                                errorMessage = getCurPurCourseOut.error.message;
                                errorCode = getCurPurCourseOut.error.code;
                                return result;
                            }
                        } else {
                            errorMessage = "Ошибка. Пустой ответ.";
                            return result;
                        }
                    } catch (Exception e) {
                        errorMessage = e.getMessage();
                        return result;
                    }
                }
                catch(Exception e) {
                    errorMessage = e.getMessage();
                    return result;
                }
            } catch (Exception e) {
                errorMessage = e.getMessage();
                return result;
            }

            return result;
        }

        @Override
        protected void onPostExecute(Boolean result) {

            // confirm the fragment is still attached
            if (!isAdded()) return;

            // For a buy the max is shown with the max-course hint; for a sell the min is shown
            // with the min-course hint. Writing the field fires the course watcher, which
            // recomputes the total.
            if (result && document != null) {
                if (rbBuy.isChecked()) {
                    tvMaxCourse.setText(Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(getCurPurCourseOut.result.max), true));
                    tiMaxCourse.setHint(context.getResources().getString(R.string.curpur_max_course));
                }
                if (rbSell.isChecked()) {
                    tvMaxCourse.setText(Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(getCurPurCourseOut.result.min), true));
                    tiMaxCourse.setHint(context.getResources().getString(R.string.curpur_min_course));
                }

            }
        }
    }

    /**
     * Fetches the client's commission rates from GetCurPurComiss.
     */
    class GetCurPurComissTask extends AsyncTask<Void, Void, Boolean> {
        private final Context mContext;
        String errorMessage = "";
        int errorCode = 0;
        GetCurPurComissOut getCurPurComissOut;

        GetCurPurComissTask(Context context) {
            mContext = context;
        }

        @Override
        protected Boolean doInBackground(Void... arg) {
            boolean result = false;

            try {
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return result;
                }

                GetCurPurComissIn in = new GetCurPurComissIn();
                Client client = dbHelper.getCurrentClient();
                in.sid = dbHelper.getParam("sid");
                // The client id comes from the current client that dbHelper returns at the time
                // the task runs.
                in.client_id = client.id;
                String json = Utils.ObjectToJson(in);

                try {
                    HttpPost httpPost = new HttpPost(Utils.getURL() + "GetCurPurComiss");
                    StringEntity stringEntity = new StringEntity(json, "UTF-8");
                    httpPost.setEntity(stringEntity);
                    httpPost.setHeader("Accept", "application/json");
                    httpPost.setHeader("Content-type", "application/json");

                    DefaultHttpClient httpClient = new DefaultHttpClient();
                    HttpResponse httpResponse = httpClient.execute(httpPost);
                    String respon = Utils.getResponseBody(httpResponse);

                    try {
                        Gson gson = new GsonBuilder().create();
                        getCurPurComissOut = gson.fromJson(respon, GetCurPurComissOut.class);

                        if (getCurPurComissOut != null)
                        {
                            if (getCurPurComissOut.error == null)
                                result = true;
                            else {
                                errorMessage = getCurPurComissOut.error.message;
                                errorCode = getCurPurComissOut.error.code;
                                return result;
                            }
                        } else {
                            errorMessage = "Ошибка. Пустой ответ.";
                            return result;
                        }
                    } catch (Exception e) {
                        errorMessage = e.getMessage();
                        return result;
                    }
                }
                catch(Exception e) {
                    errorMessage = e.getMessage();
                    return result;
                }
            } catch (Exception e) {
                errorMessage = e.getMessage();
                return result;
            }

            return result;
        }

        @Override
        protected void onPostExecute(Boolean result) {

            // confirm the fragment is still attached
            if (!isAdded()) return;

            if (result) {
                // The total is not recomputed here; the new rates apply from the next
                // getCurPurAmount call.
                curPurComiss = getCurPurComissOut.result;
            }
        }
    }

    /**
     * Asks GetCurPurId for a document id, sending only the sid. It is started for a new document
     * in initComponents and again from btCreate when a buy still has no id.
     */
    class GetCurPurIdTask extends AsyncTask<Void, Void, Boolean> {
        private final Context mContext;
        String errorMessage = "";
        int errorCode = 0;
        GetCurPurIdOut getCurPurIdOut;

        GetCurPurIdTask(Context context) {
            mContext = context;
        }

        @Override
        protected Boolean doInBackground(Void... arg) {
            boolean result = false;

            try {
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return result;
                }

                GetCurPurIdIn in = new GetCurPurIdIn();
                in.sid = dbHelper.getParam("sid");
                String json = Utils.ObjectToJson(in);

                try {
                    HttpPost httpPost = new HttpPost(Utils.getURL() + "GetCurPurId");
                    StringEntity stringEntity = new StringEntity(json, "UTF-8");
                    httpPost.setEntity(stringEntity);
                    httpPost.setHeader("Accept", "application/json");
                    httpPost.setHeader("Content-type", "application/json");

                    DefaultHttpClient httpClient = new DefaultHttpClient();
                    HttpResponse httpResponse = httpClient.execute(httpPost);
                    String respon = Utils.getResponseBody(httpResponse);

                    try {
                        Gson gson = new GsonBuilder().create();
                        getCurPurIdOut = gson.fromJson(respon, GetCurPurIdOut.class);

                        if (getCurPurIdOut != null)
                        {
                            if (getCurPurIdOut.error == null)
                                result = true;
                            else {
                                errorMessage = getCurPurIdOut.error.message;
                                errorCode = getCurPurIdOut.error.code;
                                return result;
                            }
                        } else {
                            errorMessage = "Ошибка. Пустой ответ.";
                            return result;
                        }
                    } catch (Exception e) {
                        errorMessage = e.getMessage();
                        return result;
                    }
                }
                catch(Exception e) {
                    errorMessage = e.getMessage();
                    return result;
                }
            } catch (Exception e) {
                errorMessage = e.getMessage();
                return result;
            }

            return result;
        }

        @Override
        protected void onPostExecute(Boolean result) {

            // confirm the fragment is still attached
            if (!isAdded()) return;

            if (result) {
                btDocuments.setEnabled(true);
                // Storing iid here lets btCreate save a buy and btDocuments send the email.
                document.iid = getCurPurIdOut.result;
            }
        }
    }

    /**
     * Posts a prepared GetCurPurAmountIn to GetCurPurAmount and writes the server's total into
     * tvSumma.
     */
    class GetCurPurAmountTask extends AsyncTask<String, Void, Boolean> {
        private final Context mContext;
        final GetCurPurAmountIn mGetCurPurAmountIn;
        String errorMessage = "";
        int errorCode = 0;
        GetCurPurAmountOut mGetCurPurAmountOut;

        GetCurPurAmountTask(Context context, GetCurPurAmountIn getCurPurAmountIn) {
            mContext = context;
            // The task keeps its own GetCurPurAmountIn, built from the one passed in, rather than
            // holding the caller's object.
            mGetCurPurAmountIn = new GetCurPurAmountIn(getCurPurAmountIn);
        }

        @Override
        protected Boolean doInBackground(String... arg) {
            boolean result = false;

            try {
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return result;
                }

                // The input is serialized as given; unlike the other tasks, no sid is set here.
                String json = Utils.ObjectToJson(mGetCurPurAmountIn);

                try {
                    HttpPost httpPost = new HttpPost(Utils.getURL() + "GetCurPurAmount");
                    StringEntity stringEntity = new StringEntity(json, "UTF-8");
                    httpPost.setEntity(stringEntity);
                    httpPost.setHeader("Accept", "application/json");
                    httpPost.setHeader("Content-type", "application/json");

                    DefaultHttpClient httpClient = new DefaultHttpClient();
                    HttpResponse httpResponse = httpClient.execute(httpPost);
                    String respon = Utils.getResponseBody(httpResponse);

                    try {
                        Gson gson = new GsonBuilder().create();
                        mGetCurPurAmountOut = gson.fromJson(respon, GetCurPurAmountOut.class);

                        if (mGetCurPurAmountOut != null)
                        {
                            if (mGetCurPurAmountOut.error == null)
                                result = true;
                            else {
                                errorMessage = mGetCurPurAmountOut.error.message;
                                errorCode = mGetCurPurAmountOut.error.code;
                                return result;
                            }
                        } else {
                            errorMessage = "Ошибка. Пустой ответ.";
                            return result;
                        }
                    } catch (Exception e) {
                        errorMessage = e.getMessage();
                        return result;
                    }
                }
                catch(UnsupportedEncodingException e) {
                    errorMessage = e.getMessage();
                    return result;
                }
            } catch (Exception e) {
                errorMessage = e.getMessage();
                return result;
            }

            return result;
        }

        @Override
        protected void onPostExecute(Boolean result) {

            // confirm the fragment is still attached
            if (!isAdded()) return;

            if (result) {
                // Writing tvSumma fires its watcher, so the words label follows the server's
                // total.
                tvSumma.setText(Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(mGetCurPurAmountOut.result), true));
            }
        }
    }
}
