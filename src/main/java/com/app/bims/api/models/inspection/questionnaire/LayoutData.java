package com.app.bims.api.models.inspection.questionnaire;

import java.io.Serializable;

/**
 * The "layout_data" object of GetInspectionQuestionnaire. The app reads none of its fields.
 */
public class LayoutData implements Serializable {

}
