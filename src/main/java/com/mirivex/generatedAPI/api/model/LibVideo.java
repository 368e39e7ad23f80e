/*
 * LibVideo holds one video record built from a JSON object and exposes each field as a
 * data-binding property. It also pushes itself through an RxJava BehaviorSubject whenever the JSON
 * constructor, a public setter or updateFrom finishes. The constructor reads snake_case keys and
 * rejects a missing required key. getJsonMap turns the fields back into a map under the same keys,
 * and clone, cloneTo and updateFrom copy state between instances. Custom Java serialization writes
 * a fixed field order that readObject must read back in the same order.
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
 * 视频信息
 */
public class LibVideo extends APIModelBase<LibVideo> implements Serializable, Cloneable {

	/**
	 * A BehaviorSubject keeps the last value it was given and replays it to each new subscriber.
	 * So a binder registered after the JSON constructor gets the current model at once. An
	 * instance made with the no-arg constructor holds no value here until a public setter or
	 * updateFrom runs.
	 */
	BehaviorSubject<LibVideo> _subject = BehaviorSubject.create();

	// Features
	protected Long videoId; // 视频id
	protected String videoUrl; // 视频url  
	protected Boolean collected; // 视频是否被收藏 
	protected Integer collectCount; // 视频收藏数量 
	protected String imageUrl; // 视频封面图片url 
	protected String shareTitle; // 分享标题 
	protected String shareContent; // 分享内容 
	protected String shareImageUrl; // 分享图片url 
	protected String shareUrl; // 分享url 
	protected String name; // 名称 
	protected List<LibNames> plantAllNames; // 植物名称 
	protected String uid; // 用户id 
	protected String size; // 大小 
	
	public LibVideo() {
	}

	/**
	 * Nine keys are required: video_id, video_url, collect_count, image_url, share_title,
	 * share_content, share_image_url, share_url and uid. Any one of them missing throws
	 * ParameterCheckFailException and stops construction. The optional keys collected, name,
	 * plant_all_names and size are set to null when absent. A key that is present but whose value
	 * the org.json getter cannot convert makes that getter throw instead.
	 */
	public LibVideo(JSONObject data) throws Exception {
		// 视频id

		if(!data.has("video_id")) {
			throw new ParameterCheckFailException("videoId is missing in model LibVideo");
		}else{
			this.videoId = data.getLong("video_id");// long
		}


		// 视频url

		if(!data.has("video_url")) {
			throw new ParameterCheckFailException("videoUrl is missing in model LibVideo");
		}else{
			this.videoUrl = data.getString("video_url");// String
		}


		// 视频是否被收藏

		if(data.has("collected")) {
			this.collected = parseBoolean(data, "collected");// Boolean
		}else{
			this.collected = null;
		}


		// 视频收藏数量

		if(!data.has("collect_count")) {
			throw new ParameterCheckFailException("collectCount is missing in model LibVideo");
		}else{
			this.collectCount = data.getInt("collect_count");// int
		}


		// 视频封面图片url

		if(!data.has("image_url")) {
			throw new ParameterCheckFailException("imageUrl is missing in model LibVideo");
		}else{
			this.imageUrl = data.getString("image_url");// String
		}


		// 分享标题

		if(!data.has("share_title")) {
			throw new ParameterCheckFailException("shareTitle is missing in model LibVideo");
		}else{
			this.shareTitle = data.getString("share_title");// String
		}


		// 分享内容

		if(!data.has("share_content")) {
			throw new ParameterCheckFailException("shareContent is missing in model LibVideo");
		}else{
			this.shareContent = data.getString("share_content");// String
		}


		// 分享图片url

		if(!data.has("share_image_url")) {
			throw new ParameterCheckFailException("shareImageUrl is missing in model LibVideo");
		}else{
			this.shareImageUrl = data.getString("share_image_url");// String
		}


		// 分享url

		if(!data.has("share_url")) {
			throw new ParameterCheckFailException("shareUrl is missing in model LibVideo");
		}else{
			this.shareUrl = data.getString("share_url");// String
		}


		// 名称

		if(data.has("name")) {
			this.name = data.getString("name");// String
		}else{
			this.name = null;
		}


		// 植物名称

		if(data.has("plant_all_names")){
			// The list is rebuilt in the array's order, so an empty JSON array gives an empty
			// list, not null.
			JSONArray arr = data.getJSONArray("plant_all_names");
			this.plantAllNames = new ArrayList<>();
			for(int idx=0; idx<arr.length(); idx++) {
				Object item=arr.get(idx);
				// An element that is an empty JSON array is treated as an empty object. For
				// example, [{...}, []] yields two LibNames entries. Any other element that is not
				// a JSONObject fails the cast on the next line with a ClassCastException.
				if(item instanceof JSONArray && ((JSONArray)item).length() == 0) {
					item = new JSONObject();
				}
				LibNames entry = new LibNames((JSONObject)item);
				this.plantAllNames.add(entry);
			}
		}else{
			this.plantAllNames = null;
		}


		// 用户id

		if(!data.has("uid")) {
			throw new ParameterCheckFailException("uid is missing in model LibVideo");
		}else{
			this.uid = data.getString("uid");// String
		}


		// 大小

		if(data.has("size")) {
			this.size = data.getString("size");// String
		}else{
			this.size = null;
		}


		// This runs after every field is assigned, so the subject's stored value is the fully
		// populated model that later subscribers receive.
		triggerSubscription();
	}

	@Override
	public Subscription registerUpdateBinder(ModelUpdateBinder<LibVideo> modelUpdateBinder){
		// onCompleted and onError do nothing, so only onNext matters. The binder runs for each
		// emission, including the replay of the stored value at subscribe time. It keeps running
		// until the caller unsubscribes the returned Subscription.
		return this._subject.subscribe(new Subscriber<LibVideo>() {

			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {

			}

			@Override
			public void onNext(LibVideo LibVideo) {
				modelUpdateBinder.bind(LibVideo);
			}
		});
	}

	/**
	 * With bindOnce, the binder is also called directly with this instance. When the subject
	 * already holds a value, the binder runs once from the replay inside registerUpdateBinder and
	 * again here.
	 */
	public Subscription registerUpdateBinder(ModelUpdateBinder<LibVideo> modelUpdateBinder, boolean bindOnce){
		Subscription subscription = registerUpdateBinder(modelUpdateBinder);
		if (bindOnce) {
			modelUpdateBinder.bind((LibVideo)this);
		}
		return subscription;
	}
	
	void triggerSubscription(){
		// This emits the same object reference, not a copy, so subscribers see later field changes
		// made on this instance.
		this._subject.onNext((LibVideo)this);
	}

	/**
	 * 视频id
	 */
	@Bindable
	public Long getVideoId()
	{
		return videoId;
	}
	/**
	 * 视频url
	 */
	@Bindable
	public String getVideoUrl()
	{
		return videoUrl;
	}
	/**
	 * 视频是否被收藏
	 */
	@Bindable
	public Boolean getCollected()
	{
		return collected;
	}
	/**
	 * This returns the Boolean wrapper, which is null when the JSON had no collected key. Unboxing
	 * it in a condition would then throw NullPointerException.
	 */
	public Boolean isCollected()
	{
		return getCollected();
	}
	/**
	 * 视频收藏数量
	 */
	@Bindable
	public Integer getCollectCount()
	{
		return collectCount;
	}
	/**
	 * 视频封面图片url
	 */
	@Bindable
	public String getImageUrl()
	{
		return imageUrl;
	}
	/**
	 * 分享标题
	 */
	@Bindable
	public String getShareTitle()
	{
		return shareTitle;
	}
	/**
	 * 分享内容
	 */
	@Bindable
	public String getShareContent()
	{
		return shareContent;
	}
	/**
	 * 分享图片url
	 */
	@Bindable
	public String getShareImageUrl()
	{
		return shareImageUrl;
	}
	/**
	 * 分享url
	 */
	@Bindable
	public String getShareUrl()
	{
		return shareUrl;
	}
	/**
	 * 名称
	 */
	@Bindable
	public String getName()
	{
		return name;
	}
	/**
	 * 植物名称
	 */
	@Bindable
	public List<LibNames> getPlantAllNames()
	{
		return plantAllNames;
	}
	/**
	 * 用户id
	 */
	@Bindable
	public String getUid()
	{
		return uid;
	}
	/**
	 * 大小
	 */
	@Bindable
	public String getSize()
	{
		return size;
	}



	/**
	 * 视频id
	 */

	protected void setVideoIdImpl(Long videoId) {
		// Each ...Impl setter only stores the value and fires the data-binding notification for
		// its BR id. It does not emit to Rx subscribers.
		this.videoId = videoId;
		this.notifyPropertyChanged(BR.videoId);
	}

	/**
	 * Each public setter pairs its Impl call with triggerSubscription, so every single-field
	 * change reaches both data-binding observers and the Rx binders.
	 */
	public void setVideoId(Long videoId) {
		setVideoIdImpl(videoId);
		triggerSubscription();
	}

	/**
	 * 视频url
	 */

	protected void setVideoUrlImpl(String videoUrl) {
		this.videoUrl = videoUrl;
		this.notifyPropertyChanged(BR.videoUrl);
	}

	public void setVideoUrl(String videoUrl) {
		setVideoUrlImpl(videoUrl);
		triggerSubscription();
	}

	/**
	 * 视频是否被收藏
	 */

	protected void setCollectedImpl(Boolean collected) {
		this.collected = collected;
		this.notifyPropertyChanged(BR.collected);
	}

	public void setCollected(Boolean collected) {
		setCollectedImpl(collected);
		triggerSubscription();
	}

	/**
	 * 视频收藏数量
	 */

	protected void setCollectCountImpl(Integer collectCount) {
		this.collectCount = collectCount;
		this.notifyPropertyChanged(BR.collectCount);
	}

	public void setCollectCount(Integer collectCount) {
		setCollectCountImpl(collectCount);
		triggerSubscription();
	}

	/**
	 * 视频封面图片url
	 */

	protected void setImageUrlImpl(String imageUrl) {
		this.imageUrl = imageUrl;
		this.notifyPropertyChanged(BR.imageUrl);
	}

	public void setImageUrl(String imageUrl) {
		setImageUrlImpl(imageUrl);
		triggerSubscription();
	}

	/**
	 * 分享标题
	 */

	protected void setShareTitleImpl(String shareTitle) {
		this.shareTitle = shareTitle;
		this.notifyPropertyChanged(BR.shareTitle);
	}

	public void setShareTitle(String shareTitle) {
		setShareTitleImpl(shareTitle);
		triggerSubscription();
	}

	/**
	 * 分享内容
	 */

	protected void setShareContentImpl(String shareContent) {
		this.shareContent = shareContent;
		this.notifyPropertyChanged(BR.shareContent);
	}

	public void setShareContent(String shareContent) {
		setShareContentImpl(shareContent);
		triggerSubscription();
	}

	/**
	 * 分享图片url
	 */

	protected void setShareImageUrlImpl(String shareImageUrl) {
		this.shareImageUrl = shareImageUrl;
		this.notifyPropertyChanged(BR.shareImageUrl);
	}

	public void setShareImageUrl(String shareImageUrl) {
		setShareImageUrlImpl(shareImageUrl);
		triggerSubscription();
	}

	/**
	 * 分享url
	 */

	protected void setShareUrlImpl(String shareUrl) {
		this.shareUrl = shareUrl;
		this.notifyPropertyChanged(BR.shareUrl);
	}

	public void setShareUrl(String shareUrl) {
		setShareUrlImpl(shareUrl);
		triggerSubscription();
	}

	/**
	 * 名称
	 */

	protected void setNameImpl(String name) {
		this.name = name;
		this.notifyPropertyChanged(BR.name);
	}

	public void setName(String name) {
		setNameImpl(name);
		triggerSubscription();
	}

	/**
	 * 植物名称
	 */

	protected void setPlantAllNamesImpl(List<LibNames> plantAllNames) {
		// The list reference is stored as given, so later changes to the caller's list show up
		// here without any notification.
		this.plantAllNames = plantAllNames;
		this.notifyPropertyChanged(BR.plantAllNames);
	}

	public void setPlantAllNames(List<LibNames> plantAllNames) {
		setPlantAllNamesImpl(plantAllNames);
		triggerSubscription();
	}

	/**
	 * 用户id
	 */

	protected void setUidImpl(String uid) {
		this.uid = uid;
		this.notifyPropertyChanged(BR.uid);
	}

	public void setUid(String uid) {
		setUidImpl(uid);
		triggerSubscription();
	}

	/**
	 * 大小
	 */

	protected void setSizeImpl(String size) {
		this.size = size;
		this.notifyPropertyChanged(BR.size);
	}

	public void setSize(String size) {
		setSizeImpl(size);
		triggerSubscription();
	}

	/**
	 * When forURLParams is true, every null field is still written as an explicit null, so the map
	 * always holds all thirteen keys. When it is false, null fields are left out. For example,
	 * with collected=true and name=null, getJsonMap(false) holds "collected"→1 and no "name" key.
	 * getJsonMap(true) adds "name"→null.
	 */
	public Map getJsonMap(boolean forURLParams){
		Map jsonMap = new HashMap<>();

		if (videoId != null) {
			jsonMap.put("video_id",videoId);// long
		} else if (forURLParams) {
			jsonMap.put("video_id", null);
		}

		if (videoUrl != null) {
			jsonMap.put("video_url",videoUrl);// String
		} else if (forURLParams) {
			jsonMap.put("video_url", null);
		}

		if (collected != null) {
			// The Boolean is sent as the number 1 or 0, not as true or false.
			jsonMap.put("collected",collected ? 1 : 0);// Boolean
		} else if (forURLParams) {
			jsonMap.put("collected", null);
		}

		if (collectCount != null) {
			jsonMap.put("collect_count",collectCount);// int
		} else if (forURLParams) {
			jsonMap.put("collect_count", null);
		}

		if (imageUrl != null) {
			jsonMap.put("image_url",imageUrl);// String
		} else if (forURLParams) {
			jsonMap.put("image_url", null);
		}

		if (shareTitle != null) {
			jsonMap.put("share_title",shareTitle);// String
		} else if (forURLParams) {
			jsonMap.put("share_title", null);
		}

		if (shareContent != null) {
			jsonMap.put("share_content",shareContent);// String
		} else if (forURLParams) {
			jsonMap.put("share_content", null);
		}

		if (shareImageUrl != null) {
			jsonMap.put("share_image_url",shareImageUrl);// String
		} else if (forURLParams) {
			jsonMap.put("share_image_url", null);
		}

		if (shareUrl != null) {
			jsonMap.put("share_url",shareUrl);// String
		} else if (forURLParams) {
			jsonMap.put("share_url", null);
		}

		if (name != null) {
			jsonMap.put("name",name);// String
		} else if (forURLParams) {
			jsonMap.put("name", null);
		}

		if (plantAllNames != null) {
			// The nested list goes into the map as the value returned by LibNames.getJsonArrayMap,
			// not as the LibNames objects themselves.
			jsonMap.put("plant_all_names",LibNames.getJsonArrayMap(plantAllNames));// List of Entry
		} else if (forURLParams) {
			jsonMap.put("plant_all_names", null);
		}

		if (uid != null) {
			jsonMap.put("uid",uid);// String
		} else if (forURLParams) {
			jsonMap.put("uid", null);
		}

		if (size != null) {
			jsonMap.put("size",size);// String
		} else if (forURLParams) {
			jsonMap.put("size", null);
		}

		return jsonMap;
	}

	@Override
	public Map getJsonMap() {
		// The no-argument form omits null fields, because it passes false for forURLParams.
		return this.getJsonMap(false);
	}
	
	/**
	 * Each element is converted with the no-argument getJsonMap, so its null fields are left out.
	 * A null list, or a null element, throws NullPointerException in the loop.
	 */
	public static List<Map> getJsonArrayMap(List<LibVideo> LibVideoList) {
		List<Map> resultList=new ArrayList<>();
		for(LibVideo LibVideoData: LibVideoList){
			resultList.add(LibVideoData.getJsonMap());
		}
		return resultList;
	}



	/**
	 * The key is the Java field name, not the JSON key. Generic erasure hides the element type of
	 * plantAllNames at runtime, so callers get LibNames.class from here.
	 */
	public static Map<String, Class> getComponentTypes() {
		Map<String, Class> componentTypes = new HashMap<>();
		componentTypes.put("plantAllNames", LibNames.class);
		return componentTypes;
	}

	/**
	 * All thirteen fields are compared, and two nulls count as equal. The plantAllNames comparison
	 * uses List.equals, which depends on LibNames.equals for each element. _created_at and the
	 * subject are not part of the comparison.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof LibVideo)) {
			return false;
		}
		LibVideo that = (LibVideo)obj;
		if (this.videoId == null && that.videoId != null) {
			return false;
		}
		if (this.videoId != null && !this.videoId.equals(that.videoId)) {
			return false;
		}
		if (this.videoUrl == null && that.videoUrl != null) {
			return false;
		}
		if (this.videoUrl != null && !this.videoUrl.equals(that.videoUrl)) {
			return false;
		}
		if (this.collected == null && that.collected != null) {
			return false;
		}
		if (this.collected != null && !this.collected.equals(that.collected)) {
			return false;
		}
		if (this.collectCount == null && that.collectCount != null) {
			return false;
		}
		if (this.collectCount != null && !this.collectCount.equals(that.collectCount)) {
			return false;
		}
		if (this.imageUrl == null && that.imageUrl != null) {
			return false;
		}
		if (this.imageUrl != null && !this.imageUrl.equals(that.imageUrl)) {
			return false;
		}
		if (this.shareTitle == null && that.shareTitle != null) {
			return false;
		}
		if (this.shareTitle != null && !this.shareTitle.equals(that.shareTitle)) {
			return false;
		}
		if (this.shareContent == null && that.shareContent != null) {
			return false;
		}
		if (this.shareContent != null && !this.shareContent.equals(that.shareContent)) {
			return false;
		}
		if (this.shareImageUrl == null && that.shareImageUrl != null) {
			return false;
		}
		if (this.shareImageUrl != null && !this.shareImageUrl.equals(that.shareImageUrl)) {
			return false;
		}
		if (this.shareUrl == null && that.shareUrl != null) {
			return false;
		}
		if (this.shareUrl != null && !this.shareUrl.equals(that.shareUrl)) {
			return false;
		}
		if (this.name == null && that.name != null) {
			return false;
		}
		if (this.name != null && !this.name.equals(that.name)) {
			return false;
		}
		if (this.plantAllNames == null && that.plantAllNames != null) {
			return false;
		}
		if (this.plantAllNames != null && !this.plantAllNames.equals(that.plantAllNames)) {
			return false;
		}
		if (this.uid == null && that.uid != null) {
			return false;
		}
		if (this.uid != null && !this.uid.equals(that.uid)) {
			return false;
		}
		if (this.size == null && that.size != null) {
			return false;
		}
		if (this.size != null && !this.size.equals(that.size)) {
			return false;
		}
		return true;
	}

	@Override
	public LibVideo clone(){
		// The clone is built with the no-arg constructor, so it gets its own empty subject with no
		// subscribers, and nothing is emitted.
		LibVideo cloned = new LibVideo();
		this.cloneTo(cloned);
		return cloned;
	}

	/**
	 * This method is final and first lets the base class copy its own state through super.cloneTo.
	 * It then sets every field, passing each non-null value through cloneField.
	 */
	@Override
	final protected void cloneTo(Object other){
		LibVideo cloned=(LibVideo)other;
		super.cloneTo(cloned);
		cloned.videoId = this.videoId!=null ? this.cloneField(this.videoId) : null;
		cloned.videoUrl = this.videoUrl!=null ? this.cloneField(this.videoUrl) : null;
		cloned.collected = this.collected!=null ? this.cloneField(this.collected) : null;
		cloned.collectCount = this.collectCount!=null ? this.cloneField(this.collectCount) : null;
		cloned.imageUrl = this.imageUrl!=null ? this.cloneField(this.imageUrl) : null;
		cloned.shareTitle = this.shareTitle!=null ? this.cloneField(this.shareTitle) : null;
		cloned.shareContent = this.shareContent!=null ? this.cloneField(this.shareContent) : null;
		cloned.shareImageUrl = this.shareImageUrl!=null ? this.cloneField(this.shareImageUrl) : null;
		cloned.shareUrl = this.shareUrl!=null ? this.cloneField(this.shareUrl) : null;
		cloned.name = this.name!=null ? this.cloneField(this.name) : null;
		if (this.plantAllNames == null) {
			cloned.plantAllNames = null;
		}else{
			// A new ArrayList is built, so adding to or removing from the clone's list does not
			// touch this list. Each element goes through cloneField, and an empty list stays empty
			// rather than becoming null.
			cloned.plantAllNames = new ArrayList<>();
			for(LibNames _plantAllNames : this.plantAllNames) {
				cloned.plantAllNames.add(this.cloneField(_plantAllNames));
			}
		}
		cloned.uid = this.uid!=null ? this.cloneField(this.uid) : null;
		cloned.size = this.size!=null ? this.cloneField(this.size) : null;
	}

	public void updateFrom(LibVideo model) {
		// Cloning the model first keeps this instance from sharing the model's list or its mutable
		// elements. A null model throws NullPointerException here.
		LibVideo model_cloned = model.clone();
		// The Impl setters are used so each field fires its own binding notification. Rx
		// subscribers then get a single emission at the end instead of thirteen. _created_at is
		// not copied.
		this.setVideoIdImpl(model_cloned.videoId);
		this.setVideoUrlImpl(model_cloned.videoUrl);
		this.setCollectedImpl(model_cloned.collected);
		this.setCollectCountImpl(model_cloned.collectCount);
		this.setImageUrlImpl(model_cloned.imageUrl);
		this.setShareTitleImpl(model_cloned.shareTitle);
		this.setShareContentImpl(model_cloned.shareContent);
		this.setShareImageUrlImpl(model_cloned.shareImageUrl);
		this.setShareUrlImpl(model_cloned.shareUrl);
		this.setNameImpl(model_cloned.name);
		this.setPlantAllNamesImpl(model_cloned.plantAllNames);
		this.setUidImpl(model_cloned.uid);
		this.setSizeImpl(model_cloned.size);
		this.triggerSubscription();
	}

	private void writeObject(ObjectOutputStream s) throws IOException {
		// The write order is _created_at followed by the thirteen fields as declared. readObject
		// reads positionally, so any reordering or insertion here must be mirrored there. The
		// subject is never written.
		s.writeObject(this._created_at);
		s.writeObject(this.videoId);
		s.writeObject(this.videoUrl);
		s.writeObject(this.collected);
		s.writeObject(this.collectCount);
		s.writeObject(this.imageUrl);
		s.writeObject(this.shareTitle);
		s.writeObject(this.shareContent);
		s.writeObject(this.shareImageUrl);
		s.writeObject(this.shareUrl);
		s.writeObject(this.name);
		s.writeObject(this.plantAllNames);
		s.writeObject(this.uid);
		s.writeObject(this.size);
	}

	private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		// Deserialization does not run field initializers, and the subject is not in the stream.
		// It must therefore be recreated here, or registerUpdateBinder would fail on a null
		// subject.
		this._subject = BehaviorSubject.create();

		this._created_at = (Date)s.readObject();
		this.videoId = (Long)s.readObject();
		this.videoUrl = (String)s.readObject();
		try {
			// For collected, name, plantAllNames and size, an OptionalDataException is caught.
			// That happens when the stream has no object at this position, for example at the end
			// of the written data. The stack trace is printed and the field becomes null. Any
			// other field that hits this exception aborts the whole read.
			this.collected = (Boolean)s.readObject();
		} catch (OptionalDataException ex) {
			ex.printStackTrace();
			this.collected = null;
		}
		this.collectCount = (Integer)s.readObject();
		this.imageUrl = (String)s.readObject();
		this.shareTitle = (String)s.readObject();
		this.shareContent = (String)s.readObject();
		this.shareImageUrl = (String)s.readObject();
		this.shareUrl = (String)s.readObject();
		try {
			this.name = (String)s.readObject();
		} catch (OptionalDataException ex) {
			ex.printStackTrace();
			this.name = null;
		}
		try {
			// This cast to List<LibNames> is unchecked. The elements are not checked to be
			// LibNames until they are used.
			this.plantAllNames = (List<LibNames>)s.readObject();
		} catch (OptionalDataException ex) {
			ex.printStackTrace();
			this.plantAllNames = null;
		}
		this.uid = (String)s.readObject();
		try {
			this.size = (String)s.readObject();
		} catch (OptionalDataException ex) {
			ex.printStackTrace();
			this.size = null;
		}
	}


}
