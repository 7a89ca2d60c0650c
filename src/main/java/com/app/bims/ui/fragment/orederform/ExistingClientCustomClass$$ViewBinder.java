/*
 * Wires the views of the existing-client order form section into the fields of an
 * ExistingClientCustomClass and routes clicks on its contact-name and completed-inspections text
 * views to that target's onClick. unbind clears the same twelve fields that bind sets.
 */
package com.app.bims.ui.fragment.orederform;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.bims.R;

/**
 * T is bound to ExistingClientCustomClass, so the package-private view fields it declares can be
 * assigned directly from this class in the same package.
 */
public class ExistingClientCustomClass$$ViewBinder<T extends ExistingClientCustomClass> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup must find each id under the source view, and the quoted description names the
    // field in the error that findRequiredView raises when an id is absent.
    view = finder.findRequiredView(source, R.id.llGeneratedPDF, "field 'llGeneratedPDF'");
    target.llGeneratedPDF = view;
    view = finder.findRequiredView(source, R.id.radYesExistingClient, "field 'radYesExistingClient'");
    target.radYesExistingClient = view;
    view = finder.findRequiredView(source, R.id.radNoExistingClient, "field 'radNoExistingClient'");
    target.radNoExistingClient = view;
    view = finder.findRequiredView(source, R.id.txtGeneratedPDF, "field 'txtGeneratedPDF'");
    // castView narrows the found View to TextView so it fits the typed field; the plain View
    // fields above need no cast.
    target.txtGeneratedPDF = finder.<TextView>castView(view, R.id.txtGeneratedPDF, "field 'txtGeneratedPDF'");
    view = finder.findRequiredView(source, R.id.llExistingClient, "field 'llExistingClient'");
    target.llExistingClient = view;
    view = finder.findRequiredView(source, R.id.txtSectionExistingClient, "field 'txtSectionExistingClient'");
    target.txtSectionExistingClient = view;
    view = finder.findRequiredView(source, R.id.radGrpExistingClient, "field 'radGrpExistingClient'");
    target.radGrpExistingClient = finder.<RadioGroup>castView(view, R.id.radGrpExistingClient, "field 'radGrpExistingClient'");
    view = finder.findRequiredView(source, R.id.llExistingClientOptions, "field 'llExistingClientOptions'");
    target.llExistingClientOptions = view;
    view = finder.findRequiredView(source, R.id.llContactName, "field 'llContactName'");
    target.llContactName = view;
    // The description names both the field and the onClick method because this view is both stored
    // and given a click listener.
    view = finder.findRequiredView(source, R.id.txtContactName, "field 'txtContactName' and method 'onClick'");
    target.txtContactName = finder.<TextView>castView(view, R.id.txtContactName, "field 'txtContactName'");
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding; target.onClick
    // then tells the two wired views apart by id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.llCompletedInspections, "field 'llCompletedInspections'");
    target.llCompletedInspections = view;
    view = finder.findRequiredView(source, R.id.txtCompletedInspections, "field 'txtCompletedInspections' and method 'onClick'");
    target.txtCompletedInspections = finder.<TextView>castView(view, R.id.txtCompletedInspections, "field 'txtCompletedInspections'");
    // Same forwarding as the contact-name view; onClick dispatches on
    // R.id.txtCompletedInspections.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
  }

  /**
   * Only the field references are nulled here; the click listeners attached in bind stay on the
   * views themselves.
   */
  @Override
  public void unbind(T target) {
    target.llGeneratedPDF = null;
    target.radYesExistingClient = null;
    target.radNoExistingClient = null;
    target.txtGeneratedPDF = null;
    target.llExistingClient = null;
    target.txtSectionExistingClient = null;
    target.radGrpExistingClient = null;
    target.llExistingClientOptions = null;
    target.llContactName = null;
    target.txtContactName = null;
    target.llCompletedInspections = null;
    target.txtCompletedInspections = null;
  }
}
