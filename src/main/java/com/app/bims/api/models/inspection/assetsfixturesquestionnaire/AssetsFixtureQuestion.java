/*
 * Holds one questionnaire question together with answer and category values attached to it. The
 * four annotated fields carry the question as served, while categoryId, ansText, mainCategoryId
 * and autoId have no @SerializedName, so under Gson's default naming they map to keys spelled
 * exactly like the field names. Implementing Serializable lets whole instances, option list
 * included, go through Java serialization.
 */
package com.app.bims.api.models.inspection.assetsfixturesquestionnaire;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AssetsFixtureQuestion implements Serializable {


    @SerializedName("field_id")
    private String fieldId;

    @SerializedName("field_text")
    private String fieldText;
    @SerializedName("input_method")
    private String inputMethod;
    @SerializedName("input_method_type")
    private String input_method_type;

    /**
     * Starts as an empty ArrayList, so a question with no "option_text" key still returns a usable
     * empty list; an explicit JSON null replaces it with null.
     */
    @SerializedName("option_text")
    private List<String> optionText=new ArrayList<>();



    /**
     * The int fields default to 0 when never set, so a 0 here cannot be told apart from an unset
     * id.
     */
    private int categoryId;


    private String ansText;


    private int mainCategoryId;

    private int autoId;



    public List<String> getOptionText() {
        return optionText;
    }

    public void setOptionText(List<String> optionText) {
        this.optionText = optionText;
    }

    public String getInput_method_type() {
        return input_method_type;
    }

    public void setInput_method_type(String input_method_type) {
        this.input_method_type = input_method_type;
    }

    public String getFieldId() {
        return fieldId;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public String getFieldText() {
        return fieldText;
    }

    public void setFieldText(String fieldText) {
        this.fieldText = fieldText;
    }

    public String getInputMethod() {
        return inputMethod;
    }

    public void setInputMethod(String inputMethod) {
        this.inputMethod = inputMethod;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }


    public String getAnsText() {
        return ansText;
    }

    public void setAnsText(String ansText) {
        this.ansText = ansText;
    }



    public int getMainCategoryId() {
        return mainCategoryId;
    }

    public void setMainCategoryId(int mainCategoryId) {
        this.mainCategoryId = mainCategoryId;
    }

    public int getAutoId() {
        return autoId;
    }

    public void setAutoId(int autoId) {
        this.autoId = autoId;
    }
}
