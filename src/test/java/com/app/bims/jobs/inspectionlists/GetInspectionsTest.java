/*
 * Drives the office admin's all-inspections screen under Robolectric against the seeded server,
 * and reuses the login, tile, row-text and popup helpers of InspectionListsTest. open() logs in,
 * taps the tile and waits for the all-inspections counter to read 5, so each test starts from a
 * loaded list. row() and action() find a row by its "#number" text and tap a button in that row's
 * options sheet. The scheduling tests chain action(), pickDate() and pick() on one schedule
 * dialog, then read the saved values back from the reloaded list.
 */
package com.app.bims.jobs.inspectionlists;

import static com.app.bims.AppRunner.fragment;
import static com.app.bims.AppRunner.waitUntil;
import static com.app.bims.jobs.inspectionlists.InspectionListsTest.find;
import static com.app.bims.jobs.inspectionlists.InspectionListsTest.office;
import static com.app.bims.jobs.inspectionlists.InspectionListsTest.popupItem;
import static com.app.bims.jobs.inspectionlists.InspectionListsTest.texts;
import static com.app.bims.jobs.inspectionlists.InspectionListsTest.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.bims.AppRunner;
import com.app.bims.R;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.dashboard.GetInspectionsFragment;
import com.app.bims.ui.fragment.inspection.ShowInspectionTemplate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

/** Jobs 19-21 and 26: all inspections ("Inspection & Reports") with tabs, sort and search, and a row's actions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class GetInspectionsTest {

    @After
    public void drain() throws Exception {
        // A fresh instance is enough here because drain() reads only the static AppRunner.server
        // and the main looper.
        new InspectionListsTest().drain();
    }

    /** From the start, the office admin's "Inspection & Reports" screen with its rows, once their reload has arrived. */
    static MainFragmentActivity open() throws Exception {
        MainFragmentActivity main = office();
        tile(main, R.string.inspection_and_reports);
        // The order matters: first the fragment must exist, then queued work is settled, and the
        // counter reaching "5" signals that the reload has arrived (job19's four tabs add up to
        // those five rows).
        waitUntil(() -> fragment(main) instanceof GetInspectionsFragment);
        AppRunner.settle();
        waitUntil(() -> count(main, R.id.txtAllInspection).equals("5"));
        return main;
    }

    static String count(MainFragmentActivity main, int id) {
        // This throws if the current fragment has no view or no TextView with that id, so callers
        // use it only after the screen is open.
        return ((TextView) fragment(main).getView().findViewById(id)).getText().toString();
    }

    static List<String> rows(MainFragmentActivity main) throws Exception {
        return InspectionListsTest.rows(main, R.id.recyclerView);
    }

    /** The row view showing the inspection number. */
    static View row(MainFragmentActivity main, String number) throws Exception {
        // list() waits until every adapter item has a laid-out child, so scanning the children
        // covers every row.
        RecyclerView rv = InspectionListsTest.list(main, R.id.recyclerView);
        for (int i = 0; i < rv.getChildCount(); i++) {
            // The match is a substring test, e.g. "INS-0304" matches a row whose texts contain
            // "#INS-0304".
            if (texts(rv.getChildAt(i)).contains("#" + number)) return rv.getChildAt(i);
        }
        throw new AssertionError("no row " + number);
    }

    /** Taps the row's ⋮ and the action-sheet button with the title (again while the list is still reloading). */
    static void action(MainFragmentActivity main, String number, String title) throws Exception {
        // The options sheet can open before the reload has rebuilt the rows, so the tap is retried
        // for up to 20 seconds.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // The previous dialog is remembered so that the wait below passes only for a dialog
            // opened by this tap.
            Dialog before = ShadowDialog.getLatestDialog();
            // The row is looked up again on each round because a reload may replace the row views.
            row(main, number).findViewById(R.id.imgOptions).performClick();
            waitUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
            View b = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), title);
            if (b != null) {
                b.performClick();
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
            // The deadline is checked only after a failed search, so one last attempt always runs
            // past it.
            if (System.currentTimeMillis() > end) throw new AssertionError("no action " + title);
            // The sheet is closed with its cancel button before the next try, so that each round
            // opens a fresh sheet.
            find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.cancel)).performClick();
            Thread.sleep(200);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void job19_allInspectionsTabsSortAndSearch() throws Exception {
        MainFragmentActivity main = open();
        assertEquals("1", count(main, R.id.txtToScheduledInspection));
        assertEquals("2", count(main, R.id.txtScheduledInspection));
        assertEquals("1", count(main, R.id.txtInProgressInspection));
        assertEquals("1", count(main, R.id.txtCompletedInspection));
        assertEquals(5, rows(main).size());

        main.findViewById(R.id.imgBtnRight).performClick();
        // After the descending sort, the first row is INS-0306 and the fifth (last) row is
        // INS-0301.
        popupItem("Inspection # Descending");
        List<String> sorted = rows(main);
        assertTrue(sorted.toString(), sorted.get(0).contains("#INS-0306") && sorted.get(4).contains("#INS-0301"));

        // The scheduled tab keeps the descending order, so its two rows come as 0306 and then
        // 0303.
        fragment(main).getView().findViewById(R.id.llScheduledInspection).performClick();
        List<String> scheduled = rows(main);
        assertEquals(2, scheduled.size());
        assertTrue(scheduled.get(0).contains("#INS-0306") && scheduled.get(1).contains("#INS-0303"));

        // The test switches back to the all tab first so that the search filters all five rows;
        // "walnut" matches only INS-0306.
        fragment(main).getView().findViewById(R.id.llAllInspection).performClick();
        ((EditText) fragment(main).getView().findViewById(R.id.edtSearchText)).setText("walnut");
        // The test waits on the adapter count rather than on rows(), because rows() accepts any
        // non-empty list and could read the list before it is filtered.
        waitUntil(() -> ((RecyclerView) fragment(main).getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1);
        assertTrue(rows(main).get(0).contains("#INS-0306"));
    }

    @Test
    public void job20_scheduleAnInspectionFromARow() throws Exception {
        MainFragmentActivity main = open();
        // INS-0304 has no date yet, so it is the one row counted under to-be-scheduled.
        action(main, "INS-0304", "Schedule Inspection");
        Dialog schedule = ShadowDialog.getLatestDialog();
        // A date a week ahead keeps the chosen day in the future, whatever day the test runs.
        LocalDate day = LocalDate.now().plusDays(7);
        pickDate(schedule, day);
        pick(main, schedule, R.id.txtInspectionStartingTime);
        // The start time is read after picking, so the assertion compares with whatever the
        // sheet's first entry was.
        String start = ((TextView) schedule.findViewById(R.id.txtInspectionStartingTime)).getText().toString();
        pick(main, schedule, R.id.txtEstimatedTime);
        schedule.findViewById(R.id.btnSave).performClick();
        // the stand-in holds the date: the reloaded list shows it on the row and counts it as scheduled
        waitUntil(() -> count(main, R.id.txtScheduledInspection).equals("3"));
        String r = texts(row(main, "INS-0304"));
        // The row shows the date as a short month and a two-digit day, e.g. March 5 appears as
        // "Mar 05".
        String shown = day.format(java.time.format.DateTimeFormatter.ofPattern("MMM dd"));
        // A leading zero is dropped before comparing, e.g. "09:00 AM" becomes "9:00 AM".
        assertTrue(r + " / " + shown + " " + start, r.contains(shown) && r.contains(start.replaceFirst("^0", "")));
        assertEquals("0", count(main, R.id.txtToScheduledInspection));
    }

    /** Opens the dialog's date picker, sets the day and taps OK. */
    static void pickDate(Dialog dialog, LocalDate day) {
        dialog.findViewById(R.id.txtDateOfInspection).performClick();
        // Tapping the date field opens a DatePickerDialog, which becomes the latest dialog; the
        // cast fails if anything else opened.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so March (getMonthValue() 3) is passed as 2.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the looper lets the date-set callback fill the dialog's field before the caller
        // moves on.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Opens the list sheet of the field and picks its first entry. */
    static void pick(MainFragmentActivity main, Dialog schedule, int field) throws Exception {
        schedule.findViewById(field).performClick();
        // The list sheet is a fragment, not a Dialog, so sheet() finds it through the fragment
        // manager.
        waitUntil(() -> sheet(main) != null && sheet(main).getView() != null);
        RecyclerView rv = sheet(main).getView().findViewById(R.id.recyclerView);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        if (rv.getChildCount() == 0) { // the sheet's window is not laid out here: lay its list out
            // An exact 1000 by 2000 pixel measure and layout makes the RecyclerView create its row
            // children.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1000, 2000);
        }
        // The first entry is tapped until the field shows text, because an early tap may land
        // before the list has settled.
        waitUntil(() -> {
            rv.getChildAt(0).performClick(); // again while the sheet's list is still settling
            shadowOf(android.os.Looper.getMainLooper()).idle();
            return ((TextView) schedule.findViewById(field)).getText().length() > 0;
        });
    }

    /**
     * Returns the first added single-select fragment, or null; the isAdded check skips one that
     * has already been removed.
     */
    static androidx.fragment.app.Fragment sheet(MainFragmentActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.app.bims.ui.fragment.SingleSelectDialogFragment && f.isAdded()) return f;
        }
        return null;
    }

    @Test
    public void job20_scheduleWithAFieldLeftEmpty() throws Exception {
        MainFragmentActivity main = open();
        action(main, "INS-0304", "Schedule Inspection");
        // Saving with no date, time or duration chosen must show the toast below.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSave).performClick();
        assertEquals("Please fill up all the details", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void job21_viewReportAndContractOpenTheViewerWithTheStandInsPdfs() throws Exception {
        // office() is used instead of open() so that the report can be generated before the list
        // is opened.
        MainFragmentActivity main = office();
        // the completed inspection's report, generated at the stand-in through the app's own call
        String[] url = new String[1];
        new ApiCallingMethods(main).callGeneratePDFWS("301", "1", "", "0", (ok, data) -> url[0] = String.valueOf(data));
        waitUntil(() -> url[0] != null);
        // The generated report must be served under the test server's "files/" path.
        assertTrue(url[0], url[0].startsWith(AppRunner.server.url() + "files/"));
        tile(main, R.string.inspection_and_reports);
        waitUntil(() -> fragment(main) instanceof GetInspectionsFragment);
        AppRunner.settle();
        waitUntil(() -> count(main, R.id.txtAllInspection).equals("5"));
        // Any earlier started activity is consumed here, so the next call returns the intent fired
        // by View Report.
        shadowOf(main).getNextStartedActivity();
        action(main, "INS-0301", "View Report");
        Intent viewer = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        // View Report must open exactly the URL generated above.
        assertEquals(url[0], viewer.getDataString());
        action(main, "INS-0301", "View Contract"); // its order form's contract was sent
        Intent contract = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, contract.getAction());
        // The contract URL is fetched, and the content type it is served with is checked.
        assertEquals("application/pdf", new java.net.URL(contract.getDataString()).openConnection().getContentType());
    }

    @Test
    public void job26_previewTemplateDownloadedFirst() throws Exception {
        MainFragmentActivity main = open();
        // the start-up sync stores no templates: the preview downloads the inspection's template first
        assertEquals(null, com.app.bims.database.AppDataBase.getAppDatabase(main).templateDao().getTemplateInformation(1L));
        action(main, "INS-0303", "Preview Template");
        waitUntil(() -> fragment(main) instanceof ShowInspectionTemplate);
        View preview = fragment(main).getView();
        // "Kitchen" appearing is the sign that the downloaded template has rendered; the other
        // sections are checked after that.
        waitUntil(() -> texts(preview).contains("Kitchen"));
        String t = texts(preview);
        assertTrue(t, t.contains("Exterior") && t.contains("Roof"));
    }
}
