/*
 * Posts a single integer score for the signed-in user and records when the reply arrives. The
 * score comes from the constructor or setScore and is checked when getParams builds the
 * parameters, which throws if it is null. The reply has no fields, so updateWithJson only sets
 * _response_at, and equals and requestEquals both compare just the score. Authentication is both
 * required and attached.
 */
package com.mirivex.generatedAPI.api.user;

import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Saves the user's score. score is required and the reply has no fields.
 */
public class SaveUserScoreMessage extends APIBase implements APIDefinition, Serializable {
    //score
    protected Integer score;

    @Override
    public void updateWithBinary(final byte[] obj) throws Exception {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    /**
     * data_object is never read, so any reply body, even null, only updates the timestamp.
     */
    @Override
    public void updateWithJson(JSONObject data_object) throws Exception {
        // The response body carries no fields; only the arrival time is recorded.
        _response_at = new Date();
    }


    public SaveUserScoreMessage(Integer score) {
        this.score = score;
    }


    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> result = new HashMap<>();
        // Only a missing Integer is rejected and a score of 0 passes, so new
        // SaveUserScoreMessage(0) sends score 0.
        if (score == null)
            throw new ParameterCheckFailException("score is null in " + getApi());
        result.put("score", score);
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

     //score
    public void setScore( Integer score) {
        this.score = score;
    }



    @Override
    public String[] methods() {
        // POST is the only method, returned in a new array on each call.
        return new String[] {"post"};
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (!(obj instanceof SaveUserScoreMessage))
            return false;
        final SaveUserScoreMessage that = (SaveUserScoreMessage) obj;
        //score
        if ((this.score == null) && (that.score != null))
            return false;
        // Integer.equals compares values, so two messages built with 500 are equal even when they
        // hold different Integer objects.
        if ((this.score != null) && !(this.score.equals(that.score)))
            return false;

        return true;
    }

    /**
     * Same fields as equals, because there are no reply fields.
     */
    @Override
    public boolean requestEquals(Object obj) {
        if (obj == null)
            return false;
        if (!(obj instanceof SaveUserScoreMessage))
            return false;
        final SaveUserScoreMessage that = (SaveUserScoreMessage) obj;
        //score
        if ((this.score == null) && (that.score != null))
            return false;
        if ((this.score != null) && !(this.score.equals(that.score)))
            return false;

        return true;
    }


    public static String getApi() {
        return "v2_2/user/save_user_score";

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
