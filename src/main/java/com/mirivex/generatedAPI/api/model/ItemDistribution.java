/*
 * Holds one record of an id, a place, a count, a longitude and latitude, a scale level and a
 * picture URL, read from a JSON object, and tells data-binding views and Rx subscribers when it
 * changes. Each public setter writes its field through a protected Impl twin, which raises a
 * data-binding property change, and then pushes this object onto the BehaviorSubject that
 * registerUpdateBinder attaches binders to. getJsonMap turns the fields back into a map, clone and
 * updateFrom copy state between instances, and writeObject/readObject serialize the fields in one
 * fixed order.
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

@SuppressWarnings({"unchecked", "unused"})
public class ItemDistribution extends APIModelBase<ItemDistribution> implements Serializable, Cloneable {
	// As a BehaviorSubject it keeps the last emitted object and hands it to each new subscriber at
	// once, so a binder registered after the JSON constructor ran receives this object straight
	// away.
	BehaviorSubject<ItemDistribution> _subject = BehaviorSubject.create();

	protected Long disId;
	protected String place;
	protected Integer count;
	protected Double longitude;
	protected Double latitude;
	protected Integer scaleLevel;
	protected String picUrl;

	public ItemDistribution(){
    }

	@Override
	public Subscription registerUpdateBinder(ModelUpdateBinder<ItemDistribution> updateBinder) {
		// Only onNext does anything: each emission is passed to the binder, while completion and
		// error signals are ignored.
		return _subject.subscribe(new Subscriber<ItemDistribution>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {

			}

			@Override
			public void onNext(ItemDistribution obj) {
				updateBinder.bind(obj);
			}
		});
	}

	// With immediateCall true the binder also gets this object directly; if the subject has
	// already emitted, the binder is called once by the replay and once here.
	public Subscription registerUpdateBinder(ModelUpdateBinder<ItemDistribution> updateBinder, boolean immediateCall) {
		Subscription subscription = registerUpdateBinder(updateBinder);
		if (immediateCall) {
			updateBinder.bind(this);
		}
		return subscription;
	}

	void triggerSubscription() {
		_subject.onNext(this);
	}

	// Each key is checked with has() before it is read, so a missing key raises
	// ParameterCheckFailException naming the first absent field in declaration order; a key that
	// is present but holds a value the org.json getter cannot convert makes that getter throw
	// instead.
	public ItemDistribution(JSONObject __jsonObj) throws Exception {
		if (!__jsonObj.has("dis_id"))
			throw new ParameterCheckFailException("disId is missing in model ItemDistribution");
		this.disId = __jsonObj.getLong("dis_id");

		if (!__jsonObj.has("place"))
			throw new ParameterCheckFailException("place is missing in model ItemDistribution");
		this.place = __jsonObj.getString("place");

		if (!__jsonObj.has("count"))
			throw new ParameterCheckFailException("count is missing in model ItemDistribution");
		this.count = __jsonObj.getInt("count");

		if (!__jsonObj.has("longitude"))
			throw new ParameterCheckFailException("longitude is missing in model ItemDistribution");
		this.longitude = __jsonObj.getDouble("longitude");

		if (!__jsonObj.has("latitude"))
			throw new ParameterCheckFailException("latitude is missing in model ItemDistribution");
		this.latitude = __jsonObj.getDouble("latitude");

		if (!__jsonObj.has("scale_level"))
			throw new ParameterCheckFailException("scaleLevel is missing in model ItemDistribution");
		this.scaleLevel = __jsonObj.getInt("scale_level");

		if (!__jsonObj.has("pic_url"))
			throw new ParameterCheckFailException("picUrl is missing in model ItemDistribution");
		this.picUrl = __jsonObj.getString("pic_url");

		// Emits once, after all seven fields are set, which seeds the subject so binders
		// registered later get the parsed object.
		triggerSubscription();
	}

	@Bindable
	public Long getDisId() {
		return disId;
	}

	@Bindable
	public String getPlace() {
		return place;
	}

	@Bindable
	public Integer getCount() {
		return count;
	}

	@Bindable
	public Double getLongitude() {
		return longitude;
	}

	@Bindable
	public Double getLatitude() {
		return latitude;
	}

	@Bindable
	public Integer getScaleLevel() {
		return scaleLevel;
	}

	@Bindable
	public String getPicUrl() {
		return picUrl;
	}

	// Impl setters change the field and raise only the data-binding notice; updateFrom calls them
	// one after another so subscribers see a single emission instead of seven.
	protected void setDisIdImpl(Long val) {
		disId = val;
		notifyPropertyChanged(BR.disId);
	}

	public void setDisId(Long val) {
		setDisIdImpl(val);
		triggerSubscription();
	}

	protected void setPlaceImpl(String val) {
		place = val;
		notifyPropertyChanged(BR.place);
	}

	public void setPlace(String val) {
		setPlaceImpl(val);
		triggerSubscription();
	}

	protected void setCountImpl(Integer val) {
		count = val;
		notifyPropertyChanged(BR.count);
	}

	public void setCount(Integer val) {
		setCountImpl(val);
		triggerSubscription();
	}

	protected void setLongitudeImpl(Double val) {
		longitude = val;
		notifyPropertyChanged(BR.longitude);
	}

	public void setLongitude(Double val) {
		setLongitudeImpl(val);
		triggerSubscription();
	}

	protected void setLatitudeImpl(Double val) {
		latitude = val;
		notifyPropertyChanged(BR.latitude);
	}

	public void setLatitude(Double val) {
		setLatitudeImpl(val);
		triggerSubscription();
	}

	protected void setScaleLevelImpl(Integer val) {
		scaleLevel = val;
		notifyPropertyChanged(BR.scaleLevel);
	}

	public void setScaleLevel(Integer val) {
		setScaleLevelImpl(val);
		triggerSubscription();
	}

	protected void setPicUrlImpl(String val) {
		picUrl = val;
		notifyPropertyChanged(BR.picUrl);
	}

	public void setPicUrl(String val) {
		setPicUrlImpl(val);
		triggerSubscription();
	}

	// Null fields are left out unless includeAll is true, when the key maps to null: with place
	// null, getJsonMap(false) has no "place" key while getJsonMap(true) has "place" mapped to
	// null. Keys use the snake_case names the JSON constructor reads.
	public Map getJsonMap(boolean includeAll) {
		Map<String, Object> jsonMap = new HashMap<String, Object>();
		if (disId != null) {
			jsonMap.put("dis_id", disId);
		} else if (includeAll) {
			jsonMap.put("dis_id", null);
		}
		if (place != null) {
			jsonMap.put("place", place);
		} else if (includeAll) {
			jsonMap.put("place", null);
		}
		if (count != null) {
			jsonMap.put("count", count);
		} else if (includeAll) {
			jsonMap.put("count", null);
		}
		if (longitude != null) {
			jsonMap.put("longitude", longitude);
		} else if (includeAll) {
			jsonMap.put("longitude", null);
		}
		if (latitude != null) {
			jsonMap.put("latitude", latitude);
		} else if (includeAll) {
			jsonMap.put("latitude", null);
		}
		if (scaleLevel != null) {
			jsonMap.put("scale_level", scaleLevel);
		} else if (includeAll) {
			jsonMap.put("scale_level", null);
		}
		if (picUrl != null) {
			jsonMap.put("pic_url", picUrl);
		} else if (includeAll) {
			jsonMap.put("pic_url", null);
		}
		return jsonMap;
	}

	@Override
	public Map getJsonMap() {
		return getJsonMap(false);
	}

	// Each element uses the includeAll=false form, so null fields are dropped per item; an empty
	// list yields an empty list.
	public static List<Map> getJsonArrayMap(List<ItemDistribution> objs) {
		List<Map> arr = new ArrayList<Map>();
		for (ItemDistribution o : objs) {
			arr.add(o.getJsonMap());
		}
		return arr;
	}

	// Returns a new, empty map on every call.
	public static Map<String, Class> getComponentTypes() {
		Map<String, Class> componentTypes = new HashMap<String, Class>();

		return componentTypes;
	}

	// Compares all seven fields with null-safe equality; through Double.equals two NaN coordinates
	// count as equal, while 0.0 and -0.0 do not.
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof ItemDistribution)) {
			return false;
		}

		ItemDistribution target = (ItemDistribution) obj;
		if (disId == null && target.disId != null) {
			return false;
		}
		if (disId != null && !disId.equals(target.disId)) {
			return false;
		}

		if (place == null && target.place != null) {
			return false;
		}
		if (place != null && !place.equals(target.place)) {
			return false;
		}

		if (count == null && target.count != null) {
			return false;
		}
		if (count != null && !count.equals(target.count)) {
			return false;
		}

		if (longitude == null && target.longitude != null) {
			return false;
		}
		if (longitude != null && !longitude.equals(target.longitude)) {
			return false;
		}

		if (latitude == null && target.latitude != null) {
			return false;
		}
		if (latitude != null && !latitude.equals(target.latitude)) {
			return false;
		}

		if (scaleLevel == null && target.scaleLevel != null) {
			return false;
		}
		if (scaleLevel != null && !scaleLevel.equals(target.scaleLevel)) {
			return false;
		}

		if (picUrl == null && target.picUrl != null) {
			return false;
		}
		if (picUrl != null && !picUrl.equals(target.picUrl)) {
			return false;
		}

		return true;
	}

	@Override
	public ItemDistribution clone() {
		// Built through the no-arg constructor, so the copy has its own fresh subject and none of
		// this object's subscribers.
		ItemDistribution cloneObj = new ItemDistribution();
		cloneTo(cloneObj);
		return cloneObj;
	}

	@Override
	final protected void cloneTo(Object abstractTarget) {
		ItemDistribution target = (ItemDistribution) abstractTarget;
		// Base state is copied first, then each non-null field goes through cloneField and null
		// stays null.
		super.cloneTo(target);
		target.disId = disId != null ? (Long) cloneField(disId) : null;
		target.place = place != null ? (String) cloneField(place) : null;
		target.count = count != null ? (Integer) cloneField(count) : null;
		target.longitude = longitude != null ? (Double) cloneField(longitude) : null;
		target.latitude = latitude != null ? (Double) cloneField(latitude) : null;
		target.scaleLevel = scaleLevel != null ? (Integer) cloneField(scaleLevel) : null;
		target.picUrl = picUrl != null ? (String) cloneField(picUrl) : null;
	}

	public void updateFrom(ItemDistribution instance) {
		// Reads from a clone of the argument; a null instance throws NullPointerException here
		// before any field changes.
		ItemDistribution _instance = instance.clone();

		setDisIdImpl(_instance.disId);
		setPlaceImpl(_instance.place);
		setCountImpl(_instance.count);
		setLongitudeImpl(_instance.longitude);
		setLatitudeImpl(_instance.latitude);
		setScaleLevelImpl(_instance.scaleLevel);
		setPicUrlImpl(_instance.picUrl);

		triggerSubscription();
	}

	// Writes only _created_at and the seven fields, in this exact order, without the subject;
	// readObject must read them back in the same order.
	private void writeObject(ObjectOutputStream oos) throws IOException {
		oos.writeObject(_created_at);
		oos.writeObject(disId);
		oos.writeObject(place);
		oos.writeObject(count);
		oos.writeObject(longitude);
		oos.writeObject(latitude);
		oos.writeObject(scaleLevel);
		oos.writeObject(picUrl);
	}

	private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
		// Field initializers do not run when this class is deserialized, so the subject is created
		// here; without it the first setter call would hit a null subject.
		_subject = BehaviorSubject.create();
		_created_at = (Date) ois.readObject();
		disId = (Long) ois.readObject();
		place = (String) ois.readObject();
		count = (Integer) ois.readObject();
		longitude = (Double) ois.readObject();
		latitude = (Double) ois.readObject();
		scaleLevel = (Integer) ois.readObject();
		picUrl = (String) ois.readObject();
	}

}
