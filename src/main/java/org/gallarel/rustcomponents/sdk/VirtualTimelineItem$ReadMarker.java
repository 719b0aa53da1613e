package org.gallarel.rustcomponents.sdk;

/**
 * Marker after the last read item.
 */
public final class VirtualTimelineItem$ReadMarker extends VirtualTimelineItem {
    public static final VirtualTimelineItem$ReadMarker INSTANCE = new VirtualTimelineItem$ReadMarker();
}
