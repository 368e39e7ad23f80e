/*
 * Holds one plant's detailed record: 24 string fields for names, aliases, ranks and a wiki link,
 * plus five lists of nested model objects. It moves that record between JSON, plain maps, Java
 * serialization and UI observers. Data comes in through the JSONObject constructor or updateFrom.
 * It goes out through getJsonMap or writeObject, and is copied through clone and cloneTo. Each
 * public setter and updateFrom changes fields through protected Impl methods, which raise a
 * data-binding property change, then push the whole object into the shared BehaviorSubject so each
 * registered ModelUpdateBinder rebinds.
 */
package com.mirivex.generatedAPI.api.model;

import androidx.databinding.Bindable;

import com.mirivex.generatedAPI.BR;
import com.mirivex.generatedAPI.template.APIModelBase;
import com.mirivex.generatedAPI.template.ModelUpdateBinder;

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
 * The class is parameterized with its own type, which lets registerUpdateBinder and clone override
 * base members with MoreFlowerInfo in their signatures.
 */
public class MoreFlowerInfo extends APIModelBase<MoreFlowerInfo> implements Serializable, Cloneable {
    /**
     * Receives this object after construction from JSON, after each public setter and after
     * updateFrom. As a BehaviorSubject it keeps the latest emission and replays it to each new
     * subscriber. writeObject does not write it, so readObject must rebuild it. A clone gets its
     * own fresh subject with nothing emitted.
     */
    BehaviorSubject<MoreFlowerInfo> _subject = BehaviorSubject.create();
    
    /**
     * Each String field mirrors one snake_case JSON key, for example nameAlias is name_alias. Null
     * means the key was absent from the source JSON or was later set to null, and getJsonMap
     * leaves null fields out by default.
     */
    protected java.lang.String latin;
    protected java.lang.String genus;
    protected java.lang.String family;
    protected java.lang.String nameAlias;
    protected java.lang.String speciesAlias;
    protected java.lang.String wikiUrl;
    /**
     * Null when the JSON had no plant_all_names key, but an empty list when the key held [].
     * getJsonMap, cloneTo and equals all keep that difference.
     */
    protected java.util.List<LibNames> plantAllNames;
    protected java.lang.String genusLatinName;
    protected java.lang.String genusAlias;
    protected java.lang.String familyLatinName;
    protected java.lang.String familyAlias;
    protected java.lang.String order;
    protected java.lang.String orderLatinName;
    protected java.lang.String orderAlias;
    /**
     * Holds the JSON key class_name. Each rank has a name, latin_name and alias key, except
     * kingdom, which has only kingdom_alias here.
     */
    protected java.lang.String className;
    protected java.lang.String classLatinName;
    protected java.lang.String classAlias;
    protected java.lang.String phylumName;
    protected java.lang.String phylumLatinName;
    protected java.lang.String phylumAlias;
    protected java.lang.String kingdomAlias;
    /**
     * The four lib_ strings are parsed, copied and serialized exactly like the rank strings, but
     * kept as separate fields.
     */
    protected java.lang.String libKingdom;
    protected java.lang.String libPhylum;
    protected java.lang.String libClass;
    protected java.lang.String libOrder;
    /**
     * Like plantAllNames, these lists are parsed element by element into their own model types.
     * getComponentTypes lists their element classes under these camelCase field names.
     */
    protected java.util.List<FlowerImage> gallery;
    protected java.util.List<Layout> layouts;
    protected java.util.List<CmsContent> cmsContents;
    protected java.util.List<Field> harmInfo;

    /**
     * Leaves every field null and emits nothing to _subject, so a binder registered before any
     * setter call is not bound at once. clone builds its copy from this constructor before copying
     * fields in.
     */
    public MoreFlowerInfo() {

    }

    /**
     * Reads each field on its own. A present key is read with getString or getJSONArray, and an
     * absent key sets null. Any exception from a wrong value type or a failing element constructor
     * propagates out and no object is produced. The last step emits this to _subject, so the first
     * binder to register gets the parsed values at once.
     */
    public MoreFlowerInfo(JSONObject json) throws Exception {
        
        // has only tests that the key exists. What happens with a present key whose value is not a
        // string is left to getString.
        if (json.has("latin"))
            this.latin = json.getString("latin");
        else
            this.latin = null;
        
        if (json.has("genus"))
            this.genus = json.getString("genus");
        else
            this.genus = null;
        
        if (json.has("family"))
            this.family = json.getString("family");
        else
            this.family = null;
        
        // The same snake_case key is written back under this field in getJsonMap. Renaming a key
        // means changing both places, or a round trip through JSON loses the value.
        if (json.has("name_alias"))
            this.nameAlias = json.getString("name_alias");
        else
            this.nameAlias = null;
        
        if (json.has("species_alias"))
            this.speciesAlias = json.getString("species_alias");
        else
            this.speciesAlias = null;
        
        if (json.has("wiki_url"))
            this.wikiUrl = json.getString("wiki_url");
        else
            this.wikiUrl = null;
        
        // A present key must hold an array, or getJSONArray throws and the whole parse fails. An
        // empty array gives an empty ArrayList, not null.
        if (json.has("plant_all_names")) {
            JSONArray jsonArray_plantAllNames = json.getJSONArray("plant_all_names");
            this.plantAllNames = new ArrayList<>();
            // Elements are appended in array order, so index i in the list matches index i in the
            // JSON array.
            for (int i_plantAllNames = 0; i_plantAllNames < jsonArray_plantAllNames.length(); i_plantAllNames++) {
                Object obj = jsonArray_plantAllNames.get(i_plantAllNames);
                JSONObject json_plantAllNames;
                // An empty JSON array in an element slot is taken as an empty object. For example,
                // [[], {...}] gives two LibNames, the first built from {}. Any other non-object
                // element, such as a string or a non-empty array, fails the cast below with
                // ClassCastException.
                if (obj instanceof JSONArray && ((JSONArray) obj).length() == 0)
                    json_plantAllNames = new JSONObject();
                else
                    json_plantAllNames = (JSONObject) obj;
                // Each element goes to the LibNames JSON constructor. If that throws, this whole
                // MoreFlowerInfo parse throws too, and no partial object is returned.
                LibNames val_plantAllNames = new LibNames(json_plantAllNames);
                this.plantAllNames.add(val_plantAllNames);
            }
        }
        else
            this.plantAllNames = null;
        
        if (json.has("genus_latin_name"))
            this.genusLatinName = json.getString("genus_latin_name");
        else
            this.genusLatinName = null;
        
        if (json.has("genus_alias"))
            this.genusAlias = json.getString("genus_alias");
        else
            this.genusAlias = null;
        
        if (json.has("family_latin_name"))
            this.familyLatinName = json.getString("family_latin_name");
        else
            this.familyLatinName = null;
        
        if (json.has("family_alias"))
            this.familyAlias = json.getString("family_alias");
        else
            this.familyAlias = null;
        
        if (json.has("order"))
            this.order = json.getString("order");
        else
            this.order = null;
        
        if (json.has("order_latin_name"))
            this.orderLatinName = json.getString("order_latin_name");
        else
            this.orderLatinName = null;
        
        if (json.has("order_alias"))
            this.orderAlias = json.getString("order_alias");
        else
            this.orderAlias = null;
        
        if (json.has("class_name"))
            this.className = json.getString("class_name");
        else
            this.className = null;
        
        if (json.has("class_latin_name"))
            this.classLatinName = json.getString("class_latin_name");
        else
            this.classLatinName = null;
        
        if (json.has("class_alias"))
            this.classAlias = json.getString("class_alias");
        else
            this.classAlias = null;
        
        if (json.has("phylum_name"))
            this.phylumName = json.getString("phylum_name");
        else
            this.phylumName = null;
        
        if (json.has("phylum_latin_name"))
            this.phylumLatinName = json.getString("phylum_latin_name");
        else
            this.phylumLatinName = null;
        
        if (json.has("phylum_alias"))
            this.phylumAlias = json.getString("phylum_alias");
        else
            this.phylumAlias = null;
        
        if (json.has("kingdom_alias"))
            this.kingdomAlias = json.getString("kingdom_alias");
        else
            this.kingdomAlias = null;
        
        if (json.has("lib_kingdom"))
            this.libKingdom = json.getString("lib_kingdom");
        else
            this.libKingdom = null;
        
        if (json.has("lib_phylum"))
            this.libPhylum = json.getString("lib_phylum");
        else
            this.libPhylum = null;
        
        if (json.has("lib_class"))
            this.libClass = json.getString("lib_class");
        else
            this.libClass = null;
        
        if (json.has("lib_order"))
            this.libOrder = json.getString("lib_order");
        else
            this.libOrder = null;
        
        // Same list pattern as plant_all_names, with FlowerImage elements, including the rule that
        // an empty array element becomes an empty object.
        if (json.has("gallery")) {
            JSONArray jsonArray_gallery = json.getJSONArray("gallery");
            this.gallery = new ArrayList<>();
            for (int i_gallery = 0; i_gallery < jsonArray_gallery.length(); i_gallery++) {
                Object obj = jsonArray_gallery.get(i_gallery);
                JSONObject json_gallery;
                if (obj instanceof JSONArray && ((JSONArray) obj).length() == 0)
                    json_gallery = new JSONObject();
                else
                    json_gallery = (JSONObject) obj;
                FlowerImage val_gallery = new FlowerImage(json_gallery);
                this.gallery.add(val_gallery);
            }
        }
        else
            this.gallery = null;
        
        // Layout elements are parsed with the same empty-array rule. A missing layouts key leaves
        // the field null.
        if (json.has("layouts")) {
            JSONArray jsonArray_layouts = json.getJSONArray("layouts");
            this.layouts = new ArrayList<>();
            for (int i_layouts = 0; i_layouts < jsonArray_layouts.length(); i_layouts++) {
                Object obj = jsonArray_layouts.get(i_layouts);
                JSONObject json_layouts;
                if (obj instanceof JSONArray && ((JSONArray) obj).length() == 0)
                    json_layouts = new JSONObject();
                else
                    json_layouts = (JSONObject) obj;
                Layout val_layouts = new Layout(json_layouts);
                this.layouts.add(val_layouts);
            }
        }
        else
            this.layouts = null;
        
        // cms_contents follows the same pattern, building one CmsContent per element in array
        // order.
        if (json.has("cms_contents")) {
            JSONArray jsonArray_cmsContents = json.getJSONArray("cms_contents");
            this.cmsContents = new ArrayList<>();
            for (int i_cmsContents = 0; i_cmsContents < jsonArray_cmsContents.length(); i_cmsContents++) {
                Object obj = jsonArray_cmsContents.get(i_cmsContents);
                JSONObject json_cmsContents;
                if (obj instanceof JSONArray && ((JSONArray) obj).length() == 0)
                    json_cmsContents = new JSONObject();
                else
                    json_cmsContents = (JSONObject) obj;
                CmsContent val_cmsContents = new CmsContent(json_cmsContents);
                this.cmsContents.add(val_cmsContents);
            }
        }
        else
            this.cmsContents = null;
        
        // harm_info is the last list read. Its elements become Field objects of the model's own
        // Field type, not java.lang.reflect.Field.
        if (json.has("harm_info")) {
            JSONArray jsonArray_harmInfo = json.getJSONArray("harm_info");
            this.harmInfo = new ArrayList<>();
            for (int i_harmInfo = 0; i_harmInfo < jsonArray_harmInfo.length(); i_harmInfo++) {
                Object obj = jsonArray_harmInfo.get(i_harmInfo);
                JSONObject json_harmInfo;
                if (obj instanceof JSONArray && ((JSONArray) obj).length() == 0)
                    json_harmInfo = new JSONObject();
                else
                    json_harmInfo = (JSONObject) obj;
                Field val_harmInfo = new Field(json_harmInfo);
                this.harmInfo.add(val_harmInfo);
            }
        }
        else
            this.harmInfo = null;
        // Runs only after every field is set, so the value the BehaviorSubject replays later is
        // the fully parsed object. No one can be subscribed yet, because _subject was only just
        // created, so this emission just primes the replay.
        triggerSubscription();
    }

    /**
     * Subscribes the binder to _subject. Because a BehaviorSubject replays its latest value, a
     * binder on a JSON-built, updated or set object is bound at once with this object. Completion
     * and errors are ignored. The subject keeps the binder until the returned Subscription is
     * unsubscribed by the caller.
     */
    @Override
    public Subscription registerUpdateBinder(ModelUpdateBinder<MoreFlowerInfo> updateBinder){
        return _subject.subscribe(new Subscriber<MoreFlowerInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(MoreFlowerInfo moreFlowerInfo) {
                // Each emission carries this same instance, because triggerSubscription always
                // emits this, so the binder reads the fields as they are at that moment.
                updateBinder.bind(moreFlowerInfo);
            }
        });
    }
    /**
     * With updateNow the binder is also called directly after subscribing. If the subject already
     * holds a value, for example after the JSON constructor, the binder runs twice: once from the
     * replay during subscribe and once here. With updateNow false, a no-arg-built object is not
     * bound until its first change.
     */
    public Subscription registerUpdateBinder(ModelUpdateBinder<MoreFlowerInfo> updateBinder,boolean updateNow){
        Subscription subscription = registerUpdateBinder(updateBinder);
        if(updateNow)
            updateBinder.bind(this);
        return subscription;
    }
    /**
     * Package-private. It is the only place that emits to _subject, and it is reached from the
     * JSON constructor, each public setter and updateFrom. It emits the instance itself, not a
     * snapshot.
     */
    void triggerSubscription() {
        _subject.onNext(this);
    } 
    
    @Bindable
    public java.lang.String getLatin() {
        return latin;
    }

    @Bindable
    public java.lang.String getGenus() {
        return genus;
    }

    @Bindable
    public java.lang.String getFamily() {
        return family;
    }

    @Bindable
    public java.lang.String getNameAlias() {
        return nameAlias;
    }

    @Bindable
    public java.lang.String getSpeciesAlias() {
        return speciesAlias;
    }

    @Bindable
    public java.lang.String getWikiUrl() {
        return wikiUrl;
    }

    /**
     * Returns the stored list itself. Adding to or removing from it changes this object without
     * notifyPropertyChanged or a subject emission.
     */
    @Bindable
    public java.util.List<LibNames> getPlantAllNames() {
        return plantAllNames;
    }

    @Bindable
    public java.lang.String getGenusLatinName() {
        return genusLatinName;
    }

    @Bindable
    public java.lang.String getGenusAlias() {
        return genusAlias;
    }

    @Bindable
    public java.lang.String getFamilyLatinName() {
        return familyLatinName;
    }

    @Bindable
    public java.lang.String getFamilyAlias() {
        return familyAlias;
    }

    @Bindable
    public java.lang.String getOrder() {
        return order;
    }

    @Bindable
    public java.lang.String getOrderLatinName() {
        return orderLatinName;
    }

    @Bindable
    public java.lang.String getOrderAlias() {
        return orderAlias;
    }

    @Bindable
    public java.lang.String getClassName() {
        return className;
    }

    @Bindable
    public java.lang.String getClassLatinName() {
        return classLatinName;
    }

    @Bindable
    public java.lang.String getClassAlias() {
        return classAlias;
    }

    @Bindable
    public java.lang.String getPhylumName() {
        return phylumName;
    }

    @Bindable
    public java.lang.String getPhylumLatinName() {
        return phylumLatinName;
    }

    @Bindable
    public java.lang.String getPhylumAlias() {
        return phylumAlias;
    }

    @Bindable
    public java.lang.String getKingdomAlias() {
        return kingdomAlias;
    }

    @Bindable
    public java.lang.String getLibKingdom() {
        return libKingdom;
    }

    @Bindable
    public java.lang.String getLibPhylum() {
        return libPhylum;
    }

    @Bindable
    public java.lang.String getLibClass() {
        return libClass;
    }

    @Bindable
    public java.lang.String getLibOrder() {
        return libOrder;
    }

    /**
     * Like the other list getters, returns the live list, or null when the gallery key was absent.
     */
    @Bindable
    public java.util.List<FlowerImage> getGallery() {
        return gallery;
    }

    @Bindable
    public java.util.List<Layout> getLayouts() {
        return layouts;
    }

    @Bindable
    public java.util.List<CmsContent> getCmsContents() {
        return cmsContents;
    }

    @Bindable
    public java.util.List<Field> getHarmInfo() {
        return harmInfo;
    }

    /**
     * Impl setters only assign and raise the data-binding change for one property. They do not
     * emit to _subject, which lets updateFrom change many fields and emit once.
     */
    protected void setLatinImpl(java.lang.String setValue) {
        this.latin = setValue;
        notifyPropertyChanged(BR.latin);
    }

    /**
     * The single-field public path: assign, notify data binding, then emit the whole object to
     * every update binder. Calling three setters in a row gives three emissions.
     */
    public void setLatin(java.lang.String setValue) {
        setLatinImpl(setValue);
        triggerSubscription();
    }

    protected void setGenusImpl(java.lang.String setValue) {
        this.genus = setValue;
        notifyPropertyChanged(BR.genus);
    }

    public void setGenus(java.lang.String setValue) {
        setGenusImpl(setValue);
        triggerSubscription();
    }

    protected void setFamilyImpl(java.lang.String setValue) {
        this.family = setValue;
        notifyPropertyChanged(BR.family);
    }

    public void setFamily(java.lang.String setValue) {
        setFamilyImpl(setValue);
        triggerSubscription();
    }

    protected void setNameAliasImpl(java.lang.String setValue) {
        this.nameAlias = setValue;
        notifyPropertyChanged(BR.nameAlias);
    }

    public void setNameAlias(java.lang.String setValue) {
        setNameAliasImpl(setValue);
        triggerSubscription();
    }

    protected void setSpeciesAliasImpl(java.lang.String setValue) {
        this.speciesAlias = setValue;
        notifyPropertyChanged(BR.speciesAlias);
    }

    public void setSpeciesAlias(java.lang.String setValue) {
        setSpeciesAliasImpl(setValue);
        triggerSubscription();
    }

    protected void setWikiUrlImpl(java.lang.String setValue) {
        this.wikiUrl = setValue;
        notifyPropertyChanged(BR.wikiUrl);
    }

    public void setWikiUrl(java.lang.String setValue) {
        setWikiUrlImpl(setValue);
        triggerSubscription();
    }

    /**
     * Stores the caller's list as given, without copying it, so later changes to that list show
     * through this object.
     */
    protected void setPlantAllNamesImpl(java.util.List<LibNames> setValue) {
        this.plantAllNames = setValue;
        notifyPropertyChanged(BR.plantAllNames);
    }

    public void setPlantAllNames(java.util.List<LibNames> setValue) {
        setPlantAllNamesImpl(setValue);
        triggerSubscription();
    }

    protected void setGenusLatinNameImpl(java.lang.String setValue) {
        this.genusLatinName = setValue;
        notifyPropertyChanged(BR.genusLatinName);
    }

    public void setGenusLatinName(java.lang.String setValue) {
        setGenusLatinNameImpl(setValue);
        triggerSubscription();
    }

    protected void setGenusAliasImpl(java.lang.String setValue) {
        this.genusAlias = setValue;
        notifyPropertyChanged(BR.genusAlias);
    }

    public void setGenusAlias(java.lang.String setValue) {
        setGenusAliasImpl(setValue);
        triggerSubscription();
    }

    protected void setFamilyLatinNameImpl(java.lang.String setValue) {
        this.familyLatinName = setValue;
        notifyPropertyChanged(BR.familyLatinName);
    }

    public void setFamilyLatinName(java.lang.String setValue) {
        setFamilyLatinNameImpl(setValue);
        triggerSubscription();
    }

    protected void setFamilyAliasImpl(java.lang.String setValue) {
        this.familyAlias = setValue;
        notifyPropertyChanged(BR.familyAlias);
    }

    public void setFamilyAlias(java.lang.String setValue) {
        setFamilyAliasImpl(setValue);
        triggerSubscription();
    }

    protected void setOrderImpl(java.lang.String setValue) {
        this.order = setValue;
        notifyPropertyChanged(BR.order);
    }

    public void setOrder(java.lang.String setValue) {
        setOrderImpl(setValue);
        triggerSubscription();
    }

    protected void setOrderLatinNameImpl(java.lang.String setValue) {
        this.orderLatinName = setValue;
        notifyPropertyChanged(BR.orderLatinName);
    }

    public void setOrderLatinName(java.lang.String setValue) {
        setOrderLatinNameImpl(setValue);
        triggerSubscription();
    }

    protected void setOrderAliasImpl(java.lang.String setValue) {
        this.orderAlias = setValue;
        notifyPropertyChanged(BR.orderAlias);
    }

    public void setOrderAlias(java.lang.String setValue) {
        setOrderAliasImpl(setValue);
        triggerSubscription();
    }

    protected void setClassNameImpl(java.lang.String setValue) {
        this.className = setValue;
        notifyPropertyChanged(BR.className);
    }

    public void setClassName(java.lang.String setValue) {
        setClassNameImpl(setValue);
        triggerSubscription();
    }

    protected void setClassLatinNameImpl(java.lang.String setValue) {
        this.classLatinName = setValue;
        notifyPropertyChanged(BR.classLatinName);
    }

    public void setClassLatinName(java.lang.String setValue) {
        setClassLatinNameImpl(setValue);
        triggerSubscription();
    }

    protected void setClassAliasImpl(java.lang.String setValue) {
        this.classAlias = setValue;
        notifyPropertyChanged(BR.classAlias);
    }

    public void setClassAlias(java.lang.String setValue) {
        setClassAliasImpl(setValue);
        triggerSubscription();
    }

    protected void setPhylumNameImpl(java.lang.String setValue) {
        this.phylumName = setValue;
        notifyPropertyChanged(BR.phylumName);
    }

    public void setPhylumName(java.lang.String setValue) {
        setPhylumNameImpl(setValue);
        triggerSubscription();
    }

    protected void setPhylumLatinNameImpl(java.lang.String setValue) {
        this.phylumLatinName = setValue;
        notifyPropertyChanged(BR.phylumLatinName);
    }

    public void setPhylumLatinName(java.lang.String setValue) {
        setPhylumLatinNameImpl(setValue);
        triggerSubscription();
    }

    protected void setPhylumAliasImpl(java.lang.String setValue) {
        this.phylumAlias = setValue;
        notifyPropertyChanged(BR.phylumAlias);
    }

    public void setPhylumAlias(java.lang.String setValue) {
        setPhylumAliasImpl(setValue);
        triggerSubscription();
    }

    protected void setKingdomAliasImpl(java.lang.String setValue) {
        this.kingdomAlias = setValue;
        notifyPropertyChanged(BR.kingdomAlias);
    }

    public void setKingdomAlias(java.lang.String setValue) {
        setKingdomAliasImpl(setValue);
        triggerSubscription();
    }

    protected void setLibKingdomImpl(java.lang.String setValue) {
        this.libKingdom = setValue;
        notifyPropertyChanged(BR.libKingdom);
    }

    public void setLibKingdom(java.lang.String setValue) {
        setLibKingdomImpl(setValue);
        triggerSubscription();
    }

    protected void setLibPhylumImpl(java.lang.String setValue) {
        this.libPhylum = setValue;
        notifyPropertyChanged(BR.libPhylum);
    }

    public void setLibPhylum(java.lang.String setValue) {
        setLibPhylumImpl(setValue);
        triggerSubscription();
    }

    protected void setLibClassImpl(java.lang.String setValue) {
        this.libClass = setValue;
        notifyPropertyChanged(BR.libClass);
    }

    public void setLibClass(java.lang.String setValue) {
        setLibClassImpl(setValue);
        triggerSubscription();
    }

    protected void setLibOrderImpl(java.lang.String setValue) {
        this.libOrder = setValue;
        notifyPropertyChanged(BR.libOrder);
    }

    public void setLibOrder(java.lang.String setValue) {
        setLibOrderImpl(setValue);
        triggerSubscription();
    }

    /**
     * Same as the other list Impl setters: it keeps the given list reference and notifies only
     * BR.gallery.
     */
    protected void setGalleryImpl(java.util.List<FlowerImage> setValue) {
        this.gallery = setValue;
        notifyPropertyChanged(BR.gallery);
    }

    public void setGallery(java.util.List<FlowerImage> setValue) {
        setGalleryImpl(setValue);
        triggerSubscription();
    }

    protected void setLayoutsImpl(java.util.List<Layout> setValue) {
        this.layouts = setValue;
        notifyPropertyChanged(BR.layouts);
    }

    public void setLayouts(java.util.List<Layout> setValue) {
        setLayoutsImpl(setValue);
        triggerSubscription();
    }

    protected void setCmsContentsImpl(java.util.List<CmsContent> setValue) {
        this.cmsContents = setValue;
        notifyPropertyChanged(BR.cmsContents);
    }

    public void setCmsContents(java.util.List<CmsContent> setValue) {
        setCmsContentsImpl(setValue);
        triggerSubscription();
    }

    protected void setHarmInfoImpl(java.util.List<Field> setValue) {
        this.harmInfo = setValue;
        notifyPropertyChanged(BR.harmInfo);
    }

    public void setHarmInfo(java.util.List<Field> setValue) {
        setHarmInfoImpl(setValue);
        triggerSubscription();
    }

    /**
     * Builds a raw HashMap keyed by the same snake_case names the JSON constructor reads. With
     * processNull false a null field leaves its key out. With true it is written as an explicit
     * null. Example: latin set to Rosa and everything else null gives a one-entry map for false,
     * but a 29-entry map with 28 null values for true. HashMap keeps no key order.
     */
    public Map getJsonMap(boolean processNull) {
        java.util.Map map = new HashMap();
        if (this.latin != null) {
            map.put("latin", this.latin);
        } else if (processNull) {
            map.put("latin", null);
        }

        if (this.genus != null) {
            map.put("genus", this.genus);
        } else if (processNull) {
            map.put("genus", null);
        }

        if (this.family != null) {
            map.put("family", this.family);
        } else if (processNull) {
            map.put("family", null);
        }

        if (this.nameAlias != null) {
            map.put("name_alias", this.nameAlias);
        } else if (processNull) {
            map.put("name_alias", null);
        }

        if (this.speciesAlias != null) {
            map.put("species_alias", this.speciesAlias);
        } else if (processNull) {
            map.put("species_alias", null);
        }

        if (this.wikiUrl != null) {
            map.put("wiki_url", this.wikiUrl);
        } else if (processNull) {
            map.put("wiki_url", null);
        }

        // Lists are converted through the element type's static getJsonArrayMap, so the map holds
        // that method's result rather than the model objects. An empty list still produces a key
        // with an empty converted value.
        if (this.plantAllNames != null) {
            map.put("plant_all_names", LibNames.getJsonArrayMap(this.plantAllNames));
        } else if (processNull) {
            map.put("plant_all_names", null);
        }

        if (this.genusLatinName != null) {
            map.put("genus_latin_name", this.genusLatinName);
        } else if (processNull) {
            map.put("genus_latin_name", null);
        }

        if (this.genusAlias != null) {
            map.put("genus_alias", this.genusAlias);
        } else if (processNull) {
            map.put("genus_alias", null);
        }

        if (this.familyLatinName != null) {
            map.put("family_latin_name", this.familyLatinName);
        } else if (processNull) {
            map.put("family_latin_name", null);
        }

        if (this.familyAlias != null) {
            map.put("family_alias", this.familyAlias);
        } else if (processNull) {
            map.put("family_alias", null);
        }

        if (this.order != null) {
            map.put("order", this.order);
        } else if (processNull) {
            map.put("order", null);
        }

        if (this.orderLatinName != null) {
            map.put("order_latin_name", this.orderLatinName);
        } else if (processNull) {
            map.put("order_latin_name", null);
        }

        if (this.orderAlias != null) {
            map.put("order_alias", this.orderAlias);
        } else if (processNull) {
            map.put("order_alias", null);
        }

        if (this.className != null) {
            map.put("class_name", this.className);
        } else if (processNull) {
            map.put("class_name", null);
        }

        if (this.classLatinName != null) {
            map.put("class_latin_name", this.classLatinName);
        } else if (processNull) {
            map.put("class_latin_name", null);
        }

        if (this.classAlias != null) {
            map.put("class_alias", this.classAlias);
        } else if (processNull) {
            map.put("class_alias", null);
        }

        if (this.phylumName != null) {
            map.put("phylum_name", this.phylumName);
        } else if (processNull) {
            map.put("phylum_name", null);
        }

        if (this.phylumLatinName != null) {
            map.put("phylum_latin_name", this.phylumLatinName);
        } else if (processNull) {
            map.put("phylum_latin_name", null);
        }

        if (this.phylumAlias != null) {
            map.put("phylum_alias", this.phylumAlias);
        } else if (processNull) {
            map.put("phylum_alias", null);
        }

        if (this.kingdomAlias != null) {
            map.put("kingdom_alias", this.kingdomAlias);
        } else if (processNull) {
            map.put("kingdom_alias", null);
        }

        if (this.libKingdom != null) {
            map.put("lib_kingdom", this.libKingdom);
        } else if (processNull) {
            map.put("lib_kingdom", null);
        }

        if (this.libPhylum != null) {
            map.put("lib_phylum", this.libPhylum);
        } else if (processNull) {
            map.put("lib_phylum", null);
        }

        if (this.libClass != null) {
            map.put("lib_class", this.libClass);
        } else if (processNull) {
            map.put("lib_class", null);
        }

        if (this.libOrder != null) {
            map.put("lib_order", this.libOrder);
        } else if (processNull) {
            map.put("lib_order", null);
        }

        // gallery, layouts, cms_contents and harm_info are converted the same way, each through
        // its own element class.
        if (this.gallery != null) {
            map.put("gallery", FlowerImage.getJsonArrayMap(this.gallery));
        } else if (processNull) {
            map.put("gallery", null);
        }

        if (this.layouts != null) {
            map.put("layouts", Layout.getJsonArrayMap(this.layouts));
        } else if (processNull) {
            map.put("layouts", null);
        }

        if (this.cmsContents != null) {
            map.put("cms_contents", CmsContent.getJsonArrayMap(this.cmsContents));
        } else if (processNull) {
            map.put("cms_contents", null);
        }

        if (this.harmInfo != null) {
            map.put("harm_info", Field.getJsonArrayMap(this.harmInfo));
        } else if (processNull) {
            map.put("harm_info", null);
        }

        return map;
    }

    /**
     * No-argument form used by getJsonArrayMap. It drops null fields rather than writing explicit
     * nulls.
     */
    @Override
    public Map getJsonMap() {
        return this.getJsonMap(false);
    }

    /**
     * Converts each model with getJsonMap(), so nulls are dropped for every element, and output
     * order matches input order. A null list or a null element throws NullPointerException in the
     * loop.
     */
    public static List<Map> getJsonArrayMap(List<MoreFlowerInfo> modelObjList) {
        List<Map> listMap = new ArrayList<>();
        for(MoreFlowerInfo model : modelObjList){
            Map map = model.getJsonMap();
            listMap.add(map);
        }
        return listMap;

    }

    /**
     * Keys are the camelCase field names of the five list fields, not the snake_case JSON keys,
     * paired with their element classes. Strings are not listed. A new HashMap is built on each
     * call, so callers may change it freely.
     */
    public static Map<String, Class> getComponentTypes() {
        Map<String, Class> map = new HashMap<>();
        map.put("plantAllNames", LibNames.class);
        map.put("gallery", FlowerImage.class);
        map.put("layouts", Layout.class);
        map.put("cmsContents", CmsContent.class);
        map.put("harmInfo", Field.class);
        return map;
    }

    /**
     * Compares all 29 fields with null-safe equality. The list fields use List.equals, so they
     * must hold equal elements in the same order. _subject and base-class state such as
     * _created_at are not compared. The instanceof test also accepts subclass instances.
     */
    @Override
    public boolean equals(Object other){
        if(other == null) return false;
        if(!(other instanceof MoreFlowerInfo)) return false;
        MoreFlowerInfo  _other =(MoreFlowerInfo) other;
        // Each field gets two checks. Null here and non-null there is unequal. A non-null value
        // here must equal the other's, which also covers the case where the other is null, since
        // equals(null) returns false for both String and List.
        if (this.latin == null && _other.latin != null) return false;
        if (this.latin != null && !this.latin.equals(_other.latin)) return false;
        if (this.genus == null && _other.genus != null) return false;
        if (this.genus != null && !this.genus.equals(_other.genus)) return false;
        if (this.family == null && _other.family != null) return false;
        if (this.family != null && !this.family.equals(_other.family)) return false;
        if (this.nameAlias == null && _other.nameAlias != null) return false;
        if (this.nameAlias != null && !this.nameAlias.equals(_other.nameAlias)) return false;
        if (this.speciesAlias == null && _other.speciesAlias != null) return false;
        if (this.speciesAlias != null && !this.speciesAlias.equals(_other.speciesAlias)) return false;
        if (this.wikiUrl == null && _other.wikiUrl != null) return false;
        if (this.wikiUrl != null && !this.wikiUrl.equals(_other.wikiUrl)) return false;
        // A null plantAllNames and an empty one are unequal, matching the absent-key versus
        // empty-array difference in the constructor.
        if (this.plantAllNames == null && _other.plantAllNames != null) return false;
        if (this.plantAllNames != null && !this.plantAllNames.equals(_other.plantAllNames)) return false;
        if (this.genusLatinName == null && _other.genusLatinName != null) return false;
        if (this.genusLatinName != null && !this.genusLatinName.equals(_other.genusLatinName)) return false;
        if (this.genusAlias == null && _other.genusAlias != null) return false;
        if (this.genusAlias != null && !this.genusAlias.equals(_other.genusAlias)) return false;
        if (this.familyLatinName == null && _other.familyLatinName != null) return false;
        if (this.familyLatinName != null && !this.familyLatinName.equals(_other.familyLatinName)) return false;
        if (this.familyAlias == null && _other.familyAlias != null) return false;
        if (this.familyAlias != null && !this.familyAlias.equals(_other.familyAlias)) return false;
        if (this.order == null && _other.order != null) return false;
        if (this.order != null && !this.order.equals(_other.order)) return false;
        if (this.orderLatinName == null && _other.orderLatinName != null) return false;
        if (this.orderLatinName != null && !this.orderLatinName.equals(_other.orderLatinName)) return false;
        if (this.orderAlias == null && _other.orderAlias != null) return false;
        if (this.orderAlias != null && !this.orderAlias.equals(_other.orderAlias)) return false;
        if (this.className == null && _other.className != null) return false;
        if (this.className != null && !this.className.equals(_other.className)) return false;
        if (this.classLatinName == null && _other.classLatinName != null) return false;
        if (this.classLatinName != null && !this.classLatinName.equals(_other.classLatinName)) return false;
        if (this.classAlias == null && _other.classAlias != null) return false;
        if (this.classAlias != null && !this.classAlias.equals(_other.classAlias)) return false;
        if (this.phylumName == null && _other.phylumName != null) return false;
        if (this.phylumName != null && !this.phylumName.equals(_other.phylumName)) return false;
        if (this.phylumLatinName == null && _other.phylumLatinName != null) return false;
        if (this.phylumLatinName != null && !this.phylumLatinName.equals(_other.phylumLatinName)) return false;
        if (this.phylumAlias == null && _other.phylumAlias != null) return false;
        if (this.phylumAlias != null && !this.phylumAlias.equals(_other.phylumAlias)) return false;
        if (this.kingdomAlias == null && _other.kingdomAlias != null) return false;
        if (this.kingdomAlias != null && !this.kingdomAlias.equals(_other.kingdomAlias)) return false;
        if (this.libKingdom == null && _other.libKingdom != null) return false;
        if (this.libKingdom != null && !this.libKingdom.equals(_other.libKingdom)) return false;
        if (this.libPhylum == null && _other.libPhylum != null) return false;
        if (this.libPhylum != null && !this.libPhylum.equals(_other.libPhylum)) return false;
        if (this.libClass == null && _other.libClass != null) return false;
        if (this.libClass != null && !this.libClass.equals(_other.libClass)) return false;
        if (this.libOrder == null && _other.libOrder != null) return false;
        if (this.libOrder != null && !this.libOrder.equals(_other.libOrder)) return false;
        if (this.gallery == null && _other.gallery != null) return false;
        if (this.gallery != null && !this.gallery.equals(_other.gallery)) return false;
        if (this.layouts == null && _other.layouts != null) return false;
        if (this.layouts != null && !this.layouts.equals(_other.layouts)) return false;
        if (this.cmsContents == null && _other.cmsContents != null) return false;
        if (this.cmsContents != null && !this.cmsContents.equals(_other.cmsContents)) return false;
        if (this.harmInfo == null && _other.harmInfo != null) return false;
        if (this.harmInfo != null && !this.harmInfo.equals(_other.harmInfo)) return false;
        
        return true;
    }
    /**
     * Starts from the no-arg constructor, so the copy has its own empty _subject with no binders
     * and no emission, then copies state through cloneTo. Binders registered on the source are not
     * carried over.
     */
    @Override
    public MoreFlowerInfo clone() {
        MoreFlowerInfo target = new MoreFlowerInfo();
        this.cloneTo(target);
        return target;
    }

    /**
     * Final, so subclasses cannot change how these fields are copied. The cast throws
     * ClassCastException for any other target type. Base-class state is copied first through
     * super.cloneTo, then each field here, with nulls kept as null.
     */
    @Override
    protected final void cloneTo(Object target) {
        MoreFlowerInfo _target = (MoreFlowerInfo) target;
        super.cloneTo(_target);
        
        // cloneField is called only for non-null values, so a null field never reaches it.
        _target.latin = this.latin != null?cloneField(this.latin):null;
        
        _target.genus = this.genus != null?cloneField(this.genus):null;
        
        _target.family = this.family != null?cloneField(this.family):null;
        
        _target.nameAlias = this.nameAlias != null?cloneField(this.nameAlias):null;
        
        _target.speciesAlias = this.speciesAlias != null?cloneField(this.speciesAlias):null;
        
        _target.wikiUrl = this.wikiUrl != null?cloneField(this.wikiUrl):null;
        
        // Lists are rebuilt as new ArrayLists, so the copy never shares a list object with the
        // source. Null stays null and empty stays empty, and each element passes through
        // cloneField in source order.
        if(this.plantAllNames == null){
            _target.plantAllNames = null;
        }
        else {
            _target.plantAllNames = new ArrayList<>();
            for(LibNames v_plantAllNames : this.plantAllNames)
            _target.plantAllNames.add(cloneField(v_plantAllNames));
        }
        
        _target.genusLatinName = this.genusLatinName != null?cloneField(this.genusLatinName):null;
        
        _target.genusAlias = this.genusAlias != null?cloneField(this.genusAlias):null;
        
        _target.familyLatinName = this.familyLatinName != null?cloneField(this.familyLatinName):null;
        
        _target.familyAlias = this.familyAlias != null?cloneField(this.familyAlias):null;
        
        _target.order = this.order != null?cloneField(this.order):null;
        
        _target.orderLatinName = this.orderLatinName != null?cloneField(this.orderLatinName):null;
        
        _target.orderAlias = this.orderAlias != null?cloneField(this.orderAlias):null;
        
        _target.className = this.className != null?cloneField(this.className):null;
        
        _target.classLatinName = this.classLatinName != null?cloneField(this.classLatinName):null;
        
        _target.classAlias = this.classAlias != null?cloneField(this.classAlias):null;
        
        _target.phylumName = this.phylumName != null?cloneField(this.phylumName):null;
        
        _target.phylumLatinName = this.phylumLatinName != null?cloneField(this.phylumLatinName):null;
        
        _target.phylumAlias = this.phylumAlias != null?cloneField(this.phylumAlias):null;
        
        _target.kingdomAlias = this.kingdomAlias != null?cloneField(this.kingdomAlias):null;
        
        _target.libKingdom = this.libKingdom != null?cloneField(this.libKingdom):null;
        
        _target.libPhylum = this.libPhylum != null?cloneField(this.libPhylum):null;
        
        _target.libClass = this.libClass != null?cloneField(this.libClass):null;
        
        _target.libOrder = this.libOrder != null?cloneField(this.libOrder):null;
        
        // gallery, layouts, cms_contents and harm_info use the same rebuild, so adding to a
        // clone's list leaves the source's list unchanged.
        if(this.gallery == null){
            _target.gallery = null;
        }
        else {
            _target.gallery = new ArrayList<>();
            for(FlowerImage v_gallery : this.gallery)
            _target.gallery.add(cloneField(v_gallery));
        }
        
        if(this.layouts == null){
            _target.layouts = null;
        }
        else {
            _target.layouts = new ArrayList<>();
            for(Layout v_layouts : this.layouts)
            _target.layouts.add(cloneField(v_layouts));
        }
        
        if(this.cmsContents == null){
            _target.cmsContents = null;
        }
        else {
            _target.cmsContents = new ArrayList<>();
            for(CmsContent v_cmsContents : this.cmsContents)
            _target.cmsContents.add(cloneField(v_cmsContents));
        }
        
        if(this.harmInfo == null){
            _target.harmInfo = null;
        }
        else {
            _target.harmInfo = new ArrayList<>();
            for(Field v_harmInfo : this.harmInfo)
            _target.harmInfo.add(cloneField(v_harmInfo));
        }
    }

    /***
     * @param updateValue
     * 将updateValue中的值刷新到本对象
     */
    public void updateFrom(MoreFlowerInfo updateValue) {
        //安全性处理
        MoreFlowerInfo updateValueCopy = updateValue.clone();
        
        // The clone above gives this object fresh list instances, so later edits to updateValue's
        // lists do not leak in. Every field is overwritten, nulls included: a null genus in
        // updateValue clears genus here. A null updateValue throws NullPointerException at the
        // clone call.
        this.setLatinImpl(updateValueCopy.latin);
        
        this.setGenusImpl(updateValueCopy.genus);
        
        this.setFamilyImpl(updateValueCopy.family);
        
        this.setNameAliasImpl(updateValueCopy.nameAlias);
        
        this.setSpeciesAliasImpl(updateValueCopy.speciesAlias);
        
        this.setWikiUrlImpl(updateValueCopy.wikiUrl);
        
        // The list set here belongs to the private copy, so this object and updateValue never hold
        // the same list afterwards.
        this.setPlantAllNamesImpl(updateValueCopy.plantAllNames);
        
        this.setGenusLatinNameImpl(updateValueCopy.genusLatinName);
        
        this.setGenusAliasImpl(updateValueCopy.genusAlias);
        
        this.setFamilyLatinNameImpl(updateValueCopy.familyLatinName);
        
        this.setFamilyAliasImpl(updateValueCopy.familyAlias);
        
        this.setOrderImpl(updateValueCopy.order);
        
        this.setOrderLatinNameImpl(updateValueCopy.orderLatinName);
        
        this.setOrderAliasImpl(updateValueCopy.orderAlias);
        
        this.setClassNameImpl(updateValueCopy.className);
        
        this.setClassLatinNameImpl(updateValueCopy.classLatinName);
        
        this.setClassAliasImpl(updateValueCopy.classAlias);
        
        this.setPhylumNameImpl(updateValueCopy.phylumName);
        
        this.setPhylumLatinNameImpl(updateValueCopy.phylumLatinName);
        
        this.setPhylumAliasImpl(updateValueCopy.phylumAlias);
        
        this.setKingdomAliasImpl(updateValueCopy.kingdomAlias);
        
        this.setLibKingdomImpl(updateValueCopy.libKingdom);
        
        this.setLibPhylumImpl(updateValueCopy.libPhylum);
        
        this.setLibClassImpl(updateValueCopy.libClass);
        
        this.setLibOrderImpl(updateValueCopy.libOrder);
        
        this.setGalleryImpl(updateValueCopy.gallery);
        
        this.setLayoutsImpl(updateValueCopy.layouts);
        
        this.setCmsContentsImpl(updateValueCopy.cmsContents);
        
        this.setHarmInfoImpl(updateValueCopy.harmInfo);
        // A single emission after all 29 Impl calls, so binders never see a half-updated object.
        // Each field has already raised its own data-binding change above.
        triggerSubscription();
    }

    /**
     * Writes no default field data and no field names. _created_at goes first, then the 29 fields
     * in a fixed order that readObject reads back by position. Reordering or inserting here
     * without the same change in readObject shifts every later value into the wrong field.
     * _subject is not written.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
		// _created_at comes from the base type. readObject reads it back first and casts it to
		// Date.
		out.writeObject(_created_at);
		out.writeObject(latin);
        out.writeObject(genus);
        out.writeObject(family);
        out.writeObject(nameAlias);
        out.writeObject(speciesAlias);
        out.writeObject(wikiUrl);
        // Lists are written as whole objects, so writeObject fails with NotSerializableException
        // unless every element is serializable.
        out.writeObject(plantAllNames);
        out.writeObject(genusLatinName);
        out.writeObject(genusAlias);
        out.writeObject(familyLatinName);
        out.writeObject(familyAlias);
        out.writeObject(order);
        out.writeObject(orderLatinName);
        out.writeObject(orderAlias);
        out.writeObject(className);
        out.writeObject(classLatinName);
        out.writeObject(classAlias);
        out.writeObject(phylumName);
        out.writeObject(phylumLatinName);
        out.writeObject(phylumAlias);
        out.writeObject(kingdomAlias);
        out.writeObject(libKingdom);
        out.writeObject(libPhylum);
        out.writeObject(libClass);
        out.writeObject(libOrder);
        out.writeObject(gallery);
        out.writeObject(layouts);
        out.writeObject(cmsContents);
        out.writeObject(harmInfo);
    }

    /**
     * Field initializers of this class do not run during deserialization, so _subject is recreated
     * here. Without it, the first setter would hit a null subject. A deserialized object starts
     * with no binders and nothing emitted.
     */
    @SuppressWarnings("unchecked")
    private void readObject(ObjectInputStream in) throws IOException,ClassNotFoundException {
        _subject = BehaviorSubject.create();
		// This read is outside any try, so a failure here ends the whole deserialization.
		_created_at =(Date)in.readObject();
        // If the stream's custom data ends early, readObject throws OptionalDataException. It is
        // caught for each field, the trace is printed and the field becomes null. Once the data
        // has ended, every later read fails the same way, so all remaining fields are also null.
        try{
        	this.latin =(java.lang.String)in.readObject();
        }catch(OptionalDataException e){
            e.printStackTrace();
            this.latin = null;
        }
        try{
        	this.genus =(java.lang.String)in.readObject();
        }catch(OptionalDataException e){
            e.printStackTrace();
            this.genus = null;
        }
        try{
        	this.family =(java.lang.String)in.readObject();
        }catch(OptionalDataException e){
            e.printStackTrace();
            this.family = null;
        }
        try{
        	this.nameAlias =(java.lang.String)in.readObject();
        }catch(OptionalDataException e){
            e.printStackTrace();
            this.nameAlias = null;
        }
        try{
        	this.speciesAlias =(java.lang.String)in.readObject();
        }catch(OptionalDataException e){
            e.printStackTrace();
            this.speciesAlias = null;
        }
        try{
        	this.wikiUrl =(java.lang.String)in.readObject();
        }catch(OptionalDataException e){
            e.printStackTrace();
            this.wikiUrl = null;
        }
        try{
        	// The unchecked cast only checks that the value is a List. An element of the wrong
        	// type shows up later, as ClassCastException where it is used.
        	this.plantAllNames =(java.util.List<LibNames>)in.readObject();
        }catch(OptionalDataException e){
            e.printStackTrace();
            this.plantAllNames = null;
        }
        try{
        	this.genusLatinName =(java.lang.String)in.readObject();
        }catch(OptionalDataException e){
            e.printStackTrace();
            this.genusLatinName = null;
        }
        try{
        	this.genusAlias =(java.lang.String)in.readObject();
        }catch(OptionalDataException e){
            e.printStackTrace();
            this.genusAlias = null;
        }
        try{
        	this.familyLatinName =(java.lang.String)in.readObject();
        }catch(OptionalDataException e){
            e.printStackTrace();
            this.familyLatinName = null;
        }
        try{
        	this.familyAlias =(java.lang.String)in.readObject();
        }catch(OptionalDataException e){
            e.printStackTrace();
            this.familyAlias = null;
        }
        try{
        	this.order =(java.lang.String)in.readObject();
        }catch(OptionalDataException e){
            e.printStackTrace();
            this.order = null;
        }
        try{
        	this.orderLatinName =(java.lang.String)in.readObject();
        }catch(OptionalDataException e){
            e.printStackTrace();
            this.orderLatinName = null;
        }
        try{
        	this.orderAlias =(java.lang.String)in.readObject();
        }catch(OptionalDataException e){
            e.printStackTrace();
            this.orderAlias = null;
        }
        try{
        	this.className =(java.lang.String)in.readObject();
        }catch(OptionalDataException e){
            e.printStackTrace();
            this.className = null;
        }
        try{
        	this.classLatinName =(java.lang.String)in.readObject();
        }catch(OptionalDataException e){
            e.printStackTrace();
            this.classLatinName = null;
        }
        try{
        	this.classAlias =(java.lang.String)in.readObject();
        }catch(OptionalDataException e){
            e.printStackTrace();
            this.classAlias = null;
        }
        try{
        	this.phylumName =(java.lang.String)in.readObject();
        }catch(OptionalDataException e){
            e.printStackTrace();
            this.phylumName = null;
        }
        try{
        	this.phylumLatinName =(java.lang.String)in.readObject();
        }catch(OptionalDataException e){
            e.printStackTrace();
            this.phylumLatinName = null;
        }
        try{
        	this.phylumAlias =(java.lang.String)in.readObject();
        }catch(OptionalDataException e){
            e.printStackTrace();
            this.phylumAlias = null;
        }
        try{
        	this.kingdomAlias =(java.lang.String)in.readObject();
        }catch(OptionalDataException e){
            e.printStackTrace();
            this.kingdomAlias = null;
        }
        try{
        	this.libKingdom =(java.lang.String)in.readObject();
        }catch(OptionalDataException e){
            e.printStackTrace();
            this.libKingdom = null;
        }
        try{
        	this.libPhylum =(java.lang.String)in.readObject();
        }catch(OptionalDataException e){
            e.printStackTrace();
            this.libPhylum = null;
        }
        try{
        	this.libClass =(java.lang.String)in.readObject();
        }catch(OptionalDataException e){
            e.printStackTrace();
            this.libClass = null;
        }
        try{
        	this.libOrder =(java.lang.String)in.readObject();
        }catch(OptionalDataException e){
            e.printStackTrace();
            this.libOrder = null;
        }
        try{
        	this.gallery =(java.util.List<FlowerImage>)in.readObject();
        }catch(OptionalDataException e){
            e.printStackTrace();
            this.gallery = null;
        }
        try{
        	this.layouts =(java.util.List<Layout>)in.readObject();
        }catch(OptionalDataException e){
            e.printStackTrace();
            this.layouts = null;
        }
        try{
        	this.cmsContents =(java.util.List<CmsContent>)in.readObject();
        }catch(OptionalDataException e){
            e.printStackTrace();
            this.cmsContents = null;
        }
        try{
        	// harmInfo is the last value writeObject writes, so nothing is read after it.
        	this.harmInfo =(java.util.List<Field>)in.readObject();
        }catch(OptionalDataException e){
            e.printStackTrace();
            this.harmInfo = null;
        }
    }

}
