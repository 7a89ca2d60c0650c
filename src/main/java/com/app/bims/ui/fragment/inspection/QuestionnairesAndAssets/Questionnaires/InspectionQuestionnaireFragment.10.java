package com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires;
import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.fragment.app.Fragment;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.adapter.GeneralImageGridAdapter;
import com.app.bims.adapter.InspectionPropertyImageGridAdapter;
import com.app.bims.api.models.inspection.propertyinfo.PropertyImage;
import com.app.bims.customviews.ExpandableHeightGridView;
import com.app.bims.database.AppDataBase;
import com.app.bims.database.modal.InspectionQuestion;
import com.app.bims.helper.ImageFilePath;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.moveImages.MoveImagesClass;
import com.baoyz.actionsheet.ActionSheet;
import com.bumptech.glide.Glide;
import java.util.ArrayList;
import java.util.Random;

/**
 * Also acts as the listener for its camera and gallery action sheets.
 */
public class InspectionQuestionnaireFragment extends Fragment implements KeyInterface, ActionSheet.ActionSheetListener {

    /**
     * Pending pick mode. 0 means none, 1 and 2 mean camera, 3 means gallery, 11 means camera for a
     * single upload question, and 31 means gallery for a single upload question.
     */
    private int                                   fromPicSelection = 0;
    private String                                typeOfInspection =  "1";
    private String                                sectionId;
    private String                                questionId;
    private String                                serialNumber;
    private GeneralImageGridAdapter                generalImageGridviewAdaper;
    private InspectionPropertyImageGridAdapter               imageGridviewAdaper;
    private String inspectionId;
    private String objectID;
    private String mainLayoutId;
    private boolean isInspectionSynced = false;
    ImageView imgUploadQuestions_local;
    LinearLayout layoutUploadEmpty_local;
    InspectionQuestion inspectionQuestionUpload_local;
    private ArrayList<PropertyImage> imageList;
    /**
     * Section images added during this session, including ones not yet uploaded.
     */
    private ArrayList<PropertyImage> imageSectionList=new ArrayList<>();
    LinearLayout mainLayout;
    MoveImagesClass moveImagesClass,classMoveImagesGeneral;

    public void setImage(ArrayList<String> imageNames, String isEdited, boolean showImagePath,boolean openDailogue,String isCameraImage) {
        // When set, the camera opens before the given names are stored.
        if(openDailogue){
            ImageFilePath.takePicture(getContext(), inspectionId, new ImageFilePath.OnImageChosen() {
                @Override
                public void onImageChosen(String imgPath) {

                }
            }, false);
        }
        // The activity's index picks the target. 0 means section images, 1 means property images,
        // 4 means upload questions, and anything else means inspection images.
        if (((MainFragmentActivity) getActivity()).getIndex() == 0) {
            //section images
            ArrayList<PropertyImage> imageArrayList=new ArrayList<>();

            for (int i = 0; i < imageNames.size(); i++) {
                // Pads to at least four digits, so 42 gives "0042" while 123456 stays "123456".
                // The loop below draws again while the DAO returns a row for that ID.
                String imageID = String.format("%04d", new Random().nextInt(1000000));
                while (AppDataBase.getAppDatabase(getContext()).generalImageDao().checkGeneralImageIDExists(imageID) != null) {
                    imageID = String.format("%04d", new Random().nextInt(1000000));
                }
                PropertyImage propertyImage = new PropertyImage();
                propertyImage.setId(imageID);
                propertyImage.setDefault("0");
                propertyImage.setImageName(imageNames.get(i));
                propertyImage.setImageType(3);
                // Type "2" ties the image to a question and serial with section "0". Any other
                // type ties it to the section, with question and serial "0".
                if(typeOfInspection.equalsIgnoreCase("2")){
                    propertyImage.setInspectionId(inspectionId);
                    propertyImage.setLayoutId(mainLayoutId);
                    propertyImage.setObjectId(objectID);
                    propertyImage.setSectionId("0");
                    propertyImage.setQuestionId(questionId);
                    propertyImage.setSerialNumber(serialNumber);
                }else{
                    propertyImage.setInspectionId(inspectionId);
                    propertyImage.setLayoutId(mainLayoutId);
                    propertyImage.setObjectId(objectID);
                    propertyImage.setSectionId(sectionId);
                    propertyImage.setQuestionId("0");
                    propertyImage.setSerialNumber("0");
                }
                try{
                    ArrayList<PropertyImage> tempSectionImages = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao()
                            .getImageListOfSectionId(inspectionId,mainLayoutId,objectID,sectionId, "false",3);
                    if(tempSectionImages!=null&& tempSectionImages.size()>0){
                        // New images go after the current last one: if that image has order 7,
                        // this one gets 8. If the query returns nothing or throws, the order is
                        // left unset.
                        int order = tempSectionImages.get(tempSectionImages.size()-1).getOrder()+1;
                        propertyImage.setOrder(order);
                    }
                }catch (Exception e){

                }
                propertyImage.setIsMove("false");
                propertyImage.setIsFavoutrite(0);
                propertyImage.setIsCameraImage(isCameraImage);
                imageArrayList.add(propertyImage);

            }
            // A synced inspection only goes to the server. Otherwise the images are kept locally
            // first, and they are sent with the flag false only when online and offline_mode is
            // off.
            if(isInspectionSynced) {
                        //call api
                        callAddSectionImagesWS(3,null,imageArrayList,true);
            } else {
                if(Utility.isNetworkAvailable(getContext())){
                    if(ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode",false)){
                        addSectionIMageOffline(imageArrayList);
                    }else {
                       addSectionIMageOffline(imageArrayList);
                       callAddSectionImagesWS(3,null,imageArrayList,false);
                    }
                }else {
                    addSectionIMageOffline(imageArrayList);
                }
            }
            updateMoveAndReorderButton();
        } else if(((MainFragmentActivity) getActivity()).getIndex() == 1) {
            //property images
            ArrayList<PropertyImage> imageArrayList=new ArrayList<>();
            for (int i = 0; i < imageNames.size(); i++) {
                String imageID = String.format("%04d", new Random().nextInt(1000000));
                while (AppDataBase.getAppDatabase(getContext()).generalImageDao().checkGeneralImageIDExists(imageID) != null) {
                    imageID = String.format("%04d", new Random().nextInt(1000000));
                }
                PropertyImage propertyImage = new PropertyImage();
                propertyImage.setId(imageID);
                propertyImage.setDefault("0");
                propertyImage.setImageName(imageNames.get(i));
                propertyImage.setIsEdited(isEdited);
                propertyImage.setIsOffline("false");
                propertyImage.setLayoutId(mainLayoutId);
                propertyImage.setObjectId(objectID);
                propertyImage.setInspectionId(inspectionId);
                propertyImage.setIsFavoutrite(0);
                propertyImage.setIsCameraImage(isCameraImage);
                propertyImage.setIsMove("false");
                propertyImage.setImageType(2);
                // Status is "1" only for an edited image whose path is shown. Every other case
                // stores "0".
                if(isEdited.equalsIgnoreCase("true") && showImagePath){
                    propertyImage.setStatus("1");
                }else {
                    propertyImage.setStatus("0");
                }
                try{
                    ArrayList<PropertyImage> tempImgList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getImageListOfInspectionId(mainLayoutId,inspectionId,objectID,"false",2);
                    if(tempImgList!=null&& tempImgList.size()>0){
                        int order = tempImgList.get(tempImgList.size()-1).getOrder()+1;
                        propertyImage.setOrder(order);
                    }
                }catch (Exception e){

                }
                imageArrayList.add(propertyImage);

            }
            if(isInspectionSynced) {
                //call api
                callAddSectionImagesWS(2,imageArrayList,null,true);
            } else {
                // Same policy as the section branch. Property images are also written to the
                // database by handleAddPropertyImageOffline, and imageList gets them before the
                // upload.
                if(Utility.isNetworkAvailable(getContext())){
                    if(ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode",false)){
                        handleAddPropertyImageOffline(imageArrayList);
                    }else {
                        handleAddPropertyImageOffline(imageArrayList);
                        imageList.addAll(imageArrayList);
                        callAddSectionImagesWS(2,imageArrayList,null,false);
                    }
                }else {
                    handleAddPropertyImageOffline(imageArrayList);
                }
            }
            updateMoveAndReorderButton();
        } else if(((MainFragmentActivity) getActivity()).getIndex() == 4){
            //upload image questions
            setUploadImages(imageNames,isEdited,showImagePath,openDailogue,isCameraImage);
        } else {
            //inspection images
            ArrayList<PropertyImage> imageArrayList=new ArrayList<>();
            for (int i = 0; i < imageNames.size(); i++) {
                String imageID = String.format("%04d", new Random().nextInt(1000000));
                while (AppDataBase.getAppDatabase(getContext()).generalImageDao().checkGeneralImageIDExists(imageID) != null) {
                    imageID = String.format("%04d", new Random().nextInt(1000000));
                }
                PropertyImage propertyImage = new PropertyImage();
                propertyImage.setIsMove("false");
                propertyImage.setId(imageID);
                propertyImage.setDefault("0");
                propertyImage.setImageName(imageNames.get(i));
                propertyImage.setIsCameraImage(isCameraImage);
                propertyImage.setImageType(1);
                try{
                    ArrayList<PropertyImage> tem = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao()
                            .getImageListOfInspectionId(Long.valueOf(inspectionId),"false",1);
                    if(tem!=null&& tem.size()>0){
                        int order = tem.get(tem.size()-1).getOrder()+1;
                        propertyImage.setOrder(order);
                    }
                }catch (Exception e){

                }
                imageArrayList.add(propertyImage);

            }
            // Inspection images are only handed to the general grid here. The sync and offline
            // handling in the other branches is not applied.
            setGridviewAdapterForGeneralImages(imageArrayList);
            updateMoveAndReorderButton();
        }
    }
    public void updateMoveAndReorderButton() {
        // Each target has its own try block, so a failure in one does not stop the others from
        // refreshing.
        try {
            if(classMoveImagesGeneral!=null) {
                //general
                if (isInspectionSynced) {
                    classMoveImagesGeneral.manageMovedButton();
                }
            }
        } catch (Exception e){

        }
        //property images
        try {
            if(moveImagesClass!=null) {
                moveImagesClass.manageMovedButton();
            }
        } catch (Exception e){

        }
        //sections
        try {
            if(mainLayout!=null) {
                for (int i = 0; i < mainLayout.getChildCount(); i++) {
                    // A child that fails is skipped, and the remaining sections are still
                    // refreshed.
                    try {
                        MoveImagesClass moveImagesClass = mainLayout.getChildAt(i).findViewById(R.id.classMoveImages);
                        if(moveImagesClass!=null){
                            moveImagesClass.manageMovedButton();
                        }
                    }catch (Exception e){

                    }
                }
            }
        } catch (Exception e){

        }
    }


    /**
     * Marks the images as offline, shows them and stores them in the local database.
     *
     * @param imageArrayList images to add
     */
    private void handleAddPropertyImageOffline(ArrayList<PropertyImage> imageArrayList) {
        // Offline is set to "true" before the images are shown and inserted, so the stored rows
        // carry it.
        for(int i=0;i<imageArrayList.size();i++){
            imageArrayList.get(i).setIsOffline("true");
        }
        setGridviewAdapter(imageArrayList);
        for (int i = 0; i < imageArrayList.size(); i++) {
            AppDataBase.getAppDatabase(getContext()).generalImageDao().insert(imageArrayList.get(i));
        }
        // inspectionId must parse as a long, or this throws NumberFormatException.
        Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));
    }

    /**
     * Section images are marked offline and appended to imageSectionList. This method does not
     * insert them into the database.
     */
    public void addSectionIMageOffline(ArrayList<PropertyImage> imageArrayList) {
        for (int i = 0; i < imageArrayList.size(); i++) {
            imageArrayList.get(i).setIsOffline("true");
        }
        imageSectionList.addAll(imageArrayList);
        setGridviewAdapterSectionImages(imageArrayList);
    }

    private void openSingleImageActionSheet(ImageView imgUploadQuestions, InspectionQuestion inspectionQuestionUpload, LinearLayout layoutUploadEmpty) {
        String[] items = null;
        // "View image" is offered only when the question already has a non-empty answer.
        if(inspectionQuestionUpload.getAnswer()!=null&&!inspectionQuestionUpload.getAnswer().isEmpty()){
            items = new String[]{getString(R.string.camera),getString(R.string.gallery), getString(R.string.view_image)};
        }else {
            items = new String[]{getString(R.string.camera),getString(R.string.gallery)};
        }
        ActionSheet.createBuilder(getActivity(), getChildFragmentManager())
                .setCancelButtonTitle(getString(R.string.cancel))
                .setOtherButtonTitles(items)
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {

                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        if (index == 0) {
                            fromPicSelection = 11;
                            // The chosen image arrives later, so the view, question and empty
                            // layout are kept in fields until then.
                            imgUploadQuestions_local=imgUploadQuestions;
                            inspectionQuestionUpload_local =inspectionQuestionUpload;
                            layoutUploadEmpty_local =layoutUploadEmpty;
                            ((MainFragmentActivity) getActivity()).setModelClass(4);
                            getPhotoFromSelection();
                        }else if (index == 1) {
                            imgUploadQuestions_local=imgUploadQuestions;
                            inspectionQuestionUpload_local =inspectionQuestionUpload;
                            layoutUploadEmpty_local =layoutUploadEmpty;
                            ((MainFragmentActivity) getActivity()).setModelClass(4);
                            fromPicSelection = 31;
                            getPhotoFromSelection();
                        }
                        else if (index == 2) {
                            if(inspectionQuestionUpload.getAnswer()==null&&inspectionQuestionUpload.getAnswer().isEmpty()){
                            }else {
                                showDialog(inspectionQuestionUpload.getAnswer());
                            }
                        }
                    }



                }).show();
    }

    private void showDialog(String images) {
        final Dialog dialog = new Dialog(getContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.image_full_screen_dialoge);
        final ImageView imViewedImage = dialog.findViewById(R.id.imViewedImage);
        ImageView IvClose = dialog.findViewById(R.id.ic_close);
        IvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // A null path skips Glide, so the image view stays empty.
        if (images != null) {
            Glide.with(getContext()).load(images).
                    placeholder(R.color.caldroid_white)
                    .dontAnimate()
                    .into(imViewedImage);
        }
        View imgEdit = dialog.findViewById(R.id.imgEdit);
        View btnDelete = dialog.findViewById(R.id.btnDelete);
        View imgCaption = dialog.findViewById(R.id.imgCaption);
        // Edit, delete and caption are hidden, so this dialog only displays the image.
        imgEdit.setVisibility(View.GONE);
        btnDelete.setVisibility(View.GONE);
        imgCaption.setVisibility(View.GONE);
        dialog.show();
    }

    /**
     * @Method opens the camera / gallery action sheet
     */
    private void openActionSheet() {
        ActionSheet.createBuilder(getActivity(), getChildFragmentManager())
                .setCancelButtonTitle(getString(R.string.cancel))
                .setOtherButtonTitles(getString(R.string.camera_s), getString(R.string.camera_m), getString(R.string.gallery))
                .setCancelableOnTouchOutside(true).setListener(this).show();
    }

    /**
     * @Method opens the camera / gallery action sheet for a question
     */
    public void openActionSheet_(String questionId, String serialNo) {
        // Stored for setImage and for index 3 of onOtherButtonClick, which use them when the type
        // is "2".
        this.questionId=questionId;
        this.serialNumber=serialNo;
        if (getPropertyImageViewVisibility() == View.VISIBLE) {
            ActionSheet.createBuilder(getActivity(), getChildFragmentManager())
                  .setCancelButtonTitle(getString(R.string.cancel))
                  .setOtherButtonTitles(getString(R.string.camera_s), getString(R.string.camera_m), getString(R.string.gallery))
                  .setCancelableOnTouchOutside(true).setListener(this).show();
        } else {
            ActionSheet.createBuilder(getActivity(), getChildFragmentManager())
                  .setCancelButtonTitle(getString(R.string.cancel))
                  .setOtherButtonTitles(getString(R.string.camera_s), getString(R.string.camera_m), getString(R.string.gallery))
                  .setCancelableOnTouchOutside(true).setListener(this).show();
        }
    }
/**
     * @Method opens the camera / gallery action sheet for a section
     */
    public void openActionSheet_1(String sectionId) {
        // Stored for setImage, which files non-question images under this section.
        this.sectionId=sectionId;
        if (getPropertyImageViewVisibility() == View.VISIBLE) {
            ActionSheet.createBuilder(getActivity(), getChildFragmentManager())
                    .setCancelButtonTitle(getString(R.string.cancel))
                    .setOtherButtonTitles(getString(R.string.camera_s), getString(R.string.camera_m), getString(R.string.gallery))
                    .setCancelableOnTouchOutside(true).setListener(this).show();
        } else {
            ActionSheet.createBuilder(getActivity(), getChildFragmentManager())
                    .setCancelButtonTitle(getString(R.string.cancel))
                    .setOtherButtonTitles(getString(R.string.camera_s), getString(R.string.camera_m), getString(R.string.gallery))
                    .setCancelableOnTouchOutside(true).setListener(this).show();
        }
    }
    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        // Indexes 0 and 1 both use the camera, and index 2 uses the gallery. The value chosen here
        // decides the permission requested in getPhotoFromSelection.
        if (index == 0) {
            // Camera
            fromPicSelection = 1;
            getPhotoFromSelection();
        } else if (index == 1) {
            // Camera
            fromPicSelection = 2;
            getPhotoFromSelection();
        }else if (index == 2) {
            // Gallery
            fromPicSelection = 3;
            getPhotoFromSelection();
        }else if(index==3){
            // Type "2" adds the image to the stored question. Any other type adds it to the stored
            // section.
            if(typeOfInspection.equalsIgnoreCase("2")){
                addImageToQuestion(questionId,serialNumber);
            }else {
                addImageToSection(sectionId);
            }
        }

    }


    /**
     * Requests the needed permission, or picks the photo directly on older versions.
     */
    private void getPhotoFromSelection() {
        // Mode 0 means no option was chosen, so nothing is requested.
        if (fromPicSelection == 0) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Modes 1, 2 and 11 need the camera permission, and every other mode needs read access
            // to storage. Below Marshmallow, permissions are granted at install, so the pick
            // starts directly.
            if(fromPicSelection==1 || fromPicSelection==2 || fromPicSelection==11){
                ((MainFragmentActivity) getActivity()).requestCameraPermission();
            }else {
                ((MainFragmentActivity) getActivity()).requestReadExternalStoragePermission();
            }
        } else {
            checkSelection();
        }
    }

    /**
     * Exposes the pending pick mode to the host activity.
     */
    public int getFromPicSelection() {
        return fromPicSelection;
    }

    public void checkSelection() {
        // Modes 11 and 31 belong to single upload questions. Every other mode goes through the
        // general camera or gallery path.
        if (fromPicSelection != 11 && fromPicSelection != 31) {
            if (fromPicSelection == 3) {
                ImageFilePath.choosePicture(getContext(), inspectionId,true, new ImageFilePath.OnImageChosen() {
                    @Override
                    public void onImageChosen(String imgPath) {

                    }
                });
            } else if (Utility.isCameraAvailable(getActivity())) {
                ImageFilePath.takePicture(getContext(), inspectionId, new ImageFilePath.OnImageChosen() {
                    @Override
                    public void onImageChosen(String imgPath) {

                    }
                }, false);
            } else {
                // Mode 1 or 2 on a device without a camera only shows an alert.
                Utility.openAlertDialog(getActivity(), getString(R.string.device_does_not_support_camera), 0, true);
            }
        }else if (fromPicSelection == 11){
            if (Utility.isCameraAvailable(getActivity())) {
                ImageFilePath.takePicture(getContext(), inspectionId, new ImageFilePath.OnImageChosen() {
                    @Override
                    public void onImageChosen(String imgPath) {

                    }
                }, false);
            } else {
                Utility.openAlertDialog(getActivity(), getString(R.string.device_does_not_support_camera), 0, true);
            }
        }
        else {
            // Gallery for a single question. It passes false where the general gallery pick passes
            // true.
            ImageFilePath.choosePicture(getContext(), inspectionId,false, new ImageFilePath.OnImageChosen() {
                @Override
                public void onImageChosen(String imgPath) {

                }
            });
        }
    }

    /**
     *
     * @param propertyImage : delete General or Property Image
     */

    public void deleteGeneralOrPropertyImage(final PropertyImage propertyImage) {

        // Deletion needs the server first. Without a connection, only an alert is shown.
        if (Utility.isNetworkAvailable(getActivity())) {
            ApiCallingMethods apiCallingMethods = new ApiCallingMethods(getActivity());
            apiCallingMethods.callDeleteImageWS(true, propertyImage.getId(), propertyImage.getImageName(), new OnApiCallCompleted() {
                @Override
                public void onApiCallDone(boolean status, Object response) {
                    // On success the response is the image ID to delete locally. On failure it is
                    // the message shown to the user.
                    if (status) {
                        AppDataBase.getAppDatabase(getContext()).generalImageDao().deleteImagesByImageIdOfGeneralImages((String) response);
                        Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));

                        // The image may be in either grid, so both adapters are asked to remove
                        // it.
                        if(generalImageGridviewAdaper!=null){
                            generalImageGridviewAdaper.remove(propertyImage);
                        }
                        if(imageGridviewAdaper!=null){
                            imageGridviewAdaper.remove(propertyImage);
                        }
                        updateMoveAndReorderButton();
                    } else {
                        String BODY= (String) response;
                        Utility.openAlertDialog(getActivity(),BODY,0,true);
                    }
                }
            });
        }else {
            Utility.openAlertDialog(getActivity(), getString(R.string.no_connection), 0, true);
        }
    }

    /**
     * Deletes a section image on the server, then locally, and refreshes the section's grid.
     *
     * @param generalImages section image to delete
     */
    public void deleteSectionImage(PropertyImage generalImages) {
        ApiCallingMethods apiCallingMethods = new ApiCallingMethods(getContext());
        apiCallingMethods.callDeleteSectionImageWS(true, generalImages.getId(), new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean status, Object response) {
                if (status) {
                    // Removes the row for that ID with image type 3, the type used for section
                    // images.
                    AppDataBase.getAppDatabase(getContext()).generalImageDao().deleteImagesByImageIdOfGeneralImages((String)response, 3);
                    Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));
                    //refresh the section images
                    ExpandableHeightGridView grdviewSectionImage=mainLayout.findViewWithTag("sectionImage" + generalImages.getSectionId());
                    setSectionGridView(generalImages.getSectionId(),grdviewSectionImage);
                    updateMoveAndReorderButton();
                }else {
                    String BODY= (String) response;
                    Utility.openAlertDialog(getActivity(),BODY,0,true);
                }
            }
        });

    }

}
