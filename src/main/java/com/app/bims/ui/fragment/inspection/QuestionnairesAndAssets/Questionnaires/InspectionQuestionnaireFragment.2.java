package com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.adapter.GeneralImageGridAdapter;
import com.app.bims.adapter.QuestionImageGridAdapter;
import com.app.bims.adapter.SectionImageGridAdapter;
import com.app.bims.api.models.inspection.allinspections.InspectionData;
import com.app.bims.api.models.inspection.layoutsbyproperty.Layout;
import com.app.bims.api.models.inspection.propertyinfo.DeleteImage;
import com.app.bims.api.models.inspection.propertyinfo.PropertyImage;
import com.app.bims.customviews.ExpandableHeightGridView;
import com.app.bims.database.AppDataBase;
import com.app.bims.database.DatabaseAsyncTask;
import com.app.bims.database.DatabaseAsyncTaskCompleteListener;
import com.app.bims.database.modal.Templete;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnItemSelected;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.inspection.InspectionAttachmentFragment;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.moveImages.MoveImagesClass;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.moveImages.interfaces.MoveImagesCallable;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.moveImages.model.MoveImagesWithIdsModel;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.moveImages.ui.SelectImageSectionFragment;
import com.baoyz.actionsheet.ActionSheet;
import java.util.ArrayList;

/**
 * Inspection questionnaire screen: handles deleting section and general
 * images (online and offline), building the general image grid and its
 * move callbacks, and the screen's resume, menu and creation logic.
 */
public class InspectionQuestionnaireFragment extends Fragment implements KeyInterface, ActionSheet.ActionSheetListener {

    LinearLayout mainLayout;

    View llGeneralImages;

    ExpandableHeightGridView gridviewGeneralImages;
    private GeneralImageGridAdapter generalImageGridviewAdaper;
    private ArrayList<PropertyImage> generalImageList;
    private SectionImageGridAdapter sectionImageGridAdapter;
    private QuestionImageGridAdapter questionImageGridAdapter;

    private Templete templateDetails;

    private String inspectionId, layoutId, mainLayoutId, objectName, objectID, typeOfInspection = "1";
    private boolean isMainFragment = true;
    private ArrayList<Layout> layoutsList;
    private OnItemSelected onItemSelected;

    private boolean isInspectionSynced = false, isEnvironmentalLayouts = false;
    MoveImagesClass classMoveImagesGeneral;

    /**
     * Offline delete of a section image. The row is kept and re-inserted with isDeleted "true"
     * instead of being removed. Both URL-named and local images take the same path. The inspection
     * is then flagged offline, which needs a numeric inspectionId, or Long.parseLong throws.
     */
    private void handleDeleteSecImageCommentOffline(PropertyImage propertyImage) {
        if (propertyImage.getImageName().contains("http") || propertyImage.getImageName().contains("https")) {
            propertyImage.setIsDeleted("true");
            AppDataBase.getAppDatabase(getContext()).generalImageDao().insert(propertyImage);
            Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));
        } else {
            propertyImage.setIsDeleted("true");
            AppDataBase.getAppDatabase(getContext()).generalImageDao().insert(propertyImage);
            Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));
        }

        // Section grids are looked up by the tag "sectionImage" + sectionId. If no grid carries
        // that tag, findViewWithTag returns null.
        ExpandableHeightGridView gridView = (ExpandableHeightGridView) mainLayout.findViewWithTag("sectionImage" + propertyImage.getSectionId());
        setSectionGridView(propertyImage.getSectionId(), gridView);
        sectionImageGridAdapter.remove(propertyImage);
    }


    /**
     * Offline delete of a question image. The data goes into a DeleteImage record of type 3,
     * marked deleted and offline, and that record is inserted before the type 3 row is removed
     * from the general image table. Both name forms take the same path. The grid is then refreshed
     * and the image is dropped from questionImageGridAdapter.
     */
    private void handleDeleteSecImageOffline(PropertyImage propertyImage) {
        if (!propertyImage.getImageName().contains("http") && !propertyImage.getImageName().contains("https")) {
            DeleteImage deleteImage = new DeleteImage();
            deleteImage.setId(propertyImage.getId());//local DB Id
            deleteImage.setImageName(propertyImage.getImageName());
            deleteImage.setCaption(propertyImage.getImageData());
            deleteImage.setImageData(propertyImage.getImageData());
            deleteImage.setInspectionId(propertyImage.getInspectionId());
            deleteImage.setLayoutId(propertyImage.getLayoutId());
            deleteImage.setObjectId(propertyImage.getObjectId());
            deleteImage.setSectionId(propertyImage.getSectionId());
            deleteImage.setIsDeleted("true");
            deleteImage.setIsOffline("true");
            deleteImage.setImageType(3);
            deleteImage.setIsEdited(propertyImage.getIsEdited());
            deleteImage.setIsMove(propertyImage.getIsMove());
            deleteImage.setSelected(propertyImage.isSelected());
            deleteImage.setIsCaptionAdded(propertyImage.getIsCaptionAdded());
            AppDataBase.getAppDatabase(getContext()).deletedImageDao().insert(deleteImage);
            AppDataBase.getAppDatabase(getContext()).generalImageDao().deleteImage(propertyImage.getId(), 3);
            Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));
        } else {
            DeleteImage deleteImage = new DeleteImage();
            deleteImage.setId(propertyImage.getId());//local DB Id
            deleteImage.setImageName(propertyImage.getImageName());
            deleteImage.setCaption(propertyImage.getImageData());
            deleteImage.setImageData(propertyImage.getImageData());
            deleteImage.setInspectionId(propertyImage.getInspectionId());
            deleteImage.setLayoutId(propertyImage.getLayoutId());
            deleteImage.setObjectId(propertyImage.getObjectId());
            deleteImage.setSectionId(propertyImage.getSectionId());
            deleteImage.setIsDeleted("true");
            deleteImage.setIsOffline("true");
            deleteImage.setImageType(3);
            deleteImage.setIsEdited(propertyImage.getIsEdited());
            deleteImage.setIsMove(propertyImage.getIsMove());
            deleteImage.setSelected(propertyImage.isSelected());
            deleteImage.setIsCaptionAdded(propertyImage.getIsCaptionAdded());
            AppDataBase.getAppDatabase(getContext()).deletedImageDao().insert(deleteImage);
            AppDataBase.getAppDatabase(getContext()).generalImageDao().deleteImage(propertyImage.getId(), 3);
            Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));
        }

        ExpandableHeightGridView gridView = (ExpandableHeightGridView) mainLayout.findViewWithTag("sectionImage" + propertyImage.getSectionId());
        setSectionGridView(propertyImage.getSectionId(), gridView);
        questionImageGridAdapter.remove(propertyImage);
    }

    /**
     * Stamps each new image with this screen's layout, object and inspection ids and type 1, then
     * appends it to generalImageList. generalImageList must be non-null here when images are
     * passed in.
     */
    private void setGridviewAdapterForGeneralImages(ArrayList<PropertyImage> imageList) {
        if (imageList != null) {
            if (imageList.size() != 0) {
                for (int i = 0; i < imageList.size(); i++) {
                    imageList.get(i).setLayoutId(layoutId);
                    imageList.get(i).setObjectId(objectID);
                    imageList.get(i).setInspectionId(inspectionId);
                    imageList.get(i).setImageType(1);
                    generalImageList.add(imageList.get(i));
                }
                // Routing rule for new general images. A synced inspection sends them only to the
                // web service. An unsynced one saves them locally first, and also sends them to
                // the web service only when the network is up and offline_mode is off.
                if (isInspectionSynced) {
                    callAddSectionImagesWS(1, imageList, null, true);
                } else {
                    if (Utility.isNetworkAvailable(getContext())) {
                        if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false)) {
                            handleAddSectionImagesOffline(imageList);
                        } else {
                            handleAddSectionImagesOffline(imageList);
                            callAddSectionImagesWS(1, imageList, null, false);
                        }
                    } else {
                        handleAddSectionImagesOffline(imageList);
                    }
                }
            }
        }
        // When an adapter already exists, new images are appended to it. A null or empty list, or
        // a missing adapter, rebuilds the whole grid instead.
        if (imageList != null && imageList.size() != 0 && generalImageGridviewAdaper != null) {
            for (int i = 0; i < imageList.size(); i++) {
                generalImageGridviewAdaper.addImage(imageList.get(i));
            }
        } else {
            // The general image block is shown only for a synced inspection with images, and
            // hidden when the list is null or empty. An unsynced inspection with images keeps its
            // current visibility.
            if (generalImageList != null && generalImageList.size() != 0) {
                if (isInspectionSynced) {
                    llGeneralImages.setVisibility(View.VISIBLE);
                }
            } else {
                llGeneralImages.setVisibility(View.GONE);
            }
            // Only the inspection id is passed. The other three ids are empty strings and the mode
            // is "GENERAL".
            classMoveImagesGeneral.setIds(inspectionId, "", "", "");
            classMoveImagesGeneral.setData(this, isInspectionSynced, new MoveImagesCallable() {
                @Override
                public void onMove(MoveImagesWithIdsModel moveImagesWithIdsModel) {
                    if (getContext() != null) {
                        // Reloads the non-deleted ("false") general images of type 1 for this
                        // inspection, so the list reflects the move. The adapter holds the old
                        // list object, which is why the grid is rebuilt afterwards.
                        generalImageList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getImageListFromInspectionId(Long.valueOf(inspectionId), "false", 1);
                        if (moveImagesWithIdsModel != null) {
                            // Only moves into this screen's main layout and object touch the
                            // visible sections. A header target reloads the main image list. An
                            // item target refreshes the grid of the target section. Any other
                            // target only rebuilds the general grid below.
                            if (moveImagesWithIdsModel.getMoveImageLayout().getLayoutType() == SelectImageSectionFragment.TYPE_HEADER) {
                                if (mainLayoutId.equalsIgnoreCase(moveImagesWithIdsModel.getMoveImageLayout().getLayoutId()) && objectID.equalsIgnoreCase(moveImagesWithIdsModel.getMoveImageLayout().getObjectId())) {
                                    getImageList();
                                    setGridviewAdapter(null);
                                }
                            } else if (moveImagesWithIdsModel.getMoveImageLayout().getLayoutType() == SelectImageSectionFragment.TYPE_ITEM) {
                                if (mainLayoutId.equalsIgnoreCase(moveImagesWithIdsModel.getMoveImageLayout().getLayoutId()) && objectID.equalsIgnoreCase(moveImagesWithIdsModel.getMoveImageLayout().getObjectId())) {
                                    ExpandableHeightGridView gridView = (ExpandableHeightGridView) mainLayout.findViewWithTag("sectionImage" + moveImagesWithIdsModel.getMoveImageLayout().getSectionId());
                                    setSectionGridView(moveImagesWithIdsModel.getMoveImageLayout().getSectionId(), gridView);
                                }
                            }
                        }
                        // Passing null always takes the rebuild branch, so the grid is recreated
                        // around the reloaded list.
                        setGridviewAdapterGeneralImages(null);
                        Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(String.valueOf(inspectionId)));
                        updateMoveAndReorderButton();
                    }
                }
            }, "GENERAL");
            generalImageGridviewAdaper = new GeneralImageGridAdapter(getContext(), this, generalImageList, !isInspectionSynced);
            generalImageGridviewAdaper.setInspectionSynced(isInspectionSynced);
            generalImageGridviewAdaper.setShowDefaultCheckBox(false);
            generalImageGridviewAdaper.setOnDeleteItemSelected(new OnItemSelected() {
                @Override
                public void onItemSelected(Object object) {
                    // Deletion follows the same routing as adding. A synced inspection always
                    // deletes through the server, without a network check. An unsynced one deletes
                    // through the server only when online with offline_mode off, and otherwise
                    // deletes offline.
                    if (object != null) {
                        PropertyImage propertyImage = (PropertyImage) object;
                        if (isInspectionSynced) {
                            deleteGeneralOrPropertyImage(propertyImage);
                        } else if (Utility.isNetworkAvailable(getActivity())) {
                            if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false)) {
                                handleDeleteGeneralPropertyImageOffline(propertyImage);
                            } else {
                                deleteGeneralOrPropertyImage(propertyImage);
                            }
                        } else {
                            handleDeleteGeneralPropertyImageOffline(propertyImage);
                        }
                    }
                    // Runs even when no image was passed.
                    updateMoveAndReorderButton();
                }
            });
            gridviewGeneralImages.setAdapter(generalImageGridviewAdaper);
        }
    }

    /**
     * Every image is flagged offline before any insert, so all stored rows carry the flag. The
     * inspection is flagged offline once, after all inserts.
     */
    private void handleAddSectionImagesOffline(ArrayList<PropertyImage> imageList) {
        for (int index = 0; index < imageList.size(); index++) {
            imageList.get(index).setIsOffline(String.valueOf(true));
        }
        for (int i = 0; i < imageList.size(); i++) {
            AppDataBase.getAppDatabase(getContext()).generalImageDao().insert(imageList.get(i));
        }
        Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));
    }

    /**
     * A non-null image is appended to the existing adapter. Null, or no adapter yet, rebuilds the
     * grid from generalImageList.
     */
    private void setGridviewAdapterGeneralImages(PropertyImage generalImage) {
        if (generalImage != null && generalImageGridviewAdaper != null) {
            generalImageGridviewAdaper.addImage(generalImage);
        } else {
            if (generalImageList != null && generalImageList.size() != 0) {
                if (isInspectionSynced) {
                    llGeneralImages.setVisibility(View.VISIBLE);
                }
            } else {
                llGeneralImages.setVisibility(View.GONE);
            }
            classMoveImagesGeneral.setIds(inspectionId, "", "", "");
            classMoveImagesGeneral.setData(this, isInspectionSynced, new MoveImagesCallable() {
                @Override
                public void onMove(MoveImagesWithIdsModel moveImagesWithIdsModel) {
                    if (getContext() != null) {
                        generalImageList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getImageListFromInspectionId(Long.valueOf(inspectionId), "false", 1);
                        if (moveImagesWithIdsModel != null) {
                            if (moveImagesWithIdsModel.getMoveImageLayout().getLayoutType() == SelectImageSectionFragment.TYPE_HEADER) {
                                if (mainLayoutId.equalsIgnoreCase(moveImagesWithIdsModel.getMoveImageLayout().getLayoutId()) && objectID.equalsIgnoreCase(moveImagesWithIdsModel.getMoveImageLayout().getObjectId())) {
                                    getImageList();
                                    setGridviewAdapter(null);
                                }
                            } else if (moveImagesWithIdsModel.getMoveImageLayout().getLayoutType() == SelectImageSectionFragment.TYPE_ITEM) {
                                if (mainLayoutId.equalsIgnoreCase(moveImagesWithIdsModel.getMoveImageLayout().getLayoutId()) && objectID.equalsIgnoreCase(moveImagesWithIdsModel.getMoveImageLayout().getObjectId())) {
                                    ExpandableHeightGridView gridView = (ExpandableHeightGridView) mainLayout.findViewWithTag("sectionImage" + moveImagesWithIdsModel.getMoveImageLayout().getSectionId());
                                    setSectionGridView(moveImagesWithIdsModel.getMoveImageLayout().getSectionId(), gridView);
                                }
                            }
                        }
                        setGridviewAdapterGeneralImages(null);
                        Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(String.valueOf(inspectionId)));
                        updateMoveAndReorderButton();
                    }
                }
            }, "GENERAL");
            generalImageGridviewAdaper = new GeneralImageGridAdapter(getContext(), this, generalImageList, !isInspectionSynced);
            generalImageGridviewAdaper.setInspectionSynced(isInspectionSynced);
            generalImageGridviewAdaper.setShowDefaultCheckBox(false);
            generalImageGridviewAdaper.setOnDeleteItemSelected(new OnItemSelected() {
                @Override
                public void onItemSelected(Object object) {
                    if (object != null) {
                        if (isInspectionSynced) {
                            deleteGeneralOrPropertyImage((PropertyImage) object);
                        } else if (Utility.isNetworkAvailable(getActivity())) {
                            if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false)) {
                                handleDeleteGeneralPropertyImageOffline((PropertyImage) object);
                            } else {
                                deleteGeneralOrPropertyImage((PropertyImage) object);
                            }
                        } else {
                            handleDeleteGeneralPropertyImageOffline((PropertyImage) object);
                        }
                    }
                }
            });
            gridviewGeneralImages.setAdapter(generalImageGridviewAdaper);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MainFragmentActivity mainFragmentActivity = (MainFragmentActivity) getActivity();
        // Header, drawer and navigation icons are set only when this is the main fragment. The
        // title and right-hand menu button are set on every resume.
        if (isMainFragment) {
            mainFragmentActivity.setCurrentTopFragment(127);
            ((MainFragmentActivity) getActivity()).setDrawerState(false);
            mainFragmentActivity.hideAllHeaderItems();
            mainFragmentActivity.setMenuIconVisible(true);
            ((MainFragmentActivity) getActivity()).setDrawerState(true);
            mainFragmentActivity.setBackIconVisible(true);
        }

        // Refreshes the title from the arguments on every resume. Without the argument, the
        // previous objectName is shown.
        if (getArguments() != null && getArguments().containsKey("objectName")) {
            objectName = getArguments().getString("objectName");
        }

        mainFragmentActivity.setEditButtonVisible(false);
        mainFragmentActivity.setHeaderTitle(objectName);
        mainFragmentActivity.setQRCodeIconVisible(false);
        mainFragmentActivity.setRightIconVisible(true);
        mainFragmentActivity.setRightBtnImageResource(R.drawable.menu_vertical);
    }

    public void headerRightButtonClick(View view) {
        if (getActivity() != null) {
            PopupMenu popup = new PopupMenu(requireContext(), view);

            MenuInflater inflater = popup.getMenuInflater();
            inflater.inflate(R.menu.questionary_menu, popup.getMenu());

            // registering popup with OnMenuItemClickListener
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                public boolean onMenuItemClick(MenuItem item) {
                    Fragment fragment = ((MainFragmentActivity) getActivity()).getCurrentFragment();
                    if (item.getItemId() == R.id.nav_add_attachment) {
                        // Requires a non-empty layoutsList from the arguments. The attachment
                        // screen is opened for the first layout.
                        InspectionAttachmentFragment inspectionAttachmentFragment = InspectionAttachmentFragment.newInstance(layoutsList.get(0));
                        ((MainFragmentActivity) getActivity()).switchContent(inspectionAttachmentFragment, true, String.valueOf(155));
                    } else if (item.getItemId() == R.id.nav_qr) {
                        ((MainFragmentActivity) getActivity()).OnQRIconButtonClick(fragment);
                    } else if (item.getItemId() == R.id.nav_header) {
                        headerPopUpClick(view);
                    } else if (item.getItemId() == R.id.nav_edit) {
                        ((MainFragmentActivity) getActivity()).OnEditButtonClick(fragment);
                    }
                    // Every menu item is reported as handled, including ids not matched above.
                    return true;
                }
            });
            popup.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey("layoutsList")) {
            layoutsList = getArguments().getParcelableArrayList("layoutsList");
        }
        if (getArguments() != null && getArguments().containsKey("typeOfInspection")) {
            typeOfInspection = getArguments().getString("typeOfInspection");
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

        // The inspection row must exist and carry a numeric template id, because it is
        // dereferenced before its null check further down.
        InspectionData inspectionData = AppDataBase.getAppDatabase(getContext()).inspectionDao().getInspectionFromInspectionID(inspectionId);
        templateDetails = AppDataBase.getAppDatabase(getContext()).templateDao().getTemplateInformation(Long.valueOf(inspectionData.getTemplateId()));
        // An isHouseLayout value of "0" switches the screen to environmental layouts, which keep
        // layoutId as mainLayoutId.
        if (templateDetails.getIsHouseLayout().equalsIgnoreCase("0")) {
            isEnvironmentalLayouts = true;
        }
        // layoutId must be present and numeric here, or Long.parseLong throws.
        com.app.bims.database.modal.Layout layout = AppDataBase.getAppDatabase(getContext()).layoutDao().getLayoutListLa(templateDetails.getTemplateId(), Long.parseLong(layoutId));
        // mainLayoutId defaults to layoutId. For house layouts with a matching layout row it
        // becomes that row's uID. The move callbacks compare against this value to decide whether
        // a move landed on this screen.
        mainLayoutId = String.valueOf(layoutId);
        if (layout != null && !isEnvironmentalLayouts) {
            mainLayoutId = String.valueOf(layout.uID);
        }

        getImageList();

        // Only status "2" counts as synced. General images are loaded here only in that case.
        if (inspectionData != null && inspectionData.getStatus().equalsIgnoreCase("2")) {
            isInspectionSynced = true;
            generalImageList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getImageListFromInspectionId(Long.valueOf(inspectionId), "false", 1);
        }
        // Section images are loaded off the main thread, under source key 101. Completion does
        // nothing further.
        DatabaseAsyncTask task = new DatabaseAsyncTask(getActivity());
        task.setDatabaseCallback(new DatabaseAsyncTaskCompleteListener() {
            @Override
            public void doDatabaseBackGround(String sourceKey) {
                if (Integer.parseInt(sourceKey) == 101) {
                    getSectionImageList();
                }
            }

            @Override
            public void onDatabaseTaskComplete(String sourceKey) {
                Integer.parseInt(sourceKey);
            }
        });
        task.execute(String.valueOf(101));

        // Narratives and the questionnaire are fetched only with a network. An unsynced inspection
        // also requires offline_mode to be off, while a synced one ignores that preference.
        if (isInspectionSynced) {
            if (Utility.isNetworkAvailable(getActivity())) {
                callGetNarrativeListingWS();
                callSyncLayoutQuestionnaireWSFirst();
            }
        } else {
            if (Utility.isNetworkAvailable(getActivity())) {
                if (!ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false)) {
                    callGetNarrativeListingWS();
                    callSyncLayoutQuestionnaireWSFirst();
                }
            }
        }
    }

    /**
     * Marks a label as required when minImages is above zero. For text "Roof" and minImages 2 the
     * result is "Roof * (min. 2 images) ". The span runs from 4 to 6, so only " *" is red. With
     * zero or less, only the text is shown. A null text goes through
     * Utility.checkAndGetNotNullString in both cases.
     */
    private void SetTextViewBasedOnRequiremen(TextView textView, int minImages, String text) {
        if (minImages > 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder();

            builder.append(Utility.checkAndGetNotNullString(text));
            int start = builder.length();
            builder.append(" *");
            int end = builder.length();
            builder.append(" (min. " + minImages + " images) ");
            builder.setSpan(new ForegroundColorSpan(Color.RED), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(builder);
        } else {
            textView.setText(Utility.checkAndGetNotNullString(text));
        }
    }

}
