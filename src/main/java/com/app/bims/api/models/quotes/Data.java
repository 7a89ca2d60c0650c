/*
 * Wraps the "quotes" array. getQuotes returns null, not an empty list, when the key is absent.
 */
package com.app.bims.api.models.quotes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Data {

    @SerializedName("quotes")
    @Expose
    private ArrayList<Quote> quotes;

    public ArrayList<Quote> getQuotes() {
        return quotes;
    }

}
