/*
 * A callback that receives an updated model of type T through bind.
 */
package com.mirivex.generatedAPI.template;

public interface ModelUpdateBinder<T> {
    void bind(T updatedModel);
}
