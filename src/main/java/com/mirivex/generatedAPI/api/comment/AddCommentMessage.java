/*
 * Builds the request for adding a comment to an item and reads back the created comment together
 * with a list of recognized names. Callers construct it with the request values or set them later
 * through the setters; getParams turns them into a parameter map, where only itemId is mandatory
 * and other nulls are left out. After the JSON response arrives, updateWithJson fills comment and
 * recognizeNames and stamps _response_at. The two equality methods differ in scope: equals also
 * compares the parsed response, while requestEquals compares only what would be sent.
 */
package com.mirivex.generatedAPI.api.comment;

import com.mirivex.generatedAPI.api.model.Comment;
import com.mirivex.generatedAPI.api.model.ItemLibraries;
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

public class AddCommentMessage extends APIBase implements APIDefinition, Serializable {
    /**
     * Response-side values: stay null until updateWithJson runs successfully, and each call
     * replaces them.
     */
    protected Comment comment;
    protected List<ItemLibraries> recognizeNames;
    /**
     * Request-side values: a null here means the parameter is omitted, except itemId, which
     * getParams rejects when null.
     */
    protected Long toUserId;
    protected Long itemId;
    protected Long toCommentId;
    protected List<String> imageUrls;
    protected String content;

    @Override
    public boolean forceHttps() {
        return false;
    }

    @Override
    public void updateWithBinary(byte[] binaryResponse) throws Exception {
        // Always throws, because this endpoint answers with JSON only; binaryResponse() returning
        // false matches this.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject JSONResponse) throws Exception {
        // The "comment" key is required, and a missing key aborts parsing before any field is
        // touched.
        if(!JSONResponse.has("comment")) {
            throw new ParameterCheckFailException("comment is missing in api AddComment");
        }
        Object tmpValue1 = JSONResponse.get("comment");
        JSONObject comment_json = new JSONObject();
        // An empty JSON array is accepted in place of an empty object and swapped for one, so the
        // cast below succeeds; any other non-object value makes the cast throw ClassCastException.
        if (tmpValue1 instanceof JSONArray && ((JSONArray) tmpValue1).length() == 0) {
            tmpValue1 = comment_json;
        }
        comment = new Comment((JSONObject) tmpValue1);

        // This check runs after comment has already been assigned, so a response lacking
        // "recognize_names" leaves the new comment in place while recognizeNames keeps its
        // previous value.
        if(!JSONResponse.has("recognize_names")) {
            throw new ParameterCheckFailException("recognizeNames is missing in api AddComment");
        }
        // getJSONArray throws if the value is present but is not an array, so an object here fails
        // the whole update.
        JSONArray tmpValue2 = JSONResponse.getJSONArray("recognize_names");

        // A fresh list is built on every update; an empty array in the response yields an empty
        // list, not null.
        recognizeNames = new ArrayList<>();
        for (int i = 0; i < tmpValue2.length(); i++) {
            Object tmpValue0 = tmpValue2.get(i);
            JSONObject itemLibraries_json = new JSONObject();
            // Each element gets the same empty-array-as-empty-object treatment; for example [[],
            // {...}] produces two ItemLibraries, the first built from an empty object.
            if (tmpValue0 instanceof JSONArray && ((JSONArray) tmpValue0).length() == 0) {
                tmpValue0 = itemLibraries_json;
            }
            ItemLibraries tmpValue  = new ItemLibraries((JSONObject) tmpValue0);
            recognizeNames.add(tmpValue);
        }

        // The timestamp is set only when both fields parsed without an exception.
        _response_at = new Date();
    }

    /**
     * No validation happens here; a null itemId is accepted and only fails later in getParams.
     */
    public AddCommentMessage(Long toUserId, Long itemId, Long toCommentId, List<String> imageUrls, String content) {
        this.toUserId = toUserId;
        this.itemId = itemId;
        this.toCommentId = toCommentId;
        this.imageUrls = imageUrls;
        this.content = content;
    }

    @Override
    public boolean mustAuth() {
        return true;
    }

    @Override
    public Map<String, Object> getParams() {
        // Example: itemId 42, content "hi" and the rest null give {item_id=42, content=hi}; a null
        // itemId throws, with the endpoint path in the message, instead of returning a map.
        Map<String, Object> params = new HashMap<>();
        if (toUserId != null) {
            params.put("to_user_id", toUserId);
        }
        if (itemId == null) {
            throw new ParameterCheckFailException("itemId is null in " + getApi());
        }
        params.put("item_id", itemId);
        if (toCommentId != null) {
            params.put("to_comment_id", toCommentId);
        }
        if (imageUrls != null) {
            // The caller's list is put into the map by reference, so changes made to it before
            // sending show up in the parameters.
            params.put("image_urls", imageUrls);
        }
        if (content != null) {
            params.put("content", content);
        }
        return params;
    }

    @Override
    public Map<String, File> getFiles() {
        // No uploads: a new empty map is returned each time, so image references travel only as
        // imageUrls.
        Map<String, File> files = new HashMap<>();
        return files;
    }

    @Override
    public String api() {
        return getApi();
    }

    public Comment getComment() {
        return comment;
    }

    public List<ItemLibraries> getRecognizeNames() {
        return recognizeNames;
    }

    public void setToUserId(Long toUserId) {
        this.toUserId = toUserId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public void setToCommentId(Long toCommentId) {
        this.toCommentId = toCommentId;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String[] methods() {
        return new String[] {"post"};
    }

    @Override
    public boolean equals(Object message) {
        if (message == null) return false;
        if (!(message instanceof AddCommentMessage)) return false;
        AddCommentMessage msg = (AddCommentMessage) message;
        if (toUserId == null && msg.toUserId != null) return false;
        if (toUserId !=null && !toUserId.equals(msg.toUserId)) return false;
        if (itemId == null && msg.itemId != null) return false;
        if (itemId !=null && !itemId.equals(msg.itemId)) return false;
        if (toCommentId == null && msg.toCommentId != null) return false;
        if (toCommentId !=null && !toCommentId.equals(msg.toCommentId)) return false;
        if (imageUrls == null && msg.imageUrls != null) return false;
        if (imageUrls !=null && !imageUrls.equals(msg.imageUrls)) return false;
        if (content == null && msg.content != null) return false;
        if (content !=null && !content.equals(msg.content)) return false;
        if (comment == null && msg.comment != null) return false;
        if (comment !=null && !comment.equals(msg.comment)) return false;
        if (recognizeNames == null && msg.recognizeNames != null) return false;
        if (recognizeNames !=null && !recognizeNames.equals(msg.recognizeNames)) return false;
        return true;
    }

    @Override
    public boolean requestEquals(Object message) {
        if (message == null) return false;
        if (!(message instanceof AddCommentMessage)) return false;
        AddCommentMessage msg = (AddCommentMessage) message;
        if (toUserId == null && msg.toUserId != null) return false;
        if (toUserId !=null && !toUserId.equals(msg.toUserId)) return false;
        if (itemId == null && msg.itemId != null) return false;
        if (itemId !=null && !itemId.equals(msg.itemId)) return false;
        if (toCommentId == null && msg.toCommentId != null) return false;
        if (toCommentId !=null && !toCommentId.equals(msg.toCommentId)) return false;
        if (imageUrls == null && msg.imageUrls != null) return false;
        if (imageUrls !=null && !imageUrls.equals(msg.imageUrls)) return false;
        if (content == null && msg.content != null) return false;
        if (content !=null && !content.equals(msg.content)) return false;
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
     * Static so getParams can name the endpoint in its error messages without an instance; api()
     * returns the same path.
     */
    public static String getApi() {
        return "v2_2/comment/add_comment";
    }
}
