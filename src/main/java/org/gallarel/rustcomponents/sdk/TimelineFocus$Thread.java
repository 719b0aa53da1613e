package org.gallarel.rustcomponents.sdk;

/**
 * Focus on the thread that starts at the root event.
 */
public final class TimelineFocus$Thread extends TimelineFocus {
    private final String rootEventId;

    public TimelineFocus$Thread(String rootEventId) {
        this.rootEventId = rootEventId;
    }

    public final String getRootEventId() {
        return this.rootEventId;
    }
}
