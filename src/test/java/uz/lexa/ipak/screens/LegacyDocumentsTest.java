/*
 * Drives the documents screens as the accountant through Robolectric, with the StubBank rule
 * answering the app's requests. Each test signs in, takes the ListView from the shown
 * DocumentsFragment, and works on it through the helpers: find and position locate rows by purpose
 * text, typePaymentOrder fills and saves the new-order form, check ticks a row once the list is
 * idle, and signChecked signs the ticked rows. The list loads in the background, so every
 * expectation about its contents goes through waitUntil rather than a direct assert. Saving
 * today's date under "questionDate" keeps the questionnaire away, except in the test that answers
 * it.
 */
package uz.lexa.ipak.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static uz.lexa.ipak.screens.LegacySession.context;
import static uz.lexa.ipak.screens.LegacySession.dialog;
import static uz.lexa.ipak.screens.LegacySession.drawer;
import static uz.lexa.ipak.screens.LegacySession.menu;
import static uz.lexa.ipak.screens.LegacySession.row;
import static uz.lexa.ipak.screens.LegacySession.shown;
import static uz.lexa.ipak.screens.LegacySession.signIn;
import static uz.lexa.ipak.screens.LegacySession.tap;
import static uz.lexa.ipak.screens.LegacySession.text;
import static uz.lexa.ipak.screens.LegacySession.type;
import static uz.lexa.ipak.screens.LegacySession.waitUntil;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;

import uz.lexa.ipak.R;
import uz.lexa.ipak.StubBank;
import uz.lexa.ipak.model.Document;

/**
 * The documents list, its filter, a document's details and a new payment order, as the
 * accountant of client 1001 (signs with the signing password).
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyDocumentsTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own StubBank.
     */
    @Rule
    public StubBank bank = new StubBank();

    /**
     * Today's date is saved under "questionDate" before sign-in so the questionnaire dialog stays
     * closed and dialog() returns the dialogs the tests expect; questionnaireIsAnsweredOnce signs
     * in without this step and gets the questionnaire first.
     */
    private static BaseNavActivity accountant() {
        Utils.savePref(context(), "questionDate", Utils.today());
        return signIn("+998907654321", "accountant", "Account1!");
    }

    /**
     * Tests keep this ListView and re-read its adapter inside waitUntil, because the adapter's
     * contents change as the fragment reloads.
     */
    private static ListView list(BaseNavActivity activity) {
        return shown(activity, "DocumentsFragment").requireView().findViewById(R.id.lvDocuments);
    }

    /**
     * Scans the adapter and calls equals on the argument, so a document with a null purpose is
     * simply skipped. It returns the first match, or null when there is none, which lets waitUntil
     * wait for a row to appear (!= null) and to disappear (== null).
     */
    private static Document find(ListView list, String purpose) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Document d = (Document) list.getAdapter().getItem(i);
            if (purpose.equals(d.purpose)) return d;
        }
        return null;
    }

    /**
     * Does the same scan as find but returns the row index, or -1 when there is no match. Callers
     * compute it again right before tap or row instead of keeping it, so it reflects the adapter
     * at that moment.
     */
    private static int position(ListView list, String purpose) {
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (purpose.equals(((Document) list.getAdapter().getItem(i)).purpose)) return i;
        return -1;
    }

    /** Types a payment order to the counterparty through the FAB's form and saves it. */
    private static void typePaymentOrder(BaseNavActivity activity, String purpose, String amount, boolean asPattern) {
        // The form is reached from the floating action button of the documents list.
        FloatingActionButton add = shown(activity, "DocumentsFragment").requireView().findViewById(R.id.floating_action_button);
        assertNotNull("the add button shows its icon", add.getDrawable());
        add.performClick();
        // client 1001 has card-file 2 debts: the form opens after the warning
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Once the warning is confirmed, the new-order form replaces the list.
        View form = shown(activity, "DocumentNewFragment").requireView();
        type(form, R.id.tvNameCt, "OOO «SUPPLIER»");
        type(form, R.id.tvMfoCt, "00873");
        type(form, R.id.tvAccCt, "20208000100001111001");
        type(form, R.id.tvInnCt, "302345673");
        type(form, R.id.tvPurpCode, "00668");
        type(form, R.id.tvPurpose, purpose);
        type(form, R.id.tvAmount, amount);
        // With asPattern set, the pattern is named after the purpose, which is how the first test
        // later finds it in the bank's pattern list.
        if (asPattern) {
            form.findViewById(R.id.cbSaveAsPattern).performClick();
            type(form, R.id.tvPatternName, purpose);
        }
        // Focus moves into the MFO field and then out of it, and the next step waits for the lbMfo
        // label to be filled. Only after that is btEnter pressed, so the order is saved with its
        // bank name resolved.
        form.findViewById(R.id.tvMfoCt).requestFocus();
        form.findViewById(R.id.tvPurpCode).requestFocus();
        waitUntil("MFO name", () -> text(form, R.id.lbMfo).length() > 0);
        form.findViewById(R.id.btEnter).performClick();
    }

    /** Ticks a document once the list's background loads are over (each reload clears the ticks). */
    private static void check(ListView list, String purpose) {
        // A tick made while the list is still refreshing would be wiped by the reload, so the wait
        // covers both an idle refresh layout and the row being present.
        SwipyRefreshLayout refresh = (SwipyRefreshLayout) list.getParent();
        waitUntil("idle list", () -> !refresh.isRefreshing() && position(list, purpose) >= 0);
        // row() gives the view at that index; its checkBox is clicked rather than the row itself,
        // because a tap on the row opens the details screen instead (as in
        // filterShowsEarlierDaysAndDetailsCopyADocument).
        row(list, position(list, purpose)).findViewById(R.id.checkBox).performClick();
    }

    /**
     * Types the password into the EditText of the signing dialog and confirms it. The result shows
     * only later, as a new state on the document, which callers wait for.
     */
    private static void signChecked(BaseNavActivity activity, String password) {
        menu(activity, R.id.act_doc_sign);
        Dialog sign = dialog();
        LegacySession.editTextOf(sign.getWindow().getDecorView()).setText(password);
        ((AlertDialog) sign).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void newPaymentOrderIsSavedWithItsLookupsAndPatternAndDeletedUnsent() {
        // Saves a pattern-backed order, checks how it was stored, deletes it while it is still
        // unsent, then polls the bank for the synchronised pattern.
        BaseNavActivity activity = accountant();
        typePaymentOrder(activity, "Оплата за товары по счёту 12", "1250,50", true);

        ListView list = list(activity);
        waitUntil("the saved order", () -> find(list, "Оплата за товары по счёту 12") != null);
        Document d = find(list, "Оплата за товары по счёту 12");
        // 51 is the state this test expects of an order that has been saved but not yet sent.
        assertEquals(51, d.state);
        // The amount is kept as an integer in hundredths: "1250,50" is typed and 125050 is stored.
        assertEquals(125050, d.amount);
        // The debit account is never typed in the form, so this value is filled in by the app for
        // the signed-in client.
        assertEquals("20208000312345678001", d.acc_dt);
        DBHelper db = new DBHelper(activity);
        // The MFO typed as "00873" is resolved to a bank name in the local DBHelper directory.
        assertEquals("АКБ «Второй Банк» Ташкентский филиал", db.getSMfo("00873"));
        // a document not yet sent is deleted on the phone
        check(list, "Оплата за товары по счёту 12");
        // The delete action works on the ticked rows and asks for confirmation first.
        menu(activity, R.id.act_doc_delete);
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("deleted", () -> find(list, "Оплата за товары по счёту 12") == null);
        // the pattern was synchronised with the bank
        waitUntil("pattern on the server", () -> LegacySession.ask(Utils.getNewURL() + "Patterns/GetPatterns",
                "{\"sid\":\"" + LegacySession.sid() + "\",\"client_id\":1001}").toString().contains("Оплата за товары по счёту 12"));
    }

    @Test
    public void savedOrderIsSignedSentAndTakesTheServersState() {
        // Follows one order through a refused signature (53), acceptance by the bank (55) and,
        // after a refresh, execution (3).
        BaseNavActivity activity = accountant();
        typePaymentOrder(activity, "Оплата за услуги связи", "100", false);
        ListView list = list(activity);
        waitUntil("the saved order", () -> position(list, "Оплата за услуги связи") >= 0);

        check(list, "Оплата за услуги связи");
        // A wrong password comes first, so the refusal path is exercised before the accepted one.
        signChecked(activity, "wrong");
        waitUntil("refused signature", () -> find(list, "Оплата за услуги связи").state == 53);

        // The row is ticked again because the reload after the refusal cleared the earlier tick.
        check(list, "Оплата за услуги связи");
        signChecked(activity, "sign123");
        waitUntil("accepted by the bank", () -> find(list, "Оплата за услуги связи").state == 55);

        // Refreshing fetches the server's state for the sent order.
        menu(activity, R.id.act_doc_refresh);
        waitUntil("executed", () -> find(list, "Оплата за услуги связи").state == 3);
    }

    @Test
    public void filterShowsEarlierDaysAndDetailsCopyADocument() {
        BaseNavActivity activity = accountant();
        menu(activity, R.id.act_doc_filter);
        // btLastWeek widens the period, so an order from earlier days becomes visible in the list.
        shown(activity, "DocumentFilterFragment").requireView().findViewById(R.id.btLastWeek).performClick();
        ListView list = list(activity);
        String purpose = "Оплата за товары по договору № 7 от 01.02";
        waitUntil("last week's documents", () -> position(list, purpose) >= 0);

        // Tapping a row opens its details rather than ticking it.
        tap(list, position(list, purpose));
        Fragment details = shown(activity, "DocumentDetailsFragment");
        assertEquals("20208000100001111001", text(details.requireView(), R.id.acc_ct));
        // a copy opens as a new payment order (the PDF share needs PdfDocument, which Robolectric lacks)
        menu(activity, R.id.act_create_doc_like_this);
        // The copy opens with the source document's counterparty account and purpose already
        // filled in.
        View form = shown(activity, "DocumentNewFragment").requireView();
        assertEquals("20208000100001111001", text(form, R.id.tvAccCt));
        assertEquals(purpose, text(form, R.id.tvPurpose));
    }

    @Test
    public void filterByTappedDirectionKeepsOnlyIncomingDocuments() {
        BaseNavActivity activity = accountant();
        menu(activity, R.id.act_doc_filter);
        View filter = shown(activity, "DocumentFilterFragment").requireView();
        // The widths are checked before the click, so a layout that leaves the radio buttons no
        // room fails here rather than further on.
        View incoming = filter.findViewById(R.id.rbDirIn);
        assertTrue("the direction buttons have room to be tapped",
                incoming.getWidth() > 0 && filter.findViewById(R.id.rbDirOut).getWidth() > 0);
        // Selecting incoming unchecks "All", which shows that the direction buttons act as one
        // group.
        incoming.performClick();
        assertFalse("\"All\" is no longer checked", ((RadioButton) filter.findViewById(R.id.rbDirAll)).isChecked());
        filter.findViewById(R.id.btLastWeek).performClick();
        ListView list = list(activity);
        waitUntil("last week's incoming payment", () -> position(list, "Оплата за товар по счёт-фактуре № 12") >= 0);
        // After filtering, every row must have dir 2, the value this test expects of incoming
        // documents.
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            assertEquals(2, ((Document) list.getAdapter().getItem(i)).dir);
    }

    @Test
    public void questionnaireIsAnsweredOnce() {
        // Signs in directly instead of through accountant(), so no questionDate is preset and the
        // first dialog is the questionnaire.
        BaseNavActivity activity = signIn("+998907654321", "accountant", "Account1!");
        Dialog q = dialog();
        ((RatingBar) q.findViewById(R.id.ratingBar)).setRating(4);
        q.findViewById(R.id.btAnswer).performClick();
        // Polls the bank's GetQuestions until its result array is empty, so the answer has reached
        // the stub.
        waitUntil("no more questions", () -> LegacySession.ask(Utils.getURL() + "GetQuestions",
                "{\"sid\":\"" + LegacySession.sid() + "\"}").getAsJsonArray("result").size() == 0);
        // The app itself stores today under "questionDate"; this is the same value the other tests
        // preset to skip the questionnaire.
        assertEquals(Utils.today(), Utils.getPref(activity, "questionDate"));
    }

    @Test
    public void listLeftBeforeTheCertificateReminderKeepsTheAppRunning() {
        // the operator's certificate expires within 28 days: the list reminds of it after two seconds
        Utils.savePref(context(), "questionDate", Utils.today());
        // Signs in as the operator, whose account triggers the delayed certificate reminder on the
        // list.
        BaseNavActivity activity = signIn("+998935551122", "operator", "Operat0r!");
        // Item 202 leaves the documents list for the rates screen before the two-second reminder
        // is due.
        drawer(activity, 202);
        // Running the main looper three seconds ahead lets the delayed reminder fire while its
        // list is gone.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The test passes if CoursesFragment is still shown after the reminder's time, meaning the
        // app kept running.
        shown(activity, "CoursesFragment");
    }
}
