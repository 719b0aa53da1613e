package org.gallarel.rustcomponents.sdk;

import java.util.List;

/**
 * Join rule KnockRestricted: knocking or these rules allow joining.
 */
public final class JoinRule$KnockRestricted extends JoinRule {
    private final List<AllowRule> rules;

    public JoinRule$KnockRestricted(List<AllowRule> rules) {
        this.rules = rules;
    }

    public final List<AllowRule> getRules() {
        return this.rules;
    }
}
