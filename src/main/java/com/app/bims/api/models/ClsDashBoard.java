/*
 * Holds one dashboard entry: two int image values and a title string, each with a getter and
 * setter. The ints start at 0 and the title at null until a setter runs.
 */
package com.app.bims.api.models;

public class ClsDashBoard {

    private int imgBackRes;
    private int imgIconRes;
    private String txtTitleItemDash;

    public int getImgBackRes() {
        return imgBackRes;
    }

    public void setImgBackRes(int imgBackRes) {
        this.imgBackRes = imgBackRes;
    }

    public int getImgIconRes() {
        return imgIconRes;
    }

    public void setImgIconRes(int imgIconRes) {
        this.imgIconRes = imgIconRes;
    }

    public String getTxtTitleItemDash() {
        return txtTitleItemDash;
    }

    public void setTxtTitleItemDash(String txtTitleItemDash) {
        this.txtTitleItemDash = txtTitleItemDash;
    }

}
