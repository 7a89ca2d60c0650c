/*
 * A custom view that offers Move and Reorder buttons for the locally stored images of one
 * inspection location (a section, a property layout, or the general images), and shows itself only
 * when that location has images. The host calls setIds and then setData, which stores the hosting
 * fragment, the sync flag, the callback and the source type, and then refreshes the buttons from
 * the database. Each button reloads the images and opens a dialog in the host's child fragment
 * manager. The dialog's MoveImagesWithIdsModel is applied either through the web service and then
 * the local database, or in the local database alone. Successful paths report back through
 * moveImagesCallable.onMove.
 */
package com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.moveImages;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.api.models.inspection.propertyinfo.PropertyImage;
import com.app.bims.database.AppDataBase;
import com.app.bims.helper.Boast;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnItemSelected;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.moveImages.interfaces.MoveImagesCallable;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.moveImages.model.MoveImagesWithIdsModel;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.moveImages.ui.MoveImagesFragment;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.moveImages.ui.ReOrderImagesFragment;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.moveImages.ui.SelectImageSectionFragment;

import java.util.ArrayList;
import java.util.List;

public class MoveImagesClass extends LinearLayout implements KeyInterface {

    /**
     * Each constructor inflates the button layout immediately, so the buttons exist before setData
     * calls manageMovedButton.
     */
    public MoveImagesClass(Context context) {
        super(context);
        initView(context);
    }

    public MoveImagesClass(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MoveImagesClass(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Hosting fragment; its child fragment manager shows the dialogs, and its context is used for
     * the reorder query.
     */
    private Fragment fragment;
    /**
     * Chooses the image set getImages loads: "SECTION" or "PROPERTY" in any case, with anything
     * else meaning general images. getImages dereferences it, so it must be set through setData
     * before either button is used.
     */
    private String sourceType;

    /**
     * Stores everything first, because manageMovedButton reads sourceType and the ids when it
     * queries the database.
     */
    public void setData(Fragment fragment, boolean isInspectionSynced, MoveImagesCallable moveImagesCallable, String sourceType) {
        this.fragment = fragment;
        this.isInspectionSynced = isInspectionSynced;
        this.moveImagesCallable = moveImagesCallable;
        this.sourceType = sourceType;
        manageMovedButton();
    }



    private Button btnMoveImages;
    private Button btnReorderImages;
    /**
     * When true, moves and reorders always go through the web service, whatever the network state
     * or the offline_mode preference.
     */
    private boolean isInspectionSynced;
    /**
     * The latest result of getImages; this is the list handed to the move and reorder dialogs.
     */
    private ArrayList<PropertyImage> images = new ArrayList<>();
    /**
     * The source location used for the queries and passed to the dialogs.
     */
    private String inspectionId, layoutId, objectId, sectionId;



    /**
     * Derives visibility from the current image count. With 0 images the whole view is gone; with
     * 1 only Move shows; with 2 or more both buttons show.
     */
    public void manageMovedButton() {

        int imgCount = getImages();
        if (imgCount > 0) {
            btnMoveImages.setVisibility(VISIBLE);
            if (imgCount > 1) {
                btnReorderImages.setVisibility(VISIBLE);
            } else {
                btnReorderImages.setVisibility(GONE);
            }
            setVisibility(VISIBLE);
        } else {
            btnMoveImages.setVisibility(GONE);
            btnReorderImages.setVisibility(GONE);
            setVisibility(GONE);
        }
    }

    /**
     * Notified with the last dialog result once a move or reorder has been applied.
     */
    private MoveImagesCallable moveImagesCallable;

    /**
     * Call this before setData, since setData's button refresh queries with these ids. For general
     * images, inspectionId must parse as a long.
     */
    public void setIds(String inspectionId, String layoutId, String objectId, String sectionId) {
        this.inspectionId = inspectionId;
        this.layoutId = layoutId;
        this.objectId = objectId;
        this.sectionId = sectionId;

    }

    public void initView(Context context) {
        // Inflated without a parent, so the XML root's layout params are not applied; the view is
        // then added as a child of this layout.
        View view = LayoutInflater.from(context).inflate(R.layout.class_move_images, null);
        init(view);
        addView(view);
    }

    public void init(View view1) {
        btnMoveImages = view1.findViewById(R.id.btnMoveImages);
        btnReorderImages = view1.findViewById(R.id.btnReorderImages);
        btnMoveImages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requerying here refreshes images before the dialog gets it, so images added
                // since setData are included.
                if (getImages() > 0) {
                    openDialog();
                } else
                    Toast.makeText(getContext(), "Image not available.", Toast.LENGTH_SHORT).show();
            }
        });

        btnReorderImages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getImages() > 0) {
                    openReorder();
                } else
                    Toast.makeText(getContext(), "Image not available.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    // Loads the not-deleted images of the current source (3 = section, 2 = property, 1 = general) and returns their count
    private int getImages() {
        // Each call replaces the images field as well as returning the count.
        if (sourceType.equalsIgnoreCase("SECTION"))
            images = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getImageListOfSectionId(inspectionId, layoutId, objectId, sectionId, "false", 3);
        else if (sourceType.equalsIgnoreCase("PROPERTY"))
            images = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getImageListOfInspectionId(layoutId, inspectionId, objectId, "false", 2);
        else
            images = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getImageListOfInspectionId(Long.parseLong(inspectionId), "false", 1);

        return images.size();
    }

    /**
     * The last dialog result, kept so that asynchronous completions can pass it back through
     * onMove.
     */
    private MoveImagesWithIdsModel moveImagesWithIdsModel;

    private void openDialog() {
        FragmentManager fm = fragment.getChildFragmentManager();
        MoveImagesFragment selectImageSectionFragment = MoveImagesFragment.newInstance(images, inspectionId, layoutId, objectId, sectionId);
        selectImageSectionFragment.setOnItemSelected(new OnItemSelected() {
            @Override
            public void onItemSelected(Object object) {
                // A null result is ignored; otherwise it is stored in the field and applied.
                if (object != null) {
                    moveImagesWithIdsModel = (MoveImagesWithIdsModel) object;
                    handleMove(moveImagesWithIdsModel);
                }
            }
        });
        selectImageSectionFragment.show(fm, "selectImagesragment");
    }

    private void openReorder() {
        FragmentManager fm = fragment.getChildFragmentManager();
        ReOrderImagesFragment selectImageSectionFragment = ReOrderImagesFragment.newInstance(images, inspectionId, layoutId, objectId, sectionId);
        selectImageSectionFragment.setOnItemSelected(new OnItemSelected() {
            @Override
            public void onItemSelected(Object object) {
                if (object != null) {
                    moveImagesWithIdsModel = (MoveImagesWithIdsModel) object;
                    handleReOrder(moveImagesWithIdsModel);
                }
            }
        });
        selectImageSectionFragment.show(fm, "selectImagesragment");
    }

    /**
     * Same routing as moveImages. A synced inspection is reordered online. An unsynced one goes
     * online only when the network is up and offline_mode is off; otherwise the result goes
     * straight to the callback without an API call.
     */
    private void handleReOrder(MoveImagesWithIdsModel moveImagesWithIdsModel) {
        if (isInspectionSynced) {
            reOrderOnline();
        } else {
            if (Utility.isNetworkAvailable(getContext())) {
                if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false)) {
                    moveImagesCallable.onMove(moveImagesWithIdsModel);
                } else {
                    reOrderOnline();
                }
            } else {
                moveImagesCallable.onMove(moveImagesWithIdsModel);
            }
        }
    }

    private void reOrderOnline() {
        List<PropertyImage> imageData;
        // Image types 1, 2 and 3 are the general, property and section levels used throughout this
        // class.
        ArrayList<Integer> imageTypes = new ArrayList<>();
        imageTypes.add(1);
        imageTypes.add(2);
        imageTypes.add(3);

        // The request carries every image of the inspection across all three levels, not only this
        // location's images.
        imageData = AppDataBase.getAppDatabase(fragment.getContext()).generalImageDao().getImageListOfInspectionId(Long.parseLong(inspectionId),imageTypes);
        ApiCallingMethods apiCallingMethods = new ApiCallingMethods(getContext());
        apiCallingMethods.callReorderWS(true, imageData, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isCompleted, Object data) {
                // The callback receives the result whether or not the call completed.
                if (isCompleted) {
                    moveImagesCallable.onMove(moveImagesWithIdsModel);

                } else {
                    moveImagesCallable.onMove(moveImagesWithIdsModel);

                }
            }
        });


    }

    /**
     * The chosen layout's type decides the target. A header target moves images to its layout and
     * object with an empty section; an item target adds its section; any other type passes
     * all-empty ids, which later code treats as general images.
     */
    private void handleMove(MoveImagesWithIdsModel selectedObject) {
        if (selectedObject != null) {
            int landingPageType = selectedObject.getMoveImageLayout().getLayoutType();
            ArrayList<PropertyImage> imageList = selectedObject.getPropertyImages();
            if (landingPageType == SelectImageSectionFragment.TYPE_HEADER) {
                moveImages(imageList, selectedObject.getMoveImageLayout().getLayoutId(), selectedObject.getMoveImageLayout().getObjectId(), "");
            } else if (landingPageType == SelectImageSectionFragment.TYPE_ITEM) {
                moveImages(imageList, selectedObject.getMoveImageLayout().getLayoutId(), selectedObject.getMoveImageLayout().getObjectId(), selectedObject.getMoveImageLayout().getSectionId());
            } else {
                moveImages(imageList, "", "", "");
            }
        }
    }

    /**
     * A synced inspection always moves online. An unsynced one moves online only with the network
     * up and offline_mode off, and otherwise moves only in the local database.
     */
    private void moveImages(ArrayList<PropertyImage> imageList, String layoutId, String objectId, String sectionId) {
        if (isInspectionSynced) {
            moveImagesOnline(imageList, layoutId, objectId, sectionId);
        } else {
            if (Utility.isNetworkAvailable(getContext())) {
                if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false)) {
                    moveImagesOffline(imageList, layoutId, objectId, sectionId);
                } else {
                    moveImagesOnline(imageList, layoutId, objectId, sectionId);
                }
            } else {
                moveImagesOffline(imageList, layoutId, objectId, sectionId);
            }
        }

    }


    private void moveImagesOnline(ArrayList<PropertyImage> imagePathList, String layoutId, String objectId, String sectionId) {
        // Builds parallel comma-joined lists, one entry per image. For images 5 and 7 moved to
        // layout L, object O and section S, this gives ids "5,7", layouts "L,L", objects "O,O" and
        // sections "S,S" once the trailing commas are cut.
        String ids = "";
        String moveTolayoutId = "";
        String moveToobjectId = "";
        String moveTosectionId = "";
        for (int i = 0; i < imagePathList.size(); i++) {
            PropertyImage image = imagePathList.get(i);
            ids = ids + image.getId() + ",";
            moveTolayoutId = moveTolayoutId + layoutId + ",";
            moveToobjectId = moveToobjectId + objectId + ",";
            moveTosectionId = moveTosectionId + sectionId + ",";
        }
        // An empty selection sends no request and never reaches the callback.
        if (ids.length() > 0) {
            ids = ids.substring(0, ids.length() - 1);
            moveTolayoutId = moveTolayoutId.substring(0, moveTolayoutId.length() - 1);
            moveToobjectId = moveToobjectId.substring(0, moveToobjectId.length() - 1);
            moveTosectionId = moveTosectionId.substring(0, moveTosectionId.length() - 1);
            // A PropertyImage carries the request: the joined ids go into setId, and the target
            // level decides which lists are sent. A section target sends all three lists, a layout
            // target sends section "0", and a general target sends "0" for all three.
            PropertyImage propertyImage = new PropertyImage();
            propertyImage.setInspectionId(inspectionId);
            if (!TextUtils.isEmpty(sectionId)) {
                propertyImage.setLayoutId(moveTolayoutId);
                propertyImage.setObjectId(moveToobjectId);
                propertyImage.setSectionId(moveTosectionId);
            } else if (!TextUtils.isEmpty(layoutId)) {
                propertyImage.setLayoutId(moveTolayoutId);
                propertyImage.setObjectId(moveToobjectId);
                propertyImage.setSectionId("0");
            } else {
                propertyImage.setLayoutId("0");
                propertyImage.setObjectId("0");
                propertyImage.setSectionId("0");
            }

            propertyImage.setId(ids);
            ApiCallingMethods apiCallingMethods = new ApiCallingMethods(getContext());
            apiCallingMethods.callMoveImagesWS(true, propertyImage, new OnApiCallCompleted() {
                @Override
                public void onApiCallDone(boolean isCompleted, Object data) {
                    // Only on success is the local database updated; on failure the returned data
                    // is shown as an alert message and the callback is not called.
                    if (isCompleted) {
                        moveSIToSICompleted(imagePathList, layoutId, objectId, sectionId);

                    } else {
                        Utility.openAlertDialog(getContext(), (String) data, 0, true);
                    }
                }
            });
        }
    }


    /**
     * Rewrites each moved image's local row to the target level's type (3, 2 or 1) with both flag
     * arguments "false", then refreshes the buttons, because the source's image count has dropped.
     */
    private void moveSIToSICompleted(ArrayList<PropertyImage> imageList, String layoutId, String objectId, String sectionId) {
        for (int i = 0; i < imageList.size(); i++) {
            PropertyImage propertyImage = imageList.get(i);
            if (!TextUtils.isEmpty(sectionId)) {
                AppDataBase.getAppDatabase(getContext()).generalImageDao().updateImageTypeToSI(Long.parseLong(propertyImage.getInspectionId()), layoutId, objectId, sectionId, propertyImage.getId(), "false", "false", 3);
            } else if (!TextUtils.isEmpty(layoutId)) {
                AppDataBase.getAppDatabase(getContext()).generalImageDao().updateImageTypeToPI(Long.parseLong(propertyImage.getInspectionId()), layoutId, objectId, propertyImage.getId(), "false", "false", 2);
            } else {
                AppDataBase.getAppDatabase(getContext()).generalImageDao().updateImageTypeToGI(Long.parseLong(propertyImage.getInspectionId()), propertyImage.getId(), "false", "false", 1);
            }
        }
        manageMovedButton();
        moveImagesCallable.onMove(moveImagesWithIdsModel);
    }

    private void moveImagesOffline(ArrayList<PropertyImage> imagePathList, String layoutId, String objectId, String sectionId) {
        // Target level: 3 if a section id is given, 2 if only a layout id is given, otherwise 1.
        int imageType = 1;
        if (!TextUtils.isEmpty(sectionId)) {
            imageType = 3;
        } else if (!TextUtils.isEmpty(layoutId)) {
            imageType = 2;
        }
        // The target's current images are loaded only to count them against the limit below.
        ArrayList<PropertyImage> images = new ArrayList<>();
        if (imageType == 3) {
            images = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getImageListOfSectionId(inspectionId, layoutId, objectId, sectionId, "false", imageType);

        } else if (imageType == 2) {
            images = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getImageListOfLayoutId(inspectionId, layoutId, objectId, "false", imageType);
        } else if (imageType == 1) {
            images = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getImageListOfInspectionId(inspectionId, "false", imageType);
        }
        // The target holds at most 1000 images; only move as many as still fit
        int newImageSize = 1000 - images.size();
        int imageSize = imagePathList.size();
        int iterationValue;
        if (imagePathList.size() > newImageSize) {
            iterationValue = newImageSize;
            Boast.showText(getContext(), getContext().getString(R.string.limit_images));

        } else {
            iterationValue = imageSize;
        }
        for (int i = 0; i < iterationValue; i++) {
            PropertyImage propertyImage = imagePathList.get(i);

            // Any image name beginning with "http" marks the row with "true" for this argument,
            // while the next argument is always "true" on this offline path.
            String isRemote = propertyImage.getImageName().startsWith("http") || propertyImage.getImageName().startsWith("https") ? "true" : "false";
            if (!TextUtils.isEmpty(sectionId)) {
                AppDataBase.getAppDatabase(getContext()).generalImageDao().updateImageTypeToSI(Long.parseLong(propertyImage.getInspectionId()), layoutId, objectId, sectionId, propertyImage.getId(), isRemote, "true", 3);
            } else if (!TextUtils.isEmpty(layoutId)) {
                AppDataBase.getAppDatabase(getContext()).generalImageDao().updateImageTypeToPI(Long.parseLong(propertyImage.getInspectionId()), layoutId, objectId, propertyImage.getId(), isRemote, "true", 2);
            } else {
                AppDataBase.getAppDatabase(getContext()).generalImageDao().updateImageTypeToGI(Long.parseLong(propertyImage.getInspectionId()), propertyImage.getId(), isRemote, "true", 1);
            }
            // Flags the inspection as changed offline; this runs once per moved image.
            Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(String.valueOf(inspectionId)));
            manageMovedButton();
            // This runs inside the loop, so the callback fires once for every moved image and
            // never fires when no image fits.
            moveImagesCallable.onMove(moveImagesWithIdsModel);
        }
    }
}
