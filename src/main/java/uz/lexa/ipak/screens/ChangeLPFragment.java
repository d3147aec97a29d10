/*
 * Changes the user's login password. After the fields pass validation, ChangeLPTask posts the
 * session id with the old and new password to the ChangeLP2 endpoint. On a reply without an error,
 * it stores the returned waiting_sec and the current time in seconds as register_timestamp. It
 * then saves the new password through AESCrypt.keychainSet under an account name built from the
 * login. Success moves on with goToConfirm2; failure shows the error in a toast. Unlike
 * ChangeCPFragment, no arguments are read and the old password must also be at least four
 * characters.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HTTP;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.ChangeLPIn;
import uz.lexa.ipak.model.RegisterPhoneOut;

public class ChangeLPFragment extends Fragment {

    /**
     * Static, so it is shared by all instances and replaced on each onCreateView.
     */
    private static DBHelper dbHelper = null;
    private Context context;
    private EditText mOldPass1, mNewPass1, mNewPass2;

    // Объект задавачи для обращения к серверу
    private ChangeLPTask mChangeLPTask = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // КОНТЕКСТ
        context = getActivity();

        // инициализация помощника ДБ
        dbHelper = new DBHelper(context);

        View view = inflater.inflate(R.layout.content_change_lp, container, false);

        // старый пароль
        mOldPass1 = (EditText) view.findViewById(R.id.old_pass);

        // новый пароль 1
        mNewPass1 = (EditText) view.findViewById(R.id.new_pass1);

        // повторение нового пароля
        mNewPass2 = (EditText) view.findViewById(R.id.new_pass2);

        // БУТТОН СМЕНЫ ПАРОЛЯ
        Button mSignInButton = (Button) view.findViewById(R.id.change_button);
        // СЛУШАТЕЛЬ БУТТОНА
        mSignInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is sent unless every check passes; failing fields show their errors
                // together.
                if (dataIsValid()) {
                    ((BaseNavActivity) context).hideKeyboard(view);
                    // Both passwords are read from the fields at click time and fixed in the task.
                    mChangeLPTask = new ChangeLPTask(context, mOldPass1.getText().toString(), mNewPass1.getText().toString());
                    // Runs on the thread pool so the network call stays off the main thread.
                    mChangeLPTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                }
            }
        });

        if (getActivity() != null) {
            ((DrawerLockerInterface) getActivity()).setDrawerEnabled(false);
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BaseNavActivity) context).setTitle(getString(R.string.pass_changing));
    }

    private boolean dataIsValid() {

        // Every check runs even after one fails, so each bad field gets its own error.
        boolean result = true;

        // проверка 1ого пароля
        int passLength1 = mOldPass1.length();

        // Here the old password also needs at least four characters: "abc" fails.
        if (passLength1 < 4) {
            result = false;
            mOldPass1.setError(getString(R.string.pass_too_short));
        }

        String pass2 = mNewPass2.getText().toString();

        // Exact, case-sensitive match between the new password and its repeat.
        if (!pass2.equals(mNewPass1.getText().toString())) {
            result = false;
            mNewPass2.setError(getString(R.string.password2_incorrect));
        }

        // At least four characters: "abc" fails, "abcd" passes.
        if (mNewPass1.length() < 4) {
            result = false;
            mNewPass1.setError(getString(R.string.pass_too_short));
        }

        return result;
    }

    /**
     * Задача смены пароля
     */
    class ChangeLPTask extends AsyncTask<Void, Void, Boolean> {

        /**
         * Values are captured when the button is pressed, so later edits to the fields don't
         * change the request.
         */
        private final Context mContext;
        private final String mOldPass;
        private final String mNewPass;

        /**
         * Set by doInBackground on failure and shown by onPostExecute.
         */
        String errorMessage = "";

        ChangeLPTask(Context context, String oldPass, String newPass) {
            mContext = context;
            mOldPass = oldPass;
            mNewPass = newPass;
        }

        @Override
        protected Boolean doInBackground(Void... params) {

            try {
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }

                // The constructor takes only the passwords, so the session id is set on the next
                // line.
                final ChangeLPIn inputData = new ChangeLPIn(mOldPass, mNewPass);
                inputData.sid = dbHelper.getParam("sid");

                final String json = Utils.ObjectToJson(inputData); // get json string

                String URI = Utils.getURL() + "ChangeLP2";

                try {
                    HttpPost request = new HttpPost(URI);
                    StringEntity entity = new StringEntity(json, HTTP.UTF_8);
                    request.setEntity(entity);
                    request.setHeader("Accept", "application/json");
                    request.setHeader("Content-type", "application/json");

                    // Making HTTP Request
                    DefaultHttpClient httpClient = new DefaultHttpClient();
                    HttpResponse response = httpClient.execute(request);

                    String stringResponse = Utils.getResponseBody(response);

                    try {
                        // конвертируемующее
                        Gson gson = new GsonBuilder()
                                .create();
                        // The reply is read as RegisterPhoneOut; only error and waiting_sec are
                        // used.
                        final RegisterPhoneOut readyData =
                                gson.fromJson(stringResponse, RegisterPhoneOut.class);
                        // A null parse result means an empty body.
                        if (readyData != null) {
                            if (readyData.error != null) {
                                errorMessage = readyData.error.message;
                                return false;
                            } else {
                                // должно прийти
                                dbHelper.setParam("waiting_sec", readyData.waiting_sec);
                                // Records the current time in seconds next to the stored
                                // waiting_sec.
                                dbHelper.setParam("register_timestamp", String.valueOf(Utils.currentSeconds()));

                                try {
                                    // The account name is the stored login plus ":password"; for
                                    // login "user1" it is "user1:password".
                                    String account = String.format("%s:%s", dbHelper.getParam("login"), "password");
                                    // If this write throws, the task reports failure even though
                                    // the server already accepted the change.
                                    AESCrypt.keychainSet(mContext, account, mNewPass);
                                } catch (Exception e) {
                                    errorMessage = e.getMessage();
                                    return false;
                                }
                            }
                        } else {
                            errorMessage = "Ошибка. Пустой ответ.";
                            return false;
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
            // Reached only when the server accepted the change and the keychain write succeeded.
            return true;
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            // Clears the reference first, even when the fragment is detached.
            mChangeLPTask = null;

            // Navigation and toasts need an attached fragment, so nothing is shown once it is
            // detached.
            if (isAdded()) {
                if (success) {
                    ((BaseNavActivity) context).goToConfirm2();
                } else {
                    // The message may come from the server, the connectivity check or an
                    // exception.
                    Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
                }
            }

        }

        @Override
        protected void onCancelled() {
            // A cancelled task never reaches onPostExecute, so the reference is cleared here too.
            mChangeLPTask = null;
        }
    }
}
