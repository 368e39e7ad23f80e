package com.zaldanor.utils.permission.callback;

/**
 * Full outcome of a permission group request.
 */
public interface PermissionResultCallback {

    /** Every permission of the group is granted. */
    void onGetAllPermissions();

    /**
     * Some permissions were refused and the system will not explain them again ("don't ask
     * again", or refused by policy). Returns whether the callback handled it.
     */
    boolean onPermissionNotGranted(String... permissions);

    /**
     * Some permissions were refused but may be asked for again, with an explanation. Returns
     * whether the callback handled it; if not, onPermissionNotGranted is called with them.
     */
    boolean showPermissionsRationale(String... permissions);
}
