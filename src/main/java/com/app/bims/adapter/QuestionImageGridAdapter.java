/*
 * Backs a grid of images attached to one questionnaire question, always ending with a placeholder
 * item whose id is "-1" that draws as the add-image tile. Tapping a real image opens an action
 * sheet to edit, caption, delete or move it. Editing launches the image editor with
 * SECTION_REQUEST_CODE. The host then calls onImageUpdated, which either uploads the edit when
 * isInspectionSynced is set or writes the new path to the local image table. currentEditPosition
 * carries the edited row from editImage to those later calls. Captions go to the web service or
 * the local database depending on sync state, network and the offline_mode preference.
 */
package com.app.bims.adapter;

import android.app.AlertDialog;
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
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.OnDialogClick;
import com.app.bims.interfaces.OnItemSelected;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.InspectionQuestionnaireFragment;
import com.baoyz.actionsheet.ActionSheet;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * This Class is for adding an image from the Inspection module to questionnaire section
 */
public class QuestionImageGridAdapter extends BaseAdapter {

    /**
     * The editor result returns to the host fragment under this code, because editImage starts the
     * activity through fragment.startActivityForResult.
     */
    public static final int SECTION_REQUEST_CODE = 555;

    private Context context;
    private ArrayList<PropertyImage> arrayList;
    private Fragment fragment;
    /**
     * Stays -1 until editImage or the five-argument onImageUpdated sets it. The four-argument
     * onImageUpdated and callEditSectionImageWS index arrayList with it, so one of those setters
     * must run first.
     */
    private int currentEditPosition = -1;
    private String questionId;
    private String serialNumber;
    private OnItemSelected onItemSelected;
    /**
     * Chooses between the server path and the local-database path for both image edits and
     * captions; only setInspectionSynced changes it.
     */
    private boolean isInspectionSynced = false;
    /**
     * Set only by the four-argument onImageUpdated and read by callEditSectionImageWS, which sends
     * both to the service and compares typeOfInspection with "2".
     */
    private String layoutID, typeOfInspection;
    /**
     * Created on the first delete that goes down the local branch of deleteConfirm, so
     * getDeletedList returns null until then.
     */
    private ArrayList<PropertyImage> deletedList;

    public QuestionImageGridAdapter(Context context,
                                    Fragment fragment,
                                    String questionId,
                                    String serialNumber,
                                    ArrayList<PropertyImage> arrayList,
                                    boolean isInspectionSynced) {
        this.context = context;
        this.fragment = fragment;
        this.questionId = questionId;
        this.serialNumber = serialNumber;
        // A null list becomes an empty grid that holds just the add tile.
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        // ArrayList.clone is shallow, so adding the placeholder never alters the caller's list.
        // The PropertyImage objects are still shared, so caption changes made through setImageData
        // show up in the caller's items too.
        this.arrayList = (ArrayList<PropertyImage>) arrayList.clone();
        // Trailing placeholder item that shows the "add image" tile
        PropertyImage temp = new PropertyImage();
        // The id "-1" is the marker that getImagesList, getView and the click handler test to tell
        // the add tile from real images.
        temp.setId("-1");
        temp.setSelected(false);
        temp.setImageName("");
        this.arrayList.add(temp);
    }

    public ArrayList<PropertyImage> getDeletedList() {
        return deletedList;
    }

    /**
     * Get images list without the "add image" placeholder
     */
    public ArrayList<PropertyImage> getImagesList() {
        // Builds a fresh list, so callers can change it without touching the grid.
        ArrayList<PropertyImage> imageList = new ArrayList<>();
        if (arrayList != null) {
            for (int index = 0; index < arrayList.size(); index++) {
                PropertyImage imageDetail = arrayList.get(index);
                // Unlike getView, this calls getId() directly, so every item is expected to carry
                // a non-null id.
                if (!imageDetail.getId().equalsIgnoreCase("-1")) {
                    imageList.add(imageDetail);
                }
            }
        }

        return imageList;
    }

    /**
     * Add image to the adapter list, before the "add image" placeholder
     */
    public void addImage(PropertyImage propertyImage) {
        // Inserting at size - 1 keeps the add tile last. For example, with two images plus the
        // tile (size 3), the new image lands at index 2 and the tile moves to index 3. The else
        // branch only runs if remove() has emptied the list, placeholder included.
        if (arrayList.size() > 0) {
            arrayList.add(arrayList.size() - 1, propertyImage);
        } else {
            arrayList.add(propertyImage);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (arrayList == null) {
            return 0;
        } else {
            return arrayList.size();
        }
    }

    @Override
    public PropertyImage getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so nothing here relies on item ids.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        try {
            // Recycled views are reused, which is why every visibility, text and listener below is
            // set again on each bind.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
            }

            final PropertyImage imageDetails = arrayList.get(position);
            ImageView imageView = (ImageView) convertView.findViewById(R.id.image);
            CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.chkDefault);
            TextView txtCaption = (TextView) convertView.findViewById(R.id.txtCaption);

            // The caption is read from imageData, which is the field the caption dialog writes.
            txtCaption.setText(Utility.checkAndGetNotNullString(imageDetails.getImageData()));

            View llAddImage = convertView.findViewById(R.id.llAddImage);

            // Placeholder row: hides the caption and the image and shows the add tile instead.
            if (Utility.checkAndGetNotNullString(imageDetails.getId())
                    .equalsIgnoreCase("-1")) {
                txtCaption.setVisibility(View.GONE);
                llAddImage.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
            } else {
                txtCaption.setVisibility(View.VISIBLE);
                llAddImage.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);

                // imageName holds whatever path or URL was stored last, such as the local file
                // from onImageUpdated or the server image from callEditSectionImageWS. The white
                // colour shows while Glide loads, and dontAnimate skips the fade.
                Glide.with(fragment.getActivity())
                        .load(imageDetails.getImageName())
                        .placeholder(R.color.caldroid_white)
                        .dontAnimate()
                        .into(imageView);
            }

            // The listener is replaced on every bind so that the captured position and
            // imageDetails match the row now shown, not the one the recycled view last held.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (!Utility.checkAndGetNotNullString(imageDetails.getId())
                            .equalsIgnoreCase("-1")) {
                        openActionSheet(position);
                    } else {
                        // The add tile only reacts when hosted by InspectionQuestionnaireFragment;
                        // in any other host the tap does nothing. The cast that follows assumes
                        // the host activity is MainFragmentActivity.
                        if (fragment instanceof InspectionQuestionnaireFragment) {
                            ((InspectionQuestionnaireFragment) fragment).openActionSheet_(
                                    questionId, serialNumber);
                            ((MainFragmentActivity) (fragment.getActivity())).setModelClass(0);
                        }
                    }
                }
            });

            // The checkbox is always hidden, but its checked state still mirrors isSelected below.
            checkBox.setVisibility(View.GONE);

            // Detaching the old listener before setChecked stops a recycled view from writing the
            // restored state into the previous row's item.
            checkBox.setOnCheckedChangeListener(null);
            if (imageDetails.isSelected()) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }

            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    imageDetails.setSelected(isChecked);
                    notifyDataSetChanged();
                }
            });


        } catch (Exception ex) {
            // Any bind failure is logged, and the view is returned as far as it got.
            Utility.logError(ex);
        }

        return convertView;
    }

    /**
     * Button indexes follow the order passed to setOtherButtonTitles: 0 edit, 1 caption, 2 delete,
     * 3 move to layout. Any exception thrown while building the sheet or handling a button is
     * logged rather than thrown.
     */
    private void openActionSheet(final int position) {
        try {
            ActionSheet.createBuilder(fragment.getActivity(), fragment.getChildFragmentManager())
                    .setCancelButtonTitle(fragment.getString(R.string.cancel))
                    .setOtherButtonTitles(
                            fragment.getString(R.string.edit),
                            fragment.getString(R.string.caption),
                            fragment.getString(R.string.delete),
                            fragment.getString(R.string.moveToLayout)
                    )
                    .setCancelableOnTouchOutside(true)
                    .setListener(new ActionSheet.ActionSheetListener() {
                        @Override
                        public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
                        }

                        @Override
                        public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                            try {
                                if (index == 0) {
                                    editImage(position);
                                } else if (index == 1) {
                                    showAddCaptionDialog(arrayList.get(position), position);
                                } else if (index == 2) {
                                    deleteConfirm(position);
                                } else if (index == 3) {
                                    ((InspectionQuestionnaireFragment) fragment)
                                            .addQuestionImageToLayout(
                                                    QuestionImageGridAdapter.this,
                                                    questionId,
                                                    serialNumber
                                            );
                                }
                            } catch (Exception ex) {
                                Utility.logError(ex);
                            }
                        }
                    }).show();

        } catch (Exception exe) {
            Utility.logError(exe);
        }

    }

    /**
     * The path, question id, serial number and camera flag of the tapped image go to the editor as
     * extras, along with the position. The position is also kept in currentEditPosition so the
     * four-argument onImageUpdated can find the row when the result comes back.
     */
    private void editImage(int position) {
        currentEditPosition = position;
        Intent intent = new Intent(fragment.getActivity(),
                ImageEditorActivity.class);
        intent.putExtra("imagePath", arrayList.get(position)
                .getImageName());
        intent.putExtra("questionId", arrayList.get(position)
                .getQuestionId());
        intent.putExtra("serialNumber", arrayList.get(position)
                .getSerialNumber());
        intent.putExtra("isCameraImage", arrayList.get(position)
                .getIsCameraImage());
        intent.putExtra("position", currentEditPosition);
        fragment.startActivityForResult(intent,
                SECTION_REQUEST_CODE);
    }

    /**
     * Takes the row explicitly and stores it in currentEditPosition. Unlike the other overload it
     * does not store typeOfInspection or layoutID. When unsynced it updates the path in memory,
     * inserts the item into the local image table and redraws.
     */
    public void onImageUpdated(String typeOfInspection,
                               String layoutID,
                               String filePath,
                               int position, OnItemSelected onItemSelected) {

        currentEditPosition = position;
        if (isInspectionSynced) {
            callEditSectionImageWS(filePath, onItemSelected);
        } else {
            arrayList.get(currentEditPosition).
                    setImageName(filePath);
            AppDataBase.getAppDatabase(context)
                    .generalImageDao().insert(arrayList.get(currentEditPosition));
            notifyDataSetChanged();
        }
    }

    public void onImageUpdated(String typeOfInspection,
                               String layoutID,
                               String filePath,
                               OnItemSelected onItemSelected) {

        // Stored here so that callEditSectionImageWS can send them and test the inspection type.
        this.layoutID = layoutID;
        this.typeOfInspection = typeOfInspection;

        if (isInspectionSynced) {
            callEditSectionImageWS(filePath, onItemSelected);
        } else {
            // Relies on currentEditPosition having been set by editImage.
            arrayList.get(currentEditPosition).
                    setImageName(filePath);

            AppDataBase.getAppDatabase(context)
                    .generalImageDao().insert(arrayList.get(currentEditPosition));
            notifyDataSetChanged();
        }
    }

    /**
     * Uploads the edited file for the row at currentEditPosition. On success with a non-null
     * edited image, a new PropertyImage is built from the server id and URL, with metadata copied
     * from the old item. Then the rows matching the old id with type 3 are deleted, the old item
     * is inserted again and the new one is inserted. The adapter list itself is left unchanged;
     * the callback receives true.
     */
    private void callEditSectionImageWS(final String editedFilePath,
                                        final OnItemSelected onItemSelected) {
        final PropertyImage propertyImage = arrayList.get(currentEditPosition);
        new ApiCallingMethods(context).callEditSectionImageWS(typeOfInspection,
                layoutID, propertyImage, editedFilePath,
                new OnApiCallCompleted() {
                    @Override
                    public void onApiCallDone(boolean isSuccess, Object data) {
                        if (isSuccess) {
                            ClsSaveEditedImageResponse editedImageResponse = (ClsSaveEditedImageResponse)
                                    data;
                            Data responseData = editedImageResponse.getData();
                            if (!Utility.isValueNull(responseData.getEditedImage())) {
                                PropertyImage propertyImage1 = new PropertyImage();
                                propertyImage1.setId("" + responseData.getImageId());
                                propertyImage1.setImageName(responseData.getEditedImage());
                                propertyImage1.setImageData(propertyImage.getImageData());
                                // Both imageData and caption take the old imageData, since this
                                // adapter keeps captions in imageData.
                                propertyImage1.setCaption(propertyImage.getImageData());
                                propertyImage1.setInspectionId(propertyImage
                                        .getInspectionId());
                                propertyImage1.setLayoutId(propertyImage.getLayoutId());
                                propertyImage1.setObjectId(propertyImage.getObjectId());
                                propertyImage1.setIsFavoutrite(propertyImage.getIsFavoutrite());
                                propertyImage1.setPropertyInfoId(propertyImage.getPropertyInfoId());
                                // The new row starts marked as not edited, not offline and with no
                                // caption added, with image type 3, the same type used by the
                                // delete and caption queries.
                                propertyImage1.setIsEdited(String.valueOf(false));
                                propertyImage1.setIsOffline(String.valueOf(false));
                                propertyImage1.setIsCaptionAdded(String.valueOf(false));
                                propertyImage1.setImageType(3);

                                // Only type "2" copies the question id and sets the section id to
                                // "0"; for other types both stay unset.
                                if (typeOfInspection.equalsIgnoreCase("2")) {
                                    propertyImage1.setQuestionId(propertyImage.getQuestionId());
                                    propertyImage1.setSectionId("0");
                                }

                                AppDataBase.getAppDatabase(context)
                                        .generalImageDao()
                                        .deleteImagesByImageIdOfGeneralImages(propertyImage.getId(),
                                                3);
                                AppDataBase.getAppDatabase(context)
                                        .generalImageDao().insert(propertyImage);
                                AppDataBase.getAppDatabase(context)
                                        .generalImageDao().insert(propertyImage1);
                                // The redraw happens only when a callback was passed in.
                                if (onItemSelected != null) {
                                    onItemSelected.onItemSelected(true);
                                    notifyDataSetChanged();
                                }
                            }
                        } else {
                            // On failure the progress indicator is closed, the callback gets null
                            // and the server message is shown. The code assumes data is a String
                            // here.
                            Utility.cancelProgress();
                            onItemSelected.onItemSelected(null);
                            Utility.openAlertDialog(context, (String) data,
                                    0, true);
                        }
                    }
                });
    }

    /**
     * The confirm handler is stored in the shared static Utility.dialogClick before the alert
     * opens, and both button branches set it back to null so a later dialog starts without it.
     */
    private void deleteConfirm(final int position) {
        try {
            Utility.dialogClick = new OnDialogClick() {
                @Override
                public void onDialogPositiveClick(int value) {

                    try {
                        Utility.dialogClick = null;

                        // Inside the questionnaire fragment, with a callback set, the item is only
                        // handed to the callback and is not removed from this list here;
                        // remove(PropertyImage) can drop it afterwards.
                        if (fragment instanceof InspectionQuestionnaireFragment
                                && onItemSelected != null) {
                            onItemSelected.onItemSelected(arrayList.get(position)
                            );
                        } else {
                            // In the other case the image is remembered in deletedList and removed
                            // by position straight away.
                            if (deletedList == null) {
                                deletedList = new ArrayList<>();
                            }
                            deletedList.add(arrayList.get(position));
                            arrayList.remove(position);
                            notifyDataSetChanged();
                        }

                    } catch (Exception ex) {
                        Utility.logError(ex);
                    }
                }

                @Override
                public void onDialogNegativeClick(int value) {
                    Utility.dialogClick = null;
                }
            };
            String message = fragment.getString(R.string.delete_image_confirm);
            Utility.openAlertDialog(fragment.getActivity(), message, 0, false);
        } catch (Exception ex) {
            Utility.logError(ex);
        }
    }

    /**
     * This field is read only by deleteConfirm. The edit-upload path uses the callback passed to
     * onImageUpdated instead.
     */
    public void setOnDeleteItemSelected(OnItemSelected onDeleteItemSelected) {
        this.onItemSelected = onDeleteItemSelected;
    }

    /**
     * Removes the first item equal to propertyImage; if none matches, the list is unchanged but
     * the grid still redraws.
     */
    public void remove(PropertyImage propertyImage) {
        arrayList.remove(propertyImage);
        notifyDataSetChanged();
    }

    /**
     * Reuses the service-entry dialog layout. The price field is hidden, and the name field
     * becomes the caption input, filled with the current imageData. Returns at once if the
     * fragment has no activity.
     */
    public void showAddCaptionDialog(final PropertyImage propertyImage, final int position) {

        if (Utility.isValueNull(fragment.getActivity())) {
            return;
        }

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                fragment.getActivity());

        final View customView = fragment.getActivity().getLayoutInflater()
                .inflate(R.layout.dialog_order_form_save_service, null);
        alertDialog.setView(customView);

        TextView txtTitle = (TextView) customView.findViewById(R.id.txtTitle);
        txtTitle.setText(R.string.add_caption);

        final AlertDialog dialog = alertDialog.create();

        final EditText edtAddcaption = (EditText) customView.findViewById(R.id.edtAddServiceName);
        final EditText edtAddServicePrice = (EditText) customView.findViewById(R.id.edtAddServicePrice);
        final Button btnAddCaption = (Button) customView.findViewById(R.id.btnAddServiceSave);
        edtAddServicePrice.setVisibility(View.GONE);
        edtAddcaption.setHint(R.string.caption);
        edtAddcaption.setText(Utility.checkAndGetNotNullString(propertyImage.getImageData()));

        btnAddCaption.setText(R.string.add_caption);
        btnAddCaption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Utility.hideKeyboard(fragment.getActivity());
                final String strCaption = edtAddcaption.getText().toString().trim();
                // A caption that is empty after trim shows a prompt and leaves the dialog open.
                if (strCaption.length() > 0) {
                    // Synced inspections always save online. Unsynced ones save online only when
                    // the network is up and offline_mode is false. For example, unsynced with the
                    // network up and offline_mode true saves offline.
                    if (isInspectionSynced) {
                        handleSaveCaptionOnline(strCaption, propertyImage, dialog);
                    } else {
                        if (Utility.isNetworkAvailable(context)) {
                            if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false)) {
                                handleSaveCaptionOffline(strCaption, propertyImage, dialog);
                            } else {
                                handleSaveCaptionOnline(strCaption, propertyImage, dialog);
                            }
                        } else {
                            handleSaveCaptionOffline(strCaption, propertyImage, dialog);
                        }
                    }
                } else {
                    String message = fragment.getString(R.string.enter_)
                            + " "
                            + fragment.getString(R.string.caption);

                    Utility.openAlertDialog(fragment.getActivity(), message, 0,
                            true);
                }

            }
        });
        dialog.show();
    }

    /**
     * On success the local row is updated with the flag "false" and the in-memory caption changes.
     * On failure the server message is shown. The dialog closes in both cases.
     */
    private void handleSaveCaptionOnline(final String strCaption,
                                         final PropertyImage propertyImage,
                                         final AlertDialog dialog) {
        new ApiCallingMethods(context).callAddCaptionWS(propertyImage.getId(), strCaption, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isSuccess, Object data) {
                if (isSuccess) {
                    AppDataBase.getAppDatabase(fragment.getContext()).generalImageDao().updateCaptionToImage(
                            propertyImage.getId(), strCaption, String.valueOf(false), 3
                    );
                    propertyImage.setImageData(strCaption);
                    notifyDataSetChanged();
                } else {
                    Utility.openAlertDialog(fragment.getContext(), (String) data, 0, true);
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Changes the in-memory caption first, then updates the local row with the flag "true", and
     * closes the dialog without any network call.
     */
    private void handleSaveCaptionOffline(String strCaption, PropertyImage propertyImage, AlertDialog dialog) {
        propertyImage.setImageData(strCaption);
        AppDataBase.getAppDatabase(context).generalImageDao().updateCaptionToImage(
                propertyImage.getId(), strCaption, String.valueOf(true), 3
        );
        notifyDataSetChanged();
        dialog.dismiss();
    }

    public void setInspectionSynced(boolean inspectionSynced) {
        isInspectionSynced = inspectionSynced;
    }
}
