/*
 * Describes one inspector as listed for an inspection: id, name, company, the "requested_as" value
 * and three rate values with a rate type, plus two booleans, isDefault and isSelected, with no
 * @SerializedName. Defaults set at declaration survive Gson parsing when their key is absent,
 * because Gson builds the object through the implicit no-argument constructor.
 */
package com.app.bims.api.models.inspection.inspectiondetails;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InspectorDetail implements Serializable {

    @SerializedName("inspector_id")
    private String inspectorId;


    @SerializedName("inspector_name")
    private String inspectorName;

    /**
     * Defaults to "0" so a response without "requested_as" still gives a non-null string to
     * compare.
     */
    @SerializedName("requested_as")
    private String requestedAs = "0";

    private boolean isDefault = false;

    @SerializedName("company_id")
    private String companyId = "";

    @SerializedName("fixed_rate")
    private String fixedRate;



    @SerializedName("hourly_rate")
    private String hourlyRate;


    @SerializedName("rate")
    private String rate;


    @SerializedName("inspector_rate_type")
    private String inspectorRateType;

    /**
     * Like isDefault, it maps to "isSelected" under default naming and starts false, giving each
     * instance its own selection flag.
     */
    private boolean isSelected = false;


    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public String getRequestedAs() {
        return requestedAs;
    }

    public void setRequestedAs(String requestedAs) {
        this.requestedAs = requestedAs;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getInspectorId() {
        return inspectorId;
    }

    public void setInspectorId(String inspectorId) {
        this.inspectorId = inspectorId;
    }

    public String getInspectorName() {
        return inspectorName;
    }

    public void setInspectorName(String inspectorName) {
        this.inspectorName = inspectorName;
    }

    public String getFixedRate() {
        return fixedRate;
    }

    public void setFixedRate(String fixedRate) {
        this.fixedRate = fixedRate;
    }

    public String getHourlyRate() {
        return hourlyRate;
    }

    public void setHourlyRate(String hourlyRate) {
        this.hourlyRate = hourlyRate;
    }

    public String getInspectorRateType() {
        return inspectorRateType;
    }

    public void setInspectorRateType(String inspectorRateType) {
        this.inspectorRateType = inspectorRateType;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}
