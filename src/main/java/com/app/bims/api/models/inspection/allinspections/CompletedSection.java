/*
 * One completion record for a layout and object within an inspection by a user, filled by Gson
 * from items of completed_sections or built directly through the constructor. The four ids are
 * ints and the completion date is kept as an unparsed string. id and completedStatus carry no
 * SerializedName, so they are not tied to the listed JSON keys.
 */
package com.app.bims.api.models.inspection.allinspections;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CompletedSection {
    /**
     * Public as well as exposed through getId and setId; no JSON key is declared for it, and the
     * constructor leaves it at 0.
     */
    public long id;
    @SerializedName("user_id")
    @Expose
    private int userID;
    @SerializedName("inspection_id")
    @Expose
    private int inspectionId;
    @SerializedName("layout_id")
    @Expose
    private int layoutId;
    @SerializedName("object_id")
    @Expose
    private int objectId;
    @SerializedName("date_of_completion")
    @Expose
    private String dateOfCompletion;
    /**
     * Set only by the constructor or setCompletedStatus in this class; the meaning of its int
     * values is not defined here.
     */
    private int completedStatus;

    /**
     *
     *
     * User id
     * InspectionId
     * LayoutId
     * ObjectId
     * dateofcompletion
     * completedstatus
     */
    public CompletedSection(int userID, int inspectionId, int layoutId, int objectId, String dateOfCompletion, int completedStatus) {
        // Copies the six arguments into their fields in parameter order; id is not touched and
        // remains 0 until setId is called.
        this.userID = userID;
        this.inspectionId = inspectionId;
        this.layoutId = layoutId;
        this.objectId = objectId;
        this.dateOfCompletion = dateOfCompletion;
        this.completedStatus = completedStatus;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public int getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(int inspectionId) {
        this.inspectionId = inspectionId;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    /**
     * Returned exactly as received; any date parsing or formatting is up to the caller.
     */
    public String getDateOfCompletion() {
        return dateOfCompletion;
    }

    public void setDateOfCompletion(String dateOfCompletion) {
        this.dateOfCompletion = dateOfCompletion;
    }

    public int getCompletedStatus() {
        return completedStatus;
    }

    public void setCompletedStatus(int completedStatus) {
        this.completedStatus = completedStatus;
    }
}
