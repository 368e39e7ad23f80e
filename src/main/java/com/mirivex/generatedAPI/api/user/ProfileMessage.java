/*
 * Requests one user's profile by user_id and holds the parsed reply. The caller builds the message
 * with the id, and the connector reads api(), methods() and getParams() to send a POST that needs
 * authentication. The JSON reply then goes to updateWithJson, which fills user and the two counts
 * and stamps _response_at. getParams must see a non-null userId at send time, and the getters
 * return null until a reply has been applied. equals compares request and reply fields, while
 * requestEquals compares only userId.
 */
package com.mirivex.generatedAPI.api.user;

import com.mirivex.generatedAPI.api.model.User;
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
 * Fetches a user's profile. The user is required in the reply; the two counts are optional.
 */
public class ProfileMessage extends APIBase implements APIDefinition, Serializable {
    //user
    protected User user;
    //upload_count
    protected Integer uploadCount;
    //unread_count
    protected Integer unreadCount;
    //user_id
    protected Long userId;

    /**
     * The reply is JSON only, since binaryResponse returns false, so a call here throws instead of
     * parsing.
     */
    @Override
    public void updateWithBinary(final byte[] obj) throws Exception {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject data_object) throws Exception {
        //user
        if (!data_object.has("user"))
            throw new ParameterCheckFailException("user is missing in api " + "Profile");
        // user is checked first, so a reply without it throws before any field changes. A later
        // failure on a count leaves user already replaced and _response_at unchanged.
        Object temp_user = data_object.get("user");
        // An empty JSON array stands for an empty object.
        if (temp_user instanceof JSONArray && ((JSONArray) temp_user).length() == 0)
            temp_user = new JSONObject();
        // Any value that is neither a JSON object nor an empty array, such as a non-empty array or
        // a string, makes this cast throw ClassCastException.
        user = new User((JSONObject) temp_user);
        //upload_count
        if (data_object.has("upload_count")) {
            // An absent key resets the count to null instead of keeping an earlier reply's value.
            // For example, {"upload_count": 12} gives 12, and a later reply without the key gives
            // null. A value that org.json cannot read as an int throws JSONException.
            uploadCount = data_object.getInt("upload_count");
        } else {
            uploadCount = null;
        }
        //unread_count
        if (data_object.has("unread_count")) {
            unreadCount = data_object.getInt("unread_count");
        } else {
            unreadCount = null;
        }
        _response_at = new Date();
    }


    public ProfileMessage(Long userId) {
        this.userId = userId;
    }


    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> result = new HashMap<>();
        // Null is rejected here, at send time, and not in the constructor or setUserId, so a
        // message may be built empty and filled in later.
        if (userId == null)
            throw new ParameterCheckFailException("userId is null in " + getApi());
        result.put("user_id", userId);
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

    public User getUser(){
        return user;
    }

    public Integer getUploadCount(){
        return uploadCount;
    }

    public Integer getUnreadCount(){
        return unreadCount;
    }

     //user_id
    public void setUserId( Long userId) {
        this.userId = userId;
    }



    @Override
    public String[] methods() {
        return new String[] {"post"};
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (!(obj instanceof ProfileMessage))
            return false;
        final ProfileMessage that = (ProfileMessage) obj;
        //user_id
        if ((this.userId == null) && (that.userId != null))
            return false;
        if ((this.userId != null) && !(this.userId.equals(that.userId)))
            return false;
        //user
        if ((this.user == null) && (that.user != null))
            return false;
        if ((this.user != null) && !(this.user.equals(that.user)))
            return false;
        //upload_count
        if ((this.uploadCount == null) && (that.uploadCount != null))
            return false;
        if ((this.uploadCount != null) && !(this.uploadCount.equals(that.uploadCount)))
            return false;
        //unread_count
        if ((this.unreadCount == null) && (that.unreadCount != null))
            return false;
        if ((this.unreadCount != null) && !(this.unreadCount.equals(that.unreadCount)))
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
        if (!(obj instanceof ProfileMessage))
            return false;
        final ProfileMessage that = (ProfileMessage) obj;
        //user_id
        if ((this.userId == null) && (that.userId != null))
            return false;
        if ((this.userId != null) && !(this.userId.equals(that.userId)))
            return false;

        return true;
    }


    public static String getApi() {
        return "v2_2/user/profile";

    }




    @Override
    public boolean binaryResponse() {
        return false;
    }

    @Override
    public boolean forceHttps(){
        return false;
    }

    @Override
    public boolean mustAuth(){
        return true;
    }

    @Override
    public boolean needAuth(){
        return true;
    }
}
