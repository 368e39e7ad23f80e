/*
 * Holds an image's full URL, thumbnail URL, thumbnail width and thumbnail height as an observable
 * data-binding model. The JSON constructor requires all four keys and then emits the instance
 * through its own BehaviorSubject. Each public setter and updateFrom emit again after changing
 * fields, so binders added with registerUpdateBinder follow every change. getJsonMap, equals,
 * clone and cloneTo, and the writeObject and readObject pair each walk the four fields in the same
 * order.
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

public class Image extends APIModelBase<Image> implements Serializable, Cloneable{

    /**
     * Replays its most recent emission to any binder that subscribes later. It stays empty for an
     * Image built with the no-arg constructor until a setter or updateFrom emits.
     */
    BehaviorSubject<Image> _subject = BehaviorSubject.create();

    protected String imageUrl;

    protected String thumbUrl;

    protected Integer thumbWidth;

    protected Integer thumbHeight;

    public Image() {}

    public Image(JSONObject jsonObject) throws Exception {

        // All four keys are required. The first one missing throws ParameterCheckFailException,
        // and the keys after it are not read.
        if( jsonObject.has( "image_url" ) ) {
            imageUrl = jsonObject.getString("image_url");
        }else{
            throw new ParameterCheckFailException("imageUrl is missing in model Image");
        }

        if( jsonObject.has( "thumb_url" ) ) {
            thumbUrl = jsonObject.getString("thumb_url");
        }else{
            throw new ParameterCheckFailException("thumbUrl is missing in model Image");
        }

        if( jsonObject.has( "thumb_width" ) ) {
            thumbWidth = jsonObject.getInt("thumb_width");
        }else{
            throw new ParameterCheckFailException("thumbWidth is missing in model Image");
        }

        if( jsonObject.has( "thumb_height" ) ) {
            thumbHeight = jsonObject.getInt("thumb_height");
        }else{
            throw new ParameterCheckFailException("thumbHeight is missing in model Image");
        }

        // A single emission after all four fields are filled, which the subject holds for later
        // subscribers.
        triggerSubscription();
    }

    @Override
    public Subscription registerUpdateBinder(ModelUpdateBinder<Image> binder) {
        // Errors and completion are ignored, and each emitted Image is handed to the binder's bind
        // method.
        return _subject.subscribe(new Subscriber<Image>() {
            @Override
            public void onCompleted() {}
            @Override
            public void onError(Throwable e) {}
            @Override
            public void onNext(Image image) {
                binder.bind(image);
            }
        });
    }

    public Subscription registerUpdateBinder(ModelUpdateBinder<Image> binder, boolean bActivateNow) {
        Subscription subscription = registerUpdateBinder(binder);
        // Binds this instance right away even if the subject has not emitted yet. If it already
        // has, the binder also received that emission on subscribe and runs twice.
        if(bActivateNow)
            binder.bind(this);
        return subscription;
    }

    void triggerSubscription() {
        _subject.onNext(this);
    }

    @Bindable
    public String getImageUrl() {
        return imageUrl;
    }

    @Bindable
    public String getThumbUrl() {
        return thumbUrl;
    }

    @Bindable
    public Integer getThumbWidth() {
        return thumbWidth;
    }

    @Bindable
    public Integer getThumbHeight() {
        return thumbHeight;
    }

    /**
     * Updates the field and raises the data-binding change for imageUrl only. No subject emission
     * happens here, which is left to the public setter or to updateFrom.
     */
    protected void setImageUrlImpl(String value) {
        imageUrl = value;
        notifyPropertyChanged(BR.imageUrl);
    }

    /** Set image_url */
    public void setImageUrl(String value) {
        // Setting one field always ends with an emission, so a binder refreshes after each single
        // change.
        setImageUrlImpl(value);
        triggerSubscription();
    }

    protected void setThumbUrlImpl(String value) {
        thumbUrl = value;
        notifyPropertyChanged(BR.thumbUrl);
    }

    /** Set thumb_url */
    public void setThumbUrl(String value) {
        setThumbUrlImpl(value);
        triggerSubscription();
    }

    protected void setThumbWidthImpl(Integer value) {
        thumbWidth = value;
        notifyPropertyChanged(BR.thumbWidth);
    }

    /** Set thumb_width */
    public void setThumbWidth(Integer value) {
        setThumbWidthImpl(value);
        triggerSubscription();
    }

    protected void setThumbHeightImpl(Integer value) {
        thumbHeight = value;
        notifyPropertyChanged(BR.thumbHeight);
    }

    /** Set thumb_height */
    public void setThumbHeight(Integer value) {
        setThumbHeightImpl(value);
        triggerSubscription();
    }

    /**
     * With bIncludeNullData false, a null width, for example, produces no "thumb_width" key at
     * all; with it true, the key is present and mapped to null.
     */
    public Map getJsonMap(boolean bIncludeNullData) {
        Map map = new HashMap();

        if(imageUrl != null) {
            map.put("image_url", imageUrl);
        } else if(bIncludeNullData) {
            map.put("image_url", null);
        }

        if(thumbUrl != null) {
            map.put("thumb_url", thumbUrl);
        } else if(bIncludeNullData) {
            map.put("thumb_url", null);
        }

        if(thumbWidth != null) {
            map.put("thumb_width", thumbWidth);
        } else if(bIncludeNullData) {
            map.put("thumb_width", null);
        }

        if(thumbHeight != null) {
            map.put("thumb_height", thumbHeight);
        } else if(bIncludeNullData) {
            map.put("thumb_height", null);
        }

        return map;
    }

    public Map getJsonMap() {
        return getJsonMap(false);
    }

    /**
     * Each entry is built without null data, and the output list keeps the input order.
     */
    public static List<Map> getJsonArrayMap(List<Image> array) {
        List<Map> result = new ArrayList();
        for(Image item:array) {
            result.add(item.getJsonMap());
        }
        return result;
    }

    /**
     * Always empty: the four fields are Strings and Integers, none of them another model type.
     */
    public static Map<String, Class> getComponentTypes() {
        Map<String, Class> result = new HashMap();

        return result;
    }

    /**
     * Compares only the four fields, treating two nulls as equal and a null against a value as
     * unequal. Neither the subject nor base-class state is compared.
     */
    public boolean equals(Object objComparison) {

        if(objComparison == null)
            return false;

        if(!(objComparison instanceof Image))
            return false;

        Image objCompared = (Image)objComparison;

        if(imageUrl == null && objCompared.imageUrl != null)
            return false;

        if(imageUrl != null && !imageUrl.equals(objCompared.imageUrl))
            return false;

        if(thumbUrl == null && objCompared.thumbUrl != null)
            return false;

        if(thumbUrl != null && !thumbUrl.equals(objCompared.thumbUrl))
            return false;

        if(thumbWidth == null && objCompared.thumbWidth != null)
            return false;

        if(thumbWidth != null && !thumbWidth.equals(objCompared.thumbWidth))
            return false;

        if(thumbHeight == null && objCompared.thumbHeight != null)
            return false;

        if(thumbHeight != null && !thumbHeight.equals(objCompared.thumbHeight))
            return false;

        return true;
    }

    public Image clone() {

        // A fresh Image starts with its own empty subject, so the clone has none of this
        // instance's binders.
        Image instance = new Image();
        cloneTo(instance);
        return instance;
    }

    protected final void cloneTo(Object instance) {

        Image target = (Image)instance;

        super.cloneTo(instance);

        // Clearing the target first makes a null here override a value the target already had.
        target.imageUrl = null;
        if( imageUrl != null ) {
            target.imageUrl = cloneField(imageUrl);
        }

        target.thumbUrl = null;
        if( thumbUrl != null ) {
            target.thumbUrl = cloneField(thumbUrl);
        }

        target.thumbWidth = null;
        if( thumbWidth != null ) {
            target.thumbWidth = cloneField(thumbWidth);
        }

        target.thumbHeight = null;
        if( thumbHeight != null ) {
            target.thumbHeight = cloneField(thumbHeight);
        }

    }

    public void updateFrom(Image source) {

        // Works from a clone of the source, applies all four fields through the Impl setters, then
        // emits exactly once.
        Image target = source.clone();

        setImageUrlImpl(target.imageUrl);
        setThumbUrlImpl(target.thumbUrl);
        setThumbWidthImpl(target.thumbWidth);
        setThumbHeightImpl(target.thumbHeight);
        triggerSubscription();
    }

    /**
     * Stream layout: the base-class creation date, then imageUrl, thumbUrl, thumbWidth and
     * thumbHeight. readObject relies on this order.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {

        oos.writeObject(_created_at);

        oos.writeObject(imageUrl);

        oos.writeObject(thumbUrl);

        oos.writeObject(thumbWidth);

        oos.writeObject(thumbHeight);
    }

    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {

        // The subject is never serialized, so it is recreated here before any field is read back.
        _subject = BehaviorSubject.create();

        _created_at = (Date)ois.readObject();

        imageUrl = (String)ois.readObject();

        thumbUrl = (String)ois.readObject();

        // The width and height are read back as Integer objects, mirroring how writeObject wrote
        // them.
        thumbWidth = (Integer)ois.readObject();

        thumbHeight = (Integer)ois.readObject();
    }
}
