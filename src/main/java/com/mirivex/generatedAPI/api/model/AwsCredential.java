/*
 * Holds a key, a secret, an optional token and an optional expires number as a data-binding model
 * that can be built from JSON, turned back into a map, cloned and serialized. Each public setter,
 * updateFrom and the JSON constructor change fields through the Impl methods, which fire a
 * data-binding property change, then push the whole object into an Rx BehaviorSubject so
 * registered binders receive it. A BehaviorSubject replays its latest value, so a binder that
 * registers after a push gets the current object at once. Custom serialization writes the creation
 * date and the four fields in a fixed order that readObject mirrors.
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

public class AwsCredential extends APIModelBase<AwsCredential> implements Serializable, Cloneable {

	/**
	 * writeObject never writes this subject, and field initializers do not run on deserialization,
	 * so readObject creates a new one.
	 */
	BehaviorSubject<AwsCredential> _subject = BehaviorSubject.create();

	protected String key;

	protected String secret;

	protected String token;

	protected Integer expires;

	/**
	 * Default Constructor
	 */
	public AwsCredential() {
		super();
	}

	/**
	 * Load
	 */
	public AwsCredential(JSONObject json) throws Exception {
		super();

		{
			// Key and secret are required; if either is absent, ParameterCheckFailException is
			// thrown and no object is returned.
			if (!json.has("key")) {
				throw new ParameterCheckFailException("key is missing in model AwsCredential");
			}
			key = json.getString("key");
		}

		{
			if (!json.has("secret")) {
				throw new ParameterCheckFailException("secret is missing in model AwsCredential");
			}
			secret = json.getString("secret");
		}

		// Token and expires are optional; an absent one becomes null rather than keeping an
		// earlier value.
		if (json.has("token")) {
			token = json.getString("token");
		} else {
			token = null;
		}

		if (json.has("expires")) {
			expires = json.getInt("expires");
		} else {
			expires = null;
		}

		// Emits once so that binders registered later receive this loaded object through the
		// subject's replay.
		triggerSubscription();
	}

	@Override
	public Subscription registerUpdateBinder(final ModelUpdateBinder<AwsCredential> modelUpdateBinder) {
		// Only onNext is forwarded; completion and errors are ignored.
		return _subject.subscribe(new Subscriber<AwsCredential>() {
			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable e) {
			}

			@Override
			public void onNext(AwsCredential evt) {
				modelUpdateBinder.bind(evt);
			}
		});
	}

	/**
	 * If the subject already holds a value, subscribing replays it, so with triggerNow set the
	 * binder runs twice: once from the replay and once from the direct call.
	 */
	public Subscription registerUpdateBinder(final ModelUpdateBinder<AwsCredential> modelUpdateBinder, boolean triggerNow) {
		Subscription sub = registerUpdateBinder(modelUpdateBinder);
		if (triggerNow) {
			modelUpdateBinder.bind(this);
		}
		return sub;
	}

	void triggerSubscription() {
		_subject.onNext(this);
	}


	@Bindable
	public String getKey() {
		return key;
	}

	@Bindable
	public String getSecret() {
		return secret;
	}

	@Bindable
	public String getToken() {
		return token;
	}

	@Bindable
	public Integer getExpires() {
		return expires;
	}


	/**
	 * Impl setters update the field and the binding but emit nothing, which lets updateFrom set
	 * all four fields and emit only once.
	 */
	protected void setKeyImpl(String val) {
		key = val;
		notifyPropertyChanged(BR.key);
	}

	public void setKey(String val) {
		setKeyImpl(val);
		triggerSubscription();
	}


	protected void setSecretImpl(String val) {
		secret = val;
		notifyPropertyChanged(BR.secret);
	}

	public void setSecret(String val) {
		setSecretImpl(val);
		triggerSubscription();
	}


	protected void setTokenImpl(String val) {
		token = val;
		notifyPropertyChanged(BR.token);
	}

	public void setToken(String val) {
		setTokenImpl(val);
		triggerSubscription();
	}


	protected void setExpiresImpl(Integer val) {
		expires = val;
		notifyPropertyChanged(BR.expires);
	}

	public void setExpires(Integer val) {
		setExpiresImpl(val);
		triggerSubscription();
	}


	/**
	 * For example, with token null, getJsonMap(true) maps "token" to null, while getJsonMap(false)
	 * leaves the "token" key out.
	 */
	public Map getJsonMap(boolean includeNulls) {
		Map json = new HashMap<>();

		if (key != null) {
			json.put("key", key);
		} else if (includeNulls) {
			json.put("key",null);
		}

		if (secret != null) {
			json.put("secret", secret);
		} else if (includeNulls) {
			json.put("secret",null);
		}

		if (token != null) {
			json.put("token", token);
		} else if (includeNulls) {
			json.put("token",null);
		}

		if (expires != null) {
			json.put("expires", expires);
		} else if (includeNulls) {
			json.put("expires",null);
		}

		return json;
	}

	@Override
	public Map getJsonMap() {
		return getJsonMap(false);
	}

	/**
	 * Each element uses getJsonMap(), so null fields are omitted; a null list or null element
	 * throws NullPointerException.
	 */
	public static List<Map> getJsonArrayMap(List<AwsCredential> array) {
		List<Map> resultArray = new ArrayList<>();
		for (AwsCredential item: array) {
			resultArray.add(item.getJsonMap());
		}
		return resultArray;
	}

	/**
	 * Returns a new, empty map on every call.
	 */
	public static Map<String, Class> getComponentTypes() {
		Map<String, Class> types = new HashMap<>();

		return types;
	}

	@Override
	public boolean equals(Object other) {
		if (other == null) return false;
		if (!(other instanceof AwsCredential)) return false;
		AwsCredential otherVal = (AwsCredential) other;

		// Each field is compared null-aware: two nulls match, and a null field against a non-null
		// one does not.
		if (key == null && otherVal.key != null) return false;
		if (key != null && !this.key.equals(otherVal.key)) return false;

		if (secret == null && otherVal.secret != null) return false;
		if (secret != null && !this.secret.equals(otherVal.secret)) return false;

		if (token == null && otherVal.token != null) return false;
		if (token != null && !this.token.equals(otherVal.token)) return false;

		if (expires == null && otherVal.expires != null) return false;
		if (expires != null && !this.expires.equals(otherVal.expires)) return false;

		return true;
	}

	@Override
	public AwsCredential clone() {
		AwsCredential cloned = new AwsCredential();
		cloneTo(cloned);
		return cloned;
	}

	@Override
	protected final void cloneTo(Object other) {
		AwsCredential otherModel = (AwsCredential)other;
		super.cloneTo(otherModel);

		otherModel.key = key != null ? cloneField(key) : null;
		otherModel.secret = secret != null ? cloneField(secret) : null;
		otherModel.token = token != null ? cloneField(token) : null;
		otherModel.expires = expires != null ? cloneField(expires) : null;
	}

	/**
	 * Update self from the other model.
	 */
	public void updateFrom(AwsCredential other) {
		// A null other throws NullPointerException here, before any field changes.
		AwsCredential otherClone = other.clone(); // clone to avoid same reference.
		
		setKeyImpl(otherClone.key);
		setSecretImpl(otherClone.secret);
		setTokenImpl(otherClone.token);
		setExpiresImpl(otherClone.expires);

		triggerSubscription();
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		// The write order must match the read order in readObject, because the fields are read
		// back by position.
		out.writeObject(_created_at);

		out.writeObject(key);
		out.writeObject(secret);
		out.writeObject(token);
		out.writeObject(expires);
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		_subject = BehaviorSubject.create();

		// No emission happens here, so a deserialized object reaches binders only after its next
		// setter or update.
		_created_at = (Date) in.readObject();
		key = (String) in.readObject();
		secret = (String) in.readObject();
		// If the stream's data for this object ends before token or expires, readObject throws
		// OptionalDataException, and the field falls back to null.
		try {
			token = (String) in.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			token = null;
		}
		try {
			expires = (Integer) in.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			expires = null;
		}
	}
}
