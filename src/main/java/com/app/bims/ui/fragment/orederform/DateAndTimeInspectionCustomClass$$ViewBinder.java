/*
 * Connects the views of the inflated date-and-time order-form layout to the matching fields of
 * DateAndTimeInspectionCustomClass, and sends their clicks to that class's single onClick method.
 * bind finds each id through ButterKnife's Finder, casts the view to the field's declared type and
 * stores it. For the ten tappable views it also installs a DebouncingOnClickListener that forwards
 * to target.onClick. unbind sets every field that bind assigned back to null. The quoted
 * description strings only name the field in the failure message when a lookup or cast fails.
 */
package com.app.bims.ui.fragment.orederform;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.bims.R;

/**
 * T lets the binder serve DateAndTimeInspectionCustomClass or any subclass of it. The fields it
 * writes must be non-private, because they are assigned directly from this class in the same
 * package.
 */
public class DateAndTimeInspectionCustomClass$$ViewBinder<T extends DateAndTimeInspectionCustomClass> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The single local view is reused for every lookup. Each listener captures target, not view,
    // so reassigning view later does not change which view a listener was set on.
    View view;
    // castView converts the found View to the type of the field being assigned. If the layout
    // declares a different widget type under this id, the cast fails with a message naming the
    // field.
    view = finder.findRequiredView(source, R.id.linSchduleLater, "field 'linSchduleLater'");
    target.linSchduleLater = finder.castView(view, R.id.linSchduleLater, "field 'linSchduleLater'");
    view = finder.findRequiredView(source, R.id.chkTBD, "field 'chkTBD'");
    target.chkTBD = finder.castView(view, R.id.chkTBD, "field 'chkTBD'");
    view = finder.findRequiredView(source, R.id.chkScheduleNow, "field 'chkScheduleNow'");
    target.chkScheduleNow = finder.castView(view, R.id.chkScheduleNow, "field 'chkScheduleNow'");
    view = finder.findRequiredView(source, R.id.txtInternalNote, "field 'txtInternalNote'");
    target.txtInternalNote = finder.castView(view, R.id.txtInternalNote, "field 'txtInternalNote'");
    view = finder.findRequiredView(source, R.id.txtViewContractTemplate, "field 'txtViewContractTemplate'");
    target.txtViewContractTemplate = finder.castView(view, R.id.txtViewContractTemplate, "field 'txtViewContractTemplate'");
    view = finder.findRequiredView(source, R.id.txtNotes, "field 'txtNotes'");
    target.txtNotes = finder.castView(view, R.id.txtNotes, "field 'txtNotes'");
    view = finder.findRequiredView(source, R.id.llDateTimeTDB, "field 'llDateTimeTDB'");
    // llDateTimeTDB is declared as a plain View, so it is stored without castView. llReviseNote
    // and llInspectionOverflowTemplate below are handled the same way.
    target.llDateTimeTDB = view;
    view = finder.findRequiredView(source, R.id.linDisableViews, "field 'linDisableViews'");
    target.linDisableViews = finder.castView(view, R.id.linDisableViews, "field 'linDisableViews'");
    view = finder.findRequiredView(source, R.id.linDisableViewsTemplate, "field 'linDisableViewsTemplate'");
    target.linDisableViewsTemplate = finder.castView(view, R.id.linDisableViewsTemplate, "field 'linDisableViewsTemplate'");
    // The description mentions both the field and 'onClick' because this view fills a field and
    // also gets a click listener. A missing view is reported for both at once.
    view = finder.findRequiredView(source, R.id.txtDateOfInspection, "field 'txtDateOfInspection' and method 'onClick'");
    target.txtDateOfInspection = finder.castView(view, R.id.txtDateOfInspection, "field 'txtDateOfInspection'");
    // DebouncingOnClickListener drops rapid repeat taps before calling doClick. Without it, a
    // double tap could open two dialogs or start two web-service calls from target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click goes to the same target.onClick. That method picks its action by
        // view.getId(), so the ids here must match the cases in its switch.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txtInspectionStartingTime, "field 'txtInspectionStartingTime' and method 'onClick'");
    target.txtInspectionStartingTime = finder.castView(view, R.id.txtInspectionStartingTime, "field 'txtInspectionStartingTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txtEstimatedTime, "field 'txtEstimatedTime' and method 'onClick'");
    target.txtEstimatedTime = finder.castView(view, R.id.txtEstimatedTime, "field 'txtEstimatedTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txtService, "field 'txtService' and method 'onClick'");
    target.txtService = finder.castView(view, R.id.txtService, "field 'txtService'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnSelectUsers, "field 'btnSelectUsers' and method 'onClick'");
    target.btnSelectUsers = finder.castView(view, R.id.btnSelectUsers, "field 'btnSelectUsers'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.listviewUsers, "field 'listviewUsers'");
    target.listviewUsers = finder.castView(view, R.id.listviewUsers, "field 'listviewUsers'");
    view = finder.findRequiredView(source, R.id.btnAddNewService, "field 'btnAddNewService' and method 'onClick'");
    target.btnAddNewService = finder.castView(view, R.id.btnAddNewService, "field 'btnAddNewService'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edtAmount, "field 'edtAmount'");
    target.edtAmount = finder.castView(view, R.id.edtAmount, "field 'edtAmount'");
    view = finder.findRequiredView(source, R.id.txtPaymentType, "field 'txtPaymentType' and method 'onClick'");
    target.txtPaymentType = finder.castView(view, R.id.txtPaymentType, "field 'txtPaymentType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edtInspectionNote, "field 'edtInspectionNote'");
    target.edtInspectionNote = finder.castView(view, R.id.edtInspectionNote, "field 'edtInspectionNote'");
    view = finder.findRequiredView(source, R.id.edtInternalNote, "field 'edtInternalNote'");
    target.edtInternalNote = finder.castView(view, R.id.edtInternalNote, "field 'edtInternalNote'");
    view = finder.findRequiredView(source, R.id.llReviseNote, "field 'llReviseNote'");
    target.llReviseNote = view;
    view = finder.findRequiredView(source, R.id.edtReviseNotes, "field 'edtReviseNotes'");
    target.edtReviseNotes = finder.castView(view, R.id.edtReviseNotes, "field 'edtReviseNotes'");
    view = finder.findRequiredView(source, R.id.txtContractTemplate, "field 'txtContractTemplate' and method 'onClick'");
    target.txtContractTemplate = finder.castView(view, R.id.txtContractTemplate, "field 'txtContractTemplate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txtInspectionType, "field 'txtInspectionType'");
    target.txtInspectionType = finder.castView(view, R.id.txtInspectionType, "field 'txtInspectionType'");
    view = finder.findRequiredView(source, R.id.llInspectionOverflowTemplate, "field 'llInspectionOverflowTemplate'");
    target.llInspectionOverflowTemplate = view;
    view = finder.findRequiredView(source, R.id.txtInspectionOverflowTemplate, "field 'txtInspectionOverflowTemplate' and method 'onClick'");
    target.txtInspectionOverflowTemplate = finder.castView(view, R.id.txtInspectionOverflowTemplate, "field 'txtInspectionOverflowTemplate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txtStatusType, "field 'txtStatusType'");
    target.txtStatusType = finder.castView(view, R.id.txtStatusType, "field 'txtStatusType'");
    // The field recyclerView is bound to the layout id listviewInspectors. A rename on either side
    // has to keep this pairing, or the lookup fails.
    view = finder.findRequiredView(source, R.id.listviewInspectors, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.listviewInspectors, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.btnSelectInspectors, "field 'btnSelectInspectors' and method 'onClick'");
    target.btnSelectInspectors = finder.castView(view, R.id.btnSelectInspectors, "field 'btnSelectInspectors'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txtProjectNumberLabel, "field 'txtProjectNumberLabel'");
    target.txtProjectNumberLabel = finder.castView(view, R.id.txtProjectNumberLabel, "field 'txtProjectNumberLabel'");
    view = finder.findRequiredView(source, R.id.edtProjectNumber, "field 'edtProjectNumber'");
    target.edtProjectNumber = finder.castView(view, R.id.edtProjectNumber, "field 'edtProjectNumber'");
  }

  @Override
  public void unbind(T target) {
    target.linSchduleLater = null;
    target.chkTBD = null;
    target.chkScheduleNow = null;
    target.txtInternalNote = null;
    target.txtViewContractTemplate = null;
    target.txtNotes = null;
    target.llDateTimeTDB = null;
    target.linDisableViews = null;
    target.linDisableViewsTemplate = null;
    target.txtDateOfInspection = null;
    target.txtInspectionStartingTime = null;
    target.txtEstimatedTime = null;
    target.txtService = null;
    target.btnSelectUsers = null;
    target.listviewUsers = null;
    target.btnAddNewService = null;
    target.edtAmount = null;
    target.txtPaymentType = null;
    target.edtInspectionNote = null;
    target.edtInternalNote = null;
    target.llReviseNote = null;
    target.edtReviseNotes = null;
    target.txtContractTemplate = null;
    target.txtInspectionType = null;
    target.llInspectionOverflowTemplate = null;
    target.txtInspectionOverflowTemplate = null;
    target.txtStatusType = null;
    target.recyclerView = null;
    target.btnSelectInspectors = null;
    target.txtProjectNumberLabel = null;
    target.edtProjectNumber = null;
  }
}
