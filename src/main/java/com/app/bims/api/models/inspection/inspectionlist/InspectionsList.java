package com.app.bims.api.models.inspection.inspectionlist;

import java.io.Serializable;

/**
 * One element of "inspections_list" of GetInspectionList. The app reads none of its fields.
 */
public class InspectionsList implements Serializable {

}
