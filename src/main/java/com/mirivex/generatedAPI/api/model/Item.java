/*
 * Holds one item record read from JSON and keeps data-binding views and Rx subscribers in step
 * with it. The JSONObject constructor fills all 56 data fields from snake_case keys. It rejects
 * input that lacks item_id or thumbnail, and only then pushes the finished object into a
 * BehaviorSubject. Each public setter writes through a protected Impl method that calls
 * notifyPropertyChanged, then re-emits the object; updateFrom runs every Impl method on a clone of
 * another item and emits once. getJsonMap turns the fields back into a map under the same keys,
 * while clone, equals and custom Java serialization each walk the fields in declaration order.
 */
package com.mirivex.generatedAPI.api.model;

import androidx.annotation.Nullable;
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
 * Extends APIModelBase parameterised with itself, so the overridden registerUpdateBinder takes a
 * ModelUpdateBinder<Item>. cloneTo and the no-argument getJsonMap are overrides of that base, and
 * cloneTo calls super.cloneTo before copying this class's own fields.
 */
public class Item extends APIModelBase<Item> implements Serializable, Cloneable
{
	/**
	 * A BehaviorSubject keeps the last emitted Item and replays it to each new subscriber, so a
	 * binder registered after construction from JSON gets the current object at once. A
	 * default-constructed or deserialized item has emitted nothing until a setter, updateFrom or
	 * triggerSubscription runs. It is package-private, like the owner's subject that setOwnerImpl
	 * pushes into.
	 */
	BehaviorSubject<Item> _subject = BehaviorSubject.create();

	/**
	 * The plain String fields from here to libOrder are all optional: each is null when its JSON
	 * key is absent, and none is checked for content.
	 */
	protected  String latin;

    protected  String genus;

    protected  String family;

    protected  String nameAlias;

    protected  String speciesAlias;

    protected  String wikiUrl;

    /**
     * Stays null when the JSON has no plant_all_names key but becomes an empty list for an empty
     * array. getJsonMap keeps that difference, omitting the key for null and writing an empty list
     * for the empty case, and the other List fields follow the same rule.
     */
    protected @Nullable List<LibNames> plantAllNames;

    protected  String genusLatinName;

    protected  String genusAlias;

    protected  String familyLatinName;

    protected  String familyAlias;

    protected  String order;

    protected  String orderLatinName;

    protected  String orderAlias;

    protected  String className;

    protected  String classLatinName;

    protected  String classAlias;

    protected  String phylumName;

    protected  String phylumLatinName;

    protected  String phylumAlias;

    protected  String kingdomAlias;

    protected  String libKingdom;

    protected  String libPhylum;

    protected  String libClass;

    protected  String libOrder;

    protected @Nullable List<FlowerImage> gallery;

    protected @Nullable List<Layout> layouts;

    protected @Nullable List<CmsContent> cmsContents;

    protected @Nullable List<Field> harmInfo;

    /**
     * Required by the JSON constructor, which throws ParameterCheckFailException without item_id,
     * and the only field hashCode uses. The default constructor leaves it null until setItemId or
     * updateFrom runs, and readObject reads it without the OptionalDataException fallback the
     * optional fields get.
     */
    protected  Long itemId;

    protected @Nullable Integer status;

    protected @Nullable String name;

    /**
     * The second field the JSON constructor requires. Like itemId, readObject reads it unguarded.
     */
    protected  String thumbnail;

    protected @Nullable String flowerThumbnail;

    /**
     * Replaced only when it was null. Otherwise setOwnerImpl merges a new User into the existing
     * instance through User.updateFrom, so objects holding this User reference keep the same
     * instance.
     */
    protected @Nullable User owner;

    /**
     * Built from upload_date in seconds times 1000 and written back divided by 1000, so the JSON
     * side carries seconds while this Date holds milliseconds.
     */
    protected @Nullable Date uploadDate;

    protected  String uploadDateDescription;

    /**
     * Read through parseBoolean and written by getJsonMap as the Integer 1 or 0, not as a JSON
     * boolean; isFavourite and isSample follow the same path.
     */
    protected @Nullable Boolean collected;

    protected @Nullable Integer collectCount;

    protected @Nullable Boolean isFavourite;

    protected @Nullable String location;

    protected @Nullable String picUrl;

    protected @Nullable String originalUrl;

    protected @Nullable String desc;

    protected @Nullable List<Comment> comments;

    protected @Nullable Integer commentCount;

    protected @Nullable Integer displayViewTimes;

    protected @Nullable List<ItemName> itemNames;

    /**
     * Read with getDouble and stored boxed. equals compares it with Double.equals, under which 0.0
     * and -0.0 differ and NaN matches NaN.
     */
    protected @Nullable Double longitude;

    protected @Nullable Double latitude;

    protected @Nullable String authKey;

    protected @Nullable String shareUrl;

    protected @Nullable List<ItemSuggestion> itemSuggestions;

    protected @Nullable String flowerLanguage;

    protected @Nullable String uid;

    protected @Nullable Boolean isSample;


	/**
	 * Leaves every data field null and emits nothing, which is what clone builds on before cloneTo
	 * fills the fields. itemId and thumbnail are then null even though JSON input must supply
	 * them.
	 */
	public Item()
	{
		super();
	}

	/**
	 * Reads keys in declaration order and stops at the first failure. A missing item_id or
	 * thumbnail throws ParameterCheckFailException, a value of the wrong JSON type throws from the
	 * org.json getter, and a nested entry that is neither an object nor an empty array throws
	 * ClassCastException. On any throw the object is never returned and nothing is emitted.
	 */
	public Item(JSONObject jsonObject) throws Exception
	{
        if (jsonObject.has("latin")) {
            this.latin = jsonObject.getString("latin");
        } else {
            this.latin = null;
        }
        
        if (jsonObject.has("genus")) {
            this.genus = jsonObject.getString("genus");
        } else {
            this.genus = null;
        }
        
        if (jsonObject.has("family")) {
            this.family = jsonObject.getString("family");
        } else {
            this.family = null;
        }
        
        if (jsonObject.has("name_alias")) {
            this.nameAlias = jsonObject.getString("name_alias");
        } else {
            this.nameAlias = null;
        }
        
        if (jsonObject.has("species_alias")) {
            this.speciesAlias = jsonObject.getString("species_alias");
        } else {
            this.speciesAlias = null;
        }
        
        if (jsonObject.has("wiki_url")) {
            this.wikiUrl = jsonObject.getString("wiki_url");
        } else {
            this.wikiUrl = null;
        }
        
        if (jsonObject.has("plant_all_names")) {
            // getJSONArray throws if plant_all_names holds something other than an array. The list
            // keeps the array's order with one LibNames per entry, so [{...}, []] yields two
            // entries, the second built from an empty JSONObject.
            JSONArray jsonArray = jsonObject.getJSONArray("plant_all_names");
            plantAllNames = new ArrayList<>();
            for( int i = 0; i < jsonArray.length(); i++ ){
            	Object entryObj = jsonArray.get(i);
            	if (entryObj instanceof JSONArray && ((JSONArray) entryObj).length()==0){
                    // If the json array is empty(an empty JSONArray returned from server), create an empty JSONObject.
                    entryObj = new JSONObject();
                }
            	// The cast succeeds only for a JSONObject or the substituted empty object. A
            	// string, a number or a non-empty nested array here throws ClassCastException and
            	// aborts the whole constructor.
            	LibNames plantAllNamesEntry = new LibNames((JSONObject)entryObj);
            	plantAllNames.add(plantAllNamesEntry);
            }
        } else {
            this.plantAllNames = null;
        }
        
        if (jsonObject.has("genus_latin_name")) {
            this.genusLatinName = jsonObject.getString("genus_latin_name");
        } else {
            this.genusLatinName = null;
        }
        
        if (jsonObject.has("genus_alias")) {
            this.genusAlias = jsonObject.getString("genus_alias");
        } else {
            this.genusAlias = null;
        }
        
        if (jsonObject.has("family_latin_name")) {
            this.familyLatinName = jsonObject.getString("family_latin_name");
        } else {
            this.familyLatinName = null;
        }
        
        if (jsonObject.has("family_alias")) {
            this.familyAlias = jsonObject.getString("family_alias");
        } else {
            this.familyAlias = null;
        }
        
        if (jsonObject.has("order")) {
            this.order = jsonObject.getString("order");
        } else {
            this.order = null;
        }
        
        if (jsonObject.has("order_latin_name")) {
            this.orderLatinName = jsonObject.getString("order_latin_name");
        } else {
            this.orderLatinName = null;
        }
        
        if (jsonObject.has("order_alias")) {
            this.orderAlias = jsonObject.getString("order_alias");
        } else {
            this.orderAlias = null;
        }
        
        if (jsonObject.has("class_name")) {
            this.className = jsonObject.getString("class_name");
        } else {
            this.className = null;
        }
        
        if (jsonObject.has("class_latin_name")) {
            this.classLatinName = jsonObject.getString("class_latin_name");
        } else {
            this.classLatinName = null;
        }
        
        if (jsonObject.has("class_alias")) {
            this.classAlias = jsonObject.getString("class_alias");
        } else {
            this.classAlias = null;
        }
        
        if (jsonObject.has("phylum_name")) {
            this.phylumName = jsonObject.getString("phylum_name");
        } else {
            this.phylumName = null;
        }
        
        if (jsonObject.has("phylum_latin_name")) {
            this.phylumLatinName = jsonObject.getString("phylum_latin_name");
        } else {
            this.phylumLatinName = null;
        }
        
        if (jsonObject.has("phylum_alias")) {
            this.phylumAlias = jsonObject.getString("phylum_alias");
        } else {
            this.phylumAlias = null;
        }
        
        if (jsonObject.has("kingdom_alias")) {
            this.kingdomAlias = jsonObject.getString("kingdom_alias");
        } else {
            this.kingdomAlias = null;
        }
        
        if (jsonObject.has("lib_kingdom")) {
            this.libKingdom = jsonObject.getString("lib_kingdom");
        } else {
            this.libKingdom = null;
        }
        
        if (jsonObject.has("lib_phylum")) {
            this.libPhylum = jsonObject.getString("lib_phylum");
        } else {
            this.libPhylum = null;
        }
        
        if (jsonObject.has("lib_class")) {
            this.libClass = jsonObject.getString("lib_class");
        } else {
            this.libClass = null;
        }
        
        if (jsonObject.has("lib_order")) {
            this.libOrder = jsonObject.getString("lib_order");
        } else {
            this.libOrder = null;
        }
        
        if (jsonObject.has("gallery")) {
            // Same element handling as plant_all_names: order is kept, empty arrays become
            // FlowerImage objects built from an empty JSONObject, and any other non-object entry
            // throws.
            JSONArray jsonArray = jsonObject.getJSONArray("gallery");
            gallery = new ArrayList<>();
            for( int i = 0; i < jsonArray.length(); i++ ){
            	Object entryObj = jsonArray.get(i);
            	if (entryObj instanceof JSONArray && ((JSONArray) entryObj).length()==0){
                    // If the json array is empty(an empty JSONArray returned from server), create an empty JSONObject.
                    entryObj = new JSONObject();
                }
            	FlowerImage galleryEntry = new FlowerImage((JSONObject)entryObj);
            	gallery.add(galleryEntry);
            }
        } else {
            this.gallery = null;
        }
        
        if (jsonObject.has("layouts")) {
            JSONArray jsonArray = jsonObject.getJSONArray("layouts");
            layouts = new ArrayList<>();
            for( int i = 0; i < jsonArray.length(); i++ ){
            	Object entryObj = jsonArray.get(i);
            	if (entryObj instanceof JSONArray && ((JSONArray) entryObj).length()==0){
                    // If the json array is empty(an empty JSONArray returned from server), create an empty JSONObject.
                    entryObj = new JSONObject();
                }
            	Layout layoutsEntry = new Layout((JSONObject)entryObj);
            	layouts.add(layoutsEntry);
            }
        } else {
            this.layouts = null;
        }
        
        if (jsonObject.has("cms_contents")) {
            JSONArray jsonArray = jsonObject.getJSONArray("cms_contents");
            cmsContents = new ArrayList<>();
            for( int i = 0; i < jsonArray.length(); i++ ){
            	Object entryObj = jsonArray.get(i);
            	if (entryObj instanceof JSONArray && ((JSONArray) entryObj).length()==0){
                    // If the json array is empty(an empty JSONArray returned from server), create an empty JSONObject.
                    entryObj = new JSONObject();
                }
            	CmsContent cmsContentsEntry = new CmsContent((JSONObject)entryObj);
            	cmsContents.add(cmsContentsEntry);
            }
        } else {
            this.cmsContents = null;
        }
        
        if (jsonObject.has("harm_info")) {
            JSONArray jsonArray = jsonObject.getJSONArray("harm_info");
            harmInfo = new ArrayList<>();
            for( int i = 0; i < jsonArray.length(); i++ ){
            	Object entryObj = jsonArray.get(i);
            	if (entryObj instanceof JSONArray && ((JSONArray) entryObj).length()==0){
                    // If the json array is empty(an empty JSONArray returned from server), create an empty JSONObject.
                    entryObj = new JSONObject();
                }
            	Field harmInfoEntry = new Field((JSONObject)entryObj);
            	harmInfo.add(harmInfoEntry);
            }
        } else {
            this.harmInfo = null;
        }
        
        if (jsonObject.has("item_id")) {
            // Because of the throw in the else branch, every Item built from JSON has a non-null
            // itemId.
            this.itemId = jsonObject.getLong("item_id");
        } else {
            throw new ParameterCheckFailException("itemId is missing in model Item");
        }
        
        if (jsonObject.has("status")) {
            // Stored as a boxed Integer so that an absent key stays null and can be told apart
            // from a status of 0.
            this.status = jsonObject.getInt("status");
        } else {
            this.status = null;
        }
        
        if (jsonObject.has("name")) {
            this.name = jsonObject.getString("name");
        } else {
            this.name = null;
        }
        
        if (jsonObject.has("thumbnail")) {
            // Like item_id, a missing thumbnail aborts construction, even though earlier fields
            // such as status and name have already been read into the discarded object.
            this.thumbnail = jsonObject.getString("thumbnail");
        } else {
            throw new ParameterCheckFailException("thumbnail is missing in model Item");
        }
        
        if (jsonObject.has("flower_thumbnail")) {
            this.flowerThumbnail = jsonObject.getString("flower_thumbnail");
        } else {
            this.flowerThumbnail = null;
        }
        
        if (jsonObject.has("owner")) {
            // get returns the raw value so an empty array can be swapped for an empty JSONObject
            // before the cast. The owner then becomes a User built from that empty object rather
            // than staying null.
            Object jobject = jsonObject.get("owner");
            if (jobject instanceof JSONArray && ((JSONArray) jobject).length()==0){
                // If the json array is empty(an empty JSONArray returned from server), create an empty JSONObject.
                jobject = new JSONObject();
            }
            this.owner = new User((JSONObject)jobject);
        } else {
            this.owner = null;
        }
        
        if (jsonObject.has("upload_date")) {
            // upload_date is taken as Unix seconds, so 1500000000 becomes new
            // Date(1500000000000L). The multiply is plain long arithmetic, so values beyond about
            // 9.2e15 seconds wrap around.
            this.uploadDate = new Date(jsonObject.getLong("upload_date")*1000);
        } else {
            this.uploadDate = null;
        }
        
        if (jsonObject.has("upload_date_description")) {
            this.uploadDateDescription = jsonObject.getString("upload_date_description");
        } else {
            this.uploadDateDescription = null;
        }
        
        if (jsonObject.has("collected")) {
            // Whatever form parseBoolean accepts, getJsonMap writes the value back as 1 or 0.
            this.collected = parseBoolean(jsonObject, "collected");
        } else {
            this.collected = null;
        }
        
        if (jsonObject.has("collect_count")) {
            this.collectCount = jsonObject.getInt("collect_count");
        } else {
            this.collectCount = null;
        }
        
        if (jsonObject.has("is_favourite")) {
            this.isFavourite = parseBoolean(jsonObject, "is_favourite");
        } else {
            this.isFavourite = null;
        }
        
        if (jsonObject.has("location")) {
            this.location = jsonObject.getString("location");
        } else {
            this.location = null;
        }
        
        if (jsonObject.has("pic_url")) {
            this.picUrl = jsonObject.getString("pic_url");
        } else {
            this.picUrl = null;
        }
        
        if (jsonObject.has("original_url")) {
            this.originalUrl = jsonObject.getString("original_url");
        } else {
            this.originalUrl = null;
        }
        
        if (jsonObject.has("desc")) {
            this.desc = jsonObject.getString("desc");
        } else {
            this.desc = null;
        }
        
        if (jsonObject.has("comments")) {
            // Each comment entry goes through the same empty-array substitution and cast as the
            // other nested lists, in array order.
            JSONArray jsonArray = jsonObject.getJSONArray("comments");
            comments = new ArrayList<>();
            for( int i = 0; i < jsonArray.length(); i++ ){
            	Object entryObj = jsonArray.get(i);
            	if (entryObj instanceof JSONArray && ((JSONArray) entryObj).length()==0){
                    // If the json array is empty(an empty JSONArray returned from server), create an empty JSONObject.
                    entryObj = new JSONObject();
                }
            	Comment commentsEntry = new Comment((JSONObject)entryObj);
            	comments.add(commentsEntry);
            }
        } else {
            this.comments = null;
        }
        
        if (jsonObject.has("comment_count")) {
            // comment_count is read separately from the comments array, so the count and the list
            // length can differ; nothing here reconciles them.
            this.commentCount = jsonObject.getInt("comment_count");
        } else {
            this.commentCount = null;
        }
        
        if (jsonObject.has("display_view_times")) {
            this.displayViewTimes = jsonObject.getInt("display_view_times");
        } else {
            this.displayViewTimes = null;
        }
        
        if (jsonObject.has("item_names")) {
            JSONArray jsonArray = jsonObject.getJSONArray("item_names");
            itemNames = new ArrayList<>();
            for( int i = 0; i < jsonArray.length(); i++ ){
            	Object entryObj = jsonArray.get(i);
            	if (entryObj instanceof JSONArray && ((JSONArray) entryObj).length()==0){
                    // If the json array is empty(an empty JSONArray returned from server), create an empty JSONObject.
                    entryObj = new JSONObject();
                }
            	ItemName itemNamesEntry = new ItemName((JSONObject)entryObj);
            	itemNames.add(itemNamesEntry);
            }
        } else {
            this.itemNames = null;
        }
        
        if (jsonObject.has("longitude")) {
            // getDouble turns any numeric JSON value into a double, so an integer 0 in the JSON is
            // stored as 0.0, not as null.
            this.longitude = jsonObject.getDouble("longitude");
        } else {
            this.longitude = null;
        }
        
        if (jsonObject.has("latitude")) {
            this.latitude = jsonObject.getDouble("latitude");
        } else {
            this.latitude = null;
        }
        
        if (jsonObject.has("auth_key")) {
            this.authKey = jsonObject.getString("auth_key");
        } else {
            this.authKey = null;
        }
        
        if (jsonObject.has("share_url")) {
            this.shareUrl = jsonObject.getString("share_url");
        } else {
            this.shareUrl = null;
        }
        
        if (jsonObject.has("item_suggestions")) {
            JSONArray jsonArray = jsonObject.getJSONArray("item_suggestions");
            itemSuggestions = new ArrayList<>();
            for( int i = 0; i < jsonArray.length(); i++ ){
            	Object entryObj = jsonArray.get(i);
            	if (entryObj instanceof JSONArray && ((JSONArray) entryObj).length()==0){
                    // If the json array is empty(an empty JSONArray returned from server), create an empty JSONObject.
                    entryObj = new JSONObject();
                }
            	ItemSuggestion itemSuggestionsEntry = new ItemSuggestion((JSONObject)entryObj);
            	itemSuggestions.add(itemSuggestionsEntry);
            }
        } else {
            this.itemSuggestions = null;
        }
        
        if (jsonObject.has("flower_language")) {
            this.flowerLanguage = jsonObject.getString("flower_language");
        } else {
            this.flowerLanguage = null;
        }
        
        if (jsonObject.has("uid")) {
            this.uid = jsonObject.getString("uid");
        } else {
            this.uid = null;
        }
        
        if (jsonObject.has("is_sample")) {
            this.isSample = parseBoolean(jsonObject, "is_sample");
        } else {
            this.isSample = null;
        }
        
        
		// Emits only after every field is set, so a subscriber never sees a half-filled item.
		// _subject already exists here because field initializers run before the constructor body.
		triggerSubscription();
	}


	/**
	 * Register an {@link ModelUpdateBinder} to be called upon updating model fields.
	 * @param modelUpdateBinder binder object to register.
	 * @return subscription of the {@link ModelUpdateBinder} onto this object so that
	 * the subscription could be terminate when necessary.
	 */
	@Override
	public Subscription registerUpdateBinder(ModelUpdateBinder<Item> modelUpdateBinder){
		// Each call adds a new Subscriber whose onNext forwards to the binder; onCompleted and
		// onError do nothing. Because _subject is a BehaviorSubject, the binder is called right
		// away with the last emitted Item if there is one, then once per later emission.
		// Unsubscribing the returned Subscription stops calls to this binder.
		return _subject.subscribe(new Subscriber<Item>()
		{
			@Override
			public void onCompleted(){

			}

			@Override
			public void onError(Throwable throwable){

			}

			@Override
			public void onNext(Item item){
				// Every value triggerSubscription emits is this object itself, so the binder gets
				// the live instance rather than a snapshot.
				modelUpdateBinder.bind(item);
			}
		});
	}

	/**
	 * Register an {@link ModelUpdateBinder} to be called upon updating model fields.
	 * @param modelUpdateBinder binder object to register.
	 * @param pushCurrent if true, immediately invoke modelUpdateBinder onto the current object.
	 * @return subscription of the {@link ModelUpdateBinder} onto this object so that
	 * the subscription could be terminate when necessary.
	 */
	public Subscription registerUpdateBinder(ModelUpdateBinder<Item> modelUpdateBinder, boolean pushCurrent){
		// Registers first, then optionally calls bind(this) directly. The direct call runs whether
		// or not _subject has emitted, which covers items from the default constructor or
		// readObject that have never emitted.
		Subscription res = registerUpdateBinder(modelUpdateBinder);
		if (pushCurrent){
			modelUpdateBinder.bind(this);
		}
		return res;
	}

	/**
	 * The shared emission point for the JSON constructor, every public setter and updateFrom.
	 * Subscribers run synchronously inside onNext, so a setter does not return until every binder
	 * has run.
	 */
	void triggerSubscription(){
		_subject.onNext(this);
	}
     

    @Bindable
    public String getLatin() {
        return this.latin;
    }

    @Bindable
    public String getGenus() {
        return this.genus;
    }

    @Bindable
    public String getFamily() {
        return this.family;
    }

    @Bindable
    public String getNameAlias() {
        return this.nameAlias;
    }

    @Bindable
    public String getSpeciesAlias() {
        return this.speciesAlias;
    }

    @Bindable
    public String getWikiUrl() {
        return this.wikiUrl;
    }

    /**
     * List getters return the stored list itself. A caller that adds or removes entries changes
     * this item without notifyPropertyChanged or an emission.
     */
    @Bindable
    public @Nullable List<LibNames> getPlantAllNames() {
        return this.plantAllNames;
    }

    @Bindable
    public String getGenusLatinName() {
        return this.genusLatinName;
    }

    @Bindable
    public String getGenusAlias() {
        return this.genusAlias;
    }

    @Bindable
    public String getFamilyLatinName() {
        return this.familyLatinName;
    }

    @Bindable
    public String getFamilyAlias() {
        return this.familyAlias;
    }

    @Bindable
    public String getOrder() {
        return this.order;
    }

    @Bindable
    public String getOrderLatinName() {
        return this.orderLatinName;
    }

    @Bindable
    public String getOrderAlias() {
        return this.orderAlias;
    }

    @Bindable
    public String getClassName() {
        return this.className;
    }

    @Bindable
    public String getClassLatinName() {
        return this.classLatinName;
    }

    @Bindable
    public String getClassAlias() {
        return this.classAlias;
    }

    @Bindable
    public String getPhylumName() {
        return this.phylumName;
    }

    @Bindable
    public String getPhylumLatinName() {
        return this.phylumLatinName;
    }

    @Bindable
    public String getPhylumAlias() {
        return this.phylumAlias;
    }

    @Bindable
    public String getKingdomAlias() {
        return this.kingdomAlias;
    }

    @Bindable
    public String getLibKingdom() {
        return this.libKingdom;
    }

    @Bindable
    public String getLibPhylum() {
        return this.libPhylum;
    }

    @Bindable
    public String getLibClass() {
        return this.libClass;
    }

    @Bindable
    public String getLibOrder() {
        return this.libOrder;
    }

    @Bindable
    public @Nullable List<FlowerImage> getGallery() {
        return this.gallery;
    }

    @Bindable
    public @Nullable List<Layout> getLayouts() {
        return this.layouts;
    }

    @Bindable
    public @Nullable List<CmsContent> getCmsContents() {
        return this.cmsContents;
    }

    @Bindable
    public @Nullable List<Field> getHarmInfo() {
        return this.harmInfo;
    }

    /**
     * Non-null for items built from JSON, null for a default-constructed item until setItemId
     * runs. Unboxing it to long in that state throws NullPointerException.
     */
    @Bindable
    public Long getItemId() {
        return this.itemId;
    }

    @Bindable
    public @Nullable Integer getStatus() {
        return this.status;
    }

    @Bindable
    public @Nullable String getName() {
        return this.name;
    }

    @Bindable
    public String getThumbnail() {
        return this.thumbnail;
    }

    @Bindable
    public @Nullable String getFlowerThumbnail() {
        return this.flowerThumbnail;
    }

    @Bindable
    public @Nullable User getOwner() {
        return this.owner;
    }

    /**
     * Returns the stored Date itself, so calling setTime on the result changes this item's value
     * with no notification.
     */
    @Bindable
    public @Nullable Date getUploadDate() {
        return this.uploadDate;
    }

    @Bindable
    public String getUploadDateDescription() {
        return this.uploadDateDescription;
    }

    @Bindable
    public @Nullable Boolean getCollected() {
        return this.collected;
    }
    
    /**
     * Boxed like getCollected, so it returns null when the key was absent. Using it directly in a
     * boolean condition then throws NullPointerException on unboxing.
     */
    public @Nullable Boolean isCollected() {
        return getCollected();
    }

    @Bindable
    public @Nullable Integer getCollectCount() {
        return this.collectCount;
    }

    @Bindable
    public @Nullable Boolean getIsFavourite() {
        return this.isFavourite;
    }
    
    /**
     * Same boxed, possibly null result as getIsFavourite.
     */
    public @Nullable Boolean isIsFavourite() {
        return getIsFavourite();
    }

    @Bindable
    public @Nullable String getLocation() {
        return this.location;
    }

    @Bindable
    public @Nullable String getPicUrl() {
        return this.picUrl;
    }

    @Bindable
    public @Nullable String getOriginalUrl() {
        return this.originalUrl;
    }

    @Bindable
    public @Nullable String getDesc() {
        return this.desc;
    }

    @Bindable
    public @Nullable List<Comment> getComments() {
        return this.comments;
    }

    @Bindable
    public @Nullable Integer getCommentCount() {
        return this.commentCount;
    }

    @Bindable
    public @Nullable Integer getDisplayViewTimes() {
        return this.displayViewTimes;
    }

    @Bindable
    public @Nullable List<ItemName> getItemNames() {
        return this.itemNames;
    }

    @Bindable
    public @Nullable Double getLongitude() {
        return this.longitude;
    }

    @Bindable
    public @Nullable Double getLatitude() {
        return this.latitude;
    }

    @Bindable
    public @Nullable String getAuthKey() {
        return this.authKey;
    }

    @Bindable
    public @Nullable String getShareUrl() {
        return this.shareUrl;
    }

    @Bindable
    public @Nullable List<ItemSuggestion> getItemSuggestions() {
        return this.itemSuggestions;
    }

    @Bindable
    public @Nullable String getFlowerLanguage() {
        return this.flowerLanguage;
    }

    @Bindable
    public @Nullable String getUid() {
        return this.uid;
    }

    @Bindable
    public @Nullable Boolean getIsSample() {
        return this.isSample;
    }
    
    /**
     * Same boxed, possibly null result as getIsSample.
     */
    public @Nullable Boolean isIsSample() {
        return getIsSample();
    }
     


    /**
     * Impl setters assign and notify only; they never emit to subscribers. That lets updateFrom
     * change many fields and emit once at the end.
     */
    protected void setLatinImpl(String latin) {
        this.latin = latin;
    	notifyPropertyChanged(BR.latin);
    }
    
    
    /**
     * Runs the Impl method first so the field and the binding notification are done before
     * triggerSubscription hands this object to subscribers.
     */
    public void setLatin(String latin) {
        setLatinImpl(latin);
        triggerSubscription();
    }

    protected void setGenusImpl(String genus) {
        this.genus = genus;
    	notifyPropertyChanged(BR.genus);
    }
    
    
    public void setGenus(String genus) {
        setGenusImpl(genus);
        triggerSubscription();
    }

    protected void setFamilyImpl(String family) {
        this.family = family;
    	notifyPropertyChanged(BR.family);
    }
    
    
    public void setFamily(String family) {
        setFamilyImpl(family);
        triggerSubscription();
    }

    protected void setNameAliasImpl(String nameAlias) {
        this.nameAlias = nameAlias;
    	notifyPropertyChanged(BR.nameAlias);
    }
    
    
    public void setNameAlias(String nameAlias) {
        setNameAliasImpl(nameAlias);
        triggerSubscription();
    }

    protected void setSpeciesAliasImpl(String speciesAlias) {
        this.speciesAlias = speciesAlias;
    	notifyPropertyChanged(BR.speciesAlias);
    }
    
    
    public void setSpeciesAlias(String speciesAlias) {
        setSpeciesAliasImpl(speciesAlias);
        triggerSubscription();
    }

    protected void setWikiUrlImpl(String wikiUrl) {
        this.wikiUrl = wikiUrl;
    	notifyPropertyChanged(BR.wikiUrl);
    }
    
    
    public void setWikiUrl(String wikiUrl) {
        setWikiUrlImpl(wikiUrl);
        triggerSubscription();
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes by the caller show through
     * this item with no notification. updateFrom avoids this sharing by passing lists taken from a
     * clone.
     */
    protected void setPlantAllNamesImpl(List<LibNames> plantAllNames) {
        this.plantAllNames = plantAllNames;
    	notifyPropertyChanged(BR.plantAllNames);
    }
    
    
    public void setPlantAllNames(List<LibNames> plantAllNames) {
        setPlantAllNamesImpl(plantAllNames);
        triggerSubscription();
    }

    protected void setGenusLatinNameImpl(String genusLatinName) {
        this.genusLatinName = genusLatinName;
    	notifyPropertyChanged(BR.genusLatinName);
    }
    
    
    public void setGenusLatinName(String genusLatinName) {
        setGenusLatinNameImpl(genusLatinName);
        triggerSubscription();
    }

    protected void setGenusAliasImpl(String genusAlias) {
        this.genusAlias = genusAlias;
    	notifyPropertyChanged(BR.genusAlias);
    }
    
    
    public void setGenusAlias(String genusAlias) {
        setGenusAliasImpl(genusAlias);
        triggerSubscription();
    }

    protected void setFamilyLatinNameImpl(String familyLatinName) {
        this.familyLatinName = familyLatinName;
    	notifyPropertyChanged(BR.familyLatinName);
    }
    
    
    public void setFamilyLatinName(String familyLatinName) {
        setFamilyLatinNameImpl(familyLatinName);
        triggerSubscription();
    }

    protected void setFamilyAliasImpl(String familyAlias) {
        this.familyAlias = familyAlias;
    	notifyPropertyChanged(BR.familyAlias);
    }
    
    
    public void setFamilyAlias(String familyAlias) {
        setFamilyAliasImpl(familyAlias);
        triggerSubscription();
    }

    protected void setOrderImpl(String order) {
        this.order = order;
    	notifyPropertyChanged(BR.order);
    }
    
    
    public void setOrder(String order) {
        setOrderImpl(order);
        triggerSubscription();
    }

    protected void setOrderLatinNameImpl(String orderLatinName) {
        this.orderLatinName = orderLatinName;
    	notifyPropertyChanged(BR.orderLatinName);
    }
    
    
    public void setOrderLatinName(String orderLatinName) {
        setOrderLatinNameImpl(orderLatinName);
        triggerSubscription();
    }

    protected void setOrderAliasImpl(String orderAlias) {
        this.orderAlias = orderAlias;
    	notifyPropertyChanged(BR.orderAlias);
    }
    
    
    public void setOrderAlias(String orderAlias) {
        setOrderAliasImpl(orderAlias);
        triggerSubscription();
    }

    protected void setClassNameImpl(String className) {
        this.className = className;
    	notifyPropertyChanged(BR.className);
    }
    
    
    public void setClassName(String className) {
        setClassNameImpl(className);
        triggerSubscription();
    }

    protected void setClassLatinNameImpl(String classLatinName) {
        this.classLatinName = classLatinName;
    	notifyPropertyChanged(BR.classLatinName);
    }
    
    
    public void setClassLatinName(String classLatinName) {
        setClassLatinNameImpl(classLatinName);
        triggerSubscription();
    }

    protected void setClassAliasImpl(String classAlias) {
        this.classAlias = classAlias;
    	notifyPropertyChanged(BR.classAlias);
    }
    
    
    public void setClassAlias(String classAlias) {
        setClassAliasImpl(classAlias);
        triggerSubscription();
    }

    protected void setPhylumNameImpl(String phylumName) {
        this.phylumName = phylumName;
    	notifyPropertyChanged(BR.phylumName);
    }
    
    
    public void setPhylumName(String phylumName) {
        setPhylumNameImpl(phylumName);
        triggerSubscription();
    }

    protected void setPhylumLatinNameImpl(String phylumLatinName) {
        this.phylumLatinName = phylumLatinName;
    	notifyPropertyChanged(BR.phylumLatinName);
    }
    
    
    public void setPhylumLatinName(String phylumLatinName) {
        setPhylumLatinNameImpl(phylumLatinName);
        triggerSubscription();
    }

    protected void setPhylumAliasImpl(String phylumAlias) {
        this.phylumAlias = phylumAlias;
    	notifyPropertyChanged(BR.phylumAlias);
    }
    
    
    public void setPhylumAlias(String phylumAlias) {
        setPhylumAliasImpl(phylumAlias);
        triggerSubscription();
    }

    protected void setKingdomAliasImpl(String kingdomAlias) {
        this.kingdomAlias = kingdomAlias;
    	notifyPropertyChanged(BR.kingdomAlias);
    }
    
    
    public void setKingdomAlias(String kingdomAlias) {
        setKingdomAliasImpl(kingdomAlias);
        triggerSubscription();
    }

    protected void setLibKingdomImpl(String libKingdom) {
        this.libKingdom = libKingdom;
    	notifyPropertyChanged(BR.libKingdom);
    }
    
    
    public void setLibKingdom(String libKingdom) {
        setLibKingdomImpl(libKingdom);
        triggerSubscription();
    }

    protected void setLibPhylumImpl(String libPhylum) {
        this.libPhylum = libPhylum;
    	notifyPropertyChanged(BR.libPhylum);
    }
    
    
    public void setLibPhylum(String libPhylum) {
        setLibPhylumImpl(libPhylum);
        triggerSubscription();
    }

    protected void setLibClassImpl(String libClass) {
        this.libClass = libClass;
    	notifyPropertyChanged(BR.libClass);
    }
    
    
    public void setLibClass(String libClass) {
        setLibClassImpl(libClass);
        triggerSubscription();
    }

    protected void setLibOrderImpl(String libOrder) {
        this.libOrder = libOrder;
    	notifyPropertyChanged(BR.libOrder);
    }
    
    
    public void setLibOrder(String libOrder) {
        setLibOrderImpl(libOrder);
        triggerSubscription();
    }

    protected void setGalleryImpl(List<FlowerImage> gallery) {
        this.gallery = gallery;
    	notifyPropertyChanged(BR.gallery);
    }
    
    
    /**
     * Public setters make no comparison with the old value, so setting an equal list still
     * notifies and emits.
     */
    public void setGallery(List<FlowerImage> gallery) {
        setGalleryImpl(gallery);
        triggerSubscription();
    }

    protected void setLayoutsImpl(List<Layout> layouts) {
        this.layouts = layouts;
    	notifyPropertyChanged(BR.layouts);
    }
    
    
    public void setLayouts(List<Layout> layouts) {
        setLayoutsImpl(layouts);
        triggerSubscription();
    }

    protected void setCmsContentsImpl(List<CmsContent> cmsContents) {
        this.cmsContents = cmsContents;
    	notifyPropertyChanged(BR.cmsContents);
    }
    
    
    public void setCmsContents(List<CmsContent> cmsContents) {
        setCmsContentsImpl(cmsContents);
        triggerSubscription();
    }

    protected void setHarmInfoImpl(List<Field> harmInfo) {
        this.harmInfo = harmInfo;
    	notifyPropertyChanged(BR.harmInfo);
    }
    
    
    public void setHarmInfo(List<Field> harmInfo) {
        setHarmInfoImpl(harmInfo);
        triggerSubscription();
    }

    /**
     * Accepts null, though JSON input cannot produce one. Changing the id also changes hashCode,
     * so an Item should not be re-keyed while it is in a HashSet or used as a HashMap key.
     */
    protected void setItemIdImpl(Long itemId) {
        this.itemId = itemId;
    	notifyPropertyChanged(BR.itemId);
    }
    
    
    public void setItemId(Long itemId) {
        setItemIdImpl(itemId);
        triggerSubscription();
    }

    protected void setStatusImpl(Integer status) {
        this.status = status;
    	notifyPropertyChanged(BR.status);
    }
    
    
    public void setStatus(Integer status) {
        setStatusImpl(status);
        triggerSubscription();
    }

    protected void setNameImpl(String name) {
        this.name = name;
    	notifyPropertyChanged(BR.name);
    }
    
    
    public void setName(String name) {
        setNameImpl(name);
        triggerSubscription();
    }

    protected void setThumbnailImpl(String thumbnail) {
        this.thumbnail = thumbnail;
    	notifyPropertyChanged(BR.thumbnail);
    }
    
    
    public void setThumbnail(String thumbnail) {
        setThumbnailImpl(thumbnail);
        triggerSubscription();
    }

    protected void setFlowerThumbnailImpl(String flowerThumbnail) {
        this.flowerThumbnail = flowerThumbnail;
    	notifyPropertyChanged(BR.flowerThumbnail);
    }
    
    
    public void setFlowerThumbnail(String flowerThumbnail) {
        setFlowerThumbnailImpl(flowerThumbnail);
        triggerSubscription();
    }

    /**
     * Unlike the other Impl setters, this one merges rather than replaces. The current User
     * instance is kept whenever both the old and the new owner are non-null, so anything holding
     * or subscribed to that User keeps the same object.
     */
    protected void setOwnerImpl(User owner) {
        if(owner == null){
        	if (this.owner != null){
        		// Pushes null into the outgoing owner's subject before dropping it, so binders
        		// registered on that User receive null instead of keeping its old data.
        		this.owner._subject.onNext(null);
        	}
        	this.owner = null;
        }
        else{
        	if (this.owner != null){
        		// The passed User is not stored; its data goes into the existing owner through
        		// User.updateFrom, and this.owner keeps its identity.
        		this.owner.updateFrom(owner);
        	}
        	else {
        		// The argument itself is stored only when there was no previous owner.
        		this.owner = owner;
        	}
        }
    	// Notifies in every branch, including the merge branch where the reference did not change.
    	notifyPropertyChanged(BR.owner);
    }
    
    
    public void setOwner(User owner) {
        setOwnerImpl(owner);
        triggerSubscription();
    }

    protected void setUploadDateImpl(Date uploadDate) {
        this.uploadDate = uploadDate;
    	notifyPropertyChanged(BR.uploadDate);
    }
    
    
    public void setUploadDate(Date uploadDate) {
        setUploadDateImpl(uploadDate);
        triggerSubscription();
    }

    protected void setUploadDateDescriptionImpl(String uploadDateDescription) {
        this.uploadDateDescription = uploadDateDescription;
    	notifyPropertyChanged(BR.uploadDateDescription);
    }
    
    
    public void setUploadDateDescription(String uploadDateDescription) {
        setUploadDateDescriptionImpl(uploadDateDescription);
        triggerSubscription();
    }

    protected void setCollectedImpl(Boolean collected) {
        this.collected = collected;
    	notifyPropertyChanged(BR.collected);
    }
    
    
    public void setCollected(Boolean collected) {
        setCollectedImpl(collected);
        triggerSubscription();
    }

    protected void setCollectCountImpl(Integer collectCount) {
        this.collectCount = collectCount;
    	notifyPropertyChanged(BR.collectCount);
    }
    
    
    public void setCollectCount(Integer collectCount) {
        setCollectCountImpl(collectCount);
        triggerSubscription();
    }

    protected void setIsFavouriteImpl(Boolean isFavourite) {
        this.isFavourite = isFavourite;
    	notifyPropertyChanged(BR.isFavourite);
    }
    
    
    public void setIsFavourite(Boolean isFavourite) {
        setIsFavouriteImpl(isFavourite);
        triggerSubscription();
    }

    protected void setLocationImpl(String location) {
        this.location = location;
    	notifyPropertyChanged(BR.location);
    }
    
    
    public void setLocation(String location) {
        setLocationImpl(location);
        triggerSubscription();
    }

    protected void setPicUrlImpl(String picUrl) {
        this.picUrl = picUrl;
    	notifyPropertyChanged(BR.picUrl);
    }
    
    
    public void setPicUrl(String picUrl) {
        setPicUrlImpl(picUrl);
        triggerSubscription();
    }

    protected void setOriginalUrlImpl(String originalUrl) {
        this.originalUrl = originalUrl;
    	notifyPropertyChanged(BR.originalUrl);
    }
    
    
    public void setOriginalUrl(String originalUrl) {
        setOriginalUrlImpl(originalUrl);
        triggerSubscription();
    }

    protected void setDescImpl(String desc) {
        this.desc = desc;
    	notifyPropertyChanged(BR.desc);
    }
    
    
    public void setDesc(String desc) {
        setDescImpl(desc);
        triggerSubscription();
    }

    protected void setCommentsImpl(List<Comment> comments) {
        this.comments = comments;
    	notifyPropertyChanged(BR.comments);
    }
    
    
    public void setComments(List<Comment> comments) {
        setCommentsImpl(comments);
        triggerSubscription();
    }

    protected void setCommentCountImpl(Integer commentCount) {
        this.commentCount = commentCount;
    	notifyPropertyChanged(BR.commentCount);
    }
    
    
    public void setCommentCount(Integer commentCount) {
        setCommentCountImpl(commentCount);
        triggerSubscription();
    }

    protected void setDisplayViewTimesImpl(Integer displayViewTimes) {
        this.displayViewTimes = displayViewTimes;
    	notifyPropertyChanged(BR.displayViewTimes);
    }
    
    
    public void setDisplayViewTimes(Integer displayViewTimes) {
        setDisplayViewTimesImpl(displayViewTimes);
        triggerSubscription();
    }

    protected void setItemNamesImpl(List<ItemName> itemNames) {
        this.itemNames = itemNames;
    	notifyPropertyChanged(BR.itemNames);
    }
    
    
    public void setItemNames(List<ItemName> itemNames) {
        setItemNamesImpl(itemNames);
        triggerSubscription();
    }

    protected void setLongitudeImpl(Double longitude) {
        this.longitude = longitude;
    	notifyPropertyChanged(BR.longitude);
    }
    
    
    public void setLongitude(Double longitude) {
        setLongitudeImpl(longitude);
        triggerSubscription();
    }

    protected void setLatitudeImpl(Double latitude) {
        this.latitude = latitude;
    	notifyPropertyChanged(BR.latitude);
    }
    
    
    public void setLatitude(Double latitude) {
        setLatitudeImpl(latitude);
        triggerSubscription();
    }

    protected void setAuthKeyImpl(String authKey) {
        this.authKey = authKey;
    	notifyPropertyChanged(BR.authKey);
    }
    
    
    public void setAuthKey(String authKey) {
        setAuthKeyImpl(authKey);
        triggerSubscription();
    }

    protected void setShareUrlImpl(String shareUrl) {
        this.shareUrl = shareUrl;
    	notifyPropertyChanged(BR.shareUrl);
    }
    
    
    public void setShareUrl(String shareUrl) {
        setShareUrlImpl(shareUrl);
        triggerSubscription();
    }

    protected void setItemSuggestionsImpl(List<ItemSuggestion> itemSuggestions) {
        this.itemSuggestions = itemSuggestions;
    	notifyPropertyChanged(BR.itemSuggestions);
    }
    
    
    public void setItemSuggestions(List<ItemSuggestion> itemSuggestions) {
        setItemSuggestionsImpl(itemSuggestions);
        triggerSubscription();
    }

    protected void setFlowerLanguageImpl(String flowerLanguage) {
        this.flowerLanguage = flowerLanguage;
    	notifyPropertyChanged(BR.flowerLanguage);
    }
    
    
    public void setFlowerLanguage(String flowerLanguage) {
        setFlowerLanguageImpl(flowerLanguage);
        triggerSubscription();
    }

    protected void setUidImpl(String uid) {
        this.uid = uid;
    	notifyPropertyChanged(BR.uid);
    }
    
    
    public void setUid(String uid) {
        setUidImpl(uid);
        triggerSubscription();
    }

    protected void setIsSampleImpl(Boolean isSample) {
        this.isSample = isSample;
    	notifyPropertyChanged(BR.isSample);
    }
    
    
    public void setIsSample(Boolean isSample) {
        setIsSampleImpl(isSample);
        triggerSubscription();
    }

	/**
	 * Builds a fresh HashMap keyed by the same snake_case names the JSON constructor reads. Null
	 * fields are left out unless includeNulls is true, in which case the key maps to null: with
	 * name null, getJsonMap(false) has no name key and getJsonMap(true) maps name to null. HashMap
	 * gives no fixed key order.
	 */
	public Map getJsonMap(boolean includeNulls){
        Map<String, Object> jmap = new HashMap<>();

		if (this.latin != null) {
            jmap.put("latin", this.latin);
        }
        else if (includeNulls){
            jmap.put("latin", null);
        }

		if (this.genus != null) {
            jmap.put("genus", this.genus);
        }
        else if (includeNulls){
            jmap.put("genus", null);
        }

		if (this.family != null) {
            jmap.put("family", this.family);
        }
        else if (includeNulls){
            jmap.put("family", null);
        }

		if (this.nameAlias != null) {
            jmap.put("name_alias", this.nameAlias);
        }
        else if (includeNulls){
            jmap.put("name_alias", null);
        }

		if (this.speciesAlias != null) {
            jmap.put("species_alias", this.speciesAlias);
        }
        else if (includeNulls){
            jmap.put("species_alias", null);
        }

		if (this.wikiUrl != null) {
            jmap.put("wiki_url", this.wikiUrl);
        }
        else if (includeNulls){
            jmap.put("wiki_url", null);
        }

		if (this.plantAllNames != null) {
            // The element maps come from LibNames.getJsonArrayMap, which takes no flag, so
            // includeNulls is not passed down to nested entries.
            jmap.put("plant_all_names", LibNames.getJsonArrayMap(this.plantAllNames) );
        }
        else if (includeNulls){
            jmap.put("plant_all_names", null);
        }

		if (this.genusLatinName != null) {
            jmap.put("genus_latin_name", this.genusLatinName);
        }
        else if (includeNulls){
            jmap.put("genus_latin_name", null);
        }

		if (this.genusAlias != null) {
            jmap.put("genus_alias", this.genusAlias);
        }
        else if (includeNulls){
            jmap.put("genus_alias", null);
        }

		if (this.familyLatinName != null) {
            jmap.put("family_latin_name", this.familyLatinName);
        }
        else if (includeNulls){
            jmap.put("family_latin_name", null);
        }

		if (this.familyAlias != null) {
            jmap.put("family_alias", this.familyAlias);
        }
        else if (includeNulls){
            jmap.put("family_alias", null);
        }

		if (this.order != null) {
            jmap.put("order", this.order);
        }
        else if (includeNulls){
            jmap.put("order", null);
        }

		if (this.orderLatinName != null) {
            jmap.put("order_latin_name", this.orderLatinName);
        }
        else if (includeNulls){
            jmap.put("order_latin_name", null);
        }

		if (this.orderAlias != null) {
            jmap.put("order_alias", this.orderAlias);
        }
        else if (includeNulls){
            jmap.put("order_alias", null);
        }

		if (this.className != null) {
            jmap.put("class_name", this.className);
        }
        else if (includeNulls){
            jmap.put("class_name", null);
        }

		if (this.classLatinName != null) {
            jmap.put("class_latin_name", this.classLatinName);
        }
        else if (includeNulls){
            jmap.put("class_latin_name", null);
        }

		if (this.classAlias != null) {
            jmap.put("class_alias", this.classAlias);
        }
        else if (includeNulls){
            jmap.put("class_alias", null);
        }

		if (this.phylumName != null) {
            jmap.put("phylum_name", this.phylumName);
        }
        else if (includeNulls){
            jmap.put("phylum_name", null);
        }

		if (this.phylumLatinName != null) {
            jmap.put("phylum_latin_name", this.phylumLatinName);
        }
        else if (includeNulls){
            jmap.put("phylum_latin_name", null);
        }

		if (this.phylumAlias != null) {
            jmap.put("phylum_alias", this.phylumAlias);
        }
        else if (includeNulls){
            jmap.put("phylum_alias", null);
        }

		if (this.kingdomAlias != null) {
            jmap.put("kingdom_alias", this.kingdomAlias);
        }
        else if (includeNulls){
            jmap.put("kingdom_alias", null);
        }

		if (this.libKingdom != null) {
            jmap.put("lib_kingdom", this.libKingdom);
        }
        else if (includeNulls){
            jmap.put("lib_kingdom", null);
        }

		if (this.libPhylum != null) {
            jmap.put("lib_phylum", this.libPhylum);
        }
        else if (includeNulls){
            jmap.put("lib_phylum", null);
        }

		if (this.libClass != null) {
            jmap.put("lib_class", this.libClass);
        }
        else if (includeNulls){
            jmap.put("lib_class", null);
        }

		if (this.libOrder != null) {
            jmap.put("lib_order", this.libOrder);
        }
        else if (includeNulls){
            jmap.put("lib_order", null);
        }

		if (this.gallery != null) {
            jmap.put("gallery", FlowerImage.getJsonArrayMap(this.gallery) );
        }
        else if (includeNulls){
            jmap.put("gallery", null);
        }

		if (this.layouts != null) {
            jmap.put("layouts", Layout.getJsonArrayMap(this.layouts) );
        }
        else if (includeNulls){
            jmap.put("layouts", null);
        }

		if (this.cmsContents != null) {
            jmap.put("cms_contents", CmsContent.getJsonArrayMap(this.cmsContents) );
        }
        else if (includeNulls){
            jmap.put("cms_contents", null);
        }

		if (this.harmInfo != null) {
            jmap.put("harm_info", Field.getJsonArrayMap(this.harmInfo) );
        }
        else if (includeNulls){
            jmap.put("harm_info", null);
        }

		if (this.itemId != null) {
            // A default-constructed item without an id omits item_id unless includeNulls is set,
            // so the map then lacks a key the JSON constructor requires.
            jmap.put("item_id", this.itemId);
        }
        else if (includeNulls){
            jmap.put("item_id", null);
        }

		if (this.status != null) {
            jmap.put("status", this.status);
        }
        else if (includeNulls){
            jmap.put("status", null);
        }

		if (this.name != null) {
            jmap.put("name", this.name);
        }
        else if (includeNulls){
            jmap.put("name", null);
        }

		if (this.thumbnail != null) {
            jmap.put("thumbnail", this.thumbnail);
        }
        else if (includeNulls){
            jmap.put("thumbnail", null);
        }

		if (this.flowerThumbnail != null) {
            jmap.put("flower_thumbnail", this.flowerThumbnail);
        }
        else if (includeNulls){
            jmap.put("flower_thumbnail", null);
        }

		if (this.owner != null) {
            // owner.getJsonMap() takes no flag either, so includeNulls does not reach the owner's
            // map.
            jmap.put("owner", this.owner.getJsonMap() );
        }
        else if (includeNulls){
            jmap.put("owner", null);
        }

		if (this.uploadDate != null) {
            // Integer division truncates, so a Date of 1500000000999 ms is written as 1500000000
            // and a round trip drops the sub-second part.
            jmap.put("upload_date", this.uploadDate.getTime()/1000 );
        }
        else if (includeNulls){
            jmap.put("upload_date", null);
        }

		if (this.uploadDateDescription != null) {
            jmap.put("upload_date_description", this.uploadDateDescription);
        }
        else if (includeNulls){
            jmap.put("upload_date_description", null);
        }

		if (this.collected != null) {
            // Booleans go out as the Integer 1 or 0, so receivers see a number rather than true or
            // false.
            jmap.put("collected", this.collected? 1: 0);
        }
        else if (includeNulls){
            jmap.put("collected", null);
        }

		if (this.collectCount != null) {
            jmap.put("collect_count", this.collectCount);
        }
        else if (includeNulls){
            jmap.put("collect_count", null);
        }

		if (this.isFavourite != null) {
            jmap.put("is_favourite", this.isFavourite? 1: 0);
        }
        else if (includeNulls){
            jmap.put("is_favourite", null);
        }

		if (this.location != null) {
            jmap.put("location", this.location);
        }
        else if (includeNulls){
            jmap.put("location", null);
        }

		if (this.picUrl != null) {
            jmap.put("pic_url", this.picUrl);
        }
        else if (includeNulls){
            jmap.put("pic_url", null);
        }

		if (this.originalUrl != null) {
            jmap.put("original_url", this.originalUrl);
        }
        else if (includeNulls){
            jmap.put("original_url", null);
        }

		if (this.desc != null) {
            jmap.put("desc", this.desc);
        }
        else if (includeNulls){
            jmap.put("desc", null);
        }

		if (this.comments != null) {
            jmap.put("comments", Comment.getJsonArrayMap(this.comments) );
        }
        else if (includeNulls){
            jmap.put("comments", null);
        }

		if (this.commentCount != null) {
            jmap.put("comment_count", this.commentCount);
        }
        else if (includeNulls){
            jmap.put("comment_count", null);
        }

		if (this.displayViewTimes != null) {
            jmap.put("display_view_times", this.displayViewTimes);
        }
        else if (includeNulls){
            jmap.put("display_view_times", null);
        }

		if (this.itemNames != null) {
            jmap.put("item_names", ItemName.getJsonArrayMap(this.itemNames) );
        }
        else if (includeNulls){
            jmap.put("item_names", null);
        }

		if (this.longitude != null) {
            jmap.put("longitude", this.longitude);
        }
        else if (includeNulls){
            jmap.put("longitude", null);
        }

		if (this.latitude != null) {
            jmap.put("latitude", this.latitude);
        }
        else if (includeNulls){
            jmap.put("latitude", null);
        }

		if (this.authKey != null) {
            jmap.put("auth_key", this.authKey);
        }
        else if (includeNulls){
            jmap.put("auth_key", null);
        }

		if (this.shareUrl != null) {
            jmap.put("share_url", this.shareUrl);
        }
        else if (includeNulls){
            jmap.put("share_url", null);
        }

		if (this.itemSuggestions != null) {
            jmap.put("item_suggestions", ItemSuggestion.getJsonArrayMap(this.itemSuggestions) );
        }
        else if (includeNulls){
            jmap.put("item_suggestions", null);
        }

		if (this.flowerLanguage != null) {
            jmap.put("flower_language", this.flowerLanguage);
        }
        else if (includeNulls){
            jmap.put("flower_language", null);
        }

		if (this.uid != null) {
            jmap.put("uid", this.uid);
        }
        else if (includeNulls){
            jmap.put("uid", null);
        }

		if (this.isSample != null) {
            jmap.put("is_sample", this.isSample? 1: 0);
        }
        else if (includeNulls){
            jmap.put("is_sample", null);
        }

		return jmap;
    }

	@Override
	public Map getJsonMap(){
		// This form drops null fields; getJsonArrayMap uses it for each element.
		return getJsonMap(false);
	}

	/**
	 * Maps each element with getJsonMap() and keeps list order. An empty list yields an empty
	 * list, a null list throws NullPointerException at the for-each, and a null element throws
	 * when its getJsonMap is called.
	 */
	public static List<Map> getJsonArrayMap(List<Item> objectArray){
		List<Map> jMapArray = new ArrayList<>();
		for(Item obj : objectArray){
			jMapArray.add(obj.getJsonMap());
		}
		return jMapArray;
	}

	/**
	 * Returns a new map on each call. It maps camelCase field names, not JSON keys, to the element
	 * class of each of the eight List fields; owner is a single User and is not listed. The map
	 * supplies the element type that the Lists' erased generic type does not carry at runtime.
	 */
	public static Map<String, Class> getComponentTypes(){
		Map<String, Class> jCompTypes = new HashMap<>();
		jCompTypes.put("plantAllNames", LibNames.class);
		jCompTypes.put("gallery", FlowerImage.class);
		jCompTypes.put("layouts", Layout.class);
		jCompTypes.put("cmsContents", CmsContent.class);
		jCompTypes.put("harmInfo", Field.class);
		jCompTypes.put("comments", Comment.class);
		jCompTypes.put("itemNames", ItemName.class);
		jCompTypes.put("itemSuggestions", ItemSuggestion.class);

		return jCompTypes;
	}
    @Override
    public boolean equals(Object obj){
        if (obj == null){
            return false;
        }

        if (!(obj instanceof com.mirivex.generatedAPI.api.model.Item)) {
            return false;
        }
        com.mirivex.generatedAPI.api.model.Item inst = (com.mirivex.generatedAPI.api.model.Item) obj;
        // Each field gets two checks: the first catches null here against non-null there, and the
        // second calls equals on this side. Together they treat null against null as equal.
        if (this.latin == null && inst.latin != null) {
            return false;
        }
        if (this.latin != null && !this.latin.equals(inst.latin)){
            return false;
        }

        if (this.genus == null && inst.genus != null) {
            return false;
        }
        if (this.genus != null && !this.genus.equals(inst.genus)){
            return false;
        }

        if (this.family == null && inst.family != null) {
            return false;
        }
        if (this.family != null && !this.family.equals(inst.family)){
            return false;
        }

        if (this.nameAlias == null && inst.nameAlias != null) {
            return false;
        }
        if (this.nameAlias != null && !this.nameAlias.equals(inst.nameAlias)){
            return false;
        }

        if (this.speciesAlias == null && inst.speciesAlias != null) {
            return false;
        }
        if (this.speciesAlias != null && !this.speciesAlias.equals(inst.speciesAlias)){
            return false;
        }

        if (this.wikiUrl == null && inst.wikiUrl != null) {
            return false;
        }
        if (this.wikiUrl != null && !this.wikiUrl.equals(inst.wikiUrl)){
            return false;
        }

        if (this.plantAllNames == null && inst.plantAllNames != null) {
            return false;
        }
        // List.equals compares size and then elements pairwise in order, so the same entries in a
        // different order make the items unequal; element equality is up to LibNames.
        if (this.plantAllNames != null && !this.plantAllNames.equals(inst.plantAllNames)){
            return false;
        }

        if (this.genusLatinName == null && inst.genusLatinName != null) {
            return false;
        }
        if (this.genusLatinName != null && !this.genusLatinName.equals(inst.genusLatinName)){
            return false;
        }

        if (this.genusAlias == null && inst.genusAlias != null) {
            return false;
        }
        if (this.genusAlias != null && !this.genusAlias.equals(inst.genusAlias)){
            return false;
        }

        if (this.familyLatinName == null && inst.familyLatinName != null) {
            return false;
        }
        if (this.familyLatinName != null && !this.familyLatinName.equals(inst.familyLatinName)){
            return false;
        }

        if (this.familyAlias == null && inst.familyAlias != null) {
            return false;
        }
        if (this.familyAlias != null && !this.familyAlias.equals(inst.familyAlias)){
            return false;
        }

        if (this.order == null && inst.order != null) {
            return false;
        }
        if (this.order != null && !this.order.equals(inst.order)){
            return false;
        }

        if (this.orderLatinName == null && inst.orderLatinName != null) {
            return false;
        }
        if (this.orderLatinName != null && !this.orderLatinName.equals(inst.orderLatinName)){
            return false;
        }

        if (this.orderAlias == null && inst.orderAlias != null) {
            return false;
        }
        if (this.orderAlias != null && !this.orderAlias.equals(inst.orderAlias)){
            return false;
        }

        if (this.className == null && inst.className != null) {
            return false;
        }
        if (this.className != null && !this.className.equals(inst.className)){
            return false;
        }

        if (this.classLatinName == null && inst.classLatinName != null) {
            return false;
        }
        if (this.classLatinName != null && !this.classLatinName.equals(inst.classLatinName)){
            return false;
        }

        if (this.classAlias == null && inst.classAlias != null) {
            return false;
        }
        if (this.classAlias != null && !this.classAlias.equals(inst.classAlias)){
            return false;
        }

        if (this.phylumName == null && inst.phylumName != null) {
            return false;
        }
        if (this.phylumName != null && !this.phylumName.equals(inst.phylumName)){
            return false;
        }

        if (this.phylumLatinName == null && inst.phylumLatinName != null) {
            return false;
        }
        if (this.phylumLatinName != null && !this.phylumLatinName.equals(inst.phylumLatinName)){
            return false;
        }

        if (this.phylumAlias == null && inst.phylumAlias != null) {
            return false;
        }
        if (this.phylumAlias != null && !this.phylumAlias.equals(inst.phylumAlias)){
            return false;
        }

        if (this.kingdomAlias == null && inst.kingdomAlias != null) {
            return false;
        }
        if (this.kingdomAlias != null && !this.kingdomAlias.equals(inst.kingdomAlias)){
            return false;
        }

        if (this.libKingdom == null && inst.libKingdom != null) {
            return false;
        }
        if (this.libKingdom != null && !this.libKingdom.equals(inst.libKingdom)){
            return false;
        }

        if (this.libPhylum == null && inst.libPhylum != null) {
            return false;
        }
        if (this.libPhylum != null && !this.libPhylum.equals(inst.libPhylum)){
            return false;
        }

        if (this.libClass == null && inst.libClass != null) {
            return false;
        }
        if (this.libClass != null && !this.libClass.equals(inst.libClass)){
            return false;
        }

        if (this.libOrder == null && inst.libOrder != null) {
            return false;
        }
        if (this.libOrder != null && !this.libOrder.equals(inst.libOrder)){
            return false;
        }

        if (this.gallery == null && inst.gallery != null) {
            return false;
        }
        if (this.gallery != null && !this.gallery.equals(inst.gallery)){
            return false;
        }

        if (this.layouts == null && inst.layouts != null) {
            return false;
        }
        if (this.layouts != null && !this.layouts.equals(inst.layouts)){
            return false;
        }

        if (this.cmsContents == null && inst.cmsContents != null) {
            return false;
        }
        if (this.cmsContents != null && !this.cmsContents.equals(inst.cmsContents)){
            return false;
        }

        if (this.harmInfo == null && inst.harmInfo != null) {
            return false;
        }
        if (this.harmInfo != null && !this.harmInfo.equals(inst.harmInfo)){
            return false;
        }

        if (this.itemId == null && inst.itemId != null) {
            return false;
        }
        if (this.itemId != null && !this.itemId.equals(inst.itemId)){
            return false;
        }

        if (this.status == null && inst.status != null) {
            return false;
        }
        if (this.status != null && !this.status.equals(inst.status)){
            return false;
        }

        if (this.name == null && inst.name != null) {
            return false;
        }
        if (this.name != null && !this.name.equals(inst.name)){
            return false;
        }

        if (this.thumbnail == null && inst.thumbnail != null) {
            return false;
        }
        if (this.thumbnail != null && !this.thumbnail.equals(inst.thumbnail)){
            return false;
        }

        if (this.flowerThumbnail == null && inst.flowerThumbnail != null) {
            return false;
        }
        if (this.flowerThumbnail != null && !this.flowerThumbnail.equals(inst.flowerThumbnail)){
            return false;
        }

        if (this.owner == null && inst.owner != null) {
            return false;
        }
        // Owner equality relies on User.equals, not on reference identity.
        if (this.owner != null && !this.owner.equals(inst.owner)){
            return false;
        }

        if (this.uploadDate == null && inst.uploadDate != null) {
            return false;
        }
        // Date.equals compares millisecond values, so two dates built from the same upload_date
        // seconds match.
        if (this.uploadDate != null && !this.uploadDate.equals(inst.uploadDate)){
            return false;
        }

        if (this.uploadDateDescription == null && inst.uploadDateDescription != null) {
            return false;
        }
        if (this.uploadDateDescription != null && !this.uploadDateDescription.equals(inst.uploadDateDescription)){
            return false;
        }

        if (this.collected == null && inst.collected != null) {
            return false;
        }
        if (this.collected != null && !this.collected.equals(inst.collected)){
            return false;
        }

        if (this.collectCount == null && inst.collectCount != null) {
            return false;
        }
        if (this.collectCount != null && !this.collectCount.equals(inst.collectCount)){
            return false;
        }

        if (this.isFavourite == null && inst.isFavourite != null) {
            return false;
        }
        if (this.isFavourite != null && !this.isFavourite.equals(inst.isFavourite)){
            return false;
        }

        if (this.location == null && inst.location != null) {
            return false;
        }
        if (this.location != null && !this.location.equals(inst.location)){
            return false;
        }

        if (this.picUrl == null && inst.picUrl != null) {
            return false;
        }
        if (this.picUrl != null && !this.picUrl.equals(inst.picUrl)){
            return false;
        }

        if (this.originalUrl == null && inst.originalUrl != null) {
            return false;
        }
        if (this.originalUrl != null && !this.originalUrl.equals(inst.originalUrl)){
            return false;
        }

        if (this.desc == null && inst.desc != null) {
            return false;
        }
        if (this.desc != null && !this.desc.equals(inst.desc)){
            return false;
        }

        if (this.comments == null && inst.comments != null) {
            return false;
        }
        if (this.comments != null && !this.comments.equals(inst.comments)){
            return false;
        }

        if (this.commentCount == null && inst.commentCount != null) {
            return false;
        }
        if (this.commentCount != null && !this.commentCount.equals(inst.commentCount)){
            return false;
        }

        if (this.displayViewTimes == null && inst.displayViewTimes != null) {
            return false;
        }
        if (this.displayViewTimes != null && !this.displayViewTimes.equals(inst.displayViewTimes)){
            return false;
        }

        if (this.itemNames == null && inst.itemNames != null) {
            return false;
        }
        if (this.itemNames != null && !this.itemNames.equals(inst.itemNames)){
            return false;
        }

        if (this.longitude == null && inst.longitude != null) {
            return false;
        }
        if (this.longitude != null && !this.longitude.equals(inst.longitude)){
            return false;
        }

        if (this.latitude == null && inst.latitude != null) {
            return false;
        }
        if (this.latitude != null && !this.latitude.equals(inst.latitude)){
            return false;
        }

        if (this.authKey == null && inst.authKey != null) {
            return false;
        }
        if (this.authKey != null && !this.authKey.equals(inst.authKey)){
            return false;
        }

        if (this.shareUrl == null && inst.shareUrl != null) {
            return false;
        }
        if (this.shareUrl != null && !this.shareUrl.equals(inst.shareUrl)){
            return false;
        }

        if (this.itemSuggestions == null && inst.itemSuggestions != null) {
            return false;
        }
        if (this.itemSuggestions != null && !this.itemSuggestions.equals(inst.itemSuggestions)){
            return false;
        }

        if (this.flowerLanguage == null && inst.flowerLanguage != null) {
            return false;
        }
        if (this.flowerLanguage != null && !this.flowerLanguage.equals(inst.flowerLanguage)){
            return false;
        }

        if (this.uid == null && inst.uid != null) {
            return false;
        }
        if (this.uid != null && !this.uid.equals(inst.uid)){
            return false;
        }

        if (this.isSample == null && inst.isSample != null) {
            return false;
        }
        if (this.isSample != null && !this.isSample.equals(inst.isSample)){
            return false;
        }

        return true;
    }

    /**
     * Hashes the item id alone, which equals compares too, so equal items hash alike.
     */
    @Override
    public int hashCode(){
        return this.itemId == null ? 0 : this.itemId.hashCode();
    }

	@Override
	public Item clone(){
		Item obj = new Item();
		this.cloneTo(obj);
		return obj;
	}

	@Override
	final protected void cloneTo(Object target){
		super.cloneTo(target);
		com.mirivex.generatedAPI.api.model.Item objTarget = (com.mirivex.generatedAPI.api.model.Item) target;

		// Each non-null value passes through cloneField, whose copying rules live in the base
		// class. A null stays null without calling it.
		objTarget.latin = (this.latin != null)? cloneField(this.latin) : null;
		objTarget.genus = (this.genus != null)? cloneField(this.genus) : null;
		objTarget.family = (this.family != null)? cloneField(this.family) : null;
		objTarget.nameAlias = (this.nameAlias != null)? cloneField(this.nameAlias) : null;
		objTarget.speciesAlias = (this.speciesAlias != null)? cloneField(this.speciesAlias) : null;
		objTarget.wikiUrl = (this.wikiUrl != null)? cloneField(this.wikiUrl) : null;
		if (this.plantAllNames == null) {
			objTarget.plantAllNames = null;
		}
		else {
			// A fresh ArrayList is built even when the source list is empty, so the copy never
			// shares a list instance with this item. Adding or removing entries on one side does
			// not affect the other, and the null-versus-empty distinction survives.
			objTarget.plantAllNames = new ArrayList<>();
			for (LibNames entry : this.plantAllNames){
				objTarget.plantAllNames.add(cloneField(entry));
			}
		}
		objTarget.genusLatinName = (this.genusLatinName != null)? cloneField(this.genusLatinName) : null;
		objTarget.genusAlias = (this.genusAlias != null)? cloneField(this.genusAlias) : null;
		objTarget.familyLatinName = (this.familyLatinName != null)? cloneField(this.familyLatinName) : null;
		objTarget.familyAlias = (this.familyAlias != null)? cloneField(this.familyAlias) : null;
		objTarget.order = (this.order != null)? cloneField(this.order) : null;
		objTarget.orderLatinName = (this.orderLatinName != null)? cloneField(this.orderLatinName) : null;
		objTarget.orderAlias = (this.orderAlias != null)? cloneField(this.orderAlias) : null;
		objTarget.className = (this.className != null)? cloneField(this.className) : null;
		objTarget.classLatinName = (this.classLatinName != null)? cloneField(this.classLatinName) : null;
		objTarget.classAlias = (this.classAlias != null)? cloneField(this.classAlias) : null;
		objTarget.phylumName = (this.phylumName != null)? cloneField(this.phylumName) : null;
		objTarget.phylumLatinName = (this.phylumLatinName != null)? cloneField(this.phylumLatinName) : null;
		objTarget.phylumAlias = (this.phylumAlias != null)? cloneField(this.phylumAlias) : null;
		objTarget.kingdomAlias = (this.kingdomAlias != null)? cloneField(this.kingdomAlias) : null;
		objTarget.libKingdom = (this.libKingdom != null)? cloneField(this.libKingdom) : null;
		objTarget.libPhylum = (this.libPhylum != null)? cloneField(this.libPhylum) : null;
		objTarget.libClass = (this.libClass != null)? cloneField(this.libClass) : null;
		objTarget.libOrder = (this.libOrder != null)? cloneField(this.libOrder) : null;
		if (this.gallery == null) {
			objTarget.gallery = null;
		}
		else {
			objTarget.gallery = new ArrayList<>();
			for (FlowerImage entry : this.gallery){
				objTarget.gallery.add(cloneField(entry));
			}
		}
		if (this.layouts == null) {
			objTarget.layouts = null;
		}
		else {
			objTarget.layouts = new ArrayList<>();
			for (Layout entry : this.layouts){
				objTarget.layouts.add(cloneField(entry));
			}
		}
		if (this.cmsContents == null) {
			objTarget.cmsContents = null;
		}
		else {
			objTarget.cmsContents = new ArrayList<>();
			for (CmsContent entry : this.cmsContents){
				objTarget.cmsContents.add(cloneField(entry));
			}
		}
		if (this.harmInfo == null) {
			objTarget.harmInfo = null;
		}
		else {
			objTarget.harmInfo = new ArrayList<>();
			for (Field entry : this.harmInfo){
				objTarget.harmInfo.add(cloneField(entry));
			}
		}
		objTarget.itemId = (this.itemId != null)? cloneField(this.itemId) : null;
		objTarget.status = (this.status != null)? cloneField(this.status) : null;
		objTarget.name = (this.name != null)? cloneField(this.name) : null;
		objTarget.thumbnail = (this.thumbnail != null)? cloneField(this.thumbnail) : null;
		objTarget.flowerThumbnail = (this.flowerThumbnail != null)? cloneField(this.flowerThumbnail) : null;
		// owner goes through cloneField like a scalar, not through setOwnerImpl, so no merge into
		// an existing User happens here.
		objTarget.owner = (this.owner != null)? cloneField(this.owner) : null;
		objTarget.uploadDate = (this.uploadDate != null)? cloneField(this.uploadDate) : null;
		objTarget.uploadDateDescription = (this.uploadDateDescription != null)? cloneField(this.uploadDateDescription) : null;
		objTarget.collected = (this.collected != null)? cloneField(this.collected) : null;
		objTarget.collectCount = (this.collectCount != null)? cloneField(this.collectCount) : null;
		objTarget.isFavourite = (this.isFavourite != null)? cloneField(this.isFavourite) : null;
		objTarget.location = (this.location != null)? cloneField(this.location) : null;
		objTarget.picUrl = (this.picUrl != null)? cloneField(this.picUrl) : null;
		objTarget.originalUrl = (this.originalUrl != null)? cloneField(this.originalUrl) : null;
		objTarget.desc = (this.desc != null)? cloneField(this.desc) : null;
		if (this.comments == null) {
			objTarget.comments = null;
		}
		else {
			objTarget.comments = new ArrayList<>();
			for (Comment entry : this.comments){
				objTarget.comments.add(cloneField(entry));
			}
		}
		objTarget.commentCount = (this.commentCount != null)? cloneField(this.commentCount) : null;
		objTarget.displayViewTimes = (this.displayViewTimes != null)? cloneField(this.displayViewTimes) : null;
		if (this.itemNames == null) {
			objTarget.itemNames = null;
		}
		else {
			objTarget.itemNames = new ArrayList<>();
			for (ItemName entry : this.itemNames){
				objTarget.itemNames.add(cloneField(entry));
			}
		}
		objTarget.longitude = (this.longitude != null)? cloneField(this.longitude) : null;
		objTarget.latitude = (this.latitude != null)? cloneField(this.latitude) : null;
		objTarget.authKey = (this.authKey != null)? cloneField(this.authKey) : null;
		objTarget.shareUrl = (this.shareUrl != null)? cloneField(this.shareUrl) : null;
		if (this.itemSuggestions == null) {
			objTarget.itemSuggestions = null;
		}
		else {
			objTarget.itemSuggestions = new ArrayList<>();
			for (ItemSuggestion entry : this.itemSuggestions){
				objTarget.itemSuggestions.add(cloneField(entry));
			}
		}
		objTarget.flowerLanguage = (this.flowerLanguage != null)? cloneField(this.flowerLanguage) : null;
		objTarget.uid = (this.uid != null)? cloneField(this.uid) : null;
		objTarget.isSample = (this.isSample != null)? cloneField(this.isSample) : null;
	}

	/**
	 * Updates the current object in place with a copy of all fields from {@code other},
	 * for cases where the object itself must not be re-assigned.
	 */
	public void updateFrom(Item other){
		// Cloning first gives this object lists that no other item holds, which matters because
		// the Impl setters store list references as given. A null other throws
		// NullPointerException here before any field changes.
		Item tmpother = other.clone();

		// Each Impl setter calls notifyPropertyChanged but does not emit. Fields change one by one
		// with binding notifications, and subscribers see a single emission after the last one.
		setLatinImpl(tmpother.latin);
		setGenusImpl(tmpother.genus);
		setFamilyImpl(tmpother.family);
		setNameAliasImpl(tmpother.nameAlias);
		setSpeciesAliasImpl(tmpother.speciesAlias);
		setWikiUrlImpl(tmpother.wikiUrl);
		setPlantAllNamesImpl(tmpother.plantAllNames);
		setGenusLatinNameImpl(tmpother.genusLatinName);
		setGenusAliasImpl(tmpother.genusAlias);
		setFamilyLatinNameImpl(tmpother.familyLatinName);
		setFamilyAliasImpl(tmpother.familyAlias);
		setOrderImpl(tmpother.order);
		setOrderLatinNameImpl(tmpother.orderLatinName);
		setOrderAliasImpl(tmpother.orderAlias);
		setClassNameImpl(tmpother.className);
		setClassLatinNameImpl(tmpother.classLatinName);
		setClassAliasImpl(tmpother.classAlias);
		setPhylumNameImpl(tmpother.phylumName);
		setPhylumLatinNameImpl(tmpother.phylumLatinName);
		setPhylumAliasImpl(tmpother.phylumAlias);
		setKingdomAliasImpl(tmpother.kingdomAlias);
		setLibKingdomImpl(tmpother.libKingdom);
		setLibPhylumImpl(tmpother.libPhylum);
		setLibClassImpl(tmpother.libClass);
		setLibOrderImpl(tmpother.libOrder);
		setGalleryImpl(tmpother.gallery);
		setLayoutsImpl(tmpother.layouts);
		setCmsContentsImpl(tmpother.cmsContents);
		setHarmInfoImpl(tmpother.harmInfo);
		setItemIdImpl(tmpother.itemId);
		setStatusImpl(tmpother.status);
		setNameImpl(tmpother.name);
		setThumbnailImpl(tmpother.thumbnail);
		setFlowerThumbnailImpl(tmpother.flowerThumbnail);
		// Goes through the merge logic. A non-null owner is merged into this item's existing User
		// rather than replacing it, and a null one pushes null to the old owner's subscribers.
		setOwnerImpl(tmpother.owner);
		setUploadDateImpl(tmpother.uploadDate);
		setUploadDateDescriptionImpl(tmpother.uploadDateDescription);
		setCollectedImpl(tmpother.collected);
		setCollectCountImpl(tmpother.collectCount);
		setIsFavouriteImpl(tmpother.isFavourite);
		setLocationImpl(tmpother.location);
		setPicUrlImpl(tmpother.picUrl);
		setOriginalUrlImpl(tmpother.originalUrl);
		setDescImpl(tmpother.desc);
		setCommentsImpl(tmpother.comments);
		setCommentCountImpl(tmpother.commentCount);
		setDisplayViewTimesImpl(tmpother.displayViewTimes);
		setItemNamesImpl(tmpother.itemNames);
		setLongitudeImpl(tmpother.longitude);
		setLatitudeImpl(tmpother.latitude);
		setAuthKeyImpl(tmpother.authKey);
		setShareUrlImpl(tmpother.shareUrl);
		setItemSuggestionsImpl(tmpother.itemSuggestions);
		setFlowerLanguageImpl(tmpother.flowerLanguage);
		setUidImpl(tmpother.uid);
		setIsSampleImpl(tmpother.isSample);

		// One emission for the whole update, after every field is in place.
		triggerSubscription();
	}
    
    /**
     * Writes exactly what readObject expects, in the same order: the base class's _created_at,
     * then the 56 fields in declaration order. Nothing else about this object goes to the stream,
     * so _subject and its subscribers are never serialized. Adding, removing or reordering a field
     * means changing both methods at the same position, or the stream will be read into the wrong
     * fields.
     */
    private void writeObject(ObjectOutputStream out) throws IOException{
    	out.writeObject(super._created_at);
    	out.writeObject(latin);
    	out.writeObject(genus);
    	out.writeObject(family);
    	out.writeObject(nameAlias);
    	out.writeObject(speciesAlias);
    	out.writeObject(wikiUrl);
    	// Lists are written as whole objects, so each element must be Serializable or writeObject
    	// throws NotSerializableException.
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
    	out.writeObject(itemId);
    	out.writeObject(status);
    	out.writeObject(name);
    	out.writeObject(thumbnail);
    	out.writeObject(flowerThumbnail);
    	out.writeObject(owner);
    	out.writeObject(uploadDate);
    	out.writeObject(uploadDateDescription);
    	out.writeObject(collected);
    	out.writeObject(collectCount);
    	out.writeObject(isFavourite);
    	out.writeObject(location);
    	out.writeObject(picUrl);
    	out.writeObject(originalUrl);
    	out.writeObject(desc);
    	out.writeObject(comments);
    	out.writeObject(commentCount);
    	out.writeObject(displayViewTimes);
    	out.writeObject(itemNames);
    	out.writeObject(longitude);
    	out.writeObject(latitude);
    	out.writeObject(authKey);
    	out.writeObject(shareUrl);
    	out.writeObject(itemSuggestions);
    	out.writeObject(flowerLanguage);
    	out.writeObject(uid);
    	out.writeObject(isSample);
    }
    
    @SuppressWarnings("unchecked")
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException{
    	// Deserialization does not run this class's field initializers, so the subject has to be
    	// recreated here before any binder can register. It starts with no value, and nothing is
    	// emitted during reading.
    	_subject = BehaviorSubject.create();
    	// Read unguarded, so a stream whose first object is not a Date fails with
    	// ClassCastException.
    	super._created_at = (Date) in.readObject();
    	// Each optional field falls back to null on OptionalDataException, which is raised when
    	// primitive data comes next or this class's written data has ended. Once the data has
    	// ended every later guarded read fails the same way, so a shorter stream leaves the
    	// trailing optional fields null.
    	try { latin = (String) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); latin = null; }
    	try { genus = (String) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); genus = null; }
    	try { family = (String) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); family = null; }
    	try { nameAlias = (String) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); nameAlias = null; }
    	try { speciesAlias = (String) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); speciesAlias = null; }
    	try { wikiUrl = (String) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); wikiUrl = null; }
    	// The cast only checks that the object is a List; element types are not verified, which is
    	// why the method suppresses unchecked warnings.
    	try { plantAllNames = (List<LibNames>) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); plantAllNames = null; }
    	try { genusLatinName = (String) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); genusLatinName = null; }
    	try { genusAlias = (String) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); genusAlias = null; }
    	try { familyLatinName = (String) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); familyLatinName = null; }
    	try { familyAlias = (String) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); familyAlias = null; }
    	try { order = (String) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); order = null; }
    	try { orderLatinName = (String) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); orderLatinName = null; }
    	try { orderAlias = (String) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); orderAlias = null; }
    	try { className = (String) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); className = null; }
    	try { classLatinName = (String) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); classLatinName = null; }
    	try { classAlias = (String) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); classAlias = null; }
    	try { phylumName = (String) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); phylumName = null; }
    	try { phylumLatinName = (String) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); phylumLatinName = null; }
    	try { phylumAlias = (String) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); phylumAlias = null; }
    	try { kingdomAlias = (String) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); kingdomAlias = null; }
    	try { libKingdom = (String) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); libKingdom = null; }
    	try { libPhylum = (String) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); libPhylum = null; }
    	try { libClass = (String) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); libClass = null; }
    	try { libOrder = (String) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); libOrder = null; }
    	try { gallery = (List<FlowerImage>) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); gallery = null; }
    	try { layouts = (List<Layout>) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); layouts = null; }
    	try { cmsContents = (List<CmsContent>) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); cmsContents = null; }
    	try { harmInfo = (List<Field>) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); harmInfo = null; }
    	// itemId has no try block, so an OptionalDataException here ends deserialization instead
    	// of yielding a null id. thumbnail below is handled the same way, matching the two fields
    	// the JSON constructor requires.
    	itemId = (Long) in.readObject();
    	try { status = (Integer) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); status = null; }
    	try { name = (String) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); name = null; }
    	thumbnail = (String) in.readObject();
    	try { flowerThumbnail = (String) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); flowerThumbnail = null; }
    	// Assigned directly, not through setOwnerImpl, so no merge or notification happens while
    	// reading.
    	try { owner = (User) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); owner = null; }
    	try { uploadDate = (Date) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); uploadDate = null; }
    	try { uploadDateDescription = (String) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); uploadDateDescription = null; }
    	try { collected = (Boolean) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); collected = null; }
    	try { collectCount = (Integer) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); collectCount = null; }
    	try { isFavourite = (Boolean) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); isFavourite = null; }
    	try { location = (String) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); location = null; }
    	try { picUrl = (String) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); picUrl = null; }
    	try { originalUrl = (String) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); originalUrl = null; }
    	try { desc = (String) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); desc = null; }
    	try { comments = (List<Comment>) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); comments = null; }
    	try { commentCount = (Integer) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); commentCount = null; }
    	try { displayViewTimes = (Integer) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); displayViewTimes = null; }
    	try { itemNames = (List<ItemName>) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); itemNames = null; }
    	try { longitude = (Double) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); longitude = null; }
    	try { latitude = (Double) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); latitude = null; }
    	try { authKey = (String) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); authKey = null; }
    	try { shareUrl = (String) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); shareUrl = null; }
    	try { itemSuggestions = (List<ItemSuggestion>) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); itemSuggestions = null; }
    	try { flowerLanguage = (String) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); flowerLanguage = null; }
    	try { uid = (String) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); uid = null; }
    	// After the last field nothing is notified or emitted. For subscribers, the restored item
    	// behaves like a default-constructed one until its first setter call.
    	try { isSample = (Boolean) in.readObject(); }
		catch(OptionalDataException e) { e.printStackTrace(); isSample = null; }
	}


}
