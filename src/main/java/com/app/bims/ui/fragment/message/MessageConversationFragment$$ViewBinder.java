/*
 * Binds the three views of the conversation screen into a MessageConversationFragment and releases
 * them again. bind finds each required view by id in the source, casts it to the field's type and
 * assigns it; unbind sets the same three fields to null so the fragment stops holding views after
 * they are gone.
 */
package com.app.bims.ui.fragment.message;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.bims.R;
import com.app.bims.customviews.ScrollToTopClass;

public class MessageConversationFragment$$ViewBinder<T extends MessageConversationFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.scrollToTopView, "field 'scrollToTopView'");
    target.scrollToTopView = (ScrollToTopClass) finder.castView(view, R.id.scrollToTopView, "field 'scrollToTopView'");
    // The subject field is filled from the view with id txtSectionText, so the field name and the
    // id differ here.
    view = finder.findRequiredView(source, R.id.txtSectionText, "field 'txtSubject'");
    target.txtSubject = (TextView) finder.castView(view, R.id.txtSectionText, "field 'txtSubject'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.scrollToTopView = null;
    target.txtSubject = null;
  }
}
