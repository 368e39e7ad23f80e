/*
 * Builds the POST request for the get_share_templates endpoint, sending the client's
 * current_version as the one required parameter. It parses the reply's optional list of
 * ShareTemplate objects and its required version. The constructor or setCurrentVersion supplies
 * the request value, and getParams rejects it when null. updateWithJson replaces both response
 * fields and stamps _response_at last. equals compares the request value and both response fields,
 * while requestEquals compares only currentVersion. Both auth flags return false.
 */
package com.mirivex.generatedAPI.api.config;

import com.mirivex.generatedAPI.api.model.ShareTemplate;
import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetShareTemplatesMessage extends APIBase implements APIDefinition, Serializable {

    protected List<ShareTemplate> shareTemplates;

    protected Integer version;

    @Override
    public void updateWithBinary(byte[] data) throws Exception {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject json) throws Exception {
        // share_templates is optional. When the key is absent the list becomes null rather than
        // empty, while a sent [] gives an empty ArrayList, so callers can tell the two apart.
        if (json.has("share_templates")) {
            JSONArray jsonArray = json.getJSONArray("share_templates");
            this.shareTemplates = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                Object element = jsonArray.get(i);
                // an empty array stands for an empty object
                if (element instanceof JSONArray && ((JSONArray) element).length() == 0) {
                    element = new JSONObject();
                }
                // Elements that are neither objects nor empty arrays fail this cast with a
                // ClassCastException, leaving shareTemplates partly filled.
                ShareTemplate template = new ShareTemplate((JSONObject) element);
                shareTemplates.add(template);
            }
        } else {
            this.shareTemplates = null;
        }
        // The version check runs after the templates are parsed. A reply with share_templates but
        // no version replaces shareTemplates and then throws, leaving version and _response_at
        // unchanged.
        if (!json.has("version")) {
            throw new ParameterCheckFailException("version is missing in api GetShareTemplates");
        }
        this.version = json.getInt("version");

        this._response_at = new Date();

    }

    /**
     * Request value, sent as "current_version". It is null-checked only when getParams runs, not
     * in the constructor.
     */
    protected Integer currentVersion;

    public GetShareTemplatesMessage( Integer currentVersion ) {

        this.currentVersion = currentVersion;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();

        if (this.currentVersion != null) {
            params.put("current_version", this.currentVersion);
        } else {
            throw new ParameterCheckFailException("currentVersion is null in " + getApi());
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


    /**
     * Returns the stored list itself, or null when the last reply omitted share_templates.
     */
    public List<ShareTemplate> getShareTemplates() {
        return this.shareTemplates;
    }

    public Integer getVersion() {
        return this.version;
    }

    public void setCurrentVersion( Integer currentVersion ) {
        this.currentVersion = currentVersion;
    }

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }

    @Override
    public boolean equals( Object obj ) {
        if (obj == null)
            return false;
        if (!(obj instanceof GetShareTemplatesMessage))
            return false;
        GetShareTemplatesMessage other = (GetShareTemplatesMessage) obj;
        if (this.currentVersion == null && other.currentVersion != null) {
            return false;
        } else if (this.currentVersion != null && !this.currentVersion.equals(other.currentVersion)) {
            return false;
        }
        if (this.shareTemplates == null && other.shareTemplates != null) {
            return false;
        } else if (this.shareTemplates != null && !this.shareTemplates.equals(other.shareTemplates)) {
            return false;
        }
        if (this.version == null && other.version != null) {
            return false;
        } else if (this.version != null && !this.version.equals(other.version)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean requestEquals( Object obj ) {
        if (obj == null)
            return false;
        if (!(obj instanceof GetShareTemplatesMessage))
            return false;
        GetShareTemplatesMessage other = (GetShareTemplatesMessage) obj;
        // Ignores shareTemplates and version, so messages sent with the same current version match
        // here regardless of their replies.
        if (this.currentVersion == null && other.currentVersion != null) {
            return false;
        } else if (this.currentVersion != null && !this.currentVersion.equals(other.currentVersion)) {
            return false;
        }
        return true;
    }

    public static String getApi() {
        return "v2_2/config/get_share_templates";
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
