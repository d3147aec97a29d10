/*
 * Collects a nine-digit phone number, sends it behind the fixed prefix from resources to the
 * server's RegisterPhone call through RegisterTask, and on success moves the activity to the
 * confirmation screen. The sign-in button is enabled only while the typed text is valid, and both
 * the keyboard action and the button go through attemptRegister. mAuthTask allows one request at a
 * time: it is set when a request starts and cleared when it finishes, is cancelled, or the
 * fragment pauses. On success the server's waiting time, the full number and the current time in
 * seconds are stored as database params.
 */
package uz.lexa.ipak.screens;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.RegisterPhoneIn;
import uz.lexa.ipak.model.RegisterPhoneOut;

public class RegisterFragment extends Fragment {

    private static DBHelper dbHelper;
    /**
     * Non-null while a registration request is in flight; attemptRegister returns early then, so a
     * second tap sends nothing.
     */
    private RegisterTask mAuthTask = null;
    /**
     * Static, so the last typed value outlives the view and decides the button state when a new
     * view is created.
     */
    private static String phone;
    private View mProgressView;
    private AutoCompleteTextView mPhoneView;
    private View mRegisterFormView;
    private Button mSignInButton;
    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.content_register, container, false);

        context = getActivity();
        dbHelper = new DBHelper(context);

        mPhoneView = (AutoCompleteTextView) rootView.findViewById(R.id.phone);
        mPhoneView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // IME_NULL is what the hardware Enter key reports, so both the keyboard's own
                // action and Enter submit the number.
                if ((id == R.id.phone || id == EditorInfo.IME_NULL)) {
                    attemptRegister();
                    return true;
                }
                return false;
            }
        });

        mPhoneView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                phone = s.toString();
                // Re-checked on every keystroke, e.g. the ninth digit enables the button and a
                // tenth disables it again.
                setButtonLikeActive(isPhoneValid(phone));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mSignInButton = (Button) rootView.findViewById(R.id.input_phone_button);
        mSignInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((BaseNavActivity) context).hideKeyboard(view);
                attemptRegister();
            }
        });

        // Here phone holds the value from an earlier view or is null, and a null or empty value
        // leaves the button disabled.
        setButtonLikeActive(isPhoneValid(phone));
        mRegisterFormView = rootView.findViewById(R.id.register_form);
        mProgressView = rootView.findViewById(R.id.login_progress);

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("Register", "OnPause");
        if (mAuthTask != null) {
            // Cancelling makes AsyncTask call onCancelled instead of onPostExecute, and clearing
            // the field lets the user register again after returning.
            mAuthTask.cancel(true);
            mAuthTask = null;
        }
    }

    private void attemptRegister() {

        if (mAuthTask != null) {
            return;
        }

        // Reset errors.
        mPhoneView.setError(null);

        // Store values at the time of the registration attempt.
        phone = mPhoneView.getText().toString();

        boolean cancel = false;
        View focusView = null;

        // Check for a valid phone number.
        if (!isPhoneValid(phone)) {
            // This check matches the one that enables the button, so it can only fail when
            // attemptRegister is reached from the keyboard action.
            mPhoneView.setError(getString(R.string.error_invalid_phone));
            focusView = mPhoneView;
            cancel = true;
        }

        if (cancel) {
            // There was an error; don't attempt registration and focus the
            // form field with an error.
            focusView.requestFocus();
        } else {
            // Show a progress spinner, and kick off a background task to
            // perform the registration attempt.
            String phoneStr = String.format("%1$s%2$s",this.getString(R.string.phone_prefix),phone);
            showProgress(true);
            // The task gets the prefixed number built above, e.g. the prefix followed by
            // 901234567, and that full string is what it sends and later stores as temp_phone.
            mAuthTask = new RegisterTask(context, phoneStr);
            mAuthTask.execute((Void) null);
        }
    }

    /**
     * Shows the progress UI and hides the registration form.
     */
    private void showProgress(final boolean show) {
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        // Each view's visibility is set both now and when its fade ends, so the final state holds
        // whatever the animation does; each call replaces the previous listener.
        mRegisterFormView.setVisibility(show ? View.GONE : View.VISIBLE);
        mRegisterFormView.animate().setDuration(shortAnimTime)
                .alpha(show ? 0 : 1)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mRegisterFormView.setVisibility(show ? View.GONE : View.VISIBLE);
                    }
                });

        mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
        mProgressView.animate().setDuration(shortAnimTime)
                .alpha(show ? 1 : 0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
                    }
                });
    }

    private boolean isPhoneValid(String phone) {
        // Exactly nine digits and nothing else: 901234567 passes, while 90123456, 9012345678 or
        // +90123456 fail; TextUtils.isEmpty makes null fail before matches is reached.
        return !TextUtils.isEmpty(phone) && phone.matches("\\d{9}");
    }

    private void setButtonLikeActive(boolean active) {
        mSignInButton.setEnabled(active);
    }

    class RegisterTask extends AsyncTask<Void, Void, Boolean> {

        private final Context mContext;
        String errorMessage = "";
        private final String mPhone;

        RegisterTask(Context c, String p) {
            mContext = c;
            mPhone = p;
        }

        @Override
        protected Boolean doInBackground(Void... params) {

            try {

                if(!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }

                // Besides the number, the request carries the platform name, the device model and
                // the stored "token" preference.
                RegisterPhoneIn regIn           = new RegisterPhoneIn(mPhone);
                regIn.os                        = "android";
                regIn.model                     = Utils.getDeviceName();
                regIn.token                     = Utils.getPref(mContext, "token");

                String json = Utils.ObjectToJson(regIn);

                HttpResponse response;
                try {
                    HttpPost request = new HttpPost(Utils.getURL() + "RegisterPhone");
                    StringEntity se = new StringEntity(json, "UTF-8");
                    request.setEntity(se);
                    request.setHeader("Accept", "application/json");
                    request.setHeader("Content-type", "application/json");

                    DefaultHttpClient httpClient = new DefaultHttpClient();
                    response = httpClient.execute(request);
                    String jsonResponse = Utils.getResponseBody(response);
                    try {
                        Gson gson = new GsonBuilder().create();
                        RegisterPhoneOut orderOut = gson.fromJson(jsonResponse, RegisterPhoneOut.class);
                        if (orderOut != null) {
                            if (orderOut.error != null) {
                                errorMessage = orderOut.error.message;
                                return false;
                            } else {
                                // Saved only when the response has no error: the server's
                                // waiting_sec, the prefixed number and the current time in
                                // seconds.
                                dbHelper.setParam("waiting_sec", orderOut.waiting_sec);
                                dbHelper.setParam("temp_phone", mPhone);
                                dbHelper.setParam("register_timestamp", String.valueOf(Utils.currentSeconds()));
                            }
                        } else {
                            // A body that parses to null, such as an empty one, counts as failure
                            // with a fixed message.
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

            return true;
        }

        @Override
        protected void onPostExecute(final Boolean success) {

            // Cleared before the isAdded check so a finished request never blocks the next
            // attempt.
            mAuthTask = null;

            if(!isAdded()) return;

            showProgress(false);

            // On success the activity moves on to confirmation; on failure the error text is shown
            // and the form, restored above, allows another try.
            if (success) {
                ((BaseNavActivity) context).goToConfirm();
            } else {
                Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected void onCancelled() {
            mAuthTask = null;

            if(!isAdded()) return;

            // Brings the form back after a cancel, but only while the fragment is still attached.
            showProgress(false);
        }
    }
}
