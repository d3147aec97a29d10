/*
 * Lets the user enter a confirmation code while a countdown runs, and sends the code to the
 * server's ConfirmCode endpoint with the phone stored in DBHelper under temp_phone. onResume
 * starts RefreshTimerTask from the activity's timeLeftToConfirm, and onPause stops it along with
 * any pending ConfirmTask. Submitting also stops the timer before starting the request. A
 * successful confirmation deletes the temporary registration parameters, saves the returned phone
 * as a preference and goes to login; a failure restarts the timer and shows a toast. If the
 * countdown finishes first, the screen switches to goToRegisterV2.
 */
package uz.lexa.ipak.screens;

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

import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.ConfirmCodeIn;
import uz.lexa.ipak.model.ConfirmCodeOut;

public class ConfirmFragment extends Fragment {

    private AutoCompleteTextView mCodeView;
    private ConfirmTask mConfTask = null;
    /**
     * Non-null only while a countdown is running; startTimer relies on this to avoid launching a
     * second one.
     */
    private RefreshTimerTask mTimerTask = null;
    private Button mSignInButton;
    private TextView mTimer;
    private Context context;
    /**
     * Last text seen by the watcher; it is null until the user types, so the button starts
     * disabled.
     */
    private String code;
    private static DBHelper dbHelper;


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.content_confirm, container, false);
        context = getActivity();
        dbHelper = new DBHelper(context);
        mCodeView = (AutoCompleteTextView) view.findViewById(R.id.code);
        mCodeView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // Enter or the code action submits directly. This skips the four-character check
                // that only gates the button; like the button, it stops the timer first.
                if (id == R.id.code || id == EditorInfo.IME_NULL) {
                    stopTimer();
                    attemptConfirm();
                    return true;
                }
                return false;
            }
        });

        mCodeView.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {}

            public void beforeTextChanged(CharSequence s, int start, int count,int after) {}

            public void onTextChanged(CharSequence s, int start,int before, int count) {
                code = s.toString();
                // делаем кнопку активной в зависимости от валидности поля
                setButtonLikeActive(isCodeValid(code));
            }

        });

        mCodeView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Losing focus hides the keyboard; gaining focus does nothing.
                if (!b)
                    hideKeyboard(view);
            }
        });

        mSignInButton = (Button) view.findViewById(R.id.input_code_button);
        mSignInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((BaseNavActivity) context).hideKeyboard(view);
                // The timer is cancelled before the request because both tasks use execute(),
                // which runs AsyncTasks one at a time, and the countdown loop would otherwise hold
                // the executor until it ends. cancel(true) interrupts its sleep, so the loop exits
                // at once.
                stopTimer();
                attemptConfirm();
            }
        });

        // делаем кнопку активной в зависимости от валидности поля
        setButtonLikeActive(isCodeValid(code));

        // Таймер обратного отсчета
        mTimer = (TextView) view.findViewById(R.id.tvCountDown);

        return view;
    }

    // Убираем клавиатуру
    private void hideKeyboard(View view) {
        // Any exception from the cast or from hiding the keyboard is ignored, so a focus change
        // does not propagate one.
        try {
            ((BaseNavActivity) context).hideKeyboard(view);
        } catch (Exception inException) {
        }
    }

    // Проверяем валидность поля кода активации
    private boolean isCodeValid(String inCode) {
        // A code counts as valid once it has at least four characters: "123" gives false and
        // "1234" gives true; null or empty gives false.
        return (!TextUtils.isEmpty(inCode) && inCode.length()>=4);
    }

    // Управляем доступностью кнопки
    private void setButtonLikeActive(boolean inIsActive) {
        mSignInButton.setEnabled(inIsActive);
    }

    // Останавливаем таймер
    private void stopTimer() {
        // cancel(true) interrupts the countdown thread. Because the task is then cancelled, its
        // onPostExecute does not run, so stopping the timer does not trigger the navigation to
        // registration.
        if (mTimerTask != null) {
            mTimerTask.cancel(true);
            mTimerTask = null;
        }
    }

    // Запускаем таймер
    private void startTimer() {
        // Reads the remaining seconds from the activity on each start, so a restart after a failed
        // confirm takes whatever the activity reports at that moment.
        if (mTimerTask == null) {
            mTimerTask = new RefreshTimerTask(((BaseNavActivity) context).timeLeftToConfirm());
            mTimerTask.execute((Void) null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        startTimer();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        Log.d("Register", "OnPause");
        stopTimer();
        // A request still in flight is cancelled so that its result is not delivered through
        // onPostExecute after the screen is paused.
        if (mConfTask != null) {
            mConfTask.cancel(true);
            mConfTask = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mTimerTask == null)
            return;
        mTimerTask.cancel(true);
    }

    private void attemptConfirm() {
        // Only one confirm request runs at a time; submits made while one is pending are ignored.
        if (mConfTask != null) {
            return;
        }

        // Reset errors.
        mCodeView.setError(null);

        // Store values at the time of the confirm attempt.
        String code = mCodeView.getText().toString();
        // The phone is the registration value stored under temp_phone, which the success path
        // later deletes.
        String phone = dbHelper.getParam("temp_phone");

        mConfTask = new ConfirmTask(context, phone, code);
        mConfTask.execute((Void) null);
    }

    class ConfirmTask extends AsyncTask<Void, Void, Boolean> {

        private final Context mContext;
        private final String mPhone;
        private final String mCode;
        String errorMessage = "";

        ConfirmTask(Context inContext, String inPhone, String inCode) {
            mContext = inContext;
            mPhone = inPhone;
            mCode = inCode;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }

                // The third value is an empty string here, where ConfirmFragment2 passes the
                // stored sid.
                ConfirmCodeIn confirmCodeIn = new ConfirmCodeIn(mPhone, mCode, "");
                String requestBody = Utils.ObjectToJson(confirmCodeIn);
                try {
                    HttpPost request = new HttpPost(Utils.getURL() + "ConfirmCode");
                    StringEntity entity = new StringEntity(requestBody, "UTF-8");
                    request.setEntity(entity);
                    request.setHeader("Accept", "application/json");
                    request.setHeader("Content-type", "application/json");
                    DefaultHttpClient httpClient = new DefaultHttpClient();
                    HttpResponse response = httpClient.execute(request);
                    String responseBody = Utils.getResponseBody(response);
                    try {
                        ConfirmCodeOut confirmCodeOut = new GsonBuilder().create().fromJson(responseBody, ConfirmCodeOut.class);
                        // Success requires a non-null response without an error; Gson yields null
                        // for an empty body, which is reported as an empty response.
                        if (confirmCodeOut != null) {
                            if (confirmCodeOut.error != null) {
                                errorMessage = confirmCodeOut.error.message;
                                return false;
                            } else {
                                // Удаляем из БД временные параметры регистрации
                                dbHelper.deleteParam("waiting_sec");
                                dbHelper.deleteParam("temp_phone");
                                dbHelper.deleteParam("register_timestamp");

                                // The phone returned by the server, not the one sent, is saved
                                // under the phone preference, which ConfirmFragment2 reads for its
                                // own request.
                                Utils.savePref(mContext, "phone", confirmCodeOut.phone);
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
            // Cleared first so that attemptConfirm can start a new request after any outcome.
            mConfTask = null;
            if (isAdded()) {
                if (success) {
                    // Переход на экран входа
                    ((BaseNavActivity) context).goToLogin();
                } else {
                    // A failed attempt restarts the countdown that was stopped at submit time, so
                    // the user can retry before time runs out.
                    startTimer();
                    Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    class RefreshTimerTask extends AsyncTask<Void, Integer, Boolean> {

        /**
         * Counts down on the background thread; only doInBackground changes it.
         */
        private Integer mRemainSec;

        RefreshTimerTask(Integer inRemainSec) {
            mRemainSec = inRemainSec;
        }

        @Override
        protected void onProgressUpdate(Integer... inRemainSec) {
            String strTime = Utils.secondsToString(inRemainSec[0]);
            mTimer.setText(strTime);
            if (inRemainSec[0] <= 0) {
                ((BaseNavActivity) context).goToRegisterV2();
            }
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                // Publishes the current value and then sleeps one second. Starting from 3, the
                // label shows 3, 2 and 1, and the loop ends when the count reaches 0. A start
                // value of 0 or less skips the loop and ends immediately.
                while (mRemainSec > 0) {
                    publishProgress(mRemainSec);
                    Thread.sleep(1000);
                    mRemainSec -= 1;
                }
            } catch (InterruptedException e1) {
                // просто работаем дальше, изменения на экране не отображаем
            }
            // Always false, so a countdown that runs to its end always leads onPostExecute to
            // registration.
            return false;
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            // Runs only when the countdown was not cancelled: it drops the timer reference and
            // cancels any confirm request before leaving the screen.
            mTimerTask = null;
            if (isAdded()) {
                // Отменяем запрос подтверждения кода, если он выполняется
                if (mConfTask != null) {
                    mConfTask.cancel(true);
                }
                if (!success)
                    ((BaseNavActivity) context).goToRegisterV2();
            }
        }

    }
}
