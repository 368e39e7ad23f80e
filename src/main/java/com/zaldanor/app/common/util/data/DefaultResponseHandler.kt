package com.zaldanor.app.common.util.data

/**
 * A ResponseHandler that does nothing on loading and success and shows the error to the user.
 */
open class DefaultResponseHandler<T> : ResponseHandler<T> {
    /**
     * Open, so a screen overrides only the steps it needs.
     */
    override fun loading(data: T?) {
    }

    override fun success(data: T?) {
    }

    /**
     * A null error shows nothing.
     */
    override fun error(e: Throwable?) {
        e?.let { ResponseUtil.handleError(it) }
    }
}
