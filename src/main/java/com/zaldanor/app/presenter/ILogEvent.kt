/*
 * Declares one hook for recording a named event with optional extra values.
 */
package com.zaldanor.app.presenter

import android.os.Bundle

interface ILogEvent {

    fun logEvent(event: String, bundle: Bundle? = null)

}
