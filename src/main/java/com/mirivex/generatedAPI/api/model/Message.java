/*
 * Message holds one notice record read from JSON and keeps UI bindings and Rx listeners in step
 * with it. The JSONObject constructor checks the required keys and converts the wire forms:
 * numeric codes become enums, epoch seconds become a Date, and nested objects become
 * CreateWebView, User and Item. Each public setter goes through a protected Impl method that
 * stores the value and fires notifyPropertyChanged, then pushes this instance into _subject.
 * getJsonMap converts the fields back to the wire forms. Custom writeObject and readObject use a
 * fixed field order, so the two methods must change together.
 */
package com.mirivex.generatedAPI.api.model;

import androidx.databinding.Bindable;

import com.mirivex.generatedAPI.BR;
import com.mirivex.generatedAPI.api.enums.NoticeActionType;
import com.mirivex.generatedAPI.api.enums.NoticeType;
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

public class Message extends APIModelBase<Message> implements Serializable, Cloneable{
	/**
	 * A BehaviorSubject replays the latest pushed value to each new subscriber, so a binder
	 * registered after a change still receives this instance. writeObject does not write this
	 * field, so readObject rebuilds it.
	 */
	BehaviorSubject<Message> _subject = BehaviorSubject.create();

    protected NoticeActionType actionType;
    protected Long parameterId;
    protected String authKey;
    protected CreateWebView createWebView;
    protected Long noticeId;
    protected NoticeType type;
    protected String title;
    protected String content;
    protected Date createTime;
    protected String displayTime;
    protected Boolean read;
    protected User fromUser;
    protected String thumbnail;
    protected Item item;

	public Message(){
	}

	/**
	 * The required keys are action_type, notice_id, type, content, create_time and read; if any is
	 * absent, ParameterCheckFailException is thrown. Optional keys leave their field null. The
	 * org.json getters throw JSONException when a present value cannot be converted to the
	 * requested type.
	 */
	public Message(JSONObject jsonObject) throws Exception {
		super();
		// Because this check throws when the key is absent, the ternary below always takes its
		// first branch. The same holds for type and create_time.
		if(!jsonObject.has("action_type"))
			throw new ParameterCheckFailException("actionType is missing in model Message");
		this.actionType = jsonObject.has("action_type") ? NoticeActionType.fromValue(jsonObject.getInt("action_type")) : null;
		if(jsonObject.has("parameter_id"))
			this.parameterId = Long.valueOf(jsonObject.getLong("parameter_id"));
		else
			this.parameterId = null;
		if(jsonObject.has("auth_key"))
			this.authKey = jsonObject.getString("auth_key");
		else
			this.authKey = null;
		// A nested value that is an empty JSON array is treated as an empty object. Any other
		// non-object value, such as a string or a non-empty array, fails the cast with
		// ClassCastException.
		if(jsonObject.has("create_web_view")){
			Object obj = jsonObject.get("create_web_view");
			if(obj instanceof JSONArray && ((JSONArray) obj).length() == 0)
				obj = new JSONObject();     // an empty array stands for an empty object
			this.createWebView = new CreateWebView((JSONObject) obj);
		}
		else
			this.createWebView = null;
		if(!jsonObject.has("notice_id"))
			throw new ParameterCheckFailException("noticeId is missing in model Message");
		this.noticeId = Long.valueOf(jsonObject.getLong("notice_id"));
		if(!jsonObject.has("type"))
			throw new ParameterCheckFailException("type is missing in model Message");
		this.type = jsonObject.has("type") ? NoticeType.fromValue(jsonObject.getInt("type")) : null;
		if(jsonObject.has("title"))
			this.title = jsonObject.getString("title");
		else
			this.title = null;
		if(!jsonObject.has("content"))
			throw new ParameterCheckFailException("content is missing in model Message");
		this.content = jsonObject.getString("content");
		if(!jsonObject.has("create_time"))
			throw new ParameterCheckFailException("createTime is missing in model Message");
		// The wire value is in epoch seconds and Date expects milliseconds, so 1500 becomes
		// 1500000 ms. The multiplication is done in long arithmetic.
		this.createTime = jsonObject.has("create_time") ? new Date(jsonObject.getLong("create_time") * 1000) : null;
		if(jsonObject.has("display_time"))
			this.displayTime = jsonObject.getString("display_time");
		else
			this.displayTime = null;
		if(!jsonObject.has("read"))
			throw new ParameterCheckFailException("read is missing in model Message");
		this.read = parseBoolean(jsonObject, "read");
		if(jsonObject.has("from_user")){
			Object obj = jsonObject.get("from_user");
			if(obj instanceof JSONArray && ((JSONArray) obj).length() == 0)
				obj = new JSONObject();     // an empty array stands for an empty object
			this.fromUser = new User((JSONObject) obj);
		}
		else
			this.fromUser = null;
		if(jsonObject.has("thumbnail"))
			this.thumbnail = jsonObject.getString("thumbnail");
		else
			this.thumbnail = null;
		if(jsonObject.has("item")){
			Object obj = jsonObject.get("item");
			if(obj instanceof JSONArray && ((JSONArray) obj).length() == 0)
				obj = new JSONObject();     // an empty array stands for an empty object
			this.item = new Item((JSONObject) obj);
		}
		else
			this.item = null;
		// Pushing the finished instance lets binders that register later receive a fully parsed
		// Message at once.
		this.triggerSubscription();
	}

	@Override
	public Subscription registerUpdateBinder(ModelUpdateBinder<Message> binder){
		return this._subject.subscribe(new Subscriber<Message>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {

			}

			@Override
			public void onNext(Message message) {
				binder.bind(message);
			}
		});
	}

	/**
	 * When updateImmediately is true, the binder is called directly with this instance. If the
	 * subject already holds a value, the replay on subscribe calls the binder as well, so it runs
	 * twice.
	 */
	public Subscription registerUpdateBinder(ModelUpdateBinder<Message> binder, boolean updateImmediately){
		Subscription s = registerUpdateBinder(binder);
		if(updateImmediately)
			binder.bind(this);
		return s;
	}

	/**
	 * This method is package-private. Callers batch field changes through the Impl setters and
	 * call this once, as updateFrom does.
	 */
	void triggerSubscription(){
		this._subject.onNext(this);
	}

	@Bindable
    public NoticeActionType getActionType(){
		return actionType;
	}

	@Bindable
    public Long getParameterId(){
		return parameterId;
	}

	@Bindable
    public String getAuthKey(){
		return authKey;
	}

	@Bindable
    public CreateWebView getCreateWebView(){
		return createWebView;
	}

	@Bindable
    public Long getNoticeId(){
		return noticeId;
	}

	@Bindable
    public NoticeType getType(){
		return type;
	}

	@Bindable
    public String getTitle(){
		return title;
	}

	@Bindable
    public String getContent(){
		return content;
	}

	@Bindable
    public Date getCreateTime(){
		return createTime;
	}

	@Bindable
    public String getDisplayTime(){
		return displayTime;
	}

	@Bindable
    public Boolean getRead(){
		return read;
	}
	/**
	 * This returns the boxed value, so the result is null whenever read is unset. An unboxing
	 * caller would then throw NullPointerException.
	 */
	public Boolean isRead(){
		return getRead();
	}

	@Bindable
    public User getFromUser(){
		return fromUser;
	}

	@Bindable
    public String getThumbnail(){
		return thumbnail;
	}

	@Bindable
    public Item getItem(){
		return item;
	}

    /**
     * Impl setters change the field and notify data binding only; they do not push to _subject.
     * The public setter adds that push. updateFrom relies on this split to push once after all
     * fields have changed.
     */
    protected void setActionTypeImpl(NoticeActionType _value){
		actionType = _value;
		notifyPropertyChanged(BR.actionType);
	}

	public void setActionType(NoticeActionType _value){
		setActionTypeImpl(_value);
		triggerSubscription();
	}

    protected void setParameterIdImpl(Long _value){
		parameterId = _value;
		notifyPropertyChanged(BR.parameterId);
	}

	public void setParameterId(Long _value){
		setParameterIdImpl(_value);
		triggerSubscription();
	}

    protected void setAuthKeyImpl(String _value){
		authKey = _value;
		notifyPropertyChanged(BR.authKey);
	}

	public void setAuthKey(String _value){
		setAuthKeyImpl(_value);
		triggerSubscription();
	}

    /**
     * Nested-model merge. A null value clears the field and first pushes null into the old child's
     * subject so its binders see the removal. A non-null value with an existing child copies into
     * that child through updateFrom, so the child keeps its identity and its registered binders.
     * Otherwise the given instance is adopted as it is.
     */
    protected void setCreateWebViewImpl(CreateWebView _value){
		if(_value == null){
			if(createWebView != null)
				createWebView._subject.onNext(null);
			createWebView = null;
		}
		else if(createWebView != null)
			createWebView.updateFrom(_value);
		else
			createWebView = _value;
		notifyPropertyChanged(BR.createWebView);
	}

	public void setCreateWebView(CreateWebView _value){
		setCreateWebViewImpl(_value);
		triggerSubscription();
	}

    protected void setNoticeIdImpl(Long _value){
		noticeId = _value;
		notifyPropertyChanged(BR.noticeId);
	}

	public void setNoticeId(Long _value){
		setNoticeIdImpl(_value);
		triggerSubscription();
	}

    protected void setTypeImpl(NoticeType _value){
		type = _value;
		notifyPropertyChanged(BR.type);
	}

	public void setType(NoticeType _value){
		setTypeImpl(_value);
		triggerSubscription();
	}

    protected void setTitleImpl(String _value){
		title = _value;
		notifyPropertyChanged(BR.title);
	}

	public void setTitle(String _value){
		setTitleImpl(_value);
		triggerSubscription();
	}

    protected void setContentImpl(String _value){
		content = _value;
		notifyPropertyChanged(BR.content);
	}

	public void setContent(String _value){
		setContentImpl(_value);
		triggerSubscription();
	}

    protected void setCreateTimeImpl(Date _value){
		createTime = _value;
		notifyPropertyChanged(BR.createTime);
	}

	public void setCreateTime(Date _value){
		setCreateTimeImpl(_value);
		triggerSubscription();
	}

    protected void setDisplayTimeImpl(String _value){
		displayTime = _value;
		notifyPropertyChanged(BR.displayTime);
	}

	public void setDisplayTime(String _value){
		setDisplayTimeImpl(_value);
		triggerSubscription();
	}

    protected void setReadImpl(Boolean _value){
		read = _value;
		notifyPropertyChanged(BR.read);
	}

	public void setRead(Boolean _value){
		setReadImpl(_value);
		triggerSubscription();
	}

    /**
     * This uses the same merge rules as setCreateWebViewImpl. An existing User is updated in place
     * rather than replaced, so binders on it keep working.
     */
    protected void setFromUserImpl(User _value){
		if(_value == null){
			if(fromUser != null)
				fromUser._subject.onNext(null);
			fromUser = null;
		}
		else if(fromUser != null)
			fromUser.updateFrom(_value);
		else
			fromUser = _value;
		notifyPropertyChanged(BR.fromUser);
	}

	public void setFromUser(User _value){
		setFromUserImpl(_value);
		triggerSubscription();
	}

    protected void setThumbnailImpl(String _value){
		thumbnail = _value;
		notifyPropertyChanged(BR.thumbnail);
	}

	public void setThumbnail(String _value){
		setThumbnailImpl(_value);
		triggerSubscription();
	}

    /**
     * This uses the same merge rules as the other nested setters, applied to Item.
     */
    protected void setItemImpl(Item _value){
		if(_value == null){
			if(item != null)
				item._subject.onNext(null);
			item = null;
		}
		else if(item != null)
			item.updateFrom(_value);
		else
			item = _value;
		notifyPropertyChanged(BR.item);
	}

	public void setItem(Item _value){
		setItemImpl(_value);
		triggerSubscription();
	}

	/**
	 * Each field is written in its wire form. Enums become their value code, read becomes 1 or 0,
	 * nested models become their own maps, and createTime becomes epoch seconds. The seconds use
	 * integer division, so 1500999 ms gives 1500 and the millisecond part is lost. Null fields are
	 * left out unless includeNull is true, in which case the key maps to null.
	 */
	public Map getJsonMap(boolean includeNull){
	    Map rtn = new HashMap();
	    if(this.actionType != null)
            rtn.put("action_type", this.actionType.value);
        else if(includeNull)
            rtn.put("action_type", null);
	    if(this.parameterId != null)
            rtn.put("parameter_id", this.parameterId);
        else if(includeNull)
            rtn.put("parameter_id", null);
	    if(this.authKey != null)
            rtn.put("auth_key", this.authKey);
        else if(includeNull)
            rtn.put("auth_key", null);
	    if(this.createWebView != null)
            rtn.put("create_web_view", this.createWebView.getJsonMap());
        else if(includeNull)
            rtn.put("create_web_view", null);
	    if(this.noticeId != null)
            rtn.put("notice_id", this.noticeId);
        else if(includeNull)
            rtn.put("notice_id", null);
	    if(this.type != null)
            rtn.put("type", this.type.value);
        else if(includeNull)
            rtn.put("type", null);
	    if(this.title != null)
            rtn.put("title", this.title);
        else if(includeNull)
            rtn.put("title", null);
	    if(this.content != null)
            rtn.put("content", this.content);
        else if(includeNull)
            rtn.put("content", null);
	    if(this.createTime != null)
            rtn.put("create_time", this.createTime.getTime() / 1000);
        else if(includeNull)
            rtn.put("create_time", null);
	    if(this.displayTime != null)
            rtn.put("display_time", this.displayTime);
        else if(includeNull)
            rtn.put("display_time", null);
	    if(this.read != null)
            rtn.put("read", this.read ? 1 : 0);
        else if(includeNull)
            rtn.put("read", null);
	    if(this.fromUser != null)
            rtn.put("from_user", this.fromUser.getJsonMap());
        else if(includeNull)
            rtn.put("from_user", null);
	    if(this.thumbnail != null)
            rtn.put("thumbnail", this.thumbnail);
        else if(includeNull)
            rtn.put("thumbnail", null);
	    if(this.item != null)
            rtn.put("item", this.item.getJsonMap());
        else if(includeNull)
            rtn.put("item", null);
	    return rtn;
    }

	@Override
	public Map getJsonMap(){
	    return getJsonMap(false);
    }

	/**
	 * Each element is converted with the no-argument getJsonMap, so null fields are omitted. A
	 * null list or a null element throws NullPointerException.
	 */
	public static List<Map> getJsonArrayMap(List<Message> _arr){
        List<Map> rtn = new ArrayList<>();
        for(Message obj : _arr) rtn.add(obj.getJsonMap());
        return rtn;
    }

	/**
	 * This returns a new, empty map on every call, because none of the fields is a list of models.
	 */
	public static Map<String, Class> getComponentTypes(){
	    Map<String, Class> comp_types = new HashMap<>();
	    return comp_types;
	}

    @Override
    public boolean equals(Object o){
        if(o == null)
            return false;
        if(!(o instanceof Message))
            return false;
        Message b = (Message)o;
        if(this.actionType == null && b.actionType != null)
            return false;
        if(this.actionType != null && !this.actionType.equals(b.actionType))
            return false;
        if(this.parameterId == null && b.parameterId != null)
            return false;
        if(this.parameterId != null && !this.parameterId.equals(b.parameterId))
            return false;
        if(this.authKey == null && b.authKey != null)
            return false;
        if(this.authKey != null && !this.authKey.equals(b.authKey))
            return false;
        if(this.createWebView == null && b.createWebView != null)
            return false;
        if(this.createWebView != null && !this.createWebView.equals(b.createWebView))
            return false;
        if(this.noticeId == null && b.noticeId != null)
            return false;
        if(this.noticeId != null && !this.noticeId.equals(b.noticeId))
            return false;
        if(this.type == null && b.type != null)
            return false;
        if(this.type != null && !this.type.equals(b.type))
            return false;
        if(this.title == null && b.title != null)
            return false;
        if(this.title != null && !this.title.equals(b.title))
            return false;
        if(this.content == null && b.content != null)
            return false;
        if(this.content != null && !this.content.equals(b.content))
            return false;
        if(this.createTime == null && b.createTime != null)
            return false;
        if(this.createTime != null && !this.createTime.equals(b.createTime))
            return false;
        if(this.displayTime == null && b.displayTime != null)
            return false;
        if(this.displayTime != null && !this.displayTime.equals(b.displayTime))
            return false;
        if(this.read == null && b.read != null)
            return false;
        if(this.read != null && !this.read.equals(b.read))
            return false;
        if(this.fromUser == null && b.fromUser != null)
            return false;
        if(this.fromUser != null && !this.fromUser.equals(b.fromUser))
            return false;
        if(this.thumbnail == null && b.thumbnail != null)
            return false;
        if(this.thumbnail != null && !this.thumbnail.equals(b.thumbnail))
            return false;
        if(this.item == null && b.item != null)
            return false;
        if(this.item != null && !this.item.equals(b.item))
            return false;
        return true;
    }

    @Override
    public Message clone(){
        Message rtn = new Message();
        cloneTo(rtn);
        return rtn;
    }

    @Override
    protected final void cloneTo(Object obj){
        Message rtn = (Message)obj;
        super.cloneTo(rtn);
        rtn.actionType=this.actionType!=null?cloneField(this.actionType):null;
        rtn.parameterId=this.parameterId!=null?cloneField(this.parameterId):null;
        rtn.authKey=this.authKey!=null?cloneField(this.authKey):null;
        rtn.createWebView=this.createWebView!=null?cloneField(this.createWebView):null;
        rtn.noticeId=this.noticeId!=null?cloneField(this.noticeId):null;
        rtn.type=this.type!=null?cloneField(this.type):null;
        rtn.title=this.title!=null?cloneField(this.title):null;
        rtn.content=this.content!=null?cloneField(this.content):null;
        rtn.createTime=this.createTime!=null?cloneField(this.createTime):null;
        rtn.displayTime=this.displayTime!=null?cloneField(this.displayTime):null;
        rtn.read=this.read!=null?cloneField(this.read):null;
        rtn.fromUser=this.fromUser!=null?cloneField(this.fromUser):null;
        rtn.thumbnail=this.thumbnail!=null?cloneField(this.thumbnail):null;
        rtn.item=this.item!=null?cloneField(this.item):null;
    }

    /**
     * The method copies other before reading from it, so the values handed to the setters come
     * from the copy and not from other's own fields. The Impl setters fire one
     * notifyPropertyChanged per field, and a single push to _subject follows at the end. A null
     * other throws NullPointerException.
     */
    public void updateFrom(Message other){
        Message obj = other.clone();
        // The nested setters below merge into existing children instead of replacing them. Binders
        // held on this message's CreateWebView, User or Item therefore keep receiving updates.
        this.setActionTypeImpl(obj.actionType);
        this.setParameterIdImpl(obj.parameterId);
        this.setAuthKeyImpl(obj.authKey);
        this.setCreateWebViewImpl(obj.createWebView);
        this.setNoticeIdImpl(obj.noticeId);
        this.setTypeImpl(obj.type);
        this.setTitleImpl(obj.title);
        this.setContentImpl(obj.content);
        this.setCreateTimeImpl(obj.createTime);
        this.setDisplayTimeImpl(obj.displayTime);
        this.setReadImpl(obj.read);
        this.setFromUserImpl(obj.fromUser);
        this.setThumbnailImpl(obj.thumbnail);
        this.setItemImpl(obj.item);
        this.triggerSubscription();
    }


/**
 * defaultWriteObject is not called. The stream holds exactly _created_at followed by the fourteen
 * fields in declaration order, and _subject is never written. A new field must be added at the
 * same position here and in readObject, or every later read gets the wrong value or fails its
 * cast.
 */
private void writeObject(ObjectOutputStream s) throws IOException{
    s.writeObject(this._created_at);
    s.writeObject(this.actionType);
    s.writeObject(this.parameterId);
    s.writeObject(this.authKey);
    s.writeObject(this.createWebView);
    s.writeObject(this.noticeId);
    s.writeObject(this.type);
    s.writeObject(this.title);
    s.writeObject(this.content);
    s.writeObject(this.createTime);
    s.writeObject(this.displayTime);
    s.writeObject(this.read);
    s.writeObject(this.fromUser);
    s.writeObject(this.thumbnail);
    s.writeObject(this.item);
}

/**
 * Java serialization does not run the field initializers of a Serializable class. _subject would
 * therefore stay null unless it is created here, and later setters and registerUpdateBinder would
 * throw.
 */
private void readObject(ObjectInputStream s)throws IOException, ClassNotFoundException{
        this._subject = BehaviorSubject.create();
        this._created_at = ( Date )s.readObject();
    this.actionType = ( NoticeActionType )s.readObject();
    // Optional fields absorb OptionalDataException by logging the stack trace and leaving the
    // field null. Required fields such as noticeId, type, content, createTime and read let any
    // read failure propagate to the caller.
    try{this.parameterId = ( Long )s.readObject();}
    catch(OptionalDataException e){e.printStackTrace();this.parameterId = null;}
    try{this.authKey = ( String )s.readObject();}
    catch(OptionalDataException e){e.printStackTrace();this.authKey = null;}
    try{this.createWebView = ( CreateWebView )s.readObject();}
    catch(OptionalDataException e){e.printStackTrace();this.createWebView = null;}
    this.noticeId = ( Long )s.readObject();
    this.type = ( NoticeType )s.readObject();
    try{this.title = ( String )s.readObject();}
    catch(OptionalDataException e){e.printStackTrace();this.title = null;}
    this.content = ( String )s.readObject();
    this.createTime = ( Date )s.readObject();
    try{this.displayTime = ( String )s.readObject();}
    catch(OptionalDataException e){e.printStackTrace();this.displayTime = null;}
    // The read flag was written as a Boolean object, so it comes back boxed and may be null if the
    // sender's field was unset.
    this.read = ( Boolean )s.readObject();
    try{this.fromUser = ( User )s.readObject();}
    catch(OptionalDataException e){e.printStackTrace();this.fromUser = null;}
    try{this.thumbnail = ( String )s.readObject();}
    catch(OptionalDataException e){e.printStackTrace();this.thumbnail = null;}
    // Item is the last value written, so this read ends the object's data in the stream.
    try{this.item = ( Item )s.readObject();}
    catch(OptionalDataException e){e.printStackTrace();this.item = null;}
}
}
