/*
 * Builds the authenticated POST request that sends one allowed flag to the user update_map_auth
 * endpoint. The flag is required: getParams throws when it is null and otherwise sends it as 1 or
 * 0. The reply is only time-stamped, binary replies are refused, and both equality methods compare
 * just the allowed flag.
 */
package com.mirivex.generatedAPI.api.user;

import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class UpdateMapAuthMessage extends APIBase implements APIDefinition, Serializable {
    //allowed
    protected Boolean allowed;

    @Override
    public void updateWithBinary(final byte[] obj) throws Exception {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject data_object) throws Exception {
        // There are no response fields, so the JSON body is not read.
        _response_at = new Date();
    }


    public UpdateMapAuthMessage(Boolean allowed) {
        this.allowed = allowed;
    }


    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> result = new HashMap<>();
        // A null flag stops the request here, before anything is put in the map.
        if (allowed == null)
            throw new ParameterCheckFailException("allowed is null in " + getApi());
        // The null check above keeps this unboxing from throwing. True becomes 1 and false becomes
        // 0, so setAllowed(false) yields allowed=0.
        result.put("allowed", (allowed == true) ? 1 : 0);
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

     //allowed
    public void setAllowed( Boolean allowed) {
        this.allowed = allowed;
    }



    @Override
    public String[] methods() {
        return new String[] {"post"};
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (!(obj instanceof UpdateMapAuthMessage))
            return false;
        final UpdateMapAuthMessage that = (UpdateMapAuthMessage) obj;
        //allowed
        if ((this.allowed == null) && (that.allowed != null))
            return false;
        // Boolean.equals compares values, so messages built with Boolean.TRUE and with a boxed
        // true are equal.
        if ((this.allowed != null) && !(this.allowed.equals(that.allowed)))
            return false;

        return true;
    }

    @Override
    public boolean requestEquals(Object obj) {
        if (obj == null)
            return false;
        if (!(obj instanceof UpdateMapAuthMessage))
            return false;
        final UpdateMapAuthMessage that = (UpdateMapAuthMessage) obj;
        //allowed
        if ((this.allowed == null) && (that.allowed != null))
            return false;
        if ((this.allowed != null) && !(this.allowed.equals(that.allowed)))
            return false;

        return true;
    }


    public static String getApi() {
        return "v2_2/user/update_map_auth";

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
