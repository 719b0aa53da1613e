package org.gallarel.rustcomponents.sdk;

/**
 * A Matrix identifier (user, room, alias or event), kept as its text.
 */
public final class MatrixId {
    private final String id;

    public MatrixId(String id) {
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }
}
