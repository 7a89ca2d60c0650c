/*
 * Lists inspectors as RecyclerView rows, each showing the inspector's name, fixed and hourly
 * rates, completed inspection count, miles travelled and initials. Rows are inflated from the
 * inspectors item layout and bound through MyViewHolder. Tapping a row hands the tapped
 * InspectorListing back to the owning fragment when that fragment is a
 * StatisticsInspectorListFragment. The list given to the constructor is read both when binding and
 * when a click resolves its position.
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
import com.app.bims.api.models.statistics.inspectorlisting.InspectorListing;
import com.app.bims.helper.Utility;
import com.app.bims.ui.fragment.profile.StatisticsInspectorListFragment;

import java.util.ArrayList;

public class StatisticsInspectorsListAdapter extends RecyclerView.Adapter<StatisticsInspectorsListAdapter.MyViewHolder> {

    /**
     * Supplies every label string and receives row taps. getString is called on it for each bind,
     * so it must be non-null.
     */
    private Fragment fragment = null;
    /**
     * May be null; getItemCount then reports zero rows.
     */
    private ArrayList<InspectorListing> arrayList = null;

    public StatisticsInspectorsListAdapter(Fragment fragment, ArrayList<InspectorListing> arrayList) {
        this.fragment = fragment;
        this.arrayList = arrayList;
    }

    @Override
    public StatisticsInspectorsListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_statistics_inspectors, parent, false);
        return new StatisticsInspectorsListAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StatisticsInspectorsListAdapter.MyViewHolder holder, int position) {
        InspectorListing inspectorListing = arrayList.get(position);

        // Joins first and last name with a space. Each part goes through checkAndGetNotNullString
        // first, so a missing part does not remove the space.
        String name = Utility.checkAndGetNotNullString(inspectorListing.getInspectorFirstName()) + " "
                + Utility.checkAndGetNotNullString(inspectorListing.getInspectorLastName());

        holder.txtName.setText("" + name);
        // txtAddress gets two lines. The first holds the fixed rate after the fixed and dollar
        // labels, then comes a newline, then the hourly rate after the hourly and dollar labels.
        // With rates 100 and 40, each line ends in ": 100" and ": 40".
        holder.txtAddress.setText(fragment.getString(R.string.fixed) + " "
                + fragment.getString(R.string.dollar)
                + " : " + Utility.checkAndGetNotNullString(inspectorListing.getInspectorFixedRate()) + "\n"
                + fragment.getString(R.string.hourly) + " "
                + fragment.getString(R.string.dollar)
                + " : " + Utility.checkAndGetNotNullString(inspectorListing.getInspectorHourlyRate()));
        // txtCost shows the completed-inspection count after its label.
        holder.txtCost.setText(fragment.getString(R.string.completed_inspections) + " : "
                + Utility.checkAndGetNotNullString(inspectorListing.getTotalCompletedInspection()));

        holder.txtMiles.setText(Utility.checkAndGetNotNullString(inspectorListing.getTotalDistanceTravelled())
                + " " + fragment.getString(R.string.miles));

        // getInitialsNew receives the raw name parts, which may be null, not the replaced strings
        // used for txtName.
        holder.txtDateInitial.setText(
                Utility.getInitialsNew(inspectorListing.getInspectorFirstName(),
                        inspectorListing.getInspectorLastName()));
    }

    @Override
    public int getItemCount() {
        return arrayList == null ? 0 : arrayList.size();
    }

    /**
     * Holds one row's views and installs the row click handler once, in the constructor, rather
     * than on every bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView txtAddress;

        TextView txtCost;

        TextView txtLabel;

        TextView txtMiles;

        TextView txtDateInitial;

        TextView txtName;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // txtLabel is hidden for every row of this adapter.
            txtLabel.setVisibility(View.GONE);
            // The click looks up the item through getAdapterPosition at tap time, so it follows
            // the row's current position after moves or recycling.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (fragment instanceof StatisticsInspectorListFragment) {
                        // getAdapterPosition returns NO_POSITION (-1) while a row is being removed
                        // or changed. The range check skips such taps and any position past the
                        // end of the list.
                        if (getAdapterPosition() >= 0 && getAdapterPosition() < arrayList.size()) {
                            ((StatisticsInspectorListFragment) fragment).selectInspector(arrayList.get(getAdapterPosition()));
                        }
                    }
                }
            });
        }
    }
}
