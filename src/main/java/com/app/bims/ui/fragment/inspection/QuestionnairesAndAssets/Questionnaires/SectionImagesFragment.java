/*
 * Shows a set of section images in a full-width dialog as a three-column grid and reports back the
 * ones flagged as default. newInstance clones each image except those with id "-1" into the
 * fragment arguments, onCreate reads them back into imageList, and onCreateView builds a header
 * plus the grid, whose adapter wraps that list. Pressing Done reads the adapter's current list,
 * keeps the images whose default flag is "1", hands them to the OnItemSelected listener and closes
 * the dialog. The back button closes the dialog without calling the listener.
 */
package com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.app.bims.R;
import com.app.bims.adapter.GeneralImageForSectionGridAdapter;
import com.app.bims.api.models.inspection.propertyinfo.PropertyImage;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnItemSelected;

import java.util.ArrayList;

public class SectionImagesFragment extends DialogFragment implements KeyInterface {

    /**
     * Created in onCreateView, which must happen before setGridviewAdapter attaches an adapter to
     * it.
     */
    private GridView gridView;

    private GeneralImageForSectionGridAdapter imageGridviewAdaper;
    private OnItemSelected onItemSelected;
    /**
     * Starts as an empty list so the adapter always has a list to wrap; onCreate replaces it from
     * the arguments, and Done replaces it with the adapter's list.
     */
    private ArrayList<PropertyImage> imageList = new ArrayList<>();

    /**
     * With an image and an existing adapter, the image is appended to that adapter; otherwise a
     * new adapter is built over imageList with view options off and attached to the grid.
     * initControls passes null, so every view creation gets a fresh adapter.
     */
    private void setGridviewAdapter(PropertyImage propertyImage) {
        if (propertyImage != null && imageGridviewAdaper != null) {
            imageGridviewAdaper.addImage(propertyImage);
        } else {
            imageGridviewAdaper = new GeneralImageForSectionGridAdapter(this, imageList);
            imageGridviewAdaper.setViewOptions(false);
            gridView.setAdapter(imageGridviewAdaper);
        }
    }

    public static SectionImagesFragment newInstance(ArrayList<PropertyImage> imageList) {
        // Builds the argument list from clones rather than the caller's objects; an image whose
        // clone fails is logged and left out.
        ArrayList<PropertyImage> propertyImages = new ArrayList<>();

        for (PropertyImage propertyImage : imageList) {

            try {
                // Images whose id is "-1" never reach the dialog.
                if (!propertyImage.getId().equals("-1")) {
                    PropertyImage clonedPojo = (PropertyImage) propertyImage.clone();
                    propertyImages.add(clonedPojo);
                }

            } catch (CloneNotSupportedException e) {
                Utility.logError(e);
            }

        }
        Bundle args = new Bundle();
        args.putParcelableArrayList("imageList", propertyImages);
        SectionImagesFragment fragment = new SectionImagesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an "imageList" argument, imageList stays the empty list set at declaration.
        if (getArguments() != null && getArguments().containsKey("imageList")) {
            imageList = getArguments().getParcelableArrayList("imageList");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        LinearLayout linearLayout = new LinearLayout(getActivity());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout headerLay = (RelativeLayout) inflater.inflate(
                R.layout.layout_header, null);
        TextView txtTitle = (TextView) headerLay.findViewById(R.id.txtTitle);
        txtTitle.setText(R.string.section_images);

        ImageButton imgBtnLeft = (ImageButton) headerLay
                .findViewById(R.id.imgBtnLeft);
        imgBtnLeft.setVisibility(View.VISIBLE);
        imgBtnLeft.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        Button btnRight = (Button) headerLay.findViewById(R.id.btnRight);
        btnRight.setText(R.string.done);
        btnRight.setVisibility(View.VISIBLE);
        btnRight.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                updateImagesInDb();
            }
        });


        linearLayout.addView(headerLay, 0);
        // The inflated header already supplies the title and buttons, so the dialog's own title
        // bar is dropped; this runs before DialogFragment sets the returned view as the dialog
        // content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        gridView = new GridView(getContext());
        gridView.setNumColumns(3);
        gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        // Spacing values are in pixels.
        gridView.setVerticalSpacing(10);
        gridView.setHorizontalSpacing(10);
        initControls();

        linearLayout.addView(gridView);

        return linearLayout;
    }

    private void initControls() {

        // Without an attached activity no adapter is created, which leaves the grid empty and
        // imageGridviewAdaper null.
        if (getActivity() == null) {
            return;
        }

        setGridviewAdapter(null);

    }

    private void updateImagesInDb() {
        ArrayList<PropertyImage> selectedImageList = new ArrayList<>();

        // Reads the list back from the adapter so the filter works on the adapter's current items.
        imageList = imageGridviewAdaper.getImagesList();

        if (imageList != null) {

            for (PropertyImage propertyImage : imageList) {
                // Only a default value of "1" in any case counts; null or other values are
                // skipped. For defaults "1", "0" and null, one image is sent.
                if (propertyImage.getDefault() != null && propertyImage.getDefault().equalsIgnoreCase("1")) {
                    selectedImageList.add(propertyImage);
                }
            }

        }
        // The listener receives the list even when it is empty; with no listener set, the dialog
        // just closes.
        if (onItemSelected != null) {
            onItemSelected.onItemSelected(selectedImageList);
        }
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (null != dialog) {
            // The width spans the screen and the height wraps the grid; the dialog window exists
            // by onStart, so it can be sized here.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

        }
    }

    public void setOnItemSelected(OnItemSelected onItemSelected) {
        this.onItemSelected = onItemSelected;
    }
}
