package com.zaldanor.base.server.factory;

public interface ServerConfigInterface {
    /**
     * getting api url.
     */
    String apiUrl();

    /**
     * In debug mode.
     */
    boolean isDebug();

    /**
     * using https or not.
     */
    boolean noHttps();

    /**
     * Interface fields are implicitly public static final, so this is a shared constant.
     */
    String serverApiPath = "/";

}
