/*
 * Shows a cash order form that creates or edits an order, or shows a submitted one read-only, and
 * stores the order in the local database. onCreate sets up the context and DBHelper that
 * onCreateView then uses to load the current client and its payment accounts. onCreateView reads
 * the order from the arguments and calls initComponents, which fills the fields and attaches
 * amount listeners. Each change to the four denomination fields reruns setAmount to refresh the
 * total and its spelled-out form. The save menu action runs isValidPaymentData and saveDoc, then
 * returns to the order list.
 */
package uz.lexa.ipak.feature.cashOrder;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.Account;
import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.Numerals;
import uz.lexa.ipak.model.cash.CashOrderItem;
import uz.lexa.ipak.screens.AccountsSpinnerAdapter;
import uz.lexa.ipak.screens.BaseNavActivity;
import uz.lexa.ipak.screens.DBHelper;
import uz.lexa.ipak.screens.DrawerLockerInterface;
import uz.lexa.ipak.screens.MoneyTextWatcher;
import uz.lexa.ipak.screens.RandomUtils;
import uz.lexa.ipak.screens.Utils;

public class CashOrderNewFragment extends Fragment {

    /**
     * Static, so it is shared by every instance of this fragment; each onCreate replaces it with a
     * helper bound to the newest activity.
     */
    private static DBHelper dbHelper;
    private Context context;
    private View rootView;
    private CashOrderItem item;
    /**
     * Also static and shared. It is reloaded in onCreateView and again in initComponents, and read
     * by saveDoc and isValidPaymentData.
     */
    private static Client currentClient;
    /**
     * Starts true, so anything that reads it before onCreateView runs treats the form as
     * read-only; onCreateView then sets it from the item.
     */
    boolean onlyView = true;

    AutoCompleteTextView tvDocumentNo;
    AutoCompleteTextView tvDocumentDate;
    AutoCompleteTextView tvMfo;
    Spinner spinnerAccounts;
    private ScrollView scrollview;
    AutoCompleteTextView tvAmount42;
    AutoCompleteTextView tvAmount40;
    AutoCompleteTextView tvAmount50;
    AutoCompleteTextView tvAmount55;
    AutoCompleteTextView tvAmount;
    TextView lbAmount;

    AutoCompleteTextView tvStatusId;
    AutoCompleteTextView tvStatusName;
    LinearLayout llInfo;
    AutoCompleteTextView tvClientName;
    AutoCompleteTextView tvDirFio;
    AutoCompleteTextView tvPassportSerial;
    AutoCompleteTextView tvPassportNumber;
    AutoCompleteTextView tvPassportPlace;

    AccountsSpinnerAdapter accountsSpinnerAdapter;

    /**
     * Gives the fragment an empty arguments bundle so getArguments is non-null even without
     * newInstance; onCreateView then falls back to a new blank CashOrderItem.
     */
    public CashOrderNewFragment() {
        setArguments(new Bundle());
    }

    /**
     * Replaces the empty bundle with one holding the order under the key "item", which
     * onCreateView reads back.
     */
    public static CashOrderNewFragment newInstance(CashOrderItem item) {
        CashOrderNewFragment fragment = new CashOrderNewFragment();
        //Create a Bundle and add the arguments to it
        Bundle args = new Bundle();
        args.putSerializable("item", item);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.content_cash_order_new, container, false);
        // Relies on onCreate having already set dbHelper and context. A missing client sends the
        // user to login, but this method still goes on building the view with an empty account
        // list.
        currentClient = dbHelper.getCurrentClient();
        if (currentClient == null)
            ((BaseNavActivity)context).goToLogin();
        scrollview = rootView.findViewById(R.id.scrollview);

        tvDocumentNo = rootView.findViewById(R.id.tvDocumentNo);
        tvDocumentDate = rootView.findViewById(R.id.tvDocumentDate);
        tvMfo = rootView.findViewById(R.id.tvMfo);
        ArrayList<Account> paymentAccounts = new ArrayList<>();
        if (currentClient != null)
            paymentAccounts = dbHelper.getPaymentAccounts(currentClient.id);
        spinnerAccounts = rootView.findViewById(R.id.spinnerAccounts);
        accountsSpinnerAdapter = new AccountsSpinnerAdapter(context, R.layout.item_spinner_payment_accounts, paymentAccounts);
        spinnerAccounts.setAdapter(accountsSpinnerAdapter);

        tvAmount40 = rootView.findViewById(R.id.tvAmount40);
        tvAmount42 = rootView.findViewById(R.id.tvAmount42);
        tvAmount50 = rootView.findViewById(R.id.tvAmount50);
        tvAmount55 = rootView.findViewById(R.id.tvAmount55);
        tvAmount = rootView.findViewById(R.id.tvAmount);
        lbAmount = rootView.findViewById(R.id.lbAmount);

        tvStatusId = rootView.findViewById(R.id.tvStatusId);
        tvStatusName = rootView.findViewById(R.id.tvStatusName);
        llInfo = rootView.findViewById(R.id.llInfo);
        tvClientName = rootView.findViewById(R.id.tvClientName);
        tvDirFio = rootView.findViewById(R.id.tvDirFio);
        tvPassportSerial = rootView.findViewById(R.id.tvPassportSerial);
        tvPassportNumber = rootView.findViewById(R.id.tvPassportNumber);
        tvPassportPlace = rootView.findViewById(R.id.tvPassportPlace);

        Bundle bundle = getArguments();
        if (bundle != null) {
            item = (CashOrderItem) bundle.getSerializable("item");
            if (item == null)
                item = new CashOrderItem();

            // The order is read-only only when both its id and its state are positive. For
            // example, id 15 with state 0 stays editable, while id 15 with state 2 is view-only.
            // saveDoc stores negative ids, so locally saved orders reopen as editable.
            onlyView = (item.order_id > 0 && item.state > 0);

            initComponents(item);
        }
        // Disables the drawer while the form is open. This requires the hosting activity to
        // implement DrawerLockerInterface; otherwise the cast throws.
        if (getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            ((DrawerLockerInterface) getActivity()).setDrawerEnabled(false);
        }

        return rootView;
    }

    /**
     * Recomputes the total from the four denomination fields, each converted to tiyin with
     * Utils.strToTiyin. It writes the total both as a formatted number in tvAmount and in words in
     * lbAmount. The words come from the formatted string with the decimal separator removed,
     * parsed as a BigDecimal.
     */
    private void setAmount() {
        long summa40 = Utils.strToTiyin(tvAmount40.getText().toString());
        long summa42 = Utils.strToTiyin(tvAmount42.getText().toString());
        long summa50 = Utils.strToTiyin(tvAmount50.getText().toString());
        long summa55 = Utils.strToTiyin(tvAmount55.getText().toString());
        long sum = summa40 + summa42 + summa50 + summa55;
        String summa = Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(sum), true);

        lbAmount.setText(Numerals.russianRubles(new BigDecimal(summa.replace(getString(R.string.decimal_separator), ""))));

        tvAmount.setText(Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(sum), true));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both values must be set here, before onCreateView uses them; the cash_order_new_create
        // param is reset to "0" each time the fragment is created.
        context = getActivity();
        dbHelper = new DBHelper(context);
        dbHelper.setParam("cash_order_new_create", "0");

        setHasOptionsMenu(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        ((BaseNavActivity)context).setTitle(getString(R.string.cash_order));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.zp_new_menu, menu);

        // Save is shown only for editable orders.
        MenuItem action_save = menu.findItem(R.id.act_doc_save);
        action_save.setVisible(!onlyView);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The menu item parameter shadows the field, hence this.item for the order. The list opens
        // only when saveDoc reports success, and every selected item is reported as handled by
        // returning true.
        if (item.getItemId() == R.id.act_doc_save) {
            if (saveDoc(this.item)) {
                ((BaseNavActivity) context).goToCashOrders("refresh", null, null);
            }
        }
        return true;
    }


    /**
     * Copies client data, the selected account and the amounts into the order and writes it with
     * dbHelper.saveCashOrder. Returns true only if validation passed and no exception was thrown;
     * on an exception the message is shown in a toast and false is returned.
     */
    private boolean saveDoc(CashOrderItem item) {
        boolean r = false;
        // When validation fails, a general invalid-document message follows whatever messages
        // isValidPaymentData already showed.
        if (isValidPaymentData()) {
            try {
                if (item == null) {
                    item = new CashOrderItem();
                }
                item.client_id = currentClient.id;
                item.branch = currentClient.branch;
                item.v_date = currentClient.oper_day;

                // The selected view is non-null here because isValidPaymentData already rejected a
                // missing one.
                TextView accountTextView = spinnerAccounts.getSelectedView().findViewById(R.id.tvPaymentAccount);
                item.acc_cl = accountTextView.getText().toString();

                // An id of -1 gets a new id: the seconds from Utils.secondsGoneFromDate plus
                // 1000000000. If that call throws ParseException, the id is instead
                // RandomUtils.randInt(1, 1000000) plus 1000000000.
                if (item.order_id == -1) {
                    try {
                        item.order_id = Utils.secondsGoneFromDate("") + 1000000000L;
                    } catch (ParseException e) {
                        item.order_id = RandomUtils.randInt(1, 1000000) + 1000000000;
                    }
                }
                // Positive ids are negated before saving, so 1000004321 becomes -1000004321; an id
                // of 0 or one that is already negative is kept as it is.
                if (item.order_id > 0)
                    item.order_id = -item.order_id;

                item.summa40 = Utils.strToTiyin(tvAmount40.getText().toString());
                item.summa42 = Utils.strToTiyin(tvAmount42.getText().toString());
                item.summa50 = Utils.strToTiyin(tvAmount50.getText().toString());
                item.summa55 = Utils.strToTiyin(tvAmount55.getText().toString());
                // The total is parsed back from the formatted tvAmount text that setAmount wrote,
                // not summed again here.
                item.summa = Utils.strToTiyin(tvAmount.getText().toString());

                // Every save resets the order to state 0 with this fixed status name, whatever its
                // state was before.
                item.state = 0;
                item.state_name = "Создан";
                item.name_cl = currentClient.name;
                dbHelper.saveCashOrder(item);

                r = true;
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else
            Toast.makeText(context, getString(R.string.doc_invalid), Toast.LENGTH_SHORT).show();
        return r;
    }

    private void initComponents(final CashOrderItem item) {

        // The client is reloaded here as well. Without one, the method returns early and leaves
        // the fields blank with no amount listeners attached.
        currentClient = dbHelper.getCurrentClient();
        if (currentClient == null) {
            ((BaseNavActivity)context).goToLogin();
            return;
        }

        // Removing the key listener makes these fields read-only to the keyboard while they stay
        // visible.
        tvMfo.setKeyListener(null);
        spinnerAccounts.setEnabled(!onlyView);

        tvDocumentNo.setKeyListener(null);
        tvDocumentDate.setKeyListener(null);
        tvAmount.setKeyListener(null);

        tvClientName.setKeyListener(null);
        tvDirFio.setKeyListener(null);
        tvPassportSerial.setKeyListener(null);
        tvPassportNumber.setKeyListener(null);
        tvPassportPlace.setKeyListener(null);
        tvStatusId.setKeyListener(null);
        tvStatusName.setKeyListener(null);

        // View mode shows the info panel and the order number and date, locks the four amount
        // fields, and fills the rest from the item.
        if (onlyView) {
            llInfo.setVisibility(View.VISIBLE);
            tvDocumentNo.setVisibility(View.VISIBLE);
            tvDocumentDate.setVisibility(View.VISIBLE);

            tvAmount40.setKeyListener(null);
            tvAmount42.setKeyListener(null);
            tvAmount50.setKeyListener(null);
            tvAmount55.setKeyListener(null);

            tvDocumentNo.setText(String.valueOf(item.order_id));
            tvDocumentDate.setText(String.valueOf(item.v_date));

            tvStatusId.setText(String.valueOf(item.state));
            tvStatusName.setText(item.state_name);

            tvClientName.setText(item.name_cl);
            tvDirFio.setText(item.fio);
            tvPassportNumber.setText(item.passport_number);
            tvPassportSerial.setText(item.passport_serial);
            tvPassportPlace.setText(item.passpport_placereg);
        } else {
            llInfo.setVisibility(View.GONE);
            tvDocumentNo.setVisibility(View.GONE);
            tvDocumentDate.setVisibility(View.GONE);

            tvStatusId.setVisibility(View.GONE);
            tvStatusName.setVisibility(View.GONE);

            // In edit mode, a default account saved under the key acc_<branch>_<code> is
            // preselected by matching its aid against each spinner entry.
            String acc = dbHelper.getParam("acc_" + currentClient.branch + "_" + currentClient.code);
            if (acc.length() > 0) {
                Account paymentAccount = dbHelper.getPaymentAccount(currentClient.id, currentClient.branch, acc);
                for (int i = 0; i < accountsSpinnerAdapter.getCount(); i++) {
                    Account accountSpinner = (Account) accountsSpinnerAdapter.getItem(i);
                    if (paymentAccount != null && accountSpinner != null && accountSpinner.aid == paymentAccount.aid) {
                        spinnerAccounts.setSelection(i);
                    }
                }
            }
        }

        tvMfo.setText(String.valueOf(currentClient.branch));

        // This runs after the default selection above, so an order whose acc_cl matches a spinner
        // entry overrides that default. With no match, or a null acc_cl, the earlier selection
        // stays. The loop does not stop at the first match, so the last matching entry wins.
        for (int i = 0; i < accountsSpinnerAdapter.getCount(); i++) {
            Account accountSpinner = (Account) accountsSpinnerAdapter.getItem(i);
            if (accountSpinner != null && TextUtils.equals(accountSpinner.account, item.acc_cl)) {
                spinnerAccounts.setSelection(i);
            }
        }

        tvAmount40.setText(Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(item.summa40), true));
        tvAmount42.setText(Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(item.summa42), true));
        tvAmount50.setText(Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(item.summa50), true));
        tvAmount55.setText(Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(item.summa55), true));
        // Amounts are stored in tiyin. The total is shown here and then rewritten by setAmount.
        long sum = item.summa40 + item.summa42 + item.summa50 + item.summa55;
        tvAmount.setText(Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(sum), true));
        // Called explicitly because the text watchers below are attached only after the fields are
        // filled, so the setText calls above do not trigger them.
        setAmount();

        // Each watcher first runs MoneyTextWatcher's own handling, then recomputes the total, so
        // typing in any denomination field keeps tvAmount and lbAmount current.
        tvAmount40.addTextChangedListener(new MoneyTextWatcher(tvAmount40){
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                setAmount();
            }
        });

        tvAmount42.addTextChangedListener(new MoneyTextWatcher(tvAmount42){
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                setAmount();
            }
        });

        tvAmount50.addTextChangedListener(new MoneyTextWatcher(tvAmount50){
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                setAmount();
            }
        });

        tvAmount55.addTextChangedListener(new MoneyTextWatcher(tvAmount55){
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                setAmount();
            }
        });
    }

    /**
     * Checks the client, the selected account and a positive total, showing a message for each
     * failure. Every check after the client check runs, so an account message and the total field
     * error can appear together.
     */
    private boolean isValidPaymentData() {

        if (currentClient == null) {
            Toast.makeText(context, getString(R.string.err_current_client_is_null), Toast.LENGTH_SHORT).show();
            return false;
        }

        boolean valid = true;

        View view = spinnerAccounts.getSelectedView();
        // No selected view when the client has no payment accounts
        TextView accountTextView = view != null ? view.findViewById(R.id.tvPaymentAccount) : null;
        if (accountTextView == null || TextUtils.isEmpty(accountTextView.getText().toString())) {
            Toast.makeText(context, getString(R.string.doc_new_err17), Toast.LENGTH_SHORT).show();
            valid = false;
        }

        // Clears any earlier error so it disappears once the total is valid.
        tvAmount.setError(null);
        // Fails on empty text or when strToTiyin yields zero or less.
        if (TextUtils.isEmpty(tvAmount.getText().toString()) || Utils.strToTiyin(tvAmount.getText().toString()) <= 0) {
            tvAmount.setError(getResources().getString(R.string.doc_new_err11));
            valid = false;
        }

        return valid;
    }

}
