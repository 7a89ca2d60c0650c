package com.app.bims.jobs.office;

import static com.app.bims.AppRunner.fragment;
import static com.app.bims.AppRunner.login;
import static com.app.bims.AppRunner.waitUntil;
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
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/** Jobs 68-71: the task list, adding and editing tasks, company attachments and uploading one. */
@RunWith(RobolectricTestRunner.class)
public class TasksAttachmentsTest {

    /** The screen the drawer item opens, once its list has loaded (a new screen, not the one before). */
    private static RecyclerView openFromDrawer(MainFragmentActivity main, int item, Class<? extends Fragment> screen, int list)
            throws Exception {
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
        shadowOf(android.os.Looper.getMainLooper()).idle();
        if (rv.findViewHolderForAdapterPosition(position) == null || rv.isLayoutRequested()) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 4000);
        }
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(RecyclerView rv, int position, int id) {
        return ((TextView) row(rv, position).findViewById(id)).getText().toString();
    }

    private static AlertDialog alert(String message) throws Exception {
        waitUntil(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && d.isShowing() && message.equals(String.valueOf(shadowOf(d).getMessage()));
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void toast(String text) throws Exception {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Picks the entry with the given text in the open single-select sheet. */
    private static void pick(MainFragmentActivity main, String text) throws Exception {
        waitUntil(() -> sheet(main) != null && sheet(main).getView() != null);
        RecyclerView rv = sheet(main).getView().findViewById(R.id.recyclerView);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View v = row(rv, i);
            if (v.toString() != null && text.equals(firstText(v))) {
                v.performClick();
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no entry " + text);
    }

    private static SingleSelectDialogFragment sheet(MainFragmentActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SingleSelectDialogFragment && f.isAdded()) return (SingleSelectDialogFragment) f;
        }
        return null;
    }

    private static String firstText(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                String t = firstText(((android.view.ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    private static String[] names(RecyclerView rv) throws Exception {
        String[] out = new String[rv.getAdapter().getItemCount()];
        for (int i = 0; i < out.length; i++) out[i] = rowText(rv, i, R.id.txtName);
        return out;
    }

    @Test
    public void job68_taskListAndDeletingTask() throws Exception {
        MainFragmentActivity main = login("office@bims.test", "Office#2024");
        RecyclerView rv = openFromDrawer(main, R.id.llTasks, TaskListFragment.class, R.id.rvAttachments);
        assertEquals("Call client about access", rowText(rv, 0, R.id.txtName));
        assertEquals("Upload inspection agreement", rowText(rv, 1, R.id.txtName));
        assertEquals("Status: Incomplete", rowText(rv, 0, R.id.txtStatus));

        row(rv, 0).findViewById(R.id.relativeSwipeDelete).performClick();
        alert(main.getString(R.string.delete_confirm)).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        toast("Task deleted successfully.");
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

        main.findViewById(R.id.imgBtnRight).performClick();
        waitUntil(() -> fragment(main) instanceof AddEditTaskFragment);
        View form = fragment(main).getView();
        assertEquals("Incomplete", ((TextView) form.findViewById(R.id.txtSelectStatusData)).getText().toString());
        ((EditText) form.findViewById(R.id.edtTitle)).setText("Order a roof survey");
        ((EditText) form.findViewById(R.id.edtDescription)).setText("Ask for the drone report.");
        form.findViewById(R.id.txtSelectInspector).performClick();
        AlertDialog inspectors = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(inspectors).clickOnItem(1);
        inspectors.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Ian Inspector", ((TextView) form.findViewById(R.id.txtSelectInspector)).getText().toString());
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
        edit.findViewById(R.id.txtSelectStatusData).performClick();
        pick(main, "In Progress");
        main.findViewById(R.id.btnRight).performClick();
        toast("Task saved successfully.");
        waitUntil(() -> fragment(main) instanceof TaskListFragment
                && ((RecyclerView) fragment(main).getView().findViewById(R.id.rvAttachments)).getAdapter() != null);
        RecyclerView again = fragment(main).getView().findViewById(R.id.rvAttachments);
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
        main.findViewById(R.id.btnRight).performClick();
        toast("Please enter task title");
        assertTrue(fragment(main) instanceof AddEditTaskFragment);
    }
}
