/*
 * Describes one authenticated POST call that asks for a page of messages, and holds what the reply
 * brings back. The request side is dynamic and page, set in the constructor or by setters, then
 * checked and encoded by getParams. The reply side is messages and notReadNoticeCount, which
 * updateWithJson fills in. equals compares both sides, while requestEquals compares only the
 * request fields, so two calls with the same arguments match whether or not either has a reply.
 */
package com.mirivex.generatedAPI.api.message;

import com.mirivex.generatedAPI.api.model.Message;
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

public class GetMessagesMessage extends APIBase implements APIDefinition, Serializable
{

    /**
     * Request flag. getParams sends it as 1 or 0 and rejects null.
     */
    protected Boolean dynamic;

    protected Integer page;

    /**
     * Reply list. It is null until updateWithJson runs, and it is set back to null when a reply
     * has no messages key.
     */
    protected List<Message> messages;

    /**
     * Unread count from the reply. It is null when the key is absent.
     */
    protected Integer notReadNoticeCount;

    @Override
    public void updateWithBinary(byte[] data) throws Exception
    {
        // This call has no binary reply, so this path always throws.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject obj) throws Exception
    {
        if (obj.has("messages"))
        {
            JSONArray arr = obj.getJSONArray("messages");
            // A fresh list replaces any earlier one, so applying a second reply does not append to
            // the first.
            messages = new ArrayList<>();
            for (int i = 0; i < arr.length(); i++)
            {
                Object obj_inner = arr.get(i);
                // An element that is an empty JSON array is read as an empty object. Any other
                // element must already be a JSONObject, or the cast throws ClassCastException.
                JSONObject tmp_obj = obj_inner instanceof JSONArray &&
                                             ((JSONArray) obj_inner).length() == 0 ?
                                             new JSONObject() :
                                             (JSONObject) obj_inner;
                Message tmp_messages = new Message(tmp_obj);
                messages.add(tmp_messages);
            }
        }
        else
        {
            messages = null;
        }
        if (obj.has("not_read_notice_count"))
        {
            // getInt throws if the value cannot be read as an int. In that case the update stops
            // after messages has already been replaced.
            notReadNoticeCount = obj.getInt("not_read_notice_count");
        }
        else
        {
            notReadNoticeCount = null;
        }
        // Records when the reply was applied, after both fields are set. An exception above leaves
        // the earlier time in place.
        this._response_at = new Date();
    }

    /**
     * Constructor for request class.
     */
    public GetMessagesMessage(Boolean dynamic, Integer page)
    {
        this.dynamic = dynamic;
        this.page = page;
    }

    @Override
    public Map<String, Object> getParams()
    {
        // Both parameters are required. The first null found throws, and the message names the API
        // path.
        Map<String, Object> args = new HashMap<>();
        if (dynamic == null)
        {
            throw new ParameterCheckFailException("dynamic is null in " + getApi());
        }
        // The boolean goes out as an integer: true becomes 1 and false becomes 0.
        args.put("dynamic", dynamic ? 1 : 0);
        if (page == null)
        {
            throw new ParameterCheckFailException("page is null in " + getApi());
        }
        args.put("page", page);

        return args;
    }

    @Override
    public Map<String, File> getFiles()
    {
        // This call uploads no files, so an empty map is returned each time.
        Map<String, File> files = new HashMap<>();


        return files;
    }

    @Override
    public String api()
    {
        return getApi();
    }

    public List<Message> getMessages()
    {
        return messages;
    }

    public Integer getNotReadNoticeCount()
    {
        return notReadNoticeCount;
    }

    public void setDynamic(Boolean dynamic)
    {
        this.dynamic = dynamic;
    }

    public void setPage(Integer page)
    {
        this.page = page;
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
        if (!(obj instanceof GetMessagesMessage))
        {
            return false;
        }
        GetMessagesMessage other = (GetMessagesMessage) obj;
        // Fields are compared null-safely: two nulls count as equal, a null and a non-null do not.
        if (dynamic == null && other.dynamic != null)
        {
            return false;
        }
        if (dynamic != null && !dynamic.equals(other.dynamic))
        {
            return false;
        }
        if (page == null && other.page != null)
        {
            return false;
        }
        if (page != null && !page.equals(other.page))
        {
            return false;
        }
        // List equality compares the Message elements in order, using their equals.
        if (messages == null && other.messages != null)
        {
            return false;
        }
        if (messages != null && !messages.equals(other.messages))
        {
            return false;
        }
        if (notReadNoticeCount == null && other.notReadNoticeCount != null)
        {
            return false;
        }
        if (notReadNoticeCount != null && !notReadNoticeCount.equals(other.notReadNoticeCount))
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
        if (!(obj instanceof GetMessagesMessage))
        {
            return false;
        }
        GetMessagesMessage other = (GetMessagesMessage) obj;
        // Unlike equals, this ignores the reply fields.
        if (dynamic == null && other.dynamic != null)
        {
            return false;
        }
        if (dynamic != null && !dynamic.equals(other.dynamic))
        {
            return false;
        }
        if (page == null && other.page != null)
        {
            return false;
        }
        if (page != null && !page.equals(other.page))
        {
            return false;
        }
        return true;
    }

    public static String getApi()
    {
        // Relative path of the call, shared by api() and the error messages in getParams.
        return "v2_2/message/get_messages";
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
        // Both authentication flags are true for this call.
        return true;
    }

    @Override
    public boolean needAuth()
    {
        return true;
    }
}
