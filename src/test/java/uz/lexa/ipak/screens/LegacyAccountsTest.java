/*
 * Signs in through the legacy screens against the stub bank and works the accounts list opened
 * from the drawer. One test checks that an account row shows its number and a formatted balance.
 * The other flips an account's cbNotifIn box, waits until the local database holds the new value,
 * then leaves and reopens the account to see the box still flipped. LegacySession supplies the
 * sign-in, drawer, tap and wait helpers.
 */
package uz.lexa.ipak.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static uz.lexa.ipak.screens.LegacySession.context;
import static uz.lexa.ipak.screens.LegacySession.drawer;
import static uz.lexa.ipak.screens.LegacySession.row;
import static uz.lexa.ipak.screens.LegacySession.shown;
import static uz.lexa.ipak.screens.LegacySession.signIn;
import static uz.lexa.ipak.screens.LegacySession.tap;
import static uz.lexa.ipak.screens.LegacySession.text;
import static uz.lexa.ipak.screens.LegacySession.waitUntil;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uz.lexa.ipak.R;
import uz.lexa.ipak.StubBank;
import uz.lexa.ipak.model.Account;

/**
 * The accounts list (drawer 102) and an account's details with its notification settings.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyAccountsTest {

    @Rule
    public StubBank bank = new StubBank();

    @Before
    public void noQuestionnaire() {
        // Runs before each test, so questionDate already holds today when sign-in happens.
        Utils.savePref(context(), "questionDate", Utils.today());
    }

    /**
     * Finds an account's row by its number in the adapter, or returns -1 while the list doesn't
     * hold it yet, which is what the waits poll for.
     */
    private static int position(ListView list, String account) {
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (account.equals(((Account) list.getAdapter().getItem(i)).account)) return i;
        return -1;
    }

    private static ListView accounts(BaseNavActivity activity) {
        drawer(activity, 102);
        return shown(activity, "AccountsFragment").requireView().findViewById(R.id.lvAccounts);
    }

    @Test
    public void accountsListShowsTheBanksAccountsWithBalances() {
        BaseNavActivity activity = signIn("+998907654321", "accountant", "Account1!");
        ListView list = accounts(activity);
        // The list fills in the background, so the test waits for another account to appear before
        // reading this one.
        waitUntil("accounts", () -> position(list, "22613840912345678003") >= 0);
        int p = position(list, "20208000312345678001");
        View r = row(list, p);
        assertEquals("20208000312345678001", text(r, R.id.tvAccount));
        String balance = text(r, R.id.tvSumma);
        // The balance must be spaced digits, a dot and two decimals, a space and a currency word.
        // The failure message shows the actual text.
        assertTrue(balance, balance.matches("[\\d ]+\\.\\d\\d \\S+"));
    }

    @Test
    public void notificationToggleSurvivesAReload() {
        BaseNavActivity activity = signIn("+998901234567", "director", "Direct0r!");
        ListView list = accounts(activity);
        waitUntil("accounts", () -> position(list, "20208000312345678001") >= 0);
        tap(list, position(list, "20208000312345678001"));
        View details = shown(activity, "AccountDetailsFragment").requireView();
        CheckBox in = details.findViewById(R.id.cbNotifIn);
        boolean before = in.isChecked();
        in.performClick();
        // Each poll opens a new DBHelper and reads the stored row, expecting the opposite of the
        // box's starting state.
        waitUntil("saved setting", () -> new DBHelper(activity).getAccounts(1001).stream()
                .anyMatch(a -> a.account.equals("20208000312345678001") && a.notif_in == (before ? 0 : 1)));

        // Going back and opening the list again makes the details load anew, so the last wait sees
        // the stored setting rather than the old view.
        activity.goBackStack();
        ListView reloaded = accounts(activity);
        waitUntil("accounts", () -> position(reloaded, "20208000312345678001") >= 0);
        tap(reloaded, position(reloaded, "20208000312345678001"));
        View again = shown(activity, "AccountDetailsFragment").requireView();
        waitUntil("setting from the bank", () -> ((CheckBox) again.findViewById(R.id.cbNotifIn)).isChecked() == !before);
    }
}
