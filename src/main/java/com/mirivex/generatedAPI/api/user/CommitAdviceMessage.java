/*
 * Describes an authenticated POST call to v2_2/user/commit_advice that submits feedback content
 * with optional contact, name, type and image URLs. Unlike the other messages here, getParams
 * requires only content. Each of the other four fields is added to the request map only when it is
 * non-null; otherwise the key is left out entirely rather than sent as null. No field is read from
 * the reply beyond recording its time, so equals and requestEquals compare the same five request
 * fields.
 */
package com.mirivex.generatedAPI.api.user;

import com.mirivex.generatedAPI.api.enums.CommitType;
import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * commitAdvice
 *
 */
public class CommitAdviceMessage extends APIBase implements APIDefinition, Serializable  {

    /**
     * The only required field; getParams throws if it is null.
     */
    protected java.lang.String content;
    protected java.lang.String contact;
    protected java.lang.String name;
    protected CommitType type;
    /**
     * The caller's list reference is stored and later put into the parameter map as is. Any
     * changes the caller makes to that list still show up in the next getParams call.
     */
    protected java.util.List<String> imageUrls;

    @Override
    public void updateWithBinary(byte[] data) throws java.lang.Exception {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(org.json.JSONObject data) throws java.lang.Exception {
        // Nothing is read from data; this only records when the reply arrived.
        this._response_at = new java.util.Date();
    }

    /**
     * @param content 意见/建议内容
     * @param contact 联系方式
     * @param name 提交意见人姓名
     * @param type 反馈类型
     * @param imageUrls 图片链接list
     */
    public CommitAdviceMessage(
            java.lang.String content, 
            java.lang.String contact, 
            java.lang.String name, 
            CommitType type, 
            java.util.List<String> imageUrls) {
        this.content = content;
        this.contact = contact;
        this.name = name;
        this.type = type;
        this.imageUrls = imageUrls;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> result = new HashMap<String, Object>();

        // content is the one field whose absence stops the request.
        if(this.content != null) {
            result.put("content", this.content);
        }
        else {
            throw new ParameterCheckFailException("content is null in " + getApi());
        }
        // Optional fields follow. For example, with content set to "x" and everything else null,
        // the map holds only content -> "x".
        if(this.contact != null) {
            result.put("contact", this.contact);
        }
        if(this.name != null) {
            result.put("name", this.name);
        }
        if(this.type != null) {
            // The enum's value is sent under type when a type is given.
            result.put("type", this.type.value);
        }
        if(this.imageUrls != null) {
            // The List object itself is placed under image_urls, not a joined string.
            result.put("image_urls", this.imageUrls);
        }

        return result;
    }

    @Override
    public Map<String, File> getFiles() {
        // No files are sent, so each call returns a new empty map.
        return new HashMap<String, File>();
    }

    @Override
    public String api() {
        return getApi();
    }


    public void setContent(java.lang.String content) {
        this.content = content;
    }

    public void setContact(java.lang.String contact) {
        this.contact = contact;
    }

    public void setName(java.lang.String name) {
        this.name = name;
    }

    public void setType(CommitType type) {
        this.type = type;
    }

    public void setImageUrls(java.util.List<String> imageUrls) {
        this.imageUrls = imageUrls;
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
        if(!(object instanceof CommitAdviceMessage)) {
            return false;
        }

        CommitAdviceMessage target = (CommitAdviceMessage)object;

        {
            // Two nulls are equal, a single null is not, and otherwise the field's own equals
            // decides; this repeats for all five fields.
            if(this.content == null && target.content != null) {
                return false;
            }
            if(this.content != null && !this.content.equals(target.content)) {
                return false;
            }

            if(this.contact == null && target.contact != null) {
                return false;
            }
            if(this.contact != null && !this.contact.equals(target.contact)) {
                return false;
            }

            if(this.name == null && target.name != null) {
                return false;
            }
            if(this.name != null && !this.name.equals(target.name)) {
                return false;
            }

            if(this.type == null && target.type != null) {
                return false;
            }
            if(this.type != null && !this.type.equals(target.type)) {
                return false;
            }

            if(this.imageUrls == null && target.imageUrls != null) {
                return false;
            }
            // List.equals compares elements in order, so the same URLs in a different order make
            // two messages unequal.
            if(this.imageUrls != null && !this.imageUrls.equals(target.imageUrls)) {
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
        if(!(object instanceof CommitAdviceMessage)) {
            return false;
        }

        CommitAdviceMessage target = (CommitAdviceMessage)object;

        {
            if(this.content == null && target.content != null) {
                return false;
            }
            if(this.content != null && !this.content.equals(target.content)) {
                return false;
            }

            if(this.contact == null && target.contact != null) {
                return false;
            }
            if(this.contact != null && !this.contact.equals(target.contact)) {
                return false;
            }

            if(this.name == null && target.name != null) {
                return false;
            }
            if(this.name != null && !this.name.equals(target.name)) {
                return false;
            }

            if(this.type == null && target.type != null) {
                return false;
            }
            if(this.type != null && !this.type.equals(target.type)) {
                return false;
            }

            if(this.imageUrls == null && target.imageUrls != null) {
                return false;
            }
            if(this.imageUrls != null && !this.imageUrls.equals(target.imageUrls)) {
                return false;
            }
        }

        return true;
    }

    public static String getApi() {
        // This relative path is returned by api() and used in the null-content error message.
        return "v2_2/user/commit_advice";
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
        // Both auth flags return true for feedback submission.
        return true;
    }

    @Override
    public boolean needAuth() {
        return true;
    }
}
