/*
 * Shows one row per PropertyInspectionDetail with its inspection date, status, report link and an
 * optional general picture. onCreateViewHolder inflates the property details row, and MyViewHolder
 * binds its views. onBindViewHolder fills those views and uses the fragment for labels and its
 * activity for Glide and the browser. It also shows or hides the picture views depending on
 * whether a picture URL is present.
 */
package com.app.bims.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.bims.R;
import com.app.bims.api.models.statistics.propertylisting.PropertyInspectionDetail;
import com.app.bims.helper.Utility;
import com.bumptech.glide.Glide;

import java.util.List;

public class StatisticsPropertyDetailAdapter extends
        RecyclerView.Adapter<StatisticsPropertyDetailAdapter.MyViewHolder> {

    /**
     * Source of label strings and of the activity used by Glide and by report taps. It must be
     * non-null while binding.
     */
    private Fragment fragment = null;
    /**
     * getItemCount treats null as an empty list, so binding never reads a null list.
     */
    private List<PropertyInspectionDetail> arrayList = null;

    public StatisticsPropertyDetailAdapter(Fragment fragment, List<PropertyInspectionDetail> arrayList) {
        this.fragment = fragment;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_statistics_property_details, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        PropertyInspectionDetail inspectionDetail = arrayList.get(position);
        // Moves the timestamp from the yyyy-MM-dd HH:mm:ss pattern to MMMM d, yyyy, that is, full
        // month name, unpadded day and year.
        String date = Utility.convertDateFormat("yyyy-MM-dd HH:mm:ss", "MMMM d, yyyy", Utility.checkAndGetNotNullString(inspectionDetail.getDateOfInspection()));

        holder.txtDate.setText(date);
        holder.txtStatus.setText(Utility.checkAndGetNotNullString(inspectionDetail.getStatus()));

        // Unlike the date and status, the report name is kept as returned. isValueNull then picks
        // between the report-not-available text and the report label followed by ": " and the
        // name.
        String reportFileName = inspectionDetail.getReportFileName();
        if(Utility.isValueNull(reportFileName)){
            holder.txtReportFile.setText(fragment.getString(R.string.report_not_available));
        }
        else{
            holder.txtReportFile.setText(fragment.getString(R.string.report)+": "+reportFileName);
        }

        // Set on every bind so a recycled row reacts to its current item. A tap does nothing when
        // there is no report name.
        holder.txtReportFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!Utility.isValueNull(reportFileName)) {
                    Utility.openURLInBrowser(fragment.getActivity(), reportFileName);
                }
            }
        });


        // Both picture views are shown or hidden together on every bind. The else branch matters
        // because a recycled row may still show the picture views from a previous item that had
        // one.
        String generalPictureUrl = Utility.checkAndGetNotNullString(inspectionDetail.getGeneralPicture());
        if(!Utility.isValueNull(generalPictureUrl)) {
            holder.imgGeneralPicture.setVisibility(View.VISIBLE);
            holder.txtGeneralPicture.setVisibility(View.VISIBLE);

            // Glide shows the add-image drawable until the load finishes, with animation turned
            // off.
            Glide.with(fragment.getActivity())
                    .load(generalPictureUrl)
                    .placeholder(R.drawable.ic_add_image)
                    .dontAnimate()
                    .into(holder.imgGeneralPicture);
        }
        else{
            holder.txtGeneralPicture.setVisibility(View.GONE);
            holder.imgGeneralPicture.setVisibility(View.GONE);
        }



    }

    @Override
    public int getItemCount() {
        return arrayList == null ? 0 : arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imgGeneralPicture;

        TextView txtReportFile;

        TextView txtGeneralPicture;

        TextView txtDate;

        TextView txtStatus;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
