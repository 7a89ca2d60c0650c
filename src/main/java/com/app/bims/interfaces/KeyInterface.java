/*
 * Holds the app's shared constants: screen and request type codes, fragment ids, local table
 * names, storage paths, request field keys, server method names, date and time patterns and status
 * codes. Fields of an interface are implicitly public static final, so each is set once and never
 * changes; the primitive and string-literal ones are compile-time constants that javac copies into
 * every class that reads them, so changing a value means recompiling those classes. The four
 * storage paths are not literals and are computed from Environment when the interface is first
 * initialized. Values repeat across groups, so a number only has meaning within its own group.
 */
package com.app.bims.interfaces;

import android.os.Environment;

/**
 * Classes can read these as KeyInterface.NAME or implement the interface to use the bare names;
 * there is no state and no call order to respect.
 */
public interface KeyInterface {

    /**
     * 200 is the standard HTTP OK status. AUTO_SEARCH_ADDRESS_CONATCT_MULTIPLE below has the same
     * value, so a check against one also matches the other.
     */
    int RESPONSE_CODE_SUCCESS = 200;
    /**
     * Quote and request list types run 0 to 5 with no gaps. TYPE_REQUEST shares 0 with
     * TYPE_ASSETS, so these codes must only be compared against codes from the same group.
     */
    int TYPE_REQUEST = 0;
    int TYPE_QUOTES = 1;
    int TYPE_SENT_QUOTES = 2;
    int TYPE_SCHEDULED = 3;
    int TYPE_REJECT = 4;
    int TYPE_REVISE = 5;
    /**
     * These codes are 123 to 126, the same numbers as SIGNATURE_CAPTURE_FRAGMENT through
     * INSPECTION_DETAILS_FRAGMENT. A single switch that mixes address search codes and fragment
     * ids would see duplicate case labels and fail to compile, so keep the two sets in separate
     * checks.
     */
    int AUTO_SEARCH_ADDRESS_CLIENT_INFO = 123;
    int AUTO_SEARCH_ADDRESS_PROPERTY_DETAILS = 124;
    int AUTO_SEARCH_ADDRESS_ADD_EDIT_CONTACT = 125;
    int AUTO_SEARCH_ADDRESS_AGENT_INFO = 126;
    int AUTO_SEARCH_ADDRESS_CONATCT_MULTIPLE = 200;
    /**
     * Image type codes run 1 to 5, one code per kind of image, so 0 is never an image type here.
     */
    int GENERAL_IMAGE_TYPE = 1;
    int PROPERTY_IMAGE_TYPE = 2;
    int SECTION_IMAGE_TYPE = 3;
    int ASSETS_IMAGE_TYPE = 4;
    int ADD_TASK_IMAGE_TYPE = 5;
    /**
     * The value -1 sits just below TYPE_ASSETS (0) and TYPE_DETAILS (1), so an ascending sort on
     * these codes puts the on-the-go entry first.
     */
    int TYPE_ON_THE_GO = -1;
    int TYPE_ASSETS = 0;
    int TYPE_DETAILS = 1;
    /**
     * These are boxed Integer values, not int. Comparing two Integer objects with == compares
     * references. It happens to work for 1 and 2 because Integer.valueOf caches -128 to 127, but
     * equals or unboxing is the reliable way to compare them.
     */
    Integer CATEGORY_TYPE_ASSETS = 1;
    Integer CATEGORY_TYPE_FIXTURES = 2;

    //query
    Integer ASSETS_QUESTION_FIELD_NAME = -8;
    /**
     * Together with ASSETS_QUESTION_FIELD_NAME above, these fixed asset fields take the run -8 to
     * -1 in form order, from name to warranty expiration date. Adding 8 maps them onto 0 to 7:
     * name gives 0, brand 1, and warranty expiration date 7.
     */
    Integer ASSETS_QUESTION_FIELD_BRAND = -7;
    Integer ASSETS_QUESTION_FIELD_MODEL = -6;
    Integer ASSETS_QUESTION_FIELD_SERIAL_NUMBER = -5;
    Integer ASSETS_QUESTION_FIELD_PURCHASE_PRICE = -4;
    Integer ASSETS_QUESTION_FIELD_PLACE_OF_PURCHASE = -3;
    Integer ASSETS_QUESTION_FIELD_DATE_OF_PURCHASE = -2;
    Integer ASSETS_QUESTION_FIELD_WARRANTY_EXPIRATION_DATE = -1;

    //FRAGMENT IDs
    int DASHBOARD_FRAGMENT = 101;
    /**
     * Fragment ids run from 101 to 155, split across this block and the one below. Each value is
     * distinct, 115 is not taken, and 123 to 126 also appear as address search codes. Pick a new
     * id from the unused values.
     */
    int TEMPLATES_FRAGMENT = 103;
    int TEMPLATE_DETAILS_FRAGMENT = 117;
    int ORDER_FORM_FRAGMENT = 118;
    int REPORT_FINISHING_FRAGMENT = 119;
    int INSPECTION_ADDRESS_FRAGMENT = 120;
    int INSPECTION_PROPERTY_FRAGMENT = 121;
    int INSPECTION_INFORMATION_FRAGMENT = 122;
    int SIGNATURE_CAPTURE_FRAGMENT = 123;
    int PROPERTY_LAYOUTS_FRAGMENT = 124;
    int LAYOUT_LIST_FRAGMENT = 125;
    int INSPECTION_DETAILS_FRAGMENT = 126;
    int INSPECTION_QUESTIONNAIRE_FRAGMENT = 127;
    int STATISTICS_FRAGMENT = 128;
    int STATISTICS_INSPECTOR_LIST_FRAGMENT = 129;
    int STATISTICS_INSPECTOR_DETAILS_FRAGMENT = 130;
    int ASSETS_CATEGORY_LIST_FRAGMENT = 131;
    int ASSETS_QUESTIONNAIRE_FRAGMENT = 132;
    int ASSETS_AND_DETAIL_FRAGMENT = 133;
    int INVOICE_FRAGMENT = 134;
    int CONVERSATION_FRAGMENT = 135;
    int GENERAL_IMAGES_FRAGMENT = 136;
    int HISTORY_FRAGMENT = 137;
    int STATISTICS_PROPERTY_LIST_FRAGMENT = 138;
    int STATISTICS_PROPERTY_DETAIL_FRAGMENT = 139;
    int REPORT_FINISHING_SETTINGS_FRAGMENT = 140;
    int GENERATE_PDF_FRAGMENT = 141;
    int CONTACT_NOTES_FRAGMENT = 142;
    int ADD_CONTACT_NOTE_FRAGMENT = 143;
    int GET_INSPECTIONS_FRAGMENT = 144;
    int ADD_CONTACT_DETAIL_FRAGMENT = 145;
    int ATTACHMENTS_FRAGMENT = 146;
    int ADD_ATTACHMENTS_FRAGMENT = 147;
    int MOVE_IMAGES_FRAGMENT = 148;
    int SELECT_IMAGES_FRAGMENT = 149;
    int SELCT_IMAGES_SECTION_FRAGMENT = 150;
    int SHOW_INSPECTION_TEMPLATE = 151;
    int TASK_LIST_FRAGMENT = 152;
    int ADD_TASK_FRAGMENT = 153;
    int ADD_LIP_LSP_TASK_FRAGMENT = 154;
    int INSPECTION_ATTACHMENT_FRAGMENT = 155;

    /**
     * Together with the block that follows, this fills in 102 and 104 to 116 (except 115), so the
     * full range is interleaved across both blocks.
     */
    int CONTACTS_FRAGMENT = 102;


    int PROFILE_FRAGMENT = 106;
    int QUOTES_FRAGMENT = 107;
    int INSPECTION_FRAGMENT = 104;
    int INSPECTION_LIST_FRAGMENT = 105;
    int SETTINGS_FRAGMENT = 110;
    int EDIT_PROFILE_FRAGMENT = 114;
    int SETTINGS_THEME_FRAGMENT = 111;
    int SETTINGS_SYNC_FRAGMENT = 112;
    int SETTINGS_CALENDER_FRAGMENT = 113;
    int NEW_MESSAGE_FRAGMENT = 109;
    int UNSCHEDULED_LIST_FRAGMENT = 116;
    int MESSAGE_BOARD_FRAGMENT = 108;
    /**
     * 1181 lies far outside the 101 to 155 range. Code that checks whether a value falls in that
     * range would therefore not treat this id as a fragment id.
     */
    int EDIT_ORDER_FORM_FRAGMENT = 1181;


    //DATABASE
    String TBL_INSPECTION_QUESTIONS = "tblInspectionQuestions";
    /**
     * Table names are plain strings and must match exactly, including case, wherever tables are
     * created and queried. The constant name does not always match its value:
     * TBL_IMAGES_INSPECTION_CATEGORY holds "tblImagesInspectionAssetsCategory".
     */
    String TBL_INSPECTION_COLOR = "tblInspectionColor";
    String TBL_GROUND_COVER = "tblGroundCover";
    String TBL_WEATHER_CONDITION = "tblWeatherCondition";
    String TBL_HOME_FACES_DIRECTIONS = "tblHomeFacesDirections";
    String TBL_INSPECTORS = "tblInspectors";
    String TBL_QUE_TEMPLATES = "tblQueTemplates";
    String TBL_QUE_SECTIONS = "tblQueSections";
    String TBL_QUE_LAYOUTS = "tblQueLayouts";
    String TBL_QUE_QUESTIONS = "tblQueQuestions";
    String TBL_QUE_OPTIONS = "tblQueOptions";
    String TBL_INSPECTION_INFO = "tblInspectionInfo";
    String TBL_INSPECTION_PROPERTY_INFO = "tblInspectionPropertyInfo";
    String TBL_INSPECTION_ADDRESS = "tblInspectionAddress";
    String TBL_INSPECTION = "tblInspection";
    String TBL_ASSETS_FIXTURE_CATEGORY = "tblAssetsFixtureCategory";
    String TBL_ASSETS_FIXTURE_QUESTION = "tblAssetsFixtureQuestion";
    String TBL_INSPECTION_LAYOUTS = "tblInspectionLayouts";
    String TBL_INVOICE = "tblInvoice";
    String TBL_PAYMENT_TYPE = "tblPaymentType";
    String TBL_INVOICE_OTHER_CHARGES = "tblInvoiceOtherCharges";
    String TBL_INSPECTION_COUNT = "tblInspectionCount";
    String TBL_IMAGES_INSPECTION_CATEGORY = "tblImagesInspectionAssetsCategory";
    String TBL_IMAGES = "tblImages";
    String TBL_IMAGES_SECTION = "tblImagesSection";
    String TBL_IMAGES_GENERAL_INSPECTION = "tblImagesGeneralInspection";
    String TBL_INSPECTION_DATA = "tblInspectionData";
    String TBL_NARRATIVES = "tblNarratives";

    /**
     * The public Downloads directory is returned as a File, and string concatenation turns it into
     * its path. The result is that path followed by "/Link Inspect Pro". Because this is computed
     * during interface initialization rather than inlined, every reader sees the value from the
     * first time the interface loaded.
     */
    public static final String FILE_BASE_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + "" + "Link Inspect Pro";
    /**
     * Each subfolder name starts with a dot, which hides it from most Unix-style directory
     * listings. All three subfolders sit directly under FILE_BASE_PATH.
     */
    public static final String SIGNATURE_BASE_PATH = FILE_BASE_PATH + "/" + ".saved_signature";
    public static final String QUESTION_SIGNATURE_BASE_PATH = FILE_BASE_PATH + "/" + ".question_signature";
    public static final String QUESTION_UPLOAD_BASE_PATH = FILE_BASE_PATH + "/" + ".question_upload";

    /**
     * This literal equals the folder suffix used in FILE_BASE_PATH, but the two are written
     * separately, so renaming one leaves the other unchanged.
     */
    String APP_NAME = "Link Inspect Pro";
    String ANDROID = "A";
    String TAG = "BIMS";
    String TAG_EXCEPTION = "BIMS_EXPECTION";
    /**
     * Sync step codes run 1 to 7, one code per inspection form section; 0 is never a step here.
     */
    int ADDRESS_INFORMATION_SYNC = 1;
    int PROPERTY_INFORMATION_SYNC = 2;
    int INSPECTION_INFO_SYNC = 3;
    int PROPERTY_LAYOUT_SYNC = 4;
    int LAYOUT_LIST_SYNC = 5;
    int ASSETS_SYNC = 6;
    int INVOICE_SYNC = 7;

    /**
     * SYNC_AUTO and SYNC_MANUAL use 0 and 1, and share those values with many other groups in this
     * interface.
     */
    int SYNC_AUTO = 0;
    int SYNC_MANUAL = 1;

    /**
     * The calendar modes run 0 (day), 1 (week) and 2 (month), so they can also serve as positions
     * in a three-item list.
     */
    int CALENDER_DAY_VIEW = 0;
    int CALENDER_WEEK_MODE = 1;
    int CALENDER_MONTH_MODE = 2;

    /**
     * DRAWER_ENABLE and DRAWER_DISABLE are just true and false, named so call sites read clearly.
     */
    boolean DRAWER_ENABLE = true;
    boolean DRAWER_DISABLE = false;

    int RANDOM_NUMBER = 1000000;

    /**
     * These six entry points run 0 to 5 with no gaps. A given inspection screen can branch on how
     * it was opened.
     */
    int INSPECTION_FROM_CALENDER = 0;
    int INSPECTION_FROM_WEEK = 1;
    int INSPECTION_FROM_TODAY = 2;
    int INSPECTION_FROM_NEW_INSPECTION = 3;
    int INSPECTION_FROM_CONTINUE_INSPECTION = 4;
    int INSPECTION_FROM_SYNCED_INSPECTION = 5;


    //APP THEME
    int THEME_DEFAULT = 0;
    /**
     * THEME_DEFAULT takes 0, so an unset int, which defaults to 0, falls to the default theme.
     */
    int THEME_DARK = 1;
    int THEME_LIGHT = 2;


    //CONSTANTS


    public static final String SIGNATURE_FILE_NAME_OWNER = "owner_signature.png";
    /**
     * Joined to SIGNATURE_BASE_PATH with a "/", the owner file would be FILE_BASE_PATH +
     * "/.saved_signature/owner_signature.png". The two names differ, so owner and inspector images
     * do not overwrite each other.
     */
    public static final String SIGNATURE_FILE_NAME_INSPECTOR = "inspector_signature.png";

    String INSPECTION_ID_BUNDLE = "inspection_id_bundle";

    //API Methods
    String ROLE_ID_INSPECTOR = "6";
    /**
     * Role ids are strings, so they must be compared with equals against string role fields. "6"
     * and "06" are not equal.
     */
    String ROLE_ID_MANAGER = "5";
    String ROLE_ID_COMPANY_ADMIN = "4";
    String ROLE_ID_VENDOR = "8";
    /**
     * Because this is a compile-time false, javac can drop any if block guarded by it; flipping it
     * needs a rebuild of the classes that read it.
     */
    boolean SHOW_INSPECTION_TYPE = false;

    /**
     * These values are the field names used in requests and must match what the server expects
     * character for character.
     */
    String EMAIL = "email";
    String PASSWORD = "password";
    String PLATFORM = "platform";
    String DROPDOWN_NAME = "dropdown_name";
    String COMPANY_ID = "company_id";

    String ROLE_ID = "role_id";
    String USER_ID = "user_id";

    // inspection Status
    String TO_SCHEDULED_TYPE = "0";
    /**
     * Inspection status strings "0", "1" and "2" reuse the same text as BOOL_0 and BOOL_1, so a
     * status field and a flag field cannot be told apart by value alone.
     */
    String IN_PROGRESS_TYPE = "1";
    String COMPLETED_TYPE = "2";

    /**
     * Flags appear in two encodings: "0"/"1" here and "Y"/"N" below. The code that reads a field
     * must know which encoding that field uses.
     */
    String BOOL_0 = "0";
    String BOOL_1 = "1";

    String BOOL_YES = "Y";
    String BOOL_NO = "N";

    /**
     * The gallery gets "0" and the camera gets "1".
     */
    String IS_FROM_GALLERY = "0";
    String IS_FROM_CAMERA = "1";

    String MAIL_TO = "mail_to";
    String TEMPLATE_IDS = "template_ids";

    String STATUS = "status";
    String COMPANY_NAME = "company_name";
    String MOBILE_NUMBER = "mobile_number";

    String CONTACT_GROUP_ID = "contact_group_id";

    String VERSION_NAME = "version_name";
    String VERSION_CODE = "version_code";

    String DEVICE_TOKEN = "device_token";
    String DEVICE_TYPE = "device_type";

    String NAME = "name";
    String IMAGE_ID = "image_id";
    String NEW_PASSWORD = "new_password";
    String OLD_PASSWORD = "old_password";

    String ADDRESS_1 = "address1";
    String ADDRESS_2 = "address2";
    String ZIP_CODE = "zipcode";
    String COUNTRY_ID = "country_id";
    String STATE_ID = "state_id";
    String CITY = "city";

    /**
     * Default layout ids are strings; "15" breaks the 1 to 3 run and has no constant between it
     * and GENERAL.
     */
    String LAYOUT_DEFAULT_STRUCTURE = "1";
    String LAYOUT_DEFAULT_EXTERIOR = "2";
    String LAYOUT_DEFAULT_GENERAL = "3";
    String LAYOUT_DEFAULT_OPEN_CONFIG = "15";

    String FIRST_NAME = "firstname";
    String LAST_NAME = "lastname";
    String ID = "id";
    String MESSAGE = "message";
    String SUBJECT = "subject";
    String PROPERTY_ID = "property_id";

    String INSPECTION_CREATOR_COMPANY_ID = "inspection_creator_company_id";

    String CONTRACT_TEMPLATE_ID = "contract_template_id";
    String INSPECTION_ID = "inspection_id";
    String INSPECTION_IDS = "inspection_ids";
    String TITLE = "title";
    String LAST_SYNC_TIME = "last_sync_time";
    String IS_COMPLETED = "is_completed";
    String IS_CALENDAR = "is_calendar";
    String IS_TEMPLATES_REQUIRED = "is_templates_required";
    String IS_VENDOR_USER_REQUIRED = "is_vendor_user_required";
    String DATA = "data";
    String SERVICE_NAME = "service_name";
    String SERVICE_PRICE = "service_price";


    /**
     * These are date-format patterns. "hh" is the 12-hour hour and "a" the AM/PM marker, while
     * "HH" is the 24-hour hour, so 14:05 comes out as "02:05 PM" with TIME_FORMAT and "14:05:00"
     * with TIME_FORMAT_ONE.
     */
    String TIME_FORMAT = "hh:mm a";
    String TIME_FORMAT_ONE = "HH:mm:ss";
    String DATE_FORMAT_ONE = "yyyy-MM-dd";
    String DATE_FORMAT = "MMM dd";
    String HH_MM_A_DATETIME = "hh12:mm a";
    String HH_MM_DATETIME = "hh:mm";
    String HH_MM_A_ORIGIN = "hh:mm a";
    String HH_MM_SS_ORIGIN = "HH:mm:ss";
    String HH_MM_ORIGIN = "HH:mm";
    String MMM_DD_YYYY = "MMM dd, yyyy";
    String MMMM_D_YYYY = "MMMM d, yyyy";
    String DD_MMM_YYYY = "dd-MMM-yyyy";
    String YYYY_MM_DD = "yyyy-MM-dd";
    String MM_DD_YYYY = "MM/dd/yyyy";
    String YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";
    String YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";
    String INVALID_DATE_TIME = "0000-00-00 00:00:00";
    /**
     * OLD_DATE_FORMAT, GMT_DATE_FORMAT and YYYY_MM_DD_HH_MM_SS hold the same pattern, as do
     * DATE_FORMAT_ONE and YYYY_MM_DD, and TIME_FORMAT and HH_MM_A_ORIGIN. Editing one leaves its
     * twins unchanged.
     */
    String OLD_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    String GMT_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    String GMT_TIME_FORMAT = "HH:mm:ss";


    /**
     * These dropdown names match the lowercase, underscore style of the other request keys.
     */
    String API_METHOD_FONT_TYPE = "font_type";
    String API_METHOD_GROUND_COVER = "ground_cover";
    String API_METHOD_WEATHER_CONDITION = "weather_condition";
    String API_METHOD_DIRECTION_HOME_FACES = "direction_home_faces";


    /**
     * Server method names are case-sensitive strings. The value, not the constant name, is what
     * gets sent; REODER_IMAGE, for example, holds "ReorderImages".
     */
    String LOGIN_METHOD_NAME = "Login";
    String LOGOUT_METHOD_NAME = "Logout";
    String GET_APP_VERSION = "GetAppVersion";
    String GET_DASHBOAD_COUNTS_METHOD_NAME = "GetDashboardCounts";
    String DELETE_IMAGE_METHOD_NAME = "DeleteImage";
    String REODER_IMAGE = "ReorderImages";
    String CHANGE_PASSWORD_METHOD_NAME = "ChangePassword";
    String GET_STATE_METHOD_NAME = "GetStates";
    String GET_DROPDOWN_OPTIONS_METHOD_NAME = "GetDropdownOptions";
    String GET_GENERATED_LSP_REQUESTID = "GetGeneratedLspRequestId";
    String GET_SUBMITLSPLEADREQUEST = "SubmitLspLeadRequest";
    String GET_LSP_CUSTOM_FIELDS_LIST = "GetLspCustomFieldsList";
    String INBOX_METHOD_NAME = "Inbox";
    String SENT_MESSAGES_METHOD_NAME = "SentMessages";
    String REPLY_MESSAGES_METHOD_NAME = "ReplyMessage";
    String SEND_NEW_MESSAGES_METHOD_NAME = "SendMessage";
    String GET_MESSAGE_CONTACTS_METHOD_NAME = "GetMessageContacts";
    String GENERATE_PDF_METHOD_NAME = "GeneratePDF";
    /**
     * The _SC constants and their unsuffixed twins hold equal strings (COMPANY_ID and
     * COMPANY_ID_SC are both "company_id"), so either one produces the same key.
     */
    String COMPANY_ID_SC = "company_id";
    String ZIPCODE = "zipcode";
    String PROFILE_PIC = "profile_picture";
    /**
     * The value here is "addess2", while ADDRESS_2 holds "address2". These are different keys, so
     * the two constants are not interchangeable.
     */
    String ADDESS2 = "addess2";
    String ADDRESS1 = "address1";
    String FIRSTNAME = "firstname";
    String LASTNAME = "lastname";
    String EMAIL_SC = "email";
    String COUNTRY = "country";
    String COUNTRY_ID_SC = "country_id";
    String STATE = "state";
    String CITY_SC = "city";
    String MOBILE_NUMBER_SC = "mobile_number";
    String COMPANY = "company";
    String STATUS_SC = "status";
    String MARK_AS_IMPORTANT_METHOD_NAME = "MarkAsImportant";
    String EDIT_PROFILE_METHOD_NAME = "EditProfile";
    String GET_CLIENT_CONTACT_DETAIL_METHOD_NAME = "GetClientContactDetail";
    String FIXED_RATE = "Fixed Rate";
    /**
     * RATE_TYPE_FIXED is "1" and RATE_TYPE_HOURLY is "2". FIXED_RATE above is a separate text
     * label, and comparing it to these codes never matches.
     */
    String RATE_TYPE_HOURLY = "2";
    String RATE_TYPE_FIXED = "1";
    String IS_AWARDED = "1";
    String CAN_PERFORM = "1";
    String GET_TASKLIST_METHOD_NAME = "GetTaskList";
    String IS_RECURRING = "1";
    String CREATE_NEW_FIELD_METHOD_NAME = "CreateNewField";
    String UPDATE_PROPERTY_LAYOUT_IMAGES = "UpdatePropertyLayoutImages";
    String ADD_IMAGES_TO_SECTION_METHOD_NAME = "AddImagesToSection";
    String ADD_IMAGES_TO_LAYOUT_METHOD_NAME = "AddSectionImagesToLayout";
    String ADD_GENEARL_IMAGES_TO_LAYOUT_METHOD_NAME = "AddGenearlImagesToLayout";
    String ADDASSETCATEGORY = "AddAssetCategory";
    String GET_ASSETS_FIXTURES_METHOD_NAME = "GetAssetsFixturesCategoriesList";
    String GET_ASSETS_FIXTURES_QUESTIONNAIRE_METHOD_NAME = "GetAssetsFixturesQuestionnaire";
    String DELETE_ASSET_CATEGORY_METHOD_NAME = "DeleteAsset";
    String GET_ATTACHMENTS_METHOD_NAME = "GetAttachmentListing";
    String SAVE_ASSET_METHOD_NAME = "SaveAsset";
    String GET_ASSET_METHOD_NAME = "GetAsset";
    String GET_ALL_INSPECTION_OFFLINE_METHOD_NAME_NEW = "GetAllInspectionsList";

    String GET_ALL_INSPECTION_OFFLINE_METHOD_NAME_NEW_ONLY_LIST = "GetInspectionsData";
    String ADD_ATTACHMENT_METHOD_NAME = "AddAttachment";
    String MOVE_IMAGES_METHOD_NAME = "MoveImages";
    String JSON = "json";
    String IS_ENCODED = "is_encoded";
    /**
     * Inspection type ids run "1" to "6" as strings, and the names pair detail, comment and
     * environment with assets from "4" on.
     */
    String INSPECTION_TYPE_ID_DETAIL = "1";
    String INSPECTION_TYPE_ID_COMMENT = "2";
    String INSPECTION_TYPE_ID_ASSETS = "3";
    String INSPECTION_TYPE_ID_DETAIL_ASSETS = "4";
    String INSPECTION_TYPE_ID_COMMENT_ASSETS = "5";
    String INSPECTION_TYPE_ID_ENV_ASSETS = "6";
    String FORGOT_PASSWORD_METHOD_NAME = "ForgotPassword";
    String FALSE_STRING = "false";
    /**
     * Input method strings are lowercase words. The upload type's value is "file", not "upload",
     * so compare against the constant rather than retyping the word.
     */
    String INPUT_METHOD_CALENDER = "calendar";
    String INPUT_METHOD_SIGNATURE = "signature";
    String INPUT_METHOD_PERCENTAGE = "percentage";
    String INPUT_METHOD_CURRENCY = "currency";
    String INPUT_METHOD_UPLOAD = "file";
    String INPUT_METHOD_NOTE = "note";
    String INPUT_METHOD_RADIO = "radio";
    String INPUT_METHOD_CHECKBOX = "checkbox";
    String INPUT_METHOD_TEXTAREA = "textarea";
    String INPUT_METHOD_TEXTBOX = "textbox";
    String INPUT_METHOD_NUMBER = "number";
    String INPUT_METHOD_DROPDOWN = "dropdown";
    String SAVE_NEW_SERVICE_METHOD_NAME = "SaveNewService";
    String TRUE_STRING = "true";
    String GET_QUOTES_REQUEST_METHOD_NAME = "GetRequestsAndQuotes";
    String GET_REPORT_SETTINGS_METHOD_NAME = "GetReportSettings";
    String SUBMIT_REPORT_SETTINGS_METHOD_NAME = "SubmitReportSettings";
    String SAVE_LAYOUT_BY_PROPERTY_METHOD_NAME = "SaveLayoutByProperty";
    String SAVE_LAYOUT_BY_PROPERTY_METHOD_NAME_NEW = "SaveHomeAndNonHomePropertyLayout";
    String DELETE_SECTION_IMAGE_METHOD_NAME = "DeleteSectionImage";
    String SAVE_PROPERTY_LAYOUT_METHOD_NAME = "SavePropertyLayout";
    String UPDATE_LAYOUT_NAME = "UpdateLayoutName";
    String GET_LAYOUT_BY_PROPERTY_METHOD_NAME = "GetLayoutByProperty";
    String STATISTICS_METHOD_NAME = "Statistics_new";
    String STATISTICS_INSPECTOR_LISTING_METHOD_NAME = "StatisticsInspectorListing";
    String STATISTICS_PROPERTY_LISTING_METHOD_NAME = "StatisticsPropertyListing";
    String STATISTICS_INSPECTOR_DETAIL_METHOD_NAME = "StatisticsInspectorDetail";
    String GET_PROPERTY_LAYOUT_ANSWERS_METHOD_NAME = "GetPropertyLayoutAnswers";
    String GET_REPORT_SECTIONS_METHOD_NAME = "GetReportSections";
    String GET_NARRATIVE_LISTING_METHOD_NAME = "GetNarrativeListing";
    String GETNARRATIVESWITHMASTERCATEGORIES = "GetNarrativesWithMasterCategories";
    String GET_CONTACTS_METHOD_NAME = "GetContacts";
    String GET_CONTACT_NOTES_METHOD_NAME = "GetContactNotes";
    String DELETE_CONTACT_NOTES_METHOD_NAME = "DeleteContactNotes";
    String ADD_EDIT_CONTACT_NOTES_METHOD_NAME = "AddEditContactNotes";
    String SAVE_EDITED_IMAGE_METHOD_NAME = "SaveEditedImage";
    String UPDATE_IMAGES_CAPTION_METHOD_NAME = "UpdateImageCaption";
    String SCHEDULE_INSPECTION_METHOD_NAME = "ScheduleInspection";
    String RESCHEDULE_INSPECTION_METHOD_NAME = "RescheduleInspection";
    /**
     * The value sent is "UpdateInspectionStatus", whatever the constant's name suggests.
     */
    String CANCEL_INSPECTION_METHOD_NAME = "UpdateInspectionStatus";
    String GET_INSPECTIONS_METHOD_NAME = "GetInspections";
    String GET_INSPECTION_LIST_METHOD_NAME = "GetInspectionList";
    String GET_INSPECTION_DETAIL_METHOD_NAME = "GetInspectionDetail";
    String GET_INSPECTION_DETAIL = "GetInspectionDetailById";
    String GET_INSPECTION_QUESTIONNAIRE_METHOD_NAME = "GetInspectionQuestionnaire";
    String GET_INSPECTOR_LIST_METHOD_NAME = "GetInspectorList";
    String GET_INSPECTOR_DETAIL_METHOD_NAME = "GetInspectorDetail";
    String GET_TEMPLATE_BY_TEMPLATE_ID = "GetTemplateByTemplateID";
    String CHANGE_ORDER_FORM_STATUS_METHOD_NAME = "ChangeOrderFormStatus";
    String GET_SERVICES_ORDER_FORM_METHOD_NAME = "GetServicesForOrderForm";
    String GET_CONTACTS_LISTING_ORDER_FORM_METHOD_NAME = "GetContactListingForOrderForm";
    String GET_INVOICE_DETAILS_METHOD_NAME = "GetInvoiceDetails";
    String SUBMIT_INVOICE_FORM_METHOD_NAME = "SubmitInvoiceForm";
    String GET_ORDER_FORM_STATUS_COUNTS_METHOD_NAME = "GetOrderFormStatusCounts";
    String SUBMIT_ORDER_FORM_METHOD_NAME = "SubmitOrderForm";
    String UPDATE_COMPLETED_SECTION = "UpdateCompletedSection";
    String GET_SECTION_IMAGES_METHOD_NAME = "GetSectionImages";
    String GET_COMPLETED_SECTION_METHOD_NAME = "GetCompletedSection";
    String GET_ORDER_FORM_DETAIL_METHOD_NAME = "GetOrderFormDetail";
    String DELETE_ASSET_IMAGE_METHOD_NAME = "DeleteAssetImage";
    String GET_QRCODE_ASSETDETAIL_BYID_METHOD_NAME = "GetQRCodeAssetDetailById";
    String ADD_EDIT_TASK_METHOD_NAME = "AddEditTask";
    String DELETE_TASK_METHOD_NAME = "DeleteTask";
    String DELETE_ATTACHMENTS_METHOD_NAME = "DeleteAttachments";
    String RE_ORDER_ATTACHMENTS_METHOD_NAME = "ReordereAttachments";
    String DELETE_IMAGES_BY_ID_METHOD_NAME = "DeleteImagesByIds";
    String SAVE_GENERAL_PICTURES_METHOD_NAME = "SaveGeneralPictures";
    String GET_UNSCHEDULED_INSPECTIONS_METHOD_NAME = "GetUnscheduleInspections";
    String ADD_CAPTION_TO_IMAGE_METHOD_NAME = "AddCaptionToImage";
    String ADD_GENERAL_IMAGE_CAPTION_METHOD_NAME = "AddgeneralImageCaption";
    String ADD_SECTION__IMAGES_METHOD_NAME = "AddSectionImages";
    String ADD_LAYOUT_IMAGES_TO_GENERAL_METHOD_NAME = "AddLayoutImagesToGeneral";
    String SAVE_CONTACT = "SaveContact";
    String CONFIRM_ADDRESS_IMAGE_UPLOAD_METHOD_NAME = "UpdateInspectionMapImage";
    String GET_ADDRESS_INFO_METHOD_NAME = "GetAddressInformation";
    String SUBMIT_PROPERTY_INFORMATION_FORM_METHOD_NAME = "SubmitPropertyInformationForm";
    String GET_PROPERTY_INFO_METHOD_NAME = "GetPropertyInformation";
    String GET_INSPECTION_INFO_METHOD_NAME = "GetInspectionInformation";
    String CONFIRM_ADDRESS_METHOD_NAME = "ConfirmAddress";
    String SUBMIT_INSPECTION_INFORMATION_FORM_METHOD_NAME = "SubmitInspectionInformationForm";
    String GET_INSPECTION_WORKFLOW_METHOD_NAME = "GetInspectionWorkFlowTemplate";
    String GET_CHANGE_LAYOUT_IMAGE_STATUS_METHOD_NAME = "ChangeLayoutImageStatus";
    String INSPECTION_DATA = "inspection_data";
    String UPDATE_INSPECTION = "UpdateInspection";
    String SEND_INSPECTION_CONTRACT_METHOD_NAME = "SendInspectionContract";
    String SAVE_INSPECTION_DETAIL_METHOD_NAME = "SaveInspectionDetail";
    String MARKASIMAGE_IMPORATNR_METHOD_NAME = "MarkImageAsImportant";
    String GET_COMPLETED_INSPECTION_ORDER_FORM_METHOD_NAME = "GetCompletedInspectionForOrderForm";
    String IMAGE_IDS = "image_ids";
    String BODY = "body";
    String CAPTION = "caption";
    int IMAGE_SIZE = 1000;
    String IS_UNSCHEDULED = "is_Unscheduled";
    /**
     * SYNCED and COMPLETED both hold "2", so a lifecycle check for either one also matches the
     * other.
     */
    String INSPECTION_LIFECYCLE_NEW = "0";
    String INSPECTION_LIFECYCLE_COUNTINE = "1";
    String INSPECTION_LIFECYCLE_SYNCED = "2";
    String INSPECTION_LIFECYCLE_COMPLETED = "2";
    String ATTACHMENT_TYPE_ID = "attachment_type_id";
    /**
     * The trailing [] is the common convention for a form field sent several times, letting more
     * than one file share this key.
     */
    String ATTACHMENT = "attachment[]";
    String GET_CONTRACTS_TEMPLATES_METHOD_NAME = "GetContractTemplates";
    String DELETE_CONTRACTS_TEMPLATES_METHOD_NAME = "DeleteContractTemplate";
}
