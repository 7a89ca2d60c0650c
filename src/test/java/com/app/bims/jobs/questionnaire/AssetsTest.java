/*
 * Exercises a room's assets in an inspection questionnaire: opening an asset from its QR code,
 * adding, editing and deleting an asset, a new asset with no room, and renaming a room. Navigation
 * to the room reuses QuestionnaireTest's openLayoutList and openRoom; some tests pass a user and
 * ids to openLayoutList, others call it with none. qr renders text into a QR picture, and scan
 * reaches the scanner inside the QR dialog by reflection to decode it without a camera. Saved
 * results are checked through AppRunner.ask and AppRunner.waitUntilHeld, not only on screen.
 */
package com.app.bims.jobs.questionnaire;

import static com.app.bims.AppRunner.fragment;
import static com.app.bims.AppRunner.waitUntil;
import static com.app.bims.jobs.questionnaire.QuestionnaireTest.alert;
import static com.app.bims.jobs.questionnaire.QuestionnaireTest.find;
import static com.app.bims.jobs.questionnaire.QuestionnaireTest.openLayoutList;
import static com.app.bims.jobs.questionnaire.QuestionnaireTest.openRoom;
import static com.app.bims.jobs.questionnaire.QuestionnaireTest.relayout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.app.bims.AppRunner;
import com.app.bims.R;
import com.app.bims.database.modal.AssetCategory;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Assets.AssetsAndDetailFragment;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Assets.AssetsQuestionnaireFragment;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Assets.QrCodeDialogFragment;
import com.budiyev.android.codescanner.CodeScanner;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

/** Jobs 41-43: the assets of a room, finding an asset by its QR code, renaming the room. */
@RunWith(RobolectricTestRunner.class)
public class AssetsTest {

    /** A QR code picture of the text, as the camera would see it. */
    static Bitmap qr(String text) throws Exception {
        // Encodes into a 200 by 200 BitMatrix; the loop copies each cell into a pixel, black where
        // the bit is set and white otherwise, 40,000 setPixel calls in all.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap b = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) for (int y = 0; y < 200; y++) b.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
        return b;
    }

    /** Taps the header's QR icon and shows the code to the scanner. */
    static void scan(MainFragmentActivity main, String text) throws Exception {
        main.findViewById(R.id.imgQRCode).performClick();
        // Advances the main looper's clock by 600 ms so work the tap posts with a delay runs
        // before the dialog is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        waitUntil(() -> main.getFragmentManager().findFragmentByTag("") instanceof QrCodeDialogFragment);
        // mCodeScanner is private, so reflection with setAccessible reads it from the dialog found
        // by its tag; if the field is renamed, getDeclaredField throws NoSuchFieldException.
        Field f = QrCodeDialogFragment.class.getDeclaredField("mCodeScanner");
        f.setAccessible(true);
        CodeScanner scanner = (CodeScanner) f.get(main.getFragmentManager().findFragmentByTag(""));
        // The assertion requires decodeBitmap to return true for the rendered picture; what the
        // app then does with the text drives the rest of each test.
        assertTrue(scanner.decodeBitmap(qr(text)));
        waitUntil(() -> true);
    }

    @Test
    public void job41_assetListAndFindByQrCode() throws Exception {
        MainFragmentActivity main = openLayoutList("inspector@bims.test", "Inspect#2024", "301", "401");
        openRoom(main, "Kitchen");
        // The scanned text carries an asset id in an asset data path, which the app resolves to an
        // asset of this kitchen.
        scan(main, "https://bims.example.test/assets/3201/asset_data");
        waitUntil(() -> fragment(main) instanceof AssetsQuestionnaireFragment);
        // the scanned asset (a refrigerator of this kitchen) opens for editing
        waitUntil(() -> "Refrigerator".contentEquals(((TextView) fragment(main).getView().findViewById(R.id.txtSpinnerCategoryName)).getText()));
        // The name field, tagged -8L, is filled only after the asset's data has loaded, so the
        // test waits for it before reading the name.
        waitUntil(() -> fragment(main).getView().findViewWithTag(-8L) != null);
        assertEquals("Kitchen refrigerator", ((TextView) fragment(main).getView().findViewWithTag(-8L)).getText().toString());
    }

    @Test
    public void job41_qrCodeOfNoAsset() throws Exception {
        MainFragmentActivity main = openLayoutList();
        openRoom(main, "Kitchen");
        scan(main, "https://bims.example.test/contact/77");
        // A code whose path names no asset ends in the app's invalid code alert instead of opening
        // an asset.
        assertEquals("Not valid QR code", alert());
    }

    /** The kitchen's asset list (the Assets tab of the room), then its + : a new asset of the category picked. */
    static View newAsset(MainFragmentActivity main, String category) throws Exception {
        // btnAsset switches the room to its Assets tab; the child fragment tagged 0 marks the tab
        // as shown before the header's plus button is tapped.
        fragment(main).getView().findViewById(R.id.btnAsset).performClick();
        waitUntil(() -> fragment(main).getChildFragmentManager().findFragmentByTag("0") != null);
        main.findViewById(R.id.imgBtnRight).performClick();
        waitUntil(() -> fragment(main) instanceof AssetsQuestionnaireFragment && fragment(main).getView() != null);
        View asset = fragment(main).getView();
        // the category field drops its list down on a touch; a tap on a row of it picks the category
        AutoCompleteTextView field = asset.findViewById(R.id.txtSpinnerCategoryName);
        // The ListView is never shown: it only wraps the field's adapter so items can be read by
        // position and passed as the parent to the field's own item click listener, as a tap on
        // the dropdown would.
        android.widget.ListView list = new android.widget.ListView(main);
        list.setAdapter(field.getAdapter());
        for (int i = 0; i < list.getCount(); i++) {
            // Every row whose category name matches is clicked, with no break; if none matches, no
            // category is picked and the name field never appears.
            if (category.equals(((AssetCategory) list.getItemAtPosition(i)).getCategoryName())) field.getOnItemClickListener().onItemClick(list, null, i, i);
        }
        // The field tagged -8L, which the tests fill with the asset's name, appears only after a
        // category is picked.
        waitUntil(() -> asset.findViewWithTag(-8L) != null);
        return asset;
    }

    /** The assets the stand-in holds for the kitchen of 302. */
    static String assetsHeld() {
        try {
            // Looks up the assets for property 402, layout 2 and object 5029 through
            // AppRunner.ask; wrapping any checked exception in AssertionError lets callers,
            // including the waitUntil conditions below, use it without a throws clause.
            return AppRunner.ask("GetAsset", "{\"property_id\":\"402\",\"layout_id\":\"2\",\"object_entity_id\":\"5029\"}").toString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void job41_addEditAndDeleteAsset() throws Exception {
        MainFragmentActivity main = openLayoutList();
        openRoom(main, "Kitchen");
        View asset = newAsset(main, "Dishwasher");
        ((EditText) asset.findViewWithTag(-8L)).setText("Kitchen dishwasher");
        ((EditText) asset.findViewWithTag(-7L)).setText("Cleanrite");
        // a photo of it, from the gallery through the preview (the grid's add tile)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        android.widget.GridView photos = asset.findViewById(R.id.gridViewAssets);
        // The grid's last item is the add tile, so its view is built straight from the adapter and
        // its add button tapped; PhotosTest.addFromGallery then completes the gallery pick.
        photos.getAdapter().getView(photos.getAdapter().getCount() - 1, null, photos).findViewById(R.id.llAddImage).performClick();
        PhotosTest.addFromGallery(main);
        // The add tile is counted too, so a count above one means the photo is in the grid.
        waitUntil(() -> photos.getAdapter().getCount() > 1);
        main.findViewById(R.id.btnRight).performClick();
        // saved at the stand-in with its photo, and listed in the room's assets
        waitUntil(() -> assetsHeld().contains("\"name\":\"Kitchen dishwasher\",\"brand\":\"Cleanrite\""));
        // The key is matched exactly as spelled in the response; a list that opens with an object
        // shows the photo was stored with the asset, and the held text serves as the failure
        // message.
        assertTrue(assetsHeld(), assetsHeld().contains("\"asstes_upload_data\":[{"));
        waitUntil(() -> fragment(main) instanceof AssetsAndDetailFragment && find(fragment(main).getView(), "Kitchen dishwasher") != null);

        // edited: the row opens the asset, its brand is changed and saved
        View item = find(fragment(main).getView(), "Kitchen dishwasher");
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        // find returns the text view, so the loop climbs parents until one has a click listener,
        // which is the row that opens the asset.
        item.performClick();
        waitUntil(() -> fragment(main) instanceof AssetsQuestionnaireFragment && fragment(main).getView().findViewWithTag(-7L) != null);
        EditText brand = fragment(main).getView().findViewWithTag(-7L);
        assertEquals("Cleanrite", brand.getText().toString());
        brand.setText("Cleanrite Pro");
        main.findViewById(R.id.btnRight).performClick();
        waitUntil(() -> assetsHeld().contains("\"brand\":\"Cleanrite Pro\""));

        waitUntil(() -> fragment(main) instanceof AssetsAndDetailFragment && find(fragment(main).getView(), "Kitchen dishwasher") != null);
        View row = find(fragment(main).getView(), "Kitchen dishwasher");
        while (row.findViewById(R.id.relativeSwipeDelete) == null) row = (View) row.getParent();
        // The alert showing before the tap is kept and handed to AppRunner.answer together with
        // the confirm message it looks for.
        AlertDialog before = AppRunner.alert();
        row.findViewById(R.id.relativeSwipeDelete).performClick();
        AppRunner.answer(before, main.getString(R.string.delete_confirm));
        // Deletion is confirmed from the held assets, not the screen: the name must disappear from
        // the GetAsset response.
        waitUntil(() -> !assetsHeld().contains("Kitchen dishwasher"));
    }

    @Test
    public void job41_assetOfNoRoom() throws Exception {
        // an environmental template (306): a new asset has no room until one is chosen
        MainFragmentActivity main = openLayoutList("inspector@bims.test", "Inspect#2024", "306", "406");
        openRoom(main, "Building");
        View asset = newAsset(main, "Furnace");
        ((EditText) asset.findViewWithTag(-8L)).setText("Boiler");
        main.findViewById(R.id.btnRight).performClick();
        // Saving a named asset while no room is chosen is stopped by the select room alert.
        assertEquals(main.getString(R.string.select_room), alert());
    }

    @Test
    public void job42_renameRoom() throws Exception {
        MainFragmentActivity main = openLayoutList();
        openRoom(main, "Bedroom");
        main.findViewById(R.id.imgEdit).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        androidx.appcompat.app.AlertDialog d = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edtText)).setText(" ");
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "Please enter layout name.".equals(ShadowToast.getTextOfLatestToast()));

        main.findViewById(R.id.imgEdit).performClick();
        // The latest dialog stays the first one until the new one opens, so the wait requires a
        // different dialog that is showing.
        waitUntil(() -> ShadowDialog.getLatestDialog() != d && ShadowDialog.getLatestDialog().isShowing());
        androidx.appcompat.app.AlertDialog again = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) again.findViewById(R.id.edtText)).setText("Guest Bedroom");
        // The rename is checked on the held layout list for the property and inspection, where
        // object 5030 must carry the new name.
        again.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // the stand-in holds the new name of the room (object 5030)
        AppRunner.waitUntilHeld("GetLayoutByProperty", "{\"property_id\":\"402\",\"inspection_id\":\"302\"}", "\"object_ids\":\"5030\",\"object_name\":\"Guest Bedroom\"");
    }
}
