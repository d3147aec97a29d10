/*
 * Shared steps for Robolectric screen tests. Each test signs in through Login2Activity against the
 * StubBank rule, then drives BaseNavActivity through drawer ids, options-menu ids, list taps and
 * dialog buttons. The screens' AsyncTasks run on real threads, while their UI work queues on the
 * paused main looper. So every action is followed by idle() or waitFor(): waitFor alternately
 * drains the looper and polls a condition. The @Before step resets process-wide state, so each
 * test starts like a new process. The helpers cast the views they look up to the expected types,
 * so a wrong id fails with an exception rather than an assertion.
 */
package uz.lexa.ipak.screens;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;


import org.junit.Before;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import uz.lexa.ipak.R;
import uz.lexa.ipak.StubBank;

/**
 * Shared steps of the Login2Activity tests: sign in through Login2Activity against the stub
 * bank, open BaseNavActivity and its drawer items, and wait for the screens' AsyncTasks.
 */
abstract class LegacyScreensBase {

    @Rule
    public StubBank bank = new StubBank();

    /**
     * The application context of the Robolectric environment, not tied to any activity; prefs,
     * DBHelper and system services all go through it.
     */
    static Context ctx() {
        return ApplicationProvider.getApplicationContext();
    }

    /**
     * What a device process has from its merged manifest and google-services (the Firebase app and
     * its push components), and what a new process starts without: earlier tests' receivers and
     * file-provider roots.
     */
    @Before
    public void newProcess() {
        // The reset comes first, so the Firebase setup that follows starts from the emptied
        // process state.
        LegacySession.newProcess();
        LegacySession.firebase(ctx());
    }

    /** Runs the main looper until cond holds; the AsyncTasks run on real background threads. */
    static void waitFor(String what, BooleanSupplier cond) {
        // A deadline of 30 s of wall-clock time. Each round costs about 40 ms (20 ms of looper
        // time plus a 20 ms sleep), so roughly 750 polls happen before the test fails.
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            // Advances the paused main looper's clock by 20 ms and runs what falls due. Results
            // posted by background tasks are thus delivered before the condition is checked.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            if (cond.getAsBoolean()) return;
            try {
                // The real sleep gives the background threads time to progress between polls of
                // the looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait with an unchecked exception, so the test methods need
                // no throws clause.
                throw new RuntimeException(e);
            }
        }
        // Reached only after the deadline; the message names what was awaited.
        fail("timed out waiting for " + what);
    }

    static void idle() {
        // Runs every task queued on the main looper up to the current clock time without advancing
        // it; used after synchronous UI actions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in on Login2Activity with a registered phone, as a user would; returns the next start. */
    static Intent signIn(String login, String password, String phone) {
        // A stored phone puts Login2Activity on the plain sign-in path; without one it shows the
        // registration stage, as registerConfirmAndLoginOpenBottomMainDocuments relies on.
        Utils.savePref(ctx(), "phone", phone);
        // setup() runs create, start, resume and visible, so the layout's fields exist before they
        // are filled.
        ActivityController<Login2Activity> c = Robolectric.buildActivity(Login2Activity.class).setup();
        Login2Activity a = c.get();
        ((EditText) a.findViewById(R.id.tvLogin)).setText(login);
        ((EditText) a.findViewById(R.id.tvPassword)).setText(password);
        a.findViewById(R.id.btLogin).performClick();
        // The click starts background work, and success shows as the activity asking to start its
        // next screen. peek leaves that intent queued for the get below.
        waitFor("login", () -> shadowOf(a).peekNextStartedActivity() != null);
        // the certificates are fetched after the login; signing screens need them
        DBHelper db = new DBHelper(ctx());
        // The DBHelper parameter is read again on every poll, so the value written by the
        // background fetch is seen once it lands.
        waitFor("certificates", () -> db.getParam("certificatesUpdateTime").length() > 0);
        // get removes the intent from the queue, unlike the peek above.
        Intent next = shadowOf(a).getNextStartedActivity();
        // The login activity is torn down, so only the screen the caller builds next stays alive.
        c.pause().stop().destroy();
        return next;
    }

    static BaseNavActivity openBaseNav(String login, String password, String phone) {
        // The returned intent is ignored; BaseNavActivity is built without it, on the state the
        // sign-in left behind.
        signIn(login, password, phone);
        BaseNavActivity a = Robolectric.buildActivity(BaseNavActivity.class).setup().get();
        // Lets work posted during setup run before the caller inspects the screen.
        idle();
        return a;
    }

    /** Picks a drawer item by id (the items the drawer shows, or a handler-only id). */
    static void drawer(BaseNavActivity a, int id) {
        com.google.android.material.navigation.NavigationView nav = a.findViewById(R.id.nav_view);
        android.view.MenuItem item = nav.getMenu().findItem(id);
        // onNavigationItemSelected is called directly instead of tapping the drawer. Ids absent
        // from the drawer menu are wrapped in a RoboMenuItem, so handler branches with no visible
        // item can still be reached.
        a.onNavigationItemSelected(item != null ? item : new RoboMenuItem(id));
        idle();
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T shown(BaseNavActivity a, String tag) {
        // The fragment counts as shown only when it is found by tag, resumed and has a view. It is
        // then looked up again, because the lambda cannot hand it out.
        waitFor(tag, () -> {
            Fragment f = a.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.isResumed() && f.getView() != null;
        });
        // The unchecked cast lets callers assign to a concrete fragment type; a wrong type
        // surfaces as a ClassCastException at the call site.
        return (T) a.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Selects an options-menu item of the screen, as a tap on it does. */
    static void menu(BaseNavActivity a, int id) {
        // Robolectric dispatches a menu item with this id to the activity as if it were selected,
        // without opening the menu.
        shadowOf(a).clickMenuItem(id);
        idle();
    }

    static int count(View list) {
        // Counts through the adapter, not the child views, so rows off screen are included. A list
        // with no adapter yet counts as zero, which lets waitFor poll before the list is bound.
        Adapter ad = ((AdapterView<?>) list).getAdapter();
        return ad == null ? 0 : ad.getCount();
    }

    static void tapRow(View list, int position) {
        AdapterView<?> lv = (AdapterView<?>) list;
        // Passes a null view, so this suits listeners that use only the position or id;
        // tapShownRow is for listeners that read the row view.
        lv.performItemClick(null, position, lv.getAdapter().getItemId(position));
        idle();
    }

    /** Fills a field; suggestion fields take the text without opening their suggestions. */
    static void type(View root, int id, String text) {
        // Anything that is not an AutoCompleteTextView is cast to TextView, which covers EditText
        // and fails for other view kinds.
        View v = root.findViewById(id);
        if (v instanceof android.widget.AutoCompleteTextView) ((android.widget.AutoCompleteTextView) v).setText(text, false);
        else ((TextView) v).setText(text);
    }

    /** A tap on a row the list shows (its listener gets the row's own view). */
    static void tapShownRow(AdapterView<?> lv, int position) {
        // The list holds children only for visible rows, so the child index is the position minus
        // the first visible position; a position off screen yields a null row.
        View row = lv.getChildAt(position - lv.getFirstVisiblePosition());
        lv.performItemClick(row, position, lv.getAdapter().getItemId(position));
        idle();
    }

    /** The pull-to-refresh gesture of a list screen. */
    static void pullToRefresh(Fragment f) {
        ((com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout.OnRefreshListener) f)
                .onRefresh(com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection.TOP);
        // The fragment is cast to the library's listener and called as for a pull from the top. A
        // fragment that does not implement it fails with ClassCastException.
        idle();
    }

    static Dialog dialog() {
        // The most recently shown dialog in the process, which may already be dismissed; callers
        // compare it by identity to tell when a new one appears.
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog is shown", d);
        return d;
    }

    /** Presses the positive button of the dialog on screen (either AlertDialog kind). */
    static void confirm() {
        Dialog d = dialog();
        // The two AlertDialog classes share no common type with getButton, so each is cast
        // separately; any other dialog fails the cast.
        if (d instanceof androidx.appcompat.app.AlertDialog)
            ((androidx.appcompat.app.AlertDialog) d).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        else
            ((android.app.AlertDialog) d).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The first view of a type inside v (dialogs built in code have no ids). */
    static <T extends View> T find(View v, Class<T> type) {
        // Depth-first and pre-order: a parent matching the type wins over its children, and the
        // result is null when nothing matches.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T t = find(g.getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }
}
