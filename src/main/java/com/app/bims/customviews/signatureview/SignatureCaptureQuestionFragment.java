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
     * One file per question and capture, named as the questionnaire names its uploads
     * (inspection_images[input_QUESTION_OBJECT_TIME].png): the upload sends it as the part
     * inspection_images[input_QUESTION_OBJECT], and the time keeps a new signature from reusing the path of an image
     * already loaded.
     */
    public static SignatureCaptureQuestionFragment newInstance(InspectionQuestion question) {
        SignatureCaptureQuestionFragment fragment = new SignatureCaptureQuestionFragment();
        fragment.setArguments(arguments(KeyInterface.QUESTION_SIGNATURE_BASE_PATH, "inspection_images[input_" + question.getId()
                + "_" + question.getObjectId() + "_" + System.currentTimeMillis() + "].png", null));
        return fragment;
    }
}
