package com.app.bims.database.modal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An asset category of the company (table AssetCategory, keyed by categoryId). The ids, name and
 * isSync are public because the DAO and the callers use the fields directly. Parcelable so a list
 * of categories can be handed to a dialog in its arguments.
 */
public class AssetCategory implements Parcelable {

    public int categoryId;

    /**
     * 0 for a top level category.
     */
    public int parentCategoryID;

    public String categoryName;

    public int companyID;

    /**
     * false while a category made on the device has not been sent to the server yet.
     */
    public boolean isSync;

    private boolean isSelected;

    private int autoId;

    private String parentCategoryName;

    public AssetCategory() {
    }

    protected AssetCategory(Parcel in) {
        categoryId = in.readInt();
        parentCategoryID = in.readInt();
        categoryName = in.readString();
        companyID = in.readInt();
        isSync = in.readByte() != 0;
        isSelected = in.readByte() != 0;
        autoId = in.readInt();
        parentCategoryName = in.readString();
    }

    public static final Creator<AssetCategory> CREATOR = new Creator<AssetCategory>() {
        @Override
        public AssetCategory createFromParcel(Parcel in) {
            return new AssetCategory(in);
        }

        @Override
        public AssetCategory[] newArray(int size) {
            return new AssetCategory[size];
        }
    };

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getParentCategoryID() {
        return parentCategoryID;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getAutoId() {
        return autoId;
    }

    public void setAutoId(int autoId) {
        this.autoId = autoId;
    }

    public String getParentCategoryName() {
        return parentCategoryName;
    }

    public void setParentCategoryName(String parentCategoryName) {
        this.parentCategoryName = parentCategoryName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(categoryId);
        dest.writeInt(parentCategoryID);
        dest.writeString(categoryName);
        dest.writeInt(companyID);
        dest.writeByte((byte) (isSync ? 1 : 0));
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeInt(autoId);
        dest.writeString(parentCategoryName);
    }
}
