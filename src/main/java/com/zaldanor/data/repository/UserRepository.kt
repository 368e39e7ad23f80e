/*
 * Builds a request message from each method's arguments, sends it through
 * ServerConnector.sendMessage, and wraps every reply in Resource.success, so callers get an
 * Observable of Resource. The class holds no state of its own. The three login methods also read a
 * device token from PersistData at call time and attach it with DeviceType.ANDROID. Failures are
 * never turned into a Resource: RxJava's map only transforms emitted items, so errors reach
 * subscribers as Observable errors.
 */
package com.zaldanor.data.repository

import com.zaldanor.base.model.Resource
import com.zaldanor.base.server.ServerConnector
import com.zaldanor.base.storage.PersistData
import com.mirivex.generatedAPI.api.config.ReportMessage
import com.mirivex.generatedAPI.api.enums.CommitType
import com.mirivex.generatedAPI.api.enums.DeviceType
import com.mirivex.generatedAPI.api.enums.ReportReasonType
import com.mirivex.generatedAPI.api.enums.Sex
import com.mirivex.generatedAPI.api.enums.SnsType
import com.mirivex.generatedAPI.api.user.CheckVerifyCodeValidMessage
import com.mirivex.generatedAPI.api.user.CommitAdviceMessage
import com.mirivex.generatedAPI.api.user.DeleteAccountMessage
import com.mirivex.generatedAPI.api.user.DownloadUserDataMessage
import com.mirivex.generatedAPI.api.user.GetVerifyCodeMessage
import com.mirivex.generatedAPI.api.user.LoginAsGuestMessage
import com.mirivex.generatedAPI.api.user.LoginWithEmailMessage
import com.mirivex.generatedAPI.api.user.ProfileMessage
import com.mirivex.generatedAPI.api.user.ResetUserPasswordMessage
import com.mirivex.generatedAPI.api.user.SaveUserScoreMessage
import com.mirivex.generatedAPI.api.user.ThirdPartyLoginMessage
import com.mirivex.generatedAPI.api.user.UpdateDeviceTokenMessage
import com.mirivex.generatedAPI.api.user.UpdateMapAuthMessage
import com.mirivex.generatedAPI.api.user.UpdateProfileMessage
import com.mirivex.generatedAPI.api.user.checkEmailExistMessage

import io.reactivex.Observable

class UserRepository private constructor() {

    companion object {
        /**
         * The SYNCHRONIZED lazy builds the repository once, on first access, even when several
         * threads read it at the same moment; with the private constructor, this is the only
         * instance.
         */
        val instance: UserRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            UserRepository()
        }
    }

    /**
     * Every method has the same shape: it passes its arguments to the message unchanged, sends it,
     * and wraps each reply, so any change to the wrapping must be repeated in every method.
     */
    fun checkVerifyCodeValid(email: String,verifyCode: String): Observable<Resource<CheckVerifyCodeValidMessage>> {
        return ServerConnector.sendMessage(CheckVerifyCodeValidMessage(email,verifyCode)).map {
            Resource.success(it)
        }
    }

    fun commitAdvice(content: String,contact: String,name: String,type: CommitType,imageUrls: List<String>?): Observable<Resource<CommitAdviceMessage>> {
        return ServerConnector.sendMessage(CommitAdviceMessage(content,contact,name,type,imageUrls)).map {
            Resource.success(it)
        }
    }

    /**
     * The nullable arguments are forwarded as null without any checks, so the message and the
     * server decide which combination is accepted.
     */
    fun commitReport(reason: ReportReasonType,itemId: Long?,uid: String?,des: String?,contact: String?,screenShotUrl: String?,imageUrls: List<String>?): Observable<Resource<ReportMessage>> {
        return ServerConnector.sendMessage(ReportMessage(reason,itemId,uid,des,contact,screenShotUrl,imageUrls)).map {
            Resource.success(it)
        }
    }

    fun deleteAccount(): Observable<Resource<DeleteAccountMessage>> {
        return ServerConnector.sendMessage(DeleteAccountMessage()).map {
            Resource.success(it)
        }
    }

    fun downloadUserData(email: String): Observable<Resource<DownloadUserDataMessage>> {
        return ServerConnector.sendMessage(DownloadUserDataMessage(email)).map {
            Resource.success(it)
        }
    }

    fun getVerifyCode(email: String): Observable<Resource<GetVerifyCodeMessage>> {
        return ServerConnector.sendMessage(GetVerifyCodeMessage(email)).map {
            Resource.success(it)
        }
    }

    fun loginAsGuest(): Observable<Resource<LoginAsGuestMessage>> {
        // The token is read from PersistData on each call rather than cached, so a token saved
        // later is used by the next login. A stored non-String value makes the cast throw
        // ClassCastException before any Observable is returned, and a null value is sent as null.
        return ServerConnector.sendMessage(LoginAsGuestMessage(PersistData.get("key_device_token") as String?, DeviceType.ANDROID, "google")).map {
            Resource.success(it)
        }
    }

    fun loginWithEmail(isRegister: Boolean?,email: String,password: String): Observable<Resource<LoginWithEmailMessage>> {
        return ServerConnector.sendMessage(LoginWithEmailMessage(isRegister,email,password,PersistData.get("key_device_token") as String?, DeviceType.ANDROID, "google")).map {
            Resource.success(it)
        }
    }

    fun profile(userId: Long?): Observable<Resource<ProfileMessage>> {
        return ServerConnector.sendMessage(ProfileMessage(userId)).map {
            Resource.success(it)
        }
    }

    fun resetUserPassword(email: String,verifyCode: String,password: String): Observable<Resource<ResetUserPasswordMessage>> {
        return ServerConnector.sendMessage(ResetUserPasswordMessage(email,verifyCode,password)).map {
            Resource.success(it)
        }
    }

    fun saveUserScore(score: Int): Observable<Resource<SaveUserScoreMessage>> {
        return ServerConnector.sendMessage(SaveUserScoreMessage(score)).map {
            Resource.success(it)
        }
    }

    fun thirdPartyLogin(snsType: SnsType,snsUid: String,nickname: String,sex: Sex,avatarUrl: String): Observable<Resource<ThirdPartyLoginMessage>> {
        // The last argument is always null here, and the fixed string literal is in third
        // position, while the other two login calls put it last.
        return ServerConnector.sendMessage(ThirdPartyLoginMessage(snsType,snsUid,"google",PersistData.get("key_device_token") as String?,DeviceType.ANDROID,nickname,sex,avatarUrl,null)).map {
            Resource.success(it)
        }
    }

    fun updateDeviceToken(deviceToken: String): Observable<Resource<UpdateDeviceTokenMessage>> {
        // Unlike the login methods, this takes the token from the caller. It does not write the
        // token to PersistData, so the logins keep sending whatever PersistData already holds.
        return ServerConnector.sendMessage(UpdateDeviceTokenMessage(deviceToken,DeviceType.ANDROID)).map {
            Resource.success(it)
        }
    }

    /**
     * The image file is forwarded as given, with no existence check, and null fields are passed as
     * null.
     */
    fun updateProfile(nickname: String?, sex: com.mirivex.generatedAPI.api.enums.Sex?, signature: String?, image: java.io.File?, birthday: Long?, backgroundUrl: String?, resetBackground: Boolean?, contactEmail: String?): Observable<Resource<UpdateProfileMessage>> {
        return ServerConnector.sendMessage(UpdateProfileMessage(nickname,sex,signature,image,birthday,backgroundUrl,resetBackground,contactEmail)).map {
            Resource.success(it)
        }
    }

    fun checkEmailExist(email: String): Observable<Resource<checkEmailExistMessage>> {
        return ServerConnector.sendMessage(checkEmailExistMessage(email)).map {
            Resource.success(it)
        }
    }

    fun  updateMapAuth(allow: Boolean): Observable<Resource<UpdateMapAuthMessage>> {
        return ServerConnector.sendMessage(UpdateMapAuthMessage(allow)).map {
            Resource.success(it)
        }
    }

}
