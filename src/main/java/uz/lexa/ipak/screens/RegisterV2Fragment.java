/*
 * Runs the login, password and phone form that either registers a phone number with the server or
 * starts a demo login, and then hands control to the hosting navigation activity. Text watchers
 * copy each field into static strings and call setDemo, which flips a stored "isDemo" flag and the
 * button's label based on whether the password is empty. The button then leads either to
 * attemptRegister, which validates the fields and runs RegisterV2Task, or to attemptDemoLogin,
 * which asks for confirmation through DemoDialogFragment before accept() runs UserDemoLoginTask.
 * Each task posts JSON in the background, writes results through DBHelper, and on the UI thread
 * clears its own field, hides the progress view and navigates or reports the error; onPause
 * cancels both.
 */
package uz.lexa.ipak.screens;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.LoginJIn;
import uz.lexa.ipak.model.LoginJOut;
import uz.lexa.ipak.model.RegisterPhoneOut;


/**
 * Implements DemoDialogFragment.Callback so the demo confirmation dialog, which targets this
 * fragment, can call accept() to start the demo login.
 */
public class RegisterV2Fragment extends Fragment implements DemoDialogFragment.Callback {

    /**
     * Non-null only while a demo login is running; attemptDemoLogin returns early while it is set,
     * so at most one demo request runs at a time.
     */
    private UserDemoLoginTask mDemoAuthTask = null;
    /**
     * Non-null only while a registration request is running; attemptRegister uses it the same way
     * to block a second request.
     */
    private RegisterV2Task mAuthTask = null;

    private TextView tvLang;


    // UI references.
    private String lang, newLang;
    /**
     * Index of the current language in the chooser list, where 0 is Russian, 1 is Uzbek and 2 is
     * English, matching the order of the items array.
     */
    private int langIndex;
    private AutoCompleteTextView mLoginView;
    private EditText mPasswordView;
    private AutoCompleteTextView mPhoneView;
    private TextInputLayout loginTextInputLayout;
    private TextInputLayout passwordTextInputLayout;
    private TextInputLayout phoneTextInputLayout;
    private View mProgressView;
    private View mRegisterFormView;
    /**
     * These three are static, so their values are shared by all instances and survive a recreated
     * fragment until the text watchers overwrite them.
     */
    private static String login = "";
    private static String password = "";
    private static String phone = "";
    /**
     * Static and reassigned in every onCreateView; the inner tasks reach the database through this
     * field from their background threads.
     */
    private static DBHelper dbHelper;
    private Context context;
    private Button mSignInButton;


    public RegisterV2Fragment() {
        // Required empty public constructor
    }

    /**
     * Inflates the form, wires each field's listeners, sets up the language chooser, and finishes
     * by calling setDemo, showProgress(false) and setHints so the button, the form visibility and
     * the hints match the stored state.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.content_register_v2, container, false);

        context = getActivity();

        dbHelper = new DBHelper(context);

        // Set up the login form.
        loginTextInputLayout = (TextInputLayout) v.findViewById(R.id.loginTextInputLayout);
        passwordTextInputLayout = (TextInputLayout) v.findViewById(R.id.passwordTextInputLayout);
        phoneTextInputLayout = (TextInputLayout) v.findViewById(R.id.phoneTextInputLayout);
        mLoginView = (AutoCompleteTextView) v.findViewById(R.id.login);
        mPasswordView = (EditText) v.findViewById(R.id.password);
        mPhoneView = (AutoCompleteTextView) v.findViewById(R.id.phone);
        mPhoneView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // Runs only for the phone field's IME action id or IME_NULL, the value sent by the
                // Enter key, and returning true consumes the event.
                if (id == R.id.phone || id == EditorInfo.IME_NULL) {
                    attemptRegister();
                    return true;
                }
                return false;
            }
        });

        // Each change stores the full current text, not just the edit, and calls setDemo again so
        // the button label and enabled state follow every keystroke.
        mLoginView.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                login = s.toString();
                setDemo();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        mPasswordView.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                password = s.toString();
                setDemo();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        mPhoneView.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                phone = s.toString();
                setDemo();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Hides the soft keyboard when focus leaves any of the three fields.
        mLoginView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) hideKeyboard(v);
            }
        });
        mPasswordView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) hideKeyboard(v);
            }
        });
        mPhoneView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) hideKeyboard(v);
            }
        });
        mSignInButton = (Button) v.findViewById(R.id.input_phone_button);
        mSignInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((BaseNavActivity) context).hideKeyboard(view);
                // The stored "isDemo" flag, set by setDemo whenever the password is empty, decides
                // the path: an empty password leads to the demo flow and anything else to
                // registration.
                if (Utils.getBoolPref(context, "isDemo"))
                    attemptDemoLogin();
                else
                    attemptRegister();
            }
        });

        LinearLayout btLang = (LinearLayout) v.findViewById(R.id.btLang);
        btLang.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The position of each label matters because it must match langIndex and the
                // switch below, where 0 maps to "ru", 1 to "uz" and 2 to "en".
                CharSequence[] items = {"Русский", "O'zbek", "English"};
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialog);

                // The preference is saved before the comparison, while lang still holds the old
                // value until setHints reads it again, so setLocale runs only when the choice
                // differs from the current language.
                builder.setSingleChoiceItems(items, langIndex, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        switch (item) {
                            case 0:
                                newLang = "ru";
                                Utils.savePref(context, "lang", newLang);
                                if (!lang.equalsIgnoreCase(newLang)) {
                                    setLocale(newLang);
                                }

                                dialog.cancel();
                                break;
                            case 2:
                                newLang = "en";
                                Utils.savePref(context, "lang", newLang);
                                if (!lang.equalsIgnoreCase(newLang)) {
                                    setLocale(newLang);
                                }
                                dialog.cancel();
                                break;
                            case 1:
                                newLang = "uz";
                                Utils.savePref(context, "lang", newLang);
                                if (!lang.equalsIgnoreCase(newLang)) {
                                    setLocale(newLang);
                                }
                                dialog.cancel();
                                break;
                        }
                    }
                });
                builder.show();
            }
        });
        // Maps the stored language code to its list position; "ru" and any unknown value fall to
        // the default branch and give 0.
        lang = Utils.getPref(context, "lang");
        switch (lang) {
            default:
                langIndex = 0;
                break;
            case "en":
                langIndex = 2;
                break;
            case "uz":
                langIndex = 1;
                break;
        }
        tvLang = v.findViewById(R.id.tvLang);

        mRegisterFormView = v.findViewById(R.id.register_form);
        mProgressView = v.findViewById(R.id.login_progress);
        // Pan mode shifts the window instead of resizing it when the keyboard opens; it is skipped
        // if the fragment is not attached.
        if (getActivity() != null)
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // setDemo must run after mSignInButton has been assigned, because it sets the button's
        // text.
        setDemo();
        showProgress(false);
        setHints();
        return v;
    }

    /**
     * Switches the app's resource locale in place, so getString calls from then on return text in
     * the new language without restarting the activity.
     */
    private void setLocale(String lang) {

        Resources resources = getResources();
        Locale locale = new Locale(lang);

        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();

        // Setting the whole Configuration's locale and pushing it through updateConfiguration
        // changes the shared Resources used by this fragment's context.
        configuration.locale = locale;
        resources.updateConfiguration(configuration, displayMetrics);
        // Called directly so the activity title is reloaded from the new locale's strings.
        onConfigurationChanged(configuration);

        setHints();

        // отсылаем сигнал, чтобы поменял язык в меню
        Intent intent = new Intent("changeLang");
        // Other components listening for "changeLang" through LocalBroadcastManager, such as the
        // menu, refresh their text in response.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Resets the hosting activity's title to the settings string on every call, including the
     * manual call from setLocale.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        ((BaseNavActivity) context).setTitle(getString(R.string.settings));
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Reads the language preference again, updates the short label and langIndex, and reloads all
     * three hints, so it is the single place that brings the form's text in line with the stored
     * language; the null checks allow it to run before the views exist.
     */
    private void setHints() {
        lang = Utils.getPref(context, "lang");
        switch (lang) {
            default:
                if (tvLang != null) tvLang.setText("Ру");
                langIndex = 0;
                break;
            case "en":
                if (tvLang != null) tvLang.setText("En");
                langIndex = 2;
                break;
            case "uz":
                if (tvLang != null) tvLang.setText("O'z");
                langIndex = 1;
                break;
        }
        if (loginTextInputLayout != null)
            loginTextInputLayout.setHint(context.getResources().getString(R.string.prompt_login));
        if (passwordTextInputLayout != null)
            passwordTextInputLayout.setHint(context.getResources().getString(R.string.prompt_password));
        if (phoneTextInputLayout != null)
            phoneTextInputLayout.setHint(context.getResources().getString(R.string.prompt_phone));
    }

    /**
     * An empty password turns on demo mode and labels the button "DEMO" without changing whether
     * it is enabled. A non-empty password turns demo mode off and enables the button only if all
     * three fields pass their checks.
     */
    private void setDemo() {
        if (password != null && password.length() == 0) {
            Utils.savePref(context, "isDemo", true);
            mSignInButton.setText("DEMO");
        } else {
            Utils.savePref(context, "isDemo", false);
            mSignInButton.setText(getText(R.string.action_input));
            // For example, login "abcd", password "1234" and phone "123456789" enable the button,
            // while a phone of "12345678" keeps it disabled.
            setButtonLikeActive(isPhoneValid(phone) && loginIsCorrect(login) && passwordIsCorrect(password));
        }
    }

    /**
     * Any exception from the cast to BaseNavActivity or from the call itself is ignored.
     */
    private void hideKeyboard(View view) {
        try {
            ((BaseNavActivity) context).hideKeyboard(view);
        } catch (Exception e) {

        }
    }

    /**
     * Cancelling the running tasks on pause means their onCancelled runs instead of onPostExecute,
     * so no navigation or toast happens while the fragment is in the background.
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.d("Register", "OnPause");
        // The field is cleared here, and again in onCancelled, so a new attempt can start after
        // the user returns.
        if (mAuthTask != null) {
            mAuthTask.cancel(true);
            mAuthTask = null;
        }
        if (mDemoAuthTask != null) {
            mDemoAuthTask.cancel(true);
            mDemoAuthTask = null;
        }
    }

    /**
     * Attempts to register the phone for the login and password entered in the form.
     * If there are form errors (invalid login, password or phone), the
     * errors are presented and no actual register attempt is made.
     */
    private void attemptRegister() {
        // Returns without doing anything while a registration request is already in flight.
        if (mAuthTask != null) {
            return;
        }

        // Reset errors.
        mLoginView.setError(null);
        mPasswordView.setError(null);
        mPhoneView.setError(null);

        // Store the phone at the time of the register attempt.
        phone = mPhoneView.getText().toString();

        // All three checks run so that every invalid field shows its own error at once.
        boolean cancel = false;
        View focusView = null;

        // Check for a valid password, if the user entered one.
        if (!passwordIsCorrect(password)) {
            mPasswordView.setError(getString(R.string.error_invalid_password));
            focusView = mPasswordView;
            cancel = true;
        }

        // The checks run in the order password, login, phone, and each failure overwrites
        // focusView, so the last failing field in that order receives focus.
        if (!loginIsCorrect(login)) {
            mLoginView.setError(getString(R.string.error_invalid_login));
            focusView = mLoginView;
            cancel = true;
        }

        if (!isPhoneValid(phone)) {
            mPhoneView.setError(getString(R.string.error_invalid_phone));
            focusView = mPhoneView;
            cancel = true;
        }

        // When any check fails, focusView is non-null because every failing branch sets it
        // together with cancel.
        if (cancel) {
            // There was an error; don't attempt login and focus the first
            // form field with an error.
            focusView.requestFocus();
        } else {
            // The phone prefix string is placed directly before the nine digits; for example,
            // prefix P and "123456789" give "P123456789".
            String fullPhone = String.format("%1$s%2$s", getString(R.string.phone_prefix), phone);
            // Show a progress spinner, and kick off a background task to
            // perform the register attempt.
            showProgress(true);
            // Every argument is captured now, so later edits to the fields do not change the
            // request that is sent.
            mAuthTask = new RegisterV2Task(context, login, password, fullPhone);
            mAuthTask.execute((Void) null);
        }
    }

    /**
     * Reached only from the button when "isDemo" is set, so the field checks below are normally
     * skipped. The button label then decides whether to ask for confirmation or to log in at once.
     */
    private void attemptDemoLogin() {
        if (mDemoAuthTask != null) {
            return;
        }

        // Reset errors.
        mLoginView.setError(null);
        mPasswordView.setError(null);

        boolean cancel = false;
        View focusView = null;

        // Validation runs only when demo mode is off; in that case it checks the password before
        // the login, so the login field wins focus.
        if (!Utils.getBoolPref(context, "isDemo")) {
            // Check for a valid password, if the user entered one.
            if (!passwordIsCorrect(password)) {
                mPasswordView.setError(getString(R.string.error_invalid_password));
                focusView = mPasswordView;
                cancel = true;
            }

            if (!loginIsCorrect(login)) {
                mLoginView.setError(getString(R.string.error_invalid_login));
                focusView = mLoginView;
                cancel = true;
            }
        }
        if (cancel) {
            // There was an error; don't attempt login and focus the first
            // form field with an error.
            focusView.requestFocus();
        } else {
            // setDemo sets the label to "DEMO" when the password is empty, so this path shows the
            // confirmation dialog, and the login only starts if the dialog calls accept().
            if (mSignInButton.getText().toString().equalsIgnoreCase("DEMO")) {
                DemoDialogFragment dialog = new DemoDialogFragment();
                dialog.setTargetFragment(this, 1);
                showDemoDialog(dialog);
            } else {
                // Show a progress spinner, and kick off a background task to
                // perform the user login attempt.
                showProgress(true);
                // The fixed "demo" credentials are passed in, and the task swaps in its own demo
                // values again when the flag is set.
                mDemoAuthTask = new UserDemoLoginTask(context, "demo", "demo");
                mDemoAuthTask.execute((Void) null);
            }
        }
    }

    /**
     * Shows the dialog only when a fragment manager is available.
     */
    private void showDemoDialog(DialogFragment dialogFragment) {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            dialogFragment.show(fragmentManager, "demodialog");
        }
    }

    // метод интерфейса (в данном случае тот что из диалога, dialog)
    @Override
    public void accept() {
        // Unlike attemptDemoLogin, this does not check mDemoAuthTask, so it starts a new task each
        // time the dialog accepts.
        showProgress(true);
        mDemoAuthTask = new UserDemoLoginTask(context, "demo", "demo");
        mDemoAuthTask.execute((Void) null);
    }

    /**
     * Shows the progress UI and hides the register form.
     */
    private void showProgress(final boolean show) {
        // Cross-fades the form and the progress view over the platform's short animation time and
        // disables the form while progress shows.
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        mRegisterFormView.setEnabled(!show);
        // The form fades to alpha 0 and becomes GONE only when the animation ends, so it stays
        // laid out during the fade.
        mRegisterFormView.animate().setDuration(shortAnimTime).alpha(
                show ? 0 : 1).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mRegisterFormView.setVisibility(show ? View.GONE : View.VISIBLE);
            }
        });

        // The progress view is made visible before its fade starts so the fade-in can be seen; its
        // end listener then sets the final visibility.
        mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
        mProgressView.animate().setDuration(shortAnimTime).alpha(
                show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * A login needs at least four characters; null and empty both fail through TextUtils.isEmpty.
     */
    private boolean loginIsCorrect(String login) {
        return !TextUtils.isEmpty(login) && login.length() >= 4;
    }

    private boolean passwordIsCorrect(String password) {
        return !TextUtils.isEmpty(password) && password.length() >= 4;
    }

    /**
     * String.matches must match the whole string, so only exactly nine digits pass; "12345678",
     * "1234567890" and "12 345 678" all fail.
     */
    private boolean isPhoneValid(String string) {
        return !TextUtils.isEmpty(string) && string.matches("\\d{9}");
    }


    /**
     * A disabled button ignores clicks, so registration cannot start from the button until setDemo
     * sees valid fields.
     */
    private void setButtonLikeActive(boolean isActive) {
        mSignInButton.setEnabled(isActive);
    }

    /**
     * Shows NoInternetDialogFragment through a new transaction under the tag "dialog".
     */
    private void showNoInternetDialog() {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        DialogFragment noInternetDialog = NoInternetDialogFragment.newInstance();
        noInternetDialog.show(ft, "dialog");
    }

    /**
     * Runs after a successful demo login. It reloads the clients saved by the task into the shared
     * BaseNavActivity.clients and proceeds only if at least one client came back; with none,
     * nothing further happens.
     */
    private void afterDemoLoginAction() {
        BaseNavActivity.clients = dbHelper.getClients();
        if (BaseNavActivity.clients != null && BaseNavActivity.clients.size() > 0) {
            // Called for its effect in DBHelper; the returned value is not used here.
            dbHelper.getCurrentClient();
            Intent intent = new Intent("afterLoginReceiver");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            // The typed login is saved only when the activity's saveLogin flag is on and demo mode
            // is off, and the last step opens the documents screen.
            if (BaseNavActivity.saveLogin && !Utils.getBoolPref(context, "isDemo"))
                Utils.savePref(context, "login", mLoginView.getText().toString());
            ((BaseNavActivity) context).goToDocuments(null, null);
        }
    }

    /**
     * Background login task for demo mode. doInBackground builds and posts the LoginJ request and
     * stores the session data, and onPostExecute shows the result on the UI thread.
     */
    class UserDemoLoginTask extends AsyncTask<Void, Void, Boolean> {
        private final Context mContext;
        private final String mLogin;
        private final String mPassword;
        /**
         * Holds the parsed server response; it is written on the background thread and read only
         * within doInBackground.
         */
        LoginJOut loginJOut;
        String errorMessage = "";
        /**
         * Set to 400 only when there is no network, and onPostExecute turns that code into the
         * no-internet dialog instead of a toast.
         */
        int errorCode = 0;

        UserDemoLoginTask(Context c, String login, String password) {
            mContext = c;
            mLogin = login;
            mPassword = password;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            String response;
            try {
                // Returns before building the request when there is no connection, so no HTTP call
                // is attempted.
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    errorCode = 400;
                    return false;
                }

                String phone = Utils.getPref(mContext, "phone");
                LoginJIn loginJIn = new LoginJIn(mLogin.trim(), mPassword, phone);
                loginJIn.dop_info.phone = phone;
                // With the stored demo flag set, the login, password and both phone fields are
                // replaced by fixed demo values regardless of the constructor arguments.
                if (Utils.getBoolPref(mContext, "isDemo")) { // если демо
                    loginJIn.login = "demo";
                    loginJIn.password = "demo";
                    loginJIn.dop_info.phone = "+998111111111";
                    loginJIn.phone = "+998111111111";
                }
                // The stored token and the app's version code and name go into dop_info with every
                // login request.
                loginJIn.dop_info.token = Utils.getPref(mContext, "token");
                loginJIn.dop_info.version_code = Utils.getVersionCode(mContext);
                loginJIn.dop_info.version_name = Utils.getVersionName(mContext);
                String json = Utils.ObjectToJson(loginJIn);

                try {
                    HttpParams httpParameters = new BasicHttpParams();
                    // Only the connection timeout is set here, at 30000 ms, which is 30 seconds;
                    // reading the response has no timeout set in this code.
                    HttpConnectionParams.setConnectionTimeout(httpParameters, 30000); // 30sec

                    HttpClient client = new DefaultHttpClient(httpParameters);

                    // The endpoint is the base URL from Utils.getURL() plus "LoginJ", and the body
                    // is the JSON encoded as UTF-8.
                    HttpPost request = new HttpPost(Utils.getURL() + "LoginJ");
                    request.setEntity(new StringEntity(json, "UTF-8"));

                    request.setHeader("Accept", "application/json");
                    request.setHeader("Content-type", "application/json");

                    HttpResponse responseHttp = client.execute(request);
                    response = Utils.getResponseBody(responseHttp);

                    try {
                        Gson gson = new GsonBuilder().create();
                        // Gson returns null for an empty body, which is reported as an
                        // empty-response error instead of causing a NullPointerException below.
                        loginJOut = gson.fromJson(response, LoginJOut.class);
                        if (loginJOut == null) {
                            errorMessage = "Ошибка. Пустой ответ.";
                            return false;
                        } else {
                            // An error object in the response takes priority; its message is shown
                            // and nothing is written to the database.
                            if (loginJOut.error != null) {
                                errorMessage = loginJOut.error.message;
                                return false;
                            } else {
                                // Stores the session id, the bicFrom setting and the user type as
                                // named parameters for use after login.
                                dbHelper.setParam("sid", loginJOut.result.sid);
                                dbHelper.setParam("bicFrom", loginJOut.result.mobileSettings.bicFrom);
                                dbHelper.setParam("user_type", String.valueOf(loginJOut.result.user_type));
                                // The clients table is emptied before saving, so it holds only the
                                // clients from this response, which afterDemoLoginAction then
                                // reads back.
                                dbHelper.clearTable("clients");
                                dbHelper.saveClients(loginJOut.result.clients);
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
            mDemoAuthTask = null;
            // mDemoAuthTask is cleared first so a new attempt is possible, and the UI is touched
            // only while the fragment is still attached, because showProgress and getString need
            // its resources.
            if (RegisterV2Fragment.this.isAdded()) {
                showProgress(false);
                if (success) {
                    afterDemoLoginAction();
                } else {
                    // A no-network result shows the dialog; every other failure shows
                    // errorMessage, which is the server's message or the exception text.
                    if (errorCode == 400) {
                        showNoInternetDialog();
                    } else
                        Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
                }
            }
        }

        /**
         * Runs instead of onPostExecute after cancel(true) from onPause; it only resets the field
         * and hides the progress view.
         */
        @Override
        protected void onCancelled() {
            mDemoAuthTask = null;
            if (RegisterV2Fragment.this.isAdded()) {
                showProgress(false);
                Log.d("Login", "onCancelled");
            }
        }
    }

    /**
     * Represents an asynchronous task that registers the phone for the
     * entered login and password.
     */
    class RegisterV2Task extends AsyncTask<Void, Void, Boolean> {
        private final Context mContext;
        private final String mLogin;
        private final String mPassword;
        private final String mPhone;
        String errorMessage = "";
        int errorCode = 0;

        /**
         * The phone passed in already includes the prefix added in attemptRegister.
         */
        RegisterV2Task(Context c, String login, String password, String phone) {
            mContext = c;
            mLogin = login;
            mPassword = password;
            mPhone = phone;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            String response;
            try {
                // With no connection, errorCode 400 leads onPostExecute to the no-internet dialog.
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    errorCode = 400;
                    return false;
                }

                // The login is trimmed before sending, but the password and phone are sent as
                // given.
                LoginJIn loginJIn = new LoginJIn(mLogin.trim(), mPassword, mPhone);
                String json = Utils.ObjectToJson(loginJIn);

                try {
                    // The endpoint is the base URL plus "RegisterPhoneV2", and the request uses
                    // the same JSON headers as the login call.
                    HttpClient client = new DefaultHttpClient();

                    HttpPost request = new HttpPost(Utils.getURL() + "RegisterPhoneV2");

                    request.setEntity(new StringEntity(json, "UTF-8"));

                    request.setHeader("Accept", "application/json");
                    request.setHeader("Content-type", "application/json");

                    // A refused or failed connection throws ConnectException here, which the catch
                    // below maps to code 401.
                    HttpResponse responseHttp = client.execute(request);
                    response = Utils.getResponseBody(responseHttp);

                    try {
                        Gson gson = new GsonBuilder().create();
                        RegisterPhoneOut registerPhoneOut = gson.fromJson(response, RegisterPhoneOut.class);
                        if (registerPhoneOut == null) {
                            errorMessage = "Ошибка. Пустой ответ.";
                            return false;
                        } else {
                            // The server's numeric error code is kept so onPostExecute can map
                            // known codes to local messages.
                            if (registerPhoneOut.error != null) {
                                errorCode = registerPhoneOut.error.code;
                                errorMessage = registerPhoneOut.error.message;
                                return false;
                            } else {
                                //Запишем данные для регистрации
                                dbHelper.setParam("waiting_sec", registerPhoneOut.waiting_sec);
                                // These saved values are what the next screen opened by
                                // goToConfirm works with. The password goes through
                                // AESCrypt.keychainSet rather than DBHelper, and the timestamp is
                                // the current time in seconds as a string.
                                dbHelper.setParam("temp_login", mLogin);
                                AESCrypt.keychainSet(mContext, "temp_pass", mPassword);
                                dbHelper.setParam("temp_phone", mPhone);
                                dbHelper.setParam("register_timestamp", String.valueOf(Utils.currentSeconds()));
                            }
                        }
                    } catch (Exception e) {
                        errorMessage = e.getMessage();
                        return false;
                    }
                } catch (ConnectException e) {
                    // Both 401 and the no-network code 400 show the no-internet dialog, so
                    // errorMessage is not needed for this case.
                    errorCode = 401;
                    return false;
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
            // Success opens the confirmation screen through the hosting activity.
            mAuthTask = null;
            if (RegisterV2Fragment.this.isAdded()) {
                showProgress(false);
                if (success) {
                    ((BaseNavActivity) context).goToConfirm();
                } else {
                    // Codes 400 and 401 show the no-internet dialog, 60121 shows the localized
                    // number_not_registered text, and any other failure shows the stored message.
                    if (errorCode == 400 || errorCode == 401) {
                        showNoInternetDialog();
                    } else if (errorCode == 60121) {
                        Toast.makeText(mContext, getString(R.string.number_not_registered), Toast.LENGTH_SHORT).show();
                    } else
                        Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
                }
            }
        }

        /**
         * Runs after cancel(true) from onPause; it frees mAuthTask for a new attempt and restores
         * the form if the fragment is still attached.
         */
        @Override
        protected void onCancelled() {
            mAuthTask = null;
            if (RegisterV2Fragment.this.isAdded()) {
                showProgress(false);
            }
        }
    }
}
