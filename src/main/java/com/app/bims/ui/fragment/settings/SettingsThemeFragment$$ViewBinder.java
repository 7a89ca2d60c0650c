/*
 * Binds a SettingsThemeFragment to its layout. The three check images are looked up by id and cast
 * into the target's fields, and the three rows each get a listener that forwards to the target's
 * buttonClick. unbind clears only those three fields.
 */
package com.app.bims.ui.fragment.settings;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.bims.R;

public class SettingsThemeFragment$$ViewBinder<T extends SettingsThemeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imgCheck1, "field 'imgCheck1'");
    target.imgCheck1 = (ImageView) finder.castView(view, R.id.imgCheck1, "field 'imgCheck1'");
    view = finder.findRequiredView(source, R.id.imgCheck2, "field 'imgCheck2'");
    target.imgCheck2 = (ImageView) finder.castView(view, R.id.imgCheck2, "field 'imgCheck2'");
    view = finder.findRequiredView(source, R.id.imgCheck3, "field 'imgCheck3'");
    target.imgCheck3 = (ImageView) finder.castView(view, R.id.imgCheck3, "field 'imgCheck3'");
    // All three rows share one handler, which picks the theme by the clicked view's id. The
    // debouncing listener ignores a second click that arrives before the first one has been
    // handled.
    view = finder.findRequiredView(source, R.id.ll1, "method 'buttonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll2, "method 'buttonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll3, "method 'buttonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
  }

  /**
   * The listeners stay on the views after unbind; only the field references are nulled.
   */
  @Override
  public void unbind(T target) {
    target.imgCheck1 = null;
    target.imgCheck2 = null;
    target.imgCheck3 = null;
  }
}
