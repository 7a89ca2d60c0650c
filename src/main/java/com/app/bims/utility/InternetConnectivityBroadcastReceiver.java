/*
 * Starts the questionnaire sync service when the network comes back, and only when the stored
 * "sync_mode" is 0. Connectivity changes are checked at once; airplane-mode changes are checked
 * five seconds later; boot checks once. The static firstConnect flag lets only the first connected
 * event after a disconnect start a sync, and it is shared by every instance of the receiver.
 */
package com.app.bims.utility;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.app.bims.ApplicationBIMS;
import com.app.bims.helper.Utility;

public class InternetConnectivityBroadcastReceiver extends BroadcastReceiver {

    static final String ACTION_CONNECTIVITY_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE";
    static final String ACTION_BOOT_COMPLETED = "android.intent.action.BOOT_COMPLETED";
    public static final String ACTION_AIRPLANE_MODE_CHANGED = "android.intent.action.AIRPLANE_MODE";
    /**
     * Static because each broadcast may be handled by a new receiver object. Example: connect
     * starts a sync and sets this false; a second connected event does nothing; losing the network
     * sets it true; reconnecting syncs again.
     */
    private static boolean firstConnect = true;

    @Override
    public void onReceive(final Context context, Intent intent) {
        if (intent.getAction().equals(ACTION_AIRPLANE_MODE_CHANGED)) {
            // The network is looked at five seconds later, without holding the main thread meanwhile.
            final PendingResult pendingResult = goAsync();
            // The delayed check runs on the main looper and applies the same firstConnect rules as
            // the connectivity branch.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (Utility.isNetworkAvailable(context)) {
                        if (firstConnect)
                        {
                            if (ApplicationBIMS.preferenceData.getValueIntFromKey("sync_mode")==0) {
                                ApplicationBIMS.startSyncQuestionnaireService(context);
                            }
                            firstConnect = false;
                        }
                    } else {
                        firstConnect = true;
                    }
                    // This releases the async broadcast, and it runs whether or not a sync was
                    // started.
                    pendingResult.finish();
                }
            }, 5000);
        } else if (intent.getAction().equals(ACTION_CONNECTIVITY_CHANGE)) {
            if (Utility.isNetworkAvailable(context)) {
                if (firstConnect) {
                    if (ApplicationBIMS.preferenceData.getValueIntFromKey("sync_mode")==0) {
                        ApplicationBIMS.startSyncQuestionnaireService(context);
                    }
                    firstConnect = false;
                }
            } else
                firstConnect = true;
        } else if (intent.getAction().equals(ACTION_BOOT_COMPLETED)) {
            if (Utility.isNetworkAvailable(context))
            {
                if (ApplicationBIMS.preferenceData.getValueIntFromKey("sync_mode")==0) {
                    ApplicationBIMS.startSyncQuestionnaireService(context);
                }
            }
        }
    }
}
