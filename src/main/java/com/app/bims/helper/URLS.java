/*
 * Holds the app's server API addresses and browser page addresses as public static final strings,
 * each joined at compile time. Most API constants are BASE_URL, then api_v4/ through
 * MAIN_SERVER_URL, then an endpoint name. The four browser addresses at the top are not under
 * api_v4/. Some constants hold only a bare endpoint name with no prefix. Every value is a constant
 * expression, so the compiler copies it into each class that reads it. A change here therefore
 * reaches callers only once they are recompiled as well.
 */
package com.app.bims.helper;

/**
 * Serves only as a holder of constants; the class keeps no state and has no methods, so nothing
 * here changes at run time.
 */
public class URLS {

    /**
     * Root of all API addresses below, ending in a slash so MAIN_SERVER_URL can append api_v4/
     * without adding a separator. It must stay declared above MAIN_SERVER_URL, because Java
     * rejects an initializer that reads a static field by simple name before that field's
     * declaration.
     */
    public static final String BASE_URL = "https://app-server.example/";
    /**
     * Holds the same text as BASE_URL, but it is a separate literal, so editing one leaves the
     * other unchanged.
     */
    public static final String WEBSITE_BROWSER_URL = "https://app-server.example/";
    /**
     * The part after # is a URL fragment, which the browser keeps for itself and does not send in
     * the request; only the path before it reaches the server.
     */
    public static final String SIGN_UP_BROWSER_URL = "https://app-server.example/users/registration#free-trial";
    public static final String COPYRIGHT_BROWSER_URL = "https://app-server.example/terms-of-use";

    /**
     * Prefix shared by the API constants. For example, LOGIN becomes BASE_URL followed by api_v4/
     * and then Login, with no doubled or missing slash, since BASE_URL already ends in one and
     * this value adds its own.
     */
    public static final String MAIN_SERVER_URL = BASE_URL + "api_v4/";
    /**
     * Constant names do not always match the route they point at. This one reaches SaveContact, so
     * finding where a server route is used means searching for the string value rather than the
     * constant name.
     */
    public static final String ADD_EDIT_CONTACT_DETAIL = MAIN_SERVER_URL + "SaveContact";
    public static final String ADD_ATTACHMENT = MAIN_SERVER_URL + "AddAttachment";
    public static final String ADD_CAPTION_TO_IMAGE = MAIN_SERVER_URL + "AddCaptionToImage";
    public static final String ADD_EDIT_CONTACT_NOTES = MAIN_SERVER_URL + "AddEditContactNotes";
    public static final String ADD_EDIT_TASK = MAIN_SERVER_URL + "AddEditTask";
    public static final String ADD_GENEARL_IMAGES_TO_LAYOUT = MAIN_SERVER_URL + "AddGenearlImagesToLayout";
    public static final String ADD_GENERAL_IMAGE_CAPTION = MAIN_SERVER_URL + "AddgeneralImageCaption";
    /**
     * Unlike its neighbours, this value is only an endpoint name with no host and no api_v4/
     * prefix, so on its own it is not an absolute URL. The same holds for the other constants
     * assigned a bare string literal, such as CONFIRM_ADDRESS, EDIT_PROFILE and SAVE_ASSET.
     */
    public static final String ADD_IMAGES_TO_LAYOUT = "AddSectionImagesToLayout";
    public static final String ADD_IMAGES_TO_SECTION = MAIN_SERVER_URL + "AddImagesToSection";
    public static final String ADD_LAYOUT_IMAGES_TO_GENERAL = MAIN_SERVER_URL + "AddLayoutImagesToGeneral";
    /**
     * Reaches SubmitLspLeadRequest, a route whose name differs from the constant's.
     */
    public static final String ADD_LSP_TASK = MAIN_SERVER_URL + "SubmitLspLeadRequest";
    public static final String ADD_SECTION_IMAGES = MAIN_SERVER_URL + "AddSectionImages";
    /**
     * Named for cancelling, but it targets the UpdateInspectionStatus route.
     */
    public static final String CANCEL_INSPECTION = MAIN_SERVER_URL + "UpdateInspectionStatus";
    /**
     * Another bare endpoint name, whereas CHANGE_ORDER_FORM_STATUS on the next line carries the
     * full prefix.
     */
    public static final String CHANGE_LAYOUT_IMAGE_STATUS = "ChangeLayoutImageStatus";
    public static final String CHANGE_ORDER_FORM_STATUS = MAIN_SERVER_URL + "ChangeOrderFormStatus";
    public static final String CHANGE_PASSWORD = MAIN_SERVER_URL + "ChangePassword";
    public static final String CONFIRM_ADDRESS = "ConfirmAddress";
    public static final String CONFIRM_ADDRESS_IMAGEUPLOAD = "UpdateInspectionMapImage";
    public static final String CREATE_NEW_FIELD = MAIN_SERVER_URL + "CreateNewField";
    /**
     * Targets DeleteAsset, a route with no Category in its name.
     */
    public static final String DELETE_ASSET_CATEGORY = MAIN_SERVER_URL + "DeleteAsset";
    public static final String DELETE_ASSET_IMAGE = MAIN_SERVER_URL + "DeleteAssetImage";
    public static final String DELETE_ATTACHMENTS = MAIN_SERVER_URL + "DeleteAttachments";
    public static final String DELETE_CONTACT_NOTES = MAIN_SERVER_URL + "DeleteContactNotes";
    public static final String DELETE_CONTRACTS_TEMPLATES = MAIN_SERVER_URL + "DeleteContractTemplate";
    public static final String DELETE_IMAGE = MAIN_SERVER_URL + "DeleteImage";
    public static final String DELETE_SECTION_IMAGE = MAIN_SERVER_URL + "DeleteSectionImage";
    public static final String DELETE_TASK = MAIN_SERVER_URL + "DeleteTask";
    public static final String EDIT_PROFILE = "EditProfile";
    public static final String FORGOT_PASSWORD = MAIN_SERVER_URL + "ForgotPassword";
    public static final String GENERATE_PDF = MAIN_SERVER_URL + "GeneratePDF";
    public static final String GET_ADDRESS_INFO = MAIN_SERVER_URL + "GetAddressInformation";
    public static final String GET_ALL_DROPDOWN_OPTIONS = MAIN_SERVER_URL + "GetDropdownOptionsAll";
    public static final String GET_ALL_INSPECTIONS = MAIN_SERVER_URL + "GetAllInspections";
    /**
     * Three inspection-list routes sit side by side here: GetAllInspections, GetAllInspectionsList
     * and GetInspectionsData are separate paths. Switching a caller from one of these constants to
     * another changes which server route it reaches.
     */
    public static final String GET_ALL_INSPECTIONS_NEW = MAIN_SERVER_URL + "GetAllInspectionsList";
    public static final String GET_ALL_INSPECTIONS_NEW_List_ONLY = MAIN_SERVER_URL + "GetInspectionsData";
    public static final String GET_APP_VERSION = MAIN_SERVER_URL + "GetAppVersion";
    public static final String GET_ASSETS_FIXTURES = MAIN_SERVER_URL + "GetAssetsFixturesCategoriesList";
    public static final String GET_ASSET = MAIN_SERVER_URL + "GetAsset";
    public static final String GET_ASSETS_FIXTURES_QUESTIONNAIRE = MAIN_SERVER_URL + "GetAssetsFixturesQuestionnaire";
    public static final String GET_ATTACHMENTS = MAIN_SERVER_URL + "GetAttachmentListing";
    public static final String GET_CLIENT_CONTACT_DETAIL = MAIN_SERVER_URL + "GetClientContactDetail";
    public static final String GET_COMPLETED_INSPECTION_ORDER_FORM = MAIN_SERVER_URL + "GetCompletedInspectionForOrderForm";
    public static final String GET_COMPLETED_SECTION = MAIN_SERVER_URL + "GetCompletedSection";
    public static final String GET_CONTACTS = MAIN_SERVER_URL + "GetContacts";
    public static final String GET_CONTACTS_LISTING_ORDER_FORM = MAIN_SERVER_URL + "GetContactListingForOrderForm";
    public static final String GET_CONTACT_NOTES = MAIN_SERVER_URL + "GetContactNotes";
    public static final String GET_CONTRACTS_TEMPLATES = MAIN_SERVER_URL + "GetContractTemplates";
    public static final String GET_COUNTRIES = MAIN_SERVER_URL + "GetCountries";
    public static final String GET_DASHBOARD_COUNTS = MAIN_SERVER_URL + "GetDashboardCounts";
    public static final String GET_DROPDOWN_OPTIONS = MAIN_SERVER_URL + "GetDropdownOptions";
    public static final String GET_GENERATED_LSP_REQUESTID = MAIN_SERVER_URL + "GetGeneratedLspRequestId";
    public static final String GET_INSPECTIONS = MAIN_SERVER_URL + "GetInspections";
    /**
     * Reaches GetInspectionDetail, which is a different route from the one behind
     * INSPECTION_DETAIL further down (GetInspectionDetailById), even though the two names are
     * close.
     */
    public static final String GET_INSPECTION_DETAIL = MAIN_SERVER_URL + "GetInspectionDetail";
    public static final String GET_INSPECTION_INFORMATION = MAIN_SERVER_URL + "GetInspectionInformation";
    public static final String GET_INSPECTION_LIST = MAIN_SERVER_URL + "GetInspectionList";
    public static final String GET_INSPECTION_QUESTIONNAIRE = MAIN_SERVER_URL + "GetInspectionQuestionnaire";
    public static final String GET_INSPECTION_TYPES = MAIN_SERVER_URL + "GetInspectionTypes";
    public static final String GET_INSPECTION_WORKFLOW = MAIN_SERVER_URL + "GetInspectionWorkFlowTemplate";
    public static final String GET_INSPECTOR_LIST = MAIN_SERVER_URL + "GetInspectorList";
    public static final String GET_INSPECTOR_DETAIL = MAIN_SERVER_URL + "GetInspectorDetail";
    public static final String GET_INVOICE_DETAILS = MAIN_SERVER_URL + "GetInvoiceDetails";
    public static final String GET_LAYOUT_BY_PROPERTY = MAIN_SERVER_URL + "GetLayoutByProperty";
    public static final String GET_LSP_CUSTOMFIELDS_LIST = MAIN_SERVER_URL + "GetLspCustomFieldsList";
    public static final String GET_MESSAGE_CONTACTS = MAIN_SERVER_URL + "GetMessageContacts";
    public static final String GET_NARRATIVES_WITH_MASTER_CATEGORIES = MAIN_SERVER_URL + "GetNarrativesWithMasterCategories";
    public static final String GET_NARRATIVE_LISTING = MAIN_SERVER_URL + "GetNarrativeListing";
    public static final String GET_ORDER_FORM_DETAIL = MAIN_SERVER_URL + "GetOrderFormDetail";
    public static final String GET_ORDER_FORM_STATUS_COUNTS = MAIN_SERVER_URL + "GetOrderFormStatusCounts";
    public static final String GET_PAYMENT_TYPE_LISTING = MAIN_SERVER_URL + "GetPaymentTypeListing";
    public static final String GET_PREPURCHASED_INSPECTIONS_DETAILS = MAIN_SERVER_URL + "GetPrePurchasedInspectionsDetails";
    public static final String GET_PROPERTY_INFO = MAIN_SERVER_URL + "GetPropertyInformation";
    public static final String GET_PROPERTY_LAYOUT_ANSWERS = MAIN_SERVER_URL + "GetPropertyLayoutAnswers";
    public static final String GET_PROPERY_RELATIONSHIP = MAIN_SERVER_URL + "GetPropertyRelationShip";
    public static final String GET_QUOTES_REQUEST = MAIN_SERVER_URL + "GetRequestsAndQuotes";
    public static final String GET_REPORT_SECTIONS = MAIN_SERVER_URL + "GetReportSections";
    public static final String GET_REPORT_SETTINGS = MAIN_SERVER_URL + "GetReportSettings";
    public static final String GET_STATUS_TYPES = MAIN_SERVER_URL + "GetStatusType";
    public static final String GET_SECTION_IMAGES = MAIN_SERVER_URL + "GetSectionImages";
    public static final String GET_SERVICES_ORDER_FORM = MAIN_SERVER_URL + "GetServicesForOrderForm";
    public static final String GET_STATES = MAIN_SERVER_URL + "GetStates";
    public static final String GET_TASK_LIST = MAIN_SERVER_URL + "GetTaskList";
    public static final String GET_TEMPLATE_BY_TEMPLATE_ID = MAIN_SERVER_URL + "GetTemplateByTemplateID";
    public static final String GET_UNSCHEDULED_INSPECTIONS = MAIN_SERVER_URL + "GetUnscheduleInspections";
    public static final String INBOX = MAIN_SERVER_URL + "Inbox";
    public static final String INSPECTION_DETAIL = MAIN_SERVER_URL + "GetInspectionDetailById";
    public static final String LOGIN = MAIN_SERVER_URL + "Login";
    public static final String LOGOUT = MAIN_SERVER_URL + "Logout";

    /**
     * MarkImageAsImportant and the MarkAsImportant route on the next line are separate endpoints
     * despite their similar names.
     */
    public static final String MARKIMAGEASIMPORTANT = MAIN_SERVER_URL + "MarkImageAsImportant";
    public static final String MARK_AS_IMPORTANT = MAIN_SERVER_URL + "MarkAsImportant";
    public static final String MOVE_IMAGES = MAIN_SERVER_URL + "MoveImages";
    /**
     * Posts to AddAssetCategory, so the constant name does not show the route.
     */
    public static final String POST_CATEGORY = MAIN_SERVER_URL + "AddAssetCategory";
    public static final String RENAME_LAYOUT_BY_PROPERTY_NEW = MAIN_SERVER_URL + "UpdateLayoutName";
    public static final String REODER_IMAGE = MAIN_SERVER_URL + "ReorderImages";
    public static final String REPLY_MESSAGE = MAIN_SERVER_URL + "ReplyMessage";
    public static final String RE_ORDER_ATTACHMENTS = MAIN_SERVER_URL + "ReordereAttachments";
    public static final String RESCHEDULE_INSPECTION = MAIN_SERVER_URL + "RescheduleInspection";
    /**
     * This value and the next two are bare endpoint names without MAIN_SERVER_URL, while
     * DELETE_IMAGES_BY_IDS after them carries the full prefix.
     */
    public static final String SAVE_ASSET = "SaveAsset";
    public static final String SAVE_EDITED_IMAGE = "SaveEditedImage";
    public static final String SAVE_GENERAL_PICTURES = "SaveGeneralPictures";
    public static final String DELETE_IMAGES_BY_IDS = MAIN_SERVER_URL + "DeleteImagesByIds";
    public static final String SAVE_INSPECTION_DETAIL = MAIN_SERVER_URL + "SaveInspectionDetail";
    public static final String SAVE_LAYOUT_BY_PROPERTY = MAIN_SERVER_URL + "SaveLayoutByProperty";
    /**
     * SAVE_LAYOUT_BY_PROPERTY above and this constant lead to different routes:
     * SaveLayoutByProperty and SaveHomeAndNonHomePropertyLayout.
     */
    public static final String SAVE_LAYOUT_BY_PROPERTY_NEW = MAIN_SERVER_URL + "SaveHomeAndNonHomePropertyLayout";
    public static final String SAVE_NEW_SERVICE = MAIN_SERVER_URL + "SaveNewService";
    public static final String SAVE_PROPERTY_LAYOUT = "SavePropertyLayout";
    public static final String SCHEDULE_INSPECTION = MAIN_SERVER_URL + "ScheduleInspection";
    public static final String SEND_INSPECTION_CONTRACT = MAIN_SERVER_URL + "SendInspectionContract";
    public static final String SEND_NEW_MESSAGES = MAIN_SERVER_URL + "SendMessage";
    public static final String SENT_MESSAGES = MAIN_SERVER_URL + "SentMessages";
    /**
     * The route is Statistics_new, with its underscore and lowercase suffix, and it is sent
     * exactly as written here.
     */
    public static final String STATISTICS = MAIN_SERVER_URL + "Statistics_new";
    public static final String STATISTICS_PROPERTY_LISTING = MAIN_SERVER_URL + "StatisticsPropertyListing";
    public static final String STATISTICS_INSPECTOR_LISTING = MAIN_SERVER_URL + "StatisticsInspectorListing";
    public static final String STATISTICS_INSPECTOR_DETAIL = MAIN_SERVER_URL + "StatisticsInspectorDetail";
    /**
     * Bare endpoint name, like SUBMIT_PROPERTY_INFORMATION_FORM below, whereas SUBMIT_INVOICE_FORM
     * and SUBMIT_ORDER_FORM carry the full prefix.
     */
    public static final String SUBMIT_INSPECTION_INFORMATION_FORM = "SubmitInspectionInformationForm";
    public static final String SUBMIT_INVOICE_FORM = MAIN_SERVER_URL + "SubmitInvoiceForm";
    public static final String SUBMIT_ORDER_FORM = MAIN_SERVER_URL + "SubmitOrderForm";
    public static final String SUBMIT_PROPERTY_INFORMATION_FORM = "SubmitPropertyInformationForm";
    public static final String SUBMIT_REPORT_SETTINGS = MAIN_SERVER_URL + "SubmitReportSettings";
    public static final String UPDATE_COMPLETED_SECTION = MAIN_SERVER_URL + "UpdateCompletedSection";
    public static final String UPDATE_IMAGES_CAPTION = MAIN_SERVER_URL + "UpdateImageCaption";
    public static final String UPDATE_INSPECTION = MAIN_SERVER_URL + "UpdateInspection";
    public static final String UPDATE_PROPERTY_LAYOUT_IMAGES = MAIN_SERVER_URL + "UpdatePropertyLayoutImages";

    /**
     * Built the same way as the other prefixed constants. As a constant expression, it is also
     * copied into each class that reads it.
     */
    public static final String GET_QRCODE_ASSETDETAIL_BYID = MAIN_SERVER_URL + "GetQRCodeAssetDetailById";

}
