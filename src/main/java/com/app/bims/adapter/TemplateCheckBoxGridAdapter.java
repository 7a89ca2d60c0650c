/*
 * Shows each QuestionsOptions of a question as a checkbox labelled with its optionText, reusing
 * convert views. The checked state is read from, and written back to, each option's isSelected
 * string ("true" or "false"). The options list itself therefore holds the answers, and any number
 * of options may be selected at once. If building a row throws, the error is logged and the
 * possibly partly bound view is still returned.
 */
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
import com.app.bims.database.modal.Questions;
import com.app.bims.database.modal.QuestionsOptions;
import com.app.bims.helper.Utility;

import java.util.ArrayList;

public class TemplateCheckBoxGridAdapter extends BaseAdapter {

    private ArrayList<QuestionsOptions> arrayList;
    private Questions inspectionQuestion;
    private Fragment fragment;

    public TemplateCheckBoxGridAdapter(Fragment fragment, ArrayList<QuestionsOptions> arrayList, Questions inspectionQuestion) {
        this.fragment = fragment;
        this.arrayList = arrayList;
        this.inspectionQuestion = inspectionQuestion;
    }

    @Override
    public int getCount() {
        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public QuestionsOptions getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so ids cannot tell options apart.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        try {
            if (view == null) {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_questionnaire_question_checkbox, viewGroup, false);
            }

            TextView textView = (TextView) view.findViewById(R.id.textView);
            CheckBox checkbox = (CheckBox) view.findViewById(R.id.checkbox);

            // Clearing the listener before setChecked stops a recycled view's previous listener
            // from writing this row's state into another option.
            checkbox.setOnCheckedChangeListener(null);
            // Any casing of "true" counts as selected. Null or any other text shows the box
            // unchecked.
            if (arrayList.get(position).isSelected != null && arrayList.get(position).isSelected.equalsIgnoreCase(String.valueOf(true)))
                checkbox.setChecked(true);
            else
                checkbox.setChecked(false);

            checkbox.setTag("" + position);
            checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Stores the flag as "true" or "false" text, the same form the check above
                    // reads.
                    arrayList.get(position).isSelected = String.valueOf(isChecked);
                }
            });
            // Concatenating with "" turns a null optionText into the text "null" instead of
            // throwing.
            textView.setText("" + arrayList.get(position).optionText);
        } catch (Exception e) {
            Utility.logError(e);
        }
        return view;
    }
}
