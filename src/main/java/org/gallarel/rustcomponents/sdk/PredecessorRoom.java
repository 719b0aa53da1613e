package org.gallarel.rustcomponents.sdk;

/**
 * The room that a room was upgraded from.
 */
public final class PredecessorRoom {
    private final String roomId;

    public PredecessorRoom(String roomId) {
        this.roomId = roomId;
    }

    public final String getRoomId() {
        return this.roomId;
    }
}
