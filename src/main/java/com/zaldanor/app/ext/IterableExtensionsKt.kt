/*
 * Gives the first index whose element matches, throwing NoSuchElementException when none does, as
 * on an empty iterable.
 */
package com.zaldanor.app.ext

import java.util.NoSuchElementException

inline fun <T> Iterable<T>.firstIndex(predicate: (T) -> Boolean): Int {
    for ((index, value) in this.withIndex()) {
        if (predicate(value)) {
            return index
        }
    }

    throw NoSuchElementException("Collection contains no element matching the predicate.")
}
