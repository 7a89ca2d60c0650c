/*
 * Hosts a single fragment container and routes shared header, search, back, permission and media
 * events to whichever fragment is on top. switchContent replaces the fragment in R.id.container
 * under a numeric tag taken from the KeyInterface constants and records that tag in a static
 * field. getCurrentFragment finds the fragment again by that tag, and instanceof chains then pick
 * the method to call on it. Fragments drive the header (title, icons, text buttons, search box,
 * extra view) through the public setters. At start-up a progress wrapper and a timer-driven info
 * pager cover the main content until the pager is skipped, finishes or is closed.
 */
package com.app.bims.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.adapter.InfoPagerAdapter;
import com.app.bims.api.models.inspection.dropdownoptions.DropdownOption;
import com.app.bims.customviews.ButtonHighLighter;
import com.app.bims.helper.ImageFilePath;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnDialogClick;
import com.app.bims.interfaces.SkipButtonClick;
import com.app.bims.ui.fragment.DashboardFragment;
import com.app.bims.ui.fragment.NavigationDrawerFragment;
import com.app.bims.ui.fragment.contact.AddContactDetailFragment;
import com.app.bims.ui.fragment.dashboard.AddEditTaskFragment;
import com.app.bims.ui.fragment.dashboard.AttachmentsFragment;
import com.app.bims.ui.fragment.dashboard.ContactsFragment;
import com.app.bims.ui.fragment.dashboard.EditOrderFormFragment;
import com.app.bims.ui.fragment.dashboard.GetInspectionsFragment;
import com.app.bims.ui.fragment.dashboard.MessageBoardFragment;
import com.app.bims.ui.fragment.dashboard.OrderFormFragment;
import com.app.bims.ui.fragment.dashboard.ProfileFragment;
import com.app.bims.ui.fragment.dashboard.QuotesFragment;
import com.app.bims.ui.fragment.dashboard.SettingsFragment;
import com.app.bims.ui.fragment.dashboard.TaskListFragment;
import com.app.bims.ui.fragment.inspection.GeneralImagesFragment;
import com.app.bims.ui.fragment.inspection.GeneratePdfFragment;
import com.app.bims.ui.fragment.inspection.InspectionAttachmentFragment;
import com.app.bims.ui.fragment.inspection.InspectionListFragment;
import com.app.bims.ui.fragment.inspection.InvoiceFragment;
import com.app.bims.ui.fragment.inspection.LayoutListFragment;
import com.app.bims.ui.fragment.inspection.PerformInspectionMainFragment;
import com.app.bims.ui.fragment.inspection.PropertyInformationFragment;
import com.app.bims.ui.fragment.inspection.PropertyLayoutsFragment;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Assets.AssetsAndDetailFragment;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Assets.AssetsCategoryListFragment;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Assets.AssetsQuestionnaireFragment;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.InspectionQuestionnaireFragment;
import com.app.bims.ui.fragment.inspection.ReportFinishingSettingsFragment;
import com.app.bims.ui.fragment.inspection.UnscheduledInspectionListFragment;
import com.app.bims.ui.fragment.inspection.addtask.AddTaskFragment;
import com.app.bims.ui.fragment.message.MessageConversationFragment;
import com.app.bims.ui.fragment.message.NewMessageFragment;
import com.app.bims.ui.fragment.profile.ContactNotesFragment;
import com.app.bims.ui.fragment.profile.EditProfileFragment;
import com.app.bims.ui.fragment.profile.StatisticsFragment;
import com.app.bims.ui.fragment.settings.SettingsCalenderFragment;
import com.app.bims.ui.fragment.settings.SettingsThemeFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class MainFragmentActivity extends AppCompatActivity implements KeyInterface {

    /**
     * Tag of the fragment most recently passed to switchContent, parsed as an int; it is -1 until
     * the first switch. The field is static, so every instance shares it and the static getter can
     * be read without an activity reference. Back-stack pops here do not update it.
     */
    private static int currentTopFragment = -1;

    /**
     * Request code used by all three permission requests. onRequestPermissionsResult handles only
     * this code and passes any other to super.
     */
    public static final int PERMISSIONS_REQUEST = 999;
    /**
     * The view fields are package-private so that MainFragmentActivity$$ViewBinder, in the same
     * package, can assign them; its unbind sets them back to null.
     */
    RelativeLayout relativeHeader;
    DrawerLayout drawer;
    TextView txtTitle;
    TextView txtPrimaryText;
    ImageButton imgBtnMenu;
    ImageButton imgBtnLeft;
    ImageButton imgBtnRight;
    ImageView imgQRCode;
    ImageButton imgAddContact;

    ImageButton imgEdit;
    Button btnRight;
    Button btnRightIcon;
    View layoutSearch;
    LinearLayout layoutExtra;
    ImageView imgOnlySearch;
    Button btnCancel;
    EditText edtSearchText;

    LinearLayout linMainData;
    RelativeLayout relInitialProgress;
    TextView txtApiCalling;
    ProgressBar progressAll;

    RelativeLayout relInfoPager;
    LockableViewPager pagerInitialInfo;
    RadioGroup rdGrpPagerIndicator;
    /**
     * The navigation drawer's fragment, found by id in the layout during initControls. Callers
     * check it with instanceof NavigationDrawerFragment before use, so a layout without it simply
     * skips the menu refresh and theme calls.
     */
    private Fragment fragNavigation;
    DashboardFragment dashboardFragment = null;
    /**
     * Stored by setModelClass and returned by getIndex for callers elsewhere; nothing else in this
     * class reads it.
     */
    private int index;
    private InfoPagerAdapter infoPagerAdapter;

    /**
     * Index of the info page on screen, shared by the Update runnables of both pager setups.
     * setupInfoPagerForTotalSync resets it to 0, while setupInfoPager starts from whatever value
     * it already holds.
     */
    int currentPage = 0;
    final long DELAY_MS = 5000;//delay in milliseconds before task is to be executed
    final int NUM_PAGES = 7;
    /**
     * Paired with DELAY_MS: the first page change comes 5000 ms after scheduling, and each later
     * one comes every 5000 ms after that.
     */
    final long PERIOD_MS = 5000;
    /**
     * Set to false by handleSync and read before showing the background-sync toast. A true value,
     * set from outside this class, suppresses that toast.
     */
    public boolean isSyncDone = false;
    /**
     * Timer whose thread drives the info pager. Skip, closeInfoPager, the last-page branch and
     * onDestroy cancel it, and each pager setup cancels the previous one before replacing it. The
     * one-shot timer in handleSync is not stored here.
     */
    Timer timer;

    /**
     * The theme is applied before super.onCreate and setContentView, so the views inflated from
     * activity_main_fragment take the user's chosen theme.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        //Change theme according to user selection.
        setTheme(ApplicationBIMS.getSelectedTheme());
        super.onCreate(bundle);
        setContentView(R.layout.activity_main_fragment);
        // Binding has to follow setContentView, because the binder looks views up in the content
        // just set. It has to precede initControls, which dereferences the bound fields straight
        // away.
        ButterKnife.bind(this);
        initControls();
    }

    /**
     * Cancelling stops the Timer thread, so it no longer posts page changes to views of a
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        if (timer != null)
            timer.cancel();
        super.onDestroy();
    }

    /**
     * Initialize all ui component.
     */
    @SuppressWarnings("deprecation")
    private void initControls() {
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        // ButtonHighLighter touch listeners run alongside the click listeners that the binder
        // attached; a touch listener does not replace a click listener.
        fragNavigation = getSupportFragmentManager().findFragmentById(R.id.fragNavigation);
        imgBtnMenu.setOnTouchListener(new ButtonHighLighter(imgBtnMenu));
        imgBtnMenu.setOnTouchListener(new ButtonHighLighter(imgBtnMenu));
        imgBtnLeft.setOnTouchListener(new ButtonHighLighter(imgBtnLeft));
        imgBtnRight.setOnTouchListener(new ButtonHighLighter(imgBtnRight));
        imgQRCode.setOnTouchListener(new ButtonHighLighter(imgQRCode));
        imgAddContact.setOnTouchListener(new ButtonHighLighter(imgAddContact));
        imgEdit.setOnTouchListener(new ButtonHighLighter(imgEdit));
        updateAppTheme();
        edtSearchText.addTextChangedListener(edtSearchTextTextWatcher);
        // Tints the indeterminate progress drawable white, using SRC_ATOP so only the drawable's
        // visible pixels are recoloured.
        progressAll.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        // The info pager starts hidden; only handleSync (on first launch) or
        // setupInfoPagerForTotalSync makes it visible.
        relInfoPager.setVisibility(View.GONE);

        // If the launching intent has no "shouldLoadSyncMaster" extra, the value stays true. Then
        // the full-screen progress wrapper covers the main data; an explicit false shows the main
        // content at once.
        boolean isWaxxedSyncMaster = true;
        if (getIntent().hasExtra("shouldLoadSyncMaster"))
            isWaxxedSyncMaster = getIntent().getBooleanExtra("shouldLoadSyncMaster", true);
        if (isWaxxedSyncMaster) {
            makeProgressWrapperVisible();
        } else {
            makeProgressWrapperHidden();
        }

        // The dashboard gets the same flag and is switched in without a back-stack entry. That
        // makes it the root screen: goBack and popAll never remove it, and the first switch sets
        // currentTopFragment to DASHBOARD_FRAGMENT.
        dashboardFragment = new DashboardFragment();
        dashboardFragment.setShouldLoadSyncMaster(isWaxxedSyncMaster);//set value here.
        switchContent(dashboardFragment, false, String.valueOf(DASHBOARD_FRAGMENT));
    }

    /**
     * Resets isSyncDone, then after a one-shot 5000 ms delay hides the progress wrapper. On the
     * first launch it opens the info pager; otherwise it warns that syncing continues unless
     * isSyncDone was set to true meanwhile. The TimerTask runs on the Timer's own thread, so the
     * view work is wrapped in runOnUiThread.
     */
    public void handleSync() {
        isSyncDone = false;
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // this code will be executed after 5 seconds
                        makeProgressWrapperHidden();
                        // "is_first_time" defaults to true, so a fresh install shows the pager.
                        // Both the Skip button and the pager's last page write false, so later
                        // calls take the toast branch.
                        if (ApplicationBIMS.preferenceData.getValueBooleanFromKey(
                                "is_first_time", true)) {
                            setupInfoPager();
                        } else {
                            if (!isSyncDone)
                                Toast.makeText(
                                        MainFragmentActivity.this,
                                        "App is continuing to sync to the server in the background, you may experience some minor disruptions while it completes.",
                                        3000).show();
                        }
                    }
                });
            }
        }, 5000);
    }

    /**
     * Hides the main data and progress, goes full screen and shows a non-swipeable pager of random
     * tip messages. The timer then advances one page per period until the page at index 6 has been
     * shown, and the next tick closes the pager.
     */
    private void setupInfoPager() {
        linMainData.setVisibility(View.GONE);
        relInitialProgress.setVisibility(View.GONE);
        hideStatusBar(true);
        relInfoPager.setVisibility(View.VISIBLE);
        ArrayList<String> detailsList = getDataForInfoPager();
        // Skip ends the pager the same way the last page does: it stops the timer, records
        // "is_first_time" as false, restores the status bar and shows the main data.
        infoPagerAdapter = new InfoPagerAdapter(MainFragmentActivity.this, detailsList,
                new SkipButtonClick() {
                    @Override
                    public void onSkipButtonClick() {
                        if (timer != null)
                            timer.cancel();
                        ApplicationBIMS.preferenceData.setValueBoolean("is_first_time", false);
                        hideStatusBar(false);
                        relInfoPager.setVisibility(View.GONE);
                        relInitialProgress.setVisibility(View.GONE);
                        linMainData.setVisibility(View.VISIBLE);
                    }
                });
        // With swiping locked, only the timer moves the pager, which keeps currentPage and the
        // indicator in step with the visible page.
        pagerInitialInfo.setAdapter(infoPagerAdapter);
        pagerInitialInfo.setSwipeLocked(true);
        pagerInitialInfo.setCurrentItem(0);

        rdGrpPagerIndicator.setOrientation(LinearLayout.HORIZONTAL);
        setUpPagerIndicator();

        // The indicator radio buttons use their page index as view id, so check(0) selects the
        // first dot.
        rdGrpPagerIndicator.check(0);
        // The Handler binds to the looper of the calling thread. Called from handleSync's
        // runOnUiThread, that is the main thread, so Update can touch views even though the Timer
        // thread triggers it.
        final Handler handler = new Handler();
        final Runnable Update = () -> {
            // Worked timing with currentPage starting at 0: the ticks at 5, 10, 15, 20, 25 and 30
            // s move to pages 1 through 6. The tick at 35 s finds 6, so it cancels the timer and
            // closes the pager.
            if (currentPage == 6) {
                timer.cancel();
                ApplicationBIMS.preferenceData.setValueBoolean("is_first_time", false);
                hideStatusBar(false);
                relInfoPager.setVisibility(View.GONE);
                relInitialProgress.setVisibility(View.GONE);
                linMainData.setVisibility(View.VISIBLE);
                if (!isSyncDone)
                    Toast.makeText(
                            this,
                            "App is continuing to sync to the server in the background, you may experience some minor disruptions while it completes.",
                            3000).show();
            } else {
                currentPage++;
                pagerInitialInfo.setCurrentItem(currentPage, true);
                rdGrpPagerIndicator.check(currentPage);
            }
        };
        // A timer stored there earlier is cancelled before the field is replaced.
        if (timer != null)
            timer.cancel();
        timer = new Timer(); // This will create a new Thread
        // The TimerTask only posts Update to the handler, so every pager and view change runs on
        // the handler's thread.
        timer.schedule(new TimerTask() { // task to be scheduled

            @Override
            public void run() {
                handler.post(Update);
            }
        }, DELAY_MS, PERIOD_MS);
    }

    /**
     * Changes visibility and the status bar, and stops the pager timer.
     */
    public void closeInfoPager() {
        // Unlike the Skip callbacks, this leaves the "is_first_time" preference unchanged.
        if (timer != null)
            timer.cancel();
        hideStatusBar(false);
        relInfoPager.setVisibility(View.GONE);
        relInitialProgress.setVisibility(View.GONE);
        linMainData.setVisibility(View.VISIBLE);
    }

    /**
     * Same pager as setupInfoPager, with a header chosen by isNewUser. Here the pages cycle with
     * no end, until Skip or closeInfoPager stops the timer.
     */
    public void setupInfoPagerForTotalSync(boolean isNewUser) {
        linMainData.setVisibility(View.GONE);
        relInitialProgress.setVisibility(View.GONE);
        hideStatusBar(true);
        relInfoPager.setVisibility(View.VISIBLE);
        // An existing user gets the fixed offline-download text; a new user gets the
        // initial_new_header_message string resource.
        if (!isNewUser) {
            txtPrimaryText.setText("Please wait, your data is being downloaded so you can work offline " +
                    "for up to 7 days");
        } else {
            txtPrimaryText.setText(getString(R.string.initial_new_header_message));
        }
        ArrayList<String> detailsList = getDataForInfoPager();
        infoPagerAdapter = new InfoPagerAdapter(MainFragmentActivity.this, detailsList,
                new SkipButtonClick() {
                    @Override
                    public void onSkipButtonClick() {
                        if (timer != null)
                            timer.cancel();
                        ApplicationBIMS.preferenceData.setValueBoolean("is_first_time", false);
                        hideStatusBar(false);
                        relInfoPager.setVisibility(View.GONE);
                        relInitialProgress.setVisibility(View.GONE);
                        linMainData.setVisibility(View.VISIBLE);
                    }
                });
        pagerInitialInfo.setAdapter(infoPagerAdapter);
        pagerInitialInfo.setSwipeLocked(true);
        pagerInitialInfo.setCurrentItem(0);

        rdGrpPagerIndicator.setOrientation(LinearLayout.HORIZONTAL);
        setUpPagerIndicator();

        rdGrpPagerIndicator.check(0);
        // Reset here so the cycle always begins at the first page, whatever an earlier pager left
        // in the field.
        currentPage = 0;
        final Handler handler = new Handler();
        final Runnable Update = () -> {
            // Wrap-around: after index 6 the pager jumps straight back to 0 with animation off, so
            // it does not scroll back across every page; other steps animate forward one page.
            if (currentPage == 6) {
                currentPage = 0;
                pagerInitialInfo.setCurrentItem(currentPage, false);
                rdGrpPagerIndicator.check(currentPage);
            } else {
                currentPage++;
                pagerInitialInfo.setCurrentItem(currentPage, true);
                rdGrpPagerIndicator.check(currentPage);
            }
        };
        if (timer != null)
            timer.cancel();
        timer = new Timer(); // This will create a new Thread
        timer.schedule(new TimerTask() { // task to be scheduled

            @Override
            public void run() {
                handler.post(Update);
            }
        }, DELAY_MS, PERIOD_MS);
    }

    /**
     * Builds one indicator per adapter page, so its count follows the size of the message list.
     * removeAllViews first stops a repeated setup from stacking dots. Each dot's id equals its
     * page index so check(currentPage) selects it, and the dots are not clickable, leaving
     * selection to the timer.
     */
    private void setUpPagerIndicator() {
        rdGrpPagerIndicator.removeAllViews();
        for (int i = 0; i < infoPagerAdapter.getCount(); i++) {
            RadioButton radioButton = new RadioButton(this);
            radioButton.setId(i);
            radioButton.setClickable(false);
            radioButton.setButtonDrawable(R.drawable.radio_selector);
            radioButton.setPadding(10, 10, 10, 10);
            rdGrpPagerIndicator.addView(radioButton);
        }
    }

    /**
     * Reads info_pager_secondary_title as an array of string resource ids, resolves each id with
     * getString, and passes the full list to getRandomMessages. The finally block recycles the
     * TypedArray so it is released even if a lookup throws.
     */
    private ArrayList<String> getDataForInfoPager() {
        ArrayList<String> dataList = new ArrayList<>();
        TypedArray imageArray = null;
        try {
            imageArray = getResources().obtainTypedArray(R.array.info_pager_secondary_title);
            for (int i = 0; i < imageArray.length(); i++) {
                dataList.add(getString(imageArray.getResourceId(i, 0)));
            }
        } finally {
            imageArray.recycle();
        }
        return getRandomMessages(dataList);
    }

    /**
     * Makes one random draw per element of the input list. A drawn index adds its message only
     * when it has not been drawn before and fewer than 7 messages have been kept. The result
     * therefore holds at most 7 messages in draw order, and fewer when draws repeat. For example,
     * with 27 inputs there are 27 draws, and collecting stops once 7 distinct indices have been
     * picked.
     */
    private ArrayList<String> getRandomMessages(ArrayList<String> array) {
        ArrayList<Integer> selectedIndex = new ArrayList<>();
        ArrayList<String> finalSelectedMessagesList = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            int randomIndex = new Random().nextInt(27);// 0 to 26 = 27
            if (finalSelectedMessagesList.size() < 7) {
                if (!selectedIndex.contains(randomIndex)) {
                    Log.e("===@@", "" + randomIndex);
                    selectedIndex.add(randomIndex);
                    finalSelectedMessagesList.add(array.get(randomIndex));
                } else {
                    Log.e("===@@", "Already there.");
                }
            } else {
                Log.e("===@@", "completed.");
            }
        }
        return finalSelectedMessagesList;
    }

    /**
     * Covers the content with the start-up progress view and goes full screen;
     * makeProgressWrapperHidden below is the exact reverse.
     */
    public void makeProgressWrapperVisible() {
        hideStatusBar(true);
        relInitialProgress.setVisibility(View.VISIBLE);
        linMainData.setVisibility(View.GONE);
    }

    public void makeProgressWrapperHidden() {
        hideStatusBar(false);
        relInitialProgress.setVisibility(View.GONE);
        linMainData.setVisibility(View.VISIBLE);
    }

    /**
     * Toggles the window's FLAG_FULLSCREEN, which hides the status bar while the progress wrapper
     * or the info pager is on screen.
     */
    public void hideStatusBar(boolean isToHide) {
        if (isToHide) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Sets the label shown under the start-up progress bar; any exception is printed and not
     * rethrown.
     */
    public void setProgressText(String text) {
        try {
            txtApiCalling.setText(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Click listener for all views.
     *
     * @param view View type of parameter.
     */
    public void buttonClick(View view) {
        // Every header click first hides the soft keyboard.
        Utility.hideKeyboard(this);
        // The current fragment is looked up once through the recorded tag; the handlers below use
        // this value.
        Fragment currentFragment = getCurrentFragment();
        switch (view.getId()) {
            case R.id.imgBtnMenu:
                onMenuButtonClick();
                break;
            case R.id.imgBtnLeft:
                onLeftButtonClick();
                break;
            case R.id.imgBtnRight:
                OnImgButtonRightClick(currentFragment);
                break;
            case R.id.btnRight:
                OnRightButtonClick(currentFragment);
                break;
            case R.id.btnRightIcon:
                OnRightIconButtonClick(currentFragment);
                break;
            case R.id.imgQRCode:
                OnQRIconButtonClick(currentFragment);
                break;
            case R.id.imgAddContact:
                if (currentFragment instanceof ContactsFragment) {
                    ((ContactsFragment) currentFragment).headerAddButtonClick();
                }
                break;
            case R.id.imgEdit:
                OnEditButtonClick(currentFragment);
                break;
            // The search icon and the Cancel button swap places. Cancel also clears the text,
            // which fires the TextWatcher, so the current fragment gets an empty search.
            case R.id.imgOnlySearch:
                btnCancel.setVisibility(View.VISIBLE);
                imgOnlySearch.setVisibility(View.GONE);
                break;
            case R.id.btnCancel:
                btnCancel.setVisibility(View.GONE);
                imgOnlySearch.setVisibility(View.VISIBLE);
                edtSearchText.setText("");
                break;
            // Clear only empties the text, which also fires the TextWatcher; unlike Cancel, it
            // leaves the Cancel button and search icon as they are.
            case R.id.imgBtnClear:
                edtSearchText.setText("");
                break;
        }
    }

    /**
     * Routes the text button btnRight to the method of the current fragment's type; the first
     * matching instanceof wins, and other fragment types ignore the click. LayoutListFragment
     * shows its report from both this button and btnRightIcon.
     */
    private void OnRightButtonClick(Fragment fragment) {
        if (fragment instanceof NewMessageFragment) {
            ((NewMessageFragment) fragment).headerRightButtonClick();
        } else if (fragment instanceof GeneralImagesFragment) {
            ((GeneralImagesFragment) fragment).headerRightButtonClick();
        } else if (fragment instanceof AssetsQuestionnaireFragment) {
            ((AssetsQuestionnaireFragment) fragment).headerRightButtonClick();
        } else if (fragment instanceof InvoiceFragment) {
            ((InvoiceFragment) fragment).completeInspection();
        } else if (fragment instanceof ReportFinishingSettingsFragment) {
            ((ReportFinishingSettingsFragment) fragment).headerRightButtonClick();
        } else if (fragment instanceof GeneratePdfFragment) {
            ((GeneratePdfFragment) fragment).headerRightButtonClick();
        } else if (fragment instanceof AddTaskFragment) {
            ((AddTaskFragment) fragment).headerRightButtonClick();
        } else if (fragment instanceof AddEditTaskFragment) {
            ((AddEditTaskFragment) fragment).validationForSaveTaskDetail();
        } else if (fragment instanceof LayoutListFragment) {
            ((LayoutListFragment) fragment).showReport();
        }
    }

    /**
     * btnRightIcon has a handler only on LayoutListFragment.
     */
    private void OnRightIconButtonClick(Fragment fragment) {
        if (fragment instanceof LayoutListFragment) {
            ((LayoutListFragment) fragment).showReport();
        }
    }

    /**
     * Only the two asset fragments react to the QR header icon.
     */
    public void OnQRIconButtonClick(Fragment fragment) {
        if (fragment instanceof AssetsAndDetailFragment) {
            ((AssetsAndDetailFragment) fragment).headerQRButtonClick();
        } else if (fragment instanceof AssetsCategoryListFragment) {
            ((AssetsCategoryListFragment) fragment).headerQRButtonClick();
        }
    }

    /**
     * Both handlers receive imgBtnRight, not imgEdit, as their view argument.
     */
    public void OnEditButtonClick(Fragment fragment) {
        if (fragment instanceof InspectionQuestionnaireFragment) {
            ((InspectionQuestionnaireFragment) fragment).headerPopUpClick(imgBtnRight);
        } else if (fragment instanceof AssetsAndDetailFragment) {
            ((AssetsAndDetailFragment) fragment).headerEditClick(imgBtnRight);
        }
    }

    /**
     * Routes imgBtnRight to the current fragment's handler; the first matching instanceof wins,
     * and screens not listed ignore the click. Popup-style handlers receive imgBtnRight itself.
     * TaskListFragment is called with -1, the same value performPermissionAction uses.
     */
    private void OnImgButtonRightClick(Fragment fragment) {
        if (fragment instanceof SettingsThemeFragment) {
            ((SettingsThemeFragment) fragment).headerDoneBtnClick();
        } else if (fragment instanceof SettingsCalenderFragment) {
            ((SettingsCalenderFragment) fragment).headerDoneBtnClick();
        } else if (fragment instanceof MessageBoardFragment) {
            ((MessageBoardFragment) fragment).headerAddBtnClick();
        } else if (fragment instanceof MessageConversationFragment) {
            ((MessageConversationFragment) fragment).headerDoneBtnClick();
        } else if (fragment instanceof OrderFormFragment) {
            ((OrderFormFragment) fragment).headerPopUpClick(imgBtnRight);
        } else if (fragment instanceof EditOrderFormFragment) {
            ((EditOrderFormFragment) fragment).headerPopUpClick(imgBtnRight);
        } else if (fragment instanceof LayoutListFragment) {
            ((LayoutListFragment) fragment).headerRightButtonClick(imgBtnRight);
        } else if (fragment instanceof PropertyLayoutsFragment) {
            ((PropertyLayoutsFragment) fragment).headerRightButtonClick(imgBtnRight);
        } else if (fragment instanceof InspectionQuestionnaireFragment) {
            ((InspectionQuestionnaireFragment) fragment).headerRightButtonClick(imgBtnRight);
        } else if (fragment instanceof InspectionListFragment) {
            ((InspectionListFragment) fragment).showPopUpInspectionList(imgBtnRight);
        } else if (fragment instanceof QuotesFragment) {
            ((QuotesFragment) fragment).showPopUpQuotes(imgBtnRight);
        } else if (fragment instanceof AssetsCategoryListFragment) {
            ((AssetsCategoryListFragment) fragment).headerRightButtonClick();
        } else if (fragment instanceof AssetsAndDetailFragment) {
            ((AssetsAndDetailFragment) fragment).headerPopUpClick(imgBtnRight);
        } else if (fragment instanceof ContactsFragment) {
            ((ContactsFragment) fragment).headerPopUpClick(imgBtnRight);
        } else if (fragment instanceof GetInspectionsFragment) {
            ((GetInspectionsFragment) fragment).headerPopUpClick(imgBtnRight);
        } else if (fragment instanceof ContactsFragment) {
            ((ContactsFragment) fragment).headerPopUpClick(imgBtnRight);
        } else if (fragment instanceof ContactNotesFragment) {
            ((ContactNotesFragment) fragment).headerRightButtonClick();
        } else if (fragment instanceof QuotesFragment) {
            ((QuotesFragment) fragment).showPopUpQuotes(imgBtnRight);
        } else if (fragment instanceof AttachmentsFragment) {
            ((AttachmentsFragment) fragment).headerRightButtonClick();
        } else if (fragment instanceof InspectionAttachmentFragment) {
            ((InspectionAttachmentFragment) fragment).headerRightButtonClick();
        } else if (fragment instanceof TaskListFragment) {
            ((TaskListFragment) fragment).headerRightButtonClick(-1);
        }
    }

    /**
     * The order-form, questionnaire and asset-detail screens go through onBackPressed, so their
     * confirm or save handling in handleBackPress runs and an open drawer is closed first. All
     * other screens pop one back-stack entry directly through goBack.
     */
    private void onLeftButtonClick() {
        if (getCurrentTopFragment() == ORDER_FORM_FRAGMENT
                || getCurrentTopFragment() == EDIT_ORDER_FORM_FRAGMENT
                || getCurrentTopFragment() == INSPECTION_QUESTIONNAIRE_FRAGMENT
                || getCurrentTopFragment() == ASSETS_AND_DETAIL_FRAGMENT
                || getCurrentTopFragment() == ASSETS_QUESTIONNAIRE_FRAGMENT) {
            onBackPressed();
        } else {
            goBack();
        }
    }

    /**
     * On the order-form screens the drawer opens only after the user confirms leaving. The
     * listener is stored in the static Utility.dialogClick before the dialog opens, and both
     * outcomes set it back to null.
     */
    private void onMenuButtonClick() {
        if (getCurrentTopFragment() == ORDER_FORM_FRAGMENT
                || getCurrentTopFragment() == EDIT_ORDER_FORM_FRAGMENT) {
            Utility.dialogClick = new OnDialogClick() {
                @Override
                public void onDialogPositiveClick(int requestCode) {
                    try {
                        Utility.dialogClick = null;
                        openDrawer();
                    } catch (Exception e) {
                        Utility.logError(e);
                    }
                }

                @Override
                public void onDialogNegativeClick(int requestCode) {
                    Utility.dialogClick = null;
                }
            };
            Utility.openAlertDialog(this, getString(R.string.leave_order_form_confirm), 0, false);
        } else {
            openDrawer();
        }
    }

    /**
     * To update theme of Application according to user selection.
     */
    public void updateAppTheme() {
        // Recolours the status bar for the current theme and, when the navigation fragment is
        // present, refreshes its menu background. initControls calls it at start-up.
        Utility.changeStatusColorByTheme(this);
        if (fragNavigation != null && fragNavigation instanceof NavigationDrawerFragment) {
            ((NavigationDrawerFragment) fragNavigation).setMenuBackground();
        }
    }

    /**
     * LOCK_MODE_LOCKED_CLOSED keeps the drawer shut and blocks opening it by swipe; unlocking
     * restores normal behaviour.
     */
    public void setDrawerState(boolean isEnabled) {
        if (isEnabled)
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        else
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    /**
     * Refresh navigation drawer data.
     */
    public void refreshNameAndImageOfNavigationDrawer() {
        // Re-runs the navigation fragment's initControls so the drawer shows updated profile data;
        // nothing happens if that fragment is absent.
        if (fragNavigation != null && fragNavigation instanceof NavigationDrawerFragment) {
            ((NavigationDrawerFragment) fragNavigation).initControls();
        }
    }

    /**
     * To open navigation drawer. if drawer is closed.
     */
    public void openDrawer() {
        // The drawer field is null after unbind, so these guards make opening or closing a no-op
        // then.
        if (drawer == null)
            return;
        drawer.openDrawer(Gravity.START);
    }

    /**
     * To close navigation drawer. if drawer is opened.
     */
    public void closeDrawer() {
        if (drawer == null)
            return;
        drawer.closeDrawer(Gravity.START);
    }

    /**
     * To switch fragment inside FragmentHolder.
     *
     * @param fragment            fragment which is to be replaced.
     * @param addToBackStack      to add fragment in backStack.
     * @param currentFragName     name which is to be given to fragment.
     */
    public void switchContent(Fragment fragment, boolean addToBackStack, String currentFragName) {
        Utility.hideKeyboard(this);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment is in R.id.container. The tag is how
        // getCurrentFragment and getFragmentFromTag find the new one later.
        transaction.replace(R.id.container, fragment, currentFragName);
        // With a back-stack entry, a later pop brings the replaced fragment back; without one the
        // change cannot be undone by back.
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        // commitAllowingStateLoss does not throw when called after the activity's state has been
        // saved, as commit() would. In that case the change can be lost if the state is restored.
        transaction.commitAllowingStateLoss();
        // The tag must be a decimal int string, such as String.valueOf(SETTINGS_FRAGMENT), or
        // parseInt throws NumberFormatException after the commit. The tag is recorded at once
        // while the commit runs asynchronously, so getCurrentFragment can return null until the
        // transaction executes.
        setCurrentTopFragment(Integer.parseInt(currentFragName));
        // Logs a Firebase Analytics screen_view named after the fragment's simple class name; any
        // exception is swallowed so navigation is not affected.
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, fragment.getClass().getSimpleName());
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, fragment.getClass().getSimpleName());
            FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        } catch (Exception e) {
        }
    }

    /**
     * To set Tag of Top fragment.
     *
     * @param fragTag fragment tag.
     */
    public void setCurrentTopFragment(int fragTag) {
        // Only switchContent and direct callers change this value; goBack, popAll, goBackFromMenu
        // and back presses leave it as it was.
        currentTopFragment = fragTag;
    }

    /**
     * To get Tag of Top fragment.
     *
     * @return fragment tag.
     */
    public static int getCurrentTopFragment() {
        return currentTopFragment;
    }

    public Fragment getFragmentFromTag(String tag) {
        // Returns whatever fragment the support manager holds under the tag, or null.
        if (getSupportFragmentManager() != null) {
            return getSupportFragmentManager().findFragmentByTag(tag);
        } else {
            return null;
        }
    }

    /**
     * Removes all the fragments which were added previously.
     */
    public void popAll() {
        // popBackStack with a null name and POP_BACK_STACK_INCLUSIVE pops every entry, leaving the
        // root fragment that was added without the back stack. The pop runs asynchronously.
        Utility.hideKeyboard(this);
        if (getSupportFragmentManager() != null && getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack(null,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * To return current visible fragment.
     *
     * @return current visible fragment.
     */
    public Fragment getCurrentFragment() {
        // Null when no fragment carries the current tag, including while the transaction that
        // added it is still pending.
        return getSupportFragmentManager().findFragmentByTag(String.valueOf(getCurrentTopFragment()));
    }

    /**
     * To hide or show header.
     *
     * @param show if true then show header.
     */
    public void showHeaderView(boolean show) {
        // Null check covers the state after unbind.
        if (relativeHeader != null)
            relativeHeader.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * To set header title.
     *
     * @param title title which is to be set.
     */
    public void setHeaderTitle(String title) {
        // Setting a title always makes the header visible, and the title text passes through
        // Utility.filter first.
        showHeaderView(true);
        if (txtTitle != null) {
            txtTitle.setText(Utility.filter(title));
        }
    }

    /**
     * Hide all items from header.
     */
    public void hideAllHeaderItems() {
        // Resets the header to a title-only bar. Hiding the search layout also clears the search
        // text, and layoutExtra loses its custom view. The title text and the header's own
        // visibility are left untouched.
        setMenuIconVisible(false);
        setBackIconVisible(false);
        setRightIconVisible(false);
        setQRCodeIconVisible(false);
        setbtnRightIconButtonVisible(false);
        setRightTextButtonVisible(false);
        setSearchLayoutVisible(false);
        setContactEditorImageButtonVisible(false);
        setEditButtonVisible(false);
        layoutExtra.removeAllViews();
    }

    /**
     * To hide and show menu icon of header.
     *
     * @param show if true then show menu icon.
     */
    public void setMenuIconVisible(boolean show) {
        if (imgBtnMenu != null)
            imgBtnMenu.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * To hide and show back icon of header.
     *
     * @param show if true then show back icon.
     */
    public void setBackIconVisible(boolean show) {
        if (imgBtnLeft != null)
            imgBtnLeft.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * To hide and show right icon of header.
     *
     * @param show if true then show right icon.
     */
    public void setRightIconVisible(boolean show) {
        if (imgBtnRight != null) {
            // The icon is reset to header_popup on every call, so a screen that needs another icon
            // must call setRightBtnImageResource after this.
            setRightBtnImageResource(R.drawable.header_popup);
            imgBtnRight.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * To hide and show QR code of header.
     *
     * @param show if true then show QR icon.
     */
    public void setQRCodeIconVisible(boolean show) {
        if (imgQRCode != null)
            imgQRCode.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setRightBtnImageResource(int resourceId) {
        if (imgBtnRight != null)
            imgBtnRight.setImageResource(resourceId);
    }

    /**
     * To hide and show add contact button of header.
     *
     * @param show if true then show add contact button.
     */
    public void setContactEditorImageButtonVisible(boolean show) {
        if (imgAddContact != null)
            imgAddContact.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * To hide and show edit button of header.
     *
     * @param show if true then show edit button.
     */
    public void setEditButtonVisible(boolean show) {
        if (imgEdit != null)
            imgEdit.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * To hide and show right text of header.
     *
     * @param isVisible if true then show right text.
     */
    public void setRightTextButtonVisible(boolean isVisible) {
        if (btnRight != null)
            btnRight.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * To set right text of header.
     *
     * @param buttonText text which is to be set.
     */
    public void setRightTextButtonText(String buttonText) {
        if (btnRight != null) {
            btnRight.setText(buttonText);
            // GENERATE_PDF_FRAGMENT gets the generate_bg background. Every other screen gets a
            // transparent background, "#00000000" in ARGB.
            if (currentTopFragment == GENERATE_PDF_FRAGMENT)
                btnRight.setBackgroundResource(R.drawable.generate_bg);
            else {
                btnRight.setBackgroundColor(Color.parseColor("#00000000"));
            }

            // Setting the text also shows the button, so callers need no separate visibility call.
            setRightTextButtonVisible(true);
        }
    }


    public void setbtnRightIconButtonVisible(boolean visible) {
        if (btnRightIcon != null)
            btnRightIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * To set right icon button text of header.
     *
     * @param buttonText text which is to be set.
     */
    public void setbtnRightIconTextButtonText(String buttonText) {
        if (btnRightIcon != null) {
            // Background rule matches setRightTextButtonText: generate_bg only on
            // GENERATE_PDF_FRAGMENT, judged by the static tag at the time of the call.
            btnRightIcon.setText(buttonText);
            if (currentTopFragment == GENERATE_PDF_FRAGMENT)
                btnRightIcon.setBackgroundResource(R.drawable.generate_bg);
            else
                btnRightIcon.setBackgroundColor(Color.parseColor("#00000000"));
            // Registers btnRightIcon for a context menu on every call, then shows the button.
            registerForContextMenu(btnRightIcon);
            setbtnRightIconButtonVisible(true);
        }
    }

    /**
     * To hide or show search layout in header.
     *
     * @param isVisible if true then show search layout.
     */
    public void setSearchLayoutVisible(boolean isVisible) {
        if (layoutSearch != null) {
            // Showing and hiding both reset the search controls: Cancel is hidden, the search icon
            // is shown and the text is cleared. Clearing fires the TextWatcher, so the current
            // fragment receives an empty search.
            layoutSearch.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            btnCancel.setVisibility(View.GONE);
            imgOnlySearch.setVisibility(View.VISIBLE);
            edtSearchText.setText("");
        }
    }

    /**
     * Callback for change's of search edit text.
     */
    TextWatcher edtSearchTextTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads the field's trimmed text rather than the CharSequence passed in; for example "
            // ab " is delivered as "ab", and all-space input as "".
            String text = edtSearchText.getText().toString().trim();
            // Only these four fragment types receive search updates; with any other fragment on
            // top, typing has no effect here.
            Fragment currentFragment = getCurrentFragment();
            if (currentFragment instanceof ContactsFragment) {
                ((ContactsFragment) currentFragment).onSearchTextChanged(text);
            } else if (currentFragment instanceof MessageBoardFragment) {
                ((MessageBoardFragment) currentFragment).onSearchTextChanged(text);
            } else if (currentFragment instanceof QuotesFragment) {
                ((QuotesFragment) currentFragment).onSearchTextChanged(text);
            } else if (currentFragment instanceof UnscheduledInspectionListFragment) {
                ((UnscheduledInspectionListFragment) currentFragment).onSearchTextChanged(text);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Switch to Settings screen.
     */
    public void switchToSettingsFragment(boolean isFromMenu) {
        // Menu navigation first unwinds the current screen through goBackFromMenu, then pushes the
        // new screen with a back-stack entry.
        goBackFromMenu(isFromMenu);
        switchContent(SettingsFragment.newInstance(isFromMenu), true, String.valueOf(SETTINGS_FRAGMENT));
    }

    /**
     * Switch to Attachments screen.
     */
    public void switchToAttachmentsFragment(boolean isFromMenu) {
        goBackFromMenu(isFromMenu);
        switchContent(AttachmentsFragment.newInstance(isFromMenu), true, String.valueOf(ATTACHMENTS_FRAGMENT));
    }

    /**
     * Switch to TaskList screen.
     */
    public void switchToTaskListFragment(boolean isFromMenu) {
        goBackFromMenu(isFromMenu);
        switchContent(TaskListFragment.newInstance(isFromMenu), true, String.valueOf(TASK_LIST_FRAGMENT));
    }

    /**
     * Switch to Settings theme screen.
     */
    public void switchToSettingsThemeFragment() {
        // Settings sub-screens are pushed on top of the current screen with no goBackFromMenu
        // step.
        switchContent(new SettingsThemeFragment(), true, String.valueOf(SETTINGS_THEME_FRAGMENT));
    }

    /**
     * Switch to Settings calender screen.
     */
    public void switchToSettingsCalenderFragment() {
        switchContent(new SettingsCalenderFragment(), true, String.valueOf(SETTINGS_CALENDER_FRAGMENT));
    }

    /**
     * Switch to MessageBoard screen.
     */
    public void switchToMessageBoardFragment(boolean isFromMenu) {
        goBackFromMenu(isFromMenu);
        switchContent(MessageBoardFragment.newInstance(isFromMenu), true, String.valueOf(MESSAGE_BOARD_FRAGMENT));
    }

    /**
     * Switch to Contacts screen.
     */
    public void switchToContactsFragment(boolean isFromMenu) {
        goBackFromMenu(isFromMenu);
        switchContent(ContactsFragment.newInstance(isFromMenu), true, String.valueOf(CONTACTS_FRAGMENT));
    }

    /**
     * Switch to AddContacts screen.
     */
    public void switchToAddContactsFragment(boolean isFromMenu, ArrayList<DropdownOption> contactTypeList) {
        goBackFromMenu(isFromMenu);
        switchContent(AddContactDetailFragment.newInstance(isFromMenu, contactTypeList, null),
                true, String.valueOf(ADD_CONTACT_DETAIL_FRAGMENT));
    }

    /**
     * Only goes back from menu; no Templates screen is shown.
     */
    public void switchToTemplatesFragment(boolean isFromMenu) {
        // Only unwinds as goBackFromMenu does; no fragment is switched in.
        goBackFromMenu(isFromMenu);
    }

    /**
     * Switch to GetInspections screen.
     */
    public void switchToGetInspectionsFragment(boolean isFromMenu) {
        goBackFromMenu(isFromMenu);
        switchContent(GetInspectionsFragment.newInstance(isFromMenu), true, String.valueOf(GET_INSPECTIONS_FRAGMENT));
    }

    /**
     * Switch to PerformInspection screen.
     */
    public void switchToInspectionFragment(boolean isFromMenu) {
        goBackFromMenu(isFromMenu);
        switchContent(PerformInspectionMainFragment.newInstance(isFromMenu), true, String.valueOf(INSPECTION_FRAGMENT));
    }

    /**
     * Switch to InspectionList screen.
     */
    public void switchToInspectionListFragment(boolean isFromMenu, int tabIndex, String type) {
        // This overload passes an empty inspId to InspectionListFragment.newInstance.
        goBackFromMenu(isFromMenu);
        switchContent(InspectionListFragment.newInstance(isFromMenu, tabIndex, type, ""),
                true, String.valueOf(INSPECTION_LIST_FRAGMENT));
    }

    /**
     * Switch to InspectionList screen.
     */
    public void switchToInspectionListFragment(boolean isFromMenu, int tabIndex, String type, String inspId) {
        goBackFromMenu(isFromMenu);
        switchContent(InspectionListFragment.newInstance(isFromMenu, tabIndex, type, inspId),
                true, String.valueOf(INSPECTION_LIST_FRAGMENT));
    }

    /**
     * Switch to Profile screen.
     */
    public void switchToProfileFragment(boolean isFromMenu) {
        goBackFromMenu(isFromMenu);
        switchContent(ProfileFragment.newInstance(isFromMenu, null, null),
                true, String.valueOf(PROFILE_FRAGMENT));
    }

    /**
     * To go back from current fragment.
     *
     * @param isFromMenu if true then check for all fragments and act for that.
     */
    public void goBackFromMenu(boolean isFromMenu) {
        // Does nothing when isFromMenu is false. From any inspection-flow, attachment or task-list
        // screen it pops the whole back stack back to the root. From any other screen it pops one
        // entry through goBack.
        if (isFromMenu) {
            if (currentTopFragment == INSPECTION_LIST_FRAGMENT
                    || currentTopFragment == INSPECTION_ADDRESS_FRAGMENT
                    || currentTopFragment == INSPECTION_PROPERTY_FRAGMENT
                    || currentTopFragment == INSPECTION_INFORMATION_FRAGMENT
                    || currentTopFragment == LAYOUT_LIST_FRAGMENT
                    || currentTopFragment == PROPERTY_LAYOUTS_FRAGMENT
                    || currentTopFragment == GENERAL_IMAGES_FRAGMENT
                    || currentTopFragment == ASSETS_AND_DETAIL_FRAGMENT
                    || currentTopFragment == ASSETS_CATEGORY_LIST_FRAGMENT
                    || currentTopFragment == ASSETS_QUESTIONNAIRE_FRAGMENT
                    || currentTopFragment == INSPECTION_QUESTIONNAIRE_FRAGMENT
                    || currentTopFragment == INVOICE_FRAGMENT
                    || currentTopFragment == ATTACHMENTS_FRAGMENT
                    || currentTopFragment == TASK_LIST_FRAGMENT) {
                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    // popBackStack is asynchronous, so the entry count does not drop while the
                    // loop runs. Each pass queues one pop: with 3 entries, 3 pops are queued and
                    // the root fragment is left.
                    for (int i = 0; i < getSupportFragmentManager().getBackStackEntryCount(); i++) {
                        getSupportFragmentManager().popBackStack();
                    }
                }
            } else {
                goBack();
            }
        }
    }

    /**
     * Switch to Quotes screen.
     */
    public void switchToQuotesFragment(boolean isFromMenu) {
        // Pushes Quotes on top of the current screen without calling goBackFromMenu, whatever
        // isFromMenu is.
        switchContent(QuotesFragment.newInstance(isFromMenu), true, String.valueOf(QUOTES_FRAGMENT));
    }

    /**
     * Switch to OrderForm screen.
     */
    public void switchToOrderFormFragment(boolean isFromMenu) {
        goBackFromMenu(isFromMenu);
        switchContent(OrderFormFragment.newInstance(isFromMenu, null, true),
                true, String.valueOf(ORDER_FORM_FRAGMENT));
    }

    /**
     * Switch to ReportFinishing screen.
     */
    public void switchToReportFinishingFragment(boolean isFromMenu) {
        // Reuses the inspection list with tab index 5 and the report_finishing string as its type.
        switchToInspectionListFragment(isFromMenu, 5,
                getString(R.string.report_finishing));
    }

    /**
     * Switch to EditProfile screen.
     */
    public void switchToEditProfileFragment() {
        switchContent(new EditProfileFragment(),
                true, String.valueOf(EDIT_PROFILE_FRAGMENT));
    }

    /**
     * Switch to UnscheduledInspectionList screen.
     */
    public void switchToUnscheduledInspectionListFragment() {
        switchContent(new UnscheduledInspectionListFragment(),
                true, String.valueOf(UNSCHEDULED_LIST_FRAGMENT));
    }

    /**
     * Switch to Statistics screen.
     */
    public void switchToStatisticsFragment() {
        switchContent(new StatisticsFragment(),
                true, String.valueOf(STATISTICS_FRAGMENT));
    }

    /**
     * To add view in header extra layout.
     *
     * @param itemView view which is to be added in header extra layout.
     */
    public void addViewInHeaderLayoutExtra(View itemView) {
        // Replaces any earlier extra view, since only one is kept, with the new view at full width
        // and wrapped height. hideAllHeaderItems clears it again.
        LinearLayout.LayoutParams linlaHeaderParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutExtra.removeAllViews();
        layoutExtra.addView(itemView, linlaHeaderParams);
        layoutExtra.requestLayout();
    }

    /**
     * To manually goBack from fragment stack.
     */
    public void goBack() {
        // Pops exactly one back-stack entry, or does nothing when the stack is empty, so the root
        // dashboard stays. Exceptions are logged, not thrown.
        try {
            Utility.hideKeyboard(this);
            if (getSupportFragmentManager() != null && getSupportFragmentManager().getBackStackEntryCount() > 0) {
                getSupportFragmentManager().popBackStack();
            }
        } catch (Exception e) {
            Log.e("goBack() -> ", "" + e.getLocalizedMessage());
        }
    }

    /**
     * Callback for android default back button.
     */
    @Override
    public void onBackPressed() {
        Utility.hideKeyboard(this);
        // An open drawer takes the back press and closes; the screen's own back handling runs only
        // when the drawer is shut.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            handleBackPress();
        }
    }

    /**
     * Handle backPress for different fragments.
     */
    private void handleBackPress() {
        // On the order form, leaving needs confirmation through the static Utility.dialogClick
        // callback. MainFragmentActivity.super.onBackPressed calls the framework's handler
        // straight from the inner class, skipping this method so the question is not asked again.
        if (getCurrentTopFragment() == ORDER_FORM_FRAGMENT) {
            Utility.dialogClick = new OnDialogClick() {
                @Override
                public void onDialogPositiveClick(int requestCode) {
                    try {
                        Utility.dialogClick = null;
                        MainFragmentActivity.super.onBackPressed();
                    } catch (Exception e) {
                        Utility.logError(e);
                    }
                }

                @Override
                public void onDialogNegativeClick(int requestCode) {
                    Utility.dialogClick = null;
                }
            };
            Utility.openAlertDialog(this, getString(R.string.leave_order_form_confirm), 0, false);
        } else if (getCurrentTopFragment() == INSPECTION_QUESTIONNAIRE_FRAGMENT) {
            // The cast relies on INSPECTION_QUESTIONNAIRE_FRAGMENT always holding an InspectionQuestionnaireFragment; any
            // other type throws ClassCastException here.
            InspectionQuestionnaireFragment inspectionQuestionnaireFragment = (InspectionQuestionnaireFragment) getCurrentFragment();
            // On the questionnaire and asset screens no pop happens here; back is passed to the
            // fragment's own save or back method, and a null fragment means the press does
            // nothing.
            if (inspectionQuestionnaireFragment != null)
                inspectionQuestionnaireFragment.saveInDb(false, true, true, true);
        } else if (getCurrentTopFragment() == ASSETS_AND_DETAIL_FRAGMENT) {
            // The cast relies on ASSETS_AND_DETAIL_FRAGMENT always holding an AssetsAndDetailFragment.
            AssetsAndDetailFragment assetsAndDetailFragment = (AssetsAndDetailFragment) getCurrentFragment();
            if (assetsAndDetailFragment != null)
                assetsAndDetailFragment.onBackPressed();
        } else if (getCurrentTopFragment() == ASSETS_QUESTIONNAIRE_FRAGMENT) {
            // The cast relies on ASSETS_QUESTIONNAIRE_FRAGMENT always holding an AssetsQuestionnaireFragment.
            AssetsQuestionnaireFragment assetDetailFragment = (AssetsQuestionnaireFragment) getCurrentFragment();
            if (assetDetailFragment != null)
                assetDetailFragment.updateSectionDetailsInDb(true);
        } else {
            try {
                // Default framework back handling; if it throws, the activity is finished instead
                // of crashing.
                super.onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
                finish();
            }
        }
    }

    // To check camera permissions are granted or not.
    // Call method when user request to open camera from fragments.
    public void requestCameraPermission() {
        // If the permission is already granted, the current fragment's follow-up runs at once.
        // Otherwise a request is made and the follow-up runs from onRequestPermissionsResult when
        // anything is granted.
        if (checkCameraPermission()) {
            performPermissionAction();
        } else {
            addCameraPermission();
        }
    }

    // To check read external storage permissions are granted or not.
    // Call method when user request to get image from gallery.
    public void requestReadExternalStoragePermission() {
        if (checkReadExternalStoragePermission()) {
            performPermissionAction();
        } else {
            addReadExternalStoragePermission();
        }
    }

    // To check write external storage permission granted or not
    // Call method when user want to download or write file or data
    public void requestWriteExternalStoragePermission() {
        // When already granted, only the two attachment fragments act here; after a grant,
        // onRequestPermissionsResult goes through performPermissionAction, which covers those two
        // as well.
        if (!checkWriteExternalStoragePermission()) {
            addWriteExternalStoragePermission();
        } else {
            Fragment currentFragment = getCurrentFragment();
            if (currentFragment == null) return;
            if (currentFragment instanceof AttachmentsFragment) {
                ((AttachmentsFragment) currentFragment).moveToAddAttachmentFragment();
            } else if (currentFragment instanceof InspectionAttachmentFragment) {
                ((InspectionAttachmentFragment) currentFragment).performFileSelection();
            }
        }
    }

    private void addWriteExternalStoragePermission() {
        List<String> permissionsNeeded = new ArrayList<>();

        // Re-checks the permission before adding it, and requests only when the list is non-empty,
        // so a granted permission causes no dialog. requestPermissions is the Activity method, so
        // the result comes back to this activity.
        if (ContextCompat.checkSelfPermission(MainFragmentActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            permissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (!permissionsNeeded.isEmpty())
            requestPermissions(permissionsNeeded.toArray(new String[permissionsNeeded.size()]), PERMISSIONS_REQUEST);
    }

    /**
     * To check external storage permission for write is granted or not.
     *
     * @return if true means granted.
     */
    private boolean checkWriteExternalStoragePermission() {
        // These three checks compare ContextCompat.checkSelfPermission with PERMISSION_GRANTED,
        // one permission each.
        return ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * To check camera permission is granted or not.
     *
     * @return if true means granted.
     */
    private boolean checkCameraPermission() {
        return ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * To check read external storage permission is granted or not.
     *
     * @return if true means granted.
     */
    private boolean checkReadExternalStoragePermission() {
        return ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Requests camera permission if it is not granted yet.
     */
    private void addCameraPermission() {
        List<String> permissionsNeeded = new ArrayList<>();

        if (ContextCompat.checkSelfPermission(MainFragmentActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
            permissionsNeeded.add(Manifest.permission.CAMERA);

        if (!permissionsNeeded.isEmpty())
            requestPermissions(permissionsNeeded.toArray(new String[permissionsNeeded.size()]), PERMISSIONS_REQUEST);
    }

    /**
     * Requests read external storage permission if it is not granted yet.
     */
    private void addReadExternalStoragePermission() {
        List<String> permissionsNeeded = new ArrayList<>();

        if (ContextCompat.checkSelfPermission(MainFragmentActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            permissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);

        if (!permissionsNeeded.isEmpty())
            requestPermissions(permissionsNeeded.toArray(new String[permissionsNeeded.size()]), PERMISSIONS_REQUEST);
    }

    /**
     * Listener for Permission result's.
     *
     * @param requestCode will give you the request code back that
     *                    we pass in requestPermissions
     * @param permissions the permissions included when asking for permissions
     * @param grantResult and the grant result per permission index.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResult) {
        //For handling run time permission dialog's
        if (requestCode == PERMISSIONS_REQUEST) {
            // One granted permission is enough to run the follow-up. For example, a single CAMERA
            // request answered with deny leaves isAnyAllowed false and shows the all-denied toast.
            boolean isAnyAllowed = false;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResult[i] == PackageManager.PERMISSION_GRANTED) {
                    Utility.appLog("Permissions", "Permission Granted: " + permissions[i]);
                    isAnyAllowed = true;
                } else if (grantResult[i] == PackageManager.PERMISSION_DENIED) {
                    Utility.appLog("Permissions", "Permission Denied: " + permissions[i]);
                }
            }
            if (isAnyAllowed) {
                performPermissionAction();
            } else {
                for (String perms : permissions) {
                    perms.equalsIgnoreCase(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                Toast.makeText(MainFragmentActivity.this, getString(R.string.all_permission_denied_by_user), Toast.LENGTH_LONG).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResult);
        }
    }

    private void performPermissionAction() {
        // Shared continuation after a permission is available. It dispatches by the current
        // fragment's type, and nothing happens when no fragment is found under the current tag.
        Fragment currentFragment = getCurrentFragment();
        if (currentFragment == null) return;
        if (currentFragment instanceof EditProfileFragment) {
            ((EditProfileFragment) currentFragment).checkSelection();
        } else if (currentFragment instanceof PropertyInformationFragment) {
            ((PropertyInformationFragment) currentFragment).checkSelection();
        } else if (currentFragment instanceof GeneralImagesFragment) {
            ((GeneralImagesFragment) currentFragment).checkSelection();
        } else if (currentFragment instanceof AssetsQuestionnaireFragment) {
            ((AssetsQuestionnaireFragment) currentFragment).checkSelection();
        } else if (currentFragment instanceof InspectionQuestionnaireFragment) {
            ((InspectionQuestionnaireFragment) currentFragment).checkSelection();
        } else if (currentFragment instanceof AssetsAndDetailFragment) {
            // Errors from reaching the detail fragment inside AssetsAndDetailFragment are logged
            // instead of thrown.
            try {
                ((AssetsAndDetailFragment) currentFragment).getDetailFragment().checkSelection();
            } catch (Exception e) {
                Utility.logError(e);
            }
        } else if (currentFragment instanceof AttachmentsFragment) {
            ((AttachmentsFragment) currentFragment).moveToAddAttachmentFragment();
        } else if (currentFragment instanceof InspectionAttachmentFragment) {
            ((InspectionAttachmentFragment) currentFragment).performFileSelection();
        } else if (currentFragment instanceof TaskListFragment) {
            ((TaskListFragment) currentFragment).headerRightButtonClick(-1);
        } else if (currentFragment instanceof AddTaskFragment) {
            ((AddTaskFragment) currentFragment).checkSelection();
        }
    }

    /**
     * Callback for media capture and selection from gallery.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super is called first, so the framework can deliver results for requests that fragments
        // started. Matching results are then forwarded to ImageFilePath, with 101 when
        // EditProfileFragment is on top and 102 for every other case.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if ((requestCode == 1000) || (requestCode == 1001) || (requestCode == 1002)) {
                Fragment fragment = getCurrentFragment();
                if (fragment != null && fragment instanceof EditProfileFragment) {
                    ImageFilePath.onActivityResult(this, requestCode, resultCode, data, 101);
                } else
                    ImageFilePath.onActivityResult(this, requestCode, resultCode, data, 102);
            } else if (requestCode == 69) {
                ImageFilePath.onActivityResult(this, requestCode, resultCode, data, 102);
            } else if (requestCode == 4) {
                ImageFilePath.onActivityResult(this, requestCode, resultCode, data, 102);
            }
        } else if (resultCode == 96) {
            ImageFilePath.onActivityResult(this, requestCode, resultCode, data, 102);
        }
    }

    /**
     * Stores the value that getIndex returns; nothing else in this class reads it.
     */
    public void setModelClass(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Returns this activity typed as FragmentActivity.
     */
    public FragmentActivity getMainActivity() {
        return this;
    }
}
