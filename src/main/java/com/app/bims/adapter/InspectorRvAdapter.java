/*
 * Shows a checkable list of inspectors and enforces which selections may exist together. The
 * constructor copies each incoming InspectorDetail into a new object. Every toggle therefore
 * changes only the adapter's copies, and callers read those copies back through getInspectors. The
 * checkbox and the whole row both send clicks to one handler, which adjusts selection flags across
 * the list and then rebinds every row, so each box is drawn from the model.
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

import java.util.ArrayList;

public class InspectorRvAdapter extends RecyclerView.Adapter<InspectorRvAdapter.DataViewholder> {
    private ArrayList<InspectorDetail> inspectors = new ArrayList<>();
    private Context context;

    public InspectorRvAdapter(Context context, ArrayList<InspectorDetail> inspectors) {
        this.context = context;
        // A null list leaves the adapter empty instead of failing.
        handleInspectorList(inspectors);
    }

    private void handleInspectorList(ArrayList<InspectorDetail> inspectors) {
        if (inspectors != null) {
            for (InspectorDetail inspectorDetail : inspectors) {
                // Nine fields are copied by hand; any other InspectorDetail field keeps the value
                // a new object starts with.
                InspectorDetail inspectorDetail1 = new InspectorDetail();
                inspectorDetail1.setSelected(inspectorDetail.isSelected());
                inspectorDetail1.setRequestedAs(inspectorDetail.getRequestedAs());
                inspectorDetail1.setDefault(inspectorDetail.isDefault());
                inspectorDetail1.setFixedRate(inspectorDetail.getFixedRate());
                inspectorDetail1.setHourlyRate(inspectorDetail.getHourlyRate());
                inspectorDetail1.setInspectorId(inspectorDetail.getInspectorId());
                inspectorDetail1.setInspectorName(inspectorDetail.getInspectorName());
                inspectorDetail1.setInspectorRateType(inspectorDetail.getInspectorRateType());
                inspectorDetail1.setRate(inspectorDetail.getRate());
                this.inspectors.add(inspectorDetail1);
            }
        }
    }

    /**
     * Returns the live list of copies, so it reflects every click so far.
     */
    public ArrayList<InspectorDetail> getInspectors() {
        return inspectors;
    }

    @Override
    public DataViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.inflate_inspector_selection, parent, false);
        return new InspectorRvAdapter.DataViewholder(view);
    }

    @Override
    public void onBindViewHolder(final InspectorRvAdapter.DataViewholder holder, final int position) {
        final InspectorDetail inspectorDetail = inspectors.get(position);
        holder.txtInspectorName.setText(inspectors.get(position).getInspectorName());
        holder.chkInspector.setChecked(inspectors.get(position).isSelected());
        // A tap on the box itself also goes through the shared rules, and the following refresh
        // resets the box to the model value.
        holder.chkInspector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleItemClickListener(inspectorDetail, position);

            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleItemClickListener(inspectorDetail, position);
            }

        });

    }

    /**
     * Entries whose requestedAs is "1" or "2" are exclusive. Choosing one clears every other
     * entry, while choosing any other kind clears only the "1"/"2" entries. Example: A("1",
     * selected), B("3"), C("3", selected); tapping B clears A, keeps C and turns B on. Tapping A
     * afterwards clears B and C and turns A on. requestedAs must be non-null on every entry,
     * because equals is called on it.
     */
    private void handleItemClickListener(InspectorDetail inspectorDetail, int position) {
        if (inspectorDetail.getRequestedAs().equals("1") || inspectorDetail.getRequestedAs().equals("2")) {
            for (int j = 0; j < inspectors.size(); j++) {
                if (!inspectorDetail.equals(inspectors.get(j))) {
                    inspectors.get(j).setSelected(false);
                }
            }
            // The clicked entry is toggled, not set, so tapping a selected entry again leaves
            // nothing selected.
            inspectors.get(position).setSelected(!inspectors.get(position).isSelected());
        } else {
            for (int j = 0; j < inspectors.size(); j++) {
                if (inspectors.get(j).getRequestedAs().equals("1") || inspectors.get(j).getRequestedAs().equals("2")) {
                    inspectors.get(j).setSelected(false);
                }
            }
            inspectors.get(position).setSelected(!inspectors.get(position).isSelected());
        }
        // A full refresh is needed because any number of other rows may have changed.
        notifyDataSetChanged();

    }


    @Override
    public int getItemCount() {
        return inspectors.size();
    }

    class DataViewholder extends RecyclerView.ViewHolder {
        CheckBox chkInspector;
        TextView txtInspectorName;

        DataViewholder(View view) {
            super(view);

            chkInspector = view.findViewById(R.id.chkInspector);
            txtInspectorName = view.findViewById(R.id.txtInspectorName);
        }
    }
}
