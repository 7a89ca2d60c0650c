/*
 * Shows one radio button per questionnaire option and keeps exactly one option selected. Each
 * row's button state comes from the option's isSelected flag. Checking a button clears every flag,
 * marks the tapped option and reports its index string through OnItemSelected. It then redraws the
 * grid. The row buttons are independent views, so the previously checked row only unchecks when
 * that redraw re-reads the cleared flags.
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
import com.app.bims.database.modal.AssetQuestionsNew;
import com.app.bims.database.modal.AssetQuestionsOptions;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.OnItemSelected;

import java.util.ArrayList;

public class AssetQuestionnaireRadioButtonGridAdapter extends BaseAdapter {

    private Fragment fragment = null;
    private ArrayList<AssetQuestionsOptions> arrayList;
    private AssetQuestionsNew inspectionQuestion = null;
    private OnItemSelected onItemSelected = null;


    public AssetQuestionnaireRadioButtonGridAdapter(Fragment fragment, ArrayList<AssetQuestionsOptions> arrayList, AssetQuestionsNew inspectionQuestion, OnItemSelected onItemSelected) {
        this.fragment = fragment;
        this.arrayList = arrayList;
        this.inspectionQuestion = inspectionQuestion;
        this.onItemSelected = onItemSelected;
    }


    @Override
    public int getCount() {

        if (arrayList == null)
            return 0;

        return arrayList.size();
    }

    @Override
    public AssetQuestionsOptions getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id.
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        try {

            if (convertView == null)
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_questionnaire_question_radio, parent, false);

            TextView textView = convertView.findViewById(R.id.textView);
            RadioButton radioButton = convertView.findViewById(R.id.radio);

            // The listener is detached while restoring state; otherwise setChecked on a recycled
            // row would run the old row's listener and change the selection.
            radioButton.setOnCheckedChangeListener(null);
            if (arrayList.get(position).isSelected) {
                radioButton.setChecked(true);
            } else {
                radioButton.setChecked(false);
            }

            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Uncheck events are ignored, so the selection changes only when another
                    // option is checked.
                    if (isChecked) {

                        // Only one option may be selected at a time
                        for (int i = 0; i < arrayList.size(); i++) {
                            arrayList.get(i).isSelected = false;
                        }
                        arrayList.get(position).isSelected = true;
                        String selectedValue = "";
                        // After the reset exactly one flag is set, so this yields a single index,
                        // for example "3" when the fourth option is picked.
                        for (int i = 0; i < arrayList.size(); i++) {
                            if (arrayList.get(i).isSelected)
                                if (i == 0 || Utility.isValueNull(selectedValue))
                                    selectedValue = String.valueOf(i);
                                else
                                    selectedValue = selectedValue + "," + i;
                        }
                        if (onItemSelected != null)
                            onItemSelected.onItemSelected(selectedValue);
                        // Rebinding every row makes getView set each button from the updated
                        // flags, which unchecks the button of the option chosen before.
                        notifyDataSetChanged();
                    }
                }
            });

            // The tag is "rad" followed by the position, for example "rad2".
            radioButton.setTag("rad" + position);
            textView.setText(Utility.checkAndGetNotNullString(arrayList.get(position).optionText));


        } catch (Exception e) {
            // Binding errors are logged and the row view is still returned.
            Utility.logError(e);
        }


        return convertView;
    }

}
