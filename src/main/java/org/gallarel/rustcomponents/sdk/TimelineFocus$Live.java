package org.gallarel.rustcomponents.sdk;

/**
 * Focus on the live timeline, with or without the events of threads.
 */
public final class TimelineFocus$Live extends TimelineFocus {
    private final boolean hideThreadedEvents;

    public TimelineFocus$Live(boolean hideThreadedEvents) {
        this.hideThreadedEvents = hideThreadedEvents;
    }

    public final boolean getHideThreadedEvents() {
        return this.hideThreadedEvents;
    }
}
