/*
 * Asks the user check_email_exist endpoint, without authentication, whether an email address
 * exists. getParams requires the email and sends it as the only POST parameter. updateWithJson
 * requires an exist key in the reply and stores the parsed flag, which isExist then returns.
 * equals covers both the email and the reply flag, while requestEquals looks at the email alone.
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

public class checkEmailExistMessage extends APIBase implements APIDefinition, Serializable {
    //email
    protected String email;
    //exist
    protected Boolean exist;

    @Override
    public void updateWithBinary(final byte[] obj) throws Exception {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject data_object) throws Exception {
        //exist
        if (!data_object.has("exist"))
            throw new ParameterCheckFailException("exist is missing in api " + "checkEmailExist");
        // A missing exist key throws before either exist or the response time changes;
        // parseBoolean reads the value under that key into the stored flag.
        exist = parseBoolean(data_object, "exist");
        _response_at = new Date();
    }


    public checkEmailExistMessage(String email) {
        this.email = email;
    }


    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> result = new HashMap<>();
        // Without an email the request is refused before it is built, and the endpoint path is
        // named in the message.
        if (email == null)
            throw new ParameterCheckFailException("email is null in " + getApi());
        result.put("email", email);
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

    /**
     * This stays null until a reply has been parsed.
     */
    public Boolean isExist(){
        return exist;
    }
     //email
    public void setEmail( String email) {
        this.email = email;
    }



    @Override
    public String[] methods() {
        return new String[] {"post"};
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (!(obj instanceof checkEmailExistMessage))
            return false;
        final checkEmailExistMessage that = (checkEmailExistMessage) obj;
        //email
        if ((this.email == null) && (that.email != null))
            return false;
        if ((this.email != null) && !(this.email.equals(that.email)))
            return false;
        //exist
        if ((this.exist == null) && (that.exist != null))
            return false;
        // exist takes part only in equals, so a message holding a reply differs from an unsent one
        // for the same email.
        if ((this.exist != null) && !(this.exist.equals(that.exist)))
            return false;

        return true;
    }

    @Override
    public boolean requestEquals(Object obj) {
        if (obj == null)
            return false;
        if (!(obj instanceof checkEmailExistMessage))
            return false;
        final checkEmailExistMessage that = (checkEmailExistMessage) obj;
        //email
        if ((this.email == null) && (that.email != null))
            return false;
        // Only the email is compared, since exist comes from the reply and is not part of the
        // request.
        if ((this.email != null) && !(this.email.equals(that.email)))
            return false;

        return true;
    }


    public static String getApi() {
        return "v2_2/user/check_email_exist";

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
        // Unlike the three update messages, both auth flags are false here.
        return false;
    }

    @Override
    public boolean needAuth(){
        return false;
    }
}
