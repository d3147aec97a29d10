/*
 * Builds the information screen: a list of six entries, each with an id, a title and an icon name,
 * whose clicks either start a server request or open another screen through the host activity.
 * Requests run as AsyncTasks on the shared thread pool. doInBackground posts an empty JSON body to
 * Utils.getURL() plus a method name, parses the reply with Gson and keeps it in the task.
 * onPostExecute, back on the main thread, shows the result in an alert dialog only when the
 * request succeeded and the fragment is still attached. On failure the tasks record errorMessage
 * and errorCode, and no dialog appears.
 */
package uz.lexa.ipak.bottom;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.GetRabDaysOut;
import uz.lexa.ipak.model.GetStavkaOut;
import uz.lexa.ipak.model.InfoItem;
import uz.lexa.ipak.screens.BaseNavActivity;
import uz.lexa.ipak.screens.InfoAdapter;
import uz.lexa.ipak.screens.ProgressDialogData;
import uz.lexa.ipak.screens.Utils;

public class BotInfoFragment extends Fragment {

    private ListView lvInfo;
    /**
     * Static, so every instance of this fragment shares it. It is rebuilt in each onCreateView and
     * handed to the adapter as the same list object, which lets the click listener map a position
     * back to its entry.
     */
    private static ArrayList<InfoItem> mInfoItems;
    InfoAdapter mInfoAdapter;

    /**
     * The activity captured in onCreateView, used by the tasks and dialogs. Entries 6 and 7 cast
     * it to BaseNavActivity, so the host activity must be of that type.
     */
    private Context context;

    public BotInfoFragment() {
        // Gives the fragment an empty arguments Bundle from the start, so getArguments() returns a
        // bundle instead of null.
        setArguments(new Bundle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();

        // Rebuilt on every view creation, so a recreated view gets titles resolved in the current
        // locale.
        mInfoItems = new ArrayList<>();
        // The first argument is the id that the click switch tests; the order of these add calls
        // only sets the display order.
        mInfoItems.add(new InfoItem(2, getString(R.string.prolongation), "ic_access_time_black_24dp"));
        mInfoItems.add(new InfoItem(3, getString(R.string.open_balans), "ic_insert_invitation_black_24dp"));
        mInfoItems.add(new InfoItem(4, getString(R.string.mrzp), "ic_shopping_cart_black_24dp"));
        mInfoItems.add(new InfoItem(5, getString(R.string.stavka), "ic_account_balance_black_24dp"));
        mInfoItems.add(new InfoItem(6, getString(R.string.spr_mfo), "ic_assignment_black_24dp"));
        mInfoItems.add(new InfoItem(7, getString(R.string.spr_nazn), "ic_assignment_black_24dp"));

        View root = inflater.inflate(R.layout.content_bot_info, container, false);

        lvInfo = root.findViewById(R.id.lvInfo);
        lvInfo.setAdapter(new InfoAdapter(getActivity(), mInfoItems));

        lvInfo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the same list the adapter displays, so this yields the
                // clicked entry.
                InfoItem currentInfo = mInfoItems.get(position);
                switch (currentInfo.id) {
                    case 1:
                        Intent intent = null;
                        switch (Utils.getPref(context, "lang")) {
                            case "ru":
                                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://ru.bank.example/news"));
                                break;
                            case "uz":
                                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://bank.example/news"));
                                break;
                            default:
                                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://bank.example/news"));
                                break;
                        }
                        startActivity(intent);
                        break;
                    // Entries 2, 4 and 5 share GetStavkaTask. The string passed is both the server
                    // method appended to the base URL and the key onPostExecute uses to pick the
                    // dialog title.
                    case 2:
                        getStavka("GetProlongation");
                        break;
                    case 3:
                        // Asks the server for its list of working days and shows them under the
                        // open_balans title.
                        getRabDays();
                        break;
                    case 4:
                        getStavka("GetMrzp");
                        break;
                    case 5:
                        getStavka("GetStavka");
                        break;
                    case 6:
                        ((BaseNavActivity) context).goToSprMfo("");
                        break;
                    case 7:
                        ((BaseNavActivity) context).goToSprNazn("");
                        break;
                }
            }
        });

        TextView tvHeader = root.findViewById(R.id.tvHeader);
        tvHeader.setText(getString(R.string.information));

        ImageButton btBack = root.findViewById(R.id.btBack);
        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the header back button through the activity's normal back handling.
                getActivity().onBackPressed();
            }
        });

        return root;
    }

    private void getRabDays() {
        GetRabDaysTask mGetRabDaysTask = new GetRabDaysTask(context);
        // THREAD_POOL_EXECUTOR lets this request run alongside other AsyncTasks instead of waiting
        // behind them on the default serial executor.
        mGetRabDaysTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    class GetRabDaysTask extends AsyncTask<Void, ProgressDialogData, Boolean> {
        String errorMessage = "";
        /**
         * Set on failure together with errorMessage; onPostExecute does not read either one.
         */
        int errorCode = 0;
        private final Context mContext;

        /**
         * Written by doInBackground and read by onPostExecute. AsyncTask makes the write visible
         * to the main thread.
         */
        GetRabDaysOut getRabDaysOut;

        GetRabDaysTask(Context context) { this.mContext = context; }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                // Without a connection, no request is attempted and the task returns false with a
                // message.
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }

                try {
                    HttpPost httpPost = new HttpPost(Utils.getURL() + "GetRabDays");
                    // The endpoint gets an empty body sent with JSON headers, so it takes no
                    // parameters.
                    StringEntity se = new StringEntity("", "UTF-8");
                    httpPost.setEntity(se);
                    httpPost.setHeader("Accept", "application/json");
                    httpPost.setHeader("Content-type", "application/json");
                    HttpClient httpClient = new DefaultHttpClient();
                    HttpResponse httpResponse = httpClient.execute(httpPost);

                    String json = Utils.getResponseBody(httpResponse);

                    try {
                        Gson gson = new GsonBuilder().create();
                        // Gson returns null for an empty response, which is caught by the null
                        // check below instead of failing later.
                        getRabDaysOut = gson.fromJson(json, GetRabDaysOut.class);
                        if (getRabDaysOut == null) {
                            errorMessage = "Ошибка. Пустой ответ.";
                            return false;
                        } else {
                            // An error object in an otherwise valid reply counts as failure, and
                            // its result is never shown.
                            if (getRabDaysOut.error != null) {
                                errorMessage = getRabDaysOut.error.message;
                                errorCode = getRabDaysOut.error.code;
                                return false;
                            }
                        }

                    } catch (Exception e) {
                        // Malformed JSON or a type mismatch from fromJson ends up here.
                        errorMessage = e.getMessage();
                        return false;
                    }
                } catch (UnsupportedEncodingException e) {
                    // Comes from the StringEntity constructor when the named charset is not
                    // supported.
                    errorMessage = e.getMessage();
                    return false;
                }

            } catch (Exception e) {
                // Covers failures from execute, such as an unreachable host, and anything else
                // thrown on the way.
                errorMessage = e.getMessage();
                return false;
            }

            return true;
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            // The fragment may have been detached while the request ran. Without this check,
            // getString below would throw IllegalStateException.
            if (!isAdded()) {
                return;
            }

            if (success) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialog);
                builder.setTitle(getString(R.string.open_balans));
                // The default text is kept when the list is empty. For example, a result of two
                // entries A and B gives working_days_msg followed by "\nA\nB", one day per line.
                String message = getString(R.string.no_working_days_msg);
                if (getRabDaysOut != null) {
                    if (getRabDaysOut.result.size() > 0) {
                        message = getString(R.string.working_days_msg);
                        for (String day : getRabDaysOut.result) {
                            message += "\n" + day;
                        }
                    }
                }
                builder.setMessage(message);
                // The listener is empty because the dialog closes by itself when a button is
                // pressed.
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.show();
            }
        }
    }

    private void getStavka(String method) {
        GetStavkaTask mGetStavkaTask = new GetStavkaTask(context, method);
        // Like getRabDays, runs on the shared thread pool, so several requests can be in flight at
        // once.
        mGetStavkaTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    class GetStavkaTask extends AsyncTask<Void, ProgressDialogData, Boolean> {
        String errorMessage = "";
        int errorCode = 0;
        private final Context mContext;
        /**
         * Chooses both the server endpoint and, in onPostExecute, the dialog title.
         */
        String mMethod = "";

        GetStavkaOut getStavkaOut;

        GetStavkaTask(Context context, String method) {
            this.mContext = context;
            mMethod = method;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }

                try {
                    // The method name is appended directly to the base URL, so for example GetMrzp
                    // requests Utils.getURL() + "GetMrzp".
                    HttpPost httpPost = new HttpPost(Utils.getURL() + mMethod);
                    StringEntity se = new StringEntity("", "UTF-8");
                    httpPost.setEntity(se);
                    httpPost.setHeader("Accept", "application/json");
                    httpPost.setHeader("Content-type", "application/json");
                    HttpClient httpClient = new DefaultHttpClient();
                    HttpResponse httpResponse = httpClient.execute(httpPost);

                    String json = Utils.getResponseBody(httpResponse);

                    try {
                        Gson gson = new GsonBuilder().create();
                        getStavkaOut = gson.fromJson(json, GetStavkaOut.class);
                        if (getStavkaOut == null) {
                            errorMessage = "Ошибка. Пустой ответ.";
                            return false;
                        } else {
                            if (getStavkaOut.error != null) {
                                errorMessage = getStavkaOut.error.message;
                                errorCode = getStavkaOut.error.code;
                                return false;
                            }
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
            if (!isAdded()) {
                return;
            }

            if (success) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialog);
                // Matching ignores case; a method other than the three listed leaves the dialog
                // without a title.
                if (mMethod.equalsIgnoreCase("GetStavka")) {
                    builder.setTitle(getString(R.string.stavka));
                } else if (mMethod.equalsIgnoreCase("GetMrzp")) {
                    builder.setTitle(getString(R.string.mrzp));
                } else if (mMethod.equalsIgnoreCase("GetProlongation")) {
                    builder.setTitle(getString(R.string.prolongation));
                }
                // The server sends line breaks as escaped "\n" sequences
                String message = (getStavkaOut != null && getStavkaOut.result.length() > 0)
                        ? getStavkaOut.result.replace("\\n", System.getProperty("line.separator"))
                        : getString(R.string.no_info);
                // For example, a raw result of A, backslash, n, B is shown as A and B on two
                // lines, and an empty result shows no_info instead.
                builder.setMessage(message);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                // Shown only on success; a failed request ends without any visible message.
                builder.show();
            }
        }
    }
}
