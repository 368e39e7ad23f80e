/*
 * Describes an authenticated POST call to the read_messages path. It sends no parameters and
 * uploads no files. From the reply it keeps nothing but the time it arrived. With no fields at
 * all, any two instances are equal under both equals and requestEquals.
 */
package com.mirivex.generatedAPI.api.message;

import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ReadMessagesMessage extends APIBase implements APIDefinition, Serializable
{

    @Override
    public void updateWithBinary(byte[] data) throws Exception
    {
        // No binary reply exists for this call, so this always throws.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject obj) throws Exception
    {
        // The reply body is not read; only its arrival time is kept.
        this._response_at = new Date();
    }

    /**
     * Constructor for request class.
     */
    public ReadMessagesMessage()
    {
    }

    @Override
    public Map<String, Object> getParams()
    {
        // Empty map, because this call takes no arguments.
        Map<String, Object> args = new HashMap<>();


        return args;
    }

    @Override
    public Map<String, File> getFiles()
    {
        // No uploads; a new empty map each time.
        Map<String, File> files = new HashMap<>();


        return files;
    }

    @Override
    public String api()
    {
        return getApi();
    }


    @Override
    public String[] methods()
    {
        return new String[]{"post"};
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null)
        {
            return false;
        }
        if (!(obj instanceof ReadMessagesMessage))
        {
            return false;
        }
        ReadMessagesMessage other = (ReadMessagesMessage) obj;
        // With no fields to compare, any instance of this class matches.
        return true;
    }

    @Override
    public boolean requestEquals(Object obj)
    {
        if (obj == null)
        {
            return false;
        }
        if (!(obj instanceof ReadMessagesMessage))
        {
            return false;
        }
        ReadMessagesMessage other = (ReadMessagesMessage) obj;
        // The same answer as equals, since there is no request state to compare.
        return true;
    }

    public static String getApi()
    {
        return "v2_2/message/read_messages";
    }

    @Override
    public boolean binaryResponse()
    {
        return false;
    }

    @Override
    public boolean forceHttps()
    {
        return false;
    }

    @Override
    public boolean mustAuth()
    {
        return true;
    }

    @Override
    public boolean needAuth()
    {
        return true;
    }
}
