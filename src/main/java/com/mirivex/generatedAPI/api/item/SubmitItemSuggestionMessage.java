/*
 * Builds the authenticated POST request that submits a suggestion for an item and reads back the
 * resulting ItemSuggestion. The caller fills the item id, flower name and two optional values
 * through the constructor or setters. getParams checks them and turns them into a form map. After
 * the call, updateWithJson stores the returned suggestion and the response time. equals compares
 * both request and response state, while requestEquals compares only the request fields, so a
 * finished message can still be matched against a fresh one for the same request.
 */
package com.mirivex.generatedAPI.api.item;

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

public class SubmitItemSuggestionMessage extends APIBase implements APIDefinition, Serializable
{

    /**
     * Stays null until updateWithJson succeeds, so it is null on a message that has only been
     * built or sent.
     */
    protected ItemSuggestion itemSuggestion;
    protected Long itemId;
    protected String flowerName;
    protected Integer identifyType;
    protected Boolean isEffective;

    public void updateWithBinary(byte[] v_) throws Exception
    {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    public void updateWithJson(JSONObject json) throws Exception
    {
        if(!json.has("item_suggestion"))
        {
            // Thrown before any field is touched, so a failed parse keeps the earlier
            // itemSuggestion and response time.
            throw new ParameterCheckFailException("itemSuggestion is missing in api SubmitItemSuggestion");
        }
        Object item = json.get("item_suggestion");
        // An empty JSON array is turned into an empty object so the cast below works:
        // {"item_suggestion": []} gives an ItemSuggestion built from {}. Any other non-object
        // value, including a non-empty array, still fails the cast with ClassCastException.
        item = (item instanceof JSONArray) && (((JSONArray)item).length() == 0) ? new JSONObject() : item;
        itemSuggestion = new ItemSuggestion((JSONObject) item);
        // Stamped only after the suggestion parsed, so _response_at marks a complete response.
        this._response_at = new Date();
    }

    public SubmitItemSuggestionMessage(
    Long itemId,
    String flowerName,
    Integer identifyType,
    Boolean isEffective
    )
    {
        this.itemId = itemId;
        this.flowerName = flowerName;
        this.identifyType = identifyType;
        this.isEffective = isEffective;
    }

    public Map<String,Object> getParams() 
    {
        Map<String,Object> params_ = new HashMap<String,Object>();
        // getParams declares no checked exceptions, so ParameterCheckFailException is unchecked
        // here and stops request building at once. itemId is checked first, so when both required
        // fields are null the message names itemId.
        if(itemId == null)
        {
           throw new ParameterCheckFailException("itemId is null in " + getApi());
        }
        params_.put("item_id", itemId);
        if(flowerName == null)
        {
           throw new ParameterCheckFailException("flowerName is null in " + getApi());
        }
        params_.put("flower_name", flowerName);
        // Optional values are left out of the map when null rather than sent as null.
        if(identifyType != null)
        {
            params_.put("identify_type", identifyType);
        }
        if(isEffective != null)
        {
            // The flag is sent as a number: true gives is_effective=1, false gives 0.
            params_.put("is_effective", isEffective ? 1 : 0);
        }
        return params_;
    }

    public Map<String,File> getFiles() 
    {
        // A new empty map on each call, since this request uploads no files.
        Map<String,File> files = new HashMap<>();
        return files;
    }

    public String api()
    {
        return getApi();
    }

    public ItemSuggestion getItemSuggestion() 
    {
        return itemSuggestion;
    }

    public void setItemId(Long val)
    {
        this.itemId = val;
    }
    public void setFlowerName(String val)
    {
        this.flowerName = val;
    }
    public void setIdentifyType(Integer val)
    {
        this.identifyType = val;
    }
    public void setIsEffective(Boolean val)
    {
        this.isEffective = val;
    }

    public String[] methods()
    {
        return new String[]{"post"};
    }

    /**
     * Also compares itemSuggestion, so two messages with the same request values are unequal once
     * only one of them has a parsed response.
     */
    public boolean equals(Object o)
    {
        if(o == null)
        {
            return false;
        }
        if(!(o instanceof SubmitItemSuggestionMessage))
        {
            return false;
        }
        SubmitItemSuggestionMessage t = (SubmitItemSuggestionMessage) o;
        if(itemId == null && t.itemId != null)
        {
            return false;
        }
        else if(itemId != null && !itemId.equals(t.itemId))
        {
            return false;
        }
        if(flowerName == null && t.flowerName != null)
        {
            return false;
        }
        else if(flowerName != null && !flowerName.equals(t.flowerName))
        {
            return false;
        }
        if(identifyType == null && t.identifyType != null)
        {
            return false;
        }
        else if(identifyType != null && !identifyType.equals(t.identifyType))
        {
            return false;
        }
        if(isEffective == null && t.isEffective != null)
        {
            return false;
        }
        else if(isEffective != null && !isEffective.equals(t.isEffective))
        {
            return false;
        }
        if(itemSuggestion == null && t.itemSuggestion != null)
        {
            return false; 
        }
        else if(itemSuggestion != null && !itemSuggestion.equals(t.itemSuggestion))
        {
            return false; 
        }
        return true;
    }

    /**
     * Same field checks as equals but without itemSuggestion, so it depends on the request inputs
     * alone.
     */
    public boolean requestEquals(Object o)
    {
        if(o == null)
        {
            return false;
        }
        if(!(o instanceof SubmitItemSuggestionMessage))
        {
            return false;
        }
        SubmitItemSuggestionMessage t = (SubmitItemSuggestionMessage) o;
        if(itemId == null && t.itemId != null)
        {
            return false;
        }
        else if(itemId != null && !itemId.equals(t.itemId))
        {
            return false;
        }
        if(flowerName == null && t.flowerName != null)
        {
            return false;
        }
        else if(flowerName != null && !flowerName.equals(t.flowerName))
        {
            return false;
        }
        if(identifyType == null && t.identifyType != null)
        {
            return false;
        }
        else if(identifyType != null && !identifyType.equals(t.identifyType))
        {
            return false;
        }
        if(isEffective == null && t.isEffective != null)
        {
            return false;
        }
        else if(isEffective != null && !isEffective.equals(t.isEffective))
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
        return "v2_2/item/submit_item_suggestion";
    }
    
    public boolean binaryResponse()
    {
        return false;
    }

    public boolean forceHttps()
    {
        return false;
    }

    /**
     * Both auth flags return true, so this call is always made with authentication.
     */
    public boolean mustAuth()
    {
        return true;
    }

    public boolean needAuth()
    {
        return true;
    }

}
