/*
 * Body of the attachment listing reply, also used as the "data" of the add-attachment reply. It
 * holds the attachment types and the attachments as separate lists; either is null when its key is
 * missing.
 */
package com.app.bims.api.models.attachments.getattchments.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("attachment_types")
    @Expose
    private List<AttachmentType> attachmentTypes;
    @SerializedName("attachments")
    @Expose
    private List<Attachment> attachments;

    public List<AttachmentType> getAttachmentTypes() {
        return attachmentTypes;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

}
