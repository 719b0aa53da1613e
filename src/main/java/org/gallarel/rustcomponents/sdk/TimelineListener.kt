/*
 * Listener that uniffiCallbackInterfaceTimelineListener delivers native calls to. It declares only
 * the method that file calls.
 */
package org.gallarel.rustcomponents.sdk

interface TimelineListener {
    fun `onUpdate`(`diff`: List<TimelineDiff>)
}
