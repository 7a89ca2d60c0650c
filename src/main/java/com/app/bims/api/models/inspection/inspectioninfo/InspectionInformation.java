/*
 * Maps one inspection_information JSON object to fields through Gson's SerializedName keys,
 * keeping weather, temperature, ground cover and attendance as raw strings. Every field except
 * isOffline has a snake_case key. The class is a passive bean: values flow in from Gson or the
 * setters and out through the getters unchanged.
 */
package com.app.bims.api.models.inspection.inspectioninfo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InspectionInformation implements Serializable {

    /**
     * Read as a long, so Gson accepts a JSON number or a numeric string such as "17", fails on
     * non-numeric text, and leaves 0 when the key is missing.
     */
    @SerializedName("inspection_id")
    private long inspectionId;

    @SerializedName("property_id")
    private String propertyId;

    @SerializedName("weather_condition")
    private String weatherCondition;

    /**
     * Both temperature scales are stored as received; no check ties tempretureF to tempretureC.
     */
    @SerializedName("tempreture_f")
    private String tempretureF;

    @SerializedName("tempreture_c")
    private String tempretureC;

    @SerializedName("ground_cover")
    private String groundCover;

    @SerializedName("recent_rain_or_snow")
    private String recentRainOrSnow;

    @SerializedName("persons_present")
    private String personsPresent;

    /**
     * Has no SerializedName, so under Gson's default naming it is read and written under the key
     * "isOffline" rather than a snake_case key, and it stays null when that key is absent.
     */
    private String isOffline;

    public String getIsOffline() {
        return isOffline;
    }

    public void setIsOffline(String isOffline) {
        this.isOffline = isOffline;
    }

    public long getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(long inspectionId) {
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
