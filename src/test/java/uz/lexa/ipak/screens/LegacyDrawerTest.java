/*
 * Checks the navigation drawer of BaseNavActivity after sign-in: which items each user gets, and
 * what several of them do (open a screen, copy a detail, switch organisation, show a message, log
 * off). It also covers how the activity handles a sign-app link before any login. Items are
 * reached by numeric id through LegacySession.drawer and looked up in the NavigationView menu.
 * Other screens may open dialogs at any moment, so showing and latest pick the newest visible
 * dialog of a given class that carries a message, rather than whichever dialog came last.
 */
package uz.lexa.ipak.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static uz.lexa.ipak.screens.LegacySession.context;
import static uz.lexa.ipak.screens.LegacySession.drawer;
import static uz.lexa.ipak.screens.LegacySession.shown;
import static uz.lexa.ipak.screens.LegacySession.signIn;
import static uz.lexa.ipak.screens.LegacySession.waitUntil;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import java.util.List;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import uz.lexa.ipak.R;
import uz.lexa.ipak.StubBank;

/**
 * The drawer of BaseNavActivity after a sign-in on LoginFragment.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyDrawerTest {

    @Rule
    public StubBank bank = new StubBank();

    @Before
    public void noQuestionnaire() {
        // Presetting today's questionDate before each test keeps the questionnaire dialog from
        // competing with the dialogs under test.
        Utils.savePref(context(), "questionDate", Utils.today());
    }

    private static Menu menu(BaseNavActivity activity) {
        return activity.<NavigationView>findViewById(R.id.nav_view).getMenu();
    }

    /** The latest showing dialog of that class that has a message. */
    private static <T extends Dialog> T showing(Class<T> type) {
        // Waits until latest finds a match, then calls latest again to return it; the result is
        // whatever matches at that second call.
        waitUntil("a " + type.getSimpleName(), () -> latest(type) != null);
        return latest(type);
    }

    /**
     * Walks the shown dialogs from the end, so the most recent one wins. A dialog counts only if
     * it is an instance of type, is still showing and has a non-empty android.R.id.message, so
     * dialogs without a message view are passed over. The method returns null when no dialog
     * qualifies.
     */
    private static <T extends Dialog> T latest(Class<T> type) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog d = dialogs.get(i);
            TextView message = d.findViewById(android.R.id.message);
            if (type.isInstance(d) && d.isShowing() && message != null && message.getText().length() > 0) return type.cast(d);
        }
        return null;
    }

    @Test
    public void drawerFollowsRightsCopiesDetailsAndSwitchesOrganisation() {
        BaseNavActivity activity = signIn("+998901234567", "director", "Direct0r!");
        DBHelper db = new DBHelper(activity);
        Menu menu = menu(activity);
        // The director is expected to have every one of these items.
        for (int id : new int[]{101, 102, 103, 104, 107, 109, 111, 112, 115, 116, 117, 150, 300, 202})
            assertNotNull("drawer item " + id, menu.findItem(id));
        drawer(activity, 111);
        shown(activity, "RegPatternsFragment");

        // Tapping the client details image adds item 192, so the menu is read again afterwards.
        activity.findViewById(R.id.imgClientDetails).performClick();
        assertNotNull(menu(activity).findItem(192));
        drawer(activity, 192);
        // Item 192 copies a client detail to the clipboard; this test expects "12345678".
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(ClipboardManager.class);
        assertEquals("12345678", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Organisation items use 1000 plus the client id: choosing 2002 makes client 1002 current
        // and returns to the documents list.
        drawer(activity, 1000 + 1002);
        assertEquals(1002, db.getCurrentClient().id);
        shown(activity, "DocumentsFragment");

        // the documents screen may open its own dialogs (questionnaire, payment requests) meanwhile
        drawer(activity, 150);
        // Item 150's dialog is looked up as the platform android.app.AlertDialog, unlike the
        // log-off dialog below, which is the androidx class.
        TextView message = showing(android.app.AlertDialog.class).findViewById(android.R.id.message);
        assertTrue(message.getText().toString(), message.getText().toString().length() > 0);

        // the reference sync of onResume filled the MFO directory
        waitUntil("references", () -> db.getSMfo("00873").length() > 0);

        // logging off asks first; "no" keeps the session
        drawer(activity, 300);
        // The log-off question is identified by its close_app message text.
        AlertDialog logoff = showing(AlertDialog.class);
        assertEquals(activity.getString(R.string.close_app), ((TextView) logoff.findViewById(android.R.id.message)).getText().toString());
        logoff.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // After "no", the sid parameter is still stored, so the session survives.
        assertTrue(db.getParam("sid").length() > 0);
    }

    @Test
    public void accountantSeesOnlyHisModules() {
        // The accountant keeps 101 and 109 but loses 107, 115 and 111, so the menu follows the
        // user's rights.
        BaseNavActivity activity = signIn("+998907654321", "accountant", "Account1!");
        Menu menu = menu(activity);
        assertNotNull(menu.findItem(101));
        assertNotNull(menu.findItem(109));
        assertNull(menu.findItem(107));
        assertNull(menu.findItem(115));
        assertNull(menu.findItem(111));
    }

    @Test
    public void loginItemLeadsToRegistrationWithoutPhoneAndSignAppAnswerIsKept() {
        // With an empty phone, item 100 leads to registration instead of a login screen.
        BaseNavActivity activity = LegacySession.openWithPhone("");
        assertNotNull(menu(activity).findItem(100));
        drawer(activity, 100);
        shown(activity, "RegisterV2Fragment");

        // The sign link's status becomes a toast and its cms is saved as sign_cms, while the sid
        // stays empty because nobody is signed in.
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("kapitalbank://sign?status=cancelled&cms=MIIBsig")));
        assertEquals("cancelled", ShadowToast.getTextOfLatestToast());
        DBHelper db = new DBHelper(activity);
        assertEquals("MIIBsig", db.getParam("sign_cms"));
        assertFalse(db.getParam("sid").length() > 0);
    }
}
