/*
 * One inspection of a listed property: its date, a general picture, the report file name and a
 * status, all strings. Only the date has a setter, so it is the one field the app can replace
 * after parsing.
 */
package com.app.bims.api.models.statistics.propertylisting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PropertyInspectionDetail implements Serializable {

    @SerializedName("date_of_inspection")
    @Expose
    private String dateOfInspection;
    @SerializedName("general_picture")
    @Expose
    private String generalPicture;
    @SerializedName("report_file_name")
    @Expose
    private String reportFileName;
    @SerializedName("status")
    @Expose
    private String status;

    public String getDateOfInspection() {
        return dateOfInspection;
    }

    public void setDateOfInspection(String dateOfInspection) {
        this.dateOfInspection = dateOfInspection;
    }

    public String getGeneralPicture() {
        return generalPicture;
    }

    public String getReportFileName() {
        return reportFileName;
    }

    public String getStatus() {
        return status;
    }

}
