/*
 * Connects an ImageOptionsActivity to its layout through ButterKnife. bind finds the image view
 * and the left header button by id and stores them in the target's fields. It routes clicks on the
 * cancel, save and edit views to the target's single buttonClick method, which tells them apart by
 * view id. unbind clears only the two stored views, and the click listeners stay on the views.
 */
package com.app.bims.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.bims.R;

public class ImageOptionsActivity$$ViewBinder<T extends ImageOptionsActivity>
    implements ButterKnife.ViewBinder<T>
{

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source)
    {
        // findRequiredView throws when the id is not in the layout, and the description string
        // names the field in that error.
        target.imageView = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.imageView, "field 'imageView'"), R.id.imageView, "field 'imageView'");
        target.imgBtnLeft = (ImageButton)finder.castView((View)finder.findRequiredView(source, R.id.imgBtnLeft, "field 'imgBtnLeft'"), R.id.imgBtnLeft, "field 'imgBtnLeft'");
        ((View)finder.findRequiredView(source, R.id.buttonCancel, "method 'buttonClick'")).setOnClickListener(new DebouncingOnClickListener() {

            // DebouncingOnClickListener ignores a click that comes right after another, so a
            // double tap runs buttonClick only once.
            @Override
            public void doClick(View view)
            {
                target.buttonClick(view);
            }

        });
        ((View)finder.findRequiredView(source, R.id.buttonSave, "method 'buttonClick'")).setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view)
            {
                target.buttonClick(view);
            }

        });
        ((View)finder.findRequiredView(source, R.id.txtEdit, "method 'buttonClick'")).setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view)
            {
                target.buttonClick(view);
            }

        });
    }

    @Override
    public void unbind(T target)
    {
        // Nulling the fields lets the activity stop holding views from a layout that is gone.
        target.imageView = null;
        target.imgBtnLeft = null;
    }

}
