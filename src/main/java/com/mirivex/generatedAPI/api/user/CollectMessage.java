/*
 * Describes an authenticated POST call to v2_2/user/collect that sends a collect type and the id
 * of the target object, then reads back a collected flag. getParams requires both type and
 * parameterId, and it sends the enum's value field rather than the enum. updateWithJson requires
 * collected in the reply and converts it with the inherited parseBoolean. equals includes
 * collected, whereas requestEquals compares only type and parameterId.
 */
package com.mirivex.generatedAPI.api.user;

import com.mirivex.generatedAPI.api.enums.CollectType;
import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * collect
 *
 */
public class CollectMessage extends APIBase implements APIDefinition, Serializable  {

    /**
     * Boxed response field. It stays null until a reply is parsed, so isCollected can return null
     * rather than false.
     */
    protected java.lang.Boolean collected;
    /**
     * Request fields; getParams throws if either is still null.
     */
    protected CollectType type;
    protected java.lang.String parameterId;

    @Override
    public void updateWithBinary(byte[] data) throws java.lang.Exception {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(org.json.JSONObject data) throws java.lang.Exception {
        java.lang.Boolean dataCollected;
        if(data.has("collected")) {
            // Conversion is handed to the inherited parseBoolean; this method only checks that the
            // key is present.
            dataCollected = parseBoolean(data, "collected");
        }
        else {
            throw new ParameterCheckFailException("collected is missing in api Collect");
        }
        // Assigned only after parsing succeeds, so a reply missing collected leaves an earlier
        // value and response time untouched.
        this.collected = dataCollected ;
        this._response_at = new java.util.Date();
    }

    /**
     * @param type 收藏的类型
     * @param parameterId 对应收藏对象的id
     */
    public CollectMessage(
            CollectType type, 
            java.lang.String parameterId) {
        this.type = type;
        this.parameterId = parameterId;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> result = new HashMap<String, Object>();

        if(this.type != null) {
            // type.value is what goes on the wire, not the enum constant.
            result.put("type", this.type.value);
        }
        else {
            // type is checked before parameterId. When both are null, the message reads "type is
            // null in v2_2/user/collect".
            throw new ParameterCheckFailException("type is null in " + getApi());
        }
        if(this.parameterId != null) {
            // parameterId is sent under the snake_case key parameter_id.
            result.put("parameter_id", this.parameterId);
        }
        else {
            throw new ParameterCheckFailException("parameterId is null in " + getApi());
        }

        return result;
    }

    @Override
    public Map<String, File> getFiles() {
        return new HashMap<String, File>();
    }

    @Override
    public String api() {
        return getApi();
    }

    /**
     * Returns the boxed value. Unboxing it into a boolean before any reply has been parsed throws
     * NullPointerException.
     */
    public java.lang.Boolean isCollected()  { return this.collected; }

    public void setType(CollectType type) {
        this.type = type;
    }

    public void setParameterId(java.lang.String parameterId) {
        this.parameterId = parameterId;
    }

    public String[] methods() {
        String[] result = {"post"};
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if(object == null) {
            return false;
        }
        if(!(object instanceof CollectMessage)) {
            return false;
        }

        CollectMessage target = (CollectMessage)object;

        {
            if(this.type == null && target.type != null) {
                return false;
            }
            if(this.type != null && !this.type.equals(target.type)) {
                return false;
            }

            if(this.parameterId == null && target.parameterId != null) {
                return false;
            }
            if(this.parameterId != null && !this.parameterId.equals(target.parameterId)) {
                return false;
            }
        }
        {
            // The returned flag takes part in equals, so equal requests with different replies are
            // unequal.
            if(this.collected == null && target.collected != null) {
                return false;
            }
            if(this.collected != null && !this.collected.equals(target.collected)) {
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
        if(!(object instanceof CollectMessage)) {
            return false;
        }

        // Compares only type and parameterId, so it ignores the server's collected answer.
        CollectMessage target = (CollectMessage)object;

        {
            if(this.type == null && target.type != null) {
                return false;
            }
            if(this.type != null && !this.type.equals(target.type)) {
                return false;
            }

            if(this.parameterId == null && target.parameterId != null) {
                return false;
            }
            if(this.parameterId != null && !this.parameterId.equals(target.parameterId)) {
                return false;
            }
        }

        return true;
    }

    public static String getApi() {
        // This relative path is returned by api() and used in both null-field error messages.
        return "v2_2/user/collect";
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
