/*
 * Sends an item id together with an optional flower name, uid and result source, and holds the
 * Item that comes back. Only itemId is required. flowerName, uid and resultFrom are each left out
 * of the parameter map when null, and resultFrom is sent as its value field rather than as the
 * enum itself. updateWithJson requires an "item" entry, turns an empty array into an empty object
 * before building the Item, and then stamps _response_at. equals compares all four request fields
 * and the parsed item, while requestEquals leaves the item out.
 */
package com.mirivex.generatedAPI.api.item;

import com.mirivex.generatedAPI.api.enums.ResultFrom;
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

public class IdentifyFlowerMessage extends APIBase implements APIDefinition, Serializable {
    /**
     * Null until updateWithJson parses a reply, and replaced by each later successful reply.
     */
    protected Item item;
    @Override
    public void updateWithBinary(byte[] response) throws Exception {
        // binaryResponse returns false, so a binary body is rejected here.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject response) throws Exception {
        // A reply without "item" fails the call; item and _response_at keep their earlier values.
        if (!response.has("item")) {
            throw new ParameterCheckFailException("item is missing in api IdentifyFlower");
        }
        Object temp = response.get("item");
        // "item": [] is read as {}, so an Item is still built. Any other non-object value throws
        // ClassCastException at the cast below.
        if(temp instanceof JSONArray && ((JSONArray) temp).length() == 0 ){
             temp = new JSONObject();
        }
        item = new Item((JSONObject) temp);
        // Set only after the Item is built, so a failed parse leaves the previous timestamp.
        _response_at = new Date();
    }

    protected Long itemId;
    protected String flowerName;
    protected String uid;
    protected ResultFrom resultFrom;

    public IdentifyFlowerMessage(
      Long itemId, String flowerName, String uid, ResultFrom resultFrom
    ) {
        this.itemId = itemId;
        this.flowerName = flowerName;
        this.uid = uid;
        this.resultFrom = resultFrom;
    }

    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<String, Object>();
        // itemId is the only field that can stop the request; the other three are optional.
        if(itemId == null) {
            throw new ParameterCheckFailException("itemId is null in " + getApi());
        }
        params.put("item_id", itemId);
        // Null means the key is omitted, so the request carries no flower_name at all; an empty
        // string is still sent as a value.
        if(flowerName != null) {
            params.put("flower_name", flowerName);
        }
        if(uid != null) {
            params.put("uid", uid);
        }
        if(resultFrom != null) {
            // The map receives the enum's value field, not the constant; a null resultFrom leaves
            // the key out.
            params.put("result_from", resultFrom.value);
        }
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

    public Item getItem() {
        return item;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public void setFlowerName(String flowerName) {
        this.flowerName = flowerName;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setResultFrom(ResultFrom resultFrom) {
        this.resultFrom = resultFrom;
    }

    public String[] methods() {
        return new String[]{"post"};
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof IdentifyFlowerMessage)) {
            return false;
        }

        IdentifyFlowerMessage casted = (IdentifyFlowerMessage) obj;
        if (this.itemId == null && casted.itemId != null) {
            return false;
        } else if (this.itemId != null && !this.itemId.equals(casted.itemId)) {
            return false;
        }
        if (this.flowerName == null && casted.flowerName != null) {
            return false;
        } else if (this.flowerName != null && !this.flowerName.equals(casted.flowerName)) {
            return false;
        }
        if (this.uid == null && casted.uid != null) {
            return false;
        } else if (this.uid != null && !this.uid.equals(casted.uid)) {
            return false;
        }
        // Enum constants are singletons, so equals here gives the same answer as ==.
        if (this.resultFrom == null && casted.resultFrom != null) {
            return false;
        } else if (this.resultFrom != null && !this.resultFrom.equals(casted.resultFrom)) {
            return false;
        }
        // The parsed item takes part in equality, so messages with the same request but different
        // replies are not equal.
        if (this.item == null && casted.item != null) {
            return false;
        } else if (this.item != null && !this.item.equals(casted.item)) {
            return false;
        }
        return true;
    }


    /**
     * Compares the four request fields only, so a message matches itself before and after its
     * reply arrives.
     */
    public boolean requestEquals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof IdentifyFlowerMessage)) {
            return false;
        }

        IdentifyFlowerMessage casted = (IdentifyFlowerMessage) obj;
        if (this.itemId == null && casted.itemId != null) {
            return false;
        } else if (this.itemId != null && !this.itemId.equals(casted.itemId)) {
            return false;
        }
        if (this.flowerName == null && casted.flowerName != null) {
            return false;
        } else if (this.flowerName != null && !this.flowerName.equals(casted.flowerName)) {
            return false;
        }
        if (this.uid == null && casted.uid != null) {
            return false;
        } else if (this.uid != null && !this.uid.equals(casted.uid)) {
            return false;
        }
        if (this.resultFrom == null && casted.resultFrom != null) {
            return false;
        } else if (this.resultFrom != null && !this.resultFrom.equals(casted.resultFrom)) {
            return false;
        }
        return true;
    }

    /**
     * Static endpoint path, also used in getParams error messages.
     */
    public static String getApi() {
        return "v2_2/item/identify_flower";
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
