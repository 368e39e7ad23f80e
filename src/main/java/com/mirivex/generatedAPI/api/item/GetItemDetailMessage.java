/*
 * Builds a request for one item's detail and holds the parsed reply. The constructor or setters
 * fill itemId, authKey and isPlantCare, and getParams turns them into the parameter map. Later,
 * updateWithJson reads the reply's "item" object into an Item and stamps _response_at. getParams
 * throws ParameterCheckFailException if itemId or isPlantCare is null, so both must be set before
 * the request is built. equals compares the request fields and the parsed item, while
 * requestEquals compares the request fields alone.
 */
package com.mirivex.generatedAPI.api.item;

import com.mirivex.generatedAPI.api.model.Item;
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

public class GetItemDetailMessage extends APIBase implements APIDefinition, Serializable {
    /**
     * Set only by updateWithJson, so it stays null until a reply has been parsed successfully.
     */
    protected Item item;
    @Override
    public void updateWithBinary(byte[] response) throws Exception {
        // binaryResponse returns false for this call, so a binary body is rejected here rather
        // than ignored.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject response) throws Exception {
        // A reply without "item" counts as a failed call; item and _response_at keep their earlier
        // values.
        if (!response.has("item")) {
            throw new ParameterCheckFailException("item is missing in api GetItemDetail");
        }
        Object temp = response.get("item");
        // An empty JSON array in place of the object is treated as an empty object, so "item": []
        // yields an Item built from {} instead of failing the cast below. Any other non-object
        // value, such as a non-empty array or a string, still throws ClassCastException at the
        // cast.
        if(temp instanceof JSONArray && ((JSONArray) temp).length() == 0 ){
             temp = new JSONObject();
        }
        item = new Item((JSONObject) temp);
        // Set only after the Item is built, so a reply that fails to parse leaves the previous
        // timestamp in place.
        _response_at = new Date();
    }

    protected Long itemId;
    protected String authKey;
    protected Boolean isPlantCare;

    public GetItemDetailMessage(
      Long itemId, String authKey, Boolean isPlantCare
    ) {
        this.itemId = itemId;
        this.authKey = authKey;
        this.isPlantCare = isPlantCare;
    }

    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<String, Object>();
        // Checks run in field order, so with both itemId and isPlantCare null the message names
        // itemId.
        if(itemId == null) {
            throw new ParameterCheckFailException("itemId is null in " + getApi());
        }
        params.put("item_id", itemId);
        // authKey is optional and is left out of the map entirely when null.
        if(authKey != null) {
            params.put("auth_key", authKey);
        }
        if(isPlantCare == null) {
            throw new ParameterCheckFailException("isPlantCare is null in " + getApi());
        }
        // The Boolean is sent as an integer flag: true becomes 1 and false becomes 0.
        params.put("is_plant_care", isPlantCare ? 1 : 0);
      return params;
    }

    @Override
    public Map<String, File> getFiles() {
        // This call uploads no files; a fresh empty map is returned on each call, so a caller that
        // adds to it does not affect later calls.
        Map<String, File> files = new HashMap<String, File>();
        return files;
    }

    @Override
    public String api() {
        return getApi();
    }

    public Item getItem() {
        return item;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public void setIsPlantCare(Boolean isPlantCare) {
        this.isPlantCare = isPlantCare;
    }

    public String[] methods() {
        return new String[]{"post"};
    }

    /**
     * Each field is compared null-safely: null matches only null, and otherwise the field's own
     * equals decides.
     */
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof GetItemDetailMessage)) {
            return false;
        }

        GetItemDetailMessage casted = (GetItemDetailMessage) obj;
        if (this.itemId == null && casted.itemId != null) {
            return false;
        } else if (this.itemId != null && !this.itemId.equals(casted.itemId)) {
            return false;
        }
        if (this.authKey == null && casted.authKey != null) {
            return false;
        } else if (this.authKey != null && !this.authKey.equals(casted.authKey)) {
            return false;
        }
        if (this.isPlantCare == null && casted.isPlantCare != null) {
            return false;
        } else if (this.isPlantCare != null && !this.isPlantCare.equals(casted.isPlantCare)) {
            return false;
        }
        // The parsed reply is part of equality, so two messages with the same request fields but
        // different parsed items are not equal.
        if (this.item == null && casted.item != null) {
            return false;
        } else if (this.item != null && !this.item.equals(casted.item)) {
            return false;
        }
        return true;
    }


    /**
     * Same checks as equals without item, so a message matches itself before and after its reply
     * arrives.
     */
    public boolean requestEquals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof GetItemDetailMessage)) {
            return false;
        }

        GetItemDetailMessage casted = (GetItemDetailMessage) obj;
        if (this.itemId == null && casted.itemId != null) {
            return false;
        } else if (this.itemId != null && !this.itemId.equals(casted.itemId)) {
            return false;
        }
        if (this.authKey == null && casted.authKey != null) {
            return false;
        } else if (this.authKey != null && !this.authKey.equals(casted.authKey)) {
            return false;
        }
        if (this.isPlantCare == null && casted.isPlantCare != null) {
            return false;
        } else if (this.isPlantCare != null && !this.isPlantCare.equals(casted.isPlantCare)) {
            return false;
        }
        return true;
    }

    /**
     * Static, so the endpoint path can be read without an instance; getParams also uses it in its
     * error messages.
     */
    public static String getApi() {
        return "v1/item/get_item_detail";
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
