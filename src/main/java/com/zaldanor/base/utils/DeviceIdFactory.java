package com.zaldanor.base.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Makes the device id sent as __device_id: a UUID named after the device's ANDROID_ID, or a random
 * one where there is none. PersistData keeps the first id it gets, so it stays per install.
 */
public class DeviceIdFactory {
    /** The ANDROID_ID that many devices of one old model share. */
    private static final String SHARED_ANDROID_ID = "9774d56d682e549c";

    private final Context context;

    public DeviceIdFactory(Context context) {
        this.context = context;
    }

    @SuppressLint("HardwareIds")
    public UUID getDeviceId() {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Null, empty or shared ids give a random UUID, so every call returns a different value.
        if (TextUtils.isEmpty(androidId) || SHARED_ANDROID_ID.equals(androidId)) {
            return UUID.randomUUID();
        }
        // The same ANDROID_ID always yields the same name-based (MD5) UUID.
        return UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8));
    }
}
