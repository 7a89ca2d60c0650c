package com.app.bims.customviews.calendarview;

/**
 * Display modes of CalendarViewFragment. The values match the saved "calender_mode" setting
 * (0 day, 1 week, 2 month).
 */
public class CalendarConstants {

    /** One day, changed with the arrows or by swiping. */
    public static final int MODE_DAY = 0;
    /** One week row, Sunday to Saturday. */
    public static final int MODE_WEEK = 1;
    /** A month grid of whole weeks. */
    public static final int MODE_MONTH = 2;

    private CalendarConstants() {
    }
}
