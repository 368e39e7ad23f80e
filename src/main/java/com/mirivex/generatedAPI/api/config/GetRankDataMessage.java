/*
 * Builds the authenticated POST request for the get_rank_data endpoint and parses its reply into a
 * list of RankItem objects. The caller supplies a RankType through the constructor or setType, and
 * getParams sends its value as the "type" parameter. updateWithJson later fills items from the
 * response and stamps _response_at. equals compares both the type and the parsed items.
 * requestEquals compares only the type, so two messages sent with the same type match there
 * whatever replies they received.
 */
package com.mirivex.generatedAPI.api.config;

import com.mirivex.generatedAPI.api.enums.RankType;
import com.mirivex.generatedAPI.api.model.RankItem;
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

public class GetRankDataMessage extends APIBase implements APIDefinition, Serializable {

    /**
     * Null until updateWithJson gets past the required-key check. Each parse replaces it with a
     * new list rather than appending to the old one.
     */
    protected List<RankItem> items;

    @Override
    public void updateWithBinary(byte[] data) throws Exception {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject json) throws Exception {
        if (!json.has("items")) {
            throw new ParameterCheckFailException("items is missing in api GetRankData");
        }
        JSONArray jsonArray = json.getJSONArray("items");
        // The list is assigned before the loop. If a RankItem constructor throws partway, items
        // keeps only the elements built so far and _response_at is left unchanged.
        items = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            Object element = jsonArray.get(i);
            // an empty array stands for an empty object
            if (element instanceof JSONArray && ((JSONArray) element).length() == 0) {
                element = new JSONObject();
            }
            // Any element other than a JSONObject or an empty JSONArray fails this cast with a
            // ClassCastException. For example, items [{...}, []] yields two RankItems, the second
            // built from an empty object, while [[1]] throws.
            RankItem item = new RankItem((JSONObject) element);
            items.add(item);
        }

        this._response_at = new Date();

    }

    protected RankType type;

    public GetRankDataMessage( RankType type ) {

        this.type = type;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();

        // The type is mandatory. When it is null, building the parameters fails with
        // ParameterCheckFailException, and no request without it is produced.
        if (this.type != null) {
            params.put("type", this.type.value);
        } else {
            throw new ParameterCheckFailException("type is null in " + getApi());
        }

        return params;
    }

    @Override
    public Map<String, File> getFiles() {
        Map<String, File> files = new HashMap<>();

        return files;
    }

    @Override
    public String api() {
        return getApi();
    }


    /**
     * Returns the field itself, so changes made through the returned list alter this message and
     * its equals result.
     */
    public List<RankItem> getItems() {
        return this.items;
    }

    public void setType( RankType type ) {
        this.type = type;
    }

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }

    @Override
    public boolean equals( Object obj ) {
        if (obj == null)
            return false;
        if (!(obj instanceof GetRankDataMessage))
            return false;
        GetRankDataMessage other = (GetRankDataMessage) obj;
        // Both types null counts as a match. A non-null type against a null one fails through
        // equals(null), and the items comparison below follows the same pattern.
        if (this.type == null && other.type != null) {
            return false;
        } else if (this.type != null && !this.type.equals(other.type)) {
            return false;
        }
        if (this.items == null && other.items != null) {
            return false;
        } else if (this.items != null && !this.items.equals(other.items)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean requestEquals( Object obj ) {
        if (obj == null)
            return false;
        if (!(obj instanceof GetRankDataMessage))
            return false;
        GetRankDataMessage other = (GetRankDataMessage) obj;
        if (this.type == null && other.type != null) {
            return false;
        } else if (this.type != null && !this.type.equals(other.type)) {
            return false;
        }
        return true;
    }

    public static String getApi() {
        return "v2_2/config/get_rank_data";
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
        return true;
    }

    @Override
    public boolean needAuth() {
        return true;
    }

}
