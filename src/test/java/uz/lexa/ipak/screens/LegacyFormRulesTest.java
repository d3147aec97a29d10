/*
 * Tests single rules of the legacy screens without a full journey: the new-order form's checks on
 * the counterparty account, the filter's 93-day cap, a refused login, the registration countdown
 * worked out from stored parameters, and the mappings between currency-purchase codes and names.
 * Each screen check submits once, then reads either the field's error text or the latest toast.
 * The countdown and mapping tests call the code directly instead of going through the UI.
 */
package uz.lexa.ipak.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static uz.lexa.ipak.screens.LegacySession.context;
import static uz.lexa.ipak.screens.LegacySession.dialog;
import static uz.lexa.ipak.screens.LegacySession.menu;
import static uz.lexa.ipak.screens.LegacySession.openWithPhone;
import static uz.lexa.ipak.screens.LegacySession.shown;
import static uz.lexa.ipak.screens.LegacySession.signIn;
import static uz.lexa.ipak.screens.LegacySession.type;
import static uz.lexa.ipak.screens.LegacySession.waitUntil;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import uz.lexa.ipak.R;
import uz.lexa.ipak.StubBank;

/**
 * The rules the legacy screen tests rest on: the checks of the payment order form and the
 * filter, the sign-in refusals, the registration countdown and the FX request codes.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyFormRulesTest {

    @Rule
    public StubBank bank = new StubBank();

    @Before
    public void noQuestionnaire() {
        // Presetting today's questionDate keeps the questionnaire from opening over the forms
        // under test.
        Utils.savePref(context(), "questionDate", Utils.today());
    }

    @Test
    public void paymentOrderFormRefusesABrokenAccountKeyAndThePayersOwnAccount() {
        BaseNavActivity activity = signIn("+998907654321", "accountant", "Account1!");
        // The new-order menu item shows the same warning as the floating button, so it is
        // confirmed before the form appears.
        menu(activity, R.id.act_doc_new);
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        View form = shown(activity, "DocumentNewFragment").requireView();
        type(form, R.id.tvNameCt, "OOO «SUPPLIER»");
        type(form, R.id.tvPurpCode, "00668");
        type(form, R.id.tvPurpose, "Оплата");
        type(form, R.id.tvAmount, "10");
        type(form, R.id.tvMfoCt, "00873");
        // This account differs by one digit from the valid counterparty account used elsewhere,
        // and the form rejects it with doc_new_err07.
        type(form, R.id.tvAccCt, "20208000900001111001");
        form.findViewById(R.id.btEnter).performClick();
        assertEquals(activity.getString(R.string.doc_new_err07), ((TextView) form.findViewById(R.id.tvAccCt)).getError().toString());

        type(form, R.id.tvMfoCt, "00444");
        // This is the payer's own debit account, so the form answers with doc_new_err23 on the
        // field and a doc_invalid toast.
        type(form, R.id.tvAccCt, "20208000312345678001");
        form.findViewById(R.id.btEnter).performClick();
        assertEquals(activity.getString(R.string.doc_new_err23), ((TextView) form.findViewById(R.id.tvAccCt)).getError().toString());
        assertEquals(activity.getString(R.string.doc_invalid), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void documentFilterRefusesAPeriodOverThreeMonths() {
        BaseNavActivity activity = signIn("+998907654321", "accountant", "Account1!");
        menu(activity, R.id.act_doc_filter);
        View filter = shown(activity, "DocumentFilterFragment").requireView();
        // A period starting 100 days back goes past the 93-day maximum, so a toast is shown and
        // the filter screen stays open.
        type(filter, R.id.edDateFrom, Utils.getNextDay(Utils.today(), -100));
        type(filter, R.id.edDateTo, Utils.today());
        filter.findViewById(R.id.btPeriod).performClick();
        assertEquals("Максимальный период 93 дня", ShadowToast.getTextOfLatestToast());
        shown(activity, "DocumentFilterFragment");
    }

    @Test
    public void wrongPasswordIsRefusedWithTheBanksMessage() {
        BaseNavActivity activity = openWithPhone("+998907654321");
        View login = shown(activity, "LoginFragment").requireView();
        type(login, R.id.login, "accountant");
        type(login, R.id.password, "Wrong1!");
        login.findViewById(R.id.email_sign_in_button).performClick();
        waitUntil("refusal", () -> "Неверный логин или пароль".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the stored sid is the empty string, so no session was created.
        assertEquals("", new DBHelper(activity).getParam("sid"));
    }

    @Test
    public void registrationCountdownRunsFromTheRequest() {
        BaseNavActivity activity = openWithPhone("");
        DBHelper db = new DBHelper(activity);
        // With waiting_sec 120 and a request 30 seconds ago, the time left is 120 - 30 = 90; the
        // delta of 1 allows for a second passing during the test.
        db.setParam("waiting_sec", "120");
        db.setParam("register_timestamp", String.valueOf(Utils.currentSeconds() - 30));
        assertEquals(90, activity.timeLeftToConfirm(), 1);
        // A request 500 seconds ago gives 120 - 500, below zero, and the result is 0.
        db.setParam("register_timestamp", String.valueOf(Utils.currentSeconds() - 500));
        assertEquals(0, activity.timeLeftToConfirm());
    }

    @Test
    public void fxCodesAndNamesMapBothWays() {
        // Unknown inputs fall back to defaults: state name "x" gives "Created", state code
        // "Unknown" gives 5, and deal code "Unknown" gives 1. Deal name "3" gives null instead.
        assertEquals("Approved", CurrencyPurchaseUiModelKt.getStateName("3"));
        assertEquals("Created", CurrencyPurchaseUiModelKt.getStateName("x"));
        assertEquals("Deleted", CurrencyPurchaseUiModelKt.getStateName("7"));
        assertEquals(1, CurrencyPurchaseUiModelKt.getStateCode("Entered"));
        assertEquals(5, CurrencyPurchaseUiModelKt.getStateCode("Unknown"));
        assertEquals("Sell", CurrencyPurchaseUiModelKt.getDealName("2"));
        assertNull(CurrencyPurchaseUiModelKt.getDealName("3"));
        assertEquals(1, CurrencyPurchaseUiModelKt.getDealCode("Unknown"));
    }
}
