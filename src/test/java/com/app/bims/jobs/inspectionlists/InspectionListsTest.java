/*
 * Shared helpers and tests for the dashboard's inspection lists; GetInspectionsTest also uses them
 * through static imports. login() and office() bring the app to a synced dashboard, and tile(),
 * find() and popupItem() tap views chosen by their visible text. list(), rows() and texts() wait
 * until a RecyclerView has laid out every item, then read each row as its shown texts joined by "
 * | ". The tests match those strings against the seeded addresses in the constants; the calendar
 * test also reads day cells with dayCell() and a private field through marked().
 */
package com.app.bims.jobs.inspectionlists;

import static com.app.bims.AppRunner.fragment;
import static com.app.bims.AppRunner.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.bims.AppRunner;
import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.customviews.calendarview.CalendarViewFragment;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.inspection.InspectionListFragment;
import com.app.bims.ui.fragment.inspection.UnscheduledInspectionListFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** Jobs 13-18: the inspection lists of the dashboard panels, the calendar and the perform-inspection screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // a tall screen: every row of a list is laid out
public class InspectionListsTest {

    /** Lets the web calls still under way answer in this test (their callbacks go to the main looper). */
    @After
    public void drain() throws Exception {
        // The server is stopped first so that no new answers start, and the loop then runs queued
        // callbacks for half a second.
        if (AppRunner.server != null) AppRunner.server.stop();
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            try {
                shadowOf(android.os.Looper.getMainLooper()).idle();
            } catch (RuntimeException ignored) {
                // a late answer to a screen already gone
            }
            // The pause between idles gives answers on network threads time to post their
            // callbacks to the main looper.
            Thread.sleep(20);
        }
    }

    // seeded inspections (stubs/server seed.json): 302 today in progress, 303 today+2 open, 304 open without a date,
    // 306 today+9 open
    static final String I302 = "77 Maple Court", I303 = "98 Pine Road", I304 = "5 Cedar Lane", I306 = "18 Walnut Street";

    /**
     * From the start, a seeded user's dashboard once the start-up sync is done; the user has seen the first-run tips
     * pager before, so the main content shows.
     */
    static MainFragmentActivity login(String email, String password) throws Exception {
        // Clearing this flag before login skips the tips pager, so linMainData can become shown.
        ApplicationBIMS.preferenceData.setValueBoolean("is_first_time", false);
        MainFragmentActivity main = AppRunner.login(email, password);
        // Both conditions are needed: a dashboard shown before the sync finishes would still have
        // stale counts.
        waitUntil(() -> main.isSyncDone && main.findViewById(R.id.linMainData).isShown());
        return main;
    }

    static MainFragmentActivity office() throws Exception {
        return login("office@bims.test", "Office#2024");
    }

    /** Taps the dashboard tile with the given title. */
    static void tile(MainFragmentActivity main, int title) throws Exception {
        // The title resource is resolved to its text, and the shown TextView with that text is
        // found inside the dashboard grid.
        String t = main.getString(title);
        View v = find(main.findViewById(R.id.recyclerViewDashBord), t);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /** The first shown TextView under root whose text is the given one. */
    static View find(View root, String text) {
        // The search is depth-first, checking the root before its children; only shown views whose
        // whole text is equal match, so hidden copies are skipped.
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View f = find(((ViewGroup) root).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The screen's list (R.id.recyclerView) once its reload has arrived and its rows are laid out. */
    static RecyclerView list(MainFragmentActivity main, int id) throws Exception {
        // Waiting for the fragment's view and the id covers the moment while a new fragment is
        // still being attached.
        waitUntil(() -> fragment(main).getView() != null && fragment(main).getView().findViewById(id) != null);
        AppRunner.settle();
        RecyclerView rv = fragment(main).getView().findViewById(id);
        // Child count must equal item count, which the tall-screen qualifier allows; an empty list
        // never passes this wait, so tests expecting no rows check the adapter instead.
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0 && rv.getChildCount() == rv.getAdapter().getItemCount());
        return rv;
    }

    /** The texts shown in each row of the screen's list. */
    static List<String> rows(MainFragmentActivity main, int id) throws Exception {
        RecyclerView rv = list(main, id);
        List<String> out = new ArrayList<>();
        // Children are read in layout order, which is adapter order from the top down.
        for (int i = 0; i < rv.getChildCount(); i++) out.add(texts(rv.getChildAt(i)));
        return out;
    }

    static List<String> rows(MainFragmentActivity main) throws Exception {
        return rows(main, R.id.recyclerView);
    }

    /** The texts of the shown TextViews under the view, joined with " | ". */
    static String texts(View v) {
        // A hidden TextView gives "", which the join below drops; e.g. a row showing "#INS-0302"
        // and "77 Maple Court" reads "#INS-0302 | 77 Maple Court".
        if (v instanceof TextView) return v.isShown() ? ((TextView) v).getText().toString() : "";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String t = texts(((ViewGroup) v).getChildAt(i));
                // Empty parts are skipped so the result never has an empty segment between two
                // separators.
                if (!t.isEmpty()) sb.append(sb.length() > 0 ? " | " : "").append(t);
            }
        }
        return sb.toString();
    }

    static boolean has(List<String> rows, String text) {
        for (String r : rows) if (r.contains(text)) return true;
        return false;
    }

    /** Picks the item with the given title in the popup menu on screen, as a tap would. */
    static void popupItem(String title) throws Exception {
        // Robolectric records the last popup window shown; the wait covers a popup that opens on a
        // later looper turn.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow pw = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView lv = findList(pw.getContentView());
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            // Each item is compared through String.valueOf, so the item whose toString equals the
            // title is the one chosen.
            if (String.valueOf(lv.getAdapter().getItem(i)).equals(title)) {
                // performItemClick with a freshly built item view calls the same listener a tap
                // would, without the popup needing to be laid out.
                lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, lv.getAdapter().getItemId(i));
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no popup item " + title);
    }

    /**
     * Returns the first ListView in a depth-first search, or null if there is none.
     */
    static ListView findList(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    @Test
    public void job13_todaysInspections() throws Exception {
        MainFragmentActivity main = office();
        main.findViewById(R.id.llTodayCount).performClick();
        waitUntil(() -> fragment(main) instanceof InspectionListFragment);
        List<String> r = rows(main);
        assertEquals(1, r.size());
        assertTrue(r.get(0), r.get(0).contains(I302) && r.get(0).contains("10:00 AM to 1:00 PM") && r.get(0).contains("Ian Inspector"));
    }

    @Test
    public void job13_todaysInspectionsOfflineFromRoom() throws Exception {
        MainFragmentActivity main = office();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network and the server stopped, any row must come from the local database
        // filled by the start-up sync.
        shadowOf(cm).setActiveNetworkInfo(null);
        AppRunner.server.stop();
        main.findViewById(R.id.llTodayCount).performClick();
        waitUntil(() -> fragment(main) instanceof InspectionListFragment);
        List<String> r = rows(main);
        assertEquals(1, r.size());
        assertTrue(r.get(0), r.get(0).contains(I302));
    }

    @Test
    public void job14_thisWeeksInspections() throws Exception {
        MainFragmentActivity main = office();
        main.findViewById(R.id.llWeekCount).performClick();
        waitUntil(() -> fragment(main) instanceof InspectionListFragment);
        List<String> r = rows(main);
        LocalDate today = LocalDate.now();
        // the week runs Sunday to Saturday
        boolean sameWeek = today.plusDays(2).getDayOfWeek() != java.time.DayOfWeek.SUNDAY
                && today.plusDays(2).getDayOfWeek() != java.time.DayOfWeek.MONDAY;
        assertTrue(has(r, I302));
        assertEquals(sameWeek, has(r, I303));
        // I306, nine days ahead, is past the end of any week that contains today.
        assertFalse(has(r, I306));
    }

    @Test
    public void job15_calendarMarksDaysAndTappingADayListsIt() throws Exception {
        MainFragmentActivity main = office();
        tile(main, R.string.calender);
        waitUntil(() -> fragment(main) instanceof InspectionListFragment);
        list(main, R.id.recyclerView);
        main.findViewById(R.id.imgBtnRight).performClick();
        popupItem(main.getString(R.string.month_mode));
        LocalDate today = LocalDate.now();
        List<String> month = rows(main);
        assertTrue(has(month, I302));
        // I306 is listed only if today plus nine days is still in this month, e.g. from the 10th
        // it lands on the 19th.
        assertEquals(today.plusDays(9).getMonth() == today.getMonth(), has(month, I306));

        CalendarViewFragment cal = (CalendarViewFragment) fragment(main).getChildFragmentManager().findFragmentById(R.id.layoutCalendar);
        TextView todayCell = dayCell(cal.getView(), today.getDayOfMonth());
        assertTrue(marked(todayCell));
        // The neighbouring day stays in the month in view: tomorrow, or yesterday at month end;
        // neither has a seeded inspection.
        LocalDate other = today.plusDays(1).getMonth() == today.getMonth() ? today.plusDays(1) : today.minusDays(1);
        assertFalse(marked(dayCell(cal.getView(), other.getDayOfMonth())));

        // Tapping today's cell narrows the list to that day's single inspection.
        todayCell.performClick();
        List<String> day = rows(main);
        assertEquals(1, day.size());
        assertTrue(day.get(0).contains(I302));
    }

    /** The calendar cell showing the given day of the month in view. */
    static TextView dayCell(View root, int day) {
        List<TextView> cells = new ArrayList<>();
        collect(root, String.valueOf(day), cells);
        for (TextView c : cells) {
            // Of the cells carrying this number, the first one not drawn in caldroid_middle_gray
            // is taken, so a grey cell with the same number is passed over.
            if (c.getCurrentTextColor() != c.getContext().getColor(R.color.caldroid_middle_gray)) return c;
        }
        throw new AssertionError("no cell " + day);
    }

    static void collect(View v, String text, List<TextView> out) {
        // Every TextView with an equal text is collected, the root included, whether or not it is
        // shown.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) out.add((TextView) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), text, out);
    }

    /** Whether the day cell carries the dot of a day with inspections. */
    static boolean marked(TextView cell) throws Exception {
        // getDeclaredField looks only at the cell's own class, so the test fails if hasEvent is
        // declared in a superclass.
        java.lang.reflect.Field f = cell.getClass().getDeclaredField("hasEvent");
        f.setAccessible(true);
        return f.getBoolean(cell);
    }

    @Test
    public void job16_newInspections() throws Exception {
        MainFragmentActivity main = office();
        tile(main, R.string.perform_ninspection);
        waitUntil(() -> main.findViewById(R.id.llNewIns) != null);
        main.findViewById(R.id.llNewIns).performClick();
        waitUntil(() -> fragment(main) instanceof InspectionListFragment);
        // the list follows its day calendar (today first): two days on, the open inspection of that day
        RecyclerView rv = fragment(main).getView().findViewById(R.id.recyclerView);
        AppRunner.settle();
        waitUntil(() -> rv.getAdapter() != null);
        // This button in the calendar header steps the day shown, and two taps move it to the day
        // two days after today.
        View next = find(fragment(main).getView().findViewById(R.id.layoutCalendar), "\u203A");
        next.performClick();
        next.performClick();
        List<String> r = rows(main);
        assertEquals(1, r.size());
        assertTrue(r.get(0), r.get(0).contains(I303) && r.get(0).contains("2:00 PM to 5:00 PM"));
        // The title bar must read the new-inspections title, not the title of the screen this list
        // came from.
        assertEquals(main.getString(R.string.new_inspections), ((TextView) main.findViewById(R.id.txtTitle)).getText().toString());
    }

    @Test
    public void job17_inspectionsToContinue() throws Exception {
        MainFragmentActivity main = office();
        tile(main, R.string.perform_ninspection);
        waitUntil(() -> main.findViewById(R.id.llContinueIns) != null);
        main.findViewById(R.id.llContinueIns).performClick();
        waitUntil(() -> fragment(main) instanceof InspectionListFragment);
        List<String> r = rows(main);
        // Only the in-progress inspection, I302, can be continued.
        assertEquals(1, r.size());
        assertTrue(r.get(0).contains(I302));
    }

    @Test
    public void job18_unscheduledInspectionsAndSearch() throws Exception {
        MainFragmentActivity main = office();
        main.findViewById(R.id.llUnscheduledCount).performClick();
        waitUntil(() -> fragment(main) instanceof UnscheduledInspectionListFragment);
        List<String> r = rows(main);
        assertEquals(1, r.size());
        assertTrue(r.get(0), r.get(0).contains("Tom Tenant") && r.get(0).contains(I304));
        EditText search = main.findViewById(R.id.edtSearchText);
        // "maple" matches only I302, which is not in this list, so the list empties; the wait
        // reads the adapter because list() cannot wait for an empty list.
        search.setText("maple");
        RecyclerView rv = fragment(main).getView().findViewById(R.id.recyclerView);
        waitUntil(() -> rv.getAdapter().getItemCount() == 0);
        // "cedar" matches I304's address, and rows() waits until the one matching row is laid out
        // again.
        search.setText("cedar");
        assertTrue(rows(main).get(0).contains("Tom Tenant"));
    }
}
