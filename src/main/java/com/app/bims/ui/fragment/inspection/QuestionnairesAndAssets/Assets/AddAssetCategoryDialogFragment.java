/*
 * Runs a full-screen dialog that adds a new asset sub-category under a parent category, either an
 * existing top-level one picked from a list or a new one typed by the user. Clicks reach
 * buttonClick through the view binder, which validates the input, opens the parent picker or
 * closes the dialog. The picker callback sets selectedCategoriesID, where 0 means a new parent
 * will be created. addCategoryInDatabase reads that field, writes the categories and copied
 * questions to the local database, logs analytics and asks the server to create the sub-category.
 * The listener set through setOnItemSelected receives the asset id from the server's response.
 */
package com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Assets;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.app.bims.R;
import com.app.bims.analytics.AnalyticsConstant;
import com.app.bims.api.models.inspection.allinspections.InspectionData;
import com.app.bims.database.AppDataBase;
import com.app.bims.database.modal.AssetCategory;
import com.app.bims.database.modal.AssetQuestionsNew;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnItemSelected;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.SingleSelectDialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Random;

public class AddAssetCategoryDialogFragment extends DialogFragment implements KeyInterface {

    TextView txtSelectCategory;
    TextView txtCategoryName;
    EditText edtCategoryName;
    EditText edtSectionName;

    private String inspectionId;
    private OnItemSelected onItemSelected;
    /**
     * Id of the chosen existing parent; 0 means none is chosen, so a parent is built from
     * edtCategoryName, and addCategoryInDatabase then overwrites this with the new parent's id.
     */
    private int selectedCategoriesID = 0;
    /**
     * Fresh id given to the sub-category in addCategoryInDatabase and passed to the server call.
     */
    private int selectedSubCategoriesID = 0;

    /**
     * The id travels in the arguments bundle under "inspectionId" so it survives fragment
     * re-creation, and onCreate reads it back; if the key is absent, inspectionId stays null.
     */
    public static AddAssetCategoryDialogFragment newInstance(String inspectionId) {
        Bundle args = new Bundle();
        args.putString("inspectionId", inspectionId);
        AddAssetCategoryDialogFragment fragment = new AddAssetCategoryDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnItemSelected(OnItemSelected onItemSelected) {
        this.onItemSelected = onItemSelected;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey("inspectionId")) {
            inspectionId = getArguments().getString("inspectionId");

            // An inspection whose status is "2" sets the RF flag, which picks the RF or PI variant
            // of the launch analytics event; a missing inspection is logged as PI.
            InspectionData inspectionData = AppDataBase.getAppDatabase(getActivity()).inspectionDao().getInspectionFromInspectionID(inspectionId);
            boolean isRFPanel = false;
            if (inspectionData != null && inspectionData.getStatus().equalsIgnoreCase("2"))
                isRFPanel = true;
            if (isRFPanel) {
                AnalyticsConstant.AddEvent(getActivity(), AnalyticsConstant.EventKeyADD_ASSET_CATEGORY, AnalyticsConstant.EventAttribLAUNCH_ADD_ASSET_CATEGORY_SCREEN_FROM_RF);
            } else {
                AnalyticsConstant.AddEvent(getActivity(), AnalyticsConstant.EventKeyADD_ASSET_CATEGORY, AnalyticsConstant.EventAttribLAUNCH_ADD_ASSET_CATEGORY_SCREEN_FROM_PI);
            }
        }
    }

    // Mark the required fields' labels
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The section and header labels are not bound fields, so they are found here; the local
        // txtCategoryName shadows the field but finds the same view.
        TextView txtSectionName = (TextView) view.findViewById(R.id.txtSectionName);
        SetTextViewBasedOnRequiremen(txtSectionName);

        TextView txtCategoryName = (TextView) view.findViewById(R.id.txtCategoryName);
        SetTextViewBasedOnRequiremen(txtCategoryName);

        TextView txtSelectCategoryHeader = (TextView) view.findViewById(R.id.txtSelectCategoryHeader);
        SetTextViewBasedOnRequiremen(txtSelectCategoryHeader);
    }

    private void SetTextViewBasedOnRequiremen(TextView textView) {
        // Appends a red " *" to the label
        String currentName = Utility.checkAndGetNotNullString(textView.getText().toString());
        // Example: a label "Section" has length 7, so " *" runs from 7 to 9 and only that range is
        // red, and EXCLUSIVE_EXCLUSIVE keeps text added at either edge from turning red; each call
        // appends another star, so it runs once per view.
        SpannableStringBuilder builder = new SpannableStringBuilder();

        builder.append(currentName);
        int start = builder.length();
        builder.append(" *");
        int end = builder.length();
        builder.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //* set this builder in textVIew
        textView.setText(builder);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.fragment_add_category, null);
        ButterKnife.bind(this, root);
        // requestFeature has to run before the dialog gets its content, which DialogFragment sets
        // after onCreateView returns, so the title bar is removed here.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The window is sized to fill the screen with a white background once the dialog and
            // its window exist at start.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }
    }

    public void buttonClick(View view) {
        switch (view.getId()) {
            case R.id.imgBtnAddCategory:
                // A parent name is required only when no existing parent is chosen; e.g. with
                // parent id 42 selected and the hidden name box empty, this check passes and only
                // the new category name is tested.
                if (selectedCategoriesID == 0 && edtCategoryName.getText().toString().trim().length() == 0)
                    Utility.openAlertDialog(getActivity(), "Parent category name is required.", 0, true);
                else if (edtSectionName.getText().toString().trim().length() == 0)
                    Utility.openAlertDialog(getActivity(), "New category name is required.", 0, true);
                else
                    addCategoryInDatabase();
                break;
            case R.id.txtSelectCategory:
                showCategoryDialog();
                break;
            // This button closes the dialog without saving anything.
            case R.id.imgBtnRightCategory:
                dismiss();
                break;
        }
    }

    private void addCategoryInDatabase() {
        // The RF flag is worked out again here: for RF inspections, with no network the method
        // stops before any local write, while PI inspections proceed whatever the network state.
        InspectionData inspectionData = AppDataBase.getAppDatabase(getActivity()).inspectionDao().getInspectionFromInspectionID(inspectionId);
        boolean isRFPanel = false;
        if (inspectionData != null && inspectionData.getStatus().equalsIgnoreCase("2"))
            isRFPanel = true;
        if (isRFPanel && !Utility.isNetworkAvailable(getActivity())) {
            Utility.openAlertDialog(getActivity(), getActivity().getString(R.string.no_connection), 0, true);
            return;
        }
        boolean isNewParentCreated = false;
        // No parent chosen: a top-level category with parent id 0 is built from edtCategoryName
        // with a fresh random id, and selectedCategoriesID takes that id so the sub-category and
        // question copies below point at it.
        if (selectedCategoriesID == 0) {
            isNewParentCreated = true;
            int categoryID = getUniqueCategoryID();
            this.selectedCategoriesID = categoryID;
            AssetCategory assetCategory = new AssetCategory();
            assetCategory.categoryId = categoryID;
            assetCategory.categoryName = edtCategoryName.getText().toString().trim();
            assetCategory.companyID = (int) inspectionData.getCompanyID();
            assetCategory.parentCategoryID = Integer.parseInt("0");
            assetCategory.setSelected(false);
            assetCategory.setSync(true);
            AppDataBase.getAppDatabase(getActivity()).assetCategoryDao().insert(assetCategory);
            if (isRFPanel) {
                AnalyticsConstant.AddEvent(getActivity(), AnalyticsConstant.EventKeyADD_ASSET_CATEGORY, AnalyticsConstant.EventAttribNEW_ASSET_SUPER_CATEGORY_CREATED_FROM_RF);
            } else {
                AnalyticsConstant.AddEvent(getActivity(), AnalyticsConstant.EventKeyADD_ASSET_CATEGORY, AnalyticsConstant.EventAttribNEW_ASSET_SUPER_CATEGORY_CREATED_FROM_PI);
            }

        } else {
            // Existing parent: its row is fetched by id and updated through the DAO, and
            // updateAutoID runs only when that row's isSync flag is false.
            AssetCategory commonAssetCategory = AppDataBase.getAppDatabase(getActivity()).assetCategoryDao().getAssetCategoryByCategoryId(String.valueOf(selectedCategoriesID));
            if (!commonAssetCategory.isSync)
                AppDataBase.getAppDatabase(getActivity()).assetCategoryDao().updateAutoID(1, selectedCategoriesID);
            AppDataBase.getAppDatabase(getActivity()).assetCategoryDao().update(true, selectedCategoriesID);
        }

        // Whichever branch ran, the sub-category gets its own fresh id and points at
        // selectedCategoriesID.
        selectedSubCategoriesID = getUniqueCategoryID();
        AssetCategory assetCategory = new AssetCategory();
        assetCategory.categoryId = selectedSubCategoriesID;
        assetCategory.categoryName = edtSectionName.getText().toString().trim();
        assetCategory.companyID = (int) inspectionData.getCompanyID();
        assetCategory.parentCategoryID = selectedCategoriesID;
        assetCategory.setSelected(false);
        assetCategory.setSync(true);
        AppDataBase.getAppDatabase(getActivity()).assetCategoryDao().insert(assetCategory);


        // Copy the common questions to the new category (and to a newly created parent)
        ArrayList<AssetQuestionsNew> getCommonQuestionList = new ArrayList<>();
        // For a new parent, each question in the common list read with the fixed arguments shown
        // is copied twice, to the parent and to the sub-category; for an existing parent, that
        // parent's common questions go to the sub-category only.
        if (isNewParentCreated) {
            getCommonQuestionList = (ArrayList<AssetQuestionsNew>) AppDataBase.getAppDatabase(getActivity()).assetQuestionsDao().getCommonQuestionListFromCategoryId(String.valueOf(1), 0);
            for (AssetQuestionsNew commonQuestion : getCommonQuestionList) {
                AssetQuestionsNew newAssetQuestion = commonQuestion;
                newAssetQuestion = getAssetQuestion(selectedCategoriesID, newAssetQuestion);
                AppDataBase.getAppDatabase(getActivity()).assetQuestionsDao().insert(newAssetQuestion);

                AssetQuestionsNew assetQuestion = commonQuestion;
                assetQuestion = getAssetQuestion(selectedSubCategoriesID, assetQuestion);
                AppDataBase.getAppDatabase(getActivity()).assetQuestionsDao().insert(assetQuestion);
            }

        } else {
            getCommonQuestionList = (ArrayList<AssetQuestionsNew>) AppDataBase.getAppDatabase(getActivity()).assetQuestionsDao().getCommonQuestionListFromCategoryId(String.valueOf(selectedCategoriesID), 0);
            for (AssetQuestionsNew commonQuestion : getCommonQuestionList) {
                AssetQuestionsNew assetQuestion = commonQuestion;
                assetQuestion = getAssetQuestion(selectedSubCategoriesID, assetQuestion);
                AppDataBase.getAppDatabase(getActivity()).assetQuestionsDao().insert(assetQuestion);
            }
        }
        if (isRFPanel) {
            AnalyticsConstant.AddEvent(getActivity(), AnalyticsConstant.EventKeyADD_ASSET_CATEGORY, AnalyticsConstant.EventAttribNEW_ASSET_SUB_CATEGORY_CREATED_FROM_RF);
        } else {
            AnalyticsConstant.AddEvent(getActivity(), AnalyticsConstant.EventKeyADD_ASSET_CATEGORY, AnalyticsConstant.EventAttribNEW_ASSET_SUB_CATEGORY_CREATED_FROM_PI);
        }
        // Create the category on the server.
        ApiCallingMethods apiCallingMethods = new ApiCallingMethods(getActivity());
        // The sub-category's local id is sent to the server; the alert and dismiss run first, and
        // the listener gets assetID only when one is set and the value is an
        // AssetCategoryResponseDone.
        apiCallingMethods.callAddAssetCategories(true, selectedSubCategoriesID, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean success, Object value) {
                // Confirm creation and pass the new asset ID to the listener.
                Utility.openAlertDialog(getActivity(), "New category created successfully.", 0, true);
                dismiss();
                if (onItemSelected != null && value instanceof AssetCategoryResponseDone) {
                    AssetCategoryResponseDone assetCategoryResponseDone = (AssetCategoryResponseDone) value;
                    onItemSelected.onItemSelected(assetCategoryResponseDone.assetID);
                }
            }
        });
    }

    /**
     * Builds a fresh question carrying the source's field id, text, input method, input type and
     * required flag, with the target category and an original category id of 0; the source is only
     * read, so one common question can be copied twice.
     */
    public AssetQuestionsNew getAssetQuestion(int newSelectedCategoryID, AssetQuestionsNew assetQuestion) {
        AssetQuestionsNew newAssetQuestion = new AssetQuestionsNew();
        newAssetQuestion.setCategoryID(newSelectedCategoryID);
        newAssetQuestion.fieldId = assetQuestion.getFieldId();
        newAssetQuestion.fieldText = assetQuestion.getFieldText();
        newAssetQuestion.inputMethodType = assetQuestion.getInputMethodType();
        newAssetQuestion.inputMethod = assetQuestion.getInputMethod();
        newAssetQuestion.setOriginalCategoryID(0);
        newAssetQuestion.isRequired = assetQuestion.isRequired;
        return newAssetQuestion;
    }

    /**
     * Draws ids from 0 to 999,999 and draws again while the DAO finds a category with that id, so
     * the result is unused at the time of the check.
     */
    public int getUniqueCategoryID() {
        Random random = new Random();
        int categoryID = random.nextInt(1000000);
        while (AppDataBase.getAppDatabase(getActivity()).assetCategoryDao().checCategoryIDExists(categoryID) != null) {
            categoryID = random.nextInt(1000000);//* check, already exists then re-create unique ID
        }
        return categoryID;
    }

    /**
     * Needs the host activity to be a MainFragmentActivity, because the picker is shown through
     * its support fragment manager; showCategoryDialog's callback reads the picked value as a list
     * position.
     */
    public void showDialog(ArrayList<String> list, OnItemSelected onItemSelected) {
        final FragmentManager fm = ((MainFragmentActivity) getActivity()).getSupportFragmentManager();
        SingleSelectDialogFragment dialog = SingleSelectDialogFragment.newInstance(list);
        dialog.setOnItemSelected(onItemSelected);
        dialog.show(fm, "");
    }


    private void showCategoryDialog() {
        InspectionData inspectionData = AppDataBase.getAppDatabase(getActivity()).inspectionDao().getInspectionFromInspectionID(this.inspectionId);

        // Only top-level categories (parent id "0") are offered, sorted by name with
        // case-sensitive String.compareTo.
        ArrayList<AssetCategory> assetCategories = (ArrayList<AssetCategory>) AppDataBase.getAppDatabase(getActivity()).assetCategoryDao().getAssetCategoryByParentCategoryId("0");
        Collections.sort(assetCategories, new Comparator<AssetCategory>() {
            @Override
            public int compare(AssetCategory ic1, AssetCategory ic2) {
                return ic1.categoryName.compareTo(ic2.categoryName);
            }
        });
        final ArrayList<AssetCategory> categories = new ArrayList<>();
        ArrayList<String> list = new ArrayList<>();
        // Slot 0 is the "Select category" entry, paired with an empty placeholder category so both
        // lists share positions; e.g. picking the third name gives position 3, which reads
        // categories.get(3).
        list.add("Select category");
        categories.add(new AssetCategory());
        for (int i = 0; i < assetCategories.size(); i++) {
            list.add(Utility.checkAndGetNotNullString(assetCategories.get(i).categoryName));
            categories.add(assetCategories.get(i));
        }

        showDialog(list, new OnItemSelected() {
            @Override
            public void onItemSelected(Object obj) {
                if (null != obj) {
                    int position = (int) obj;
                    // Position 0 returns to new-parent mode, clearing the id and showing the name
                    // fields; any other position picks that parent and hides them, which is why
                    // buttonClick then skips the parent-name check.
                    if (position == 0) {
                        selectedCategoriesID = 0;
                        txtSelectCategory.setText("Choose existing parent category");
                        edtCategoryName.setVisibility(View.VISIBLE);
                        txtCategoryName.setVisibility(View.VISIBLE);
                    } else {
                        selectedCategoriesID = categories.get(position).categoryId;
                        txtSelectCategory.setText(categories.get(position).categoryName);
                        edtCategoryName.setVisibility(View.GONE);
                        txtCategoryName.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Hands the narrative to the listener and closes the dialog; setOnItemSelected must have been
     * called first, as there is no null check here.
     */
    public void selectNarrative(String narrative) {
        onItemSelected.onItemSelected(narrative);
        dismiss();
    }
}
