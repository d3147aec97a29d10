/*
 * Shows a form for creating or viewing one cash order, fills it from a CashOrderItem passed in the
 * fragment arguments under "item", and saves it through DBHelper. onCreate makes the DBHelper
 * first, and onCreateView uses it to load the current client and its payment accounts before
 * initComponents sets up the fields. The four partial amount fields are summed into the total and
 * its words label on every edit. In edit mode the options menu save action runs validation, writes
 * the item locally with a negative order number and returns to the cash order list.
 */
package uz.lexa.ipak;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;

import uz.lexa.ipak.model.Account;
import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.Numerals;
import uz.lexa.ipak.model.cash.CashOrderItem;
import uz.lexa.ipak.screens.AccountsSpinnerAdapter;
import uz.lexa.ipak.screens.BaseNavActivity;
import uz.lexa.ipak.screens.DBHelper;
import uz.lexa.ipak.screens.DrawerLockerInterface;
import uz.lexa.ipak.screens.MoneyTextWatcher;
import uz.lexa.ipak.screens.Utils;

/**
 * Opens in view-only mode when the passed item already has a positive order number and a non-zero
 * state; otherwise the amounts and account can be edited and saved.
 */
public class CashOrderNewFragment extends Fragment {
    private static DBHelper dbHelper;
    private static Client currentClient;

    private View rootView;
    private Context context;
    private ScrollView scrollview;

    AutoCompleteTextView tvDocumentNo, tvDocumentDate, tvMfo, tvAmount40, tvAmount42, tvAmount50, tvAmount55, tvAmount,
            tvStatusId, tvStatusName, tvClientName, tvDirFio, tvPassportSerial, tvPassportNumber, tvPassportPlace;
    LinearLayout llInfo;
    Spinner spinnerAccounts;
    AccountsSpinnerAdapter accountsSpinnerAdapter;
    TextView lbAmount;
    private CashOrderItem item;


    /**
     * Starts true and is recomputed from the item in onCreateView; onCreateOptionsMenu and
     * initComponents both read it, so it must be set before either runs.
     */
    boolean onlyView = true;

    /**
     * Sets an empty Bundle so callers can fill arguments later and onCreateView always finds a
     * non-null Bundle.
     */
    public CashOrderNewFragment() {
        setArguments(new Bundle());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.content_cash_order_new, container, false);
        // Without a current client the screen cannot fill the branch or accounts, so it sends the
        // user to login; the account list then stays empty.
        currentClient = dbHelper.getCurrentClient();
        if (currentClient == null)
            ((BaseNavActivity) context).goToLogin();

        scrollview = rootView.findViewById(R.id.scrollview);
        tvDocumentNo = rootView.findViewById(R.id.tvDocumentNo);
        tvDocumentDate = rootView.findViewById(R.id.tvDocumentDate);
        tvMfo = rootView.findViewById(R.id.tvMfo);
        ArrayList<Account> alAccounts = new ArrayList<>();
        if (currentClient != null)
            alAccounts = dbHelper.getPaymentAccounts(currentClient.id);
        spinnerAccounts = rootView.findViewById(R.id.spinnerAccounts);
        accountsSpinnerAdapter = new AccountsSpinnerAdapter(context, R.layout.item_spinner_payment_accounts, alAccounts);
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

        Bundle args = this.getArguments();
        if (args != null) {
            item = (CashOrderItem) args.getSerializable("item");
            if (item == null)
                item = new CashOrderItem();
            // Example: order_id 42 with state 0 stays editable, while order_id 42 with state 3
            // opens read-only.
            onlyView = item.order_id > 0 && item.state > 0;
            initComponents(item);
        }
        if (getActivity() != null) {
            // Resizes the window for the soft keyboard so the amount fields in the scroll view
            // stay reachable, and locks the navigation drawer while the form is open.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            ((DrawerLockerInterface) getActivity()).setDrawerEnabled(false);
        }

        return rootView;
    }

    /**
     * Converts each partial amount field with Utils.strToTiyin into a long and adds them; for
     * example parts of 100, 250, 0 and 50 give 400. The sum is formatted with Utils.correctSumma
     * and written to the total field, and the same text with the decimal separator removed is
     * turned into words for lbAmount.
     */
    private void setAmount() {
        long summa40 = Utils.strToTiyin(tvAmount40.getText().toString());
        long summa42 = Utils.strToTiyin(tvAmount42.getText().toString());
        long summa50 = Utils.strToTiyin(tvAmount50.getText().toString());
        long summa55 = Utils.strToTiyin(tvAmount55.getText().toString());
        long summa = summa40 + summa42 + summa50 + summa55;
        String sumText = Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(summa), true);
        lbAmount.setText(Numerals.russianRubles(new BigDecimal(sumText.replace(getString(R.string.decimal_separator), ""))));
        tvAmount.setText(Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(summa), true));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // The helper is created here, before onCreateView, which calls it straight away.
        dbHelper = new DBHelper(context);
        dbHelper.setParam("cash_order_new_create", "0");
        // Needed so the fragment receives onCreateOptionsMenu and onOptionsItemSelected for the
        // save action.
        setHasOptionsMenu(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BaseNavActivity) context).setTitle(getString(R.string.cash_order));
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.zp_new_menu, menu);
        MenuItem menuItem = menu.findItem(R.id.act_doc_save);
        // The save action is hidden for view-only documents, so saveDoc is only reachable in edit
        // mode.
        menuItem.setVisible(!onlyView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.act_doc_save) {
            if (saveDoc(this.item))
                ((BaseNavActivity) context).goToCashOrders("refresh", null, null);
        }
        // Returns true for every menu item, including ones other than save.
        return true;
    }

    /**
     * Returns true only when validation passes and the item was written without an exception; any
     * exception is shown as a toast and leaves the result false.
     */
    private boolean saveDoc(CashOrderItem item) {
        boolean res = false;
        if (isValidPaymentData()) {
            try {
                if (item == null)
                    item = new CashOrderItem();
                item.client_id = currentClient.id;
                item.branch = currentClient.branch;
                item.v_date = currentClient.oper_day;
                // Reads the account number from the row view the spinner currently shows, which
                // isValidPaymentData has already checked for a non-empty account text.
                TextView tvPaymentAccount = spinnerAccounts.getSelectedView().findViewById(R.id.tvPaymentAccount);
                String paymentAccount = tvPaymentAccount.getText().toString();
                item.acc_cl = paymentAccount;
                // делаем номер документа отрицательным чтобы видеть что это новый документ, локальный(сгенерированный в аппе)
                if (item.order_id == -1)
                    try {
                        // An order_id of -1 gets a generated number offset by 1000000000; if the
                        // date parse fails, a random number from Utils.randInt is used with the
                        // same offset.
                        item.order_id = Utils.secondsGoneFromDate("") + 1000000000L;
                    } catch (ParseException e) {
                        item.order_id = Utils.randInt(1, 1000000) + 1000000000;
                    }
                // Any positive number is then negated, so 1000000123 is stored as -1000000123; a
                // number that is already negative is kept. CashOrdersAdapter hides the number of
                // such rows.
                if (item.order_id > 0)
                    item.order_id = 0 - item.order_id;

                item.summa40 = Utils.strToTiyin(tvAmount40.getText().toString());
                item.summa42 = Utils.strToTiyin(tvAmount42.getText().toString());
                item.summa50 = Utils.strToTiyin(tvAmount50.getText().toString());
                item.summa55 = Utils.strToTiyin(tvAmount55.getText().toString());
                // The total is read back from the total field that setAmount keeps in step with
                // the four parts.
                item.summa = Utils.strToTiyin(tvAmount.getText().toString());
                // Each save resets the document to state 0, which keeps it editable and checkable
                // in the list.
                item.state = 0;
                item.state_name = "Создан";
                item.name_cl = currentClient.name;
                dbHelper.saveCashOrder(item);
                res = true;
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, getString(R.string.doc_invalid), Toast.LENGTH_SHORT).show();
        }
        return res;
    }

    /**
     * Makes the fixed fields read-only by removing their key listeners, switches between view and
     * edit layouts, selects the account, fills the amounts and only then attaches the watchers.
     * Returns early and goes to login if there is no current client.
     */
    private void initComponents(CashOrderItem item) {
        currentClient = dbHelper.getCurrentClient();
        if (currentClient == null) {
            ((BaseNavActivity) context).goToLogin();
            return;
        }
        tvMfo.setKeyListener(null);
        spinnerAccounts.setEnabled(!this.onlyView);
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

        if (onlyView) {
            llInfo.setVisibility(View.VISIBLE);
            tvDocumentNo.setVisibility(View.VISIBLE);
            tvDocumentDate.setVisibility(View.VISIBLE);
            // In view mode the partial amount fields lose their key listeners as well, so nothing
            // on the form can be typed into.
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

            // последний выбранный счёт клиента
            String lastAcc = dbHelper.getParam("acc_" + currentClient.branch + "_" + currentClient.code);
            if (lastAcc.length() > 0) {
                Account account = dbHelper.getPaymentAccount(currentClient.id, currentClient.branch, lastAcc);
                // Compares accounts by aid and selects the spinner row that matches the stored
                // one.
                for (int i = 0; i < accountsSpinnerAdapter.getCount(); i++) {
                    Account a = (Account) accountsSpinnerAdapter.getItem(i);
                    if (account != null && a != null && a.aid == account.aid)
                        spinnerAccounts.setSelection(i);
                }
            }
        }
        tvMfo.setText(String.valueOf(currentClient.branch));
        // Runs after the last-account selection, so a non-empty acc_cl on the item overrides it
        // when an adapter row has that account.
        for (int i = 0; i < accountsSpinnerAdapter.getCount(); i++) {
            Account a = (Account) accountsSpinnerAdapter.getItem(i);
            if (a != null && TextUtils.equals(a.account, item.acc_cl))
                spinnerAccounts.setSelection(i);
        }
        tvAmount40.setText(Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(item.summa40), true));
        tvAmount42.setText(Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(item.summa42), true));
        tvAmount50.setText(Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(item.summa50), true));
        tvAmount55.setText(Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(item.summa55), true));
        // The total is set from the item's own parts; the setAmount call below recomputes it from
        // the field text in the same way.
        tvAmount.setText(Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(item.summa40 + item.summa42 + item.summa50 + item.summa55), true));

        // Fills the words label once, because no watcher is attached yet to react to the texts set
        // above.
        setAmount();

        // Watchers are added after the initial texts are set, so filling the form does not trigger
        // them; afterwards every edit of a part recomputes the total and its words.
        tvAmount40.addTextChangedListener(new MoneyTextWatcher(tvAmount40) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                CashOrderNewFragment.this.setAmount();
            }
        });
        tvAmount42.addTextChangedListener(new MoneyTextWatcher(tvAmount42) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                CashOrderNewFragment.this.setAmount();
            }
        });
        tvAmount50.addTextChangedListener(new MoneyTextWatcher(tvAmount50) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                CashOrderNewFragment.this.setAmount();
            }
        });
        tvAmount55.addTextChangedListener(new MoneyTextWatcher(tvAmount55) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                CashOrderNewFragment.this.setAmount();
            }
        });
    }


    /**
     * Checks the account and the amount separately so that both errors can be shown at once; only
     * a missing client stops the checks early.
     */
    private boolean isValidPaymentData() {
        boolean res = true;
        if (currentClient == null) {
            Toast.makeText(context, getString(R.string.err_current_client_is_null), Toast.LENGTH_SHORT).show();
            return false;
        }
        View selectedView = spinnerAccounts.getSelectedView();
        TextView tvPaymentAccount = null;
        if (selectedView != null)
            tvPaymentAccount = selectedView.findViewById(R.id.tvPaymentAccount);
        if (tvPaymentAccount == null || TextUtils.isEmpty(tvPaymentAccount.getText().toString())) {
            Toast.makeText(context, getString(R.string.doc_new_err17), Toast.LENGTH_SHORT).show();
            res = false;
        }
        tvAmount.setError(null);
        // The total must be non-empty and convert to a positive value, so an order whose parts are
        // all zero cannot be saved.
        if (TextUtils.isEmpty(tvAmount.getText().toString()) || Utils.strToTiyin(tvAmount.getText().toString()) <= 0) {
            tvAmount.setError(getResources().getString(R.string.doc_new_err11));
            res = false;
        }
        return res;
    }

}
