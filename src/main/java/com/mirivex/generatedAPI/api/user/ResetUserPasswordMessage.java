/*
 * Sends an email, a verify code and a new password to reset a password, and records when the reply
 * arrives. The three values come from the constructor or the setters and are checked only when
 * getParams builds the POST parameters, which throws on the first null. The reply carries nothing
 * to read, so updateWithJson only sets _response_at and the class has no getters. With no reply
 * fields, equals and requestEquals compare the same three strings, and the request goes out
 * without authentication.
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

/**
 * Resets a password with an emailed verify code. All three inputs are required and the reply
 * has no fields.
 */
public class ResetUserPasswordMessage extends APIBase implements APIDefinition, Serializable {
    //email
    protected String email;
    //verify_code
    protected String verifyCode;
    //password
    protected String password;

    @Override
    public void updateWithBinary(final byte[] obj) throws Exception {
        // binaryResponse returns false, so a reply is never meant to arrive here, and a call
        // throws.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    /**
     * data_object is never read, so whatever body arrives, even null, only updates the timestamp
     * and never throws.
     */
    @Override
    public void updateWithJson(JSONObject data_object) throws Exception {
        // The response body carries no fields; only the arrival time is recorded.
        _response_at = new Date();
    }


    public ResetUserPasswordMessage(String email, String verifyCode, String password) {
        this.email = email;
        this.verifyCode = verifyCode;
        this.password = password;
    }


    @Override
    public Map<String, Object> getParams() {
        // Checks run in the order email, verify_code, password, and the first null throws; with
        // verifyCode and password both null, the message names verifyCode. On success the map
        // holds exactly those three keys, with verify_code in snake_case rather than the field
        // name.
        Map<String, Object> result = new HashMap<>();
        if (email == null)
            throw new ParameterCheckFailException("email is null in " + getApi());
        result.put("email", email);
        if (verifyCode == null)
            throw new ParameterCheckFailException("verifyCode is null in " + getApi());
        result.put("verify_code", verifyCode);
        if (password == null)
            throw new ParameterCheckFailException("password is null in " + getApi());
        result.put("password", password);
        return result;
    }

    @Override
    public Map<String, File> getFiles() {
        // Nothing is uploaded; a fresh empty map is returned on each call.
        Map<String, File> result = new HashMap<>();
        return result;
    }

    @Override
    public String api() {
        return getApi();
    }

     //email
    public void setEmail( String email) {
        this.email = email;
    }
     //verify_code
    public void setVerifyCode( String verifyCode) {
        this.verifyCode = verifyCode;
    }
     //password
    public void setPassword( String password) {
        this.password = password;
    }



    @Override
    public String[] methods() {
        // A new array is built per call, so a caller changing it cannot affect later calls; POST
        // is the only method offered.
        return new String[] {"post"};
    }

    @Override
    public boolean equals(Object obj) {
        // A null field matches only a null field, so two messages that both lack an email still
        // compare equal on that field.
        if (obj == null)
            return false;
        if (!(obj instanceof ResetUserPasswordMessage))
            return false;
        final ResetUserPasswordMessage that = (ResetUserPasswordMessage) obj;
        //email
        if ((this.email == null) && (that.email != null))
            return false;
        if ((this.email != null) && !(this.email.equals(that.email)))
            return false;
        //verify_code
        if ((this.verifyCode == null) && (that.verifyCode != null))
            return false;
        if ((this.verifyCode != null) && !(this.verifyCode.equals(that.verifyCode)))
            return false;
        //password
        if ((this.password == null) && (that.password != null))
            return false;
        if ((this.password != null) && !(this.password.equals(that.password)))
            return false;

        return true;
    }

    /**
     * Same fields as equals, because there are no reply fields.
     */
    @Override
    public boolean requestEquals(Object obj) {
        if (obj == null)
            return false;
        if (!(obj instanceof ResetUserPasswordMessage))
            return false;
        final ResetUserPasswordMessage that = (ResetUserPasswordMessage) obj;
        //email
        if ((this.email == null) && (that.email != null))
            return false;
        if ((this.email != null) && !(this.email.equals(that.email)))
            return false;
        //verify_code
        if ((this.verifyCode == null) && (that.verifyCode != null))
            return false;
        if ((this.verifyCode != null) && !(this.verifyCode.equals(that.verifyCode)))
            return false;
        //password
        if ((this.password == null) && (that.password != null))
            return false;
        if ((this.password != null) && !(this.password.equals(that.password)))
            return false;

        return true;
    }


    public static String getApi() {
        // getApi is static, so the path can be read without an instance; api() returns the same
        // string.
        return "v2_2/user/reset_user_password";

    }




    @Override
    public boolean binaryResponse() {
        return false;
    }

    @Override
    public boolean forceHttps(){
        return false;
    }

    /**
     * No authentication is required or attached, so this can run before sign-in.
     */
    @Override
    public boolean mustAuth(){
        return false;
    }

    @Override
    public boolean needAuth(){
        return false;
    }
}
