/*
 * Serializable record of a layout's ids, category name and image count, held in public fields.
 */
package com.app.bims.database.modal;

import java.io.Serializable;

public class Layout implements Serializable {
    public long layoutId;
    public long uID;
    public  long templateId;
    public String categoryName;
    public String imageCount;
}
