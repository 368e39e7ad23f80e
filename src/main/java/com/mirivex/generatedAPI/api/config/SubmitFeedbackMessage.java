/*
 * Builds the authenticated POST request for the submit_feedback endpoint, sending one required
 * feedback_id. The value comes from the constructor or setFeedbackId and is checked only when
 * getParams runs. The reply body is not read; updateWithJson only stamps _response_at. equals and
 * requestEquals both compare feedbackId alone, so they give the same answer for any pair of these
 * messages.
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

public class SubmitFeedbackMessage extends APIBase implements APIDefinition, Serializable {


    @Override
    public void updateWithBinary(byte[] data) throws Exception {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject json) throws Exception {

        // No key of the response is read, so any reply object, including an empty one, leaves only
        // the timestamp changed.
        this._response_at = new Date();

    }

    /**
     * The only field, used both as the request parameter and as the sole basis of equality.
     */
    protected Long feedbackId;

    public SubmitFeedbackMessage( Long feedbackId ) {

        this.feedbackId = feedbackId;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();

        // A null id fails with ParameterCheckFailException rather than sending a request without
        // feedback_id. For example, a message built with null and later given an id through
        // setFeedbackId sends that id.
        if (this.feedbackId != null) {
            params.put("feedback_id", this.feedbackId);
        } else {
            throw new ParameterCheckFailException("feedbackId is null in " + getApi());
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


    public void setFeedbackId( Long feedbackId ) {
        this.feedbackId = feedbackId;
    }

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }

    @Override
    public boolean equals( Object obj ) {
        if (obj == null)
            return false;
        if (!(obj instanceof SubmitFeedbackMessage))
            return false;
        SubmitFeedbackMessage other = (SubmitFeedbackMessage) obj;
        // Both null counts as a match, while a non-null id against null fails through
        // Long.equals(null).
        if (this.feedbackId == null && other.feedbackId != null) {
            return false;
        } else if (this.feedbackId != null && !this.feedbackId.equals(other.feedbackId)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean requestEquals( Object obj ) {
        if (obj == null)
            return false;
        if (!(obj instanceof SubmitFeedbackMessage))
            return false;
        SubmitFeedbackMessage other = (SubmitFeedbackMessage) obj;
        if (this.feedbackId == null && other.feedbackId != null) {
            return false;
        } else if (this.feedbackId != null && !this.feedbackId.equals(other.feedbackId)) {
            return false;
        }
        return true;
    }

    public static String getApi() {
        return "v2_2/config/submit_feedback";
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
