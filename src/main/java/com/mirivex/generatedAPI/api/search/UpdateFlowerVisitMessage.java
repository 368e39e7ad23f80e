/*
 * Describes an authenticated POST call to v2_2/search/update_flower_visit that carries a single
 * uid. getParams sends the uid and throws ParameterCheckFailException when it is null.
 * updateWithJson reads nothing from the reply and only records the response time. With no response
 * fields to compare, equals and requestEquals perform the same check: both uids are null, or both
 * are equal strings.
 */
package com.mirivex.generatedAPI.api.search;

import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * updateFlowerVisit
 *
 */
public class UpdateFlowerVisitMessage extends APIBase implements APIDefinition, Serializable  {

    /**
     * The only request field. It may be null after construction or setUid, but getParams will not
     * build a request without it.
     */
    protected java.lang.String uid;

    @Override
    public void updateWithBinary(byte[] data) throws java.lang.Exception {
        // Only JSON replies are handled; a binary payload always throws.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(org.json.JSONObject data) throws java.lang.Exception {
        // Nothing is read from data, so the reply's content has no effect beyond recording when it
        // arrived.
        this._response_at = new java.util.Date();
    }

    /**
     * @param uid uid
     */
    public UpdateFlowerVisitMessage(
            java.lang.String uid) {
        this.uid = uid;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> result = new HashMap<String, Object>();

        if(this.uid != null) {
            // Sent under the key uid, with the same name as the field.
            result.put("uid", this.uid);
        }
        else {
            throw new ParameterCheckFailException("uid is null in " + getApi());
        }

        return result;
    }

    @Override
    public Map<String, File> getFiles() {
        return new HashMap<String, File>();
    }

    @Override
    public String api() {
        return getApi();
    }


    public void setUid(java.lang.String uid) {
        this.uid = uid;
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
        if(!(object instanceof UpdateFlowerVisitMessage)) {
            return false;
        }

        UpdateFlowerVisitMessage target = (UpdateFlowerVisitMessage)object;

        {
            // Two null uids compare equal, a single null compares unequal, and otherwise
            // String.equals decides.
            if(this.uid == null && target.uid != null) {
                return false;
            }
            if(this.uid != null && !this.uid.equals(target.uid)) {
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
        if(!(object instanceof UpdateFlowerVisitMessage)) {
            return false;
        }

        UpdateFlowerVisitMessage target = (UpdateFlowerVisitMessage)object;

        {
            if(this.uid == null && target.uid != null) {
                return false;
            }
            if(this.uid != null && !this.uid.equals(target.uid)) {
                return false;
            }
        }

        return true;
    }

    public static String getApi() {
        // This relative path is returned by api() and is also embedded in the null-uid error
        // message.
        return "v2_2/search/update_flower_visit";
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
