package com.app.bims.customviews.calendarview;

import android.view.View;

import java.util.Date;

import hirondelle.date4j.DateTime;

/**
 * Events of CalendarViewFragment.
 */
public interface CalendarListener {

    /**
     * A day was tapped (it is then the only selected date), or the calendar moved to another day,
     * week or month (the selection is then empty and the date is the day now in focus).
     */
    void onSelectDate(DateTime selectedDate);

    /**
     * A day was long-pressed.
     */
    void onLongClickDate(Date date, View view);

    /**
     * The calendar moved; month is 1-based.
     */
    void onChangeDate(int month, int year, int day);

    /**
     * The calendar's view has been built; it can now be moved and given a selection.
     */
    void onCalendarViewCreated();
}
