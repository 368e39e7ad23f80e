package com.zaldanor.app.common.util.data

/**
 * Receives a Resource by its status: loading, success, or the error that failed it.
 */
interface ResponseHandler<T> {
    fun loading(data: T?)

    fun success(data: T?)

    /**
     * When called through ResponseUtil.handleResult, e is never null.
     */
    fun error(e: Throwable?)
}
