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

import com.app.bims.R;
import com.app.bims.database.modal.InspectionQuestion;
import com.app.bims.helper.Boast;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnItemSelected;
import com.app.bims.ui.activity.MainFragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Dialog that captures the answer of a signature question. Save writes the signature as a PNG
 * under QUESTION_SIGNATURE_BASE_PATH, hands the file path to the listener given through
 * setOnItemSelected (which stores it as the question's answer) and closes the dialog.
 */
public class SignatureCaptureQuestionFragment extends DialogFragment implements KeyInterface {

    @Bind(R.id.mysignature) LinearLayout mContent;
    @Bind(R.id.txtCurrentDate) TextView txtCurrentDate;

    private InspectionQuestion question;

    private Signature mSignature;
    private OnItemSelected onItemSelected;

    public void setQuestion(InspectionQuestion question) {
        this.question = question;
    }

    /**
     * The question is set directly on the instance, not stored in the arguments Bundle.
     */
    public static SignatureCaptureQuestionFragment newInstance(InspectionQuestion question) {
        Bundle args = new Bundle();
        SignatureCaptureQuestionFragment fragment = new SignatureCaptureQuestionFragment();
        fragment.setArguments(args);
        fragment.setQuestion(question);
        return fragment;
    }

    public void setOnItemSelected(OnItemSelected onItemSelected) {
        this.onItemSelected = onItemSelected;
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
            File folder = new File(QUESTION_SIGNATURE_BASE_PATH);
            if (!folder.exists())
                folder.mkdirs();
            // One file per question and capture: inspection, section, question, serial number and
            // the time, so a new signature never reuses the path of an image already loaded.
            String fileName = question.getInspectionId() + "_" + question.getSectionId() + "_" + question.getId()
                    + "_" + question.getSerialNumber() + "_" + System.currentTimeMillis() + ".png";
            File file = new File(folder, fileName);
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            } finally {
                out.close();
            }

            if (onItemSelected != null)
                onItemSelected.onItemSelected(file.getAbsolutePath());
            dismiss();
        } catch (Exception e) {
            Utility.logError(e);
        }
    }
}
