package org.gallarel.rustcomponents.sdk;

/**
 * Focus on the pinned events. Has no fields; use INSTANCE.
 */
public final class TimelineFocus$PinnedEvents extends TimelineFocus {
    public static final TimelineFocus$PinnedEvents INSTANCE = new TimelineFocus$PinnedEvents();
}
