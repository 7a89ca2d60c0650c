/*
 * Shows property images in a three-column grid inside a dialog and, on Done, returns the ones
 * flagged as default to a listener. newInstance puts clones of the images in the arguments, so the
 * grid works on copies rather than the caller's objects. onCreate reads them back, and
 * onCreateView builds a header and the grid in code and then creates the adapter over that list.
 * updateImagesInDb reads the adapter's current list, keeps the images whose default flag is "1",
 * passes them on and dismisses.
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
import com.app.bims.adapter.GeneralImageGridAdapter;
import com.app.bims.api.models.inspection.propertyinfo.PropertyImage;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnItemSelected;

import java.util.ArrayList;

public class PropertyImagesFragment extends DialogFragment implements KeyInterface {

    private GridView gridView;
    private GeneralImageGridAdapter imageGridviewAdaper;
    private ArrayList<PropertyImage> imageList = new ArrayList<>();
    private OnItemSelected onItemSelected;

    /**
     * With an image and an existing adapter, the image is appended. Otherwise a new adapter is
     * built over imageList and replaces any earlier one; the call shown passes null for this.
     */
    private void setGridviewAdapter(PropertyImage propertyImage) {
        if (propertyImage != null && imageGridviewAdaper != null) {
            imageGridviewAdaper.addImage(propertyImage);
            return;
        }
        imageGridviewAdaper = new GeneralImageGridAdapter(getContext(), this, imageList, true);
        imageGridviewAdaper.setViewOptions(false);
        gridView.setAdapter(imageGridviewAdaper);
    }

    public static PropertyImagesFragment newInstance(ArrayList<PropertyImage> arrImages) {
        ArrayList<PropertyImage> localImages = new ArrayList<>();
        for (PropertyImage propertyImage : arrImages)
            try {
                localImages.add((PropertyImage) propertyImage.clone());
            } catch (CloneNotSupportedException e) {
                Utility.logError(e);
            }
        Bundle args = new Bundle();
        args.putParcelableArrayList("imageList", localImages);
        PropertyImagesFragment fragment = new PropertyImagesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            final Bundle bundle = getArguments();
            if (bundle.containsKey("imageList")) {
                // Replaces the empty default list; if the key is absent, the grid starts empty.
                imageList = bundle.getParcelableArrayList("imageList");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout mainLayout = new LinearLayout(getActivity());
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout relativeLayout = (RelativeLayout) inflater.inflate(R.layout.layout_header, null);
        ((TextView) relativeLayout.findViewById(R.id.txtTitle)).setText(R.string.property_images);
        ImageButton imgLeft = relativeLayout.findViewById(R.id.imgBtnLeft);
        imgLeft.setVisibility(View.VISIBLE);
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        Button btnDone = relativeLayout.findViewById(R.id.btnRight);
        btnDone.setText(R.string.done);
        btnDone.setVisibility(View.VISIBLE);
        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateImagesInDb();
            }
        });
        // Index 0 keeps the header above the grid, which is added after it.
        mainLayout.addView(relativeLayout, 0);
        // The title feature is requested before the view is attached to the dialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        gridView = new GridView(getContext());
        gridView.setNumColumns(3);
        gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        gridView.setVerticalSpacing(10);
        gridView.setHorizontalSpacing(10);
        // Must come after gridView is created, because setGridviewAdapter sets the adapter on it.
        initControls();
        mainLayout.addView(gridView);
        return mainLayout;
    }

    private void initControls() {
        if (getActivity() == null) {
            return;
        }
        setGridviewAdapter(null);
    }

    // Passes the images marked as default back to the listener
    private void updateImagesInDb() {
        ArrayList<PropertyImage> selectedImages = new ArrayList<>();
        // Takes the list from the adapter instead of the arguments copy, so images added through
        // addImage are included.
        imageList = imageGridviewAdaper.getImagesList();
        if (imageList != null) {
            for (PropertyImage propertyImage : imageList) {
                // Null flags are skipped and "1" is compared ignoring case; for example, flags
                // "1", "0" and null return only the first image.
                if (propertyImage.getDefault() != null && propertyImage.getDefault().equalsIgnoreCase("1"))
                    selectedImages.add(propertyImage);
            }
        }
        // Without a listener the dialog still closes, and the result is dropped.
        if (onItemSelected != null)
            onItemSelected.onItemSelected(selectedImages);
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Full width, while the height wraps the header and grid instead of filling the
            // screen.
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    public void setOnItemSelected(OnItemSelected onItemSelected) {
        this.onItemSelected = onItemSelected;
    }

}
