package com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.app.bims.R;
import com.app.bims.adapter.GeneralImageGridAdapter;
import com.app.bims.adapter.QuestionImageGridAdapter;
import com.app.bims.api.models.inspection.layoutsbyproperty.Layout;
import com.app.bims.api.models.inspection.propertyinfo.PropertyImage;
import com.app.bims.database.AppDataBase;
import com.app.bims.database.modal.InspectionQuestion;
import com.app.bims.database.modal.InspectionQuestionOption;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.inspection.LayoutListFragment;
import com.baoyz.actionsheet.ActionSheet;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Builds the answer views for one layout's questions and writes each change to the local database,
 * marking the question and its inspection as offline.
 */
public class InspectionQuestionnaireFragment extends Fragment implements KeyInterface, ActionSheet.ActionSheetListener {

     private LinearLayout.LayoutParams layoutParams;
     private GeneralImageGridAdapter generalImageGridviewAdaper;
     private QuestionImageGridAdapter questionImageGridAdapter;
     private int currentImagePosition;

     private ArrayList<Layout> layoutsList;
     private String inspectionId;
     private String layoutId;
     private String objectID;
     private ArrayList<PropertyImage> generalImageList;

    private void addNumberEditText(LinearLayout linearLayout, InspectionQuestion question) {


        // The watcher is attached before the stored answer is put in the field, which is why it
        // needs the focus check.
        final EditText txtText = (EditText) LayoutInflater.from(getActivity()).inflate(R.layout.item_questionnaire_question_edittext, linearLayout, false);

        txtText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // setText below fires this watcher while the field is being filled from the
                // database, so only edits made while the field has focus are saved; without this
                // check every prefill would be written back as a fresh offline answer.
                if (txtText.hasFocus())
                saveTextInLocalDB(question, txtText.getText().toString().trim());

            }
        });

        ArrayList<InspectionQuestionOption> questionOptionsList=new ArrayList<>();
        ArrayList<InspectionQuestionOption> questionOptionsListFinal=new ArrayList<>();
        questionOptionsList = (ArrayList<InspectionQuestionOption>) AppDataBase.getAppDatabase(getContext()).inspectionQuestionOptionDao().getQuestionOptionsList(inspectionId, layoutId, question.getSectionId(), question.getId());

        for (int i=0;i<questionOptionsList.size();i++){

            if (questionOptionsList.get(i).getIsFromMasterTable().equalsIgnoreCase("true")){

                // Ids are compared as integers, so "07" matches "7". Both ids must parse; a null
                // or non-numeric value throws NumberFormatException. isFromMasterTable must also
                // be non-null.
                if (Integer.parseInt(questionOptionsList.get(i).getObjectId()) == Integer.parseInt(objectID))
                    questionOptionsListFinal.add(questionOptionsList.get(i));
            }
            else {

                if (Integer.parseInt(questionOptionsList.get(i).getObjectId()) == Integer.parseInt(objectID))
                    questionOptionsListFinal.add(questionOptionsList.get(i));
            }
        }

        // Digits and a decimal point only, with no sign, since the signed flag is not set.
        txtText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);

        // Only the first matching option's text is used to prefill the field; with no match the
        // field stays empty.
        if (questionOptionsListFinal.size() > 0) {
            txtText.setText(Utility.checkAndGetNotNullString(questionOptionsListFinal.get(0).getOptionText()));
        }
        txtText.setTag(question.getSectionId() + question.getId() + question.getSerialNumber());

        linearLayout.addView(txtText, layoutParams);


    }

    private void addCurrencyText(LinearLayout linearLayout, InspectionQuestion question) {
        LinearLayout newLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_questionnaire_question_currencytext, linearLayout, false);
        final EditText txtText = newLayout.findViewById(R.id.currencyText);

        txtText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (txtText.hasFocus())
                saveTextInLocalDB(question, txtText.getText().toString().trim());
            }
        });

        ArrayList<InspectionQuestionOption> questionOptionsList=new ArrayList<>();
        ArrayList<InspectionQuestionOption> questionOptionsListFinal=new ArrayList<>();
        questionOptionsList = (ArrayList<InspectionQuestionOption>) AppDataBase.getAppDatabase(getContext()).inspectionQuestionOptionDao().getQuestionOptionsList(inspectionId, layoutId, question.getSectionId(), question.getId());
        for (int i=0;i<questionOptionsList.size();i++){

            if (questionOptionsList.get(i).getIsFromMasterTable().equalsIgnoreCase("true")){

                if (Integer.parseInt(questionOptionsList.get(i).getObjectId()) == Integer.parseInt(objectID))
                    questionOptionsListFinal.add(questionOptionsList.get(i));
            }
            else {

                if (Integer.parseInt(questionOptionsList.get(i).getObjectId()) == Integer.parseInt(objectID))
                    questionOptionsListFinal.add(questionOptionsList.get(i));
            }
        }
        if (questionOptionsListFinal.size() > 0) {
            txtText.setText(Utility.checkAndGetNotNullString(questionOptionsListFinal.get(0).getOptionText()));
        }
        newLayout.setTag(question.getSectionId() + question.getId() + question.getSerialNumber());

        linearLayout.addView(newLayout, layoutParams);

    }

    private void addPercetageText(LinearLayout linearLayout, InspectionQuestion question) {
        LinearLayout newLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_questionnaire_question_percentagetext, linearLayout, false);
        final EditText txtText = newLayout.findViewById(R.id.percentageText);

        txtText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (txtText.hasFocus())
                    saveTextInLocalDB(question, txtText.getText().toString().trim());
            }
        });

        ArrayList<InspectionQuestionOption> questionOptionsList=new ArrayList<>();
        ArrayList<InspectionQuestionOption> questionOptionsListFinal=new ArrayList<>();
        questionOptionsList = (ArrayList<InspectionQuestionOption>) AppDataBase.getAppDatabase(getContext()).inspectionQuestionOptionDao().getQuestionOptionsList(inspectionId, layoutId, question.getSectionId(), question.getId());
        for (int i=0;i<questionOptionsList.size();i++){

            if (questionOptionsList.get(i).getIsFromMasterTable().equalsIgnoreCase("true")){

                if (Integer.parseInt(questionOptionsList.get(i).getObjectId()) == Integer.parseInt(objectID))
                    questionOptionsListFinal.add(questionOptionsList.get(i));
            }
            else {

                if (Integer.parseInt(questionOptionsList.get(i).getObjectId()) == Integer.parseInt(objectID))
                    questionOptionsListFinal.add(questionOptionsList.get(i));
            }
        }
        if (questionOptionsListFinal.size() > 0) {
            txtText.setText(Utility.checkAndGetNotNullString(questionOptionsListFinal.get(0).getOptionText()));
        }
        newLayout.setTag(question.getSectionId() + question.getId() + question.getSerialNumber());

        linearLayout.addView(newLayout, layoutParams);

    }

    /**
     * Every answer save marks the question offline, stamps it with the current UTC time in
     * "yyyy-MM-dd HH:mm:ss" and flags the whole inspection offline. The inspection id must parse
     * as a long, or NumberFormatException is thrown after the question row is already written.
     */
    private void saveTextInLocalDB(InspectionQuestion question, String editable) {
        question.setIsOffline("true");
        question.setAnswer(editable);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // UTC is used so the stored time does not depend on the device's time zone.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String stringDate = simpleDateFormat.format(new Date(System.currentTimeMillis()));

        question.setAnswerModifiedDate(stringDate);

        AppDataBase.getAppDatabase(getContext()).inspectionQuestionDao().insert(question);

        //update offline in local inspection
        Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(question.getInspectionId()));
    }


    private void addCalenderView(LinearLayout linearLayout, InspectionQuestion question) {
        final TextView textView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_questionnaire_question_calender, linearLayout, false);

        ArrayList<InspectionQuestionOption> questionOptionsList=new ArrayList<>();
        ArrayList<InspectionQuestionOption> questionOptionsListFinal=new ArrayList<>();
        questionOptionsList = (ArrayList<InspectionQuestionOption>) AppDataBase.getAppDatabase(getContext()).inspectionQuestionOptionDao().getQuestionOptionsList(inspectionId, layoutId, question.getSectionId(), question.getId());
        for (int i=0;i<questionOptionsList.size();i++){

            if (questionOptionsList.get(i).getIsFromMasterTable().equalsIgnoreCase("true")){

                if (Integer.parseInt(questionOptionsList.get(i).getObjectId()) == Integer.parseInt(objectID))
                    questionOptionsListFinal.add(questionOptionsList.get(i));
            }
            else {

                if (Integer.parseInt(questionOptionsList.get(i).getObjectId()) == Integer.parseInt(objectID))
                    questionOptionsListFinal.add(questionOptionsList.get(i));
            }
        }
        if (questionOptionsListFinal.size() > 0) {
            textView.setText(Utility.checkAndGetNotNullString(questionOptionsListFinal.get(0).getOptionText()));
        }
        textView.setTag(question.getSectionId() + question.getId() + question.getSerialNumber());
        linearLayout.addView(textView, layoutParams);


        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showDatePickerDialog((TextView) view, question);
            }
        });
    }

    private void showDatePickerDialog(final TextView edtText, final InspectionQuestion question) {

        final Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        String date = edtText.getText().toString().trim();

        if (!Utility.isValueNull(date)) {
            // This pattern must match the one used in onDateSet, or a saved date will not parse
            // and the picker will open on today.
            Date mDate = Utility.convertStringDateToDate("MMMM d, yyyy", (date));
            if (mDate != null)
                calendar.setTime(mDate);
        }
        DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {

                // monthOfYear is zero-based, as Calendar.set expects, so it is passed on
                // unchanged.
                Calendar cal = Calendar.getInstance(TimeZone.getDefault());
                cal.set(year, monthOfYear, dayOfMonth);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault());

                String selectedDateString = simpleDateFormat.format(cal.getTime());

                edtText.setText(Utility.checkAndGetNotNullString(selectedDateString));

                saveTextInLocalDB(question, edtText.getText().toString().trim());
            }
        };

        // show Date Picker and let the user choose the desired date
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), dateListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        // Not cancelable: the dialog closes only through its own buttons, not by tapping outside
        // or pressing back.
        dialog.setCancelable(false);
        dialog.setTitle(getString(R.string.select_date));
        dialog.show();

    }

    /**
     * Options come from getQuestionOptionsListBasedOnAutoId, and the stored answer holds positions
     * in the filtered list. That order must stay stable between saves, or saved positions will
     * point at different options.
     */
    private void showMultiSelectDialog(final InspectionQuestion question, final TextView txtSpinner) {


        ArrayList<InspectionQuestionOption> questionOptionsList=new ArrayList<>();
        final ArrayList<InspectionQuestionOption> questionOptionsListFinal = new ArrayList<>();
        questionOptionsList = (ArrayList<InspectionQuestionOption>) AppDataBase.getAppDatabase(getContext()).inspectionQuestionOptionDao().getQuestionOptionsListBasedOnAutoId(inspectionId, layoutId, question.getSectionId(), question.getId());
        for (int i=0;i<questionOptionsList.size();i++){

            if (questionOptionsList.get(i).getIsFromMasterTable().equalsIgnoreCase("true")){

                if (Integer.parseInt(questionOptionsList.get(i).getObjectId()) == Integer.parseInt(objectID))
                    questionOptionsListFinal.add(questionOptionsList.get(i));
            }
            else {

                if (Integer.parseInt(questionOptionsList.get(i).getObjectId()) == Integer.parseInt(objectID))
                    questionOptionsListFinal.add(questionOptionsList.get(i));
            }
        }

            final CharSequence[] options = new CharSequence[questionOptionsListFinal.size()];
            final boolean[] selectedArray = new boolean[questionOptionsListFinal.size()];
            for (int i = 0; i < questionOptionsListFinal.size(); i++) {
                options[i] = "" + questionOptionsListFinal.get(i).getOptionText();
                selectedArray[i] = questionOptionsListFinal.get(i).getIsSelected() != null && questionOptionsListFinal.get(i).getIsSelected().equalsIgnoreCase(String.valueOf(true));
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            // Keeps selectedArray in step with the check boxes, since the OK handler reads only
            // this array.
            builder.setMultiChoiceItems(options, selectedArray, new DialogInterface.OnMultiChoiceClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i, boolean b) {
                    selectedArray[i] = b;
                }
            });

            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                    try {
                        String value = "";
                        String selectedIds = "";
                        // The answer is a comma list of selected positions. For example, ticking
                        // the second and fourth options stores "1,3" and shows their texts on
                        // separate lines. With nothing ticked, the answer and the shown text are
                        // both empty.
                        for (int j = 0; j < questionOptionsListFinal.size(); j++) {
                            InspectionQuestionOption mTempQuestionOption = questionOptionsListFinal.get(j);
                            if (selectedArray[j]) {
                                mTempQuestionOption.setIsSelected("true");
                                value += value.length() == 0 ? "" : "\n";
                                value += mTempQuestionOption.getOptionText();

                                // The first selected position starts the list, and later ones are
                                // appended after a comma.
                                if (j == 0 || Utility.isValueNull(selectedIds)) {
                                    selectedIds = String.valueOf(j);
                                } else {
                                    selectedIds += "," + j;
                                }

                            } else {
                                mTempQuestionOption.setIsSelected("false");
                            }

                            // Each option row is saved with its new selection state, whether
                            // ticked or not.
                            AppDataBase.getAppDatabase(getContext()).inspectionQuestionOptionDao().insert(mTempQuestionOption);

                            // The question is saved inside the loop, so it is written once per
                            // option. Only the last write holds the complete list of positions.
                            question.setIsOffline("true");

                            question.setAnswer(String.valueOf(selectedIds));

                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                            String stringDate = simpleDateFormat.format(new Date(System.currentTimeMillis()));

                            question.setAnswerModifiedDate(stringDate);
                            AppDataBase.getAppDatabase(getContext()).inspectionQuestionDao().insert(question);

                            //update offline in local inspection
                            Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(question.getInspectionId()));

                        }
                        txtSpinner.setText(value);
                    } catch (NumberFormatException e) {
                        Utility.logError(e);
                    }
                }
            });
            builder.create().show();

    }


    public void buttonClick(View view) {
        int id = view.getId();
        if (id == R.id.btnSave) {
            //save all the data present on screen
            saveInDb(false, true, true, true);
        } else if (id == R.id.txtMoveToLayout) {
            openGeneralImagePopupDialog();
        }
    }

    private void moveGeneralImagesToLayout() {
        generalImageList = generalImageGridviewAdaper.getImagesList();
        PropertyImage mPropertyImage;
        String imageIds = "";
        for (int i = 0; i < generalImageList.size(); i++) {
            mPropertyImage = generalImageList.get(i);
            if (mPropertyImage.getDefault() != null && mPropertyImage.getDefault().
                    equalsIgnoreCase("1")) imageIds += mPropertyImage.getId() + ",";
        }


    }

    public void headerPopUpClick(View view) {

        // Saves the current answers before the layout list opens, so moving to another layout does
        // not drop edits made on this one.
        saveInDb(false, true, false, false);
        FragmentManager fm = getChildFragmentManager();
        LayoutListFragment inspectionLayoutList = LayoutListFragment.newInstance(layoutsList, inspectionId);
        // If no view is given, the popup position stays at the screen origin (0, 0).
        int pos[] = new int[2];
        if (view != null) {
            view.getLocationOnScreen(pos);
        }
        inspectionLayoutList.setForPopup(true, pos);
        inspectionLayoutList.show(fm, "popupFragment");

    }

    public void addImage(int position) {
        // The position is stored before the action sheet opens so the later image result goes to
        // the right slot.
        this.currentImagePosition = position;
        // The host activity must be a MainFragmentActivity, or this cast throws
        // ClassCastException.
        openActionSheet();
        ((MainFragmentActivity) getActivity()).setModelClass(1);
    }

    public QuestionImageGridAdapter getQuestionImageGridAdapter() {
        return questionImageGridAdapter;
    }
}
