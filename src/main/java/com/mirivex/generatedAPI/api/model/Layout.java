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

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

/**
 * Data-bound model for one layout entry. Instances are built from JSON, copied field by field, and
 * serialized by hand. Equality covers only the eight payload fields.
 */
public class Layout extends APIModelBase<Layout> implements Serializable,Cloneable{
	public Layout(){
	}
	/**
	 * name and type are required. Missing either one throws ParameterCheckFailException before any
	 * later field is read. Every other key may be absent and then leaves its field null.
	 */
	public Layout(JSONObject jsonObject) throws Exception {
		if (!jsonObject.has("name"))
			throw new ParameterCheckFailException("name is missing in model Layout");
		this.name=jsonObject.getString("name");
		if (!jsonObject.has("type"))
			throw new ParameterCheckFailException("type is missing in model Layout");
		this.type=jsonObject.getString("type");
		// An absent array becomes null, while a present empty array becomes an empty list, so the
		// two cases stay distinct for callers and for equals.
		if (jsonObject.has("summary_values")){
			JSONArray jArray=jsonObject.getJSONArray("summary_values");
			this.summaryValues=new ArrayList<String>();
			for (int i=0;i<jArray.length();i++){
				String value=jArray.getString(i);
				this.summaryValues.add(value);
			}
		}
		else this.summaryValues=null;
		if (jsonObject.has("values")){
			JSONArray jArray=jsonObject.getJSONArray("values");
			this.values=new ArrayList<String>();
			for (int i=0;i<jArray.length();i++){
				String value=jArray.getString(i);
				this.values.add(value);
			}
		}
		else this.values=null;
		if (jsonObject.has("display_name")){
			this.displayName=jsonObject.getString("display_name");
		}
		else this.displayName=null;
		if (jsonObject.has("typeset")){
			this.typeset=jsonObject.getString("typeset");
		}
		else this.typeset=null;
		if (jsonObject.has("icon_url")){
			this.iconUrl=jsonObject.getString("icon_url");
		}
		else this.iconUrl=null;
		if (jsonObject.has("dark_mode_icon_url")){
			this.darkModeIconUrl=jsonObject.getString("dark_mode_icon_url");
		}
		else this.darkModeIconUrl=null;
         	// This runs only after every field is set, so the subject first holds a fully parsed
         	// instance. No binder can be registered yet, but later subscribers still receive this
         	// value.
         	triggerSubscription();
	}
	/*
	 * registered subject will be triggered every time when triggerSubscription() is called,
	 * e.g. every time when updateFrom(Layout obj) or a public setter is called
	 */
	BehaviorSubject<Layout> _subject= BehaviorSubject.create();
	/**
	 * The subject is a BehaviorSubject, so a new subscriber is at once called with the latest
	 * triggered instance, if there is one. Errors are swallowed and completion is ignored.
	 */
	public Subscription registerUpdateBinder(ModelUpdateBinder<Layout> updateBinder) {
		return _subject.subscribe(new Subscriber<Layout>() {
			@Override
			public void onCompleted() {
			}
			@Override
			public void onError(Throwable throwable) {

			}
			@Override
			public void onNext(Layout obj) {
				updateBinder.bind(obj);
			}
		});
	  }
	/**
	 * When bind is true, the binder can run twice in a row. It runs once from the subject's replay
	 * inside the first call and once directly on this instance.
	 */
	public Subscription registerUpdateBinder(ModelUpdateBinder<Layout> updateBinder, boolean bind) {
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
	public String getName(){
		return name;
	}
	@Bindable
	public String getType(){
		return type;
	}
	@Bindable
	public List<String> getSummaryValues(){
		return summaryValues;
	}
	@Bindable
	public List<String> getValues(){
		return values;
	}
	@Bindable
	public String getDisplayName(){
		return displayName;
	}
	@Bindable
	public String getTypeset(){
		return typeset;
	}
	@Bindable
	public String getIconUrl(){
		return iconUrl;
	}
	@Bindable
	public String getDarkModeIconUrl(){
		return darkModeIconUrl;
	}

	protected String name;
	protected String type;
	protected List<String> summaryValues;
	protected List<String> values;
	protected String displayName;
	protected String typeset;
	protected String iconUrl;
	protected String darkModeIconUrl;

	// without calling triggerSubscription(), this API set the property for the model without trigger the subscription
	protected void setNameImpl(String name){
		this.name= name;
		notifyPropertyChanged(BR.name);
	}

	// for developers to call setter only to set the field, without a updateFrom() call
	public void setName(String name)
	{
		setNameImpl(name);
		triggerSubscription();
	}
	// without calling triggerSubscription(), this API set the property for the model without trigger the subscription
	protected void setTypeImpl(String type){
		this.type= type;
		notifyPropertyChanged(BR.type);
	}

	// for developers to call setter only to set the field, without a updateFrom() call
	public void setType(String type)
	{
		setTypeImpl(type);
		triggerSubscription();
	}
	// without calling triggerSubscription(), this API set the property for the model without trigger the subscription
	protected void setSummaryValuesImpl(List<String> summaryValues){
		this.summaryValues= summaryValues;
		notifyPropertyChanged(BR.summaryValues);
	}

	// for developers to call setter only to set the field, without a updateFrom() call
	public void setSummaryValues(List<String> summaryValues)
	{
		setSummaryValuesImpl(summaryValues);
		triggerSubscription();
	}
	// without calling triggerSubscription(), this API set the property for the model without trigger the subscription
	protected void setValuesImpl(List<String> values){
		this.values= values;
		notifyPropertyChanged(BR.values);
	}

	// for developers to call setter only to set the field, without a updateFrom() call
	public void setValues(List<String> values)
	{
		setValuesImpl(values);
		triggerSubscription();
	}
	// without calling triggerSubscription(), this API set the property for the model without trigger the subscription
	protected void setDisplayNameImpl(String displayName){
		this.displayName= displayName;
		notifyPropertyChanged(BR.displayName);
	}

	// for developers to call setter only to set the field, without a updateFrom() call
	public void setDisplayName(String displayName)
	{
		setDisplayNameImpl(displayName);
		triggerSubscription();
	}
	// without calling triggerSubscription(), this API set the property for the model without trigger the subscription
	protected void setTypesetImpl(String typeset){
		this.typeset= typeset;
		notifyPropertyChanged(BR.typeset);
	}

	// for developers to call setter only to set the field, without a updateFrom() call
	public void setTypeset(String typeset)
	{
		setTypesetImpl(typeset);
		triggerSubscription();
	}
	// without calling triggerSubscription(), this API set the property for the model without trigger the subscription
	protected void setIconUrlImpl(String iconUrl){
		this.iconUrl= iconUrl;
		notifyPropertyChanged(BR.iconUrl);
	}

	// for developers to call setter only to set the field, without a updateFrom() call
	public void setIconUrl(String iconUrl)
	{
		setIconUrlImpl(iconUrl);
		triggerSubscription();
	}
	// without calling triggerSubscription(), this API set the property for the model without trigger the subscription
	protected void setDarkModeIconUrlImpl(String darkModeIconUrl){
		this.darkModeIconUrl= darkModeIconUrl;
		notifyPropertyChanged(BR.darkModeIconUrl);
	}

	// for developers to call setter only to set the field, without a updateFrom() call
	public void setDarkModeIconUrl(String darkModeIconUrl)
	{
		setDarkModeIconUrlImpl(darkModeIconUrl);
		triggerSubscription();
	}

	/**
	 * A null field is left out unless includeNull is set, in which case its key maps to null. List
	 * fields are put in as the live lists, not copies.
	 */
	public Map getJsonMap(boolean includeNull){
		Map newJson=new HashMap();
		if (this.name!=null) newJson.put("name",this.name);
		else if (includeNull) newJson.put("name",null);
		if (this.type!=null) newJson.put("type",this.type);
		else if (includeNull) newJson.put("type",null);
		if (this.summaryValues!=null) newJson.put("summary_values",this.summaryValues);
		else if (includeNull) newJson.put("summary_values",null);
		if (this.values!=null) newJson.put("values",this.values);
		else if (includeNull) newJson.put("values",null);
		if (this.displayName!=null) newJson.put("display_name",this.displayName);
		else if (includeNull) newJson.put("display_name",null);
		if (this.typeset!=null) newJson.put("typeset",this.typeset);
		else if (includeNull) newJson.put("typeset",null);
		if (this.iconUrl!=null) newJson.put("icon_url",this.iconUrl);
		else if (includeNull) newJson.put("icon_url",null);
		if (this.darkModeIconUrl!=null) newJson.put("dark_mode_icon_url",this.darkModeIconUrl);
		else if (includeNull) newJson.put("dark_mode_icon_url",null);
		return newJson;
	}
	public
	Map getJsonMap(){
		return getJsonMap(false);
	}
	/**
	 * Each element is converted with includeNull false. A null list or a null element throws
	 * NullPointerException.
	 */
	public
	static List<Map> getJsonArrayMap(List<Layout> objs){
		List<Map> mapList=new ArrayList<Map>();
		for (Layout obj:objs){
			mapList.add(obj.getJsonMap());
		}
		return mapList;
	}
	/**
	 * Lists only the fields holding collections, keyed by Java field name rather than JSON key,
	 * with their element type.
	 */
	public static Map<String, Class> getComponentTypes(){
		Map<String, Class> componentTypes=new HashMap<>();
		componentTypes.put("summaryValues",String.class);
		componentTypes.put("values",String.class);
		return componentTypes;
	}
	/**
	 * Fields are compared with null-safe equals, and lists are compared element by element in
	 * order. hashCode is not overridden here.
	 */
	@Override
	public
	boolean equals(Object obj){
		if (obj==null) return false;
		if (obj instanceof Layout==false) return false;
		Layout model=(Layout)obj;

		if (name==null && model.name!=null) return false;
		if (name!=null && !name.equals(model.name)) return false;
		if (type==null && model.type!=null) return false;
		if (type!=null && !type.equals(model.type)) return false;
		if (summaryValues==null && model.summaryValues!=null) return false;
		if (summaryValues!=null && !summaryValues.equals(model.summaryValues)) return false;
		if (values==null && model.values!=null) return false;
		if (values!=null && !values.equals(model.values)) return false;
		if (displayName==null && model.displayName!=null) return false;
		if (displayName!=null && !displayName.equals(model.displayName)) return false;
		if (typeset==null && model.typeset!=null) return false;
		if (typeset!=null && !typeset.equals(model.typeset)) return false;
		if (iconUrl==null && model.iconUrl!=null) return false;
		if (iconUrl!=null && !iconUrl.equals(model.iconUrl)) return false;
		if (darkModeIconUrl==null && model.darkModeIconUrl!=null) return false;
		if (darkModeIconUrl!=null && !darkModeIconUrl.equals(model.darkModeIconUrl)) return false;
		return true;
	}
	@Override
	public
	Layout clone(){
		Layout _clone=new Layout();
		this.cloneTo(_clone);
		return _clone;
	}
	@Override
	protected final void cloneTo(Object obj) {
		Layout _clone= (Layout)obj;
		super.cloneTo(_clone);

		_clone.name=this.name!=null?cloneField(this.name):null;
		_clone.type=this.type!=null?cloneField(this.type):null;
		// A new list is built for the copy, so later add or remove calls on either instance do not
		// affect the other. A null list stays null rather than becoming empty.
		if (this.summaryValues==null) _clone.summaryValues=null;
		else {
			_clone.summaryValues=new ArrayList<>();
			for (String element:this.summaryValues){
				_clone.summaryValues.add(cloneField(element));
			}
		}
		if (this.values==null) _clone.values=null;
		else {
			_clone.values=new ArrayList<>();
			for (String element:this.values){
				_clone.values.add(cloneField(element));
			}
		}
		_clone.displayName=this.displayName!=null?cloneField(this.displayName):null;
		_clone.typeset=this.typeset!=null?cloneField(this.typeset):null;
		_clone.iconUrl=this.iconUrl!=null?cloneField(this.iconUrl):null;
		_clone.darkModeIconUrl=this.darkModeIconUrl!=null?cloneField(this.darkModeIconUrl):null;
		return;
	}
	/**
	 * from is cloned first, so this instance never shares list objects with it. Each Impl setter
	 * fires its own property-change notice but not the subject. The subject then fires once after
	 * all eight fields are set. A null from throws NullPointerException.
	 */
	public
	void updateFrom(Layout from){
		Layout _source=from.clone();
		setNameImpl(_source.name);
		setTypeImpl(_source.type);
		setSummaryValuesImpl(_source.summaryValues);
		setValuesImpl(_source.values);
		setDisplayNameImpl(_source.displayName);
		setTypesetImpl(_source.typeset);
		setIconUrlImpl(_source.iconUrl);
		setDarkModeIconUrlImpl(_source.darkModeIconUrl);
		triggerSubscription();
	}

	// --------------------- Object Serializable methods ---------------------
	private void writeObject(ObjectOutputStream oos) throws IOException {
		oos.writeObject(this._created_at);
		oos.writeObject(this.name);
		oos.writeObject(this.type);
		oos.writeObject(this.summaryValues);
		oos.writeObject(this.values);
		oos.writeObject(this.displayName);
		oos.writeObject(this.typeset);
		oos.writeObject(this.iconUrl);
		oos.writeObject(this.darkModeIconUrl);
	}

	/**
	 * The subject is recreated here because deserialization skips field initializers and would
	 * otherwise leave it null.
	 */
	private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
		this._subject=BehaviorSubject.create();
		this._created_at=(Date)ois.readObject();
		this.name=(String)ois.readObject();
		this.type=(String)ois.readObject();
		// Streams that end after type, as when fewer fields were written, raise
		// OptionalDataException. Each remaining field then falls back to null instead of failing
		// the whole read.
		try {
			this.summaryValues=(List<String>)ois.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			this.summaryValues=null;
		}
		try {
			this.values=(List<String>)ois.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			this.values=null;
		}
		try {
			this.displayName=(String)ois.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			this.displayName=null;
		}
		try {
			this.typeset=(String)ois.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			this.typeset=null;
		}
		try {
			this.iconUrl=(String)ois.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			this.iconUrl=null;
		}
		try {
			this.darkModeIconUrl=(String)ois.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			this.darkModeIconUrl=null;
		}
	}

	// --------------------- End of Object Serializable methods ---------------------


}
