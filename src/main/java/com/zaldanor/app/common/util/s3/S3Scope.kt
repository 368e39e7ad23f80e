/*
 * Lists the scope folder names used in object keys; the annotation exists only in source, to mark
 * String parameters.
 */
package com.zaldanor.app.common.util.s3

@Retention(AnnotationRetention.SOURCE)
annotation class S3Scope {
    companion object {
        const val BACKGROUND: String = "background"
        const val FLOWER: String = "flower"
        const val REPORT: String = "report"
        const val COMMENT: String = "comment"
        const val SCREENSHOTS: String = "screenshots"
    }
}
