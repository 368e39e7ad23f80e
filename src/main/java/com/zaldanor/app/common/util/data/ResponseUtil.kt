package com.zaldanor.app.common.util.data

import com.mirivex.generatedAPI.api.ErrorCodes
import com.zaldanor.base.exception.NetworkException
import com.zaldanor.base.model.Resource
import com.zaldanor.base.model.Status
import com.zaldanor.base.utils.ErrorHandler
import com.zaldanor.utils.ui.ToastUtils

object ResponseUtil {

    /** Hands a Resource to the handler by its status; a failed one without a throwable gets one. */
    fun <T> handleResult(resource: Resource<T>?, handler: ResponseHandler<T>) {
        // A null Resource is dropped without any call.
        when (resource?.status ?: return) {
            Status.LOADING -> handler.loading(resource.data)
            Status.SUCCESS -> handler.success(resource.data)
            // Wrapping the message keeps error from receiving null.
            Status.FAILED -> handler.error(resource.throwable ?: NetworkException(resource.message))
        }
    }

    /** Shows the error's text: the app's message for a server or connection error code. */
    fun handleError(e: Throwable) {
        // Code 0, or any other throwable, shows the generic internal-error text instead of the raw
        // message.
        val text = if (e is NetworkException && e.code != 0) {
            ErrorHandler.getErrorString(e.code.toLong())
        } else {
            ErrorHandler.getString(ErrorCodes.ERROR_INTERNAL_ERROR)
        }
        ToastUtils.showShort(text)
    }
}
