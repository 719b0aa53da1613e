package org.gallarel.rustcomponents.sdk;

/**
 * A date divider at timestamp ts (an unsigned 64-bit value on the native side).
 */
public final class VirtualTimelineItem$DateDivider extends VirtualTimelineItem {
    private final long ts;

    public VirtualTimelineItem$DateDivider(long ts) {
        this.ts = ts;
    }

    public final long getTs() {
        return this.ts;
    }
}
