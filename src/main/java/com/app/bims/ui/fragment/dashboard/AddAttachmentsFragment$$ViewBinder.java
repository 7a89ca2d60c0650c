/*
 * Binds the attachment screen's views to the fields of an AddAttachmentsFragment and routes their
 * clicks. bind looks up seven views in the given source, stores each one in the matching target
 * field, and gives five of them a click listener that forwards to buttonClick, where the fragment
 * tells them apart by view id. unbind clears the same seven fields, so it pairs with bind for the
 * lifetime of one inflated layout.
 */
package com.app.bims.ui.fragment.dashboard;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.bims.R;

@SuppressWarnings("ALL")
public class AddAttachmentsFragment$$ViewBinder<T extends AddAttachmentsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same view object is reused for the field cast and for the listener, so both refer to one
    // widget.
    view = finder.findRequiredView(source, R.id.btnChooseFiles, "field 'btnChooseFiles' and method 'buttonClick'");
    target.btnChooseFiles = finder.castView(view, R.id.btnChooseFiles, "field 'btnChooseFiles'");
    // The debouncing listener drops rapid repeat clicks before they reach buttonClick, so a double
    // tap on Save should not start two uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txtSelectAttachmentType, "field 'txtSelectAttachmentType' and method 'buttonClick'");
    target.txtSelectAttachmentType = finder.castView(view, R.id.txtSelectAttachmentType, "field 'txtSelectAttachmentType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    // Header and file-name labels are display only, so they get a field but no listener.
    target.txtSelectAttachmentTypeDataHeader = finder.castView((View) finder.findRequiredView(source, R.id.txtSelectAttachmentTypeDataHeader, "field 'txtSelectAttachmentTypeDataHeader'"), R.id.txtSelectAttachmentTypeDataHeader, "field 'txtSelectAttachmentTypeDataHeader'");
    view = finder.findRequiredView(source, R.id.txtSelectAttachmentTypeData, "field 'txtSelectAttachmentTypeData' and method 'buttonClick'");
    target.txtSelectAttachmentTypeData = finder.castView(view, R.id.txtSelectAttachmentTypeData, "field 'txtSelectAttachmentTypeData'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    target.txtFileName = finder.castView((View) finder.findRequiredView(source, R.id.txtFileName, "field 'txtFileName'"), R.id.txtFileName, "field 'txtFileName'");
    view = finder.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'buttonClick'");
    target.btnSave = finder.castView(view, R.id.btnSave, "field 'btnSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'buttonClick'");
    target.btnCancel = finder.castView(view, R.id.btnCancel, "field 'btnCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
  }

  /**
   * Nulling the fields keeps the fragment from holding views after they are torn down; any use of
   * them after this point would find null.
   */
  @Override
  public void unbind(T target) {
    target.btnChooseFiles = null;
    target.txtSelectAttachmentType = null;
    target.txtSelectAttachmentTypeDataHeader = null;
    target.txtSelectAttachmentTypeData = null;
    target.txtFileName = null;
    target.btnSave = null;
    target.btnCancel = null;
  }
}
