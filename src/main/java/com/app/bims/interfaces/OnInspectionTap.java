/*
 * Callback that hands the tapped ClsInspection to its listener.
 */
package com.app.bims.interfaces;

import com.app.bims.api.models.getInspections.ClsInspection;

public interface OnInspectionTap {
    void onInspectionTap(ClsInspection inspection);
}
