/*
 * Lists narrative comments and shows a check icon on the selected ones. A tap toggles that row's
 * isSelected flag, reports the item to the OnItemSelected callback and refreshes the list. Other
 * items keep their flags, so any number can be selected at once. setList swaps in a new list, and
 * a null list shows no rows.
 */
package com.app.bims.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.bims.R;
import com.app.bims.database.modal.Narratives;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnItemSelected;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.NarrativeListDialogFragment;

import java.util.ArrayList;

public class NarrativesDialogAdapter extends RecyclerView.Adapter<NarrativesDialogAdapter.MyViewHolder> implements KeyInterface{

    /**
     * Called after every toggle with the changed item, whose flag already holds the new value.
     */
    public OnItemSelected getOnItemSelected;
    private final LayoutInflater inflater;
    private NarrativeListDialogFragment fragment = null;
    private ArrayList<Narratives> arrayList = null;


    public NarrativesDialogAdapter(NarrativeListDialogFragment fragment,
                                   ArrayList<Narratives> arrayList, OnItemSelected getOnItemSelected) {
        this.fragment = fragment;
        this.arrayList = arrayList;
        this.getOnItemSelected = getOnItemSelected;
        // The inflater is built once from the fragment's activity and reused for every row.
        inflater = LayoutInflater.from(fragment.getActivity());
    }


    public void setList(ArrayList<Narratives> list) {
        arrayList = list;
        notifyDataSetChanged();
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_narratives_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Narratives narratives = arrayList.get(position);
        holder.textView.setText(Utility.checkAndGetNotNullString(narratives.comment));
        if (narratives.isSelected) {
            holder.imgCheck.setVisibility(View.VISIBLE);
        } else {
            holder.imgCheck.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView textView;
        ImageView imgCheck;

        public MyViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            // The listener is set once per holder and reads getAdapterPosition at tap time, so a
            // recycled holder acts on the row it shows now.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // NO_POSITION is returned while the holder is being removed or the data is
                    // changing; returning here avoids indexing with -1.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    arrayList.get(position).isSelected = !arrayList.get(position).isSelected;
                    getOnItemSelected.onItemSelected(arrayList.get(position));
                    // Rebinding updates the check icon from the changed flag.
                    notifyDataSetChanged();

                }
            });
        }

    }
}
