/*
 * Builds a screen that creates a task for one inspection question: it fetches custom fields,
 * renders one input block per field, then submits the answers with any picked images. onCreateView
 * binds the widgets and calls initControls, which starts the field request. Its success callback
 * fills lnContent with input views tagged by field id, and fills arrayList with one FileldAnswer
 * per field in the same order. headerRightButtonClick reads each tagged view back into arrayList
 * by index, checks the required fields and posts the task. prePurchasedInspectionsDetail is set
 * during the fetch and must be non-null for either request to be sent.
 */
package com.app.bims.ui.fragment.inspection.addtask;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.adapter.AddTaskCheckBoxGridAdapter;
import com.app.bims.adapter.AddTaskRadioButtonGridAdapter;
import com.app.bims.adapter.LipToLspImageGridAdapter;
import com.app.bims.api.models.customfields.CustomField;
import com.app.bims.api.models.customfields.FileldAnswer;
import com.app.bims.api.models.customfields.Option;
import com.app.bims.api.models.generatedrequest.LeadRequestes;
import com.app.bims.api.models.inspection.propertyinfo.PropertyImage;
import com.app.bims.api.models.prepurchasedinspectionsdetails.Data;
import com.app.bims.api.models.prepurchasedinspectionsdetails.PrePurchasedInspectionsDetail;
import com.app.bims.customviews.ExpandableHeightGridView;
import com.app.bims.database.modal.InspectionQuestion;
import com.app.bims.helper.ImageFilePath;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnItemSelected;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.SingleSelectDialogFragment;
import com.app.bims.ui.fragment.inspection.LayoutListFragment;
import com.baoyz.actionsheet.ActionSheet;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

public class AddTaskFragment extends Fragment implements KeyInterface {


    /**
     * The generated binder fills these in onCreateView and clears them in unbind; they are
     * package-private so that binder can assign them.
     */
    EditText txtComapnyName;
    EditText edtRequest;
    LinearLayout lnContent;
    ExpandableHeightGridView gridview;

    /**
     * Holds the picked images shown in gridview; its image list is sent with the task on submit.
     */
    private LipToLspImageGridAdapter lipToLspImageGridAdapter;

    /**
     * The inspection question the task belongs to; it is passed to both API calls and, after a
     * successful submit, used to build the LeadRequestes record.
     */
    private InspectionQuestion question;
    /**
     * Image source chosen in addImage: 0 none, 1 camera, 2 gallery. getPhotoFromSelection and
     * checkSelection branch on it, and it keeps its value until the next choice.
     */
    private int fromPicSelection = 0;
    /**
     * One entry per custom field, in arrival order; setupCustomQuestion seeds empty answers and
     * headerRightButtonClick overwrites them by index before validating.
     */
    ArrayList<FileldAnswer> arrayList = new ArrayList<>();

    /**
     * First stored detail whose company id matches the logged-in user's company. It stays null
     * when nothing matches, and then neither the field request nor the submit is made.
     */
    PrePurchasedInspectionsDetail prePurchasedInspectionsDetail = null;

    /**
     * Stores the question that every later request uses.
     */
    public AddTaskFragment(InspectionQuestion question) {
        this.question = question;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the fragment manager attaches the returned root.
        ViewGroup viewGroup = (ViewGroup) inflater.inflate(R.layout.fragment_lip_lsp_task, null);
        // Binding must come before initControls, which uses gridview and, through the field
        // callback, lnContent and txtComapnyName.
        ButterKnife.bind(this, viewGroup);
        initControls();
        return viewGroup;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The header, drawer and later permission calls all depend on the host being a
        // MainFragmentActivity.
        MainFragmentActivity mainFragmentActivity = (MainFragmentActivity) getActivity();
        mainFragmentActivity.setCurrentTopFragment(ADD_LIP_LSP_TASK_FRAGMENT);
        mainFragmentActivity.setHeaderTitle("Add TasK");
        // Hides every header item, then shows only the back icon and a text button labelled
        // Create.
        mainFragmentActivity.hideAllHeaderItems();
        mainFragmentActivity.setBackIconVisible(true);
        mainFragmentActivity.setRightTextButtonVisible(true);
        mainFragmentActivity.setRightTextButtonText("Create");


        ((MainFragmentActivity) getActivity()).setDrawerState(false);
    }

    //... Initialize all components
    private void initControls() {
        // Starts with an empty image list; images are appended later through setImage.
        lipToLspImageGridAdapter = new LipToLspImageGridAdapter(requireContext(), this, new ArrayList<>());
        gridview.setAdapter(lipToLspImageGridAdapter);
        // Runs once for each view creation, so recreating the view fetches and rebuilds the fields
        // again.
        callGetCustomQuestionAPI();
    }


    //... Onclick Methods
    public void buttonClick(View view) {
        switch (view.getId()) {

        }
    }


    @Override
    public void onResume() {
        super.onResume();

    }


    private void callGetCustomQuestionAPI() {
        // Reads the cached details as JSON from preferences; when nothing is stored, Gson returns
        // null and the lookup is skipped.
        Data pre_purchase_inspections_details = new Gson().fromJson(ApplicationBIMS.preferenceData.getValueFromKey("pre_purchase_inspections_details"), Data.class);
        if (pre_purchase_inspections_details != null) {

            // Takes the first detail whose company id matches; the break means later duplicates
            // are ignored.
            for (PrePurchasedInspectionsDetail prePurchaseInspectionDetail : pre_purchase_inspections_details.getPrePurchasedInspectionsDetails()
            ) {
                // The user's numeric company id is turned into text and trimmed before the
                // comparison, so id 42 matches a stored "42" but not " 42", because only the user
                // side is trimmed.
                if (prePurchaseInspectionDetail.getCompanyId().equals(String.valueOf(ApplicationBIMS.getLoginUser(getActivity()).getCompanyId()).trim())) {
                    prePurchasedInspectionsDetail = prePurchaseInspectionDetail;
                    break;
                }
            }

            // Without a match no request is made, and the form stays empty apart from the static
            // widgets.
            if (prePurchasedInspectionsDetail != null)
                new ApiCallingMethods(getActivity()).callGetlspTaskCustomField(prePurchasedInspectionsDetail.getLspCompanyId(), question, new OnApiCallCompleted() {
                    @Override
                    public void onApiCallDone(boolean isSuccess, Object response) {
                        // On success the response is cast to the custom-field Data model and
                        // rendered; on failure its text is shown in an alert.
                        if (isSuccess) {
                            setupCustomQuestion((com.app.bims.api.models.customfields.Data) response);
                        } else
                            Utility.openAlertDialog(getActivity(), response.toString(), 0, true);
                    }
                });


        }
    }


    /**
     * Builds one block per custom field and seeds arrayList in the same order, so entry i of
     * arrayList matches the i-th field of the response.
     */
    private void setupCustomQuestion(com.app.bims.api.models.customfields.Data response) {
        if (response != null) {
            com.app.bims.api.models.customfields.Data data1 = response;
            // Prefills the company name. When the server sends a non-empty name, the field is
            // locked by disabling it and removing its key listener.
            txtComapnyName.setText(data1.getCustomer_company_name());
            // Drops earlier answers before seeding one empty answer per field.
            arrayList.clear();
            if (data1.getCustomer_company_name() != null && data1.getCustomer_company_name().length() > 0) {
                txtComapnyName.setEnabled(false);
                txtComapnyName.setKeyListener(null);
            }
            for (int i = 0; i < data1.getCustomFieldList().size(); i++) {
                CustomField question = data1.getCustomFieldList().get(i);
                // Each answer starts empty and copies the field's required flag, input method and
                // options; on submit the input method decides how the tagged view is read.
                arrayList.add(new FileldAnswer(question.getFieldId(), "", question.getIsRequired(), question.getInputMethod(), question.getOptions()));

                //... Inflate main view
                LinearLayout layout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_template_questions, lnContent, false);
                TextView txtSectionText = (TextView) layout.findViewById(R.id.txtSectionText);
                // Note fields get an italic label. No input view is added for them because the
                // input-type switch has no note case.
                if ("note".equals(question.getInputMethod())) {
                    txtSectionText.setTypeface(txtSectionText.getTypeface(), Typeface.ITALIC);
                }
                //... Add all section view into inflated layout
                LinearLayout lnAllQuestion = (LinearLayout) layout.findViewById(R.id.llAllQuestion);
                // Every input view added here is tagged with the field id, which is how
                // headerRightButtonClick finds it later.
                setViewDependsOnInputType(lnAllQuestion, question);
                txtSectionText.setText(question.getFieldText());

                // A required flag of "1", compared ignoring case, sends the label to the utility
                // for marking.
                if (question.getIsRequired().equalsIgnoreCase("1")) {
                    Utility.AddAstictSymbolInTetView(txtSectionText);
                }

                //... Add this inflated layout to main layout
                lnContent.addView(layout);


            }
        }
    }


    //... Add all different different type of view depends on input type
    private void setViewDependsOnInputType(LinearLayout lnAllQuestion, CustomField question) {
        // The method is lower-cased before matching, so "TextBox" and "textbox" both produce a
        // single-line field. Unknown methods add no input view, which leaves only the label, and
        // so does a null method.
        if (question.getInputMethod() != null) {
            switch (question.getInputMethod().toLowerCase()) {
                case "textbox":
                    addEditText(lnAllQuestion, question);
                    break;
                case "number":
                    // Number fields use the same layout as plain text boxes, so any numeric
                    // restriction comes from that layout and not from code.
                    addNumberEditText(lnAllQuestion, question);
                    break;
                case "currency":
                    addCurrencyText(lnAllQuestion, question);
                    break;
                case "percentage":
                    addPercetageText(lnAllQuestion, question);
                    break;
                case "textarea":
                    addEditTextMultiLine(lnAllQuestion, question);
                    break;
                case "dropdown":
                    addSpinner(lnAllQuestion, question);
                    break;
                case "checkbox":
                    addCheckBoxes(lnAllQuestion, question);
                    break;
                case "radio":
                    addRadioButtons(lnAllQuestion, question);
                    break;
                case "calendar":
                    addCalenderView(lnAllQuestion, question);
                    break;
                default:
                    break;
            }
        }
    }

    //... To add Spinner
    private void addSpinner(LinearLayout lnAllQuestion, final CustomField question) {


        final TextView txtSpinner = (TextView) LayoutInflater.from(getActivity())
                .inflate(R.layout.item_questionnaire_question_dropdown, lnAllQuestion, false);
        // Tagged with the field id as text so that findViewWithTag, which matches tags by equals,
        // can find it on submit.
        txtSpinner.setTag("" + question.getFieldId());

        //... Set click listner
        txtSpinner.setOnTouchListener(new View.OnTouchListener() {
            private int CLICK_ACTION_THRESHOLD = 200;
            long lastTouchDown;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastTouchDown = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_UP:
                        // A press at 1000 ms released at 1150 ms is a tap (150 < 200); a release
                        // at 1250 ms is ignored. Other actions fall through without changing the
                        // recorded time.
                        if (System.currentTimeMillis() - lastTouchDown < CLICK_ACTION_THRESHOLD) {

                            // Clears any other focus and hides the keyboard before the dialog
                            // opens, then gives focus to the tapped view.
                            clearFocus();
                            Utility.hideKeyboard(getActivity());
                            v.requestFocus();

                            //... Check for multiselect true or false
                            if (question.getInputMethodType() != null && question.getInputMethodType().equalsIgnoreCase("1"))//... Multiselect
                            {
                                showMultiSelectDialog(question, txtSpinner);
                            } else
                            //... Single select
                            {
                                showSingleSelectDialog(question, txtSpinner);
                            }
                        }
                        break;
                }

                // Returning true consumes every event, so the view's own click handling never
                // runs.
                return true;
            }
        });
        lnAllQuestion.addView(txtSpinner);
    }

    //... To show multiselect dialog
    private void showMultiSelectDialog(CustomField question, TextView spinner) {
        // With no options no dialog is shown, and the view keeps its text.
        if (question.getOptions() == null)
            return;

        final CharSequence[] items = new CharSequence[question.getOptions().size()];
        // Every item starts unchecked, so reopening the dialog does not show the earlier picks
        // even though the view still lists them.
        final boolean[] selectedArray = new boolean[question.getOptions().size()];//... Array to store the boolean info for each item.
        //... Initially no item is selected
        for (int i = 0; i < question.getOptions().size(); i++) {
            items[i] = question.getOptions().get(i).getOptionText() + "";
            selectedArray[i] = false;
        }

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        dialogBuilder.setMultiChoiceItems(items, selectedArray, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i, boolean b) {
                // Records each toggle in the array that the OK handler reads.
                selectedArray[i] = b;//... Set the checked flag true or false
            }
        });
        dialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                try {
                    // Joins the checked option texts with newlines: checking B and D from A–D
                    // gives "B\nD". On submit this text is split on the newline to map each line
                    // back to option ids.
                    String s_value = "";
                    for (int it = 0; it < question.getOptions().size(); it++) {
                        Option item = question.getOptions().get(it);
                        if (selectedArray[it])//... If the user checked the item, add it to the text
                        {
                            s_value += s_value.length() == 0 ? "" : "\n";
                            s_value += item.getOptionText();
                        }
                    }
                    // Pressing OK with nothing checked writes an empty string. Dismissing the
                    // dialog any other way leaves the old text, because only the OK button has a
                    // handler.
                    spinner.setText(s_value);
                } catch (NumberFormatException ex) {
                    Utility.logError(ex);
                }
            }
        });

        AlertDialog dialog = dialogBuilder.create();
        dialog.show();
    }

    //... To show single select dialog
    private void showSingleSelectDialog(final CustomField question, final TextView spinner) {

        if (question.getOptions() == null)
            return;

        // Index 0 holds the select-option prompt, so option i appears at position i+1, and each
        // skipped null option shifts the later positions down. Choosing the prompt writes its
        // text, which matches no option and so gives an empty answer on submit.
        final ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(getContext().getString(R.string.select_option));
        for (int i = 0; i < question.getOptions().size(); i++) {
            if (question.getOptions().get(i) != null) {
                arrayList.add(Utility.checkAndGetNotNullString(question.getOptions().get(i).getOptionText()));
            }
        }


        showDialog(arrayList, new OnItemSelected() {
            @Override
            public void onItemSelected(Object t) {
                // The dialog reports a position as an Integer. The text at that position, prompt
                // included, becomes the view's text.
                if (t != null) {
                    int position = (int) t;

                    String selectedString = arrayList.get(position);
                    spinner.setText(Utility.checkAndGetNotNullString(selectedString));
                }
            }
        });
    }

    //... Show dialog
    public void showDialog(ArrayList<String> arrayList, OnItemSelected onItemSelected) {
        // Shows the list in a SingleSelectDialogFragment on the activity's fragment manager with
        // an empty tag; the listener receives the chosen position.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        SingleSelectDialogFragment selectDialogFragment = SingleSelectDialogFragment.newInstance(arrayList);
        selectDialogFragment.setOnItemSelected(onItemSelected);
        selectDialogFragment.show(fragmentManager, "");
    }

    //... Clear the existing focus
    private void clearFocus() {
        // Clears focus only from the activity's currently focused view; when no view has focus,
        // nothing happens.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            view.clearFocus();
        }
    }

    //... To add Checkboxes
    private void addCheckBoxes(LinearLayout lnAllQuestion, CustomField question) {
        // A checkbox field without options gets no grid, so on submit no view is found and its
        // answer stays empty.
        if (question.getOptions() == null)
            return;

        ExpandableHeightGridView gridview = (ExpandableHeightGridView) LayoutInflater.from(getActivity()).inflate(R.layout.item_questionnaire_question_grid, lnAllQuestion, false);
        // On submit the selection is read back from this adapter's getItem list, by checking each
        // option's isSelected text.
        gridview.setAdapter(new AddTaskCheckBoxGridAdapter(this, (ArrayList<Option>) question.getOptions(), question));
        // The grid itself carries the field id, so findViewWithTag returns the grid and not one of
        // its cells.
        gridview.setTag(question.getFieldId());
        lnAllQuestion.addView(gridview);
    }

    //... To add Radio buttons
    private void addRadioButtons(LinearLayout lnAllQuestion, CustomField question) {
        // A radio field without options gets no grid, so on submit its answer stays empty.
        if (question.getOptions() == null)
            return;

        ExpandableHeightGridView gridview = (ExpandableHeightGridView) LayoutInflater.from(getActivity()).inflate(R.layout.item_questionnaire_question_grid, lnAllQuestion, false);
        gridview.setAdapter(new AddTaskRadioButtonGridAdapter(this, (ArrayList<Option>) question.getOptions(), question));
        gridview.setTag(question.getFieldId());
        lnAllQuestion.addView(gridview);
    }

    //... To add additional percentage text layout
    private void addPercetageText(LinearLayout lnAllQuestion, CustomField question) {
        LinearLayout inflatedLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_questionnaire_question_percentagetext, lnAllQuestion, false);
        EditText edtPercentage = (EditText) inflatedLayout.findViewById(R.id.percentageText);
        // Only the inner EditText carries the tag, not the wrapping layout, so a lookup by field
        // id lands on the editable view.
        edtPercentage.setTag(question.getFieldId());
        lnAllQuestion.addView(inflatedLayout);
    }

    //... To add curreny layout
    private void addCurrencyText(LinearLayout lnAllQuestion, CustomField question) {
        LinearLayout inflatedLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_questionnaire_question_currencytext, lnAllQuestion, false);
        EditText edtCurrency = (EditText) inflatedLayout.findViewById(R.id.currencyText);
        // As with percentage fields, only the inner EditText is tagged, so submit reads the typed
        // amount directly.
        edtCurrency.setTag(question.getFieldId());
        lnAllQuestion.addView(inflatedLayout);
    }

    //... To add Numberic Edittext
    private void addNumberEditText(LinearLayout lnAllQuestion, CustomField question) {
        EditText edtAnswer = (EditText) LayoutInflater.from(getActivity()).inflate(R.layout.item_questionnaire_question_edittext, lnAllQuestion, false);
        edtAnswer.setTag(question.getFieldId());
        lnAllQuestion.addView(edtAnswer);
    }

    //... To add Edittext
    private void addEditText(LinearLayout lnAllQuestion, CustomField question) {
        EditText edtAnswer = (EditText) LayoutInflater.from(getActivity()).inflate(R.layout.item_questionnaire_question_edittext, lnAllQuestion, false);
        edtAnswer.setTag(question.getFieldId());
        lnAllQuestion.addView(edtAnswer);
    }

    //... To Add CalenderView
    private void addCalenderView(LinearLayout lnAllQuestion, final CustomField question) {
        // A TextView holds the chosen date. Tapping it opens the picker, and the formatted date
        // becomes its text, which submit reads as the answer.
        final TextView edtCalender = (TextView) LayoutInflater.from(getActivity())
                .inflate(R.layout.item_questionnaire_question_calender, lnAllQuestion, false);
        edtCalender.setTag(question.getFieldId());
        lnAllQuestion.addView(edtCalender);

        edtCalender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePickerDialog((TextView) view, question);
            }
        });
    }

    //... To display date picker dialog
    private void showDatePickerDialog(final TextView edtText, final CustomField question) {
        // The picker starts at today unless the view already holds a date in the "MMMM d, yyyy"
        // pattern the listener writes. In that case reopening shows the last chosen day; text that
        // fails to parse leaves today.
        final Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        String strDate = edtText.getText().toString().trim();


        if (!Utility.isValueNull(strDate)) {
            Date date = Utility.convertStringDateToDate("MMMM d, yyyy", strDate);
            if (date != null)
                calendar.setTime(date);
        }

        DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {

                Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
                // Builds a fresh calendar from the picked values. The picker's month is zero-based
                // like Calendar's, so it can be set directly.
                calendar.set(year, month, day);

                //... format date
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault());
                String formattedDate = simpleDateFormat.format(calendar.getTime());
                edtText.setText(Utility.checkAndGetNotNullString(formattedDate));
            }
        };

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), onDateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Back presses and taps outside do not close the picker; only its own buttons do.
        datePickerDialog.setCancelable(false);
        datePickerDialog.setTitle(getString(R.string.select_date));
        datePickerDialog.show();
    }

    //... To Add MultiLine EditText
    private void addEditTextMultiLine(LinearLayout lnAllQuestion, CustomField question) {
        EditText edtAnswer = (EditText) LayoutInflater.from(getActivity()).inflate(R.layout.item_questionnaire_question_edittext_multiline, lnAllQuestion, false);
        edtAnswer.setTag(question.getFieldId());
        lnAllQuestion.addView(edtAnswer);
    }


    /**
     * Offers camera or gallery. Button 0 sets mode 1 (camera) and button 1 sets mode 2 (gallery);
     * cancelling leaves the previous mode unchanged.
     */
    public void addImage() {
        ActionSheet.createBuilder(getActivity(), getChildFragmentManager())
                .setCancelButtonTitle(getString(R.string.cancel))
                .setOtherButtonTitles(getString(R.string.camera), getString(R.string.gallery))
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        if (index == 0) {
                            fromPicSelection = 1;
                            getPhotoFromSelection();
                        } else if (index == 1) {
                            fromPicSelection = 2;
                            getPhotoFromSelection();
                        }
                    }
                }).show();
    }

    //... To Get Photo from selection (1 = camera, 2 = gallery)
    private void getPhotoFromSelection() {
        // Mode 0 means no source has been chosen yet, so nothing starts.
        if (fromPicSelection == 0) {
            return;
        }
        // From Android M on, the host activity is asked for camera or storage permission. Below M,
        // permissions are granted at install, so picking starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (fromPicSelection == 1) {
                ((MainFragmentActivity) getActivity()).requestCameraPermission();

            } else {
                ((MainFragmentActivity) getActivity()).requestReadExternalStoragePermission();
            }
        } else {
            checkSelection();
        }
    }

    public void checkSelection() {
        // Mode 2 opens the gallery. Any other value goes to the camera path, which first checks
        // that the device has a camera and otherwise shows an alert.
        if (fromPicSelection == 2) {
            // These callbacks do nothing with the path; the only place in this code that adds
            // images to the grid is setImage.
            ImageFilePath.choosePicture(getContext(), null, false, new ImageFilePath.OnImageChosen() {
                @Override
                public void onImageChosen(String imagepath) {
                }
            });
        }
        // /From Camera....
        else {
            if (Utility.isCameraAvailable(getActivity())) {
                ImageFilePath.takePicture(getContext(), null, new ImageFilePath.OnImageChosen() {
                    @Override
                    public void onImageChosen(String imagepath) {
                    }
                }, false);

            } else {
                Utility.openAlertDialog(getActivity(), getString(R.string.device_does_not_support_camera), 0, true);
            }
        }
    }


    //... Set image path received from gallery or camera
    public void setImage(ArrayList<String> imageList, boolean isFromCamera) {

        if (isFromCamera) {
            ImageFilePath.takePicture(getContext(), question.getInspectionId(), new ImageFilePath.OnImageChosen() {
                @Override
                public void onImageChosen(String imagepath) {

                }
            }, false);
        }


        // Each path becomes a non-default PropertyImage of image type 5 with a random id, appended
        // to the grid adapter. The id is padded to at least four digits: 42 becomes "0042", while
        // 123456 stays "123456".
        for (int i = 0; i < imageList.size(); i++) {
            PropertyImage propertyImage = new PropertyImage();
            propertyImage.setDefault("0");
            propertyImage.setImageName(imageList.get(i));
            propertyImage.setId(String.format("%04d", new Random().nextInt(1000000)));
            propertyImage.setImageType(5);

            // Before initControls has created the adapter, the images are dropped.
            if (lipToLspImageGridAdapter != null) {
                lipToLspImageGridAdapter.addImage(propertyImage);
            }
        }
    }


    /**
     * Runs in stages: a company-name check, then a pass that copies every tagged view into
     * arrayList by index, then a required-field check. The task is sent only when all of them
     * pass.
     */
    public void headerRightButtonClick() {

        // A blank or whitespace-only company name stops here, before any answer is read.
        if (txtComapnyName.getText().toString().trim().length() == 0) {
            Utility.openAlertDialog(getActivity(), "Please enter company name", 0, true);
        } else {

            String messgae = "";
            for (int i = 0; i < arrayList.size(); i++) {

                FileldAnswer question = arrayList.get(i);
                // An entry without an input method keeps its empty answer.
                if (question.getInputMethod() == null)
                    continue;

                // For text-like methods the view's text is the answer. Calendar fields are
                // TextViews, and they reach the second branch because EditText, a TextView
                // subclass, is checked first.
                if (question.getInputMethod().toLowerCase().equalsIgnoreCase("textbox") || question.getInputMethod().toLowerCase().equalsIgnoreCase("textarea") ||
                        question.getInputMethod().toLowerCase().equalsIgnoreCase("number") || question.getInputMethod().toLowerCase().equalsIgnoreCase("calendar") ||
                        question.getInputMethod().toLowerCase().equalsIgnoreCase("currency") || question.getInputMethod().toLowerCase().equalsIgnoreCase("percentage")) {
                    // findViewWithTag searches the tree under lnContent for a view whose tag
                    // equals the field id. If no view is found, the answer is left as it was.
                    View view = lnContent.findViewWithTag(question.getFieldId());
                    if (view instanceof EditText) {
                        EditText edt = (EditText) view;
                        arrayList.get(i).setAnswer(edt.getText().toString());
                    } else if (view instanceof TextView) {
                        TextView textView = (TextView) view;
                        arrayList.get(i).setAnswer(textView.getText().toString());
                    }

                } else if (question.getInputMethod().toLowerCase().equalsIgnoreCase("radio")) {
                    View view = lnContent.findViewWithTag(question.getFieldId());
                    if (view instanceof ExpandableHeightGridView) {
                        ExpandableHeightGridView gridView = (ExpandableHeightGridView) view;
                        // Radio answers are the selected option ids joined by commas: ids 3 and 7
                        // selected give "3,7" after the trailing comma is cut. With nothing
                        // selected the answer is "".
                        ArrayList<Option> options = ((AddTaskRadioButtonGridAdapter) gridView.getAdapter()).getItem();
                        String value = "";
                        for (int options_index = 0; options_index < options.size(); options_index++) {
                            if (options.get(options_index).isSelected.equalsIgnoreCase("true")) {
                                value += options.get(options_index).getOptionId() + ",";
                            }

                        }
                        if (value.length() > 0) {
                            value = value.substring(0, value.length() - 1);
                        }
                        arrayList.get(i).setAnswer(value);
                    }

                } else if (question.getInputMethod().toLowerCase().equalsIgnoreCase("checkbox")) {

                    View view = lnContent.findViewWithTag(question.getFieldId());
                    if (view instanceof ExpandableHeightGridView) {
                        ExpandableHeightGridView gridView = (ExpandableHeightGridView) view;
                        // Checkbox answers are built the same way as radio answers, so several ids
                        // can appear when several boxes are ticked.
                        ArrayList<Option> options = ((AddTaskCheckBoxGridAdapter) gridView.getAdapter()).getItem();
                        String value = "";
                        for (int options_index = 0; options_index < options.size(); options_index++) {
                            if (options.get(options_index).isSelected.equalsIgnoreCase("true")) {
                                value += options.get(options_index).getOptionId() + ",";
                            }

                        }
                        if (value.length() > 0) {
                            value = value.substring(0, value.length() - 1);
                        }
                        arrayList.get(i).setAnswer(value);
                    }
                } else if (question.getInputMethod().toLowerCase().equalsIgnoreCase("dropdown")) {

                    View view = lnContent.findViewWithTag(question.getFieldId());
                    if (view instanceof TextView && question.getOptions() != null) {
                        // Splits the dropdown text on newlines, the separator the multi-choice
                        // dialog writes, and maps each line to every option with exactly that
                        // text: "B\nD" gives "idB,idD". Two options sharing a text both add their
                        // ids, and text that matches no option gives "".
                        String[] number_list = ((TextView) view).getText().toString().split("\n");
                        String value = "";
                        for (int Number_index = 0; Number_index < number_list.length; Number_index++) {
                            for (int options_index = 0; options_index < question.getOptions().size(); options_index++) {
                                if (question.getOptions().get(options_index).getOptionText().equals(number_list[Number_index])) {
                                    value += question.getOptions().get(options_index).getOptionId() + ",";
                                }
                            }

                        }
                        if (value.length() > 0) {
                            value = value.substring(0, value.length() - 1);
                        }
                        arrayList.get(i).setAnswer(value);
                    }
                }

            }

            //... check is validated or not for submission
            for (int i = 0; i < arrayList.size(); i++) {
                // A required entry with a blank answer sets the message. The loop keeps going, but
                // the message is the same for every miss.
                if (arrayList.get(i).getIsRequired().equalsIgnoreCase("1") && arrayList.get(i).getAnswer().trim().length() == 0) {
                    messgae = "Please answer required field.";
                }

            }

            if (messgae.length() > 0) {
                Utility.openAlertDialog(getActivity(), messgae, 0, true);
            } else {
                // Sending also needs prePurchasedInspectionsDetail; when it is null, nothing is
                // sent and no message is shown.
                if (prePurchasedInspectionsDetail != null)
                    new ApiCallingMethods(getActivity()).callAddLSPTaskWS(question, txtComapnyName.getText().toString().trim(), prePurchasedInspectionsDetail.getLspCompanyId(), edtRequest.getText().toString().trim(), arrayList, lipToLspImageGridAdapter.getImagesList(), new OnApiCallCompleted() {
                        @Override
                        public void onApiCallDone(boolean isSuccess, Object response) {
                            if (isSuccess) {


                                // On success the question's identity is added to a static list on
                                // LayoutListFragment, which is created on first use, so the record
                                // outlives this fragment.
                                if (LayoutListFragment.lipToLspRequestedQuestionID == null) {
                                    LayoutListFragment.lipToLspRequestedQuestionID = new ArrayList<>();
                                }


                                LayoutListFragment.lipToLspRequestedQuestionID.add(
                                        new LeadRequestes(question.getId(),
                                                question.getObjectId(),
                                                question.getLayoutUId(),
                                                question.getSectionId()));
                                if (response != null) {
                                    // Shows the server's message, if any, as a toast, then closes
                                    // the screen with a back press.
                                    Toast.makeText(getContext(), response.toString(), Toast.LENGTH_SHORT).show();
                                }
                                getActivity().onBackPressed();

                            } else {
                                // A failure shows the response text in an alert and keeps the form
                                // open with its answers.
                                if (response != null)
                                    Utility.openAlertDialog(getActivity(), response.toString(), 0, true);
                            }
                        }
                    });

            }
        }

    }


}
