/*
 * Lets the user view and edit Telegram notification settings, which are an on/off switch and up to
 * five phone numbers. Each time the fragment resumes, GetTGSetsTask fetches the current settings
 * in a background JSON POST, and showSets fills the form from them. Saving runs saveSets, which
 * validates every field and builds a TgSets object from the client and the prefixed phones.
 * SetTGSetsTask then posts it, and the settings returned by the server repopulate the form. Both
 * tasks use the client and database helper loaded in onCreateView and toggle the busy UI through
 * showProgress. On two specific error codes they clear the stored session id and open the login
 * screen.
 */
package uz.lexa.ipak;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;

import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.GetAccountsIn;
import uz.lexa.ipak.model.GetTGSetsOut;
import uz.lexa.ipak.model.SetTGSetsIn;
import uz.lexa.ipak.model.TgSets;
import uz.lexa.ipak.screens.BaseNavActivity;
import uz.lexa.ipak.screens.DBHelper;
import uz.lexa.ipak.screens.DrawerLockerInterface;
import uz.lexa.ipak.screens.Utils;

public class TelegramSettingsFragment extends Fragment {

    /**
     * Assigned in onCreateView. The tasks read the "sid" parameter and write "lastConnectionTime"
     * through it.
     */
    private static DBHelper dbHelper;
    /**
     * Replaced by the stored current client in onCreateView. Its id goes into every request, and
     * its branch and code go into saved settings.
     */
    private Client currentClient = new Client();
    /**
     * The hosting activity. It is cast to BaseNavActivity for the title, and the tasks cast their
     * copy of it to reach the login screen.
     */
    private Context context;
    private Switch turnOnTg;
    private AutoCompleteTextView tvPhone1;
    private AutoCompleteTextView tvPhone2;
    private AutoCompleteTextView tvPhone3;
    private AutoCompleteTextView tvPhone4;
    private AutoCompleteTextView tvPhone5;
    private ImageButton btTelegram;
    private ProgressBar progressBar;
    private Button btSave;


    /**
     * Attaching an empty Bundle means getArguments() returns a non-null bundle for this fragment.
     */
    public TelegramSettingsFragment() {
        // Required empty public constructor
        setArguments(new Bundle());
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The client must be loaded here, before any request, because both background tasks read
        // currentClient.id.
        context = getActivity();
        dbHelper = new DBHelper(context);
        currentClient = dbHelper.getCurrentClient();


        View view = inflater.inflate(R.layout.content_telegram_settings, container, false);

        turnOnTg = (Switch) view.findViewById(R.id.turnOnTg);

        tvPhone1 = (AutoCompleteTextView) view.findViewById(R.id.tvPhone1);
        // Clicking a phone field clears the validation error that saveSets may have set on it.
        tvPhone1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvPhone1.setError(null);
            }
        });
        tvPhone2 = (AutoCompleteTextView) view.findViewById(R.id.tvPhone2);
        tvPhone2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvPhone2.setError(null);
            }
        });
        tvPhone3 = (AutoCompleteTextView) view.findViewById(R.id.tvPhone3);
        tvPhone3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvPhone3.setError(null);
            }
        });
        tvPhone4 = (AutoCompleteTextView) view.findViewById(R.id.tvPhone4);
        tvPhone4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvPhone4.setError(null);
            }
        });
        tvPhone5 = (AutoCompleteTextView) view.findViewById(R.id.tvPhone5);
        tvPhone5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvPhone5.setError(null);
            }
        });

        ((ImageButton) view.findViewById(R.id.ibDelete1)).setOnClickListener(new View.OnClickListener() {
            // Emptying a slot leaves it valid, and saveSets then sends that slot as an empty
            // string.
            @Override
            public void onClick(View view) {
                tvPhone1.setText("");
            }
        });
        ((ImageButton) view.findViewById(R.id.ibDelete2)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvPhone2.setText("");
            }
        });
        ((ImageButton) view.findViewById(R.id.ibDelete3)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvPhone3.setText("");
            }
        });
        ((ImageButton) view.findViewById(R.id.ibDelete4)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvPhone4.setText("");
            }
        });
        ((ImageButton) view.findViewById(R.id.ibDelete5)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvPhone5.setText("");
            }
        });

        btTelegram = (ImageButton) view.findViewById(R.id.btTelegram);
        btTelegram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Opens a tg: deep link that resolves a bot by name. If no installed app
                    // handles the scheme, startActivity throws, and the catch shows a "not
                    // installed" toast instead.
                    Intent telegram = new Intent(Intent.ACTION_VIEW, Uri.parse("tg://resolve?domain=KapitalbankBot"));
                    startActivity(telegram);
                } catch (Exception e) {
                    Toast.makeText(context, getString(R.string.telegram_not_installed), Toast.LENGTH_LONG).show();
                }
            }
        });

        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);

        btSave = (Button) view.findViewById(R.id.btSave);
        btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation and upload both happen in saveSets; nothing is sent if any field is
                // invalid.
                saveSets();
            }
        });

        // Disables the navigation drawer while this screen is shown, which assumes the host
        // activity implements DrawerLockerInterface.
        if (getActivity() != null) {
            ((DrawerLockerInterface) getActivity()).setDrawerEnabled(false);
        }


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BaseNavActivity) context).setTitle(getString(R.string.telegram));

        // Settings are reloaded on every resume, so returning to the screen overwrites any unsaved
        // edits with the server's values.
        getSets();

    }


    /**
     * Shows the progress UI and hides the Telegram button.
     */
    private void showProgress(final boolean show) {
        // Uses the platform short animation duration for both fades.
        int mShortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        // The Telegram button and the progress bar cross-fade. The visibility change happens only
        // in onAnimationEnd, so a faded view keeps its layout space until the fade finishes.
        btTelegram.animate()
                .setDuration(mShortAnimTime)
                .alpha(show ?  0 : 1)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        btTelegram.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
                    }
                });

        progressBar.animate()
                .setDuration(mShortAnimTime)
                .alpha(show ? 1 : 0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        progressBar.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
                    }
                });

        // Disabling save while a load or save is in flight stops a second request from starting
        // before the first one returns.
        btSave.setEnabled(!show);

    }

    /**
     * A null argument leaves the form untouched. For each phone, a leading "+998" or "998" is
     * stripped so the field holds only the local part. For example, "+998901234567" and
     * "998901234567" both show as "901234567", while "901234567" is shown unchanged. The switch is
     * checked only when act equals "1", ignoring case.
     */
    public void showSets(TgSets tgSets) {
        if (tgSets != null) {
            turnOnTg.setChecked(tgSets.act != null && tgSets.act.equalsIgnoreCase("1"));
            if (tgSets.phone1.startsWith("+998")) {
                tvPhone1.setText(tgSets.phone1.substring(4));
            } else if (tgSets.phone1.startsWith("998")) {
                tvPhone1.setText(tgSets.phone1.substring(3));
            } else {
                tvPhone1.setText(tgSets.phone1);
            }
            if (tgSets.phone2.startsWith("+998")) {
                tvPhone2.setText(tgSets.phone2.substring(4));
            } else if (tgSets.phone2.startsWith("998")) {
                tvPhone2.setText(tgSets.phone2.substring(3));
            } else {
                tvPhone2.setText(tgSets.phone2);
            }
            if (tgSets.phone3.startsWith("+998")) {
                tvPhone3.setText(tgSets.phone3.substring(4));
            } else if (tgSets.phone3.startsWith("998")) {
                tvPhone3.setText(tgSets.phone3.substring(3));
            } else {
                tvPhone3.setText(tgSets.phone3);
            }
            if (tgSets.phone4.startsWith("+998")) {
                tvPhone4.setText(tgSets.phone4.substring(4));
            } else if (tgSets.phone4.startsWith("998")) {
                tvPhone4.setText(tgSets.phone4.substring(3));
            } else {
                tvPhone4.setText(tgSets.phone4);
            }
            if (tgSets.phone5.startsWith("+998")) {
                tvPhone5.setText(tgSets.phone5.substring(4));
            } else if (tgSets.phone5.startsWith("998")) {
                tvPhone5.setText(tgSets.phone5.substring(3));
            } else {
                tvPhone5.setText(tgSets.phone5);
            }
        }
    }

    private void getSets() {
        // The progress UI is turned on here and turned off in the task's onPostExecute.
        showProgress(true);
        GetTGSetsTask getTGSetsTask = new GetTGSetsTask(context);
        getTGSetsTask.execute((Void) null);
    }

    /**
     * Every field is checked, with no early exit, so each invalid field gets its own error mark.
     * focusView ends up on the last invalid field in order 1 to 5.
     */
    private void saveSets() {

        // Reset errors.
        tvPhone1.setError(null);
        tvPhone2.setError(null);
        tvPhone3.setError(null);
        tvPhone4.setError(null);
        tvPhone5.setError(null);

        View focusView = null;
        boolean cancel = false;

        if (!isPhoneValid(tvPhone1.getText().toString())) {
            tvPhone1.setError(getString(R.string.error_invalid_phone));
            focusView = tvPhone1;
            cancel = true;
        }

        if (!isPhoneValid(tvPhone2.getText().toString())) {
            tvPhone2.setError(getString(R.string.error_invalid_phone));
            focusView = tvPhone2;
            cancel = true;
        }

        if (!isPhoneValid(tvPhone3.getText().toString())) {
            tvPhone3.setError(getString(R.string.error_invalid_phone));
            focusView = tvPhone3;
            cancel = true;
        }

        if (!isPhoneValid(tvPhone4.getText().toString())) {
            tvPhone4.setError(getString(R.string.error_invalid_phone));
            focusView = tvPhone4;
            cancel = true;
        }

        if (!isPhoneValid(tvPhone5.getText().toString())) {
            tvPhone5.setError(getString(R.string.error_invalid_phone));
            focusView = tvPhone5;
            cancel = true;
        }


        // focusView is non-null whenever cancel is true, because both are set together.
        if (cancel) {
            // There was an error; don't save and focus the last
            // form field with an error.
            focusView.requestFocus();
        } else {

            // Builds the payload for SetTGSetsTask from the logged-in client and the current form
            // state.
            TgSets tgSets = new TgSets();
            tgSets.branch = currentClient.branch;
            tgSets.code = currentClient.code;
            // The switch is encoded as "1" for on and "0" for off, matching what showSets reads
            // back.
            tgSets.act = turnOnTg.isChecked() ? "1" : "0";
            // A non-empty field is prefixed with the phone_prefix string resource; an empty one
            // stays "". For example, "901234567" becomes the prefix followed by "901234567". The
            // other four phones below follow the same rule.
            tgSets.phone1 = tvPhone1.getText().toString().length() > 0 ? String.format("%1$s%2$s", getString(R.string.phone_prefix), tvPhone1.getText().toString()) : "";
            tgSets.phone2 = tvPhone2.getText().toString().length() > 0 ? String.format("%1$s%2$s", getString(R.string.phone_prefix), tvPhone2.getText().toString()) : "";
            tgSets.phone3 = tvPhone3.getText().toString().length() > 0 ? String.format("%1$s%2$s", getString(R.string.phone_prefix), tvPhone3.getText().toString()) : "";
            tgSets.phone4 = tvPhone4.getText().toString().length() > 0 ? String.format("%1$s%2$s", getString(R.string.phone_prefix), tvPhone4.getText().toString()) : "";
            tgSets.phone5 = tvPhone5.getText().toString().length() > 0 ? String.format("%1$s%2$s", getString(R.string.phone_prefix), tvPhone5.getText().toString()) : "";

            // Show a progress spinner, and kick off a background task to
            // save the settings.
            showProgress(true);
            SetTGSetsTask setTGSetsTask = new SetTGSetsTask(context, tgSets);
            setTGSetsTask.execute((Void) null);
        }


    }

    /**
     * Accepts an empty string, meaning an unused slot, or exactly nine digits, because matches
     * needs the whole string to fit. For example, "90123456" (eight digits) and "+998901234567"
     * both fail.
     */
    private boolean isPhoneValid(String tvPhone) {
        return TextUtils.isEmpty(tvPhone) || tvPhone.matches("\\d{9}");
    }

    /**
     * Loads the Telegram notification settings from the server.
     */
    class GetTGSetsTask extends AsyncTask<Void, Void, Boolean> {
        /**
         * Filled by doInBackground. onPostExecute reads its result only when the task reports
         * success.
         */
        GetTGSetsOut getTGSetsOut;
        String errorMessage = "";
        /**
         * Stays 0 unless the server returns an error object, so network or parse failures never
         * trigger the login redirect.
         */
        int errorCode = 0;
        private final Context mContext;

        GetTGSetsTask(Context context) {
            mContext = context;
        }

        /**
         * Runs off the UI thread. It checks connectivity, sends the client id and session id as
         * JSON, and parses the reply. Any thrown exception becomes errorMessage and false. Success
         * also records the current time as the last connection time.
         */
        @Override
        protected Boolean doInBackground(Void... params) {

            try {
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }

                GetAccountsIn getAccountsIn = new GetAccountsIn();
                getAccountsIn.client_id = currentClient.id;
                getAccountsIn.sid = dbHelper.getParam("sid");

                // The request reuses the GetAccountsIn model because only client_id and sid are
                // needed.
                String bodyStr = Utils.ObjectToJson(getAccountsIn);

                try {
                    // The endpoint name is appended to the base URL from Utils, and the request
                    // declares JSON for both body and accepted response.
                    HttpPost request = new HttpPost(Utils.getURL() + "GetTGSets"); // url
                    request.setEntity(new StringEntity(bodyStr, "UTF-8"));
                    request.setHeader("Accept", "application/json");
                    request.setHeader("Content-type", "application/json");

                    HttpClient client = new DefaultHttpClient();
                    HttpResponse responce = client.execute(request);

                    String responseString = Utils.getResponseBody(responce);

                    try {

                        Gson gson = new GsonBuilder()
                                .create();

                        getTGSetsOut = gson.fromJson(responseString, GetTGSetsOut.class);

                        // A null parse result is reported as an empty response rather than being
                        // passed on to showSets.
                        if (getTGSetsOut == null) {
                            errorMessage = "Ошибка. Пустой ответ.";
                            return false;
                        }

                        // A reply containing an error object is a failure even though the HTTP
                        // call succeeded. Its message and code are passed to onPostExecute.
                        if (getTGSetsOut.error != null) {

                            errorMessage = getTGSetsOut.error.message;
                            errorCode = getTGSetsOut.error.code;

                            return false;
                        } else {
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

        /**
         * Runs on the UI thread. It does nothing once the fragment is detached, since showProgress
         * and showSets use its views and resources.
         */
        @Override
        protected void onPostExecute(final Boolean success) {
            if (!isAdded()) return;

            showProgress(false);

            if (success) {
                // Success here guarantees getTGSetsOut is non-null, but showSets still handles a
                // null result.
                showSets(getTGSetsOut.result);
            } else {
                Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();


                // Either of these two server error codes sends the user to the login screen and
                // blanks the stored session id. All other codes only show the toast.
                switch (errorCode) {
                    case 60101:
                    case 60102:
                        ((BaseNavActivity) mContext).goToLogin();
                        dbHelper.setParam("sid", "");
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Saves the Telegram notification settings on the server.
     */
    class SetTGSetsTask extends AsyncTask<Void, Void, Boolean> {
        /**
         * The save reply is parsed with the same response type as the load, so its result can
         * refresh the form.
         */
        GetTGSetsOut getTGSetsOut;
        String errorMessage = "";
        int errorCode = 0;
        private final Context mContext;
        /**
         * The settings built by saveSets, sent unchanged as the request's sets field.
         */
        TgSets mTgSets;

        SetTGSetsTask(Context context, TgSets tgSets) {
            mContext = context;
            mTgSets = tgSets;
        }

        /**
         * Same flow as GetTGSetsTask.doInBackground, except that it posts to "SetTGSets" and the
         * body also carries the settings.
         */
        @Override
        protected Boolean doInBackground(Void... params) {

            try {
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }

                SetTGSetsIn setTGSetsIn = new SetTGSetsIn();
                setTGSetsIn.client_id = currentClient.id;
                setTGSetsIn.sid = dbHelper.getParam("sid");
                // The session id is read at send time, so a sid cleared by an earlier failure is
                // sent as whatever the helper now holds.
                setTGSetsIn.sets = mTgSets;

                String bodyStr = Utils.ObjectToJson(setTGSetsIn);

                try {
                    HttpPost request = new HttpPost(Utils.getURL() + "SetTGSets"); // url
                    request.setEntity(new StringEntity(bodyStr, "UTF-8"));
                    request.setHeader("Accept", "application/json");
                    request.setHeader("Content-type", "application/json");

                    HttpClient client = new DefaultHttpClient();
                    HttpResponse responce = client.execute(request);

                    String responseString = Utils.getResponseBody(responce);

                    try {

                        Gson gson = new GsonBuilder()
                                .create();

                        // A null parse result is treated as an empty response before any field is
                        // read.
                        getTGSetsOut = gson.fromJson(responseString, GetTGSetsOut.class);

                        if (getTGSetsOut == null) {
                            errorMessage = "Ошибка. Пустой ответ.";
                            return false;
                        }

                        if (getTGSetsOut.error != null) {

                            errorMessage = getTGSetsOut.error.message;
                            errorCode = getTGSetsOut.error.code;

                            return false;
                        } else {
                            // Only a reply without an error updates the last connection time.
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
        protected void onPostExecute(final Boolean success) {
            // Skips UI updates if the fragment is no longer attached when the save finishes.
            if (!isAdded()) return;

            showProgress(false);

            if (success) {
                Toast.makeText(mContext, getString(R.string.settings_saved), Toast.LENGTH_SHORT).show();
                // The form is redrawn from the server's returned settings, so the display reflects
                // what was stored, with prefixes stripped again.
                showSets(getTGSetsOut.result);
            } else {
                Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();


                // Same session handling as the load task: these two codes force a fresh login and
                // blank the sid.
                switch (errorCode) {
                    case 60101:
                    case 60102:
                        ((BaseNavActivity) mContext).goToLogin();
                        dbHelper.setParam("sid", "");
                        break;
                    default:
                        break;
                }
            }
        }
    }

}
