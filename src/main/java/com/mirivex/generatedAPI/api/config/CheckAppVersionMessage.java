/*
 * Describes one call to the check_app_version endpoint. The caller supplies a device type and
 * version string, getParams turns them into the post parameters, and updateWithJson fills the app
 * version type and Android URL from the JSON reply. The two response fields stay null until a
 * reply is parsed. Binary replies are rejected, and no files are sent.
 */
package com.mirivex.generatedAPI.api.config;

import com.mirivex.generatedAPI.api.enums.DeviceType;
import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CheckAppVersionMessage extends APIBase implements APIDefinition, Serializable {

   protected DeviceType deviceType;

   protected String version;

   /**
    * Set only by updateWithJson from "app_version_type"; null until a reply has been parsed.
    */
   protected Integer appVersionType;

   protected String androidUrl;

   public CheckAppVersionMessage(DeviceType deviceType, String version) {
      this.deviceType = deviceType;
      this.version = version;
   }

   @Override public String api() {
      return getApi();
   }

   /**
    * Neither this nor mustAuth asks for authentication, so the call can be made without a
    * logged-in session.
    */
   @Override public boolean needAuth() {
      return false;
   }

   @Override public boolean mustAuth() {
      return false;
   }

   public Integer getAppVersionType() {
      return this.appVersionType;
   }

   public String getAndroidUrl() {
      return this.androidUrl;
   }

   public void setDeviceType(DeviceType deviceType) {
      this.deviceType = deviceType;
   }

   public void setVersion(String version) {
      this.version = version;
   }

   /**
    * Post is the only HTTP method offered for this endpoint.
    */
   @Override public String[] methods() {
      return new String[] { "post" };
   }

   @Override public boolean forceHttps() {
      return false;
   }

   /**
    * Compares the request and response fields alike, so two messages with the same inputs but
    * different parsed replies are unequal.
    */
   @Override public boolean equals(Object o) {
      if (o == null) return false;
      if (!(o instanceof CheckAppVersionMessage)) return false;
      final CheckAppVersionMessage instance = (CheckAppVersionMessage) o;
      if (this.deviceType == null && instance.deviceType != null) return false;
      if (this.deviceType != null && !this.deviceType.equals(instance.deviceType)) return false;
      if (this.version == null && instance.version != null) return false;
      if (this.version != null && !this.version.equals(instance.version)) return false;
      if (this.appVersionType == null && instance.appVersionType != null) return false;
      if (this.appVersionType != null && !this.appVersionType.equals(instance.appVersionType)) return false;
      if (this.androidUrl == null && instance.androidUrl != null) return false;
      if (this.androidUrl != null && !this.androidUrl.equals(instance.androidUrl)) return false;
      return true;
   }

   /**
    * Compares only deviceType and version, so an unsent message matches one already answered with
    * the same inputs, whatever appVersionType or androidUrl hold.
    */
   @Override public boolean requestEquals(Object o) {
      if (o == null) return false;
      if (!(o instanceof CheckAppVersionMessage)) return false;
      final CheckAppVersionMessage instance = (CheckAppVersionMessage) o;
      if (this.deviceType == null && instance.deviceType != null) return false;
      if (this.deviceType != null && !this.deviceType.equals(instance.deviceType)) return false;
      if (this.version == null && instance.version != null) return false;
      if (this.version != null && !this.version.equals(instance.version)) return false;
      return true;
   }

   @Override public boolean binaryResponse() {
      return false;
   }

   public static String getApi() {
      return "v2_2/config/check_app_version";
   }

   /**
    * binaryResponse returns false, so replies are expected as JSON and this path always throws.
    */
   @Override public void updateWithBinary(byte[] body) throws Exception {
      throw new ParameterCheckFailException("this message does not have binary response");
   }

   /**
    * Each key is checked before it is read. Because appVersionType is assigned first, a reply
    * lacking only "android_url" throws with appVersionType already updated and androidUrl
    * unchanged.
    */
   @Override public void updateWithJson(JSONObject jsonObject) throws Exception {
      if (!jsonObject.has("app_version_type")) throw new ParameterCheckFailException("appVersionType is missing in api CheckAppVersion");
      this.appVersionType = jsonObject.getInt("app_version_type");
      if (!jsonObject.has("android_url")) throw new ParameterCheckFailException("androidUrl is missing in api CheckAppVersion");
      this.androidUrl = jsonObject.getString("android_url");
      // Reached only after both fields are parsed, so a failed parse leaves the timestamp
      // untouched.
      _response_at = new Date();
   }

   /**
    * Builds a new map on each call and sends the enum's value field, not its name, as
    * "device_type".
    */
   @Override public Map<String, Object> getParams() {
      Map<String, Object> params = new HashMap<>();
      // The message carries the API path, for example "deviceType is null in
      // v2_2/config/check_app_version".
      if (this.deviceType == null) throw new ParameterCheckFailException("deviceType is null in " + getApi());
      params.put("device_type", this.deviceType.value);
      if (this.version == null) throw new ParameterCheckFailException("version is null in " + getApi());
      params.put("version", this.version);
      return params;
   }

   /**
    * Always empty, since the request has no file parts.
    */
   @Override public Map<String, File> getFiles() {
      Map<String, File> files = new HashMap<>();
      return files;
   }

}
