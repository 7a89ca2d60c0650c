/*
 * Payload of the contacts reply: "contact_groups" is a JSON object read into Gson's
 * insertion-ordered LinkedTreeMap of string keys to string values, beside ArrayLists of contacts
 * and property types, each null when absent.
 */
package com.app.bims.api.models.contacts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;

public class Data {

    @SerializedName("contact_groups")
    @Expose
    private LinkedTreeMap<String,String> contactGroups;
    @SerializedName("contacts")
    @Expose
    private ArrayList<Contact> contacts;
    @SerializedName("property_type")
    @Expose
    private ArrayList<PropertyType> propertyType;

    public LinkedTreeMap<String,String> getContactGroups() {
        return contactGroups;
    }

    public ArrayList<Contact> getContacts() {
        return contacts;
    }

    public ArrayList<PropertyType> getPropertyType() {
        return propertyType;
    }

}
