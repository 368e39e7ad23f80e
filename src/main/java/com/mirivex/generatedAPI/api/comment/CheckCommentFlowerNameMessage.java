/*
 * Sends an item id, an optional uid and an identify type, and reads back an optional ItemName from
 * the response. getParams requires itemId and identifyType and drops uid when it is null.
 * updateWithJson maps a missing "item_name" key to a null itemName rather than an error, and an
 * empty JSON array to an ItemName built from an empty object. equals includes the parsed itemName,
 * while requestEquals compares the three request values only.
 */
package com.mirivex.generatedAPI.api.comment;

import com.mirivex.generatedAPI.api.model.ItemName;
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

public class CheckCommentFlowerNameMessage extends APIBase implements APIDefinition, Serializable {

    /**
     * Filled only by updateWithJson; null both before a response arrives and when the response has
     * no "item_name".
     */
    protected ItemName itemName;
    /**
     * Request values: itemId and identifyType are mandatory in getParams, uid is optional.
     */
    protected Long itemId;
    protected String uid;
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
        // Starts as null so an absent key flows through to a null itemName instead of throwing.
        Object tmpValue0 = null;
        if(JSONResponse.has("item_name")) {
            tmpValue0 = JSONResponse.get("item_name");
            JSONObject itemName_json = new JSONObject();
            // An empty array is treated as an empty object; any other non-object value, such as a
            // string, makes the cast below throw ClassCastException.
            if (tmpValue0 instanceof JSONArray && ((JSONArray) tmpValue0).length() == 0) {
                tmpValue0 = itemName_json;
            }
        }
        // Each call overwrites itemName, so a later response without the key clears an earlier
        // result.
        itemName = tmpValue0 == null ? null : new ItemName((JSONObject) tmpValue0);

        _response_at = new Date();
    }

    /**
     * Values are stored without checks; nulls are caught only when getParams runs.
     */
    public CheckCommentFlowerNameMessage(Long itemId, String uid, Integer identifyType) {
        this.itemId = itemId;
        this.uid = uid;
        this.identifyType = identifyType;
    }

    @Override
    public boolean mustAuth() {
        return true;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();
        // itemId is checked before identifyType, so when both are null the error names itemId.
        if (itemId == null) {
            throw new ParameterCheckFailException("itemId is null in " + getApi());
        }
        params.put("item_id", itemId);
        // Example: itemId 5, uid null, identifyType 1 give {item_id=5, identify_type=1}.
        if (uid != null) {
            params.put("uid", uid);
        }
        if (identifyType == null) {
            throw new ParameterCheckFailException("identifyType is null in " + getApi());
        }
        params.put("identify_type", identifyType);
        return params;
    }

    @Override
    public Map<String, File> getFiles() {
        // Nothing is uploaded; a new empty map is returned each time.
        Map<String, File> files = new HashMap<>();
        return files;
    }

    @Override
    public String api() {
        return getApi();
    }

    public ItemName getItemName() {
        return itemName;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public void setUid(String uid) {
        this.uid = uid;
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
        if (!(message instanceof CheckCommentFlowerNameMessage)) return false;
        CheckCommentFlowerNameMessage msg = (CheckCommentFlowerNameMessage) message;
        if (itemId == null && msg.itemId != null) return false;
        if (itemId !=null && !itemId.equals(msg.itemId)) return false;
        if (uid == null && msg.uid != null) return false;
        if (uid !=null && !uid.equals(msg.uid)) return false;
        if (identifyType == null && msg.identifyType != null) return false;
        if (identifyType !=null && !identifyType.equals(msg.identifyType)) return false;
        if (itemName == null && msg.itemName != null) return false;
        if (itemName !=null && !itemName.equals(msg.itemName)) return false;
        return true;
    }

    @Override
    public boolean requestEquals(Object message) {
        if (message == null) return false;
        if (!(message instanceof CheckCommentFlowerNameMessage)) return false;
        CheckCommentFlowerNameMessage msg = (CheckCommentFlowerNameMessage) message;
        if (itemId == null && msg.itemId != null) return false;
        if (itemId !=null && !itemId.equals(msg.itemId)) return false;
        if (uid == null && msg.uid != null) return false;
        if (uid !=null && !uid.equals(msg.uid)) return false;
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
     * Static so getParams can name the endpoint in error messages; api() returns the same path.
     */
    public static String getApi() {
        return "v2_2/comment/check_comment_flower_name";
    }
}
