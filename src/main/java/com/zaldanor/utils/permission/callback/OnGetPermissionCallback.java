package com.zaldanor.utils.permission.callback;

/**
 * Called once every permission of the requested group is granted; a denial is not reported.
 */
public interface OnGetPermissionCallback {
    void onGetPermission();
}
