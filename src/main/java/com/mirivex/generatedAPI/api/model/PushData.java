/*
 * Holds an action type, an optional parameter id, an optional auth key and an optional nested
 * CreateWebView, built from a JSONObject in which only action_type is required. Each *Impl setter
 * stores a value and raises a data-binding property change. The public setters, updateFrom and the
 * JSON constructor then push the whole object to a BehaviorSubject, which feeds the binders
 * registered through registerUpdateBinder. getJsonMap writes the fields back under snake_case
 * keys, and writeObject and readObject must share one field order.
 */
package com.mirivex.generatedAPI.api.model;

import androidx.databinding.Bindable;

import com.mirivex.generatedAPI.BR;
import com.mirivex.generatedAPI.api.enums.NoticeActionType;
import com.mirivex.generatedAPI.template.APIModelBase;
import com.mirivex.generatedAPI.template.ModelUpdateBinder;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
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

public class PushData extends APIModelBase<PushData> implements Serializable, Cloneable {
    /**
     * Replays the latest emitted PushData to each new subscriber, as a BehaviorSubject does. It
     * holds nothing until triggerSubscription first runs, so an object from the no-argument
     * constructor gives binders nothing until a setter or updateFrom is called.
     */
    BehaviorSubject<PushData> _subject = BehaviorSubject.create();
    protected NoticeActionType actionType; // Notice action type
    protected Long parameterId;
    protected String authKey;
    protected CreateWebView createWebView;

    public PushData() {
    }

    /**
     * A missing action_type raises ParameterCheckFailException before any field is set. The other
     * three keys are optional and leave their field null when absent, so a payload holding only
     * action_type yields null parameterId, authKey and createWebView.
     */
    public PushData(JSONObject jObject) throws Exception {
        if (!jObject.has("action_type"))
            throw new ParameterCheckFailException("actionType is missing in model PushData");
        actionType = jObject.has("action_type") ? NoticeActionType.fromValue(jObject.getInt("action_type")) : null;
        if (jObject.has("parameter_id")) {
            parameterId = jObject.getLong("parameter_id");
        } else {
            parameterId = null;
        }
        if (jObject.has("auth_key")) {
            authKey = jObject.getString("auth_key");
        } else {
            authKey = null;
        }
        if (jObject.has("create_web_view")) {
            Object _create_web_view_object = jObject.get("create_web_view");
            // An empty JSON array sent where the nested object belongs is swapped for an empty
            // JSONObject so the cast below succeeds. Any other non-object value, such as a
            // non-empty array, fails that cast with ClassCastException.
            if (_create_web_view_object instanceof JSONArray && ((JSONArray)_create_web_view_object).length() == 0) {
                _create_web_view_object = new JSONObject();
            }
            createWebView = new CreateWebView((JSONObject)_create_web_view_object);
        } else {
            createWebView = null;
        }
        triggerSubscription();
    }

    /**
     * Hands each emitted value to the binder and ignores completion and error signals. Because the
     * subject replays its latest value, a binder added after any emission is bound during
     * subscribe. The caller owns the returned Subscription and must unsubscribe it.
     */
    @Override
    public Subscription registerUpdateBinder(final ModelUpdateBinder<PushData> modelUpdateBinder){
        return this._subject.subscribe(new Subscriber<PushData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(PushData pushData) {
                modelUpdateBinder.bind(pushData);
            }
        });
    }

    /**
     * With refreshImmediately the binder is also bound directly to this object. If the subject
     * already held a value, the binder therefore runs twice: once from the replay and once here.
     */
    public Subscription registerUpdateBinder(final ModelUpdateBinder<PushData> modelUpdateBinder, boolean refreshImmediately){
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
    public NoticeActionType getActionType() {
        return actionType;
    }

    @Bindable
    public Long getParameterId() {
        return parameterId;
    }

    @Bindable
    public String getAuthKey() {
        return authKey;
    }

    @Bindable
    public CreateWebView getCreateWebView() {
        return createWebView;
    }

    /**
     * The *Impl setters store the value and raise the property change but do not emit on the
     * subject. This lets updateFrom change several fields and emit only once.
     */
    protected void setActionTypeImpl(NoticeActionType value) {
        this.actionType = value;
        notifyPropertyChanged(BR.actionType);
    }

    public void setActionType(NoticeActionType value) {
        setActionTypeImpl(value);
        triggerSubscription();
    }
    protected void setParameterIdImpl(Long value) {
        this.parameterId = value;
        notifyPropertyChanged(BR.parameterId);
    }

    public void setParameterId(Long value) {
        setParameterIdImpl(value);
        triggerSubscription();
    }
    protected void setAuthKeyImpl(String value) {
        this.authKey = value;
        notifyPropertyChanged(BR.authKey);
    }

    public void setAuthKey(String value) {
        setAuthKeyImpl(value);
        triggerSubscription();
    }
    /**
     * A null value first emits null on the old nested object's subject so its binders see it go,
     * then drops it. A non-null value is merged into an existing nested object through updateFrom,
     * which keeps that instance and the binders on it. The given object is adopted as is only when
     * no nested object is present yet.
     */
    protected void setCreateWebViewImpl(CreateWebView value) {
        if (value == null) {
            if (this.createWebView != null) {
                this.createWebView._subject.onNext(null);
            }
            this.createWebView = null;
        } else if (this.createWebView != null)
            this.createWebView.updateFrom(value);
        else this.createWebView = value;
        notifyPropertyChanged(BR.createWebView);
    }

    public void setCreateWebView(CreateWebView value) {
        setCreateWebViewImpl(value);
        triggerSubscription();
    }

    /**
     * Null fields are left out unless sendNullForEmptyValue is true, in which case they map to
     * null. The action type is written as its value field and the nested object as its own
     * getJsonMap result.
     */
    public Map getJsonMap(boolean sendNullForEmptyValue) {
        Map<String, Object>jsonMap = new HashMap<>();
        if (this.actionType != null)
            jsonMap.put("action_type", this.actionType.value);
        else if (sendNullForEmptyValue)
            jsonMap.put("action_type", null);
        if (this.parameterId != null)
            jsonMap.put("parameter_id", this.parameterId);
        else if (sendNullForEmptyValue)
            jsonMap.put("parameter_id", null);
        if (this.authKey != null)
            jsonMap.put("auth_key", this.authKey);
        else if (sendNullForEmptyValue)
            jsonMap.put("auth_key", null);
        if (this.createWebView != null)
            jsonMap.put("create_web_view", this.createWebView.getJsonMap());
        else if (sendNullForEmptyValue)
            jsonMap.put("create_web_view", null);
        return jsonMap;
    }

    public Map getJsonMap() {
        return this.getJsonMap(false);
    }

    public static List<Map>getJsonArrayMap(List<PushData>models) {
        List<Map> listResult = new ArrayList<>();
        for(PushData obj : models) {
            listResult.add(obj.getJsonMap());
        }
        return listResult;
    }

    public static Map<String, Class> getComponentTypes() {
        Map<String, Class> result = new HashMap<>();
        return result;
    }

    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof PushData)) return false;
        PushData _that = (PushData) obj;
        if (this.actionType == null && _that.actionType != null) return false;
        if (this.actionType != null && !this.actionType.equals(_that.actionType)) return false;
        if (this.parameterId == null && _that.parameterId != null) return false;
        if (this.parameterId != null && !this.parameterId.equals(_that.parameterId)) return false;
        if (this.authKey == null && _that.authKey != null) return false;
        if (this.authKey != null && !this.authKey.equals(_that.authKey)) return false;
        if (this.createWebView == null && _that.createWebView != null) return false;
        if (this.createWebView != null && !this.createWebView.equals(_that.createWebView)) return false;
        return true;
    }

    public PushData clone() {
        PushData result = new PushData();
        this.cloneTo(result);
        return result;
    }

    protected final void cloneTo(Object targetObj) {
        PushData _target = (PushData)targetObj;
        super.cloneTo(_target);
        _target.actionType = this.actionType !=null ? this.cloneField(this.actionType) : null;
        _target.parameterId = this.parameterId !=null ? this.cloneField(this.parameterId) : null;
        _target.authKey = this.authKey !=null ? this.cloneField(this.authKey) : null;
        _target.createWebView = this.createWebView !=null ? this.cloneField(this.createWebView) : null;
    }

    /**
     * Reads from a clone of fromObject, so any nested value that setCreateWebViewImpl adopts comes
     * from the clone rather than from the caller's object. Each field raises its own property
     * change, and binders get one emission at the end rather than one per field. A null fromObject
     * fails at clone with NullPointerException.
     */
    public void updateFrom(PushData fromObject) {
        PushData _from = fromObject.clone();
        setActionTypeImpl(_from.actionType);
        setParameterIdImpl(_from.parameterId);
        setAuthKeyImpl(_from.authKey);
        setCreateWebViewImpl(_from.createWebView);
        triggerSubscription();
    }
    /**
     * Writes _created_at and then the four fields in the order readObject reads them. The subject
     * is not written.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(_created_at);
        out.writeObject(this.actionType);
        out.writeObject(this.parameterId);
        out.writeObject(this.authKey);
        out.writeObject(this.createWebView);
    }

    /**
     * Field initializers do not run when a Serializable object is read back, so the subject is
     * recreated here. Without it, registerUpdateBinder on a read object would hit a null subject.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        _subject = BehaviorSubject.create();
        this._created_at = (java.util.Date)in.readObject();
        this.actionType = (NoticeActionType)in.readObject();
        // If the stream holds primitive data, or reaches the end of this object's data, where an
        // object is expected, OptionalDataException is caught. The field is then set to null and
        // reading moves on to the next field. _created_at and actionType have no such fallback.
        try {
            this.parameterId = (Long)in.readObject();
        } catch (OptionalDataException ex) {
            ex.printStackTrace();
            this.parameterId = null;
        }
        try {
            this.authKey = (String)in.readObject();
        } catch (OptionalDataException ex) {
            ex.printStackTrace();
            this.authKey = null;
        }
        try {
            this.createWebView = (CreateWebView)in.readObject();
        } catch (OptionalDataException ex) {
            ex.printStackTrace();
            this.createWebView = null;
        }
    }
}
