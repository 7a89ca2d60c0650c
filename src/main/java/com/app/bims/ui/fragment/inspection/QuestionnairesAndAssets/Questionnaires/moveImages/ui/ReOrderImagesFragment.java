/*
 * A one-step, full-screen dialog that lets the user drag images into a new order. It hosts
 * ReorderChildImagesFragment under tag 149. The right button asks that child to write the new
 * order to the database. The child then reports the ordered list, and the dialog wraps it with a
 * MoveImageLayout built from its own inspection, layout, object and section ids, typed
 * TYPE_REODER. The dialog hands the resulting MoveImagesWithIdsModel to the listener from
 * setOnItemSelected and dismisses.
 */
package com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.moveImages.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.app.bims.R;
import com.app.bims.api.models.inspection.propertyinfo.PropertyImage;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnItemSelected;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.moveImages.model.MoveImageLayout;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.moveImages.model.MoveImagesWithIdsModel;

import java.util.ArrayList;

public class ReOrderImagesFragment extends DialogFragment implements KeyInterface {
    private View view = null;
    private ImageButton imgBtnLeft;
    private TextView txtTitle;
    private Button btnRight;
    private ArrayList<PropertyImage> images = new ArrayList<>();
    /**
     * Becomes 149 once switchContent commits the reorder step; -1 before that.
     */
    private int currentTopFragment = -1;
    private String inspectionId;
    private String layoutId;
    private String obejctId;
    private String sectionId;
    private OnItemSelected onItemSelected;

    private ArrayList<PropertyImage> selectedImages;

    private MoveImageLayout selectedMoveImageLayout = null;

    /**
     * Images are cloned into the arguments; any image whose clone fails is logged and dropped.
     */
    public static ReOrderImagesFragment newInstance(ArrayList<PropertyImage> imageModels, String inspectionId, String layoutId, String objectId, String sectionId) {
        ArrayList<PropertyImage> propertyImages = new ArrayList<>();
        for (PropertyImage propertyImage : imageModels) {
            try {
                PropertyImage k = (PropertyImage) propertyImage.clone();
                propertyImages.add(k);
            } catch (CloneNotSupportedException e) {
                Utility.logError(e);
            }
        }
        Bundle args = new Bundle();
        args.putParcelableArrayList("imageList", propertyImages);
        args.putString("inspectionId", inspectionId);
        args.putString("layoutId", layoutId);
        args.putString("objectId", objectId);
        args.putString("sectionId", sectionId);

        ReOrderImagesFragment fragment = new ReOrderImagesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without imageList the dialog keeps an empty image list and null ids.
        if (getArguments() != null && getArguments().containsKey("imageList")) {
            images = getArguments().getParcelableArrayList("imageList");
            inspectionId = getArguments().getString("inspectionId");
            layoutId = getArguments().getString("layoutId");
            obejctId = getArguments().getString("objectId");
            sectionId = getArguments().getString("sectionId");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_move_images, container, false);
        // The title bar is removed before DialogFragment sets the returned view as the dialog
        // content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        initControls();

        return view;
    }

    // Child fragment tag 149 = reorder step
    private void initControls() {

        imgBtnLeft = view.findViewById(R.id.imgBtnLeft);
        imgBtnLeft.setVisibility(View.VISIBLE);

        imgBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 149 is the only step and has no back stack entry, so back closes the dialog; the
                // popBackStack branch covers any other value.
                if (getCurrentTopFragment() == 149) {
                    dismiss();
                } else {
                    getChildFragmentManager().popBackStack();
                }
            }
        });


        txtTitle = view.findViewById(R.id.txtTitle);
        btnRight = view.findViewById(R.id.btnRight);

        // These initial texts are replaced when the child's onResume calls updateHeader, which
        // sets the title "ReOrder Image".
        txtTitle.setText(getString(R.string.select_images));
        btnRight.setText(R.string.done);
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The button does not dismiss the dialog itself; dismissal comes from the child's
                // callback once the order has been saved.
                if (getCurrentTopFragment() == 149) {
                    Fragment fragment = getCurrentFragment();
                    if (fragment instanceof ReorderChildImagesFragment) {
                        ReorderChildImagesFragment reorderChildImagesFragment = (ReorderChildImagesFragment) fragment;
                        reorderChildImagesFragment.updateImagesInDb();

                    }
                }

            }
        });
        switchSelectimageFragment();


    }


    /**
     * The child's own newInstance leaves out images whose id is "-1", so the reported list can be
     * shorter than images.
     */
    private void switchSelectimageFragment() {

        ReorderChildImagesFragment reorderChildImagesFragment = ReorderChildImagesFragment.newInstance(images);
        reorderChildImagesFragment.setFragment(this);
        reorderChildImagesFragment.setOnItemSelected(new OnItemSelected() {
            @Override
            public void onItemSelected(Object mModel) {
                // The target layout is built from this dialog's own ids, so the images are
                // reported as staying in place, in their new order. String.valueOf turns a null
                // sectionId into the four-letter text "null".
                if (mModel != null) {
                    selectedImages = (ArrayList<PropertyImage>) mModel;
                    MoveImagesWithIdsModel moveImagesWithIdsModel = new MoveImagesWithIdsModel();
                    MoveImageLayout selectedMoveImageLayout = new MoveImageLayout();
                    selectedMoveImageLayout.setLayoutId(layoutId);
                    selectedMoveImageLayout.setObjectId(obejctId);
                    selectedMoveImageLayout.setSectionId(String.valueOf(sectionId));
                    selectedMoveImageLayout.setLayoutType(SelectImageSectionFragment.TYPE_REODER);
                    selectedMoveImageLayout.setSelected(false);
                    moveImagesWithIdsModel.setMoveImageLayout(selectedMoveImageLayout);
                    moveImagesWithIdsModel.setPropertyImages(selectedImages);

                    // The listener from setOnItemSelected must be set before Done is pressed,
                    // because it is called without a null check.
                    onItemSelected.onItemSelected(moveImagesWithIdsModel);
                    getDialog().dismiss();
                }

            }
        });

        // The root step is committed without back stack under tag "149", and switchContent parses
        // that tag back to 149.
        switchContent(reorderChildImagesFragment, false, String.valueOf(149));


    }

    /**
     * Only tag 149 changes the header; any other value leaves it as it is.
     */
    public void updateHeader() {
        if (getCurrentTopFragment() == 149) {
            txtTitle.setText("ReOrder Image");
            btnRight.setText(R.string.done);

        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Both dimensions use MATCH_PARENT, so the dialog covers the whole screen; this is set in
        // onStart, once the window exists.
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }
    }


    public void setOnItemSelected(OnItemSelected onItemSelected) {
        this.onItemSelected = onItemSelected;
    }


    /**
     * The lookup works because switchContent uses the same string as the transaction tag.
     */
    public Fragment getCurrentFragment() {
        return getChildFragmentManager().findFragmentByTag(String.valueOf(getCurrentTopFragment()));
    }

    public void setCurrentTopFragment(int currentTopFragment) {
        this.currentTopFragment = currentTopFragment;
    }

    public int getCurrentTopFragment() {
        return this.currentTopFragment;
    }

    /**
     * Replaces the child in frameContainer, optionally adds it to the back stack, and records the
     * parsed tag as the current step.
     */
    public void switchContent(Fragment fragment, boolean allowBack, String id) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(R.id.frameContainer, fragment, id);
        if (allowBack)
            ft.addToBackStack(null);
        ft.commitAllowingStateLoss();
        setCurrentTopFragment(Integer.parseInt(id));

    }
}
