// Stands in for the app's backend, which can't be had: a failed API call of the replacement server.
package server;

/** Thrown by a handler; the server answers {"result":0,"error":code,"message":...,"response":[]}. */
public class ApiError extends RuntimeException {
    // Codes as in the app's com.mirivex.generatedAPI.api.ErrorCodes.
    public static final int INTERNAL_ERROR = 10000;
    public static final int NOT_PERMITTED = 10001;
    public static final int AUTH_FAIL = 10002;
    public static final int INVALID_PARAMETERS = 10003;
    public static final int NOT_EXIST = 10204;

    public final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }
}
