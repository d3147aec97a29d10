/*
 * Checks the rules that Login2Activity and the push service keep, using helpers inherited from
 * LegacyScreensBase. The remembered login depends on a preference, and the biometric button
 * depends on which login is typed. A wrong password or an unknown phone leaves no session, and
 * demo mode is undone when the screen resumes. Push messages build immutable notification taps or
 * end the session, and an expired session sends a screen back to login. Each test first prepares
 * prefs or the DB, then acts on the screen and waits with waitFor for a started activity, a dialog
 * or a stored value.
 */
package uz.lexa.ipak.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import uz.lexa.ipak.R;

/**
 * The rules the Login2Activity tests rest on: Login2Activity's stages, remembered login,
 * biometric sign-in and demo mode; the push messages' taps; the error paths of the screens.
 */
@RunWith(RobolectricTestRunner.class)
public class Login2RulesTest extends LegacyScreensBase {

    /**
     * Builds Login2Activity through setup, types the credentials and presses login. The answer
     * comes asynchronously, so callers wait for its effect.
     */
    static Login2Activity login2(String login, String password) {
        Login2Activity a = Robolectric.buildActivity(Login2Activity.class).setup().get();
        ((EditText) a.findViewById(R.id.tvLogin)).setText(login);
        ((EditText) a.findViewById(R.id.tvPassword)).setText(password);
        a.findViewById(R.id.btLogin).performClick();
        return a;
    }

    @Test
    public void login2KeepsLoginOnlyWhenSetAndPasswordForBiometrics() {
        Utils.savePref(ctx(), "phone", "+998907654321");
        // commit writes the preference synchronously before the activity is built.
        PreferenceManager.getDefaultSharedPreferences(ctx()).edit().putBoolean("savelogin", false).commit();
        Login2Activity a = login2("accountant", "Account1!");
        // A started activity is the sign that the login succeeded.
        waitFor("login", () -> shadowOf(a).peekNextStartedActivity() != null);
        // the setting is off: the login field stays empty next time
        assertEquals("", Utils.getPref(ctx(), "login"));

        // the app was left through its exit dialog (no session to resume); the password is kept
        // for a biometric sign-in, offered once the device can do one
        new DBHelper(ctx()).setParam("sid", "");
        ((org.robolectric.shadows.ShadowBiometricManager) org.robolectric.shadow.api.Shadow.extract(
                ctx().getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        // A second activity is built while no session is stored and biometrics are reported as
        // available.
        Login2Activity b = Robolectric.buildActivity(Login2Activity.class).setup().get();
        ((EditText) b.findViewById(R.id.tvLogin)).setText("accountant");
        // The button is visible for the login that signed in last and hidden for any other login.
        // It updates as the login text changes, and INVISIBLE keeps its space in the layout.
        assertEquals(View.VISIBLE, b.findViewById(R.id.btFaceid).getVisibility());
        ((EditText) b.findViewById(R.id.tvLogin)).setText("director");
        assertEquals(View.INVISIBLE, b.findViewById(R.id.btFaceid).getVisibility());

        PreferenceManager.getDefaultSharedPreferences(ctx()).edit().putBoolean("savelogin", true).commit();
        login2("accountant", "Account1!");
        // With savelogin on, a successful login stores the login name; the wait covers the
        // asynchronous request.
        waitFor("the login kept", () -> "accountant".equals(Utils.getPref(ctx(), "login")));
    }

    @Test
    public void login2WrongPasswordAndUnknownPhoneAreRefused() {
        Utils.savePref(ctx(), "phone", "+998907654321");
        Login2Activity a = login2("accountant", "wrong-pass");
        waitFor("refusal", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        // A refused password starts no activity and leaves the stored sid empty.
        assertNull(shadowOf(a).peekNextStartedActivity());
        assertEquals("", new DBHelper(ctx()).getParam("sid"));

        // registering a number the bank does not know for this login
        Utils.savePref(ctx(), "phone", "");
        // With the saved phone cleared, the screen takes a phone in tvPhone together with the
        // credentials.
        Login2Activity r = Robolectric.buildActivity(Login2Activity.class).setup().get();
        ((EditText) r.findViewById(R.id.tvLogin)).setText("accountant");
        ((EditText) r.findViewById(R.id.tvPassword)).setText("Account1!");
        ((EditText) r.findViewById(R.id.tvPhone)).setText("901111111");
        r.findViewById(R.id.btLogin).performClick();
        // Only a dialog that is showing and has a message view counts as the refusal.
        waitFor("refusal", () -> {
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(android.R.id.message) != null;
        });
        // llCode stays GONE, so no code step follows a refused phone.
        assertEquals(View.GONE, r.findViewById(R.id.llCode).getVisibility());
    }

    @Test
    public void login2DemoSignsInAsDemoClientOnceOnly() {
        Utils.savePref(ctx(), "phone", "+998907654321");
        // The controller is kept so the activity can be paused and resumed later.
        ActivityController<Login2Activity> c = Robolectric.buildActivity(Login2Activity.class).setup();
        Login2Activity a = c.get();
        a.findViewById(R.id.btDemo).performClick();
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("demo login", () -> shadowOf(a).peekNextStartedActivity() != null);
        // The demo login stores the demo client as the current one and leaves the saved login
        // empty.
        assertEquals("DEMO LLC", new DBHelper(ctx()).getCurrentClient().name);
        assertEquals("", Utils.getPref(ctx(), "login"));

        // back on the login screen the typed credentials count again
        c.pause().resume();
        // Resuming the login screen clears isDemo, so the next login uses the typed credentials.
        assertFalse(Utils.getBoolPref(ctx(), "isDemo"));
        ((EditText) a.findViewById(R.id.tvLogin)).setText("accountant");
        ((EditText) a.findViewById(R.id.tvPassword)).setText("Account1!");
        // Consumes the intent from the demo login, so the peek below sees only the next started
        // activity.
        shadowOf(a).getNextStartedActivity();
        a.findViewById(R.id.btLogin).performClick();
        waitFor("login", () -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals("OOO «TEST TRADE»", new DBHelper(ctx()).getCurrentClient().name);
    }

    @Test
    public void pushTapsOpenBaseNavWithTheirMessageAndDayChangeLogsOut() {
        // setupService creates the service, and onMessageReceived is then called directly, as
        // Firebase would call it for a data message.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // The message_id 77 also becomes the notification's id, which getNotification(77) reads
        // below.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm")
                .addData("msg_type", "Notif1").addData("message_id", "77").addData("ndate", "01.02.2025")
                .addData("title", "Документ").addData("body", "Документ исполнен").build());
        NotificationManager nm = (NotificationManager) ctx().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getNotification(77);
        assertNotNull(n);
        assertEquals("default", n.getChannelId());
        PendingIntent pi = n.contentIntent;
        // The tap's PendingIntent must be immutable, and its saved intent carries the message's id
        // and body as extras.
        assertTrue(shadowOf(pi).isImmutable());
        Intent tap = shadowOf(pi).getSavedIntent();
        assertEquals("77", tap.getStringExtra("message_id"));
        assertEquals("Документ исполнен", tap.getStringExtra("body"));
        // a Notif1 is shown only, not stored
        assertEquals(0, new DBHelper(ctx()).getNotifList().size());

        BaseNavActivity a = openBaseNav("accountant", "Account1!", "+998907654321");
        // NotifChangeDay needs a live session to end, so BaseNavActivity is signed in first; after
        // idle the stored sid must be empty.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("msg_type", "NotifChangeDay").build());
        idle();
        assertEquals("", new DBHelper(ctx()).getParam("sid"));
    }

    @Test
    public void expiredSessionOnAScreenLeadsToLogin() {
        BaseNavActivity a = openBaseNav("accountant", "Account1!", "+998907654321");
        // The stored sid is replaced by one the bank does not know; the screen opened from the
        // drawer then makes its request with it.
        new DBHelper(ctx()).setParam("sid", "expired-session");
        drawer(a, 105);
        waitFor("the login screen", () -> {
            Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.content_frame);
            // Either login screen counts, and the session must be cleared on the way there.
            return f instanceof LoginFragment || f instanceof RegisterV2Fragment;
        });
        assertEquals("", new DBHelper(ctx()).getParam("sid"));
    }

    @Test
    public void login2ShowsTheBanksAdsAndSwitchesLanguage() {
        Utils.savePref(ctx(), "phone", "+998907654321");
        Login2Activity a = Robolectric.buildActivity(Login2Activity.class).setup().get();
        // the ads are asked for half a second after the start, one image at a time
        androidx.viewpager2.widget.ViewPager2 ads = a.findViewById(R.id.adsViewPager);
        // The pager must end up with two images; waitFor advances the looper clock past the delay
        // before they are asked for.
        waitFor("the ads", () -> ads.getAdapter() != null && ads.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, a.findViewById(R.id.layoutAds).getVisibility());
        // closed ads stay closed
        a.findViewById(R.id.btAdsClose).performClick();
        // Closing the ads is stored as the DB param imgClosed with the value 1.
        assertEquals("1", new DBHelper(ctx()).getParam("imgClosed"));

        a.findViewById(R.id.btLang).performClick();
        AlertDialog d = (AlertDialog) dialog();
        // Picks the second item of the language dialog, passing 1 as both position and id; idle
        // runs the change it posts.
        d.getListView().performItemClick(d.getListView().getChildAt(1), 1, 1);
        idle();
        assertEquals("uz", Utils.getPref(ctx(), "lang"));
        // The choice is saved under lang, and the button's label changes without restarting the
        // screen.
        assertEquals("O'z", ((TextView) a.findViewById(R.id.btLang)).getText().toString());
    }
}
