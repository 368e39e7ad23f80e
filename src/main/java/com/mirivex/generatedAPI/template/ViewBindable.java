/*
 * Registers a ModelUpdateBinder for T and returns an RxJava Subscription.
 */
package com.mirivex.generatedAPI.template;

import rx.Subscription;

public interface ViewBindable<T> {
    Subscription registerUpdateBinder(ModelUpdateBinder<T> updateBinder);
}
