package org.gallarel.rustcomponents.sdk;

/**
 * Join rule Invite, without payload.
 */
public final class JoinRule$Invite extends JoinRule {
    public static final JoinRule$Invite INSTANCE = new JoinRule$Invite();
}
