package com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires;
import android.widget.LinearLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.adapter.InspectionPropertyImageGridAdapter;
import com.app.bims.adapter.SectionImageGridAdapter;
import com.app.bims.api.models.inspection.ClsCreateNewFieldRequest;
import com.app.bims.api.models.inspection.ClsCreateNewFieldResponse;
import com.app.bims.api.models.inspection.allinspections.InspectionData;
import com.app.bims.api.models.inspection.propertyinfo.PropertyImage;
import com.app.bims.api.models.inspection.questionnaire.QuestionOptionNew;
import com.app.bims.customviews.ExpandableHeightGridView;
import com.app.bims.database.AppDataBase;
import com.app.bims.database.modal.InspectionQuestion;
import com.app.bims.database.modal.InspectionQuestionOption;
import com.app.bims.database.modal.InspectionSectionList;
import com.app.bims.database.modal.QuestionOptionBothModel;
import com.app.bims.database.modal.Templete;
import com.app.bims.helper.Boast;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnItemSelected;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.moveImages.MoveImagesClass;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.moveImages.interfaces.MoveImagesCallable;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.moveImages.model.MoveImagesWithIdsModel;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.moveImages.ui.SelectImageSectionFragment;
import com.baoyz.actionsheet.ActionSheet;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment for an inspection's questionnaire layout. It adds custom questions and moves images
 * between the layout's property grid and its section grids, either through the server or only in
 * the local database.
 */
public class InspectionQuestionnaireFragment extends Fragment implements KeyInterface, ActionSheet.ActionSheetListener {

    LinearLayout mainLayout;

    private ArrayList<PropertyImage> imageList, generalImageList;
    private InspectionPropertyImageGridAdapter imageGridviewAdaper;
    private OnItemSelected onItemSelected;
    private String inspectionId, layoutId, mainLayoutId, objectID;
    private ArrayList<InspectionSectionList> sectionList;
    private Templete templateDetails;
    /**
     * When true, adding questions and moving images always goes through the server, even without
     * network or with the offline_mode preference set.
     */
    private boolean isInspectionSynced = false;

    /**
     * Wires the move-images control of one section to this fragment. After a move it redraws the
     * grids on both the source and the destination side, so neither shows a stale image.
     */
    private void handleMoveSectionImagesView(LinearLayout sectionLayout, ExpandableHeightGridView mAdapterView, String sectionId) {
        MoveImagesClass moveImagesClass = sectionLayout.findViewById(R.id.classMoveImages);
        moveImagesClass.setIds(inspectionId, mainLayoutId, objectID, sectionId);
        moveImagesClass.setData(InspectionQuestionnaireFragment.this, isInspectionSynced, new MoveImagesCallable() {
            @Override
            public void onMove(MoveImagesWithIdsModel moveImagesWithIdsModel) {
                if (moveImagesWithIdsModel != null) {
                    // A header destination is the property grid. It is reloaded only when the move
                    // targets this same layout and object.
                    if (moveImagesWithIdsModel.getMoveImageLayout().getLayoutType() == SelectImageSectionFragment.TYPE_HEADER) {
                        if (mainLayoutId.equalsIgnoreCase(moveImagesWithIdsModel.getMoveImageLayout().getLayoutId()) && objectID.equalsIgnoreCase(moveImagesWithIdsModel.getMoveImageLayout().getObjectId())) {
                            getImageList();
                            setGridviewAdapter(null);
                        }
                    } else if (moveImagesWithIdsModel.getMoveImageLayout().getLayoutType() == SelectImageSectionFragment.TYPE_ITEM){
                        if (mainLayoutId.equalsIgnoreCase(moveImagesWithIdsModel.getMoveImageLayout().getLayoutId()) && objectID.equalsIgnoreCase(moveImagesWithIdsModel.getMoveImageLayout().getObjectId())) {
                            ExpandableHeightGridView oldMainLayoutgridView = mainLayout.findViewWithTag("sectionImage" + moveImagesWithIdsModel.getMoveImageLayout().getSectionId());
                            setSectionGridView(moveImagesWithIdsModel.getMoveImageLayout().getSectionId(), oldMainLayoutgridView);
                        }
                    } else {
                        ExpandableHeightGridView oldMainLayoutgridView = mainLayout.findViewWithTag("sectionImage" + moveImagesWithIdsModel.getMoveImageLayout().getSectionId());
                        setSectionGridView(moveImagesWithIdsModel.getMoveImageLayout().getSectionId(), oldMainLayoutgridView);
                    }
                    // The section the images came from is always refreshed, whatever the
                    // destination was.
                    setSectionGridView(sectionId, mAdapterView);
                    if (isInspectionSynced) {
                        // For a synced inspection the general images are reread from the database,
                        // since the move may have changed them.
                        generalImageList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getImageListFromInspectionId(Long.valueOf(inspectionId), "false", 1);
                        setGridviewAdapterGeneralImages(null);
                    }

                    Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(String.valueOf(inspectionId)));
                    updateMoveAndReorderButton();
                }
            }
        }, "SECTION");
    }

    /**
     * viewType 101 means obj is a QuestionOptionBothModel carrying both the question and its
     * options. Any other viewType means obj is an InspectionQuestion, and a mismatch throws
     * ClassCastException. noOfQuestionAdded is the zero-based index of this question within a
     * batch of totalCustomQuestionAdded.
     */
    private void callCreateNewFieldWS(boolean fromLayoutSync, int viewType, Object obj, int noOfQuestionAdded, int totalCustomQuestionAdded, boolean nextScreen, boolean shouldGoBack, boolean TemplateAPIFailed) {
        QuestionOptionBothModel questionOptionBothModel = null;
        InspectionQuestion newQuestion;

        if (viewType == 101) {
            questionOptionBothModel = (QuestionOptionBothModel) obj;
            newQuestion = questionOptionBothModel.getInspectionQuestion();
        } else {
            newQuestion = (InspectionQuestion) obj;
        }

        final InspectionData inspectionData = AppDataBase.getAppDatabase(getContext()).inspectionDao()
                .getInspectionFromInspectionID(inspectionId);

        ClsCreateNewFieldRequest clsCreateNewFieldRequest = new ClsCreateNewFieldRequest();
        clsCreateNewFieldRequest.setCategoryId(newQuestion.getSectionId());
        clsCreateNewFieldRequest.setParentCategoryId(newQuestion.getLayoutId());
        clsCreateNewFieldRequest.setCompanyId(inspectionData.getInspectionCreatorCompanyId());
        clsCreateNewFieldRequest.setInputMethod(newQuestion.getInputMethod());
        // A null input method type is sent as "0".
        clsCreateNewFieldRequest.setInputMethodType(newQuestion.getInputMethodType() == null ? "0" : newQuestion.getInputMethodType());
        clsCreateNewFieldRequest.setInspectionId(newQuestion.getInspectionId());
        clsCreateNewFieldRequest.setNoOfOptions(newQuestion.getNoOfOptions());
        clsCreateNewFieldRequest.setObjectEntityId(newQuestion.getObjectId());
        clsCreateNewFieldRequest.setTemplateId(String.valueOf(templateDetails.getTemplateId()));
        clsCreateNewFieldRequest.setSectionText(newQuestion.getSectionText());
        clsCreateNewFieldRequest.setUserId(ApplicationBIMS.getLoggedInUserId());

        // Option texts are sent only for viewType 101. A plain question, or a null option list,
        // sends an empty list.
        List<String> optionList = new ArrayList<>();

        if (questionOptionBothModel != null) {
            if (questionOptionBothModel.getInspectionQuestionOptions() != null) {
                for (InspectionQuestionOption option : questionOptionBothModel.getInspectionQuestionOptions()) {
                    optionList.add(option.getOptionText());
                }
            }
        }

        clsCreateNewFieldRequest.setOptionText(optionList);

        final QuestionOptionBothModel finalQuestionOptionBothModel = questionOptionBothModel;
        final InspectionQuestion finalNewQuestion = newQuestion;

            // Routing: a synced inspection always goes online. Otherwise, with network the
            // offline_mode preference picks offline or online, and without network the offline
            // path is used.
            if (isInspectionSynced) {
                handleCreateNewFieldOnline(fromLayoutSync, noOfQuestionAdded, totalCustomQuestionAdded, nextScreen, shouldGoBack, finalQuestionOptionBothModel, finalNewQuestion, clsCreateNewFieldRequest);
            } else if (Utility.isNetworkAvailable(getActivity())) {
                if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false)) {
                    handleCreateNewFieldOffline(fromLayoutSync, noOfQuestionAdded, totalCustomQuestionAdded, shouldGoBack, TemplateAPIFailed, finalQuestionOptionBothModel, finalNewQuestion);
                } else {
                    handleCreateNewFieldOnline(fromLayoutSync, noOfQuestionAdded, totalCustomQuestionAdded, nextScreen, shouldGoBack, finalQuestionOptionBothModel, finalNewQuestion, clsCreateNewFieldRequest);
                }
            } else {
                handleCreateNewFieldOffline(fromLayoutSync, noOfQuestionAdded, totalCustomQuestionAdded, shouldGoBack, TemplateAPIFailed, finalQuestionOptionBothModel, finalNewQuestion);
            }

        // Runs as soon as the request is dispatched. On the online path this is before the server
        // answers.
        Utility.cancelProgress();
    }

    /**
     * Stores the question and its options marked offline so a later sync can send them. When
     * TemplateAPIFailed is true nothing is written, but the question is still shown and the batch
     * check still runs.
     */
    private void handleCreateNewFieldOffline(boolean fromLayoutSync, int noOfQuestionAdded, int totalCustomQuestionAdded, boolean shouldGoBack, boolean TemplateAPIFailed, QuestionOptionBothModel finalQuestionOptionBothModel, InspectionQuestion finalNewQuestion) {
        if (!TemplateAPIFailed) {
            finalNewQuestion.setIsOffline("true");
            finalNewQuestion.setLayoutUId(mainLayoutId);
            finalNewQuestion.setMarkedAsImportant("0");
            finalNewQuestion.setIsFromMasterTable(Boolean.FALSE.toString());
            finalNewQuestion.setIsCustomQuestionFromServer(Boolean.FALSE.toString());
            AppDataBase.getAppDatabase(getActivity()).inspectionQuestionDao().insert(finalNewQuestion);

            Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));

            if (finalQuestionOptionBothModel != null) {
                if (finalQuestionOptionBothModel.getInspectionQuestionOptions() != null && finalQuestionOptionBothModel.getInspectionQuestionOptions().size() > 0) {
                    for (InspectionQuestionOption option : finalQuestionOptionBothModel.getInspectionQuestionOptions()) {
                        option.setIsOffline("true");
                        option.setIsSynced("false");
                        option.setLayoutUId(mainLayoutId);
                        option.setIsFromMasterTable(Boolean.FALSE.toString());
                        AppDataBase.getAppDatabase(getActivity()).inspectionQuestionOptionDao().insert(option);
                    }

                    Utility.updateInspectionDataIsOfflineValue(getActivity(), Long.parseLong(inspectionId));
                }
            }
        }

        // When called from a layout sync the question is not added to the screen, so the view is
        // not built twice.
        if (!fromLayoutSync)
            addQuestion(finalNewQuestion);

        // A total of 0 means no batch, so no sync is triggered. Otherwise only the last question
        // fires it: with a total of 3, the call with noOfQuestionAdded 2 does.
        if (totalCustomQuestionAdded != 0) {
            if (((totalCustomQuestionAdded - 1) == noOfQuestionAdded)) {
                Utility.cancelProgress();
                handleSyncQuestionsOffline(shouldGoBack);
            }
        }
    }

    /**
     * Creates the question on the server first and saves it locally only on success, using the
     * server's id. Because the callback is asynchronous, batch calls can finish out of order. The
     * sync fires on whichever call carries the last index, not on whichever finishes last.
     */
    private void handleCreateNewFieldOnline(boolean fromLayoutSync, int noOfQuestionAdded, int totalCustomQuestionAdded, boolean nextScreen, boolean shouldGoBack, QuestionOptionBothModel finalQuestionOptionBothModel, InspectionQuestion finalNewQuestion, ClsCreateNewFieldRequest clsCreateNewFieldRequest) {
        new ApiCallingMethods(getActivity()).callCreateNewFieldWS(true, clsCreateNewFieldRequest, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean status, Object clsResponseModel) {
                if (status) {
                    ClsCreateNewFieldResponse clsCreateNewFieldResponse = (ClsCreateNewFieldResponse) clsResponseModel;
                    if (clsCreateNewFieldResponse != null) {
                        // The server's template layout id becomes the question id and the parent
                        // id of every option.
                        finalNewQuestion.setId(clsCreateNewFieldResponse.getTemplateLayoutId());
                        finalNewQuestion.setIsOffline("false");
                        finalNewQuestion.setLayoutUId(mainLayoutId);
                        finalNewQuestion.setIsFromMasterTable(Boolean.FALSE.toString());
                        finalNewQuestion.setSerialNumber("1");
                        finalNewQuestion.setMarkedAsImportant("0");
                        finalNewQuestion.setIsCustomQuestionFromServer(Boolean.TRUE.toString());
                        AppDataBase.getAppDatabase(getActivity()).inspectionQuestionDao().insert(finalNewQuestion);

                        Utility.updateInspectionDataIsOfflineValue(getActivity(), Long.parseLong(inspectionId));

                        if (finalQuestionOptionBothModel != null) {
                            if (finalQuestionOptionBothModel.getInspectionQuestionOptions() != null && finalQuestionOptionBothModel.getInspectionQuestionOptions().size() > 0) {

                                for (int i = 0; i < finalQuestionOptionBothModel.getInspectionQuestionOptions().size(); i++) {
                                    InspectionQuestionOption option = finalQuestionOptionBothModel.getInspectionQuestionOptions().get(i);
                                    // Option i takes the i-th entry of the response's option ids.
                                    // The response list must therefore hold at least as many ids,
                                    // in the same order as the options sent, or get(i) throws.
                                    option.setId(((QuestionOptionNew) clsCreateNewFieldResponse.getOptionIds().get(i)).getInputId());
                                    option.setIsOffline("false");
                                    option.setIsSynced("true");
                                    option.setLayoutUId(mainLayoutId);
                                    option.setQuestionId(clsCreateNewFieldResponse.getTemplateLayoutId());
                                    option.setIsFromMasterTable(Boolean.FALSE.toString());

                                    AppDataBase.getAppDatabase(getActivity()).inspectionQuestionOptionDao().insert(option);
                                }

                                Utility.updateInspectionDataIsOfflineValue(getActivity(), Long.parseLong(inspectionId));
                            }
                        }

                        if (!fromLayoutSync)
                            addQuestion(finalNewQuestion);

                        // Same last-index rule as the offline path. A status of true with a null
                        // response skips this, so the batch sync never runs.
                        if (totalCustomQuestionAdded != 0) {
                            if (((totalCustomQuestionAdded - 1) == noOfQuestionAdded)) {
                                syncSaveData(fromLayoutSync, nextScreen, shouldGoBack);
                            }
                        }
                    }
                } else {
                    // Errors are shown only for user-driven adds. During a layout sync a failure
                    // passes silently, and the response is taken to be the message string.
                    if (!fromLayoutSync)
                        Utility.openAlertDialog(getActivity(), (String) clsResponseModel, 0, true);
                }
            }
        });
    }

    private void addQuestion(InspectionQuestion newQuestion){
        // The section view is found by the tag "section" plus the section id. If no such view
        // exists, a null layout is passed.
        setQuestionView((LinearLayout) mainLayout.findViewWithTag("section" + newQuestion.getSectionId()), newQuestion);

        for (InspectionSectionList sectionList : sectionList) {
            if (Utility.checkAndGetNotNullString(String.valueOf(sectionList.getSectionId())).equalsIgnoreCase(newQuestion.getSectionId())) {
                AppDataBase.getAppDatabase(getContext()).inspectionQuestionDao().getQuestionsList(inspectionId, layoutId, objectID, String.valueOf(sectionList.getSectionId())).add(newQuestion);
            }
        }
    }

    public boolean isInspectionSynced() {
        return isInspectionSynced;
    }

    /**
     * A null or empty section image list shows a toast and opens no dialog.
     */
    public void showSectionImagesPopup(SectionImageGridAdapter mSectionImageAdapter, String sectionId) {
        ArrayList<PropertyImage> sectionImagesList = mSectionImageAdapter.getImagesList();
        if (sectionImagesList == null || sectionImagesList.size() == 0)
            Boast.showText(getActivity(), getString(R.string.no_sectionImages));
        else {
            FragmentManager fm = getChildFragmentManager();
            SectionImagesFragment sectionImagesFragment = SectionImagesFragment.newInstance(sectionImagesList);
            sectionImagesFragment.setOnItemSelected(new OnItemSelected() {
                @Override
                public void onItemSelected(Object object) {
                    if (object != null) {
                        ArrayList<PropertyImage> selectedList = (ArrayList<PropertyImage>) object;
                        // Images picked in the dialog move out of the section into this layout's
                        // property grid.
                        moveImagesFromSectionToProperty(selectedList, mainLayoutId, objectID, sectionId);
                    }
                }
            });
            sectionImagesFragment.show(fm, "popupFragment");
        }
    }

    /**
     * Same routing as for new questions: synced goes online, otherwise the network and the
     * offline_mode preference decide.
     */
    private void moveImagesFromSectionToProperty(ArrayList<PropertyImage> selectedList, String layoutID, String objectId, String sectionId) {
        if (isInspectionSynced)
            MoveSImageToPImageOnline(selectedList, layoutID, objectId, sectionId);
        else if (Utility.isNetworkAvailable(getContext())) {
            if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false))
                MoveSImageToPImageOffline(selectedList, layoutID, objectId, sectionId);
            else
                MoveSImageToPImageOnline(selectedList, layoutID, objectId, sectionId);
        } else MoveSImageToPImageOffline(selectedList, layoutID, objectId, sectionId);

    }

    /**
     * Turns a section image into a layout image that keeps the same id and the image's own layout
     * id. It is marked offline so it gets synced later.
     */
    public void moveSectionToLayout(PropertyImage sectionImageData) {
        PropertyImage propertyImage = new PropertyImage();
        propertyImage.setId(sectionImageData.getId());
        propertyImage.setImageName(sectionImageData.getImageName());
        propertyImage.setImageData(sectionImageData.getImageData());
        propertyImage.setCaption(sectionImageData.getCaption());
        propertyImage.setLayoutId(sectionImageData.getLayoutId());
        propertyImage.setObjectId(sectionImageData.getObjectId());
        propertyImage.setInspectionId(sectionImageData.getInspectionId());
        propertyImage.setPropertyInfoId("");
        propertyImage.setStatus("1");
        propertyImage.setImageType(2);
        propertyImage.setIsEdited("false");
        propertyImage.setIsOffline("true");
        propertyImage.setIsDeleted("false");

        // The type 3 section record is removed before the type 2 copy with the same id is
        // inserted, so the image sits in only one grid.
        AppDataBase.getAppDatabase(requireActivity()).generalImageDao().deleteImagesByImageIdOfGeneralImages(sectionImageData.getId(), 3);
        AppDataBase.getAppDatabase(requireActivity()).generalImageDao().insert(propertyImage);
        ExpandableHeightGridView oldMainLayoutgridView = mainLayout.findViewWithTag("sectionImage" + sectionImageData.getSectionId());
        setSectionGridView(sectionImageData.getSectionId(), oldMainLayoutgridView);
        imageList.add(propertyImage);
        setGridviewAdapter(null);

    }

    /**
     * Same as moveSectionToLayout, except the copy takes this fragment's layoutId instead of the
     * image's own, and isDeleted is left unset.
     */
    public void moveImageSectionToLayout(PropertyImage sectionImageData) {
        PropertyImage propertyImage = new PropertyImage();
        propertyImage.setId(sectionImageData.getId());
        propertyImage.setImageName(sectionImageData.getImageName());
        propertyImage.setImageData(sectionImageData.getImageData());
        propertyImage.setCaption(sectionImageData.getCaption());
        propertyImage.setLayoutId(layoutId);
        propertyImage.setObjectId(sectionImageData.getObjectId());
        propertyImage.setInspectionId(sectionImageData.getInspectionId());
        propertyImage.setPropertyInfoId("");
        propertyImage.setStatus("1");
        propertyImage.setImageType(2);
        propertyImage.setIsEdited("false");
        propertyImage.setIsOffline("true");

        AppDataBase.getAppDatabase(requireActivity()).generalImageDao().deleteImagesByImageIdOfGeneralImages(sectionImageData.getId(), 3);
        AppDataBase.getAppDatabase(requireActivity()).generalImageDao().insert(propertyImage);
        ExpandableHeightGridView oldMainLayoutgridView = mainLayout.findViewWithTag("sectionImage" + sectionImageData.getSectionId());
        setSectionGridView(sectionImageData.getSectionId(), oldMainLayoutgridView);
        imageList.add(propertyImage);
        setGridviewAdapter(null);
    }

    /**
     * A null or empty property image list shows a toast and opens no dialog. Otherwise the chosen
     * images move into the given section.
     */
    public void addImageToSection(final String sectionId) {
        ArrayList<PropertyImage> propertyImageList = imageGridviewAdaper.getImagesList();

        if (propertyImageList == null || propertyImageList.size() == 0)
            Boast.showText(getActivity(), getString(R.string.no_propertyImage));
        else {
            FragmentManager fm = getChildFragmentManager();
            PropertyImagesFragment propertyImagesFragment = PropertyImagesFragment.newInstance(propertyImageList);
            propertyImagesFragment.setOnItemSelected(new OnItemSelected() {
                @Override
                public void onItemSelected(Object object) {
                    if (object != null) {
                        ArrayList<PropertyImage> selectedImageList = (ArrayList<PropertyImage>) object;

                        if (isInspectionSynced) {
                            MovePImageToSImageOnline(selectedImageList, sectionId);
                        } else if (Utility.isNetworkAvailable(getContext())) {
                            if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false)) {
                                MovePImageToSImageOffline(selectedImageList, sectionId);
                            } else {
                                MovePImageToSImageOnline(selectedImageList, sectionId);
                            }
                        } else {
                            MovePImageToSImageOffline(selectedImageList, sectionId);
                        }
                    }
                }
            });
            propertyImagesFragment.show(fm, "popupFragment");
        }
    }

    /**
     * Sends one comma-joined list per field with one entry per image. For example, image ids 5 and
     * 9 with mainLayoutId 12 and sectionId 4 give "5,9", "12,12" and "4,4". An empty selection
     * sends nothing and changes nothing.
     */
    private void MovePImageToSImageOnline(final ArrayList<PropertyImage> imagePathList, final String sectionId) {
        String imageIDs = "";
        String layoutIDs = "";
        String objectIDs = "";
        String sectionIDs = "";

        for (int i = 0; i < imagePathList.size(); i++) {
            imageIDs += imagePathList.get(i).getId() + ",";
            layoutIDs += mainLayoutId + ",";
            objectIDs += objectID + ",";
            sectionIDs += sectionId + ",";
        }

        // Drops the trailing comma. This is done only when something was added, so substring never
        // gets a negative length.
        if (imageIDs.length() > 0) {
            imageIDs = imageIDs.substring(0, imageIDs.length() - 1);
            layoutIDs = layoutIDs.substring(0, layoutIDs.length() - 1);
            objectIDs = objectIDs.substring(0, objectIDs.length() - 1);
            sectionIDs = sectionIDs.substring(0, sectionIDs.length() - 1);

            PropertyImage propertyImage = new PropertyImage();
            propertyImage.setInspectionId(inspectionId);
            propertyImage.setLayoutId(layoutIDs);
            propertyImage.setObjectId(objectIDs);
            propertyImage.setSectionId(sectionIDs);
            propertyImage.setId(imageIDs);

            new ApiCallingMethods(getContext()).callUpdatePropertyLayoutImages(true, propertyImage, new OnApiCallCompleted() {
                @Override
                public void onApiCallDone(boolean status, Object clsResponseModel) {
                    if (status) {
                        // Local rows change only after the server accepts the move. On failure the
                        // database and grids stay as they were.
                        movePImagesToSImage(imagePathList, sectionId);
                    } else {
                        Utility.openAlertDialog(getContext(), (String) clsResponseModel, 0, true);
                    }
                }
            });
        }
    }

    /**
     * Same list format as MovePImageToSImageOnline. The section sent is "0", which takes the
     * images out of any section.
     */
    private void MoveSImageToPImageOnline(final ArrayList<PropertyImage> imagePathList, String layoutId, String objectId, final String sectionId) {
        String imageIDs = "";
        String layoutIDs = "";
        String objectIDs = "";
        String sectionIDs = "";
        for (int i = 0; i < imagePathList.size(); i++) {
            imageIDs += imagePathList.get(i).getId() + ",";
            layoutIDs += layoutId + ",";
            objectIDs += objectId + ",";
            sectionIDs += sectionId + ",";
        }

        if (imageIDs.length() > 0) {
            imageIDs = imageIDs.substring(0, imageIDs.length() - 1);
            layoutIDs = layoutIDs.substring(0, layoutIDs.length() - 1);
            objectIDs = objectIDs.substring(0, objectIDs.length() - 1);
            sectionIDs = sectionIDs.substring(0, sectionIDs.length() - 1);
            String newSectionId = "0";
            PropertyImage propertyImage = new PropertyImage();
            propertyImage.setInspectionId(inspectionId);
            propertyImage.setLayoutId(layoutIDs);
            propertyImage.setSectionId(newSectionId);
            propertyImage.setObjectId(objectIDs);
            propertyImage.setId(imageIDs);

            new ApiCallingMethods(getContext()).callUpdatePropertyLayoutImages(true, propertyImage, new OnApiCallCompleted() {
                @Override
                public void onApiCallDone(boolean status, Object clsResponseModel) {
                    if (status) {
                        // The original section id is passed on so that section's grid can be
                        // refreshed after the move.
                        moveSImagesToPImage(imagePathList, sectionId);
                    } else {
                        Utility.openAlertDialog(getContext(), (String) clsResponseModel, 0, true);
                    }
                }
            });
        }
    }

    /**
     * Reassigns each image to the section as type 3. The inspection id must parse as a long, or
     * NumberFormatException stops the loop part way through.
     */
    private void movePImagesToSImage(ArrayList<PropertyImage> imageList, String sectionId) {
        for (int i = 0; i < imageList.size(); i++) {
            PropertyImage pImageModel = imageList.get(i);
            AppDataBase.getAppDatabase(getContext()).generalImageDao().updatePImageToSImage(Long.parseLong(pImageModel.getInspectionId()), pImageModel.getId(), sectionId, "false", "false", 3);
        }

        updatePIGridSIGrid(sectionId);
    }

    /**
     * Resets each image to section "0" and type 2, which moves it back to the property grid, then
     * refreshes both grids.
     */
    private void moveSImagesToPImage(ArrayList<PropertyImage> imageList, String sectionId) {
        for (int i = 0; i < imageList.size(); i++) {
            PropertyImage pImageModel = imageList.get(i);
            AppDataBase.getAppDatabase(getContext()).generalImageDao().updateSImageToPImage(Long.parseLong(pImageModel.getInspectionId()), pImageModel.getId(),  "0", "false", "false", 2);
        }

        updateSIGridPIGrid(sectionId);
    }
}
