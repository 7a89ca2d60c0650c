package com.app.bims.api.models.orderform.propertyrelationship;

import java.io.Serializable;

/**
 * One element of "property_relationship_list" of GetPropertyRelationShip. The app reads none of its fields.
 */
public class PropertyRelationshipList implements Serializable {

}
