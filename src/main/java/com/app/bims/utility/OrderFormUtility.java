package com.app.bims.utility;

import android.content.Context;

import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;

import hirondelle.date4j.DateTime;

import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

public class OrderFormUtility implements KeyInterface {

    private Context context;

    public OrderFormUtility(Context context) {
        this.context = context;
    }


    //Helper Method to create Array of 15 minute Timings over a whole day
    public static ArrayList<DateTime> getTimeArray() {
        ArrayList<DateTime> timesList = new ArrayList<>();
        try {
            DateTime startTime = new DateTime(1, 1, 1, 0, 0, 0, 0);
            for (int i = 0; i < 24 * 4; i++) {
                //on every Iteration it will add 15 minutes to start time which represent DateTime
                startTime = startTime.plus(0, 0, 0, 0, 15, 0, 0, DateTime.DayOverflow.LastDay);
                timesList.add(startTime);
            }
        } catch (Exception e) {
            Utility.logError(e);
        }
        return timesList;
    }

    //Helper Method to create Array of 15 minute Timings for today, holding only the times
    //left from now till the end of Today's Day
    public static ArrayList<DateTime> getTimeArrayToday() {
        ArrayList<DateTime> timesList = new ArrayList<>();

        try {
            DateTime nowTime = DateTime.now(TimeZone.getDefault());
            DateTime nextDayTime = DateTime.today(TimeZone.getDefault()).plus(0, 0, 1, 0, 0, 0, 0, DateTime.DayOverflow.LastDay);

            DateTime startTime = DateTime.today(TimeZone.getDefault());
            for (int i = 0; i < 24 * 4; i++) {
                if (nextDayTime.isSameDayAs(startTime)) break;//if next Day is Started then break the Loop
                //on every Iteration it will add 15 minutes to start time which represent DateTime
                startTime = startTime.plus(0, 0, 0, 0, 15, 0, 0, DateTime.DayOverflow.LastDay);
                if (startTime.gteq(nowTime)) timesList.add(startTime);//only times not yet passed are added

            }
        } catch (Exception e) {
            Utility.logError(e);
        }
        return timesList;
    }

    public static ArrayList<String> getTimeArray24() {
        ArrayList<String> timesList = new ArrayList<>();

        try {
            DateTime startTime = new DateTime(1, 1, 1, 0, 0, 0, 0);
            for (int i = 0; i < 24 * 4 - 1; i++) {
                //on every Iteration it will add 15 minutes to start time which represent DateTime
                startTime = startTime.plus(0, 0, 0, 0, 15, 0, 0, DateTime.DayOverflow.LastDay);
                timesList.add(startTime.format("hh:mm", Locale.getDefault()));
            }
            timesList.add("24:00");
        } catch (Exception e) {
            Utility.logError(e);
        }
        return timesList;
    }
}
