/*
 * Screen that asks the server to reset a password for an email address. onCreate binds the views,
 * sets the header and, when a user is logged in, fills in the email from saved preferences. A tap
 * on the reset button is logged first. The trimmed email is then checked for presence and format
 * before callForgotPasswordWS sends it. The server's reply is shown in an alert whatever its
 * outcome, and the screen stays open.
 */
package com.app.bims.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.analytics.AnalyticsConstant;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.retrofietnetwork.RequestGenerator;

public class ForgotPasswordActivity extends AppCompatActivity implements KeyInterface
{


    /**
     * Assigned by the generated binder, so these fields stay package-visible and are null before
     * ButterKnife.bind runs.
     */
    EditText editTextEmail;

    ImageButton imgBtnLeft;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        setTheme(ApplicationBIMS.getSelectedTheme());
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_forgot_password);

        AnalyticsConstant.AddEvent(this,
                AnalyticsConstant.EventKeyFORGOT_PASSWORD,
                AnalyticsConstant.EventAttribLAUNCH_FORGOT_PASSWORD);

        ButterKnife.bind(this);

        setHeader();
        initControls();
    }


    @Override
    protected void onResume()
    {
        super.onResume();
        setHeaderColor();
    }

    private void initControls()
    {
        // Reads the "is_logged_in" flag with a default of false, so the field is prefilled only
        // for a signed-in user; otherwise it keeps what the layout defines.
        boolean isLoggedIn = ApplicationBIMS.preferenceData.getValueBooleanFromKey("is_logged_in", false);

        if (isLoggedIn)
        {
            String userName = ApplicationBIMS.preferenceData.getValueFromKey("username");
            editTextEmail.setText(Utility.checkAndGetNotNullString(userName));
        }
    }

    public void buttonClick(View view)
    {
        // Only the reset button is handled, since the binder wires no other view to this method.
        if (view.getId() != R.id.buttonChangePassword)
        {
            return;
        }

        AnalyticsConstant.AddEvent(ForgotPasswordActivity.this,
                AnalyticsConstant.EventKeyFORGOT_PASSWORD,
                AnalyticsConstant.EventAttribON_TAP_RESET_PASSWORD);

        String email = editTextEmail.getText().toString().trim();

        // An empty email is reported before a badly formed one, so each case gets its own message.
        if(Utility.isValueNull(email))
        {
            Utility.openAlertDialog(this, getString(R.string.enter_email), 0, true);
            return;
        }
        if(!Utility.isEmailValid(email))
        {
            Utility.openAlertDialog(this, getString(R.string.valid_email), 0, true);
            return;
        }

        callForgotPasswordWS();
    }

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
        txtTitle.setText(getString(R.string.forgot_password));


    }

    private void setHeaderColor()
    {
        Utility.changeStatusColorByTheme(this);
    }

    public void callForgotPasswordWS()
    {
        ApiCallingMethods apiCallingMethods = new ApiCallingMethods(this);
        // The email is read and trimmed again, matching what was validated, and wrapped by
        // RequestGenerator.createForgotPwdRequest.
        apiCallingMethods.callForgetPasswordWS(RequestGenerator.createForgotPwdRequest(editTextEmail.getText().toString().trim()), new OnApiCallCompleted()
        {
            @Override
            public void onApiCallDone(boolean status, Object response)
            {
                // The response is cast to String for both success and failure, so the callback
                // expects a message either way.
                Utility.openAlertDialog(ForgotPasswordActivity.this, (String) response, 0, true);
            }
        });
    }
}
