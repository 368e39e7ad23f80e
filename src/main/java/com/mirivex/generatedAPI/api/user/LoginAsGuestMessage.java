/*
 * Sends a guest login as a POST to v2_2/user/login_as_guest without authentication, and reads a
 * UserSession and a User back from the JSON reply. The inputs are an optional device token and a
 * required device type and channel. They come from the constructor or the setters and are checked
 * in getParams, which maps them to snake_case keys. updateWithJson fills userSession and user,
 * which stay null until a reply is applied and are read through the getters. equals compares the
 * inputs and the reply objects. requestEquals compares only the three inputs.
 */
package com.mirivex.generatedAPI.api.user;

import com.mirivex.generatedAPI.api.enums.DeviceType;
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

public class LoginAsGuestMessage extends APIBase implements APIDefinition, Serializable {

    /** 登录会话 */
    protected UserSession userSession;
    /** 用户信息 */
    protected User user;
    /** apns device token */
    protected String deviceToken;
    /**
     * This field is required: getParams sends its value field, not the enum constant itself.
     */
    protected DeviceType deviceType;
    /** 渠道号 */
    protected String channel;

    @Override
    public void updateWithBinary(byte[] data) throws Exception {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject jsonObject) throws Exception {
        // Keys are checked in order. If user_session is present but user is missing, userSession
        // has already been replaced when this method throws.
        if (!jsonObject.has("user_session")) {
            throw new ParameterCheckFailException("userSession is missing in api LoginAsGuest");
        }
        Object userSession_data = jsonObject.get("user_session");
        // An empty JSON array is treated as an empty object, e.g. "user_session": [] yields new
        // UserSession(new JSONObject()). Any other non-object value fails the cast below with a
        // ClassCastException.
        if (userSession_data instanceof JSONArray && ((JSONArray) userSession_data).length() == 0) {
            userSession_data = new JSONObject();
        }
        this.userSession = new UserSession((JSONObject) userSession_data);
        if (!jsonObject.has("user")) {
            throw new ParameterCheckFailException("user is missing in api LoginAsGuest");
        }
        Object user_data = jsonObject.get("user");
        // This is the same empty-array rule as for user_session, applied to the user payload.
        if (user_data instanceof JSONArray && ((JSONArray) user_data).length() == 0) {
            user_data = new JSONObject();
        }
        this.user = new User((JSONObject) user_data);
        // The timestamp is set only after both objects are built, so a reply that fails to parse
        // leaves _response_at unchanged.
        _response_at = new Date();
    }

    /** LoginAsGuestMessage
     /** apns device token */
    /** 渠道号 */
    public LoginAsGuestMessage(String deviceToken, DeviceType deviceType, String channel) {
        // Nothing is validated at construction, and nulls surface only in getParams.
        this.deviceToken = deviceToken;
        this.deviceType = deviceType;
        this.channel = channel;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();
        // device_token is optional: when it is null, the key is left out of the map rather than
        // sent as null.
        if (deviceToken != null) {
            params.put("device_token", deviceToken);
        }
        if (deviceType == null) {
            // The required checks throw ParameterCheckFailException naming the path, e.g.
            // "deviceType is null in v2_2/user/login_as_guest".
            throw new ParameterCheckFailException("deviceType is null in "+getApi());
        }
        params.put("device_type", deviceType.value);
        if (channel == null) {
            throw new ParameterCheckFailException("channel is null in "+getApi());
        }
        params.put("channel", channel);
        return params;
    }

    @Override
    public Map<String, File> getFiles() {
        Map<String, File> files = new HashMap<>();

        return files;
    }

    @Override
    public String api() {
        return getApi();
    }

    /**
     * This returns null until updateWithJson has completed at least the user_session step.
     */
    public UserSession getUserSession() {
        return this.userSession;
    }

    public User getUser() {
        return this.user;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setDeviceType(DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof LoginAsGuestMessage)) return false;
        LoginAsGuestMessage msg = (LoginAsGuestMessage) obj;
        if (this.deviceToken == null && msg.deviceToken != null) {
            return false;
        } else if (this.deviceToken != null && !this.deviceToken.equals(msg.deviceToken)) {
            return false;
        }
        if (this.deviceType == null && msg.deviceType != null) {
            return false;
        } else if (this.deviceType != null && !this.deviceType.equals(msg.deviceType)) {
            return false;
        }
        if (this.channel == null && msg.channel != null) {
            return false;
        } else if (this.channel != null && !this.channel.equals(msg.channel)) {
            return false;
        }
        // The reply objects take part in equals only, so a message that holds a reply never equals
        // one with the same inputs that holds none.
        if (this.userSession == null && msg.userSession != null) {
            return false;
        } else if (this.userSession != null && !this.userSession.equals(msg.userSession)) {
            return false;
        }
        if (this.user == null && msg.user != null) {
            return false;
        } else if (this.user != null && !this.user.equals(msg.user)) {
            return false;
        }

        return true;
    }

    @Override
    public boolean requestEquals(Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof LoginAsGuestMessage)) return false;
        LoginAsGuestMessage msg = (LoginAsGuestMessage) obj;
        // Only the request inputs are compared, so two messages built with the same arguments
        // match here whether or not either has received a reply.
        if (this.deviceToken == null && msg.deviceToken != null) {
            return false;
        } else if (this.deviceToken != null && !this.deviceToken.equals(msg.deviceToken)) {
            return false;
        }
        if (this.deviceType == null && msg.deviceType != null) {
            return false;
        } else if (this.deviceType != null && !this.deviceType.equals(msg.deviceType)) {
            return false;
        }
        if (this.channel == null && msg.channel != null) {
            return false;
        } else if (this.channel != null && !this.channel.equals(msg.channel)) {
            return false;
        }

        return true;
    }

    public static String getApi() {
        return "v2_2/user/login_as_guest";
    }

    @Override
    public boolean binaryResponse() {
        return false;
    }

    @Override
    public boolean forceHttps() {
        // HTTPS is not forced here, unlike login_with_email.
        return false;
    }

    @Override
    public boolean mustAuth() {
        return false;
    }

    @Override
    public boolean needAuth() {
        return false;
    }
}
