/*
 * Robolectric tests that log in as the office admin, open the Requests/Quotes panel from the
 * dashboard and drive leads and quotes against the server that AppRunner runs. Each test starts
 * from openQuotes, which waits until the quotes fragment shows its counters and list rows. The row
 * helper finds a list row by the text of its txtAddress view, and the text helpers read any
 * TextView by id. saveAs drives the "On the go" sheet and its success alert for the edit and quote
 * tests. pickPopupItem, find, button and message reach windows and dialog contents that plain
 * findViewById on the activity does not cover.
 */
package com.app.bims.jobs.orderforms;

import static com.app.bims.AppRunner.fragment;
import static com.app.bims.AppRunner.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.bims.AppRunner;
import com.app.bims.R;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.DashboardFragment;
import com.app.bims.ui.fragment.dashboard.OrderFormFragment;
import com.app.bims.ui.fragment.dashboard.QuotesFragment;
import com.app.bims.ui.fragment.inspection.UnscheduledInspectionListFragment;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 27-30: leads and quotes of the office admin (the seeded company uses the quote process). */
@RunWith(RobolectricTestRunner.class)
public class QuotesTest {

    @Test
    public void job27_listLeadsAndQuotesWithStatusCounts() throws Exception {
        // Each of the three status tabs shows a count of one. In a row, txtReportFile holds the
        // client's e-mail and txtRateType the address, so these ids do not name what they show.
        MainFragmentActivity main = openQuotes();
        assertEquals("1", text(main, R.id.txtToScheduledInspection));
        assertEquals("1", text(main, R.id.txtScheduledInspection));
        assertEquals("1", text(main, R.id.txtInProgressInspection));
        assertEquals("nina@example.test", text(row(main, "John Buyer"), R.id.txtReportFile));
        // Switching tabs reloads the list, so the row of the To-schedule tab is polled for until
        // it is laid out.
        main.findViewById(R.id.llToScheduledInspection).performClick();
        waitUntil(() -> row(main, "Mary Seller") != null);
        assertEquals("12 Aspen Drive, Portland, OR 97209", text(row(main, "Mary Seller"), R.id.txtRateType));
    }

    @Test
    public void job28_editLeadIsStoredAndListedAgain() throws Exception {
        MainFragmentActivity main = openQuotes();
        row(main, "John Buyer").performClick();
        // The wait also requires the e-mail field to be filled, so the form's loaded values are in
        // place before the edit overwrites them.
        waitUntil(() -> fragment(main) instanceof OrderFormFragment && text(main, R.id.edtOwnerEmail).equals("nina@example.test"));
        ((TextView) main.findViewById(R.id.edtOwnerEmail)).setText("nina.north@example.test");
        main.findViewById(R.id.chkTBD).performClick();
        saveAs(main, "Save as Lead");
        // The edited e-mail must appear in the reloaded list row, which shows that the change was
        // saved and read back, not just left on the form.
        waitUntil(() -> fragment(main) instanceof QuotesFragment && row(main, "John Buyer") != null);
        assertEquals("nina.north@example.test", text(row(main, "John Buyer"), R.id.txtReportFile));
    }

    @Test
    public void job29_generatedQuoteShowsContractAndIsSent() throws Exception {
        MainFragmentActivity main = openQuotes();
        main.findViewById(R.id.llToScheduledInspection).performClick();
        waitUntil(() -> row(main, "Mary Seller") != null);
        // Before a quote is generated, the row hides its send-to-client icon.
        assertEquals(View.GONE, row(main, "Mary Seller").findViewById(R.id.imgSendToClient).getVisibility());
        row(main, "Mary Seller").performClick();
        // An amount that begins with 450 shows that this lead's form has loaded its data.
        waitUntil(() -> fragment(main) instanceof OrderFormFragment && text(main, R.id.edtAmount).startsWith("450"));
        main.findViewById(R.id.chkTBD).performClick();
        saveAs(main, "Generate Quote");
        waitUntil(() -> fragment(main) instanceof QuotesFragment && row(main, "Mary Seller") != null);
        row(main, "Mary Seller").performClick();
        // After the quote is generated, reopening the row shows the generated-PDF strip.
        waitUntil(() -> fragment(main) instanceof OrderFormFragment && main.findViewById(R.id.llGeneratedPDF).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.txtGeneratedPDF).performClick();
        // Robolectric records started activities instead of launching them. The recorded VIEW
        // intent must point at a contract PDF under AppRunner.server.
        Intent pdf = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertTrue(pdf.getDataString().startsWith(AppRunner.server.url()) && pdf.getDataString().endsWith("contract_208.pdf"));
        // Back on the order form asks for confirmation, and the positive button leaves the form.
        main.onBackPressed();
        AlertDialog leave = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.leave_order_form_confirm), message(leave));
        leave.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> fragment(main) instanceof QuotesFragment && row(main, "Mary Seller") != null);
        View send = row(main, "Mary Seller").findViewById(R.id.imgSendToClient);
        assertEquals(View.VISIBLE, send.getVisibility());
        // Sending the quote moves the row to the second tab: that counter goes from 1 to 2, the
        // first drops to 0, and the row disappears from the current list.
        send.performClick();
        waitUntil(() -> text(main, R.id.txtScheduledInspection).equals("2"));
        assertNull(row(main, "Mary Seller"));
        assertEquals("0", text(main, R.id.txtToScheduledInspection));
        main.findViewById(R.id.llScheduledInspection).performClick();
        waitUntil(() -> row(main, "Mary Seller") != null);
    }

    @Test
    public void job30_acceptSentQuoteAsUnscheduledInspection() throws Exception {
        MainFragmentActivity main = openQuotes();
        main.findViewById(R.id.llScheduledInspection).performClick();
        // The row's popup offers "unscheduled". Picking it returns to the dashboard, and the
        // unscheduled list then holds a row for the accepted quote with its address in
        // txtRateType.
        waitUntil(() -> row(main, "Rita Realtor") != null);
        row(main, "Rita Realtor").findViewById(R.id.imgBtnPopup).performClick();
        pickPopupItem(main.getString(R.string.unscheduled));
        waitUntil(() -> fragment(main) instanceof DashboardFragment && !text(main, R.id.txtUnscheduledCount).isEmpty());
        main.findViewById(R.id.llUnscheduledCount).performClick();
        waitUntil(() -> fragment(main) instanceof UnscheduledInspectionListFragment && row(main, "Pia Park") != null);
        assertEquals("9 Willow Bend, Austin, TX 73344", text(row(main, "Pia Park"), R.id.txtRateType));
    }

    /** From the start, the office admin's dashboard panel Requests/Quotes, on the Leads tab. */
    private static MainFragmentActivity openQuotes() throws Exception {
        MainFragmentActivity main = office();
        // The rows must be present in the adapter before row() can be used. row() only looks at
        // laid-out children, so an empty adapter would make every lookup return null.
        fragment(main).getView().findViewById(R.id.llQuotesCount).performClick();
        waitUntil(() -> fragment(main) instanceof QuotesFragment && text(main, R.id.txtAllInspection).equals("1")
                && rows(main).getAdapter().getItemCount() > 0);
        return main;
    }

    /**
     * From the start, the office admin's dashboard once the start-up sync has finished; the user has seen the first-run
     * tips pager (job 10) before, so the main content shows when the sync ends.
     */
    static MainFragmentActivity office() throws Exception {
        MainFragmentActivity main = AppRunner.loginTipsSeen("office@bims.test", "Office#2024");
        return main;
    }

    /** Taps "On the go", picks the action from the sheet and confirms the "saved" message. */
    private static void saveAs(MainFragmentActivity main, String action) throws Exception {
        main.findViewById(R.id.btnOnTheGo).performClick();
        // The action sheet is a plain Dialog, so the test polls for the latest dialog to be
        // showing and then looks for the labelled Button inside its decor view.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        button(sheet.getWindow().getDecorView(), action).performClick();
        // The success alert becomes the latest AlertDialog. Its positive button dismisses it, and
        // the caller then waits for the list to come back.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog saved = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.form_saved_success), message(saved));
        saved.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Picks the item with the given title from the popup menu shown last (an androidx PopupMenu window). */
    @SuppressWarnings("unchecked")
    static void pickPopupItem(String title) throws Exception {
        // WindowManagerGlobal is a hidden platform class that keeps the root view of every window
        // in its mViews list. Reflection reads that list, and the last root is taken as the newest
        // window, the popup.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Field views = global.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> roots = (List<View>) views.get(global);
        ListView list = find(roots.get(roots.size() - 1), ListView.class);
        // The adapter items are MenuItems. The first one whose title matches is clicked by
        // position and id; if none matches, an AssertionError is thrown.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((MenuItem) list.getAdapter().getItem(i)).getTitle().toString().equals(title)) {
                list.performItemClick(null, i, list.getAdapter().getItemId(i));
                return;
            }
        }
        throw new AssertionError("no popup item " + title);
    }

    /**
     * This is a depth-first search that returns root itself if it matches, otherwise the first
     * match among its children in child order, or null.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static String message(AlertDialog dialog) {
        // Shadow.extract returns Robolectric's shadow, which records the message given to the
        // dialog. String.valueOf turns a missing message into "null" instead of throwing.
        return String.valueOf(((ShadowAlertDialog) Shadow.extract(dialog)).getMessage());
    }

    /**
     * Same depth-first walk as find, but it matches only a Button whose text equals the label
     * exactly.
     */
    static View button(View root, String label) {
        if (root instanceof Button && ((Button) root).getText().toString().equals(label)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = button(((ViewGroup) root).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    static String text(View root, int id) {
        // A missing id makes findViewById return null, so both text overloads throw
        // NullPointerException instead of returning null.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(MainFragmentActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    static RecyclerView rows(MainFragmentActivity main) {
        // The list is read from whichever fragment currently shows, so the row lookups follow
        // fragment switches.
        return fragment(main).getView().findViewById(R.id.recyclerView);
    }

    /** The shown quotes row whose name is the given one, or null. */
    static View row(MainFragmentActivity main, String name) {
        RecyclerView rv = rows(main);
        // Only laid-out children are searched, so a row scrolled off screen is reported as null.
        // Names are trimmed before the exact comparison.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (text(rv.getChildAt(i), R.id.txtAddress).trim().equals(name)) return rv.getChildAt(i);
        }
        return null;
    }
}
