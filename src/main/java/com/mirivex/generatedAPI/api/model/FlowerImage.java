package com.mirivex.generatedAPI.api.model;

import androidx.databinding.Bindable;

import com.mirivex.generatedAPI.BR;
import com.mirivex.generatedAPI.template.APIModelBase;
import com.mirivex.generatedAPI.template.ModelUpdateBinder;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

@SuppressWarnings("RedundantInterfaceDeclaration")
public class FlowerImage extends APIModelBase<FlowerImage> implements Serializable, Cloneable{
    protected String iconUrl ;
    protected String thumbnailUrl ;
    protected String imageUrl ;
    protected CopyrightInfo copyrightInfo ;


    public FlowerImage(){
    }
    @SuppressWarnings("Since15")
    public FlowerImage(JSONObject json) throws Exception{
        // Unlike the two URLs after it, icon_url is optional, and an absent key leaves the field
        // null.
        if (json.has("icon_url")) {
            this.iconUrl = json.getString("icon_url");
        }
        else {
            this.iconUrl = null;
        }
        // A missing required key fails with ParameterCheckFailException naming the field.
        if (!json.has("thumbnail_url"))
            throw new ParameterCheckFailException("thumbnailUrl is missing in model FlowerImage");
        this.thumbnailUrl = json.getString("thumbnail_url");
        if (!json.has("image_url"))
            throw new ParameterCheckFailException("imageUrl is missing in model FlowerImage");
        this.imageUrl = json.getString("image_url");
        if (json.has("copyright_info")) {
            Object copyrightInfoRaw = json.get("copyright_info");
            if (copyrightInfoRaw instanceof JSONArray && ((JSONArray)copyrightInfoRaw).length() == 0){
                copyrightInfoRaw = new JSONObject();
            }
            this.copyrightInfo = new CopyrightInfo((JSONObject) copyrightInfoRaw);
        }
        else {
            this.copyrightInfo = null;
        }

        // _subject is initialized before this body runs, so the parsed state is held for binders
        // that register later.
        triggerSubscription();
    }

    /**
     * Holds the latest emitted model and replays it to each new subscriber. It stays empty after
     * the no-arg constructor until a setter or updateFrom runs.
     */
    BehaviorSubject<FlowerImage> _subject = BehaviorSubject.create();
    @Override
    public Subscription registerUpdateBinder(ModelUpdateBinder<FlowerImage> binder){
        // Only onNext reaches the binder, and completion and errors are ignored.
        return _subject.subscribe(new Subscriber<FlowerImage>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(FlowerImage model) {
                binder.bind(model);
            }
        });
    }

    public Subscription registerUpdateBinder(ModelUpdateBinder<FlowerImage> binder, boolean autobind){
        Subscription subscription = registerUpdateBinder(binder);
        // A subject that already holds a value has just bound this model once, so autobind binds
        // it again.
        if (autobind){
            binder.bind(this);
        }
        return subscription;
    }
    void triggerSubscription(){
        _subject.onNext(this);
    }


    @Bindable
    public String getIconUrl (){
        return iconUrl;
    }

    @Bindable
    public String getThumbnailUrl (){
        return thumbnailUrl;
    }

    @Bindable
    public String getImageUrl (){
        return imageUrl;
    }

    @Bindable
    public CopyrightInfo getCopyrightInfo (){
        return copyrightInfo;
    }

    /**
     * The URL Impl setters raise only the property event, leaving the subject emission to the
     * public setter or updateFrom.
     */
    protected void setIconUrlImpl(String param){
        this.iconUrl = param;
        notifyPropertyChanged(BR.iconUrl);
    }

    public void setIconUrl(String param){
        setIconUrlImpl(param);
        triggerSubscription();
    }

    protected void setThumbnailUrlImpl(String param){
        this.thumbnailUrl = param;
        notifyPropertyChanged(BR.thumbnailUrl);
    }

    public void setThumbnailUrl(String param){
        setThumbnailUrlImpl(param);
        triggerSubscription();
    }

    protected void setImageUrlImpl(String param){
        this.imageUrl = param;
        notifyPropertyChanged(BR.imageUrl);
    }

    public void setImageUrl(String param){
        setImageUrlImpl(param);
        triggerSubscription();
    }

    /**
     * Handles three cases: clearing the child, updating an existing child in place, or adopting a
     * first child.
     */
    protected void setCopyrightInfoImpl(CopyrightInfo param){
        if (param == null) {
            if (this.copyrightInfo != null){
                // Sending null through the old child's own subject tells the binders registered on
                // that child that it is gone, before the reference is dropped.
                this.copyrightInfo._subject.onNext(null);
            }
            this.copyrightInfo = null;
        }
        else if (this.copyrightInfo != null){
            // The same child instance is kept, so binders on it stay attached, and param itself is
            // not stored.
            this.copyrightInfo.updateFrom(param);
        }
        else{
            // With no child yet, param is stored by reference, so changes later made through the
            // caller's reference reach this model's child too.
            this.copyrightInfo = param;
        }

        notifyPropertyChanged(BR.copyrightInfo);
    }

    public void setCopyrightInfo(CopyrightInfo param){
        setCopyrightInfoImpl(param);
        triggerSubscription();
    }



    public Map getJsonMap(boolean include_null){
        Map<String, Object> map = new HashMap<>();
        if (iconUrl!= null){
            map.put("icon_url", iconUrl);
        }
        else if (include_null) {
            map.put("icon_url", null);
        }
        if (thumbnailUrl!= null){
            map.put("thumbnail_url", thumbnailUrl);
        }
        else if (include_null) {
            map.put("thumbnail_url", null);
        }
        if (imageUrl!= null){
            map.put("image_url", imageUrl);
        }
        else if (include_null) {
            map.put("image_url", null);
        }
        if (copyrightInfo!= null){
            // The nested model is written through its no-arg getJsonMap, so include_null is not
            // passed down to its fields.
            map.put("copyright_info", (Map)copyrightInfo.getJsonMap());
        }
        else if (include_null) {
            map.put("copyright_info", null);
        }

        return map;
    }

    @Override
    public Map getJsonMap(){
        return getJsonMap(false);
    }

    /**
     * Keeps the list order and uses the no-null form for each item. A null list throws
     * NullPointerException.
     */
    public static List<Map> getJsonArrayMap(List<FlowerImage> list){
        List<Map> result = new ArrayList<>();
        for(FlowerImage item : list){
            result.add(item.getJsonMap());
        }
        return result;
    }

    public static Map<String, Class> getComponentTypes(){
        Map<String, Class> map = new HashMap<>();
        
        return map;
    }

    /**
     * Checks the fields in declaration order, with null matching only null. The nested model is
     * compared through its own equals.
     */
    public boolean equals(Object object){
        if (object == null){
            return false;
        }
        if (!(object instanceof FlowerImage)){
            return false;
        }
        FlowerImage compared = (FlowerImage)object;
        if (this.iconUrl == null && compared.iconUrl != null){
            return false;
        }
        if (this.iconUrl != null && !this.iconUrl.equals(compared.iconUrl)){
            return false;
        }
        if (this.thumbnailUrl == null && compared.thumbnailUrl != null){
            return false;
        }
        if (this.thumbnailUrl != null && !this.thumbnailUrl.equals(compared.thumbnailUrl)){
            return false;
        }
        if (this.imageUrl == null && compared.imageUrl != null){
            return false;
        }
        if (this.imageUrl != null && !this.imageUrl.equals(compared.imageUrl)){
            return false;
        }
        if (this.copyrightInfo == null && compared.copyrightInfo != null){
            return false;
        }
        if (this.copyrightInfo != null && !this.copyrightInfo.equals(compared.copyrightInfo)){
            return false;
        }
        return true;
    }

    /**
     * Built from the no-arg constructor, so the copy has a fresh subject and no binders.
     */
    public FlowerImage clone(){
        FlowerImage cloned = new FlowerImage();
        cloneTo(cloned);
        return cloned;
    }

    @SuppressWarnings("unchecked")
    protected final void cloneTo(Object o){
        FlowerImage cloned = (FlowerImage)o;
        super.cloneTo(cloned);

        cloned.iconUrl = this.iconUrl == null? null : this.cloneField(this.iconUrl);
        cloned.thumbnailUrl = this.thumbnailUrl == null? null : this.cloneField(this.thumbnailUrl);
        cloned.imageUrl = this.imageUrl == null? null : this.cloneField(this.imageUrl);
        cloned.copyrightInfo = this.copyrightInfo == null? null : this.cloneField(this.copyrightInfo);
    }

    public void updateFrom(FlowerImage other){
        other = other.clone();
        this.setIconUrlImpl(other.iconUrl);
        this.setThumbnailUrlImpl(other.thumbnailUrl);
        this.setImageUrlImpl(other.imageUrl);
        this.setCopyrightInfoImpl(other.copyrightInfo);
        triggerSubscription();
    }

    // For customized serialization
    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        // readObject must read these in the same order. The nested model goes through its own
        // serialization.
        out.writeObject(this._created_at);
        out.writeObject(this.iconUrl);
        out.writeObject(this.thumbnailUrl);
        out.writeObject(this.imageUrl);
        out.writeObject(this.copyrightInfo);
    }

    @SuppressWarnings("unchecked")
    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        // The subject is recreated because field initializers do not run when this Serializable
        // class is deserialized.
        this._subject = BehaviorSubject.create();
        this._created_at = (java.util.Date)in.readObject();
        try{
            this.iconUrl = (String) in.readObject();
        }
        catch(java.io.OptionalDataException e){
            e.printStackTrace();
            this.iconUrl = null;
        }
        this.thumbnailUrl = (String) in.readObject();
        this.imageUrl = (String) in.readObject();
        try{
            this.copyrightInfo = (CopyrightInfo) in.readObject();
        }
        catch(java.io.OptionalDataException e){
            e.printStackTrace();
            this.copyrightInfo = null;
        }
    }

}
