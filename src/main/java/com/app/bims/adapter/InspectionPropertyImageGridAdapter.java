/*
 * Backs a grid of inspection photos. It keeps its own copy of the image list with a trailing "add
 * image" placeholder (id "-1"), binds each cell, and routes edit, caption, delete and default or
 * property-image actions for each image. Edits and captions go either to the server through
 * ApiCallingMethods or into the local AppDataBase; the local path also marks the inspection with
 * Utility.updateInspectionDataIsOfflineValue. The route depends on isInspectionSynced, the
 * offline_mode preference and network availability. An edit takes two steps: editImage stores
 * currentEditedPosition and starts ImageEditorActivity from the fragment, and the owner later
 * calls updateEditedImage or onImageUpdated, which both work on that stored position.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.api.models.inspection.allinspections.InspectionData;
import com.app.bims.api.models.inspection.propertyinfo.PropertyImage;
import com.app.bims.api.models.inspection.questionnaire.ClsChangeLayoutImageStatusResponse;
import com.app.bims.api.models.reportfinishing.saveeditedimage.ClsSaveEditedImageResponse;
import com.app.bims.api.models.reportfinishing.saveeditedimage.Data;
import com.app.bims.customviews.imageeditor.ImageEditorActivity;
import com.app.bims.database.AppDataBase;
import com.app.bims.helper.Boast;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnDialogClick;
import com.app.bims.interfaces.OnItemImageSelected;
import com.app.bims.interfaces.OnItemSelected;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.retrofietnetwork.RequestGenerator;
import com.app.bims.retrofietnetwork.RetrofitInterface;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.inspection.GeneralImagesFragment;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Assets.AssetsQuestionnaireFragment;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.InspectionQuestionnaireFragment;
import com.baoyz.actionsheet.ActionSheet;
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;

import java.net.HttpURLConnection;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Cells and actions depend on the concrete type of the owning fragment:
 * InspectionQuestionnaireFragment, GeneralImagesFragment and AssetsQuestionnaireFragment each get
 * their own add, edit or delete handling.
 */
public class InspectionPropertyImageGridAdapter extends BaseAdapter implements KeyInterface {
    private Context context;
    private Fragment fragment;
    /**
     * Shallow copy of the caller's list. After construction its last entry is the placeholder with
     * id "-1", which renders as the add tile and is skipped by getImagesList, the tap handlers and
     * delete.
     */
    private ArrayList<PropertyImage> arrayList;
    /**
     * Images removed locally by deleteConfirm when no delete listener takes them. It stays null
     * until the first such delete, so getDeletedList can return null.
     */
    private ArrayList<PropertyImage> deletedList;
    private OnItemSelected onItemSelected;
    /**
     * Index of the image being edited, set by editImage and onImageUpdated. It stays -1 until one
     * of them runs, so updateEditedImage needs one of those calls first.
     */
    private int currentEditedPosition = -1;
    /**
     * Sent to the edit web service. Only onImageUpdated sets them, so they hold the values from
     * the latest edit.
     */
    private String typeOfInspection, layoutID;
    private OnItemImageSelected onItemImageSelected;
    /**
     * When isInspectionSynced is true, edits and captions go straight to the server. When
     * showCaption is false, caption text and the caption action are hidden and only edit and
     * delete remain.
     */
    private boolean isInspectionSynced = false, showCaption = true;
    private boolean showDefaultCheckBox = true;
    /**
     * One value shared by all rows: getView rewrites it from the image status for each row it
     * binds, and a successful status call flips it.
     */
    private boolean isPropertyImageSelected = false;
    /**
     * In the edit paths, 1 pairs with GeneralImagesFragment and 2 with
     * InspectionQuestionnaireFragment. A value of 2 also tells the edit service that the image
     * belongs to a question.
     */
    private int imageType;

    /**
     * Clones the list so that adds and removes here leave the caller's list alone. ArrayList.clone
     * is shallow, so the PropertyImage objects are shared and the edits below change them in
     * place.
     */
    public InspectionPropertyImageGridAdapter(final Context context, final Fragment fragment,
                                              final ArrayList<PropertyImage> arrList, boolean isPropertyImage, final int imagetype) {
        this.imageType = imagetype;
        this.context = context;
        this.fragment = fragment;
        if (arrList == null) {
            this.arrayList = new ArrayList<PropertyImage>();
        } else {
            this.arrayList = (ArrayList<PropertyImage>) arrList.clone();
        }
        // The placeholder is added last, and addImage depends on that position to insert real
        // images in front of it. For example, [a, b, +] becomes [a, b, c, +].
        PropertyImage propertyImage = new PropertyImage();
        propertyImage.setDefault("0");
        propertyImage.setId("-1");
        propertyImage.setImageName("");
        arrayList.add(propertyImage);
    }

    /**
     * Returns the live list, not a copy, or null if nothing was deleted locally.
     */
    public ArrayList<PropertyImage> getDeletedList() {
        return deletedList;
    }

    /**
     * Builds a new list without the placeholder, ready for saving. It calls getId() on every
     * entry, so each entry needs a non-null id.
     */
    public ArrayList<PropertyImage> getImagesList() {
        ArrayList<PropertyImage> images = new ArrayList<>();
        if (arrayList != null) {
            for (int i = 0; i < arrayList.size(); i++) {
                PropertyImage propertyImage = arrayList.get(i);
                if (!propertyImage.getId().equalsIgnoreCase("-1")) {
                    images.add(propertyImage);
                }

            }
        }
        return images;
    }

    public ArrayList<PropertyImage> getArrayList() {
        return arrayList;
    }

    /**
     * Uses the given list as is, with no copy and no added placeholder. Include an entry with id
     * "-1" if the add tile should stay.
     */
    public void setArrayList(ArrayList<PropertyImage> arrList) {
        this.arrayList = arrList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero cells. The constructor always leaves at least the
        // placeholder, so only setArrayList(null) leads here.
        if (this.arrayList == null)
            return 0;
        return this.arrayList.size();
    }

    /**
     * Removes by equals, so only the first matching entry is removed.
     */
    public void remove(PropertyImage item) {
        this.arrayList.remove(item);
        notifyDataSetChanged();
    }

    @Override
    public PropertyImage getItem(int position) {
        return this.arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    /**
     * Inserts just before the last entry so the placeholder stays last. If the list is empty, for
     * example after setArrayList with no entries, the image is simply appended.
     */
    public void addImage(PropertyImage image) {
        if (arrayList.size() > 0) {
            arrayList.add(arrayList.size() - 1, image);
        } else {
            arrayList.add(image);
        }
        notifyDataSetChanged();
    }

    /**
     * Called after the editor returns and depends on currentEditedPosition from editImage. It
     * swaps the image path in place, passes an empty string to the image listener and redraws.
     */
    public void updateEditedImage(String imagePath) {
        arrayList.get(currentEditedPosition).setImageName(imagePath);
        if (onItemImageSelected != null) {
            onItemImageSelected.onItemImageSelected("");
        }
        notifyDataSetChanged();
    }

    /**
     * Chooses the route for a finished edit. A synced inspection always uses the edit service.
     * Otherwise the offline_mode preference forces the local path, a live network uses
     * HandleEditImageOnline, and no network falls back to local. Example: unsynced, offline_mode
     * false, network up goes online.
     */
    public void onImageUpdated(String typeOfInspection, String layoutID, String imagename, int position,
                               OnItemSelected onItemSelectedEditSection) {
        this.layoutID = layoutID;
        this.typeOfInspection = typeOfInspection;
        currentEditedPosition = position;
        // The local paths pass this one-entry list to the fragment's setImage.
        ArrayList<String> list = new ArrayList<>();
        list.add(imagename);
        if (isInspectionSynced)
            callEditSectionImageWS(imagename, onItemSelectedEditSection);
        else if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false))
            handleEditIMageOffline(list);
        else if (Utility.isNetworkAvailable(context))
            HandleEditImageOnline(imagename, onItemSelectedEditSection, list);
        else handleEditIMageOffline(list);
    }

    /**
     * Saves the edit locally only when imageType matches the fragment type (1 with
     * GeneralImagesFragment, 2 with InspectionQuestionnaireFragment). Any other pairing does
     * nothing.
     */
    private void handleEditIMageOffline(ArrayList<String> list) {
        if (imageType == 1) {
            if (fragment instanceof GeneralImagesFragment) {
                PropertyImage propertyImage = arrayList.get(currentEditedPosition);
                propertyImage.setImageType(1);
                propertyImage.setIsEdited("true");
                AppDataBase.getAppDatabase(context).generalImageDao().insert(propertyImage);
                // Marks the owning inspection as having offline changes. getInspectionId must
                // parse as a long.
                Utility.updateInspectionDataIsOfflineValue(context, Long.valueOf(propertyImage.getInspectionId()));
                ((GeneralImagesFragment) fragment).setImage(list, "true", false,
                        propertyImage.getIsCameraImage());
            }
        } else if (imageType == 2) {
            if (fragment instanceof InspectionQuestionnaireFragment) {
                PropertyImage propertyImage = arrayList.get(currentEditedPosition);
                ((MainFragmentActivity) context).setModelClass(1);
                if (propertyImage.getStatus().equalsIgnoreCase("1")) { // check if it was property/layout image then it is property image again
                    ((InspectionQuestionnaireFragment) fragment).setImage(list, "true",
                            true, false, propertyImage.getIsCameraImage()); // property image
                } else {
                    ((InspectionQuestionnaireFragment) fragment).setImage(list, "true",
                            false, false, propertyImage.getIsCameraImage());// layout image
                }
                propertyImage.setImageType(2);
                propertyImage.setIsEdited("true");
                // The status is cleared only after setImage above has read it. Moving this line
                // before the check would always pass false as the property flag.
                propertyImage.setStatus("0");
                AppDataBase.getAppDatabase(context).generalImageDao().insert(propertyImage);
                Utility.updateInspectionDataIsOfflineValue(context, Long.valueOf(propertyImage.getInspectionId()));
            }
        }
    }

    /**
     * An image whose isOffline is "true" is updated locally and handed to the fragment even when a
     * network is available. Any other image goes to the edit service.
     */
    private void HandleEditImageOnline(String imagename, OnItemSelected onItemSelectedEditSection, ArrayList<String> list) {
        PropertyImage propertyImage = arrayList.get(currentEditedPosition);
        if (propertyImage.getIsOffline() != null && propertyImage.getIsOffline().equalsIgnoreCase("true")) {
            propertyImage.setIsEdited("true");
            if (imageType == 1) {
                propertyImage.setImageType(1);
                AppDataBase.getAppDatabase(context).generalImageDao().insert(propertyImage);
                ((GeneralImagesFragment) fragment).setImage(list, "true", false, propertyImage.getIsCameraImage());
            } else if (imageType == 2) {
                // Reads the status before it is reset below, so an image marked "1" is added back
                // as a property image.
                if (propertyImage.getStatus().equalsIgnoreCase("1")) {
                    ((InspectionQuestionnaireFragment) fragment).setImage(list, "true", true,
                            false, propertyImage.getIsCameraImage());
                } else {// layout image
                    ((InspectionQuestionnaireFragment) fragment).setImage(list, "true",
                            false, false, propertyImage.getIsCameraImage());
                }
                propertyImage.setImageType(2);
                propertyImage.setStatus("0");
                AppDataBase.getAppDatabase(context).generalImageDao().insert(propertyImage);
                Utility.updateInspectionDataIsOfflineValue(context, Long.valueOf(propertyImage.getInspectionId()));
            }
        } else callEditSectionImageWS(imagename, onItemSelectedEditSection);
    }

    /**
     * The service reply becomes a second database record for the edited image, while the original
     * entry stays in arrayList. Nothing here inserts the new record into the list; the caller's
     * listener is told instead.
     */
    private void callEditSectionImageWS(String imagePath, OnItemSelected onItemSelectedEditSection) {
        // The service is told this is a question image exactly when imageType is 2.
        final boolean isDeleteQuestionImage = imageType == 2;
        // Captured before the async call, so the callback works on this image even if
        // currentEditedPosition changes in the meantime.
        final PropertyImage propertyImage = arrayList.get(currentEditedPosition);
        ApiCallingMethods apiCallingMethods = new ApiCallingMethods(context);
        apiCallingMethods.callEditPropertyImageWS(isDeleteQuestionImage,
                typeOfInspection, layoutID, propertyImage, imagePath, new OnApiCallCompleted() {

                    @Override
                    public void onApiCallDone(boolean isSuccess, Object response) {
                        if (isSuccess) {
                            ClsSaveEditedImageResponse editedImageResponse = (ClsSaveEditedImageResponse) response;
                            Data data = editedImageResponse.getData();
                            // A success reply without an edited image name saves nothing and never
                            // calls the listener.
                            if (!Utility.isValueNull(data.getEditedImage())) {
                                PropertyImage pImage = new PropertyImage();
                                pImage.setId(data.getImageId() + "");
                                pImage.setImageName(data.getEditedImage());
                                pImage.setImageData("");
                                pImage.setCaption("");
                                pImage.setInspectionId(propertyImage.getInspectionId());
                                pImage.setIsFavoutrite(propertyImage.getIsFavoutrite());
                                // Uses layoutID from the latest onImageUpdated, not the original
                                // image's layout.
                                pImage.setLayoutId(layoutID);
                                pImage.setObjectId(propertyImage.getObjectId());
                                pImage.setPropertyInfoId(propertyImage.getPropertyInfoId());
                                pImage.setIsEdited("false");
                                pImage.setIsOffline("false");
                                pImage.setIsCaptionAdded("false");
                                pImage.setImageType(imageType);
                                if (Utility.isValueNull(propertyImage.getStatus()) == false)// check if it was property/layout image then it is property image again
                                {
                                    // Moves the property-image mark: an original with status "1"
                                    // gives "1" to the new record and drops to "0", so only one of
                                    // the pair keeps it.
                                    if (propertyImage.getStatus().equalsIgnoreCase("1")) {
                                        pImage.setStatus("1");
                                        propertyImage.setStatus("0");
                                    }
                                }

                                // Writes both records: the original, with its status possibly
                                // cleared, and the new edited copy.
                                AppDataBase.getAppDatabase(context).generalImageDao().insert(propertyImage);
                                AppDataBase.getAppDatabase(context).generalImageDao().insert(pImage);
                                Utility.updateInspectionDataIsOfflineValue(context, Long.valueOf(pImage.getInspectionId()));
                                // The grid redraws only when a listener was passed in.
                                if (onItemSelectedEditSection != null) {
                                    onItemSelectedEditSection.onItemSelected(true);
                                    notifyDataSetChanged();
                                }
                            }
                        } else {
                            // On failure the progress indicator closes, the listener receives
                            // null, and the response is shown as the error text.
                            Utility.cancelProgress();
                            onItemSelectedEditSection.onItemSelected(null);
                            Utility.openAlertDialog(context, (String) response, 0, true);
                        }
                    }
                });
    }

    /**
     * Binds one cell. The placeholder shows only the add area, while a real image shows its
     * picture through Glide along with the caption. For each row it also loads the inspection from
     * the database to decide how the checkbox behaves.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        try {
            // Recycled views are reused, so any state set below carries over to the next row
            // unless a later branch resets it.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
            }
            final PropertyImage imageDetails = arrayList.get(position);
            ImageView imageView = convertView.findViewById(R.id.image);
            CheckBox chkDef = convertView.findViewById(R.id.chkDefault);
            TextView txtCaption = convertView.findViewById(R.id.txtCaption);
            View captionCopy = convertView.findViewById(R.id.captionCopy);
            View llAddImage = convertView.findViewById(R.id.llAddImage);
            // The caption shown comes from imageData; the caption handlers write the same text to
            // both imageData and caption.
            txtCaption.setText(Utility.checkAndGetNotNullString(imageDetails.getImageData()));
            // An id of "-1" marks the placeholder. A null id is read as an empty string and counts
            // as a real image.
            if (Utility.checkAndGetNotNullString(imageDetails.getId()).equalsIgnoreCase("-1")) {
                txtCaption.setVisibility(View.GONE);
                llAddImage.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
            } else {
                txtCaption.setVisibility(View.VISIBLE);
                llAddImage.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);

                // Loads with the fragment's activity as the Glide context and shows a white
                // placeholder until the file arrives.
                Glide.with(fragment.getActivity()).load(imageDetails.getImageName())
                        .placeholder(R.color.caldroid_white).dontAnimate().into(imageView);
            }

            // Turning captions off also hides captionCopy. Nothing in this method shows it again
            // once it has been hidden.
            if(!showCaption){
                txtCaption.setVisibility(View.GONE);
                captionCopy.setVisibility(View.GONE);
            }

            // Tapping a real image opens the full-screen preview. In a questionnaire whose
            // checkSectionCompleteOrNot returns true, taps are ignored.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (fragment instanceof InspectionQuestionnaireFragment) {
                        InspectionQuestionnaireFragment myFragment = ((InspectionQuestionnaireFragment) fragment);
                        if (myFragment.checkSectionCompleteOrNot()) {
                            return;
                        }
                    }
                    // The placeholder does nothing on this tap; it reacts only through llAddImage
                    // below.
                    if (!Utility.checkAndGetNotNullString(imageDetails.getId()).equalsIgnoreCase("-1"))
                        showDialog(position, imageDetails);
                }
            });

            manageImageOption(position, convertView);

            // Only the placeholder starts an add, and only while the list, placeholder included,
            // holds at most 1000 entries. Each fragment type supplies its own addImage, and the
            // questionnaire version receives the tile position.
            llAddImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (fragment instanceof InspectionQuestionnaireFragment) {
                        InspectionQuestionnaireFragment myFragment = ((InspectionQuestionnaireFragment) fragment);
                        if (myFragment.checkSectionCompleteOrNot()) {
                            return;
                        }
                    }
                    if (Utility.checkAndGetNotNullString(imageDetails.getId()).equalsIgnoreCase("-1"))
                        if (arrayList.size() <= 1000) {
                            if (fragment instanceof InspectionQuestionnaireFragment) {
                                ((InspectionQuestionnaireFragment) fragment).addImage(position);
                            }
                            if (fragment instanceof AssetsQuestionnaireFragment) {
                                ((AssetsQuestionnaireFragment) fragment).addImage();

                            }
                            if (fragment instanceof GeneralImagesFragment) {
                                ((GeneralImagesFragment) fragment).addImage();
                            }
                        } else {
                            // Past the limit, a short message is shown instead.
                            Boast.showText(fragment.getActivity(), fragment.getString(R.string.limit_images));
                        }
                }
            });

            // show default check box
            InspectionData inspection = AppDataBase.getAppDatabase(context).inspectionDao().
                    getInspectionFromInspectionID(arrayList.get(position).getInspectionId());
            // For a questionnaire inspection whose isNew is "2", this turns the checkbox flag back
            // on and overrides any earlier setShowDefaultCheckBox(false).
            if (fragment instanceof InspectionQuestionnaireFragment) {
                if (inspection != null) {
                    if (inspection.getIsNew().equalsIgnoreCase("2")) {
                        setShowDefaultCheckBox(true);
                    }
                }
            }

            // Questionnaire rows with isNew "2" show the checkbox for real images and tick it when
            // status is "1". Every other row hides it and takes the ticked state from the default
            // flag.
            if (fragment instanceof InspectionQuestionnaireFragment && inspection != null
                    && inspection.getIsNew().equalsIgnoreCase("2")) {
                if (!Utility.checkAndGetNotNullString(imageDetails.getId()).equalsIgnoreCase("-1")
                        && showDefaultCheckBox) {
                    chkDef.setVisibility(View.VISIBLE);
                } else
                    chkDef.setVisibility(View.GONE);

                // A null status counts as not selected.
                if (imageDetails.getStatus() != null) {
                    isPropertyImageSelected = imageDetails.getStatus().equalsIgnoreCase("1");
                } else {
                    isPropertyImageSelected = false;
                }

                chkDef.setChecked(isPropertyImageSelected);
            } else {
                chkDef.setVisibility(View.GONE);
                // The default flag is tested against "1", and a null default reads as unticked.
                if (Utility.checkAndGetNotNullString(imageDetails.getDefault()).equalsIgnoreCase("1"))
                    chkDef.setChecked(true);
                else
                    chkDef.setChecked(false);
            }

            // In the isNew "2" case the new ticked state goes to the server as "1" or "0".
            // Otherwise ticking makes this the single default image by clearing every other one
            // first; unticking there changes nothing.
            chkDef.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (fragment instanceof InspectionQuestionnaireFragment && inspection != null
                            && inspection.getIsNew().equalsIgnoreCase("2")) {
                        // If the call fails, the image status stays as it was, so the checkbox
                        // goes back to match it the next time the row is bound.
                        callChangeLayoutImageStatusApi(imageDetails.getInspectionId(), imageDetails.getId(),
                                chkDef.isChecked() ? "1" : "0");
                    } else {
                        // remove default from all other and add to current
                        if (chkDef.isChecked()) {
                            for (int i = 0; i < arrayList.size(); i++) {
                                arrayList.get(i).setDefault("0");
                            }
                            // Set after the loop so this image is the only one left with "1".
                            imageDetails.setDefault("1");
                            notifyDataSetChanged();
                        }
                    }
                }
            });

            return convertView;
        } catch (Exception e) {
            Utility.logError(e);
            return convertView;
        }
    }

    /**
     * Starts with edit, delete and caption hidden so a recycled row drops old state. Whatever the
     * fragment or inspection, edit and delete then become visible, and caption too unless captions
     * are off. If the inspection lookup throws, all three stay hidden.
     */
    private void manageImageOption(final int position, View convertView) {
        View imgEdit = convertView.findViewById(R.id.imgEdit);
        View btnDelete = convertView.findViewById(R.id.btnDelete);
        View imgCaption = convertView.findViewById(R.id.imgCaption);
        imgEdit.setVisibility(View.GONE);
        btnDelete.setVisibility(View.GONE);
        imgCaption.setVisibility(View.GONE);

        TextView txtCaption = convertView.findViewById(R.id.txtCaption);
        try {
            InspectionData inspection = AppDataBase.getAppDatabase(context).inspectionDao().
                    getInspectionFromInspectionID(arrayList.get(position).getInspectionId());
            if (!showCaption){
                imgEdit.setVisibility(View.VISIBLE);
                btnDelete.setVisibility(View.VISIBLE);
            }else if (fragment instanceof InspectionQuestionnaireFragment) {
                if (inspection != null) {
                    if (inspection.getIsNew().equalsIgnoreCase("2")) {
                        imgEdit.setVisibility(View.VISIBLE);
                        btnDelete.setVisibility(View.VISIBLE);
                        imgCaption.setVisibility(View.VISIBLE);
                    } else {
                        imgEdit.setVisibility(View.VISIBLE);
                        btnDelete.setVisibility(View.VISIBLE);
                        imgCaption.setVisibility(View.VISIBLE);
                    }
                } else {
                    imgEdit.setVisibility(View.VISIBLE);
                    btnDelete.setVisibility(View.VISIBLE);
                    imgCaption.setVisibility(View.VISIBLE);
                }

            } else {
                imgEdit.setVisibility(View.VISIBLE);
                btnDelete.setVisibility(View.VISIBLE);
                imgCaption.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {

        }
        // The listeners capture position and act on whatever entry is at that index when tapped.
        imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editImage(position);
            }
        });
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The placeholder cannot be deleted.
                if (!Utility.checkAndGetNotNullString(arrayList.get(position).getId())
                        .equalsIgnoreCase("-1"))
                    deleteConfirm(position);
            }
        });
        txtCaption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Caption editing is ignored while captions are hidden.
                if(!showCaption){
                    return;
                }

                showAddCaptionDialog(arrayList.get(position));
            }
        });
    }

    /**
     * Full-screen preview that uses the same action visibility rules as the grid cell. Each action
     * closes the preview before it edits, deletes or opens the caption dialog.
     */
    private void showDialog(final int position, PropertyImage imageDetails) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.image_full_screen_dialoge);
        ImageView imViewedImage = dialog.findViewById(R.id.imViewedImage);
        ImageView icClose = dialog.findViewById(R.id.ic_close);
        // if button is clicked, close the custom dialog
        icClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // With a null image the dialog still opens, just without a picture.
        if (imageDetails != null) {
            Glide.with(context).load(imageDetails.getImageName())
                    .placeholder(R.color.caldroid_white).dontAnimate().into(imViewedImage);

        }

        imViewedImage.setOnClickListener(new View.OnClickListener() {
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

        try {
            InspectionData inspection = AppDataBase.getAppDatabase(context).inspectionDao().
                    getInspectionFromInspectionID(arrayList.get(position).getInspectionId());
            if (!showCaption){
                imgEdit.setVisibility(View.VISIBLE);
                btnDelete.setVisibility(View.VISIBLE);
            } else if (fragment instanceof InspectionQuestionnaireFragment) {
                if (inspection != null) {
                    if (inspection.getIsNew().equalsIgnoreCase("2")) {
                        imgEdit.setVisibility(View.VISIBLE);
                        btnDelete.setVisibility(View.VISIBLE);
                        imgCaption.setVisibility(View.VISIBLE);
                    } else {
                        imgEdit.setVisibility(View.VISIBLE);
                        btnDelete.setVisibility(View.VISIBLE);
                        imgCaption.setVisibility(View.VISIBLE);
                    }
                } else {
                    imgEdit.setVisibility(View.VISIBLE);
                    btnDelete.setVisibility(View.VISIBLE);
                    imgCaption.setVisibility(View.VISIBLE);
                }

            } else {
                imgEdit.setVisibility(View.VISIBLE);
                btnDelete.setVisibility(View.VISIBLE);
                imgCaption.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {

        }
        // Closing the preview first means the editor or confirm dialog does not open on top of it.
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
     * Sends the property-image status for one image. Without a network it only shows an alert and
     * never opens progress. Once started, progress is closed on every outcome: response, failure
     * or thrown exception.
     */
    private void callChangeLayoutImageStatusApi(String inspectionId, String imageId, String status) {
        try {
            if (!Utility.isNetworkAvailable(fragment.getContext())) {
                Utility.openAlertDialog(fragment.getContext(), fragment.getContext().getString(R.string.no_connection),
                        0, true);
                return;
            }
            Utility.showProgress(null, fragment.getContext());
            final Call<ClsChangeLayoutImageStatusResponse> statusCall = RetrofitInterface.getRestApiMethods().
                    postChangeLayoutImageStatus(RequestGenerator.createRequest("ChangeLayoutImageStatus",
                            createChangeLayoutImageStatus(inspectionId, imageId, status)));
            statusCall.enqueue(new Callback<ClsChangeLayoutImageStatusResponse>() {
                @Override
                public void onResponse(Call<ClsChangeLayoutImageStatusResponse> call, Response<ClsChangeLayoutImageStatusResponse> response) {
                    Utility.cancelProgress();
                    // A reply other than 200 shows the error and stops, leaving every status
                    // unchanged.
                    if (response.code() != HttpURLConnection.HTTP_OK) {
                        Utility.showErrorMessage(fragment.getContext(), response);
                        return;
                    }
                    if (response.code() == HttpURLConnection.HTTP_OK) {
                        getChangeLayoutImageRequestCompleted(response.body());
                        // Only a body whose status is TRUE changes the list: every entry with a
                        // matching id gets the new status, and then the grid redraws.
                        if (response.body() != null && Boolean.TRUE.equals(response.body().getStatus())) {
                            for (PropertyImage image : arrayList) {
                                if (imageId != null && imageId.equals(image.getId())) {
                                    image.setStatus(status);
                                }
                            }
                            notifyDataSetChanged();
                        }
                    }

                }

                @Override
                public void onFailure(Call<ClsChangeLayoutImageStatusResponse> call, Throwable t) {
                    // Network failures show a generic error message, and no image status changes.
                    Utility.cancelProgress();
                    Utility.openAlertDialog(fragment.getContext(), fragment.getContext().getString(R.string.default_error_messge),
                            0, true);
                }
            });
        } catch (Exception e) {
            Utility.cancelProgress();
            Utility.logError(e);
        }
    }

    /**
     * Shows the server message when the status is false. When it is true, it flips
     * isPropertyImageSelected, which the next redraw sets again from each image's status. A null
     * status inside a non-null result throws on unboxing and is logged.
     */
    private void getChangeLayoutImageRequestCompleted(ClsChangeLayoutImageStatusResponse result) {
        if (result != null) {
            try {
                if (!result.getStatus()) {
                    Utility.openAlertDialog(fragment.getContext(), result.getMessage(), 0, true);
                } else {
                    if (result.getStatus()) {
                        // set or remove checkbox
                        isPropertyImageSelected = !isPropertyImageSelected;
                    }
                }
            } catch (Exception mExp) {
                Utility.logError(mExp);
            }
        }
    }

    /**
     * Builds {inspection_id, image_id, status} from the raw strings. Gson writes a null value as
     * JSON null.
     */
    private JsonObject createChangeLayoutImageStatus(String inspectionId, String imageId, String status) {

        JsonObject jsonObject = new JsonObject();
        try {

            jsonObject.addProperty("inspection_id", inspectionId);
            jsonObject.addProperty("image_id", imageId);
            jsonObject.addProperty("status", status);
        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;
    }

    /**
     * Shows the image actions in an ActionSheet. The index passed to onOtherButtonClick follows
     * the order of setOtherButtonTitles, so the index checks in each listener must stay in step
     * with its titles.
     */
    private void openActionSheet(final int position) {
        try {
            InspectionData inspection = AppDataBase.getAppDatabase(context).inspectionDao().
                    getInspectionFromInspectionID(arrayList.get(position).getInspectionId());
            // With captions off, edit is 0 and delete is 1.
            if (!showCaption){
                ActionSheet.Builder builder = ActionSheet.createBuilder(fragment.getActivity(), fragment.requireFragmentManager()).setCancelButtonTitle(fragment.getString(R.string.cancel))
                        .setOtherButtonTitles(fragment.getString(R.string.edit), fragment.getString(R.string.delete))
                        .setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {

                            @Override
                            public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                                try {
                                    if (index == 0) {
                                        editImage(position);
                                    } else if (index == 1) {
                                        deleteConfirm(position);
                                    }
                                } catch (Exception mExp) {
                                    Utility.logError(mExp);
                                }
                            }

                            @Override
                            public void onDismiss(ActionSheet actionSheet, boolean isCancle) {

                            }
                        });
                builder.show();
            }else if (fragment instanceof InspectionQuestionnaireFragment) {
                if (inspection != null) {
                    // When isNew is "2": edit is 0, caption 1, move to general images 2 and delete
                    // 3. The move passes this adapter to openLayoutImagePopupDialog.
                    if (inspection.getIsNew().equalsIgnoreCase("2")) {
                        ActionSheet.Builder builder = ActionSheet.createBuilder(fragment.getActivity(), fragment.requireFragmentManager()).setCancelButtonTitle(fragment.getString(R.string.cancel))
                                .setOtherButtonTitles(fragment.getString(R.string.edit), fragment.getString(R.string.caption), fragment.getString(R.string.moveToGeneralImages), fragment.getString(R.string.delete))
                                .setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {

                                    @Override
                                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                                        try {
                                            if (index == 0) {
                                                editImage(position);
                                            } else if (index == 1) {
                                                showAddCaptionDialog(arrayList.get(position));
                                            } else if (index == 2) {
                                                ((InspectionQuestionnaireFragment) fragment).openLayoutImagePopupDialog(InspectionPropertyImageGridAdapter.this);
                                            } else if (index == 3) {
                                                deleteConfirm(position);
                                            }
                                        } catch (Exception mExp) {
                                            Utility.logError(mExp);
                                        }
                                    }

                                    @Override
                                    public void onDismiss(ActionSheet actionSheet, boolean isCancle) {

                                    }
                                });
                        builder.show();
                    } else {
                        // Caption comes first here: caption is 0, edit 1 and delete 2. The two
                        // branches below use the same order.
                        ActionSheet.Builder builder = ActionSheet.createBuilder(fragment.getActivity(), fragment.requireFragmentManager()).setCancelButtonTitle(fragment.getString(R.string.cancel))
                                .setOtherButtonTitles(fragment.getString(R.string.caption), fragment.getString(R.string.edit), fragment.getString(R.string.delete))
                                .setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {

                                    @Override
                                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                                        try {
                                            if (index == 0) {
                                                showAddCaptionDialog(arrayList.get(position));
                                            } else if (index == 1) {
                                                editImage(position);
                                            } else if (index == 2) {
                                                deleteConfirm(position);
                                            }
                                        } catch (Exception mExp) {
                                            Utility.logError(mExp);
                                        }
                                    }

                                    @Override
                                    public void onDismiss(ActionSheet actionSheet, boolean isCancle) {

                                    }
                                });
                        builder.show();
                    }
                } else {// if inspection not present
                    ActionSheet.Builder builder = ActionSheet.createBuilder(fragment.getActivity(), fragment.requireFragmentManager()).setCancelButtonTitle(fragment.getString(R.string.cancel))
                            .setOtherButtonTitles(fragment.getString(R.string.caption), fragment.getString(R.string.edit), fragment.getString(R.string.delete))
                            .setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {

                                @Override
                                public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                                    try {
                                        if (index == 0) {
                                            showAddCaptionDialog(arrayList.get(position));
                                        } else if (index == 1) {
                                            editImage(position);
                                        } else if (index == 2) {
                                            deleteConfirm(position);
                                        }
                                    } catch (Exception mExp) {
                                        Utility.logError(mExp);
                                    }
                                }

                                @Override
                                public void onDismiss(ActionSheet actionSheet, boolean isCancle) {

                                }
                            });
                    builder.show();
                }

            } else {
                // Any fragment other than the questionnaire gets the caption, edit and delete
                // menu.
                ActionSheet.Builder builder = ActionSheet.createBuilder(fragment.getActivity(), fragment.requireFragmentManager()).setCancelButtonTitle(fragment.getString(R.string.cancel))
                        .setOtherButtonTitles(fragment.getString(R.string.caption), fragment.getString(R.string.edit), fragment.getString(R.string.delete))
                        .setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {

                            @Override
                            public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                                try {
                                    if (index == 0) {
                                        showAddCaptionDialog(arrayList.get(position));
                                    } else if (index == 1) {
                                        editImage(position);
                                    } else if (index == 2) {
                                        deleteConfirm(position);
                                    }
                                } catch (Exception mExp) {
                                    Utility.logError(mExp);
                                }
                            }

                            @Override
                            public void onDismiss(ActionSheet actionSheet, boolean isCancle) {

                            }
                        });
                builder.show();
            }
        } catch (Exception mExp) {
            Utility.logError(mExp);
        }
    }

    /**
     * Reuses dialog_order_form_save_service: the price field is hidden, the title, hint and save
     * button are relabelled for a caption, and the current caption is filled in.
     */
    public void showAddCaptionDialog(final PropertyImage propertyImage) {
        // Stops when Utility.isValueNull flags the fragment's activity, because the builder and
        // inflater below both need it.
        if (Utility.isValueNull(fragment.getActivity())) {
            return;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
        LayoutInflater inflater = fragment
                .getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(
                R.layout.dialog_order_form_save_service, null);
        builder.setView(dialogView);
        TextView txtTitle = dialogView.findViewById(R.id.txtTitle);
        txtTitle.setText(R.string.add_caption);
        final AlertDialog b = builder.create();
        final EditText edtAddcaption = dialogView.findViewById(R.id.edtAddServiceName);
        EditText edtAddservicePrice = dialogView
                .findViewById(R.id.edtAddServicePrice);
        // Despite its name, this holds btnAddServiceSave, the button that submits the caption.
        Button btnAddservicecancel = dialogView
                .findViewById(R.id.btnAddServiceSave);
        edtAddservicePrice.setVisibility(View.GONE);

        edtAddcaption.setHint(R.string.caption);
        edtAddcaption.setText(Utility.checkAndGetNotNullString(propertyImage.getImageData()));
        btnAddservicecancel.setText(R.string.add_caption);
        btnAddservicecancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Utility.hideKeyboard(fragment.getActivity());
                final String strCaption = edtAddcaption.getText().toString().trim();
                // A blank or whitespace-only caption shows an alert and leaves the dialog open.
                if (strCaption.length() > 0) {
                    b.dismiss();
                    // Routing: a synced inspection goes online. With a network, offline_mode true
                    // goes offline and false goes online; without a network it goes offline. The
                    // dialog is closed here first, and the handlers close it again, which has no
                    // further effect.
                    if (isInspectionSynced) {
                        handleAddGenImageCapOnline(strCaption, propertyImage, b);
                    } else if (Utility.isNetworkAvailable(context))
                        if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false))
                            handleAddGenImageCapOffline(strCaption, propertyImage, b);
                        else
                            handleAddGenImageCapOnline(strCaption, propertyImage, b);

                    else
                        handleAddGenImageCapOffline(strCaption, propertyImage, b);
                } else {
                    Utility.openAlertDialog(fragment.getActivity(), (fragment.getString(R.string.enter_)) + " " +
                            (fragment.getString(R.string.caption)), 0, true);
                }
            }
        });
        b.show();
    }

    /**
     * Applies the caption in memory right away and stores it in the database with the flag "true",
     * where the online path passes "false" once the server accepts it. The inspection is then
     * marked offline.
     */
    private void handleAddGenImageCapOffline(String strCaption, PropertyImage propertyImage, AlertDialog b) {
        propertyImage.setImageData(strCaption);
        propertyImage.setCaption(strCaption);
        propertyImage.setIsCaptionAdded("true");
        propertyImage.setImageType(imageType);
        if (onItemImageSelected != null) {
            onItemImageSelected.onItemImageSelected("");
        }
        AppDataBase.getAppDatabase(context).generalImageDao()
                .updateCaptionToImage(propertyImage.getId(), strCaption, "true", imageType);
        Utility.updateInspectionDataIsOfflineValue(context, Long.valueOf(propertyImage.getInspectionId()));
        notifyDataSetChanged();
        b.dismiss();
    }

    /**
     * Changes nothing in memory or in the database until the service replies. On failure the
     * response text is shown and the caption is discarded. The dialog is closed either way.
     */
    private void handleAddGenImageCapOnline(final String strCaption, final PropertyImage propertyImage, final AlertDialog b) {
        ApiCallingMethods apiCallingMethods = new ApiCallingMethods(context);
        apiCallingMethods.callAddGeneralImageCaptionWS(propertyImage.getId(), strCaption, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isSuccess, Object response) {
                if (isSuccess) {
                    AppDataBase.getAppDatabase(context).generalImageDao().updateCaptionToImage(propertyImage.getId(),
                            strCaption, "false", imageType);
                    Utility.updateInspectionDataIsOfflineValue(context, Long.valueOf(propertyImage.getInspectionId()));
                    propertyImage.setImageData(strCaption);
                    propertyImage.setCaption(strCaption);
                    propertyImage.setIsCaptionAdded("true");
                    propertyImage.setImageType(imageType);
                    if (onItemImageSelected != null) {
                        onItemImageSelected.onItemImageSelected("");
                    }
                    notifyDataSetChanged();
                } else {
                    Utility.openAlertDialog(context, (String) response, 0, true);
                }
                b.dismiss();
            }
        });
    }

    /**
     * Read when an edit or caption is submitted, not when a row is bound.
     */
    public void setInspectionSynced(boolean inspectionSynced) {
        isInspectionSynced = inspectionSynced;
    }

    /**
     * Stores the position for updateEditedImage and onImageUpdated, then opens ImageEditorActivity
     * with the image path and position. It starts from the fragment, so the result for request
     * code 5000 goes to the fragment's onActivityResult.
     */
    private void editImage(int position) {
        this.currentEditedPosition = position;
        Intent intent = new Intent(fragment.getActivity(), ImageEditorActivity.class);
        intent.putExtra("imagePath", arrayList.get(position).getImageName());
        intent.putExtra("position", currentEditedPosition);
        fragment.startActivityForResult(intent, 5000);
    }

    /**
     * The confirm callback is the shared static Utility.dialogClick, so it must be set before the
     * alert opens. Both buttons set it back to null.
     */
    private void deleteConfirm(final int position) {
        try {
            Utility.dialogClick = new OnDialogClick() {
                @Override
                public void onDialogPositiveClick(int from) {
                    try {
                        Utility.dialogClick = null;
                        // For any of the three fragment types that has a delete listener, the
                        // image goes to the listener and is not removed here. Otherwise it moves
                        // to deletedList and leaves arrayList.
                        if (fragment instanceof InspectionQuestionnaireFragment && onItemSelected != null) {
                            onItemSelected.onItemSelected(arrayList.get(position));
                        } else if (fragment instanceof GeneralImagesFragment && onItemSelected != null) {
                            onItemSelected.onItemSelected(arrayList.get(position));
                        } else if (fragment instanceof AssetsQuestionnaireFragment && onItemSelected != null) {
                            onItemSelected.onItemSelected(arrayList.get(position));
                        } else {
                            if (deletedList == null)
                                deletedList = new ArrayList<>();
                            deletedList.add(arrayList.get(position));
                            // Removes by index after recording the image, so position must still
                            // point at the image the cell was bound to.
                            arrayList.remove(position);
                            if (onItemImageSelected != null) {
                                onItemImageSelected.onItemImageSelected("");
                            }
                            notifyDataSetChanged();
                        }
                    } catch (Exception mExp) {
                        Utility.logError(mExp);
                    }
                }

                @Override
                public void onDialogNegativeClick(int from) {
                    Utility.dialogClick = null;
                }
            };
            // The false flag gives the alert its confirm and cancel choices, which route to
            // dialogClick above.
            Utility.openAlertDialog(fragment.getActivity(), fragment.getString(R.string.delete_image_confirm), 0, false);
        } catch (Exception mExp) {
            Utility.logError(mExp);
        }
    }

    /**
     * This setter and setOnImageSelected write the same onItemSelected field, so the later call
     * wins and that listener receives deletions.
     */
    public void setOnDeleteItemSelected(OnItemSelected onItemSelected) {
        this.onItemSelected = onItemSelected;
    }

    /**
     * A later getView on a questionnaire row with isNew "2" sets this back to true.
     */
    public void setShowDefaultCheckBox(boolean showDefaultCheckBox) {
        this.showDefaultCheckBox = showDefaultCheckBox;
    }

    /**
     * Read when rows are bound; call notifyDataSetChanged to apply it to rows already on screen.
     */
    public void showCaption(boolean showCaption){
        this.showCaption = showCaption;
    }

    public void setOnImageSelected(OnItemSelected onItemSelected) {
        this.onItemSelected = onItemSelected;
    }

    /**
     * Receives an empty string after a local delete, a caption change or an edited image swap.
     */
    public void setOnItemImageSelected(OnItemImageSelected onItemImageSelected) {
        this.onItemImageSelected = onItemImageSelected;
    }
}
