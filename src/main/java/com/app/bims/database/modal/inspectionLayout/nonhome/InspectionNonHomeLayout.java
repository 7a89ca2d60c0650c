/*
 * Layout entry for an inspection that can be passed between Android components as a Parcelable.
 * Its accessor pairs hold the inspection id, layoutTypeId, layoutId, name, object count and
 * offline flag. The parcel form carries only layoutName: writeToParcel writes that one string and
 * CREATOR reads it back into a fresh instance, so every other field comes back as null or 0 after
 * a round trip.
 */
package com.app.bims.database.modal.inspectionLayout.nonhome;

import android.os.Parcel;
import android.os.Parcelable;

public class InspectionNonHomeLayout implements Parcelable, Cloneable {


    private String inspectionId;

    public long layoutTypeId;

    public long getLayoutTypeId() {
        return layoutTypeId;
    }

    public void setLayoutTypeId(long layoutTypeId) {
        this.layoutTypeId = layoutTypeId;
    }

    private String layoutId;
    private String layoutName;
    private String noOfObjects;
    private String isOffline;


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

    public String getIsOffline() {
        return isOffline;
    }

    public void setIsOffline(String isOffline) {
        this.isOffline = isOffline;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.layoutName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<InspectionNonHomeLayout> CREATOR = new Parcelable.Creator<InspectionNonHomeLayout>() {
        @Override
        public InspectionNonHomeLayout createFromParcel(Parcel source) {
            InspectionNonHomeLayout layout = new InspectionNonHomeLayout();
            layout.layoutName = source.readString();
            return layout;
        }

        @Override
        public InspectionNonHomeLayout[] newArray(int size) {
            return new InspectionNonHomeLayout[size];
        }
    };
}
