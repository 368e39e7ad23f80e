/*
 * Sets up app-wide services when the process starts and keeps the application context on the
 * locale held by LocaleManager. attachBaseContext runs before onCreate and wraps the base context
 * with that locale. onCreate then starts the security-provider update in the background, followed
 * by the crash handler and AppsFlyer.
 */
package com.zaldanor.app

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.util.Log
import com.crashlytics.android.Crashlytics
import com.zaldanor.app.common.ServerConfig
import com.zaldanor.app.common.util.AppsFlyerUtil
import com.zaldanor.base.BaseApplication
import com.zaldanor.base.server.factory.ServerConfigInterface
import com.zaldanor.base.utils.LocaleManager
import com.zaldanor.utils.app.AppUtils
import com.zaldanor.utils.stability.CrashHelper
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.store.PathUtils
import com.zaldanor.utils.ui.ToastUtils
import com.google.android.gms.security.ProviderInstaller
import java.io.File
import javax.net.ssl.SSLContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyApplication: BaseApplication(ServerConfig.newInstance() as ServerConfigInterface) {


    @SuppressLint("MissingPermission")
    override fun onCreate() {
        super.onCreate()
        installSSLProviderIfNeeded()
        // Crash reports go to a "crash" folder under the internal app data path, and each report's
        // text is also sent to Crashlytics and the error log.
        CrashHelper.init(this, File(PathUtils.getInternalAppDataPath(),"crash").path){ errInfo, _ ->
            Crashlytics.log(errInfo)
            LogUtils.e(errInfo)
        }
        AppsFlyerUtil.init(this)
    }

    private fun installSSLProviderIfNeeded(){
        if(AppUtils.isLollipop()){
            return
        }
        // launch without a dispatcher runs on Dispatchers.Default, so onCreate does not wait for
        // the install, and the failure toast has to switch to Main.
        GlobalScope.launch(){
            try {
                Log.d("CheckInstallSSLProvider","start..")
                // Throws when Google Play services is missing or needs an update, and the catch
                // handles it.
                ProviderInstaller.installIfNeeded(this@MyApplication)
                val protocol:String = "TLSv1.2"
                SSLContext.getInstance(protocol).apply {
                    // Null managers select the platform defaults, and creating an engine confirms
                    // that TLSv1.2 is usable.
                    init(null,null,null)
                    createSSLEngine()
                }

            } catch (e: Exception) {
                Log.d("CheckInstallSSLProvider","error. msg:${e.message}")
                e.printStackTrace()
                withContext(Dispatchers.Main){
                    ToastUtils.showShort("Please install or update your Google Play Service.")
                }
            }
            Log.d("CheckInstallSSLProvider","success..")
        }
    }

    override fun attachBaseContext(base: Context?) {
        // init must run before getInstance, and super stores the locale-wrapped context as the
        // base context.
        LocaleManager.init(base)
        val context = LocaleManager.getInstance().setLocale(base)
        super.attachBaseContext(context)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the saved locale so that a system configuration change does not replace it.
        LocaleManager.getInstance().setLocale(this@MyApplication)
    }
}
