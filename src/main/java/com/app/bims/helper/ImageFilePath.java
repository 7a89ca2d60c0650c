package com.app.bims.helper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.app.bims.R;
import com.app.bims.ui.activity.ImageOptionsActivity;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.inspection.GeneralImagesFragment;
import com.app.bims.ui.fragment.inspection.PropertyInformationFragment;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Assets.AssetsAndDetailFragment;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Assets.AssetsQuestionnaireFragment;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.InspectionQuestionnaireFragment;
import com.app.bims.ui.fragment.inspection.addtask.AddTaskFragment;
import com.app.bims.ui.fragment.profile.EditProfileFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Takes a picture with the camera app or picks pictures from the gallery for the screen on top of
 * MainFragmentActivity, which passes its activity results back here.
 * <p>
 * Each picture becomes a file in the app's picture folder. A single picture of an inspection is
 * first shown in ImageOptionsActivity (keep, edit, or keep and take the next one); the result goes
 * to the setImage method of the screen on top. Profile pictures, pictures without an inspection
 * and several gallery pictures at once go there directly.
 */
public class ImageFilePath {

    public interface OnImageChosen {
        void onImageChosen(String path);
    }

    /**
     * Request codes MainFragmentActivity.onActivityResult hands to this class.
     */
    private static final int REQUEST_TAKE_PICTURE = 1000;
    private static final int REQUEST_CHOOSE_PICTURE = 1001;
    private static final int REQUEST_CHOOSE_PICTURES = 1002;
    private static final int REQUEST_IMAGE_OPTIONS = 4;

    /**
     * Type MainFragmentActivity passes while EditProfileFragment is on top.
     */
    private static final int TYPE_PROFILE_PICTURE = 101;

    /**
     * "Camera (multiple)" in the action sheets of GeneralImagesFragment and
     * InspectionQuestionnaireFragment (getFromPicSelection).
     */
    private static final int PIC_SELECTION_CAMERA_MULTIPLE = 2;

    private static OnImageChosen onImageChosen;
    private static String inspectionId;
    private static String capturedImagePath;
    private static String previewedImagePath;
    private static boolean fromCamera;
    private static int fileCounter;

    /**
     * Opens the camera app, which writes the picture into a new file.
     *
     * @param inspectionId the inspection the picture belongs to, or null
     * @param flag         passed as false by every caller; no behaviour depends on it
     */
    public static void takePicture(Context context, String inspectionId, OnImageChosen onImageChosen, boolean flag) {
        if (!(context instanceof Activity)) {
            return;
        }
        ImageFilePath.inspectionId = inspectionId;
        ImageFilePath.onImageChosen = onImageChosen;
        try {
            File imageFile = createImageFile(context);
            capturedImagePath = imageFile.getAbsolutePath();
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", imageFile);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            ((Activity) context).startActivityForResult(intent, REQUEST_TAKE_PICTURE);
        } catch (ActivityNotFoundException e) {
            Utility.logError(e);
            Utility.openErrorAlertDialog(context, context.getString(R.string.device_does_not_support_camera), 0, true);
        } catch (IOException | IllegalArgumentException e) {
            Utility.logError(e);
        }
    }

    /**
     * Opens the gallery.
     *
     * @param inspectionId  the inspection the pictures belong to, or null
     * @param allowMultiple whether several pictures may be picked at once
     */
    public static void choosePicture(Context context, String inspectionId, boolean allowMultiple, OnImageChosen onImageChosen) {
        if (!(context instanceof Activity)) {
            return;
        }
        ImageFilePath.inspectionId = inspectionId;
        ImageFilePath.onImageChosen = onImageChosen;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
        try {
            ((Activity) context).startActivityForResult(intent, allowMultiple ? REQUEST_CHOOSE_PICTURES : REQUEST_CHOOSE_PICTURE);
        } catch (ActivityNotFoundException e) {
            Utility.logError(e);
        }
    }

    /**
     * Handles the results of the camera, the gallery and ImageOptionsActivity.
     *
     * @param type TYPE_PROFILE_PICTURE while EditProfileFragment is on top
     */
    public static void onActivityResult(MainFragmentActivity activity, int requestCode, int resultCode, Intent data, int type) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_TAKE_PICTURE:
                if (capturedImagePath != null) {
                    File imageFile = new File(capturedImagePath);
                    if (imageFile.exists() && imageFile.length() > 0) {
                        ArrayList<String> paths = new ArrayList<>();
                        paths.add(capturedImagePath);
                        onPicturesReady(activity, paths, true, type);
                    }
                }
                break;
            case REQUEST_CHOOSE_PICTURE:
            case REQUEST_CHOOSE_PICTURES:
                onPicturesReady(activity, copyChosenPictures(activity, data), false, type);
                break;
            case REQUEST_IMAGE_OPTIONS:
                String imagePath = data != null ? data.getStringExtra("imagePath") : null;
                if (!Utility.isValueNull(imagePath)) {
                    ArrayList<String> paths = new ArrayList<>();
                    paths.add(imagePath);
                    String isEdited = imagePath.equals(previewedImagePath) ? "false" : "true";
                    deliver(activity, paths, isEdited, data.getBooleanExtra("capture_image_again", false));
                }
                break;
        }
    }

    private static void onPicturesReady(MainFragmentActivity activity, ArrayList<String> paths, boolean camera, int type) {
        if (paths.isEmpty()) {
            return;
        }
        fromCamera = camera;
        if (type == TYPE_PROFILE_PICTURE || inspectionId == null || paths.size() > 1) {
            deliver(activity, paths, "false", false);
            return;
        }
        previewedImagePath = paths.get(0);
        Intent intent = new Intent(activity, ImageOptionsActivity.class);
        intent.putExtra("imagePath", previewedImagePath);
        intent.putExtra("inspectionId", inspectionId);
        intent.putExtra("fromCamera", camera);
        activity.startActivityForResult(intent, REQUEST_IMAGE_OPTIONS);
    }

    /**
     * Hands the pictures to the screen on top.
     *
     * @param takeNextPicture the user kept a camera picture and goes on with the next one
     */
    private static void deliver(MainFragmentActivity activity, ArrayList<String> paths, String isEdited, boolean takeNextPicture) {
        if (onImageChosen != null) {
            for (String path : paths) {
                onImageChosen.onImageChosen(path);
            }
        }
        String isCameraImage = fromCamera ? "1" : "0";
        Fragment fragment = activity.getCurrentFragment();
        if (fragment instanceof AssetsAndDetailFragment) {
            fragment = ((AssetsAndDetailFragment) fragment).getDetailFragment();
        }
        if (fragment instanceof GeneralImagesFragment) {
            GeneralImagesFragment generalImagesFragment = (GeneralImagesFragment) fragment;
            generalImagesFragment.setImage(paths, isEdited,
                    takeNextPicture && generalImagesFragment.getFromPicSelection() == PIC_SELECTION_CAMERA_MULTIPLE, isCameraImage);
        } else if (fragment instanceof InspectionQuestionnaireFragment) {
            InspectionQuestionnaireFragment questionnaireFragment = (InspectionQuestionnaireFragment) fragment;
            questionnaireFragment.setImage(paths, isEdited, false,
                    takeNextPicture && questionnaireFragment.getFromPicSelection() == PIC_SELECTION_CAMERA_MULTIPLE, isCameraImage);
        } else if (fragment instanceof AssetsQuestionnaireFragment) {
            ((AssetsQuestionnaireFragment) fragment).setImage(paths, takeNextPicture);
        } else if (fragment instanceof AddTaskFragment) {
            ((AddTaskFragment) fragment).setImage(paths, takeNextPicture);
        } else if (fragment instanceof PropertyInformationFragment) {
            ((PropertyInformationFragment) fragment).setImage(paths.get(0));
        } else if (fragment instanceof EditProfileFragment) {
            ((EditProfileFragment) fragment).setImage(paths.get(0));
        }
    }

    /**
     * Copies the picked pictures into the app's picture folder.
     */
    private static ArrayList<String> copyChosenPictures(Context context, Intent data) {
        ArrayList<String> paths = new ArrayList<>();
        if (data == null) {
            return paths;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
                if (inputStream == null) {
                    continue;
                }
                File imageFile = createImageFile(context);
                try (OutputStream outputStream = new FileOutputStream(imageFile)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, read);
                    }
                }
                paths.add(imageFile.getAbsolutePath());
            } catch (IOException | SecurityException e) {
                Utility.logError(e);
            }
        }
        return paths;
    }

    private static File createImageFile(Context context) throws IOException {
        File directory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (directory == null) {
            directory = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("Cannot create " + directory);
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        return new File(directory, "IMG_" + timeStamp + "_" + (fileCounter++) + ".jpg");
    }
}
