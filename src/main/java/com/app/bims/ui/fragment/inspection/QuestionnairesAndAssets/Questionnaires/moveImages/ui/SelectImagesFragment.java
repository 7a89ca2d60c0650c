/*
 * Shows a three-column grid of the source images, lets the user mark them, and reports the marked
 * ones. newInstance drops images with id "-1" and passes clones through the arguments; onCreate
 * restores them, and onCreateView builds the grid and installs the adapter. getSelectedImageCount
 * and updateImagesInDb read the list back from the adapter, and treat an image whose default value
 * is "1" as selected. onResume needs setFragment to have been given a MoveImagesFragment.
 */
package com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.moveImages.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.bims.adapter.GeneralImageForSectionGridAdapter;
import com.app.bims.api.models.inspection.propertyinfo.PropertyImage;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnItemSelected;

import java.util.ArrayList;

/**
 * Fragment showing images from source object which users can select to move.
 */
public class SelectImagesFragment extends Fragment implements KeyInterface {
    private ArrayList<PropertyImage> imageList = new ArrayList<>();
    private GridView gridView;
    private OnItemSelected onItemSelected;
    private GeneralImageForSectionGridAdapter imageGridviewAdaper;
    /**
     * Cast to MoveImagesFragment in onResume, so it must be set before this fragment resumes.
     */
    private Fragment fragment;

    public void setFragment(Fragment f) {
        this.fragment = f;
    }

    /**
     * Sets the adapter.
     */
    private void setGridviewAdapter(PropertyImage image) {
        // Appends to the existing adapter when one exists and an image is given; otherwise it
        // builds a new adapter over imageList with view options turned off.
        if (image != null && imageGridviewAdaper != null) {
            imageGridviewAdaper.addImage(image);
        } else {
            imageGridviewAdaper = new GeneralImageForSectionGridAdapter(SelectImagesFragment.this, imageList);
            imageGridviewAdaper.setViewOptions(false);
            gridView.setAdapter(imageGridviewAdaper);
        }
    }

    /**
     * Images with id "-1" are left out, and each remaining image is passed as its clone. An image
     * whose clone throws is logged and left out.
     */
    public static SelectImagesFragment newInstance(ArrayList<PropertyImage> imageArrayList) {
        ArrayList<PropertyImage> imageList = new ArrayList<>();
        for (PropertyImage image : imageArrayList) {
            try {
                if (!image.getId().equals("-1")) {
                    imageList.add((PropertyImage) image.clone());
                }

            } catch (CloneNotSupportedException e) {
                Utility.logError(e);
            }
        }
        Bundle args = new Bundle();
        args.putParcelableArrayList("imageList", imageList);
        SelectImagesFragment fragment = new SelectImagesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey("imageList")) {
            imageList = getArguments().getParcelableArrayList("imageList");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The grid is built in code; gridView must exist before initControls, because the adapter
        // is attached to it there.
        LinearLayout ll = new LinearLayout(getActivity());
        ll.setOrientation(LinearLayout.VERTICAL);
        gridView = new GridView(getContext());
        gridView.setNumColumns(3);
        gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        gridView.setVerticalSpacing(10);
        gridView.setHorizontalSpacing(10);
        initControls();
        ll.addView(gridView);
        return ll;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MoveImagesFragment) fragment).setCurrentTopFragment(SELECT_IMAGES_FRAGMENT);
        ((MoveImagesFragment) fragment).updateHeader();
    }

    private void initControls() {
        // Without an activity, no adapter is created, and the later reads of the adapter list
        // would fail.
        if (getActivity() == null) {
            return;
        }
        setGridviewAdapter(null);
    }

    /**
     * Refreshes imageList from the adapter and counts the images whose default is "1", ignoring
     * case; a null adapter list gives 0.
     */
    public int getSelectedImageCount() {
        ArrayList<PropertyImage> tempImageList = new ArrayList<>();
        imageList = imageGridviewAdaper.getImagesList();
        if (imageList != null) {
            for (PropertyImage image : imageList) {
                if (image.getDefault() != null && image.getDefault().equalsIgnoreCase("1")) {
                    tempImageList.add(image);
                }
            }
        }

        return tempImageList.size();
    }

    /**
     * Uses the same default "1" filter, then only hands the marked images to the listener, if one
     * is set; nothing here writes to a database.
     */
    public void updateImagesInDb() {
        ArrayList<PropertyImage> tempImageList = new ArrayList<>();
        imageList = imageGridviewAdaper.getImagesList();
        if (imageList != null) {
            for (PropertyImage image : imageList) {
                if (image.getDefault() != null && image.getDefault().equalsIgnoreCase("1")) {
                    tempImageList.add(image);
                }
            }
        }

        if (onItemSelected != null) {
            onItemSelected.onItemSelected(tempImageList);
        }
    }

    public void setOnItemSelected(OnItemSelected onItemSelected) {
        this.onItemSelected = onItemSelected;
    }
}
