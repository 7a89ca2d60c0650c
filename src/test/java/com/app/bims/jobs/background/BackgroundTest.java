/*
 * Exercises the app's background work under Robolectric: a push message handled by
 * MyFirebaseMessagingService, screen views logged to Firebase Analytics, offline edits uploaded
 * when the network returns, and the airplane-mode receiver. Network changes are simulated by
 * changing the active network on the shadow ConnectivityManager and then sending
 * CONNECTIVITY_ACTION or ACTION_AIRPLANE_MODE_CHANGED from the activity, so the app's receivers
 * run. Main-looper tasks are run with idle after steps and by settle after each test.
 * AppRunner.waitUntil polls for results that come later.
 */
package com.app.bims.jobs.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.bims.AppRunner;
import com.app.bims.R;
import com.app.bims.database.AppDataBase;
import com.app.bims.firebaseclasses.MyFirebaseMessagingService;
import com.app.bims.ui.activity.LoginActivity;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.activity.SplashActivity;
import com.app.bims.ui.fragment.dashboard.ContactsFragment;
import com.app.bims.ui.fragment.inspection.InspectionInfoFragment;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Jobs 77-79: offline work uploaded when the network returns, push notifications, analytics. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {

    /** Runs what the last tap posted (ButterKnife re-enables its clicks from a posted task). */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void job78_pushMessageShowsNotificationAndTapOpensTheApp() throws Exception {
        AppRunner.launch();
        // setupService builds the service through its lifecycle. The message carries only a data
        // payload with a title, which the service must turn into the notification's big text.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("bims@fcm.googleapis.com")
                .addData("title", "Inspection INS-0302 was rescheduled").build());

        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Id 1 is the notification id the assert expects; the channel must be BIMS.
        Notification shown = shadowOf(nm).getNotification(1);
        assertEquals("BIMS", shown.getChannelId());
        assertEquals("Inspection INS-0302 was rescheduled",
                shown.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());

        // Sending the content intent only records the activity start on the shadow application.
        // AppRunner.start then opens that recorded intent. With no login stored, the splash screen
        // forwards to login.
        PendingIntent tap = shown.contentIntent;
        tap.send();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        Activity splash = AppRunner.start(opened);
        assertTrue(AppRunner.follow(splash) instanceof LoginActivity);
    }

    @Test
    public void job79_analyticsEventsAreLoggedWithoutDisturbingTheJobs() throws Exception {
        // ShadowLog keeps FA messages only once the tag is loggable at VERBOSE. It must be set
        // before the login that logs the first screen view.
        ShadowLog.setLoggable("FA", Log.VERBOSE);
        MainFragmentActivity main = AppRunner.login("office@bims.test", "Office#2024");
        main.findViewById(R.id.llContacts).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppRunner.fragment(main) instanceof ContactsFragment);
        // The screen views of switchContent reach Firebase Analytics (the build has no Firebase project
        // configuration, so the library records nothing further).
        List<String> analytics = new ArrayList<>();
        // The collected messages are also the failure text, so a failing assert prints every FA
        // message.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FA")) analytics.add(item.msg);
        // The dashboard opened at login and the contacts screen each log one screen view, named by
        // the fragment's simple class name for both name and class.
        assertTrue(analytics.toString(), analytics.contains("Logging screen view with name, class: DashboardFragment, DashboardFragment"));
        assertTrue(analytics.toString(), analytics.contains("Logging screen view with name, class: ContactsFragment, ContactsFragment"));
    }

    @Test
    public void job77_offlineWorkIsUploadedWhenTheNetworkReturns() throws Exception {
        MainFragmentActivity main = AppRunner.login("inspector@bims.test", "Inspect#2024");
        // Waits for the sync that follows login before Sync Now is tapped.
        AppRunner.waitUntil(() -> main.isSyncDone);
        AppDataBase db = AppDataBase.getAppDatabase(main);
        main.findViewById(R.id.llSyncNow).performClick();
        // Both must hold: inspection 302's weather record is stored and relInfoPager is gone.
        AppRunner.waitUntil(() -> db.inspectionWheaterInformationDao().getInspectionInformation(302) != null
                && main.findViewById(R.id.relInfoPager).getVisibility() == View.GONE);

        // The network goes; the weather information of inspection 302 is filled in and saved offline.
        ConnectivityManager cm = main.getSystemService(ConnectivityManager.class);
        // The online network info is kept so the same object can be restored later.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // Setting the shadow alone sends nothing; the broadcast lets the app's connectivity
        // receiver see the loss.
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        main.switchContent(InspectionInfoFragment.newInstance("302"), true, String.valueOf(122));
        idle();
        fillWeatherInformation(main, "Cloudy", "Wet", "Buyer and agent", "50");
        main.findViewById(R.id.btnSave).performClick();
        idle();
        // Saving offline marks both the weather record and inspection 302 itself with the string
        // "true".
        assertEquals("true", db.inspectionWheaterInformationDao().getInspectionInformation(302).getIsOffline());
        assertEquals("true", db.inspectionDao().getInspectionFromInspectionID("302").getIsOffline());

        // The network returns: the receiver starts the upload.
        shadowOf(cm).setActiveNetworkInfo(online);
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The upload happens later, so the test polls: first the weather record's flag turns
        // "false", then 302 leaves the offline inspection list.
        AppRunner.waitUntil(() -> "false".equals(db.inspectionWheaterInformationDao().getInspectionInformation(302).getIsOffline()));
        AppRunner.waitUntil(() -> db.inspectionDao().getOfflineInspectionList("true").stream().noneMatch(i -> i.getInspectionId() == 302));

        // The stand-in now holds it: online (offline mode off) the screen loads it from the stand-in.
        main.switchContent(InspectionInfoFragment.newInstance("302"), true, String.valueOf(122));
        // Online, the screen loads the record from the server, so these values show the upload
        // reached it. The person field is polled because the load is asynchronous.
        AppRunner.waitUntil(() -> "Buyer and agent".equals(text(main, R.id.edtAllPersons)));
        assertEquals("Cloudy", text(main, R.id.txtWeatherCondition));
        assertEquals("Wet", text(main, R.id.txtGroundCover));
    }

    @Test
    public void job77_airplaneModeSwitchDoesNotHoldTheScreen() throws Exception {
        MainFragmentActivity main = AppRunner.login("inspector@bims.test", "Inspect#2024");
        AppRunner.waitUntil(() -> main.isSyncDone);
        // idle runs only tasks due now, so a task delayed five seconds stays queued. The elapsed
        // time stays under 4.5 seconds unless the receiver blocks the main thread.
        long start = System.currentTimeMillis();
        main.sendBroadcast(new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED));
        idle();
        // the receiver looks at the network five seconds later, without holding the main thread that long
        assertTrue(System.currentTimeMillis() - start < 4500);
    }

    private static void fillWeatherInformation(MainFragmentActivity main, String weather, String ground,
                                               String persons, String fahrenheit) {
        // Each field opens a single-choice dialog that pick answers; idle lets the dialog show
        // before it is searched.
        main.findViewById(R.id.txtWeatherCondition).performClick();
        idle();
        pick(main, weather);
        main.findViewById(R.id.txtGroundCover).performClick();
        idle();
        pick(main, ground);
        ((EditText) main.findViewById(R.id.edtAllPersons)).setText(persons);
        ((EditText) main.findViewById(R.id.edtTempFahrenheit)).setText(fahrenheit);
        idle();
    }

    /** Taps the row with the given text in the open single-choice dialog. */
    private static void pick(MainFragmentActivity main, String label) {
        // The choice dialogs are shown under the fragment tag inspectionInfo.
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("inspectionInfo");
        RecyclerView list = dialog.getDialog().findViewById(R.id.recyclerView);
        // A list that has not been laid out has no child rows yet. It is measured and laid out by
        // hand, 1080 pixels wide and at most 1920 high, so its visible rows get bound.
        if (list.getChildCount() == 0) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
        }
        // A row matches when any TextView inside it holds exactly the label. A label no visible
        // row carries ends in an AssertionError naming it.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (findText(list.getChildAt(i), label)) {
                list.getChildAt(i).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + label);
    }

    /**
     * Compares the full text with equals, through the whole subtree.
     */
    private static boolean findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (findText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Serves both TextView and EditText fields, since EditText is a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
