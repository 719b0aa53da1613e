package org.gallarel.rustcomponents.sdk;

/**
 * The kind of room a Category filter expects: group rooms or rooms with people. On the wire it is
 * ordinal + 1; the files give no order, so the constants keep the order their names imply.
 */
public enum RoomListFilterCategory {
    GROUP,
    PEOPLE
}
