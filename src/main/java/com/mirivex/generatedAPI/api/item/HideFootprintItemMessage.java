/*
 * Sends a request carrying one required item id and reads no data from the reply. getParams throws
 * ParameterCheckFailException when itemId is null, and otherwise returns a map with the single
 * entry item_id. updateWithJson only records _response_at, so any JSON object it is given is
 * treated as a successful reply. With no reply fields, equals and requestEquals compare the same
 * thing: the item id.
 */
package com.mirivex.generatedAPI.api.item;

import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class HideFootprintItemMessage extends APIBase implements APIDefinition, Serializable {

    @Override
    public void updateWithBinary(byte[] response) throws Exception {
        // binaryResponse returns false, so a binary body is rejected here.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject response) throws Exception {

        // The reply body is not read at all; only the time the reply was handled is recorded.
        _response_at = new Date();
    }

    protected Long itemId;

    public HideFootprintItemMessage(
      Long itemId
    ) {
        this.itemId = itemId;
    }

    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<String, Object>();
        // The only parameter; a null id stops the request from being built.
        if(itemId == null) {
            throw new ParameterCheckFailException("itemId is null in " + getApi());
        }
        params.put("item_id", itemId);
      return params;
    }

    @Override
    public Map<String, File> getFiles() {
        // This call uploads no files; a fresh empty map is returned on each call.
        Map<String, File> files = new HashMap<String, File>();
        return files;
    }

    @Override
    public String api() {
        return getApi();
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public String[] methods() {
        return new String[]{"post"};
    }

    /**
     * The class holds no parsed reply, so this gives the same result as requestEquals: a null
     * itemId matches only null.
     */
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof HideFootprintItemMessage)) {
            return false;
        }

        HideFootprintItemMessage casted = (HideFootprintItemMessage) obj;
        if (this.itemId == null && casted.itemId != null) {
            return false;
        } else if (this.itemId != null && !this.itemId.equals(casted.itemId)) {
            return false;
        }
        return true;
    }


    public boolean requestEquals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof HideFootprintItemMessage)) {
            return false;
        }

        HideFootprintItemMessage casted = (HideFootprintItemMessage) obj;
        if (this.itemId == null && casted.itemId != null) {
            return false;
        } else if (this.itemId != null && !this.itemId.equals(casted.itemId)) {
            return false;
        }
        return true;
    }

    /**
     * Static endpoint path, also used in getParams error messages.
     */
    public static String getApi() {
        return "v2_2/item/hide_footprint_item";
    }

    public boolean binaryResponse() {
        return false;
    }

    public boolean forceHttps() {
        return false;
    }

    public boolean mustAuth() {
        return true;
    }

    public boolean needAuth() {
        return true;
    }


}
