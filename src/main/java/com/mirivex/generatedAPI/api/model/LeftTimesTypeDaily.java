/*
 * Holds two required integer limits read from a JSON object and keeps listeners in step with them.
 * The JSON constructor fills both fields and emits on an Rx BehaviorSubject. The public setters
 * and updateFrom emit again, while the protected Impl setters only raise data-binding property
 * changes. Binders added through registerUpdateBinder receive each emitted instance. getJsonMap
 * maps the fields back to snake_case keys, and writeObject and readObject handle Java
 * serialization in one fixed order.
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

public class LeftTimesTypeDaily extends APIModelBase<LeftTimesTypeDaily> implements Serializable,Cloneable{
	public LeftTimesTypeDaily(){
	}
	/**
	 * If either key is missing, ParameterCheckFailException is thrown before any later field is
	 * read; getInt throws if the value cannot be read as an int.
	 */
	public LeftTimesTypeDaily(JSONObject jsonObject) throws Exception {
		if (!jsonObject.has("share_limit_times"))
			throw new ParameterCheckFailException("shareLimitTimes is missing in model LeftTimesTypeDaily");
		this.shareLimitTimes=jsonObject.getInt("share_limit_times");
		if (!jsonObject.has("ad_limit_times"))
			throw new ParameterCheckFailException("adLimitTimes is missing in model LeftTimesTypeDaily");
		this.adLimitTimes=jsonObject.getInt("ad_limit_times");
         	// Emitting here gives the subject a current value, so binders registered later receive
         	// this instance at once. An instance made with the no-arg constructor emits nothing
         	// until a public setter or updateFrom runs.
         	triggerSubscription();
	}
	/*
	 * registered subject will be triggered every time when triggerSubscription() is called,
	 * e.g. every time when updateFrom(LeftTimesTypeDaily obj) or a public setter is called
	 */
	BehaviorSubject<LeftTimesTypeDaily> _subject= BehaviorSubject.create();
	public Subscription registerUpdateBinder(ModelUpdateBinder<LeftTimesTypeDaily> updateBinder) {
		return _subject.subscribe(new Subscriber<LeftTimesTypeDaily>() {
			@Override
			public void onCompleted() {
			}
			@Override
			public void onError(Throwable throwable) {

			}
			@Override
			public void onNext(LeftTimesTypeDaily obj) {
				updateBinder.bind(obj);
			}
		});
	  }
	/**
	 * When bind is true the binder is called directly. If the subject already holds a value, the
	 * subscription has replayed it as well, so the binder runs twice.
	 */
	public Subscription registerUpdateBinder(ModelUpdateBinder<LeftTimesTypeDaily> updateBinder, boolean bind) {
	        Subscription subscription = registerUpdateBinder(updateBinder);
		if(bind==true) {
			updateBinder.bind(this);
		}
	        return subscription;
	}
	void triggerSubscription(){
		_subject.onNext(this);
	}
	@Bindable
	public Integer getShareLimitTimes(){
		return shareLimitTimes;
	}
	@Bindable
	public Integer getAdLimitTimes(){
		return adLimitTimes;
	}

	protected Integer shareLimitTimes;
	protected Integer adLimitTimes;

	// without calling triggerSubscription(), this API set the property for the model without trigger the subscription
	protected void setShareLimitTimesImpl(Integer shareLimitTimes){
		this.shareLimitTimes= shareLimitTimes;
		notifyPropertyChanged(BR.shareLimitTimes);
	}

	// for developers to call setter only to set the field, without a updateFrom() call
	public void setShareLimitTimes(Integer shareLimitTimes)
	{
		setShareLimitTimesImpl(shareLimitTimes);
		triggerSubscription();
	}
	// without calling triggerSubscription(), this API set the property for the model without trigger the subscription
	protected void setAdLimitTimesImpl(Integer adLimitTimes){
		this.adLimitTimes= adLimitTimes;
		notifyPropertyChanged(BR.adLimitTimes);
	}

	// for developers to call setter only to set the field, without a updateFrom() call
	public void setAdLimitTimes(Integer adLimitTimes)
	{
		setAdLimitTimesImpl(adLimitTimes);
		triggerSubscription();
	}

	/**
	 * Null fields are left out unless includeNull is true. Example: with shareLimitTimes 3 and
	 * adLimitTimes null the result is {share_limit_times=3}, or {share_limit_times=3,
	 * ad_limit_times=null} when includeNull is true.
	 */
	public Map getJsonMap(boolean includeNull){
		Map newJson=new HashMap();
		if (this.shareLimitTimes!=null) newJson.put("share_limit_times",this.shareLimitTimes);
		else if (includeNull) newJson.put("share_limit_times",null);
		if (this.adLimitTimes!=null) newJson.put("ad_limit_times",this.adLimitTimes);
		else if (includeNull) newJson.put("ad_limit_times",null);
		return newJson;
	}
	public
	Map getJsonMap(){
		return getJsonMap(false);
	}
	public
	static List<Map> getJsonArrayMap(List<LeftTimesTypeDaily> objs){
		// Each element goes through getJsonMap(), so null fields are dropped. A null list or a
		// null element throws NullPointerException.
		List<Map> mapList=new ArrayList<Map>();
		for (LeftTimesTypeDaily obj:objs){
			mapList.add(obj.getJsonMap());
		}
		return mapList;
	}
	/**
	 * Returns an empty map because neither field is a list; Layout puts the element class of each
	 * of its list fields here.
	 */
	public static Map<String, Class> getComponentTypes(){
		Map<String, Class> componentTypes=new HashMap<>();
		return componentTypes;
	}
	@Override
	public
	boolean equals(Object obj){
		if (obj==null) return false;
		if (obj instanceof LeftTimesTypeDaily==false) return false;
		LeftTimesTypeDaily model=(LeftTimesTypeDaily)obj;

		if (shareLimitTimes==null && model.shareLimitTimes!=null) return false;
		if (shareLimitTimes!=null && !shareLimitTimes.equals(model.shareLimitTimes)) return false;
		if (adLimitTimes==null && model.adLimitTimes!=null) return false;
		if (adLimitTimes!=null && !adLimitTimes.equals(model.adLimitTimes)) return false;
		return true;
	}
	@Override
	public
	LeftTimesTypeDaily clone(){
		LeftTimesTypeDaily _clone=new LeftTimesTypeDaily();
		this.cloneTo(_clone);
		return _clone;
	}
	@Override
	protected final void cloneTo(Object obj) {
		LeftTimesTypeDaily _clone= (LeftTimesTypeDaily)obj;
		super.cloneTo(_clone);

		_clone.shareLimitTimes=this.shareLimitTimes!=null?cloneField(this.shareLimitTimes):null;
		_clone.adLimitTimes=this.adLimitTimes!=null?cloneField(this.adLimitTimes):null;
		return;
	}
	public
	void updateFrom(LeftTimesTypeDaily from){
		// Fields are read from a clone of from, not from from itself. The Impl setters raise
		// binding changes without emitting, so subscribers get one emission after both fields are
		// set.
		LeftTimesTypeDaily _source=from.clone();
		setShareLimitTimesImpl(_source.shareLimitTimes);
		setAdLimitTimesImpl(_source.adLimitTimes);
		triggerSubscription();
	}

	// --------------------- Object Serializable methods ---------------------
	private void writeObject(ObjectOutputStream oos) throws IOException {
		// The write order must match readObject exactly: _created_at first, then shareLimitTimes,
		// then adLimitTimes.
		oos.writeObject(this._created_at);
		oos.writeObject(this.shareLimitTimes);
		oos.writeObject(this.adLimitTimes);
	}

	private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
		// The subject is not written to the stream, so it is rebuilt here. A deserialized model
		// starts with no registered binders and no current value.
		this._subject=BehaviorSubject.create();
		this._created_at=(Date)ois.readObject();
		this.shareLimitTimes=(Integer)ois.readObject();
		this.adLimitTimes=(Integer)ois.readObject();
	}

	// --------------------- End of Object Serializable methods ---------------------


}
