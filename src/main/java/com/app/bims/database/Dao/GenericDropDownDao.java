/*
 * Declares storage for GenericDropDown rows: an insert returning a long, update, a parameterless
 * delete and a lookup by int type.
 */
package com.app.bims.database.Dao;

import com.app.bims.database.modal.GenericDropDown;

import java.util.List;

public interface GenericDropDownDao {

    long insert(GenericDropDown model);

    void update(GenericDropDown model);

    void delete();

    List<GenericDropDown> getGenericDropdownByType(int type);
}
