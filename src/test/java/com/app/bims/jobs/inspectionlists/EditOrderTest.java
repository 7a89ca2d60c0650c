/*
 * Robolectric tests for an inspection's order form, opened from its row in the inspections list,
 * and for rejecting a sent quote. They cover editing and saving the details, the refusal when TBD
 * is ticked, cancelling, and rescheduling with a new date and time. openOrder logs in, opens the
 * "Inspection & Reports" tile and hands over to openRow, which waits for rows, clicks one row's
 * detail area and waits for the form to fill. Save and cancel go through onTheGo, results are read
 * from alerts through alert, and several helpers come from InspectionListsTest and
 * GetInspectionsTest. The h2000dp qualifier runs every test on a screen 2000 dp tall.
 */
package com.app.bims.jobs.inspectionlists;

import static com.app.bims.AppRunner.fragment;
import static com.app.bims.AppRunner.waitUntil;
import static com.app.bims.jobs.inspectionlists.GetInspectionsTest.count;
import static com.app.bims.jobs.inspectionlists.GetInspectionsTest.row;
import static com.app.bims.jobs.inspectionlists.InspectionListsTest.find;
import static com.app.bims.jobs.inspectionlists.InspectionListsTest.texts;
import static com.app.bims.jobs.inspectionlists.InspectionListsTest.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.app.bims.R;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.dashboard.EditOrderFormFragment;
import com.app.bims.ui.fragment.dashboard.GetInspectionsFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** Jobs 22-24: an inspection's order details from its row, saving them, cancelling and rescheduling it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class EditOrderTest {

    @After
    public void drain() throws Exception {
        // The cleanup runs InspectionListsTest's drain on a new instance after every test.
        new InspectionListsTest().drain();
    }

    /** From the start as the given user, "Inspection & Reports", then a tap on the row of the inspection number. */
    static MainFragmentActivity openOrder(String email, String password, String number) throws Exception {
        MainFragmentActivity main = InspectionListsTest.login(email, password);
        tile(main, R.string.inspection_and_reports);
        waitUntil(() -> fragment(main) instanceof GetInspectionsFragment);
        return openRow(main, number);
    }

    static MainFragmentActivity openRow(MainFragmentActivity main, String number) throws Exception {
        // The all-inspections count must differ from "0" before a row is looked up, which means
        // the list has loaded.
        waitUntil(() -> fragment(main) instanceof GetInspectionsFragment && fragment(main).getView() != null
                && !count(main, R.id.txtAllInspection).equals("0"));
        row(main, number).findViewById(R.id.layoutDetail).performClick();
        waitUntil(() -> fragment(main) instanceof EditOrderFormFragment);
        // the order form's details have arrived
        waitUntil(() -> ((EditOrderFormFragment) fragment(main)).getOrderFormDetail() != null
                && !((EditText) fragment(main).getView().findViewById(R.id.edtInspectionSiteAddress1)).getText().toString().isEmpty());
        return main;
    }

    /** Taps "On the go" and the sheet's button with the title (a single option runs at once). */
    static void onTheGo(MainFragmentActivity main, String title) throws Exception {
        // The dialog from before the click is kept so that only a new sheet counts. If no new
        // sheet shows, or it lacks the title, nothing more is clicked, which covers the single
        // option that ran at once.
        Dialog before = ShadowDialog.getLatestDialog();
        fragment(main).getView().findViewById(R.id.btnOnTheGo).performClick();
        // The click may post the sheet, so pending main-looper tasks are run before the latest
        // dialog is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        if (sheet != before && sheet != null && sheet.isShowing() && find(sheet.getWindow().getDecorView(), title) != null) {
            find(sheet.getWindow().getDecorView(), title).performClick();
        }
    }

    static String alert() throws Exception {
        // Waits for a showing alert whose message is not empty. String.valueOf turns a missing
        // message into "null", which counts as not empty.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && !String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).isEmpty());
        return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void job22_editOrderDetailsAndSave() throws Exception {
        MainFragmentActivity main = openOrder("office@bims.test", "Office#2024", "INS-0303");
        EditText key = fragment(main).getView().findViewById(R.id.edtKeyLocation);
        key.setText("Lockbox by the back door");
        onTheGo(main, "Save Inspection");
        // Other alerts may show first, so the wait looks for the form_saved_success message itself
        // before pressing its OK button.
        waitUntil(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && d.isShowing() && main.getString(R.string.form_saved_success).equals(String.valueOf(shadowOf(d).getMessage()));
        });
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // opened again, the form shows what the stand-in holds
        main.onBackPressed();
        waitUntil(() -> fragment(main) instanceof GetInspectionsFragment);
        // Reopening the same row loads the form again, so the key location read back comes from
        // the saved data and not from the old view.
        openRow(main, "INS-0303");
        assertEquals("Lockbox by the back door",
                ((EditText) fragment(main).getView().findViewById(R.id.edtKeyLocation)).getText().toString());
    }

    @Test
    public void job22_saveWithTbdTicked() throws Exception {
        MainFragmentActivity main = openOrder("office@bims.test", "Office#2024", "INS-0303");
        ((CheckBox) fragment(main).getView().findViewById(R.id.chkTBD)).setChecked(true);
        // With TBD ticked, the save is expected to be refused with the must_be_scheduled_on_the_go
        // alert.
        onTheGo(main, "Save Inspection");
        assertEquals(main.getString(R.string.must_be_scheduled_on_the_go), alert());
    }

    @Test
    public void job23_cancelAnInspection() throws Exception {
        MainFragmentActivity main = openOrder("office@bims.test", "Office#2024", "INS-0306");
        onTheGo(main, "Cancel Inspection");
        assertEquals("Inspection cancelled successfully.", alert());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // back on the list, reloaded from the stand-in: the cancelled inspection is gone
        waitUntil(() -> fragment(main) instanceof GetInspectionsFragment && fragment(main).getView() != null
                && count(main, R.id.txtAllInspection).equals("4"));
        assertTrue(!texts(fragment(main).getView()).contains("#INS-0306"));
    }

    @Test
    public void job24_rescheduleAnInspection() throws Exception {
        MainFragmentActivity main = openOrder("inspector@bims.test", "Inspect#2024", "INS-0303");
        // The reschedule dialog gets a date five days ahead first and then a start time. The time
        // shown is read back before saving so the row can be checked against it.
        fragment(main).getView().findViewById(R.id.btnReScheduleInspection).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        LocalDate day = LocalDate.now().plusDays(5);
        GetInspectionsTest.pickDate(dialog, day);
        GetInspectionsTest.pick(main, dialog, R.id.txtInspectionStartingTime);
        String start = ((TextView) dialog.findViewById(R.id.txtInspectionStartingTime)).getText().toString();
        dialog.findViewById(R.id.btnSave).performClick();
        assertEquals("Inspection rescheduled successfully.", alert());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // back on the list, reloaded: the row shows the new date and time
        waitUntil(() -> fragment(main) instanceof GetInspectionsFragment && fragment(main).getView() != null
                && texts(fragment(main).getView()).contains(day.format(java.time.format.DateTimeFormatter.ofPattern("MMM dd"))));
        String r = texts(row(main, "INS-0303"));
        // The row's date is matched in "MMM dd" form, and the time with one leading zero removed,
        // so a start text of "09:30" is looked for as "9:30".
        assertTrue(r, r.contains(day.format(java.time.format.DateTimeFormatter.ofPattern("MMM dd"))) && r.contains(start.replaceFirst("^0", "")));
    }

    @Test
    public void job24_timePickedBeforeADate() throws Exception {
        MainFragmentActivity main = openOrder("inspector@bims.test", "Inspect#2024", "INS-0303");
        fragment(main).getView().findViewById(R.id.btnReScheduleInspection).performClick();
        // Opening the time field before any date is picked shows a toast instead of a time picker.
        ShadowDialog.getLatestDialog().findViewById(R.id.txtInspectionStartingTime).performClick();
        assertEquals(main.getString(R.string.select_date_of_inspection), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void job25_rejectASentQuote() throws Exception {
        MainFragmentActivity main = InspectionListsTest.office();
        // The quotes screen is reached through the quotes count panel. llScheduledInspection then
        // shows the sent quotes, where the "Rita Realtor" row opens the order form.
        main.findViewById(R.id.llQuotesCount).performClick();
        waitUntil(() -> fragment(main) instanceof com.app.bims.ui.fragment.dashboard.QuotesFragment && fragment(main).getView() != null);
        main.findViewById(R.id.llScheduledInspection).performClick();
        quoteRow(main, "Rita Realtor").performClick();
        // The form counts as ready once both the header's right button and a filled site address
        // are showing.
        waitUntil(() -> fragment(main) instanceof com.app.bims.ui.fragment.dashboard.OrderFormFragment
                && main.findViewById(R.id.imgBtnRight).isShown()
                && !((EditText) fragment(main).getView().findViewById(R.id.edtInspectionSiteAddress1)).getText().toString().isEmpty());
        // no date yet: the quote stays "to be decided"
        ((CheckBox) fragment(main).getView().findViewById(R.id.chkTBD)).setChecked(true);
        // The header's right button opens a popup, and the reject item is chosen from it by its
        // text.
        main.findViewById(R.id.imgBtnRight).performClick();
        InspectionListsTest.popupItem(main.getString(R.string.reject));
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The message is read before OK dismisses the alert, and it is only compared after the
        // list check.
        String msg = alert();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the stand-in holds the new status: the quote has left the sent quotes
        waitUntil(() -> fragment(main) instanceof com.app.bims.ui.fragment.dashboard.QuotesFragment && fragment(main).getView() != null);
        // Back on the quotes screen, the sent-quotes filter is chosen again, and the rejected
        // quote must no longer be listed there.
        main.findViewById(R.id.llScheduledInspection).performClick();
        waitUntil(() -> !texts(fragment(main).getView()).contains("Rita Realtor"));
        assertEquals(main.getString(R.string.form_saved_success), msg);
    }

    static android.view.View quoteRow(MainFragmentActivity main, String text) throws Exception {
        // Waits until the list's combined texts contain the wanted text, then scans its attached
        // children from index 0. The loop has no upper bound, so it depends on the wait having
        // found the text among those children.
        waitUntil(() -> fragment(main).getView().findViewById(R.id.recyclerView) != null
                && texts(fragment(main).getView().findViewById(R.id.recyclerView)).contains(text));
        androidx.recyclerview.widget.RecyclerView rv = fragment(main).getView().findViewById(R.id.recyclerView);
        for (int i = 0; ; i++) if (texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
    }
}
