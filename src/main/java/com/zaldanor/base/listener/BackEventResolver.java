/*
 * Declares a single callback for handling a back event.
 */
package com.zaldanor.base.listener;

public interface BackEventResolver {
    void resolveBackEvent();
}
