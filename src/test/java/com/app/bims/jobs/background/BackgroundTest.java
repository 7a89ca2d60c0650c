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
import android.util.Log;

import com.app.bims.AppRunner;
import com.app.bims.R;
import com.app.bims.firebaseclasses.MyFirebaseMessagingService;
import com.app.bims.ui.activity.LoginActivity;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.activity.SplashActivity;
import com.app.bims.ui.fragment.dashboard.ContactsFragment;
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
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("bims@fcm.googleapis.com")
                .addData("title", "Inspection INS-0302 was rescheduled").build());

        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification shown = shadowOf(nm).getNotification(1);
        assertEquals("BIMS", shown.getChannelId());
        assertEquals("Inspection INS-0302 was rescheduled",
                shown.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals(service.getString(R.string.app_name),
                shown.extras.getCharSequence(Notification.EXTRA_TITLE_BIG).toString());

        PendingIntent tap = shown.contentIntent;
        tap.send();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        Activity splash = AppRunner.start(opened);
        assertTrue(AppRunner.follow(splash) instanceof LoginActivity);
    }

    @Test
    public void job79_analyticsEventsAreLoggedWithoutDisturbingTheJobs() throws Exception {
        ShadowLog.setLoggable("FA", Log.VERBOSE);
        MainFragmentActivity main = AppRunner.login("office@bims.test", "Office#2024");
        main.findViewById(R.id.llContacts).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppRunner.fragment(main) instanceof ContactsFragment);
        // The screen views of switchContent reach Firebase Analytics (the build has no Firebase project
        // configuration, so the library records nothing further).
        List<String> analytics = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FA")) analytics.add(item.msg);
        assertTrue(analytics.toString(), analytics.contains("Logging screen view with name, class: DashboardFragment, DashboardFragment"));
        assertTrue(analytics.toString(), analytics.contains("Logging screen view with name, class: ContactsFragment, ContactsFragment"));
    }
}
