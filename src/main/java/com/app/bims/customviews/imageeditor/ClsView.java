package com.app.bims.customviews.imageeditor;

import android.graphics.Bitmap;

/**
 * Settings of a sticker added in the image editor: its text, colour and size, the bitmap drawn
 * from them, where it came from (isFrom, e.g. 2 for text) and its tag in the sticker container
 * (viewPosition). isFromEditMode marks a sticker being replaced by an edited one.
 */
public class ClsView {

    private int fontColor;
    private int fontSize;
    private Bitmap imgBitmap;
    private int isFrom;
    private String userText;
    private boolean isFromEditMode;
    private int viewPosition;

    public int getFontColor() {
        return fontColor;
    }

    public void setFontColor(int fontColor) {
        this.fontColor = fontColor;
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public Bitmap getImgBitmap() {
        return imgBitmap;
    }

    public void setImgBitmap(Bitmap imgBitmap) {
        this.imgBitmap = imgBitmap;
    }

    public int getIsFrom() {
        return isFrom;
    }

    public void setIsFrom(int isFrom) {
        this.isFrom = isFrom;
    }

    public String getUserText() {
        return userText;
    }

    public void setUserText(String userText) {
        this.userText = userText;
    }

    public boolean isFromEditMode() {
        return isFromEditMode;
    }

    public void setIsFromEditMode(boolean isFromEditMode) {
        this.isFromEditMode = isFromEditMode;
    }

    public int getViewPosition() {
        return viewPosition;
    }

    public void setViewPosition(int viewPosition) {
        this.viewPosition = viewPosition;
    }
}
