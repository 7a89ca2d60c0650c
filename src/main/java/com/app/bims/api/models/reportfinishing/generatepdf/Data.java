/*
 * Gson response body carrying the "pdf_file" string exactly as received; null when the key is
 * absent.
 */
package com.app.bims.api.models.reportfinishing.generatepdf;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("pdf_file")
    private String pdfFile;

    public String getPdfFile() {
        return pdfFile;
    }

    public void setPdfFile(String pdfFile) {
        this.pdfFile = pdfFile;
    }

}
