/*
 * Wraps the property relationship list of a response, which Gson fills from the
 * property_relationship_list key.
 */
package com.app.bims.api.models.orderform.propertyrelationship;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Data implements Serializable {

    /**
     * Empty by default, so a response without this key gives an empty list rather than null.
     */
    @SerializedName("property_relationship_list")
    private List<PropertyRelationshipList> propertyRelationshipList = new ArrayList<>();

    public List<PropertyRelationshipList> getPropertyRelationshipList() {
        return propertyRelationshipList;
    }

    public void setPropertyRelationshipList(List<PropertyRelationshipList> propertyRelationshipList) {
        this.propertyRelationshipList = propertyRelationshipList;
    }
}
