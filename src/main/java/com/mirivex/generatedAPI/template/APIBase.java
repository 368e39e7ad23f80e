/*
 * Shared base for API messages: it fixes a creation time at construction, holds a response time
 * that subclasses set, and offers a lenient boolean reader.
 */
package com.mirivex.generatedAPI.template;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class APIBase {
	protected Date _response_at;
	private final Date _created_at = new Date();
	
	public Date messageCreatedAt(){
		return _created_at;
	}
	
	public Date messageResponseAt(){
		return _response_at;
	}
    
    protected Boolean parseBoolean(JSONObject json, String key) throws JSONException {
        try {
            return json.getBoolean(key);
        } catch(JSONException e){
            // If the value is not a boolean, it is read as an int, and only positive numbers give
            // true: 1 gives true, 0 or -1 gives false.
            return json.getInt(key) > 0;
        }
    }
}
