/*
 * Sends an item id, an identify type and optionally a comment user id and a flower name, and reads
 * back an optional ItemSuggestion. getParams builds the parameter map, throwing when itemId or
 * identifyType is null and leaving out the two optional values when they are null. updateWithJson
 * turns a missing "item_suggestion" key into a null result, accepts an empty JSON array as an
 * empty object, and records the response time. equals also compares the parsed suggestion, whereas
 * requestEquals looks only at the four request values.
 */
package com.mirivex.generatedAPI.api.comment;

import com.mirivex.generatedAPI.api.model.ItemSuggestion;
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

public class CheckCommentFlowerNameSuggestionMessage extends APIBase implements APIDefinition, Serializable {

    /**
     * Response value, set only by updateWithJson; null until then and whenever the response lacks
     * "item_suggestion".
     */
    protected ItemSuggestion itemSuggestion;
    /**
     * Request values: itemId and identifyType must be non-null by the time getParams runs;
     * commentUserId and flowerName may stay null.
     */
    protected Long itemId;
    protected Long commentUserId;
    protected String flowerName;
    protected Integer identifyType;

    @Override
    public boolean forceHttps() {
        return false;
    }

    @Override
    public void updateWithBinary(byte[] binaryResponse) throws Exception {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject JSONResponse) throws Exception {
        // Null by default so a missing key yields a null itemSuggestion without an exception.
        Object tmpValue0 = null;
        if(JSONResponse.has("item_suggestion")) {
            tmpValue0 = JSONResponse.get("item_suggestion");
            JSONObject itemSuggestion_json = new JSONObject();
            // An empty array stands in for an empty object and is swapped for one; any other
            // non-object value makes the cast on the next step throw ClassCastException.
            if (tmpValue0 instanceof JSONArray && ((JSONArray) tmpValue0).length() == 0) {
                tmpValue0 = itemSuggestion_json;
            }
        }
        // Overwrites any earlier suggestion, so a response without the key clears the previous
        // result.
        itemSuggestion = tmpValue0 == null ? null : new ItemSuggestion((JSONObject) tmpValue0);

        _response_at = new Date();
    }

    /**
     * No checks at construction; a null required value surfaces only as an exception from
     * getParams.
     */
    public CheckCommentFlowerNameSuggestionMessage(Long itemId, Long commentUserId, String flowerName, Integer identifyType) {
        this.itemId = itemId;
        this.commentUserId = commentUserId;
        this.flowerName = flowerName;
        this.identifyType = identifyType;
    }

    @Override
    public boolean mustAuth() {
        return true;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();
        // Required values are checked in order, itemId first, so with both missing the error
        // mentions itemId.
        if (itemId == null) {
            throw new ParameterCheckFailException("itemId is null in " + getApi());
        }
        params.put("item_id", itemId);
        // Example: itemId 3, commentUserId null, flowerName "rose", identifyType 2 give
        // {item_id=3, flower_name=rose, identify_type=2}.
        if (commentUserId != null) {
            params.put("comment_user_id", commentUserId);
        }
        if (flowerName != null) {
            params.put("flower_name", flowerName);
        }
        if (identifyType == null) {
            throw new ParameterCheckFailException("identifyType is null in " + getApi());
        }
        params.put("identify_type", identifyType);
        return params;
    }

    @Override
    public Map<String, File> getFiles() {
        // The endpoint takes no uploads; a new empty map is returned each call.
        Map<String, File> files = new HashMap<>();
        return files;
    }

    @Override
    public String api() {
        return getApi();
    }

    public ItemSuggestion getItemSuggestion() {
        return itemSuggestion;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public void setCommentUserId(Long commentUserId) {
        this.commentUserId = commentUserId;
    }

    public void setFlowerName(String flowerName) {
        this.flowerName = flowerName;
    }

    public void setIdentifyType(Integer identifyType) {
        this.identifyType = identifyType;
    }

    @Override
    public String[] methods() {
        return new String[] {"post"};
    }

    @Override
    public boolean equals(Object message) {
        if (message == null) return false;
        if (!(message instanceof CheckCommentFlowerNameSuggestionMessage)) return false;
        CheckCommentFlowerNameSuggestionMessage msg = (CheckCommentFlowerNameSuggestionMessage) message;
        if (itemId == null && msg.itemId != null) return false;
        if (itemId !=null && !itemId.equals(msg.itemId)) return false;
        if (commentUserId == null && msg.commentUserId != null) return false;
        if (commentUserId !=null && !commentUserId.equals(msg.commentUserId)) return false;
        if (flowerName == null && msg.flowerName != null) return false;
        if (flowerName !=null && !flowerName.equals(msg.flowerName)) return false;
        if (identifyType == null && msg.identifyType != null) return false;
        if (identifyType !=null && !identifyType.equals(msg.identifyType)) return false;
        if (itemSuggestion == null && msg.itemSuggestion != null) return false;
        if (itemSuggestion !=null && !itemSuggestion.equals(msg.itemSuggestion)) return false;
        return true;
    }

    @Override
    public boolean requestEquals(Object message) {
        if (message == null) return false;
        if (!(message instanceof CheckCommentFlowerNameSuggestionMessage)) return false;
        CheckCommentFlowerNameSuggestionMessage msg = (CheckCommentFlowerNameSuggestionMessage) message;
        if (itemId == null && msg.itemId != null) return false;
        if (itemId !=null && !itemId.equals(msg.itemId)) return false;
        if (commentUserId == null && msg.commentUserId != null) return false;
        if (commentUserId !=null && !commentUserId.equals(msg.commentUserId)) return false;
        if (flowerName == null && msg.flowerName != null) return false;
        if (flowerName !=null && !flowerName.equals(msg.flowerName)) return false;
        if (identifyType == null && msg.identifyType != null) return false;
        if (identifyType !=null && !identifyType.equals(msg.identifyType)) return false;
        return true;
    }

    @Override
    public boolean binaryResponse() {
        return false;
    }

    @Override
    public boolean needAuth() {
        return true;
    }

    /**
     * Static so getParams can name the endpoint in error messages without an instance; api()
     * returns the same path.
     */
    public static String getApi() {
        return "v2_2/comment/check_comment_flower_name_suggestion";
    }
}
