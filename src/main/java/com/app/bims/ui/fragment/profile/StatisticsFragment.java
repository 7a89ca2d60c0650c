/*
 * Shows company statistics: when the view is created it fills the date fields with the current
 * month and requests statistics with no dates, then shows the travel and profit totals and two
 * charts drawn in WebViews from HTML asset templates. A request goes callGetStatisticsWS, then
 * startGetStatisticsWS, then the ApiCallingMethods callback, then getStatisticsCompleted, then
 * onItemSelected, then setWebViews; each failure path passes null, and null leaves the screen as
 * it was. The date fields hold text in the "MMM dd, yyyy" pattern, and Search converts that text
 * to yyyy-MM-dd before sending it. The two date pickers share selectedStartDate and
 * selectedEndDate, and the end picker's lower limit depends on the start.
 */
package com.app.bims.ui.fragment.profile;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.app.bims.R;
import com.app.bims.analytics.AnalyticsConstant;
import com.app.bims.api.models.statistics.statisticsmain.ClsGetStatisticsResponse;
import com.app.bims.api.models.statistics.statisticsmain.Data;
import com.app.bims.api.models.statistics.statisticsmain.StatisticsDetail;
import com.app.bims.customviews.ScrollToTopClass;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnDialogClick;
import com.app.bims.interfaces.OnItemSelected;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.google.gson.internal.LinkedTreeMap;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;

public class StatisticsFragment extends Fragment implements KeyInterface {

    Button btnBasedOnInspectors;
    Button btnBasedOnProperties;
    WebView webView1;
    WebView webView2;
    TextView txtTotalDistance;
    TextView txtTotalProfit;
    TextView txtStartDate;
    TextView txtEndDate;
    Button btnSearch;
    Button btnReset;
    ScrollView scrollViewStatistics;
    ScrollToTopClass scrollToTopView;
    /**
     * Both are set in onCreateView before any picker can open, and each is replaced by a picker's
     * listener with the chosen day at the current time of day.
     */
    private Calendar selectedStartDate, selectedEndDate;
    /**
     * Single sink for results: null (error, offline or empty data) does nothing, so the totals and
     * charts keep whatever they showed before.
     */
    OnItemSelected onItemSelected = new OnItemSelected() {
        @Override
        public void onItemSelected(Object data) {
            if (data != null) {
                StatisticsDetail StatisticsDetail = (StatisticsDetail) data;
                txtTotalDistance.setText(Utility.checkAndGetNotNullString(StatisticsDetail.getTotalTravelDistance()));
                txtTotalProfit.setText(Utility.checkAndGetNotNullString(StatisticsDetail.getTotalProfit()));

                setWebViews(StatisticsDetail);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup wrapper = (ViewGroup) inflater.inflate(R.layout.fragment_statistics, null);
        // Must come before setDatesInDateField, which writes into the bound txtStartDate and
        // txtEndDate.
        ButterKnife.bind(this, wrapper);

        setDatesInDateField();
        // The current-month dates just displayed are not sent; a range is only sent when Search is
        // pressed.
        callGetStatisticsWS(null, null);/*Cal API with null date field*/
        AnalyticsConstant.AddEvent(requireContext(), AnalyticsConstant.EventKeyUSER_STATISTICS, AnalyticsConstant.EventAttribLAUNCH_STATISTICS_SCREEN);
        return wrapper;
    }

    /**
     * Sets the range to the whole current month: on Mar 17, 2024 the start is set to Mar 01; the
     * end is also set to Mar 01, moved forward one month to Apr 01, then back one day to Mar 31.
     * In February 2024 the same steps give Feb 29.
     */
    private void setDatesInDateField() {
        selectedStartDate = Calendar.getInstance();
        selectedStartDate.set(Calendar.DAY_OF_MONTH, 1);
        Date date = selectedStartDate.getTime();
        selectedEndDate = Calendar.getInstance();
        selectedEndDate.set(Calendar.DAY_OF_MONTH, 1);
        selectedEndDate.add(Calendar.MONTH, 1);
        selectedEndDate.add(Calendar.DATE, -1);
        Date date1 = selectedEndDate.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
        String startDate = sdf.format(date);
        String endDate = sdf.format(date1);
        txtStartDate.setText(startDate);
        txtEndDate.setText(endDate);

    }

    private void callGetStatisticsWS(String startDate, String endDate) {
        if (Utility.isNetworkAvailable(getActivity())) {
            startGetStatisticsWS(startDate, endDate);
        } else {
            // Utility.dialogClick is a shared static slot; it is set before the alert opens, and
            // its positive handler clears it and leaves the screen via goBack.
            Utility.dialogClick = new OnDialogClick() {
                @Override
                public void onDialogPositiveClick(int dialogTag) {
                    Utility.dialogClick = null;
                    if (getActivity() != null)
                        ((MainFragmentActivity) getActivity()).goBack();
                }

                @Override
                public void onDialogNegativeClick(int dialogTag) {

                }
            };
            Utility.openAlertDialog(getActivity(), getString(R.string.no_connection), 0, true);
        }
    }

    /**
     * Checks the network again because it is public and can be called on its own; on this offline
     * path the alert opens without a dialogClick handler.
     */
    public void startGetStatisticsWS(String startDate, String endDate) {
        try {
            if (!Utility.isNetworkAvailable(getContext())) {
                Utility.openAlertDialog(getContext(), getContext().getString(R.string.no_connection), 0, true);
                return;
            }
            // The callback gets either the parsed response or, on failure, the error message as a
            // String, which is why the failure branch casts responseClass to String.
            new ApiCallingMethods(getActivity()).callGetStatisticsWS(true, startDate, endDate, new OnApiCallCompleted() {
                @Override
                public void onApiCallDone(boolean isSuccess, Object responseClass) {
                    if (isSuccess) {
                        getStatisticsCompleted((ClsGetStatisticsResponse) responseClass);
                    } else {
                        onItemSelected.onItemSelected(null);
                        Utility.openAlertDialog(getActivity(), (String) responseClass, 0, true);
                    }
                }
            });

        } catch (Exception e) {
            Utility.logError(e);
            onItemSelected.onItemSelected(null);
        }
    }

    /**
     * A null response is ignored entirely, with no message and no call to onItemSelected.
     */
    private void getStatisticsCompleted(ClsGetStatisticsResponse responseClass) {
        if (responseClass != null) {
            try {
                if (!responseClass.getStatus()) {
                    onItemSelected.onItemSelected(null);
                    Utility.openAlertDialog(getContext(), responseClass.getMessage(), 0, true);
                } else {
                    Data responseData = responseClass.getData();
                    StatisticsDetail StatisticsDetail = null;
                    // When data or its detail is missing, StatisticsDetail stays null and the
                    // screen is left unchanged.
                    if (responseData != null)
                        if (responseData.getStatisticsDetail() != null) {
                            StatisticsDetail = responseData.getStatisticsDetail();
                        }
                    onItemSelected.onItemSelected(StatisticsDetail);
                }
            } catch (Exception e) {
                onItemSelected.onItemSelected(null);
                Utility.logError(e);
            }
        }
    }


    /**
     * Turns the inspector map, label to comma-separated numbers, into chart dataset literals, one
     * per entry with a trailing comma. For example, an entry "Inspector A" to "1,2,3" becomes
     * {label: "Inspector A", ..., data: [1,2,3], fill: false}. A value that is not a LinkedTreeMap
     * makes the cast throw, and setWebViews catches that.
     */
    private String setData(Object object) {
        StringBuilder stringBuilder = new StringBuilder();
        LinkedTreeMap<String, String> linkedTreeMap = (LinkedTreeMap<String, String>) object;
        if (linkedTreeMap != null) {
            for (Map.Entry<String, String> item : linkedTreeMap.entrySet()) {
                String key = item.getKey();
                String value = item.getValue();
                String data = "\n" +
                        "{label: \"STR_LBL\",\n" +
                        "\n" +
                        "                                backgroundColor: \"STR_COLOR\",\n" +
                        "\n" +
                        "                                borderColor: \"STR_COLOR\",\n" +
                        "\n" +
                        "                                data: [STR_DATA],\n" +
                        "\n" +
                        "                                fill: false,\n" +
                        "\n" +
                        "                        },\n";
                // Only the label is escaped; the value goes in as-is, as the contents of a
                // JavaScript array.
                data = data.replace("STR_LBL", escapeJsString(key));
                data = data.replace("STR_DATA", value);
                Random rand = new Random();

                // Java code to get a random color
                int r, g, b;
                r = rand.nextInt(256);
                g = rand.nextInt(256);
                b = rand.nextInt(256);
                // One random colour per entry is used for both background and border; for example
                // r=255, g=128, b=0 gives 0xFFFF8000, and masking off alpha formats it as
                // "#FF8000".
                int color = Color.argb(255, r, g, b);
                data = data.replace("STR_COLOR", String.format("#%06X", 0xFFFFFF & color));
                stringBuilder.append(data);
            }
        }
        return stringBuilder.toString();
    }

    private static String escapeJsString(String value) {
        if (value == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '"': sb.append("\\\""); break;
                case '\'': sb.append("\\'"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '<': sb.append("\\u003C"); break;
                case '>': sb.append("\\u003E"); break;
                case '&': sb.append("\\u0026"); break;
                case '\u2028': sb.append("\\u2028"); break;
                case '\u2029': sb.append("\\u2029"); break;
                default:
                    if (c < 0x20) {
                        sb.append(String.format(Locale.US, "\\u%04X", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }

    /**
     * webView2 shows the monthly revenue bar chart and webView1 the inspector line chart. Each is
     * filled only when its section and label are present, and each sits in its own try, so one
     * chart failing leaves the other and the previous content alone.
     */
    private void setWebViews(StatisticsDetail statisticsDetail) {
        webView1.setWebViewClient(new WebViewClient());
        webView2.setWebViewClient(new WebViewClient());
        // The chart templates need JavaScript enabled to draw; the WebViewClient keeps any
        // navigation inside the view.
        webView1.getSettings().setJavaScriptEnabled(true);
        webView2.getSettings().setJavaScriptEnabled(true);

        if (statisticsDetail.getMonthlyTotalRevenueOfCompany() != null &&
                statisticsDetail.getMonthlyTotalRevenueOfCompany().getRevenueDataLabel() != null) {
            try {
                String htmlData = Utility.readFromAssetsfile("BarChart.html", getContext());

                // The revenue label and data strings go into the template unescaped.
                htmlData = htmlData.replace("STR_LABEL", statisticsDetail.getMonthlyTotalRevenueOfCompany().getRevenueDataLabel()); /* Monthly Total Revenue Of Company Label */
                htmlData = htmlData.replace("STR_DATA", statisticsDetail.getMonthlyTotalRevenueOfCompany().getRevenueData());  /* Monthly Total Revenue Of Company Data */

                // The asset base URL lets relative references in the template resolve against the
                // app's assets folder.
                webView2.loadDataWithBaseURL("file:///android_asset/", htmlData, "text/html", "UTF-8", "");

            } catch (Exception e) {
                Utility.logError(e);
            }
        }
        if (statisticsDetail.getMonthlyInspectorInspection() != null && statisticsDetail.getMonthlyInspectorInspection().getLabel() != null) {
            try {
                String htmlData = Utility.readFromAssetsfile("LineChart.html", getContext());

                htmlData = htmlData.replace("STR_LABEL", statisticsDetail.getMonthlyInspectorInspection().getLabel());
                htmlData = htmlData.replace("STR_DATA", setData(statisticsDetail.getMonthlyInspectorInspection().getValue()));

                webView1.loadDataWithBaseURL("file:///android_asset/", htmlData, "text/html", "UTF-8", "");
            } catch (Exception e) {
                Utility.logError(e);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Assumes the host is a MainFragmentActivity; it registers this screen as the top fragment
        // and sets up its header, drawer and back icon.
        MainFragmentActivity mainFragmentActivity = ((MainFragmentActivity) getActivity());
        mainFragmentActivity.setCurrentTopFragment(STATISTICS_FRAGMENT);
        mainFragmentActivity.setHeaderTitle(getString(R.string.statistics));
        mainFragmentActivity.hideAllHeaderItems();
        ((MainFragmentActivity) getActivity()).setDrawerState(false);
        mainFragmentActivity.setBackIconVisible(true);
        scrollToTopView.setData(this, scrollViewStatistics);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * A single handler for all six bound views, dispatched by id.
     */
    public void buttonClick(View v) {
        switch (v.getId()) {
            case R.id.btnBasedOnInspectors:
                ((MainFragmentActivity) getActivity()).switchContent(new StatisticsInspectorListFragment(), true, String.valueOf(STATISTICS_INSPECTOR_LIST_FRAGMENT));
                break;
            case R.id.btnBasedOnProperties:
                ((MainFragmentActivity) getActivity()).switchContent(new StatisticsPropertyListFragment(), true, String.valueOf(STATISTICS_PROPERTY_LIST_FRAGMENT));
                break;
            case R.id.btnReset:
                // Reset only empties the text; the Calendars keep their values, so the pickers
                // reopen at the last chosen dates, and Search does nothing until both fields are
                // filled again.
                txtStartDate.setText("");
                txtEndDate.setText("");
                break;
            case R.id.btnSearch:
                String startDate = txtStartDate.getText().toString().trim();
                String endDate = txtEndDate.getText().toString().trim();
                if (startDate.length() > 0 && endDate.length() > 0) {
                    // Converts from the display pattern to the request pattern, for example "Mar
                    // 01, 2024" to "2024-03-01".
                    startDate = Utility.convertDateFormat("MMM dd, yyyy", "yyyy-MM-dd", startDate);
                    endDate = Utility.convertDateFormat("MMM dd, yyyy", "yyyy-MM-dd", endDate);
                    callGetStatisticsWS(startDate, endDate);
                }

                break;
            case R.id.txtStartDate:
                showDatePickerDialogStartDate();
                break;
            case R.id.txtEndDate:
                showDatePickerDialogEndDate();
                break;
        }
    }

    private void showDatePickerDialogStartDate() {
        // Only a fallback, since onCreateView already sets selectedStartDate.
        if (selectedStartDate == null) {
            selectedStartDate = Calendar.getInstance(TimeZone.getDefault());
        }

        DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
                selectedStartDate = Calendar.getInstance(TimeZone.getDefault());
                selectedStartDate.set(selectedYear, selectedMonth, selectedDay);
                SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
                String dateData = sdf.format(selectedStartDate.getTime());
                txtStartDate.setText(Utility.checkAndGetNotNullString(dateData));
            }
        };
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), datePickerListener
                , selectedStartDate.get(Calendar.YEAR), selectedStartDate.get(Calendar.MONTH)
                , selectedStartDate.get(Calendar.DAY_OF_MONTH));
        DatePicker datePicker = datePickerDialog.getDatePicker();
        // The latest start that can be picked is tomorrow at the current time; the start date is
        // not checked against the end date.
        Calendar maxNumberCalendar = Calendar.getInstance();
        maxNumberCalendar.add(Calendar.DATE, 1);
        datePicker.setMaxDate(maxNumberCalendar.getTimeInMillis());
        // Not cancelable, so back presses and taps outside do not close it; it closes through its
        // own buttons.
        datePickerDialog.setCancelable(false);
        datePickerDialog.setTitle(getString(R.string.select_date));

        datePickerDialog.show();
    }

    private void showDatePickerDialogEndDate() {
        if (selectedEndDate == null) {
            selectedEndDate = Calendar.getInstance(TimeZone.getDefault());
        }

        // Moves the end to one second after the start when it lies before it, so the dialog does
        // not open on a day below its minimum.
        if (selectedEndDate.before(selectedStartDate)) {
            selectedEndDate.setTimeInMillis(selectedStartDate.getTimeInMillis() + 1000);
        }

        DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
                selectedEndDate = Calendar.getInstance(TimeZone.getDefault());
                selectedEndDate.set(selectedYear, selectedMonth, selectedDay);
                SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
                String dateData = sdf.format(selectedEndDate.getTime());
                txtEndDate.setText(Utility.checkAndGetNotNullString(dateData));
            }
        };
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), datePickerListener
                , selectedEndDate.get(Calendar.YEAR), selectedEndDate.get(Calendar.MONTH)
                , selectedEndDate.get(Calendar.DAY_OF_MONTH));
        DatePicker datePicker = datePickerDialog.getDatePicker();

        // selectedStartDate must be non-null here, as set in onCreateView; the minimum is the
        // start moment plus one second.
        datePicker.setMinDate(selectedStartDate.getTimeInMillis() + 1000);
        datePickerDialog.setCancelable(false);
        datePickerDialog.setTitle(getString(R.string.select_date));

        datePickerDialog.show();
    }

}
