/*
 * Collects identifiers, app, network and display facts about the device and caches most of them in
 * static fields, so repeated calls skip costly lookups. Lookups that may throw catch the error and
 * return a fallback such as an empty string, -1, 0 or null. The IMEI and MEID caches are keyed on
 * the current READ_PHONE_STATE permission result, so a permission change forces a fresh read. Two
 * overrides, the udid and the installer, come first from a JSON file on external storage, read by
 * readConfigJson. The user agent is built on the main thread; callers on other threads wait on
 * userAgentLock until it exists.
 */
package device.info;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebSettings;

import b.t.AppHelper;

import app.sdk.core.UdidProvider;
import app.sdk.core.config.values.Constants;
import app.sdk.core.util.log.Logger;
import app.sdk.core.util.log.LoggerFactory;

import com.huawei.hms.ads.identifier.AdvertisingIdClient;

import java.io.File;
import java.security.MessageDigest;

import org.json.JSONObject;

public class DeviceInfo {
    /**
     * Filled by loadChannel from the first row of the channel content provider; read by
     * getChannel.
     */
    public static volatile String providerChannel;
    /**
     * Guards userAgent and is the monitor that getUserAgent waits on and loadUserAgent notifies.
     */
    public static final Object userAgentLock = new Object();
    public static volatile String udid;
    public static volatile String userAgent;
    public static volatile Integer providerChannelType;
    /**
     * Cache for the slot 1 IMEI, valid only while imei1PermissionState matches the current
     * permission result.
     */
    public static String imei1 = null;
    /**
     * Permission result recorded when imeiCache was last filled.
     */
    public static Integer imeiPermissionCache = null;
    public static String meid = null;
    public static final Logger logger = LoggerFactory.getLogger(DeviceInfo.class.getSimpleName());
    public static String imeiCache = null;
    public static Integer imei1PermissionState = null;
    public static String androidId = null;
    public static String macAddress = null;
    public static final String bucketFileName = Constants.BUCKET_FILE;
    public static long lastTimestamp = -1;
    public static boolean isInitialized = false;
    public static String cachedDeviceKey = null;
    public static String cachedUuid = null;
    public static String cachedClientId = null;
    public static final String prefsName = Constants.PREFS_NAME;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static volatile String advertisingId;

    /**
     * Null until isRooted first runs; afterwards it holds the cached answer for the life of the
     * process.
     */
    public static Boolean rooted;
    public static Integer meidPermissionState = null;

    // Checks the build tags, binaries on the PATH and known files; the result is cached
    public static boolean isRooted() {
        // The checks run at most once per process, so a state change after the first call is not
        // seen.
        if (rooted != null) {
            return rooted;
        } else {
            String tags = Build.TAGS;
            // A matching build tag alone decides the result and skips all file checks.
            boolean result = tags != null && tags.contains(Constants.ROOT_BUILD_TAG);
            if (!result) {
                String pathEnv = System.getenv(Constants.PATH_ENV);
                if (pathEnv != null) {
                    // Each PATH entry is probed for the root binary; the first regular file found
                    // ends the search with true.
                    String[] paths = pathEnv.split(":");

                    for (String path : paths) {
                        File suFile = new File(new StringBuilder().append(path).append(File.separator).append(Constants.ROOT_BINARY).toString());
                        if (suFile.exists() && suFile.isFile()) {
                            rooted = true;
                            return true;
                        }
                    }
                }

                // If the marker file exists, the list below is skipped and the result becomes true
                // at the end.
                if (!(new File(Constants.ROOT_MARKER_FILE)).exists()) {
                    boolean found;
                    search:
                    {
                        // The list is colon separated, like PATH; any one existing entry counts as
                        // rooted.
                        String[] filePaths = Constants.ROOT_FILE_PATHS.split(":");

                        try {
                            for (String filePath : filePaths) {
                                if ((new File(filePath)).exists()) {
                                    found = true;
                                    break search;
                                }
                            }
                        } catch (Exception ex) {
                            logger.log(new StringBuilder().append("existOneFileIn exception:").append(ex.getClass()).append(" message:").append(ex.getMessage()).toString());
                        }

                        // Reached only when the loop ends without a hit or throws; a thrown
                        // exception counts as not found.
                        found = false;
                    }

                    if (!found) {
                        result = false;
                        rooted = result;
                        return result;
                    }
                }

                result = true;
            }

            rooted = result;
            return result;
        }
    }

    public static String getClientId(Context context) {
        // The cache wins unless AppHelper.isEmpty rejects it; otherwise the preference is read.
        if (!AppHelper.isEmpty(cachedClientId)) {
            // The preference value below is returned without being stored in cachedClientId, so
            // each call reads preferences again until the field is set.
            return cachedClientId;
        } else {
            String clientId = context.getSharedPreferences(prefsName, 0).getString(Constants.KEY_CLIENT_ID, (String) null);
            if (!AppHelper.isEmpty(clientId)) {
                return clientId;
            } else {
                // Both sources are empty here, so the caller gets whatever empty value
                // cachedClientId holds, possibly null.
                return cachedClientId;
            }
        }
    }

    public static String getAndroidId(Context context) {
        if (androidId != null) {
            return androidId;
        } else {
            // A failed lookup leaves the empty string, which is then cached and not retried; a
            // null from Settings stays null and is retried next call.
            String androidId = "";

            try {
                androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
            } catch (Exception e) {
            }
            return (DeviceInfo.androidId = androidId);
        }
    }

    public static int getBucketId(Context context) {
        try {
            // An integer in this file on external storage takes priority over the computed bucket.
            File file = new File(Environment.getExternalStorageDirectory(), bucketFileName);
            if (file.exists()) {
                return Integer.parseInt(AppHelper.readFile(file, "utf-8").trim());
            }
        } catch (Exception e) {
            // A parse or read failure is logged and the method falls through to the hash below.
            try {
                logger.log(new StringBuilder().append("getBucketId exception:").append(e.getClass()).append(" message:").append(e.getMessage()).toString());
            } catch (Exception e1) {
                logger.log(new StringBuilder().append("getBucketId exception:").append(e1.getClass()).append(" message:").append(e1.getMessage()).toString());

                return -1;
            }
        }
        try {
            // The bucket comes from an MD5 of "serial_androidId", so the same device always maps
            // to the same bucket.
            String info = Build.SERIAL + "_" + getAndroidId(context);
            byte[] bytes = info.getBytes("utf-8");
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] sign = digest.digest(bytes);
            String hexSign;
            if (sign == null) {
                hexSign = null;
            } else {
                char[] digits = Hex.DIGITS;
                StringBuilder builder = new StringBuilder(sign.length * 2);
                for (byte value : sign) {
                    // The mask keeps only the high nibble after the shift, so negative bytes still
                    // map to one of 16 digits.
                    builder.append(digits[value >> 4 & 0xf]);
                    builder.append(digits[value & 0xf]);
                }
                hexSign = builder.toString();
            }
            // The first four hex digits give a 16 bit value scaled into 0 to 99; for example
            // "8000" is 32768, and 32768 * 100 / 65536 = 50.
            return Integer.parseInt(hexSign.substring(0, 4), 16) * 100 / (16 * 16 * 16 * 16);
        } catch (Exception e) {
            logger.log(new StringBuilder().append("getBucketId exception:").append(e.getClass()).append(" message:").append(e.getMessage()).toString());
        }
        return -1;
    }

    public static String getUdid(Context context) {
        try {
            // The udid from the config file wins over every other source, including the cached
            // field.
            JSONObject configJson = readConfigJson();
            String configUdid = AppHelper.optString(configJson, Constants.KEY_UDID);
            if (!AppHelper.isEmpty(configUdid)) {
                return configUdid;
            } else {
                if (udid != null && !udid.isEmpty()) {
                    return udid;
                }
                // UdidProvider is consulted only when neither the config file nor the cache has a
                // value; its result is cached.
                return udid = UdidProvider.getUdid(context);
            }
        } catch (Throwable e) {
        }

        // Any failure in the config path still ends in a provider lookup, which also refreshes the
        // cache.
        return udid = UdidProvider.getUdid(context);
    }

    public static String getImei2(Context context) {
        // The permission result is part of the cache key, so granting the permission later makes
        // the next call read again.
        int permissionState = androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE");
        if (imei1 != null && AppHelper.equal(imei1PermissionState, Integer.valueOf(permissionState))) {
            return imei1;
        } else {
            String result = null;
            // Below API 23 no lookup is tried and null is cached and returned.
            if (Build.VERSION.SDK_INT >= 23) {
                result = "";
                boolean tryReflection = true;
                if (Build.VERSION.SDK_INT >= 26) {
                    try {
                        TelephonyManager tm = (TelephonyManager) context.getSystemService(Constants.TELEPHONY_SERVICE_NAME);
                        // The argument 1 asks for the second SIM slot; slot indexes start at 0.
                        String imei = tm.getImei(1);
                        if (imei != null) {
                            result = imei;
                        }
                        // Set only when getImei(1) did not throw, so a null return still skips the
                        // reflective fallbacks.
                        tryReflection = false;
                    } catch (Exception e1) {
                        logger.log(new StringBuilder().append("getImei exception:").append(e1.getClass()).append(" message:").append(e1.getMessage()).toString());
                    }
                }
                if (tryReflection) {
                    // Three attempts run in order: a reflective method, a reflective fallback
                    // method, then getDeviceId(1); each runs only if the previous one threw.
                    try {
                        TelephonyManager tm = (TelephonyManager) context.getSystemService(Constants.TELEPHONY_SERVICE_NAME);
                        String imei = (String) tm.getClass().getMethod(Constants.IMEI_METHOD, int.class).invoke(tm, 1);
                        if (imei != null) {
                            result = imei;
                        }
                    } catch (Exception e1) {
                        logger.log(new StringBuilder().append("getImei exception:").append(e1.getClass()).append(" message:").append(e1.getMessage()).toString());
                        try {
                            TelephonyManager tm = (TelephonyManager) context.getSystemService(Constants.TELEPHONY_SERVICE_NAME);
                            String imei = (String) tm.getClass().getMethod(Constants.IMEI_FALLBACK_METHOD, int.class).invoke(tm, 1);
                            if (imei != null) {
                                result = imei;
                            }
                        } catch (Exception e2) {
                            logger.log(new StringBuilder().append("getImei2 exception:").append(e2.getClass()).append(" message:").append(e2.getMessage()).toString());
                            try {
                                TelephonyManager tm = (TelephonyManager) context.getSystemService(Constants.TELEPHONY_SERVICE_NAME);
                                String imei = tm.getDeviceId(1);
                                if (imei != null) {
                                    result = imei;
                                }
                            } catch (Exception e3) {
                                logger.log(new StringBuilder().append("getImei2 exception:").append(e3.getClass()).append(" message:").append(e3.getMessage()).toString());
                            }
                        }
                    }
                }
            }

            // An empty result is cached as well, so it stays until the permission result changes.
            imei1 = result;
            imei1PermissionState = permissionState;
            return imei1;
        }
    }

    /**
     * Reads the default slot IMEI, trying the same chain of sources as getImei2; unlike getImei2
     * it runs on every API level and starts from an empty string.
     */
    public static String getImei(Context context) {
        int permissionState = androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE");
        if (imeiCache != null && AppHelper.equal(imeiPermissionCache, Integer.valueOf(permissionState))) {
            return imeiCache;
        } else {
            String result = "";
            boolean tryReflection = true;
            if (Build.VERSION.SDK_INT >= 26) {
                try {
                    TelephonyManager tm = (TelephonyManager) context.getSystemService(Constants.TELEPHONY_SERVICE_NAME);
                    String imei = tm.getImei();
                    if (imei != null) {
                        result = imei;
                    }
                    // Reached only when getImei() did not throw, so a null result still skips the
                    // reflective chain.
                    tryReflection = false;
                } catch (Exception e1) {
                    logger.log(new StringBuilder().append("getImei exception:").append(e1.getClass()).append(" message:").append(e1.getMessage()).toString());
                }
            }
            if (tryReflection) {
                try {
                    TelephonyManager tm = (TelephonyManager) context.getSystemService(Constants.TELEPHONY_SERVICE_NAME);
                    String imei = (String) tm.getClass().getMethod(Constants.IMEI_METHOD).invoke(tm);
                    if (imei != null) {
                        result = imei;
                    }
                } catch (Exception e1) {
                    logger.log(new StringBuilder().append("getImei exception:").append(e1.getClass()).append(" message:").append(e1.getMessage()).toString());
                    try {
                        TelephonyManager tm = (TelephonyManager) context.getSystemService(Constants.TELEPHONY_SERVICE_NAME);
                        String imei = (String) tm.getClass().getMethod(Constants.IMEI_FALLBACK_METHOD).invoke(tm);
                        if (imei != null) {
                            result = imei;
                        }
                    } catch (Exception e2) {
                        logger.log(new StringBuilder().append("getImei exception:").append(e2.getClass()).append(" message:").append(e2.getMessage()).toString());
                        try {
                            TelephonyManager tm = (TelephonyManager) context.getSystemService(Constants.TELEPHONY_SERVICE_NAME);
                            String imei = tm.getDeviceId();
                            if (imei != null) {
                                result = imei;
                            }
                        } catch (Exception e3) {
                            logger.log(new StringBuilder().append("getImei exception:").append(e3.getClass()).append(" message:").append(e3.getMessage()).toString());
                        }
                    }
                }
            }

            // The permission result is stored alongside the value and checked on the next call.
            imeiCache = result;
            imeiPermissionCache = permissionState;
            return imeiCache;
        }
    }

    public static String loadUserAgent(Context context) {
        // Holding the lock makes the load happen once even when a posted runnable and a direct
        // caller race.
        synchronized (userAgentLock) {
            if (userAgent == null) {
                try {
                    userAgent = WebSettings.getDefaultUserAgent(context);
                } catch (Exception e) {
                    e.printStackTrace();
                    // When WebView settings fail, a user agent is formatted from the OS release,
                    // model and build ID.
                    userAgent = String.format(Constants.USER_AGENT_FORMAT, Build.VERSION.RELEASE, Build.MODEL, Build.ID);
                }
            }
            // Wakes any thread blocked in getUserAgent, whether or not this call did the load.
            userAgentLock.notifyAll();
            return userAgent;
        }
    }

    public static int getVersionCode(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            // -1 means the app's own package was not found.
            return -1;
        }
    }

    public static String getUuid(Context context) {
        if (!AppHelper.isEmpty(cachedUuid)) {
            return cachedUuid;
        } else {
            // Same pattern as getClientId: the preference value is not copied into cachedUuid.
            String uuid = context.getSharedPreferences(prefsName, 0).getString(Constants.KEY_UUID, (String) null);
            if (!AppHelper.isEmpty(uuid)) {
                return uuid;
            } else {
                return cachedUuid;
            }
        }
    }

    // Off the main thread, the user agent is loaded on the main thread and the caller waits for it
    public static String getUserAgent(final Context context) {
        // Outside the lock userAgent is read as a volatile, so a finished load is seen without
        // locking.
        if (userAgent != null) {
            return userAgent;
        }
        // On the main thread the load runs directly, since waiting here would block the thread
        // that must do the work.
        boolean mainThread = Thread.currentThread() == Looper.getMainLooper().getThread();
        if (mainThread) {
            return loadUserAgent(context);
        }
        synchronized (userAgentLock) {
            // Checked again under the lock because another thread may have finished the load since
            // the first check.
            if (userAgent != null) {
                return userAgent;
            }
            // The load is posted to the main looper; this call returns only after that looper runs
            // the runnable.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    loadUserAgent(context);
                }
            });
            try {
                // wait releases userAgentLock, letting loadUserAgent on the main thread take it
                // and call notifyAll.
                userAgentLock.wait();
            } catch (InterruptedException e) {
                // An interrupt while waiting is rethrown unchecked, so the caller gets no user
                // agent.
                throw new RuntimeException(e);
            }
            return userAgent;
        }
    }

    public static String getDeviceKey(Context context) {
        if (!AppHelper.isEmpty(cachedDeviceKey)) {
            return cachedDeviceKey;
        } else {
            // Same pattern as getClientId: the preference value is not copied into
            // cachedDeviceKey.
            String deviceKey = context.getSharedPreferences(prefsName, 0).getString(Constants.KEY_DEVICE_KEY, (String) null);
            if (!AppHelper.isEmpty(deviceKey)) {
                return deviceKey;
            } else {
                return cachedDeviceKey;
            }
        }
    }

    public static String getMacAddress(Context context) {
        if (macAddress != null) {
            return macAddress;
        } else {
            // Any failure yields an empty string, which is cached and not retried.
            String macAddress = "";
            try {
                WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                WifiInfo wi = wifiManager.getConnectionInfo();
                String identity = wi.getMacAddress();
                if (identity != null) {
                    macAddress = identity;
                }
            } catch (Exception e1) {
                logger.log(new StringBuilder().append("getMacAddress exception:").append(e1.getClass()).append(" message:").append(e1.getMessage()).toString());
            }
            return (DeviceInfo.macAddress = macAddress);
        }
    }

    public static String getMeid(Context context) {
        int permissionState = androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE");
        // Cache rule is the same as the IMEI methods: reuse only while the permission result is
        // unchanged.
        if (meid != null && AppHelper.equal(meidPermissionState, Integer.valueOf(permissionState))) {
            return meid;
        } else {
            String result = "";
            boolean tryReflection = true;
            if (Build.VERSION.SDK_INT >= 26) {
                try {
                    TelephonyManager tm = (TelephonyManager) context.getSystemService(Constants.TELEPHONY_SERVICE_NAME);
                    String value = tm.getMeid();
                    if (value != null) {
                        result = value;
                    }
                    // Only a thrown exception from getMeid leads to the reflective attempt; a null
                    // return does not.
                    tryReflection = false;
                } catch (Exception e1) {
                    logger.log(new StringBuilder().append("getMeid exception:").append(e1.getClass()).append(" message:").append(e1.getMessage()).toString());
                }
            }
            if (tryReflection) {
                try {
                    TelephonyManager tm = (TelephonyManager) context.getSystemService(Constants.TELEPHONY_SERVICE_NAME);
                    String value = (String) tm.getClass().getMethod(Constants.MEID_METHOD).invoke(tm);
                    if (value != null) {
                        result = value;
                    }
                } catch (Exception e1) {
                    logger.log(new StringBuilder().append("getMeid exception:").append(e1.getClass()).append(" message:").append(e1.getMessage()).toString());
                }
            }
            meid = result;
            meidPermissionState = permissionState;
            return meid;
        }
    }

    public static String getNetworkOperatorName(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Constants.TELEPHONY_SERVICE_NAME);
            return tm.getNetworkOperatorName();
        } catch (Exception e) {
            logger.log(new StringBuilder().append("getNetworkOperatorName exception:").append(e.getClass()).append(" message:").append(e.getMessage()).toString());
            return "";
        }
    }

    public static int getNetworkType(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            // Returns the ConnectivityManager type constant of the active network, or -1 with no
            // active network or on error.
            return info == null ? -1 : info.getType();
        } catch (Exception e) {
            logger.log(new StringBuilder().append("getNetworkType exception:").append(e.getClass()).append(" message:").append(e.getMessage()).toString());
            return -1;
        }
    }

    public static void loadChannel(Context context) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(Uri.parse(Constants.CHANNEL_URI), null, null, null, null);

            // An empty or missing result leaves the channel fields unchanged.
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            providerChannel = cursor.getString(cursor.getColumnIndex(Constants.COLUMN_CHANNEL));
            // The extra column is read, but its value is not kept.
            cursor.getString(cursor.getColumnIndex(Constants.COLUMN_EXTRA));
            // Exceptions from the query or column reads are not caught here; getChannel catches
            // them.
            providerChannelType = cursor.getInt(cursor.getColumnIndex(Constants.COLUMN_TYPE));
        } finally {
            // Runs on every exit path, including the early return; closeQuietly ignores a null
            // cursor.
            IoUtils.closeQuietly(cursor);
        }
    }

    public static String getSimOperator(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Constants.TELEPHONY_SERVICE_NAME);
            String simOperator = tm.getSimOperator();
            // A null operator becomes an empty string so callers never see null.
            return simOperator != null ? simOperator : "";
        } catch (Exception e) {
            logger.log(new StringBuilder().append("getSimOperator exception:").append(e.getClass()).append(" message:").append(e.getMessage()).toString());
            return "";
        }
    }

    public static String getVersionName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (Exception e) {
            return "";
        }

    }

    @SuppressLint({"NewApi"})
    public static void getScreenSize(Context context, Point outSize) {
        WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        // Writes the size into the caller's Point rather than returning a new one.
        wm.getDefaultDisplay().getSize(outSize);
    }

    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            return info != null && info.isConnectedOrConnecting();
        } catch (Exception e) {
            logger.log(new StringBuilder().append("isNetworkAvailable exception:").append(e.getClass()).append(" message:").append(e.getMessage()).toString());
            // An error is treated as connected, so callers still try the network.
            return true;
        }
    }

    public static long getFirstInstallTime(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pInfo = pm.getPackageInfo(context.getPackageName(), 0);
            return pInfo.firstInstallTime;
        } catch (Exception e) {
            logger.log(new StringBuilder().append("getFirstInstallTime exception:").append(e.getClass()).append(" message:").append(e.getMessage()).toString());
            // 0 stands for an unknown install time.
            return 0L;
        }
    }

    public static long getLastUpdateTime(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pInfo = pm.getPackageInfo(context.getPackageName(), 0);
            return pInfo.lastUpdateTime;
        } catch (Exception e) {
            logger.log(new StringBuilder().append("getLastUpdateTime exception:").append(e.getClass()).append(" message:").append(e.getMessage()).toString());
            return 0L;
        }
    }

    /**
     * Returns null when the file is absent or cannot be read or parsed, and callers then fall back
     * to their normal sources.
     */
    public static JSONObject readConfigJson() {
        try {
            File file = new File(Environment.getExternalStorageDirectory(), Constants.CONFIG_FILE);
            if (!file.exists()) {
                return null;
            } else {
                return new JSONObject(AppHelper.readFile(file, Constants.CONFIG_CHARSET));
            }
        } catch (Exception ex) {
        }
        return null;
    }

    public static String getInstallerPackage(Context context) {
        try {
            JSONObject configJson = readConfigJson();
            // An installer named in the config file overrides the value from PackageManager.
            String installer = AppHelper.optString(configJson, Constants.KEY_INSTALLER);
            if (!AppHelper.isEmpty(installer)) {
                return installer;
            } else {
                PackageManager packageManager = context.getPackageManager();
                installer = packageManager.getInstallerPackageName(context.getPackageName());
                // PackageManager returns null when no installer is recorded, and that null is
                // passed through.
                return installer != null ? installer : null;
            }
        } catch (Throwable e) {
            logger.log(new StringBuilder().append("getInstaller exception:").append(e.getClass()).append(" message:").append(e.getMessage()).toString());
            return null;
        }
    }

    public static String getChannel(Context context) {
        try {
            // An empty cached channel also triggers a reload from the provider.
            if (providerChannel != null && !providerChannel.isEmpty()) {
                return providerChannel;
            } else {
                loadChannel(context);
                // May still be null when the provider returned no row.
                return providerChannel;
            }
        } catch (Throwable e) {
            return null;
        }
    }

    public static String getAdvertisingId(Context context) {
        try {
            if (advertisingId != null) return advertisingId;
            // Uses the HMS advertising identifier client; a cached id, even an empty one, skips
            // this call.
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            advertisingId = info.getId();
            return advertisingId;
        } catch (Throwable e) {
            // Any failure caches an empty string, so later calls return it without asking again.
            return advertisingId = "";
        }
    }

    public static boolean isNotificationListenerOpened(Context context, String className) {
        try {

            // A null setting makes contains throw; the catch then returns false.
            String settingValue = Settings.Secure.getString(context.getContentResolver(),
                    Constants.NOTIFICATION_LISTENERS_SETTING);
            // A plain substring test, so a class name that appears inside another listed entry
            // also matches.
            if (settingValue.contains(className))
                return true;
        } catch (Exception e) {
            logger.log(new StringBuilder().append("isNotificationListenerServiceOpened exception:").append(e.getClass()).append(" message:").append(e.getMessage()).toString());
            return false;
        }
        return false;
    }

    public static boolean isAccessibilityServiceOpened(Context context, String serviceName) {
        int enabled = 0;

        try {
            // A missing setting leaves enabled at 0 and the method returns false.
            enabled = Settings.Secure.getInt(context.getApplicationContext().getContentResolver(), Constants.ACCESSIBILITY_ENABLED_SETTING);
        } catch (Exception e) {
            logger.log(new StringBuilder().append("isAccessibilityServiceOpened exception:").append(e.getClass()).append(" message:").append(e.getMessage()).toString());
        }

        if (enabled != 1) {
            return false;
        } else {
            try {
                String service = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Constants.ACCESSIBILITY_SERVICES_SETTING);
                // Also a substring test on the enabled services list.
                return service == null ? false : service.contains(serviceName);
            } catch (Exception e) {
                logger.log(new StringBuilder().append("isAccessibilityServiceOpened exception:").append(e.getClass()).append(" message:").append(e.getMessage()).toString());
            }
            return false;
        }
    }

    public static String getDensityName(Context context) {
        try {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            float density = dm.density;
            // Only exact density values get a bucket name; for example 2.625 yields
            // "density:2.625" and 4.0 yields "density:4.0".
            if (density == 0.75F) {
                return "ldpi";
            } else if (density == 1.0F) {
                return "mdpi";
            } else if (density == 1.5F) {
                return "hdpi";
            } else if (density == 2.0F) {
                return "xhdpi";
            } else {
                return density == 3.0F ? "xxhdpi" : "density:" + density;
            }
        } catch (Exception e) {
            return "unknown";
        }
    }
}
