/*
 * Holds only public static final String constants and no behaviour. The groups are service and
 * method names, root-check inputs, settings keys, a user-agent template, file and preference
 * names, and a content URI with its column names.
 */
package app.sdk.core.config.values;

/**
 * Names used by the device-info helpers: system services and settings, root checks, files,
 * preference keys and the channel provider.
 */
public class Constants {
    public static final String TELEPHONY_SERVICE_NAME = "phone";
    public static final String SSL_PROTOCOL = "TLS";
    public static final String CLOSE_METHOD = "close";

    public static final String PATH_ENV = "PATH";
    public static final String ROOT_BINARY = "su";
    public static final String ROOT_BUILD_TAG = "test-keys";
    public static final String ROOT_MARKER_FILE = "/system/app/Superuser.apk";
    /**
     * Eight candidate paths joined by ':', the same separator a PATH value uses, so both can be
     * split the same way.
     */
    public static final String ROOT_FILE_PATHS = "/sbin/su:/system/bin/su:/system/xbin/su:/data/local/xbin/su:/data/local/bin/su:/system/sd/xbin/su:/system/bin/failsafe/su:/data/local/su";

    /**
     * Method names kept as plain strings rather than as direct calls.
     */
    public static final String IMEI_METHOD = "getImei";
    public static final String IMEI_FALLBACK_METHOD = "getDeviceId";
    public static final String MEID_METHOD = "getMeid";

    public static final String NOTIFICATION_LISTENERS_SETTING = "enabled_notification_listeners";
    public static final String ACCESSIBILITY_ENABLED_SETTING = "accessibility_enabled";
    public static final String ACCESSIBILITY_SERVICES_SETTING = "enabled_accessibility_services";

    /**
     * String.format fills the three %s slots in order, so exactly three arguments are needed.
     */
    public static final String USER_AGENT_FORMAT = "Mozilla/5.0 (Linux; Android %s; %s Build/%s)";

    public static final String CONFIG_FILE = "device_config.json";
    public static final String CONFIG_CHARSET = "utf-8";
    public static final String BUCKET_FILE = "device_bucket";
    public static final String PREFS_NAME = "device_info";

    /**
     * Keys in the preferences named PREFS_NAME; UdidProvider reads and writes KEY_UDID there.
     */
    public static final String KEY_CLIENT_ID = "clientId";
    public static final String KEY_UUID = "uuid";
    public static final String KEY_DEVICE_KEY = "deviceKey";
    public static final String KEY_UDID = "udid";
    public static final String KEY_INSTALLER = "installer";

    /**
     * The three COLUMN_ names below are the columns read from this URI.
     */
    public static final String CHANNEL_URI = "content://com.control.parent.channel/channel";
    public static final String COLUMN_CHANNEL = "channel";
    public static final String COLUMN_EXTRA = "extra";
    public static final String COLUMN_TYPE = "type";
}
