/*
 * Lists unscheduled inspections in rows inflated from item_quotes. Each row shows the owner's name
 * and initials, an address built from the address lines, city, state and zip, a requested-on date
 * and, when present, the workflow template name. Each holder's view fields are filled by the
 * ButterKnife binder when the holder is created; the holder also hides the miles view and attaches
 * a click handler. A tap reads the inspection at the holder's current adapter position and asks
 * the hosting MainFragmentActivity to switch to an EditOrderFormFragment for it, tagged with
 * EDIT_ORDER_FORM_FRAGMENT.
 */
package com.app.bims.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.bims.R;
import com.app.bims.api.models.unscheduledinspection.UnscheduledInspection;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.dashboard.EditOrderFormFragment;

import java.util.ArrayList;

public class UnscheduledInspectionAdapter extends RecyclerView.Adapter<UnscheduledInspectionAdapter.MyViewHolder> {

    private Fragment fragment = null;
    private ArrayList<UnscheduledInspection> inspectionList = null;

    public UnscheduledInspectionAdapter(Fragment fragment, ArrayList<UnscheduledInspection> inspectionList) {
        this.fragment = fragment;
        this.inspectionList = inspectionList;
    }

    @Override
    public int getItemCount() {
        return this.inspectionList == null ? 0 : this.inspectionList.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quotes, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        UnscheduledInspection unscheduledInspection = inspectionList.get(position);

        String name = Utility.checkAndGetNotNullString(unscheduledInspection.getOwnerFirstname()) + " " + Utility.checkAndGetNotNullString(unscheduledInspection.getOwnerLastname());
        holder.txtName.setText(Utility.checkAndGetNotNullString(name));
        holder.txtDateInitial.setText(Utility.getInitialsNew(unscheduledInspection.getOwnerFirstname(), unscheduledInspection.getOwnerLastname()));
        // State code and zip are joined with a space and trimmed, so a state of "TX" with an empty
        // zip string becomes "TX" with no trailing space.
        holder.txtAddress.setText(Utility.toCSVString(unscheduledInspection.getAddress1(), unscheduledInspection.getAddress2(), unscheduledInspection.getCity(), (Utility.checkAndGetNotNullString(unscheduledInspection.getStateCode()) + " " + Utility.checkAndGetNotNullString(unscheduledInspection.getZipcode())).trim()));

        // The pattern "MMMM d, yyyy" gives the full month name, the day without a leading zero and
        // a four-digit year.
        String date = Utility.formatGMTDateToLocalDate(Utility.checkAndGetNotNullString(unscheduledInspection.getRequestedOn()), "MMMM d, yyyy");
        // The label with a trailing space goes into txtProfit and the date into txtCost, so the
        // two views read as one phrase. Fragment.getString throws if the fragment is no longer
        // attached.
        holder.txtProfit.setText(fragment.getString(R.string.requested_on) + " ");
        holder.txtCost.setText(date);

        String inspectionWorkflowTemplateName = unscheduledInspection.getInspectionWorkflowTemplateName();
        // Both branches set visibility because rows are recycled; otherwise a hidden or shown
        // state would carry over from the previous item.
        if (Utility.isValueNull(inspectionWorkflowTemplateName)) {
            holder.linTemplateName.setVisibility(View.GONE);
        } else {
            holder.linTemplateName.setVisibility(View.VISIBLE);
            holder.txtTemplateName.setText(inspectionWorkflowTemplateName);
        }

    }


    /**
     * Declared as an inner class rather than a static one, so the click handler can reach the
     * adapter's fragment and inspectionList.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView txtProfit;
        TextView txtAddress;
        TextView txtCost;
        TextView txtMiles;
        TextView txtDateInitial;
        TextView txtName;

        LinearLayout linTemplateName;
        TextView txtTemplateName;


        public MyViewHolder(View itemView) {
            super(itemView);
            // Binding has to run before txtMiles is used, since the fields stay null until the
            // binder fills them.
            ButterKnife.bind(this, itemView);

            txtMiles.setVisibility(View.GONE);

            // Opens the order form of the tapped inspection for editing
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns NO_POSITION while the holder is being removed or
                    // the data is awaiting layout; returning here avoids indexing the list with
                    // -1.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION)
                        return;
                    // This cast requires the fragment to be hosted by MainFragmentActivity.
                    MainFragmentActivity mainFragmentActivity = (MainFragmentActivity) fragment.getActivity();
                    mainFragmentActivity.switchContent(EditOrderFormFragment.newInstance(inspectionList.get(getAdapterPosition()).getInspectionId(), null,
                            true, false, String.valueOf(inspectionList.get(getAdapterPosition()).getOrderFormId()), false,
                            inspectionList.get(getAdapterPosition()).getInspectionCreatorCompanyId()), true, String.valueOf(KeyInterface.EDIT_ORDER_FORM_FRAGMENT));
                }
            });
        }
    }
}
