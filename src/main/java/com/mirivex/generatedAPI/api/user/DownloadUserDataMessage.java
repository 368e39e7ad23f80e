/*
 * Builds an authenticated POST request to v2_2/user/download_user_data that carries one required
 * email parameter. The email comes from the constructor or setEmail and is only checked when
 * getParams runs, which throws ParameterCheckFailException if it is null. The reply JSON is not
 * parsed, and updateWithJson just records the receipt time in _response_at. Binary replies are
 * refused. equals and requestEquals both compare only the email, because this message keeps no
 * response fields.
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

public class DownloadUserDataMessage extends APIBase implements APIDefinition, Serializable {

    /** 邮箱 */
    protected String email;

    @Override
    public void updateWithBinary(byte[] data) throws Exception {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject jsonObject) throws Exception {
        _response_at = new Date();
    }

    /** DownloadUserDataMessage
     /** 邮箱 */
    public DownloadUserDataMessage(String email) {
        // The constructor does no validation, so a null email is accepted here and reported only
        // later by getParams.
        this.email = email;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();
        if (email == null) {
            // The message names the path, e.g. "email is null in v2_2/user/download_user_data", so
            // the failing request is clear from the exception alone.
            throw new ParameterCheckFailException("email is null in "+getApi());
        }
        // The field name email is sent under the same key, with no renaming.
        params.put("email", email);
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

    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof DownloadUserDataMessage)) return false;
        DownloadUserDataMessage msg = (DownloadUserDataMessage) obj;
        // This is a null-safe comparison: two null emails count as equal, and a null email never
        // equals a non-null one.
        if (this.email == null && msg.email != null) {
            return false;
        } else if (this.email != null && !this.email.equals(msg.email)) {
            return false;
        }

        return true;
    }

    @Override
    public boolean requestEquals(Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof DownloadUserDataMessage)) return false;
        DownloadUserDataMessage msg = (DownloadUserDataMessage) obj;
        // This is the same test as equals, because the email is both the whole request and the
        // whole state.
        if (this.email == null && msg.email != null) {
            return false;
        } else if (this.email != null && !this.email.equals(msg.email)) {
            return false;
        }

        return true;
    }

    public static String getApi() {
        return "v2_2/user/download_user_data";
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
        return true;
    }

    @Override
    public boolean needAuth() {
        return true;
    }
}
