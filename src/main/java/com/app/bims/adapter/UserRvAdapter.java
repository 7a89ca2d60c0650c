/*
 * Presents a checkable list of users, each row showing a name and a checkbox, built from a copy of
 * the users passed in. Rows for users requested as "1" or "2" are enabled only when the inspectors
 * list holds a selected inspector with the same id and requested-as value; all other rows stay
 * enabled. Tapping the row or its checkbox flips that user's selected flag and redraws every row.
 * getUsers returns the copied list with the current choices.
 */
package com.app.bims.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.bims.R;
import com.app.bims.api.models.inspection.inspectiondetails.InspectorDetail;
import com.app.bims.api.models.inspection.inspectiondetails.UserDetail;

import java.util.ArrayList;

public class UserRvAdapter extends RecyclerView.Adapter<UserRvAdapter.DataViewholder> {
    /**
     * Starts empty and is filled only by handleUserList, so a null users argument gives an adapter
     * with no rows.
     */
    private ArrayList<UserDetail> users = new ArrayList<>();
    /**
     * Replaced by the constructor's selectedInspectors reference. Rows requested as "1" or "2"
     * iterate it, so it must be non-null whenever such users are present.
     */
    private ArrayList<InspectorDetail> inspectors = new ArrayList<>();
    private Context context;

    public UserRvAdapter(Context context, ArrayList<UserDetail> users, ArrayList<InspectorDetail> selectedInspectors) {
        this.context = context;
        this.inspectors = selectedInspectors;
        handleUserList(users);
    }

    // Copies the given users so that selection changes don't touch the caller's list
    private void handleUserList(ArrayList<UserDetail> users) {
        // Only these six fields are carried over to each copy.
        if (users != null) {
            for (UserDetail user : users) {
                UserDetail userDetail = new UserDetail();
                userDetail.setUserId(user.getUserId());
                userDetail.setUserName(user.getUserName());
                userDetail.setRequestedAs(user.getRequestedAs());
                userDetail.setOrderFormId(user.getOrderFormId());
                userDetail.setInspectionId(user.getInspectionId());
                userDetail.setSelected(user.isSelected());
                this.users.add(userDetail);
            }
        }
    }

    public ArrayList<UserDetail> getUsers() {
        return users;
    }

    @Override
    public DataViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.inflate_inspector_selection, parent, false);
        return new DataViewholder(view);
    }

    @Override
    public void onBindViewHolder(DataViewholder holder, final int position) {
        UserDetail userDetails = users.get(position);

        holder.txtInspectorName.setText(users.get(position).getUserName());
        // The flag drives the checkbox on every bind. After a click toggles the flag, the redraw
        // sets the box from the data again, keeping the two in step.
        holder.chkInspector.setChecked(users.get(position).isSelected());
        makeItemClickable(users.get(position), holder.itemView, holder.chkInspector);

        holder.chkInspector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleItemClickListener(userDetails, position);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleItemClickListener(userDetails, position);
            }
        });
    }

    // Users requested as "1" or "2" are only enabled when the matching inspector is selected
    private void makeItemClickable(UserDetail users, View itemView, CheckBox chkInspector) {
        // getRequestedAs must be non-null here. Example: a user with id "7" requested as "2" is
        // enabled only if some inspector has id "7" (any case), requested-as "2", and is selected.
        if (users.getRequestedAs().equals("1") ||
                users.getRequestedAs().equals("2")) {

            InspectorDetail inspectorDetail = null;
            for (int i = 0; i < inspectors.size(); i++) {
                // This local shadows the field, which is why the list itself is reached through
                // this.inspectors.
                InspectorDetail inspectors = this.inspectors.get(i);
                if (inspectors.getInspectorId().equalsIgnoreCase(users.getUserId()) &&
                        inspectors.getRequestedAs().equalsIgnoreCase(users.getRequestedAs())) {
                    inspectorDetail = inspectors;
                    break;
                }
            }
            // When there is no match, or the match is not selected, both the row and the checkbox
            // are disabled, so neither click listener fires and the user's flag cannot be toggled.
            if (inspectorDetail != null && inspectorDetail.isSelected()) {
                itemView.setEnabled(true);
                chkInspector.setEnabled(true);
            } else {
                itemView.setEnabled(false);
                chkInspector.setEnabled(false);
            }
        } else {
            itemView.setEnabled(true);
            chkInspector.setEnabled(true);
        }
    }


    private void handleItemClickListener(UserDetail userDetails, int position) {
        // Toggles by the bound position. notifyDataSetChanged rebinds every row, which reapplies
        // both the checkbox states and the enabled rules.
        users.get(position).setSelected(!users.get(position).isSelected());
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Never null, since the list is created when the field is initialised.
        return users.size();
    }

    class DataViewholder extends RecyclerView.ViewHolder {
        CheckBox chkInspector;
        TextView txtInspectorName;

        DataViewholder(View itemView) {
            super(itemView);
            chkInspector = (CheckBox) itemView.findViewById(R.id.chkInspector);
            txtInspectorName = (TextView) itemView.findViewById(R.id.txtInspectorName);
        }
    }
}
