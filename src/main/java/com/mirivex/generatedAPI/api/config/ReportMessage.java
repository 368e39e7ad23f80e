/*
 * Builds the authenticated POST request for the report endpoint from a required reason and six
 * optional details. getParams rejects a null reason and copies every other field only when it is
 * non-null. Unset details are therefore left out of the request instead of being sent as null. The
 * reply body is not read: updateWithJson only records _response_at. Since every field is a request
 * field, equals and requestEquals check the same seven values and always agree.
 */
package com.mirivex.generatedAPI.api.config;

import com.mirivex.generatedAPI.api.enums.ReportReasonType;
import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ReportMessage extends APIBase implements APIDefinition, Serializable {


    @Override
    public void updateWithBinary(byte[] data) throws Exception {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject json) throws Exception {

        // The response JSON is accepted without looking at any key, so any reply object, even an
        // empty one, only updates the timestamp.
        this._response_at = new Date();

    }

    /**
     * The only required field; its value member becomes the "reason" parameter.
     */
    protected ReportReasonType reason;

    protected Long itemId;

    protected String uid;

    protected String desc;

    protected String contactInfo;

    protected String screenshotImgUrl;

    /**
     * Stored as given and put into the parameters as the List object itself. Later changes to the
     * caller's list therefore show up in the next getParams call.
     */
    protected List<String> imageUrls;

    /**
     * Arguments map one-to-one to the fields in this order. Any of the last six may be null, but
     * reason must be set, here or through setReason, before getParams runs.
     */
    public ReportMessage( ReportReasonType reason, Long itemId, String uid, String desc, String contactInfo, String screenshotImgUrl, List<String> imageUrls ) {

        this.reason = reason;
        this.itemId = itemId;
        this.uid = uid;
        this.desc = desc;
        this.contactInfo = contactInfo;
        this.screenshotImgUrl = screenshotImgUrl;
        this.imageUrls = imageUrls;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();

        // The reason check comes first, so a null reason throws before any optional parameter is
        // added.
        if (this.reason != null) {
            params.put("reason", this.reason.value);
        } else {
            throw new ParameterCheckFailException("reason is null in " + getApi());
        }

        // A null optional field produces no entry. For example, with only reason and desc set, the
        // map holds exactly the keys "reason" and "desc".
        if (this.itemId != null) {
            params.put("item_id", this.itemId);
        }

        if (this.uid != null) {
            params.put("uid", this.uid);
        }

        if (this.desc != null) {
            params.put("desc", this.desc);
        }

        if (this.contactInfo != null) {
            params.put("contact_info", this.contactInfo);
        }

        if (this.screenshotImgUrl != null) {
            params.put("screenshot_img_url", this.screenshotImgUrl);
        }

        if (this.imageUrls != null) {
            params.put("image_urls", this.imageUrls);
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


    /**
     * These setters let one instance be adjusted and rebuilt. getParams reads the current values
     * each time it is called.
     */
    public void setReason( ReportReasonType reason ) {
        this.reason = reason;
    }

    public void setItemId( Long itemId ) {
        this.itemId = itemId;
    }

    public void setUid( String uid ) {
        this.uid = uid;
    }

    public void setDesc( String desc ) {
        this.desc = desc;
    }

    public void setContactInfo( String contactInfo ) {
        this.contactInfo = contactInfo;
    }

    public void setScreenshotImgUrl( String screenshotImgUrl ) {
        this.screenshotImgUrl = screenshotImgUrl;
    }

    public void setImageUrls( List<String> imageUrls ) {
        this.imageUrls = imageUrls;
    }

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }

    @Override
    public boolean equals( Object obj ) {
        if (obj == null)
            return false;
        if (!(obj instanceof ReportMessage))
            return false;
        ReportMessage other = (ReportMessage) obj;
        // Each field is compared null-safely: both null match, and a non-null value against null
        // fails through equals(null). imageUrls uses List equality, so order and every element
        // must match.
        if (this.reason == null && other.reason != null) {
            return false;
        } else if (this.reason != null && !this.reason.equals(other.reason)) {
            return false;
        }
        if (this.itemId == null && other.itemId != null) {
            return false;
        } else if (this.itemId != null && !this.itemId.equals(other.itemId)) {
            return false;
        }
        if (this.uid == null && other.uid != null) {
            return false;
        } else if (this.uid != null && !this.uid.equals(other.uid)) {
            return false;
        }
        if (this.desc == null && other.desc != null) {
            return false;
        } else if (this.desc != null && !this.desc.equals(other.desc)) {
            return false;
        }
        if (this.contactInfo == null && other.contactInfo != null) {
            return false;
        } else if (this.contactInfo != null && !this.contactInfo.equals(other.contactInfo)) {
            return false;
        }
        if (this.screenshotImgUrl == null && other.screenshotImgUrl != null) {
            return false;
        } else if (this.screenshotImgUrl != null && !this.screenshotImgUrl.equals(other.screenshotImgUrl)) {
            return false;
        }
        if (this.imageUrls == null && other.imageUrls != null) {
            return false;
        } else if (this.imageUrls != null && !this.imageUrls.equals(other.imageUrls)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean requestEquals( Object obj ) {
        if (obj == null)
            return false;
        if (!(obj instanceof ReportMessage))
            return false;
        ReportMessage other = (ReportMessage) obj;
        // The same seven comparisons as equals, because this message has no response fields to
        // leave out.
        if (this.reason == null && other.reason != null) {
            return false;
        } else if (this.reason != null && !this.reason.equals(other.reason)) {
            return false;
        }
        if (this.itemId == null && other.itemId != null) {
            return false;
        } else if (this.itemId != null && !this.itemId.equals(other.itemId)) {
            return false;
        }
        if (this.uid == null && other.uid != null) {
            return false;
        } else if (this.uid != null && !this.uid.equals(other.uid)) {
            return false;
        }
        if (this.desc == null && other.desc != null) {
            return false;
        } else if (this.desc != null && !this.desc.equals(other.desc)) {
            return false;
        }
        if (this.contactInfo == null && other.contactInfo != null) {
            return false;
        } else if (this.contactInfo != null && !this.contactInfo.equals(other.contactInfo)) {
            return false;
        }
        if (this.screenshotImgUrl == null && other.screenshotImgUrl != null) {
            return false;
        } else if (this.screenshotImgUrl != null && !this.screenshotImgUrl.equals(other.screenshotImgUrl)) {
            return false;
        }
        if (this.imageUrls == null && other.imageUrls != null) {
            return false;
        } else if (this.imageUrls != null && !this.imageUrls.equals(other.imageUrls)) {
            return false;
        }
        return true;
    }

    public static String getApi() {
        return "v2_2/config/report";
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
