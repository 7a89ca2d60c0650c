/*
 * Gathers what one property-layout-answers response returns: the saved answers, layout images,
 * general pictures and custom questions, each filled by Gson from its snake_case key. The explicit
 * null initialisers match Java's default, so any key missing from the JSON leaves its field null
 * and callers must check before iterating.
 */
package com.app.bims.api.models.inspection.questionnaire.getPropertylayotuanswers;

import com.app.bims.api.models.inspection.questionnaire.Question;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;

public class Data {

    @SerializedName("property_layout_answers")
    private ArrayList<PropertyLayoutAnswer> propertyLayoutAnswers = null;

    @SerializedName("property_layout_images")
    private ArrayList<PropertyLayoutImage> propertyLayoutImages = null;

    /**
     * Uses the same PropertyLayoutImage type as the layout images, so both lists can go through
     * the same handling code.
     */
    @SerializedName("general_pictures")
    private ArrayList<PropertyLayoutImage> generalPictures = null;

    /**
     * Declared as Gson's LinkedTreeMap, which keeps insertion order, so keys keep their JSON
     * order; each key maps to a list of Question objects.
     */
    @SerializedName("custom_questions")
    private LinkedTreeMap<String, ArrayList<Question>> customQuestions = null;

    public ArrayList<PropertyLayoutAnswer> getPropertyLayoutAnswers() {
        return propertyLayoutAnswers;
    }

    public void setPropertyLayoutAnswers(ArrayList<PropertyLayoutAnswer> propertyLayoutAnswers) {
        this.propertyLayoutAnswers = propertyLayoutAnswers;
    }

    public ArrayList<PropertyLayoutImage> getPropertyLayoutImages() {
        return propertyLayoutImages;
    }

    public void setPropertyLayoutImages(ArrayList<PropertyLayoutImage> propertyLayoutImages) {
        this.propertyLayoutImages = propertyLayoutImages;
    }

    public ArrayList<PropertyLayoutImage> getGeneralPictures() {
        return generalPictures;
    }

    public void setGeneralPictures(ArrayList<PropertyLayoutImage> generalPictures) {
        this.generalPictures = generalPictures;
    }


    public LinkedTreeMap<String, ArrayList<Question>> getCustomQuestions() {
        return customQuestions;
    }

    public void setCustomQuestions(LinkedTreeMap<String, ArrayList<Question>> customQuestions) {
        this.customQuestions = customQuestions;
    }
}
