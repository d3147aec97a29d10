/*
 * Builds the settings screen from R.xml.settings, attaches click and change listeners to its
 * entries, and shows, hides or removes entries based on stored values. onCreatePreferences looks
 * up each entry once and keeps it in a field. onResume then sets visibility from the saved phone,
 * the "sid" parameter and biometric support, so onCreatePreferences must have run first. Choosing
 * a language saves it, updates the resource locale and calls onConfigurationChanged. That method
 * re-reads titles from resources, recomputes the dialog index and asks the registered
 * BaseNavInterface to rebuild its menu. The save-login and biometrics check boxes are coupled so
 * that biometrics is never left on without save-login.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import com.yariksoffice.lingver.Lingver;

import java.util.Locale;

import uz.lexa.ipak.R;

public class SettingsFragment extends PreferenceFragmentCompat {

    /**
     * Static, so every instance shares it; a new helper replaces it each time onCreatePreferences
     * runs.
     */
    private static DBHelper dbHelper;
    private SharedPreferences sharedPreferences;
    private Context context;
    /**
     * Set through registerCallBack. onConfigurationChanged calls createMenu on it, so it must be
     * set before any language change.
     */
    private BaseNavInterface baseNavInterface;

    private Preference registeredPhone;
    private Preference changeLp;
    private Preference changeSc;
    private Preference clearCash;
    private CheckBoxPreference prefBiometrics;
    CheckBoxPreference isDemo;
    private CheckBoxPreference prefSaveLogin;
    private Preference watch;
    private Preference language;
    private Preference certificates;
    private String alertTitle;
    /**
     * Index of the current language in the language dialog: 0 for ru, 1 for uz, 2 for en. Any
     * other stored code maps to 0.
     */
    private int i;
    private String newLang;
    /**
     * Language code read from preferences when the screen is built and again after each
     * configuration change. A dialog choice is compared with it to decide whether the locale must
     * switch.
     */
    private String lang;

    /**
     * The host must call this before the user can change the language, because
     * onConfigurationChanged uses the stored callback without a null check.
     */
    void registerCallBack(BaseNavInterface baseNavInterface) {
        this.baseNavInterface = baseNavInterface;
    }

    /**
     * Turns off reserved icon space on each direct child of the screen, so titles start at the
     * left edge. Entries nested inside a category are not visited and keep their spacing.
     */
    @Override
    public void setPreferenceScreen(PreferenceScreen preferenceScreen) {
        super.setPreferenceScreen(preferenceScreen);
        if (preferenceScreen != null) {
            int preferenceCount = preferenceScreen.getPreferenceCount();
            for (int i = 0; i < preferenceCount; i++) {
                preferenceScreen.getPreference(i)
                        .setIconSpaceReserved(false);
            }
        }
    }

    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {

        context = getActivity();
        dbHelper = new DBHelper(context);
        lang = Utils.getPref(context, "lang");

        // Example: a stored "uz" sets i to 1, so the dialog opens with Ўзбек selected. An unknown
        // code falls back to 0, the first item.
        switch (lang) {
            case "ru":
                i = 0;
                break;
            case "uz":
                i = 1;
                break;
            case "en":
                i = 2;
                break;
            default:
                i = 0;
                break;
        }

        // Load the preferences from an XML resource
        addPreferencesFromResource(R.xml.settings);

        // The "savelogin" and "biometrics" keys must exist in R.xml.settings. These lookups are
        // used without a null check, both here and in onResume.
        prefSaveLogin = (CheckBoxPreference) getPreferenceManager().findPreference("savelogin");
        prefSaveLogin.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // Runs before the new value is stored. On any save-login change, a checked
                // biometrics box is cleared and its stored flag set to false. setChecked does not
                // call change listeners, so the biometrics listener is not triggered.
                if (prefBiometrics.isChecked()) {
                    prefBiometrics.setChecked(false);
                    Utils.savePref(context, "biometrics", false);
                }
                return true;
            }
        });

        prefBiometrics = (CheckBoxPreference) getPreferenceManager().findPreference("biometrics");
        prefBiometrics.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // isChecked still holds the old value here, so false means the user is turning
                // biometrics on. Save-login is then forced on and stored as true.
                boolean bio = prefBiometrics.isChecked();
                if (!bio) {
                    prefSaveLogin.setChecked(true);
                    Utils.savePref(context, "savelogin", true);
                }
                return true;
            }
        });

        alertTitle = getString(R.string.language);
        language = this.getPreferenceManager().findPreference("language");
        if (language != null) {
            language.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                public boolean onPreferenceClick(Preference pref) {

                    // The order must match the index mapping used for i: 0 ru, 1 uz, 2 en.
                    CharSequence[] item = {
                            "Русский",
                            "Ўзбек",
                            "English"
                    };

                    AlertDialog.Builder alert = new AlertDialog.Builder(context, R.style.AlertDialog);
                    // i preselects the current language in the single-choice list.
                    alert.setSingleChoiceItems(
                            item, i, new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog, int which) {
                                    switch (which) {
                                        case 0:
                                            newLang = "ru";
                                            // The choice is saved even when it is unchanged.
                                            // setLocale runs only when the choice differs from
                                            // lang, which avoids reloading resources for nothing.
                                            Utils.savePref(context, "lang", newLang);
                                            if (!lang.equalsIgnoreCase(newLang)) {
                                                setLocale(newLang);
                                            }
                                            // Closes the dialog right after a tap, so the choice
                                            // needs no confirm button.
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
                                        case 2:
                                            newLang = "en";
                                            Utils.savePref(context, "lang", newLang);
                                            if (!lang.equalsIgnoreCase(newLang)) {
                                                setLocale(newLang);
                                            }
                                            dialog.cancel();
                                            break;
                                    }
                                }
                            });
                    alert.show();
                    return true;
                }
            });
        }

        registeredPhone = this.getPreferenceManager().findPreference("registered_phone");
        if (registeredPhone != null) {
            registeredPhone.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                public boolean onPreferenceClick(Preference pref) {
                    ((BaseNavActivity) context).goToRegisteredPhone();
                    return true;
                }
            });
        }

        changeLp = this.getPreferenceManager().findPreference("change_lp");
        if (changeLp != null) {
            changeLp.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                public boolean onPreferenceClick(Preference pref) {
                    ((BaseNavActivity) context).goToChangeLP();
                    return true;
                }
            });
        }

        // Needed below to remove one of the two signing entries.
        PreferenceScreen preferenceScreen = getPreferenceScreen();

        changeSc = this.getPreferenceManager().findPreference("change_sc");

        certificates = this.getPreferenceManager().findPreference("certificates");

        // A signMethod of "2", "3" or "4" keeps the certificates entry and removes change_sc. Any
        // other value removes certificates and keeps change_sc.
        String signMethod = dbHelper.getParam("signMethod");
        if (signMethod.equalsIgnoreCase("2") || signMethod.equalsIgnoreCase("3") ||
                signMethod.equalsIgnoreCase("4")) {
            // Only the entry that stays on screen gets a click listener. The removed one is still
            // held in its field.
            preferenceScreen.removePreference(changeSc);
            if (certificates != null) {
                certificates.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    public boolean onPreferenceClick(Preference pref) {
                        ((BaseNavActivity) context).goToCertificates();
                        return true;
                    }
                });
            }
        } else {
            preferenceScreen.removePreference(certificates);
            if (changeSc != null) {
                changeSc.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    public boolean onPreferenceClick(Preference pref) {
                        ((BaseNavActivity) context).goToChangeSC();
                        return true;
                    }
                });
            }
        }

        clearCash = this.getPreferenceManager().findPreference("clear_cash");
        if (clearCash != null) {
            clearCash.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                public boolean onPreferenceClick(Preference pref) {
                    AlertDialog.Builder alert = new AlertDialog.Builder(getActivity(), R.style.AlertDialog);
                    alert.setMessage(R.string.clear_cash_prompt)
                            .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // On confirmation, ten named tables are cleared one after
                                    // another. The entry and dialog call this data cash.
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
                                // The negative button only closes the dialog.
                                public void onClick(DialogInterface dialog, int id) {
                                }
                            });
                    alert.show();
                    // Returning false leaves the click unhandled, so any default action set for
                    // this entry in the XML can still run.
                    return false;
                }
            });
        }

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
    }

    /**
     * Visibility is recomputed on every resume, so changes made on screens opened from here show
     * up on return.
     */
    @Override
    public void onResume() {
        super.onResume();

        ((BaseNavActivity) context).setTitle(getString(R.string.settings));

        String phone = Utils.getPref(context, "phone");
        // Only a stored phone of exactly 13 characters shows this entry; a length of 12 or 14
        // hides it.
        registeredPhone.setVisible(phone.length() == 13);

        // A non-empty "sid" shows the four account-related entries, and an empty one hides them
        // all.
        String sid = dbHelper.getParam("sid");
        changeLp.setVisible(sid.length() > 0);
        changeSc.setVisible(sid.length() > 0);
        clearCash.setVisible(sid.length() > 0);
        certificates.setVisible(sid.length() > 0);

        // The biometrics option appears only when Utils reports that the device can authenticate
        // with biometrics.
        prefBiometrics.setVisible(Utils.canAuthenticateWithBiometrics(context));

        // Re-enables the navigation drawer, which the directory list screens turn off in their
        // onCreateView.
        if (getActivity() != null) {
            ((DrawerLockerInterface) getActivity()).setDrawerEnabled(true);
        }
    }

    /**
     * Applies the new code to this fragment's resources at once and runs onConfigurationChanged by
     * hand so titles redraw in the new language. Then it passes the code to Lingver with the
     * application context, so the choice applies beyond this screen.
     */
    private void setLocale(String newLang) {
        Locale locale = new Locale(newLang);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, displayMetrics);
        // Called directly because updateConfiguration does not deliver a configuration callback to
        // this fragment.
        onConfigurationChanged(configuration);

        Lingver.getInstance().setLocale(requireActivity().getApplicationContext(), newLang);
    }

    /**
     * Re-reads each entry's title and summary from resources so the text follows the current
     * locale. Then it recomputes lang and i, so the next language dialog preselects the new
     * choice.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        ((BaseNavActivity) context).setTitle(getString(R.string.settings));
        alertTitle = getString(R.string.language);
        if (prefSaveLogin != null) {
            prefSaveLogin.setTitle(R.string.save_login_title);
            prefSaveLogin.setSummary(R.string.save_login_summary);
        }
        if (language != null) {
            language.setTitle(R.string.language);
        }
        if (registeredPhone != null) {
            registeredPhone.setTitle(R.string.registered_phone);
        }
        if (changeLp != null) {
            changeLp.setTitle(R.string.change_lp);
        }
        if (changeSc != null) {
            changeSc.setTitle(R.string.change_sc);
        }
        if (certificates != null) {
            certificates.setTitle(R.string.certificates);
        }
        if (clearCash != null) {
            clearCash.setTitle(R.string.clear_cash);
            clearCash.setSummary(R.string.clear_cash_title);
        }

        // Example: after the user chooses English, lang becomes "en" and i becomes 2.
        lang = Utils.getPref(context, "lang");
        switch (lang) {
            case "ru":
                i = 0;
                break;
            case "uz":
                i = 1;
                break;
            case "en":
                i = 2;
                break;
            default:
                i = 0;
                break;
        }

        // The host rebuilds its menu so menu labels also switch language.
        baseNavInterface.createMenu();

        super.onConfigurationChanged(newConfig);
    }
}
