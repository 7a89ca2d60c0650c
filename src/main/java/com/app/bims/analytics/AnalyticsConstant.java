/*
 * Sends named analytics events through Firebase Analytics and holds the string names those events
 * use. Each call to AddEvent logs one event whose name is the key argument and which carries the
 * attribute argument as a single "name" parameter. The fields below are only string values; the
 * code neither checks nor enforces which attribute goes with which key. Any failure while logging
 * is swallowed, so analytics can never stop the calling screen.
 */
package com.app.bims.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Static helper plus a list of event names; no instance state is kept, so no object of this class
 * is needed.
 */
public class AnalyticsConstant {
    /**
     * Logs one event: EventKey becomes the Firebase event name and EventAttrib becomes the value
     * of the "name" parameter. For example, AddEvent(ctx, EventKeyTASK_LIST,
     * EventAttribDELETE_TASK) logs an event named "TASK_LIST" whose bundle holds name =
     * "DELETE_TASK". No order of calls is required, and each call stands on its own.
     */
    public static void AddEvent(Context context, String EventKey, String EventAttrib) {
        try {
            // A fresh Bundle per call, so parameters from one event never leak into the next.
            Bundle bundle = new Bundle();
            // The attribute always goes under the fixed key "name", so reports group the
            // sub-action by this one parameter whatever event key is used.
            bundle.putString("name", EventAttrib);
            // getInstance returns the process-wide analytics object for this context, so asking
            // for it on every call creates no new session.
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            // Everything above runs inside the try block, so an exception from getInstance or
            // logEvent is dropped and the method returns normally with nothing logged.
            firebaseAnalytics.logEvent(EventKey, bundle);
        }
        catch(Exception e)
        {
            // analytics failures are ignored
        }
    }

    //Click/Tap events
    public static String EventKey = "INSPECTION_QUESTIONS";

    /**
     * The fields from here down are public static and not final, so assigning one anywhere changes
     * the string every later AddEvent call with that field sends.
     */
    public static String EventAttribON_TAP_INSPECTION = "ON_TAP_INSPECTION";
    public static String EventAttribON_TAP_ORDER_FORM = "ON_TAP_ORDER_FORM";
    public static String EventAttribON_TAP_BEGIN_INSPECTION_NOW = "ON_TAP_BEGIN_INSPECTION_NOW";
    public static String EventAttribON_TAP_EDIT_CONTACT = "ON_TAP_EDIT_CONTACT";
    public static String EventAttribON_TAP_EDIT_CONTACT_NOTES = "ON_TAP_EDIT_CONTACT_NOTES";
    public static String EventAttribON_TAP_SHOW_REPORT_PDF = "ON_TAP_SHOW_REPORT_PDF";
    public static String EventAttribON_TAP_DELETE_CONTACT_NOTES = "ON_TAP_DELETE_CONTACT_NOTES";
    public static String EventAttribON_TAP_ADD_CONTACT = "ON_TAP_ADD_CONTACT";
    public static String EventAttribON_TAP_ADD_CONTACT_NOTES = "ON_TAP_ADD_CONTACT_NOTES";
    public static String EventAttribON_TAP_SHOW_CONTRACT_PDF = "ON_TAP_SHOW_CONTRACT_PDF";
    public static String EventAttribON_TAP_SAVE_GENERAL_IMAGES = "ON_TAP_SAVE_GENERAL_IMAGES";
    public static String EventAttribON_TAP_SAVE_HOME_LAYOUT = "ON_TAP_SAVE_HOME_LAYOUT";
    public static String EventAttribON_TAP_CHANGE_CALENDAR_VIEW = "ON_TAP_CHANGE_CALENDAR_VIEW";
    public static String EventAttribON_TAP_EDIT_ORDER_FORM = "ON_TAP_EDIT_ORDER_FORM";
    public static String EventAttribON_TAP_INSPECTION_ORDER_LISTING = "ON_TAP_INSPECTION_ORDER_LISTING";
    public static String EventAttribON_TAP_INSPECTION_CONTRACT_LISTING = "ON_TAP_INSPECTION_CONTRACT_LISTING";
    public static String EventAttribON_TAP_SEND_INSPECTION_CONTRACT = "ON_TAP_SEND_INSPECTION_CONTRACT";
    public static String EventAttribON_TAP_CONFIRM_ADDRESS_INFO = "ON_TAP_CONFIRM_ADDRESS_INFO";
    /**
     * Each ON_TAP value matches its field name after the EventAttrib prefix, so the text seen in
     * reports can be traced back to the field.
     */
    public static String EventAttribON_TAP_APP_URL = "ON_TAP_APP_URL";
    public static String EventAttribON_TAP_SETTINGS = "ON_TAP_SETTINGS";
    public static String EventAttribON_TAP_CHANGE_SYNC_SETTING = "ON_TAP_CHANGE_SYNC_SETTING";
    public static String EventAttribON_TAP_CHANGE_APP_THEME = "ON_TAP_CHANGE_APP_THEME";
    public static String EventAttribON_TAP_GO_TO_INSPECTION_DETAIL = "ON_TAP_GO_TO_INSPECTION_DETAIL";
    public static String EventAttribON_TAP_SEND_NEW_MESSAGE = "ON_TAP_SEND_NEW_MESSAGE";
    public static String EventAttribON_TAP_GENERATE_QUOTE = "ON_TAP_GENERATE_QUOTE";
    public static String EventAttribON_TAP_SAVE_AS_LEAD = "ON_TAP_SAVE_AS_LEAD";
    public static String EventAttribON_TAP_SAVE_INSPECTION_DETAIL = "ON_TAP_SAVE_INSPECTION_DETAIL";
    public static String EventAttribON_TAP_SAVE_RF_SETTINGS = "ON_TAP_SAVE_RF_SETTINGS";
    public static String EventAttribON_TAP_SCHEDULE_INSPECTION = "ON_TAP_SCHEDULE_INSPECTION";
    public static String EventAttribON_TAP_COMPLETE_INSPECTION = "ON_TAP_COMPLETE_INSPECTION";
    public static String EventAttribON_TAP_COPYRIGHT = "ON_TAP_COPYRIGHT";
    public static String EventAttribON_TAP_SAVE_PROPERTY_INFO = "ON_TAP_SAVE_PROPERTY_INFO";
    public static String EventAttribON_TAP_RESET_PASSWORD = "ON_TAP_RESET_PASSWORD";
    public static String EventAttribON_TAP_SAVE_CHANGED_PASSWORD = "ON_TAP_SAVE_CHANGED_PASSWORD";
    public static String EventAttribON_TAP_CONTINUE_INSPECTION = "ON_TAP_CONTINUE_INSPECTION";
    public static String EventAttribON_TAP_CANCEL_INSPECTION = "ON_TAP_CANCEL_INSPECTION";
    public static String EventAttribON_TAP_LOGIN = "ON_TAP_LOGIN";
    public static String EventAttribON_TAP_SAVE_USER_PROFILE = "ON_TAP_SAVE_USER_PROFILE";
    public static String EventAttribON_TAP_SAVE_RF_PROPERTY_INFO = "ON_TAP_SAVE_RF_PROPERTY_INFO";
    public static String EventAttribON_TAP_SIGN_UP = "ON_TAP_SIGN_UP";
    public static String EventAttribON_TAP_SAVE_INSPECTION_INFO = "ON_TAP_SAVE_INSPECTION_INFO";
    public static String EventAttribON_TAP_SAVE_AND_GENERATE_PDF = "ON_TAP_SAVE_AND_GENERATE_PDF";
    /**
     * Last of the ON_TAP attributes; the block that follows holds screen-launch and data-change
     * attributes under separate keys.
     */
    public static String EventAttribON_TAP_SAVE_AND_NEXT = "ON_TAP_SAVE_AND_NEXT";




    /**
     * Keys and attributes differ only by their EventKey or EventAttrib prefix; both are plain
     * strings, and AddEvent takes the key first and the attribute second.
     */
    public static String EventKeyDASHBOARD = "DASHBOARD";

    /**
     * Value sent as the "name" parameter when the attribute is passed as the second argument of
     * AddEvent.
     */
    public static String EventAttribLAUNCH_DASHBOARD_SCREEN = "LAUNCH_DASHBOARD_SCREEN";

    /**
     * Event key for the group of inspection-list attributes declared just below it.
     */
    public static String EventKeyINSPECTIONS = "INSPECTIONS";

    /**
     * The three LAUNCH attributes in this group differ only in their suffix, so one event key can
     * report which of the lists was opened.
     */
    public static String EventAttribLAUNCH_INSPECTIONS_LISTING = "LAUNCH_INSPECTIONS_LISTING";
    public static String EventAttribLAUNCH_NEW_INSPECTION_LIST = "LAUNCH_NEW_INSPECTION_LIST";
    public static String EventAttribLAUNCH_CONTINUE_INSPECTION_LIST = "LAUNCH_CONTINUE_INSPECTION_LIST";

    /**
     * Event key for the contact attributes that follow it.
     */
    public static String EventKeyCONTACTS = "CONTACTS";

    public static String EventAttribLAUNCH_CONTACTS_LISTING = "LAUNCH_CONTACTS_LISTING";
    public static String EventAttribLAUNCH_CONTACT_DETAIL_SCREEN = "LAUNCH_CONTACT_DETAIL_SCREEN";
    public static String EventAttribLAUNCH_CONTACT_NOTES_LISTING = "LAUNCH_CONTACT_NOTES_LISTING";
    /**
     * The same text is used under the contacts group here, while the tap attribute for continuing
     * an inspection is a separate ON_TAP value.
     */
    public static String EventAttribLAUNCH_CONTINUE_INSPECTION = "LAUNCH_CONTINUE_INSPECTION";


    /**
     * Event key for the task attributes below, which cover both opening screens and changing data.
     */
    public static String EventKeyTASK_LIST = "TASK_LIST";

    public static String EventAttribLAUNCH_TASK_LISTING_SCREEN = "LAUNCH_TASK_LISTING_SCREEN";
    public static String EventAttribLAUNCH_CREATE_TASK_SCREEN = "LAUNCH_CREATE_TASK_SCREEN";
    public static String EventAttribLAUNCH_EDIT_TASK_SCREEN = "LAUNCH_EDIT_TASK_SCREEN";
    /**
     * Unlike the LAUNCH values, OLD_TASK_EDITED, NEW_TASK_CREATED and DELETE_TASK name a change to
     * data rather than a screen being shown.
     */
    public static String EventAttribOLD_TASK_EDITED = "OLD_TASK_EDITED";
    public static String EventAttribNEW_TASK_CREATED = "NEW_TASK_CREATED";
    public static String EventAttribDELETE_TASK = "DELETE_TASK";

    /**
     * Key with a single attribute below; a calendar view change is recorded with a separate ON_TAP
     * value.
     */
    public static String EventKeyCALENDAR = "CALENDAR";

    public static String EventAttribLAUNCH_CALENDAR_SCREEN = "LAUNCH_CALENDAR_SCREEN";

    /**
     * Event key for the message screens declared after it.
     */
    public static String EventKeyMESSAGE = "MESSAGE";

    public static String EventAttribLAUNCH_MESSAGE_LISTING = "LAUNCH_MESSAGE_LISTING";
    public static String EventAttribLAUNCH_NEW_MESSAGE_SCREEN = "LAUNCH_NEW_MESSAGE_SCREEN";
    public static String EventAttribLAUNCH_MESSAGE_DETAIL_SCREEN = "LAUNCH_MESSAGE_DETAIL_SCREEN";


    /**
     * The largest group of launch attributes; it also covers invoice and statistics screens.
     */
    public static String EventKeyLEADS_QUOTES = "LEADS_QUOTES";

    public static String EventAttribLAUNCH_LEADS_QUOTES_SCREEN = "LAUNCH_LEADS_QUOTES_SCREEN";
    public static String EventAttribLAUNCH_LEADS_LISTING = "LAUNCH_LEADS_LISTING";
    public static String EventAttribLAUNCH_QUOTES_LISTING = "LAUNCH_QUOTES_LISTING";
    public static String EventAttribLAUNCH_SENT_QUOTES_LISTING = "LAUNCH_SENT_QUOTES_LISTING";
    /**
     * Value sent as the "name" parameter, like the other LAUNCH attributes in this group.
     */
    public static String EventAttribLAUNCH_INVOICE_DETAIL_SCREEN = "LAUNCH_INVOICE_DETAIL_SCREEN";
    public static String EventAttribLAUNCH_STATISTICS_SCREEN = "LAUNCH_STATISTICS_SCREEN";
    public static String EventAttribLAUNCH_INSPECTOR_STATISTICS_DETAIL_SCREEN = "LAUNCH_INSPECTOR_STATISTICS_DETAIL_SCREEN";
    public static String EventAttribLAUNCH_INSPECTOR_STATISTICS_LISTING = "LAUNCH_INSPECTOR_STATISTICS_LISTING";
    public static String EventAttribLAUNCH_PROPERTY_STATISTICS_DETAIL_SCREEN = "LAUNCH_PROPERTY_STATISTICS_DETAIL_SCREEN";
    public static String EventAttribLAUNCH_PROPERTY_STATISTICS_LISTING = "LAUNCH_PROPERTY_STATISTICS_LISTING";

    /**
     * Event key for the attachment attributes below.
     */
    public static String EventKeyATTACHMENTS = "ATTACHMENTS";

    public static String EventAttribLAUNCH_ATTACHMENT_LISTING_SCREEN = "LAUNCH_ATTACHMENT_LISTING_SCREEN";
    public static String EventAttribLAUNCH_CREATE_ATTACHMENT_SCREEN = "LAUNCH_CREATE_ATTACHMENT_SCREEN";
    /**
     * Attachment reordering is recorded as its own attribute, separate from the create and delete
     * values.
     */
    public static String EventAttribREORDER_ATTACHMENTS = "REORDER_ATTACHMENTS";
    public static String EventAttribDELETE_ATTACHMENT = "DELETE_ATTACHMENT";
    public static String EventAttribNEW_ATTACHMENT_CREATED = "NEW_ATTACHMENT_CREATED";

    /**
     * Event key for the menu attributes below, which cover layouts, general images and the asset
     * screens.
     */
    public static String EventKeyMENU = "MENU";

    public static String EventAttribLAUNCH_MENU_DRAWER = "LAUNCH_MENU_DRAWER";
    public static String EventAttribLAUNCH_HOME_LAYOUT_SCREEN = "LAUNCH_HOME_LAYOUT_SCREEN";
    public static String EventAttribLAUNCH_GENERAL_IMAGES = "LAUNCH_GENERAL_IMAGES";
    public static String EventAttribLAUNCH_CREATE_ASSET_SCREEN = "LAUNCH_CREATE_ASSET_SCREEN";
    public static String EventAttribLAUNCH_ASSET_LISTING_SCREEN = "LAUNCH_ASSET_LISTING_SCREEN";
    public static String EventAttribLAUNCH_EDIT_ASSET_SCREEN = "LAUNCH_EDIT_ASSET_SCREEN";
    public static String EventAttribDELETE_ASSET = "DELETE_ASSET";
    public static String EventAttribLAUNCH_LAYOUTS_LISTING = "LAUNCH_LAYOUTS_LISTING";
    public static String EventAttribLAUNCH_REVISE_LISTING = "LAUNCH_REVISE_LISTING";
    public static String EventAttribLAUNCH_TEMPLATE_PREVIEW_SCREEN = "LAUNCH_TEMPLATE_PREVIEW_SCREEN";
    public static String EventAttribNEW_ASSET_CREATED = "NEW_ASSET_CREATED";

    /**
     * Event key for the attributes below; several of them share a suffix with RF attributes and
     * are told apart by their FROM_PI or FROM_RF ending.
     */
    public static String EventKeyPI_ASSET_FLOW = "PI_ASSET_FLOW";

    public static String EventAttribLAUNCH_PERFORM_INSPECTION = "LAUNCH_PERFORM_INSPECTION";
    public static String EventAttribLAUNCH_LAYOUT_QUESTIONS = "LAUNCH_LAYOUT_QUESTIONS";
    public static String EventAttribLAUNCH_INSPECTION_DETAIL = "LAUNCH_INSPECTION_DETAIL";
    public static String EventAttribLAUNCH_INSPECTION_INFO_SCREEN = "LAUNCH_INSPECTION_INFO_SCREEN";
    /**
     * Placed under this group, while a separate FORGOT_PASSWORD key is declared further down with
     * no attributes of its own.
     */
    public static String EventAttribLAUNCH_FORGOT_PASSWORD = "LAUNCH_FORGOT_PASSWORD";
    public static String EventAttribLAUNCH_ORDER_FORM = "LAUNCH_ORDER_FORM";
    public static String EventAttribLAUNCH_EDIT_ORDER_FORM = "LAUNCH_EDIT_ORDER_FORM";
    public static String EventAttribLAUNCH_CONTRACT_PDF = "LAUNCH_CONTRACT_PDF";
    public static String EventAttribLAUNCH_PROPERTY_INFO_SCREEN = "LAUNCH_PROPERTY_INFO_SCREEN";
    public static String EventAttribLAUNCH_ADDRESS_INFO_SCREEN = "LAUNCH_ADDRESS_INFO_SCREEN";
    /**
     * The FROM_PI suffix keeps these values apart from the matching FROM_RF values, so the two
     * flows are counted separately.
     */
    public static String EventAttribLAUNCH_ADD_ASSET_CATEGORY_SCREEN_FROM_PI = "LAUNCH_ADD_ASSET_CATEGORY_SCREEN_FROM_PI";
    public static String EventAttribNEW_ASSET_SUPER_CATEGORY_CREATED_FROM_PI = "NEW_ASSET_SUPER_CATEGORY_CREATED_FROM_PI";
    public static String EventAttribNEW_ASSET_SUB_CATEGORY_CREATED_FROM_PI = "NEW_ASSET_SUB_CATEGORY_CREATED_FROM_PI";
    public static String EventAttribLAUNCH_USER_PROFILE = "LAUNCH_USER_PROFILE";
    public static String EventAttribLAUNCH_EDIT_USER_PROFILE = "LAUNCH_EDIT_USER_PROFILE";
    public static String EventAttribLAUNCH_CHANGE_PASSWORD = "LAUNCH_CHANGE_PASSWORD";

    /**
     * Event key for the attributes that follow; its attribute names carry RF in their text or
     * suffix.
     */
    public static String EventKeyRF_ASSET_FLOW = "RF_ASSET_FLOW";

    public static String EventAttribLAUNCH_RF_PROPERTY_INFO_SCREEN = "LAUNCH_RF_PROPERTY_INFO_SCREEN";
    public static String EventAttribLAUNCH_RF_SETTINGS_SCREEN = "LAUNCH_RF_SETTINGS_SCREEN";
    public static String EventAttribLAUNCH_GENERATE_PDF_SCREEN = "LAUNCH_GENERATE_PDF_SCREEN";
    public static String EventAttribLAUNCH_RF_ADDRESS_INFO_SCREEN = "LAUNCH_RF_ADDRESS_INFO_SCREEN";
    public static String EventAttribLAUNCH_ADD_ASSET_CATEGORY_SCREEN_FROM_RF = "LAUNCH_ADD_ASSET_CATEGORY_SCREEN_FROM_RF";
    public static String EventAttribLAUNCH_RF_LAYOUTS_LISTING = "LAUNCH_RF_LAYOUTS_LISTING";
    public static String EventAttribLAUNCH_RF_INSPECTION_LISTING = "LAUNCH_RF_INSPECTION_LISTING";
    public static String EventAttribNEW_ASSET_SUB_CATEGORY_CREATED_FROM_RF = "NEW_ASSET_SUB_CATEGORY_CREATED_FROM_RF";
    public static String EventAttribNEW_ASSET_SUPER_CATEGORY_CREATED_FROM_RF = "NEW_ASSET_SUPER_CATEGORY_CREATED_FROM_RF";

    /**
     * Keys from here on have few or no attributes declared right after them, so callers pair them
     * with attributes from earlier groups or pass any string.
     */
    public static String EventKeyFORGOT_PASSWORD = "FORGOT_PASSWORD";

    /**
     * The only attribute placed next to this key is the login screen launch below.
     */
    public static String EventKeyLOGIN = "LOGIN";

    public static String EventAttribLAUNCH_LOGIN_SCREEN = "LAUNCH_LOGIN_SCREEN";

    /**
     * Key with no attribute of its own; AddEvent accepts any string as the second argument.
     */
    public static String EventKeyORDER_FORM = "ORDER_FORM";

    public static String EventKeyUSER_PROFILE = "USER_PROFILE";

    /**
     * The string is sent to analytics exactly as it is written here.
     */
    public static String EventKeyUPDATE_INSPECTION_DETAIl = "UPDATE_INSPECTION_DETAIl";

    public static String EventKeyADD_ASSET_CATEGORY = "ADD_ASSET_CATEGORY";

    public static String EventKeyTEMPLATE_PREVIEW = "TEMPLATE_PREVIEW";

    /**
     * Like the other keys near the end, this is a plain string with no attributes declared beside
     * it.
     */
    public static String EventKeyREPORT_FINISHING = "REPORT_FINISHING";


    /**
     * Event key with no attributes declared next to it.
     */
    public static String EventKeyUSER_STATISTICS = "USER_STATISTICS";
    /**
     * Last event key, also with no attribute of its own; AddEvent logs it with whatever attribute
     * string the caller passes.
     */
    public static String EventKeyPERFORM_INSPECTION = "PERFORM_INSPECTION";

}
