/*
 * Fills UserListAdapter.MyViewHolder's single txtUserName field from the required view
 * R.id.txtUserName during ButterKnife.bind, and clears the field to null in unbind.
 */
package com.app.bims.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.bims.R;

public class UserListAdapter$MyViewHolder$$ViewBinder<T extends UserListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.txtUserName, "field 'txtUserName'");
        target.txtUserName = (TextView) finder.castView(view, R.id.txtUserName, "field 'txtUserName'");
    }

    @Override
    public void unbind(T target) {
        target.txtUserName = null;
    }
}
