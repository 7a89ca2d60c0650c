/*
 * Shows one property image as a borderless full-screen dialog. newInstance stores the image and a
 * callback in fields. onCreateDialog removes the title bar, and onStart stretches the window to
 * the full screen with a transparent background. onViewCreated loads the image name with Glide and
 * passes taps on the image to the callback.
 */
package com.app.bims.ui.fragment.inspection;

import android.app.ActionBar;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.app.bims.R;
import com.app.bims.api.models.inspection.propertyinfo.PropertyImage;
import com.app.bims.customviews.onImageOptionSelected;
import com.bumptech.glide.Glide;

public class FullScreenImageFragment extends DialogFragment {
    /**
     * Both are plain fields, not arguments, so they are null when the system recreates the
     * fragment with the empty constructor. The null checks below leave the image blank and make
     * taps do nothing in that case.
     */
    PropertyImage propertyImage;
    onImageOptionSelected onImageOptionSelected;

    public FullScreenImageFragment() {
    }

    public static FullScreenImageFragment newInstance(PropertyImage propertyImage, onImageOptionSelected onImageOptionSelected) {
        FullScreenImageFragment frag = new FullScreenImageFragment();
        frag.setPropertyImage(propertyImage);
        frag.setOnImageOptionSelected(onImageOptionSelected);
        return frag;
    }

    public void setOnImageOptionSelected(onImageOptionSelected onImageOptionSelected) {
        this.onImageOptionSelected = onImageOptionSelected;
    }

    public void setPropertyImage(PropertyImage propertyImage) {
        this.propertyImage = propertyImage;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog() returns null when the fragment is not shown as a dialog, and then the window
        // is left alone.
        if (dialog != null) {
            dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialoge = super.onCreateDialog(savedInstanceState);
        // requestFeature must run before the window gets content, which is why it is placed in
        // onCreateDialog rather than later.
        dialoge.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialoge;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.image_full_screen_dialoge, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView image = view.findViewById(R.id.imViewedImage);
        // With no image the view stays empty. Otherwise a white color is shown while loading, and
        // dontAnimate makes the image appear without a fade.
        if (propertyImage != null) {
            Glide.with(getActivity())
                    .load(propertyImage.getImageName())
                    .placeholder(R.color.caldroid_white)
                    .dontAnimate()
                    .into(image);

        }
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check makes taps a no-op when no callback was supplied.
                if (onImageOptionSelected != null)
                    onImageOptionSelected.onImageOptionSelect();
            }
        });
    }
}
