/*
 * Describes one authenticated POST call to v2_2/search/search_flowers_by_word that searches
 * flowers by keyword. A caller builds it with page, type and word, or sets them later. getParams
 * turns those into the request map and rejects any that are null. Once the reply arrives,
 * updateWithJson fills the flowers list from the JSON and records the response time. equals
 * compares the request fields plus the parsed flowers, while requestEquals compares only the three
 * request fields, so two messages built from the same inputs match under requestEquals even after
 * different replies.
 */
package com.mirivex.generatedAPI.api.search;

import com.mirivex.generatedAPI.api.enums.SearchFlowerType;
import com.mirivex.generatedAPI.api.model.FlowerNameInfo;
import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * searchFlowersByWord
 *
 */
public class SearchFlowersByWordMessage extends APIBase implements APIDefinition, Serializable  {

    /**
     * Response field, null until updateWithJson succeeds; it is filled only from the reply and has
     * no setter.
     */
    protected java.util.List<FlowerNameInfo> flowers;
    /**
     * Request fields; the constructor and setters accept null, but all three must be non-null by
     * the time getParams runs or it throws.
     */
    protected java.lang.Integer page;
    protected SearchFlowerType type;
    protected java.lang.String word;

    @Override
    public void updateWithBinary(byte[] data) throws java.lang.Exception {
        // Replies to this endpoint are handled only as JSON, so any binary payload is rejected
        // outright.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(org.json.JSONObject data) throws java.lang.Exception {
        org.json.JSONArray dataFlowers;
        // A reply without a flowers key fails the whole parse. getJSONArray also throws if the
        // value is present but is not an array.
        if(data.has("flowers")) {
            dataFlowers = data.getJSONArray("flowers");
        }
        else {
            throw new ParameterCheckFailException("flowers is missing in api SearchFlowersByWord");
        }
        // Items are collected in a new list that is assigned only after the loop. If the loop
        // fails partway, the previous flowers and response time stay as they were.
        java.util.List<FlowerNameInfo> flowersArray = new java.util.ArrayList<FlowerNameInfo>();
        for(int i = 0 ; i < dataFlowers.length() ; i++) {
            Object itemdataFlowers = dataFlowers.get(i);
            // an empty JSON array stands for an empty object
            if(itemdataFlowers instanceof org.json.JSONArray && ((org.json.JSONArray) itemdataFlowers).length() == 0) {
                itemdataFlowers = new org.json.JSONObject();
            }
            // Each element must be a JSONObject by this point. A non-empty array, a string or a
            // number makes this cast throw ClassCastException.
            FlowerNameInfo itemflowers = new FlowerNameInfo((org.json.JSONObject)itemdataFlowers);
            flowersArray.add(itemflowers);
        }
        this.flowers = flowersArray ;
        // The response time is recorded only after flowers has been replaced, so a failed parse
        // never updates it.
        this._response_at = new java.util.Date();
    }

    /**
     * @param page 页码, 必填
     * @param type 搜索类型, 必填
     * @param word 关键词
     */
    public SearchFlowersByWordMessage(
            java.lang.Integer page, 
            SearchFlowerType type, 
            java.lang.String word) {
        this.page = page;
        this.type = type;
        this.word = word;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> result = new HashMap<String, Object>();

        // The checks run in the order page, type, word. For example, with both page and type null,
        // the exception reads "page is null in v2_2/search/search_flowers_by_word".
        if(this.page != null) {
            result.put("page", this.page);
        }
        else {
            throw new ParameterCheckFailException("page is null in " + getApi());
        }
        if(this.type != null) {
            // The enum's value field is what goes into the request, not the enum constant itself.
            result.put("type", this.type.value);
        }
        else {
            throw new ParameterCheckFailException("type is null in " + getApi());
        }
        if(this.word != null) {
            result.put("word", this.word);
        }
        else {
            throw new ParameterCheckFailException("word is null in " + getApi());
        }

        return result;
    }

    @Override
    public Map<String, File> getFiles() {
        // This call uploads no files, so each call returns a new empty map.
        return new HashMap<String, File>();
    }

    @Override
    public String api() {
        return getApi();
    }

    public java.util.List<FlowerNameInfo> getFlowers()  { return this.flowers; }

    public void setPage(java.lang.Integer page) {
        this.page = page;
    }

    public void setType(SearchFlowerType type) {
        this.type = type;
    }

    public void setWord(java.lang.String word) {
        this.word = word;
    }

    public String[] methods() {
        // A new array is built on each call, so a caller who edits the result cannot change what
        // later calls return.
        String[] result = {"post"};
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if(object == null) {
            return false;
        }
        if(!(object instanceof SearchFlowersByWordMessage)) {
            return false;
        }

        SearchFlowersByWordMessage target = (SearchFlowersByWordMessage)object;

        {
            // Null-safe comparison: two nulls are equal, one null is not, and otherwise
            // Integer.equals decides. The same pattern repeats for type, word and flowers.
            if(this.page == null && target.page != null) {
                return false;
            }
            if(this.page != null && !this.page.equals(target.page)) {
                return false;
            }

            if(this.type == null && target.type != null) {
                return false;
            }
            if(this.type != null && !this.type.equals(target.type)) {
                return false;
            }

            if(this.word == null && target.word != null) {
                return false;
            }
            if(this.word != null && !this.word.equals(target.word)) {
                return false;
            }
        }
        {
            if(this.flowers == null && target.flowers != null) {
                return false;
            }
            // Flowers is compared with List.equals, which compares elements in order using
            // FlowerNameInfo's own equals.
            if(this.flowers != null && !this.flowers.equals(target.flowers)) {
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
        if(!(object instanceof SearchFlowersByWordMessage)) {
            return false;
        }

        SearchFlowersByWordMessage target = (SearchFlowersByWordMessage)object;

        {
            if(this.page == null && target.page != null) {
                return false;
            }
            if(this.page != null && !this.page.equals(target.page)) {
                return false;
            }

            if(this.type == null && target.type != null) {
                return false;
            }
            if(this.type != null && !this.type.equals(target.type)) {
                return false;
            }

            if(this.word == null && target.word != null) {
                return false;
            }
            if(this.word != null && !this.word.equals(target.word)) {
                return false;
            }
        }

        return true;
    }

    public static String getApi() {
        // This relative path appears in getParams error messages and is also what api() returns.
        return "v2_2/search/search_flowers_by_word";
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
        // Both auth flags return true for this call.
        return true;
    }

    @Override
    public boolean needAuth() {
        return true;
    }
}
