/*
 * Shows an inspection's general images (image type 1) in a three-column grid and keeps them in
 * step between the local database and the server. onCreate picks the source: a synced inspection,
 * or an online device with the offline_mode preference off, asks the server, merges the answer
 * into the database on a worker thread and posts message 0 to handler, which reruns initControls
 * to rebuild the grid; otherwise the rows are read from the database at once. Images picked
 * through the action sheet arrive in setImage, get a random unused id, are stored locally and,
 * when online, uploaded as one multipart request whose reply replaces the local rows. Deletes go
 * to the server or are flagged isDeleted "true" for later, and the header Done button runs the
 * chain upload, then callDeletedImagesWS, then updateImageCaption, then goes back. The methods
 * share inspectionId, isInspectionSynced, imageList and imageGridviewAdaper, and every database
 * call parses inspectionId with Long.valueOf.
 */
package com.app.bims.ui.fragment.inspection;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.adapter.InspectionPropertyImageGridAdapter;
import com.app.bims.analytics.AnalyticsConstant;
import com.app.bims.api.models.inspection.addSectionImages.ClsAddSectionImagesData;
import com.app.bims.api.models.inspection.addSectionImages.ClsAddSectionImagesResponse;
import com.app.bims.api.models.inspection.allinspections.InspectionData;
import com.app.bims.api.models.inspection.layoutsbyproperty.Layout;
import com.app.bims.api.models.inspection.propertyinfo.PropertyImage;
import com.app.bims.api.models.inspection.questionnaire.getPropertylayotuanswers.ClsGetPropertyLayoutAnswersResponse;
import com.app.bims.api.models.inspection.questionnaire.getPropertylayotuanswers.Data;
import com.app.bims.api.models.inspection.questionnaire.getPropertylayotuanswers.PropertyLayoutImage;
import com.app.bims.database.AppDataBase;
import com.app.bims.helper.ImageFilePath;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnItemImageSelected;
import com.app.bims.interfaces.OnItemSelected;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.FileUploadService;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.retrofietnetwork.ServiceGenerator;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.moveImages.MoveImagesClass;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.moveImages.interfaces.MoveImagesCallable;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.moveImages.model.MoveImagesWithIdsModel;
import com.baoyz.actionsheet.ActionSheet;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GeneralImagesFragment extends Fragment implements KeyInterface, ActionSheet.ActionSheetListener, OnItemImageSelected {

    LinearLayout linRoot;

    /**
     * Bound from the layout; initControls gives it the inspection id and a move callback, and
     * after each add, delete or upload it is asked to update its button through manageMovedButton.
     */
    MoveImagesClass moveImagesClass;

    GridView gridView;
    /**
     * Rows read by getImageListOfInspectionId with "false" and type 1, or by the worker thread
     * after a server merge; setGridviewAdapter(null) builds a new adapter over whatever list this
     * field holds at that moment.
     */
    private ArrayList<PropertyImage> imageList = new ArrayList<>();
    private String inspectionId;
    private InspectionPropertyImageGridAdapter imageGridviewAdaper;
    private String mainLayoutId;
    private String objectId;
    /**
     * True only when the local inspection row has status "2"; then the server is used whenever the
     * network is up, whatever the offline_mode preference says.
     */
    private boolean isInspectionSynced = false;
    /**
     * Bound to the looper of the thread that creates the fragment, so message 0 sent from the
     * merge thread in getPropertyLayoutAnswersRequestCompleted runs initControls on that thread,
     * where the grid may be touched; other message codes are ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if(msg.what==0){
                initControls();
            }
        }
    };

    /**
     * Stores only the list under "imageList"; with no "inspectionId" argument onCreate skips all
     * loading, so inspectionId stays null.
     */
    public static GeneralImagesFragment newInstance(ArrayList<PropertyImage> imageList) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("imageList", imageList);
        GeneralImagesFragment fragment = new GeneralImagesFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Two modes: a non-null list with an existing adapter appends each image to that adapter;
     * null, or no adapter yet, builds a new adapter over the field imageList and sets it on the
     * grid. Callers refresh by reloading imageList and passing null. If a list is passed before
     * any adapter exists, that list is not added; the new adapter is built over imageList instead.
     */
    private void setGridviewAdapter(ArrayList<PropertyImage> imagesList) {
        if (imagesList != null && imageGridviewAdaper != null) {
            for (int i = 0; i < imagesList.size(); i++) {
                imageGridviewAdaper.addImage(imagesList.get(i));
            }
        } else {
            imageGridviewAdaper = new InspectionPropertyImageGridAdapter(getContext(), this, imageList, true, 1);
            imageGridviewAdaper.setOnItemImageSelected(this);
            imageGridviewAdaper.setShowDefaultCheckBox(false);
            imageGridviewAdaper.setOnDeleteItemSelected(new OnItemSelected() {
                @Override
                public void onItemSelected(Object object) {
                    // Routes the delete: a synced inspection, or an online device with
                    // offline_mode off, goes through handleDeleteGenImageOnlineOfflineMode; online
                    // with offline_mode on, or no network, only stores the row with isDeleted
                    // "true" and updates the inspection's offline value, leaving the server delete
                    // to callDeletedImagesWS during the Done chain.
                    if (object != null) {
                        PropertyImage propertyImage = (PropertyImage) object;
                        if (isInspectionSynced) {
                            handleDeleteGenImageOnlineOfflineMode(propertyImage);
                        } else if (Utility.isNetworkAvailable(getContext())) {
                            if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false)) {
                                propertyImage.setIsDeleted("true");
                                AppDataBase.getAppDatabase(getContext()).generalImageDao().insert(propertyImage);
                                Utility.updateInspectionDataIsOfflineValue(getContext(), Long.valueOf(inspectionId));
                            } else {
                                handleDeleteGenImageOnlineOfflineMode(propertyImage);
                            }
                        } else {
                            propertyImage.setIsDeleted("true");
                            AppDataBase.getAppDatabase(getContext()).generalImageDao().insert(propertyImage);
                            Utility.updateInspectionDataIsOfflineValue(getContext(), Long.valueOf(inspectionId));
                        }
                    }

                    // The grid drops the image at once, before any server reply, so it disappears
                    // even when the server delete later fails.
                    if (imageGridviewAdaper != null) {
                        imageGridviewAdaper.remove((PropertyImage) object);
                        imageGridviewAdaper.notifyDataSetChanged();
                    }

                    if (moveImagesClass != null) {
                        moveImagesClass.manageMovedButton();
                    }
                }
            });
            gridView.setAdapter(imageGridviewAdaper);
        }
    }

    /**
     * A name with no "http", such as a file path stored by setImage, is only flagged deleted in
     * the database; a server URL is deleted through the API when online and flagged for the later
     * sync when offline. Any name containing "https" also contains "http", so the first test alone
     * picks the branch.
     */
    private void handleDeleteGenImageOnlineOfflineMode(PropertyImage propertyImage) {
        if (!propertyImage.getImageName().contains("http") && !propertyImage.getImageName().contains("https")) {
            propertyImage.setIsDeleted("true");
            AppDataBase.getAppDatabase(getContext()).generalImageDao().insert(propertyImage);
            Utility.updateInspectionDataIsOfflineValue(getContext(), Long.valueOf(inspectionId));
        } else if (Utility.isNetworkAvailable(getContext())) {
            deleteGeneralOrPropertyImage(propertyImage);
        } else {
            propertyImage.setIsDeleted("true");
            AppDataBase.getAppDatabase(getContext()).generalImageDao().insert(propertyImage);
            Utility.updateInspectionDataIsOfflineValue(getContext(), Long.valueOf(inspectionId));
        }

    }

    /**
     * On success the result is the image id used to remove the local row (type 1), then the
     * offline value is updated and the image removed from the adapter; on failure result is the
     * message shown in an alert and the local row stays.
     */
    public void deleteGeneralOrPropertyImage(PropertyImage propertyImage) {
        new ApiCallingMethods(getActivity()).callDeleteImageWS(true, propertyImage.getId(), propertyImage.getImageName(), new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isSuccess, Object result) {
                if (isSuccess) {
                    AppDataBase.getAppDatabase(getContext()).generalImageDao().deleteImagesByImageIdOfGeneralImages((String) result, 1);
                    Utility.updateInspectionDataIsOfflineValue(getContext(), Long.valueOf(inspectionId));

                    if (moveImagesClass != null) {
                        moveImagesClass.manageMovedButton();
                    }

                    if (imageGridviewAdaper != null) {
                        imageGridviewAdaper.remove(propertyImage);
                    }
                } else {
                    Utility.openAlertDialog(getActivity(), (String) result, 0, true);
                }
            }
        });
    }

    /**
     * Main entry point: the three string arguments drive all loading in onCreate, and the
     * inspection id must parse as a long because every database call here uses
     * Long.valueOf(inspectionId).
     */
    public static GeneralImagesFragment newInstance(Layout mlayout) {
        Bundle args = new Bundle();
        args.putString("inspectionId", mlayout.getInspectionId());
        args.putString("mainlayoutid", mlayout.getLayoutId());
        args.putString("objectid", mlayout.getObjectIds());
        GeneralImagesFragment fragment = new GeneralImagesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // Receives the updated image path for a grid position
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 5000 with RESULT_OK is handled; the result must carry an Intent, and a
        // missing "position" extra arrives as -1.
        if (resultCode != Activity.RESULT_OK || requestCode != 5000) {
            return;
        }

        String imagePath = data.getStringExtra("imagePath");
        int position = data.getIntExtra("position", -1);
        // When the adapter reports a non-null object, the list is reread from the database and a
        // new adapter is built, so the grid shows what was stored rather than the adapter's
        // in-memory list.
        imageGridviewAdaper.onImageUpdated("", mainLayoutId, imagePath, position, new OnItemSelected() {
            @Override
            public void onItemSelected(Object object) {
                if (object != null) {
                    getImageList();
                    setGridviewAdapter(null);
                }
            }
        });
    }

    /**
     * Replaces imageList with the stored rows for this inspection (query with "false" and type 1);
     * the grid does not change until setGridviewAdapter(null) follows.
     */
    private void getImageList() {
        imageList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().
                getImageListOfInspectionId(Long.valueOf(inspectionId), "false", 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an "inspectionId" argument nothing is loaded and imageList stays empty.
        if (getArguments() != null && getArguments().containsKey("inspectionId")) {
            inspectionId = getArguments().getString("inspectionId");
            mainLayoutId = getArguments().getString("mainlayoutid");
            objectId = getArguments().getString("objectid");

            if (inspectionId != null) {
                InspectionData inspectionData = AppDataBase.getAppDatabase(getActivity()).inspectionDao().getInspectionFromInspectionID(inspectionId);
                // A missing local row counts as not synced; the status test ignores case, so "2"
                // is the only value that sets the flag.
                isInspectionSynced = inspectionData != null && inspectionData.getStatus().equalsIgnoreCase("2");
            }

            // When Utility.isValueNull reports the object id as empty it is sent to the answers
            // API as "0".
            if (Utility.isValueNull(objectId)) {
                objectId = "0";
            }

            // The server path fills imageList later on a worker thread, so the grid built by
            // onViewCreated can start empty and is rebuilt when handler receives message 0; the
            // database paths fill imageList before the view exists.
            if (isInspectionSynced) {
                handleGetPropertyLayoutAnswer();
            } else if (Utility.isNetworkAvailable(getContext())) {
                if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false)) {
                    imageList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().
                            getImageListOfInspectionId(Long.valueOf(inspectionId), "false", 1);
                } else {
                    handleGetPropertyLayoutAnswer();
                }
            } else {
                imageList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().
                        getImageListOfInspectionId(Long.valueOf(inspectionId), "false", 1);
            }
        }
    }

    /**
     * Falls back to the stored rows when offline, so a synced inspection still shows its images
     * without a network.
     */
    private void handleGetPropertyLayoutAnswer() {
        if (Utility.isNetworkAvailable(getContext())) {
            callGetPropertyLayoutAnswersWS(inspectionId, mainLayoutId, objectId);
        } else {
            imageList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().
                    getImageListOfInspectionId(Long.valueOf(inspectionId), "false", 1);
        }
    }

    /**
     * The parameter inspectionId shadows the field and is captured by the callback. On success the
     * response goes to getPropertyLayoutAnswersRequestCompleted; on failure any progress dialog is
     * cancelled and result is shown as the alert message.
     */
    public void callGetPropertyLayoutAnswersWS(final String inspectionId, String mainLayoutId, String objectId) {
        try {

            // Shows a no-connection alert and returns without loading anything, leaving imageList
            // as it was.
            if (!Utility.isNetworkAvailable(getActivity())) {
                Utility.openAlertDialog(getActivity(), getString(R.string.no_connection), 0, true);
                return;
            }

            new ApiCallingMethods(getActivity()).callPropertyLayoutAnswers(inspectionId, mainLayoutId, objectId, new OnApiCallCompleted() {
                @Override
                public void onApiCallDone(boolean isSuccess, Object result) {
                    if (isSuccess) {
                        getPropertyLayoutAnswersRequestCompleted((ClsGetPropertyLayoutAnswersResponse) result, inspectionId);
                    } else {
                        Utility.cancelProgress();
                        Utility.openAlertDialog(getActivity(), (String) result, 0, true);
                    }
                }
            });

        } catch (Exception e) {
            Utility.cancelProgress();
            Utility.logError(e);
        }
    }

    /**
     * A false status is only logged and the grid keeps its current rows. With data, the merge runs
     * on a new thread because it makes a database call per image; that thread writes imageList and
     * hands the UI refresh to handler.
     */
    private void getPropertyLayoutAnswersRequestCompleted(ClsGetPropertyLayoutAnswersResponse response, final String inspectionId) {
        if (response != null) {
            try {
                if (!response.getStatus()) {
                    Utility.appLog(response.getMessage(), response.getMessage());
                } else {
                    final Data data = response.getData();
                    if (data != null) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                List<PropertyLayoutImage> generalImagesList = data.getGeneralPictures();
                                // Clears the inspection's rows matching these flags before the
                                // server list is written back; checkGeneralImageIDExists below
                                // runs after this delete, so only rows the delete kept can supply
                                // local values to the merge.
                                AppDataBase.getAppDatabase(getContext()).generalImageDao().deleteImagesByInspectionIdOfGeneralImages(inspectionId, "false", "false", "false", 1);
                                ArrayList<PropertyImage> allImagesList = new ArrayList<>();

                                for (PropertyLayoutImage propertyLayoutImage : generalImagesList) {
                                    PropertyImage propertyImage = null;
                                    propertyImage = AppDataBase.getAppDatabase(getContext()).generalImageDao().checkGeneralImageIDExists(propertyLayoutImage.getId());


                                    PropertyImage propertyImageToInsert = new PropertyImage();
                                    // Merge for an image still stored: the server caption wins
                                    // only when the local isCaptionAdded is "false", else the
                                    // local caption and flag are kept; server id, name and
                                    // favourite win only when the local isOffline is "false", else
                                    // the local ones stay. Example: a local row with
                                    // isCaptionAdded "true" and caption "Roof" keeps "Roof" even
                                    // if the server sends "Front". Display order comes from the
                                    // server either way.
                                    if (propertyImage != null) {
                                        if (!Utility.isValueNull(propertyImage.getIsCaptionAdded()) &&
                                                propertyImage.getIsCaptionAdded().equals("false")) {
                                            propertyImageToInsert.setImageData(propertyLayoutImage.getCaption());
                                            propertyImageToInsert.setCaption(propertyLayoutImage.getCaption());
                                            propertyImageToInsert.setIsCaptionAdded("false");
                                        } else {
                                            propertyImageToInsert.setImageData(propertyImage.getCaption());
                                            propertyImageToInsert.setCaption(propertyImage.getCaption());
                                            propertyImageToInsert.setIsCaptionAdded(propertyImage.getIsCaptionAdded());
                                        }
                                        if (!Utility.isValueNull(propertyImage.getIsOffline()) &&
                                                propertyImage.getIsOffline().equals("false")) {
                                            propertyImageToInsert.setId(propertyLayoutImage.getId());
                                            propertyImageToInsert.setInspectionId(inspectionId);
                                            propertyImageToInsert.setImageName(propertyLayoutImage.getImageName());
                                            propertyImageToInsert.setIsOffline("false");
                                            propertyImageToInsert.setIsFavoutrite(propertyLayoutImage.getIsImportant());
                                        } else {
                                            propertyImageToInsert.setId(propertyImage.getId());
                                            propertyImageToInsert.setInspectionId(inspectionId);
                                            propertyImageToInsert.setImageName(propertyImage.getImageName());
                                            propertyImageToInsert.setIsOffline(propertyImage.getIsOffline());
                                            propertyImageToInsert.setIsFavoutrite(propertyImage.getIsFavoutrite());
                                        }
                                        propertyImageToInsert.setOrder(propertyLayoutImage.getDisplay_order());
                                    } else {
                                        propertyImageToInsert.setId(propertyLayoutImage.getId());
                                        propertyImageToInsert.setInspectionId(inspectionId);
                                        propertyImageToInsert.setImageName(propertyLayoutImage.getImageName());
                                        propertyImageToInsert.setImageData(propertyLayoutImage.getCaption());
                                        propertyImageToInsert.setCaption(propertyLayoutImage.getCaption());
                                        propertyImageToInsert.setIsCaptionAdded("false");
                                        propertyImageToInsert.setOrder(propertyLayoutImage.getDisplay_order());
                                        propertyImageToInsert.setIsOffline("false");
                                        propertyImageToInsert.setIsFavoutrite(propertyLayoutImage.getIsImportant());
                                    }
                                    // Type 1 is the value every general-image query in this
                                    // fragment passes, so rows without it would not be shown or
                                    // synced here.
                                    propertyImageToInsert.setImageType(1);
                                    allImagesList.add(propertyImageToInsert);
                                }
                                // Ids returned by getDeletedImagesList are taken out of the merged
                                // list before insertion, so a delete not yet sent to the server is
                                // not brought back by the sync.
                                ArrayList<String> deletedImages = (ArrayList<String>) AppDataBase.getAppDatabase(getContext())
                                        .generalImageDao()
                                        .getDeletedImagesList(Long.valueOf(inspectionId), "true", 1);
                                for (int i = 0; i < deletedImages.size(); i++) {
                                    for (int j = 0; j < allImagesList.size(); j++) {
                                        // Matching ignores case; break stops after the first match
                                        // for each id, which also keeps j valid after the remove
                                        // shifts the list.
                                        if (allImagesList.get(j).getId().equalsIgnoreCase(deletedImages.get(i))) {
                                            allImagesList.remove(j);
                                            break;
                                        }
                                    }
                                }
                                for (PropertyImage propertyImage : allImagesList) {
                                    AppDataBase.getAppDatabase(getContext()).generalImageDao().insert(propertyImage);
                                }
                                Utility.updateInspectionDataIsOfflineValue(getContext(), Long.valueOf(inspectionId));
                                // Rereads so imageList matches what was stored, then message 0
                                // makes handler rebuild the grid on its own thread.
                                imageList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().
                                        getImageListOfInspectionId(Long.valueOf(inspectionId), "false", 1);
                                handler.sendEmptyMessage(0);

                            }
                        }).start();

                    }
                }
            } catch (Exception e) {
                Utility.logError(e);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // ButterKnife.bind fills linRoot, moveImagesClass and gridView through the generated
        // binder, so those fields are null before this point and after unbind.
        View view = inflater.inflate(R.layout.fragment_general_images, container, false);
        ButterKnife.bind(this, view);
        AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKey, AnalyticsConstant.EventAttribLAUNCH_GENERAL_IMAGES);
        return view;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initControls();
    }

    /**
     * Returns early when detached, which matters when the handler message arrives after the
     * fragment left its activity. Each run reapplies the grid settings, builds a fresh adapter
     * over imageList and hands moveImagesClass new ids and callbacks.
     */
    private void initControls() {
        if (getActivity() == null) return;
        gridView.setNumColumns(3);
        gridView.setGravity(Gravity.CENTER);
        gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        // Spacing and the margins below are pixel values: 5 px between cells and 2 px around the
        // grid on every side.
        gridView.setVerticalSpacing(5);
        gridView.setHorizontalSpacing(5);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(2, 2, 2, 2);
        gridView.setLayoutParams(layoutParams);
        setGridviewAdapter(null);

        moveImagesClass.setIds(inspectionId, "", "", "");
        // After images are moved the list is reread and the grid rebuilt; the context check skips
        // that work when the move finishes after the fragment is detached.
        moveImagesClass.setData(this, isInspectionSynced, new MoveImagesCallable() {
            @Override
            public void onMove(MoveImagesWithIdsModel model) {
                if (getContext() != null) {
                    getImageList();
                    setGridviewAdapter(null);
                    Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(String.valueOf(inspectionId)));
                }
            }
        }, "GENERAL");
    }


    /**
     * Runs on every image selection from the adapter: takes the adapter's list as imageList,
     * stamps each image with inspectionId, and inserts only images whose id is "0"; rows with
     * other ids are not written here.
     */
    private void updateImageInDb() {
        imageList = imageGridviewAdaper.getImagesList();
        if (imageList != null) {
            for (PropertyImage propertyImage : imageList) {
                propertyImage.setInspectionId(inspectionId);
                if (propertyImage.getId().equalsIgnoreCase("0")) {
                    AppDataBase.getAppDatabase(getContext()).generalImageDao().insert(propertyImage);
                }
            }
            Utility.updateInspectionDataIsOfflineValue(getContext(), Long.valueOf(inspectionId));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The host must be a MainFragmentActivity, since the cast fails otherwise; the header is
        // set to the images title with a Done text button whose taps reach headerRightButtonClick.
        MainFragmentActivity activity = (MainFragmentActivity) getActivity();
        activity.setCurrentTopFragment(GENERAL_IMAGES_FRAGMENT);
        activity.setHeaderTitle(getString(R.string.inspection_images));
        activity.hideAllHeaderItems();
        activity.setMenuIconVisible(true);
        ((MainFragmentActivity) getActivity()).setDrawerState(true);
        activity.setBackIconVisible(true);
        activity.setRightTextButtonText(getString(R.string.done));
        ((MainFragmentActivity) getActivity()).setDrawerState(false);
    }

    /**
     * Public entry point for adding images; the chosen source comes back through
     * onOtherButtonClick.
     */
    public void addImage() {
        openActionSheet();
    }

    /**
     * Turns picked or captured file paths into new local images and routes them to the database or
     * the server. When takeNextPicture is true the camera is opened again before these paths are
     * handled; its callback is empty, so nothing here reacts to that shot directly.
     */
    public void setImage(ArrayList<String> imagesPathList, String isEdited, boolean takeNextPicture, String isCameraImage) {
        if (takeNextPicture) {
            ImageFilePath.takePicture(getContext(), inspectionId, new ImageFilePath.OnImageChosen() {
                @Override
                public void onImageChosen(String filePath) {
                }
            }, false);
        }
        PropertyImage propetyImage = null;
        ArrayList<PropertyImage> imagesList = new ArrayList<>();
        for (int i = 0; i < imagesPathList.size(); i++) {
            propetyImage = new PropertyImage();
            String id;
            // Pick a random id that is not yet used by another general image
            while (true) {
                // "%04d" pads to at least four digits: 42 gives "0042", while 123456 stays
                // "123456"; each try costs one database lookup and the loop repeats until no
                // general image uses the id.
                id = String.format("%04d", new Random().nextInt(1000000));
                PropertyImage image = AppDataBase.getAppDatabase(getContext()).generalImageDao().
                        checkGeneralImageIDExists(id);
                if (image == null) {
                    break;
                }
            }

            propetyImage.setId(id);
            propetyImage.setDefault("0");
            // isOffline "true" marks a row made on the device; the merge keeps such rows' id, name
            // and favourite instead of the server's, and the upload reply deletes them by id.
            propetyImage.setIsOffline("true");
            propetyImage.setImageName(imagesPathList.get(i));
            propetyImage.setInspectionId(inspectionId);
            propetyImage.setIsEdited(isEdited);
            propetyImage.setIsMove("false");
            propetyImage.setIsFavoutrite(0);
            propetyImage.setIsCameraImage(isCameraImage);
            propetyImage.setImageType(1);
            imagesList.add(propetyImage);

            try {
                // The order is the last returned row's order plus one: if that row has order 7,
                // the new image gets 8. With no stored rows, or when the query throws, the image
                // keeps its default order.
                ArrayList<PropertyImage> imageList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getImageListOfInspectionId(Long.valueOf(inspectionId), "false", 1);
                if (imageList != null && imageList.size() > 0) {
                    propetyImage.setOrder(imageList.get(imageList.size() - 1).getOrder() + 1);
                }
            } catch (Exception e) {

            }
        }

        // Synced: upload when online, else store locally. Unsynced and online with offline_mode
        // off: store locally first, then upload, so the rows survive a failed request. Every other
        // case only stores locally.
        if (isInspectionSynced) {
            handleAddImageOnlineOfflineMode(imagesList);
        } else if (Utility.isNetworkAvailable(getContext())) {
            if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false)) {
                handleAddImageOffline(imagesList);
            } else {
                handleAddImageOffline(imagesList);
                callAddSectionImagesWS(null, false, imagesList, false);
            }
        } else {
            handleAddImageOffline(imagesList);
        }

        if (moveImagesClass != null) {
            moveImagesClass.manageMovedButton();
        }
    }

    /**
     * For a synced inspection online, nothing is inserted before the upload; the grid only changes
     * when the server reply is stored and reread in addAddImagesToSectionRequestCompleted.
     */
    private void handleAddImageOnlineOfflineMode(ArrayList<PropertyImage> imageData) {
        if (Utility.isNetworkAvailable(getContext())) {
            callAddSectionImagesWS(null, true, imageData, false);
        } else {
            handleAddImageOffline(imageData);
        }
    }

    /**
     * Inserts each row, updates the inspection's offline value and appends the batch to the
     * existing grid without rereading the database.
     */
    private void handleAddImageOffline(ArrayList<PropertyImage> imageData) {
        for (int i = 0; i < imageData.size(); i++) {
            AppDataBase.getAppDatabase(getContext()).generalImageDao().insert(imageData.get(i));
        }
        Utility.updateInspectionDataIsOfflineValue(getContext(), Long.valueOf(inspectionId));
        setGridviewAdapter(imageData);
    }

    /**
     * Uploads either one image (propertyImage non-null) or a whole list as one multipart request.
     * Captions, camera flags, importance and order go as JSON array strings inside the "json"
     * part, index-aligned with the file parts section_images[i]. On HTTP 200 the local rows for
     * these ids are deleted and the server's returned images inserted, and calledFromSync carries
     * the Done chain on to deletes and captions.
     */
    public void callAddSectionImagesWS(PropertyImage propertyImage, boolean showProgress, ArrayList<PropertyImage> propertyImageArrayList, final boolean calledFromSync) {
        try {
            // Offline calls stop here with an alert and no progress dialog, so the local rows are
            // left for a later sync.
            if (!Utility.isNetworkAvailable(getContext())) {
                Utility.openAlertDialog(getContext(), getContext().getString(R.string.no_connection), 0, true);
                return;
            }
            if (showProgress) {
                Utility.showProgress(null, getContext());
            }
            JsonObject body = null;

            ArrayList<String> isCameraImageList = new ArrayList<>();
            ArrayList<Integer> orderList = new ArrayList<>();
            ArrayList<String> imagesPathList = new ArrayList<>();
            ArrayList<String> markedAsImportantList = new ArrayList<>();
            ArrayList<String> captionList = new ArrayList<>();
            if (!Utility.isValueNull(propertyImage)) {
                imagesPathList.add(propertyImage.getImageName());
                markedAsImportantList.add(String.valueOf(propertyImage.getIsFavoutrite()));
                captionList.add(Utility.checkAndGetNotNullString(propertyImage.getImageData()));
                orderList.add(propertyImage.getOrder());
                isCameraImageList.add(propertyImage.getIsCameraImage());
            } else if (propertyImageArrayList.size() > 0) {
                for (int i = 0; i < propertyImageArrayList.size(); i++) {
                    imagesPathList.add(propertyImageArrayList.get(i).getImageName());
                    markedAsImportantList.add(String.valueOf(propertyImageArrayList.get(i).getIsFavoutrite()));
                    captionList.add(Utility.checkAndGetNotNullString(propertyImageArrayList.get(i).getImageData()));
                    orderList.add(propertyImageArrayList.get(i).getOrder());
                    isCameraImageList.add(propertyImageArrayList.get(i).getIsCameraImage());
                }
            }

            String captionJSON = "";
            if (captionList.size() > 0) {
                // Gson turns each list into JSON array text that is then sent as a plain string
                // property, not as a nested array: captions "Roof" and "Door" become the string
                // ["Roof","Door"], and orders 8 and 9 become [8,9].
                captionJSON = new Gson().toJsonTree(captionList).getAsJsonArray().toString();
            }
            String isCameraJSON = "";
            if (isCameraImageList.size() > 0) {
                isCameraJSON = new Gson().toJsonTree(isCameraImageList).getAsJsonArray().toString();
            }
            String markAsImportantJSON = "";
            if (markedAsImportantList.size() > 0) {
                markAsImportantJSON = new Gson().toJsonTree(markedAsImportantList).getAsJsonArray().toString();
            }
            String orderJSON = "";
            if (orderList.size() > 0) {
                orderJSON = new Gson().toJsonTree(orderList).getAsJsonArray().toString();
            }


            if (!Utility.isValueNull(propertyImage)) {
                // The single image, or else the first image of the list, supplies the inspection
                // id for the whole batch.
                body = createAddSectionImagesRequest(propertyImage.getInspectionId(), captionJSON, markAsImportantJSON, isCameraJSON, orderJSON);
            } else if (propertyImageArrayList.size() > 0) {
                body = createAddSectionImagesRequest(propertyImageArrayList.get(0).getInspectionId(), captionJSON, markAsImportantJSON, isCameraJSON, orderJSON);
            }

            // Wraps the body as {"name":"AddSectionImages","body":{...}}; if neither an image nor
            // a non-empty list was given, body is still null here.
            JsonObject finalRequest = createRequest("AddSectionImages", body);
            // Paths whose files are missing are skipped while the index still counts, so with the
            // second of three files missing the parts are section_images[0] and section_images[2],
            // keeping positions aligned with the caption and order arrays.
            RequestBody requestBody = sendToServer(imagesPathList, finalRequest.toString(), "section_images");
            FileUploadService fileUploadService = ServiceGenerator.createService(FileUploadService.class);
            Call<ClsAddSectionImagesResponse> call = fileUploadService.postAddSectionImages(requestBody);
            call.enqueue(new Callback<ClsAddSectionImagesResponse>() {
                @Override
                public void onResponse(Call<ClsAddSectionImagesResponse> call, Response<ClsAddSectionImagesResponse> response) {
                    // Any status other than 200 shows a short generic toast; the local rows are
                    // left untouched and the chain stops, so there is no goBack.
                    if (response.code() != 200) {
                        if (showProgress) {
                            Utility.cancelProgress();
                        }
                        int duration = Toast.LENGTH_SHORT;
                        Toast toast = Toast.makeText(ApplicationBIMS.mContext, getResources().getString(R.string.default_error_messge), duration);
                        toast.show();
                    } else {
                        if (response.code() == 200) {
                            if (showProgress) {
                                Utility.cancelProgress();
                            }
                            // Removes the device-made rows for the uploaded ids before the
                            // server's copies, with the server's ids, are inserted; the
                            // application context lets this finish even after the fragment is
                            // detached.
                            if (propertyImage != null) {
                                AppDataBase.getAppDatabase(ApplicationBIMS.mContext).generalImageDao().
                                        deleteImagesByImageIdOfGeneralImages(propertyImage.getId(),
                                                inspectionId,
                                                "true", 1);
                            } else if (propertyImageArrayList.size() > 0) {
                                for (int i = 0; i < propertyImageArrayList.size(); i++) {
                                    AppDataBase.getAppDatabase(ApplicationBIMS.mContext).generalImageDao().
                                            deleteImagesByImageIdOfGeneralImages(propertyImageArrayList.get(i).getId(),
                                                    inspectionId,
                                                    "true", 1);
                                }
                            }
                            Utility.updateInspectionDataIsOfflineValue(ApplicationBIMS.mContext, Long.valueOf(inspectionId));
                            addAddImagesToSectionRequestCompleted(response.body(), calledFromSync);

                            if (moveImagesClass != null) {
                                moveImagesClass.manageMovedButton();
                            }
                        }
                    }
                }

                // A network or parsing failure cancels the progress dialog and shows a generic
                // alert; the local rows stay as they were.
                @Override
                public void onFailure(Call<ClsAddSectionImagesResponse> call, Throwable t) {
                    if (showProgress) {
                        Utility.cancelProgress();
                    }
                    Utility.openAlertDialog(getContext(), getContext().getString(R.string.default_error_messge), 0, true);
                }
            });
        } catch (Exception e) {
            // Cancels the progress dialog opened above so an exception while building the request
            // does not leave it on screen.
            if (showProgress) {
                Utility.cancelProgress();
            }
            Utility.logError(e);
        }
    }

    /**
     * Section, object entity, sub-section and serial number are fixed to "0" in every request
     * built here; the four list arguments are the JSON array strings from callAddSectionImagesWS.
     */
    private JsonObject createAddSectionImagesRequest(String inspectionId, String captions, String makredAsImportantList, String isCameraImageList, String orderList) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("user_id", ApplicationBIMS.getLoggedInUserId());
            jsonObject.addProperty("inspection_id", inspectionId);
            jsonObject.addProperty("section_id", "0");
            jsonObject.addProperty("object_entity_id", "0");
            jsonObject.addProperty("sub_section_id", "0");
            jsonObject.addProperty("serial_number", "0");
            jsonObject.addProperty("caption", captions);
            jsonObject.addProperty("is_camera", isCameraImageList);
            jsonObject.addProperty("marked_as_important", makredAsImportantList);
            jsonObject.addProperty("display_order", orderList);
        } catch (Exception e) {
            Utility.logError(e);
        }

        return jsonObject;
    }

    private JsonObject createRequest(String name, JsonObject body) {

        JsonObject requestJson = new JsonObject();
        try {
            requestJson.addProperty("name", name);
            requestJson.add("body", body);
        } catch (Exception e) {
            Utility.logError(e);
        }
        // Logs the whole request JSON before it is sent.
        Utility.appLog("Final Request >>>>>>>>>>>>>>>>::::", requestJson.toString());// Logs the request body json
        return requestJson;
    }

    private RequestBody sendToServer(ArrayList<String> imagePathList, String request, String paramName) {

        MediaType MEDIA_TYPE_PNG = MediaType.parse("image/*");
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        try {
            if (imagePathList != null) {

                for (int index = 0; index < imagePathList.size(); index++) {
                    File sourceImageFile = new File(imagePathList.get(index));
                    if (sourceImageFile.exists()) {
                        RequestBody photoBody = RequestBody.create(MEDIA_TYPE_PNG, sourceImageFile);
                        builder.addFormDataPart(paramName + "[" + index + "]", sourceImageFile.getName(), photoBody);
                    }

                }


            }
            builder.addFormDataPart("json", request);
            return builder.build();
        } catch (Exception e) {
            Utility.logError(e);
        }
        return null;
    }

    /**
     * A false status shows the server message and stops the chain. On success each returned image
     * is stored as a server row (isOffline "false", camera flag "0", type 1), then the grid is
     * rebuilt and the chain goes on to deletes when the inspection is synced or offline_mode is
     * off; otherwise a sync run simply goes back.
     */
    private void addAddImagesToSectionRequestCompleted(ClsAddSectionImagesResponse response, final boolean calledFromSync) {
        if (response != null) {
            try {
                if (!response.getStatus()) {
                    Utility.openAlertDialog(ApplicationBIMS.mContext, response.getMessage(), 0, true);
                } else {
                    ArrayList<ClsAddSectionImagesData> imagesList = (ArrayList<ClsAddSectionImagesData>) response.getImages();
                    for (int i = 0; i < imagesList.size(); i++) {
                        PropertyImage propertyImage = new PropertyImage();
                        propertyImage.setId(imagesList.get(i).getId());
                        propertyImage.setImageName(imagesList.get(i).getImageName());
                        propertyImage.setImageData(imagesList.get(i).getImageCaption());
                        propertyImage.setCaption(imagesList.get(i).getImageCaption());
                        propertyImage.setIsOffline("false");
                        propertyImage.setIsMove("false");
                        propertyImage.setInspectionId(inspectionId);
                        propertyImage.setOrder(imagesList.get(i).getDisplay_order());
                        propertyImage.setIsFavoutrite(imagesList.get(i).getIsImageImporatant());
                        propertyImage.setIsCameraImage("0");
                        propertyImage.setImageType(1);
                        AppDataBase.getAppDatabase(ApplicationBIMS.mContext).generalImageDao().insert(propertyImage);
                    }
                    Utility.updateInspectionDataIsOfflineValue(ApplicationBIMS.mContext, Long.valueOf(inspectionId));
                    // The database work above uses the application context so it completes even
                    // when the fragment is detached; only the grid refresh and the next chain step
                    // need an attached fragment.
                    if (getContext() != null) {
                        getImageList();
                        setGridviewAdapter(null);

                        if (isInspectionSynced) {
                            handleDeletedImagesOnlineOfflineMode(calledFromSync);
                        } else if (Utility.isNetworkAvailable(ApplicationBIMS.mContext)) {
                            if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false)) {
                                if (calledFromSync && getActivity() != null) {
                                    ((MainFragmentActivity) getActivity()).goBack();
                                }
                            } else {
                                handleDeletedImagesOnlineOfflineMode(calledFromSync);
                            }
                        } else {
                            if (calledFromSync && getActivity() != null) {
                                ((MainFragmentActivity) getActivity()).goBack();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Utility.logError(e);
            }
        }
    }

    /**
     * Second step of the chain: pending deletes are sent only when online and at least one is
     * stored; otherwise a sync run goes back. On this path updateImageCaption is reached only
     * after a successful delete call.
     */
    private void handleDeletedImagesOnlineOfflineMode(boolean calledFromSync) {
        if (Utility.isNetworkAvailable(ApplicationBIMS.mContext)) {
            ArrayList<String> deletedImages = (ArrayList<String>) AppDataBase.getAppDatabase(ApplicationBIMS.mContext)
                    .generalImageDao()
                    .getDeletedImagesList(Long.valueOf(inspectionId), "true", 1);
            if (deletedImages.size() > 0) {
                callDeletedImagesWS(inspectionId, calledFromSync);
            } else {
                if (calledFromSync && getActivity() != null) {
                    ((MainFragmentActivity) getActivity()).goBack();
                }
            }
        } else {
            if (calledFromSync && getActivity() != null) {
                ((MainFragmentActivity) getActivity()).goBack();
            }
        }
    }

    /**
     * On success drops the stored deleted rows (type 1) for the inspection and moves on to
     * captions; on failure the result message is shown and the chain stops without going back.
     */
    private void callDeletedImagesWS(final String inspectionId, final boolean calledFromSync) {
        new ApiCallingMethods(getActivity()).callDeleteImagesByIdWS(true, 1, inspectionId, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isSuccess, Object result) {
                if (isSuccess) {
                    AppDataBase.getAppDatabase(ApplicationBIMS.mContext)
                            .generalImageDao()
                            .deleteDeletedImagesByInspectionId(inspectionId, "true", 1);
                    Utility.updateInspectionDataIsOfflineValue(ApplicationBIMS.mContext, Long.valueOf(inspectionId));

                    updateImageCaption(calledFromSync);
                } else {
                    Utility.openAlertDialog(getActivity(), (String) result, 0, true);
                }
            }
        });
    }

    /**
     * Last step of the chain. The caption rows are read before the request, so only rows listed at
     * that moment are updated afterwards: each gets its imageData written as caption with the flag
     * set to "false". Every branch then ends the same way: a sync run goes back, anything else
     * rereads the list and rebuilds the grid.
     */
    private void updateImageCaption(final boolean calledFromSync) {
        if (Utility.isNetworkAvailable(ApplicationBIMS.mContext)) {
            final ArrayList<PropertyImage> arrayListCaptions = (ArrayList<PropertyImage>) AppDataBase
                    .getAppDatabase(ApplicationBIMS.mContext)
                    .generalImageDao()
                    .getCaptionsList(inspectionId, "true", 1);
            if (arrayListCaptions.size() > 0) {
                new ApiCallingMethods(getActivity()).callImagesCaptionWS(true, inspectionId, new OnApiCallCompleted() {
                    @Override
                    public void onApiCallDone(boolean isSuccess, Object result) {
                        if (isSuccess) {
                            for (int i = 0; i < arrayListCaptions.size(); i++) {
                                AppDataBase.getAppDatabase(ApplicationBIMS.mContext).generalImageDao().updateCaptionToImage(arrayListCaptions.get(i).getId(),
                                        arrayListCaptions.get(i).getImageData(), "false", 1);
                            }
                            Utility.updateInspectionDataIsOfflineValue(ApplicationBIMS.mContext, Long.valueOf(inspectionId));
                            if (calledFromSync) {
                                if (getActivity() != null) {
                                    ((MainFragmentActivity) getActivity()).goBack();
                                }
                            } else {
                                if (getContext() != null) {
                                    getImageList();
                                    setGridviewAdapter(null);
                                }
                            }
                        } else {
                            Utility.openAlertDialog(getActivity(), (String) result, 0, true);
                        }
                    }
                });
            } else {
                if (calledFromSync) {
                    if (getActivity() != null) {
                        ((MainFragmentActivity) getActivity()).goBack();
                    }
                } else {
                    if (getContext() != null) {
                        getImageList();
                        setGridviewAdapter(null);
                    }
                }
            }
        } else {
            if (calledFromSync) {
                if (getActivity() != null) {
                    ((MainFragmentActivity) getActivity()).goBack();
                }
            } else {
                if (getContext() != null) {
                    getImageList();
                    setGridviewAdapter(null);
                }
            }
        }
    }

    /**
     * Handler for the header Done button. A synced inspection runs the full sync with a progress
     * dialog; an unsynced one online with offline_mode off runs it with showProgressbar false,
     * which skips the upload step and starts at deletes; every other case goes back at once,
     * leaving changes in the database.
     */
    public void headerRightButtonClick() {
        AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKey, AnalyticsConstant.EventAttribON_TAP_SAVE_GENERAL_IMAGES);
        if (isInspectionSynced) {
            handleSyncGenImageAllDataOnlineOfflineMode(true);
        } else if (Utility.isNetworkAvailable(getContext())) {
            if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false)) {
                if (getActivity() != null) {
                    ((MainFragmentActivity) getActivity()).goBack();
                }
            } else {
                handleSyncGenImageAllDataOnlineOfflineMode(false);
            }
        } else {
            if (getActivity() != null) {
                ((MainFragmentActivity) getActivity()).goBack();
            }
        }
    }

    /**
     * First step of the chain: stored images from getImageListFromInspectionId with "true" and
     * "false" are uploaded only when showProgressbar is true; otherwise, or when there are none,
     * it goes to deletes if any are stored, else straight to captions.
     */
    private void handleSyncGenImageAllDataOnlineOfflineMode(boolean showProgressbar) {
        if (Utility.isNetworkAvailable(getContext())) {
            ArrayList<PropertyImage> imageData = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getImageListFromInspectionId(Long.valueOf(inspectionId), "true", "false", 1);
            if (imageData.size() != 0 && showProgressbar) {
                callAddSectionImagesWS(null, true, imageData, true);
            } else if (Utility.isNetworkAvailable(getContext())) {
                ArrayList<String> deletedImages = (ArrayList<String>) AppDataBase.getAppDatabase(getContext())
                        .generalImageDao()
                        .getDeletedImagesList(Long.valueOf(inspectionId), "true", 1);
                if (deletedImages.size() > 0) {
                    callDeletedImagesWS(inspectionId, true);
                } else {
                    updateImageCaption(true);
                }
            } else {
                if (getActivity() != null) {
                    ((MainFragmentActivity) getActivity()).goBack();
                }
            }
        } else {
            if (getActivity() != null) {
                ((MainFragmentActivity) getActivity()).goBack();
            }
        }
    }

    /**
     * The three buttons arrive in onOtherButtonClick as indexes 0 to 2 in this order.
     */
    private void openActionSheet() {
        ActionSheet.createBuilder(getActivity(), getChildFragmentManager())
                .setCancelButtonTitle(getString(R.string.cancel))
                .setOtherButtonTitles(getString(R.string.camera_s), getString(R.string.camera_m), getString(R.string.gallery))
                .setCancelableOnTouchOutside(true).setListener(this).show();
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean b) {

    }

    // 1 = single camera shot, 2 = multiple camera shots, 3 = gallery
    private int fromPicSelection = 0;

    /**
     * Stays 0 until a sheet button is tapped and is not reset after use, so it holds the last
     * choice made.
     */
    public int getFromPicSelection() {
        return fromPicSelection;
    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        // Indexes follow the button order, so index i stores i + 1 and then starts the permission
        // or picker step.
        if (index == 0) {
            fromPicSelection = 1;
            getPhotoFromSelection();
        } else if (index == 1) {
            fromPicSelection = 2;
            getPhotoFromSelection();
        } else if (index == 2) {
            fromPicSelection = 3;
            getPhotoFromSelection();
        }
    }

    /**
     * On API 23 and later the picker is not opened here; the activity is asked for camera
     * permission for choices 1 and 2 or storage read permission for choice 3, and checkSelection,
     * which is public, opens the picker. Below 23 checkSelection runs at once.
     */
    private void getPhotoFromSelection() {
        if (fromPicSelection == 0) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (fromPicSelection == 1 || fromPicSelection == 2) {
                ((MainFragmentActivity) getActivity()).requestCameraPermission();
            } else {
                ((MainFragmentActivity) getActivity()).requestReadExternalStoragePermission();
            }
        } else {
            checkSelection();
        }
    }

    /**
     * Choice 3 opens the gallery; 1 and 2 open the camera when the device has one, else an alert
     * is shown. Both callbacks passed here are empty, so no image is handled at this point.
     */
    public void checkSelection() {
        if (fromPicSelection == 3) {
            ImageFilePath.choosePicture(getContext(), inspectionId, true, new ImageFilePath.OnImageChosen() {
                @Override
                public void onImageChosen(String filePath) {

                }
            });
        } else {
            if (Utility.isCameraAvailable(getActivity())) {
                ImageFilePath.takePicture(getContext(), inspectionId, new ImageFilePath.OnImageChosen() {
                    @Override
                    public void onImageChosen(String filePath) {

                    }
                }, false);
            } else {
                Utility.openAlertDialog(getActivity(), getString(R.string.device_does_not_support_camera), 0, true);
            }
        }
    }

    /**
     * Every image selection in the grid writes the adapter's list back through updateImageInDb.
     */
    @Override
    public void onItemImageSelected(Object object) {
        updateImageInDb();
    }
}
