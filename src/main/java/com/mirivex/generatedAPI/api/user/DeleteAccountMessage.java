/*
 * Describes an authenticated POST request to v2_2/user/delete_account that sends no parameters and
 * no files. getParams and getFiles each return a new empty map, and api() returns the static path
 * from getApi. updateWithJson does not read the reply and only stamps the inherited _response_at
 * with the current time. Binary replies are rejected. With no fields of its own, the class has
 * equals and requestEquals treat any two instances as equal.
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

public class DeleteAccountMessage extends APIBase implements APIDefinition, Serializable {


    public DeleteAccountMessage() {

    }

    @Override
    public void updateWithBinary(byte[] data) throws Exception {
        // Always throws, which agrees with binaryResponse() returning false below.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject jsonObject) throws Exception {
        // The JSON content is ignored entirely, so an empty object and a full reply have the same
        // effect.
        _response_at = new Date();
    }

    @Override
    public Map<String, Object> getParams() {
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

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof DeleteAccountMessage)) return false;
        DeleteAccountMessage msg = (DeleteAccountMessage) obj;
        // There are no fields to compare, so every non-null DeleteAccountMessage equals every
        // other one.
        return true;
    }

    @Override
    public boolean requestEquals(Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof DeleteAccountMessage)) return false;
        DeleteAccountMessage msg = (DeleteAccountMessage) obj;
        return true;
    }

    public static String getApi() {
        return "v2_2/user/delete_account";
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
        // Both auth flags are true here, unlike the verify-code and login messages in this
        // package.
        return true;
    }

    @Override
    public boolean needAuth() {
        return true;
    }
}
