/*
 * Plain record of a category with its parent id, template id and name.
 */
package com.app.bims.database.modal;

public class NarativeCategory  {
    public long id;
    public long parentCategoryId;
    public long categoryId;
    public long templateId;
    public String categoryName;
}
