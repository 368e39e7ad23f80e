/*
 * Builds an authenticated multipart POST that uploads a flower photo with device, version,
 * location, shoot and flag fields, then parses the saved item and its candidate name infos from
 * the reply. All fields are set through the constructor or setters, and none is validated until
 * getParams runs. getFiles supplies the photo. updateWithJson fills item first and then
 * flowerNameInfos before stamping _response_at. equals spans every request and reply field, while
 * requestEquals spans the request fields, including the photo file.
 */
package com.mirivex.generatedAPI.api.item;

import com.mirivex.generatedAPI.api.enums.DeviceType;
import com.mirivex.generatedAPI.api.enums.PhotoFrom;
import com.mirivex.generatedAPI.api.model.FlowerNameInfo;
import com.mirivex.generatedAPI.api.model.Item;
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

/**
 * Multipart upload of a flower photo: the image goes in getFiles under "flower", the rest as
 * text params. device_type and version are required. The reply carries the saved item and its
 * candidate name infos.
 */
public class UploadFlowerToSaveMessage extends APIBase implements APIDefinition, Serializable {
    //item
    protected Item item;
    //flower_name_infos
    protected List<FlowerNameInfo> flowerNameInfos;
    //device_type
    protected DeviceType deviceType;
    //version
    protected String version;
    //longitude
    protected Double longitude;
    //latitude
    protected Double latitude;
    //shoot_longitude
    protected Double shootLongitude;
    //shoot_latitude
    protected Double shootLatitude;
    //flower
    protected File flower;
    //shoot_date
    protected Long shootDate;
    //photo_from
    protected PhotoFrom photoFrom;
    //re_shoot
    protected Boolean reShoot;
    //wifi
    protected Boolean wifi;

    @Override
    public void updateWithBinary(final byte[] obj) throws Exception {
        // Always throws; the reply is handled only as JSON, in line with binaryResponse returning
        // false.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject data_object) throws Exception {
        //item
        if (!data_object.has("item"))
            throw new ParameterCheckFailException("item is missing in api " + "UploadFlowerToSave");
        // Read with get so that an empty array can be replaced by an empty object before the cast.
        Object temp_item = data_object.get("item");
        // An empty JSON array stands for an empty object.
        if (temp_item instanceof JSONArray && ((JSONArray) temp_item).length() == 0)
            temp_item = new JSONObject();
        // A value that is neither an object nor an empty array fails this cast. item is assigned
        // before flower_name_infos is checked, so a reply lacking that key still leaves a new item
        // set.
        item = new Item((JSONObject) temp_item);
        //flower_name_infos
        if (!data_object.has("flower_name_infos"))
            throw new ParameterCheckFailException("flowerNameInfos is missing in api " + "UploadFlowerToSave");
        // A present but non-array value makes getJSONArray throw a JSONException.
        JSONArray array_flowerNameInfos = data_object.getJSONArray("flower_name_infos");
        // Replaced on every reply; an empty array leaves an empty list.
        flowerNameInfos = new ArrayList<FlowerNameInfo>();
        for (int i = 0; i < array_flowerNameInfos.length(); i++) {
            Object temp = array_flowerNameInfos.get(i);
            // An empty array element is read as an empty object.
            if (temp instanceof JSONArray && ((JSONArray) temp).length() == 0)
                temp = new JSONObject();
            // Each element must be an object or an empty array, which becomes FlowerNameInfo from
            // {}; other values fail the cast.
            flowerNameInfos.add(new FlowerNameInfo((JSONObject) temp));
        }
        // Stamped only after both keys parsed. On failure the timestamp stays old, while item and
        // possibly a partial list have already changed.
        _response_at = new Date();
    }


    /**
     * Any argument may be null here. getParams later rejects only deviceType and version, and
     * getFiles passes flower on as given.
     */
    public UploadFlowerToSaveMessage(DeviceType deviceType, String version, Double longitude, Double latitude, Double shootLongitude, Double shootLatitude, File flower, Long shootDate, PhotoFrom photoFrom, Boolean reShoot, Boolean wifi) {
        this.deviceType = deviceType;
        this.version = version;
        this.longitude = longitude;
        this.latitude = latitude;
        this.shootLongitude = shootLongitude;
        this.shootLatitude = shootLatitude;
        this.flower = flower;
        this.shootDate = shootDate;
        this.photoFrom = photoFrom;
        this.reShoot = reShoot;
        this.wifi = wifi;
    }


    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> result = new HashMap<>();
        // Required fields throw when null; optional ones are left out when null.
        if (deviceType == null)
            throw new ParameterCheckFailException("deviceType is null in " + getApi());
        // The enum's value field is sent, not the constant itself.
        result.put("device_type", deviceType.value);
        // deviceType is checked before version, so when both are null the exception names
        // deviceType.
        if (version == null)
            throw new ParameterCheckFailException("version is null in " + getApi());
        result.put("version", version);
        if (longitude != null)
            result.put("longitude", longitude);
        if (latitude != null)
            result.put("latitude", latitude);
        if (shootLongitude != null)
            result.put("shoot_longitude", shootLongitude);
        if (shootLatitude != null)
            result.put("shoot_latitude", shootLatitude);
        // shootDate is sent as the Long it holds, with no conversion.
        if (shootDate != null)
            result.put("shoot_date", shootDate);
        // Like deviceType, photoFrom is sent as its value field.
        if (photoFrom != null)
            result.put("photo_from", photoFrom.value);
        if (reShoot != null)
            result.put("re_shoot", (reShoot == true) ? 1 : 0);
        if (wifi != null)
            result.put("wifi", (wifi == true) ? 1 : 0);
        // Example: version "2.0", latitude null, reShoot false and wifi true give device_type,
        // version=2.0, re_shoot=0 and wifi=1, with no latitude key.
        return result;
    }

    @Override
    public Map<String, File> getFiles() {
        // A new map is built on each call.
        Map<String, File> result = new HashMap<>();
        // Put even when null, as UpdateProfileMessage does with its image.
        result.put("flower", flower);
        return result;
    }

    @Override
    public String api() {
        return getApi();
    }

    public Item getItem(){
        // Null until updateWithJson has parsed a reply.
        return item;
    }

    public List<FlowerNameInfo> getFlowerNameInfos(){
        // Also null before a reply; after one it holds a list, possibly empty.
        return flowerNameInfos;
    }

     //device_type
    public void setDeviceType( DeviceType deviceType) {
        this.deviceType = deviceType;
    }
     //version
    public void setVersion( String version) {
        this.version = version;
    }
     //longitude
    public void setLongitude( Double longitude) {
        this.longitude = longitude;
    }
     //latitude
    public void setLatitude( Double latitude) {
        this.latitude = latitude;
    }
     //shoot_longitude
    public void setShootLongitude( Double shootLongitude) {
        this.shootLongitude = shootLongitude;
    }
     //shoot_latitude
    public void setShootLatitude( Double shootLatitude) {
        this.shootLatitude = shootLatitude;
    }
     //flower
    public void setFlower( File flower) {
        // The File is only held here; the path is not checked for existence.
        this.flower = flower;
    }
     //shoot_date
    public void setShootDate( Long shootDate) {
        this.shootDate = shootDate;
    }
     //photo_from
    public void setPhotoFrom( PhotoFrom photoFrom) {
        this.photoFrom = photoFrom;
    }
     //re_shoot
    public void setReShoot( Boolean reShoot) {
        this.reShoot = reShoot;
    }
     //wifi
    public void setWifi( Boolean wifi) {
        this.wifi = wifi;
    }



    @Override
    public String[] methods() {
        // POST is the only method listed.
        return new String[] {"post"};
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (!(obj instanceof UploadFlowerToSaveMessage))
            return false;
        final UploadFlowerToSaveMessage that = (UploadFlowerToSaveMessage) obj;
        //device_type
        if ((this.deviceType == null) && (that.deviceType != null))
            return false;
        if ((this.deviceType != null) && !(this.deviceType.equals(that.deviceType)))
            return false;
        //version
        if ((this.version == null) && (that.version != null))
            return false;
        if ((this.version != null) && !(this.version.equals(that.version)))
            return false;
        //longitude
        if ((this.longitude == null) && (that.longitude != null))
            return false;
        // Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ; the
        // shoot coordinates below follow the same rule.
        if ((this.longitude != null) && !(this.longitude.equals(that.longitude)))
            return false;
        //latitude
        if ((this.latitude == null) && (that.latitude != null))
            return false;
        if ((this.latitude != null) && !(this.latitude.equals(that.latitude)))
            return false;
        //shoot_longitude
        if ((this.shootLongitude == null) && (that.shootLongitude != null))
            return false;
        if ((this.shootLongitude != null) && !(this.shootLongitude.equals(that.shootLongitude)))
            return false;
        //shoot_latitude
        if ((this.shootLatitude == null) && (that.shootLatitude != null))
            return false;
        if ((this.shootLatitude != null) && !(this.shootLatitude.equals(that.shootLatitude)))
            return false;
        //flower
        if ((this.flower == null) && (that.flower != null))
            return false;
        // File.equals compares abstract pathnames, not file contents, so two messages pointing at
        // the same path are equal even if the file changed.
        if ((this.flower != null) && !(this.flower.equals(that.flower)))
            return false;
        //shoot_date
        if ((this.shootDate == null) && (that.shootDate != null))
            return false;
        if ((this.shootDate != null) && !(this.shootDate.equals(that.shootDate)))
            return false;
        //photo_from
        if ((this.photoFrom == null) && (that.photoFrom != null))
            return false;
        if ((this.photoFrom != null) && !(this.photoFrom.equals(that.photoFrom)))
            return false;
        //re_shoot
        if ((this.reShoot == null) && (that.reShoot != null))
            return false;
        if ((this.reShoot != null) && !(this.reShoot.equals(that.reShoot)))
            return false;
        //wifi
        if ((this.wifi == null) && (that.wifi != null))
            return false;
        if ((this.wifi != null) && !(this.wifi.equals(that.wifi)))
            return false;
        //item
        if ((this.item == null) && (that.item != null))
            return false;
        if ((this.item != null) && !(this.item.equals(that.item)))
            return false;
        //flower_name_infos
        if ((this.flowerNameInfos == null) && (that.flowerNameInfos != null))
            return false;
        // Reply fields are included, so equality can change once one message stores a reply.
        if ((this.flowerNameInfos != null) && !(this.flowerNameInfos.equals(that.flowerNameInfos)))
            return false;

        return true;
    }

    /**
     * Compares only the request fields; reply fields are ignored.
     */
    @Override
    public boolean requestEquals(Object obj) {
        // Same checks as equals minus item and flowerNameInfos, so a request matches itself before
        // and after its reply.
        if (obj == null)
            return false;
        if (!(obj instanceof UploadFlowerToSaveMessage))
            return false;
        final UploadFlowerToSaveMessage that = (UploadFlowerToSaveMessage) obj;
        //device_type
        if ((this.deviceType == null) && (that.deviceType != null))
            return false;
        if ((this.deviceType != null) && !(this.deviceType.equals(that.deviceType)))
            return false;
        //version
        if ((this.version == null) && (that.version != null))
            return false;
        if ((this.version != null) && !(this.version.equals(that.version)))
            return false;
        //longitude
        if ((this.longitude == null) && (that.longitude != null))
            return false;
        if ((this.longitude != null) && !(this.longitude.equals(that.longitude)))
            return false;
        //latitude
        if ((this.latitude == null) && (that.latitude != null))
            return false;
        if ((this.latitude != null) && !(this.latitude.equals(that.latitude)))
            return false;
        //shoot_longitude
        if ((this.shootLongitude == null) && (that.shootLongitude != null))
            return false;
        if ((this.shootLongitude != null) && !(this.shootLongitude.equals(that.shootLongitude)))
            return false;
        //shoot_latitude
        if ((this.shootLatitude == null) && (that.shootLatitude != null))
            return false;
        if ((this.shootLatitude != null) && !(this.shootLatitude.equals(that.shootLatitude)))
            return false;
        //flower
        if ((this.flower == null) && (that.flower != null))
            return false;
        // As in equals, the photo is matched by path, not by content.
        if ((this.flower != null) && !(this.flower.equals(that.flower)))
            return false;
        //shoot_date
        if ((this.shootDate == null) && (that.shootDate != null))
            return false;
        if ((this.shootDate != null) && !(this.shootDate.equals(that.shootDate)))
            return false;
        //photo_from
        if ((this.photoFrom == null) && (that.photoFrom != null))
            return false;
        if ((this.photoFrom != null) && !(this.photoFrom.equals(that.photoFrom)))
            return false;
        //re_shoot
        if ((this.reShoot == null) && (that.reShoot != null))
            return false;
        if ((this.reShoot != null) && !(this.reShoot.equals(that.reShoot)))
            return false;
        //wifi
        if ((this.wifi == null) && (that.wifi != null))
            return false;
        if ((this.wifi != null) && !(this.wifi.equals(that.wifi)))
            return false;

        return true;
    }


    public static String getApi() {
        return "v2_2/item/upload_flower_to_save";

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
        // mustAuth and needAuth both return true for this endpoint.
        return true;
    }

    @Override
    public boolean needAuth(){
        return true;
    }
}
