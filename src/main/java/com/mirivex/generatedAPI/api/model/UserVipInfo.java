/*
 * Holds a user's VIP state, parsed from a JSON object and exposed two ways: to data binding
 * through the @Bindable getters, and to Rx subscribers through a BehaviorSubject. Each public
 * setter stores the value through its Impl method, which raises a property change, and then pushes
 * this instance to the subject. updateFrom calls the Impl method for every field and pushes once.
 * getJsonMap turns the fields back into wire form, clone and cloneTo copy them field by field, and
 * writeObject and readObject serialize them in one fixed order that both must share.
 */
package com.mirivex.generatedAPI.api.model;

import androidx.databinding.Bindable;

import com.mirivex.generatedAPI.BR;
import com.mirivex.generatedAPI.api.enums.DeviceType;
import com.mirivex.generatedAPI.api.enums.PaymentProductType;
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

/**
 * VIP state of a user, nested in User as vip_info. Only is_vip is required; end_at travels in
 * seconds.
 */
public class UserVipInfo extends APIModelBase<UserVipInfo> implements Serializable, Cloneable {

    /**
     * BehaviorSubject keeps the last value pushed and replays it to each new subscriber. It holds
     * nothing until triggerSubscription first runs, so after the no-argument constructor a new
     * binder gets nothing until a setter, updateFrom or its own bActivateNow call.
     */
    BehaviorSubject<UserVipInfo> _subject = BehaviorSubject.create();

    protected Boolean isVip;

    protected PaymentProductType productType;

    protected Date endAt;

    protected Boolean autoRenewing;

    protected DeviceType deviceType;

    /**
     * Leaves every field null and pushes nothing to the subject.
     */
    public UserVipInfo() {}

    /**
     * Throws ParameterCheckFailException when is_vip is absent, before any other key is read, and
     * leaves each absent optional key's field null. The enum keys are read with getInt, so a value
     * org.json cannot turn into an int throws JSONException.
     */
    public UserVipInfo(JSONObject jsonObject) throws Exception {

        if( jsonObject.has( "is_vip" ) ) {
            isVip = parseBoolean(jsonObject, "is_vip");
        }else{
            throw new ParameterCheckFailException("isVip is missing in model UserVipInfo");
        }

        if( jsonObject.has( "product_type" ) ) {
            productType = PaymentProductType.fromValue(jsonObject.getInt("product_type"));
        }else{
            productType = null;
        }

        if( jsonObject.has( "end_at" ) ) {
            // Seconds on the wire, milliseconds in Date.
            endAt = new Date(jsonObject.getLong("end_at") * 1000);
        }else{
            endAt = null;
        }

        if( jsonObject.has( "auto_renewing" ) ) {
            autoRenewing = parseBoolean(jsonObject, "auto_renewing");
        }else{
            autoRenewing = null;
        }

        if( jsonObject.has( "device_type" ) ) {
            deviceType = DeviceType.fromValue(jsonObject.getInt("device_type"));
        }else{
            deviceType = null;
        }

        // Runs only after every field is set, so subscribers never receive a half-parsed instance;
        // an exception thrown earlier skips it.
        triggerSubscription();
    }

    @Override
    public Subscription registerUpdateBinder(ModelUpdateBinder<UserVipInfo> binder) {
        // The subscriber ignores completion and errors, so only onNext reaches the binder. Updates
        // keep arriving until the returned Subscription is unsubscribed.
        return _subject.subscribe(new Subscriber<UserVipInfo>() {
            @Override
            public void onCompleted() {}
            @Override
            public void onError(Throwable e) {}
            @Override
            public void onNext(UserVipInfo userVipInfo) {
                binder.bind(userVipInfo);
            }
        });
    }

    public Subscription registerUpdateBinder(ModelUpdateBinder<UserVipInfo> binder, boolean bActivateNow) {
        Subscription subscription = registerUpdateBinder(binder);
        // subscribe already replays the latest pushed value. When the subject holds one, the
        // binder runs once from that replay and again here.
        if(bActivateNow)
            binder.bind(this);
        return subscription;
    }

    void triggerSubscription() {
        _subject.onNext(this);
    }

    @Bindable
    public Boolean getIsVip() {
        return isVip;
    }

    /**
     * Returns the same value as getIsVip, null included, so unboxing the result into a boolean
     * throws NullPointerException when is_vip was never set.
     */
    public Boolean isIsVip() {
        return getIsVip();
    }

    @Bindable
    public PaymentProductType getProductType() {
        return productType;
    }

    @Bindable
    public Date getEndAt() {
        return endAt;
    }

    @Bindable
    public Boolean getAutoRenewing() {
        return autoRenewing;
    }

    public Boolean isAutoRenewing() {
        return getAutoRenewing();
    }

    @Bindable
    public DeviceType getDeviceType() {
        return deviceType;
    }

    /**
     * Changes the field and notifies data binding but does not push to Rx subscribers, so
     * updateFrom can set several fields and push just once.
     */
    protected void setIsVipImpl(Boolean value) {
        isVip = value;
        notifyPropertyChanged(BR.isVip);
    }

    /** Set is_vip */
    public void setIsVip(Boolean value) {
        // The Impl call comes first, so subscribers receive the instance with the new value
        // already stored.
        setIsVipImpl(value);
        triggerSubscription();
    }

    protected void setProductTypeImpl(PaymentProductType value) {
        productType = value;
        notifyPropertyChanged(BR.productType);
    }

    /** Set product_type */
    public void setProductType(PaymentProductType value) {
        setProductTypeImpl(value);
        triggerSubscription();
    }

    protected void setEndAtImpl(Date value) {
        endAt = value;
        notifyPropertyChanged(BR.endAt);
    }

    /** Set end_at */
    public void setEndAt(Date value) {
        setEndAtImpl(value);
        triggerSubscription();
    }

    protected void setAutoRenewingImpl(Boolean value) {
        autoRenewing = value;
        notifyPropertyChanged(BR.autoRenewing);
    }

    /** Set auto_renewing */
    public void setAutoRenewing(Boolean value) {
        setAutoRenewingImpl(value);
        triggerSubscription();
    }

    protected void setDeviceTypeImpl(DeviceType value) {
        deviceType = value;
        notifyPropertyChanged(BR.deviceType);
    }

    /** Set device_type */
    public void setDeviceType(DeviceType value) {
        setDeviceTypeImpl(value);
        triggerSubscription();
    }

    /**
     * Wire form: booleans as 1/0, enums as their value, end_at in seconds. Nulls are left out unless
     * bIncludeNullData is true.
     */
    public Map getJsonMap(boolean bIncludeNullData) {
        Map map = new HashMap();

        if(isVip != null) {
            map.put("is_vip", isVip? 1 : 0);
        } else if(bIncludeNullData) {
            map.put("is_vip", null);
        }

        if(productType != null) {
            map.put("product_type", productType.value);
        } else if(bIncludeNullData) {
            map.put("product_type", null);
        }

        if(endAt != null) {
            // Integer division drops sub-second milliseconds: 1700000000999 ms is sent as
            // 1700000000, so a round trip through the JSON constructor loses them.
            map.put("end_at", endAt.getTime() / 1000);
        } else if(bIncludeNullData) {
            map.put("end_at", null);
        }

        if(autoRenewing != null) {
            map.put("auto_renewing", autoRenewing? 1 : 0);
        } else if(bIncludeNullData) {
            map.put("auto_renewing", null);
        }

        if(deviceType != null) {
            map.put("device_type", deviceType.value);
        } else if(bIncludeNullData) {
            map.put("device_type", null);
        }

        return map;
    }

    public Map getJsonMap() {
        return getJsonMap(false);
    }

    /**
     * Each item goes through getJsonMap(), so null fields are left out of each map. A null list or
     * a null item throws NullPointerException.
     */
    public static List<Map> getJsonArrayMap(List<UserVipInfo> array) {
        List<Map> result = new ArrayList();
        for(UserVipInfo item:array) {
            result.add(item.getJsonMap());
        }
        return result;
    }

    /**
     * Returns a new, empty map on each call; no field of this model is listed as a component type.
     */
    public static Map<String, Class> getComponentTypes() {
        Map<String, Class> result = new HashMap();

        return result;
    }

    /**
     * Compares the five VIP fields, with null matching only null; _created_at and the subject are
     * not compared. For each field, the first check rejects null against non-null and the second
     * calls equals on the non-null side.
     */
    public boolean equals(Object objComparison) {

        if(objComparison == null)
            return false;

        if(!(objComparison instanceof UserVipInfo))
            return false;

        UserVipInfo objCompared = (UserVipInfo)objComparison;

        if(isVip == null && objCompared.isVip != null)
            return false;

        if(isVip != null && !isVip.equals(objCompared.isVip))
            return false;

        if(productType == null && objCompared.productType != null)
            return false;

        if(productType != null && !productType.equals(objCompared.productType))
            return false;

        if(endAt == null && objCompared.endAt != null)
            return false;

        if(endAt != null && !endAt.equals(objCompared.endAt))
            return false;

        if(autoRenewing == null && objCompared.autoRenewing != null)
            return false;

        if(autoRenewing != null && !autoRenewing.equals(objCompared.autoRenewing))
            return false;

        if(deviceType == null && objCompared.deviceType != null)
            return false;

        if(deviceType != null && !deviceType.equals(objCompared.deviceType))
            return false;

        return true;
    }

    public UserVipInfo clone() {

        UserVipInfo instance = new UserVipInfo();
        cloneTo(instance);
        return instance;
    }

    /**
     * Each target field is set to null before the copy, so a reused target keeps no old value
     * where this instance has null.
     */
    protected final void cloneTo(Object instance) {

        UserVipInfo target = (UserVipInfo)instance;

        super.cloneTo(instance);

        target.isVip = null;
        if( isVip != null ) {
            target.isVip = cloneField(isVip);
        }

        target.productType = null;
        if( productType != null ) {
            target.productType = cloneField(productType);
        }

        target.endAt = null;
        if( endAt != null ) {
            target.endAt = cloneField(endAt);
        }

        target.autoRenewing = null;
        if( autoRenewing != null ) {
            target.autoRenewing = cloneField(autoRenewing);
        }

        target.deviceType = null;
        if( deviceType != null ) {
            target.deviceType = cloneField(deviceType);
        }

    }

    /**
     * Copies from a clone of source; subscribers are notified once at the end.
     */
    public void updateFrom(UserVipInfo source) {

        // A null source throws NullPointerException here, before any field of this instance
        // changes.
        UserVipInfo target = source.clone();

        setIsVipImpl(target.isVip);
        setProductTypeImpl(target.productType);
        setEndAtImpl(target.endAt);
        setAutoRenewingImpl(target.autoRenewing);
        setDeviceTypeImpl(target.deviceType);
        // One push after all five fields are set, so subscribers see the whole update once rather
        // than five partial states.
        triggerSubscription();
    }

    private void writeObject(ObjectOutputStream oos) throws IOException {

        // readObject must read in exactly this order; append new fields at the end.
        oos.writeObject(_created_at);

        oos.writeObject(isVip);

        oos.writeObject(productType);

        oos.writeObject(endAt);

        oos.writeObject(autoRenewing);

        oos.writeObject(deviceType);
    }

    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {

        // The subject is not serialized, so it is recreated here.
        _subject = BehaviorSubject.create();

        // _created_at and is_vip have no OptionalDataException fallback, so a stream that ends
        // before either of them makes deserialization fail.
        _created_at = (Date)ois.readObject();

        isVip = (Boolean)ois.readObject();

        // Fields after is_vip tolerate an older, shorter stream by falling back to null.
        try {
            productType = (PaymentProductType)ois.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            productType = null;
        }

        try {
            endAt = (Date)ois.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            endAt = null;
        }

        try {
            autoRenewing = (Boolean)ois.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            autoRenewing = null;
        }

        try {
            deviceType = (DeviceType)ois.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            deviceType = null;
        }
    }
}
