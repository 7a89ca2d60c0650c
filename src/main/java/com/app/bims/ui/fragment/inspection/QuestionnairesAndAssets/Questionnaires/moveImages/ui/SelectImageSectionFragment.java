/*
 * Builds the list of places within an inspection that images can be moved to, reading everything
 * from the local database. onCreate reads the preselected layout, object and section ids from the
 * arguments. onViewCreated then runs initControls, which sets the home or non-home flag, flattens
 * the inspection's layouts into Layout rows, and expands them into header rows, section rows and
 * one trailing footer row for an adapter. A caller asks for the result with
 * getSelectedItemFromList, which hands the first selected row to the OnItemSelected listener.
 * onResume needs setFragment to have been given a MoveImagesFragment.
 */
package com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.moveImages.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.bims.R;
import com.app.bims.adapter.RvMoveImageAdapter;
import com.app.bims.api.models.inspection.allinspections.InspectionData;
import com.app.bims.api.models.inspection.layoutsbyproperty.Layout;
import com.app.bims.database.AppDataBase;
import com.app.bims.database.modal.Section;
import com.app.bims.database.modal.Templete;
import com.app.bims.database.modal.inspectionLayout.home.InspectionHomeLayout;
import com.app.bims.database.modal.inspectionLayout.home.InspectionHomeObjectLayout;
import com.app.bims.database.modal.inspectionLayout.nonhome.InspectionNonHomeLayout;
import com.app.bims.database.modal.inspectionLayout.nonhome.InspectionNonHomeObjectLayout;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnItemSelected;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.moveImages.model.MoveImageLayout;

import java.util.ArrayList;

public class SelectImageSectionFragment extends Fragment implements KeyInterface {
    /**
     * These four ids come from the arguments and decide the starting selection. If layout and
     * object ids are set but the section id is empty, a header row is selected; if all three
     * match, a section row is selected; if all three are empty, the General Image footer is
     * selected.
     */
    private String inspectionId;
    private String layoutId;
    private String objectId;
    private String sectionId;
    private View view;
    private OnItemSelected onItemSelected;
    /**
     * Stays true unless the inspection's template is found and its house-layout flag is exactly
     * "0"; a missing template keeps the home path.
     */
    private boolean isHomeLayout = true;
    private ArrayList<Layout> layoutsList = new ArrayList<>();
    private ArrayList<MoveImageLayout> groupList = new ArrayList<>();
    private InspectionData inspectionData;
    private RecyclerView recyclerView;
    /**
     * Cast to MoveImagesFragment in onResume, so it must be set before this fragment resumes.
     */
    private Fragment fragment;
    /**
     * Row type codes stored on each MoveImageLayout for the adapter: this file uses HEADER for
     * object rows, ITEM for section rows and FOOTER for the general row.
     */
    public static int TYPE_HEADER = 10;
    public static int TYPE_ITEM = 11;
    public static int TYPE_FOOTER = 12;
    public static int TYPE_REODER = 13;

    public void setFragment(Fragment f) {
        this.fragment = f;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_select_image_section, container, false);
        return view;
    }

    /**
     * Stores the four ids under the same keys that onCreate reads back.
     */
    public static SelectImageSectionFragment newInstance(String inspectionId, String layoutId, String objectId, String sectionId) {
        Bundle args = new Bundle();
        args.putString("inspectionId", inspectionId);
        args.putString("layoutId", layoutId);
        args.putString("objectId", objectId);
        args.putString("sectionId", sectionId);
        SelectImageSectionFragment fragment = new SelectImageSectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the ids stay null, which TextUtils.isEmpty treats as empty, so only
        // the General Image row starts selected.
        if (getArguments() != null && getArguments().containsKey("inspectionId")) {
            inspectionId = getArguments().getString("inspectionId");
            layoutId = getArguments().getString("layoutId");
            objectId = getArguments().getString("objectId");
            sectionId = getArguments().getString("sectionId");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initControls();
    }

    /**
     * The order matters: getLayout picks its DAOs by isHomeLayout, and getGroupList reads the
     * layoutsList field, so each step depends on the one before it.
     */
    private void initControls() {
        checkForHomeNonHomeLayout();
        layoutsList = getLayout();
        groupList = getGroupList();

        setDataIntoAdapter();
    }

    private void setDataIntoAdapter() {
        // Uses the view stored in onCreateView, so this can only run after the view exists.
        recyclerView = view.findViewById(R.id.rvMoveImageSection);
        RvMoveImageAdapter adapter = new RvMoveImageAdapter(getContext(), groupList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Passes the first row marked selected to the listener, or null when none is selected;
     * setOnItemSelected must be called first.
     */
    public void getSelectedItemFromList() {
        MoveImageLayout selectedLayout = null;
        for (int i = 0; i < groupList.size(); i++) {
            if (groupList.get(i).isSelected()) {
                selectedLayout = groupList.get(i);
                break;
            }
        }
        onItemSelected.onItemSelected(selectedLayout);

    }

    private void checkForHomeNonHomeLayout() {
        // inspectionData is kept in a field because the home branch of getLayout reads its
        // template id again; the id is parsed with Long.parseLong.
        inspectionData = AppDataBase.getAppDatabase(getContext()).inspectionDao().getInspectionFromInspectionID(inspectionId);
        Templete templete = AppDataBase.getAppDatabase(getContext())
                .templateDao().getTemplateInformation(Long.parseLong(inspectionData.getTemplateId()));
        if (templete != null) {
            // Only the exact flag "0", compared case-insensitively, switches to non-home layouts.
            if (templete.getIsHouseLayout().equalsIgnoreCase("0")) {
                isHomeLayout = false;
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        ((MoveImagesFragment) fragment).setCurrentTopFragment(SELCT_IMAGES_SECTION_FRAGMENT);
        ((MoveImagesFragment) fragment).updateHeader();
    }

    /**
     * Turns each inspection layout and its object rows into one Layout with comma-joined object
     * ids and names. The home path swaps in the uID of the matching template layout and skips a
     * layout when there is none. The non-home path keeps the inspection's own layout id. With no
     * context it returns an empty list.
     */
    public ArrayList<Layout> getLayout() {
        ArrayList<Layout> layoutsList = new ArrayList<>();
        if (getContext() != null) {
            if (isHomeLayout) {
                ArrayList<InspectionHomeLayout> layoutList = (ArrayList<InspectionHomeLayout>) AppDataBase.getAppDatabase(getContext()).inspectionLayoutHomeDao().getInspectionHomeLayoutListFromInspectionID(inspectionId);
                if (layoutList != null) {
                    for (int i = 0; i < layoutList.size(); i++) {
                        InspectionHomeLayout layout = layoutList.get(i);
                        ArrayList<InspectionHomeObjectLayout> objectList = (ArrayList<InspectionHomeObjectLayout>) AppDataBase.getAppDatabase(getContext()).inspectionLayoutHomeObjectDao().getInspectionHomeObjectListLayoutFromInspectionID(layout.getInspectionId(), layout.getLayoutId());
                        com.app.bims.database.modal.Layout modalLayout = AppDataBase.getAppDatabase(getContext()).layoutDao().getLayoutListLa(Long.parseLong(inspectionData.getTemplateId()), Long.parseLong(layout.getLayoutId()));
                        if (modalLayout == null) {
                            continue;
                        }
                        Layout layoutNew = new Layout();
                        layoutNew.setLayoutId(String.valueOf(modalLayout.uID));
                        layoutNew.setLayoutName(layout.getLayoutName());
                        layoutNew.setNoOfObjects(layout.getNoOfObjects());
                        String objectId = "";
                        String objectName = "";
                        // Objects with a null id are skipped for both strings, so ids and names
                        // stay aligned by position; for example ids "5", null, "7" with names
                        // "Kitchen", "Hall", "Bath" give "5,7" and "Kitchen,Bath".
                        for (int k = 0; k < objectList.size(); k++) {
                            if (!Utility.isValueNull(objectList.get(k).getObjectIds())) {
                                if (objectId.isEmpty()) {
                                    objectId = objectList.get(k).getObjectIds();
                                    objectName = objectList.get(k).getObjectName();
                                } else {
                                    objectId = objectId + "," + objectList.get(k).getObjectIds();
                                    objectName = objectName + "," + objectList.get(k).getObjectName();
                                }
                            }
                        }
                        layoutNew.setObjectIds(objectId);
                        layoutNew.setObjectName(objectName);
                        layoutNew.setInspectionId(layout.getInspectionId());
                        layoutNew.setOffline(layout.getIsOffline());
                        layoutsList.add(layoutNew);
                    }
                }
            } else {
                ArrayList<InspectionNonHomeLayout> layoutList = (ArrayList<InspectionNonHomeLayout>) AppDataBase.getAppDatabase(getContext()).inspectionLayoutNonHomeDao().getInspectionNonHomeLayoutListFromInspectionID(inspectionId);
                if (layoutList != null) {
                    for (int i = 0; i < layoutList.size(); i++) {
                        InspectionNonHomeLayout layout = layoutList.get(i);
                        ArrayList<InspectionNonHomeObjectLayout> objectList = (ArrayList<InspectionNonHomeObjectLayout>) AppDataBase.getAppDatabase(getContext()).inspectionLayoutNonHomeObjectDao().getInspectionNonHomeObjectListLayoutFromInspectionID(layout.getInspectionId(), layout.getLayoutId());
                        Layout layoutNew = new Layout();
                        layoutNew.setLayoutId(layout.getLayoutId());
                        layoutNew.setLayoutName(layout.getLayoutName());
                        layoutNew.setNoOfObjects(layout.getNoOfObjects());
                        String objectId = "";
                        String objectName = "";
                        for (int k = 0; k < objectList.size(); k++) {
                            if (!Utility.isValueNull(objectList.get(k).getObjectIds())) {
                                if (objectId.isEmpty()) {
                                    objectId = objectList.get(k).getObjectIds();
                                    objectName = objectList.get(k).getObjectName();
                                } else {
                                    objectId = objectId + "," + objectList.get(k).getObjectIds();
                                    objectName = objectName + "," + objectList.get(k).getObjectName();
                                }
                            }
                        }
                        layoutNew.setObjectIds(objectId);
                        layoutNew.setObjectName(objectName);
                        layoutNew.setInspectionId(layout.getInspectionId());
                        layoutNew.setOffline(layout.getIsOffline());
                        layoutsList.add(layoutNew);
                    }
                }
            }
        }

        return layoutsList;
    }

    /**
     * For each layout with a positive object count, adds one header row per object id, each
     * followed at once by that layout's section rows. The General Image footer is added last, so
     * the adapter shows grouped blocks ending in the general row.
     */
    private ArrayList<MoveImageLayout> getGroupList() {
        ArrayList<MoveImageLayout> groupList = new ArrayList<>();
        if (layoutsList != null) {
            for (int i = 0; i < layoutsList.size(); i++) {
                Layout layout = layoutsList.get(i);
                // The count only gates the layout; the number of header rows comes from the split
                // object ids, not from NoOfObjects.
                if (getLayoutObjectCount(layout) > 0) {
                    // Split with limit -1 keeps empty pieces, so "5,7" gives ["5","7"] and an
                    // empty id string gives one header with an empty object id.
                    String[] objectIdArray = Utility.checkAndGetNotNullString(layout.getObjectIds()).split(",", -1);
                    String[] objectNameArray = Utility.checkAndGetNotNullString(layout.getObjectName()).split(",", -1);
                    for (int k = 0; k < objectIdArray.length; k++) {
                        MoveImageLayout moveImageLayout = new MoveImageLayout();
                        moveImageLayout.setLayoutId(layout.getLayoutId());
                        // When there are fewer names than ids, the header falls back to the layout
                        // name plus a 1-based index; for example k=1 on layout "Room" gives "Room
                        // 2".
                        if (k < objectNameArray.length) {
                            moveImageLayout.setLayoutName(objectNameArray[k]);
                        } else {
                            moveImageLayout.setLayoutName(layout.getLayoutName() + " " + (k + 1));
                        }
                        moveImageLayout.setObjectId(objectIdArray[k]);
                        moveImageLayout.setObjectName(k < objectNameArray.length ? objectNameArray[k] : moveImageLayout.getLayoutName());
                        moveImageLayout.setLayoutType(TYPE_HEADER);
                        // A header starts selected only when no section id was passed and both the
                        // layout and object ids match, ignoring case.
                        if (!TextUtils.isEmpty(layoutId) && !TextUtils.isEmpty(objectId) && TextUtils.isEmpty(sectionId) &&
                                layoutId.equalsIgnoreCase(layout.getLayoutId()) &&
                                objectId.equalsIgnoreCase(objectIdArray[k])) {
                            moveImageLayout.setSelected(true);
                        } else {
                            moveImageLayout.setSelected(false);
                        }

                        // Whether a header is selectable depends on the layout's sections and
                        // image count, not on the object.
                        if (shouldDisplayLayout(layout)) {
                            moveImageLayout.setCanSelect(true);
                        } else {
                            moveImageLayout.setCanSelect(false);
                        }

                        groupList.add(moveImageLayout);
                        // Section rows share this header's layout and object ids, so the parent
                        // can move images to a specific section of a specific object.
                        getSections(layout.getLayoutId(), layout.getLayoutName(), objectIdArray[k], moveImageLayout.getObjectName(), groupList);

                    }
                }
            }
        }

        addGeneralImagesView(groupList);

        return groupList;
    }

    /**
     * Returns true when the layout has no sections, whether the list is null or empty, or when its
     * image count is above zero. It returns false when sections exist and the count is 0 or cannot
     * be parsed.
     */
    private boolean shouldDisplayLayout(Layout layout) {
        ArrayList<Section> sectionList = (ArrayList<Section>) AppDataBase.getAppDatabase(getContext()).sectionDao().getSectionList(Long.parseLong(layout.getLayoutId()));
        if (sectionList != null) {
            if (sectionList.size() <= 0) {
                return true;
            }
        } else {
            return true;
        }

        int imageCount = getRequiredPropertyImageCount(layout.getLayoutId());
        if (imageCount > 0) {
            return true;
        }

        return false;
    }

    /**
     * Home layouts are looked up by uID, matching the uID that getLayout put into the layout id.
     * Non-home layouts are looked up by template id and layout id. A missing layout, an empty
     * value or an unparsable value gives 0.
     */
    private int getRequiredPropertyImageCount(String layoutId) {
        InspectionData inspectionData = AppDataBase.getAppDatabase(getContext()).inspectionDao().getInspectionFromInspectionID(inspectionId);
        com.app.bims.database.modal.Layout layout;
        if (isHomeLayout) {
            layout = AppDataBase.getAppDatabase(getContext()).layoutDao().getLayoutFromUId(Long.parseLong(layoutId));
        } else {
            layout = AppDataBase.getAppDatabase(getContext()).layoutDao().getLayoutListLa(Long.parseLong(inspectionData.getTemplateId()), Long.parseLong(layoutId));
        }

        int imageCount = 0;
        if (layout != null) {
            if (layout != null && layout.imageCount != null && layout.imageCount.length() != 0) {
                try {
                    imageCount = Integer.parseInt(layout.imageCount);
                } catch (Exception ex) {
                }
            }
        }
        return imageCount;
    }

    /**
     * A missing or non-numeric object count is logged and treated as 0, which leaves the layout
     * out of the group list.
     */
    private int getLayoutObjectCount(Layout layout) {
        int value = 0;
        try {
            if (!Utility.isValueNull(layout.getNoOfObjects())) {
                value = Integer.parseInt(layout.getNoOfObjects());
            }
        } catch (NumberFormatException ex) {
            Utility.logError(ex);
        }
        return value;
    }

    /**
     * Builds the same section rows as getSections, but every row is unselected and canSelect is
     * never set on them.
     */
    private void getSectionsForNonHome(String layoutId, String layoutName, String s, String objectName,
                                       ArrayList<MoveImageLayout> groupList) {
        ArrayList<Section> sectionList = (ArrayList<Section>) AppDataBase.getAppDatabase(getContext()).sectionDao().getSectionList(Long.parseLong(layoutId));
        for (Section s1 : sectionList) {
            MoveImageLayout moveImageLayout = new MoveImageLayout();
            moveImageLayout.setLayoutId(layoutId);
            moveImageLayout.setLayoutName(layoutName);
            moveImageLayout.setObjectId(s);
            moveImageLayout.setObjectName(objectName);
            moveImageLayout.setSectionId(String.valueOf(s1.sectionId));
            moveImageLayout.setSectionName(s1.categoryName);
            moveImageLayout.setSectionBreadcrumb(s1.sectionBreadcrumb);
            moveImageLayout.setLayoutType(TYPE_ITEM);
            moveImageLayout.setSelected(false);
            groupList.add(moveImageLayout);
        }
    }

    /**
     * Adds one ITEM row per section of the layout; s is the object id. Every section row is
     * selectable.
     */
    private void getSections(String layoutId, String layoutName, String s, String objectName,
                             ArrayList<MoveImageLayout> groupList) {

        ArrayList<Section> sectionList = (ArrayList<Section>) AppDataBase.getAppDatabase(getContext()).sectionDao().getSectionList(Long.parseLong(layoutId));
        for (Section s1 : sectionList) {
            MoveImageLayout moveImageLayout = new MoveImageLayout();
            moveImageLayout.setLayoutId(layoutId);
            moveImageLayout.setLayoutName(layoutName);
            moveImageLayout.setObjectId(s);
            moveImageLayout.setObjectName(objectName);
            moveImageLayout.setSectionId(String.valueOf(s1.sectionId));
            moveImageLayout.setSectionName(s1.categoryName);
            moveImageLayout.setSectionBreadcrumb(s1.sectionBreadcrumb);
            moveImageLayout.setLayoutType(TYPE_ITEM);

            // this.layoutId and this.objectId are the argument ids, while layoutId and s are the
            // row's ids; all three, section id included, must match for the row to start selected.
            if (!TextUtils.isEmpty(this.layoutId) && !TextUtils.isEmpty(this.objectId) && !TextUtils.isEmpty(sectionId) &&
                    this.layoutId.equalsIgnoreCase(layoutId) &&
                    this.objectId.equalsIgnoreCase(s) && sectionId.equalsIgnoreCase(String.valueOf(s1.sectionId))) {
                moveImageLayout.setSelected(true);
            } else {
                moveImageLayout.setSelected(false);
            }

            moveImageLayout.setCanSelect(true);

            groupList.add(moveImageLayout);
        }

    }

    /**
     * The footer has no layout, object or section id and is always selectable; it starts selected
     * only when no target ids were passed.
     */
    private void addGeneralImagesView(ArrayList<MoveImageLayout> groupList) {
        MoveImageLayout moveImageLayout = new MoveImageLayout();
        moveImageLayout.setObjectName("General Image");
        moveImageLayout.setLayoutType(TYPE_FOOTER);
        if (TextUtils.isEmpty(layoutId) && TextUtils.isEmpty(objectId) && TextUtils.isEmpty(sectionId)) {
            moveImageLayout.setSelected(true);
        } else {
            moveImageLayout.setSelected(false);
        }

        moveImageLayout.setCanSelect(true);
        groupList.add(moveImageLayout);
    }

    /**
     * Must be set before getSelectedItemFromList is called, because that method calls the listener
     * without a null check.
     */
    public void setOnItemSelected(OnItemSelected onItemSelected) {
        this.onItemSelected = onItemSelected;
    }

}
