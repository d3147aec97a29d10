/*
 * Builds the form for registering a new QR code for one account, sends it to the server and stores
 * the returned image locally. onCreate creates the database helper that onCreateView then uses to
 * fill three spinners from stored reference lists and to wire up the fields and buttons. The
 * "qrAcc" argument fills the read-only account fields. onResume shows the category picked on
 * another screen. Pressing the enter button runs saveDoc: it gathers the views and stored params
 * into a RegQRCodeIn, validates it, and starts RegQRCodeTask. That task posts the request, saves
 * the QR image through DBHelper and closes the screen on success.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.GetQRbyIdOut;
import uz.lexa.ipak.model.Numerals;
import uz.lexa.ipak.model.QrAcc;
import uz.lexa.ipak.model.QrItem;
import uz.lexa.ipak.model.QrSprItem;
import uz.lexa.ipak.model.qr.RegQRCodeIn;

public class QrNewFragment extends Fragment {
    private View rootView;
    private Context context;
    /**
     * Static, so every instance shares the helper created by whichever instance last ran onCreate;
     * it must exist before onCreateView, which relies on onCreate having run first.
     */
    private static DBHelper dbHelper;
    private static Client currentClient;
    private Spinner spinnerQrPredmet, spinnerQrFeeType, spinnerQrFormat;
    private QrSprSpinnerAdapter qrPredmetAdapter, qrFeeTypeAdapter, qrFormatAdapter;
    private ArrayList<QrSprItem> qrPredmet_list, qrFeeType_list, qrFormat_list;
    private AutoCompleteTextView tvMfo, tvAcc, tvName, tvQrCity, tvQrFeeAmount,
            tvQrFeePercent, tvQrCategory, tvQrProductID, tvQrProductName, tvAmount;
    private TextView lbAmount;
    private Button btQrCategory, btQrPayeeTemplate, btEnter;
    private TextInputLayout layoutQrFeeAmount, layoutQrFeePercent;
    private RegQRCodeIn regQRCode;

    /**
     * An empty Bundle is always set, so getArguments() returns non-null even when no "qrAcc" is
     * passed; callers put the account into this same bundle.
     */
    public QrNewFragment() {
        setArguments(new Bundle());
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.content_qr_new, container, false);

        // When no client is stored the app is sent to login, but view setup still runs to the end.
        currentClient = dbHelper.getCurrentClient();
        if (currentClient == null) {
            ((BaseNavActivity)context).goToLogin();
        }
        spinnerQrPredmet = rootView.findViewById(R.id.spinnerQrPredmet);
        // Each spinner is filled from the reference group whose code is passed to getQrSpr; the
        // same pattern repeats for the format and fee-type spinners.
        qrPredmet_list = dbHelper.getQrSpr("702");
        qrPredmetAdapter = new QrSprSpinnerAdapter(context, R.layout.item_spinner_qr_ref, qrPredmet_list);
        spinnerQrPredmet.setAdapter(qrPredmetAdapter);

        tvMfo = rootView.findViewById(R.id.tvMfo);
        // A null key listener blocks typing, while setText in initComponents can still fill these
        // account fields.
        tvMfo.setKeyListener(null);
        tvAcc = rootView.findViewById(R.id.tvAcc);
        tvAcc.setKeyListener(null);
        tvName = rootView.findViewById(R.id.tvName);
        tvName.setKeyListener(null);
        tvQrCity = rootView.findViewById(R.id.tvQrCity);
        spinnerQrFormat = rootView.findViewById(R.id.spinnerQrFormat);
        qrFormat_list = dbHelper.getQrSpr("701");
        qrFormatAdapter = new QrSprSpinnerAdapter(context, R.layout.item_spinner_qr_ref, qrFormat_list);
        spinnerQrFormat.setAdapter(qrFormatAdapter);
        btQrCategory = rootView.findViewById(R.id.btQrCategory);
        btQrCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((BaseNavActivity)context).goToQrCategory("save");
            }
        });
        tvQrCategory = rootView.findViewById(R.id.tvQrCategory);
        tvQrCategory.setKeyListener(null);
        tvQrProductID = rootView.findViewById(R.id.tvQrProductID);
        tvQrProductName = rootView.findViewById(R.id.tvQrProductName);
        tvAmount = rootView.findViewById(R.id.tvAmount);
        tvAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Recomputes the amount-in-words label after every edit of the amount field.
                setAmount();
            }
        });
        lbAmount = rootView.findViewById(R.id.lbAmount);
        spinnerQrFeeType = rootView.findViewById(R.id.spinnerQrFeeType);
        qrFeeType_list = dbHelper.getQrSpr("705");
        qrFeeTypeAdapter = new QrSprSpinnerAdapter(context, R.layout.item_spinner_qr_ref, qrFeeType_list);
        spinnerQrFeeType.setAdapter(qrFeeTypeAdapter);
        // The fee-type selection decides which fee input is visible: "02" shows only the fixed
        // amount, "03" shows only the percent, and any other code hides both. saveDoc applies the
        // same codes when it blanks the unused fee field.
        spinnerQrFeeType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A null item leaves the visibility of both fee layouts as it was.
                QrSprItem item = (QrSprItem)qrFeeTypeAdapter.getItem(position);
                if (item != null) {
                    if (item.code.equalsIgnoreCase("02")) {
                        layoutQrFeeAmount.setVisibility(View.VISIBLE);
                        layoutQrFeePercent.setVisibility(View.GONE);
                    } else
                    if (item.code.equalsIgnoreCase("03")) {
                        layoutQrFeeAmount.setVisibility(View.GONE);
                        layoutQrFeePercent.setVisibility(View.VISIBLE);
                    } else {
                        layoutQrFeeAmount.setVisibility(View.GONE);
                        layoutQrFeePercent.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        layoutQrFeeAmount = rootView.findViewById(R.id.layoutQrFeeAmount);
        layoutQrFeePercent = rootView.findViewById(R.id.layoutQrFeePercent);
        tvQrFeeAmount = rootView.findViewById(R.id.tvQrFeeAmount);
        tvQrFeePercent = rootView.findViewById(R.id.tvQrFeePercent);
        btQrPayeeTemplate = rootView.findViewById(R.id.btQrPayeeTemplate);
        btQrPayeeTemplate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((BaseNavActivity)context).goToQrNewDop();
            }
        });
        btEnter = rootView.findViewById(R.id.btEnter);
        // saveDoc declares CloneNotSupportedException because RegQRCodeTask clones the request;
        // here that exception is only printed and nothing is sent.
        btEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    saveDoc();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }
        });
        // Always non-null because of the constructor; initComponents receives whatever is stored
        // under "qrAcc".
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            QrAcc item = (QrAcc) bundle.getSerializable("qrAcc");
            initComponents(item);
        }

        if (getActivity() != null) {
            // The window resizes for the keyboard so the long form can scroll, and the navigation
            // drawer is locked while this screen is open.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            ((DrawerLockerInterface) getActivity()).setDrawerEnabled(false);
        }
        return rootView;
    }

    /**
     * Turns the typed amount into the words shown in lbAmount.
     */
    private void setAmount() {
        // strToTiyin parses the text to a long, and correctSumma formats that value using the
        // locale's decimal separator string.
        long amount = Utils.strToTiyin(tvAmount.getText().toString());
        String amount_str = Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(amount), true);
        // The separator is removed before the string is parsed as a BigDecimal, and the result is
        // passed to Numerals.russianRubles to produce the label text.
        lbAmount.setText(Numerals.russianRubles(new BigDecimal(amount_str.replace(getString(R.string.decimal_separator), ""))));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // The context is taken from the host activity here, so it is set before onCreateView and
        // the spinner adapters use it.
        dbHelper = new DBHelper(context);
    }

    @Override
    public void onResume() {
        super.onResume();

        ((BaseNavActivity) context).setTitle(getString(R.string.qrCodeNew));
        // "tempqrcategory" holds a code from reference group "703" that the category screen
        // selected; only its name is shown here, and saveDoc reads the same param to send the
        // code.
        String qr_category = dbHelper.getParam("tempqrcategory");
        if (qr_category.length() > 0) {
            QrSprItem qrSprItem = dbHelper.getQrSprItem("703", qr_category);
            if (qrSprItem != null)
                tvQrCategory.setText(qrSprItem.name);
        }
    }

    /**
     * Builds a new request every time it is called, so values from an earlier attempt are not
     * carried over. Spinner fields are set only when a spinner has a selected item; otherwise they
     * keep their defaults in RegQRCodeIn.
     */
    private boolean saveDoc() throws CloneNotSupportedException {
        regQRCode = new RegQRCodeIn();
        regQRCode.sid = dbHelper.getParam("sid");
        regQRCode.client_id = currentClient.id;
        regQRCode.acc = tvAcc.getText().toString();
        QrSprItem qr_predmet = (QrSprItem) spinnerQrPredmet.getSelectedItem();
        if (qr_predmet != null)
            regQRCode.activity = qr_predmet.code;
        regQRCode.city = tvQrCity.getText().toString();
        QrSprItem qr_format = (QrSprItem) spinnerQrFormat.getSelectedItem();
        if (qr_format != null)
            regQRCode.format = qr_format.code;
        regQRCode.amount = tvAmount.getText().toString();
        // The category is resolved from the stored param, not from tvQrCategory, so the code is
        // sent even though the text field only shows a name.
        String qr_category = dbHelper.getParam("tempqrcategory");
        if (qr_category.length() > 0) {
            QrSprItem qrSprItem = dbHelper.getQrSprItem("703", qr_category);
            if (qrSprItem != null)
                regQRCode.category = qrSprItem.code;
        }
        regQRCode.product_code = tvQrProductID.getText().toString();
        regQRCode.product_name = tvQrProductName.getText().toString();
        QrSprItem qr_fee_type = (QrSprItem) spinnerQrFeeType.getSelectedItem();
        if (qr_fee_type != null)
            regQRCode.fee_type = qr_fee_type.code;
        regQRCode.fee_amount = tvQrFeeAmount.getText().toString();
        regQRCode.fee_percent = tvQrFeePercent.getText().toString();
        // The "0.00" placeholders that initComponents writes are sent as empty strings. For
        // example, with fee type "02", amount "5.00" and percent "0.00", the request carries
        // fee_amount "5.00" and fee_percent "".
        if (regQRCode.fee_amount.equals("0.00"))
            regQRCode.fee_amount = "";
        if (regQRCode.fee_percent.equals("0.00"))
            regQRCode.fee_percent = "";

        // For fee type "02" only the amount is kept, and for "03" only the percent is kept, no
        // matter what the hidden field holds.
        if (qr_fee_type != null && qr_fee_type.code.equals("02")) {
            regQRCode.fee_percent = "";
        }
        if (qr_fee_type != null && qr_fee_type.code.equals("03")) {
            regQRCode.fee_amount = "";
        }
        // These extra fields come from stored params rather than from views on this screen; a
        // missing param gives whatever getParam returns.
        regQRCode.bill_number = dbHelper.getParam("tvQr_bill_number");
        regQRCode.mobile_number = dbHelper.getParam("tvQr_mobile_number");
        regQRCode.store_label = dbHelper.getParam("tvQr_store_label");
        regQRCode.loyalty_number = dbHelper.getParam("tvQr_loyalty_number");
        regQRCode.reference_label = dbHelper.getParam("tvQr_reference_label");
        regQRCode.customer_label = dbHelper.getParam("tvQr_customer_label");
        regQRCode.terminal_label = dbHelper.getParam("tvQr_terminal_label");
        regQRCode.purpose = dbHelper.getParam("tvQr_purpose");

        // The network call runs on the thread pool executor, so it does not wait behind other
        // AsyncTasks queued on the serial executor. If validation fails, only a toast is shown.
        if (isValidPaymentData()) {
            new RegQRCodeTask(context, regQRCode).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            Toast.makeText(context, getString(R.string.doc_invalid), Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    /**
     * Re-reads the current client and fills the branch, account and client name fields only when a
     * client exists. The fee placeholders are set in every case.
     */
    private void initComponents(QrAcc item) {
        currentClient = dbHelper.getCurrentClient();
        if (currentClient != null) {
            tvMfo.setText(item.branch);
            tvAcc.setText(item.account);
            tvName.setText(currentClient.name);

            String sCity = dbHelper.getParam("qrCity");
            // A stored "qrCity" param takes priority; when it is empty the field defaults to
            // "Tashkent".
            tvQrCity.setText((TextUtils.isEmpty(sCity)) ? "Tashkent" : sCity);
        }
        tvQrFeeAmount.setText("0.00");
        tvQrFeePercent.setText("0.00");
    }

    /**
     * Returns false right away if there is no client. Otherwise it checks only that the city is
     * filled, marking the field with an error when it is empty.
     */
    private boolean isValidPaymentData() {
        boolean valid = true;
        if (currentClient == null) {
            Toast.makeText(context, getString(R.string.err_current_client_is_null), Toast.LENGTH_SHORT).show();
            return false;
        }
        // Clears the previous error first so that a field that has since been fixed loses its
        // error mark.
        tvQrCity.setError(null);

        if (TextUtils.isEmpty(tvQrCity.getText().toString())) {
            tvQrCity.setError(getResources().getString(R.string.qr_new_err01));
            valid = false;
        }
        return valid;
    }

    /**
     * Sends one registration request, then reports the result on the UI thread. errorMessage and
     * errorCode carry the failure details from doInBackground to onPostExecute.
     */
    class RegQRCodeTask extends AsyncTask<Void, Void, Boolean> {
        private final Context mContext;
        RegQRCodeIn mRegQRCodeIn;
        GetQRbyIdOut getQRbyIdOut;
        String mAcc, errorMessage = "";
        int errorCode = 0;

        /**
         * Keeps the value returned by clone() instead of the fragment's regQRCode field.
         */
        RegQRCodeTask(Context context, RegQRCodeIn regQRCodeIn) throws CloneNotSupportedException {
            mContext = context;
            mRegQRCodeIn = (RegQRCodeIn) regQRCodeIn.clone();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                // Returns early with a fixed message when there is no network, so no request is
                // attempted.
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }

                String jsonString = Utils.ObjectToJson(mRegQRCodeIn);
                try {
                    // The request is a JSON POST to the "RegQRCode" endpoint under Utils.getURL(),
                    // with the body encoded as UTF-8.
                    HttpPost post = new HttpPost(Utils.getURL() + "RegQRCode");
                    post.setEntity(new StringEntity(jsonString, "UTF-8"));
                    post.setHeader("Accept", "application/json");
                    post.setHeader("Content-type", "application/json");

                    DefaultHttpClient httpClient = new DefaultHttpClient();
                    HttpResponse response = httpClient.execute(post);
                    String responseBody = Utils.getResponseBody(response);
                    try {
                        Gson gson = new GsonBuilder().create();
                        getQRbyIdOut = gson.fromJson(responseBody, GetQRbyIdOut.class);

                        // The outcome is chosen in order: an empty parse result fails, then a
                        // server error object fails and keeps its code, and only otherwise is the
                        // result used.
                        if (getQRbyIdOut == null) {
                            errorMessage = "Ошибка. Пустой ответ.";
                            return false;
                        } else if (getQRbyIdOut.error != null) {
                            errorMessage = getQRbyIdOut.error.message;
                            errorCode = getQRbyIdOut.error.code;
                            return false;
                        } else {
                            // The QR is saved under the current client's branch and the account
                            // from the cloned request, keyed by the returned qr_id.
                            Client currentClient = dbHelper.getCurrentClient();
                            QrItem qrItem = new QrItem(currentClient.branch, mRegQRCodeIn.acc, getQRbyIdOut.result.qr_id);
                            qrItem.descr = getQRbyIdOut.result.descr;
                            final String prefix = "data:image/png;base64,";
                            // The image must be a data URI with a PNG base64 prefix followed by at
                            // least one character. For "data:image/png;base64,ABCD", qr_data
                            // becomes the prefix and qr_img becomes "ABCD". A value that is
                            // exactly the prefix, or has any other prefix, fails without saving.
                            if (getQRbyIdOut.result.qr.startsWith(prefix) && getQRbyIdOut.result.qr.length() > prefix.length()) {
                                qrItem.qr_data = prefix;
                                qrItem.qr_img = getQRbyIdOut.result.qr.substring(prefix.length());
                            } else {
                                errorMessage = "Unknown Qr Image Prefix";
                                return false;
                            }
                            // Reached only after a successful parse, so lastConnectionTime changes
                            // only when a QR was stored.
                            dbHelper.saveQr(qrItem);
                            dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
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
        protected void onPostExecute(Boolean result) {
            // Skips all UI work if the fragment has been detached while the request ran, because
            // getString and navigation need an attached fragment.
            if (!isAdded()) {
                return;
            }

            if (!result) {
                Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
                // errorCode stays 0 for local and parse failures, so only these two server codes
                // clear the stored "sid" and send the user to login.
                switch (errorCode) {
                    case 60101:
                    case 60102:
                        ((BaseNavActivity) mContext).goToLogin();
                        dbHelper.setParam("sid", "");
                        break;
                }
            } else {
                // On success it confirms with a toast and goes back to the previous screen.
                Toast.makeText(mContext, getString(R.string.qrCodeCreated), Toast.LENGTH_SHORT).show();
                ((BaseNavActivity) mContext).onBackPressed();
            }
        }
    }
}
