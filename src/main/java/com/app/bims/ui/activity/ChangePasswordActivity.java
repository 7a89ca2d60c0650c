/*
 * Screen where a signed-in user changes their password. A save tap goes through checkValidation
 * and, if the device is online, callChangePasswordWS sends the current and new passwords through
 * ApiCallingMethods. changePwdRequestCompleted handles the reply: on success it writes the new
 * password to the local user table and closes the screen once the confirmation is dismissed. The
 * forgot-password link opens ForgotPasswordActivity instead. The fields stay null until
 * ButterKnife.bind runs.
 */
package com.app.bims.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.analytics.AnalyticsConstant;
import com.app.bims.api.models.BlankWsResponse;
import com.app.bims.database.AppDataBase;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnDialogClick;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;

public class ChangePasswordActivity extends AppCompatActivity implements KeyInterface
{

    /**
     * Assigned directly by ChangePasswordActivity$$ViewBinder, so these fields must stay
     * non-private.
     */
    ImageButton imgBtnLeft;

    EditText editCurrentPassword;

    EditText editNewPassword;

    EditText editConfirmNewPassword;

    LinearLayout llMain;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The theme is set before super.onCreate so that it applies to the window and to the views
        // inflated from the layout.
        setTheme(ApplicationBIMS.getSelectedTheme());
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_change_password);

        // Binding must follow setContentView, because it looks the views up in the inflated
        // layout, and must come before setHeader, which uses imgBtnLeft.
        ButterKnife.bind(this);

        setHeader();
        initControls();

        AnalyticsConstant.AddEvent(this,
                AnalyticsConstant.EventKeyUSER_PROFILE,
                AnalyticsConstant.EventAttribLAUNCH_CHANGE_PASSWORD);
    }

    private void initControls()
    {
    }

    /**
     * Reached only through the binder's listeners; an id other than the two bound ones falls
     * through the switch and does nothing.
     */
    public void buttonClick(View view)
    {
        switch (view.getId())
        {
            case R.id.btnSave:
                if (checkValidation())
                {
                    callChangePasswordWS();
                }
                break;
            case R.id.textViewForgotPassword:
                try
                {
                    startActivity(new Intent(this, ForgotPasswordActivity.class));
                }
                catch (ActivityNotFoundException e)
                {
                    Utility.logError(e);
                }
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure, which shows its own alert; all values are
     * trimmed first. Current and new passwords need at least 6 characters, so "abc12" fails with
     * invalid_new_password. The confirmation is only checked for being empty and then for matching
     * the new password.
     */
    private boolean checkValidation()
    {
        String currentPassword = editCurrentPassword.getText().toString().trim();
        String newPassword = editNewPassword.getText().toString().trim();
        String confirmNewPassword = editConfirmNewPassword.getText().toString().trim();

        if (currentPassword.length() == 0)
        {
            Utility.openAlertDialog(this, getString(R.string.enter_current_pwd), 0, true);
            return false;
        }
        if (currentPassword.length() < 6)
        {
            Utility.openAlertDialog(this, getString(R.string.invalid_current_pwd), 0, true);
            return false;
        }

        if (newPassword.length() == 0)
        {
            Utility.openAlertDialog(this, getString(R.string.enter_new_password), 0, true);
            return false;
        }
        if (newPassword.length() < 6)
        {
            Utility.openAlertDialog(this, getString(R.string.invalid_new_password), 0, true);
            return false;
        }

        if (confirmNewPassword.length() == 0)
        {
            Utility.openAlertDialog(this, getString(R.string.enter_confirm_new_password), 0, true);
            return false;
        }

        if (!newPassword.equals(confirmNewPassword))
        {
            Utility.openAlertDialog(this, getString(R.string.new_pwd_confirm_pwd_not_match), 0, true);
            return false;
        }

        return true;
    }

    /**
     * txtTitle is not part of the binder, so it is looked up directly; the back button finishes
     * the activity.
     */
    private void setHeader()
    {
        TextView txtTitle = findViewById(R.id.txtTitle);

        imgBtnLeft.setVisibility(View.VISIBLE);
        imgBtnLeft.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                finish();
            }
        });
        txtTitle.setText(getString(R.string.change_pwd));
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        setHeaderColor();
    }

    private void setHeaderColor()
    {
        Utility.changeStatusColorByTheme(this);
    }

    public void callChangePasswordWS()
    {
        // The tap is logged before the network check, so it is counted even when no request is
        // sent.
        AnalyticsConstant.AddEvent(ChangePasswordActivity.this,
                AnalyticsConstant.EventKeyUSER_PROFILE,
                AnalyticsConstant.EventAttribON_TAP_SAVE_CHANGED_PASSWORD);

        if (!Utility.isNetworkAvailable(ChangePasswordActivity.this))
        {
            Utility.openAlertDialog(this, getString(R.string.no_connection), 0, true);
            return;
        }

        ApiCallingMethods apiCallingMethods = new ApiCallingMethods(this);
        apiCallingMethods.callChangePasswordWS(editCurrentPassword.getText().toString().trim(),
                editNewPassword.getText().toString().trim(), new OnApiCallCompleted()
                {
                    @Override
                    public void onApiCallDone(boolean status, Object response)
                    {
                        // On success the response is cast to BlankWsResponse; on failure it is
                        // expected to be an error message String.
                        if (status)
                        {
                            changePwdRequestCompleted((BlankWsResponse) response);
                        }
                        else
                        {
                            Utility.openAlertDialog(ChangePasswordActivity.this, (String) response, 0, true);
                        }
                    }
                });
    }

    private void changePwdRequestCompleted(BlankWsResponse blankWsResponse)
    {
        // A null reply is ignored, which leaves the screen open with no message.
        if(blankWsResponse == null)
        {
            return;
        }

        if (blankWsResponse.getStatus())
        {
            // The static listener is set before the alert opens, so whichever dialog button is
            // pressed clears it again and finishes this screen.
            Utility.dialogClick = new OnDialogClick()
            {
                @Override
                public void onDialogPositiveClick(int requestCode)
                {
                    Utility.dialogClick = null;
                    finish();
                }

                @Override
                public void onDialogNegativeClick(int requestCode)
                {
                    Utility.dialogClick = null;
                    finish();
                }
            };
            // The local user row for the logged-in id gets the trimmed new password, kept in step
            // with the server.
            AppDataBase.getAppDatabase(ChangePasswordActivity.this).userDao()
                    .updateUserPassword(ApplicationBIMS.getLoggedInUserId(), editNewPassword.getText().toString().trim());

            Utility.openAlertDialog(this, getString(R.string.password_change_success), 0, true);
        }
        else
        {
            // On a false status the server's message is shown, and the screen stays open for
            // another try.
            Utility.openAlertDialog(ChangePasswordActivity.this, blankWsResponse.getMessage(), 0, true);
        }
    }
}
