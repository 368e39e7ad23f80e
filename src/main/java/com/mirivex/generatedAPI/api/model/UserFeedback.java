/*
 * Holds a feedback entry read from JSON (feedback_id as a Long, content as a String and num as an
 * Integer, all required) and notifies data binding and registered binders when it changes. The
 * JSON constructor checks each key before reading it and emits the finished instance once on a
 * BehaviorSubject. Public setters and updateFrom emit after each change, while Impl setters only
 * notify binding. equals and hashCode use the same three fields, and getJsonMap, clone and the
 * serialization hooks carry those fields in the same order.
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

public class UserFeedback extends APIModelBase<UserFeedback> implements Serializable, Cloneable {
	/**
	 * Keeps the latest emitted instance for replay to new subscribers; it is not serialized.
	 */
	BehaviorSubject<UserFeedback> _subject = BehaviorSubject.create();


	protected Long feedbackId;


	protected String content;


	protected Integer num;


	public UserFeedback(){
		super();
	}

	/**
	 * A missing key throws ParameterCheckFailException naming the first absent field, in the order
	 * feedback_id, content, num; a value that can't be read as the requested type makes the
	 * org.json getter throw.
	 */
	public UserFeedback(JSONObject json) throws Exception{

		if(!json.has("feedback_id")){
			throw new ParameterCheckFailException("feedbackId is missing in model UserFeedback");
		}
		this.feedbackId = json.getLong("feedback_id");

		if(!json.has("content")){
			throw new ParameterCheckFailException("content is missing in model UserFeedback");
		}
		this.content = json.getString("content");

		if(!json.has("num")){
			throw new ParameterCheckFailException("num is missing in model UserFeedback");
		}
		this.num = json.getInt("num");

		// Emits once, after all three fields are set.
		triggerSubscription();
	}

	/**
	 * Because of replay, a binder added after the constructor's emission is called at once;
	 * onError and onCompleted are ignored.
	 */
	@Override
	public Subscription registerUpdateBinder(final ModelUpdateBinder<UserFeedback> updateBinder){
		return _subject.subscribe(new Subscriber<UserFeedback>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable throwable) {

			}

			@Override
			public void onNext(UserFeedback t) {
				updateBinder.bind(t);
			}
		});
	}

	/**
	 * bindImmediate adds a direct call on top of any replayed one.
	 */
	public Subscription registerUpdateBinder(final ModelUpdateBinder<UserFeedback> updateBinder, boolean bindImmediate){
		Subscription result = registerUpdateBinder(updateBinder);
		if(bindImmediate){
			updateBinder.bind(this);
		}
		return result;
	}

	void triggerSubscription(){
		_subject.onNext(this);
	}

	@Bindable
	public Long getFeedbackId(){
		return this.feedbackId;
	}

	@Bindable
	public String getContent(){
		return this.content;
	}

	@Bindable
	public Integer getNum(){
		return this.num;
	}

	/**
	 * Changes the field and notifies binding for feedbackId only; emitting is left to the caller.
	 */
	protected void setFeedbackIdImpl( Long value){
		this.feedbackId = value;
		notifyPropertyChanged(BR.feedbackId);
	}

	public void setFeedbackId(Long value) {
		setFeedbackIdImpl( value);
		triggerSubscription();
	}

	protected void setContentImpl( String value){
		this.content = value;
		notifyPropertyChanged(BR.content);
	}

	public void setContent(String value) {
		setContentImpl( value);
		triggerSubscription();
	}

	protected void setNumImpl( Integer value){
		this.num = value;
		notifyPropertyChanged(BR.num);
	}

	public void setNum(Integer value) {
		setNumImpl( value);
		triggerSubscription();
	}

	/**
	 * A null field is omitted unless reserveNull is true, where it is kept with a null value; with
	 * num null the map holds feedback_id and content, plus num mapped to null when reserveNull is
	 * true.
	 */
	public Map getJsonMap(boolean reserveNull){
		Map result = new HashMap();


		if (this.feedbackId != null) {
			result.put("feedback_id", this.feedbackId);
		}else if(reserveNull) {
			result.put("feedback_id", null);
		}


		if (this.content != null) {
			result.put("content", this.content);
		}else if(reserveNull) {
			result.put("content", null);
		}


		if (this.num != null) {
			result.put("num", this.num);
		}else if(reserveNull) {
			result.put("num", null);
		}


		return result;
	}


	@Override
	public Map getJsonMap(){
		return getJsonMap(false);
	}

	public static List<Map> getJsonArrayMap(List<UserFeedback> array){
		List<Map> result = new ArrayList<Map>();
		for(UserFeedback data:array){
			result.add(data.getJsonMap());
		}
		return result;
	}



	/**
	 * Empty because no property is list-valued.
	 */
	public static Map<String, Class> getComponentTypes(){
		Map<String, Class> result = new HashMap<String, Class>();


		return result;
	}

	/**
	 * Null-safe field comparison. hashCode is overridden alongside it.
	 */
	@Override
	public boolean equals(Object obj){

		if (obj == null)
			return false;
		if (!(obj instanceof UserFeedback))
			return false;
		UserFeedback instance = (UserFeedback)obj;

		if (this.feedbackId == null && instance.feedbackId != null){
			return false;
		}
		if (this.feedbackId != null && !this.feedbackId.equals(instance.feedbackId))
			return false;
		if (this.content == null && instance.content != null){
			return false;
		}
		if (this.content != null && !this.content.equals(instance.content))
			return false;
		if (this.num == null && instance.num != null){
			return false;
		}
		if (this.num != null && !this.num.equals(instance.num))
			return false;

		return true;
	}

	@Override
	public int hashCode(){
		// Combines the same fields equals compares, each null counting as 0, so equal objects hash
		// alike. With all three null the result is 31*(31*(31*17)) = 506447; with only num = 1 it
		// is 506448.
		int result = 17;
		result = 31 * result + (this.feedbackId == null ? 0 : this.feedbackId.hashCode());
		result = 31 * result + (this.content == null ? 0 : this.content.hashCode());
		result = 31 * result + (this.num == null ? 0 : this.num.hashCode());
		return result;
	}




	@Override
	public UserFeedback clone(){
		 // A fresh instance from the empty constructor, with its own subject and no subscribers.
		 UserFeedback instance = new UserFeedback();
		 cloneTo(instance);
		 return instance;
	}


	@Override
	protected final void cloneTo(Object obj){
		UserFeedback instance = (UserFeedback)obj;
		super.cloneTo(instance);

		instance.feedbackId = this.feedbackId == null?null:cloneField(feedbackId);

		instance.content = this.content == null?null:cloneField(content);

		instance.num = this.num == null?null:cloneField(num);
	}

	/**
	 * obj must not be null; values come from its clone, each field notifies binding, and binders
	 * get one emission at the end.
	 */
	public void updateFrom(UserFeedback obj){
		UserFeedback copy = obj.clone();
		setFeedbackIdImpl( copy.feedbackId);
		setContentImpl( copy.content);
		setNumImpl( copy.num);

		triggerSubscription();
	}

	/**
	 * The write order fixes the layout that readObject reads back.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		out.writeObject(_created_at);

		out.writeObject(this.feedbackId);

		out.writeObject(this.content);

		out.writeObject(this.num);
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Recreated because field initializers don't run on deserialization; earlier subscribers
		// are not carried over.
		_subject = BehaviorSubject.create();
		_created_at = (Date) in.readObject();

		feedbackId = (Long) in.readObject();

		content = (String) in.readObject();

		num = (Integer) in.readObject();
	}

}
