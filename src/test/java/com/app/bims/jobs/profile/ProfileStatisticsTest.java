/*
 * Drives the app under Robolectric through the signed-in office user's own profile, the profile
 * edit form and the three statistics screens, and checks the values each screen shows. Each test
 * logs in through AppRunner.login, then moves screen by screen with the private helpers. Those
 * helpers poll with waitUntil until the fragment on top (AppRunner.fragment) is the expected class
 * and its data has arrived. Taps on the statistics screens go through click, which drains the main
 * looper first. Expected figures come from fixture data with one inspection completed 20 days
 * before today.
 */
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
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Locale;

import java.io.File;
import java.io.FileOutputStream;

import com.app.bims.R;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.dashboard.ProfileFragment;
import com.app.bims.ui.fragment.profile.EditProfileFragment;
import com.app.bims.ui.fragment.profile.StatisticsFragment;
import com.app.bims.ui.fragment.profile.StatisticsInspectorDetailsFragment;
import com.app.bims.ui.fragment.profile.StatisticsInspectorListFragment;
import com.app.bims.ui.fragment.profile.StatisticsPropertyDetailFragment;
import com.app.bims.ui.fragment.profile.StatisticsPropertyListFragment;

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

    /**
     * Casts without checking, so the id must name a TextView or subclass inside root; an id not
     * found there makes getText throw NullPointerException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Drawer → the profile photo: the signed-in user's own profile. */
    private static View openMyProfile(MainFragmentActivity main) throws Exception {
        // The drawer's photo is the entry point; the wait holds until the profile fragment has
        // replaced the screen on top, and its root view is returned for lookups.
        main.findViewById(R.id.imgProfile).performClick();
        waitUntil(() -> fragment(main) instanceof ProfileFragment);
        return fragment(main).getView();
    }

    /** Waits for the app's alert with the given message (a progress dialog may show before it). */
    private static AlertDialog alert(String message) throws Exception {
        // Polls the most recent alert rather than the first one, so a progress dialog shown
        // earlier is passed over; String.valueOf turns a missing message into text instead of
        // null, which keeps the comparison from throwing.
        waitUntil(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && d.isShowing() && message.equals(String.valueOf(shadowOf(d).getMessage()));
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Clicks the button with the given text in the latest dialog (e.g. the photo source sheet). */
    private static void clickInDialog(String label) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText searches the dialog's whole decor view for views showing the label;
        // get(0) takes the first hit and throws IndexOutOfBoundsException when nothing matches.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /** My profile → edit: the form once its country and state lists are loaded. */
    private static View openEditProfile(MainFragmentActivity main) throws Exception {
        openMyProfile(main).findViewById(R.id.imgEdit).performClick();
        // Waiting for the state spinner's adapter, not just the fragment, matters because the
        // spinner lists fill in after the form appears; reading the selected state before that
        // would find nothing.
        waitUntil(() -> fragment(main) instanceof EditProfileFragment
                && ((Spinner) fragment(main).getView().findViewById(R.id.spinnerState)).getAdapter() != null);
        return fragment(main).getView();
    }

    @Test
    public void job63_myProfileFromDrawerPhoto() throws Exception {
        MainFragmentActivity main = login("office@bims.test", "Office#2024");
        View root = openMyProfile(main);
        // The id txtAddress carries the full name on this screen, and the location text starts
        // with the street line, a comma and a line break before the city.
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
        // The permission is granted before the tap so the photo source sheet can lead straight to
        // the gallery; idling the looper lets the posted dialog show before clickInDialog looks
        // for it.
        form.findViewById(R.id.imgProfile).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        clickInDialog(main.getString(R.string.gallery));
        // getNextStartedActivityForResult hands back the picker request, which receiveResult later
        // answers with the file's Uri as if the gallery had returned it.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File png = new File(main.getCacheDir(), "me.png");
        // A solid red 40 by 40 picture keeps the later check simple: a pixel read from the
        // drawer's photo, such as (5, 5), is red only if this picture was the one saved and shown.
        Bitmap bmp = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));

        form.findViewById(R.id.btnSave).performClick();
        // The success alert must be dismissed with its positive button before the app goes back to
        // the profile screen.
        alert(main.getString(R.string.profile_update_success)).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> fragment(main) instanceof ProfileFragment);

        // The drawer shows the name and the photo the stand-in now holds.
        assertEquals("Olive Office", ((TextView) main.findViewById(R.id.txtAddress)).getText().toString());
        ImageView drawerPhoto = main.findViewById(R.id.imgProfile);
        // The loop ends only when the loaded bitmap itself is red, so a placeholder that is also a
        // BitmapDrawable does not satisfy it.
        waitUntil(() -> drawerPhoto.getDrawable() instanceof BitmapDrawable // its placeholder shows while the photo loads
                && ((BitmapDrawable) drawerPhoto.getDrawable()).getBitmap().getPixel(5, 5) == Color.RED);
    }

    @Test
    public void job64_shortZipIsRefused() throws Exception {
        MainFragmentActivity main = login("office@bims.test", "Office#2024");
        View form = openEditProfile(main);
        ((EditText) form.findViewById(R.id.edtZipCode)).setText("123");
        form.findViewById(R.id.btnSave).performClick();
        alert(main.getString(R.string.enter_valid_zipcode));
    }

    /** A tap after the last one has settled (the app's click listeners ignore a second tap in the same pass). */
    private static void click(View v) {
        // Draining the main looper first lets the previous tap's work finish, so this tap is not
        // dropped.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        v.performClick();
    }

    /**
     * The row view at the position. After a first login the main content stays hidden behind the first-run info
     * pager for its 40 s, so the list is laid out here as it is once shown.
     */
    private static View row(RecyclerView rv, int position) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // A list still waiting for layout, or with zero height, has no view holders; measuring it
        // at a fixed 1080 by 4000 pixels and laying it out creates them. Without this,
        // findViewHolderForAdapterPosition returns null and reading itemView throws.
        if (rv.isLayoutRequested() || rv.getHeight() == 0) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 4000);
        }
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The list of the screen on top once its adapter is set. */
    private static RecyclerView list(MainFragmentActivity main, Class<?> screen) throws Exception {
        // Waits for both the screen class and the adapter, because the list view exists before its
        // data arrives.
        waitUntil(() -> screen.isInstance(fragment(main))
                && ((RecyclerView) fragment(main).getView().findViewById(R.id.recyclerView)).getAdapter() != null);
        return fragment(main).getView().findViewById(R.id.recyclerView);
    }

    /** My profile → Statistics, once the company figures have loaded. */
    private static View openStatistics(MainFragmentActivity main) throws Exception {
        click(openMyProfile(main).findViewById(R.id.llStatistics));
        // The total distance text is empty until the company figures load, so a non-empty value
        // marks the screen as ready.
        waitUntil(() -> fragment(main) instanceof StatisticsFragment && !text(fragment(main).getView(), R.id.txtTotalDistance).isEmpty());
        return fragment(main).getView();
    }

    private static void pickDate(View field, LocalDate d) {
        click(field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from zero, so getMonthValue() - 1 converts; a date in
        // March, month 3, is set as 2.
        picker.updateDate(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // Idling after the positive button lets the chosen date be written into the field before
        // the next step reads or searches.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void job65_companyStatisticsForDateRange() throws Exception {
        MainFragmentActivity main = login("office@bims.test", "Office#2024");
        View page = openStatistics(main);
        LocalDate today = LocalDate.now();

        // Ten days back: no completed inspection in the range.
        pickDate(page.findViewById(R.id.txtStartDate), today.minusDays(10));
        pickDate(page.findViewById(R.id.txtEndDate), today);
        click(page.findViewById(R.id.btnSearch));
        // Waits on the distance because it changes only once the search result is applied; the
        // profit check then reads the same result.
        waitUntil(() -> text(page, R.id.txtTotalDistance).equals("0"));
        assertEquals("0", text(page, R.id.txtTotalProfit));

        // Thirty days back: the inspection completed 20 days ago (400 charged, 150 to the inspector, 14 miles).
        pickDate(page.findViewById(R.id.txtStartDate), today.minusDays(30));
        click(page.findViewById(R.id.btnSearch));
        waitUntil(() -> text(page, R.id.txtTotalDistance).equals("14"));
        // Profit is the charge less the inspector's share: 400 minus 150 gives 250, while the
        // distance is the 14 miles of that one inspection.
        assertEquals("250", text(page, R.id.txtTotalProfit));

        // The chart pages get the months of the range, the inspector's counts and the revenue.
        String month = "\"" + YearMonth.from(today).format(DateTimeFormatter.ofPattern("MMM yyyy", Locale.US)) + "\"";
        // The charts are web pages loaded with loadDataWithBaseURL; the shadow keeps the last data
        // string, so the test searches the generated page text.
        String lines = shadowOf((WebView) page.findViewById(R.id.webView1)).getLastLoadDataWithBaseURL().data;
        assertTrue(lines.contains(month));
        assertTrue(lines.contains("label: \"Ian Inspector\""));
        String bars = shadowOf((WebView) page.findViewById(R.id.webView2)).getLastLoadDataWithBaseURL().data;
        assertTrue(bars.contains(month));
        assertTrue(bars.contains("400"));
    }

    @Test
    public void job66_statisticsPerInspector() throws Exception {
        MainFragmentActivity main = login("office@bims.test", "Office#2024");
        click(openStatistics(main).findViewById(R.id.btnBasedOnInspectors));
        RecyclerView rv = list(main, StatisticsInspectorListFragment.class);
        // Exactly one inspector row is expected, the one who did the completed inspection in the
        // fixture data.
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Ian Inspector", text(row(rv, 0), R.id.txtAddress));
        assertEquals("14 miles", text(row(rv, 0), R.id.txtMiles));
        assertEquals("Completed Inspections : 1", text(row(rv, 0), R.id.txtReportFile));

        click(row(rv, 0));
        waitUntil(() -> fragment(main) instanceof StatisticsInspectorDetailsFragment
                && !text(fragment(main).getView(), R.id.txtTotalCompletedInspections).isEmpty());
        View detail = fragment(main).getView();
        assertEquals("Ian Inspector", text(detail, R.id.txtAddress));
        assertEquals("1", text(detail, R.id.txtTotalCompletedInspections));
        // The percentage is profit over the charge: 250 / 400 = 0.625, shown as 62.50%, with the
        // profit itself printed with one decimal.
        assertEquals("250.0 (62.50%)", text(detail, R.id.txtTotalProfit));
        assertEquals("14", text(detail, R.id.txtTotalDistanceTravelled));
        // Tapping the section header reveals the completed inspection list, which the visibility
        // check confirms before its single row is read.
        click(detail.findViewById(R.id.llCompletedInspectionDetailsSection));
        RecyclerView done = detail.findViewById(R.id.recyclerView);
        assertEquals(View.VISIBLE, done.getVisibility());
        assertEquals(1, done.getAdapter().getItemCount());
        assertTrue(text(row(done, 0), R.id.txtAddress).startsWith("410 Oak Avenue"));
    }

    @Test
    public void job67_statisticsPerProperty() throws Exception {
        MainFragmentActivity main = login("office@bims.test", "Office#2024");
        click(openStatistics(main).findViewById(R.id.btnBasedOnProperties));
        RecyclerView rv = list(main, StatisticsPropertyListFragment.class);
        // Five properties are listed; row 0 is the property whose detail list below holds the one
        // completed inspection.
        assertEquals(5, rv.getAdapter().getItemCount());
        assertEquals("410 Oak Avenue, Sacramento", text(row(rv, 0), R.id.txtAddress));
        assertEquals("Owner: Paul Owner", text(row(rv, 0), R.id.txtRateType));

        click(row(rv, 0));
        RecyclerView inspections = list(main, StatisticsPropertyDetailFragment.class);
        assertEquals(1, inspections.getAdapter().getItemCount());
        // The expected text is the long month name, day and year of 20 days before today,
        // formatted with the default locale.
        String day = LocalDate.now().minusDays(20).format(DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.getDefault()));
        assertEquals(day, text(row(inspections, 0), R.id.txtDate));
        assertEquals("2", text(row(inspections, 0), R.id.txtStatus));
        // No report file exists for this inspection, so the row shows the not-available text.
        assertEquals(main.getString(R.string.report_not_available), text(row(inspections, 0), R.id.txtReportFile));
    }
}
