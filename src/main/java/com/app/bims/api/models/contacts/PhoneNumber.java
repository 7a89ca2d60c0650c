/*
 * One labelled phone number in a contact's list; Serializable so it can travel inside a serialized
 * Contact.
 */
package com.app.bims.api.models.contacts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PhoneNumber implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * The key "default" is a Java keyword, so it lands in isdefault; as a primitive int it reads 0
     * when the key is absent, never null.
     */
    @SerializedName("default")
    @Expose
    private int isdefault;
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("phone_number")
    @Expose
    private String phone_number;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsdefault() {
        return isdefault;
    }

    public void setIsdefault(int isdefault) {
        this.isdefault = isdefault;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

}
