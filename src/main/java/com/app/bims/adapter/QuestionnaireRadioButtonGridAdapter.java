/*
 * Shows a question's answer options as a grid of single-choice radio rows and writes each choice
 * straight to the local database. getView binds every row from the shared option list. When a row
 * is checked, its listener clears all options, marks the chosen one, and stores the option index
 * and a UTC timestamp as the question's answer. It then flags the inspection as offline and
 * rebinds the grid so only the chosen row stays checked.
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
import com.app.bims.database.AppDataBase;
import com.app.bims.database.modal.InspectionQuestion;
import com.app.bims.database.modal.InspectionQuestionOption;
import com.app.bims.helper.Utility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

public class QuestionnaireRadioButtonGridAdapter extends BaseAdapter {

    private Fragment fragment;
    private ArrayList<InspectionQuestionOption> arrayList;
    private InspectionQuestion inspectionQuestion;

    public QuestionnaireRadioButtonGridAdapter(Fragment fragment, ArrayList<InspectionQuestionOption> arrayList, InspectionQuestion inspectionQuestion) {
        this.fragment = fragment;
        this.arrayList = arrayList;
        this.inspectionQuestion = inspectionQuestion;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so the grid shows no rows instead of failing.
        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public InspectionQuestionOption getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        try {
            // Rows are recycled, and a convertView is rebound below, so every visual state must be
            // set on each call, not only at inflation.
            if (view == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                view = inflater.inflate(R.layout.item_questionnaire_question_radio, parent, false);
            }
            TextView textView = (TextView) view.findViewById(R.id.textView);
            RadioButton radioButton = (RadioButton) view.findViewById(R.id.radio);
            // The listener is removed before setChecked so that restoring the stored state on a
            // recycled row does not fire the old row's listener and write a selection to the
            // database.
            radioButton.setOnCheckedChangeListener(null);
            // The button is checked only when isSelected equals "true", ignoring case; null or any
            // other value leaves it unchecked.
            if(arrayList.get(position).getIsSelected()!=null && arrayList.get(position).getIsSelected().equalsIgnoreCase("true")){
                radioButton.setChecked(true);
            }else{
                radioButton.setChecked(false);
            }
            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Unchecking does nothing here; a row loses its check only through the rebind
                    // after another row is chosen.
                    if(isChecked){
                        // Every option, including the one just chosen, is first reset to
                        // unselected, unsynced and offline and persisted one by one, so at most
                        // one option stays selected in the list.
                        for(int x=0;x<arrayList.size();x++){
                            arrayList.get(x).setIsSelected("false");
                            arrayList.get(x).setIsSynced("false");
                            arrayList.get(x).setIsOffline("true");
                            AppDataBase.getAppDatabase(fragment.getContext()).inspectionQuestionOptionDao().insert(arrayList.get(x));

                        }
                        arrayList.get(position).setIsSelected("true");
                        arrayList.get(position).setIsSynced("false");
                        arrayList.get(position).setIsOffline("true");
                        AppDataBase.getAppDatabase(fragment.getContext()).inspectionQuestionOptionDao().insert(arrayList.get(position));
                        inspectionQuestion.setIsOffline("true");
                        // The answer is the row index as a string, so picking the third option
                        // stores "2".
                        inspectionQuestion.setAnswer(String.valueOf(position));
                        // record the answer modification time in UTC
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        df.setTimeZone(TimeZone.getTimeZone("UTC"));
                        String date = df.format(new Date(System.currentTimeMillis()));
                        inspectionQuestion.setAnswerModifiedDate(date);
                        AppDataBase.getAppDatabase(fragment.getContext()).inspectionQuestionDao().insert(inspectionQuestion);
                        // The inspection id comes from the chosen option and must parse as a long;
                        // this marks the whole inspection's data as offline.
                        Utility.updateInspectionDataIsOfflineValue(fragment.getContext(), Long.parseLong(getItem(position).getInspectionId()));
                        // Rebinding every row sets the other buttons from their new isSelected
                        // values, which unchecks the previously chosen row.
                        notifyDataSetChanged();
                    }
                }
            });
            // Tags the button by position, so the fifth row gets "rad4".
            radioButton.setTag("rad"+position);
            textView.setText(Utility.checkAndGetNotNullString(arrayList.get(position).getOptionText()));

        } catch (Exception e) {
            // Any failure while binding is only logged; the possibly partly bound view is still
            // returned.
            Utility.logError(e);
        }
        return view;
    }
}
