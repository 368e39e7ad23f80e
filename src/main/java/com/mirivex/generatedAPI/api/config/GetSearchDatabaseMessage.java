/*
 * Builds the POST request for the get_search_database endpoint, sending the caller's old_version.
 * It reads the reply's required version, optional path and optional is_update_database flag. The
 * request value comes from the constructor or setOldVersion and is checked only when getParams
 * runs. updateWithJson fills the three response fields and then stamps _response_at. equals
 * compares request and response fields together, while requestEquals compares only oldVersion.
 * Both auth flags return false.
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

public class GetSearchDatabaseMessage extends APIBase implements APIDefinition, Serializable {

    /**
     * This and the next two fields are response fields and stay null until a parse runs. version
     * is set by every parse that succeeds, while path and isUpdateDatabase may stay null.
     */
    protected Integer version;

    protected String path;

    protected Boolean isUpdateDatabase;

    @Override
    public void updateWithBinary(byte[] data) throws Exception {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject json) throws Exception {
        // version is the one required response key. When it is absent the parse stops here, so
        // none of the response fields or the timestamp change.
        if (!json.has("version")) {
            throw new ParameterCheckFailException("version is missing in api GetSearchDatabase");
        }
        this.version = json.getInt("version");
        if (json.has("path")) {
            // If the reply has no path, the branch below clears it to null. A message parsed twice
            // therefore does not keep the previous reply's path; the is_update_database branch
            // works the same way.
            this.path = json.getString("path");
        } else {
            this.path = null;
        }
        if (json.has("is_update_database")) {
            // The conversion of this value is left to the inherited parseBoolean helper.
            this.isUpdateDatabase = parseBoolean(json, "is_update_database");
        } else {
            this.isUpdateDatabase = null;
        }

        this._response_at = new Date();

    }

    /**
     * The only request parameter. It must be non-null by the time getParams runs, or the request
     * cannot be built.
     */
    protected Integer oldVersion;

    public GetSearchDatabaseMessage( Integer oldVersion ) {

        this.oldVersion = oldVersion;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();

        if (this.oldVersion != null) {
            params.put("old_version", this.oldVersion);
        } else {
            throw new ParameterCheckFailException("oldVersion is null in " + getApi());
        }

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


    public Integer getVersion() {
        return this.version;
    }

    public String getPath() {
        return this.path;
    }

    /**
     * Returns the boxed flag, which is null when the reply omitted is_update_database. Unboxing it
     * directly into a boolean would then throw NullPointerException.
     */
    public Boolean isIsUpdateDatabase() {
        return this.isUpdateDatabase;
    }

    public void setOldVersion( Integer oldVersion ) {
        this.oldVersion = oldVersion;
    }

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }

    @Override
    public boolean equals( Object obj ) {
        if (obj == null)
            return false;
        if (!(obj instanceof GetSearchDatabaseMessage))
            return false;
        GetSearchDatabaseMessage other = (GetSearchDatabaseMessage) obj;
        if (this.oldVersion == null && other.oldVersion != null) {
            return false;
        } else if (this.oldVersion != null && !this.oldVersion.equals(other.oldVersion)) {
            return false;
        }
        if (this.version == null && other.version != null) {
            return false;
        } else if (this.version != null && !this.version.equals(other.version)) {
            return false;
        }
        if (this.path == null && other.path != null) {
            return false;
        } else if (this.path != null && !this.path.equals(other.path)) {
            return false;
        }
        if (this.isUpdateDatabase == null && other.isUpdateDatabase != null) {
            return false;
        } else if (this.isUpdateDatabase != null && !this.isUpdateDatabase.equals(other.isUpdateDatabase)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean requestEquals( Object obj ) {
        if (obj == null)
            return false;
        if (!(obj instanceof GetSearchDatabaseMessage))
            return false;
        GetSearchDatabaseMessage other = (GetSearchDatabaseMessage) obj;
        // Only oldVersion is compared here. Two messages built with the same old version match
        // even after receiving different versions or paths.
        if (this.oldVersion == null && other.oldVersion != null) {
            return false;
        } else if (this.oldVersion != null && !this.oldVersion.equals(other.oldVersion)) {
            return false;
        }
        return true;
    }

    public static String getApi() {
        return "v2_2/config/get_search_database";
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
