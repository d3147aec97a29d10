/*
 * Builds, validates and saves a new payment order form, filled from a Document or a TypeDoc passed
 * in the arguments bundle, or left blank. The document type spinner decides which sections show:
 * the personal account and budget INN fields for types 98 and 99, the corporate card block for 97,
 * and the anor checkbox for the rest. It also decides which payer accounts are offered. Recipient
 * name, bank (MFO), purpose code, budget account and card lookups are tried in the local DBHelper
 * cache first, and otherwise AsyncTask subclasses POST JSON to the server; each writes its result
 * into the form only while the fragment is still added. saveDoc turns the form into a Pattern and
 * stores it as a document, and optionally as a pattern that SavePatternsTask then syncs. All of
 * this shares the static currentClient and dbHelper, which onCreate and onCreateView set before
 * any listener or task runs.
 */
package uz.lexa.ipak.screens;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HTTP;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.AccMfoName;
import uz.lexa.ipak.model.Account;
import uz.lexa.ipak.model.CheckAccountOut;
import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.Document;
import uz.lexa.ipak.model.GetAccountsIn;
import uz.lexa.ipak.model.GetBudjetAccIn;
import uz.lexa.ipak.model.GetBudjetAccOut;
import uz.lexa.ipak.model.GetMfoIn;
import uz.lexa.ipak.model.GetMfoOut;
import uz.lexa.ipak.model.GetNaznIn;
import uz.lexa.ipak.model.GetNaznOut;
import uz.lexa.ipak.model.GetPCardsOut;
import uz.lexa.ipak.model.GetPatternsIn;
import uz.lexa.ipak.model.GetPatternsOut;
import uz.lexa.ipak.model.GetSaldoIn;
import uz.lexa.ipak.model.GetSaldoOut;
import uz.lexa.ipak.model.Numerals;
import uz.lexa.ipak.model.PCard;
import uz.lexa.ipak.model.Pattern;
import uz.lexa.ipak.model.PcAccount;
import uz.lexa.ipak.model.SMfo;
import uz.lexa.ipak.model.SNazn;
import uz.lexa.ipak.model.SavePatternIn;
import uz.lexa.ipak.model.SavePatternOut;
import uz.lexa.ipak.model.TypeDoc;
import uz.lexa.ipak.model.spec.GetSpecFeatureOut;
import uz.lexa.ipak.model.spec.GetSpecFeaturesIn;

/**
 * Implements DocTypeDialogFragment.Callback so a type chooser dialog can push its choice in
 * through docType, the same path onCreateView uses for a passed typeDoc.
 */
public class DocumentNewFragment extends Fragment implements DocTypeDialogFragment.Callback {
    /**
     * Static, so every instance and every inner task see the same client. It is reloaded from
     * dbHelper in onCreateView and again in each initComponents call. It can be null when no
     * client is stored; goToLogin is then requested, but the code keeps running and several later
     * uses guard against null.
     */
    private static Client currentClient;

    /**
     * Keeps only the most recent MFO or purpose-name lookup. Starting a new one replaces the
     * reference without cancelling the earlier task, so both may finish and write their labels.
     */
    private DownloadSprValueTask mDownloadSprValueTask = null;

    private TextInputLayout layoutLs;
    private LinearLayout layoutINN, layoutCard, layoutAnor;
    /**
     * Loaded once in onCreateView. docType scans it by kod_doc to move the spinner, so its order
     * must match the spinner adapter's.
     */
    private ArrayList<TypeDoc> doc_types;
    /**
     * Set by the spinner listener, by docType and by the first entry preselected in onCreateView.
     * saveDoc and isValidPaymentData read kod_doc from it.
     */
    private TypeDoc selectedTypeDoc;
    private AutoCompleteTextView tvDdate, tvNum, tvNameDt, tvLs, tvInnBudget,
            tvPCard, tvNameCt, tvInnCt, tvMfoCt, tvAccCt, tvPurpCode, tvAmount, tvPatternName;
    private TextView tvPurpose;
    private ScrollView scrollview;
    private TextView lbMfo, lbPurpCode, lbAmount;
    private Context context;
    private View rootView;
    private Button btEnter, btEnterAndNew, btSprMfo, btSprNazn, btCheckLs, btGetCards;
    private Spinner spinnerAccounts;
    private Spinner spinnerDocTypes;
    private AccountsSpinnerAdapter accountsSpinnerAdapter;
    private DocTypesSpinnerAdapter docTypesSpinnerAdapter;
    /**
     * Must stay in step with what pCardsAdapter shows, because the card dialog indexes this list
     * with the clicked position. DownloadCardsTask replaces it and refreshes the adapter together.
     */
    private  ArrayList<PCard> cards_list;
    private  PCardsAdapter pCardsAdapter;
    private RadioButton rbCorpCard, rbDivCard, rbOtherCard;
    private CheckBox cbSaveAsPattern;
    private CheckBox cbAnor;
    
    /**
     * Replaced by a fresh Pattern at the start of every valid saveDoc call and kept afterwards.
     * btEnter checks it after a successful save to choose the document list filter.
     */
    private Pattern pat;
    /**
     * The Document taken from the arguments under "document", or null for a blank form. saveDoc
     * checks its state and uniq to recognise salary-list (mobzp_) documents.
     */
    private Document document;

    /**
     * Seeds the date picker's initial day and receives each picked date. initComponents replaces
     * it with the parsed operating day.
     */
    private Calendar myCalendar = Calendar.getInstance();
    /**
     * Created in onCreate with the activity context. Inner tasks call it from their background
     * threads, and the UI code calls it on the main thread.
     */
    private static DBHelper dbHelper;

    /**
     * Installs an empty arguments Bundle. Callers can then put "document" or "typeDoc" into
     * getArguments() before the fragment is shown, and onCreateView reads them from there.
     */
    public DocumentNewFragment() {
        setArguments(new Bundle());
    }

    /**
     * Inflates the form, looks up every view and wires the listeners, then applies the arguments.
     * The argument part must come last: initComponents, docType and the account selection need the
     * adapters, spinners and text fields already found.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.content_document_new, container, false);
        this.rootView = rootView;

        // A null client only triggers the login request. Later statements in this method still
        // run, with guards such as the one on the account list.
        DocumentNewFragment.currentClient = dbHelper.getCurrentClient();
        if (DocumentNewFragment.currentClient == null) {
            ((BaseNavActivity) context).goToLogin();
        }

        scrollview = (ScrollView) rootView.findViewById(R.id.account_details_form);

        TextInputLayout layoutDdate = rootView.findViewById(R.id.layoutDdate);
        tvDdate = rootView.findViewById(R.id.tvDdate);

        // The picker's month is zero-based, like Calendar.MONTH, so the values are stored
        // unchanged. The field then shows the day as dd.MM.yyyy, each part zero-padded and
        // formatted with Locale.US.
        final DatePickerDialog.OnDateSetListener date = (view, year, month, day) -> {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, month);
            myCalendar.set(Calendar.DAY_OF_MONTH, day);

            SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy", Locale.US);

            tvDdate.setText(sdf.format(myCalendar.getTime()));
        };
        tvDdate.setOnClickListener(view -> {
            try {
                DatePickerDialog mDatePickerDialog = new DatePickerDialog(context, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                // Limits choice to the client's operating day up to the day Utils.getNextDay
                // returns for an offset of 3. If oper_day does not parse, the exception is only
                // printed and no picker opens, because show is never reached.
                mDatePickerDialog.getDatePicker().setMinDate(Utils.dateToMilliseconds(currentClient.oper_day));
                mDatePickerDialog.getDatePicker().setMaxDate(Utils.dateToMilliseconds(Utils.getNextDay(currentClient.oper_day, 3)));
                mDatePickerDialog.show();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        });
        tvNum = rootView.findViewById(R.id.tvNum);
        // Clearing the key listener keeps the payer name visible but stops keyboard editing;
        // initComponents writes the branch and client name into it.
        tvNameDt = rootView.findViewById(R.id.tvNameDt);tvNameDt.setKeyListener(null);

        // With no client the list stays empty, so the spinner offers no payer account and
        // validation later reports doc_new_err17.
        ArrayList<Account> accounts = new ArrayList<>();
        if (currentClient!=null)
            accounts = dbHelper.getPaymentAccounts(currentClient.id);
        spinnerAccounts = rootView.findViewById(R.id.spinnerAccounts);


        accountsSpinnerAdapter = new AccountsSpinnerAdapter(context, R.layout.item_spinner_payment_accounts, accounts);
        spinnerAccounts.setAdapter(accountsSpinnerAdapter);
        // Each payer account selection asks the server whether that account has a specification.
        // GetSpecFeaturesTask then enables or disables both save buttons, so the buttons always
        // reflect the last finished check.
        spinnerAccounts.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                CheckSpecFeatures();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        //region doc_type
        doc_types = dbHelper.getTypeDocs();
        spinnerDocTypes = rootView.findViewById(R.id.spinnerTypeDoc);

        docTypesSpinnerAdapter = new DocTypesSpinnerAdapter(context, R.layout.item_spinner_payment_accounts, doc_types);
        // Gives selectedTypeDoc a value before the spinner reports any selection, so saving right
        // away still has a kod_doc. With an empty type list it stays null.
        if (doc_types.size() > 0) selectedTypeDoc = docTypesSpinnerAdapter.getItem(0);
        spinnerDocTypes.setAdapter(docTypesSpinnerAdapter);
        spinnerDocTypes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Every type change first reloads all payer accounts, then shows or hides sections
                // by kod_doc. Only the final branch filters the accounts.
                selectedTypeDoc = docTypesSpinnerAdapter.getItem(position);
                if (selectedTypeDoc!=null) {
                    accountsSpinnerAdapter.clear();
                    accountsSpinnerAdapter.addAll(dbHelper.getPaymentAccounts(currentClient.id));
                    if (selectedTypeDoc.kod_doc.equalsIgnoreCase("98")){ // Налоговый платеж

                        // The tax type shows the personal account field but hides the budget INN
                        // field. isValidPaymentData only demands an INN when the account has 27
                        // digits.
                        layoutLs.setVisibility(View.VISIBLE);
                        layoutINN.setVisibility(View.VISIBLE);
                        tvInnBudget.setVisibility(View.GONE);;
                        layoutCard.setVisibility(View.GONE);
                        layoutAnor.setVisibility(View.VISIBLE);

                    }else if (selectedTypeDoc.kod_doc.equalsIgnoreCase("99")){ // Бюджетный платеж

                        // The budget type additionally shows the 9-digit budget INN field that a
                        // 27-digit personal account needs.
                        layoutLs.setVisibility(View.VISIBLE);
                        layoutINN.setVisibility(View.VISIBLE);
                        tvInnBudget.setVisibility(View.VISIBLE);
                        layoutCard.setVisibility(View.GONE);
                        layoutAnor.setVisibility(View.VISIBLE);

                    } else if (selectedTypeDoc.kod_doc.equalsIgnoreCase("97")) { // Платежи с корпоративной карты

                        // The card type hides the tax, budget and anor sections. fillCt("1")
                        // prefills the recipient from the type "1" PcAccount, but only into empty
                        // fields. The card list is then downloaded in the background for the
                        // picker.
                        layoutLs.setVisibility(View.GONE);
                        layoutINN.setVisibility(View.GONE);
                        layoutCard.setVisibility(View.VISIBLE);
                        layoutAnor.setVisibility(View.GONE);
                        fillCt("1");
                        downloadCards();

                    }else {

                        layoutLs.setVisibility(View.GONE);
                        layoutINN.setVisibility(View.GONE);
                        layoutCard.setVisibility(View.GONE);
                        layoutAnor.setVisibility(View.VISIBLE);
                        // Clearing again throws away the full list added just above, so only the
                        // filtered accounts remain. The filter skips every account whose number
                        // starts with 29801.
                        accountsSpinnerAdapter.clear();
                        ArrayList<Account> customArrayList = new ArrayList<>();
                        for (Account a : dbHelper.getPaymentAccounts(currentClient.id)) {
                            if (!a.account.startsWith("29801")) customArrayList.add(a); //Исключаем бюджетные счета
                        }

                        accountsSpinnerAdapter.addAll(customArrayList);
                    }

                    accountsSpinnerAdapter.notifyDataSetChanged();
                    // Restores the checkbox state saveDoc stored for this type, under a key such
                    // as anor_98 for kod_doc 98. Only the stored value "1" (compared
                    // case-insensitively) checks the box.
                    cbAnor.setChecked(dbHelper.getParam(String.format("anor_%s", selectedTypeDoc.kod_doc)).equalsIgnoreCase("1"));
                }

            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });
        //endregion doc_type

        //region Налоговые и Бюдджетные платежи
        layoutLs = rootView.findViewById(R.id.layoutLs);
        tvLs = rootView.findViewById(R.id.tvLs);
        layoutINN = rootView.findViewById(R.id.layoutINN);
        tvInnBudget = rootView.findViewById(R.id.tvInnBudget);
        btCheckLs = rootView.findViewById(R.id.btCheckLs);
        // Runs the personal account lookup, which fills the whole recipient block when it
        // succeeds.
        btCheckLs.setOnClickListener(view -> {
            setLsCt();
        });

        // Both tax and budget sections start hidden; the type listener shows them for 98 and 99.
        layoutLs.setVisibility(View.GONE);
        layoutINN.setVisibility(View.GONE);
        //endregion

        //region Платежи с корпоративных карт
        layoutCard = rootView.findViewById(R.id.layoutCard);
        layoutCard.setVisibility(View.GONE);

        cards_list = new ArrayList<>();
        // The adapter is built over the list object held at this point. DownloadCardsTask later
        // assigns a new list and passes it to refresh, so the adapter and the dialog's index
        // lookup stay aligned.
        pCardsAdapter = new PCardsAdapter(context, cards_list);
        btGetCards = rootView.findViewById(R.id.btGetCards);
        tvPCard = rootView.findViewById(R.id.tvPCard);
        // Shows the downloaded cards in a dialog. Picking one shows its number, overwrites the
        // recipient MFO and account with the client's type "1" PcAccount (null parts become empty
        // text) and puts the client's own name as recipient. Unlike fillCt, this overwrites fields
        // that are already filled.
        btGetCards.setOnClickListener(view -> {

            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialog);
            builder.setTitle(getString(R.string.korporate_cards));
            builder.setAdapter(pCardsAdapter, (dialog, which) -> {
                tvPCard.setText(cards_list.get(which).card);

                if (currentClient!=null) {
                    PcAccount pcAccount = dbHelper.getPcAccount(currentClient.id, "1");
                    if (pcAccount != null) {
                        tvMfoCt.setText(pcAccount.branch == null ? "" : pcAccount.branch);
                        tvAccCt.setText(pcAccount.account == null ? "" : pcAccount.account);
                    }

                    if (currentClient!=null) tvNameCt.setText(currentClient.name);
                }

                dialog.dismiss();

            });

            AlertDialog alert = builder.create();
            alert.show();

        });
        //endregion Платежи с корпоративных карт

        //region Получатель
        tvNameCt = rootView.findViewById(R.id.tvNameCt);

        // Suggests past documents as the recipient name is typed. Picking one sets the name, and
        // sets the MFO only if it is not exactly 5 characters and the account only if it is not
        // exactly 20, so complete codes typed by hand survive.
        DocumentsSpinnerAdapter adapter = new DocumentsSpinnerAdapter(context);
        tvNameCt.setAdapter(adapter);
        tvNameCt.setOnItemClickListener((adapterView, view, i, l) -> {
            Document d = (Document) adapterView.getItemAtPosition(i);
            tvNameCt.setText(d.name_ct);
            if (tvMfoCt.getText().length() != 5) tvMfoCt.setText(d.mfo_ct);
            if (tvAccCt.getText().length() != 20) tvAccCt.setText(d.acc_ct);
        });

        tvMfoCt = rootView.findViewById(R.id.tvMfoCt);

        tvAccCt = rootView.findViewById(R.id.tvAccCt);
        // The account field gets its own adapter instance. A pick sets the account, sets the MFO
        // under the same 5-character rule, and replaces the name only when it holds fewer than 3
        // characters.
        adapter = new DocumentsSpinnerAdapter(context);
        tvAccCt.setAdapter(adapter);
        tvAccCt.setOnItemClickListener((adapterView, view, i, l) -> {
            Document d = (Document) adapterView.getItemAtPosition(i);
            tvAccCt.setText(d.acc_ct);
            if (tvMfoCt.getText().length() != 5) tvMfoCt.setText(d.mfo_ct);
            if (tvNameCt.getText().length() < 3) tvNameCt.setText(d.name_ct);
        });
        // The length is measured after trimming, so padding spaces do not count. The name input is
        // unlocked again as soon as the trimmed account is no longer exactly 20 characters.
        tvAccCt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.toString().trim().length();
                if (length == 20) {
                    tvNameCt.setInputType(InputType.TYPE_NULL);//отключаем ручной ввод для получателя
                } else {
                    tvNameCt.setInputType(InputType.TYPE_CLASS_TEXT);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });

        lbMfo = rootView.findViewById(R.id.lbMfo);

        tvPurpCode = rootView.findViewById(R.id.tvPurpCode);

        tvInnCt = rootView.findViewById(R.id.tvInnCt);

        lbPurpCode = rootView.findViewById(R.id.lbPurpCode);
        //endregion Получатель

        tvPurpose = rootView.findViewById(R.id.tvPurpose);

        //region Сумма
        tvAmount = rootView.findViewById(R.id.tvAmount);

        lbAmount = rootView.findViewById(R.id.lbAmount);
        //endregion

        // region Сохранить как шаблон
        tvPatternName = rootView.findViewById(R.id.tvPatternName);

        cbSaveAsPattern = rootView.findViewById(R.id.cbSaveAsPattern);
        // The pattern name field is collapsed to zero height rather than hidden, and restored to
        // wrap_content when the box is checked. Its text is kept while collapsed until
        // initComponents clears it.
        cbSaveAsPattern.setOnCheckedChangeListener((buttonView, isChecked) -> {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tvPatternName.getLayoutParams();
            if (cbSaveAsPattern.isChecked()) {
                params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                tvPatternName.setLayoutParams(params);
            } else {
                params.height = 0;
                tvPatternName.setLayoutParams(params);
            }
        });

        // Starts collapsed to match the unchecked box; initComponents also unchecks it after every
        // save.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tvPatternName.getLayoutParams();
        params.height = 0;
        tvPatternName.setLayoutParams(params);
        // endregion

        // region Listeners
        tvPurpCode.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                setPurposeName();
            }
        });
        // Leaving the MFO field resolves the bank name and also retries the recipient lookup,
        // because that lookup needs both a 5-character MFO and a 20-character account.
        tvMfoCt.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                setMfoName();
                setAccCtName();
            }
        });
        tvAccCt.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                setAccCtName();
            }
        });

        // Recomputes the amount-in-words label after every edit, including the programmatic
        // setText calls in initComponents.
        tvAmount.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setAmount();
            }
        });
        // endregion

        btEnter = rootView.findViewById(R.id.btEnter);
        // Leaves the form only after saveDoc succeeds. With pat null the document list opens
        // unfiltered; otherwise it opens for the range from the earlier to the later of today and
        // the operating day. A parse failure of those dates is only printed, and no navigation
        // happens.
        btEnter.setOnClickListener(view -> {
            if (saveDoc()) {
                if (pat == null) {
                    ((BaseNavActivity) context).goToDocuments(null, null);
                } else {
                    try {
                        ((BaseNavActivity) context).goToDocuments(Utils.getSmallestDate(Utils.today(), DocumentNewFragment.currentClient.oper_day), Utils.getBiggestDate(Utils.today(), DocumentNewFragment.currentClient.oper_day));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        btEnterAndNew = rootView.findViewById(R.id.btEnterAndNew);
        // Saves and stays on the form; saveDoc already clears it through initComponents(null) and
        // scrolls to the top.
        btEnterAndNew.setOnClickListener(view -> saveDoc());

        btSprMfo = rootView.findViewById(R.id.btSprMfo);
        // Opens the MFO directory. onResume later applies a selection stored under tempmfoid.
        btSprMfo.setOnClickListener(view -> ((BaseNavActivity) context).goToSprMfo("SAVE"));
        btSprNazn = rootView.findViewById(R.id.btSprNazn);
        // Opens the purpose code directory. onResume later applies a selection stored under
        // tempnaznid.
        btSprNazn.setOnClickListener(view -> ((BaseNavActivity) context).goToSprNazn("SAVE"));

        //region Платежи с корпоративных карт
        rbCorpCard = rootView.findViewById(R.id.rbCorpCard);
        rbDivCard = rootView.findViewById(R.id.rbDivCard);
        rbOtherCard = rootView.findViewById(R.id.rbOtherCard);
        RadioGroup rgCards = (RadioGroup) rootView.findViewById(R.id.rgCards);
        // Maps the checked button's position in the group to a PcAccount type: position 0 to "1",
        // 1 to "2", 2 to "3". Only the corporate cards option keeps the card picker; the others
        // hide it and clear the card number. fillCt does not replace an MFO or account already in
        // place, so switching options after a fill keeps the earlier recipient.
        rgCards.setOnCheckedChangeListener((group, checkedId) -> {
            View radioButton = rgCards.findViewById(checkedId); //получаем выбранную кнопку
            int index = rgCards.indexOfChild(radioButton); //получаем индекс выбранной кнопки
            switch (index) {
                case 0: // Корпоративные карты
                    btGetCards.setVisibility(View.VISIBLE);
                    fillCt("1");
                    break;
                case 1: // Карты подразделений
                    btGetCards.setVisibility(View.INVISIBLE); tvPCard.setText("");
                    fillCt("2");
                    break;
                case 2: // Прочие карты
                    btGetCards.setVisibility(View.INVISIBLE); tvPCard.setText("");
                    fillCt("3");
                    break;
            }
        });
        //endregion Платежи с корпоративных карт

        //region Анорганизации
        layoutAnor = rootView.findViewById(R.id.layoutAnor);
        cbAnor = rootView.findViewById(R.id.cbAnor);
        // The checkbox label is the stored name of document type 21, which isValidPaymentData
        // treats like a checked box when it demands a valid recipient INN.
        String name = dbHelper.getDocumentType("21");
        cbAnor.setText(name);
        //endregion Анорганизации

        Bundle data = getArguments();
        // A passed document fills the form and picks its payer account and type. Without one, an
        // optional typeDoc only preselects the type.
        if (data != null) {
            document = (Document) data.getSerializable("document");
            initComponents(document);

            if (document != null) {
                // Finds the document's payer account by client, MFO and account number, then
                // selects the spinner row with the same aid and rechecks specifications for it.
                Account account = dbHelper.getPaymentAccount(document.client_id, document.mfo_dt, document.acc_dt);
                if (account!=null) {
                    for (int i = 0; i < accountsSpinnerAdapter.getCount(); i++) {
                        Account item = accountsSpinnerAdapter.getItem(i);
                        if (item != null && item.aid == account.aid) {
                            spinnerAccounts.setSelection(i);
                            CheckSpecFeatures();
                        }
                    }
                } else {
                    if (!document.dtype.equals("97") && !document.purp_code.equals("00634")) {//Нет в списке только для налоговых и корпоративных платежей
                        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialog);
                        builder.setMessage(R.string.doc_new_err27).setPositiveButton("OK", (dialog, id) -> { });
                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                }

                // Card payments carry the card number in braces after the purpose text. For
                // "text{card}" this shows "text" as purpose and "card" as card number, matching
                // what saveDoc appends. The recipient is then overwritten from the client's type
                // "1" PcAccount and the client's own name.
                if (document.dtype.equalsIgnoreCase("97")) {
                    tvPurpose.setText(document.purpose.substring(0, document.purpose.indexOf("{")));
                    tvPCard.setText(document.purpose.substring(document.purpose.indexOf("{")+1, document.purpose.indexOf("}")));

                    if (currentClient!=null) {
                        PcAccount pcAccount = dbHelper.getPcAccount(currentClient.id, "1");
                        if (pcAccount != null) {
                            tvMfoCt.setText(pcAccount.branch == null ? "" : pcAccount.branch);
                            tvAccCt.setText(pcAccount.account == null ? "" : pcAccount.account);
                        }
                        if (currentClient!=null) tvNameCt.setText(currentClient.name);
                    }



                } else {
                    // For other types the purpose may start with the prefixes saveDoc builds.
                    // "~ls~" with a 25-digit ls is 27 characters, and "~ls~inn~" with a 27-digit
                    // ls and a 9-digit inn is 1+27+1+9+1 = 39 characters; that many characters are
                    // cut from document.purpose. tvPurpose was already filled by initComponents
                    // and still shows the prefix, which saveDoc keeps as typed.
                    GetBudjetAccIn budjetAcc = Utils.getLsFromPurpose(document.purpose);
                    if (budjetAcc.ls.length() == 25) {
                        tvLs.setText(budjetAcc.ls);
                        document.purpose = document.purpose.substring(27);
                    }
                    if (budjetAcc.ls.length() == 27 && budjetAcc.inn.length() == 9) {
                        tvLs.setText(budjetAcc.ls);
                        tvInnBudget.setText(budjetAcc.inn);
                        document.purpose = document.purpose.substring(39);
                    }
                }

                // Moves the spinner to the document's type. The name is blank because docType
                // matches on kod_doc only.
                docType(new TypeDoc(document.dtype, ""));
            } else {
                TypeDoc type_doc = (TypeDoc) data.getSerializable("typeDoc");
                if (type_doc!=null) {
                    docType(type_doc);
                }
            }
        }

        // Resizes the window for the soft keyboard so the lower fields remain reachable, and
        // disables the navigation drawer while the form is open.
        if (getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            ((DrawerLockerInterface) getActivity()).setDrawerEnabled(false);
        }
        return rootView;
    }
    /**
     * Reads the account number from the spinner's selected row view rather than from the adapter.
     * Until the spinner has laid out a selected view, or when the row shows no number, nothing is
     * checked and the save buttons keep their state.
     */
    private void CheckSpecFeatures() {
        // проверка спецификации
        if (spinnerAccounts == null || spinnerAccounts.getSelectedView() == null)
            return;
        TextView tvPaymentAccount = spinnerAccounts.getSelectedView().findViewById(R.id.tvPaymentAccount);
        if (tvPaymentAccount!=null && !TextUtils.isEmpty(tvPaymentAccount.getText().toString()))
            new GetSpecFeaturesTask(context, tvPaymentAccount.getText().toString()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Called by DocTypeDialogFragment and from onCreateView. It stores the type, moves the spinner
     * to the first entry whose kod_doc matches case-insensitively, and sets doc_new_create to "1";
     * onCreate resets that flag to "0". If nothing matches, the spinner keeps its position while
     * selectedTypeDoc still holds the passed type.
     */
    @Override
        public void docType(TypeDoc selectedTypeDoc) {
        Log.i(getClass().getSimpleName(), selectedTypeDoc.name);
        this.selectedTypeDoc = selectedTypeDoc;
        for (int i = 0; i < doc_types.size(); i++) {
            if (doc_types.get(i).kod_doc.equalsIgnoreCase(selectedTypeDoc.kod_doc)) {
                spinnerDocTypes.setSelection(i);
                break;
            }
        }

        dbHelper.setParam("doc_new_create", "1");
    }

    /**
     * Only a 5-character MFO is looked up; other lengths leave the label unchanged. A name cached
     * in the database is shown at once. An empty result starts DownloadSprValueTask, which caches
     * the fetched entry and then sets lbMfo.
     */
    private void setMfoName() {
        if (tvMfoCt.getText().toString().length() == 5) {
            String mfoName = dbHelper.getSMfo(tvMfoCt.getText().toString());
            if (mfoName.length() == 0) {
                mDownloadSprValueTask = new DownloadSprValueTask(context, "GetMfo");
                mDownloadSprValueTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, tvMfoCt.getText().toString());
            } else {
                lbMfo.setText(mfoName);
            }
        }
    }
    /**
     * Needs both a 5-character MFO and a 20-character account. Otherwise no request is sent and
     * the recipient name and INN keep what they hold.
     */
    private void setAccCtName() {
        if (tvMfoCt.getText().toString().length() == 5 &&
                tvAccCt.getText().toString().length() == 20) {
            new GetAccNameTask(context, tvMfoCt.getText().toString(), tvAccCt.getText().toString()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }
    /**
     * Works like setMfoName for the 5-character purpose code: cached name first, otherwise a
     * GetNazn download that sets lbPurpCode.
     */
    private void setPurposeName() {
        if (tvPurpCode.getText().toString().length() == 5) {
            String purposeName = dbHelper.getSNazn(tvPurpCode.getText().toString());
            if (purposeName.length() == 0) {
                mDownloadSprValueTask = new DownloadSprValueTask(context, "GetNazn");
                mDownloadSprValueTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, tvPurpCode.getText().toString());
            } else {
                lbPurpCode.setText(purposeName);
            }
        }
    }
    /**
     * 25 characters selects the tax lookup GetNalogAcc with an empty INN. 27 characters together
     * with a 9-character budget INN selects GetBudjetAcc. Anything else only shows doc_new_err20.
     * Only lengths are checked here; isValidPaymentData checks for digits.
     */
    private void setLsCt() {
        if (tvLs.getText().toString().length() == 25) {
            new CheckLsTask(context,"GetNalogAcc", tvLs.getText().toString(), "").executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else  if (tvLs.getText().toString().length() == 27 && tvInnBudget.getText().toString().length() == 9) {
            new CheckLsTask(context,"GetBudjetAcc", tvLs.getText().toString(), tvInnBudget.getText().toString()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            Toast.makeText(context, getString(R.string.doc_new_err20), Toast.LENGTH_SHORT).show();
        }
    }

    private void downloadCards() {
        new DownloadCardsTask(context).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * The typed text goes through Utils.strToTiyin, is formatted back with the locale's decimal
     * separator, and the separator is then stripped. The resulting number string is turned into
     * words by Numerals.russianRubles for lbAmount.
     */
    private void setAmount() {
        long amount = Utils.strToTiyin(tvAmount.getText().toString());
        String conv_amount = Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(amount), true);
        lbAmount.setText(Numerals.russianRubles(new BigDecimal(conv_amount.replace(getString(R.string.decimal_separator), ""))));
    }
    /**
     * Runs before onCreateView and creates the shared dbHelper that onCreateView uses right away.
     * doc_new_create is reset to "0" until docType marks it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        setHasOptionsMenu(true);
        context = getActivity();

        dbHelper = new DBHelper(context);
        dbHelper.setParam("doc_new_create", "0");
    }

    /**
     * Applies choices made in the MFO and purpose directories, stored as row ids under tempmfoid
     * and tempnaznid. Each parameter is cleared only after its row is found, so a choice is
     * applied once; an id with no row stays stored.
     */
    @Override
    public void onResume() {
        super.onResume();

        ((BaseNavActivity) context).setTitle(getString(R.string.new_pp));
        String tempmfoid = dbHelper.getParam("tempmfoid");
        if (tempmfoid.length()>0) {
            SMfo mfo = dbHelper.getMfo(Utils.parceLong(tempmfoid));
            if (mfo!=null) {
                tvMfoCt.setText(mfo.mfo);
                lbMfo.setText(mfo.name);
                dbHelper.setParam("tempmfoid", "");
            }
        }
        String tempnaznid = dbHelper.getParam("tempnaznid");
        if (tempnaznid.length()>0) {
            SNazn nazn = dbHelper.getNazn(Utils.parceLong(tempnaznid));
            if (nazn!=null) {
                tvPurpCode.setText(nazn.code);
                lbPurpCode.setText(nazn.name);
                dbHelper.setParam("tempnaznid", "");
            }
        }

        getSaldo("20208000012345678001", "01.01.2023");

    }

    // Получение сальдо счета на дату
    private void getSaldo(String acc, String date) {
        // Runs on a plain thread with the current client; nothing is sent when none is set. The
        // activity check stops posting to the UI after the fragment has been detached.
        final Client client = currentClient;
        if (client == null) return;
        new Thread(() -> {
            // The request carries the captured client's id, the stored session id, and the account
            // and date passed in.
            GetSaldoIn db = new GetSaldoIn();
            db.client_id = client.id;
            db.sid = dbHelper.getParam("sid");
            db.acc = acc;
            db.date = date;

            String json = Utils.ObjectToJson(db);
            String message = "";
            int code = 0;

            // Network failures and parse errors only become the logged message. The code stays 0
            // unless the server returned an error object, so only a server error can trigger the
            // session handling below.
            try {
                String BASE_URL = Utils.getNewURL();
                HttpPost request = new HttpPost(BASE_URL + "GetSaldo");
                StringEntity params = new StringEntity(json, HTTP.UTF_8);
                request.setEntity(params);
                request.setHeader("Accept", "application/json");
                request.setHeader("Content-type", "application/json");
                DefaultHttpClient httpClient = new DefaultHttpClient();
                HttpResponse response = httpClient.execute(request);

                String str = Utils.getResponseBody(response);

                try {
                    Gson gson = new GsonBuilder().create();
                    GetSaldoOut out = gson.fromJson(str, GetSaldoOut.class);
                    if (out != null && out.error != null) {
                        message = out.error.message; code = out.error.code;
                    }
                } catch (Exception e) {
                    message = e.getMessage();
                }
            } catch (IOException e) {
                message = e.getMessage();
            }

            final String final_message = message;
            final int final_code = code;
            FragmentActivity activity = getActivity();
            if (activity == null) return;
            activity.runOnUiThread(() -> {
                Log.d("GetSaldo", "The message: " + final_message);
                // Codes 60101 and 60102 send the user to login and clear the stored session id,
                // the same handling SavePatternsTask uses.
                switch (final_code) {
                    case 60101:
                    case 60102:
                        ((BaseNavActivity) context).goToLogin();
                        dbHelper.setParam("sid", "");
                        break;
                }
            });
        }).start();
    }

    /**
     * Posting defers the scroll until pending layout is done, so the cleared form is shown from
     * its top field.
     */
    private void scrollUp() {
        scrollview.post(new Runnable() {
            @Override
            public void run() {
                scrollview.fullScroll(View.FOCUS_UP);
            }
        });
    }

    /**
     * Validates the form, builds a Pattern from it and stores it as a document. When asked, it
     * also stores it as a pattern and starts a sync. It then records the used number, clears the
     * form and remembers the payer account and anor flag. Any exception is shown as a toast and
     * yields false; invalid input shows doc_invalid.
     */
    private boolean saveDoc() {
        if (isValidPaymentData()) {
            try {
                pat = new Pattern();

                //Перезаписываем шаблон с назначением и uniq выбранного документа из зара
                if (document != null && document.state == 51 && document.uniq != null && document.uniq.startsWith("mobzp_")) {
                    // Keeping the salary-list document's uniq and stored purpose means the form's
                    // purpose and card fields are not read for it.
                    pat.uniq = document.uniq;
                    pat.purpose = document.purpose;
                } else {
                    // Purpose text that already starts with "~" is stored unchanged. Otherwise the
                    // personal account prefix is added: a 25-digit ls and the text "tax" become
                    // "~ls~tax", and the budget form adds "~inn~" after the ls. The length tests
                    // also catch these inputs under other document types.
                    if (tvPurpose.getText().toString().startsWith("~")) {//Назчачение платежа с маркерами
                        if (tvPurpose.getText().toString().toLowerCase().startsWith("~")) pat.purpose = tvPurpose.getText().toString();
                    } else {
                        if (selectedTypeDoc.kod_doc.equalsIgnoreCase("98") || tvLs.getText().toString().length() == 25) { // Налоговый платеж
                            pat.purpose = "~" + tvLs.getText().toString() + "~" + tvPurpose.getText().toString();
                        } else if (selectedTypeDoc.kod_doc.equalsIgnoreCase("99") || (tvLs.getText().toString().length() == 27 && tvInnBudget.getText().toString().length() == 9)) { // Бюджетный платеж
                            pat.purpose = "~" + tvLs.getText().toString() + "~" + tvInnBudget.getText() + "~" + tvPurpose.getText().toString();
                        }else  pat.purpose = tvPurpose.getText().toString();
                    }

                    // Appends the card number in braces, for example "rent" and card "8600" become
                    // "rent{8600}", the form onCreateView splits apart when the document is
                    // reopened.
                    if (selectedTypeDoc.kod_doc.equalsIgnoreCase("97")) pat.purpose = pat.purpose + "{" + tvPCard.getText().toString() + "}";
                }

                pat.client_id = DocumentNewFragment.currentClient.id;
                pat.dir = 1;
                pat.num = tvNum.getText().toString();
                pat.ddate = tvDdate.getText().toString();
                pat.mfo_dt = DocumentNewFragment.currentClient.branch;;
                // The payer account is read from the selected row's view; isValidPaymentData has
                // already rejected the case with no selected view.
                TextView tvPaymentAccount = spinnerAccounts.getSelectedView().findViewById(R.id.tvPaymentAccount);
                pat.acc_dt = tvPaymentAccount.getText().toString();
                pat.name_dt = DocumentNewFragment.currentClient.name;
                pat.inn_dt = DocumentNewFragment.currentClient.inn;
                pat.mfo_ct = tvMfoCt.getText().toString();
                pat.acc_ct = tvAccCt.getText().toString();
                pat.name_ct = tvNameCt.getText().toString();
                pat.inn_ct = tvInnCt.getText().toString();
                pat.purp_code = tvPurpCode.getText().toString();
                // The amount is stored in tiyin as a long, converted by the same Utils.strToTiyin
                // that the validation and the words label use.
                pat.amount = Utils.strToTiyin(tvAmount.getText().toString());
                pat.dtype = selectedTypeDoc.kod_doc;
                // anor becomes 1 only when the block is visible and checked; otherwise this code
                // leaves the field unset.
                if (layoutAnor.getVisibility() == View.VISIBLE && cbAnor.isChecked()) pat.anor = 1;
                pat.state = 51; // new
                pat.name = tvPatternName.getText().toString();

                // generate uniq for new doc if not set
                if (pat.uniq == null || pat.uniq.equalsIgnoreCase("")) {
                    // A blank uniq is generated from Utils.todayWithMillseconds() with every
                    // non-digit character stripped, followed by the client code and the client id.
                    pat.uniq = Utils.todayWithMillseconds().replaceAll("[^\\d]", "") + DocumentNewFragment.currentClient.code + DocumentNewFragment.currentClient.id;
                }

                // The full pattern goes to the local documents; nothing is sent to the server
                // here.
                dbHelper.saveDocument(pat); // Тут сохраняем все поля для отправки, InnCt, NameCt, AccCt

                // Only a checked box stores the pattern and starts SavePatternsTask, which uploads
                // the client's patterns and reloads them from the server.
                if (cbSaveAsPattern.isChecked()) {
                    // save as pattern
                    dbHelper.savePattern(pat);
                    // Sync patterns
                    syncPatterns();
                }
                // Records the used number for the client. initComponents(null), called right
                // after, refills tvNum from dbHelper.getNewDocNum.
                dbHelper.saveDocNum(DocumentNewFragment.currentClient.id, Utils.parceLong(pat.num));
                initComponents(null);
                Toast.makeText(context, getString(R.string.doc_saved), Toast.LENGTH_SHORT).show();

                scrollUp();
                ((BaseNavActivity) context).hideKeyboard(rootView);

                // Remembers the payer account under a key built from branch and client code.
                // initComponents on a later blank form reads this key and reselects the account by
                // aid.
                dbHelper.setParam("acc_" + DocumentNewFragment.currentClient.branch + "_" + DocumentNewFragment.currentClient.code, pat.acc_dt);
                // Stores "1" only when the anor block is visible and checked, so a hidden but
                // checked box is saved as "0" for this type.
                dbHelper.setParam(String.format("anor_%s", selectedTypeDoc.kod_doc), cbAnor.isChecked()&&layoutAnor.getVisibility() == View.VISIBLE?"1":"0");
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, getString(R.string.doc_invalid), Toast.LENGTH_SHORT).show();
        }

        return false;
    }
    private boolean hasCardType(String str) {
        return str.contains("*UZCARD*") || str.contains("*HUMO*") || str.contains("*UPAY*");
    }

    /**
     * Resets the form or fills it from document. It always reloads the client, sets the date to
     * the operating day, the payer line, the next number and the remembered payer account. It then
     * fills the recipient, purpose code, INN, purpose and amount from document, or clears them
     * when document is null.
     */
    private void initComponents(Document document) {

        DocumentNewFragment.currentClient = dbHelper.getCurrentClient();
        if (DocumentNewFragment.currentClient == null) {
            ((BaseNavActivity) context).goToLogin();
        }

        //region Initial fill docNumber, date and saved acc_dt
        if (currentClient!=null) {
            // The date text and the picker calendar both start at the operating day. If the day
            // cannot be parsed, the text is still set and the calendar keeps its old value.
            tvDdate.setText(currentClient.oper_day);
            try {
                myCalendar = Utils.strToCalendar(currentClient.oper_day, "dd.MM.yyyy");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The payer line shows the branch followed by the client name, separated by a space.
            tvNameDt.setText(String.format("%s %s", currentClient.branch, currentClient.name));
            tvNum.setText(String.valueOf(dbHelper.getNewDocNum(currentClient.id)));

            String accDt = dbHelper.getParam("acc_" + currentClient.branch + "_" + currentClient.code);
            if (accDt.length() > 0) {
                Account account = dbHelper.getPaymentAccount(currentClient.id, currentClient.branch, accDt);
                // Selects the remembered account by aid. When the account is no longer found or
                // not in the adapter, the spinner keeps its current row.
                for (int i = 0; i < accountsSpinnerAdapter.getCount(); i++) {
                    Account item = accountsSpinnerAdapter.getItem(i);
                    if (account != null && item != null && item.aid == account.aid) {
                        spinnerAccounts.setSelection(i);
                    }
                }
            }
        }
        //endregion Initial fill docNumber, date and saved acc_dt

        //region Initial values from document
        tvNameCt.setText (document==null?"":document.name_ct);
        tvMfoCt.setText  (document==null?"":document.mfo_ct);
        tvAccCt.setText  (document==null?"":document.acc_ct);
        // Name lookups run only for complete codes, which the setters check again for the text
        // actually in the fields.
        if (document != null && document.mfo_ct.length()==5) setMfoName();

        tvPurpCode.setText(document==null? "" : document.purp_code);
        tvInnCt.setText   (document==null?"":document.inn_ct);
        if (document != null && document.purp_code.length()==5) setPurposeName();

        tvPurpose.setText(document == null ? "" : document.purpose);
        // The stored tiyin amount is formatted with the decimal separator for display. The words
        // label is recomputed explicitly, although the amount watcher also reacts to setText.
        tvAmount.setText (document==null? "" : Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(document.amount), true));
        setAmount();

        // unchek save setAs pattern
        cbSaveAsPattern.setChecked(false);
        tvPatternName.setText("");
        //endregion Initial values from document

        //Если документ создан из зарплатной ведомости mobzp_
        if (document != null && document.state == 51 && document.uniq != null && document.uniq.startsWith("mobzp_")){
            // Salary-list documents keep their own number. The type spinner is disabled, the date
            // picker click is removed and key listeners are cleared on the entry widgets. Pattern
            // saving, the save-and-new button and the anor block are hidden.
            tvNum.setText(document.num);
            spinnerDocTypes.setOnTouchListener(null); spinnerDocTypes.setOnItemSelectedListener(null); spinnerDocTypes.setEnabled(false);
            tvDdate.setOnClickListener(null); tvNameDt.setKeyListener(null); tvLs.setKeyListener(null); tvInnBudget.setKeyListener(null); btCheckLs.setKeyListener(null);
            rbCorpCard.setKeyListener(null); rbDivCard.setKeyListener(null); rbOtherCard.setKeyListener(null); btGetCards.setKeyListener(null); tvPCard.setKeyListener(null);
            tvNameCt.setKeyListener(null); btSprMfo.setKeyListener(null); tvMfoCt.setKeyListener(null); tvAccCt.setKeyListener(null); btSprNazn.setKeyListener(null); tvPurpCode.setKeyListener(null); tvInnCt.setKeyListener(null); tvAmount.setKeyListener(null);
            cbSaveAsPattern.setVisibility(View.GONE); tvPatternName.setVisibility(View.GONE); btEnterAndNew.setVisibility(View.GONE); layoutAnor.setVisibility(View.GONE);
        }
    }

    /**
     * Checks every field even after one fails, so all error marks appear at once; it returns true
     * only when none was set. Each setError(null) first removes the mark left by the previous
     * attempt. Without a client it stops at once with a toast.
     */
    private boolean isValidPaymentData() {
        if (currentClient == null) {
            Toast.makeText(context, getString(R.string.err_current_client_is_null), Toast.LENGTH_SHORT).show();
            return false;
        }
        boolean cancel = false;

        // NUM  ошибка - doc_new_err03
        //      внимание - doc_new_err04
        //      число - doc_new_err05
        tvNum.setError(null);
        // The number must be non-empty, at most 10 characters and digits only. For example "12a"
        // passes the first two checks and fails the last.
        if (TextUtils.isEmpty(tvNum.getText().toString())) {
            tvNum.setError(getResources().getString(R.string.doc_new_err03));
            cancel = true;
        } else if (tvNum.getText().toString().length() > 10) {
            tvNum.setError(getResources().getString(R.string.doc_new_err04));
            cancel = true;
        } else if (!tvNum.getText().toString().matches("\\d+")) {
            tvNum.setError(getResources().getString(R.string.doc_new_err05));
            cancel = true;
        }

        //Счет Плательщика
        TextView tvPaymentAccount = null;
        // No selected row view counts the same as an empty payer account and shows a toast instead
        // of a field error.
        if (spinnerAccounts.getSelectedView() != null)
            tvPaymentAccount = spinnerAccounts.getSelectedView().findViewById(R.id.tvPaymentAccount);
        if (tvPaymentAccount == null || TextUtils.isEmpty(tvPaymentAccount.getText().toString())) {
            Toast.makeText(context, getString(R.string.doc_new_err17), Toast.LENGTH_SHORT).show();
            cancel = true;
        }

        //Счет получателя
        tvAccCt.setError(null);
        // The recipient account checks stop at the first failure. The account must have 20 digits
        // and match its key computed by Utils.AccKey from the account and MFO. It must not equal
        // the payer's own account in the client's branch. For 23102, 23104 and 23106 accounts, the
        // 8 characters at positions 9 to 16 must equal the client code.
        if (!tvAccCt.getText().toString().matches("\\d{20}")) {// Счет получателя содержит 20 цифр
            tvAccCt.setError(getResources().getString(R.string.doc_new_err06));
            cancel = true;
        }else if (!tvAccCt.getText().toString().equalsIgnoreCase(Utils.AccKey(tvAccCt.getText().toString(), tvMfoCt.getText().toString()))) {// Несоответствие ключа формирования
            tvAccCt.setError(getResources().getString(R.string.doc_new_err07));
            cancel = true;
        } else if (tvMfoCt.getText().toString().equalsIgnoreCase(currentClient.branch) && (tvPaymentAccount!=null && tvAccCt.getText().toString().equalsIgnoreCase(tvPaymentAccount.getText().toString()))) {//Нельзя вводить плательщика
            tvAccCt.setError(getResources().getString(R.string.doc_new_err23));
            cancel = true;
        }else if ((tvAccCt.getText().toString().startsWith("23102") || tvAccCt.getText().toString().startsWith("23104") || tvAccCt.getText().toString().startsWith("23106")) && !tvAccCt.getText().toString().substring(9, 17).equalsIgnoreCase(currentClient.code)) {//Разрешено вводить только счета подразделений своего банка
            tvAccCt.setError(getResources().getString(R.string.doc_new_err24));
            cancel = true;
        }

        //МФО/БИК
        tvMfoCt.setError(null);
        // The MFO must be exactly 5 digits; letters or a 4-digit code fail.
        if (!tvMfoCt.getText().toString().matches("\\d{5}")) {// МФО содержит 5 цифр
            tvMfoCt.setError(getResources().getString(R.string.doc_new_err14));
            cancel = true;
        }

        //ИНН
        tvInnCt.setError(null);
        // An INN, when given, must be 9 or 14 digits. With type 21, or with the anor block visible
        // and checked, it becomes mandatory and must also pass Utils.isINNCorrect; an empty INN
        // then fails with doc_new_err25.
        if (!TextUtils.isEmpty(tvInnCt.getText().toString()) && !tvInnCt.getText().toString().matches("(\\d{14}|\\d{9})")) {// ИНН или ПИНФЛ
            tvInnCt.setError(getResources().getString(R.string.doc_new_err16));
            cancel = true;
        }else {
            //Если анор поле проверяем
            if ( ( (selectedTypeDoc!=null && selectedTypeDoc.kod_doc.equals("21")) || (layoutAnor.getVisibility() == View.VISIBLE && cbAnor.isChecked()) ) ) {
                if (!tvInnCt.getText().toString().matches("(\\d{14}|\\d{9})")) {
                    tvInnCt.setError(getResources().getString(R.string.doc_new_err25));
                    cancel = true;
                } else if (!Utils.isINNCorrect(tvInnCt.getText().toString())) {
                    tvInnCt.setError(getResources().getString(R.string.doc_new_err26));
                    cancel = true;
                }
            }

        }

        // ПОЛУЧАТЕЛЬ
        tvNameCt.setError(null);
        // The recipient name is required and limited to 80 characters.
        if (TextUtils.isEmpty(tvNameCt.getText().toString())) {// Вы не ввели получателя
            tvNameCt.setError(getResources().getString(R.string.doc_new_err08));
            cancel = true;
        } else if (tvNameCt.getText().toString().length() > 80) {// Слишком много символов. максимум 80
            tvNameCt.setError(getResources().getString(R.string.doc_new_err09));
            cancel = true;
        }

        //СУММА
        tvAmount.setError(null);
        // The amount must be non-empty and convert to more than zero tiyin, so "0" and "0.00" both
        // fail.
        if (TextUtils.isEmpty(tvAmount.getText().toString()) || Utils.strToTiyin(tvAmount.getText().toString()) <= 0) {// Суумар не Правыльный
            tvAmount.setError(getResources().getString(R.string.doc_new_err11));
            cancel = true;
        }

        //НАЗНАЧЕНИЕ
        tvPurpCode.setError(null);
        // The purpose code must be exactly 5 digits.
        if (!tvPurpCode.getText().toString().matches("\\d{5}")) {// Код назначения платежа содержит 5 цифр
            tvPurpCode.setError(getResources().getString(R.string.doc_new_err12));
            cancel = true;
        }

        tvPurpose.setError(null);
        if (TextUtils.isEmpty(tvPurpose.getText().toString())) {// Ввидите назначение
            tvPurpose.setError(getResources().getString(R.string.doc_new_err13));
            cancel = true;
        }


        tvPatternName.setError(null);
        // A pattern name is required only when saving as a pattern is checked.
        if (cbSaveAsPattern.isChecked() && TextUtils.isEmpty(tvPatternName.getText().toString())) {// Шаблон не должно быть пустым
            tvPatternName.setError(getResources().getString(R.string.doc_new_err15));
            cancel = true;
        }

        // budjetcheck
        tvLs.setError(null);
        // An empty personal account is accepted; otherwise it must be exactly 25 or 27 digits. For
        // example 26 digits fails both patterns and is rejected.
        if (tvLs.getText().length() !=0
                &&!tvLs.getText().toString().matches("\\d{25}")
                & !tvLs.getText().toString().matches("\\d{27}")) {
            tvLs.setError(getResources().getString(R.string.doc_new_err18));
            cancel = true;
        }

        tvInnBudget.setError(null);
        // A 27-digit personal account is the budget form and requires a 9-digit budget INN; a
        // 25-digit one needs none.
        if (tvLs.getText().toString().matches("\\d{27}") && !tvInnBudget.getText().toString().matches("\\d{9}")) {// Неввводили ИНН бюджета
            tvInnBudget.setError(getResources().getString(R.string.doc_new_err19));
            cancel = true;
        }

        return !cancel;
    }

    /**
     * Uses execute rather than THREAD_POOL_EXECUTOR, so on the default AsyncTask setup pattern
     * syncs run one after another on the serial executor.
     */
    private void syncPatterns() {
        SavePatternsTask mSavePatternsTask = new SavePatternsTask(context);
        mSavePatternsTask.execute((Void) null);
    }

    /**
     * Prefills the recipient MFO and account from the client's PcAccount of the given type ("1",
     * "2" or "3" from the card options), but only into fields that are empty. A missing PcAccount
     * leaves both fields as they are.
     */
    private void fillCt(String type) {

        PcAccount pcAccount = dbHelper.getPcAccount(DocumentNewFragment.currentClient.id, type);
        if (pcAccount != null) {
            if (tvMfoCt.getText().toString().length() == 0) tvMfoCt.setText(pcAccount.branch);
            if (tvAccCt.getText().toString().length() == 0) tvAccCt.setText(pcAccount.account);
        }
    }

    /**
     * Fetches one directory entry by the code in params[0]: method "GetNazn" for purpose codes,
     * "GetMfo" for banks. The method name is also the path appended to Utils.getURL(). A fetched
     * entry is cached through dbHelper so the next lookup finds it locally, and its name is shown
     * in the matching label.
     */
    class DownloadSprValueTask extends AsyncTask<String, Void, Boolean> {
        @SuppressLint("StaticFieldLeak")
        private final Context mContext;
        final String mMethodName;
        String errorMessage = "";
        int errorCode = 0;


        SNazn sNazn = new SNazn();
        SMfo sMfo = new SMfo();

        DownloadSprValueTask(Context context, String method_name) {
            mContext = context;
            mMethodName = method_name;
        }

        /**
         * Every failure, whether no network, empty reply, server error or exception, returns false
         * with errorMessage set. onPostExecute ignores that message, so the label just stays
         * unchanged.
         */
        @Override
        protected Boolean doInBackground(String... params) {
            try {
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }

                String json = "";
                switch (mMethodName) {
                    case "GetNazn":
                        GetNaznIn naznIn = new GetNaznIn();
                        naznIn.code = params[0];
                        json = Utils.ObjectToJson(naznIn);
                        break;
                    case "GetMfo":
                        GetMfoIn mfoIn = new GetMfoIn();
                        mfoIn.mfo = params[0];
                        json = Utils.ObjectToJson(mfoIn);
                        break;
                }

                try {
                    String BASE_URL = Utils.getURL();
                    HttpPost request = new HttpPost(BASE_URL + mMethodName);
                    StringEntity params1 = new StringEntity(json, HTTP.UTF_8);
                    request.setEntity(params1);
                    request.setHeader("Accept", "application/json");
                    request.setHeader("Content-type", "application/json");
                    DefaultHttpClient httpClient = new DefaultHttpClient();
                    HttpResponse response = httpClient.execute(request);

                    String str = Utils.getResponseBody(response);

                    try {

                        Gson gson = new GsonBuilder().create();

                        switch (mMethodName) {
                            case "GetNazn":
                                GetNaznOut naznOut = gson.fromJson(str, GetNaznOut.class);
                                if (naznOut == null) {
                                    errorMessage = "Ошибка. Пустой ответ.";
                                    return false;
                                }

                                if(naznOut.error!=null){
                                    errorMessage = naznOut.error.message;
                                    errorCode  = naznOut.error.code;
                                    return false;
                                }
                                else {
                                    sNazn = naznOut.result;
                                    dbHelper.saveSNazn(sNazn);
                                }
                                break;
                            case "GetMfo":
                                GetMfoOut mfoOut = gson.fromJson(str, GetMfoOut.class);
                                if (mfoOut == null) {
                                    errorMessage = "Ошибка. Пустой ответ.";
                                    return false;
                                }

                                if(mfoOut.error!=null){
                                    errorMessage = mfoOut.error.message;
                                    errorCode  = mfoOut.error.code;
                                    return false;
                                }
                                else {
                                    sMfo = mfoOut.result;
                                    dbHelper.saveSMfo(sMfo);
                                }
                                break;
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
        protected void onPostExecute(Boolean success) {
            // A finished task must not touch views once the fragment is detached; every task here
            // returns early in that case.
            if (!DocumentNewFragment.this.isAdded()) return;

            if (success) {
                switch (mMethodName) {
                    case "GetNazn":
                        lbPurpCode.setText(sNazn.name);
                        break;
                    case "GetMfo":
                        lbMfo.setText(sMfo.name);
                        break;
                }

            }
        }
    }

    /**
     * Asks GetSpecFeatures whether the payer account has a specification. A non-null result text
     * means it has one: the task returns true, which blocks saving, and the text is shown. Every
     * other outcome returns false and re-enables saving.
     */
    class GetSpecFeaturesTask extends AsyncTask<Void, Void, Boolean> {
        String errorMessage = "";
        int errorCode = 0;

        @SuppressLint("StaticFieldLeak")
        private final Context mContext;
        GetSpecFeatureOut response;
        String mAcc; //выбранный счет для проверки

        GetSpecFeaturesTask(Context context, String acc) {
            mContext = context;
            mAcc = acc;
        }

        @Override
        protected Boolean doInBackground(Void... params) {

            try {
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }

                // The client is reloaded from the database on the background thread. The request
                // carries its id, the session id and the account captured at creation.
                Client client = dbHelper.getCurrentClient();
                GetSpecFeaturesIn gmi = new GetSpecFeaturesIn();
                gmi.sid = dbHelper.getParam("sid");
                gmi.client_id = client.id;
                gmi.acc = mAcc;
                String json = Utils.ObjectToJson(gmi);

                try {
                    String BASE_URL = Utils.getURL();
                    HttpPost request = new HttpPost(BASE_URL + "GetSpecFeatures");
                    StringEntity params1 = new StringEntity(json, HTTP.UTF_8);
                    request.setEntity(params1);
                    request.setHeader("Accept", "application/json");
                    request.setHeader("Content-type", "application/json");
                    DefaultHttpClient httpClient = new DefaultHttpClient();
                    HttpResponse responce = httpClient.execute(request);

                    String str = Utils.getResponseBody(responce);

                    try {
                        Gson gson = new GsonBuilder().create();
                        response = gson.fromJson(str, GetSpecFeatureOut.class);
                        if (response == null) {
                            errorMessage = "Ошибка. Пустой ответ.";
                            return false;
                        }

                        if(response.result!=null){
                            errorMessage = response.result;
                            return true;// если существует спецификация, блокируем отправку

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

            // Reached when the reply parsed but carried no result text, meaning the account may be
            // used.
            return false;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            if (!DocumentNewFragment.this.isAdded()) return;

            // The buttons follow each finished check, so a network failure re-enables saving even
            // after an earlier check blocked it.
            btEnter.setEnabled(!success);
            btEnterAndNew.setEnabled(!success);

            if (success) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialog);
                builder.setMessage(errorMessage);
                builder.setPositiveButton("OK", (dialog, id) -> {
                });
                AlertDialog alert = builder.create();
                alert.show();
            }
        }

    }

    /**
     * Posts the account and MFO, with the session id, to Accounts/CheckAccount under
     * Utils.getNewURL(). On success it copies a non-empty name and INN into the recipient fields.
     * Failures change nothing.
     */
    class GetAccNameTask extends AsyncTask<Void, Void, Boolean> {
        String errorMessage = "";
        int errorCode = 0;

        @SuppressLint("StaticFieldLeak")
        private final Context mContext;

        String mBranch;
        String mAcc;

        CheckAccountOut checkAccountOut;

        GetAccNameTask(Context context, String branch, String acc) {
            mContext = context;
            mBranch = branch;
            mAcc = acc;
        }

        @Override
        protected Boolean doInBackground(Void... params) {

            try {
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }

                // The constructor gets the account first and the MFO second.
                AccMfoName params1 = new AccMfoName(mAcc, mBranch);
                params1.sid = dbHelper.getParam("sid");
                String json = Utils.ObjectToJson(params1);

                try {
                    String BASE_URL = Utils.getNewURL();
                    HttpPost request = new HttpPost(BASE_URL + "Accounts/CheckAccount");
                    StringEntity entity = new StringEntity(json, HTTP.UTF_8);
                    request.setEntity(entity);
                    request.setHeader("Accept", "application/json");
                    request.setHeader("Content-type", "application/json");
                    DefaultHttpClient httpClient = new DefaultHttpClient();
                    HttpResponse responce = httpClient.execute(request);

                    String str = Utils.getResponseBody(responce);

                    try {
                        Gson gson = new GsonBuilder().create();
                        checkAccountOut = gson.fromJson(str, CheckAccountOut.class);
                        if (checkAccountOut == null) {
                            errorMessage = "Ошибка. Пустой ответ.";
                            return false;
                        }

                        if(checkAccountOut.error!=null){
                            errorMessage = checkAccountOut.error.message;
                            errorCode  = checkAccountOut.error.code;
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
        protected void onPostExecute(Boolean success) {
            if (!DocumentNewFragment.this.isAdded()) return;


            if (success) {
                try {
                    if (checkAccountOut!=null && checkAccountOut.result!=null) if (checkAccountOut.result.name.length() > 0)  tvNameCt.setText(checkAccountOut.result.name);
                    if (checkAccountOut!=null && checkAccountOut.result!=null) if (checkAccountOut.result.inn.length() > 0)   tvInnCt.setText(checkAccountOut.result.inn);
                    // For accounts starting with 23120 and a filled name, name input is locked.
                    // Any other success, or any exception while applying the result, unlocks it,
                    // replacing the lock the 20-character account watcher set.
                    if (tvAccCt.getText().toString().startsWith("23120") && tvNameCt.getText().toString().length()>0) tvNameCt.setInputType(InputType.TYPE_NULL);
                    else tvNameCt.setInputType(InputType.TYPE_CLASS_TEXT);
                } catch (Exception e) {
                    tvNameCt.setInputType(InputType.TYPE_CLASS_TEXT);
                }
            }
        }
    }

    /**
     * Resolves a personal account, plus a budget INN for GetBudjetAcc, through the method name
     * given (GetNalogAcc or GetBudjetAcc). On success it fills the recipient name, MFO, account
     * and INN. Unlike the lookups above, it shows failures to the user as a toast with the error
     * message.
     */
    class CheckLsTask extends AsyncTask<Void, Void, Boolean> {
        String errorMessage = "";
        int errorCode = 0;
        private final Context mContext;
        final String mLs;
        final String mInn;
        final String mMethodName;
        AccMfoName accMfoName;

        CheckLsTask(Context context, String method_name, String ls, String inn) {
            mContext = context;
            mMethodName = method_name;
            mLs = ls;
            mInn = inn;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }

                // For the tax method the INN is the empty string passed by setLsCt.
                GetBudjetAccIn budjetAcc = new GetBudjetAccIn(mLs,mInn);
                String json = Utils.ObjectToJson(budjetAcc);

                try {
                    String BASE_URL = Utils.getURL();
                    HttpPost request = new HttpPost(BASE_URL + mMethodName);
                    StringEntity params1 = new StringEntity(json, HTTP.UTF_8);
                    request.setEntity(params1);
                    request.setHeader("Accept", "application/json");
                    request.setHeader("Content-type", "application/json");
                    DefaultHttpClient httpClient = new DefaultHttpClient();
                    HttpResponse response = httpClient.execute(request);

                    String str = Utils.getResponseBody(response);

                    try {
                        Gson gson = new GsonBuilder().create();
                        GetBudjetAccOut getBudjetAccOut = gson.fromJson(str, GetBudjetAccOut.class);
                        if (getBudjetAccOut == null) {
                            errorMessage = "Ошибка. Пустой ответ.";
                            return false;
                        }

                        if(getBudjetAccOut.error!=null){
                            errorMessage = getBudjetAccOut.error.message;
                            errorCode  = getBudjetAccOut.error.code;
                            return false;
                        }
                        else {
                            accMfoName = getBudjetAccOut.result;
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
        protected void onPostExecute(Boolean success) {
            if (!DocumentNewFragment.this.isAdded()) return;

            if (success) {
                // Setting the account fires its text watcher, so a 20-character account returned
                // here locks the recipient name input.
                tvNameCt.setText(accMfoName.name);
                tvMfoCt.setText(accMfoName.mfo);
                tvAccCt.setText(accMfoName.acc);
                tvInnCt.setText(accMfoName.inn);
                Toast.makeText(mContext, "OK", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Loads the client's corporate cards from GetPCards using the stored session id. On success it
     * replaces cards_list with a copy of the result and refreshes pCardsAdapter, so the card
     * dialog lists them. Failures leave the previous list.
     */
    class DownloadCardsTask extends AsyncTask<String, Void, Boolean> {
        String errorMessage = "";
        int errorCode = 0;
        private final Context mContext;
        GetPCardsOut getPCardsOut;

        DownloadCardsTask(Context context) {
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
                GetAccountsIn gai = new GetAccountsIn();
                gai.client_id = client.id;
                gai.sid = dbHelper.getParam("sid");
                String json = Utils.ObjectToJson(gai);
                try {
                    String BASE_URL = Utils.getURL();
                    HttpPost request = new HttpPost(BASE_URL + "GetPCards");
                    StringEntity params1 = new StringEntity(json, HTTP.UTF_8);
                    request.setEntity(params1);
                    request.setHeader("Accept", "application/json");
                    request.setHeader("Content-type", "application/json");
                    DefaultHttpClient httpClient = new DefaultHttpClient();
                    HttpResponse responce = httpClient.execute(request);

                    String str = Utils.getResponseBody(responce);

                    try {
                        Gson gson = new GsonBuilder().create();
                        getPCardsOut = gson.fromJson(str, GetPCardsOut.class);
                        if (getPCardsOut == null) {
                            errorMessage = "Ошибка. Пустой ответ.";
                            return false;
                        }

                        if(getPCardsOut.error!=null){
                            errorMessage = getPCardsOut.error.message;
                            errorCode  = getPCardsOut.error.code;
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
        protected void onPostExecute(Boolean success) {
            if (!DocumentNewFragment.this.isAdded()) return;


            if (success) {
                // A new list object is assigned. The dialog's click handler reads the field each
                // time, so it indexes the same list the adapter was refreshed with.
                cards_list = new ArrayList<>(getPCardsOut.result);
                pCardsAdapter.refresh(cards_list);
            }
        }
    }

    /**
     * Pushes the client's local patterns to the server, then replaces the local set with the
     * server's copy. The constructor reads the patterns on the calling thread; doInBackground adds
     * the deleted ones before sending.
     */
    class SavePatternsTask extends AsyncTask<Void, Void, Boolean> {
        String errorMessage = "";
        int errorCode = 0;
        private final Context mContext;
        ArrayList<Pattern> mPatterns;
        SavePatternsTask(Context context) {
            mContext = context;
            mPatterns = new ArrayList<>();
            if (currentClient != null) {
                mPatterns = dbHelper.getPatterns(currentClient.id);
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }

                Client client = dbHelper.getCurrentClient();
                //Save New Patterns And Delete
                mPatterns.addAll(dbHelper.getDeletedPatterns(client.id));

                // State 52 patterns are skipped as already sent. When the server returns result 1,
                // state 54 patterns are deleted locally and the rest are marked 52.
                for (Pattern p : mPatterns) {
                    if (p.state != 52) {
                        SavePatternIn savePatternIn = new SavePatternIn();
                        savePatternIn.client_id = client.id;
                        savePatternIn.sid = dbHelper.getParam("sid");
                        savePatternIn.pattern = p;
                        String json = Utils.ObjectToJson(savePatternIn);
                        try {
                            String BASE_URL = Utils.getNewURL();
                            HttpPost request = new HttpPost(BASE_URL + "Patterns/SavePattern");
                            StringEntity params1 = new StringEntity(json, HTTP.UTF_8);
                            request.setEntity(params1);
                            request.setHeader("Accept", "application/json");
                            request.setHeader("Content-type", "application/json");
                            DefaultHttpClient httpClient = new DefaultHttpClient();
                            HttpResponse response = httpClient.execute(request);

                            String str = Utils.getResponseBody(response);

                            try {
                                Gson gson = new GsonBuilder().create();
                                SavePatternOut savePatternOut = gson.fromJson(str, SavePatternOut.class);
                                if (savePatternOut == null) {
                                    errorMessage = "Ошибка. Пустой ответ.";
                                    return false;
                                }

                                // Any empty reply, error or exception stops the whole sync. Later
                                // patterns stay unsent, the download below is skipped, and only
                                // the GetPatterns error code reaches onPostExecute.
                                if(savePatternOut.error!=null){
                                    errorMessage = savePatternOut.error.message;
                                    return false;
                                }
                                else {
                                    dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
                                    if (savePatternOut.result == 1l) {
                                        if (p.state == 54) {
                                            dbHelper.deletePattern(p);
                                        } else {
                                            p.state = 52;
                                            dbHelper.savePattern(p);
                                        }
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

                        // Patterns not in state 54 are saved again whatever the reply was, so a
                        // confirmed one is written a second time, still with state 52.
                        if (p.state != 54) dbHelper.savePattern(p);
                    }
                }

                //Get All Patterns With Client Id
                GetPatternsIn getPatternsIn = new GetPatternsIn();
                // Then the full list is fetched from Patterns/GetPatterns and written with
                // savePatterns, and the last connection time is updated.
                getPatternsIn.client_id = client.id;
                getPatternsIn.sid =  dbHelper.getParam("sid");
                String json = Utils.ObjectToJson(getPatternsIn);
                try {
                    String BASE_URL = Utils.getNewURL();
                    HttpPost request = new HttpPost(BASE_URL + "Patterns/GetPatterns");
                    StringEntity params1 = new StringEntity(json, HTTP.UTF_8);
                    request.setEntity(params1);
                    request.setHeader("Accept", "application/json");
                    request.setHeader("Content-type", "application/json");
                    DefaultHttpClient httpClient = new DefaultHttpClient();
                    HttpResponse response = httpClient.execute(request);

                    String str = Utils.getResponseBody(response);

                    try {
                        Gson gson = new GsonBuilder().create();
                        GetPatternsOut getPatternsOut = gson.fromJson(str, GetPatternsOut.class);
                        if (getPatternsOut == null) {
                            errorMessage = "Ошибка. Пустой ответ.";
                            return false;
                        }

                        if(getPatternsOut.error!=null){
                            errorMessage = getPatternsOut.error.message;
                            errorCode  = getPatternsOut.error.code;
                            return false;
                        }
                        else {
                            dbHelper.savePatterns(getPatternsOut.result);
                            dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
                            publishProgress();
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
        protected void onPostExecute(Boolean success) {
            if (!DocumentNewFragment.this.isAdded()) return;


            // Only session errors 60101 and 60102 are handled: the user is sent to login and the
            // stored sid is cleared. Other failures produce no message.
            if (!success) {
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
}
