/*
 * Signs a user in through a third-party account and holds the session and user from the reply. The
 * caller fills the nine request values by constructor or setters. getParams turns them into POST
 * parameters, throwing for a missing sns_type, sns_uid, channel or device_type and leaving out any
 * other value that is null. The request runs without authentication. updateWithJson then requires
 * both user_session and user in the JSON, builds a UserSession and a User from them and stamps
 * _response_at. equals compares the request values and both reply objects, while requestEquals
 * compares the request values alone.
 */
package com.mirivex.generatedAPI.api.user;

import com.mirivex.generatedAPI.api.enums.DeviceType;
import com.mirivex.generatedAPI.api.enums.Sex;
import com.mirivex.generatedAPI.api.enums.SnsType;
import com.mirivex.generatedAPI.api.model.User;
import com.mirivex.generatedAPI.api.model.UserSession;
import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Login through a third-party account. sns_type, sns_uid, channel and device_type are required;
 * the reply must carry both user_session and user.
 */
public class ThirdPartyLoginMessage extends APIBase implements APIDefinition, Serializable {
    //user_session
    protected UserSession userSession;
    //user
    protected User user;
    //sns_type
    protected SnsType snsType;
    //sns_uid
    protected String snsUid;
    //channel
    protected String channel;
    //device_token
    protected String deviceToken;
    //device_type
    protected DeviceType deviceType;
    //nickname
    protected String nickname;
    //sex
    protected Sex sex;
    //avatar_url
    protected String avatarUrl;
    //email
    protected String email;

    @Override
    public void updateWithBinary(final byte[] obj) throws Exception {
        // Replies are JSON only, since binaryResponse is false, so this always throws.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject data_object) throws Exception {
        //user_session
        if (!data_object.has("user_session"))
            throw new ParameterCheckFailException("userSession is missing in api " + "ThirdPartyLogin");
        // user_session is parsed before user is checked. A reply that has a session but no user
        // therefore throws after userSession has been replaced, leaving user and _response_at as
        // they were.
        Object temp_userSession = data_object.get("user_session");
        // An empty JSON array stands for an empty object.
        if (temp_userSession instanceof JSONArray && ((JSONArray) temp_userSession).length() == 0)
            temp_userSession = new JSONObject();
        // Any value that is neither a JSON object nor an empty array, such as a string or a
        // non-empty array, makes this cast throw ClassCastException.
        userSession = new UserSession((JSONObject) temp_userSession);
        //user
        if (!data_object.has("user"))
            throw new ParameterCheckFailException("user is missing in api " + "ThirdPartyLogin");
        Object temp_user = data_object.get("user");
        // The same empty-array rule as for user_session applies: [] becomes {} before User is
        // built.
        if (temp_user instanceof JSONArray && ((JSONArray) temp_user).length() == 0)
            temp_user = new JSONObject();
        user = new User((JSONObject) temp_user);
        // This line is reached only when both objects were built, so the timestamp marks a
        // complete reply.
        _response_at = new Date();
    }


    /**
     * Nothing is checked here: null is accepted for every argument, and the required ones are
     * enforced later in getParams.
     */
    public ThirdPartyLoginMessage(SnsType snsType, String snsUid, String channel, String deviceToken, DeviceType deviceType, String nickname, Sex sex, String avatarUrl, String email) {
        this.snsType = snsType;
        this.snsUid = snsUid;
        this.channel = channel;
        this.deviceToken = deviceToken;
        this.deviceType = deviceType;
        this.nickname = nickname;
        this.sex = sex;
        this.avatarUrl = avatarUrl;
        this.email = email;
    }


    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> result = new HashMap<>();
        // Required fields throw when null; optional ones are left out when null.
        if (snsType == null)
            throw new ParameterCheckFailException("snsType is null in " + getApi());
        // The enum's value field is sent rather than the constant itself, and the same holds for
        // device_type and sex.
        result.put("sns_type", snsType.value);
        // Required checks run in the order sns_type, sns_uid, channel, device_type. If snsUid and
        // deviceType are both null, the exception names snsUid because it is reached first.
        if (snsUid == null)
            throw new ParameterCheckFailException("snsUid is null in " + getApi());
        result.put("sns_uid", snsUid);
        if (channel == null)
            throw new ParameterCheckFailException("channel is null in " + getApi());
        result.put("channel", channel);
        // device_token is optional, so a null token leaves the key out, while an empty string is
        // still sent.
        if (deviceToken != null)
            result.put("device_token", deviceToken);
        if (deviceType == null)
            throw new ParameterCheckFailException("deviceType is null in " + getApi());
        // With only the four required values set, the map holds exactly sns_type, sns_uid, channel
        // and device_type.
        result.put("device_type", deviceType.value);
        if (nickname != null)
            result.put("nickname", nickname);
        if (sex != null)
            result.put("sex", sex.value);
        if (avatarUrl != null)
            result.put("avatar_url", avatarUrl);
        if (email != null)
            result.put("email", email);
        return result;
    }

    @Override
    public Map<String, File> getFiles() {
        // Nothing is uploaded; a new empty map is returned on each call.
        Map<String, File> result = new HashMap<>();
        return result;
    }

    @Override
    public String api() {
        return getApi();
    }

    /**
     * This is null until a reply has been applied with updateWithJson.
     */
    public UserSession getUserSession(){
        return userSession;
    }

    /**
     * This is null before any reply has been applied, and it keeps its old value if updateWithJson
     * throws on a missing user.
     */
    public User getUser(){
        return user;
    }

     //sns_type
    public void setSnsType( SnsType snsType) {
        // The setters only store the value, and nulls in required fields are caught later by
        // getParams.
        this.snsType = snsType;
    }
     //sns_uid
    public void setSnsUid( String snsUid) {
        this.snsUid = snsUid;
    }
     //channel
    public void setChannel( String channel) {
        this.channel = channel;
    }
     //device_token
    public void setDeviceToken( String deviceToken) {
        this.deviceToken = deviceToken;
    }
     //device_type
    public void setDeviceType( DeviceType deviceType) {
        this.deviceType = deviceType;
    }
     //nickname
    public void setNickname( String nickname) {
        this.nickname = nickname;
    }
     //sex
    public void setSex( Sex sex) {
        this.sex = sex;
    }
     //avatar_url
    public void setAvatarUrl( String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
     //email
    public void setEmail( String email) {
        this.email = email;
    }



    @Override
    public String[] methods() {
        // POST is the only method, returned in a new array on each call.
        return new String[] {"post"};
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (!(obj instanceof ThirdPartyLoginMessage))
            return false;
        final ThirdPartyLoginMessage that = (ThirdPartyLoginMessage) obj;
        //sns_type
        if ((this.snsType == null) && (that.snsType != null))
            return false;
        // Enums compare by identity and Strings by text, and the null checks before each
        // comparison are what let two null fields match.
        if ((this.snsType != null) && !(this.snsType.equals(that.snsType)))
            return false;
        //sns_uid
        if ((this.snsUid == null) && (that.snsUid != null))
            return false;
        if ((this.snsUid != null) && !(this.snsUid.equals(that.snsUid)))
            return false;
        //channel
        if ((this.channel == null) && (that.channel != null))
            return false;
        if ((this.channel != null) && !(this.channel.equals(that.channel)))
            return false;
        //device_token
        if ((this.deviceToken == null) && (that.deviceToken != null))
            return false;
        if ((this.deviceToken != null) && !(this.deviceToken.equals(that.deviceToken)))
            return false;
        //device_type
        if ((this.deviceType == null) && (that.deviceType != null))
            return false;
        if ((this.deviceType != null) && !(this.deviceType.equals(that.deviceType)))
            return false;
        //nickname
        if ((this.nickname == null) && (that.nickname != null))
            return false;
        if ((this.nickname != null) && !(this.nickname.equals(that.nickname)))
            return false;
        //sex
        if ((this.sex == null) && (that.sex != null))
            return false;
        if ((this.sex != null) && !(this.sex.equals(that.sex)))
            return false;
        //avatar_url
        if ((this.avatarUrl == null) && (that.avatarUrl != null))
            return false;
        if ((this.avatarUrl != null) && !(this.avatarUrl.equals(that.avatarUrl)))
            return false;
        //email
        if ((this.email == null) && (that.email != null))
            return false;
        if ((this.email != null) && !(this.email.equals(that.email)))
            return false;
        //user_session
        if ((this.userSession == null) && (that.userSession != null))
            return false;
        // The reply objects are compared through UserSession.equals and User.equals, so this
        // result depends on how those classes define equality.
        if ((this.userSession != null) && !(this.userSession.equals(that.userSession)))
            return false;
        //user
        if ((this.user == null) && (that.user != null))
            return false;
        if ((this.user != null) && !(this.user.equals(that.user)))
            return false;

        return true;
    }

    /**
     * Compares only the request fields; reply fields are ignored.
     */
    @Override
    public boolean requestEquals(Object obj) {
        if (obj == null)
            return false;
        if (!(obj instanceof ThirdPartyLoginMessage))
            return false;
        // device_token, nickname, sex, avatar_url and email count here even though they are
        // optional, so two requests that differ only in nickname are not request-equal.
        final ThirdPartyLoginMessage that = (ThirdPartyLoginMessage) obj;
        //sns_type
        if ((this.snsType == null) && (that.snsType != null))
            return false;
        if ((this.snsType != null) && !(this.snsType.equals(that.snsType)))
            return false;
        //sns_uid
        if ((this.snsUid == null) && (that.snsUid != null))
            return false;
        if ((this.snsUid != null) && !(this.snsUid.equals(that.snsUid)))
            return false;
        //channel
        if ((this.channel == null) && (that.channel != null))
            return false;
        if ((this.channel != null) && !(this.channel.equals(that.channel)))
            return false;
        //device_token
        if ((this.deviceToken == null) && (that.deviceToken != null))
            return false;
        if ((this.deviceToken != null) && !(this.deviceToken.equals(that.deviceToken)))
            return false;
        //device_type
        if ((this.deviceType == null) && (that.deviceType != null))
            return false;
        if ((this.deviceType != null) && !(this.deviceType.equals(that.deviceType)))
            return false;
        //nickname
        if ((this.nickname == null) && (that.nickname != null))
            return false;
        if ((this.nickname != null) && !(this.nickname.equals(that.nickname)))
            return false;
        //sex
        if ((this.sex == null) && (that.sex != null))
            return false;
        if ((this.sex != null) && !(this.sex.equals(that.sex)))
            return false;
        //avatar_url
        if ((this.avatarUrl == null) && (that.avatarUrl != null))
            return false;
        if ((this.avatarUrl != null) && !(this.avatarUrl.equals(that.avatarUrl)))
            return false;
        //email
        if ((this.email == null) && (that.email != null))
            return false;
        if ((this.email != null) && !(this.email.equals(that.email)))
            return false;

        return true;
    }


    /**
     * The static path lets callers read it without an instance; api() returns the same string.
     */
    public static String getApi() {
        return "v2_2/user/third_party_login";

    }




    @Override
    public boolean binaryResponse() {
        // Returns false, which matches updateWithBinary throwing on every call.
        return false;
    }

    @Override
    public boolean forceHttps(){
        return false;
    }

    /**
     * No authentication is required or attached, so this can run before sign-in.
     */
    @Override
    public boolean mustAuth(){
        return false;
    }

    @Override
    public boolean needAuth(){
        return false;
    }
}
