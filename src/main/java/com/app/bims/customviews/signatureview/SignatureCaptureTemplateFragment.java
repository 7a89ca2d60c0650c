/*
 * A dialog where the user draws a signature that is handed back as a bitmap. onCreateView inflates
 * the layout, binds the fields and calls initViews, which places a fresh Signature view in the
 * container, shows today's date and adds a header with a close button. Save asks Signature to
 * render the container into a Bitmap and passes it to OnItemSelected, or shows an empty-signature
 * message when the result is null, while Clear resets the drawing. setOnItemSelected must be
 * called before the user can press Save, and every step catches and logs its own exceptions.
 */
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
import com.app.bims.database.modal.Questions;
import com.app.bims.helper.Boast;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnItemSelected;
import com.app.bims.ui.activity.MainFragmentActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SignatureCaptureTemplateFragment extends DialogFragment implements KeyInterface {

    @Bind(R.id.mysignature) LinearLayout mContent;
    @Bind(R.id.txtCurrentDate) TextView txtCurrentDate;
    Questions question;


    /**
     * Created anew in each initViews call, so clear and save act on the surface that is currently
     * shown, and it stays null until the view exists.
     */
    private Signature mSignature;
    /**
     * saveImage calls this directly, without checking for null.
     */
    private OnItemSelected onItemSelected;


    public void setQuestion(Questions question) {
        this.question = question;
    }

    public static SignatureCaptureTemplateFragment newInstance(Questions question) {
        Bundle args = new Bundle();
        SignatureCaptureTemplateFragment fragment = new SignatureCaptureTemplateFragment();
        fragment.setArguments(args);
        fragment.setQuestion(question);

        return fragment;

    }

    public void setOnItemSelected(OnItemSelected onItemSelected) {
        this.onItemSelected = onItemSelected;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The cast requires the layout root to be a LinearLayout, because initViews inserts the
        // header as its first child.
        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.fragment_inspection_signature, null);

        // Binding must run before initViews, which reads mContent and txtCurrentDate.
        ButterKnife.bind(this, view);
        initViews(inflater, view);

        return view;
    }

    private void initViews(LayoutInflater inflater, LinearLayout view) {

        try {
            mSignature = new Signature(getActivity(), null);
            // Removing earlier children leaves exactly one Signature view in the container.
            mContent.removeAllViews();

            mContent.addView(mSignature);
            // The date and header have their own try block, so a failure there is logged and the
            // drawer is still locked afterwards.
            try {
                // Full month name, unpadded day and four-digit year, in the device's default
                // locale.
                SimpleDateFormat sdf = new SimpleDateFormat("MMMM d, yyyy");
                Date currentDate = new Date();
                String curDate = sdf.format(currentDate);
                txtCurrentDate.setText(curDate);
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

                // Index 0 places the header above the inflated content.
                view.addView(layout, 0);

                // Drops the dialog's default title bar, because the inflated header already shows
                // a title.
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
     * Dispatches by view id, so both bound buttons can share this handler, and any other id is
     * ignored.
     */
    public void buttonClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.btnClear:
                    clearSignature();
                    break;
                case R.id.btnSave:
                    saveSignature();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Utility.logError(e);
        }
    }

    private void clearSignature() {
        try {
            mSignature.clear();
        } catch (Exception e) {
            Utility.logError(e);

        }
    }

    private void saveSignature() {
        try {
            // A null bitmap from save is reported by saveImage as an empty signature rather than
            // delivered.
            saveImage(mSignature.save(mContent));
        } catch (Exception e) {
            Utility.logError(e);

        }

    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Set in onStart, when the dialog window exists, so the dialog spans the full width
            // and its height follows the content.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    /**
     * The dialog stays open after delivery, and within this code only the header's close button
     * dismisses it.
     */
    public void saveImage(Bitmap bitmap) {
        try {
            if (bitmap != null) {
                onItemSelected.onItemSelected(bitmap);
            } else {
                Boast.showText(getActivity(), getString(R.string.empty_signature));
            }
        } catch (Exception e) {
            Utility.logError(e);
        }
    }

}
