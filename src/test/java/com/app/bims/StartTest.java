package com.app.bims;

import static org.junit.Assert.assertEquals;

import com.app.bims.ui.activity.MainFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: the launcher activity forwards to the login screen, and a seeded user's login reaches the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsLoginAndSeededUserReachesDashboard() throws Exception {
        MainFragmentActivity main = AppRunner.login("office@bims.test", "Office#2024");
        assertEquals("Olivia", ApplicationBIMS.getLoginUser(main).getFirstname());
    }
}
