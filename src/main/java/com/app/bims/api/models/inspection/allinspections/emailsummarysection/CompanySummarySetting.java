/*
 * Models one company summary setting entry as Gson maps it: the summary section setting text under
 * "summary_section_setting" and a nested UserDetail object under "user_detail".
 */
package com.app.bims.api.models.inspection.allinspections.emailsummarysection;

import com.app.bims.api.models.inspection.inspectiondetails.UserDetail;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CompanySummarySetting {

    @SerializedName("summary_section_setting")
    @Expose
    private String summarySectionSetting;
    /**
     * A missing "user_detail" key leaves this null, so callers must check it before reading the
     * user's fields.
     */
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
