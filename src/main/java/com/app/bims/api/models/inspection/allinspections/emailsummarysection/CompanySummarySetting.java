package com.app.bims.api.models.inspection.allinspections.emailsummarysection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * UserDetail is not imported, so it resolves to the class in this package, not to
 * inspectiondetails.UserDetail.
 */
public class CompanySummarySetting {

    @SerializedName("summary_section_setting")
    @Expose
    private String summarySectionSetting;
    @SerializedName("user_detail")
    @Expose
    private UserDetail userDetail;

    public String getSummarySectionSetting() {
        return summarySectionSetting;
    }

    public void setSummarySectionSetting(String summarySectionSetting) {
        this.summarySectionSetting = summarySectionSetting;
    }

    public UserDetail getUserDetail() {
        return userDetail;
    }

    public void setUserDetail(UserDetail userDetail) {
        this.userDetail = userDetail;
    }

}
