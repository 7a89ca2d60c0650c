package com.app.bims.jobs.inspectionlists;

import static com.app.bims.AppRunner.fragment;
import static com.app.bims.AppRunner.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.bims.AppRunner;
import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.inspection.InspectionListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InspectionListsTest {

    /**
     * From the start, a seeded user's dashboard once the start-up sync is done; the user has seen the first-run tips
     * pager before, so the main content shows.
     */
    static MainFragmentActivity login(String email, String password) throws Exception {
        ApplicationBIMS.preferenceData.setValueBoolean("is_first_time", false);
        MainFragmentActivity main = AppRunner.login(email, password);
        waitUntil(() -> main.isSyncDone && main.findViewById(R.id.linMainData).isShown());
        return main;
    }

    /** The texts shown in each row of the screen's list, once the list shows rows. */
    static List<String> rows(MainFragmentActivity main) throws Exception {
        RecyclerView rv = fragment(main).getView().findViewById(R.id.recyclerView);
        waitUntil(() -> rv.getAdapter() != null && rv.getChildCount() > 0);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) out.add(texts(rv.getChildAt(i)));
        return out;
    }

    /** The texts of the shown TextViews under the view, joined with " | ". */
    static String texts(View v) {
        if (v instanceof TextView) return v.isShown() ? ((TextView) v).getText().toString() : "";
        StringBuilder sb = new StringBuilder();
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                String t = texts(((android.view.ViewGroup) v).getChildAt(i));
                if (!t.isEmpty()) sb.append(sb.length() > 0 ? " | " : "").append(t);
            }
        }
        return sb.toString();
    }

    @Test
    public void job13_todaysInspections() throws Exception {
        MainFragmentActivity main = login("office@bims.test", "Office#2024");
        main.findViewById(R.id.llTodayCount).performClick();
        waitUntil(() -> fragment(main) instanceof InspectionListFragment);
        System.out.println("ROWS " + rows(main));
    }
}
