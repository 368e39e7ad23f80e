/*
 * Describes one authenticated POST request to the v2_2/config/update_advertising_id path. The two
 * string fields are set by the constructor or the setters and become request parameters through
 * getParams, and no files are attached. A JSON reply only stamps the response time. equals and
 * requestEquals both compare just those two fields, treating two nulls as equal.
 */
package com.mirivex.generatedAPI.api.config;

import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class UpdateAdvertisingIdMessage extends APIBase implements APIDefinition, Serializable {
    @Override
    public void updateWithBinary(byte[] bytes) throws Exception {
        // Any binary reply is rejected with ParameterCheckFailException, which matches
        // binaryResponse returning false.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject jsobj) throws Exception {
        // The JSON body is never read; only the arrival time is stored in the inherited
        // _response_at, so any reply body, even an empty object, is accepted.
        this._response_at = new Date();

    }


    /**
     * Sent as "appsflyer_id"; null means the parameter is left out.
     */
    protected String appsflyerId;
    protected String advertisingId;

    public UpdateAdvertisingIdMessage(String appsflyerId, String advertisingId) {
        this.appsflyerId = appsflyerId;
        this.advertisingId = advertisingId;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();
        // A null field is omitted rather than sent as an empty value, so with both fields null the
        // map is empty.
        if (this.appsflyerId != null) {
            params.put("appsflyer_id", this.appsflyerId);
        }
        if (this.advertisingId != null) {
            params.put("advertising_id", this.advertisingId);
        }
        return params;
    }


    @Override
    public Map<String, File> getFiles() {
        // Always an empty map, so this request uploads nothing.
        Map<String, File> files = new HashMap<>();

        return files;
    }


    @Override
    public String api() {
        // Delegates to the static getApi, so code without an instance can read the same path.
        return getApi();
    }

    public void setAppsflyerId(String appsflyerId) {
        this.appsflyerId = appsflyerId;
    }

    public void setAdvertisingId(String advertisingId) {
        this.advertisingId = advertisingId;
    }

    @Override
    public String[] methods() {
        // Only POST is offered.
        return new String[]{"post"};
    }

    @Override
    public boolean mustAuth() {
        // mustAuth and needAuth both return true for this request.
        return true;
    }

    @Override
    public boolean needAuth() {
        return true;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof UpdateAdvertisingIdMessage)) {
            return false;
        }
        UpdateAdvertisingIdMessage _res = (UpdateAdvertisingIdMessage) obj;
        // Null-safe comparison: a null field matches only a null field. For example ("a","x")
        // equals ("a","x") but not (null,"x").
        if (this.appsflyerId == null && _res.appsflyerId != null) {
            return false;
        }
        if (this.appsflyerId != null && !this.appsflyerId.equals(_res.appsflyerId)) {
            return false;
        }
        if (this.advertisingId == null && _res.advertisingId != null) {
            return false;
        }
        if (this.advertisingId != null && !this.advertisingId.equals(_res.advertisingId)) {
            return false;
        }

        return true;
    }

    @Override
    public boolean requestEquals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof UpdateAdvertisingIdMessage)) {
            return false;
        }
        UpdateAdvertisingIdMessage _req = (UpdateAdvertisingIdMessage) obj;
        if (this.appsflyerId == null && _req.appsflyerId != null) {
            return false;
        }
        if (this.appsflyerId != null && !this.appsflyerId.equals(_req.appsflyerId)) {
            return false;
        }
        if (this.advertisingId == null && _req.advertisingId != null) {
            return false;
        }
        if (this.advertisingId != null && !this.advertisingId.equals(_req.advertisingId)) {
            return false;
        }

        return true;
    }

    public static String getApi() {
        return "v2_2/config/update_advertising_id";
    }

    @Override
    public boolean forceHttps() {
        // HTTPS is not forced for this request.
        return false;
    }

    @Override
    public boolean binaryResponse() {
        return false;
    }


}
