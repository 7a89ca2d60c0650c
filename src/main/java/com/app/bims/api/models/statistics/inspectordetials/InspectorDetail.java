/*
 * Groups an inspector's statistics: the ProfitLossData totals, InspectorPersonalDetail, and a list
 * of per-inspection InspectionDetail rows, all filled by Gson from the matching JSON keys.
 */
package com.app.bims.api.models.statistics.inspectordetials;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InspectorDetail implements Serializable {

    @SerializedName("profit_loss_data")
    private ProfitLossData profitLossData;
    @SerializedName("inspector_personal_detail")
    private InspectorPersonalDetail inspectorPersonalDetail;

    public List<InspectionDetail> getInspectionDetail() {
        return inspectionDetail;
    }

    public void setInspectionDetail(List<InspectionDetail> inspectionDetail) {
        this.inspectionDetail = inspectionDetail;
    }

    /**
     * Declared after its accessors, which makes no difference to Gson; the initializer gives an
     * empty list when "inspection_detail" is absent, so iteration needs no null check unless the
     * JSON sends null or the setter stores one.
     */
    @SerializedName("inspection_detail")
    private List<InspectionDetail> inspectionDetail = new ArrayList<>();

    public ProfitLossData getProfitLossData() {
        return profitLossData;
    }

    public void setProfitLossData(ProfitLossData profitLossData) {
        this.profitLossData = profitLossData;
    }

    public InspectorPersonalDetail getInspectorPersonalDetail() {
        return inspectorPersonalDetail;
    }

    public void setInspectorPersonalDetail(InspectorPersonalDetail inspectorPersonalDetail) {
        this.inspectorPersonalDetail = inspectorPersonalDetail;
    }
}
