/*
 * Backs a grid of inspection section photos, adding a trailing "add image" tile with id "-1" after
 * the real images. getView binds each cell and attaches click handlers, which lead to a
 * full-screen viewer, an editor activity, a caption dialog, delete confirmation or the favourite
 * toggle. Each change is routed either to the local Room database or to a web-service call, based
 * on isInspectionSynced, network availability and the "offline_mode" preference. Edits are
 * two-step: editImage records currentEditPosition and starts the editor, and the host later calls
 * one of the onImageUpdated overloads, which read that index back.
 */
package com.app.bims.adapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.api.models.inspection.propertyinfo.PropertyImage;
import com.app.bims.api.models.reportfinishing.saveeditedimage.ClsSaveEditedImageResponse;
import com.app.bims.api.models.reportfinishing.saveeditedimage.Data;
import com.app.bims.customviews.imageeditor.ImageEditorActivity;
import com.app.bims.database.AppDataBase;
import com.app.bims.helper.Boast;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnDialogClick;
import com.app.bims.interfaces.OnItemSelected;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.InspectionQuestionnaireFragment;
import com.baoyz.actionsheet.ActionSheet;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.Random;

public class SectionImageGridAdapter extends BaseAdapter implements KeyInterface {

    /**
     * Request code given to startActivityForResult in editImage, so the host fragment can
     * recognise the editor's result and call onImageUpdated.
     */
    public static final int SECTION_REQUEST_CODE = 444;
    private Fragment fragment;
    private ArrayList<PropertyImage> arrayList;
    /**
     * Stays null until the first local delete, so getDeletedList returns null if nothing was
     * removed that way.
     */
    private ArrayList<PropertyImage> deletedList;
    private OnItemSelected onItemSelected;
    private Context context;
    /**
     * layoutID and typeOfInspection are assigned only by the five-argument onImageUpdated, and the
     * web-service and database helpers below read them.
     */
    private String layoutID;
    private String typeOfInspection;
    /**
     * Index into arrayList of the image being edited; it stays -1 until editImage or the
     * five-argument onImageUpdated sets it.
     */
    private int currentEditPosition = -1;
    private String sectionId;
    private boolean isInspectionSynced = false;
    private int imageType = 0;

    public SectionImageGridAdapter(Context context, Fragment fragment, String sectionId, ArrayList<PropertyImage> arrayList, boolean isInspectionSynced) {
        this.context = context;
        this.fragment = fragment;
        this.sectionId = sectionId;
        // ArrayList.clone is a shallow copy, so appending the placeholder leaves the caller's list
        // unchanged while the PropertyImage objects themselves are shared.
        this.arrayList = arrayList == null ? new ArrayList<>() : (ArrayList<PropertyImage>) arrayList.clone();
        // Trailing placeholder item that is shown as the "add image" tile
        PropertyImage addBtnImage = new PropertyImage();
        addBtnImage.setId("-1");
        addBtnImage.setSelected(false);
        addBtnImage.setImageName("");
        this.arrayList.add(addBtnImage);
    }

    public ArrayList<PropertyImage> getDeletedList() {
        return deletedList;
    }

    /**
     * Returns only the real images by skipping every item whose id is "-1". It calls
     * equalsIgnoreCase on getId() directly, so each item is expected to carry a non-null id.
     */
    public ArrayList<PropertyImage> getImagesList() {
        ArrayList<PropertyImage> arrayList1 = new ArrayList<>();
        if (arrayList != null) {
            for (int i = 0; i < arrayList.size(); i++) {
                PropertyImage generalImage = arrayList.get(i);
                if (!generalImage.getId().equalsIgnoreCase("-1"))
                    arrayList1.add(generalImage);
            }
        }
        return arrayList1;
    }

    /**
     * Inserts just before the last slot so the add tile stays at the end, e.g. [A, add] becomes
     * [A, B, add]; an empty list simply receives the image.
     */
    public void addImage(PropertyImage image) {
        if (arrayList.size() > 0)
            arrayList.add(arrayList.size() - 1, image);
        else
            arrayList.add(image);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The count includes the add tile, so a section with 3 photos reports 4.
        if (arrayList == null)
            return 0;
        return arrayList.size();
    }

    @Override
    public PropertyImage getItem(int i) {
        return arrayList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        try {
            // Recycled views keep their old listeners and visibility, which is why every listener
            // and visibility below is set again on each bind.
            if (view == null) {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_image, viewGroup, false);
            }
            final PropertyImage imageDetails = arrayList.get(position);
            final ImageView imageView = view.findViewById(R.id.image);
            final CheckBox checkBox = view.findViewById(R.id.chkDefault);
            final TextView txtCaption = view.findViewById(R.id.txtCaption);
            final ImageButton btnImportantImage = view.findViewById(R.id.btnImportantImage);
            btnImportantImage.setColorFilter(context.getResources().getColor(R.color.yellow));

            txtCaption.setText(Utility.checkAndGetNotNullString(imageDetails.getImageData()));

            View llAddImage = view.findViewById(R.id.llAddImage);

            // Any exception while reading the favourite flag hides the star button instead of
            // failing the whole cell.
            try {
                if (imageDetails.getIsFavoutrite() == 1) {
                    btnImportantImage.setImageResource(R.drawable.ic_imp_selected);
                } else {
                    btnImportantImage.setImageResource(R.drawable.ic_imp_deselected);
                }
                btnImportantImage.setVisibility(View.VISIBLE);

            } catch (Exception e) {
                e.printStackTrace();
                btnImportantImage.setVisibility(View.GONE);
            }
            btnImportantImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When the fragment's checkSectionCompleteOrNot returns true, the tap is
                    // ignored; the same guard precedes every edit, delete and caption action.
                    if (fragment instanceof InspectionQuestionnaireFragment && ((InspectionQuestionnaireFragment) fragment).checkSectionCompleteOrNot())
                        return;
                    // Flips the flag: 1 becomes 0, and any other value, 0 included, becomes 1.
                    if (imageDetails.getIsFavoutrite() == 1) {
                        imageDetails.setIsFavoutrite(0);
                    } else {
                        imageDetails.setIsFavoutrite(1);
                    }
                    if (imageDetails.getIsFavoutrite() == 1) {
                        btnImportantImage.setImageResource(R.drawable.ic_imp_selected);
                    } else {
                        btnImportantImage.setImageResource(R.drawable.ic_imp_deselected);
                    }
                    // The change is saved locally first. It is sent to the server when the
                    // inspection is synced, or when the network is up and the "offline_mode"
                    // preference is false; otherwise it stays only in the database.
                    AppDataBase.getAppDatabase(context).generalImageDao().insert(imageDetails);
                    if (isInspectionSynced) {
                        callMarkImageAsImportant(imageDetails);
                    } else {
                        if (Utility.isNetworkAvailable(context)) {
                            if (!ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false)) {
                                callMarkImageAsImportant(imageDetails);
                            }
                        }
                    }

                }
            });
            // The placeholder tile shows the add layout in place of the picture and caption.
            if (Utility.checkAndGetNotNullString(imageDetails.getId()).equalsIgnoreCase("-1")) {
                txtCaption.setVisibility(View.GONE);
                llAddImage.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
            } else {
                txtCaption.setVisibility(View.VISIBLE);
                llAddImage.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                Glide.with(fragment.getActivity())
                        .load(imageDetails.getImageName()).placeholder(R.color.caldroid_white)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate()
                        .into(imageView);
            }

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (fragment instanceof InspectionQuestionnaireFragment && ((InspectionQuestionnaireFragment) fragment).checkSectionCompleteOrNot())
                        return;
                    // Tapping a real image opens the full-screen viewer, and tapping the add tile
                    // starts the add-image flow in the questionnaire fragment.
                    if (!Utility.checkAndGetNotNullString(imageDetails.getId()).equalsIgnoreCase("-1")) {
                        showDialog(position, imageDetails);
                    } else {
                        if (fragment instanceof InspectionQuestionnaireFragment) {
                            // The size includes the add tile, so the limit message appears once
                            // 1000 real images exist and the inspection is not synced.
                            if (arrayList.size() > 1000 && !((InspectionQuestionnaireFragment) fragment).isInspectionSynced())
                                Boast.showText(fragment.getActivity(), fragment.getString(R.string.limit_images));
                            else {
                                ((InspectionQuestionnaireFragment) fragment).openActionSheet_1(sectionId);
                                ((MainFragmentActivity) fragment.getActivity()).setModelClass(0);
                            }
                        }
                    }
                }
            });

            manageImageOption(position, view);
            checkBox.setVisibility(View.GONE);
            // The old listener is removed before setChecked so that restoring this item's state
            // does not fire a listener bound to the item the recycled view showed before.
            checkBox.setOnCheckedChangeListener(null);
            if (imageDetails.isSelected())
                checkBox.setChecked(true);
            else
                checkBox.setChecked(false);

            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    imageDetails.setSelected(b);
                    // Redraws the grid after the item's selected flag changes. The checkbox is
                    // hidden, so this only fires when something changes it in code.
                    notifyDataSetChanged();
                }
            });

        } catch (Exception e) {
            Utility.logError(e);
        }
        return view;
    }


    /**
     * Wires the cell's edit, delete and caption controls. Each handler is guarded like the
     * favourite toggle and uses the position captured at bind time.
     */
    private void manageImageOption(final int position, View view) {
        View imgEdit = view.findViewById(R.id.imgEdit);
        View btnDelete = view.findViewById(R.id.btnDelete);
        View imgCaption = view.findViewById(R.id.imgCaption);

        imgEdit.setVisibility(View.GONE);
        btnDelete.setVisibility(View.GONE);
        imgCaption.setVisibility(View.GONE);

        imgEdit.setVisibility(View.VISIBLE);
        btnDelete.setVisibility(View.VISIBLE);
        imgCaption.setVisibility(View.VISIBLE);
        final TextView txtCaption = view.findViewById(R.id.txtCaption);
        imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fragment instanceof InspectionQuestionnaireFragment && ((InspectionQuestionnaireFragment) fragment).checkSectionCompleteOrNot())
                    return;
                editImage(position);
            }
        });

        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fragment instanceof InspectionQuestionnaireFragment && ((InspectionQuestionnaireFragment) fragment).checkSectionCompleteOrNot())
                    return;
                // Deletion is offered only for real images, never for the add tile.
                if (!Utility.checkAndGetNotNullString(arrayList.get(position).getId())
                        .equalsIgnoreCase("-1"))
                    deleteConfirm(position);
            }
        });
        txtCaption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fragment instanceof InspectionQuestionnaireFragment && ((InspectionQuestionnaireFragment) fragment).checkSectionCompleteOrNot())
                    return;
                showAddCaptionDialog(arrayList.get(position));
            }
        });
    }

    /**
     * Shows one image full screen with the same edit, delete and caption actions as the grid cell.
     * Each action dismisses this dialog before starting its own flow.
     */
    private void showDialog(int position, PropertyImage imageDetails) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.image_full_screen_dialoge);
        ImageView imageView = dialog.findViewById(R.id.imViewedImage);
        ImageView imgCross = dialog.findViewById(R.id.ic_close);

        imgCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        if (imageDetails != null) {
            Glide.with(context)
                    .load(imageDetails.getImageName()).placeholder(R.color.caldroid_white)
                    .dontAnimate()
                    .into(imageView);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        View imgEdit = dialog.findViewById(R.id.imgEdit);
        View btnDelete = dialog.findViewById(R.id.btnDelete);
        View imgCaption = dialog.findViewById(R.id.imgCaption);

        imgEdit.setVisibility(View.GONE);
        btnDelete.setVisibility(View.GONE);
        imgCaption.setVisibility(View.GONE);

        imgEdit.setVisibility(View.VISIBLE);
        btnDelete.setVisibility(View.VISIBLE);
        imgCaption.setVisibility(View.VISIBLE);
        imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                editImage(position);
            }
        });

        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                deleteConfirm(position);
            }
        });
        imgCaption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showAddCaptionDialog(arrayList.get(position));
            }
        });
        dialog.show();
    }

    /**
     * Sends a single-item list to the "important image" web service. The result is ignored,
     * because the local database was already updated by the caller.
     */
    private void callMarkImageAsImportant(PropertyImage selectedImage) {
        ArrayList<PropertyImage> selectedArrayList = new ArrayList<>();
        selectedArrayList.add(selectedImage);


        ApiCallingMethods apiCallingMethods = new ApiCallingMethods(context);
        apiCallingMethods.makeImageAsImportant(selectedArrayList, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isSuccess, Object object) {


            }
        });
    }

    /**
     * Offers edit, caption, delete and move actions on an action sheet. The index in
     * onOtherButtonClick follows the order of the titles, so 0 is edit, 1 caption, 2 delete and 3
     * move.
     */
    private void openActionSheet(final int position) {
        try {
            ActionSheet.createBuilder(fragment.getActivity(), fragment.getChildFragmentManager())
                    .setCancelButtonTitle(fragment.getString(R.string.cancel))
                    .setOtherButtonTitles(fragment.getString(R.string.edit),
                            fragment.getString(R.string.caption),
                            fragment.getString(R.string.delete),
                            fragment.getString(R.string.moveToLayout)
                    )
                    .setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {

                @Override
                public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                }

                @Override
                public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                    try {
                        if (index == 0) {
                            editImage(position);
                        } else if (index == 1) {
                            showAddCaptionDialog(arrayList.get(position));
                        } else if (index == 2) {
                            deleteConfirm(position);
                        } else if (index == 3) {
                            ((InspectionQuestionnaireFragment) fragment).showSectionImagesPopup(SectionImageGridAdapter.this, sectionId);
                        }
                    } catch (Exception e) {
                        Utility.logError(e);
                    }
                }
            }).show();
        } catch (Exception e) {
            Utility.logError(e);
        }
    }

    /**
     * Stores the position before launching, so that the onImageUpdated call that follows the
     * editor result knows which image to update; the position also travels in the intent extras.
     */
    private void editImage(int position) {
        currentEditPosition = position;
        Intent imageEditorIntent = new Intent(fragment.getActivity(), ImageEditorActivity.class);
        imageEditorIntent.putExtra("imagePath", arrayList.get(position).getImageName());
        imageEditorIntent.putExtra("sectionId", arrayList.get(position).getSectionId());
        imageEditorIntent.putExtra("isCameraImage", arrayList.get(position).getIsCameraImage());
        imageEditorIntent.putExtra("position", currentEditPosition);
        fragment.startActivityForResult(imageEditorIntent, SECTION_REQUEST_CODE);
    }

    /**
     * Applies an edited image at currentEditPosition, which editImage must have set. Synced
     * inspections go to the web service; otherwise the path is written into the existing record
     * and saved locally.
     */
    public void onImageUpdated(String imagePath, OnItemSelected mOnItemSelected) {

        if (isInspectionSynced) {
            callEditSectionImageWS(imagePath, mOnItemSelected);
        } else {
            arrayList.get(currentEditPosition).setImageName(imagePath);
            AppDataBase.getAppDatabase(context).generalImageDao().insert(arrayList.get(currentEditPosition));
            notifyDataSetChanged();
        }
    }

    /**
     * Sets the target position and inspection context, then routes the edit. Synced means web
     * service; network plus "offline_mode" true means offline; network without offline mode means
     * the online handler; no network means offline.
     */
    public void onImageUpdated(String typeOfInspection, String layoutID, String imagePath, int currentEditPosition, OnItemSelected mOnItemSelected) {
        this.layoutID = layoutID;
        this.typeOfInspection = typeOfInspection;
        this.currentEditPosition = currentEditPosition;

        if (isInspectionSynced) {
            callEditSectionImageWS(imagePath, mOnItemSelected);
        } else if (Utility.isNetworkAvailable(context)) {
            if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false)) {
                handleEditSectionImageOffline(imagePath);
            } else {
                handleEditSectionImageOnline(imagePath, mOnItemSelected);
            }
        } else {
            handleEditSectionImageOffline(imagePath);
        }
    }

    /**
     * Only acts when hosted by InspectionQuestionnaireFragment. It flags the original image as
     * edited and hands a copy to moveSectionToLayout, then stores the edited file as a new offline
     * image record.
     */
    private void handleEditSectionImageOffline(String imagePath) {


        if (fragment instanceof InspectionQuestionnaireFragment) {
            PropertyImage currentGeneralImage = arrayList.get(currentEditPosition);
            currentGeneralImage.setIsEdited("true");
            // A name starting with "http" refers to a server image and gets isOffline "false"; a
            // local path gets "true".
            if (currentGeneralImage.getImageName().startsWith("http") || currentGeneralImage.getImageName().startsWith("https"))
                currentGeneralImage.setIsOffline("false");
            else
                currentGeneralImage.setIsOffline("true");
            PropertyImage copyEditedImage = new PropertyImage();
            try {
                // If cloning throws, the fresh empty PropertyImage created above is passed on
                // instead.
                copyEditedImage = (PropertyImage) currentGeneralImage.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            ((InspectionQuestionnaireFragment) fragment).moveSectionToLayout(copyEditedImage);
            addSectionImageIntoDatabase(imagePath, currentGeneralImage);

        }
    }

    /**
     * Builds a new image record for the edited file, copying ids from the original, and passes it
     * to the fragment's addSectionIMageOffline.
     */
    private void addSectionImageIntoDatabase(String imagePath, PropertyImage currentGeneralImages) {
        ArrayList<PropertyImage> sectionImagesArrayList = new ArrayList<>();
        // Takes a random number below 1000000 and zero-pads it to at least four digits, e.g. 42
        // becomes "0042" and 123456 stays "123456".
        String strUniqueImageId = String.format("%04d", new Random().nextInt(1000000));
        // Draw random ids until one is not yet used in the database
        while (AppDataBase.getAppDatabase(context).generalImageDao().checkGeneralImageIDExists(strUniqueImageId) != null) {
            strUniqueImageId = String.format("%04d", new Random().nextInt(1000000));
        }

        PropertyImage generalImage = new PropertyImage();
        generalImage.setId(strUniqueImageId);
        generalImage.setDefault("0");
        generalImage.setImageName(imagePath);
        generalImage.setImageType(3);
        generalImage.setInspectionId(currentGeneralImages.getInspectionId());
        generalImage.setLayoutId(currentGeneralImages.getLayoutId());
        generalImage.setObjectId(currentGeneralImages.getObjectId());

        // For inspection type "2" the image is tied to a question, keeping its question id and
        // serial number with section "0"; other types keep the section id and set question and
        // serial to "0".
        if (typeOfInspection.equalsIgnoreCase("2")) {
            generalImage.setSectionId("0");
            generalImage.setQuestionId(currentGeneralImages.getQuestionId());
            generalImage.setSerialNumber(currentGeneralImages.getSerialNumber());
        } else {
            generalImage.setSectionId(currentGeneralImages.getSectionId());
            generalImage.setQuestionId("0");
            generalImage.setSerialNumber("0");

        }

        generalImage.setIsMove("false");
        generalImage.setIsFavoutrite(0);
        generalImage.setIsCameraImage(currentGeneralImages.getIsCameraImage());
        generalImage.setIsEdited("false");
        generalImage.setIsDeleted("false");
        generalImage.setIsOffline("true");
        sectionImagesArrayList.add(generalImage);

        if (fragment != null) {
            ((InspectionQuestionnaireFragment) fragment).addSectionIMageOffline(sectionImagesArrayList);
        }
    }

    private void handleEditSectionImageOnline(String imagePath, OnItemSelected mOnItemSelected) {
        PropertyImage currentGeneralImage = arrayList.get(currentEditPosition);
        // Even online, an image that still exists only locally, with isOffline "true", goes
        // through the offline path, because the server has no record of it to edit.
        if (currentGeneralImage.getIsOffline() != null && currentGeneralImage.getIsOffline().equalsIgnoreCase("true")) {
            handleEditSectionImageOffline(imagePath);
        } else {
            callEditSectionImageWS(imagePath, mOnItemSelected);
        }
    }

    /**
     * Uploads the edit for the image at currentEditPosition. On success it builds a local record
     * from the server's new id and URL plus the original's metadata, then inserts it after
     * moveImageSectionToLayout runs on the original.
     */
    private void callEditSectionImageWS(String imagePath, OnItemSelected onItemSelected) {
        PropertyImage currentImage = arrayList.get(currentEditPosition);
        ApiCallingMethods apiCallingMethods = new ApiCallingMethods(context);
        apiCallingMethods.callEditSectionImageWS(typeOfInspection, layoutID, currentImage, imagePath, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isSuccess, Object object) {
                if (isSuccess) {
                    Data imageData = ((ClsSaveEditedImageResponse) object).getData();
                    // A success response without an edited image URL changes nothing and does not
                    // invoke the callback.
                    if (!Utility.isValueNull(imageData.getEditedImage())) {
                        final PropertyImage editedImage = new PropertyImage();
                        editedImage.setId("" + imageData.getImageId());
                        editedImage.setImageName(imageData.getEditedImage());
                        editedImage.setImageData(currentImage.getImageData());
                        // Both caption fields take the original's image data, so the caption shown
                        // on the grid carries over to the edited copy.
                        editedImage.setCaption(currentImage.getImageData());
                        editedImage.setInspectionId(currentImage.getInspectionId());
                        editedImage.setLayoutId(currentImage.getLayoutId());
                        editedImage.setIsFavoutrite(currentImage.getIsFavoutrite());
                        editedImage.setObjectId(currentImage.getObjectId());
                        editedImage.setPropertyInfoId(currentImage.getPropertyInfoId());
                        editedImage.setIsEdited("false");
                        editedImage.setIsOffline("false");
                        editedImage.setIsCaptionAdded("false");
                        editedImage.setImageType(3);
                        if (typeOfInspection.equalsIgnoreCase("2")) {
                            editedImage.setQuestionId(currentImage.getQuestionId());
                            editedImage.setSectionId("0");
                        }
                        ((InspectionQuestionnaireFragment) fragment).moveImageSectionToLayout(currentImage);
                        AppDataBase.getAppDatabase(context).generalImageDao().insert(editedImage);
                        // The grid is refreshed only when a callback was supplied.
                        if (onItemSelected != null) {
                            onItemSelected.onItemSelected(true);
                            notifyDataSetChanged();
                        }
                    }
                } else {
                    // On failure the progress indicator is cancelled, the callback receives null
                    // and the error text returned in object is shown.
                    Utility.cancelProgress();
                    onItemSelected.onItemSelected(null);
                    Utility.openAlertDialog(context, (String) object, 0, true);
                }
            }
        });
    }

    /**
     * Registers the confirmation callback in the shared Utility.dialogClick before opening the
     * alert, and each button clears it again.
     */
    private void deleteConfirm(final int position) {
        try {
            Utility.dialogClick = new OnDialogClick() {
                @Override
                public void onDialogPositiveClick(int which) {
                    try {
                        Utility.dialogClick = null;
                        // Inside the questionnaire fragment, with a listener set, deletion is left
                        // to the listener; otherwise the image is moved into deletedList and
                        // removed from the grid here.
                        if (fragment instanceof InspectionQuestionnaireFragment && onItemSelected != null) {
                            onItemSelected.onItemSelected(arrayList.get(position));
                        } else {
                            if (deletedList == null)
                                deletedList = new ArrayList<>();
                            deletedList.add(arrayList.get(position));
                            // Removing by index shifts later items down; notifyDataSetChanged
                            // rebinds the cells so their captured positions are refreshed.
                            arrayList.remove(position);
                            notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        Utility.logError(e);
                    }
                }

                @Override
                public void onDialogNegativeClick(int which) {
                    Utility.dialogClick = null;
                }
            };
            Utility.openAlertDialog(fragment.getActivity(), fragment.getString(R.string.delete_image_confirm), 0, false);
        } catch (Exception e) {
            Utility.logError(e);
        }
    }

    public void setOnDeleteItemSelected(OnItemSelected onItemSelected) {
        this.onItemSelected = onItemSelected;
    }

    /**
     * Removes the first element equal to generalImage and refreshes the grid even if nothing
     * matched.
     */
    public void remove(PropertyImage generalImage) {
        arrayList.remove(generalImage);
        notifyDataSetChanged();
    }

    /**
     * Reuses a service-form dialog layout, hiding its price field and using the name field for the
     * caption, prefilled with the image's current image data.
     */
    public void showAddCaptionDialog(final PropertyImage propertyImage) {
        if (Utility.isValueNull(fragment.getActivity()))
            return;

        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
        LayoutInflater inflater = fragment.getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_order_form_save_service, null);
        builder.setView(dialogView);
        TextView txtTitle = dialogView.findViewById(R.id.txtTitle);
        txtTitle.setText(R.string.add_caption);
        final AlertDialog dialog = builder.create();
        final EditText edtAddcaption = dialogView.findViewById(R.id.edtAddServiceName);
        final EditText etServicePrice = dialogView.findViewById(R.id.edtAddServicePrice);
        Button btnAddNewService = dialogView.findViewById(R.id.btnAddServiceSave);
        etServicePrice.setVisibility(View.GONE);
        edtAddcaption.setHint(R.string.caption);
        edtAddcaption.setText(Utility.checkAndGetNotNullString(propertyImage.getImageData()));

        btnAddNewService.setText(R.string.add_caption);
        btnAddNewService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.hideKeyboard(fragment.getActivity());
                final String strCaption = edtAddcaption.getText().toString().trim();
                // A blank or whitespace-only caption shows an "enter caption" alert and keeps the
                // dialog open.
                if (strCaption.length() > 0) {

                    // Routed like an edit: synced means online; network with "offline_mode" true
                    // means offline; network without offline mode means online; no network means
                    // offline.
                    if (isInspectionSynced)
                        handleAddCaptionOnline(strCaption, propertyImage, dialog);
                    else if (Utility.isNetworkAvailable(context)) {
                        if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false)) {
                            handleAddCaptionOffline(strCaption, propertyImage, dialog);
                        } else {
                            handleAddCaptionOnline(strCaption, propertyImage, dialog);
                        }
                    } else {
                        handleAddCaptionOffline(strCaption, propertyImage, dialog);
                    }
                } else {
                    Utility.openAlertDialog(fragment.getActivity(), fragment.getString(R.string.enter_) + " " + fragment.getString(R.string.caption), 0, true);
                }
            }
        });
        dialog.show();
    }

    /**
     * Updates the in-memory image and its database row right away, passing "true" as the DAO flag,
     * and closes the dialog.
     */
    private void handleAddCaptionOffline(String strCaption, PropertyImage propertyImage, AlertDialog dialog) {
        propertyImage.setImageData(strCaption);
        int type = 3;
        AppDataBase.getAppDatabase(context).generalImageDao().updateCaptionToImage(propertyImage.getId(), strCaption, "true", type);
        notifyDataSetChanged();
        dialog.dismiss();
    }

    /**
     * The dialog stays open until the server answers. Success writes the caption with the flag
     * "false" and updates the item, failure shows the returned message, and the dialog is
     * dismissed in both cases.
     */
    private void handleAddCaptionOnline(String strCaption, PropertyImage propertyImage, final AlertDialog dialog) {
        ApiCallingMethods apiCallingMethods = new ApiCallingMethods(context);
        apiCallingMethods.callAddCaptionWS(propertyImage.getId(), strCaption, new OnApiCallCompleted() {

            @Override
            public void onApiCallDone(boolean isSuccess, Object object) {
                if (isSuccess) {
                    int type = 3;
                    AppDataBase.getAppDatabase(fragment.getContext()).generalImageDao().updateCaptionToImage(propertyImage.getId(), strCaption, "false", type);
                    propertyImage.setImageData(strCaption);
                    notifyDataSetChanged();
                } else {
                    Utility.openAlertDialog(fragment.getContext(), (String) object, 0, true);
                }
                dialog.dismiss();
            }
        });
    }


    /**
     * Changes how later favourite, edit and caption actions are routed; cells already drawn are
     * not rebound.
     */
    public void setInspectionSynced(boolean inspectionSynced) {
        this.isInspectionSynced = inspectionSynced;
    }
}
