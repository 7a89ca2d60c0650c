/*
 * Keeps all calendar state in fields (mode, focus day, selected days, event list, listener), and
 * refreshView redraws by rebuilding every row of day cells from them. onCreate sets the first
 * focus day from the arguments, onCreateView builds the header, week-day row and an empty grid,
 * and onViewCreated fills the grid. Arrows and flings call step, which works out the next day,
 * week or month, then moveTo, which clears the selection, redraws and tells the listener. Setters
 * used before the view exists only store state, since refreshView waits for the grid.
 */
package com.app.bims.customviews.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.app.bims.R;
import com.app.bims.api.models.inspection.allinspections.InspectionData;
import com.app.bims.ui.fragment.inspection.InspectionListFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import hirondelle.date4j.DateTime;

/**
 * Day, week or month calendar built from plain views. Days that have an inspection in the event
 * list get a dot. The arrows in the header (or a horizontal swipe, when "enableSwipe" is set) move
 * to the previous or next day, week or month.
 * <p>
 * Arguments: "month" (1-12), "year", "dayOfMonth" give the date in focus when the view is built
 * (today when missing); "enableSwipe"; "sixWeeksInCalendar" makes the month grid always six weeks
 * high.
 * <p>
 * Listener calls: when the view is built and whenever the calendar moves, onSelectDate is called
 * with the day in focus while the selection is empty (so the owner can show that day, week or
 * month), followed on a move by onChangeDate. Tapping a day makes it the only selected date and
 * calls onSelectDate with it. setSelectedDate, clearSelectedDates and setEventList do not call the
 * listener.
 */
public class CalendarViewFragment extends Fragment {

    /**
     * Read by step, refreshView and newDayView. MODE_DAY and MODE_WEEK are matched exactly, and
     * any other value is drawn and stepped as a month.
     */
    private int calendarMode = CalendarConstants.MODE_MONTH;
    private ArrayList<InspectionData> eventList = new ArrayList<>();
    private CalendarListener calendarListener;
    private final ArrayList<DateTime> selectedDates = new ArrayList<>();

    /**
     * This is the day shown in day mode, a day of the shown week, or a day of the shown month. It
     * is always date-only, because onCreate and moveTo are the only places that set it.
     */
    private DateTime focusDate;
    private boolean enableSwipe = true;
    private boolean sixWeeksInCalendar = true;

    private TextView txtTitle;
    private LinearLayout weekDayRow;
    private LinearLayout gridLayout;

    public CalendarViewFragment() {
    }

    /**
     * The view redraws at once if it exists. focusDate is kept, so switching to week mode shows
     * the week of the current focus day.
     */
    public void setCalenderMode(int calendarMode) {
        this.calendarMode = calendarMode;
        refreshView();
    }

    /**
     * Keeps the list itself, so a list refilled later is read again on the next redraw.
     */
    public void setEventList(ArrayList<InspectionData> eventList) {
        this.eventList = eventList;
        refreshView();
    }

    public void setCalendarListener(CalendarListener calendarListener) {
        this.calendarListener = calendarListener;
    }

    /**
     * A copy of the selected dates (empty when nothing is selected).
     */
    public ArrayList<DateTime> getSelectedDates() {
        return new ArrayList<>(selectedDates);
    }

    public void clearSelectedDates() {
        selectedDates.clear();
        refreshView();
    }

    /**
     * Adds the day of the given date to the selection.
     */
    public void setSelectedDate(Date date) {
        if (date == null)
            return;
        DateTime dateTime = toDateTime(date);
        // Duplicates are compared by day, so adding the same date twice keeps one entry.
        if (!containsDay(selectedDates, dateTime))
            selectedDates.add(dateTime);
        refreshView();
    }

    /**
     * Shows the day, week or month of the given date.
     */
    public void moveToDate(Date date) {
        if (date == null)
            return;
        moveTo(toDateTime(date));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DateTime today = DateTime.today(TimeZone.getDefault());
        int year = today.getYear();
        int month = today.getMonth();
        int day = today.getDay();
        Bundle args = getArguments();
        if (args != null) {
            year = args.getInt("year", year);
            month = args.getInt("month", month);
            day = args.getInt("dayOfMonth", day);
            enableSwipe = args.getBoolean("enableSwipe", true);
            sixWeeksInCalendar = args.getBoolean("sixWeeksInCalendar", true);
        }
        DateTime firstOfMonth = DateTime.forDateOnly(year, month, 1);
        // The day argument is clamped to the month; dayOfMonth 31 for month 2 of 2023 gives the
        // 28th.
        focusDate = DateTime.forDateOnly(year, month, Math.max(1, Math.min(day, firstOfMonth.getNumDaysInMonth())));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        // The root is a SwipeLayout so a fling over any part of the calendar can move it.
        SwipeLayout root = new SwipeLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(color(R.color.caldroid_white));
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Header: previous arrow, title, next arrow.
        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView btnPrevious = arrowButton(context, "\u2039");
        btnPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                step(-1);
            }
        });
        TextView btnNext = arrowButton(context, "\u203A");
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                step(1);
            }
        });
        txtTitle = new TextView(context);
        txtTitle.setGravity(Gravity.CENTER);
        txtTitle.setTextColor(color(R.color.caldroid_black));
        txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        txtTitle.setTypeface(Typeface.DEFAULT_BOLD);
        header.addView(btnPrevious, new LinearLayout.LayoutParams(dp(48), dp(44)));
        header.addView(txtTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        header.addView(btnNext, new LinearLayout.LayoutParams(dp(48), dp(44)));
        root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Week day names, Sunday first.
        weekDayRow = new LinearLayout(context);
        weekDayRow.setOrientation(LinearLayout.HORIZONTAL);
        // 2017-01-01 is a Sunday, so adding 0 to 6 days gives the short week-day names from Sunday
        // to Saturday in the device language.
        DateTime sunday = DateTime.forDateOnly(2017, 1, 1);
        for (int i = 0; i < 7; i++) {
            TextView txtWeekDay = new TextView(context);
            txtWeekDay.setGravity(Gravity.CENTER);
            txtWeekDay.setTextColor(color(R.color.caldroid_middle_gray));
            txtWeekDay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            txtWeekDay.setText(sunday.plusDays(i).format("WWW", Locale.getDefault()).toUpperCase(Locale.getDefault()));
            weekDayRow.addView(txtWeekDay, new LinearLayout.LayoutParams(0, dp(24), 1f));
        }
        root.addView(weekDayRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The grid is left empty here; refreshView fills it with one row per week, or a single row
        // in day mode.
        gridLayout = new LinearLayout(context);
        gridLayout.setOrientation(LinearLayout.VERTICAL);
        root.addView(gridLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The grid exists from this point on, so this is the first refreshView that draws
        // anything.
        refreshView();
        if (calendarListener != null) {
            calendarListener.onSelectDate(focusDate);
            calendarListener.onCalendarViewCreated();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are cleared so that a later setter or move finds no grid, and refreshView does
        // nothing until the view is built again. The calendar state in the fields survives.
        txtTitle = null;
        weekDayRow = null;
        gridLayout = null;
    }

    /*--------------------------------------------------
     |                 M O V I N G                     |
     =================================================*/

    /**
     * One day, week or month back (-1) or forward (1).
     */
    private void step(int direction) {
        DateTime target;
        if (calendarMode == CalendarConstants.MODE_DAY) {
            target = focusDate.plusDays(direction);
        } else if (calendarMode == CalendarConstants.MODE_WEEK) {
            target = focusDate.plusDays(7 * direction);
        } else {
            // Month mode always lands on the 1st, with the month wrapped into the year. For
            // example, stepping back from 15 January 2024 gives 1 December 2023.
            int month = focusDate.getMonth() + direction;
            int year = focusDate.getYear();
            if (month < 1) {
                month = 12;
                year--;
            } else if (month > 12) {
                month = 1;
                year++;
            }
            target = DateTime.forDateOnly(year, month, 1);
        }
        moveTo(target);
    }

    private void moveTo(DateTime target) {
        // Rebuilt as date-only so focusDate never carries a time part from the caller.
        focusDate = DateTime.forDateOnly(target.getYear(), target.getMonth(), target.getDay());
        // The selection is cleared before the redraw, so the new range is drawn with nothing
        // highlighted.
        selectedDates.clear();
        refreshView();
        if (calendarListener != null) {
            calendarListener.onSelectDate(focusDate);
            calendarListener.onChangeDate(focusDate.getMonth(), focusDate.getYear(), focusDate.getDay());
        }
    }

    /*--------------------------------------------------
     |                 D R A W I N G                   |
     =================================================*/

    private void refreshView() {
        // Does nothing before onCreateView, after onDestroyView, or while the fragment is
        // detached. State set in the meantime is drawn by the next call that gets through.
        if (gridLayout == null || getContext() == null || focusDate == null)
            return;
        Set<DateTime> eventDays = getEventDays();
        DateTime today = DateTime.today(TimeZone.getDefault());
        // Every call throws away all day cells and builds new ones from the fields.
        gridLayout.removeAllViews();

        // In day mode the grid is one full-width cell for focusDate, labelled with day and short
        // month, and the week-day row is hidden.
        if (calendarMode == CalendarConstants.MODE_DAY) {
            weekDayRow.setVisibility(View.GONE);
            txtTitle.setText(focusDate.format("WWWW, MMMM D, YYYY", Locale.getDefault()));
            LinearLayout row = newRow();
            row.addView(newDayView(focusDate, true, today, eventDays), new LinearLayout.LayoutParams(0, dp(44), 1f));
            gridLayout.addView(row);
            return;
        }

        weekDayRow.setVisibility(View.VISIBLE);
        DateTime start;
        int weeks;
        if (calendarMode == CalendarConstants.MODE_WEEK) {
            // getWeekDay is 1 for Sunday, so this steps back to the Sunday of the focus week; a
            // Wednesday (4) goes back 3 days.
            start = focusDate.minusDays(focusDate.getWeekDay() - 1);
            weeks = 1;
            DateTime end = start.plusDays(6);
            txtTitle.setText(start.format("MMM D", Locale.getDefault()) + " - " + end.format("MMM D, YYYY", Locale.getDefault()));
        } else {
            DateTime first = DateTime.forDateOnly(focusDate.getYear(), focusDate.getMonth(), 1);
            start = first.minusDays(first.getWeekDay() - 1);
            // This counts the leading days of the previous month plus this month's days. A 31-day
            // month starting on a Wednesday needs 3 + 31 = 34 cells, which rounds up to 5 weeks
            // when the grid is not fixed at six.
            int cells = first.getWeekDay() - 1 + first.getNumDaysInMonth();
            weeks = sixWeeksInCalendar ? 6 : (cells + 6) / 7;
            txtTitle.setText(focusDate.format("MMMM YYYY", Locale.getDefault()));
        }

        DateTime day = start;
        for (int w = 0; w < weeks; w++) {
            LinearLayout row = newRow();
            for (int d = 0; d < 7; d++) {
                // Days from the neighbouring months fill the first and last month rows and are
                // drawn grey; in week mode every day counts as in range.
                boolean inRange = calendarMode == CalendarConstants.MODE_WEEK || day.getMonth().equals(focusDate.getMonth());
                row.addView(newDayView(day, inRange, today, eventDays), new LinearLayout.LayoutParams(0, dp(44), 1f));
                day = day.plusDays(1);
            }
            gridLayout.addView(row);
        }
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    private View newDayView(final DateTime date, boolean inRange, DateTime today, Set<DateTime> eventDays) {
        final DayView dayView = new DayView(getContext());
        boolean isSelected = containsDay(selectedDates, date);
        dayView.setText(calendarMode == CalendarConstants.MODE_DAY
                ? date.format("D MMM", Locale.getDefault()) : String.valueOf(date.getDay()));
        dayView.setGravity(Gravity.CENTER);
        dayView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // This is an exact set lookup: a cell gets the dot only if an event day equals its
        // date-only DateTime.
        dayView.hasEvent = eventDays.contains(date);
        if (date.isSameDayAs(today))
            dayView.setTypeface(Typeface.DEFAULT_BOLD);
        // Selected days get a filled circle with white text and a white dot, so both stay readable
        // on it.
        if (isSelected) {
            GradientDrawable background = new GradientDrawable();
            background.setShape(GradientDrawable.OVAL);
            background.setColor(color(R.color.caldroid_light_red));
            dayView.setBackground(background);
            dayView.setTextColor(color(R.color.caldroid_white));
            dayView.dotPaint.setColor(color(R.color.caldroid_white));
        } else {
            dayView.setTextColor(color(inRange ? R.color.caldroid_black : R.color.caldroid_middle_gray));
            dayView.dotPaint.setColor(color(R.color.caldroid_light_red));
        }
        dayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap replaces the whole selection with this day and redraws, which discards
                // this cell and every other one.
                selectedDates.clear();
                selectedDates.add(date);
                refreshView();
                if (calendarListener != null)
                    calendarListener.onSelectDate(date);
            }
        });
        dayView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (calendarListener != null) {
                    // The day is passed on as a Date at local midnight in the device time zone.
                    calendarListener.onLongClickDate(new Date(date.getMilliseconds(TimeZone.getDefault())), v);
                    return true;
                }
                // Without a listener the long press is not consumed, so the view's normal handling
                // goes on.
                return false;
            }
        });
        return dayView;
    }

    /**
     * The local days of the inspections in the event list, read the same way the inspection list
     * filters them.
     */
    private Set<DateTime> getEventDays() {
        Set<DateTime> days = new HashSet<>();
        if (eventList == null)
            return days;
        for (int i = 0; i < eventList.size(); i++) {
            try {
                days.add(InspectionListFragment.convertStringToDateTime(eventList.get(i).getDateOfInspection()));
            } catch (Exception e) {
                // An inspection without a readable date gets no mark.
            }
        }
        return days;
    }

    private static boolean containsDay(ArrayList<DateTime> dates, DateTime date) {
        // Compares with isSameDayAs, so any time part is ignored.
        for (DateTime dateTime : dates) {
            if (dateTime.isSameDayAs(date))
                return true;
        }
        return false;
    }

    private static DateTime toDateTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar months are 0-based and date4j months are 1-based, hence the + 1. The day is
        // read in the device time zone and the time of day is dropped.
        return DateTime.forDateOnly(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    private TextView arrowButton(Context context, String arrow) {
        TextView button = new TextView(context);
        button.setText(arrow);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
        button.setTextColor(color(R.color.caldroid_black));
        button.setClickable(true);
        return button;
    }

    private int color(int colorRes) {
        return ContextCompat.getColor(requireContext(), colorRes);
    }

    /**
     * Converts dp to whole pixels; 48 dp on a 2.0 density screen gives 96 px.
     */
    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    /**
     * A day cell; a day with an inspection gets a small dot under its number.
     */
    private static class DayView extends TextView {
        final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        boolean hasEvent;

        DayView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (hasEvent) {
                // The dot scales with the cell: in an 88 px tall cell the radius is 5.5 px and its
                // centre sits 13.75 px above the bottom.
                float radius = getHeight() / 16f;
                canvas.drawCircle(getWidth() / 2f, getHeight() - radius * 2.5f, radius, dotPaint);
            }
        }
    }

    /**
     * Root layout that turns a horizontal fling into a step back or forward when swiping is on.
     * Taps still reach the day cells.
     */
    private class SwipeLayout extends LinearLayout {
        private final GestureDetector gestureDetector;

        SwipeLayout(Context context) {
            super(context);
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onFling(MotionEvent e1, @NonNull MotionEvent e2, float velocityX, float velocityY) {
                    if (e1 == null)
                        return false;
                    float dx = e2.getX() - e1.getX();
                    float dy = e2.getY() - e1.getY();
                    // Only a mostly horizontal fling longer than 60 dp counts. A leftward swipe
                    // (dx < 0) goes forward and a rightward one goes back.
                    if (Math.abs(dx) > Math.abs(dy) && Math.abs(dx) > dp(60)) {
                        step(dx < 0 ? 1 : -1);
                        return true;
                    }
                    return false;
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            // Every event is fed to the detector on its way to the children, but only a recognised
            // fling is intercepted. Taps and long presses therefore still reach the day cells, and
            // the child under the finger gets a cancel when a fling is taken.
            if (enableSwipe && gestureDetector.onTouchEvent(ev)) {
                return true;
            }
            return super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (enableSwipe) {
                gestureDetector.onTouchEvent(event);
                // Consuming the events the children leave, such as a touch on empty header space,
                // keeps the rest of that gesture coming here so a fling can still be seen.
                return true;
            }
            return super.onTouchEvent(event);
        }
    }
}
