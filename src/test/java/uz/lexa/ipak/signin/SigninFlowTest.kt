/*
 * Drives SigningActivity through its Compose screens the way a user would, with the StubBank rule
 * in place. Each test checks where a path ends: at a server message, at the next screen, or at the
 * intent started for BaseNavActivity. The small helpers each wait for a screen's prompt text,
 * enter the input and press continue, and signIn chains them into the full first sign-in with PIN
 * 2468. Later steps read what the sign-in left behind, the database through DBHelper and the token
 * through TokenManager, so a test that needs these runs signIn first. Every launched scenario is
 * remembered and closed after the test.
 */
package uz.lexa.ipak.signin

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uz.lexa.ipak.R
import uz.lexa.ipak.StubBank
import uz.lexa.ipak.app.App
import uz.lexa.ipak.core.SigningScreens
import uz.lexa.ipak.core.utils.encoder.EncoderUtil
import uz.lexa.ipak.feature.registration.LOCKED
import uz.lexa.ipak.feature.registration.START_DESTINATION
import uz.lexa.ipak.feature.registration.SigningActivity
import uz.lexa.ipak.network.TokenManager
import uz.lexa.ipak.screens.BaseNavActivity
import uz.lexa.ipak.screens.DBHelper
import uz.lexa.ipak.screens.LegacySession
import uz.lexa.ipak.screens.Utils

/**
 * The sign-in steps as a user goes through them: the launcher's SigningActivity against the stub bank, phone,
 * login, SMS code, PIN, the after-login requests, then BaseNavActivity; re-entry by sid and PIN.
 * A phone-sized screen, so the whole PIN keypad is laid out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SigninFlowTest {

    /**
     * Order 0 makes this the outer rule: it is set up before the Compose rule and torn down after
     * it, so it is in place for the whole test.
     */
    @get:Rule(order = 0)
    val bank = StubBank()

    /**
     * The empty rule launches nothing; the tests start SigningActivity through ActivityScenario,
     * and the rule finds its Compose content.
     */
    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<App>()

    private fun str(id: Int) = app.getString(id)

    /**
     * Holds every scenario started by launch, so that close can end them all.
     */
    private val scenarios = mutableListOf<ActivityScenario<SigningActivity>>()

    private fun launch(intent: Intent = Intent(app, SigningActivity::class.java)) =
        ActivityScenario.launch<SigningActivity>(intent).also { scenarios += it }

    /** The screens end with the test, as with its process: none keeps composing into the next one. */
    @After
    fun close() = scenarios.forEach { it.close() }

    /**
     * Polls the semantics tree for up to 30 seconds for any node that contains the text as a
     * substring; a timeout fails the test.
     */
    private fun waitFor(text: String) = compose.waitUntil(30_000) {
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * onNode needs exactly one editable field, so this only serves screens with a single field;
     * clearing first lets a second code replace a wrong one.
     */
    private fun type(text: String) = compose.onNode(hasSetTextAction()).run {
        performTextClearance()
        performTextInput(text)
    }

    private fun next() = compose.onNodeWithText(str(R.string.bt_continue)).performClick()

    private fun phone(number: String) {
        waitFor(str(R.string.enter_phone_number))
        type(number)
        next()
    }

    private fun login(login: String, password: String) {
        waitFor(str(R.string.prompt_login))
        // The two fields are told apart by order: the first takes the login and the second the
        // password.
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
        // Each digit key is pressed by its label, and the UI settles before the next press, so a
        // PIN is entered one key at a time; every key must be on screen.
        compose.onNodeWithText(it.toString()).performClick()
        compose.waitForIdle()
    }

    /** Runs the main thread, where the screens' results arrive, until the condition holds. */
    private fun until(condition: () -> Boolean) = compose.waitUntil(60_000) {
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }

    /** The activity SigningActivity hands over to once it is done. */
    private fun started(): Intent {
        val shadow = shadowOf(app)
        // peek leaves the intent in place, and nextStartedActivity then takes it off, so a later
        // call waits for a newer start.
        until { shadow.peekNextStartedActivity() != null }
        return shadow.nextStartedActivity
    }

    /** The sign-in for the accountant (or another user), creating PIN 2468; ends with the intent of BaseNavActivity. */
    private fun signIn(
        number: String = "907654321", user: String = "accountant", password: String = "Account1!", sms: String = "654321",
    ): Intent {
        launch()
        phone(number)
        login(user, password)
        code(sms)
        waitFor(str(R.string.create_pin))
        // Creating the PIN takes it twice, once on the create screen and once on the retry screen.
        pin("2468")
        waitFor(str(R.string.retry_pin))
        pin("2468")
        // the device has biometrics: the screen offers them; the user declines
        waitFor(str(R.string.touch_id))
        compose.onNodeWithText(str(R.string.cancel)).performClick()
        return started()
    }

    @Test
    fun launcherOpensSigningActivityOnThePhoneScreen() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single fails unless exactly one launcher entry is enabled; that entry is an alias whose
        // targetActivity names SigningActivity.
        val entry = app.packageManager.queryIntentActivities(launcher, 0).single { it.activityInfo.enabled }.activityInfo
        assertEquals(SigningActivity::class.java.name, entry.targetActivity)
        // a fresh install: no language stored yet
        assertEquals("", Utils.getPref(app, "lang"))
        launch(launcher.setClassName(app, entry.targetActivity))
        waitFor(str(R.string.enter_phone_number))
    }

    @Test
    fun unknownPhoneIsRefusedWithTheServersMessage() {
        launch()
        phone("909999999")
        waitFor("не зарегистрирован")
    }

    @Test
    fun wrongSmsCodeIsRefusedTheRightOneOpensThePin() {
        launch()
        phone("907654321")
        login("accountant", "Account1!")
        code("000000")
        waitFor("Неверный код подтверждения")
        code("654321")
        waitFor(str(R.string.create_pin))
    }

    @Test
    fun pinCreatedTwiceFillsTheDatabaseAndOpensBaseNav() {
        val next = signIn()
        assertEquals(BaseNavActivity::class.java.name, next.component?.className)
        // Client 1001 is in the database once the sign-in completes.
        assertTrue(DBHelper(app).clients.any { it.id == 1001L })
        // the drawer follows the accountant's access rights from the server: documents, FX, no SWIFT
        LegacySession.firebase(app)
        ActivityScenario.launch<BaseNavActivity>(next).onActivity {
            val drawer = it.findViewById<NavigationView>(R.id.nav_view)!!.menu
            assertNotNull(drawer.findItem(101))
            assertNotNull(drawer.findItem(109))
            assertNull(drawer.findItem(107))
        }
    }

    @Test
    fun directorsSecondOrganisationHasItsAccountsAndDrawer() {
        val next = signIn("901234567", "director", "Direct0r!", "123456")
        // the after-login requests stored the second organisation's accounts too
        assertTrue(DBHelper(app).getAccounts(1002).any { it.account == "20208000587654321001" })
        LegacySession.firebase(app)
        ActivityScenario.launch<BaseNavActivity>(next).onActivity {
            val drawer = it.findViewById<NavigationView>(R.id.nav_view)!!
            it.findViewById<View>(R.id.imgClientDetails)!!.performClick()
            // Organisation items carry the id 1000 plus the client id, so 2002 selects client
            // 1002, which then becomes DBHelper's current client.
            it.onNavigationItemSelected(drawer.menu.findItem(1000 + 1002))
            assertEquals(1002L, DBHelper(app).currentClient.id)
            for (id in intArrayOf(101, 102, 108, 115)) assertNotNull("drawer item $id", drawer.menu.findItem(id))
        }
    }

    @Test
    fun reentryGetsANewTokenForTheSidAndRefusesAWrongPin() {
        signIn()
        val tokens = TokenManager(app, EncoderUtil())
        val before = tokens.token
        // The activity opens straight on the PIN screen with LOCKED set, the same extras
        // SigninSessionTest sees the lock produce.
        launch(
            Intent(app, SigningActivity::class.java)
                .putExtra(START_DESTINATION, SigningScreens.PinCodeScreen.route)
                .putExtra(LOCKED, true)
        )
        waitFor(str(R.string.enter_pin))
        // Waits until the opened screen has obtained a new token, before any PIN is entered.
        until { tokens.token != before }
        // A wrong PIN keeps the user on the screen with the server's message, and the right PIN
        // still works afterwards.
        pin("1111")
        waitFor("Неверный PIN-код")
        pin("2468")
        assertEquals(BaseNavActivity::class.java.name, started().component?.className)
        assertNotEquals(before, tokens.token)
    }

    @Test
    fun expiredSessionOrTokenLogsOutToThePhoneScreen() {
        // SessionExpired: re-entry by a sid the bank does not know
        launch(Intent(app, SigningActivity::class.java).putExtra(START_DESTINATION, SigningScreens.PinCodeScreen.route))
            .use { waitFor(str(R.string.enter_phone_number)) }
        // TokenExpired: the PIN checked with a token the bank does not know
        signIn()
        // After a full sign-in, a plain launch opens the PIN screen. Only the saved token is
        // replaced, so the PIN check is the step that meets the stale one.
        TokenManager(app, EncoderUtil()).saveToken("tk-stale")
        launch()
        waitFor(str(R.string.enter_pin))
        pin("2468")
        waitFor(str(R.string.enter_phone_number))
    }
}
