/*
 * Serves asset categories to an auto-complete field from two lists: allCategories, fixed at
 * construction, and filteredCategories, which the Filter swaps out after each search. The
 * ArrayAdapter base is given no items, so getCount, getItem and getView are overridden to read
 * only filteredCategories. Picking a row writes its category name into the field through
 * convertResultToString.
 */
package com.app.bims.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.bims.database.modal.AssetCategory;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Drop-down adapter of asset categories for an AutoCompleteTextView. Typing filters the categories
 * whose name contains the typed text (ignoring case); an empty or null constraint shows them all.
 * The row layout's root (or its android.R.id.text1) is the TextView that shows the name.
 */
public class AssetCategoryAdapter extends ArrayAdapter<AssetCategory> {

    private final int layoutResource;
    /**
     * Holds the caller's list itself, not a copy, so categories the caller adds later take part in
     * the next filtering pass.
     */
    private final ArrayList<AssetCategory> allCategories;
    private ArrayList<AssetCategory> filteredCategories;
    /**
     * Filter runs performFiltering on a worker thread and publishResults on the main thread; only
     * publishResults replaces filteredCategories, so the list the adapter reads changes on the
     * main thread alone.
     */
    private final Filter categoryFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            ArrayList<AssetCategory> result = new ArrayList<>();
            if (constraint == null || constraint.toString().trim().length() == 0) {
                result.addAll(allCategories);
            } else {
                // The typed text is trimmed, and both it and each name are lower-cased in the
                // default locale, so typing " Roo " matches both "Roof" and "Bathroom".
                String text = constraint.toString().trim().toLowerCase(Locale.getDefault());
                for (AssetCategory category : allCategories) {
                    // A category with a null name never matches typed text, though an empty
                    // constraint still lists it.
                    if (category.getCategoryName() != null
                            && category.getCategoryName().toLowerCase(Locale.getDefault()).contains(text)) {
                        result.add(category);
                    }
                }
            }
            FilterResults filterResults = new FilterResults();
            filterResults.values = result;
            filterResults.count = result.size();
            return filterResults;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            filteredCategories = results.values == null ? new ArrayList<AssetCategory>() : (ArrayList<AssetCategory>) results.values;
            // With no matches the adapter reports an invalidated data set instead of a change;
            // either way getCount now returns the new size.
            if (filteredCategories.size() > 0)
                notifyDataSetChanged();
            else
                notifyDataSetInvalidated();
        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // The field shows the category name of the picked row.
            return resultValue instanceof AssetCategory ? ((AssetCategory) resultValue).getCategoryName() : "";
        }
    };

    public AssetCategoryAdapter(@NonNull Context context, int layoutResource, ArrayList<AssetCategory> categories) {
        super(context, layoutResource);
        this.layoutResource = layoutResource;
        this.allCategories = categories == null ? new ArrayList<AssetCategory>() : categories;
        // Starts as a copy of every category, so the list shows all of them before anything is
        // typed.
        this.filteredCategories = new ArrayList<>(this.allCategories);
    }

    @Override
    public int getCount() {
        return filteredCategories.size();
    }

    @Override
    public AssetCategory getItem(int position) {
        return filteredCategories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(layoutResource, parent, false);
        }
        // If the row is not a TextView and holds no view with id text1, textView is null and the
        // row is returned without a name.
        TextView textView = view instanceof TextView ? (TextView) view : (TextView) view.findViewById(android.R.id.text1);
        if (textView != null) {
            String name = getItem(position).getCategoryName();
            textView.setText(name == null ? "" : name);
        }
        return view;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return categoryFilter;
    }
}
