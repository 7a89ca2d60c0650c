/*
 * Exercises the office screens for tasks and company attachments in the app under Robolectric.
 * Each test logs in, opens a screen from the drawer with openFromDrawer and reads rows through
 * row, which idles the main looper and lays the RecyclerView out at a fixed size so that view
 * holders exist. Confirmations go through alert, results through toast, and single-select sheets
 * through pick and sheet. Changes are checked twice: in the list on screen, and in a list loaded
 * anew from the drawer, so that what the server stored is checked as well. PickedDocuments hands
 * the app a file the test writes, as a document picker would.
 */
package com.app.bims.jobs.office;

import static com.app.bims.AppRunner.fragment;
import static com.app.bims.AppRunner.login;
import static com.app.bims.AppRunner.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.OpenableColumns;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.bims.R;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.SingleSelectDialogFragment;
import com.app.bims.ui.fragment.dashboard.AddAttachmentsFragment;
import com.app.bims.ui.fragment.dashboard.AddEditTaskFragment;
import com.app.bims.ui.fragment.dashboard.AttachmentsFragment;
import com.app.bims.ui.fragment.dashboard.TaskListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Jobs 68-71: the task list, adding and editing tasks, company attachments and uploading one. */
@RunWith(RobolectricTestRunner.class)
public class TasksAttachmentsTest {

    /** The screen the drawer item opens, once its list has loaded (a new screen, not the one before). */
    private static RecyclerView openFromDrawer(MainFragmentActivity main, int item, Class<? extends Fragment> screen, int list)
            throws Exception {
        // The screen shown before is kept so that a reopened list is accepted only once a new
        // fragment replaces it; waiting on the type alone would pass at once on the old screen.
        Fragment before = fragment(main);
        main.findViewById(item).performClick();
        waitUntil(() -> screen.isInstance(fragment(main)) && fragment(main) != before
                && ((RecyclerView) fragment(main).getView().findViewById(list)).getAdapter() != null);
        return fragment(main).getView().findViewById(list);
    }

    /**
     * The row view at the position. After a first login the main content stays hidden behind the first-run info
     * pager for its 40 s, so the list is laid out here as it is once shown.
     */
    private static View row(RecyclerView rv, int position) {
        // Running posted work first lets the adapter's pending updates reach the list before it is
        // laid out.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        layOut(rv);
        // findViewHolderForAdapterPosition returns null for a row that was not laid out, so a
        // position outside the laid-out area fails here with a NullPointerException.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lays the list out as a frame would (when it asks for it). */
    private static void layOut(RecyclerView rv) {
        // Layout runs only when one is requested or none has been done yet (height 0), so rows
        // already placed, such as during a drag, are not measured again without need.
        if (rv.isLayoutRequested() || rv.getHeight() == 0) {
            // Exact specs fix the list at 1080 by 4000 pixels, so rows are bound down to that
            // height whatever size the window would give.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 4000);
        }
    }

    /**
     * Reads one text view of a row, such as txtName for a title or txtStatus for a line like
     * "Status: Incomplete".
     */
    private static String rowText(RecyclerView rv, int position, int id) {
        return ((TextView) row(rv, position).findViewById(id)).getText().toString();
    }

    /** A tap after the last one has settled (the app's click listeners ignore a second tap in the same pass). */
    private static void click(View v) {
        // Idling first runs anything the previous tap posted before this tap is made.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        v.performClick();
    }

    private static AlertDialog alert(String message) throws Exception {
        // A dialog counts only while it is showing and its message equals the text; String.valueOf
        // turns a missing message into the string "null".
        waitUntil(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && d.isShowing() && message.equals(String.valueOf(shadowOf(d).getMessage()));
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void toast(String text) throws Exception {
        // Only the latest toast is compared, so an earlier toast with the same text does not end
        // the wait once another has followed it.
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Picks the entry with the given text in the open single-select sheet (its rows are text views). */
    private static void pick(MainFragmentActivity main, String text) throws Exception {
        // The sheet is added after the tap that asks for it, so both the fragment and its view are
        // waited for before its list is read.
        waitUntil(() -> sheet(main) != null && sheet(main).getView() != null);
        RecyclerView rv = sheet(main).getView().findViewById(R.id.recyclerView);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Each row is itself the TextView, and contentEquals compares the text directly with
            // its CharSequence.
            if (text.contentEquals(((TextView) row(rv, i)).getText())) {
                click(row(rv, i));
                return;
            }
        }
        // If no row matches, the test fails and names the entry.
        throw new AssertionError("no entry " + text);
    }

    private static SingleSelectDialogFragment sheet(MainFragmentActivity main) {
        // Returns the first added SingleSelectDialogFragment in the manager's list, or null when
        // none is open, which pick's wait treats as not shown yet.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SingleSelectDialogFragment && f.isAdded()) return (SingleSelectDialogFragment) f;
        }
        return null;
    }

    private static String[] names(RecyclerView rv) throws Exception {
        // There is one entry per adapter item, each read through row, so every row is laid out in
        // turn.
        String[] out = new String[rv.getAdapter().getItemCount()];
        for (int i = 0; i < out.length; i++) out[i] = rowText(rv, i, R.id.txtName);
        return out;
    }

    @Test
    public void job68_taskListAndDeletingTask() throws Exception {
        MainFragmentActivity main = login("office@bims.test", "Office#2024");
        // The task list uses the rvAttachments id for its RecyclerView.
        RecyclerView rv = openFromDrawer(main, R.id.llTasks, TaskListFragment.class, R.id.rvAttachments);
        assertEquals("Call client about access", rowText(rv, 0, R.id.txtName));
        assertEquals("Upload inspection agreement", rowText(rv, 1, R.id.txtName));
        // Two tasks are listed at the start, and the first has the status Incomplete.
        assertEquals("Status: Incomplete", rowText(rv, 0, R.id.txtStatus));

        // The delete area is clicked directly rather than swiped open.
        row(rv, 0).findViewById(R.id.relativeSwipeDelete).performClick();
        alert(main.getString(R.string.delete_confirm)).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        toast("Task deleted successfully.");
        // The adapter on screen drops the row at once, going from 2 items to 1.
        assertEquals(1, rv.getAdapter().getItemCount());

        // The stand-in no longer has it: the list loaded anew shows the other task only.
        rv = openFromDrawer(main, R.id.llTasks, TaskListFragment.class, R.id.rvAttachments);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Upload inspection agreement", rowText(rv, 0, R.id.txtName));
    }

    @Test
    public void job69_addAndEditTask() throws Exception {
        MainFragmentActivity main = login("office@bims.test", "Office#2024");
        openFromDrawer(main, R.id.llTasks, TaskListFragment.class, R.id.rvAttachments);

        // On the task list, imgBtnRight opens an empty task form.
        main.findViewById(R.id.imgBtnRight).performClick();
        waitUntil(() -> fragment(main) instanceof AddEditTaskFragment);
        View form = fragment(main).getView();
        // A new task starts with the status Incomplete.
        assertEquals("Incomplete", ((TextView) form.findViewById(R.id.txtSelectStatusData)).getText().toString());
        ((EditText) form.findViewById(R.id.edtTitle)).setText("Order a roof survey");
        ((EditText) form.findViewById(R.id.edtDescription)).setText("Ask for the drone report.");
        form.findViewById(R.id.txtSelectInspector).performClick();
        // The inspector choice is a plain AlertDialog list: item 1 is checked and confirmed, and
        // the idle that follows lets the field show the chosen name.
        AlertDialog inspectors = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(inspectors).clickOnItem(1);
        inspectors.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Ian Inspector", ((TextView) form.findViewById(R.id.txtSelectInspector)).getText().toString());
        // Saving returns to the list, which then holds 3 tasks, with the new one last at position
        // 2.
        main.findViewById(R.id.btnRight).performClick();
        toast("Task saved successfully.");

        waitUntil(() -> fragment(main) instanceof TaskListFragment
                && ((RecyclerView) fragment(main).getView().findViewById(R.id.rvAttachments)).getAdapter() != null);
        RecyclerView rv = fragment(main).getView().findViewById(R.id.rvAttachments);
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals("Order a roof survey", rowText(rv, 2, R.id.txtName));

        // Edit it: a row tap opens it filled in; the new title and status are stored and listed.
        row(rv, 2).findViewById(R.id.layout).performClick();
        waitUntil(() -> fragment(main) instanceof AddEditTaskFragment);
        View edit = fragment(main).getView();
        assertEquals("Ian Inspector", ((TextView) edit.findViewById(R.id.txtSelectInspector)).getText().toString());
        ((EditText) edit.findViewById(R.id.edtTitle)).setText("Order a roof and gutter survey");
        // Here the status is chosen from the single-select sheet through pick, not from an
        // AlertDialog.
        edit.findViewById(R.id.txtSelectStatusData).performClick();
        pick(main, "In Progress");
        main.findViewById(R.id.btnRight).performClick();
        toast("Task saved successfully.");
        waitUntil(() -> fragment(main) instanceof TaskListFragment
                && ((RecyclerView) fragment(main).getView().findViewById(R.id.rvAttachments)).getAdapter() != null);
        RecyclerView again = fragment(main).getView().findViewById(R.id.rvAttachments);
        // Editing keeps the count at 3 and changes the row in place at position 2.
        assertEquals(3, again.getAdapter().getItemCount());
        assertEquals("Order a roof and gutter survey", rowText(again, 2, R.id.txtName));
        assertEquals("Status: In Progress", rowText(again, 2, R.id.txtStatus));
    }

    @Test
    public void job69_emptyTitleIsRefused() throws Exception {
        MainFragmentActivity main = login("office@bims.test", "Office#2024");
        openFromDrawer(main, R.id.llTasks, TaskListFragment.class, R.id.rvAttachments);
        main.findViewById(R.id.imgBtnRight).performClick();
        waitUntil(() -> fragment(main) instanceof AddEditTaskFragment);
        // Saving with the title left empty is refused by a toast, and the form stays open.
        main.findViewById(R.id.btnRight).performClick();
        toast("Please enter task title");
        assertTrue(fragment(main) instanceof AddEditTaskFragment);
    }

    /** Drags a row by its handle as a finger would, moving it down by one row. */
    private static void dragDownOneRow(RecyclerView rv, int position) {
        View item = row(rv, position);
        View handle = item.findViewById(R.id.handle);
        // The touch point is the centre of the handle in list coordinates: the row's offset in the
        // list plus the handle's offset in the row.
        float x = item.getLeft() + handle.getLeft() + handle.getWidth() / 2f;
        float y = item.getTop() + handle.getTop() + handle.getHeight() / 2f;
        // Every event shares the one down time t, as the events of a single gesture must.
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // There are ten moves, 16 ms apart, each 0.12 of a row height further down; for a
        // 100-pixel row the finger goes to y+12, then y+24, and so on up to y+120.
        for (int i = 1; i <= 10; i++) {
            // Laying out between moves lets the list apply any swap the drag causes before the
            // next event arrives.
            layOut(rv);
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y + item.getHeight() * 1.2f * i / 10, 0));
        }
        // The finger lifts at the end point 200 ms after it went down, and idling lets the drop
        // finish.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + item.getHeight() * 1.2f, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static RecyclerView openAttachments(MainFragmentActivity main) throws Exception {
        // The attachment list uses the same rvAttachments id as the task list.
        return openFromDrawer(main, R.id.llAttachments, AttachmentsFragment.class, R.id.rvAttachments);
    }

    @Test
    public void job70_companyAttachmentsListOpenReorderDelete() throws Exception {
        MainFragmentActivity main = login("office@bims.test", "Office#2024");
        RecyclerView rv = openAttachments(main);
        String[] seeded = names(rv);
        assertEquals(2, seeded.length);
        assertTrue(seeded[0].endsWith("inspection_agreement.pdf"));
        assertTrue(seeded[1].endsWith("oak_avenue_permit.pdf"));
        // The first seeded file is global; the second belongs to an inspection and is shown with
        // the inspection_hash prefix.
        assertEquals(main.getString(R.string.global), rowText(rv, 0, R.id.txtAttachmentType));
        assertEquals(main.getString(R.string.inspection_hash) + "INS-0301", rowText(rv, 1, R.id.txtAttachmentType));

        // Open: the file's URL goes to a viewer, and the stand-in serves the PDF there.
        row(rv, 0).findViewById(R.id.layout).performClick();
        // Tapping the row starts an ACTION_VIEW activity with the file's URL, and the test takes
        // that intent.
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString().startsWith(com.app.bims.AppRunner.server.url() + "files/"));
        // Reading four bytes from the URL checks that the server returns a PDF, which begins with
        // "%PDF".
        try (InputStream in = new URL(view.getDataString()).openStream()) {
            assertEquals("%PDF", new String(in.readNBytes(4), StandardCharsets.US_ASCII));
        }

        // Reorder: Edit, drag the first row below the second, Save; the list loaded anew keeps the order.
        fragment(main).getView().findViewById(R.id.viewEdit).performClick();
        // The list on screen shows the swap at once, before anything is saved.
        dragDownOneRow(rv, 0);
        assertArrayEquals(new String[]{seeded[1], seeded[0]}, names(rv));
        // viewSave sends the new order, and reopening the list afterwards shows that it was
        // stored.
        fragment(main).getView().findViewById(R.id.viewSave).performClick();
        toast("Attachments reordered.");
        rv = openAttachments(main);
        assertArrayEquals(new String[]{seeded[1], seeded[0]}, names(rv));

        // Delete: the row's delete area, confirmed; the list loaded anew no longer has it.
        row(rv, 0).findViewById(R.id.relativeSwipeDelete).performClick();
        alert(main.getString(R.string.delete_confirm)).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        toast("Attachment deleted successfully.");
        // After the former first row is deleted, seeded[0] is the only file left, both on screen
        // and in the list loaded anew.
        assertArrayEquals(new String[]{seeded[0]}, names(rv));
        assertArrayEquals(new String[]{seeded[0]}, names(openAttachments(main)));
    }

    @Test
    public void job70_listReturnedToOfflineOffersNoReorderOrAdd() throws Exception {
        MainFragmentActivity main = login("office@bims.test", "Office#2024");
        openAttachments(main);
        // While the app is online, the "+" button is shown.
        assertEquals(View.VISIBLE, main.findViewById(R.id.imgBtnRight).getVisibility());
        // the app goes to the background, the network goes, and the app comes back
        ActivityController<?> app = ReflectionHelpers.getField(shadowOf(main), "controller");
        app.pause().stop();
        // A null active network makes the connectivity manager report no connection while the
        // activity is stopped.
        shadowOf(main.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        app.start().resume();
        // Once the activity resumes offline, both the "+" button and the list's layoutHeader are
        // gone.
        assertEquals(View.GONE, main.findViewById(R.id.imgBtnRight).getVisibility());
        assertEquals(View.GONE, fragment(main).getView().findViewById(R.id.layoutHeader).getVisibility());
    }

    /** The document provider a file picker hands a picked file from (content:// with its display name). */
    public static class PickedDocuments extends ContentProvider {
        /**
         * The test registers the provider under this authority and builds the picked URI from it.
         */
        static final String AUTHORITY = "com.example.pickeddocuments";
        /**
         * Every query and open serves this file; a test sets it before the app reads the URI,
         * since query and openFile use it with no null check.
         */
        static File file;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Any URI gets one row holding the file's name and length, the two columns a picked
            // document is read for.
            MatrixCursor c = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            c.addRow(new Object[]{file.getName(), file.length()});
            return c;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The file is opened read-only whatever mode is asked for.
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            // Every document is reported as a PDF.
            return "application/pdf";
        }

        /**
         * The provider takes no writes: insert returns null, and delete and update report no rows
         * changed.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Attachments → "+" (with the storage permission): the upload form. */
    private static View openAddAttachment(MainFragmentActivity main) throws Exception {
        // The storage permission is granted before the form opens, so no permission request comes
        // first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openAttachments(main);
        main.findViewById(R.id.imgBtnRight).performClick();
        waitUntil(() -> fragment(main) instanceof AddAttachmentsFragment);
        return fragment(main).getView();
    }

    @Test
    public void job71_uploadCompanyAttachment() throws Exception {
        MainFragmentActivity main = login("office@bims.test", "Office#2024");
        View form = openAddAttachment(main);

        form.findViewById(R.id.btnChooseFiles).performClick();
        // The picker is started for a result through a chooser, and the intent actually asked for
        // sits in the chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(main).getNextStartedActivityForResult().intent;
        Intent open = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.getAction());
        assertEquals("application/pdf", open.getType());
        PickedDocuments.file = new File(main.getCacheDir(), "roof_report.pdf");
        // A minimal PDF file is written into the app's cache directory, to be handed back as the
        // picked document.
        try (FileOutputStream out = new FileOutputStream(PickedDocuments.file)) {
            out.write("%PDF-1.4\n1 0 obj << /Type /Catalog >> endobj\ntrailer << /Root 1 0 R >>\n%%EOF\n".getBytes(StandardCharsets.US_ASCII));
        }
        ProviderInfo info = new ProviderInfo();
        info.authority = PickedDocuments.AUTHORITY;
        // Building the provider with this ProviderInfo registers it under the authority, so the
        // content resolver reaches it for the picked URI.
        Robolectric.buildContentProvider(PickedDocuments.class).create(info);
        Uri picked = Uri.parse("content://" + PickedDocuments.AUTHORITY + "/document/7");
        // The result goes back against the chooser intent it was started with, carrying the URI
        // and the read permission flag, as a picker would return it.
        shadowOf(main).receiveResult(chooser,
                Activity.RESULT_OK, new Intent().setData(picked).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        // The file name shown on the form comes from the provider's DISPLAY_NAME column.
        assertEquals("roof_report.pdf", ((TextView) form.findViewById(R.id.txtFileName)).getText().toString());

        click(form.findViewById(R.id.txtSelectAttachmentType));
        // The type picked here, General, is listed afterwards with the global label.
        pick(main, "General");
        click(form.findViewById(R.id.btnSave));
        toast("Attachment uploaded successfully.");

        // Back on the list, loaded anew: the stand-in holds the new file and serves it.
        waitUntil(() -> fragment(main) instanceof AttachmentsFragment
                && ((RecyclerView) fragment(main).getView().findViewById(R.id.rvAttachments)).getAdapter() != null);
        RecyclerView rv = fragment(main).getView().findViewById(R.id.rvAttachments);
        // The 2 seeded files plus the upload give 3, with the new one last.
        assertEquals(3, rv.getAdapter().getItemCount());
        assertTrue(rowText(rv, 2, R.id.txtName).endsWith("roof_report.pdf"));
        assertEquals(main.getString(R.string.global), rowText(rv, 2, R.id.txtAttachmentType));
    }

    @Test
    public void job71_noFileIsRefused() throws Exception {
        MainFragmentActivity main = login("office@bims.test", "Office#2024");
        View form = openAddAttachment(main);
        // Saving with no file chosen is answered by the select_file_to_upload toast.
        form.findViewById(R.id.btnSave).performClick();
        toast(main.getString(R.string.select_file_to_upload));
    }
}
