/*
 * Sends a parameterless POST to the ping endpoint without authentication and records the reply's
 * is_connected flag. The request carries no data, so requestEquals matches any two PingMessage
 * instances. equals compares only the parsed isConnected value, so two pings that have not yet
 * parsed a reply, both null, are equal.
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

public class PingMessage extends APIBase implements APIDefinition, Serializable {

    protected Boolean isConnected;

    @Override
    public void updateWithBinary(byte[] data) throws Exception {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject json) throws Exception {
        // is_connected is required. A reply without it throws before isConnected or _response_at
        // change.
        if (!json.has("is_connected")) {
            throw new ParameterCheckFailException("isConnected is missing in api Ping");
        }
        this.isConnected = parseBoolean(json, "is_connected");

        this._response_at = new Date();

    }

    public PingMessage() {
    }

    @Override
    public Map<String, Object> getParams() {
        // No parameters are sent, so a new empty map is returned on each call.
        Map<String, Object> params = new HashMap<>();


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
     * Null until a reply has been parsed successfully. Unboxing it before then throws
     * NullPointerException.
     */
    public Boolean isIsConnected() {
        return this.isConnected;
    }

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }

    @Override
    public boolean equals( Object obj ) {
        if (obj == null)
            return false;
        if (!(obj instanceof PingMessage))
            return false;
        PingMessage other = (PingMessage) obj;
        if (this.isConnected == null && other.isConnected != null) {
            return false;
        } else if (this.isConnected != null && !this.isConnected.equals(other.isConnected)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean requestEquals( Object obj ) {
        if (obj == null)
            return false;
        if (!(obj instanceof PingMessage))
            return false;
        PingMessage other = (PingMessage) obj;
        // With no request fields to compare, any non-null PingMessage counts as the same request.
        return true;
    }

    public static String getApi() {
        return "v2_2/config/ping";
    }

    @Override
    public boolean binaryResponse() {
        return false;
    }

    @Override
    public boolean forceHttps() {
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
