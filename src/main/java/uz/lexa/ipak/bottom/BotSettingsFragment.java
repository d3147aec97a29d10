/*
 * Shows the app's settings screen from the settings XML resource and wires each entry to its
 * behaviour: a save-login and biometrics pair kept consistent, a language picker that switches the
 * resource locale in place, entries that hand off to the host activity, and a confirmed wipe of
 * cached local tables. onCreatePreferences looks up every preference, attaches its listener, and
 * keeps either the certificates entry or the change_sc entry depending on the stored sign method.
 * onResume then shows or hides entries from the stored phone, the session id and biometric
 * support. A language change goes through setLocale into onConfigurationChanged, which reapplies
 * every title and re-reads the current language index.
 */
package uz.lexa.ipak.bottom;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import java.util.Locale;

import uz.lexa.ipak.R;
import uz.lexa.ipak.screens.BaseNavActivity;
import uz.lexa.ipak.screens.DBHelper;
import uz.lexa.ipak.screens.Login2Activity;
import uz.lexa.ipak.screens.Utils;

public class BotSettingsFragment extends PreferenceFragmentCompat {
    private CheckBoxPreference prefSaveLogin;
    private CheckBoxPreference prefBiometrics;
    /**
     * Host activity captured in onCreatePreferences; each click handler casts it to the activity
     * type whose navigation method it calls.
     */
    private Context context;
    /**
     * Position of the current language in the picker's item list: 0 Russian, 1 Uzbek, 2 English;
     * any stored value other than en or uz maps to 0.
     */
    private int langIndex;
    /**
     * Language code last read from preferences, compared with the picked code to decide whether
     * the locale must change; refreshed in onConfigurationChanged.
     */
    private String lang;
    private String newLang, alertTitle;
    private SharedPreferences sharedPreferences;
    CheckBoxPreference isDemo;
    private Preference language,
            registeredPhone,
            changeLp,
            changeSc,
            clearCash,
            certificates,
            watch;
    private TextView tvHeader;
    /**
     * Static, so it is shared across instances, and recreated on every onCreatePreferences;
     * supplies the sign method and session id and performs the cache wipe.
     */
    private static DBHelper dbHelper;

    /**
     * Clears reserved icon space on each top-level preference whenever a screen is set, including
     * the screen set by addPreferencesFromResource; preferences nested inside categories are not
     * reached by this loop.
     */
    @Override
    public void setPreferenceScreen(PreferenceScreen preferenceScreen) {
        super.setPreferenceScreen(preferenceScreen);
        if (preferenceScreen != null) {
            int N = preferenceScreen.getPreferenceCount();
            for (int i = 0; i < N; i++)
                preferenceScreen.getPreference(i).setIconSpaceReserved(false);
        }
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {

        context = getActivity();
        dbHelper = new DBHelper(context);

        lang = Utils.getPref(context, "lang");
        // Example: a stored uz gives index 1, so the dialog opens with the second item checked; ru
        // or any unrecognised value gives 0.
        switch (lang) {
            case "en":
                langIndex = 2;
                break;
            case "uz":
                langIndex = 1;
                break;
            default:
                langIndex = 0;
                break;
        }

        // Must run before the findPreference calls below, which search the screen this inflates.
        addPreferencesFromResource(R.xml.settings);

        prefSaveLogin = getPreferenceManager().findPreference("savelogin");
        // prefBiometrics is assigned a few lines later, but this listener only runs on a user
        // change, after both fields are set. Any change of save-login while biometrics is checked
        // turns biometrics off and persists false, so biometrics is never left on without a saved
        // login.
        prefSaveLogin.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                if (prefBiometrics.isChecked()) {
                    prefBiometrics.setChecked(false);
                    Utils.savePref(context, "biometrics", false);
                }
                return true;
            }
        });

        prefBiometrics = getPreferenceManager().findPreference("biometrics");
        // onPreferenceChange runs before the new value is stored, so isChecked still holds the old
        // state; unchecked here means biometrics is being turned on, and save-login is then forced
        // on and persisted.
        prefBiometrics.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                if (!prefBiometrics.isChecked()) {
                    prefSaveLogin.setChecked(true);
                    Utils.savePref(context, "savelogin", true);
                }
                return true;
            }
        });

        alertTitle = getString(R.string.language);

        language = getPreferenceManager().findPreference("language");
        if (language != null) {
            language.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {

                    // Item order must match langIndex: Russian 0, Uzbek 1, English 2.
                    final CharSequence[] sequences = {"Русский", "Ўзбек", "English"};
                    final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialog);
                    builder.setSingleChoiceItems(sequences, langIndex, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int item) {
                            // Each choice saves its code even when it matches the current one, but
                            // setLocale runs only when the code differs from lang. For example,
                            // with lang ru, tapping English saves en and reloads the locale, while
                            // tapping Russian only saves and closes the dialog.
                            switch (item) {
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
                                case 0:
                                    newLang = "ru";
                                    Utils.savePref(context, "lang", newLang);
                                    if (!lang.equalsIgnoreCase(newLang)) {
                                        setLocale(newLang);
                                    }
                                    dialog.cancel();
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                    builder.show();
                    return true;
                }
            });
        }

        registeredPhone = getPreferenceManager().findPreference("registered_phone");
        if (registeredPhone != null) {
            // Precondition: the host activity is a Login2Activity, otherwise the cast in the
            // handler throws ClassCastException.
            registeredPhone.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    ((Login2Activity)context).goToRegisteredPhone();
                    return true;
                }
            });
        }

        changeLp = getPreferenceManager().findPreference("change_lp");
        if (changeLp != null) {
            changeLp.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    // The click is consumed with no further action.
                    return true;
                }
            });
        }

        // removePreference below only affects entries that sit directly on this root screen.
        PreferenceScreen prefScreen = getPreferenceScreen();

        changeSc = getPreferenceManager().findPreference("change_sc");
        certificates = getPreferenceManager().findPreference("certificates");

        // Sign methods 2, 3 and 4 keep the certificates entry and remove change_sc; any other
        // value, including an empty one, keeps change_sc and removes certificates, so only one of
        // the two stays on the screen.
        String signMethod = dbHelper.getParam("signMethod");
        if (signMethod.equalsIgnoreCase("2") || signMethod.equalsIgnoreCase("3") || signMethod.equalsIgnoreCase("4")) {
            prefScreen.removePreference(changeSc);
            if (certificates != null) {
                // Precondition: the host activity is a BaseNavActivity.
                certificates.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        ((BaseNavActivity) context).goToCertificates();
                        return true;
                    }
                });
            }
        } else {
            prefScreen.removePreference(certificates);
            if (changeSc != null) {
                // Precondition: the host activity is a BaseNavActivity.
                changeSc.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        ((BaseNavActivity) context).goToChangeSC();
                        return true;
                    }
                });
            }
        }

        clearCash = getPreferenceManager().findPreference("clear_cash");
        if (clearCash != null) {
            clearCash.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    // The wipe runs only from the positive button; the cancel button does nothing
                    // and leaves the tables as they were.
                    final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialog);
                    builder.setMessage(R.string.clear_cash_prompt)
                            .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Empties the report, saldo, general, swift and curpur tables
                                    // together with their item, history, archive and buffer
                                    // tables; only these ten tables are cleared here.
                                    dbHelper.clearTable("report");
                                    dbHelper.clearTable("report_item");
                                    dbHelper.clearTable("general_history");
                                    dbHelper.clearTable("general_arh");
                                    dbHelper.clearTable("saldo");
                                    dbHelper.clearTable("saldo_history");
                                    dbHelper.clearTable("swift_buffer_arh");
                                    dbHelper.clearTable("swift_history");
                                    dbHelper.clearTable("curpur");
                                    dbHelper.clearTable("curpur_history");
                                }
                            })
                            .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                }
                            });
                    builder.show();
                    return false;
                }
            });
        }

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // An opaque background and a clickable root keep the list from showing through and stop
        // touches from reaching whatever view lies beneath the fragment.
        getView().setBackgroundColor(context.getResources().getColor(R.color.background));
        getView().setClickable(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The header and back button are optional in the layout; each is set up only if it is
        // found.
        tvHeader = view.findViewById(R.id.tvHeader);
        if (tvHeader != null) tvHeader.setText(getString(R.string.settings));

        ImageButton btBack = view.findViewById(R.id.btBack);
        if (btBack != null) {
            // Back is delegated to the activity so the fragment leaves through the normal back
            // handling.
            btBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-evaluated on each resume so entries update after login or registration data changes.
        // The phone entry shows only for a stored value of exactly 13 characters (5 + 8), and the
        // session-dependent entries need a non-empty sid.
        String phone = Utils.getPref(context, "phone");
        registeredPhone.setVisible(phone.length() == 5 + 8);
        String sid = dbHelper.getParam("sid");
        changeLp.setVisible(sid.length() > 0);
        changeSc.setVisible(sid.length() > 0);
        clearCash.setVisible(sid.length() > 0);
        certificates.setVisible(sid.length() > 0);
        // The biometrics entry is hidden when the device cannot authenticate with biometrics.
        prefBiometrics.setVisible(Utils.canAuthenticateWithBiometrics(context));
    }

    /**
     * Switches this fragment's Resources to the given language code, then calls
     * onConfigurationChanged directly, because updating the configuration does not change text
     * already set on the preferences and header.
     */
    private void setLocale(String lang) {
        Locale myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
        onConfigurationChanged(conf);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        // Every visible string is reapplied from resources, because titles set before the locale
        // change keep their old text.
        if (tvHeader != null) tvHeader.setText(getString(R.string.settings));

        alertTitle = getString(R.string.language);

        if (prefSaveLogin != null) {
            prefSaveLogin.setTitle(R.string.save_login_title);
            prefSaveLogin.setSummary(R.string.save_login_summary);
        }
        if (language != null) language.setTitle(R.string.language);
        if (registeredPhone != null) registeredPhone.setTitle(R.string.registered_phone);
        if (changeLp != null) changeLp.setTitle(R.string.change_lp);
        if (changeSc != null) changeSc.setTitle(R.string.change_sc);
        if (certificates != null) certificates.setTitle(R.string.certificates);
        if (clearCash != null) {
            clearCash.setTitle(R.string.clear_cash);
            clearCash.setSummary(R.string.clear_cash_title);
        }

        // lang and langIndex are refreshed so the next dialog opens on the new choice and the
        // click handler compares against the saved code.
        lang = Utils.getPref(context, "lang");
        switch (lang) {
            case "en":
                langIndex = 2;
                break;
            case "uz":
                langIndex = 1;
                break;
            default:
                langIndex = 0;
                break;
        }

        super.onConfigurationChanged(newConfig);
    }
}
