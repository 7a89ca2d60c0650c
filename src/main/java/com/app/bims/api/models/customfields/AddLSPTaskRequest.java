/*
 * Holds ten string values that Gson writes out as a JSON object. Each value goes under the
 * snake_case key named in its annotation: inspector, inspection, template layout, section,
 * sub-section, object entity and LSP company ids, plus company name, custom fields and request
 * detail. The caller sets the values through the setters and then hands the object to Gson. The
 * setters only store what they are given.
 */
package com.app.bims.api.models.customfields;

import com.google.gson.annotations.SerializedName;

public class AddLSPTaskRequest {

    @SerializedName("inspector_id")
    private String inspector_id;

    @SerializedName("inspection_id")
    private String inspection_id;

    /**
     * custom_fields is a single string, so any structured custom field data must already be turned
     * into text. Gson then writes it as one JSON string with its inner quotes escaped, not as a
     * nested object.
     */
    @SerializedName("custom_fields")
    private String custom_fields;

    @SerializedName("template_layout_id")
    private String template_layout_id;

    @SerializedName("company_name")
    private String company_name;

    @SerializedName("section_id")
    private String section_id;

    @SerializedName("sub_section_id")
    private String sub_section_id;

    @SerializedName("object_entity_id")
    private String object_entity_id;

    @SerializedName("lsp_company_id")
    private String lsp_company_id;

    /**
     * These accessors sit above the request_detail field. The annotation on the field decides the
     * JSON key; where the methods sit in the class does not.
     */
    public String getRequest_detail() {
        return request_detail;
    }

    public void setRequest_detail(String request_detail) {
        this.request_detail = request_detail;
    }

    @SerializedName("request_detail")
    private String request_detail;


    /**
     * No setter checks for null or empty ids, so any value the request needs must be checked
     * before the object is built.
     */
    public String getLsp_company_id() {
        return lsp_company_id;
    }

    public void setLsp_company_id(String lsp_company_id) {
        this.lsp_company_id = lsp_company_id;
    }

    public String getObject_entity_id() {
        return object_entity_id;
    }

    public void setObject_entity_id(String object_entity_id) {
        this.object_entity_id = object_entity_id;
    }

    public String getSub_section_id() {
        return sub_section_id;
    }

    public void setSub_section_id(String sub_section_id) {
        this.sub_section_id = sub_section_id;
    }

    public String getSection_id() {
        return section_id;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getTemplate_layout_id() {
        return template_layout_id;
    }

    public void setTemplate_layout_id(String template_layout_id) {
        this.template_layout_id = template_layout_id;
    }


    public String getInspector_id() {
        return inspector_id;
    }

    public void setInspector_id(String inspector_id) {
        this.inspector_id = inspector_id;
    }

    public String getInspection_id() {
        return inspection_id;
    }

    public void setInspection_id(String inspection_id) {
        this.inspection_id = inspection_id;
    }

    public String getCustom_fields() {
        return custom_fields;
    }

    public void setCustom_fields(String custom_fields) {
        this.custom_fields = custom_fields;
    }
}
