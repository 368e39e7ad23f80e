/*
 * Helpers that run a block under a lock, releasing it in finally, and that turn any thrown
 * Exception into a fallback result.
 */
package com.zaldanor.app.ext

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Lock

fun Lock.lock(block: () -> Unit) {
    try {
        this.lock()
        block()
    } finally {
        this.unlock()
    }
}

fun Lock.tryLock(delayed: Long = 0, block: () -> Unit) {
    // The block is skipped, without error, when the lock is not won within delayed milliseconds.
    if (this.tryLock(delayed, TimeUnit.MILLISECONDS)) {
        try {
            block()
        } finally {
            this.unlock()
        }
    }
}

fun tryCatch(block: () -> Unit) {
    tryCatch(tried = block) {}
}

fun <R> tryCatch(tried: () -> R, catch: () -> R): R {
    return try {
        tried()
    } catch (e: Exception) {
        catch()
    }
}
