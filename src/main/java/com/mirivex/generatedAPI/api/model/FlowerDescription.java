/*
 * Carries five fields as a data-binding model. The key name, icon URL and value are required, and
 * the numeric key id and source URL may be null. The JSON constructor checks and reads snake_case
 * keys, and getJsonMap writes the same keys back. Public setters and updateFrom change fields
 * through protected Impl setters that raise property events, then push the whole model through a
 * BehaviorSubject to the registered update binders. Custom writeObject and readObject move the
 * fields in one fixed order and rebuild the subject on load.
 */
package com.mirivex.generatedAPI.api.model;

import androidx.databinding.Bindable;

import com.mirivex.generatedAPI.BR;
import com.mirivex.generatedAPI.template.APIModelBase;
import com.mirivex.generatedAPI.template.ModelUpdateBinder;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

@SuppressWarnings("RedundantInterfaceDeclaration")
public class FlowerDescription extends APIModelBase<FlowerDescription> implements Serializable, Cloneable{
    protected String keyName ;
    protected String iconUrl ;
    protected String value ;
    protected Integer keyId ;
    protected String sourceUrl ;


    public FlowerDescription(){
    }
    /**
     * Reads a server JSON object. A required key that is absent fails with
     * ParameterCheckFailException naming the field, rather than with a JSON lookup error.
     */
    @SuppressWarnings("Since15")
    public FlowerDescription(JSONObject json) throws Exception{
        if (!json.has("key_name"))
            throw new ParameterCheckFailException("keyName is missing in model FlowerDescription");
        this.keyName = json.getString("key_name");
        if (!json.has("icon_url"))
            throw new ParameterCheckFailException("iconUrl is missing in model FlowerDescription");
        this.iconUrl = json.getString("icon_url");
        if (!json.has("value"))
            throw new ParameterCheckFailException("value is missing in model FlowerDescription");
        this.value = json.getString("value");
        // Optional keys fall back to null, and getJsonMap later leaves null fields out unless
        // include_null is set.
        if (json.has("key_id")) {
            this.keyId = json.getInt("key_id");
        }
        else {
            this.keyId = null;
        }
        if (json.has("source_url")) {
            this.sourceUrl = json.getString("source_url");
        }
        else {
            this.sourceUrl = null;
        }

        // _subject is already set here because field initializers run before the constructor body.
        // Binders registered later are handed this freshly parsed state at once.
        triggerSubscription();
    }

    /**
     * A BehaviorSubject keeps the latest emitted model and gives it to each new subscriber
     * straight away. It stays empty for an instance made with the no-arg constructor until a
     * setter or updateFrom runs.
     */
    BehaviorSubject<FlowerDescription> _subject = BehaviorSubject.create();
    /**
     * Forwards only onNext to the binder and ignores completion and errors. Unsubscribing the
     * returned Subscription stops further binds.
     */
    @Override
    public Subscription registerUpdateBinder(ModelUpdateBinder<FlowerDescription> binder){
        return _subject.subscribe(new Subscriber<FlowerDescription>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(FlowerDescription model) {
                binder.bind(model);
            }
        });
    }

    public Subscription registerUpdateBinder(ModelUpdateBinder<FlowerDescription> binder, boolean autobind){
        Subscription subscription = registerUpdateBinder(binder);
        // If the subject already holds a value, the binder has just received it on subscribe, so
        // autobind makes it bind this model a second time.
        if (autobind){
            binder.bind(this);
        }
        return subscription;
    }
    /**
     * Emits this same instance rather than a snapshot.
     */
    void triggerSubscription(){
        _subject.onNext(this);
    }


    @Bindable
    public String getKeyName (){
        return keyName;
    }

    @Bindable
    public String getIconUrl (){
        return iconUrl;
    }

    @Bindable
    public String getValue (){
        return value;
    }

    @Bindable
    public Integer getKeyId (){
        return keyId;
    }

    @Bindable
    public String getSourceUrl (){
        return sourceUrl;
    }

    /**
     * Impl setters change the field and raise the data-binding event without emitting to the
     * subject. This lets updateFrom batch several fields into one emission, while each public
     * setter adds its own emission.
     */
    protected void setKeyNameImpl(String param){
        this.keyName = param;
        notifyPropertyChanged(BR.keyName);
    }

    public void setKeyName(String param){
        setKeyNameImpl(param);
        triggerSubscription();
    }

    protected void setIconUrlImpl(String param){
        this.iconUrl = param;
        notifyPropertyChanged(BR.iconUrl);
    }

    public void setIconUrl(String param){
        setIconUrlImpl(param);
        triggerSubscription();
    }

    protected void setValueImpl(String param){
        this.value = param;
        notifyPropertyChanged(BR.value);
    }

    public void setValue(String param){
        setValueImpl(param);
        triggerSubscription();
    }

    protected void setKeyIdImpl(Integer param){
        this.keyId = param;
        notifyPropertyChanged(BR.keyId);
    }

    public void setKeyId(Integer param){
        setKeyIdImpl(param);
        triggerSubscription();
    }

    protected void setSourceUrlImpl(String param){
        this.sourceUrl = param;
        notifyPropertyChanged(BR.sourceUrl);
    }

    public void setSourceUrl(String param){
        setSourceUrlImpl(param);
        triggerSubscription();
    }



    /**
     * For example, with keyName "a" and every other field null, false gives {key_name=a}, and true
     * gives all five keys with four of them null.
     */
    public Map getJsonMap(boolean include_null){
        Map<String, Object> map = new HashMap<>();
        if (keyName!= null){
            map.put("key_name", keyName);
        }
        else if (include_null) {
            map.put("key_name", null);
        }
        if (iconUrl!= null){
            map.put("icon_url", iconUrl);
        }
        else if (include_null) {
            map.put("icon_url", null);
        }
        if (value!= null){
            map.put("value", value);
        }
        else if (include_null) {
            map.put("value", null);
        }
        if (keyId!= null){
            map.put("key_id", keyId);
        }
        else if (include_null) {
            map.put("key_id", null);
        }
        if (sourceUrl!= null){
            map.put("source_url", sourceUrl);
        }
        else if (include_null) {
            map.put("source_url", null);
        }

        return map;
    }

    @Override
    public Map getJsonMap(){
        return getJsonMap(false);
    }

    /**
     * Keeps the list order and uses the no-null form for each item. A null list throws
     * NullPointerException.
     */
    public static List<Map> getJsonArrayMap(List<FlowerDescription> list){
        List<Map> result = new ArrayList<>();
        for(FlowerDescription item : list){
            result.add(item.getJsonMap());
        }
        return result;
    }

    /**
     * Returns a new, empty map on each call.
     */
    public static Map<String, Class> getComponentTypes(){
        Map<String, Class> map = new HashMap<>();
        
        return map;
    }

    /**
     * Compares the five fields in declaration order, and a null field matches only another null.
     * For example, keyId null against 7 returns false at the keyId check. Any subclass instance
     * passes the instanceof test.
     */
    public boolean equals(Object object){
        if (object == null){
            return false;
        }
        if (!(object instanceof FlowerDescription)){
            return false;
        }
        FlowerDescription compared = (FlowerDescription)object;
        if (this.keyName == null && compared.keyName != null){
            return false;
        }
        if (this.keyName != null && !this.keyName.equals(compared.keyName)){
            return false;
        }
        if (this.iconUrl == null && compared.iconUrl != null){
            return false;
        }
        if (this.iconUrl != null && !this.iconUrl.equals(compared.iconUrl)){
            return false;
        }
        if (this.value == null && compared.value != null){
            return false;
        }
        if (this.value != null && !this.value.equals(compared.value)){
            return false;
        }
        if (this.keyId == null && compared.keyId != null){
            return false;
        }
        if (this.keyId != null && !this.keyId.equals(compared.keyId)){
            return false;
        }
        if (this.sourceUrl == null && compared.sourceUrl != null){
            return false;
        }
        if (this.sourceUrl != null && !this.sourceUrl.equals(compared.sourceUrl)){
            return false;
        }
        return true;
    }

    /**
     * Starts from the no-arg constructor, so the copy has its own empty subject and no binders.
     */
    public FlowerDescription clone(){
        FlowerDescription cloned = new FlowerDescription();
        cloneTo(cloned);
        return cloned;
    }

    /**
     * Copies base-class state first through super.cloneTo, then passes each non-null field through
     * cloneField. Null fields stay null without a call.
     */
    @SuppressWarnings("unchecked")
    protected final void cloneTo(Object o){
        FlowerDescription cloned = (FlowerDescription)o;
        super.cloneTo(cloned);

        cloned.keyName = this.keyName == null? null : this.cloneField(this.keyName);
        cloned.iconUrl = this.iconUrl == null? null : this.cloneField(this.iconUrl);
        cloned.value = this.value == null? null : this.cloneField(this.value);
        cloned.keyId = this.keyId == null? null : this.cloneField(this.keyId);
        cloned.sourceUrl = this.sourceUrl == null? null : this.cloneField(this.sourceUrl);
    }

    /**
     * Copies other into this instance in place, so existing binders keep pointing at it. Cloning
     * other first keeps its objects from being shared, and a null other throws
     * NullPointerException. Each field raises its own property event, but subscribers get one
     * emission at the end.
     */
    public void updateFrom(FlowerDescription other){
        other = other.clone();
        this.setKeyNameImpl(other.keyName);
        this.setIconUrlImpl(other.iconUrl);
        this.setValueImpl(other.value);
        this.setKeyIdImpl(other.keyId);
        this.setSourceUrlImpl(other.sourceUrl);
        triggerSubscription();
    }

    // For customized serialization
    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        // readObject must read these objects back in exactly this order. The subject is not
        // written.
        out.writeObject(this._created_at);
        out.writeObject(this.keyName);
        out.writeObject(this.iconUrl);
        out.writeObject(this.value);
        out.writeObject(this.keyId);
        out.writeObject(this.sourceUrl);
    }

    @SuppressWarnings("unchecked")
    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Field initializers of this Serializable class do not run on deserialization, so the
        // subject must be recreated here or registerUpdateBinder and the setters would hit null.
        this._subject = BehaviorSubject.create();
        this._created_at = (java.util.Date)in.readObject();
        this.keyName = (String) in.readObject();
        this.iconUrl = (String) in.readObject();
        this.value = (String) in.readObject();
        // The two optional fields are read leniently. An OptionalDataException, raised when
        // primitive data or the end of this object's data comes next, prints its trace and leaves
        // the field null instead of failing the whole read.
        try{
            this.keyId = (Integer) in.readObject();
        }
        catch(java.io.OptionalDataException e){
            e.printStackTrace();
            this.keyId = null;
        }
        try{
            this.sourceUrl = (String) in.readObject();
        }
        catch(java.io.OptionalDataException e){
            e.printStackTrace();
            this.sourceUrl = null;
        }
    }

}
