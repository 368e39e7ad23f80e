/*
 * Holds a rank index, a nested User, a count and an is-mine flag, and all four are required when
 * the object is built from a JSONObject. The public setters and updateFrom store values through
 * *Impl setters that raise data-binding changes. They then push the object to the BehaviorSubject
 * that binders from registerUpdateBinder listen on. getJsonMap writes the fields back under
 * snake_case keys, and writeObject and readObject keep one shared field order.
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

public class RankItem extends APIModelBase<RankItem> implements Serializable, Cloneable {
    BehaviorSubject<RankItem> _subject = BehaviorSubject.create();
    protected Integer rankIndex;
    protected User user;
    protected Integer count; // count for rank
    protected Boolean isMine; // whether the item is mine

    public RankItem() {
    }

    /**
     * Keys are checked in field order, and the first missing one raises
     * ParameterCheckFailException. A payload lacking both user and count therefore reports only
     * user.
     */
    public RankItem(JSONObject jObject) throws Exception {
        if (!jObject.has("rank_index"))
            throw new ParameterCheckFailException("rankIndex is missing in model RankItem");
        rankIndex = jObject.getInt("rank_index");
        if (!jObject.has("user"))
            throw new ParameterCheckFailException("user is missing in model RankItem");
        Object _user_object = jObject.get("user");
        // An empty JSON array in place of the user object is read as an empty JSONObject, so the
        // User is built from no keys. Any other non-object value fails the cast.
        if (_user_object instanceof JSONArray && ((JSONArray)_user_object).length() == 0) {
            _user_object = new JSONObject();
        }
        user = new User((JSONObject)_user_object);
        if (!jObject.has("count"))
            throw new ParameterCheckFailException("count is missing in model RankItem");
        count = jObject.getInt("count");
        if (!jObject.has("is_mine"))
            throw new ParameterCheckFailException("isMine is missing in model RankItem");
        isMine = parseBoolean(jObject, "is_mine");
        triggerSubscription();
    }

    @Override
    public Subscription registerUpdateBinder(final ModelUpdateBinder<RankItem> modelUpdateBinder){
        return this._subject.subscribe(new Subscriber<RankItem>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(RankItem rankItem) {
                modelUpdateBinder.bind(rankItem);
            }
        });
    }

    public Subscription registerUpdateBinder(final ModelUpdateBinder<RankItem> modelUpdateBinder, boolean refreshImmediately){
        Subscription subscription = registerUpdateBinder(modelUpdateBinder);
        if (refreshImmediately) {
            modelUpdateBinder.bind(this);
        }
        return subscription;
    }

    /**
     * Emits this instance itself, so binders read its current fields. The JSON constructor ends
     * with this call, so later subscribers receive the parsed object from the replay.
     */
    void triggerSubscription() {
        this._subject.onNext(this);
    }

    @Bindable
    public Integer getRankIndex() {
        return rankIndex;
    }

    @Bindable
    public User getUser() {
        return user;
    }

    @Bindable
    public Integer getCount() {
        return count;
    }

    @Bindable
    public Boolean getIsMine() {
        return isMine;
    }

    /**
     * Returns the same Boolean as getIsMine, null included.
     */
    public Boolean isIsMine() {
        return this.getIsMine();
    }

    protected void setRankIndexImpl(Integer value) {
        this.rankIndex = value;
        notifyPropertyChanged(BR.rankIndex);
    }

    public void setRankIndex(Integer value) {
        setRankIndexImpl(value);
        triggerSubscription();
    }
    /**
     * When a User is already present, the new values are merged into it with updateFrom, so
     * binders on that User stay attached. A null value first emits null on the old User's subject
     * and then clears the field. A first non-null value is adopted directly.
     */
    protected void setUserImpl(User value) {
        if (value == null) {
            if (this.user != null) {
                this.user._subject.onNext(null);
            }
            this.user = null;
        } else if (this.user != null)
            this.user.updateFrom(value);
        else this.user = value;
        notifyPropertyChanged(BR.user);
    }

    public void setUser(User value) {
        setUserImpl(value);
        triggerSubscription();
    }
    protected void setCountImpl(Integer value) {
        this.count = value;
        notifyPropertyChanged(BR.count);
    }

    public void setCount(Integer value) {
        setCountImpl(value);
        triggerSubscription();
    }
    protected void setIsMineImpl(Boolean value) {
        this.isMine = value;
        notifyPropertyChanged(BR.isMine);
    }

    public void setIsMine(Boolean value) {
        setIsMineImpl(value);
        triggerSubscription();
    }

    /**
     * isMine goes out as a number, 1 for true and 0 for false, and the user becomes its own
     * null-omitting map. Null fields are dropped unless sendNullForEmptyValue maps them to null.
     * For example, rankIndex 3 and isMine true with the other fields null give {rank_index: 3,
     * is_mine: 1}.
     */
    public Map getJsonMap(boolean sendNullForEmptyValue) {
        Map<String, Object>jsonMap = new HashMap<>();
        if (this.rankIndex != null)
            jsonMap.put("rank_index", this.rankIndex);
        else if (sendNullForEmptyValue)
            jsonMap.put("rank_index", null);
        if (this.user != null)
            jsonMap.put("user", this.user.getJsonMap());
        else if (sendNullForEmptyValue)
            jsonMap.put("user", null);
        if (this.count != null)
            jsonMap.put("count", this.count);
        else if (sendNullForEmptyValue)
            jsonMap.put("count", null);
        if (this.isMine != null)
            jsonMap.put("is_mine", this.isMine ? 1 : 0);
        else if (sendNullForEmptyValue)
            jsonMap.put("is_mine", null);
        return jsonMap;
    }

    public Map getJsonMap() {
        return this.getJsonMap(false);
    }

    public static List<Map>getJsonArrayMap(List<RankItem>models) {
        List<Map> listResult = new ArrayList<>();
        for(RankItem obj : models) {
            listResult.add(obj.getJsonMap());
        }
        return listResult;
    }

    public static Map<String, Class> getComponentTypes() {
        Map<String, Class> result = new HashMap<>();
        return result;
    }

    /**
     * Compares field by field, with null equal only to null; the nested User uses its own equals.
     */
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof RankItem)) return false;
        RankItem _that = (RankItem) obj;
        if (this.rankIndex == null && _that.rankIndex != null) return false;
        if (this.rankIndex != null && !this.rankIndex.equals(_that.rankIndex)) return false;
        if (this.user == null && _that.user != null) return false;
        if (this.user != null && !this.user.equals(_that.user)) return false;
        if (this.count == null && _that.count != null) return false;
        if (this.count != null && !this.count.equals(_that.count)) return false;
        if (this.isMine == null && _that.isMine != null) return false;
        if (this.isMine != null && !this.isMine.equals(_that.isMine)) return false;
        return true;
    }

    public RankItem clone() {
        RankItem result = new RankItem();
        this.cloneTo(result);
        return result;
    }

    /**
     * Runs the base class's cloneTo, then copies each field through cloneField and keeps null as
     * null. The target keeps its own subject.
     */
    protected final void cloneTo(Object targetObj) {
        RankItem _target = (RankItem)targetObj;
        super.cloneTo(_target);
        _target.rankIndex = this.rankIndex !=null ? this.cloneField(this.rankIndex) : null;
        _target.user = this.user !=null ? this.cloneField(this.user) : null;
        _target.count = this.count !=null ? this.cloneField(this.count) : null;
        _target.isMine = this.isMine !=null ? this.cloneField(this.isMine) : null;
    }

    /**
     * Works from a clone of fromObject and uses the *Impl setters, so each field raises its
     * property change but binders hear one emission at the end. The user goes through setUserImpl
     * and is therefore merged into any existing User.
     */
    public void updateFrom(RankItem fromObject) {
        RankItem _from = fromObject.clone();
        setRankIndexImpl(_from.rankIndex);
        setUserImpl(_from.user);
        setCountImpl(_from.count);
        setIsMineImpl(_from.isMine);
        triggerSubscription();
    }
    /**
     * Writes _created_at first, then rankIndex, user, count and isMine; readObject reads in
     * exactly this order.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(_created_at);
        out.writeObject(this.rankIndex);
        out.writeObject(this.user);
        out.writeObject(this.count);
        out.writeObject(this.isMine);
    }

    /**
     * The subject is recreated because field initializers do not run when a Serializable object is
     * read back. Each field is read with no fallback, so a stream that ends early raises an
     * exception and does not leave fields null.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        _subject = BehaviorSubject.create();
        this._created_at = (java.util.Date)in.readObject();
        this.rankIndex = (Integer)in.readObject();
        this.user = (User)in.readObject();
        this.count = (Integer)in.readObject();
        this.isMine = (Boolean)in.readObject();
    }
}
