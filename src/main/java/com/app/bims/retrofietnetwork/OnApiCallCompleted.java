/*
 * Callback an API call uses to report a success flag and an untyped result.
 */
package com.app.bims.retrofietnetwork;

public interface OnApiCallCompleted
{
    void onApiCallDone(boolean status, Object response);
}
