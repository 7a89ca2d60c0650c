/*
 * Robolectric UI tests for the Report Finishing flow, run from login through the list, the
 * settings screen and PDF generation. Each test checks the screen and also reads data back through
 * AppRunner.ask. Every test begins with openReportFinishing, which logs in as the office user and
 * retries until the row for completed inspection 301 is listed. The other helpers (row,
 * openSettings, section, text) look up views or strings in whatever fragment is current. The tests
 * wait with waitUntil polls on view and dialog state, not fixed delays.
 */
package com.app.bims.jobs.reportfinishing;

import static com.app.bims.AppRunner.findText;
import static com.app.bims.AppRunner.fragment;
import static com.app.bims.AppRunner.alert;
import static com.app.bims.AppRunner.click;
import static com.app.bims.AppRunner.tap;
import static com.app.bims.AppRunner.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.bims.AppRunner;
import com.app.bims.R;
import com.app.bims.adapter.GeneratePdfListAdapter;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.inspection.GeneratePdfFragment;
import com.app.bims.ui.fragment.inspection.InspectionAddressFragment;
import com.app.bims.ui.fragment.inspection.InspectionListFragment;
import com.app.bims.ui.fragment.inspection.ReportFinishingSettingsFragment;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Jobs 51-53: the report-finishing list (retaking the map image), report settings, the PDF report. */
@RunWith(RobolectricTestRunner.class)
public class ReportFinishingTest {

    /**
     * Logs in as the office user (first-run info pages seen before) and opens the Report Finishing tile. On a fresh
     * install the list first shows what is stored on the device (no completed inspection yet: "no_data_found", and
     * back) while it fetches the completed ones; the user opens it again.
     */
    private static MainFragmentActivity openReportFinishing() throws Exception {
        MainFragmentActivity main = AppRunner.loginTipsSeen("office@bims.test", "Office#2024");
        // Tries at most five times and stops as soon as the row exists; the waitUntil after the
        // loop is the last gate if every attempt ended on a dialog.
        for (int attempt = 0; attempt < 5 && row(main) == null; attempt++) {
            // The dialog showing before the tap is kept so that a new dialog can be told apart by
            // identity.
            AlertDialog before = alert();
            tap(main.getWindow().getDecorView(), main.getString(R.string.report_finishing));
            // Either outcome ends the wait: the row shows up, or a different dialog replaces the
            // one recorded before the tap.
            waitUntil(() -> row(main) != null || alert() != before);
            AlertDialog d = alert();
            // Only a new dialog that is still showing is taken as the empty-list message;
            // otherwise the loop checks for the row again.
            if (d != before && d.isShowing()) {
                assertEquals(main.getString(R.string.no_data_found), shadowOf(d).getMessage().toString());
                click(d.getButton(AlertDialog.BUTTON_POSITIVE));
                AppRunner.settle(); // its fetch of the completed inspections
            }
        }
        waitUntil(() -> row(main) != null);
        return main;
    }

    /** The list row (item view) of the completed inspection 301 (410 Oak Avenue). */
    private static View row(MainFragmentActivity main) {
        // Returns null whenever another fragment is on screen, so callers can poll this across
        // screen changes.
        if (!(fragment(main) instanceof InspectionListFragment)) return null;
        // Matches by prefix, then climbs parents until the view sits directly in the RecyclerView,
        // which gives the whole item view; row-level ids such as imgPDFSettings are looked up
        // under it.
        View v = findText(fragment(main).getView(), s -> s.startsWith("410 Oak Avenue"));
        while (v != null && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Settings icon of the row, once the stored settings fill the screen. */
    private static View openSettings(MainFragmentActivity main) throws Exception {
        click(row(main).findViewById(R.id.imgPDFSettings));
        // A non-empty title means the stored settings have loaded, so later reads and edits do not
        // hit blank fields.
        waitUntil(() -> fragment(main) instanceof ReportFinishingSettingsFragment
                && ((TextView) fragment(main).getView().findViewById(R.id.edtReportTitle)).length() > 0);
        return fragment(main).getView();
    }

    /** The section name shown at a position of the Generate PDF list. */
    private static String section(RecyclerView sections, int position) {
        // Gives null for a position that is not laid out; the equals check in the reorder test
        // treats that as not yet matching.
        RecyclerView.ViewHolder row = sections.findViewHolderForAdapterPosition(position);
        return row == null ? null : text(row.itemView, R.id.textView);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The address image the stand-in holds for inspection 301, read through its GetAddressInformation route. */
    private static String mapImageUrl() throws Exception {
        // Walks data.address_information.image; if a level is missing, an exception fails the
        // test.
        return AppRunner.ask("GetAddressInformation", "{\"inspection_id\":\"301\"}").getAsJsonObject("data").getAsJsonObject("address_information").get("image").getAsString();
    }

    @Test
    public void job51_finishingReopensInspectionAndRetakesMapImage() throws Exception {
        MainFragmentActivity main = openReportFinishing();
        // Read before the retake so the test can show that the stored URL changed.
        String before = mapImageUrl();
        click(row(main));
        waitUntil(() -> fragment(main) instanceof InspectionAddressFragment
                && findText(fragment(main).getView(), "410 Oak Avenue") != null);
        View f = fragment(main).getView();
        assertEquals(View.VISIBLE, f.findViewById(R.id.lnRetakeImage).getVisibility());
        click(f.findViewById(R.id.radRetakeImage));
        click(f.findViewById(R.id.btnConfirmAddress));
        // Leaving the address screen is the sign that the confirm step finished.
        waitUntil(() -> !(fragment(main) instanceof InspectionAddressFragment));
        String after = mapImageUrl();
        assertFalse(after, after.equals(before));
        try (InputStream in = new URL(after).openStream()) {
            // A PNG file starts with the byte 0x89 followed by "PNG". ISO-8859-1 turns each byte
            // into one char, so the first four bytes as text end with "PNG".
            assertTrue(new String(in.readNBytes(4), StandardCharsets.ISO_8859_1).endsWith("PNG"));
        }
        for (int i = 0; i < 2; i++) { // opened and left, it is still listed each time the list opens again
            click(main.findViewById(R.id.llReportFinishing));
            // Either a row or a showing dialog ends the wait; the assertion then fails if a dialog
            // came up in place of the row.
            waitUntil(() -> row(main) != null || (alert() != null && alert().isShowing()));
            assertNotNull(row(main));
        }
    }

    @Test
    public void job52_reportSettingsAreStored() throws Exception {
        MainFragmentActivity main = openReportFinishing();
        View s = openSettings(main);
        // The default title comes before any edit, which also proves the stored settings were
        // loaded.
        assertEquals("Home Inspection Report", text(s, R.id.edtReportTitle));
        ((EditText) s.findViewById(R.id.edtReportTitle)).setText("Oak Avenue Report");
        ((EditText) s.findViewById(R.id.edtFontSize)).setText("18");
        click(s.findViewById(R.id.txtPrimaryInspector));
        // The inspector picker is the first DialogFragment in the manager; get() throws if no
        // picker opened.
        DialogFragment pick = (DialogFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().get();
        tap(pick.getDialog().getWindow().getDecorView(), "Ian Inspector");
        click(s.findViewById(R.id.imgAddSection));
        ViewGroup sections = s.findViewById(R.id.lnCustomSection);
        // The new section is added as the last child of lnCustomSection.
        View added = sections.getChildAt(sections.getChildCount() - 1);
        ((EditText) added.findViewById(R.id.edtTitle)).setText("Radon Test");
        ((EditText) added.findViewById(R.id.edtBody)).setText("No radon test was requested.");
        // btnRight saves the settings; the test waits for the list and the row to show again.
        click(main.findViewById(R.id.btnRight));
        waitUntil(() -> fragment(main) instanceof InspectionListFragment && row(main) != null);

        View again = openSettings(main);
        assertEquals("Oak Avenue Report", text(again, R.id.edtReportTitle));
        assertEquals("18", text(again, R.id.edtFontSize));
        assertEquals("Ian Inspector", text(again, R.id.txtPrimaryInspector));
        assertNotNull(findText(again, "Radon Test"));
        // The built-in section must stay next to the added one.
        assertNotNull(findText(again, "Scope of Inspection"));
        // each custom section goes to the stand-in with the inspection's id, not the company's
        for (JsonElement e : AppRunner.ask("GetReportSettings", "{\"inspection_id\":\"301\"}")
                .getAsJsonObject("data").getAsJsonObject("settings").getAsJsonArray("custom_sections")) {
            // If custom_sections were empty, this loop would pass without checking anything.
            assertEquals("301", e.getAsJsonObject().get("inspection_id").getAsString());
        }
    }

    @Test
    public void job52_fontSize31IsRefused() throws Exception {
        MainFragmentActivity main = openReportFinishing();
        View s = openSettings(main);
        ((EditText) s.findViewById(R.id.edtFontSize)).setText("31");
        AlertDialog before = alert();
        click(main.findViewById(R.id.btnRight));
        waitUntil(() -> alert() != before);
        // Trimmed before comparing, because the dialog text may carry whitespace around it.
        assertEquals(main.getString(R.string.font_size_limit_message),
                shadowOf(alert()).getMessage().toString().trim());
        // After the refusal the settings screen stays open, so nothing was saved.
        assertTrue(fragment(main) instanceof ReportFinishingSettingsFragment);
    }

    @Test
    public void job53_generatePdfOfChosenSections() throws Exception {
        MainFragmentActivity main = openReportFinishing();
        click(row(main).findViewById(R.id.imgGeneratePDF));
        waitUntil(() -> fragment(main) instanceof GeneratePdfFragment && findText(fragment(main).getView(), "Kitchen") != null);
        // in edit mode, dragging the first section below the second reorders the list
        RecyclerView sections = fragment(main).getView().findViewById(R.id.recyclerView);
        // The name at position 1 is captured before the move, to check against position 0
        // afterwards.
        String second = section(sections, 1);
        click(fragment(main).getView().findViewById(R.id.viewEdit));
        // Calls the adapter's move handler directly, as a drag from position 0 to 1 would, and
        // requires it to report success.
        assertTrue(((GeneratePdfListAdapter) sections.getAdapter()).onItemMove(0, 1));
        click(fragment(main).getView().findViewById(R.id.viewSave));
        // After saving, the section that was second must now be first.
        waitUntil(() -> second.equals(section(sections, 0)));
        // Tapping Kitchen leaves it out of the PDF, as the "== Kitchen" check below confirms.
        tap(fragment(main).getView(), "Kitchen");
        click(main.findViewById(R.id.btnRight));
        Intent[] view = new Intent[1];
        // The one-slot array lets the lambda keep the intent it found. Each call takes the next
        // started intent, so polling goes on until an ACTION_VIEW intent turns up.
        waitUntil(() -> (view[0] = shadowOf(main).getNextStartedActivity()) != null && Intent.ACTION_VIEW.equals(view[0].getAction()));
        byte[] pdf;
        try (InputStream in = new URL(view[0].getDataString()).openStream()) {
            pdf = in.readAllBytes();
        }
        // ISO-8859-1 maps each byte to one char, so binary PDF bytes can be searched as text
        // without decode errors.
        String content = new String(pdf, StandardCharsets.ISO_8859_1);
        assertTrue(content.startsWith("%PDF-"));
        assertTrue(content.contains("== Exterior"));
        assertFalse(content.contains("== Kitchen"));
    }
}
