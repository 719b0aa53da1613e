package org.gallarel.rustcomponents.sdk;

/**
 * Join rule Private, without payload.
 */
public final class JoinRule$Private extends JoinRule {
    public static final JoinRule$Private INSTANCE = new JoinRule$Private();
}
