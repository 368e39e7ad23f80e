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

public class CopyrightInfo extends APIModelBase<CopyrightInfo> implements Serializable, Cloneable{



    
    protected String signature;
    
    protected List<String> certIcons;
    
    protected String certUrl;
    
    protected String detailUrl;
    
    protected String authorUrl;
    
    protected String license;
    
    //Constructor
    public CopyrightInfo()
    {
    }

    /**
     * Only signature and detail_url are required: if either is missing,
     * ParameterCheckFailException is thrown and no record is built. Any other absent key leaves
     * its field null. cert_icons is copied element by element into a new ArrayList. The final
     * emission lets binders registered afterwards receive the parsed record at once.
     */
    public CopyrightInfo(JSONObject jsonObj) throws Exception {
        if (jsonObj.has("signature"))
            this.signature = jsonObj.getString("signature");
        else
            throw new ParameterCheckFailException("signature is missing in model CopyrightInfo");
        if (jsonObj.has("cert_icons"))
        {
            JSONArray jsonArray = jsonObj.getJSONArray("cert_icons");
            List<String> instances = new ArrayList<String>();
            for (int i = 0; i < jsonArray.length(); i++) {
                String tmpInstance = jsonArray.getString(i);
                instances.add(tmpInstance);
            }
            this.certIcons = instances;
        }
        else
            this.certIcons = null;
        if (jsonObj.has("cert_url"))
            this.certUrl = jsonObj.getString("cert_url");
        else
            this.certUrl = null;
        if (jsonObj.has("detail_url"))
            this.detailUrl = jsonObj.getString("detail_url");
        else
            throw new ParameterCheckFailException("detailUrl is missing in model CopyrightInfo");
        if (jsonObj.has("author_url"))
            this.authorUrl = jsonObj.getString("author_url");
        else
            this.authorUrl = null;
        if (jsonObj.has("license"))
            this.license = jsonObj.getString("license");
        else
            this.license = null;
        triggerSubscription();
    }


    /**
     * Subscribes the binder to the subject, which replays its latest value. A record parsed from
     * JSON is therefore bound as soon as it subscribes, and again after every public setter or
     * updateFrom. Completion and error signals are ignored.
     */
    public Subscription registerUpdateBinder(final ModelUpdateBinder<CopyrightInfo> modelUpdateBinder){
        return _subject.subscribe(new Subscriber<CopyrightInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(CopyrightInfo copyrightInfo) {
                modelUpdateBinder.bind(copyrightInfo);
            }
        });
    }

    /**
     * With notify set to true, the binder is also called directly. If the subject already holds a
     * value, the binder runs twice: once from the replay and once here.
     */
    public Subscription registerUpdateBinder(final ModelUpdateBinder<CopyrightInfo> modelUpdateBinder, boolean notify){
        Subscription sub = registerUpdateBinder(modelUpdateBinder);
        if (notify)
            modelUpdateBinder.bind(this);
        return sub;
    }

    /**
     * Initialized before the JSON constructor body runs, so the emission at the end of that
     * constructor has a target. A record made by the no-arg constructor emits nothing until its
     * first public setter call.
     */
    BehaviorSubject<CopyrightInfo> _subject = BehaviorSubject.create();
    void triggerSubscription(){
        _subject.onNext(this);
    }


    

    @Bindable
    public String getSignature() {
        return signature;
    }
    

    @Bindable
    public List<String> getCertIcons() {
        return certIcons;
    }
    

    @Bindable
    public String getCertUrl() {
        return certUrl;
    }
    

    @Bindable
    public String getDetailUrl() {
        return detailUrl;
    }
    

    @Bindable
    public String getAuthorUrl() {
        return authorUrl;
    }
    

    @Bindable
    public String getLicense() {
        return license;
    }
    

    /**
     * Each Impl setter only assigns the field and raises the binding change. Its public
     * counterpart also emits to the subject, and updateFrom uses the Impl form so that only one
     * emission follows a full copy.
     */
    protected void setSignatureImpl(String var)
    {
        this.signature = var;            
        notifyPropertyChanged(BR.signature);
    }

    public void setSignature(String var)
    {
        this.setSignatureImpl(var);
        this.triggerSubscription();
    }
    

    protected void setCertIconsImpl(List<String> var)
    {
        this.certIcons = var;            
        notifyPropertyChanged(BR.certIcons);
    }

    public void setCertIcons(List<String> var)
    {
        this.setCertIconsImpl(var);
        this.triggerSubscription();
    }
    

    protected void setCertUrlImpl(String var)
    {
        this.certUrl = var;            
        notifyPropertyChanged(BR.certUrl);
    }

    public void setCertUrl(String var)
    {
        this.setCertUrlImpl(var);
        this.triggerSubscription();
    }
    

    protected void setDetailUrlImpl(String var)
    {
        this.detailUrl = var;            
        notifyPropertyChanged(BR.detailUrl);
    }

    public void setDetailUrl(String var)
    {
        this.setDetailUrlImpl(var);
        this.triggerSubscription();
    }
    

    protected void setAuthorUrlImpl(String var)
    {
        this.authorUrl = var;            
        notifyPropertyChanged(BR.authorUrl);
    }

    public void setAuthorUrl(String var)
    {
        this.setAuthorUrlImpl(var);
        this.triggerSubscription();
    }
    

    protected void setLicenseImpl(String var)
    {
        this.license = var;            
        notifyPropertyChanged(BR.license);
    }

    public void setLicense(String var)
    {
        this.setLicenseImpl(var);
        this.triggerSubscription();
    }
    

    
/**
 * Null fields are dropped unless keepNull is true, which keeps their keys with null values.
 * Required fields are not enforced here, so a signature set to null is simply left out. Example:
 * with signature "s", detailUrl "d" and everything else null, false gives {signature=s,
 * detail_url=d}, while true gives six keys. cert_icons is this record's own list object.
 */
public Map getJsonMap(boolean keepNull){
        Map<String, Object> valueMap = new HashMap<>();

        if (this.signature != null)
        {    
            valueMap.put("signature", this.signature);
        }else if (keepNull){
            valueMap.put("signature", null);
        }
        if (this.certIcons != null)
        {    
            valueMap.put("cert_icons", this.certIcons);
        }else if (keepNull){
            valueMap.put("cert_icons", null);
        }
        if (this.certUrl != null)
        {    
            valueMap.put("cert_url", this.certUrl);
        }else if (keepNull){
            valueMap.put("cert_url", null);
        }
        if (this.detailUrl != null)
        {    
            valueMap.put("detail_url", this.detailUrl);
        }else if (keepNull){
            valueMap.put("detail_url", null);
        }
        if (this.authorUrl != null)
        {    
            valueMap.put("author_url", this.authorUrl);
        }else if (keepNull){
            valueMap.put("author_url", null);
        }
        if (this.license != null)
        {    
            valueMap.put("license", this.license);
        }else if (keepNull){
            valueMap.put("license", null);
        }
        return valueMap;
    }

    @Override
    public Map getJsonMap(){
        return getJsonMap(false);
    }

    /**
     * Maps each record with the null-dropping form; a null input list throws NullPointerException.
     */
    public static List<Map> getJsonArrayMap(List<CopyrightInfo> instanceList){
        List<Map> mapList = new ArrayList<>();
        for (CopyrightInfo instance : instanceList)
            mapList.add(instance.getJsonMap());

        return mapList;
    }

    /**
     * Keyed by Java field name; certIcons is the only list-valued field, and its elements are
     * Strings.
     */
    public static Map<String, Class> getComponentTypes() {
        Map<String, Class> componentMap = new HashMap<>();
        componentMap.put("certIcons", String.class);
        return componentMap;
    }

    /**
     * Null-safe, field-by-field comparison: two nulls match, and null against non-null does not.
     * certIcons compares element by element and order counts. _created_at is not compared.
     */
    public boolean equals(Object instance) {
        if (instance == null)
            return false;
        if (!(instance instanceof CopyrightInfo))
            return false;
        CopyrightInfo thisInstance = (CopyrightInfo)instance;
        if ((this.signature == null) && (thisInstance.signature != null))
            return false;
        if ((this.signature != null) && !this.signature.equals(thisInstance.signature)) {
            return false;
        }
        if ((this.certIcons == null) && (thisInstance.certIcons != null))
            return false;
        if ((this.certIcons != null) && !this.certIcons.equals(thisInstance.certIcons)) {
            return false;
        }
        if ((this.certUrl == null) && (thisInstance.certUrl != null))
            return false;
        if ((this.certUrl != null) && !this.certUrl.equals(thisInstance.certUrl)) {
            return false;
        }
        if ((this.detailUrl == null) && (thisInstance.detailUrl != null))
            return false;
        if ((this.detailUrl != null) && !this.detailUrl.equals(thisInstance.detailUrl)) {
            return false;
        }
        if ((this.authorUrl == null) && (thisInstance.authorUrl != null))
            return false;
        if ((this.authorUrl != null) && !this.authorUrl.equals(thisInstance.authorUrl)) {
            return false;
        }
        if ((this.license == null) && (thisInstance.license != null))
            return false;
        if ((this.license != null) && !this.license.equals(thisInstance.license)) {
            return false;
        }
        return true;
    }
    @Override
    public CopyrightInfo clone(){
        CopyrightInfo copiedInstance = new CopyrightInfo();
        this.cloneTo(copiedInstance);
        return copiedInstance;
    }

    @Override
    protected final void cloneTo(Object targetOb) {
        CopyrightInfo targetInstance = (CopyrightInfo) targetOb;
        super.cloneTo(targetInstance);
        targetInstance.signature = this.signature != null ? this.cloneField(this.signature) : null;
        if (this.certIcons == null)
        {
            targetInstance.certIcons = null;
        }else{
            targetInstance.certIcons =  new ArrayList<>();
            for (String instance: this.certIcons){
                targetInstance.certIcons.add(cloneField(instance));
            }
        }
        targetInstance.certUrl = this.certUrl != null ? this.cloneField(this.certUrl) : null;
        targetInstance.detailUrl = this.detailUrl != null ? this.cloneField(this.detailUrl) : null;
        targetInstance.authorUrl = this.authorUrl != null ? this.cloneField(this.authorUrl) : null;
        targetInstance.license = this.license != null ? this.cloneField(this.license) : null;
    }

    
    /**
     * Cloning first means the icon list taken over is a new list, not the argument's own; a null
     * argument throws NullPointerException. Every field is set through its Impl setter, raising
     * six property changes, and the subject then emits once.
     */
    public void updateFrom(CopyrightInfo instance) {
        
        CopyrightInfo tmpInstance = instance.clone();
        this.setSignatureImpl(tmpInstance.signature);
        this.setCertIconsImpl(tmpInstance.certIcons);
        this.setCertUrlImpl(tmpInstance.certUrl);
        this.setDetailUrlImpl(tmpInstance.detailUrl);
        this.setAuthorUrlImpl(tmpInstance.authorUrl);
        this.setLicenseImpl(tmpInstance.license);
        triggerSubscription();
    }

    /**
     * The write order must match the read order in readObject exactly, because fields are read
     * back by position rather than by name.
     */
    private void writeObject(ObjectOutputStream os) throws IOException {

        os.writeObject(this._created_at);
        os.writeObject(this.signature);
        os.writeObject(this.certIcons);
        os.writeObject(this.certUrl);
        os.writeObject(this.detailUrl);
        os.writeObject(this.authorUrl);
        os.writeObject(this.license);
    }

    @SuppressWarnings("unchecked")
    private void  readObject(ObjectInputStream is) throws IOException, ClassNotFoundException {
        // Rebuilt because deserialization skips field initializers; otherwise the subject would be
        // null and any public setter would fail.
        _subject= BehaviorSubject.create();

        this._created_at = (Date)is.readObject();
        // Unlike the optional fields, signature is read without a guard, so an
        // OptionalDataException here ends deserialization, matching the required check in the JSON
        // constructor.
        this.signature = (String) is.readObject();
        // For an optional field, an OptionalDataException prints its stack trace and leaves the
        // field null, and reading continues.
        try {
            this.certIcons = (List<String>) is.readObject();
        }catch(OptionalDataException e)
        {
            e.printStackTrace();
            this.certIcons = null;
        }
        try {
            this.certUrl = (String) is.readObject();
        }catch(OptionalDataException e)
        {
            e.printStackTrace();
            this.certUrl = null;
        }
        // detailUrl is required as well, so it is read unguarded like signature.
        this.detailUrl = (String) is.readObject();
        try {
            this.authorUrl = (String) is.readObject();
        }catch(OptionalDataException e)
        {
            e.printStackTrace();
            this.authorUrl = null;
        }
        try {
            this.license = (String) is.readObject();
        }catch(OptionalDataException e)
        {
            e.printStackTrace();
            this.license = null;
        }
    }
    
}
