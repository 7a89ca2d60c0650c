/*
 * Callback handing an untyped Object for an image selection to its listener.
 */
package com.app.bims.interfaces;

public interface OnItemImageSelected {
    void onItemImageSelected(Object object);
}
