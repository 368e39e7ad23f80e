/*
 * Builds an authenticated POST request for one page of identify items in a given
 * IdentifyPageCategory and parses the reply's "items" array into Item objects. page and category
 * come from the constructor or setters and are validated in getParams. The category travels as its
 * value field rather than the enum itself. updateWithJson replaces items and stamps _response_at;
 * equals includes the items, while requestEquals does not.
 */
package com.mirivex.generatedAPI.api.item;

import com.mirivex.generatedAPI.api.enums.IdentifyPageCategory;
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
 * Pages through the community identify items of one category; the category is sent as its
 * enum value. The reply must carry "items".
 */
public class GetIdentifyItemsMessage extends APIBase implements APIDefinition, Serializable {
    //items
    protected List<Item> items;
    //page
    protected Integer page;
    //category
    protected IdentifyPageCategory category;

    @Override
    public void updateWithBinary(final byte[] obj) throws Exception {
        // Always throws; only JSON replies are handled, matching binaryResponse returning false.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject data_object) throws Exception {
        //items
        if (!data_object.has("items"))
            throw new ParameterCheckFailException("items is missing in api " + "GetIdentifyItems");
        // getJSONArray throws a JSONException if "items" is present but not an array.
        JSONArray array_items = data_object.getJSONArray("items");
        items = new ArrayList<Item>();
        for (int i = 0; i < array_items.length(); i++) {
            Object temp = array_items.get(i);
            // An empty array element is read as an empty object.
            if (temp instanceof JSONArray && ((JSONArray) temp).length() == 0)
                temp = new JSONObject();
            // An empty-array element becomes an Item from {}; any other non-object element fails
            // the cast.
            items.add(new Item((JSONObject) temp));
        }
        // Updated only after a complete parse; on failure the old timestamp remains and items may
        // be partial.
        _response_at = new Date();
    }


    /**
     * Both arguments may be null here; getParams checks them.
     */
    public GetIdentifyItemsMessage(Integer page, IdentifyPageCategory category) {
        this.page = page;
        this.category = category;
    }


    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> result = new HashMap<>();
        if (page == null)
            throw new ParameterCheckFailException("page is null in " + getApi());
        result.put("page", page);
        // page is checked first, so when both are null the exception names page.
        if (category == null)
            throw new ParameterCheckFailException("category is null in " + getApi());
        // The enum's value field is what gets sent, so changing an enum constant's value changes
        // the request.
        result.put("category", category.value);
        // Example: page 2 gives {page=2, category=<that constant's value>}.
        return result;
    }

    @Override
    public Map<String, File> getFiles() {
        Map<String, File> result = new HashMap<>();
        // No files; a fresh empty map on each call.
        return result;
    }

    @Override
    public String api() {
        return getApi();
    }

    public List<Item> getItems(){
        return items;
    }

     //page
    public void setPage( Integer page) {
        this.page = page;
    }
     //category
    public void setCategory( IdentifyPageCategory category) {
        this.category = category;
    }



    @Override
    public String[] methods() {
        // Only POST is offered.
        return new String[] {"post"};
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (!(obj instanceof GetIdentifyItemsMessage))
            return false;
        final GetIdentifyItemsMessage that = (GetIdentifyItemsMessage) obj;
        //page
        if ((this.page == null) && (that.page != null))
            return false;
        if ((this.page != null) && !(this.page.equals(that.page)))
            return false;
        //category
        if ((this.category == null) && (that.category != null))
            return false;
        // Enum constants compare by identity, so two messages match only when they hold the same
        // constant.
        if ((this.category != null) && !(this.category.equals(that.category)))
            return false;
        //items
        if ((this.items == null) && (that.items != null))
            return false;
        if ((this.items != null) && !(this.items.equals(that.items)))
            return false;

        return true;
    }

    /**
     * Compares only the request fields; reply fields are ignored.
     */
    @Override
    public boolean requestEquals(Object obj) {
        if (obj == null)
            return false;
        if (!(obj instanceof GetIdentifyItemsMessage))
            return false;
        final GetIdentifyItemsMessage that = (GetIdentifyItemsMessage) obj;
        //page
        if ((this.page == null) && (that.page != null))
            return false;
        if ((this.page != null) && !(this.page.equals(that.page)))
            return false;
        //category
        if ((this.category == null) && (that.category != null))
            return false;
        // Reply items are left out, so only page and category decide request equality.
        if ((this.category != null) && !(this.category.equals(that.category)))
            return false;

        return true;
    }


    public static String getApi() {
        return "v2_2/item/get_identify_items";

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
        // Both mustAuth and needAuth return true.
        return true;
    }

    @Override
    public boolean needAuth(){
        return true;
    }
}
