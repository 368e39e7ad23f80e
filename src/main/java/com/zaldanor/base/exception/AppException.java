package com.zaldanor.base.exception;

/**
 * The app's own failure, carrying an error code (0 when none is given).
 */
public class AppException extends Exception {

    /**
     * Kept fixed so serialized instances stay readable when the class changes.
     */
    private static final long serialVersionUID = -4237081626914416052L;

    private int code;

    public AppException(String message, int code) {
        super(message);
        this.code = code;
    }

    public AppException(String message) {
        super(message);
    }

    public int getCode() {
        return code;
    }
}
