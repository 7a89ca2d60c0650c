package com.app.bims.jobs.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.app.bims.AppRunner;
import com.app.bims.R;
import com.app.bims.database.AppDataBase;
import com.app.bims.ui.activity.MainFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Jobs 9-12: the version check, the master-data download, the dashboard counts and the navigation. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @Test
    public void job10_masterDataFillsRoomWithOverlayAndTipsPager() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        MainFragmentActivity main = AppRunner.login("office@bims.test", "Office#2024");
        assertEquals(View.VISIBLE, main.findViewById(R.id.relInitialProgress).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.linMainData).getVisibility());

        AppDataBase db = AppDataBase.getAppDatabase(main);
        for (int i = 0; i < 300; i++) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(50); }
        System.out.println("STATE sync=" + main.isSyncDone + " pager=" + main.findViewById(R.id.relInfoPager).getVisibility());
        Object[] res = new Object[2];
        new com.app.bims.retrofietnetwork.ApiCallingMethods(main).callAllDropDownWebservice(false, (ok, o) -> { res[0] = ok; res[1] = o; });
        AppRunner.waitUntil(() -> res[0] != null);
        System.out.println("DIRECT " + res[0] + " " + new com.google.gson.Gson().toJson(res[1]));
        for (int t = 1; t < 6; t++) System.out.println("DD " + t + " " + db.genericDropDownDao().getGenericDropdownByType(t).size());
        assertEquals(View.GONE, main.findViewById(R.id.relInitialProgress).getVisibility());
        assertFalse(db.inspectionDao().getAllInspections().isEmpty());
        assertFalse(db.genericDropDownDao().getGenericDropdownByType(2).isEmpty());
        assertFalse(db.paymentTypeDao().getAllPaymentTypeList().isEmpty());
        assertFalse(db.assetCategoryDao().getAllAssetCategories().isEmpty());
        System.out.println("narr " + db.getNarrativeDao().getAllOfflineNarrative("false").size());

        ViewPager pager = main.findViewById(R.id.pagerInitialInfo);
        assertEquals(7, pager.getAdapter().getCount());
        List<String> tips = new ArrayList<>();
        TypedArray a = main.getResources().obtainTypedArray(R.array.info_pager_secondary_title);
        for (int i = 0; i < a.length(); i++) tips.add(main.getString(a.getResourceId(i, 0)));
        a.recycle();
        String shown = ((TextView) pager.getChildAt(0).findViewById(R.id.txtSecondaryText)).getText().toString();
        assertTrue(shown, tips.contains(shown));
    }
}
