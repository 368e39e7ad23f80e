/*
 * Builds the authenticated POST request that sets an item's high-quality image from an image URL
 * plus a boolean flag. The three values come from the constructor or setters. getParams requires
 * all of them and flattens them into a form map. The response carries no fields this class reads:
 * updateWithJson only records when it arrived. equals and requestEquals therefore compare exactly
 * the same three fields.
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

public class UpdateItemHighQualityImageMessage extends APIBase implements APIDefinition, Serializable
{

    protected Long itemId;
    protected String picUrl;
    protected Boolean isOrginal;

    public void updateWithBinary(byte[] v_) throws Exception
    {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    /**
     * The JSON body is not read, so any object, including an empty one, is accepted and only sets
     * the response time.
     */
    public void updateWithJson(JSONObject json) throws Exception
    {
        this._response_at = new Date();
    }

    public UpdateItemHighQualityImageMessage(
    Long itemId,
    String picUrl,
    Boolean isOrginal
    )
    {
        this.itemId = itemId;
        this.picUrl = picUrl;
        this.isOrginal = isOrginal;
    }

    public Map<String,Object> getParams() 
    {
        Map<String,Object> params_ = new HashMap<String,Object>();
        // Unlike optional parameters elsewhere, all three values here are required. They are
        // checked in order itemId, picUrl, isOrginal, and the first null one raises an unchecked
        // ParameterCheckFailException.
        if(itemId == null)
        {
           throw new ParameterCheckFailException("itemId is null in " + getApi());
        }
        params_.put("item_id", itemId);
        if(picUrl == null)
        {
           throw new ParameterCheckFailException("picUrl is null in " + getApi());
        }
        params_.put("pic_url", picUrl);
        if(isOrginal == null)
        {
           throw new ParameterCheckFailException("isOrginal is null in " + getApi());
        }
        // The boolean is sent as a number: true gives is_orginal=1, false gives 0.
        params_.put("is_orginal", isOrginal ? 1 : 0);
        return params_;
    }

    public Map<String,File> getFiles() 
    {
        // A new empty map on each call, since the image is passed by URL and no file is uploaded.
        Map<String,File> files = new HashMap<>();
        return files;
    }

    public String api()
    {
        return getApi();
    }
    
    public void setItemId(Long val)
    {
        this.itemId = val;
    }
    public void setPicUrl(String val)
    {
        this.picUrl = val;
    }
    public void setIsOrginal(Boolean val)
    {
        this.isOrginal = val;
    }

    public String[] methods()
    {
        return new String[]{"post"};
    }

    /**
     * The same fields as requestEquals, because this message keeps no response data to compare.
     */
    public boolean equals(Object o)
    {
        if(o == null)
        {
            return false;
        }
        if(!(o instanceof UpdateItemHighQualityImageMessage))
        {
            return false;
        }
        UpdateItemHighQualityImageMessage t = (UpdateItemHighQualityImageMessage) o;
        if(itemId == null && t.itemId != null)
        {
            return false;
        }
        else if(itemId != null && !itemId.equals(t.itemId))
        {
            return false;
        }
        if(picUrl == null && t.picUrl != null)
        {
            return false;
        }
        else if(picUrl != null && !picUrl.equals(t.picUrl))
        {
            return false;
        }
        if(isOrginal == null && t.isOrginal != null)
        {
            return false;
        }
        else if(isOrginal != null && !isOrginal.equals(t.isOrginal))
        {
            return false;
        }
        return true;
    }

    public boolean requestEquals(Object o)
    {
        if(o == null)
        {
            return false;
        }
        if(!(o instanceof UpdateItemHighQualityImageMessage))
        {
            return false;
        }
        UpdateItemHighQualityImageMessage t = (UpdateItemHighQualityImageMessage) o;
        if(itemId == null && t.itemId != null)
        {
            return false;
        }
        else if(itemId != null && !itemId.equals(t.itemId))
        {
            return false;
        }
        if(picUrl == null && t.picUrl != null)
        {
            return false;
        }
        else if(picUrl != null && !picUrl.equals(t.picUrl))
        {
            return false;
        }
        if(isOrginal == null && t.isOrginal != null)
        {
            return false;
        }
        else if(isOrginal != null && !isOrginal.equals(t.isOrginal))
        {
            return false;
        }
        return true;
    }

    /**
     * Static so getParams can name the endpoint in its error messages, and api() returns the same
     * value.
     */
    public static String getApi()
    {
        return "v2_2/item/update_item_high_quality_image";
    }
    
    public boolean binaryResponse()
    {
        return false;
    }

    public boolean forceHttps()
    {
        return false;
    }

    public boolean mustAuth()
    {
        return true;
    }

    /**
     * Both auth flags return true, so the update is always sent with authentication.
     */
    public boolean needAuth()
    {
        return true;
    }

}
