/*
 * Keeps one shared S3 setup: session credentials fetched from the config repository, an S3 client
 * built from them, and a transfer utility built on that client. The client and transfer utility
 * are created lazily and take whatever credentials object exists at first use, so a refresh should
 * have succeeded before transferUtility is first read. A flag keeps refreshes from overlapping.
 */
package com.zaldanor.app.common.util.s3

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.AmazonS3Client
import com.zaldanor.app.common.util.data.DefaultResponseHandler
import com.zaldanor.app.common.util.data.ResponseUtil
import com.zaldanor.base.utils.ErrorHandler
import com.zaldanor.data.repository.ConfigRepository
import com.zaldanor.utils.UtilsApp
import com.zaldanor.utils.stability.LogUtils
import com.mirivex.generatedAPI.api.config.GetAwsCredentialMessage
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.LazyThreadSafetyMode

class S3Util private constructor() {

    companion object {
        const val TAG = "S3Util"

        /**
         * Synchronized lazy initialization gives every caller, including concurrent first callers,
         * the same single S3Util.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            S3Util()
        }
    }

    /**
     * Cleared in both the success and the error callback, so a failed request does not block later
     * refreshes.
     */
    private var isUpdatingAwsCredentials = false

    /**
     * Stays null until the first successful refresh. After that the same object is reused and
     * updated.
     */
    var awsCredentials: AWSSessionCredentialsImpl? = null

    private val s3Client: AmazonS3Client by lazy {
        AmazonS3Client(awsCredentials).apply {
            setRegion(S3Config.REGION)
            // After the region, which would replace it with the region's own endpoint.
            setEndpoint(S3Config.END_POINT)
        }
    }

    /**
     * Built once from s3Client on first access. Transfers that name no bucket use the default
     * bucket set here.
     */
    val transferUtility: TransferUtility by lazy {
        TransferUtility.builder().context(UtilsApp.getApp()).s3Client(s3Client).defaultBucket("animal-app").build()
    }

    fun updateAwsCredentials() {
        // A call made while a request is still pending returns at once instead of sending a second
        // request.
        if (isUpdatingAwsCredentials) return
        isUpdatingAwsCredentials = true
        ConfigRepository.instance.getAwsCredential()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    ResponseUtil.handleResult(it, object : DefaultResponseHandler<GetAwsCredentialMessage>() {
                        override fun success(data: GetAwsCredentialMessage?) {
                            LogUtils.d(TAG, "update credentials success.")
                            // If the response has no data, the credentials stay as they were, but
                            // the flag is still cleared below.
                            data?.let {
                                // The first success creates the object. Later successes change its
                                // fields in place, so the lazily built s3Client, which was given
                                // this reference, sees the new key, secret and token.
                                if (awsCredentials == null) {
                                    awsCredentials = AWSSessionCredentialsImpl(
                                        it.credential.key,
                                        it.credential.secret,
                                        it.credential.token
                                    )
                                } else {
                                    awsCredentials!!.apply {
                                        setAwsAccessKey(it.credential.key)
                                        setAwsSecretKey(it.credential.secret)
                                        setSessionToken(it.credential.token)
                                    }
                                }
                            }
                        }
                    })
                    isUpdatingAwsCredentials = false
                },
                {
                    // Errors only go to the default handler, and the credentials are left
                    // unchanged.
                    ResponseUtil.handleResult(ErrorHandler.handleError(it), DefaultResponseHandler())
                    isUpdatingAwsCredentials = false
                }
            )
    }
}
