/*
 * Downloads narrative categories and narrative comments from the server and replaces the local
 * copies. getNarratives makes the API call, and its callback maps each server item onto a database
 * row. Each table is cleared and refilled only when its list is present, so one table can be
 * refreshed without the other. A failed call or a null response leaves both tables unchanged.
 */
package com.app.bims.utility;

import android.content.Context;

import com.app.bims.api.models.Narrative.CategoryData;
import com.app.bims.api.models.Narrative.Data;
import com.app.bims.api.models.Narrative.NarrativeData;
import com.app.bims.database.AppDataBase;
import com.app.bims.database.modal.NarativeCategory;
import com.app.bims.database.modal.Narratives;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;

import java.util.List;

public class NarrativeUtility {

    /**
     * Used both for the API call and for reaching the database inside the callback.
     */
    private Context mContext;

    public NarrativeUtility(Context context) {

        mContext = context;
    }

    /**
     * Only delegates to getNarratives.
     */
    public void syncNarrtive() {

        getNarratives();
    }

    public void getNarratives() {

        new ApiCallingMethods(mContext).callGetNarrativesAndMasterCategories(false, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isSuccess, Object response) {

                if (isSuccess) {

                    Data data = (Data) response;
                    if (data != null) {
                        List<CategoryData> categoryData = data.getCategoryData();
                        List<NarrativeData> narrativeData = data.getNarrativeData();

                        // A null list keeps the stored categories, but an empty list deletes them
                        // all and inserts none.
                        if (categoryData != null) {
                            AppDataBase.getAppDatabase(mContext).getNarrativeCategoryDao().deleteNarrativeCategory();

                            for (int i = 0; i < categoryData.size(); i++) {
                                CategoryData categoryItem = categoryData.get(i);
                                NarativeCategory narativeCategory = new NarativeCategory();
                                // The row id comes from the server's layout id, not from the
                                // category id, which is stored separately.
                                narativeCategory.id = categoryItem.getLayoutId();
                                narativeCategory.categoryId = categoryItem.getCategoryId();
                                narativeCategory.parentCategoryId = categoryItem.getCategoryParentId();
                                // A missing template id is stored as 0.
                                if (categoryItem.getTemplateId() == null)
                                    narativeCategory.templateId = 0L;
                                else narativeCategory.templateId = categoryItem.getTemplateId();
                                narativeCategory.categoryName = categoryItem.getCategoryName();
                                AppDataBase.getAppDatabase(mContext).getNarrativeCategoryDao().insert(narativeCategory);
                            }
                        }

                        // Same rule as for categories: null keeps the narratives, empty clears
                        // them.
                        if (narrativeData != null) {
                            AppDataBase.getAppDatabase(mContext).getNarrativeDao().deleteNarrative();

                            for (int i = 0; i < narrativeData.size(); i++) {

                                NarrativeData narrativeData1 = narrativeData.get(i);
                                Narratives narratives = new Narratives();
                                narratives.id = narrativeData1.getCommentId();
                                narratives.categoryId = narrativeData1.getCategoryId();
                                narratives.comment = narrativeData1.getComment();
                                narratives.templateId = narrativeData1.getTemplateId();
                                narratives.order = narrativeData1.getCommentOrder();
                                // Kept as the string "false" to mark that the row came from the
                                // server.
                                narratives.isOffline = "false";
                                AppDataBase.getAppDatabase(mContext).getNarrativeDao().insert(narratives);
                            }
                        }
                    }
                }
            }
        });
    }


}
