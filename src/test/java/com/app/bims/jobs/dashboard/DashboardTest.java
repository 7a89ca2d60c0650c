/*
 * Robolectric tests for what happens right after login. They cover the update prompt for a newer
 * published version, the first download of master data into the app database with its progress
 * overlay and tips pager, the four count panels online and offline, and the dashboard tiles,
 * panels and drawer items that open other screens. Tests log in through the form with logIn or
 * logInRemembered, or through AppRunner.login. Short waits use AppRunner.waitUntil; the long sync
 * uses the local waitLong, which idles the main looper against a wall-clock deadline. assertOpens
 * records which fragments create views after a click, and assertOpensAndBack adds the return to
 * the dashboard that the tile and panel loops need between clicks.
 */
package com.app.bims.jobs.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.bims.AppRunner;
import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.database.AppDataBase;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.DashboardFragment;
import com.app.bims.ui.fragment.dashboard.AttachmentsFragment;
import com.app.bims.ui.fragment.dashboard.ContactsFragment;
import com.app.bims.ui.fragment.dashboard.GetInspectionsFragment;
import com.app.bims.ui.fragment.inspection.InspectionListFragment;
import com.app.bims.ui.fragment.inspection.PerformInspectionMainFragment;
import com.app.bims.ui.fragment.inspection.UnscheduledInspectionListFragment;
import com.app.bims.ui.fragment.dashboard.MessageBoardFragment;
import com.app.bims.ui.fragment.dashboard.OrderFormFragment;
import com.app.bims.ui.fragment.dashboard.ProfileFragment;
import com.app.bims.ui.fragment.dashboard.QuotesFragment;
import com.app.bims.ui.fragment.dashboard.SettingsFragment;
import com.app.bims.ui.fragment.dashboard.TaskListFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Jobs 9-12: the version check, the master-data download, the dashboard counts and the navigation. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /** Runs what the last tap posted (ButterKnife re-enables its clicks from a posted task). */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void job09_newerVersionShowsUpdatePromptAndClosingContinues() throws Exception {
        Activity login = AppRunner.follow(AppRunner.launch());
        // The version is published after the login screen is up but before logging in, so the
        // check made during login sees it.
        AppRunner.server.publishAppVersion("106", "2.1", "https://downloads.example.test/bims");
        MainFragmentActivity main = logIn(login, "office@bims.test", "Office#2024");
        AppRunner.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.txtDescription) != null);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("A new version 2.1 is available.",
                ((TextView) prompt.findViewById(R.id.txtDescription)).getText().toString());

        // Update now opens the download address in a browser but leaves the prompt showing; only
        // the close button dismisses it.
        prompt.findViewById(R.id.btnUpdateNow).performClick();
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://downloads.example.test/bims", browser.getDataString());
        assertTrue(prompt.isShowing());

        prompt.findViewById(R.id.imgClose).performClick();
        assertFalse(prompt.isShowing());
        // After closing, the start has to go on: both the sync flag and the visible info pager
        // must be reached within 40 seconds.
        waitLong(() -> main.isSyncDone && main.findViewById(R.id.relInfoPager).getVisibility() == View.VISIBLE, 40);
        assertFalse(AppDataBase.getAppDatabase(main).inspectionDao().getAllInspections().isEmpty());
    }

    @Test
    public void job10_masterDataFillsRoomWithOverlayAndTipsPagerTheFirstTime() throws Exception {
        MainFragmentActivity main = logInRemembered("office@bims.test", "Office#2024");
        // Straight after login the progress overlay hides the main data. No update prompt appears,
        // because this test publishes no newer version.
        assertEquals(View.VISIBLE, main.findViewById(R.id.relInitialProgress).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.linMainData).getVisibility());
        assertTrue(ShadowDialog.getLatestDialog() == null
                || ShadowDialog.getLatestDialog().findViewById(R.id.txtDescription) == null);

        waitLong(() -> main.isSyncDone && main.findViewById(R.id.relInfoPager).getVisibility() == View.VISIBLE, 40);
        assertEquals(View.GONE, main.findViewById(R.id.relInitialProgress).getVisibility());
        AppDataBase db = AppDataBase.getAppDatabase(main);
        // Asset categories and payment types are polled, which lets them arrive after the sync
        // flag is set.
        AppRunner.waitUntil(() -> !db.assetCategoryDao().getAllAssetCategories().isEmpty()
                && !db.paymentTypeDao().getAllPaymentTypeList().isEmpty());
        // Each check below reads a different store filled by the download: the inspections table,
        // a preference key, two generic dropdown types, and offline narratives queried with the
        // string "false".
        assertEquals("1", db.inspectionDao().getInspectionFromInspectionID("302").getStatus());
        assertFalse(ApplicationBIMS.preferenceData.getValueFromKey("pre_purchase_inspections_details").isEmpty());
        assertEquals("Sunny", db.genericDropDownDao().getGenericDropdownByType(2).get(0).getValue());
        assertEquals(3, db.genericDropDownDao().getGenericDropdownByType(4).size());
        assertFalse(db.getNarrativeDao().getAllOfflineNarrative("false").isEmpty());

        ViewPager pager = main.findViewById(R.id.pagerInitialInfo);
        // Seven pages are expected. The first page's secondary text must match one of the strings
        // named in info_pager_secondary_title.
        assertEquals(7, pager.getAdapter().getCount());
        List<String> tips = new ArrayList<>();
        TypedArray array = main.getResources().obtainTypedArray(R.array.info_pager_secondary_title);
        // Each entry of the typed array is a string resource id, so getResourceId followed by
        // getString gives its text. recycle hands the array back once it has been read.
        for (int i = 0; i < array.length(); i++) tips.add(main.getString(array.getResourceId(i, 0)));
        array.recycle();
        String shown = ((TextView) pager.getChildAt(0).findViewById(R.id.txtSecondaryText)).getText().toString();
        assertTrue(shown, tips.contains(shown));

        // The pager turns its pages by itself; Skip closes it at once, and the next start shows no pager.
        waitLong(() -> pager.getCurrentItem() == 1, 10);
        // The pager has already moved to its second page on its own. Skip is then tapped by its
        // visible text inside the pager, and both layouts switch at once.
        AppRunner.tap(pager, main.getString(R.string.skip));
        assertEquals(View.GONE, main.findViewById(R.id.relInfoPager).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.linMainData).getVisibility());
        // Because remember me was ticked, the relaunch is followed straight to the main activity,
        // which is cast as such; its pager must stay hidden.
        MainFragmentActivity again = (MainFragmentActivity) AppRunner.follow(AppRunner.relaunch());
        waitLong(() -> again.findViewById(R.id.relInitialProgress).getVisibility() == View.GONE, 10);
        assertEquals(View.GONE, again.findViewById(R.id.relInfoPager).getVisibility());
    }

    @Test
    public void job11_countsComputedByStandInAndLastCountsShowOffline() throws Exception {
        MainFragmentActivity main = logInRemembered("office@bims.test", "Office#2024");
        // Office company: 302 today, 303 in two days, 304 unscheduled; order forms: 1 request, 3 quotes.
        String week = LocalDate.now().getDayOfWeek().getValue() <= 5 ? "2" : "1";
        // The week figure depends on today's weekday. On a Friday (5), inspection 303 two days
        // ahead falls on Sunday, still this week, so the figure is "2". On a Saturday (6) it falls
        // on the next Monday, so it is "1". Waiting for "1/3", one request and three quotes, waits
        // for the counts to load.
        AppRunner.waitUntil(() -> "1/3".equals(text(main, R.id.txtQuotesCount)));
        assertCounts(main, "1", week, "1", "1/3");

        ConnectivityManager cm = main.getSystemService(ConnectivityManager.class);
        // Clearing the active network makes the relaunched app offline, so the same four figures
        // must come from what the online run kept.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainFragmentActivity offline = (MainFragmentActivity) AppRunner.follow(AppRunner.relaunch());
        shadowOf(Looper.getMainLooper()).idle();
        assertCounts(offline, "1", week, "1", "1/3");
    }

    @Test
    public void job12_tilesPanelsAndDrawerOpenTheirScreens() throws Exception {
        MainFragmentActivity main = AppRunner.login("office@bims.test", "Office#2024");
        AppRunner.waitUntil(() -> main.isSyncDone);
        // The tile classes follow grid order, and the order-form list appears twice. The grid
        // holds one more item than this array, and that last item is never clicked.
        Class<?>[] tiles = {PerformInspectionMainFragment.class, InspectionListFragment.class, OrderFormFragment.class,
                InspectionListFragment.class, QuotesFragment.class, GetInspectionsFragment.class,
                ContactsFragment.class, MessageBoardFragment.class};
        assertEquals(tiles.length + 1, dashboardGrid(main).getAdapter().getItemCount());
        // Each tile has to return to the dashboard before the next one, because tile binds its
        // view from the dashboard's grid.
        for (int i = 0; i < tiles.length; i++) assertOpensAndBack(main, tile(main, i), tiles[i]);
        int[] panels = {R.id.llTodayCount, R.id.llWeekCount, R.id.llUnscheduledCount, R.id.llQuotesCount};
        Class<?>[] panelScreens = {InspectionListFragment.class, InspectionListFragment.class,
                UnscheduledInspectionListFragment.class, QuotesFragment.class};
        for (int i = 0; i < panels.length; i++) assertOpensAndBack(main, main.findViewById(panels[i]), panelScreens[i]);
        // The drawer items are clicked one after another without going back. Each opens from
        // wherever the previous one left off, and the last one, llDashboard, brings the dashboard
        // back.
        int[] items = {R.id.imgProfile, R.id.llPerformInspection, R.id.llReportFinishing, R.id.llCalender,
                R.id.llTemplateMngt, R.id.llContacts, R.id.llMessageBoard, R.id.llOrderForm, R.id.llLeadsAndQuotes,
                R.id.llTasks, R.id.llAttachments, R.id.llSettings, R.id.llDashboard};
        Class<?>[] screens = {ProfileFragment.class, PerformInspectionMainFragment.class, InspectionListFragment.class,
                InspectionListFragment.class, GetInspectionsFragment.class, ContactsFragment.class, MessageBoardFragment.class,
                OrderFormFragment.class, QuotesFragment.class, TaskListFragment.class, AttachmentsFragment.class,
                SettingsFragment.class, DashboardFragment.class};
        for (int i = 0; i < items.length; i++) {
            assertOpens(main, main.findViewById(items[i]), screens[i]);
        }
    }

    @Test
    public void job12_vendorRoleHidesOrderFormAndQuoteItems() throws Exception {
        MainFragmentActivity main = AppRunner.login("vendor@bims.test", "Vendor#2024");
        RecyclerView grid = dashboardGrid(main);
        // The vendor grid has 7 items, and the titles of the first six are checked for the two
        // hidden entries.
        assertEquals(7, grid.getAdapter().getItemCount());
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 6; i++) titles.add(((TextView) tile(main, i).findViewById(R.id.txtDashItemName)).getText().toString());
        assertFalse(titles.contains(main.getString(R.string.create_inspection)));
        assertFalse(titles.contains(main.getString(R.string.rfp_quotes)));
        // The quotes panel and the order form, leads and tasks drawer items are hidden for a
        // vendor, while attachments stays visible.
        assertEquals(View.GONE, main.findViewById(R.id.llQuotesCount).getVisibility());
        for (int id : new int[]{R.id.llOrderForm, R.id.llLeadsAndQuotes, R.id.llTasks}) {
            assertEquals(View.GONE, main.findViewById(id).getVisibility());
        }
        assertEquals(View.VISIBLE, main.findViewById(R.id.llAttachments).getVisibility());
    }

    /**
     * Fills in the login form and presses login. The activity started from it is cast to the main
     * activity, and the method returns once the dashboard fragment is current.
     */
    private static MainFragmentActivity logIn(Activity login, String email, String password) throws Exception {
        ((EditText) login.findViewById(R.id.editTextEmail)).setText(email);
        ((EditText) login.findViewById(R.id.editTextPassword)).setText(password);
        login.findViewById(R.id.buttonLogin).performClick();
        MainFragmentActivity main = (MainFragmentActivity) AppRunner.next(login);
        AppRunner.waitUntil(() -> AppRunner.fragment(main) instanceof DashboardFragment);
        return main;
    }

    /** Logs in with "remember me" ticked, so the next start opens the main screen directly. */
    private static MainFragmentActivity logInRemembered(String email, String password) throws Exception {
        Activity login = AppRunner.follow(AppRunner.launch());
        ((CheckBox) login.findViewById(R.id.chkRememberMe)).setChecked(true);
        return logIn(login, email, password);
    }

    private static RecyclerView dashboardGrid(MainFragmentActivity main) {
        return main.findViewById(R.id.recyclerViewDashBord);
    }

    /** The tile at a grid position, bound by the grid's own adapter. */
    @SuppressWarnings("unchecked")
    private static View tile(MainFragmentActivity main, int position) {
        RecyclerView grid = dashboardGrid(main);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = grid.getAdapter();
        // A fresh holder is created and bound by the grid's own adapter, so a tile is available
        // even if that position is not laid out on screen. Clicks on it run whatever the adapter
        // bound.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Taps the view and checks the screen whose view it creates in the main container. */
    private static void assertOpens(MainFragmentActivity main, View view, Class<?> screen) throws Exception {
        // The list collects every fragment whose view is created during the click and the settle,
        // so a screen that is replaced straight away still counts as opened.
        List<Class<?>> opened = new ArrayList<>();
        FragmentManager.FragmentLifecycleCallbacks watch = new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle state) {
                opened.add(f.getClass());
            }
        };
        // false limits the watch to fragments of the activity's own manager and leaves out nested
        // child fragments.
        main.getSupportFragmentManager().registerFragmentLifecycleCallbacks(watch, false);
        view.performClick();
        AppRunner.settle(); // the screen has loaded, as a user sees it before the next tap
        // The watch is removed before asserting, so a failure does not leave it registered for the
        // next click.
        main.getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(watch);
        assertTrue(opened.toString(), opened.contains(screen));
    }

    /** Taps the view, checks the screen it opens, and goes back to the dashboard with the back key. */
    private static void assertOpensAndBack(MainFragmentActivity main, View view, Class<?> screen) throws Exception {
        assertOpens(main, view, screen);
        if (!(AppRunner.fragment(main) instanceof DashboardFragment)) {
            // Going back may raise a confirm-leave alert, which is accepted when it is showing. An
            // older alert that is no longer showing is ignored.
            main.onBackPressed();
            AlertDialog leave = ShadowAlertDialog.getLatestAlertDialog();
            if (leave != null && leave.isShowing()) leave.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Every caller's loop relies on this, because its next view comes from the dashboard.
        assertEquals(DashboardFragment.class, AppRunner.fragment(main).getClass());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void assertCounts(Activity a, String today, String week, String unscheduled, String quotes) {
        assertEquals(today, text(a, R.id.txtTodayCount));
        assertEquals(week, text(a, R.id.txtWeekCount));
        assertEquals(unscheduled, text(a, R.id.txtUnscheduledCount));
        assertEquals(quotes, text(a, R.id.txtQuotesCount));
    }

    private static void waitLong(BooleanSupplier condition, int seconds) throws InterruptedException {
        // The seconds are widened to long milliseconds before adding, so 40 gives a deadline 40000
        // ms ahead.
        long end = System.currentTimeMillis() + seconds * 1000L;
        // Each pass runs all pending main-looper tasks and then sleeps 50 ms so that work on other
        // threads can post its results. The deadline is checked before idling.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
