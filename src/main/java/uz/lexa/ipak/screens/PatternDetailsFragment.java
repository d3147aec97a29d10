/*
 * Shows a saved payment template so it can be edited, saved again or turned into a new payment
 * document. onCreateView fills the form from the "pattern" argument and attaches listeners.
 * setMfoName and setPurposeName look up display names in the local DBHelper cache. When a name is
 * missing they start DownloadSprValueTask, which fetches the name from the server, caches it and
 * fills the label. Each amount edit refreshes a words label through setAmount. Both menu actions
 * run isValidPaymentData first, then build a Pattern or Document from the form and the logged-in
 * client.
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
import org.apache.http.client.HttpClient;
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

public class PatternDetailsFragment extends Fragment {
    /**
     * Static and reassigned on every onCreateView; the inner download task also writes fetched
     * names into it.
     */
    private static DBHelper dbHelper;
    private Context context;
    private View rootView;
    private Pattern pattern;
    private Client currentClient;
    private TextView lbMfo, lbPurpCode, lbAmount;
    private AutoCompleteTextView tvAccDt, tvNameCt, tvInnCt;
    private AutoCompleteTextView tvMfoCt, tvAccCt, tvPurpCode, tvPurpose, tvAmount;
    private AutoCompleteTextView tvName;
    /**
     * One flag shared by both lookups: while any download runs, neither setMfoName nor
     * setPurposeName starts another. onPreExecute clears it and onPostExecute sets it again.
     */
    private boolean asyncTaskComplete = true;

    /**
     * Gives the fragment an empty argument bundle, so the caller can put the "pattern" entry into
     * it and getArguments is non-null later.
     */
    public PatternDetailsFragment() {
        Bundle args = new Bundle();
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        context = getActivity();
        dbHelper = new DBHelper(context);
        // The client supplies the payer id, branch and name when a template or document is built
        // in onOptionsItemSelected.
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

        // Payer fields are read-only because a null key listener blocks typing. On save only
        // acc_dt is read back from them; branch and name come from currentClient.
        tvNameDt.setKeyListener(null);
        tvMfoDt.setKeyListener(null);
        tvAccDt.setKeyListener(null);
        tvInnDt.setKeyListener(null);

        Bundle args = getArguments();
        if (args != null) {
            pattern = (Pattern) args.getSerializable("pattern");
            if (pattern != null) {
                // Null template strings become "", so the fields and the later length and regex
                // checks never see null.
                tvName.setText(pattern.name == null ? "" : pattern.name);

                tvNameDt.setText(pattern.name_dt == null ? "" : pattern.name_dt);
                tvMfoDt.setText(pattern.mfo_dt == null ? "" : pattern.mfo_dt);
                tvAccDt.setText(pattern.acc_dt == null ? "" : pattern.acc_dt);
                tvInnDt.setText(pattern.inn_dt == null ? "" : pattern.inn_dt);

                tvNameCt.setText(pattern.name_ct == null ? "" : pattern.name_ct);
                tvMfoCt.setText(pattern.mfo_ct == null ? "" : pattern.mfo_ct);
                tvAccCt.setText(pattern.acc_ct == null ? "" : pattern.acc_ct);
                tvInnCt.setText(pattern.inn_ct == null ? "" : pattern.inn_ct);
                // An empty INN hides its field; for the payer side, save writes "" regardless.
                if (pattern.inn_dt == null || pattern.inn_dt.length() == 0)
                    tvInnDt.setVisibility(View.GONE);
                if (pattern.inn_ct == null || pattern.inn_ct.length() == 0)
                    tvInnCt.setVisibility(View.GONE);

                tvPurpCode.setText(pattern.purp_code == null ? "" : pattern.purp_code);
                tvPurpose.setText(pattern.purpose == null ? "" : pattern.purpose);
                tvAmount.setText(Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(pattern.amount), true));

                // The name lookup runs when focus leaves the field, so there is one lookup per
                // finished edit rather than one per keystroke.
                tvPurpCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (!hasFocus) {
                            setPurposeName();
                        }
                    }
                });
                tvMfoCt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (!hasFocus) {
                            setMfoName();
                        }
                    }
                });
                // The amount-in-words label is recomputed after every edit of the amount.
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
                // Fills the labels for the values just loaded; each lookup does nothing unless its
                // code has exactly 5 characters.
                setMfoName();
                setPurposeName();
                setAmount();
            }
        }

        // Locks the navigation drawer while this screen is shown.
        if (getActivity() != null) ((DrawerLockerInterface) getActivity()).setDrawerEnabled(false);

        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called and the save and to-document actions
        // do not appear.
        setHasOptionsMenu(true);
    }

    /**
     * Uses the local cache first. An empty cached name with no download running starts a GetMfo
     * request. Otherwise the label gets the cached value, which is "" when a download is already
     * running. For example, during a purpose lookup an unknown MFO clears lbMfo and sends no
     * request.
     */
    private void setMfoName() {
        if (tvMfoCt.getText().toString().length() == 5) {
            String mfoName = dbHelper.getSMfo(tvMfoCt.getText().toString());
            if (mfoName.length() == 0 && asyncTaskComplete) {
                new DownloadSprValueTask(context, "GetMfo").execute(tvMfoCt.getText().toString());
            } else
                lbMfo.setText(mfoName);
        }
    }

    /**
     * Same logic as setMfoName, applied to the purpose code with the GetNazn request and
     * lbPurpCode.
     */
    private void setPurposeName() {
        if (tvPurpCode.getText().toString().length() == 5) {
            String naznName = dbHelper.getSNazn(tvPurpCode.getText().toString());
            if (naznName.length() == 0 && asyncTaskComplete) {
                new DownloadSprValueTask(context, "GetNazn").execute(tvPurpCode.getText().toString());
            } else
                lbPurpCode.setText(naznName);
        }
    }

    /**
     * Parses the field with Utils.strToTiyin into a long and reformats it with correctSumma using
     * the locale decimal separator. It then strips that separator to get a plain number for
     * BigDecimal, and shows the Numerals.russianRubles text in lbAmount.
     */
    private void setAmount() {
        long intAmount = Utils.strToTiyin(tvAmount.getText().toString());
        String amount = Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(intAmount), true);
        lbAmount.setText(Numerals.russianRubles(new BigDecimal(amount.replace(getString(R.string.decimal_separator), ""))));
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BaseNavActivity) context).setTitle(getString(R.string.pattern_details));
    }

    /**
     * Each field's error is cleared and then rechecked. res is only ever set to false and the
     * method never returns early, so every invalid field shows its error at once.
     */
    private boolean isValidPaymentData() {
        boolean res = true;
        tvAccCt.setError(null);
        // The account must be exactly 20 digits. Only then is it compared, ignoring case, with
        // Utils.AccKey(account, MFO); a 19-digit value gets err06 and skips the key check. The key
        // check reads the MFO text before the MFO is validated below.
        if (!tvAccCt.getText().toString().matches("\\d{20}")) {
            tvAccCt.setError(getResources().getString(R.string.doc_new_err06));
            res = false;
        } else if (!tvAccCt.getText().toString().equalsIgnoreCase(
                Utils.AccKey(tvAccCt.getText().toString(), tvMfoCt.getText().toString()))) {
            tvAccCt.setError(getResources().getString(R.string.doc_new_err07));
            res = false;
        }
        tvMfoCt.setError(null);
        if (!tvMfoCt.getText().toString().matches("\\d{5}")) {
            tvMfoCt.setError(getResources().getString(R.string.doc_new_err14));
            res = false;
        }
        tvInnCt.setError(null);
        // INN is optional: empty passes, otherwise it must be exactly 9 digits, so "12345" fails
        // with err16.
        if (!TextUtils.isEmpty(tvInnCt.getText().toString()) && !tvInnCt.getText().toString().matches("\\d{9}")) {
            tvInnCt.setError(getResources().getString(R.string.doc_new_err16));
            res = false;
        }
        tvNameCt.setError(null);
        // The recipient name must have between 1 and 80 characters.
        if (TextUtils.isEmpty(tvNameCt.getText().toString())) {
            tvNameCt.setError(getResources().getString(R.string.doc_new_err08));
            res = false;
        } else if (tvNameCt.getText().toString().length() > 80) {
            tvNameCt.setError(getResources().getString(R.string.doc_new_err09));
            res = false;
        }
        tvAmount.setError(null);
        // Only emptiness is checked here; the text is parsed by Utils.strToTiyin when the template
        // or document is built.
        if (TextUtils.isEmpty(tvAmount.getText().toString())) {
            tvAmount.setError(getResources().getString(R.string.doc_new_err11));
            res = false;
        }
        tvPurpCode.setError(null);
        if (!tvPurpCode.getText().toString().matches("\\d{5}")) {
            tvPurpCode.setError(getResources().getString(R.string.doc_new_err12));
            res = false;
        }
        tvPurpose.setError(null);
        if (TextUtils.isEmpty(tvPurpose.getText().toString())) {
            tvPurpose.setError(getResources().getString(R.string.doc_new_err13));
            res = false;
        }
        tvName.setError(null);
        if (TextUtils.isEmpty(tvName.getText().toString())) {
            tvName.setError(getResources().getString(R.string.doc_new_err15));
            res = false;
        }
        return res;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.pattern_details_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both actions validate first and show the doc_invalid toast on failure. True is returned
        // for every item, including any that match no case.
        switch (item.getItemId()) {
            case R.id.act_pat_save:
                if (isValidPaymentData()) {
                    try {
                        // A fresh Pattern is filled from the form. dtype is the only value copied
                        // from the loaded template, with "35" when there is none; dir and state
                        // are fixed values.
                        Pattern p = new Pattern();
                        p.client_id = currentClient.id;
                        p.dir = 1;
                        p.mfo_dt = currentClient.branch;
                        p.acc_dt = tvAccDt.getText().toString();
                        p.name_dt = currentClient.name;
                        p.inn_dt = "";
                        p.mfo_ct = tvMfoCt.getText().toString();
                        p.acc_ct = tvAccCt.getText().toString();
                        p.name_ct = tvNameCt.getText().toString();
                        p.inn_ct = tvInnCt.getText().toString();
                        p.purp_code = tvPurpCode.getText().toString();
                        p.purpose = tvPurpose.getText().toString();
                        p.amount = Utils.strToTiyin(tvAmount.getText().toString());
                        if (pattern != null)
                            p.dtype = pattern.dtype;
                        else
                            p.dtype = "35";
                        p.state = 51;
                        p.name = tvName.getText().toString();
                        dbHelper.savePattern(p);
                        Toast.makeText(context, getString(R.string.pat_saved), Toast.LENGTH_SHORT).show();
                        ((BaseNavActivity) context).hideKeyboard(rootView);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, getString(R.string.doc_invalid), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.act_pat_to_doc:
                if (isValidPaymentData()) {
                    try {
                        // Builds a Document with the same field mapping as the save action, minus
                        // the template name, and passes it to goToDocuments; nothing is stored
                        // here.
                        Document p = new Document();
                        p.client_id = currentClient.id;
                        p.dir = 1;
                        p.mfo_dt = currentClient.branch;
                        p.acc_dt = tvAccDt.getText().toString();
                        p.name_dt = currentClient.name;
                        p.inn_dt = "";
                        p.mfo_ct = tvMfoCt.getText().toString();
                        p.acc_ct = tvAccCt.getText().toString();
                        p.name_ct = tvNameCt.getText().toString();
                        p.inn_ct = tvInnCt.getText().toString();
                        p.purp_code = tvPurpCode.getText().toString();
                        p.purpose = tvPurpose.getText().toString();
                        p.amount = Utils.strToTiyin(tvAmount.getText().toString());
                        if (pattern != null)
                            p.dtype = pattern.dtype;
                        else
                            p.dtype = "35";
                        p.state = 51;

                        ((BaseNavActivity) context).goToDocuments(p);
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

    /**
     * mMethodName, either "GetNazn" or "GetMfo", picks the request and response types and is
     * appended to Utils.getURL() as the endpoint. The fetched sNazn or sMfo is kept in fields so
     * onPostExecute can show it on the UI thread.
     */
    class DownloadSprValueTask extends AsyncTask<String, Void, Boolean> {
        final String mMethodName;
        private final Context mContext;
        /**
         * Set on each failure path of doInBackground; errorCode only when the server returns an
         * error object.
         */
        String errorMessage = "";
        int errorCode = 0;
        SNazn sNazn = new SNazn();
        SMfo sMfo = new SMfo();

        DownloadSprValueTask(Context context, String method) {
            mContext = context;
            mMethodName = method;
        }

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before the background work and blocks further lookups from
            // both fields.
            asyncTaskComplete = false;
        }

        @Override
        protected Boolean doInBackground(String... params) {
            try {
                // Without a network connection the task fails with a fixed message and sends no
                // request.
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }

                HttpPost httpPost;
                HttpClient client;
                String sData = "";
                {
                    switch (mMethodName) {
                        case "GetNazn":
                            GetNaznIn naznIn = new GetNaznIn();
                            naznIn.code = params[0];
                            sData = Utils.ObjectToJson(naznIn);
                            break;
                        case "GetMfo":
                            GetMfoIn mfoIn = new GetMfoIn();
                            mfoIn.mfo = params[0];
                            sData = Utils.ObjectToJson(mfoIn);
                            break;
                    }
                    // The body is the JSON form of GetNaznIn or GetMfoIn carrying params[0] as the
                    // code. It is posted as UTF-8 with JSON Accept and Content-type headers.
                    httpPost = new HttpPost(Utils.getURL() + mMethodName);
                    httpPost.setEntity(new StringEntity(sData, "UTF-8"));
                    httpPost.setHeader("Accept", "application/json");
                    httpPost.setHeader("Content-type", "application/json");
                    client = new DefaultHttpClient();
                    HttpResponse response = client.execute(httpPost);

                    String sResult = Utils.getResponseBody(response);
                    Gson gson = new GsonBuilder().create();

                    // The reply is parsed into the matching Out class. An error object yields its
                    // message and code and false. Otherwise the result is cached through saveSNazn
                    // or saveSMfo, so the next setter call finds it locally without a request. A
                    // null parse result gets a fixed empty-reply message.
                    switch (mMethodName) {
                        case "GetNazn":
                            GetNaznOut naznOut = gson.fromJson(sResult, GetNaznOut.class);
                            if (naznOut != null) {
                                if (naznOut.error != null) {
                                    errorMessage = naznOut.error.message;
                                    errorCode = naznOut.error.code;
                                    return false;
                                } else {
                                    sNazn = naznOut.result;
                                    dbHelper.saveSNazn(sNazn);
                                }
                            } else {
                                errorMessage = "Ошибка. Пустой ответ.";
                                return false;
                            }
                            break;
                        case "GetMfo":
                            GetMfoOut mfoOut = gson.fromJson(sResult, GetMfoOut.class);
                            if (mfoOut != null) {
                                if (mfoOut.error != null) {
                                    errorMessage = mfoOut.error.message;
                                    errorCode = mfoOut.error.code;
                                    return false;
                                } else {
                                    sMfo = mfoOut.result;
                                    dbHelper.saveSMfo(sMfo);
                                }
                            } else {
                                errorMessage = "Ошибка. Пустой ответ.";
                                return false;
                            }
                            break;
                    }
                }
            } catch (UnsupportedEncodingException e) {
                errorMessage = e.getMessage();
                return false;
            } catch (Exception e) {
                errorMessage = e.getMessage();
                return false;
            }
            return true;
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            // The label is touched only while the fragment is attached, and only on success; after
            // a failure it keeps its old text.
            if (PatternDetailsFragment.this.isAdded()) {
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
                // Re-arms lookups so later focus changes can download again.
                asyncTaskComplete = true;
            }
        }
    }
}
