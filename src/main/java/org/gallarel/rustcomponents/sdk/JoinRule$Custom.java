package org.gallarel.rustcomponents.sdk;

/**
 * A join rule these bindings do not know, kept as its name.
 */
public final class JoinRule$Custom extends JoinRule {
    private final String name;

    public JoinRule$Custom(String name) {
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }
}
