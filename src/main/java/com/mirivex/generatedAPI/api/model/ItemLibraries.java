/*
 * Holds a name, a uid and an alias read from a JSON object and keeps views and binders in step
 * with them. Public setters change a field through a protected Impl method that raises a
 * data-binding notice, then emit this object on a BehaviorSubject that registered binders follow.
 * The model converts back to a JSON-ready map, copies itself through clone and updateFrom, and
 * writes _created_at plus its three fields in a fixed order for serialization.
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
public class ItemLibraries extends APIModelBase<ItemLibraries> implements Serializable, Cloneable {
	// Replays the latest emitted object to each new binder, so one registered after construction
	// from JSON gets the object at once.
	BehaviorSubject<ItemLibraries> _subject = BehaviorSubject.create();

	protected String name;
	protected String uid;
	protected String alias;

	public ItemLibraries(){
    }

	@Override
	public Subscription registerUpdateBinder(ModelUpdateBinder<ItemLibraries> updateBinder) {
		return _subject.subscribe(new Subscriber<ItemLibraries>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {

			}

			@Override
			public void onNext(ItemLibraries obj) {
				updateBinder.bind(obj);
			}
		});
	}

	// If immediateCall is true and the subject has already emitted, the binder runs twice: once
	// from the replay and once by the direct bind call.
	public Subscription registerUpdateBinder(ModelUpdateBinder<ItemLibraries> updateBinder, boolean immediateCall) {
		Subscription subscription = registerUpdateBinder(updateBinder);
		if (immediateCall) {
			updateBinder.bind(this);
		}
		return subscription;
	}

	void triggerSubscription() {
		_subject.onNext(this);
	}

	// All three keys must be present, checked in the order name, uid, alias; the first one missing
	// stops construction with ParameterCheckFailException.
	public ItemLibraries(JSONObject __jsonObj) throws Exception {
		if (!__jsonObj.has("name"))
			throw new ParameterCheckFailException("name is missing in model ItemLibraries");
		this.name = __jsonObj.getString("name");

		if (!__jsonObj.has("uid"))
			throw new ParameterCheckFailException("uid is missing in model ItemLibraries");
		this.uid = __jsonObj.getString("uid");

		if (!__jsonObj.has("alias"))
			throw new ParameterCheckFailException("alias is missing in model ItemLibraries");
		this.alias = __jsonObj.getString("alias");

		// A single emission after every field is filled, so subscribers never see a half-built
		// object.
		triggerSubscription();
	}

	@Bindable
	public String getName() {
		return name;
	}

	@Bindable
	public String getUid() {
		return uid;
	}

	@Bindable
	public String getAlias() {
		return alias;
	}

	// Protected Impl setters skip the subject emission, which lets updateFrom change several
	// fields and emit only once at the end.
	protected void setNameImpl(String val) {
		name = val;
		notifyPropertyChanged(BR.name);
	}

	public void setName(String val) {
		setNameImpl(val);
		triggerSubscription();
	}

	protected void setUidImpl(String val) {
		uid = val;
		notifyPropertyChanged(BR.uid);
	}

	public void setUid(String val) {
		setUidImpl(val);
		triggerSubscription();
	}

	protected void setAliasImpl(String val) {
		alias = val;
		notifyPropertyChanged(BR.alias);
	}

	public void setAlias(String val) {
		setAliasImpl(val);
		triggerSubscription();
	}

	// A null field becomes a key mapped to null only when includeAll is true; with uid null,
	// getJsonMap(false) has just "name" and "alias".
	public Map getJsonMap(boolean includeAll) {
		Map<String, Object> jsonMap = new HashMap<String, Object>();
		if (name != null) {
			jsonMap.put("name", name);
		} else if (includeAll) {
			jsonMap.put("name", null);
		}
		if (uid != null) {
			jsonMap.put("uid", uid);
		} else if (includeAll) {
			jsonMap.put("uid", null);
		}
		if (alias != null) {
			jsonMap.put("alias", alias);
		} else if (includeAll) {
			jsonMap.put("alias", null);
		}
		return jsonMap;
	}

	@Override
	public Map getJsonMap() {
		return getJsonMap(false);
	}

	// Each element is mapped with null fields omitted; a null list throws when the loop starts.
	public static List<Map> getJsonArrayMap(List<ItemLibraries> objs) {
		List<Map> arr = new ArrayList<Map>();
		for (ItemLibraries o : objs) {
			arr.add(o.getJsonMap());
		}
		return arr;
	}

	public static Map<String, Class> getComponentTypes() {
		Map<String, Class> componentTypes = new HashMap<String, Class>();

		return componentTypes;
	}

	// Null-safe field-by-field comparison: two objects whose name, uid and alias are each null or
	// equal are equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof ItemLibraries)) {
			return false;
		}

		ItemLibraries target = (ItemLibraries) obj;
		if (name == null && target.name != null) {
			return false;
		}
		if (name != null && !name.equals(target.name)) {
			return false;
		}

		if (uid == null && target.uid != null) {
			return false;
		}
		if (uid != null && !uid.equals(target.uid)) {
			return false;
		}

		if (alias == null && target.alias != null) {
			return false;
		}
		if (alias != null && !alias.equals(target.alias)) {
			return false;
		}

		return true;
	}

	@Override
	public ItemLibraries clone() {
		// The copy gets its own subject from the no-arg constructor, so subscribers of this object
		// are not carried over.
		ItemLibraries cloneObj = new ItemLibraries();
		cloneTo(cloneObj);
		return cloneObj;
	}

	@Override
	final protected void cloneTo(Object abstractTarget) {
		ItemLibraries target = (ItemLibraries) abstractTarget;
		super.cloneTo(target);
		target.name = name != null ? (String) cloneField(name) : null;
		target.uid = uid != null ? (String) cloneField(uid) : null;
		target.alias = alias != null ? (String) cloneField(alias) : null;
	}

	// Copies from a clone of the argument, then emits once after all three Impl setters have run.
	public void updateFrom(ItemLibraries instance) {
		ItemLibraries _instance = instance.clone();

		setNameImpl(_instance.name);
		setUidImpl(_instance.uid);
		setAliasImpl(_instance.alias);

		triggerSubscription();
	}

	// The read order in readObject must match this write order exactly.
	private void writeObject(ObjectOutputStream oos) throws IOException {
		oos.writeObject(_created_at);
		oos.writeObject(name);
		oos.writeObject(uid);
		oos.writeObject(alias);
	}

	private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
		// Recreated because field initializers do not run on deserialization; otherwise setters
		// would fail on a null subject.
		_subject = BehaviorSubject.create();
		_created_at = (Date) ois.readObject();
		name = (String) ois.readObject();
		uid = (String) ois.readObject();
		alias = (String) ois.readObject();
	}

}
