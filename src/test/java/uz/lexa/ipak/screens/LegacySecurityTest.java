/*
 * Exercises the settings screen's security entries in BaseNavActivity against the stub bank. Each
 * test signs in through LegacySession, opens a preference by its key with setting, and fills a
 * change form with change. It then waits for a toast or for the next screen, because the bank
 * answers in the background. The certificate PIN test and the signing password test each change a
 * value and then repeat the change with the value that was replaced, expecting the bank to refuse
 * it. The login password test follows the SMS confirmation back to LoginFragment and signs in
 * again with the new password.
 */
package uz.lexa.ipak.screens;

import static org.junit.Assert.assertEquals;
import static uz.lexa.ipak.screens.LegacySession.context;
import static uz.lexa.ipak.screens.LegacySession.drawer;
import static uz.lexa.ipak.screens.LegacySession.menu;
import static uz.lexa.ipak.screens.LegacySession.shown;
import static uz.lexa.ipak.screens.LegacySession.signIn;
import static uz.lexa.ipak.screens.LegacySession.tap;
import static uz.lexa.ipak.screens.LegacySession.text;
import static uz.lexa.ipak.screens.LegacySession.type;
import static uz.lexa.ipak.screens.LegacySession.waitUntil;

import android.view.View;
import android.widget.ListView;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import uz.lexa.ipak.R;
import uz.lexa.ipak.StubBank;
import uz.lexa.ipak.model.Certificate;

/**
 * Certificates and the certificate PIN change, the login and signing password changes,
 * each opened from the settings screen (drawer 209).
 */
@RunWith(RobolectricTestRunner.class)
public class LegacySecurityTest {

    /**
     * Runs as a JUnit rule around every test, so each test talks to its own started bank.
     */
    @Rule
    public StubBank bank = new StubBank();

    /**
     * Runs before every test, so the pref already holds today's date when signIn builds
     * BaseNavActivity.
     */
    @Before
    public void noQuestionnaire() {
        Utils.savePref(context(), "questionDate", Utils.today());
    }

    /**
     * Opens settings from the drawer, finds the preference by key and calls its click listener
     * directly, as a tap would. It then drains the main looper so the screen the listener opens is
     * committed. A key with no preference, or a preference with no click listener, fails with a
     * NullPointerException.
     */
    private static void setting(BaseNavActivity activity, String key) {
        drawer(activity, 209);
        PreferenceFragmentCompat settings = shown(activity, "SettingsFragment");
        Preference p = settings.findPreference(key);
        p.getOnPreferenceClickListener().onPreferenceClick(p);
        LegacySession.idle();
    }

    /**
     * Both new password fields get the same value. The button is pressed right away, but the
     * result arrives later, so callers must wait for it.
     */
    private static void change(View form, String old, String fresh) {
        type(form, R.id.old_pass, old);
        type(form, R.id.new_pass1, fresh);
        type(form, R.id.new_pass2, fresh);
        form.findViewById(R.id.change_button).performClick();
    }

    @Test
    public void certificatePinIsChangedFromTheCertificatesDetails() {
        BaseNavActivity activity = signIn("+998901234567", "director", "Direct0r!");
        setting(activity, "certificates");
        // The certificates arrive from a background request, so the test waits for exactly one row
        // before reading it.
        ListView list = shown(activity, "CertificatesFragment").requireView().findViewById(R.id.lvCertificates);
        waitUntil("the login's certificate", () -> list.getAdapter().getCount() == 1);
        assertEquals("7F5884CB7BC38A74", ((Certificate) list.getAdapter().getItem(0)).num);
        tap(list, 0);
        View details = shown(activity, "CertificateDetailsFragment").requireView();
        // The tapped row's num and the details' serial field must match, which shows that the
        // details are bound to that certificate.
        assertEquals("7F5884CB7BC38A74", text(details, R.id.tvSerial));

        // The PIN change is an options menu action of the details screen, not a settings entry.
        menu(activity, R.id.act_cert_change_cp);
        View form = shown(activity, "ChangeCPFragment").requireView();
        change(form, "246810", "135791");
        String changed = activity.getString(R.string.pass_sc_changed);
        // Success is visible only as the latest toast; waitUntil keeps running the main looper
        // until the bank's answer posts it.
        waitUntil("PIN changed", () -> changed.equals(ShadowToast.getTextOfLatestToast()));

        menu(activity, R.id.act_cert_change_cp);
        View again = shown(activity, "ChangeCPFragment").requireView();
        // The first PIN is no longer current after the change above, so this attempt must end with
        // the bank's refusal text as the latest toast.
        change(again, "246810", "112233");
        waitUntil("old PIN refused", () -> "Неверный текущий PIN-код сертификата".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void loginPasswordChangeIsConfirmedBySmsAndTheNewPasswordSignsIn() {
        BaseNavActivity activity = signIn("+998907654321", "accountant", "Account1!");
        setting(activity, "change_lp");
        // The password change is not final yet: it still needs the SMS code entered on
        // ConfirmFragment2.
        change(shown(activity, "ChangeLPFragment").requireView(), "Account1!", "Account2!");
        View confirm = shown(activity, "ConfirmFragment2").requireView();
        type(confirm, R.id.code, "654321");
        confirm.findViewById(R.id.input_code_button).performClick();
        View login = shown(activity, "LoginFragment").requireView();
        // A confirmed change ends the session, so LoginFragment returns and the stored sid is
        // empty.
        assertEquals("", new DBHelper(activity).getParam("sid"));

        type(login, R.id.login, "accountant");
        type(login, R.id.password, "Account2!");
        login.findViewById(R.id.email_sign_in_button).performClick();
        // DocumentsFragment appears only after a successful sign-in, so reaching it shows the new
        // password was accepted.
        shown(activity, "DocumentsFragment");
    }

    @Test
    public void signingPasswordIsChanged() {
        BaseNavActivity activity = signIn("+998907654321", "accountant", "Account1!");
        setting(activity, "change_sc");
        change(shown(activity, "ChangeSCFragment").requireView(), "sign123", "sign456");
        String changed = activity.getString(R.string.pass_sc_changed);
        waitUntil("changed", () -> changed.equals(ShadowToast.getTextOfLatestToast()));

        // Settings is opened again through the drawer, so the second attempt starts on a fresh
        // form.
        setting(activity, "change_sc");
        change(shown(activity, "ChangeSCFragment").requireView(), "sign123", "sign789");
        // The old password was replaced by the first change, so the same old value must now be
        // refused.
        waitUntil("old password refused", () -> "Неверный текущий пароль на цифровую подпись".equals(ShadowToast.getTextOfLatestToast()));
    }
}
