/*
 * Holds one share template read from a JSON object (id, HTML content, frame rate, a list of
 * ShareResource entries and an optional type) and keeps data binding and registered binders in
 * step with it. The JSON constructor checks that the four required keys exist, builds each nested
 * ShareResource, then emits the instance once on a BehaviorSubject. Public setters and updateFrom
 * emit again after changing fields, while the Impl setters only raise the data-binding
 * notification. getJsonMap turns the fields back into a map under the same JSON keys, and clone,
 * writeObject and readObject copy or persist the same five fields in a fixed order.
 */
package com.mirivex.generatedAPI.api.model;

import androidx.databinding.Bindable;

import com.mirivex.generatedAPI.BR;
import com.mirivex.generatedAPI.api.enums.ShareTemplateType;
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

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

public class ShareTemplate extends APIModelBase<ShareTemplate> implements Serializable, Cloneable {
	/**
	 * Emits this instance on every triggerSubscription call and, as a BehaviorSubject, replays the
	 * latest emission to each new subscriber; writeObject does not write it and readObject
	 * recreates it.
	 */
	BehaviorSubject<ShareTemplate> _subject = BehaviorSubject.create();


	protected Long templateId;


	protected String htmlContent;


	protected Double frameRate;


	protected List<ShareResource> shareResources;


	/**
	 * The only field allowed to be absent from the JSON; it stays null when the "type" key is
	 * missing.
	 */
	protected ShareTemplateType type;


	/**
	 * Leaves all fields null and emits nothing, so a binder registered on such an instance gets no
	 * call from the subject until a setter or updateFrom runs.
	 */
	public ShareTemplate(){
		super();
	}

	/**
	 * Throws ParameterCheckFailException naming the first missing required key, checked in
	 * declaration order: with both template_id and frame_rate absent, the message names
	 * templateId.
	 */
	public ShareTemplate(JSONObject json) throws Exception{

		if(!json.has("template_id")){
			throw new ParameterCheckFailException("templateId is missing in model ShareTemplate");
		}
		this.templateId = json.getLong("template_id");

		if(!json.has("html_content")){
			throw new ParameterCheckFailException("htmlContent is missing in model ShareTemplate");
		}
		this.htmlContent = json.getString("html_content");

		if(!json.has("frame_rate")){
			throw new ParameterCheckFailException("frameRate is missing in model ShareTemplate");
		}
		this.frameRate = json.getDouble("frame_rate");

		if(!json.has("share_resources")){
			throw new ParameterCheckFailException("shareResources is missing in model ShareTemplate");
		}
		JSONArray shareResourcesArray = json.getJSONArray("share_resources");
		this.shareResources = new ArrayList<ShareResource>();
		for (int i = 0; i < shareResourcesArray.length(); i++) {
			Object element = shareResourcesArray.get(i);
			// An empty JSON array inside share_resources is treated as an empty object, so [[],
			// {...}] yields two ShareResource instances, the first built from {}; any other
			// non-object element fails the cast below.
			if(element instanceof JSONArray && ((JSONArray) element).length() == 0) {
				element = new JSONObject();
			}
			ShareResource instance = new ShareResource((JSONObject) element );
			this.shareResources.add(instance);
		}

		// The integer code is decoded by ShareTemplateType.fromValue; getJsonMap writes it back as
		// type.value.
		if(json.has("type")){
			this.type = (json.has("type") ? ShareTemplateType.fromValue(json.getInt("type")) : null);
		}else{
			this.type = null;
		}

		// Runs after every field is set, so the single emission carries a fully built instance.
		triggerSubscription();
	}

	/**
	 * Because of the replay, a binder registered after an emission is called at once with this
	 * instance, then again on each later trigger; completion and errors are ignored.
	 */
	@Override
	public Subscription registerUpdateBinder(final ModelUpdateBinder<ShareTemplate> updateBinder){
		return _subject.subscribe(new Subscriber<ShareTemplate>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable throwable) {

			}

			@Override
			public void onNext(ShareTemplate t) {
				updateBinder.bind(t);
			}
		});
	}

	/**
	 * With bindImmediate true the binder is called directly even if nothing was emitted; on an
	 * instance that has already emitted it is called twice, once by replay and once here.
	 */
	public Subscription registerUpdateBinder(final ModelUpdateBinder<ShareTemplate> updateBinder, boolean bindImmediate){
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
	public Long getTemplateId(){
		return this.templateId;
	}

	@Bindable
	public String getHtmlContent(){
		return this.htmlContent;
	}

	@Bindable
	public Double getFrameRate(){
		return this.frameRate;
	}

	@Bindable
	public List<ShareResource> getShareResources(){
		return this.shareResources;
	}

	@Bindable
	public ShareTemplateType getType(){
		return this.type;
	}

	/**
	 * Impl setters change the field and notify data binding for that property only, without
	 * emitting on _subject, which lets updateFrom batch several changes into one emission.
	 */
	protected void setTemplateIdImpl( Long value){
		this.templateId = value;
		notifyPropertyChanged(BR.templateId);
	}

	/**
	 * Public setters pair the Impl step with one emission to every registered binder.
	 */
	public void setTemplateId(Long value) {
		setTemplateIdImpl( value);
		triggerSubscription();
	}

	protected void setHtmlContentImpl( String value){
		this.htmlContent = value;
		notifyPropertyChanged(BR.htmlContent);
	}

	public void setHtmlContent(String value) {
		setHtmlContentImpl( value);
		triggerSubscription();
	}

	protected void setFrameRateImpl( Double value){
		this.frameRate = value;
		notifyPropertyChanged(BR.frameRate);
	}

	public void setFrameRate(Double value) {
		setFrameRateImpl( value);
		triggerSubscription();
	}

	protected void setShareResourcesImpl( List<ShareResource> value){
		this.shareResources = value;
		notifyPropertyChanged(BR.shareResources);
	}

	public void setShareResources(List<ShareResource> value) {
		setShareResourcesImpl( value);
		triggerSubscription();
	}
	protected void setTypeImpl( ShareTemplateType value){
		this.type = value;
		notifyPropertyChanged(BR.type);
	}

	public void setType(ShareTemplateType value) {
		setTypeImpl( value);
		triggerSubscription();
	}

	/**
	 * Keys match the constructor's JSON keys. A null field is left out unless reserveNull is true:
	 * with htmlContent null, false gives no html_content key and true gives html_content mapped to
	 * null.
	 */
	public Map getJsonMap(boolean reserveNull){
		Map result = new HashMap();


		if (this.templateId != null) {
			result.put("template_id", this.templateId);
		}else if(reserveNull) {
			result.put("template_id", null);
		}


		if (this.htmlContent != null) {
			result.put("html_content", this.htmlContent);
		}else if(reserveNull) {
			result.put("html_content", null);
		}


		if (this.frameRate != null) {
			result.put("frame_rate", this.frameRate);
		}else if(reserveNull) {
			result.put("frame_rate", null);
		}


		if (this.shareResources != null) {
			result.put("share_resources", ShareResource.getJsonArrayMap( this.shareResources));
		}else if(reserveNull) {
			result.put("share_resources", null);
		}


		if (this.type != null) {
			result.put("type", this.type.value);
		}else if(reserveNull) {
			result.put("type", null);
		}


		return result;
	}


	@Override
	public Map getJsonMap(){
		return getJsonMap(false);
	}

	/**
	 * Maps each element with getJsonMap(), so null fields are dropped; an empty list gives an
	 * empty list.
	 */
	public static List<Map> getJsonArrayMap(List<ShareTemplate> array){
		List<Map> result = new ArrayList<Map>();
		for(ShareTemplate data:array){
			result.add(data.getJsonMap());
		}
		return result;
	}



	/**
	 * Names the element class of each list-valued property, keyed by the Java property name rather
	 * than the JSON key.
	 */
	public static Map<String, Class> getComponentTypes(){
		Map<String, Class> result = new HashMap<String, Class>();


		result.put("shareResources", ShareResource.class);


		return result;
	}

	/**
	 * Compares fields in turn, two nulls counting as equal; shareResources uses List.equals, so
	 * element order and each ShareResource's equals decide the result.
	 */
	@Override
	public boolean equals(Object obj){

		if (obj == null)
			return false;
		if (!(obj instanceof ShareTemplate))
			return false;
		ShareTemplate instance = (ShareTemplate)obj;

		if (this.templateId == null && instance.templateId != null){
			return false;
		}
		if (this.templateId != null && !this.templateId.equals(instance.templateId))
			return false;
		if (this.htmlContent == null && instance.htmlContent != null){
			return false;
		}
		if (this.htmlContent != null && !this.htmlContent.equals(instance.htmlContent))
			return false;
		if (this.frameRate == null && instance.frameRate != null){
			return false;
		}
		if (this.frameRate != null && !this.frameRate.equals(instance.frameRate))
			return false;
		if (this.shareResources == null && instance.shareResources != null){
			return false;
		}
		if (this.shareResources != null && !this.shareResources.equals(instance.shareResources))
			return false;
		if (this.type == null && instance.type != null){
			return false;
		}
		if (this.type != null && !this.type.equals(instance.type))
			return false;

		return true;
	}




	@Override
	public ShareTemplate clone(){
		 // Built with the empty constructor, so the copy has its own subject with no subscribers
		 // and no emitted value.
		 ShareTemplate instance = new ShareTemplate();
		 cloneTo(instance);
		 return instance;
	}


	@Override
	protected final void cloneTo(Object obj){
		ShareTemplate instance = (ShareTemplate)obj;
		super.cloneTo(instance);

		// cloneField is only called for non-null values; null fields stay null in the copy.
		instance.templateId = this.templateId == null?null:cloneField(templateId);

		instance.htmlContent = this.htmlContent == null?null:cloneField(htmlContent);

		instance.frameRate = this.frameRate == null?null:cloneField(frameRate);

		if(this.shareResources == null){
			instance.shareResources =  null;
		}else{
			// A new list is built, so changes to the copy's list don't reach this one; each
			// element goes through cloneField.
			instance.shareResources =  new ArrayList<ShareResource>();
			for(ShareResource value: this.shareResources){
				instance.shareResources.add(cloneField(value));
			}
		}

		instance.type = this.type == null?null:cloneField(type);
	}

	/**
	 * obj must not be null. Working from its clone keeps this instance from holding obj's own
	 * list; each field raises its binding notification, then binders get one emission.
	 */
	public void updateFrom(ShareTemplate obj){
		ShareTemplate copy = obj.clone();
		setTemplateIdImpl( copy.templateId);
		setHtmlContentImpl( copy.htmlContent);
		setFrameRateImpl( copy.frameRate);
		setShareResourcesImpl( copy.shareResources);
		setTypeImpl( copy.type);

		triggerSubscription();
	}

	/**
	 * Writes _created_at, then the five fields in a fixed order that readObject must read back in
	 * the same order and types.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		out.writeObject(_created_at);

		out.writeObject(this.templateId);

		out.writeObject(this.htmlContent);

		out.writeObject(this.frameRate);

		out.writeObject(this.shareResources);

		out.writeObject(this.type);
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Field initializers don't run during deserialization, so the subject is recreated here;
		// subscribers from before serialization are not restored.
		_subject = BehaviorSubject.create();
		_created_at = (Date) in.readObject();

		templateId = (Long) in.readObject();

		htmlContent = (String) in.readObject();

		frameRate = (Double) in.readObject();

		shareResources = (List) in.readObject();
		// If no object follows where type is expected, the OptionalDataException is caught and
		// type is set to null, so the other fields still load.
		try {
			type = (ShareTemplateType) in.readObject();
		}catch(OptionalDataException e){
			e.printStackTrace();
			this.type = null;
		}
	}

}
