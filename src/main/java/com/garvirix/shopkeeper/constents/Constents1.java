/*
 * Collects shared constants: preference keys, version enforcement codes, stored data and folder
 * names, an intent action, intent extra keys, request codes, fragment tags, user status and change
 * type codes, progress markers, and time, count and limit values. AppConstents extends this class,
 * so these are also reachable through it.
 */
package com.garvirix.shopkeeper.constents;

public class Constents1 {

    /**
     * PreferenceManger keys constants.
     */
    public static final String PREF_KEY_APP_SETUP = "is_app_setup1";
    /**
     * Values saved under a preference key are read back only by the same string, so changing a key
     * leaves earlier saved values unread.
     */
    public static final String PREF_RECEIPT_CONFIG = "receipt_config1";
    public static final String PREF_KEY_APP_VERSION_INFO = "appVersionInfo";
    public static final String PREF_KEY_GARBAGE_DELETE_TIME = "last_garbage_removed_time_3";
    public static final String PREF_KEY_LAST_APP_VERSION_CHECK_TIME = "lastVersionCheckTime";
    public static final String PREF_KEY_LAST_USER_ACTIVITY_CHECK_TIME = "last_activity_check";

    /**
     * App version types.
     */
    public static final String VERSION_ENFORCEMENT_OPTIONAL = "OPT";
    public static final String VERSION_ENFORCEMENT_MENDATORY = "MEND";

    /**
     * Writers and readers of the named data or folder must use the same constant for it to be
     * found.
     */
    public static final String HELPS = "Helps";
    public static final String IMAGES = "images";
    public static final String APP_VERSION = "AppVersion";
    public static final String DATA_USERS = "Users";
    public static final String DATA_FIREBASE_USERS = "FirebaseUsers";
    public static final String SALEABLE_PRODUCTS = "SaleableProducts";
    public static final String FEEDBACK_STATUS = "feedbackStatus";
    public static final String BACKUP_METADATA_DIR = "BackupMetadata";
    public static final String DB_BACKUP = "DbBackup";
    public static final String DB_PHOTOS = "DbPhotos";
    public static final String FORGOT_PASSWORD_REQ = "ForgotPasswordReq";

    /**
     * Intent actions.
     */
    public static final String BROADCAST_DATABASE_BACKUP = "broadcast_database_update";

    /**
     * Intent Extra keys.
     */
    public static final String EXTRA_SELECTED_PERSON = "extra_selected_customer";
    /**
     * Each extra key is used on both sides of a launch: putExtra by the starting screen and the
     * matching get call by the started one.
     */
    public static final String PUT_EXTRA_PERSON = "extra_customer";
    public static final String EXTRA_SELECTED_PRODUCT = "extra_selected_product";
    public static final String PUT_EXTRA_PRODUCT = "extra_product";
    public static final String EXTRA_STATS_TO_SHOW = "statsToShow";
    public static final String EXTRA_SELECTED_PROVIDER = "selectedProvider";
    public static final String EXTRA_SELECTED_TRANSACTIONS = "selected_transactions";
    public static final String EXTRA_TRANSACTION_DETAIL = "transaction_details";
    public static final String EXTRA_PROGRESS = "progress";
    public static final String EXTRA_BACKUP_TYPE = "backupType";

    public static final String TRANSACTION_TYPE = "openFor";
    public static final String UPDATE_PROVIDER = "updateProvider";
    public static final String UPDATE_CUSTOMER = "updateCustomer";
    public static final String BACKUP_METADATA_FILE_NAME = "backupMetadata.json";

    public static final int SELECT_PROVIDER = 1;
    public static final int SELECT_CUSTOMER = 2;
    public static final int FILE_PICKER_REQUEST_CODE = 10;
    public static final int SELECT_INVESTOR = 3;
    public static final int PROVIDER_INFO = 10;

    public static final String TAG_BACKUP_TASK = "autoBackupTask";

    /**
     * Fragment tags.
     */
    public static final String TAG_BELANCE_FRAGMENT = "belanceFragment";
    public static final String TAG_CUSTOMERS_FRAGMENT = "customers";
    public static final String TAG_PRODUCTS_FRAGMENT = "products";

    public static final int USER_STATUS_BLOCKED = 0;
    public static final int USER_STATUS_ACTIVE = 1;
    public static final String CREATING_BACKUP = "Creating";
    public static final String RESTORING_BACKUP = "Restoring";

    /**
     * The change type codes run 1 to 8 with no gaps or repeats.
     */
    public static final int DB_ACTIVITY_TYPE_NEW_TRANSACTION = 1;
    public static final int DB_ACTIVITY_TYPE_PRODUCT_UPDATED = 2;
    public static final int DB_ACTIVITY_TYPE_NEW_PRODUCT = 3;
    public static final int DB_ACTIVITY_TYPE_CUSTOMER_DELETED = 4;
    public static final int DB_ACTIVITY_TYPE_CUSTOMER_UPDATED = 5;
    public static final int DB_ACTIVITY_TYPE_CUSTOMER_ADDED = 6;
    public static final int DB_ACTIVITY_TYPE_CASH_RECEIVED = 7;
    public static final int DB_ACTIVITY_TYPE_CASH_PAID = 8;

    /**
     * StatsFragment.newInstance receives one of these two, and StatsPagerAdapter shows
     * STATS_FOR_STOCK_OUT on page 0 and STATS_FOR_STOCK_IN on page 1.
     */
    public static final int STATS_FOR_STOCK_IN = -10;
    public static final int STATS_FOR_STOCK_OUT = -11;
    public static final int MAX_REPORT_RECORDS_LIMIT = 100;
    public static final int MAX_DECIMAL_PLACES_IN_QUANTITY = 5;

    /**
     * 101 and -1 both lie outside 0 to 100, so neither equals a value in that range.
     */
    public static final int PROGRESS_INTERMIDIATE = 101;
    public static final int PROGRESS_COMPLETED = -1;

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms, one day; the L suffix makes the product a long.
     */
    public static final long DELAY_IN_APP_VERSION_CHECK = 24 * 60 * 60 * 1000L;

    public static final int SUBSCRIPTION_ALERT_SHOW_BEFORE_DAYS = 30;
    /**
     * Both prefixes end in a space so an amount can follow directly, as in Cr 250.
     */
    public static final String CREDIT_SHORT_FORM = "Cr ";
    public static final String DEBIT_SHORT_FORM = "Db ";
    public static final long INTERVAL_OF_LAST_ACTIVITY_CHECK = 30 * 1000L;// 30 seconds

    /**
     * A day count, not milliseconds: 30 days times ONE_DAY_MILLI_SECONDS is 2,592,000,000 ms,
     * above the int maximum, so the product needs a long.
     */
    public static final long REPORTS_TRIAL_DURATION_DAYS = 30;
    public static final long ONE_DAY_MILLI_SECONDS = 24 * 60 * 60 * 1000L;
    /**
     * A year is counted as 360 days by this constant, so 720 days is 2 years.
     */
    public static final long DAYS_IN_ONE_YEAR = 360L;

    public static final int DB_FILES_TO_KEEP = 3;
    /**
     * Equals ONE_DAY_MILLI_SECONDS and DELAY_IN_APP_VERSION_CHECK, 86,400,000 ms.
     */
    public static final long MINIMUM_TIME_TO_DELETE_GARBAGE = 24 * 60 * 60 * 1000L; //One Day

    public static final int DECIMAL_PLACES = 3;
}
