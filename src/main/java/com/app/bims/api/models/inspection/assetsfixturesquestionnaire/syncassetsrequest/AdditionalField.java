/*
 * One extra answer inside an asset being synced. It is built through setters and written out by
 * Gson, and has no getters.
 */
package com.app.bims.api.models.inspection.assetsfixturesquestionnaire.syncassetsrequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdditionalField {

    @SerializedName("answer")
    @Expose
    private String answer;
    @SerializedName("field_id")
    @Expose
    private String fieldId;
    /**
     * A string flag, not a boolean, so it is written as JSON text.
     */
    @SerializedName("is_date_field")
    @Expose
    private String isDateField;

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public void setIsDateField(String isDateField) {
        this.isDateField = isDateField;
    }

}
