/*
 * Shows one checkbox per questionnaire option, so several options can be selected at once. Each
 * option's isSelected flag is copied onto its checkbox when a row is drawn. Each toggle writes
 * back into the shared option objects. It then builds a comma-separated string of every selected
 * index and passes it to the OnItemSelected callback.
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
import com.app.bims.database.modal.AssetQuestionsNew;
import com.app.bims.database.modal.AssetQuestionsOptions;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.OnItemSelected;

import java.util.ArrayList;

public class AssetQuestionnaireCheckBoxGridAdapter extends BaseAdapter {

    private Fragment fragment = null;
    /**
     * The caller's option list is kept without copying, so isSelected changes made here are
     * visible to whoever holds the same list.
     */
    private ArrayList<AssetQuestionsOptions> arrayList;
    private AssetQuestionsNew inspectionQuestion = null;
    private OnItemSelected onItemSelected = null;


    public AssetQuestionnaireCheckBoxGridAdapter(Fragment fragment, ArrayList<AssetQuestionsOptions> arrayList, AssetQuestionsNew inspectionQuestion, OnItemSelected onItemSelected) {
        this.fragment = fragment;
        this.arrayList = arrayList;
        this.inspectionQuestion = inspectionQuestion;
        this.onItemSelected = onItemSelected;
    }


    @Override
    public int getCount() {

        // A null list is treated as an empty grid rather than failing in getCount.
        if (arrayList == null)
            return 0;

        return arrayList.size();
    }

    @Override
    public AssetQuestionsOptions getItem(int i) {
        return arrayList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        try {

            // Recycled rows are reused as they are; only new rows are inflated.
            if (convertView == null)
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_questionnaire_question_checkbox, parent, false);

            TextView textView = convertView.findViewById(R.id.textView);
            CheckBox checkBox = convertView.findViewById(R.id.checkbox);

            // The old listener is removed before setChecked so that restoring a recycled row's
            // state does not fire the previous row's listener and overwrite that option's flag.
            checkBox.setOnCheckedChangeListener(null);
            if (arrayList.get(position).isSelected) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }

            // The tag holds the row position as a string.
            checkBox.setTag("" + position);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {



                    // The tapped option is updated first, so the scan below sees the new state.
                    arrayList.get(position).isSelected = b;
                    // Comma-separated indexes of all selected options
                    String selectedValue = "";
                    // For example, with options 0 and 2 selected the string becomes "0,2"; with
                    // nothing selected it stays empty.
                    for (int i = 0; i < arrayList.size(); i++) {
                        if (arrayList.get(i).isSelected)
                            if (i == 0 || Utility.isValueNull(selectedValue))
                                selectedValue = String.valueOf(i);
                            else
                                selectedValue = selectedValue + "," + i;
                    }
                    // The callback is optional and is skipped when none was given.
                    if (onItemSelected != null)
                        onItemSelected.onItemSelected(selectedValue);
                }
            });



            textView.setText("" + arrayList.get(position).optionText);


        } catch (Exception e) {
            // A failure while binding is logged, and whatever convertView holds is still returned
            // to the grid.
            Utility.logError(e);
        }
        return convertView;
    }


}
