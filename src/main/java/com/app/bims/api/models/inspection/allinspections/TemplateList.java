/*
 * Template catalogue delivered as five flat lists: templates, layouts, sections, questions and
 * options. This class does not link items across the lists; any relationships have to be resolved
 * by whatever reads them. Each list starts null and stays null when its key is absent from the
 * JSON.
 */
package com.app.bims.api.models.inspection.allinspections;

import com.app.bims.api.models.inspection.questionnaire.InspectionTemplate;
import com.app.bims.api.models.inspection.questionnaire.Question;
import com.app.bims.api.models.inspection.questionnaire.QuestionOptionNew;
import com.app.bims.api.models.inspection.questionnaire.SectionList;
import com.app.bims.api.models.inspection.questionnaire.TemplateLayoutDetail;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TemplateList {
    /**
     * The JSON key "inspection_templates" differs from the field name, and it is the annotation,
     * not the field name, that Gson matches.
     */
    @SerializedName("inspection_templates")
    @Expose
    private List<InspectionTemplate> inspectionTemplateList = null;
    /**
     * The key "layout_list" fills a list of TemplateLayoutDetail, not the Layout type used in
     * ClsLayoutType.
     */
    @SerializedName("layout_list")
    @Expose
    private List<TemplateLayoutDetail> templateLayoutDetailList = null;
    @SerializedName("section_list")
    @Expose
    private List<SectionList> sectionList = null;
    /**
     * Questions arrive as their own list rather than nested under sections.
     */
    @SerializedName("question_list")
    @Expose
    private List<Question> questionList = null;
    /**
     * The key "option_list" is read into QuestionOptionNew items.
     */
    @SerializedName("option_list")
    @Expose
    private List<QuestionOptionNew> questionOptionList = null;

    public List<InspectionTemplate> getInspectionTemplateList() {
        return inspectionTemplateList;
    }

    public void setInspectionTemplateList(List<InspectionTemplate> inspectionTemplateList) {
        this.inspectionTemplateList = inspectionTemplateList;
    }

    public List<TemplateLayoutDetail> getTemplateLayoutDetailList() {
        return templateLayoutDetailList;
    }

    public void setTemplateLayoutDetailList(List<TemplateLayoutDetail> templateLayoutDetailList) {
        this.templateLayoutDetailList = templateLayoutDetailList;
    }

    public List<SectionList> getSectionList() {
        return sectionList;
    }

    public void setSectionList(List<SectionList> sectionList) {
        this.sectionList = sectionList;
    }

    public List<Question> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<Question> questionList) {
        this.questionList = questionList;
    }

    public List<QuestionOptionNew> getQuestionOptionList() {
        return questionOptionList;
    }

    public void setQuestionOptionList(List<QuestionOptionNew> questionOptionList) {
        this.questionOptionList = questionOptionList;
    }

}
