/*
 * An exception that carries the name of the failing API, a numeric code and a message, all set by
 * the first constructor.
 */
package com.zaldanor.base.exception;

public class NetworkException extends AppException {

    private static final long serialVersionUID = 2432437645261489646L;

    private String apiName;
    private int code;
    private String errorMessage;

    public NetworkException(String apiName, int code, String message) {
        super(message, code);
        this.apiName = apiName;
        this.code = code;
        this.errorMessage = message;
    }

    /**
     * This constructor leaves apiName and errorMessage null and code 0, so getCode returns 0
     * whatever AppException holds.
     */
    public NetworkException(String message) {
        super(message);
    }


    public String getApiName() {
        return apiName;
    }

    @Override
    public int getCode() {
        return code;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
