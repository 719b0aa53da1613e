package org.gallarel.rustcomponents.sdk;

/**
 * A user's membership in a room. On the wire it is ordinal + 1; the files give no order, so the
 * constants keep the order of the membership states in the Matrix specification.
 */
public enum Membership {
    INVITED,
    JOINED,
    KNOCKED,
    LEFT,
    BANNED
}
