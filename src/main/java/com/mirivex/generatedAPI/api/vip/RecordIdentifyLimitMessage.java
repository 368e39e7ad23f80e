/*
 * Builds an authenticated POST request to "v2_2/vip/record_identify_limit" that carries one record
 * type, and reads the identify count from the JSON reply. The type comes from the constructor or
 * setType. getParams turns it into the "type" parameter and refuses a null type. updateWithJson
 * fills identifyCount and the inherited response time. equals compares both type and count, while
 * requestEquals compares only the type, which is the part actually sent.
 */
package com.mirivex.generatedAPI.api.vip;

import com.mirivex.generatedAPI.api.enums.IdentifyLimitRecordType;
import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RecordIdentifyLimitMessage extends APIBase implements APIDefinition, Serializable {
	/**
	 *  识别记录
	 */
	protected IdentifyLimitRecordType type;
	/**
	 *  识别次数
	 */
	protected Integer identifyCount;
	
	@Override
	public void updateWithBinary(byte[] data) throws Exception{
		throw new ParameterCheckFailException("this message does not have binary response");
	}
	
	@Override
	public void updateWithJson(JSONObject json) throws Exception{
		if(!json.has("identify_count")) throw new ParameterCheckFailException("identifyCount is missing in api RecordIdentifyLimit");
		// getInt throws JSONException when the value cannot be read as an int, leaving
		// identifyCount and the response time unchanged.
		this.identifyCount = json.getInt("identify_count");
		this._response_at = new Date();
	}
	
	public RecordIdentifyLimitMessage(IdentifyLimitRecordType type){
		this.type = type;
	}
	public Map<String, Object> getParams(){
		Map<String, Object> params = new HashMap<>();
		// Null is checked when parameters are built, not in the constructor, so a message made
		// with null stays usable if setType supplies a type before getParams.
		if(this.type == null)
			throw new ParameterCheckFailException("type is null in " + this.getApi());
		
		// The enum's value field is sent, not its constant name.
		params.put("type", this.type.value);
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
    
    public Integer getIdentifyCount(){
    	return identifyCount;
    }
    
    public void setType(com.mirivex.generatedAPI.api.enums.IdentifyLimitRecordType type){
		this.type = type;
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
		if(!(obj instanceof RecordIdentifyLimitMessage)) return false;
		RecordIdentifyLimitMessage message = (RecordIdentifyLimitMessage)obj;
		if(this.type == null && message.type != null)
			return false;
		if(this.type != null && !this.type.equals(message.type))
			return false;
		// identifyCount stays null until a reply is parsed, so two unanswered messages with the
		// same type are equal.
		if(this.identifyCount == null && message.identifyCount != null)
			return false;
		if(this.identifyCount != null && !this.identifyCount.equals(message.identifyCount))
			return false;
		return true;
	}

	@Override
	public boolean requestEquals(Object obj){
		if(obj == null) return false;
		if(!(obj instanceof RecordIdentifyLimitMessage)) return false;
		RecordIdentifyLimitMessage message = (RecordIdentifyLimitMessage)obj;
		// identifyCount is ignored here because it belongs to the reply, not the request.
		if(this.type == null && message.type != null)
			return false;
		if(this.type != null && !this.type.equals(message.type))
			return false;
		return true;
	}
	
	public static String getApi(){
		return "v2_2/vip/record_identify_limit";
	}
		


}
