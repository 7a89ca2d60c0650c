/*
 * Attaches an ImageView and four TextViews of a StatisticsPropertyDetailAdapter row holder to
 * their views by resource id, and clears them in unbind. Every id here matches its field name.
 * findRequiredView makes a missing view fail the bind instead of leaving a field null.
 */
package com.app.bims.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.bims.R;

public class StatisticsPropertyDetailAdapter$MyViewHolder$$ViewBinder<T extends StatisticsPropertyDetailAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // castView assigns the found view to the ImageView field. The quoted text names the field
        // in any lookup or cast error.
        view = finder.findRequiredView(source, R.id.imgGeneralPicture, "field 'imgGeneralPicture'");
        target.imgGeneralPicture = finder.castView(view, R.id.imgGeneralPicture, "field 'imgGeneralPicture'");
        view = finder.findRequiredView(source, R.id.txtReportFile, "field 'txtReportFile'");
        target.txtReportFile = finder.castView(view, R.id.txtReportFile, "field 'txtReportFile'");
        view = finder.findRequiredView(source, R.id.txtGeneralPicture, "field 'txtGeneralPicture'");
        target.txtGeneralPicture = finder.castView(view, R.id.txtGeneralPicture, "field 'txtGeneralPicture'");
        view = finder.findRequiredView(source, R.id.txtDate, "field 'txtDate'");
        target.txtDate = finder.castView(view, R.id.txtDate, "field 'txtDate'");
        view = finder.findRequiredView(source, R.id.txtStatus, "field 'txtStatus'");
        target.txtStatus = finder.castView(view, R.id.txtStatus, "field 'txtStatus'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the five fields drops the holder's references to the row's views.
        target.imgGeneralPicture = null;
        target.txtReportFile = null;
        target.txtGeneralPicture = null;
        target.txtDate = null;
        target.txtStatus = null;
    }
}
