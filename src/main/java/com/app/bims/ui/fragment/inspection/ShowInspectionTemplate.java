/*
 * Builds a preview of an inspection template from the local database, with layouts, sections and
 * questions as nested rows under llLayouts. newInstance stores the template id in the arguments.
 * onCreateView binds the views and reads the id back. onViewCreated then calls setTempalteView,
 * which goes from layout to section to question and picks one input widget for each question from
 * its inputMethod. The static openTemplatePriviewPage uses the stored inspection to decide whether
 * to open this preview, ask the user to wait, or fetch the inspection and try again.
 */
package com.app.bims.ui.fragment.inspection;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.app.bims.R;
import com.app.bims.adapter.TemplateCheckBoxGridAdapter;
import com.app.bims.adapter.TemplateRadioButtonGridAdapter;
import com.app.bims.analytics.AnalyticsConstant;
import com.app.bims.api.models.inspection.allinspections.InspectionData;
import com.app.bims.customviews.ExpandableHeightGridView;
import com.app.bims.customviews.signatureview.SignatureCaptureTemplateFragment;
import com.app.bims.database.AppDataBase;
import com.app.bims.database.modal.Layout;
import com.app.bims.database.modal.Questions;
import com.app.bims.database.modal.QuestionsOptions;
import com.app.bims.database.modal.Section;
import com.app.bims.database.modal.Templete;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnItemSelected;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.SingleSelectDialogFragment;
import com.app.bims.utility.SyncAllData;
import com.baoyz.actionsheet.ActionSheet;
import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Implementing KeyInterface supplies SHOW_INSPECTION_TEMPLATE, which is used both as the
 * top-fragment id and as the back-stack tag.
 */
public class ShowInspectionTemplate extends Fragment implements KeyInterface {
    /**
     * Holds every layout row. The view binder sets it in onCreateView, and each rebuild empties it
     * first.
     */
    LinearLayout llLayouts;
    /**
     * If the arguments carry no templateID this stays empty and setTempalteView shows nothing. Any
     * other value must be a decimal long, because it is parsed with Long.valueOf.
     */
    private String templateID = "";

    /**
     * Stores the id under the key templateID, the same key onCreateView checks, so the id is still
     * there when the fragment is re-created from its arguments.
     */
    public static ShowInspectionTemplate newInstance(String templateID) {
        Bundle args = new Bundle();
        args.putString("templateID", templateID);
        ShowInspectionTemplate fragment = new ShowInspectionTemplate();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.fragment_show_inspection, null);
        ButterKnife.bind(this, root);
        // The id must be read here, before onViewCreated starts the build, or the template lookup
        // would see an empty id.
        if (getArguments() != null && getArguments().containsKey("templateID")) {
            this.templateID = getArguments().getString("templateID");
        }
        // Logs one preview-launch event each time the view is created.
        AnalyticsConstant.AddEvent(requireContext(), AnalyticsConstant.EventKeyTEMPLATE_PREVIEW, AnalyticsConstant.EventAttribLAUNCH_TEMPLATE_PREVIEW_SCREEN);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onCreateView has already run at this point, so llLayouts is bound and templateID is set
        // before the tree is built.
        setTempalteView();
    }

    public void onStart() {
        super.onStart();
        // The host is cast to MainFragmentActivity, so any other host activity fails here with a
        // ClassCastException.
        MainFragmentActivity activity = (MainFragmentActivity) getActivity();
        activity.setCurrentTopFragment(SHOW_INSPECTION_TEMPLATE);
        activity.setHeaderTitle(getString(R.string.priview_template));
        activity.hideAllHeaderItems();
        // The drawer and icon calls are wrapped so that a failure is only logged, and the title
        // and hidden header items set above still apply.
        try {
            activity.setMenuIconVisible(true);
            ((MainFragmentActivity) getActivity()).setDrawerState(true);
            activity.setBackIconVisible(true);
        } catch (Exception e) {
            Utility.logError(e);
        }
    }

    public void buttonClick(View view) {
        switch (view.getId()) {
        }
    }

    private void setTempalteView() {
        // Clearing first stops a repeated call from adding a second copy of the tree.
        this.llLayouts.removeAllViews();
        // An empty id skips the lookup. A non-numeric id makes Long.valueOf throw
        // NumberFormatException.
        if (this.templateID.length() != 0) {
            Templete templateInformation = AppDataBase.getAppDatabase(getContext()).templateDao().getTemplateInformation(Long.valueOf(this.templateID).longValue());
            // If no template row is found, the container stays empty.
            if (templateInformation != null) {
                setLayout(templateInformation);
            }
        }
    }

    private void setLayout(Templete templete) {
        // Layouts are looked up by the fragment's templateID, not by a field of the template
        // passed in. Each layout becomes one collapsible row, and its sections are filled in
        // before the row is added.
        List<Layout> layoutList = AppDataBase.getAppDatabase(getContext()).layoutDao().getLayoutList(Long.valueOf(this.templateID).longValue());
        for (int i = 0; i < layoutList.size(); i++) {
            Layout layout = layoutList.get(i);
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_template_layout, this.llLayouts, false);
            TextView textView = (TextView) linearLayout.findViewById(R.id.txtLayoutText);
            textView.setText(layout.categoryName);
            LinearLayout llAllSection = (LinearLayout) linearLayout.findViewById(R.id.llAllSection);
            ImageView imgarrow = (ImageView) linearLayout.findViewById(R.id.arrow);
            imgarrow.setTag("0");
            // Tag "1" marks an expanded layout, "0" a collapsed one
            textView.setOnClickListener(new View.OnClickListener() {
                // The title and the arrow toggle the same row. The arrow's tag, rotation and
                // section visibility always change together, so each control sees the state the
                // other one left.
                public void onClick(View view) {
                    if (imgarrow.getTag().equals("0")) {
                        imgarrow.setRotation(90.0f);
                        llAllSection.setVisibility(View.VISIBLE);
                        imgarrow.setTag("1");
                        return;
                    }
                    imgarrow.setRotation(0.0f);
                    llAllSection.setVisibility(View.GONE);
                    imgarrow.setTag("0");
                }
            });
            imgarrow.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Here view is the arrow itself, so this reads the same tag that the title
                    // listener checks.
                    if (view.getTag().equals("0")) {
                        imgarrow.setRotation(90.0f);
                        llAllSection.setVisibility(View.VISIBLE);
                        imgarrow.setTag("1");
                        return;
                    }
                    imgarrow.setRotation(0.0f);
                    llAllSection.setVisibility(View.GONE);
                    imgarrow.setTag("0");
                }
            });
            setSection(templete, layout, llAllSection);
            this.llLayouts.addView(linearLayout);
        }
        // This must run after the loop, because it works on the children already added to
        // llLayouts.
        manageExpanCollapsFirstTime();
    }

    /**
     * Sets a fixed starting state whatever visibility the inflated row had. The child at index 0
     * is expanded, with the arrow turned 90 degrees and tag 1; every later child is collapsed.
     * With three layouts, row 0 is open and rows 1 and 2 are closed. With no layouts, nothing
     * happens.
     */
    private void manageExpanCollapsFirstTime() {
        for (int i = 0; i < this.llLayouts.getChildCount(); i++) {
            LinearLayout linearLayout = (LinearLayout) this.llLayouts.getChildAt(i);
            LinearLayout linearLayout2 = (LinearLayout) linearLayout.findViewById(R.id.llAllSection);
            ImageView imageView = (ImageView) linearLayout.findViewById(R.id.arrow);
            if (i == 0) {
                imageView.setTag("1");
                imageView.setRotation(90.0f);
                linearLayout2.setVisibility(View.VISIBLE);
            } else {
                imageView.setRotation(0.0f);
                imageView.setTag("0");
                linearLayout2.setVisibility(View.GONE);
            }
        }
    }

    private void setSection(Templete templete, Layout layout, LinearLayout llAllSection) {
        // Sections are looked up by the layout's uID. Each one gets a titled row whose question
        // list is filled before the row joins llAllSection.
        List<Section> sectionList = AppDataBase.getAppDatabase(getContext()).sectionDao().getSectionList(Long.valueOf(layout.uID));
        for (int i = 0; i < sectionList.size(); i++) {
            Section section = sectionList.get(i);
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_template_section, llAllSection, false);
            ((TextView) linearLayout.findViewById(R.id.txtSectionText)).setText(section.categoryName);
            LinearLayout llAllQuestion = (LinearLayout) linearLayout.findViewById(R.id.llAllQuestion);
            addQuestion(templete, section, llAllQuestion);
            llAllSection.addView(linearLayout);
        }
    }

    private void addQuestion(Templete templete, Section section, LinearLayout llAllQuestion) {
        // Questions are looked up by the section's sectionId. Each row gets its text, and the
        // row's own inner llAllQuestion receives the input widget, if there is one.
        List<Questions> questionList = AppDataBase.getAppDatabase(getContext()).questionDao().getQuestionList(section.sectionId);
        for (int i = 0; i < questionList.size(); i++) {
            Questions questions = questionList.get(i);
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_template_questions, llAllQuestion, false);
            TextView txtSectionText = (TextView) linearLayout.findViewById(R.id.txtSectionText);
            // Note questions only change the typeface style of their text. Their inputMethod
            // matches no case in the switch, so they get no widget.
            if ("note".equals(questions.inputMethod)) {
                txtSectionText.setTypeface(txtSectionText.getTypeface(), 2);
            }
            setViewDependsOnInputType((LinearLayout) linearLayout.findViewById(R.id.llAllQuestion), questions);
            txtSectionText.setText(questions.sectionText);
            llAllQuestion.addView(linearLayout);
        }
    }

    private void setViewDependsOnInputType(LinearLayout llAllQuestion, Questions questions) {
        // The null check is needed because a switch on a null String throws NullPointerException.
        // A null or unlisted inputMethod leaves only the question text.
        if (questions.inputMethod != null) {
            switch (questions.inputMethod) {
                case "calendar":
                    addCalenderView(llAllQuestion, questions);
                    break;
                case "textbox":
                    addEditText(llAllQuestion, questions);
                    break;
                case "number":
                    addNumberEditText(llAllQuestion, questions);
                    break;
                case "currency":
                    addCurrencyText(llAllQuestion, questions);
                    break;
                case "percentage":
                    addPercetageText(llAllQuestion, questions);
                    break;
                case "textarea":
                    addEditTextMultiLine(llAllQuestion, questions);
                    break;
                case "dropdown":
                    addSpinner(llAllQuestion, questions);
                    break;
                case "checkbox":
                    addCheckBoxes(llAllQuestion, questions);
                    break;
                case "radio":
                    addRadioButtons(llAllQuestion, questions);
                    break;
                case "signature":
                    addSignaturePad(llAllQuestion, questions);
                    break;
                case "file":
                    addFileUpload(llAllQuestion, questions);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Adds the percentage row as inflated, with no listener and no value; currency below works the
     * same way.
     */
    private void addPercetageText(LinearLayout llAllQuestion, Questions questions) {
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_questionnaire_question_percentagetext, llAllQuestion, false);
        EditText edtText = (EditText) linearLayout.findViewById(R.id.percentageText);
        llAllQuestion.addView(linearLayout);
    }

    private void addCurrencyText(LinearLayout llAllQuestion, Questions questions) {
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_questionnaire_question_currencytext, llAllQuestion, false);
        EditText edtText = (EditText) linearLayout.findViewById(R.id.currencyText);
        llAllQuestion.addView(linearLayout);
    }

    /**
     * Number questions reuse the single-line text layout, so they look the same as textbox
     * questions here.
     */
    private void addNumberEditText(LinearLayout llAllQuestion, Questions questions) {
        EditText editText = (EditText) LayoutInflater.from(getActivity()).inflate(R.layout.item_questionnaire_question_edittext, llAllQuestion, false);
        llAllQuestion.addView(editText);
    }

    private void addEditText(LinearLayout llAllQuestion, Questions questions) {
        EditText editText = (EditText) LayoutInflater.from(getActivity()).inflate(R.layout.item_questionnaire_question_edittext, llAllQuestion, false);
        llAllQuestion.addView(editText);
    }

    /**
     * Tapping the date text opens the picker, and the chosen date is written back into that same
     * text.
     */
    private void addCalenderView(LinearLayout llAllQuestion, final Questions question) {
        final TextView tvCalendar = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_questionnaire_question_calender, llAllQuestion, false);
        llAllQuestion.addView(tvCalendar);
        tvCalendar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                showDatePickerDialog(tvCalendar, question);
            }
        });
    }

    private void showDatePickerDialog(TextView edtText, Questions questions) {
        DatePickerDialog datePickerDialog;
        Calendar cal = Calendar.getInstance(TimeZone.getDefault());
        String date = edtText.getText().toString().trim();
        // Seeds the picker from the text already shown, parsed with the pattern MMMM d, yyyy that
        // onDateSet writes. Empty or unparseable text leaves the calendar on the current date.
        if (!Utility.isValueNull(date)) {
            Date tempDate = Utility.convertStringDateToDate("MMMM d, yyyy", date);
            if (tempDate != null) {
                cal.setTime(tempDate);
            }
        }
        // Reads the year, the zero-based month and the day of month from the seeded calendar;
        // DatePickerDialog expects the month in the same zero-based form.
        int mYear = cal.get(1);
        int mMonth = cal.get(2);
        int mDay = cal.get(5);
        final TextView textView = edtText;
        datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDay) {
                Calendar cal = Calendar.getInstance(TimeZone.getDefault());
                // Calendar.set also takes a zero-based month, so the picked values pass through
                // unchanged.
                cal.set(selectedYear, selectedMonth, selectedDay);
                String date = new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault()).format(cal.getTime());
                textView.setText(Utility.checkAndGetNotNullString(date));
            }
        }, mYear, mMonth, mDay);
        // Because it is not cancelable, the dialog closes only through its own buttons.
        datePickerDialog.setCancelable(false);
        datePickerDialog.setTitle(getString(R.string.select_date));
        datePickerDialog.show();
    }

    private void addEditTextMultiLine(LinearLayout llAllQuestion, Questions questions) {
        EditText editText = (EditText) LayoutInflater.from(getActivity()).inflate(R.layout.item_questionnaire_question_edittext_multiline, llAllQuestion, false);
        llAllQuestion.addView(editText);
    }

    private void addSpinner(LinearLayout llAllQuestion, final Questions question) {
        final TextView txtSpinner = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_questionnaire_question_dropdown, llAllQuestion, false);
        // Tags the dropdown with the question's sectionId as a string.
        txtSpinner.setTag(question.sectionId + "");
        // A short press (down followed quickly by up) opens the option dialog
        txtSpinner.setOnTouchListener(new View.OnTouchListener() {
            long lastTouchDown;
            private int CLICK_ACTION_THRESHOLD = 200;

            // Returns true for every event, so the view gets no normal click handling and only
            // this timing test opens a dialog. For example, down at 1000 ms and up at 1150 ms is
            // 150 ms, under the 200 ms threshold, so a dialog opens; an up at 1250 ms does
            // nothing.
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case 0:
                        this.lastTouchDown = System.currentTimeMillis();
                        break;
                    case 1:
                        if (System.currentTimeMillis() - this.lastTouchDown < ((long) this.CLICK_ACTION_THRESHOLD)) {
                            // Takes focus off any text field and hides the keyboard before the
                            // dialog appears.
                            ShowInspectionTemplate.this.clearFocus();
                            Utility.hideKeyboard(ShowInspectionTemplate.this.getActivity());
                            view.requestFocus();
                            // An inputMethodType of 1 (compared ignoring case) means multi-select.
                            // A null or any other value gives the single-select list.
                            if (question.inputMethodType == null || !question.inputMethodType.equalsIgnoreCase("1")) {
                                ShowInspectionTemplate.this.showSingleSelectDialog(question, txtSpinner);
                                break;
                            } else {
                                ShowInspectionTemplate.this.showMultiSelectDialog(question, txtSpinner);
                                break;
                            }
                        }
                        break;
                }
                return true;
            }
        });
        llAllQuestion.addView(txtSpinner);
    }

    private void clearFocus() {
        View currentFocus = getActivity().getCurrentFocus();
        if (currentFocus != null) {
            currentFocus.clearFocus();
        }
    }

    private void showSingleSelectDialog(Questions question, TextView txtSpinner) {
        final ArrayList<String> arrayList = new ArrayList<>();
        // Position 0 of the shown list is the select-option prompt, and the options follow it. A
        // picked index is therefore looked up in arrayList, not in questionsOptionsList. With
        // options A and B the list is prompt, A, B: index 2 sets B, and index 0 sets the prompt
        // text itself. Null option rows are skipped, so after one of them the two lists no longer
        // line up.
        final ArrayList<QuestionsOptions> questionsOptionsList = (ArrayList) AppDataBase.getAppDatabase(getContext()).questionOptionsDao().getQuestionsOptionsList(question.questionsID);
        if (questionsOptionsList != null) {
            arrayList.add(getContext().getString(R.string.select_option));
            for (int i = 0; i < questionsOptionsList.size(); i++) {
                if (questionsOptionsList.get(i) != null) {
                    arrayList.add(Utility.checkAndGetNotNullString(questionsOptionsList.get(i).optionText));
                }
            }
            showDialog(arrayList, new OnItemSelected() {
                public void onItemSelected(Object object) {
                    if (object != null) {
                        // The dialog reports the picked position as an Integer.
                        txtSpinner.setText(Utility.checkAndGetNotNullString((String) arrayList.get(((Integer) object).intValue())));
                    }
                }
            });
        }
    }

    private void showMultiSelectDialog(Questions question, final TextView txtSpinner) {
        final ArrayList<QuestionsOptions> questionsOptionsList = (ArrayList) AppDataBase.getAppDatabase(getContext()).questionOptionsDao().getQuestionsOptionsList(question.questionsID);
        if (questionsOptionsList != null) {
            // Every option starts unchecked, so the dialog does not reflect what the text already
            // shows.
            CharSequence[] cs = new CharSequence[questionsOptionsList.size()];
            final boolean[] selected = new boolean[questionsOptionsList.size()];
            for (int i = 0; i < questionsOptionsList.size(); i++) {
                cs[i] = questionsOptionsList.get(i).optionText + "";
                selected[i] = false;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMultiChoiceItems(cs, selected, new DialogInterface.OnMultiChoiceClickListener() {
                public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                    // Keeps the shared selected array matched to the checkboxes until OK reads it.
                    selected[which] = isChecked;
                }
            });
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    String userSelectedValue = "";
                    try {
                        // Joins the checked option texts in list order, separated by newlines with
                        // none at the start. Checking A and C out of A, B, C sets A, newline, C.
                        // Checking none sets an empty text.
                        for (int i = 0; i < questionsOptionsList.size(); i++) {
                            QuestionsOptions questionsOptions = (QuestionsOptions) questionsOptionsList.get(i);
                            if (selected[i]) {
                                userSelectedValue = userSelectedValue + (userSelectedValue.length() == 0 ? "" : "\n") + questionsOptions.optionText;
                            }
                        }
                        txtSpinner.setText(userSelectedValue);
                    } catch (NumberFormatException e) {
                        Utility.logError(e);
                    }
                }
            });
            builder.create().show();
        }
    }

    /**
     * Shows the single-choice list through the activity's support fragment manager and passes the
     * chosen index to selectedData.
     */
    public void showDialog(ArrayList<String> list, OnItemSelected selectedData) {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        SingleSelectDialogFragment editList = SingleSelectDialogFragment.newInstance(list);
        editList.setOnItemSelected(selectedData);
        editList.show(fm, "");
    }

    /**
     * With no option list nothing is added, but an empty list still adds an empty grid. The
     * adapter receives this fragment and the question; addCheckBoxes below does the same with the
     * check-box adapter.
     */
    private void addRadioButtons(LinearLayout llQuestionsOptions, Questions questions) {
        ArrayList<QuestionsOptions> questionsOptionsList = (ArrayList) AppDataBase.getAppDatabase(getContext()).questionOptionsDao().getQuestionsOptionsList(questions.questionsID);
        if (questionsOptionsList != null) {
            ExpandableHeightGridView radioGridView = (ExpandableHeightGridView) LayoutInflater.from(getActivity()).inflate(R.layout.item_questionnaire_question_grid, llQuestionsOptions, false);
            radioGridView.setAdapter(new TemplateRadioButtonGridAdapter(this, questionsOptionsList, questions));
            llQuestionsOptions.addView(radioGridView);
        }
    }

    private void addCheckBoxes(LinearLayout llQuestionsOptions, Questions questions) {
        ArrayList<QuestionsOptions> questionsOptionsList = (ArrayList) AppDataBase.getAppDatabase(getContext()).questionOptionsDao().getQuestionsOptionsList(questions.questionsID);
        if (questionsOptionsList != null) {
            ExpandableHeightGridView radioGridView = (ExpandableHeightGridView) LayoutInflater.from(getActivity()).inflate(R.layout.item_questionnaire_question_grid, llQuestionsOptions, false);
            radioGridView.setAdapter(new TemplateCheckBoxGridAdapter(this, questionsOptionsList, questions));
            llQuestionsOptions.addView(radioGridView);
        }
    }

    /**
     * Tapping the image opens the signature capture dialog for this question. A non-null result
     * must be a Bitmap; Glide draws it into that same image, and a failure is only printed. This
     * dialog uses the activity's platform fragment manager, not the support one that showDialog
     * uses.
     */
    private void addSignaturePad(LinearLayout linearLayout, final Questions question) {
        View viewSignature = LayoutInflater.from(getActivity()).inflate(R.layout.item_questionnaire_question_signature, linearLayout, false);
        final ImageView imgSignatureQuestions = (ImageView) viewSignature.findViewById(R.id.imgSignatureQuestions);
        imgSignatureQuestions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SignatureCaptureTemplateFragment signatureCaptureFragmentDialog = SignatureCaptureTemplateFragment.newInstance(question);
                signatureCaptureFragmentDialog.setOnItemSelected(new OnItemSelected() {
                    @Override
                    public void onItemSelected(Object object) {
                        if (object != null) {
                            try {
                                Glide.with(requireActivity())
                                        .load((Bitmap) object)
                                        .placeholder(R.color.caldroid_white)
                                        .dontAnimate()
                                        .into(imgSignatureQuestions);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                signatureCaptureFragmentDialog.show(getActivity().getFragmentManager(), "");
            }
        });
        linearLayout.addView(viewSignature);
    }

    /**
     * Tapping the upload image opens an action sheet with camera, gallery and cancel buttons,
     * which can also be closed by tapping outside it.
     */
    private void addFileUpload(LinearLayout linearLayout, Questions question) {
        View viewUpload = LayoutInflater.from(getActivity()).inflate(R.layout.item_questionnaire_question_upload, linearLayout, false);
        ((ImageView) viewUpload.findViewById(R.id.imgUploadQuestions)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ActionSheet.createBuilder(ShowInspectionTemplate.this.getActivity(), ShowInspectionTemplate.this.getChildFragmentManager()).setCancelButtonTitle(ShowInspectionTemplate.this.getString(R.string.cancel)).setOtherButtonTitles(ShowInspectionTemplate.this.getString(R.string.camera), ShowInspectionTemplate.this.getString(R.string.gallery)).setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
                    }

                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                    }
                }).show();
            }
        });
        linearLayout.addView(viewUpload);
    }

    /**
     * Opens the preview for an inspection id. If no inspection is stored, it fetches the
     * inspection detail and calls itself again on success. If templateId equals masterTemplateId,
     * the user is asked to wait instead. Otherwise it opens the stored template as the new top
     * fragment, or, if that template is missing, fetches the detail and tries again the same way.
     */
    public static void openTemplatePriviewPage(final Context mContext, final String inspectionId) {
        InspectionData inspectionData = AppDataBase.getAppDatabase(mContext).inspectionDao().getInspectionFromInspectionID(inspectionId);
        if (inspectionData == null) {
            new SyncAllData(mContext).callGetInspectionDetail(true, String.valueOf(inspectionId), new OnApiCallCompleted() {
                public void onApiCallDone(boolean success, Object object) {
                    if (success) {
                        ShowInspectionTemplate.openTemplatePriviewPage(mContext, inspectionId);
                    } else {
                        // On failure, the callback object is taken as the message String for the
                        // alert.
                        Utility.openAlertDialog(mContext, (String) object, 0, true);
                    }
                }
            });
        } else if (inspectionData.getTemplateId().equals(inspectionData.getMasterTemplateId())) {
            Utility.formatGMTDateToLocalDate(Utility.checkAndGetNotNullString(inspectionData.getDateOfInspection()), "MMMM d, yyyy");
            Utility.openErrorAlertDialog(mContext, mContext.getString(R.string.please_wait_a_couple_of_minutes_to_create_the_template), 0, true);
        } else {
            // Long.parseLong throws NumberFormatException if the stored template id is not
            // numeric.
            Templete templete = AppDataBase.getAppDatabase(mContext).templateDao().getTemplateInformation(Long.parseLong(inspectionData.getTemplateId()));
            if (templete != null) {
                // mContext must be the MainFragmentActivity for this cast to succeed.
                MainFragmentActivity mainFragmentActivity = (MainFragmentActivity) mContext;
                // The same id as the top-fragment id set in onStart.
                mainFragmentActivity.switchContent(newInstance(String.valueOf(inspectionData.getTemplateId())), true, String.valueOf(SHOW_INSPECTION_TEMPLATE));
                return;
            }
            new SyncAllData(mContext).callGetInspectionDetail(true, String.valueOf(inspectionId), new OnApiCallCompleted() {
                public void onApiCallDone(boolean success, Object object) {
                    if (success) {
                        ShowInspectionTemplate.openTemplatePriviewPage(mContext, inspectionId);
                    } else {
                        Utility.openAlertDialog(mContext, (String) object, 0, true);
                    }
                }
            });
        }
    }
}
