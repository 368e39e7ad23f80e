/*
 * Holds one record of naming and classification strings, several nested lists, a score, a flag and
 * a counter, filled from a JSON object and exposed as observable data-binding properties. The JSON
 * constructor reads every key, builds list elements through their own JSON constructors (and
 * through this class for child matches), then pushes the finished instance into a replaying
 * subject that update binders subscribe to. Public setters and updateFrom change fields, raise
 * per-property change events and push the instance to the subject again. getJsonMap turns the
 * fields back into a snake_case key map, while equals, clone and Java serialization each walk the
 * same fields in one fixed order.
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

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

/**
 * The type parameter of APIModelBase is this class itself, so the inherited binder and clone
 * contracts are typed to FlowerNameInfo. Serializable is handled by the private
 * writeObject/readObject pair at the end, which must stay in step field for field, and Cloneable
 * is backed by the public clone that delegates to cloneTo.
 */
public class FlowerNameInfo extends APIModelBase<FlowerNameInfo> implements Serializable, Cloneable {
    /**
     * Leaves every field null and the subject without a value, so a binder registered on such an
     * instance is not called until a public setter or updateFrom runs, unless it is registered
     * with isUpdateOnRegister set. clone uses this constructor to get a blank target before
     * copying fields into it.
     */
    public FlowerNameInfo(){
    }
    /**
     * Reads the JSON keys in a fixed order and assigns the matching fields. Most keys are
     * optional: when a key is absent the field is set to null. Only "name" and "flower_images" are
     * required; if either is missing a ParameterCheckFailException is thrown from the middle of
     * construction, so the instance is never returned and nothing has been pushed to the subject.
     * Failures from org.json, such as getJSONArray on a key whose value is not an array, propagate
     * out unchanged.
     */
    public FlowerNameInfo(JSONObject instanceJSON) throws Exception {
        // Every optional scalar key follows this has/else-null pattern, so an absent key and an
        // explicit null assignment end up the same in the field.
        if(instanceJSON.has("latin")){
            this.latin = instanceJSON.getString("latin");
        }
        else {
            this.latin = null;
        }
        if(instanceJSON.has("genus")){
            this.genus = instanceJSON.getString("genus");
        }
        else {
            this.genus = null;
        }
        if(instanceJSON.has("family")){
            this.family = instanceJSON.getString("family");
        }
        else {
            this.family = null;
        }
        if(instanceJSON.has("name_alias")){
            this.nameAlias = instanceJSON.getString("name_alias");
        }
        else {
            this.nameAlias = null;
        }
        if(instanceJSON.has("species_alias")){
            this.speciesAlias = instanceJSON.getString("species_alias");
        }
        else {
            this.speciesAlias = null;
        }
        if(instanceJSON.has("wiki_url")){
            this.wikiUrl = instanceJSON.getString("wiki_url");
        }
        else {
            this.wikiUrl = null;
        }
        JSONArray plantAllNamesArray;
        JSONObject plantAllNamesComponent;
        // A present key always yields a non-null list, even when the JSON array is empty, while an
        // absent key yields null; getJsonMap and equals both keep that difference.
        if(instanceJSON.has("plant_all_names")){
            plantAllNamesArray = instanceJSON.getJSONArray("plant_all_names");
            this.plantAllNames = new ArrayList<>();

            // Elements are built in array order, so list index i in the field corresponds to index
            // i in the JSON array.
            for (int i = 0; i < plantAllNamesArray.length(); i++) {
                Object item = plantAllNamesArray.get(i);
                // An empty nested array is accepted as an empty object. For example,
                // "plant_all_names": [[], {...}] produces two LibNames entries, the first built
                // from an empty JSONObject. A non-empty nested array, or any value that is not a
                // JSONObject, reaches the cast on the next line and throws ClassCastException.
                if (item instanceof JSONArray){
                    if (((JSONArray) item).length()==0){
                        item = new JSONObject();
                    }
                }
                // The component variable is reused for every element; each LibNames instance is
                // built from it before the next iteration reassigns it.
                plantAllNamesComponent = (JSONObject)item;
                LibNames plantAllNamesItem = new LibNames(plantAllNamesComponent);
                this.plantAllNames.add(plantAllNamesItem);
            }
        }
        else {
            this.plantAllNames = null;
        }
        if(instanceJSON.has("genus_latin_name")){
            this.genusLatinName = instanceJSON.getString("genus_latin_name");
        }
        else {
            this.genusLatinName = null;
        }
        if(instanceJSON.has("genus_alias")){
            this.genusAlias = instanceJSON.getString("genus_alias");
        }
        else {
            this.genusAlias = null;
        }
        if(instanceJSON.has("family_latin_name")){
            this.familyLatinName = instanceJSON.getString("family_latin_name");
        }
        else {
            this.familyLatinName = null;
        }
        if(instanceJSON.has("family_alias")){
            this.familyAlias = instanceJSON.getString("family_alias");
        }
        else {
            this.familyAlias = null;
        }
        if(instanceJSON.has("order")){
            this.order = instanceJSON.getString("order");
        }
        else {
            this.order = null;
        }
        if(instanceJSON.has("order_latin_name")){
            this.orderLatinName = instanceJSON.getString("order_latin_name");
        }
        else {
            this.orderLatinName = null;
        }
        if(instanceJSON.has("order_alias")){
            this.orderAlias = instanceJSON.getString("order_alias");
        }
        else {
            this.orderAlias = null;
        }
        if(instanceJSON.has("class_name")){
            this.className = instanceJSON.getString("class_name");
        }
        else {
            this.className = null;
        }
        if(instanceJSON.has("class_latin_name")){
            this.classLatinName = instanceJSON.getString("class_latin_name");
        }
        else {
            this.classLatinName = null;
        }
        if(instanceJSON.has("class_alias")){
            this.classAlias = instanceJSON.getString("class_alias");
        }
        else {
            this.classAlias = null;
        }
        if(instanceJSON.has("phylum_name")){
            this.phylumName = instanceJSON.getString("phylum_name");
        }
        else {
            this.phylumName = null;
        }
        if(instanceJSON.has("phylum_latin_name")){
            this.phylumLatinName = instanceJSON.getString("phylum_latin_name");
        }
        else {
            this.phylumLatinName = null;
        }
        if(instanceJSON.has("phylum_alias")){
            this.phylumAlias = instanceJSON.getString("phylum_alias");
        }
        else {
            this.phylumAlias = null;
        }
        if(instanceJSON.has("kingdom_alias")){
            this.kingdomAlias = instanceJSON.getString("kingdom_alias");
        }
        else {
            this.kingdomAlias = null;
        }
        if(instanceJSON.has("lib_kingdom")){
            this.libKingdom = instanceJSON.getString("lib_kingdom");
        }
        else {
            this.libKingdom = null;
        }
        if(instanceJSON.has("lib_phylum")){
            this.libPhylum = instanceJSON.getString("lib_phylum");
        }
        else {
            this.libPhylum = null;
        }
        if(instanceJSON.has("lib_class")){
            this.libClass = instanceJSON.getString("lib_class");
        }
        else {
            this.libClass = null;
        }
        if(instanceJSON.has("lib_order")){
            this.libOrder = instanceJSON.getString("lib_order");
        }
        else {
            this.libOrder = null;
        }
        JSONArray galleryArray;
        JSONObject galleryComponent;
        // Same element handling as plant_all_names, but each element becomes a FlowerImage; the
        // same element type is used again for flower_images below.
        if(instanceJSON.has("gallery")){
            galleryArray = instanceJSON.getJSONArray("gallery");
            this.gallery = new ArrayList<>();

            for (int i = 0; i < galleryArray.length(); i++) {
                Object item = galleryArray.get(i);
                if (item instanceof JSONArray){
                    if (((JSONArray) item).length()==0){
                        item = new JSONObject();
                    }
                }
                galleryComponent = (JSONObject)item;
                FlowerImage galleryItem = new FlowerImage(galleryComponent);
                this.gallery.add(galleryItem);
            }
        }
        else {
            this.gallery = null;
        }
        JSONArray layoutsArray;
        JSONObject layoutsComponent;
        if(instanceJSON.has("layouts")){
            layoutsArray = instanceJSON.getJSONArray("layouts");
            this.layouts = new ArrayList<>();

            for (int i = 0; i < layoutsArray.length(); i++) {
                Object item = layoutsArray.get(i);
                if (item instanceof JSONArray){
                    if (((JSONArray) item).length()==0){
                        item = new JSONObject();
                    }
                }
                layoutsComponent = (JSONObject)item;
                Layout layoutsItem = new Layout(layoutsComponent);
                this.layouts.add(layoutsItem);
            }
        }
        else {
            this.layouts = null;
        }
        JSONArray cmsContentsArray;
        JSONObject cmsContentsComponent;
        if(instanceJSON.has("cms_contents")){
            cmsContentsArray = instanceJSON.getJSONArray("cms_contents");
            this.cmsContents = new ArrayList<>();

            for (int i = 0; i < cmsContentsArray.length(); i++) {
                Object item = cmsContentsArray.get(i);
                if (item instanceof JSONArray){
                    if (((JSONArray) item).length()==0){
                        item = new JSONObject();
                    }
                }
                cmsContentsComponent = (JSONObject)item;
                CmsContent cmsContentsItem = new CmsContent(cmsContentsComponent);
                this.cmsContents.add(cmsContentsItem);
            }
        }
        else {
            this.cmsContents = null;
        }
        JSONArray harmInfoArray;
        JSONObject harmInfoComponent;
        // Elements of harm_info are built as the model type Field declared in this package, not
        // java.lang.reflect.Field, since no reflection import is present.
        if(instanceJSON.has("harm_info")){
            harmInfoArray = instanceJSON.getJSONArray("harm_info");
            this.harmInfo = new ArrayList<>();

            for (int i = 0; i < harmInfoArray.length(); i++) {
                Object item = harmInfoArray.get(i);
                if (item instanceof JSONArray){
                    if (((JSONArray) item).length()==0){
                        item = new JSONObject();
                    }
                }
                harmInfoComponent = (JSONObject)item;
                Field harmInfoItem = new Field(harmInfoComponent);
                this.harmInfo.add(harmInfoItem);
            }
        }
        else {
            this.harmInfo = null;
        }
        if(instanceJSON.has("uid")){
            this.uid = instanceJSON.getString("uid");
        }
        else {
            this.uid = null;
        }
        // First of the two required keys. Fields read before this point are already assigned when
        // the exception is thrown, but since it escapes the constructor the partly filled object
        // is unreachable.
        if(instanceJSON.has("name")){
            this.name = instanceJSON.getString("name");
        }
        else {
            throw new ParameterCheckFailException("name is missing in model FlowerNameInfo");
        }
        if(instanceJSON.has("desc")){
            this.desc = instanceJSON.getString("desc");
        }
        else {
            this.desc = null;
        }
        JSONArray flowerImagesArray;
        JSONObject flowerImagesComponent;
        // Second required key. An empty array satisfies the check: "flower_images": [] gives an
        // empty list and no exception, because only presence of the key is tested.
        if(instanceJSON.has("flower_images")){
            flowerImagesArray = instanceJSON.getJSONArray("flower_images");
            this.flowerImages = new ArrayList<>();

            for (int i = 0; i < flowerImagesArray.length(); i++) {
                Object item = flowerImagesArray.get(i);
                if (item instanceof JSONArray){
                    if (((JSONArray) item).length()==0){
                        item = new JSONObject();
                    }
                }
                flowerImagesComponent = (JSONObject)item;
                FlowerImage flowerImagesItem = new FlowerImage(flowerImagesComponent);
                this.flowerImages.add(flowerImagesItem);
            }
        }
        else {
            throw new ParameterCheckFailException("flowerImages is missing in model FlowerNameInfo");
        }
        JSONArray childMatchesArray;
        JSONObject childMatchesComponent;
        // Each child match is parsed with this same constructor, so every child must itself carry
        // "name" and "flower_images", and a failure in any child aborts the parent. Nesting depth
        // is bounded only by the JSON and the call stack.
        if(instanceJSON.has("child_matches")){
            childMatchesArray = instanceJSON.getJSONArray("child_matches");
            this.childMatches = new ArrayList<>();

            for (int i = 0; i < childMatchesArray.length(); i++) {
                Object item = childMatchesArray.get(i);
                if (item instanceof JSONArray){
                    if (((JSONArray) item).length()==0){
                        item = new JSONObject();
                    }
                }
                childMatchesComponent = (JSONObject)item;
                // Each child constructor ends with its own triggerSubscription, so every child has
                // a value in its own subject before being added to this list.
                FlowerNameInfo childMatchesItem = new FlowerNameInfo(childMatchesComponent);
                this.childMatches.add(childMatchesItem);
            }
        }
        else {
            this.childMatches = null;
        }
        if(instanceJSON.has("classify_value")){
            // Stored as a boxed Double so that an absent key can be represented by null rather
            // than by 0.0.
            this.classifyValue = instanceJSON.getDouble("classify_value");
        }
        else {
            this.classifyValue = null;
        }
        if(instanceJSON.has("collected")){
            // Uses the inherited parseBoolean helper with the object and key instead of calling
            // getBoolean directly; the result is kept as a nullable Boolean.
            this.collected = this.parseBoolean(instanceJSON,"collected");
        }
        else {
            this.collected = null;
        }
        if(instanceJSON.has("collect_count")){
            // Boxed as Integer so that absence (null) stays distinct from a count of zero.
            this.collectCount = instanceJSON.getInt("collect_count");
        }
        else {
            this.collectCount = null;
        }
        if(instanceJSON.has("flower_language")){
            this.flowerLanguage = instanceJSON.getString("flower_language");
        }
        else {
            this.flowerLanguage = null;
        }
        // Runs last so the value held by the subject is the fully populated instance; any binder
        // registered afterwards receives it immediately because the subject replays its latest
        // value.
        triggerSubscription();
    }

    /**
     * Subscribes the binder to _subject and returns the Subscription, which the caller must
     * unsubscribe to stop further bind calls. Because a BehaviorSubject replays its most recent
     * value, a binder registered on an instance built from JSON, or after any public setter, is
     * called once straight away with this instance and again after every later
     * triggerSubscription.
     */
    @Override
    public Subscription registerUpdateBinder(final ModelUpdateBinder<FlowerNameInfo> modelUpdateBinder){
        Subscription subscription = this._subject.subscribe(new Subscriber<FlowerNameInfo>() {
            // Completion and error events are ignored here; in this class the subject only ever
            // receives onNext, from triggerSubscription.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onNext(FlowerNameInfo flowerNameInfo) {
                // The value passed on is always this same instance, because triggerSubscription
                // emits this; binders read the current fields rather than receiving a snapshot.
                modelUpdateBinder.bind(flowerNameInfo);
            }
        });
        return subscription;
    }
    /**
     * Adds an optional immediate bind on top of the subscription. When the subject already holds a
     * value, the subscription itself calls bind once, so passing true leads to two bind calls in a
     * row; with a blank instance from the no-argument constructor it gives the only initial call.
     */
    public Subscription registerUpdateBinder(final ModelUpdateBinder<FlowerNameInfo> modelUpdateBinder, boolean isUpdateOnRegister) {
        Subscription subscription = this.registerUpdateBinder(modelUpdateBinder);
        // The flag is a primitive boolean, so only true triggers the extra call; false simply
        // returns the subscription.
        if (isUpdateOnRegister == true){
            // trigger a data update on apply
            modelUpdateBinder.bind(this);
        }
        return subscription;
    }

    /**
     * Package-private and replaced with a new subject in readObject, because Java deserialization
     * does not run this initializer for a Serializable class. Each instance, including each clone,
     * has its own subject, so subscribers of one never see updates of another.
     */
    BehaviorSubject<FlowerNameInfo> _subject = BehaviorSubject.create();
    /**
     * Emits this instance to every current subscriber and stores it as the replay value for later
     * subscribers. It is called once per public setter and once per updateFrom, and never by the
     * Impl setters.
     */
    void triggerSubscription(){
        this._subject.onNext(this);
    }


    protected String latin;
    @Bindable
    public String getLatin(){
        return latin;
    }
    protected String genus;
    @Bindable
    public String getGenus(){
        return genus;
    }
    protected String family;
    @Bindable
    public String getFamily(){
        return family;
    }
    protected String nameAlias;
    @Bindable
    public String getNameAlias(){
        return nameAlias;
    }
    protected String speciesAlias;
    @Bindable
    public String getSpeciesAlias(){
        return speciesAlias;
    }
    protected String wikiUrl;
    @Bindable
    public String getWikiUrl(){
        return wikiUrl;
    }
    /**
     * Holds the caller's or parser's list object directly; the getter returns the same reference,
     * so changes made to the returned list do not raise property changes or emit to the subject.
     */
    protected List<LibNames> plantAllNames;
    @Bindable
    public List<LibNames> getPlantAllNames(){
        return plantAllNames;
    }
    protected String genusLatinName;
    @Bindable
    public String getGenusLatinName(){
        return genusLatinName;
    }
    protected String genusAlias;
    @Bindable
    public String getGenusAlias(){
        return genusAlias;
    }
    protected String familyLatinName;
    @Bindable
    public String getFamilyLatinName(){
        return familyLatinName;
    }
    protected String familyAlias;
    @Bindable
    public String getFamilyAlias(){
        return familyAlias;
    }
    protected String order;
    @Bindable
    public String getOrder(){
        return order;
    }
    protected String orderLatinName;
    @Bindable
    public String getOrderLatinName(){
        return orderLatinName;
    }
    protected String orderAlias;
    @Bindable
    public String getOrderAlias(){
        return orderAlias;
    }
    protected String className;
    @Bindable
    public String getClassName(){
        return className;
    }
    protected String classLatinName;
    @Bindable
    public String getClassLatinName(){
        return classLatinName;
    }
    protected String classAlias;
    @Bindable
    public String getClassAlias(){
        return classAlias;
    }
    protected String phylumName;
    @Bindable
    public String getPhylumName(){
        return phylumName;
    }
    protected String phylumLatinName;
    @Bindable
    public String getPhylumLatinName(){
        return phylumLatinName;
    }
    protected String phylumAlias;
    @Bindable
    public String getPhylumAlias(){
        return phylumAlias;
    }
    protected String kingdomAlias;
    @Bindable
    public String getKingdomAlias(){
        return kingdomAlias;
    }
    protected String libKingdom;
    @Bindable
    public String getLibKingdom(){
        return libKingdom;
    }
    protected String libPhylum;
    @Bindable
    public String getLibPhylum(){
        return libPhylum;
    }
    protected String libClass;
    @Bindable
    public String getLibClass(){
        return libClass;
    }
    protected String libOrder;
    @Bindable
    public String getLibOrder(){
        return libOrder;
    }
    protected List<FlowerImage> gallery;
    @Bindable
    public List<FlowerImage> getGallery(){
        return gallery;
    }
    protected List<Layout> layouts;
    @Bindable
    public List<Layout> getLayouts(){
        return layouts;
    }
    protected List<CmsContent> cmsContents;
    @Bindable
    public List<CmsContent> getCmsContents(){
        return cmsContents;
    }
    protected List<Field> harmInfo;
    @Bindable
    public List<Field> getHarmInfo(){
        return harmInfo;
    }
    protected String uid;
    @Bindable
    public String getUid(){
        return uid;
    }
    /**
     * Always non-null after JSON parsing, but setName and updateFrom accept null without any
     * check, so code reading this field cannot rely on it being set.
     */
    protected String name;
    @Bindable
    public String getName(){
        return name;
    }
    protected String desc;
    @Bindable
    public String getDesc(){
        return desc;
    }
    /**
     * Required at parse time like name, with the same caveat that the setters and updateFrom may
     * later store null.
     */
    protected List<FlowerImage> flowerImages;
    @Bindable
    public List<FlowerImage> getFlowerImages(){
        return flowerImages;
    }
    /**
     * Recursive list of the same model; equals, clone and getJsonMap all descend into it, so their
     * cost grows with the whole tree of child matches.
     */
    protected List<FlowerNameInfo> childMatches;
    @Bindable
    public List<FlowerNameInfo> getChildMatches(){
        return childMatches;
    }
    /**
     * Filled from getDouble during parsing and written back as a Double in getJsonMap.
     */
    protected Double classifyValue;
    @Bindable
    public Double getClassifyValue(){
        return classifyValue;
    }
    /**
     * Kept as three states: true, false or null when the key was absent. getJsonMap writes it as 1
     * or 0, not as a JSON boolean.
     */
    protected Boolean collected;
    @Bindable
    public Boolean getCollected(){
        return collected;
    }
    /**
     * Returns the same nullable Boolean as getCollected; using it directly in an if condition
     * unboxes it and throws NullPointerException when the value is null.
     */
    public Boolean isCollected(){
        return this.getCollected();
    }
    /**
     * Integer from getInt during parsing; null means the key was absent, not zero.
     */
    protected Integer collectCount;
    @Bindable
    public Integer getCollectCount(){
        return collectCount;
    }
    protected String flowerLanguage;
    @Bindable
    public String getFlowerLanguage(){
        return flowerLanguage;
    }

    /**
     * Each property has a pair of setters. The Impl form assigns the field and raises a change for
     * its BR id only; the public form calls the Impl form and then emits to the subject.
     * updateFrom uses only the Impl forms so it can emit once after all fields change.
     */
    protected void setLatinImpl(String latin){
        this.latin = latin;
        this.notifyPropertyChanged(BR.latin);
    }
    /**
     * Raises the data-binding change first and then pushes to update binders, so both kinds of
     * observer see the new value.
     */
    public void setLatin(String latin){
        this.setLatinImpl(latin);
        this.triggerSubscription();
    }
    protected void setGenusImpl(String genus){
        this.genus = genus;
        this.notifyPropertyChanged(BR.genus);
    }
    public void setGenus(String genus){
        this.setGenusImpl(genus);
        this.triggerSubscription();
    }
    protected void setFamilyImpl(String family){
        this.family = family;
        this.notifyPropertyChanged(BR.family);
    }
    public void setFamily(String family){
        this.setFamilyImpl(family);
        this.triggerSubscription();
    }
    protected void setNameAliasImpl(String nameAlias){
        this.nameAlias = nameAlias;
        this.notifyPropertyChanged(BR.nameAlias);
    }
    public void setNameAlias(String nameAlias){
        this.setNameAliasImpl(nameAlias);
        this.triggerSubscription();
    }
    protected void setSpeciesAliasImpl(String speciesAlias){
        this.speciesAlias = speciesAlias;
        this.notifyPropertyChanged(BR.speciesAlias);
    }
    public void setSpeciesAlias(String speciesAlias){
        this.setSpeciesAliasImpl(speciesAlias);
        this.triggerSubscription();
    }
    protected void setWikiUrlImpl(String wikiUrl){
        this.wikiUrl = wikiUrl;
        this.notifyPropertyChanged(BR.wikiUrl);
    }
    public void setWikiUrl(String wikiUrl){
        this.setWikiUrlImpl(wikiUrl);
        this.triggerSubscription();
    }
    /**
     * Stores the given list reference as is; a later change to that list by the caller is visible
     * through this object but triggers no notification.
     */
    protected void setPlantAllNamesImpl(List<LibNames> plantAllNames){
        this.plantAllNames = plantAllNames;
        this.notifyPropertyChanged(BR.plantAllNames);
    }
    /**
     * Passing null here is allowed and makes getJsonMap omit the key unless nulls are requested.
     */
    public void setPlantAllNames(List<LibNames> plantAllNames){
        this.setPlantAllNamesImpl(plantAllNames);
        this.triggerSubscription();
    }
    protected void setGenusLatinNameImpl(String genusLatinName){
        this.genusLatinName = genusLatinName;
        this.notifyPropertyChanged(BR.genusLatinName);
    }
    public void setGenusLatinName(String genusLatinName){
        this.setGenusLatinNameImpl(genusLatinName);
        this.triggerSubscription();
    }
    protected void setGenusAliasImpl(String genusAlias){
        this.genusAlias = genusAlias;
        this.notifyPropertyChanged(BR.genusAlias);
    }
    public void setGenusAlias(String genusAlias){
        this.setGenusAliasImpl(genusAlias);
        this.triggerSubscription();
    }
    protected void setFamilyLatinNameImpl(String familyLatinName){
        this.familyLatinName = familyLatinName;
        this.notifyPropertyChanged(BR.familyLatinName);
    }
    public void setFamilyLatinName(String familyLatinName){
        this.setFamilyLatinNameImpl(familyLatinName);
        this.triggerSubscription();
    }
    protected void setFamilyAliasImpl(String familyAlias){
        this.familyAlias = familyAlias;
        this.notifyPropertyChanged(BR.familyAlias);
    }
    public void setFamilyAlias(String familyAlias){
        this.setFamilyAliasImpl(familyAlias);
        this.triggerSubscription();
    }
    protected void setOrderImpl(String order){
        this.order = order;
        this.notifyPropertyChanged(BR.order);
    }
    public void setOrder(String order){
        this.setOrderImpl(order);
        this.triggerSubscription();
    }
    protected void setOrderLatinNameImpl(String orderLatinName){
        this.orderLatinName = orderLatinName;
        this.notifyPropertyChanged(BR.orderLatinName);
    }
    public void setOrderLatinName(String orderLatinName){
        this.setOrderLatinNameImpl(orderLatinName);
        this.triggerSubscription();
    }
    protected void setOrderAliasImpl(String orderAlias){
        this.orderAlias = orderAlias;
        this.notifyPropertyChanged(BR.orderAlias);
    }
    public void setOrderAlias(String orderAlias){
        this.setOrderAliasImpl(orderAlias);
        this.triggerSubscription();
    }
    protected void setClassNameImpl(String className){
        this.className = className;
        this.notifyPropertyChanged(BR.className);
    }
    public void setClassName(String className){
        this.setClassNameImpl(className);
        this.triggerSubscription();
    }
    protected void setClassLatinNameImpl(String classLatinName){
        this.classLatinName = classLatinName;
        this.notifyPropertyChanged(BR.classLatinName);
    }
    public void setClassLatinName(String classLatinName){
        this.setClassLatinNameImpl(classLatinName);
        this.triggerSubscription();
    }
    protected void setClassAliasImpl(String classAlias){
        this.classAlias = classAlias;
        this.notifyPropertyChanged(BR.classAlias);
    }
    public void setClassAlias(String classAlias){
        this.setClassAliasImpl(classAlias);
        this.triggerSubscription();
    }
    protected void setPhylumNameImpl(String phylumName){
        this.phylumName = phylumName;
        this.notifyPropertyChanged(BR.phylumName);
    }
    public void setPhylumName(String phylumName){
        this.setPhylumNameImpl(phylumName);
        this.triggerSubscription();
    }
    protected void setPhylumLatinNameImpl(String phylumLatinName){
        this.phylumLatinName = phylumLatinName;
        this.notifyPropertyChanged(BR.phylumLatinName);
    }
    public void setPhylumLatinName(String phylumLatinName){
        this.setPhylumLatinNameImpl(phylumLatinName);
        this.triggerSubscription();
    }
    protected void setPhylumAliasImpl(String phylumAlias){
        this.phylumAlias = phylumAlias;
        this.notifyPropertyChanged(BR.phylumAlias);
    }
    public void setPhylumAlias(String phylumAlias){
        this.setPhylumAliasImpl(phylumAlias);
        this.triggerSubscription();
    }
    protected void setKingdomAliasImpl(String kingdomAlias){
        this.kingdomAlias = kingdomAlias;
        this.notifyPropertyChanged(BR.kingdomAlias);
    }
    public void setKingdomAlias(String kingdomAlias){
        this.setKingdomAliasImpl(kingdomAlias);
        this.triggerSubscription();
    }
    protected void setLibKingdomImpl(String libKingdom){
        this.libKingdom = libKingdom;
        this.notifyPropertyChanged(BR.libKingdom);
    }
    public void setLibKingdom(String libKingdom){
        this.setLibKingdomImpl(libKingdom);
        this.triggerSubscription();
    }
    protected void setLibPhylumImpl(String libPhylum){
        this.libPhylum = libPhylum;
        this.notifyPropertyChanged(BR.libPhylum);
    }
    public void setLibPhylum(String libPhylum){
        this.setLibPhylumImpl(libPhylum);
        this.triggerSubscription();
    }
    protected void setLibClassImpl(String libClass){
        this.libClass = libClass;
        this.notifyPropertyChanged(BR.libClass);
    }
    public void setLibClass(String libClass){
        this.setLibClassImpl(libClass);
        this.triggerSubscription();
    }
    protected void setLibOrderImpl(String libOrder){
        this.libOrder = libOrder;
        this.notifyPropertyChanged(BR.libOrder);
    }
    public void setLibOrder(String libOrder){
        this.setLibOrderImpl(libOrder);
        this.triggerSubscription();
    }
    protected void setGalleryImpl(List<FlowerImage> gallery){
        this.gallery = gallery;
        this.notifyPropertyChanged(BR.gallery);
    }
    public void setGallery(List<FlowerImage> gallery){
        this.setGalleryImpl(gallery);
        this.triggerSubscription();
    }
    protected void setLayoutsImpl(List<Layout> layouts){
        this.layouts = layouts;
        this.notifyPropertyChanged(BR.layouts);
    }
    public void setLayouts(List<Layout> layouts){
        this.setLayoutsImpl(layouts);
        this.triggerSubscription();
    }
    protected void setCmsContentsImpl(List<CmsContent> cmsContents){
        this.cmsContents = cmsContents;
        this.notifyPropertyChanged(BR.cmsContents);
    }
    public void setCmsContents(List<CmsContent> cmsContents){
        this.setCmsContentsImpl(cmsContents);
        this.triggerSubscription();
    }
    protected void setHarmInfoImpl(List<Field> harmInfo){
        this.harmInfo = harmInfo;
        this.notifyPropertyChanged(BR.harmInfo);
    }
    public void setHarmInfo(List<Field> harmInfo){
        this.setHarmInfoImpl(harmInfo);
        this.triggerSubscription();
    }
    protected void setUidImpl(String uid){
        this.uid = uid;
        this.notifyPropertyChanged(BR.uid);
    }
    public void setUid(String uid){
        this.setUidImpl(uid);
        this.triggerSubscription();
    }
    /**
     * No null or empty check here, unlike the JSON constructor, which insists on the key being
     * present.
     */
    protected void setNameImpl(String name){
        this.name = name;
        this.notifyPropertyChanged(BR.name);
    }
    /**
     * Emits to the subject even when the new name equals the old one; there is no change
     * comparison in any setter.
     */
    public void setName(String name){
        this.setNameImpl(name);
        this.triggerSubscription();
    }
    protected void setDescImpl(String desc){
        this.desc = desc;
        this.notifyPropertyChanged(BR.desc);
    }
    public void setDesc(String desc){
        this.setDescImpl(desc);
        this.triggerSubscription();
    }
    /**
     * Accepts any list, including null or an empty list, unlike the presence check done during
     * parsing.
     */
    protected void setFlowerImagesImpl(List<FlowerImage> flowerImages){
        this.flowerImages = flowerImages;
        this.notifyPropertyChanged(BR.flowerImages);
    }
    public void setFlowerImages(List<FlowerImage> flowerImages){
        this.setFlowerImagesImpl(flowerImages);
        this.triggerSubscription();
    }
    /**
     * Stores the list of child models without re-checking their required fields.
     */
    protected void setChildMatchesImpl(List<FlowerNameInfo> childMatches){
        this.childMatches = childMatches;
        this.notifyPropertyChanged(BR.childMatches);
    }
    public void setChildMatches(List<FlowerNameInfo> childMatches){
        this.setChildMatchesImpl(childMatches);
        this.triggerSubscription();
    }
    protected void setClassifyValueImpl(Double classifyValue){
        this.classifyValue = classifyValue;
        this.notifyPropertyChanged(BR.classifyValue);
    }
    public void setClassifyValue(Double classifyValue){
        this.setClassifyValueImpl(classifyValue);
        this.triggerSubscription();
    }
    /**
     * Whatever Boolean is stored here, getJsonMap later writes it as 1, 0 or null.
     */
    protected void setCollectedImpl(Boolean collected){
        this.collected = collected;
        this.notifyPropertyChanged(BR.collected);
    }
    public void setCollected(Boolean collected){
        this.setCollectedImpl(collected);
        this.triggerSubscription();
    }
    protected void setCollectCountImpl(Integer collectCount){
        this.collectCount = collectCount;
        this.notifyPropertyChanged(BR.collectCount);
    }
    /**
     * Any Integer is accepted, including negative values; nothing here constrains the count.
     */
    public void setCollectCount(Integer collectCount){
        this.setCollectCountImpl(collectCount);
        this.triggerSubscription();
    }
    protected void setFlowerLanguageImpl(String flowerLanguage){
        this.flowerLanguage = flowerLanguage;
        this.notifyPropertyChanged(BR.flowerLanguage);
    }
    /**
     * Last of the public setters; like the others it raises the property change and then emits to
     * the subject.
     */
    public void setFlowerLanguage(String flowerLanguage){
        this.setFlowerLanguageImpl(flowerLanguage);
        this.triggerSubscription();
    }

    /**
     * Builds a map keyed by the JSON names the constructor reads. When withNull is false, null
     * fields are left out entirely; when true, they appear as keys mapped to null. For example,
     * with latin null, collected true and withNull false, the map has no "latin" key and maps
     * "collected" to 1. The raw Map type lets string, number, list and nested map values share one
     * map.
     */
    public Map getJsonMap(boolean withNull) {
        Map map = new HashMap();
        // Every field follows this pattern: a non-null value is written, and a null value is
        // written only when nulls are requested.
        if(latin != null){
            map.put("latin", latin);
        }
        else if(withNull) {
            map.put("latin", null);
        }
        if(genus != null){
            map.put("genus", genus);
        }
        else if(withNull) {
            map.put("genus", null);
        }
        if(family != null){
            map.put("family", family);
        }
        else if(withNull) {
            map.put("family", null);
        }
        if(nameAlias != null){
            map.put("name_alias", nameAlias);
        }
        else if(withNull) {
            map.put("name_alias", null);
        }
        if(speciesAlias != null){
            map.put("species_alias", speciesAlias);
        }
        else if(withNull) {
            map.put("species_alias", null);
        }
        if(wikiUrl != null){
            map.put("wiki_url", wikiUrl);
        }
        else if(withNull) {
            map.put("wiki_url", null);
        }
        // List fields are converted through the element type's static getJsonArrayMap, giving a
        // list of maps rather than model objects.
        if(plantAllNames != null){
            map.put("plant_all_names", LibNames.getJsonArrayMap(plantAllNames));
        }
        else if(withNull) {
            map.put("plant_all_names", null);
        }
        if(genusLatinName != null){
            map.put("genus_latin_name", genusLatinName);
        }
        else if(withNull) {
            map.put("genus_latin_name", null);
        }
        if(genusAlias != null){
            map.put("genus_alias", genusAlias);
        }
        else if(withNull) {
            map.put("genus_alias", null);
        }
        if(familyLatinName != null){
            map.put("family_latin_name", familyLatinName);
        }
        else if(withNull) {
            map.put("family_latin_name", null);
        }
        if(familyAlias != null){
            map.put("family_alias", familyAlias);
        }
        else if(withNull) {
            map.put("family_alias", null);
        }
        if(order != null){
            map.put("order", order);
        }
        else if(withNull) {
            map.put("order", null);
        }
        if(orderLatinName != null){
            map.put("order_latin_name", orderLatinName);
        }
        else if(withNull) {
            map.put("order_latin_name", null);
        }
        if(orderAlias != null){
            map.put("order_alias", orderAlias);
        }
        else if(withNull) {
            map.put("order_alias", null);
        }
        if(className != null){
            map.put("class_name", className);
        }
        else if(withNull) {
            map.put("class_name", null);
        }
        if(classLatinName != null){
            map.put("class_latin_name", classLatinName);
        }
        else if(withNull) {
            map.put("class_latin_name", null);
        }
        if(classAlias != null){
            map.put("class_alias", classAlias);
        }
        else if(withNull) {
            map.put("class_alias", null);
        }
        if(phylumName != null){
            map.put("phylum_name", phylumName);
        }
        else if(withNull) {
            map.put("phylum_name", null);
        }
        if(phylumLatinName != null){
            map.put("phylum_latin_name", phylumLatinName);
        }
        else if(withNull) {
            map.put("phylum_latin_name", null);
        }
        if(phylumAlias != null){
            map.put("phylum_alias", phylumAlias);
        }
        else if(withNull) {
            map.put("phylum_alias", null);
        }
        if(kingdomAlias != null){
            map.put("kingdom_alias", kingdomAlias);
        }
        else if(withNull) {
            map.put("kingdom_alias", null);
        }
        if(libKingdom != null){
            map.put("lib_kingdom", libKingdom);
        }
        else if(withNull) {
            map.put("lib_kingdom", null);
        }
        if(libPhylum != null){
            map.put("lib_phylum", libPhylum);
        }
        else if(withNull) {
            map.put("lib_phylum", null);
        }
        if(libClass != null){
            map.put("lib_class", libClass);
        }
        else if(withNull) {
            map.put("lib_class", null);
        }
        if(libOrder != null){
            map.put("lib_order", libOrder);
        }
        else if(withNull) {
            map.put("lib_order", null);
        }
        if(gallery != null){
            map.put("gallery", FlowerImage.getJsonArrayMap(gallery));
        }
        else if(withNull) {
            map.put("gallery", null);
        }
        if(layouts != null){
            map.put("layouts", Layout.getJsonArrayMap(layouts));
        }
        else if(withNull) {
            map.put("layouts", null);
        }
        if(cmsContents != null){
            map.put("cms_contents", CmsContent.getJsonArrayMap(cmsContents));
        }
        else if(withNull) {
            map.put("cms_contents", null);
        }
        if(harmInfo != null){
            map.put("harm_info", Field.getJsonArrayMap(harmInfo));
        }
        else if(withNull) {
            map.put("harm_info", null);
        }
        if(uid != null){
            map.put("uid", uid);
        }
        else if(withNull) {
            map.put("uid", null);
        }
        if(name != null){
            map.put("name", name);
        }
        else if(withNull) {
            map.put("name", null);
        }
        if(desc != null){
            map.put("desc", desc);
        }
        else if(withNull) {
            map.put("desc", null);
        }
        if(flowerImages != null){
            map.put("flower_images", FlowerImage.getJsonArrayMap(flowerImages));
        }
        else if(withNull) {
            map.put("flower_images", null);
        }
        if(childMatches != null){
            // Child matches go through this class's own getJsonArrayMap, which calls getJsonMap()
            // without nulls, so null fields inside children are always omitted even when withNull
            // is true for the parent.
            map.put("child_matches", FlowerNameInfo.getJsonArrayMap(childMatches));
        }
        else if(withNull) {
            map.put("child_matches", null);
        }
        if(classifyValue != null){
            map.put("classify_value", classifyValue);
        }
        else if(withNull) {
            map.put("classify_value", null);
        }
        if(collected != null){
            // Converts the Boolean to an integer flag: true becomes 1 and false becomes 0, so a
            // round trip through this map relies on the inherited parseBoolean to accept numeric
            // values.
            map.put("collected", collected?1:0);
        }
        else if(withNull) {
            map.put("collected", null);
        }
        if(collectCount != null){
            map.put("collect_count", collectCount);
        }
        else if(withNull) {
            map.put("collect_count", null);
        }
        if(flowerLanguage != null){
            map.put("flower_language", flowerLanguage);
        }
        else if(withNull) {
            map.put("flower_language", null);
        }
        // A new HashMap is built on every call, so callers may change it without affecting this
        // instance, though list elements inside it come from the element converters.
        return map;
    }

    /**
     * The default form leaves out null fields.
     */
    public Map getJsonMap() {
        return this.getJsonMap(false);
    }
    /**
     * Converts each element with getJsonMap(false), keeping list order. An empty list gives an
     * empty list; a null list throws NullPointerException from the loop, which callers in this
     * class avoid by checking for null first.
     */
    public static List<Map> getJsonArrayMap(List<FlowerNameInfo> instanceList){
        List<Map> list = new ArrayList<>();
        for (FlowerNameInfo item : instanceList){
            list.add(item.getJsonMap());
        }
        return list;
    }
    /**
     * Maps the Java field names, not the JSON keys, of each list field to its element class, so
     * generic list contents can be resolved by name. Scalar fields are not listed, and
     * flowerImages and gallery both map to FlowerImage.
     */
    public static Map<String, Class> getComponentTypes() {
        Map<String, Class> types = new HashMap<>();
        // Keys such as "plantAllNames" are camelCase, matching field names rather than the
        // "plant_all_names" key used in JSON.
        types.put("plantAllNames", LibNames.class);
        types.put("gallery", FlowerImage.class);
        types.put("layouts", Layout.class);
        types.put("cmsContents", CmsContent.class);
        types.put("harmInfo", Field.class);
        types.put("flowerImages", FlowerImage.class);
        types.put("childMatches", FlowerNameInfo.class);
        return types;
    }

    /**
     * Compares every data field in declaration order and returns false at the first difference.
     * Null matches only null, and a non-null value is compared with its own equals, so lists
     * compare element by element and childMatches compare recursively. The subject and base-class
     * state such as _created_at are not compared.
     */
    @Override
    public boolean equals(Object other){
        if (other==null) {
            return false;
        }
        // The instanceof test also rejects null, so the check above only returns early; a subclass
        // instance can compare equal to a base instance if the fields match.
        if (!(other instanceof FlowerNameInfo)) {
            return false;
        }
        final FlowerNameInfo o = (FlowerNameInfo)other;
        // The pair of checks per field works as a null-tolerant equality: this null and other
        // non-null fails here, this non-null fails in the next check unless equals succeeds, and
        // both null passes both.
        if(this.latin == null && o.latin != null) {
            return false;
        }
        if(this.latin != null && !this.latin.equals(o.latin)) {
            return false;
        }
        if(this.genus == null && o.genus != null) {
            return false;
        }
        if(this.genus != null && !this.genus.equals(o.genus)) {
            return false;
        }
        if(this.family == null && o.family != null) {
            return false;
        }
        if(this.family != null && !this.family.equals(o.family)) {
            return false;
        }
        if(this.nameAlias == null && o.nameAlias != null) {
            return false;
        }
        if(this.nameAlias != null && !this.nameAlias.equals(o.nameAlias)) {
            return false;
        }
        if(this.speciesAlias == null && o.speciesAlias != null) {
            return false;
        }
        if(this.speciesAlias != null && !this.speciesAlias.equals(o.speciesAlias)) {
            return false;
        }
        if(this.wikiUrl == null && o.wikiUrl != null) {
            return false;
        }
        if(this.wikiUrl != null && !this.wikiUrl.equals(o.wikiUrl)) {
            return false;
        }
        if(this.plantAllNames == null && o.plantAllNames != null) {
            return false;
        }
        // An empty list and a null list are not equal, so an object parsed with "plant_all_names":
        // [] differs from one parsed without that key.
        if(this.plantAllNames != null && !this.plantAllNames.equals(o.plantAllNames)) {
            return false;
        }
        if(this.genusLatinName == null && o.genusLatinName != null) {
            return false;
        }
        if(this.genusLatinName != null && !this.genusLatinName.equals(o.genusLatinName)) {
            return false;
        }
        if(this.genusAlias == null && o.genusAlias != null) {
            return false;
        }
        if(this.genusAlias != null && !this.genusAlias.equals(o.genusAlias)) {
            return false;
        }
        if(this.familyLatinName == null && o.familyLatinName != null) {
            return false;
        }
        if(this.familyLatinName != null && !this.familyLatinName.equals(o.familyLatinName)) {
            return false;
        }
        if(this.familyAlias == null && o.familyAlias != null) {
            return false;
        }
        if(this.familyAlias != null && !this.familyAlias.equals(o.familyAlias)) {
            return false;
        }
        if(this.order == null && o.order != null) {
            return false;
        }
        if(this.order != null && !this.order.equals(o.order)) {
            return false;
        }
        if(this.orderLatinName == null && o.orderLatinName != null) {
            return false;
        }
        if(this.orderLatinName != null && !this.orderLatinName.equals(o.orderLatinName)) {
            return false;
        }
        if(this.orderAlias == null && o.orderAlias != null) {
            return false;
        }
        if(this.orderAlias != null && !this.orderAlias.equals(o.orderAlias)) {
            return false;
        }
        if(this.className == null && o.className != null) {
            return false;
        }
        if(this.className != null && !this.className.equals(o.className)) {
            return false;
        }
        if(this.classLatinName == null && o.classLatinName != null) {
            return false;
        }
        if(this.classLatinName != null && !this.classLatinName.equals(o.classLatinName)) {
            return false;
        }
        if(this.classAlias == null && o.classAlias != null) {
            return false;
        }
        if(this.classAlias != null && !this.classAlias.equals(o.classAlias)) {
            return false;
        }
        if(this.phylumName == null && o.phylumName != null) {
            return false;
        }
        if(this.phylumName != null && !this.phylumName.equals(o.phylumName)) {
            return false;
        }
        if(this.phylumLatinName == null && o.phylumLatinName != null) {
            return false;
        }
        if(this.phylumLatinName != null && !this.phylumLatinName.equals(o.phylumLatinName)) {
            return false;
        }
        if(this.phylumAlias == null && o.phylumAlias != null) {
            return false;
        }
        if(this.phylumAlias != null && !this.phylumAlias.equals(o.phylumAlias)) {
            return false;
        }
        if(this.kingdomAlias == null && o.kingdomAlias != null) {
            return false;
        }
        if(this.kingdomAlias != null && !this.kingdomAlias.equals(o.kingdomAlias)) {
            return false;
        }
        if(this.libKingdom == null && o.libKingdom != null) {
            return false;
        }
        if(this.libKingdom != null && !this.libKingdom.equals(o.libKingdom)) {
            return false;
        }
        if(this.libPhylum == null && o.libPhylum != null) {
            return false;
        }
        if(this.libPhylum != null && !this.libPhylum.equals(o.libPhylum)) {
            return false;
        }
        if(this.libClass == null && o.libClass != null) {
            return false;
        }
        if(this.libClass != null && !this.libClass.equals(o.libClass)) {
            return false;
        }
        if(this.libOrder == null && o.libOrder != null) {
            return false;
        }
        if(this.libOrder != null && !this.libOrder.equals(o.libOrder)) {
            return false;
        }
        if(this.gallery == null && o.gallery != null) {
            return false;
        }
        if(this.gallery != null && !this.gallery.equals(o.gallery)) {
            return false;
        }
        if(this.layouts == null && o.layouts != null) {
            return false;
        }
        if(this.layouts != null && !this.layouts.equals(o.layouts)) {
            return false;
        }
        if(this.cmsContents == null && o.cmsContents != null) {
            return false;
        }
        if(this.cmsContents != null && !this.cmsContents.equals(o.cmsContents)) {
            return false;
        }
        if(this.harmInfo == null && o.harmInfo != null) {
            return false;
        }
        if(this.harmInfo != null && !this.harmInfo.equals(o.harmInfo)) {
            return false;
        }
        if(this.uid == null && o.uid != null) {
            return false;
        }
        if(this.uid != null && !this.uid.equals(o.uid)) {
            return false;
        }
        if(this.name == null && o.name != null) {
            return false;
        }
        if(this.name != null && !this.name.equals(o.name)) {
            return false;
        }
        if(this.desc == null && o.desc != null) {
            return false;
        }
        if(this.desc != null && !this.desc.equals(o.desc)) {
            return false;
        }
        if(this.flowerImages == null && o.flowerImages != null) {
            return false;
        }
        if(this.flowerImages != null && !this.flowerImages.equals(o.flowerImages)) {
            return false;
        }
        if(this.childMatches == null && o.childMatches != null) {
            return false;
        }
        // Recurses into each child match's equals, so equality of two records requires equality of
        // their whole child trees.
        if(this.childMatches != null && !this.childMatches.equals(o.childMatches)) {
            return false;
        }
        if(this.classifyValue == null && o.classifyValue != null) {
            return false;
        }
        if(this.classifyValue != null && !this.classifyValue.equals(o.classifyValue)) {
            return false;
        }
        if(this.collected == null && o.collected != null) {
            return false;
        }
        if(this.collected != null && !this.collected.equals(o.collected)) {
            return false;
        }
        if(this.collectCount == null && o.collectCount != null) {
            return false;
        }
        if(this.collectCount != null && !this.collectCount.equals(o.collectCount)) {
            return false;
        }
        if(this.flowerLanguage == null && o.flowerLanguage != null) {
            return false;
        }
        if(this.flowerLanguage != null && !this.flowerLanguage.equals(o.flowerLanguage)) {
            return false;
        }
        // Reached only when every field pair matched.
        return true;
    }

    /**
     * Returns a new instance with a fresh, empty subject, so subscribers of the original are not
     * carried over; field values are copied by cloneTo.
     */
    @Override
    public FlowerNameInfo clone(){
        // Uses the no-argument constructor, which does not run the JSON checks, so a clone can
        // hold a null name if the source does.
        FlowerNameInfo clonedInstance = new FlowerNameInfo();
        this.cloneTo(clonedInstance);
        return clonedInstance;
    }

    /**
     * Copies the base-class state first, then each field of this class into the target. The target
     * must be a FlowerNameInfo or the cast throws ClassCastException. The method is final so that
     * clone and updateFrom rely on exactly this copy order.
     */
    @Override
    protected final void cloneTo(Object target){
        final FlowerNameInfo o = (FlowerNameInfo)target;
        // Base state must be copied before the fields here; the subclass part does not touch
        // inherited members.
        super.cloneTo(o);
        // Scalar fields go through the inherited cloneField only when non-null, so nulls stay null
        // without calling it.
        o.latin = (this.latin != null) ? this.cloneField(this.latin) : null;
        o.genus = (this.genus != null) ? this.cloneField(this.genus) : null;
        o.family = (this.family != null) ? this.cloneField(this.family) : null;
        o.nameAlias = (this.nameAlias != null) ? this.cloneField(this.nameAlias) : null;
        o.speciesAlias = (this.speciesAlias != null) ? this.cloneField(this.speciesAlias) : null;
        o.wikiUrl = (this.wikiUrl != null) ? this.cloneField(this.wikiUrl) : null;
        // A null list stays null, preserving the difference between an absent and an empty list
        // that equals and getJsonMap depend on.
        if (this.plantAllNames == null) {
            o.plantAllNames = null;
        }
        else {
            // A new ArrayList is built for the target, so adding to or removing from the clone's
            // list never changes the source's list; each element is passed through cloneField in
            // the original order.
            o.plantAllNames = new ArrayList<>();
            for (LibNames item : this.plantAllNames){
                o.plantAllNames.add(this.cloneField(item));
            }
        }
        o.genusLatinName = (this.genusLatinName != null) ? this.cloneField(this.genusLatinName) : null;
        o.genusAlias = (this.genusAlias != null) ? this.cloneField(this.genusAlias) : null;
        o.familyLatinName = (this.familyLatinName != null) ? this.cloneField(this.familyLatinName) : null;
        o.familyAlias = (this.familyAlias != null) ? this.cloneField(this.familyAlias) : null;
        o.order = (this.order != null) ? this.cloneField(this.order) : null;
        o.orderLatinName = (this.orderLatinName != null) ? this.cloneField(this.orderLatinName) : null;
        o.orderAlias = (this.orderAlias != null) ? this.cloneField(this.orderAlias) : null;
        o.className = (this.className != null) ? this.cloneField(this.className) : null;
        o.classLatinName = (this.classLatinName != null) ? this.cloneField(this.classLatinName) : null;
        o.classAlias = (this.classAlias != null) ? this.cloneField(this.classAlias) : null;
        o.phylumName = (this.phylumName != null) ? this.cloneField(this.phylumName) : null;
        o.phylumLatinName = (this.phylumLatinName != null) ? this.cloneField(this.phylumLatinName) : null;
        o.phylumAlias = (this.phylumAlias != null) ? this.cloneField(this.phylumAlias) : null;
        o.kingdomAlias = (this.kingdomAlias != null) ? this.cloneField(this.kingdomAlias) : null;
        o.libKingdom = (this.libKingdom != null) ? this.cloneField(this.libKingdom) : null;
        o.libPhylum = (this.libPhylum != null) ? this.cloneField(this.libPhylum) : null;
        o.libClass = (this.libClass != null) ? this.cloneField(this.libClass) : null;
        o.libOrder = (this.libOrder != null) ? this.cloneField(this.libOrder) : null;
        if (this.gallery == null) {
            o.gallery = null;
        }
        else {
            o.gallery = new ArrayList<>();
            for (FlowerImage item : this.gallery){
                o.gallery.add(this.cloneField(item));
            }
        }
        if (this.layouts == null) {
            o.layouts = null;
        }
        else {
            o.layouts = new ArrayList<>();
            for (Layout item : this.layouts){
                o.layouts.add(this.cloneField(item));
            }
        }
        if (this.cmsContents == null) {
            o.cmsContents = null;
        }
        else {
            o.cmsContents = new ArrayList<>();
            for (CmsContent item : this.cmsContents){
                o.cmsContents.add(this.cloneField(item));
            }
        }
        if (this.harmInfo == null) {
            o.harmInfo = null;
        }
        else {
            o.harmInfo = new ArrayList<>();
            for (Field item : this.harmInfo){
                o.harmInfo.add(this.cloneField(item));
            }
        }
        o.uid = (this.uid != null) ? this.cloneField(this.uid) : null;
        o.name = (this.name != null) ? this.cloneField(this.name) : null;
        o.desc = (this.desc != null) ? this.cloneField(this.desc) : null;
        if (this.flowerImages == null) {
            o.flowerImages = null;
        }
        else {
            o.flowerImages = new ArrayList<>();
            for (FlowerImage item : this.flowerImages){
                o.flowerImages.add(this.cloneField(item));
            }
        }
        if (this.childMatches == null) {
            o.childMatches = null;
        }
        else {
            // Each child match is passed through cloneField, so cloning walks the whole child tree
            // in the same way as equals.
            o.childMatches = new ArrayList<>();
            for (FlowerNameInfo item : this.childMatches){
                o.childMatches.add(this.cloneField(item));
            }
        }
        // Boxed numbers and the Boolean are copied the same way as strings, keeping null as null.
        o.classifyValue = (this.classifyValue != null) ? this.cloneField(this.classifyValue) : null;
        o.collected = (this.collected != null) ? this.cloneField(this.collected) : null;
        o.collectCount = (this.collectCount != null) ? this.cloneField(this.collectCount) : null;
        o.flowerLanguage = (this.flowerLanguage != null) ? this.cloneField(this.flowerLanguage) : null;
    }
    /**
     * Replaces every data field of this instance with the values of other. other is cloned first,
     * so this instance ends up with its own list objects instead of sharing other's. A null
     * argument throws NullPointerException before any field changes. Base-class state of this
     * instance is left as it was.
     */
    public void updateFrom(FlowerNameInfo other) {
        // Taking a clone up front means later changes to other's lists cannot leak into this
        // instance.
        FlowerNameInfo o = other.clone();
        // Impl setters raise one data-binding change per field but do not emit to the subject, so
        // update binders are not called with a half-updated object.
        this.setLatinImpl(o.latin);
        this.setGenusImpl(o.genus);
        this.setFamilyImpl(o.family);
        this.setNameAliasImpl(o.nameAlias);
        this.setSpeciesAliasImpl(o.speciesAlias);
        this.setWikiUrlImpl(o.wikiUrl);
        this.setPlantAllNamesImpl(o.plantAllNames);
        this.setGenusLatinNameImpl(o.genusLatinName);
        this.setGenusAliasImpl(o.genusAlias);
        this.setFamilyLatinNameImpl(o.familyLatinName);
        this.setFamilyAliasImpl(o.familyAlias);
        this.setOrderImpl(o.order);
        this.setOrderLatinNameImpl(o.orderLatinName);
        this.setOrderAliasImpl(o.orderAlias);
        this.setClassNameImpl(o.className);
        this.setClassLatinNameImpl(o.classLatinName);
        this.setClassAliasImpl(o.classAlias);
        this.setPhylumNameImpl(o.phylumName);
        this.setPhylumLatinNameImpl(o.phylumLatinName);
        this.setPhylumAliasImpl(o.phylumAlias);
        this.setKingdomAliasImpl(o.kingdomAlias);
        this.setLibKingdomImpl(o.libKingdom);
        this.setLibPhylumImpl(o.libPhylum);
        this.setLibClassImpl(o.libClass);
        this.setLibOrderImpl(o.libOrder);
        this.setGalleryImpl(o.gallery);
        this.setLayoutsImpl(o.layouts);
        this.setCmsContentsImpl(o.cmsContents);
        this.setHarmInfoImpl(o.harmInfo);
        this.setUidImpl(o.uid);
        // A null name from other is copied here without the check the JSON constructor applies.
        this.setNameImpl(o.name);
        this.setDescImpl(o.desc);
        this.setFlowerImagesImpl(o.flowerImages);
        this.setChildMatchesImpl(o.childMatches);
        this.setClassifyValueImpl(o.classifyValue);
        this.setCollectedImpl(o.collected);
        this.setCollectCountImpl(o.collectCount);
        this.setFlowerLanguageImpl(o.flowerLanguage);
        // A single emission after all fields are set, so each update binder receives one bind call
        // per updateFrom rather than one per field.
        this.triggerSubscription();
    }
    /**
     * Writes the inherited creation date and then each field as one object, in exactly the order
     * readObject reads them back; adding, removing or moving a field must be done in both methods
     * at once. No default field data is written, so the subject is never serialized.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        // Written first because readObject reads it first and casts it to Date.
        stream.writeObject(this._created_at);
        stream.writeObject(this.latin);
        stream.writeObject(this.genus);
        stream.writeObject(this.family);
        stream.writeObject(this.nameAlias);
        stream.writeObject(this.speciesAlias);
        stream.writeObject(this.wikiUrl);
        // List fields are written as whole objects, so their element types must be serializable
        // for this call to succeed.
        stream.writeObject(this.plantAllNames);
        stream.writeObject(this.genusLatinName);
        stream.writeObject(this.genusAlias);
        stream.writeObject(this.familyLatinName);
        stream.writeObject(this.familyAlias);
        stream.writeObject(this.order);
        stream.writeObject(this.orderLatinName);
        stream.writeObject(this.orderAlias);
        stream.writeObject(this.className);
        stream.writeObject(this.classLatinName);
        stream.writeObject(this.classAlias);
        stream.writeObject(this.phylumName);
        stream.writeObject(this.phylumLatinName);
        stream.writeObject(this.phylumAlias);
        stream.writeObject(this.kingdomAlias);
        stream.writeObject(this.libKingdom);
        stream.writeObject(this.libPhylum);
        stream.writeObject(this.libClass);
        stream.writeObject(this.libOrder);
        stream.writeObject(this.gallery);
        stream.writeObject(this.layouts);
        stream.writeObject(this.cmsContents);
        stream.writeObject(this.harmInfo);
        stream.writeObject(this.uid);
        // The position of name and flowerImages in the stream matters for readObject, which reads
        // these two without a fallback.
        stream.writeObject(this.name);
        stream.writeObject(this.desc);
        stream.writeObject(this.flowerImages);
        stream.writeObject(this.childMatches);
        stream.writeObject(this.classifyValue);
        stream.writeObject(this.collected);
        stream.writeObject(this.collectCount);
        stream.writeObject(this.flowerLanguage);
    }
    /**
     * Reads values back in the order writeObject wrote them. A new subject is created first
     * because deserialization skips field initializers. Most reads catch OptionalDataException,
     * which ObjectInputStream throws when the next item is primitive data or the end of the custom
     * data, and set that field to null. For example, a stream that ends after wikiUrl makes every
     * later optional read hit that exception, while the unguarded name read then propagates it and
     * deserialization fails.
     */
    @SuppressWarnings("unchecked")
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        // Without this line the subject would be null after deserialization and any setter or
        // binder registration would throw NullPointerException. The new subject holds no value, so
        // no replay happens until the next trigger.
        this._subject = BehaviorSubject.create();
        // Not guarded, so a missing or wrong-typed date aborts deserialization before any field is
        // read.
        this._created_at = (Date) stream.readObject();

        // Each guarded read assigns the value on success; a ClassCastException from a wrong type
        // is not caught and propagates.
        try {
            this.latin = (String) stream.readObject();
        }
        catch (OptionalDataException ex) {
            // The exception is printed and then suppressed; the field becomes null and reading
            // continues with the next field.
            ex.printStackTrace();
            this.latin  = null;
        }

        try {
            this.genus = (String) stream.readObject();
        }
        catch (OptionalDataException ex) {
            ex.printStackTrace();
            this.genus  = null;
        }

        try {
            this.family = (String) stream.readObject();
        }
        catch (OptionalDataException ex) {
            ex.printStackTrace();
            this.family  = null;
        }

        try {
            this.nameAlias = (String) stream.readObject();
        }
        catch (OptionalDataException ex) {
            ex.printStackTrace();
            this.nameAlias  = null;
        }

        try {
            this.speciesAlias = (String) stream.readObject();
        }
        catch (OptionalDataException ex) {
            ex.printStackTrace();
            this.speciesAlias  = null;
        }

        try {
            this.wikiUrl = (String) stream.readObject();
        }
        catch (OptionalDataException ex) {
            ex.printStackTrace();
            this.wikiUrl  = null;
        }

        try {
            // The unchecked cast only checks that the object is a List; element types are not
            // verified until elements are used.
            this.plantAllNames = (List<LibNames>) stream.readObject();
        }
        catch (OptionalDataException ex) {
            ex.printStackTrace();
            this.plantAllNames  = null;
        }

        try {
            this.genusLatinName = (String) stream.readObject();
        }
        catch (OptionalDataException ex) {
            ex.printStackTrace();
            this.genusLatinName  = null;
        }

        try {
            this.genusAlias = (String) stream.readObject();
        }
        catch (OptionalDataException ex) {
            ex.printStackTrace();
            this.genusAlias  = null;
        }

        try {
            this.familyLatinName = (String) stream.readObject();
        }
        catch (OptionalDataException ex) {
            ex.printStackTrace();
            this.familyLatinName  = null;
        }

        try {
            this.familyAlias = (String) stream.readObject();
        }
        catch (OptionalDataException ex) {
            ex.printStackTrace();
            this.familyAlias  = null;
        }

        try {
            this.order = (String) stream.readObject();
        }
        catch (OptionalDataException ex) {
            ex.printStackTrace();
            this.order  = null;
        }

        try {
            this.orderLatinName = (String) stream.readObject();
        }
        catch (OptionalDataException ex) {
            ex.printStackTrace();
            this.orderLatinName  = null;
        }

        try {
            this.orderAlias = (String) stream.readObject();
        }
        catch (OptionalDataException ex) {
            ex.printStackTrace();
            this.orderAlias  = null;
        }

        try {
            this.className = (String) stream.readObject();
        }
        catch (OptionalDataException ex) {
            ex.printStackTrace();
            this.className  = null;
        }

        try {
            this.classLatinName = (String) stream.readObject();
        }
        catch (OptionalDataException ex) {
            ex.printStackTrace();
            this.classLatinName  = null;
        }

        try {
            this.classAlias = (String) stream.readObject();
        }
        catch (OptionalDataException ex) {
            ex.printStackTrace();
            this.classAlias  = null;
        }

        try {
            this.phylumName = (String) stream.readObject();
        }
        catch (OptionalDataException ex) {
            ex.printStackTrace();
            this.phylumName  = null;
        }

        try {
            this.phylumLatinName = (String) stream.readObject();
        }
        catch (OptionalDataException ex) {
            ex.printStackTrace();
            this.phylumLatinName  = null;
        }

        try {
            this.phylumAlias = (String) stream.readObject();
        }
        catch (OptionalDataException ex) {
            ex.printStackTrace();
            this.phylumAlias  = null;
        }

        try {
            this.kingdomAlias = (String) stream.readObject();
        }
        catch (OptionalDataException ex) {
            ex.printStackTrace();
            this.kingdomAlias  = null;
        }

        try {
            this.libKingdom = (String) stream.readObject();
        }
        catch (OptionalDataException ex) {
            ex.printStackTrace();
            this.libKingdom  = null;
        }

        try {
            this.libPhylum = (String) stream.readObject();
        }
        catch (OptionalDataException ex) {
            ex.printStackTrace();
            this.libPhylum  = null;
        }

        try {
            this.libClass = (String) stream.readObject();
        }
        catch (OptionalDataException ex) {
            ex.printStackTrace();
            this.libClass  = null;
        }

        try {
            this.libOrder = (String) stream.readObject();
        }
        catch (OptionalDataException ex) {
            ex.printStackTrace();
            this.libOrder  = null;
        }

        try {
            this.gallery = (List<FlowerImage>) stream.readObject();
        }
        catch (OptionalDataException ex) {
            ex.printStackTrace();
            this.gallery  = null;
        }

        try {
            this.layouts = (List<Layout>) stream.readObject();
        }
        catch (OptionalDataException ex) {
            ex.printStackTrace();
            this.layouts  = null;
        }

        try {
            this.cmsContents = (List<CmsContent>) stream.readObject();
        }
        catch (OptionalDataException ex) {
            ex.printStackTrace();
            this.cmsContents  = null;
        }

        try {
            this.harmInfo = (List<Field>) stream.readObject();
        }
        catch (OptionalDataException ex) {
            ex.printStackTrace();
            this.harmInfo  = null;
        }

        try {
            this.uid = (String) stream.readObject();
        }
        catch (OptionalDataException ex) {
            ex.printStackTrace();
            this.uid  = null;
        }

        // Read without a fallback, matching the requirement that name be present; any
        // OptionalDataException here propagates to the caller.
        this.name = (String) stream.readObject();

        try {
            this.desc = (String) stream.readObject();
        }
        catch (OptionalDataException ex) {
            ex.printStackTrace();
            this.desc  = null;
        }

        // Also unguarded, matching the required flower_images key during JSON parsing.
        this.flowerImages = (List<FlowerImage>) stream.readObject();

        try {
            this.childMatches = (List<FlowerNameInfo>) stream.readObject();
        }
        catch (OptionalDataException ex) {
            ex.printStackTrace();
            this.childMatches  = null;
        }

        try {
            this.classifyValue = (Double) stream.readObject();
        }
        catch (OptionalDataException ex) {
            ex.printStackTrace();
            this.classifyValue  = null;
        }

        try {
            this.collected = (Boolean) stream.readObject();
        }
        catch (OptionalDataException ex) {
            ex.printStackTrace();
            this.collected  = null;
        }

        try {
            this.collectCount = (Integer) stream.readObject();
        }
        catch (OptionalDataException ex) {
            ex.printStackTrace();
            this.collectCount  = null;
        }

        // Last read; nothing follows, so no triggerSubscription runs and the restored instance's
        // subject stays empty until a setter or updateFrom is called.
        try {
            this.flowerLanguage = (String) stream.readObject();
        }
        catch (OptionalDataException ex) {
            ex.printStackTrace();
            this.flowerLanguage  = null;
        }

    }
}
