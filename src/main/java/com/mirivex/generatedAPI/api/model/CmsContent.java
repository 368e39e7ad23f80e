/*
 * Holds one node of CMS content parsed from a JSON object: a required type, optional text and URL
 * fields, a list of child nodes of the same kind, an image, plant info and dictionary entries. The
 * JSON constructor fills every field from snake_case keys and then publishes the finished object
 * on a per-instance BehaviorSubject, so binders registered through registerUpdateBinder receive
 * it. Each property has a protected Impl setter that stores the value and raises a data-binding
 * notification, and a public setter that also republishes the whole object; updateFrom runs all
 * Impl setters from a clone of its argument and publishes once at the end. getJsonMap turns the
 * object back into a map with the same keys. Custom Java serialization writes the fields in a
 * fixed order that readObject must read back in that same order.
 */
package com.mirivex.generatedAPI.api.model;

import androidx.databinding.Bindable;

import com.mirivex.generatedAPI.BR;
import com.mirivex.generatedAPI.api.enums.CmsContentType;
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
 * Instances form a tree through childs; every node has its own subject, so a binder on a parent is
 * not told when a child is changed through the child's own setters.
 */
public class CmsContent extends APIModelBase<CmsContent> implements Serializable, Cloneable {
    /**
     * Holds the last published object and replays it to each new subscriber; it is not written by
     * writeObject and is recreated in readObject.
     */
    BehaviorSubject<CmsContent> _subject = BehaviorSubject.create();

    /**
     * Leaves every field null and publishes nothing, so a binder registered on such an instance
     * gets nothing until a public setter or updateFrom runs; clone builds on this constructor.
     */
    public CmsContent() {
    }

    @SuppressWarnings("unchecked")
    public CmsContent(JSONObject jsonObject) throws Exception {
        super();
        if (!jsonObject.has("type"))
            throw new ParameterCheckFailException("type is missing in model CmsContent");
        this.type = jsonObject.has("type") ? CmsContentType.fromValue(jsonObject.getInt("type")) : null;
        if (jsonObject.has("tag_name")) {
            this.tagName = jsonObject.getString("tag_name");
        } else {
            this.tagName = null;
        }
        if (jsonObject.has("display_tag_name")) {
            this.displayTagName = jsonObject.getString("display_tag_name");
        } else {
            this.displayTagName = null;
        }
        // Children are parsed recursively with this same constructor, so a single child without
        // "type" makes the parent's parse fail too.
        if (jsonObject.has("childs")) {
            JSONArray array = jsonObject.getJSONArray("childs");
            this.childs = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                Object item = array.get(i);
                // An empty JSON array in an item position is read as an empty object; for a child
                // node that empty object then fails the type check. Any other non-object item
                // makes the cast below throw ClassCastException.
                if (item instanceof JSONArray && ((JSONArray) item).length() == 0) {
                    item = new JSONObject();
                }
                CmsContent model = new CmsContent((JSONObject) item);
                this.childs.add(model);
            }
        } else {
            this.childs = null;
        }
        if (jsonObject.has("value")) {
            // The list keeps the JSON array's order; an empty array gives an empty list, which is
            // distinct from the null used when the key is absent.
            JSONArray array = jsonObject.getJSONArray("value");
            this.value = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                String item = array.getString(i);
                this.value.add(item);
            }
        } else {
            this.value = null;
        }
        if (jsonObject.has("image")) {
            Object object = jsonObject.get("image");
            // Same empty-array-as-empty-object rule as for list items, applied to a single nested
            // object before it is handed to FlowerImage.
            if (object instanceof JSONArray && ((JSONArray) object).length() == 0)
                object = new JSONObject();
            this.image = new FlowerImage((JSONObject) object);
        } else {
            this.image = null;
        }
        if (jsonObject.has("icon_url")) {
            this.iconUrl = jsonObject.getString("icon_url");
        } else {
            this.iconUrl = null;
        }
        if (jsonObject.has("source_url")) {
            this.sourceUrl = jsonObject.getString("source_url");
        } else {
            this.sourceUrl = null;
        }
        // Read with getInt and boxed, so null here means the key was absent rather than zero.
        if (jsonObject.has("key_id")) {
            this.keyId = jsonObject.getInt("key_id");
        } else {
            this.keyId = null;
        }
        if (jsonObject.has("confusion_plant_info")) {
            Object object = jsonObject.get("confusion_plant_info");
            if (object instanceof JSONArray && ((JSONArray) object).length() == 0)
                object = new JSONObject();
            this.confusionPlantInfo = new ConfusionPlantInfo((JSONObject) object);
        } else {
            this.confusionPlantInfo = null;
        }
        if (jsonObject.has("key")) {
            this.key = jsonObject.getString("key");
        } else {
            this.key = null;
        }
        if (jsonObject.has("dark_mode_icon_url")) {
            this.darkModeIconUrl = jsonObject.getString("dark_mode_icon_url");
        } else {
            this.darkModeIconUrl = null;
        }
        // Entries are built with DictInfo's JSON constructor and follow the same item rules as
        // childs.
        if (jsonObject.has("dict_infos")) {
            JSONArray array = jsonObject.getJSONArray("dict_infos");
            this.dictInfos = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                Object item = array.get(i);
                if (item instanceof JSONArray && ((JSONArray) item).length() == 0) {
                    item = new JSONObject();
                }
                DictInfo model = new DictInfo((JSONObject) item);
                this.dictInfos.add(model);
            }
        } else {
            this.dictInfos = null;
        }
        // Publishing only after every field has been assigned means subscribers never see a
        // half-filled object from parsing.
        this.triggerSubscription();
    }

    /**
     * Each published object is passed to binder.bind; completion and error signals are ignored.
     * Because the subject replays its latest value, a binder registered after construction is
     * called at once during subscribe.
     */
    @Override
    public Subscription registerUpdateBinder(final ModelUpdateBinder<CmsContent> binder) {
        return _subject.subscribe(new Subscriber<CmsContent>() {
            @Override
            public void onNext(CmsContent o) {
                binder.bind(o);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * With fireImmediately the binder is also called directly with this object, so if the subject
     * already holds a value, as it does after the JSON constructor, the binder runs twice: once
     * from the replay and once here.
     */
    public Subscription registerUpdateBinder(final ModelUpdateBinder<CmsContent> binder, boolean fireImmediately) {
        Subscription subscription = registerUpdateBinder(binder);
        if (fireImmediately)
            binder.bind(this);
        return subscription;
    }

    /**
     * Package-private so that code in the same package can republish; it pushes this instance
     * itself rather than a copy.
     */
    void triggerSubscription() {
        _subject.onNext(this);
    }

    /**
     * Set from the required "type" key at parse time; setters may still set it to null later.
     */
    protected CmsContentType type;

    protected String tagName;

    protected String displayTagName;

    /**
     * Nested nodes of the same class; null means the key was absent, while an empty list means the
     * array was present but empty.
     */
    protected List<CmsContent> childs;

    protected List<String> value;

    protected FlowerImage image;

    protected String iconUrl;

    protected String sourceUrl;

    protected Integer keyId;

    protected ConfusionPlantInfo confusionPlantInfo;

    protected String key;

    protected String darkModeIconUrl;

    protected List<DictInfo> dictInfos;

    /**
     * Getters return stored references, lists included, so changing a returned list does not raise
     * the binding notification or republish to the subject.
     */
    @Bindable
    public CmsContentType getType() {
        return this.type;
    }

    @Bindable
    public String getTagName() {
        return this.tagName;
    }

    @Bindable
    public String getDisplayTagName() {
        return this.displayTagName;
    }

    @Bindable
    public List<CmsContent> getChilds() {
        return this.childs;
    }

    @Bindable
    public List<String> getValue() {
        return this.value;
    }

    @Bindable
    public FlowerImage getImage() {
        return this.image;
    }

    @Bindable
    public String getIconUrl() {
        return this.iconUrl;
    }

    @Bindable
    public String getSourceUrl() {
        return this.sourceUrl;
    }

    @Bindable
    public Integer getKeyId() {
        return this.keyId;
    }

    @Bindable
    public ConfusionPlantInfo getConfusionPlantInfo() {
        return this.confusionPlantInfo;
    }

    @Bindable
    public String getKey() {
        return this.key;
    }

    @Bindable
    public String getDarkModeIconUrl() {
        return this.darkModeIconUrl;
    }

    @Bindable
    public List<DictInfo> getDictInfos() {
        return this.dictInfos;
    }

    /**
     * Impl setters only store the value and raise the data-binding notification for the matching
     * BR id; the public setters add a subject push, and updateFrom calls the Impl forms so that it
     * can push only once.
     */
    protected void setTypeImpl(CmsContentType value) {
        this.type = value;
        notifyPropertyChanged(BR.type);
    }

    public void setType(CmsContentType value) {
        setTypeImpl(value);
        triggerSubscription();
    }

    protected void setTagNameImpl(String value) {
        this.tagName = value;
        notifyPropertyChanged(BR.tagName);
    }

    public void setTagName(String value) {
        setTagNameImpl(value);
        triggerSubscription();
    }

    protected void setDisplayTagNameImpl(String value) {
        this.displayTagName = value;
        notifyPropertyChanged(BR.displayTagName);
    }

    public void setDisplayTagName(String value) {
        setDisplayTagNameImpl(value);
        triggerSubscription();
    }

    protected void setChildsImpl(List<CmsContent> value) {
        this.childs = value;
        notifyPropertyChanged(BR.childs);
    }

    public void setChilds(List<CmsContent> value) {
        setChildsImpl(value);
        triggerSubscription();
    }

    protected void setValueImpl(List<String> value) {
        this.value = value;
        notifyPropertyChanged(BR.value);
    }

    public void setValue(List<String> value) {
        setValueImpl(value);
        triggerSubscription();
    }

    /**
     * Three cases: null clears the image and first pushes null to the old image's subject so that
     * its binders see the removal; a non-null value merged into an existing image through
     * updateFrom keeps the same instance, so binders attached to it stay attached; otherwise the
     * given object itself is stored.
     */
    protected void setImageImpl(FlowerImage value) {
        if (value == null) {
            if (this.image != null)
                this.image._subject.onNext(null);
            this.image = null;
        } else if (this.image != null) {
            this.image.updateFrom(value);
        } else {
            this.image = value;
        }
        notifyPropertyChanged(BR.image);
    }

    public void setImage(FlowerImage value) {
        setImageImpl(value);
        triggerSubscription();
    }

    protected void setIconUrlImpl(String value) {
        this.iconUrl = value;
        notifyPropertyChanged(BR.iconUrl);
    }

    public void setIconUrl(String value) {
        setIconUrlImpl(value);
        triggerSubscription();
    }

    protected void setSourceUrlImpl(String value) {
        this.sourceUrl = value;
        notifyPropertyChanged(BR.sourceUrl);
    }

    public void setSourceUrl(String value) {
        setSourceUrlImpl(value);
        triggerSubscription();
    }

    protected void setKeyIdImpl(Integer value) {
        this.keyId = value;
        notifyPropertyChanged(BR.keyId);
    }

    public void setKeyId(Integer value) {
        setKeyIdImpl(value);
        triggerSubscription();
    }

    /**
     * Follows the same three-way rule as setImageImpl: push null to the old instance and clear,
     * merge into the existing instance, or adopt the given object.
     */
    protected void setConfusionPlantInfoImpl(ConfusionPlantInfo value) {
        if (value == null) {
            if (this.confusionPlantInfo != null)
                this.confusionPlantInfo._subject.onNext(null);
            this.confusionPlantInfo = null;
        } else if (this.confusionPlantInfo != null) {
            this.confusionPlantInfo.updateFrom(value);
        } else {
            this.confusionPlantInfo = value;
        }
        notifyPropertyChanged(BR.confusionPlantInfo);
    }

    public void setConfusionPlantInfo(ConfusionPlantInfo value) {
        setConfusionPlantInfoImpl(value);
        triggerSubscription();
    }

    protected void setKeyImpl(String value) {
        this.key = value;
        notifyPropertyChanged(BR.key);
    }

    public void setKey(String value) {
        setKeyImpl(value);
        triggerSubscription();
    }

    protected void setDarkModeIconUrlImpl(String value) {
        this.darkModeIconUrl = value;
        notifyPropertyChanged(BR.darkModeIconUrl);
    }

    public void setDarkModeIconUrl(String value) {
        setDarkModeIconUrlImpl(value);
        triggerSubscription();
    }

    protected void setDictInfosImpl(List<DictInfo> value) {
        this.dictInfos = value;
        notifyPropertyChanged(BR.dictInfos);
    }

    public void setDictInfos(List<DictInfo> value) {
        setDictInfosImpl(value);
        triggerSubscription();
    }

    /**
     * Uses the same keys as the JSON constructor. A null field is left out unless includeNulls is
     * true, in which case the key is present with a null value. For example, with only type and
     * tagName "a" set, false gives two entries and true gives all thirteen keys. type is written
     * through its value field, and nested models become maps.
     */
    public Map getJsonMap(boolean includeNulls) {
        Map result = new HashMap();
        CmsContentType tmpType = this.type;
        if (tmpType != null) {
            result.put("type", tmpType.value);
        } else if (includeNulls) {
            result.put("type", null);
        }
        String tmpTagName = this.tagName;
        if (tmpTagName != null) {
            result.put("tag_name", tmpTagName);
        } else if (includeNulls) {
            result.put("tag_name", null);
        }
        String tmpDisplayTagName = this.displayTagName;
        if (tmpDisplayTagName != null) {
            result.put("display_tag_name", tmpDisplayTagName);
        } else if (includeNulls) {
            result.put("display_tag_name", null);
        }
        List<CmsContent> tmpChilds = this.childs;
        if (tmpChilds != null) {
            // Child nodes are converted through getJsonArrayMap, which calls the no-argument
            // getJsonMap, so includeNulls is not passed down and children never carry null keys.
            result.put("childs", CmsContent.getJsonArrayMap(tmpChilds));
        } else if (includeNulls) {
            result.put("childs", null);
        }
        List<String> tmpValue = this.value;
        if (tmpValue != null) {
            // The stored list itself is put into the map, not a copy, so later changes to the
            // field's list show up in a map already returned.
            result.put("value", tmpValue);
        } else if (includeNulls) {
            result.put("value", null);
        }
        FlowerImage tmpImage = this.image;
        if (tmpImage != null) {
            result.put("image", tmpImage.getJsonMap());
        } else if (includeNulls) {
            result.put("image", null);
        }
        String tmpIconUrl = this.iconUrl;
        if (tmpIconUrl != null) {
            result.put("icon_url", tmpIconUrl);
        } else if (includeNulls) {
            result.put("icon_url", null);
        }
        String tmpSourceUrl = this.sourceUrl;
        if (tmpSourceUrl != null) {
            result.put("source_url", tmpSourceUrl);
        } else if (includeNulls) {
            result.put("source_url", null);
        }
        Integer tmpKeyId = this.keyId;
        if (tmpKeyId != null) {
            result.put("key_id", tmpKeyId);
        } else if (includeNulls) {
            result.put("key_id", null);
        }
        ConfusionPlantInfo tmpConfusionPlantInfo = this.confusionPlantInfo;
        if (tmpConfusionPlantInfo != null) {
            result.put("confusion_plant_info", tmpConfusionPlantInfo.getJsonMap());
        } else if (includeNulls) {
            result.put("confusion_plant_info", null);
        }
        String tmpKey = this.key;
        if (tmpKey != null) {
            result.put("key", tmpKey);
        } else if (includeNulls) {
            result.put("key", null);
        }
        String tmpDarkModeIconUrl = this.darkModeIconUrl;
        if (tmpDarkModeIconUrl != null) {
            result.put("dark_mode_icon_url", tmpDarkModeIconUrl);
        } else if (includeNulls) {
            result.put("dark_mode_icon_url", null);
        }
        List<DictInfo> tmpDictInfos = this.dictInfos;
        if (tmpDictInfos != null) {
            result.put("dict_infos", DictInfo.getJsonArrayMap(tmpDictInfos));
        } else if (includeNulls) {
            result.put("dict_infos", null);
        }
        return result;
    }

    @Override
    public Map getJsonMap() {
        return getJsonMap(false);
    }

    /**
     * Keeps the list's order; a null list or a null element throws NullPointerException.
     */
    public static List<Map> getJsonArrayMap(List<CmsContent> array) {
        List<Map> result = new ArrayList<Map>();
        for (CmsContent item : array) {
            result.add(item.getJsonMap());
        }
        return result;
    }

    /**
     * Maps each list field to its element class and is keyed by Java field name, so the dictionary
     * list appears as dictInfos and not as its JSON key dict_infos.
     */
    public static Map<String, Class> getComponentTypes() {
        Map<String, Class> componentTypes = new HashMap<>();
        componentTypes.put("childs", CmsContent.class);
        componentTypes.put("value", String.class);
        componentTypes.put("dictInfos", DictInfo.class);
        return componentTypes;
    }

    /**
     * Two instances are equal when all thirteen fields are pairwise equal, with two nulls counting
     * as equal; _created_at and the subject are not compared. Lists and nested models are compared
     * through their own equals, so children are compared recursively.
     */
    @Override
    public boolean equals(Object another) {
        if (another == null) return false;
        if (!(another instanceof CmsContent)) {
            return false;
        }
        CmsContent o = (CmsContent) another;
        // Each field uses two checks: this null and the other non-null fails the first check; this
        // non-null fails the second check when equals rejects the other value, including when the
        // other value is null.
        if (this.type == null && o.type != null) {
            return false;
        }
        if (this.type != null && !this.type.equals(o.type)) {
            return false;
        }
        if (this.tagName == null && o.tagName != null) {
            return false;
        }
        if (this.tagName != null && !this.tagName.equals(o.tagName)) {
            return false;
        }
        if (this.displayTagName == null && o.displayTagName != null) {
            return false;
        }
        if (this.displayTagName != null && !this.displayTagName.equals(o.displayTagName)) {
            return false;
        }
        if (this.childs == null && o.childs != null) {
            return false;
        }
        if (this.childs != null && !this.childs.equals(o.childs)) {
            return false;
        }
        if (this.value == null && o.value != null) {
            return false;
        }
        if (this.value != null && !this.value.equals(o.value)) {
            return false;
        }
        if (this.image == null && o.image != null) {
            return false;
        }
        if (this.image != null && !this.image.equals(o.image)) {
            return false;
        }
        if (this.iconUrl == null && o.iconUrl != null) {
            return false;
        }
        if (this.iconUrl != null && !this.iconUrl.equals(o.iconUrl)) {
            return false;
        }
        if (this.sourceUrl == null && o.sourceUrl != null) {
            return false;
        }
        if (this.sourceUrl != null && !this.sourceUrl.equals(o.sourceUrl)) {
            return false;
        }
        if (this.keyId == null && o.keyId != null) {
            return false;
        }
        if (this.keyId != null && !this.keyId.equals(o.keyId)) {
            return false;
        }
        if (this.confusionPlantInfo == null && o.confusionPlantInfo != null) {
            return false;
        }
        if (this.confusionPlantInfo != null && !this.confusionPlantInfo.equals(o.confusionPlantInfo)) {
            return false;
        }
        if (this.key == null && o.key != null) {
            return false;
        }
        if (this.key != null && !this.key.equals(o.key)) {
            return false;
        }
        if (this.darkModeIconUrl == null && o.darkModeIconUrl != null) {
            return false;
        }
        if (this.darkModeIconUrl != null && !this.darkModeIconUrl.equals(o.darkModeIconUrl)) {
            return false;
        }
        if (this.dictInfos == null && o.dictInfos != null) {
            return false;
        }
        if (this.dictInfos != null && !this.dictInfos.equals(o.dictInfos)) {
            return false;
        }
        return true;
    }

    @Override
    public CmsContent clone() {
        CmsContent obj = new CmsContent();
        cloneTo(obj);
        return obj;
    }

    @Override
    final protected void cloneTo(Object obj) {
        CmsContent o = (CmsContent) obj;
        super.cloneTo(o);
        o.type = this.type != null ? cloneField(this.type) : null;
        o.tagName = this.tagName != null ? cloneField(this.tagName) : null;
        o.displayTagName = this.displayTagName != null ? cloneField(this.displayTagName) : null;
        if (this.childs == null) {
            o.childs = null;
        } else {
            o.childs = new ArrayList<>();
            for (CmsContent item : this.childs) {
                o.childs.add(cloneField(item));
            }
        }
        if (this.value == null) {
            o.value = null;
        } else {
            o.value = new ArrayList<>();
            for (String item : this.value) {
                o.value.add(cloneField(item));
            }
        }
        o.image = this.image != null ? cloneField(this.image) : null;
        o.iconUrl = this.iconUrl != null ? cloneField(this.iconUrl) : null;
        o.sourceUrl = this.sourceUrl != null ? cloneField(this.sourceUrl) : null;
        o.keyId = this.keyId != null ? cloneField(this.keyId) : null;
        o.confusionPlantInfo = this.confusionPlantInfo != null ? cloneField(this.confusionPlantInfo) : null;
        o.key = this.key != null ? cloneField(this.key) : null;
        o.darkModeIconUrl = this.darkModeIconUrl != null ? cloneField(this.darkModeIconUrl) : null;
        if (this.dictInfos == null) {
            o.dictInfos = null;
        } else {
            o.dictInfos = new ArrayList<>();
            for (DictInfo item : this.dictInfos) {
                o.dictInfos.add(cloneField(item));
            }
        }
    }

    /**
     * The argument is cloned first, so this instance never shares list objects with it; a null
     * argument throws NullPointerException. Each Impl setter raises its own binding notification,
     * image and confusionPlantInfo are merged into existing instances where present, and the
     * subject gets a single push at the end.
     */
    public void updateFrom(CmsContent value) {
        CmsContent newValue = value.clone();
        setTypeImpl(newValue.type);
        setTagNameImpl(newValue.tagName);
        setDisplayTagNameImpl(newValue.displayTagName);
        setChildsImpl(newValue.childs);
        setValueImpl(newValue.value);
        setImageImpl(newValue.image);
        setIconUrlImpl(newValue.iconUrl);
        setSourceUrlImpl(newValue.sourceUrl);
        setKeyIdImpl(newValue.keyId);
        setConfusionPlantInfoImpl(newValue.confusionPlantInfo);
        setKeyImpl(newValue.key);
        setDarkModeIconUrlImpl(newValue.darkModeIconUrl);
        setDictInfosImpl(newValue.dictInfos);
        triggerSubscription();
    }

    /**
     * Writes _created_at and then all thirteen fields in a fixed order without calling
     * defaultWriteObject, so the subject is never written; readObject depends on this exact order
     * and count.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(_created_at);
        out.writeObject(type);
        out.writeObject(tagName);
        out.writeObject(displayTagName);
        out.writeObject(childs);
        out.writeObject(value);
        out.writeObject(image);
        out.writeObject(iconUrl);
        out.writeObject(sourceUrl);
        out.writeObject(keyId);
        out.writeObject(confusionPlantInfo);
        out.writeObject(key);
        out.writeObject(darkModeIconUrl);
        out.writeObject(dictInfos);
    }

    /**
     * The subject is rebuilt first because it is not in the stream. _created_at and type are read
     * without protection, so a failure there ends deserialization. Every later field is read in
     * the order writeObject used, and an OptionalDataException for that field leaves it null and
     * moves on to the next one.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        _subject = BehaviorSubject.create();
        _created_at = (Date) in.readObject();
        type = (CmsContentType) in.readObject();
        try {
            tagName = (String) in.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            tagName = null;
        }
        try {
            displayTagName = (String) in.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            displayTagName = null;
        }
        try {
            // The stream content is cast to a raw List, so the element types are not checked here
            // and a wrong element type only shows up when an element is used.
            childs = (List) in.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            childs = null;
        }
        try {
            value = (List) in.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            value = null;
        }
        try {
            image = (FlowerImage) in.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            image = null;
        }
        try {
            iconUrl = (String) in.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            iconUrl = null;
        }
        try {
            sourceUrl = (String) in.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            sourceUrl = null;
        }
        try {
            keyId = (Integer) in.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            keyId = null;
        }
        try {
            confusionPlantInfo = (ConfusionPlantInfo) in.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            confusionPlantInfo = null;
        }
        try {
            key = (String) in.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            key = null;
        }
        try {
            darkModeIconUrl = (String) in.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            darkModeIconUrl = null;
        }
        try {
            dictInfos = (List) in.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            dictInfos = null;
        }
    }
}
