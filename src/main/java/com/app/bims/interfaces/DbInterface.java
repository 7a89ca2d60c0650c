/*
 * Holds the column names and the CREATE TABLE statements for the app's inspection database, all as
 * compile-time string constants that implementers share along with everything inherited from
 * KeyInterface. Each QRY_CREATE_TBL_ statement is built by concatenating a column-name constant
 * with a type fragment such as TEXT_C or INTEGER_C. The spaces and commas padded into those
 * fragments are therefore what separate tokens in the final SQL. Every statement starts with IF
 * NOT EXISTS, so running one against a database that already has the table does nothing. Changing
 * a column list therefore only shapes tables that do not exist yet.
 */
package com.app.bims.interfaces;

public interface DbInterface extends KeyInterface {
    /**
     * Type and clause fragments carry a space on each side so they can follow a column name
     * directly; the doubled spaces this produces between tokens are ignored by the SQL parser.
     */
    String AUTOINCREMENT = " autoincrement ";
    String BLOB = " BLOB ";
    /**
     * Column name for the text color stored with each tblInspectionData row.
     */
    String COLOR = "color";
    /**
     * Names of the five count columns of tblInspectionCount, which stores every count as text
     * rather than as a number.
     */
    String COUNT_ALL = "all_count";
    String COUNT_TO_SCHEDULE = "to_schedule_count";
    String COUNT_SCHEDULE = "schedule_count";
    String COUNT_IN_PROGRESS = "in_progress_count";
    String COUNT_COMPLETED = "completed_count";
    /**
     * Names of the five columns of tblInspectionColor, which pairs each count column above with a
     * text color.
     */
    String COLOR_ALL = "all_color";
    String COLOR_TO_SCHEDULE = "to_schedule_color";
    String COLOR_SCHEDULE = "schedule_color";
    String COLOR_IN_PROGRESS = "in_progress_color";
    String COLOR_COMPLETED = "completed_color";
    /**
     * IF NOT EXISTS makes each create statement a no-op when the table is already present, so it
     * can run repeatedly without error, but it never adds or alters columns in an existing table.
     */
    String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS ";
    String DATETIME = " DATETIME ";
    String DEFAULT = " default ";
    String MAX = " MAX ";
    String PRIMARY_KEY = " Primary Key ";
    /**
     * Begins a statement, so unlike the other fragments it has no leading space.
     */
    String SELECT = "Select ";
    String WHERE = " where ";
    /**
     * Every create statement opens with _START_BRACKET_ after the table name and closes with
     * _END_BRACKET_ after its last column.
     */
    String _END_BRACKET_ = " ) ";
    String _START_BRACKET_ = " ( ";
    String _sp_ = " , ";
    String TEXT = " text ";
    String INT = " int ";
    String BOOLEAN = " boolean ";
    String LONG = " long ";
    String DOUBLE = " double ";
    String FLOAT = " float ";
    String FROM = " from ";
    /**
     * The _C variants append the column separator " , ". Every column but the last in a statement
     * uses one, and the last uses the plain type so that no comma comes before the closing
     * bracket.
     */
    String TEXT_C = " text , ";
    String INT_C = " int , ";
    String BOOLEAN_C = " boolean , ";
    String LONG_C = " long , ";
    String DOUBLE_C = " double , ";
    String FLOAT_C = " float , ";
    String INTEGER = " integer ";
    String INTEGER_C = " integer , ";
    /**
     * Ends without a trailing space, so whatever is appended after it must supply its own leading
     * space or separator.
     */
    String DEFAULT_0 = " default 0";
    String AUTOINCREMENT_C = " autoincrement , ";
    String DEFAULT_0_C = " default 0 , ";
    /**
     * One-element projection list whose "*" selects every column of a table.
     */
    String[] ALL_COLUMNS = new String[]{"*"};
    String ID_CAPITAL = "ID";
    /**
     * Most tables below use _id as their autoincrementing integer primary key; tblInspection,
     * tblQueTemplates and tblQueQuestions instead use inspection_id, template_id and
     * template_layout_id.
     */
    String AUTO_ID = "_id";
    String ID = "id";
    String IMAGES_ID = "images_id";
    String LONGITUDE = "longitude";
    String LIFECYCLE = "lifecycle";
    String LATITUDE = "latitude";
    String OPERATOR = "operator";
    String OTHER_CHARGES_FOR = "other_charges_for";
    String KEY_LOCATION = "key_location";
    String ADDRESS_ID = "address_id";
    String PROPERTY_ID = "property_id";
    String PROPERTY_INFO_ID = "property_info_id";
    String USER_ID = "user_id";
    String ZIPCODE = "zipcode";
    String INPUT_METHOD_TYPE = "input_method_type";
    String MODIFIED_DATE = "modified_date";
    String NARRATIVE_MODIFIED_DATE = "narrative_modified_date";
    String LAST_MODIFIED_DATE = "last_modified_date";
    String RECENTRAIN_OR_SNOW = "recentrain_or_snow";
    String COMMENT_ORDER = "comment_order";
    /**
     * The column created from this constant is named report_final_name, so SQL must be written
     * with the constant rather than with text derived from the constant's name.
     */
    String REPORT_FILE_NAME = "report_final_name";
    String AMOUNT_DUE = "amount_due";
    String NUMBER_OF_OPTIONS = "number_of_options";
    String TEMPERATURE_CELSIUS = "temperature_celsius";
    String TEMPERATURE_FAHRENHEIT = "temperature_fahrenheit";
    String ALL_PRESENT_PERSON = "all_present_person";
    String INSPECTION_START_TIME = "inspection_start_time";
    String ESTIMATED_TIME = "estimated_time";
    String TENANT_FIRST_NAME = "tenant_first_name";
    String TENANT_LAST_NAME = "tenant_last_name";
    String TENANT_EMAIL_ID = "tenant_email_id";
    String TENANT_PHONE_NO = "tenant_phone_no";
    String OWNER_FIRSTNAME = "owner_firstname";
    String OWNER_LASTNAME = "owner_lastname";
    String OWNER_EMAIL_ID = "owner_email_id";
    String OWNER_PHONE_NO = "owner_phone_no";
    String COUNTRY_ID = "country_id";
    String STATE_ID = "state_id";
    String IS_HOME_OCCUPIED = "is_home_occupied";
    String IS_OWNER_SAME_AS_TENANT = "is_owner_same_as_tenant";
    String ESTIMATED_SQUARE_FOOTAGE = "estimated_square_footage";
    String NO_OF_OBJECTS = "no_of_objects";
    String ALARM_INFO = "alarm_info";
    String DIRECTION_THE_HOME_FACES = "direction_the_home_faces";
    String PAYMENT_TYPE = "payment_type";
    String OTHER_CHARGES_AMOUNT = "other_charges_amount";
    /**
     * The stored column name has two underscores; queries must use this constant, because any
     * retyped spelling names a different column.
     */
    String IS_FOR_IMPORTANT = "is__for_important";
    String TEMPLATE_LAYOUT_ID = "template_layout_id";
    String INSPECTORS_NAME = "inspectors_name";
    String GROUND_COVER = "ground_cover";
    String LAYOUT_NAME = "layout_name";
    String TEMPLATE_DESC = "template_desc";
    String ADDRESS = "address";
    String ADDRESS1 = "address1";
    String ADDRESS2 = "address2";
    String ASSETS_ENABLE = "assets_enable";
    String ASSET_ID = "asset_id";
    String CITY = "city";
    String CLIENT_NAME = "client_name";
    String COMMENT = "comment";
    String COMMENT_ID = "comment_id";
    String CONTRACT_FILE = "contract_file";
    String CONTRACT_FILE_NAME = "contract_file_name";
    String COUNTRY = "country";
    String COUNTRY_NAME = "country_name";
    String DATE_OF_INSPECTION = "date_of_inspection";
    String DEFAULT_VALUE = "default_value";
    String FIRSTNAME = "firstname";
    String FIXED_RATE = "fixed_rate";
    String HOURLY_RATE = "hourly_rate";
    String IMAGE = "image";
    String IMAGE_DATA = "image_data";
    String IMAGE_NAME = "image_name";
    String INPUT_METHOD = "input_method";
    String INSPECTION_DATE_TIME = "inspection_date_time";
    String INSPECTION_ID = "inspection_id";
    /**
     * Holds the same string as INSPECTION_ID, so either constant refers to the one inspection_id
     * column.
     */
    String INSPECTION_ID_ = "inspection_id";
    String INSPECTION_INFO_ID = "inspection_info_id";
    String INSPECTION_NUMBER = "inspection_number";
    String INSPECTION_TIME = "inspection_time";
    String INSPECTION_TYPE = "inspection_type";
    String INSPECTOR_ID = "inspector_id";
    String INSPECTOR_SIGNATURE_URL = "inspector_signature_url";
    String INSPECTOR_TIMESTAMP = "inspector_timestamp";
    String IS_DEFAULT = "is_default";
    String IS_DELETED = "is_deleted";
    String IS_HOUSE_LAYOUT = "is_house_layout";
    String IS_OFFLINE = "is_offline";
    String IS_PROPERTY_IMAGE_DELETED = "is_property_image_deleted";
    String IS_SECTION_IMAGE_DELETED = "is_section_image_deleted";
    String IS_SELECTED = "is_selected";
    String IS_SYNCED = "is_synced";
    String KEY = "key";
    String LASTNAME = "lastname";
    String LAYOUT_ID = "layout_id";
    String MAIN_CATEGORY_ID = "main_category_id";
    String NOTES = "notes";
    String OBJECT_ENTITY_ID = "object_entity_id";
    String OBJECT_ID = "object_id";
    String OBJECT_NAME = "object_name";
    String OPTION = "option";
    String OWNER_SIGNATURE_URL = "owner_signature_url";
    String OWNER_TIMESTAMP = "owner_timestamp";
    String PAID_YET = "paid_yet";
    String PARENT_ID = "parent_id";
    String PAYMENT_TYPE_ID = "payment_type_id";
    String PROPERTY_TITLE = "property_title";
    String SECTION_BREADCRUMB = "section_breadcrumb";
    String SECTION_ID = "section_id";
    String SECTION_NAME = "section_name";
    String SECTION_TEXT = "section_text";
    String SECTION_TYPE = "section_type";
    String SERIAL_NUMBER = "serial_number";
    String STATE = "state";
    String STATE_NAME = "state_name";
    /**
     * Column named status, used by both tblInspectionData and tblImages.
     */
    String STATUS_ = "status";
    String TEMPLATE_ID = "template_id";
    String TITLE = "title";
    String TOTAL_AMOUNT = "total_amount";
    String VALUE = "value";
    String WEATHER_CONDITION = "weather_condition";

    /**
     * The statement built here reads "CREATE TABLE IF NOT EXISTS tblInspectionPropertyInfo ( _id
     * integer  Primary Key  autoincrement , inspection_id integer , ..." and ends "image_name text
     * ) ". Flags such as is_home_occupied and is_owner_same_as_tenant are stored as integers, and
     * the owner and tenant contact fields are stored as text.
     */
    String QRY_CREATE_TBL_INSPECTION_PROPERTY_INFO = CREATE_TABLE +
            "tblInspectionPropertyInfo" + _START_BRACKET_ +
            AUTO_ID + INTEGER + PRIMARY_KEY + AUTOINCREMENT_C +
            INSPECTION_ID + INTEGER_C +
            IS_HOME_OCCUPIED + INTEGER_C +
            IS_OFFLINE + INTEGER_C +
            IS_OWNER_SAME_AS_TENANT + INTEGER_C +
            PROPERTY_ID + INTEGER_C +
            ALARM_INFO + TEXT_C +
            DIRECTION_THE_HOME_FACES + TEXT_C +
            ESTIMATED_SQUARE_FOOTAGE + TEXT_C +
            KEY_LOCATION + TEXT_C +
            NOTES + TEXT_C +
            OWNER_EMAIL_ID + TEXT_C +
            OWNER_FIRSTNAME + TEXT_C +
            OWNER_LASTNAME + TEXT_C +
            OWNER_PHONE_NO + TEXT_C +
            TENANT_EMAIL_ID + TEXT_C +
            TENANT_FIRST_NAME + TEXT_C +
            TENANT_LAST_NAME + TEXT_C +
            TENANT_PHONE_NO + TEXT_C +
            IMAGE_NAME + TEXT +
            _END_BRACKET_;

    /**
     * inspection_id is the autoincrementing primary key here, so inserting a row without it makes
     * the database assign one. date_of_inspection needs the DATETIME fragment followed by _sp_,
     * because there is no datetime variant with a built-in comma.
     */
    String QRY_CREATE_TBL_INSPECTION = CREATE_TABLE + "tblInspection" + _START_BRACKET_ +
            INSPECTION_ID + INTEGER + PRIMARY_KEY + AUTOINCREMENT_C +
            ASSETS_ENABLE + INTEGER_C +
            COUNTRY_ID + INTEGER_C +
            ESTIMATED_TIME + INTEGER_C +
            INSPECTION_START_TIME + INTEGER_C +
            LIFECYCLE + INTEGER_C +
            STATE_ID + INTEGER_C +
            TEMPLATE_ID + INTEGER_C +
            DATE_OF_INSPECTION + DATETIME + _sp_ +
            ADDRESS1 + TEXT_C +
            ADDRESS2 + TEXT_C +
            CITY + TEXT_C +
            CONTRACT_FILE + TEXT_C +
            COUNTRY_NAME + TEXT_C +
            INSPECTION_TIME + TEXT_C +
            OWNER_FIRSTNAME + TEXT_C +
            OWNER_LASTNAME + TEXT_C +
            PROPERTY_TITLE + TEXT_C +
            INSPECTION_TYPE + TEXT_C +
            AMOUNT_DUE + TEXT_C +
            PAYMENT_TYPE_ID + TEXT_C +
            PAYMENT_TYPE + TEXT_C +
            STATE_NAME + TEXT +
            _END_BRACKET_;

    /**
     * inspection_id is the last column and gets its default from DEFAULT + " 0", giving
     * "inspection_id integer  default  0 )". A row inserted without an inspection therefore holds
     * 0. The two rates are float columns.
     */
    String QRY_CREATE_TBL_INSPECTORS = CREATE_TABLE + "tblInspectors" + _START_BRACKET_ +
            AUTO_ID + INTEGER + PRIMARY_KEY + AUTOINCREMENT_C +
            INSPECTOR_ID + INTEGER_C +
            FIXED_RATE + FLOAT_C +
            HOURLY_RATE + FLOAT_C +
            FIRSTNAME + TEXT_C +
            LASTNAME + TEXT_C +
            INSPECTION_ID + INTEGER + DEFAULT + " 0" +
            _END_BRACKET_;


    /**
     * property_id defaults to 0 when omitted. The weather condition, ground cover and both
     * temperature readings are stored as text, and recentrain_or_snow is stored as an integer.
     */
    String QRY_CREATE_TBL_INSPECTION_INFO = CREATE_TABLE + "tblInspectionInfo" + _START_BRACKET_ +
            AUTO_ID + INTEGER + PRIMARY_KEY + AUTOINCREMENT_C +
            INSPECTION_ID + INTEGER_C +
            IS_OFFLINE + INTEGER_C +
            PROPERTY_ID + INTEGER + DEFAULT_0_C +
            RECENTRAIN_OR_SNOW + INTEGER_C +
            ALL_PRESENT_PERSON + TEXT_C +
            GROUND_COVER + TEXT_C +
            TEMPERATURE_CELSIUS + TEXT_C +
            TEMPERATURE_FAHRENHEIT + TEXT_C +
            WEATHER_CONDITION + TEXT +
            _END_BRACKET_;

    /**
     * zipcode is an integer column, latitude and longitude are text, and image is a BLOB. Because
     * image is the last column, it uses the plain BLOB fragment with no separator after it.
     */
    String QRY_CREATE_TBL_INSPECTION_ADDRESS = CREATE_TABLE + "tblInspectionAddress" + _START_BRACKET_ +
            AUTO_ID + INTEGER + PRIMARY_KEY + AUTOINCREMENT_C +
            IS_OFFLINE + INTEGER_C +
            PROPERTY_ID + INTEGER + DEFAULT_0_C +
            ZIPCODE + INTEGER_C +
            INSPECTION_ID + INTEGER + DEFAULT_0_C +
            LATITUDE + TEXT_C +
            LONGITUDE + TEXT_C +
            ADDRESS1 + TEXT_C +
            ADDRESS2 + TEXT_C +
            CITY + TEXT_C +
            COUNTRY + TEXT_C +
            STATE + TEXT_C +
            TITLE + TEXT_C +
            IMAGE + BLOB +
            _END_BRACKET_;

    /**
     * Each row holds display strings for one inspection: number, date-time, client, address,
     * inspector names, file names, status and color. inspection_id defaults to 0.
     */
    String QRY_CREATE_TBL_INSPECTION_DATA = CREATE_TABLE + "tblInspectionData" + _START_BRACKET_ +
            AUTO_ID + INTEGER + PRIMARY_KEY + AUTOINCREMENT_C +
            INSPECTION_ID + INTEGER + DEFAULT_0_C +
            USER_ID + INTEGER_C +
            INSPECTION_NUMBER + TEXT_C +
            INSPECTION_DATE_TIME + TEXT_C +
            CLIENT_NAME + TEXT_C +
            ADDRESS + TEXT_C +
            INSPECTORS_NAME + TEXT_C +
            CONTRACT_FILE_NAME + TEXT_C +
            REPORT_FILE_NAME + TEXT_C +
            STATUS_ + TEXT_C +
            COLOR + TEXT +
            _END_BRACKET_;

    /**
     * Holds the five counts as text columns keyed only by _id, so nothing here ties a count to a
     * particular user or inspection.
     */
    String QRY_CREATE_TBL_INSPECTION_COUNT = CREATE_TABLE + "tblInspectionCount" + _START_BRACKET_ +
            AUTO_ID + INTEGER + PRIMARY_KEY + AUTOINCREMENT_C +
            COUNT_ALL + TEXT_C +
            COUNT_TO_SCHEDULE + TEXT_C +
            COUNT_SCHEDULE + TEXT_C +
            COUNT_IN_PROGRESS + TEXT_C +
            COUNT_COMPLETED + TEXT +
            _END_BRACKET_;

    /**
     * Same shape as tblInspectionCount, with a color string in place of each count.
     */
    String QRY_CREATE_TBL_INSPECTION_COLOR = CREATE_TABLE + "tblInspectionColor" + _START_BRACKET_ +
            AUTO_ID + INTEGER + PRIMARY_KEY + AUTOINCREMENT_C +
            COLOR_ALL + TEXT_C +
            COLOR_TO_SCHEDULE + TEXT_C +
            COLOR_SCHEDULE + TEXT_C +
            COLOR_IN_PROGRESS + TEXT_C +
            COLOR_COMPLETED + TEXT +
            _END_BRACKET_;

    /**
     * The weather, home-direction, ground-cover and payment-type tables share this key/value
     * layout. AUTOINCREMENT + _sp_ yields the same separator as AUTOINCREMENT_C, apart from one
     * extra space.
     */
    String QRY_CREATE_TBL_WEATHER_CONDITION = CREATE_TABLE + "tblWeatherCondition" + _START_BRACKET_ +
            AUTO_ID + INTEGER + PRIMARY_KEY + AUTOINCREMENT + _sp_ +
            KEY + TEXT_C +
            VALUE + TEXT +
            _END_BRACKET_;

    /**
     * Key/value lookup table with the same layout as tblWeatherCondition.
     */
    String QRY_CREATE_TBL_HOME_FACES_DIRECTIONS = CREATE_TABLE + "tblHomeFacesDirections" + _START_BRACKET_ +
            AUTO_ID + INTEGER + PRIMARY_KEY + AUTOINCREMENT + _sp_ +
            KEY + TEXT_C +
            VALUE + TEXT +
            _END_BRACKET_;

    /**
     * Key/value lookup table with the same layout as tblWeatherCondition.
     */
    String QRY_CREATE_TBL_GROUND_COVER = CREATE_TABLE + "tblGroundCover" + _START_BRACKET_ +
            AUTO_ID + INTEGER + PRIMARY_KEY + AUTOINCREMENT + _sp_ +
            KEY + TEXT_C +
            VALUE + TEXT +
            _END_BRACKET_;

    /**
     * Key/value lookup table with the same layout as tblWeatherCondition.
     */
    String QRY_CREATE_TBL_PAYMENT_TYPE = CREATE_TABLE + "tblPaymentType" + _START_BRACKET_ +
            AUTO_ID + INTEGER + PRIMARY_KEY + AUTOINCREMENT + _sp_ +
            KEY + TEXT_C +
            VALUE + TEXT +
            _END_BRACKET_;

    /**
     * Here is_offline and paid_yet are text columns, while is_offline is integer, boolean or text
     * depending on the table. Values written and compared must match the type used by the specific
     * table. Amounts, signature URLs and timestamps are also text.
     */
    String QRY_CREATE_TBL_INVOICE = CREATE_TABLE + "tblInvoice" + _START_BRACKET_ +
            AUTO_ID + INTEGER + PRIMARY_KEY + AUTOINCREMENT_C +
            INSPECTION_ID + INTEGER + DEFAULT_0_C +
            PROPERTY_ID + INTEGER + DEFAULT_0_C +
            AMOUNT_DUE + TEXT_C +
            INSPECTOR_TIMESTAMP + TEXT_C +
            INSPECTOR_SIGNATURE_URL + TEXT_C +
            OWNER_TIMESTAMP + TEXT_C +
            OWNER_SIGNATURE_URL + TEXT_C +
            TOTAL_AMOUNT + TEXT_C +
            PAYMENT_TYPE_ID + TEXT_C +
            PAYMENT_TYPE + TEXT_C +
            IS_OFFLINE + TEXT_C +
            PAID_YET + TEXT +
            _END_BRACKET_;

    /**
     * Each row is one extra charge for an inspection, linked through inspection_id, which defaults
     * to 0. The amount and the operator are both stored as text.
     */
    String QRY_CREATE_TBL_INVOICE_OTHER_CHARGES = CREATE_TABLE + "tblInvoiceOtherCharges" + _START_BRACKET_ +
            AUTO_ID + INTEGER + PRIMARY_KEY + AUTOINCREMENT_C +
            INSPECTION_ID + INTEGER + DEFAULT_0_C +
            OTHER_CHARGES_FOR + TEXT_C +
            OTHER_CHARGES_AMOUNT + TEXT_C +
            OPERATOR + TEXT +
            _END_BRACKET_;


    /**
     * template_id is the autoincrementing primary key. modified_date and narrative_modified_date
     * are each followed by _sp_ because there is no datetime fragment with a built-in comma.
     * is_house_layout is stored as text.
     */
    String QRY_CREATE_TBL_QUE_TEMPLATES = CREATE_TABLE + "tblQueTemplates" + _START_BRACKET_ +
            TEMPLATE_ID + INTEGER + PRIMARY_KEY + AUTOINCREMENT_C +
            INSPECTION_TYPE + INTEGER_C +
            MODIFIED_DATE + DATETIME + _sp_ +
            NARRATIVE_MODIFIED_DATE + DATETIME + _sp_ +
            TEMPLATE_DESC + TEXT_C +
            IS_HOUSE_LAYOUT + TEXT_C +
            TITLE + TEXT +
            _END_BRACKET_;

    /**
     * layout_id, template_layout_id and parent_id all default to 0, so a section inserted without
     * a parent has parent_id 0.
     */
    String QRY_CREATE_TBL_QUE_SECTIONS = CREATE_TABLE + "tblQueSections" + _START_BRACKET_ +
            AUTO_ID + INTEGER + PRIMARY_KEY + AUTOINCREMENT_C +
            SECTION_ID + INTEGER_C +
            LAYOUT_ID + INTEGER + DEFAULT_0_C +
            TEMPLATE_LAYOUT_ID + INTEGER + DEFAULT_0_C +
            PARENT_ID + INTEGER + DEFAULT_0_C +
            SECTION_BREADCRUMB + TEXT_C +
            SECTION_NAME + TEXT +
            _END_BRACKET_;

    /**
     * Maps each layout_id to its name and to the template_id it belongs to. template_id is the
     * last column and takes the plain INTEGER fragment.
     */
    String QRY_CREATE_TBL_QUE_LAYOUTS = CREATE_TABLE + "tblQueLayouts" + _START_BRACKET_ +
            AUTO_ID + INTEGER + PRIMARY_KEY + AUTOINCREMENT_C +
            LAYOUT_ID + INTEGER_C +
            LAYOUT_NAME + TEXT_C +
            TEMPLATE_ID + INTEGER +
            _END_BRACKET_;

    /**
     * object_id is a text column here, while the question, option and image tables store object_id
     * as an integer. is_offline is declared boolean, and inspection_id defaults to 0.
     */
    String QRY_CREATE_TBL_INSPECTION_LAYOUTS = CREATE_TABLE + "tblInspectionLayouts" + _START_BRACKET_ +
            AUTO_ID + INTEGER + PRIMARY_KEY + AUTOINCREMENT_C +
            LAYOUT_ID + INTEGER_C +
            LAYOUT_NAME + TEXT_C +
            OBJECT_ID + TEXT_C +
            OBJECT_NAME + TEXT_C +
            NO_OF_OBJECTS + INTEGER_C +
            IS_OFFLINE + BOOLEAN_C +
            INSPECTION_ID + INTEGER + DEFAULT + " 0" +
            _END_BRACKET_;

    /**
     * Every id column here, and comment_order too, is text. Ordering by comment_order therefore
     * compares strings, so for example "10" sorts before "9".
     */
    String QRY_CREATE_TBL_NARRATIVES = CREATE_TABLE + "tblNarratives" + _START_BRACKET_ +
            AUTO_ID + INTEGER + PRIMARY_KEY + AUTOINCREMENT + " , " +
            COMMENT_ID + TEXT_C +
            SECTION_ID + TEXT_C +
            LAYOUT_ID + TEXT_C +
            SECTION_NAME + TEXT_C +
            TEMPLATE_ID + TEXT_C +
            COMMENT + TEXT_C +
            COMMENT_ORDER + TEXT +
            _END_BRACKET_;

    /**
     * template_layout_id is the autoincrementing primary key. The serial_number default is written
     * as " 1," with the comma inside the literal, so the statement reads "serial_number integer
     * default  1,input_method text , ...". The missing space before input_method is valid SQL.
     */
    String QRY_CREATE_TBL_QUE_QUESTIONS = CREATE_TABLE + "tblQueQuestions" + _START_BRACKET_ +
            TEMPLATE_LAYOUT_ID + INTEGER + PRIMARY_KEY + AUTOINCREMENT_C +
            INPUT_METHOD_TYPE + INTEGER_C +
            NUMBER_OF_OPTIONS + INTEGER_C +
            SECTION_ID + INTEGER + DEFAULT_0_C +
            SERIAL_NUMBER + INTEGER + DEFAULT + " 1," +
            INPUT_METHOD + TEXT_C +
            SECTION_TEXT + TEXT +

            _END_BRACKET_;

    /**
     * Carries the question columns of tblQueQuestions plus layout_id, object_id and inspection_id.
     * Because it is keyed by its own _id, the same template_layout_id can appear in many rows. The
     * important-flag column is text with " default false", and serial_number defaults to 1 as in
     * tblQueQuestions.
     */
    String QRY_CREATE_TBL_INSPECTION_QUESTIONS = CREATE_TABLE + "tblInspectionQuestions" + _START_BRACKET_ +
            AUTO_ID + INTEGER + PRIMARY_KEY + AUTOINCREMENT_C +
            TEMPLATE_LAYOUT_ID + INTEGER_C +
            INPUT_METHOD_TYPE + INTEGER_C +
            NUMBER_OF_OPTIONS + INTEGER_C +
            SECTION_ID + INTEGER + DEFAULT_0_C +
            INPUT_METHOD + TEXT_C +
            SECTION_TEXT + TEXT_C +
            SERIAL_NUMBER + INTEGER + DEFAULT + " 1," +
            IS_FOR_IMPORTANT + TEXT + DEFAULT + "false" + _sp_ +
            LAYOUT_ID + INTEGER + DEFAULT_0_C +
            OBJECT_ID + INTEGER + DEFAULT_0_C +
            INSPECTION_ID + INTEGER + DEFAULT + " 0" +
            _END_BRACKET_;

    /**
     * is_selected and is_default are declared boolean, while is_synced is text defaulting to
     * false. The id columns default to 0, so an option can be stored before it is attached to a
     * layout, object or inspection.
     */
    String QRY_CREATE_TBL_QUE_OPTIONS = CREATE_TABLE + "tblQueOptions" + _START_BRACKET_ +
            AUTO_ID + INTEGER + PRIMARY_KEY + AUTOINCREMENT_C +
            TEMPLATE_LAYOUT_ID + INTEGER_C +
            OPTION + TEXT_C +
            LAYOUT_ID + INTEGER + DEFAULT_0_C +
            MAIN_CATEGORY_ID + INTEGER + DEFAULT_0_C +
            OBJECT_ID + INTEGER + DEFAULT_0_C +
            IS_SELECTED + BOOLEAN_C +
            IS_DEFAULT + BOOLEAN_C +
            IS_SYNCED + TEXT + DEFAULT + "false" + _sp_ +
            INSPECTION_ID + INTEGER + DEFAULT + " 0" +
            _END_BRACKET_;

    /**
     * image_data is a BLOB followed by _sp_ because there is no BLOB fragment with a built-in
     * comma. Deletion is tracked twice: is_property_image_deleted is a text column and is_deleted
     * is a boolean column.
     */
    String QRY_CREATE_TBL_IMAGES = CREATE_TABLE + "tblImages" + _START_BRACKET_ +
            AUTO_ID + INTEGER + PRIMARY_KEY + AUTOINCREMENT_C +
            IMAGES_ID + INTEGER_C +
            DEFAULT_VALUE + INTEGER_C +
            LAYOUT_ID + INTEGER + DEFAULT_0_C +
            INSPECTION_ID + INTEGER + DEFAULT_0_C +
            TEMPLATE_LAYOUT_ID + INTEGER + DEFAULT_0_C +
            OBJECT_ID + INTEGER + DEFAULT_0_C +
            PROPERTY_INFO_ID + INTEGER + DEFAULT_0_C +
            IMAGE_NAME + TEXT_C +
            IS_PROPERTY_IMAGE_DELETED + TEXT_C +
            IMAGE_DATA + BLOB + _sp_ +
            IS_DELETED + BOOLEAN_C +
            STATUS_ + TEXT +
            _END_BRACKET_;

    /**
     * Links each image to a section, layout, object, inspection and template layout, with all of
     * those ids defaulting to 0. serial_number defaults to 1 through the same " 1," literal used
     * in the question tables.
     */
    String QRY_CREATE_TBL_IMAGES_SECTION = CREATE_TABLE + "tblImagesSection" + _START_BRACKET_ +
            AUTO_ID + INTEGER + PRIMARY_KEY + AUTOINCREMENT_C +
            IMAGES_ID + INTEGER_C +
            LAYOUT_ID + INTEGER + DEFAULT_0_C +
            INSPECTION_ID + INTEGER + DEFAULT_0_C +
            OBJECT_ID + INTEGER + DEFAULT_0_C +
            SECTION_ID + INTEGER + DEFAULT_0_C +
            IMAGE_NAME + TEXT_C +
            IS_SECTION_IMAGE_DELETED + TEXT_C +
            SERIAL_NUMBER + INTEGER + DEFAULT + " 1," +
            TEMPLATE_LAYOUT_ID + INTEGER + DEFAULT_0_C +
            IMAGE_DATA + BLOB +
            _END_BRACKET_;

    /**
     * Image rows tied only to an inspection id, which defaults to 0. The offline flag is text and
     * the image bytes are a BLOB.
     */
    String QRY_CREATE_TBL_IMAGES_GENERAL_INSPECTION = CREATE_TABLE + "tblImagesGeneralInspection" + _START_BRACKET_ +
            AUTO_ID + INTEGER + PRIMARY_KEY + AUTOINCREMENT_C +
            IMAGES_ID + INTEGER_C +
            INSPECTION_ID + INTEGER + DEFAULT_0_C +
            IMAGE_NAME + TEXT_C +
            IS_OFFLINE + TEXT_C +
            IMAGE_DATA + BLOB +
            _END_BRACKET_;

    /**
     * Images tied to an asset category through main_category_id, which defaults to 0.
     */
    String QRY_CREATE_TBL_IMAGES_INSPECTION_CATEGORY = CREATE_TABLE + "tblImagesInspectionAssetsCategory" + _START_BRACKET_ +
            AUTO_ID + INTEGER + PRIMARY_KEY + AUTOINCREMENT_C +
            IMAGES_ID + INTEGER_C +
            MAIN_CATEGORY_ID + INTEGER + DEFAULT_0_C +
            IMAGE_NAME + TEXT_C +
            IMAGE_DATA + BLOB +
            _END_BRACKET_;

    /**
     * Questions grouped by main_category_id, with section_text, option and input_method held as
     * text; every id column defaults to 0.
     */
    String QRY_CREATE_TBL_ASSETS_FIXTURE_QUESTION = CREATE_TABLE + "tblAssetsFixtureQuestion" + _START_BRACKET_ +
            AUTO_ID + INTEGER + PRIMARY_KEY + AUTOINCREMENT_C +
            MAIN_CATEGORY_ID + INTEGER + DEFAULT_0_C +
            TEMPLATE_LAYOUT_ID + INTEGER + DEFAULT_0_C +
            SECTION_ID + INTEGER + DEFAULT_0_C +
            SECTION_TEXT + TEXT_C +
            OPTION + TEXT_C +
            INPUT_METHOD + TEXT +
            _END_BRACKET_;

    /**
     * Category rows form a hierarchy through parent_id, which defaults to 0. is_synced is text
     * defaulting to false, and section_type is the last column.
     */
    String QRY_CREATE_TBL_ASSETS_FIXTURE_CATEGORY = CREATE_TABLE + "tblAssetsFixtureCategory" + _START_BRACKET_ +
            AUTO_ID + INTEGER + PRIMARY_KEY + AUTOINCREMENT_C +
            SECTION_ID + INTEGER + DEFAULT_0_C +
            SECTION_NAME + TEXT_C +
            PARENT_ID + INTEGER + DEFAULT_0_C +
            LAYOUT_ID + INTEGER + DEFAULT_0_C +
            ASSET_ID + INTEGER_C +
            PROPERTY_ID + INTEGER + DEFAULT_0_C +
            OBJECT_ID + INTEGER + DEFAULT_0_C +
            INSPECTION_ID + INTEGER + DEFAULT_0_C +
            IS_SYNCED + TEXT + DEFAULT + "false" + _sp_ +
            SECTION_TYPE + TEXT +
            _END_BRACKET_;
}
