/*
 * Static helpers shared by the Robolectric screen tests. They reset the state that a real process
 * would lose, open BaseNavActivity for a saved phone and sign in. After that they drive the UI by
 * fragment tag, drawer and menu item ids, list rows and text fields. All waiting goes through
 * waitUntil, which advances the paused main looper while background work finishes; shown and
 * dialog are built on it. ask and sid let a test query the bank directly with the stored session
 * and compare the answer with what a screen shows. newProcess has to run before each activity is
 * built, because the tests share one process.
 */
package uz.lexa.ipak.screens;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import kotlin.coroutines.ContinuationInterceptor;
import java.util.function.BooleanSupplier;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.Filter;

/**
 * The legacy screen tests' way into BaseNavActivity: a user with a registered phone opens it
 * (extra "openLogin"), signs in on LoginFragment against the stub bank, and waits on the
 * background requests the screens start.
 */
public final class LegacySession {

    /**
     * Never instantiated; every member is static.
     */
    private LegacySession() {
    }

    /**
     * The one Robolectric application context that prefs, DBHelper and the Firebase setup all use.
     */
    static Context context() {
        return ApplicationProvider.getApplicationContext();
    }

    /** BaseNavActivity as SigningActivity opens it for a saved phone without a session. */
    static BaseNavActivity openWithPhone(String phone) {
        Context context = context();
        // Firebase has to be up before setup, because the activity subscribes to push topics as it
        // starts.
        firebase(context);
        // Clears what earlier tests left behind before the new activity registers receivers or
        // reads the static filters.
        newProcess();
        Utils.savePref(context, "phone", phone);
        Intent intent = new Intent(context, BaseNavActivity.class).putExtra("openLogin", true);
        // setup() drives the activity through create, start, resume and visible; idle then runs
        // whatever those steps posted.
        BaseNavActivity activity = Robolectric.buildActivity(BaseNavActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * BaseNavActivity subscribes to push topics: Firebase starts as on a device, through the
     * manifest's FirebaseInitProvider (which Robolectric does not create by itself), from the app's
     * google-services settings. Tests share one process, so it starts once.
     */
    public static void firebase(Context context) {
        // getApps is non-empty once the provider has initialized the default app in this process,
        // so every later call returns at once.
        if (!FirebaseApp.getApps(context).isEmpty()) return;
        // The authority is the package name plus the suffix under which the Firebase library
        // declares its init provider. Robolectric creates the provider and calls its onCreate,
        // which initializes the default app.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, context.getPackageName() + ".firebaseinitprovider");
    }

    /**
     * BaseNavActivity ends its process on destroy; tests share one, so the state a process would
     * lose goes here: the broadcast manager with the receivers of earlier activities, the
     * documents and SWIFT filters, the file provider's roots in an earlier test's data folders,
     * and the UI dispatcher (paged lists present through it) with a dispatch whose message the
     * main looper's reset between tests dropped, which would keep it from ever dispatching again.
     */
    static void newProcess() {
        // Each field is private to its class and is reached by name. If a field is renamed,
        // NoSuchFieldException ends up as the AssertionError below.
        try {
            Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
            instance.setAccessible(true);
            // With the singleton set to null, the next getInstance builds a new manager with no
            // receivers.
            instance.set(null, null);
            Field filter = DocumentsFragment.class.getDeclaredField("filter");
            filter.setAccessible(true);
            // The filters are static fields; assigning a new Filter to each keeps one test's
            // filter choices out of the next test.
            filter.set(null, new Filter());
            Field swiftFilter = SwiftFragment.class.getDeclaredField("filter");
            swiftFilter.setAccessible(true);
            swiftFilter.set(null, new Filter());
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
            // The main AndroidUiDispatcher is a coroutine context; its ContinuationInterceptor
            // element is the dispatcher object whose private fields are reset below.
            Object ui = AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
            // When both scheduled flags are false, the next dispatch posts a new trampoline or
            // frame callback instead of waiting for the one that was lost.
            for (String flag : new String[]{"scheduledTrampolineDispatch", "scheduledFrameDispatch"}) {
                Field f = AndroidUiDispatcher.class.getDeclaredField(flag);
                f.setAccessible(true);
                f.setBoolean(ui, false);
            }
            // Tasks queued behind the lost dispatch are dropped with it, so no task from an
            // earlier test runs in this one.
            for (String queue : new String[]{"toRunTrampolined", "toRunOnFrame"}) {
                Field f = AndroidUiDispatcher.class.getDeclaredField(queue);
                f.setAccessible(true);
                ((java.util.Collection<?>) f.get(ui)).clear();
            }
        } catch (ReflectiveOperationException e) {
            // A reflection failure fails the test instead of letting it run on stale state.
            throw new AssertionError(e);
        }
    }

    /** Signs in on LoginFragment and waits for the documents list the drawer opens after it. */
    static BaseNavActivity signIn(String phone, String login, String password) {
        BaseNavActivity activity = openWithPhone(phone);
        // The openLogin extra makes the activity show LoginFragment; shown waits until it is
        // resumed and has a view.
        Fragment loginFragment = shown(activity, "LoginFragment");
        View v = loginFragment.requireView();
        ((EditText) v.findViewById(R.id.login)).setText(login);
        ((EditText) v.findViewById(R.id.password)).setText(password);
        // The click starts the sign-in request. DocumentsFragment appearing is the only sign of
        // success, and a refusal ends in waitUntil's timeout.
        v.findViewById(R.id.email_sign_in_button).performClick();
        shown(activity, "DocumentsFragment");
        return activity;
    }

    static void idle() {
        // Runs every task that is due now on the paused main looper, without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; background tasks post their results there. */
    static void waitUntil(String what, BooleanSupplier condition) {
        // A 40 second wall-clock limit. Each pass sleeps 20 ms, so there are at most about 2000
        // passes, and fewer when looper work takes time.
        long end = System.currentTimeMillis() + 40_000;
        while (true) {
            // idleFor moves the looper's clock by 20 ms, so posted delays elapse without real
            // waiting: a task posted 500 ms ahead runs within 25 passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // The check comes after the looper pass, so even a condition that is already true gets
            // one round of posted work first.
            if (condition.getAsBoolean()) return;
            // The message names what was awaited, such as the fragment tag that shown passes in.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The fragment under the tag, once it is resumed. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T shown(BaseNavActivity activity, String tag) {
        // A fragment counts as shown only when it is found by tag, resumed and has a view, so
        // requireView on the result does not throw right after.
        waitUntil(tag, () -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.isResumed() && f.getView() != null;
        });
        // The cast is unchecked; a wrong T surfaces as a ClassCastException where the caller uses
        // the result.
        return (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    static void drawer(BaseNavActivity activity, int itemId) {
        // Calls the activity's navigation handler with the menu item directly, without opening the
        // drawer. An id missing from nav_view's menu passes null.
        activity.onNavigationItemSelected(activity.<com.google.android.material.navigation.NavigationView>findViewById(R.id.nav_view).getMenu().findItem(itemId));
        idle();
    }

    static void menu(BaseNavActivity activity, int itemId) {
        // Robolectric hands the id to the activity's options item handling, as a tap on that menu
        // item would.
        shadowOf(activity).clickMenuItem(itemId);
        idle();
    }

    /** The list's rows as the adapter binds them, and a tap on one. */
    static View row(ListView list, int position) {
        // Asks the adapter for a new bound view with no recycled one, so the row is not attached
        // to the list.
        return list.getAdapter().getView(position, null, list);
    }

    static void tap(ListView list, int position) {
        AdapterView.OnItemClickListener l = list.getOnItemClickListener();
        // A list without a listener fails here, instead of the tap doing nothing.
        assertNotNull(l);
        // The bound row is passed with the position as both position and id, and idle runs
        // whatever the listener posted.
        l.onItemClick(list, row(list, position), position, position);
        idle();
    }

    static String text(View root, int id) {
        // Works for any TextView, EditText included; fails with a ClassCastException if the id
        // belongs to another kind of view.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** What the bank answers to a request of the signed-in session (base: Utils.getURL() or getNewURL()). */
    static JsonObject ask(String url, String json) {
        // Posts the JSON body and parses the reply as one object. A 4xx or 5xx status makes
        // getInputStream throw, and that becomes an AssertionError.
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            // With output enabled, HttpURLConnection sends the request as a POST.
            c.setDoOutput(true);
            c.setRequestProperty("Content-type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                // A reply that is not a JSON object fails in getAsJsonObject and ends as an
                // AssertionError too.
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static String sid() {
        // The session id stored at sign-in; the tests expect it to be empty once the session ends.
        return new DBHelper(context()).getParam("sid");
    }

    /** The first text field in a view tree (dialogs built with setView). */
    static EditText editTextOf(View view) {
        // Searches depth-first in child order and returns the first EditText found, or null if the
        // tree holds none.
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText e = editTextOf(((android.view.ViewGroup) view).getChildAt(i));
                if (e != null) return e;
            }
        return null;
    }

    /** The latest dialog once it is showing. */
    static Dialog dialog() {
        // Only the most recent dialog that Robolectric recorded is checked; a dialog created later
        // replaces it.
        waitUntil("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }
}
