/*
 * Exercises photo handling on an inspection's room questionnaire and on its general-images screen,
 * checking each result against the server's data. picture() writes a small PNG. galleryPreview
 * picks it through the chooser dialog and returns the preview intent the app starts next.
 * addFromGallery runs that preview, presses Save and hands its result back to the main activity.
 * bedroomWithPhoto chains these after opening the Bedroom, so most tests start from one uploaded
 * section photo. sectionImageIds reads the Bedroom's section photos from the backend, which the
 * tests poll until an upload, delete, move or reorder is reflected.
 */
package com.app.bims.jobs.questionnaire;

import static com.app.bims.jobs.questionnaire.QuestionnaireTest.alert;
import static com.app.bims.jobs.questionnaire.QuestionnaireTest.find;
import static com.app.bims.jobs.questionnaire.QuestionnaireTest.openLayoutList;
import static com.app.bims.jobs.questionnaire.QuestionnaireTest.openRoom;
import static com.app.bims.jobs.questionnaire.QuestionnaireTest.pick;
import static com.app.bims.AppRunner.fragment;
import static com.app.bims.AppRunner.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.bims.AppRunner;
import com.app.bims.R;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.inspection.GeneralImagesFragment;
import com.app.bims.ui.fragment.inspection.LayoutListFragment;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.moveImages.ui.MoveImagesFragment;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.InspectionQuestionnaireFragment;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.moveImages.ui.ReOrderImagesFragment;
import com.app.bims.utility.dragrecyclerviewhelper.ItemTouchHelperAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/** Jobs 40, 44-46: photos of a section and general photos: add from the gallery (through the preview), caption, annotate, move. */
@RunWith(RobolectricTestRunner.class)
public class PhotosTest {

    /** A small PNG as the gallery hands it back. */
    static Uri picture() throws Exception {
        // A 40 by 30 solid red bitmap saved as PNG. The nanoTime in the file name gives each call
        // its own file, so a second pick in the same test does not overwrite the first.
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked-" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(f);
    }

    /** The room's section grid (the first grid under the questionnaire's main layout). */
    static ViewGroup sectionGrid(InspectionQuestionnaireFragment q) {
        // findViewById returns the first match in a depth-first search, so searching under
        // mainLayout yields the grid of the first section.
        return q.getView().findViewById(R.id.mainLayout).findViewById(R.id.gridviewSection);
    }

    /** Gallery → the picture is picked → the preview (ImageOptionsActivity) → Save. */
    static void addFromGallery(MainFragmentActivity main) throws Exception {
        // Robolectric only records started activities, so the preview is created here from its
        // intent, and its result is copied back to main as onActivityResult would receive it.
        Intent preview = galleryPreview(main);
        Activity options = AppRunner.start(preview);
        options.findViewById(R.id.buttonSave).performClick();
        shadowOf(main).receiveResult(preview, shadowOf(options).getResultCode(), shadowOf(options).getResultIntent());
        // The condition is already true, so the call returns at its first check; it is used only
        // for the work waitUntil does around that check.
        waitUntil(() -> true);
    }

    /** Gallery → the picture is picked: the preview (ImageOptionsActivity) the app then starts. */
    static Intent galleryPreview(MainFragmentActivity main) throws Exception {
        // The option is chosen by its string resource text in the latest dialog; see pick in
        // QuestionnaireTest.
        pick(main.getString(R.string.gallery));
        Intent gallery = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // The gallery's reply carries only the picture URI in its data.
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picture()));
        Intent preview = shadowOf(main).getNextStartedActivity();
        // The next started activity must be the preview, matched by class name.
        assertEquals("com.app.bims.ui.activity.ImageOptionsActivity", preview.getComponent().getClassName());
        return preview;
    }

    /** The Bedroom of inspection 302 with a section photo added from the gallery. */
    static InspectionQuestionnaireFragment bedroomWithPhoto(MainFragmentActivity main) throws Exception {
        // Camera plus both storage permissions are granted, covering the older and the newer
        // image-read permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        InspectionQuestionnaireFragment q = openRoom(main, "Bedroom");
        // In an empty section, child 0 is the add tile.
        sectionGrid(q).getChildAt(0).performClick();
        addFromGallery(main);
        // the photo reached the stand-in: its tile has a server image and a caption box
        waitUntil(() -> { QuestionnaireTest.relayout(main); return sectionGrid(q).getChildCount() > 1; });
        return q;
    }

    @Test
    public void job40_sectionPhotoCaptionImportantAndDelete() throws Exception {
        MainFragmentActivity main = openLayoutList();
        InspectionQuestionnaireFragment q = bedroomWithPhoto(main);
        // With a photo present, child 0 is the photo tile, since the add tile stays last.
        View tile = sectionGrid(q).getChildAt(0);
        tile.findViewById(R.id.txtCaption).performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Saving an empty caption must raise the validation alert instead of closing the dialog.
        d.findViewById(R.id.btnAddServiceSave).performClick();
        // "Enter " (the string every "Enter X" message starts with) + " " + "Caption"
        assertEquals("Enter  Caption", alert());
        ((EditText) d.findViewById(R.id.edtAddServiceName)).setText("Crack by the window");
        d.findViewById(R.id.btnAddServiceSave).performClick();
        // The dialog closes only once a non-empty caption is accepted.
        waitUntil(() -> !d.isShowing());
        QuestionnaireTest.relayout(main);
        // A relayout above lets the grid redraw, so the new caption text can be found among its
        // views.
        assertNotNull(find(sectionGrid(q), "Crack by the window"));

        // job 46: Move Images → Next with no photo ticked
        ViewGroup section = (ViewGroup) ((ViewGroup) q.getView().findViewById(R.id.mainLayout)).getChildAt(0);
        section.findViewById(R.id.classMoveImages).findViewById(R.id.btnMoveImages).performClick();
        MoveImagesFragment move = QuestionnaireTest.shown(q, MoveImagesFragment.class);
        // The picker page is a child fragment added after the dialog appears; Next is pressed only
        // once it exists.
        waitUntil(() -> move.getChildFragmentManager().getFragments().size() > 0);
        move.getView().findViewById(R.id.btnRight).performClick();
        // Pressing Next with nothing ticked must alert and stay on the page.
        assertEquals("Please select image", alert());

        // marked important, then deleted: the stand-in holds the flag, then no photo
        sectionGrid(q).getChildAt(0).findViewById(R.id.btnImportantImage).performClick();
        // Polls the section images until the response contains the important flag set to 1 for the
        // photo.
        AppRunner.waitUntilHeld("GetSectionImages", "{\"inspection_id\":\"302\",\"section_id\":\"13\",\"object_entity_id\":\"5030\"}", "\"marked_as_important\":\"1\"");
        // The alert showing before the delete tap is passed to answer along with the expected
        // confirmation text.
        AlertDialog before = AppRunner.alert();
        sectionGrid(q).getChildAt(0).findViewById(R.id.btnDelete).performClick();
        AppRunner.answer(before, main.getString(R.string.delete_image_confirm));
        // An empty id list means the server holds no photo in the section any more.
        waitUntil(() -> sectionImageIds().isEmpty());
    }

    /** The ids of the Bedroom's section photos in the order the stand-in holds them. */
    static List<String> sectionImageIds() {
        try {
            List<String> ids = new ArrayList<>();
            // The same query parameters as the waits in the tests: inspection 302, layout uid 13,
            // object 5030.
            JsonObject sections = AppRunner.ask("GetSectionImages", "{\"inspection_id\":\"302\",\"section_id\":\"13\",\"object_entity_id\":\"5030\"}")
                    .getAsJsonObject("data").getAsJsonObject("section_images");
            // section_images maps keys to arrays of photos. Gson's JsonObject keeps keys in parsed
            // order, so ids come out in response order across all keys, which the reorder test
            // compares.
            for (String key : sections.keySet()) for (JsonElement im : sections.getAsJsonArray(key)) ids.add(im.getAsJsonObject().get("id").getAsString());
            return ids;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void job46_moveSectionPhotoToGeneral() throws Exception {
        MainFragmentActivity main = openLayoutList();
        InspectionQuestionnaireFragment q = bedroomWithPhoto(main);
        // Waits for the upload to reach the server, so the id read next exists.
        waitUntil(() -> sectionImageIds().size() == 1);
        String photo = sectionImageIds().get(0);
        ViewGroup section = (ViewGroup) ((ViewGroup) q.getView().findViewById(R.id.mainLayout)).getChildAt(0);
        section.findViewById(R.id.classMoveImages).findViewById(R.id.btnMoveImages).performClick();
        MoveImagesFragment move = QuestionnaireTest.shown(q, MoveImagesFragment.class);
        // the photo ticked, Next, "General Image", Next
        waitUntil(() -> move.getChildFragmentManager().getFragments().size() > 0 && move.getChildFragmentManager().getFragments().get(0).getView() != null);
        View d = move.getDialog().getWindow().getDecorView();
        // The dialog window is not laid out by itself here; measuring it at 320 by 470 gives the
        // list its rows, so the checkbox exists in the hierarchy.
        d.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 320, 470);
        QuestionnaireTest.first(move.getChildFragmentManager().getFragments().get(0).getView(), android.widget.CheckBox.class).performClick();
        AppRunner.click(move.getView().findViewById(R.id.btnRight));
        // A taller layout after Next, so every destination row on the second page is laid out
        // before tapping "General Image" by its text.
        d.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 320, 2000);
        AppRunner.tap(d, "General Image");
        AppRunner.click(move.getView().findViewById(R.id.btnRight));
        // the stand-in holds it among the general photos of the inspection, no longer in the section
        waitUntil(() -> sectionImageIds().isEmpty());
        // The moved photo's id must appear under general_pictures for the room, complementing the
        // emptied section list above.
        assertTrue(AppRunner.ask("GetPropertyLayoutAnswers", "{\"inspection_id\":\"302\",\"section_id\":\"13\",\"object_entity_id\":\"5030\"}")
                .getAsJsonObject("data").get("general_pictures").toString().contains("\"id\":\"" + photo + "\""));
    }

    @Test
    public void job46_reorderSectionPhotos() throws Exception {
        MainFragmentActivity main = openLayoutList();
        InspectionQuestionnaireFragment q = bedroomWithPhoto(main);
        // a second photo (the add tile stays last)
        sectionGrid(q).getChildAt(sectionGrid(q).getChildCount() - 1).performClick();
        addFromGallery(main);
        // Both the grid and the server must show two photos before their order is read.
        waitUntil(() -> { QuestionnaireTest.relayout(main); return sectionGrid(q).getChildCount() > 2 && sectionImageIds().size() == 2; });
        // Read from the server, so the expected order after the move is [second, first] of these
        // ids.
        List<String> before = sectionImageIds();

        ViewGroup section = (ViewGroup) ((ViewGroup) q.getView().findViewById(R.id.mainLayout)).getChildAt(0);
        section.findViewById(R.id.classMoveImages).findViewById(R.id.btnReorderImages).performClick();
        ReOrderImagesFragment reorder = QuestionnaireTest.shown(q, ReOrderImagesFragment.class);
        // The reorder list lives in a child fragment; its view must exist before its RecyclerView
        // is looked up.
        waitUntil(() -> reorder.getChildFragmentManager().getFragments().size() > 0 && reorder.getChildFragmentManager().getFragments().get(0).getView() != null);
        RecyclerView list = reorder.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        // the first photo dragged below the second, then Done
        ((ItemTouchHelperAdapter) list.getAdapter()).onItemMove(0, 1);
        // btnRight on the reorder dialog confirms; the server must then hold the swapped order.
        reorder.getView().findViewById(R.id.btnRight).performClick();
        waitUntil(() -> sectionImageIds().equals(List.of(before.get(1), before.get(0))));
    }

    @Test
    public void job40_questionPhoto() throws Exception {
        // This test opens its room without bedroomWithPhoto, so it grants the read permissions
        // itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        // a commercial walkthrough (306): each question has its own photos
        MainFragmentActivity main = QuestionnaireTest.openLayoutList("inspector@bims.test", "Inspect#2024", "306", "406");
        openRoom(main, "Building");
        QuestionnaireTest.settle();
        View root = QuestionnaireTest.detail(main).getView();
        ((ViewGroup) root.findViewWithTag("questionImage2001,0")).getChildAt(0).performClick();
        addFromGallery(main);
        // shown in the question's grid and held by the stand-in under the question
        waitUntil(() -> { QuestionnaireTest.relayout(main); return ((ViewGroup) root.findViewWithTag("questionImage2001,0")).getChildCount() > 1; });
        // The room's object id is read from the first non-home layout of inspection 306, and is
        // then used as object_entity_id in the section-images query.
        String room = AppRunner.ask("GetLayoutByProperty", "{\"property_id\":\"406\",\"inspection_id\":\"306\"}")
                .getAsJsonObject("data").getAsJsonObject("layouts").getAsJsonArray("non_home_layouts").get(0).getAsJsonObject().get("object_ids").getAsString();
        // The substring means a non-empty array under the key 2001, the same number the grid's tag
        // carries.
        AppRunner.waitUntilHeld("GetSectionImages", "{\"inspection_id\":\"306\",\"section_id\":\"21\",\"object_entity_id\":\"" + room + "\"}", "\"2001\":[{");
    }

    @Test
    public void job40_cameraKeepsAndTakesTheNext() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Both the permission and the camera feature are set; with only one of them the camera
        // path may not be offered.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        MainFragmentActivity main = openLayoutList();
        InspectionQuestionnaireFragment q = openRoom(main, "Bedroom");
        sectionGrid(q).getChildAt(0).performClick();
        pick(main.getString(R.string.camera_m));
        Intent camera = shadowOf(main).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // the camera writes its picture into the file it was handed (content://…/pictures/NAME: the app's Pictures folder)
        Uri target = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The first path segment must be pictures; the lines below map it to the app's external
        // Pictures folder by the last segment.
        assertEquals("pictures", target.getPathSegments().get(0));
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        // A 40 by 30 blue PNG written under the name the URI ends in, as a camera would.
        try (OutputStream out = new FileOutputStream(new File(main.getExternalFilesDir("Pictures"), target.getLastPathSegment()))) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Null data: with EXTRA_OUTPUT the picture is in the file, not in the result.
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null);
        Intent preview = shadowOf(main).getNextStartedActivity();
        Activity options = AppRunner.start(preview);
        // a camera picture's Save keeps it and goes on with the next one
        options.findViewById(R.id.buttonSave).performClick();
        shadowOf(main).receiveResult(preview, shadowOf(options).getResultCode(), shadowOf(options).getResultIntent());
        // The server must hold the one saved photo.
        waitUntil(() -> sectionImageIds().size() == 1);
        // peekNextStartedActivity looks without consuming, so the wait can poll until the app
        // starts another capture.
        waitUntil(() -> {
            Intent next = shadowOf(main).peekNextStartedActivity();
            return next != null && MediaStore.ACTION_IMAGE_CAPTURE.equals(next.getAction());
        });
    }

    @Test
    public void job44_editInThePreview() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        MainFragmentActivity main = openLayoutList();
        InspectionQuestionnaireFragment q = openRoom(main, "Bedroom");
        sectionGrid(q).getChildAt(0).performClick();
        Intent preview = galleryPreview(main);
        Activity options = AppRunner.start(preview);
        // Edit: the editor opens on the picture; a shape, then its save goes back through the preview
        options.findViewById(R.id.txtEdit).performClick();
        Intent edit = shadowOf(options).getNextStartedActivity();
        Activity editor = AppRunner.start(edit);
        // The tools only get listeners once the picture has loaded, so clicking earlier would do
        // nothing.
        waitUntil(() -> editor.findViewById(R.id.circle).hasOnClickListeners());
        editor.findViewById(R.id.circle).performClick();
        editor.findViewById(R.id.imgSave).performClick();
        // Results are chained in order: the editor's result goes to the preview first, then the
        // preview's result to main; the reverse order would send main the preview's result from
        // before the edit.
        shadowOf(options).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        shadowOf(main).receiveResult(preview, shadowOf(options).getResultCode(), shadowOf(options).getResultIntent());
        // the edited picture is the one uploaded
        AppRunner.waitUntilHeld("GetSectionImages", "{\"inspection_id\":\"302\",\"section_id\":\"13\",\"object_entity_id\":\"5030\"}", "EDITED_IMAGE");
    }

    @Test
    public void job44_annotatePhotoInImageEditor() throws Exception {
        MainFragmentActivity main = openLayoutList();
        InspectionQuestionnaireFragment q = bedroomWithPhoto(main);
        // Unlike job44_editInThePreview, the editor is opened from an uploaded photo's tile, so
        // its result goes straight to main.
        sectionGrid(q).getChildAt(0).findViewById(R.id.imgEdit).performClick();
        Intent edit = shadowOf(main).getNextStartedActivity();
        Activity editor = AppRunner.start(edit);
        // the tools work once the photo is shown
        waitUntil(() -> editor.findViewById(R.id.rectangle).hasOnClickListeners());
        editor.findViewById(R.id.rectangle).performClick();
        editor.findViewById(R.id.rotate1).performClick();
        editor.findViewById(R.id.imgSave).performClick();
        shadowOf(main).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        // the stand-in holds the edited picture in place of the photo
        AppRunner.waitUntilHeld("GetSectionImages", "{\"inspection_id\":\"302\",\"section_id\":\"13\",\"object_entity_id\":\"5030\",\"inspection_type\":\"1\"}", "EDITED_IMAGE");
    }

    @Test
    public void job45_generalInspectionPhotos() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        MainFragmentActivity main = openLayoutList();
        // room list ⋮ → General images (an androidx PopupMenu: its item opens the screen as below)
        LayoutListFragment rooms = (LayoutListFragment) fragment(main);
        // Opens the general images screen directly with the first entry getLayoutListData gives
        // for inspection 302.
        main.switchContent(GeneralImagesFragment.newInstance(rooms.getLayoutListData("302").get(0)), true, "136");
        waitUntil(() -> fragment(main) instanceof GeneralImagesFragment && fragment(main).getView() != null);
        ViewGroup grid = fragment(main).getView().findViewById(R.id.gridview);
        android.widget.GridView g = (android.widget.GridView) grid;
        // The grid's adapter is filled after the view exists, so the rows are waited for before
        // searching them.
        waitUntil(() -> g.getAdapter() != null && g.getAdapter().getCount() > 0);
        // the add tile ("+")
        for (int i = 0; i < g.getAdapter().getCount(); i++) {
            View add = g.getAdapter().getView(i, null, g).findViewById(R.id.llAddImage);
            if (add.getVisibility() == View.VISIBLE) { add.performClick(); break; }
        }
        addFromGallery(main);
        // uploaded: the grid holds the photo besides the add tile
        waitUntil(() -> g.getAdapter().getCount() > 1);
        // btnRight on the main activity leads back to the room list.
        main.findViewById(R.id.btnRight).performClick();
        waitUntil(() -> fragment(main) instanceof LayoutListFragment);
    }
}
