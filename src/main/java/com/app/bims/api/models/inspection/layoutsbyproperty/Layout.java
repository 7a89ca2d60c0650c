/*
 * Models one layout entry read from JSON (id, name, object count, object ids and name), along with
 * local state: the inspection it belongs to, an offline flag, a required-question marker and a
 * completion marker. Passing it through a Parcel carries only the layout name, so every other
 * field comes back null or at its initial default. clone() gives a shallow copy, and because every
 * field is a String or an int, the copy shares no mutable state with the original.
 */
package com.app.bims.api.models.inspection.layoutsbyproperty;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Layout implements Parcelable,Cloneable,Serializable {

    @SerializedName("layout_id")
    private String layoutId;
    @SerializedName("layout_name")
    private String layoutName;
    @SerializedName("no_of_objects")
    private String noOfObjects;
    @SerializedName("object_ids")
    private String objectIds;
    @SerializedName("object_name")
    private String objectName;
    private String inspectionId;
    /**
     * Boolean state is held as text. String.valueOf(false) gives "false", so callers compare
     * strings rather than booleans.
     */
    private String isOffline = String.valueOf(false);
    /**
     * This field is public and also has an accessor pair, so it can be read or written either
     * directly or through those methods.
     */
    public String isRequiredQuestionNotAnswered = "false";
    /**
     * An int completion marker that starts at 0. It is not parceled, so it resets to 0 after a
     * Parcel round trip.
     */
    public int isRoomMarkAsComplete = 0;

    public Layout() {
    }

    /**
     * Reads only layoutName, mirroring writeToParcel, which writes only that field. Both methods
     * must change together and keep the same order, or reads will misalign.
     */
    protected Layout(Parcel in) {
        layoutName = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild a Layout, or an array of them, from a Parcel.
     */
    public static final Creator<Layout> CREATOR = new Creator<Layout>() {
        @Override
        public Layout createFromParcel(Parcel in) {
            return new Layout(in);
        }

        @Override
        public Layout[] newArray(int size) {
            return new Layout[size];
        }
    };

    public String getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(String layoutId) {
        this.layoutId = layoutId;
    }

    public String getLayoutName() {
        return layoutName;
    }

    public void setLayoutName(String layoutName) {
        this.layoutName = layoutName;
    }

    public String getNoOfObjects() {
        return noOfObjects;
    }

    public void setNoOfObjects(String noOfObjects) {
        this.noOfObjects = noOfObjects;
    }

    public String getObjectIds() {
        return objectIds;
    }

    public void setObjectIds(String objectIds) {
        this.objectIds = objectIds;
    }

    public String getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(String inspectionId) {
        this.inspectionId = inspectionId;
    }

    /**
     * Despite the "is" prefix, this returns the stored String ("false" by default), not a boolean.
     */
    public String isRequiredQuestionNotAnswered() {
        return isRequiredQuestionNotAnswered;
    }

    public void setRequiredQuestionNotAnswered(String requiredQuestionNotAnswered) {
        isRequiredQuestionNotAnswered = requiredQuestionNotAnswered;
    }

    /**
     * Returns the offline flag as text, which starts as "false".
     */
    public String isOffline() {
        return isOffline;
    }

    public void setOffline(String offline) {
        isOffline = offline;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only layoutName. Ids, counts, flags and the inspection id are not carried across a
     * Parcel.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(layoutName);
    }

    /**
     * Object.clone copies every field value. Since Strings are immutable and the rest are ints,
     * changing the copy's fields never affects the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }
}
