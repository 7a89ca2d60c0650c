/*
 * Describes one image record. It pairs server-mapped fields (id, image name, default, status,
 * caption) with local fields that tie the image to a layout, property, section, inspection, object
 * and question, plus status flags kept as text. Its fields and parcel order match PropertyImage,
 * minus that class's order, favourite and camera fields. A Parcel round trip carries ten String
 * fields in a fixed order, and everything else returns to its initial value. clone() is a shallow
 * copy, but since every field is a String, int or boolean, the copy shares no mutable state.
 */
package com.app.bims.api.models.inspection.propertyinfo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeleteImage implements Cloneable, Parcelable, Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("image_name")
    private String imageName;
    /**
     * "default" is a Java keyword, so the field is named _default. Two accessor pairs,
     * get_default/set_default and getDefault/setDefault, both read and write this same field.
     */
    @SerializedName("default")
    private String _default;

    @SerializedName("status")
    private String status;
    @SerializedName("caption")
    private String caption;
    /**
     * A local int id with no JSON mapping. It stays 0 unless set and is not parceled.
     */
    private int mainId;
    private String serialNumber;
    private String layoutId;
    private String propertyId;
    private String propertyInfoId;
    private String sectionId;
    private String inspectionId;
    private String objectId;
    private int imageType;
    private String questionId;

    /**
     * These four flags are text starting as "false" (from String.valueOf(false)), and callers
     * compare them as strings. Only isDeleted and isOffline survive a Parcel round trip; isEdited
     * and isMove go back to "false".
     */
    private String isDeleted = String.valueOf(false);
    private String isOffline = String.valueOf(false);
    private String isEdited = String.valueOf(false);
    private String isMove = String.valueOf(false);
    private String imageData;
    /**
     * A plain boolean selection flag that is not parceled, so a rebuilt instance always starts
     * unselected.
     */
    private boolean isSelected = false;
    /**
     * Unlike the other text flags, these two deletion markers have no initial value and stay null
     * until set.
     */
    private String isPropertyImageDeleted;
    private String isSectionImageDeleted;
    /**
     * Starts as "false" and is not parceled.
     */
    private String isCaptionAdded = String.valueOf(false);

    public DeleteImage() {
    }

    /**
     * Must read in exactly the order writeToParcel writes: id, imageName, _default, layoutId,
     * inspectionId, objectId, propertyInfoId, imageData, isDeleted, isOffline. Fields not read
     * keep their initializers; for example, caption and status come back null, mainId and
     * imageType 0, and isEdited "false".
     */
    private DeleteImage(Parcel in) {
        id = in.readString();
        imageName = in.readString();
        _default = in.readString();
        layoutId = in.readString();
        inspectionId = in.readString();
        objectId = in.readString();
        propertyInfoId = in.readString();
        imageData = in.readString();
        isDeleted = in.readString();
        isOffline = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild DeleteImage instances, and arrays of them, from a
     * Parcel.
     */
    public static final Creator<DeleteImage> CREATOR = new Creator<DeleteImage>() {
        @Override
        public DeleteImage createFromParcel(Parcel in) {
            return new DeleteImage(in);
        }

        @Override
        public DeleteImage[] newArray(int size) {
            return new DeleteImage[size];
        }
    };

    public int getMainId() {
        return mainId;
    }

    public void setMainId(int mainId) {
        this.mainId = mainId;
    }

    /**
     * Same field as getDefault().
     */
    public String get_default() {
        return _default;
    }

    public void set_default(String _default) {
        this._default = _default;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * An int image type with no JSON mapping. It is not parceled, so it is 0 after a round trip.
     */
    public int getImageType() {
        return imageType;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getIsSectionImageDeleted() {
        return isSectionImageDeleted;
    }

    public void setIsSectionImageDeleted(String isSectionImageDeleted) {
        this.isSectionImageDeleted = isSectionImageDeleted;
    }

    public String getIsPropertyImageDeleted() {
        return isPropertyImageDeleted;
    }

    public void setIsPropertyImageDeleted(String isPropertyImageDeleted) {
        this.isPropertyImageDeleted = isPropertyImageDeleted;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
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

    /**
     * Same field as get_default().
     */
    public String getDefault() {
        return _default;
    }

    public void setDefault(String _default) {
        this._default = _default;
    }

    public String getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(String layoutId) {
        this.layoutId = layoutId;
    }

    public String getPropertyInfoId() {
        return propertyInfoId;
    }

    public void setPropertyInfoId(String propertyInfoId) {
        this.propertyInfoId = propertyInfoId;
    }

    /**
     * imageData is parceled as a String, so its full content travels with the Parcel.
     */
    public String getImageData() {
        return imageData;
    }

    public void setImageData(String imageData) {
        this.imageData = imageData;
    }

    /**
     * Shallow copy through Object.clone. This works because the class implements Cloneable;
     * without that, it would throw CloneNotSupportedException.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public int describeContents() {
        return 0;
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

    public String getIsOffline() {
        return isOffline;
    }

    public void setIsOffline(String isOffline) {
        this.isOffline = isOffline;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getIsEdited() {
        return isEdited;
    }

    public void setIsEdited(String isEdited) {
        this.isEdited = isEdited;
    }

    public String getIsMove() {
        return isMove;
    }

    public void setIsMove(String isMove) {
        this.isMove = isMove;
    }

    public String getIsCaptionAdded() {
        return isCaptionAdded;
    }

    public void setIsCaptionAdded(String isCaptionAdded) {
        this.isCaptionAdded = isCaptionAdded;
    }

    /**
     * The write order here must stay aligned with the Parcel constructor. Adding a field means
     * adding it at the same position in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(imageName);
        dest.writeString(_default);
        dest.writeString(layoutId);
        dest.writeString(inspectionId);
        dest.writeString(objectId);
        dest.writeString(propertyInfoId);
        dest.writeString(imageData);
        dest.writeString(isDeleted);
        dest.writeString(isOffline);
    }
}
