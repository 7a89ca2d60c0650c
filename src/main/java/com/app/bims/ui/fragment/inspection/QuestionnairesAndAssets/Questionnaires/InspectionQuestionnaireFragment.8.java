package com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.app.bims.R;
import com.app.bims.adapter.QuestionnaireCheckBoxGridAdapter;
import com.app.bims.adapter.QuestionnaireRadioButtonGridAdapter;
import com.app.bims.customviews.ExpandableHeightGridView;
import com.app.bims.customviews.signatureview.SignatureCaptureQuestionFragment;
import com.app.bims.database.AppDataBase;
import com.app.bims.database.modal.InspectionQuestion;
import com.app.bims.database.modal.InspectionQuestionOption;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnItemSelected;
import com.app.bims.ui.fragment.SingleSelectDialogFragment;
import com.baoyz.actionsheet.ActionSheet;
import com.bumptech.glide.Glide;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

/**
 * Builds one input view per questionnaire question inside a LinearLayout and writes each change
 * straight to the local database, marking the question and its inspection as offline.
 */
public class InspectionQuestionnaireFragment extends Fragment implements KeyInterface, ActionSheet.ActionSheetListener {

    private String inspectionId;
    private String layoutId;
    private String objectID;
    private OnItemSelected onItemSelected;

    private LinearLayout.LayoutParams layoutParams;



    /**
     * Adds a signature image; tapping it opens the capture dialog, whose result becomes the
     * answer. A null result leaves the answer unchanged.
     */
    private void addSignaturePad(LinearLayout llQuestionnaire, final InspectionQuestion question) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.item_questionnaire_question_signature, llQuestionnaire, false);
        final ImageView imgSignatureQuestions = v.findViewById(R.id.imgSignatureQuestions);

        // Only a non-empty answer is loaded into the image; otherwise it keeps its layout default.
        if (question.getAnswer() != null && question.getAnswer().length() > 0) {
            File file = new File(question.getAnswer());
            if (file.exists()) {
                Glide.with(requireActivity()).load(question.getAnswer()).dontAnimate().into(imgSignatureQuestions);
            } else {
                Glide.with(requireActivity()).load(question.getAnswer()).dontAnimate().into(imgSignatureQuestions);
            }
        }

        imgSignatureQuestions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SignatureCaptureQuestionFragment signatureCaptureQuestionFragment = SignatureCaptureQuestionFragment.newInstance(question);
                signatureCaptureQuestionFragment.setOnItemSelected(new OnItemSelected() {
                    @Override
                    public void onItemSelected(Object object) {
                        if (object != null) {
                            try {
                                Glide.with(requireActivity())
                                        .load(object)
                                        .placeholder(R.color.caldroid_white)
                                        .dontAnimate()
                                        .into(imgSignatureQuestions);
                                question.setIsOffline("true");

                                // The dialog result must be a String path; any other type throws
                                // ClassCastException, which the catch below absorbs after the
                                // image has already been loaded. An empty result clears the answer
                                // instead of storing a path.
                                if (!TextUtils.isEmpty((String) object)) {
                                    question.setAnswer(((String) object));
                                    // Timestamps are written in UTC as "yyyy-MM-dd HH:mm:ss", 19
                                    // characters with no zone marker, so readers must treat them
                                    // as UTC.
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                                    String date = simpleDateFormat.format(new Date(System.currentTimeMillis()));
                                    question.setAnswerModifiedDate(date);
                                    AppDataBase.getAppDatabase(getContext()).inspectionQuestionDao().insert(question);
                                } else {
                                    question.setAnswer("");
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                                    String date = simpleDateFormat.format(new Date(System.currentTimeMillis()));
                                    question.setAnswerModifiedDate(date);
                                    AppDataBase.getAppDatabase(getContext()).inspectionQuestionDao().insert(question);
                                }
                                // A non-numeric inspection id throws here and is caught below,
                                // after the question row has already been saved.
                                Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(question.getInspectionId()));

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                signatureCaptureQuestionFragment.show(getActivity().getFragmentManager(), "");
            }
        });

        // The tag combines section id, question id and serial number, while grid and dropdown
        // views carry only the section id, so several of those can share a tag.
        v.setTag(question.getSectionId() + question.getId() + question.getSerialNumber());
        llQuestionnaire.addView(v);
    }


    /**
     * Adds a grid of radio options for the question, limited to options belonging to objectID;
     * selection handling is in the adapter.
     */
    private void addRadioButtons(LinearLayout llQuestionnaire, InspectionQuestion question) {
        ArrayList<InspectionQuestionOption> questionOptionsListTemp = new ArrayList<>();
        ArrayList<InspectionQuestionOption> questionOptionsList = (ArrayList<InspectionQuestionOption>) AppDataBase.getAppDatabase(getContext()).inspectionQuestionOptionDao().getQuestionOptionsList(inspectionId, layoutId, question.getSectionId(), question.getId());

        for (int k = 0; k < questionOptionsList.size(); k++) {
            if (questionOptionsList.get(k).getIsFromMasterTable().equalsIgnoreCase("true")) {
                // Options are kept only when their object id equals objectID as integers, so "07"
                // matches "7". A null or non-numeric id on either side throws
                // NumberFormatException and the row is not built.
                if (Integer.parseInt(questionOptionsList.get(k).getObjectId()) == Integer.parseInt(objectID)) {
                    questionOptionsListTemp.add(questionOptionsList.get(k));
                }
            } else {
                if (Integer.parseInt(questionOptionsList.get(k).getObjectId()) == Integer.parseInt(objectID)) {
                    questionOptionsListTemp.add(questionOptionsList.get(k));
                }
            }
        }

        ExpandableHeightGridView expandableHeightGridView = (ExpandableHeightGridView) LayoutInflater.from(getActivity()).inflate(R.layout.item_questionnaire_question_grid, llQuestionnaire, false);
        QuestionnaireRadioButtonGridAdapter questionnaireRadioButtonGridAdapter = new QuestionnaireRadioButtonGridAdapter(this, questionOptionsListTemp, question);
        expandableHeightGridView.setAdapter(questionnaireRadioButtonGridAdapter);
        expandableHeightGridView.setTag("" + question.getSectionId());
        llQuestionnaire.addView(expandableHeightGridView);
    }

    /**
     * Same filtering as the radio grid, shown with check boxes.
     */
    private void addCheckBoxes(LinearLayout llQuestionnaire, InspectionQuestion
            question) {
        ArrayList<InspectionQuestionOption> questionOptionsListTemp = new ArrayList<>();
        ArrayList<InspectionQuestionOption> questionOptionsList = (ArrayList<InspectionQuestionOption>) AppDataBase.getAppDatabase(getContext()).inspectionQuestionOptionDao().getQuestionOptionsList(inspectionId, layoutId, question.getSectionId(), question.getId());

        for (int k = 0; k < questionOptionsList.size(); k++) {
            if (questionOptionsList.get(k).getIsFromMasterTable().equalsIgnoreCase("true")) {
                if (Integer.parseInt(questionOptionsList.get(k).getObjectId()) == Integer.parseInt(objectID)) {
                    questionOptionsListTemp.add(questionOptionsList.get(k));
                }
            } else {
                if (Integer.parseInt(questionOptionsList.get(k).getObjectId()) == Integer.parseInt(objectID)) {
                    questionOptionsListTemp.add(questionOptionsList.get(k));
                }
            }
        }

        ExpandableHeightGridView expandableHeightGridView = (ExpandableHeightGridView) LayoutInflater.from(getActivity()).inflate(R.layout.item_questionnaire_question_grid, llQuestionnaire, false);
        QuestionnaireCheckBoxGridAdapter qustionnaireCheckBoxSDGridAdapter = new QuestionnaireCheckBoxGridAdapter(this, questionOptionsListTemp, question);
        expandableHeightGridView.setAdapter(qustionnaireCheckBoxSDGridAdapter);
        expandableHeightGridView.setTag("" + question.getSectionId());
        llQuestionnaire.addView(expandableHeightGridView);
    }

    /**
     * Adds a dropdown-style text view showing the selected options; a short tap opens a single- or
     * multi-select dialog.
     */
    private void addSpinner(LinearLayout llQuestionnaire, InspectionQuestion question) {
        final TextView txtSpinner = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_questionnaire_question_dropdown, llQuestionnaire, false);
        txtSpinner.setTag("" + question.getSectionId());
        ArrayList<InspectionQuestionOption> questionOptionsListTemp = new ArrayList<>();
        ArrayList<InspectionQuestionOption> questionOptionsList = (ArrayList<InspectionQuestionOption>) AppDataBase.getAppDatabase(getContext()).inspectionQuestionOptionDao().getQuestionOptionsList(inspectionId, layoutId, question.getSectionId(), question.getId());

        for (int k = 0; k < questionOptionsList.size(); k++) {
            if (questionOptionsList.get(k).getIsFromMasterTable().equalsIgnoreCase("true")) {
                if (Integer.parseInt(questionOptionsList.get(k).getObjectId()) == Integer.parseInt(question.getObjectId())) {
                    questionOptionsListTemp.add(questionOptionsList.get(k));
                }
            } else {
                // Custom options match the question's own object id as text, ignoring case, so
                // "07" does not match "7"; master-table options above match numerically, where it
                // does. This view filters by the question's object id rather than the fragment's
                // objectID.
                if (questionOptionsList.get(k).getObjectId().equalsIgnoreCase(question.getObjectId())) {
                    questionOptionsListTemp.add(questionOptionsList.get(k));
                }
            }
        }
        // Joins the texts of all options marked selected, one per line, so a multi-select answer
        // shows every choice.
        String selectedValue = "";
        for (int k = 0; k < questionOptionsListTemp.size(); k++) {
            if (questionOptionsListTemp.get(k).getIsSelected().equalsIgnoreCase("true")) {
                if (selectedValue.equalsIgnoreCase("")) {
                    selectedValue = questionOptionsListTemp.get(k).getOptionText() + "\n";
                } else {
                    selectedValue = selectedValue + questionOptionsListTemp.get(k).getOptionText() + "\n";
                }
            }
        }
        if (selectedValue.length() > 0) {
            // Drops the trailing newline after the last selected option: "A\nB\n" becomes "A\nB".
            // An empty string is left as is.
            selectedValue = selectedValue.substring(0, selectedValue.length() - 1);
        }

        txtSpinner.setText(selectedValue);

        txtSpinner.setOnTouchListener(new View.OnTouchListener() {
            // Presses held 200 ms or longer are ignored. The listener consumes every event, so the
            // view's own click handling never runs.
            private int CLICK_ACTION_THRESHOLD = 200;
            private long lastTouchDown;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case android.view.MotionEvent.ACTION_DOWN:
                        lastTouchDown = System.currentTimeMillis();
                        // Consuming ACTION_DOWN is what lets this listener receive the matching
                        // ACTION_UP.
                        return true;

                    case android.view.MotionEvent.ACTION_UP:
                        // A short press counts as a click and opens the option dialog
                        if (System.currentTimeMillis() - lastTouchDown < CLICK_ACTION_THRESHOLD) {
                            // Clearing the current focus before the dialog opens stops a text
                            // field from keeping focus, since those fields save only while
                            // focused.
                            clearFocus();
                            Utility.hideKeyboard(getActivity());
                            v.requestFocus();
                            // Input method type "1" opens the multi-select dialog; null or any
                            // other value opens the single-select one.
                            if (question.getInputMethodType() != null && question.getInputMethodType().equalsIgnoreCase("1")) {
                                showMultiSelectDialog(question, txtSpinner);
                            } else {
                                showSingleSelectDialog(question, txtSpinner);
                            }
                        }
                }
                return true;
            }
        });
        llQuestionnaire.addView(txtSpinner, layoutParams);
    }

    private void clearFocus() {
        View view = getActivity().getCurrentFocus();
        if (view != null) view.clearFocus();
    }


    /**
     * Shows the question's options in a single-choice dialog and saves the choice to both the
     * option rows and the question.
     */
    private void showSingleSelectDialog(final InspectionQuestion question, final TextView txtSpinner) {
        // Index 0 is a placeholder so that positions line up with the dialog's "select option" entry
        final ArrayList<InspectionQuestionOption> questionOptionsListFinal = new ArrayList<>();
        questionOptionsListFinal.add(null);
        ArrayList<InspectionQuestionOption> questionOptionsList;
        // Master-table and custom questions read options through different queries; the order each
        // returns fixes which position is stored as the answer.
        if (question.getIsFromMasterTable().equalsIgnoreCase("true")) {
            questionOptionsList = (ArrayList<InspectionQuestionOption>) AppDataBase.getAppDatabase(getContext()).inspectionQuestionOptionDao().getQuestionOptionsListBasedOnAutoId(inspectionId, layoutId, question.getSectionId(), question.getId());
        } else {
            questionOptionsList = (ArrayList<InspectionQuestionOption>) AppDataBase.getAppDatabase(getContext()).inspectionQuestionOptionDao().getQuestionOptionsListBasedOnAutoIdCustomQuestion(inspectionId, layoutId, question.getSectionId(), question.getId());
        }


        for (int k = 0; k < questionOptionsList.size(); k++) {
            if (questionOptionsList.get(k).getIsFromMasterTable().equalsIgnoreCase("true")) {
                if (Integer.parseInt(questionOptionsList.get(k).getObjectId()) == Integer.parseInt(objectID)) {
                    questionOptionsListFinal.add(questionOptionsList.get(k));
                }
            } else {
                if (Integer.parseInt(questionOptionsList.get(k).getObjectId()) == Integer.parseInt(objectID)) {
                    questionOptionsListFinal.add(questionOptionsList.get(k));
                }
            }
        }


        final ArrayList<String> arrayList = new ArrayList<>();
        // Entry 0 is the label for "no choice"; choosing it clears the answer and the shown text.
        arrayList.add(getContext().getString(R.string.select_option));
        for (int k = 0; k < questionOptionsListFinal.size(); k++) {
            if (questionOptionsListFinal.get(k) != null) {
                arrayList.add(Utility.checkAndGetNotNullString(questionOptionsListFinal.get(k).getOptionText()));
            }
        }

        showDialog(arrayList, new OnItemSelected() {
            @Override
            public void onItemSelected(Object object) {
                if (object != null) {
                    // The dialog reports the chosen position as an Integer. Labels and options
                    // share indices because the only null option is the placeholder at 0.
                    int index = (int) object;
                    // Every option is reset to "false" first, so at most one stays selected;
                    // picking entry 0 leaves none selected.
                    for (int k = 0; k < questionOptionsListFinal.size(); k++) {
                        if (questionOptionsListFinal.get(k) != null) {
                            questionOptionsListFinal.get(k).setIsSelected("false");
                        }
                    }
                    String str = arrayList.get(index);
                    if (index != 0) {
                        questionOptionsListFinal.get(index).setIsSelected("true");
                        questionOptionsListFinal.get(index).setIsOffline("true");
                        questionOptionsListFinal.get(index).setIsSynced("false");
                    }


                    // All options are written back, not only the chosen one, so the reset of the
                    // previously selected option also reaches the database.
                    for (InspectionQuestionOption inspectionQuestionOption : questionOptionsListFinal) {
                        if (inspectionQuestionOption != null) {
                            AppDataBase.getAppDatabase(getContext()).inspectionQuestionOptionDao().insert(inspectionQuestionOption);
                        }
                    }

                    question.setIsOffline("true");

                    if (index == 0) {
                        question.setAnswer("");
                    } else {
                        // The answer is stored as the option's position among the filtered
                        // options, not its text: dialog entry 3 is option 2 and is saved as "2",
                        // because entry 0 is the "select option" label. Changing the query order
                        // or the filter changes what saved answers mean.
                        question.setAnswer((index - 1) + "");
                    }

                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    String date = simpleDateFormat.format(new Date(System.currentTimeMillis()));
                    question.setAnswerModifiedDate(date);
                    AppDataBase.getAppDatabase(getContext()).inspectionQuestionDao().insert(question);

                    // Long.parseLong throws on a non-numeric inspection id and nothing here
                    // catches it; the question row above is saved by then but the shown text below
                    // is not updated.
                    Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(question.getInspectionId()));

                    if (index == 0) {
                        txtSpinner.setText("");
                    } else {
                        txtSpinner.setText(Utility.checkAndGetNotNullString(str));
                    }
                }
            }
        });
    }

    /**
     * Shows the list in a SingleSelectDialogFragment through the activity's support fragment
     * manager; the listener receives the chosen position.
     */
    public void showDialog(ArrayList<String> stringArrayList, OnItemSelected onItemSelected) {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        SingleSelectDialogFragment singleSelectDialogFragment = SingleSelectDialogFragment.newInstance(stringArrayList);
        singleSelectDialogFragment.setOnItemSelected(onItemSelected);
        singleSelectDialogFragment.show(fm, "");
    }

    /**
     * Adds a multi-line answer field prefilled from the question's first matching option; typed
     * text is trimmed and passed to saveTextInLocalDB.
     */
    private void addEditTextMultiLine(LinearLayout llQuestionnaire, final InspectionQuestion question) {
        final EditText txtTextLine = (EditText) LayoutInflater.from(getActivity()).inflate(R.layout.item_questionnaire_question_edittext_multiline, llQuestionnaire, false);
        txtTextLine.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Guarded by focus because setText while building the row also fires this watcher;
                // the view is not focused then, so prefilling writes nothing. Only typing into the
                // focused field saves.
                if (txtTextLine.hasFocus()) {
                    saveTextInLocalDB(question, txtTextLine.getText().toString().trim());
                }
            }
        });
        ArrayList<InspectionQuestionOption> questionOptionsListTemp = new ArrayList<>();
        ArrayList<InspectionQuestionOption> questionOptionsList = (ArrayList<InspectionQuestionOption>) AppDataBase.getAppDatabase(getContext()).inspectionQuestionOptionDao().getQuestionOptionsList(inspectionId, layoutId, question.getSectionId(), question.getId());
        for (int k = 0; k < questionOptionsList.size(); k++) {
            if (questionOptionsList.get(k).getIsFromMasterTable().equalsIgnoreCase("true")) {
                if (Integer.parseInt(questionOptionsList.get(k).getObjectId()) == Integer.parseInt(objectID)) {
                    questionOptionsListTemp.add(questionOptionsList.get(k));
                }
            } else {
                if (Integer.parseInt(questionOptionsList.get(k).getObjectId()) == Integer.parseInt(objectID)) {
                    questionOptionsListTemp.add(questionOptionsList.get(k));
                }
            }
        }

        // Only the first matching option supplies the prefilled text; with no match the field
        // stays empty.
        if (questionOptionsListTemp.size() > 0) {
            txtTextLine.setText(Utility.checkAndGetNotNullString(questionOptionsListTemp.get(0).getOptionText()));
        }
        txtTextLine.setTag(question.getSectionId() + question.getId() + question.getSerialNumber());
        llQuestionnaire.addView(txtTextLine, layoutParams);
    }

    /**
     * Adds a comment field for the question, prefilled from its stored comment.
     */
    private void addCommentView(LinearLayout llQuestionnaire, final InspectionQuestion question) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.item_questionnaire_question_edittext_multiline_comment, llQuestionnaire, false);
        final EditText edtComment = v.findViewById(R.id.edtTextLineComment);
        edtComment.setText(Utility.checkAndGetNotNullString(question.getComment()));
        edtComment.setTag(question.getSectionId() + question.getId() + question.getSerialNumber());
        llQuestionnaire.addView(v, layoutParams);

        // The listener is attached after the setText above, so prefilling the comment does not
        // trigger a save; attaching it earlier would write the row on every build.
        edtComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Unlike the text answers, this watcher has no focus guard and no trim: every
                // change writes the comment as typed, including surrounding spaces, and marks the
                // question offline.
                question.setIsOffline("true");

                String str = edtComment.getText().toString();

                if (!TextUtils.isEmpty(str)) {
                    question.setComment(str);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    String date = simpleDateFormat.format(new Date(System.currentTimeMillis()));
                    question.setAnswerModifiedDate(date);
                    AppDataBase.getAppDatabase(getContext()).inspectionQuestionDao().insert(question);
                } else {
                    question.setComment("");
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    String date = simpleDateFormat.format(new Date(System.currentTimeMillis()));
                    question.setAnswerModifiedDate(date);
                    AppDataBase.getAppDatabase(getContext()).inspectionQuestionDao().insert(question);
                }
                Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(question.getInspectionId()));

            }
        });

    }

    /**
     * Single-line variant of the multi-line field, with the same prefill and save rules.
     */
    private void addEditText(LinearLayout llQuestionnaire, final InspectionQuestion question) {
        final EditText txtText = (EditText) LayoutInflater.from(getActivity()).inflate(R.layout.item_questionnaire_question_edittext, llQuestionnaire, false);

        txtText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (txtText.hasFocus()) {
                    saveTextInLocalDB(question, txtText.getText().toString().trim());
                }
            }
        });

        ArrayList<InspectionQuestionOption> questionOptionsListTemp = new ArrayList<>();
        ArrayList<InspectionQuestionOption> questionOptionsList = (ArrayList<InspectionQuestionOption>) AppDataBase.getAppDatabase(getContext()).inspectionQuestionOptionDao().getQuestionOptionsList(inspectionId, layoutId, question.getSectionId(), question.getId());
        for (int k = 0; k < questionOptionsList.size(); k++) {
            if (questionOptionsList.get(k).getIsFromMasterTable().equalsIgnoreCase("true")) {
                if (Integer.parseInt(questionOptionsList.get(k).getObjectId()) == Integer.parseInt(objectID)) {
                    questionOptionsListTemp.add(questionOptionsList.get(k));
                }
            } else {
                if (Integer.parseInt(questionOptionsList.get(k).getObjectId()) == Integer.parseInt(objectID)) {
                    questionOptionsListTemp.add(questionOptionsList.get(k));
                }
            }
        }

        if (questionOptionsListTemp.size() > 0) {
            txtText.setText(Utility.checkAndGetNotNullString(questionOptionsListTemp.get(0).getOptionText()));
        }
        txtText.setTag(question.getSectionId() + question.getId() + question.getSerialNumber());
        llQuestionnaire.addView(txtText, layoutParams);
    }


}
