/*
 * Shows a section's property images in a grid. An item whose id is "-1" is drawn as an add-image
 * tile, and every other item shows its picture, caption and default checkbox. The adapter works on
 * its own shallow copy of the list passed in. When viewOptions is on, tapping a real image opens
 * an action sheet that leads to the caption dialog or the delete confirmation. A caption goes to
 * the server and the local database when the inspection is synced, and otherwise only onto the
 * in-memory item. A delete is either handed to the OnItemSelected listener or collected for the
 * caller, who reads the results back through getImagesList and getDeletedList.
 */
package com.app.bims.adapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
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

import com.app.bims.R;
import com.app.bims.api.models.inspection.propertyinfo.PropertyImage;
import com.app.bims.database.AppDataBase;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.OnDialogClick;
import com.app.bims.interfaces.OnItemSelected;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.InspectionQuestionnaireFragment;
import com.baoyz.actionsheet.ActionSheet;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class GeneralImageForSectionGridAdapter extends BaseAdapter {
    private Fragment fragment;
    private ArrayList<PropertyImage> arrayList;
    /**
     * When false, tapping an image does nothing, so captions and deletes cannot be reached from
     * the grid.
     */
    private boolean viewOptions = true;
    /**
     * Chooses how a caption is saved: through the web service and database when true, or only on
     * the in-memory item when false.
     */
    private boolean isInspectionSynced = false;
    private boolean showDefaultCheckBox = true;
    /**
     * Only used in an InspectionQuestionnaireFragment; there it receives the image to delete
     * instead of this adapter removing it.
     */
    private OnItemSelected onItemSelected;

    /**
     * Stays null until the first delete confirmed outside the listener path, so callers must
     * handle null.
     */
    public ArrayList<PropertyImage> getDeletedList() {
        return deletedList;
    }

    /**
     * Returns the adapter's own list, which reflects adds, deletes and caption or default edits,
     * not the caller's original list.
     */
    public ArrayList<PropertyImage> getImagesList() {
        return arrayList;
    }

    private ArrayList<PropertyImage> deletedList;

    /**
     * A null list becomes empty. clone gives a shallow copy: adds and removes here do not touch
     * the caller's list, but the PropertyImage objects are shared, so caption and default edits
     * reach them.
     */
    public GeneralImageForSectionGridAdapter(Fragment _fragment, ArrayList<PropertyImage> arrayList) {
        fragment = _fragment;
        if (arrayList == null) {
            arrayList = new ArrayList<PropertyImage>();
        }
        this.arrayList = (ArrayList<PropertyImage>) arrayList.clone();

    }

    public void setViewOptions(boolean viewOptions) {
        this.viewOptions = viewOptions;
    }

    public void addImage(PropertyImage cls) {
        // Appends at the end, after any add-image placeholder already in the list.
        arrayList.add(arrayList.size(), cls);
        notifyDataSetChanged();

    }


    @Override
    public int getCount() {
        return arrayList == null ? 0 : arrayList.size();
    }


    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so ids cannot tell items apart.
        return 0;
    }

    @Override
    public PropertyImage getItem(int position) {
        return arrayList.get(position);
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        try {
            // Recycled rows are reused. Every visibility, text and listener below is set again
            // each time so a reused row shows no stale state.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.item_image, parent, false);
            }
            final PropertyImage imageDetails = arrayList.get(position);


            ImageView image = convertView.findViewById(R.id.image);
            CheckBox chkDefault = convertView.findViewById(R.id.chkDefault);
            View llAddImage = convertView.findViewById(R.id.llAddImage);
            TextView txtCaption = convertView.findViewById(R.id.txtCaption);
            txtCaption.setText(Utility.checkAndGetNotNullString(imageDetails.getImageData()));


            // An id of "-1" marks the "add image" placeholder item
            if (Utility.checkAndGetNotNullString(imageDetails.getId())
                    .equalsIgnoreCase("-1")) {
                txtCaption.setVisibility(View.GONE);
                llAddImage.setVisibility(View.VISIBLE);
                image.setVisibility(View.GONE);
            } else {
                txtCaption.setVisibility(View.VISIBLE);
                llAddImage.setVisibility(View.GONE);
                image.setVisibility(View.VISIBLE);

                // Glide is tied to the fragment's activity and loads getImageName as the image
                // source, with a white placeholder while loading.
                Glide.with(fragment.getActivity()).
                        load(imageDetails.getImageName()).
                        placeholder(R.color.caldroid_white).
                        dontAnimate().
                        into(image);
            }


            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The placeholder tile ignores taps here; only real images open the action
                    // sheet.
                    if (!Utility.checkAndGetNotNullString(imageDetails.getId())
                            .equalsIgnoreCase("-1")) {
                        if (viewOptions) {
                            openActionSheet(position);
                        }
                    }
                }
            });

            // The checkbox appears only on real images, and only when showDefaultCheckBox is on.
            if (!Utility.checkAndGetNotNullString(imageDetails.getId())
                    .equalsIgnoreCase("-1") && showDefaultCheckBox) {
                chkDefault.setVisibility(View.VISIBLE);
            } else {
                chkDefault.setVisibility(View.GONE);
            }

            // Detach the listener of a recycled view before setting its state
            chkDefault.setOnCheckedChangeListener(null);
            // Only "1" counts as default; null or any other value leaves the box unchecked.
            if (Utility.checkAndGetNotNullString(imageDetails.getDefault())
                    .equalsIgnoreCase("1")) {
                chkDefault.setChecked(true);
            } else {
                chkDefault.setChecked(false);
            }
            // Writes "1" or "0" straight onto the shared item and redraws the grid; other items'
            // default flags are not changed here.
            chkDefault.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        imageDetails.setDefault("1");
                    } else {
                        imageDetails.setDefault("0");
                    }
                    notifyDataSetChanged();

                }
            });

        } catch (Exception e) {
            Utility.logError(e);
        }
        return convertView;
    }

    /**
     * Button index 0 is the caption and index 1 is delete, following the order given to
     * setOtherButtonTitles. The position is captured when the sheet opens.
     */
    private void openActionSheet(final int position) {
        try {
            ActionSheet.createBuilder(fragment.getActivity(), fragment.getChildFragmentManager())
                    .setCancelButtonTitle(fragment.getString(R.string.cancel))
                    .setOtherButtonTitles(fragment.getString(R.string.caption),
                            fragment.getString(R.string.delete))
                    .setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
                @Override
                public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                }

                @Override
                public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                    try {
                        if (index == 0) {
                            showAddCaptionDialog(arrayList.get(position));
                        } else if (index == 1) {
                            deleteConfirm(position);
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
     * Returns without showing anything when the fragment has no activity. Reuses the order-form
     * service dialog, hiding its price field and using its name field for the caption.
     */
    public void showAddCaptionDialog(final PropertyImage propertyImage) {
        if (Utility.isValueNull(fragment.getActivity())) {
            return;
        }
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(fragment.getActivity());
        @SuppressLint("InflateParams") View dialogView = fragment.getActivity().getLayoutInflater().inflate(R.layout.dialog_order_form_save_service, null);
        dialogBuilder.setView(dialogView);
        TextView txtTitle = dialogView.findViewById(R.id.txtTitle);
        txtTitle.setText(R.string.add_caption);
        final AlertDialog dialog = dialogBuilder.create();
        final EditText edtAddcaption = dialogView.findViewById(R.id.edtAddServiceName);

        final EditText edtPrice = dialogView.findViewById(R.id.edtAddServicePrice);
        Button addCaption = dialogView.findViewById(R.id.btnAddServiceSave);

        edtPrice.setVisibility(View.GONE);
        edtAddcaption.setHint(R.string.caption);
        edtAddcaption.setText(Utility.
                checkAndGetNotNullString(propertyImage.getImageData()));
        addCaption.setText(R.string.add_caption);

        addCaption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utility.hideKeyboard(fragment.getActivity());
                String strCaption = edtAddcaption.getText().toString().trim();
                // A caption that is empty after trimming shows an alert and leaves the dialog
                // open.
                if (strCaption.length() > 0) {
                    if (isInspectionSynced) {
                        final String caption = strCaption;
                        ApiCallingMethods apiCallingMethods = new ApiCallingMethods(fragment.getContext());
                        // The database row, the item and the grid are updated only after the
                        // server reports success. On failure the response is shown as a message
                        // and the dialog stays open for another try.
                        apiCallingMethods.callAddGeneralImageCaptionWS(propertyImage.getId(), caption,
                                new OnApiCallCompleted() {
                                    @Override
                                    public void onApiCallDone(boolean isSuccess, Object jsonResponse) {
                                        if (isSuccess) {
                                            AppDataBase.getAppDatabase(fragment.getContext()).generalImageDao().
                                                    updateCaptionToImage(propertyImage.getId(), caption,
                                                            "false", 1);
                                            propertyImage.setImageData(caption);
                                            notifyDataSetChanged();
                                            dialog.dismiss();
                                        } else {
                                            Utility.openAlertDialog(fragment.getContext(), (String) jsonResponse, 0, true);
                                        }
                                    }
                                });
                    } else {
                        // When not synced, only the shared in-memory item changes; nothing is
                        // written to the server or the database here.
                        propertyImage.setImageData(strCaption);
                        notifyDataSetChanged();
                        dialog.dismiss();
                    }
                } else {
                    Utility.openAlertDialog(fragment.getActivity(), fragment.getString(R.string.enter_) + " " + fragment.getString(R.string.caption), 0, true);
                }
            }
        });

        dialog.show();
    }

    public void setInspectionSynced(boolean inspectionSynced) {
        isInspectionSynced = inspectionSynced;
    }


    /**
     * Puts the confirm handlers into the shared Utility.dialogClick slot before the alert opens,
     * and each handler clears the slot when it runs.
     */
    private void deleteConfirm(final int position) {
        try {
            Utility.dialogClick = new OnDialogClick() {
                @Override
                public void onDialogPositiveClick(int id) {
                    try {
                        Utility.dialogClick = null;
                        // In a questionnaire fragment with a listener, the listener gets the image
                        // and this list stays unchanged; the caller can then use remove.
                        if (fragment instanceof InspectionQuestionnaireFragment
                                && onItemSelected != null) {
                            onItemSelected.onItemSelected(arrayList.get(position));
                        } else {
                            if (deletedList == null) {
                                deletedList = new ArrayList<PropertyImage>();
                            }
                            // The image is recorded in deletedList before it leaves the grid, and
                            // it is removed by the position captured when the action sheet opened.
                            deletedList.add(arrayList.get(position));
                            arrayList.remove(position);
                            notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        Utility.logError(e);
                    }
                }

                @Override
                public void onDialogNegativeClick(int id) {
                    Utility.dialogClick = null;
                }

            };
            Utility.openAlertDialog(fragment.getActivity(), fragment.getString(R.string.delete_image_confirm), 0, false);

        } catch (Exception e) {
            Utility.logError(e);
        }


    }

    public void setOnDeleteItemSelected(OnItemSelected _onItemSelected) {
        this.onItemSelected = _onItemSelected;

    }

    public void setShowDefaultCheckBox(boolean showDefaultCheckBox) {
        this.showDefaultCheckBox = showDefaultCheckBox;
    }

    /**
     * Removes the first entry equal to the given image and then redraws; nothing changes if it is
     * absent.
     */
    public void remove(PropertyImage propertyImage) {
        arrayList.remove(propertyImage);
        notifyDataSetChanged();
    }
}
