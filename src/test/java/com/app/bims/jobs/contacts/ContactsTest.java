/*
 * Robolectric tests that drive the contacts screens through the running activity. Each test logs
 * in, taps from the dashboard to the contact list or to one contact's profile, and then checks the
 * views or the intents the activity starts. The three private helpers build on each other:
 * openContact goes through openContacts, which goes through login, so every test begins with a
 * fresh login. Each step that changes screens is followed by a waitUntil on the current fragment's
 * class, because the next lookup reads fragment(main).getView() and would otherwise still see the
 * previous screen. Saves and deletes keep the alert from before the click and then pass it to
 * answer with an expected message or null.
 */
package com.app.bims.jobs.contacts;

import static com.app.bims.AppRunner.fragment;
import static com.app.bims.AppRunner.findText;
import static com.app.bims.AppRunner.alert;
import static com.app.bims.AppRunner.click;
import static com.app.bims.AppRunner.tap;
import static com.app.bims.AppRunner.answer;
import static com.app.bims.AppRunner.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.app.bims.AppRunner;
import com.app.bims.R;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.contact.AddContactDetailFragment;
import com.app.bims.ui.fragment.dashboard.ContactsFragment;
import com.app.bims.ui.fragment.dashboard.ProfileFragment;
import com.app.bims.ui.fragment.dashboard.OrderFormFragment;
import com.app.bims.ui.fragment.profile.AddContactNoteFragment;
import com.app.bims.ui.fragment.profile.ContactNotesFragment;
import com.app.bims.ui.fragment.profile.HistoryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** Jobs 54-58: contacts list, a contact's profile, history, notes, add and edit. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    /** Logs in as the office user who has seen the first-run info pages, once the main content shows. */
    private static MainFragmentActivity login() throws Exception {
        // The office account fixed here is the one every helper and test in this class runs as.
        MainFragmentActivity main = AppRunner.loginTipsSeen("office@bims.test", "Office#2024");
        return main;
    }

    /** Dashboard → Contacts tile, once the list shows. */
    private static MainFragmentActivity openContacts() throws Exception {
        MainFragmentActivity main = login();
        tap(main.getWindow().getDecorView(), main.getString(R.string.contacts));
        // The list counts as loaded only once "John Buyer" is found in it. The fragment class
        // alone can match before the rows are bound, and callers look names up straight away.
        waitUntil(() -> fragment(main) instanceof ContactsFragment && findText(fragment(main).getView(), "John Buyer") != null);
        return main;
    }

    /** From the contact list, a contact's profile. */
    private static MainFragmentActivity openContact(String name) throws Exception {
        MainFragmentActivity main = openContacts();
        // The row is found by the visible name under the fragment's root view, not by its position
        // in the list.
        tap(fragment(main).getView(), name);
        waitUntil(() -> fragment(main) instanceof ProfileFragment);
        return main;
    }

    @Test
    public void job54_browseContacts() throws Exception {
        MainFragmentActivity main = openContacts();
        View list = fragment(main).getView();
        assertNotNull(findText(list, "Mary Seller"));
        assertNotNull(findText(list, "Rita Realtor"));
        assertNotNull(findText(list, "R")); // the letter sections the side index jumps to
        assertNotNull(findText(list, "M"));
        ((TextView) main.findViewById(R.id.edtSearchText)).setText("rita");
        // The filtering may land later, so the test waits for "John Buyer" to disappear instead of
        // asserting at once.
        waitUntil(() -> findText(list, "John Buyer") == null);
        assertNotNull(findText(list, "Rita Realtor"));
    }

    @Test
    public void job55_viewContactCallMailMap() throws Exception {
        MainFragmentActivity main = openContact("John Buyer");
        View p = fragment(main).getView();
        assertEquals("john.buyer@example.test", ((TextView) p.findViewById(R.id.txtEmail)).getText().toString());

        click(p.findViewById(R.id.llMessage));
        // The mail click is expected to start a chooser, so the send intent is read from the
        // started intent's EXTRA_INTENT and not from the started intent itself.
        Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // EXTRA_EMAIL holds an array of addresses, and only its first entry is compared.
        assertEquals("john.buyer@example.test", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        click(p.findViewById(R.id.llLocation));
        Intent map = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The data string doubles as the failure message so the whole URI is printed. Only its
        // prefix is compared: the maps address with the street's spaces encoded as %20.
        assertTrue(map.getDataString(), map.getDataString().startsWith("http://maps.google.com/maps?q=12%20Elm%20Street"));

        click(p.findViewById(R.id.llCall));
        // The call button shows the contact's numbers in a dialog fragment, taken here as the
        // first DialogFragment among the activity's fragments.
        DialogFragment numbers = (DialogFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().get();
        // The number is looked up in the dialog's own window, which is separate from the
        // activity's view tree.
        tap(numbers.getDialog().getWindow().getDecorView(), "555-0101");
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial URI keeps the number exactly as listed, dashes included.
        assertEquals("tel:555-0101", dial.getDataString());
    }

    @Test
    public void job56_clientInspectionHistory() throws Exception {
        MainFragmentActivity main = openContact("Rita Realtor");
        View p = fragment(main).getView();
        // The click is repeated on every poll while the profile is still current, so a click that
        // comes too early is retried. Once HistoryFragment has replaced the profile, no more
        // clicks are sent.
        waitUntil(() -> {
            if (fragment(main) instanceof ProfileFragment) p.findViewById(R.id.llInspectionOrderDetails).performClick();
            return fragment(main) instanceof HistoryFragment;
        });
        View h = fragment(main).getView();
        // This findText takes a predicate, so a row matches when its text contains the address
        // rather than equals it.
        waitUntil(() -> findText(h, s -> s.contains("5 Cedar Lane")) != null);
        assertNotNull(findText(h, s -> s.contains("9 Willow Bend")));
        assertFalse(h.findViewById(R.id.recyclerViewContract).isShown()); // only the chosen list
        // The matched row's full text is read back and handed to tap, which takes a string. That
        // exact text is only known after the contains match.
        tap(h, findText(h, s -> s.contains("5 Cedar Lane")).getText().toString());
        // Opening a history row is expected to lead to the order form.
        waitUntil(() -> fragment(main) instanceof OrderFormFragment);
    }

    @Test
    public void job57_contactNotesAddEditDelete() throws Exception {
        MainFragmentActivity main = openContact("John Buyer");
        click(fragment(main).getView().findViewById(R.id.llNotes));
        // Waiting for the existing note makes sure the notes list has loaded before the add button
        // is pressed.
        waitUntil(() -> fragment(main) instanceof ContactNotesFragment
                && findText(fragment(main).getView(), "Prefers e-mail over phone.") != null);

        // The add button sits in the activity's header, not in the fragment, so it is looked up on
        // the activity.
        click(main.findViewById(R.id.imgBtnRight));
        waitUntil(() -> fragment(main) instanceof AddContactNoteFragment);
        ((EditText) fragment(main).getView().findViewById(R.id.edtNotes)).setText("Gate code 4321.");
        // The alert current before the save is kept so that answer gets both it and the expected
        // text; null is passed when no particular message is checked.
        AlertDialog before = alert();
        click(fragment(main).getView().findViewById(R.id.btnSave));
        answer(before, null);
        waitUntil(() -> fragment(main) instanceof ContactNotesFragment && findText(fragment(main).getView(), "Gate code 4321.") != null);

        // Tapping a saved note reopens AddContactNoteFragment for that note. The later null check
        // on "Gate code 4321." shows that saving replaced the text rather than adding a second
        // note.
        tap(fragment(main).getView(), "Gate code 4321.");
        waitUntil(() -> fragment(main) instanceof AddContactNoteFragment);
        ((EditText) fragment(main).getView().findViewById(R.id.edtNotes)).setText("Gate code 9876.");
        before = alert();
        click(fragment(main).getView().findViewById(R.id.btnSave));
        answer(before, null);
        waitUntil(() -> fragment(main) instanceof ContactNotesFragment && findText(fragment(main).getView(), "Gate code 9876.") != null);
        assertNull(findText(fragment(main).getView(), "Gate code 4321."));

        View row = findText(fragment(main).getView(), "Gate code 9876.");
        while (row.findViewById(R.id.relativeSwipeDelete) == null) row = (View) row.getParent();
        before = alert();
        click(row.findViewById(R.id.relativeSwipeDelete));
        // Deleting needs a confirmation, so answer is given the delete_confirm text here, unlike
        // the saves, which pass null.
        answer(before, main.getString(R.string.delete_confirm));
        waitUntil(() -> findText(fragment(main).getView(), "Gate code 9876.") == null);
        // The note that was there from the start must survive, which shows only the chosen note
        // was removed.
        assertNotNull(findText(fragment(main).getView(), "Prefers e-mail over phone."));
    }

    @Test
    public void job57_blankNoteIsRefused() throws Exception {
        MainFragmentActivity main = openContact("John Buyer");
        click(fragment(main).getView().findViewById(R.id.llNotes));
        waitUntil(() -> fragment(main) instanceof ContactNotesFragment);
        click(main.findViewById(R.id.imgBtnRight));
        waitUntil(() -> fragment(main) instanceof AddContactNoteFragment);
        ((EditText) fragment(main).getView().findViewById(R.id.edtNotes)).setText("   ");
        AlertDialog before = alert();
        click(fragment(main).getView().findViewById(R.id.btnSave));
        answer(before, main.getString(R.string.enter_note));
        // After the refusal the screen stays on the note form instead of going back to the list.
        assertTrue(fragment(main) instanceof AddContactNoteFragment);
    }

    @Test
    public void job58_addAndEditContact() throws Exception {
        MainFragmentActivity main = openContacts();
        // The search layout shows the header in its contacts form, which is where the add button
        // lives.
        assertTrue(main.findViewById(R.id.layoutSearch).isShown());
        // a finger on add contact, as the header shows it with its search bar
        View add = main.findViewById(R.id.imgAddContact);
        // Instead of performClick, a real touch goes to the decor view at the button's centre, so
        // the event travels through the whole view tree. For example, a 40 by 40 button whose
        // window position is (300, 20) is touched at (320, 40).
        int[] at = new int[2];
        add.getLocationInWindow(at);
        float x = at[0] + add.getWidth() / 2f, y = at[1] + add.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // The up event follows the down event by 50 ms, well short of a long press, so the pair
        // reads as a single tap.
        main.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        main.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        waitUntil(() -> fragment(main) instanceof AddContactDetailFragment);
        View f = fragment(main).getView();
        ((EditText) f.findViewById(R.id.edtFirstName)).setText("Nina");
        ((EditText) f.findViewById(R.id.edtLastName)).setText("Newman");
        ((EditText) f.findViewById(R.id.edtEmail)).setText("nina@example.test");
        ((EditText) f.findViewById(R.id.edtPhoneNumber)).setText("9165550199");
        AlertDialog before = alert();
        click(f.findViewById(R.id.btnSaveContact));
        answer(before, null);
        // Saving a new contact returns to the list, where the first and last names show joined as
        // one.
        waitUntil(() -> fragment(main) instanceof ContactsFragment && findText(fragment(main).getView(), "Nina Newman") != null);

        tap(fragment(main).getView(), "Nina Newman");
        waitUntil(() -> fragment(main) instanceof ProfileFragment);
        // The profile shows the e-mail that was typed in, so the save kept the form's fields.
        assertEquals("nina@example.test", ((TextView) fragment(main).getView().findViewById(R.id.txtEmail)).getText().toString());
        // imgRight on the profile opens the same detail form used for adding. Only the last name
        // is changed, so the other fields must already be filled in.
        click(fragment(main).getView().findViewById(R.id.imgRight));
        waitUntil(() -> fragment(main) instanceof AddContactDetailFragment);
        ((EditText) fragment(main).getView().findViewById(R.id.edtLastName)).setText("Newton");
        before = alert();
        click(fragment(main).getView().findViewById(R.id.btnSaveContact));
        answer(before, null);
        // Saving an edit returns to the profile rather than to the list, and the profile shows the
        // new name.
        waitUntil(() -> fragment(main) instanceof ProfileFragment && findText(fragment(main).getView(), "Nina Newton") != null);
        click(fragment(main).getView().findViewById(R.id.imgBtnLeft));
        waitUntil(() -> fragment(main) instanceof ContactsFragment && findText(fragment(main).getView(), "Nina Newton") != null);
        // The old name has to be gone from the list, so the edit changed the record instead of
        // adding a second contact.
        assertNull(findText(fragment(main).getView(), "Nina Newman"));
    }
}
