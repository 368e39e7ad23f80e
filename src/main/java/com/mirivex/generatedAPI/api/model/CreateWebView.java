/*
 * A data-bound model holding a title and a URL. It is built from a JSON object, turned back into a
 * map keyed by the same JSON names, compared, cloned and Java-serialized. The *Impl setters store
 * a value and raise a data-binding property change. The public setters, updateFrom and the JSON
 * constructor also push the whole instance through a BehaviorSubject to each registered
 * ModelUpdateBinder. Serialization writes the creation date and both fields in a fixed order that
 * readObject reads back, and the subject is rebuilt on load.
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

public class CreateWebView extends APIModelBase<CreateWebView> implements Serializable, Cloneable {

//-------------------------------------------------------------------
// Update Subscribe Code
//-------------------------------------------------------------------

 BehaviorSubject<CreateWebView> _subject = BehaviorSubject.create();

 /**
  * A BehaviorSubject hands a new subscriber its latest emitted instance at once, so the binder
  * runs immediately if this model was already built from JSON or changed by a public setter;
  * errors and completion are ignored.
  */
 @Override
 public Subscription registerUpdateBinder(final ModelUpdateBinder<CreateWebView> modelUpdateBinder) {
  return _subject.subscribe(new Subscriber<CreateWebView>() {

@Override public void onCompleted() {

}

@Override
public void onError(Throwable e) {

}

@Override public void onNext(CreateWebView x) {
  modelUpdateBinder.bind(x);
 }});
}

/**
 * With runNow the binder is also called directly, which covers a model from the no-argument
 * constructor that has emitted nothing yet; if the subject already holds a value, the binder runs
 * twice.
 */
public Subscription registerUpdateBinder(final ModelUpdateBinder<CreateWebView> modelUpdateBinder, boolean runNow) {
  Subscription subscription = registerUpdateBinder(modelUpdateBinder);
  if (runNow)
   modelUpdateBinder.bind(this);
  return subscription;
 }

 /**
  * Called once after each public change, so subscribers see the finished state.
  */
 void triggerSubscription() {
  _subject.onNext(this);
 }

//-------------------------------------------------------------------
// Constructors
//-------------------------------------------------------------------

 public CreateWebView() {
  super();
 }

 /**
  * Both keys are required and checked in order, so with neither present the exception names title
  * only. The closing emission is kept by the subject and delivered to binders that register later.
  */
 public CreateWebView(JSONObject jsonObject) throws Exception {
    if (jsonObject.has("title")) {
        title = jsonObject.getString("title");
    } else {
        throw new ParameterCheckFailException("title is missing in model CreateWebView");
    }

    if (jsonObject.has("url")) {
        url = jsonObject.getString("url");
    } else {
        throw new ParameterCheckFailException("url is missing in model CreateWebView");
    }

    triggerSubscription();
 }

 //-------------------------------------------------------------------
// Field Properties
//-------------------------------------------------------------------

 protected String title;

 @Bindable
public String getTitle() {
  return title;
}
 protected String url;

 @Bindable
public String getUrl() {
  return url;
}

//-------------------------------------------------------------------
// Field Setters
//-------------------------------------------------------------------

 protected void setTitleImpl(String title) {
  this.title = title;
  notifyPropertyChanged(BR.title);
 }
public void setTitle(String title) {
  setTitleImpl(title);
  triggerSubscription();
 }
 protected void setUrlImpl(String url) {
  this.url = url;
  notifyPropertyChanged(BR.url);
 }
public void setUrl(String url) {
  setUrlImpl(url);
  triggerSubscription();
 }

//-------------------------------------------------------------------
// JSON Map Builder
//-------------------------------------------------------------------

public Map getJsonMap(boolean includeNullField) {
   // Null fields are left out unless includeNullField is set: with title "Home" and url null,
   // false gives {title=Home} and true gives {title=Home, url=null}.
   Map<String, Object> jsonMap = new HashMap<>();

   if (title != null) {
    jsonMap.put("title", title);
   } else if (includeNullField) {
    jsonMap.put("title", null);
   }
   if (url != null) {
    jsonMap.put("url", url);
   } else if (includeNullField) {
    jsonMap.put("url", null);
   }
  return jsonMap;
}

@Override
public Map getJsonMap() {
  return this.getJsonMap(false);
 }

 /**
  * Each element goes through getJsonMap(), so null fields are dropped; list order is kept and an
  * empty list gives an empty list.
  */
 public static List<Map> getJsonArrayMap(List<CreateWebView> list) {
    List<Map> jsonMap = new ArrayList<>();
    for (CreateWebView item : list) {
        jsonMap.add(item.getJsonMap());
    }
    return jsonMap;
 }


 /**
  * Always a new empty map, since neither field is a nested model.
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

  if (!(obj instanceof CreateWebView)) {
   return false;
  }

  CreateWebView equalObj = (CreateWebView) obj;

  // Two nulls match, a null and a non-null do not; _created_at is not compared.
  if (this.title == null && equalObj.title != null) {
   return false;
  }
  if (this.title != null && !this.title.equals(equalObj.title)){
   return false;
  }

  if (this.url == null && equalObj.url != null) {
   return false;
  }
  if (this.url != null && !this.url.equals(equalObj.url)){
   return false;
  }

  return true;
 }

//-------------------------------------------------------------------
// Clone Method
//-------------------------------------------------------------------

 @Override
 public CreateWebView clone() {
  // The no-argument constructor emits nothing, and the copy gets its own subject, so binders on
  // this instance are not carried over.
  CreateWebView cloneObj = new CreateWebView();
  cloneTo(cloneObj);
  return cloneObj;
 }

 @Override
 final protected void cloneTo(Object object) {
  CreateWebView cloneObj = (CreateWebView) object;
  super.cloneTo(cloneObj);

  cloneObj.title = (this.title != null) ? cloneField(this.title) : null;
  cloneObj.url = (this.url != null) ? cloneField(this.url) : null;
  }

//-------------------------------------------------------------------
// UpdateFrom Method
//-------------------------------------------------------------------

 public void updateFrom(CreateWebView newObj) {
 // The Impl setters are used so binders get a single emission after both fields are set; a null
 // newObj throws NullPointerException.
 CreateWebView cloneObj = newObj.clone();
 setTitleImpl(cloneObj.title);
 setUrlImpl(cloneObj.url);
 triggerSubscription();
 }

 //-------------------------------------------------------------------
//  Serialization Methods
//-------------------------------------------------------------------

private void writeObject(ObjectOutputStream out) throws IOException {
  out.writeObject(_created_at);
  out.writeObject(title);
  out.writeObject(url);
}

private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
  // This class's field initializers do not run during deserialization, so without this line
  // _subject would be null and the next public setter would throw.
  _subject = BehaviorSubject.create();
  _created_at = (Date) in.readObject();
  title = (String) in.readObject();
  url = (String) in.readObject();
}

}
