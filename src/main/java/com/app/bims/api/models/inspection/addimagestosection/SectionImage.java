/*
 * Holds one image attached to an inspection section, with Gson filling id, image_name, caption and
 * default from JSON and callers setting the remaining fields. An instance can pass between Android
 * components as a Parcelable, go through Java serialization, or be copied with clone. The Parcel
 * path writes and reads only nine string fields, in a fixed order. Caption, default_image,
 * isSectionImageDeleted, isSelected, serialNumber and questionId are not parceled, so a copy
 * rebuilt from a Parcel has them null, or false for isSelected.
 */
package com.app.bims.api.models.inspection.addimagestosection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SectionImage implements Cloneable, Parcelable,Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("image_name")
    private String imageName;
    @SerializedName("caption")
    private String caption;
    /**
     * The JSON key "default" maps to default_image, and the accessors are getDefault and
     * setDefault, so renaming any one of these leaves the other two as they are.
     */
    @SerializedName("default")
    private String default_image;
    /**
     * This field and the ones below it down to questionId carry no SerializedName, so Gson matches
     * them by field name if the JSON has such keys.
     */
    private String layoutId;
    private String inspectionId;
    private String objectId;
    private String sectionId;
    private String imageData;
    private String isDeleted;
    private String isOffline;
    private String isSectionImageDeleted;
    /**
     * Starts false and is not written to a Parcel, so an unparceled copy always reads false.
     */
    private boolean isSelected = false;
   private String serialNumber;
   private String questionId;

    public String getIsSectionImageDeleted() {
        return isSectionImageDeleted;
    }

    public void setIsSectionImageDeleted(String isSectionImageDeleted) {
        this.isSectionImageDeleted = isSectionImageDeleted;
    }

    /**
     * Uses Object.clone, a shallow field-by-field copy. Every field is a String or a boolean, so
     * the copy and the original share no mutable state. The class implements Cloneable, so
     * super.clone does not throw here.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getDefault() {
        return default_image;
    }

    public void setDefault(String default_image) {
        this.default_image = default_image;
    }

    /**
     * An explicit no-arg constructor, so Gson builds instances through it and field initializers
     * such as isSelected = false run.
     */
    public SectionImage() {

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(String layoutId) {
        this.layoutId = layoutId;
    }

    public String getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(String inspectionId) {
        this.inspectionId = inspectionId;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getImageData() {
        return imageData;
    }

    public void setImageData(String imageData) {
        this.imageData = imageData;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getIsOffline() {
        return isOffline;
    }

    public void setIsOffline(String isOffline) {
        this.isOffline = isOffline;
    }

    /**
     * Reads the strings in exactly the order writeToParcel writes them. If a field is added or
     * moved on one side only, every later value shifts into the wrong field. For example, dropping
     * imageName here would put layoutId's value into imageName.
     */
    private SectionImage(Parcel in) {
        id = in.readString();
        imageName = in.readString();
        layoutId = in.readString();
        inspectionId = in.readString();
        objectId = in.readString();
        sectionId = in.readString();
        imageData = in.readString();
        isDeleted = in.readString();
        isOffline = in.readString();
    }

    /**
     * Android uses this factory to rebuild instances from a Parcel; it delegates to the private
     * constructor above.
     */
    public static final Creator<SectionImage> CREATOR = new Creator<SectionImage>() {
        @Override
        public SectionImage createFromParcel(Parcel in) {
            return new SectionImage(in);
        }

        @Override
        public SectionImage[] newArray(int size) {
            return new SectionImage[size];
        }
    };

    /**
     * Returns 0 because nothing written to the Parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must mirror the Parcel constructor field for field; flags is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(imageName);
        dest.writeString(layoutId);
        dest.writeString(inspectionId);
        dest.writeString(objectId);
        dest.writeString(sectionId);
        dest.writeString(imageData);
        dest.writeString(isDeleted);
        dest.writeString(isOffline);
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
