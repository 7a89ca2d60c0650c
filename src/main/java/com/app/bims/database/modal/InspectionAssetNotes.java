/*
 * Holds one note for an asset in an inspection. It stores the inspection, layout and object ids
 * that place the note, the asset id, the note's own id and text, and an offline flag kept as text.
 * With no constructor declared, the default one leaves the numbers at 0 and the Strings null.
 */
package com.app.bims.database.modal;

public class InspectionAssetNotes {

    public long inspectionId;

    public long layoutId;

    public long objectId;

    /**
     * Separate from notesId; each is set on its own, and neither is derived from the other.
     */
    public long id;


    private String assetsID;

    private long notesId;

    private String notesText;

    private String isOffline;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAssetsID() {
        return assetsID;
    }

    public void setAssetsID(String assetsID) {
        this.assetsID = assetsID;
    }

    public long getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(long inspectionId) {
        this.inspectionId = inspectionId;
    }

    public long getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(long layoutId) {
        this.layoutId = layoutId;
    }

    public long getObjectId() {
        return objectId;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public long getNotesId() {
        return notesId;
    }

    public void setNotesId(long notesId) {
        this.notesId = notesId;
    }

    public String getNotesText() {
        return notesText;
    }

    public void setNotesText(String notesText) {
        this.notesText = notesText;
    }

    public String getIsOffline() {
        return isOffline;
    }

    public void setIsOffline(String isOffline) {
        this.isOffline = isOffline;
    }


}
