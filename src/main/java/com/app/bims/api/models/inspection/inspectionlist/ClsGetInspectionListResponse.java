package com.app.bims.api.models.inspection.inspectionlist;

/**
 * Response of GetInspectionList. The app reads none of its fields.
 */
public class ClsGetInspectionListResponse {

}
