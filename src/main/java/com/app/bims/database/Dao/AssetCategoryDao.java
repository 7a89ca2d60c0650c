/*
 * Declares the data operations for asset categories. They cover lookups by category id or parent
 * category id, a query filtered by category and sync flag, and an existence check by category id.
 * The rest are an insert that returns a long id, updates of the whole row or of its sync flag,
 * deletion by id, and methods that replace an old category, parent or auto id with a new value.
 */
package com.app.bims.database.Dao;

import com.app.bims.database.modal.AssetCategory;

import java.util.List;

public interface AssetCategoryDao {

    List<AssetCategory> getAllAssetCategories();

    AssetCategory getAssetCategoryByCategoryId(String id);

    List<AssetCategory> getUnSyncAssetCategoryByCategoryId(int categoryId, boolean isSync);

    AssetCategory checCategoryIDExists(int categoryId);

    long insert(AssetCategory assetCategory);

    void update(AssetCategory assetCategory);

    void update(boolean isSync, int autoId);

    void updateisSync(boolean isSync);

    void deleteAssetCategory(long assetCategoryID);

    List<AssetCategory> getAssetCategoryByParentCategoryId(String parentCategoryId);

    void updatedAutoID(int autoId);

    void updateAutoID(int categoryOldId, int autoId);

    void updateCategoryID(int id, int id_old);

    void updateParentCategoryID(int id, int id_old);


}
