/*
 * Binds the views of the agent form layout into the public fields of a RealEstateAgentClass and
 * wires its clicks. bind finds each view by id inside source, casts it to the field's type and
 * stores it on the target. The country label and the address label also get listeners that forward
 * to target.onClick, which dispatches on the view id. unbind clears the same fields again.
 */
package com.app.bims.ui.fragment.orederform;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.bims.R;

public class RealEstateAgentClass$$ViewBinder<T extends com.app.bims.ui.fragment.orederform.RealEstateAgentClass> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, quoting this description, when the id is missing from source, so
    // every id here must exist in the inflated layout; castView likewise throws when the view's
    // class does not match the field.
    view = finder.findRequiredView(source, R.id.edtAgentFirstName, "field 'edtAgentFirstName'");
    target.edtAgentFirstName = (EditText) finder.castView(view, R.id.edtAgentFirstName, "field 'edtAgentFirstName'");
    view = finder.findRequiredView(source, R.id.edtAgentLastName, "field 'edtAgentLastName'");
    target.edtAgentLastName = (EditText) finder.castView(view, R.id.edtAgentLastName, "field 'edtAgentLastName'");
    view = finder.findRequiredView(source, R.id.txtAgentCountry, "field 'txtAgentCountry' and method 'onClick'");
    target.txtAgentCountry = (TextView) finder.castView(view, R.id.txtAgentCountry, "field 'txtAgentCountry'");
    // The debouncing listener drops a repeat click that arrives before the first one is handled,
    // so a fast double tap opens the dialog or search screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linAgentSearchAddress, "field 'linAgentSearchAddress'");
    target.linAgentSearchAddress = (LinearLayout) finder.castView(view, R.id.linAgentSearchAddress, "field 'linAgentSearchAddress'");
    view = finder.findRequiredView(source, R.id.autoSearchAgentAddress, "field 'autoSearchAgentAddress' and method 'onClick'");
    target.autoSearchAgentAddress = (TextView) finder.castView(view, R.id.autoSearchAgentAddress, "field 'autoSearchAgentAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edtAgentEmail, "field 'edtAgentEmail'");
    target.edtAgentEmail = (EditText) finder.castView(view, R.id.edtAgentEmail, "field 'edtAgentEmail'");
    view = finder.findRequiredView(source, R.id.edtAgentPhone, "field 'edtAgentPhone'");
    target.edtAgentPhone = (EditText) finder.castView(view, R.id.edtAgentPhone, "field 'edtAgentPhone'");
  }

  @Override
  public void unbind(T target) {
    // Only the references are cleared; the listeners set in bind stay on the views and still point
    // at the target.
    target.edtAgentFirstName = null;
    target.edtAgentLastName = null;
    target.txtAgentCountry = null;
    target.linAgentSearchAddress = null;
    target.autoSearchAgentAddress = null;
    target.edtAgentEmail = null;
    target.edtAgentPhone = null;
  }
}
