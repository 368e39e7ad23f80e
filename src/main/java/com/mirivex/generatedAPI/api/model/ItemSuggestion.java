/*
 * Holds one item suggestion: a user, item id, flower name, count, voted flag and a list of
 * UserFlowerNameSuggestion entries, built from a JSON object and turned back into a map by
 * getJsonMap. Each public setter changes one field, fires a data-binding property change, then
 * pushes the whole model through _subject to every binder added with registerUpdateBinder. The
 * protected Impl setters skip that push, so updateFrom can change all fields and emit once. clone
 * and cloneTo copy every field, and the custom writeObject/readObject pair must read fields back
 * in the order they were written.
 */
package com.mirivex.generatedAPI.api.model;

import androidx.databinding.Bindable;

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

@SuppressWarnings({"unused", "WeakerAccess"})
public class ItemSuggestion extends APIModelBase<ItemSuggestion> implements Serializable, Cloneable {

    // BehaviorSubject replays the latest model to each new subscriber, so a binder added after the
    // JSON constructor receives this instance at once; a default-constructed model has emitted
    // nothing until a setter runs. writeObject does not write this field, so readObject rebuilds
    // it.
    BehaviorSubject<ItemSuggestion> _subject = BehaviorSubject.create();

    protected User user;
    protected Long itemId;
    protected String flowerName;
    protected Integer num;
    protected Boolean voted;
    protected List<UserFlowerNameSuggestion> UserFlowerNameSuggestions;

    public ItemSuggestion() {
    }

    // item_id, flower_name and num are required and throw ParameterCheckFailException when absent;
    // user, voted and user_flower_name_suggestions are optional and become null when absent.
    public ItemSuggestion(JSONObject json) throws Exception {

        if (json.has("user")) {
            Object typeHinted = json.get("user");
            // An empty array under "user" is replaced by an empty object so the cast below works,
            // giving new User({}); any other non-object value makes the cast throw
            // ClassCastException.
            if(typeHinted instanceof JSONArray && ((JSONArray)typeHinted).length() == 0){
                typeHinted = new JSONObject();
            }
            this.user = new User((JSONObject) typeHinted);
        }
        else
            this.user = null;

        if (json.has("item_id")) {
            this.itemId = json.getLong("item_id");
        } else {
            throw new ParameterCheckFailException("itemId is missing in model ItemSuggestion");
        }

        if (json.has("flower_name")) {
            this.flowerName = json.getString("flower_name");
        } else {
            throw new ParameterCheckFailException("flowerName is missing in model ItemSuggestion");
        }

        if (json.has("num")) {
            this.num = json.getInt("num");
        } else {
            throw new ParameterCheckFailException("num is missing in model ItemSuggestion");
        }

        if (json.has("voted")) {
            this.voted = parseBoolean(json,"voted");
        }
        else
            this.voted = null;

        if (json.has("user_flower_name_suggestions")) {
            JSONArray array = json.getJSONArray("user_flower_name_suggestions");
            this.UserFlowerNameSuggestions = new ArrayList<>();
            // Builds a fresh list in JSON order; an empty array gives an empty list rather than
            // null.
            for (int _i_i = 0; _i_i < array.length(); _i_i ++) {
                Object _json_UserFlowerNameSuggestions = array.get(_i_i);
                // Same rule as for user: an element that is an empty array is parsed as an empty
                // object.
                if(_json_UserFlowerNameSuggestions instanceof JSONArray && ((JSONArray)_json_UserFlowerNameSuggestions).length() == 0){
                    _json_UserFlowerNameSuggestions = new JSONObject();
                }
                UserFlowerNameSuggestion _model_UserFlowerNameSuggestions = new UserFlowerNameSuggestion((JSONObject) _json_UserFlowerNameSuggestions);
                UserFlowerNameSuggestions.add(_model_UserFlowerNameSuggestions);
            }
        }
        else
            this.UserFlowerNameSuggestions = null;
        // Emits the finished model so later subscribers get it replayed.
        triggerSubscription();
    }

    @Override
    public Subscription registerUpdateBinder(ModelUpdateBinder<ItemSuggestion> modelUpdateBinder) {
        return _subject.subscribe(new Subscriber<ItemSuggestion>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ItemSuggestion updatedModel) {
                modelUpdateBinder.bind(updatedModel);
            }
        });
    }

    // If _subject already holds a model, subscribing replays it to the binder, and bindImmediately
    // then binds a second time with this instance.
    public Subscription registerUpdateBinder(ModelUpdateBinder<ItemSuggestion> modelUpdateBinder, boolean bindImmediately){
        Subscription subscription = registerUpdateBinder(modelUpdateBinder);
        if(bindImmediately)
            modelUpdateBinder.bind(this);
        return subscription;
    }

    void triggerSubscription(){
        _subject.onNext(this);
    }

    /**
     *
     * @return null if object not exists
     */
    @Bindable
    public User getUser() {
        return user;
    }

    /**
     *
     * @return null if not exist
     */
    @Bindable
    public Long getItemId() {
        return itemId;
    }

    /**
     *
     * @return null if not exist
     */
    @Bindable
    public String getFlowerName() {
        return flowerName;
    }

    /**
     *
     * @return null if not exist
     */
    @Bindable
    public Integer getNum() {
        return num;
    }

    /**
     *
     * @return null if not exist
     */
    @Bindable
    public Boolean getVoted() {
        return voted;
    }

    /**
     *
     * @return null if not exist
     */
    public Boolean isVoted() {
        return this.getVoted();
    }

    /**
     *
     * @return null if not exist
     */
    @Bindable
    public List<UserFlowerNameSuggestion> getUserFlowerNameSuggestions() {
        return UserFlowerNameSuggestions;
    }

    // Keeps an existing User object alive by updating it in place, so binders on that User stay
    // attached; only when there is no current user is the passed object adopted. Setting null
    // first sends null through the old user's subject so its binders see the removal. This does
    // not emit on this model's subject.
    protected void setUserImpl(User user) {
        if(user == null){
            if(this.user != null){
                this.user._subject.onNext(null);
            }
            this.user = null;
        }
        else{
            if(this.user != null){
                this.user.updateFrom(user);
            }
            else
                this.user = user;
        }
        
        notifyPropertyChanged(com.mirivex.generatedAPI.BR.user);
    }

    // Public setters pair the Impl step with triggerSubscription; updateFrom calls only the Impl
    // steps to avoid one emission per field.
    public void setUser(User user) {
        
        this.setUserImpl(user);
        triggerSubscription();
    }

    protected void setItemIdImpl(Long itemId) {
        this.itemId = itemId;
        notifyPropertyChanged(com.mirivex.generatedAPI.BR.itemId);
    }

    public void setItemId(Long itemId) {
        
        this.setItemIdImpl(itemId);
        triggerSubscription();
    }

    protected void setFlowerNameImpl(String flowerName) {
        this.flowerName = flowerName;
        notifyPropertyChanged(com.mirivex.generatedAPI.BR.flowerName);
    }

    public void setFlowerName(String flowerName) {
        
        this.setFlowerNameImpl(flowerName);
        triggerSubscription();
    }

    protected void setNumImpl(Integer num) {
        this.num = num;
        notifyPropertyChanged(com.mirivex.generatedAPI.BR.num);
    }

    public void setNum(Integer num) {
        
        this.setNumImpl(num);
        triggerSubscription();
    }

    protected void setVotedImpl(Boolean voted) {
        this.voted = voted;
        notifyPropertyChanged(com.mirivex.generatedAPI.BR.voted);
    }

    public void setVoted(Boolean voted) {
        
        this.setVotedImpl(voted);
        triggerSubscription();
    }

    // Stores the caller's list by reference, so later changes to it show up in this model without
    // notification.
    protected void setUserFlowerNameSuggestionsImpl(List<UserFlowerNameSuggestion> UserFlowerNameSuggestions) {
        this.UserFlowerNameSuggestions = UserFlowerNameSuggestions;
        notifyPropertyChanged(com.mirivex.generatedAPI.BR.userFlowerNameSuggestions);
    }

    public void setUserFlowerNameSuggestions(List<UserFlowerNameSuggestion> UserFlowerNameSuggestions) {
        
        this.setUserFlowerNameSuggestionsImpl(UserFlowerNameSuggestions);
        triggerSubscription();
    }

    // Keys match those the JSON constructor reads. With withNullFields false, null fields are left
    // out: num 3, voted true and all else null gives {"num":3,"voted":1}; with true, the other
    // four keys are present with null values.
    public Map getJsonMap(boolean withNullFields) {
        Map jsonObject = new HashMap();
        if (this.user != null) {
            jsonObject.put("user", this.user.getJsonMap());
        } else if (withNullFields) {
            jsonObject.put("user", null);
        }

        if (this.itemId != null) {
            jsonObject.put("item_id", this.itemId);
        } else if (withNullFields) {
            jsonObject.put("item_id", null);
        }

        if (this.flowerName != null) {
            jsonObject.put("flower_name", this.flowerName);
        } else if (withNullFields) {
            jsonObject.put("flower_name", null);
        }

        if (this.num != null) {
            jsonObject.put("num", this.num);
        } else if (withNullFields) {
            jsonObject.put("num", null);
        }

        if (this.voted != null) {
            // The flag is written as 1 or 0, not as a JSON boolean.
            jsonObject.put("voted", this.voted ? 1 : 0);
        } else if (withNullFields) {
            jsonObject.put("voted", null);
        }

        if (this.UserFlowerNameSuggestions != null) {
            jsonObject.put("user_flower_name_suggestions", UserFlowerNameSuggestion.getJsonArrayMap(this.UserFlowerNameSuggestions));
        } else if (withNullFields) {
            jsonObject.put("user_flower_name_suggestions", null);
        }

        return jsonObject;
    }

    @Override
    public Map getJsonMap(){
        return this.getJsonMap(false);
    }

    // Each element uses getJsonMap(), so null fields are omitted; a null list throws
    // NullPointerException in the loop.
    public static List<Map> getJsonArrayMap(List<ItemSuggestion> modelList) {
        List<Map> jsArray = new ArrayList<>();
        for (ItemSuggestion model : modelList) {
            jsArray.add(model.getJsonMap());
        }
        return jsArray;
    }

    // Maps the list field's name to its element class; UserFlowerNameSuggestions is the only list
    // field.
    public static Map<String, Class> getComponentTypes() {
        Map<String, Class> map = new HashMap<>();
        
        map.put("UserFlowerNameSuggestions", UserFlowerNameSuggestion.class);
        
        return map;
    }

    // Compares the six data fields only, treating two nulls as equal; the list compares element by
    // element through List.equals.
    public boolean equals(Object obj) {
        if (obj == null) return false;

        if (!(obj instanceof ItemSuggestion)) return false;

        ItemSuggestion testObj = (ItemSuggestion)obj;

        if (this.user == null && testObj.user != null) return false;
        if (this.user != null && !this.user.equals(testObj.user)) return false;

        if (this.itemId == null && testObj.itemId != null) return false;
        if (this.itemId != null && !this.itemId.equals(testObj.itemId)) return false;

        if (this.flowerName == null && testObj.flowerName != null) return false;
        if (this.flowerName != null && !this.flowerName.equals(testObj.flowerName)) return false;

        if (this.num == null && testObj.num != null) return false;
        if (this.num != null && !this.num.equals(testObj.num)) return false;

        if (this.voted == null && testObj.voted != null) return false;
        if (this.voted != null && !this.voted.equals(testObj.voted)) return false;

        if (this.UserFlowerNameSuggestions == null && testObj.UserFlowerNameSuggestions != null) return false;
        if (this.UserFlowerNameSuggestions != null && !this.UserFlowerNameSuggestions.equals(testObj.UserFlowerNameSuggestions)) return false;
        
        return true;
    }

    @Override
    public ItemSuggestion clone() {
         ItemSuggestion cln = new ItemSuggestion();
         cloneTo(cln);
         return cln;
    }

    @Override
    protected final void cloneTo(Object objCloneTo){
        ItemSuggestion clone = (ItemSuggestion) objCloneTo;
        super.cloneTo(clone);
        clone.user = this.user != null ? cloneField(this.user) : null;
        clone.itemId = this.itemId != null ? cloneField(this.itemId) : null;
        clone.flowerName = this.flowerName != null ? cloneField(this.flowerName) : null;
        clone.num = this.num != null ? cloneField(this.num) : null;
        clone.voted = this.voted != null ? cloneField(this.voted) : null;
        if (this.UserFlowerNameSuggestions == null) {
            clone.UserFlowerNameSuggestions = null;
        } else {
            clone.UserFlowerNameSuggestions = new ArrayList<>();
            for (UserFlowerNameSuggestion model : this.UserFlowerNameSuggestions) {
                clone.UserFlowerNameSuggestions.add(cloneField(model));
            }
        }
        
    }

    // Cloning model first means this instance adopts copies, not model's own user or list, while
    // setUserImpl still updates an existing user in place. Every Impl step fires its property
    // change, then one emission covers all fields.
    public void updateFrom(ItemSuggestion model) {
        ItemSuggestion modelClone = model.clone();
        this.setUserImpl(modelClone.user);
        this.setItemIdImpl(modelClone.itemId);
        this.setFlowerNameImpl(modelClone.flowerName);
        this.setNumImpl(modelClone.num);
        this.setVotedImpl(modelClone.voted);
        this.setUserFlowerNameSuggestionsImpl(modelClone.UserFlowerNameSuggestions);
        triggerSubscription();
    }

    // Writes fields in a fixed order that readObject must follow; _subject and anything else not
    // listed here are not written.
    private void writeObject(ObjectOutputStream os) throws IOException{
        os.writeObject(this._created_at);
        os.writeObject(this.user);
        os.writeObject(this.itemId);
        os.writeObject(this.flowerName);
        os.writeObject(this.num);
        os.writeObject(this.voted);
        os.writeObject(this.UserFlowerNameSuggestions);
    }

    @SuppressWarnings("unchecked")
    private void readObject(ObjectInputStream os) throws IOException, ClassNotFoundException {
        // Deserialization does not run this class's field initializers, so _subject would be null
        // without this line.
        this._subject = BehaviorSubject.create();

        this._created_at = (Date) os.readObject();

        // For user, voted and the list, an OptionalDataException is printed and the field becomes
        // null; itemId, flowerName and num have no such guard, so the exception propagates from
        // them.
        try{
        this.user = (User) os.readObject();
        }catch(OptionalDataException e){
            e.printStackTrace();
            this.user = null;
        }

        this.itemId = (Long) os.readObject();

        this.flowerName = (String) os.readObject();

        this.num = (Integer) os.readObject();

        try{
        this.voted = (Boolean) os.readObject();
        }catch(OptionalDataException e){
            e.printStackTrace();
            this.voted = null;
        }

        try{
        this.UserFlowerNameSuggestions = (List<UserFlowerNameSuggestion>) os.readObject();
        }catch(OptionalDataException e){
            e.printStackTrace();
            this.UserFlowerNameSuggestions = null;
        }
    }
}
