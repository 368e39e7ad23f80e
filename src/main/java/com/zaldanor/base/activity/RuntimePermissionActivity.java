package com.zaldanor.base.activity;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.zaldanor.utils.permission.PermissionUtils;

/**
 * Activity that can ask for runtime permissions on behalf of its screens: PermissionUtils requests
 * them from it, and the answers come back here and go on to PermissionUtils, which calls the
 * waiting callback.
 */
public class RuntimePermissionActivity extends AppCompatActivity {

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every result is passed on after the default handling, whichever screen made the request.
        PermissionUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
