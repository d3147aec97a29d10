/*
 * Shows a K1 item passed in the fragment arguments as a read-only form, and lets the user accept,
 * reject, partly reject or extend it after signing with a stored certificate and a PIN. onCreate
 * reads the item and creates the DBHelper, onCreateView binds the views and fills them through
 * initComponents, and onCreateOptionsMenu hides each action the client has no right for or cannot
 * sign. A chosen action opens a dialog that checks the input, signs a text built from the action,
 * the item id and the amount, and hands a HandleK1In request to HandleK1Task, which posts it as
 * JSON. The task's outcome is shown in an alert, and on success its OK button pops this fragment
 * off the back stack. dbHelper and currentClient are static, so every instance of this fragment
 * shares them.
 */
package uz.lexa.ipak;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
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

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;

import uz.lexa.ipak.model.Certificate;
import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.HandleK1In;
import uz.lexa.ipak.model.K1Act;
import uz.lexa.ipak.model.K1ActItem;
import uz.lexa.ipak.model.K1Item;
import uz.lexa.ipak.model.Numerals;
import uz.lexa.ipak.model.SavePaymentOut;
import uz.lexa.ipak.model.Sign;
import uz.lexa.ipak.screens.BaseNavActivity;
import uz.lexa.ipak.screens.DBHelper;
import uz.lexa.ipak.screens.DrawerLockerInterface;
import uz.lexa.ipak.screens.MoneyTextWatcher;
import uz.lexa.ipak.screens.Utils;

public class K1DetailsFragment extends Fragment {

    /**
     * Replaced with a new DBHelper in each onCreate, and read by HandleK1Task from its background
     * thread when it stores lastConnectionTime.
     */
    private static DBHelper dbHelper;
    /**
     * Refreshed in onCreateView and in initComponents; supplies the client id for the rights
     * checks and the request, and the creditor values the item leaves empty.
     */
    private static Client currentClient;
    boolean onlyView = true;
    /**
     * Bound in onCreateView. initComponents removes the key listener of every field in this list,
     * so the user can select their text but cannot type into them.
     */
    AutoCompleteTextView tvInnerId, tvDocumentNo, tvDocumentDate, tvAcceptDate, tvProcessDate, tvExpectDate,
            tvStatusId, tvStatusName,
            tvNonpaymentCipher, tvPaymentType, tvPlatpurUnpaidDoc, tvPurposeCode,
            tvMfoCreditor, tvCreditorBankName, tvCreditorAccount, tvCreditorInn, tvCreditorName,
            tvMfoDebitor, tvDebitorBankName, tvDebitorAccount, tvDebitorInn, tvDebitorName,
            tvPurpose, tvAmount, tvNonpaymentCipherName, tvPaymentTypeName, tvPlatpurUnpaidDocName, tvPurposeCodeName;
    /**
     * Shows the amount in words, written by setAmount.
     */
    TextView lbAmount;
    private View rootView;
    private Context context;
    /**
     * The item from the "item" argument, or an empty K1Item when that argument is missing.
     */
    private K1Item item;

    /**
     * Used only by the success alert: OK closes the alert and pops the back stack, which takes the
     * user back to the previous screen.
     */
    private final DialogInterface.OnClickListener dialogClickListener = (dialogInterface, which) -> {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                dialogInterface.dismiss();
                if (getActivity().getSupportFragmentManager() != null)
                    getActivity().getSupportFragmentManager().popBackStack();
                break;
        }
    };

    /**
     * These two are not made read-only. initComponents hides the extend reason when it matches the
     * rejection reason.
     */
    AutoCompleteTextView tvRejectionReason;
    AutoCompleteTextView tvExtendReason;

    /**
     * Ensures that getArguments in onCreate finds a Bundle even if the caller never sets
     * arguments. With no "item" key, onCreate falls back to an empty K1Item.
     */
    public K1DetailsFragment() {
        this.setArguments(new Bundle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.content_k1_details, container, false);

        // dbHelper is created in onCreate, which runs before onCreateView. Without a current
        // client the method returns after goToLogin, with no menu and no views filled in.
        currentClient = dbHelper.getCurrentClient();
        if (currentClient == null) {
            ((BaseNavActivity) context).goToLogin();
            setHasOptionsMenu(false);
            return rootView;
        }

        tvDocumentNo = (AutoCompleteTextView) rootView.findViewById(R.id.tvDocumentNo);
        tvDocumentDate = (AutoCompleteTextView) rootView.findViewById(R.id.tvDocumentDate);
        tvAcceptDate = (AutoCompleteTextView) rootView.findViewById(R.id.tvAcceptDate);
        tvProcessDate = (AutoCompleteTextView) rootView.findViewById(R.id.tvProcessDate);
        tvExpectDate = (AutoCompleteTextView) rootView.findViewById(R.id.tvExpectDate);
        tvInnerId = (AutoCompleteTextView) rootView.findViewById(R.id.tvInnerId);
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

        // Must run after all findViewById calls, because it calls setText on every bound field.
        initComponents(item);

        if (getActivity() != null) {
            // ADJUST_RESIZE shrinks the window when the keyboard opens, so the form fields are not
            // hidden behind it. The drawer is disabled while this screen is shown.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            ((DrawerLockerInterface) getActivity()).setDrawerEnabled(false);
        }

        return rootView;
    }

    /**
     * Turns the amount text into tiyin and formats that back with the decimal separator. It then
     * strips the separator so BigDecimal gets one number, and Numerals.russianRubles turns that
     * number into the words for lbAmount. It is called by the amount watcher and directly from
     * initComponents.
     */
    private void setAmount() {
        long summa = Utils.strToTiyin(tvAmount.getText().toString());
        String fullSumma = Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(summa), true);
        BigDecimal sum = new BigDecimal(fullSumma.replace(getString(R.string.decimal_separator), ""));
        lbAmount.setText(Numerals.russianRubles(sum));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // The item arrives as a Serializable under the key "item".
            item = (K1Item) bundle.getSerializable("item");
            if (item == null)
                item = new K1Item();
        }

        // The action menu exists only for items with statusid 1. An item with statusid 2, or a
        // null item, gets no menu at all.
        setHasOptionsMenu(item != null && item.statusid == 1);
        // context is the hosting activity. The DBHelper is created here because onCreateView needs
        // it first.
        context = getActivity();
        dbHelper = new DBHelper(context);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.k1_details_menu, menu);

        // The certificate is looked up by the stored login. showDialog repeats this lookup when it
        // builds the dialog.
        String login = dbHelper.getParam("login");
        Certificate certificate = dbHelper.getCertificate(login);
        // Signing needs a stored certificate with a non-empty number. Without one, every checked
        // action is hidden. Rights are checked under "216": 1 is accept, 2 is reject, 3 is
        // partial reject, 4 is extend.
        boolean signed = certificate != null && certificate.num.length() > 0;

        // itDocNew is the accept action.
        MenuItem itDocNew = menu.findItem(R.id.act_accept);
        MenuItem itPartReject = menu.findItem(R.id.act_part_reject);
        MenuItem itReject = menu.findItem(R.id.act_reject);
        MenuItem itExtend = menu.findItem(R.id.act_extend);

        // Each of these four checks hides one item on its own, so any mix of the four actions can
        // stay visible.
        if (!dbHelper.hasAccess(currentClient.id, "216", "1") || !signed) {
            itDocNew.setVisible(false);
        }

        if (!dbHelper.hasAccess(currentClient.id, "216", "2") || !signed) {
            itReject.setVisible(false);
        }

        if (!dbHelper.hasAccess(currentClient.id, "216", "3") || !signed) {
            itPartReject.setVisible(false);
        }

        if (!dbHelper.hasAccess(currentClient.id, "216", "4") || !signed) {
            itExtend.setVisible(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, unknown ids included, so the event is always consumed here.
        switch (item.getItemId()) {
            case R.id.act_part_reject:
                showDialog(K1Action.PART_REJECT);
                break;
            case R.id.act_reject:
                showDialog(K1Action.REJECT);
                break;
            case R.id.act_extend:
                showDialog(K1Action.EXTEND);
                break;
            case R.id.act_accept:
                showDialog(K1Action.ACCEPT);
                break;
        }
        return true;
    }


    /**
     * Fills the form from the given item. Creditor fields fall back to the current client's
     * branch, inn and name, and code fields get their display names from DBHelper reference
     * lookups.
     */
    private void initComponents(K1Item item) {
        currentClient = dbHelper.getCurrentClient();
        if (currentClient == null) {
            ((BaseNavActivity) context).goToLogin();
        }

        onlyView = true;

        ((BaseNavActivity) context).setTitle(getString(R.string.k1_details));
        // A null key listener keeps the text selectable while blocking typing.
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

        // When bankaid is empty the client's branch is used, and the bank name is then looked up
        // from whichever MFO ended up in the field.
        tvMfoCreditor.setText(TextUtils.isEmpty(item.bankaid) ? currentClient.branch : item.bankaid);
        tvCreditorBankName.setText(dbHelper.getSMfo(tvMfoCreditor.getText().toString()));
        tvCreditorInn.setText(TextUtils.isEmpty(item.contragentaidentifycode) ? currentClient.inn : item.contragentaidentifycode);
        tvCreditorName.setText(TextUtils.isEmpty(item.contragentasname) ? currentClient.name : item.contragentasname);
        tvCreditorAccount.setText(item.accountano);

        // The watcher is added before the amount is set on the line that calls correctSumma, so
        // that setText also runs setAmount. super runs first, so setAmount reads the text after
        // MoneyTextWatcher has handled it.
        tvAmount.addTextChangedListener(new MoneyTextWatcher(tvAmount) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                K1DetailsFragment.this.setAmount();
            }
        });

        // Debitor fields stay blank when the item has no value for them, and the bank name is
        // looked up only when bankbid is present.
        tvMfoDebitor.setText(TextUtils.isEmpty(item.bankbid) ? "" : item.bankbid);
        tvDebitorBankName.setText(TextUtils.isEmpty(item.bankbid) ? "" : dbHelper.getSMfo(item.bankbid));
        tvDebitorAccount.setText(TextUtils.isEmpty(item.accountbno) ? "" : item.accountbno);
        tvDebitorInn.setText(TextUtils.isEmpty(item.contragentbidentifycode) ? "" : item.contragentbidentifycode);
        tvDebitorName.setText(TextUtils.isEmpty(item.contragentbsname) ? "" : item.contragentbsname);
        tvPurpose.setText(item.platpurpose);
        // item.summa is in tiyin; correctSumma formats it with the locale's decimal separator for
        // display.
        tvAmount.setText(Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(item.summa), true));
        setAmount();

        tvNonpaymentCipher.setText(String.valueOf(item.nonpaymentcipherid));
        tvPaymentType.setText(String.valueOf(item.paymenttypeid));
        tvPlatpurUnpaidDoc.setText(String.valueOf(item.platpur4unpaiddocid));
        tvPurposeCode.setText(String.valueOf(item.namepurposeid));
        tvRejectionReason.setText(String.valueOf(item.rejectionreason));

        // The comparison ignores case. For example, a rejection reason "Late" and an extend reason
        // "late" hide the extend field.
        if (item.rejectionreason.equalsIgnoreCase(item.extendreason)) {
            tvExtendReason.setVisibility(View.GONE);
        } else {
            tvExtendReason.setVisibility(View.VISIBLE);
        }

        tvExtendReason.setText(String.valueOf(item.extendreason));

        // A lookup that throws stops the lookups after it, and the message is printed to standard
        // output. The purpose code is left-padded to five characters and its spaces become zeros,
        // so "42" is looked up as "00042".
        try {
            tvNonpaymentCipherName.setText(TextUtils.isEmpty(tvNonpaymentCipher.getText().toString()) ? "" :
                    dbHelper.getRefItem("nonpaymentcipher", item.nonpaymentcipherid).name);
            tvPaymentTypeName.setText(TextUtils.isEmpty(tvPaymentType.getText().toString()) ? "" :
                    dbHelper.getRefItem("paymentType", item.paymenttypeid).name);
            tvPlatpurUnpaidDocName.setText(TextUtils.isEmpty(tvPlatpurUnpaidDoc.getText().toString()) ? "" :
                    dbHelper.getRefItem("platpur4unpaiddoc", item.platpur4unpaiddocid).name);
            // purpose codes are stored zero-padded to five digits
            tvPurposeCodeName.setText(TextUtils.isEmpty(tvPurposeCode.getText().toString()) ? "" :
                    dbHelper.getSNazn(String.format("%5s", tvPurposeCode.getText().toString()).replace(' ', '0')));

        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }

    /**
     * showDialog maps these to action codes 1 to 4, and onPostExecute maps those codes back to
     * titles. The same numbers are the right codes checked under "216" in onCreateOptionsMenu.
     */
    enum K1Action {ACCEPT, REJECT, PART_REJECT, EXTEND}

    /**
     * Builds the PIN dialog for one action, prefills a HandleK1In request and wires OK to
     * validate, sign and send it. The certificate must exist, and its number needs at least six
     * characters for the masked hint.
     */
    private void showDialog(K1Action action) {
        View promptView = LayoutInflater.from(context).inflate(R.layout.dialog_k1_accept, null);
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        // A transparent window background lets the dialog layout's own background show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touching outside the dialog does not close it; it closes only through Cancel or a fully
        // validated OK.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setView(promptView);

        String login = dbHelper.getParam("login");
        Certificate certificate = dbHelper.getCertificate(login);

        TextView tvTitle = (TextView) promptView.findViewById(R.id.tvTitle);
        TextView tvAskPin = (TextView) promptView.findViewById(R.id.tvAskPin);
        // Only the last six characters of the certificate number are shown. For example,
        // "ABCDEF123456" is shown as "***123456".
        tvAskPin.setText(String.format(getString(R.string.k1_sign_message), "***" + certificate.num.substring(certificate.num.length()-6)));
        AutoCompleteTextView tvPin = (AutoCompleteTextView) promptView.findViewById(R.id.tvPin);
        tvPin.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        final EditText tvReason = (EditText) promptView.findViewById(R.id.tvReason);
        final AutoCompleteTextView tvAmount = (AutoCompleteTextView) promptView.findViewById(R.id.tvAmount);
        final TextView lbAmount = (TextView) promptView.findViewById(R.id.lbAmount);
        // This local tvAmount is the dialog's amount field and hides the fragment field of the
        // same name. Its words label is updated on every edit.
        tvAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                lbAmount.setText(Utils.tiyinStrToSumma(tvAmount.getText().toString()));
            }
        });

        // client_id and the session sid are set now. The action code is set in the switch, and
        // amount, sign, k1_id and reason are set when OK is pressed.
        final HandleK1In request = new HandleK1In();
        request.client_id = currentClient.id;
        request.sid = dbHelper.getParam("sid");
        request.payment = new K1ActItem();
        request.payment.k1act = new K1Act();

        switch (action) {
            // Accept prefills the full item amount and makes it read-only, and no reason is asked
            // for.
            case ACCEPT:
                tvTitle.setText(getString(R.string.k1_accept));
                tvReason.setVisibility(View.GONE);
                tvAmount.setKeyListener(null);
                tvAmount.setText(item != null ? Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(item.summa), true) : "");
                lbAmount.setText(Utils.tiyinStrToSumma(tvAmount.getText().toString()));
                request.payment.k1act.action = 1;
                break;
            // Reject hides the amount and asks only for a reason.
            case REJECT:
                tvTitle.setText(getString(R.string.k1_reject));
                tvReason.setHint(getString(R.string.k1_rejectionreason));
                tvReason.setVisibility(View.VISIBLE);
                tvAmount.setVisibility(View.GONE);
                lbAmount.setVisibility(View.GONE);
                request.payment.k1act.action = 2;
                break;
            // A partial reject prefills the full amount but leaves it editable, and it also needs
            // a reason.
            case PART_REJECT:
                tvTitle.setText(getString(R.string.k1_part_reject));
                tvReason.setHint(getString(R.string.k1_rejectionreason));
                tvReason.setVisibility(View.VISIBLE);
                tvAmount.setText(item != null ? Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(item.summa), true) : "");
                lbAmount.setText(Utils.tiyinStrToSumma(tvAmount.getText().toString()));
                request.payment.k1act.action = 3;
                break;
            case EXTEND:
                tvTitle.setText(getString(R.string.k1_extend));
                tvReason.setHint(getString(R.string.k1_extendreason));
                tvReason.setVisibility(View.VISIBLE);
                tvAmount.setVisibility(View.GONE);
                lbAmount.setVisibility(View.GONE);
                request.payment.k1act.action = 4;
                break;
        }

        (promptView.findViewById(R.id.btOk)).setOnClickListener(v -> {
            // All checks run and each sets its own error, so the user sees every problem at once
            // rather than only the first.
            boolean bFormat = true;

            tvPin.setError(null);
            if (TextUtils.isEmpty(tvPin.getText().toString())) {
                tvPin.setError(getResources().getString(R.string.k1_enter_pin));
                bFormat = false;
            }

            // The amount must be present, above zero and not above item.summa. For example, with
            // summa 150000 tiyin, any amount that converts to more than 150000 gets k1_big_summa
            // with the formatted limit.
            if (action == K1Action.ACCEPT || action == K1Action.PART_REJECT) {
                tvAmount.setError(null);
                if (TextUtils.isEmpty(tvAmount.getText().toString())) {
                    tvAmount.setError(getResources().getString(R.string.doc_new_err11));
                    bFormat = false;
                }

                if (Utils.strToTiyin(tvAmount.getText().toString()) <= 0) {
                    tvAmount.setError(getResources().getString(R.string.doc_new_err11));
                    bFormat = false;
                }

                if (Utils.strToTiyin(tvAmount.getText().toString()) > item.summa) {
                    String summa = Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(item.summa), true);
                    tvAmount.setError(String.format(getString(R.string.k1_big_summa), summa));
                    bFormat = false;
                }
            }

            // These three actions need a non-empty reason.
            if (action == K1Action.REJECT || action == K1Action.PART_REJECT || action == K1Action.EXTEND) {
                tvReason.setError(null);
                if (TextUtils.isEmpty(tvReason.getText().toString())) {
                    tvReason.setError(getResources().getString(R.string.doc_new_err21));
                    bFormat = false;
                }
            }

            // The amount is read even when its field is hidden, as it is for reject and extend.
            request.payment.k1act.amount = Utils.strToTiyin(tvAmount.getText().toString());
            // getPfx looks up the signing material by certificate number. If nothing is found, the
            // error is shown on the PIN field.
            Certificate sign = dbHelper.getPfx(certificate.num);
            if (sign == null) {
                tvPin.setError(getResources().getString(R.string.no_certificates));
                bFormat = false;
            }

            // Signing is attempted even after an earlier check failed, and any exception message
            // appears on the PIN field. Locale.US keeps the digits ASCII. For example, action 3 on
            // item 17 with amount 50000 signs "act:3,id:17,summa:50000".
            try {
                Sign certificateSign = new Sign(4, certificate.num, tvPin.getText().toString());
                String text = String.format(Locale.US, "act:%d,id:%d,summa:%d", request.payment.k1act.action, item.id, request.payment.k1act.amount);
                request.payment.sign = Utils.signText(text, certificateSign, sign);
            } catch (Exception e) {
                tvPin.setError(e.getMessage());
                bFormat = false;
            }

            // Only a fully valid form is sent. The dialog closes right after the task starts,
            // before the server answers.
            if (bFormat) {
                request.payment.k1act.k1_id = item.id;
                request.payment.k1act.reason = tvReason.getText().toString();

                handleK1(request);

                dialog.dismiss();
            }
        });

        (promptView.findViewById(R.id.btCancel)).setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    void handleK1(HandleK1In request) {
        // THREAD_POOL_EXECUTOR lets the task run alongside other AsyncTasks instead of queueing on
        // the default serial executor.
        new HandleK1Task(context, request).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Posts the request and reports the outcome on the UI thread. doInBackground returns true only
     * when the reply parses and carries no error, and any failure leaves its message in
     * errorMessage.
     */
    class HandleK1Task extends AsyncTask<Void, Void, Boolean> {
        HandleK1In mHandleK1In;
        String errorMessage = "";
        int errorCode = 0;
        private final Context mContext;

        HandleK1Task(Context context, HandleK1In handleK1In) {
            this.mContext = context;
            this.mHandleK1In = handleK1In;
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected Boolean doInBackground(Void... arg0) {
            try {
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }

                String json = Utils.ObjectToJson(mHandleK1In);

                try {
                    // The endpoint is the base URL from Utils plus "HandleK1", and the body is the
                    // request serialized to UTF-8 JSON.
                    HttpPost httpPost = new HttpPost(Utils.getURL() + "HandleK1");
                    httpPost.setEntity(new StringEntity(json, "UTF-8"));
                    httpPost.setHeader("Accept", "application/json");
                    httpPost.setHeader("Content-type", "application/json");
                    DefaultHttpClient httpClient = new DefaultHttpClient();
                    HttpResponse httpResponse = httpClient.execute(httpPost);

                    String resp = Utils.getResponseBody(httpResponse);

                    try {
                        Gson gson = new GsonBuilder().create();
                        SavePaymentOut response = gson.fromJson(resp, SavePaymentOut.class);

                        // Gson returns null for an empty body, which is reported as an empty
                        // reply.
                        if (response == null) {
                            errorMessage = "Ошибка. Пустой ответ.";
                            return false;
                        }

                        if (response.error != null) {
                            errorMessage = response.error.message;
                            return false;
                        }

                        // The last connection time is recorded only after a reply with no error.
                        dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
                    } catch (Exception e2) {
                        errorMessage = e2.getMessage();
                        return false;
                    }

                } catch (UnsupportedEncodingException e) {
                    // This comes from the StringEntity constructor when the charset is not
                    // supported.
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
        protected void onPostExecute(final Boolean result) {
            // isAdded is checked because getString and the dialogs need the fragment attached, and
            // the user may have left the screen during the request.
            if (isAdded()) {
                if (result) {
                    String actName = "";
                    // The action code maps back to its title string. For example, 3 gives
                    // k1_part_reject in the completion message.
                    switch(mHandleK1In.payment.k1act.action) {
                        case 1:
                            actName = getString(R.string.k1_accept);
                            break;
                        case 2:
                            actName = getString(R.string.k1_reject);
                            break;
                        case 3:
                            actName = getString(R.string.k1_part_reject);
                            break;
                        case 4:
                            actName = getString(R.string.k1_extend);
                            break;
                    }
                    String msg = String.format(getString(R.string.k1_action_completed), actName);
                    showK1HandleDialog(mContext, true, msg);
                } else {
                    // Codes 60101 and 60102 send the user to login and clear the stored sid, and
                    // any other code shows errorMessage in an alert.
                    switch (errorCode) {
                        case 60101:
                        case 60102:
                            ((BaseNavActivity) mContext).goToLogin();
                            dbHelper.setParam("sid", "");
                            break;
                        default:
                            showK1HandleDialog(mContext, false, errorMessage);
                            break;
                    }
                }
            }
        }
    }

    /**
     * On success, OK goes through dialogClickListener and leaves this screen. On failure, OK only
     * closes the alert, so the user stays on the item and can try again.
     */
    private void showK1HandleDialog(Context mContext, Boolean success, String text) {
        AlertDialog.Builder ad = new AlertDialog.Builder(mContext);
        if (success) {
            ad.setMessage(text)
                    .setPositiveButton("OK", dialogClickListener).show();
        } else {
            ad.setTitle(R.string.attention)
                    .setMessage(text)
                    .setPositiveButton("OK", null).show();
        }
    }
}
