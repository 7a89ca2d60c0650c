/*
 * Robolectric tests for the settings screen: the theme, the default calendar view, offline mode
 * and Sync now. Most tests log in as the office user and wait for main.isSyncDone before driving
 * views with performClick. After each click, idle() flushes the main looper so posted work runs
 * before the assertions. The offline-mode and Sync-now tests check downloads by querying
 * AppDataBase DAOs for inspection 302. The @After method flushes any tasks still queued when a
 * test ends.
 */
package com.app.bims.jobs.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.app.bims.AppRunner;
import com.app.bims.R;
import com.app.bims.database.AppDataBase;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.DashboardFragment;
import com.app.bims.ui.fragment.dashboard.SettingsFragment;
import com.app.bims.ui.fragment.inspection.InspectionListFragment;
import com.app.bims.ui.fragment.settings.SettingsCalenderFragment;
import com.app.bims.ui.fragment.settings.SettingsThemeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;
import java.util.TimeZone;

import hirondelle.date4j.DateTime;

/** Jobs 72-76: the settings screen, the theme, the default calendar view, offline mode and Sync now. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /** Runs what the last tap posted (ButterKnife re-enables its clicks from a posted task). */
    @After
    public void settle() {
        idle();
    }

    @Test
    public void job72_settingsScreenShowsCalendarViewThemeAndOfflineMode() throws Exception {
        MainFragmentActivity main = openSettings();
        // On a fresh login the defaults are week mode, the default theme and offline mode
        // unchecked.
        assertEquals(main.getString(R.string.week_mode), text(main, R.id.txtCalenderView));
        assertEquals(main.getString(R.string.defaullt), text(main, R.id.txtTheme));
        assertFalse(((CheckBox) main.findViewById(R.id.checkbox_offlineMode)).isChecked());
    }

    @Test
    public void job73_darkThemeRecoloursAndRestartsTheMainScreen() throws Exception {
        MainFragmentActivity main = openSettings();
        // layout opens the theme chooser; ll2 is the option later shown as dark, and imgBtnRight
        // applies it.
        main.findViewById(R.id.layout).performClick();
        idle();
        assertTrue(AppRunner.fragment(main) instanceof SettingsThemeFragment);
        main.findViewById(R.id.ll2).performClick();
        idle();
        main.findViewById(R.id.imgBtnRight).performClick();
        // Applying a theme finishes this activity, and a new one is started to show the change.
        assertTrue(main.isFinishing());

        Intent restart = shadowOf(main).getNextStartedActivity();
        // The fallback is true, so this passes only if the restart intent sets the extra to false
        // explicitly.
        assertFalse(restart.getBooleanExtra("shouldLoadSyncMaster", true));
        // Robolectric only records started intents, so the restart is launched by hand here.
        MainFragmentActivity dark = (MainFragmentActivity) AppRunner.start(restart);
        idle();
        assertTrue(AppRunner.fragment(dark) instanceof DashboardFragment);
        // The initial progress view stays hidden because the restart skips the sync master load.
        assertEquals(View.GONE, dark.findViewById(R.id.relInitialProgress).getVisibility());
        int headerDark = ContextCompat.getColor(dark, R.color.colorHeaderBackgroundDark);
        assertEquals(headerDark, ((ColorDrawable) dark.findViewById(R.id.relativeHeader).getBackground()).getColor());
        // 0xFF000000 is opaque black in ARGB.
        assertEquals(0xFF000000, dark.getWindow().getStatusBarColor());
        View drawer = dark.getSupportFragmentManager().findFragmentById(R.id.fragNavigation).getView();
        assertEquals(0xFF000000, ((ColorDrawable) drawer.getBackground()).getColor());

        // Reopening settings in the new activity shows that the dark theme was stored.
        dark.findViewById(R.id.llSettings).performClick();
        idle();
        assertEquals(dark.getString(R.string.dark), text(dark, R.id.txtTheme));
    }

    @Test
    public void job74_defaultCalendarViewIsStoredAndUsedByTheCalendar() throws Exception {
        MainFragmentActivity main = openSettings();
        main.findViewById(R.id.llCalenderView).performClick();
        idle();
        assertTrue(AppRunner.fragment(main) instanceof SettingsCalenderFragment);
        // ll3 is the option that later reads as month mode.
        main.findViewById(R.id.ll3).performClick();
        idle();
        main.findViewById(R.id.imgBtnRight).performClick();
        idle();
        assertTrue(AppRunner.fragment(main) instanceof SettingsFragment);
        assertEquals(main.getString(R.string.month_mode), text(main, R.id.txtCalenderView));

        // The calendar tile must open in the stored month view.
        main.findViewById(R.id.llCalender).performClick();
        idle();
        Fragment list = AppRunner.fragment(main);
        assertTrue(list instanceof InspectionListFragment);
        View calendar = list.getChildFragmentManager().findFragmentById(R.id.layoutCalendar).getView();
        // "MMMM YYYY" gives the full month name and four-digit year in the default locale; the
        // month header must show exactly this text.
        String month = DateTime.today(TimeZone.getDefault()).format("MMMM YYYY", Locale.getDefault());
        assertNotNull(month, findText(calendar, month));
    }

    @Test
    public void job75_offlineModeOnDownloadsEverythingAndOffTurnsItBack() throws Exception {
        MainFragmentActivity main = AppRunner.login("office@bims.test", "Office#2024");
        AppRunner.waitUntil(() -> main.isSyncDone);
        AppDataBase db = AppDataBase.getAppDatabase(main);
        // Before offline mode, property details for inspection 302 are not stored on the device.
        assertNull(db.inspectionPropertyInformationDao().getPropertyInformation(302));

        Switch offline = main.findViewById(R.id.switch_OfflineMode);
        // Checking the switch through code still triggers its listener, which shows the
        // confirmation dialog.
        offline.setChecked(true);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.offline_mode_alert_message), shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Right after confirming, the info pager explains offline mode while the download runs.
        assertEquals(View.VISIBLE, main.findViewById(R.id.relInfoPager).getVisibility());
        assertTrue(text(main, R.id.txtPrimaryText).contains("work offline for up to 7 days"));
        // The banner appears once the download ends, and by then the pager is hidden.
        AppRunner.waitUntil(() -> main.findViewById(R.id.txtOfflineModeBanner).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.relInfoPager).getVisibility());
        // Both the property and the address tables must hold rows for 302.
        AppRunner.waitUntil(() -> db.inspectionPropertyInformationDao().getPropertyInformation(302) != null);
        assertNotNull(db.inspectionAddreessInformationDao().getAddreessInformation(302));

        main.findViewById(R.id.llSettings).performClick();
        idle();
        // The settings checkbox reflects the state of the dashboard switch.
        assertTrue(((CheckBox) main.findViewById(R.id.checkbox_offlineMode)).isChecked());

        offline.setChecked(false);
        idle();
        main.findViewById(R.id.llDashboard).performClick();
        idle();
        // Turning offline mode off hides the banner once the dashboard shows again.
        assertEquals(View.GONE, main.findViewById(R.id.txtOfflineModeBanner).getVisibility());
    }

    @Test
    public void job75_offlineModeWithoutNetworkIsRefused() throws Exception {
        MainFragmentActivity main = AppRunner.login("office@bims.test", "Office#2024");
        AppRunner.waitUntil(() -> main.isSyncDone);
        // With no active network, confirming offline mode has to fail.
        shadowOf(main.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Switch offline = main.findViewById(R.id.switch_OfflineMode);
        offline.setChecked(true);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("No internet connection available for sync data", ShadowToast.getTextOfLatestToast());
        // The refusal switches it back off, so no partial offline state remains.
        assertFalse(offline.isChecked());
        assertEquals(View.GONE, main.findViewById(R.id.txtOfflineModeBanner).getVisibility());
    }

    @Test
    public void job76_syncNowDownloadsEverythingWithTheProgressPager() throws Exception {
        MainFragmentActivity main = AppRunner.login("office@bims.test", "Office#2024");
        AppRunner.waitUntil(() -> main.isSyncDone);
        AppDataBase db = AppDataBase.getAppDatabase(main);
        assertNull(db.inspectionPropertyInformationDao().getPropertyInformation(302));

        main.findViewById(R.id.llSyncNow).performClick();
        idle();
        // Sync now shows the same progress pager, with the initial header message.
        assertEquals(View.VISIBLE, main.findViewById(R.id.relInfoPager).getVisibility());
        assertEquals(main.getString(R.string.initial_new_header_message), text(main, R.id.txtPrimaryText));
        AppRunner.waitUntil(() -> main.findViewById(R.id.relInfoPager).getVisibility() == View.GONE);
        // When the pager closes, the main dashboard content shows again.
        assertEquals(View.VISIBLE, main.findViewById(R.id.linMainData).getVisibility());
        AppRunner.waitUntil(() -> db.inspectionPropertyInformationDao().getPropertyInformation(302) != null);
        // Sync now leaves offline mode as it was.
        assertEquals(View.GONE, main.findViewById(R.id.txtOfflineModeBanner).getVisibility());
    }

    private static MainFragmentActivity openSettings() throws Exception {
        MainFragmentActivity main = AppRunner.login("office@bims.test", "Office#2024");
        AppRunner.waitUntil(() -> main.isSyncDone);
        main.findViewById(R.id.llSettings).performClick();
        idle();
        assertTrue(AppRunner.fragment(main) instanceof SettingsFragment);
        return main;
    }

    private static void idle() {
        // Runs the tasks already queued on the main looper, so views reflect the click before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        // Throws if the id is missing or is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search in child order that returns the first TextView whose whole text equals
     * the argument, or null if none does.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
