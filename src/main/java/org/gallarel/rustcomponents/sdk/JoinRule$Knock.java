package org.gallarel.rustcomponents.sdk;

/**
 * Join rule Knock, without payload.
 */
public final class JoinRule$Knock extends JoinRule {
    public static final JoinRule$Knock INSTANCE = new JoinRule$Knock();
}
