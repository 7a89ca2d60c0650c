/*
 * Connects ChangePasswordActivity's fields and click handling to its inflated layout. bind looks
 * up each view by id, casts it to the field's type and assigns it. It routes clicks on the save
 * button and on the forgot-password text to the activity's buttonClick, which tells them apart by
 * view id. unbind clears the fields again.
 */
package com.app.bims.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.bims.R;

public class ChangePasswordActivity$$ViewBinder<T extends ChangePasswordActivity> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        // findRequiredView fails with an error naming the quoted field when the id is absent from
        // the layout, and castView fails when the view is not of the field's type.
        target.imgBtnLeft = finder.castView((View) finder.findRequiredView(source, R.id.imgBtnLeft, "field 'imgBtnLeft'"), R.id.imgBtnLeft, "field 'imgBtnLeft'");
        target.editCurrentPassword = finder.castView((View) finder.findRequiredView(source, R.id.editCurrentPassword, "field 'editCurrentPassword'"), R.id.editCurrentPassword, "field 'editCurrentPassword'");
        target.editNewPassword = finder.castView((View) finder.findRequiredView(source, R.id.editNewPassword, "field 'editNewPassword'"), R.id.editNewPassword, "field 'editNewPassword'");
        target.editConfirmNewPassword = finder.castView((View) finder.findRequiredView(source, R.id.editConfirmNewPassword, "field 'editConfirmNewPassword'"), R.id.editConfirmNewPassword, "field 'editConfirmNewPassword'");
        target.llMain = finder.castView((View) finder.findRequiredView(source, R.id.llMain, "field 'llMain'"), R.id.llMain, "field 'llMain'");
        ((View) finder.findRequiredView(source, R.id.btnSave, "method 'buttonClick'")).setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View p0)
            {
                target.buttonClick(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.textViewForgotPassword, "method 'buttonClick'")).setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View p0)
            {
                target.buttonClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target)
    {
        target.imgBtnLeft = null;
        target.editCurrentPassword = null;
        target.editNewPassword = null;
        target.editConfirmNewPassword = null;
        target.llMain = null;
    }
}
