/*
 * Binds a field's options to radio rows, one row per option. The chosen option lives in each
 * option's string flag, not in the views. getView sets each button from its flag. The listener
 * rewrites every flag and redraws the grid. The list is the caller's own, so the flags it reads
 * back are the ones written here.
 */
package com.app.bims.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.bims.R;
import com.app.bims.api.models.customfields.CustomField;
import com.app.bims.api.models.customfields.Option;
import com.app.bims.helper.Utility;

import java.util.ArrayList;

/**
 * Radio button grid for a single-choice custom field of the add task screen. Choosing an option
 * marks it "true" and every other option "false"; AddTaskFragment reads the options back through
 * getItem() when the task is submitted.
 */
public class AddTaskRadioButtonGridAdapter extends BaseAdapter {

    private Fragment fragment;
    private ArrayList<Option> arrayList;
    private CustomField customField;

    /**
     * Uses the given list as is. Options without a flag start as "false".
     */
    public AddTaskRadioButtonGridAdapter(Fragment fragment, ArrayList<Option> arrayList, CustomField customField) {
        this.fragment = fragment;
        this.arrayList = arrayList;
        this.customField = customField;
        // With a null list nothing is marked and getCount reports zero, so the grid shows no rows.
        if (arrayList != null) {
            for (Option option : arrayList) {
                // Only missing flags are filled, so an option already flagged "true" keeps its
                // earlier choice and shows checked.
                if (option.isSelected == null)
                    option.isSelected = "false";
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
        View view = convertView;
        try {
            if (view == null) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_questionnaire_question_radio, parent, false);
            }
            TextView textView = (TextView) view.findViewById(R.id.textView);
            RadioButton radioButton = (RadioButton) view.findViewById(R.id.radio);
            // The listener comes off before setChecked. Otherwise restoring a recycled row's state
            // could fire the old listener, which holds the old position, and mark that option
            // instead.
            radioButton.setOnCheckedChangeListener(null);
            // The match ignores case, so "TRUE" also counts as chosen. Any other value, null
            // included, leaves the button clear.
            radioButton.setChecked("true".equalsIgnoreCase(arrayList.get(position).isSelected));
            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Unchecking writes nothing. A button is cleared only by the redraw after
                    // another option is chosen.
                    if (isChecked) {
                        // Example: with three options and the second one tapped, all three flags
                        // become "false" and then the second becomes "true", so exactly one is
                        // selected.
                        for (int x = 0; x < arrayList.size(); x++) {
                            arrayList.get(x).isSelected = "false";
                        }
                        arrayList.get(position).isSelected = "true";
                        // The redraw re-reads every flag, which clears the button of the option
                        // chosen before.
                        notifyDataSetChanged();
                    }
                }
            });
            radioButton.setTag("rad" + position);
            textView.setText(Utility.checkAndGetNotNullString(arrayList.get(position).getOptionText()));
        } catch (Exception e) {
            Utility.logError(e);
        }
        return view;
    }
}
