/*
 * Shows the image named by the "imagePath" extra and answers the caller by returning its own
 * launch intent through setResult. On save, a camera image goes back with "capture_image_again"
 * set so the caller retakes it, but only when an inspection id was passed. Any other image goes
 * back unchanged. An inspection whose stored status is "2" blocks the retake while offline. Edit
 * opens ImageEditorActivity, whose result overwrites the path and retake flag before this screen
 * closes. Cancel and the header back button close without setting a result.
 */
package com.app.bims.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.api.models.inspection.allinspections.InspectionData;
import com.app.bims.customviews.imageeditor.ImageEditorActivity;
import com.app.bims.database.AppDataBase;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.bumptech.glide.Glide;

/**
 * Shows a picked or captured image and lets the user edit it, retake it or keep it
 */
public class ImageOptionsActivity extends AppCompatActivity implements KeyInterface {

    //region private members
    ImageView imageView;
    /**
     * onActivityResult matches this code to pick out the image editor's reply.
     */
    private final int REQUEST_CODE_IMAGE = 8000;
    /**
     * This is the path shown in imageView, and the editor's returned path replaces it.
     */
    private String imagePath;
    /**
     * Decides what save does: true asks the caller for a retake, false keeps the image as it is.
     */
    private boolean fromCamera;
    ImageButton imgBtnLeft;
    //endregion

    //region private members
    private String inspectionId;
    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be applied before super.onCreate and setContentView so the inflated
        // layout uses it.
        this.setTheme(ApplicationBIMS.getSelectedTheme());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_options);
        // Binding has to happen before setHeader, which calls methods on imgBtnLeft.
        ButterKnife.bind(this);
        setHeader();
        initControls();
    }

    private void initControls() {
        // With no image path there is nothing to show, so the screen closes at once and none of
        // the other extras are read.
        if (getIntent().hasExtra("imagePath")) {
            imagePath = getIntent().getStringExtra("imagePath");
            inspectionId = getIntent().getStringExtra("inspectionId");
            Glide.with(this).load(imagePath).into(imageView);
            // A missing extra counts as false, which makes save keep the image.
            fromCamera = getIntent().getBooleanExtra("fromCamera", false);
        } else {
            finish();
        }
    }

    private void setHeader() {
        ImageButton imgBtnRight = findViewById(R.id.imgBtnRight);
        // Only the left back button of the shared header is used here, so the right button and the
        // QR icon are hidden.
        imgBtnRight.setVisibility(View.GONE);
        ImageView imgQRCode = findViewById(R.id.imgQRCode);
        imgQRCode.setVisibility(View.GONE);
        TextView txtTitle = findViewById(R.id.txtTitle);
        imgBtnLeft.setVisibility(View.VISIBLE);
        imgBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txtTitle.setText(getString(R.string.select_option));
    }

    //region onclick event on button

    /**
     * OnClick event on button
     *
     * @param view reference of view
     */
    public void buttonClick(View view) {
        switch (view.getId()) {
            case R.id.buttonSave:
                if (fromCamera) { // IF IMAGE CAPTURED FROM CAMERA THEN CAPTURE IMAGE AGAIN

                    capturePictureAgain();
                } else { // SAVE EDITED IMAGE
                    // The launch intent is returned as is, so the caller gets back the same
                    // imagePath and other extras it sent in.
                    setResult(RESULT_OK, getIntent());
                    finish();
                }
                break;
            case R.id.buttonCancel:
                // No result is set, so the caller receives RESULT_CANCELED.
                finish();
                break;
            case R.id.txtEdit:
                Intent intentImageEditor = new Intent(ImageOptionsActivity.this, ImageEditorActivity.class);
                intentImageEditor.putExtra("imagePath", imagePath);
                intentImageEditor.putExtra("fromCamera", fromCamera);
                // The editor's answer comes back through onActivityResult with REQUEST_CODE_IMAGE.
                startActivityForResult(intentImageEditor, REQUEST_CODE_IMAGE);
                break;
        }
    }

    /**
     * Capture image again from the camera
     */
    private void capturePictureAgain() {

        // With no inspection id, save on a camera image does nothing and the screen stays open.
        if (inspectionId != null) {
            // The inspection is read from the local database only to check its status.
            InspectionData inspectionData = AppDataBase.getAppDatabase(ImageOptionsActivity.this).inspectionDao().
                    getInspectionFromInspectionID(inspectionId);

            if (inspectionData != null && inspectionData.getStatus().equalsIgnoreCase("2")) { // status "2" needs a connection before retaking
                // Offline, an alert is shown and the screen stays open so the user can try again.
                if (!Utility.isNetworkAvailable(ImageOptionsActivity.this)) {
                    Utility.openAlertDialog(this, getString(R.string.no_connection), 0, true);
                } else {
                    // This branch returns RESULT_OK with the launch intent, with
                    // capture_image_again set to true.
                    Intent intentGetIntent = getIntent();
                    intentGetIntent.putExtra("capture_image_again", true);
                    setResult(RESULT_OK, intentGetIntent);
                    finish();
                }
            } else {
                // The network is not checked here when the inspection has any other status or is
                // not stored.
                Intent intentGetIntent = getIntent();
                intentGetIntent.putExtra("capture_image_again", true);
                setResult(RESULT_OK, intentGetIntent);
                finish();
            }
        }
    }
    //endregion

    /**
     * get image path when edit image end
     *
     * @param requestCode request code
     * @param resultCode  result code
     * @param data        reference of intent
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit leaves this screen open, still showing the original image.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_IMAGE) { // IF IMAGE EDITED FROM IMAGE EDITOR THEN CAPTURE IMAGE AGAIN OR SAVE EDITED IMAGE
                imagePath = data.getStringExtra("imagePath");
                // The new path is written into the launch intent because that intent is what goes
                // back to the caller.
                getIntent().putExtra("imagePath", imagePath);
                // If the editor sends no retake flag, false is used, so the edited image is kept.
                getIntent().putExtra("capture_image_again", data.getBooleanExtra("capture_image_again", false));
                setResult(RESULT_OK, getIntent());
                finish();
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The status bar colour is applied again each time the screen returns to the front, for
        // example after the editor closes.
        setHeaderColor();
    }

    private void setHeaderColor(){
        Utility.changeStatusColorByTheme(ImageOptionsActivity.this);
    }
}
