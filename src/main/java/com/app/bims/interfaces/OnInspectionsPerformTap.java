/*
 * Callback that passes a ClsInspection to its listener when a perform tap occurs.
 */
package com.app.bims.interfaces;

import com.app.bims.api.models.getInspections.ClsInspection;

public interface OnInspectionsPerformTap {
    public void onInspectionPerformTap(ClsInspection inspection);
}
