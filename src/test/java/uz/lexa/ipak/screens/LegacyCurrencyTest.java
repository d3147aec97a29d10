/*
 * Rows are read by binding fresh view holders from the RecyclerView adapter, so any row can be
 * checked whether or not it is on screen. Picker dialogs are answered by clicking an item in the
 * AlertDialog's list. The first test creates a request from a contract and a country picked in
 * dialogs, ticks it and sends it with a PIN. It expects the request back as entered with no row
 * ticked, then filters to sell requests from the last week and expects none. The second test
 * creates a sell request and finds it by its deal text.
 */
package uz.lexa.ipak.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static uz.lexa.ipak.screens.LegacySession.context;
import static uz.lexa.ipak.screens.LegacySession.dialog;
import static uz.lexa.ipak.screens.LegacySession.drawer;
import static uz.lexa.ipak.screens.LegacySession.idle;
import static uz.lexa.ipak.screens.LegacySession.menu;
import static uz.lexa.ipak.screens.LegacySession.shown;
import static uz.lexa.ipak.screens.LegacySession.signIn;
import static uz.lexa.ipak.screens.LegacySession.text;
import static uz.lexa.ipak.screens.LegacySession.type;
import static uz.lexa.ipak.screens.LegacySession.waitUntil;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uz.lexa.ipak.R;
import uz.lexa.ipak.StubBank;

/**
 * FX requests (drawer 109) over the REST exchange endpoints, with the request form and the
 * filter, as the director (signs with the certificate PIN).
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyCurrencyTest {

    @Rule
    public StubBank bank = new StubBank();

    @Before
    public void noQuestionnaire() {
        Utils.savePref(context(), "questionDate", Utils.today());
    }

    /** A request's row as the list binds it. */
    private static View row(RecyclerView list, int position) {
        // The unchecked cast lets createViewHolder and bindViewHolder take the holder type; the
        // holders made here are never attached to the list.
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(position));
        a.bindViewHolder(h, position);
        return h.itemView;
    }

    /**
     * Returns the first row with this contract number and, unless state is null, this state text,
     * or -1 if there is none.
     */
    private static int position(RecyclerView list, String contract, String state) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View r = row(list, i);
            if (contract.equals(text(r, R.id.tvNum)) && (state == null || state.equals(text(r, R.id.tvState)))) return i;
        }
        return -1;
    }

    /**
     * Clicks the item at this index in the open list dialog, passing the index as both position
     * and id, then runs the main looper so the choice takes effect.
     */
    private static void pick(int itemViewOf) {
        AlertDialog d = (AlertDialog) dialog();
        ListView items = d.getListView();
        items.performItemClick(items.getAdapter().getView(itemViewOf, null, items), itemViewOf, itemViewOf);
        idle();
    }

    @Test
    public void fxRequestIsCreatedSignedAndFiltered() {
        BaseNavActivity activity = signIn("+998901234567", "director", "Direct0r!");
        drawer(activity, 109);
        RecyclerView list = shown(activity, "CurPurFragment").requireView().findViewById(R.id.lvDocuments);
        String approved = activity.getString(R.string.approved);
        // States are compared with the app's own strings, so the match follows whatever language
        // the resources give.
        waitUntil("the bank's requests", () -> position(list, "ST-2024/17", approved) >= 0);

        FloatingActionButton add = shown(activity, "CurPurFragment").requireView().findViewById(R.id.floating_action_button);
        assertNotNull("the add button shows its icon", add.getDrawable());
        add.performClick();
        View form = shown(activity, "CurPurNewFragment").requireView();
        // The form loads its rate limits from the bank, and the amount is typed only once they are
        // shown.
        waitUntil("rate limits", () -> text(form, R.id.tvMaxCourse).length() > 0);
        type(form, R.id.tvValSum, "1000");
        form.findViewById(R.id.btIdn).performClick();
        pick(1);
        // The second contract item fills the contract field with BP-88, which is the number the
        // new request is found by later.
        assertEquals("BP-88", text(form, R.id.tvContract));
        form.findViewById(R.id.tvCountry).performClick();
        pick(1);
        form.findViewById(R.id.btCreate).performClick();

        String created = activity.getString(R.string.created);
        waitUntil("new request", () -> position(list, "BP-88", created) >= 0);
        idle();
        // Ticking goes through the on-screen holder's checkbox, because the holders that row()
        // makes are detached and clicking them would change nothing shown.
        list.findViewHolderForAdapterPosition(position(list, "BP-88", created)).itemView.findViewById(R.id.checkBox).performClick();
        menu(activity, R.id.act_doc_send);
        AlertDialog pin = (AlertDialog) dialog();
        // The PIN field is found inside the dialog's window, and the positive button sends it.
        LegacySession.editTextOf(pin.getWindow().getDecorView()).setText("246810");
        pin.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String entered = activity.getString(R.string.entered);
        waitUntil("sent to the bank", () -> position(list, "BP-88", entered) >= 0);
        // the reloaded rows start with nothing ticked
        idle();
        // After idle lets the list lay out its reloaded rows, only the attached children are
        // checked.
        for (int i = 0; i < list.getChildCount(); i++)
            assertFalse("row " + i + " is not ticked", ((CheckBox) list.getChildAt(i).findViewById(R.id.checkBox)).isChecked());

        menu(activity, R.id.act_doc_filter);
        View filter = shown(activity, "CurPurFilterFragment").requireView();
        // A width of zero would mean the button is laid out with no room to be tapped.
        assertTrue("the direction buttons have room to be tapped", filter.findViewById(R.id.rbDirSell).getWidth() > 0);
        filter.findViewById(R.id.rbDirSell).performClick();
        assertFalse("\"All\" is no longer checked", ((RadioButton) filter.findViewById(R.id.rbDirAll)).isChecked());
        filter.findViewById(R.id.btLastWeek).performClick();
        // After choosing sell and the last week, the list must end up empty.
        waitUntil("only sell requests", () -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void sellRequestIsChosenByTapAndSavedAtTheBank() {
        BaseNavActivity activity = signIn("+998901234567", "director", "Direct0r!");
        drawer(activity, 109);
        RecyclerView list = shown(activity, "CurPurFragment").requireView().findViewById(R.id.lvDocuments);
        shown(activity, "CurPurFragment").requireView().findViewById(R.id.floating_action_button).performClick();
        View form = shown(activity, "CurPurNewFragment").requireView();
        View sell = form.findViewById(R.id.rbSell);
        assertTrue("the sell button has room to be tapped", sell.getWidth() > 0);
        sell.performClick();
        // Choosing sell must reveal the sell-only fields before anything is typed.
        assertEquals(View.VISIBLE, form.findViewById(R.id.llSellFields).getVisibility());
        waitUntil("rate limits", () -> text(form, R.id.tvMaxCourse).length() > 0);
        type(form, R.id.tvValSum, "1000");
        form.findViewById(R.id.btCreate).performClick();

        // A sell request is recognised by its deal text starting with the Sell entry's
        // description.
        String sold = CurrencyPurchaseDocumentDeals.Sell.getDesc();
        waitUntil("the sell request in the list", () -> {
            for (int i = 0; i < list.getAdapter().getItemCount(); i++)
                if (text(row(list, i), R.id.tvDeal).startsWith(sold)) return true;
            return false;
        });
    }
}
