/*
 * Shows a list of inspection orders, each row showing the order's address and status name in the
 * shared history row layout. Tapping a row reads the order at the holder's current adapter
 * position. It then asks the hosting MainFragmentActivity to switch to an OrderFormFragment built
 * for that order's form id, passing true and the ORDER_FORM_FRAGMENT key as a string. The list is
 * kept by reference and read at both bind time and click time.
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
import com.app.bims.api.models.contacthistory.InspectionOrderdDetail;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.dashboard.OrderFormFragment;

import java.util.List;

/**
 * Data bind history order list item
 */

public class HistoryOrderDetailListAdapter extends RecyclerView.Adapter<HistoryOrderDetailListAdapter.MyViewHolder> {
    private Fragment fragment = null;
    private List<InspectionOrderdDetail> arrayList = null;

    public HistoryOrderDetailListAdapter(Fragment fragment, List<InspectionOrderdDetail> arrayList) {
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
        // Missing address or status values are passed through checkAndGetNotNullString, so the
        // views never receive null.
        final InspectionOrderdDetail details = arrayList.get(position);
        holder.textView.setText(Utility.checkAndGetNotNullString(details.getAddress()));
        holder.txtStatus.setText(Utility.checkAndGetNotNullString(details.getStatusName()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        if (arrayList == null) return 0;
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        TextView txtStatus;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Unlike the contract adapter, this one shows the status line of the shared layout.
            txtStatus.setVisibility(View.VISIBLE);

            // The listener is attached once per holder, not per bind, so it finds its row from
            // getAdapterPosition at click time instead of capturing a position.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored while the holder has no adapter position, or when that
                    // position is past the end of the current list.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION && getAdapterPosition() < arrayList.size()) {
                        final InspectionOrderdDetail orderdDetail = arrayList.get(getAdapterPosition());
                        ((MainFragmentActivity) fragment.getActivity()).switchContent(OrderFormFragment.newInstance(false, orderdDetail.getOrderFormId(), false),
                                true, String.valueOf(KeyInterface.ORDER_FORM_FRAGMENT));
                    }
                }
            });
        }


    }
}
