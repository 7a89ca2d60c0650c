package com.app.bims.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.bims.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity>
    implements ButterKnife.ViewBinder<T>
{

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source)
    {
        // The description names both the field and the method, so an error for a missing id says
        // which binding needs that view.
        View view = (View)finder.findRequiredView(source, R.id.chkRememberMe, "field 'chkRememberMe' and method 'checkboxChange'");
        target.chkRememberMe = (CheckBox)finder.castView(view, R.id.chkRememberMe, "field 'chkRememberMe'");
        ((CompoundButton)view).setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {

            // Checkbox changes are not debounced, so every toggle reaches checkboxChange.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                target.checkboxChange(buttonView, isChecked);
            }

        });
        target.editTextEmail = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.editTextEmail, "field 'editTextEmail'"), R.id.editTextEmail, "field 'editTextEmail'");
        target.editTextPassword = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.editTextPassword, "field 'editTextPassword'"), R.id.editTextPassword, "field 'editTextPassword'");
        // The view variable is reused, so the same lookup both fills txtCopyRight and receives the
        // click listener.
        view = (View)finder.findRequiredView(source, R.id.txtCopyRight, "field 'txtCopyRight' and method 'buttonClick'");
        target.txtCopyRight = (TextView)finder.castView(view, R.id.txtCopyRight, "field 'txtCopyRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView)
            {
                target.buttonClick(clickedView);
            }

        });
        target.txtVersion = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.txtVersion, "field 'txtVersion'"), R.id.txtVersion, "field 'txtVersion'");
        // Only the field is bound here, and LoginActivity.initControls attaches this checkbox's
        // listener itself.
        target.chkShowHidePassword = (CheckBox)finder.castView((View)finder.findRequiredView(source, R.id.chkShowHidePassword, "field 'chkShowHidePassword'"), R.id.chkShowHidePassword, "field 'chkShowHidePassword'");
        ((View)finder.findRequiredView(source, R.id.buttonLogin, "method 'buttonClick'")).setOnClickListener(new DebouncingOnClickListener() {

            // Login, sign-up, forgot-password and website have no fields and exist here only to
            // route their clicks.
            @Override
            public void doClick(View clickedView)
            {
                target.buttonClick(clickedView);
            }

        });
        ((View)finder.findRequiredView(source, R.id.buttonSignUp, "method 'buttonClick'")).setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView)
            {
                target.buttonClick(clickedView);
            }

        });
        ((View)finder.findRequiredView(source, R.id.textViewForgotPassword, "method 'buttonClick'")).setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView)
            {
                target.buttonClick(clickedView);
            }

        });
        ((View)finder.findRequiredView(source, R.id.txtWebsite, "method 'buttonClick'")).setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView)
            {
                target.buttonClick(clickedView);
            }

        });
    }

    @Override
    public void unbind(T target)
    {
        // Only the fields are cleared; the listeners set in bind are not removed.
        target.chkRememberMe = null;
        target.editTextEmail = null;
        target.editTextPassword = null;
        target.txtCopyRight = null;
        target.txtVersion = null;
        target.chkShowHidePassword = null;
    }

}
