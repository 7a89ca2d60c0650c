/*
 * Binds the four views of the compose screen into a NewMessageFragment and releases them. bind
 * looks up each required view by id, casts it to the field's type and assigns it; unbind nulls the
 * same fields afterwards.
 */
package com.app.bims.ui.fragment.message;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.bims.R;

public class NewMessageFragment$$ViewBinder<T extends NewMessageFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edtTo, "field 'edtTo'");
    // The recipient view is cast to TextView to match its field's declared type, unlike the
    // subject and message views, which are EditText.
    target.edtTo = (TextView) finder.castView(view, R.id.edtTo, "field 'edtTo'");
    view = finder.findRequiredView(source, R.id.txtDate, "field 'txtDate'");
    target.txtDate = (TextView) finder.castView(view, R.id.txtDate, "field 'txtDate'");
    view = finder.findRequiredView(source, R.id.edtSubject, "field 'edtSubject'");
    target.edtSubject = (EditText) finder.castView(view, R.id.edtSubject, "field 'edtSubject'");
    view = finder.findRequiredView(source, R.id.edtMessage, "field 'edtMessage'");
    target.edtMessage = (EditText) finder.castView(view, R.id.edtMessage, "field 'edtMessage'");
  }

  @Override public void unbind(T target) {
    target.edtTo = null;
    target.txtDate = null;
    target.edtSubject = null;
    target.edtMessage = null;
  }
}
