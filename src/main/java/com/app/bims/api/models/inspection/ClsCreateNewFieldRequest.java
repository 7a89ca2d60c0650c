/*
 * Request body for creating a field. A caller fills it through setters, and Gson writes the fields
 * as JSON under the snake_case keys. Nothing in the class reads the values back or checks them.
 */
package com.app.bims.api.models.inspection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClsCreateNewFieldRequest {

    @SerializedName("category_id")
    @Expose
    private String categoryId;
    @SerializedName("company_id")
    @Expose
    private String companyId;
    @SerializedName("input_method")
    @Expose
    private String inputMethod;
    @SerializedName("input_method_type")
    @Expose
    private String inputMethodType;
    @SerializedName("inspection_id")
    @Expose
    private String inspectionId;
    /**
     * Sent as a string and not computed from optionText here, so the count and the list are set
     * separately.
     */
    @SerializedName("no_of_options")
    @Expose
    private String noOfOptions;
    @SerializedName("object_entity_id")
    @Expose
    private String objectEntityId;
    /**
     * Written as a JSON array of strings. Under Gson's default settings, which omit nulls, a null
     * list is left out of the JSON, as is any other unset field.
     */
    @SerializedName("option_text")
    @Expose
    private List<String> optionText;
    @SerializedName("parent_category_id")
    @Expose
    private String parentCategoryId;
    @SerializedName("section_text")
    @Expose
    private String sectionText;
    @SerializedName("template_id")
    @Expose
    private String templateId;
    @SerializedName("user_id")
    @Expose
    private String userId;

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setInputMethod(String inputMethod) {
        this.inputMethod = inputMethod;
    }

    public void setInputMethodType(String inputMethodType) {
        this.inputMethodType = inputMethodType;
    }

    public void setInspectionId(String inspectionId) {
        this.inspectionId = inspectionId;
    }

    public void setNoOfOptions(String noOfOptions) {
        this.noOfOptions = noOfOptions;
    }

    public void setObjectEntityId(String objectEntityId) {
        this.objectEntityId = objectEntityId;
    }

    /**
     * Stores a reference to the caller's list, not a copy, so any change to that list before
     * serialization appears in the request.
     */
    public void setOptionText(List<String> optionText) {
        this.optionText = optionText;
    }

    public void setParentCategoryId(String parentCategoryId) {
        this.parentCategoryId = parentCategoryId;
    }

    public void setSectionText(String sectionText) {
        this.sectionText = sectionText;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
