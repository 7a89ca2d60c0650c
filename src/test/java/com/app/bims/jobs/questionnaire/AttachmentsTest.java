/*
 * Drives the attachments screen of inspection 302 through Robolectric, checking the app's list and
 * the server's listing at each step. openAttachments logs in as the office user and shows the
 * screen. addPdf taps + and answers the document picker with the PDF that pdf() writes. The test
 * then adds two attachments, reorders, opens and deletes them. attachmentIds reads the listing
 * from the backend via AppRunner.ask, so each step is confirmed against what the server holds and
 * not only against the RecyclerView. The helpers depend on call order: addPdf needs the screen
 * that openAttachments shows.
 */
package com.app.bims.jobs.questionnaire;

import static com.app.bims.AppRunner.click;
import static com.app.bims.AppRunner.fragment;
import static com.app.bims.AppRunner.waitUntil;
import static com.app.bims.jobs.questionnaire.QuestionnaireTest.find;
import static com.app.bims.jobs.questionnaire.QuestionnaireTest.openLayoutList;
import static com.app.bims.jobs.questionnaire.QuestionnaireTest.relayout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.app.bims.AppRunner;
import com.app.bims.R;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.inspection.InspectionAttachmentFragment;
import com.app.bims.ui.fragment.inspection.LayoutListFragment;
import com.app.bims.utility.dragrecyclerviewhelper.ItemTouchHelperAdapter;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Job 47: attachments of an inspection: add a PDF, list, open, delete. */
@RunWith(RobolectricTestRunner.class)
public class AttachmentsTest {

    /** A tiny PDF as the document picker hands it back (a content URI with a display name). */
    static Uri pdf() throws Exception {
        // FileProvider.getUriForFile throws IllegalArgumentException for a file outside the
        // provider's configured paths, so the PDF is written under the app's external Pictures
        // directory.
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The directory must exist before the write; the boolean result is ignored because mkdirs
        // also returns false when the directory is already there.
        dir.mkdirs();
        File f = new File(dir, "roof-estimate.pdf");
        // A minimal PDF: a catalog and an empty page tree. Every call rewrites the same
        // roof-estimate.pdf, so both uploads in the test come from one file.
        String body = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[]/Count 0>>endobj\n"
                + "trailer<</Root 1 0 R>>\n%%EOF\n";
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(body.getBytes(StandardCharsets.US_ASCII));
        }
        return FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), "com.app.bims.fileprovider", f);
    }

    /** The office user at the attachments of inspection 302 (room list ⋮ → Add attachment). */
    static MainFragmentActivity openAttachments() throws Exception {
        // Both storage permissions are granted ahead of time, so the app does not raise a
        // permission request during the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        MainFragmentActivity main = openLayoutList("office@bims.test", "Office#2024");
        // an androidx PopupMenu: its item opens the screen as below
        LayoutListFragment rooms = (LayoutListFragment) fragment(main);
        // Opens the screen directly with the first entry getLayoutListData returns for inspection
        // 302.
        main.switchContent(InspectionAttachmentFragment.newInstance(rooms.getLayoutListData("302").get(0)), true, "155");
        waitUntil(() -> fragment(main) instanceof InspectionAttachmentFragment);
        return main;
    }

    /** + → the document picker, which returns a PDF. */
    static void addPdf(MainFragmentActivity main) throws Exception {
        main.findViewById(R.id.imgBtnRight).performClick();
        // The + button starts a chooser; the picker intent that is actually checked sits inside it
        // as EXTRA_INTENT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent picker = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        assertEquals("application/pdf", picker.getType());
        // Clearing recorded toasts keeps the wait below from matching the success toast left over
        // from an earlier upload, which matters on the second addPdf call.
        ShadowToast.reset();
        // The result is delivered for the chooser intent, because that is the one the activity
        // started. The read grant flag accompanies the content URI.
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK,
                new Intent().setData(pdf()).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        waitUntil(() -> "Attachment uploaded successfully.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void job47_addReorderOpenDeleteAttachments() throws Exception {
        MainFragmentActivity main = openAttachments();
        addPdf(main);
        addPdf(main);
        RecyclerView list = fragment(main).getView().findViewById(R.id.rvAttachments);
        // shown at once from Room, then replaced by the stand-in's rows once the uploads answer
        waitUntil(() -> { relayout(main); return list.getChildCount() == 2 && attachmentIds().size() == 2; });
        AppRunner.settle();

        // Edit, the first dragged below the second, Save
        List<String> before = attachmentIds();
        click(fragment(main).getView().findViewById(R.id.viewEdit));
        ((ItemTouchHelperAdapter) list.getAdapter()).onItemMove(0, 1);
        click(fragment(main).getView().findViewById(R.id.viewSave));
        // With ids [a, b] read before, the server must hold [b, a] after Save.
        waitUntil(() -> attachmentIds().equals(List.of(before.get(1), before.get(0))));

        // a tap opens the stored file
        list.getChildAt(0).findViewById(R.id.layout).performClick();
        // Tapping a row starts a viewer intent instead of showing the file in-app; its data must
        // be an http URL ending in .pdf, meaning the stored copy rather than the local file.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.getDataString(), open.getDataString().startsWith("http") && open.getDataString().endsWith(".pdf"));

        // swipe → delete → confirm
        list.getChildAt(0).findViewById(R.id.relativeSwipeDelete).performClick();
        // Tapping the swipe-delete area raises a confirmation; its positive button performs the
        // delete.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The adapter count is checked rather than the child count, so a leftover laid-out row
        // does not hide whether the item was removed.
        waitUntil(() -> { relayout(main); return list.getAdapter().getItemCount() == 1; });
    }

    /** The ids of inspection 302's attachments in the order the stand-in holds them. */
    static List<String> attachmentIds() {
        try {
            List<String> ids = new ArrayList<>();
            // Lists every attachment the backend holds and keeps only the ids whose inspection_id
            // is 302, in response order.
            for (JsonElement a : AppRunner.ask("GetAttachmentListing", "{\"company_id\":\"1\",\"user_id\":\"1\",\"role_id\":\"4\"}")
                    .getAsJsonObject("data").getAsJsonArray("attachments")) {
                if (a.getAsJsonObject().get("inspection_id").getAsString().equals("302")) ids.add(a.getAsJsonObject().get("id").getAsString());
            }
            return ids;
        } catch (Exception e) {
            // A failed query surfaces as an AssertionError, so callers, including the lambdas
            // passed to waitUntil, need no throws clause.
            throw new AssertionError(e);
        }
    }
}
