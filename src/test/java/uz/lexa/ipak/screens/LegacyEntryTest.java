/*
 * Drives the legacy entry screens against the StubBank test rule. It registers a phone through the
 * form and its SMS code and then reaches the login screen. It also checks that an empty password
 * turns the form's button into a demo login, and it reads exchange rates for today and for a date
 * picked in a dialog. The helpers imported from LegacySession open activities, type into fields
 * and wait until a condition holds.
 */
package uz.lexa.ipak.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static uz.lexa.ipak.screens.LegacySession.context;
import static uz.lexa.ipak.screens.LegacySession.dialog;
import static uz.lexa.ipak.screens.LegacySession.drawer;
import static uz.lexa.ipak.screens.LegacySession.menu;
import static uz.lexa.ipak.screens.LegacySession.openWithPhone;
import static uz.lexa.ipak.screens.LegacySession.row;
import static uz.lexa.ipak.screens.LegacySession.shown;
import static uz.lexa.ipak.screens.LegacySession.signIn;
import static uz.lexa.ipak.screens.LegacySession.text;
import static uz.lexa.ipak.screens.LegacySession.type;
import static uz.lexa.ipak.screens.LegacySession.waitUntil;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import uz.lexa.ipak.R;
import uz.lexa.ipak.StubBank;
import uz.lexa.ipak.model.CourseItem;

/**
 * Phone registration with its SMS code and the demo login, and exchange rates (drawer 202).
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyEntryTest {

    @Rule
    public StubBank bank = new StubBank();

    /**
     * Runs before every test and stores today's date under the questionDate preference.
     */
    @Before
    public void noQuestionnaire() {
        Utils.savePref(context(), "questionDate", Utils.today());
    }

    @Test
    public void phoneIsRegisteredWithTheSmsCodeThenLoginOpens() {
        // An empty phone means no registered phone, which is why the registration form is
        // expected.
        BaseNavActivity activity = openWithPhone("");
        View form = shown(activity, "RegisterV2Fragment").requireView();
        type(form, R.id.login, "accountant");
        type(form, R.id.password, "Account1!");
        type(form, R.id.phone, "907654321");
        form.findViewById(R.id.input_phone_button).performClick();

        View confirm = shown(activity, "ConfirmFragment").requireView();
        type(confirm, R.id.code, "654321");
        confirm.findViewById(R.id.input_code_button).performClick();
        // The correct SMS code leads to the login screen.
        shown(activity, "LoginFragment");
        assertEquals("+998907654321", Utils.getPref(activity, "phone"));
        // the password typed for the registration is not kept readable in the local database
        assertEquals("", new DBHelper(activity).getParam("temp_pass"));
    }

    @Test
    public void emptyPasswordOffersTheDemo() {
        BaseNavActivity activity = openWithPhone("");
        View form = shown(activity, "RegisterV2Fragment").requireView();
        // With the password field empty, the form's button reads DEMO, and a click on it asks for
        // confirmation first.
        type(form, R.id.password, "");
        Button button = form.findViewById(R.id.input_phone_button);
        assertEquals("DEMO", button.getText().toString());
        button.performClick();
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shown(activity, "DocumentsFragment");
        // Confirming the demo makes client 2001 the current client in the local database, and the
        // documents screen opens.
        assertEquals(2001, new DBHelper(activity).getCurrentClient().id);
    }

    @Test
    public void ratesAreShownForTodayAndAPickedDate() {
        BaseNavActivity activity = signIn("+998907654321", "accountant", "Account1!");
        drawer(activity, 202);
        ListView list = shown(activity, "CoursesFragment").requireView().findViewById(R.id.lvCourses);
        // Rates arrive asynchronously, so the list is polled until the adapter holds at least one
        // row.
        waitUntil("today's rates", () -> list.getAdapter().getCount() > 0);
        assertEquals("12701.15", course(list, "840"));

        menu(activity, R.id.act_cource_date);
        DatePickerDialog picker = (DatePickerDialog) dialog();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // DatePickerDialog counts months from zero, like Calendar.MONTH, so the calendar's fields
        // can be passed straight through.
        picker.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The rate for code 840 changes from 12701.15 to 12688.40 once the picked day's rates have
        // replaced today's.
        waitUntil("yesterday's rates", () -> "12688.40".equals(course(list, "840")));
        assertTrue(text(row(list, 0), R.id.tvName).length() > 0);
    }

    /**
     * Scans the adapter rows for a matching currency code and returns its rate string, or null
     * when no row has that code.
     */
    private static String course(ListView list, String code) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            CourseItem c = (CourseItem) list.getAdapter().getItem(i);
            if (code.equals(c.code)) return c.course;
        }
        return null;
    }
}
