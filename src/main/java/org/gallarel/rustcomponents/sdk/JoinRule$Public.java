package org.gallarel.rustcomponents.sdk;

/**
 * Join rule Public, without payload.
 */
public final class JoinRule$Public extends JoinRule {
    public static final JoinRule$Public INSTANCE = new JoinRule$Public();
}
