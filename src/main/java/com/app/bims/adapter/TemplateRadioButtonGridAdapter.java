/*
 * Shows each option of a question as a radio button. The one-answer rule is kept in the data
 * rather than by a RadioGroup. The checked state comes from each option's isSelected string. When
 * a button is checked, every option is set to "false", the tapped one to "true", and all rows are
 * redrawn so the other buttons visibly clear. Unchecked events change nothing. If building a row
 * throws, the error is logged and the view is still returned.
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
import com.app.bims.database.modal.Questions;
import com.app.bims.database.modal.QuestionsOptions;
import com.app.bims.helper.Utility;

import java.util.ArrayList;

public class TemplateRadioButtonGridAdapter extends BaseAdapter {
    private ArrayList<QuestionsOptions> arrayList;
    private Questions inspectionQuestion;
    private Fragment fragment;

    public TemplateRadioButtonGridAdapter(Fragment fragment, ArrayList<QuestionsOptions> arrayList, Questions inspectionQuestion) {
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
    public long getItemId(int i) {
        // The position doubles as the item id.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        try {
            if (view == null) {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_questionnaire_question_radio, viewGroup, false);
            }
            TextView textView = (TextView) view.findViewById(R.id.textView);
            RadioButton radio = (RadioButton) view.findViewById(R.id.radio);

            // Detaching the listener first keeps setChecked from re-running the selection logic
            // while rows are rebound, including the rebinds that notifyDataSetChanged triggers
            // below.
            radio.setOnCheckedChangeListener(null);
            if (arrayList.get(position).isSelected != null && arrayList.get(position).isSelected.equalsIgnoreCase("true")) {
                radio.setChecked(true);
            } else {
                radio.setChecked(false);
            }


            // Single selection: checking one option clears all others
            radio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton radioButton, boolean isChecked) {
                    if (isChecked) {
                        // Example: with three options and the second tapped, the loop sets all
                        // three to "false", then the second becomes "true", and the redraw shows
                        // only that one checked.
                        for (int i = 0; i < arrayList.size(); i++) {
                            arrayList.get(i).isSelected = "false";
                        }
                        arrayList.get(position).isSelected = "true";
                        notifyDataSetChanged();
                    }
                }
            });
            radio.setTag("rad" + position);

            textView.setText(Utility.checkAndGetNotNullString(arrayList.get(position).optionText));

        } catch (Exception e) {
            Utility.logError(e);
        }
        return view;
    }
}
