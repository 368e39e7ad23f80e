/*
 * Distinct integer request codes, 16 to 19, that tell one returned result from another.
 */
package com.zaldanor.app.common.config

object RequestCode {

    const val REQUEST_TAKE_PHOTO = 16

    const val REQUEST_SELECT_IMAGE = 17

    const val REQUEST_DETAIL = 18

    const val REQUEST_SELECT_SINGLE_IMAGE = 19

}
