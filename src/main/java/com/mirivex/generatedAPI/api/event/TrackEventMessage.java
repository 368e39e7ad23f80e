/*
 * Describes one event-tracking request to the v2_2/event/track_event endpoint. The constructor or
 * the setters fill six nullable fields, and getParams turns them into a snake_case parameter map,
 * sending each enum as its integer code. The remaining methods report the path, the single "post"
 * method and the authentication flags. eventType must be set before getParams is called, or it
 * throws ParameterCheckFailException; the other fields are left out of the map when null. A JSON
 * response only records its arrival time in _response_at, and a binary response is refused.
 */
package com.mirivex.generatedAPI.api.event;

import com.mirivex.generatedAPI.api.enums.EventType;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class TrackEventMessage extends APIBase implements APIDefinition, Serializable {
    /**
     * Required by getParams and sent as its value code under event_type.
     */
    protected EventType eventType;
    protected From from;
    protected String param1;
    protected String param2;
    /**
     * Boxed types let null mean that the parameter is left out of the request.
     */
    protected Long modelId;
    protected Integer interval;
    /**
     * Stores the arguments as given with no null checks, so validation waits until getParams.
     */
    public TrackEventMessage(EventType eventType, From from, String param1, String param2, Long modelId, Integer interval) {
        this.eventType = eventType;
        this.from = from;
        this.param1 = param1;
        this.param2 = param2;
        this.modelId = modelId;
        this.interval = interval;
    }
    public void setEventType(EventType v) { eventType = v; }
    public void setFrom(From v) { from = v; }
    public void setParam1(String v) { param1 = v; }
    public void setParam2(String v) { param2 = v; }
    public void setModelId(Long v) { modelId = v; }
    public void setInterval(Integer v) { interval = v; }
    /**
     * Null-safe field-by-field comparison over all six fields, in which two null fields count as
     * equal and a null against a non-null returns false.
     */
    public boolean equals(Object o) {
        if (o == null) return false;
        if (!(o instanceof TrackEventMessage)) return false;
        TrackEventMessage r = (TrackEventMessage)o;
        if (eventType == null && r.eventType != null) return false;
        if (eventType != null && !eventType.equals(r.eventType)) return false;
        if (from == null && r.from != null) return false;
        if (from != null && !from.equals(r.from)) return false;
        if (param1 == null && r.param1 != null) return false;
        if (param1 != null && !param1.equals(r.param1)) return false;
        if (param2 == null && r.param2 != null) return false;
        if (param2 != null && !param2.equals(r.param2)) return false;
        if (modelId == null && r.modelId != null) return false;
        if (modelId != null && !modelId.equals(r.modelId)) return false;
        if (interval == null && r.interval != null) return false;
        if (interval != null && !interval.equals(r.interval)) return false;
        return true;
    }

    /**
     * Repeats the equals comparison over the same six fields, since every field of this message is
     * a request parameter.
     */
    public boolean requestEquals(Object o) {
        if (o == null) return false;
        if (!(o instanceof TrackEventMessage)) return false;
        TrackEventMessage r = (TrackEventMessage)o;
        if (eventType == null && r.eventType != null) return false;
        if (eventType != null && !eventType.equals(r.eventType)) return false;
        if (from == null && r.from != null) return false;
        if (from != null && !from.equals(r.from)) return false;
        if (param1 == null && r.param1 != null) return false;
        if (param1 != null && !param1.equals(r.param1)) return false;
        if (param2 == null && r.param2 != null) return false;
        if (param2 != null && !param2.equals(r.param2)) return false;
        if (modelId == null && r.modelId != null) return false;
        if (modelId != null && !modelId.equals(r.modelId)) return false;
        if (interval == null && r.interval != null) return false;
        if (interval != null && !interval.equals(r.interval)) return false;
        return true;
    }
    public Map<String,Object> getParams() {
        Map<String,Object> _res_ = new HashMap<String,Object>();
        // Checked before any entry is built, so a missing event type fails at once, and the
        // message names the endpoint path from getApi.
        if (eventType == null)
            throw new ParameterCheckFailException("eventType is null in " + getApi());
        _res_.put("event_type", eventType.value);
        // Optional fields are added only when non-null; for example, with only eventType and
        // modelId set, the map holds just event_type and model_id.
        if (from != null)
            _res_.put("from", from.value);
        if (param1 != null)
            _res_.put("param1", param1);
        if (param2 != null)
            _res_.put("param2", param2);
        if (modelId != null)
            _res_.put("model_id", modelId);
        if (interval != null)
            _res_.put("interval", interval);
        return _res_;
    }

    /**
     * The request uploads no files, so this returns a new empty map on each call.
     */
    public Map<String,File> getFiles() {
        Map<String,File> _files_ = new HashMap<String,File>();
        return _files_;
    }
    public String api() { return getApi(); }
    /**
     * Static, so the path can be read without an instance; api() delegates to it so both give the
     * same string.
     */
    public static String getApi() { return "v2_2/event/track_event"; }
    public boolean needAuth() { return true; }
    public String[] methods() { return new String[] {"post"}; }
    public boolean binaryResponse() { return false; }
    public boolean forceHttps() { return false; }
    public boolean mustAuth() { return true; }
    /**
     * Throws for any input, matching binaryResponse returning false.
     */
    public void updateWithBinary(byte[] data) throws Exception {
        throw new ParameterCheckFailException("this message does not have binary response");
    }
    /**
     * Ignores the JSON content and only stamps _response_at with the current time.
     */
    public void updateWithJson(JSONObject json) throws Exception {
        _response_at = new Date();
    }
}
