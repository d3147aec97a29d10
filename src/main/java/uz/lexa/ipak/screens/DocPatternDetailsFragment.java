/*
 * Shows a saved payment template for editing. The template comes as the Pattern stored under
 * "pattern" in the fragment arguments; its fields fill the form, and the debit side is read-only.
 * When the user leaves the bank-code or purpose-code field, its name is looked up in the local
 * database first. If nothing is stored there, a DownloadSprValueTask fetches the name from the
 * server, saves it locally and writes it into the label. The menu actions validate the form and
 * then either save it as a template or turn it into a Document, in both cases taking the debit
 * bank code and name from the current client.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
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
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.Document;
import uz.lexa.ipak.model.GetMfoIn;
import uz.lexa.ipak.model.GetMfoOut;
import uz.lexa.ipak.model.GetNaznIn;
import uz.lexa.ipak.model.GetNaznOut;
import uz.lexa.ipak.model.Numerals;
import uz.lexa.ipak.model.Pattern;
import uz.lexa.ipak.model.SMfo;
import uz.lexa.ipak.model.SNazn;

/**
 * Reads the template once, in onCreateView, and keeps no link to the list it came from. Saving
 * always builds a fresh Pattern from what is on screen.
 */
public class DocPatternDetailsFragment extends Fragment {

    private View rootView;
    private Context context;
    /**
     * Editable credit-side fields plus the debit account and the template name. These are read
     * back by validation and by both menu actions.
     */
    private AutoCompleteTextView tvMfoCt, tvAmount, tvPurpCode, tvPurpose, tvNameCt, tvAccCt,
            tvInnCt, tvAccDt, tvName;
    /**
     * Labels that show the looked-up bank name, the purpose name and the amount in words.
     */
    private TextView lbMfo, lbPurpCode, lbAmount;
    /**
     * Template passed in the arguments; it stays null when none was supplied.
     */
    private Pattern pattern;
    private Client currentClient;
    /**
     * Static, so every instance shares one helper, and each onCreateView replaces it with one
     * built on the current activity.
     */
    private static DBHelper dbHelper;
    /**
     * Shared with DownloadSprValueTask so that only one lookup is started at a time. onPreExecute
     * sets it false and onPostExecute sets it back to true.
     */
    private boolean asyncTaskComplete = true;

    public DocPatternDetailsFragment() {
        // Installs an empty Bundle so getArguments() is non-null and a caller can put the
        // "pattern" entry into it.
        setArguments(new Bundle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        dbHelper = new DBHelper(context);
        // The client is needed later for client_id, mfo_dt and name_dt in both menu actions; with
        // no stored client the activity is sent to login.
        currentClient = dbHelper.getCurrentClient();
        if (currentClient == null) {
            ((BaseNavActivity) context).goToLogin();
        }

        rootView = inflater.inflate(R.layout.content_pattern_details, container, false);

        tvName = rootView.findViewById(R.id.name);
        AutoCompleteTextView tvNameDt = rootView.findViewById(R.id.name_dt);
        AutoCompleteTextView tvMfoDt = rootView.findViewById(R.id.mfo_dt);
        tvAccDt = rootView.findViewById(R.id.acc_dt);
        AutoCompleteTextView tvInnDt = rootView.findViewById(R.id.inn_dt);
        tvNameCt = rootView.findViewById(R.id.name_ct);
        tvMfoCt = rootView.findViewById(R.id.mfo_ct);
        tvAccCt = rootView.findViewById(R.id.acc_ct);
        tvInnCt = rootView.findViewById(R.id.inn_ct);
        tvPurpCode = rootView.findViewById(R.id.purp_code);
        tvPurpose = rootView.findViewById(R.id.purpose);
        tvAmount = rootView.findViewById(R.id.amount);
        lbMfo = rootView.findViewById(R.id.lbMfo);
        lbPurpCode = rootView.findViewById(R.id.lbPurpCode);
        lbAmount = rootView.findViewById(R.id.lbAmount);

        // A null key listener makes the debit fields display-only. Of these, only acc_dt is read
        // back when saving.
        tvNameDt.setKeyListener(null);
        tvMfoDt.setKeyListener(null);
        tvAccDt.setKeyListener(null);
        tvInnDt.setKeyListener(null);

        Bundle bundle = this.getArguments();

        if (bundle != null) {
            // Without a template, the fields stay empty and no lookup, focus or amount listeners
            // are attached.
            pattern = (Pattern) bundle.getSerializable("pattern");
            if (pattern != null) {
                tvName.setText(pattern.name == null ? "" : pattern.name);
                tvNameDt.setText(pattern.name_dt == null ? "" : pattern.name_dt);
                tvMfoDt.setText(pattern.mfo_dt == null ? "" : pattern.mfo_dt);
                tvAccDt.setText(pattern.acc_dt == null ? "" : pattern.acc_dt);
                tvInnDt.setText(pattern.inn_dt == null ? "" : pattern.inn_dt);
                tvNameCt.setText(pattern.name_ct == null ? "" : pattern.name_ct);
                tvMfoCt.setText(pattern.mfo_ct == null ? "" : pattern.mfo_ct);
                tvAccCt.setText(pattern.acc_ct == null ? "" : pattern.acc_ct);
                tvInnCt.setText(pattern.inn_ct == null ? "" : pattern.inn_ct);
                // An INN field is hidden when the template has no INN for that side.
                if (pattern.inn_dt == null || pattern.inn_dt.isEmpty())
                    tvInnDt.setVisibility(View.GONE);
                if (pattern.inn_ct == null || pattern.inn_ct.isEmpty())
                    tvInnCt.setVisibility(View.GONE);
                tvPurpCode.setText(pattern.purp_code == null ? "" : pattern.purp_code);
                tvPurpose.setText(pattern.purpose == null ? "" : pattern.purpose);
                // pattern.amount is a long, the same form Utils.strToTiyin produces on save. It is
                // formatted here with the locale's decimal separator for display.
                tvAmount.setText(Utils.correctSumma(getString(R.string.decimal_separator),
                        String.valueOf(pattern.amount), true));

                // The purpose name is looked up only when focus leaves the field, not on every
                // keystroke, so at most one request goes out per edit.
                tvPurpCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (!hasFocus)
                            setPurposeName();
                    }
                });

                tvMfoCt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (!hasFocus)
                            setMfoName();
                    }
                });

                // The amount-in-words label is recomputed after every change to the amount text.
                tvAmount.addTextChangedListener(new TextWatcher() {

                    public void afterTextChanged(Editable s) {
                        setAmount();
                    }

                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start,
                                              int before, int count) {
                    }
                });

                // Fills the three labels for the loaded values before the user edits anything.
                setMfoName();
                setPurposeName();
                setAmount();
            }
        }
        // Locks the navigation drawer while the details are shown; the activity must implement
        // DrawerLockerInterface.
        if (getActivity() != null) ((DrawerLockerInterface) getActivity()).setDrawerEnabled(false);
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required so that onCreateOptionsMenu is called and the save and to-document actions
        // appear.
        setHasOptionsMenu(true);
    }

    private void setMfoName() {
        // Only a code of exactly five characters is looked up; for example, "0001" leaves the
        // label as it was.
        if (tvMfoCt.getText().toString().length() == 5) {
            String lb = dbHelper.getSMfo(tvMfoCt.getText().toString());
            // A lookup starts only when no name is stored and no lookup is running. If a lookup is
            // already running, the empty stored name is written to the label instead.
            if (lb.length() == 0 && asyncTaskComplete) {
                new DownloadSprValueTask(context, "GetMfo").execute(tvMfoCt.getText().toString());
            } else {
                lbMfo.setText(lb);
            }
        }
    }

    private void setPurposeName() {
        // Same rule as for the bank code: only five-character purpose codes are looked up, and
        // locally stored names are preferred over the network.
        if (tvPurpCode.getText().toString().length() == 5) {
            String lb = dbHelper.getSNazn(tvPurpCode.getText().toString());
            if (lb.length() == 0 && asyncTaskComplete) {
                new DownloadSprValueTask(context, "GetNazn").execute(tvPurpCode.getText().toString());
            } else {
                lbPurpCode.setText(lb);
            }
        }
    }

    private void setAmount() {
        // Round-trips the text through the long amount and back to formatted text, then strips the
        // separator to get a whole number for Numerals.russianRubles. For example, if the
        // formatted text is "123.45" with "." as the separator, BigDecimal receives 12345.
        long summa = Utils.strToTiyin(tvAmount.getText().toString());
        String s = Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(summa), true);
        BigDecimal bd = new BigDecimal(s.replace(getString(R.string.decimal_separator), ""));
        lbAmount.setText(Numerals.russianRubles(bd));
    }

    /**
     * One background lookup. mMethodName chooses the request model, the response model and the
     * endpoint path, and must be "GetNazn" or "GetMfo".
     */
    class DownloadSprValueTask extends AsyncTask<String, Void, Boolean> {
        private final Context mContext;
        final String mMethodName;
        /**
         * Filled in on each failure path of doInBackground, together with errorCode for
         * server-reported errors.
         */
        String errorMessage = "";
        int errorCode = 0;
        /**
         * Default objects that the parsed result replaces on success; onPostExecute reads the one
         * that matches mMethodName.
         */
        SNazn sNazn = new SNazn();
        SMfo sMfo = new SMfo();

        DownloadSprValueTask(Context context, String methodName) {
            mContext = context;
            mMethodName = methodName;
        }

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before the background work, so a second focus change cannot
            // start another task.
            asyncTaskComplete = false;
        }

        @Override
        protected Boolean doInBackground(String... mf) {
            try {
                // No network means no request at all; the lookup simply fails with a message.
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }

                String sInput = "";
                // Builds the JSON body from the single code argument; any other method name leaves
                // the body empty.
                switch (mMethodName) {
                    case "GetNazn":
                        GetNaznIn getNaznIn = new GetNaznIn();
                        getNaznIn.code = mf[0];
                        sInput = Utils.ObjectToJson(getNaznIn);
                        break;
                    case "GetMfo":
                        GetMfoIn getMfoIn = new GetMfoIn();
                        getMfoIn.mfo = mf[0];
                        sInput = Utils.ObjectToJson(getMfoIn);
                        break;
                }

                try {
                    // POSTs the JSON to the base URL with the method name appended, asking for and
                    // sending JSON.
                    HttpPost request = new HttpPost(Utils.getURL() + mMethodName);
                    StringEntity se = new StringEntity(sInput, "UTF-8");
                    request.setEntity(se);
                    request.setHeader("Accept", "application/json");
                    request.setHeader("Content-type", "application/json");

                    org.apache.http.client.HttpClient httpClient
                            = new DefaultHttpClient();
                    HttpResponse response = httpClient.execute(request);
                    String result = Utils.getResponseBody(response);

                    try {
                        Gson gson = new GsonBuilder().create();
                        switch (mMethodName) {
                            case "GetNazn":
                                GetNaznOut getNaznOut = gson.fromJson(result,
                                        GetNaznOut.class);
                                // A null parse counts as an empty response, and an error object
                                // stops the task with its message and code. Only a response
                                // without an error reaches the save below.
                                if (getNaznOut != null) {
                                    if (getNaznOut.error != null) {
                                        errorMessage = getNaznOut.error.message;
                                        errorCode = getNaznOut.error.code;
                                        return false;
                                    }
                                } else {
                                    errorMessage = "Ошибка. Пустой ответ.";
                                    return false;
                                }
                                sNazn = getNaznOut.result;
                                // Storing the name locally means the next setPurposeName call for
                                // this code finds it without a request.
                                dbHelper.saveSNazn(sNazn);
                                break;
                            case "GetMfo":
                                GetMfoOut getMfoOut = gson.fromJson(result,
                                        GetMfoOut.class);
                                if (getMfoOut != null) {
                                    if (getMfoOut.error != null) {
                                        errorMessage = getMfoOut.error.message;
                                        errorCode = getMfoOut.error.code;
                                        return false;
                                    }
                                } else {
                                    errorMessage = "Ошибка. Пустой ответ.";
                                    return false;
                                }
                                sMfo = getMfoOut.result;
                                // Storing the name locally means the next setMfoName call for this
                                // code finds it without a request.
                                dbHelper.saveSMfo(sMfo);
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
        protected void onPostExecute(final Boolean success) {
            // Views are touched only while the fragment is attached. A failed lookup leaves the
            // label as it was.
            if (isAdded()) {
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
                asyncTaskComplete = true;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BaseNavActivity) context).setTitle(getString(R.string.pattern_details));
    }

    /**
     * Checks every field rather than stopping at the first failure, so all errors are shown
     * together. Each field's previous error is cleared before it is checked, and the result is
     * true only if no check failed.
     */
    private boolean isValidPaymentData() {
        boolean cancel = false;
        // ------------------------------------------------- Проверка счета
        tvAccCt.setError(null);

        // The account must be exactly 20 digits. It must also equal, ignoring case, the value
        // Utils.AccKey computes from it and the credit bank code, which is checked before the bank
        // code's own format.
        if (!tvAccCt.getText().toString().matches("\\d{20}")) {
            tvAccCt.setError(getResources().getString(R.string.doc_new_err06));
            cancel = true;
        } else {
            String acc = Utils.AccKey(tvAccCt.getText().toString(), tvMfoCt.getText().toString());
            if (!tvAccCt.getText().toString().equalsIgnoreCase(acc)) {
                tvAccCt.setError(getResources().getString(R.string.doc_new_err07));
                cancel = true;
            }
        }

        // ---------------------------------------------- Проверка МФО
        tvMfoCt.setError(null);

        // Bank code: exactly five digits.
        if (!tvMfoCt.getText().toString().matches("\\d{5}")) {
            tvMfoCt.setError(getResources().getString(R.string.doc_new_err14));
            cancel = true;
        }

        // ---------------------------------------------- Проверка ИНН
        tvInnCt.setError(null);

        // INN is optional, but when given it must be exactly nine digits.
        if (!TextUtils.isEmpty(tvInnCt.getText().toString())) {
            if (!tvInnCt.getText().toString().matches("\\d{9}")) {
                tvInnCt.setError(getResources().getString(R.string.doc_new_err16));
                cancel = true;
            }
        }

        // ---------------------------------------------- Проверка наименования получателя
        tvNameCt.setError(null);

        // The recipient name is required and limited to 80 characters.
        if (TextUtils.isEmpty(tvNameCt.getText().toString())) {
            tvNameCt.setError(getResources().getString(R.string.doc_new_err08));
            cancel = true;
        } else if (tvNameCt.getText().toString().length() > 80) {
            tvNameCt.setError(getResources().getString(R.string.doc_new_err09));
            cancel = true;
        }

        // ----------------------------------------------- Проверка суммы
        tvAmount.setError(null);

        // The amount is only checked for being non-empty; its value is not checked here.
        if (TextUtils.isEmpty(tvAmount.getText().toString())) {
            tvAmount.setError(getResources().getString(R.string.doc_new_err11));
            cancel = true;
        }

        // --------------------------------------------- Проверка кода назначения
        tvPurpCode.setError(null);

        // Purpose code: exactly five digits, the same length that triggers a lookup.
        if (!tvPurpCode.getText().toString().matches("\\d{5}")) {
            tvPurpCode.setError(getResources().getString(R.string.doc_new_err12));
            cancel = true;
        }

        // ---------------------------------------------- Проверка назначения платежа
        tvPurpose.setError(null);

        if (TextUtils.isEmpty(tvPurpose.getText().toString())) {
            tvPurpose.setError(getResources().getString(R.string.doc_new_err13));
            cancel = true;
        }

        // ---------------------------------------------- Проверка названия шаблона
        tvName.setError(null);

        // A template name is required even when the form is only being turned into a document.
        if (TextUtils.isEmpty(tvName.getText().toString())) {
            tvName.setError(getResources().getString(R.string.doc_new_err15));
            cancel = true;
        }

        return !cancel;
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.pattern_details_menu, menu);
    }

    /**
     * Returns true for every item, including ones not handled here.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.act_pat_save:
                // Saving builds a new Pattern from the screen. The debit bank code and name come
                // from the current client, and the debit INN is always empty.
                if (isValidPaymentData()) {
                    try {
                        Pattern pat = new Pattern();
                        pat.client_id = currentClient.id;
                        pat.dir = 1;
                        pat.mfo_dt = currentClient.branch;
                        pat.acc_dt = tvAccDt.getText().toString();
                        pat.name_dt = currentClient.name;
                        pat.inn_dt = "";
                        pat.mfo_ct = tvMfoCt.getText().toString();
                        pat.acc_ct = tvAccCt.getText().toString();
                        pat.name_ct = tvNameCt.getText().toString();
                        pat.inn_ct = tvInnCt.getText().toString();
                        pat.purp_code = tvPurpCode.getText().toString();
                        pat.purpose = tvPurpose.getText().toString();
                        pat.amount = Utils.strToTiyin(tvAmount.getText().toString());
                        // The document type is kept from the loaded template, falling back to "35"
                        // when there is none.
                        pat.dtype = pattern != null ? pattern.dtype : "35";
                        pat.state = 51;
                        pat.name = tvName.getText().toString();

                        dbHelper.savePattern(pat);
                        // After saving, a confirmation is shown and the keyboard is hidden; the
                        // fragment stays open.
                        Toast.makeText(context, getString(R.string.pat_saved), Toast.LENGTH_SHORT).show();
                        // скрыть клавиатуру
                        ((BaseNavActivity) context).hideKeyboard(rootView);
                    } catch (Exception e) {
                        // Any failure while building or saving is reported as a toast with the
                        // exception message.
                        e.printStackTrace();
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, getString(R.string.doc_invalid), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.act_pat_to_doc:
                // Builds a Document from the same fields as the save action, minus the template
                // name, and hands it to the activity. Nothing is stored here.
                if (isValidPaymentData()) {
                    try {
                        Document doc = new Document();
                        doc.client_id = currentClient.id;
                        doc.dir = 1;
                        doc.mfo_dt = currentClient.branch;
                        doc.acc_dt = tvAccDt.getText().toString();
                        doc.name_dt = currentClient.name;
                        doc.inn_dt = "";
                        doc.mfo_ct = tvMfoCt.getText().toString();
                        doc.acc_ct = tvAccCt.getText().toString();
                        doc.name_ct = tvNameCt.getText().toString();
                        doc.inn_ct = tvInnCt.getText().toString();
                        doc.purp_code = tvPurpCode.getText().toString();
                        doc.purpose = tvPurpose.getText().toString();
                        doc.amount = Utils.strToTiyin(tvAmount.getText().toString());
                        doc.dtype = pattern != null ? pattern.dtype : "35";
                        doc.state = 51;
                        ((BaseNavActivity) context).goToDocuments(doc);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, getString(R.string.doc_invalid), Toast.LENGTH_SHORT).show();
                }
                break;
        }

        return true;
    }

}
