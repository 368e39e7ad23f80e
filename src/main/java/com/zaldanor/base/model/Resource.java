/*
 * Holder pairing a Status with optional data, message and throwable, built only through the static
 * factories, which fix the status: success, error (FAILED, optionally with a throwable) or
 * loading. The fields are public and mutable after creation.
 */
package com.zaldanor.base.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A generic class that holds a value with its loading status.
 *
 * @param <T>
 */
public class Resource<T> {

    @NonNull
    public Status status;

    @Nullable
    public T data;

    @Nullable
    public String message;

    @Nullable public Throwable throwable;

    /**
     * No factory sets this; it stays null until setErrorCode is called on the built instance.
     */
    @Nullable private Long errorCode;

    /**
     * Used by success, loading and the two-argument error, which leave throwable null.
     */
    private Resource(@NonNull Status status, @Nullable T data,
                     @Nullable String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    private Resource(@NonNull Status status, @Nullable T data,
                     @Nullable String message, @Nullable Throwable throwable) {
        this.status = status;
        this.data = data;
        this.message = message;
        this.throwable = throwable;
    }

    public static <T> Resource<T> success(@NonNull T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    /**
     * Builds a FAILED resource that can still carry data, for example the last known value.
     */
    public static <T> Resource<T> error(String msg, @Nullable T data) {
        return new Resource<>(Status.FAILED, data, msg);
    }

    public static <T> Resource<T> error(String msg, @Nullable T data, Throwable throwable) {
        return new Resource<>(Status.FAILED, data, msg, throwable);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(Status.LOADING, data, null);
    }

    @Nullable
    public Long getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(@Nullable Long errorCode) {
        this.errorCode = errorCode;
    }
}
