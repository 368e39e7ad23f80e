/*
 * Holds one homepage entry (id, full and small picture URLs, an optional collected flag, a collect
 * count and a share URL) as an observable data-binding model. The JSON constructor reads each
 * field, failing on any missing required key, then pushes the instance into its own
 * BehaviorSubject. Each public setter and updateFrom also push after changing fields, so binders
 * added through registerUpdateBinder see every change. getJsonMap turns the fields back into a map
 * for JSON output, clone and cloneTo copy them one by one, and writeObject and readObject stream
 * them in a fixed order that both must keep.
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

public class Homepage extends APIModelBase<Homepage> implements Serializable, Cloneable{

    /**
     * Emits this instance on each change. As a BehaviorSubject it hands its latest emission to
     * each new subscriber, so a binder registered after the JSON constructor is bound at once. An
     * instance built with the no-arg constructor has emitted nothing until a setter or updateFrom
     * runs.
     */
    BehaviorSubject<Homepage> _subject = BehaviorSubject.create();

    protected Long homepageId;

    protected String picUrl;

    protected String smallPicUrl;

    protected Boolean collected;

    protected Integer collectCount;

    protected String shareUrl;

    public Homepage() {}

    public Homepage(JSONObject jsonObject) throws Exception {

        // Each required key throws ParameterCheckFailException when absent, so the constructor
        // fails instead of returning a half-filled Homepage. A key present with a value of the
        // wrong type fails inside the org.json getter instead.
        if( jsonObject.has( "homepage_id" ) ) {
            homepageId = jsonObject.getLong("homepage_id");
        }else{
            throw new ParameterCheckFailException("homepageId is missing in model Homepage");
        }

        if( jsonObject.has( "pic_url" ) ) {
            picUrl = jsonObject.getString("pic_url");
        }else{
            throw new ParameterCheckFailException("picUrl is missing in model Homepage");
        }

        if( jsonObject.has( "small_pic_url" ) ) {
            smallPicUrl = jsonObject.getString("small_pic_url");
        }else{
            throw new ParameterCheckFailException("smallPicUrl is missing in model Homepage");
        }

        // collected is the only optional key. When it is absent the field stays null instead of
        // failing the parse, and getJsonMap later leaves it out unless null data is requested.
        if( jsonObject.has( "collected" ) ) {
            collected = parseBoolean(jsonObject, "collected");
        }else{
            collected = null;
        }

        if( jsonObject.has( "collect_count" ) ) {
            collectCount = jsonObject.getInt("collect_count");
        }else{
            throw new ParameterCheckFailException("collectCount is missing in model Homepage");
        }

        if( jsonObject.has( "share_url" ) ) {
            shareUrl = jsonObject.getString("share_url");
        }else{
            throw new ParameterCheckFailException("shareUrl is missing in model Homepage");
        }

        // Emits only after all fields are set, so no subscriber sees a partly built object. The
        // subject keeps this value for whichever binder subscribes first.
        triggerSubscription();
    }

    @Override
    public Subscription registerUpdateBinder(ModelUpdateBinder<Homepage> binder) {
        // onCompleted and onError do nothing, and each onNext passes the emitted instance to the
        // binder. Unsubscribing the returned Subscription stops further bind calls.
        return _subject.subscribe(new Subscriber<Homepage>() {
            @Override
            public void onCompleted() {}
            @Override
            public void onError(Throwable e) {}
            @Override
            public void onNext(Homepage homepage) {
                binder.bind(homepage);
            }
        });
    }

    public Subscription registerUpdateBinder(ModelUpdateBinder<Homepage> binder, boolean bActivateNow) {
        Subscription subscription = registerUpdateBinder(binder);
        // Binds this instance directly, which covers a subject that has not emitted yet. If it has
        // emitted, subscribing above already delivered the latest value, so the binder runs twice.
        if(bActivateNow)
            binder.bind(this);
        return subscription;
    }

    void triggerSubscription() {
        _subject.onNext(this);
    }

    @Bindable
    public Long getHomepageId() {
        return homepageId;
    }

    @Bindable
    public String getPicUrl() {
        return picUrl;
    }

    @Bindable
    public String getSmallPicUrl() {
        return smallPicUrl;
    }

    @Bindable
    public Boolean getCollected() {
        return collected;
    }

    /**
     * Returns the same Boolean as getCollected, so it gives null rather than false when the key
     * was absent.
     */
    public Boolean isCollected() {
        return getCollected();
    }

    @Bindable
    public Integer getCollectCount() {
        return collectCount;
    }

    @Bindable
    public String getShareUrl() {
        return shareUrl;
    }

    /**
     * The Impl setters change one field and notify data binding of that property, but they emit
     * nothing to the subject. This lets updateFrom change several fields and emit once.
     */
    protected void setHomepageIdImpl(Long value) {
        homepageId = value;
        notifyPropertyChanged(BR.homepageId);
    }

    /** Set homepage_id */
    public void setHomepageId(Long value) {
        // Each public setter runs its Impl step and then emits, so a single-field change reaches
        // registered binders straight away.
        setHomepageIdImpl(value);
        triggerSubscription();
    }

    protected void setPicUrlImpl(String value) {
        picUrl = value;
        notifyPropertyChanged(BR.picUrl);
    }

    /** Set pic_url */
    public void setPicUrl(String value) {
        setPicUrlImpl(value);
        triggerSubscription();
    }

    protected void setSmallPicUrlImpl(String value) {
        smallPicUrl = value;
        notifyPropertyChanged(BR.smallPicUrl);
    }

    /** Set small_pic_url */
    public void setSmallPicUrl(String value) {
        setSmallPicUrlImpl(value);
        triggerSubscription();
    }

    protected void setCollectedImpl(Boolean value) {
        collected = value;
        notifyPropertyChanged(BR.collected);
    }

    /** Set collected */
    public void setCollected(Boolean value) {
        setCollectedImpl(value);
        triggerSubscription();
    }

    protected void setCollectCountImpl(Integer value) {
        collectCount = value;
        notifyPropertyChanged(BR.collectCount);
    }

    /** Set collect_count */
    public void setCollectCount(Integer value) {
        setCollectCountImpl(value);
        triggerSubscription();
    }

    protected void setShareUrlImpl(String value) {
        shareUrl = value;
        notifyPropertyChanged(BR.shareUrl);
    }

    /** Set share_url */
    public void setShareUrl(String value) {
        setShareUrlImpl(value);
        triggerSubscription();
    }

    /**
     * A null field is left out of the map unless bIncludeNullData is true, in which case its key
     * maps to null.
     */
    public Map getJsonMap(boolean bIncludeNullData) {
        Map map = new HashMap();

        if(homepageId != null) {
            map.put("homepage_id", homepageId);
        } else if(bIncludeNullData) {
            map.put("homepage_id", null);
        }

        if(picUrl != null) {
            map.put("pic_url", picUrl);
        } else if(bIncludeNullData) {
            map.put("pic_url", null);
        }

        if(smallPicUrl != null) {
            map.put("small_pic_url", smallPicUrl);
        } else if(bIncludeNullData) {
            map.put("small_pic_url", null);
        }

        if(collected != null) {
            // collected is written as a number, not a boolean: true gives "collected": 1 and false
            // gives "collected": 0.
            map.put("collected", collected? 1 : 0);
        } else if(bIncludeNullData) {
            map.put("collected", null);
        }

        if(collectCount != null) {
            map.put("collect_count", collectCount);
        } else if(bIncludeNullData) {
            map.put("collect_count", null);
        }

        if(shareUrl != null) {
            map.put("share_url", shareUrl);
        } else if(bIncludeNullData) {
            map.put("share_url", null);
        }

        return map;
    }

    public Map getJsonMap() {
        return getJsonMap(false);
    }

    /**
     * Uses the no-argument getJsonMap, so null fields are dropped from each entry. A null list
     * throws NullPointerException in the loop.
     */
    public static List<Map> getJsonArrayMap(List<Homepage> array) {
        List<Map> result = new ArrayList();
        for(Homepage item:array) {
            result.add(item.getJsonMap());
        }
        return result;
    }

    /**
     * Returns a new empty map on each call, since none of the six fields holds another model type.
     */
    public static Map<String, Class> getComponentTypes() {
        Map<String, Class> result = new HashMap();

        return result;
    }

    /**
     * Two Homepages are equal when each of the six fields is either null in both or equal by
     * equals. The subject and any base-class state are not compared.
     */
    public boolean equals(Object objComparison) {

        if(objComparison == null)
            return false;

        if(!(objComparison instanceof Homepage))
            return false;

        Homepage objCompared = (Homepage)objComparison;

        if(homepageId == null && objCompared.homepageId != null)
            return false;

        if(homepageId != null && !homepageId.equals(objCompared.homepageId))
            return false;

        if(picUrl == null && objCompared.picUrl != null)
            return false;

        if(picUrl != null && !picUrl.equals(objCompared.picUrl))
            return false;

        if(smallPicUrl == null && objCompared.smallPicUrl != null)
            return false;

        if(smallPicUrl != null && !smallPicUrl.equals(objCompared.smallPicUrl))
            return false;

        if(collected == null && objCompared.collected != null)
            return false;

        if(collected != null && !collected.equals(objCompared.collected))
            return false;

        if(collectCount == null && objCompared.collectCount != null)
            return false;

        if(collectCount != null && !collectCount.equals(objCompared.collectCount))
            return false;

        if(shareUrl == null && objCompared.shareUrl != null)
            return false;

        if(shareUrl != null && !shareUrl.equals(objCompared.shareUrl))
            return false;

        return true;
    }

    public Homepage clone() {

        // Built with the no-arg constructor, so the copy gets its own fresh subject and none of
        // the original's subscribers.
        Homepage instance = new Homepage();
        cloneTo(instance);
        return instance;
    }

    protected final void cloneTo(Object instance) {

        Homepage target = (Homepage)instance;

        super.cloneTo(instance);

        // Each target field is cleared before copying, so a null source field overwrites whatever
        // the target held before.
        target.homepageId = null;
        if( homepageId != null ) {
            target.homepageId = cloneField(homepageId);
        }

        target.picUrl = null;
        if( picUrl != null ) {
            target.picUrl = cloneField(picUrl);
        }

        target.smallPicUrl = null;
        if( smallPicUrl != null ) {
            target.smallPicUrl = cloneField(smallPicUrl);
        }

        target.collected = null;
        if( collected != null ) {
            target.collected = cloneField(collected);
        }

        target.collectCount = null;
        if( collectCount != null ) {
            target.collectCount = cloneField(collectCount);
        }

        target.shareUrl = null;
        if( shareUrl != null ) {
            target.shareUrl = cloneField(shareUrl);
        }

    }

    public void updateFrom(Homepage source) {

        // Reads from a clone of the source, sets all six fields through the Impl setters, and
        // emits a single update at the end instead of one per field.
        Homepage target = source.clone();

        setHomepageIdImpl(target.homepageId);
        setPicUrlImpl(target.picUrl);
        setSmallPicUrlImpl(target.smallPicUrl);
        setCollectedImpl(target.collected);
        setCollectCountImpl(target.collectCount);
        setShareUrlImpl(target.shareUrl);
        triggerSubscription();
    }

    /**
     * Writes the base-class timestamp and then the six fields. readObject must read them back in
     * exactly this order, and the subject is not written at all.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {

        oos.writeObject(_created_at);

        oos.writeObject(homepageId);

        oos.writeObject(picUrl);

        oos.writeObject(smallPicUrl);

        oos.writeObject(collected);

        oos.writeObject(collectCount);

        oos.writeObject(shareUrl);
    }

    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {

        // The subject is not restored from the stream, so a fresh one is made here. Subscriptions
        // held on the serialized object do not carry over.
        _subject = BehaviorSubject.create();

        _created_at = (Date)ois.readObject();

        homepageId = (Long)ois.readObject();

        picUrl = (String)ois.readObject();

        smallPicUrl = (String)ois.readObject();

        // If the stream holds primitive data where the collected object is expected, the flag
        // becomes null and reading goes on with collectCount.
        try {
            collected = (Boolean)ois.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            collected = null;
        }

        collectCount = (Integer)ois.readObject();

        shareUrl = (String)ois.readObject();
    }
}
