/*
 * Data model for a record with type, content and buttonTitle, all three required when built from
 * JSON. The constructor reads them in that order, taking buttonTitle from the button_title key,
 * and then pushes the model to its BehaviorSubject. Public setters write through protected Impl
 * setters that raise a data-binding change, then push the whole model. updateFrom applies all
 * three Impl setters and pushes once. getJsonMap mirrors the constructor's keys, and the custom
 * writeObject and readObject store _created_at and the three fields in one fixed order and rebuild
 * the subject afterwards.
 */
package com.mirivex.generatedAPI.api.model;

import androidx.databinding.Bindable;

import com.mirivex.generatedAPI.BR;
import com.mirivex.generatedAPI.template.APIModelBase;
import com.mirivex.generatedAPI.template.ModelUpdateBinder;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

public class AuthorizationReminder extends APIModelBase<AuthorizationReminder> implements Serializable, Cloneable
{

    protected Integer type;
    protected String content;
    protected String buttonTitle;

    public AuthorizationReminder()
    {

    }

    public AuthorizationReminder(JSONObject obj) throws Exception
    {
        // Keys are checked in the order type, content, button_title, so the first missing one is
        // the one reported.
        if(!obj.has("type"))
            throw new ParameterCheckFailException("type is missing in model AuthorizationReminder");
        {
            // getInt throws JSONException when the value cannot be read as an int.
            this.type = obj.getInt("type");
        }
        if(!obj.has("content"))
            throw new ParameterCheckFailException("content is missing in model AuthorizationReminder");
        {
            this.content = obj.getString("content");
        }
        if(!obj.has("button_title"))
            throw new ParameterCheckFailException("buttonTitle is missing in model AuthorizationReminder");
        {
            this.buttonTitle = obj.getString("button_title");
        }
        // Makes the finished model the subject's latest value, so a binder registered later is
        // called with it straight away.
        triggerSubscription();
    }

    /**
     * Keeps the latest pushed model for new subscribers. It is left out of writeObject and
     * recreated in readObject.
     */
    BehaviorSubject<AuthorizationReminder> _subject = BehaviorSubject.create();

    @Override
    public Subscription registerUpdateBinder(ModelUpdateBinder<AuthorizationReminder> binder)
    {
        // Only onNext is forwarded to the binder; completion and errors are dropped.
        return _subject.subscribe(new Subscriber<AuthorizationReminder>()
        {
            @Override
            public void onCompleted()
            {

            }

            @Override
            public void onError(Throwable e)
            {

            }

            @Override
            public void onNext(AuthorizationReminder model)
            {
                binder.bind(model);
            }
        });
    }

    public Subscription registerUpdateBinder(ModelUpdateBinder<AuthorizationReminder> binder, boolean triggerNow)
    {
        Subscription subscription = registerUpdateBinder(binder);

        if (triggerNow)
        {
            // This direct call comes on top of the subject's own replay, so a binder can run twice
            // at registration.
            binder.bind(this);
        }

        return subscription;
    }

    void triggerSubscription()
    {
        _subject.onNext(this);
    }

    @Bindable
    public Integer getType()
    {
        return type;
    }

    @Bindable
    public String getContent()
    {
        return content;
    }

    @Bindable
    public String getButtonTitle()
    {
        return buttonTitle;
    }

    //Sets the value without notifying subscribers; call triggerSubscription manually.
    protected void setTypeImpl(Integer type)
    {
        this.type = type;
        // Tells data-binding listeners about this property only; _subject is not pushed here.
        notifyPropertyChanged(BR.type);
    }

    public void setType(Integer type)
    {
        setTypeImpl(type);
        // Each public setter pushes once, so three setter calls mean three updates for
        // subscribers.
        triggerSubscription();
    }

    //Sets the value without notifying subscribers; call triggerSubscription manually.
    protected void setContentImpl(String content)
    {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }

    public void setContent(String content)
    {
        setContentImpl(content);
        triggerSubscription();
    }

    //Sets the value without notifying subscribers; call triggerSubscription manually.
    protected void setButtonTitleImpl(String buttonTitle)
    {
        this.buttonTitle = buttonTitle;
        notifyPropertyChanged(BR.buttonTitle);
    }

    public void setButtonTitle(String buttonTitle)
    {
        setButtonTitleImpl(buttonTitle);
        triggerSubscription();
    }

    /**
     * With includeNull false, a null field's key is omitted. For example, type 2 with null content
     * and buttonTitle gives {type=2}; with true it also gives content=null and button_title=null.
     */
    public Map getJsonMap(boolean includeNull)
    {
        Map map = new HashMap();
        if(type != null)
        {
            map.put("type", type);
        }
        else if(includeNull)
        {
            map.put("type", null);
        }
        if(content != null)
        {
            map.put("content", content);
        }
        else if(includeNull)
        {
            map.put("content", null);
        }
        if(buttonTitle != null)
        {
            // buttonTitle is written under button_title, the same key the constructor reads.
            map.put("button_title", buttonTitle);
        }
        else if(includeNull)
        {
            map.put("button_title", null);
        }
        return map;
    }

    @Override
    public Map getJsonMap()
    {
        return getJsonMap(false);
    }

    public static List<Map> getJsonArrayMap(List<AuthorizationReminder> models)
    {
        List<Map> maps = new ArrayList<>();
        // Every model is mapped without null keys. A null list throws NullPointerException.
        for (AuthorizationReminder item : models)
        {
            maps.add(item.getJsonMap());
        }
        return maps;
    }

    public static Map<String, Class> getComponentTypes()
    {
        // Empty, because no field holds nested model types.
        Map<String, Class> clsMap = new HashMap<>();

        return clsMap;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null)
        {
            return false;
        }
        if (!(obj instanceof AuthorizationReminder))
        {
            return false;
        }
        AuthorizationReminder other = (AuthorizationReminder) obj;
        // Null-safe comparison of the three data fields only. _created_at and the subject are not
        // compared.
        if (type == null && other.type != null)
        {
            return false;
        }
        if (type != null && !type.equals(other.type))
        {
            return false;
        }
        if (content == null && other.content != null)
        {
            return false;
        }
        if (content != null && !content.equals(other.content))
        {
            return false;
        }
        if (buttonTitle == null && other.buttonTitle != null)
        {
            return false;
        }
        if (buttonTitle != null && !buttonTitle.equals(other.buttonTitle))
        {
            return false;
        }
        return true;
    }

    @Override
    public AuthorizationReminder clone()
    {
        // Built through the no-arg constructor, so the copy has an empty subject and nothing is
        // pushed.
        AuthorizationReminder copy = new AuthorizationReminder();
        cloneTo(copy);
        return copy;
    }

    @Override
    protected final void cloneTo(Object obj)
    {
        AuthorizationReminder copy = (AuthorizationReminder) obj;
        super.cloneTo(copy);
        copy.type = type != null ? cloneField(type) : null;
        copy.content = content != null ? cloneField(content) : null;
        copy.buttonTitle = buttonTitle != null ? cloneField(buttonTitle) : null;
    }

    public void updateFrom(AuthorizationReminder source)
    {
        AuthorizationReminder cloned = source.clone();
        setTypeImpl(cloned.type);
        setContentImpl(cloned.content);
        setButtonTitleImpl(cloned.buttonTitle);
        // A single push after all three fields change, so subscribers never see a partly updated
        // model.
        triggerSubscription();
    }

    private void writeObject(ObjectOutputStream out) throws IOException
    {
        // Order must match readObject: _created_at, type, content, buttonTitle.
        out.writeObject(_created_at);
        out.writeObject(type);
        out.writeObject(content);
        out.writeObject(buttonTitle);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        // Recreated because the subject is not in the stream and field initialisers do not run
        // when loading.
        _subject = BehaviorSubject.create();
        _created_at = (Date) in.readObject();
        type = (Integer) in.readObject();
        content = (String) in.readObject();
        // Unlike the param read in ABTest, nothing is caught here, so the stream must hold all
        // three fields.
        buttonTitle = (String) in.readObject();
    }
}
