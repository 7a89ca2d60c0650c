/*
 * Shows the options of one question as a grid of checkboxes and saves each toggle straight to the
 * local database. A change stores the option's selected and offline flags. It then rebuilds the
 * question's answer as comma-separated indexes of all selected options, stamps a UTC modification
 * time, saves the question and updates the owning inspection's offline value. Selection is kept as
 * the strings "true" and "false". The option list is used as passed in, not copied.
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
import com.app.bims.database.AppDataBase;
import com.app.bims.database.modal.InspectionQuestion;
import com.app.bims.database.modal.InspectionQuestionOption;
import com.app.bims.helper.Utility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

/**
 * This Class is use for Question selection grid in Inspection Questionnaire Module
 */
public class QuestionnaireCheckBoxGridAdapter extends BaseAdapter {

    private Fragment fragment;
    private ArrayList<InspectionQuestionOption> arrayList;
    /**
     * Shared by every row; its answer is rebuilt from the whole option list on each toggle.
     */
    private InspectionQuestion inspectionQuestion;

    public QuestionnaireCheckBoxGridAdapter(Fragment fragment,
                                            ArrayList<InspectionQuestionOption> arrayList,
                                            InspectionQuestion inspectionQuestion) {
        this.fragment = fragment;
        this.arrayList = arrayList;
        this.inspectionQuestion = inspectionQuestion;
    }

    @Override
    public int getCount() {
        if (arrayList == null) {
            return 0;
        } else {
            return arrayList.size();
        }
    }

    @Override
    public InspectionQuestionOption getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        try {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_questionnaire_question_checkbox, parent, false);
            }

            TextView txtTitle = (TextView) convertView.findViewById(R.id.textView);
            CheckBox checkbox = (CheckBox) convertView.findViewById(R.id.checkbox);

            // Clearing the listener before setChecked keeps a recycled view from saving the
            // restored state into the previous row's option.
            checkbox.setOnCheckedChangeListener(null);
            // The check ignores case, and null or any value other than "true" shows as unchecked.
            if (arrayList.get(position).getIsSelected() != null
                    && arrayList.get(position).getIsSelected()
                    .equalsIgnoreCase(String.valueOf(true))) {
                checkbox.setChecked(true);
            } else {
                checkbox.setChecked(false);
            }

            // The position is stored as a String tag; nothing in this adapter reads it.
            checkbox.setTag(position + "");
            checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The option is flagged offline and saved with insert before the answer is
                    // rebuilt, so the loop below already sees the new state.
                    arrayList.get(position).setIsSelected(String.valueOf(isChecked));
                    arrayList.get(position).setIsOffline(String.valueOf(true));
                    AppDataBase.getAppDatabase(fragment.getContext())
                            .inspectionQuestionOptionDao().insert(arrayList.get(position));

                    // Answer is the comma separated indexes of the selected options
                    String strAnswer = "";
                    // The first selected index starts the string and later ones follow after a
                    // comma. For example, options 0 and 2 checked out of four give "0,2".
                    for (int i = 0; i < arrayList.size(); i++) {
                        if (String.valueOf(true).equalsIgnoreCase(arrayList.get(i).getIsSelected())) {
                            if (i == 0 || Utility.isValueNull(strAnswer)) {
                                strAnswer = String.valueOf(i);
                            } else {
                                strAnswer = strAnswer + "," + i;
                            }
                        }
                    }

                    inspectionQuestion.setIsOffline(String.valueOf(true));
                    inspectionQuestion.setAnswer(strAnswer);

                    // Formatting in UTC makes the stored time the same whatever the device's time
                    // zone.
                    SimpleDateFormat modifiedDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    modifiedDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    String answerModifiedDate = modifiedDateFormat.format(new Date(System.currentTimeMillis()));
                    inspectionQuestion.setAnswerModifiedDate(answerModifiedDate);

                    AppDataBase.getAppDatabase(fragment.getContext())
                            .inspectionQuestionDao().insert(inspectionQuestion);
                    // The inspection id is taken from the toggled option and parsed as a long.
                    Utility.updateInspectionDataIsOfflineValue(fragment.getContext(),
                            Long.parseLong(getItem(position).getInspectionId()));
                }
            });

            txtTitle.setText(arrayList.get(position).getOptionText() + "");


        } catch (Exception ex) {
            // Bind errors are logged and the view is still returned.
            Utility.logError(ex);
        }

        return convertView;
    }


}
