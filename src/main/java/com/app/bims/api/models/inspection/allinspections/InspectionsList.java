/*
 * One element of inspections_list, grouping everything sent for a single inspection. The
 * inspection record, property details, inspection details and address are separate nested objects.
 * Layouts arrive split into home and non-home lists through ClsLayoutType, and completion records
 * arrive as a list of CompletedSection. Any of the six is null when its key is missing.
 */
package com.app.bims.api.models.inspection.allinspections;

import com.app.bims.api.models.inspection.addressinfo.AddressInformation;
import com.app.bims.api.models.inspection.inspectioninfo.InspectionInformation;
import com.app.bims.api.models.inspection.propertyinfo.PropertyInformation;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InspectionsList {

    @SerializedName("inspection_data")
    @Expose
    private InspectionData inspectionData;
    @SerializedName("property_info")
    @Expose
    private PropertyInformation propertyInfo;
    @SerializedName("inspection_info")
    @Expose
    private InspectionInformation inspectionInfo;
    /**
     * Deserialized as a ClsLayoutType, so the layouts are two lists rather than one.
     */
    @SerializedName("layouts")
    @Expose
    private ClsLayoutType layouts = null;
    @SerializedName("address_information")
    @Expose
    private AddressInformation addressInformation;
    /**
     * Each JSON item becomes a CompletedSection, whose annotated fields receive user, inspection,
     * layout, object and date values.
     */
    @SerializedName("completed_sections")
    @Expose
    private List<CompletedSection> completedSections = null;

    public AddressInformation getAddressInformation() {
        return addressInformation;
    }

    public void setAddressInformation(AddressInformation addressInformation) {
        this.addressInformation = addressInformation;
    }

    public InspectionData getInspectionData() {
        return inspectionData;
    }

    public void setInspectionData(InspectionData inspectionData) {
        this.inspectionData = inspectionData;
    }

    public PropertyInformation getPropertyInfo() {
        return propertyInfo;
    }

    public void setPropertyInfo(PropertyInformation propertyInfo) {
        this.propertyInfo = propertyInfo;
    }

    public InspectionInformation getInspectionInfo() {
        return inspectionInfo;
    }

    public void setInspectionInfo(InspectionInformation inspectionInfo) {
        this.inspectionInfo = inspectionInfo;
    }

    public ClsLayoutType getLayouts() {
        return layouts;
    }

    public void setLayouts(ClsLayoutType layouts) {
        this.layouts = layouts;
    }

    public List<CompletedSection> getCompletedSections() {
        return completedSections;
    }

    public void setCompletedSections(List<CompletedSection> completedSections) {
        this.completedSections = completedSections;
    }
}
