/*
 * Shows one currency buy or sell request in a read-only form. onCreateView binds the widgets,
 * fills the currency and purpose spinners from DBHelper for the current client and attaches
 * listeners. When arguments are present, it then calls initComponents, which copies the serialized
 * document into the fields and locks them. Text watchers on the three amount fields redraw their
 * word labels through setAmountVal, setAmountCourse and setAmountSumma whenever the text changes.
 * The documents button builds an email intent carrying the client and document ids, and the
 * fragment disables the host's navigation drawer.
 */
package uz.lexa.ipak.screens;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Timer;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.CurPurDoc;
import uz.lexa.ipak.model.CurPurPurp;
import uz.lexa.ipak.model.Numerals;
import uz.lexa.ipak.model.Val;

public class CurPurDetailsFragment extends Fragment {

    /**
     * Static, so it is shared by every instance of the fragment; onCreateView replaces it each
     * time a view is built.
     */
    private static DBHelper dbHelper;
    private Context context;
    /**
     * Static like dbHelper; it is reloaded in onCreateView and again in initComponents, and the
     * documents button reads it later.
     */
    private static Client currentClient;
    private Button btDocuments, btContracts;
    private Spinner spinnerVal, spinnerPurpose;
    private ValSpinnerAdapter valSpinnerAdapter;
    private CurPurPurpSpinnerAdapter curpurSpinnerAdapter;
    /**
     * Document being displayed, taken from the "document" argument; its iid must be positive
     * before documents can be emailed.
     */
    private CurPurDoc document;
    private RadioButton rbBuy, rbSell;
    private AutoCompleteTextView tvAccSum, tvAccVal, tvAccSp, tvAcc22613, tvValSum, tvMaxCourse, tvSumma,
    tvIdn, tvContract, tvContractDate,
    tvPurposeDop
    ;
    private TextView lbValSum, lbMaxCourse, lbSumma;
    private LinearLayout llBuyFields, llPurposeDop;
    /**
     * Currency matched in initComponents; setAmountVal uses its kod for the words label, or an
     * empty code while it is null.
     */
    private Val selectedVal;
    private CurPurPurp curpurPurpose;
    /**
     * Installs an empty argument Bundle, so getArguments in onCreateView is non-null and
     * initComponents runs even when no document was stored; initComponents then substitutes a new
     * CurPurDoc.
     */
    public CurPurDetailsFragment() {
        setArguments(new Bundle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        dbHelper = new DBHelper(context);
        View view = inflater.inflate(R.layout.content_curpur_details, container, false);
        currentClient = dbHelper.getCurrentClient();
        // Without a client, the login screen is requested, but setup continues and both spinners
        // receive empty lists.
        if (currentClient == null)
            ((BaseNavActivity) context).goToLogin();
        RadioGroup radioGroup = view.findViewById(R.id.rgDir);
        rbBuy = view.findViewById(R.id.rbBuy);
        rbSell  = view.findViewById(R.id.rbSell);
        spinnerVal = view.findViewById(R.id.spinnerVal);
        tvAccSum = view.findViewById(R.id.tvAccSum);
        tvAccVal = view.findViewById(R.id.tvAccVal);
        tvAccSp = view.findViewById(R.id.tvAccSp);
        tvAcc22613 = view.findViewById(R.id.tvAcc22613);
        tvValSum = view.findViewById(R.id.tvValSum);
        lbValSum = view.findViewById(R.id.lbValSum);
        tvMaxCourse = view.findViewById(R.id.tvMaxCourse);
        lbMaxCourse = view.findViewById(R.id.lbMaxCourse);
        tvSumma = view.findViewById(R.id.tvSumma);
        lbSumma = view.findViewById(R.id.lbSumma);
        llBuyFields = view.findViewById(R.id.llBuyFields);
        tvIdn = view.findViewById(R.id.tvIdn);
        tvContract = view.findViewById(R.id.tvContract);
        tvContractDate = view.findViewById(R.id.tvContractDate);
        spinnerPurpose = view.findViewById(R.id.spinnerPurpose);
        llPurposeDop = view.findViewById(R.id.llPurposeDop);
        tvPurposeDop = view.findViewById(R.id.tvPurposeDop);
        btDocuments = view.findViewById(R.id.btDocuments);
        ArrayList<Val> valArray = new ArrayList<>();
        if (currentClient != null) {
            valArray = dbHelper.getCurPurVals(currentClient.id);
        }
        valSpinnerAdapter = new ValSpinnerAdapter(context, R.layout.item_spinner_payment_accounts, valArray);
        spinnerVal.setAdapter(valSpinnerAdapter);

        ArrayList<CurPurPurp> curpurArray = new ArrayList<>();
        if (currentClient != null) {
            curpurArray = dbHelper.getCurPurPurp();
        }
        curpurSpinnerAdapter = new CurPurPurpSpinnerAdapter(context, R.layout.item_spinner_payment_accounts, curpurArray);
        spinnerPurpose.setAdapter(curpurSpinnerAdapter);

        // Shows the buy-only fields for rbBuy and hides them for rbSell; initComponents triggers
        // this when it checks one of them from deal_id.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int radioButtonID) {
                if (radioButtonID == R.id.rbBuy) {
                    llBuyFields.setVisibility(View.VISIBLE);
                } else if (radioButtonID == R.id.rbSell) {
                    llBuyFields.setVisibility(View.GONE);
                }
            }
        });

        // The limits are handed to InputFilterMinMax. After MoneyTextWatcher formats the text, the
        // words label is redrawn, so a programmatic setText in initComponents also updates it.
        tvValSum.setFilters(new InputFilter[]{new InputFilterMinMax(1L, 10000000000L)});
        tvValSum.addTextChangedListener(new MoneyTextWatcher(tvValSum) {
            private Timer timer = new Timer();

            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                setAmountVal();
            }
        });

        tvMaxCourse.setFilters(new InputFilter[]{new InputFilterMinMax(1L, 10000000L)});
        tvMaxCourse.addTextChangedListener(new MoneyTextWatcher(tvMaxCourse) {
            private Timer timer = new Timer();

            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                setAmountCourse();
            }
        });

        // Plain watcher with no min/max filter and no MoneyTextWatcher formatting; only the words
        // label follows the text.
        tvSumma.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setAmountSumma();
            }

        });
        spinnerPurpose.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                curpurPurpose = (CurPurPurp) spinnerPurpose.getSelectedItem();
                // An add_fld equal to "1", ignoring case, reveals the extra purpose field; any
                // other value, or no selection, hides it.
                if (curpurPurpose != null && curpurPurpose.add_fld.equalsIgnoreCase("1"))
                    llPurposeDop.setVisibility(View.VISIBLE);
                else
                    llPurposeDop.setVisibility(View.GONE);
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        btDocuments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A document without a positive iid cannot be referenced in the mail, so only a
                // toast is shown.
                if (document != null && document.iid > 0) {
                    Intent emailIntent = new Intent(Intent.ACTION_SEND);
                    emailIntent.setType("message/rfc822");
                    // The recipient is looked up by the client's branch. The subject and body
                    // embed the client name, contract number and date, client id, document iid and
                    // the stored sid parameter.
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { dbHelper.getCurPurEmail(currentClient.branch) });
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Документы к заявке на покупку валюты. " + currentClient.name
                            + ", контракт: " + tvContract.getText().toString()
                            + " от " + tvContractDate.getText().toString() + ". [CURPUR]");
                    emailIntent.putExtra(Intent.EXTRA_TEXT, "Прикрепите копии документов\n"
                            + "\nНе удаляйте следующую информацию:\n"
                            + "ClientId: " + currentClient.id + "\n"
                            + "CurPurId: " + document.iid + "\n"
                            + "SID: " + dbHelper.getParam("sid") + "\n\n" );
                    // createChooser lets the user pick a mail app; if no activity handles the
                    // intent, ActivityNotFoundException is caught and a toast reports it.
                    try {
                        startActivity(Intent.createChooser(emailIntent, "Выберите программу для отправки документов по электронной почте"));
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(context, "Почтовый клиент не найден", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, "Попробуйте позже", Toast.LENGTH_SHORT).show();
                }
            }
        });

        Bundle dBundle = getArguments();
        if (dBundle != null) {
            document = (CurPurDoc) dBundle.getSerializable("document");
            initComponents();
        }
        // The host activity must implement DrawerLockerInterface, or this cast throws
        // ClassCastException.
        if (getActivity() != null) {
            DrawerLockerInterface fab = (DrawerLockerInterface) getActivity();
            fab.setDrawerEnabled(false);
        }

        return view;
    }

    /**
     * Parses the amount text to a long with Utils.strToTiyin and formats it with correctSumma. It
     * then strips the resource decimal separator and passes the remaining string, as a BigDecimal,
     * to Numerals.russianRubles with the selected currency's kod.
     */
    private void setAmountVal() {
        String kodSumma = selectedVal != null ? selectedVal.kod : "";
        long lSumma = Utils.strToTiyin( tvValSum.getText().toString() );

        String s = Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(lSumma), true);
        String str = s.replace(getString(R.string.decimal_separator), "");
        String words = Numerals.russianRubles(new BigDecimal(str), kodSumma);
        lbValSum.setText(words);
    }
    //---------------------------------------------------------------------------------------------
    private void setAmountCourse() {
        long lSumma = Utils.strToTiyin( tvMaxCourse.getText().toString() );

        String s = Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(lSumma), true);
        String str = s.replace(getString(R.string.decimal_separator), "");
        String words = Numerals.russianRubles(new BigDecimal(str), "000");
        lbMaxCourse.setText(words);
    }
    //---------------------------------------------------------------------------------------------
    private void setAmountSumma() {
        long lSumma = Utils.strToTiyin( tvSumma.getText().toString() );

        String s = Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(lSumma), true);
        String str = s.replace(getString(R.string.decimal_separator), "");
        String words = Numerals.russianRubles(new BigDecimal(str), "000");
        lbSumma.setText(words);
    }

    /**
     * Only delegates to the superclass; all setup happens in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Fills the widgets from document and makes them read-only. It must run after onCreateView has
     * bound the views and set the adapters, since it reads both.
     */
    private void initComponents() {
        currentClient = dbHelper.getCurrentClient();
        if (currentClient == null)
            ((BaseNavActivity) context).goToLogin();
        // Replaces a null document with a new CurPurDoc, so the reads below have an object.
        if (document == null) document = new CurPurDoc();
        // Removing the key listener blocks typing but leaves the text visible; the spinners are
        // disabled instead.
        rbBuy.setKeyListener(null);
        rbSell.setKeyListener(null);
        spinnerVal.setEnabled(false);
        spinnerPurpose.setEnabled(false);
        tvValSum.setKeyListener(null);
        tvMaxCourse.setKeyListener(null);
        llBuyFields.setEnabled(false);
        tvSumma.setKeyListener(null);
        // A deal_id of 1 checks buy and 2 checks sell; any other value leaves both unchecked.
        rbBuy.setChecked(document.deal_id == 1);
        rbSell.setChecked(document.deal_id == 2);

        tvAccSum.setKeyListener(null);
        tvAccVal.setKeyListener(null);
        tvAccSp.setKeyListener(null);
        tvAcc22613.setKeyListener(null);

        tvIdn.setKeyListener(null);
        tvContract.setKeyListener(null);
        tvContractDate.setKeyListener(null);

        // Selects the first currency whose name matches val_name, ignoring case. selectedVal must
        // be set here, before tvValSum's text is set below, so the words label uses its code.
        for (int i = 0; i < valSpinnerAdapter.getCount(); i++) {
            selectedVal = (Val) valSpinnerAdapter.getItem(i);
            if (selectedVal != null && document.val_name.equalsIgnoreCase(selectedVal.name)) {
                spinnerVal.setSelection(i);
                break;
            }
        }

        // Selects the first purpose whose charctr matches id_purpose, ignoring case.
        for (int i = 0; i < curpurSpinnerAdapter.getCount(); i++) {
            curpurPurpose = (CurPurPurp) curpurSpinnerAdapter.getItem(i);
            if (curpurPurpose != null && document.id_purpose.equalsIgnoreCase(curpurPurpose.charctr)) {
                spinnerPurpose.setSelection(i);
                break;
            }
        }

        tvAccSum.setText(document.acc_cl_sum);
        tvAccVal.setText(document.acc_cl_val);
        tvAccSp.setText(document.acc_cl_val_sp);
        tvAcc22613.setText(document.acc_cl_val_22613);

        // Each setText fires that field's watcher, so the three word labels are filled from the
        // stored values here.
        tvValSum.setText( Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(document.val_summ), true) );
        tvMaxCourse.setText( Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(document.max_course), true) );
        tvSumma.setText( Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(document.summa), true) );
        tvIdn.setText(document.idn);
        tvContract.setText(document.contract_no);
        tvContractDate.setText(document.contract_date);
        tvPurposeDop.setText(document.purpose_dop);

        // States 0, 1 and 2 show and enable the documents button; any other state hides it.
        if (document.state == 0 || document.state == 1 || document.state == 2) {
            btDocuments.setEnabled(true);
            btDocuments.setVisibility(View.VISIBLE);
        } else {
            btDocuments.setEnabled(false);
            btDocuments.setVisibility(View.GONE);
        }
    }


}
