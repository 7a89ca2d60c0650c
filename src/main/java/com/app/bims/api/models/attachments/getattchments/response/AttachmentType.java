/*
 * Gson model of one attachment type: the type's name, its numeric id and a list of entries under
 * "list".
 */
package com.app.bims.api.models.attachments.getattchments.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AttachmentType {

    @SerializedName("list")
    @Expose
    private ArrayList<Lists> list;
    /**
     * The JSON key "name" fills the field called type, so getType returns the type's name.
     */
    @SerializedName("name")
    @Expose
    private String type;
    @SerializedName("type_id")
    @Expose
    private Integer typeId;

    public ArrayList<Lists> getList() {
        return list;
    }

    public void setList(ArrayList<Lists> list) {
        this.list = list;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getTypeId() {
        return typeId;
    }

    /**
     * Takes a primitive int while the field is a boxed Integer, so getTypeId can still return null
     * when the key was missing and no value was set.
     */
    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

}
