/*
 * Stores arbitrary serializable objects in the app's SharedPreferences as strings. Each value is
 * Java-serialized, and the bytes are hex-encoded, before writing. A static in-memory map sits in
 * front of the preferences: get reads preferences only on a cache miss, while set and remove
 * update the map and the preferences together. getDeviceId builds on get and set so that one
 * identifier is created once and then reused.
 */
package com.zaldanor.base.storage;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.zaldanor.base.BaseApplication;
import com.zaldanor.base.utils.DeviceIdFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PersistData {


    /**
     * Preference keys for get, set and remove; each constant names one entry holding a hex-encoded
     * serialized object.
     */
    public static final String KEY_USER_SESSION = "key_user_session";
    public static final String KEY_DEVICE_ID = "key_device_id";
    public static final String KEY_APP_VERSION = "key_app_version";
    public static final String KEY_DEVICE_TOKEN = "key_device_token";
    public static final String KEY_COUNTRY_CODE = "key_country_code";
    public static final String KEY_HAS_CLICKED_SPLASH_AGREE = "key_has_clicked_splash_agree";
    public static final String KEY_HAS_AGREED_PRIVACY_POLICY = "key_has_agreed_privacy_policy";
    public static final String KEY_HAS_ASK_STORAGE_PERMISSION = "key_has_ask_storage_permission";
    public static final String KEY_USER = "key_user";
    public static final String KEY_THIRD_INFO = "key_third_info";
    public static final String KEY_APP_CONFIG = "key_app_config";
    public static final String KEY_LOCAL_RECOGNIZE_COUNT = "key_local_recognize_count";
    public static final String KEY_LAST_SHOWN_ENABLE_NOTIFICATION_DIALOG_TIMESTAMP = "key_last_shown_enable_notification_dialog";
    public static final String KEY_LAST_DOWNLOAD_USER_DATA_TIMESTAMP = "key_last_download_user_data";
    public static final String KEY_LAST_SHOWN_TO_REVIEW_TIMESTAMP = "key_last_shown_to_review";
    public static final String KEY_LAST_RATE_TIMESTAMP = "key_last_rate";
    public static final String KEY_HAS_RECORDED_HONGKONG_USER = "key_has_recorded_hongkong_user";
    public static final String KEY_HAS_SHOWN_AUTH_WARNING_DIALOG = "key_has_shown_auth_warning_dialog";
    public static final String KEY_HAS_SHOWN_BILLING_PAGE = "key_has_shown_billing_page";
    public static final String KEY_IS_AUTH_TO_DISPLAY_ON_MAP="key_is_auth_to_display_on_map";
    public static final String KEY_HOME_WALLPAPER_ID = "key_home_wallpaper_id";
    public static final String KEY_HOME_WALLPAPER_PATH = "key_home_wallpaper_path";
    public static final String KEY_PRIVACY_POLICY_VERSION = "key_privacy_policy_version";
    public static final String KEY_HAS_ENABLE_PRIVACY_POLICY_POPUP = "key_has_enable_privacy_policy_popup";
    /**
     * Lookup table indexed by a 4-bit value (0 to 15), giving the upper-case hex digit for each
     * half of a byte.
     */
    private static final char[] hexArray = "0123456789ABCDEF".toCharArray();
    public static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            // Masking with 0xFF turns a signed byte into 0..255, so -1 becomes 255 and encodes as
            // "FF" rather than indexing the table with a negative value.
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    public static byte[] hexStringToByteArray(String str) {
        int len = str.length();
        // Two characters make one byte, so the input is assumed to have even length, as bytesToHex
        // output always does.
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            // For example, "1A" gives (1 << 4) + 10 = 26; the high digit is shifted into the top
            // four bits.
            data[i / 2] = (byte) ((Character.digit(str.charAt(i), 16) << 4)
                    + Character.digit(str.charAt(i+1), 16));
        }
        return data;
    }

    public static String convertToString(Object object) {
        ObjectOutputStream objectOutputStream = null;
        // A null object yields null, which set never passes here because it removes the key
        // instead.
        if (object == null) {
            return null;
        }

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            objectOutputStream = new ObjectOutputStream(
                    byteArrayOutputStream);
            objectOutputStream.writeObject(object);
            objectOutputStream.flush();
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            // A value that cannot be serialized raises an IOException and falls through to the
            // null return below.
            return bytesToHex(byteArray);
        } catch (IOException e) {
            Log.e("PersistData", "", e);
        } finally {
            if (objectOutputStream != null) {
                try {
                    objectOutputStream.close();
                } catch (IOException e) {
                    Log.e("PersistData", "", e);
                }
            }
        }

        return null;
    }

    /**
     * Reverses convertToString: hex to bytes, then Java deserialization; any exception, such as a
     * corrupt string or a class that no longer loads, is logged and gives null.
     */
    public static Object convertFromString(String singleMemberShip) {
        byte[] data = hexStringToByteArray(singleMemberShip);

        ObjectInputStream stream = null;
        try {
            stream = new ObjectInputStream(
                    new ByteArrayInputStream(
                            data));
            Object retObj = stream.readObject();
            return retObj;

        } catch (Exception e) {
            Log.e("PersistData", "", e);
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    Log.e("PersistData", "", e);
                }
            }
        }
        return null;
    }

    /**
     * Cache shared by every call, keyed like the preferences; a key mapped to null also counts as
     * present.
     */
    private static Map<String, Object> sharedMap = new HashMap<>();

    public static String getDeviceId() {
        // An identifier stored by an earlier call wins, so the value stays the same across calls
        // and restarts.
        String deviceId = PersistData.get(KEY_DEVICE_ID);
        if (deviceId != null) return deviceId;

        DeviceIdFactory deviceIdFactory = new DeviceIdFactory(BaseApplication.getInstance());
        deviceId = deviceIdFactory.getDeviceId().toString();
        // Falls back to a random UUID when the factory yields an empty string; either way the
        // result is persisted below.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
        }
        PersistData.set(KEY_DEVICE_ID, deviceId);
        return deviceId;
    }


    /**
     * Reads through the cache; the cast to T is unchecked, so a type mismatch surfaces as
     * ClassCastException where the caller assigns the result.
     */
    public static <T> T get(String key) {
        if (!sharedMap.containsKey(key)) {
            // The stored entry must be a String, as set writes it; an absent key returns null
            // without caching anything.
            String stringValue = (String) BaseApplication.getInstance().getSharedPreferences().getAll().get(key);
            if (stringValue == null) return null;
            Object singleMemberShip = convertFromString(stringValue);
            // A failed deserialization caches null, so later calls return null without reading
            // preferences again.
            sharedMap.put(key, singleMemberShip);
        }
        return (T) sharedMap.get(key);
    }

    public static <T> T get(String key, T defaultValue) {
        T value = get(key);
        // The default also applies when the stored value could not be deserialized.
        if (value == null) return defaultValue;
        return value;
    }

    public static void set(String key, Object object) {
        // Storing null is treated as deleting the key.
        if (object == null) {
            remove(key);
            return;
        }
        // The cache is updated first, so get sees the new object at once even though apply writes
        // the preferences asynchronously.
        sharedMap.put(key, object);
        SharedPreferences sharedPreferences = BaseApplication.getInstance().getSharedPreferences();
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(key, convertToString(object));
        edit.apply();
    }

    /**
     * Clears both layers so that a later get misses the cache and finds no preference either.
     */
    public static void remove(String key) {
        sharedMap.remove(key);
        SharedPreferences sharedPreferences = BaseApplication.getInstance().getSharedPreferences();
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.remove(key);
        edit.apply();
    }
}
