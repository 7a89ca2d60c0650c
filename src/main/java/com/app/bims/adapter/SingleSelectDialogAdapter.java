/*
 * Shows a searchable single-choice list of strings and reports the chosen entry's index in the
 * full list through OnItemSelected. The full list stays fixed, while itemsFilterList holds what is
 * shown. The Filter swaps the shown list and refreshes. A click maps the shown position back to a
 * full-list index: directly when nothing is filtered out, and by string match otherwise.
 */
package com.app.bims.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.bims.R;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnItemSelected;

import java.util.ArrayList;
import java.util.Locale;

public class SingleSelectDialogAdapter extends RecyclerView.Adapter<SingleSelectDialogAdapter.MyViewHolder> implements KeyInterface, Filterable {
    private final LayoutInflater inflater;
    /**
     * The caller's full list. It is only assigned in the constructor, so the indexes sent to
     * OnItemSelected always refer to it.
     */
    private ArrayList<String> arrayList = null;
    /**
     * Starts as the same list object as arrayList, so before any filtering the two sizes match.
     */
    private ArrayList<String> itemsFilterList = null;
    private OnItemSelected onItemSelected;


    /**
     * May be left unset, in which case clicks are ignored.
     */
    public void setOnItemSelected(OnItemSelected onItemSelected) {
        this.onItemSelected = onItemSelected;
    }

    public SingleSelectDialogAdapter(Context context, ArrayList<String> arrayList) {
        this.arrayList = arrayList;
        this.itemsFilterList = arrayList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Both the query and each entry are lowered with Locale.ROOT, so matching is
                // case-insensitive without locale-specific case rules.
                String filterString = constraint.toString().toLowerCase(Locale.ROOT);
                ArrayList<String> result;
                // An empty query restores the full list object itself.
                if (filterString.isEmpty()) {
                    result = arrayList;
                } else {
                    ArrayList<String> filteredList = new ArrayList<>();
                    for (String str : arrayList) {
                        // Entries containing "select" in any case are kept for every query. For
                        // example, the query "ro" over ["Select one","Roof","Wall"] keeps "Select
                        // one" and "Roof".
                        if (str.toLowerCase(Locale.ROOT).contains(filterString) || str.toLowerCase(Locale.ROOT).contains("select")) {
                            filteredList.add(str);
                        }
                    }
                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The shown list is assigned here before the refresh.
                itemsFilterList = (ArrayList<String>) results.values;
                notifyDataSetChanged();
            }
        };
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = inflater.inflate(R.layout.item_spinner_textview, parent, false);
        return new MyViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.textView.setText(Utility.checkAndGetNotNullString(itemsFilterList.get(position)));
    }

    @Override
    public int getItemCount() {
        return itemsFilterList == null ? 0 : itemsFilterList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemSelected != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // Filtering keeps the original order and only drops entries, so equal
                        // sizes mean the shown list holds the same entries in the same positions,
                        // and the position can be reported as is.
                        if (arrayList.size() == itemsFilterList.size()) {
                            onItemSelected.onItemSelected(getAdapterPosition());
                        } else {
                            // Maps the shown text back to the full list. indexOf returns the first
                            // match, so with duplicate strings the callback fires once, with the
                            // first index.
                            for (String item : arrayList) {
                                if (item.equals(itemsFilterList.get(getAdapterPosition()))) {
                                    onItemSelected.onItemSelected(arrayList.indexOf(item));
                                    break;
                                }
                            }
                        }
                    }

                }
            });
        }
    }
}
