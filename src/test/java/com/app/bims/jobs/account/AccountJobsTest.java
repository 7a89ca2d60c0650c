/*
 * Drives the account screens end to end under Robolectric. Each test starts the app through
 * AppRunner, types into and clicks real views, then checks the activity that follows, the latest
 * alert dialog, the Room database and the shared preferences. The private helpers wrap the
 * repeated steps: logIn sets remember-me, fills the fields and waits for the dashboard; click runs
 * what the click posted before anything is read; dialogMessage yields a message only while the
 * latest alert dialog is showing, so tests can poll it. Offline cases clear the active network on
 * the shadow ConnectivityManager before the login click.
 */
package com.app.bims.jobs.account;

import static com.app.bims.AppRunner.fragment;
import static com.app.bims.AppRunner.follow;
import static com.app.bims.AppRunner.next;
import static com.app.bims.AppRunner.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.app.bims.AppRunner;
import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.database.AppDataBase;
import com.app.bims.ui.activity.ChangePasswordActivity;
import com.app.bims.ui.activity.ForgotPasswordActivity;
import com.app.bims.ui.activity.LoginActivity;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.DashboardFragment;
import com.app.bims.ui.fragment.dashboard.ProfileFragment;
import com.app.bims.ui.fragment.profile.EditProfileFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** Jobs 1-8 of jobs.md: start, log in online and offline, forgot and change password, links, permissions, log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Credentials of a user the app's server accepts; after an online login this user is stored
     * with role id "6" (job2).
     */
    private static final String EMAIL = "inspector@bims.test";
    private static final String PASSWORD = "Inspect#2024";

    @Test
    public void job1_startRoutesByLoginState_andFirstStartAfterUpdateResetsOnce() throws Exception {
        // Nobody is logged in yet, so the launcher forwards to the login screen. Logging in with
        // remember-me on then makes the relaunch go straight to MainFragmentActivity.
        Activity login = follow(AppRunner.launch());
        assertTrue(login instanceof LoginActivity);
        logIn(login, EMAIL, PASSWORD, true);
        assertTrue(follow(AppRunner.relaunch()) instanceof MainFragmentActivity);

        // an update from a version that never wrote "backup_changes": logged out, remember-me off, tables emptied
        prefs().edit().remove("backup_changes").commit();
        // With backup_changes gone from bims_preferences, this start resets the app even though
        // remember-me was on. It lands on login with remember-me unchecked, an empty email field
        // and no stored users.
        login = follow(AppRunner.relaunch());
        assertTrue(login instanceof LoginActivity);
        assertFalse(((CheckBox) login.findViewById(R.id.chkRememberMe)).isChecked());
        assertEquals("", text(login, R.id.editTextEmail));
        assertTrue(db().userDao().getAllUser().isEmpty());

        // only once: the next start keeps the user a later login stores
        logIn(login, EMAIL, PASSWORD, false);
        // Login appears again only because the login before it had remember-me off. The reset is
        // not repeated, so exactly one stored row for EMAIL survives.
        assertTrue(follow(AppRunner.relaunch()) instanceof LoginActivity);
        assertEquals(1, db().userDao().findUser(EMAIL).size());
    }

    @Test
    public void job2_onlineLogin_reachesDashboardAndStoresUser() throws Exception {
        // AppRunner.login returns once the dashboard is reached, so the stored user can be read
        // right away.
        MainFragmentActivity main = AppRunner.login(EMAIL, PASSWORD);
        assertTrue(fragment(main) instanceof DashboardFragment);
        assertEquals("6", db().userDao().findUser(EMAIL).get(0).getRoleId());
        // the password is kept neither in the database nor, without remember-me, in the preferences
        assertFalse(PASSWORD.equals(db().userDao().findUser(EMAIL).get(0).getPassword()));
        // The assert expects an empty string rather than null for the unset password key.
        assertEquals("", ApplicationBIMS.preferenceData.getValueFromKey("password"));
    }

    @Test
    public void job2_checks_emptyEmail_invalidEmail_wrongPassword() throws Exception {
        // The order of checks: an empty email is reported even with a password filled in, then a
        // malformed one. Only a well-formed email with a wrong password reaches the server, whose
        // reply comes later, hence waitUntil.
        Activity login = follow(AppRunner.launch());
        type(login, R.id.editTextPassword, PASSWORD);
        click(login.findViewById(R.id.buttonLogin));
        assertEquals(login.getString(R.string.enter_email), dialogMessage());
        type(login, R.id.editTextEmail, "abc");
        click(login.findViewById(R.id.buttonLogin));
        assertEquals(login.getString(R.string.valid_email), dialogMessage());
        type(login, R.id.editTextEmail, EMAIL);
        type(login, R.id.editTextPassword, "Wrong#2024");
        click(login.findViewById(R.id.buttonLogin));
        waitUntil(() -> "Invalid email or password.".equals(dialogMessage()));
        // A failed login leaves the login screen open, not finishing.
        assertTrue(login instanceof LoginActivity && !login.isFinishing());
    }

    @Test
    public void job3_offlineLogin_withUserStoredByOnlineLogin() throws Exception {
        // The online login stores the user. After the relaunch the network is removed before the
        // click, so the login must succeed from the stored record.
        AppRunner.login(EMAIL, PASSWORD);
        Activity login = follow(AppRunner.relaunch());
        goOffline();
        assertTrue(logIn(login, EMAIL, PASSWORD, false) instanceof MainFragmentActivity);
    }

    @Test
    public void job3_check_offlineWrongPassword() throws Exception {
        AppRunner.login(EMAIL, PASSWORD);
        Activity login = follow(AppRunner.relaunch());
        goOffline();
        type(login, R.id.editTextEmail, EMAIL);
        type(login, R.id.editTextPassword, "Wrong#2024");
        click(login.findViewById(R.id.buttonLogin));
        // Offline, the wrong password is rejected with invalid_user_detail without waiting on the
        // server, so the assert follows the click directly.
        assertEquals(login.getString(R.string.invalid_user_detail), dialogMessage());
    }

    @Test
    public void job4_forgotPassword_showsServerMessage() throws Exception {
        Activity login = follow(AppRunner.launch());
        // The Forgot Password link starts ForgotPasswordActivity, which follow picks up from the
        // login screen.
        click(login.findViewById(R.id.textViewForgotPassword));
        Activity forgot = follow(login);
        assertTrue(forgot instanceof ForgotPasswordActivity);
        type(forgot, R.id.editTextEmail, EMAIL);
        click(forgot.findViewById(R.id.buttonChangePassword));
        // The server builds the message text and names the email that was typed.
        waitUntil(() -> ("Instructions to reset your password have been sent to " + EMAIL + ".").equals(dialogMessage()));
    }

    @Test
    public void job4_check_invalidEmail() throws Exception {
        Activity login = follow(AppRunner.launch());
        click(login.findViewById(R.id.textViewForgotPassword));
        Activity forgot = follow(login);
        type(forgot, R.id.editTextEmail, "abc@");
        click(forgot.findViewById(R.id.buttonChangePassword));
        // "abc@" fails the local email check, so the message is there straight after the click.
        assertEquals(forgot.getString(R.string.valid_email), dialogMessage());
    }

    @Test
    public void job5_signUpWebsiteTermsOpenBrowser() throws Exception {
        Activity login = follow(AppRunner.launch());
        // The two arrays pair by index: clicking views[i] must start an ACTION_VIEW intent for
        // urls[i].
        int[] views = {R.id.buttonSignUp, R.id.txtWebsite, R.id.txtCopyRight};
        String[] urls = {"https://portal.example/users/registration#free-trial", "https://portal.example/",
                "https://portal.example/terms-of-use"};
        // getNextStartedActivity consumes the intent it returns, so each pass sees only the intent
        // from its own click.
        for (int i = 0; i < views.length; i++) {
            click(login.findViewById(views[i]));
            Intent browser = shadowOf(login).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals(urls[i], browser.getDataString());
        }
    }

    @Test
    public void job6_permissionsAskedAtLogin_andPerActionReRunOnceGranted() throws Exception {
        Activity login = follow(AppRunner.launch());
        // LoginActivity asks for camera, fine location and storage in one request as soon as it
        // opens. containsAll allows more permissions in that same request.
        ShadowActivity.PermissionsRequest asked = shadowOf(login).getLastRequestedPermission();
        assertEquals(LoginActivity.WRITE_EXTERNAL_STORAGE_CAMERA_LOCTION_REQUEST_PERMISSION, asked.requestCode);
        assertTrue(Arrays.asList(asked.requestedPermissions).containsAll(Arrays.asList(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE)));

        // per action: My Profile -> edit -> photo -> Gallery asks for storage, and opens the gallery once granted
        MainFragmentActivity main = logIn(login, EMAIL, PASSWORD, false);
        click(main.findViewById(R.id.imgProfile));
        waitUntil(() -> fragment(main) instanceof ProfileFragment);
        click(fragment(main).getView().findViewById(R.id.imgEdit));
        waitUntil(() -> fragment(main) instanceof EditProfileFragment);
        click(fragment(main).getView().findViewById(R.id.imgProfile));
        // The photo tap opens a chooser dialog; button finds its Gallery entry by visible title.
        click(button(ShadowDialog.getLatestDialog(), main.getString(R.string.gallery)));
        asked = shadowOf(main).getLastRequestedPermission();
        // This time only READ_EXTERNAL_STORAGE is asked for, for this one action.
        assertEquals(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE), Arrays.asList(asked.requestedPermissions));
        // the system's permission dialog, and no gallery before the grant
        Intent started;
        // Every started intent must be the system permission request; a gallery intent here would
        // mean it opened before the grant.
        while ((started = shadowOf(main).getNextStartedActivity()) != null) {
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started.getAction());
        }

        // Robolectric does not answer the request by itself. The test grants the permission on the
        // shadow application, then calls onRequestPermissionsResult with the request's own code
        // and permissions. The activity must then re-run the pending action and start the image
        // picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent gallery = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        assertEquals("image/*", gallery.getType());
    }

    @Test
    public void job7_changePassword_thenNewPasswordLogsIn() throws Exception {
        // openChangePassword logs in with PASSWORD, so that is the current password here.
        ChangePasswordActivity change = openChangePassword();
        type(change, R.id.editCurrentPassword, PASSWORD);
        type(change, R.id.editNewPassword, "Renewed#2025");
        type(change, R.id.editConfirmNewPassword, "Renewed#2025");
        click(change.findViewById(R.id.btnSave));
        // The success dialog appears only after the server accepts the change. Its positive button
        // finishes the activity.
        waitUntil(() -> change.getString(R.string.password_change_success).equals(dialogMessage()));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(change.isFinishing());

        // The new password logs in after a relaunch, so the server kept the change.
        Activity login = follow(AppRunner.relaunch());
        assertTrue(logIn(login, EMAIL, "Renewed#2025", false) instanceof MainFragmentActivity);
    }

    @Test
    public void job7_checks_shortNewPassword_confirmationDiffers() throws Exception {
        ChangePasswordActivity change = openChangePassword();
        type(change, R.id.editCurrentPassword, PASSWORD);
        // Five characters are rejected as invalid_new_password even with a matching confirmation.
        // Valid but differing new and confirm values give new_pwd_confirm_pwd_not_match. Both
        // checks answer straight after the click.
        type(change, R.id.editNewPassword, "12345");
        type(change, R.id.editConfirmNewPassword, "12345");
        click(change.findViewById(R.id.btnSave));
        assertEquals(change.getString(R.string.invalid_new_password), dialogMessage());
        type(change, R.id.editNewPassword, "Renewed#2025");
        type(change, R.id.editConfirmNewPassword, "Renewed#2026");
        click(change.findViewById(R.id.btnSave));
        assertEquals(change.getString(R.string.new_pwd_confirm_pwd_not_match), dialogMessage());
    }

    @Test
    public void job8_logoutFromDrawer_returnsToLoginAndClearsLoggedInState() throws Exception {
        // Remember-me is on, so the relaunch skips login and the cast to MainFragmentActivity
        // holds.
        logIn(follow(AppRunner.launch()), EMAIL, PASSWORD, true);
        MainFragmentActivity main = (MainFragmentActivity) follow(AppRunner.relaunch()); // remembered: straight in
        waitUntil(() -> fragment(main) instanceof DashboardFragment);
        // The drawer's llLogout row logs out; next(main) returns the activity it starts.
        click(main.findViewById(R.id.llLogout));
        Activity login = next(main);
        assertTrue(login instanceof LoginActivity);
        assertTrue(main.isFinishing());
        // remember-me pre-fills the fields
        assertEquals(EMAIL, text(login, R.id.editTextEmail));
        assertEquals(PASSWORD, text(login, R.id.editTextPassword));
        // Logout keeps remember-me but drops the logged-in state, so a fresh start still stops at
        // login.
        assertTrue(follow(AppRunner.relaunch()) instanceof LoginActivity);
    }

    // ---- helpers ----

    /** Types the credentials on the login screen, sets remember-me, logs in and waits for the dashboard. */
    private static MainFragmentActivity logIn(Activity login, String email, String password, boolean remember) throws Exception {
        // Clicks the box only when its state differs from the one wanted.
        CheckBox rememberMe = login.findViewById(R.id.chkRememberMe);
        if (rememberMe.isChecked() != remember) rememberMe.performClick();
        type(login, R.id.editTextEmail, email);
        type(login, R.id.editTextPassword, password);
        click(login.findViewById(R.id.buttonLogin));
        // The cast fails if the login did not open MainFragmentActivity, so a rejected login
        // becomes a test error here.
        MainFragmentActivity main = (MainFragmentActivity) next(login);
        waitUntil(() -> fragment(main) instanceof DashboardFragment);
        return main;
    }

    /** Drawer -> profile photo (My Profile) -> Change Password. */
    private static ChangePasswordActivity openChangePassword() throws Exception {
        // The profile photo in the drawer opens ProfileFragment, whose llChangePassword row starts
        // ChangePasswordActivity.
        MainFragmentActivity main = AppRunner.login(EMAIL, PASSWORD);
        click(main.findViewById(R.id.imgProfile));
        waitUntil(() -> fragment(main) instanceof ProfileFragment);
        click(fragment(main).getView().findViewById(R.id.llChangePassword));
        return (ChangePasswordActivity) follow(main);
    }

    /**
     * Only the shadow's active network changes and nothing is broadcast, so the app sees no
     * connection the next time it asks.
     */
    private static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    private static void click(View view) throws InterruptedException {
        assertNotNull(view);
        view.performClick();
        waitUntil(() -> true); // runs what the click posted (ButterKnife re-enables its clicks by a post)
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private static String text(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    /**
     * Null when there is no alert dialog or the latest one is dismissed, so a poll on a message
     * keeps going until a dialog shows it.
     */
    private static String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null || !dialog.isShowing() ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    /**
     * Looks up a button by its visible text anywhere in the dialog's window.
     */
    private static Button button(Dialog dialog, String title) {
        return find((ViewGroup) dialog.getWindow().getDecorView(), title);
    }

    /**
     * Depth-first search returning the first Button whose text equals title, or null. A subtree
     * that holds a match is searched twice: once to test, once to return.
     */
    private static Button find(ViewGroup group, String title) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v instanceof Button && title.contentEquals(((Button) v).getText())) return (Button) v;
            if (v instanceof ViewGroup && find((ViewGroup) v, title) != null) return find((ViewGroup) v, title);
        }
        return null;
    }

    /**
     * Same factory the app uses, so asserts see the rows the screens stored.
     */
    private static AppDataBase db() {
        return AppDataBase.getAppDatabase(RuntimeEnvironment.getApplication());
    }

    /**
     * Opened directly so job1 can remove backup_changes without the app's help.
     */
    private static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("bims_preferences", Context.MODE_PRIVATE);
    }
}
