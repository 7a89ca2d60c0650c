/*
 * Builds the app's side menu, which shows the logged-in user's name, picture and app version,
 * hides some entries by role, and turns each menu tap into a screen change on the host activity.
 * The host is cast to MainFragmentActivity throughout, so it must be that type. Before most screen
 * changes the menu asks the current inspection-related screen to save its work, and it closes the
 * drawer after every tap. The offline-mode switch and the Sync Now entry both start a master data
 * sync. Shared preference keys such as offline_mode carry the state that the switch, the sync
 * callback and logout read or reset, and sync results are pushed to the dashboard, quotes and
 * order form screens found through the activity.
 */
package com.app.bims.ui.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.analytics.AnalyticsConstant;
import com.app.bims.api.models.login.User;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.activity.LoginActivity;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.dashboard.OrderFormFragment;
import com.app.bims.ui.fragment.dashboard.QuotesFragment;
import com.app.bims.ui.fragment.inspection.InspectionInfoFragment;
import com.app.bims.ui.fragment.inspection.InspectionListFragment;
import com.app.bims.ui.fragment.inspection.InvoiceFragment;
import com.app.bims.ui.fragment.inspection.LayoutListFragment;
import com.app.bims.ui.fragment.inspection.PropertyLayoutsFragment;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Assets.AssetsAndDetailFragment;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.InspectionQuestionnaireFragment;
import com.app.bims.utility.SyncMasterData;
import com.bumptech.glide.Glide;

/**
 * Fields without an access modifier are package-visible, so the generated binder in this package
 * can assign them.
 */
public class NavigationDrawerFragment extends Fragment implements KeyInterface {
    private ViewGroup root;
    TextView txtMenuVersion;
    TextView txtName;
    ImageView imgProfile;
    View llSyncNow;
    View llOrderForm;
    View lineOrderForm;
    View llLeadsAndQuotes;
    View llTasks;
    View lineLeadsAndQuotes;
    View llAttachments;
    TextView txtLeadsQuotes;
    Switch switchOfflineMode;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root = (ViewGroup) inflater.inflate(R.layout.layout_drawer, null);
        // Binding must happen before the two calls below, because they read the bound fields and
        // root.
        ButterKnife.bind(this, root);
        setMenuBackground();
        initControls();
        AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyMENU, AnalyticsConstant.EventAttribLAUNCH_MENU_DRAWER);
        return root;
    }

    public void initControls() {
        // Everything user-specific is skipped when no user is stored, leaving the layout's
        // defaults for the name, the picture and the role-based entries.
        User userInfo = ApplicationBIMS.getLoginUser(getContext());
        if (userInfo != null) {

            // A user with first name A and last name B gets the label "A B".
            String name = userInfo.getFirstname() + " " + userInfo.getLastname();
            if (txtName != null)
                txtName.setText(name);
            manageRole();
            notifyImageUpdate();
        }
        setLeadsQuotesText();
        setOffilneMode();
        try {
            // The concatenation yields "v 2.105", and the catch writes an alternative label if
            // setText throws.
            txtMenuVersion.setText("v " + "2" + "." + 105);
        } catch (Exception e) {
            txtMenuVersion.setText("v 2.0 (105)");
        }
    }

    private void setOffilneMode() {
        // The saved state is applied before the listener is attached, so restoring it does not
        // open the confirmation dialog.
        boolean flag = ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false);
        switchOfflineMode.setChecked(flag);
        switchOfflineMode.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Turning the switch on only asks for confirmation here, and the preference becomes
            // true later, in the sync callback, once the master data sync succeeds.
            if (isChecked) {
                new AlertDialog.Builder(getContext())
                        .setTitle(getString(R.string.app_name))
                        .setMessage(getString(R.string.offline_mode_alert_message))
                        .setCancelable(false)
                        .setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                            dialog.dismiss();
                            ApplicationBIMS.preferenceData.setValueBoolean("offline_mode", false);
                            // Setting the switch back to false re-enters this listener on its off
                            // branch, which writes false again and refreshes the dashboard.
                            switchOfflineMode.setChecked(false);
                        })
                        .setPositiveButton(getString(R.string.ok), (dialog1, which) -> {
                            dialog1.dismiss();
                            if (isChecked) {
                                // Going offline needs a full download first, so without a network
                                // the preference and the switch are reset and a toast says why.
                                if (Utility.isNetworkAvailable(requireActivity())) {
                                    updateAllInspections(false);
                                } else {
                                    ApplicationBIMS.preferenceData.setValueBoolean("offline_mode", false);
                                    switchOfflineMode.setChecked(false);
                                    Toast.makeText(requireActivity(), "No internet connection available for sync data", Toast.LENGTH_LONG).show();
                                }
                            } else {
                                ApplicationBIMS.preferenceData.setValueBoolean("offline_mode", isChecked);
                                try {
                                    Fragment fragment = (Fragment) getActivity().getSupportFragmentManager().findFragmentByTag(String.valueOf(DASHBOARD_FRAGMENT));
                                    if (fragment != null) {
                                        if (fragment instanceof DashboardFragment) {
                                            ((DashboardFragment) fragment).setDataInArrayListOfDashBoard(true);
                                        }
                                    }
                                } catch (Exception e) {

                                }
                            }
                        })
                        .show();
            } else {
                // Turning the switch off writes the preference at once and asks the dashboard,
                // found by its tag, to rebuild its list; the catch absorbs failures such as a
                // detached fragment whose getActivity returns null.
                ApplicationBIMS.preferenceData.setValueBoolean("offline_mode", isChecked);
                try {
                    Fragment fragment = (Fragment) getActivity().getSupportFragmentManager().findFragmentByTag(String.valueOf(DASHBOARD_FRAGMENT));
                    if (fragment != null) {
                        if (fragment instanceof DashboardFragment) {
                            ((DashboardFragment) fragment).setDataInArrayListOfDashBoard(true);
                        }
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    public void setLeadsQuotesText() {
        // The label is set again after each sync through updateLeadsQuotesTextIssue.
        if (ApplicationBIMS.getUseQuoteProcess()) {
            txtLeadsQuotes.setText(getContext().getResources().getString(R.string.leads_quotes));
        } else {
            txtLeadsQuotes.setText(getContext().getResources().getString(R.string.leads_quotes));
        }
    }

    public void notifyImageUpdate() {
        // The stored user is read again and used without a null check, so the caller must make
        // sure a user is logged in, as initControls does; the placeholder shows until Glide
        // delivers the image, and dontAnimate skips the fade-in.
        String imagePath = ApplicationBIMS.getLoginUser(getContext()).getProfilePicture();
        Glide.with(this)
                .load(imagePath)
                .placeholder(R.drawable.menu_default_profile)
                .dontAnimate()
                .into(imgProfile);
    }

    private void manageRole() {
        try {
            User userInfo = ApplicationBIMS.getLoginUser(getContext());
            // Role ids "6" and "8" lose the order form and leads-and-quotes entries with their
            // divider lines, and "8" also loses Tasks; any other role shows those four views again
            // and leaves Tasks as it is. A null role id throws before anything changes, and the
            // error is only logged.
            if (userInfo.getRoleId().equalsIgnoreCase("6") || userInfo.getRoleId().equalsIgnoreCase("8")) {
                llOrderForm.setVisibility(View.GONE);
                lineOrderForm.setVisibility(View.GONE);
                llLeadsAndQuotes.setVisibility(View.GONE);
                lineLeadsAndQuotes.setVisibility(View.GONE);
                if (userInfo.getRoleId().equalsIgnoreCase("8")) {
                    llTasks.setVisibility(View.GONE);
                }
            } else {
                llOrderForm.setVisibility(View.VISIBLE);
                lineOrderForm.setVisibility(View.VISIBLE);
                llLeadsAndQuotes.setVisibility(View.VISIBLE);
                lineLeadsAndQuotes.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Utility.logError(e);
        }
    }

    public void navigateFragments(View view) {
        // The cast fails with any host other than MainFragmentActivity.
        MainFragmentActivity mainFragmentActivity = (MainFragmentActivity) getActivity();
        Utility.hideKeyboard(getActivity());
        // Most entries first call saveInspectionData so the screen being left stores its work,
        // then ask the activity to switch screens; Contacts switches first and saves afterward,
        // while Logout and Sync Now save nothing.
        switch (view.getId()) {
            case R.id.llDashboard:
                // Only this branch checks for a detached activity, and the other branches use
                // mainFragmentActivity directly.
                if (getActivity() != null) {
                    saveInspectionData();
                    mainFragmentActivity.goBackFromMenu(true);
                }
                break;
            case R.id.imgProfile:
                saveInspectionData();
                mainFragmentActivity.switchToProfileFragment(true);
                break;
            case R.id.llSettings:
                AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyMENU, AnalyticsConstant.EventAttribON_TAP_SETTINGS);
                saveInspectionData();
                mainFragmentActivity.switchToSettingsFragment(true);
                break;
            case R.id.llPerformInspection:
                saveInspectionData();
                mainFragmentActivity.switchToInspectionFragment(true);
                break;
            case R.id.llReportFinishing:
                saveInspectionData();
                mainFragmentActivity.switchToReportFinishingFragment(true);
                break;
            case R.id.llCalender:
                saveInspectionData();
                mainFragmentActivity.switchToInspectionListFragment(true, 0, getString(R.string.calender));
                break;
            case R.id.llTemplateMngt:
                saveInspectionData();
                mainFragmentActivity.switchToGetInspectionsFragment(true);
                break;
            case R.id.llContacts:
                mainFragmentActivity.switchToContactsFragment(true);
                saveInspectionData();
                break;
            case R.id.llMessageBoard:
                saveInspectionData();
                mainFragmentActivity.switchToMessageBoardFragment(true);
                break;
            case R.id.llLogout:
                logoutFromApplication();
                break;
            case R.id.llOrderForm:
                saveInspectionData();
                mainFragmentActivity.switchToOrderFormFragment(true);
                break;
            case R.id.llSyncNow:
                // Passing true marks a manual sync, so its result never changes the offline_mode
                // preference.
                updateAllInspections(true);
                break;
            case R.id.llLeadsAndQuotes:
                saveInspectionData();
                mainFragmentActivity.switchToQuotesFragment(true);
                break;
            case R.id.llTasks:
                saveInspectionData();
                mainFragmentActivity.switchToTaskListFragment(true);
                break;
            case R.id.llAttachments:
                saveInspectionData();
                mainFragmentActivity.switchToAttachmentsFragment(true);
                break;
            default:
                break;
        }
        // This runs for every id, including ids no case matches, so the drawer closes after any
        // tap.
        mainFragmentActivity.closeDrawer();
    }

    private void updateAllInspections(boolean isClickedFromDrawerMenu) {
        MainFragmentActivity mainFragmentActivity = (MainFragmentActivity) getActivity();
        // The info pager is shown only when the activity has a current fragment, and the callback
        // closes it under the same condition.
        if (mainFragmentActivity != null && mainFragmentActivity.getCurrentFragment() != null) {
            mainFragmentActivity.setupInfoPagerForTotalSync(isClickedFromDrawerMenu);
        }
        // The final argument true is passed through to SyncMasterData, and the callback fetches
        // the activity again because the fragment may have been detached while the sync ran.
        new SyncMasterData(requireActivity()).callMasterData(new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isSuccess, Object object) {
                MainFragmentActivity mainFragmentActivity = (MainFragmentActivity) getActivity();
                if (mainFragmentActivity != null && mainFragmentActivity.getCurrentFragment() != null)
                    mainFragmentActivity.closeInfoPager();
                if (isSuccess) {
                    // For the switch-driven sync (false), a successful result is what finally
                    // stores offline_mode as true and closes the drawer.
                    if (!isClickedFromDrawerMenu) {
                        if (isSuccess) {
                            ApplicationBIMS.preferenceData.setValueBoolean("offline_mode", true);
                        } else {
                            switchOfflineMode.setChecked(false);
                            ApplicationBIMS.preferenceData.setValueBoolean("offline_mode", false);
                            Log.v("Sync Now", "Inspections sync successfully.");
                        }
                        if (mainFragmentActivity != null)
                            mainFragmentActivity.closeDrawer();
                    }
                    // After any successful sync the dashboard and the label are refreshed, and an
                    // open inspection list reloads its data.
                    updateLeadsQuotesTextIssue(isClickedFromDrawerMenu);
                    if (mainFragmentActivity != null && (mainFragmentActivity.getCurrentFragment() != null) && mainFragmentActivity.getCurrentFragment() instanceof InspectionListFragment)
                        ((InspectionListFragment) mainFragmentActivity.getCurrentFragment()).loadData();

                } else {
                    // A failed sync while turning offline mode on leaves it off
                    if (!isClickedFromDrawerMenu) {
                        switchOfflineMode.setChecked(false);
                        ApplicationBIMS.preferenceData.setValueBoolean("offline_mode", false);
                    }
                    Log.v("Sync Now", "Inspections sync successfully.");
                }
            }
        }, true);
    }

    private void updateLeadsQuotesTextIssue(boolean isClickedSyncNow) {
        // The whole refresh sits inside a try, so a detached fragment, whose getActivity returns
        // null, ends it quietly.
        try {
            Fragment fragment = (Fragment) getActivity().getSupportFragmentManager().findFragmentByTag(String.valueOf(DASHBOARD_FRAGMENT));
            if (fragment != null) {
                if (fragment instanceof DashboardFragment) {
                    ((DashboardFragment) fragment).setDataInArrayListOfDashBoard(true);
                }
            }
            setLeadsQuotesText();
            // Only a manual Sync Now passes true here, and that tells the quotes and order form
            // screens to re-apply their handling of the quote process.
            if (isClickedSyncNow) {
                Fragment fragment1 = (Fragment) getActivity().getSupportFragmentManager().findFragmentByTag(String.valueOf(QUOTES_FRAGMENT));
                if (fragment1 != null) {
                    if (fragment1 instanceof QuotesFragment) {
                        ((QuotesFragment) fragment1).handleForUseQuoteProcess();
                    }
                }
                Fragment currFragment = ((MainFragmentActivity) getActivity()).getCurrentFragment();
                if (currFragment instanceof OrderFormFragment) {
                    ((OrderFormFragment) currFragment).handleForUseQuotesProcess();
                }
            }
        } catch (Exception e) {

        }
    }

    public void saveInspectionData() {
        // Dispatches on the type of the activity's current fragment, where each of the six listed
        // screens saves in its own way and any other screen, or a missing activity, does nothing.
        MainFragmentActivity mainFragmentActivity = (MainFragmentActivity) getActivity();
        if (mainFragmentActivity != null && mainFragmentActivity.getCurrentFragment() != null)
            if (mainFragmentActivity.getCurrentFragment() instanceof InspectionInfoFragment) {
                ((InspectionInfoFragment) mainFragmentActivity.getCurrentFragment()).syncOfflineDataOnDrawerMenuButtonClick();
            } else if (mainFragmentActivity.getCurrentFragment() instanceof PropertyLayoutsFragment) {
                ((PropertyLayoutsFragment) mainFragmentActivity.getCurrentFragment()).syncOfflineDataOnDrawerMenuButtonClick();
            } else if (mainFragmentActivity.getCurrentFragment() instanceof LayoutListFragment) {
                ((LayoutListFragment) mainFragmentActivity.getCurrentFragment()).syncOfflineDataOnDrawerMenuButtonClick();
            } else if (mainFragmentActivity.getCurrentFragment() instanceof InspectionQuestionnaireFragment) {
                ((InspectionQuestionnaireFragment) mainFragmentActivity.getCurrentFragment()).saveInDb(true, false, true, true);
            } else if (mainFragmentActivity.getCurrentFragment() instanceof AssetsAndDetailFragment) {
                // The asset screen saves through its detail part, which may not exist yet, so it
                // is checked for null first.
                if (((AssetsAndDetailFragment) mainFragmentActivity.getCurrentFragment()).detailFragment != null)
                    ((AssetsAndDetailFragment) mainFragmentActivity.getCurrentFragment()).detailFragment.saveInDb(true, false, true, true);
            } else if (mainFragmentActivity.getCurrentFragment() instanceof InvoiceFragment) {
                ((InvoiceFragment) mainFragmentActivity.getCurrentFragment()).syncOfflineDataOnDrawerMenuButtonClick();
            }
    }

    public void setMenuBackground() {
        // A fragment that is not attached has no activity and keeps the layout's own background.
        if (getActivity() == null)
            return;

        // The color comes from the application object, which must be ApplicationBIMS for this cast
        // to work.
        int color = ((ApplicationBIMS) getActivity().getApplicationContext()).getColorMenuBackground();
        root.setBackgroundColor(color);
    }

    public void logoutFromApplication() {
        ApiCallingMethods apiCallingMethods = new ApiCallingMethods(getActivity());
        // Local state is reset only after the server confirms the logout; on failure the
        // callback's object is shown as a String message and the user stays logged in.
        apiCallingMethods.callLogoutFromApplicationWS(new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isSuccess, Object object) {
                if (isSuccess) {
                    // calender_mode goes back to 1, offline mode is turned off and the last sync
                    // time is emptied, so the next login starts from these defaults.
                    ApplicationBIMS.preferenceData.setValueInt("calender_mode", 1);
                    ApplicationBIMS.preferenceData.setValueBoolean("offline_mode", false);
                    ApplicationBIMS.preferenceData.setValue("last_sync_time", "");
                    startLoginActivity();
                } else {
                    Utility.openAlertDialog(getActivity(), (String) object, 0, true);
                }
            }
        });
    }

    private void startLoginActivity() {
        ApplicationBIMS.preferenceData.setValueBoolean("is_logged_in", false);
        ApplicationBIMS.preferenceData.setValueBoolean("is_first_time", true);
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK removes every existing activity of the task, so Back
        // from the login screen cannot return into the app, and finish closes this host as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        getActivity().finish();
    }
}
