/*
 * Builds S3 object keys and access URLs; when the server URL system property is set, the endpoint
 * and URL prefix point at that server instead of Amazon.
 */
package com.zaldanor.app.common.util.s3

import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.zaldanor.app.common.ServerConfig
import com.zaldanor.base.viewmodel.AppViewModel
import java.util.UUID

object S3Config {
    private val LOCAL_SERVER = System.getProperty(ServerConfig.SERVER_URL_PROPERTY)?.trimEnd('/')
    val END_POINT = LOCAL_SERVER ?: "https://s3.amazonaws.com"
    val REGION = Region.getRegion(Regions.US_EAST_1)
    const val BUCKET_NAME = "animal-app"
    private val ACCESS_URL_PREFIX = LOCAL_SERVER?.let { "$it/$BUCKET_NAME/" } ?: "https://${BUCKET_NAME}.s3.amazonaws.com/"

    fun getAccessUrl(objectKey: String): String {
        return ACCESS_URL_PREFIX + objectKey
    }

    fun getObjectKey(@S3Scope scope: String): String {
        // Needs a logged-in user, since a null user value throws here.
        return "production/users/${AppViewModel.instance.user.value!!.userId}/${scope}/${getRandomName()}"
    }

    private fun getRandomName(): String {
        // The number lies in 100000 to 109999; the 13 UUID characters are eight hex digits, a dash
        // and four more.
        return "${(100000 + Math.random() * 10000).toLong()}_${
            UUID.randomUUID().toString().substring(0, 13)
        }.jpg"
    }
}
