/*
 * Data model with id, group, variable and an optional param. It can be built from JSON, watched by
 * subscribers, copied and serialized. The JSON constructor requires id, group and variable, then
 * pushes the finished model to its BehaviorSubject. Each public setter goes through a protected
 * Impl setter, which raises a data-binding change for that property, and then pushes the whole
 * model; updateFrom runs all Impl setters and pushes once. getJsonMap writes the fields back under
 * their JSON keys. The custom writeObject and readObject handle _created_at plus the four fields
 * in a fixed order and rebuild the subject.
 */
package com.mirivex.generatedAPI.api.model;

import androidx.databinding.Bindable;

import com.mirivex.generatedAPI.BR;
import com.mirivex.generatedAPI.api.enums.ABTestGroup;
import com.mirivex.generatedAPI.template.APIModelBase;
import com.mirivex.generatedAPI.template.ModelUpdateBinder;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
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

public class ABTest extends APIModelBase<ABTest> implements Serializable, Cloneable
{

    protected Long id;
    protected ABTestGroup group;
    protected Integer variable;
    protected String param;

    public ABTest()
    {

    }

    public ABTest(JSONObject obj) throws Exception
    {
        // The throw is the only statement guarded by this if. The braced block after it is a plain
        // block that runs whenever the key exists.
        if(!obj.has("id"))
            throw new ParameterCheckFailException("id is missing in model ABTest");
        {
            this.id = obj.getLong("id");
        }
        if(!obj.has("group"))
            throw new ParameterCheckFailException("group is missing in model ABTest");
        {
            // group is read as an int and mapped with ABTestGroup.fromValue. getJsonMap writes
            // group.value back, so the round trip uses the same number.
            this.group = obj.has("group") ? ABTestGroup.fromValue(obj.getInt("group")) : null;
        }
        if(!obj.has("variable"))
            throw new ParameterCheckFailException("variable is missing in model ABTest");
        {
            this.variable = obj.getInt("variable");
        }
        // param is optional: a missing key leaves it null instead of throwing.
        if(obj.has("param"))
        {
            this.param = obj.getString("param");
        }
        else
        {
            this.param = null;
        }
        // The subject field is initialised before this constructor body runs, so this push makes
        // the new model the subject's latest value. A binder registered later receives it at once.
        triggerSubscription();
    }

    /**
     * Holds the latest pushed model and hands it to each new subscriber, then every later push.
     * writeObject does not write it, and readObject makes a new one.
     */
    BehaviorSubject<ABTest> _subject = BehaviorSubject.create();

    @Override
    public Subscription registerUpdateBinder(ModelUpdateBinder<ABTest> binder)
    {
        // Completion and errors are ignored; only onNext forwards the model to the binder.
        return _subject.subscribe(new Subscriber<ABTest>()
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
            public void onNext(ABTest model)
            {
                binder.bind(model);
            }
        });
    }

    public Subscription registerUpdateBinder(ModelUpdateBinder<ABTest> binder, boolean triggerNow)
    {
        Subscription subscription = registerUpdateBinder(binder);

        if (triggerNow)
        {
            // This calls the binder directly, on top of anything the subject delivers. If the
            // subject already holds a value, the binder runs twice at registration.
            binder.bind(this);
        }

        return subscription;
    }

    void triggerSubscription()
    {
        _subject.onNext(this);
    }

    @Bindable
    public Long getId()
    {
        return id;
    }

    @Bindable
    public ABTestGroup getGroup()
    {
        return group;
    }

    @Bindable
    public Integer getVariable()
    {
        return variable;
    }

    @Bindable
    public String getParam()
    {
        return param;
    }

    //Sets the value without notifying subscribers; call triggerSubscription manually.
    protected void setIdImpl(Long id)
    {
        this.id = id;
        // Data-binding listeners for this one property are told here, while _subject is left
        // alone.
        notifyPropertyChanged(BR.id);
    }

    public void setId(Long id)
    {
        setIdImpl(id);
        // One push per setter call, so setting all four fields through the public setters emits
        // four times. updateFrom emits once.
        triggerSubscription();
    }

    //Sets the value without notifying subscribers; call triggerSubscription manually.
    protected void setGroupImpl(ABTestGroup group)
    {
        this.group = group;
        notifyPropertyChanged(BR.group);
    }

    public void setGroup(ABTestGroup group)
    {
        setGroupImpl(group);
        triggerSubscription();
    }

    //Sets the value without notifying subscribers; call triggerSubscription manually.
    protected void setVariableImpl(Integer variable)
    {
        this.variable = variable;
        notifyPropertyChanged(BR.variable);
    }

    public void setVariable(Integer variable)
    {
        setVariableImpl(variable);
        triggerSubscription();
    }

    //Sets the value without notifying subscribers; call triggerSubscription manually.
    protected void setParamImpl(String param)
    {
        this.param = param;
        notifyPropertyChanged(BR.param);
    }

    public void setParam(String param)
    {
        setParamImpl(param);
        triggerSubscription();
    }

    /**
     * Keys use the JSON names. A null field is left out unless includeNull is true, in which case
     * its key maps to null. For example, with id 5 and the rest null, false gives {id=5} and true
     * gives all four keys.
     */
    public Map getJsonMap(boolean includeNull)
    {
        Map map = new HashMap();
        if(id != null)
        {
            map.put("id", id);
        }
        else if(includeNull)
        {
            map.put("id", null);
        }
        if(group != null)
        {
            map.put("group", group.value);
        }
        else if(includeNull)
        {
            map.put("group", null);
        }
        if(variable != null)
        {
            map.put("variable", variable);
        }
        else if(includeNull)
        {
            map.put("variable", null);
        }
        if(param != null)
        {
            map.put("param", param);
        }
        else if(includeNull)
        {
            map.put("param", null);
        }
        return map;
    }

    @Override
    public Map getJsonMap()
    {
        return getJsonMap(false);
    }

    public static List<Map> getJsonArrayMap(List<ABTest> models)
    {
        List<Map> maps = new ArrayList<>();
        // Each model is mapped with includeNull false. A null list throws NullPointerException.
        for (ABTest item : models)
        {
            maps.add(item.getJsonMap());
        }
        return maps;
    }

    public static Map<String, Class> getComponentTypes()
    {
        // No field holds nested model types, so the map stays empty.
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
        if (!(obj instanceof ABTest))
        {
            return false;
        }
        ABTest other = (ABTest) obj;
        // Only the four data fields take part, each compared null-safely. _created_at and the
        // subject are ignored.
        if (id == null && other.id != null)
        {
            return false;
        }
        if (id != null && !id.equals(other.id))
        {
            return false;
        }
        if (group == null && other.group != null)
        {
            return false;
        }
        if (group != null && !group.equals(other.group))
        {
            return false;
        }
        if (variable == null && other.variable != null)
        {
            return false;
        }
        if (variable != null && !variable.equals(other.variable))
        {
            return false;
        }
        if (param == null && other.param != null)
        {
            return false;
        }
        if (param != null && !param.equals(other.param))
        {
            return false;
        }
        return true;
    }

    @Override
    public ABTest clone()
    {
        // The copy comes from the no-arg constructor, so its subject starts empty and nothing is
        // pushed for it.
        ABTest copy = new ABTest();
        cloneTo(copy);
        return copy;
    }

    @Override
    protected final void cloneTo(Object obj)
    {
        ABTest copy = (ABTest) obj;
        super.cloneTo(copy);
        copy.id = id != null ? cloneField(id) : null;
        copy.group = group != null ? cloneField(group) : null;
        copy.variable = variable != null ? cloneField(variable) : null;
        copy.param = param != null ? cloneField(param) : null;
    }

    public void updateFrom(ABTest source)
    {
        ABTest cloned = source.clone();
        setIdImpl(cloned.id);
        setGroupImpl(cloned.group);
        setVariableImpl(cloned.variable);
        setParamImpl(cloned.param);
        // All four fields are set before this single push. Data-binding sees four property
        // changes, but subscribers get one update with the complete new state.
        triggerSubscription();
    }

    private void writeObject(ObjectOutputStream out) throws IOException
    {
        // The write order must match readObject exactly: _created_at, id, group, variable, param.
        out.writeObject(_created_at);
        out.writeObject(id);
        out.writeObject(group);
        out.writeObject(variable);
        out.writeObject(param);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        // The subject is not in the stream, and field initialisers do not run during
        // deserialization. Without this line _subject would be null after loading.
        _subject = BehaviorSubject.create();
        _created_at = (Date) in.readObject();
        id = (Long) in.readObject();
        group = (ABTestGroup) in.readObject();
        variable = (Integer) in.readObject();
        try
        {
            param = (String) in.readObject();
        }
        catch (OptionalDataException e)
        {
            e.printStackTrace();
            param = null;
        }
    }
}
