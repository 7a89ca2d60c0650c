/*
 * Starts a master data sync. A full sync goes through SyncAllData, while a partial one uses
 * SyncMasterOnlyData plus a drop-down sync whose result is ignored. Only the inspection call's
 * result reaches the caller's callback. Narrative sync is started in both cases.
 */
package com.app.bims.utility;

import android.content.Context;

import com.app.bims.retrofietnetwork.OnApiCallCompleted;

public class SyncMasterData {
    private static final String TAG = "SyncMasterData";
    /**
     * The context is static, so each new instance replaces it for every instance.
     */
    private static Context mContext;

    public SyncMasterData(Context context) {
        mContext = context;
    }

    public void callMasterData(OnApiCallCompleted onApiCallCompleted, boolean isFullSync) {
        if (isFullSync) {


            new SyncAllData(mContext).callGetAllInspectionWS(true, false, true, 4, new OnApiCallCompleted() {
                @Override
                public void onApiCallDone(boolean isSuccess, Object response) {
                    onApiCallCompleted.onApiCallDone(isSuccess, response);
                }
            });
        } else {
            new SyncMasterOnlyData(mContext).callGetAllInspectionWS(false, false, true, 4, new OnApiCallCompleted() {
                @Override
                public void onApiCallDone(boolean isSuccess, Object response) {
                    onApiCallCompleted.onApiCallDone(isSuccess, response);
                }
            });
        // Drop-down data is requested only in the partial branch.
        new SyncOtherData(mContext).callAllDropDownWebservice(false, true, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isSuccess, Object response) {

            }
        });
        }

        // Narrative sync is started here in both branches, not from inside either callback.
        NarrativeUtility narrativeUtility = new NarrativeUtility(mContext);
        narrativeUtility.syncNarrtive();
    }
}
