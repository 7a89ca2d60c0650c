/*
 * Lets the user write a new narrative comment for an inspection, choose its category from a
 * two-level list, store it locally and report it back. newInstance puts the inspection id into the
 * arguments and onCreate reads it back; both the category picker and the save look up that
 * inspection to get its master template id. buttonClick, wired to the views by the matching view
 * binder, either opens the picker, closes the dialog, or validates and saves. The picker's
 * callback sets selectedCategoriesID, which the save then reads.
 */
package com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.app.bims.R;
import com.app.bims.api.models.inspection.allinspections.InspectionData;
import com.app.bims.database.AppDataBase;
import com.app.bims.database.modal.NarativeCategory;
import com.app.bims.database.modal.Narratives;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnItemSelected;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.SingleSelectDialogFragment;
import com.app.bims.utility.NarrativeUtility;

import java.util.ArrayList;
import java.util.Random;

public class AddNarrativeListDialogFragment extends DialogFragment implements KeyInterface {


    TextView txtSpinnerCategoryName;
    EditText edtNarrative;

    private OnItemSelected onItemSelected;
    private String inspectionId;

    /**
     * Zero means no category is chosen. The save refuses to run while it is zero, and choosing the
     * placeholder row resets it to zero.
     */
    private long selectedCategoriesID = 0;



    /**
     * Passing the id through the arguments lets it survive when the system recreates the fragment,
     * because onCreate reads it back each time.
     */
    public static AddNarrativeListDialogFragment newInstance(String inspectionId) {
        Bundle args = new Bundle();
        args.putString("inspectionId", inspectionId);
        AddNarrativeListDialogFragment fragment = new AddNarrativeListDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnItemSelected(OnItemSelected onItemSelected) {
        this.onItemSelected = onItemSelected;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the key, inspectionId stays null and the later inspection lookups run with null.
        if (getArguments() != null && getArguments().containsKey("inspectionId")) {
            inspectionId = getArguments().getString("inspectionId");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent. ButterKnife.bind then fills txtSpinnerCategoryName and
        // edtNarrative and attaches the click listeners that call buttonClick.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.fragment_add_narrative, null);
        ButterKnife.bind(this, root);

        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.WHITE));
        }
    }

    /**
     * Dispatches on the clicked view's id; the three cases match the three views that the binder
     * gives listeners.
     */
    public void buttonClick(View view) {

        switch (view.getId()) {
            case R.id.imgBtnRightNarrative:
                dismiss();
                break;

            case R.id.txtSpinnerCategoryName:
                showCategoryDialog();
                break;

            case R.id.imgBtnDoneNarative:
                // With no listener set, tapping done neither validates nor saves.
                if (onItemSelected != null) {
                    // The category is checked before the text, so when neither is filled only the
                    // category alert shows. A comment made only of spaces counts as empty after
                    // trim.
                    if (selectedCategoriesID == 0) {
                        Utility.openAlertDialog(getActivity(), "Please select a category.", 100, true);
                    } else if (edtNarrative.getText().toString().trim().length() == 0) {
                        Utility.openAlertDialog(getActivity(), "Please enter comment text.", 100, true);
                    } else {

                        InspectionData inspectionData = AppDataBase.getAppDatabase(getActivity()).inspectionDao().getInspectionFromInspectionID(inspectionId);

                        Narratives narratives = new Narratives();
                        narratives.comment = edtNarrative.getText().toString().trim();
                        narratives.categoryId = selectedCategoriesID;
                        narratives.order = 0;
                        narratives.isOffline = "true";

                        // pick a random id that no stored narrative uses yet
                        String str = String.format("%04d", new Random().nextInt(1000000));

                        // Draws again until the store reports no narrative with that id.
                        // nextInt(1000000) gives 0 to 999999, and %04d pads short numbers, so 42
                        // becomes "0042" and parses back to 42.
                        while (AppDataBase.getAppDatabase(getActivity()).getNarrativeDao().checkNarrativesIDExists(str) != null) {
                            str = String.format("%04d", new Random().nextInt(1000000));
                        }
                        narratives.id = Long.parseLong(str);
                        // The template id comes from the inspection's master template, the same
                        // one the category picker queried.
                        narratives.templateId = Long.parseLong(inspectionData.getMasterTemplateId());
                        AppDataBase.getAppDatabase(getActivity()).getNarrativeDao().insert(narratives);

                        // The listener gets the saved Narratives object before the sync starts and
                        // the dialog closes.
                        onItemSelected.onItemSelected(narratives);


                        NarrativeUtility narrativeUtility=new NarrativeUtility(getActivity());
                        narrativeUtility.syncNarrtive();

                        dismiss();
                    }

                }
                break;
        }
    }



    /**
     * Opens the generic single-choice picker on the host's support fragment manager, so the host
     * activity must be a MainFragmentActivity or the cast fails.
     */
    public void showDialog(ArrayList<String> arrayList, OnItemSelected onItemSelected) {
        FragmentManager fm = ((MainFragmentActivity) getActivity()).getSupportFragmentManager();
        SingleSelectDialogFragment singleSelectDialogFragment = SingleSelectDialogFragment.newInstance(arrayList);
        singleSelectDialogFragment.setOnItemSelected(onItemSelected);
        singleSelectDialogFragment.show(fm, "");
    }


    private void showCategoryDialog() {

        InspectionData inspectionData = AppDataBase.getAppDatabase(getActivity()).inspectionDao().getInspectionFromInspectionID(inspectionId);

        // Top-level categories are the ones stored with parent 0 for this template.
        final ArrayList<NarativeCategory> parentNarativeCategories=(ArrayList<NarativeCategory>) AppDataBase.getAppDatabase(getActivity()).getNarrativeCategoryDao().getAllNarrativeCategory(Long.parseLong(inspectionData.getMasterTemplateId()),0);

        final ArrayList<NarativeCategory> narativeFinalCategories=new ArrayList<>();


        ArrayList<String> stringList = new ArrayList<String>();
        stringList.add("Select category");
        // An empty category is added next to the placeholder text so both lists stay the same
        // length and line up index for index. For example, a parent A with child A1 plus a parent
        // B give the rows Select category, A, A1, B, and picking row 2 reads A1.
        narativeFinalCategories.add(new NarativeCategory());

        for(int i=0;i<parentNarativeCategories.size();i++){
            stringList.add(Utility.checkAndGetNotNullString(parentNarativeCategories.get(i).categoryName));
            narativeFinalCategories.add(parentNarativeCategories.get(i));


            // Only one level of children is loaded per parent; categories nested deeper do not
            // appear.
            final ArrayList<NarativeCategory> childNarativeCategories=(ArrayList<NarativeCategory>) AppDataBase.getAppDatabase(getActivity()).getNarrativeCategoryDao().getAllNarrativeCategory(Long.parseLong(inspectionData.getMasterTemplateId()),parentNarativeCategories.get(i).categoryId);

            for(int j=0;j<childNarativeCategories.size();j++){
                // Children are indented by four spaces so they read as nested under their parent.
                stringList.add("    "+Utility.checkAndGetNotNullString(childNarativeCategories.get(j).categoryName));
                narativeFinalCategories.add(childNarativeCategories.get(j));
            }

        }


        showDialog(stringList, new OnItemSelected() {
            @Override
            public void onItemSelected(Object object) {
                if (object != null) {
                    // The picker reports the chosen row index as a boxed int; a null result leaves
                    // the current selection unchanged.
                    int pos = (int) object;
                    if (pos == 0) {
                        selectedCategoriesID = 0;
                        txtSpinnerCategoryName.setText("Select a Category");
                    } else {
                        selectedCategoriesID = narativeFinalCategories.get(pos).categoryId;
                        txtSpinnerCategoryName.setText(narativeFinalCategories.get(pos).categoryName);
                    }
                }
            }
        });
    }





    /**
     * Passes a plain string to the listener instead of a Narratives object, then closes. The
     * listener must already be set, since it is called without a check.
     */
    public void selectNarrative(String narrative) {
        onItemSelected.onItemSelected(narrative);
        dismiss();

    }

}
