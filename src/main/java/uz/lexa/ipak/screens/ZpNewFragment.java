/*
 * Builds a salary payout for card holders: the user picks a branch, that branch's workers for the
 * chosen card type are listed with editable amounts, and the total appears in the amount field
 * with its wording in the label below. The "type" argument ("2", "3", or any other value for the
 * default) selects which DBHelper queries load branches and workers, and which card name is tagged
 * onto the purpose. Saving validates first, then stores one CardEmployee row per worker with a
 * positive amount and keeps their file name in a per-client parameter. If the checkbox is ticked,
 * saveDoc reads that parameter back and stores a payment document from the main account to the
 * branch's salary account, so the two saves must run in that order. isValidPaymentData fills
 * osnAcc and trAcc, and saveDoc depends on both.
 */
package uz.lexa.ipak.screens;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.ArrayList;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.Acc;
import uz.lexa.ipak.model.Account;
import uz.lexa.ipak.model.CardEmployee;
import uz.lexa.ipak.model.CardWork;
import uz.lexa.ipak.model.CardZpCompact;
import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.Numerals;
import uz.lexa.ipak.model.Pattern;

public class ZpNewFragment extends Fragment {
    private Context context;
    private LinearLayout llZpDetails;
    private AutoCompleteTextView tvAmount, tvPurpose;
    private TextView lbAmount;
    private CheckBox cbCreateDoc;
    private ImageView imgExpand;
    private Spinner spinnerBranches;
    private ZpWorkersAdapter zpWorkersAdapter;
    private BranchesSpinnerAdapter branchesSpinnerAdapter;
    private ArrayList<CardWork> workers;
    /**
     * Client's main account, loaded by isValidPaymentData only when a document will be created;
     * saveDoc uses it as the debit side.
     */
    private Account osnAcc;
    /**
     * Salary account for the selected branch and card type, set by the same validation and used by
     * saveDoc as the credit side.
     */
    private Acc trAcc;
    /**
     * Static, so every instance shares these two fields; each onCreateView replaces both.
     */
    private static DBHelper dbHelper;
    private static Client currentClient;
    /**
     * Kept when no "type" argument exists. The constructor always sets a Bundle, so onCreateView
     * replaces this with the "type" argument when one is given.
     */
    private String cardType = "1";
    /**
     * Document passed under "document"; only its amount is read, to prefill the total.
     */
    private CardZpCompact zpCompact;

    /**
     * The empty Bundle keeps getArguments non-null, so onCreateView still runs initComponents when
     * the caller supplies no arguments.
     */
    public ZpNewFragment() {
        // Required empty public constructor
        Bundle args = new Bundle();
        setArguments(args);
    }

    /**
     * Pressing OK goes to the salary list, so the screen closes only after the user has seen the
     * saved document number.
     */
    private void alertView(String msg) {
        new AlertDialog.Builder(context, R.style.AlertDialog)
                .setTitle("")
                .setMessage(msg)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {
                        ((BaseNavActivity) context).goToZp(null, null);
                    }
                }).show();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        context = getActivity();
        dbHelper = new DBHelper(context);
        View view = inflater.inflate(R.layout.content_zp_new, container, false);
        currentClient = dbHelper.getCurrentClient();
        // Without a client, navigation goes to login but setup continues; the branch list then
        // stays empty, so no branch is selected and no workers load.
        if (currentClient == null) {
            ((BaseNavActivity) context).goToLogin();
        }
        Bundle extras = getArguments();
        if (extras != null) {
            // Keeps the current value ("1") when the key is absent.
            cardType = extras.getString("type", cardType);
        }

        llZpDetails = view.findViewById(R.id.llZpDetails);
        llZpDetails.setVisibility(View.VISIBLE);

        cbCreateDoc = view.findViewById(R.id.cbCreateDoc);
        // The label says whether saving will create a payment document; isValidPaymentData and
        // onOptionsItemSelected read the same flag.
        cbCreateDoc.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cbCreateDoc.setText(context.getResources().getString(R.string.zp_doc_will_be_created));
            } else {
                cbCreateDoc.setText(context.getResources().getString(R.string.zp_doc_will_not_be_created));
            }
        });
        imgExpand = view.findViewById(R.id.imgExpand);
        imgExpand.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_white_24dp));
        final LinearLayout llExpand = view.findViewById(R.id.llExpand);
        // Toggles the details panel and swaps the arrow; the panel starts visible with the up
        // arrow set above.
        llExpand.setOnClickListener(view12 -> {
            if (llZpDetails.getVisibility() == View.VISIBLE) {
                llZpDetails.setVisibility(View.GONE);
                imgExpand.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_white_24dp));
            } else {
                llZpDetails.setVisibility(View.VISIBLE);
                imgExpand.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_white_24dp));
            }
        });
        spinnerBranches = view.findViewById(R.id.spinnerBranches);
        tvPurpose = view.findViewById(R.id.tvPurpose);
        tvAmount = view.findViewById(R.id.tvAmount);
        lbAmount = view.findViewById(R.id.lbAmount);
        ListView listViewWorkers = view.findViewById(R.id.listView);
        listViewWorkers.setItemsCanFocus(true);

        zpWorkersAdapter = new ZpWorkersAdapter(getActivity(), new ArrayList<>(), this);
        listViewWorkers.setAdapter(zpWorkersAdapter);
        workers = new ArrayList<>();

        // Card types "2" and "3" have their own branch queries, and any other value uses the
        // default query.
        ArrayList<String> branches = new ArrayList<>();
        if (currentClient != null) {
            if (cardType.equalsIgnoreCase("2")) {
                branches = dbHelper.getZpBranchesHumo(currentClient.id);
            } else if (cardType.equalsIgnoreCase("3")) {
                branches = dbHelper.getZpBranchesUpi(currentClient.id);
            } else {
                branches = dbHelper.getZpBranches(currentClient.id);
            }
        }

        branchesSpinnerAdapter = new BranchesSpinnerAdapter(context, R.layout.item_spinner_payment_accounts, branches);
        spinnerBranches.setAdapter(branchesSpinnerAdapter);
        spinnerBranches.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A new branch replaces the worker list and resets the total field to zero; the
                // adapter recomputes the total when an amount is edited or cleared.
                loadWorkers(branchesSpinnerAdapter.getItem(position));
                setAllAmount(0);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        tvAmount.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // Every change to the total, including text set by setAllAmount, rewrites lbAmount
                // in words.
                setAmountSumma();
            }
        });

        if (extras != null) {
            // getSerializable gives null when no "document" was passed, and initComponents then
            // creates an empty CardZpCompact.
            zpCompact = (CardZpCompact) extras.getSerializable("document");
            initComponents();
        }

        if (getActivity() != null) {
            // ADJUST_RESIZE shrinks the window when the keyboard opens, so the worker amount
            // fields stay reachable. The drawer is locked on this screen, and the cast requires
            // the activity to implement DrawerLockerInterface.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            ((DrawerLockerInterface) getActivity()).setDrawerEnabled(false);
        }

        return view;
    }

    /**
     * Converts the total text to tiyin, formats it back with the locale's decimal separator,
     * strips that separator and passes the resulting integer string to Numerals.russianRubles for
     * the wording.
     */
    private void setAmountSumma() {
        long tiyinSumma = Utils.strToTiyin(tvAmount.getText().toString());
        String summaStr = Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(tiyinSumma), true);
        String str = Numerals.russianRubles(new BigDecimal(summaStr.replace(getString(R.string.decimal_separator), "")), "000");
        lbAmount.setText(str);
    }

    /**
     * The amount is in tiyin. The adapter calls this after each amount change, and the new text
     * fires the watcher that runs setAmountSumma.
     */
    void setAllAmount(long amount) {
        tvAmount.setText(Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(amount), true));
    }

    /**
     * Uses the same card-type branching as the branch query and hands the very same list to the
     * adapter, so amounts edited in rows land on these CardWork objects.
     */
    private void loadWorkers(String branch) {
        if (cardType.equalsIgnoreCase("2")) {
            workers = dbHelper.getWorkersHumo(currentClient.id, branch);
        } else if (cardType.equalsIgnoreCase("3")) {
            workers = dbHelper.getWorkersUpi(currentClient.id, branch);
        } else {
            workers = dbHelper.getWorkers(currentClient.id, branch);
        }
        zpWorkersAdapter.refresh(workers);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.zp_new_menu, menu);
        final MenuItem zpDocSave = menu.findItem(R.id.act_doc_save);
        // Save stays visible only when a client is present and hasAccess returns true for "201"
        // and "1".
        if (currentClient == null || !dbHelper.hasAccess(currentClient.id, "201", "1"))
            zpDocSave.setVisible(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Workers are stored first. The payment document is created only if that succeeds and the
        // checkbox is ticked. An empty number from saveDoc means it failed and has already shown
        // its toast, so no dialog follows.
        if (itemId == R.id.act_doc_save)
            if (saveZpDoc()) {
                if (cbCreateDoc.isChecked()) {
                    String result = saveDoc();
                    if (result.length() > 0) {
                        alertView(getString(R.string.zp_msg01).replace("~NUM~", result));
                    }
                } else {
                    ((BaseNavActivity) context).goToZp(null, null);
                }
            }
        // Returns true for every item, so this fragment consumes any menu selection that reaches
        // it.
        return true;
    }

    private void initComponents() {
        currentClient = dbHelper.getCurrentClient();
        if (zpCompact == null)
            zpCompact = new CardZpCompact();
        // Without a key listener the user cannot type a total; it changes only through
        // setAllAmount and the text set below.
        tvAmount.setKeyListener(null);

        // Prefills the purpose last saved for this client by saveDoc.
        if (currentClient != null)
            tvPurpose.setText(dbHelper.getParam("zp_purpose_" + currentClient.id));

        tvAmount.setText(Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(zpCompact.amount), true));
    }

    /**
     * Returns true only if validation passes, at least one worker has a positive amount, and
     * storing succeeds; any exception shows its message and yields false.
     */
    private boolean saveZpDoc() {
        boolean result = false;
        if (isValidPaymentData())
            try {
                ArrayList<CardWork> checked = zpWorkersAdapter.getCheckedDocuments();
                if (checked.size() > 0) {
                    ArrayList<CardEmployee> checkCards = new ArrayList<>();
                    String fileName = "";
                    int i = 0;
                    for (CardWork cardWork : checked) {
                        CardEmployee ce = new CardEmployee();
                        // The file name comes from the first checked worker and is shared by every
                        // row, while iid is computed for each worker.
                        if (i == 0)
                            fileName = Utils.getZpFileName(cardWork);
                        ce.iid = Utils.getZpFileName(cardWork);    // уникально
                        ce.branch = cardWork.branch;               // код филиала
                        ce.acc = cardWork.acc;                     // счет
                        ce.customer_id = cardWork.customer_id;       // код клиента в юр.баз.
                        ce.employee_id = cardWork.employee_id;       // код работника
                        ce.fio = cardWork.fio;                     // фио работника
                        ce.date_oper = currentClient.oper_day;  // день платежа
                        ce.file_name = fileName + ".xlsx"; // имя файла
                        ce.amount = cardWork.amount;               // сумма зп (тиын)
                        ce.state = "-1";
                        ce.client_id = currentClient.id;
                        ce.ctype = cardType;

                        checkCards.add(ce);
                        i++;
                    }
                    // сохранение списка сотрудников
                    dbHelper.saveZpWorkers(checkCards);

                    // saveDoc reads this back as the document's uniq, which links the document to
                    // these worker rows.
                    dbHelper.setParam("zp_uniq_" + currentClient.id, fileName + ".xlsx");
                    result = true;
                } else {
                    Toast.makeText(context, getString(R.string.doc_invalid), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

        return result;
    }

    /**
     * Returns the new document number, or an empty string after a toast on any exception. osnAcc
     * and trAcc must already be loaded by a validation run with the checkbox ticked.
     */
    private String saveDoc() {
        String result = "";
        try {
            // Form Pattern
            final Pattern pattern = new Pattern();
            pattern.uniq = dbHelper.getParam("zp_uniq_" + currentClient.id);
            pattern.client_id = currentClient.id;
            pattern.dir = 1;
            // The number from getNewDocNum is recorded with saveDocNum only after the document
            // itself is stored.
            pattern.num = String.valueOf(dbHelper.getNewDocNum(currentClient.id));
            pattern.ddate = currentClient.oper_day;
            pattern.mfo_dt = osnAcc.branch;
            pattern.acc_dt = osnAcc.account;
            pattern.name_dt = currentClient.name;
            pattern.inn_dt = "";
            pattern.mfo_ct = trAcc.branch;
            pattern.acc_ct = trAcc.account;
            pattern.name_ct = currentClient.name;
            pattern.inn_ct = currentClient.inn;
            pattern.purp_code = dbHelper.getParam("zp_code");
            // This untagged purpose is overwritten below by the tagged form.
            pattern.purpose =  tvPurpose.getText().toString();

            String cardText = "UZCARD";
            if (cardType.equalsIgnoreCase("2"))
                cardText = "HUMO";
            if (cardType.equalsIgnoreCase("3"))
                cardText = "UPAY";

            // Card names are stripped from the typed text before the current one is appended, so a
            // reused purpose does not collect several tags. Example: "Salary HUMO" with card type
            // "1" becomes "Salary  *UZCARD*".
            pattern.purpose = MessageFormat.format("{0} *{1}*",
                    tvPurpose.getText().toString()
                            .replace("UZCARD","")
                            .replace("HUMO","")
                            .replace("UPAY",""),
                    cardText);

            // Takes the displayed total, converted to tiyin.
            pattern.amount = Utils.strToTiyin(tvAmount.getText().toString());
            pattern.dtype = "35";
            pattern.state = 51;

            // Сохранение документа
            dbHelper.saveDocument(pattern);
            // Stores the purpose as typed, without the card tag, for initComponents to prefill
            // next time.
            dbHelper.setParam("zp_purpose_" + currentClient.id, tvPurpose.getText().toString());
            dbHelper.saveDocNum(currentClient.id, Utils.parceLong(pattern.num));

            result = pattern.num;

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        return result;
    }

    /**
     * Checks run in order, and each shows its toast only while no earlier check has failed, so the
     * user sees one message; any exception yields false.
     */
    private boolean isValidPaymentData() {
        boolean work = false;
        try {
            boolean jump = true;
            // A branch code must be exactly five characters long.
            if (spinnerBranches.getSelectedItem() == null || spinnerBranches.getSelectedItem().toString().length() != 5) {
                jump = false;
                Toast.makeText(context, getString(R.string.zp_err01), Toast.LENGTH_SHORT).show();
            }
            if (jump && zpWorkersAdapter.getAllAmount() <= 0) {
                jump = false;
                Toast.makeText(context,getString(R.string.zp_err02), Toast.LENGTH_SHORT).show();
            }
            // The purpose and account checks apply only when a document will be created; otherwise
            // osnAcc and trAcc are not loaded.
            if (cbCreateDoc.isChecked()) {
                if (jump && tvPurpose.getText().toString().length() == 0) {
                    jump = false;
                    Toast.makeText(context, getString(R.string.zp_err03), Toast.LENGTH_SHORT).show();
                }
                if (currentClient == null)
                    return false;
                osnAcc = dbHelper.getMainAccount(currentClient.id);
                if (jump && osnAcc == null) {
                    jump = false;
                    Toast.makeText(context, getString(R.string.zp_err05), Toast.LENGTH_SHORT).show();
                }

                if (jump && spinnerBranches.getSelectedItem() == null) {
                    jump = false;
                    Toast.makeText(context, getString(R.string.zp_err04), Toast.LENGTH_SHORT).show();
                }

                // Looks up the credit account by client, selected branch and card type.
                trAcc = dbHelper.getZpAcc(currentClient.id, spinnerBranches.getSelectedItem().toString(), cardType);
                if (jump && trAcc == null) {
                    Toast.makeText(context, getString(R.string.zp_err04), Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            work = jump;
        } catch (Exception ignore) {
        }

        return work;
    }
}
