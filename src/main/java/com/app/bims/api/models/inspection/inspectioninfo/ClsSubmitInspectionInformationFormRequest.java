/*
 * Holds the values of the inspection information form as plain strings, with one getter and setter
 * per field and no logic. Unlike InspectionInformation, the inspection id here is a String and no
 * field has a JSON key annotation, so any conversion from the long id or from JSON is left to the
 * caller. Instances can be passed between components through Java serialization.
 */
package com.app.bims.api.models.inspection.inspectioninfo;

import java.io.Serializable;

public class ClsSubmitInspectionInformationFormRequest implements Serializable {

    /**
     * Kept as text, so a caller copying it from InspectionInformation's long id must convert it,
     * for example 42 becoming "42".
     */
    private String inspectionId;
    private String propertyId;
    private String weatherCondition;
    /**
     * The Fahrenheit and Celsius readings are separate strings and nothing here converts one to
     * the other, so setting one leaves the other unchanged.
     */
    private String tempretureF;
    private String tempretureC;
    private String groundCover;
    private String recentRainOrSnow;
    private String personsPresent;

    public String getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(String inspectionId) {
        this.inspectionId = inspectionId;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public String getWeatherCondition() {
        return weatherCondition;
    }

    public void setWeatherCondition(String weatherCondition) {
        this.weatherCondition = weatherCondition;
    }

    public String getTempretureF() {
        return tempretureF;
    }

    public void setTempretureF(String tempretureF) {
        this.tempretureF = tempretureF;
    }

    public String getTempretureC() {
        return tempretureC;
    }

    public void setTempretureC(String tempretureC) {
        this.tempretureC = tempretureC;
    }

    public String getGroundCover() {
        return groundCover;
    }

    public void setGroundCover(String groundCover) {
        this.groundCover = groundCover;
    }

    public String getRecentRainOrSnow() {
        return recentRainOrSnow;
    }

    public void setRecentRainOrSnow(String recentRainOrSnow) {
        this.recentRainOrSnow = recentRainOrSnow;
    }

    public String getPersonsPresent() {
        return personsPresent;
    }

    public void setPersonsPresent(String personsPresent) {
        this.personsPresent = personsPresent;
    }
}
