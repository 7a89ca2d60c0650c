/*
 * Callback that delivers one QuestionOptionBothModel for each item selection.
 */
package com.app.bims.interfaces;

import com.app.bims.database.modal.QuestionOptionBothModel;

public interface OnMultiItemSelected {
    void onItemSelect(QuestionOptionBothModel modal);
}
