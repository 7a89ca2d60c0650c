/*
 * Holds per-status counts for order forms as Gson reads them from JSON keys such as "leads" and
 * "rejected", each kept as a raw String with no parsing or validation.
 */
package com.app.bims.api.models.quotes.orderformstatuscounts;

import com.google.gson.annotations.SerializedName;

public class OrderFormStatusCounts {

    /**
     * Counts are typed as String, so callers must parse them before doing arithmetic; an absent
     * key leaves null rather than zero.
     */
    @SerializedName("leads")
    private String leads;
    @SerializedName("quotes")
    private String quotes;
    @SerializedName("send_quotes")
    private String sendQuotes;
    /**
     * Named _final because final is a reserved word in Java; SerializedName still binds it to the
     * JSON key "final".
     */
    @SerializedName("final")
    private String _final;
    @SerializedName("rejected")
    private String rejected;
    @SerializedName("revise")
    private String revise;

    public String getLeads() {
        return leads;
    }

    public void setLeads(String leads) {
        this.leads = leads;
    }

    public String getQuotes() {
        return quotes;
    }

    public void setQuotes(String quotes) {
        this.quotes = quotes;
    }

    public String getSendQuotes() {
        return sendQuotes;
    }

    public void setSendQuotes(String sendQuotes) {
        this.sendQuotes = sendQuotes;
    }

    public String getFinal() {
        return _final;
    }

    public void setFinal(String _final) {
        this._final = _final;
    }

    public String getRejected() {
        return rejected;
    }

    public void setRejected(String rejected) {
        this.rejected = rejected;
    }

    public String getRevise() {
        return revise;
    }

    public void setRevise(String revise) {
        this.revise = revise;
    }

}
