package uz.lexa.ipak.signin

import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uz.lexa.ipak.R
import uz.lexa.ipak.StubBank
import uz.lexa.ipak.core.SigningScreens
import uz.lexa.ipak.core.utils.encoder.EncoderUtil
import uz.lexa.ipak.feature.registration.LOCKED
import uz.lexa.ipak.feature.registration.START_DESTINATION
import uz.lexa.ipak.network.TokenManager
import uz.lexa.ipak.feature.registration.SigningActivity
import uz.lexa.ipak.screens.BaseNavActivity
import uz.lexa.ipak.screens.DBHelper
import uz.lexa.ipak.screens.Utils

/**
 * J01-J06 through the launcher's SigningActivity against the stub bank: phone, login, SMS code,
 * PIN, the after-login requests, then BaseNavActivity.
 */
@RunWith(RobolectricTestRunner::class)
class SigninFlowTest {

    @get:Rule(order = 0)
    val bank = StubBank()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<SigningActivity>()

    private fun str(id: Int) = compose.activity.getString(id)

    private fun waitFor(text: String) = compose.waitUntil(15_000) {
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    private fun type(text: String) = compose.onNode(hasSetTextAction()).performTextInput(text)

    private fun next() = compose.onNodeWithText(str(R.string.bt_continue)).performClick()

    private fun phone(number: String) {
        waitFor(str(R.string.enter_phone_number))
        type(number)
        next()
    }

    private fun login(login: String, password: String) {
        waitFor(str(R.string.prompt_login))
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(login)
        compose.onAllNodes(hasSetTextAction())[1].performTextInput(password)
        next()
    }

    private fun code(code: String) {
        waitFor(str(R.string.otp_confirmation))
        type(code)
        next()
    }

    private fun pin(digits: String) = digits.forEach {
        compose.onNodeWithText(it.toString()).performClick()
        compose.waitForIdle()
    }

    @Test
    fun j01_freshInstallStartsOnThePhoneScreen() {
        assertEquals("", Utils.getPref(compose.activity, "lang"))
        waitFor(str(R.string.enter_phone_number))
    }

    @Test
    fun j02_unknownPhoneIsRefusedWithTheServersMessage() {
        phone("909999999")
        waitFor("не зарегистрирован")
    }

    @Test
    fun j03_j04_wrongSmsCodeIsRefusedTheRightOneOpensThePin() {
        phone("907654321")
        login("accountant", "Account1!")
        code("000000")
        waitFor("Неверный код подтверждения")
        if (compose.onAllNodesWithText("Ok").fetchSemanticsNodes().isNotEmpty())
            compose.onNodeWithText("Ok").performClick()
        code("654321")
        waitFor(str(R.string.create_pin))
    }

    @Test
    fun j05_j06_pinCreatedTwiceFillsTheDatabaseAndOpensBaseNav() {
        phone("907654321")
        login("accountant", "Account1!")
        code("654321")
        waitFor(str(R.string.create_pin))
        pin("2468")
        waitFor(str(R.string.retry_pin))
        pin("2468")
        val app = shadowOf(compose.activity.application)
        compose.waitUntil(20_000) { app.peekNextStartedActivity() != null }
        val next: Intent = app.nextStartedActivity
        assertEquals(BaseNavActivity::class.java.name, next.component?.className)
        assertTrue(DBHelper(compose.activity).clients.any { it.id == 1001L })
    }

    @Test
    fun j07_reentryOnThePinScreenGetsANewTokenForTheSid() {
        j05_j06_pinCreatedTwiceFillsTheDatabaseAndOpensBaseNav()
        val tokens = TokenManager(compose.activity, EncoderUtil())
        val before = tokens.token
        Robolectric.buildActivity(
            SigningActivity::class.java,
            Intent(compose.activity, SigningActivity::class.java)
                .putExtra(START_DESTINATION, SigningScreens.PinCodeScreen.route)
                .putExtra(LOCKED, true)
        ).setup()
        compose.waitUntil(15_000) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            tokens.token != before
        }
    }
}
