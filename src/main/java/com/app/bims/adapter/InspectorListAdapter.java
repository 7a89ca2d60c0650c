/*
 * Shows inspectors with their fixed and hourly rates, the chosen rate type and the current rate,
 * and edits the InspectorDetail objects in place. The two check boxes act as a pair: checking one
 * copies that rate into the item, sets rate type 1 for fixed or 2 for hourly, and unchecks the
 * other. Tapping the rate opens a dialog whose saved value replaces the item's rate and rebinds
 * the list. Users whose stored role id is 6 can neither open the dialog nor toggle the boxes.
 * Callers read the edited items back through getInspectorDetailList.
 */
package com.app.bims.adapter;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.api.models.inspection.inspectiondetails.InspectorDetail;
import com.app.bims.database.AppDataBase;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;

import java.util.List;

/**
 * Data bind inspector detail items like name, fixed and hourly pricing,
 * selected rate type and its price
 */

public class InspectorListAdapter extends RecyclerView.Adapter<InspectorListAdapter.MyViewHolder> implements KeyInterface {
    private Fragment fragment = null;
    private List<InspectorDetail> inspectorDetailList = null;

    public InspectorListAdapter(Fragment fragment, List<InspectorDetail> inspectorDetailList) {
        this.fragment = fragment;
        this.inspectorDetailList = inspectorDetailList;
    }

    /**
     * Returns the same list passed to the constructor, which holds the edits made through the
     * check boxes and the dialog.
     */
    public List<InspectorDetail> getInspectorDetailList() {
        return inspectorDetailList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_inspector_details, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final InspectorDetail inspectorDetail = inspectorDetailList.get(position);

        // The role is loaded from the local database on every bind, using the user id from
        // preferences. The result is dereferenced directly, so that user must exist in the user
        // table.
        final String rollID = AppDataBase.getAppDatabase(fragment.getActivity()).userDao().findUserbyID(ApplicationBIMS.preferenceData.getValueFromKey("user_id")).getRoleId();
        // users with role "6" cannot change the rate
        holder.txtNewRate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (!rollID.equalsIgnoreCase("6")) {
                    showAddInspectorAmountDialog(inspectorDetail);
                }
            }
        });
        // The fixed, hourly and current rates are shown as the stored strings, with no number
        // formatting.
        holder.txtName.setText(Utility.checkAndGetNotNullString(inspectorDetail.getInspectorName()));
        holder.txtFixed.setText(Utility.checkAndGetNotNullString(inspectorDetail.getFixedRate()));
        holder.txtHourly.setText(Utility.checkAndGetNotNullString(inspectorDetail.getHourlyRate()));
        holder.txtNewRate.setText(Utility.checkAndGetNotNullString(inspectorDetail.getRate()));

        // One listener serves both boxes and tells them apart by view id; any box other than
        // chkFixed is handled as chkHourly.
        CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (compoundButton.getId() == R.id.chkFixed) {
                    if (b) {
                        inspectorDetail.setRate(Utility.checkAndGetNotNullString(inspectorDetail.getFixedRate()));
                        holder.txtNewRate.setText(Utility.checkAndGetNotNullString(inspectorDetail.getFixedRate()));
                        inspectorDetail.setInspectorRateType("1");
                    }
                    // Setting the other box to the opposite state calls this listener again for
                    // that box. Example: unchecking chkFixed checks chkHourly, whose callback
                    // copies the hourly rate and sets type 2. Its setChecked(false) on chkFixed
                    // changes nothing, so the chain stops, and exactly one box stays checked.
                    holder.chkHourly.setChecked(!b);
                } else {
                    if (b) {
                        inspectorDetail.setRate(Utility.checkAndGetNotNullString(inspectorDetail.getHourlyRate()));
                        holder.txtNewRate.setText(Utility.checkAndGetNotNullString(inspectorDetail.getHourlyRate()));
                        inspectorDetail.setInspectorRateType("2");
                    }
                    holder.chkFixed.setChecked(!b);
                }
            }
        };
        // Listeners are removed before the saved state is restored, so the old listener of a
        // recycled holder does not rewrite the rate of the item it showed before.
        holder.chkFixed.setOnCheckedChangeListener(null);
        holder.chkHourly.setOnCheckedChangeListener(null);
        // Any rate type other than 1, including a missing one, shows as hourly; the item's stored
        // rate type is not changed here.
        if (Utility.checkAndGetNotNullString(inspectorDetail.getInspectorRateType()).equalsIgnoreCase("1")) {
            holder.chkFixed.setChecked(true);
            holder.chkHourly.setChecked(false);
        } else {
            holder.chkHourly.setChecked(true);
            holder.chkFixed.setChecked(false);
        }
        // Role 6 users still see the boxes, but cannot toggle them.
        if (rollID.equalsIgnoreCase("6")) {
            holder.chkFixed.setEnabled(false);
            holder.chkHourly.setEnabled(false);
        }
        // Listeners are attached only after the initial check state is set, so binding alone never
        // changes an item's rate or type.
        holder.chkFixed.setOnCheckedChangeListener(checkedChangeListener);
        holder.chkHourly.setOnCheckedChangeListener(checkedChangeListener);
    }

    @Override
    public int getItemCount() {
        if (inspectorDetailList == null) return 0;
        return inspectorDetailList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtName;
        TextView txtFixed;
        TextView txtHourly;
        CheckBox chkHourly;
        CheckBox chkFixed;
        TextView txtNewRate;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void showAddInspectorAmountDialog(final InspectorDetail inspector) {
        // Does nothing when the fragment is not attached to an activity.
        if (Utility.isValueNull(fragment.getActivity())) return;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(fragment.getActivity());
        // Reuses the save-service dialog layout: the name field is hidden, and the price field
        // becomes the cost entry, prefilled with the current rate.
        View dialogView = fragment.getActivity().getLayoutInflater().inflate(R.layout.dialog_order_form_save_service, null);
        dialogBuilder.setView(dialogView);
        TextView textView = dialogView.findViewById(R.id.txtTitle);
        textView.setText(R.string.enter_cost);
        final AlertDialog alertDialog = dialogBuilder.create();
        final EditText edtAddServiceName = dialogView.findViewById(R.id.edtAddServiceName);
        final EditText edtAddServicePrice = dialogView.findViewById(R.id.edtAddServicePrice);
        Button btnAddServiceSave = dialogView.findViewById(R.id.btnAddServiceSave);
        edtAddServiceName.setVisibility(View.GONE);
        edtAddServicePrice.setHint(R.string.cost);
        edtAddServicePrice.setText(Utility.checkAndGetNotNullString(inspector.getRate()));
        btnAddServiceSave.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String price = edtAddServicePrice.getText().toString().trim();
                // Empty or whitespace-only input shows an alert and leaves the dialog open.
                if (price.length() == 0) {
                    Utility.openAlertDialog(fragment.getActivity(), fragment.getString(R.string.enter_cost), 0, true);
                } else {
                    // The trimmed text is stored as entered, without a numeric check, and the rate
                    // type is left unchanged. notifyDataSetChanged then rebinds every row, so
                    // txtNewRate shows the new value.
                    inspector.setRate(price);
                    notifyDataSetChanged();
                    alertDialog.dismiss();
                }
            }
        });
        alertDialog.show();
    }
}
