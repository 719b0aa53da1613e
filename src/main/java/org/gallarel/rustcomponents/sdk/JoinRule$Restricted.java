package org.gallarel.rustcomponents.sdk;

import java.util.List;

/**
 * Join rule Restricted: joining is allowed by these rules.
 */
public final class JoinRule$Restricted extends JoinRule {
    private final List<AllowRule> rules;

    public JoinRule$Restricted(List<AllowRule> rules) {
        this.rules = rules;
    }

    public final List<AllowRule> getRules() {
        return this.rules;
    }
}
