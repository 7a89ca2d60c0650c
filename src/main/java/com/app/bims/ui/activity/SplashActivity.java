/*
 * A start screen that opens LoginActivity or MainFragmentActivity, chosen by the "is_logged_in"
 * preference, and then closes. On a start where "backup_changes" is not yet true, it first clears
 * the logged-in and remember-me flags and all table data. It then sets that flag so the reset runs
 * only once.
 */
package com.app.bims.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.bims.ApplicationBIMS;

public class SplashActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!ApplicationBIMS.preferenceData.getValueBooleanFromKey("backup_changes", false)) {
            ApplicationBIMS.preferenceData.setValueBoolean("is_logged_in", false);
            ApplicationBIMS.preferenceData.setValueBoolean("remember_me", false);
            ApplicationBIMS.preferenceData.setValueBoolean("backup_changes", true);
            ApplicationBIMS.clearAllTableData();
        }
        initControls();
    }

    private void initControls() {
        if (!ApplicationBIMS.preferenceData.getValueBooleanFromKey("is_logged_in", false)) {
            startActivity(new Intent(SplashActivity.this, LoginActivity.class));
        } else {
            startActivity(new Intent(SplashActivity.this, MainFragmentActivity.class));
        }
        // Finishing removes the splash so the back button does not return to it.
        finish();
    }
}
