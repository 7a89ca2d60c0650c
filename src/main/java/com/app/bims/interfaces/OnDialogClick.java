/*
 * Two callbacks, one per dialog button, each passing an int position.
 */
package com.app.bims.interfaces;

public interface OnDialogClick {
    public void onDialogPositiveClick(int position);

    public void onDialogNegativeClick(int position);
}
