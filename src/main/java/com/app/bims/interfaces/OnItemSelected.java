/*
 * Callback passing the selected item as a plain Object, so receivers must cast it.
 */
package com.app.bims.interfaces;

public interface OnItemSelected {
    void onItemSelected(Object object);
}
