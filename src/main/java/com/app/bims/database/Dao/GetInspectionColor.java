/*
 * Declares storage for ClsColor: insert, fetch a single record, delete all.
 */
package com.app.bims.database.Dao;

import com.app.bims.api.models.getInspections.ClsColor;

public interface GetInspectionColor {

    void insertColor(ClsColor color);

    ClsColor  getAllColorDB();

    void deleteAllColor();
}
