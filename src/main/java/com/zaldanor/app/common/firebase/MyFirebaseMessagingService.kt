/*
 * Handles each new Firebase Cloud Messaging token by saving it locally and then uploading it
 * through ConfigRepository, logging either success or failure.
 */
package com.zaldanor.app.common.firebase

import com.zaldanor.base.storage.PersistData
import com.zaldanor.data.repository.ConfigRepository
import com.zaldanor.utils.stability.LogUtils
import com.google.firebase.messaging.FirebaseMessagingService

class MyFirebaseMessagingService : FirebaseMessagingService() {

    val TAG = "MyFirebaseMessagingService"

    override fun onNewToken(token: String) {
        LogUtils.d(TAG, "onNewToken: $token")
        sendRegistrationToServer(token)
    }

    private fun sendRegistrationToServer(token: String) {
        // The token is saved before the upload, so a failed request still leaves it stored. Errors
        // are only logged here and are not retried.
        PersistData.set("key_device_token", token)
        ConfigRepository.instance.updateDeviceToken(token).subscribe({
            LogUtils.d(TAG, "update deviceToken success")
        }, {
            LogUtils.d(TAG, "update deviceToken error. msg: " + it.message)
        })
    }

}
