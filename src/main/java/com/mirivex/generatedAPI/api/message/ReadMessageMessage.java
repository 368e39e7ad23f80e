/*
 * Describes an authenticated POST call that sends a single noticeId. getParams rejects a null id
 * and sends it under notice_id. The reply carries no data this class keeps, so updateWithJson only
 * records when it arrived. equals and requestEquals run the same single-field test because there
 * is no reply state.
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

public class ReadMessageMessage extends APIBase implements APIDefinition, Serializable
{

    /**
     * Required, but only checked when getParams builds the request. It can be replaced with
     * setNoticeId before then.
     */
    protected Long noticeId;

    @Override
    public void updateWithBinary(byte[] data) throws Exception
    {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject obj) throws Exception
    {
        // The reply body is ignored; only the time of the reply is stored.
        this._response_at = new Date();
    }

    /**
     * Constructor for request class.
     */
    public ReadMessageMessage(Long noticeId)
    {
        this.noticeId = noticeId;
    }

    @Override
    public Map<String, Object> getParams()
    {
        Map<String, Object> args = new HashMap<>();
        // A null id is accepted by the constructor and the setter, and fails only here when the
        // request is built.
        if (noticeId == null)
        {
            throw new ParameterCheckFailException("noticeId is null in " + getApi());
        }
        // The wire name differs from the field name: noticeId goes out as notice_id.
        args.put("notice_id", noticeId);

        return args;
    }

    @Override
    public Map<String, File> getFiles()
    {
        Map<String, File> files = new HashMap<>();


        return files;
    }

    @Override
    public String api()
    {
        return getApi();
    }

    public void setNoticeId(Long noticeId)
    {
        this.noticeId = noticeId;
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
        if (!(obj instanceof ReadMessageMessage))
        {
            return false;
        }
        ReadMessageMessage other = (ReadMessageMessage) obj;
        // Two null ids count as equal; a null and a non-null do not.
        if (noticeId == null && other.noticeId != null)
        {
            return false;
        }
        if (noticeId != null && !noticeId.equals(other.noticeId))
        {
            return false;
        }
        return true;
    }

    @Override
    public boolean requestEquals(Object obj)
    {
        if (obj == null)
        {
            return false;
        }
        if (!(obj instanceof ReadMessageMessage))
        {
            return false;
        }
        ReadMessageMessage other = (ReadMessageMessage) obj;
        // Same test as equals, since the class holds no reply fields.
        if (noticeId == null && other.noticeId != null)
        {
            return false;
        }
        if (noticeId != null && !noticeId.equals(other.noticeId))
        {
            return false;
        }
        return true;
    }

    public static String getApi()
    {
        return "v2_2/message/read_message";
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
