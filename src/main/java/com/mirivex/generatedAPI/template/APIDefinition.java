package com.mirivex.generatedAPI.template;

import java.io.File;
import java.util.Map;

import org.json.JSONObject;

/**
 * What every message tells the connector: where it goes, how it is sent, and how its reply fills it.
 */
public interface APIDefinition {
    String api();

    String[] methods();

    boolean needAuth();

    boolean mustAuth();

    boolean forceHttps();

    boolean binaryResponse();

    Map<String, Object> getParams();

    Map<String, File> getFiles();

    void updateWithJson(JSONObject json) throws Exception;

    void updateWithBinary(byte[] data) throws Exception;

    /**
     * True when two messages would send the same request, whatever their replies hold.
     */
    boolean requestEquals(Object o);
}
