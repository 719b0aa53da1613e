package org.gallarel.rustcomponents.sdk;

/**
 * The msgtype of a room message that an OnlyMessage filter keeps. On the wire it is ordinal + 1;
 * the files give no order, so the constants keep the order of the message types in the Matrix
 * specification.
 */
public enum RoomMessageEventMessageType {
    TEXT,
    EMOTE,
    NOTICE,
    IMAGE,
    FILE,
    AUDIO,
    LOCATION,
    VIDEO
}
