/*
 * Signs the user in and on success opens MainFragmentActivity, then closes itself. Input is
 * checked for an empty email, an empty password and the email format, in that order. With a
 * network the web service checks the credentials. Offline, they are matched against the local user
 * table or a stored master password hash. The remember-me flag kept by ApplicationBIMS pre-fills
 * the fields on start and decides whether "is_logged_in" is set, which SplashActivity reads to
 * skip this screen. On creation the screen also asks for storage, location and camera permissions.
 */
package com.app.bims.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.CompoundButtonCompat;

import butterknife.ButterKnife;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.analytics.AnalyticsConstant;
import com.app.bims.api.models.login.ClsLoginResponse;
import com.app.bims.api.models.login.User;
import com.app.bims.database.AppDataBase;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.retrofietnetwork.RequestGenerator;
import com.app.bims.utility.StringEncryption;
import com.app.bims.utility.permission.OnRequestPermission;
import com.app.bims.utility.permission.RequestPermission;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Login screen; signs in through the web service when online, otherwise against the locally stored users
 */
public class LoginActivity extends AppCompatActivity implements KeyInterface, OnRequestPermission {

    /**
     * This code is given to RequestPermission and comes back in onRequestPermissionsResult.
     */
    public static final int WRITE_EXTERNAL_STORAGE_CAMERA_LOCTION_REQUEST_PERMISSION = 1010;
    //region private members
    CheckBox chkRememberMe;
    CheckBox chkShowHidePassword;
    EditText editTextEmail;
    EditText editTextPassword;
    TextView txtCopyRight;
    TextView txtVersion;
    /**
     * Stays null below Android M, where no runtime request is made.
     */
    private RequestPermission requestPermission = null;
    //end region
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate so the layout inflates with it.
        this.setTheme(ApplicationBIMS.getSelectedTheme());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        AnalyticsConstant.AddEvent(LoginActivity.this, AnalyticsConstant.EventKeyLOGIN, AnalyticsConstant.EventAttribLAUNCH_LOGIN_SCREEN);
        // Binding has to come before initControls, which uses every bound field.
        ButterKnife.bind(this);
        initControls();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setHeaderColor();
    }
    /**
     * initialize all the views and interfaces
     */
    private void initControls() {
        chkRememberMe.setTypeface(((ApplicationBIMS) getApplicationContext()).getProximaNovaThinTypeface());
        CompoundButtonCompat.setButtonTintList(chkShowHidePassword, ColorStateList.valueOf(getResources().getColor(R.color.login_ediitext_text)));
        // The binder sets no listener on this checkbox, so this is the only one.
        chkShowHidePassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Checked shows the password as plain text; unchecked masks it again.
                    editTextPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    editTextPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // The cursor goes back to the end of the password after the switch.
                editTextPassword.setSelection(editTextPassword.getText().length());
            }
        });
        if (ApplicationBIMS.getRememberMe()) { // IF REMEMBER ME IS SELECTED PLEASE GET DATA FROM PREFERENCE AND SET ON EDIT TEXT
            // These values were saved by loginIntoApplication on the last successful online login.
            editTextEmail.setText(ApplicationBIMS.preferenceData.getValueFromKey("username"));
            editTextPassword.setText(ApplicationBIMS.preferenceData.getValueFromKey("password"));
            chkRememberMe.setChecked(true);
        }
        txtCopyRight.setText(String.format(getString(R.string.copyright_2016_ei_dynamic), "" + Calendar.getInstance().get(Calendar.YEAR)));
        try {
            // The concatenation gives "v 2.105".
            txtVersion.setText("v " + "2" + "." + 105);
        } catch (Exception e) {
            txtVersion.setText("v " + "2.0 (105)");
        }
        // The permissions are requested every time this screen is created.
        requestAllPermission();
    }

    /**
     * onClick event of button
     *
     * @param view reference of view
     */
    public void buttonClick(View view) {
        // The keyboard is hidden before any of the actions below runs.
        Utility.hideKeyboard(LoginActivity.this);
        switch (view.getId()) {
            case R.id.buttonSignUp:
                AnalyticsConstant.AddEvent(LoginActivity.this, AnalyticsConstant.EventKeyLOGIN, AnalyticsConstant.EventAttribON_TAP_SIGN_UP);
                Utility.openURLInBrowser(LoginActivity.this, "https://portal.example/users/registration#free-trial");
                break;
            case R.id.textViewForgotPassword:
                startActivity(new Intent(LoginActivity.this, ForgotPasswordActivity.class));
                break;
            case R.id.buttonLogin: // CHECK VALIDATION AND LOGIN USER
                AnalyticsConstant.AddEvent(LoginActivity.this, AnalyticsConstant.EventKeyLOGIN, AnalyticsConstant.EventAttribON_TAP_LOGIN);
                checkValidation();
                break;
            case R.id.txtWebsite:
                AnalyticsConstant.AddEvent(LoginActivity.this, AnalyticsConstant.EventKeyLOGIN, AnalyticsConstant.EventAttribON_TAP_APP_URL);
                Utility.openURLInBrowser(LoginActivity.this, "https://portal.example/");
                break;
            case R.id.txtCopyRight:
                AnalyticsConstant.AddEvent(LoginActivity.this, AnalyticsConstant.EventKeyLOGIN, AnalyticsConstant.EventAttribON_TAP_COPYRIGHT);
                Utility.openURLInBrowser(LoginActivity.this, "https://portal.example/terms-of-use");
                break;
        }
    }

    /**
     * onCheckedChange event of checkbox
     *
     * @param buttonView button view
     * @param isChecked  whether checkbox checked or not
     */
    public void checkboxChange(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.chkRememberMe:
                // Only the flag is stored, and the next online login reads it to decide whether to
                // keep the password and set is_logged_in.
                ApplicationBIMS.setRememberMe(isChecked);
                break;
        }
    }

    private void setHeaderColor(){
        // The status bar is set to a fixed colour here rather than one taken from the theme.
        Utility.changeStatusColor(LoginActivity.this, R.color.caldroid_black);
    }


    private void requestAllPermission() {
        // Runtime permissions exist only from Android 6.0 (M); on earlier versions they are
        // granted at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permission = new ArrayList<>();
            permission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permission.add(Manifest.permission.ACCESS_FINE_LOCATION);
            permission.add(Manifest.permission.CAMERA);
            requestPermission = new RequestPermission(LoginActivity.this, null, permission, WRITE_EXTERNAL_STORAGE_CAMERA_LOCTION_REQUEST_PERMISSION);
            requestPermission.requestPermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The result is passed on so the helper can match it against its own request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestPermission != null)
            requestPermission.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * check whether login detail are validate or not if not then display error message
     * before login to the application
     */
    private void checkValidation() {
        // Only the first failing check shows an alert, and no login is tried.
        if (Utility.isValueNull(editTextEmail.getText().toString())) { // NO EMAIL ENTERED
            Utility.openAlertDialog(LoginActivity.this, getString(R.string.enter_email), 0, true);
        } else if (Utility.isValueNull(editTextPassword.getText().toString())) { // NO PASSWORD ENTERED
            Utility.openAlertDialog(LoginActivity.this, getString(R.string.enter_password), 0, true);
        } else if (!Utility.isEmailValid(editTextEmail.getText().toString())) { // NO VALID EMAIL ENTERED
            Utility.openAlertDialog(LoginActivity.this, getString(R.string.valid_email), 0, true);
        } else {
            if (Utility.isNetworkAvailable(LoginActivity.this)) { // login using webservice here
                loginIntoApplication();
            } else if (isValidAuth()) { // OFFLINE: CHECK AGAINST LOCALLY STORED USERS
                // Without remember-me, is_logged_in is not set, so the login holds only until the
                // app is started again.
                if (ApplicationBIMS.getRememberMe()) {
                    ApplicationBIMS.preferenceData.setValueBoolean("is_logged_in", true);
                }
                startActivity(new Intent(LoginActivity.this, MainFragmentActivity.class));
                finish();
            } else {
                Utility.openAlertDialog(LoginActivity.this, getString(R.string.invalid_user_detail), 0, true);
            }
        }
    }

    /**
     * checks user entered valid login detail or not
     *
     * @return true if entered login detail is valid
     */
    private boolean isValidAuth() {
        // The match uses the trimmed email and a passwordHash of the trimmed password salted with
        // the trimmed email.
        List<User> lstUser = AppDataBase.getAppDatabase(getApplicationContext()).userDao().findUser(editTextEmail.getText().toString().trim(),
                StringEncryption.passwordHash(editTextPassword.getText().toString().trim(), editTextEmail.getText().toString().trim()));
        // An empty list means no stored user has that email and hash.
        if (lstUser.size() > 0) {
            return true;
        } else {
            // As a fallback, the SHA1 of the entered password is compared with the
            // "master_password" preference, and if they match, any stored user with that email is
            // let in.
            String hashPassword = StringEncryption.SHA1(editTextPassword.getText().toString().trim());
            String savedHashPassword = ApplicationBIMS.preferenceData.getValueFromKey("master_password");
            if (hashPassword.equals(savedHashPassword)) {
                if (AppDataBase.getAppDatabase(getApplicationContext()).userDao().
                        findUser(editTextEmail.getText().toString().trim()).size() > 0)
                    return true;

            }
            return false;
        }
    }

    private void loginIntoApplication() { // LOGIN TO THE APPLICATION

        // The callback receives a status flag and either a response object or an error message.
        new ApiCallingMethods(LoginActivity.this).callLoginWS(RequestGenerator.createLoginRequest(editTextEmail.getText().toString().trim(),
                editTextPassword.getText().toString().trim()), new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean status, Object data) {
                if (status) {
                    // On success data is a ClsLoginResponse; on failure it is a message string
                    // shown in an alert.
                    ClsLoginResponse response = (ClsLoginResponse) data;
                    User user = response.getData();
                    // A hash rather than the plain password is stored so isValidAuth can check it
                    // offline.
                    user.setPassword(StringEncryption.passwordHash(editTextPassword.getText().toString(), editTextEmail.getText().toString().trim()));
                    // Clearing first leaves the local user table with only this account, so
                    // offline login works only for the last user who signed in online.
                    AppDataBase.getAppDatabase(getApplicationContext()).userDao().clear();
                    AppDataBase.getAppDatabase(getApplicationContext()).userDao().insertUser(user);
                    // The username is saved whether or not remember-me is on.
                    ApplicationBIMS.preferenceData.setValue("username", editTextEmail.getText().toString());
                    // Kept only for remember-me, which pre-fills it on the next start.
                    ApplicationBIMS.preferenceData.setValue("password", ApplicationBIMS.getRememberMe() ? editTextPassword.getText().toString() : "");
                    // Same as the offline path: the login lasts past a restart only with
                    // remember-me.
                    if (ApplicationBIMS.getRememberMe()) {
                        ApplicationBIMS.preferenceData.setValueBoolean("is_logged_in", true);
                    }
                    startActivity(new Intent(LoginActivity.this, MainFragmentActivity.class));
                    finish();
                } else {
                    Utility.openAlertDialog(LoginActivity.this, (String) data, 0, true);
                }
            }
        });
    }

    /**
     * Both permission callbacks are empty, so neither result changes what this screen does.
     */
    @Override
    public void onPermissionGrantedClick(int permissionCode) {

    }

    @Override
    public void onPermissionDeniedClick(int permissionCode) {

    }
}
