/*
 * Keeps the objects handed to the native side: each object registered gets a new handle, and the
 * native side's later calls bring that handle back to reach the object.
 */
package org.gallarel.rustcomponents.sdk

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

internal class UniffiHandleMap<T : Any> {
    private val map = ConcurrentHashMap<Long, T>()
    private val counter = AtomicLong(0)

    /** Registers obj under a new handle (1, 2, ... in registration order) and returns the handle. */
    fun insert(obj: T): Long {
        val handle = counter.incrementAndGet()
        map.put(handle, obj)
        return handle
    }

    /** The object registered under handle; an unknown handle throws NoSuchElementException. */
    fun get(handle: Long): T {
        return map.getValue(handle)
    }
}
