/*
 * Describes a POST call to v2_2/user/check_verify_code_valid that sends an email and a
 * verification code without requiring auth. getParams requires both values. No field is read from
 * the reply, so updateWithJson only records the response time. Because there are no response
 * fields, equals and requestEquals apply the same null-safe comparison to email and verifyCode.
 */
package com.mirivex.generatedAPI.api.user;

import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * checkVerifyCodeValid
 *
 */
public class CheckVerifyCodeValidMessage extends APIBase implements APIDefinition, Serializable  {

    /**
     * Request fields; either may be null until getParams runs, and getParams rejects both nulls.
     */
    protected java.lang.String email;
    protected java.lang.String verifyCode;

    @Override
    public void updateWithBinary(byte[] data) throws java.lang.Exception {
        // Only JSON replies are handled; a binary payload always throws.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(org.json.JSONObject data) throws java.lang.Exception {
        // Nothing is read from data; this only records when the reply arrived.
        this._response_at = new java.util.Date();
    }

    /**
     * @param email 邮箱
     * @param verifyCode 验证码
     */
    public CheckVerifyCodeValidMessage(
            java.lang.String email, 
            java.lang.String verifyCode) {
        this.email = email;
        this.verifyCode = verifyCode;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> result = new HashMap<String, Object>();

        // email is checked before verifyCode. When both are null, the exception therefore names
        // email: "email is null in v2_2/user/check_verify_code_valid".
        if(this.email != null) {
            result.put("email", this.email);
        }
        else {
            throw new ParameterCheckFailException("email is null in " + getApi());
        }
        if(this.verifyCode != null) {
            // The Java field verifyCode is sent under the snake_case key verify_code.
            result.put("verify_code", this.verifyCode);
        }
        else {
            throw new ParameterCheckFailException("verifyCode is null in " + getApi());
        }

        return result;
    }

    @Override
    public Map<String, File> getFiles() {
        // No files are sent, so each call returns a new empty map.
        return new HashMap<String, File>();
    }

    @Override
    public String api() {
        return getApi();
    }


    public void setEmail(java.lang.String email) {
        this.email = email;
    }

    public void setVerifyCode(java.lang.String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String[] methods() {
        String[] result = {"post"};
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if(object == null) {
            return false;
        }
        if(!(object instanceof CheckVerifyCodeValidMessage)) {
            return false;
        }

        CheckVerifyCodeValidMessage target = (CheckVerifyCodeValidMessage)object;

        {
            // Two nulls are equal, a single null is not, and otherwise String.equals decides;
            // verifyCode uses the same rule.
            if(this.email == null && target.email != null) {
                return false;
            }
            if(this.email != null && !this.email.equals(target.email)) {
                return false;
            }

            if(this.verifyCode == null && target.verifyCode != null) {
                return false;
            }
            if(this.verifyCode != null && !this.verifyCode.equals(target.verifyCode)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean requestEquals(Object object) {
        if(object == null) {
            return false;
        }
        if(!(object instanceof CheckVerifyCodeValidMessage)) {
            return false;
        }

        CheckVerifyCodeValidMessage target = (CheckVerifyCodeValidMessage)object;

        {
            // The check is identical to equals because this message stores nothing from the reply.
            if(this.email == null && target.email != null) {
                return false;
            }
            if(this.email != null && !this.email.equals(target.email)) {
                return false;
            }

            if(this.verifyCode == null && target.verifyCode != null) {
                return false;
            }
            if(this.verifyCode != null && !this.verifyCode.equals(target.verifyCode)) {
                return false;
            }
        }

        return true;
    }

    public static String getApi() {
        // This relative path is returned by api() and appears in both null-field error messages.
        return "v2_2/user/check_verify_code_valid";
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
        // Both auth flags are false here, whereas every other message in this document returns
        // true for both.
        return false;
    }

    @Override
    public boolean needAuth() {
        return false;
    }
}
