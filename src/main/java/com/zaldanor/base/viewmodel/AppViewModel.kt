package com.zaldanor.base.viewmodel

import android.content.Context
import android.content.res.Resources
import android.location.Location
import android.telephony.TelephonyManager
import androidx.lifecycle.MutableLiveData
import com.mirivex.generatedAPI.api.config.GetAppConfigMessage
import com.mirivex.generatedAPI.api.model.User
import com.mirivex.generatedAPI.api.model.UserSession
import com.zaldanor.base.BaseApplication
import com.zaldanor.base.storage.PersistData
import java.util.Date
import java.util.Locale

/**
 * The app-wide state every screen reads: the session and its user, the app config, the device's
 * region, country and location, the language and the map permission. The session, user and config
 * are kept in PersistData, where ServerConnector reads the session from.
 */
class AppViewModel private constructor() {

    /** The region a request is sent from, as its int value in __device_region. */
    enum class DeviceRegion(@JvmField val value: Int) {
        /**
         * These ints are the values sent, so they must not change.
         */
        Global(0),
        China(1)
    }

    /**
     * The LiveData start values are read from PersistData once, when the singleton is built.
     */
    val user = MutableLiveData<User>(PersistData.get<User>(PersistData.KEY_USER))

    /** The signed-in account of a user who is not a guest; null for a guest. */
    val thirdAccountInfo = MutableLiveData<User?>(PersistData.get<User>(PersistData.KEY_THIRD_INFO))

    /**
     * False when nothing is stored.
     */
    val isMapAuth = MutableLiveData<Boolean>(PersistData.get(PersistData.KEY_IS_AUTH_TO_DISPLAY_ON_MAP, false))

    var appConfig: GetAppConfigMessage? = PersistData.get(PersistData.KEY_APP_CONFIG)
        set(value) {
            field = value
            // Every assignment is also written to PersistData.
            PersistData.set(PersistData.KEY_APP_CONFIG, value)
        }

    /** A guest logged in with the device alone; an account (email or third party) has an sns type. */
    val guest: Boolean
        get() = thirdAccountInfo.value == null

    /**
     * Read from the device only the first time, then kept, e.g. a SIM country "cn" is stored as
     * "CN".
     */
    val countryCode: String = PersistData.get(PersistData.KEY_COUNTRY_CODE) ?: readCountryCode().also {
        PersistData.set(PersistData.KEY_COUNTRY_CODE, it)
    }

    val deviceRegion: DeviceRegion
        get() = if (countryCode.equals("CN", true)) DeviceRegion.China else DeviceRegion.Global

    /**
     * A snapshot taken at creation. A later change of the default locale shows here only after
     * updateLocale.
     */
    var locale: Locale = Locale.getDefault()
        private set

    private var currentLocation: Location? = null

    val location: Location?
        @JvmName("locationValue") get() = currentLocation

    /** The long side, in pixels, of the photo uploaded for identification. */
    val uploadWidth: Int
        get() = appConfig?.flowerSize ?: PICTURE_WIDTH

    val uploadHeight: Int
        get() = uploadWidth

    fun getLocation(): Location? = currentLocation

    fun setLocation(location: Location?) {
        currentLocation = location
    }

    fun updateSession(user: User?, session: UserSession?) {
        // The session is stored first, then the user and account.
        PersistData.set(PersistData.KEY_USER_SESSION, session)
        updateUser(user)
    }

    fun updateUser(user: User?) {
        PersistData.set(PersistData.KEY_USER, user)
        // Only a user with an sns type is kept as the account, so guest is true for any user
        // without one.
        val account = if (user?.snsType != null) user else null
        PersistData.set(PersistData.KEY_THIRD_INFO, account)
        // Written to PersistData before the LiveData. setValue must run on the main thread.
        this.user.value = user
        thirdAccountInfo.value = account
    }

    fun clearSession() {
        // Clears the session, user and account, after which guest is true.
        updateSession(null, null)
    }

    fun updateLocale() {
        locale = Locale.getDefault()
    }

    private fun readCountryCode(): String {
        val telephony = BaseApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        val sim = telephony?.simCountryIso
        // Uppercased with Locale.US so the result does not depend on the device language, e.g.
        // Turkish dotless i.
        return (if (sim.isNullOrEmpty()) Locale.getDefault().country else sim).uppercase(Locale.US)
    }

    companion object {
        private const val PICTURE_WIDTH = 1080

        @JvmField
        val SCREEN_WIDTH = Resources.getSystem().displayMetrics.widthPixels

        @JvmField
        val SCREEN_HEIGHT = Resources.getSystem().displayMetrics.heightPixels

        /** The height of a 1080-pixel-wide picture in the screen's aspect. */
        @JvmField
        val PICTURE_HEIGHT = PICTURE_WIDTH * SCREEN_HEIGHT / SCREEN_WIDTH

        /**
         * Renamed for the JVM to avoid a clash with getInstance() below.
         */
        @get:JvmName("instanceValue")
        val instance: AppViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppViewModel() }

        fun getInstance(): AppViewModel = instance

        /** VIP only while the server says so and the paid period has not ended. */
        fun isVip(): Boolean {
            val vipInfo = instance.user.value?.vipInfo ?: return false
            val end = vipInfo.endAt
            // A null isVip counts as not VIP, and a null endAt means no end. after() is strict, so
            // the exact end moment already counts as ended.
            return vipInfo.isVip == true && (end == null || end.after(Date()))
        }
    }
}
