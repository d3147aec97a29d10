/*
 * Signs a user in from the login form. attemptLogin checks the fields, and UserLoginTask then
 * posts them with device data to the legacy LoginJ service on a pool thread. The task saves the
 * returned session, settings, clients and admin modules through DBHelper, then fetches the
 * certificates using the new sid. onPostExecute runs on the main thread, restores the form and
 * either broadcasts afterLoginReceiver or shows the error as a toast. mAuthTask blocks a second
 * login while one is running.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.GsonBuilder;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.GetCertificateIn;
import uz.lexa.ipak.model.GetCertificateOut;
import uz.lexa.ipak.model.LoginJIn;
import uz.lexa.ipak.model.LoginJOut;

/**
 * Login of the drawer app for a registered phone: LoginJ stores the session and the client list,
 * GetCertificates the login's certificates, then the "afterLoginReceiver" broadcast lets BaseNavActivity build its menu and open the first
 * screen.
 */
public class LoginFragment extends Fragment {

    /**
     * Non-null while a login request runs; attemptLogin returns at once while it is set, and
     * onPostExecute clears it.
     */
    private UserLoginTask mAuthTask = null;
    private AutoCompleteTextView mLoginView;
    private EditText mPasswordView;
    private View mProgressView;
    private View mLoginFormView;
    private Context context;
    /**
     * Static and replaced on every onCreateView; the task reads this field when it runs and keeps
     * no copy from when it started.
     */
    private static DBHelper dbHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.content_login, container, false);
        context = getActivity();
        dbHelper = new DBHelper(context);

        mLoginView = v.findViewById(R.id.login);
        mPasswordView = v.findViewById(R.id.password);
        mLoginFormView = v.findViewById(R.id.login_form);
        mProgressView = v.findViewById(R.id.login_progress);
        // Pre-fills the login kept after an earlier successful sign-in (see onPostExecute); the
        // field is "" when none was kept.
        mLoginView.setText(Utils.getPref(context, "login"));

        // Hides the keyboard first, which needs the hosting activity to be a BaseNavActivity.
        v.findViewById(R.id.email_sign_in_button).setOnClickListener(view -> {
            ((BaseNavActivity) context).hideKeyboard(view);
            attemptLogin();
        });
        v.findViewById(R.id.tvForgotPassword).setOnClickListener(view ->
                startActivity(new Intent(context, ForgetActivity.class)));
        // The screen starts with the form shown and the progress view hidden.
        showProgress(false);
        return v;
    }

    @Override
    public void onResume() {
        // Turns the host's drawer back on each time this screen resumes; the host must implement
        // DrawerLockerInterface.
        super.onResume();
        ((DrawerLockerInterface) context).setDrawerEnabled(true);
    }

    private void attemptLogin() {
        // Ignores taps while a request is already running.
        if (mAuthTask != null) return;
        mLoginView.setError(null);
        mPasswordView.setError(null);
        String login = mLoginView.getText().toString();
        String password = mPasswordView.getText().toString();

        View focusView = null;
        // The password is checked before the login, so when both are too short both fields show
        // errors and focus ends on the login field. Each needs at least 4 characters: "abc" fails
        // and "abcd" passes.
        if (TextUtils.isEmpty(password) || password.length() < 4) {
            mPasswordView.setError(getString(R.string.error_invalid_password));
            focusView = mPasswordView;
        }
        if (TextUtils.isEmpty(login) || login.length() < 4) {
            mLoginView.setError(getString(R.string.error_invalid_login));
            focusView = mLoginView;
        }
        if (focusView != null) {
            focusView.requestFocus();
        } else {
            showProgress(true);
            mAuthTask = new UserLoginTask(context, login, password);
            // THREAD_POOL_EXECUTOR lets this task run beside other AsyncTasks instead of waiting
            // in their default single serial queue.
            mAuthTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    private void showProgress(boolean show) {
        mLoginFormView.setVisibility(show ? View.GONE : View.VISIBLE);
        mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    class UserLoginTask extends AsyncTask<Void, Void, Boolean> {
        private final Context mContext;
        private final String mLogin;
        private final String mPassword;
        /**
         * Set on the background thread and read in onPostExecute, which AsyncTask runs after
         * doInBackground returns.
         */
        String errorMessage = "";

        UserLoginTask(Context context, String login, String password) {
            mContext = context;
            mLogin = login;
            mPassword = password;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                // Fails early with a no-network message when no connected network is reported,
                // before any request is built.
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }
                String phone = Utils.getPref(mContext, "phone");
                // The login is trimmed and the password is sent as typed; phone and push token
                // come from preferences and are "" when never saved.
                LoginJIn in = new LoginJIn(mLogin.trim(), mPassword, phone);
                in.dop_info.phone = phone;
                in.dop_info.token = Utils.getPref(mContext, "token");
                in.dop_info.version_code = Utils.getVersionCode(mContext);
                in.dop_info.version_name = Utils.getVersionName(mContext);

                // Posts UTF-8 JSON to the legacy base address plus "LoginJ". The HTTP status is
                // not checked; only the parsed body decides the outcome.
                HttpPost post = new HttpPost(Utils.getURL() + "LoginJ");
                post.setEntity(new StringEntity(Utils.ObjectToJson(in), "UTF-8"));
                post.setHeader("Accept", "application/json");
                post.setHeader("Content-type", "application/json");
                String response = Utils.getResponseBody(new DefaultHttpClient().execute(post));

                // Gson gives null for an empty body, which the next check handles; a body that is
                // not JSON throws and ends in the catch with the parser's message.
                LoginJOut out = new GsonBuilder().create().fromJson(response, LoginJOut.class);
                if (out == null) {
                    errorMessage = "Ошибка. Пустой ответ.";
                    return false;
                }
                // An error object in the answer wins over any result, and its message is shown as
                // it came.
                if (out.error != null) {
                    errorMessage = out.error.message;
                    return false;
                }
                // These session values are what later requests read back; sid, for example, is
                // read by getCertificates below.
                dbHelper.setParam("login", out.result.login);
                dbHelper.setParam("sid", out.result.sid);
                dbHelper.setParam("sc", out.result.sc);
                dbHelper.setParam("user_type", String.valueOf(out.result.user_type));
                dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
                // Mobile settings are written only when the answer carries them; otherwise the
                // values stored by an earlier login stay.
                if (out.result.mobileSettings != null) {
                    dbHelper.setParam("mobileFilterDaysPeriod", out.result.mobileSettings.mobileFilterDaysPeriod);
                    dbHelper.setParam("mobileSessionLive", out.result.mobileSettings.mobileSessionLive);
                    dbHelper.setParam("signMethod", out.result.mobileSettings.signMethod);
                    dbHelper.setParam("bicFrom", out.result.mobileSettings.bicFrom);
                    dbHelper.setParam("curpur_code", out.result.mobileSettings.curpur_code);
                    dbHelper.setParam("curpur_emails", out.result.mobileSettings.curpur_emails);
                    dbHelper.setParam("curpur_purpose", out.result.mobileSettings.curpur_purpose);
                    dbHelper.setParam("zp_code", out.result.mobileSettings.zp_code);
                    dbHelper.setParam("allow_chars", out.result.mobileSettings.allow_chars);
                    dbHelper.setParam("call_centr", out.result.mobileSettings.call_centr);
                    dbHelper.setParam("telegram", out.result.mobileSettings.telegram);
                }
                // The client table is emptied on every login, so a login whose answer has no
                // clients leaves it empty and accountsUpdateTime unchanged.
                dbHelper.clearTable("clients");
                if (out.result.clients != null) {
                    dbHelper.setParam("accountsUpdateTime", Utils.todayWithSeconds());
                    dbHelper.saveClients(out.result.clients);
                }
                // Only user_type 1 also stores the admin modules.
                if (out.result.user_type == 1) {
                    dbHelper.saveAdmModules(out.result.adm_modules);
                }
                // Runs inside the same try: an exception here makes the task return false with
                // that message. A certificate answer that carries an error is skipped, and the
                // login still succeeds.
                getCertificates();
                return true;
            } catch (Exception e) {
                // Any exception in the steps above ends the login as failed, with the exception's
                // message as the toast text.
                errorMessage = e.getMessage();
                return false;
            }
        }

        private void getCertificates() throws Exception {
            GetCertificateIn in = new GetCertificateIn();
            in.sid = dbHelper.getParam("sid");
            HttpPost post = new HttpPost(Utils.getURL() + "GetCertificates");
            post.setEntity(new StringEntity(Utils.ObjectToJson(in), "UTF-8"));
            post.setHeader("Accept", "application/json");
            post.setHeader("Content-type", "application/json");
            String response = Utils.getResponseBody(new DefaultHttpClient().execute(post));
            GetCertificateOut out = new GsonBuilder().create().fromJson(response, GetCertificateOut.class);
            // The stored certificates are replaced only on a good answer; otherwise the earlier
            // ones stay, along with their update time.
            if (out != null && out.error == null) {
                dbHelper.clearTable("cert");
                dbHelper.saveCert(out.result);
                dbHelper.setParam("certificatesUpdateTime", Utils.todayWithSeconds());
            }
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            // Cleared before the isAdded check, so a later attempt is possible even if the
            // fragment left the screen meanwhile.
            mAuthTask = null;
            // The task can finish after the fragment was detached; in that case none of its views
            // are touched.
            if (!isAdded()) return;
            showProgress(false);
            if (success) {
                // The login is kept for pre-filling only when BaseNavActivity.saveLogin is set.
                if (BaseNavActivity.saveLogin) Utils.savePref(mContext, "login", mLogin);
                // Sent through LocalBroadcastManager, so only receivers in this app see it.
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("afterLoginReceiver"));
            } else {
                Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
