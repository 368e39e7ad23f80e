/*
 * Enumerates numeric error codes, each paired with a title key, and converts a raw integer code
 * back to its constant. A static map from value to constant is filled once after all constants
 * exist. That map backs parse, which falls back to ERROR_INTERNAL_ERROR for unknown codes.
 */
package com.mirivex.generatedAPI.api;

import java.util.HashMap;
import java.util.Map;

public enum  ErrorCodes {
    ERROR_CLIENT_INTERNAL_ERROR(1,"DIALOG_TITLE_ERROR"),
    ERROR_CONNECT_FAIL(2,"DIALOG_TITLE_ERROR"),
    ERROR_CLIENT_NO_LOCAL_SESSION(3,"DIALOG_TITLE_ERROR"),
    ERROR_BAD_RESPONSE(4,"DIALOG_TITLE_ERROR"),
    ERROR_INTERNAL_ERROR(10000,"DIALOG_TITLE_ERROR"),
    ERROR_NOT_PERMITTED(10001,"DIALOG_TITLE_ERROR"),
    ERROR_AUTH_FAIL(10002,"DIALOG_TITLE_ERROR"),
    ERROR_INVALID_PARAMETERS(10003,"DIALOG_TITLE_ERROR"),
    ERROR_INVALID_APP_VERSION(10004,"DIALOG_TITLE_ERROR"),
    ERROR_NO_USER(10100,"DIALOG_TITLE_ERROR"),
    ERROR_NO_USER_PHONE(10101,"DIALOG_TITLE_ERROR"),
    ERROR_USER_PHONE_EXIST(10102,"DIALOG_TITLE_ERROR"),
    ERROR_WRONG_PASSWORD(10103,"DIALOG_TITLE_ERROR"),
    ERROR_EMAIL_EXIST(10104,"DIALOG_TITLE_ERROR"),
    ERROR_EMAIL_NOT_EXIST(10105,"DIALOG_TITLE_ERROR"),
    ERROR_GET_VERIFY_CODE_FAIL(10120,"DIALOG_TITLE_ERROR"),
    ERROR_VERIFY_FAIL(10121,"DIALOG_TITLE_ERROR"),
    ERROR_VERIFY_CODE_EXPIRED(10122,"DIALOG_TITLE_ERROR"),
    ERROR_MAINTENANCE_MODE_ERROR(10503,"DIALOG_TITLE_ERROR"),
    ERROR_IMAGE_NOT_EXIST(10900,"DIALOG_TITLE_ERROR"),
    ERROR_CONTENT_NOT_EXIST(10901,"DIALOG_TITLE_ERROR"),
    ERROR_NOT_PERMITTED_LOGIN(10201,"DIALOG_TITLE_ERROR"),
    ERROR_NOT_PERMITTED_COMMENT(10202,"DIALOG_TITLE_ERROR"),
    ERROR_DELETED(10203,"DIALOG_TITLE_ERROR"),
    ERROR_NOT_EXIST(10204,"DIALOG_TITLE_ERROR"),
    ERROR_NO_IDENTIFY_COUNT(10205,"DIALOG_TITLE_ERROR");

    /**
     * The shown constants all use distinct values, so each value identifies exactly one constant.
     */
    public final int value;
    /**
     * Every constant listed here carries the same title key, "DIALOG_TITLE_ERROR".
     */
    public final String title;

    /**
     * Filled by the static block below, which Java runs after every enum constant is constructed,
     * so values() already returns them all.
     */
    private static final Map<Integer,ErrorCodes> codeMap = new HashMap<>();

    static {
        for(ErrorCodes code : ErrorCodes.values())
        {
            // If two constants ever shared a value, the later one in declaration order would
            // replace the earlier one here.
            codeMap.put(code.value,code);
        }
    }

    ErrorCodes(int value, String title){
        this.value = value;
        this.title = title;
    }

    public static ErrorCodes parse(int value)
    {
        // For example, parse(10103) returns ERROR_WRONG_PASSWORD, while parse(404) finds nothing
        // and returns ERROR_INTERNAL_ERROR, whose value is 10000.
        ErrorCodes code = codeMap.get(value);
        if(code != null)
            return code;
        else
            return ERROR_INTERNAL_ERROR;
    }


}
