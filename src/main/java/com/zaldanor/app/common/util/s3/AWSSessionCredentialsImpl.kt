/*
 * Holds an access key, secret key and session token in mutable fields and returns them through the
 * AWSSessionCredentials getters, so one instance can be updated in place.
 */
package com.zaldanor.app.common.util.s3

import com.amazonaws.auth.AWSSessionCredentials

class AWSSessionCredentialsImpl(
    private var awsAccessKey: String,
    private var awsSecretKey: String,
    private var sessionToken: String
) : AWSSessionCredentials {
    override fun getAWSAccessKeyId(): String {
        return awsAccessKey
    }

    override fun getAWSSecretKey(): String {
        return awsSecretKey
    }

    override fun getSessionToken(): String {
        return sessionToken
    }

    /**
     * Each setter replaces the value that the matching getter returns from then on.
     */
    fun setAwsAccessKey(awsAccessKey: String) {
        this.awsAccessKey = awsAccessKey
    }

    fun setAwsSecretKey(awsSecretKey: String) {
        this.awsSecretKey = awsSecretKey
    }

    fun setSessionToken(sessionToken: String) {
        this.sessionToken = sessionToken
    }
}
