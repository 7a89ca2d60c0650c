/*
 * Shows a list of contract records, each row showing the contract file name and a reformatted
 * creation time. The fragment supplies label strings and the activity used for analytics and for
 * opening links. The list is kept by reference and read when rows are bound. Tapping the name of a
 * row that has a file name logs an analytics event and opens that file name as a URL in a browser.
 */
package com.app.bims.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.bims.R;
import com.app.bims.analytics.AnalyticsConstant;
import com.app.bims.api.models.contacthistory.InspectionContractDetail;
import com.app.bims.helper.Utility;

import java.util.List;

/**
 * Data bind history contract list item
 */

public class HistoryContractDetailListAdapter extends RecyclerView.Adapter<HistoryContractDetailListAdapter.MyViewHolder> {
    private Fragment fragment = null;
    private List<InspectionContractDetail> arrayList = null;

    public HistoryContractDetailListAdapter(Fragment fragment, List<InspectionContractDetail> arrayList) {
        this.fragment = fragment;
        this.arrayList = arrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_history_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Rows are bound straight from the list, so the position must be within the current list
        // size.
        final InspectionContractDetail details = arrayList.get(position);
        holder.textView.setText(Utility.checkAndGetNotNullString(details.getContractFileName()));
        // Converts from the 24-hour server pattern to month name, day, year and 12-hour time with
        // AM/PM, and the result is appended directly after the created_time label.
        String created = Utility.convertDateFormat("yyyy-MM-dd HH:mm:ss", "MMMM d, yyyy hh:mm a"
                , Utility.checkAndGetNotNullString(details.getCreated()));
        holder.txtCreatedTime.setText(fragment.getString(R.string.created_time) + created);

        // A new listener is set on every bind and captures this row's details, so a recycled
        // holder always opens the file of the row it now shows.
        holder.textView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Taps on rows without a file name do nothing, and no analytics event is logged
                // for them.
                if (!Utility.isValueNull(details.getContractFileName())) {
                    AnalyticsConstant.AddEvent(fragment.requireActivity(),
                            AnalyticsConstant.EventKeyCONTACTS,
                            AnalyticsConstant.EventAttribLAUNCH_CONTRACT_PDF);
                    Utility.openURLInBrowser(fragment.getActivity(), details.getContractFileName());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        if (arrayList == null) return 0;
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        TextView txtCreatedTime;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The same row layout is also inflated by HistoryOrderDetailListAdapter, which shows a
            // status line instead; this adapter makes the created-time line visible.
            txtCreatedTime.setVisibility(View.VISIBLE);
        }
    }
}
