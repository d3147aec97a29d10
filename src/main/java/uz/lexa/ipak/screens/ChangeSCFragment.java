/*
 * Shows a form for the current password and a new one typed twice, validates it locally and sends
 * the change to the server's ChangeSC endpoint from a background task. A click runs dataIsValid,
 * hides the keyboard and starts ChangeSCTask with the field texts. The task adds the sid from the
 * shared DBHelper, posts JSON and reports back on the main thread. Success pops this screen off
 * the back stack; failure shows the server's or the exception's message as a toast. The host must
 * be a BaseNavActivity that implements DrawerLockerInterface, because both casts are unchecked.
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

import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.ChangeLPIn;
import uz.lexa.ipak.model.ChangeLPOut;

public class ChangeSCFragment extends Fragment {

    private Context context;
    /**
     * Static, so every instance shares one helper, replaced on each onCreateView; the background
     * task reads sid through it.
     */
    private static DBHelper dbHelper;

    private EditText mOldPass1;
    private EditText mNewPass1;
    private EditText mNewPass2;

    private ChangeSCTask mChangeSCTask = null;

    public ChangeSCFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        dbHelper = new DBHelper(context);
        View view = inflater.inflate(R.layout.content_change_lp, container, false);

        mOldPass1 = view.findViewById(R.id.old_pass);
        mNewPass1 = view.findViewById(R.id.new_pass1);
        mNewPass2 = view.findViewById(R.id.new_pass2);

        Button mChangeButton = view.findViewById(R.id.change_button);
        mChangeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dataIsValid()) {
                    // Убираем клавиатуру
                    ((BaseNavActivity)context).hideKeyboard(view);
                    // Запускаем задание
                    mChangeSCTask = new ChangeSCFragment.ChangeSCTask(context, mOldPass1.getText().toString(), mNewPass1.getText().toString());
                    // The thread pool executor lets the request start at once instead of waiting
                    // behind AsyncTasks queued on the default serial executor.
                    mChangeSCTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void) null);
                }
            }
        });

        // Locks the navigation drawer for this screen; the call is skipped when no activity is
        // attached.
        if (getActivity() != null)
            ((DrawerLockerInterface)getActivity()).setDrawerEnabled(false);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BaseNavActivity) context).setTitle(getString(R.string.pass_changing));
    }

    // Проверка на валидность данных
    private boolean dataIsValid() {
        // Each check runs even after an earlier one fails, so all bad fields show errors together.
        // Example: old "abc", new "abcd" and repeat "abce" mark the old field as too short and the
        // repeat as mismatched, and the method returns false.
        boolean dataIsValid = true;
        if (mOldPass1.length() < 4) {
            mOldPass1.setError(getString(R.string.pass_too_short));
            dataIsValid = false;
        }
        if (!mNewPass2.getText().toString().equals(mNewPass1.getText().toString())) {
            mNewPass2.setError(getString(R.string.password2_incorrect));
            dataIsValid = false;
        }
        if (mNewPass1.length() < 4) {
            mNewPass1.setError(getString(R.string.pass_too_short));
            dataIsValid = false;
        }
        return dataIsValid;
    }

    class ChangeSCTask extends AsyncTask<Void, Void, Boolean> {

        private final Context mContext;
        private final String mOldPass;
        private final String mNewPass;
        /**
         * Set on each failure path for the toast; for exceptions it is getMessage(), which may be
         * null.
         */
        String errorMessage = "";

        ChangeSCTask(Context inContext, String inOldPass, String inNewPass) {
            mContext = inContext;
            mOldPass = inOldPass;
            mNewPass = inNewPass;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // Returns true only when the response parses to a non-null ChangeLPOut with a null
            // error; any other path fills errorMessage and returns false.
            try {
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }

                // Both passwords go through Utils.encodeBase64 before going into the request.
                String cl_hash = Utils.encodeBase64(mOldPass);
                String new_pass = Utils.encodeBase64(mNewPass);
                ChangeLPIn changeLPIn = new ChangeLPIn(cl_hash, new_pass);
                changeLPIn.sid = dbHelper.getParam("sid");
                String requestBody = Utils.ObjectToJson(changeLPIn);
                // Parsing errors reach the innermost catch, a charset failure from StringEntity
                // reaches the middle one, and network or other failures reach the outer one.
                try {
                    HttpPost request = new HttpPost(Utils.getURL() + "ChangeSC");
                    StringEntity entity = new StringEntity(requestBody, "UTF-8");
                    request.setEntity(entity);
                    request.setHeader("Accept", "application/json");
                    request.setHeader("Content-type", "application/json");
                    DefaultHttpClient httpClient = new DefaultHttpClient();
                    HttpResponse response = httpClient.execute(request);
                    String responseBody = Utils.getResponseBody(response);
                    try {
                        ChangeLPOut changeLPOut = new GsonBuilder().create().fromJson(responseBody, ChangeLPOut.class);
                        if (changeLPOut != null) {
                            if (changeLPOut.error != null) {
                                errorMessage = changeLPOut.error.message;
                                return false;
                            } else {
                                return true;
                            }
                        } else {
                            errorMessage = "Ошибка. Пустой ответ.";
                            return false;
                        }
                    } catch (Exception e2) {
                        errorMessage = e2.getMessage();
                        return false;
                    }
                } catch (UnsupportedEncodingException e3) {
                    errorMessage = e3.getMessage();
                    return false;
                }
            } catch (Exception e) {
                errorMessage = e.getMessage();
                return false;
            }
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            mChangeSCTask = null;
            // The fragment may have been detached while the request ran; getString and
            // getFragmentManager need it attached, so nothing is shown then.
            if (isAdded()) {
                if (success) {
                    Toast.makeText(mContext, getString(R.string.pass_sc_changed), Toast.LENGTH_SHORT).show();
                    if (getFragmentManager() != null) getFragmentManager().popBackStack();
                } else {
                    Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        protected void onCancelled() {
            mChangeSCTask = null;
        }
    }
}
