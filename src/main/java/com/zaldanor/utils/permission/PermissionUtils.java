package com.zaldanor.utils.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zaldanor.utils.UtilsApp;
import com.zaldanor.utils.permission.callback.OnGetPermissionCallback;
import com.zaldanor.utils.permission.callback.PermissionResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions by group. A missing permission is requested from the activity; the host
 * activity (RuntimePermissionActivity) forwards its onRequestPermissionsResult here, which calls
 * the pending callback of that request code.
 */
public final class PermissionUtils {

    /** Storage: reading and saving photos. */
    public static final int GROUP_STORAGE = 0xFF01;
    public static final int GROUP_LOCATION = 0xFF03;
    public static final int GROUP_CAMERA = 0xFF08;

    /** Request codes handed out to pending requests (16-bit, as FragmentActivity requires). */
    private static final int REQUEST_CODE_BASE = 0x7F00;
    private static int sNextRequest;
    private static final SparseArray<PermissionResultCallback> sPending = new SparseArray<>();
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private PermissionUtils() {
    }

    private static String[] getPermissions(int group) {
        switch (group) {
            case GROUP_STORAGE:
                return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            case GROUP_LOCATION:
                return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            case GROUP_CAMERA:
                return new String[]{Manifest.permission.CAMERA};
            default:
                throw new IllegalArgumentException("Unknown permission group: 0x" + Integer.toHexString(group));
        }
    }

    /** A null activity is checked through the application context. */
    public static boolean hasPermissions(Activity activity, int group) {
        Context context = activity != null ? activity : UtilsApp.getApp();
        return missing(context, getPermissions(group)).isEmpty();
    }

    /** Calls back only once all are granted; a denial ends the request silently. */
    public static void checkPermission(Activity activity, int group, final OnGetPermissionCallback callback) {
        checkPermission(activity, group, new PermissionResultCallback() {
            @Override
            public void onGetAllPermissions() {
                if (callback != null) callback.onGetPermission();
            }

            @Override
            public boolean onPermissionNotGranted(String... permissions) {
                return false;
            }

            @Override
            public boolean showPermissionsRationale(String... permissions) {
                return false;
            }
        });
    }

    /**
     * Granted already: onGetAllPermissions on the calling thread. Otherwise the missing permissions
     * are requested (on the main thread) and the result arrives through onRequestPermissionsResult.
     * Without an activity nothing can be requested, so only the granted case calls back.
     */
    public static void checkPermission(final Activity activity, int group, PermissionResultCallback callback) {
        final List<String> missing = missing(activity != null ? activity : UtilsApp.getApp(), getPermissions(group));
        if (missing.isEmpty()) {
            if (callback != null) callback.onGetAllPermissions();
            return;
        }
        if (activity == null) return;
        final int requestCode;
        synchronized (sPending) {
            requestCode = REQUEST_CODE_BASE + (sNextRequest++ & 0xFF);
            if (callback != null) sPending.put(requestCode, callback);
        }
        Runnable request = () -> ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        if (Looper.myLooper() == Looper.getMainLooper()) request.run();
        else sMainHandler.post(request);
    }

    /**
     * To be called from the activity's onRequestPermissionsResult. Returns false when the code is
     * not one of this class's pending requests. An empty result (request interrupted) drops it.
     */
    public static boolean onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        PermissionResultCallback callback;
        synchronized (sPending) {
            callback = sPending.get(requestCode);
            if (callback == null) return false;
            sPending.remove(requestCode);
        }
        if (permissions == null || grantResults == null || permissions.length == 0) return true;
        List<String> rationale = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) continue;
            if (activity != null && ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                rationale.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        if (rationale.isEmpty() && denied.isEmpty()) {
            callback.onGetAllPermissions();
            return true;
        }
        // A rationale the callback does not handle is reported as not granted.
        if (!rationale.isEmpty() && !callback.showPermissionsRationale(rationale.toArray(new String[0]))) {
            denied.addAll(rationale);
        }
        if (!denied.isEmpty()) callback.onPermissionNotGranted(denied.toArray(new String[0]));
        return true;
    }

    /** Opens the app's page in the system settings, where permissions can be switched on. */
    public static void toSetPermission(Context context) {
        if (context == null) context = UtilsApp.getApp();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static List<String> missing(Context context, String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        return missing;
    }
}
