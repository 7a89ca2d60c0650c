/*
 * Wraps a single secondary text string. The only constructor takes that text. Being Serializable,
 * it can travel through Java serialization with whatever holds it.
 */
package com.app.bims.api.models;

import java.io.Serializable;

public class InfoItem implements Serializable {

    private String secondaryText;

    public InfoItem(String secondaryText) {

        this.secondaryText = secondaryText;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
    }
}
