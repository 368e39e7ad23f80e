/*
 * Data model for an item with a flower name, built from a JSON object and exposed both to Android
 * data binding and to RxJava observers. The JSON constructor requires item_id, flower_name and
 * num, treats the other keys as optional, and builds nested UserFlowerName and FlowerNameInfo
 * models. Each public setter writes through a protected Impl method that raises a data-binding
 * change event, then pushes the whole model into a BehaviorSubject so that registered binders
 * receive the new state. getJsonMap maps the fields back to their JSON keys, and custom
 * writeObject/readObject methods keep a fixed field order while leaving the subject out of the
 * stream.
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
import java.io.OptionalDataException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

public class ItemName extends APIModelBase<ItemName> implements Serializable,Cloneable {
	/**
	 * A BehaviorSubject keeps the last emitted model and replays it to each new subscriber, so a
	 * binder registered after construction still gets the current state. writeObject does not
	 * write it, so readObject has to create a new one.
	 */
	BehaviorSubject<ItemName> _subject = BehaviorSubject.create();
	protected Long itemId;
    
	protected String flowerName;
    
	protected String uid;
    
	protected Integer num;
    
	protected Boolean voted;
    
	protected List<UserFlowerName> userFlowerNames;
    
	protected FlowerNameInfo flowerNameInfo;
    

    public ItemName() {

    }

    /**
     * Throws ParameterCheckFailException when item_id, flower_name or num is absent. The keys uid,
     * voted, user_flower_names and flower_name_info are optional and leave their field null when
     * missing.
     */
    public ItemName(JSONObject json) throws Exception {

       

        if (!json.has("item_id"))
        {
            throw new ParameterCheckFailException("itemId is missing in model ItemName");
        }
        else
        {
            itemId = json.getLong("item_id");
        }

       

        if (!json.has("flower_name"))
        {
            throw new ParameterCheckFailException("flowerName is missing in model ItemName");
        }
        else
        {
            flowerName = json.getString("flower_name");
        }

       

        if (json.has("uid"))
        {
            uid = json.getString("uid");
        }
        else
        {
            uid = null;
        }

        if (!json.has("num"))
        {
            throw new ParameterCheckFailException("num is missing in model ItemName");
        }
        else
        {
            num = json.getInt("num");
        }

       

        if (json.has("voted"))
        {
            // parseBoolean is inherited from APIModelBase rather than using json.getBoolean.
            voted = this.parseBoolean(json, "voted");
        }
        else
        {
            voted = null;
        }

       

        if (json.has("user_flower_names"))
        {
            
            JSONArray user_flower_namesJSON = json.getJSONArray("user_flower_names");

            userFlowerNames = new ArrayList<>();


            for ( int i = 0; i < user_flower_namesJSON.length(); i++) {
                Object user_flower_namesJSONCollection = user_flower_namesJSON.get(i);
                Object cell  = null;
                // An empty JSON array in place of an element object is treated as an empty object,
                // so [] still produces a UserFlowerName. Any other non-object element makes the
                // cast throw ClassCastException.
                if ( (user_flower_namesJSONCollection instanceof JSONArray) && ( ((JSONArray)user_flower_namesJSONCollection).length() == 0) )
                    cell = new JSONObject();
                else
                    cell = (JSONObject)user_flower_namesJSONCollection;

                UserFlowerName _userFlowerNamesElement = new UserFlowerName(
                        
                        (JSONObject)cell
                        );
                userFlowerNames.add(_userFlowerNamesElement);
            }

        }
        else
        {
            userFlowerNames = null;
        }

       

        if (json.has("flower_name_info"))
        {
            
            Object flowerNameInfoJSONObject = json.get("flower_name_info");
            Object cell2  = null;
            // Same empty-array rule as for list elements: flower_name_info given as [] becomes a
            // FlowerNameInfo built from an empty JSONObject.
            if ( (flowerNameInfoJSONObject instanceof JSONArray) && ( ((JSONArray)flowerNameInfoJSONObject).length() == 0) )
                cell2 = new JSONObject();
            else
                cell2 = (JSONObject)flowerNameInfoJSONObject;
            flowerNameInfo = new FlowerNameInfo(
                    
                    (JSONObject)cell2
                    );
        }
        else
        {
            flowerNameInfo = null;
        }

        // No subscriber exists yet, but the BehaviorSubject holds this emission, so the first
        // binder registered later is called with the parsed model at once.
        this.triggerSubscription();
    }

    /**
     * Every model emitted by the subject is forwarded to the binder, and errors and completion are
     * ignored. If the subject already holds a value (after the JSON constructor or any setter),
     * the binder is invoked immediately on subscribe. After the no-arg constructor it waits for
     * the first emission.
     */
    public Subscription registerUpdateBinder(final ModelUpdateBinder<ItemName> modelUpdateBinder )
    {
        return _subject.subscribe(new Subscriber<ItemName>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onNext(ItemName itemName) {
                modelUpdateBinder.bind(itemName);
            }

        });
    }

    /**
     * With initCall the binder is also called directly with this. When the subject already holds a
     * value, the binder therefore runs once from the replay and once here.
     */
    public Subscription registerUpdateBinder(final ModelUpdateBinder<ItemName> modelUpdateBinder, boolean initCall )
    {
        Subscription subscribe = registerUpdateBinder(modelUpdateBinder);
        if (initCall)
            modelUpdateBinder.bind(this);

        return subscribe;
    }

    void triggerSubscription()
    {
        _subject.onNext(this);
    }
     

    @Bindable
    public Long getItemId () {
        return itemId;
    }

     

    @Bindable
    public String getFlowerName () {
        return flowerName;
    }

     

    @Bindable
    public String getUid () {
        return uid;
    }

     

    @Bindable
    public Integer getNum () {
        return num;
    }

     

    @Bindable
    public Boolean getVoted () {
        return voted;
    }

    /**
     * Returns the boxed value, which is null when voted was absent, so callers that unbox it must
     * handle null.
     */
    public Boolean isVoted() {
        return getVoted();
    }
     

    @Bindable
    public List<UserFlowerName> getUserFlowerNames () {
        return userFlowerNames;
    }

     

    @Bindable
    public FlowerNameInfo getFlowerNameInfo () {
        return flowerNameInfo;
    }

     

    /**
     * The Impl setters only assign the field and fire the data-binding event without emitting on
     * the subject. This lets updateFrom change several fields and emit just once.
     */
    protected void setItemIdImpl(Long itemId) {
         this.itemId = itemId;
        notifyPropertyChanged(BR.itemId);
        

    }

    /**
     * The public setters pair the Impl call with exactly one subject emission per call.
     */
    public void setItemId(Long itemId) {
        
        setItemIdImpl(itemId);

        this.triggerSubscription();
    }

     

    protected void setFlowerNameImpl(String flowerName) {
         this.flowerName = flowerName;
        notifyPropertyChanged(BR.flowerName);
        

    }

    public void setFlowerName(String flowerName) {
        
        setFlowerNameImpl(flowerName);

        this.triggerSubscription();
    }

     

    protected void setUidImpl(String uid) {
         this.uid = uid;
        notifyPropertyChanged(BR.uid);
        

    }

    public void setUid(String uid) {
        
        setUidImpl(uid);

        this.triggerSubscription();
    }

     

    protected void setNumImpl(Integer num) {
         this.num = num;
        notifyPropertyChanged(BR.num);
        

    }

    public void setNum(Integer num) {
        
        setNumImpl(num);

        this.triggerSubscription();
    }

     

    protected void setVotedImpl(Boolean voted) {
         this.voted = voted;
        notifyPropertyChanged(BR.voted);
        

    }

    public void setVoted(Boolean voted) {
        
        setVotedImpl(voted);

        this.triggerSubscription();
    }

     

    protected void setUserFlowerNamesImpl(List<UserFlowerName> userFlowerNames) {
         this.userFlowerNames = userFlowerNames;
        notifyPropertyChanged(BR.userFlowerNames);
        

    }

    public void setUserFlowerNames(List<UserFlowerName> userFlowerNames) {
        
        setUserFlowerNamesImpl(userFlowerNames);

        this.triggerSubscription();
    }

     

    /**
     * Keeps the existing nested instance where it can: a non-null argument is merged into the
     * current FlowerNameInfo through updateFrom, so binders subscribed to that nested object stay
     * attached. The argument itself is stored only when no instance exists yet. A null argument
     * first emits null on the old nested subject, so its subscribers see the removal before the
     * reference is dropped.
     */
    protected void setFlowerNameInfoImpl(FlowerNameInfo flowerNameInfo) {
        if ( flowerNameInfo == null ) {
            if ( this.flowerNameInfo != null )
                this.flowerNameInfo._subject.onNext(null);
            this.flowerNameInfo = null;
        }
        else {
            if (this.flowerNameInfo != null)
                this.flowerNameInfo.updateFrom(flowerNameInfo);
            else
                this.flowerNameInfo = flowerNameInfo;
        }
        notifyPropertyChanged(BR.flowerNameInfo);
        

    }

    public void setFlowerNameInfo(FlowerNameInfo flowerNameInfo) {
        
        setFlowerNameInfoImpl(flowerNameInfo);

        this.triggerSubscription();
    }

     

    /**
     * partial controls how null fields appear. When it is true they are written as explicit null
     * values; when it is false they are omitted. For example, with uid null, getJsonMap(false) has
     * no "uid" key, while getJsonMap(true) maps "uid" to null.
     */
    public Map getJsonMap(boolean partial) {
        Map map = new HashMap<String, Object>();

         
        if ( this.itemId != null )
            map.put("item_id", this.itemId);
        else if ( partial ) 
            map.put("item_id", null);

             
        if ( this.flowerName != null )
            map.put("flower_name", this.flowerName);
        else if ( partial ) 
            map.put("flower_name", null);

             
        if ( this.uid != null )
            map.put("uid", this.uid);
        else if ( partial ) 
            map.put("uid", null);

             
        if ( this.num != null )
            map.put("num", this.num);
        else if ( partial ) 
            map.put("num", null);

             
        if ( this.voted != null )
            map.put("voted", (this.voted) ? 1 : 0 );
        else if ( partial ) 
            map.put("voted", null);

             
        if ( this.userFlowerNames != null )
            map.put("user_flower_names", UserFlowerName.getJsonArrayMap(this.userFlowerNames));
        else if ( partial ) 
            map.put("user_flower_names", null);

             
        if ( this.flowerNameInfo != null )
            map.put("flower_name_info", this.flowerNameInfo.getJsonMap());
        else if ( partial ) 
            map.put("flower_name_info", null);

     
        return map;
    }


    public Map getJsonMap() {
       return getJsonMap(false);
    }

    /**
     * Each element uses the non-partial form, so its null fields are omitted. models must not be
     * null because the loop dereferences it.
     */
    public static List<Map> getJsonArrayMap( List<ItemName> models) {

        List<Map> maps = new ArrayList<>();
        for (ItemName model: models) {
            maps.add(model.getJsonMap());
        }
        return maps;
    }

    
    /**
     * Maps the userFlowerNames field name to its element class UserFlowerName. It is the only
     * collection field in this model, and flowerNameInfo is not listed.
     */
    public static Map<String, Class> getComponentTypes() {
        Map<String, Class> componentType = new HashMap<>();
        
        componentType.put("userFlowerNames", UserFlowerName.class);
         
        return componentType;
    }
    

    /**
     * Compares the seven data fields null-safely: two nulls match, and one null against a value
     * fails. The subject and the base-class state are not compared. userFlowerNames is compared
     * with List.equals, so element order matters.
     */
    @Override
    public boolean equals(Object o){
        if ( o == null)
            return false;

        if ( !( o instanceof ItemName) )
            return false;

        ItemName object = (ItemName)o;
        
            if (this.itemId == null && object.itemId != null)
            {
                return false;
            }
            else if ( (this.itemId != null) && (!this.itemId.equals(object.itemId)))
            {
                    return false;
            }
        
            if (this.flowerName == null && object.flowerName != null)
            {
                return false;
            }
            else if ( (this.flowerName != null) && (!this.flowerName.equals(object.flowerName)))
            {
                    return false;
            }
        
            if (this.uid == null && object.uid != null)
            {
                return false;
            }
            else if ( (this.uid != null) && (!this.uid.equals(object.uid)))
            {
                    return false;
            }
        
            if (this.num == null && object.num != null)
            {
                return false;
            }
            else if ( (this.num != null) && (!this.num.equals(object.num)))
            {
                    return false;
            }
        
            if (this.voted == null && object.voted != null)
            {
                return false;
            }
            else if ( (this.voted != null) && (!this.voted.equals(object.voted)))
            {
                    return false;
            }
        
            if (this.userFlowerNames == null && object.userFlowerNames != null)
            {
                return false;
            }
            else if ( (this.userFlowerNames != null) && (!this.userFlowerNames.equals(object.userFlowerNames)))
            {
                    return false;
            }
        
            if (this.flowerNameInfo == null && object.flowerNameInfo != null)
            {
                return false;
            }
            else if ( (this.flowerNameInfo != null) && (!this.flowerNameInfo.equals(object.flowerNameInfo)))
            {
                    return false;
            }
        

        return true;
    }

    

    /**
     * Uses the no-arg constructor, so the clone's subject has emitted nothing and its subscribers
     * start empty.
     */
    @Override
    public ItemName clone() {
        ItemName object = new ItemName();
        this.cloneTo(object);
        return object;

    }

    /**
     * Base-class state is copied first through super.cloneTo. The list is rebuilt as a new
     * ArrayList with each element passed through cloneField, so the clone never shares this
     * object's list instance. The method is final, so subclasses cannot change the copy.
     */
    @Override
    final protected void cloneTo(Object obj) {
        ItemName object =  ((ItemName)obj);
        super.cloneTo(object);


        
            object.itemId = this.itemId!=null? cloneField(this.itemId) : null;
        
            object.flowerName = this.flowerName!=null? cloneField(this.flowerName) : null;
        
            object.uid = this.uid!=null? cloneField(this.uid) : null;
        
            object.num = this.num!=null? cloneField(this.num) : null;
        
            object.voted = this.voted!=null? cloneField(this.voted) : null;
        
        if (this.userFlowerNames == null ) 
            object.userFlowerNames = null;
        else{
            object.userFlowerNames = new ArrayList<>();
            for( UserFlowerName item: this.userFlowerNames ) {
                object.userFlowerNames.add((UserFlowerName)cloneField(item));
            }
        }
        
            object.flowerNameInfo = this.flowerNameInfo!=null? cloneField(this.flowerNameInfo) : null;
        


    }

    /**
     * Clones the source first, so the list stored here is a fresh ArrayList rather than the
     * caller's. Each field goes through its Impl setter, giving one data-binding event per field
     * but a single subject emission at the end. The nested FlowerNameInfo is merged into the
     * existing instance, not replaced.
     */
    public void updateFrom(ItemName model) {
        ItemName object = model.clone();

        setItemIdImpl(object.itemId);
         

        setFlowerNameImpl(object.flowerName);
         

        setUidImpl(object.uid);
         

        setNumImpl(object.num);
         

        setVotedImpl(object.voted);
         

        setUserFlowerNamesImpl(object.userFlowerNames);
         

        setFlowerNameInfoImpl(object.flowerNameInfo);
         

        this.triggerSubscription();
    }


    /**
     * Writes _created_at and then the seven fields in declaration order. readObject reads them
     * back in the same order, so any added field must be appended to both methods at the same
     * position.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        //No Need to store subject
        out.writeObject(this._created_at);
        out.writeObject(itemId);
        out.writeObject(flowerName);
        out.writeObject(uid);
        out.writeObject(num);
        out.writeObject(voted);
        out.writeObject(userFlowerNames);
        out.writeObject(flowerNameInfo);
    }

    /**
     * Default field initialisers do not run during deserialization, so the subject is recreated
     * here explicitly. No value is emitted after reading, so binders registered later get nothing
     * until a setter or updateFrom runs.
     */
    private void readObject(ObjectInputStream in) throws IOException,ClassNotFoundException {
        this._subject = BehaviorSubject.create();
        this._created_at = (Date)in.readObject();
        itemId = (Long)in.readObject();
        flowerName = (String)in.readObject();
        
        // For each optional field, an OptionalDataException (primitive data found where an object
        // was expected) is printed and the field falls back to null instead of failing the whole
        // read. The required fields itemId, flowerName and num have no such fallback.
        try{
            uid = (String)in.readObject();
        }
        catch (OptionalDataException e) {
            e.printStackTrace();
            uid = null;
        }
        
        num = (Integer)in.readObject();
        
        try{
            voted = (Boolean)in.readObject();
        }
        catch (OptionalDataException e) {
            e.printStackTrace();
            voted = null;
        }
        
        try{
            userFlowerNames = (List<UserFlowerName>)in.readObject();
        }
        catch (OptionalDataException e) {
            e.printStackTrace();
            userFlowerNames = null;
        }
        
        try{
            flowerNameInfo = (FlowerNameInfo)in.readObject();
        }
        catch (OptionalDataException e) {
            e.printStackTrace();
            flowerNameInfo = null;
        }
        
    }


}
