/*
 * Plain record of a section's id, layout id, names, image count and hidden flag.
 */
package com.app.bims.database.modal;

public class Section {

    public long sectionId;

    public long layoutID;
    public String categoryName;
    public String sectionBreadcrumb;
    public String imageCount;
    public  String is_hidden;
}
