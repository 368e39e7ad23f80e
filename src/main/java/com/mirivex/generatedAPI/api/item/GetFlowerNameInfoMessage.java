/*
 * Builds an authenticated POST request for the name info of one uid and parses the reply's single
 * "flower_name_info" object. uid is set through the constructor or setUid and rejected in
 * getParams if still null. updateWithJson replaces flowerNameInfo and stamps _response_at; until
 * then getFlowerNameInfo returns null. equals compares uid and the parsed info, while
 * requestEquals compares uid alone.
 */
package com.mirivex.generatedAPI.api.item;

import com.mirivex.generatedAPI.api.model.FlowerNameInfo;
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

/**
 * Fetches the name info of one flower uid; the reply must carry "flower_name_info".
 */
public class GetFlowerNameInfoMessage extends APIBase implements APIDefinition, Serializable {
    //flower_name_info
    protected FlowerNameInfo flowerNameInfo;
    //uid
    protected String uid;

    @Override
    public void updateWithBinary(final byte[] obj) throws Exception {
        // Always throws; this endpoint is read only as JSON, in line with binaryResponse returning
        // false.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject data_object) throws Exception {
        //flower_name_info
        if (!data_object.has("flower_name_info"))
            throw new ParameterCheckFailException("flowerNameInfo is missing in api " + "GetFlowerNameInfo");
        // Read with get, not getJSONObject, so that an empty array can be swapped for an object
        // before the cast.
        Object temp_flowerNameInfo = data_object.get("flower_name_info");
        // An empty JSON array stands for an empty object.
        if (temp_flowerNameInfo instanceof JSONArray && ((JSONArray) temp_flowerNameInfo).length() == 0)
            temp_flowerNameInfo = new JSONObject();
        // A value that is neither an object nor an empty array, such as a string or a non-empty
        // array, fails this cast. Example: [] becomes a FlowerNameInfo built from {}.
        flowerNameInfo = new FlowerNameInfo((JSONObject) temp_flowerNameInfo);
        // Stamped only when parsing succeeds, so a failed parse leaves the previous timestamp.
        _response_at = new Date();
    }


    /**
     * A null uid is allowed here and is caught by getParams.
     */
    public GetFlowerNameInfoMessage(String uid) {
        this.uid = uid;
    }


    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> result = new HashMap<>();
        // Validated per call, so setUid can supply the uid after construction. Example: uid "u1"
        // gives {uid=u1}.
        if (uid == null)
            throw new ParameterCheckFailException("uid is null in " + getApi());
        result.put("uid", uid);
        return result;
    }

    @Override
    public Map<String, File> getFiles() {
        // No uploads; a new empty map every time.
        Map<String, File> result = new HashMap<>();
        return result;
    }

    @Override
    public String api() {
        return getApi();
    }

    public FlowerNameInfo getFlowerNameInfo(){
        return flowerNameInfo;
    }

     //uid
    public void setUid( String uid) {
        this.uid = uid;
    }



    @Override
    public String[] methods() {
        // POST is the only method offered.
        return new String[] {"post"};
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (!(obj instanceof GetFlowerNameInfoMessage))
            return false;
        final GetFlowerNameInfoMessage that = (GetFlowerNameInfoMessage) obj;
        //uid
        if ((this.uid == null) && (that.uid != null))
            return false;
        if ((this.uid != null) && !(this.uid.equals(that.uid)))
            return false;
        //flower_name_info
        if ((this.flowerNameInfo == null) && (that.flowerNameInfo != null))
            return false;
        // Delegates to FlowerNameInfo.equals, so a message with a reply differs from one without,
        // even with the same uid.
        if ((this.flowerNameInfo != null) && !(this.flowerNameInfo.equals(that.flowerNameInfo)))
            return false;

        return true;
    }

    /**
     * Compares only the request fields; reply fields are ignored.
     */
    @Override
    public boolean requestEquals(Object obj) {
        // Ignores flowerNameInfo, so a request matches its own earlier or later state regardless
        // of whether a reply has arrived.
        if (obj == null)
            return false;
        if (!(obj instanceof GetFlowerNameInfoMessage))
            return false;
        final GetFlowerNameInfoMessage that = (GetFlowerNameInfoMessage) obj;
        //uid
        if ((this.uid == null) && (that.uid != null))
            return false;
        if ((this.uid != null) && !(this.uid.equals(that.uid)))
            return false;

        return true;
    }


    public static String getApi() {
        return "v2_2/item/get_flower_name_info";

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
        // Both mustAuth and needAuth return true here.
        return true;
    }

    @Override
    public boolean needAuth(){
        return true;
    }
}
