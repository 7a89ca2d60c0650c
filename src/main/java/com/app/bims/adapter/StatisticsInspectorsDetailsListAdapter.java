/*
 * Shows an inspector's inspection details as RecyclerView rows, one row per InspectionDetail in
 * the list given to the constructor. onCreateViewHolder inflates the details row, and MyViewHolder
 * binds its TextViews. onBindViewHolder formats one detail's date, profit, distance, rate, rate
 * type, address and report name into those views, and makes the report text open in a browser. The
 * fragment supplies localized strings and the activity used to open the report.
 */
package com.app.bims.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.bims.R;
import com.app.bims.api.models.statistics.inspectordetials.InspectionDetail;
import com.app.bims.helper.Utility;

import java.util.List;

public class StatisticsInspectorsDetailsListAdapter extends
        RecyclerView.Adapter<StatisticsInspectorsDetailsListAdapter.MyViewHolder> {

    /**
     * Used on every bind for getString and on report taps for getActivity, so it must be non-null
     * while rows are bound.
     */
    private Fragment fragment = null;
    /**
     * May be null; getItemCount then reports zero rows, so onBindViewHolder never reads it.
     */
    private List<InspectionDetail> arrayList = null;

    public StatisticsInspectorsDetailsListAdapter(Fragment fragment, List<InspectionDetail> arrayList) {
        this.fragment = fragment;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_statistics_inspector_details, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        InspectionDetail inspectionDetail = arrayList.get(position);
        // Reformats the timestamp from the yyyy-MM-dd HH:mm:ss pattern to MMMM d, yyyy (full month
        // name, unpadded day, year). A null date is first passed through checkAndGetNotNullString.
        String date = Utility.convertDateFormat("yyyy-MM-dd HH:mm:ss", "MMMM d, yyyy", Utility.checkAndGetNotNullString(inspectionDetail.getDateOfInspection()));
        String profit = Utility.getFormattedDecimalNumberString2Decimal(inspectionDetail.getProfit());
        // Distance is the raw value, a space and the localized miles word; a distance of 12 shows
        // as 12 followed by that word.
        String distance = Utility.checkAndGetNotNullString(inspectionDetail.getDistance()) + " " + fragment.getString(R.string.miles);
        String reportFileName = Utility.checkAndGetNotNullString(inspectionDetail.getReportFileName());
        String rate = Utility.checkAndGetNotNullString(inspectionDetail.getRate());
        String rateType = Utility.checkAndGetNotNullString(inspectionDetail.getRateType());

        holder.txtMiles.setText(distance);
        holder.txtName.setText(Utility.checkAndGetNotNullString(inspectionDetail.getPropertyAddress()));
        // Each value gets a leading colon and space, so a rate of 50 shows as ": 50".
        holder.txtRateType.setText(": " + rateType);
        holder.txtRate.setText(": " + rate);
        holder.txtProfit.setText(": " + profit);
        holder.txtDate.setText(": " + date);
        holder.txtReportFile.setText(": " + reportFileName);

        // A new listener replaces the previous one on every bind, so a recycled row opens the
        // report of the item now bound to it. It captures this bind's reportFileName.
        holder.txtReportFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps do nothing when isValueNull judges the report name absent.
                if(!Utility.isValueNull(reportFileName)) {
                    Utility.openURLInBrowser(fragment.getActivity(), reportFileName);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counting a null list as empty keeps RecyclerView from binding any row against it.
        return arrayList == null ? 0 : arrayList.size();
    }

    /**
     * Holds one row's seven TextViews. ButterKnife.bind fills them in the constructor, so they are
     * set before onBindViewHolder uses them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView txtRateType;

        TextView txtReportFile;

        TextView txtProfit;

        TextView txtMiles;

        /**
         * Shows the property address in onBindViewHolder.
         */
        TextView txtName;

        TextView txtDate;

        TextView txtRate;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
