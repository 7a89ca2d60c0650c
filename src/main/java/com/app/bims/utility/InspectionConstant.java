/*
 * Holds shared constants: inspection status codes kept as strings, and integer codes that choose
 * which option set a generic drop-down shows.
 */
package com.app.bims.utility;

public class InspectionConstant {

    /**
     * The statuses are strings, so compare them with equals, not ==.
     */
    public static final String INSPECTION_STATUS_NEW = "0";
    public static final String INSPECTION_STATUS_CONTINUE = "1";
    public static final String INSPECTION_STATUS_SYNC = "2";

    // selection type of the drop down
    public static final int GENERIC_DROUPDOWN_HOME_FACE_OPTION = 1;

    public static final int GENERIC_DROUPDOWN_WHETHER_CONDITION_OPTION = 2;

    public static final int GENERIC_DROUPDOWN_GROUND_COVER_OPTION_OPTION = 3;

    public static final int GENERIC_DROUPDOWN_FONT_TYPE_OPTION = 4;

    public static final int GENERIC_DROUPDOWN_INSPECT_ASSETS_OPTION = 5;




}
