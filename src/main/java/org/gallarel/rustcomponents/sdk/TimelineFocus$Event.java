package org.gallarel.rustcomponents.sdk;

/**
 * Focus on one event with some events of context around it. numContextEvents is unsigned 16-bit
 * on the wire, held in a short; threadMode is a TimelineEventFocusThreadMode$* value.
 */
public final class TimelineFocus$Event extends TimelineFocus {
    private final String eventId;
    private final short numContextEvents;
    private final MembershipState threadMode;

    public TimelineFocus$Event(String eventId, short numContextEvents, MembershipState threadMode) {
        this.eventId = eventId;
        this.numContextEvents = numContextEvents;
        this.threadMode = threadMode;
    }

    public final String getEventId() {
        return this.eventId;
    }

    public final short getNumContextEvents() {
        return this.numContextEvents;
    }

    public final MembershipState getThreadMode() {
        return this.threadMode;
    }
}
