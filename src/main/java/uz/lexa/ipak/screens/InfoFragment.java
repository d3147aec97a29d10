/*
 * Shows a fixed menu of bank information items and handles each tap by opening the news page in a
 * browser, starting a background request that ends in a dialog, or asking the host activity to
 * open a lookup screen. The click listener looks up the tapped item's id in the shared item list
 * and dispatches on it. The request tasks POST an empty JSON body to a server method, parse the
 * reply with Gson and, on success, show an alert only while the fragment is still attached. The
 * host activity must be a BaseNavActivity that also implements DrawerLockerInterface, because both
 * casts run without checks.
 */
package uz.lexa.ipak.screens;

import android.annotation.SuppressLint;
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
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.GetRabDaysOut;
import uz.lexa.ipak.model.GetStavkaOut;
import uz.lexa.ipak.model.InfoItem;

public class InfoFragment extends Fragment {

    private Context context;

    private View rootView;

    private ListView lvInfo;

    private TextView tvVersion;

    InfoAdapter mInfoAdapter;

    /**
     * Static, so every instance shares one list. It is rebuilt on each onCreateView, and the click
     * listener reads it by position.
     */
    private static ArrayList<InfoItem> mInfoItems;

    /**
     * Starting with an empty Bundle means getArguments() is non-null unless a caller replaces it,
     * so the "back" flag defaults to false.
     */
    public InfoFragment() {
        setArguments(new Bundle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept for the later casts to BaseNavActivity and for building dialogs after a background
        // task finishes.
        context = getActivity();


        // The numeric ids 1 to 7 are the keys the click switch dispatches on. Changing an id here
        // without changing its case silently drops that action.
        mInfoItems = new ArrayList<>();
        mInfoItems.add(new InfoItem(1, getString(R.string.news), "ic_fiber_new_black_24dp"));
        mInfoItems.add(new InfoItem(2, getString(R.string.prolongation), "ic_access_time_black_24dp"));
        mInfoItems.add(new InfoItem(3, getString(R.string.open_balans), "ic_insert_invitation_black_24dp"));
        mInfoItems.add(new InfoItem(4, getString(R.string.mrzp), "ic_shopping_cart_black_24dp"));
        mInfoItems.add(new InfoItem(5, getString(R.string.stavka), "ic_account_balance_black_24dp"));
        mInfoItems.add(new InfoItem(6, getString(R.string.spr_mfo), "ic_assignment_black_24dp"));
        mInfoItems.add(new InfoItem(7, getString(R.string.spr_nazn), "ic_assignment_black_24dp"));

        rootView = inflater.inflate(R.layout.content_info, container, false);

        ListView lvInfo = rootView.findViewById(R.id.lvInfo);
        lvInfo.setAdapter(new InfoAdapter(getActivity(), mInfoItems));
        // The listener dispatches on the item's id, not on the position, so reordering the list
        // keeps each action tied to its item.
        lvInfo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String iconsStoragePath;
                switch (mInfoItems.get(position).id){
                    case 1:
                        // A "ru" language preference picks the Russian news host. Any other stored
                        // value falls to the default page.
                        iconsStoragePath = Utils.getPref(context, "lang");
                        switch (iconsStoragePath)
                        {
                            case "ru":
                                iconsStoragePath = "https://ru.ipakyulibank.uz/news";
                                break;
                            default:
                                iconsStoragePath = "https://ipakyulibank.uz/news";
                                break;
                        }

                        // Handed to whichever installed app handles ACTION_VIEW for this URL,
                        // usually a browser.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(iconsStoragePath));
                        startActivity(intent);

                        break;
                    case 2:
                        // Items 2, 4 and 5 share one task type. The string is both the server
                        // method appended to the base URL and the key that picks the dialog title.
                        getStavka("GetProlongation");

                        break;
                    case 3:
                        getRabDays();

                        break;
                    case 4:
                        getStavka("GetMrzp");

                        break;
                    case 5:
                        getStavka("GetStavka");

                        break;
                    // Items 6 and 7 only ask the host activity to navigate, passing an empty
                    // string, and make no request here.
                    case 6:
                        ((BaseNavActivity) context).goToSprMfo("");

                        break;
                    case 7:
                        ((BaseNavActivity) context).goToSprNazn("");

                        break;
                }
            }
        });


        tvVersion = rootView.findViewById(R.id.tvVersion);
        // Fills in the localized "version" label followed by the version name read through Utils.
        tvVersion.setText(String.format("%s: %s", getString(R.string.app_version), Utils.getVersionName(InfoFragment.this.context)));

        boolean back = false;

        Bundle args = getArguments();
        // If arguments were given with back=true, the drawer is locked below. The title is set
        // whenever arguments exist.
        if (args != null) {
            back = args.getBoolean("back");

            ((BaseNavActivity) context).setTitle(getString(R.string.information));
        }

        boolean finalBack = back;


        // Without an activity the drawer state is left unchanged. Otherwise the drawer is disabled
        // for back navigation and enabled for a top-level visit.
        if (getActivity() != null)
            if (finalBack) {
                ((DrawerLockerInterface) getActivity()).setDrawerEnabled(false);
            } else {
                ((DrawerLockerInterface) getActivity()).setDrawerEnabled(true);
            }

        return rootView;
    }

    private void getRabDays(){
        // The thread-pool executor lets this run alongside other AsyncTasks instead of queuing on
        // the serial default. Each tap starts a new task, so two quick taps give two requests and
        // two dialogs.
        @SuppressLint("StaticFieldLeak") InfoFragment.GetRabDaysTask mGetRabDaysTask = new InfoFragment.GetRabDaysTask(InfoFragment.this.context);
        mGetRabDaysTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void getStavka(String mMethod){
        @SuppressLint("StaticFieldLeak") InfoFragment.GetStavkaTask mGetStavkaTask = new InfoFragment.GetStavkaTask(InfoFragment.this.context, mMethod);
        mGetStavkaTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Fetches one text result for the method name given at construction and shows it in a titled
     * dialog. Any failure returns false, and no dialog is shown.
     */
    class GetStavkaTask extends AsyncTask<Void, ProgressDialogData, Boolean> {
        private final Context mContext;
        /**
         * Filled only on failure paths, from the network check, the server error object or an
         * exception message. onPostExecute does not read them.
         */
        String errorMessage = "";
        int errorCode = 0;
        String mMethod;

        GetStavkaOut getStavkaOut;

        GetStavkaTask(Context context, String method) {
            mContext = context;
            mMethod = method;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                // Checking connectivity first avoids starting an HTTP call that cannot succeed.
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                } else {
                    StringEntity inputEntity;
                    String requestString;

                    try {
                        // The endpoint is the shared base URL plus the method name, for example
                        // base + "GetMrzp", called with an empty UTF-8 body and JSON headers.
                        HttpPost requestPost = new HttpPost(Utils.getURL() + mMethod);
                        inputEntity = new StringEntity("", "UTF-8");
                        requestPost.setEntity(inputEntity);
                        requestPost.setHeader("Accept", "application/json");
                        requestPost.setHeader("Content-type", "application/json");

                        requestString = Utils.getResponseBody(new DefaultHttpClient().execute(requestPost));


                        try {
                            Gson gson = new GsonBuilder().create();

                            // Gson returns null for an empty response, which the next check turns
                            // into the empty-answer error.
                            getStavkaOut = gson.fromJson(requestString, GetStavkaOut.class);

                            if (getStavkaOut == null) {
                                errorMessage = "Ошибка. Пустой ответ.";
                                return false;
                            }

                            // A non-null error object counts as failure even if a result is
                            // present. Its message and code are copied.
                            if (getStavkaOut.error != null) {
                                errorMessage = getStavkaOut.error.message;
                                errorCode = getStavkaOut.error.code;
                                return false;
                            }
                        } catch (Exception jsonEx) {
                            errorMessage = jsonEx.getMessage();
                            return false;
                        }

                    } catch (UnsupportedEncodingException e) {
                        errorMessage = e.getMessage();
                        return false;
                    }
                }
            } catch (Exception e) {
                // Catches what the inner blocks do not, such as I/O failures from execute or
                // reading the body, keeping only the exception message.
                errorMessage = e.getMessage();
                return false;
            }

            return true;
        }

        @Override
        protected void onPostExecute(Boolean isSuccess) {
            // The reply can arrive after the fragment is detached. At that point getString and the
            // stored context could no longer be used to build a dialog, so nothing is shown.
            if (InfoFragment.this.isAdded()) {
                if (isSuccess) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(InfoFragment.this.context, R.style.AlertDialog);

                    // The method name chooses the title. A name outside these three leaves the
                    // dialog without a title.
                    if (mMethod.equalsIgnoreCase("GetStavka")) {
                        builder.setTitle(getString(R.string.stavka));
                    } else if (mMethod.equalsIgnoreCase("GetMrzp")) {
                        builder.setTitle(getString(R.string.mrzp));
                    } else if (mMethod.equalsIgnoreCase("GetProlongation")) {
                        builder.setTitle(getString(R.string.prolongation));
                    }

                    // Shown when the parsed result is empty.
                    String message = getString(R.string.no_info);

                    // The server text carries literal backslash-n pairs, which are turned into
                    // real line breaks. For example "A\nB" as sent is shown as A and B on two
                    // lines.
                    if (getStavkaOut != null)
                        if (getStavkaOut.result.length() > 0)
                            message = getStavkaOut.result.replace("\\n", System.getProperty("line.separator"));


                    builder.setMessage(message);

                    // OK only closes the dialog.
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // User clicked OK button
                        }
                    });
                    builder.show();
                }
            }
        }
    }

    /**
     * Same request and error flow as GetStavkaTask, but always calls "GetRabDays" and expects a
     * list of strings as the result.
     */
    class GetRabDaysTask extends AsyncTask<Void, ProgressDialogData, Boolean> {
        private final Context mContext;
        String errorMessage = "";
        int errorCode = 0;

        GetRabDaysOut getRabDaysOut;

        GetRabDaysTask(Context context) {
            mContext = context;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                } else {
                    HttpPost requestPost;
                    StringEntity inputEntity;
                    String requestString;

                    try {
                        requestPost = new HttpPost(Utils.getURL() + "GetRabDays");
                        inputEntity = new StringEntity("", "UTF-8");
                        requestPost.setEntity(inputEntity);
                        requestPost.setHeader("Accept", "application/json");
                        requestPost.setHeader("Content-type", "application/json");

                        requestString = Utils.getResponseBody(new DefaultHttpClient().execute(requestPost));


                        try {
                            Gson gson = new GsonBuilder().create();

                            // An empty body parses to null and is reported as an empty answer.
                            getRabDaysOut = gson.fromJson(requestString, GetRabDaysOut.class);

                            if (getRabDaysOut == null) {
                                errorMessage = "Ошибка. Пустой ответ.";
                                return false;
                            }

                            if (getRabDaysOut.error != null) {
                                errorMessage = getRabDaysOut.error.message;
                                errorCode = getRabDaysOut.error.code;
                                return false;
                            }
                        } catch (Exception jsonEx) {
                            errorMessage = jsonEx.getMessage();
                            return false;
                        }

                    } catch (UnsupportedEncodingException e) {
                        errorMessage = e.getMessage();
                        return false;
                    }
                }
            } catch (Exception e) {
                errorMessage = e.getMessage();
                return false;
            }

            return true;
        }

        @Override
        protected void onPostExecute(Boolean isSuccess) {
            if (InfoFragment.this.isAdded()) {
                if (isSuccess) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(InfoFragment.this.context, R.style.AlertDialog);

                    builder.setTitle(getString(R.string.open_balans));

                    // Stays as the "no working days" text when the list is empty.
                    String message = getString(R.string.no_working_days_msg);

                    if (getRabDaysOut != null) {
                        // The header text is followed by one day per line. A result of ["D1",
                        // "D2"] gives the header, then "D1", then "D2", each on a new line.
                        if (getRabDaysOut.result.size() > 0) {
                            message = getString(R.string.working_days_msg);

                            for (String mDay : getRabDaysOut.result) {
                                message += "\n" + mDay;
                            }
                        }
                    }

                    builder.setMessage(message);

                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // User clicked OK button
                        }
                    });
                    builder.show();
                }
            }
        }
    }
}
