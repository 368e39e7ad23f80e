/*
 * Holds a resource id, a TemplateResourceType, a name, a force flag and a url, and all five are
 * required when the object is read from a JSONObject. Values change through *Impl setters that
 * raise data-binding property changes. The public setters and updateFrom then emit the object on a
 * BehaviorSubject, which passes it to binders registered through registerUpdateBinder. getJsonMap
 * converts the fields back to snake_case keys, and writeObject and readObject fix the serialized
 * field order.
 */
package com.mirivex.generatedAPI.api.model;

import androidx.databinding.Bindable;

import com.mirivex.generatedAPI.BR;
import com.mirivex.generatedAPI.api.enums.TemplateResourceType;
import com.mirivex.generatedAPI.template.APIModelBase;
import com.mirivex.generatedAPI.template.ModelUpdateBinder;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

public class ShareResource extends APIModelBase<ShareResource> implements Serializable, Cloneable {
    /**
     * Holds the latest emitted ShareResource and replays it to each new subscriber. It is
     * package-visible and is recreated in readObject.
     */
    BehaviorSubject<ShareResource> _subject = BehaviorSubject.create();
    protected Long resourceId; // resource id for share
    protected TemplateResourceType type; // resource type
    protected String name; // resource name
    protected Boolean force; // force share this resource
    protected String url; // resource url

    public ShareResource() {
    }

    /**
     * Each key is checked just before its field is read, in declaration order, so the first absent
     * key is the one named in the ParameterCheckFailException. The type is built from the integer
     * under type through TemplateResourceType.fromValue.
     */
    public ShareResource(JSONObject jObject) throws Exception {
        if (!jObject.has("resource_id"))
            throw new ParameterCheckFailException("resourceId is missing in model ShareResource");
        resourceId = jObject.getLong("resource_id");
        if (!jObject.has("type"))
            throw new ParameterCheckFailException("type is missing in model ShareResource");
        type = jObject.has("type") ? TemplateResourceType.fromValue(jObject.getInt("type")) : null;
        if (!jObject.has("name"))
            throw new ParameterCheckFailException("name is missing in model ShareResource");
        name = jObject.getString("name");
        if (!jObject.has("force"))
            throw new ParameterCheckFailException("force is missing in model ShareResource");
        force = parseBoolean(jObject, "force");
        if (!jObject.has("url"))
            throw new ParameterCheckFailException("url is missing in model ShareResource");
        url = jObject.getString("url");
        triggerSubscription();
    }

    /**
     * Forwards each emission to the binder and ignores completion and errors. Because the subject
     * replays, a binder added to an object built from JSON is bound at once with that object.
     */
    @Override
    public Subscription registerUpdateBinder(final ModelUpdateBinder<ShareResource> modelUpdateBinder){
        return this._subject.subscribe(new Subscriber<ShareResource>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ShareResource shareResource) {
                modelUpdateBinder.bind(shareResource);
            }
        });
    }

    /**
     * refreshImmediately adds a direct bind to this object on top of any replayed one.
     */
    public Subscription registerUpdateBinder(final ModelUpdateBinder<ShareResource> modelUpdateBinder, boolean refreshImmediately){
        Subscription subscription = registerUpdateBinder(modelUpdateBinder);
        if (refreshImmediately) {
            modelUpdateBinder.bind(this);
        }
        return subscription;
    }

    void triggerSubscription() {
        this._subject.onNext(this);
    }

    @Bindable
    public Long getResourceId() {
        return resourceId;
    }

    @Bindable
    public TemplateResourceType getType() {
        return type;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public Boolean getForce() {
        return force;
    }

    /**
     * Returns getForce's Boolean, null included.
     */
    public Boolean isForce() {
        return this.getForce();
    }

    @Bindable
    public String getUrl() {
        return url;
    }

    /**
     * The *Impl setters change one field and raise its property change without emitting on the
     * subject. The public setters add one emission after each single change.
     */
    protected void setResourceIdImpl(Long value) {
        this.resourceId = value;
        notifyPropertyChanged(BR.resourceId);
    }

    public void setResourceId(Long value) {
        setResourceIdImpl(value);
        triggerSubscription();
    }
    protected void setTypeImpl(TemplateResourceType value) {
        this.type = value;
        notifyPropertyChanged(BR.type);
    }

    public void setType(TemplateResourceType value) {
        setTypeImpl(value);
        triggerSubscription();
    }
    protected void setNameImpl(String value) {
        this.name = value;
        notifyPropertyChanged(BR.name);
    }

    public void setName(String value) {
        setNameImpl(value);
        triggerSubscription();
    }
    protected void setForceImpl(Boolean value) {
        this.force = value;
        notifyPropertyChanged(BR.force);
    }

    public void setForce(Boolean value) {
        setForceImpl(value);
        triggerSubscription();
    }
    protected void setUrlImpl(String value) {
        this.url = value;
        notifyPropertyChanged(BR.url);
    }

    public void setUrl(String value) {
        setUrlImpl(value);
        triggerSubscription();
    }

    /**
     * Null fields are omitted unless sendNullForEmptyValue is set. The type is written as its
     * value field and force as 1 or 0. For example, force true with name "a" and the other fields
     * null gives {force: 1, name: "a"}.
     */
    public Map getJsonMap(boolean sendNullForEmptyValue) {
        Map<String, Object>jsonMap = new HashMap<>();
        if (this.resourceId != null)
            jsonMap.put("resource_id", this.resourceId);
        else if (sendNullForEmptyValue)
            jsonMap.put("resource_id", null);
        if (this.type != null)
            jsonMap.put("type", this.type.value);
        else if (sendNullForEmptyValue)
            jsonMap.put("type", null);
        if (this.name != null)
            jsonMap.put("name", this.name);
        else if (sendNullForEmptyValue)
            jsonMap.put("name", null);
        if (this.force != null)
            jsonMap.put("force", this.force ? 1 : 0);
        else if (sendNullForEmptyValue)
            jsonMap.put("force", null);
        if (this.url != null)
            jsonMap.put("url", this.url);
        else if (sendNullForEmptyValue)
            jsonMap.put("url", null);
        return jsonMap;
    }

    public Map getJsonMap() {
        return this.getJsonMap(false);
    }

    /**
     * Builds one null-omitting map per model, in list order; an empty list yields an empty list.
     */
    public static List<Map>getJsonArrayMap(List<ShareResource>models) {
        List<Map> listResult = new ArrayList<>();
        for(ShareResource obj : models) {
            listResult.add(obj.getJsonMap());
        }
        return listResult;
    }

    public static Map<String, Class> getComponentTypes() {
        Map<String, Class> result = new HashMap<>();
        return result;
    }

    /**
     * Fields match when both are null or equals holds; _created_at and the subject are not
     * compared.
     */
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof ShareResource)) return false;
        ShareResource _that = (ShareResource) obj;
        if (this.resourceId == null && _that.resourceId != null) return false;
        if (this.resourceId != null && !this.resourceId.equals(_that.resourceId)) return false;
        if (this.type == null && _that.type != null) return false;
        if (this.type != null && !this.type.equals(_that.type)) return false;
        if (this.name == null && _that.name != null) return false;
        if (this.name != null && !this.name.equals(_that.name)) return false;
        if (this.force == null && _that.force != null) return false;
        if (this.force != null && !this.force.equals(_that.force)) return false;
        if (this.url == null && _that.url != null) return false;
        if (this.url != null && !this.url.equals(_that.url)) return false;
        return true;
    }

    /**
     * The clone is made with the no-argument constructor, so it gets a fresh subject with no value
     * and no binders. Only what cloneTo sets carries over.
     */
    public ShareResource clone() {
        ShareResource result = new ShareResource();
        this.cloneTo(result);
        return result;
    }

    protected final void cloneTo(Object targetObj) {
        ShareResource _target = (ShareResource)targetObj;
        super.cloneTo(_target);
        _target.resourceId = this.resourceId !=null ? this.cloneField(this.resourceId) : null;
        _target.type = this.type !=null ? this.cloneField(this.type) : null;
        _target.name = this.name !=null ? this.cloneField(this.name) : null;
        _target.force = this.force !=null ? this.cloneField(this.force) : null;
        _target.url = this.url !=null ? this.cloneField(this.url) : null;
    }

    /**
     * Copies all five fields from a clone of fromObject through the *Impl setters. Each field
     * raises its property change, and binders get a single emission at the end.
     */
    public void updateFrom(ShareResource fromObject) {
        ShareResource _from = fromObject.clone();
        setResourceIdImpl(_from.resourceId);
        setTypeImpl(_from.type);
        setNameImpl(_from.name);
        setForceImpl(_from.force);
        setUrlImpl(_from.url);
        triggerSubscription();
    }
    /**
     * Writes _created_at and the five fields in the exact order readObject reads them; changing
     * either side alone misaligns every later field.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(_created_at);
        out.writeObject(this.resourceId);
        out.writeObject(this.type);
        out.writeObject(this.name);
        out.writeObject(this.force);
        out.writeObject(this.url);
    }

    /**
     * A new subject is made first because field initializers are skipped when a Serializable
     * object is read back. Without it, registerUpdateBinder on the read object would hit a null
     * subject.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        _subject = BehaviorSubject.create();
        this._created_at = (java.util.Date)in.readObject();
        this.resourceId = (Long)in.readObject();
        this.type = (TemplateResourceType)in.readObject();
        this.name = (String)in.readObject();
        this.force = (Boolean)in.readObject();
        this.url = (String)in.readObject();
    }
}
