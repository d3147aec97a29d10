/*
 * Tests the patterns screens. PatternsFragment hosts one child fragment per tab, found by tag in
 * its child fragment manager: payment patterns in DocPatternsFragment and SWIFT patterns in
 * SwiftPatternsFragment. The tests turn a payment pattern into a new payment order, sync the SWIFT
 * tab, and list the regular payments opened from drawer item 111. The shared position helper finds
 * a row by name in either kind of adapter.
 */
package uz.lexa.ipak.screens;

import static org.junit.Assert.assertEquals;
import static uz.lexa.ipak.screens.LegacySession.context;
import static uz.lexa.ipak.screens.LegacySession.drawer;
import static uz.lexa.ipak.screens.LegacySession.idle;
import static uz.lexa.ipak.screens.LegacySession.menu;
import static uz.lexa.ipak.screens.LegacySession.shown;
import static uz.lexa.ipak.screens.LegacySession.signIn;
import static uz.lexa.ipak.screens.LegacySession.tap;
import static uz.lexa.ipak.screens.LegacySession.text;
import static uz.lexa.ipak.screens.LegacySession.type;
import static uz.lexa.ipak.screens.LegacySession.waitUntil;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uz.lexa.ipak.R;
import uz.lexa.ipak.StubBank;
import uz.lexa.ipak.model.Pattern;
import uz.lexa.ipak.model.SwiftBuffer;

/**
 * Payment patterns (drawer 103), the SWIFT patterns tab beside them, and the regular
 * payments (drawer 111).
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyPatternsTest {

    @Rule
    public StubBank bank = new StubBank();

    @Before
    public void noQuestionnaire() {
        // Presetting today's questionDate keeps the questionnaire from opening over the pattern
        // screens.
        Utils.savePref(context(), "questionDate", Utils.today());
    }

    /**
     * The tab's fragment, and its view, may not exist yet when PatternsFragment is shown, so the
     * helper waits for both before returning it.
     */
    private static Fragment child(BaseNavActivity activity, String tag) {
        Fragment patterns = shown(activity, "PatternsFragment");
        waitUntil(tag, () -> patterns.getChildFragmentManager().findFragmentByTag(tag) != null
                && patterns.getChildFragmentManager().findFragmentByTag(tag).getView() != null);
        return patterns.getChildFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Pattern items are matched on name and any other item on SwiftBuffer.pattern. An item of a
     * third type would throw a ClassCastException, and -1 means the name is absent.
     */
    private static int position(ListAdapter adapter, String name) {
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            String n = item instanceof Pattern ? ((Pattern) item).name : ((SwiftBuffer) item).pattern;
            if (name.equals(n)) return i;
        }
        return -1;
    }

    @Test
    public void paymentPatternSyncsAndBecomesADocument() {
        BaseNavActivity activity = signIn("+998907654321", "accountant", "Account1!");
        drawer(activity, 103);
        ListView list = child(activity, "DocPatternsFragment").requireView().findViewById(R.id.lvPatterns);
        waitUntil("patterns from the bank", () -> position(list.getAdapter(), "Поставщик SUPPLIER") >= 0);

        tap(list, position(list.getAdapter(), "Поставщик SUPPLIER"));
        View details = shown(activity, "DocPatternDetailsFragment").requireView();
        assertEquals("20208000100001111001", text(details, R.id.acc_ct));
        // The amount typed on the pattern details screen is what gets carried into the new
        // document.
        type(details, R.id.amount, "777");
        // The act_pat_to_doc menu item opens a new payment order prefilled with the pattern's
        // counterparty name, account and purpose code.
        menu(activity, R.id.act_pat_to_doc);
        View form = shown(activity, "DocumentNewFragment").requireView();
        assertEquals("OOO «SUPPLIER»", text(form, R.id.tvNameCt));
        assertEquals("20208000100001111001", text(form, R.id.tvAccCt));
        assertEquals("00668", text(form, R.id.tvPurpCode));
    }

    @Test
    public void swiftTabListsTheSwiftPatterns() {
        BaseNavActivity activity = signIn("+998901234567", "director", "Direct0r!");
        drawer(activity, 103);
        Fragment patterns = shown(activity, "PatternsFragment");
        BottomNavigationView nav = patterns.requireView().findViewById(R.id.bottom_nav);
        // For the director the bottom tab bar is visible, so the SWIFT tab can be reached.
        assertEquals(View.VISIBLE, nav.getVisibility());
        nav.setSelectedItemId(R.id.swift);
        // idle() runs pending main-thread work, so the tab switch takes effect before its fragment
        // is looked up.
        idle();
        Fragment swift = child(activity, "SwiftPatternsFragment");
        waitUntil("SWIFT tab shown", swift::isVisible);
        ListView list = swift.requireView().findViewById(R.id.lvPatterns);
        // The sync action fetches the SWIFT patterns from the bank into the list.
        menu(activity, R.id.act_pat_sync);
        waitUntil("SWIFT patterns from the bank", () -> position(list.getAdapter(), "Shenzhen Tools USD") >= 0);
    }

    @Test
    public void regularPaymentsListTheBanksPatterns() {
        BaseNavActivity activity = signIn("+998901234567", "director", "Direct0r!");
        drawer(activity, 111);
        ListView list = shown(activity, "RegPatternsFragment").requireView().findViewById(R.id.lvPatterns);
        // The stub bank returns exactly one regular payment, so the wait is on a count of 1.
        waitUntil("regular payments from the bank", () -> list.getAdapter().getCount() == 1);
        assertEquals("Аренда офиса", ((uz.lexa.ipak.model.RegPatternFull) list.getAdapter().getItem(0)).name);
    }
}
