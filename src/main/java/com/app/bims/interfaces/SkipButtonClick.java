/*
 * No-argument callback that a listener implements to react to a skip button click.
 */
package com.app.bims.interfaces;

public interface SkipButtonClick {
    void onSkipButtonClick();
}
