/*
 * Lists properties as clickable rows showing an address and an owner name. It reuses the
 * inspectors row layout and hides the views this list does not use. onBindViewHolder writes the
 * address into txtName and the owner into txtAddress. Tapping a row passes its PropertyListing to
 * the owning fragment when that fragment is a StatisticsPropertyListFragment.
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
import com.app.bims.api.models.statistics.propertylisting.PropertyListing;
import com.app.bims.helper.Utility;
import com.app.bims.ui.fragment.profile.StatisticsPropertyListFragment;

import java.util.List;

public class StatisticsPropertyListAdapter extends RecyclerView.Adapter<StatisticsPropertyListAdapter.MyViewHolder> {

    /**
     * Supplies the owner label and receives row taps. It must be non-null while binding.
     */
    private Fragment fragment = null;
    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<PropertyListing> arrayList = null;

    public StatisticsPropertyListAdapter(Fragment fragment, List<PropertyListing> arrayList) {
        this.fragment = fragment;
        this.arrayList = arrayList;
    }

    @Override
    public StatisticsPropertyListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_statistics_inspectors, parent, false);
        return new StatisticsPropertyListAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StatisticsPropertyListAdapter.MyViewHolder holder, int position) {
        PropertyListing propertyListing = arrayList.get(position);

        // Utility.toCSVString combines address line one, address line two and city into the text
        // shown in txtName.
        String address = Utility.toCSVString(propertyListing.getAddress1(), propertyListing.getAddress2(), propertyListing.getCity());
        // Concatenating with an empty string turns a null result into the text "null" instead of
        // passing null to setText.
        address = "" + address;


        holder.txtName.setText(address);
        // The owner line is the owner label, a colon, then first and last name separated by a
        // space.
        String owner = fragment.getString(R.string.owner)+": "+ Utility.checkAndGetNotNullString(propertyListing.getFirstname()) +" "+Utility.checkAndGetNotNullString(propertyListing.getLastname());
        holder.txtAddress.setText(owner);

        // Cost, miles and initials are hidden on every bind because this row only uses the name
        // and owner text.
        holder.txtCost.setVisibility(View.GONE);
        holder.txtMiles.setVisibility(View.GONE);
        holder.txtDateInitial.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // Counting a null list as empty keeps RecyclerView from binding rows against it.
        return arrayList == null ? 0 : arrayList.size();
    }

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
            // txtLabel is hidden once per holder, not on each bind.
            txtLabel.setVisibility(View.GONE);

            // The click looks up the item at tap time. The range check skips taps on rows being
            // removed (negative position) and positions past the end of the list.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (fragment instanceof StatisticsPropertyListFragment) {
                        if (getAdapterPosition() >= 0 && getAdapterPosition() < arrayList.size()) {
                            ((StatisticsPropertyListFragment) fragment).selectProperty(arrayList.get(getAdapterPosition()));
                        }
                    }
                }
            });
        }
    }
}
