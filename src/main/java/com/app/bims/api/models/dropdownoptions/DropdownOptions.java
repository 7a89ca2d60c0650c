/*
 * Gson model holding five option lists, each bound to its own JSON key, so one response can fill
 * several pickers at once. Every list starts as null and stays null when its key is absent from
 * the parsed JSON, so callers need a null check before iterating.
 */
package com.app.bims.api.models.dropdownoptions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DropdownOptions {

    /**
     * The JSON key and the accessor names are singular, but the field holds the whole list of
     * direction options.
     */
    @SerializedName("direction_home_faces_option")
    @Expose
    private List<DirectionHomeFacesOption> directionHomeFacesOption = null;
    @SerializedName("weather_condition_options")
    @Expose
    private List<WeatherConditionOption> weatherConditionOptions = null;
    @SerializedName("ground_cover_option")
    @Expose
    private List<GroundCoverOption> groundCoverOption = null;
    @SerializedName("font_type_option")
    @Expose
    private List<FontTypeOption> fontTypeOption = null;
    /**
     * The JSON key "conditions_of_asset" fills a field named for inspect-assets options; changing
     * the string changes which key fills this list.
     */
    @SerializedName("conditions_of_asset")
    @Expose
    private List<InspectAssetsOption> inspectAssetsOptions = null;

    public List<DirectionHomeFacesOption> getDirectionHomeFacesOption() {
        return directionHomeFacesOption;
    }

    public void setDirectionHomeFacesOption(List<DirectionHomeFacesOption> directionHomeFacesOption) {
        this.directionHomeFacesOption = directionHomeFacesOption;
    }

    public List<WeatherConditionOption> getWeatherConditionOptions() {
        return weatherConditionOptions;
    }

    public void setWeatherConditionOptions(List<WeatherConditionOption> weatherConditionOptions) {
        this.weatherConditionOptions = weatherConditionOptions;
    }

    public List<GroundCoverOption> getGroundCoverOption() {
        return groundCoverOption;
    }

    public void setGroundCoverOption(List<GroundCoverOption> groundCoverOption) {
        this.groundCoverOption = groundCoverOption;
    }

    public List<FontTypeOption> getFontTypeOption() {
        return fontTypeOption;
    }

    public void setFontTypeOption(List<FontTypeOption> fontTypeOption) {
        this.fontTypeOption = fontTypeOption;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it show up in this
     * object.
     */
    public List<InspectAssetsOption> getInspectAssetsOptions() {
        return inspectAssetsOptions;
    }

    public void setInspectAssetsOptions(List<InspectAssetsOption> inspectAssetsOptions) {
        this.inspectAssetsOptions = inspectAssetsOptions;
    }

}
