/*
 * Builds an authenticated POST request for one page of homepages and turns the JSON reply into
 * Homepage objects. The constructor or setPage stores the page. getParams, getFiles, api and
 * methods describe the outgoing request. updateWithJson consumes the reply, filling homepages and
 * stamping _response_at, so getHomepages returns null until a reply has been parsed. equals covers
 * both the page and the parsed list, while requestEquals covers only the page.
 */
package com.mirivex.generatedAPI.api.homepage;

import com.mirivex.generatedAPI.api.model.Homepage;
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
 * Pages through the wallpaper homepages. page is required and the reply must carry "homepages".
 */
public class GetHomepagesMessage extends APIBase implements APIDefinition, Serializable {
    //homepages
    protected List<Homepage> homepages;
    //page
    protected Integer page;

    @Override
    public void updateWithBinary(final byte[] obj) throws Exception {
        // Always throws, because the reply is only accepted as JSON; binaryResponse returning
        // false matches this.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject data_object) throws Exception {
        //homepages
        if (!data_object.has("homepages"))
            throw new ParameterCheckFailException("homepages is missing in api " + "GetHomepages");
        // getJSONArray throws a JSONException when the key holds anything but an array, so a
        // present but non-array value fails too.
        JSONArray array_homepages = data_object.getJSONArray("homepages");
        // A fresh list replaces any earlier one, so parsing a second reply overwrites rather than
        // appends. An empty array gives an empty list, not null.
        homepages = new ArrayList<Homepage>();
        for (int i = 0; i < array_homepages.length(); i++) {
            Object temp = array_homepages.get(i);
            // An empty array element is read as an empty object.
            if (temp instanceof JSONArray && ((JSONArray) temp).length() == 0)
                temp = new JSONObject();
            // An element that is neither an object nor an empty array fails this cast. Example:
            // [{...}, []] yields two Homepage entries, the second built from {}.
            homepages.add(new Homepage((JSONObject) temp));
        }
        // Set only after every element has parsed. If parsing throws midway, the timestamp keeps
        // its old value while homepages may already hold a partial list.
        _response_at = new Date();
    }


    /**
     * A null page is accepted here; it is only rejected when getParams runs.
     */
    public GetHomepagesMessage(Integer page) {
        this.page = page;
    }


    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> result = new HashMap<>();
        // Checked on every call rather than at construction, so setPage can still fill a null page
        // beforehand. Example: page 3 gives {page=3}.
        if (page == null)
            throw new ParameterCheckFailException("page is null in " + getApi());
        result.put("page", page);
        return result;
    }

    @Override
    public Map<String, File> getFiles() {
        // The request uploads no files; each call returns a new empty map.
        Map<String, File> result = new HashMap<>();
        return result;
    }

    @Override
    public String api() {
        return getApi();
    }

    public List<Homepage> getHomepages(){
        return homepages;
    }

     //page
    public void setPage( Integer page) {
        this.page = page;
    }



    @Override
    public String[] methods() {
        // The request is offered only as POST.
        return new String[] {"post"};
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (!(obj instanceof GetHomepagesMessage))
            return false;
        final GetHomepagesMessage that = (GetHomepagesMessage) obj;
        //page
        if ((this.page == null) && (that.page != null))
            return false;
        if ((this.page != null) && !(this.page.equals(that.page)))
            return false;
        //homepages
        if ((this.homepages == null) && (that.homepages != null))
            return false;
        // The parsed reply takes part, so two messages with the same page stop being equal once
        // only one of them has a reply. List.equals compares the elements in order through
        // Homepage.equals.
        if ((this.homepages != null) && !(this.homepages.equals(that.homepages)))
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
        if (!(obj instanceof GetHomepagesMessage))
            return false;
        final GetHomepagesMessage that = (GetHomepagesMessage) obj;
        //page
        if ((this.page == null) && (that.page != null))
            return false;
        if ((this.page != null) && !(this.page.equals(that.page)))
            return false;

        return true;
    }


    public static String getApi() {
        return "v2_2/homepage/get_homepages";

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
        // mustAuth and needAuth both return true for this endpoint.
        return true;
    }

    @Override
    public boolean needAuth(){
        return true;
    }
}
