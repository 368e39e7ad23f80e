/*
 * Builds the authenticated POST request for the user update_profile endpoint and reads back the
 * updated User. Every profile field is optional, because getParams puts in only the fields that
 * are non-null, so a caller can change just the nickname by leaving the rest null. The image
 * travels separately through getFiles as a file upload. After the call, updateWithJson requires a
 * user object in the reply and wraps it in a User, which getUser returns. equals compares the
 * request fields and the returned user, while requestEquals leaves the user out.
 */
package com.mirivex.generatedAPI.api.user;

import com.mirivex.generatedAPI.api.enums.Sex;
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

public class UpdateProfileMessage extends APIBase implements APIDefinition, Serializable {
    //user
    protected User user;
    //nickname
    protected String nickname;
    //sex
    protected Sex sex;
    //signature
    protected String signature;
    //image
    protected File image;
    //birthday
    protected Long birthday;
    //background_url
    protected String backgroundUrl;
    //reset_background
    protected Boolean resetBackground;
    //contact_email
    protected String contactEmail;

    @Override
    public void updateWithBinary(final byte[] obj) throws Exception {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject data_object) throws Exception {
        //user
        if (!data_object.has("user"))
            throw new ParameterCheckFailException("user is missing in api " + "UpdateProfile");
        // A missing user key throws before any state changes, so user and _response_at keep their
        // previous values.
        JSONObject jsonObject_user = null;
        Object temp_user = data_object.get("user");
        // An empty JSON array in place of the object is treated as an empty object, so the User is
        // built from no fields instead of the cast below failing. Any other non-object value, such
        // as a non-empty array or a string, makes the cast throw ClassCastException.
        if (temp_user instanceof JSONArray && ((JSONArray) temp_user).length() == 0)
            temp_user = new JSONObject();
        jsonObject_user = (JSONObject) temp_user;
        // The previous user is replaced, not merged, and _response_at is set only after the User
        // has been built.
        user = new User(jsonObject_user);
        _response_at = new Date();
    }


    /**
     * Any argument may be null, and a null leaves that field out of the request. image is the one
     * argument that is never sent as a form parameter.
     */
    public UpdateProfileMessage(String nickname, Sex sex, String signature, File image, Long birthday, String backgroundUrl, Boolean resetBackground, String contactEmail) {
        this.nickname = nickname;
        this.sex = sex;
        this.signature = signature;
        this.image = image;
        this.birthday = birthday;
        this.backgroundUrl = backgroundUrl;
        this.resetBackground = resetBackground;
        this.contactEmail = contactEmail;
    }


    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> result = new HashMap<>();
        // Each check drops a null field instead of sending an empty value. For example, with only
        // nickname "nick" and resetBackground false set, the map is {nickname=nick,
        // reset_background=0}.
        if (nickname != null)
            result.put("nickname", nickname);
        // The enum's value field is sent, not the constant's name.
        if (sex != null)
            result.put("sex", sex.value);
        if (signature != null)
            result.put("signature", signature);
        // birthday is sent as the Long the caller gave, with no unit conversion here.
        if (birthday != null)
            result.put("birthday", birthday);
        if (backgroundUrl != null)
            result.put("background_url", backgroundUrl);
        // The null check comes first so the unboxing comparison cannot throw; true is sent as 1
        // and false as 0.
        if (resetBackground != null)
            result.put("reset_background", (resetBackground == true) ? 1 : 0);
        if (contactEmail != null)
            result.put("contact_email", contactEmail);
        return result;
    }

    @Override
    public Map<String, File> getFiles() {
        Map<String, File> result = new HashMap<>();
                // Unlike getParams, this puts the image entry in even when image is null, so the
                // map always has the one key and its value may be null.
                result.put("image", image);
        return result;
    }

    @Override
    public String api() {
        return getApi();
    }

    /**
     * This stays null until updateWithJson has parsed a reply.
     */
    public User getUser(){
        return user;
    }
     //nickname
    public void setNickname( String nickname) {
        this.nickname = nickname;
    }
     //sex
    public void setSex( Sex sex) {
        this.sex = sex;
    }
     //signature
    public void setSignature( String signature) {
        this.signature = signature;
    }
     //image
    public void setImage( File image) {
        this.image = image;
    }
     //birthday
    public void setBirthday( Long birthday) {
        this.birthday = birthday;
    }
     //background_url
    public void setBackgroundUrl( String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }
     //reset_background
    public void setResetBackground( Boolean resetBackground) {
        this.resetBackground = resetBackground;
    }
     //contact_email
    public void setContactEmail( String contactEmail) {
        this.contactEmail = contactEmail;
    }



    @Override
    public String[] methods() {
        return new String[] {"post"};
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (!(obj instanceof UpdateProfileMessage))
            return false;
        final UpdateProfileMessage that = (UpdateProfileMessage) obj;
        //nickname
        if ((this.nickname == null) && (that.nickname != null))
            return false;
        if ((this.nickname != null) && !(this.nickname.equals(that.nickname)))
            return false;
        //sex
        if ((this.sex == null) && (that.sex != null))
            return false;
        if ((this.sex != null) && !(this.sex.equals(that.sex)))
            return false;
        //signature
        if ((this.signature == null) && (that.signature != null))
            return false;
        if ((this.signature != null) && !(this.signature.equals(that.signature)))
            return false;
        //image
        if ((this.image == null) && (that.image != null))
            return false;
        // File.equals compares abstract paths, not file contents, so two File objects with the
        // same path string count as equal.
        if ((this.image != null) && !(this.image.equals(that.image)))
            return false;
        //birthday
        if ((this.birthday == null) && (that.birthday != null))
            return false;
        if ((this.birthday != null) && !(this.birthday.equals(that.birthday)))
            return false;
        //background_url
        if ((this.backgroundUrl == null) && (that.backgroundUrl != null))
            return false;
        if ((this.backgroundUrl != null) && !(this.backgroundUrl.equals(that.backgroundUrl)))
            return false;
        //reset_background
        if ((this.resetBackground == null) && (that.resetBackground != null))
            return false;
        if ((this.resetBackground != null) && !(this.resetBackground.equals(that.resetBackground)))
            return false;
        //contact_email
        if ((this.contactEmail == null) && (that.contactEmail != null))
            return false;
        if ((this.contactEmail != null) && !(this.contactEmail.equals(that.contactEmail)))
            return false;
        //user
        if ((this.user == null) && (that.user != null))
            return false;
        // user is compared last and only in equals, and User.equals decides.
        if ((this.user != null) && !(this.user.equals(that.user)))
            return false;

        return true;
    }

    /**
     * Compares the eight request fields in the same order as equals but skips user, so an answered
     * request and an unsent one with the same inputs are equal.
     */
    @Override
    public boolean requestEquals(Object obj) {
        if (obj == null)
            return false;
        if (!(obj instanceof UpdateProfileMessage))
            return false;
        final UpdateProfileMessage that = (UpdateProfileMessage) obj;
        //nickname
        if ((this.nickname == null) && (that.nickname != null))
            return false;
        if ((this.nickname != null) && !(this.nickname.equals(that.nickname)))
            return false;
        //sex
        if ((this.sex == null) && (that.sex != null))
            return false;
        if ((this.sex != null) && !(this.sex.equals(that.sex)))
            return false;
        //signature
        if ((this.signature == null) && (that.signature != null))
            return false;
        if ((this.signature != null) && !(this.signature.equals(that.signature)))
            return false;
        //image
        if ((this.image == null) && (that.image != null))
            return false;
        if ((this.image != null) && !(this.image.equals(that.image)))
            return false;
        //birthday
        if ((this.birthday == null) && (that.birthday != null))
            return false;
        if ((this.birthday != null) && !(this.birthday.equals(that.birthday)))
            return false;
        //background_url
        if ((this.backgroundUrl == null) && (that.backgroundUrl != null))
            return false;
        if ((this.backgroundUrl != null) && !(this.backgroundUrl.equals(that.backgroundUrl)))
            return false;
        //reset_background
        if ((this.resetBackground == null) && (that.resetBackground != null))
            return false;
        if ((this.resetBackground != null) && !(this.resetBackground.equals(that.resetBackground)))
            return false;
        //contact_email
        if ((this.contactEmail == null) && (that.contactEmail != null))
            return false;
        if ((this.contactEmail != null) && !(this.contactEmail.equals(that.contactEmail)))
            return false;

        return true;
    }


    public static String getApi() {
        return "v2_2/user/update_profile";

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
