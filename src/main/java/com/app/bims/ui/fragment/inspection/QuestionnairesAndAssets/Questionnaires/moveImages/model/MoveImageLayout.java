/*
 * A plain mutable holder for one move target's ids, names and two flags, read and written only
 * through its getters and setters. It holds no logic: nothing is checked or derived, and every
 * setter stores exactly the value it is given, nulls included.
 */
package com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.moveImages.model;

/**
 * One row of the move-images target list: a layout, object or section an image can be moved to.
 * layoutType tells which level the row stands for; selected marks the chosen target and canSelect
 * whether the row may be chosen at all.
 */
public class MoveImageLayout {

    private String layoutId;
    private String layoutName;
    /**
     * An int, so a row on which setLayoutType was never called reads as 0; the class itself gives
     * no meaning to any value.
     */
    private int layoutType;
    private String objectId;
    private String objectName;
    private String sectionId;
    private String sectionName;
    /**
     * Kept apart from sectionName and the ids; the class never builds it from the other fields, so
     * it must be set on its own.
     */
    private String sectionBreadcrumb;
    /**
     * Both flags start as false and are set independently, so the class does not stop a row from
     * being selected while canSelect is false; whoever calls setSelected decides whether canSelect
     * is respected.
     */
    private boolean selected;
    private boolean canSelect;

    public String getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(String layoutId) {
        this.layoutId = layoutId;
    }

    public String getLayoutName() {
        return layoutName;
    }

    public void setLayoutName(String layoutName) {
        this.layoutName = layoutName;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getSectionBreadcrumb() {
        return sectionBreadcrumb;
    }

    public void setSectionBreadcrumb(String sectionBreadcrumb) {
        this.sectionBreadcrumb = sectionBreadcrumb;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isCanSelect() {
        return canSelect;
    }

    public void setCanSelect(boolean canSelect) {
        this.canSelect = canSelect;
    }
}
