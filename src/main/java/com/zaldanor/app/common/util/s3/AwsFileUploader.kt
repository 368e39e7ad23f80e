/*
 * Uploads local images to S3 through the transfer utility held by S3Util and reports their access
 * URLs. init starts a timer that refreshes the S3Util credentials; uploadFile fails at once until
 * those credentials exist, so init has to run first. The batch upload turns each Uri into a
 * bitmap, caches it as a file and uploads each file under a new key for the scope. It counts
 * success and error callbacks alike, so the result listener fires once, after every file has
 * finished, with only the URLs that succeeded.
 */
package com.zaldanor.app.common.util.s3

import android.net.Uri
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.zaldanor.app.common.util.FileHelper
import com.zaldanor.camera.Size
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.store.SandboxUtils
import java.io.File
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object AwsFileUploader {

    private val TAG: String = AwsFileUploader::class.java.simpleName

    fun interface ProgressListener {
        fun onProgress(current: Long, total: Long)
    }

    interface ResultListener {
        fun onSuccess(url: String)
        fun onError(msg: String)
    }

    fun interface OnResultListener {
        fun onResult(imageUrls: List<String>)
    }

    /**
     * Shared by init and stop, and guarded by the class lock in init.
     */
    private var timer: Timer? = null

    /**
     * Calling init again while the timer exists adds a second refresh task to the same timer.
     */
    fun init() {
        synchronized(AwsFileUploader::class.java) {
            LogUtils.d(TAG, "init...")
            if (timer == null) {
                timer = Timer()
            }
            // refresh the credentials right away and then every 40 minutes
            timer!!.schedule(object : TimerTask() {
                override fun run() {
                    S3Util.instance.updateAwsCredentials()
                }
            }, 0, 2400000)
        }
    }

    fun stop() {
        timer?.cancel()
        // Clearing the field is needed because a cancelled Timer cannot schedule tasks again; the
        // next init then creates a new one.
        timer = null
    }

    /**
     * True once any credential refresh has stored credentials, whether or not they are still
     * valid.
     */
    private fun isReady(): Boolean {
        return S3Util.instance.awsCredentials != null
    }

    fun upload(
        imageUris: List<Uri>,
        scope: String,
        resultListener: OnResultListener?,
    ) {
        upload(imageUris, scope, null, resultListener)
    }

    fun upload(
        imageUris: List<Uri>,
        scope: String,
        size: Size?,
        resultListener: OnResultListener?,
    ) {
        // Runs on GlobalScope, so the work is tied to no lifecycle, and the empty-result callback
        // runs on a background dispatcher thread.
        GlobalScope.launch {
            val imagePaths =
                imageUris.map {
                    val bitmap = if (size == null) SandboxUtils.getBitmap(it)
                    else SandboxUtils.getBitmap(it, size.width, size.height)
                    // A Uri whose bitmap or cached file comes back null is dropped, so imagePaths
                    // can be shorter than imageUris.
                    bitmap?.let { FileHelper.cacheImageFile(it) }
                }.filterNotNull()

            if (imagePaths.isEmpty()) {
                resultListener?.onResult(emptyList())
                return@launch
            }

            val imageUrls = mutableListOf<String>()
            // Counts finished uploads, failed ones included; it is only changed while imageUrls is
            // locked. For 3 files where 2 succeed and 1 fails, the third callback brings the count
            // to 3 and onResult gets 2 URLs.
            var uploadCount = 0
            imagePaths.forEach { cacheFile ->
                uploadFile(cacheFile.path, S3Config.getObjectKey(scope), object : ResultListener {
                    override fun onSuccess(url: String) {
                        synchronized(imageUrls) {
                            imageUrls.add(url)
                            uploadCount++
                            if (uploadCount == imagePaths.size) {
                                // URLs are in completion order, not input order.
                                resultListener?.onResult(imageUrls)
                            }
                        }
                    }

                    override fun onError(msg: String) {
                        synchronized(imageUrls) {
                            uploadCount++
                            if (uploadCount == imagePaths.size) {
                                resultListener?.onResult(imageUrls)
                            }
                        }
                    }
                })
            }
        }
    }

    fun uploadFile(
        filePath: String,
        objectKey: String, resultListener: ResultListener?,
        progressListener: ProgressListener? = null,
    ) {
        // Without credentials this starts a refresh, reports an error to the caller and does not
        // retry the upload.
        if (!isReady()) {
            val errorMsg = "AwsFileUploader not init yet."
            LogUtils.e(TAG, errorMsg)
            S3Util.instance.updateAwsCredentials()
            resultListener?.onError(errorMsg)
            return
        }
        val transferUtility = S3Util.instance.transferUtility
        LogUtils.d(TAG, "start upload file: $filePath, objectKey: $objectKey")
        transferUtility.upload(
            objectKey,
            File(filePath)
        ).setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState?) {
                LogUtils.d(TAG, "onStateChanged.  id: $id,  file: $filePath")
                when (state) {
                    // Only COMPLETED and FAILED reach the result listener; other states,
                    // cancellation included, are only logged.
                    TransferState.COMPLETED -> {
                        resultListener?.onSuccess(S3Config.getAccessUrl(objectKey))
                    }

                    TransferState.FAILED -> {
                        resultListener?.onError("upload failed")
                    }

                    else -> {}
                }
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                LogUtils.d(
                    TAG,
                    "onProgressChanged.  id: $id,  bytesCurrent: $bytesCurrent,  bytesTotal: $bytesTotal",
                )
                progressListener?.onProgress(
                    bytesCurrent,
                    bytesTotal,
                )
            }

            // Only logs; the result listener hears of a failure only through the FAILED state.
            override fun onError(id: Int, ex: Exception) {
                ex.printStackTrace()
                LogUtils.e(TAG, "upload error. message: ${ex.message}")
            }
        })
    }
}
