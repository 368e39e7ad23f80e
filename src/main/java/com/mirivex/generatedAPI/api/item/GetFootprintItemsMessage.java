/*
 * Builds an authenticated POST request for one slice of a user's footprint items and parses the
 * reply's "items" array into Item objects. userId, index and size are stored by the constructor or
 * setters and only validated when getParams runs. updateWithJson replaces items and stamps
 * _response_at, so getItems is null before a reply. requestEquals compares the three request
 * fields, while equals adds the parsed list.
 */
package com.mirivex.generatedAPI.api.item;

import com.mirivex.generatedAPI.api.model.Item;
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

/**
 * Pages through a user's footprint items by offset (index) and size, all required. The reply
 * must carry "items".
 */
public class GetFootprintItemsMessage extends APIBase implements APIDefinition, Serializable {
    //items
    protected List<Item> items;
    //user_id
    protected Integer userId;
    //index
    protected Integer index;
    //size
    protected Integer size;

    @Override
    public void updateWithBinary(final byte[] obj) throws Exception {
        // Always throws; replies are parsed only as JSON, which binaryResponse returning false
        // reflects.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject data_object) throws Exception {
        //items
        if (!data_object.has("items"))
            throw new ParameterCheckFailException("items is missing in api " + "GetFootprintItems");
        // A non-array value under "items" makes getJSONArray throw a JSONException.
        JSONArray array_items = data_object.getJSONArray("items");
        // Replaced, never appended to, on each reply; an empty array leaves an empty list.
        items = new ArrayList<Item>();
        for (int i = 0; i < array_items.length(); i++) {
            Object temp = array_items.get(i);
            // An empty array element is read as an empty object.
            if (temp instanceof JSONArray && ((JSONArray) temp).length() == 0)
                temp = new JSONObject();
            // Non-object elements other than an empty array fail the cast. Example: [{...}, []]
            // gives two Items, the second built from {}.
            items.add(new Item((JSONObject) temp));
        }
        // Set only after all items have parsed, so a failure keeps the old timestamp while items
        // may be partial.
        _response_at = new Date();
    }


    /**
     * Nulls pass through unchecked; getParams rejects them later.
     */
    public GetFootprintItemsMessage(Integer userId, Integer index, Integer size) {
        this.userId = userId;
        this.index = index;
        this.size = size;
    }


    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> result = new HashMap<>();
        // Checks run in the order userId, index, size, and the first null one names the exception,
        // so with all three null the message names userId.
        if (userId == null)
            throw new ParameterCheckFailException("userId is null in " + getApi());
        result.put("user_id", userId);
        if (index == null)
            throw new ParameterCheckFailException("index is null in " + getApi());
        result.put("index", index);
        if (size == null)
            throw new ParameterCheckFailException("size is null in " + getApi());
        // Example: userId 7, index 20 and size 10 give {user_id=7, index=20, size=10}. The Java
        // name userId maps to the wire key user_id.
        result.put("size", size);
        return result;
    }

    @Override
    public Map<String, File> getFiles() {
        // Nothing is uploaded; a new empty map is returned.
        Map<String, File> result = new HashMap<>();
        return result;
    }

    @Override
    public String api() {
        return getApi();
    }

    public List<Item> getItems(){
        return items;
    }

     //user_id
    public void setUserId( Integer userId) {
        this.userId = userId;
    }
     //index
    public void setIndex( Integer index) {
        this.index = index;
    }
     //size
    public void setSize( Integer size) {
        this.size = size;
    }



    @Override
    public String[] methods() {
        // POST only.
        return new String[] {"post"};
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (!(obj instanceof GetFootprintItemsMessage))
            return false;
        final GetFootprintItemsMessage that = (GetFootprintItemsMessage) obj;
        //user_id
        if ((this.userId == null) && (that.userId != null))
            return false;
        if ((this.userId != null) && !(this.userId.equals(that.userId)))
            return false;
        //index
        if ((this.index == null) && (that.index != null))
            return false;
        if ((this.index != null) && !(this.index.equals(that.index)))
            return false;
        //size
        if ((this.size == null) && (that.size != null))
            return false;
        if ((this.size != null) && !(this.size.equals(that.size)))
            return false;
        //items
        if ((this.items == null) && (that.items != null))
            return false;
        // Comparing the parsed items means equality changes once a reply is stored on one message
        // but not the other.
        if ((this.items != null) && !(this.items.equals(that.items)))
            return false;

        return true;
    }

    /**
     * Compares only the request fields; reply fields are ignored.
     */
    @Override
    public boolean requestEquals(Object obj) {
        // Covers userId, index and size only, leaving out items.
        if (obj == null)
            return false;
        if (!(obj instanceof GetFootprintItemsMessage))
            return false;
        final GetFootprintItemsMessage that = (GetFootprintItemsMessage) obj;
        //user_id
        if ((this.userId == null) && (that.userId != null))
            return false;
        if ((this.userId != null) && !(this.userId.equals(that.userId)))
            return false;
        //index
        if ((this.index == null) && (that.index != null))
            return false;
        if ((this.index != null) && !(this.index.equals(that.index)))
            return false;
        //size
        if ((this.size == null) && (that.size != null))
            return false;
        if ((this.size != null) && !(this.size.equals(that.size)))
            return false;

        return true;
    }


    public static String getApi() {
        return "v2_2/item/get_footprint_items";

    }




    @Override
    public boolean binaryResponse() {
        return false;
    }

    @Override
    public boolean forceHttps(){
        return false;
    }

    @Override
    public boolean mustAuth(){
        // mustAuth and needAuth are both true for this endpoint.
        return true;
    }

    @Override
    public boolean needAuth(){
        return true;
    }
}
