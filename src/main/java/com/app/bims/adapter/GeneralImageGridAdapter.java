/*
 * Backs a grid of property images that always starts with a trailing placeholder tile (id "-1"),
 * which asks the owning fragment to add a new image. getView binds each cell: real images load
 * through Glide and get a caption label, a delete button and a default checkbox, while the
 * placeholder shows only the add tile. Deletions go through a confirm dialog whose callback is
 * parked in the static Utility.dialogClick. The item is then either handed to the OnItemSelected
 * listener or moved into deletedList. Caption edits are saved through the API or straight into the
 * local generalImageDao, depending on the synced flag, network state and the offline_mode
 * preference, and callers read the outcome through getImagesList and getDeletedList.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.api.models.inspection.propertyinfo.PropertyImage;
import com.app.bims.customviews.imageeditor.ImageEditorActivity;
import com.app.bims.database.AppDataBase;
import com.app.bims.helper.Boast;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.OnDialogClick;
import com.app.bims.interfaces.OnItemSelected;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.inspection.GeneralImagesFragment;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Assets.AssetsQuestionnaireFragment;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.InspectionQuestionnaireFragment;
import com.baoyz.actionsheet.ActionSheet;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class GeneralImageGridAdapter extends BaseAdapter {
    /**
     * Request code passed to startActivityForResult when ImageEditorActivity is opened, so the
     * fragment can match the result to this adapter.
     */
    public static final int REQUEST_CODE_EDIT = 678;
    /**
     * Working list of images whose last element is the "-1" placeholder added in the constructor;
     * addImage inserts before it to keep it last.
     */
    private ArrayList<PropertyImage> arrayList;
    /**
     * Created lazily on the first confirmed delete, so it stays null (and getDeletedList returns
     * null) until something is removed.
     */
    private ArrayList<PropertyImage> deletedList;
    private boolean viewOptions = true;
    private Context context;
    /**
     * When true, captions are always saved online and onImageUpdated forwards to
     * callEditSectionImageWS.
     */
    private boolean isInspectionSynced = false;
    /**
     * Set by editImage to the position whose image was sent to the editor.
     */
    private int currentEditedPosition = -1;
    private Fragment fragment;
    private String layoutID;
    private String typeOfInspection;
    private boolean showDefaultCheckBox = true;
    /**
     * When set and the fragment is an InspectionQuestionnaireFragment, confirmed deletions are
     * passed to this listener instead of being removed here.
     */
    private OnItemSelected onItemSelected;

    public GeneralImageGridAdapter(Context context, Fragment fragment, ArrayList<PropertyImage> arrayList, boolean isGeneralImages) {
        this.context = context;
        this.fragment = fragment;
        // A null list is treated as empty, so the grid then holds only the placeholder tile.
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        // ArrayList.clone is shallow: adding or removing here leaves the caller's list alone, but
        // the PropertyImage objects are shared, so caption and default changes show up in the
        // caller's items.
        this.arrayList = (ArrayList<PropertyImage>) arrayList.clone();

        // Trailing placeholder item that shows the "add image" tile
        PropertyImage generalImage = new PropertyImage();
        generalImage.setDefault("0");
        generalImage.setId("-1");
        generalImage.setImageName("");
        this.arrayList.add(generalImage);
    }

    /**
     * Returns null if no delete has been confirmed yet.
     */
    public ArrayList<PropertyImage> getDeletedList() {
        return deletedList;
    }

    /**
     * Builds a fresh list without the "-1" placeholder, e.g. three images plus the tile give a
     * list of three.
     */
    public ArrayList<PropertyImage> getImagesList() {
        ArrayList<PropertyImage> list = new ArrayList<>();
        if (arrayList != null) {
            for (int i = 0; i < arrayList.size(); i++) {
                PropertyImage propertyImage = arrayList.get(i);
                if (!propertyImage.getId().equalsIgnoreCase("-1"))
                    list.add(propertyImage);
            }
        }
        return list;
    }

    public void setViewOptions(boolean viewOptions) {
        this.viewOptions = viewOptions;
    }

    /**
     * Inserting at size-1 keeps the placeholder last: [A, B, tile] plus C becomes [A, B, C, tile];
     * an empty list simply gets the item appended.
     */
    public void addImage(PropertyImage propertyImage) {
        if (arrayList.size() > 0)
            arrayList.add(arrayList.size() - 1, propertyImage);
        else
            arrayList.add(propertyImage);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The count includes the placeholder tile.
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
        // Every item reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {


        // Convert views are reused, so every visibility and listener below is set again for each
        // position rather than once at inflation.
        if (view == null) {
            try {
                view = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_image, viewGroup, false);
            } catch (Exception e) {
                Utility.logError(e);
                // If inflation fails the error is logged and null is handed back to the grid.
                return null;
            }
        }

        try {
            final PropertyImage imageDetails = arrayList.get(position);
            final ImageView image = view.findViewById(R.id.image);
            CheckBox chkDefault = view.findViewById(R.id.chkDefault);
            View llAddImage = view.findViewById(R.id.llAddImage);
            TextView txtCaption = view.findViewById(R.id.txtCaption);
            txtCaption.setText(Utility.checkAndGetNotNullString(imageDetails.getImageData()));
            // The placeholder hides caption and photo and shows the add tile; a real image shows
            // its caption and loads imageName through Glide with a white placeholder colour and no
            // animation.
            if (Utility.checkAndGetNotNullString(imageDetails.getId())
                    .equalsIgnoreCase("-1")) {
                txtCaption.setVisibility(View.GONE);
                llAddImage.setVisibility(View.VISIBLE);
                image.setVisibility(View.GONE);
            } else {
                txtCaption.setVisibility(View.VISIBLE);
                llAddImage.setVisibility(View.GONE);
                image.setVisibility(View.VISIBLE);

                Glide.with(fragment.getActivity())
                        .load(imageDetails.getImageName())
                        .placeholder(R.color.caldroid_white)
                        .dontAnimate()
                        .into(image);
            }
            // Tapping a real image opens the full-screen preview; taps on the placeholder are
            // ignored here and handled by llAddImage instead.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!Utility.checkAndGetNotNullString(imageDetails.getId())
                            .equalsIgnoreCase("-1")) {
                        showDialog(position, imageDetails);
                    }
                }
            });
            manageImageOption(position, view);
            llAddImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utility.checkAndGetNotNullString(imageDetails.getId())
                            .equalsIgnoreCase("-1")) {
                        // At 1000 items or fewer (placeholder included), the add request goes to
                        // whichever of the three fragment types hosts the grid; past that, a limit
                        // message is shown.
                        if (arrayList.size() <= 1000){

                            // The questionnaire fragment also receives the tile's position, and
                            // setModelClass(2) is called on the hosting MainFragmentActivity.
                            if (fragment instanceof InspectionQuestionnaireFragment) {
                                ((InspectionQuestionnaireFragment) fragment).addImage(position);
                                ((MainFragmentActivity) fragment.getActivity()).setModelClass(2);
                            }
                            if (fragment instanceof AssetsQuestionnaireFragment) {
                                ((AssetsQuestionnaireFragment)fragment).addImage();
                            }
                            if (fragment instanceof GeneralImagesFragment) {
                                ((GeneralImagesFragment) fragment).addImage();
                            }
                        }
                        else {
                            Boast.showText(fragment.getActivity(),fragment.getString(R.string.limit_images));

                        }
                    }
                }
            });

            // The default checkbox appears only on real images, and only while showDefaultCheckBox
            // is true.
            if (!Utility.checkAndGetNotNullString(imageDetails.getId()).equalsIgnoreCase("-1")
                    && showDefaultCheckBox) {
                chkDefault.setVisibility(View.VISIBLE);
            } else {
                chkDefault.setVisibility(View.GONE);
            }

            // The listener is cleared before setChecked, so that binding a recycled view does not
            // fire the previous item's listener and overwrite that item's default flag.
            chkDefault.setOnCheckedChangeListener(null);
            if (Utility.checkAndGetNotNullString(imageDetails.getDefault()).equalsIgnoreCase("1")) {
                chkDefault.setChecked(true);
            } else {
                chkDefault.setChecked(false);
            }

            chkDefault.setOnCheckedChangeListener(
                    new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView,
                                                     boolean isChecked) {
                            // The flag is stored as the string "1" or "0" on this item only, so
                            // checking one image does not uncheck the others; the rebind then
                            // redraws every cell.
                            imageDetails.setDefault(isChecked ? "1" : "0");
                            notifyDataSetChanged();
                        }
                    });

        } catch (Exception e) {
            Utility.logError(e);
        }
        return view;
    }

    /**
     * Shows only the delete and caption controls (edit and move stay hidden); the caption dialog
     * opens from the caption text, which is hidden on the placeholder.
     */
    private void manageImageOption(final int position,
                                   View view) {
        View imgEdit = view.findViewById(R.id.imgEdit);
        View imgMove = view.findViewById(R.id.imgMove);
        View sections_menu = view.findViewById(R.id.btnDelete);
        View imgCaption = view.findViewById(R.id.imgCaption);
        imgEdit.setVisibility(View.GONE);
        imgMove.setVisibility(View.GONE);
        sections_menu.setVisibility(View.GONE);
        imgCaption.setVisibility(View.GONE);
        TextView txtCaption = view.findViewById(R.id.txtCaption);
        sections_menu.setVisibility(View.VISIBLE);
        imgCaption.setVisibility(View.VISIBLE);
        sections_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is re-checked at click time, so a delete tap on the placeholder does
                // nothing.
                if (!Utility.checkAndGetNotNullString(arrayList.get(position).getId())
                        .equalsIgnoreCase("-1"))
                    deleteConfirm(position);
            }
        });
        txtCaption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAddCaptionDialog(arrayList.get(position));
            }
        });
    }

    /**
     * Opens a full-screen dialog with the image and close, delete and caption controls; delete and
     * caption dismiss this dialog first and then open the confirm or caption dialog for the same
     * position.
     */
    private void showDialog(final int position, PropertyImage imageDetails) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.image_full_screen_dialoge);


        ImageView imageView = dialog
                .findViewById(R.id.imViewedImage);
        ImageView close = dialog.findViewById(R.id.ic_close);

        close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        if (imageDetails != null) {
            Glide.with(context)
                    .load(imageDetails.getImageName())
                    .placeholder(R.color.caldroid_white)
                    .dontAnimate()
                    .into(imageView);
        }

        // The empty listener consumes taps on the picture itself.
        imageView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        return;
                    }
                }

        );

        View imgEdit = dialog.findViewById(R.id.imgEdit);
        View imgMove = dialog.findViewById(R.id.imgMove);
        View sections_menu = dialog.findViewById(R.id.btnDelete);
        View imgCaption = dialog.findViewById(R.id.imgCaption);
        imgEdit.setVisibility(View.GONE);
        imgMove.setVisibility(View.GONE);
        sections_menu.setVisibility(View.GONE);
        imgCaption.setVisibility(View.GONE);

        sections_menu.setVisibility(View.VISIBLE);
        imgCaption.setVisibility(View.VISIBLE);
        sections_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                deleteConfirm(position);
            }
        });
        imgCaption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                showAddCaptionDialog(arrayList.get(position));
            }
        });

        dialog.show();
    }

    /**
     * Action sheet whose button indexes follow the order of setOtherButtonTitles: 0 is Caption and
     * 1 is Delete; Cancel and outside taps just dismiss it.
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
     * Remembers the position and sends the image path in the "imagePath" extra; the result comes
     * back to the fragment under REQUEST_CODE_EDIT.
     */
    private void editImage(int position) {
        currentEditedPosition = position;
        Intent intent = new Intent(fragment.getActivity(), ImageEditorActivity.class);
        intent.putExtra("imagePath", arrayList.get(position).getImageName());
        fragment.startActivityForResult(intent, REQUEST_CODE_EDIT);
    }

    /**
     * Stores the layout and inspection type, and only when the inspection is synced passes the id
     * and listener on to callEditSectionImageWS.
     */
    public void onImageUpdated(String typeOfInspection, String layoutID, String
            generalImageId, OnItemSelected onItemSelected) {
        this.layoutID = layoutID;
        this.typeOfInspection = typeOfInspection;
        if (isInspectionSynced)
            callEditSectionImageWS(generalImageId, onItemSelected);
    }

    /**
     * Reuses the order-form service dialog layout: the price field is hidden and the name field
     * becomes the caption, prefilled with the current imageData. Without an activity it returns
     * without showing anything.
     */
    public void showAddCaptionDialog(final PropertyImage propertyImage) {
        if (Utility.isValueNull(fragment.getActivity())) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
        View layout = fragment.getActivity().getLayoutInflater().inflate(R.layout.dialog_order_form_save_service, null);
        builder.setView(layout);
        TextView txtTitle = layout.findViewById(R.id.txtTitle);
        txtTitle.setText(R.string.add_caption);

        final AlertDialog captionDialog = builder.create();
        final EditText edtAddcaption = layout.findViewById(R.id.edtAddServiceName);
        final EditText edtAddServicePrice = layout.findViewById(R.id.edtAddServicePrice);
        final Button btnAddServiceSave = layout.findViewById(R.id.btnAddServiceSave);
        edtAddServicePrice.setVisibility(View.GONE);
        edtAddcaption.setHint(R.string.caption);
        edtAddcaption.setText(Utility.checkAndGetNotNullString(propertyImage.getImageData()));
        btnAddServiceSave.setText(R.string.add_caption);
        btnAddServiceSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utility.hideKeyboard(fragment.getActivity());
                String strCaption = edtAddcaption.getText().toString().trim();
                // A caption that is empty after trimming shows an "enter caption" alert and leaves
                // the dialog open.
                if (strCaption.length() > 0) {

                    // Synced means online. Unsynced with a network goes online unless offline_mode
                    // is set. No network always saves offline; e.g. unsynced, connected and
                    // offline_mode false makes the API call.
                    if (isInspectionSynced)
                        handleAddCaptionOnline(strCaption, propertyImage, captionDialog);
                    else
                        if (Utility.isNetworkAvailable(context)) {

                            if (ApplicationBIMS.preferenceData.getValueBooleanFromKey(
                                    "offline_mode", false))

                                handleAddCaptionOffline(strCaption, propertyImage, captionDialog);
                            else
                                handleAddCaptionOnline(strCaption, propertyImage, captionDialog);

                        } else {
                            handleAddCaptionOffline(strCaption, propertyImage, captionDialog);
                        }


                } else {
                    Utility.openAlertDialog(fragment.getActivity(), fragment.getString(R.string.enter_) + " " + fragment.getString(R.string.caption), 0, true);

                }
            }
        });
        captionDialog.show();
    }

    /**
     * Calls the caption web service. On success it writes the caption to the local database with
     * "false" as the third argument, then closes the dialog and updates the item. On failure the
     * response object is shown as a String message and the dialog stays open for another try.
     */
    private void handleAddCaptionOnline(final String strCaption, final PropertyImage
            propertyImage, final AlertDialog captionDialog) {
        new ApiCallingMethods(fragment.getContext()).callAddGeneralImageCaptionWS(propertyImage.getId(), strCaption,
                new OnApiCallCompleted() {
                    @Override
                    public void onApiCallDone(boolean status, Object object) {
                        if (status) {
                            AppDataBase.getAppDatabase(fragment.getContext())
                                    .generalImageDao()
                                    .updateCaptionToImage(propertyImage.getId(), strCaption, "false", 1);

                            captionDialog.dismiss();
                            propertyImage.setImageData(strCaption);
                            notifyDataSetChanged();
                        } else {
                            Utility.openAlertDialog(fragment.getContext(), (String) object,
                                    0, true);
                        }
                    }
                });
    }

    /**
     * Updates the item and the local database at once, passing "true" where the online path passes
     * "false", then rebinds and closes the dialog.
     */
    private void handleAddCaptionOffline(String strCaption, PropertyImage propertyImage,
                                         AlertDialog captionDialog) {
        propertyImage.setImageData(strCaption);
        AppDataBase.getAppDatabase(context)
                .generalImageDao()
                .updateCaptionToImage(propertyImage.getId(), strCaption, "true", 1);

        notifyDataSetChanged();
        captionDialog.dismiss();
    }

    public void setInspectionSynced(boolean inspectionSynced) {
        isInspectionSynced = inspectionSynced;
    }

    private void callEditSectionImageWS(String id, final OnItemSelected onItemSelected) {
    }

    /**
     * The callback is stored in the static Utility.dialogClick before the alert opens, and both
     * buttons clear it again.
     */
    private void deleteConfirm(final int position) {
        try {
            Utility.dialogClick = new OnDialogClick() {
                @Override
                public void onDialogPositiveClick(int dialogId) {
                    try {
                        Utility.dialogClick = null;
                        // The questionnaire flow hands the item to its listener and does not
                        // remove it here; other hosts record it in deletedList and drop it from
                        // the grid.
                        if (fragment instanceof InspectionQuestionnaireFragment && onItemSelected != null)
                            onItemSelected.onItemSelected(arrayList.get(position));
                        else {
                            if (deletedList == null) {
                                deletedList = new ArrayList<>();
                            }
                            deletedList.add(arrayList.get(position));
                            // Removing by index shifts later items down one place; the rebind
                            // refreshes the positions captured by click listeners.
                            arrayList.remove(position);
                            notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        Utility.logError(e);
                    }
                }

                @Override
                public void onDialogNegativeClick(int dialogId) {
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

    public void setShowDefaultCheckBox(boolean showDefaultCheckBox) {
        this.showDefaultCheckBox = showDefaultCheckBox;
    }

    /**
     * Removes by ArrayList.remove(Object), i.e. the first element equal to the given image, then
     * redraws.
     */
    public void remove(PropertyImage propertyImage) {
        arrayList.remove(propertyImage);
        notifyDataSetChanged();
    }
}
