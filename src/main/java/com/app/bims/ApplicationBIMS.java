package com.app.bims;

import android.app.Application;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.view.ContextThemeWrapper;

import androidx.core.content.ContextCompat;

import com.app.bims.api.models.login.ClsLoginResponse;
import com.app.bims.api.models.login.User;
import com.app.bims.database.AppDataBase;
import com.app.bims.helper.PreferenceData;
import com.app.bims.helper.Utility;
import com.app.bims.utility.SyncUtility;
import com.google.gson.Gson;

/**
 * The application object named in the manifest. It holds the preference store, the logged-in
 * user read from the stored login response, the selected theme with its colours, and the two
 * fonts of the custom views.
 */
public class ApplicationBIMS extends Application {

    public static Context mContext;
    public static PreferenceData preferenceData;

    /**
     * "theme_mode" values, as SettingsThemeFragment stores them and SettingsFragment names them.
     */
    private static final int THEME_MODE_DEFAULT = 0;
    private static final int THEME_MODE_DARK = 1;
    private static final int THEME_MODE_LIGHT = 2;

    private Typeface proximaNovaThinTypeface;
    private Typeface proximaNovaLightTypeface;
    private int colorHeaderBackground;
    private int colorMenuBackground;
    private int colorStatusBackground;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        preferenceData = new PreferenceData(this);
        initThemeDetails();
    }

    //region logged-in user

    /**
     * @return the user of the login response stored under "login_response", or null when no
     * login has been stored.
     */
    public static User getLoginUser(Context context) {
        String loginResponse = preferenceData.getValueFromKey("login_response");
        if (Utility.isValueNull(loginResponse)) {
            return null;
        }
        ClsLoginResponse clsLoginResponse = new Gson().fromJson(loginResponse, ClsLoginResponse.class);
        return clsLoginResponse != null ? clsLoginResponse.getData() : null;
    }

    public static String getLoggedInUserId() {
        return preferenceData.getValueFromKey("user_id");
    }

    public static String getRoleId() {
        return getLoginUser(mContext).getRoleId();
    }

    public static String getCompanyId() {
        return getLoginUser(mContext).getCompanyId();
    }

    public static boolean getRememberMe() {
        return preferenceData.getValueBooleanFromKey("remember_me", false);
    }

    public static void setRememberMe(boolean rememberMe) {
        preferenceData.setValueBoolean("remember_me", rememberMe);
    }

    /**
     * The company's quote process is on unless the last sync said otherwise.
     */
    public static Boolean getUseQuoteProcess() {
        return preferenceData.getValueBooleanFromKey("use_quote_process", true);
    }

    public static void setUseQuoteProcess(boolean useQuoteProcess) {
        preferenceData.setValueBoolean("use_quote_process", useQuoteProcess);
    }
    //endregion

    //region data

    /**
     * Empties every Room table; the schema stays.
     */
    public static void clearAllTableData() {
        AppDataBase.getAppDatabase(mContext).clearAllTables();
    }

    /**
     * Uploads the work stored offline (inspections flagged isOffline "true") through SyncUtility.
     * It does nothing without a network.
     */
    public static void startSyncQuestionnaireService(Context context) {
        new SyncUtility(context).syncInspectionQuestionnaire(context, false);
    }
    //endregion

    //region theme

    /**
     * @return the style resource of the theme stored under "theme_mode".
     */
    public static int getSelectedTheme() {
        switch (preferenceData.getValueIntFromKey("theme_mode")) {
            case THEME_MODE_DARK:
                return R.style.AppThemeDark;
            case THEME_MODE_LIGHT:
                return R.style.AppThemeLight;
            case THEME_MODE_DEFAULT:
            default:
                return R.style.AppThemeDefault;
        }
    }

    /**
     * Reads the colours of the selected theme: the header colour of that theme, and its
     * colorPrimaryDark for the status bar and the side menu.
     */
    public void initThemeDetails() {
        int selectedTheme = getSelectedTheme();
        int headerColorRes;
        if (selectedTheme == R.style.AppThemeDark) {
            headerColorRes = R.color.colorHeaderBackgroundDark;
        } else if (selectedTheme == R.style.AppThemeLight) {
            headerColorRes = R.color.colorHeaderBackgroundLight;
        } else {
            headerColorRes = R.color.colorHeaderBackgroundDefault;
        }
        colorHeaderBackground = ContextCompat.getColor(this, headerColorRes);

        TypedArray typedArray = new ContextThemeWrapper(this, selectedTheme)
                .obtainStyledAttributes(new int[]{R.attr.colorPrimaryDark});
        try {
            colorStatusBackground = typedArray.getColor(0, colorHeaderBackground);
        } finally {
            typedArray.recycle();
        }
        colorMenuBackground = colorStatusBackground;
    }

    public int getColorHeaderBackground() {
        return colorHeaderBackground;
    }

    public int getColorMenuBackground() {
        return colorMenuBackground;
    }

    public int getColorStatusBackground() {
        return colorStatusBackground;
    }
    //endregion

    //region fonts

    public Typeface getProximaNovaThinTypeface() {
        if (proximaNovaThinTypeface == null) {
            proximaNovaThinTypeface = Typeface.createFromAsset(getAssets(), "fonts/ProximaNova-Thin.ttf");
        }
        return proximaNovaThinTypeface;
    }

    public Typeface getProximaNovaLightTypeface() {
        if (proximaNovaLightTypeface == null) {
            proximaNovaLightTypeface = Typeface.createFromAsset(getAssets(), "fonts/ProximaNova-Light.ttf");
        }
        return proximaNovaLightTypeface;
    }
    //endregion
}
