/*
 * Builds the form for a currency purchase or sale request and fills it from the local DBHelper
 * database: currencies, national and currency accounts, third accounts, 22613 accounts, purposes,
 * sale sources and countries each feed a spinner or a pick dialog. Selection handlers keep the
 * widgets consistent. Choosing a currency selects a currency account of that code, and that
 * account in turn narrows the national accounts. Three AsyncTasks post JSON to the server: one
 * fetches contracts for the IDN dialog, one fetches deal rate limits that fill the max course
 * field, and one fetches a new document id that enables the Documents button. initComponents
 * copies a passed CurPurDoc into the widgets, or creates a new one, and locks the form unless its
 * state is -1 or 0. The Create button validates the form, writes the widgets back into that same
 * document and passes it to the fragment tagged "CurPurFragment".
 */
package uz.lexa.ipak.screens;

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
import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.Account;
import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.Country;
import uz.lexa.ipak.model.CurPurAccount;
import uz.lexa.ipak.model.CurPurContract;
import uz.lexa.ipak.model.CurPurDealItem;
import uz.lexa.ipak.model.CurPurDoc;
import uz.lexa.ipak.model.CurPurPurp;
import uz.lexa.ipak.model.GetAccountsIn;
import uz.lexa.ipak.model.GetCurPurContractsOut;
import uz.lexa.ipak.model.GetCurPurCourseIn;
import uz.lexa.ipak.model.GetCurPurDealOut;
import uz.lexa.ipak.model.GetCurPurIdIn;
import uz.lexa.ipak.model.GetCurPurIdOut;
import uz.lexa.ipak.model.Numerals;
import uz.lexa.ipak.model.Pattern;
import uz.lexa.ipak.model.Val;

/**
 * Валютная покупка
 */
public class CurPurNewIpakFragment extends Fragment {
    /**
     * Static, so every instance of this fragment shares the helper and the client, and each
     * onCreateView replaces both.
     */
    private static DBHelper dbHelper;
    private static Client currentClient;

    private Context context;
    /**
     * Currency chosen in spinnerVal. Its kod picks matching accounts and the rate limit used by
     * setCurPurCourse. It stays null when no currency passed the code filter.
     */
    private Val selectedVal;
    private RadioButton rbBuy, rbSell;
    private Spinner spinnerVal, spinnerAccClSum, spinnerAccountsVal, spinnerPurpose, spinnerSourse, spinnerAccountsSp, spinnerAccounts22613;
    private AutoCompleteTextView tvValSum, tvPurposeDop, tvIdn, tvCountry, tvContract, tvContractDate, tvSumma, tvMaxCourse;
    private TextInputLayout tiSumma, tiMaxCourse;
    private LinearLayout llBuyFields, llSellAccs, llSellFields;
    private Button btIdn, btDocuments, btCreate;
    /**
     * accounts_val is replaced by the deal-direction handler with a buy or sell query, so
     * positions in curPurAccValSpinnerAdapter always refer to the current list.
     */
    private ArrayList<CurPurAccount> accounts_val, accounts_sp;
    private ArrayList<CurPurAccount> tempAccsVal;
    /**
     * Subset of accounts_sp that fits the selected currency account. It is created here because
     * filterCurPurAccs clears it before refilling, and the third-account handler reads its size.
     */
    private ArrayList<CurPurAccount> tempAccsSp = new ArrayList<>();
    private ArrayList<Country> countries;
    private ArrayList<CurPurContract> curpur_contracts;
    private final Calendar myCalendar = Calendar.getInstance();
    private TextView lbValSum, lbMaxCourse, lbSumma;
    /**
     * Account numbers of the selected currency account and third account, copied into the document
     * by saveCurPurDoc.
     */
    private String strAccsVal, strAccsSp;
    private CurPurAccount selectedAccVal, selectedAccSp, selectedAcc22613;
    private Account selectedAccSum;

    private ValSpinnerAdapter valSpinnerAdapter;
    private AccountsSpinnerAdapter accountsSpinnerAdapter;
    private CurPurAccSpinnerAdapter curPurAccValSpinnerAdapter, curPurAccSpSpinnerAdapter, curPurAcc22613SpinnerAdapter;
    private CurPurPurpSpinnerAdapter curpurSpinnerAdapter, sourseSpinnerAdapter;
    private CurPurCountriesAdapter curpurCountriesAdapter;
    private SwiftContractsAdapter curpurContractsAdapter;
    private CurPurPurp curpurPurpose, curpurSourse;

    /**
     * Document being shown or edited. filterCurPurAccs works only while it is null, and the course
     * result is applied only while it is not null.
     */
    private CurPurDoc document;
    /**
     * Rate limits from the server. While null, the handlers ask for them again through
     * getCurPurCourse; once set, they apply them through setCurPurCourse.
     */
    private CurPurDealItem curPurDealItem;
    private final long DELAY = 500;
    /**
     * Allows only one course request at a time: GetCurPurCourseTask clears it in onPreExecute and
     * sets it again in onPostExecute, both on the main thread.
     */
    private boolean courseGetCompleted = true;

    /**
     * Constructor
     */
    public CurPurNewIpakFragment() {
        // Gives the fragment an empty Bundle so getArguments returns something; callers put a
        // serialized CurPurDoc under "document" into it.
        setArguments(new Bundle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The hosting activity, later cast to BaseNavActivity, DrawerLockerInterface and used as
        // the Context for adapters and dialogs.
        context = getActivity();
        dbHelper = new DBHelper(context);
        final View v = inflater.inflate(R.layout.content_curpurdocipak_new, container, false);
        currentClient = dbHelper.getCurrentClient();
        // Without a logged-in client it asks for the login screen but still builds the view; every
        // later list load is guarded by currentClient != null and stays empty.
        if (currentClient == null)
            ((BaseNavActivity) context).goToLogin();
        RadioGroup rgDir = v.findViewById(R.id.rgDir);
        rbBuy = v.findViewById(R.id.rbBuy);
        rbSell = v.findViewById(R.id.rbSell);

        spinnerVal = v.findViewById(R.id.spinnerVal);
        spinnerAccClSum = v.findViewById(R.id.spinnerAccClSum);
        spinnerAccountsVal = v.findViewById(R.id.spinnerAccClVal);
        spinnerAccountsSp = v.findViewById(R.id.spinnerAccClSp);
        spinnerAccounts22613 = v.findViewById(R.id.spinnerAccCl22613);

        tvValSum = v.findViewById(R.id.tvValSum);
        lbValSum = v.findViewById(R.id.lbValSum);
        tvMaxCourse = v.findViewById(R.id.tvMaxCourse);
        tiMaxCourse = v.findViewById(R.id.tiMaxCourse);
        lbMaxCourse = v.findViewById(R.id.lbMaxCourse);
        tvSumma = v.findViewById(R.id.tvSumma);
        tiSumma = v.findViewById(R.id.tiSumma);
        lbSumma = v.findViewById(R.id.lbSumma);

        llBuyFields = v.findViewById(R.id.llBuyFields);
        llSellAccs = v.findViewById(R.id.llSellAccs);
        llSellFields = v.findViewById(R.id.llSellFields);
        btIdn = v.findViewById(R.id.btIdn);
        tvIdn = v.findViewById(R.id.tvIdn);
        tvCountry = v.findViewById(R.id.tvCountry);
        tvContract = v.findViewById(R.id.tvContract);
        tvContractDate = v.findViewById(R.id.tvContractDate);
        spinnerPurpose = v.findViewById(R.id.spinnerPurpose);
        spinnerSourse = v.findViewById(R.id.spinnerSourse);
        tvPurposeDop = v.findViewById(R.id.tvPurposeDop);

        btDocuments = v.findViewById(R.id.btDocuments);
        btCreate = v.findViewById(R.id.btCreate);

        curpur_contracts = new ArrayList<>();

        // Список валют
        ArrayList<Val> vals = new ArrayList<>();
        if (currentClient != null) {
            for (Val val : dbHelper.getCurPurVals(currentClient.id)) {
                // Keeps only currencies whose code starts with 840, 978 or 643, the same three
                // codes passed to getCurPurAccVals and handled in setCurPurCourse.
                if (val.kod.startsWith("840") || val.kod.startsWith("978") || val.kod.startsWith("643")) {
                    vals.add(val);
                }
            }
        }
        valSpinnerAdapter = new ValSpinnerAdapter(context, R.layout.item_spinner_payment_accounts, vals);
        spinnerVal.setAdapter(valSpinnerAdapter);
        // Preselects the first currency so filterCurPurAccs and the course logic have a code
        // before the spinner callback runs.
        if (vals.size() > 0) selectedVal = vals.get(0);

        // Список счетов в национальной валюте
        ArrayList<Account> allAccounts = new ArrayList<>();
        // accs starts with accounts whose currency code starts with "000", the national currency;
        // allAccounts is kept whole because the currency-account handler re-filters from it.
        ArrayList<Account> accs = new ArrayList<>();
        if (currentClient != null) {
            allAccounts = dbHelper.getAccounts(currentClient.id);
            for (Account account : allAccounts) {
                if (account.val.startsWith("000")) accs.add(account);
            }
        }
        accountsSpinnerAdapter = new AccountsSpinnerAdapter(context, R.layout.item_spinner_payment_accounts, accs);
        spinnerAccClSum.setAdapter(accountsSpinnerAdapter);

        // Список валютных счетов
        accounts_val = new ArrayList<>();
        if (currentClient != null) {
            // The last argument is false here; the deal-direction handler repeats this query with
            // true when Sell is checked.
            accounts_val = dbHelper.getCurPurAccVals(currentClient.id, "'840', '978', '643'", false);
        }
        curPurAccValSpinnerAdapter = new CurPurAccSpinnerAdapter(context, R.layout.item_spinner_payment_accounts, accounts_val);
        spinnerAccountsVal.setAdapter(curPurAccValSpinnerAdapter);

        // Список третьих счетов
        accounts_sp = new ArrayList<>();
        if (currentClient != null) {
            accounts_sp = dbHelper.getCurPurAccSp(currentClient.id);
        }
        curPurAccSpSpinnerAdapter = new CurPurAccSpinnerAdapter(context, R.layout.item_spinner_payment_accounts, accounts_sp);
        spinnerAccountsSp.setAdapter(curPurAccSpSpinnerAdapter);

        // Список 22613 счетов
        ArrayList<CurPurAccount> acc22613s = new ArrayList<>();
        if (currentClient != null) {
            acc22613s = dbHelper.getCurPurAcc22613(currentClient.id);
        }
        curPurAcc22613SpinnerAdapter = new CurPurAccSpinnerAdapter(context, R.layout.item_spinner_payment_accounts, acc22613s);
        spinnerAccounts22613.setAdapter(curPurAcc22613SpinnerAdapter);

        // Список цели
        ArrayList<CurPurPurp> curpurPurps = new ArrayList<>();
        ArrayList<CurPurPurp> curpurSourses = new ArrayList<>();
        if (currentClient != null) {
            curpurPurps = dbHelper.getCurPurPurp();
            curpurSourses = dbHelper.getCurPurSourse();
        }
        curpurSpinnerAdapter = new CurPurPurpSpinnerAdapter(context, R.layout.item_spinner_payment_accounts, curpurPurps);
        spinnerPurpose.setAdapter(curpurSpinnerAdapter);

        // Список источников
        sourseSpinnerAdapter = new CurPurPurpSpinnerAdapter(context, R.layout.item_spinner_payment_accounts, curpurSourses);
        spinnerSourse.setAdapter(sourseSpinnerAdapter);

        // Список внешнеэкономических контрактов
        curpurContractsAdapter = new SwiftContractsAdapter(context, curpur_contracts);

        // Выбор ИДН. Показываем диалог со списком контрактов
        btIdn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialog);
                builder.setTitle(getString(R.string.curpur_contract_no));
                builder.setAdapter(curpurContractsAdapter, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int pos) {
                        // pos indexes curpur_contracts. onPostExecute replaces that list and
                        // refreshes the adapter with the same object, so dialog positions and list
                        // entries stay aligned.
                        tvIdn.setText(curpur_contracts.get(pos).idn);
                        tvContract.setText(curpur_contracts.get(pos).contract_no);
                        tvContractDate.setText(curpur_contracts.get(pos).contract_date);
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });

        // Выбор страны
        countries = dbHelper.getCountries();
        curpurCountriesAdapter = new CurPurCountriesAdapter(context, countries);
        tvCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialog);
                builder.setAdapter(curpurCountriesAdapter, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int pos) {
                        // Shows "code_str name char_code". saveCurPurDoc later takes the first
                        // three characters of this text as the country code, so code_str is
                        // expected to be three characters long.
                        tvCountry.setText(String.format("%s %s %s", countries.get(pos).code_str, countries.get(pos).name, countries.get(pos).char_code));
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });

        // Выбор вида сделки (Покупка/Продажа)
        rgDir.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Buy shows the buy fields and the third-account block; Sell shows the sell fields
                // with the sale source and hides the third accounts.
                if (checkedId == R.id.rbBuy) {
                    llBuyFields.setVisibility(View.VISIBLE);
                    llSellFields.setVisibility(View.GONE);
                    llSellAccs.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.rbSell) {
                    llBuyFields.setVisibility(View.GONE);
                    llSellFields.setVisibility(View.VISIBLE);
                    llSellAccs.setVisibility(View.GONE);
                }
                // Filtering runs on the list held before the requery below; after that, the
                // adapter is refilled with the list queried for this direction, with isSell true
                // only for rbSell.
                filterCurPurAccs();
                // получаем список валютных счетов с учетом вида сделки
                accounts_val = dbHelper.getCurPurAccVals(currentClient.id, "'840', '978', '643'", checkedId == R.id.rbSell);
                // устанавливаем валютные счета с учетом вида сделки в спинер
                curPurAccValSpinnerAdapter.clear();
                curPurAccValSpinnerAdapter.addAll(accounts_val);
                curPurAccValSpinnerAdapter.notifyDataSetChanged();
                // This same branch appears in the currency and third-account handlers: it fetches
                // limits once, then reuses them on later changes.
                if (curPurDealItem == null) getCurPurCourse();
                else {
                    setCurPurCourse();
                }
            }
        });

        // Bounds the currency amount field with InputFilterMinMax between 1 and 10 000 000 000.
        tvValSum.setFilters(new InputFilter[]{new InputFilterMinMax(1, 10_000_000_000L)});
        tvValSum.addTextChangedListener(new MoneyTextWatcher(tvValSum) {
            @Override
            public void afterTextChanged(Editable s) {
                // The base MoneyTextWatcher handles the text first, then the amount in words and
                // the local sum are derived from the result.
                super.afterTextChanged(s);
                setAmountVal();
                // Every edit of the amount or the course recomputes tvSumma, whose own watcher
                // then refreshes the local sum in words.
                getCurPurAmount();
            }
        });

        tvMaxCourse.setFilters(new InputFilter[]{new InputFilterMinMax(1, 10_000_000L)});
        tvMaxCourse.addTextChangedListener(new MoneyTextWatcher(tvMaxCourse) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                setAmountCourse();
                getCurPurAmount();
            }
        });

        // tvSumma is made read only in initComponents and written by getCurPurAmount,
        // setCurPurCourse callers and initComponents; this watcher keeps lbSumma in step with it.
        tvSumma.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setAmountSumma();
            }
        });

        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // Storing the picked date in myCalendar makes the dialog open on that date the
                // next time.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                String myFormat = "dd.MM.yyyy";
                // Formats the date as day.month.year with dots, the same text that saveCurPurDoc
                // stores as contract_date.
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

                tvContractDate.setText(sdf.format(myCalendar.getTime()));
            }

        };

        tvContractDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    DatePickerDialog dlg = new DatePickerDialog(context, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                            myCalendar.get(Calendar.DAY_OF_MONTH));
                    // The latest selectable date is the client's operating day moved by +3 through
                    // Utils.getNextDay; if oper_day cannot be parsed, the ParseException is logged
                    // and no dialog appears.
                    dlg.getDatePicker().setMaxDate(Utils.dateToMilliseconds(Utils.getNextDay(currentClient.oper_day, +3)));
                    dlg.show();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });

        // Обработчик выбора валюты
        spinnerVal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // After a currency is picked, accounts are re-filtered. If the selected currency
                // account has another currency, the first account of the new code in accounts_val
                // is selected, which in turn fires the currency-account handler.
                selectedVal = (Val) valSpinnerAdapter.getItem(position);
                filterCurPurAccs();
                // The check skips reselection when the account already matches. This keeps this
                // handler and the account handler, which reselects the currency, from driving each
                // other.
                if (selectedVal != null && (selectedAccVal == null || !selectedVal.kod.equals(selectedAccVal.val))) {
                    for (CurPurAccount acc : accounts_val)
                        if (acc.val.equals(selectedVal.kod)) {
                            spinnerAccountsVal.setSelection(accounts_val.indexOf(acc));
                            break;
                        }
                }

                if (curPurDealItem == null) getCurPurCourse();
                else {
                    setCurPurCourse();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Расчетный счет-обработчик выбора счета
        spinnerAccClSum.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                selectedAccSum = (Account) accountsSpinnerAdapter.getItem(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Валютный счет-обработчик выбора счета
        final ArrayList<Val> finalVals = vals;
        final ArrayList<Account> finalAllAccounts = allAccounts;
        spinnerAccountsVal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // requireNonNull throws if the adapter has no item at this position.
                strAccsVal = Objects.requireNonNull(curPurAccValSpinnerAdapter.getItem(position)).account;
                selectedAccVal = curPurAccValSpinnerAdapter.getItem(position);
                // Mirror of the currency handler: the currency spinner follows the account's
                // currency. valIndex stays 0, the first currency, when no currency has that code.
                if (selectedVal != null && !selectedVal.kod.equals(selectedAccVal.val)) {
                    int valIndex = 0;
                    for (Val val : finalVals)
                        if (val.kod.equals(selectedAccVal.val)) {
                            valIndex = finalVals.indexOf(val);
                            break;
                        }
                    spinnerVal.setSelection(valIndex);
                }
                ArrayList<Account> accs = new ArrayList<>();
                // A national account is kept when its first five characters equal those of the
                // currency account and its currency is "000", or when the currency account starts
                // with 22614 and this one with 22613. Example: currency account "12345840..."
                // keeps "12345000..." with val "000". substring(0, 5) needs both numbers to be at
                // least five characters.
                for (Account account : finalAllAccounts) {
                    //5-ти значное балансовое совпадает с валютным счетом либо валютный счет 22614 и расчетный 22613
                    if ((strAccsVal.substring(0, 5).equals(account.account.substring(0, 5)) && account.val.equals("000")) || (strAccsVal.startsWith("22614") && (account.account.startsWith("22613"))))
                        accs.add(account);
                }
                // очищаем и запоняем список расчетых счетов
                accountsSpinnerAdapter.clear();
                accountsSpinnerAdapter.addAll(accs);
                accountsSpinnerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Третий счет-обработчик выбора счета
        spinnerAccountsSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // Records the chosen third account. A course request is made only when filtering
                // has produced at least one third account.
                strAccsSp = Objects.requireNonNull(curPurAccSpSpinnerAdapter.getItem(position)).account;
                selectedAccSp = Objects.requireNonNull(curPurAccSpSpinnerAdapter.getItem(position));
                if (tempAccsSp != null && tempAccsSp.size() > 0) {
                    if (curPurDealItem == null) getCurPurCourse();
                    else {
                        setCurPurCourse();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // 22613 счет-обработчик выбора счета
        spinnerAccounts22613.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // Plain record of the chosen 22613 account, which saveCurPurDoc copies and
                // isValidPaymentData requires for buy deals.
                selectedAcc22613 = (CurPurAccount) curPurAcc22613SpinnerAdapter.getItem(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Обработчик выбора цели приобретения валюты
        spinnerPurpose.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // Reads the selected item from the spinner itself and then recomputes the local
                // sum from the current amount and course text.
                curpurPurpose = (CurPurPurp) spinnerPurpose.getSelectedItem();
                getCurPurAmount();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Обработчик выбора источника продажи
        spinnerSourse.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // The sale source is copied into document.s901 by saveCurPurDoc for sell deals
                // only.
                curpurSourse = (CurPurPurp) spinnerSourse.getSelectedItem();
                getCurPurAmount();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Кнопка "Документы"
        btDocuments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Email needs a server id, which GetCurPurIdTask stores in document.iid; before
                // that, the user is told to try later. The mail goes to the branch address from
                // getCurPurEmail, and the body carries ClientId, CurPurId and SID lines with a
                // note not to delete them.
                if (document != null && document.iid > 0)
                    try {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("message/rfc822");
                        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{dbHelper.getCurPurEmail(currentClient.branch)});
                        intent.putExtra(Intent.EXTRA_SUBJECT, "Документы к заявке на покупку валюты. " + currentClient.name + ", контракт: " + tvContract.getText().toString() + " от " + tvContractDate.getText().toString() + ". [CURPUR]");
                        intent.putExtra(Intent.EXTRA_TEXT, "Прикрепите копии документов\n\nНе удаляйте следующую информацию:\nClientId: " + currentClient.id +
                                "\nCurPurId: " + document.iid + "\nSID: " + dbHelper.getParam("sid") + "\n\n");
                        // createChooser lets the user pick a mail app; if none can take
                        // ACTION_SEND, a toast reports that no mail program was found.
                        startActivity(Intent.createChooser(intent, "Выберите почтовую программу (Gmail, Email или другую)"));
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(context, "Почтовая программа не найдена", Toast.LENGTH_SHORT).show();
                    }
                else
                    Toast.makeText(context, "Попробуйте позже", Toast.LENGTH_SHORT).show();
            }
        });

        // Кнопка Действие(Передача в банк/Сохранить изменения)
        btCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // saveCurPurDoc only fills the document. If a fragment tagged "CurPurFragment"
                // exists, it gets the filled document through changeDocumentState. The back stack
                // is then popped in either case.
                if (saveCurPurDoc()) {
                    Fragment f = ((BaseNavActivity) context).getFragmentByTag("CurPurFragment");
                    if (f != null) ((CurrencyPurchaseInterface) f).changeDocumentState(document);
                    ((BaseNavActivity) context).goBackStack();
                }
            }
        });

        // The constructor always sets a Bundle, so this normally runs. A missing "document" yields
        // null, and initComponents then starts a new document.
        Bundle bundle = getArguments();
        if (bundle != null) {
            document = (CurPurDoc) bundle.getSerializable("document");
            initComponents();
        }

        if (getActivity() != null) {
            // Resizes the window for the keyboard and disables the navigation drawer while the
            // form is open.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            ((DrawerLockerInterface) getActivity()).setDrawerEnabled(false);
        }

        // One course request at creation; later triggers are dropped while it runs, because
        // courseGetCompleted is false.
        getCurPurCourse();
        return v;
    }

    /**
     * Hides the soft keyboard for the window that holds the given view; nothing happens if the
     * input service is unavailable.
     */
    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }


    /**
     * Метод для отбора расчетых счетов по параметрам текущей сделки
     */
    private void filterCurPurAccs() {
        // Works only for a form without a document; once initComponents has set document, account
        // selection comes from the document instead.
        if (document != null) return;
        String val = selectedVal != null ? selectedVal.kod : "";
        // With no currency selected, the code is empty and nothing is filtered.
        if (val.length() > 0) {
            curPurAccValSpinnerAdapter.refresh(accounts_val);

            // ix stays 0 when no account has this currency, so the first account is used; get(ix)
            // needs at least one currency account.
            int ix = 0;
            for (CurPurAccount account : accounts_val) {
                if (account.val.equals(val)) {
                    ix = accounts_val.indexOf(account);
                    break;
                }
            }

            strAccsVal = accounts_val.get(ix).account;
            selectedAccVal = accounts_val.get(ix);
            spinnerAccountsVal.setSelection(ix);

            // tempAccsSp is refilled with the same prefix rule as the national accounts; && binds
            // tighter than ||, giving the same grouping as in the currency-account handler.
            tempAccsSp.clear();
            for (CurPurAccount account : accounts_sp) {
                if (strAccsVal.substring(0, 5).equals(account.account.substring(0, 5)) && account.val.equals("000") || (strAccsVal.startsWith("22614") && account.account.startsWith("22613")))
                    tempAccsSp.add(account);
            }
            curPurAccSpSpinnerAdapter.refresh(tempAccsSp);

            // The default third account is the first match. With no match, strAccsSp keeps its
            // previous value.
            if (tempAccsSp.size() > 0) {
                strAccsSp = tempAccsSp.get(0).account;
            }
        }
    }

    /**
     * Метод для преобразования числа 1234567890 в сумму прописью Один миллиард двести тридцать четыре миллиона пятьсот шестьдесят семь тысяч восемьсот девяносто рублей 00 копеек
     */
    private void setAmountVal() {
        // The long from Utils.strToTiyin is formatted by Utils.correctSumma with the locale
        // decimal separator. The separator is then removed so the BigDecimal is built from the
        // digits alone, and Numerals.russianRubles writes it in words for the selected currency
        // code, or an empty code when none is selected.
        String val = selectedVal != null ? selectedVal.kod : "";
        long value = Utils.strToTiyin(tvValSum.getText().toString());
        String valueStr = Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(value), true);
        BigDecimal dValue = new BigDecimal(valueStr.replace(getString(R.string.decimal_separator), ""));
        lbValSum.setText(Numerals.russianRubles(dValue, val));
    }

    private void setAmountCourse() {
        // The course is written in words with code "000", the national currency code also used to
        // filter national accounts.
        String val = "000";
        long value = Utils.strToTiyin(tvMaxCourse.getText().toString());
        String valueStr = Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(value), true);
        BigDecimal dValue = new BigDecimal(valueStr.replace(getString(R.string.decimal_separator), ""));
        lbMaxCourse.setText(Numerals.russianRubles(dValue, val));
    }

    private void setAmountSumma() {
        // The local sum in words, again with the national currency code "000".
        String val = "000";
        long value = Utils.strToTiyin(tvSumma.getText().toString());
        String valueStr = Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(value), true);
        BigDecimal dValue = new BigDecimal(valueStr.replace(getString(R.string.decimal_separator), ""));
        lbSumma.setText(Numerals.russianRubles(dValue, val));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void downloadContracts() {
        // THREAD_POOL_EXECUTOR lets this request run alongside the course and id tasks instead of
        // waiting behind them on the serial executor.
        DownloadContractsNoTask task = new DownloadContractsNoTask(context);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    }

    /**
     * Posts client id and sid to GetCurPurContracts and, on success, replaces the contract list
     * behind the IDN dialog. No network, an empty body, a server error object or any exception all
     * yield false.
     */
    class DownloadContractsNoTask extends AsyncTask<String, Void, Boolean> {
        String errorMessage = "";
        int errorCode = 0;
        GetCurPurContractsOut getCurPurContractsOut;

        private final Context mContext;

        DownloadContractsNoTask(Context context) {
            this.mContext = context;
        }

        @Override
        protected Boolean doInBackground(String... params) {
            try {
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                } else {
                    // Reads the current client again from the database on the background thread
                    // rather than using the static field.
                    Client currentClient = dbHelper.getCurrentClient();
                    GetAccountsIn inData = new GetAccountsIn();
                    inData.client_id = currentClient.id;
                    inData.sid = dbHelper.getParam("sid");
                    String url = Utils.getURL() + "GetCurPurContracts";
                    String inDataStr = Utils.ObjectToJson(inData);
                    try {
                        HttpPost post = new HttpPost(url);
                        StringEntity entity = new StringEntity(inDataStr, "UTF-8");
                        post.setEntity(entity);
                        post.setHeader("Accept", "application/json");
                        post.setHeader("Content-type", "application/json");
                        HttpClient hc = new DefaultHttpClient();
                        HttpResponse response = hc.execute(post);
                        String resTxt = Utils.getResponseBody(response);
                        try {
                            // Gson returns null for an empty body, which is reported as an empty
                            // answer.
                            getCurPurContractsOut = new GsonBuilder().create().fromJson(resTxt, GetCurPurContractsOut.class);
                            if (getCurPurContractsOut == null) {
                                errorMessage = "Ошибка. Пустой ответ.";
                                return false;
                            } else if (getCurPurContractsOut.error != null) {
                                errorMessage = getCurPurContractsOut.error.message;
                                errorCode = getCurPurContractsOut.error.code;
                                return false;
                            } else {
                                return true;
                            }
                        } catch (Exception ex) {
                            errorMessage = ex.getMessage();
                            return false;
                        }
                    } catch (UnsupportedEncodingException ex) {
                        errorMessage = ex.getMessage();
                        return false;
                    }
                }
            } catch (Exception ex) {
                errorMessage = ex.getMessage();
                return false;
            }
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            // isAdded keeps the adapter from being touched after the fragment is detached; on
            // failure the old list stays.
            if (isAdded() && success) {
                // A fresh copy of the result becomes both the field and the adapter data, so the
                // dialog click handler indexes the same list the adapter shows.
                curpur_contracts = new ArrayList<>(getCurPurContractsOut.result);
                curpurContractsAdapter.refresh(curpur_contracts);
            }
        }
    }

    private void getCurPurAmount() {
        try {

            // Keeps only the digits of both fields, multiplies them and divides by 100. Example
            // with two decimals in each field: amount "1 000.00" gives 100000, course "12 500.00"
            // gives 1250000, and the product / 100 is 1250000000, formatted as 12 500 000.00.
            long summa = Utils.parceLong(tvValSum.getText().toString().replaceAll("[^\\d]", "")) *
                    Utils.parceLong(tvMaxCourse.getText().toString().replaceAll("[^\\d]", "")) / 100;
            // Writing tvSumma fires its watcher, which refreshes the local sum in words.
            tvSumma.setText(Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(summa), true));

        } catch (Exception e) {
            Log.d("TAG", Objects.requireNonNull(e.getLocalizedMessage()));
        }
    }

    private void getCurPurCourse() {
        // When a request is in flight, the call is dropped, not queued.
        if (courseGetCompleted) {
            GetCurPurCourseTask task = new GetCurPurCourseTask(context);
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    private void setCurPurCourse() {
        // курс по лимитам сделки для выбранной валюты и вида сделки
        String kodval = selectedVal != null ? selectedVal.kod : "";
        if (curPurDealItem != null) {
            if (kodval.equalsIgnoreCase("840")) {
                if (rbBuy.isChecked())
                    tvMaxCourse.setText(Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(curPurDealItem.usd_max), true));
                if (rbSell.isChecked())
                    tvMaxCourse.setText(Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(curPurDealItem.usd_min), true));
            }
            if (kodval.equalsIgnoreCase("978")) {
                if (rbBuy.isChecked())
                    tvMaxCourse.setText(Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(curPurDealItem.eur_max), true));
                if (rbSell.isChecked())
                    tvMaxCourse.setText(Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(curPurDealItem.eur_min), true));
            }
            if (kodval.equalsIgnoreCase("643")) {
                if (rbBuy.isChecked())
                    tvMaxCourse.setText(Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(curPurDealItem.rub_max), true));
                if (rbSell.isChecked())
                    tvMaxCourse.setText(Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(curPurDealItem.rub_min), true));
            }

            // Refreshes lbSumma from the current text of tvSumma.
            setAmountSumma();//Обновляем сумму прописью
        }

    }

    /**
     * Posts sid and client id to GetCurPurDeal for the deal rate limits; the result becomes
     * curPurDealItem and fills the max course field.
     */
    class GetCurPurCourseTask extends AsyncTask<Void, Void, Boolean> {
        String errorMessage = "";
        int errorCode = 0;
        GetCurPurDealOut getCurPurCourseOut;

        private final Context mContext;

        GetCurPurCourseTask(Context context) {
            this.mContext = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs on the main thread before the background work, so the flag is
            // cleared before a second trigger could check it.
            courseGetCompleted = false;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                } else {
                    Client currentClient = dbHelper.getCurrentClient();
                    GetCurPurCourseIn inData = new GetCurPurCourseIn();
                    inData.sid = dbHelper.getParam("sid");
                    inData.client_id = currentClient.id;
                    String url = Utils.getURL() + "GetCurPurDeal";
                    String inDataStr = Utils.ObjectToJson(inData);
                    try {
                        HttpPost post = new HttpPost(url);
                        StringEntity entity;
                        entity = new StringEntity(inDataStr, "UTF-8");
                        post.setEntity(entity);
                        post.setHeader("Accept", "application/json");
                        post.setHeader("Content-type", "application/json");
                        HttpClient hc = new DefaultHttpClient();
                        HttpResponse response = hc.execute(post);
                        String resTxt = Utils.getResponseBody(response);
                        try {
                            getCurPurCourseOut = new GsonBuilder().create().fromJson(resTxt, GetCurPurDealOut.class);
                            if (getCurPurCourseOut == null) {
                                errorMessage = "Ошибка. Пустой ответ.";
                                return false;
                            } else if (getCurPurCourseOut.error != null) {
                                errorMessage = getCurPurCourseOut.error.message;
                                errorCode = getCurPurCourseOut.error.code;
                                return false;
                            } else {
                                return true;
                            }
                        } catch (Exception ex) {
                            errorMessage = ex.getMessage();
                            return false;
                        }
                    } catch (Exception ex) {
                        errorMessage = ex.getMessage();
                        return false;
                    }
                }
            } catch (Exception ex) {
                errorMessage = ex.getMessage();
                return false;
            }
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            // The flag is set again whatever the outcome, so a failed request can be retried by
            // the next trigger.
            courseGetCompleted = true;
            if (isAdded() && success) {
                // The limits are stored and applied only when a document is set.
                if (document != null) {
                    curPurDealItem = new CurPurDealItem(getCurPurCourseOut.result);
                    setCurPurCourse();
                }
            }
        }
    }

    /**
     * Метод заполняет компоненты данными при открытии с параметром
     */
    private void initComponents() {
        // Re-reads the client; with none logged in, it asks for the login screen and continues.
        currentClient = dbHelper.getCurrentClient();
        if (currentClient == null)
            ((BaseNavActivity) context).goToLogin();

        // New request: a fresh CurPurDoc is created and Documents stays disabled until a server id
        // arrives. The id task is posted to the main looper, so it starts after onCreateView has
        // returned.
        if (document == null) {
            document = new CurPurDoc();
            btDocuments.setEnabled(false);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    GetCurPurIdTask task = new GetCurPurIdTask(context);
                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            }, 0);
        }

        // State -1 or 0 keeps the form editable and loads contracts. Any other state makes it read
        // only: spinners disabled, typing removed, IDN disabled and Create hidden.
        if (document.state == -1 || document.state == 0)
            downloadContracts();
        else {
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
            llBuyFields.setEnabled(false);
            llSellFields.setEnabled(false);
            btIdn.setEnabled(false);
            btCreate.setVisibility(View.GONE);
        }

        // The course and local sum are never typed; they are filled by setCurPurCourse,
        // getCurPurAmount and the document values below.
        tvMaxCourse.setKeyListener(null);
        tvSumma.setKeyListener(null);

        // State -1 is a new request (create title and label); every other state shows details with
        // a save label.
        if (document.state == -1) {
            ((BaseNavActivity) (context)).setTitle(getString(R.string.new_pp));
            btCreate.setText(getString(R.string.curpur_create));
        } else {
            ((BaseNavActivity) context).setTitle(getString(R.string.document_details));
            btCreate.setText(getString(R.string.curpur_save));
        }

        // Вид сделки
        rbBuy.setChecked(document.deal_id == 1);
        rbSell.setChecked(document.deal_id == 2);

        // Выбираем валюту в списке валют по данным из документа
        for (int i = 0; i < valSpinnerAdapter.getCount(); i++) {
            selectedVal = valSpinnerAdapter.getItem(i);
            if (selectedVal != null && document.val_name.equalsIgnoreCase(selectedVal.name)) {
                spinnerVal.setSelection(i);
                break;
            }
        }

        filterCurPurAccs();

        // Выбираем валютный счет в списке curPurAccValSpinnerAdapter
        for (int i = 0; i < curPurAccValSpinnerAdapter.getCount(); i++) {
            // Matches by account number, ignoring case; without a match, selectedAccVal ends as
            // the last adapter item, and the later loops behave the same way.
            selectedAccVal = curPurAccValSpinnerAdapter.getItem(i);
            // если валютный счет из документа совпадает со счетом из выпадающего списка, то этот в спинере будет показан выбранным.
            if (selectedAccVal != null && document.acc_cl_val.equalsIgnoreCase(selectedAccVal.account)) {
                spinnerAccountsVal.setSelection(i);
                break;
            }
        }

        // Выбираем расчетный счет в списке accountsSpinnerAdapter
        for (int i = 0; i < accountsSpinnerAdapter.getCount(); i++) {
            // Looks through the national account list as it stands now, which the currency-account
            // handler may already have narrowed.
            selectedAccSum = accountsSpinnerAdapter.getItem(i);
            if (selectedAccSum != null && document.acc_cl_sum.equalsIgnoreCase(selectedAccSum.account)) {
                spinnerAccClSum.setSelection(i);
                break;
            }
        }

        // Выбираем третий cчет в списке curPurAccSpSpinnerAdapter
        for (int i = 0; i < curPurAccSpSpinnerAdapter.getCount(); i++) {
            selectedAccSp = curPurAccSpSpinnerAdapter.getItem(i);
            // если третий счет из документа совпадает со счетом из списка, то этот в спинере будет показан выбранным.
            if (selectedAccSp != null && document.acc_cl_val_sp.equalsIgnoreCase(selectedAccSp.account)) {
                spinnerAccountsSp.setSelection(i);
                break;
            }
        }

        // Выбираем 22613 cчет в списке curPurAcc22613SpinnerAdapter
        for (int i = 0; i < curPurAcc22613SpinnerAdapter.getCount(); i++) {
            selectedAcc22613 = curPurAcc22613SpinnerAdapter.getItem(i);
            // если 22613 счет из документа совпадает со счетом из списка, то этот в спинере будет показан выбранным.
            if (selectedAcc22613 != null && document.acc_cl_val_22613.equalsIgnoreCase(selectedAcc22613.account)) {
                spinnerAccounts22613.setSelection(i);
                break;
            }
        }


        // Выбираем цель приобретения в списке
        for (int i = 0; i < curpurSpinnerAdapter.getCount(); i++) {
            curpurPurpose = curpurSpinnerAdapter.getItem(i);
            if (curpurPurpose != null && document.id_purpose.equalsIgnoreCase(curpurPurpose.charctr)) {
                spinnerPurpose.setSelection(i);
                break;
            }
        }

        // Выбираем источник продажи в списке
        if (document != null && document.s901 != null) {
            for (int i = 0; i < sourseSpinnerAdapter.getCount(); i++) {
                curpurSourse = sourseSpinnerAdapter.getItem(i);
                if (curpurSourse != null && document.s901.equalsIgnoreCase(curpurSourse.charctr)) {
                    spinnerSourse.setSelection(i);
                    break;
                }
            }
        }

        if (document.country != null) {
            // The stored country code is looked up again so the field shows the same three-part
            // text as the country dialog.
            Country country = dbHelper.getCountryByCode(document.country);

            if (country != null)
                tvCountry.setText(String.format("%s %s %s", country.code_str, country.name, country.char_code));
        }

        // Setting these texts fires their watchers: the amount and the course each recompute
        // tvSumma from the product, and then the third line overwrites tvSumma with the stored
        // document.summa.
        tvValSum.setText(Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(document.val_summ), true));
        tvMaxCourse.setText(Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(document.max_course), true));
        tvSumma.setText(Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(document.summa), true));

        // Repeats the purpose selection made above, now after the amount fields are set.
        for (int i = 0; i < curpurSpinnerAdapter.getCount(); i++) {
            curpurPurpose = curpurSpinnerAdapter.getItem(i);
            if (curpurPurpose != null && document.id_purpose.equalsIgnoreCase(curpurPurpose.charctr)) {
                spinnerPurpose.setSelection(i);
                break;
            }
        }
        tvIdn.setText(document.idn);
        tvContract.setText(document.contract_no);
        tvContractDate.setText(document.contract_date);
        tvPurposeDop.setText(document.purpose_dop);

    }

    /**
     * Заполнение документа покупки валюты данными формы
     *
     * @return true, если данные корректны и документ заполнен
     */
    private boolean saveCurPurDoc() {
        // Returns true only when validation passes and every field is copied without an exception;
        // an exception is shown as a toast and the result stays false.
        boolean result = false;

        if (isValidPaymentData()) {
            try {
                document.client_id = currentClient.id;

                document.name_cl = currentClient.name;
                document.inn = currentClient.inn;
                document.post_address = currentClient.address;
                document.phone = currentClient.phone;
                document.fax = currentClient.fax;
                document.fio = currentClient.dir_name;
                document.acc_cl_sum = selectedAccSum != null ? selectedAccSum.account : "";
                document.acc_cl_val = strAccsVal;
                document.acc_cl_val_sp = strAccsSp;
                document.acc_cl_val_22613 = selectedAcc22613 != null ? selectedAcc22613.account : "";

                // Purpose is checked by validation only for buy deals; on a sell deal a null
                // purpose throws here and goes to the catch below.
                document.id_purpose = curpurPurpose.charctr;
                document.purpose = curpurPurpose.name;
                document.purpose_dop = tvPurposeDop.getText().toString();
                document.val_summ = Utils.strToTiyin(tvValSum.getText().toString());
                // Amount, course and local sum are stored as the longs from Utils.strToTiyin, the
                // same form that initComponents formats back with correctSumma.
                document.val_summ = Utils.strToTiyin(tvValSum.getText().toString());
                document.val_name = selectedVal.name;
                document.max_course = Utils.strToTiyin(tvMaxCourse.getText().toString());
                document.summa = Utils.strToTiyin(tvSumma.getText().toString());

                document.idn = tvIdn.getText().toString();
                document.contract_no = tvContract.getText().toString();
                document.contract_date = tvContractDate.getText().toString();
                document.oper_date = currentClient.oper_day;
                document.director = currentClient.dir_name;
                document.chief_accnt = currentClient.buh_name;

                // Any state other than Sell checked is saved as deal 1, Buy.
                document.deal_id = rbSell.isChecked() ? 2 : 1;
                if (document.deal_id == 1)
                    document.country = tvCountry.getText().toString().substring(0, 3);
                else {
                    document.s901 = curpurSourse.charctr;
                    // For Sell the third account is cleared and acc_cl_val_22613 is replaced by a
                    // fixed account for codes 840, 978 or 643; any other code keeps the account
                    // chosen in the spinner.
                    document.acc_cl_val_sp = "";

                    if (selectedVal.kod.equalsIgnoreCase("840")) {
                        document.acc_cl_val_22613 = "29896840200000444335";
                    }

                    if (selectedVal.kod.equalsIgnoreCase("978")) {
                        document.acc_cl_val_22613 = "29896978800000444335";
                    }

                    if (selectedVal.kod.equalsIgnoreCase("643")) {
                        document.acc_cl_val_22613 = "29896643000000444335";
                    }
                }

                result = true;

            } catch (Exception ex) {
                ex.printStackTrace();
                Toast.makeText(context, ex.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, getString(R.string.doc_invalid), Toast.LENGTH_SHORT).show();
        }
        return result;
    }

    /**
     * Builds a Pattern payment from fields that saveCurPurDoc fills: the debit is the national
     * account in the client's branch, the credit is acc_cl_val_22613 with bank code "00444", and
     * the amount is the local sum. It then saves the payment, remembers the account and records
     * the used document number.
     */
    private boolean saveDoc() {
        boolean result = false;

        try {
            Pattern mDoc = new Pattern();
            // The uniq key ties the payment to the server id of this request, e.g. iid 57 gives
            // "curpur_57".
            mDoc.uniq = "curpur_" + document.iid;
            mDoc.client_id = currentClient.id;
            mDoc.dir = 1;
            // The number comes from getNewDocNum and is recorded with saveDocNum only after
            // saveDocument succeeds.
            mDoc.num = String.valueOf(dbHelper.getNewDocNum(currentClient.id));
            mDoc.ddate = currentClient.oper_day;
            mDoc.mfo_dt = currentClient.branch;
            mDoc.acc_dt = document.acc_cl_sum;
            mDoc.name_dt = currentClient.name;
            mDoc.inn_dt = "";
            mDoc.mfo_ct = "00444";
            mDoc.acc_ct = document.acc_cl_val_22613;
            mDoc.name_ct = currentClient.name;
            mDoc.inn_ct = currentClient.inn;
            mDoc.purp_code = dbHelper.getParam("curpur_code");
            // The purpose text is the stored "curpur_purpose" template with #CONTRACT# and
            // #CONTRACT_DATE# replaced by the contract number and date.
            mDoc.purpose = dbHelper.getParam("curpur_purpose").
                    replace("#CONTRACT#", document.contract_no).
                    replace("#CONTRACT_DATE#", document.contract_date);
            mDoc.amount = document.summa;
            mDoc.dtype = "35";
            mDoc.state = 51;

            dbHelper.saveDocument(mDoc);

            // The key joins the branch and client code, e.g. branch "B" and code "C" give
            // "curpuracc_B_C".
            dbHelper.setParam("curpuracc_" + currentClient.branch + "_" + currentClient.code, document.acc_cl_sum);

            dbHelper.saveDocNum(currentClient.id, Utils.parceLong(mDoc.num));
            result = true;

        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(context, ex.getMessage(), Toast.LENGTH_SHORT).show();
        }

        return result;
    }

    /**
     * Проверка данных формы документа
     *
     * @return true если данные формы корректны
     */
    private boolean isValidPaymentData() {
        // Spinner checks stop at the first failure through "result &&" and show one toast. The
        // amount and course checks always run, so each invalid field gets its own error.
        boolean result = true;
        if (selectedVal == null) {
            result = false;
            Toast.makeText(context, getString(R.string.curpur_err01), Toast.LENGTH_SHORT).show();
        }

        Account accSum = (Account) spinnerAccClSum.getSelectedItem();
        CurPurAccount accVal = (CurPurAccount) spinnerAccountsVal.getSelectedItem();
        CurPurAccount accSp = (CurPurAccount) spinnerAccountsSp.getSelectedItem();
        CurPurAccount acc22613 = (CurPurAccount) spinnerAccounts22613.getSelectedItem();

        if (result && accSum == null) {
            result = false;
            Toast.makeText(context, getString(R.string.curpur_err02), Toast.LENGTH_SHORT).show();
        }

        if (result && accVal == null) {
            result = false;
            Toast.makeText(context, getString(R.string.curpur_err03), Toast.LENGTH_SHORT).show();
        }

        // The third account and the 22613 account are required only for buy deals.
        if (result && accSp == null && rbBuy.isChecked()) {
            result = false;
            Toast.makeText(context, getString(R.string.curpur_err04), Toast.LENGTH_SHORT).show();
        }

        if (result && acc22613 == null && rbBuy.isChecked()) {
            result = false;
            Toast.makeText(context, getString(R.string.curpur_err05), Toast.LENGTH_SHORT).show();
        }

        tvValSum.setError(null);
        // Apostrophes, quotes and spaces are removed before parsing, so grouped input such as "1
        // 000.50" reads as 1000.5; anything below 0.01, including empty text, is rejected.
        if (Utils.parceDouble(tvValSum.getText().toString().replaceAll("['\" ]", "")) < 0.01) {
            tvValSum.setError(getResources().getString(R.string.curpur_err06));
            result = false;
        }

        tvMaxCourse.setError(null);
        if (Utils.parceDouble(tvMaxCourse.getText().toString().replaceAll("['\" ]", "")) < 0.01) {
            tvMaxCourse.setError(getResources().getString(R.string.curpur_err07));
            result = false;
        }

        // Buy-only checks run only when everything above passed. Within them, contract, date and
        // country each set their own error, while a missing purpose shows a toast.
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

            if (result && curpurPurpose == null) {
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
     * Asks GetCurPurId for a new request id using only the session sid. On success, it stores the
     * id in document.iid and enables the Documents button.
     */
    class GetCurPurIdTask extends AsyncTask<Void, Void, Boolean> {
        String errorMessage = "";
        int errorCode = 0;
        GetCurPurIdOut getCurPurIdOut;

        private final Context mContext;

        GetCurPurIdTask(Context context) {
            this.mContext = context;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                } else {
                    GetCurPurIdIn inData = new GetCurPurIdIn();
                    inData.sid = dbHelper.getParam("sid");
                    String url = Utils.getURL() + "GetCurPurId";
                    String inDataStr = Utils.ObjectToJson(inData);
                    try {
                        HttpPost post = new HttpPost(url);
                        StringEntity entity;
                        entity = new StringEntity(inDataStr, "UTF-8");
                        post.setEntity(entity);
                        post.setHeader("Accept", "application/json");
                        post.setHeader("Content-type", "application/json");
                        HttpClient hc = new DefaultHttpClient();
                        HttpResponse response = hc.execute(post);
                        String resTxt = Utils.getResponseBody(response);
                        try {
                            getCurPurIdOut = new GsonBuilder().create().fromJson(resTxt, GetCurPurIdOut.class);
                            if (getCurPurIdOut == null) {
                                errorMessage = "Ошибка. Пустой ответ.";
                                return false;
                            } else if (getCurPurIdOut.error != null) {
                                errorMessage = getCurPurIdOut.error.message;
                                errorCode = getCurPurIdOut.error.code;
                                return false;
                            } else {
                                return true;
                            }
                        } catch (Exception ex) {
                            errorMessage = ex.getMessage();
                            return false;
                        }
                    } catch (Exception ex) {
                        errorMessage = ex.getMessage();
                        return false;
                    }
                }
            } catch (Exception ex) {
                errorMessage = ex.getMessage();
                return false;
            }
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            // document is non-null here, because initComponents created it before posting this
            // task.
            if (isAdded() && success) {
                btDocuments.setEnabled(true);
                document.iid = getCurPurIdOut.result;
            }
        }
    }
}
