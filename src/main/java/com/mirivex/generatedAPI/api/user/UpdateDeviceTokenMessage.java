/*
 * Builds the authenticated POST request that sends a device token and a device type to the user
 * update_device_token endpoint. A caller fills the two fields through the constructor or the
 * setters, and getParams then turns them into form parameters, rejecting either one when it is
 * missing. getFiles adds no uploads. The reply carries nothing this class reads: updateWithJson
 * only stamps the response time, and a binary reply is refused. equals and requestEquals compare
 * the same two request fields.
 */
package com.mirivex.generatedAPI.api.user;

import com.mirivex.generatedAPI.api.enums.DeviceType;
import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class UpdateDeviceTokenMessage extends APIBase implements APIDefinition, Serializable {
    //device_token
    protected String deviceToken;
    //DeviceType
    protected DeviceType deviceType;

    @Override
    public void updateWithBinary(final byte[] obj) throws Exception {
        // Always throws, because binaryResponse reports false and a reply for this endpoint is
        // only handled as JSON.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject data_object) throws Exception {
        // The JSON payload is ignored, and only the time of the reply is kept in the inherited
        // _response_at field.
        _response_at = new Date();
    }


    public UpdateDeviceTokenMessage(String deviceToken, DeviceType deviceType) {
        this.deviceToken = deviceToken;
        this.deviceType = deviceType;
    }


    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> result = new HashMap<>();
        // The checks run in field order, so when both fields are null the exception names
        // deviceToken. With new UpdateDeviceTokenMessage("abc", null), device_token is already in
        // the local map when the second check throws, and that map is dropped.
        if (deviceToken == null)
            throw new ParameterCheckFailException("deviceToken is null in " + getApi());
        result.put("device_token", deviceToken);
        if (deviceType == null)
            throw new ParameterCheckFailException("deviceType is null in " + getApi());
        // The enum's value field is what goes on the wire, not the constant's name.
        result.put("device_type", deviceType.value);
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

     //device_token
    public void setDeviceToken( String deviceToken) {
        this.deviceToken = deviceToken;
    }
     //DeviceType
    public void setDeviceType( DeviceType deviceType) {
        this.deviceType = deviceType;
    }



    @Override
    public String[] methods() {
        return new String[] {"post"};
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (!(obj instanceof UpdateDeviceTokenMessage))
            return false;
        final UpdateDeviceTokenMessage that = (UpdateDeviceTokenMessage) obj;
        //device_token
        if ((this.deviceToken == null) && (that.deviceToken != null))
            return false;
        // A null field only equals null; otherwise String.equals or the enum's equals decides.
        if ((this.deviceToken != null) && !(this.deviceToken.equals(that.deviceToken)))
            return false;
        //DeviceType
        if ((this.deviceType == null) && (that.deviceType != null))
            return false;
        if ((this.deviceType != null) && !(this.deviceType.equals(that.deviceType)))
            return false;

        return true;
    }

    /**
     * This is the same test as equals, since this message has no response fields to leave out.
     */
    @Override
    public boolean requestEquals(Object obj) {
        if (obj == null)
            return false;
        if (!(obj instanceof UpdateDeviceTokenMessage))
            return false;
        final UpdateDeviceTokenMessage that = (UpdateDeviceTokenMessage) obj;
        //device_token
        if ((this.deviceToken == null) && (that.deviceToken != null))
            return false;
        if ((this.deviceToken != null) && !(this.deviceToken.equals(that.deviceToken)))
            return false;
        //DeviceType
        if ((this.deviceType == null) && (that.deviceType != null))
            return false;
        if ((this.deviceType != null) && !(this.deviceType.equals(that.deviceType)))
            return false;

        return true;
    }


    public static String getApi() {
        return "v2_2/user/update_device_token";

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
        // Both auth flags are true here, unlike the email-existence check later in the package.
        return true;
    }

    @Override
    public boolean needAuth(){
        return true;
    }
}
