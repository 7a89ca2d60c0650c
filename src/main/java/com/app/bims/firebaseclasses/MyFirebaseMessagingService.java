/*
 * Firebase Cloud Messaging service that turns each incoming message into a system notification and
 * saves refreshed registration tokens in app preferences. onMessageReceived takes the text from
 * the data payload and passes it to sendNotification. That method builds a notification which
 * opens SplashActivity when tapped.
 */
package com.app.bims.firebaseclasses;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.helper.Utility;
import com.app.bims.ui.activity.SplashActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.e(TAG, "onMessageReceived: "+remoteMessage );
        Map< String,String> stringStringMap = remoteMessage.getData();
         // Only the data map is read. A "title" entry becomes the notification body; without one,
         // a fixed test text is shown instead.
         if(stringStringMap.containsKey("title")){
             sendNotification(stringStringMap.get("title"));
        }
        else {
            sendNotification("Test Message");
        }

    }
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // The token is stored under the "access_token" key only when Utility.isValueNull does not
        // flag it.
        if (!Utility.isValueNull(token))
            ApplicationBIMS.preferenceData.setValue("access_token", token);
    }
    private void sendNotification(String messageBody) {
        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT with request code 0 lets this pending intent fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_notification_transparent)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        // On Android 8.0 and above, notifications without a channel are not shown, so the "BIMS"
        // channel is created and attached here. Creating a channel that already exists keeps the
        // user's settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("BIMS", "BIMS Notification Center", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
            notificationBuilder.setChannelId("BIMS");
        }
        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        bigText.setBigContentTitle(getString(R.string.app_name));
        bigText.bigText(messageBody);
        notificationBuilder.setStyle(bigText);
        NotificationManager notificationManagers = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Because the id is always 1, each new notification replaces the one still shown.
        notificationManagers.notify(1, notificationBuilder.build());
    }


}
