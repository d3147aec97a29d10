/*
 * Robolectric tests of the Compose and RecyclerView screens reached from BaseNavActivity: renaming
 * and filling a corporate card, a credit's repayment schedule and its PDF, and an electronic
 * report's history and PDF. The bank rule is the outer one, so the bank is running before anything
 * is composed and is stopped last. Compose screens are awaited by their text with waitFor, and
 * fragment screens with LegacySession.shown and waitUntil. row forces a list into layout so its
 * holders exist. A download is checked by the single ACTION_VIEW PDF intent the app starts and by
 * the header bytes of the file it wrote.
 */
package uz.lexa.ipak.screens

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import uz.lexa.ipak.screens.LegacySession.drawer
import uz.lexa.ipak.screens.LegacySession.shown
import uz.lexa.ipak.screens.LegacySession.waitUntil

/**
 * The new cards, credits and electronic document screens in BaseNavActivity against the stub bank:
 * the director signs in on the drawer's login (cards, credits) or through SigningActivity, whose
 * bearer token the electronic documents need.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone-sized screen: the PIN pad and the lists show whole
class NewuiScreensTest {

    /**
     * Order 0 is the outermost rule: the bank starts before the Compose rule and stops after it.
     */
    @get:Rule(order = 0)
    val bank = StubBank()

    /**
     * The empty rule launches no activity of its own; it finds the composables of whichever
     * activity the test builds through Robolectric.
     */
    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /**
     * Passes once at least count nodes contain the text, substring matches included. A count of 2
     * is used for a name that appears twice on a screen. Fails after 20 seconds.
     */
    private fun waitFor(text: String, count: Int = 1) = compose.waitUntil(20_000) {
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().size >= count
    }

    /**
     * Signs in through LegacySession as the director, on the drawer's login.
     */
    private fun director() = LegacySession.signIn("+998901234567", "director", "Direct0r!")

    /** A list row once the adapter holds it, laid out as on the screen. */
    private fun RecyclerView.row(position: Int): View {
        // Waits until the adapter holds the position, then measures and lays the list out at 1080
        // by 20000 px so the holder for that position is created and bound. A row lying beyond
        // that height has no holder, and the !! throws.
        waitUntil("row $position") { (adapter?.itemCount ?: 0) > position }
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun pdfOpened(activity: BaseNavActivity) {
        val app = shadowOf(activity.application)
        // Waits for the first started activity to carry ACTION_VIEW; its type must be the PDF MIME
        // type.
        waitUntil("the PDF viewer") { app.peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        assertEquals("application/pdf", app.nextStartedActivity.type)
        LegacySession.idle()
        // After consuming that intent and idling, no second activity may start.
        assertNull("the viewer opens once", app.nextStartedActivity)
    }

    /**
     * A PDF file starts with the bytes %PDF. copyOf(4) pads a shorter file with zeros, so such a
     * file fails the comparison.
     */
    private fun isPdf(file: File) = assertEquals("%PDF", file.readBytes().copyOf(4).decodeToString())

    @Test
    fun renamedCardShowsTheNewNameAfterRefresh() {
        val activity = director()
        // This drawer item must lead to CorporateCardsFragment.
        drawer(activity, 110)
        shown<Fragment>(activity, "CorporateCardsFragment")
        waitFor("Карта директора")
        // Tapping the card shows its actions; the action labels come from string resources, so the
        // checks follow the resolved locale.
        compose.onNodeWithText("Карта директора").performClick()
        val rename = activity.getString(R.string.edit_corporate_card_name)
        waitFor(rename)
        compose.onNodeWithText(rename).performClick()
        shown<Fragment>(activity, "ChangeCorporateCardFragment")
        // onNode needs exactly one match, so the rename screen must have a single text field.
        compose.onNode(hasSetTextAction()).performTextInput("Карта закупок")
        compose.onNodeWithText(activity.getString(R.string.save)).performClick()
        shown<Fragment>(activity, "CorporateCardsFragment")
        waitFor("Карта закупок")
        // After saving, the list must show the new name, and no node may still contain the old
        // one.
        assertTrue(compose.onAllNodesWithText("Карта директора").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun fillOpensAPaymentOrderToTheCard() {
        val activity = director()
        drawer(activity, 110)
        shown<Fragment>(activity, "CorporateCardsFragment")
        waitFor("Карта директора")
        compose.onNodeWithText("Карта директора").performClick()
        val fill = activity.getString(R.string.fill_corporate_card)
        waitFor(fill)
        compose.onNodeWithText(fill).performClick()
        // Fill opens a payment order form with the card's details already filled in.
        val form = shown<Fragment>(activity, "DocumentNewFragment").requireView()
        fun text(id: Int) = form.requireViewById<TextView>(id).text.toString()
        // The resource is formatted with an empty argument, and only its text before the first
        // brace is compared with the purpose.
        assertEquals(activity.getString(R.string.fill_of_corporate_card, "").substringBefore("{"), text(R.id.tvPurpose))
        assertEquals("8600 31** **** 0101", text(R.id.tvPCard))
        assertEquals("22618000212345678005", text(R.id.tvAccCt))
    }

    @Test
    fun creditScheduleListsTheServersRowsAndItsPdfIsWritten() {
        val activity = director()
        drawer(activity, 106)
        // Row 3 is the fourth credit in the list; row lays the list out so that row's holder
        // exists.
        val credit = shown<Fragment>(activity, "CreditsFragment").requireView().requireViewById<RecyclerView>(R.id.main_content).row(3)
        val amount = credit.requireViewById<TextView>(R.id.payment).text.toString()
        // The amount must end with the currency code; the amount itself is the failure message.
        assertTrue(amount, amount.endsWith(" UZS"))
        credit.performClick()
        val info: Fragment = shown(activity, "CreditInfoFragment")
        // Waiting for the first info row makes sure the credit's details have loaded before the
        // schedule is opened.
        info.requireView().requireViewById<RecyclerView>(R.id.main_content).row(0)
        info.requireView().requireViewById<View>(R.id.payment_list).performClick()
        val rows = shown<Fragment>(activity, "CreditPaymentGraphFragment").requireView().requireViewById<RecyclerView>(R.id.content_view)
        // The schedule is requested from the bank directly with the stored sid, so the expected
        // row count and last date come from the bank's answer.
        val server = LegacySession.ask(bank.server.baseUrl() + "v1/api/Credits/CreditInfoRepaymentGraph",
            """{"sid":"${LegacySession.sid()}","client":1001,"credit_id":501}""").getAsJsonArray("result")
        waitUntil("the schedule") { rows.adapter?.itemCount == server.size() }
        // The first ten characters of the last row's date, yyyy-MM-dd, are split on dashes,
        // reversed and joined with dots into dd.MM.yyyy, the form the row shows.
        val last = server[server.size() - 1].asJsonObject["date"].asString.substring(0, 10).split("-").reversed().joinToString(".")
        assertEquals(last, rows.row(server.size() - 1).requireViewById<TextView>(R.id.payment_date).text.toString())

        // Back returns from the schedule to CreditInfoFragment.
        activity.onBackPressed()
        // The media permission is granted before the download is pressed.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        shown<Fragment>(activity, "CreditInfoFragment").requireView().requireViewById<View>(R.id.download_pdf).performClick()
        pdfOpened(activity)
        // single requires exactly one .pdf in the app's folder under external files; none or
        // several fail.
        isPdf(File(activity.getExternalFilesDir(null), "IpakBusiness").listFiles()!!.single { it.name.endsWith(".pdf") })
    }

    @Test
    fun generatedReportAppearsInHistoryAndItsPdfDownloads() {
        // The report screen needs a session from SigningActivity, not one from the drawer's login.
        val activity = signInOnSigningActivity()
        // Nothing in the drawer opens the electronic documents, so BaseNavActivity is given the screen.
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.content_frame, DocumentReportFragment.newInstance(), "DocumentReportFragment").commit()
        val name = "Справка об оборотах"
        val type = "Обороты по счетам организации за текущий год" // the report type's card
        waitFor(type)
        compose.onNodeWithText(type).performClick()
        waitFor(name, 2) // the new report heads the screen
        compose.onNodeWithText(type).performClick()
        val history = activity.getString(R.string.history_certificates)
        waitFor(history)
        compose.onNodeWithText(history).performClick()
        shown<Fragment>(activity, "DocumentReportHistoryFragment")
        waitFor(name, 2)
        waitFor(Utils.today()) // the report's date and time as the bank stamped it
        // The name appears twice in the history; the first node is opened.
        compose.onAllNodesWithText(name)[0].performClick()
        waitFor(activity.getString(R.string.download_in_pdf))
        compose.onNodeWithText(activity.getString(R.string.download_in_pdf)).performClick()
        waitFor(activity.getString(R.string.completed))
        compose.onNodeWithText(activity.getString(R.string.completed)).performClick()
        pdfOpened(activity)
        // The report is written to internal files under its name, with .pdf added.
        isPdf(File(activity.filesDir, "$name.pdf"))
    }

    /** Phone, login, SMS code and a new PIN on the launcher; the BaseNavActivity it opens. */
    private fun signInOnSigningActivity(): BaseNavActivity {
        // Clears per-process state, as openWithPhone does, before the launcher activity is built.
        LegacySession.newProcess()
        val signing = Robolectric.buildActivity(SigningActivity::class.java).setup().get()
        fun str(id: Int) = signing.getString(id)
        fun type(text: String) = compose.onNode(hasSetTextAction()).performTextInput(text)
        fun next() = compose.onNodeWithText(str(R.string.bt_continue)).performClick()
        // Each step waits for its prompt before typing, because the screens change asynchronously.
        waitFor(str(R.string.enter_phone_number)); type("901234567"); next()
        waitFor(str(R.string.prompt_login))
        // On the login step, the first text field takes the login and the second takes the
        // password.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("director")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("Direct0r!")
        next()
        waitFor(str(R.string.otp_confirmation)); type("123456"); next()
        // The same four digits go into both the create and the repeat prompt, one key at a time,
        // with Compose idled after each key.
        listOf(R.string.create_pin, R.string.retry_pin).forEach { prompt ->
            waitFor(str(prompt))
            "2468".forEach { compose.onNodeWithText(it.toString()).performClick(); compose.waitForIdle() }
        }
        val app = shadowOf(signing.application)
        // A device with a fingerprint is offered to unlock by it: declined.
        compose.waitUntil(20_000) {
            // The wait ends either when the next activity has started or when the fingerprint
            // offer is shown.
            app.peekNextStartedActivity() != null || compose.onAllNodesWithText(str(R.string.touch_id_message)).fetchSemanticsNodes().isNotEmpty()
        }
        // Cancel is pressed only when the offer is shown and no activity has started yet.
        if (app.peekNextStartedActivity() == null) compose.onNodeWithText(str(R.string.cancel)).performClick()
        // The main looper is idled inside the wait so background sign-in work can post its result;
        // the next activity may take up to 60 seconds to start.
        compose.waitUntil(60_000) { shadowOf(android.os.Looper.getMainLooper()).idle(); app.peekNextStartedActivity() != null }
        // Firebase is started before BaseNavActivity is built from the intent the launcher
        // started.
        LegacySession.firebase(LegacySession.context())
        // nextStartedActivity consumes that intent; setup runs the activity to resumed, and idle
        // runs what it posted.
        return Robolectric.buildActivity(BaseNavActivity::class.java, app.nextStartedActivity).setup().get()
            .also { LegacySession.idle() }
    }
}
