/*
 * Runs the app's sign-in screen, which has three stages: Login (login and password), Register
 * (login, password and phone) and Confirm (a code sent for that phone). onResume picks the stage
 * from the saved phone preference and the time left on the confirmation countdown. The main button
 * sends the stage to attemptLogin, attemptRegister or attemptConfirm. Each starts an AsyncTask
 * that posts JSON to a server endpoint and stores the reply in DBHelper params or preferences,
 * then its onPostExecute moves the stage on and redraws through setHints. A login that succeeds
 * fetches certificates and opens BottomMainActivity; onCreate also resumes a recent session and
 * starts a delayed download of the ad images.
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
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricPrompt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;

import uz.lexa.ipak.R;
import uz.lexa.ipak.bottom.AidSliderAdapter;
import uz.lexa.ipak.bottom.BotInfoFragment;
import uz.lexa.ipak.bottom.BotRegisteredPhoneFragment;
import uz.lexa.ipak.bottom.BotSettingsFragment;
import uz.lexa.ipak.bottom.BottomMainActivity;
import uz.lexa.ipak.model.AdsImageIn;
import uz.lexa.ipak.model.AdsImageOut;
import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.ConfirmCodeIn;
import uz.lexa.ipak.model.ConfirmCodeOut;
import uz.lexa.ipak.model.GetCertificateIn;
import uz.lexa.ipak.model.GetCertificateOut;
import uz.lexa.ipak.model.LoginJIn;
import uz.lexa.ipak.model.LoginJOut;
import uz.lexa.ipak.model.RegisterPhoneOut;

/**
 * The static fields below are shared by every instance of this screen and are read by the inner
 * tasks. The instance fields hold the bound views and the tasks now running.
 */
public class Login2Activity extends AppCompatActivity {
    private static final String TAG = Login2Activity.class.getCanonicalName();
    /**
     * Replaced with a helper bound to the new activity in each onCreate; the background tasks use
     * it from worker threads to read and write params.
     */
    private static DBHelper dbHelper;
    /**
     * Overwritten in onCreate with the client that DBHelper reports as current.
     */
    private static Client currentClient = new Client();
    /**
     * The last answer from Utils.canShowFaceId for the login text; showProgress reads it to decide
     * whether the biometric button fades back in once work ends.
     */
    private static boolean canShowFaceId = false;
    /**
     * Non-null while a login request is running. attemptLogin returns at once while it is set, so
     * repeated taps never start a second request; onPostExecute and onCancelled clear it.
     */
    private UserLoginTask mAuthTask = null;
    /**
     * The registration request in flight; attemptRegister cancels it before starting another.
     */
    private RegisterV2Task mRegTask = null;

    /**
     * Which form is shown. setHints switches field visibility on it, and the main button's click
     * handler dispatches on it.
     */
    private enum Stage { Login, Register, Confirm }
    private Stage loginStage;
    private ScrollView scroll;

    private enum ScrollDir { Up, Down }
    private ScrollDir scrollDir;

    /**
     * Kept equal to the login and password fields by their TextWatchers; attemptRegister and the
     * demo button read these statics rather than the views.
     */
    private static String login = "";
    private static String password = "";
    private TextInputLayout llLogin;
    private TextInputLayout llPassword;
    private AutoCompleteTextView tvLogin;
    private EditText tvPassword;
    private LinearLayout llPhone;
    private TextInputLayout phoneTextInputLayout;
    private AutoCompleteTextView tvPhone;
    private TextInputLayout llCode;
    private AutoCompleteTextView tvCode;
    private TextView tvTimer;

    private Button btLogin;
    private ProgressBar progressBar;
    private TextView tvWelcome;
    private TextView tvEnterLogin;
    private Button btForgetPassword;
    private Button  btDemo;
    private Button btLang;
    /**
     * Index of the checked entry in the language dialog: 0 for ru, 1 for uz, 2 for en, with 0 for
     * any other stored value.
     */
    private int langItem;
    /**
     * The language currently applied; setHints reloads it from the "lang" preference each time it
     * runs.
     */
    private String lang;
    private String newLang;
    private Button btInfo;
    private Button btSettings;
    private Button  btSupport;
    private Button  btCourses;
    private ImageButton btMenu;
    private ImageButton btExpand;
    private ImageButton btFaceid;
    private TextView tvVersion;
    private TextView  tvCopyright;
    private ConstraintLayout layoutAds;
    private ViewPager2 adsViewPager;

    /**
     * The code confirmation in flight. attemptConfirm replaces it, and the countdown cancels it
     * when time runs out.
     */
    private ConfirmTask2 mConfTask = null;
    /**
     * The running countdown, if any. startTimer does nothing while this is set, so at most one
     * countdown runs; stopTimer and the task's own onPostExecute clear it.
     */
    private RefreshTimerTask mTimerTask = null;
    /**
     * The fragment most recently placed into content_frame by the goTo methods.
     */
    private Fragment fragment;


    /**
     * Binds views and listeners but never sets loginStage; onResume does that and then redraws
     * through setLocale, so stage-dependent drawing always comes after onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.hide();

        // The database must be ready before the layout, because the session check and the prefill
        // below read params from it.
        dbHelper = new DBHelper(Login2Activity.this);
        currentClient = dbHelper.getCurrentClient();

        setContentView(R.layout.activity_login2);
        scroll = findViewById(R.id.scroll);
        scrollDir = ScrollDir.Down;

        layoutAds = findViewById(R.id.layoutAds);
        adsViewPager = findViewById(R.id.adsViewPager);

        btMenu = findViewById(R.id.btMenu);
        btMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup holds information and settings entries, and each replaces
                // content_frame with a fragment that is added to the back stack.
                PopupMenu popup = new PopupMenu(Login2Activity.this, view);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.login2_menu, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        int itemId = menuItem.getItemId();
                        if (itemId == R.id.act_information) {
                            goToInfo();
                        } else if (itemId == R.id.act_settings) {
                            goToSettings();
                        }
                        // Returns true for any item, so the click counts as handled even when its
                        // id matches neither entry.
                        return true;
                    }
                });
                popup.show();
            }
        });

        btLang = findViewById(R.id.btLang);
        btLang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final CharSequence[] items = {"Русский", "O'zbek", "English"};

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Login2Activity.this, R.style.AlertDialog);
                // Opens with langItem checked. A choice first saves the "lang" preference and
                // calls setLocale only if the choice differs from lang. Example: lang is "ru" and
                // the user taps O'zbek, so "uz" is saved, setLocale("uz") runs, and setHints
                // relabels the button to O'z. Picking the current language only closes the dialog.
                alertDialog.setSingleChoiceItems(items, langItem, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        switch (item) {
                            case 0:
                                newLang = "ru";
                                Utils.savePref(Login2Activity.this, "lang", newLang);
                                if (!lang.equalsIgnoreCase(newLang)) setLocale(newLang);
                                dialog.cancel();
                                break;
                            case 1:
                                newLang = "uz";
                                Utils.savePref(Login2Activity.this, "lang", newLang);
                                if (!lang.equalsIgnoreCase(newLang)) setLocale(newLang);
                                dialog.cancel();
                                break;
                            case 2:
                                newLang = "en";
                                Utils.savePref(Login2Activity.this, "lang", newLang);
                                if (!lang.equalsIgnoreCase(newLang)) setLocale(newLang);
                                dialog.cancel();
                                break;
                        }
                    }
                });

                AlertDialog alert = alertDialog.create();
                alert.show();
            }
        });

        // Maps the stored language to the dialog index; any value other than ru, uz or en selects
        // the first entry.
        lang = Utils.getPref(this, "lang");
        switch (lang) {
            case "ru": {
                langItem = 0;
                break;
            }
            case "uz": {
                langItem = 1;
                break;
            }
            case "en": {
                langItem = 2;
                break;
            }
            default: {
                langItem = 0;
                break;
            }
        }

        btDemo = findViewById(R.id.btDemo);
        btDemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The demo login needs a confirmation first. Continue sets the isDemo preference
                // before the task starts, so attemptAuthorization swaps in the demo credentials,
                // and field validation is skipped.
                AlertDialog.Builder builder = new AlertDialog.Builder(Login2Activity.this, R.style.AlertDialog);
                builder.setMessage(R.string.demo_mode_text)
                        .setPositiveButton(R.string.bt_continue, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dlg, int whichButton) {
                                showProgress(true);
                                Utils.savePref(Login2Activity.this, "isDemo", true);
                                mAuthTask = new UserLoginTask(Login2Activity.this, login, password);
                                // Uses execute, the serial executor, while attemptLogin uses the
                                // thread pool.
                                mAuthTask.execute((Void) null);
                            }
                        })
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dlg, int whichButton) {
                            }
                        });
                builder.create().show();
            }
        });

        llLogin = findViewById(R.id.llLogin);
        llPassword = findViewById(R.id.llPassword);
        tvLogin = findViewById(R.id.tvLogin);
        tvPassword = findViewById(R.id.tvPassword);
        llPhone = findViewById(R.id.llPhone);
        phoneTextInputLayout = findViewById(R.id.phoneTextInputLayout);
        tvPhone = findViewById(R.id.tvPhone);
        llCode = findViewById(R.id.llCode);
        tvCode = findViewById(R.id.tvCode);
        tvTimer = findViewById(R.id.tvTimer);

        // Each keystroke updates the static login and checks again whether a stored biometric
        // password exists for it, so the face ID button appears or disappears as the user types.
        tvLogin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                login = s.toString();
                showFaceIdButton(login);
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });

        // Closes the soft keyboard when focus leaves the field.
        tvLogin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(view);
                }
            }
        });

        // The saved login is filled in only when the stored phone is 13 characters long. onResume
        // uses the same test to choose the Login stage, so before registration is confirmed the
        // field starts empty.
        if (Utils.getPref(this, "phone").length() == 13) tvLogin.setText(Utils.getPref(this, "login"));
        tvLogin.setEnabled(true);

        tvPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                password = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });

        tvPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(view);
                }
            }
        });

        // The keyboard's login action or IME_NULL, which the Enter key gives, submits with the
        // Login-stage check whatever loginStage is. Returning true consumes the event; other
        // actions fall through to default handling.
        tvPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                if (id == R.id.login || id == EditorInfo.IME_NULL) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            attemptLogin(tvLogin.getText().toString(), tvPassword.getText().toString());
                        }
                    });
                    return true;
                }
                return false;
            }
        });
        tvPassword.setEnabled(true);

        btLogin = findViewById(R.id.btLogin);
        // Hides the keyboard, then dispatches on loginStage. Because loginStage is read at click
        // time, the same button submits login, registration or the code as the stage changes.
        btLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard(view);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        switch (loginStage) {
                            case Login:
                                attemptLogin(tvLogin.getText().toString(), tvPassword.getText().toString());
                                break;
                            case Register:
                                attemptRegister();
                                break;
                            case Confirm:
                                attemptConfirm();
                                break;
                        }
                    }
                });
            }
        });

        progressBar = findViewById(R.id.progressBar);
        // Starts invisible; showProgress fades it in and out.
        progressBar.setVisibility(View.INVISIBLE);

        btFaceid = (ImageButton) findViewById(R.id.btFaceid);
        // Called after the login prefill above, so the button already matches the saved login.
        // btFaceid and biomentricButton are the same view looked up twice.
        showFaceIdButton(tvLogin.getText().toString());
        View biomentricButton = findViewById(R.id.btFaceid);
        biomentricButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBiometricPrompt();
            }
        });

        btForgetPassword = findViewById(R.id.btForgetPassword);
        btForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the password recovery screen, sliding it up over this one.
                Intent i = new Intent(Login2Activity.this, ForgetActivity.class);
                startActivity(i);
                overridePendingTransition( R.anim.slide_up, R.anim.no_animation );
            }
        });

        tvWelcome = findViewById(R.id.tvWelcome);
        tvEnterLogin = findViewById(R.id.tvEnterLogin);
        tvVersion = findViewById(R.id.tvVersion);
        tvCopyright = findViewById(R.id.tvCopyright);

        // Resumes the session without the form. That needs three things: the minutes since
        // lastConnectionTime are within mobileSessionLive, a sid is stored, and at least one
        // client is saved. Example: last connection 10 minutes ago with mobileSessionLive "15"
        // gives 10 ≤ 15, so the main screen opens. A ParseException from the stored dates is only
        // printed, and the form stays.
        try {
            if (Utils.minutesBetweenDates(dbHelper.getParam("lastConnectionTime"), Utils.todayWithSeconds()) <= Utils.parceLong(dbHelper.getParam("mobileSessionLive"))) {
                if (dbHelper.getParam("sid").length() > 0 && dbHelper.getClients().size() > 0) {
                    afterLoginAction();
                }
            }
        }
        catch (ParseException err) {
            err.printStackTrace();
        }

        // Focus goes to the login field when it is empty, otherwise to the password.
        if (tvLogin.getText().toString().length() == 0) tvLogin.requestFocus();
        else tvPassword.requestFocus();

        ImageButton btAdsClose = findViewById(R.id.btAdsClose);
        btAdsClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores imgClosed=1 so showAds skips the banner later. GetAdsImageTask sets it
                // back to 0 when a new image set arrives.
                dbHelper.setParam("imgClosed","1");
                // Fades the banner out and sets it to GONE only when the animation ends, so it no
                // longer takes layout space.
                layoutAds.animate()
                        .translationY(0)
                        .alpha(0.0f)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                layoutAds.setVisibility(View.GONE);
                            }
                        });
            }
        });


        // Ads load 500 ms later on the thread pool. By then onResume has set loginStage, which
        // showAds checks when the task finishes.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run(){
                new GetAdsImageTask(Login2Activity.this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            }
        }, 500);

    }

    @Override
    public void onResume() {
        // Runs on every return to this screen, for example after leaving BottomMainActivity. It
        // resets the form to a fresh state and then recomputes the stage.
        super.onResume();

        // Hides a spinner that a login may have left showing while the next activity opened.
        showProgress(false);
        // A demo session ends when this screen returns, so the next login uses the typed
        // credentials again.
        Utils.savePref(this, "isDemo", false);

        // Clearing the field also clears the static password through its TextWatcher.
        tvPassword.setText("");
        // A 13-character saved phone means the phone is confirmed, so the Login stage shows.
        // Otherwise Confirm shows if countdown time remains, and Register if not. Example:
        // waiting_sec "120", registered 30 seconds ago, no phone saved: 90 seconds remain, so the
        // stage is Confirm.
        if (Utils.getPref(this, "phone").length() == 13) {
            loginStage = Stage.Login;
        }
        else {
            if (timeLeftToConfirm() > 0) {
                loginStage = Stage.Confirm;
            }
            else {
                loginStage = Stage.Register;
            }
        }
        // setLocale ends in setHints, which applies the stage just chosen to the visible fields.
        setLocale(lang);
    }

    /**
     * Seconds left before a new registration is allowed. It is the server-given wait minus the
     * seconds since register_timestamp, floored at zero, and zero when either param is empty.
     * Example: waiting_sec "120", register_timestamp 1000, now 1050 gives max(120 - 50, 0) = 70.
     */
    public int timeLeftToConfirm() {
        String waitingSec = dbHelper.getParam("waiting_sec");
        String registerTimestamp = dbHelper.getParam("register_timestamp");
        if (waitingSec.length() > 0 && registerTimestamp.length() > 0) {
            Integer sec = Utils.parceInt(waitingSec);
            Integer regTime = Utils.parceInt(registerTimestamp);
            Integer currTime = Utils.currentSeconds();
            return Math.max(sec-(currTime-regTime),0);
        }
        return 0;
    }

    /**
     * Builds a BiometricPrompt whose callbacks run on the main looper through MainThreadExecutor.
     * Any exception from authenticate is ignored, so the button then simply does nothing.
     */
    private void showBiometricPrompt() {
        BiometricPrompt.AuthenticationCallback authenticationCallback = getAuthenticationCallback();

        BiometricPrompt biometricPrompt = new BiometricPrompt(Login2Activity.this, getMainThreadExecutor(), authenticationCallback);

        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.enter))
                .setSubtitle("Авторизация в Mobile24 с помощью биометрических данных")
                .setNegativeButtonText(getString(R.string.cancel))
                .build();

        try { biometricPrompt.authenticate(promptInfo); }
            catch(Exception err) {}
    }

    /**
     * On success, reads the password stored in the AESCrypt keychain under the key
     * "<login>:password", puts it in the field and logs in with it. Errors and rejected
     * fingerprints are only logged.
     */
    private BiometricPrompt.AuthenticationCallback getAuthenticationCallback() {
        return new BiometricPrompt.AuthenticationCallback() {

            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                Log.d(TAG, errString.toString());
            }

            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                // This key format must match the one afterLoginAction writes after a password
                // login, or the lookup misses.
                tvPassword.setText(AESCrypt.keychainGet(Login2Activity.this,String.format("%s:password", tvLogin.getText().toString())));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        attemptLogin(tvLogin.getText().toString(),tvPassword.getText().toString());
                    }
                });
                Log.d(TAG, "Fingerprint recognised successfully");
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
                Log.d(TAG, "Fingerprint not recognised");
            }
        };
    }

    /**
     * Only the stage and the drawn form change; the field contents stay as typed.
     */
    private void goToRegisterV2() {
        loginStage = Stage.Register;
        setHints();
    }

    /**
     * Shows the code field and timer. RegisterV2Task starts the countdown right after calling
     * this.
     */
    private void goToConfirm() {
        loginStage = Stage.Confirm;
        setHints();
    }

    /**
     * Called after a code is confirmed. It returns to the Login stage and, if RegisterV2Task left
     * a temporary login and password, logs in with them at once.
     */
    private void goToLogin2() {
        loginStage = Stage.Login;
        setHints();
        final String temp_login = dbHelper.getParam("temp_login");
        final String temp_pass = AESCrypt.keychainGet(Login2Activity.this, "temp_pass");
        // The pair is copied into final locals before the stored copies are cleared below, so
        // clearing them cannot affect the login started here.
        if (temp_login.length() > 0 && temp_pass != null && temp_pass.length() > 0) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    attemptLogin(temp_login, temp_pass);
                }
            });
        }
        // The temporary values are cleared whether or not a login was started, so an old pair is
        // never used again; a failure while clearing the keychain is ignored.
        dbHelper.setParam("temp_login","");
        dbHelper.setParam("temp_pass","");
        try { AESCrypt.keychainSet(this, "temp_pass", ""); }
            catch(Exception err) {}
    }

    private Executor getMainThreadExecutor() {
        return new MainThreadExecutor();
    }

    /**
     * Runs each command by posting it to a Handler on the main looper. This lets the biometric
     * callbacks touch views directly.
     */
    private static class MainThreadExecutor implements Executor {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            handler.post(command);
        }
    }

    /**
     * Shows the biometric button only when Utils allows it for this login. If the check throws,
     * the visibility stays as it was.
     */
    private void showFaceIdButton(String login) {
        try {
            canShowFaceId = Utils.canShowFaceId(this, login);
            if (canShowFaceId) btFaceid.setVisibility(View.VISIBLE);
            else btFaceid.setVisibility(View.INVISIBLE);
        }
        catch(Exception err) {}
    }

    /**
     * Switches the app resources to the given language code. It then runs onConfigurationChanged,
     * redraws every label through setHints and sends a local "changeLang" broadcast for any
     * registered receivers.
     */
    private void setLocale(String lang) {
        Locale myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
        Login2Activity.this.onConfigurationChanged(conf);
        setHints();
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("changeLang"));
    }

    /**
     * Redraws the form for the current language and stage. loginStage must already be set, since a
     * switch on a null enum throws, so it runs only after onResume or a stage change.
     */
    private void setHints() {
        // Reloads lang from the preference, so the field matches the language setLocale just
        // applied.
        lang = Utils.getPref(this, "lang");
        switch (lang) {
            case "ru": {
                if (btLang != null) btLang.setText("Ру");
                langItem = 0;
                break;
            }
            case "uz": {
                if (btLang != null) btLang.setText("O'z");
                langItem = 1;
                break;
            }
            case "en": {
                if (btLang != null) btLang.setText("En");
                langItem = 2;
                break;
            }
            default: {
                if (btLang != null) btLang.setText("Ру");
                langItem = 0;
                break;
            }
        }
        btDemo.setText(R.string.demo);
        switch (loginStage) {
            case Login: {
                llLogin.setVisibility(View.VISIBLE);
                btDemo.setVisibility(View.VISIBLE);
                llPassword.setVisibility(View.VISIBLE);
                llPhone.setVisibility(View.GONE);
                llCode.setVisibility(View.GONE);
                tvTimer.setVisibility(View.GONE);
                btLogin.setText(R.string.enter);
                tvWelcome.setText(getString(R.string.welcome));
                tvEnterLogin.setText(getString(R.string.login2_text));
                btForgetPassword.setText(getString(R.string.forget_password));
                btForgetPassword.setVisibility(View.VISIBLE);
                tvVersion.setVisibility(View.VISIBLE);
                tvCopyright.setVisibility(View.VISIBLE);
                break;
            }
            case Register: {
                llLogin.setVisibility(View.VISIBLE);
                btDemo.setVisibility(View.VISIBLE);
                llPassword.setVisibility(View.VISIBLE);
                llPhone.setVisibility(View.VISIBLE);
                llCode.setVisibility(View.GONE);
                tvTimer.setVisibility(View.GONE);
                btLogin.setText(R.string.action_input);
                tvWelcome.setText(getString(R.string.registration));
                tvEnterLogin.setText(getString(R.string.login2_text));
                btForgetPassword.setText(getString(R.string.forget_password));
                btForgetPassword.setVisibility(View.VISIBLE);
                tvVersion.setVisibility(View.VISIBLE);
                tvCopyright.setVisibility(View.VISIBLE);
                break;
            }
            case Confirm: {
                llLogin.setVisibility(View.GONE);
                btDemo.setVisibility(View.GONE);
                llPassword.setVisibility(View.GONE);
                llPhone.setVisibility(View.GONE);
                llCode.setVisibility(View.VISIBLE);
                tvTimer.setVisibility(View.VISIBLE);
                btLogin.setText(R.string.action_input);
                tvWelcome.setText(getString(R.string.confirmation));
                tvEnterLogin.setText("");
                btForgetPassword.setText("");
                btForgetPassword.setVisibility(View.GONE);
                tvVersion.setVisibility(View.GONE);
                tvCopyright.setVisibility(View.GONE);
                break;
            }
        }
        // Hints are set again after every switch so they follow the new language's resources.
        if (llLogin != null) llLogin.setHint(getString(R.string.prompt_login));
        if (llPassword != null) llPassword.setHint(getString(R.string.prompt_password));
        if (phoneTextInputLayout != null) phoneTextInputLayout.setHint(getString(R.string.prompt_phone));
        if (llCode != null) llCode.setHint(getString(R.string.prompt_code));
        // Builds a line from the app name, the localized word for version, and the installed
        // version name.
        tvVersion.setText(String.format("«%s», %s %s", getString(R.string.app_name), getString(R.string.version), Utils.getVersionName(this)));
        tvCopyright.setText(String.format(getString(R.string.copyright), Utils.todayYear()));
    }

    /**
     * When a fragment is visible, Back pops it as usual, except for the tag CurPurNewFragment,
     * where Back is swallowed; a visible fragment with no tag also ignores Back. With no fragment,
     * the user is asked whether to quit the app.
     */
    @Override
    public void onBackPressed() {
        if (getVisibleFragment() != null) {
            String tag = getVisibleFragment().getTag();
            if (tag != null) {
                switch (tag) {
                    case "CurPurNewFragment":
                        break;
                    default: {
                        super.onBackPressed();
                    }
                }
            }
        }
        else {
            AlertDialog.Builder ad = new AlertDialog.Builder(this, R.style.AlertDialog);
            ad.setMessage(R.string.close_app)
                    .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dlg, int sumthin) {
                            // Quitting clears the clients table and the sid, so the next start
                            // fails the session check in onCreate and shows the form. Then every
                            // activity is finished and the process exits.
                            dbHelper.clearTable("clients");
                            dbHelper.setParam("sid","");
                            finishAffinity();
                            System.exit(0);
                        }
                    })
                    .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dlg, int sumthin) {
                        }
                    });
            ad.create().show();
        }
    }

    /**
     * Returns the first non-null visible fragment in the manager's list order, or null when none
     * is visible.
     */
    private Fragment getVisibleFragment(){
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        for(Fragment fragment : fragments){
            if(fragment != null && fragment.isVisible())
                return fragment;
        }
        return null;
    }

    /**
     * Uses message as the title and error as the body; callers pass null as the title. A single OK
     * button dismisses the dialog.
     */
    public void showAlert(String message, String error) {
        AlertDialog.Builder adb = new AlertDialog.Builder(this, R.style.AlertDialog);
        adb.setTitle(message)
                .setMessage(error)
                .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dlg, int i) { }
                });
        AlertDialog alert = adb.create();
        alert.show();
    }

    /**
     * Any failure to reach the input method service is ignored.
     */
    private void hideKeyboard(View view) {
        try {
            InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        catch(Exception err) {}
    }

    /**
     * Starts a login unless one is already running. Outside demo mode, login and password must
     * each have at least 4 characters. Focus goes to the last field that failed, so password wins
     * when both fail. Example: login "ab" and an empty password mark both fields and focus the
     * password.
     */
    private void attemptLogin(String tmpLogin, String tmpPassword) {
        if (mAuthTask != null) return;
        try {
            tvLogin.setError(null);
            tvPassword.setError(null);
        }
        catch(Exception err) {
            Log.d("login", Objects.requireNonNull(err.getLocalizedMessage()));
        }
        boolean cancel = false;
        View focusView = null;
        // In demo mode the typed values are not checked, because attemptAuthorization replaces
        // them.
        if (!Utils.getBoolPref(this, "isDemo")) {
            if (!loginIsCorrect(tmpLogin)) {
                tvLogin.setError(getString(R.string.error_invalid_login));
                focusView = tvLogin;
                cancel = true;
            }
            if (!passwordIsCorrect(tmpPassword)) {
                tvPassword.setError(getString(R.string.error_invalid_password));
                focusView = tvPassword;
                cancel = true;
            }
        }
        if (cancel) {
            focusView.requestFocus();
        }
        else {
            showProgress(true);
            mAuthTask = new UserLoginTask(this, tmpLogin, tmpPassword);
            mAuthTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
    }

    /**
     * Checks the static password and login, then the phone taken straight from the view. Focus
     * ends on the last field that failed, and phone is checked last. A running registration is
     * cancelled before a new one starts.
     */
    private void attemptRegister() {
        if (mRegTask != null) mRegTask.cancel(true);
        try {
            tvLogin.setError(null);
            tvPassword.setError(null);
            tvPhone.setError(null);
        }
        catch(Exception err) {
            Log.d("login", Objects.requireNonNull(err.getLocalizedMessage()));
        }
        boolean cancel = false;
        View focusView = null;

        if (!passwordIsCorrect(password)) {
            tvPassword.setError(getString(R.string.error_invalid_password));
            focusView = tvPassword;
            cancel = true;
        }
        if (!loginIsCorrect(login)) {
            tvLogin.setError(getString(R.string.error_invalid_login));
            focusView = tvLogin;
            cancel = true;
        }

        String phone = tvPhone.getText().toString();
        if (!isPhoneValid(phone)) {
            tvPhone.setError(getString(R.string.error_invalid_phone));
            focusView = tvPhone;
            cancel = true;
        }

        if (cancel) {
            focusView.requestFocus();
        }
        else {
            // Joins the phone_prefix resource to the nine digits. Example: "901234567" becomes the
            // prefix followed by 901234567, and that joined value is sent and later saved as
            // temp_phone.
            phone = String.format("%1$s%2$s", getString(R.string.phone_prefix), phone);
            showProgress(true);
            mRegTask = new RegisterV2Task(this, login, password, phone);
            mRegTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
    }

    /**
     * Sends the code exactly as typed for the phone RegisterV2Task saved in temp_phone. A previous
     * confirmation is cancelled first so only one reply is handled.
     */
    private void attemptConfirm() {
        if (mConfTask != null) { mConfTask.cancel(true); mConfTask = null; }
        tvCode.setError(null);
        String code = tvCode.getText().toString();
        String phone = dbHelper.getParam("temp_phone");

        mConfTask = new ConfirmTask2(this, phone, code);
        mConfTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * A login needs at least 4 characters; null or empty fails.
     */
    private boolean loginIsCorrect(String tmpPin) {
        return !TextUtils.isEmpty(tmpPin) && tmpPin.length() >= 4;
    }

    private boolean passwordIsCorrect(String tmpPassword) {
        return !TextUtils.isEmpty(tmpPassword) && tmpPassword.length() >= 4;
    }

    /**
     * The phone must be exactly nine digits; matches tests the whole string, so spaces or a
     * leading + fail.
     */
    private boolean isPhoneValid(String tmpPhone) {
        return !TextUtils.isEmpty(tmpPhone) && tmpPhone.matches("\\d{9}");
    }

    private boolean isCodeValid(String tmpCode) {
        return !TextUtils.isEmpty(tmpCode) && tmpCode.length() >= 4;
    }

    /**
     * While work runs, the biometric button fades out and the spinner fades in, using the system
     * short animation time. When the work ends, the button returns only if canShowFaceId is set.
     * Visibility flips only when each fade ends.
     */
    private void showProgress(final boolean show) {
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        btFaceid.animate().setDuration(shortAnimTime).alpha((show || !canShowFaceId) ? 0 : 1).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                btFaceid.setVisibility(show || !canShowFaceId ? View.INVISIBLE : View.VISIBLE);
            }
        });
        progressBar.animate().setDuration(shortAnimTime).alpha(show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                progressBar.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }

    /**
     * Finishes a login, also when onCreate resumes a session. It resets general data and stamps
     * last_login. Outside demo mode it saves the login if "savelogin" is on, which defaults to
     * true, and stores the typed password in the keychain for biometric login. Then it opens the
     * main screen.
     */
    private void afterLoginAction() {
        dbHelper.clearGeneral();
        dbHelper.setParam("last_login",Utils.today());
        String user_type = dbHelper.getParam("user_type");
        if (!Utils.getBoolPref(this, "isDemo")) {
            // The login is remembered only when the "savelogin" setting is on. It is read here,
            // because BaseNavActivity.saveLogin is set only once BaseNavActivity has started.
            if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("savelogin", true))
                Utils.savePref(this, "login", tvLogin.getText().toString());
            try { AESCrypt.keychainSet(this, String.format("%s:password", tvLogin.getText().toString()), tvPassword.getText().toString()); }
                catch(Exception err) {}
        }
        // A user_type "2" account needs at least one saved client. Without one, a toast is shown
        // and the user stays on this screen.
        if (user_type.equalsIgnoreCase("2")) {
            ArrayList<Client> organizationArrayList = dbHelper.getClients();
            if (organizationArrayList == null || organizationArrayList.size() == 0) {
                Toast.makeText(Login2Activity.this, "Нет подвязанных организаций", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        Intent i = new Intent(Login2Activity.this, BottomMainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("user_type", user_type);
        // Type 2 users are told to open on the documents section; every user gets user_type in the
        // extras.
        if (user_type.equalsIgnoreCase("2"))
            bundle.putString("goto","documents");
        i.putExtras(bundle);
        startActivity(i);
    }

    /**
     * Reuses a BotInfoFragment found under the looked-up tag, otherwise creates one. It replaces
     * content_frame and joins the back stack, so Back pops it through onBackPressed's default
     * branch.
     */
    private void goToInfo() {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("BotInfoFragment");
        if (!(fragment instanceof BotInfoFragment)) fragment = new BotInfoFragment();
        fm.beginTransaction().replace(R.id.content_frame, fragment, "InfoFragment").addToBackStack("InfoFragment").commit();
    }

    /**
     * Same pattern as goToInfo. The lookup and the commit use the same tag, so an existing
     * settings fragment is reused.
     */
    private void goToSettings() {
        FragmentManager fm = getSupportFragmentManager();

        fragment = fm.findFragmentByTag("BotSettingsFragment");
        if (!(fragment instanceof BotSettingsFragment)) fragment = new BotSettingsFragment();
        fm.beginTransaction().replace(R.id.content_frame, fragment, "BotSettingsFragment").addToBackStack("BotSettingsFragment").commit();
    }

    /**
     * Public, unlike the other goTo methods, so code outside this class can open the
     * registered-phone view.
     */
    public void goToRegisteredPhone() {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("BotRegisteredPhoneFragment");
        if (!(fragment instanceof BotRegisteredPhoneFragment)) fragment = new BotRegisteredPhoneFragment();
        fm.beginTransaction().replace(R.id.content_frame, fragment, "BotRegisteredPhoneFragment").addToBackStack("BotRegisteredPhoneFragment").commit();
    }

    /**
     * Fills the banner only in the Login stage, only if the user has not closed it, and only when
     * its views exist. It is called after each ad download, successful or not, so it shows
     * whatever images are already saved.
     */
    private void showAds() {
        if (loginStage == Stage.Login && !dbHelper.getParam("imgClosed").equalsIgnoreCase("1") && layoutAds != null && adsViewPager != null) {
            // Display Ads images in adsViewPager
            List images = Utils.GetAidImages(this);
            adsViewPager.setAdapter(new AidSliderAdapter(images));

            adsViewPager.setClipToPadding(false);
            adsViewPager.setClipChildren(false);
            // With clipping off and three pages kept offscreen, the edges of neighboring pages
            // show beside the current one.
            adsViewPager.setOffscreenPageLimit(3);
            // Child 0 of a ViewPager2 is its inner RecyclerView; turning off its over-scroll
            // removes the edge glow.
            adsViewPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);

            CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
            // Puts a 40-pixel gap between pages.
            compositePageTransformer.addTransformer(new MarginPageTransformer(40));
            compositePageTransformer.addTransformer(new ViewPager2.PageTransformer() {
                @Override
                public void transformPage(@NonNull View page, float v) {
                    // Scales pages by their distance from center: offset 0 gives 1.0, offset ±1
                    // gives 0.85, and offset 0.5 gives 0.925.
                    float r = 1- Math.abs(v);
                    page.setScaleY(0.85f+r*0.15f);
                }
            });

            adsViewPager.setPageTransformer(compositePageTransformer);
            // With no saved images the banner takes no space.
            if (images.size() == 0) layoutAds.setVisibility(View.GONE);
            else layoutAds.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Cancelling interrupts the countdown's sleep. AsyncTask then calls onCancelled rather than
     * onPostExecute, so a stopped timer never switches to Register.
     */
    private void stopTimer() {
        if (mTimerTask != null) {
            mTimerTask.cancel(true);
            mTimerTask = null;
        }
    }

    private void startTimer() {
        if (mTimerTask == null) {
            // Starts from the seconds left as stored, so a countdown restarted after an error
            // continues rather than resetting.
            mTimerTask = new RefreshTimerTask(timeLeftToConfirm());
            mTimerTask.execute();
        }
    }

    /**
     * Runs without waiting for a result; this screen never reads the outcome.
     */
    private void getCertificates() {
        new GetCertificatesTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * Asks the server to link a phone to a login. On success it stores what the Confirm stage
     * needs: the wait length, the start time, the phone, and the login and password for the
     * automatic login after confirmation.
     */
    class RegisterV2Task extends AsyncTask<Void, Void, Boolean> {
        private final Context mContext;
        private final String mLogin;
        private final String mPassword;
        private final String mPhone;
        String errorMessage = "";
        /**
         * 400 is set when offline and 401 on a ConnectException. Otherwise it holds any code from
         * the server's error object.
         */
        int errorCode = 0;

        RegisterV2Task(Context context, String login, String password, String phone) {
            mContext = context;
            mLogin = login;
            mPassword = password;
            mPhone = phone;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                // Check for the Internet connection
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    errorCode = 400;
                    return false;
                }

                // Any exception escaping the request lands in the outer catch, and its message
                // becomes the alert text.
                return attemptRegisterV2();
            } catch (Exception e) {
                errorMessage = e.getMessage();
            }
            return false;
        }

        private boolean attemptRegisterV2() throws Exception {
            // The login is trimmed before sending; the password is sent as typed.
            LoginJIn in = new LoginJIn(mLogin.trim(), mPassword, mPhone);
            String json = Utils.ObjectToJson(in);

            try {
                HttpPost post = new HttpPost(Utils.getURL() + "RegisterPhoneV2");
                StringEntity se = new StringEntity(json, HTTP.UTF_8);
                post.setEntity(se);
                post.setHeader("Content-type", "application/json");
                HttpClient httpClient = new DefaultHttpClient();
                String response = Utils.getResponseBody(httpClient.execute(post));

                try {
                    Gson gson = new GsonBuilder().create();
                    RegisterPhoneOut registerPhoneOut = gson.fromJson(response, RegisterPhoneOut.class);
                    if (registerPhoneOut != null) {
                        if (registerPhoneOut.error != null) {
                            errorCode = registerPhoneOut.error.code;
                            errorMessage = registerPhoneOut.error.message;
                        } else {
                            // These params outlive the screen, so after a restart onResume still
                            // finds time left and reopens Confirm. The password goes to the
                            // keychain rather than the param table.
                            dbHelper.setParam("waiting_sec", registerPhoneOut.waiting_sec);
                            dbHelper.setParam("temp_login", mLogin);
                            AESCrypt.keychainSet(mContext, "temp_pass", mPassword);
                            dbHelper.setParam("temp_phone", mPhone);
                            dbHelper.setParam("register_timestamp", String.valueOf(Utils.currentSeconds()));
                            return true;
                        }
                    } else {
                        errorMessage = "Ошибка. Пустой ответ.";
                    }
                } catch (Exception e) {
                    errorMessage = e.getMessage();
                }
            } catch (ConnectException ce) {
                // Only the code is set here, so the alert after a ConnectException has an empty
                // body.
                errorCode = 401;
            } catch (UnsupportedEncodingException e) {
                errorMessage = e.getMessage();
            }
            return false;
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            mAuthTask = null;
            mConfTask = null;
            showProgress(false);
            // On success the Confirm form shows and the countdown starts.
            if (success) {
                goToConfirm();
                startTimer();
            }
            else {
                // Server code 60121 gets the localized number_not_registered text; any other
                // failure shows the raw message.
                if (errorCode == 60121) {
                    showAlert(null, getString(R.string.number_not_registered));
                }
                else {
                    showAlert(null, errorMessage);
                }
            }
        }

        /**
         * Clears the login marker and hides the spinner without any alert.
         */
        @Override
        protected void onCancelled() {
            mAuthTask = null;
            showProgress(false);
        }
    }

    /**
     * Sends the phone, the code and the current sid to ConfirmCode. On success the countdown
     * params and temp_phone are deleted, and the returned phone is saved as the "phone"
     * preference, which moves the screen to the Login stage.
     */
    class ConfirmTask2 extends AsyncTask<Void, Void, Boolean> {
        private final Context mContext;
        private final String mPhone;
        private final String mCode;
        String errorMessage = "";

        ConfirmTask2(Context context, String phone, String code) {
            mContext = context;
            mPhone = phone;
            mCode = code;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }

                // Passes whatever sid is stored; it may be empty when no session exists.
                ConfirmCodeIn in = new ConfirmCodeIn(mPhone, mCode, dbHelper.getParam("sid"));
                String json = Utils.ObjectToJson(in);
                try {
                    HttpPost post = new HttpPost(Utils.getURL() + "ConfirmCode");
                    StringEntity se = new StringEntity(json, HTTP.UTF_8);
                    post.setEntity(se);
                    post.setHeader("Content-type", "application/json");
                    HttpClient httpClient = new DefaultHttpClient();
                    String response = Utils.getResponseBody(httpClient.execute(post));
                    try {
                        Gson gson = new GsonBuilder().create();
                        ConfirmCodeOut confirmCodeOut = gson.fromJson(response, ConfirmCodeOut.class);
                        if (confirmCodeOut != null) {
                            if (confirmCodeOut.error != null) {
                                errorMessage = confirmCodeOut.error.message;
                                return false;
                            }
                            else {
                                dbHelper.deleteParam("waiting_sec");
                                dbHelper.deleteParam("temp_phone");
                                dbHelper.deleteParam("register_timestamp");
                                // This saved phone drives onResume's Login test and is sent with
                                // each later login.
                                Utils.savePref(mContext, "phone", confirmCodeOut.phone);
                                return true;
                            }
                        }
                        else {
                            errorMessage = "Ошибка. Пустой ответ.";
                            return false;
                        }
                    }
                    catch(Exception e) {
                        errorMessage = e.getMessage();
                    }
                }
                catch(UnsupportedEncodingException e) {
                    errorMessage = e.getMessage();
                }

            }
            catch(Exception e) {
                errorMessage = e.getMessage();
            }
            return false;
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            if (success) {
                // The sid used for the ConfirmCode call is dropped before the automatic login,
                // which stores a fresh one. The countdown stops, or at zero it would bring back
                // the Register stage.
                dbHelper.setParam("sid","");
                stopTimer();
                goToLogin2();
            }
            else {
                // After a rejected code the countdown starts again; if one is still running,
                // startTimer does nothing.
                startTimer();
                showAlert(null, errorMessage);
            }
            // Cleared on both paths so the next attempt need not cancel this finished task.
            mConfTask = null;
        }
    }

    /**
     * Logs in with the LoginJ endpoint. On success it stores the session (sid, sc, user type and
     * the time), any mobile settings from the server, the client list and, for admins, the module
     * list, all before the UI thread sees the result.
     */
    class UserLoginTask extends AsyncTask<Void, Void, Boolean> {
        private final Context mContext;
        private final String mLogin;
        private final String mPassword;
        String errorMessage = "";
        int errorCode = 0;
        /**
         * Keeps the parsed reply after doInBackground ends.
         */
        LoginJOut loginJOut;

        UserLoginTask(Context context, String login, String password) {
            mContext = context;
            mLogin = login;
            mPassword = password;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                // Check for the Internet connection
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    errorCode = 400;
                    return false;
                }

                return attemptAuthorization();
            } catch (Exception e) {
                errorMessage = e.getMessage();
            }
            return false;
        }

        private boolean attemptAuthorization() throws Exception {
            // The phone saved after confirmation goes both at the top level and in dop_info.
            String phone = Utils.getPref(mContext, "phone");
            LoginJIn in = new LoginJIn(mLogin.trim(), mPassword, phone);
            in.dop_info.phone = phone;
            // Demo mode replaces the login, password and both phone values after the request is
            // built, so the typed fields are ignored.
            if (Utils.getBoolPref(mContext, "isDemo")) {
                in.login = "demo";
                in.password = "demo";
                in.dop_info.phone = "+998111111111";
                in.phone = "+998111111111";

            }
            // Device token and app version go with every login.
            in.dop_info.token = Utils.getPref(mContext, "token");
            in.dop_info.version_code = Utils.getVersionCode(mContext);
            in.dop_info.version_name = Utils.getVersionName(mContext);

            String json = Utils.ObjectToJson(in);
            try {
                HttpParams httpParams = new BasicHttpParams();
                // A 30-second connection timeout; the other requests in this class use a client
                // with default parameters.
                HttpConnectionParams.setConnectionTimeout(httpParams, 30000);
                HttpPost post = new HttpPost(Utils.getURL() + "LoginJ");
                StringEntity se = new StringEntity(json, HTTP.UTF_8);
                post.setEntity(se);
                post.setHeader("Accept", "application/json");
                post.setHeader("Content-type", "application/json");
                HttpClient httpClient = new DefaultHttpClient(httpParams);
                String response = Utils.getResponseBody(httpClient.execute(post));
                try {
                    Gson gson = new GsonBuilder().create();
                    loginJOut = gson.fromJson(response, LoginJOut.class);
                    if (loginJOut != null) {
                        if (loginJOut.error == null) {
                            dbHelper.setParam("login", loginJOut.result.login);
                            dbHelper.setParam("sid", loginJOut.result.sid);
                            dbHelper.setParam("sc", loginJOut.result.sc);
                            dbHelper.setParam("user_type", String.valueOf(loginJOut.result.user_type));
                            dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
                            // Mobile settings are optional, and when absent the previous values
                            // stay. mobileSessionLive is the limit that onCreate's session check
                            // compares against.
                            if (loginJOut.result.mobileSettings != null) {
                                dbHelper.setParam("mobileFilterDaysPeriod", loginJOut.result.mobileSettings.mobileFilterDaysPeriod);
                                dbHelper.setParam("mobileSessionLive", loginJOut.result.mobileSettings.mobileSessionLive);
                                dbHelper.setParam("signMethod", loginJOut.result.mobileSettings.signMethod);
                                dbHelper.setParam("bicFrom", loginJOut.result.mobileSettings.bicFrom);
                                dbHelper.setParam("curpur_code", loginJOut.result.mobileSettings.curpur_code);
                                dbHelper.setParam("curpur_emails", loginJOut.result.mobileSettings.curpur_emails);
                                dbHelper.setParam("curpur_purpose", loginJOut.result.mobileSettings.curpur_purpose);
                                dbHelper.setParam("zp_code", loginJOut.result.mobileSettings.zp_code);
                                dbHelper.setParam("allow_chars", loginJOut.result.mobileSettings.allow_chars);
                                dbHelper.setParam("call_centr", loginJOut.result.mobileSettings.call_centr);
                                dbHelper.setParam("telegram", loginJOut.result.mobileSettings.telegram);
                            }
                            // The old clients are dropped even when the reply has none, leaving
                            // the table empty; afterLoginAction then stops a type 2 user.
                            dbHelper.clearTable("clients");
                            if (loginJOut.result.clients != null) {
                                dbHelper.setParam("accountsUpdateTime", Utils.todayWithSeconds());
                                dbHelper.saveClients(loginJOut.result.clients);
                            }
                            // Admin modules are saved only for user_type 1.
                            if (loginJOut.result.user_type == 1) {
                                dbHelper.saveAdmModules(loginJOut.result.adm_modules);
                            }
                            return true;
                        } else {
                            errorMessage = loginJOut.error.message;
                        }
                    } else {
                        errorMessage = "Ошибка. Пустой ответ.";
                    }
                } catch (Exception e) {
                    errorMessage = e.getMessage();
                }
            } catch (ConnectException ce) {
                errorCode = 401;
            } catch (UnsupportedEncodingException e) {
                errorMessage = e.getMessage();
            }
            return false;
        }

        @Override
        protected void onPreExecute() {
        }

        /**
         * The marker is cleared first so a failed login can be retried at once.
         */
        @Override
        protected void onPostExecute(final Boolean success) {
            mAuthTask = null;
            if (success) {
                // Certificates load in the background while the main screen opens; the spinner
                // stays until onResume hides it on return.
                getCertificates();
                afterLoginAction();
            }
            else {
                showProgress(false);
                showAlert(null, errorMessage);
            }
        }

        /**
         * Cancelled logins clear the marker and hide the spinner without an alert.
         */
        @Override
        protected void onCancelled() {
            mAuthTask = null;
            showProgress(false);
            Log.d("Login", "onCancelled");
        }
    }

    /**
     * Downloads the session's certificates and replaces the local cert table. Success or failure
     * is not reported to the UI.
     */
    class GetCertificatesTask extends AsyncTask<Void, Void, Boolean> {
        private final Context mContext;
        String errorMessage = "";
        int errorCode = 0;

        GetCertificatesTask(Context context) { mContext = context; }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                // Check for the Internet connection
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }
                GetCertificateIn in = new GetCertificateIn();
                in.sid = dbHelper.getParam("sid");
                String json = Utils.ObjectToJson(in);
                try {
                    HttpPost post = new HttpPost(Utils.getURL() + "GetCertificates");
                    StringEntity se = new StringEntity(json, HTTP.UTF_8);
                    post.setEntity(se);
                    post.setHeader("Accept", "application/json");
                    post.setHeader("Content-type", "application/json");
                    HttpClient httpClient = new DefaultHttpClient();
                    String response = Utils.getResponseBody(httpClient.execute(post));
                    try {
                        Gson gson = new GsonBuilder().create();
                        GetCertificateOut certificateOut = gson.fromJson(response, GetCertificateOut.class);
                        if (certificateOut != null) {
                            if (certificateOut.error == null) {
                                dbHelper.clearTable("cert");
                                dbHelper.saveCert(certificateOut.result);
                                // Refreshing lastConnectionTime moves the start of the session
                                // window that onCreate checks.
                                dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
                                dbHelper.setParam("certificatesUpdateTime", Utils.todayWithSeconds());
                                publishProgress();
                            } else {
                                errorMessage = certificateOut.error.message;
                                errorCode = certificateOut.error.code;
                                return false;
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
            return true;
        }

        @Override
        protected void onPostExecute(final Boolean success) {

        }

    }

    /**
     * Pages through the server's ad images by index, starting at 0. Each reply carries a set stamp
     * (ldate), the count (cnt), and one image with its number. A new stamp makes the first page
     * empty the image folder and reset imgClosed, so the banner shows again, and each non-empty
     * image is saved. The stamp is stored only once the loop ends.
     */
    class GetAdsImageTask extends AsyncTask<Void, Void, Boolean> {
        private final Context mContext;
        String errorMessage = "";
        int errorCode = 0;

        GetAdsImageTask(Context context) { mContext = context; }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                // Check for the Internet connection
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }
                // i is the index requested next; count stays 0 unless the stamp changed.
                int i = 0;
                int count = 0;
                do {
                    AdsImageIn in = new AdsImageIn();
                    in.num = i;

                    String json = Utils.ObjectToJson(in);
                    try {
                        HttpPost post = new HttpPost(Utils.getURL() + "GetAdsImage");
                        StringEntity se = new StringEntity(json, HTTP.UTF_8);
                        post.setEntity(se);
                        post.setHeader("Accept", "application/json");
                        post.setHeader("Content-type", "application/json");
                        HttpClient httpClient = new DefaultHttpClient();
                        String response = Utils.getResponseBody(httpClient.execute(post));
                        try {
                            Gson gson = new GsonBuilder().create();
                            AdsImageOut AdsImageOut = gson.fromJson(response, AdsImageOut.class);
                            if (AdsImageOut != null) {
                                if (AdsImageOut.error == null) {
                                    String ldate = dbHelper.getParam("imgLdate");
                                    // With an unchanged stamp nothing is saved and count stays 0.
                                    // After the first request i becomes 1 > 0, so the loop stops
                                    // after one call.
                                    if (!ldate.equalsIgnoreCase(AdsImageOut.result.ldate)) {
                                        // The folder is cleared only on page 0, so images saved
                                        // earlier in the same run stay.
                                        if (i == 0) {
                                            Utils.ClearImgsFolder(Login2Activity.this);
                                            dbHelper.setParam("imgClosed", "0");
                                        }
                                        ldate = AdsImageOut.result.ldate;
                                        count = AdsImageOut.result.cnt;
                                        if (AdsImageOut.result.blob.length() > 0) Utils.SaveImage(mContext, AdsImageOut.result.blob, AdsImageOut.result.num);
                                    }
                                    publishProgress();
                                    i++;
                                    // Requests run for indexes 0 through count inclusive. Example:
                                    // cnt 2 gives requests 0, 1 and 2, then the stamp is saved and
                                    // the loop breaks.
                                    if (i <= count) continue;
                                    else {
                                        dbHelper.setParam("imgLdate", ldate);
                                        break;
                                    }
                                } else {
                                    errorMessage = AdsImageOut.error.message;
                                    errorCode = AdsImageOut.error.code;
                                    return false;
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
                } while (true);
            } catch (Exception e) {
                errorMessage = e.getMessage();
                return false;
            }
            return true;
        }

        /**
         * Runs on every outcome, so any images saved earlier are still shown when the download
         * fails.
         */
        @Override
        protected void onPostExecute(final Boolean success) {
            showAds();
        }
    }

    /**
     * Counts down the confirmation wait on a background thread and updates the timer label once a
     * second. When it runs out, the form goes back to Register.
     */
    class RefreshTimerTask extends AsyncTask<Void, Integer, Boolean> {
        private Integer mRemainSec;

        RefreshTimerTask(Integer remainSec) {
            mRemainSec = remainSec;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            String timerString = Utils.secondsToString(values[0]);
            tvTimer.setText(timerString);
            // Published values are always positive, because doInBackground stops publishing at
            // zero; the switch to Register at expiry comes from onPostExecute.
            if (values[0] <= 0) { goToRegisterV2(); }
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                // Publishes and then sleeps, so a start of 3 shows 3, 2 and 1 about a second apart
                // before finishing. A start of 0 ends at once.
                while (mRemainSec > 0) {
                    publishProgress(mRemainSec);
                    Thread.sleep(1000);
                    mRemainSec--;
                }
            } catch (InterruptedException ignored) {}
            // Always false, so each countdown that is not cancelled sends the form back to
            // Register.
            return false;
        }

        /**
         * Runs only when the countdown was not cancelled; a stopTimer after a successful
         * confirmation skips it.
         */
        @Override
        protected void onPostExecute(final Boolean success) {
            mTimerTask = null;
            // A confirmation still pending at expiry is cancelled, so a late reply cannot act
            // after the form has returned to Register.
            if (mConfTask != null) {
                mConfTask.cancel(true);
            }
            if (!success) {
                goToRegisterV2();
            }
        }
    }

}
