/*
 * Builds a paged query for items around a coordinate and holds two optional reply lists: items and
 * item distributions. All five request fields are required, and getParams throws
 * ParameterCheckFailException on the first null it meets, checking longitude, latitude, distance,
 * scaleLevel and then page. Unlike a call that demands its reply key, updateWithJson treats both
 * keys as optional and sets a list to null when its key is absent, so getItems and
 * getItemDistributions can each return null after a successful reply. equals covers the request
 * fields and both lists, while requestEquals covers only the request fields.
 */
package com.mirivex.generatedAPI.api.item;

import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.generatedAPI.api.model.ItemDistribution;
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

public class GetNearbyItemsMessage extends APIBase implements APIDefinition, Serializable {
    /**
     * Null when the last parsed reply lacked "items", and an empty list when it held an empty
     * array.
     */
    protected List<Item> items;
    /**
     * Follows the same rule for "item_distributions"; each list is set independently of the other.
     */
    protected List<ItemDistribution> itemDistributions;
    @Override
    public void updateWithBinary(byte[] response) throws Exception {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject response) throws Exception {
        // A missing key is not an error here; the else branch clears the list so a result from an
        // earlier reply does not carry over.
        if (response.has("items")) {
            JSONArray jsonArray = response.getJSONArray("items");
            items = new ArrayList<Item>();
            for(int i = 0; i < jsonArray.length(); i ++){
               Object temp = jsonArray.get(i);
               // An empty array element becomes an empty object, so [[]] yields one Item built
               // from {}.
               if(temp instanceof JSONArray && ((JSONArray) temp).length() == 0 ){
                   temp = new JSONObject();
                }
               Item tmp_items = new Item((JSONObject)temp);
               items.add(tmp_items);
            }
        } else {
            // Explicit null, not an empty list, so callers can tell "key absent" from "no items".
            items = null;
        }
        // Parsed after items, so if a distribution element fails, items already holds the new
        // reply while itemDistributions holds a partial list.
        if (response.has("item_distributions")) {
            JSONArray jsonArray = response.getJSONArray("item_distributions");
            itemDistributions = new ArrayList<ItemDistribution>();
            for(int i = 0; i < jsonArray.length(); i ++){
               Object temp = jsonArray.get(i);
               if(temp instanceof JSONArray && ((JSONArray) temp).length() == 0 ){
                   temp = new JSONObject();
                }
               // Any element that is neither an object nor an empty array makes this cast throw
               // ClassCastException.
               ItemDistribution tmp_itemDistributions = new ItemDistribution((JSONObject)temp);
               itemDistributions.add(tmp_itemDistributions);
            }
        } else {
            itemDistributions = null;
        }

        // Stamped only once both lists have parsed, so a partial failure leaves the previous
        // timestamp.
        _response_at = new Date();
    }

    protected Double longitude;
    protected Double latitude;
    protected Double distance;
    protected Integer scaleLevel;
    protected Integer page;

    public GetNearbyItemsMessage(
      Double longitude, Double latitude, Double distance, Integer scaleLevel, Integer page
    ) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.distance = distance;
        this.scaleLevel = scaleLevel;
        this.page = page;
    }

    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<String, Object>();
        // Checks run in this order, so with both longitude and page null, the message names
        // longitude.
        if(longitude == null) {
            throw new ParameterCheckFailException("longitude is null in " + getApi());
        }
        params.put("longitude", longitude);
        if(latitude == null) {
            throw new ParameterCheckFailException("latitude is null in " + getApi());
        }
        params.put("latitude", latitude);
        // distance is sent as given; neither its unit nor its range is checked here.
        if(distance == null) {
            throw new ParameterCheckFailException("distance is null in " + getApi());
        }
        params.put("distance", distance);
        if(scaleLevel == null) {
            throw new ParameterCheckFailException("scaleLevel is null in " + getApi());
        }
        // The Java field scaleLevel is sent under the wire key scale_level; the other keys match
        // their field names.
        params.put("scale_level", scaleLevel);
        if(page == null) {
            throw new ParameterCheckFailException("page is null in " + getApi());
        }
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
    public List<ItemDistribution> getItemDistributions() {
        return itemDistributions;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public void setScaleLevel(Integer scaleLevel) {
        this.scaleLevel = scaleLevel;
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
        if (!(obj instanceof GetNearbyItemsMessage)) {
            return false;
        }

        // Double.equals compares exact bit patterns, so 0.0 and -0.0 differ, NaN matches NaN, and
        // coordinates that differ only in the last digit do not match.
        GetNearbyItemsMessage casted = (GetNearbyItemsMessage) obj;
        if (this.longitude == null && casted.longitude != null) {
            return false;
        } else if (this.longitude != null && !this.longitude.equals(casted.longitude)) {
            return false;
        }
        if (this.latitude == null && casted.latitude != null) {
            return false;
        } else if (this.latitude != null && !this.latitude.equals(casted.latitude)) {
            return false;
        }
        if (this.distance == null && casted.distance != null) {
            return false;
        } else if (this.distance != null && !this.distance.equals(casted.distance)) {
            return false;
        }
        if (this.scaleLevel == null && casted.scaleLevel != null) {
            return false;
        } else if (this.scaleLevel != null && !this.scaleLevel.equals(casted.scaleLevel)) {
            return false;
        }
        if (this.page == null && casted.page != null) {
            return false;
        } else if (this.page != null && !this.page.equals(casted.page)) {
            return false;
        }
        if (this.items == null && casted.items != null) {
            return false;
        } else if (this.items != null && !this.items.equals(casted.items)) {
            return false;
        }
        // Both lists take part in equality, so a null list matches only a null list, and an empty
        // list does not match null.
        if (this.itemDistributions == null && casted.itemDistributions != null) {
            return false;
        } else if (this.itemDistributions != null && !this.itemDistributions.equals(casted.itemDistributions)) {
            return false;
        }
        return true;
    }


    /**
     * Covers the five request fields only, so the two reply lists have no effect on the result.
     */
    public boolean requestEquals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof GetNearbyItemsMessage)) {
            return false;
        }

        GetNearbyItemsMessage casted = (GetNearbyItemsMessage) obj;
        if (this.longitude == null && casted.longitude != null) {
            return false;
        } else if (this.longitude != null && !this.longitude.equals(casted.longitude)) {
            return false;
        }
        if (this.latitude == null && casted.latitude != null) {
            return false;
        } else if (this.latitude != null && !this.latitude.equals(casted.latitude)) {
            return false;
        }
        if (this.distance == null && casted.distance != null) {
            return false;
        } else if (this.distance != null && !this.distance.equals(casted.distance)) {
            return false;
        }
        if (this.scaleLevel == null && casted.scaleLevel != null) {
            return false;
        } else if (this.scaleLevel != null && !this.scaleLevel.equals(casted.scaleLevel)) {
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
        return "v2_2/item/get_nearby_items";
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
