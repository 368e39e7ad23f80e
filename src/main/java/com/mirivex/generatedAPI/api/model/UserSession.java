/*
 * Holds a user id and an access token read from a JSON object in which both are required, and can
 * turn them back into a map for JSON, copy, compare and serialize them. Unlike models with
 * @Bindable getters, setters here make no notifyPropertyChanged call. Changes reach observers only
 * through the RxJava BehaviorSubject, which each public setter and updateFrom feed and which
 * replays the latest object to binders registered later.
 */
package com.mirivex.generatedAPI.api.model;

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

public class UserSession extends APIModelBase<UserSession> implements Serializable, Cloneable {

    /**
     * A fixed serialVersionUID keeps the class's serialization identity from changing when members
     * change. The stream contents still come from writeObject and readObject.
     */
    private static final long serialVersionUID = -1707072491773926207L;
    BehaviorSubject<UserSession> _subject = BehaviorSubject.create();

    protected Long userId;
    protected String accessToken;

    public UserSession() {
    }

    /**
     * Either missing key throws ParameterCheckFailException naming the field. The closing
     * triggerSubscription stores this object so later binders receive it at once.
     */
    public UserSession(JSONObject data) throws Exception {

        if (!data.has("user_id"))
            throw new ParameterCheckFailException("userId is missing in model UserSession");
        this.userId = data.getLong("user_id");

        if (!data.has("access_token"))
            throw new ParameterCheckFailException("accessToken is missing in model UserSession");
        this.accessToken = data.getString("access_token");

        triggerSubscription();
    }

    @Override
    public Subscription registerUpdateBinder(final ModelUpdateBinder<UserSession> modelUpdateBinder) {
        // Only onNext acts, passing each emitted session to the binder until the Subscription is
        // unsubscribed.
        return _subject.subscribe(new Subscriber<UserSession>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(UserSession userSession) {
                modelUpdateBinder.bind(userSession);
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
    public Subscription registerUpdateBinder(ModelUpdateBinder<UserSession> modelUpdateBinder, boolean bindAtOnce) {
        // With a previous emission in the subject, the replay and the direct bind both call the
        // binder, once each.
        Subscription subscription = registerUpdateBinder(modelUpdateBinder);
        if (bindAtOnce)
            modelUpdateBinder.bind(this);
        return subscription;
    }

    /**
     * trigger subscription
     */
    void triggerSubscription() {
        _subject.onNext(this);
    }

    public Long getUserId() {
        return this.userId;
    }

    public String getAccessToken() {
        return this.accessToken;
    }

    /**
     * Sets the field without emitting, so updateFrom can set both fields and then emit once.
     */
    protected void setUserIdImpl(Long value) {
        this.userId = value;
    }

    public void setUserId(Long value) {
        setUserIdImpl(value);
        triggerSubscription();
    }

    protected void setAccessTokenImpl(String value) {
        this.accessToken = value;
    }

    public void setAccessToken(String value) {
        setAccessTokenImpl(value);
        triggerSubscription();
    }

    /**
     * Null fields are omitted unless strict is true. For example, with accessToken null, false
     * gives one key and true gives two, with access_token mapped to null.
     */
    public Map getJsonMap(boolean strict) {
        Map ret = new HashMap();
        if (userId != null) {
            ret.put("user_id", userId);
        } else if (strict)
            ret.put("user_id", null);
        if (accessToken != null) {
            ret.put("access_token", accessToken);
        } else if (strict)
            ret.put("access_token", null);
        return ret;
    }

    public Map getJsonMap(){
        return this.getJsonMap(false);
    }

    /**
     * Each element uses the non-strict map; a null list throws NullPointerException.
     */
    public static List<Map> getJsonArrayMap(List<UserSession> objects){
        List<Map> ret = new ArrayList<>();
        for (UserSession mo : objects){
            ret.add(mo.getJsonMap());
        }
        return ret;
    }

    public static Map<String, Class> getComponentTypes() {
        Map<String, Class> componentTypes = new HashMap<>();

        return componentTypes;
    }

    /**
     * Both fields must be null on both sides or equal by equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null)
            return false;
        if (!(o instanceof UserSession))
            return false;
        UserSession m = (UserSession) o;
        if (userId == null && m.userId != null)
            return false;
        if (userId != null && !userId.equals(m.userId))
            return false;
        if (accessToken == null && m.accessToken != null)
            return false;
        if (accessToken != null && !accessToken.equals(m.accessToken))
            return false;
        return true;
    }

    @Override
    public UserSession clone() {
        // The no-argument constructor emits nothing, so the copy's subject starts empty.
        UserSession ret = new UserSession();
        this.cloneTo(ret);
        return ret;
    }

    @Override
    final protected void cloneTo(Object o) {
        UserSession ret = (UserSession) o;
        super.cloneTo(ret);
        ret.userId = (userId != null) ? cloneField(userId) : null;
        ret.accessToken = (accessToken != null) ? cloneField(accessToken) : null;
    }

    /**
     * The source is cloned first, and a null source throws NullPointerException; one emission
     * follows both field changes.
     */
    public void updateFrom(UserSession o) {
        UserSession clone = o.clone();
        setUserIdImpl(clone.userId);
        setAccessTokenImpl(clone.accessToken);
        triggerSubscription();
    }

    /**
     * readObject must read these three objects back in exactly this order.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        oos.writeObject(_created_at);
        oos.writeObject(userId);
        oos.writeObject(accessToken);
    }

    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        // Field initializers do not run during deserialization of a Serializable class, so the
        // subject is created here.
        _subject = BehaviorSubject.create();
        _created_at = (Date) ois.readObject();
        userId = (Long) ois.readObject();
        accessToken = (String) ois.readObject();
    }
}
