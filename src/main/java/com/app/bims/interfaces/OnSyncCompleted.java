/*
 * No-argument callback that a listener implements to be told a sync completed.
 */
package com.app.bims.interfaces;

public interface OnSyncCompleted {
    public void syncCompleted();
}
