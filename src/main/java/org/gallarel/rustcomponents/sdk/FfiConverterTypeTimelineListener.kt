/*
 * Holds the TimelineListeners handed to the native side, by handle;
 * uniffiCallbackInterfaceTimelineListener finds the listener to call here.
 */
package org.gallarel.rustcomponents.sdk

internal object FfiConverterTypeTimelineListener {
    val handleMap = UniffiHandleMap<TimelineListener>()
}
