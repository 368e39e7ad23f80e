/*
 * Describes one authenticated POST endpoint that returns app configuration. The request side holds
 * a timezone and two optional identifiers, and the response side turns the returned JSON into
 * typed fields. getParams, getFiles, methods and the flag methods describe how the request is
 * sent. updateWithJson takes the parsed reply body, fills the response fields and stamps
 * _response_at. A required key missing from the body raises ParameterCheckFailException, while an
 * optional key left out becomes null. equals compares request and response fields together,
 * whereas requestEquals looks only at the three request values.
 */
package com.mirivex.generatedAPI.api.config;

import com.mirivex.generatedAPI.api.model.ABTest;
import com.mirivex.generatedAPI.api.model.AuthorizationReminder;
import com.mirivex.generatedAPI.api.model.LeftTimesTypeDaily;
import com.mirivex.generatedAPI.api.model.LimitTimesType;
import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetAppConfigMessage extends APIBase implements APIDefinition, Serializable {
    /**
     * Response fields stay null until updateWithJson runs. The optional ones (androidUrl,
     * authorizationReminders, identifyTimesToRate, averageIdentifyTimesToRate,
     * enableInitGiveVipGiftPage, identifyBaseTimesToBuyVip, autoSample, privacyPolicyVersion,
     * enablePrivacyPolicyPopup) can still be null after a successful parse. Boxed types let null
     * mark absence, distinct from false or 0.
     */
    protected Boolean enableCypher;
    protected Boolean enableInitVipPage;
    protected Boolean enableInitDataPolicy;
    protected Boolean enableSensor;
    protected Integer appVersionType;
    protected String androidUrl;
    protected List<AuthorizationReminder> authorizationReminders;
    protected String shareAppUrl;
    protected String agreementUrl;
    protected Integer flowerSize;
    protected String vipUseAgreementUrl;
    protected String vipAutoRenewAgreementUrl;
    protected String privacyPolicyUrl;
    protected String dataManagentUrl;
    protected LimitTimesType limitTimesType;
    protected LeftTimesTypeDaily leftTimesTypeDaily;
    protected Integer isRechargeable;
    protected Integer isCheck;
    protected Integer identifyTimesToRate;
    protected Integer averageIdentifyTimesToRate;
    protected Boolean enableInitGiveVipGiftPage;
    protected Integer identifyBaseTimesToBuyVip;
    protected List<ABTest> abTests;
    protected Boolean autoSample;
    protected Integer privacyPolicyVersion;
    protected Boolean enablePrivacyPolicyPopup;


    /**
     * Reads keys in a fixed order and assigns each field as soon as its key is checked. A missing
     * required key therefore throws part way through: fields read before it are already
     * overwritten, later ones keep their old values, and _response_at is not updated.
     */
    @Override
    public void updateWithJson( JSONObject jsonObject ) throws Exception {
        // parseBoolean is inherited from APIBase. Each required key is tested with has() first, so
        // a missing key produces the named ParameterCheckFailException rather than whatever the
        // lookup itself would throw.
        if ( !jsonObject.has( "enable_cypher" ) ) {
            throw new ParameterCheckFailException( "enableCypher is missing in api GetAppConfig" );
        }
        this.enableCypher = parseBoolean( jsonObject, "enable_cypher" );
        if ( !jsonObject.has( "enable_init_vip_page" ) ) {
            throw new ParameterCheckFailException( "enableInitVipPage is missing in api GetAppConfig" );
        }
        this.enableInitVipPage = parseBoolean( jsonObject, "enable_init_vip_page" );
        if ( !jsonObject.has( "enable_init_data_policy" ) ) {
            throw new ParameterCheckFailException( "enableInitDataPolicy is missing in api GetAppConfig" );
        }
        this.enableInitDataPolicy = parseBoolean( jsonObject, "enable_init_data_policy" );
        if ( !jsonObject.has( "enable_sensor" ) ) {
            throw new ParameterCheckFailException( "enableSensor is missing in api GetAppConfig" );
        }
        this.enableSensor = parseBoolean( jsonObject, "enable_sensor" );
        if ( !jsonObject.has( "app_version_type" ) ) {
            throw new ParameterCheckFailException( "appVersionType is missing in api GetAppConfig" );
        }
        // org.json's getInt throws JSONException when the value cannot be converted to an int. A
        // key that is present but not numeric therefore fails here with that exception, not with
        // ParameterCheckFailException.
        this.appVersionType = jsonObject.getInt( "app_version_type" );
        // For an optional key, absence sets the field to null explicitly, so reusing this object
        // for a second reply does not keep a value from the first.
        if ( jsonObject.has( "android_url" ) ) {
            this.androidUrl = jsonObject.getString( "android_url" );
        } else {
            this.androidUrl = null;
        }
        // An absent list becomes null rather than empty, so callers must handle null. A present
        // empty array yields an empty list.
        if ( jsonObject.has( "authorization_reminders" ) ) {
            JSONArray _array = jsonObject.getJSONArray( "authorization_reminders" );
            this.authorizationReminders = new ArrayList<>();
            for ( int i = 0; i < _array.length(); i++ ) {
                Object _object = _array.get( i );
                // An element that is an empty JSON array is swapped for an empty JSONObject before
                // the cast. Any other element that is not a JSONObject, including a non-empty
                // array, makes the cast throw ClassCastException. For example [{...}, []] gives
                // two reminders, the second built from {}.
                if ( _object instanceof JSONArray && ( (JSONArray) _object ).length() == 0 ) {
                    _object = new JSONObject();
                }
                AuthorizationReminder _item = new AuthorizationReminder( (JSONObject) _object );

                this.authorizationReminders.add( _item );
            }
        } else {
            this.authorizationReminders = null;
        }
        if ( !jsonObject.has( "share_app_url" ) ) {
            throw new ParameterCheckFailException( "shareAppUrl is missing in api GetAppConfig" );
        }
        // Required URL strings are read with getString after the same has() check, here and for
        // the other URL keys below.
        this.shareAppUrl = jsonObject.getString( "share_app_url" );
        if ( !jsonObject.has( "agreement_url" ) ) {
            throw new ParameterCheckFailException( "agreementUrl is missing in api GetAppConfig" );
        }
        this.agreementUrl = jsonObject.getString( "agreement_url" );
        // flower_size is a required integer and follows the same getInt conversion rule as
        // app_version_type.
        if ( !jsonObject.has( "flower_size" ) ) {
            throw new ParameterCheckFailException( "flowerSize is missing in api GetAppConfig" );
        }
        this.flowerSize = jsonObject.getInt( "flower_size" );
        if ( !jsonObject.has( "vip_use_agreement_url" ) ) {
            throw new ParameterCheckFailException( "vipUseAgreementUrl is missing in api GetAppConfig" );
        }
        this.vipUseAgreementUrl = jsonObject.getString( "vip_use_agreement_url" );
        if ( !jsonObject.has( "vip_auto_renew_agreement_url" ) ) {
            throw new ParameterCheckFailException( "vipAutoRenewAgreementUrl is missing in api GetAppConfig" );
        }
        this.vipAutoRenewAgreementUrl = jsonObject.getString( "vip_auto_renew_agreement_url" );
        if ( !jsonObject.has( "privacy_policy_url" ) ) {
            throw new ParameterCheckFailException( "privacyPolicyUrl is missing in api GetAppConfig" );
        }
        this.privacyPolicyUrl = jsonObject.getString( "privacy_policy_url" );
        if ( !jsonObject.has( "data_managent_url" ) ) {
            throw new ParameterCheckFailException( "dataManagentUrl is missing in api GetAppConfig" );
        }
        this.dataManagentUrl = jsonObject.getString( "data_managent_url" );
        if ( !jsonObject.has( "limit_times_type" ) ) {
            throw new ParameterCheckFailException( "limitTimesType is missing in api GetAppConfig" );
        }
        // The nested value is read with get() so its type can be tested. An empty array stands in
        // for an empty object: "limit_times_type": [] produces new LimitTimesType(new
        // JSONObject()). A JSON null, a string or a non-empty array throws ClassCastException at
        // the cast.
        Object _limit_times_type = jsonObject.get( "limit_times_type" );
        if ( ( _limit_times_type instanceof JSONArray ) && ( (JSONArray) _limit_times_type ).length() == 0 ) {
            _limit_times_type = new JSONObject();
        }
        this.limitTimesType = new LimitTimesType( (JSONObject) _limit_times_type  );
        if ( !jsonObject.has( "left_times_type_daily" ) ) {
            throw new ParameterCheckFailException( "leftTimesTypeDaily is missing in api GetAppConfig" );
        }
        // Same empty-array substitution and cast rule as for limit_times_type.
        Object _left_times_type_daily = jsonObject.get( "left_times_type_daily" );
        if ( ( _left_times_type_daily instanceof JSONArray ) && ( (JSONArray) _left_times_type_daily ).length() == 0 ) {
            _left_times_type_daily = new JSONObject();
        }
        this.leftTimesTypeDaily = new LeftTimesTypeDaily( (JSONObject) _left_times_type_daily  );
        if ( !jsonObject.has( "is_rechargeable" ) ) {
            throw new ParameterCheckFailException( "isRechargeable is missing in api GetAppConfig" );
        }
        // is_rechargeable and is_check are required and stored as Integer, not Boolean, so they
        // are read with getInt like the other integer fields.
        this.isRechargeable = jsonObject.getInt( "is_rechargeable" );
        if ( !jsonObject.has( "is_check" ) ) {
            throw new ParameterCheckFailException( "isCheck is missing in api GetAppConfig" );
        }
        this.isCheck = jsonObject.getInt( "is_check" );
        // The optional integers and booleans below follow one pattern: a present key is converted,
        // and an absent key resets the field to null.
        if ( jsonObject.has( "identify_times_to_rate" ) ) {
            this.identifyTimesToRate = jsonObject.getInt( "identify_times_to_rate" );
        } else {
            this.identifyTimesToRate = null;
        }
        if ( jsonObject.has( "average_identify_times_to_rate" ) ) {
            this.averageIdentifyTimesToRate = jsonObject.getInt( "average_identify_times_to_rate" );
        } else {
            this.averageIdentifyTimesToRate = null;
        }
        if ( jsonObject.has( "enable_init_give_vip_gift_page" ) ) {
            this.enableInitGiveVipGiftPage = parseBoolean( jsonObject, "enable_init_give_vip_gift_page" );
        } else {
            this.enableInitGiveVipGiftPage = null;
        }
        if ( jsonObject.has( "identify_base_times_to_buy_vip" ) ) {
            this.identifyBaseTimesToBuyVip = jsonObject.getInt( "identify_base_times_to_buy_vip" );
        } else {
            this.identifyBaseTimesToBuyVip = null;
        }
        // Unlike authorization_reminders, ab_tests is required, so abTests is never null after a
        // successful parse. An empty array yields an empty list, and elements get the same
        // empty-array substitution and cast rule.
        if ( !jsonObject.has( "ab_tests" ) ) {
            throw new ParameterCheckFailException( "abTests is missing in api GetAppConfig" );
        }
        JSONArray _array = jsonObject.getJSONArray( "ab_tests" );
        this.abTests = new ArrayList<>();
        for ( int i = 0; i < _array.length(); i++ ) {
            Object _object = _array.get( i );
            if ( _object instanceof JSONArray && ( (JSONArray) _object ).length() == 0 ) {
                _object = new JSONObject();
            }
            ABTest _item = new ABTest( (JSONObject) _object );

            this.abTests.add( _item );
        }
        if ( jsonObject.has( "auto_sample" ) ) {
            this.autoSample = parseBoolean( jsonObject, "auto_sample" );
        } else {
            this.autoSample = null;
        }
        if ( jsonObject.has( "privacy_policy_version" ) ) {
            this.privacyPolicyVersion = jsonObject.getInt( "privacy_policy_version" );
        } else {
            this.privacyPolicyVersion = null;
        }
        if ( jsonObject.has( "enable_privacy_policy_popup" ) ) {
            this.enablePrivacyPolicyPopup = parseBoolean( jsonObject, "enable_privacy_policy_popup" );
        } else {
            this.enablePrivacyPolicyPopup = null;
        }
        // Set last, so it only changes when every required key was present and every conversion
        // succeeded.
        this._response_at = new Date();
    }

    /**
     * Always throws, because this message only accepts JSON replies; this matches binaryResponse
     * returning false.
     */
    @Override
    public void updateWithBinary( byte[] binary ) throws Exception {
        throw new ParameterCheckFailException( "this message does not have binary response" );
    }

    /**
     * Request fields sent by getParams. timezone is required when parameters are built; the other
     * two are optional.
     */
    protected String timezone;
    protected String appsflyerId;
    protected String advertisingId;

    /**
     * Accepts null for all three arguments. A null timezone is only rejected later, when getParams
     * runs.
     */
    public GetAppConfigMessage( String timezone, String appsflyerId, String advertisingId ) {
        this.timezone = timezone;
        this.appsflyerId = appsflyerId;
        this.advertisingId = advertisingId;
        
    }

    /**
     * Builds a new map on each call using snake_case keys. A null timezone throws
     * ParameterCheckFailException naming the endpoint path, while null optional ids are left out
     * of the map instead of being put as null. Example: new GetAppConfigMessage("UTC", null,
     * "ad1").getParams() returns {timezone=UTC, advertising_id=ad1}.
     */
    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();
        

        if ( this.timezone == null ) {
            throw new ParameterCheckFailException( "timezone is null in " + getApi() );
        }
        params.put( "timezone",  this.timezone );
        if ( this.appsflyerId != null ) {
            params.put( "appsflyer_id",  this.appsflyerId );
        }
        if ( this.advertisingId != null ) {
            params.put( "advertising_id",  this.advertisingId );
        }

        return params;
    }

    /**
     * No files are sent; a fresh empty map is returned on each call.
     */
    @Override
    public Map<String, File> getFiles() {
        Map<String, File> files = new HashMap<>();

        return files;
    }

    /**
     * Delegates to the static getApi so the instance path and the static path cannot differ.
     */
    @Override
    public String api() {
        return getApi();
    }

    /**
     * Getters return the stored values as they are. The Boolean and Integer results are null
     * before updateWithJson and for absent optional keys, so unboxing them, as in if
     * (m.isEnableCypher()), throws NullPointerException on an unparsed message.
     */
    public Boolean isEnableCypher() {
        return this.enableCypher;
    }

    public Boolean isEnableInitVipPage() {
        return this.enableInitVipPage;
    }

    public Boolean isEnableInitDataPolicy() {
        return this.enableInitDataPolicy;
    }

    public Boolean isEnableSensor() {
        return this.enableSensor;
    }

    public Integer getAppVersionType() {
        return this.appVersionType;
    }

    public String getAndroidUrl() {
        return this.androidUrl;
    }

    /**
     * Returns the internal list, not a copy, so changes made through it alter this message and its
     * equals result. The result is null when the key was absent.
     */
    public List<AuthorizationReminder> getAuthorizationReminders() {
        return this.authorizationReminders;
    }

    public String getShareAppUrl() {
        return this.shareAppUrl;
    }

    public String getAgreementUrl() {
        return this.agreementUrl;
    }

    public Integer getFlowerSize() {
        return this.flowerSize;
    }

    public String getVipUseAgreementUrl() {
        return this.vipUseAgreementUrl;
    }

    public String getVipAutoRenewAgreementUrl() {
        return this.vipAutoRenewAgreementUrl;
    }

    public String getPrivacyPolicyUrl() {
        return this.privacyPolicyUrl;
    }

    public String getDataManagentUrl() {
        return this.dataManagentUrl;
    }

    public LimitTimesType getLimitTimesType() {
        return this.limitTimesType;
    }

    public LeftTimesTypeDaily getLeftTimesTypeDaily() {
        return this.leftTimesTypeDaily;
    }

    public Integer getIsRechargeable() {
        return this.isRechargeable;
    }

    public Integer getIsCheck() {
        return this.isCheck;
    }

    public Integer getIdentifyTimesToRate() {
        return this.identifyTimesToRate;
    }

    public Integer getAverageIdentifyTimesToRate() {
        return this.averageIdentifyTimesToRate;
    }

    public Boolean isEnableInitGiveVipGiftPage() {
        return this.enableInitGiveVipGiftPage;
    }

    public Integer getIdentifyBaseTimesToBuyVip() {
        return this.identifyBaseTimesToBuyVip;
    }

    /**
     * Also returns the internal list. It is never null after a successful parse, but null before
     * one.
     */
    public List<ABTest> getAbTests() {
        return this.abTests;
    }

    public Boolean isAutoSample() {
        return this.autoSample;
    }

    public Integer getPrivacyPolicyVersion() {
        return this.privacyPolicyVersion;
    }

    public Boolean isEnablePrivacyPolicyPopup() {
        return this.enablePrivacyPolicyPopup;
    }


    

    /**
     * Setters change only request fields, and the new values take effect at the next getParams and
     * in equals and requestEquals. Response fields have no setters and change only through
     * updateWithJson.
     */
    public void setTimezone( String timezone ) {
        this.timezone = timezone;
    }
    public void setAppsflyerId( String appsflyerId ) {
        this.appsflyerId = appsflyerId;
    }
    public void setAdvertisingId( String advertisingId ) {
        this.advertisingId = advertisingId;
    }

        
    /**
     * A single HTTP method, post, returned in a new array on each call.
     */
    @Override
    public String[] methods() {
        return new String[]{"post"};
    }

    /**
     * Compares the three request fields and then every response field with the same null-aware
     * pattern: two nulls match, null against a value fails, and otherwise the value's equals
     * decides. For example androidUrl "a" against null fails at the second check, because
     * "a".equals(null) is false. Lists compare element by element, and nested objects compare
     * through their own equals. _response_at is not compared, so two parses of the same body at
     * different times are equal.
     */
    @Override
    public boolean equals( Object obj ) {
        if ( obj == null ) {
            return false;
        }
        if ( ! ( obj instanceof GetAppConfigMessage ) ) {
            return false;
        }
        GetAppConfigMessage message = ( GetAppConfigMessage ) obj;
        if ( this.timezone == null && message.timezone != null ) {
                return false;
            }
            if ( this.timezone != null && !this.timezone.equals( message.timezone ) ) {
                return false;
        }
        if ( this.appsflyerId == null && message.appsflyerId != null ) {
                return false;
            }
            if ( this.appsflyerId != null && !this.appsflyerId.equals( message.appsflyerId ) ) {
                return false;
        }
        if ( this.advertisingId == null && message.advertisingId != null ) {
                return false;
            }
            if ( this.advertisingId != null && !this.advertisingId.equals( message.advertisingId ) ) {
                return false;
        }

        if ( this.enableCypher == null && message.enableCypher != null ) {
                return false;
            }
            if ( this.enableCypher != null && !this.enableCypher.equals( message.enableCypher ) ) {
                return false;
        }
        if ( this.enableInitVipPage == null && message.enableInitVipPage != null ) {
                return false;
            }
            if ( this.enableInitVipPage != null && !this.enableInitVipPage.equals( message.enableInitVipPage ) ) {
                return false;
        }
        if ( this.enableInitDataPolicy == null && message.enableInitDataPolicy != null ) {
                return false;
            }
            if ( this.enableInitDataPolicy != null && !this.enableInitDataPolicy.equals( message.enableInitDataPolicy ) ) {
                return false;
        }
        if ( this.enableSensor == null && message.enableSensor != null ) {
                return false;
            }
            if ( this.enableSensor != null && !this.enableSensor.equals( message.enableSensor ) ) {
                return false;
        }
        if ( this.appVersionType == null && message.appVersionType != null ) {
                return false;
            }
            if ( this.appVersionType != null && !this.appVersionType.equals( message.appVersionType ) ) {
                return false;
        }
        if ( this.androidUrl == null && message.androidUrl != null ) {
                return false;
            }
            if ( this.androidUrl != null && !this.androidUrl.equals( message.androidUrl ) ) {
                return false;
        }
        if ( this.authorizationReminders == null && message.authorizationReminders != null ) {
                return false;
            }
            if ( this.authorizationReminders != null && !this.authorizationReminders.equals( message.authorizationReminders ) ) {
                return false;
        }
        if ( this.shareAppUrl == null && message.shareAppUrl != null ) {
                return false;
            }
            if ( this.shareAppUrl != null && !this.shareAppUrl.equals( message.shareAppUrl ) ) {
                return false;
        }
        if ( this.agreementUrl == null && message.agreementUrl != null ) {
                return false;
            }
            if ( this.agreementUrl != null && !this.agreementUrl.equals( message.agreementUrl ) ) {
                return false;
        }
        if ( this.flowerSize == null && message.flowerSize != null ) {
                return false;
            }
            if ( this.flowerSize != null && !this.flowerSize.equals( message.flowerSize ) ) {
                return false;
        }
        if ( this.vipUseAgreementUrl == null && message.vipUseAgreementUrl != null ) {
                return false;
            }
            if ( this.vipUseAgreementUrl != null && !this.vipUseAgreementUrl.equals( message.vipUseAgreementUrl ) ) {
                return false;
        }
        if ( this.vipAutoRenewAgreementUrl == null && message.vipAutoRenewAgreementUrl != null ) {
                return false;
            }
            if ( this.vipAutoRenewAgreementUrl != null && !this.vipAutoRenewAgreementUrl.equals( message.vipAutoRenewAgreementUrl ) ) {
                return false;
        }
        if ( this.privacyPolicyUrl == null && message.privacyPolicyUrl != null ) {
                return false;
            }
            if ( this.privacyPolicyUrl != null && !this.privacyPolicyUrl.equals( message.privacyPolicyUrl ) ) {
                return false;
        }
        if ( this.dataManagentUrl == null && message.dataManagentUrl != null ) {
                return false;
            }
            if ( this.dataManagentUrl != null && !this.dataManagentUrl.equals( message.dataManagentUrl ) ) {
                return false;
        }
        if ( this.limitTimesType == null && message.limitTimesType != null ) {
                return false;
            }
            if ( this.limitTimesType != null && !this.limitTimesType.equals( message.limitTimesType ) ) {
                return false;
        }
        if ( this.leftTimesTypeDaily == null && message.leftTimesTypeDaily != null ) {
                return false;
            }
            if ( this.leftTimesTypeDaily != null && !this.leftTimesTypeDaily.equals( message.leftTimesTypeDaily ) ) {
                return false;
        }
        if ( this.isRechargeable == null && message.isRechargeable != null ) {
                return false;
            }
            if ( this.isRechargeable != null && !this.isRechargeable.equals( message.isRechargeable ) ) {
                return false;
        }
        if ( this.isCheck == null && message.isCheck != null ) {
                return false;
            }
            if ( this.isCheck != null && !this.isCheck.equals( message.isCheck ) ) {
                return false;
        }
        if ( this.identifyTimesToRate == null && message.identifyTimesToRate != null ) {
                return false;
            }
            if ( this.identifyTimesToRate != null && !this.identifyTimesToRate.equals( message.identifyTimesToRate ) ) {
                return false;
        }
        if ( this.averageIdentifyTimesToRate == null && message.averageIdentifyTimesToRate != null ) {
                return false;
            }
            if ( this.averageIdentifyTimesToRate != null && !this.averageIdentifyTimesToRate.equals( message.averageIdentifyTimesToRate ) ) {
                return false;
        }
        if ( this.enableInitGiveVipGiftPage == null && message.enableInitGiveVipGiftPage != null ) {
                return false;
            }
            if ( this.enableInitGiveVipGiftPage != null && !this.enableInitGiveVipGiftPage.equals( message.enableInitGiveVipGiftPage ) ) {
                return false;
        }
        if ( this.identifyBaseTimesToBuyVip == null && message.identifyBaseTimesToBuyVip != null ) {
                return false;
            }
            if ( this.identifyBaseTimesToBuyVip != null && !this.identifyBaseTimesToBuyVip.equals( message.identifyBaseTimesToBuyVip ) ) {
                return false;
        }
        if ( this.abTests == null && message.abTests != null ) {
                return false;
            }
            if ( this.abTests != null && !this.abTests.equals( message.abTests ) ) {
                return false;
        }
        if ( this.autoSample == null && message.autoSample != null ) {
                return false;
            }
            if ( this.autoSample != null && !this.autoSample.equals( message.autoSample ) ) {
                return false;
        }
        if ( this.privacyPolicyVersion == null && message.privacyPolicyVersion != null ) {
                return false;
            }
            if ( this.privacyPolicyVersion != null && !this.privacyPolicyVersion.equals( message.privacyPolicyVersion ) ) {
                return false;
        }
        if ( this.enablePrivacyPolicyPopup == null && message.enablePrivacyPolicyPopup != null ) {
                return false;
            }
            if ( this.enablePrivacyPolicyPopup != null && !this.enablePrivacyPolicyPopup.equals( message.enablePrivacyPolicyPopup ) ) {
                return false;
        }
        return true;
    }

    /**
     * Compares only timezone, appsflyerId and advertisingId with the same null-aware rule and
     * ignores every response field. Two messages built with the same arguments are therefore
     * request-equal whether or not either has been parsed. Example: ("UTC", null, null) matches
     * ("UTC", null, null), but not ("UTC", "x", null).
     */
    @Override
    public boolean requestEquals( Object obj ) {
        if ( obj == null ) {
            return false;
        }
        if ( ! ( obj instanceof GetAppConfigMessage ) ) {
            return false;
        }
        GetAppConfigMessage message = ( GetAppConfigMessage ) obj;

        if ( this.timezone == null && message.timezone != null ) {
                return false;
            }
            if ( this.timezone != null && !this.timezone.equals( message.timezone ) ) {
                return false;
        }
        if ( this.appsflyerId == null && message.appsflyerId != null ) {
                return false;
            }
            if ( this.appsflyerId != null && !this.appsflyerId.equals( message.appsflyerId ) ) {
                return false;
        }
        if ( this.advertisingId == null && message.advertisingId != null ) {
                return false;
            }
            if ( this.advertisingId != null && !this.advertisingId.equals( message.advertisingId ) ) {
                return false;
        }

        return true;
    }

    /**
     * Static relative endpoint path, used by api() and in the getParams error text.
     */
    public static String getApi() {
        return "v2_2/config/get_app_config";
    }

    /**
     * Reply is JSON only, consistent with updateWithBinary always throwing.
     */
    @Override
    public boolean binaryResponse() {
        return false;
    }

    /**
     * forceHttps returns false for this endpoint.
     */
    @Override
    public boolean forceHttps() {
        return false;
    }
    
    /**
     * Both authentication flags, mustAuth and needAuth, return true for this endpoint.
     */
    @Override
    public boolean mustAuth() {
        return true;
    }

    @Override
    public boolean needAuth() {
        return true;
    }
}
