/*
 * A two-step dialog for moving images, with each step hosted as a child fragment in
 * frameContainer. First, SelectImagesFragment shows clones of the passed images. When it reports
 * the chosen images through its OnItemSelected, the dialog replaces it with
 * SelectImageSectionFragment and puts that step on the back stack. When the section step reports a
 * MoveImageLayout, the dialog wraps the images and the layout in a MoveImagesWithIdsModel, passes
 * it to the listener given through setOnItemSelected, and dismisses itself. currentTopFragment
 * records which step's tag is showing, and the header, the left and right buttons and
 * getCurrentFragment all read it.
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

public class MoveImagesFragment extends DialogFragment implements KeyInterface {
    private View view = null;
    private ImageButton imgBtnLeft;
    private TextView txtTitle;
    private Button btnRight;
    private ArrayList<PropertyImage> images = new ArrayList<>();
    /**
     * -1 means no step has been shown yet; switchContent replaces it with the numeric tag of the
     * step it commits.
     */
    private int currentTopFragment = -1;
    private String inspectionId;
    private String layoutId;
    private String obejctId;
    private String sectionId;
    private OnItemSelected onItemSelected;

    /**
     * Set by the select-images step's callback and read later, when a section is picked.
     */
    private ArrayList<PropertyImage> selectedImages;

    private MoveImageLayout selectedMoveImageLayout = null;

    /**
     * Each image is cloned before it goes into the arguments bundle. An image whose clone throws
     * CloneNotSupportedException is logged and left out, so the list can be shorter than the
     * input.
     */
    public static MoveImagesFragment newInstance(ArrayList<PropertyImage> imageModels, String inspectionId, String layoutId, String objectId, String sectionId) {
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

        MoveImagesFragment fragment = new MoveImagesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ids are read only when imageList is present; otherwise images stays an empty list
        // and all four ids stay null.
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
        // Removes the dialog title bar; this runs before DialogFragment installs the returned
        // view, because window features must be requested before content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        initControls();

        return view;
    }

    // Child fragment tags: SELECT_IMAGES_FRAGMENT is the image selection step,
    // SELCT_IMAGES_SECTION_FRAGMENT the section selection step
    private void initControls() {

        imgBtnLeft = view.findViewById(R.id.imgBtnLeft);
        imgBtnLeft.setVisibility(View.VISIBLE);

        imgBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The select-images step is committed without a back stack entry, so back on it
                // closes the dialog. Popping is only used to return from the select-section step.
                if (getCurrentTopFragment() == SELECT_IMAGES_FRAGMENT) {
                    dismiss();
                } else {
                    getChildFragmentManager().popBackStack();
                }
            }
        });


        txtTitle = view.findViewById(R.id.txtTitle);
        btnRight = view.findViewById(R.id.btnRight);

        // The initial header matches the first step; updateHeader rewrites it for whichever step
        // is current.
        txtTitle.setText(getString(R.string.select_images));
        btnRight.setText(R.string.next);
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Next saves only when at least one image is checked. Moving on to the
                // select-section step happens only through the listener set in
                // switchSelectimageFragment.
                if (getCurrentTopFragment() == SELECT_IMAGES_FRAGMENT) {
                    Fragment fragment = getCurrentFragment();
                    if (fragment instanceof SelectImagesFragment) {
                        SelectImagesFragment selectImagesFragment = (SelectImagesFragment) fragment;
                        if (selectImagesFragment.getSelectedImageCount() > 0) {
                            selectImagesFragment.updateImagesInDb();
                        } else {
                            Utility.openAlertDialog(requireContext(), "Please select image", 200, true);
                        }
                    }
                } else if (getCurrentTopFragment() == SELCT_IMAGES_SECTION_FRAGMENT) {
                    Fragment fragment = getCurrentFragment();
                    if (fragment instanceof SelectImageSectionFragment) {
                        SelectImageSectionFragment selectImageSectionFragment = (SelectImageSectionFragment) fragment;
                        selectImageSectionFragment.getSelectedItemFromList();

                    }
                }

            }
        });
        switchSelectimageFragment();


    }


    /**
     * The child gets this dialog through setFragment. Its callback casts the model to a list of
     * images without a check, and a null model leaves the dialog on this step.
     */
    private void switchSelectimageFragment() {

        SelectImagesFragment selectImagesFragment = SelectImagesFragment.newInstance(images);
        selectImagesFragment.setFragment(this);
        selectImagesFragment.setOnItemSelected(new OnItemSelected() {
            @Override
            public void onItemSelected(Object mModel) {
                if (mModel != null) {
                    selectedImages = (ArrayList<PropertyImage>) mModel;
                    switchSelectImageSectionFragment();
                }

            }
        });

        // Committed without a back stack entry, so it is the root step and popBackStack can never
        // remove it.
        switchContent(selectImagesFragment, false, String.valueOf(SELECT_IMAGES_FRAGMENT));


    }

    /**
     * Maps the current step to a title and a right-button label: select-images shows "next",
     * select-section shows "done". Any other value leaves the header unchanged.
     */
    public void updateHeader() {
        if (getCurrentTopFragment() == SELECT_IMAGES_FRAGMENT) {
            txtTitle.setText(getString(R.string.select_images));
            btnRight.setText(R.string.next);

        } else if (getCurrentTopFragment() == SELCT_IMAGES_SECTION_FRAGMENT) {
            txtTitle.setText(getString(R.string.select_section));
            btnRight.setText(R.string.done);
        }


    }


    /**
     * The section picker is given the ids this dialog was opened with, so it can list targets
     * relative to the current location.
     */
    private void switchSelectImageSectionFragment() {

        SelectImageSectionFragment selectImageSectionFragment = SelectImageSectionFragment.newInstance(inspectionId, layoutId, obejctId, sectionId);
        selectImageSectionFragment.setFragment(this);
        selectImageSectionFragment.setOnItemSelected(new OnItemSelected() {
            @Override
            public void onItemSelected(Object mModel) {
                // The listener fires only when a layout arrived and at least one image was chosen
                // earlier. The listener set through setOnItemSelected must exist by then, because
                // it is called without a null check.
                if (mModel != null) {
                    selectedMoveImageLayout = (MoveImageLayout) mModel;
                    if (selectedImages != null && selectedImages.size() > 0) {
                        if (selectedMoveImageLayout != null) {
                            MoveImagesWithIdsModel moveImagesWithIdsModel = new MoveImagesWithIdsModel();
                            moveImagesWithIdsModel.setPropertyImages(selectedImages);
                            moveImagesWithIdsModel.setMoveImageLayout(selectedMoveImageLayout);
                            onItemSelected.onItemSelected(moveImagesWithIdsModel);
                        }
                    }
                }
                // Dismissal happens in every case, including a null model, so picking a section
                // always ends the dialog.
                getDialog().dismiss();
            }
        });

        // Goes on the back stack so the left button can pop back to the select-images step. A pop
        // does not change currentTopFragment; only setCurrentTopFragment does.
        switchContent(selectImageSectionFragment, true, String.valueOf(SELCT_IMAGES_SECTION_FRAGMENT));
    }


    @Override
    public void onStart() {
        super.onStart();
        // Sizing is done in onStart because the dialog window exists by then; the dialog fills the
        // screen width and wraps its content in height.
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
        }
    }


    public void setOnItemSelected(OnItemSelected onItemSelected) {
        this.onItemSelected = onItemSelected;
    }


    /**
     * Finds the child by the string form of currentTopFragment, which works because switchContent
     * uses the same string as the transaction tag.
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
     * Replaces the child in frameContainer and tags it with id. commitAllowingStateLoss avoids an
     * exception after state is saved, at the cost of possibly losing the transaction on restore.
     * id must parse as an int, or parseInt throws after the commit is already queued.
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
