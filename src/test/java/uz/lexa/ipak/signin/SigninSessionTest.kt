/*
 * Moves a bare Activity through pause, stop, restart and resume while SystemClock.sleep advances
 * Robolectric's clock, and watches which activity the App starts in response. The session state is
 * set directly on app.sessionManager first, and no screen of the app itself is shown.
 */
package uz.lexa.ipak.signin

import android.app.Activity
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uz.lexa.ipak.app.App
import uz.lexa.ipak.core.SigningScreens
import uz.lexa.ipak.feature.registration.LOCKED
import uz.lexa.ipak.feature.registration.START_DESTINATION
import uz.lexa.ipak.feature.registration.SigningActivity
import uz.lexa.ipak.security.SessionManager

/**
 * A signed-in session locks when the app comes back from the background after the timeout,
 * and SigningActivity opens on the PIN screen; a shorter absence keeps it open.
 */
@RunWith(RobolectricTestRunner::class)
class SigninSessionTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun comingBackAfterTheTimeoutLocksOnThePinScreen() {
        // as SigningActivity leaves it after the after-login requests
        app.sessionManager.setLocked(false)
        app.sessionManager.refreshLastInteractionTime()
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        val started = shadowOf(app)

        // Time spent with the screen open does not count: after a whole timeout in the foreground,
        // coming back within the timeout of leaving starts nothing.
        SystemClock.sleep(SessionManager.SESSION_TIMEOUT_MILLIS)
        screen.pause().stop()
        SystemClock.sleep(SessionManager.SESSION_TIMEOUT_MILLIS - 1000)
        screen.restart().resume()
        assertNull("back within the timeout of leaving", started.nextStartedActivity)

        screen.pause().stop()
        // One second over the timeout in the background is enough, and the lock intent is already
        // started at restart, before resume.
        SystemClock.sleep(SessionManager.SESSION_TIMEOUT_MILLIS + 1000)
        screen.restart()
        val lock = started.nextStartedActivity
        assertEquals(SigningActivity::class.java.name, lock.component?.className)
        assertEquals(SigningScreens.PinCodeScreen.route, lock.getStringExtra(START_DESTINATION))
        assertTrue(lock.getBooleanExtra(LOCKED, false))
    }
}
