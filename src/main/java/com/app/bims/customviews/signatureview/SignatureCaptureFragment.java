package com.app.bims.customviews.signatureview;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.helper.Boast;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnItemSelected;
import com.app.bims.ui.activity.MainFragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Dialog in which the owner or the inspector signs the invoice. Save writes the signature as a PNG
 * to dir/fileName, records the signing time under the preference key named after the signer
 * ("inspector_signature.png" gives "inspector_sign", "owner_signature.png" gives "owner_sign"),
 * hands the file path to the listener given through setOnItemSelected and closes the dialog.
 */
public class SignatureCaptureFragment extends DialogFragment implements KeyInterface {

    @Bind(R.id.mysignature) LinearLayout mContent;
    @Bind(R.id.txtCurrentDate) TextView txtCurrentDate;

    private String dir;
    private String fileName;
    private String name;

    private Signature mSignature;
    private OnItemSelected onItemSelected;

    /**
     * @param dir      folder the signature file is written to.
     * @param fileName file name inside dir, e.g. "42inspector_signature.png".
     * @param name     signer's file name without the inspection id, e.g. "inspector_signature.png".
     */
    public static SignatureCaptureFragment newInstance(String dir, String fileName, String name) {
        Bundle args = new Bundle();
        args.putString("dir", dir);
        args.putString("fileName", fileName);
        args.putString("name", name);
        SignatureCaptureFragment fragment = new SignatureCaptureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnItemSelected(OnItemSelected onItemSelected) {
        this.onItemSelected = onItemSelected;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dir = getArguments().getString("dir");
            fileName = getArguments().getString("fileName");
            name = getArguments().getString("name");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.fragment_inspection_signature, null);
        ButterKnife.bind(this, view);
        initViews(inflater, view);
        return view;
    }

    private void initViews(LayoutInflater inflater, LinearLayout view) {
        try {
            mSignature = new Signature(getActivity(), null);
            mContent.removeAllViews();
            mContent.addView(mSignature);
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("MMMM d, yyyy");
                txtCurrentDate.setText(sdf.format(new Date()));
                RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.layout_header, null);
                TextView header = (TextView) layout.findViewById(R.id.txtTitle);
                header.setText(R.string.signature);
                ImageButton imgBtnRight = (ImageButton) layout.findViewById(R.id.imgBtnRight);
                imgBtnRight.setImageResource(R.drawable.ic_cancel);
                imgBtnRight.setVisibility(View.VISIBLE);
                imgBtnRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                view.addView(layout, 0);
                getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            } catch (Exception e) {
                Utility.logError(e);
            }
            ((MainFragmentActivity) getActivity()).setDrawerState(false);
        } catch (Exception e) {
            Utility.logError(e);
        }
    }

    /**
     * Reached through the generated binder for btnClear and btnSave.
     */
    public void buttonClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.btnClear:
                    mSignature.clear();
                    break;
                case R.id.btnSave:
                    saveImage(mSignature.save(mContent));
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Utility.logError(e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * A null bitmap (nothing drawn) shows the empty-signature message and keeps the dialog open.
     */
    public void saveImage(Bitmap bitmap) {
        try {
            if (bitmap == null) {
                Boast.showText(getActivity(), getString(R.string.empty_signature));
                return;
            }
            File folder = new File(dir);
            if (!folder.exists())
                folder.mkdirs();
            File file = new File(folder, fileName);
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            } finally {
                out.close();
            }

            // The signing time is kept in UTC as "yyyy-MM-dd HH:mm:ss", like the other answer
            // times; InvoiceFragment sends it as the owner or inspector timestamp.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            String timestamp = simpleDateFormat.format(new Date(System.currentTimeMillis()));
            if (name != null)
                ApplicationBIMS.preferenceData.setValue(name.replace("signature.png", "sign"), timestamp);

            if (onItemSelected != null)
                onItemSelected.onItemSelected(file.getAbsolutePath());
            dismiss();
        } catch (Exception e) {
            Utility.logError(e);
        }
    }
}
