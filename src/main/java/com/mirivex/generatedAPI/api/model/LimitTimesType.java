/*
 * Holds five integer limit counts read from a JSON object, exposes them to Android data binding,
 * and pushes the whole object to RxJava subscribers when it changes. The JSON constructor requires
 * all five keys and then emits once. Public setters and updateFrom change fields through the Impl
 * setters, which fire property-change notifications, then emit the object on the BehaviorSubject
 * so registered ModelUpdateBinders rebind. getJsonMap maps the fields back to the same snake_case
 * keys, clone and cloneTo copy them field by field, and writeObject and readObject serialize the
 * creation date and the five values in a fixed order.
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
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

public class LimitTimesType extends APIModelBase<LimitTimesType> implements Serializable, Cloneable {

    /**
     * A new subscriber receives the most recent emission, if there is one. The no-arg constructor
     * emits nothing, so binders on such an instance hear nothing until a setter or updateFrom
     * runs. This field is not serialized, and readObject recreates it.
     */
    BehaviorSubject<LimitTimesType> _subject;
    public LimitTimesType(){
        super();
        _subject = BehaviorSubject.create();
    }
        protected Integer registerLimitTimes;
        protected Integer loginLimitTimes;
        protected Integer shareLimitTimes;
        protected Integer identifyLimitTimes;
        protected Integer adLimitTimes;

        /**
         * Each key is checked with has() before getInt, so a missing key raises
         * ParameterCheckFailException naming the field. A value that getInt cannot turn into an
         * int makes getInt throw instead. For example, JSON without ad_limit_times throws after
         * the first four fields are assigned, with the adLimitTimes message.
         */
        public LimitTimesType(JSONObject jsonSource) throws Exception{
            super();
            _subject = BehaviorSubject.create();
            if (!jsonSource.has("register_limit_times")){
                throw new ParameterCheckFailException("registerLimitTimes is missing in model LimitTimesType");
            }
            this.registerLimitTimes = jsonSource.getInt("register_limit_times");
            if (!jsonSource.has("login_limit_times")){
                throw new ParameterCheckFailException("loginLimitTimes is missing in model LimitTimesType");
            }
            this.loginLimitTimes = jsonSource.getInt("login_limit_times");
            if (!jsonSource.has("share_limit_times")){
                throw new ParameterCheckFailException("shareLimitTimes is missing in model LimitTimesType");
            }
            this.shareLimitTimes = jsonSource.getInt("share_limit_times");
            if (!jsonSource.has("identify_limit_times")){
                throw new ParameterCheckFailException("identifyLimitTimes is missing in model LimitTimesType");
            }
            this.identifyLimitTimes = jsonSource.getInt("identify_limit_times");
            if (!jsonSource.has("ad_limit_times")){
                throw new ParameterCheckFailException("adLimitTimes is missing in model LimitTimesType");
            }
            this.adLimitTimes = jsonSource.getInt("ad_limit_times");
            // Emits only after all five fields are set, so the subject holds a complete object for
            // any later subscriber.
            this.triggerSubscription();
        }

        @Override
        @SuppressWarnings(value = "int")
        public Subscription registerUpdateBinder(ModelUpdateBinder<LimitTimesType> modelUpdateBinder) {

            // onCompleted and onError are empty, so only onNext reaches the binder. The returned
            // Subscription is the caller's handle to stop updates.
            return _subject.subscribe(new Subscriber<LimitTimesType>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(LimitTimesType limitTimesType) {
                    modelUpdateBinder.bind(limitTimesType);
                }

            });
        }

        /**
         * Subscribing already replays the subject's latest value, if any, so with updateNow true
         * the binder can run twice: once from the replay and once from the direct bind below.
         */
        public Subscription registerUpdateBinder(ModelUpdateBinder<LimitTimesType> modelUpdateBinder,
            boolean updateNow) {
            Subscription subscription = registerUpdateBinder(modelUpdateBinder);
            if (updateNow)
                modelUpdateBinder.bind(this);
            return subscription;
		}

		/**
		 * Emits this same instance, not a copy, so subscribers holding it also see later field
		 * changes.
		 */
		void triggerSubscription() {
            _subject.onNext(this);
        }

        @Bindable
        public Integer getRegisterLimitTimes() { return registerLimitTimes; }

        @Bindable
        public Integer getLoginLimitTimes() { return loginLimitTimes; }

        @Bindable
        public Integer getShareLimitTimes() { return shareLimitTimes; }

        @Bindable
        public Integer getIdentifyLimitTimes() { return identifyLimitTimes; }

        @Bindable
        public Integer getAdLimitTimes() { return adLimitTimes; }

        /**
         * The Impl setters only assign the field and fire the data-binding notification, with no
         * Rx emission. updateFrom relies on this to change five fields with a single emission.
         */
        protected void setRegisterLimitTimesImpl(Integer registerLimitTimes) {
            this.registerLimitTimes = registerLimitTimes;
            notifyPropertyChanged(BR.registerLimitTimes);
        }

        /**
         * Each public setter call produces exactly one emission after the field and binding
         * notification are updated.
         */
        public void setRegisterLimitTimes(Integer registerLimitTimes) {
            this.setRegisterLimitTimesImpl(registerLimitTimes);
            this.triggerSubscription();
        }

        protected void setLoginLimitTimesImpl(Integer loginLimitTimes) {
            this.loginLimitTimes = loginLimitTimes;
            notifyPropertyChanged(BR.loginLimitTimes);
        }

        public void setLoginLimitTimes(Integer loginLimitTimes) {
            this.setLoginLimitTimesImpl(loginLimitTimes);
            this.triggerSubscription();
        }

        protected void setShareLimitTimesImpl(Integer shareLimitTimes) {
            this.shareLimitTimes = shareLimitTimes;
            notifyPropertyChanged(BR.shareLimitTimes);
        }

        public void setShareLimitTimes(Integer shareLimitTimes) {
            this.setShareLimitTimesImpl(shareLimitTimes);
            this.triggerSubscription();
        }

        protected void setIdentifyLimitTimesImpl(Integer identifyLimitTimes) {
            this.identifyLimitTimes = identifyLimitTimes;
            notifyPropertyChanged(BR.identifyLimitTimes);
        }

        public void setIdentifyLimitTimes(Integer identifyLimitTimes) {
            this.setIdentifyLimitTimesImpl(identifyLimitTimes);
            this.triggerSubscription();
        }

        protected void setAdLimitTimesImpl(Integer adLimitTimes) {
            this.adLimitTimes = adLimitTimes;
            notifyPropertyChanged(BR.adLimitTimes);
        }

        public void setAdLimitTimes(Integer adLimitTimes) {
            this.setAdLimitTimesImpl(adLimitTimes);
            this.triggerSubscription();
        }

        /**
         * When ignoreNullFields is true, null fields are put with a null value; when false, they
         * are left out. For example, with loginLimitTimes null, getJsonMap(false) has no
         * "login_limit_times" key, while getJsonMap(true) maps it to null.
         */
        @SuppressWarnings(value = "unchecked")
        public Map getJsonMap(boolean ignoreNullFields) {
            Map result = new HashMap();

            if (registerLimitTimes!= null){
                result.put("register_limit_times", registerLimitTimes);
            }
            else if (ignoreNullFields){
                result.put("register_limit_times", null);
            }
            if (loginLimitTimes!= null){
                result.put("login_limit_times", loginLimitTimes);
            }
            else if (ignoreNullFields){
                result.put("login_limit_times", null);
            }
            if (shareLimitTimes!= null){
                result.put("share_limit_times", shareLimitTimes);
            }
            else if (ignoreNullFields){
                result.put("share_limit_times", null);
            }
            if (identifyLimitTimes!= null){
                result.put("identify_limit_times", identifyLimitTimes);
            }
            else if (ignoreNullFields){
                result.put("identify_limit_times", null);
            }
            if (adLimitTimes!= null){
                result.put("ad_limit_times", adLimitTimes);
            }
            else if (ignoreNullFields){
                result.put("ad_limit_times", null);
            }
            return result;
        }

        @SuppressWarnings(value = "unchecked")
        @Override
        public Map getJsonMap() {
            // Uses false, so null fields are omitted from the map.
            return getJsonMap(false);
        }

        /**
         * Keeps list order and uses the default map for each element, so null fields are omitted.
         * A null list or null element throws NullPointerException.
         */
        public static List<Map> getJsonArrayMap(List<LimitTimesType> objects){
            List<Map> result = new ArrayList<>();
            for (LimitTimesType obj:objects){
                 result.add(obj.getJsonMap());
            }
            return result;
		}

        @SuppressWarnings(value = "unchecked")
        public static Map<String, Class> getComponentTypes() {
            Map<String, Class> result = new HashMap<>();

            return result;
        }

        @Override
        @SuppressWarnings(value = "int")
        public boolean equals(Object o) {
            if (o == null) {
                return false;
            }

            if (!(o instanceof LimitTimesType)) {
                return false;
            }

            LimitTimesType other = (LimitTimesType) o;

            if (this.registerLimitTimes == null && other.registerLimitTimes != null) {
                return false;
            }

            if (this.registerLimitTimes != null && !this.registerLimitTimes.equals(other.registerLimitTimes)) {
                return false;
            }

            if (this.loginLimitTimes == null && other.loginLimitTimes != null) {
                return false;
            }

            if (this.loginLimitTimes != null && !this.loginLimitTimes.equals(other.loginLimitTimes)) {
                return false;
            }

            if (this.shareLimitTimes == null && other.shareLimitTimes != null) {
                return false;
            }

            if (this.shareLimitTimes != null && !this.shareLimitTimes.equals(other.shareLimitTimes)) {
                return false;
            }

            if (this.identifyLimitTimes == null && other.identifyLimitTimes != null) {
                return false;
            }

            if (this.identifyLimitTimes != null && !this.identifyLimitTimes.equals(other.identifyLimitTimes)) {
                return false;
            }

            if (this.adLimitTimes == null && other.adLimitTimes != null) {
                return false;
            }

            if (this.adLimitTimes != null && !this.adLimitTimes.equals(other.adLimitTimes)) {
                return false;
            }

            return true;
        }

        @Override
        @SuppressWarnings(value = "unchecked")
        public LimitTimesType clone() {
            // Built through the no-arg constructor, so the clone gets its own empty subject and
            // none of the original's subscribers.
            LimitTimesType myClone = new LimitTimesType();
            cloneTo(myClone);
            return myClone;
        }

        @Override
        @SuppressWarnings(value = "unchecked")
        protected final void cloneTo(Object external) {
            LimitTimesType myClone = (LimitTimesType) external;
            super.cloneTo(myClone);
            myClone.registerLimitTimes = this.registerLimitTimes != null ? cloneField(this.registerLimitTimes) : null;
            myClone.loginLimitTimes = this.loginLimitTimes != null ? cloneField(this.loginLimitTimes) : null;
            myClone.shareLimitTimes = this.shareLimitTimes != null ? cloneField(this.shareLimitTimes) : null;
            myClone.identifyLimitTimes = this.identifyLimitTimes != null ? cloneField(this.identifyLimitTimes) : null;
            myClone.adLimitTimes = this.adLimitTimes != null ? cloneField(this.adLimitTimes) : null;
        }

        /**
         * Clones the source before copying, so later changes to updateSource do not reach this
         * object. Every field fires its binding notification, then one emission follows. A null
         * source throws NullPointerException.
         */
        public void updateFrom(LimitTimesType updateSource) {
            LimitTimesType cloneObj = updateSource.clone();

            this.setRegisterLimitTimesImpl(cloneObj.registerLimitTimes);
            this.setLoginLimitTimesImpl(cloneObj.loginLimitTimes);
            this.setShareLimitTimesImpl(cloneObj.shareLimitTimes);
            this.setIdentifyLimitTimesImpl(cloneObj.identifyLimitTimes);
            this.setAdLimitTimesImpl(cloneObj.adLimitTimes);
            this.triggerSubscription();
        }

    /**
     * Writes only the creation date and the five values, in a fixed order that readObject must
     * read in the same sequence. Adding or reordering a field needs a matching change in both
     * methods. The subject is not written.
     */
    private void writeObject(ObjectOutputStream o) throws IOException {
        o.writeObject(_created_at);
        o.writeObject(registerLimitTimes);
        o.writeObject(loginLimitTimes);
        o.writeObject(shareLimitTimes);
        o.writeObject(identifyLimitTimes);
        o.writeObject(adLimitTimes);
    }

    /**
     * The subject is recreated first because it was never written. No emission follows, so the
     * subject stays empty until the next change. A stream written in a different order makes these
     * casts throw ClassCastException.
     */
    private void readObject(ObjectInputStream o) throws IOException, ClassNotFoundException {
        _subject = BehaviorSubject.create();
        _created_at =  (Date)o.readObject();
        registerLimitTimes = (Integer)o.readObject();
        loginLimitTimes = (Integer)o.readObject();
        shareLimitTimes = (Integer)o.readObject();
        identifyLimitTimes = (Integer)o.readObject();
        adLimitTimes = (Integer)o.readObject();
    }
    }
