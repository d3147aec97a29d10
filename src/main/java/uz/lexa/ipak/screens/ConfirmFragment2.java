/*
 * Lets the user enter a confirmation code under a countdown and posts it to the server's
 * ConfirmCode2 endpoint, together with the phone saved as a preference and the sid held in
 * DBHelper. onResume starts RefreshTimerTask from the activity's timeLeftToConfirm, and onPause
 * cancels it along with any pending ConfirmTask2. Each submit cancels the timer before launching
 * the request. Success removes the temporary registration parameters, stores the returned phone,
 * overwrites sid with an empty string and calls goToLogin2; failure restarts the countdown and
 * shows a toast. A countdown that runs out sends the user to goToRegisterV2.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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

public class ConfirmFragment2 extends Fragment {

    private AutoCompleteTextView mCodeView;
    private ConfirmTask2 mConfTask = null;
    private RefreshTimerTask mTimerTask = null;
    private Button mSignInButton;
    private TextView mTimer;
    private Context context;
    private String code;
    /**
     * Static and replaced on every onCreateView, so all instances share the latest helper;
     * ConfirmTask2 reads sid through it off the main thread.
     */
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
                // Enter or the code action submits without the four-character check the button
                // applies.
                if (id == R.id.code || id == EditorInfo.IME_NULL) {
                    // stopTimer comes first because both tasks are started with execute(), which
                    // runs AsyncTasks one after another, so the request could not start while the
                    // countdown loop occupies the executor.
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
                // The field only drives the button state; attemptConfirm reads the view text again
                // instead of this field.
                code = s.toString();
                // делаем кнопку активной в зависимости от валидности поля
                setButtonLikeActive(isCodeValid(code));
            }

        });

        mCodeView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b)
                    hideKeyboard(view);
            }
        });

        mSignInButton = (Button) view.findViewById(R.id.input_code_button);
        mSignInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((BaseNavActivity) context).hideKeyboard(view);
                stopTimer();
                attemptConfirm();
            }
        });

        // делаем кнопку активной в зависимости от валидности поля
        setButtonLikeActive(isCodeValid(code));

        // Pan mode shifts the window rather than resizing it, so the focused field stays visible
        // above the keyboard. The mode is set on the activity's window, so it stays set after this
        // fragment leaves unless something else changes it.
        if (getActivity() != null)
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Таймер обратного отсчета
        mTimer = (TextView) view.findViewById(R.id.tvCountDown);

        return view;
    }

    // Убираем клавиатуру
    private void hideKeyboard(View view) {
        // Exceptions from the cast or from hiding the keyboard are swallowed.
        try {
            ((BaseNavActivity) context).hideKeyboard(view);
        } catch (Exception inException) {
        }
    }

    // Проверяем валидность поля кода активации
    private boolean isCodeValid(String inCode) {
        // Only length is checked, not the characters: "12a" fails and "12ab" passes.
        return (!TextUtils.isEmpty(inCode) && inCode.length()>=4);
    }

    // Управляем доступностью кнопки
    private void setButtonLikeActive(boolean inIsActive) {
        mSignInButton.setEnabled(inIsActive);
    }

    // Останавливаем таймер
    private void stopTimer() {
        // Cancelling a running AsyncTask routes it to onCancelled instead of onPostExecute, so a
        // stopped countdown does not navigate.
        if (mTimerTask != null) {
            mTimerTask.cancel(true);
            mTimerTask = null;
        }
    }

    // Запускаем таймер
    private void startTimer() {
        // Does nothing while the reference is set, so repeated onResume calls or failed attempts
        // do not start a second timer.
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
        stopTimer();
        // Cancelling with interruption stops the request, and its onPostExecute is then skipped,
        // so no navigation or toast happens after the pause.
        if (mConfTask != null) {
            mConfTask.cancel(true);
            mConfTask = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a countdown still running when the view goes away, because its callbacks touch
        // mTimer and the host activity.
        if (mTimerTask == null)
            return;
        mTimerTask.cancel(true);
    }

    private void attemptConfirm() {
        // Ignores submits while a request is pending.
        if (mConfTask != null) {
            return;
        }

        // Reset errors.
        mCodeView.setError(null);

        // Store values at the time of the confirm attempt.
        String code = mCodeView.getText().toString();
        // The phone comes from the phone preference, the same key the success path writes, rather
        // than from DBHelper's temp_phone.
        String phone = Utils.getPref(context, "phone");

        mConfTask = new ConfirmTask2(context, phone, code);
        mConfTask.execute((Void) null);
    }

    class ConfirmTask2 extends AsyncTask<Void, Void, Boolean> {

        private final Context mContext;
        private final String mPhone;
        private final String mCode;
        String errorMessage = "";

        ConfirmTask2(Context inContext, String inPhone, String inCode) {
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
                // Unlike ConfirmFragment, the request carries the sid read from DBHelper as its
                // third value.
                ConfirmCodeIn confirmCodeIn = new ConfirmCodeIn(mPhone, mCode, dbHelper.getParam("sid"));
                String requestBody = Utils.ObjectToJson(confirmCodeIn);
                try {
                    HttpPost request = new HttpPost(Utils.getURL() + "ConfirmCode2");
                    StringEntity entity = new StringEntity(requestBody, "UTF-8");
                    request.setEntity(entity);
                    request.setHeader("Accept", "application/json");
                    request.setHeader("Content-type", "application/json");
                    DefaultHttpClient httpClient = new DefaultHttpClient();
                    HttpResponse response = httpClient.execute(request);
                    String responseBody = Utils.getResponseBody(response);
                    try {
                        // Returns true only for a non-null response with no error. Gson returns
                        // null for an empty body, which is reported as an empty response.
                        ConfirmCodeOut confirmCodeOut = new GsonBuilder().create().fromJson(responseBody, ConfirmCodeOut.class);
                        if (confirmCodeOut != null) {
                            if (confirmCodeOut.error != null) {
                                errorMessage = confirmCodeOut.error.message;
                                return false;
                            } else {
                                // Удаляем из БД временные параметры регистрации
                                dbHelper.deleteParam("waiting_sec");
                                dbHelper.deleteParam("temp_phone");
                                dbHelper.deleteParam("register_timestamp");

                                // Stores the phone echoed back by the server under the same key
                                // that attemptConfirm reads.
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
            mConfTask = null;
            if (isAdded()) {
                if (success) {
                    // This runs on the main thread and only while attached. The stored sid is
                    // replaced only after a confirmed code, so a failed attempt keeps it for a
                    // retry.
                    dbHelper.setParam("sid","");
                    // Переход на экран входа
                    ((BaseNavActivity) context).goToLogin2();
                } else {
                    // Restarts the countdown with the activity's current remaining time so the
                    // user can correct the code and send it again.
                    startTimer();
                    Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    class RefreshTimerTask extends AsyncTask<Void, Integer, Boolean> {

        /**
         * The initial 0 is always replaced by the constructor argument.
         */
        private Integer mRemainSec = 0;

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
                // Example: starting from 2, the label shows secondsToString of 2 and then of 1, a
                // second apart, and the loop exits after the second sleep with the count at 0.
                while (mRemainSec > 0) {
                    publishProgress(mRemainSec);
                    Thread.sleep(1000);
                    mRemainSec -= 1;
                }
            } catch (InterruptedException e1) {
                // просто работаем дальше, изменения на экране не отображаем
            }
            // An interrupt also falls through to this false, but the interrupt comes from
            // cancel(true), so the task is cancelled and onPostExecute is skipped for it.
            return false;
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            // Called only after a full countdown. It clears the reference so startTimer can run
            // again and cancels a pending confirm, and because the result is always false, it goes
            // to registration.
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
