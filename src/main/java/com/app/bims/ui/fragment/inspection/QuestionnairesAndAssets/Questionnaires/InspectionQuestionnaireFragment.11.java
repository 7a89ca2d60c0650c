package com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.adapter.InspectionPropertyImageGridAdapter;
import com.app.bims.adapter.QuestionImageGridAdapter;
import com.app.bims.api.models.inspection.addSectionImages.ClsAddSectionImagesData;
import com.app.bims.api.models.inspection.addSectionImages.ClsAddSectionImagesResponse;
import com.app.bims.api.models.inspection.allinspections.InspectionData;
import com.app.bims.api.models.inspection.propertyinfo.PropertyImage;
import com.app.bims.customviews.ExpandableHeightGridView;
import com.app.bims.database.AppDataBase;
import com.app.bims.database.modal.InspectionQuestion;
import com.app.bims.database.modal.InspectionSectionList;
import com.app.bims.database.modal.inspectionLayout.home.InspectionHomeObjectLayout;
import com.app.bims.database.modal.inspectionLayout.nonhome.InspectionNonHomeObjectLayout;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnItemSelected;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.FileUploadService;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.retrofietnetwork.ServiceGenerator;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.utility.SyncInstectionUtility;
import com.baoyz.actionsheet.ActionSheet;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;

import butterknife.BindView;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hosts one layout object's questionnaire and uploads its images. What it uploads and stores
 * depends on MainFragmentActivity.getIndex(): 0 handles section images (image type 3), 1 handles
 * property images (type 2) and 2 handles general images (type 1).
 */
public class InspectionQuestionnaireFragment extends Fragment implements KeyInterface, ActionSheet.ActionSheetListener {

    private ArrayList<InspectionSectionList> sectionList;
    private String layoutId, objectID, inspectionId, mainLayoutId, objectName, questionId, sectionId;
    @BindView(R.id_2.gridview)
    ExpandableHeightGridView gridview;
    private OnItemSelected onItemSelected;
    /**
     * Defaults to "1". Only "2" makes returned section images keyed by question and serial number
     * instead of section id.
     */
    private String typeOfInspection = "1", serialNumber;

    @BindView(R.id_2.relPropertyImagesHeader)
    RelativeLayout relPropertyImagesHeader;

    @BindView(R.id_2.txtPropertyImages)
    TextView txtPropertyImages;

    @BindView(R.id_2.txtSectionTitle)
    TextView txtSectionTitle;

    @BindView(R.id_2.mainLayout)
    LinearLayout mainLayout;

    private ArrayList<PropertyImage> imageList;
    /**
     * Starts empty so it is never null before the first upload result replaces it.
     */
    private ArrayList<PropertyImage> imageSectionList = new ArrayList<>();
    private boolean isInspectionSynced = false;
    private boolean isEnvironmentalLayouts = false;


    public void addImageToQuestion(String imageName, String imagePath) {
    }

    /**
     * Synced inspections are deleted on the server first, and the local row is removed only if
     * that succeeds. Unsynced ones are flagged isDeleted "true" and written back locally. Either
     * path then marks the inspection offline and redraws the question's grid.
     */
    public void deleteQuestionImage(PropertyImage sectionImage) {
        if (isInspectionSynced) {
            new ApiCallingMethods(getContext()).callDeleteSectionImageWS(true, sectionImage.getId(), new OnApiCallCompleted() {
                @Override
                public void onApiCallDone(boolean isSuccess, Object mObject) {
                    if (isSuccess) {
                        // mObject carries the deleted image's id as a String. 3 is the section
                        // image type used throughout this class.
                        AppDataBase.getAppDatabase(getContext()).generalImageDao().deleteImagesByImageIdOfGeneralImages((String) mObject, 3);
                        Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));
                        // The grid is found by tag, e.g. question 12 with serial 1 gives
                        // "questionImage12,1". If no view carries that exact tag, null is passed
                        // on to setQuestionGridView.
                        ExpandableHeightGridView gridView = mainLayout.findViewWithTag("questionImage" + sectionImage.getQuestionId() + "," + sectionImage.getSerialNumber());
                        setQuestionGridView(sectionImage.getQuestionId(), sectionImage.getSerialNumber(), gridView);
                    } else {
                        Utility.openAlertDialog(getActivity(), (String) mObject, 0, true);
                    }
                }
            });
        } else {
            sectionImage.setIsDeleted("true");
            AppDataBase.getAppDatabase(getContext()).generalImageDao().insert(sectionImage);
            Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));
            ExpandableHeightGridView gridView = mainLayout.findViewWithTag("questionImage" + sectionImage.getQuestionId() + "," + sectionImage.getSerialNumber());
            setQuestionGridView(sectionImage.getQuestionId(), sectionImage.getSerialNumber(), gridView);
        }
    }

    private void setButtonBgColors() {
    }

    private void addNoteText(LinearLayout quesionsGridview, InspectionQuestion question) {
    }

    private void callDeletedImagesWS(String imageIds) {
    }

    public void addQuestionImageToLayout(QuestionImageGridAdapter adapter, String questionId, String serialNo) {
    }

    public void callAddSectionImagesWS(int flagData, ArrayList<PropertyImage> imagesList, ArrayList<PropertyImage> sectionImages, boolean showProgress) {
        try {
            if (!Utility.isNetworkAvailable(getContext())) {
                // The click handler is installed before the dialog opens, so the no-connection
                // dialog's button reaches this fragment.
                Utility.dialogClick = onDialogClickOfInternetConnection;
                Utility.openAlertDialog(getContext(), getContext().getString(R.string.no_connection), 0, true);
            } else {
                if (showProgress)
                    Utility.showProgress(null, getContext());
                JsonObject requestObject = null;
                ArrayList<String> filePathList = new ArrayList<>();
                ArrayList<String> imageDataList = new ArrayList<>();
                ArrayList<String> cameraImageList = new ArrayList<>();
                ArrayList<String> isImportantList = new ArrayList<>();
                ArrayList<Integer> displayOrderList = new ArrayList();
                // The five lists are filled in step, so element i of each describes the same
                // image. sectionImages wins over imagesList, and the two are never merged into one
                // request.
                if (sectionImages != null && sectionImages.size() != 0) {
                    for (int i = 0; i < sectionImages.size(); i++) {
                        filePathList.add(sectionImages.get(i).getImageName());
                        imageDataList.add(Utility.checkAndGetNotNullString(sectionImages.get(i).getImageData()));
                        isImportantList.add(String.valueOf(sectionImages.get(i).getIsFavoutrite()));
                        displayOrderList.add(sectionImages.get(i).getOrder());
                        cameraImageList.add(sectionImages.get(i).getIsCameraImage());
                    }
                } else if (imagesList != null && imagesList.size() != 0) {
                    for (int i = 0; i < imagesList.size(); i++) {
                        filePathList.add(imagesList.get(i).getImageName());
                        imageDataList.add(Utility.checkAndGetNotNullString(imagesList.get(i).getImageData()));
                        isImportantList.add(String.valueOf(imagesList.get(i).getIsFavoutrite()));
                        displayOrderList.add(imagesList.get(i).getOrder());
                        cameraImageList.add(imagesList.get(i).getIsCameraImage());
                    }
                }
                // Each non-empty list is sent as a JSON array string, e.g. display orders 1 and 2
                // give "[1,2]". An empty list leaves "" rather than "[]". The image data list is
                // what goes out as the caption field.
                String imageNames = "", isImportant = "", cameraImage = "", displayOrder = "";
                if (imageDataList.size() > 0) {
                    imageNames = new Gson().toJsonTree(imageDataList).getAsJsonArray().toString();
                }
                if (cameraImageList.size() > 0) {
                    cameraImage = new Gson().toJsonTree(cameraImageList).getAsJsonArray().toString();
                }
                if (isImportantList.size() > 0) {
                    isImportant = new Gson().toJsonTree(isImportantList).getAsJsonArray().toString();
                }
                if (displayOrderList.size() > 0) {
                    displayOrder = new Gson().toJsonTree(displayOrderList).getAsJsonArray().toString();
                }
                if (sectionImages != null && sectionImages.size() != 0) {
                    // Inspection, layout and object ids come from the first image only, so every
                    // image in one call must share them. If both lists are empty, requestObject
                    // stays null and the envelope is sent with a null body.
                    requestObject = createAddSectionImagesRequest(null, sectionImages.get(0), imageNames, isImportant, cameraImage, displayOrder);

                } else if (imagesList != null && imagesList.size() != 0) {
                    requestObject = createAddSectionImagesRequest(imagesList.get(0), null, imageNames, isImportant, cameraImage, displayOrder);
                }
                JsonObject body = createRequest("AddSectionImages", requestObject);
                // File parts are numbered by list position, not by how many were attached. If only
                // files 0 and 2 exist on disk, the parts are section_images[0] and
                // section_images[2], still matching positions 0 and 2 of the JSON arrays.
                RequestBody requestBody = sendToServer(filePathList, body.toString(), "section_images");
                Call<ClsAddSectionImagesResponse> responseCall = ServiceGenerator.createService(FileUploadService.class).postAddSectionImages(requestBody);
                responseCall.enqueue(new Callback<ClsAddSectionImagesResponse>() {
                    @Override
                    public void onResponse(Call<ClsAddSectionImagesResponse> call, Response<ClsAddSectionImagesResponse> response) {
                        // Only HTTP 200 counts as success. Any other code just closes the progress
                        // dialog and shows no message, while a transport failure in onFailure
                        // shows the generic error.
                        if (response.code() == 200) {
                            if (showProgress) Utility.cancelProgress();
                            // 2: property images, 3: section images, otherwise general images
                            if (flagData == 2) {
                                if (imagesList != null && imagesList.size() > 0)
                                    for (int i = 0; i < imagesList.size(); i++) {
                                        // Uploaded local rows are cleared only after the server
                                        // accepts them. They come back with server ids in
                                        // addAddImagesToSectionRequestCompleted. The application
                                        // context is used because the callback can run after this
                                        // fragment has detached and getContext() returns null.
                                        AppDataBase.getAppDatabase(ApplicationBIMS.mContext).generalImageDao().deletePropertyImages(imagesList.get(i).getId(), "false", "true", "false", 2);
                                    }
                            } else if (flagData == 3) {
                                if (sectionImages != null && sectionImages.size() > 0)
                                    for (int i = 0; i < sectionImages.size(); i++) {
                                        AppDataBase.getAppDatabase(ApplicationBIMS.mContext).generalImageDao().deleteSectionImages(sectionImages.get(i).getId(), "false", "true", "false", 3);
                                    }
                            } else {
                                // For any flag other than 2 or 3, imagesList is read without a
                                // null check, so callers must pass a non-null list here.
                                if (imagesList.size() > 0)
                                    for (int i = 0; i < imagesList.size(); i++) {
                                        AppDataBase.getAppDatabase(ApplicationBIMS.mContext).generalImageDao().deleteImagesByImageIdOfGeneralImages(imagesList.get(i).getId(), String.valueOf(inspectionId), "true", 1);
                                    }
                            }
                            Utility.appLog("RESPONSE_CODE_SUCCESS", "RESPONSE_CODE_SUCCESS");
                            addAddImagesToSectionRequestCompleted(response.body());
                        } else {
                            if (showProgress) Utility.cancelProgress();
                        }
                    }

                    @Override
                    public void onFailure(Call<ClsAddSectionImagesResponse> call, Throwable t) {
                        if (showProgress) Utility.cancelProgress();
                        Utility.openAlertDialog(ApplicationBIMS.mContext, ApplicationBIMS.mContext.getString(R.string.default_error_messge), 0, true);
                    }
                });
            }
        } catch (
                Exception ex) {
            if (showProgress) Utility.cancelProgress();
            Utility.logError(ex);
        }

    }

    /**
     * Builds the AddSectionImages body for the current tab. It always holds user_id. If the tab
     * index and the non-null image argument don't match (e.g. index 0 with sectionImage null),
     * nothing else is added. Any exception, including a host that isn't MainFragmentActivity, is
     * logged and the partly filled object is returned.
     */
    private JsonObject createAddSectionImagesRequest(PropertyImage imageModel, PropertyImage sectionImage, String captionList, String isImportantList, String isCameraType, String orderList) {
        JsonObject bodyObject = new JsonObject();
        try {
            bodyObject.addProperty("user_id", ApplicationBIMS.getLoggedInUserId());
            if (((MainFragmentActivity) getActivity()).getIndex() == 1 && imageModel != null) {
                bodyObject.addProperty("inspection_id", imageModel.getInspectionId());
                bodyObject.addProperty("section_id", imageModel.getLayoutId());
                bodyObject.addProperty("object_entity_id", imageModel.getObjectId());
                bodyObject.addProperty("caption", captionList);
                bodyObject.addProperty("sub_section_id", "0");
                bodyObject.addProperty("serial_number", "0");
                bodyObject.addProperty("marked_as_important", isImportantList);
                bodyObject.addProperty("is_camera", isCameraType);
                bodyObject.addProperty("display_order", orderList);
            } else if (((MainFragmentActivity) getActivity()).getIndex() == 0 && sectionImage != null) {

                bodyObject.addProperty("inspection_id", sectionImage.getInspectionId());
                bodyObject.addProperty("section_id", sectionImage.getLayoutId());
                bodyObject.addProperty("object_entity_id", sectionImage.getObjectId());
                // If no inspection row matches, the null result throws inside the try. The body
                // then goes out without sub-section, type, caption or flag fields.
                InspectionData inspectionData = AppDataBase.getAppDatabase(getContext()).inspectionDao().getInspectionFromInspectionID(sectionImage.getInspectionId());
                // Inspection type "2" keys images by question and serial number. Other types key
                // them by section, with serial_number "0", and only they send display_order on
                // this tab.
                if (inspectionData.getInspectionType().equalsIgnoreCase("2")) {
                    bodyObject.addProperty("sub_section_id", sectionImage.getQuestionId());
                    bodyObject.addProperty("serial_number", sectionImage.getSerialNumber());
                } else {
                    bodyObject.addProperty("sub_section_id", sectionImage.getSectionId());
                    bodyObject.addProperty("serial_number", "0");
                    bodyObject.addProperty("display_order", orderList);
                }
                bodyObject.addProperty("type_of_inspection", inspectionData.getInspectionType());
                bodyObject.addProperty("caption", captionList);
                bodyObject.addProperty("marked_as_important", isImportantList);
                bodyObject.addProperty("is_camera", isCameraType);

            } else if (((MainFragmentActivity) getActivity()).getIndex() == 2 && imageModel != null) {
                bodyObject.addProperty("inspection_id", imageModel.getInspectionId());
                bodyObject.addProperty("section_id", "0");
                bodyObject.addProperty("object_entity_id", "0");
                bodyObject.addProperty("sub_section_id", "0");
                bodyObject.addProperty("serial_number", "0");
                bodyObject.addProperty("caption", captionList);
                bodyObject.addProperty("marked_as_important", isImportantList);
                bodyObject.addProperty("is_camera", isCameraType);
                bodyObject.addProperty("display_order", orderList);
            }
        } catch (Exception e) {
            Utility.logError(e);
        }
        return bodyObject;
    }

    /**
     * Wraps a call as {"name": methodName, "body": requestObject}, e.g.
     * {"name":"AddSectionImages","body":{...}}.
     */
    private JsonObject createRequest(String methodName, JsonObject requestObject) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("name", methodName);
            jsonObject.add("body", requestObject);
        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;
    }

    private RequestBody sendToServer(ArrayList<String> filePathList, String requestData, String tagName) {
        RequestBody fileBody = null;
        MediaType MEDIA_TYPE = MediaType.parse("image/*");
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        try {
            if (filePathList != null) {
                for (int i = 0; i < filePathList.size(); i++) {
                    File file = new File(filePathList.get(i));
                    if (file.exists()) {
                        fileBody = RequestBody.create(MEDIA_TYPE, file);
                        builder.addFormDataPart(tagName + "[" + i + "]", file.getName(), fileBody);
                    }
                }
            }
            builder.addFormDataPart("json", requestData);
            fileBody = builder.build();
        } catch (Exception e) {
            Utility.logError(e);
            fileBody = null;
        }
        return fileBody;
    }

    /**
     * Merges the server's result into the local image table. A null response does nothing and
     * skips onItemSelected. A false status reports null. A true status reports true, even when the
     * image list is absent.
     */
    private void addAddImagesToSectionRequestCompleted(ClsAddSectionImagesResponse mObject) {
        if (mObject != null) {
            try {
                if (mObject.getStatus()) {
                    ArrayList<ClsAddSectionImagesData> imageResult = (ArrayList<ClsAddSectionImagesData>) mObject.getImages();
                    if (imageResult != null) {
                        for (int i = 0; i < imageResult.size(); i++) {
                            // Each returned image becomes a local row carrying the server id and
                            // isOffline "false". The list and grid are then reloaded from the
                            // database after every single insert. The grid is rebound only while
                            // the fragment still has a context.
                            if (((MainFragmentActivity) getActivity()).getIndex() == 0) {
                                PropertyImage sectionImage = new PropertyImage();
                                sectionImage.setId(imageResult.get(i).getId());
                                sectionImage.setImageName(imageResult.get(i).getImageName());
                                sectionImage.setCaption(imageResult.get(i).getImageCaption());
                                sectionImage.setImageData(imageResult.get(i).getImageCaption());
                                sectionImage.setIsMove("false");
                                sectionImage.setImageType(3);
                                // Uses the same key choice as createAddSectionImagesRequest, so
                                // the reload query below finds the row just inserted.
                                if (typeOfInspection.equalsIgnoreCase("2")) {
                                    sectionImage.setQuestionId(questionId);
                                    sectionImage.setSerialNumber(serialNumber);
                                } else
                                    sectionImage.setSectionId(sectionId);

                                sectionImage.setLayoutId(mainLayoutId);
                                sectionImage.setObjectId(objectID);
                                sectionImage.setInspectionId(inspectionId);
                                sectionImage.setIsOffline("false");
                                sectionImage.setIsFavoutrite(imageResult.get(i).getIsImageImporatant());
                                sectionImage.setOrder(imageResult.get(i).getDisplay_order());
                                AppDataBase.getAppDatabase(ApplicationBIMS.mContext).generalImageDao().insert(sectionImage);
                                if (typeOfInspection.equalsIgnoreCase("2"))
                                    imageSectionList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(ApplicationBIMS.mContext).generalImageDao().getImageListOfQuestion(inspectionId, mainLayoutId, objectID, questionId, serialNumber, "false", 3);
                                else
                                    imageSectionList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(ApplicationBIMS.mContext).generalImageDao().getImageListOfSectionId(inspectionId, mainLayoutId, objectID, sectionId, "false", 3);
                                if (getContext() != null)
                                    setGridviewAdapterSectionImages(null);
                            } else if (((MainFragmentActivity) getActivity()).getIndex() == 1) {
                                PropertyImage propertyImage = new PropertyImage();
                                propertyImage.setId(imageResult.get(i).getId());
                                propertyImage.setImageName(imageResult.get(i).getImageName());
                                propertyImage.setCaption(imageResult.get(i).getImageCaption());
                                propertyImage.setImageData(imageResult.get(i).getImageCaption());
                                propertyImage.setLayoutId(mainLayoutId);
                                propertyImage.setObjectId(objectID);
                                propertyImage.setInspectionId(inspectionId);
                                propertyImage.setIsOffline("false");
                                propertyImage.setStatus("1");
                                propertyImage.setIsMove("false");
                                propertyImage.setOrder(imageResult.get(i).getDisplay_order());
                                propertyImage.setIsFavoutrite(0);
                                propertyImage.setImageType(2);
                                AppDataBase.getAppDatabase(ApplicationBIMS.mContext).generalImageDao().insert(propertyImage);
                                imageList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(ApplicationBIMS.mContext).generalImageDao().getImageListOfLayoutId(inspectionId, mainLayoutId, objectID, "false", 2);
                                if (getContext() != null)
                                    setGridviewAdapter(null);
                            } else if (((MainFragmentActivity) getActivity()).getIndex() == 2) {
                                PropertyImage propertyImage = new PropertyImage();
                                propertyImage.setId(imageResult.get(i).getId());
                                propertyImage.setImageName(imageResult.get(i).getImageName());
                                propertyImage.setImageData(imageResult.get(i).getImageCaption());
                                propertyImage.setCaption(imageResult.get(i).getImageCaption());
                                propertyImage.setInspectionId(inspectionId);
                                propertyImage.setIsMove("false");
                                propertyImage.setIsFavoutrite(0);
                                propertyImage.setOrder(imageResult.get(i).getDisplay_order());
                                propertyImage.setImageType(1);
                                AppDataBase.getAppDatabase(ApplicationBIMS.mContext).generalImageDao().insert(propertyImage);
                                if (getContext() != null)
                                    setGridviewAdapterForGeneralImages(null);
                            }
                        }
                        // Runs once after the whole batch, not per image. inspectionId must parse
                        // as a long.
                        Utility.updateInspectionDataIsOfflineValue(ApplicationBIMS.mContext, Long.parseLong(inspectionId));
                        updateMoveAndReorderButton();
                    }
                    if (onItemSelected != null) {
                        onItemSelected.onItemSelected(true);
                    }
                } else {
                    if (onItemSelected != null) {
                        onItemSelected.onItemSelected(null);
                    }
                }
            } catch (Exception e) {
                Utility.logError(e);
            }
        }
    }

    public void movePropertyImageToSection() {
    }

    public void openLayoutImagePopupDialog(InspectionPropertyImageGridAdapter adapter) {
    }


    /**
     * With no sections, the property image area is always shown. With sections, it is shown only
     * when at least one property image is required.
     */
    private void handlePropertyImageSection() {
        if (sectionList != null && sectionList.size() > 0) {
            if (getRequiredPropertyImageCount() > 0) {
                handlePropertyImageView(true);
            } else
                handlePropertyImageView(false);
        } else {
            handlePropertyImageView(true);
        }
    }

    private void handlePropertyImageView(boolean shouldShow) {
        if (shouldShow) {
            relPropertyImagesHeader.setVisibility(View.VISIBLE);
            txtSectionTitle.setVisibility(View.VISIBLE);
            txtPropertyImages.setVisibility(View.VISIBLE);
            gridview.setVisibility(View.VISIBLE);
        } else {
            relPropertyImagesHeader.setVisibility(View.GONE);
            txtSectionTitle.setVisibility(View.GONE);
            txtPropertyImages.setVisibility(View.GONE);
            gridview.setVisibility(View.GONE);
        }
    }

    /**
     * An unbound grid reports GONE, so callers treat it as hidden.
     */
    private int getPropertyImageViewVisibility() {
        if (gridview != null) {
            return gridview.getVisibility();
        } else {
            return View.GONE;
        }
    }

    /**
     * Renames the current layout object. The dialog closes only through its buttons. A name that
     * is empty after trimming is refused with a toast, and nothing is stored or synced.
     */
    public void editTitleClick( ) {
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialoge_change_title, null, false);
        EditText txtText = dialogView.findViewById(R.id_2.edtText);
        txtText.setText("" + objectName);

        androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(requireActivity());
        alertDialog.setMessage("Please enter new layout name");
        alertDialog.setTitle(getString(R.string.app_name));
        alertDialog.setCancelable(false);
        alertDialog.setView(dialogView);
        alertDialog.setPositiveButton("Save",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        objectName = txtText.getText().toString();
                        ((MainFragmentActivity) getActivity()).setHeaderTitle(objectName);
                        if (objectName.trim().length() == 0) {
                            Toast.makeText(requireActivity(), "Please enter layout name.", Toast.LENGTH_LONG).show();
                            return;
                        }
                        // Environmental layouts are saved as non-home objects flagged offline
                        // "true". Others are saved as home objects flagged offline "false". The
                        // rename sync runs in both cases.
                        if (isEnvironmentalLayouts) {
                            InspectionNonHomeObjectLayout environmentalObjectList = new InspectionNonHomeObjectLayout();
                            environmentalObjectList.setLayoutId(layoutId);
                            environmentalObjectList.setInspectionId(inspectionId);
                            environmentalObjectList.setObjectIds(objectID);
                            environmentalObjectList.setObjectName(objectName);
                            environmentalObjectList.setIsOffline("true");
                            AppDataBase.getAppDatabase(getContext()).inspectionLayoutNonHomeObjectDao().insert(environmentalObjectList);
                        } else {
                            InspectionHomeObjectLayout environmentalObjectList = new InspectionHomeObjectLayout();
                            environmentalObjectList.setLayoutId(layoutId);
                            environmentalObjectList.setInspectionId(inspectionId);
                            environmentalObjectList.setObjectIds(objectID);
                            environmentalObjectList.setObjectName(objectName);
                            environmentalObjectList.setIsOffline("false");
                            AppDataBase.getAppDatabase(getContext()).inspectionLayoutHomeObjectDao().insert(environmentalObjectList);
                        }
                        SyncInstectionUtility.callRenameHighLevelSection(inspectionId, requireActivity());
                    }
                });
        alertDialog.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        alertDialog.show();
    }

    private void callGetNarrativeListingWS() {
    }

    public void openGeneralImagePopupDialog() {
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
    }
}
