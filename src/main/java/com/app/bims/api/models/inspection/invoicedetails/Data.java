/*
 * Wraps the invoice_information object of a response body; invoiceInformation stays null when that
 * key is absent.
 */
package com.app.bims.api.models.inspection.invoicedetails;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("invoice_information")

    private InvoiceInformation invoiceInformation;

    public InvoiceInformation getInvoiceInformation() {
        return invoiceInformation;
    }

    public void setInvoiceInformation(InvoiceInformation invoiceInformation) {
        this.invoiceInformation = invoiceInformation;
    }
}
