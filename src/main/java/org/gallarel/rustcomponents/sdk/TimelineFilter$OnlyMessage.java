/*
 * A MessageType variant whose only state is the list of message types it keeps.
 */
package org.gallarel.rustcomponents.sdk;

import java.util.List;

/**
 * Keeps only room messages of the listed types.
 */
public final class TimelineFilter$OnlyMessage extends MessageType {
    /**
     * Each element goes on the wire as ordinal + 1, for example EMOTE as 2.
     */
    private final List<RoomMessageEventMessageType> types;

    public TimelineFilter$OnlyMessage(List<RoomMessageEventMessageType> types) {
        this.types = types;
    }

    public final List<RoomMessageEventMessageType> getTypes() {
        return this.types;
    }
}
