/*
 * Holds one user's flower-name entry (flower name, optional uid, vote weight, nickname) read from
 * a JSON object, and can turn it back into a map for JSON, copy it, compare it and serialize it.
 * Each public setter stores the value and reports it to data binding through notifyPropertyChanged
 * with the matching BR id. It then pushes the whole object into an RxJava BehaviorSubject, so
 * every binder registered through registerUpdateBinder is called with it. Because the subject
 * keeps its latest value, a binder registered after the JSON constructor or any setter is called
 * at once. updateFrom changes all fields and emits only once.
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

import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

public class UserFlowerName extends APIModelBase<UserFlowerName> implements Serializable, Cloneable {

    /**
     * Emits this object on each change, and as a BehaviorSubject it replays the last emission to
     * each new subscriber. writeObject does not write it, and readObject creates it again.
     */
    BehaviorSubject<UserFlowerName> _subject = BehaviorSubject.create();

    protected String flowerName;
    protected String uid;
    protected Integer voteWeight;
    protected String nickname;

    public UserFlowerName() {
    }

    /**
     * Requires flower_name, vote_weight and nickname, throwing ParameterCheckFailException with
     * the missing field's name. uid is optional and becomes null when absent. The final
     * triggerSubscription stores this object in the subject, so binders registered later receive
     * it immediately.
     */
    public UserFlowerName(JSONObject data) throws Exception {

        if (!data.has("flower_name"))
            throw new ParameterCheckFailException("flowerName is missing in model UserFlowerName");
        this.flowerName = data.getString("flower_name");

        if (data.has("uid"))
            this.uid = data.getString("uid");
        else
            this.uid = null;

        if (!data.has("vote_weight"))
            throw new ParameterCheckFailException("voteWeight is missing in model UserFlowerName");
        // The key is known to be present here, but getInt still throws if the value cannot be read
        // as an int.
        this.voteWeight = data.getInt("vote_weight");

        if (!data.has("nickname"))
            throw new ParameterCheckFailException("nickname is missing in model UserFlowerName");
        this.nickname = data.getString("nickname");

        triggerSubscription();
    }

    /**
     * onCompleted and onError do nothing; only onNext forwards each emitted object to the binder.
     * Unsubscribing the returned Subscription stops further calls.
     */
    @Override
    public Subscription registerUpdateBinder(final ModelUpdateBinder<UserFlowerName> modelUpdateBinder) {
        return _subject.subscribe(new Subscriber<UserFlowerName>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(UserFlowerName userFlowerName) {
                modelUpdateBinder.bind(userFlowerName);
            }
        });
    }

    /**
     * subscribe and bind to an object
     *
     * @param modelUpdateBinder model update binder object
     * @param bindAtOnce        true for bind at once and false for not
     * @return a RxJava Subscription object
     */
    public Subscription registerUpdateBinder(ModelUpdateBinder<UserFlowerName> modelUpdateBinder, boolean bindAtOnce) {
        // If the subject has already emitted, as after the JSON constructor, this subscribe binds
        // once from the replay, and the next line binds a second time.
        Subscription subscription = registerUpdateBinder(modelUpdateBinder);
        if (bindAtOnce)
            modelUpdateBinder.bind(this);
        return subscription;
    }

    /**
     * trigger subscription
     */
    void triggerSubscription() {
        // Emits the instance itself rather than a copy, so binders holding it also see later
        // changes made to it.
        _subject.onNext(this);
    }

    @Bindable
    public String getFlowerName() {
        return this.flowerName;
    }

    @Bindable
    public String getUid() {
        return this.uid;
    }

    @Bindable
    public Integer getVoteWeight() {
        return this.voteWeight;
    }

    @Bindable
    public String getNickname() {
        return this.nickname;
    }

    /**
     * The Impl setters change the field and notify data binding without emitting to the subject.
     * updateFrom relies on this to emit once for several fields.
     */
    protected void setFlowerNameImpl(String value) {
        this.flowerName = value;
        notifyPropertyChanged(BR.flowerName);
    }

    public void setFlowerName(String value) {
        setFlowerNameImpl(value);
        triggerSubscription();
    }

    protected void setUidImpl(String value) {
        this.uid = value;
        notifyPropertyChanged(BR.uid);
    }

    public void setUid(String value) {
        setUidImpl(value);
        triggerSubscription();
    }

    protected void setVoteWeightImpl(Integer value) {
        this.voteWeight = value;
        notifyPropertyChanged(BR.voteWeight);
    }

    public void setVoteWeight(Integer value) {
        setVoteWeightImpl(value);
        triggerSubscription();
    }

    protected void setNicknameImpl(String value) {
        this.nickname = value;
        notifyPropertyChanged(BR.nickname);
    }

    public void setNickname(String value) {
        setNicknameImpl(value);
        triggerSubscription();
    }

    /**
     * Null fields are left out unless strict is true, in which case the key is kept with a null
     * value. For example, with uid null, false yields three keys and true yields four, with uid
     * mapped to null.
     */
    public Map getJsonMap(boolean strict) {
        Map ret = new HashMap();
        if (flowerName != null) {
            ret.put("flower_name", flowerName);
        } else if (strict)
            ret.put("flower_name", null);
        if (uid != null) {
            ret.put("uid", uid);
        } else if (strict)
            ret.put("uid", null);
        if (voteWeight != null) {
            ret.put("vote_weight", voteWeight);
        } else if (strict)
            ret.put("vote_weight", null);
        if (nickname != null) {
            ret.put("nickname", nickname);
        } else if (strict)
            ret.put("nickname", null);
        return ret;
    }

    public Map getJsonMap(){
        return this.getJsonMap(false);
    }

    /**
     * Each element uses the non-strict map, so its null fields are dropped; a null list throws
     * NullPointerException.
     */
    public static List<Map> getJsonArrayMap(List<UserFlowerName> objects){
        List<Map> ret = new ArrayList<>();
        for (UserFlowerName mo : objects){
            ret.add(mo.getJsonMap());
        }
        return ret;
    }

    /**
     * No field of this model is a nested model, so each call returns a new empty map.
     */
    public static Map<String, Class> getComponentTypes() {
        Map<String, Class> componentTypes = new HashMap<>();

        return componentTypes;
    }

    /**
     * A field matches only when both sides are null or equal by equals, and all four fields must
     * match.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null)
            return false;
        if (!(o instanceof UserFlowerName))
            return false;
        UserFlowerName m = (UserFlowerName) o;
        if (flowerName == null && m.flowerName != null)
            return false;
        if (flowerName != null && !flowerName.equals(m.flowerName))
            return false;
        if (uid == null && m.uid != null)
            return false;
        if (uid != null && !uid.equals(m.uid))
            return false;
        if (voteWeight == null && m.voteWeight != null)
            return false;
        if (voteWeight != null && !voteWeight.equals(m.voteWeight))
            return false;
        if (nickname == null && m.nickname != null)
            return false;
        if (nickname != null && !nickname.equals(m.nickname))
            return false;
        return true;
    }

    @Override
    public UserFlowerName clone() {
        // Starts from the no-argument constructor, which emits nothing, so the copy's subject
        // holds no value until something changes the copy.
        UserFlowerName ret = new UserFlowerName();
        this.cloneTo(ret);
        return ret;
    }

    @Override
    final protected void cloneTo(Object o) {
        UserFlowerName ret = (UserFlowerName) o;
        // The base class copies its own state first; then each non-null field goes through
        // cloneField and each null stays null.
        super.cloneTo(ret);
        ret.flowerName = (flowerName != null) ? cloneField(flowerName) : null;
        ret.uid = (uid != null) ? cloneField(uid) : null;
        ret.voteWeight = (voteWeight != null) ? cloneField(voteWeight) : null;
        ret.nickname = (nickname != null) ? cloneField(nickname) : null;
    }

    public void updateFrom(UserFlowerName o) {
        // The source is cloned before its values are read; a null source throws
        // NullPointerException.
        UserFlowerName clone = o.clone();
        setFlowerNameImpl(clone.flowerName);
        setUidImpl(clone.uid);
        setVoteWeightImpl(clone.voteWeight);
        setNicknameImpl(clone.nickname);
        // A single emission after all four fields are set, so binders never receive a half-updated
        // object.
        triggerSubscription();
    }

    /**
     * Writes the fields in a fixed order that readObject must read back in exactly the same order.
     * A new field has to be added to both methods.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        oos.writeObject(_created_at);
        oos.writeObject(flowerName);
        oos.writeObject(uid);
        oos.writeObject(voteWeight);
        oos.writeObject(nickname);
    }

    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        // Field initializers do not run when a Serializable object is deserialized, so without
        // this line the subject would stay null.
        _subject = BehaviorSubject.create();
        _created_at = (Date) ois.readObject();
        flowerName = (String) ois.readObject();
        try {
            uid = (String) ois.readObject();
        } catch (OptionalDataException ignored) {
            ignored.printStackTrace();
            uid = null;
        }
        voteWeight = (Integer) ois.readObject();
        nickname = (String) ois.readObject();
    }
}
