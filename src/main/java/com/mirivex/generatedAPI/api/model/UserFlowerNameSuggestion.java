/*
 * Holds one flower-name suggestion, tying a flower name to an item id, the id of the commenting
 * user and a vote weight. Every field must be present in the JSON object it is built from. Public
 * setters store the value, report it to data binding through notifyPropertyChanged with the
 * matching BR id, and then push the whole object into an RxJava BehaviorSubject. That subject
 * calls every binder registered through registerUpdateBinder, and it replays the latest object to
 * binders added later. The same model can be turned into a map for JSON, cloned, compared and
 * serialized in a fixed field order.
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

public class UserFlowerNameSuggestion extends APIModelBase<UserFlowerNameSuggestion> implements Serializable, Cloneable {

    /**
     * Carries each change to registered binders and replays the latest one to new subscribers. It
     * is not part of the serialized form and is created again in readObject.
     */
    BehaviorSubject<UserFlowerNameSuggestion> _subject = BehaviorSubject.create();

    protected String flowerName;
    /**
     * Both ids come from getLong and are stored boxed, so they are null only when a setter,
     * updateFrom or deserialization puts null there.
     */
    protected Long itemId;
    protected Long commentUserId;
    protected Integer voteWeight;

    public UserFlowerNameSuggestion() {
    }

    /**
     * Any missing key throws ParameterCheckFailException naming the field, so a partial JSON
     * object never yields an instance. Ending with triggerSubscription means binders registered
     * afterwards get this object straight away.
     */
    public UserFlowerNameSuggestion(JSONObject data) throws Exception {

        if (!data.has("flower_name"))
            throw new ParameterCheckFailException("flowerName is missing in model UserFlowerNameSuggestion");
        this.flowerName = data.getString("flower_name");

        if (!data.has("item_id"))
            throw new ParameterCheckFailException("itemId is missing in model UserFlowerNameSuggestion");
        // getLong throws if the present value cannot be read as a long.
        this.itemId = data.getLong("item_id");

        if (!data.has("comment_user_id"))
            throw new ParameterCheckFailException("commentUserId is missing in model UserFlowerNameSuggestion");
        this.commentUserId = data.getLong("comment_user_id");

        if (!data.has("vote_weight"))
            throw new ParameterCheckFailException("voteWeight is missing in model UserFlowerNameSuggestion");
        // getInt throws if the present value cannot be read as an int.
        this.voteWeight = data.getInt("vote_weight");

        triggerSubscription();
    }

    @Override
    public Subscription registerUpdateBinder(final ModelUpdateBinder<UserFlowerNameSuggestion> modelUpdateBinder) {
        // Errors and completion are ignored; each onNext passes the emitted object to the binder
        // until the returned Subscription is unsubscribed.
        return _subject.subscribe(new Subscriber<UserFlowerNameSuggestion>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(UserFlowerNameSuggestion userFlowerNameSuggestion) {
                modelUpdateBinder.bind(userFlowerNameSuggestion);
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
    public Subscription registerUpdateBinder(ModelUpdateBinder<UserFlowerNameSuggestion> modelUpdateBinder, boolean bindAtOnce) {
        // Subscribing first means the binder is already attached when the direct bind runs. After
        // a previous emission, the replay and the direct call both bind, so the binder runs twice.
        Subscription subscription = registerUpdateBinder(modelUpdateBinder);
        if (bindAtOnce)
            modelUpdateBinder.bind(this);
        return subscription;
    }

    /**
     * trigger subscription
     */
    void triggerSubscription() {
        // Passes this same instance, so a binder that keeps it sees later field changes too.
        _subject.onNext(this);
    }

    @Bindable
    public String getFlowerName() {
        return this.flowerName;
    }

    @Bindable
    public Long getItemId() {
        return this.itemId;
    }

    @Bindable
    public Long getCommentUserId() {
        return this.commentUserId;
    }

    @Bindable
    public Integer getVoteWeight() {
        return this.voteWeight;
    }

    /**
     * Updates the field and notifies data binding but does not emit, which lets updateFrom set all
     * four fields before one emission.
     */
    protected void setFlowerNameImpl(String value) {
        this.flowerName = value;
        notifyPropertyChanged(BR.flowerName);
    }

    /**
     * The field is set before the emission, so binders read the new value.
     */
    public void setFlowerName(String value) {
        setFlowerNameImpl(value);
        triggerSubscription();
    }

    protected void setItemIdImpl(Long value) {
        this.itemId = value;
        notifyPropertyChanged(BR.itemId);
    }

    public void setItemId(Long value) {
        setItemIdImpl(value);
        triggerSubscription();
    }

    protected void setCommentUserIdImpl(Long value) {
        this.commentUserId = value;
        notifyPropertyChanged(BR.commentUserId);
    }

    public void setCommentUserId(Long value) {
        setCommentUserIdImpl(value);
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

    /**
     * Null fields are skipped unless strict is true, which keeps their keys with null. For
     * example, with itemId null, false gives three keys and true gives four, with item_id mapped
     * to null.
     */
    public Map getJsonMap(boolean strict) {
        Map ret = new HashMap();
        if (flowerName != null) {
            ret.put("flower_name", flowerName);
        } else if (strict)
            ret.put("flower_name", null);
        if (itemId != null) {
            ret.put("item_id", itemId);
        } else if (strict)
            ret.put("item_id", null);
        if (commentUserId != null) {
            ret.put("comment_user_id", commentUserId);
        } else if (strict)
            ret.put("comment_user_id", null);
        if (voteWeight != null) {
            ret.put("vote_weight", voteWeight);
        } else if (strict)
            ret.put("vote_weight", null);
        return ret;
    }

    public Map getJsonMap(){
        return this.getJsonMap(false);
    }

    /**
     * Uses the non-strict map for each element; a null list throws NullPointerException.
     */
    public static List<Map> getJsonArrayMap(List<UserFlowerNameSuggestion> objects){
        List<Map> ret = new ArrayList<>();
        for (UserFlowerNameSuggestion mo : objects){
            ret.add(mo.getJsonMap());
        }
        return ret;
    }

    /**
     * None of the fields is a nested model, so each call returns a new empty map.
     */
    public static Map<String, Class> getComponentTypes() {
        Map<String, Class> componentTypes = new HashMap<>();

        return componentTypes;
    }

    /**
     * Each field matches only if both sides are null or equal by equals, and all four must match.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null)
            return false;
        if (!(o instanceof UserFlowerNameSuggestion))
            return false;
        UserFlowerNameSuggestion m = (UserFlowerNameSuggestion) o;
        if (flowerName == null && m.flowerName != null)
            return false;
        if (flowerName != null && !flowerName.equals(m.flowerName))
            return false;
        if (itemId == null && m.itemId != null)
            return false;
        if (itemId != null && !itemId.equals(m.itemId))
            return false;
        if (commentUserId == null && m.commentUserId != null)
            return false;
        if (commentUserId != null && !commentUserId.equals(m.commentUserId))
            return false;
        if (voteWeight == null && m.voteWeight != null)
            return false;
        if (voteWeight != null && !voteWeight.equals(m.voteWeight))
            return false;
        return true;
    }

    @Override
    public UserFlowerNameSuggestion clone() {
        // The no-argument constructor emits nothing, so the copy starts with an empty subject.
        UserFlowerNameSuggestion ret = new UserFlowerNameSuggestion();
        this.cloneTo(ret);
        return ret;
    }

    @Override
    final protected void cloneTo(Object o) {
        UserFlowerNameSuggestion ret = (UserFlowerNameSuggestion) o;
        // The base state is copied first, then each non-null field passes through cloneField.
        super.cloneTo(ret);
        ret.flowerName = (flowerName != null) ? cloneField(flowerName) : null;
        ret.itemId = (itemId != null) ? cloneField(itemId) : null;
        ret.commentUserId = (commentUserId != null) ? cloneField(commentUserId) : null;
        ret.voteWeight = (voteWeight != null) ? cloneField(voteWeight) : null;
    }

    public void updateFrom(UserFlowerNameSuggestion o) {
        // Reading from a clone of the source; a null source throws NullPointerException.
        UserFlowerNameSuggestion clone = o.clone();
        setFlowerNameImpl(clone.flowerName);
        setItemIdImpl(clone.itemId);
        setCommentUserIdImpl(clone.commentUserId);
        setVoteWeightImpl(clone.voteWeight);
        // One emission after all fields are set, so binders see the finished state.
        triggerSubscription();
    }

    /**
     * Order of writes is the stream layout; readObject must read the same five objects in this
     * order.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        oos.writeObject(_created_at);
        oos.writeObject(flowerName);
        oos.writeObject(itemId);
        oos.writeObject(commentUserId);
        oos.writeObject(voteWeight);
    }

    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        // Field initializers are skipped when a Serializable object is deserialized, so the
        // subject must be recreated here.
        _subject = BehaviorSubject.create();
        _created_at = (Date) ois.readObject();
        flowerName = (String) ois.readObject();
        // Each cast throws ClassCastException if the stream holds another type in that slot.
        itemId = (Long) ois.readObject();
        commentUserId = (Long) ois.readObject();
        voteWeight = (Integer) ois.readObject();
    }
}
