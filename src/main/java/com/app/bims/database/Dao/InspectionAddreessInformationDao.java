/*
 * Declares storage for AddressInformation: an insert returning a long, update, a lookup by long
 * id, and getIsOffline, which looks up by id plus a String isEdited.
 */
package com.app.bims.database.Dao;

import com.app.bims.api.models.inspection.addressinfo.AddressInformation;

public interface InspectionAddreessInformationDao {

    long insert(AddressInformation addressInformation);

    void update(AddressInformation addressInformation);

    AddressInformation getAddreessInformation(long id);

    AddressInformation getIsOffline(long id, String isEdited);
}
