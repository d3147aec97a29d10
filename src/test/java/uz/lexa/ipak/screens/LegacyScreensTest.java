/*
 * Runs one feature of the legacy screens per test against the stub bank, starting from a drawer
 * item of BaseNavActivity, from Login2Activity or from a push message. Most tests open
 * BaseNavActivity as the director, wait for the list loaded from the bank, create or pick an item,
 * and then sign or send it with the certificate PIN. They finish by waiting until the bank's
 * answer shows in the list. The static helpers defined here are pick, check, enterPin and
 * searchSwift; the others come from LegacyScreensBase and wait, click and look up fragments by
 * tag.
 */
package uz.lexa.ipak.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uz.lexa.ipak.R;
import uz.lexa.ipak.bottom.BottomMainActivity;
import uz.lexa.ipak.model.TopicNotifItem;

/**
 * One test a feature of the legacy screens, each from its start (a drawer item
 * of BaseNavActivity, Login2Activity, a push handed to the service) against the stub bank.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyScreensTest extends LegacyScreensBase {

    /**
     * The director's login, password and registered phone, shared by most tests.
     */
    static final String DIR = "director", DIR_PASS = "Direct0r!", DIR_PHONE = "+998901234567";

    /** Answers the certificate-PIN dialog the signing screens build in code. */
    static void enterPin(String pin) {
        // Takes the most recent dialog and types the PIN into the first EditText found in its view
        // tree before confirming.
        Dialog d = dialog();
        EditText pinField = find(d.getWindow().getDecorView(), EditText.class);
        pinField.setText(pin);
        confirm();
    }

    /** Opens a picker from the form, chooses its first row (after a search, if given), comes back. */
    static void pick(BaseNavActivity a, int button, String pickerTag, String search) {
        // The form is remembered by its container, so its tag can be used after the picker closes
        // to wait until the form is back on screen.
        Fragment form = a.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        form.getView().findViewById(button).performClick();
        idle();
        Fragment picker = shown(a, pickerTag);
        // A search is given only to pickers that act as a SearchView query listener; the cast
        // fails for any picker that is not one.
        if (search != null) ((androidx.appcompat.widget.SearchView.OnQueryTextListener) picker).onQueryTextChange(search);
        // Row 0 is tapped after any filtering, so a search that narrows the list selects its first
        // match.
        tapRow(picker.getView().findViewById(R.id.lvItems), 0);
        shown(a, form.getTag());
    }

    static void check(ListView lv, int position) {
        // The row is bound afresh with no recycled view, so the checkbox click takes effect only
        // through the listener the adapter attaches while binding.
        android.view.View row = lv.getAdapter().getView(position, null, lv);
        row.findViewById(R.id.checkBox).performClick();
        idle();
    }

    @Test
    public void swiftListAndNewPaymentSentToBank() {
        BaseNavActivity a = openBaseNav(DIR, DIR_PASS, DIR_PHONE);
        drawer(a, 107);
        Fragment list = shown(a, "SwiftFragment");
        ListView lv = list.getView().findViewById(R.id.lvDocuments);
        // The list starts with the single payment the stub bank holds.
        waitFor("the bank's SWIFT payment", () -> count(lv) == 1);

        list.getView().findViewById(R.id.floating_action_button).performClick();
        Fragment f = shown(a, "SwiftNewFragment");
        android.view.View v = f.getView();
        type(v, R.id.sw_bic_to, "CHASUS33XXX");
        type(v, R.id.sw_ben_party, "SHENZHEN TOOLS CO., LTD");
        type(v, R.id.sw_ben_party_acc, "US12345678901234567890");
        type(v, R.id.sw_amount, "250.00");
        type(v, R.id.sw_narrative, "PAYMENT FOR SPARE PARTS");
        idle();
        v.findViewById(R.id.btEnter).performClick();

        Fragment back = shown(a, "SwiftFragment");
        ListView lv2 = back.getView().findViewById(R.id.lvDocuments);
        // Saving returns to the list, which reloads from the bank and shows the new payment next
        // to the old one.
        waitFor("the new payment from the bank", () -> count(lv2) == 2);
        // the sender BIC of the user's branch, as the bank stored it
        int mine = 0;
        while ("3".equals(((uz.lexa.ipak.model.SwiftBuffer) lv2.getAdapter().getItem(mine)).state)) mine++;
        // The scan above skips rows in state "3", so this is the new payment; its sender BIC was
        // filled in for the user's branch and not typed on the form.
        assertEquals("TESTUZ22XXX", ((uz.lexa.ipak.model.SwiftBuffer) lv2.getAdapter().getItem(mine)).bic_from);

        // the bank's executed payment: its details and the MT103 message to share
        int done = 0;
        while (!"3".equals(((uz.lexa.ipak.model.SwiftBuffer) lv2.getAdapter().getItem(done)).state)) done++;
        // The row in state "3" is the bank's executed payment; only its details screen offers the
        // MT103 export.
        tapRow(lv2, done);
        shown(a, "SwiftDetailsFragment");
        menu(a, R.id.act_exp_mt103);
        // Exporting starts an activity to share the message, which the shadow records without
        // running it.
        Intent share = shadowOf(a).getNextStartedActivity();
        assertNotNull("MT103 shared", share);
    }

    /** Searches the SWIFT list of the last week through its filter screen; returns the shown list. */
    static ListView searchSwift(BaseNavActivity a, String search) {
        // The filter covers the last seven days and today, so the stub bank's payment falls inside
        // it.
        menu(a, R.id.act_swift_filter);
        android.view.View filter = shown(a, "SwiftFilterFragment").getView();
        type(filter, R.id.edDateFrom, Utils.getNextDay(Utils.today(), -7));
        type(filter, R.id.edDateTo, Utils.today());
        type(filter, R.id.edSearchStr, search);
        filter.findViewById(R.id.btPeriod).performClick();
        idle();
        return shown(a, "SwiftFragment").getView().findViewById(R.id.lvDocuments);
    }

    @Test
    public void swiftSearchMarksTheMatchingPayment() {
        BaseNavActivity a = openBaseNav(DIR, DIR_PASS, DIR_PHONE);
        drawer(a, 107);
        ListView lv = shown(a, "SwiftFragment").getView().findViewById(R.id.lvDocuments);
        waitFor("the payment's row", () -> lv.getChildCount() == 1);
        assertTrue(lv.getChildAt(0).findViewById(R.id.tvName).getHeight() > 0);
        // Before any search, the row's marking line is hidden.
        assertEquals(android.view.View.GONE, lv.getChildAt(0).findViewById(R.id.llLine).getVisibility());

        ListView found = searchSwift(a, "shenzhen");
        // A matching search keeps the one row and shows its marking line with a real height, which
        // proves it was laid out and not just set visible.
        waitFor("the matching row marked", () -> found.getChildCount() == 1
                && found.getChildAt(0).findViewById(R.id.llLine).getVisibility() == android.view.View.VISIBLE
                && found.getChildAt(0).findViewById(R.id.llLine).getHeight() > 0);

        ListView other = searchSwift(a, "no such party");
        // A search with no match still lists the period's payment; only the marking line stays
        // hidden.
        waitFor("no row marked", () -> other.getChildCount() == 1
                && other.getChildAt(0).findViewById(R.id.llLine).getVisibility() == android.view.View.GONE);
    }

    @Test
    public void payrollToUzcardSavedSignedAndSent() {
        BaseNavActivity a = openBaseNav(DIR, DIR_PASS, DIR_PHONE);
        drawer(a, 108);
        Fragment list = shown(a, "ZpFragment");
        ListView lv = list.getView().findViewById(R.id.lvDocuments);
        DBHelper db = new DBHelper(ctx());
        // The list's update time in the database is set once the bank's payroll list has been
        // stored, so it serves as the sign that loading has finished.
        waitFor("the bank's payroll list", () -> db.getParam("zpUpdateTime").length() > 0);
        int before = count(lv);

        menu(a, R.id.act_doc_new);
        // New-document creation opens a bottom sheet for choosing the card system, looked up here
        // by its tag.
        Fragment sheet = a.getSupportFragmentManager().findFragmentByTag("cardsBottomSheet");
        sheet.getView().findViewById(R.id.tv_zp_type_uzcard).performClick();
        idle();
        Fragment f = shown(a, "ZpNewFragment");
        ListView workers = f.getView().findViewById(R.id.listView);
        // The stub bank provides three Uzcard employees.
        waitFor("the Uzcard employees", () -> count(workers) == 3);
        android.view.View row = workers.getAdapter().getView(0, null, workers);
        // the amount field's id becomes its row position once bound
        find(row, com.google.android.material.textfield.TextInputEditText.class).setText("1500000.00");
        // with the payment order that carries the payroll to the cards
        f.getView().findViewById(R.id.cbCreateDoc).performClick();
        type(f.getView(), R.id.tvPurpose, "Заработная плата за месяц");
        // The next document number is read before saving, so it is the number the save gives to
        // the payment order it creates.
        String num = String.valueOf(db.getNewDocNum(db.getCurrentClient().id));
        menu(a, R.id.act_doc_save);
        // the message names the payment order just made, in place of zp_msg01's ~NUM~
        String msg = ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
        // The confirmation text must be the zp_msg01 resource with ~NUM~ replaced by that number,
        // and the second check fails if the template had no such marker.
        assertEquals(a.getString(R.string.zp_msg01).replace("~NUM~", num), msg);
        assertTrue(msg.contains(num));
        confirm();

        Fragment back = shown(a, "ZpFragment");
        ListView lv2 = back.getView().findViewById(R.id.lvDocuments);
        waitFor("the saved payroll", () -> count(lv2) == before + 1);
        // The file name identifies this payroll later, after refreshing has reordered or replaced
        // the rows.
        String file = ((uz.lexa.ipak.model.CardZpCompact) lv2.getAdapter().getItem(0)).file_name;
        check(lv2, 0);
        menu(a, R.id.act_doc_sign);
        enterPin("246810");
        // the payment order and the list are sent; the list then comes back from the bank
        waitFor("the payroll sent", () -> count(lv2) == before);
        menu(a, R.id.act_doc_refresh);
        // its payment order executed today, the bank reports the payroll executed
        waitFor("the payroll executed", () -> {
            for (int i = 0; i < count(lv2); i++) {
                uz.lexa.ipak.model.CardZpCompact z = (uz.lexa.ipak.model.CardZpCompact) lv2.getAdapter().getItem(i);
                if (z.file_name.equals(file) && "Исполнен".equals(z.state_name)) return true;
            }
            return false;
        });
    }

    @Test
    public void directorsPayrollListSentOnItsOwn() {
        BaseNavActivity a = openBaseNav(DIR, DIR_PASS, DIR_PHONE);
        drawer(a, 108);
        shown(a, "ZpFragment");
        menu(a, R.id.act_doc_new);
        a.getSupportFragmentManager().findFragmentByTag("cardsBottomSheet").getView().findViewById(R.id.tv_zp_type_uzcard).performClick();
        idle();
        Fragment f = shown(a, "ZpNewFragment");
        ListView workers = f.getView().findViewById(R.id.listView);
        waitFor("the Uzcard employees", () -> count(workers) == 3);
        find(workers.getAdapter().getView(0, null, workers), com.google.android.material.textfield.TextInputEditText.class).setText("700000.00");
        menu(a, R.id.act_doc_save);

        ListView lv = shown(a, "ZpFragment").getView().findViewById(R.id.lvDocuments);
        waitFor("the saved list", () -> count(lv) == 1);
        check(lv, 0);
        menu(a, R.id.act_doc_sign);
        // sign method 4: the list is signed on the device with the certificate the PIN opens
        enterPin("246810");
        // The single row reaching state "1" is the sign that the bank accepted the signed list.
        waitFor("the list accepted by the bank", () -> count(lv) == 1
                && "1".equals(((uz.lexa.ipak.model.CardZpCompact) lv.getAdapter().getItem(0)).state));
    }

    @Test
    public void qrOnlineListsAccountQrsAndRegistersNewOne() {
        BaseNavActivity a = openBaseNav(DIR, DIR_PASS, DIR_PHONE);
        drawer(a, 113);
        Fragment f = shown(a, "QrOnlineFragment");
        ListView lv = f.getView().findViewById(R.id.lvQRs);
        waitFor("the account's QR code", () -> count(lv) == 1);

        menu(a, R.id.act_open_qr);
        shown(a, "QrNewFragment");
        // the category from its reference, a payer's purpose among the optional fields
        pick(a, R.id.btQrCategory, "SprQrCategoryFragment", null);
        Fragment n = shown(a, "QrNewFragment");
        assertTrue(((TextView) n.getView().findViewById(R.id.tvQrCategory)).getText().length() > 0);
        n.getView().findViewById(R.id.btQrPayeeTemplate).performClick();
        idle();
        // The payer fields screen is found through the content container, not by a tag.
        Fragment dop = a.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        type(dop.getView(), R.id.tvQr_purpose, "Оплата покупки");
        // Saving the optional fields returns to the new-QR form, which is then sent with a product
        // name.
        dop.getView().findViewById(R.id.btSave).performClick();
        n = shown(a, "QrNewFragment");
        type(n.getView(), R.id.tvQrProductName, "Кофе");
        n.getView().findViewById(R.id.btEnter).performClick();

        Fragment back = shown(a, "QrOnlineFragment");
        ListView lv2 = back.getView().findViewById(R.id.lvQRs);
        // The list reloads with the registered code next to the account's existing one.
        waitFor("the registered QR code", () -> count(lv2) == 2);
    }

    @Test
    public void paymentRequestSavedSignedAndSent() {
        BaseNavActivity a = openBaseNav(DIR, DIR_PASS, DIR_PHONE);
        drawer(a, 115);
        Fragment list = shown(a, "PayReqsFragment");
        ListView lv = list.getView().findViewById(R.id.lvDocuments);
        waitFor("the bank's payment requests", () -> count(lv) == 2);

        list.getView().findViewById(R.id.floating_action_button).performClick();
        shown(a, "PayReqsNewFragment");
        // The MFO reference loads in the background, and the picker below searches it, so the test
        // waits until at least six banks are stored.
        waitFor("the bank list", () -> new DBHelper(ctx()).getMfoList().size() >= 6);
        // the creditor account from the client's accounts, the references from their pickers
        pick(a, R.id.tvCreditorAccount, "SelectAccountFragment", null);
        pick(a, R.id.btMfoDebitor, "SprMfoFragment", "00873");
        pick(a, R.id.btNonpaymentCipher, "SprRefFragment", null);
        pick(a, R.id.btPaymentType, "SprRefFragment", null);
        pick(a, R.id.btPlatpurUnpaidDoc, "SprRefFragment", null);
        pick(a, R.id.btPurposeCode, "SprNaznFragment", null);
        android.view.View v = shown(a, "PayReqsNewFragment").getView();
        assertEquals("00873", ((TextView) v.findViewById(R.id.tvMfoDebitor)).getText().toString());
        type(v, R.id.tvDocumentNo, "15");
        type(v, R.id.tvDebitorAccount, "20208000100001111001");
        type(v, R.id.tvDebitorInn, "302345673");
        type(v, R.id.tvDebitorName, "OOO SUPPLIER");
        type(v, R.id.tvPurpose, "Возмещение расходов");
        type(v, R.id.tvAmount, "15000.00");
        menu(a, R.id.act_doc_save);
        // Saving leaves the form open, so the back press returns to the list.
        a.onBackPressed();
        idle();

        Fragment back = shown(a, "PayReqsFragment");
        ListView lv2 = back.getView().findViewById(R.id.lvDocuments);
        // The toast text is read when the label is built, before any waiting, so a failure message
        // shows the last toast that appeared right after saving.
        waitFor("the saved request " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), () -> count(lv2) == 3);
        int mine = -1;
        for (int i = 0; i < count(lv2); i++)
            if (((uz.lexa.ipak.model.PayReqItem) lv2.getAdapter().getItem(i)).id < 0) mine = i;
        // A locally saved request has a negative id; mine keeps the last such row, and stays at -1
        // if none exists, in which case the check call fails.
        check(lv2, mine);
        menu(a, R.id.act_sign);
        enterPin("246810");
        // Accepted when no negative id remains and the count is still 3, meaning the bank's copy
        // with a real id replaced the local row.
        waitFor("the request accepted by the bank", () -> {
            for (int i = 0; i < count(lv2); i++)
                if (((uz.lexa.ipak.model.PayReqItem) lv2.getAdapter().getItem(i)).id < 0) return false;
            return count(lv2) == 3;
        });
    }

    @Test
    public void k1AcceptedWithCertificatePin() {
        BaseNavActivity a = openBaseNav(DIR, DIR_PASS, DIR_PHONE);
        drawer(a, 116);
        Fragment list = shown(a, "K1Fragment");
        ListView lv = list.getView().findViewById(R.id.lvDocuments);
        waitFor("the card file", () -> count(lv) == 2);
        tapRow(lv, 0);
        shown(a, "K1DetailsFragment");
        menu(a, R.id.act_accept);
        // K1 acceptance asks for the PIN in its own dialog, with tvPin and btOk, rather than
        // through enterPin.
        Dialog d = dialog();
        ((TextView) d.findViewById(R.id.tvPin)).setText("246810");
        d.findViewById(R.id.btOk).performClick();
        // The bank has answered once a newer dialog has replaced the PIN dialog.
        waitFor("the bank's answer", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != d);
        confirm();

        Fragment back = shown(a, "K1Fragment");
        ListView lv2 = back.getView().findViewById(R.id.lvDocuments);
        // The status does not change by itself, so a pull to refresh reloads the list until an
        // item with status 3 appears.
        pullToRefresh(back);
        waitFor("the accepted item", () -> {
            for (int i = 0; i < count(lv2); i++)
                if (((uz.lexa.ipak.model.K1Item) lv2.getAdapter().getItem(i)).statusid == 3) return true;
            return false;
        });
    }

    @Test
    public void cashOrderSavedSignedAndSent() {
        BaseNavActivity a = openBaseNav(DIR, DIR_PASS, DIR_PHONE);
        drawer(a, 117);
        Fragment list = shown(a, "CashOrdersFragment");
        ListView lv = list.getView().findViewById(R.id.lvDocuments);
        waitFor("the bank's cash order", () -> count(lv) == 1);

        list.getView().findViewById(R.id.floating_action_button).performClick();
        Fragment f = shown(a, "CashOrderNewFragment");
        android.view.View v = f.getView();
        type(v, R.id.tvAmount40, "1000000.00");
        menu(a, R.id.act_doc_save);
        Fragment back = shown(a, "CashOrdersFragment");
        ListView lv2 = back.getView().findViewById(R.id.lvDocuments);
        waitFor("the saved order", () -> count(lv2) == 2);
        // Row 0 is expected to be the newly saved order.
        check(lv2, 0);
        menu(a, R.id.act_sign);
        enterPin("246810");
        // As with payment requests, a negative order_id marks an order not yet accepted, and the
        // count must stay at two.
        waitFor("the order accepted by the bank", () -> {
            for (int i = 0; i < count(lv2); i++)
                if (((uz.lexa.ipak.model.cash.CashOrderItem) lv2.getAdapter().getItem(i)).order_id < 0) return false;
            return count(lv2) == 2;
        });
    }

    @Test
    public void importContractDetailsAndSections() {
        BaseNavActivity a = openBaseNav(DIR, DIR_PASS, DIR_PHONE);
        drawer(a, 112);
        Fragment list = shown(a, "ContractsFragment");
        ListView lv = list.getView().findViewById(R.id.lvItems);
        waitFor("the contracts", () -> count(lv) == 2);
        int withAgreement = 0;
        while (!"IDN202403150017".equals(((uz.lexa.ipak.model.imp.Contract) lv.getAdapter().getItem(withAgreement)).idn)) withAgreement++;
        // The list position of the contract with an agreement is not fixed, so the loop above
        // finds it by its idn.
        tapRow(lv, withAgreement);
        Fragment det = shown(a, "ContractDetailsFragment");
        TextView title = det.getView().findViewById(R.id.tv_imp_contract_agreement);
        assertEquals(a.getString(R.string.impAgreement), title.getText().toString());
        // A positive height shows that the agreement heading was laid out visibly, not only filled
        // with text.
        assertTrue(title.getHeight() > 0);
        det.getView().findViewById(R.id.ll_imp_contract_agreement).performClick();
        idle();
        Fragment sec = shown(a, "CDAgreementFragment");
        ListView items = sec.getView().findViewById(R.id.lvItems);
        assertEquals(1, count(items));
        android.view.View row = items.getAdapter().getView(0, null, items);
        assertEquals("Увеличение суммы", ((TextView) row.findViewById(R.id.tv_impAgreement_agrmSubject)).getText().toString());
    }

    @Test
    public void statementBuiltAndExported() throws Exception {
        BaseNavActivity a = openBaseNav(DIR, DIR_PASS, DIR_PHONE);
        drawer(a, 104);
        Fragment list = shown(a, "ReportsFragment");
        list.getView().findViewById(R.id.floating_action_button).performClick();
        Fragment p = shown(a, "ReportParamsFragment");
        // the statement and turnover types the bank grants under module 204
        assertEquals(2, count(p.getView().findViewById(R.id.spinnerReports)));
        // From six days back to today inclusive, seven days in all.
        type(p.getView(), R.id.edDateFrom, Utils.getNextDay(Utils.today(), -6));
        type(p.getView(), R.id.edDateTo, Utils.today());
        p.getView().findViewById(R.id.btCreate).performClick();
        Fragment back = shown(a, "ReportsFragment");
        ListView lv = back.getView().findViewById(R.id.lvReports);
        waitFor("the statement", () -> count(lv) == 1);
        tapRow(lv, 0);
        Fragment det = shown(a, "ReportVipiskaDetails");
        ListView items = det.getView().findViewById(R.id.lvReportItems);
        // the header and the account's three executed documents of those days
        waitFor("statement lines", () -> count(items) == 4);
        menu(a, R.id.act_save_txt);
        Intent share = shadowOf(a).getNextStartedActivity();
        assertNotNull("shared", share);
        // The export writes exactly one file with the vipiska_ prefix into the cache directory
        // before sharing it.
        java.io.File[] txt = ctx().getCacheDir().listFiles((dir, name) -> name.startsWith("vipiska_"));
        assertEquals(1, txt.length);
        String text = new String(java.nio.file.Files.readAllBytes(txt[0].toPath()), java.nio.charset.StandardCharsets.UTF_8);
        // The text is decoded as UTF-8 and must contain document № 103 and the closing-balance
        // line.
        assertTrue(text, text.contains("№ 103") && text.contains("Исходящий остаток"));
    }

    @Test
    public void cashCollectionServiceTurnedOn() {
        BaseNavActivity a = openBaseNav(DIR, DIR_PASS, DIR_PHONE);
        drawer(a, 114);
        Fragment f = shown(a, "ServiceSetsFragment");
        android.widget.CheckBox cb = f.getView().findViewById(R.id.cbInkass);
        // The dialog that was current before any tap, used to notice when a new one opens.
        Dialog before = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // a tap asks to turn the service on once its state has come from the bank
        waitFor("the service state", () -> {
            // Taps are repeated until a new dialog appears, because a tap before the state has
            // arrived opens nothing.
            cb.performClick();
            idle();
            return org.robolectric.shadows.ShadowDialog.getLatestDialog() != before;
        });
        // The tap only asks; the box stays unchecked until the bank's answer turns it on.
        assertTrue(!cb.isChecked());
        AlertDialog d = (AlertDialog) dialog();
        android.widget.CheckBox agree = d.findViewById(R.id.checkbox);
        // The agreement checkbox is ticked before the positive button.
        agree.performClick();
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the bank turned it on", cb::isChecked);
        assertEquals(a.getString(R.string.service_inkass), cb.getText().toString());
        TextView on = f.getView().findViewById(R.id.tvInkassTurnedOn);
        assertEquals(a.getString(R.string.service_inkass_turned_on), on.getText().toString());
        waitFor("the turned-on label shown", () -> on.getHeight() > 0);

        // Opening the screen again reads the state back and shows the box already checked.
        drawer(a, 114);
        Fragment again = shown(a, "ServiceSetsFragment");
        android.widget.CheckBox cb2 = again.getView().findViewById(R.id.cbInkass);
        waitFor("state read back", cb2::isChecked);
    }

    @Test
    public void notificationsListFromDrawer() {
        BaseNavActivity a = openBaseNav(DIR, DIR_PASS, DIR_PHONE);
        // The notification is written straight into the database, so the list shows it at once
        // without waiting.
        new DBHelper(ctx()).saveNotif(new TopicNotifItem(3L, Utils.today(), "Операционный день", "открыт"));
        drawer(a, 201);
        Fragment f = shown(a, "NotificationsFragment");
        ListView lv = f.getView().findViewById(R.id.lvNotifs);
        assertEquals(1, count(lv));
        tapRow(lv, 0);
        Fragment det = shown(a, "NotifDetailsFragment");
        TextView body = det.getView().findViewById(R.id.tvBody);
        // The details screen fetches the full text from the bank, so its body is polled.
        waitFor("the bank's text", () -> body.getText().toString().contains("документы принимаются"));
    }

    @Test
    public void informationAnswersAndMfoReference() {
        BaseNavActivity a = openBaseNav(DIR, DIR_PASS, DIR_PHONE);
        drawer(a, 203);
        Fragment f = shown(a, "InfoFragment");
        ListView lv = f.getView().findViewById(R.id.lvInfo);
        tapRow(lv, 4); // refinancing rate
        waitFor("the bank's rate", () -> {
            Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (d == null) return false;
            TextView m = d.findViewById(android.R.id.message);
            // The message is polled until it holds the bank's rate 13,5%, written with a decimal
            // comma.
            return m != null && m.getText().toString().contains("13,5%");
        });
        dialog().dismiss();

        // the references come with GetSpr, which BaseNavActivity starts when it resumes
        waitFor("the bank list", () -> new DBHelper(ctx()).getMfoList().size() >= 6);
        tapRow(lv, 5); // MFO reference
        SprMfoFragment mfo = shown(a, "SprMfoFragment");
        ListView items = mfo.getView().findViewById(R.id.lvItems);
        assertTrue(count(items) >= 6);
        // Filtering by 00873 leaves one bank.
        mfo.onQueryTextChange("00873");
        assertEquals(1, count(items));
    }

    @Test
    public void settingsShowAndDeleteRegisteredPhone() {
        BaseNavActivity a = openBaseNav(DIR, DIR_PASS, DIR_PHONE);
        drawer(a, 209);
        SettingsFragment s = shown(a, "SettingsFragment");
        s.findPreference("registered_phone").performClick();
        idle();
        Fragment ph = shown(a, "RegisteredPhoneFragment");
        assertEquals(DIR_PHONE, ((TextView) ph.getView().findViewById(R.id.tvPhone)).getText().toString());
        ph.getView().findViewById(R.id.btDelete).performClick();
        confirm();
        // Deleting and confirming clears the stored phone to an empty string.
        assertEquals("", Utils.getPref(ctx(), "phone"));
    }

    @Test
    public void russianChosenInSettingsShowsTheScreensInRussian() {
        BaseNavActivity a = openBaseNav(DIR, DIR_PASS, DIR_PHONE);
        drawer(a, 209);
        SettingsFragment s = shown(a, "SettingsFragment");
        s.findPreference("language").performClick();
        idle();
        // The language list's row 0 is the one that gives Russian titles.
        tapRow(((AlertDialog) dialog()).getListView(), 0);
        assertEquals("Настройки", a.getTitle().toString());
        drawer(a, 102);
        shown(a, "AccountsFragment");
        // The next screen opened from the drawer also gets a Russian title.
        assertEquals("Счета", a.getTitle().toString());
        // a layout's own labels follow too
        drawer(a, 107);
        shown(a, "SwiftFragment");
        menu(a, R.id.act_swift_filter);
        android.view.View filter = shown(a, "SwiftFilterFragment").getView();
        assertEquals("Период", ((TextView) filter.findViewById(R.id.btPeriod)).getText().toString());
        // Both a button's text and an edit field's hint come in Russian.
        assertEquals("С даты", ((TextView) filter.findViewById(R.id.edDateFrom)).getHint().toString());
    }

    @Test
    public void staffOperDayAndBranchReport() {
        BaseNavActivity a = openBaseNav("staff", "Staff123!", "+998977770011");
        drawer(a, 303);
        Fragment od = shown(a, "OperDayFragment");
        ListView days = od.getView().findViewById(R.id.lvAccounts);
        // Three branches' operating days are expected.
        waitFor("the branches' days", () -> count(days) == 3);

        drawer(a, 304);
        Fragment rep = shown(a, "Rep03Fragment");
        ListView lv = rep.getView().findViewById(R.id.listView1);
        DBHelper db = new DBHelper(ctx());
        // The report is ready once the local table holds today's rows.
        waitFor("today's figures", () -> db.getRep03(Utils.today(), Utils.today()).size() > 0);
        // no branch chosen yet: the total row only
        assertEquals(1, count(lv));
        menu(a, R.id.act_rep03_settings);
        Fragment settings = shown(a, "Rep03SettingsFragment");
        tapShownRow(settings.getView().findViewById(R.id.listView), 3); // 00974
        a.onBackPressed();
        Fragment again = shown(a, "Rep03Fragment");
        ListView lv2 = again.getView().findViewById(R.id.listView1);
        // After choosing the branch, the list shows the total row plus one branch row.
        waitFor("the chosen branch", () -> count(lv2) == 2);
        // as charts: one per figure, a bar per chosen branch
        menu(a, R.id.act_rep03_graph);
        // The chart view turns the two table rows into twelve chart rows.
        assertEquals(12, count(lv2));
        android.view.View chartRow = lv2.getAdapter().getView(1, null, lv2);
        com.github.mikephil.charting.charts.HorizontalBarChart chart = chartRow.findViewById(R.id.chart);
        assertEquals(1, chart.getData().getDataSets().get(0).getEntries().size());
        // Bar 0 is labelled 00974 through the chart's branch axis formatter, matching the one
        // branch chosen.
        assertEquals("00974", chart.getXAxis().getValueFormatter().getAxisLabel(0, chart.getXAxis()));
        // a tap on a chart row below the branch rows opens nothing and throws nothing
        lv2.performItemClick(lv2.getAdapter().getView(5, null, lv2), 5, lv2.getAdapter().getItemId(5));

        // the payment charts name their bars by branch code too
        drawer(a, 302);
        tapRow(shown(a, "ReportsJFragment").getView().findViewById(R.id.lvInfo), 0);
        ListView charts = shown(a, "Rep01Fragment").getView().findViewById(R.id.listView1);
        // Waits until there are two charts and the first one's data set has at least one bar.
        waitFor("the payment charts' bars", () -> count(charts) == 2 && ((com.github.mikephil.charting.charts.HorizontalBarChart)
                charts.getAdapter().getView(0, null, charts)).getData().getDataSets().get(0).getEntries().size() > 0);
        com.github.mikephil.charting.charts.HorizontalBarChart sums = (com.github.mikephil.charting.charts.HorizontalBarChart) charts.getAdapter().getView(0, null, charts);
        // The first bar's label equals the branch of the first stored Rep01 row for today.
        assertEquals(db.getRep01(Utils.today(), Utils.today()).get(0).branch, sums.getXAxis().getValueFormatter().getAxisLabel(0, sums.getXAxis()));
    }

    @Test
    public void staffHandlersWithoutMenuItems() {
        BaseNavActivity a = openBaseNav("staff", "Staff123!", "+998977770011");
        // Drawer items 204, 301 and 302 each open their own screen, each checked once its data has
        // arrived.
        drawer(a, 204);
        Fragment fil = shown(a, "FilialsFragment");
        ListView branches = fil.getView().findViewById(R.id.lvFilials);
        waitFor("the branches", () -> count(branches) == 2);

        drawer(a, 301);
        Fragment r2 = shown(a, "Rep02Fragment");
        TextView c2c = r2.getView().findViewById(R.id.c2c_amount);
        waitFor("card-to-card totals", () -> c2c.getText().length() > 0);

        drawer(a, 302);
        Fragment rj = shown(a, "ReportsJFragment");
        ListView menuList = rj.getView().findViewById(R.id.lvInfo);
        tapRow(menuList, 0);
        Fragment r1 = shown(a, "Rep01Fragment");
        ListView charts = r1.getView().findViewById(R.id.listView1);
        waitFor("the payment charts", () -> count(charts) == 2);
    }

    @Test
    public void k2ListShowsServerDebtAndDetails() {
        BaseNavActivity a = openBaseNav(DIR, DIR_PASS, DIR_PHONE);
        drawer(a, 105);
        Fragment f = shown(a, "K2Fragment");
        ListView lv = f.getView().findViewById(R.id.lvDocuments);
        waitFor("K2 documents", () -> count(lv) == 2);

        menu(a, R.id.act_summa);
        AlertDialog d = (AlertDialog) dialog();
        TextView msg = d.findViewById(android.R.id.message);
        // 6 500 000 + 4 200 000 tiyin owed
        assertTrue(msg.getText().toString(), msg.getText().toString().contains("107 000"));

        tapRow(lv, 0);
        Fragment det = shown(a, "K2DetailsFragment");
        String num = ((TextView) det.getView().findViewById(R.id.num)).getText().toString();
        // The detail number of the first row begins with K2-3.
        assertTrue(num, num.startsWith("K2-3"));
    }

    @Test
    public void pushMessageIsStoredAndShownWithItsTap() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // A data-only message; message_id "2" becomes the stored item's id.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm")
                .addData("msg_type", "Notif2").addData("message_id", "2").addData("ndate", Utils.today())
                .addData("title", "Работы").addData("body", "Перерыв ночью").build());

        NotificationManager nm = (NotificationManager) ctx().getSystemService(Context.NOTIFICATION_SERVICE);
        // The service creates the channel "default" and posts the notification on it.
        assertNotNull("channel exists", nm.getNotificationChannel("default"));
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("default", n.getChannelId());
        PendingIntent pi = n.contentIntent;
        // The tap's PendingIntent must be immutable.
        assertTrue("immutable", shadowOf(pi).isImmutable());
        Intent tap = shadowOf(pi).getSavedIntent();
        assertEquals(BaseNavActivity.class.getName(), tap.getComponent().getClassName());
        // The message is saved in the local database as well as posted.
        assertEquals(1, new DBHelper(ctx()).getNotifList().size());

        // the tap hands BaseNavActivity the stored item under the extra it reads
        TopicNotifItem item = (TopicNotifItem) tap.getSerializableExtra("notif");
        // The id parsed from message_id and the body travel with the tap's intent.
        assertEquals(2L, item.id);
        assertEquals("Перерыв ночью", item.body);
    }

    @Test
    public void registerConfirmAndLoginOpenBottomMainDocuments() {
        Login2Activity a = Robolectric.buildActivity(Login2Activity.class).setup().get();
        // no registered phone: the Register stage
        ((EditText) a.findViewById(R.id.tvLogin)).setText("director");
        ((EditText) a.findViewById(R.id.tvPassword)).setText("Direct0r!");
        ((EditText) a.findViewById(R.id.tvPhone)).setText("901234567");
        a.findViewById(R.id.btLogin).performClick();
        // After the first click the code row appears, which marks the confirm stage.
        waitFor("confirm stage", () -> a.findViewById(R.id.llCode).getVisibility() == android.view.View.VISIBLE);

        ((EditText) a.findViewById(R.id.tvCode)).setText("123456");
        // The same button sends the SMS code in the confirm stage.
        a.findViewById(R.id.btLogin).performClick();
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below
        // still returns it.
        waitFor("login after confirm", () -> shadowOf(a).peekNextStartedActivity() != null);
        // The phone typed as 901234567 is saved with the +998 prefix.
        assertEquals("+998901234567", Utils.getPref(ctx(), "phone"));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(BottomMainActivity.class.getName(), next.getComponent().getClassName());
        // The goto extra tells BottomMainActivity to open its documents tab.
        assertEquals("documents", next.getStringExtra("goto"));

        // The activity is built from the started intent, so it sees the same extra.
        BottomMainActivity m = Robolectric.buildActivity(BottomMainActivity.class, next).setup().get();
        RecyclerView rv = m.findViewById(R.id.listView);
        // today's documents of the client, the bank's IBK document among them
        waitFor("documents tab", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        // Having items is not enough; the RecyclerView must also be laid out with children on
        // screen.
        waitFor("the documents' rows shown", () -> rv.getHeight() > 0 && rv.getChildCount() > 0);
        // The documents' update time is set once they have been loaded.
        assertTrue(new DBHelper(ctx()).getParam("documentsUpdateTime").length() > 0);
    }

    @Test
    public void login2MenuInformationSettingsAndRegisteredPhone() {
        // A stored phone makes the registered-phone screen show something to delete.
        Utils.savePref(ctx(), "phone", DIR_PHONE);
        Login2Activity a = Robolectric.buildActivity(Login2Activity.class).setup().get();
        a.findViewById(R.id.btMenu).performClick();
        android.widget.PopupMenu popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        // The menu item's listener is called directly through the shadow instead of clicking a
        // popup row.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.act_information));
        idle();
        Fragment info = a.getSupportFragmentManager().findFragmentByTag("InfoFragment");
        ListView lv = info.getView().findViewById(R.id.lvInfo);
        tapRow(lv, 2); // minimum wage
        waitFor("the bank's answer", () -> {
            Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            TextView m = d == null ? null : d.findViewById(android.R.id.message);
            // The answer must contain 1 155 000 with space grouping.
            return m != null && m.getText().toString().contains("1 155 000");
        });
        dialog().dismiss();
        // The back press closes the information screen before the menu is used again.
        a.onBackPressed();
        idle();

        a.findViewById(R.id.btMenu).performClick();
        popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.act_settings));
        idle();
        androidx.preference.PreferenceFragmentCompat settings =
                (androidx.preference.PreferenceFragmentCompat) a.getSupportFragmentManager().findFragmentByTag("BotSettingsFragment");
        settings.findPreference("registered_phone").performClick();
        idle();
        Fragment phone = a.getSupportFragmentManager().findFragmentByTag("BotRegisteredPhoneFragment");
        assertEquals(DIR_PHONE, ((TextView) phone.getView().findViewById(R.id.tvPhone)).getText().toString());
        phone.getView().findViewById(R.id.btDelete).performClick();
        confirm();
        // Deleting the registered phone here clears the same preference as the drawer's settings
        // screen.
        assertEquals("", Utils.getPref(ctx(), "phone"));

        // "forgot password": the help page, whose call button dials the bank
        a.findViewById(R.id.btForgetPassword).performClick();
        Intent forget = shadowOf(a).getNextStartedActivity();
        ForgetActivity help = Robolectric.buildActivity(ForgetActivity.class, forget).setup().get();
        help.findViewById(R.id.btCall1).performClick();
        Intent call = shadowOf(help).getNextStartedActivity();
        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in, without placing
        // the call.
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertTrue(call.getData().toString().startsWith("tel:"));
    }
}
