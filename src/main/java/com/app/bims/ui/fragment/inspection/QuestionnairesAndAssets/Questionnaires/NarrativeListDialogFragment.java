/*
 * Shows a full-screen dialog listing the narratives of an inspection's master template, where the
 * user searches them by text, filters by category and ticks several, then gets the ticked comments
 * back as one string. onCreate reads the inspection id, onCreateView inflates and binds the
 * layout, and onViewCreated loads the narratives from the local database and builds the adapter.
 * arrNarativeList is the full source list: notifyAdapter rebuilds the visible list from it,
 * searchText and selectedCategoriesID whenever the search or the category changes. selectedText
 * grows and shrinks from the adapter's selection callbacks. Without a listener from
 * setOnItemSelected, Done does nothing.
 */
package com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.bims.R;
import com.app.bims.adapter.NarrativesDialogAdapter;
import com.app.bims.api.models.inspection.allinspections.InspectionData;
import com.app.bims.api.models.inspection.layoutsbyproperty.Layout;
import com.app.bims.database.AppDataBase;
import com.app.bims.database.modal.NarativeCategory;
import com.app.bims.database.modal.Narratives;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnItemSelected;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.SingleSelectDialogFragment;

import java.util.ArrayList;

public class NarrativeListDialogFragment extends DialogFragment implements KeyInterface {

    RecyclerView recyclerView;
    TextView txtNoRecordFound;
    ImageView imgOnlySearch;
    Button btnCancel;
    EditText edtSearchText;
    TextView txtSpinnerCategoryName;
    private String inspectionId;
    private OnItemSelected onItemSelected;
    private String searchText = "";
    /**
     * Zero means no category filter; notifyAdapter skips the category step while it is 0.
     */
    private long selectedCategoriesID = 0;
    private ArrayList<Narratives> arrNarativeList = new ArrayList<>();
    NarrativesDialogAdapter narrativesDialogAdapter;
    /**
     * Running text of ticked comments, reset by setAdapter and trimmed only when Done is pressed.
     */
    private String selectedText = "";

    /**
     * layoutsList, layoutId and sectionId go into the arguments, but onCreate reads back only
     * inspectionId.
     */
    public static NarrativeListDialogFragment newInstance(ArrayList<Layout> layouts, String inspectionId, String layoutId,
                                                          String sectionIndex) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("layoutsList", layouts);
        args.putString("inspectionId", inspectionId);
        args.putString("layoutId", layoutId);
        args.putString("sectionId", sectionIndex);
        NarrativeListDialogFragment fragment = new NarrativeListDialogFragment();

        fragment.setArguments(args);
        return fragment;
    }

    public void setOnItemSelected(OnItemSelected onItemSelected) {
        this.onItemSelected = onItemSelected;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            final Bundle bundle = getArguments();
            if (bundle.containsKey("inspectionId")) {
                inspectionId = bundle.getString("inspectionId");
            }
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Narratives are scoped by the inspection's master template id, which is parsed to a long
        // for the query.
        InspectionData inspectionData = AppDataBase.getAppDatabase(getActivity()).inspectionDao().getInspectionFromInspectionID(inspectionId);
        arrNarativeList= (ArrayList<Narratives>) AppDataBase.getAppDatabase(getActivity()).getNarrativeDao().getAllNarrative(Long.parseLong(inspectionData.getMasterTemplateId()));
        setAdapter();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // ButterKnife.bind fills the view fields here, which must happen before onViewCreated
        // calls setAdapter and uses them.
        LinearLayout viewLayout = (LinearLayout) inflater.inflate(R.layout.fragment_narrative_list, null);
        ButterKnife.bind(this, viewLayout);
        // The title feature has to be requested before the dialog's content view is set, which is
        // why it is done while the view is being created.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return viewLayout;
    }

    /**
     * Clears every isSelected flag together with selectedText, so the ticks shown and the
     * accumulated text start out matching.
     */
    private void setAdapter() {
        selectedText = "";
        for (int i = 0; i < arrNarativeList.size(); i++) {
            arrNarativeList.get(i).isSelected = false;
        }
        narrativesDialogAdapter = new NarrativesDialogAdapter(NarrativeListDialogFragment.this, arrNarativeList, new OnItemSelected() {
            @Override
            public void onItemSelected(Object object) {
                Narratives selectedNarrative = (Narratives) object;
                // Copies the new flag onto the entry with the same id in the full list, so the
                // tick survives a refilter, which rebuilds the shown list from arrNarativeList.
                for(int i=0;i<arrNarativeList.size();i++){
                    if(arrNarativeList.get(i).id==selectedNarrative.id){
                        arrNarativeList.get(i).isSelected = selectedNarrative.isSelected;
                    }
                }
                // Selected comments are accumulated into one space-separated text
                if (selectedNarrative.isSelected) {
                    selectedText = selectedText + " " + selectedNarrative.comment;
                } else {
                    // Removes the last whole occurrence of the comment with its leading space.
                    // Example: selecting "A" then "B" gives " A B", and deselecting "A" gives "
                    // B". Done trims only the outer spaces.
                    String padded = selectedText + " ";
                    int index = padded.lastIndexOf(" " + selectedNarrative.comment + " ");
                    if (index >= 0) {
                        selectedText = selectedText.substring(0, index) + padded.substring(index + selectedNarrative.comment.length() + 1, padded.length() - 1);
                    }
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(narrativesDialogAdapter);
        // Sets the empty-state text for the unfiltered list; notifyAdapter updates it after each
        // filter.
        if (arrNarativeList.size() == 0) {
            txtNoRecordFound.setVisibility(View.VISIBLE);
        } else {
            txtNoRecordFound.setVisibility(View.GONE);
        }
        // Every edit refilters through afterTextChanged, including clearing the text from code.
        edtSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                searchText = s.toString();
                notifyAdapter();
            }
        });
    }

    /**
     * Filters in two steps: a case-insensitive substring match on the comment, then an exact
     * categoryId match. Example: with search "crack" and category 5, "Wall Crack" in category 5
     * stays and the same comment in category 7 is dropped. An empty search with category 0 shows
     * the whole list.
     */
    public void notifyAdapter() {
        ArrayList<Narratives> tempArrayList = new ArrayList<>();
        ArrayList<Narratives> searchList = new ArrayList<>();
        if (searchText.equals("")) {
            searchList.addAll(arrNarativeList);
        } else {
            for (int i = 0; i < arrNarativeList.size(); i++) {
                if (arrNarativeList.get(i).comment.toLowerCase().contains(searchText.toLowerCase())) {
                    searchList.add(arrNarativeList.get(i));
                }
            }
        }
        if (selectedCategoriesID != 0) {
            for (int i = 0; i < searchList.size(); i++) {
                if (searchList.get(i).categoryId == selectedCategoriesID) {
                    tempArrayList.add(searchList.get(i));
                }
            }
        } else {
            tempArrayList.addAll(searchList);
        }
        // The adapter's contents are replaced, and the empty-state text follows the filtered size,
        // not the full list.
        narrativesDialogAdapter.setList(tempArrayList);
        if (tempArrayList.size() == 0) {
            txtNoRecordFound.setVisibility(View.VISIBLE);
        } else {
            txtNoRecordFound.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Set in onStart, once the dialog window exists, so the dialog fills the screen on a
            // white background.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }
    }

    /**
     * Receives clicks from all seven bound views and branches on the view id.
     */
    public void buttonClick(View view) {
        switch (view.getId()) {
            case R.id.txtSpinnerCategoryName:
                showCategoryDialog();
                break;
            case R.id.imgBtnRightNarrative:
                dismiss();
                break;
            case R.id.imgBtnDoneNarative:
                if (onItemSelected != null) {
                    // Trimming rejects a selection that holds only spaces; for example " A B" is
                    // sent as "A B".
                    if (selectedText.trim().length() == 0) {
                        Utility.openAlertDialog(getActivity(), "Please select narratives.", 200, true);
                    } else {
                        onItemSelected.onItemSelected(selectedText.trim());
                        dismiss();
                    }
                }
                break;
            case R.id.imgBtnClear:
                // Setting empty text fires afterTextChanged, which resets searchText and
                // refilters.
                edtSearchText.setText("");
                break;
            case R.id.imgOnlySearch:
                btnCancel.setVisibility(View.VISIBLE);
                imgOnlySearch.setVisibility(View.GONE);
                break;
            // Cancel hides itself, shows the search icon again and clears the search, so the full
            // filter state is restored.
            case R.id.btnCancel:
                btnCancel.setVisibility(View.GONE);
                imgOnlySearch.setVisibility(View.VISIBLE);
                edtSearchText.setText("");
                break;
            case R.id.btnAddNarative:
                // The returned narrative is appended to the full list and then refiltered, so it
                // shows only if it matches the current search and category.
                AddNarrativeListDialogFragment addNarrativeListDialogFragment= AddNarrativeListDialogFragment.newInstance(inspectionId);
                addNarrativeListDialogFragment.setOnItemSelected(new OnItemSelected() {
                    @Override
                    public void onItemSelected(Object object) {
                        if(object!=null){
                            arrNarativeList.add((Narratives) object);
                            notifyAdapter();
                        }
                    }
                });
                // Shown through the activity's framework fragment manager, while showDialog uses
                // the support fragment manager.
                addNarrativeListDialogFragment.show(getActivity().getFragmentManager(),"");
                break;
        }
    }

    /**
     * Requires the host activity to be a MainFragmentActivity, because of the cast used to reach
     * its support fragment manager.
     */
    public void showDialog(ArrayList<String> arrayList, OnItemSelected onItemSelected)
    {
        FragmentManager manager = ((MainFragmentActivity) getActivity()).getSupportFragmentManager();
        SingleSelectDialogFragment singleSelect = SingleSelectDialogFragment.newInstance(arrayList);
        singleSelect.setOnItemSelected(onItemSelected);
        singleSelect.show(manager, "");
    }

    private void showCategoryDialog() {
        InspectionData inspectionData = AppDataBase.getAppDatabase(getActivity()).inspectionDao().getInspectionFromInspectionID(inspectionId);
        // A parent id of 0 fetches the top-level categories; each one's categoryId is then used to
        // fetch its children.
        ArrayList<NarativeCategory> categoryArrayList = (ArrayList<NarativeCategory>) AppDataBase.getAppDatabase(getActivity()).getNarrativeCategoryDao().getAllNarrativeCategory(Long.parseLong(inspectionData.getMasterTemplateId()), 0);
        final ArrayList<NarativeCategory> finalCategoryData = new ArrayList<>();
        final ArrayList<String> spinnerData = new ArrayList<>();
        // The placeholder row pairs with an empty NarativeCategory so that a position means the
        // same row in spinnerData and in finalCategoryData.
        spinnerData.add("Select category");
        finalCategoryData.add(new NarativeCategory());
        // Each top-level category is followed by its indented subcategories
        for (int i = 0; i < categoryArrayList.size(); i++) {
            spinnerData.add(Utility.checkAndGetNotNullString(categoryArrayList.get(i).categoryName));
            finalCategoryData.add(categoryArrayList.get(i));
            // One query per top-level category, giving exactly one level of indented
            // subcategories.
            ArrayList<NarativeCategory> subCategoryArrayList = (ArrayList<NarativeCategory>) AppDataBase.getAppDatabase(getActivity()).getNarrativeCategoryDao().getAllNarrativeCategory(Long.parseLong(inspectionData.getMasterTemplateId()), categoryArrayList.get(i).categoryId);
            for (int j = 0; j < subCategoryArrayList.size(); j++) {
                spinnerData.add("    " + Utility.checkAndGetNotNullString(subCategoryArrayList.get(j).categoryName));
                finalCategoryData.add(subCategoryArrayList.get(j));
            }
        }
        showDialog(spinnerData, new OnItemSelected() {
            @Override
            public void onItemSelected(Object object) {
                if (object != null) {
                    // The picked position indexes both lists. Example: parent P (id 3) with child
                    // C (id 8) gives rows "Select category", "P", "    C", and position 2 sets id
                    // 8. Picking P filters to category 3 only, not to its children.
                    int pos = (int) object;
                    if (pos == 0) {
                        selectedCategoriesID = 0;
                        txtSpinnerCategoryName.setText("Select a Category");
                    } else {
                        selectedCategoriesID = finalCategoryData.get(pos).categoryId;
                        txtSpinnerCategoryName.setText(finalCategoryData.get(pos).categoryName);
                    }
                    notifyAdapter();
                }
            }
        });
    }

    /**
     * Sends one comment straight to the listener and closes, bypassing selectedText; it expects a
     * listener to have been set.
     */
    public void selectNarrative(String comment) {
        onItemSelected.onItemSelected(comment);
        dismiss();
    }
}
