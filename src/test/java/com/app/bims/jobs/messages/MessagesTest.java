/*
 * Drives the message screens of the running app under Robolectric: each test logs in as the office
 * user through openMessages, then reads or taps views by id or by visible text on the message
 * board, a conversation and the new-message form. Sending goes through sendAndShowSent, which
 * returns to the board and waits for the sent count to go from 2 to 3 before opening the sent tab,
 * so the test can then look there for its own text. The counts asserted rest on the messages the
 * server holds when each test starts.
 */
package com.app.bims.jobs.messages;

import static com.app.bims.AppRunner.fragment;
import static com.app.bims.AppRunner.findText;
import static com.app.bims.AppRunner.alert;
import static com.app.bims.AppRunner.click;
import static com.app.bims.AppRunner.tap;
import static com.app.bims.AppRunner.answer;
import static com.app.bims.AppRunner.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.app.bims.AppRunner;
import com.app.bims.R;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.dashboard.MessageBoardFragment;
import com.app.bims.ui.fragment.message.MessageConversationFragment;
import com.app.bims.ui.fragment.message.NewMessageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 59-62: inbox and sent messages, a conversation, a reply, a new message. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    /** Logs in as the office user (first-run info pages seen before) and opens the Messages tile. */
    private static MainFragmentActivity openMessages() throws Exception {
        MainFragmentActivity main = AppRunner.loginTipsSeen("office@bims.test", "Office#2024");
        tap(main.getWindow().getDecorView(), main.getString(R.string.messages));
        // The board counts as loaded only once a known subject appears in its view, since the
        // fragment can be in place before its list arrives.
        waitUntil(() -> fragment(main) instanceof MessageBoardFragment
                && findText(fragment(main).getView(), "Re: Today's inspection") != null);
        return main;
    }

    /**
     * Reads a tab's label, which carries the count in brackets; for example, the sent tab reads
     * the sent_messages string followed by " (2)" at the start.
     */
    private static String tab(MainFragmentActivity main, int id) {
        return ((TextView) fragment(main).getView().findViewById(id)).getText().toString();
    }

    /** Send in the header, then OK on the stand-in's answer; back on the message board's sent tab. */
    private static void sendAndShowSent(MainFragmentActivity main) throws Exception {
        // The latest alert is taken before the send so that the helper is given the dialog seen
        // before it.
        AlertDialog before = alert();
        click(main.findViewById(R.id.btnRight));
        answer(before, null);
        while (!(fragment(main) instanceof MessageBoardFragment)) click(main.findViewById(R.id.imgBtnLeft));
        // After the back presses, a sent count of 3, one more than the two at the start, shows the
        // new message was stored; the tab with id btnQuotes holds that count.
        waitUntil(() -> tab(main, R.id.btnQuotes).equals(main.getString(R.string.sent_messages) + " (3)"));
        click(fragment(main).getView().findViewById(R.id.btnQuotes));
    }

    @Test
    public void job59_inboxAndSent() throws Exception {
        MainFragmentActivity main = openMessages();
        // The tab with id btnRequest is the inbox, which holds one message at the start.
        assertEquals(main.getString(R.string.inbox) + " (1)", tab(main, R.id.btnRequest));
        assertNotNull(findText(fragment(main).getView(), "Ian Inspector"));
        assertEquals(main.getString(R.string.sent_messages) + " (2)", tab(main, R.id.btnQuotes));
        click(fragment(main).getView().findViewById(R.id.btnQuotes));
        waitUntil(() -> findText(fragment(main).getView(), "Office closed") != null);
        assertNotNull(findText(fragment(main).getView(), "Today's inspection"));
    }

    @Test
    public void job60_readConversation() throws Exception {
        MainFragmentActivity main = openMessages();
        // The row is found by its subject text and tapped.
        tap(fragment(main).getView(), "Re: Today's inspection");
        waitUntil(() -> fragment(main) instanceof MessageConversationFragment);
        View c = fragment(main).getView();
        waitUntil(() -> findText(c, "Noted, I will send it Thursday.") != null);
        assertNotNull(findText(c, "The client asked for the report by Friday."));
        // The header joins the subject string resource and the subject with nothing in between.
        assertEquals(main.getString(R.string.subject) + "Re: Today's inspection", ((TextView) c.findViewById(R.id.txtSectionText)).getText().toString());
    }

    @Test
    public void job61_replyIsStoredAndSent() throws Exception {
        MainFragmentActivity main = openMessages();
        tap(fragment(main).getView(), "Re: Today's inspection");
        waitUntil(() -> fragment(main) instanceof MessageConversationFragment);
        // In a conversation, imgBtnRight opens the reply form, already addressed to the other side
        // of the conversation, as the next assertion checks.
        click(main.findViewById(R.id.imgBtnRight));
        waitUntil(() -> fragment(main) instanceof NewMessageFragment);
        View f = fragment(main).getView();
        assertEquals("inspector@bims.test", ((TextView) f.findViewById(R.id.edtTo)).getText().toString());
        ((EditText) f.findViewById(R.id.edtMessage)).setText("Thursday is fine, thanks.");
        sendAndShowSent(main);
        waitUntil(() -> findText(fragment(main).getView(), "Thursday is fine, thanks.") != null);
    }

    @Test
    public void job62_newMessageToPickedRecipients() throws Exception {
        MainFragmentActivity main = openMessages();
        click(main.findViewById(R.id.imgBtnRight));
        waitUntil(() -> fragment(main) instanceof NewMessageFragment);
        View f = fragment(main).getView();
        AlertDialog before = alert();
        // The click is repeated on every check until a dialog other than the one seen before
        // appears, so the test does not rely on the first click opening the picker.
        waitUntil(() -> {
            f.findViewById(R.id.edtTo).performClick();
            return alert() != before;
        });
        AlertDialog pick = alert();
        // The index is found by scanning the list's entries for the one that contains the
        // recipient's address, so the order of the list is not relied on.
        int i = 0;
        while (!pick.getListView().getAdapter().getItem(i).toString().contains("inspector@bims.test")) i++;
        // clickOnItem checks the entry, and the positive button then writes the choice into the To
        // field.
        shadowOf(pick).clickOnItem(i);
        click(pick.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("inspector@bims.test", ((TextView) f.findViewById(R.id.edtTo)).getText().toString());
        ((EditText) f.findViewById(R.id.edtSubject)).setText("Ladder needed");
        ((EditText) f.findViewById(R.id.edtMessage)).setText("Please bring the tall ladder on Monday.");
        sendAndShowSent(main);
        waitUntil(() -> findText(fragment(main).getView(), "Ladder needed") != null);
        assertNotNull(findText(fragment(main).getView(), "Ian Inspector"));
    }

    @Test
    public void job62_noRecipientIsRefused() throws Exception {
        MainFragmentActivity main = openMessages();
        click(main.findViewById(R.id.imgBtnRight));
        waitUntil(() -> fragment(main) instanceof NewMessageFragment);
        View f = fragment(main).getView();
        ((EditText) f.findViewById(R.id.edtSubject)).setText("Ladder needed");
        ((EditText) f.findViewById(R.id.edtMessage)).setText("Please bring the tall ladder.");
        AlertDialog before = alert();
        click(main.findViewById(R.id.btnRight));
        // With no recipient, the send is expected to be answered with the enter_recipients
        // message, and the form stays open.
        answer(before, main.getString(R.string.enter_recipients));
        assertTrue(fragment(main) instanceof NewMessageFragment);
    }
}
