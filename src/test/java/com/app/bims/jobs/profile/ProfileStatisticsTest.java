package com.app.bims.jobs.profile;

import static com.app.bims.AppRunner.fragment;
import static com.app.bims.AppRunner.login;
import static com.app.bims.AppRunner.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import com.app.bims.R;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.dashboard.ProfileFragment;
import com.app.bims.ui.fragment.profile.EditProfileFragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 63-67: my profile, editing it, and the statistics screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileStatisticsTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Drawer → the profile photo: the signed-in user's own profile. */
    private static View openMyProfile(MainFragmentActivity main) throws Exception {
        main.findViewById(R.id.imgProfile).performClick();
        waitUntil(() -> fragment(main) instanceof ProfileFragment);
        return fragment(main).getView();
    }

    /** Waits for the app's alert with the given message (a progress dialog may show before it). */
    private static AlertDialog alert(String message) throws Exception {
        waitUntil(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && d.isShowing() && message.equals(String.valueOf(shadowOf(d).getMessage()));
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Clicks the button with the given text in the latest dialog (e.g. the photo source sheet). */
    private static void clickInDialog(String label) {
        Dialog d = ShadowDialog.getLatestDialog();
        clickButton(d.getWindow().getDecorView(), label);
    }

    private static boolean clickButton(View v, String label) {
        if (v instanceof Button && label.contentEquals(((Button) v).getText())) return v.performClick();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (clickButton(((ViewGroup) v).getChildAt(i), label)) return true;
        }
        return false;
    }

    /** My profile → edit: the form once its country and state lists are loaded. */
    private static View openEditProfile(MainFragmentActivity main) throws Exception {
        openMyProfile(main).findViewById(R.id.imgEdit).performClick();
        waitUntil(() -> fragment(main) instanceof EditProfileFragment
                && ((Spinner) fragment(main).getView().findViewById(R.id.spinnerState)).getAdapter() != null);
        return fragment(main).getView();
    }

    @Test
    public void job63_myProfileFromDrawerPhoto() throws Exception {
        MainFragmentActivity main = login("office@bims.test", "Office#2024");
        View root = openMyProfile(main);
        assertEquals("Olivia Office", text(root, R.id.txtAddress));
        assertEquals("office@bims.test", text(root, R.id.txtEmail));
        assertTrue(text(root, R.id.txtLocation).startsWith("100 Capitol Mall, Suite 5,\nSacramento"));
        assertTrue(text(root, R.id.txtCall).contains("(Office)"));
    }

    @Test
    public void job64_editProfileWithNewPhoto() throws Exception {
        MainFragmentActivity main = login("office@bims.test", "Office#2024");
        View form = openEditProfile(main);
        assertEquals("California", ((Spinner) form.findViewById(R.id.spinnerState)).getSelectedItem());
        ((EditText) form.findViewById(R.id.edtFirstName)).setText("Olive");
        ((EditText) form.findViewById(R.id.edtPhoneNumber)).setText("9165550001");

        // The photo: the gallery, with the storage permission granted, returns a picture file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        form.findViewById(R.id.imgProfile).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        clickInDialog(main.getString(R.string.gallery));
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File png = new File(main.getCacheDir(), "me.png");
        Bitmap bmp = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));

        form.findViewById(R.id.btnSave).performClick();
        alert(main.getString(R.string.profile_update_success)).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> fragment(main) instanceof ProfileFragment);

        // The drawer shows the name and the photo the stand-in now holds.
        assertEquals("Olive Office", ((TextView) main.findViewById(R.id.txtAddress)).getText().toString());
        ImageView drawerPhoto = main.findViewById(R.id.imgProfile);
        waitUntil(() -> drawerPhoto.getDrawable() instanceof BitmapDrawable);
        assertEquals(Color.RED, ((BitmapDrawable) drawerPhoto.getDrawable()).getBitmap().getPixel(5, 5));
    }

    @Test
    public void job64_shortZipIsRefused() throws Exception {
        MainFragmentActivity main = login("office@bims.test", "Office#2024");
        View form = openEditProfile(main);
        ((EditText) form.findViewById(R.id.edtZipCode)).setText("123");
        form.findViewById(R.id.btnSave).performClick();
        alert(main.getString(R.string.enter_valid_zipcode));
    }
}
