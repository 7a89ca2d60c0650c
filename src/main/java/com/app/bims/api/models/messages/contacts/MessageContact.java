/*
 * Holds one message contact parsed by Gson, plus a selected flag the app sets itself.
 */
package com.app.bims.api.models.messages.contacts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageContact {

    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("lastname")
    @Expose
    private String lastname;
    /**
     * No annotation maps it to a JSON key; it starts false and changes only through setSelected,
     * so a selection lives on this instance and is gone once the list is parsed again.
     */
    private boolean selected;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLastname() {
        return lastname;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
