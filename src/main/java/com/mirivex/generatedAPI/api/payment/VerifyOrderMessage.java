/*
 * Builds the purchase verification request for v2_2/payment/verify_order and reads its JSON reply.
 * Nine request fields are set through the constructor or the setters. getParams checks the
 * required ones, sends the two enums as their value, and leaves out null optional fields.
 * updateWithJson requires user and is_has_paid in the reply and stores them. equals compares
 * request and reply fields together, while requestEquals compares only the nine request fields.
 */
package com.mirivex.generatedAPI.api.payment;

import com.mirivex.generatedAPI.api.enums.DeviceType;
import com.mirivex.generatedAPI.api.enums.PaymentProductType;
import com.mirivex.generatedAPI.api.model.User;
import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Sends a store purchase for server verification. revenue and event_currency are optional,
 * everything else is required. The reply carries the updated user and is_has_paid.
 */
public class VerifyOrderMessage extends APIBase implements APIDefinition, Serializable {
    //user
    protected User user;
    //is_has_paid
    protected Boolean isHasPaid;
    //revenue
    protected String revenue;
    //event_currency
    protected String eventCurrency;
    //device_type
    protected DeviceType deviceType;
    //user_id
    protected Long userId;
    //payment_product_type
    protected PaymentProductType paymentProductType;
    //signature
    protected String signature;
    //transaction_id
    protected String transactionId;
    //data
    protected String data;
    //sku
    protected String sku;

    @Override
    public void updateWithBinary(final byte[] obj) throws Exception {
        // Always throws ParameterCheckFailException; this message has only a JSON reply, as
        // binaryResponse returning false also states.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    /**
     * The steps run in order and stop at the first failure. user is parsed and stored before
     * is_has_paid is checked, so a reply missing is_has_paid throws after user has already been
     * replaced, while isHasPaid and _response_at keep their earlier values.
     */
    @Override
    public void updateWithJson(JSONObject data_object) throws Exception {
        //user
        if (!data_object.has("user"))
            throw new ParameterCheckFailException("user is missing in api " + "VerifyOrder");
        Object temp_user = data_object.get("user");
        // An empty JSON array stands for an empty object.
        if (temp_user instanceof JSONArray && ((JSONArray) temp_user).length() == 0)
            temp_user = new JSONObject();
        // Any value other than a JSON object or an empty array fails this cast with
        // ClassCastException, and errors raised inside User's own parsing propagate too.
        user = new User((JSONObject) temp_user);
        //is_has_paid
        if (!data_object.has("is_has_paid"))
            throw new ParameterCheckFailException("isHasPaid is missing in api " + "VerifyOrder");
        isHasPaid = parseBoolean(data_object, "is_has_paid");
        _response_at = new Date();
    }


    /**
     * Stores every argument as given, without checks. revenue and eventCurrency may be null; a
     * null in any other argument makes getParams throw.
     */
    public VerifyOrderMessage(String revenue, String eventCurrency, DeviceType deviceType, Long userId, PaymentProductType paymentProductType, String signature, String transactionId, String data, String sku) {
        this.revenue = revenue;
        this.eventCurrency = eventCurrency;
        this.deviceType = deviceType;
        this.userId = userId;
        this.paymentProductType = paymentProductType;
        this.signature = signature;
        this.transactionId = transactionId;
        this.data = data;
        this.sku = sku;
    }


    /**
     * ParameterCheckFailException must be an unchecked exception, since this method declares none.
     * The required checks run in the order device_type, user_id, payment_product_type, signature,
     * transaction_id, data, sku, so only the first null is named in the message and no partial map
     * is returned.
     */
    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> result = new HashMap<>();
        // Required fields throw when null; optional ones are left out when null.
        if (revenue != null)
            result.put("revenue", revenue);
        // Optional strings are added only when non-null, so a missing one has no key at all rather
        // than a key with a null value.
        if (eventCurrency != null)
            result.put("event_currency", eventCurrency);
        // A null enum is rejected here, before reading its value field would throw
        // NullPointerException.
        if (deviceType == null)
            throw new ParameterCheckFailException("deviceType is null in " + getApi());
        // The enum's value field is sent, not its name, the same way UserVipInfo.getJsonMap writes
        // its enums.
        result.put("device_type", deviceType.value);
        if (userId == null)
            throw new ParameterCheckFailException("userId is null in " + getApi());
        result.put("user_id", userId);
        if (paymentProductType == null)
            throw new ParameterCheckFailException("paymentProductType is null in " + getApi());
        result.put("payment_product_type", paymentProductType.value);
        if (signature == null)
            throw new ParameterCheckFailException("signature is null in " + getApi());
        result.put("signature", signature);
        if (transactionId == null)
            throw new ParameterCheckFailException("transactionId is null in " + getApi());
        result.put("transaction_id", transactionId);
        if (data == null)
            throw new ParameterCheckFailException("data is null in " + getApi());
        result.put("data", data);
        if (sku == null)
            throw new ParameterCheckFailException("sku is null in " + getApi());
        result.put("sku", sku);
        // Holds seven to nine entries: the seven required keys plus whichever of revenue and
        // event_currency are set.
        return result;
    }

    @Override
    public Map<String, File> getFiles() {
        Map<String, File> result = new HashMap<>();
        return result;
    }

    @Override
    public String api() {
        return getApi();
    }

    public User getUser(){
        return user;
    }

    public Boolean getIsHasPaid(){
        return isHasPaid;
    }

    /**
     * Returns the field directly, so it always matches getIsHasPaid; it is null until a reply has
     * been parsed.
     */
    public Boolean isIsHasPaid(){
        return isHasPaid;
    }

     //revenue
    public void setRevenue( String revenue) {
        this.revenue = revenue;
    }
     //event_currency
    public void setEventCurrency( String eventCurrency) {
        this.eventCurrency = eventCurrency;
    }
     //device_type
    public void setDeviceType( DeviceType deviceType) {
        // The setters do no checking; a null set on a required field only surfaces when getParams
        // runs.
        this.deviceType = deviceType;
    }
     //user_id
    public void setUserId( Long userId) {
        this.userId = userId;
    }
     //payment_product_type
    public void setPaymentProductType( PaymentProductType paymentProductType) {
        this.paymentProductType = paymentProductType;
    }
     //signature
    public void setSignature( String signature) {
        this.signature = signature;
    }
     //transaction_id
    public void setTransactionId( String transactionId) {
        this.transactionId = transactionId;
    }
     //data
    public void setData( String data) {
        this.data = data;
    }
     //sku
    public void setSku( String sku) {
        this.sku = sku;
    }



    @Override
    public String[] methods() {
        // Only POST is listed for this endpoint.
        return new String[] {"post"};
    }

    /**
     * Compares all eleven fields, with the two reply fields last. Two messages with the same
     * request differ here once one of them has parsed a reply the other lacks.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (!(obj instanceof VerifyOrderMessage))
            return false;
        final VerifyOrderMessage that = (VerifyOrderMessage) obj;
        //revenue
        if ((this.revenue == null) && (that.revenue != null))
            return false;
        if ((this.revenue != null) && !(this.revenue.equals(that.revenue)))
            return false;
        //event_currency
        if ((this.eventCurrency == null) && (that.eventCurrency != null))
            return false;
        if ((this.eventCurrency != null) && !(this.eventCurrency.equals(that.eventCurrency)))
            return false;
        //device_type
        if ((this.deviceType == null) && (that.deviceType != null))
            return false;
        if ((this.deviceType != null) && !(this.deviceType.equals(that.deviceType)))
            return false;
        //user_id
        if ((this.userId == null) && (that.userId != null))
            return false;
        if ((this.userId != null) && !(this.userId.equals(that.userId)))
            return false;
        //payment_product_type
        if ((this.paymentProductType == null) && (that.paymentProductType != null))
            return false;
        if ((this.paymentProductType != null) && !(this.paymentProductType.equals(that.paymentProductType)))
            return false;
        //signature
        if ((this.signature == null) && (that.signature != null))
            return false;
        if ((this.signature != null) && !(this.signature.equals(that.signature)))
            return false;
        //transaction_id
        if ((this.transactionId == null) && (that.transactionId != null))
            return false;
        if ((this.transactionId != null) && !(this.transactionId.equals(that.transactionId)))
            return false;
        //data
        if ((this.data == null) && (that.data != null))
            return false;
        if ((this.data != null) && !(this.data.equals(that.data)))
            return false;
        //sku
        if ((this.sku == null) && (that.sku != null))
            return false;
        if ((this.sku != null) && !(this.sku.equals(that.sku)))
            return false;
        //user
        if ((this.user == null) && (that.user != null))
            return false;
        if ((this.user != null) && !(this.user.equals(that.user)))
            return false;
        //is_has_paid
        if ((this.isHasPaid == null) && (that.isHasPaid != null))
            return false;
        if ((this.isHasPaid != null) && !(this.isHasPaid.equals(that.isHasPaid)))
            return false;

        return true;
    }

    /**
     * Compares only the request fields; reply fields are ignored.
     */
    @Override
    public boolean requestEquals(Object obj) {
        // Checks the same nine request fields that getParams sends, including the optional revenue
        // and eventCurrency, with null equal only to null.
        if (obj == null)
            return false;
        if (!(obj instanceof VerifyOrderMessage))
            return false;
        final VerifyOrderMessage that = (VerifyOrderMessage) obj;
        //revenue
        if ((this.revenue == null) && (that.revenue != null))
            return false;
        if ((this.revenue != null) && !(this.revenue.equals(that.revenue)))
            return false;
        //event_currency
        if ((this.eventCurrency == null) && (that.eventCurrency != null))
            return false;
        if ((this.eventCurrency != null) && !(this.eventCurrency.equals(that.eventCurrency)))
            return false;
        //device_type
        if ((this.deviceType == null) && (that.deviceType != null))
            return false;
        if ((this.deviceType != null) && !(this.deviceType.equals(that.deviceType)))
            return false;
        //user_id
        if ((this.userId == null) && (that.userId != null))
            return false;
        if ((this.userId != null) && !(this.userId.equals(that.userId)))
            return false;
        //payment_product_type
        if ((this.paymentProductType == null) && (that.paymentProductType != null))
            return false;
        if ((this.paymentProductType != null) && !(this.paymentProductType.equals(that.paymentProductType)))
            return false;
        //signature
        if ((this.signature == null) && (that.signature != null))
            return false;
        if ((this.signature != null) && !(this.signature.equals(that.signature)))
            return false;
        //transaction_id
        if ((this.transactionId == null) && (that.transactionId != null))
            return false;
        if ((this.transactionId != null) && !(this.transactionId.equals(that.transactionId)))
            return false;
        //data
        if ((this.data == null) && (that.data != null))
            return false;
        if ((this.data != null) && !(this.data.equals(that.data)))
            return false;
        //sku
        if ((this.sku == null) && (that.sku != null))
            return false;
        if ((this.sku != null) && !(this.sku.equals(that.sku)))
            return false;

        return true;
    }


    /**
     * api() returns this path, and the getParams error messages include it.
     */
    public static String getApi() {
        return "v2_2/payment/verify_order";

    }




    @Override
    public boolean binaryResponse() {
        return false;
    }

    @Override
    public boolean forceHttps(){
        return false;
    }

    @Override
    public boolean mustAuth(){
        return true;
    }

    @Override
    public boolean needAuth(){
        return true;
    }
}
