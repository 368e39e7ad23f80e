/*
 * A data-bound model of a tagged, titled piece of content with an optional source URL. The JSON
 * constructor needs tag_name, title and content but lets source_url be absent, and getJsonMap
 * writes the same snake_case keys back. Each *Impl setter assigns one field and fires its
 * data-binding change. The public setters, updateFrom and the JSON constructor then push the whole
 * instance through a BehaviorSubject to every ModelUpdateBinder. Java serialization writes the
 * creation date and the four fields in order, and reading tolerates a stream that ends after
 * content.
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

public class Field extends APIModelBase<Field> implements Serializable, Cloneable {

//-------------------------------------------------------------------
// Update Subscribe Code
//-------------------------------------------------------------------

 BehaviorSubject<Field> _subject = BehaviorSubject.create();

 /**
  * New subscribers to the BehaviorSubject get the last emitted instance immediately, then one call
  * per later emission; onError and onCompleted do nothing.
  */
 @Override
 public Subscription registerUpdateBinder(final ModelUpdateBinder<Field> modelUpdateBinder) {
  return _subject.subscribe(new Subscriber<Field>() {

@Override public void onCompleted() {

}

@Override
public void onError(Throwable e) {

}

@Override public void onNext(Field x) {
  modelUpdateBinder.bind(x);
 }});
}

/**
 * If runNow is true the binder is called once more directly, so a model that already emitted binds
 * twice and a freshly constructed one binds once.
 */
public Subscription registerUpdateBinder(final ModelUpdateBinder<Field> modelUpdateBinder, boolean runNow) {
  Subscription subscription = registerUpdateBinder(modelUpdateBinder);
  if (runNow)
   modelUpdateBinder.bind(this);
  return subscription;
 }

 /**
  * Emits this instance to all binders; every public mutation ends here so binders see a complete
  * state.
  */
 void triggerSubscription() {
  _subject.onNext(this);
 }

//-------------------------------------------------------------------
// Constructors
//-------------------------------------------------------------------

 public Field() {
  super();
 }

 /**
  * The three required keys are checked in order tag_name, title, content, and the first one
  * missing stops construction with its exception. The exception text uses the Java name tagName
  * rather than the JSON key.
  */
 public Field(JSONObject jsonObject) throws Exception {
    if (jsonObject.has("tag_name")) {
        tagName = jsonObject.getString("tag_name");
    } else {
        throw new ParameterCheckFailException("tagName is missing in model Field");
    }

    if (jsonObject.has("title")) {
        title = jsonObject.getString("title");
    } else {
        throw new ParameterCheckFailException("title is missing in model Field");
    }

    if (jsonObject.has("content")) {
        content = jsonObject.getString("content");
    } else {
        throw new ParameterCheckFailException("content is missing in model Field");
    }

    // source_url is optional: an absent key leaves sourceUrl null instead of throwing.
    if (jsonObject.has("source_url")) {
        sourceUrl = jsonObject.getString("source_url");
    } else {
        sourceUrl = null;
    }

    // The subject stores this emission, so a binder registered later receives this instance at
    // once.
    triggerSubscription();
 }

 //-------------------------------------------------------------------
// Field Properties
//-------------------------------------------------------------------

 protected String tagName;

 @Bindable
public String getTagName() {
  return tagName;
}
 protected String title;

 @Bindable
public String getTitle() {
  return title;
}
 protected String content;

 @Bindable
public String getContent() {
  return content;
}
 protected String sourceUrl;

 @Bindable
public String getSourceUrl() {
  return sourceUrl;
}

//-------------------------------------------------------------------
// Field Setters
//-------------------------------------------------------------------

 protected void setTagNameImpl(String tagName) {
  this.tagName = tagName;
  notifyPropertyChanged(BR.tagName);
 }
/**
 * The public setters differ from the Impl forms only by the emission to update binders.
 */
public void setTagName(String tagName) {
  setTagNameImpl(tagName);
  triggerSubscription();
 }
 protected void setTitleImpl(String title) {
  this.title = title;
  notifyPropertyChanged(BR.title);
 }
public void setTitle(String title) {
  setTitleImpl(title);
  triggerSubscription();
 }
 protected void setContentImpl(String content) {
  this.content = content;
  notifyPropertyChanged(BR.content);
 }
public void setContent(String content) {
  setContentImpl(content);
  triggerSubscription();
 }
 protected void setSourceUrlImpl(String sourceUrl) {
  this.sourceUrl = sourceUrl;
  notifyPropertyChanged(BR.sourceUrl);
 }
public void setSourceUrl(String sourceUrl) {
  setSourceUrlImpl(sourceUrl);
  triggerSubscription();
 }

//-------------------------------------------------------------------
// JSON Map Builder
//-------------------------------------------------------------------

public Map getJsonMap(boolean includeNullField) {
   // Each null field is omitted unless includeNullField is true. For tagName "h1", title "T",
   // content "C" and sourceUrl null, false gives three entries and true gives four, with
   // source_url mapped to null.
   Map<String, Object> jsonMap = new HashMap<>();

   if (tagName != null) {
    jsonMap.put("tag_name", tagName);
   } else if (includeNullField) {
    jsonMap.put("tag_name", null);
   }
   if (title != null) {
    jsonMap.put("title", title);
   } else if (includeNullField) {
    jsonMap.put("title", null);
   }
   if (content != null) {
    jsonMap.put("content", content);
   } else if (includeNullField) {
    jsonMap.put("content", null);
   }
   if (sourceUrl != null) {
    jsonMap.put("source_url", sourceUrl);
   } else if (includeNullField) {
    jsonMap.put("source_url", null);
   }
  return jsonMap;
}

@Override
public Map getJsonMap() {
  return this.getJsonMap(false);
 }

 /**
  * Items use getJsonMap(), so null fields such as a missing source_url are dropped; an empty list
  * yields an empty list.
  */
 public static List<Map> getJsonArrayMap(List<Field> list) {
    List<Map> jsonMap = new ArrayList<>();
    for (Field item : list) {
        jsonMap.add(item.getJsonMap());
    }
    return jsonMap;
 }


 /**
  * Fresh empty map on every call; no field here is a nested model type.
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

  if (!(obj instanceof Field)) {
   return false;
  }

  Field equalObj = (Field) obj;

  // Each pair of fields matches when both are null or when String.equals holds; the first mismatch
  // returns false, and _created_at is not compared.
  if (this.tagName == null && equalObj.tagName != null) {
   return false;
  }
  if (this.tagName != null && !this.tagName.equals(equalObj.tagName)){
   return false;
  }

  if (this.title == null && equalObj.title != null) {
   return false;
  }
  if (this.title != null && !this.title.equals(equalObj.title)){
   return false;
  }

  if (this.content == null && equalObj.content != null) {
   return false;
  }
  if (this.content != null && !this.content.equals(equalObj.content)){
   return false;
  }

  if (this.sourceUrl == null && equalObj.sourceUrl != null) {
   return false;
  }
  if (this.sourceUrl != null && !this.sourceUrl.equals(equalObj.sourceUrl)){
   return false;
  }

  return true;
 }

//-------------------------------------------------------------------
// Clone Method
//-------------------------------------------------------------------

 @Override
 public Field clone() {
  // The no-argument constructor does not emit, and the copy owns a new subject, so no binders are
  // shared with this instance.
  Field cloneObj = new Field();
  cloneTo(cloneObj);
  return cloneObj;
 }

 @Override
 final protected void cloneTo(Object object) {
  Field cloneObj = (Field) object;
  // The base class cloneTo runs first, then each field is copied, with nulls kept as null.
  super.cloneTo(cloneObj);

  cloneObj.tagName = (this.tagName != null) ? cloneField(this.tagName) : null;
  cloneObj.title = (this.title != null) ? cloneField(this.title) : null;
  cloneObj.content = (this.content != null) ? cloneField(this.content) : null;
  cloneObj.sourceUrl = (this.sourceUrl != null) ? cloneField(this.sourceUrl) : null;
  }

//-------------------------------------------------------------------
// UpdateFrom Method
//-------------------------------------------------------------------

 public void updateFrom(Field newObj) {
 // Reading through a clone and setting via the Impl setters gives binders a single emission after
 // all four fields change; newObj must not be null.
 Field cloneObj = newObj.clone();
 setTagNameImpl(cloneObj.tagName);
 setTitleImpl(cloneObj.title);
 setContentImpl(cloneObj.content);
 setSourceUrlImpl(cloneObj.sourceUrl);
 triggerSubscription();
 }

 //-------------------------------------------------------------------
//  Serialization Methods
//-------------------------------------------------------------------

private void writeObject(ObjectOutputStream out) throws IOException {
  // No defaultWriteObject call is made, so only these five values, in this order, make up the
  // stream.
  out.writeObject(_created_at);
  out.writeObject(tagName);
  out.writeObject(title);
  out.writeObject(content);
  out.writeObject(sourceUrl);
}

private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
  // Deserialization skips this class's field initializers, so the subject must be rebuilt here or
  // triggerSubscription would throw.
  _subject = BehaviorSubject.create();
  _created_at = (Date) in.readObject();
  tagName = (String) in.readObject();
  title = (String) in.readObject();
  content = (String) in.readObject();
  // If the stream has no further object for this instance after content, readObject throws
  // OptionalDataException and sourceUrl falls back to null, so data holding only the first three
  // fields still loads.
  try {
   sourceUrl = (String) in.readObject();
  }catch (OptionalDataException e) {

   e.printStackTrace();

   sourceUrl = null;

  }
}

}
