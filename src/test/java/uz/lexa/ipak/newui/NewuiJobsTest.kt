package uz.lexa.ipak.newui

import android.Manifest
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.android.material.navigation.NavigationView
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uz.lexa.ipak.R
import uz.lexa.ipak.StubBank
import uz.lexa.ipak.feature.registration.SigningActivity
import uz.lexa.ipak.newProjects.documentsReport.documentReportType.DocumentReportFragment
import uz.lexa.ipak.screens.BaseNavActivity
import uz.lexa.ipak.screens.DBHelper

/**
 * J36-J38 from the launcher: the director signs in on SigningActivity, then works in the
 * BaseNavActivity it opens, against the stub bank.
 */
/* A phone-sized screen, so the PIN pad and the lists show whole. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class NewuiJobsTest {

    @get:Rule(order = 0)
    val bank = StubBank()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<SigningActivity>()

    private fun str(id: Int) = compose.activity.getString(id)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /** Phone, login, SMS code and a new PIN, as J02-J06 go; returns the BaseNavActivity they open. */
    private fun signIn(): BaseNavActivity {
        fun type(text: String) = compose.onNode(hasSetTextAction()).performTextInput(text)
        fun next() = compose.onNodeWithText(str(R.string.bt_continue)).performClick()
        waitFor(str(R.string.enter_phone_number)); type("901234567"); next()
        waitFor(str(R.string.prompt_login))
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("director")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("Direct0r!")
        next()
        waitFor(str(R.string.otp_confirmation)); type("123456"); next()
        repeat(2) {
            waitFor(str(if (it == 0) R.string.create_pin else R.string.retry_pin))
            "2468".forEach { d -> compose.onNodeWithText(d.toString()).performClick(); compose.waitForIdle() }
        }
        val app = shadowOf(compose.activity.application)
        // The offer to unlock by fingerprint, where the device has one, is declined.
        compose.waitUntil(20_000) {
            app.peekNextStartedActivity() != null || compose.onAllNodesWithText(str(R.string.touch_id_message)).fetchSemanticsNodes().isNotEmpty()
        }
        if (app.peekNextStartedActivity() == null) compose.onNodeWithText(str(R.string.cancel)).performClick()
        try { compose.waitUntil(20_000) { app.peekNextStartedActivity() != null } } catch (e: Throwable) {
            val roots = compose.onAllNodes(androidx.compose.ui.test.isRoot())
            for (i in 0 until roots.fetchSemanticsNodes().size) println("DBG " + roots[i].printToString())
            throw e
        }
        val next: Intent = app.nextStartedActivity
        firebase()
        return Robolectric.buildActivity(BaseNavActivity::class.java, next).setup().get().also { idle() }
    }

    /** BaseNavActivity subscribes to push topics: the Firebase app a device build would have. */
    private fun firebase() {
        val context = compose.activity.applicationContext
        if (FirebaseApp.getApps(context).isNotEmpty()) return
        val discovery = ServiceInfo().apply {
            packageName = context.packageName
            name = "com.google.firebase.components.ComponentDiscoveryService"
            applicationInfo = context.applicationInfo
            metaData = Bundle().apply {
                listOf("messaging.FirebaseMessagingRegistrar", "installations.FirebaseInstallationsRegistrar", "datatransport.TransportRegistrar")
                    .forEach { putString("com.google.firebase.components:com.google.firebase.$it", "com.google.firebase.components.ComponentRegistrar") }
            }
        }
        shadowOf(context.packageManager).addOrUpdateService(discovery)
        FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("newui").setApiKey("newui").build())
    }

    private fun <T : Fragment> BaseNavActivity.shown(tag: String): T {
        waitUntil { supportFragmentManager.findFragmentByTag(tag)?.let { it.isResumed && it.view != null } == true }
        @Suppress("UNCHECKED_CAST")
        return supportFragmentManager.findFragmentByTag(tag) as T
    }

    private fun BaseNavActivity.drawer(id: Int) {
        onNavigationItemSelected(requireViewById<NavigationView>(R.id.nav_view).menu.findItem(id))
        idle()
    }

    /** A row of a list once it is bound, laid out as the screen shows it. */
    private fun RecyclerView.row(position: Int): View {
        waitUntil { (adapter?.itemCount ?: 0) > position }
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** What the bank answers to a request of the signed-in session. */
    private fun ask(path: String, json: String): JsonObject {
        val c = URL(bank.server.baseUrl() + path).openConnection() as HttpURLConnection
        c.doOutput = true
        c.setRequestProperty("Content-type", "application/json")
        c.outputStream.use { it.write(json.toByteArray()) }
        return c.inputStream.use { JsonParser.parseString(it.readBytes().decodeToString()).asJsonObject }
    }

    @Test
    fun j36_renamedCardShowsTheNewNameAfterRefresh() {
        val activity = signIn()
        activity.drawer(110)
        activity.shown<Fragment>("CorporateCardsFragment")
        waitFor("Карта директора")
        compose.onNodeWithText("Карта директора").performClick()
        waitFor(str(R.string.edit_corporate_card_name))
        compose.onNodeWithText(str(R.string.edit_corporate_card_name)).performClick()
        activity.shown<Fragment>("ChangeCorporateCardFragment")
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput("Карта закупок")
        compose.onNodeWithText(str(R.string.save)).performClick()
        activity.shown<Fragment>("CorporateCardsFragment")
        waitFor("Карта закупок")
        assertTrue(compose.onAllNodesWithText("Карта директора").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun j37_creditScheduleListsTheServersRowsAndItsPdfIsWritten() {
        val activity = signIn()
        activity.drawer(106)
        val credits: Fragment = activity.shown("CreditsFragment")
        credits.requireView().requireViewById<RecyclerView>(R.id.main_content).row(3).performClick()
        val info: Fragment = activity.shown("CreditInfoFragment")
        info.requireView().requireViewById<RecyclerView>(R.id.main_content).row(0)
        info.requireView().requireViewById<View>(R.id.payment_list).performClick()
        val graph: Fragment = activity.shown("CreditPaymentGraphFragment")
        val rows = graph.requireView().requireViewById<RecyclerView>(R.id.content_view)
        val server = ask("v1/api/Credits/CreditInfoRepaymentGraph",
            """{"sid":"${DBHelper(activity).getParam("sid")}","client":1001,"credit_id":501}""").getAsJsonArray("result")
        waitUntil { rows.adapter?.itemCount == server.size() }
        val firstDate = server[0].asJsonObject["date"].asString.substring(0, 10).split("-").reversed().joinToString(".")
        assertEquals(firstDate, rows.row(0).requireViewById<android.widget.TextView>(R.id.payment_date).text.toString())

        activity.supportFragmentManager.popBackStack()
        activity.shown<Fragment>("CreditInfoFragment")
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        activity.supportFragmentManager.findFragmentByTag("CreditInfoFragment")!!.requireView()
            .requireViewById<View>(R.id.download_pdf).performClick()
        val app = shadowOf(activity.application)
        waitUntil { app.peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        assertEquals("application/pdf", app.nextStartedActivity.type)
        val pdf = File(activity.getExternalFilesDir(null), "IpakBusiness").listFiles()!!.single { it.name.endsWith(".pdf") }
        assertEquals("%PDF", pdf.readBytes().copyOf(4).decodeToString())
    }

    @Test
    fun j38_generatedReportAppearsInHistoryAndItsPdfDownloads() {
        val activity = signIn()
        // Nothing in the drawer opens the electronic documents: BaseNavActivity hosts the screen.
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.content_frame, DocumentReportFragment.newInstance(), "DocumentReportFragment").commit()
        val name = "Справка об оборотах"
        waitFor(name)
        compose.onNodeWithText(name).performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText(name).fetchSemanticsNodes().size == 2 }
        compose.onAllNodesWithText(name).onLast().performClick()
        waitFor(str(R.string.history_certificates))
        compose.onNodeWithText(str(R.string.history_certificates)).performClick()
        activity.shown<Fragment>("DocumentReportHistoryFragment")
        compose.waitUntil(20_000) { compose.onAllNodesWithText(name).fetchSemanticsNodes().size == 2 }

        compose.onAllNodesWithText(name)[0].performClick()
        waitFor(str(R.string.download_in_pdf))
        compose.onNodeWithText(str(R.string.download_in_pdf)).performClick()
        waitFor(str(R.string.completed))
        compose.onNodeWithText(str(R.string.completed)).performClick()
        val app = shadowOf(activity.application)
        waitUntil { app.peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        assertEquals("application/pdf", app.nextStartedActivity.type)
        assertEquals("%PDF", File(activity.filesDir, "$name.pdf").readBytes().copyOf(4).decodeToString())
    }
}
