package com.app.bims.customviews.signatureview;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.helper.Boast;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.OnItemSelected;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * The signature dialog of SignatureCaptureTemplateFragment, in which the owner or the inspector signs the invoice.
 * Save writes the signature as a PNG to dir/fileName, records the signing time under the preference key named after
 * the signer ("inspector_signature.png" gives "inspector_sign", "owner_signature.png" gives "owner_sign"; no key
 * when name is null), hands the file path to the listener given through setOnItemSelected and closes the dialog.
 */
public class SignatureCaptureFragment extends SignatureCaptureTemplateFragment {

    private OnItemSelected onItemSelected;

    /**
     * @param dir      folder the signature file is written to.
     * @param fileName file name inside dir, e.g. "42inspector_signature.png".
     * @param name     signer's file name without the inspection id, e.g. "inspector_signature.png".
     */
    public static SignatureCaptureFragment newInstance(String dir, String fileName, String name) {
        SignatureCaptureFragment fragment = new SignatureCaptureFragment();
        fragment.setArguments(arguments(dir, fileName, name));
        return fragment;
    }

    static Bundle arguments(String dir, String fileName, String name) {
        Bundle args = new Bundle();
        args.putString("dir", dir);
        args.putString("fileName", fileName);
        args.putString("name", name);
        return args;
    }

    @Override
    public void setOnItemSelected(OnItemSelected onItemSelected) {
        super.setOnItemSelected(onItemSelected);
        this.onItemSelected = onItemSelected;
    }

    /**
     * A null bitmap (nothing drawn) shows the empty-signature message and keeps the dialog open.
     */
    @Override
    public void saveImage(Bitmap bitmap) {
        try {
            if (bitmap == null) {
                Boast.showText(getActivity(), getString(R.string.empty_signature));
                return;
            }
            File folder = new File(getArguments().getString("dir"));
            if (!folder.exists())
                folder.mkdirs();
            File file = new File(folder, getArguments().getString("fileName"));
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            } finally {
                out.close();
            }

            // The signing time is kept in UTC as "yyyy-MM-dd HH:mm:ss", like the other answer
            // times; InvoiceFragment sends it as the owner or inspector timestamp.
            String name = getArguments().getString("name");
            if (name != null) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                ApplicationBIMS.preferenceData.setValue(name.replace("signature.png", "sign"),
                        simpleDateFormat.format(new Date(System.currentTimeMillis())));
            }

            if (onItemSelected != null)
                onItemSelected.onItemSelected(file.getAbsolutePath());
            dismiss();
        } catch (Exception e) {
            Utility.logError(e);
        }
    }
}
