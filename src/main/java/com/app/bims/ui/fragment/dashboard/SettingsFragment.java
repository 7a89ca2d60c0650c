/*
 * Shows the settings screen: the calendar view mode, the app theme and an offline-mode checkbox,
 * each read from ApplicationBIMS.preferenceData. onStart sets up the host MainFragmentActivity's
 * header and drawer from the isFromMenu argument, and onResume refreshes the theme and the three
 * controls. Tapping a row logs an analytics event and asks the activity to open the matching
 * sub-screen. Turning offline mode on runs SyncMasterData.callMasterData and stores the flag only
 * on success; turning it off stores false at once.
 */
package com.app.bims.ui.fragment.dashboard;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.analytics.AnalyticsConstant;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.utility.SyncMasterData;

public class SettingsFragment extends Fragment implements KeyInterface {

    /**
     * Filled by the view binder during onCreateView and set back to null on unbind, so they are
     * only usable while the view exists.
     */
    TextView txtCalenderView;
    TextView txtTheme;
    CheckBox chkOfflineMode;

    public SettingsFragment() {
    }

    /**
     * Method to get a fragment instance
     *
     * @param isFromMenu - Flag to know whether it is called from menu or not
     * @return This fragment instance.
     */
    public static SettingsFragment newInstance(boolean isFromMenu) {
        // The flag goes into the arguments bundle rather than a field, so onStart can still read
        // it after the framework recreates the fragment.
        Bundle args = new Bundle();
        args.putBoolean("isFromMenu", isFromMenu);
        SettingsFragment fragment = new SettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //region Override Methods

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_settings, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        MainFragmentActivity mainFragmentActivity = (MainFragmentActivity) getActivity();
        mainFragmentActivity.setCurrentTopFragment(SETTINGS_FRAGMENT);
        mainFragmentActivity.setHeaderTitle(getString(R.string.settings));

        mainFragmentActivity.hideAllHeaderItems();
        // A missing argument and a false value both take the back-icon branch, so only
        // newInstance(true) shows the menu icon and calls setDrawerState(true).
        if (getArguments() != null && getArguments().containsKey("isFromMenu") && getArguments().getBoolean("isFromMenu")) {
            mainFragmentActivity.setMenuIconVisible(true);
            ((MainFragmentActivity) getActivity()).setDrawerState(true);
        } else {
            mainFragmentActivity.setBackIconVisible(true);
            ((MainFragmentActivity) getActivity()).setDrawerState(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainFragmentActivity) getActivity()).updateAppTheme();
        // Re-read on every resume so the labels and the checkbox match whatever preferenceData
        // holds at that moment.
        setThemeView();
        setCalenderView();
        setOffilneMode();
    }

    //endregion

    //region On Click Methods

    public void buttonClick(View view) {
        // Only the two row ids given listeners by the view binder are handled; any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.llCalenderView:
                AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyMENU, AnalyticsConstant.EventAttribON_TAP_CHANGE_CALENDAR_VIEW);
                ((MainFragmentActivity) getActivity()).switchToSettingsCalenderFragment();
                break;
            case R.id.layout:
                AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyMENU, AnalyticsConstant.EventAttribON_TAP_CHANGE_APP_THEME);
                ((MainFragmentActivity) getActivity()).switchToSettingsThemeFragment();
                break;
        }
    }

    //endregion

    // region Controls Methods
    private void setCalenderView() {
        // Maps stored mode 0, 1 or 2 to the day, week or month label; any other value leaves the
        // text as it was.
        int calenderMode = ApplicationBIMS.preferenceData.getValueIntFromKeyCalendar("calender_mode");
        if (calenderMode == 0) {
            txtCalenderView.setText(getString(R.string.day_view));
        } else if (calenderMode == 1) {
            txtCalenderView.setText(getString(R.string.week_mode));
        } else if (calenderMode == 2) {
            txtCalenderView.setText(getString(R.string.month_mode));
        }
    }

    private void setThemeView() {
        // Same pattern as the calendar label: 0, 1 and 2 pick the default, dark and light strings,
        // and other values change nothing.
        int themeMode = ApplicationBIMS.preferenceData.getValueIntFromKey("theme_mode");
        if (themeMode == 0) {
            txtTheme.setText(getString(R.string.defaullt));
        } else if (themeMode == 1) {
            txtTheme.setText(getString(R.string.dark));
        } else if (themeMode == 2) {
            txtTheme.setText(getString(R.string.light));
        }
    }

    private void setOffilneMode() {
        boolean isOfflineMode = ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false);
        chkOfflineMode.setChecked(isOfflineMode);

        // The listener is attached after the stored value is applied, so this call's own
        // setChecked does not reach the listener created here.
        chkOfflineMode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checking does not save the flag here; updateAllInspections saves true only after
                // the sync succeeds. Unchecking saves false immediately.
                if (b) {
                    updateAllInspections();
                } else {
                    ApplicationBIMS.preferenceData.setValueBoolean("offline_mode", b);
                }
            }
        });
    }

    private void updateAllInspections() {
        MainFragmentActivity mainFragmentActivity = ((MainFragmentActivity) getActivity());
        // The sync pager is only shown while the activity is attached and has a current fragment,
        // and the callback checks the same before closing it.
        if (mainFragmentActivity != null && mainFragmentActivity.getCurrentFragment() != null) {
            mainFragmentActivity.setupInfoPagerForTotalSync(false);
        }
        SyncMasterData masterData = new SyncMasterData(requireActivity());
        masterData.callMasterData(new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean status, Object response) {
                MainFragmentActivity mainFragmentActivity = ((MainFragmentActivity) getActivity());
                if (mainFragmentActivity != null && mainFragmentActivity.getCurrentFragment() != null) {
                    mainFragmentActivity.closeInfoPager();
                }

                // On failure the box is unchecked, which runs the listener's false branch, and
                // false is also stored here, so the checkbox and the preference end up agreeing.
                if (status) {
                    ApplicationBIMS.preferenceData.setValueBoolean("offline_mode", true);
                } else {
                    chkOfflineMode.setChecked(false);
                    ApplicationBIMS.preferenceData.setValueBoolean("offline_mode", false);
                    Log.v("Sync Now", "Inspections sync successfully.");
                }
            }
        }, true);
    }
    //endregion
}
