/*
 * Builds an authenticated POST request to "v2_2/vip/add_user_vip_info" that sends no parameters or
 * files, and reads a user record back from the JSON reply. updateWithJson fills user and stamps
 * the inherited response time, while binary replies are refused. equals compares the parsed user,
 * but requestEquals treats any two instances as the same request, since nothing is sent.
 */
package com.mirivex.generatedAPI.api.vip;

import com.mirivex.generatedAPI.api.model.User;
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

public class AddUserVipInfoMessage extends APIBase implements APIDefinition, Serializable {
	/**
	 *  用户信息
	 */
	protected User user;
	
	@Override
	public void updateWithBinary(byte[] data) throws Exception{
		throw new ParameterCheckFailException("this message does not have binary response");
	}
	
	@Override
	public void updateWithJson(JSONObject json) throws Exception{
		// A reply without a "user" key throws before anything is assigned, so user and the
		// response time keep their earlier values.
		if(!json.has("user")) throw new ParameterCheckFailException("user is missing in api AddUserVipInfo");
		Object userJson = json.get("user");
		// An empty JSON array in place of the object becomes an empty JSONObject so the cast below
		// succeeds; any other non-object value fails that cast.
		if(userJson instanceof JSONArray && ((JSONArray)userJson).length() == 0) userJson = new JSONObject();
		this.user = new com.mirivex.generatedAPI.api.model.User((JSONObject)(userJson));
		// The response time is set only after the user parsed without error.
		this._response_at = new Date();
	}
	
	public Map<String, Object> getParams(){
		Map<String, Object> params = new HashMap<>();
		return params;
	}
	
	public Map<String, File> getFiles(){
		Map<String, File> files = new HashMap<>();
		return files;
	}
	
	@Override
    public String api(){
        return getApi();
    }
    
    public User getUser(){
    	return user;
    }
    
	@Override
	public boolean binaryResponse(){
		return false;
	}
	
	@Override
	public boolean forceHttps(){
		return false;
	}
	
	@Override
	public boolean mustAuth(){
		return true;
	}
	
	@Override
	public boolean needAuth(){
		return true;
	}

	@Override
	public String[] methods(){
		return new String[]{"post"};
	}

	@Override
	public boolean equals(Object obj){
		if(obj == null) return false;
		if(!(obj instanceof AddUserVipInfoMessage)) return false;
		AddUserVipInfoMessage message = (AddUserVipInfoMessage)obj;
		// Two messages that both have a null user count as equal here.
		if(this.user == null && message.user != null)
			return false;
		if(this.user != null && !this.user.equals(message.user))
			return false;
		return true;
	}

	@Override
	public boolean requestEquals(Object obj){
		if(obj == null) return false;
		if(!(obj instanceof AddUserVipInfoMessage)) return false;
		AddUserVipInfoMessage message = (AddUserVipInfoMessage)obj;
		// There are no request fields to compare, so any instance of this class matches.
		return true;
	}
	
	public static String getApi(){
		return "v2_2/vip/add_user_vip_info";
	}
		


}
