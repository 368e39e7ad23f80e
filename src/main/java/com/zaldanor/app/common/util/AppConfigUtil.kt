package com.zaldanor.app.common.util

import com.zaldanor.app.ext.subscribe
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.data.repository.ConfigRepository
import com.mirivex.generatedAPI.api.config.GetAppConfigMessage
import io.reactivex.disposables.Disposable

object AppConfigUtil {

    /**
     * Fetches the app config for vm: the result, or its error, is posted to vm's
     * GetAppConfigMessage observable; a config that arrives is first kept in AppViewModel.
     */
    fun getAppConfig(vm: BaseViewModel): Disposable {
        return vm.subscribe(GetAppConfigMessage::class.java, ConfigRepository.instance.getAppConfig(), {
            // Kept app-wide. PolicyViewUtil and ShareUtil read it and fall back to built-in links
            // while it is null.
            AppViewModel.instance.appConfig = it
        })
    }

}
