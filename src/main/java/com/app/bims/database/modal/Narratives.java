/*
 * Plain record of one comment with its template, category, order and selection flag.
 */
package com.app.bims.database.modal;

public class Narratives {
    public long id;
    public String isOffline;
    public long templateId;
    public long categoryId;
    public String comment;
    public long order;
    public boolean isSelected;
}
