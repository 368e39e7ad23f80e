/*
 * Sends configuration and device-registration requests through ServerConnector and wraps each
 * reply in a successful Resource. The single instance comes from the companion object.
 */
package com.zaldanor.data.repository

import com.zaldanor.base.model.Resource
import com.zaldanor.base.server.ServerConnector
import com.mirivex.generatedAPI.api.config.GetAppConfigMessage
import com.mirivex.generatedAPI.api.config.GetAwsCredentialMessage
import com.mirivex.generatedAPI.api.enums.DeviceType
import com.mirivex.generatedAPI.api.user.UpdateDeviceTokenMessage
import io.reactivex.Observable
import java.util.TimeZone

class ConfigRepository private constructor() {

    /**
     * Errors from sendMessage pass through map unchanged, so callers see them as onError rather
     * than as a failed Resource.
     */
    fun getAwsCredential(): Observable<Resource<GetAwsCredentialMessage>> {
        return ServerConnector.sendMessage(GetAwsCredentialMessage()).map { Resource.success(it) }
    }

    fun getAppConfig(): Observable<Resource<GetAppConfigMessage>> {
        // The request carries the device's default time zone id, such as "Europe/Paris", read each
        // time this method is called.
        return ServerConnector.sendMessage(GetAppConfigMessage(TimeZone.getDefault().id,"","")).map { Resource.success(it) }
    }

    fun updateDeviceToken(deviceToken: String): Observable<Resource<UpdateDeviceTokenMessage>> {
        return ServerConnector.sendMessage(UpdateDeviceTokenMessage(deviceToken, DeviceType.ANDROID)).map { Resource.success(it) }
    }

    companion object {
        val instance: ConfigRepository by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ConfigRepository() }
    }

}
