/*
 * Single no-argument callback that listeners implement to learn of an all-inspection update.
 */
package com.app.bims.interfaces;

public interface OnAllInspectionUpdate {
    void onAllInspectionUpdate();
}
