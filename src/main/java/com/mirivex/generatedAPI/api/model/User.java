/*
 * Represents a user record as an Android data-binding model that is also an RxJava observable
 * source. The JSON constructor reads snake_case keys into nullable fields, requiring only user_id,
 * and getJsonMap writes the same keys back out. Each public setter stores its value through a
 * matching *Impl method, which raises a data-binding change for that property, and then pushes the
 * whole object into _subject so every registered ModelUpdateBinder is called with it. updateFrom
 * copies all fields through the *Impl methods and emits once at the end. Custom
 * writeObject/readObject pair fixes a field order that both sides must keep identical.
 */
package com.mirivex.generatedAPI.api.model;

import androidx.databinding.Bindable;

import com.mirivex.generatedAPI.BR;
import com.mirivex.generatedAPI.api.enums.Sex;
import com.mirivex.generatedAPI.api.enums.SnsType;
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

public class User extends APIModelBase<User> implements java.io.Serializable, Cloneable {
    /**
     * Kept fixed because writeObject/readObject define their own stream layout; changing this
     * value makes earlier serialized users fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = -5313981447502407451L;

    /**
     * Holds the latest User pushed by triggerSubscription and replays it to each new subscriber,
     * as a BehaviorSubject does. It is not serialized, so readObject has to create a fresh one.
     */
    BehaviorSubject<User> _subject = BehaviorSubject.create();

    /**
     * The user's ID.
     */
    protected Long userId;

    /**
     * The user's preferred display name.
     */
    protected String nickname;

    /**
     * Wrapper types are used for every field so that null can mean the key was absent from the
     * JSON, and getJsonMap can then omit it.
     */
    protected Boolean isRandomNickname;

    protected String headImgUrl;

    protected String cid;

    protected String phone;

    /**
     * (optional) The user's gender.
     */
    protected Sex sex;

    /**
     * (optional) User's birthday
     */
    protected Date birthday;

    /**
     * (optional) Your signature.
     */
    protected String signature;

    protected String role;

    /**
     * (optional) The user's status.
     */
    protected Integer status;

    /**
     * (optional) the background url of user
     */
    protected String backgroundUrl;

    /**
     * (optional) privileges
     */
    protected List<Integer> privileges;

    /**
     * (optional) Email
     */
    protected String contactEmail;

    protected UserVipInfo vipInfo;

    protected Integer limitIdentifyCount;

    protected Boolean isNewUser;

    /**
     * 账号第三方绑定类型
     */
    protected SnsType snsType;

    protected Boolean isHasTried;

    public User() {
    }

    /**
     * Parses a server JSON object; a missing user_id throws ParameterCheckFailException before any
     * other field is set, while every other absent key leaves its field null. Type mismatches in
     * present keys surface as org.json exceptions from the get* calls.
     */
    public User(JSONObject json) throws Exception {
        if (!json.has("user_id")) {
            throw new ParameterCheckFailException("userId is missing in model User");
        }
        this.userId = json.getLong(("user_id"));


        if (json.has("nickname")) {
            this.nickname = json.getString("nickname");
        } else {
            this.nickname = null;
        }


        if (json.has("is_random_nickname")) {
            this.isRandomNickname = parseBoolean(json, "is_random_nickname");
        } else {
            this.isRandomNickname = null;
        }


        if (json.has("head_img_url")) {
            this.headImgUrl = json.getString("head_img_url");
        } else {
            this.headImgUrl = null;
        }


        if (json.has("cid")) {
            this.cid = json.getString("cid");
        } else {
            this.cid = null;
        }


        if (json.has("phone")) {
            this.phone = json.getString("phone");
        } else {
            this.phone = null;
        }


        if (json.has("sex")) {
            // The inner has check repeats the outer one and always takes the fromValue branch
            // here; the int is mapped to a Sex constant by the enum.
            this.sex = json.has("sex") ? Sex.fromValue(json.getInt("sex")) : null;
        } else {
            this.sex = null;
        }


        if (json.has("birthday")) {
            // The server sends seconds since the epoch and Date wants milliseconds, so 86400
            // becomes a Date holding 86,400,000 ms.
            this.birthday = new Date(json.getLong("birthday") * 1000);
        } else {
            this.birthday = null;
        }


        if (json.has("signature")) {
            this.signature = json.getString("signature");
        } else {
            this.signature = null;
        }


        if (json.has("role")) {
            this.role = json.getString("role");
        } else {
            this.role = null;
        }


        if (json.has("status")) {
            this.status = json.getInt("status");
        } else {
            this.status = null;
        }


        if (json.has("background_url")) {
            this.backgroundUrl = json.getString("background_url");
        } else {
            this.backgroundUrl = null;
        }


        if (json.has("privileges")) {
            // Builds a new list in array order, keeping duplicates; an empty array gives an empty
            // list rather than null.
            JSONArray arr = json.getJSONArray("privileges");
            this.privileges = new ArrayList<Integer>();
            for (int index = 0; index < arr.length(); ++index) {
                Integer item = arr.getInt(index);
                this.privileges.add(item);
            }
        } else {
            this.privileges = null;
        }


        if (json.has("contact_email")) {
            this.contactEmail = json.getString("contact_email");
        } else {
            this.contactEmail = null;
        }


        if (json.has("vip_info")) {
            Object o = json.get("vip_info");
            // An empty JSON array is accepted in place of an object and parsed as an empty
            // UserVipInfo. A non-empty array, or any other non-object value, makes the cast below
            // throw ClassCastException.
            if (o instanceof JSONArray && ((JSONArray) o).length() == 0) {
                o = new JSONObject();
            }
            this.vipInfo = new UserVipInfo((JSONObject) o);
        } else {
            this.vipInfo = null;
        }


        if (json.has("limit_identify_count")) {
            this.limitIdentifyCount = json.getInt("limit_identify_count");
        } else {
            this.limitIdentifyCount = null;
        }


        if (json.has("is_new_user")) {
            this.isNewUser = parseBoolean(json, "is_new_user");
        } else {
            this.isNewUser = null;
        }


        if (json.has("sns_type")) {
            this.snsType = json.has("sns_type") ? SnsType.fromValue(json.getInt("sns_type")) : null;
        } else {
            this.snsType = null;
        }


        if (json.has("is_has_tried")) {
            this.isHasTried = parseBoolean(json, "is_has_tried");
        } else {
            this.isHasTried = null;
        }


        // Emitting here gives _subject a current value, so a binder registered later on this
        // object is called immediately with it. The no-argument constructor does not emit, so
        // binders on such an object wait for the first setter or updateFrom.
        triggerSubscription();
    }


    @Override
    public Subscription registerUpdateBinder(final ModelUpdateBinder<User> modelUpdateBinder) {
        // Only onNext is forwarded to the binder; completion and errors are ignored. The returned
        // Subscription must be unsubscribed by the caller to stop further binder calls.
        return _subject.subscribe(new Subscriber<User>() {
            @Override
            public void onNext(User m) {
                modelUpdateBinder.bind(m);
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
     * Register a subscriber for users, valid until it is unsubscribed.
     * If needTriggerOnce is set, the binder is also called once right away.
     */
    public Subscription registerUpdateBinder(ModelUpdateBinder<User> modelUpdateBinder, boolean needTriggerOnce) {
        // If _subject already holds a value, the subscription has delivered it before this line,
        // so with needTriggerOnce the binder runs twice in a row with the same object.
        Subscription result = registerUpdateBinder(modelUpdateBinder);
        if (needTriggerOnce)
            modelUpdateBinder.bind(this);
        return result;
    }

    void triggerSubscription() {
        // Sends this same instance, not a copy, so binders see later mutations through the
        // reference they receive.
        _subject.onNext(this);
    }

    /**
     * The user's ID.
     *
     * @return userId
     */
    @Bindable
    public Long getUserId() {
        return userId;
    }

    /**
     * The user's preferred display name.
     *
     * @return nickname
     */
    @Bindable
    public String getNickname() {
        return nickname;
    }

    @Bindable
    public Boolean getIsRandomNickname() {
        return isRandomNickname;
    }

    /**
     * Delegates to the getter and can return null; unboxing the result into a boolean at the call
     * site throws NullPointerException when is_random_nickname was absent.
     */
    public Boolean isIsRandomNickname() {
        return getIsRandomNickname();
    }

    @Bindable
    public String getHeadImgUrl() {
        return headImgUrl;
    }

    @Bindable
    public String getCid() {
        return cid;
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    /**
     * (optional) The user's gender.
     *
     * @return sex
     */
    @Bindable
    public Sex getSex() {
        return sex;
    }

    /**
     * (optional) User's birthday
     *
     * @return birthday
     */
    @Bindable
    public Date getBirthday() {
        return birthday;
    }

    /**
     * (optional) Your signature.
     *
     * @return signature
     */
    @Bindable
    public String getSignature() {
        return signature;
    }

    @Bindable
    public String getRole() {
        return role;
    }

    /**
     * (optional) The user's status.
     *
     * @return status
     */
    @Bindable
    public Integer getStatus() {
        return status;
    }

    /**
     * (optional) the background url of user
     *
     * @return backgroundUrl
     */
    @Bindable
    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    /**
     * (optional) privileges
     *
     * @return privileges
     */
    @Bindable
    public List<Integer> getPrivileges() {
        return privileges;
    }

    /**
     * (optional) Email
     *
     * @return contactEmail
     */
    @Bindable
    public String getContactEmail() {
        return contactEmail;
    }

    @Bindable
    public UserVipInfo getVipInfo() {
        return vipInfo;
    }

    @Bindable
    public Integer getLimitIdentifyCount() {
        return limitIdentifyCount;
    }

    @Bindable
    public Boolean getIsNewUser() {
        return isNewUser;
    }

    /**
     * Same alias pattern as isIsRandomNickname; null when is_new_user was absent.
     */
    public Boolean isIsNewUser() {
        return getIsNewUser();
    }

    /**
     * 账号第三方绑定类型
     *
     * @return snsType
     */
    @Bindable
    public SnsType getSnsType() {
        return snsType;
    }

    @Bindable
    public Boolean getIsHasTried() {
        return isHasTried;
    }

    /**
     * Same alias pattern; null when is_has_tried was absent.
     */
    public Boolean isIsHasTried() {
        return getIsHasTried();
    }

    /**
     * Each *Impl method only stores the value and raises the data-binding change for its BR id,
     * without emitting to _subject. updateFrom relies on this split to emit once after all fields
     * are set instead of once per field.
     */
    protected void setUserIdImpl(Long userId) {
        this.userId = userId;
        notifyPropertyChanged(BR.userId);
    }

    /**
     * The user's ID.
     **/
    public void setUserId(Long userId) {
        // The public setter adds the Rx emission, so one call notifies both data-binding observers
        // and every registered ModelUpdateBinder.
        setUserIdImpl(userId);
        triggerSubscription();
    }

    protected void setNicknameImpl(String nickname) {
        this.nickname = nickname;
        notifyPropertyChanged(BR.nickname);
    }

    /**
     * The user's preferred display name.
     **/
    public void setNickname(String nickname) {
        setNicknameImpl(nickname);
        triggerSubscription();
    }

    protected void setIsRandomNicknameImpl(Boolean isRandomNickname) {
        this.isRandomNickname = isRandomNickname;
        notifyPropertyChanged(BR.isRandomNickname);
    }

    public void setIsRandomNickname(Boolean isRandomNickname) {
        setIsRandomNicknameImpl(isRandomNickname);
        triggerSubscription();
    }

    protected void setHeadImgUrlImpl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
        notifyPropertyChanged(BR.headImgUrl);
    }

    public void setHeadImgUrl(String headImgUrl) {
        setHeadImgUrlImpl(headImgUrl);
        triggerSubscription();
    }

    protected void setCidImpl(String cid) {
        this.cid = cid;
        notifyPropertyChanged(BR.cid);
    }

    public void setCid(String cid) {
        setCidImpl(cid);
        triggerSubscription();
    }

    protected void setPhoneImpl(String phone) {
        this.phone = phone;
        notifyPropertyChanged(BR.phone);
    }

    public void setPhone(String phone) {
        setPhoneImpl(phone);
        triggerSubscription();
    }

    protected void setSexImpl(Sex sex) {
        this.sex = sex;
        notifyPropertyChanged(BR.sex);
    }

    /**
     * (optional) The user's gender.
     **/
    public void setSex(Sex sex) {
        setSexImpl(sex);
        triggerSubscription();
    }

    protected void setBirthdayImpl(Date birthday) {
        this.birthday = birthday;
        notifyPropertyChanged(BR.birthday);
    }

    /**
     * (optional) User's birthday
     **/
    public void setBirthday(Date birthday) {
        setBirthdayImpl(birthday);
        triggerSubscription();
    }

    protected void setSignatureImpl(String signature) {
        this.signature = signature;
        notifyPropertyChanged(BR.signature);
    }

    /**
     * (optional) Your signature.
     **/
    public void setSignature(String signature) {
        setSignatureImpl(signature);
        triggerSubscription();
    }

    protected void setRoleImpl(String role) {
        this.role = role;
        notifyPropertyChanged(BR.role);
    }

    public void setRole(String role) {
        setRoleImpl(role);
        triggerSubscription();
    }

    protected void setStatusImpl(Integer status) {
        this.status = status;
        notifyPropertyChanged(BR.status);
    }

    /**
     * (optional) The user's status.
     **/
    public void setStatus(Integer status) {
        setStatusImpl(status);
        triggerSubscription();
    }

    protected void setBackgroundUrlImpl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
        notifyPropertyChanged(BR.backgroundUrl);
    }

    /**
     * (optional) the background url of user
     **/
    public void setBackgroundUrl(String backgroundUrl) {
        setBackgroundUrlImpl(backgroundUrl);
        triggerSubscription();
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show up here without
     * any change notification.
     */
    protected void setPrivilegesImpl(List<Integer> privileges) {
        this.privileges = privileges;
        notifyPropertyChanged(BR.privileges);
    }

    /**
     * (optional) privileges
     **/
    public void setPrivileges(List<Integer> privileges) {
        setPrivilegesImpl(privileges);
        triggerSubscription();
    }

    protected void setContactEmailImpl(String contactEmail) {
        this.contactEmail = contactEmail;
        notifyPropertyChanged(BR.contactEmail);
    }

    /**
     * (optional) Email
     **/
    public void setContactEmail(String contactEmail) {
        setContactEmailImpl(contactEmail);
        triggerSubscription();
    }

    /**
     * Unlike the other setters, this keeps an existing UserVipInfo instance alive: a non-null
     * argument is merged into it with updateFrom, so binders already registered on that instance
     * keep receiving updates. The argument itself is only stored when no instance exists yet.
     */
    protected void setVipInfoImpl(UserVipInfo vipInfo) {
        if (vipInfo == null) {
            if (this.vipInfo != null) {
                // Pushes null to the old vip info's own subscribers before the reference is
                // dropped, so anything bound to it can clear itself; those binders must handle a
                // null argument.
                this.vipInfo._subject.onNext(null);
            }
            this.vipInfo = null;
        } else {
            if (this.vipInfo != null) {
                this.vipInfo.updateFrom(vipInfo);
            } else {
                this.vipInfo = vipInfo;
            }
        }


        notifyPropertyChanged(BR.vipInfo);
    }

    public void setVipInfo(UserVipInfo vipInfo) {
        setVipInfoImpl(vipInfo);
        triggerSubscription();
    }

    protected void setLimitIdentifyCountImpl(Integer limitIdentifyCount) {
        this.limitIdentifyCount = limitIdentifyCount;
        notifyPropertyChanged(BR.limitIdentifyCount);
    }

    public void setLimitIdentifyCount(Integer limitIdentifyCount) {
        setLimitIdentifyCountImpl(limitIdentifyCount);
        triggerSubscription();
    }

    protected void setIsNewUserImpl(Boolean isNewUser) {
        this.isNewUser = isNewUser;
        notifyPropertyChanged(BR.isNewUser);
    }

    public void setIsNewUser(Boolean isNewUser) {
        setIsNewUserImpl(isNewUser);
        triggerSubscription();
    }

    protected void setSnsTypeImpl(SnsType snsType) {
        this.snsType = snsType;
        notifyPropertyChanged(BR.snsType);
    }

    /**
     * 账号第三方绑定类型
     **/
    public void setSnsType(SnsType snsType) {
        setSnsTypeImpl(snsType);
        triggerSubscription();
    }

    protected void setIsHasTriedImpl(Boolean isHasTried) {
        this.isHasTried = isHasTried;
        notifyPropertyChanged(BR.isHasTried);
    }

    public void setIsHasTried(Boolean isHasTried) {
        setIsHasTriedImpl(isHasTried);

        // Emits only after the field and its binding change are set, so binders read the new
        // value.
        triggerSubscription();
    }

    /**
     * Produces a map with the same keys the JSON constructor reads. Booleans become 1 or 0, enums
     * become their value field, and the birthday becomes seconds. Null fields are left out unless
     * includeNulls is true, in which case the key maps to null.
     */
    public Map getJsonMap(boolean includeNulls) {
        Map result = new HashMap();

        if (this.userId != null) {
            result.put("user_id", this.userId);
        } else if (includeNulls) {
            result.put("user_id", null);
        }


        if (this.nickname != null) {
            result.put("nickname", this.nickname);
        } else if (includeNulls) {
            result.put("nickname", null);
        }


        if (this.isRandomNickname != null) {
            // Encodes true as 1 and false as 0, so a user with isRandomNickname set to TRUE yields
            // is_random_nickname to 1.
            result.put("is_random_nickname", this.isRandomNickname ? 1 : 0);
        } else if (includeNulls) {
            result.put("is_random_nickname", null);
        }


        if (this.headImgUrl != null) {
            result.put("head_img_url", this.headImgUrl);
        } else if (includeNulls) {
            result.put("head_img_url", null);
        }


        if (this.cid != null) {
            result.put("cid", this.cid);
        } else if (includeNulls) {
            result.put("cid", null);
        }


        if (this.phone != null) {
            result.put("phone", this.phone);
        } else if (includeNulls) {
            result.put("phone", null);
        }


        if (this.sex != null) {
            result.put("sex", this.sex.value);
        } else if (includeNulls) {
            result.put("sex", null);
        }


        if (this.birthday != null) {
            // Integer division truncates toward zero, so a Date at 1,500 ms becomes 1 and one at
            // -1,500 ms becomes -1; sub-second precision is lost.
            result.put("birthday", this.birthday.getTime() / 1000);
        } else if (includeNulls) {
            result.put("birthday", null);
        }


        if (this.signature != null) {
            result.put("signature", this.signature);
        } else if (includeNulls) {
            result.put("signature", null);
        }


        if (this.role != null) {
            result.put("role", this.role);
        } else if (includeNulls) {
            result.put("role", null);
        }


        if (this.status != null) {
            result.put("status", this.status);
        } else if (includeNulls) {
            result.put("status", null);
        }


        if (this.backgroundUrl != null) {
            result.put("background_url", this.backgroundUrl);
        } else if (includeNulls) {
            result.put("background_url", null);
        }


        if (this.privileges != null) {
            // The stored list is put in by reference, not copied, so mutating the map's value
            // changes this user's privileges.
            result.put("privileges", this.privileges);
        } else if (includeNulls) {
            result.put("privileges", null);
        }


        if (this.contactEmail != null) {
            result.put("contact_email", this.contactEmail);
        } else if (includeNulls) {
            result.put("contact_email", null);
        }


        if (this.vipInfo != null) {
            // The nested model is converted with its own getJsonMap, so vip_info becomes a map
            // rather than a UserVipInfo object.
            result.put("vip_info", this.vipInfo.getJsonMap());
        } else if (includeNulls) {
            result.put("vip_info", null);
        }


        if (this.limitIdentifyCount != null) {
            result.put("limit_identify_count", this.limitIdentifyCount);
        } else if (includeNulls) {
            result.put("limit_identify_count", null);
        }


        if (this.isNewUser != null) {
            result.put("is_new_user", this.isNewUser ? 1 : 0);
        } else if (includeNulls) {
            result.put("is_new_user", null);
        }


        if (this.snsType != null) {
            result.put("sns_type", this.snsType.value);
        } else if (includeNulls) {
            result.put("sns_type", null);
        }


        if (this.isHasTried != null) {
            result.put("is_has_tried", this.isHasTried ? 1 : 0);
        } else if (includeNulls) {
            result.put("is_has_tried", null);
        }


        return result;
    }

    @Override
    public Map getJsonMap() {
        // The no-argument form omits absent fields rather than sending explicit nulls.
        return this.getJsonMap(false);
    }

    /**
     * Converts each user with the null-omitting form, keeping list order. A null list or a null
     * element throws NullPointerException.
     */
    public static List<Map> getJsonArrayMap(List<User> muts) {
        List<Map> result = new ArrayList<Map>();
        for (User mut : muts) {
            result.add(mut.getJsonMap());
        }
        return result;
    }

    /**
     * Records the element type of each list-valued field by its JSON key; privileges is the only
     * list field here, so it is the only entry.
     */
    public static Map<String, Class> getComponentTypes() {
        Map<String, Class> result = new HashMap<String, Class>();
        result.put("privileges", Integer.class);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof User)) {
            return false;
        }
        User t = (User) o;

        if (this.userId == null && t.userId != null)
            return false;
        if (this.userId != null && !this.userId.equals(t.userId))
            return false;
        if (this.nickname == null && t.nickname != null)
            return false;
        if (this.nickname != null && !this.nickname.equals(t.nickname))
            return false;
        if (this.isRandomNickname == null && t.isRandomNickname != null)
            return false;
        if (this.isRandomNickname != null && !this.isRandomNickname.equals(t.isRandomNickname))
            return false;
        if (this.headImgUrl == null && t.headImgUrl != null)
            return false;
        if (this.headImgUrl != null && !this.headImgUrl.equals(t.headImgUrl))
            return false;
        if (this.cid == null && t.cid != null)
            return false;
        if (this.cid != null && !this.cid.equals(t.cid))
            return false;
        if (this.phone == null && t.phone != null)
            return false;
        if (this.phone != null && !this.phone.equals(t.phone))
            return false;
        if (this.sex == null && t.sex != null)
            return false;
        if (this.sex != null && !this.sex.equals(t.sex))
            return false;
        if (this.birthday == null && t.birthday != null)
            return false;
        if (this.birthday != null && !this.birthday.equals(t.birthday))
            return false;
        if (this.signature == null && t.signature != null)
            return false;
        if (this.signature != null && !this.signature.equals(t.signature))
            return false;
        if (this.role == null && t.role != null)
            return false;
        if (this.role != null && !this.role.equals(t.role))
            return false;
        if (this.status == null && t.status != null)
            return false;
        if (this.status != null && !this.status.equals(t.status))
            return false;
        if (this.backgroundUrl == null && t.backgroundUrl != null)
            return false;
        if (this.backgroundUrl != null && !this.backgroundUrl.equals(t.backgroundUrl))
            return false;
        if (this.privileges == null && t.privileges != null)
            return false;
        // List equality is order-sensitive, so [1, 2] and [2, 1] make two users unequal.
        if (this.privileges != null && !this.privileges.equals(t.privileges))
            return false;
        if (this.contactEmail == null && t.contactEmail != null)
            return false;
        if (this.contactEmail != null && !this.contactEmail.equals(t.contactEmail))
            return false;
        if (this.vipInfo == null && t.vipInfo != null)
            return false;
        // Delegates to UserVipInfo's own equals.
        if (this.vipInfo != null && !this.vipInfo.equals(t.vipInfo))
            return false;
        if (this.limitIdentifyCount == null && t.limitIdentifyCount != null)
            return false;
        if (this.limitIdentifyCount != null && !this.limitIdentifyCount.equals(t.limitIdentifyCount))
            return false;
        if (this.isNewUser == null && t.isNewUser != null)
            return false;
        if (this.isNewUser != null && !this.isNewUser.equals(t.isNewUser))
            return false;
        if (this.snsType == null && t.snsType != null)
            return false;
        if (this.snsType != null && !this.snsType.equals(t.snsType))
            return false;
        if (this.isHasTried == null && t.isHasTried != null)
            return false;
        if (this.isHasTried != null && !this.isHasTried.equals(t.isHasTried))
            return false;
        return true;
    }

    @Override
    public User clone() {
        // The new instance gets its own fresh _subject, so binders registered on this object are
        // not carried over to the clone.
        User result = new User();
        cloneTo(result);
        return result;
    }

    @Override
    final protected void cloneTo(Object o) {
        User result = (User) o;
        // Lets the base class copy its own state before the fields declared here are filled in.
        super.cloneTo(result);

        result.userId = this.userId != null ? cloneField(this.userId) : null;
        result.nickname = this.nickname != null ? cloneField(this.nickname) : null;
        result.isRandomNickname = this.isRandomNickname != null ? cloneField(this.isRandomNickname) : null;
        result.headImgUrl = this.headImgUrl != null ? cloneField(this.headImgUrl) : null;
        result.cid = this.cid != null ? cloneField(this.cid) : null;
        result.phone = this.phone != null ? cloneField(this.phone) : null;
        result.sex = this.sex != null ? cloneField(this.sex) : null;
        result.birthday = this.birthday != null ? cloneField(this.birthday) : null;
        result.signature = this.signature != null ? cloneField(this.signature) : null;
        result.role = this.role != null ? cloneField(this.role) : null;
        result.status = this.status != null ? cloneField(this.status) : null;
        result.backgroundUrl = this.backgroundUrl != null ? cloneField(this.backgroundUrl) : null;
        if (this.privileges == null) {
            result.privileges = null;
        } else {
            // Rebuilds the list so the clone never shares a list object with the source. The
            // enhanced for loop unboxes each element to int, so a null entry throws
            // NullPointerException.
            result.privileges = new ArrayList<Integer>();
            for (int privilege : this.privileges) {
                result.privileges.add(cloneField(Integer.valueOf(privilege)));
            }
        }
        result.contactEmail = this.contactEmail != null ? cloneField(this.contactEmail) : null;
        result.vipInfo = this.vipInfo != null ? cloneField(this.vipInfo) : null;
        result.limitIdentifyCount = this.limitIdentifyCount != null ? cloneField(this.limitIdentifyCount) : null;
        result.isNewUser = this.isNewUser != null ? cloneField(this.isNewUser) : null;
        result.snsType = this.snsType != null ? cloneField(this.snsType) : null;
        result.isHasTried = this.isHasTried != null ? cloneField(this.isHasTried) : null;
    }

    public void updateFrom(User src) {
        // Works from a clone so that, for example, the privileges list stored here is a new list
        // rather than src's own. A null src throws NullPointerException before any field changes.
        User cc = src.clone();
        setUserIdImpl(cc.userId);

        setNicknameImpl(cc.nickname);

        setIsRandomNicknameImpl(cc.isRandomNickname);

        setHeadImgUrlImpl(cc.headImgUrl);

        setCidImpl(cc.cid);

        setPhoneImpl(cc.phone);

        setSexImpl(cc.sex);

        setBirthdayImpl(cc.birthday);

        setSignatureImpl(cc.signature);

        setRoleImpl(cc.role);

        setStatusImpl(cc.status);

        setBackgroundUrlImpl(cc.backgroundUrl);

        setPrivilegesImpl(cc.privileges);

        setContactEmailImpl(cc.contactEmail);

        // Goes through setVipInfoImpl, so an existing vip info object is updated in place rather
        // than replaced.
        setVipInfoImpl(cc.vipInfo);

        setLimitIdentifyCountImpl(cc.limitIdentifyCount);

        setIsNewUserImpl(cc.isNewUser);

        setSnsTypeImpl(cc.snsType);

        setIsHasTriedImpl(cc.isHasTried);

        // A single emission after all fields are copied, so binders never see a partly updated
        // user.
        triggerSubscription();
    }

    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        // Writes _created_at first and then the data fields one object at a time in declaration
        // order; readObject reads them back in exactly this order, so any change to one method
        // must be mirrored in the other. _subject is not written.
        out.writeObject(_created_at);
        out.writeObject(userId);
        out.writeObject(nickname);
        out.writeObject(isRandomNickname);
        out.writeObject(headImgUrl);
        out.writeObject(cid);
        out.writeObject(phone);
        out.writeObject(sex);
        out.writeObject(birthday);
        out.writeObject(signature);
        out.writeObject(role);
        out.writeObject(status);
        out.writeObject(backgroundUrl);
        out.writeObject(privileges);
        out.writeObject(contactEmail);
        out.writeObject(vipInfo);
        out.writeObject(limitIdentifyCount);
        out.writeObject(isNewUser);
        out.writeObject(snsType);
        out.writeObject(isHasTried);
    }

    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Deserialization does not run this class's field initializers, so without this line
        // _subject would be null and registerUpdateBinder would throw NullPointerException.
        _subject = BehaviorSubject.create();
        _created_at = (Date) in.readObject();
        // Unlike the fields after it, this read has no OptionalDataException handler, so a stream
        // that ends or holds primitive data at this point fails the whole deserialization.
        this.userId = (Long) in.readObject();
        try {
            // An OptionalDataException here, raised when the stream holds primitive data or ends
            // its custom data, leaves the field null instead of failing. A stream that stops early
            // therefore leaves this and every later field null, while a value of the wrong type
            // still throws ClassCastException.
            this.nickname = (String) in.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            this.nickname = null;
        }
        try {
            this.isRandomNickname = (Boolean) in.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            this.isRandomNickname = null;
        }
        try {
            this.headImgUrl = (String) in.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            this.headImgUrl = null;
        }
        try {
            this.cid = (String) in.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            this.cid = null;
        }
        try {
            this.phone = (String) in.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            this.phone = null;
        }
        try {
            this.sex = (Sex) in.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            this.sex = null;
        }
        try {
            this.birthday = (Date) in.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            this.birthday = null;
        }
        try {
            this.signature = (String) in.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            this.signature = null;
        }
        try {
            this.role = (String) in.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            this.role = null;
        }
        try {
            this.status = (Integer) in.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            this.status = null;
        }
        try {
            this.backgroundUrl = (String) in.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            this.backgroundUrl = null;
        }
        try {
            // The cast is unchecked; element types are not verified here, so a list with
            // non-Integer elements is only detected when an element is read.
            this.privileges = (List<Integer>) in.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            this.privileges = null;
        }
        try {
            this.contactEmail = (String) in.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            this.contactEmail = null;
        }
        try {
            this.vipInfo = (UserVipInfo) in.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            this.vipInfo = null;
        }
        try {
            this.limitIdentifyCount = (Integer) in.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            this.limitIdentifyCount = null;
        }
        try {
            this.isNewUser = (Boolean) in.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            this.isNewUser = null;
        }
        try {
            this.snsType = (SnsType) in.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            this.snsType = null;
        }
        try {
            this.isHasTried = (Boolean) in.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            // No emission follows deserialization, so the new subject has no value until a setter
            // or updateFrom runs.
            this.isHasTried = null;
        }
    }
}
