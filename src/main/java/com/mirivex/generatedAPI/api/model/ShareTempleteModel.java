/*
 * Holds four required text values read from a JSON object (picture URL, name, nickname and share
 * slogan, under pic_url, name, nickname and share_slogen) and pushes changes to data binding and
 * registered binders. The JSON constructor rejects an object lacking any of the four keys, then
 * emits the instance once on a BehaviorSubject. Public setters and updateFrom emit again after
 * each change, while the Impl setters only notify data binding. getJsonMap, clone and the private
 * serialization hooks all handle the same four fields in the same order.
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

public class ShareTempleteModel extends APIModelBase<ShareTempleteModel> implements Serializable, Cloneable {
	/**
	 * Replays the last emitted instance to new subscribers; it is rebuilt on deserialization
	 * rather than written.
	 */
	BehaviorSubject<ShareTempleteModel> _subject = BehaviorSubject.create();


	protected String picUrl;


	protected String name;


	protected String nickname;


	protected String shareSlogen;


	/**
	 * All fields start null and nothing is emitted until a setter or updateFrom runs.
	 */
	public ShareTempleteModel(){
		super();
	}

	/**
	 * Keys are checked in field order and the first missing one is named in the
	 * ParameterCheckFailException; every value is read with getString.
	 */
	public ShareTempleteModel(JSONObject json) throws Exception{

		if(!json.has("pic_url")){
			throw new ParameterCheckFailException("picUrl is missing in model ShareTempleteModel");
		}
		this.picUrl = json.getString("pic_url");

		if(!json.has("name")){
			throw new ParameterCheckFailException("name is missing in model ShareTempleteModel");
		}
		this.name = json.getString("name");

		if(!json.has("nickname")){
			throw new ParameterCheckFailException("nickname is missing in model ShareTempleteModel");
		}
		this.nickname = json.getString("nickname");

		if(!json.has("share_slogen")){
			throw new ParameterCheckFailException("shareSlogen is missing in model ShareTempleteModel");
		}
		this.shareSlogen = json.getString("share_slogen");

		// Emits once, after all four fields are set.
		triggerSubscription();
	}

	/**
	 * A binder registered after an emission is called immediately by replay, then on each later
	 * emission; onCompleted and onError do nothing.
	 */
	@Override
	public Subscription registerUpdateBinder(final ModelUpdateBinder<ShareTempleteModel> updateBinder){
		return _subject.subscribe(new Subscriber<ShareTempleteModel>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable throwable) {

			}

			@Override
			public void onNext(ShareTempleteModel t) {
				updateBinder.bind(t);
			}
		});
	}

	/**
	 * When bindImmediate is true the binder is also called directly, on top of any replayed call
	 * from the subject.
	 */
	public Subscription registerUpdateBinder(final ModelUpdateBinder<ShareTempleteModel> updateBinder, boolean bindImmediate){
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
	public String getPicUrl(){
		return this.picUrl;
	}

	@Bindable
	public String getName(){
		return this.name;
	}

	@Bindable
	public String getNickname(){
		return this.nickname;
	}

	@Bindable
	public String getShareSlogen(){
		return this.shareSlogen;
	}

	/**
	 * Sets the field and raises the binding notification without emitting, so updateFrom can set
	 * all four fields before a single emission.
	 */
	protected void setPicUrlImpl( String value){
		this.picUrl = value;
		notifyPropertyChanged(BR.picUrl);
	}

	public void setPicUrl(String value) {
		setPicUrlImpl( value);
		triggerSubscription();
	}

	protected void setNameImpl( String value){
		this.name = value;
		notifyPropertyChanged(BR.name);
	}

	public void setName(String value) {
		setNameImpl( value);
		triggerSubscription();
	}

	protected void setNicknameImpl( String value){
		this.nickname = value;
		notifyPropertyChanged(BR.nickname);
	}

	public void setNickname(String value) {
		setNicknameImpl( value);
		triggerSubscription();
	}

	protected void setShareSlogenImpl( String value){
		this.shareSlogen = value;
		notifyPropertyChanged(BR.shareSlogen);
	}

	public void setShareSlogen(String value) {
		setShareSlogenImpl( value);
		triggerSubscription();
	}

	/**
	 * With reserveNull false a null field has no key at all; with true it is mapped to null.
	 * Example: nickname null gives pic_url, name and share_slogen, plus nickname mapped to null
	 * when reserveNull is true.
	 */
	public Map getJsonMap(boolean reserveNull){
		Map result = new HashMap();


		if (this.picUrl != null) {
			result.put("pic_url", this.picUrl);
		}else if(reserveNull) {
			result.put("pic_url", null);
		}


		if (this.name != null) {
			result.put("name", this.name);
		}else if(reserveNull) {
			result.put("name", null);
		}


		if (this.nickname != null) {
			result.put("nickname", this.nickname);
		}else if(reserveNull) {
			result.put("nickname", null);
		}


		if (this.shareSlogen != null) {
			result.put("share_slogen", this.shareSlogen);
		}else if(reserveNull) {
			result.put("share_slogen", null);
		}


		return result;
	}


	@Override
	public Map getJsonMap(){
		return getJsonMap(false);
	}

	/**
	 * Uses the no-argument getJsonMap, so null fields are omitted from each map.
	 */
	public static List<Map> getJsonArrayMap(List<ShareTempleteModel> array){
		List<Map> result = new ArrayList<Map>();
		for(ShareTempleteModel data:array){
			result.add(data.getJsonMap());
		}
		return result;
	}



	/**
	 * Empty because no property of this model is a list.
	 */
	public static Map<String, Class> getComponentTypes(){
		Map<String, Class> result = new HashMap<String, Class>();


		return result;
	}

	/**
	 * Equal when every field matches, two nulls counting as a match; _created_at is not compared.
	 */
	@Override
	public boolean equals(Object obj){

		if (obj == null)
			return false;
		if (!(obj instanceof ShareTempleteModel))
			return false;
		ShareTempleteModel instance = (ShareTempleteModel)obj;

		if (this.picUrl == null && instance.picUrl != null){
			return false;
		}
		if (this.picUrl != null && !this.picUrl.equals(instance.picUrl))
			return false;
		if (this.name == null && instance.name != null){
			return false;
		}
		if (this.name != null && !this.name.equals(instance.name))
			return false;
		if (this.nickname == null && instance.nickname != null){
			return false;
		}
		if (this.nickname != null && !this.nickname.equals(instance.nickname))
			return false;
		if (this.shareSlogen == null && instance.shareSlogen != null){
			return false;
		}
		if (this.shareSlogen != null && !this.shareSlogen.equals(instance.shareSlogen))
			return false;

		return true;
	}




	@Override
	public ShareTempleteModel clone(){
		 // The copy comes from the empty constructor, so it has a fresh subject with no
		 // subscribers.
		 ShareTempleteModel instance = new ShareTempleteModel();
		 cloneTo(instance);
		 return instance;
	}


	@Override
	protected final void cloneTo(Object obj){
		ShareTempleteModel instance = (ShareTempleteModel)obj;
		super.cloneTo(instance);

		instance.picUrl = this.picUrl == null?null:cloneField(picUrl);

		instance.name = this.name == null?null:cloneField(name);

		instance.nickname = this.nickname == null?null:cloneField(nickname);

		instance.shareSlogen = this.shareSlogen == null?null:cloneField(shareSlogen);
	}

	/**
	 * obj must not be null; its clone supplies the values, four binding notifications fire, then
	 * one emission reaches binders.
	 */
	public void updateFrom(ShareTempleteModel obj){
		ShareTempleteModel copy = obj.clone();
		setPicUrlImpl( copy.picUrl);
		setNameImpl( copy.name);
		setNicknameImpl( copy.nickname);
		setShareSlogenImpl( copy.shareSlogen);

		triggerSubscription();
	}

	/**
	 * The field order here fixes the stream layout that readObject reads back.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		out.writeObject(_created_at);

		out.writeObject(this.picUrl);

		out.writeObject(this.name);

		out.writeObject(this.nickname);

		out.writeObject(this.shareSlogen);
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Needed because field initializers are skipped on deserialization; without it _subject
		// would be null and triggerSubscription would throw.
		_subject = BehaviorSubject.create();
		_created_at = (Date) in.readObject();

		picUrl = (String) in.readObject();

		name = (String) in.readObject();

		nickname = (String) in.readObject();

		shareSlogen = (String) in.readObject();
	}

}
