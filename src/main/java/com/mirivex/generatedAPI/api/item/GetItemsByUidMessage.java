/*
 * Builds a paged request for the items tied to one uid and collects the reply as a list of Item.
 * The constructor or setters set uid and page, and getParams throws ParameterCheckFailException if
 * either is null. updateWithJson requires an "items" array, builds a fresh list from it element by
 * element and then stamps _response_at. equals also compares the parsed list, while requestEquals
 * compares only uid and page.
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

public class GetItemsByUidMessage extends APIBase implements APIDefinition, Serializable {
    /**
     * Null before the first reply; each updateWithJson that gets past the key check replaces it
     * with a new list.
     */
    protected List<Item> items;
    @Override
    public void updateWithBinary(byte[] response) throws Exception {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject response) throws Exception {
        // A missing "items" key fails the whole reply, and getJSONArray below also throws if the
        // value is not an array.
        if (!response.has("items")) {
            throw new ParameterCheckFailException("items is missing in api GetItemsByUid");
        }
        JSONArray jsonArray = response.getJSONArray("items");
        // The new list is assigned before the loop, so if an element fails to parse, the field
        // holds only the items read so far, while _response_at keeps its old value.
        items = new ArrayList<Item>();
        for(int i = 0; i < jsonArray.length(); i ++){
           Object temp = jsonArray.get(i);
           // An empty array element becomes an empty object; for example, [{...}, []] yields two
           // Items, the second built from {}.
           if(temp instanceof JSONArray && ((JSONArray) temp).length() == 0 ){
               temp = new JSONObject();
            }
           Item tmp_items = new Item((JSONObject)temp);
           items.add(tmp_items);
        }

        _response_at = new Date();
    }

    protected String uid;
    protected Integer page;

    public GetItemsByUidMessage(
      String uid, Integer page
    ) {
        this.uid = uid;
        this.page = page;
    }

    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<String, Object>();
        // uid is checked before page, so with both null the message names uid.
        if(uid == null) {
            throw new ParameterCheckFailException("uid is null in " + getApi());
        }
        params.put("uid", uid);
        if(page == null) {
            throw new ParameterCheckFailException("page is null in " + getApi());
        }
        // page is passed through unchanged, and no range check is made here, so 0 or a negative
        // value reaches the request as is.
        params.put("page", page);
      return params;
    }

    @Override
    public Map<String, File> getFiles() {
        Map<String, File> files = new HashMap<String, File>();
        return files;
    }

    @Override
    public String api() {
        return getApi();
    }

    public List<Item> getItems() {
        return items;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public String[] methods() {
        return new String[]{"post"};
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof GetItemsByUidMessage)) {
            return false;
        }

        GetItemsByUidMessage casted = (GetItemsByUidMessage) obj;
        if (this.uid == null && casted.uid != null) {
            return false;
        } else if (this.uid != null && !this.uid.equals(casted.uid)) {
            return false;
        }
        if (this.page == null && casted.page != null) {
            return false;
        } else if (this.page != null && !this.page.equals(casted.page)) {
            return false;
        }
        // List.equals compares size, order and each Item's equals, so the same items in a
        // different order do not match.
        if (this.items == null && casted.items != null) {
            return false;
        } else if (this.items != null && !this.items.equals(casted.items)) {
            return false;
        }
        return true;
    }


    /**
     * Compares only the request fields, so the parsed list has no effect on the result.
     */
    public boolean requestEquals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof GetItemsByUidMessage)) {
            return false;
        }

        GetItemsByUidMessage casted = (GetItemsByUidMessage) obj;
        if (this.uid == null && casted.uid != null) {
            return false;
        } else if (this.uid != null && !this.uid.equals(casted.uid)) {
            return false;
        }
        if (this.page == null && casted.page != null) {
            return false;
        } else if (this.page != null && !this.page.equals(casted.page)) {
            return false;
        }
        return true;
    }

    /**
     * Static endpoint path, also used in getParams error messages.
     */
    public static String getApi() {
        return "v2_2/item/get_items_by_uid";
    }

    public boolean binaryResponse() {
        return false;
    }

    public boolean forceHttps() {
        return false;
    }

    public boolean mustAuth() {
        return true;
    }

    public boolean needAuth() {
        return true;
    }


}
