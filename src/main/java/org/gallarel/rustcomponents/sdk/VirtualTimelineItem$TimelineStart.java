package org.gallarel.rustcomponents.sdk;

/**
 * Marker at the start of the timeline.
 */
public final class VirtualTimelineItem$TimelineStart extends VirtualTimelineItem {
    public static final VirtualTimelineItem$TimelineStart INSTANCE = new VirtualTimelineItem$TimelineStart();
}
