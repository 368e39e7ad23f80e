/*
 * Requests cancellation of one comment by its id and expects no data back. getParams sends the
 * single comment_id parameter and refuses to build a map while the id is null. updateWithJson
 * reads nothing from the response and only records when it arrived. Because the class holds no
 * response fields, equals and requestEquals give the same result.
 */
package com.mirivex.generatedAPI.api.comment;

import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CancelCommentMessage extends APIBase implements APIDefinition, Serializable {

    /**
     * Only request value; may be null at construction or via the setter, but must be set before
     * getParams is called.
     */
    protected Long commentId;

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
        // The response body is ignored entirely; only the arrival time is recorded.
        _response_at = new Date();
    }

    public CancelCommentMessage(Long commentId) {
        this.commentId = commentId;
    }

    @Override
    public boolean mustAuth() {
        return true;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();
        // Example: commentId 7 gives {comment_id=7}, while null throws with the endpoint path in
        // the message.
        if (commentId == null) {
            throw new ParameterCheckFailException("commentId is null in " + getApi());
        }
        params.put("comment_id", commentId);
        return params;
    }

    @Override
    public Map<String, File> getFiles() {
        // No files are ever attached; a new empty map is returned each call.
        Map<String, File> files = new HashMap<>();
        return files;
    }

    @Override
    public String api() {
        return getApi();
    }

    public void setCommentId(Long commentId) {
        this.commentId = commentId;
    }

    @Override
    public String[] methods() {
        return new String[] {"post"};
    }

    @Override
    public boolean equals(Object message) {
        if (message == null) return false;
        if (!(message instanceof CancelCommentMessage)) return false;
        CancelCommentMessage msg = (CancelCommentMessage) message;
        if (commentId == null && msg.commentId != null) return false;
        if (commentId !=null && !commentId.equals(msg.commentId)) return false;
        return true;
    }

    @Override
    public boolean requestEquals(Object message) {
        if (message == null) return false;
        if (!(message instanceof CancelCommentMessage)) return false;
        CancelCommentMessage msg = (CancelCommentMessage) message;
        if (commentId == null && msg.commentId != null) return false;
        if (commentId !=null && !commentId.equals(msg.commentId)) return false;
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
        return "v2_2/comment/cancel_comment";
    }
}
