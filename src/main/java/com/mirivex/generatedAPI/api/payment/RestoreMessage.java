/*
 * Builds the payment restore request for the v2_2/payment/restore endpoint and reads its JSON
 * reply. The constructor or the setters fill user_id, data and signature, and getParams checks and
 * packs them. updateWithJson then stores user and user_session from the reply. equals covers both
 * request and reply fields, while requestEquals covers only the request.
 */
package com.mirivex.generatedAPI.api.payment;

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
 * Restores a purchase. Both reply fields are optional: user is null when nothing was restored,
 * and user_session is set only when the purchase belongs to another account.
 */
public class RestoreMessage extends APIBase implements APIDefinition, Serializable {
    //user
    protected User user;
    //user_session
    protected UserSession userSession;
    //user_id
    protected Long userId;
    //data
    protected String data;
    //signature
    protected String signature;

    @Override
    public void updateWithBinary(final byte[] obj) throws Exception {
        // Always throws, in line with binaryResponse returning false; this message's reply is read
        // only as JSON.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    /**
     * Each field is replaced on every call, so a reply without user clears a user kept from an
     * earlier reply. A value that is neither a JSON object nor an empty array fails the cast to
     * JSONObject with ClassCastException, and errors raised while building User or UserSession
     * propagate.
     */
    @Override
    public void updateWithJson(JSONObject data_object) throws Exception {
        //user
        if (data_object.has("user")) {
            Object temp_user = data_object.get("user");
            // An empty JSON array stands for an empty object.
            if (temp_user instanceof JSONArray && ((JSONArray) temp_user).length() == 0)
                temp_user = new JSONObject();
            user = new User((JSONObject) temp_user);
        } else {
            user = null;
        }
        //user_session
        if (data_object.has("user_session")) {
            Object temp_userSession = data_object.get("user_session");
            if (temp_userSession instanceof JSONArray && ((JSONArray) temp_userSession).length() == 0)
                temp_userSession = new JSONObject();
            userSession = new UserSession((JSONObject) temp_userSession);
        } else {
            userSession = null;
        }
        // Set only after both fields parse without error, so a failed parse leaves the previous
        // timestamp.
        _response_at = new Date();
    }


    /**
     * Stores the arguments without checking them; a null is caught later by getParams.
     */
    public RestoreMessage(Long userId, String data, String signature) {
        this.userId = userId;
        this.data = data;
        this.signature = signature;
    }


    /**
     * ParameterCheckFailException must be an unchecked exception, since getParams declares none.
     * The checks run in the order user_id, data, signature, so with several nulls only the first
     * is named, and no partial map is returned.
     */
    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> result = new HashMap<>();
        if (userId == null)
            throw new ParameterCheckFailException("userId is null in " + getApi());
        result.put("user_id", userId);
        if (data == null)
            throw new ParameterCheckFailException("data is null in " + getApi());
        result.put("data", data);
        if (signature == null)
            throw new ParameterCheckFailException("signature is null in " + getApi());
        result.put("signature", signature);
        // Holds exactly three entries once every check has passed.
        return result;
    }

    @Override
    public Map<String, File> getFiles() {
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

    public UserSession getUserSession(){
        return userSession;
    }

     //user_id
    public void setUserId( Long userId) {
        this.userId = userId;
    }
     //data
    public void setData( String data) {
        this.data = data;
    }
     //signature
    public void setSignature( String signature) {
        this.signature = signature;
    }



    /**
     * Only POST is listed for this endpoint.
     */
    @Override
    public String[] methods() {
        return new String[] {"post"};
    }

    /**
     * Unlike requestEquals, this also compares the reply fields user and userSession. The same
     * request before and after its reply arrives is therefore not equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (!(obj instanceof RestoreMessage))
            return false;
        final RestoreMessage that = (RestoreMessage) obj;
        //user_id
        if ((this.userId == null) && (that.userId != null))
            return false;
        if ((this.userId != null) && !(this.userId.equals(that.userId)))
            return false;
        //data
        if ((this.data == null) && (that.data != null))
            return false;
        if ((this.data != null) && !(this.data.equals(that.data)))
            return false;
        //signature
        if ((this.signature == null) && (that.signature != null))
            return false;
        if ((this.signature != null) && !(this.signature.equals(that.signature)))
            return false;
        //user
        if ((this.user == null) && (that.user != null))
            return false;
        if ((this.user != null) && !(this.user.equals(that.user)))
            return false;
        //user_session
        if ((this.userSession == null) && (that.userSession != null))
            return false;
        if ((this.userSession != null) && !(this.userSession.equals(that.userSession)))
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
        if (!(obj instanceof RestoreMessage))
            return false;
        final RestoreMessage that = (RestoreMessage) obj;
        //user_id
        if ((this.userId == null) && (that.userId != null))
            return false;
        if ((this.userId != null) && !(this.userId.equals(that.userId)))
            return false;
        //data
        if ((this.data == null) && (that.data != null))
            return false;
        if ((this.data != null) && !(this.data.equals(that.data)))
            return false;
        //signature
        if ((this.signature == null) && (that.signature != null))
            return false;
        if ((this.signature != null) && !(this.signature.equals(that.signature)))
            return false;

        return true;
    }


    /**
     * api() returns this path, and the getParams error messages include it.
     */
    public static String getApi() {
        return "v2_2/payment/restore";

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
