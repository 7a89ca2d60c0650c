/*
 * Shows the user name of each UserDetail in a RecyclerView row inflated from item_user_details.
 * The name view is bound by ButterKnife when the holder is created, so each bind only sets text.
 * getUserDetailList returns the same list the adapter displays. Changes made through that list
 * appear only after the adapter is notified.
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
import com.app.bims.api.models.inspection.inspectiondetails.UserDetail;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;

import java.util.List;

public class UserListAdapter extends RecyclerView.Adapter<UserListAdapter.MyViewHolder> implements KeyInterface {
    private Fragment fragment;
    private List<UserDetail> userDetailList;

    public UserListAdapter(Fragment fragment, List<UserDetail> userDetailList) {
        this.fragment = fragment;
        this.userDetailList = userDetailList;
    }

    public List<UserDetail> getUserDetailList() {
        return userDetailList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_details, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        UserDetail userDetailsDto = userDetailList.get(position);
        holder.txtUserName.setText(Utility.checkAndGetNotNullString(userDetailsDto.getUserName()));

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is requested from it.
        return userDetailList == null ? 0 : userDetailList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtUserName;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills txtUserName through the generated binder. Until this runs the field is null.
            ButterKnife.bind(this, itemView);

        }
    }
}
