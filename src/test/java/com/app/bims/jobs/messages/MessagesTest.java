package com.app.bims.jobs.messages;

import static com.app.bims.AppRunner.fragment;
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
import com.app.bims.ApplicationBIMS;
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

    /** The first visible text view under root with exactly this text, or null. */
    private static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = findText(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The latest alert the app showed (its progress spinner, a ProgressDialog, left aside). */
    private static AlertDialog alert() {
        java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof AlertDialog && !(shown.get(i) instanceof android.app.ProgressDialog)) return (AlertDialog) shown.get(i);
        }
        return null;
    }

    /** A user's tap: the click, then the main looper runs (ButterKnife takes one click per frame). */
    private static void click(View v) throws Exception {
        v.performClick();
        waitUntil(() -> true);
    }

    /** Taps the text as a user would: the nearest clickable view holding it. */
    private static void tap(View root, String text) throws Exception {
        waitUntil(() -> findText(root, text) != null);
        View v = findText(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        click(v);
    }

    /** Waits for a new alert, checks its message (when given) and presses OK. */
    private static void answer(AlertDialog before, String message) throws Exception {
        waitUntil(() -> alert() != before && alert().isShowing());
        AlertDialog d = alert();
        if (message != null) assertEquals(message, shadowOf(d).getMessage().toString());
        click(d.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** Opens ButterKnife's static one-click-per-frame gate, as a new app process has it (the JVM keeps it between tests). */
    private static void openClickGate() throws Exception {
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Logs in as the office user (first-run info pages seen before) and opens the Messages tile. */
    private static MainFragmentActivity openMessages() throws Exception {
        openClickGate();
        ApplicationBIMS.preferenceData.setValueBoolean("is_first_time", false);
        MainFragmentActivity main = AppRunner.login("office@bims.test", "Office#2024");
        waitUntil(() -> main.findViewById(R.id.linMainData).getVisibility() == View.VISIBLE);
        tap(main.getWindow().getDecorView(), main.getString(R.string.messages));
        waitUntil(() -> fragment(main) instanceof MessageBoardFragment
                && findText(fragment(main).getView(), "Re: Today's inspection") != null);
        return main;
    }

    private static String tab(MainFragmentActivity main, int id) {
        return ((TextView) fragment(main).getView().findViewById(id)).getText().toString();
    }

    /** Send in the header, then OK on the stand-in's answer; back on the message board's sent tab. */
    private static void sendAndShowSent(MainFragmentActivity main) throws Exception {
        AlertDialog before = alert();
        click(main.findViewById(R.id.btnRight));
        answer(before, null);
        while (!(fragment(main) instanceof MessageBoardFragment)) click(main.findViewById(R.id.imgBtnLeft));
        waitUntil(() -> tab(main, R.id.btnQuotes).equals(main.getString(R.string.sent_messages) + " (3)"));
        click(fragment(main).getView().findViewById(R.id.btnQuotes));
    }

    @Test
    public void job59_inboxAndSent() throws Exception {
        MainFragmentActivity main = openMessages();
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
        tap(fragment(main).getView(), "Re: Today's inspection");
        waitUntil(() -> fragment(main) instanceof MessageConversationFragment);
        View c = fragment(main).getView();
        waitUntil(() -> findText(c, "Noted, I will send it Thursday.") != null);
        assertNotNull(findText(c, "The client asked for the report by Friday."));
        assertEquals(main.getString(R.string.subject) + "Re: Today's inspection", ((TextView) c.findViewById(R.id.txtSectionText)).getText().toString());
    }

    @Test
    public void job61_replyIsStoredAndSent() throws Exception {
        MainFragmentActivity main = openMessages();
        tap(fragment(main).getView(), "Re: Today's inspection");
        waitUntil(() -> fragment(main) instanceof MessageConversationFragment);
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
        waitUntil(() -> {
            f.findViewById(R.id.edtTo).performClick();
            return alert() != before;
        });
        AlertDialog pick = alert();
        int i = 0;
        while (!pick.getListView().getAdapter().getItem(i).toString().contains("inspector@bims.test")) i++;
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
        answer(before, main.getString(R.string.enter_recipients));
        assertTrue(fragment(main) instanceof NewMessageFragment);
    }
}
