/*
 * A data model for four values (language, name, area, region) that is built from JSON, turned back
 * into a map, compared, cloned and serialized. Each public setter calls a protected Impl setter,
 * which writes the field and fires a data-binding change notice, and then pushes the whole model
 * into a BehaviorSubject so registered binders receive the new state. Because the subject keeps
 * the latest pushed model, a binder registered after a push gets that model at once. Custom
 * writeObject/readObject fix the stream order and build a fresh subject after deserialization.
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
import java.io.OptionalDataException;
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

public class LibNames extends APIModelBase<LibNames> implements Serializable, Cloneable {

	/**
	 * Holds the last model pushed by triggerSubscription; writeObject never writes it, so
	 * readObject must create a new one, and that new subject holds no value until a setter or
	 * updateFrom runs.
	 */
	BehaviorSubject<LibNames> _subject = BehaviorSubject.create();


		protected
			String language;

		protected
			String name;

		protected
			String area;

		protected
			Integer region;

	public LibNames() {}

	/**
	 * language and name are required and a missing key throws ParameterCheckFailException; area
	 * and region fall back to null. The push at the end happens only after every field is set, so
	 * binders never see a half-parsed model.
	 */
	public LibNames(JSONObject json) throws Exception {
		if(json.has("language")) {
			this.language = json.getString("language");
		}else {
			throw new ParameterCheckFailException("language is missing in model LibNames");
		}
		if(json.has("name")) {
			this.name = json.getString("name");
		}else {
			throw new ParameterCheckFailException("name is missing in model LibNames");
		}
		if(json.has("area")) {
			this.area = json.getString("area");
		}else {
			this.area = null;
		}
		if(json.has("region")) {
			this.region = json.getInt("region");
		}else {
			this.region = null;
		}
		triggerSubscription();
	}

	@Override
	public Subscription registerUpdateBinder(final ModelUpdateBinder<LibNames> binder) {
	// Completion and errors are ignored; each model the subject emits goes to binder.bind. The
	// caller must unsubscribe through the returned Subscription.
	return _subject.subscribe(
		new Subscriber<LibNames> () {
			@Override
            public void onCompleted() {
            }
			@Override
            public void onError(Throwable e) {
            }
			@Override
            public void onNext(LibNames model) {
				binder.bind(model);
            }
		});
	}

	/**
	 * With now true, bind is also called directly; if the subject already holds a model, the
	 * subscription replays it too, so the binder can run twice with the same model.
	 */
	public Subscription registerUpdateBinder(final ModelUpdateBinder<LibNames> binder, boolean now) {
		final Subscription subscription = registerUpdateBinder(binder);
		if (now) {
			binder.bind(this);
		}
		return subscription;
	}

	void triggerSubscription() {
		_subject.onNext(this);
	}

	@Bindable
	public String getLanguage() {
		return this.language;
	}

	@Bindable
	public String getName() {
		return this.name;
	}

	@Bindable
	public String getArea() {
		return this.area;
	}

	@Bindable
	public Integer getRegion() {
		return this.region;
	}

	/**
	 * The Impl setters only write and notify without pushing to the subject, which lets updateFrom
	 * batch four writes behind a single push.
	 */
	protected
		void setLanguageImpl(String language) {
			this.language = language;
			notifyPropertyChanged(BR.language);
		}

	public
		void setLanguage(String language) {
			setLanguageImpl(language);
			triggerSubscription();
		}

	protected
		void setNameImpl(String name) {
			this.name = name;
			notifyPropertyChanged(BR.name);
		}

	public
		void setName(String name) {
			setNameImpl(name);
			triggerSubscription();
		}

	protected
		void setAreaImpl(String area) {
			this.area = area;
			notifyPropertyChanged(BR.area);
		}

	public
		void setArea(String area) {
			setAreaImpl(area);
			triggerSubscription();
		}

	protected
		void setRegionImpl(Integer region) {
			this.region = region;
			notifyPropertyChanged(BR.region);
		}

	public
		void setRegion(Integer region) {
			setRegionImpl(region);
			triggerSubscription();
		}

	/**
	 * Null fields are left out unless defaultEmpty is true, in which case the key is kept with a
	 * null value; with area null and defaultEmpty false the map has no "area" key.
	 */
	public Map getJsonMap(boolean defaultEmpty) {
		Map map = new HashMap();
		if (this.language!= null) {
			map.put("language", this.language);
		} else if (defaultEmpty) {
			map.put("language", null);
		}
		if (this.name!= null) {
			map.put("name", this.name);
		} else if (defaultEmpty) {
			map.put("name", null);
		}
		if (this.area!= null) {
			map.put("area", this.area);
		} else if (defaultEmpty) {
			map.put("area", null);
		}
		if (this.region!= null) {
			map.put("region", this.region);
		} else if (defaultEmpty) {
			map.put("region", null);
		}

		return map;
	}

	@Override
	public Map getJsonMap() {
		return this.getJsonMap(false);
	}

	/**
	 * Uses the no-argument getJsonMap, so null fields are omitted from every map; order follows
	 * the input list.
	 */
	public static List<Map> getJsonArrayMap(List<LibNames> models) {
		List<Map> maps = new ArrayList<Map>();
		for (LibNames model : models) {
			maps.add(model.getJsonMap());
		}
		return maps;
	}

	public static Map<String, Class> getComponentTypes() {
		Map<String, Class> componentTypes = new HashMap<String, Class>();

		return componentTypes;
	}

	/**
	 * Compares the four fields with null treated as equal only to null; _created_at is not
	 * compared.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		if (!(o instanceof LibNames)) {
			return false;
		}
        LibNames other = (LibNames)o;
		if (this.language == null && other.language != null) {
			return false;
		} else if (this.language != null && !this.language.equals(other.language)) {
			return false;
		}
		if (this.name == null && other.name != null) {
			return false;
		} else if (this.name != null && !this.name.equals(other.name)) {
			return false;
		}
		if (this.area == null && other.area != null) {
			return false;
		} else if (this.area != null && !this.area.equals(other.area)) {
			return false;
		}
		if (this.region == null && other.region != null) {
			return false;
		} else if (this.region != null && !this.region.equals(other.region)) {
			return false;
		}
		return true;
    }
    @Override
    public LibNames clone() {
        LibNames newModel = new LibNames();
        cloneTo(newModel);
        return newModel;
    }

    @Override
    protected final void cloneTo(Object o) {
        LibNames newModel = (LibNames)o;
        super.cloneTo(newModel);

        newModel.language =  (this.language!= null ? (String) cloneField(this.language) : null);
        newModel.name =  (this.name!= null ? (String) cloneField(this.name) : null);
        newModel.area =  (this.area!= null ? (String) cloneField(this.area) : null);
        newModel.region =  (this.region!= null ? (Integer) cloneField(this.region) : null);
    }

    public void updateFrom(LibNames model) {
        // Cloning first means the values copied in are detached from the argument; each Impl call
        // notifies its own property, then one push follows. A null argument throws at the clone
        // call.
        model = model.clone();
        this.setLanguageImpl(model.language);
        this.setNameImpl(model.name);
        this.setAreaImpl(model.area);
        this.setRegionImpl(model.region);
        triggerSubscription();
    }

	/**
	 * This write order must match readObject exactly, since the fields are read back by position.
	 */
	private void writeObject(ObjectOutputStream oos) throws IOException {
		oos.writeObject(this._created_at);
		oos.writeObject(this.language);
		oos.writeObject(this.name);
		oos.writeObject(this.area);
		oos.writeObject(this.region);
	}

	private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
		this._subject = BehaviorSubject.create();
		this._created_at = (Date) ois.readObject();
		this.language = (String) ois.readObject();
		this.name = (String) ois.readObject();
		// If the stream has no object at this point, OptionalDataException is caught and the field
		// is set to null, so reading still completes; region is handled the same way.
		try {
			this.area = (String) ois.readObject();
		} catch(OptionalDataException e) {
			e.printStackTrace();
			this.area = null;
		}
		try {
			this.region = (Integer) ois.readObject();
		} catch(OptionalDataException e) {
			e.printStackTrace();
			this.region = null;
		}
	}

}
