/*
 * Requests a credential record from an authenticated POST endpoint that takes no parameters and no
 * files. updateWithJson requires a "credential" key, turns its value into an AwsCredential and
 * stamps _response_at; updateWithBinary always throws. equals compares only the parsed credential.
 * requestEquals is true for any two instances, since there are no request fields to differ.
 */
package com.mirivex.generatedAPI.api.config;

import com.mirivex.generatedAPI.api.model.AwsCredential;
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

public class GetAwsCredentialMessage extends APIBase implements APIDefinition, Serializable {
    /**
     * The only response field, null until a reply is parsed.
     */
    protected AwsCredential credential;


    @Override
    public void updateWithJson( JSONObject jsonObject ) throws Exception {
        if ( !jsonObject.has( "credential" ) ) {
            throw new ParameterCheckFailException( "credential is missing in api GetAwsCredential" );
        }
        // Read with get() so an empty JSON array can be replaced by an empty object before the
        // cast. Any other non-object value, such as a JSON null or a non-empty array, throws
        // ClassCastException at the cast.
        Object _credential = jsonObject.get( "credential" );
        if ( ( _credential instanceof JSONArray ) && ( (JSONArray) _credential ).length() == 0 ) {
            _credential = new JSONObject();
        }
        this.credential = new AwsCredential( (JSONObject) _credential  );
        // Reached only after the credential was built, so a failed parse leaves the timestamp
        // unchanged.
        this._response_at = new Date();
    }

    @Override
    public void updateWithBinary( byte[] binary ) throws Exception {
        throw new ParameterCheckFailException( "this message does not have binary response" );
    }



    public GetAwsCredentialMessage() {
        
        
    }

    /**
     * No request parameters; a new empty map is returned on each call.
     */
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

    public AwsCredential getCredential() {
        return this.credential;
    }



    
        
    @Override
    public String[] methods() {
        return new String[]{"post"};
    }

    @Override
    public boolean equals( Object obj ) {
        if ( obj == null ) {
            return false;
        }
        if ( ! ( obj instanceof GetAwsCredentialMessage ) ) {
            return false;
        }
        GetAwsCredentialMessage message = ( GetAwsCredentialMessage ) obj;

        if ( this.credential == null && message.credential != null ) {
                return false;
            }
            if ( this.credential != null && !this.credential.equals( message.credential ) ) {
                return false;
        }

        return true;
    }

    /**
     * Only the type is checked. With no request fields, any two instances of this class are
     * request-equal.
     */
    @Override
    public boolean requestEquals( Object obj ) {
        if ( obj == null ) {
            return false;
        }
        if ( ! ( obj instanceof GetAwsCredentialMessage ) ) {
            return false;
        }
        GetAwsCredentialMessage message = ( GetAwsCredentialMessage ) obj;


        return true;
    }

    public static String getApi() {
        return "v2_2/config/get_aws_credential";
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
