/*
 * Declares a matching pair of calls that show and hide a progress indicator.
 */
package com.zaldanor.app.presenter

interface IProgress {

    fun showProgress()

    fun hideProgress()

}
