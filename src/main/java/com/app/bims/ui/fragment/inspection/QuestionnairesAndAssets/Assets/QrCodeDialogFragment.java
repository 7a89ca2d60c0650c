/*
 * Shows a full-screen camera scanner in a dialog and hands the text of the first decoded code to a
 * listener. onCreateView builds the CodeScanner over the layout's scanner view and registers the
 * decode callback. onResume starts the camera preview and onPause releases the camera, so the
 * scanner must exist before onResume, which the fragment lifecycle ensures. When a code is
 * decoded, the dialog dismisses itself and then passes the result text to the listener set through
 * setOnItemSelected, if there is one.
 */
package com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Assets;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.bims.R;
import com.app.bims.interfaces.OnItemSelected;
import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.budiyev.android.codescanner.DecodeCallback;
import com.google.zxing.Result;

public class QrCodeDialogFragment extends DialogFragment {

    private CodeScanner mCodeScanner;
    private OnItemSelected onItemSelected;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final Activity activity = getActivity();
        View root = inflater.inflate(R.layout.fragment_qr_code, container, false);
        // Requesting no title must happen before the dialog's content is set, which DialogFragment
        // does only after onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        CodeScannerView scannerView = root.findViewById(R.id.scanner_view);
        mCodeScanner = new CodeScanner(activity, scannerView);
        mCodeScanner.setDecodeCallback(new DecodeCallback() {
            @Override
            public void onDecoded(@NonNull final Result result) {
                // Decoding may report from a background thread, so dismissing and calling the
                // listener are posted to the UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                        if (onItemSelected != null) {
                            onItemSelected.onItemSelected(result.getText());
                        }
                    }
                });
            }
        });
        // Tapping the scanner view starts the preview again, for example after it stopped
        // following a decode.
        scannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCodeScanner.startPreview();
            }
        });
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Stretches the dialog window to the full screen and gives it a white background; this
            // is done here because the window has its final setup only by onStart.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.WHITE));
        }
    }

    public void setOnItemSelected(OnItemSelected onItemSelected) {
        this.onItemSelected = onItemSelected;
    }

    @Override
    public void onResume() {
        super.onResume();
        mCodeScanner.startPreview();
    }

    @Override
    public void onPause() {
        // Releasing the camera before super.onPause frees it while the dialog is hidden; onResume
        // starts it again.
        mCodeScanner.releaseResources();
        super.onPause();
    }

}
