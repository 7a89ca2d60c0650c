package com.app.bims.customviews.signatureview;

import com.app.bims.database.modal.InspectionQuestion;
import com.app.bims.interfaces.KeyInterface;

/**
 * The signature dialog that captures the answer of a signature question: Save writes the signature as a PNG under
 * QUESTION_SIGNATURE_BASE_PATH, hands the file path to the listener given through setOnItemSelected (which stores it
 * as the question's answer) and closes the dialog.
 */
public class SignatureCaptureQuestionFragment extends SignatureCaptureFragment {

    /**
     * One file per question and capture: inspection, section, question, serial number and the time, so a new
     * signature never reuses the path of an image already loaded.
     */
    public static SignatureCaptureQuestionFragment newInstance(InspectionQuestion question) {
        SignatureCaptureQuestionFragment fragment = new SignatureCaptureQuestionFragment();
        fragment.setArguments(arguments(KeyInterface.QUESTION_SIGNATURE_BASE_PATH, question.getInspectionId() + "_"
                + question.getSectionId() + "_" + question.getId() + "_" + question.getSerialNumber() + "_"
                + System.currentTimeMillis() + ".png", null));
        return fragment;
    }
}
