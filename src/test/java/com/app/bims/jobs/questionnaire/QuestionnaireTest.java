/*
 * Tests a room's questionnaire for inspection 302 and shares helpers with the other questionnaire
 * tests. openLayoutList logs in, downloads an inspection and its layouts in sequence and shows the
 * room list. openRoom and detail then reach the questionnaire on the assets screen's Detail tab.
 * Tree searches (find, last, first, question) locate views by text or type. pick, tap, relayout
 * and settle push Robolectric's dialogs, touches, layout and looper forward. Each test fills
 * answers, saves, reads the result back through held from the backend, and reopens the room to
 * confirm the answers reload. The helpers assume a room list is already shown before openRoom is
 * called.
 */
package com.app.bims.jobs.questionnaire;

import static com.app.bims.AppRunner.fragment;
import static com.app.bims.AppRunner.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowAlertDialog;
import android.app.AlertDialog;
import androidx.fragment.app.Fragment;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.NarrativeListDialogFragment;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.AddNarrativeListDialogFragment;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.AddQuestionQuestionnaireFragment;

import com.app.bims.AppRunner;
import com.app.bims.R;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.inspection.LayoutListFragment;
import com.app.bims.ui.fragment.inspection.addtask.AddTaskFragment;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Assets.AssetsAndDetailFragment;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.InspectionQuestionnaireFragment;
import com.app.bims.utility.SyncAllData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

/** Jobs 38-39: a room's questionnaire of an inspection already started (302, status 1). */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireTest {

    /** Logs in as the inspector, lets the app download inspection 302 and its layouts, and shows its room list. */
    static MainFragmentActivity openLayoutList() throws Exception {
        // Uses the inspector login on inspection 302 and property 402.
        return openLayoutList("inspector@bims.test", "Inspect#2024");
    }

    static MainFragmentActivity openLayoutList(String email, String password) throws Exception {
        // The three-argument path defaults to inspection 302 and property 402.
        return openLayoutList(email, password, "302", "402");
    }

    static MainFragmentActivity openLayoutList(String email, String password, String inspection, String property) throws Exception {
        MainFragmentActivity main = AppRunner.loginTipsSeen(email, password);
        // One shared counter serves as the callback for both downloads. Waiting for 1, then 2,
        // makes the layouts fetch start only after the inspection detail has answered.
        AtomicInteger done = new AtomicInteger();
        // Each completion counts whatever ok is, so a failed call also lets the wait go on.
        OnApiCallCompleted count = (ok, data) -> done.incrementAndGet();
        new SyncAllData(main).callGetInspectionDetail(false, inspection, count);
        waitUntil(() -> done.get() == 1);
        new ApiCallingMethods(main).callGetLayoutByPropertyWS(false, inspection, property, count);
        waitUntil(() -> done.get() == 2);
        // The room list is created directly for the given inspection once both downloads are
        // stored.
        main.switchContent(LayoutListFragment.newInstance(null, inspection), true, "125");
        waitUntil(() -> fragment(main) instanceof LayoutListFragment);
        return main;
    }

    /** Taps the room of that name in the shown room list. */
    static InspectionQuestionnaireFragment openRoom(MainFragmentActivity main, String room) throws Exception {
        // the room's row under its group (its name, with " *" while required answers are missing)
        View row = find(fragment(main).getView(), room + " *");
        // Without the star, last returns the final TextView with exactly that name in depth-first
        // order, so a group header with the same name earlier in the tree loses to the room row
        // after it.
        if (row == null) row = last(fragment(main).getView(), room, null);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        return detail(main);
    }

    /** The questionnaire the assets screen shows at its Detail tab. */
    static InspectionQuestionnaireFragment detail(MainFragmentActivity main) throws Exception {
        // asset areas on: the room opens on the assets screen at its Detail tab, the questionnaire
        waitUntil(() -> fragment(main) instanceof AssetsAndDetailFragment
                && fragment(main).getChildFragmentManager().findFragmentByTag("1") != null
                && fragment(main).getChildFragmentManager().findFragmentByTag("1").getView() != null);
        // Tag "1" is the Detail tab's child fragment, the questionnaire.
        View room = fragment(main).getChildFragmentManager().findFragmentByTag("1").getView();
        // its sections are built (posted 50 ms after the view)
        waitUntil(() -> { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(60));
            return ((ViewGroup) room.findViewById(R.id.mainLayout)).getChildCount() > 0; });
        // A layout pass so the new sections have sizes before tests search and click them.
        relayout(main);
        // Returns the same tag "1" fragment whose view was waited on above.
        return (InspectionQuestionnaireFragment) fragment(main).getChildFragmentManager().findFragmentByTag("1");
    }

    /** Lays the window out again (Robolectric leaves a request made during a layout pass pending). */
    static void relayout(android.app.Activity a) {
        View d = a.getWindow().getDecorView();
        // Measures the decor view at its current size, exactly, then lays it out in place and runs
        // what the looper has queued.
        d.measure(View.MeasureSpec.makeMeasureSpec(d.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(d.getHeight(), View.MeasureSpec.EXACTLY));
        d.layout(0, 0, d.getWidth(), d.getHeight());
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first walk that keeps overwriting found, so it returns the last match in pre-order, or
     * the passed-in found when none matches. Callers pass null to start.
     */
    static View last(View v, String text, View found) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) found = v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) found = last(((ViewGroup) v).getChildAt(i), text, found);
        return found;
    }

    static View find(View v, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text matches as
        // well.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        // Returns the first match in pre-order, or null when none matches.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The row of a question (its llQuestionParent), found by the question's text. */
    static ViewGroup question(View root, String text) {
        // If no view has this text, find returns null and the getId call below throws
        // NullPointerException.
        View v = find(root, text);
        while (v.getId() != R.id.llQuestionParent) v = (View) v.getParent();
        return (ViewGroup) v;
    }

    /**
     * Pre-order search, so a view of the given type comes before anything inside it; returns null
     * when none matches.
     */
    static <T extends View> T first(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T f = first(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Types into an answer field as a user does (the field has the focus). */
    static void type(EditText e, String text) {
        // Focus comes before setText so the field is focused when its text changes, as with real
        // typing.
        e.requestFocus();
        e.setText(text);
    }

    /** Taps the text in the latest dialog (a list or bottom sheet). */
    static void pick(String text) throws Exception {
        waitUntil(() -> {
            if (ShadowDialog.getLatestDialog() == null) return false;
            // The dialog's window is laid out on each poll, 320 wide and at most 470 high, because
            // its rows only exist in the tree once it has a size.
            View d = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            d.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.AT_MOST));
            d.layout(0, 0, 320, d.getMeasuredHeight());
            return find(d, text) != null;
        });
        // The same search as the last successful poll, on the same latest dialog.
        View v = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        waitUntil(() -> true);
    }

    /** A short press (the drop-downs open on a touch, not a click). */
    static void tap(View v) throws Exception {
        long t = android.os.SystemClock.uptimeMillis();
        // A down and an up at (1, 1), 10 ms apart, which counts as a short press.
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        waitUntil(() -> true);
    }

    /** Lets the app's calls in flight answer, and its delayed tasks of about a second run. */
    static void settle() throws Exception {
        // 1500 ms of wall time, with the looper advanced 60 ms per poll, so delayed tasks of about
        // a second have run before AppRunner.settle.
        long end = System.currentTimeMillis() + 1500;
        waitUntil(() -> { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(60));
            return System.currentTimeMillis() > end; });
        AppRunner.settle();
    }

    /** The answers the stand-in holds for a room of inspection 302, once it holds the given one. */
    static String held(String layoutUid, String object, String answer) throws Exception {
        // A one-element array so the lambda can store the last response for the return after the
        // wait.
        String[] held = {""};
        waitUntil(() -> {
            try {
                // Layout uid and object are spliced into the request; the inspection stays 302.
                held[0] = AppRunner.ask("GetPropertyLayoutAnswers", "{\"inspection_id\":\"302\",\"section_id\":\"" + layoutUid
                        + "\",\"object_entity_id\":\"" + object + "\"}").getAsJsonObject("data").get("property_layout_answers").toString();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            // Matches the exact JSON pair "answer":"value", so the value must be a whole answer
            // and not part of a longer one.
            return held[0].contains("\"answer\":\"" + answer + "\"");
        });
        return held[0];
    }

    @Test
    public void job38_answerQuestionnaire() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        MainFragmentActivity main = openLayoutList();
        openRoom(main, "Bedroom");
        settle();
        View root = detail(main).getView();
        type(first(question(root, "Wall and ceiling notes"), EditText.class), "Hairline crack above the door.");
        type(first(question(root, "Moisture reading"), EditText.class), "12");
        // The drop-down opens on touch, so tap is used rather than performClick.
        tap(question(root, "Floor covering").findViewById(R.id.txtSpinner));
        // a multi-select drop-down: tick Hardwood and Tile, then OK
        android.app.AlertDialog d = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Positions 1 and 2 tick Hardwood and Tile; the field shows them joined by a newline, and
        // the saved answer is "1,2" as asserted below.
        d.getListView().performItemClick(null, 1, 1);
        d.getListView().performItemClick(null, 2, 2);
        d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The OK button closes the dialog once the choices are applied to the field.
        waitUntil(() -> !d.isShowing());
        assertEquals("Hardwood\nTile", ((TextView) question(root, "Floor covering").findViewById(R.id.txtSpinner)).getText().toString());
        // the file question: a picture from the gallery, through the preview
        question(root, "Supporting document").findViewById(R.id.layoutEmpty).performClick();
        // The file question takes its picture through the same gallery and preview path as section
        // photos.
        PhotosTest.addFromGallery(main);
        root.findViewById(R.id.btnSave).performClick();
        // Saving returns to the room list, after which the server is polled for the answers.
        waitUntil(() -> fragment(main) instanceof LayoutListFragment);
        // sent: the stand-in holds the answers of the room (layout uid 13, object 5030)
        String held = held("13", "5030", "Hairline crack above the door.");
        assertTrue(held.contains("\"answer\":\"12\""));
        assertTrue(held.contains("\"answer\":\"1,2\""));
        // [^}]* keeps the match inside one answer object, so the URL ending in .png must belong to
        // template layout 1017.
        assertTrue(held, held.matches(".*\"template_layout_id\":\"1017\"[^}]*\"answer\":\"http[^\"]*\\.png\".*"));

        // Reopening rebuilds the questionnaire from stored data, which shows the answers were
        // reloaded and not just left on screen.
        View again = openRoom(main, "Bedroom").getView();
        assertEquals("Hairline crack above the door.", first(question(again, "Wall and ceiling notes"), EditText.class).getText().toString());
        assertEquals("12", first(question(again, "Moisture reading"), EditText.class).getText().toString());
        assertEquals("Hardwood\nTile", ((TextView) question(again, "Floor covering").findViewById(R.id.txtSpinner)).getText().toString());
    }

    @Test
    public void job38_choiceQuestions() throws Exception {
        MainFragmentActivity main = openLayoutList();
        View root = openRoom(main, "Kitchen").getView();
        // Checkbox options are reached by their tags, 1 and 3, which become the saved answer
        // "1,3".
        question(root, "Appliances present").findViewWithTag("1").performClick();
        question(root, "Appliances present").findViewWithTag("3").performClick();
        question(root, "Sink drains properly").findViewWithTag("rad1").performClick();
        type(first(question(root, "Range brand"), EditText.class), "Acme");
        root.findViewById(R.id.btnSave).performClick();
        waitUntil(() -> fragment(main) instanceof LayoutListFragment);
        String held = held("12", "5029", "Acme");
        assertTrue(held.contains("\"answer\":\"1,3\""));
        // Asserts the exact field order in the JSON for template layout 1008: the radio choice
        // saves as answer 1.
        assertTrue(held.contains("\"template_layout_id\":\"1008\",\"object_entity_id\":\"5029\",\"serial_number\":\"1\",\"answer\":\"1\""));

        View again = openRoom(main, "Kitchen").getView();
        assertTrue(((android.widget.CheckBox) question(again, "Appliances present").findViewWithTag("1")).isChecked());
        assertTrue(((android.widget.CheckBox) question(again, "Appliances present").findViewWithTag("3")).isChecked());
        assertTrue(((android.widget.RadioButton) question(again, "Sink drains properly").findViewWithTag("rad1")).isChecked());
        assertEquals("Acme", first(question(again, "Range brand"), EditText.class).getText().toString());
    }

    @Test
    public void job38_numberDateCurrencyAndSignature() throws Exception {
        MainFragmentActivity main = openLayoutList();
        openRoom(main, "Electrical & Plumbing");
        settle();
        View root = detail(main).getView();
        // The label carries " *" because the question is required.
        type(first(question(root, "Panel amperage *"), EditText.class), "200");
        // The date field is reached by its tag; clicking it opens a DatePickerDialog.
        question(root, "Panel install date").findViewWithTag("10610120").performClick();
        android.app.DatePickerDialog date = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 2 is March: saved as "2019-03-14" and shown as
        // "March 14, 2019".
        date.updateDate(2019, 2, 14);
        date.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        type(question(root, "Estimated replacement cost").findViewById(R.id.currencyText), "1450");
        // AppRunner.sign supplies the signature for this question's image view.
        AppRunner.sign(main, question(root, "Inspector signature").findViewById(R.id.imgSignatureQuestions));
        root.findViewById(R.id.btnSave).performClick();
        waitUntil(() -> fragment(main) instanceof LayoutListFragment);
        String held = held("14", "5031", "200");
        assertTrue(held.contains("\"answer\":\"2019-03-14\""));
        assertTrue(held.contains("\"answer\":\"1450\""));
        // the signature's picture was uploaded as the answer of its question
        assertTrue(held, held.matches(".*\"template_layout_id\":\"1015\"[^}]*\"answer\":\"http[^\"]*\\.png\".*"));

        View again = openRoom(main, "Electrical & Plumbing").getView();
        // The date reloads in its long display form, not the saved ISO form.
        assertTrue(find(question(again, "Panel install date"), "March 14, 2019") != null);
        assertEquals("1450", ((EditText) question(again, "Estimated replacement cost").findViewById(R.id.currencyText)).getText().toString());
    }

    /** The dialog fragment of that class the questionnaire shows. */
    static <T extends Fragment> T shown(Fragment host, Class<T> type) throws Exception {
        // Waits until a fragment of that type with a view is attached to the host's child manager.
        waitUntil(() -> host.getChildFragmentManager().getFragments().stream().anyMatch(f -> type.isInstance(f) && f.getView() != null));
        // Returns the first fragment of the type; the wait above ensures one exists.
        return type.cast(host.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    static String alert() throws Exception {
        // Waits for a showing alert, reads its message, presses the positive button and waits
        // until it closes, so the next alert is not confused with this one.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        String m = shadowOf(d).getMessage().toString();
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> !d.isShowing());
        return m;
    }

    @Test
    public void job39_narrativeAndCustomQuestionChecks() throws Exception {
        MainFragmentActivity main = openLayoutList();
        InspectionQuestionnaireFragment q = openRoom(main, "Bedroom");
        question(q.getView(), "Wall and ceiling notes").findViewById(R.id.imgNarratives).performClick();
        // Done with no narrative ticked must alert.
        shown(q, NarrativeListDialogFragment.class).getView().findViewById(R.id.imgBtnDoneNarative).performClick();
        assertEquals("Please select narratives.", alert());

        q.getView().findViewById(R.id.btnAddQuestionDetails).performClick();
        AddQuestionQuestionnaireFragment add = shown(q, AddQuestionQuestionnaireFragment.class);
        add.getView().findViewById(R.id.btnRightQuestion).performClick();
        // Saving a custom question with no text must alert with the enter_question_text string.
        assertEquals(main.getString(R.string.enter_question_text), alert());
    }

    @Test
    public void job39_narrativeCommentAndImportant() throws Exception {
        MainFragmentActivity main = openLayoutList();
        openRoom(main, "Bedroom");
        settle();
        InspectionQuestionnaireFragment q = detail(main);
        View root = q.getView();
        // a canned narrative into the notes: its row ticked, then Done
        question(root, "Wall and ceiling notes").findViewById(R.id.imgNarratives).performClick();
        NarrativeListDialogFragment narratives = shown(q, NarrativeListDialogFragment.class);
        // The narrative dialog's window is laid out at 320 by 470 so its rows exist before
        // searching for the text.
        View d = narratives.getDialog().getWindow().getDecorView();
        d.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 320, 470);
        View row = find(d, "Moss growth on the roof covering; recommend cleaning.");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        AppRunner.click(narratives.getView().findViewById(R.id.imgBtnDoneNarative));
        // Done copies the ticked narrative's text into the notes field.
        assertEquals("Moss growth on the roof covering; recommend cleaning.", first(question(root, "Wall and ceiling notes"), EditText.class).getText().toString());
        // a comment box on the reading, and the floor covering marked important
        question(root, "Moisture reading").findViewById(R.id.btnAddComment).performClick();
        // The comment box appears after btnAddComment, so its field is looked up only then.
        type(question(root, "Moisture reading").findViewById(R.id.edtTextLineComment), "Taken below the window.");
        question(root, "Floor covering").findViewById(R.id.btnImp).performClick();
        AppRunner.settle(); // the star turns when the stand-in has answered
        AppRunner.click(root.findViewById(R.id.btnSave));
        waitUntil(() -> fragment(main) instanceof LayoutListFragment);

        String held = held("13", "5030", "Moss growth on the roof covering; recommend cleaning.");
        assertTrue(held, held.contains("\"comment\":\"Taken below the window.\""));
        // [^}]* keeps the important flag within template layout 1010's answer object.
        assertTrue(held, held.matches(".*\"template_layout_id\":\"1010\"[^}]*\"marked_as_important\":\"1\".*"));
    }

    @Test
    public void job39_newNarrative() throws Exception {
        MainFragmentActivity main = openLayoutList();
        InspectionQuestionnaireFragment q = openRoom(main, "Bedroom");
        question(q.getView(), "Wall and ceiling notes").findViewById(R.id.imgNarratives).performClick();
        NarrativeListDialogFragment narratives = shown(q, NarrativeListDialogFragment.class);
        AppRunner.click(narratives.getView().findViewById(R.id.btnAddNarative));
        // The add form is a platform android.app.Fragment in the activity's own fragment manager,
        // not a child of the narrative dialog, hence this separate search.
        android.app.Fragment[] add = {null};
        waitUntil(() -> {
            for (android.app.Fragment f : main.getFragmentManager().getFragments()) if (f instanceof AddNarrativeListDialogFragment && f.getView() != null) add[0] = f;
            return add[0] != null;
        });
        View form = add[0].getView();
        AppRunner.click(form.findViewById(R.id.imgBtnDoneNarative));
        // The category is validated before the text, so the first Done alerts about it.
        assertEquals("Please select a category.", alert());
        AppRunner.click(form.findViewById(R.id.txtSpinnerCategoryName));
        pick("Kitchen");
        AppRunner.click(form.findViewById(R.id.imgBtnDoneNarative));
        // With a category picked, the next alert is about the missing text.
        assertEquals("Please enter comment text.", alert());
        ((EditText) form.findViewById(R.id.edtNarrative)).setText("Water stain on the ceiling.");
        AppRunner.click(form.findViewById(R.id.imgBtnDoneNarative));
        // listed among the narratives, to be picked
        View d = narratives.getDialog().getWindow().getDecorView();
        waitUntil(() -> {
            // A tall layout on each poll, so the new narrative row gets laid out even when it sits
            // low in the list.
            d.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            d.layout(0, 0, 320, 2000);
            return find(d, "Water stain on the ceiling.") != null;
        });
    }

    @Test
    public void job39_duplicateQuestion() throws Exception {
        // a commercial walkthrough (306): its questions can be repeated with "+"
        MainFragmentActivity main = openLayoutList("inspector@bims.test", "Inspect#2024", "306", "406");
        InspectionQuestionnaireFragment q = openRoom(main, "Building");
        question(q.getView(), "Occupancy type").findViewById(R.id.btnAddQuestion).performClick();
        // When last and find return different views, two TextViews carry the question's text,
        // meaning the question was repeated.
        waitUntil(() -> last(q.getView(), "Occupancy type", null) != find(q.getView(), "Occupancy type"));
    }

    @Test
    public void job39_addCustomQuestion() throws Exception {
        MainFragmentActivity main = openLayoutList();
        InspectionQuestionnaireFragment q = openRoom(main, "Bedroom");
        q.getView().findViewById(R.id.btnAddQuestionDetails).performClick();
        AddQuestionQuestionnaireFragment add = shown(q, AddQuestionQuestionnaireFragment.class);
        ((EditText) add.getView().findViewById(R.id.edtQuestionText)).setText("Ceiling height");
        add.getView().findViewById(R.id.btnRightQuestion).performClick();
        // The custom question shows up in the questionnaire once saved.
        waitUntil(() -> find(q.getView(), "Ceiling height") != null);
    }

    @Test
    public void job48_lspLeadRequestFromQuestion() throws Exception {
        MainFragmentActivity main = openLayoutList();
        InspectionQuestionnaireFragment q = openRoom(main, "Bedroom");
        settle();
        // The Detail tab's fragment is looked up again after settle rather than reusing the one
        // openRoom returned.
        q = detail(main);
        question(q.getView(), "Wall and ceiling notes").findViewById(R.id.txtAddTask).performClick();
        // The form is ready only once the view tagged 1601 exists, which the drop-down tap below
        // relies on.
        waitUntil(() -> fragment(main) instanceof AddTaskFragment && fragment(main).getView() != null
                && fragment(main).getView().findViewWithTag("1601") != null);
        View task = fragment(main).getView();
        ((EditText) task.findViewById(R.id.txtComapnyName)).setText("");
        main.findViewById(R.id.btnRight).performClick();
        assertEquals("Please enter company name", alert());

        ((EditText) task.findViewById(R.id.txtComapnyName)).setText("Acme Drywall");
        ((EditText) task.findViewById(R.id.edtRequest)).setText("Please quote the ceiling repair.");
        // The view tagged 1601 is a drop-down opened by touch; Morning is then picked from its
        // dialog.
        tap(task.findViewWithTag("1601"));
        pick("Morning");
        ((EditText) task.findViewWithTag("1602")).setText("Crack above the bedroom door.");
        main.findViewById(R.id.btnRight).performClick();
        // sent: the stand-in's answer is toasted and the app goes back to the room
        waitUntil(() -> !(fragment(main) instanceof AddTaskFragment));
        assertEquals("Request sent successfully.", ShadowToast.getTextOfLatestToast());
        // After sending, the app is back on the room's questionnaire, which detail finds again.
        assertTrue(detail(main).isAdded());
    }
}
