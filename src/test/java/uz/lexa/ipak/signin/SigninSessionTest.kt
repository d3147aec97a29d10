package uz.lexa.ipak.signin

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uz.lexa.ipak.app.App
import uz.lexa.ipak.feature.registration.SigningActivity
import uz.lexa.ipak.security.SessionManager

/**
 * J07: the session expires after the timeout without interaction, and one lock state serves every
 * screen.
 */
@RunWith(RobolectricTestRunner::class)
class SigninSessionTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun sessionExpiresOnlyAfterTheTimeoutWithoutInteraction() {
        val session = app.sessionManager
        session.refreshLastInteractionTime()
        val now = System.currentTimeMillis()
        assertFalse(session.isSessionExpired(now))
        assertFalse(session.isSessionExpired(now + SessionManager.SESSION_TIMEOUT_MILLIS - 1000))
        assertTrue(session.isSessionExpired(now + SessionManager.SESSION_TIMEOUT_MILLIS + 1000))
    }

    @Test
    fun theSameSessionManagerServesTheWholeApp() {
        val activity = Robolectric.buildActivity(SigningActivity::class.java).setup().get()
        assertTrue(activity.sessionManager === app.sessionManager)
    }
}
