/*
 * Runs a full-screen dialog in which the user writes a custom question for an inspection section,
 * picks its input type and, for choice types, enters up to ten option texts. Arguments passed
 * through newInstance are read in onCreateView. The type picker and the plus and minus buttons
 * change selectQuestionType, count and the option rows in llLayouts. On done, doneButtonClick
 * validates the text and options, builds an InspectionQuestion with its InspectionQuestionOption
 * list using random ids not yet in the local database, and hands both to the OnMultiItemSelected
 * listener before dismissing.
 */
package com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.app.bims.R;
import com.app.bims.customviews.RobotoRegularEditText;
import com.app.bims.customviews.RobotoRegularTextView;
import com.app.bims.database.AppDataBase;
import com.app.bims.database.modal.InspectionQuestion;
import com.app.bims.database.modal.InspectionQuestionOption;
import com.app.bims.database.modal.InspectionSectionList;
import com.app.bims.database.modal.QuestionOptionBothModel;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnItemSelected;
import com.app.bims.interfaces.OnMultiItemSelected;
import com.app.bims.ui.fragment.SingleSelectDialogFragment;

import java.util.ArrayList;
import java.util.Random;

public class AddQuestionQuestionnaireFragment extends DialogFragment implements KeyInterface {

    EditText edtQuestionText;
    TextView txtSelectQuestionType;
    ImageButton btnMinus;
    TextView txtCount;
    ImageButton btnPlus;
    LinearLayout llLayouts;
    LinearLayout llDropdown;
    LinearLayout llMultipleOption;
    RadioButton radYesMultiSelect;
    private InspectionSectionList sectionList;
    /**
     * Must be one of the inputMethodList entries, because manageViews and the save step both
     * compare against these exact strings.
     */
    private String selectQuestionType = "textbox";
    private ArrayList<String> inputMethodList;
    /**
     * Number of option rows currently shown, kept between 0 and 10 by buttonClick; row N carries
     * the tag "editText" + N.
     */
    private int count = 0;
    private LinearLayout.LayoutParams layoutParams;
    private LayoutInflater inflater;
    /**
     * Must be set through setOnItemSelected before a valid save, since that save sends its result
     * only through this listener.
     */
    private OnMultiItemSelected onItemSelected;
    private String inspectionId, layoutId, objectID;

    /**
     * The android system calls this when it's time for the fragment to draw its user interface for the first time.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_questionnaire_add_question, null);
        // Binding has to follow the inflate and come before initControls, which writes to
        // txtSelectQuestionType.
        ButterKnife.bind(this, rootView);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (getArguments() != null && getArguments().containsKey("sectionList")) {
            sectionList = (InspectionSectionList) getArguments().getSerializable("sectionList");
        }
        if (getArguments() != null && getArguments().containsKey("inspectionId")) {
            inspectionId = getArguments().getString("inspectionId");

        }
        if (getArguments() != null && getArguments().containsKey("layoutId")) {
            layoutId = getArguments().getString("layoutId");

        }
        if (getArguments() != null && getArguments().containsKey("objectID")) {
            objectID = getArguments().getString("objectID");

        }

        // Controls are initialised only when a section was passed; otherwise the type list and the
        // row inflater stay unset.
        if (sectionList != null) {

            initControls();
        }


        return rootView;
    }


    private void initControls() {

        txtSelectQuestionType.setText(selectQuestionType);
        // The order of this list matters: the picker returns a position, and
        // showQuestionTypeDialog maps it back with get(id).
        inputMethodList = new ArrayList<>();
        inputMethodList.add("textbox");
        inputMethodList.add("textarea");
        inputMethodList.add("dropdown");
        inputMethodList.add("radio");
        inputMethodList.add("checkbox");
         inputMethodList.add("calendar");
        inputMethodList.add("currency");
        inputMethodList.add("percentage");

        inflater = LayoutInflater.from(getContext());
        // Shared by every option row and its edit field so that each fills the width and wraps its
        // height.
        layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


    }


    /**
     * To Create new instance of the Fragment with necessary variables.
     */
    public static AddQuestionQuestionnaireFragment newInstance(InspectionSectionList sectionList, String inspectionId, String layoutId, String objectId) {
        // These keys must match the ones onCreateView reads back.
        Bundle args = new Bundle();
        args.putSerializable("sectionList", sectionList);
        args.putString("inspectionId", inspectionId);
        args.putString("layoutId", layoutId);
        args.putString("objectID", objectId);

        AddQuestionQuestionnaireFragment fragment = new AddQuestionQuestionnaireFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // The dialog window exists only once the dialog is started, so the full-screen size is
            // applied here rather than in onCreateView.
            dialog.getWindow().setLayout(width, height);
        }
    }

    private void showQuestionTypeDialog() {

        showDialog(inputMethodList, new OnItemSelected() {
            @Override
            public void onItemSelected(Object object) {

                // A null result leaves the previous type and layout unchanged. Otherwise the
                // position is unboxed, for example 2 gives "dropdown".
                if (object != null) {
                    int id = (int) object;
                    selectQuestionType = inputMethodList.get(id);
                    txtSelectQuestionType.setText(inputMethodList.get(id));

                    manageViews();
                }
            }
        });
    }

    public void buttonClick(View view) {
        switch (view.getId()) {

            case R.id.imgBtnLeftQuestion:
                dismiss();
                break;
            case R.id.btnRightQuestion:
                doneButtonClick();
                break;
            case R.id.txtSelectQuestionType:
                // Focus is cleared first so the question field does not keep focus while the
                // picker is open.
                clearFocus();
                showQuestionTypeDialog();

                break;
            case R.id.btnMinus:
                if (count > 0) {
                    // The count is decremented before removal, so the row index to remove equals
                    // the new count: going from 3 to 2 removes the child at index 2, the third
                    // row.
                    txtCount.setText(String.valueOf(--count));
                    manageCountLayouts(false);
                }
                break;
            case R.id.btnPlus:
                if (count < 10) {
                    // The count is incremented first, so the new row gets the new number: going
                    // from 0 to 1 inserts the row at index 0 with the tag "editText1".
                    txtCount.setText(String.valueOf(++count));
                    manageCountLayouts(true);

                }
                break;
        }
    }

    private void clearFocus(){
        edtQuestionText.clearFocus();
    }

    private void manageCountLayouts(boolean isAddInList) {
        if (isAddInList) {

            // Passing llLayouts with attachToRoot false gives the row layout parameters suited to
            // its parent without attaching it yet; addView below places it.
            LinearLayout llOption = (LinearLayout) inflater.inflate(R.layout.item_questionnaire_question, llLayouts, false);
            RobotoRegularTextView txtQuestion = (RobotoRegularTextView) llOption.findViewById(R.id.txtQuestion);
            txtQuestion.setTextColor(Color.BLACK);
            txtQuestion.setText(getString(R.string.option_text) + " " + count);
            RobotoRegularEditText edtQuestionType;
            edtQuestionType = (RobotoRegularEditText) inflater.inflate(R.layout.item_questionnaire_question_edittext, llLayouts, false);
            edtQuestionType.setTextColor(Color.BLACK);
            edtQuestionType.setHintTextColor(Color.BLACK);
            // doneButtonClick finds this field by its tag, so the number in the tag must match the
            // row's position plus one.
            edtQuestionType.setTag("editText" + String.valueOf(count));
            llOption.addView(edtQuestionType, layoutParams);
            llLayouts.addView(llOption, count - 1, layoutParams);


        } else {
            // Rows are inserted at index count - 1, so the option rows sit at the front of
            // llLayouts and this index always points at the last row.
            llLayouts.removeViewAt(count);

        }
    }


    private void manageViews() {

        // A type outside these cases leaves visibility as it was; the picker offers only listed
        // types.
        switch (selectQuestionType) {

            case "textbox":
            case "textarea":
            case "calendar":
            case "currency":
            case "percentage":
                llMultipleOption.setVisibility(View.GONE);
                break;

            case "dropdown":
                llMultipleOption.setVisibility(View.VISIBLE);
                llDropdown.setVisibility(View.VISIBLE);
                break;

            case "radio":
            case "checkbox":
                llMultipleOption.setVisibility(View.VISIBLE);
                llDropdown.setVisibility(View.GONE);
                break;


        }
    }

    /**
     * The chosen id has at least four digits after zero padding: 42 gives "0042" and 123456 stays
     * "123456". The loop draws again for as long as the question DAO finds a stored question with
     * that id.
     */
    public void doneButtonClick() {
        // Pick a random question id that is not yet stored locally
        String questionId = String.format("%04d", new Random().nextInt(1000000));
        while (AppDataBase.getAppDatabase(getContext()).inspectionQuestionDao().checkQuestionExists(questionId) != null) {
            questionId = String.format("%04d", new Random().nextInt(1000000));

        }
        Utility.hideKeyboard(getActivity());
        ArrayList<InspectionQuestionOption> inspectionQuestionOptionList = new ArrayList<>();
        String questionText = edtQuestionText.getText().toString().trim();
        String errorMessage = "";

        if (questionText.length() == 0) {
            errorMessage = getString(R.string.enter_question_text);
        } else if (selectQuestionType.equalsIgnoreCase("dropdown") || selectQuestionType.equalsIgnoreCase("checkbox") || selectQuestionType.equalsIgnoreCase("radio")) {
            if (count == 0) {
                errorMessage = getString(R.string.enter_no_of_options);
            } else {
                // Options are read in row order. The first empty one stops the loop with its
                // number in the message, so a blank option 2 reports "… 2" and options after it
                // are not read.
                for (int i = 1; i <= count; i++) {
                    EditText edt = llLayouts.findViewWithTag("editText" + String.valueOf(i));
                    if (edt != null) {
                        String optionText = edt.getText().toString().trim();
                        if (optionText.length() == 0) {
                            errorMessage = getString(R.string.enter_option_text) + " " + i;
                            break;
                        } else {
                            String optionID = String.format("%04d", new Random().nextInt(1000000));
                            // Each option id is drawn the same way as the question id and checked
                            // against stored options only.
                            while (AppDataBase.getAppDatabase(getContext()).inspectionQuestionOptionDao().checkQuestionOptionIDExists(optionID) != null) {
                                optionID = String.format("%04d", new Random().nextInt(1000000));

                            }
                            InspectionQuestionOption questionOption = new InspectionQuestionOption();
                            // New options start as offline, not synced, not default and not
                            // selected, and carry the same inspection, layout, object, section and
                            // question ids as the question.
                            questionOption.setIsDefault("false");
                            questionOption.setInspectionId(inspectionId);
                            questionOption.setLayoutId(layoutId);
                            questionOption.setObjectId(objectID);
                            questionOption.setSectionId(String.valueOf(sectionList.getSectionId()));
                            questionOption.setOptionText(optionText);
                            questionOption.setQuestionId(questionId);
                            questionOption.setId(optionID);
                            questionOption.setIsSynced("false");
                            questionOption.setIsSelected("false");
                             questionOption.setIsOffline("true");
                            inspectionQuestionOptionList.add(questionOption);
                        }


                    }
                }
            }
        }

        // When validation produced a message it is shown in an alert, and the dialog stays open so
        // the user can correct it.
        if (!Utility.isValueNull(errorMessage)) {
            Utility.openAlertDialog(getActivity(), errorMessage, 0, true);
        } else if (sectionList != null) {


            InspectionQuestion inspectionQuestion = new InspectionQuestion();

            inspectionQuestion.setId(questionId);

            inspectionQuestion.setSectionText(questionText);
            inspectionQuestion.setSectionId(String.valueOf(sectionList.getSectionId()));
            // The method type is "1" only for a dropdown with the multi-select "yes" radio
            // checked; every other case stores "0".
            inspectionQuestion.setInputMethodType(radYesMultiSelect.isChecked() && selectQuestionType.equalsIgnoreCase("dropdown") ? "1" : "0");
            inspectionQuestion.setInputMethod(selectQuestionType);
            inspectionQuestion.setNoOfOptions(String.valueOf(count));
            inspectionQuestion.setInspectionId(inspectionId);
            inspectionQuestion.setObjectId(objectID);
            inspectionQuestion.setLayoutId(layoutId);
            // This second setNoOfOptions call replaces the first, so the stored count is the
            // number of options actually built, which is 0 for non-choice types.
            inspectionQuestion.setNoOfOptions(String.valueOf(inspectionQuestionOptionList.size()));
            inspectionQuestion.setIsCustomQuestionFromServer("false");

            QuestionOptionBothModel questionOptionBothModel = new QuestionOptionBothModel();
            questionOptionBothModel.setInspectionQuestion(inspectionQuestion);
            questionOptionBothModel.setInspectionQuestionOptions(inspectionQuestionOptionList);

            // The question and its options go out together in one model; the receiver is
            // responsible for storing them.
            onItemSelected.onItemSelect(questionOptionBothModel);


            dismiss();
        }

    }

    /**
     * Opens a single-select picker over the given strings with the hosting activity's fragment
     * manager; the picker returns the chosen position through the supplied callback.
     */
    public void showDialog(ArrayList<String> imagesPathList, OnItemSelected onItemSelected) {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        SingleSelectDialogFragment singleSelectDialogFragment = SingleSelectDialogFragment.newInstance(imagesPathList);
        singleSelectDialogFragment.setOnItemSelected(onItemSelected);
        singleSelectDialogFragment.show(fm, "");
    }

    public void setOnItemSelected(OnMultiItemSelected onItemSelected) {
        this.onItemSelected = onItemSelected;
    }

}
