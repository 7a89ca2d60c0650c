package com.app.bims.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.bims.R;
import com.app.bims.api.models.customfields.CustomField;
import com.app.bims.api.models.customfields.Option;
import com.app.bims.helper.Utility;

import java.util.ArrayList;

/**
 * Check box grid for a multiple-choice custom field of the add task screen. Checking a box only
 * sets the option's isSelected flag ("true"/"false"); AddTaskFragment reads the options back
 * through getItem() when the task is submitted.
 */
public class AddTaskCheckBoxGridAdapter extends BaseAdapter {

    private Fragment fragment;
    private ArrayList<Option> arrayList;
    private CustomField customField;

    /**
     * Uses the given list as is, so the flags are written into the field's own options. Options
     * without a flag start as "false".
     */
    public AddTaskCheckBoxGridAdapter(Fragment fragment, ArrayList<Option> arrayList, CustomField customField) {
        this.fragment = fragment;
        this.arrayList = arrayList;
        this.customField = customField;
        if (arrayList != null) {
            for (Option option : arrayList) {
                if (option.isSelected == null)
                    option.isSelected = String.valueOf(false);
            }
        }
    }

    @Override
    public int getCount() {
        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public Option getItem(int position) {
        return arrayList.get(position);
    }

    /**
     * All options of the field, with their current selection flags.
     */
    public ArrayList<Option> getItem() {
        return arrayList;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        try {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_questionnaire_question_checkbox, parent, false);
            }
            TextView txtTitle = (TextView) convertView.findViewById(R.id.textView);
            CheckBox checkbox = (CheckBox) convertView.findViewById(R.id.checkbox);

            // The listener is removed first, so setting the state of a recycled box does not
            // write into another option.
            checkbox.setOnCheckedChangeListener(null);
            checkbox.setChecked(String.valueOf(true).equalsIgnoreCase(arrayList.get(position).isSelected));
            checkbox.setTag(position + "");
            checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    arrayList.get(position).isSelected = String.valueOf(isChecked);
                }
            });
            txtTitle.setText(Utility.checkAndGetNotNullString(arrayList.get(position).getOptionText()));
        } catch (Exception ex) {
            Utility.logError(ex);
        }
        return convertView;
    }
}
