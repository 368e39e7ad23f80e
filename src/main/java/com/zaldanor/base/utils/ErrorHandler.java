/*
 * Turns error codes into localized text by looking up a string resource whose name is the
 * ErrorCodes constant name in lower case. It also wraps a Throwable in an error Resource, copying
 * the numeric code when the error is a NetworkException. isErrorCodes compares a nullable code
 * with an expected constant.
 */
package com.zaldanor.base.utils;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldanor.base.BaseApplication;
import com.zaldanor.base.exception.NetworkException;
import com.zaldanor.base.model.Resource;
import com.zaldanor.utils.stability.LogUtils;
import com.mirivex.generatedAPI.api.ErrorCodes;
import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.APIModelBase;

public class ErrorHandler {

    private ErrorHandler() {
        /* cannot be instantiated */
        throw new UnsupportedOperationException("U can't initialize me!");
    }

    public static String getString(ErrorCodes code) {
        // A constant named A_B is looked up as the string resource "a_b".
        return getString(code.name().toLowerCase());
    }

    public static String getErrorString(Long errorCode) {
        // A missing code gives an empty string rather than a lookup.
        if (errorCode == null) {
            return "";
        }
        // The Long is narrowed to int before parsing.
        return getString(ErrorCodes.parse(errorCode.intValue()));
    }


    private static String getString(String errorCodeName) {
        Resources res = BaseApplication.getInstance().getResources();
        int identifier = res.getIdentifier(errorCodeName, "string", BaseApplication.getInstance().getPackageName());
        // An unknown name gives identifier 0, and getText then returns the null default, so the
        // method falls back to the lower-case constant name itself.
        CharSequence charSequence = res.getText(identifier, null);
        return charSequence != null ? charSequence.toString() : errorCodeName;
    }

    public static <T extends APIBase & APIDefinition> Resource<T> handleError(Throwable error) {
        LogUtils.e(error);
        // The message may be null; data is null and the throwable is kept for callers that inspect
        // it.
        Resource<T> errorResource = Resource.error(error.getMessage(), null, error);
        if (error instanceof NetworkException) {
            errorResource.setErrorCode((long) ((NetworkException) error).getCode());
        }
        return errorResource;
    }

    /**
     * Same wrapping as handleError, for model result types rather than API types.
     */
    public static <T extends APIModelBase> Resource<T> handleModelError(Throwable error) {
        LogUtils.e(error);
        Resource<T> errorResource = Resource.error(error.getMessage(), null, error);
        if (error instanceof NetworkException) {
            errorResource.setErrorCode((long) ((NetworkException) error).getCode());
        }
        return errorResource;
    }

    public static String getErrorMessage(Throwable error){
        return error.getMessage();
    }

    public static boolean isErrorCodes(@Nullable Long errorCode, @NonNull ErrorCodes expectCode) {
        // A null code never matches; otherwise the unboxed value is compared with the constant's
        // value field.
        return errorCode != null && (((long) errorCode) == expectCode.value);
    }
}
