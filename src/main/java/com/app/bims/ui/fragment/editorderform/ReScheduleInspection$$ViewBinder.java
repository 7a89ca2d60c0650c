/*
 * Wires the reschedule button: looks up the required btnReScheduleInspection view, stores it in
 * the target's field and sends its clicks to target.onClick. unbind clears the field.
 */
package com.app.bims.ui.fragment.editorderform;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.bims.R;

public class ReScheduleInspection$$ViewBinder<T extends ReScheduleInspection> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.btnReScheduleInspection, "field 'btnReScheduleInspection' and method 'onClick'");
    target.btnReScheduleInspection = (Button) finder.castView(view, R.id.btnReScheduleInspection, "field 'btnReScheduleInspection'");
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive in quick succession, so
    // one tap opens one reschedule dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.btnReScheduleInspection = null;
  }
}
