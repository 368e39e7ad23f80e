/*
 * Builds an authenticated POST request for one page of a uid's flower images and parses the
 * reply's "flower_images" array into FlowerImage objects. uid and page come from the constructor
 * or setters and are validated only in getParams. updateWithJson replaces flowerImages and sets
 * _response_at, so getFlowerImages is null before any reply. requestEquals compares uid and page
 * only, while equals also compares the parsed list.
 */
package com.mirivex.generatedAPI.api.item;

import com.mirivex.generatedAPI.api.model.FlowerImage;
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
 * Pages through the flower images of one uid. uid and page are required, and the reply must
 * carry "flower_images".
 */
public class GetFlowerImagesByUidMessage extends APIBase implements APIDefinition, Serializable {
    //flower_images
    protected List<FlowerImage> flowerImages;
    //uid
    protected String uid;
    //page
    protected Integer page;

    @Override
    public void updateWithBinary(final byte[] obj) throws Exception {
        // Always throws; only JSON replies are handled, as binaryResponse returning false
        // indicates.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject data_object) throws Exception {
        //flower_images
        if (!data_object.has("flower_images"))
            throw new ParameterCheckFailException("flowerImages is missing in api " + "GetFlowerImagesByUid");
        // A present key whose value is not an array makes getJSONArray throw a JSONException.
        JSONArray array_flowerImages = data_object.getJSONArray("flower_images");
        // Replaced on each parse; earlier results are dropped, not merged.
        flowerImages = new ArrayList<FlowerImage>();
        for (int i = 0; i < array_flowerImages.length(); i++) {
            Object temp = array_flowerImages.get(i);
            // An empty array element is read as an empty object.
            if (temp instanceof JSONArray && ((JSONArray) temp).length() == 0)
                temp = new JSONObject();
            // Any element other than an object or an empty array fails the cast with a
            // ClassCastException. An empty element becomes a FlowerImage built from {}.
            flowerImages.add(new FlowerImage((JSONObject) temp));
        }
        // Reached only when the whole array parsed. A failure leaves the old timestamp beside a
        // possibly partial list.
        _response_at = new Date();
    }


    /**
     * Either argument may be null here; getParams performs the check later.
     */
    public GetFlowerImagesByUidMessage(String uid, Integer page) {
        this.uid = uid;
        this.page = page;
    }


    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> result = new HashMap<>();
        // uid is checked before page, so when both are null the exception names uid.
        if (uid == null)
            throw new ParameterCheckFailException("uid is null in " + getApi());
        result.put("uid", uid);
        if (page == null)
            throw new ParameterCheckFailException("page is null in " + getApi());
        // Example: uid "u1" and page 2 produce {uid=u1, page=2}.
        result.put("page", page);
        return result;
    }

    @Override
    public Map<String, File> getFiles() {
        // No file parts; a new empty map is returned on every call.
        Map<String, File> result = new HashMap<>();
        return result;
    }

    @Override
    public String api() {
        return getApi();
    }

    public List<FlowerImage> getFlowerImages(){
        return flowerImages;
    }

     //uid
    public void setUid( String uid) {
        this.uid = uid;
    }
     //page
    public void setPage( Integer page) {
        this.page = page;
    }



    @Override
    public String[] methods() {
        // Only POST is listed.
        return new String[] {"post"};
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (!(obj instanceof GetFlowerImagesByUidMessage))
            return false;
        final GetFlowerImagesByUidMessage that = (GetFlowerImagesByUidMessage) obj;
        //uid
        if ((this.uid == null) && (that.uid != null))
            return false;
        if ((this.uid != null) && !(this.uid.equals(that.uid)))
            return false;
        //page
        if ((this.page == null) && (that.page != null))
            return false;
        if ((this.page != null) && !(this.page.equals(that.page)))
            return false;
        //flower_images
        if ((this.flowerImages == null) && (that.flowerImages != null))
            return false;
        // Including the parsed list means a message that has received a reply differs from an
        // otherwise identical one that has not.
        if ((this.flowerImages != null) && !(this.flowerImages.equals(that.flowerImages)))
            return false;

        return true;
    }

    /**
     * Compares only the request fields; reply fields are ignored.
     */
    @Override
    public boolean requestEquals(Object obj) {
        // Use this when matching requests regardless of whether a reply has arrived.
        if (obj == null)
            return false;
        if (!(obj instanceof GetFlowerImagesByUidMessage))
            return false;
        final GetFlowerImagesByUidMessage that = (GetFlowerImagesByUidMessage) obj;
        //uid
        if ((this.uid == null) && (that.uid != null))
            return false;
        if ((this.uid != null) && !(this.uid.equals(that.uid)))
            return false;
        //page
        if ((this.page == null) && (that.page != null))
            return false;
        if ((this.page != null) && !(this.page.equals(that.page)))
            return false;

        return true;
    }


    public static String getApi() {
        return "v2_2/item/get_flower_images_by_uid";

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
        // Both mustAuth and needAuth report true for this endpoint.
        return true;
    }

    @Override
    public boolean needAuth(){
        return true;
    }
}
