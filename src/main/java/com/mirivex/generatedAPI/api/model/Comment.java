/*
 * Holds one comment record parsed from a JSON object and lets listeners follow its changes through
 * an RxJava BehaviorSubject. The JSON constructor checks the required keys, converts nested users
 * and images into their own models, and then emits the finished instance. Each public setter
 * writes through a protected Impl setter and then emits again, while updateFrom applies a whole
 * record and emits once. getJsonMap turns the fields back into API keys, and clone, cloneTo and
 * the custom writeObject/readObject pair copy or persist the same fields in a fixed order.
 */
package com.mirivex.generatedAPI.api.model;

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

/*
 model Comment
 comment
 */

public class Comment extends APIModelBase<Comment> implements Serializable, Cloneable{

    /**
     * The constructor requires comment_id, user, item_id, create_time and content. It leaves
     * toUser, displayTime, toContent and images null when their keys are absent.
     */
    protected Long commentId;
    protected User user;
    protected User toUser;
    protected Long itemId;
    /**
     * JSON carries this time in seconds, but the Date holds milliseconds. For example, create_time
     * 1500000000 is stored as 1500000000000 and written back as 1500000000.
     */
    protected Date createTime;
    protected String displayTime;
    protected String content;
    protected String toContent;
    /**
     * Null means the images key was absent. An empty JSON array gives an empty list instead.
     */
    protected List<Image> images;

    /**
     * Because _subject is a BehaviorSubject, a new binder at once receives the last emitted
     * instance, if there is one, and then each later emission. Errors and completion are ignored,
     * so the binder only ever sees values.
     */
    @Override
    public Subscription registerUpdateBinder(ModelUpdateBinder<Comment> modelUpdateBinder){
        return _subject.subscribe(new Subscriber<Comment>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Comment _self) {
                modelUpdateBinder.bind(_self);
            }
        });
    }

    /**
     * With onBind true, the binder is also called directly with this instance. For an instance
     * built from JSON, the subject has already replayed this instance during subscribe, so the
     * binder runs twice.
     */
    public Subscription registerUpdateBinder(ModelUpdateBinder<Comment> modelUpdateBinder, boolean onBind){
        Subscription subscription = registerUpdateBinder(modelUpdateBinder);
        if(onBind)
            modelUpdateBinder.bind(this);
        return subscription;
    }

    /**
     * Pushes this instance to every subscriber. The Impl setters skip this step, so callers that
     * change several fields can emit once at the end.
     */
    void triggerSubscription(){
        _subject.onNext(this);
    }

    /**
     * Each instance gets its own subject. clone builds a fresh one through new Comment(), and
     * readObject replaces it, so subscriptions are never carried over to copies or deserialized
     * instances.
     */
    BehaviorSubject<Comment> _subject = BehaviorSubject.create();

    /**
     * Leaves every field null and emits nothing, so binders registered on it get no replay until a
     * setter runs.
     */
    public Comment(){
    }

    /**
     * Throws ParameterCheckFailException as soon as a required key is missing, so a partly filled
     * instance is never returned.
     */
    public Comment(JSONObject input) throws Exception{

        if(!input.has("comment_id")) throw new ParameterCheckFailException("commentId is missing in model Comment");

        commentId = input.getLong("comment_id");
        if(!input.has("user")) throw new ParameterCheckFailException("user is missing in model Comment");
        Object user_input = input.get("user");
        // An empty JSON array is treated as an empty object, so "user": [] builds new User(new
        // JSONObject()). Any other non-object value fails the cast below.
        if(user_input instanceof JSONArray ) {
            if( ((JSONArray)user_input).length() == 0 ){
                user_input = new JSONObject();
            }
        }
        user = new User((JSONObject)user_input);
        if(input.has("to_user")){
            Object to_user_input = input.get("to_user");
            if(to_user_input instanceof JSONArray ) {
                if( ((JSONArray)to_user_input).length() == 0 ){
                    to_user_input = new JSONObject();
                }
            }
            toUser = new User((JSONObject)to_user_input);
        }else{
            toUser = null;
        }

        if(!input.has("item_id")) throw new ParameterCheckFailException("itemId is missing in model Comment");

        itemId = input.getLong("item_id");
        if(!input.has("create_time")) throw new ParameterCheckFailException("createTime is missing in model Comment");

        // Converts seconds to milliseconds before building the Date.
        createTime = new Date(input.getLong("create_time")*1000);
        if(input.has("display_time")){
            displayTime = input.getString("display_time");
        } else{
            displayTime = null;
        }

        if(!input.has("content")) throw new ParameterCheckFailException("content is missing in model Comment");

        content = input.getString("content");
        if(input.has("to_content")){
            toContent = input.getString("to_content");
        } else{
            toContent = null;
        }
        if(input.has("images")) {
            JSONArray images_input = input.getJSONArray("images");

            this.images = new ArrayList<Image>();
            // Each element gets the same empty-array rule as user, so an array like [[], {...}]
            // yields two Image objects.
            for (int i = 0; i < images_input.length(); i++) {
                Object input_image_item_1 = images_input.get(i);
                if(input_image_item_1 instanceof JSONArray ) {
                    if( ((JSONArray)input_image_item_1).length() == 0 ){
                        input_image_item_1 = new JSONObject();
                    }
                }
                Image image = new Image( (JSONObject)input_image_item_1 );
                this.images.add(image);
            }
        }else{
            images = null;
        }
        // Seeds the BehaviorSubject, so binders registered later receive this parsed instance
        // immediately.
        triggerSubscription();
    }


    public Long getCommentId(){
        return commentId;
    }
    public User getUser(){
        return user;
    }
    public User getToUser(){
        return toUser;
    }
    public Long getItemId(){
        return itemId;
    }
    public Date getCreateTime(){
        return createTime;
    }
    public String getDisplayTime(){
        return displayTime;
    }
    public String getContent(){
        return content;
    }
    public String getToContent(){
        return toContent;
    }
    public List<Image> getImages(){
        return images;
    }

    /**
     * Assigns without notifying subscribers. Only the public setter and updateFrom emit.
     */
    protected void setCommentIdImpl(Long commentId){
        this.commentId=commentId;
    }

    public void setCommentId(Long commentId){
        setCommentIdImpl(commentId);
        triggerSubscription();
    }
    /**
     * Setting null first sends null to the old user's own subscribers, then drops the reference. A
     * non-null value is merged into the existing User through updateFrom, so that object and its
     * binders stay in place. The argument is stored directly only when no user was held.
     */
    protected void setUserImpl(User user){
        if(user == null){
            if(this.user != null){
                this.user._subject.onNext(null);
            }
            this.user=null;
        }else {
            if (this.user != null) {
                this.user.updateFrom(user);
            } else {
                this.user = user;
            }
        }
    }

    public void setUser(User user){
        setUserImpl(user);
        triggerSubscription();
    }
    /**
     * Same rules as setUserImpl, applied to toUser: clearing notifies the old object with null,
     * and a non-null value is merged into an existing one.
     */
    protected void setToUserImpl(User toUser){
        if(toUser == null){
            if(this.toUser != null){
                this.toUser._subject.onNext(null);
            }
            this.toUser=null;
        }else {
            if (this.toUser != null) {
                this.toUser.updateFrom(toUser);
            } else {
                this.toUser = toUser;
            }
        }
    }

    public void setToUser(User toUser){
        setToUserImpl(toUser);
        triggerSubscription();
    }
    protected void setItemIdImpl(Long itemId){
        this.itemId=itemId;
    }

    public void setItemId(Long itemId){
        setItemIdImpl(itemId);
        triggerSubscription();
    }
    protected void setCreateTimeImpl(Date createTime){
        this.createTime=createTime;
    }

    public void setCreateTime(Date createTime){
        setCreateTimeImpl(createTime);
        triggerSubscription();
    }
    protected void setDisplayTimeImpl(String displayTime){
        this.displayTime=displayTime;
    }

    public void setDisplayTime(String displayTime){
        setDisplayTimeImpl(displayTime);
        triggerSubscription();
    }
    protected void setContentImpl(String content){
        this.content=content;
    }

    public void setContent(String content){
        setContentImpl(content);
        triggerSubscription();
    }
    protected void setToContentImpl(String toContent){
        this.toContent=toContent;
    }

    public void setToContent(String toContent){
        setToContentImpl(toContent);
        triggerSubscription();
    }
    /**
     * Stores the list reference as given, so later changes to that list show here without an
     * emission.
     */
    protected void setImagesImpl(List<Image> images){
        this.images=images;
    }

    public void setImages(List<Image> images){
        setImagesImpl(images);
        triggerSubscription();
    }

        /**
         * With always false, null fields are left out of the map. With always true, they appear
         * with null values. Nested users and images are expanded to maps, and createTime is
         * divided down to whole seconds, so 1500000000999 ms becomes 1500000000.
         */
        public Map getJsonMap(boolean always){
        Map data = new HashMap();

            if(commentId != null){
                data.put("comment_id", commentId);
            }else if(always){
                data.put("comment_id", null);
            }

            if(user != null){
                data.put("user", user.getJsonMap());
            }else if(always){
                data.put("user", null);
            }

            if(toUser != null){
                data.put("to_user", toUser.getJsonMap());
            }else if(always){
                data.put("to_user", null);
            }

            if(itemId != null){
                data.put("item_id", itemId);
            }else if(always){
                data.put("item_id", null);
            }

            if(createTime != null){
                data.put("create_time", createTime.getTime()/1000);
            }else if(always){
                data.put("create_time", null);
            }

            if(displayTime != null){
                data.put("display_time", displayTime);
            }else if(always){
                data.put("display_time", null);
            }

            if(content != null){
                data.put("content", content);
            }else if(always){
                data.put("content", null);
            }

            if(toContent != null){
                data.put("to_content", toContent);
            }else if(always){
                data.put("to_content", null);
            }

            if(images != null){
                data.put("images", Image.getJsonArrayMap(images));
            }else if(always){
                data.put("images", null);
            }

            return data;
        }

    /**
     * Leaves out null fields, the same as getJsonMap(false).
     */
    @Override
    public Map getJsonMap(){
        return getJsonMap(false);
    }

    /**
     * Builds each element with getJsonMap(), so null fields are left out. A null list throws a
     * NullPointerException in the loop.
     */
    public static List<Map> getJsonArrayMap(List<Comment> comments){
        List<Map> data = new ArrayList<Map>();
        for(Comment item:comments){
            data.add(item.getJsonMap());
        }
        return data;
    }

    /**
     * Maps each list-valued JSON key to its element class. images is the only list field here.
     */
    public static Map<String,Class> getComponentTypes(){
        Map<String,Class> data = new HashMap<String, Class>();
        data.put("images", Image.class);
        return data;
    }

    /**
     * Compares all nine fields. Two nulls count as equal, and a null against a non-null does not.
     * User, Image and the images list are compared with their own equals methods.
     */
    @Override
    public boolean equals(Object object) {
        if (object == null) return false;
        if (!(object instanceof Comment))  return false;
        Comment model = (Comment) object;
        if((commentId == null)&&(model.commentId!=null))  return false;
        if((commentId != null)&&(!commentId.equals(model.commentId)))  return false;
        if((user == null)&&(model.user!=null))  return false;
        if((user != null)&&(!user.equals(model.user)))  return false;
        if((toUser == null)&&(model.toUser!=null))  return false;
        if((toUser != null)&&(!toUser.equals(model.toUser)))  return false;
        if((itemId == null)&&(model.itemId!=null))  return false;
        if((itemId != null)&&(!itemId.equals(model.itemId)))  return false;
        if((createTime == null)&&(model.createTime!=null))  return false;
        if((createTime != null)&&(!createTime.equals(model.createTime)))  return false;
        if((displayTime == null)&&(model.displayTime!=null))  return false;
        if((displayTime != null)&&(!displayTime.equals(model.displayTime)))  return false;
        if((content == null)&&(model.content!=null))  return false;
        if((content != null)&&(!content.equals(model.content)))  return false;
        if((toContent == null)&&(model.toContent!=null))  return false;
        if((toContent != null)&&(!toContent.equals(model.toContent)))  return false;
        if((images == null)&&(model.images!=null))  return false;
        if((images != null)&&(!images.equals(model.images)))  return false;
        return true;
    }

    /**
     * Starts from the no-arg constructor, so the copy has its own subject and no subscribers, then
     * fills it through cloneTo.
     */
    @Override
    public Comment clone(){
        Comment newInstance = new Comment();
        cloneTo(newInstance);
        return newInstance;
    }

    /**
     * Runs the base class copy first, then passes each non-null field through cloneField. The
     * images list is rebuilt element by element, so the copy never shares the source's list
     * object.
     */
    @Override final protected void cloneTo(Object modelBase){
        Comment model = (Comment)modelBase;
    super.cloneTo(model);
        model.commentId = commentId==null?null: cloneField(commentId);
        model.user = user==null?null: cloneField(user);
        model.toUser = toUser==null?null: cloneField(toUser);
        model.itemId = itemId==null?null: cloneField(itemId);
        model.createTime = createTime==null?null: cloneField(createTime);
        model.displayTime = displayTime==null?null: cloneField(displayTime);
        model.content = content==null?null: cloneField(content);
        model.toContent = toContent==null?null: cloneField(toContent);
        if(images == null){
            model.images = null;
        }else {
            model.images = new ArrayList<Image>();
            for (Image component : images){
                model.images.add(cloneField(component));
            }
        }
    }

    /**
     * Writes _created_at and then the nine fields in a fixed order that readObject must read back
     * the same way. The subject is not written.
     */
    private  void writeObject(java.io.ObjectOutputStream out) throws IOException {
        out.writeObject(_created_at);
        out.writeObject(commentId);
        out.writeObject(user);
        out.writeObject(toUser);
        out.writeObject(itemId);
        out.writeObject(createTime);
        out.writeObject(displayTime);
        out.writeObject(content);
        out.writeObject(toContent);
        out.writeObject(images);
    }



    /**
     * Reads in the same order writeObject used and creates a new subject first, so the instance
     * starts with no subscribers. For toUser, displayTime, toContent and images, an
     * OptionalDataException means no object was available at that point, so the field is set to
     * null and reading goes on.
     */
    private  void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        _subject = BehaviorSubject.create();
        _created_at = (Date) in.readObject();
        commentId = (Long) in.readObject();
        user = (User) in.readObject();
        try {
            toUser = (User)  in.readObject();
        } catch (java.io.OptionalDataException e) {
            e.printStackTrace();
            toUser = null;
        }
        itemId = (Long) in.readObject();
        createTime = (Date) in.readObject();
        try {
            displayTime = (String) in.readObject();
        } catch (java.io.OptionalDataException e) {
            e.printStackTrace();
            displayTime = null;
        }
        content = (String) in.readObject();
        try {
            toContent = (String) in.readObject();
        } catch (java.io.OptionalDataException e) {
            e.printStackTrace();
            toContent = null;
        }
        try {
            images = (List<Image>) in.readObject();
        } catch (java.io.OptionalDataException e) {
            e.printStackTrace();
            images = null;
        }
    }




    /**
     * Works from a clone of the argument, so this instance never shares Dates, users or the images
     * list with modelBase. Uses the Impl setters so subscribers get a single emission at the end.
     * Users are merged into any existing User objects rather than replacing them.
     */
    public void updateFrom(Comment modelBase){
        Comment newModel = modelBase.clone();
        setCommentIdImpl(newModel.commentId);
        setUserImpl(newModel.user);
        setToUserImpl(newModel.toUser);
        setItemIdImpl(newModel.itemId);
        setCreateTimeImpl(newModel.createTime);
        setDisplayTimeImpl(newModel.displayTime);
        setContentImpl(newModel.content);
        setToContentImpl(newModel.toContent);
        setImagesImpl(newModel.images);
        triggerSubscription();
    }


}
