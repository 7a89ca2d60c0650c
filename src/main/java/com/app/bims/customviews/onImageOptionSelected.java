package com.app.bims.customviews;

/**
 * Callback of the full-screen image dialog: the user tapped the image.
 */
public interface onImageOptionSelected {
    void onImageOptionSelect();
}
