/*
 * Lets the user pick a date range for one corporate card, ask the server for that card's history,
 * and share the result as a text or CSV file. onCreateView reads report_type and card_id from the
 * arguments and fills both date fields from the client's operating day. Both date pickers share
 * one calendar, and currentEditText decides which field a picked date goes into. The create button
 * checks the range and starts GetCardReportTask. After a successful save, onPostExecute calls
 * shareFile, which uses report_type to choose the TXT or CSV export.
 */
package uz.lexa.ipak.screens;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HTTP;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.CardItem;
import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.GetCardHistoryIn;
import uz.lexa.ipak.model.GetCorpCardHistoryOut;

public class CardReportParamsFragment extends Fragment implements View.OnClickListener {
    private Context context;
    /**
     * Static, so every instance shares it; onCreateView replaces it each time, and the background
     * task reads it when it builds the request and saves the result.
     */
    private static DBHelper dbHelper;
    private String report_type, card_id;
    private Button btCreate;
    private View mProgressView;
    /**
     * Both pickers open on and write into this one calendar, so a picker starts at the last date
     * chosen in either field, not at the text of the field that was tapped.
     */
    private Calendar myCalendar = Calendar.getInstance();
    private EditText edDateFrom, edDateTo;
    /**
     * Holds the name of the field that updateLabel should write; the click listener of each field
     * sets it just before its picker opens.
     */
    private String currentEditText = "edDateFrom";
    private String filterDateBegin;
    private String filterDateEnd;
    private CardItem cardItem;

    /**
     * The empty Bundle makes getArguments non-null; the caller is expected to put report_type and
     * card_id into it before the fragment is shown.
     */
    public CardReportParamsFragment() {
        setArguments(new Bundle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        dbHelper = new DBHelper(context);
        Client client = dbHelper.getCurrentClient();
        try {
            // If the operating day cannot be parsed, the calendar keeps the current device date,
            // but both fields below still show the operating-day string.
            myCalendar = Utils.strToCalendar(Utils.getNextDay(client.oper_day, 0), "dd.MM.yyyy");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        View view = inflater.inflate(R.layout.content_card_report_params, container, false);
        final Bundle bundle = this.getArguments();
        if (bundle != null) {
            report_type = (String) bundle.getSerializable("report_type");
            card_id = (String) bundle.getSerializable("card_id");
            // cardItem stays null when the database has no card for this id, and tvCard then keeps
            // the text from the layout.
            cardItem = dbHelper.getCorpCard(card_id);
        }

        btCreate = (Button) view.findViewById(R.id.btCreate);
        btCreate.setOnClickListener(this);
        TextView tvCard = (TextView) view.findViewById(R.id.tvCard);

        if (cardItem != null){
            tvCard.setText(cardItem.pan);
        }
        edDateFrom = (EditText) view.findViewById(R.id.edDateFrom);
        edDateTo = (EditText) view.findViewById(R.id.edDateTo);
        edDateFrom.setText(Utils.getNextDay(client.oper_day, 0));
        // The end date starts equal to the start date, which gives a zero-day difference, so the
        // default range already passes the checks in onClick.
        edDateTo.setText(edDateFrom.getText());

        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // DatePicker months are zero-based, as are Calendar.MONTH values, so monthOfYear
                // is stored without adjustment.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }

        };

        edDateFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentEditText = "edDateFrom";
                new DatePickerDialog(context,
                        date,
                        myCalendar.get(Calendar.YEAR),
                        myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        edDateTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentEditText = "edDateTo";
                new DatePickerDialog(context,
                        date,
                        myCalendar.get(Calendar.YEAR),
                        myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        mProgressView = view.findViewById(R.id.progress);

        // The cast requires the host activity to implement DrawerLockerInterface, and the drawer
        // stays disabled while this screen is shown.
        if (getActivity() != null)
            ((DrawerLockerInterface) getActivity()).setDrawerEnabled(false);

        return view;
    }

    /**
     * Formats the shared calendar with Locale.US so the digits are always ASCII; for example, year
     * 2024, month index 0 and day 5 become "05.01.2024". The result goes into the end field only
     * when currentEditText is "edDateTo", and into the start field otherwise.
     */
    private void updateLabel() {
        String myFormat = "dd.MM.yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        if (currentEditText.equalsIgnoreCase("edDateTo"))
            edDateTo.setText(sdf.format(myCalendar.getTime()));
        else
            edDateFrom.setText(sdf.format(myCalendar.getTime()));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only the two known report types set a title; any other value leaves the current title
        // unchanged.
        if (report_type.equalsIgnoreCase("ministatement_txt"))
            ((BaseNavActivity) context).setTitle(getString(R.string.ministatement_txt));

        if (report_type.equalsIgnoreCase("ministatement_csv_win"))
            ((BaseNavActivity) context).setTitle(getString(R.string.ministatement_csv_win));
    }

    @Override
    public void onClick(View view) {

        // Both filters are reset on every click, so a failed check can never reuse a range from an
        // earlier click; a request is sent only when filterSet becomes true.
        boolean filterSet = false;
        filterDateBegin = "";
        filterDateEnd = null;

        switch (view.getId()) {

            case R.id.btCreate:

                try {
                    if (Utils.isThisDateValid(edDateFrom.getText().toString(), "dd.mm.yyyy") &&
                            Utils.isThisDateValid(edDateTo.getText().toString(), "dd.mm.yyyy")) {
                        // The day difference must be from 0 to 366 inclusive. A negative value
                        // shows the date-order message and anything above 366 shows the one-year
                        // message. For example, equal dates give 0 and are accepted.
                        if (Utils.daysBetweenDates(edDateFrom.getText().toString(), edDateTo.getText().toString()) >= 0) {
                            if (Utils.daysBetweenDates(edDateFrom.getText().toString(), edDateTo.getText().toString()) <= 366) {
                                filterDateBegin = edDateFrom.getText().toString();
                                filterDateEnd = edDateTo.getText().toString();
                                filterSet = true;
                            } else {
                                Toast.makeText(context, "Максимальный период 1 год", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(context, "Начальная дата должна быть больше конечной", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, getString(R.string.set_begin_and_end_in_dd_mm_yyyy), Toast.LENGTH_SHORT).show();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                break;

            default:
                break;
        }

        if (view.getId() == R.id.btCreate && filterSet) {
            getDocuments();
        }
    }

    private void getDocuments() {
        // Shows the progress view and disables the button before the task starts. The thread-pool
        // executor lets the task run alongside other AsyncTasks instead of waiting on the serial
        // queue.
        showProgress(true);
        new GetCardReportTask(context, card_id, filterDateBegin, filterDateEnd).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * Sets the visibility at once and again when the alpha animation ends, and keeps btCreate
     * disabled for as long as progress is shown, so a second request cannot be started by
     * clicking.
     */
    private void showProgress(final boolean show) {

        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
        mProgressView.animate().setDuration(shortAnimTime).alpha(
                show ? 1 : 0).setListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });

        btCreate.setEnabled(!show);
    }


    /**
     * Inner, non-static class, so it can call showProgress and shareFile on the fragment.
     * errorCode stays 0 unless the server returns an error object.
     */
    class GetCardReportTask extends AsyncTask<Void, Void, Boolean> {

        private final Context mContext;
        String mCardId;
        String mStartDate, mEndDate, errorMessage;
        int errorCode = 0;

        GetCardReportTask(Context context, String card_id, String start_date, String end_date) {
            mContext = context;
            mCardId = card_id;
            mStartDate = start_date;
            mEndDate = end_date;
        }

        @Override
        protected void onPreExecute() {
            showProgress(true);
        }

        @Override
        protected Boolean doInBackground(Void... params) {

            try {

                // Without a connection the task fails with a network message and makes no HTTP
                // call.
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }

                //GetCardReport
                GetCardHistoryIn getCardHistoryIn = new GetCardHistoryIn();
                // The request carries the current client id, the stored session id "sid", the card
                // id and the two dd.MM.yyyy dates; Utils.ObjectToJson serializes it for the POST
                // body.
                getCardHistoryIn.client_id = dbHelper.getCurrentClient().id;
                getCardHistoryIn.sid = dbHelper.getParam("sid");
                getCardHistoryIn.card_id = mCardId;
                getCardHistoryIn.start_date = mStartDate;
                getCardHistoryIn.end_date = mEndDate;

                String TestReqJson = Utils.ObjectToJson(getCardHistoryIn);

                HttpResponse httpResponse;
                HttpPost httpPost;
                HttpClient httpClient;

                try {
                    // Posts the JSON as a UTF-8 body to the base URL from Utils.getURL with
                    // "GetCorpCardHistory" appended, and marks both the request and the expected
                    // reply as JSON.
                    httpPost = new HttpPost(Utils.getURL() + "GetCorpCardHistory");
                    httpPost.setEntity(new StringEntity(TestReqJson, HTTP.UTF_8));
                    httpPost.setHeader("Accept", "application/json");
                    httpPost.setHeader("Content-type", "application/json");
                    httpClient = new DefaultHttpClient();
                    httpResponse = httpClient.execute(httpPost);

                    String jsonResult = Utils.getResponseBody(httpResponse);

                    try {

                        Gson gson = new GsonBuilder().create();
                        // Gson maps the reply onto GetCorpCardHistoryOut. An error object takes
                        // priority: its message and code are kept for onPostExecute and nothing is
                        // saved.
                        GetCorpCardHistoryOut response = gson.fromJson(jsonResult, GetCorpCardHistoryOut.class);

                        if (response != null) {
                            if (response.error != null) {
                                errorMessage = response.error.message;
                                errorCode = response.error.code;
                                return false;
                            } else {
                                // The table is emptied first, so after the save it holds only the
                                // rows from this request. The request object is passed along with
                                // the result.
                                dbHelper.clearTable("corp_card_report");
                                dbHelper.saveCorpCardHistory(response.result, getCardHistoryIn);
                                // lastConnectionTime is updated only after a successful save.
                                dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
                                return true;
                            }
                        } else {
                            errorMessage = "Ошибка. Пустой ответ.";
                            return false;
                        }

                    } catch (Exception e) {
                        // Any failure while parsing or saving becomes a false result, with the
                        // exception's message used as the text to show.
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
        }

        @Override
        protected void onPostExecute(final Boolean success) {

            // If the fragment is no longer attached, it returns at once: no toast, no file sharing
            // and no progress change.
            if (!CardReportParamsFragment.this.isAdded()) {
                return;
            }

            if (success) {
                shareFile(mCardId);
            } else {
                Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
                // Server codes 60101 and 60102 send the user to the login screen and clear the
                // stored sid; any other code only shows the toast.
                switch (errorCode) {
                    case 60101:
                    case 60102:
                        ((BaseNavActivity) mContext).goToLogin();
                        dbHelper.setParam("sid", "");
                        break;
                }
            }

            // Runs on both the success and failure paths, which re-enables btCreate.
            showProgress(false);
        }
    }

    /**
     * Gets the report file from Utils and wraps it in a content URI. The authority is the package
     * name plus ".fileprovider", which must match a FileProvider declared for the app. The URI is
     * then sent as an ACTION_SEND stream.
     */
    private void shareFileTxt(String card_id){
        File txtFile = Utils.getCardReportTxtFile(context, card_id);
        if (txtFile != null && getActivity() != null) {
            Intent myIntent;
            String tmpAuthorizedID = context.getApplicationContext().getPackageName() + ".fileprovider";
            Uri bmpUri = FileProvider.getUriForFile(getActivity(), tmpAuthorizedID, txtFile);
            if (bmpUri != null) {
                myIntent = new Intent();
                myIntent.setAction(Intent.ACTION_SEND);
                myIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                myIntent.setType("text/plain");
                startActivity(myIntent);
            }
        }
    }

    private void shareFileCsv(String card_id){
        // The CSV is produced with the charset name "windows-1251" passed to Utils, but it is
        // shared with the same text/plain MIME type as the TXT export.
        File csvFile = Utils.getCardReportCsvFile(context, card_id, "windows-1251");
        if (csvFile != null && getActivity() != null) {
            Intent myIntent;
            String tmpAuthorizedID = context.getApplicationContext().getPackageName() + ".fileprovider";
            Uri bmpUri = FileProvider.getUriForFile(getActivity(), tmpAuthorizedID, csvFile);
            if (bmpUri != null) {
                myIntent = new Intent();
                myIntent.setAction(Intent.ACTION_SEND);
                myIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                myIntent.setType("text/plain");
                startActivity(myIntent);
            }
        }
    }

    /**
     * report_type picks the export; a value other than the two known types shares nothing.
     */
    private void shareFile(String card_id){

        if (report_type.equalsIgnoreCase("ministatement_txt"))
            shareFileTxt(card_id);

        if (report_type.equalsIgnoreCase("ministatement_csv_win"))
            shareFileCsv(card_id);

    }

}
