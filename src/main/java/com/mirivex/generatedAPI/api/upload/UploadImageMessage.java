/*
 * Describes an authenticated POST call to v2_2/upload/upload_image that sends a scope as a form
 * parameter and an image as a file part. getParams supplies the scope and getFiles supplies the
 * file under image_file. After the request, updateWithJson reads image_url from the reply into
 * imageUrl. equals also compares the returned imageUrl, while requestEquals compares only scope
 * and imageFile.
 */
package com.mirivex.generatedAPI.api.upload;

import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * uploadImage
 *
 */
public class UploadImageMessage extends APIBase implements APIDefinition, Serializable  {

    /**
     * Response field read back from image_url. It stays null until a reply is parsed and has no
     * setter.
     */
    protected java.lang.String imageUrl;
    protected java.lang.String scope;
    /**
     * Sent through getFiles rather than getParams. File.equals compares abstract paths, so two
     * messages naming the same path are equal whatever the file holds.
     */
    protected java.io.File imageFile;

    @Override
    public void updateWithBinary(byte[] data) throws java.lang.Exception {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(org.json.JSONObject data) throws java.lang.Exception {
        java.lang.String dataImageUrl;
        // A reply without image_url throws before imageUrl is assigned, so an earlier value and
        // response time remain untouched.
        if(data.has("image_url")) {
            dataImageUrl = data.getString("image_url");
        }
        else {
            throw new ParameterCheckFailException("imageUrl is missing in api UploadImage");
        }
        this.imageUrl = dataImageUrl ;
        this._response_at = new java.util.Date();
    }

    /**
     * @param scope 作用域
     * @param imageFile 文件
     */
    public UploadImageMessage(
            java.lang.String scope, 
            java.io.File imageFile) {
        this.scope = scope;
        this.imageFile = imageFile;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> result = new HashMap<String, Object>();

        // scope is the only field getParams requires; the image is never checked for null in this
        // method.
        if(this.scope != null) {
            result.put("scope", this.scope);
        }
        else {
            throw new ParameterCheckFailException("scope is null in " + getApi());
        }

        return result;
    }

    @Override
    public Map<String, File> getFiles() {
        Map<String, File> result = new HashMap<String, File>();

        // The returned map always holds the image_file key. When no file is set, that key maps to
        // null instead of being left out.
        if(this.imageFile != null) {
            result.put("image_file", this.imageFile);
        }
        else {
            result.put("image_file", null);
        }

        return result;
    }

    @Override
    public String api() {
        return getApi();
    }

    public java.lang.String getImageUrl()  { return this.imageUrl; }

    public void setScope(java.lang.String scope) {
        this.scope = scope;
    }

    public void setImageFile(java.io.File imageFile) {
        this.imageFile = imageFile;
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
        if(!(object instanceof UploadImageMessage)) {
            return false;
        }

        UploadImageMessage target = (UploadImageMessage)object;

        {
            if(this.scope == null && target.scope != null) {
                return false;
            }
            if(this.scope != null && !this.scope.equals(target.scope)) {
                return false;
            }

            // Null-safe comparison of the file paths: two nulls are equal, a single null is not.
            if(this.imageFile == null && target.imageFile != null) {
                return false;
            }
            if(this.imageFile != null && !this.imageFile.equals(target.imageFile)) {
                return false;
            }
        }

        {
            // equals also compares the server-returned URL, so two identical requests with
            // different replies are unequal here.
            if(this.imageUrl == null && target.imageUrl != null) {
                return false;
            }
            if(this.imageUrl != null && !this.imageUrl.equals(target.imageUrl)) {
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
        if(!(object instanceof UploadImageMessage)) {
            return false;
        }

        // Compares only scope and imageFile, so messages that sent the same upload match even if
        // their returned URLs differ.
        UploadImageMessage target = (UploadImageMessage)object;

        {
            if(this.scope == null && target.scope != null) {
                return false;
            }
            if(this.scope != null && !this.scope.equals(target.scope)) {
                return false;
            }

            if(this.imageFile == null && target.imageFile != null) {
                return false;
            }
            if(this.imageFile != null && !this.imageFile.equals(target.imageFile)) {
                return false;
            }
        }

        return true;
    }

    public static String getApi() {
        // This relative path is returned by api() and used in the null-scope error message.
        return "v2_2/upload/upload_image";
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
        // Both auth flags return true for this upload.
        return true;
    }

    @Override
    public boolean needAuth() {
        return true;
    }
}
