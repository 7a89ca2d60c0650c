/*
 * Feeds a list of strings to a spinner or list, with one custom_spinner_items row per entry, its
 * text set from the list.
 */
package com.app.bims.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.bims.R;

import java.util.ArrayList;

public class CustomAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<String> countryNames;
    private LayoutInflater inflter;

    public CustomAdapter(Context applicationContext, ArrayList<String> countryNames) {
        this.context = applicationContext;
        this.countryNames = countryNames;
        inflter = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {
        // The count comes straight from the list, so the list must not be null.
        return countryNames.size();
    }

    @Override
    public Object getItem(int i) {
        // No item object or id is exposed, so callers must map a selected position back to
        // countryNames themselves.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call and the recycled view is ignored. Inflating with a
        // null parent means the row root's layout_ attributes are not applied.
        view = inflter.inflate(R.layout.custom_spinner_items, null);
        TextView names = (TextView) view.findViewById(R.id.textViewSpin);
        names.setText(countryNames.get(i));
        return view;
    }
}
