/*
 * Shows one K1 item read-only and lets the user accept it, reject it, partly reject it or extend
 * it. onCreate loads the item from the arguments and opens the database helper, which later steps
 * use. onCreateView binds the views, and initComponents fills them from the item and looks up the
 * reference names. The options menu opens showDialog. That dialog collects a PIN, plus an amount
 * or reason where the action needs one, signs a short text and passes the request to handleK1.
 * handleK1 posts it as JSON on a background task and shows the result in a dialog; after a
 * success, pressing OK pops the back stack.
 */
package uz.lexa.ipak.feature.k1;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.Certificate;
import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.HandleK1In;
import uz.lexa.ipak.model.K1Act;
import uz.lexa.ipak.model.K1ActItem;
import uz.lexa.ipak.model.K1Item;
import uz.lexa.ipak.model.Numerals;
import uz.lexa.ipak.model.SavePaymentOut;
import uz.lexa.ipak.model.Sign;
import uz.lexa.ipak.network.LegacyClientFactory;
import uz.lexa.ipak.screens.BaseNavActivity;
import uz.lexa.ipak.screens.DBHelper;
import uz.lexa.ipak.screens.DrawerLockerInterface;
import uz.lexa.ipak.screens.MoneyTextWatcher;
import uz.lexa.ipak.screens.Utils;

/**
 * The item is read once in onCreate. dbHelper and currentClient are static, so every instance of
 * this fragment shares whichever values were set last.
 */
public class K1DetailsFragment extends Fragment {

    private static DBHelper dbHelper;
    private Context context;
    private static Client currentClient;

    /**
     * These fields are bound in onCreateView only when a current client exists, and initComponents
     * then fills them from item.
     */
    AutoCompleteTextView tvInnerId;
    AutoCompleteTextView tvDocumentNo;
    AutoCompleteTextView tvDocumentDate;
    AutoCompleteTextView tvAcceptDate;
    AutoCompleteTextView tvProcessDate;
    AutoCompleteTextView tvExpectDate;
    AutoCompleteTextView tvStatusId;
    AutoCompleteTextView tvStatusName;
    AutoCompleteTextView tvNonpaymentCipher;
    AutoCompleteTextView tvNonpaymentCipherName;
    AutoCompleteTextView tvPaymentType;
    AutoCompleteTextView tvPaymentTypeName;
    AutoCompleteTextView tvPlatpurUnpaidDoc;
    AutoCompleteTextView tvPlatpurUnpaidDocName;
    AutoCompleteTextView tvPurposeCode;
    AutoCompleteTextView tvPurposeCodeName;
    AutoCompleteTextView tvRejectionReason;
    AutoCompleteTextView tvExtendReason;

    /**
     * The amount in words on the details screen; setAmount rewrites it whenever tvAmount changes.
     */
    TextView lbAmount;
    AutoCompleteTextView tvMfoCreditor;
    AutoCompleteTextView tvCreditorBankName;
    AutoCompleteTextView tvCreditorAccount;
    AutoCompleteTextView tvCreditorInn;
    AutoCompleteTextView tvCreditorName;

    AutoCompleteTextView tvMfoDebitor;
    AutoCompleteTextView tvDebitorBankName;
    AutoCompleteTextView tvDebitorAccount;
    AutoCompleteTextView tvDebitorInn;
    AutoCompleteTextView tvDebitorName;
    AutoCompleteTextView tvPurpose;

    AutoCompleteTextView tvAmount;

    /**
     * The item being shown. It is never null after onCreate, because missing arguments yield a
     * blank K1Item.
     */
    private K1Item item;
    private View rootView;
    boolean onlyView = true;

    /**
     * Sets an empty bundle so that getArguments is non-null in onCreate even when the fragment is
     * built without newInstance.
     */
    public K1DetailsFragment() {
        this.setArguments(new Bundle());
    }

    /**
     * Passes the item as a Serializable argument, so it is restored from the arguments after the
     * fragment is recreated.
     */
    public static K1DetailsFragment newInstance(K1Item item) {
        K1DetailsFragment myFragment = new K1DetailsFragment();

        Bundle args = new Bundle();
        args.putSerializable("item", item);
        myFragment.setArguments(args);

        return myFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated first so that the early return below still gives the host a view.
        rootView = inflater.inflate(R.layout.content_k1_details, container, false);

        // With no stored client the user is sent to the login screen, with no menu and no views
        // filled in.
        currentClient = dbHelper.getCurrentClient();
        if (currentClient == null) {
            ((BaseNavActivity) context).goToLogin();
            setHasOptionsMenu(false);
            return rootView;
        }

        // Every lookup must finish before initComponents, because that method writes into each of
        // these fields.
        tvInnerId = (AutoCompleteTextView) rootView.findViewById(R.id.tvInnerId);
        tvDocumentNo = (AutoCompleteTextView) rootView.findViewById(R.id.tvDocumentNo);
        tvDocumentDate = (AutoCompleteTextView) rootView.findViewById(R.id.tvDocumentDate);
        tvAcceptDate = (AutoCompleteTextView) rootView.findViewById(R.id.tvAcceptDate);
        tvProcessDate = (AutoCompleteTextView) rootView.findViewById(R.id.tvProcessDate);
        tvExpectDate = (AutoCompleteTextView) rootView.findViewById(R.id.tvExpectDate);
        tvMfoCreditor = (AutoCompleteTextView) rootView.findViewById(R.id.tvMfoCreditor);
        tvCreditorBankName = (AutoCompleteTextView) rootView.findViewById(R.id.tvCreditorBankName);
        tvCreditorAccount = (AutoCompleteTextView) rootView.findViewById(R.id.tvCreditorAccount);
        tvCreditorInn = (AutoCompleteTextView) rootView.findViewById(R.id.tvCreditorInn);
        tvCreditorName = (AutoCompleteTextView) rootView.findViewById(R.id.tvCreditorName);
        tvMfoDebitor = (AutoCompleteTextView) rootView.findViewById(R.id.tvMfoDebitor);
        tvDebitorBankName = (AutoCompleteTextView) rootView.findViewById(R.id.tvDebitorBankName);
        tvDebitorAccount = (AutoCompleteTextView) rootView.findViewById(R.id.tvDebitorAccount);
        tvDebitorInn = (AutoCompleteTextView) rootView.findViewById(R.id.tvDebitorInn);
        tvDebitorName = (AutoCompleteTextView) rootView.findViewById(R.id.tvDebitorName);
        tvPurpose = (AutoCompleteTextView) rootView.findViewById(R.id.tvPurpose);
        tvAmount = (AutoCompleteTextView) rootView.findViewById(R.id.tvAmount);
        lbAmount = (TextView) rootView.findViewById(R.id.lbAmount);
        tvStatusId = (AutoCompleteTextView) rootView.findViewById(R.id.tvStatusId);
        tvStatusName = (AutoCompleteTextView) rootView.findViewById(R.id.tvStatusName);
        tvNonpaymentCipher = (AutoCompleteTextView) rootView.findViewById(R.id.tvNonpaymentCipher);
        tvNonpaymentCipherName = (AutoCompleteTextView) rootView.findViewById(R.id.tvNonpaymentCipherName);
        tvPaymentType = (AutoCompleteTextView) rootView.findViewById(R.id.tvPaymentType);
        tvPaymentTypeName = (AutoCompleteTextView) rootView.findViewById(R.id.tvPaymentTypeName);
        tvPlatpurUnpaidDoc = (AutoCompleteTextView) rootView.findViewById(R.id.tvPlatpurUnpaidDoc);
        tvPlatpurUnpaidDocName = (AutoCompleteTextView) rootView.findViewById(R.id.tvPlatpurUnpaidDocName);
        tvPurposeCode = (AutoCompleteTextView) rootView.findViewById(R.id.tvPurposeCode);
        tvPurposeCodeName = (AutoCompleteTextView) rootView.findViewById(R.id.tvPurposeCodeName);
        tvRejectionReason = (AutoCompleteTextView) rootView.findViewById(R.id.tvRejectionReason);
        tvExtendReason = (AutoCompleteTextView) rootView.findViewById(R.id.tvExtendReason);

        // item was set in onCreate, which runs before onCreateView.
        initComponents(item);

        // The window resizes for the keyboard, and the navigation drawer is locked while this
        // screen is shown.
        if (getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            DrawerLockerInterface drawerLockerInterface = (DrawerLockerInterface) getActivity();
            drawerLockerInterface.setDrawerEnabled(false);
        }

        return rootView;
    }

    /**
     * Parses the current amount text with Utils.strToTiyin and formats the result back with
     * correctSumma. It then removes the decimal separator before building the BigDecimal, so only
     * the formatted digits reach Numerals.russianRubles, which writes the words into lbAmount.
     */
    private void setAmount() {
        long l = Utils.strToTiyin(tvAmount.getText().toString());
        String s = Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(l), true);
        lbAmount.setText(Numerals.russianRubles(new BigDecimal(s.replace(getString(R.string.decimal_separator), ""))));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without an item argument, an empty K1Item is used, so later code can read its fields
        // without a null check.
        Bundle b = getArguments();
        if (b != null) {
            item = (K1Item) b.getSerializable("item");
            if (item == null) item = new K1Item();
        }
        // The action menu appears only for items whose statusid is 1; for any other status the
        // item stays view-only.
        setHasOptionsMenu(item != null && item.statusid == 1);
        context = getActivity();
        // dbHelper must exist before onCreateView and onCreateOptionsMenu run, because both read
        // the current client through it.
        dbHelper = new DBHelper(context);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.k1_details_menu, menu);

        // A certificate counts only when one is stored for the saved login and its number is
        // non-empty; every signing action needs it.
        String login = dbHelper.getParam("login");
        Certificate certificate = dbHelper.getCertificate(login);
        boolean hasCertificate = certificate != null && certificate.num.length() > 0;

        MenuItem actAccept = menu.findItem(R.id.act_accept);
        MenuItem actPartReject = menu.findItem(R.id.act_part_reject);
        MenuItem actReject = menu.findItem(R.id.act_reject);
        MenuItem actExtend = menu.findItem(R.id.act_extend);

        // Each action is checked against its own access code under "216". The action is hidden if
        // that right or the certificate is missing.
        if (!dbHelper.hasAccess(currentClient.id,"216","1") || !hasCertificate) {
            actAccept.setVisible(false);
        }
        if (!dbHelper.hasAccess(currentClient.id,"216","2") || !hasCertificate) {
            actReject.setVisible(false);
        }
        if (!dbHelper.hasAccess(currentClient.id,"216","3") || !hasCertificate) {
            actPartReject.setVisible(false);
        }
        if (!dbHelper.hasAccess(currentClient.id,"216","4") || !hasCertificate) {
            actExtend.setVisible(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.act_accept:
                showDialog(K1Action.ACCEPT);
                break;
            case R.id.act_part_reject:
                showDialog(K1Action.PART_REJECT);
                break;
            case R.id.act_reject:
                showDialog(K1Action.REJECT);
                break;
            case R.id.act_extend:
                showDialog(K1Action.EXTEND);
                break;
        }
        return true;
    }

    private void initComponents(K1Item item) {
        // Reads the client again, because the creditor fallbacks below use its branch, inn and
        // name.
        currentClient = dbHelper.getCurrentClient();
        if (currentClient == null) {
            ((BaseNavActivity) context).goToLogin();
        }

        onlyView = true;

        ((BaseNavActivity) context).setTitle(getString(R.string.k1_details));
        // Removing the key listener stops typing in these fields but keeps their text shown.
        tvDocumentNo.setKeyListener(null);
        tvDocumentDate.setKeyListener(null);
        tvInnerId.setKeyListener(null);
        tvAcceptDate.setKeyListener(null);
        tvProcessDate.setKeyListener(null);
        tvExpectDate.setKeyListener(null);
        tvMfoCreditor.setKeyListener(null);
        tvCreditorBankName.setKeyListener(null);
        tvCreditorAccount.setKeyListener(null);
        tvCreditorInn.setKeyListener(null);
        tvCreditorName.setKeyListener(null);

        tvMfoDebitor.setKeyListener(null);
        tvDebitorBankName.setKeyListener(null);
        tvDebitorAccount.setKeyListener(null);
        tvDebitorInn.setKeyListener(null);
        tvDebitorName.setKeyListener(null);
        tvPurpose.setKeyListener(null);
        tvAmount.setKeyListener(null);
        tvStatusId.setKeyListener(null);
        tvStatusName.setKeyListener(null);
        tvNonpaymentCipher.setKeyListener(null);
        tvPaymentType.setKeyListener(null);
        tvPlatpurUnpaidDoc.setKeyListener(null);
        tvPurposeCode.setKeyListener(null);

        tvInnerId.setText(String.valueOf(item.id));
        tvDocumentNo.setText(item.documentno);
        tvDocumentDate.setText(item.documentdate);
        tvAcceptDate.setText(item.acceptdate);
        tvProcessDate.setText(item.processdate);
        tvExpectDate.setText(item.expecttdate);

        tvStatusId.setText(String.valueOf(item.statusid));
        tvStatusName.setText(String.valueOf(item.statusname));

        tvMfoCreditor.setKeyListener(null);
        tvCreditorBankName.setKeyListener(null);
        tvCreditorInn.setKeyListener(null);
        tvCreditorName.setKeyListener(null);
        tvNonpaymentCipherName.setKeyListener(null);
        tvPaymentTypeName.setKeyListener(null);
        tvPlatpurUnpaidDocName.setKeyListener(null);
        tvPurposeCodeName.setKeyListener(null);

        // Empty creditor fields on the item fall back to the logged-in client's own branch, inn
        // and name. The bank name is then looked up from whichever code ended up in the field.
        tvMfoCreditor.setText(TextUtils.isEmpty(item.bankaid) ? currentClient.branch : item.bankaid);
        tvCreditorBankName.setText(dbHelper.getSMfo(tvMfoCreditor.getText().toString()));
        tvCreditorInn.setText(TextUtils.isEmpty(item.contragentaidentifycode) ? currentClient.inn : item.contragentaidentifycode);
        tvCreditorName.setText(TextUtils.isEmpty(item.contragentasname) ? currentClient.name : item.contragentasname);
        tvCreditorAccount.setText(item.accountano);

        // Rewrites the amount in words after MoneyTextWatcher has formatted the input, so the
        // label always follows the field's text.
        tvAmount.addTextChangedListener(new MoneyTextWatcher(tvAmount) {

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                setAmount();
            }
        });

        // Empty debitor values are shown as empty strings, and the bank name is looked up only
        // when a bank code exists.
        tvMfoDebitor.setText(TextUtils.isEmpty(item.bankbid) ? "" : item.bankbid);
        tvDebitorBankName.setText(TextUtils.isEmpty(item.bankbid) ? "" : dbHelper.getSMfo(item.bankbid));
        tvDebitorAccount.setText(TextUtils.isEmpty(item.accountbno) ? "" : item.accountbno);
        tvDebitorInn.setText(TextUtils.isEmpty(item.contragentbidentifycode) ? "" : item.contragentbidentifycode);
        tvDebitorName.setText(TextUtils.isEmpty(item.contragentbsname) ? "" : item.contragentbsname);
        tvPurpose.setText(item.platpurpose);
        // The amount is formatted with correctSumma from the stored sum; setAmount then refreshes
        // the words right away.
        tvAmount.setText(Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(item.summa), true));
        setAmount();

        tvNonpaymentCipher.setText(String.valueOf(item.nonpaymentcipherid));
        tvPaymentType.setText(String.valueOf(item.paymenttypeid));
        tvPlatpurUnpaidDoc.setText(String.valueOf(item.platpur4unpaiddocid));
        tvPurposeCode.setText(String.valueOf(item.namepurposeid));
        tvRejectionReason.setText(String.valueOf(item.rejectionreason));
        // The extend reason is hidden when it matches the rejection reason, ignoring case, so the
        // same text is not shown twice.
        if (item.rejectionreason.equalsIgnoreCase(item.extendreason)) {
            tvExtendReason.setVisibility(View.GONE);
        } else {
            tvExtendReason.setVisibility(View.VISIBLE);
        }
        tvExtendReason.setText(String.valueOf(item.extendreason));
        try {

        // Any exception during these lookups is printed. The name lookups after it are skipped,
        // and names already set stay in place.
        tvNonpaymentCipherName.setText(TextUtils.isEmpty(tvNonpaymentCipher.getText().toString()) ? "":dbHelper.getRefItem("nonpaymentcipher", item.nonpaymentcipherid).name);
        tvPaymentTypeName.setText(TextUtils.isEmpty(tvPaymentType.getText().toString()) ? "":dbHelper.getRefItem("paymentType", item.paymenttypeid).name);
        tvPlatpurUnpaidDocName.setText(TextUtils.isEmpty(tvPlatpurUnpaidDoc.getText().toString()) ? "":dbHelper.getRefItem("platpur4unpaiddoc", item.platpur4unpaiddocid).name);
        // The purpose code is left-padded with zeros to five characters before the lookup: "12"
        // becomes "   12" and then "00012".
        tvPurposeCodeName.setText(TextUtils.isEmpty(tvPurposeCode.getText().toString()) ? "":dbHelper.getSNazn(String.format("%5s", tvPurposeCode.getText().toString()).replace(' ', '0')));

        } catch (Exception e) {
            System.out.println(e.getMessage());
        }

    }

    /**
     * Each constant matches the action code put into k1act.action: ACCEPT 1, REJECT 2, PART_REJECT
     * 3, EXTEND 4. onPostExecute maps those codes back to labels.
     */
    enum K1Action {
        ACCEPT,
        REJECT,
        PART_REJECT,
        EXTEND,
    }

    private void showDialog(final K1Action action) {
        // One layout serves all four actions; the switch below shows or hides the reason and
        // amount inputs.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_k1_accept, null);

        final AlertDialog dialog = new AlertDialog.Builder(context).create();

        // A transparent window background lets the layout draw its own frame. Touches outside do
        // not close the dialog, so a half-typed PIN is not lost.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setView(view);

        final String login = dbHelper.getParam("login");
        final Certificate certificate = dbHelper.getCertificate(login);

        final TextView titleView = (TextView) view.findViewById(R.id.tvTitle);
        final TextView message = (TextView) view.findViewById(R.id.tvAskPin);
        // Shows the certificate number as "***" followed by its last six characters.
        message.setText(String.format(getString(R.string.k1_sign_message), "***" + certificate.num.substring(certificate.num.length() - 6)));
        final AutoCompleteTextView tvPin = view.findViewById(R.id.tvPin);
        tvPin.setInputType(129);

        final EditText tvReason = (EditText) view.findViewById(R.id.tvReason);
        // This amount field belongs to the dialog and is separate from the fragment's tvAmount;
        // validation and signing read it.
        final AutoCompleteTextView tvAmount = (AutoCompleteTextView) view.findViewById(R.id.tvAmount);
        tvAmount.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                lbAmount.setText(Utils.tiyinStrToSumma(tvAmount.getText().toString()));
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });

        TextView lbAmount = (TextView) view.findViewById(R.id.lbAmount);


        // The request carries the client id and the stored session id; the action, amount, reason
        // and signature are added below.
        final HandleK1In handleK1In = new HandleK1In();
        handleK1In.client_id = currentClient.id;
        handleK1In.sid = dbHelper.getParam("sid");

        handleK1In.payment = new K1ActItem();
        handleK1In.payment.k1act = new K1Act();

        switch (action) {
            case ACCEPT:
                titleView.setText(getString(R.string.k1_accept));
                tvReason.setVisibility(View.GONE);
                // Acceptance always uses the full sum, so the amount is prefilled and locked.
                tvAmount.setKeyListener(null);
                tvAmount.setText(item != null ? Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(item.summa), true) : "");
                lbAmount.setText(Utils.tiyinStrToSumma(tvAmount.getText().toString()));
                handleK1In.payment.k1act.action = 1;
                break;
            case REJECT:
                titleView.setText(getString(R.string.k1_reject));
                tvReason.setHint(getString(R.string.k1_rejectionreason));
                tvReason.setVisibility(View.VISIBLE);
                // Rejection and extension need only a reason, so the amount inputs are hidden.
                tvAmount.setVisibility(View.GONE);
                lbAmount.setVisibility(View.GONE);
                handleK1In.payment.k1act.action = 2;
                break;
            case PART_REJECT:
                titleView.setText(getString(R.string.k1_part_reject));
                tvReason.setHint(getString(R.string.k1_rejectionreason));
                tvReason.setVisibility(View.VISIBLE);
                // Partial rejection prefills the full sum but leaves it editable, so the user can
                // lower it.
                tvAmount.setText(item != null ? Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(item.summa), true) : "");
                lbAmount.setText(Utils.tiyinStrToSumma(tvAmount.getText().toString()));

                handleK1In.payment.k1act.action = 3;
                break;
            case EXTEND:
                titleView.setText(getString(R.string.k1_extend));
                tvReason.setHint(getString(R.string.k1_extendreason));
                tvReason.setVisibility(View.VISIBLE);
                tvAmount.setVisibility(View.GONE);
                lbAmount.setVisibility(View.GONE);
                handleK1In.payment.k1act.action = 4;
                break;
        }

        // Every check runs before deciding, so all errors show at once. The dialog stays open
        // until every check passes.
        view.findViewById(R.id.btOk).setOnClickListener(v -> {
            boolean isValid = true;
            tvPin.setError(null);
            if (TextUtils.isEmpty(tvPin.getText().toString())) {
                tvPin.setError(getResources().getString(R.string.k1_enter_pin));
                isValid = false;
            }

            // если ПРИНИМАЕМ или ЧАСТИЧНО, то проверка введённой суммы
            if (action == K1Action.ACCEPT || action == K1Action.PART_REJECT) {
                tvAmount.setError(null);
                if (TextUtils.isEmpty(tvAmount.getText().toString())) {
                    tvAmount.setError(getResources().getString(R.string.doc_new_err11));
                    isValid = false;
                }

                if (Utils.strToTiyin(tvAmount.getText().toString()) <= 0) {
                    tvAmount.setError(getResources().getString(R.string.doc_new_err11));
                    isValid = false;
                }

                // The entered amount may not exceed the item's sum. For example, with summa
                // 150000, an entry that converts to 150001 is refused and the formatted maximum is
                // shown.
                if (Utils.strToTiyin(tvAmount.getText().toString()) > item.summa){
                    String max = Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(item.summa), true);
                    tvAmount.setError(String.format(getString(R.string.k1_big_summa), max));
                    isValid = false;
                }
            }

            // если ЧАСТИЧНО или ОТКЛОНЯЕМ или ПРОДЛЯЕМ, то проверка введённой причины
            if (action == K1Action.REJECT || action == K1Action.PART_REJECT || action == K1Action.EXTEND) {
                tvReason.setError(null);
                if (TextUtils.isEmpty(tvReason.getText().toString())) {
                    tvReason.setError(getResources().getString(R.string.doc_new_err11));
                    isValid = false;
                }
            }
            // The amount is read from the dialog field for every action, including those where the
            // field is hidden.
            handleK1In.payment.k1act.amount = Utils.strToTiyin(tvAmount.getText().toString());


            // Looks up the key container for the stored certificate; without it, the PIN field
            // shows an error.
            Certificate pfx = dbHelper.getPfx(certificate.num);
            if (pfx == null) {
                tvPin.setError(getResources().getString(R.string.no_certificates));
                isValid = false;
            }

            try {
                // The signed text joins the action code, item id and amount; for example, action
                // 3, id 42 and amount 150000 give "act:3,id:42,summa:150000". Locale.US keeps the
                // digits ASCII. Any signing failure, such as a wrong PIN, shows its message on the
                // PIN field.
                Sign sign = new Sign(4, certificate.num, tvPin.getText().toString());
                String src = String.format(Locale.US, "act:%d,id:%d,summa:%d", handleK1In.payment.k1act.action, item.id, handleK1In.payment.k1act.amount);
                handleK1In.payment.sign = Utils.signText(src, sign, pfx);
            } catch (Exception e) {
                tvPin.setError(e.getMessage());
                isValid = false;
            }

            // The item id and reason are added only after validation. The request starts and the
            // dialog closes at the same moment, without waiting for the server.
            if (isValid) {
                handleK1In.payment.k1act.k1_id = item.id;
                handleK1In.payment.k1act.reason = tvReason.getText().toString();
                handleK1(handleK1In);
                dialog.dismiss();
            }
        });

        view.findViewById(R.id.btCancel).setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    /**
     * Sends the request off the main thread on the shared thread pool; the task reports back
     * through onPostExecute.
     */
    void handleK1(HandleK1In handleK1In) {

        final Context mContext = context;
        class HandleK1Task extends AsyncTask<Void, Void, Boolean> {
            private final Context mContext;
            HandleK1In mHandleK1In;
            String errorMessage = "";
            int errorCode = 0;

            HandleK1Task(Context context, HandleK1In handleK1In) {
                mContext = context;
                mHandleK1In = handleK1In;
            }

            @Override
            protected void onProgressUpdate(Void... value) {
                super.onProgressUpdate(value);
            }

            @Override
            protected Boolean doInBackground(Void... params) {

                try {
                    // Without a network connection the task fails early with a message and sends
                    // nothing.
                    if (!Utils.isNetworkConnected(mContext)) {
                        errorMessage = "Проверьте подключение к сети интернет";
                        return false;
                    }

                    final String json = Utils.ObjectToJson(mHandleK1In);

                    try {
                        // Posts the serialized request as UTF-8 JSON to the HandleK1 path under
                        // the base URL from Utils.getURL.
                        HttpPost httppost = new HttpPost(Utils.getURL() + "HandleK1");
                        httppost.setEntity(new StringEntity(json, "UTF-8"));
                        httppost.setHeader("Accept", "application/json");
                        httppost.setHeader("Content-type", "application/json");

                        HttpClient client = LegacyClientFactory.getLegacyClient();

                        String responseJSONStr = "";

                        //Execute the request
                        HttpResponse response = client.execute(httppost);
                        responseJSONStr = Utils.getResponseBody(response);

                        try {

                            // An empty or unparsable reply, or a reply with an error object, fails
                            // the task with that message.
                            SavePaymentOut result = new GsonBuilder().create().fromJson(responseJSONStr, SavePaymentOut.class);
                            if (result == null) {
                                errorMessage = "Ошибка. Пустой ответ.";
                                return false;
                            }
                            if (result.error != null) {
                                errorMessage = result.error.message;
                                return false;
                            }
                            // Records when the server last answered successfully.
                            dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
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
                // The result is dropped if the fragment is no longer attached, because getString
                // and the dialogs below need an attached fragment.
                if (!K1DetailsFragment.this.isAdded()) {
                    return;
                }
                if (success) {

                    String act = "";
                    // Turns the action code back into its label for the confirmation message.
                    switch (mHandleK1In.payment.k1act.action) {
                        case 1:
                            act = getString(R.string.k1_accept);
                            break;
                        case 2:
                            act = getString(R.string.k1_reject);
                            break;
                        case 3:
                            act = getString(R.string.k1_part_reject);
                            break;
                        case 4:
                            act = getString(R.string.k1_extend);
                            break;
                    }

                    String actionType = String.format(getString(R.string.k1_action_completed), act);
                    showK1HandleDialog(mContext,true, actionType);

                } else {
                    // For errorCode 60101 or 60102, the user goes to the login screen and the
                    // stored session id is cleared; any other value shows errorMessage.
                    switch (errorCode) {
                        case 60101:
                        case 60102:
                            ((BaseNavActivity) mContext).goToLogin();
                            dbHelper.setParam("sid", "");
                            break;
                        default:
                            showK1HandleDialog(mContext,false, errorMessage);
                            break;
                    }
                }

            }

        }

        // Uses the context captured when the call was made, not the field at completion time.
        new HandleK1Task(mContext, handleK1In).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Used only by the success dialog: OK closes it and pops this screen off the back stack.
     */
    private final DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
        switch (which){
            case DialogInterface.BUTTON_POSITIVE:
                dialog.dismiss();
                if (getActivity().getSupportFragmentManager() != null) {
                    getActivity().getSupportFragmentManager().popBackStack();
                }
                break;
        }
    };

    /**
     * The success dialog returns to the previous screen on OK. The failure dialog has a title and
     * only closes, leaving the user on this screen.
     */
    private void showK1HandleDialog(Context mContext, Boolean isSuccess, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        if (isSuccess){
            builder.setMessage(message)
                    .setPositiveButton("OK", dialogClickListener)
                    .show();
        } else {
            builder.setTitle(R.string.attention)
                    .setMessage(message)
                    .setPositiveButton("OK", null)
                    .show();
        }

    }
}
