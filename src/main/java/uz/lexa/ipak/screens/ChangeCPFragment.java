/*
 * Changes a password tied to a serial passed in the fragment arguments under "serial". Pressing
 * the button validates the three fields. ChangeCPTask then posts the session id, serial, old and
 * new password as JSON to the ChangeCP endpoint off the main thread. A reply without an error
 * shows a success toast and pops the back stack; any failure shows the error message in a toast.
 * mChangeCPTask holds the running task and is cleared when it finishes or is cancelled.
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
import uz.lexa.ipak.model.ChangeCPIn;
import uz.lexa.ipak.model.ChangeLPOut;

public class ChangeCPFragment extends Fragment {

    /**
     * Static, so it is shared by all instances and replaced on each onCreateView.
     */
    private static DBHelper dbHelper = null;
    private Context context;
    private EditText mOldPass1, mNewPass1, mNewPass2;
    private String ser;

    // Объект задавачи для обращения к серверу
    private ChangeCPTask mChangeCPTask = null;

    public ChangeCPFragment() {
        // An empty bundle means getArguments() at the serial lookup is non-null even when the
        // caller supplied none.
        setArguments(new Bundle());
    }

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
                    // ser is read at click time. It is assigned after the listener is registered,
                    // but before any click can happen.
                    mChangeCPTask = new ChangeCPTask(context, ser, mOldPass1.getText().toString(),
                            mNewPass1.getText().toString());
                    // Runs on the thread pool so the network call stays off the main thread.
                    mChangeCPTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                }
            }
        });

        // When no "serial" was put in the arguments, ser is null and a null serial is sent.
        ser = (String) getArguments().getSerializable("serial");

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

        // The old password only has to be non-empty here; "a" passes.
        if (passLength1 < 1) {
            result = false;
            mOldPass1.setError(getString(R.string.pass_too_short));
        }

        String pass2 = mNewPass2.getText().toString();

        // Exact, case-sensitive match: "Abcd" and "abcd" fail.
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
    class ChangeCPTask extends AsyncTask<Void, Void, Boolean> {

        /**
         * Values are captured when the button is pressed, so later edits to the fields don't
         * change the request.
         */
        private final Context mContext;
        private final String mSer;
        private final String mOldPass;
        private final String mNewPass;

        String errorMessage = "";

        ChangeCPTask(Context context, String serial, String oldPass, String newPass) {
            mContext = context;
            mSer = serial;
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

                // The stored session id goes into the request together with the serial and both
                // passwords.
                final ChangeCPIn inputData = new ChangeCPIn(dbHelper.getParam("sid"), mSer, mOldPass, mNewPass);
                inputData.sid = dbHelper.getParam("sid");

                final String json = Utils.ObjectToJson(inputData); // get json string

                String URI = Utils.getURL() + "ChangeCP";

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
                        // Only the reply's error field is checked.
                        final ChangeLPOut readyData =
                                gson.fromJson(stringResponse, ChangeLPOut.class);
                        // A null parse result means an empty body.
                        if (readyData != null) {
                            if (readyData.error != null) {
                                errorMessage = readyData.error.message;
                                return false;
                            } else {
                                // On success nothing is stored locally.
                                return true;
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
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            // Clears the reference first, even when the fragment is detached.
            mChangeCPTask = null;

            // getString and the fragment manager need an attached fragment, so nothing is shown
            // once it is detached.
            if (isAdded()) {
                if (success) {
                    Toast.makeText(mContext, getString(R.string.pass_sc_changed), Toast.LENGTH_SHORT).show();
                    if (getFragmentManager() != null) {
                        // Returns to the screen that opened this one.
                        getFragmentManager().popBackStack();
                    }
                } else {
                    Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        protected void onCancelled() {
            // A cancelled task never reaches onPostExecute, so the reference is cleared here too.
            mChangeCPTask = null;
        }
    }
}
