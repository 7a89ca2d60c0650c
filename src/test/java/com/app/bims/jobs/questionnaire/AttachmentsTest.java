package com.app.bims.jobs.questionnaire;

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

import com.app.bims.R;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.inspection.InspectionAttachmentFragment;
import com.app.bims.ui.fragment.inspection.LayoutListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/** Job 47: attachments of an inspection: add a PDF, list, open, delete. */
@RunWith(RobolectricTestRunner.class)
public class AttachmentsTest {

    /** A tiny PDF as the document picker hands it back (a content URI with a display name). */
    static Uri pdf() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File f = new File(dir, "roof-estimate.pdf");
        String body = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[]/Count 0>>endobj\n"
                + "trailer<</Root 1 0 R>>\n%%EOF\n";
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(body.getBytes(StandardCharsets.US_ASCII));
        }
        return FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), "com.app.bims.fileprovider", f);
    }

    @Test
    public void job47_addOpenDeleteAttachment() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        MainFragmentActivity main = openLayoutList("office@bims.test", "Office#2024");
        // room list ⋮ → Add attachment (an androidx PopupMenu: its item opens the screen as below)
        LayoutListFragment rooms = (LayoutListFragment) fragment(main);
        main.switchContent(InspectionAttachmentFragment.newInstance(rooms.getLayoutListData("302").get(0)), true, "155");
        waitUntil(() -> fragment(main) instanceof InspectionAttachmentFragment);

        // + → the document picker, which returns a PDF
        main.findViewById(R.id.imgBtnRight).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent picker = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        assertEquals("application/pdf", picker.getType());
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK,
                new Intent().setData(pdf()).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        RecyclerView list = fragment(main).getView().findViewById(R.id.rvAttachments);
        // shown at once from Room, then replaced by the stand-in's row once the upload answers
        waitUntil(() -> "Attachment uploaded successfully.".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil(() -> { relayout(main); return list.getChildCount() > 0; });

        // a tap opens the stored file
        list.getChildAt(0).findViewById(R.id.layout).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.getDataString(), open.getDataString().startsWith("http") && open.getDataString().endsWith(".pdf"));

        // swipe → delete → confirm
        list.getChildAt(0).findViewById(R.id.relativeSwipeDelete).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> { relayout(main); return list.getAdapter().getItemCount() == 0; });
    }
}
