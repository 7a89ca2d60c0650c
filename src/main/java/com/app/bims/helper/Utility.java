package com.app.bims.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.database.AppDataBase;
import com.app.bims.interfaces.OnDialogClick;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Response;

/**
 * Helpers shared by the whole app: progress and alert dialogs, connectivity, dates, text
 * formatting, logging and a few view tweaks.
 */
public class Utility {

    private static final String TAG = "BIMS";

    /**
     * Server date-time format; the server keeps times in GMT.
     */
    private static final String SERVER_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Callback of the next alert opened by openAlertDialog(Context, String, int, boolean). The
     * alert takes it when it opens and clears this slot, so a callback runs for one alert only.
     */
    public static OnDialogClick dialogClick;

    private static ProgressDialog progressDialog;

    //region progress

    /**
     * Shows the app-wide progress dialog over the given activity. A second call while it shows
     * keeps the one already open.
     *
     * @param message text under the spinner, or null for the spinner alone
     */
    public static void showProgress(final String message, final Context context) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (!canShowDialog(context)) {
                    return;
                }
                if (progressDialog != null && progressDialog.isShowing()) {
                    return;
                }
                try {
                    progressDialog = new ProgressDialog(context);
                    progressDialog.setMessage(message);
                    progressDialog.setIndeterminate(true);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                } catch (Exception e) {
                    logError(e);
                }
            }
        });
    }

    public static void cancelProgress() {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    logError(e);
                }
                progressDialog = null;
            }
        });
    }
    //endregion

    //region alert dialogs

    /**
     * Opens a message with the callback waiting in {@link #dialogClick}.
     *
     * @param identifier   passed back to the callback
     * @param onlyOkButton true: one OK button (a message); false: OK and Cancel (a question)
     */
    public static void openAlertDialog(Context context, String message, int identifier, boolean onlyOkButton) {
        OnDialogClick onDialogClick = dialogClick;
        dialogClick = null;
        openAlertDialog(context, message, identifier, onlyOkButton, onDialogClick);
    }

    /**
     * OK calls onDialogPositiveClick(identifier), Cancel calls onDialogNegativeClick(identifier).
     */
    public static void openAlertDialog(Context context, String message, int identifier, boolean onlyOkButton,
                                       OnDialogClick onDialogClick) {
        showDialog(context, context != null ? context.getString(R.string.app_name) : null, message, identifier,
                R.string.ok, onlyOkButton ? 0 : R.string.cancel, null, null, onDialogClick);
    }

    /**
     * A message with Continue and Cancel under the given title.
     */
    public static void openAlertDialogWithContinueCancel(Activity activity, String title, String message, int identifier,
                                                         OnDialogClick onDialogClick) {
        showDialog(activity, title, message, identifier, 0, R.string.cancel, "Continue", null, onDialogClick);
    }

    /**
     * A question answered Yes or No; onlyYesButton leaves out No.
     */
    public static void openAlertDialogWithYesNo(Activity activity, String message, int identifier, boolean onlyYesButton,
                                                OnDialogClick onDialogClick) {
        showDialog(activity, activity != null ? activity.getString(R.string.app_name) : null, message, identifier,
                0, 0, "Yes", onlyYesButton ? null : "No", onDialogClick);
    }

    /**
     * An error message. It never runs the callback waiting in {@link #dialogClick}.
     */
    public static void openErrorAlertDialog(Context context, String message, int identifier, boolean onlyOkButton) {
        showDialog(context, context != null ? context.getString(R.string.app_name) : null, message, identifier,
                R.string.ok, onlyOkButton ? 0 : R.string.cancel, null, null, null);
    }

    /**
     * The screen cannot load without a connection: after OK the activity goes back to the
     * previous screen.
     */
    public static void openInternetConnectionAlertDialog(final MainFragmentActivity activity, String message) {
        showDialog(activity, activity != null ? activity.getString(R.string.app_name) : null, message, 0,
                R.string.ok, 0, null, null, new OnDialogClick() {
                    @Override
                    public void onDialogPositiveClick(int position) {
                        activity.goBack();
                    }

                    @Override
                    public void onDialogNegativeClick(int position) {
                    }
                });
    }

    /**
     * Shows the error message of a failed response: the "message" of its JSON error body, or the
     * default error text with the HTTP status message.
     */
    public static void showErrorMessage(Context context, Response<?> response) {
        if (context == null || response == null) {
            return;
        }
        String message = context.getString(R.string.default_error_messge) + "(" + response.message() + ")";
        try {
            if (response.errorBody() != null) {
                JsonElement element = JsonParser.parseString(response.errorBody().string());
                if (element.isJsonObject()) {
                    JsonObject object = element.getAsJsonObject();
                    if (object.has("message") && !object.get("message").isJsonNull()) {
                        message = object.get("message").getAsString();
                    }
                }
            }
        } catch (Exception e) {
            logError(e);
        }
        openAlertDialog(context, message, 0, true);
    }

    /**
     * Buttons come from a string resource (non-zero res) or a text; a button with neither is left
     * out.
     */
    private static void showDialog(final Context context, final String title, final String message, final int identifier,
                                   final int positiveRes, final int negativeRes,
                                   final String positiveText, final String negativeText,
                                   final OnDialogClick onDialogClick) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (!canShowDialog(context)) {
                    Log.w(TAG, "Alert not shown, no activity: " + message);
                    return;
                }
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context)
                            .setTitle(title)
                            .setMessage(message)
                            .setCancelable(false);
                    String positive = positiveRes != 0 ? context.getString(positiveRes) : positiveText;
                    String negative = negativeRes != 0 ? context.getString(negativeRes) : negativeText;
                    if (positive != null) {
                        builder.setPositiveButton(positive, (dialog, which) -> {
                            dialog.dismiss();
                            if (onDialogClick != null) {
                                onDialogClick.onDialogPositiveClick(identifier);
                            }
                        });
                    }
                    if (negative != null) {
                        builder.setNegativeButton(negative, (dialog, which) -> {
                            dialog.dismiss();
                            if (onDialogClick != null) {
                                onDialogClick.onDialogNegativeClick(identifier);
                            }
                        });
                    }
                    builder.show();
                } catch (Exception e) {
                    logError(e);
                }
            }
        });
    }

    /**
     * A dialog needs a window of a running activity; the context may wrap one (a themed context).
     */
    private static boolean canShowDialog(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity && !((Activity) context).isFinishing();
    }

    private static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
    //endregion

    //region device

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static boolean isCameraAvailable(Context context) {
        return context != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void openURLInBrowser(Context context, String url) {
        if (context == null || isValueNull(url)) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            logError(e);
        }
    }

    public static String readFromAssetsfile(String fileName, Context context) {
        StringBuilder builder = new StringBuilder();
        try (InputStream inputStream = context.getAssets().open(fileName);
             BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line).append('\n');
            }
        } catch (IOException e) {
            logError(e);
        }
        return builder.toString();
    }

    /**
     * Works out the offline flag of an inspection from its parts: "true" while any row of it still
     * waits for upload (address, property and weather information, layouts, questions and options,
     * images with their captions, moves and deletions, assets, attachments, invoice and charges),
     * "false" once none does.
     */
    public static void updateInspectionDataIsOfflineValue(Context context, long inspectionId) {
        AppDataBase db = AppDataBase.getAppDatabase(context);
        String id = String.valueOf(inspectionId);
        boolean isOffline = db.inspectionAddreessInformationDao().getIsOffline(inspectionId, "true") != null
                || db.inspectionPropertyInformationDao().getIsOffline(inspectionId, "true") != null
                || db.inspectionWheaterInformationDao().getIsOffline(inspectionId, "true") != null
                || db.inspectionLayoutHomeDao().getIsOffline(inspectionId, "true") != null
                || db.inspectionLayoutHomeObjectDao().getIsOffline(inspectionId, "true") != null
                || db.inspectionLayoutNonHomeDao().getIsOffline(inspectionId, "true") != null
                || db.inspectionLayoutNonHomeObjectDao().getIsOffline(inspectionId, "true") != null
                || !db.inspectionQuestionDao().getOptionListFromInspectionId(id, "true").isEmpty()
                || !db.inspectionQuestionOptionDao().getOptionListFromInspectionId(id, "true").isEmpty()
                || db.generalImageDao().getIsOffline(inspectionId, "true") != null
                || db.generalImageDao().getIsOfflineCaption(inspectionId, "true") != null
                || db.generalImageDao().getIsOfflineDeleted(inspectionId, "true") != null
                || !db.deletedImageDao().getIsOfflineDeletedSectionImages(inspectionId, "true", "true", 3).isEmpty()
                || db.inspectionAssetCategoryDao().getNoOfIsOfflineRecord(id, "true") > 0
                || db.inspectionAssetNotesDao().getNoOfIsOfflineRecord(id, "true") > 0
                || db.inspectionInspectAssetsDao().getNoOfIsOfflineRecord(id, "true") > 0
                || db.inspectionAssetQuestionAnswerDao().getNoOfIsOfflineRecord(id, "true") > 0
                || !db.getAttachmentDao().getIsOffline(inspectionId, "true").isEmpty()
                || !db.getAttachmentDao().getIsDeletedOffline(inspectionId, "true").isEmpty()
                || !db.getAttachmentDao().getIsReorderedOffline(inspectionId, "true").isEmpty()
                || db.invoiceInformationDao().getIsOffline(inspectionId, "true") != null
                || db.invoiceOtherChargesDao().getIsOffline(inspectionId, "true") != null;
        db.inspectionDao().updateIsOffline(String.valueOf(isOffline), id);
    }
    //endregion

    //region views and colours

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static Drawable setTint(Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    /**
     * Sets a background drawable and puts back the padding the view had, which a nine-patch or
     * shape background would otherwise replace.
     */
    public static void setViewBackgroundWithoutResettingPadding(View view, int backgroundRes) {
        if (view == null) {
            return;
        }
        int left = view.getPaddingLeft();
        int top = view.getPaddingTop();
        int right = view.getPaddingRight();
        int bottom = view.getPaddingBottom();
        view.setBackgroundResource(backgroundRes);
        view.setPadding(left, top, right, bottom);
    }

    /**
     * Appends a red asterisk, the mark of a required field.
     */
    public static void AddAstictSymbolInTetView(TextView textView) {
        if (textView == null) {
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(textView.getText());
        int start = builder.length();
        builder.append(" *");
        builder.setSpan(new ForegroundColorSpan(Color.RED), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

    /**
     * Enables or disables a view and everything inside it.
     */
    public static void disableViews(boolean disable, View view) {
        if (view == null) {
            return;
        }
        view.setEnabled(!disable);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                disableViews(disable, group.getChildAt(i));
            }
        }
    }

    public static void changeStatusColor(Activity activity, int colorRes) {
        if (activity == null) {
            return;
        }
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    /**
     * Colours the status bar with the selected theme's status colour.
     */
    public static void changeStatusColorByTheme(Activity activity) {
        if (activity == null) {
            return;
        }
        activity.getWindow().setStatusBarColor(
                ((ApplicationBIMS) activity.getApplicationContext()).getColorStatusBackground());
    }
    //endregion

    //region text

    public static boolean isValueNull(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof CharSequence) {
            return value.toString().trim().length() == 0;
        }
        return false;
    }

    public static String checkAndGetNotNullString(String value) {
        return value == null ? "" : value;
    }

    public static boolean isEmailValid(String email) {
        return !isValueNull(email) && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /**
     * A header title on one line: control characters (line breaks) removed, ends trimmed.
     */
    public static String filter(String text) {
        return checkAndGetNotNullString(text).replaceAll("\\p{Cntrl}", " ").trim();
    }

    /**
     * Up to two capital letters from the first words of a name: "john smith" gives "JS".
     */
    public static String getInitials(String name) {
        StringBuilder initials = new StringBuilder();
        for (String word : checkAndGetNotNullString(name).trim().split("\\s+")) {
            if (word.length() > 0 && initials.length() < 2) {
                initials.append(Character.toUpperCase(word.charAt(0)));
            }
        }
        return initials.toString();
    }

    public static String getInitialsNew(String firstName, String lastName) {
        String first = checkAndGetNotNullString(firstName).trim();
        String last = checkAndGetNotNullString(lastName).trim();
        String initials = (first.length() > 0 ? first.substring(0, 1) : "") + (last.length() > 0 ? last.substring(0, 1) : "");
        return initials.toUpperCase(Locale.getDefault());
    }

    /**
     * Joins the non-empty parts with ", ": an address without its empty lines.
     */
    public static String toCSVString(String... values) {
        List<String> parts = new ArrayList<>();
        if (values != null) {
            for (String value : values) {
                if (!isValueNull(value)) {
                    parts.add(value.trim());
                }
            }
        }
        return TextUtils.join(", ", parts);
    }

    /**
     * Joins every entry with "," keeping empty ones, so the position of each entry is kept.
     */
    public static String toCSV(String[] values) {
        if (values == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                builder.append(',');
            }
            builder.append(checkAndGetNotNullString(values[i]));
        }
        return builder.toString();
    }

    /**
     * Formats a phone number while it is typed: "(555) 123-4567" for ten digits, the partial form
     * for fewer, the bare digits for more than ten.
     *
     * @return the text to put in the field, or "" when the field already shows it (so a text
     * watcher that rewrites the field stops there)
     */
    public static String formatPhoneNumberEditText(String text) {
        String current = checkAndGetNotNullString(text);
        String formatted = formatPhoneDigits(current.replaceAll("[^0-9]", ""));
        return formatted.equals(current) ? "" : formatted;
    }

    /**
     * A stored phone number as shown: "(555) 123-4567" for ten digits, anything else as it is.
     */
    public static String formatPhoneNumberText(String phone) {
        String value = checkAndGetNotNullString(phone).trim();
        String digits = value.replaceAll("[^0-9]", "");
        return digits.length() == 10 ? formatPhoneDigits(digits) : value;
    }

    private static String formatPhoneDigits(String digits) {
        int length = digits.length();
        if (length <= 3 || length > 10) {
            return digits;
        }
        if (length <= 6) {
            return "(" + digits.substring(0, 3) + ") " + digits.substring(3);
        }
        return "(" + digits.substring(0, 3) + ") " + digits.substring(3, 6) + "-" + digits.substring(6);
    }

    /**
     * An amount with at most two decimals and no trailing zeros ("12.50" gives "12.5"); text
     * that is no number comes back as it is.
     */
    public static String getFormattedDecimalNumberString(String number) {
        return formatDecimal(number, "0.##");
    }

    /**
     * An amount with exactly two decimals ("12.5" gives "12.50").
     */
    public static String getFormattedDecimalNumberString2Decimal(String number) {
        return formatDecimal(number, "0.00");
    }

    private static String formatDecimal(String number, String pattern) {
        if (isValueNull(number)) {
            return "";
        }
        try {
            return new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US)).format(Double.parseDouble(number.trim()));
        } catch (NumberFormatException e) {
            return number;
        }
    }

    public static String convertCelciusToFahrenheit(int celsius) {
        return String.valueOf(Math.round(celsius * 9 / 5.0 + 32));
    }

    public static String convertFahrenheitToCelcius(int fahrenheit) {
        return String.valueOf(Math.round((fahrenheit - 32) * 5 / 9.0));
    }
    //endregion

    //region dates

    /**
     * Rewrites a date from one pattern to another in the device time zone.
     *
     * @return the reformatted text, or "" when the value does not match inFormat
     */
    public static String convertDateFormat(String inFormat, String outFormat, String value) {
        return changeDateFormat(value, inFormat, outFormat, TimeZone.getDefault(), TimeZone.getDefault());
    }

    /**
     * Rewrites a date from one pattern and time zone to another.
     *
     * @return the reformatted text, or "" when the value does not match inFormat
     */
    public static String changeDateFormat(String value, String inFormat, String outFormat, TimeZone inTimeZone, TimeZone outTimeZone) {
        if (isValueNull(value)) {
            return "";
        }
        try {
            SimpleDateFormat in = new SimpleDateFormat(inFormat, Locale.getDefault());
            in.setTimeZone(inTimeZone);
            SimpleDateFormat out = new SimpleDateFormat(outFormat, Locale.getDefault());
            out.setTimeZone(outTimeZone);
            return out.format(in.parse(value.trim()));
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * A server date-time ("yyyy-MM-dd HH:mm:ss", GMT) in the device time zone.
     *
     * @param outFormat pattern of the result; null keeps "yyyy-MM-dd HH:mm:ss"
     * @return the local date text, or "" when the value is no server date-time
     */
    public static String formatGMTDateToLocalDate(String value, String outFormat) {
        return changeDateFormat(value, SERVER_DATE_TIME_FORMAT, outFormat != null ? outFormat : SERVER_DATE_TIME_FORMAT,
                TimeZone.getTimeZone("GMT"), TimeZone.getDefault());
    }

    /**
     * @return the moment a GMT date text stands for, or null when it does not match the format
     */
    public static Date convertGMTStringDateToLocalDate(String format, String value) {
        return parseDate(format, value, TimeZone.getTimeZone("GMT"));
    }

    /**
     * Parses a local date text and shifts it by the device's offset from GMT, so the result,
     * shown in the device time zone, reads as the GMT date-time of the given local one.
     *
     * @return the shifted date, or null when the text does not match the format
     */
    public static Date convertLocalStringDateToGMTDate(String format, String value) {
        Date localDate = parseDate(format, value, TimeZone.getDefault());
        if (localDate == null) {
            return null;
        }
        return new Date(localDate.getTime() - TimeZone.getDefault().getOffset(localDate.getTime()));
    }

    /**
     * @return the date of a text in the device time zone, or null when it does not match
     */
    public static Date convertStringDateToDate(String format, String value) {
        return parseDate(format, value, TimeZone.getDefault());
    }

    public static String convertDateToStringDate(String format, Date date) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    /**
     * @return the calendar's day at 00:00:00.000 in milliseconds
     */
    public static long getCurrentMillisWithoutTime(Calendar calendar) {
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }

    private static Date parseDate(String format, String value, TimeZone timeZone) {
        if (isValueNull(value)) {
            return null;
        }
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
            simpleDateFormat.setTimeZone(timeZone);
            return simpleDateFormat.parse(value.trim());
        } catch (ParseException e) {
            return null;
        }
    }
    //endregion

    //region logging

    public static void logError(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    public static void appLog(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    /**
     * Logs a step name with the current time, to measure how long the steps between take.
     */
    public static void logTime(String label) {
        Log.d(TAG, label + " : " + System.currentTimeMillis());
    }
    //endregion
}
