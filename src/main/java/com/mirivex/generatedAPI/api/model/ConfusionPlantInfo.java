/*
 * Holds one plant record: a uid, a Latin name, lists of common, genus and family names and an
 * optional FlowerImage, parsed from a JSON object and turned back into a key/value map for JSON
 * output. Every public setter stores the value through a matching Impl method that raises a
 * data-binding property change, then pushes this object into a BehaviorSubject so that registered
 * update binders rebind. updateFrom copies another record into this one through the Impl methods
 * and emits only once, at the end. The main image is merged into the existing FlowerImage rather
 * than replaced. Custom Java serialization writes the fields in a fixed order, and readObject
 * reads them back in that same order.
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

public class ConfusionPlantInfo extends APIModelBase<ConfusionPlantInfo> implements Serializable, Cloneable{



    
    protected String uid;
    
    protected String nameLatin;
    
    protected List<String> commonNames;
    
    protected List<String> genusNames;
    
    protected List<String> familyNames;
    
    protected FlowerImage mainImage;
    
    //Constructor
    public ConfusionPlantInfo()
    {
    }

    /**
     * Builds the record from JSON. An absent key leaves its field null rather than throwing, and
     * each name array is copied element by element into a fresh ArrayList. The last step emits
     * this object into the subject, so binders registered afterwards receive the parsed record at
     * once.
     */
    public ConfusionPlantInfo(JSONObject jsonObj) throws Exception {
        if (jsonObj.has("uid"))
            this.uid = jsonObj.getString("uid");
        else
            this.uid = null;
        if (jsonObj.has("name_latin"))
            this.nameLatin = jsonObj.getString("name_latin");
        else
            this.nameLatin = null;
        if (jsonObj.has("common_names"))
        {
            JSONArray jsonArray = jsonObj.getJSONArray("common_names");
            List<String> instances = new ArrayList<String>();
            for (int i = 0; i < jsonArray.length(); i++) {
                String tmpInstance = jsonArray.getString(i);
                instances.add(tmpInstance);
            }
            this.commonNames = instances;
        }
        else
            this.commonNames = null;
        if (jsonObj.has("genus_names"))
        {
            JSONArray jsonArray = jsonObj.getJSONArray("genus_names");
            List<String> instances = new ArrayList<String>();
            for (int i = 0; i < jsonArray.length(); i++) {
                String tmpInstance = jsonArray.getString(i);
                instances.add(tmpInstance);
            }
            this.genusNames = instances;
        }
        else
            this.genusNames = null;
        if (jsonObj.has("family_names"))
        {
            JSONArray jsonArray = jsonObj.getJSONArray("family_names");
            List<String> instances = new ArrayList<String>();
            for (int i = 0; i < jsonArray.length(); i++) {
                String tmpInstance = jsonArray.getString(i);
                instances.add(tmpInstance);
            }
            this.familyNames = instances;
        }
        else
            this.familyNames = null;
        if (jsonObj.has("main_image"))
        {
            Object obj = jsonObj.get("main_image");
            // An empty JSON array in place of an object is swapped for an empty JSONObject, so a
            // FlowerImage is still built. Any other value that is not an object fails the cast on
            // the next line with a ClassCastException.
            if (obj instanceof JSONArray && ((JSONArray) obj).length() == 0){
                obj = new JSONObject();
            }
            FlowerImage tmpInstance = new FlowerImage((JSONObject) obj);
            this.mainImage = tmpInstance;
        }
        else
            this.mainImage = null;
        triggerSubscription();
    }


    /**
     * Subscribes the binder to the subject. A BehaviorSubject replays its latest value, so a
     * record that has already emitted (for example one parsed from JSON) is bound as soon as it
     * subscribes, and again after every public setter or updateFrom. Completion and error signals
     * are ignored.
     */
    public Subscription registerUpdateBinder(final ModelUpdateBinder<ConfusionPlantInfo> modelUpdateBinder){
        return _subject.subscribe(new Subscriber<ConfusionPlantInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ConfusionPlantInfo plantInfo) {
                modelUpdateBinder.bind(plantInfo);
            }
        });
    }

    /**
     * With notify set to true, the binder is also called directly with this object. If the subject
     * already holds a value, the binder therefore runs twice: once from the replay and once here.
     * Updates stop only when the caller unsubscribes the returned Subscription.
     */
    public Subscription registerUpdateBinder(final ModelUpdateBinder<ConfusionPlantInfo> modelUpdateBinder, boolean notify){
        Subscription sub = registerUpdateBinder(modelUpdateBinder);
        if (notify)
            modelUpdateBinder.bind(this);
        return sub;
    }

    /**
     * The field initializer runs before the JSON constructor body, so triggerSubscription there
     * has a subject to push to. A record made by the no-arg constructor holds no value until its
     * first public setter call.
     */
    BehaviorSubject<ConfusionPlantInfo> _subject = BehaviorSubject.create();
    /**
     * Emits this same object, not a copy, so binders read the field values current at the moment
     * they run.
     */
    void triggerSubscription(){
        _subject.onNext(this);
    }


    

    @Bindable
    public String getUid() {
        return uid;
    }
    

    @Bindable
    public String getNameLatin() {
        return nameLatin;
    }
    

    @Bindable
    public List<String> getCommonNames() {
        return commonNames;
    }
    

    @Bindable
    public List<String> getGenusNames() {
        return genusNames;
    }
    

    @Bindable
    public List<String> getFamilyNames() {
        return familyNames;
    }
    

    @Bindable
    public FlowerImage getMainImage() {
        return mainImage;
    }
    

    /**
     * Each Impl setter only assigns the field and raises the data-binding change. The public
     * setter adds the subject emission. updateFrom calls the Impl versions so that all fields
     * change before a single emission.
     */
    protected void setUidImpl(String var)
    {
        this.uid = var;            
        notifyPropertyChanged(BR.uid);
    }

    public void setUid(String var)
    {
        this.setUidImpl(var);
        this.triggerSubscription();
    }
    

    protected void setNameLatinImpl(String var)
    {
        this.nameLatin = var;            
        notifyPropertyChanged(BR.nameLatin);
    }

    public void setNameLatin(String var)
    {
        this.setNameLatinImpl(var);
        this.triggerSubscription();
    }
    

    protected void setCommonNamesImpl(List<String> var)
    {
        this.commonNames = var;            
        notifyPropertyChanged(BR.commonNames);
    }

    public void setCommonNames(List<String> var)
    {
        this.setCommonNamesImpl(var);
        this.triggerSubscription();
    }
    

    protected void setGenusNamesImpl(List<String> var)
    {
        this.genusNames = var;            
        notifyPropertyChanged(BR.genusNames);
    }

    public void setGenusNames(List<String> var)
    {
        this.setGenusNamesImpl(var);
        this.triggerSubscription();
    }
    

    protected void setFamilyNamesImpl(List<String> var)
    {
        this.familyNames = var;            
        notifyPropertyChanged(BR.familyNames);
    }

    public void setFamilyNames(List<String> var)
    {
        this.setFamilyNamesImpl(var);
        this.triggerSubscription();
    }
    

    /**
     * A null argument first pushes null through the old image's own subject, so anything bound to
     * that image is told it is gone, and then drops the image. A non-null argument is merged into
     * the existing image with updateFrom, which keeps that image's identity and its subscribers.
     * Only when no image exists yet is the argument stored by reference.
     */
    protected void setMainImageImpl(FlowerImage var)
    {
        if (var == null) {
            if (this.mainImage != null)
                this.mainImage._subject.onNext(null);
            this.mainImage = null;
        }

        else
        {
            if (this.mainImage != null)
                this.mainImage.updateFrom(var);
            else
                this.mainImage = var;

        }
        notifyPropertyChanged(BR.mainImage);
    }

    public void setMainImage(FlowerImage var)
    {
        this.setMainImageImpl(var);
        this.triggerSubscription();
    }
    

    
/**
 * Maps the fields back to the JSON keys the constructor reads. A null field is left out unless
 * keepNull is true, in which case its key is kept with a null value. The name lists go in as this
 * record's own list objects, and the image goes in as its nested map. Example: with uid "p1" and
 * everything else null, false gives {uid=p1}, while true gives six keys, five of them null.
 */
public Map getJsonMap(boolean keepNull){
        Map<String, Object> valueMap = new HashMap<>();

        if (this.uid != null)
        {    
            valueMap.put("uid", this.uid);
        }else if (keepNull){
            valueMap.put("uid", null);
        }
        if (this.nameLatin != null)
        {    
            valueMap.put("name_latin", this.nameLatin);
        }else if (keepNull){
            valueMap.put("name_latin", null);
        }
        if (this.commonNames != null)
        {    
            valueMap.put("common_names", this.commonNames);
        }else if (keepNull){
            valueMap.put("common_names", null);
        }
        if (this.genusNames != null)
        {    
            valueMap.put("genus_names", this.genusNames);
        }else if (keepNull){
            valueMap.put("genus_names", null);
        }
        if (this.familyNames != null)
        {    
            valueMap.put("family_names", this.familyNames);
        }else if (keepNull){
            valueMap.put("family_names", null);
        }
        if (this.mainImage != null)
        {    
            valueMap.put("main_image", this.mainImage.getJsonMap());
        }else if (keepNull){
            valueMap.put("main_image", null);
        }
        return valueMap;
    }

    @Override
    public Map getJsonMap(){
        return getJsonMap(false);
    }

    /**
     * Maps each record with the null-dropping form. An empty input gives an empty list; a null
     * input throws NullPointerException.
     */
    public static List<Map> getJsonArrayMap(List<ConfusionPlantInfo> instanceList){
        List<Map> mapList = new ArrayList<>();
        for (ConfusionPlantInfo instance : instanceList)
            mapList.add(instance.getJsonMap());

        return mapList;
    }

    /**
     * Keys are the Java field names, not the JSON keys, and each value is the element type of a
     * list-valued field. mainImage is absent because it is not a list.
     */
    public static Map<String, Class> getComponentTypes() {
        Map<String, Class> componentMap = new HashMap<>();
        componentMap.put("commonNames", String.class);
        componentMap.put("genusNames", String.class);
        componentMap.put("familyNames", String.class);
        return componentMap;
    }

    /**
     * Compares field by field with null-safe checks: two nulls match, and null against non-null
     * does not. Lists compare element by element and order counts, so ["a","b"] differs from
     * ["b","a"]. The image is compared with FlowerImage.equals. _created_at is not compared.
     */
    public boolean equals(Object instance) {
        if (instance == null)
            return false;
        if (!(instance instanceof ConfusionPlantInfo))
            return false;
        ConfusionPlantInfo thisInstance = (ConfusionPlantInfo)instance;
        if ((this.uid == null) && (thisInstance.uid != null))
            return false;
        if ((this.uid != null) && !this.uid.equals(thisInstance.uid)) {
            return false;
        }
        if ((this.nameLatin == null) && (thisInstance.nameLatin != null))
            return false;
        if ((this.nameLatin != null) && !this.nameLatin.equals(thisInstance.nameLatin)) {
            return false;
        }
        if ((this.commonNames == null) && (thisInstance.commonNames != null))
            return false;
        if ((this.commonNames != null) && !this.commonNames.equals(thisInstance.commonNames)) {
            return false;
        }
        if ((this.genusNames == null) && (thisInstance.genusNames != null))
            return false;
        if ((this.genusNames != null) && !this.genusNames.equals(thisInstance.genusNames)) {
            return false;
        }
        if ((this.familyNames == null) && (thisInstance.familyNames != null))
            return false;
        if ((this.familyNames != null) && !this.familyNames.equals(thisInstance.familyNames)) {
            return false;
        }
        if ((this.mainImage == null) && (thisInstance.mainImage != null))
            return false;
        if ((this.mainImage != null) && !this.mainImage.equals(thisInstance.mainImage)) {
            return false;
        }
        return true;
    }
    @Override
    public ConfusionPlantInfo clone(){
        ConfusionPlantInfo copiedInstance = new ConfusionPlantInfo();
        this.cloneTo(copiedInstance);
        return copiedInstance;
    }

    @Override
    protected final void cloneTo(Object targetOb) {
        ConfusionPlantInfo targetInstance = (ConfusionPlantInfo) targetOb;
        super.cloneTo(targetInstance);
        targetInstance.uid = this.uid != null ? this.cloneField(this.uid) : null;
        targetInstance.nameLatin = this.nameLatin != null ? this.cloneField(this.nameLatin) : null;
        if (this.commonNames == null)
        {
            targetInstance.commonNames = null;
        }else{
            targetInstance.commonNames =  new ArrayList<>();
            for (String instance: this.commonNames){
                targetInstance.commonNames.add(cloneField(instance));
            }
        }
        if (this.genusNames == null)
        {
            targetInstance.genusNames = null;
        }else{
            targetInstance.genusNames =  new ArrayList<>();
            for (String instance: this.genusNames){
                targetInstance.genusNames.add(cloneField(instance));
            }
        }
        if (this.familyNames == null)
        {
            targetInstance.familyNames = null;
        }else{
            targetInstance.familyNames =  new ArrayList<>();
            for (String instance: this.familyNames){
                targetInstance.familyNames.add(cloneField(instance));
            }
        }
        targetInstance.mainImage = this.mainImage != null ? this.cloneField(this.mainImage) : null;
    }

    
    /**
     * Clones the argument first, so the lists and image taken over are not the argument's own list
     * objects; a null argument throws NullPointerException here. All six Impl setters run, each
     * raising its property change, and the subject emits once at the end. Because the image goes
     * through setMainImageImpl, an existing FlowerImage is updated in place.
     */
    public void updateFrom(ConfusionPlantInfo instance) {
        
        ConfusionPlantInfo tmpInstance = instance.clone();
        this.setUidImpl(tmpInstance.uid);
        this.setNameLatinImpl(tmpInstance.nameLatin);
        this.setCommonNamesImpl(tmpInstance.commonNames);
        this.setGenusNamesImpl(tmpInstance.genusNames);
        this.setFamilyNamesImpl(tmpInstance.familyNames);
        this.setMainImageImpl(tmpInstance.mainImage);
        triggerSubscription();
    }

    /**
     * Writes the base-class creation date and then the six fields in a fixed order. readObject
     * must read them in exactly this order, so adding or moving a field means changing both
     * methods.
     */
    private void writeObject(ObjectOutputStream os) throws IOException {

        os.writeObject(this._created_at);
        os.writeObject(this.uid);
        os.writeObject(this.nameLatin);
        os.writeObject(this.commonNames);
        os.writeObject(this.genusNames);
        os.writeObject(this.familyNames);
        os.writeObject(this.mainImage);
    }

    @SuppressWarnings("unchecked")
    private void  readObject(ObjectInputStream is) throws IOException, ClassNotFoundException {
        // Deserialization does not run field initializers, so without this line the subject would
        // stay null and the first public setter would fail.
        _subject= BehaviorSubject.create();

        this._created_at = (Date)is.readObject();
        // If this read throws OptionalDataException, the stack trace is printed, the field is set
        // to null and reading goes on to the next field. The same guard wraps every field read
        // after the date.
        try {
            this.uid = (String) is.readObject();
        }catch(OptionalDataException e)
        {
            e.printStackTrace();
            this.uid = null;
        }
        try {
            this.nameLatin = (String) is.readObject();
        }catch(OptionalDataException e)
        {
            e.printStackTrace();
            this.nameLatin = null;
        }
        try {
            this.commonNames = (List<String>) is.readObject();
        }catch(OptionalDataException e)
        {
            e.printStackTrace();
            this.commonNames = null;
        }
        try {
            this.genusNames = (List<String>) is.readObject();
        }catch(OptionalDataException e)
        {
            e.printStackTrace();
            this.genusNames = null;
        }
        try {
            this.familyNames = (List<String>) is.readObject();
        }catch(OptionalDataException e)
        {
            e.printStackTrace();
            this.familyNames = null;
        }
        try {
            this.mainImage = (FlowerImage) is.readObject();
        }catch(OptionalDataException e)
        {
            e.printStackTrace();
            this.mainImage = null;
        }
    }
    
}
