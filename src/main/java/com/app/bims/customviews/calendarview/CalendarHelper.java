package com.app.bims.customviews.calendarview;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers of the calendar.
 */
public class CalendarHelper {

    private CalendarHelper() {
    }

    /**
     * Parses dateString with the given SimpleDateFormat pattern, e.g. ("2024-03-05 10:00:00",
     * "yyyy-MM-dd HH:mm:ss"), in the device time zone.
     */
    public static Date getDateFromString(String dateString, String dateFormat) throws ParseException {
        if (dateString == null)
            throw new ParseException("null date", 0);
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, Locale.ENGLISH);
        return formatter.parse(dateString);
    }
}
