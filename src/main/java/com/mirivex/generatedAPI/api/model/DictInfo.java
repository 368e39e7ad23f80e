/*
 * A data-bound key/value pair of strings. It is read from a JSON object with both keys required
 * and written back as a map under the same names. Changes flow two ways: the *Impl setters assign
 * and fire a data-binding property change, while the public setters, updateFrom and the JSON
 * constructor also emit the instance through a BehaviorSubject to every registered
 * ModelUpdateBinder. Custom Java serialization stores the creation date, key and value in that
 * order, and recreates the subject on load.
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

public class DictInfo extends APIModelBase<DictInfo> implements Serializable, Cloneable {

//-------------------------------------------------------------------
// Update Subscribe Code
//-------------------------------------------------------------------

 BehaviorSubject<DictInfo> _subject = BehaviorSubject.create();

 /**
  * Because the subject is a BehaviorSubject, a binder registered after any emission is called at
  * once with the latest instance.
  */
 @Override
 public Subscription registerUpdateBinder(final ModelUpdateBinder<DictInfo> modelUpdateBinder) {
  return _subject.subscribe(new Subscriber<DictInfo>() {

@Override public void onCompleted() {

}

@Override
public void onError(Throwable e) {

}

@Override public void onNext(DictInfo x) {
  modelUpdateBinder.bind(x);
 }});
}

/**
 * runNow calls the binder directly as well; for a model that has already emitted, the binder
 * therefore sees the instance twice.
 */
public Subscription registerUpdateBinder(final ModelUpdateBinder<DictInfo> modelUpdateBinder, boolean runNow) {
  Subscription subscription = registerUpdateBinder(modelUpdateBinder);
  if (runNow)
   modelUpdateBinder.bind(this);
  return subscription;
 }

 void triggerSubscription() {
  _subject.onNext(this);
 }

//-------------------------------------------------------------------
// Constructors
//-------------------------------------------------------------------

 public DictInfo() {
  super();
 }

 /**
  * The key is checked before the value, so a JSON object lacking both fails with the key message.
  * Emitting here lets binders that register afterwards receive the built instance right away.
  */
 public DictInfo(JSONObject jsonObject) throws Exception {
    if (jsonObject.has("key")) {
        key = jsonObject.getString("key");
    } else {
        throw new ParameterCheckFailException("key is missing in model DictInfo");
    }

    if (jsonObject.has("value")) {
        value = jsonObject.getString("value");
    } else {
        throw new ParameterCheckFailException("value is missing in model DictInfo");
    }

    triggerSubscription();
 }

 //-------------------------------------------------------------------
// Field Properties
//-------------------------------------------------------------------

 protected String key;

 @Bindable
public String getKey() {
  return key;
}
 protected String value;

 @Bindable
public String getValue() {
  return value;
}

//-------------------------------------------------------------------
// Field Setters
//-------------------------------------------------------------------

 protected void setKeyImpl(String key) {
  this.key = key;
  notifyPropertyChanged(BR.key);
 }
/**
 * setKeyImpl only updates data binding; this public form also emits to update binders.
 */
public void setKey(String key) {
  setKeyImpl(key);
  triggerSubscription();
 }
 protected void setValueImpl(String value) {
  this.value = value;
  notifyPropertyChanged(BR.value);
 }
public void setValue(String value) {
  setValueImpl(value);
  triggerSubscription();
 }

//-------------------------------------------------------------------
// JSON Map Builder
//-------------------------------------------------------------------

public Map getJsonMap(boolean includeNullField) {
   // With key "lang" and value null, includeNullField false yields {key=lang} and true yields
   // {key=lang, value=null}.
   Map<String, Object> jsonMap = new HashMap<>();

   if (key != null) {
    jsonMap.put("key", key);
   } else if (includeNullField) {
    jsonMap.put("key", null);
   }
   if (value != null) {
    jsonMap.put("value", value);
   } else if (includeNullField) {
    jsonMap.put("value", null);
   }
  return jsonMap;
}

@Override
public Map getJsonMap() {
  return this.getJsonMap(false);
 }

 /**
  * Uses getJsonMap() without null fields for each item, in list order.
  */
 public static List<Map> getJsonArrayMap(List<DictInfo> list) {
    List<Map> jsonMap = new ArrayList<>();
    for (DictInfo item : list) {
        jsonMap.add(item.getJsonMap());
    }
    return jsonMap;
 }


 /**
  * Neither field is a nested model, so the map is always empty.
  */
 public static Map<String, Class> getComponentTypes() {
  Map<String, Class> componentTypes = new HashMap<String, Class>();
 return componentTypes;
  }

//-------------------------------------------------------------------
// Equals Method
//-------------------------------------------------------------------

 @Override
public boolean equals(Object obj) {

  if (obj == null){
   return false;
  }

  if (!(obj instanceof DictInfo)) {
   return false;
  }

  DictInfo equalObj = (DictInfo) obj;

  // Null is equal only to null; non-null strings compare with String.equals, and _created_at plays
  // no part.
  if (this.key == null && equalObj.key != null) {
   return false;
  }
  if (this.key != null && !this.key.equals(equalObj.key)){
   return false;
  }

  if (this.value == null && equalObj.value != null) {
   return false;
  }
  if (this.value != null && !this.value.equals(equalObj.value)){
   return false;
  }

  return true;
 }

//-------------------------------------------------------------------
// Clone Method
//-------------------------------------------------------------------

 @Override
 public DictInfo clone() {
  // Built with the no-argument constructor, so no emission happens and the copy starts with a
  // fresh subject and no binders.
  DictInfo cloneObj = new DictInfo();
  cloneTo(cloneObj);
  return cloneObj;
 }

 @Override
 final protected void cloneTo(Object object) {
  DictInfo cloneObj = (DictInfo) object;
  super.cloneTo(cloneObj);

  cloneObj.key = (this.key != null) ? cloneField(this.key) : null;
  cloneObj.value = (this.value != null) ? cloneField(this.value) : null;
  }

//-------------------------------------------------------------------
// UpdateFrom Method
//-------------------------------------------------------------------

 public void updateFrom(DictInfo newObj) {
 // Assigns through the Impl setters and emits once at the end instead of once per field.
 DictInfo cloneObj = newObj.clone();
 setKeyImpl(cloneObj.key);
 setValueImpl(cloneObj.value);
 triggerSubscription();
 }

 //-------------------------------------------------------------------
//  Serialization Methods
//-------------------------------------------------------------------

private void writeObject(ObjectOutputStream out) throws IOException {
  // The field order here fixes the stream layout that readObject reads.
  out.writeObject(_created_at);
  out.writeObject(key);
  out.writeObject(value);
}

private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
  // Recreated by hand because deserialization skips this class's field initializers.
  _subject = BehaviorSubject.create();
  _created_at = (Date) in.readObject();
  key = (String) in.readObject();
  value = (String) in.readObject();
}

}
