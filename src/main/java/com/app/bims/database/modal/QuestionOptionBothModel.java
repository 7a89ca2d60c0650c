/*
 * Pairs one InspectionQuestion with its list of InspectionQuestionOption values, so both travel
 * together as a single object.
 */
package com.app.bims.database.modal;

import java.util.ArrayList;

public class QuestionOptionBothModel {


    /**
     * The setter stores the given list itself, so later changes by the caller show through the
     * getter. The list is null until it is set.
     */
    private ArrayList<InspectionQuestionOption> inspectionQuestionOptions;

    private InspectionQuestion inspectionQuestion;


    public InspectionQuestion getInspectionQuestion() {
        return inspectionQuestion;
    }

    public void setInspectionQuestion(InspectionQuestion inspectionQuestion) {
        this.inspectionQuestion = inspectionQuestion;
    }

    public ArrayList<InspectionQuestionOption> getInspectionQuestionOptions() {
        return inspectionQuestionOptions;
    }

    public void setInspectionQuestionOptions(ArrayList<InspectionQuestionOption> inspectionQuestionOptions) {
        this.inspectionQuestionOptions = inspectionQuestionOptions;
    }
}
