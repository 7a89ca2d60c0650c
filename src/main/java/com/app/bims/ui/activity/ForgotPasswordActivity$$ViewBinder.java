/*
 * Binds ForgotPasswordActivity's email field and back button by id and sends debounced clicks on
 * the reset button to buttonClick; unbind clears both fields but leaves the listener in place.
 */
package com.app.bims.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.bims.R;

public class ForgotPasswordActivity$$ViewBinder<T extends ForgotPasswordActivity> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        // A missing or wrongly typed view fails here at bind time, with the quoted field name in
        // the error.
        target.editTextEmail = finder.castView((View) finder.findRequiredView(source, R.id.editTextEmail, "field 'editTextEmail'"), R.id.editTextEmail, "field 'editTextEmail'");
        target.imgBtnLeft = finder.castView((View) finder.findRequiredView(source, R.id.imgBtnLeft, "field 'imgBtnLeft'"), R.id.imgBtnLeft, "field 'imgBtnLeft'");
        ((View) finder.findRequiredView(source, R.id.buttonChangePassword, "method 'buttonClick'")).setOnClickListener(new DebouncingOnClickListener()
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
        target.editTextEmail = null;
        target.imgBtnLeft = null;
    }
}
