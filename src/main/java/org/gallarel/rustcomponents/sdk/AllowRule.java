package org.gallarel.rustcomponents.sdk;

/**
 * One rule of a restricted join rule: members of this room may join.
 */
public final class AllowRule {
    private final String roomId;

    public AllowRule(String roomId) {
        this.roomId = roomId;
    }

    public final String getRoomId() {
        return this.roomId;
    }
}
